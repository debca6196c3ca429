/*
 * Robolectric tests that open three screens straight from hand-built intents, each after the
 * set-up that screen needs. The FD results test must run its steps in order: it drives the FD
 * scheme list to tick one deposit, copies SchemeListManager's selection, and passes that copy to
 * the results screen as the "list" extra. The family dashboard test signs in first and then polls,
 * because its summary figures arrive after launch.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.model.SchemeListManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Screens nothing in the code starts; each opens on the extras it reads itself, after a real
 * sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    @Test
    public void fdResultsListTheChosenDeposits() {
        // Asserting a non-null result stops the test here if sign-in fails, so the failure does
        // not show up later as an empty scheme list.
        assertNotNull(AppHost.signIn("rahul.sharma@client.example", "Client@123"));
        // The deposits come from the FD scheme list as a client chooses them there.
        Intent intent = new Intent(AppHost.app(), FDBuildWealthActivity.class)
                .putExtra("Category Id", 2).putExtra("Product NAME", "Fixed Deposits").putExtra("ACTION", 0);
        Activity schemes = AppHost.launch(FDBuildWealthActivity.class, intent);
        RecyclerView list = schemes.findViewById(R.id.recycler_view_build_wealth);
        // The rows fill in asynchronously, so the test waits up to 10 s for an adapter and at
        // least one laid-out child before it clicks the first row's checkbox.
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0, 10000));
        list.getChildAt(0).findViewById(R.id.layout_check_box).performClick();
        schemes.findViewById(R.id.card_lyt_continue).performClick();
        // putParcelableArrayListExtra takes an ArrayList, so the manager's selection is copied
        // into one; exactly one entry is expected because only the first row was ticked.
        ArrayList<FD_Scheme> chosen = new ArrayList<>(SchemeListManager.getSelectedSchemeList1());
        assertEquals(1, chosen.size());

        Activity results = AppHost.launch(FDPurchaseResultsActivity.class,
                new Intent(AppHost.app(), FDPurchaseResultsActivity.class).putParcelableArrayListExtra("list", chosen));
        // isFinishing staying false shows the screen accepted the list extra and did not close at
        // once.
        assertFalse(results.isFinishing());
        RecyclerView rows = results.findViewById(R.id.rv_purchase_status);
        // AumActivitiesTest.row reaches row 0 of the results list; the scheme name shown there
        // must equal the base name of the deposit that was passed in.
        TextView name = AumActivitiesTest.row(rows, 0).findViewById(R.id.tv_scheme_name);
        assertEquals(chosen.get(0).getSchemeBaseName(), name.getText().toString());
    }

    @Test
    public void filterInvestmentsClosesFromItsArrow() {
        // No sign-in is done here: the filter screen opens on an empty intent, and only its back
        // arrow is exercised.
        Activity filter = AppHost.launch(FilterInvestments.class, new Intent(AppHost.app(), FilterInvestments.class));
        assertFalse(filter.isFinishing());
        filter.findViewById(R.id.back_arrow_img).performClick();
        assertTrue(filter.isFinishing());
    }

    @Test
    public void familyDashboardShowsTheFamilyAndItsMembers() {
        assertNotNull(AppHost.signIn("rahul.sharma@client.example", "Client@123"));
        // USERID is the family member's client code, as InvestmentActivity stores it for the family tab.
        Activity family = AppHost.launch(FamilyDashboard_Activity.class,
                new Intent(AppHost.app(), FamilyDashboard_Activity.class).putExtra("USERID", "500101"));
        assertFalse(family.isFinishing());
        TextView profit = family.findViewById(R.id.tv_familysummary_totalProfit);
        // GetFamilyDashboardSummary fills the family's figures.
        assertTrue(AppHost.waitFor(() -> profit.getText().toString().matches("Total Profit = Rs\\. -?[0-9,.]+"), 10000));
        assertTrue(((TextView) family.findViewById(R.id.tv_familysummary_totalInvestment)).getText().toString().matches("Rs\\. [0-9,.]+"));
        // The member-wise and scheme-wise pages, which the hosts of the fragment twin load on demand.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) family.findViewById(R.id.vp_family_dashboard)).getAdapter().getCount());
    }
}
