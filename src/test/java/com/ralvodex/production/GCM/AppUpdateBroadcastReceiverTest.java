package com.ralvodex.production.GCM;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUpdateBroadcastReceiverTest {

    @Test
    public void updateBroadcastOpensTheStoreListing() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, AppUpdateBroadcastReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.ralvodex.production", started.getDataString());
    }
}
