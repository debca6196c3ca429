/*
 * Buys fixed-income products from the buy dashboard, which is launched directly after sign-in. For
 * each product, a table row gives the tile label, the product's own scheme-name and tick-box view
 * ids, and the expected first scheme. The loop clicks the tile and checks the first listed scheme,
 * ticks it and continues, then checks the order screen shows exactly that scheme. It finishes both
 * screens before the next tile is clicked. A second test checks that an unrated deposit sits among
 * three listed schemes with a blank rating.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Buying a fixed deposit or another fixed-income product (FD, P2P, NPS, bonds, capital-gain
 * bonds): the product's schemes, then the chosen ones to fill in. Each product has its own rows.
 */
@RunWith(RobolectricTestRunner.class)
public class FixedDepositTest {

    @Test
    public void schemesOfEachProductListedAndChosenOneGoesOn() {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        // The buy dashboard's product tiles (GetProductCategoryMaster).
        Activity buy = AppHost.launch(BuyNewInvestmentDashboard.class, new Intent(dashboard, BuyNewInvestmentDashboard.class));
        RecyclerView tiles = buy.findViewById(R.id.rv_product_categoryList);
        assertTrue(AppHost.waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0, 20000));
        // The tile's name, the row's name and tick box, the product's first scheme.
        Object[][] products = {
                {"Fixed Deposits", R.id.txt_scheme_name, R.id.layout_check_box, "Shriram Finance FD"},
                {"Peer to Peer", R.id.txt_scheme_name_p2p, R.id.layout_check_box_p2p, "P2P Lending Pool"},
                {"NPS", R.id.txt_scheme_name_nps, R.id.layout_check_box_nps, "NPS Tier I - Auto Choice"},
                {"Bonds", R.id.txt_scheme_name_bond, R.id.layout_check_box_bond, "PFC Taxable Bond 2031"},
                {"Capital Gain Bonds", R.id.txt_scheme_name_cgb, R.id.layout_check_box_cgb, "REC 54EC Capital Gain Bond"},
        };
        // p[0] is the tile label, p[1] the scheme-name view id, p[2] the tick-box view id and p[3]
        // the expected first scheme; the ids are unboxed with an (int) cast.
        for (Object[] p : products) {
            FamilyDashboardTest.rowOf(tiles, R.id.btn_common, (String) p[0]).findViewById(R.id.btn_common).performClick();
            Activity schemes = AppHost.follow(5000);
            assertTrue(p[0] + ": " + schemes, schemes instanceof FDBuildWealthActivity);
            assertFalse(schemes.isFinishing());
            RecyclerView list = schemes.findViewById(R.id.recycler_view_build_wealth);
            // getChildCount counts laid-out rows, not adapter items, so row 0 must actually be on
            // screen before it is read.
            assertTrue(p[0] + " schemes answered", AppHost.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0, 10000));
            TextView name = list.getChildAt(0).findViewById((int) p[1]);
            assertEquals(p[3], name.getText().toString());

            // Ticks only the first scheme before Continue, so the order screen should carry just
            // that one.
            list.getChildAt(0).findViewById((int) p[2]).performClick();
            schemes.findViewById(R.id.card_lyt_continue).performClick();
            Activity order = AppHost.follow(5000);
            assertTrue(p[0] + ": " + order, order instanceof FixedDepositBuySchemesActivity);
            assertFalse(order.isFinishing());
            RecyclerView chosen = order.findViewById(R.id.rv_fd_schemes);
            // Exactly one laid-out row is expected, the ticked scheme, shown with the same name
            // view id as on the list.
            assertTrue(AppHost.waitFor(() -> chosen.getAdapter() != null && chosen.getChildCount() == 1, 5000));
            assertEquals(p[3], ((TextView) chosen.getChildAt(0).findViewById((int) p[1])).getText().toString());
            // Closes the order screen and the schemes screen, so the next product's tile is
            // clicked from the buy dashboard.
            order.finish();
            schemes.finish();
        }
    }

    /** A deposit no agency rates (empty rating) is listed beside the rated ones, its rating left blank. */
    @Test
    public void unratedDepositListedBesideRatedOnes() {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        Activity buy = AppHost.launch(BuyNewInvestmentDashboard.class, new Intent(dashboard, BuyNewInvestmentDashboard.class));
        RecyclerView tiles = buy.findViewById(R.id.rv_product_categoryList);
        assertTrue(AppHost.waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0, 20000));
        FamilyDashboardTest.rowOf(tiles, R.id.btn_common, "Fixed Deposits").findViewById(R.id.btn_common).performClick();
        Activity schemes = AppHost.follow(5000);
        RecyclerView list = schemes.findViewById(R.id.recycler_view_build_wealth);
        // The Fixed Deposits list must hold three schemes, the unrated one among them.
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10000));
        View unrated = FamilyDashboardTest.rowOf(list, R.id.txt_scheme_name, "Sundaram Home Finance FD");
        // The rating text of the unrated scheme is empty, not filled with a placeholder.
        assertEquals("", FamilyDashboardTest.text(unrated, R.id.tv_rating_text));
    }
}
