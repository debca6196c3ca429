/*
 * Signs in as a partner and checks two things: the alert-count broadcast, and the alerts screen
 * that the dashboard's alerts tile opens. Broadcasts are read from Robolectric's record of
 * everything the application sent, so the count is found whether or not any receiver handled it.
 */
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

    /**
     * Returns the first recorded broadcast with the action alert.count, or null while none has
     * been sent; the waitFor condition polls on that null.
     */
    private static Intent alertCount(Application app) {
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("alert.count".equals(i.getAction())) {
                return i;
            }
        }
        return null;
    }

    /**
     * The dashboard enqueues AlertService, which broadcasts the partner's alert count; the alerts
     * tile lists them.
     */
    @Test
    public void dashboardBroadcastsTheSubBrokersAlertCount() {
        Application app = AppHost.app();
        android.app.Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        assertTrue(dashboard instanceof DashBoardActivity);

        assertTrue(AppHost.waitFor(() -> alertCount(app) != null, 20000));
        Intent count = alertCount(app);
        assertTrue(count.getBooleanExtra("isCount", false));
        // The count arrives as a string extra and must parse to a positive integer; a non-numeric
        // value throws NumberFormatException, and the failure message shows the raw string.
        assertTrue(count.getStringExtra("count"), Integer.parseInt(count.getStringExtra("count")) > 0);

        assertTrue(AppHost.waitFor(() -> dashboard.findViewById(com.ralvodex.production.R.id.layout_alerts) != null, 20000));
        dashboard.findViewById(com.ralvodex.production.R.id.layout_alerts).performClick();
        android.app.Activity alerts = AppHost.follow(5000);
        assertTrue(String.valueOf(alerts), alerts instanceof com.ralvodex.production.activity.DashboardContainerActivity);
        androidx.recyclerview.widget.RecyclerView list = alerts.findViewById(com.ralvodex.production.R.id.alertList);
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20000));
    }
}
