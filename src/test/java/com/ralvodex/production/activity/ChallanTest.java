package com.ralvodex.production.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A referrer generates a challan for a client's unpaid order from the order list. */
@RunWith(RobolectricTestRunner.class)
public class ChallanTest {

    @Before
    public void setUp() {
        AppHost.retrofitOnMainThread();
    }

    @Test
    public void unpaidOrderOpensChallanWithBanksAndOrders() {
        Activity dashboard = AppHost.signIn("neha.kapoor@partner.example", "Ref@12345");
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_view_order));
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppHost.waitFor(() -> (list[0] = dashboard.findViewById(R.id.viewOrderList)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0, 20000));
        RecyclerView orders = list[0];
        View challan = null;
        for (int i = 0; challan == null && i < orders.getAdapter().getItemCount(); i++) {
            // Date headers stand between the order rows.
            View payment = AumActivitiesTest.row(orders, i).findViewById(R.id.ll_vieworder_item_payment_container);
            if (payment != null && payment.getVisibility() == View.VISIBLE) {
                challan = AumActivitiesTest.row(orders, i).findViewById(R.id.tv_view_generate_challan);
            }
        }
        assertTrue("an unpaid order", challan != null);
        challan.performClick();

        Activity create = AppHost.follow(5000);
        assertTrue(create instanceof CreateChallanActivity);
        assertFalse(create.isFinishing());
        // GetChallanDetail fills the deposit banks and the client's unpaid orders.
        com.rey.material.widget.Spinner banks = create.findViewById(R.id.spinner_bank_list);
        RecyclerView unpaid = create.findViewById(R.id.rv_Challan);
        assertTrue(AppHost.waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getCount() > 0
                && unpaid.getAdapter() != null && unpaid.getAdapter().getItemCount() > 0, 20000));
    }
}
