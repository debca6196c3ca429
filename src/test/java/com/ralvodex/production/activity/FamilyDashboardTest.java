/*
 * Covers the family page from two sides. A client opens it, switches to the scheme-wise tab and
 * taps a scheme to see each member's holding in a dialog. An RM walks the sub-broker tree to a
 * client's portfolio, opens its member-wise grid and taps a member to see her holdings. A third
 * test checks that adding a family member leads to KYC onboarding once storage permission is
 * granted. Every list fills asynchronously, so each read waits for its adapter first. The static
 * helpers text and rowOf are shared with other test classes.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The family page (Rahul heads Priya): its member-wise and scheme-wise grids and their details. */
@RunWith(RobolectricTestRunner.class)
public class FamilyDashboardTest {

    @Test
    public void schemeRowShowsEachMembersHolding() {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        // Opens the family view inside the same dashboard activity, so its tabs and lists are
        // looked up on the dashboard.
        dashboard.findViewById(R.id.tvFamily).performClick();
        TabLayout tabs = dashboard.findViewById(R.id.tbl_family_dashboard);
        // The tabs appear only once the family data arrives; index 1 is the scheme-wise tab.
        assertTrue(AppHost.waitFor(() -> tabs.getTabCount() == 2, 10000));
        tabs.getTabAt(1).select();
        RecyclerView schemes = dashboard.findViewById(R.id.rv_schemewisetab);
        assertTrue(AppHost.waitFor(() -> schemes.getAdapter() != null && schemes.getAdapter().getItemCount() > 0, 10000));
        // Found by label, not by position, so the order of the server's rows does not matter.
        View bluechip = rowOf(schemes, R.id.tv_item_family_schemewise_scheme_name, "Bluechip Growth Fund - Growth");
        // Only Rahul holds it: the family's figure is his Rs. 68,000.
        assertEquals("Rs. 68,000", text(bluechip, R.id.tv_item_family_schemewise_investment_value));

        // Lets the emulated uptime pass 3500 ms before the tap; the result is not asserted, and
        // the wait returns at once if that time has already passed.
        AppHost.waitFor(() -> SystemClock.elapsedRealtime() > 3500, 5000);
        bluechip.findViewById(R.id.ll_container_family_schemewise).performClick();
        // A one-element array lets the lambda keep the dialog it found, since a lambda cannot
        // assign to a local variable.
        Dialog[] detail = new Dialog[1];
        // The latest dialog must be showing and must hold the member list, so a dialog left from
        // earlier cannot satisfy the wait.
        assertTrue(AppHost.waitFor(() -> (detail[0] = ShadowDialog.getLatestDialog()) != null && detail[0].isShowing()
                && detail[0].findViewById(R.id.rv_family_schemewise_memberdetail) != null, 10000));
        assertEquals("Bluechip Growth Fund - Growth", text(detail[0].getWindow().getDecorView(), R.id.tv_family_schemewise_scheme_name));
        RecyclerView members = detail[0].findViewById(R.id.rv_family_schemewise_memberdetail);
        // Exactly one member holds this scheme, so the dialog lists a single row.
        assertEquals(1, members.getAdapter().getItemCount());
        View rahul = AumActivitiesTest.row(members, 0);
        assertEquals("Rahul K Sharma", text(rahul, R.id.tv_item_family_schemewise_memberdetail_member_name));
        assertEquals("Rs. 68,000", text(rahul, R.id.tv_item_family_schemewise_memberdetail_investment_value));
    }

    @Test
    public void partnerSeesAMembersHoldings() {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("kavita.rao@rm.example", "Rm@12345");
        assertNotNull(dashboard);
        // The RM's sub-broker tree: Arjun's clients, then Rahul's portfolio and its family page.
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_subbrokers));
        Activity tree = AppHost.follow(5000);
        RecyclerView nodes = tree.findViewById(R.id.rv_treestructure);
        assertTrue(AppHost.waitFor(() -> nodes.getAdapter() != null && nodes.getAdapter().getItemCount() > 0, 20000));
        // A condition that is never true makes waitFor simply idle for 200 ms; its false result is
        // ignored on purpose.
        AppHost.waitFor(() -> false, 200);
        // The arrow expands the partner's node, which makes the client's node appear for the next
        // tap.
        rowOf(nodes, R.id.tv_item_treestructure_name, "Arjun Mehta (30001)").findViewById(R.id.iv_item_treestructure_arrow).performClick();
        AppHost.tap(nodes, "Rahul K Sharma (500101)");
        Activity portfolio = AppHost.follow(20000);
        // Passing the activity as the message shows what was actually opened if it is not an
        // InvestmentActivity.
        assertTrue(String.valueOf(portfolio), portfolio instanceof InvestmentActivity);
        portfolio.findViewById(R.id.tvFamily).performClick();
        RecyclerView members = portfolio.findViewById(R.id.rv_memberwisetab);
        // The grid must hold exactly two members, the head and the one member checked below.
        assertTrue(AppHost.waitFor(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 2, 10000));
        View priya = rowOf(members, R.id.tv_item_family_memberwise_member_name, "Priya Sharma");
        assertEquals("Rs. 40,000", text(priya, R.id.tv_item_family_memberwise_investment_value));

        // A partner's tap on a member shows her holdings (GetFamilyDashboardByMembersGrid, operation 2).
        AppHost.waitFor(() -> SystemClock.elapsedRealtime() > 3500, 5000);
        // Tapping a member row as a partner opens that member's holdings dialog.
        priya.findViewById(R.id.ll_container_family_memberwise).performClick();
        Dialog[] detail = new Dialog[1];
        // The same wait as in the scheme-wise test, but for the member-detail list.
        assertTrue(AppHost.waitFor(() -> (detail[0] = ShadowDialog.getLatestDialog()) != null && detail[0].isShowing()
                && detail[0].findViewById(R.id.rv_family_memberwisedetail) != null, 10000));
        assertEquals("Priya Sharma", text(detail[0].getWindow().getDecorView(), R.id.tv_memberwisedetail_header));
        RecyclerView holdings = detail[0].findViewById(R.id.rv_family_memberwisedetail);
        assertEquals(1, holdings.getAdapter().getItemCount());
        View row = AumActivitiesTest.row(holdings, 0);
        assertEquals("Balanced Advantage Fund - IDCW", text(row, R.id.tv_item_family_memberwisedetail_scheme_name));
        // The folio and units are compared as shown text, so units appear in double form, as in
        // "2150.0".
        assertEquals("3099881/03", text(row, R.id.tv_item_family_memberwisedetail_folio));
        assertEquals("2150.0", text(row, R.id.tv_item_family_memberwisedetail_units));
        assertEquals("Rs. 40,000", text(row, R.id.tv_item_family_memberwisedetail_investment_value));
    }

    @Test
    public void addingAFamilyMemberOpensOnboardingOnceStorageIsAllowed() {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        dashboard.findViewById(R.id.tvFamily).performClick();
        View[] add = new View[1];
        // The button must be both present and shown; the array carries the found view out of the
        // lambda.
        assertTrue(AppHost.waitFor(() -> (add[0] = dashboard.findViewById(R.id.btn_create_new_client)) != null && add[0].isShown(), 10000));
        add[0].performClick();
        // The system asks for storage and he allows it.
        ShadowActivity.PermissionsRequest asked = shadowOf(dashboard).getLastRequestedPermission();
        // Granted in the application shadow so later permission checks pass. The result callback
        // is then called by hand with a zero-filled array, where 0 is PERMISSION_GRANTED for every
        // permission.
        shadowOf(AppHost.app()).grantPermissions(asked.requestedPermissions);
        dashboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Activity onboarding = AppHost.follow(5000);
        assertTrue(String.valueOf(onboarding), onboarding instanceof KYCOnboardingActivity);
        // The onboarding intent must carry family_client_creation set to true; the false default
        // is used if the extra is absent.
        assertTrue(onboarding.getIntent().getBooleanExtra("family_client_creation", false));
    }

    /**
     * Throws if the view is missing or is not a TextView, which fails the calling test at that
     * point.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The bound row of the list whose text view (id) shows the given text. */
    static View rowOf(RecyclerView list, int id, String label) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = AumActivitiesTest.row(list, i);
            if (label.contentEquals(((TextView) row.findViewById(id)).getText())) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + label);
    }
}
