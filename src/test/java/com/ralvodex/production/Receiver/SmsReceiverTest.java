/*
 * Checks SmsReceiver two ways. First, the OTP screen's own registered instance is found among the
 * application's receivers and sent an SMS-retrieved broadcast. Second, a fresh instance's
 * onReceive is fed a timeout status and a foreign action. The retrieved helper builds the
 * broadcast from a status code and the message text.
 */
package com.ralvodex.production.Receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.OtpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {

    private static Intent retrieved(int status, String message) {
        return new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(status))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
    }

    /** The OTP screen registers the receiver; the retriever's broadcast reaches its listener. */
    @Test
    public void otpScreenReceivesTheRetrievedSms() {
        Application app = AppHost.app();
        OtpActivity otp = AppHost.launch(OtpActivity.class, new Intent(app, OtpActivity.class)
                .putExtra("Email_id", "new.user@client.example").putExtra("Mobile_No", "9810000099")
                .putExtra("Name", "New User").putExtra("otp_id", "501"));
        SmsReceiver registered = null;
        // Scans every receiver registered with the application and keeps the SmsReceiver whose
        // filter carries the retrieved action, so the test listens on the instance the screen
        // registered.
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            if (w.getBroadcastReceiver() instanceof SmsReceiver && w.getIntentFilter().hasAction(SmsRetriever.SMS_RETRIEVED_ACTION)) {
                registered = (SmsReceiver) w.getBroadcastReceiver();
            }
        }
        assertTrue(registered != null);
        List<String> heard = new ArrayList<>();
        // The test's listener collects each message the receiver hands on, so the list shows
        // exactly what was passed and how often.
        registered.setOnSmsReceiveListener(heard::add);

        app.sendBroadcast(retrieved(CommonStatusCodes.SUCCESS, "<#> Your OTP is: 4821 :abcHash"));
        // Delivery is asynchronous, so the list is polled for up to two seconds; the whole message
        // text is handed on, not just the digits.
        AppHost.waitFor(() -> !heard.isEmpty(), 2000);
        assertEquals(List.of("<#> Your OTP is: 4821 :abcHash"), heard);
        // The screen's own listener only logs the code: the OTP field is left for the user.
        assertEquals("", ((EditText) otp.findViewById(R.id.edit_otp)).getText().toString());
    }

    @Test
    public void timeoutOrOtherActionHandsNothingOn() {
        List<String> heard = new ArrayList<>();
        SmsReceiver receiver = new SmsReceiver();
        receiver.setOnSmsReceiveListener(heard::add);
        BroadcastReceiver r = receiver;
        // The right action with a timeout status must hand nothing on.
        r.onReceive(AppHost.app(), retrieved(CommonStatusCodes.TIMEOUT, "Your OTP is: 1111 :x"));
        // A success status under any other action is ignored too, so the receiver needs both the
        // retrieved action and a success status.
        r.onReceive(AppHost.app(), retrieved(CommonStatusCodes.SUCCESS, "Your OTP is: 2222 :x").setAction("other"));
        assertTrue(heard.isEmpty());
    }
}
