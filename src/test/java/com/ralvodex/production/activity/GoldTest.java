package com.ralvodex.production.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A client buys digital gold; without a gold profile he is sent to fill his details first. */
@RunWith(RobolectricTestRunner.class)
public class GoldTest {

    @Before
    public void setUp() {
        AppHost.retrofitOnMainThread();
        AppHost.nameNetworks();
    }

    @Test
    public void buyGoldShowsTheRateAndAsksForCustomerDetails() {
        Activity dashboard = AppHost.signIn("priya.sharma@client.example", "Client@456");
        assertNotNull(dashboard);
        // As InvestmentCategoryWise builds it for "buy" on the digital gold product (id 10).
        Intent intent = new Intent(dashboard, DigitalGoldStepsActivity.class);
        intent.putExtra("Category Id", 10);
        intent.putExtra("Product NAME", "DIGITAL GOLD");
        intent.putExtra("IsBuy", true);
        Activity steps = AppHost.launch(DigitalGoldStepsActivity.class, intent);
        assertFalse(steps.isFinishing());
        // GetWorkFlowSteps gives the two steps; the first asks BuyDigitalGold for the scheme.
        ViewPager pager = steps.findViewById(R.id.view_pager);
        assertTrue(AppHost.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2, 20000));
        assertTrue(AppHost.waitFor(() -> {
            TextView name = steps.findViewById(R.id.txt_scheme_name_digital_gold);
            return name != null && name.getText().length() > 0;
        }, 20000));

        ((TextView) steps.findViewById(R.id.edt_amount_units)).setText("1000");
        AppHost.waitFor(() -> false, 1100);
        // Priya has no gold profile yet: CreateProfile answers and her details are asked for.
        steps.findViewById(R.id.card_lyt_buy_now).performClick();
        Activity details = AppHost.follow(20000);
        assertTrue(String.valueOf(details), details instanceof CustomerDetailsActivity);
        assertFalse(details.isFinishing());
    }
}
