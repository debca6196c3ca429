/*
 * Registers a new user end to end. LoginActivity's register button opens RegisterActivity; the
 * form is filled, a referral code is looked up, and Register must start OtpActivity. A wrong OTP
 * is refused with the server's message. The real code, read back from the backend, then starts
 * KYCOnboardingActivity, which reads the login role that was stored. Screens are launched by hand
 * from the intents the app started, and started picks out those intents by class.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** A new user registers from the login screen and confirms the OTP sent to the mobile. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * The app's next screen of the given class; screens of other apps the register screen opens
     * on the way (the phone-number hint picker of Google Play services) are dismissed.
     */
    private static Intent started(Class<?> screen) {
        // Each poll takes one intent off the queue of started screens and drops intents for other
        // classes. Polling ends as soon as one for the wanted class is found, or after 10 s.
        Intent[] next = new Intent[1];
        AppHost.waitFor(() -> {
            Intent i = shadowOf(AppHost.app()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                next[0] = i;
            }
            return next[0] != null;
        }, 10000);
        assertNotNull("not started: " + screen.getSimpleName(), next[0]);
        return next[0];
    }

    @Test
    public void newUserRegistersWithOtpAndReachesKycOnboarding() {
        // The user has allowed the permissions the register screen asks for.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        LoginActivity login = AppHost.launch(LoginActivity.class, new Intent(AppHost.app(), LoginActivity.class));
        login.btn_register.performClick();
        Activity register = AppHost.follow(5000);
        assertTrue(String.valueOf(register), register instanceof RegisterActivity);

        ((TextView) register.findViewById(R.id.edit_full_name)).setText("Meera Iyer");
        ((TextView) register.findViewById(R.id.edit_email)).setText("meera.iyer@client.example");
        ((TextView) register.findViewById(R.id.edit_mobile)).setText("9876501234");
        ((TextView) register.findViewById(R.id.edit_password)).setText("Meera@123");
        // The word Show shows the password.
        ReportsTest.tapWord(register.findViewById(R.id.eye_icon), "Show");
        assertTrue(AppHost.waitFor(() -> ((TextView) register.findViewById(R.id.edit_password)).getInputType() == 144, 2000));
        // Get info beside a referral code only names the partner: the register screen stays, with
        // no "Please wait" over it and no OTP screen. Register then signs up with the code.
        ((TextView) register.findViewById(R.id.edit_refer_code)).setText("SBARJUN");
        // Waits for Get info to be shown with a size before it is clicked.
        AppHost.shown(register.findViewById(R.id.text_get_info)).performClick();
        TextView partner = register.findViewById(R.id.referred_name);
        assertTrue(AppHost.waitFor(() -> partner.isShown() && "Arjun Mehta (30001)".contentEquals(partner.getText()), 10000));
        // No dialog may be showing after the lookup.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Drains every screen started so far and checks that none is the OTP screen; this also
        // empties the queue, so started later sees only what Register starts.
        for (Intent i; (i = shadowOf(AppHost.app()).getNextStartedActivity()) != null; ) {
            assertNotEquals(OtpActivity.class.getName(), String.valueOf(i.getComponent() == null ? null : i.getComponent().getClassName()));
        }
        assertFalse(register.isFinishing());
        register.findViewById(R.id.btn_register).performClick();
        OtpActivity otp = AppHost.launch(OtpActivity.class, started(OtpActivity.class));

        // A wrong code is refused with the server's message and the user stays on the OTP screen.
        String code = Backend.lastOtp("9876501234");
        assertNotNull(code);
        ((TextView) otp.findViewById(R.id.edit_otp)).setText(code.equals("1111") ? "2222" : "1111");
        otp.findViewById(R.id.confirm_otp).performClick();
        // Waits up to 10 s for any message to show, then requires its exact text.
        AppHost.waitFor(() -> SignInTest.shownMessage() != null, 10000);
        assertEquals("Invalid OTP. Please enter the correct OTP.", SignInTest.shownMessage());

        ((TextView) otp.findViewById(R.id.edit_otp)).setText(code);
        otp.findViewById(R.id.confirm_otp).performClick();
        Activity next = AppHost.launch(KYCOnboardingActivity.class, started(KYCOnboardingActivity.class));

        // The KYC screen must read back role 5 as the stored login role.
        assertEquals(5, SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", next));
    }
}
