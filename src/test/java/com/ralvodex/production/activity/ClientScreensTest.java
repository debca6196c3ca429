/*
 * Exercises screens a signed-in client opens under Robolectric. A @Before step signs the client in
 * before each test. Tests tap the dashboard or launch activities directly, follow the activity
 * that starts, and wait for network-filled lists. The profile-switch tests also check the stored
 * client codes, the stored profile and the database after picking another family member. The
 * family-page tests find views with the recursive find helper and lay lists out by hand so their
 * rows get bound.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.EditProfileManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** Screens a signed-in client (500101) opens: profile switch, risk profiling, quick search. */
@RunWith(RobolectricTestRunner.class)
public class ClientScreensTest {

    /**
     * Reassigned by signIn before each test; the tests start every flow from this activity.
     */
    private Activity dashboard;

    @Before
    public void signIn() {
        AppHost.retrofitOnMainThread();
        dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
    }

    @Test
    public void switchProfileListsTheFamily() {
        // The drawer header's Switch button.
        dashboard.findViewById(R.id.btnSwitch).performClick();
        // Follows the activity started by the Switch tap, waiting up to 10000 ms.
        Activity a = AppHost.follow(10000);
        assertTrue(a instanceof SwitchProfileActivity);
        assertFalse(a.isFinishing());
        assertTrue(AppHost.waitFor(() -> AppHost.texts(a).contains("Rahul K Sharma"), 10000));
        // The title stands above the list it names.
        View title = a.findViewById(R.id.txt_module_name);
        // A height above 0 proves the title was laid out. Its bottom at or above the list's top
        // proves the two do not overlap.
        assertTrue(title.getHeight() > 0 && title.getBottom() <= a.findViewById(R.id.mRList).getTop());
    }

    @Test
    public void switchProfileReopensTheDashboardForThePickedMember() {
        dashboard.findViewById(R.id.btnSwitch).performClick();
        Activity switcher = AppHost.follow(10000);
        assertTrue(switcher instanceof SwitchProfileActivity);
        // Rahul heads the family: Priya is listed; picking her loads her user and her details.
        AppHost.tap(switcher.findViewById(R.id.mRList), "Priya Sharma");
        // Loading the picked member's user and details takes two calls, so the wait here is longer
        // (20000 ms).
        Activity next = AppHost.follow(20000);
        assertTrue(String.valueOf(next), next instanceof DashBoardActivity);
        // The switcher finishes itself, so going back does not return to the old member's list.
        assertTrue(switcher.isFinishing());
        // Both stored client-code keys must switch to the picked member, so screens reading either
        // key agree.
        assertEquals("500102", SharedPrefrenceDataMethods.getClientcode("Client Code", next));
        assertEquals("500102", SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", next));
        // Rahul's stored profile gave way to Priya's, which the profile screens read.
        assertEquals("500102", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
        // The drawer greets her.
        TextView user = next.findViewById(R.id.txtUsername);
        assertTrue(AppHost.waitFor(() -> user.getText().toString().startsWith("Priya"), 10000));
    }

    /** Switching to another member leaves none of the first member's stored data behind. */
    @Test
    public void switchProfileWipesTheFormerMembersData() {
        // Rahul's bank accounts, stored with his details at sign-in.
        assertFalse(DatabaseManager.getInstance(dashboard).getBankData("500101").isEmpty());
        dashboard.findViewById(R.id.btnSwitch).performClick();
        Activity switcher = AppHost.follow(10000);
        AppHost.tap(switcher.findViewById(R.id.mRList), "Priya Sharma");
        Activity next = AppHost.follow(20000);
        assertTrue(String.valueOf(next), next instanceof DashBoardActivity);
        // The former member's bank rows must be gone after the switch, not merely hidden.
        assertTrue(DatabaseManager.getInstance(next).getBankData("500101").isEmpty());
    }

    @Test
    public void riskProfilingAsksTheQuestions() {
        // As RiskProfileFragment's Edit button builds it: no extras.
        Activity a = AppHost.launch(RiskProfilingMainActivity.class, new Intent(AppHost.app(), RiskProfilingMainActivity.class));
        assertFalse(a.isFinishing());
        // The questionnaire's text is filled by a network call, so the test waits for one answer
        // option to appear.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(a).contains("Moderate"), 10000));
    }

    @Test
    public void quickSearchListsMatches() {
        // Nothing in the code starts SearchActivity; it opens on a plain intent.
        FundSearchTest.searchFinds(AppHost.launch(SearchActivity.class, new Intent(AppHost.app(), SearchActivity.class)), R.id.edt_search_scheme);
    }

    @Test
    public void transactionHistoryListsTheOrders() {
        // The family page's member rows (MemberWiseTab_Fragment): "view transactions".
        dashboard.findViewById(R.id.tvFamily).performClick();
        // The list lives inside a fragment's layout, so it is found by searching the whole decor
        // view.
        RecyclerView members = (RecyclerView) find(dashboard.getWindow().getDecorView(), R.id.rv_memberwisetab);
        assertTrue(AppHost.waitFor(() -> members.getAdapter() != null && members.getAdapter().getItemCount() > 0, 10000));
        // Lays the list out so its rows are bound, as on screen.
        members.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        members.layout(0, 0, 600, 4000);
        // find returns the first matching view in depth-first order, so this taps the first
        // member's transactions link.
        find(members, R.id.layout_view_transaction).performClick();
        Activity a = AppHost.follow(10000);
        assertTrue(String.valueOf(a), a instanceof TransactionHistory);
        assertFalse(a.isFinishing());
        RecyclerView history = a.findViewById(R.id.history_recycle);
        // The history list must fill with at least one order after the call answers.
        assertTrue(AppHost.waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() > 0, 10000));
    }

    @Test
    public void familyPageShowsTheAmountsWhereTheDecimalMarkIsAComma() {
        // A phone set to German writes 1234,5 for 1234.5.
        Locale locale = Locale.getDefault();
        // The old default is saved first so the finally block can restore it even if an assertion
        // fails.
        Locale.setDefault(Locale.GERMANY);
        try {
            dashboard.findViewById(R.id.tvFamily).performClick();
            RecyclerView members = (RecyclerView) find(dashboard.getWindow().getDecorView(), R.id.rv_memberwisetab);
            assertTrue(AppHost.waitFor(() -> members.getAdapter() != null && members.getAdapter().getItemCount() > 0, 10000));
            members.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            members.layout(0, 0, 600, 4000);
            // Rahul's current value, written with the point the amount format reads.
            TextView value = (TextView) find(members, R.id.tv_item_family_memberwise_current_value);
            // The expected text keeps a comma for grouping and a point for the decimal mark under
            // a German default. This shows the amount is formatted independently of the default
            // locale.
            assertEquals("Rs. 141,793.03", value.getText().toString());
        } finally {
            // Restores the saved locale so later tests in the same JVM see the usual default.
            Locale.setDefault(locale);
        }
    }

    /**
     * Depth-first search that checks v itself and then each child in order. It returns the first
     * view with the id, or null when none matches.
     */
    private static View find(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // The first hit found in a subtree ends the search, so later siblings are never
                // visited.
                View hit = find(((ViewGroup) v).getChildAt(i), id);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
