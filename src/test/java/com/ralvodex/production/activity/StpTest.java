/*
 * Walks a client, and a partner acting for a client, from a holding's STP button to an order. The
 * path runs through the target-scheme search, the transfer form, the confirm screen and the result
 * screen. Other tests check the form's amount and instalment checks, and the STP row in the order
 * list. stpForm drives the shared part: portfolio, first product category, first holding with an
 * STP button, first search entry other than the source scheme, and a form whose frequencies have
 * loaded. Each test then picks the last installment date, enters amount and instalment count, and
 * clicks btn_search. The row, list and text helpers come from other test classes in this package.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.model.quickSearch.SchemeList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A client sets up a systematic transfer (STP) from a mutual-fund holding. */
@RunWith(RobolectricTestRunner.class)
public class StpTest {

    @Before
    public void setUp() {
        AppHost.retrofitOnMainThread();
        AppHost.nameNetworks();
    }

    @Test
    public void stpFromAHoldingPicksTheTargetScheme() {
        ABCActivityInvestment investment = stpForm();
        com.rey.material.widget.Spinner dates = investment.findViewById(R.id.spinner_installment_date);
        // Every test picks the last listed installment date, so a date is chosen whatever the
        // list's length.
        dates.setSelection(dates.getAdapter().getCount() - 1);
        ((TextView) investment.findViewById(R.id.edt_transfer_amount)).setText("1000");
        ((TextView) investment.findViewById(R.id.edit_number_of_installment)).setText("24");
        investment.findViewById(R.id.btn_search).performClick();
        Activity confirm = AppHost.follow(5000);
        // The latest toast is added to the failure text, so a rejected form shows why it did not
        // reach the confirm screen.
        assertTrue(String.valueOf(confirm) + " " + ShadowToast.getTextOfLatestToast(), confirm instanceof ABCConfirmInvestment);
        assertFalse(confirm.isFinishing());

        // For a client's own STP the confirm click submits directly; the partner test below must
        // pass an OTP first.
        confirm.findViewById(R.id.lyt_confirm).performClick();
        Activity result = AppHost.follow(20000);
        assertTrue(String.valueOf(result), result instanceof ABCResultActivity);
        assertFalse(result.isFinishing());
        // txt_failed carries the outcome text on success as well, so "Successful" is read from it.
        assertEquals("Successful", ((TextView) result.findViewById(R.id.txt_failed)).getText().toString());

        // His order list shows the STP with the scheme it transfers to.
        Activity home = AppHost.launch(DashBoardActivity.class, new android.content.Intent(AppHost.app(), DashBoardActivity.class));
        // A fresh dashboard is launched so its order list is loaded after the STP was placed;
        // PaymentTest.orders returns that list's RecyclerView.
        RecyclerView orders = PaymentTest.orders(home);
        View stp = null;
        // Scans rows until the first one whose txt_order_type reads STP. Rows without that view
        // give null and are passed over, and the loop stops once stp is set.
        for (int i = 0; stp == null && i < orders.getAdapter().getItemCount(); i++) {
            TextView type = AumActivitiesTest.row(orders, i).findViewById(R.id.txt_order_type);
            stp = type != null && "STP".contentEquals(type.getText()) ? AumActivitiesTest.row(orders, i) : null;
        }
        assertNotNull(stp);
        assertTrue(stp.findViewById(R.id.txtToScheme).isShown());
        // The target scheme shown must be the one picked in stpForm's search.
        assertEquals("Emerging Midcap Fund - Growth", FamilyDashboardTest.text(stp, R.id.txtToScheme));
    }

    @Test
    public void stpFormHoldsTheAmountWithinTheHoldingAndTheSchemesMinimums() {
        ABCActivityInvestment investment = stpForm();
        com.rey.material.widget.Spinner dates = investment.findViewById(R.id.spinner_installment_date);
        dates.setSelection(dates.getAdapter().getCount() - 1);
        TextView amount = investment.findViewById(R.id.edt_transfer_amount);
        TextView instalments = investment.findViewById(R.id.edit_number_of_installment);
        // The instalment count is valid from the start, so only the amount fails in the first two
        // checks.
        instalments.setText("24");
        // More than the holding is worth: with its free (unlocked) units shown, more than they are worth.
        amount.setText("99999999");
        investment.findViewById(R.id.btn_search).performClick();
        // The visibility of ll_free_units decides which rule applies. When free units are shown,
        // the message begins with elss_reedeem_amounts_validation formatted with an empty
        // argument. Otherwise it must equal valid_stp_amount.
        boolean free = investment.findViewById(R.id.ll_free_units).getVisibility() == View.VISIBLE;
        // closeMessage dismisses the dialog, so each later check reads only the message raised by
        // its own click.
        String over = SignInTest.closeMessage();
        assertTrue(over, free ? over.startsWith(investment.getString(R.string.elss_reedeem_amounts_validation, ""))
                : over.equals(investment.getString(R.string.valid_stp_amount)));
        // Less than the target scheme takes a transfer.
        amount.setText("1");
        investment.findViewById(R.id.btn_search).performClick();
        // An amount of 1 falls under the target scheme's minimum; only the fixed start of that
        // message is checked.
        assertTrue(SignInTest.closeMessage().startsWith("Minimum investment amount in "));
        // Fewer transfers than the frequency needs.
        amount.setText("1000");
        // The amount is back to a valid 1000, so only the single instalment fails.
        instalments.setText("1");
        investment.findViewById(R.id.btn_search).performClick();
        assertTrue(SignInTest.closeMessage().startsWith(investment.getString(R.string.valid_min_installment_recurring)));
        // None of the three rejected clicks may have started an activity.
        assertEquals(null, shadowOf(investment).getNextStartedActivity());
    }

    @Test
    public void partnersStpGoesOutOnlyWithTheClientsOtp() {
        Activity partner = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        // The partner opens his client Rahul's portfolio from the drawer's client list.
        shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        AppHost.drawer(partner, partner.getString(R.string.txt_clients));
        Activity clients = AppHost.follow(5000);
        View[] rahul = new View[1];
        // BuyFlowTest.clientRow finds the client's row by name in the decor view; the array
        // carries it out of the lambda.
        assertTrue(AppHost.waitFor(() -> (rahul[0] = BuyFlowTest.clientRow(clients.getWindow().getDecorView(), "Rahul")) != null, 20000));
        rahul[0].performClick();
        Activity portfolio = AppHost.follow(10000);
        assertTrue(String.valueOf(portfolio), portfolio instanceof InvestmentActivity);
        // stpForm is reused from the client's portfolio, so the partner follows the same holding,
        // search and form path as a client.
        ABCActivityInvestment investment = stpForm(portfolio);
        com.rey.material.widget.Spinner dates = investment.findViewById(R.id.spinner_installment_date);
        dates.setSelection(dates.getAdapter().getCount() - 1);
        ((TextView) investment.findViewById(R.id.edt_transfer_amount)).setText("1000");
        ((TextView) investment.findViewById(R.id.edit_number_of_installment)).setText("24");
        investment.findViewById(R.id.btn_search).performClick();
        Activity confirm = AppHost.follow(5000);
        assertTrue(String.valueOf(confirm), confirm instanceof ABCConfirmInvestment);

        // Confirm sends the client an OTP (ResendOTP) and asks for it; nothing is submitted yet.
        int sent = backend.Backend.sentMessages().size();
        confirm.findViewById(R.id.lyt_confirm).performClick();
        assertTrue(AppHost.waitFor(() -> backend.Backend.sentMessages().size() > sent, 10000));
        assertTrue(confirm.findViewById(R.id.otp_layout).isShown());
        // No activity within 500 ms shows nothing was submitted before the OTP.
        assertEquals(null, AppHost.follow(500));
        // With the OTP confirmed (ConfirmOTP) the STP goes out.
        ((TextView) confirm.findViewById(R.id.edit_otp)).setText(backend.Backend.lastOtp("rahul.sharma@client.example"));
        confirm.findViewById(R.id.txt_confirm_transaction_pass).performClick();
        Activity result = AppHost.follow(20000);
        assertTrue(String.valueOf(result), result instanceof ABCResultActivity);
        assertEquals("Successful", ((TextView) result.findViewById(R.id.txt_failed)).getText().toString());
    }

    /** From the signed-in client's first holding's STP button to the transfer form of another scheme. */
    private static ABCActivityInvestment stpForm() {
        Activity dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        assertNotNull(dashboard);
        return stpForm(dashboard);
    }

    /** From the first holding's STP button on the portfolio shown to the transfer form. */
    private static ABCActivityInvestment stpForm(Activity dashboard) {
        RecyclerView[] products = new RecyclerView[1];
        // Waits for the portfolio's product categories to load, then opens the first one.
        assertTrue(AppHost.waitFor(() -> (products[0] = dashboard.findViewById(R.id.rvProductCategory)) != null
                && products[0].getAdapter() != null && products[0].getAdapter().getItemCount() > 0, 20000));
        AumActivitiesTest.row(products[0], 0).performClick();
        Activity categoryWise = AppHost.follow(5000);
        assertTrue(String.valueOf(categoryWise), categoryWise instanceof InvestmentCategoryWise);

        RecyclerView[] holdings = new RecyclerView[1];
        assertTrue(AppHost.waitFor(() -> (holdings[0] = categoryWise.findViewById(R.id.recycler_view)) != null
                && holdings[0].getAdapter() != null && holdings[0].getAdapter().getItemCount() > 0, 20000));
        View stp = null;
        // Takes the first holding row that has a txt_stp view; holdings without one give null and
        // are skipped.
        for (int i = 0; stp == null && i < holdings[0].getAdapter().getItemCount(); i++) {
            stp = AumActivitiesTest.row(holdings[0], i).findViewById(R.id.txt_stp);
        }
        assertNotNull(stp);
        stp.performClick();
        Activity search = AppHost.follow(20000);
        assertTrue(String.valueOf(search), search instanceof ABCActivitySearch);
        assertFalse(search.isFinishing());
        ListView targets = search.findViewById(R.id.switch_list);
        // The target is another scheme of the same fund house.
        String source = ((TextView) search.findViewById(R.id.tv_name)).getText().toString();
        int target = -1;
        // The target is the first entry whose scheme name differs from the source. If every entry
        // equals the source, target stays -1 and the assertion fails.
        for (int i = 0; target < 0 && i < targets.getAdapter().getCount(); i++) {
            if (!source.equals(((SchemeList) targets.getAdapter().getItem(i)).getSchemeName())) {
                target = i;
            }
        }
        assertTrue(target >= 0);
        // performItemClick with a null view still runs the list's item-click handling for that
        // position.
        targets.performItemClick(null, target, 0);

        Activity investment = AppHost.follow(5000);
        assertTrue(String.valueOf(investment), investment instanceof ABCActivityInvestment);
        assertFalse(investment.isFinishing());
        // getBuyMoreSchemeDetailsForSTP_V1 gives the target scheme's transfer frequencies.
        com.rey.material.widget.Spinner frequencies = investment.findViewById(R.id.spinner_transfer_duration);
        String none = investment.getString(R.string.no_Freq_available);
        // Waits until the spinner has entries and the first frequency is not the no_Freq_available
        // text, which means real frequencies have arrived.
        assertTrue(AppHost.waitFor(() -> frequencies.getAdapter().getCount() > 0
                && !none.equals(((ABCActivityInvestment) investment).frequency.get(0)), 20000));
        return (ABCActivityInvestment) investment;
    }
}
