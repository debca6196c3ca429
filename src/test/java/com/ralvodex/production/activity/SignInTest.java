/*
 * Drives the login screen under Robolectric and checks where each role lands and which dialog
 * message each rejected input raises. Every test starts from the @Before hook. It then either
 * signs in through AppHost.signIn or launches LoginActivity and clicks its controls directly. The
 * static helpers home, shownMessage and closeMessage are also used by other test classes in this
 * package. home waits for the dashboard's container fragment. The message helpers read the most
 * recent dialog through ShadowDialog, so a test must dismiss one dialog before its next check or
 * it reads the old message again.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.fragment.ClientInvestmentFragment;
import com.ralvodex.production.fragment.DashboardFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sign-in through the login screen, each role to its home, and the sign-in checks. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /** The device's part: Retrofit answers on the main thread, networks carry their names. */
    @Before
    public void device() {
        AppHost.retrofitOnMainThread();
        AppHost.nameNetworks();
    }

    /**
     * Waits up to 10 s for a fragment in R.id.container, then looks it up again to return it,
     * since waitFor only yields whether the condition held. The cast means the screen passed in
     * must be a FragmentActivity.
     */
    static Fragment home(Activity screen) {
        FragmentActivity dashboard = (FragmentActivity) screen;
        AppHost.waitFor(() -> dashboard.getSupportFragmentManager().findFragmentById(R.id.container) != null, 10000);
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The message of the validation dialog the app shows last (null when none is shown). */
    static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, so isShowing is checked. A showing dialog of
        // another layout, such as the mobile-number dialog, has no R.id.txt_mesg and also gives
        // null.
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.txt_mesg);
        return message == null ? null : message.getText().toString();
    }

    /** The message of the validation dialog the app shows last, which is then closed (null when none is shown). */
    static String closeMessage() {
        String message = shownMessage();
        if (message != null) {
            // After the dismiss, the same dialog is still the latest but no longer showing, so a
            // following shownMessage returns null instead of this text.
            ShadowDialog.getLatestDialog().dismiss();
        }
        return message;
    }

    @Test
    public void clientSignsInToInvestments() {
        Activity screen = AppHost.signIn("rahul.sharma@client.example", "Client@123");

        assertTrue(String.valueOf(screen), screen instanceof DashBoardActivity);
        assertTrue(String.valueOf(home(screen)), home(screen) instanceof ClientInvestmentFragment);
        // The drawer header: the partner's initial stands on the picture.
        TextView initial = screen.findViewById(R.id.txt_initial);
        android.view.View picture = screen.findViewById(R.id.img_profile);
        // Waits for the initial to be visible and read "A". The next lines then check that its
        // horizontal extent lies inside the picture's. For example, a picture at x=10 with width
        // 60 and an initial at x=30 with width 20 pass, because 30>=10 and 30+20=50<=70.
        assertTrue(AppHost.waitFor(() -> initial.getVisibility() == android.view.View.VISIBLE && "A".contentEquals(initial.getText()), 10000));
        int[] on = new int[2], under = new int[2];
        initial.getLocationInWindow(on);
        picture.getLocationInWindow(under);
        assertTrue(on[0] >= under[0] && on[0] + initial.getWidth() <= under[0] + picture.getWidth());
        // The picture stands in the partner's row, beside his name, not beside the client's own.
        TextView partner = screen.findViewById(R.id.txtBroaker_SubBroakerProfile);
        // isLayoutRequested being false means layout has run since the name was set, so the window
        // positions read next are settled.
        assertTrue(AppHost.waitFor(() -> "Arjun Mehta".contentEquals(partner.getText()) && !partner.isLayoutRequested(), 5000));
        int[] name = new int[2];
        partner.getLocationInWindow(name);
        // The name must start right of the picture's left edge, and the two vertical centres (top
        // plus half the height) must differ by less than 4 px. For example, a name at y=100 with
        // height 40 and a picture at y=90 with height 60 both centre at 120.
        assertTrue(name[0] > under[0] && Math.abs(name[1] + partner.getHeight() / 2 - (under[1] + picture.getHeight() / 2)) < 4);
    }

    @Test
    public void subBrokerSignsInToDashboard() {
        Activity screen = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");

        assertTrue(String.valueOf(screen), screen instanceof DashBoardActivity);
        assertTrue(String.valueOf(home(screen)), home(screen) instanceof DashboardFragment);
    }

    @Test
    public void googleAccountWithoutAMobileAsksForOneThenSendsAnOtp() {
        LoginActivity login = AppHost.launch(LoginActivity.class, new Intent(AppHost.app(), LoginActivity.class));
        login.findViewById(R.id.btn_google_plus).performClick();
        // The Google account chooser's answer: an account the server has never seen.
        Intent chooser = org.robolectric.Shadows.shadowOf(login).getNextStartedActivityForResult().intent;
        // getNextStartedActivity removes each entry it returns, so this empty loop drains the
        // application's queue and a later AppHost.follow does not pick up the chooser.
        while (org.robolectric.Shadows.shadowOf(AppHost.app()).getNextStartedActivity() != null) {
            // The chooser is answered here, not launched.
        }
        // The account's expiry is one hour past the current time in seconds.
        Intent picked = new Intent()
                .putExtra("googleSignInStatus", new com.google.android.gms.common.api.Status(0))
                .putExtra("googleSignInAccount", com.google.android.gms.auth.api.signin.GoogleSignInAccount.zaa(
                        "g-new-7001", null, "meera.iyer@example.com", "Meera Iyer", "Meera", "Iyer", null,
                        System.currentTimeMillis() / 1000 + 3600, "g-new-7001", new java.util.HashSet<>()));
        // receiveResult hands the reply to the login screen as if the chooser had returned
        // RESULT_OK.
        org.robolectric.Shadows.shadowOf(login).receiveResult(chooser, Activity.RESULT_OK, picked);

        // Status 110: the app asks for a mobile number, checks it, and signs up with it.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.edt_mobile_number) != null, 10000);
        Dialog mobile = ShadowDialog.getLatestDialog();
        TextView number = mobile.findViewById(R.id.edt_mobile_number);
        // A five-digit number is rejected first. Its error dialog is then dismissed before the
        // valid ten-digit number is entered into the same mobile dialog.
        number.setText("98100");
        mobile.findViewById(R.id.btnOk).performClick();
        assertEquals(login.getString(R.string.inValid_phone), shownMessage());
        ShadowDialog.getLatestDialog().dismiss();
        number.setText("9810007001");
        mobile.findViewById(R.id.btnOk).performClick();

        // follow waits up to 10 s for the next started activity; the OTP screen must receive the
        // accepted number in the Mobile_No extra.
        Activity otp = AppHost.follow(10000);
        assertTrue(String.valueOf(otp), otp instanceof OtpActivity);
        assertEquals("9810007001", otp.getIntent().getStringExtra("Mobile_No"));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = AppHost.launch(LoginActivity.class, new Intent(AppHost.app(), LoginActivity.class));
        login.edit_email_or_phone.setText("arjun.mehta@partner.example");
        login.edit_password.setText("Wrong@123");
        login.btn_login.performClick();

        // The message comes from the server's reply, so the test waits for a dialog instead of
        // reading at once.
        AppHost.waitFor(() -> shownMessage() != null, 10000);
        assertEquals("Invalid Email/Mobile or Password.", shownMessage());
    }

    @Test
    public void emptyOrMalformedFieldsShowTheAppsOwnMessages() {
        LoginActivity login = AppHost.launch(LoginActivity.class, new Intent(AppHost.app(), LoginActivity.class));
        // Each row holds input, password and expected message, in this order: empty input, short
        // number, malformed email, empty password, short password.
        String[][] cases = {
                {"", "Client@123", login.getString(R.string.empty_email_or_phone)},
                {"98100", "Client@123", login.getString(R.string.inValid_phone)},
                {"rahul.sharma@", "Client@123", login.getString(R.string.inValid_email)},
                {"9810000004", "", login.getString(R.string.empty_password)},
                {"9810000004", "Client", login.getString(R.string.valid_password_length)},
        };
        for (String[] c : cases) {
            login.edit_email_or_phone.setText(c[0]);
            login.edit_password.setText(c[1]);
            login.btn_login.performClick();
            // A condition that never holds turns waitFor into a 50 ms pause, giving the click's
            // dialog time to appear.
            AppHost.waitFor(() -> false, 50);

            // The input/password pair labels a failing row. The dialog is dismissed after each row
            // so the next row reads only its own message.
            assertEquals(c[0] + "/" + c[1], c[2], shownMessage());
            ShadowDialog.getLatestDialog().dismiss();
        }
    }
}
