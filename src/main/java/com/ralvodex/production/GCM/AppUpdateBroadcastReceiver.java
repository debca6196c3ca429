package com.ralvodex.production.GCM;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppUpdateBroadcastReceiver extends BroadcastReceiver {
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent storeIntent = new Intent(Intent.ACTION_VIEW);
        // Starting an activity from a receiver's non-activity context requires
        // FLAG_ACTIVITY_NEW_TASK.
        storeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        storeIntent.setData(Uri.parse("market://details?id=com.ralvodex.production"));
        context.startActivity(storeIntent);
    }
}
