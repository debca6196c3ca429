/*
 * Declares an IntentService, named "SendFCMTokenToServer" for its worker thread, whose handler
 * takes no action on the intents it receives.
 */
package com.ralvodex.production.GCM;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

public class SendFCMTokenToServer extends IntentService {
    public SendFCMTokenToServer() {
        super("SendFCMTokenToServer");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

    }
}
