package com.ralvodex.production.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A client picks what to invest in and fills the order. */
@RunWith(RobolectricTestRunner.class)
public class BuyFlowTest {

    private Activity dashboard;

    @Before
    public void signIn() {
        AppHost.retrofitOnMainThread();
        AppHost.nameNetworks();
        dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        assertNotNull(dashboard);
    }

    @Test
    public void buyMoreCategoryOpensItsSchemes() {
        // As InvestmentCategoryWise builds it for the client's "buy more" on a product other than gold.
        Activity buy = AppHost.launch(BuyNewInvestmentDashboard.class, new Intent(dashboard, BuyNewInvestmentDashboard.class));
        assertFalse(buy.isFinishing());
        GridView categories = buy.findViewById(R.id.grid_view_image_text);
        assertTrue(AppHost.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() > 0, 20000));
        categories.performItemClick(null, 0, 0);

        Activity wealth = AppHost.follow(5000);
        assertTrue(String.valueOf(wealth), wealth instanceof BuildWealthActivity);
        assertFalse(wealth.isFinishing());
        RecyclerView schemes = wealth.findViewById(R.id.recycler_view_build_wealth);
        assertTrue(AppHost.waitFor(() -> schemes.getAdapter() != null && schemes.getAdapter().getItemCount() > 0, 20000));

        ((CompoundButton) AumActivitiesTest.row(schemes, 0).findViewById(R.id.checkbox_scheme)).setChecked(true);
        wealth.findViewById(R.id.card_lyt_continue).performClick();
        // BuyMoreForMultipleSchemes_V1 gives the chosen scheme's order options.
        Activity order = AppHost.follow(20000);
        assertTrue(String.valueOf(order), order instanceof BuyInvestmentsActivity);
        assertFalse(order.isFinishing());

        // The SIP instalment date opens the calendar of the scheme's allowed dates.
        RecyclerView rows = order.findViewById(R.id.recycler_view_buy_investments);
        assertTrue(AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 20000));
        AumActivitiesTest.row(rows, 0).findViewById(R.id.txt_installment_date).performClick();
        Activity calendar = AppHost.follow(5000);
        assertTrue(String.valueOf(calendar), calendar instanceof CalendarView);
        assertFalse(calendar.isFinishing());
        assertTrue(((TextView) calendar.findViewById(R.id.currentMonth1)).getText().length() > 0);
    }

    @Test
    public void quickOrderOffersTheAdvancedSearch() {
        // As InvestmentCategoryWise builds it for the client's "buy more".
        Activity buy = AppHost.launch(BuyNewInvestmentDashboard.class, new Intent(dashboard, BuyNewInvestmentDashboard.class));
        GridView categories = buy.findViewById(R.id.grid_view_image_text);
        assertTrue(AppHost.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() > 0, 20000));
        buy.findViewById(R.id.quick_order).performClick();
        // GetMasterDataForQuickOrder fills the quick order's lists.
        Activity quick = AppHost.follow(20000);
        assertTrue(String.valueOf(quick), quick instanceof QuickOrderActivity);
        quick.findViewById(R.id.layout_advance_layout).performClick();
        Activity advance = AppHost.follow(5000);
        assertTrue(String.valueOf(advance), advance instanceof AdvanceSearch);
        assertFalse(advance.isFinishing());
        assertNotNull(advance.findViewById(R.id.spinner_equity_fund));
    }
}
