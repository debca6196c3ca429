package com.ralvodex.production.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.database.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J01: the launcher's splash screen checks the version, syncs the master data, then signs in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesLoginScreenWithMasterDataStored() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.ralvodex.production", SplashActivity.class.getName());
        AppHost.launch(SplashActivity.class, launcher);

        Activity next = AppHost.follow(15000);

        assertTrue(String.valueOf(next), next instanceof LoginActivity);
        assertFalse(DatabaseManager.getInstance(next).getProductCategoryList().isEmpty());
    }
}
