/*
 * Hands data messages to MyFirebaseMessagingService as a delivered intent whose extras are the
 * data keys. It then reads back what the notification manager holds: the id from NotificationId,
 * the text from Title and Body, the tap intent chosen by ActionType, and the custom layouts. A
 * third test calls onNewToken directly and reads the stored token back through
 * SharedPrefrenceDataMethods.
 */
package com.ralvodex.production.GCM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.activity.SIPDetail;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /** A data message as Firebase hands it to the service: the data keys are the intent's extras. */
    private static void deliver(Application app, String... keyValues) throws Exception {
        // keyValues must come as key, value pairs; an odd count makes the loop read one past the
        // end and throw.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "0:" + keyValues.length);
        for (int i = 0; i < keyValues.length; i += 2) {
            message.putExtra(keyValues[i], keyValues[i + 1]);
        }
        // The service is created through Robolectric so it has a context before handleIntent is
        // called on it.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, message).create().get();
        // handleIntent runs on a separate thread rather than on the test thread.
        Thread worker = new Thread(() -> service.handleIntent(message));
        worker.start();
        // join waits at most ten seconds and does not fail by itself, so a message still being
        // handled shows up as a failed assertion below.
        worker.join(10000);
    }

    @Test
    public void sipMessagePostsANotificationThatOpensTheSipScreen() throws Exception {
        Application app = AppHost.app();
        // NotificationId 77 becomes the posted notification's id, and an ActionType naming an
        // activity class relative to the package decides which screen a tap opens.
        deliver(app, "Title", "SIP due", "Body", "Your SIP runs tomorrow", "NotificationId", "77", "ActionType", ".activity.SIPDetail");

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification posted = notifications.getNotification(77);
        assertNotNull(posted);
        // With an action, the title and body are joined by a space; the plain message in the next
        // test joins them with " - " instead.
        assertEquals("SIP due Your SIP runs tomorrow", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SIPDetail.class.getName(), opens.getComponent().getClassName());
        // The tap intent carries the message data as JSON under payLoad, from which the opened
        // screen can read the notification id back.
        assertEquals("77", new JSONObject(opens.getStringExtra("payLoad")).getString("NotificationId"));

        // The tray draws the message in the app's own layouts, collapsed and expanded.
        for (android.widget.RemoteViews custom : new android.widget.RemoteViews[]{posted.contentView, posted.bigContentView}) {
            // Each RemoteViews is inflated into a throwaway FrameLayout parent so its title and
            // message views can be read as the tray would draw them.
            android.view.View drawn = custom.apply(app, new android.widget.FrameLayout(app));
            assertEquals("SIP due", ((android.widget.TextView) drawn.findViewById(com.ralvodex.production.R.id.text_title)).getText().toString());
            assertEquals("Your SIP runs tomorrow", ((android.widget.TextView) drawn.findViewById(com.ralvodex.production.R.id.text_message)).getText().toString());
        }
    }

    @Test
    public void plainMessageWithoutIdPostsUnderIdZeroWithNoTapAction() throws Exception {
        Application app = AppHost.app();
        // There is no NotificationId and the ActionType is empty, so the notification is expected
        // under id 0.
        deliver(app, "Title", "Hello", "Body", "Markets are open", "ActionType", "");

        Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertNotNull(posted);
        assertEquals("Hello - Markets are open", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // An empty ActionType leaves the notification with no content intent, so tapping it opens
        // nothing.
        assertEquals(null, posted.contentIntent);
    }

    @Test
    public void newTokenIsStored() {
        Application app = AppHost.app();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", SharedPrefrenceDataMethods.getGcmAppId("Gcm App Id", app));
        // An empty token is not kept as empty; the stored value becomes the text "Null", which the
        // next assertion checks.
        service.onNewToken("");
        assertTrue("Null".equals(SharedPrefrenceDataMethods.getGcmAppId("Gcm App Id", app)));
    }
}
