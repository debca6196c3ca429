/*
 * Checks that tapping a status tab in SIPDetail before any list has loaded shows the empty-state
 * view, without finishing the screen or leaving its progress dialog up. The test signs a client in
 * and waits out the tab's tap interval. It then removes the active network before launching the
 * book, so the book opens offline.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The SIP book (SIPDetail) and its status tabs. */
@RunWith(RobolectricTestRunner.class)
public class SipBookTest {

    @Test
    public void statusTabTappedBeforeAnyListArrivedShowsNoData() {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        assertNotNull(dashboard);
        // A tab takes a tap 5 s after the last one it took.
        assertTrue(AppHost.waitFor(() -> SystemClock.elapsedRealtime() > 5500, 10000));
        // The phone is offline when the SIP book opens: its list is not asked for.
        ConnectivityManager cm = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes the connectivity check report the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity book = AppHost.launch(SIPDetail.class, new Intent(dashboard, SIPDetail.class));

        book.findViewById(R.id.txt_active).performClick();

        View noData = book.findViewById(R.id.tv_sip_no_data);
        assertTrue(AppHost.waitFor(() -> noData.getVisibility() == View.VISIBLE, 5000));
        assertFalse(book.isFinishing());
        // Only progress dialogs that belong to this book and are still showing count, so dialogs
        // from the sign-in flow cannot affect the check.
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing() && d.getOwnerActivity() == book));
    }
}
