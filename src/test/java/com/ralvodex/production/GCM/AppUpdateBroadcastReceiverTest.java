/*
 * Sends a broadcast aimed straight at AppUpdateBroadcastReceiver and checks that the app then
 * starts a view intent for its own store listing.
 */
package com.ralvodex.production.GCM;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import com.ralvodex.production.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateBroadcastReceiverTest {

    @Test
    public void updateBroadcastOpensTheStoreListing() {
        Application app = AppHost.app();
        app.sendBroadcast(new Intent(app, AppUpdateBroadcastReceiver.class));
        // Runs the main looper's queued work so the receiver's onReceive has run before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.ralvodex.production", started.getDataString());
    }
}
