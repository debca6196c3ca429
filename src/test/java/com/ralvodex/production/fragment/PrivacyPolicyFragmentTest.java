/*
 * Starts the app from its launcher splash screen and waits until the master sync has stored a
 * non-empty privacy text in shared preferences. It then signs in as a client and opens the privacy
 * policy from the drawer. The order matters because the page shows what the sync stored. The check
 * reads the HTML last loaded into the WebView through Robolectric's shadow.
 */
package com.ralvodex.production.fragment;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.SplashActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Privacy policy: the policy the app start's master sync stored, shown from the client's drawer. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyFragmentTest {

    @Test
    public void clientDrawerShowsTheSyncedPolicy() {
        AppHost.retrofitOnMainThread();
        Application app = AppHost.app();
        AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, SplashActivity.class.getName()));
        assertTrue(AppHost.waitFor(() -> !SharedPrefrenceDataMethods.getPrivacy("privacy", app).isEmpty(), 20000));

        Activity dashboard = AppHost.signIn("vikram.singh@client.example", "Client@789");
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_privacy_policy));
        // A one-element array lets the waitFor lambda hand the WebView it finds back to the test.
        WebView[] page = new WebView[1];
        assertTrue(AppHost.waitFor(() -> (page[0] = dashboard.findViewById(R.id.newsWebview)) != null, 5000));
        ShadowWebView.LoadDataWithBaseURL shown = shadowOf(page[0]).getLastLoadDataWithBaseURL();
        // String.valueOf still gives a failure message when nothing was loaded and shown is null.
        assertTrue(String.valueOf(shown), shown != null && shown.data.contains("<h3>Privacy policy</h3>"));
    }
}
