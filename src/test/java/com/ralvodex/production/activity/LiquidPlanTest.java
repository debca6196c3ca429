/*
 * Drives the liquid-fund order flow end to end under Robolectric. Each test signs someone in,
 * picks the liquid scheme through the search screen and fills the first row of the plan screen. It
 * then follows each activity the app starts next through AppHost.follow: plan to confirm to
 * result, and on success to payment. The helpers only work in that order, because each one reads
 * the activity the previous step started. Messages are read and closed through dialogText, so
 * every check uses up the dialog it reads, and the OTP test reads the code the backend last sent.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.android.volley.RequestQueue;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.LiquidPlanAdapter;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.SchemeListManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import backend.Backend;

/** Parking money in a liquid fund: amounts, confirmation, the orders' results, retry and payment. */
@RunWith(RobolectricTestRunner.class)
public class LiquidPlanTest {

    /**
     * Signs the client in and makes the liquid fund the selected scheme as SearchActivity does,
     * then opens the liquid order screen, which nothing in the code starts, with the one extra it
     * reads.
     */
    private static LiquidPlanActivity plan(String user, String password) {
        assertNotNull(AppHost.signIn(user, password));
        // Runs only after sign-in returned a non-null screen, so a failed sign-in stops the test
        // here instead of surfacing later as a missing scheme.
        return plan();
    }

    /**
     * This form signs no one in; the partner test calls it after choosing a client, so it reuses
     * whatever sign-in is current.
     */
    private static LiquidPlanActivity plan() {
        Activity search = AppHost.launch(SearchActivity.class, new Intent(AppHost.app(), SearchActivity.class));
        ((TextView) search.findViewById(R.id.edt_search_scheme)).setText("Liq");
        AdapterView<?> found = search.findViewById(R.id.filter_list);
        // Filtered results arrive asynchronously, so this polls for up to 10000 ms until the
        // adapter exists and has at least one match.
        assertTrue(AppHost.waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() > 0, 10000));
        // Clicking position 0 with a null view selects the first match through the list's item
        // handler; the next line pins it to SC2002, so a change in search order fails here.
        found.performItemClick(null, 0, 0);
        assertEquals("SC2002", SchemeListManager.getSelectedSchemeList().get(0).getSchemeCode());
        Intent intent = new Intent(AppHost.app(), LiquidPlanActivity.class).putExtra("isSpread", false);
        return AppHost.launch(LiquidPlanActivity.class, intent);
    }

    private static View row(Activity a, int list) {
        // Always the first row of the given list, so every flow here works on a single scheme.
        return AumActivitiesTest.row(a.findViewById(list), 0);
    }

    /** Done on the plan, confirm on the next screen (a client confirms without an OTP). */
    private static Activity confirm(Activity plan) {
        plan.findViewById(R.id.btn_done).performClick();
        // String.valueOf in the message prints whatever was started instead, or "null" when
        // nothing started within 5000 ms.
        Activity confirm = AppHost.follow(5000);
        assertTrue(String.valueOf(confirm), confirm instanceof LiquidConfirmPurchase);
        confirm.findViewById(R.id.layout_confirm).performClick();
        Activity result = AppHost.follow(5000);
        assertTrue(String.valueOf(result), result instanceof LiquidResultActivity);
        return result;
    }

    /** The row's outcome, once its order is answered (the row shows it only then). */
    private static String status(Activity result) {
        // The outcome label stays hidden until the order's answer comes back, so waiting for
        // VISIBLE keeps the test from reading an empty label.
        assertTrue("still waiting", AppHost.waitFor(() -> row(result, R.id.recycler_view)
                .findViewById(R.id.txt_one_time_failed).getVisibility() == View.VISIBLE, 10000));
        return ((TextView) row(result, R.id.recycler_view).findViewById(R.id.txt_one_time_failed)).getText().toString();
    }

    private static void paysTheOrder() {
        // Takes no activity: a successful result screen must itself start PaymentActivity within
        // 10000 ms.
        Activity pay = AppHost.follow(10000);
        assertTrue(String.valueOf(pay), pay instanceof PaymentActivity);
        // Only the prefix up to "order=" is checked, so the order id that follows is not pinned.
        assertTrue(pay.getIntent().getStringExtra("Extra Payment Url").startsWith("https://app.fundhub.example/payment?order="));
    }

    @Test
    public void liquidOrderIsPlacedAndPaid() {
        LiquidPlanActivity plan = plan("rahul.sharma@client.example", "Client@123");
        ((TextView) row(plan, R.id.liquid_scheme_list).findViewById(R.id.edt_amount)).setText("2000");
        Activity result = confirm(plan);
        assertEquals("Successful", status(result));
        paysTheOrder();
    }

    @Test
    public void planChecksTheAmountsFirst() {
        LiquidPlanActivity plan = plan("rahul.sharma@client.example", "Client@123");
        View row = row(plan, R.id.liquid_scheme_list);
        // The liquid fund takes at least Rs. 1,000.
        ((TextView) row.findViewById(R.id.edt_amount)).setText("700");
        // 700 is under the minimum, so Done shows the minimum-price message and stays on the plan
        // screen.
        plan.findViewById(R.id.btn_done).performClick();
        assertTrue(dialogText().contains("Minimum purchase price for Liquid Fund - Growth is Rs. 1,000"));
        // Redeeming a chosen amount needs that amount.
        ((TextView) row.findViewById(R.id.edt_amount)).setText("2000");
        // Turns on the row's redeem part; redeemTomorrow sets its date, and the click at 108
        // chooses the amount option while its amount field stays empty.
        row.findViewById(R.id.layout_sip_enable).performClick();
        redeemTomorrow(plan, row);
        row.findViewById(R.id.layout_amount_total).performClick();
        plan.findViewById(R.id.btn_done).performClick();
        assertTrue(dialogText().contains("Please enter Redeem Amount for Liquid Fund - Growth"));
        // A null from follow(500) proves that neither rejected Done left the plan screen.
        assertNull(AppHost.follow(500));
    }

    @Test
    public void rejectedSpreadIsModifiedAndRetried() {
        LiquidPlanActivity plan = plan("rahul.sharma@client.example", "Client@123");
        View row = row(plan, R.id.liquid_scheme_list);
        ((TextView) row.findViewById(R.id.edt_amount)).setText("2000");
        row.findViewById(R.id.layout_sip_enable).performClick();
        redeemTomorrow(plan, row);
        row.findViewById(R.id.layout_amount_total).performClick();
        // More than is bought: the screen does not check it, the order desk does.
        ((TextView) row.findViewById(R.id.edt_sip_amount)).setText("5000");
        Activity result = confirm(plan);
        assertEquals("Failed", status(result));
        View failed = row(result, R.id.recycler_view);
        assertEquals("Redemption of Rs. 5000 exceeds the purchase of Rs. 2000.", ((TextView) failed.findViewById(R.id.txt_one_time_result)).getText().toString());

        // modify_retry on the failed row opens LiquidModifyAndRetry for the same order.
        failed.findViewById(R.id.modify_retry).performClick();
        Activity retry = AppHost.follow(5000);
        assertTrue(String.valueOf(retry), retry instanceof LiquidModifyAndRetry);
        // Covered by the retry screen, the first result screen stops as on a phone (the host leaves
        // it running): it no longer hears the orders' answers.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(result);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(result);
        ((TextView) row(retry, R.id.liquid_scheme_list).findViewById(R.id.edt_sip_amount)).setText("1500");
        // confirm works unchanged on the retry screen because it has the same Done button and
        // leads to the same confirm and result screens.
        Activity again = confirm(retry);
        assertEquals("Successful", status(again));
        paysTheOrder();
    }

    @Test
    public void partnerConfirmsTheClientsOrderWithTheOtp() {
        // A partner, unlike a client, must confirm with the client's OTP.
        Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        assertNotNull(dashboard);
        // The partner picks the client from the drawer's client list (storage already allowed).
        org.robolectric.Shadows.shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_clients));
        Activity clients = AppHost.follow(5000);
        // A one-element array lets the lambda hand back the row it found; the client list can take
        // up to 20000 ms to load.
        View[] rahul = new View[1];
        assertTrue(AppHost.waitFor(() -> (rahul[0] = BuyFlowTest.clientRow(clients.getWindow().getDecorView(), "Rahul")) != null, 20000));
        rahul[0].performClick();
        assertTrue(AppHost.follow(10000) instanceof InvestmentActivity);
        // Checks that the chosen client's code is now current, so the order below is placed for
        // that client.
        assertEquals("500101", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
        LiquidPlanActivity plan = plan();
        ((TextView) row(plan, R.id.liquid_scheme_list).findViewById(R.id.edt_amount)).setText("3000");
        // The listener is added before Done, so the ResendOTP request the confirm screen fires on
        // opening is not missed; |= keeps the flag true once it is set.
        boolean[] sent = new boolean[1];
        ProvidentialApplicationClass.getInstance().getRequestQueue().addRequestEventListener((request, event) ->
                sent[0] |= event == RequestQueue.RequestEvent.REQUEST_FINISHED && request.getUrl().endsWith("/ResendOTP"));
        plan.findViewById(R.id.btn_done).performClick();
        Activity confirm = AppHost.follow(5000);
        assertTrue(String.valueOf(confirm), confirm instanceof LiquidConfirmPurchase);
        // The OTP goes to the client on opening (ResendOTP); the screen keeps the OTP's id from the reply.
        assertTrue("OTP reply handled", AppHost.waitFor(() -> sent[0], 10000));
        // Polls the backend until it holds an OTP for the client.
        assertTrue(AppHost.waitFor(() -> Backend.lastOtp("rahul.sharma@client.example") != null, 10000));
        String otp = Backend.lastOtp("rahul.sharma@client.example");
        TextView field = confirm.findViewById(R.id.edit_otp);
        View go = confirm.findViewById(R.id.txt_confirm_transaction_pass);

        // The first three characters form too short a code, so the screen shows the hint_OTP
        // message and sends nothing.
        field.setText(otp.substring(0, 3));
        go.performClick();
        assertEquals(confirm.getString(R.string.hint_OTP), dialogText());
        // Uses "2222" when the real code is "1111" and "1111" otherwise, so the typed code never
        // matches the real one.
        field.setText(otp.equals("1111") ? "2222" : "1111");
        go.performClick();
        assertEquals("Invalid OTP. Please enter the correct OTP.", dialogText());
        // Neither rejected attempt started another screen.
        assertNull(AppHost.follow(500));

        // Only the real code leads on to the result screen.
        field.setText(otp);
        go.performClick();
        Activity result = AppHost.follow(10000);
        assertTrue(String.valueOf(result), result instanceof LiquidResultActivity);
        assertEquals("Successful", status(result));
    }

    private static void redeemTomorrow(FragmentActivity plan, View row) {
        row.findViewById(R.id.date_sell).performClick();
        // Waits up to 2000 ms for the picker; the result is not asserted, so a missing picker
        // shows up as a failure on the next lines.
        AppHost.waitFor(() -> plan.getSupportFragmentManager().findFragmentByTag(LiquidPlanAdapter.DATEPICKER_TAG) != null, 2000);
        CalendarDatePickerDialogFragment picker = (CalendarDatePickerDialogFragment) plan.getSupportFragmentManager().findFragmentByTag(LiquidPlanAdapter.DATEPICKER_TAG);
        Calendar next = Calendar.getInstance();
        // Calendar.add rolls the month and year over, so 31 January becomes 1 February; MONTH
        // stays zero-based, as the picker's callback receives it.
        next.add(Calendar.DAY_OF_MONTH, 1);
        // Calls the picker's day callback directly instead of tapping the calendar grid.
        picker.onDayOfMonthSelected(next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH));
        // The date is applied only when the dialog's "Okay" button is tapped.
        AppHost.tap(picker.getDialog().getWindow().getDecorView(), "Okay");
    }

    /** The text of the dialog the screen shows next, which is then closed. */
    private static String dialogText() {
        // The wait's result is ignored, so closeMessage runs even when no message appeared within
        // 10000 ms.
        AppHost.waitFor(() -> SignInTest.shownMessage() != null, 10000);
        return SignInTest.closeMessage();
    }
}
