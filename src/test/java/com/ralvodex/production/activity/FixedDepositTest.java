package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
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
        AppHost.signIn("rahul.sharma@client.example", "Client@123");
        // Product id, the tile's name, the row's name and tick box, the product's first scheme.
        Object[][] products = {
                {2, "Fixed Deposits", R.id.txt_scheme_name, R.id.layout_check_box, "Shriram Finance FD"},
                {4, "Peer to Peer", R.id.txt_scheme_name_p2p, R.id.layout_check_box_p2p, "P2P Lending Pool"},
                {6, "NPS", R.id.txt_scheme_name_nps, R.id.layout_check_box_nps, "NPS Tier I - Auto Choice"},
                {7, "Bonds", R.id.txt_scheme_name_bond, R.id.layout_check_box_bond, "PFC Taxable Bond 2031"},
                {8, "Capital Gain Bonds", R.id.txt_scheme_name_cgb, R.id.layout_check_box_cgb, "REC 54EC Capital Gain Bond"},
        };
        for (Object[] p : products) {
            // BuyNewInvestmentDashboard's product tile starts the scheme list with the product's
            // id and name, and ACTION 0.
            Intent intent = new Intent(AppHost.app(), FDBuildWealthActivity.class)
                    .putExtra("Category Id", (int) p[0]).putExtra("Product NAME", (String) p[1]).putExtra("ACTION", 0);
            Activity schemes = AppHost.launch(FDBuildWealthActivity.class, intent);
            assertFalse(schemes.isFinishing());
            RecyclerView list = schemes.findViewById(R.id.recycler_view_build_wealth);
            assertTrue(p[1] + " schemes answered", AppHost.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0, 10000));
            TextView name = list.getChildAt(0).findViewById((int) p[2]);
            assertEquals(p[4], name.getText().toString());

            list.getChildAt(0).findViewById((int) p[3]).performClick();
            schemes.findViewById(R.id.card_lyt_continue).performClick();
            Activity buy = AppHost.follow(5000);
            assertTrue(p[1] + ": " + buy, buy instanceof FixedDepositBuySchemesActivity);
            assertFalse(buy.isFinishing());
            RecyclerView chosen = buy.findViewById(R.id.rv_fd_schemes);
            assertTrue(AppHost.waitFor(() -> chosen.getAdapter() != null && chosen.getChildCount() == 1, 5000));
            assertEquals(p[4], ((TextView) chosen.getChildAt(0).findViewById((int) p[2])).getText().toString());
            buy.finish();
            schemes.finish();
        }
    }
}
