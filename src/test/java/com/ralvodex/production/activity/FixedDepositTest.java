package com.ralvodex.production.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying a fixed deposit: the product's schemes, then the chosen ones to fill in. */
@RunWith(RobolectricTestRunner.class)
public class FixedDepositTest {

    @Test
    public void fdSchemesListedAndChosenOneGoesOn() {
        AppHost.retrofitOnMainThread();
        AppHost.signIn("rahul.sharma@client.example", "Client@123");
        // BuyNewInvestmentDashboard's product tile starts the scheme list with the product's id
        // and name, and ACTION 0.
        Intent intent = new Intent(AppHost.app(), FDBuildWealthActivity.class)
                .putExtra("Category Id", 2).putExtra("Product NAME", "Fixed Deposits").putExtra("ACTION", 0);
        Activity schemes = AppHost.launch(FDBuildWealthActivity.class, intent);
        assertFalse(schemes.isFinishing());
        RecyclerView list = schemes.findViewById(R.id.recycler_view_build_wealth);
        assertTrue("schemes answered", AppHost.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0, 10000));

        list.getChildAt(0).findViewById(R.id.layout_check_box).performClick();
        schemes.findViewById(R.id.card_lyt_continue).performClick();
        Activity buy = AppHost.follow(5000);
        assertTrue(buy instanceof FixedDepositBuySchemesActivity);
        assertFalse(buy.isFinishing());
        RecyclerView chosen = buy.findViewById(R.id.rv_fd_schemes);
        assertTrue(AppHost.waitFor(() -> chosen.getAdapter() != null && chosen.getAdapter().getItemCount() == 1, 5000));
    }
}
