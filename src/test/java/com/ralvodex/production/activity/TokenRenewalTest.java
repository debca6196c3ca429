/*
 * Signs a user in to the dashboard and waits for its figures. It then expires every token in the
 * backend and reopens the dashboard from the drawer. The test passes only if a new
 * DashboardFragment replaces the first, shows figures again, and the stored token has changed.
 * Together these show that the rejected call was followed by a token renewal and a repeated call.
 * showsFigures is the probe for both fragments.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.DashBoardAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.fragment.DashboardFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** A call made with an expired token gets 650; the app fetches a new token and replays it. */
@RunWith(RobolectricTestRunner.class)
public class TokenRenewalTest {

    /** The device's part: Retrofit answers on the main thread, networks carry their names. */
    @Before
    public void device() {
        AppHost.retrofitOnMainThread();
        AppHost.nameNetworks();
    }

    /** True once the dashboard shows the figures of its getSubBrokerDashBoard_S2 reply. */
    private static boolean showsFigures(View view) {
        // Walks the view tree depth first. A RecyclerView counts only through its adapter's type,
        // and its children are not searched. Other groups are searched child by child. A plain
        // view or a null view gives false.
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getAdapter() instanceof DashBoardAdapter;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsFigures(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void expiredTokenIsRenewedAndTheDashboardCallReplayed() {
        Activity dashboard = AppHost.signIn("kavita.rao@rm.example", "Rm@12345");
        Fragment first = SignInTest.home(dashboard);
        assertTrue(String.valueOf(first), first instanceof DashboardFragment);
        AppHost.waitFor(() -> showsFigures(first.getView()), 10000);
        // The token is read once the first figures have loaded, so it is the one the first
        // dashboard call used.
        String expired = SharedPrefrenceDataMethods.getToken(dashboard);

        Backend.expireAllTokens();
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_dashboard));
        // Both conditions are needed: a new fragment instance and figures inside it. Otherwise the
        // old fragment's figures would satisfy the wait.
        AppHost.waitFor(() -> SignInTest.home(dashboard) != first && showsFigures(SignInTest.home(dashboard).getView()), 10000);

        assertNotSame(first, SignInTest.home(dashboard));
        assertTrue(showsFigures(SignInTest.home(dashboard).getView()));
        // A changed stored token shows the replayed call ran with a freshly issued token.
        assertNotEquals(expired, SharedPrefrenceDataMethods.getToken(dashboard));
    }
}
