/*
 * Static helpers shared by the screens: a connectivity check through ConnectivityManager, and a
 * spinner dialog kept in one static field. progressDialog always goes through dismisDialog before
 * it creates a new dialog, and dismisDialog always clears the field, so at most one dialog is
 * referenced at a time.
 */
package com.ralvodex.production.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network check and the one shared "please wait" dialog used around API calls. There is a single
 * static dialog: progressDialog replaces any dialog still open, and dismisDialog closes whichever
 * is open, so calls from different screens close each other's dialog.
 */
public class Common {

    /**
     * Null whenever this class has no dialog open, because dismissal and the failed show both
     * reset it.
     */
    private static ProgressDialog mProgressDialog;

    /**
     * True when the active network is connected, read the way InternetConnectionReceiver reads it.
     * It does not check that the backend can be reached (see Utility.hasActiveInternetConnection
     * for that).
     */
    public static boolean isNetworkAvailable(Context context) {
        // A null context or a missing service reads as offline instead of throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows a non-cancelable spinner with the given message. A dialog still open from an earlier
     * call is closed first. Nothing is shown for an activity that is finishing or gone, since a
     * window cannot be added to it.
     */
    public static void progressDialog(Context context, String message) {
        dismisDialog();
        // A context that is not an Activity skips this check, and if its window cannot host a
        // dialog, the catch below handles it.
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        try {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage(message);
            mProgressDialog.setIndeterminate(true);
            // The dialog cannot be closed by the user, only by dismisDialog, so every caller must
            // call dismisDialog on both success and failure.
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        } catch (Exception e) {
            // The window of the activity may already be gone (BadTokenException).
            mProgressDialog = null;
            e.printStackTrace();
        }
    }

    /**
     * Closes the dialog opened by progressDialog, if it is still showing. Safe to call when none
     * is open.
     */
    public static void dismisDialog() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception e) {
            // The activity that owned the dialog was destroyed while it was showing.
            e.printStackTrace();
        } finally {
            // Runs even when dismiss throws, so a dialog whose activity is gone is dropped and not
            // touched again.
            mProgressDialog = null;
        }
    }
}
