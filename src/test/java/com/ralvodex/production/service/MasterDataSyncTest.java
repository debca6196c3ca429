/*
 * Checks that master data reaches the local database and shared preferences by two routes:
 * launching the splash screen, and enqueuing MasterService directly. Both tests poll the same
 * synced condition. That condition needs both a changed sync timestamp and the backend's product
 * name at index 2 of the category list, so a sync that wrote only one of them is not taken as
 * done.
 */
package com.ralvodex.production.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.activity.SplashActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MasterDataSyncTest {

    /** The sync time is stored (it stays at its default until a sync succeeds) and the lists are written. */
    private static boolean synced(Application app, DatabaseManager db) {
        // get(2) is the third product and needs at least three categories; the bundled name there
        // differs from the backend's, so the check turns true only after the lists are written.
        return !"2021-09-25".equals(SharedPrefrenceDataMethods.getMasterTimeStamp("MASTER", app))
                && "Digital Gold".equals(db.getProductCategoryList().get(2).getProductName());
    }

    /** The splash screen enqueues GetMasterData, which stores the master lists the backend sends. */
    @Test
    public void splashSyncsMasterListsIntoTheDatabase() {
        Application app = AppHost.app();
        DatabaseManager db = DatabaseManager.getInstance(app);
        AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName()));

        // The bundled database lists product 3 as "Bonds"; the backend's list has "Digital Gold" there.
        assertTrue(AppHost.waitFor(() -> synced(app, db), 20000));
        // The expected modified date is built with AppHost.dataDay from a yyyy-MM-dd day, plus a
        // fixed 10:00:00 time.
        assertEquals(AppHost.dataDay("2025-08-15", "yyyy-MM-dd") + " 10:00:00", db.getProductCategoryList().get(2).getModifiedDate());
        // After the sync, index 3 must hold Bonds, the name the bundled database had at index 2.
        assertEquals("Bonds", db.getProductCategoryList().get(3).getProductName());
        assertEquals("1800-200-3000", SharedPrefrenceDataMethods.getContactNumber("CONTACT_US", app));
    }

    /** MasterService (no screen enqueues it) fetches the same lists through Volley when enqueued. */
    @Test
    public void masterServiceStoresTheListsWhenEnqueued() {
        Application app = AppHost.app();
        DatabaseManager db = DatabaseManager.getInstance(app);
        // The service is enqueued with an empty intent, so it must fetch the lists without any
        // extras.
        MasterService.enqueueWork(app, new Intent());

        assertTrue(AppHost.waitFor(() -> synced(app, db), 20000));
        assertEquals("1800-200-3000", SharedPrefrenceDataMethods.getContactNumber("CONTACT_US", app));
    }
}
