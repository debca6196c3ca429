package com.ralvodex.production.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlertCountTest {

    private static Intent alertCount(Application app) {
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("alert.count".equals(i.getAction())) {
                return i;
            }
        }
        return null;
    }

    /** The dashboard enqueues AlertService, which broadcasts the partner's alert count. */
    @Test
    public void dashboardBroadcastsTheSubBrokersAlertCount() {
        Application app = AppHost.app();
        assertTrue(AppHost.signIn("arjun.mehta@partner.example", "Sb@12345") instanceof DashBoardActivity);

        assertTrue(AppHost.waitFor(() -> alertCount(app) != null, 20000));
        Intent count = alertCount(app);
        assertTrue(count.getBooleanExtra("isCount", false));
        assertTrue(count.getStringExtra("count"), Integer.parseInt(count.getStringExtra("count")) > 0);
    }
}
