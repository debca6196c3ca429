/*
 * Starts the app through SplashActivity with a launcher intent and checks where each start is
 * routed: to login with master data stored, past an optional update, stopped by a forced update,
 * into registration by a referral link, or onto a scheme's buy screen by a content link. Tests
 * that change the released build through Backend.releaseBuild restore the values it returns in
 * finally. They also reset the static SplashActivity.buildVersion, which outlives a single test. A
 * link is requested before the splash is launched. AppHost.newProcess sits between a sign-in and
 * the next splash launch.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import backend.Backend;

/**
 * The launcher's splash screen checks the version, syncs the master data, then routes the
 * start by Branch's answer (stand-in backend.BranchApi): the link the user tapped before starting
 * the app, or none.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesLoginScreenWithMasterDataStored() {
        AppHost.launch(SplashActivity.class, launcher());

        Activity next = AppHost.follow(15000);

        assertTrue(String.valueOf(next), next instanceof LoginActivity);
        // A non-empty product category list in the database shows the master-data sync had
        // finished by the time the start was routed.
        assertFalse(DatabaseManager.getInstance(next).getProductCategoryList().isEmpty());
    }

    /**
     * A newer build that need not be installed: the splash still goes on to sign-in, and the
     * dashboard's update strip shows the release notes for partners; closing them keeps the app.
     */
    @Test
    public void newerOptionalBuildStillSignsInAndOffersTheUpdate() {
        AppHost.app();
        // releaseBuild returns the values it replaced; the second argument is what differs between
        // this case and the forced case below.
        String[] named = Backend.releaseBuild("1.1", "0");
        try {
            AppHost.launch(SplashActivity.class, launcher());
            Activity login = AppHost.follow(15000);
            assertTrue(String.valueOf(login), login instanceof LoginActivity);
            Activity home = AppHost.signIn((LoginActivity) login, "arjun.mehta@partner.example", "Sb@12345");
            assertTrue(String.valueOf(home), home instanceof DashBoardActivity);

            View[] strip = new View[1];
            // The one-element array lets the lambda hand out the view it found, since a lambda
            // cannot assign a local variable.
            assertTrue("update strip", AppHost.waitFor(() -> (strip[0] = home.findViewById(R.id.tv_update_app)) != null
                    && strip[0].getVisibility() == View.VISIBLE, 10000));
            strip[0].performClick();
            Dialog notes = ShadowDialog.getLatestDialog();
            assertEquals("Update available", ((TextView) notes.findViewById(R.id.tvHeader)).getText().toString());
            assertEquals("Faster dashboard and new brokerage reports.", ((TextView) notes.findViewById(R.id.tvMessage)).getText().toString());
            // Cancel must close the notes and leave the dashboard running, so an optional build
            // never ends the session.
            notes.findViewById(R.id.btnCancel).performClick();
            assertFalse(notes.isShowing());
            assertFalse(home.isFinishing());
        } finally {
            // Restoring in finally keeps a failed assertion from leaving the newer build in place
            // for later tests.
            Backend.releaseBuild(named[0], named[1]);
            // The version the splash keeps for the app's run, as the stand-in names it again.
            SplashActivity.buildVersion = named[0];
        }
    }

    /** A forced build stops a signed-in user's start at the new-version dialog. */
    @Test
    public void forcedBuildStopsSignedInStartAtNewVersionDialog() throws InterruptedException {
        // Signing in before newProcess means the splash below starts for a user who is already
        // signed in.
        AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        AppHost.newProcess();
        String[] named = Backend.releaseBuild("1.1", "1");
        try {
            SplashActivity splash = AppHost.launch(SplashActivity.class, launcher());
            // As on a phone, the version's answer comes within the splash's 2 s: the host's clock
            // stands still until it has come, so a busy machine does not route the start first.
            for (long end = System.currentTimeMillis() + 20000; !splash.isUpdate && System.currentTimeMillis() < end; Thread.sleep(5)) {
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            assertTrue("forced update answered", splash.isUpdate);
            Dialog dialog = AppHost.dialogWith(R.id.txt_mesg);
            assertEquals(splash.getString(R.string.new_version), ((TextView) dialog.findViewById(R.id.txt_mesg)).getText().toString());
            // No activity started within 3 s shows the start stopped at the dialog instead of
            // routing on.
            assertNull(AppHost.follow(3000));
        } finally {
            Backend.releaseBuild(named[0], named[1]);
            SplashActivity.buildVersion = named[0];
        }
    }

    /** A new user who tapped a partner's referral link registers under that partner. */
    @Test
    public void referralLinkOpensRegistrationWithItsPartner() throws Exception {
        // The click is recorded before the splash starts, so the start's query finds it.
        tapLink("https://ralvodex.test-app.link/SBARJUN");
        AppHost.launch(SplashActivity.class, launcher());

        Activity register = AppHost.follow(15000);
        assertTrue(String.valueOf(register), register instanceof RegisterActivity);
        // The registration screen must show the partner's name followed by the partner code in
        // brackets.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(register).contains("Arjun Mehta (30001)"), 10000));
    }

    /** A signed-in client who tapped a scheme's content link lands on that scheme's buy screen. */
    @Test
    public void contentLinkOpensItsSchemeBuyScreen() throws Exception {
        AppHost.launch(SplashActivity.class, launcher());
        // The first start signs the client in through the login screen that the splash routes to.
        AppHost.signIn((LoginActivity) AppHost.follow(15000), "rahul.sharma@client.example", "Client@123");
        AppHost.newProcess();
        tapLink("https://ralvodex.test-app.link/c/7001");
        AppHost.launch(SplashActivity.class, launcher());

        Activity buy = AppHost.follow(15000);
        assertTrue(String.valueOf(buy), buy instanceof BuyInvestmentsActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(buy).contains("Bluechip Growth Fund - Growth"), 10000));
    }

    /**
     * Builds the intent a home-screen launcher sends, naming the splash by package and class name.
     */
    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.ralvodex.production", SplashActivity.class.getName());
    }

    /** The user's tap on a link in a browser: Branch's link host records the click. */
    private static void tapLink(String url) throws IOException {
        // Redirects are not followed, so only the link host itself answers. getResponseCode is the
        // call that actually sends the request.
        HttpURLConnection tap = (HttpURLConnection) new URL(url).openConnection();
        tap.setInstanceFollowRedirects(false);
        tap.getResponseCode();
    }
}
