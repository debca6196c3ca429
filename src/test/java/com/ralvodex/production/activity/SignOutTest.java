/*
 * Signs a sub-broker in, picks the drawer's logout entry, and checks that the next screen is the
 * login screen and that the stored "Login Exist" flag now reads false.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-out from the drawer ends the session and returns to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    /** The device's part: Retrofit answers on the main thread, networks carry their names. */
    @Before
    public void device() {
        AppHost.retrofitOnMainThread();
        AppHost.nameNetworks();
    }

    @Test
    public void logoutFromDrawerReturnsToLoginScreen() {
        Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        assertTrue(String.valueOf(dashboard), dashboard instanceof DashBoardActivity);

        // drawer selects the menu entry with this label; follow then waits up to 10 s for the
        // activity that selection starts.
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_logout));
        Activity next = AppHost.follow(10000);

        assertTrue(String.valueOf(next), next instanceof LoginActivity);
        // The flag is read from shared preferences through the new screen's context, showing that
        // logout cleared the persisted session and not only the screen.
        assertFalse(SharedPrefrenceDataMethods.getLoginExist("Login Exist", next));
    }
}
