/*
 * Turns connectivity broadcasts into app events. The first connected state after a loss enqueues
 * the sync and error-log jobs and broadcasts com.ralvodex.internet with network true. A
 * disconnected or missing network broadcasts network false instead. The static firstConnect flag
 * links these cases: it is cleared once a connect has been handled and set again by either loss
 * branch.
 */
package com.ralvodex.production.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralvodex.production.util.Utility;

public class InternetConnectionReceiver extends BroadcastReceiver {

    /**
     * Static because a fresh receiver object may handle each broadcast; the value lasts only as
     * long as the process.
     */
    public static boolean firstConnect = true;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        ConnectivityManager conman = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conman.getActiveNetworkInfo();
        if(networkInfo != null) {
            if(networkInfo.isConnected()) {
                NetworkInfo.State state = networkInfo.getState();
                switch (state) {
                    case CONNECTED:
                        // Only react to the first connect event until the network drops again
                        if (firstConnect) {
                            Utility.logError("INTERNET CONNECTED -- ", "ON");
                            AppSyncDataService.enqueueWork(context, new Intent());
                            // The error-log job is told that this run comes from a network change.
                            ErrorLogService.enqueueWork(context, new Intent().putExtra("isNetworkStatusChange", true));
                            Intent netIntent = new Intent("com.ralvodex.internet");
                            netIntent.putExtra("network", true);
                            context.sendBroadcast(netIntent);
                            // Cleared only after the jobs are enqueued, so further connected
                            // broadcasts do nothing until a loss sets the flag again.
                            firstConnect = false;
                        }
                        break;
                    case CONNECTING:
                        Utility.logError("INTERNET CONNECTING -- ", "ON");
                        break;
                    default:
                        break;
                }
            } else {
                firstConnect = true;
                Utility.logError("INTERNET -- ", "OFF");
                Intent netIntent = new Intent("com.ralvodex.internet");
                netIntent.putExtra("network", false);
                context.sendBroadcast(netIntent);
            }
        } else {
            // With no active network at all nothing is logged, but listeners still get network
            // false.
            firstConnect = true;
            Intent netIntent = new Intent("com.ralvodex.internet");
            netIntent.putExtra("network", false);
            context.sendBroadcast(netIntent);
        }
    }

}
