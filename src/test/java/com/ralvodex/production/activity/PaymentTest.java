package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order list: its rows, its state filter, and paying an unpaid order from its row. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Before
    public void setUp() {
        AppHost.retrofitOnMainThread();
    }

    /** Opens the drawer's "View order"; returns the list once getViewOrderV5 filled it. */
    static RecyclerView orders(Activity dashboard) {
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_view_order));
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppHost.waitFor(() -> (list[0] = dashboard.findViewById(R.id.viewOrderList)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0, 20000));
        return list[0];
    }

    /** The row showing the order number, or null; date headers stand between the rows. */
    static View row(RecyclerView list, String orderNo) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView no = AumActivitiesTest.row(list, i).findViewById(R.id.txt_order_no);
            if (no != null && orderNo.contentEquals(no.getText())) {
                return AumActivitiesTest.row(list, i);
            }
        }
        return null;
    }

    /** A user reads the list a while: the state tabs ignore taps within 5 s of the last. */
    private static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @Test
    public void unpaidOrderRowOpensItsPaymentPage() {
        // Order 90000104 of client 500201 (referrer 40001) awaits payment.
        Activity dashboard = AppHost.signIn("neha.kapoor@partner.example", "Ref@12345");
        RecyclerView list = orders(dashboard);
        View order = row(list, "90000104");
        assertTrue("order 90000104 listed", order != null);
        assertEquals("Amount or units|20000.0 / 0.0|", SellSwitchTest.texts((View) order.findViewById(R.id.txt_amount_units).getParent()));
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_vieworder_item_payment_container).getVisibility());
        // Its status header unfolds the order's timeline: placed (dated), payment and allotment to come.
        order.findViewById(R.id.ll_order_confirm).performClick();
        RecyclerView states = row(list, "90000104").findViewById(R.id.rv_status);
        assertEquals(View.VISIBLE, states.getVisibility());
        assertEquals(3, states.getAdapter().getItemCount());
        View placed = AumActivitiesTest.row(states, 0);
        assertEquals("Order Placed", FamilyDashboardTest.text(placed, R.id.tv_status));
        assertFalse(FamilyDashboardTest.text(placed, R.id.tv_status_date).isEmpty());
        View paid = AumActivitiesTest.row(states, 1);
        assertEquals("Payment", FamilyDashboardTest.text(paid, R.id.tv_status));
        assertEquals("", FamilyDashboardTest.text(paid, R.id.tv_status_date));
        // Its SMS control sends the client the link; the app shows SMSPaymentURL's message.
        row(list, "90000104").findViewById(R.id.tv_view_item_sms).performClick();
        assertTrue(SellSwitchTest.dialogText(), AppHost.waitFor(() -> SellSwitchTest.dialogText().contains("Payment link sent to"), 20000));
        order = row(list, "90000104");
        order.findViewById(R.id.tv_view_item_pay).performClick();

        Activity payment = AppHost.follow(5000);
        assertTrue(String.valueOf(payment), payment instanceof PaymentActivity);
        assertFalse(payment.isFinishing());
        WebView page = payment.findViewById(R.id.webview_payment);
        assertEquals("https://app.fundhub.example/payment?order=90000104", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void clientsPaidOrderOffersNoPayment() {
        // Rahul's (500101) purchase 90000101 is allotted: paid.
        Activity dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        RecyclerView list = orders(dashboard);
        View order = row(list, "90000101");
        assertTrue("order 90000101 listed", order != null);
        assertTrue(order.findViewById(R.id.txt_order_no).isShown());
        // The amount's caption stands before it, in the grey of the row's other captions.
        assertEquals("Amount or units|25000.0 / 0.0|", SellSwitchTest.texts((View) order.findViewById(R.id.txt_amount_units).getParent()));
        assertEquals(0xFF616161, ((TextView) order.findViewById(R.id.txt_allUnits)).getCurrentTextColor());
        assertFalse(order.findViewById(R.id.tv_view_item_pay).isShown());
        assertFalse(order.findViewById(R.id.tv_view_item_sms).isShown());
        // His own list has no client or sub-broker to pick.
        assertTrue(list.isShown());
        assertFalse(dashboard.findViewById(R.id.llRMUI).isShown());
    }

    @Test
    public void confirmedFilterListsAllottedOrders() {
        // Sub-broker 30001's book holds allotted orders (90000101, 90000105).
        Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        RecyclerView list = orders(dashboard);
        pause();
        dashboard.findViewById(R.id.txt_confirmed).performClick();
        AppHost.waitFor(() -> false, 1500);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue("allotted order under Confirmed", row(list, "90000105") != null);
        // So is client 500102's sale of 150 units (90000103): a redemption of units, with no payment.
        View sale = row(list, "90000103");
        assertEquals("Redeem", FamilyDashboardTest.text(sale, R.id.txt_order_type));
        assertFalse(sale.findViewById(R.id.llPaymentStatus).isShown());
        assertTrue(FamilyDashboardTest.text(sale, R.id.txt_amount_units).endsWith(" / 150.0"));
    }

    @Test
    public void rmsStateTabAfterAnotherSubBrokerListsThatSubBrokersOrders() {
        // RM 20001 looks at Sunil Verma's client Anita Desai (her order 90000106), then at Arjun Mehta's book.
        Activity dashboard = AppHost.signIn("kavita.rao@rm.example", "Rm@12345");
        RecyclerView list = orders(dashboard);
        pause();
        dashboard.findViewById(R.id.rlSubbroker).performClick();
        AppHost.tap(AppHost.dialogWith(R.id.rvSubBrokerList).findViewById(R.id.rvSubBrokerList), "Sunil Verma");
        pause();
        dashboard.findViewById(R.id.rlClient).performClick();
        AppHost.tap(AppHost.dialogWith(R.id.rvSubBrokerList).findViewById(R.id.rvSubBrokerList), "Anita Desai (SI )");
        AppHost.waitFor(() -> false, 1500);
        assertTrue("Anita's order listed", row(list, "90000106") != null);
        pause();
        dashboard.findViewById(R.id.rlSubbroker).performClick();
        AppHost.tap(AppHost.dialogWith(R.id.rvSubBrokerList).findViewById(R.id.rvSubBrokerList), "Arjun Mehta");
        pause();
        // Confirmed, for Arjun's book: his client Rahul's allotted order, not Anita's.
        dashboard.findViewById(R.id.txt_confirmed).performClick();
        AppHost.waitFor(() -> false, 1500);
        assertTrue("Arjun's allotted order listed", row(list, "90000105") != null);
        assertTrue("Anita's order not listed", row(list, "90000106") == null);
    }

    @Test
    public void rejectedFilterWithNoOrdersSaysSo() {
        Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        RecyclerView list = orders(dashboard);
        pause();
        dashboard.findViewById(R.id.txt_rejected).performClick();
        View none = dashboard.findViewById(R.id.txt_not_found);
        assertTrue(AppHost.waitFor(() -> none.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, list.getVisibility());
    }

    /**
     * The orders and the client list load at once; a wait dialog covers the screen until both
     * are in, so no state tap or next page goes out meanwhile to have the orders' reply read as it.
     */
    @Test
    public void ordersAndClientsLoadBehindTheWaitDialog() {
        Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        java.util.Set<Object> pages = java.util.concurrent.ConcurrentHashMap.newKeySet();
        ProvidentialApplicationClass.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (request.getUrl().endsWith("/getViewOrderV5") && event == com.android.volley.RequestQueue.RequestEvent.REQUEST_QUEUED) {
                pages.add(request);
            } else if (event == com.android.volley.RequestQueue.RequestEvent.REQUEST_FINISHED) {
                pages.remove(request);
            }
        });
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_view_order));
        Object orders = null;
        boolean loading = true;
        long end = System.currentTimeMillis() + 20000;
        // One task of the main thread at a time, as replies come in: while the orders or the
        // clients are pending, a wait dialog shows.
        while (loading) {
            assertTrue("orders and clients loaded", System.currentTimeMillis() < end);
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(1));
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            if (orders == null && !pages.isEmpty()) {
                orders = ((androidx.fragment.app.FragmentActivity) dashboard).getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof com.ralvodex.production.fragment.ViewOrderFragment).findFirst().get();
            }
            loading = orders == null || !pages.isEmpty() || org.robolectric.util.ReflectionHelpers.getField(orders, "clientList") == null;
            assertTrue("wait dialog while loading", orders == null || !loading || org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                    .anyMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
        }
    }
}
