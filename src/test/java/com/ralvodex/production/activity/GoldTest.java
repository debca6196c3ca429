package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.razorpay.PaymentData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** A client buys digital gold; without a gold profile she is sent to fill her details first. */
@RunWith(RobolectricTestRunner.class)
public class GoldTest {

    @Before
    public void setUp() {
        AppHost.retrofitOnMainThread();
        AppHost.nameNetworks();
    }

    @Test
    public void buyingGoldIsPaidAndInvoiced() throws Exception {
        // Rahul has his gold profile.
        Activity dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        assertNotNull(dashboard);
        DigitalGoldStepsActivity steps = openBuy(dashboard);
        // The rate holds for the minutes BuyDigitalGold gives; the timer counts them down.
        assertTrue(steps.txt_timer.getText().toString(), AppHost.waitFor(() -> steps.txt_timer.isShown()
                && steps.txt_timer.getText().toString().matches("\\d\\d:\\d\\d left before this price quote expires"), 5000));
        ((TextView) steps.findViewById(R.id.edt_amount_units)).setText("1000");
        AppHost.waitFor(() -> false, 1100);
        steps.findViewById(R.id.card_lyt_buy_now).performClick();
        // CalculateBuyDigitalGold quotes the grams and the total with GST on a sheet.
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.lyt_confirm) != null, 10000));
        Dialog quote = ShadowDialog.getLatestDialog();
        // The sheet has its own white ground over the dimmed step.
        android.view.View sheet = ((android.view.ViewGroup) quote.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) sheet.getBackground()).getColor());
        double total = Double.parseDouble(((TextView) quote.findViewById(R.id.txt_total_amount)).getText().toString().replace(",", ""));
        assertTrue(String.valueOf(total), total > 990 && total <= 1000);
        AppHost.waitFor(() -> false, 1100);
        quote.findViewById(R.id.lyt_confirm).performClick();
        // ValidateOrder opens the order the payment gateway is handed.
        assertTrue(AppHost.waitFor(() -> steps.validateOrderObjectResponse != null, 10000));
        String order = steps.validateOrderObjectResponse.getId();
        // The gateway reports the payment, signed with the merchant's secret as it signs.
        String payment = "pay_" + order.hashCode();
        PaymentData paid = new PaymentData();
        set(paid, "setOrderId", order);
        set(paid, "setPaymentId", payment);
        set(paid, "setSignature", hmac("standin-gold-secret", order + "|" + payment));
        steps.onPaymentSuccess(payment, paid);
        // executeOrderPayinRequest credits the gold; step two shows it, then the invoice.
        ViewPager pager = steps.findViewById(R.id.view_pager);
        TextView done = steps.findViewById(R.id.txt_success_msg);
        assertTrue(AppHost.waitFor(() -> pager.getCurrentItem() == 1 && done.getText().toString().startsWith("You have bought "), 10000));
        steps.findViewById(R.id.card_lyt_invoice).performClick();
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != quote
                && ShadowDialog.getLatestDialog().findViewById(R.id.wv_commission) != null, 10000));
    }

    @Test
    public void aBuyStepMadeAgainStillStartsThePayment() {
        Activity dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        assertNotNull(dashboard);
        Intent intent = new Intent(dashboard, DigitalGoldStepsActivity.class);
        intent.putExtra("Category Id", 10);
        intent.putExtra("Product NAME", "DIGITAL GOLD");
        intent.putExtra("IsBuy", true);
        DigitalGoldStepsActivity steps = rebuilt(intent);
        buyNow(steps);
        confirmQuote();
        // The validated order still reaches the steps screen, which opens the payment.
        assertTrue(AppHost.waitFor(() -> steps.validateOrderObjectResponse != null, 10000));
    }

    @Test
    public void buyAmountMustLieWithinTheSchemesLimits() {
        Activity dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        assertNotNull(dashboard);
        DigitalGoldStepsActivity steps = openBuy(dashboard);
        TextView amount = steps.findViewById(R.id.edt_amount_units);
        // BuyDigitalGold gives the limits: Rs. 100 to Rs. 2,00,000; nothing outside them is quoted.
        amount.setText("50");
        AppHost.waitFor(() -> false, 1100);
        steps.findViewById(R.id.card_lyt_buy_now).performClick();
        assertEquals(steps.getString(R.string.validation_min_amount_gold) + " Rs. 100", SignInTest.closeMessage());
        amount.setText("250000");
        AppHost.waitFor(() -> false, 1100);
        steps.findViewById(R.id.card_lyt_buy_now).performClick();
        assertEquals(steps.getString(R.string.validation_max_amount_gold) + " Rs. 200000", SignInTest.closeMessage());
        assertNull(steps.validateOrderObjectResponse);
        // Buying by units instead: only Units stays checked.
        android.widget.RadioButton units = steps.findViewById(R.id.rb_units);
        AppHost.shown(units).performClick();
        assertTrue(units.isChecked());
        assertFalse(((android.widget.RadioButton) steps.findViewById(R.id.rb_amount)).isChecked());
    }


    @Test
    public void aClearedAmountIsNotQuoted() {
        Activity dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        assertNotNull(dashboard);
        DigitalGoldStepsActivity steps = openBuy(dashboard);
        TextView amount = steps.findViewById(R.id.edt_amount_units);
        // Rs. 1000 typed, then wiped out again: Buy now asks for an amount instead of quoting Rs. 1000.
        amount.setText("1000");
        amount.setText("");
        AppHost.waitFor(() -> false, 1100);
        steps.findViewById(R.id.card_lyt_buy_now).performClick();
        assertEquals(steps.getString(R.string.empty_price), SignInTest.closeMessage());
    }

    @Test
    public void sellingGoldPaysOutToTheBank() {
        // Rahul holds gold (12.5 gm); he sells a tenth of a gram.
        Activity dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        assertNotNull(dashboard);
        // As InvestmentCategoryWise's sell popup builds it for digital gold.
        Intent intent = new Intent(dashboard, DigitalGoldStepsActivity.class);
        intent.putExtra("Category Id", "10");
        intent.putExtra("Product NAME", "DIGITAL GOLD");
        intent.putExtra("IsBuy", false);
        DigitalGoldStepsActivity steps = AppHost.launch(DigitalGoldStepsActivity.class, intent);
        // SellDigitalGold gives the holding and the rate.
        android.widget.RadioButton units = AppHost.waitFor(() -> steps.findViewById(R.id.txt_unit_total) != null, 20000)
                ? steps.findViewById(R.id.txt_unit_total) : null;
        assertNotNull(units);
        AppHost.waitFor(() -> false, 2000);
        units.setChecked(true);
        ((TextView) steps.findViewById(R.id.edt_sip_one_time_amount)).setText("0.1");
        steps.findViewById(R.id.layout_confirm).performClick();
        // CalculateSellDigitalGold quotes the payout; confirming executes it (ExecuteOrderWithPayOut).
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.lyt_confirm) != null, 10000));
        Dialog quote = ShadowDialog.getLatestDialog();
        // The payout sheet too has its own white ground over the dimmed step.
        android.view.View sheet = ((android.view.ViewGroup) quote.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(android.graphics.Color.WHITE, ((android.graphics.drawable.ColorDrawable) sheet.getBackground()).getColor());
        AppHost.waitFor(() -> false, 1100);
        quote.findViewById(R.id.lyt_confirm).performClick();
        ViewPager pager = steps.findViewById(R.id.view_pager);
        TextView result = steps.findViewById(R.id.txt_result);
        assertTrue(AppHost.waitFor(() -> pager.getCurrentItem() == 1 && result.getText().toString().startsWith("You have sold 0.1 gm of gold."), 10000));
    }

    @Test
    public void aSellStepMadeAgainStillPaysOut() {
        Activity dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        Intent intent = new Intent(dashboard, DigitalGoldStepsActivity.class);
        intent.putExtra("Category Id", "10");
        intent.putExtra("Product NAME", "DIGITAL GOLD");
        intent.putExtra("IsBuy", false);
        DigitalGoldStepsActivity steps = rebuilt(intent);
        assertTrue(AppHost.waitFor(() -> steps.findViewById(R.id.txt_unit_total) != null, 20000));
        AppHost.waitFor(() -> false, 2000);
        ((android.widget.RadioButton) steps.findViewById(R.id.txt_unit_total)).setChecked(true);
        ((TextView) steps.findViewById(R.id.edt_sip_one_time_amount)).setText("0.1");
        steps.findViewById(R.id.layout_confirm).performClick();
        confirmQuote();
        // The quoted payout still reaches the steps screen, which executes it.
        assertTrue(AppHost.waitFor(() -> steps.calculateSellDigitalGoldObjectResponse != null, 10000));
    }

    /** The steps screen started, then made again as when the device turns, around the kept first step. */
    private static DigitalGoldStepsActivity rebuilt(Intent intent) {
        ActivityController<DigitalGoldStepsActivity> controller = Robolectric.buildActivity(DigitalGoldStepsActivity.class, intent).setup();
        controller.recreate();
        return controller.get();
    }

    /** Confirms the quote sheet once it shows. */
    private static void confirmQuote() {
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.lyt_confirm) != null, 10000));
        AppHost.waitFor(() -> false, 1100);
        ShadowDialog.getLatestDialog().findViewById(R.id.lyt_confirm).performClick();
    }

    private static DigitalGoldStepsActivity openBuy(Activity dashboard) {
        // As InvestmentCategoryWise builds it for "buy" on the digital gold product (id 10).
        Intent intent = new Intent(dashboard, DigitalGoldStepsActivity.class);
        intent.putExtra("Category Id", 10);
        intent.putExtra("Product NAME", "DIGITAL GOLD");
        intent.putExtra("IsBuy", true);
        DigitalGoldStepsActivity steps = AppHost.launch(DigitalGoldStepsActivity.class, intent);
        assertTrue(AppHost.waitFor(() -> {
            TextView name = steps.findViewById(R.id.txt_scheme_name_digital_gold);
            return name != null && name.getText().length() > 0;
        }, 20000));
        return steps;
    }

    private static void set(PaymentData data, String setter, String value) throws Exception {
        Method m = PaymentData.class.getDeclaredMethod(setter, String.class);
        m.setAccessible(true);
        m.invoke(data, value);
    }

    private static String hmac(String secret, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder sb = new StringBuilder();
        for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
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
        // Priya has no gold profile yet: CreateProfile answers and her details are asked for.
        buyNow(steps);
        Activity details = AppHost.follow(20000);
        assertTrue(String.valueOf(details), details instanceof CustomerDetailsActivity);
        assertFalse(details.isFinishing());
        // Her address comes filled: the country and city from their ids, the state from its code.
        TextView country = details.findViewById(R.id.edt_billing_country);
        assertTrue(AppHost.waitFor(() -> "India".contentEquals(country.getText()), 20000));
        assertEquals("Maharashtra", ((TextView) details.findViewById(R.id.edt_billing_state)).getText().toString());
        assertEquals("Mumbai", ((TextView) details.findViewById(R.id.edt_billing_city)).getText().toString());
        // Sending the form reopens the gold steps for the product she chose: Buy now goes on to the quote.
        details.findViewById(R.id.btn_Submit).performClick();
        Activity again = AppHost.follow(20000);
        assertTrue(String.valueOf(again), again instanceof DigitalGoldStepsActivity);
        buyNow(again);
        assertNotNull(AppHost.dialogWith(R.id.txt_total_amount));
    }

    /** Once the gold scheme is named, buys Rs. 1000 of it: Buy now. */
    private static void buyNow(Activity steps) {
        assertTrue(AppHost.waitFor(() -> {
            TextView name = steps.findViewById(R.id.txt_scheme_name_digital_gold);
            return name != null && name.getText().length() > 0;
        }, 20000));
        ((TextView) steps.findViewById(R.id.edt_amount_units)).setText("1000");
        AppHost.waitFor(() -> false, 1100);
        steps.findViewById(R.id.card_lyt_buy_now).performClick();
    }
}
