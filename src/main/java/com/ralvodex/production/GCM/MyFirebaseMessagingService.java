/*
 * Turns Firebase data messages into custom-layout notifications. onMessageReceived logs whether a
 * notification block is present and, when the data map is non-empty, passes the message to
 * showNotificationBackground. That method serializes the data map into a JSON "payLoad" extra and
 * picks a target activity from the ActionType value. Non-blank matches wrap that activity in a
 * PendingIntent keyed by NotificationId, while a blank ActionType gets no tap action; both paths
 * call commonMethodNotification, which posts the notification and reports its delivery. onNewToken
 * stores each refreshed token in shared preferences.
 */
package com.ralvodex.production.GCM;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.BuildWealthActivity;
import com.ralvodex.production.activity.ContentPersonalizeActivity;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.SIPDetail;
import com.ralvodex.production.activity.SplashActivity;
import com.ralvodex.production.activity.SubBrokerBrokerageActivity;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static final String FCM_PARAM = "ActualImage";
    private static final String TAG = "MyFirebaseMsgService";
    private static final String CHANNEL_NAME = "FCM";
    private static final String CHANNEL_DESC = "Firebase Cloud Messaging";
    /**
     * The builder and the channel created on Android O and later share this id, so notifications
     * posted there land in that channel.
     */
    private static final String notification_channel_id = "default";
    /**
     * Instance counter, pre-incremented for each posted notification and used as its badge number:
     * the first notification shows 1, the next 2. It lives only as long as this service instance.
     */
    private int numMessages = 0;

    /**
     * Builds and posts one notification from the data payload. When openOnTap is true, pendingIntent
     * becomes the tap action. When openOnTap is false, no content intent is set, so tapping only
     * dismisses the notification.
     */
    private void commonMethodNotification(PendingIntent pendingIntent, RemoteMessage remoteMessage, boolean openOnTap) {
        // ** Setting sound of notification
        Uri defaultsoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Create Notification Builder
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, notification_channel_id);


        // Both layouts receive the same five values: title, body, app name, large image and logo.
        // Missing Title or Body keys yield null from the data map.
        RemoteViews collapsedView = new RemoteViews(getPackageName(), R.layout.layout_custom_notification);
        RemoteViews expandedView = new RemoteViews(getPackageName(), R.layout.layout_custom_notification1);
        // ** Setting the layout for notification tray
        collapsedView.setTextViewText(R.id.text_title, remoteMessage.getData().get("Title"));
        collapsedView.setTextViewText(R.id.text_message, remoteMessage.getData().get("Body"));
        collapsedView.setTextViewText(R.id.text_appname, Utility.getNotificationAppName());
        collapsedView.setImageViewResource(R.id.img_large_image, Utility.getNotificationIconLarge());
        collapsedView.setImageViewResource(R.id.img_logo, Utility.getNotificationIcon());
        expandedView.setTextViewText(R.id.text_title, remoteMessage.getData().get("Title"));
        expandedView.setTextViewText(R.id.text_message, remoteMessage.getData().get("Body"));
        expandedView.setTextViewText(R.id.text_appname, Utility.getNotificationAppName());
        expandedView.setImageViewResource(R.id.img_large_image, Utility.getNotificationIconLarge());
        expandedView.setImageViewResource(R.id.img_logo, Utility.getNotificationIcon());

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        String bigText = remoteMessage.getData().get("Title") + " " + remoteMessage.getData().get("Body");
        bigTextStyle.bigText(bigText);

        // The branches differ in two ways. Only the true branch sets a content intent. The content
        // text separator also differs: with Title "Offer" and Body "New fund", the first gives
        // "Offer New fund" and the second "Offer - New fund".
        if (openOnTap) {
            notificationBuilder.
                    setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomContentView(collapsedView)
                    .setCustomBigContentView(expandedView)
                    .setContentText(remoteMessage.getData().get("Title") + " " + remoteMessage.getData().get("Body"))
                    .setAutoCancel(true)
                    .setSound(defaultsoundUri)
                    .setContentIntent(pendingIntent)
                    .setColor(getResources().getColor(R.color.colorAccent))
                    .setLights(Color.RED, 1000, 300)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setSmallIcon(Utility.getNotificationIcon())
                    .setNumber(++numMessages);
        } else {
            notificationBuilder.
                    setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomContentView(collapsedView)
                    .setCustomBigContentView(expandedView)
                    .setContentText(remoteMessage.getData().get("Title") + " - " + remoteMessage.getData().get("Body"))
                    .setAutoCancel(true)
                    .setSound(defaultsoundUri)
                    .setColor(getResources().getColor(R.color.colorAccent))
                    .setLights(Color.RED, 1000, 300)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setSmallIcon(Utility.getNotificationIcon())
                    .setNumber(++numMessages);

            notificationBuilder.build().flags |= Notification.FLAG_AUTO_CANCEL;
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Re-creating an existing channel id on every message
        // keeps that channel's user-set behavior, apart from name and description updates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(notification_channel_id, "FCM", NotificationManager.IMPORTANCE_DEFAULT);
            // Configure the notification channel.
            mChannel.setDescription(CHANNEL_DESC);
            mChannel.setShowBadge(true);
            mChannel.canShowBadge();

            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});

            notificationManager.createNotificationChannel(mChannel);
        }
        // setDefaults replaces the earlier DEFAULT_VIBRATE value, so both branches end with sound,
        // vibration and light defaults. On API 26 and later the channel's settings govern these
        // instead.
        notificationBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        // The notify id comes from NotificationId, so a later message with the same id replaces
        // the earlier one: "42" posts as 42 both times. Without an id, every such message shares
        // id 0 and replaces the previous one. A non-numeric id makes parseInt throw before
        // anything is posted; onMessageReceived catches the exception.
        if (remoteMessage.getData().get("NotificationId") != null && !TextUtils.isEmpty((remoteMessage.getData().get("NotificationId")))) {
            Utils.showLog("MyFirebaseMessagingService", "NotificationId_Found_YES");
            notificationManager.notify(Integer.parseInt(Objects.requireNonNull(remoteMessage.getData().get("NotificationId"))), notificationBuilder.build());
        } else {
            Utils.showLog("MyFirebaseMessagingService", "NotificationId_Found_NO");
            notificationManager.notify(0, notificationBuilder.build());
        }

        // Report delivery of the notification
        DeviceInfo deviceInfo = Utility.getDeviceInfo(this);
        // Delivery is reported only when the payload carries a NotificationId key. A failure in
        // notificationReceiveEvent is caught so the DELIVERED call below still runs.
        JSONObject jsonObject = new JSONObject(remoteMessage.getData());
        if (jsonObject.has("NotificationId")) {
            Utils.showLog("MyFirebaseMessagingService_DeviceID", "ID->" + deviceInfo.getDeviceId());
            try {
                Utils.notificationReceiveEvent(remoteMessage.getData().get("ActionType"), remoteMessage.getData().get("NotificationId"), remoteMessage.getData().get("Title"), deviceInfo.getDeviceId(), TAG);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            CommonKeyUtility.readNotificationCall("MyFirebaseMessagingService_Notification_DeliveryAPi", deviceInfo.getDeviceId(), "DELIVERED", jsonObject);
        }

    }

    private void commonCOdeForRotate(RemoteViews collapsedView, RemoteViews expandedView) {
    }

    /**
     * FCM calls this when it has dropped pending messages for this device; here it only logs.
     */
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        Utils.showLog("MyFirebaseMessagingService", "onDeletedMessages:  " + "OK");
    }


    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {

        // Any exception from dispatching or posting is logged and swallowed here. This includes a
        // missing or non-numeric NotificationId in a non-blank ActionType case, and in that case
        // no notification appears.
        try {
            if (remoteMessage.getNotification() != null) {
                Utils.showLog("MyFirebaseMsgService", "Notification_Found_YES:  " + remoteMessage.getNotification());
            } else {
                Utils.showLog("MyFirebaseMsgService", "Notification_Found_NO:  " + "NULL");
            }
            // Only messages with a data payload produce notifications. A message with just a
            // notification block is logged and otherwise ignored here. Well-known FCM behavior:
            // while the app is in the background, the system displays such messages without
            // calling this method.
            if (remoteMessage.getData().size() > 0) {
                Utils.showLog("MyFirebaseMsgService", "Data_SIZE:  " + remoteMessage.getData().size());
                showNotificationBackground(remoteMessage);
            }


        } catch (Exception ex) {
            // The line number recorded is that of the new Throwable in this catch block, not the
            // line where ex was thrown.
            Utility.saveExceptionLog(this, "MyFirebaseMsgService", String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);
            ex.printStackTrace();
        }
    }

    private void showNotificationBackground(RemoteMessage remoteMessage) {
        // The bundle carries the whole data map as one JSON string under "payLoad". If
        // serialization fails, the bundle stays empty and dispatch below still proceeds with no
        // extras.
        Bundle bundle = new Bundle();
        try {
            Map<String, String> data = remoteMessage.getData();
            JSONObject jsonObject = new JSONObject(data);
            bundle.putString("payLoad", String.valueOf(jsonObject));
            Utils.showLog("MyFirebaseMsgService", "RemoteMessage:  " + remoteMessage.getData());
            Utils.showLog("MyFirebaseMsgService", "showNotificationBackground:  " + jsonObject);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //Content Personalize
        if (remoteMessage.getData().get("ActionType") != null && Objects.requireNonNull(remoteMessage.getData().get("ActionType")).equalsIgnoreCase(".activity.ContentPersonalizeActivity")) {
            Utils.showLog("MyFirebaseMessagingService", "Read_at: activity_ContentPersonalizeActivity");
            Intent intent = new Intent(getApplicationContext(), ContentPersonalizeActivity.class);
            intent.putExtras(bundle);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(Objects.requireNonNull(remoteMessage.getData().get("NotificationId"))), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            commonMethodNotification(pendingIntent, remoteMessage, true);
        }
        //SIP Detail
        else if (remoteMessage.getData().get("ActionType") != null && Objects.requireNonNull(remoteMessage.getData().get("ActionType")).equalsIgnoreCase(".activity.SIPDetail")) {
            Utils.showLog("MyFirebaseMessagingService", "Read_at: activity_SIPDetail");
            Intent intent = new Intent(getApplicationContext(), SIPDetail.class);
            intent.putExtras(bundle);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(Objects.requireNonNull(remoteMessage.getData().get("NotificationId"))), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            commonMethodNotification(pendingIntent, remoteMessage, true);
        }
        // View Order
        else if (remoteMessage.getData().get("ActionType") != null && Objects.requireNonNull(remoteMessage.getData().get("ActionType")).equalsIgnoreCase(".activity.ViewOrder")) {
            Utils.showLog("MyFirebaseMessagingService", "Read_at: activity.ViewOrder");
            Intent intent = new Intent(getApplicationContext(), DashBoardActivity.class);
            intent.putExtras(bundle);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(Objects.requireNonNull(remoteMessage.getData().get("NotificationId"))), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            commonMethodNotification(pendingIntent, remoteMessage, true);
        }
        //Broker Commission
        else if (remoteMessage.getData().get("ActionType") != null && Objects.requireNonNull(remoteMessage.getData().get("ActionType")).equalsIgnoreCase(".activity.SubBrokerCommissionActivity")) {
            Utils.showLog("MyFirebaseMessagingService", "Read_at: SubBrokerCommissionActivity");
            Intent intent = new Intent(getApplicationContext(), SubBrokerBrokerageActivity.class);
            intent.putExtras(bundle);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(Objects.requireNonNull(remoteMessage.getData().get("NotificationId"))), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            commonMethodNotification(pendingIntent, remoteMessage, true);
        }
        //PlayStore
        else if (remoteMessage.getData().get("ActionType") != null && Objects.requireNonNull(remoteMessage.getData().get("ActionType")).equalsIgnoreCase(".activity.PlayStore")) {
            Utils.showLog("MyFirebaseMessagingService", "Read_at: PlayStore");
            Intent intent = new Intent(getApplicationContext(), DashBoardActivity.class);
            intent.putExtra("ACTION", "PLAYSTORE");
            PendingIntent pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(Objects.requireNonNull(remoteMessage.getData().get("NotificationId"))), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            commonMethodNotification(pendingIntent, remoteMessage, true);
        }
        //Splash
        else if (remoteMessage.getData().get("ActionType") != null && Objects.requireNonNull(remoteMessage.getData().get("ActionType")).equalsIgnoreCase(".activity.SplashActivity")) {
            Utils.showLog("MyFirebaseMessagingService", "Read_at: activity_SplashActivity");
            Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
            intent.putExtras(bundle);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(Objects.requireNonNull(remoteMessage.getData().get("NotificationId"))), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            commonMethodNotification(pendingIntent, remoteMessage, true);
        }
        //Build Wealth
        else if (remoteMessage.getData().get("ActionType") != null && Objects.requireNonNull(remoteMessage.getData().get("ActionType")).equalsIgnoreCase(".activity.BuildWealthActivity")) {
            Utils.showLog("MyFirebaseMessagingService", "Read_at: BuildWealthActivity");
            Intent intent = new Intent(getApplicationContext(), BuildWealthActivity.class);
            intent.putExtras(bundle);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, Integer.parseInt(Objects.requireNonNull(remoteMessage.getData().get("NotificationId"))), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            commonMethodNotification(pendingIntent, remoteMessage, true);
        }
        //Normal Notification
        else if (remoteMessage.getData().get("ActionType") != null && Objects.requireNonNull(remoteMessage.getData().get("ActionType")).equalsIgnoreCase("")) {
            Utils.showLog("MyFirebaseMessagingService", "Read_at: ActionType_BLANK");
            commonMethodNotification(null, remoteMessage, false);
        }

    }

    /**
     * A refreshed token is stored under "Gcm App Id". An empty token is saved as the literal
     * string "Null".
     */
    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        Utils.showLog("MyFirebaseMessagingService", "refreshedToken:  " + s);
        SharedPrefrenceDataMethods.setGcmAppId(TextUtils.isEmpty(s) ? "Null" : s, this, "Gcm App Id");
    }
}
