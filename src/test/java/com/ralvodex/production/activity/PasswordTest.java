/*
 * Covers password recovery and change: the forgotten-password flow through e-mail, the OTP dialog
 * and a new password; an e-mail shared by two phone numbers; and a change made from the drawer.
 * Tests that change a password sign in with the new one. In a finally block they then call
 * restore, which sets the old password back directly over HTTP so later tests can still sign in.
 * OTPs are read from the backend's record of what it issued.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import backend.Backend;

/** Forgotten password and change password; each user gets its old password back after. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /** The device's part: Retrofit answers on the main thread, networks carry their names. */
    @Before
    public void device() {
        AppHost.retrofitOnMainThread();
        AppHost.nameNetworks();
    }

    /** The dialog the app shows next that holds the given view. */
    /** Puts the user's password back through the stand-in, so other tests find it unchanged. */
    private static void restore(String email, String current, String original) throws Exception {
        // restore posts a JSON ChangePassword request from the current password to the original
        // one. It requires the reply to report status 200, so a failed restore fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.app.example/api/ChangePassword").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            // The body is written, and the stream closed by try-with-resources, before the
            // response is read.
            out.write(("{\"Email\":\"" + email + "\",\"OldPassword\":\"" + current + "\",\"NewPassword\":\"" + original + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner reply = new Scanner(c.getInputStream(), "UTF-8")) {
            // The "\A" delimiter makes next() return the whole reply as one token, so the check
            // sees the full body.
            assertTrue(reply.useDelimiter("\\A").next().contains("\"status_code\":200"));
        }
        c.disconnect();
    }

    @Test
    public void forgottenPasswordIsResetWithOtpAndTheNewOneSignsIn() throws Exception {
        String email = "priya.sharma@client.example";
        LoginActivity login = AppHost.launch(LoginActivity.class, new Intent(AppHost.app(), LoginActivity.class));
        login.btn_forgot_password.performClick();
        Activity forget = AppHost.follow(5000);
        assertTrue(String.valueOf(forget), forget instanceof ForgetPasswordActivity);

        ((TextView) forget.findViewById(R.id.edit_email)).setText(email);
        forget.findViewById(R.id.submit_button).performClick();
        // dialogWith waits for the dialog that holds the OTP field.
        Dialog otp = AppHost.dialogWith(R.id.edt_OTP);
        // The message, the hinted field and OK, in that order on the dialog's white card.
        TextView field = otp.findViewById(R.id.edt_OTP);
        // Comparing tops checks the vertical order: message, then field, then OK.
        assertTrue(otp.findViewById(R.id.tvMessage).isShown() && otp.findViewById(R.id.llMessage).getTop() < field.getTop()
                && field.getTop() < otp.findViewById(R.id.btnOk).getTop());
        assertEquals(forget.getString(R.string.hint_OTP), String.valueOf(field.getHint()));
        // The field's parent must have a white ColorDrawable background; the cast throws if it is
        // any other drawable.
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) ((android.view.View) field.getParent()).getBackground()).getColor());
        // Backend.lastOtp gives the OTP most recently issued for this e-mail, so the test types
        // the right code.
        field.setText(Backend.lastOtp(email));
        otp.findViewById(R.id.btnOk).performClick();
        Dialog password = AppHost.dialogWith(R.id.edt_Password);
        ((TextView) password.findViewById(R.id.edt_Password)).setText("Priya@2027");
        ((TextView) password.findViewById(R.id.edt_Confirm_Password)).setText("Priya@2027");
        password.findViewById(R.id.btnOk).performClick();
        // The try starts just after the new password is submitted, so restore runs even if a later
        // step fails.
        try {
            AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing(), 10000);
            AppHost.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ok");
            // Tapping Ok on the success alert must return to the login screen.
            Activity back = AppHost.follow(5000);
            assertTrue(String.valueOf(back), back instanceof LoginActivity);

            // Signs in on that same login screen with the new password.
            Activity home = AppHost.signIn((LoginActivity) back, email, "Priya@2027");
            assertTrue(String.valueOf(home), home instanceof DashBoardActivity);
        } finally {
            restore(email, "Priya@2027", "Client@456");
        }
    }

    /**
     * An e-mail two users share (two numbers): the user types which number gets the OTP; one not
     * on file is refused.
     */
    @Test
    public void emailWithTwoNumbersAsksWhichOneGetsTheOtp() {
        LoginActivity login = AppHost.launch(LoginActivity.class, new Intent(AppHost.app(), LoginActivity.class));
        login.btn_forgot_password.performClick();
        Activity forget = AppHost.follow(5000);
        ((TextView) forget.findViewById(R.id.edit_email)).setText("sunil.verma@partner.example");
        forget.findViewById(R.id.submit_button).performClick();
        // The shared e-mail brings up an entry dialog asking for a phone number, not the OTP
        // dialog.
        Dialog entry = AppHost.dialogWith(R.id.edit_entry);
        assertEquals("Phone Number", ((TextView) entry.findViewById(R.id.txt_title)).getText().toString());
        TextView number = entry.findViewById(R.id.edit_entry);
        number.setText("9810000099");
        entry.findViewById(R.id.card_lyt_continue).performClick();
        // A number not on file sets an error on the field, and no OTP dialog opens.
        assertEquals("Please enter valid Phone Number", String.valueOf(number.getError()));
        number.setText("9810000017");
        entry.findViewById(R.id.card_lyt_continue).performClick();
        // A number on file opens the OTP dialog.
        AppHost.dialogWith(R.id.edt_OTP);
        // The OTP is recorded against the typed number rather than the e-mail.
        assertNotNull(Backend.lastOtp("9810000017"));
    }

    @Test
    public void passwordChangedFromTheDrawerSignsIn() throws Exception {
        String email = "sunil.verma@partner.example";
        Activity dashboard = AppHost.signIn(email, "Sb@67890");
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_change_password));
        Activity change = AppHost.follow(5000);
        assertTrue(String.valueOf(change), change instanceof ChangePasswordActivity);

        ((TextView) change.findViewById(R.id.txt_old_password)).setText("Sb@67890");
        ((TextView) change.findViewById(R.id.txt_new_password)).setText("Sunil@2027");
        ((TextView) change.findViewById(R.id.txt_confirm_password)).setText("Sunil@2027");
        change.findViewById(R.id.btn_confirm).performClick();
        try {
            // The wait ends once any message is shown; the next line checks its text.
            AppHost.waitFor(() -> SignInTest.shownMessage() != null, 10000);
            assertEquals("Password changed successfully.", SignInTest.shownMessage());

            Activity home = AppHost.signIn(email, "Sunil@2027");
            assertTrue(String.valueOf(home), home instanceof DashBoardActivity);
        } finally {
            // Sets the original password back from the new one. Being in finally, it runs whether
            // or not the sign-in passed.
            restore(email, "Sunil@2027", "Sb@67890");
        }
    }
}
