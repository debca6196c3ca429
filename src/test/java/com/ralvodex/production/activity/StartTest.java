package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.database.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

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

    /**
     * A newer build that need not be installed: the splash still goes on to sign-in, and the
     * dashboard's update strip shows the release notes for partners; closing them keeps the app.
     */
    @Test
    public void newerOptionalBuildStillSignsInAndOffersTheUpdate() {
        AppHost.app();
        String[] named = Backend.releaseBuild("1.1", "0");
        try {
            AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName("com.ralvodex.production", SplashActivity.class.getName()));
            Activity login = AppHost.follow(15000);
            assertTrue(String.valueOf(login), login instanceof LoginActivity);
            Activity home = AppHost.signIn((LoginActivity) login, "arjun.mehta@partner.example", "Sb@12345");
            assertTrue(String.valueOf(home), home instanceof DashBoardActivity);

            View[] strip = new View[1];
            assertTrue("update strip", AppHost.waitFor(() -> (strip[0] = home.findViewById(R.id.tv_update_app)) != null
                    && strip[0].getVisibility() == View.VISIBLE, 10000));
            strip[0].performClick();
            Dialog notes = ShadowDialog.getLatestDialog();
            assertEquals("Update available", ((TextView) notes.findViewById(R.id.tvHeader)).getText().toString());
            assertEquals("Faster dashboard and new brokerage reports.", ((TextView) notes.findViewById(R.id.tvMessage)).getText().toString());
            notes.findViewById(R.id.btnCancel).performClick();
            assertFalse(notes.isShowing());
            assertFalse(home.isFinishing());
        } finally {
            Backend.releaseBuild(named[0], named[1]);
            // The version the splash keeps for the app's run, as the stand-in names it again.
            SplashActivity.buildVersion = named[0];
        }
    }
}
