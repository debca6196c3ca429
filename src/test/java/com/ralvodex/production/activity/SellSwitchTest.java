package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.model.quickOrderMaster.AMCMaster;
import com.rey.material.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Selling and switching a holding (J22, J23), started from the client's "other folio" order. */
@RunWith(RobolectricTestRunner.class)
public class SellSwitchTest {

    private Dialog folio;

    /** Client 500101 opens "View other folio", names folio 1011223/45 and picks its scheme by search. */
    @Before
    public void pickFolioScheme() {
        AppHost.retrofitOnMainThread();
        Activity dash = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        dash.findViewById(R.id.layout_view_other_folio).performClick();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.txt_folio) != null) {
                folio = d;
            }
        }
        // The fund-house list comes from GetMasterDataForQuickOrder; its first entry is selected.
        Spinner amc = folio.findViewById(R.id.spinner_amc_type);
        assertTrue(AppHost.waitFor(() -> amc.getAdapter() != null && amc.getAdapter().getCount() > 0, 10000));
        // The folio's fund house.
        for (int i = 0; i < amc.getAdapter().getCount(); i++) {
            if ("Alpha Mutual Fund".equals(((AMCMaster) amc.getAdapter().getItem(i)).getAMCName())) {
                amc.setSelection(i);
            }
        }
        AppHost.waitFor(() -> false, 500);
        ((TextView) folio.findViewById(R.id.txt_folio)).setText("1011223/45");
        ((TextView) folio.findViewById(R.id.txt_search)).setText("Blu");
        ListView list = folio.findViewById(R.id.filter_list);
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 10000));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    @Test
    public void sellOpensWithTheFoliosBank() {
        folio.findViewById(R.id.tvSell).performClick();
        Activity sell = AppHost.follow(10000);
        assertTrue(String.valueOf(sell), sell instanceof SellInvestmentActivity);
        assertFalse(sell.isFinishing());
        // The folio's payout bank, from GetInitialBankDetailsAsPerFolio.
        View bank = sell.findViewById(R.id.layout_bank_details);
        assertTrue(AppHost.waitFor(() -> bank.getVisibility() == View.VISIBLE, 10000));
        assertEquals(": HDFC Bank", ((TextView) sell.findViewById(R.id.txt_bank_name)).getText().toString());
    }

    @Test
    public void switchOfAllUnitsIsPlaced() {
        AppHost.nameNetworks();
        folio.findViewById(R.id.tvSwitch).performClick();
        Activity sw = AppHost.follow(10000);
        assertTrue(String.valueOf(sw), sw instanceof SwitchInvestment);
        assertFalse(sw.isFinishing());
        // The schemes to switch into, from QuickSearch.
        ListView targets = sw.findViewById(R.id.switch_list);
        assertTrue(AppHost.waitFor(() -> targets.getAdapter() != null && targets.getAdapter().getCount() > 0, 10000));
        targets.performItemClick(targets.getAdapter().getView(0, null, targets), 0, 0);
        Activity to = AppHost.follow(10000);
        assertTrue(String.valueOf(to) + dialogText(), to instanceof SwitchToActivity);
        assertFalse(to.isFinishing());
        // The switch section starts ticked; switch all units of the folio.
        if (!to.findViewById(R.id.txt_all_recurring_units).isSelected()) {
            to.findViewById(R.id.layout_all_unit_recurring).performClick();
        }
        to.findViewById(R.id.layout_confirm).performClick();
        Activity confirm = AppHost.follow(10000);
        assertTrue(String.valueOf(confirm) + dialogText(), confirm instanceof SwitchToConfirmActivity);
        assertFalse(confirm.isFinishing());
        confirm.findViewById(R.id.lyt_confirm).performClick();
        Activity result = AppHost.follow(10000);
        assertTrue(String.valueOf(result) + dialogText(), result instanceof SwitchToResultActivity);
        assertFalse(result.isFinishing());
        assertTrue(AppHost.texts(result).toString(), AppHost.texts(result).contains("Successful"));
        assertTrue(AppHost.texts(result).stream().anyMatch(t -> t.matches("Switch order \\d+ placed successfully\\.")));
    }

    @Test
    public void sellOfAnAmountIsPlaced() {
        AppHost.nameNetworks();
        folio.findViewById(R.id.tvSell).performClick();
        Activity sell = AppHost.follow(10000);
        sell.findViewById(R.id.txt_check_one_time).performClick();
        sell.findViewById(R.id.layout_amount_total).performClick();
        ((TextView) sell.findViewById(R.id.edt_sip_one_time_amount)).setText("5000");
        sell.findViewById(R.id.layout_confirm).performClick();
        Activity confirm = AppHost.follow(10000);
        assertTrue(String.valueOf(confirm) + dialogText(), confirm instanceof SellInvestmentConfirmActivity);
        assertFalse(confirm.isFinishing());
        // Confirming places the redemption; the answer opens the result page.
        confirm.findViewById(R.id.lyt_confirm).performClick();
        Activity result = AppHost.follow(10000);
        assertTrue(String.valueOf(result) + dialogText(), result instanceof SellResultPageActivity);
        assertFalse(result.isFinishing());
        assertTrue(AppHost.texts(result).toString(), AppHost.texts(result).contains("Successful"));
        assertTrue(AppHost.texts(result).stream().anyMatch(t -> t.matches("Order \\d+ placed successfully\\.")));
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        StringBuilder b = new StringBuilder();
        collect(d == null ? null : d.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), b);
    }
}
