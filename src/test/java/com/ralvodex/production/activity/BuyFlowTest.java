/*
 * Robolectric tests of a client's purchase, from the buy-more categories through the build-wealth
 * schemes and the order screen to the confirmation and the result or payment screen. A @Before
 * signs in a client. openOrder returns the BuyInvestmentsActivity with its rows filled, and
 * oneTime, pickFirstDate and placed drive the later steps. What a row records is read back from
 * SchemeListManager's selected-scheme list, and backend.Backend is read for sent messages and the
 * last OTP. The partner test signs in again on top and picks the client from the drawer before
 * ordering.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.model.DeleteSchemeCode;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.Backend;

/** A client picks what to invest in, fills the order and places it. */
@RunWith(RobolectricTestRunner.class)
public class BuyFlowTest {

    /**
     * The dashboard from the client sign-in. quickOrderOffersTheAdvancedSearch uses it as the
     * context of its launch intent.
     */
    private Activity dashboard;

    @Before
    public void signIn() {
        // Runs before every test, so each one starts signed in as the client.
        AppHost.retrofitOnMainThread();
        AppHost.nameNetworks();
        dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        assertNotNull(dashboard);
    }

    @Test
    public void buyMoreCategoryOpensItsSchemes() {
        Activity order = openOrder();
        RecyclerView rows = order.findViewById(R.id.recycler_view_buy_investments);
        View row = AumActivitiesTest.row(rows, 0);

        // The factsheet link lists the AMC's monthly factsheets (DownloadForm), this month first.
        row.findViewById(R.id.llPdf).performClick();
        // The factsheet dialog is found by its list id. It must hold twelve entries, and the first
        // must read the current month and year in English "MMM yyyy" form, so this check follows
        // the device clock.
        RecyclerView sheets = AppHost.dialogWith(R.id.rvFactSheetList).findViewById(R.id.rvFactSheetList);
        assertEquals(12, sheets.getAdapter().getItemCount());
        assertEquals(new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(new Date()),
                ((TextView) AumActivitiesTest.row(sheets, 0).findViewById(R.id.tvMonth)).getText().toString());
        // Closed before the next link opens a dialog of its own.
        ShadowDialog.getLatestDialog().dismiss();

        // The SIP cut-off link opens the payment help page.
        row.findViewById(R.id.sip_cutoff).performClick();
        WebView help = AppHost.dialogWith(R.id.webView_need_help).findViewById(R.id.webView_need_help);
        // The help WebView must have loaded the URL held in the payment_help_link string resource.
        assertEquals(order.getString(R.string.payment_help_link), shadowOf(help).getLastLoadedUrl());

        // The number of instalments starts at the scheme's maximum and must not go below its minimum.
        row.findViewById(R.id.txt_sip_month).performClick();
        Dialog count = ShadowDialog.getLatestDialog();
        TextView instalments = count.findViewById(R.id.edt_installmentrs);
        // The count opens at 360, the scheme's maximum. 5 is below the minimum, so Continue shows
        // an error ending in 6 and leaves the count dialog open.
        assertEquals("360", instalments.getText().toString());
        instalments.setText("5");
        count.findViewById(R.id.card_lyt_continue).performClick();
        assertTrue(SellSwitchTest.dialogText()
                .contains(order.getString(R.string.valid_min_installment_recurring) + "6"));
        ShadowDialog.getLatestDialog().dismiss();
        // The same dialog and field are used again after the error dialog is dismissed. 24 is in
        // range, so Continue closes the dialog and stores "24" on the first selected scheme's SIP
        // transaction.
        instalments.setText("24");
        count.findViewById(R.id.card_lyt_continue).performClick();
        assertFalse(count.isShowing());
        assertEquals("24", SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getNOOFINSTALLMENTS());

        // The SIP instalment date opens the calendar of the scheme's allowed dates.
        row.findViewById(R.id.txt_installment_date).performClick();
        Activity calendar = AppHost.follow(5000);
        assertTrue(String.valueOf(calendar), calendar instanceof CalendarView);
        assertFalse(calendar.isFinishing());
        assertTrue(((TextView) calendar.findViewById(R.id.currentMonth1)).getText().length() > 0);

        // Removing the only scheme from the cart closes the order and hands the removed scheme back.
        String code = SchemeListManager.getSelectedSchemeList().get(0).getSchemeCode();
        row.findViewById(R.id.lyt_cancel_scheme).performClick();
        // Removing asks for confirmation in a dialog, and its Continue removes the scheme.
        ShadowDialog.getLatestDialog().findViewById(R.id.card_lyt_continue).performClick();
        assertTrue(order.isFinishing());
        // With the cart empty, the order finishes with RESULT_OK and an "Extra Scheme Code" list
        // of DeleteSchemeCode whose first entry is the removed scheme.
        assertEquals(Activity.RESULT_OK, shadowOf(order).getResultCode());
        ArrayList<DeleteSchemeCode> removed = shadowOf(order).getResultIntent().getParcelableArrayListExtra("Extra Scheme Code");
        assertEquals(code, removed.get(0).getSchemeCode());
    }

    @Test
    public void sipBeyondTheMandatesRoomAsksForAMandateOrTheSameDate() {
        Activity order = openOrder();
        RecyclerView rows = order.findViewById(R.id.recycler_view_buy_investments);
        View row = AumActivitiesTest.row(rows, 0);
        // A monthly SIP of Rs. 99,000: within Rahul's Rs. 1,00,000 mandate M880001, beyond what its
        // active SIPs leave free (CheckMandateValue).
        ((CompoundButton) row.findViewById(R.id.checkbox_sip_one_time)).setChecked(false);
        ((CompoundButton) row.findViewById(R.id.checkbox_sip_buy_investment)).setChecked(true);
        ((TextView) row.findViewById(R.id.edt_sip_amount)).setText("99000");
        // The row writes the typed amount to the scheme's SIP transaction; the test polls until
        // that transaction reads "99000".
        Scheme scheme = SchemeListManager.getSelectedSchemeList().get(0);
        assertTrue(AppHost.waitFor(() -> "99000".equals(scheme.getXsipTransaction().getINSTALLMENTAMOUNT()), 5000));
        // The instalment count is accepted as offered before a date is chosen.
        row.findViewById(R.id.txt_sip_month).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.card_lyt_continue).performClick();
        pickFirstDate(order, row);
        // The test takes the scheme's current value being set as the sign that the check made
        // after the date was picked has answered.
        assertTrue(AppHost.waitFor(() -> scheme.getCurrentValue() != null, 10000));
        // The row shows one date, the one the order sends, and the scheme's minimum.
        row = AumActivitiesTest.row(rows, 0);
        assertEquals(scheme.getXsipTransaction().getStartDate(), FamilyDashboardTest.text(row, R.id.txt_installment_date));
        assertTrue(row.findViewById(R.id.txt_installment_date).isShown());
        assertFalse(row.findViewById(R.id.spinner_sip_installment_date).isShown());
        // The hint must be the caption followed by digits and commas only, for example "Rs.
        // 1,000".
        assertTrue(FamilyDashboardTest.text(row, R.id.sip_min_amount_hint).matches("Minimum SIP amount: Rs\\. [0-9,]+"));

        // A new mandate above his approved mandates' Rs. 1,00,000 is confirmed first, as an e-NACH UMRN.
        row.findViewById(R.id.btn_create_mandate).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        // The amount is typed only once the create dialog's mandate list has an adapter.
        assertTrue(AppHost.waitFor(() -> ((RecyclerView) create.findViewById(R.id.rv_mandate)).getAdapter() != null, 10000));
        ((TextView) create.findViewById(R.id.edit_amount)).setText("150000");
        create.findViewById(R.id.card_lyt_continue).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(order.getString(R.string.umrn), ((TextView) confirm.findViewById(R.id.umrn)).getText().toString());
        // Closing the UMRN confirmation goes back to the create dialog, which must still be
        // showing. Its cancel then drops the new mandate.
        confirm.findViewById(R.id.image_cross).performClick();
        assertTrue(create.isShowing());
        create.findViewById(R.id.txt_cancel).performClick();

        // No later SIP date leaves room for it either: only its own date is offered.
        order.findViewById(R.id.card_lyt_buy_now).performClick();
        Dialog dates = AppHost.dialogWith(R.id.proceed_with_same_date);
        // The other-date choice is GONE, and the message names the scheme, so the only way on is
        // the same date.
        assertEquals(View.GONE, dates.findViewById(R.id.proceed_with_other_date).getVisibility());
        assertTrue(((TextView) dates.findViewById(R.id.txt_msg)).getText().toString().contains(scheme.getSchemeName()));
        dates.findViewById(R.id.proceed_with_same_date).performClick();
        Activity next = AppHost.follow(10000);
        assertTrue(String.valueOf(next), next instanceof ConfirmPurchaseActivity);
        // The confirmation shows the amount with Indian digit grouping and no space after "Rs.".
        assertTrue(AppHost.texts(next).contains("Rs.99,000"));
    }

    /** Opens the row's SIP calendar, picks its first offered date and hands it back to the order. */
    private static void pickFirstDate(Activity order, View row) {
        // The calendar receives the allowed dates under "Installment Date". The two month grids
        // are scanned for the first cell whose tag is one of those dates.
        row.findViewById(R.id.txt_installment_date).performClick();
        Activity calendar = AppHost.follow(5000);
        List<String> dates = calendar.getIntent().getStringArrayListExtra("Installment Date");
        pick:
        for (int grid : new int[] {R.id.calendar1, R.id.calendar2}) {
            GridView month = calendar.findViewById(grid);
            for (int i = 0; i < month.getAdapter().getCount(); i++) {
                // Each cell comes from adapter.getView with no view to convert, so a fresh view is
                // built and clicked. Its tag holds that day's date string.
                View cell = month.getAdapter().getView(i, null, month).findViewById(R.id.calendar_day_gridcell);
                String tag = String.valueOf(cell.getTag());
                // A tag with '/' at index 1 has a one-digit day, so it is zero-padded to match the
                // list: "5/…" becomes "05/…".
                if (dates.contains(tag.indexOf('/') == 1 ? "0" + tag : tag)) {
                    cell.performClick();
                    // The label ends both loops at the first match. If nothing matches, no cell is
                    // clicked and Done runs with no pick.
                    break pick;
                }
            }
        }
        calendar.findViewById(R.id.btn_done).performClick();
        // Robolectric does not pass results between activities on its own. The calendar's result
        // code and intent are therefore given to the order by hand, with the calendar's own intent
        // as the request.
        shadowOf(order).receiveResult(calendar.getIntent(), shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
    }

    @Test
    public void secondSipRowShowsItsMinimum() {
        // In a cart of two, the second row's SIP shows the minimum for its spinner's frequency (Bluechip's monthly Rs. 500).
        RecyclerView rows = openOrder(2).findViewById(R.id.recycler_view_buy_investments);
        ((CompoundButton) AumActivitiesTest.row(rows, 1).findViewById(R.id.checkbox_sip_buy_investment)).setChecked(true);
        // The second row is fetched again after ticking SIP, so the hint is read as it is now
        // bound.
        View row = AumActivitiesTest.row(rows, 1);
        assertTrue(SellSwitchTest.texts(row).contains("Bluechip Growth Fund - Growth"));
        assertTrue(row.findViewById(R.id.sip_min_amount_hint).isShown());
        // Exact text: the monthly minimum, shown as 500 without grouping.
        assertEquals("Minimum SIP amount: Rs. 500", FamilyDashboardTest.text(row, R.id.sip_min_amount_hint));
    }

    /** The view of the given id in the showing dialog that has it (the latest first), else null. */
    @Test
    public void lumpsumOrderIsPlacedShownAndPaid() {
        // A one-time purchase of 5000 goes through the confirmation to the result screen, and then
        // to payment.
        Activity order = openOrder();
        oneTime(order, "5000");
        order.findViewById(R.id.card_lyt_buy_now).performClick();
        Activity confirm = AppHost.follow(10000);
        assertTrue(String.valueOf(confirm), confirm instanceof ConfirmPurchaseActivity);
        // The confirmation must show the amount grouped as "Rs.5,000".
        assertTrue(AppHost.texts(confirm).contains("Rs.5,000"));
        // A client confirms without an OTP; OneTimeOrderTransaction_V1S1 places the order.
        confirm.findViewById(R.id.lyt_confirm).performClick();
        // placed waits for the result screen and for its "Successful" text.
        Activity result = placed();
        assertTrue(AppHost.texts(result).contains("Emerging Midcap Fund - Growth"));

        // Pay opens the order's payment page.
        result.findViewById(R.id.sip_payment).performClick();
        Activity payment = AppHost.follow(5000);
        assertTrue(String.valueOf(payment), payment instanceof PaymentActivity);
        // The payment WebView's last loaded URL must start with the payment page's order address.
        // The URL itself is the failure message.
        String url = shadowOf((WebView) payment.findViewById(R.id.webview_payment)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://app.fundhub.example/payment?order="));
    }

    @Test
    public void amountBelowTheSchemeMinimumIsRefused() {
        Activity order = openOrder();
        // Emerging Midcap's minimum purchase is Rs. 500.
        oneTime(order, "100");
        order.findViewById(R.id.card_lyt_buy_now).performClick();
        // The refusal is a dialog shown on the order screen. follow(500) returning null shows that
        // no next screen was started.
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        assertTrue(SellSwitchTest.dialogText().contains(
                "The minimum one-time amount is Rs. 500 for Emerging Midcap Fund - Growth"));
        assertNull(AppHost.follow(500));
    }

    @Test
    public void partnerConfirmsTheClientsOrderWithTheOtp() {
        Activity partner = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        // The partner picks his client Rahul from the drawer's client list (the app's storage
        // permission granted).
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Opens the drawer entry titled with the txt_clients string.
        AppHost.drawer(partner, partner.getString(R.string.txt_clients));
        Activity clients = AppHost.follow(5000);
        View[] rahul = new View[1];
        // The client list fills in late and its rows may sit in a nested list, so each poll
        // searches the whole window with clientRow.
        assertTrue(AppHost.waitFor(() -> (rahul[0] = clientRow(clients.getWindow().getDecorView(), "Rahul")) != null, 20000));
        rahul[0].performClick();
        // Tapping the client must open InvestmentActivity before the order is built.
        assertTrue(AppHost.follow(10000) instanceof InvestmentActivity);
        Activity order = openOrder();
        oneTime(order, "2500");
        order.findViewById(R.id.card_lyt_buy_now).performClick();
        Activity confirm = AppHost.follow(10000);
        assertTrue(String.valueOf(confirm), confirm instanceof ConfirmPurchaseActivity);
        TextView field = confirm.findViewById(R.id.edit_otp);
        View go = confirm.findViewById(R.id.txt_confirm_transaction_pass);

        // The OTP is sent to the client (ResendOTP) and confirmed (ConfirmOTP) before the order.
        int sent = Backend.sentMessages().size();
        confirm.findViewById(R.id.txt_resend).performClick();
        // The OTP is typed once the app shows the resend's answer (which gives it the OTP's id), as
        // on a phone; a later answer would be read as the confirmation's and cover its message.
        assertTrue(AppHost.waitFor(() -> Backend.sentMessages().size() > sent
                && SellSwitchTest.dialogText().contains("OTP has been sent successfully."), 10000));
        String otp = Backend.lastOtp("rahul.sharma@client.example");
        // Types whichever of "1111" and "2222" differs from the real OTP, so the first attempt is
        // surely wrong.
        field.setText(otp.equals("1111") ? "2222" : "1111");
        go.performClick();
        assertTrue(AppHost.waitFor(() -> SellSwitchTest.dialogText()
                .contains("Invalid OTP. Please enter the correct OTP."), 10000));
        // A wrong OTP shows an error and starts no screen within 500 ms.
        assertNull(AppHost.follow(500));

        // The same field and button then carry the right OTP, which must lead to a placed order.
        field.setText(otp);
        go.performClick();
        placed();
    }

    /** Takes the first row's one-time purchase only, of the given amount. */
    private static void oneTime(Activity order, String amount) {
        // Leaves the first row with the one-time purchase only: SIP unticked, one-time ticked and
        // the amount in the one-time field.
        RecyclerView rows = order.findViewById(R.id.recycler_view_buy_investments);
        View row = AumActivitiesTest.row(rows, 0);
        ((CompoundButton) row.findViewById(R.id.checkbox_sip_buy_investment)).setChecked(false);
        ((CompoundButton) row.findViewById(R.id.checkbox_sip_one_time)).setChecked(true);
        ((TextView) row.findViewById(R.id.edt_sip_one_time_amount)).setText(amount);
    }

    /** The result screen the confirmation opens, its order shown as placed. */
    private static Activity placed() {
        // follow waits up to 10 s for the next activity. "Successful" may only show after the
        // order request answers, hence the separate 20 s poll.
        Activity result = AppHost.follow(10000);
        assertTrue(String.valueOf(result), result instanceof PurchaseSchemesResultActivity);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(result).contains("Successful"), 20000));
        return result;
    }

    /** The client list's row (of whichever list holds it) whose client has the given name. */
    static View clientRow(View view, String name) {
        // Walks the view tree. In a RecyclerView that has an adapter, every row is laid out by
        // position, and the row's layout_client view is returned when the row's texts contain the
        // name. A list's child views are not searched separately, and null means no match.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View row = AumActivitiesTest.row(list, i);
                // contains matches part of a string, so a first name is enough to find a row
                // showing a full name.
                if (row.findViewById(R.id.layout_client) != null && SellSwitchTest.texts(row).contains(name)) {
                    return row.findViewById(R.id.layout_client);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clientRow(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    /** The order screen for the first scheme of the first "buy more" category. */
    private static Activity openOrder() {
        // The same as a cart of one scheme.
        return openOrder(1);
    }

    /** The order screen for the first schemes (count) of the first "buy more" category. */
    private static Activity openOrder(int count) {
        // As InvestmentCategoryWise builds it for the client's "buy more" on a product other than gold.
        Activity buy = AppHost.launch(BuyNewInvestmentDashboard.class, new Intent(AppHost.app(), BuyNewInvestmentDashboard.class));
        // The category screen must still be open once launched.
        assertFalse(buy.isFinishing());
        GridView categories = buy.findViewById(R.id.grid_view_image_text);
        assertTrue(AppHost.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() > 0, 20000));
        // The grid's first category is taken with performItemClick at position 0, as a tap would
        // be.
        categories.performItemClick(null, 0, 0);
        Activity wealth = AppHost.follow(5000);
        assertTrue(String.valueOf(wealth), wealth instanceof BuildWealthActivity);
        RecyclerView schemes = wealth.findViewById(R.id.recycler_view_build_wealth);
        assertTrue(AppHost.waitFor(() -> schemes.getAdapter() != null && schemes.getAdapter().getItemCount() > 0, 20000));
        // Ticks the first count schemes. count must not exceed the listed schemes, or row throws.
        for (int i = 0; i < count; i++) {
            ((CompoundButton) AumActivitiesTest.row(schemes, i).findViewById(R.id.checkbox_scheme)).setChecked(true);
        }
        // Continue opens the order screen, and follow allows 20 s for its request.
        wealth.findViewById(R.id.card_lyt_continue).performClick();
        // BuyMoreForMultipleSchemes_V1 gives the chosen scheme's order options.
        Activity order = AppHost.follow(20000);
        assertTrue(String.valueOf(order), order instanceof BuyInvestmentsActivity);
        assertFalse(order.isFinishing());
        RecyclerView rows = order.findViewById(R.id.recycler_view_buy_investments);
        // Returns only once the order rows exist, so callers can lay out row 0 at once.
        assertTrue(AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 20000));
        return order;
    }

    @Test
    public void quickOrderOffersTheAdvancedSearch() {
        // As InvestmentCategoryWise builds it for the client's "buy more".
        Activity buy = AppHost.launch(BuyNewInvestmentDashboard.class, new Intent(dashboard, BuyNewInvestmentDashboard.class));
        GridView categories = buy.findViewById(R.id.grid_view_image_text);
        assertTrue(AppHost.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() > 0, 20000));
        // Quick order is pressed only after the categories have loaded.
        buy.findViewById(R.id.quick_order).performClick();
        // GetMasterDataForQuickOrder fills the quick order's lists.
        Activity quick = AppHost.follow(20000);
        assertTrue(String.valueOf(quick), quick instanceof QuickOrderActivity);
        quick.findViewById(R.id.layout_advance_layout).performClick();
        Activity advance = AppHost.follow(5000);
        assertTrue(String.valueOf(advance), advance instanceof AdvanceSearch);
        assertFalse(advance.isFinishing());
        // The advanced search screen must contain the equity fund spinner.
        assertNotNull(advance.findViewById(R.id.spinner_equity_fund));
    }
}
