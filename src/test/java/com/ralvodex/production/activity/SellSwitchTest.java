/*
 * Robolectric tests that sell and switch a client's fund holdings through the app's screens, from
 * the order form to the result page. Before each test, pickFolioScheme signs in and opens the
 * other-folio dialog from the dashboard. It fills that dialog through pick, which leaves the dash
 * and folio fields for the tests to use. Each test then presses Sell or Switch, moves from one
 * started activity to the next with AppHost.follow, and asserts each activity's class and shown
 * texts. switchTo and oneTimeAmount hold the shared steps to the switch target page and to a
 * one-time amount entry. The static text helpers flatten view trees into strings for assertions
 * and failure messages.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.model.quickOrderMaster.AMCMaster;
import com.rey.material.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/** Selling and switching a holding, from the client's "other folio" order or the holding's row. */
@RunWith(RobolectricTestRunner.class)
public class SellSwitchTest {

    /**
     * The screen returned by sign-in. Tests use it again after the folio dialog, to reach the
     * holdings list or View order.
     */
    private Activity dash;
    /**
     * The shown dialog that contains the folio-number field; every test starts from it.
     */
    private Dialog folio;

    /** Client 500101 opens "View other folio", names folio 1011223/45 and picks its scheme by search. */
    @Before
    public void pickFolioScheme() {
        AppHost.retrofitOnMainThread();
        dash = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        dash.findViewById(R.id.layout_view_other_folio).performClick();
        // The click may leave several dialogs shown; the loop keeps the one with a txt_folio view,
        // and the last such dialog if more than one has it.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.txt_folio) != null) {
                folio = d;
            }
        }
        // The search prefix must list at least one scheme, or pick's wait for the filter list
        // fails.
        pick("Alpha Mutual Fund", "1011223/45", "Blu");
    }

    /** Names the folio's fund house and number in the dialog, and picks its scheme by search. */
    private void pick(String house, String folioNo, String search) {
        // The fund-house list comes from GetMasterDataForQuickOrder; its first entry is selected.
        Spinner amc = folio.findViewById(R.id.spinner_amc_type);
        // The spinner is filled only after the master data arrives, so this waits for at least one
        // entry before the name lookup.
        assertTrue(AppHost.waitFor(() -> amc.getAdapter() != null && amc.getAdapter().getCount() > 0, 10000));
        // The folio's fund house.
        for (int i = 0; i < amc.getAdapter().getCount(); i++) {
            // Matches on AMCName. If no entry matches, the first entry stays selected; if several
            // match, the last one wins.
            if (house.equals(((AMCMaster) amc.getAdapter().getItem(i)).getAMCName())) {
                amc.setSelection(i);
            }
        }
        // The condition is never true, so the wait simply runs out its 500 limit, which gives the
        // fund-house change time to take effect before the fields are typed.
        AppHost.waitFor(() -> false, 500);
        ((TextView) folio.findViewById(R.id.txt_folio)).setText(folioNo);
        ((TextView) folio.findViewById(R.id.txt_search)).setText(search);
        ListView list = folio.findViewById(R.id.filter_list);
        // Waits for the search to list schemes, then taps the first; getView builds row 0 only so
        // it can be passed to performItemClick.
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 10000));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    @Test
    public void sellOpensWithTheFoliosBank() {
        folio.findViewById(R.id.tvSell).performClick();
        // follow returns the next activity started within the limit, or null if none starts, as
        // switchAboveTheHoldingsValueIsRefused relies on.
        Activity sell = AppHost.follow(10000);
        assertTrue(String.valueOf(sell), sell instanceof SellInvestmentActivity);
        assertFalse(sell.isFinishing());
        // The folio's payout bank, from GetInitialBankDetailsAsPerFolio.
        View bank = sell.findViewById(R.id.layout_bank_details);
        assertTrue(AppHost.waitFor(() -> bank.getVisibility() == View.VISIBLE, 10000));
        // The leading colon and space belong to the shown text.
        assertEquals(": HDFC Bank", ((TextView) sell.findViewById(R.id.txt_bank_name)).getText().toString());
        // The folio was bought in 2021: its gain is long term (GetCapitalGainForSellV2); the info
        // icon opens that line's note and the disclaimer.
        TextView longTerm = sell.findViewById(R.id.tvLongTermText);
        // The pattern matches an empty string or exactly "Rs. 0", so the wait ends only once a
        // nonzero long-term gain is shown.
        assertTrue(AppHost.waitFor(() -> !longTerm.getText().toString().matches("(Rs\\. 0)?"), 10000));
        sell.findViewById(R.id.ivLongTermInfo).performClick();
        // The info icon's dialog is the most recently shown one.
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Units held for more than 1 year.", ((TextView) info.findViewById(R.id.tvNote)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.tvDisclaimer)).getText().toString().startsWith("Capital gains are estimated"));
    }

    /**
     * "Switch" on the folio, or on the holding's row of the client's mutual funds
     * (MutualFundInvestment, which checks the amounts; the folio's switch skips them), then the
     * first scheme QuickSearch offers to switch into.
     */
    private Activity switchTo(boolean holdingRow) {
        // Called on both paths, before any switch request is made.
        AppHost.nameNetworks();
        if (holdingRow) {
            // The folio dialog is dismissed first so that the dashboard's product list underneath
            // can be used.
            folio.dismiss();
            // A one-slot array lets the lambdas assign the list they find; the same slot is reused
            // for the funds list.
            RecyclerView[] list = new RecyclerView[1];
            assertTrue(AppHost.waitFor(() -> (list[0] = dash.findViewById(R.id.rvProductCategory)) != null
                    && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0, 20000));
            // Tapping row 0 of the product list must start the activity that follow returns as
            // funds.
            AumActivitiesTest.row(list[0], 0).performClick();
            Activity funds = AppHost.follow(5000);
            assertTrue(AppHost.waitFor(() -> (list[0] = funds.findViewById(R.id.recycler_view)) != null
                    && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0, 20000));
            View holding = null;
            // Stops at the first row whose name matches exactly; if no row matches, holding stays
            // null and the clicks below fail the test.
            for (int i = 0; holding == null && i < list[0].getAdapter().getItemCount(); i++) {
                TextView name = AumActivitiesTest.row(list[0], i).findViewById(R.id.tv_name);
                if (name != null && "Bluechip Growth Fund - Growth".contentEquals(name.getText())) {
                    holding = AumActivitiesTest.row(list[0], i);
                }
            }
            // The transaction area is clicked before txt_switch, which is looked up inside the
            // same row.
            holding.findViewById(R.id.layout_see_transaction).performClick();
            holding.findViewById(R.id.txt_switch).performClick();
        } else {
            folio.findViewById(R.id.tvSwitch).performClick();
        }
        Activity sw = AppHost.follow(10000);
        assertTrue(String.valueOf(sw), sw instanceof SwitchInvestment);
        assertFalse(sw.isFinishing());
        // The schemes to switch into, from QuickSearch.
        ListView targets = sw.findViewById(R.id.switch_list);
        assertTrue(AppHost.waitFor(() -> targets.getAdapter() != null && targets.getAdapter().getCount() > 0, 10000));
        // Takes the first scheme offered as the switch target.
        targets.performItemClick(targets.getAdapter().getView(0, null, targets), 0, 0);
        Activity to = AppHost.follow(10000);
        // The latest dialog's text is added to the message, so a failure shows any dialog that
        // appeared instead of the next page.
        assertTrue(String.valueOf(to) + dialogText(), to instanceof SwitchToActivity);
        assertFalse(to.isFinishing());
        return to;
    }

    /** Ticks the one-time section alone, picks "amount" and types it. */
    private static void oneTimeAmount(Activity to, String amount) {
        // The recurring section starts ticked, so this first click clears it and the second click
        // ticks the one-time section.
        to.findViewById(R.id.txt_check_recurring_amt).performClick();
        to.findViewById(R.id.txt_check_one_time).performClick();
        // Selects the amount mode rather than all units before typing the amount.
        to.findViewById(R.id.layout_amount_total).performClick();
        ((TextView) to.findViewById(R.id.edt_sip_one_time_amount)).setText(amount);
        to.findViewById(R.id.layout_confirm).performClick();
    }

    @Test
    public void switchOfAnAmountIsPlaced() {
        // Takes the holding-row path, whose amount checks apply.
        Activity to = switchTo(true);
        oneTimeAmount(to, "5000");
        Activity confirm = AppHost.follow(10000);
        assertTrue(String.valueOf(confirm) + dialogText(), confirm instanceof SwitchToConfirmActivity);
        // The typed amount reaches the order.
        assertEquals("Rs. 5000", ((TextView) confirm.findViewById(R.id.txt_amount_value)).getText().toString());
        // Confirming sends the order; the result page opens only after its reply.
        confirm.findViewById(R.id.lyt_confirm).performClick();
        // The result opens once the order's reply is heard.
        Activity result = AppHost.follow(10000);
        assertTrue(String.valueOf(result) + dialogText(), result instanceof SwitchToResultActivity);
        // The result page shows the amount grouped, "Rs. 5,000", where the confirm page showed it
        // as typed.
        assertEquals("Rs. 5,000", ((TextView) result.findViewById(R.id.txt_amount_value)).getText().toString());
        assertTrue(AppHost.texts(result).toString(), AppHost.texts(result).contains("Successful"));
    }

    /** Both sections ticked: each order keeps the amount typed in its own field. */
    @Test
    public void switchOfBothSectionsKeepsEachAmount() {
        Activity to = switchTo(true);
        to.findViewById(R.id.txt_check_one_time).performClick();
        to.findViewById(R.id.layout_amount_total).performClick();
        ((TextView) to.findViewById(R.id.edt_sip_one_time_amount)).setText("5000");
        // The recurring amount mode is tapped only if it is not already selected, so it ends up
        // selected either way.
        if (!to.findViewById(R.id.txt_amount_recurring_total).isSelected()) {
            to.findViewById(R.id.layout_amount_recurring_total).performClick();
        }
        ((TextView) to.findViewById(R.id.edt_recurring_amount)).setText("3000");
        to.findViewById(R.id.layout_confirm).performClick();
        Activity confirm = AppHost.follow(10000);
        assertTrue(String.valueOf(confirm) + dialogText(), confirm instanceof SwitchToConfirmActivity);
        assertEquals("Rs. 5000", ((TextView) confirm.findViewById(R.id.txt_amount_value)).getText().toString());
        // Each order keeps its own field's amount. The one-time amount shows as typed, and the
        // recurring one shows grouped as "Rs. 3,000".
        assertEquals("Rs. 3,000", ((TextView) confirm.findViewById(R.id.txt_recurring_amount)).getText().toString());
    }

    /** The user leaves the confirm page for the home screen while the order is on its way, and comes back. */
    @Test
    public void switchResultOpensAfterLeavingTheConfirmPage() {
        Activity to = switchTo(true);
        oneTimeAmount(to, "5000");
        Activity confirm = AppHost.follow(10000);
        assertTrue(String.valueOf(confirm) + dialogText(), confirm instanceof SwitchToConfirmActivity);
        confirm.findViewById(R.id.lyt_confirm).performClick();
        // Instrumentation drives the lifecycle by hand while the order is on its way. It pauses
        // and stops the confirm page and lets a never-true wait run its 3000 limit. It then
        // restarts, starts and resumes the page, in the same order Android uses.
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(confirm);
        host.callActivityOnStop(confirm);
        AppHost.waitFor(() -> false, 3000);
        host.callActivityOnRestart(confirm);
        host.callActivityOnStart(confirm);
        host.callActivityOnResume(confirm);
        // The result page must still open once the confirm page is back in front.
        Activity result = AppHost.follow(10000);
        assertTrue(String.valueOf(result) + dialogText(), result instanceof SwitchToResultActivity);
    }

    /** A device whose language writes decimals with a comma. */
    @Test
    public void switchResultOpensWhereDecimalsTakeAComma() {
        // The default locale is kept so the finally block restores it for later tests, even when
        // an assertion fails.
        Locale before = Locale.getDefault();
        // Under GERMANY, numbers are formatted with a comma as the decimal mark; the whole amount
        // path must still reach a successful result.
        Locale.setDefault(Locale.GERMANY);
        try {
            // Takes the folio path, which skips the holding's amount checks.
            Activity to = switchTo(false);
            oneTimeAmount(to, "5000");
            Activity confirm = AppHost.follow(10000);
            assertTrue(String.valueOf(confirm) + dialogText(), confirm instanceof SwitchToConfirmActivity);
            confirm.findViewById(R.id.lyt_confirm).performClick();
            Activity result = AppHost.follow(10000);
            assertTrue(String.valueOf(result) + dialogText(), result instanceof SwitchToResultActivity);
            assertTrue(AppHost.texts(result).toString(), AppHost.texts(result).contains("Successful"));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void switchAboveTheHoldingsValueIsRefused() {
        Activity to = switchTo(true);
        // 99999999 is above the holding's value, so the refusal text must show in a dialog, and no
        // activity may start within 1000.
        oneTimeAmount(to, "99999999");
        assertTrue(dialogText(), dialogShows(to.getString(R.string.amount_greater_than_current)));
        assertTrue(AppHost.follow(1000) == null);
    }

    @Test
    public void switchOfAllUnitsIsPlaced() {
        Activity to = switchTo(false);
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
        // The order number changes from run to run, so only its digits are matched.
        assertTrue(AppHost.texts(result).stream().anyMatch(t -> t.matches("Switch order \\d+ placed successfully\\.")));
    }

    @Test
    public void sellOfAnAmountIsPlaced() {
        // Called before the sell request, as switchTo does before a switch.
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
        // The order number changes from run to run, so only its digits are matched.
        assertTrue(AppHost.texts(result).stream().anyMatch(t -> t.matches("Order \\d+ placed successfully\\.")));
    }

    /**
     * A sale of all units (of his Liquid Fund, which no other test sells) is listed in View order
     * as a redemption of all units, with no payment.
     */
    @Test
    public void sellOfAllUnitsIsListedAsAllUnits() {
        AppHost.nameNetworks();
        // Picks the folio again with another fund house, folio and search, replacing the choice
        // made in setup.
        pick("Beta Asset Management", "2044556/12", "Liq");
        folio.findViewById(R.id.tvSell).performClick();
        Activity sell = AppHost.follow(10000);
        sell.findViewById(R.id.txt_check_one_time).performClick();
        // Selects all units instead of an amount, so no amount is typed.
        sell.findViewById(R.id.layout_all_unit).performClick();
        sell.findViewById(R.id.layout_confirm).performClick();
        Activity confirm = AppHost.follow(10000);
        assertTrue(String.valueOf(confirm) + dialogText(), confirm instanceof SellInvestmentConfirmActivity);
        confirm.findViewById(R.id.lyt_confirm).performClick();
        Activity result = AppHost.follow(10000);
        String no = AppHost.texts(result).stream().filter(t -> t.matches("Order \\d+ placed successfully\\."))
                .findFirst().get().replaceAll("\\D", "");
        // The order number is the success text with all non-digits removed; "Order 123 placed
        // successfully." gives 123. It finds this order's row among those opened from dash.
        View order = PaymentTest.row(PaymentTest.orders(dash), no);
        assertEquals("Redeem", FamilyDashboardTest.text(order, R.id.txt_order_type));
        // A redemption row shows no payment status.
        assertFalse(order.findViewById(R.id.llPaymentStatus).isShown());
        // The amount area's texts are joined with '|': "All units" followed by two empty texts.
        assertEquals("All units||", texts((View) order.findViewById(R.id.txt_amount_units).getParent()));
    }

    /**
     * A sale of Rs. 20000 or more asks first why (GetReedemptionQuestionaire); the reason's
     * options follow, and "Redeem anyway" goes on to the confirm page with the amount.
     */
    @Test
    public void largeSaleAsksWhyFirst() {
        AppHost.nameNetworks();
        folio.findViewById(R.id.tvSell).performClick();
        Activity sell = AppHost.follow(10000);
        sell.findViewById(R.id.txt_check_one_time).performClick();
        sell.findViewById(R.id.layout_amount_total).performClick();
        ((TextView) sell.findViewById(R.id.edt_sip_one_time_amount)).setText("30000");
        sell.findViewById(R.id.layout_confirm).performClick();
        Dialog[] ask = new Dialog[1];
        // 30000 is at or above the 20000 mark, so submitting must open the questionnaire dialog
        // instead of the confirm page; the wait ends when that dialog is showing.
        assertTrue(AppHost.waitFor(() -> (ask[0] = ShadowDialog.getLatestDialog()) != null
                && ask[0].findViewById(R.id.rview_installment) != null && ask[0].isShowing(), 10000));
        ListView reasons = ask[0].findViewById(R.id.rview_installment);
        // Row 1 of the reason list, built only so its text can be read and clicked.
        View reason = reasons.getAdapter().getView(1, null, reasons);
        TextView why = reason.findViewById(R.id.row_spn_tv);
        assertEquals("I am not happy with the returns", why.getText().toString());
        // Step one asks why, its reasons above Next; the options wait for step two.
        TextView next = ask[0].findViewById(R.id.btn_que_submit);
        assertEquals("Next", next.getText().toString());
        assertTrue(next.isShown() && texts(ask[0].findViewById(R.id.ll_sell_scr1)).startsWith("Why do you want to sell?|"));
        assertFalse(ask[0].findViewById(R.id.ll_sell_scr2).isShown());
        // Choosing a reason and then pressing Next must reveal step two with its explanation and
        // options.
        why.performClick();
        next.performClick();
        assertEquals(View.VISIBLE, ask[0].findViewById(R.id.ll_sell_scr2).getVisibility());
        assertTrue(((TextView) ask[0].findViewById(R.id.tvSelectClient)).getText().toString().startsWith("Returns of equity funds"));
        ListView options = ask[0].findViewById(R.id.rview_installment_screen2);
        // Step two offers three options, and the third (index 2) is "Redeem anyway".
        assertEquals(3, options.getAdapter().getCount());
        View redeem = options.getAdapter().getView(2, null, options);
        assertEquals("Redeem anyway", ((TextView) redeem.findViewById(R.id.btnOption)).getText().toString());
        // Picking it continues to the confirm page, which shows the amount grouped.
        options.performItemClick(redeem, 2, 2);
        Activity confirm = AppHost.follow(10000);
        assertTrue(String.valueOf(confirm) + dialogText(), confirm instanceof SellInvestmentConfirmActivity);
        assertEquals("Rs. 30,000", ((TextView) confirm.findViewById(R.id.txt_amount_value)).getText().toString());
    }

    /** Whether a shown dialog holds the text. */
    static boolean dialogShows(String text) {
        // Checks every dialog shown so far, not only the latest one, and returns true at the first
        // whose flattened texts contain the string.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (texts(d.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The latest dialog's flattened text, for failure messages; it is empty when no dialog has
     * been shown.
     */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? "" : texts(d.getWindow().getDecorView());
    }

    /** The texts of the view and the views in it, each followed by '|'. */
    static String texts(View v) {
        // Walks the tree depth first and writes a view's own text before its children's texts. A
        // group holding TextViews A and B gives "A|B|", and a tree with no TextView gives an empty
        // string.
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
