/*
 * Receives the Play services SMS Retriever broadcast and hands the full text of a successfully
 * retrieved message to one registered listener. Any other status code is ignored, and so is a
 * broadcast with no extras. A caller must call setOnSmsReceiveListener before such a broadcast
 * arrives.
 */
package com.ralvodex.production.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.ralvodex.production.util.Utils;

public class SmsReceiver extends BroadcastReceiver {

    private OnSmsReceiveListener onSmsReceiveListener;

    // Takes the text between the first two colons, trimmed by two characters at each end
    private String getVerificationCode(String message) {
        Utils.showLog("message", "-->" + message);
        String code = null;
        // When the message has no colon, the first index is -1 and the second search starts at 0,
        // so it also returns -1; with one colon or none the method returns null.
        int index = message.indexOf(":");
        int index2 = message.indexOf(":", index + 1);
        if (index2 != -1)
            code = message.substring(index + 2, index2 - 2);
        return code;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the SMS Retriever action is handled; any other action reaching this receiver is
        // ignored.
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                Utils.showLog("status", " --> " + status.getStatusCode());
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        // Get SMS message contents
                        String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        if (message != null) {
                            // The listener is called without a null check, so it must already be
                            // set when a successful broadcast arrives.
                            onSmsReceiveListener.onReceive(message);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Replaces any previous listener, so only one listener is held at a time.
     */
    public void setOnSmsReceiveListener(OnSmsReceiveListener onSmsReceiveListener) {
        this.onSmsReceiveListener = onSmsReceiveListener;
    }

    public interface OnSmsReceiveListener {

        void onReceive(String smsCode);

    }

}
