/*
 * Tests the alerts list and notification read-marking for a partner account. One test opens Alerts
 * from the drawer and checks the rows and their layout. The other replays an incoming push message
 * through MyFirebaseMessagingService, launches the intent behind the posted notification, and
 * confirms on the server that the notification went from SENT to READ. setUp turns on receiver
 * export-flag validation through a system property that tearDown clears, so the setting does not
 * carry over to other test classes in the same JVM. The status helper calls
 * GetPushNotificationData itself over HTTP, outside the app.
 */
package com.ralvodex.production.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.GCM.MyFirebaseMessagingService;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.DashBoardActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Alerts: the drawer's list of notifications, and a tapped order notification marked read.
 * Receivers must be registered as Android 14 requires of an app targeting SDK 34.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertsFragmentTest {

    /**
     * When this system property is true, Robolectric checks that each receiver registered at run
     * time states whether it is exported.
     */
    private static final String FLAGS = "robolectric.validateReceiverExportFlags";

    @Before
    public void setUp() {
        AppHost.retrofitOnMainThread();
        System.setProperty(FLAGS, "true");
    }

    @After
    public void tearDown() {
        System.clearProperty(FLAGS);
    }

    @Test
    public void drawerAlertsListThePartnersNotifications() {
        Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_alerts));
        // A one-element array lets the waitFor lambda store the list it finds, because a lambda
        // cannot assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        // The list is looked up inside the condition because the fragment's view may not exist yet
        // when the drawer item is picked; rows get up to 20 s to arrive.
        assertTrue(AppHost.waitFor(() -> (list[0] = dashboard.findViewById(R.id.alertList)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0, 20000));
        // The sub-broker topic's notification, not the referrers'.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(dashboard).contains("Brokerage for November credited"), 5000));
        assertTrue(!AppHost.texts(dashboard).contains("Share and earn"));
        // A row without a picture shows no spinner, and its title leads.
        android.view.View row = null;
        // Every visible row is checked, and row ends up as the last one whose title matches; if
        // none matches, row stays null and the next assertion throws NullPointerException.
        for (int i = 0; i < list[0].getChildCount(); i++) {
            android.view.View r = list[0].getChildAt(i);
            row = "Brokerage for November credited".contentEquals(((android.widget.TextView) r.findViewById(R.id.tv_item_alert_notification_title)).getText()) ? r : row;
        }
        assertEquals(android.view.View.GONE, row.findViewById(R.id.pb_alert_notification).getVisibility());
        // getTop is measured within the row, so a smaller top for the title means it sits above
        // the description.
        assertTrue(row.findViewById(R.id.tv_item_alert_notification_title).getTop() < row.findViewById(R.id.tv_item_alert_notification_description).getTop());
        // Its text stands clear of the list's left edge, as the other lists' rows do.
        int[] titleAt = new int[2], listAt = new int[2];
        row.findViewById(R.id.tv_item_alert_notification_title).getLocationInWindow(titleAt);
        list[0].getLocationInWindow(listAt);
        // Both positions are window coordinates, so the title's x must be greater than the list's;
        // on failure the message shows both values.
        assertTrue(titleAt[0] + " <= " + listAt[0], titleAt[0] > listAt[0]);
    }

    @Test
    public void tappedOrderNotificationIsMarkedRead() throws Exception {
        AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        // GetPushNotificationData lists order 90000105 of the book as notification 1000105.
        assertEquals("SENT", status("30001", 3, 1000105));
        // The intent mimics a received cloud message; its NotificationId extra is the same id the
        // test later uses to read back the posted notification.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "0:1")
                .putExtra("Title", "Order 90000105 Allotted").putExtra("Body", "SIP of Rs. 5000").putExtra("NotificationId", "1000105")
                .putExtra("ActionType", ".activity.ViewOrder").putExtra("CustomNumber", "90000105");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, message).create().get();
        // handleIntent runs on a separate worker thread, off the main looper, and the test waits
        // at most 10 s for it to finish.
        Thread worker = new Thread(() -> service.handleIntent(message));
        worker.start();
        worker.join(10000);
        // join with a timeout does not fail if the worker is still running; if nothing was posted
        // by then, posted is null and reading its contentIntent throws.
        Notification posted = shadowOf((NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1000105);

        // The tap opens the dashboard on the order list, which reports the notification read.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        AppHost.launch(DashBoardActivity.class, tap);
        // The status is polled for up to 20 s, since the screen may report the read some time
        // after it opens.
        assertTrue(AppHost.waitFor(() -> "READ".equals(status("30001", 3, 1000105)), 20000));
    }

    /** The notification's status as GetPushNotificationData reports it. */
    private static String status(String code, int role, int id) {
        try {
            // Each call opens a new POST; the form carries the code and role, and the MessageList
            // in the reply is searched for the id.
            HttpURLConnection c = (HttpURLConnection) new URL("https://api.service.example/api/GetPushNotificationData").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                // The form body is built by hand without URL-encoding; that works here because the
                // values passed are digits, which need no escaping.
                out.write(("CustomCode=" + code + "&RoleId=" + role).getBytes(StandardCharsets.UTF_8));
            }
            String body;
            try (InputStream in = c.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONArray list = new JSONObject(body).getJSONArray("MessageList");
            for (int i = 0; i < list.length(); i++) {
                JSONObject d = list.getJSONObject(i).getJSONObject("message").getJSONObject("data");
                // Each entry keeps its fields under message.data; org.json's getInt accepts a
                // NotificationId sent either as a number or as a numeric string.
                if (d.getInt("NotificationId") == id) {
                    return d.getString("Status");
                }
            }
            // null when the id is absent, so the assertions comparing against SENT or READ fail
            // instead of throwing.
            return null;
        } catch (Exception e) {
            // Rethrowing unchecked means the helper needs no throws clause, so it can be called
            // from the waitFor lambda.
            throw new IllegalStateException(e);
        }
    }
}
