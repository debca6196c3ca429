/*
 * Drives the challan flow under Robolectric. A shared helper signs in as a referrer and opens the
 * create-challan screen from an unpaid order's row. It then waits until that screen's bank spinner
 * and order list are both filled. One test submits a cheque challan for the first listed order and
 * checks the URL loaded into the dialog's WebView; the other submits with no order selected and
 * expects the refusal message.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A referrer generates a cheque challan for a client's unpaid order from the order list. */
@RunWith(RobolectricTestRunner.class)
public class ChallanTest {

    @Before
    public void setUp() {
        // Runs before each test, since every test signs in and then waits on views that network
        // responses fill.
        AppHost.retrofitOnMainThread();
    }

    /** Referrer 40001 taps "Generate challan" on the unpaid order 90000104 of client 500201. */
    private static Activity challanScreen() {
        Activity dashboard = AppHost.signIn("neha.kapoor@partner.example", "Ref@12345");
        View order = PaymentTest.row(PaymentTest.orders(dashboard), "90000104");
        assertTrue("an unpaid order", order != null);
        order.findViewById(R.id.tv_view_generate_challan).performClick();

        // AppHost.follow waits up to 5000 ms for the activity that the tap started. The
        // isFinishing check catches a screen that closed itself while starting.
        Activity create = AppHost.follow(5000);
        assertTrue(create instanceof CreateChallanActivity);
        assertFalse(create.isFinishing());
        // GetChallanDetail fills the deposit banks and the client's unpaid orders.
        com.rey.material.widget.Spinner banks = create.findViewById(R.id.spinner_bank_list);
        RecyclerView unpaid = create.findViewById(R.id.rv_Challan);
        // Both lists must be non-empty before the helper returns, because the first test taps row
        // 0 of the order list. Without this wait that tap would fail with a less clear error.
        assertTrue(AppHost.waitFor(() -> banks.getAdapter() != null && banks.getAdapter().getCount() > 0
                && unpaid.getAdapter() != null && unpaid.getAdapter().getItemCount() > 0, 20000));
        return create;
    }

    @Test
    public void chequeChallanForTheSelectedOrderOpensItsPdf() {
        Activity create = challanScreen();
        // Selecting the first order is what lets the Generate card go on to the cheque form; the
        // refusal test below skips this step.
        AumActivitiesTest.row(create.findViewById(R.id.rv_Challan), 0).findViewById(R.id.llParent).performClick();
        create.findViewById(R.id.card_lyt_Generate_challan).performClick();
        ((TextView) create.findViewById(R.id.etChequeNumber)).setText("123456");
        // The buttons take one tap per frame.
        AppHost.waitFor(() -> false, 300);
        create.findViewById(R.id.btn_submit).performClick();
        // GenerateChallan answers with the challan's PDF, which opens in the viewer.
        WebView[] pdf = new WebView[1];
        // The failure message is the text of the dialog on screen, so a failed wait shows what
        // appeared instead of the PDF viewer.
        assertTrue(SellSwitchTest.dialogText(), AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && (pdf[0] = ShadowDialog.getLatestDialog().findViewById(R.id.wv_commission)) != null
                && shadowOf(pdf[0]).getLastLoadedUrl() != null, 20000));
        // The pattern fixes the viewer prefix, the host and the path, and accepts any digits after
        // CHG, because each call generates a new challan number. The ? of the query is escaped so
        // it is matched literally.
        assertTrue(shadowOf(pdf[0]).getLastLoadedUrl(), shadowOf(pdf[0]).getLastLoadedUrl()
                .matches("https://docs.google.com/gview\\?embedded=true&url=https://api.fundapp.example/Content/Challan/CHG\\d+\\.pdf"));
    }

    @Test
    public void challanWithoutAnOrderIsRefused() {
        Activity create = challanScreen();
        create.findViewById(R.id.card_lyt_Generate_challan).performClick();
        assertTrue(SellSwitchTest.dialogShows(create.getString(R.string.please_select_at_least_one_order)));
    }
}
