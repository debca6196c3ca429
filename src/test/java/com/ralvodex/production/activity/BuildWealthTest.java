/*
 * Robolectric tests of the build-wealth scheme list, opened either from a push message or from a
 * shared-link intent. On the push path a c2dm RECEIVE intent goes to
 * MyFirebaseMessagingService.handleIntent on a worker thread. The posted notification's content
 * intent is then read from the shadow NotificationManager and launched as BuildWealthActivity. The
 * partner tests tick a scheme, press Continue and work in the client-picking dialog, which is
 * found as the latest shown dialog holding rvClientList. clientPopup repeats the push setup for
 * the search test.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.GCM.MyFirebaseMessagingService;
import com.ralvodex.production.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The build-wealth schemes a partner opens from a push message. */
@RunWith(RobolectricTestRunner.class)
public class BuildWealthTest {

    @Test
    public void partnerPicksTheClientTheSchemesAreBoughtFor() throws Exception {
        // There is no @Before here, so each test sets up AppHost and signs in itself, in this
        // order, before any screen is opened.
        AppHost.retrofitOnMainThread();
        AppHost.nameNetworks();
        AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        // A data message naming the build-wealth screen and a product (CustomNumber): its
        // notification opens the screen with the message as "payLoad".
        Application app = AppHost.app();
        // NotificationId 91 is the id used below to fetch the posted notification, so the two
        // values must agree.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "0:91")
                .putExtra("Title", "Grow your wealth").putExtra("Body", "Top funds for your clients").putExtra("NotificationId", "91")
                .putExtra("ActionType", ".activity.BuildWealthActivity").putExtra("CustomNumber", "1").putExtra("OrderType", "1");
        // Built and created through Robolectric so that the service has its context before
        // handleIntent runs.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, message).create().get();
        // handleIntent runs on its own thread, and join waits at most 10 s. If notification 91 has
        // not been posted by then, the lookup below fails.
        Thread worker = new Thread(() -> service.handleIntent(message));
        worker.start();
        worker.join(10000);
        // contentIntent is a PendingIntent, and its shadow gives the saved Intent. That Intent is
        // launched directly instead of sending the PendingIntent.
        Intent opens = shadowOf(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(91).contentIntent).getSavedIntent();
        Activity wealth = AppHost.launch(BuildWealthActivity.class, opens);
        RecyclerView schemes = wealth.findViewById(R.id.recycler_view_build_wealth);
        assertTrue(AppHost.waitFor(() -> schemes.getAdapter() != null && schemes.getAdapter().getItemCount() > 0, 20000));
        // Each scheme's NAV stands under its own caption.
        String first = SellSwitchTest.texts(AumActivitiesTest.row(schemes, 0));
        // The expected piece puts the NAV caption and the rupee value next to each other as parts
        // of SellSwitchTest.texts's output for the first row, and the row text is the failure
        // message.
        assertTrue(first, first.contains("|NAV |Rs. "));
        ((CompoundButton) AumActivitiesTest.row(schemes, 0).findViewById(R.id.checkbox_scheme)).setChecked(true);
        wealth.findViewById(R.id.card_lyt_continue).performClick();

        // A partner first picks the client (GetUpdatedClientList: his clients).
        Dialog[] popup = new Dialog[1];
        // A dialog only counts once it is showing and holds rvClientList, so any other dialog
        // shown in between does not end the wait.
        assertTrue(AppHost.waitFor(() -> (popup[0] = ShadowDialog.getLatestDialog()) != null && popup[0].isShowing()
                && popup[0].findViewById(R.id.rvClientList) != null, 20000));
        RecyclerView clients = popup[0].findViewById(R.id.rvClientList);
        java.util.List<String> names = new java.util.ArrayList<>();
        // Each row is laid out in turn to read its name. The list's order is part of the expected
        // string.
        for (int i = 0; i < clients.getAdapter().getItemCount(); i++) {
            names.add(FamilyDashboardTest.text(AumActivitiesTest.row(clients, i), R.id.tvClientName));
        }
        assertEquals("[Priya Sharma, Rahul K Sharma]", names.toString());
        // The row is looked up again after the click rather than reusing the clicked view, so the
        // check reads the state the list now shows.
        FamilyDashboardTest.rowOf(clients, R.id.tvClientName, "Priya Sharma").performClick();
        assertTrue(((CompoundButton) FamilyDashboardTest.rowOf(clients, R.id.tvClientName, "Priya Sharma").findViewById(R.id.check_box)).isChecked());
        popup[0].findViewById(R.id.btnOk).performClick();
        // The chosen schemes' order options, for that client.
        Activity order = AppHost.follow(20000);
        assertTrue(String.valueOf(order), order instanceof BuyInvestmentsActivity);
        // The client code in EditProfileManager's shared client bean shows that the pick reached
        // the order screen.
        assertEquals("500102", com.ralvodex.production.model.EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
    }

    @Test
    public void sharingTheSchemesKeepsThemListed() {
        AppHost.retrofitOnMainThread();
        AppHost.nameNetworks();
        AppHost.signIn("rahul.sharma@client.example", "Client@123");
        // As a shared build-wealth link opens it (SplashActivity: the product's "Category Id").
        Activity wealth = AppHost.launch(BuildWealthActivity.class,
                new Intent(AppHost.app(), BuildWealthActivity.class).putExtra("Category Id", 1));
        RecyclerView schemes = wealth.findViewById(R.id.recycler_view_build_wealth);
        assertTrue(AppHost.waitFor(() -> schemes.getAdapter() != null && schemes.getAdapter().getItemCount() > 0, 20000));
        // The count is taken before sharing so it can be compared once the share has run.
        int listed = schemes.getAdapter().getItemCount();
        // Clearing the queue of started activities makes the next one the activity the share click
        // starts.
        shadowOf(AppHost.app()).clearNextStartedActivities();
        wealth.findViewById(R.id.share_btn).performClick();
        // GenerateContentBasedLink's link goes to the share chooser; the schemes stay as they were.
        Intent[] chooser = new Intent[1];
        // The link is made before the chooser starts, so the test polls up to 20 s for the started
        // activity.
        assertTrue(AppHost.waitFor(() -> (chooser[0] = shadowOf(AppHost.app()).getNextStartedActivity()) != null, 20000));
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The chooser wraps the send intent in EXTRA_INTENT. String.valueOf turns a missing text
        // into "null", which fails the prefix check instead of throwing.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(String.valueOf(send.getStringExtra(Intent.EXTRA_TEXT)).startsWith("https://"));
        // waitFor with a condition that is never true is used as a pause of about 500 ms, so a
        // late change to the list would show before the count is compared.
        AppHost.waitFor(() -> false, 500);
        assertEquals(listed, schemes.getAdapter().getItemCount());
    }

    @Test
    public void searchAfterPickingAClientKeepsThatClient() throws Exception {
        // A client is ticked, and then a search hides that client's row. OK must still use the
        // earlier pick even though the only visible row is unticked.
        Dialog popup = clientPopup();
        RecyclerView clients = popup.findViewById(R.id.rvClientList);
        FamilyDashboardTest.rowOf(clients, R.id.tvClientName, "Priya Sharma").performClick();
        assertTrue(((CompoundButton) FamilyDashboardTest.rowOf(clients, R.id.tvClientName, "Priya Sharma").findViewById(R.id.check_box)).isChecked());
        // The partner then types a name in the popup's search: only Rahul is left in the list.
        ((android.widget.SearchView) popup.findViewById(R.id.search_view)).setQuery("Rahul", false);
        // The filter applies after setQuery returns, so the test polls until one row is left.
        assertTrue(AppHost.waitFor(() -> clients.getAdapter().getItemCount() == 1, 10000));
        View rahul = FamilyDashboardTest.rowOf(clients, R.id.tvClientName, "Rahul K Sharma");
        // The row still visible is not ticked, yet the expected client code below is the one for
        // the earlier pick.
        assertFalse(((CompoundButton) rahul.findViewById(R.id.check_box)).isChecked());
        popup.findViewById(R.id.btnOk).performClick();
        Activity order = AppHost.follow(20000);
        assertTrue(String.valueOf(order), order instanceof BuyInvestmentsActivity);
        assertEquals("500102", com.ralvodex.production.model.EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
    }

    /** As above: the partner's build-wealth push, one scheme picked, Continue; the client popup. */
    private static Dialog clientPopup() throws Exception {
        AppHost.retrofitOnMainThread();
        AppHost.nameNetworks();
        AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        // Message and notification id 92 are matched by getNotification(92) below.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "0:92")
                .putExtra("Title", "Grow your wealth").putExtra("Body", "Top funds for your clients").putExtra("NotificationId", "92")
                .putExtra("ActionType", ".activity.BuildWealthActivity").putExtra("CustomNumber", "1").putExtra("OrderType", "1");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, message).create().get();
        Thread worker = new Thread(() -> service.handleIntent(message));
        worker.start();
        worker.join(10000);
        Intent opens = shadowOf(shadowOf((NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(92).contentIntent).getSavedIntent();
        Activity wealth = AppHost.launch(BuildWealthActivity.class, opens);
        RecyclerView schemes = wealth.findViewById(R.id.recycler_view_build_wealth);
        assertTrue(AppHost.waitFor(() -> schemes.getAdapter() != null && schemes.getAdapter().getItemCount() > 0, 20000));
        ((CompoundButton) AumActivitiesTest.row(schemes, 0).findViewById(R.id.checkbox_scheme)).setChecked(true);
        wealth.findViewById(R.id.card_lyt_continue).performClick();
        Dialog[] popup = new Dialog[1];
        assertTrue(AppHost.waitFor(() -> (popup[0] = ShadowDialog.getLatestDialog()) != null && popup[0].isShowing()
                && popup[0].findViewById(R.id.rvClientList) != null, 20000));
        // Returns the dialog while it is still showing, with the client list loaded and no client
        // ticked yet.
        return popup[0];
    }
}
