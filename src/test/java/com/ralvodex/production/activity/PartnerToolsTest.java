/*
 * Signs in through AppHost and opens dashboard drawer screens by their label with fromDrawer, then
 * checks what each screen shows once server answers arrive. The shows helper and AppHost.waitFor
 * poll until text or adapters fill, with timeouts. Screens that no drawer row starts are launched
 * directly with a plain intent after sign-in. The @Before hook runs first so that Retrofit
 * callbacks reach the views on the main thread.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Screens opened from the dashboard drawer: SIP book, brokerage, up-sell, settings (partners and clients); reports are in ReportsTest. */
@RunWith(RobolectricTestRunner.class)
public class PartnerToolsTest {

    @Before
    public void mainThreadCallbacks() {
        AppHost.retrofitOnMainThread();
    }

    /** Signs in (sub-broker 30001 unless named), taps the drawer row with the label and opens what it starts. */
    static Activity fromDrawer(String user, String password, int label) {
        Activity dash = AppHost.signIn(user, password);
        // The sign-in must land on the dashboard itself, since the drawer list is read from it.
        assertTrue(String.valueOf(dash), dash instanceof DashBoardActivity);
        RecyclerView list = dash.findViewById(R.id.drawerList);
        // Lays the list out tall enough that every row is bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // With exact specs, the whole list is laid out in one pass without scrolling, so the loop
        // below sees every row as a child.
        list.layout(0, 0, 600, 20000);
        View row = null;
        // The loop stops at the first row whose item_name matches the label's text. A label with
        // no row leaves row null, and the click below then throws.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (dash.getString(label).contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText())) {
                row = list.getChildAt(i);
            }
        }
        row.performClick();
        // Up to ten seconds are allowed for the started screen. It must not be finishing, so a
        // screen that closed on start fails here.
        Activity next = AppHost.follow(10000);
        assertFalse(next.isFinishing());
        return next;
    }

    static Activity fromDrawer(int label) {
        // Uses the sub-broker account that most tests sign in with.
        return fromDrawer("arjun.mehta@partner.example", "Sb@12345", label);
    }

    static void shows(Activity a, String text) {
        // On failure, the message lists every text shown, so the screen's actual content is
        // visible.
        assertTrue(text + " in " + AppHost.texts(a), AppHost.waitFor(() -> AppHost.texts(a).contains(text), 10000));
    }

    @Test
    public void sipBookListsTheBooksSips() {
        Activity a = fromDrawer(R.string.txt_sipdetail);
        assertTrue(a instanceof SIPDetail);
        // SIP 77001 of client 500101 (sub-broker 30001) is active.
        shows(a, "77001");
        // The active marker must be shown for the running SIP.
        assertEquals(View.VISIBLE, a.findViewById(R.id.txt_active).getVisibility());
        // Nothing fills a SIP's status, so its row shows no Status caption.
        assertFalse(AppHost.texts(a).contains("Status"));
        // Its details show no caption that nothing fills: no termination date or reason, no mandate type.
        AumActivitiesTest.row(a.findViewById(R.id.rv_sip_detail), 0).findViewById(R.id.ll_show_layout).performClick();
        // Frequency appears only once the row's details have been expanded by the click above.
        shows(a, "Frequency");
        assertTrue(java.util.Collections.disjoint(AppHost.texts(a), Arrays.asList("Termination date", "Termination reason", "Mandate type")));
        // Picking Priya lists her SIPs alone, not her family head's (the picker takes a tap every
        // five seconds).
        AppHost.waitFor(() -> android.os.SystemClock.elapsedRealtime() > 6000, 10000);
        a.findViewById(R.id.rlClient).performClick();
        // The client picker is the latest dialog; the client is tapped by name in its list.
        AppHost.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rvSubBrokerList), "Priya Sharma");
        // The earlier SIP vanishing proves the list was narrowed to the picked client.
        assertTrue(AppHost.waitFor(() -> !AppHost.texts(a).contains("77001"), 20000));
    }

    @Test
    public void upSellListsTheClients() {
        Activity a = fromDrawer(R.string.txt_upsell);
        assertTrue(a instanceof UpSellActivity);
        shows(a, "Rahul K Sharma");
        // At least one row must be bound once the client's name shows.
        assertTrue(((RecyclerView) a.findViewById(R.id.rv_upsell)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void brokerageShowsEarnedCommission() {
        Activity a = fromDrawer(R.string.txt_brokerage);
        assertTrue(a instanceof SubBrokerBrokerageActivity);
        shows(a, "Commission Earned");
        RecyclerView months = a.findViewById(R.id.rv_subbroker_commission);
        // The monthly commission list loads separately from the caption awaited above.
        assertTrue(AppHost.waitFor(() -> months.getAdapter() != null && months.getAdapter().getItemCount() > 0, 10000));
        // A month's structure opens in a dialog that offers no Download or Share (nothing listens to them there).
        View structure = AumActivitiesTest.row(months, 0).findViewById(R.id.tv_item_sbbm_view_structure);
        // The clock is pushed past six seconds so the link's five-second guard accepts the first
        // tap.
        AppHost.waitFor(() -> android.os.SystemClock.elapsedRealtime() > 6000, 10000);
        AppHost.shown(structure).performClick();
        // dialogWith returns the dialog that holds the button row, so the header and the download
        // icon are read from the right dialog.
        android.app.Dialog dialog = AppHost.dialogWith(R.id.llButtons);
        assertTrue(((TextView) AppHost.shown(dialog.findViewById(R.id.tv_commission_header))).getText().toString().startsWith("STRUCTURE DETAIL"));
        assertFalse(dialog.findViewById(R.id.ivDownload).isShown());
    }

    @Test
    public void settingsShowTheSavedChoices() {
        Activity a = fromDrawer(R.string.txt_setting);
        assertTrue(a instanceof SettingActivity);
        // Saved for 30001: e-mail and SMS on, WhatsApp off.
        CompoundButton email = a.findViewById(R.id.chk_email);
        // Saved choices arrive from the server after the screen opens, so the e-mail box is polled
        // rather than read at once.
        assertTrue(AppHost.waitFor(email::isChecked, 10000));
        // This box is read only after the e-mail box is checked, so it reflects the loaded
        // settings.
        assertFalse(((CompoundButton) a.findViewById(R.id.chk_whatsapp)).isChecked());
    }

    @Test
    public void firstSignInAsksForTheSettingsWithTheLanguages() {
        // Referrer 40001 never saved her settings: the dashboard opens the settings screen, which
        // offers the languages.
        Activity dashboard = AppHost.signIn("neha.kapoor@partner.example", "Ref@12345");
        assertTrue(String.valueOf(dashboard), dashboard instanceof DashBoardActivity);
        // The dashboard starts the settings screen by itself, hence the follow right after
        // sign-in.
        Activity a = AppHost.follow(20000);
        assertTrue(String.valueOf(a), a instanceof SettingActivity);
        com.rey.material.widget.Spinner languages = a.findViewById(R.id.sp_language);
        // A positive count means the language spinner offers entries.
        assertTrue(AppHost.waitFor(() -> languages.getAdapter() != null && languages.getAdapter().getCount() > 0, 10000));
    }

    @Test
    public void savedSettingShowsWhenTheScreenReloads() {
        Activity a = fromDrawer("vikram.singh@client.example", "Client@789", R.string.txt_setting);
        assertTrue(a instanceof SettingActivity);
        CompoundButton whatsapp = a.findViewById(R.id.chk_whatsapp);
        // GetClientProfileSetting's answer lands first; the save button ignores taps within a second.
        AppHost.waitFor(() -> false, 2000);
        whatsapp.performClick();
        // The state is read after the click, so the test holds whatever value the toggle ends at,
        // whatever the saved starting value was.
        boolean chosen = whatsapp.isChecked();
        a.findViewById(R.id.btn_update_setting).performClick();
        // The latest toast's text confirms the save was accepted.
        assertTrue(AppHost.waitFor(() -> "Information Updated Successfully.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000));
        // Saving applies the language and returns to the dashboard; the setting opened again shows the choice.
        Activity dashboard = AppHost.follow(5000);
        assertTrue(String.valueOf(dashboard), dashboard instanceof DashBoardActivity);
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_setting));
        Activity reloaded = AppHost.follow(5000);
        assertTrue(String.valueOf(reloaded), reloaded instanceof SettingActivity);
        CompoundButton again = reloaded.findViewById(R.id.chk_whatsapp);
        // A fixed pause lets the reloaded settings answer set the boxes before they are compared.
        AppHost.waitFor(() -> false, 3000);
        // The reopened box must match the choice that was saved.
        assertEquals(chosen, again.isChecked());
    }

    @Test
    public void commissionScreenShowsTheMonths() {
        // Nothing starts SubBrokerCommissionActivity (its push action opens the brokerage tabs);
        // it opens on a plain intent for a signed-in sub-broker.
        AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        // AppHost.launch starts the activity with this intent, which carries no extras.
        Activity a = AppHost.launch(SubBrokerCommissionActivity.class, new Intent(AppHost.app(), SubBrokerCommissionActivity.class));
        assertFalse(a.isFinishing());
        RecyclerView months = a.findViewById(R.id.rv_subbroker_commission);
        assertTrue(AppHost.waitFor(() -> months.getAdapter() != null && months.getAdapter().getItemCount() > 0, 10000));
        // A paid month's "View payout" downloads its statement into Downloads/BrokerDocs (the
        // link takes a tap every five seconds).
        View payout = null;
        // Takes the first row whose payout link is visible; the loop stops as soon as one is
        // found.
        for (int i = 0; i < months.getAdapter().getItemCount() && payout == null; i++) {
            View link = AumActivitiesTest.row(months, i).findViewById(R.id.tv_item_sbbm_view_payout);
            payout = link.getVisibility() == View.VISIBLE ? link : null;
        }
        AppHost.waitFor(() -> android.os.SystemClock.elapsedRealtime() > 6000, 10000);
        payout.performClick();
        java.io.File folder = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "BrokerDocs");
        // Exactly one file must be in the folder, so a second or leftover file also fails the
        // count.
        assertTrue(AppHost.waitFor(() -> folder.list() != null && folder.list().length == 1, 20000));
    }

    @Test
    public void sipFilterOffersTheDateRange() {
        // Started for a result by DashboardContainerActivity and SipDeclineFragment, with no extras;
        // it reads the local client list only.
        AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        Activity a = AppHost.launch(SipFilter.class, new Intent(AppHost.app(), SipFilter.class));
        assertFalse(a.isFinishing());
        // Only the two range captions are checked.
        assertTrue(AppHost.texts(a).containsAll(Arrays.asList("From", "To")));
    }

    @Test
    public void referredUsersAreListed() {
        // Started by RefferalFragmet when the referrer taps a positive referral count.
        AppHost.signIn("neha.kapoor@partner.example", "Ref@12345");
        Activity a = AppHost.launch(RefferedUersDetailsActvty.class, new Intent(AppHost.app(), RefferedUersDetailsActvty.class));
        assertFalse(a.isFinishing());
        RecyclerView users = a.findViewById(R.id.user_details_list);
        // The referred-users list must fill for the signed-in referrer.
        assertTrue(AppHost.waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() > 0, 10000));
    }
}
