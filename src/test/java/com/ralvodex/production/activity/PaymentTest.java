package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Paying an unpaid order: the order's payment page opens in the app. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Test
    public void unpaidOrderOpensItsPaymentPage() {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("vikram.singh@client.example", "Client@789");
        assertTrue(dashboard instanceof DashBoardActivity);
        // ViewOrderFragment's "Pay" on an unpaid order passes the order's BSEPaymentLink from
        // getViewOrderV5 (order 90000104 is awaiting payment).
        String link = "https://app.fundhub.example/payment?order=90000104";
        Activity payment = AppHost.launch(PaymentActivity.class, new Intent(AppHost.app(), PaymentActivity.class).putExtra("Extra Payment Url", link));
        assertFalse(payment.isFinishing());
        WebView page = payment.findViewById(R.id.webview_payment);
        assertEquals(link, shadowOf(page).getLastLoadedUrl());
    }
}
