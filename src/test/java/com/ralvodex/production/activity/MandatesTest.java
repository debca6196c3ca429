/*
 * Checks a client's bank mandates from the profile screen: listing them, creating an e-NACH
 * mandate, the amount limits, deleting, printing a paper mandate's form and allowing the camera
 * for a scan. Each test calls AppHost.retrofitOnMainThread before signing in, then names the
 * networks and opens the profile through the drawer. openTab then selects tab index 1, and layout
 * measures its RecyclerView by hand so the rows are bound before anything is looked up. Dialogs
 * are read with ShadowDialog.getLatestDialog, so each step sees whichever dialog opened last, and
 * the order of taps and dismissals matters.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.fragment.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A client (Priya, 500102, no mandate yet) manages her bank mandates from her profile. */
@RunWith(RobolectricTestRunner.class)
public class MandatesTest {

    @Test
    public void bankAccountsTabCreatesAndDeletesAMandate() {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("priya.sharma@client.example", "Client@456");
        assertTrue(String.valueOf(dashboard), dashboard instanceof DashBoardActivity);
        AppHost.nameNetworks();
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_my_profile));
        // Index 1 is the tab this test's name calls bank accounts; openTab returns its fragment
        // only once the fragment has a view.
        RecyclerView rows = openTab(dashboard, 1).getView().findViewById(R.id.recycler_view);
        assertTrue(AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 10000));
        // A RecyclerView that has never been measured binds no rows, so findViewById below would
        // find nothing.
        layout(rows);
        // The no-record label is visible because this client has no mandate yet.
        assertEquals(View.VISIBLE, rows.findViewById(R.id.txt_no_record_found).getVisibility());
        // She holds alone: her account row shows her holding type and no second applicant's field.
        View account = rows.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(account.findViewById(R.id.input_holding_type).isShown());
        for (int id : new int[] {R.id.input_applicant_one, R.id.input_applicant_one_pan, R.id.edt_dob_applicant2, R.id.input_i_am_applicant2}) {
            // The resource entry name is the failure message, so a failure names the field;
            // isShown is also false when an ancestor is hidden.
            assertTrue(account.getResources().getResourceEntryName(id), !account.findViewById(id).isShown());
        }

        // Create: an e-NACH mandate of Rs. 25,000 on her default account (FilterIFSCCode).
        AppHost.waitFor(() -> SystemClock.elapsedRealtime() > 3500, 5000);
        rows.findViewById(R.id.txt_create_mandate).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        RecyclerView accounts = create.findViewById(R.id.rv_mandate);
        // Exactly one account is listed for the opening e-NACH type.
        assertTrue(AppHost.waitFor(() -> accounts.getAdapter() != null && accounts.getAdapter().getItemCount() == 1, 10000));
        // It opens on e-NACH, the type it lists accounts for; a tapped type becomes the chosen one.
        assertTrue(chosen(create, R.id.txt_e_nach) && !chosen(create, R.id.net_banking_mandate) && !chosen(create, R.id.physical_bank_mandate));
        assertTrue(create.findViewById(R.id.physical_bank_mandate).isShown());
        create.findViewById(R.id.physical_bank_mandate).performClick();
        assertTrue(chosen(create, R.id.physical_bank_mandate) && !chosen(create, R.id.txt_e_nach));
        create.findViewById(R.id.txt_e_nach).performClick();
        assertTrue(chosen(create, R.id.txt_e_nach) && !chosen(create, R.id.physical_bank_mandate));
        // Waits again for the one-account list after switching back to e-NACH, before the amount
        // is typed.
        assertTrue(AppHost.waitFor(() -> accounts.getAdapter() != null && accounts.getAdapter().getItemCount() == 1, 10000));
        ((TextView) create.findViewById(R.id.edit_amount)).setText("25000");
        // The typed amount keeps its caption; "Preferred account" captions the bank rows, below the amount.
        View amount = create.findViewById(R.id.edit_amount);
        // The caption is the sibling just before the amount field; "Mandate amount|" is what
        // SellSwitchTest.texts returns for it.
        android.view.ViewGroup form = (android.view.ViewGroup) amount.getParent();
        assertEquals("Mandate amount|", SellSwitchTest.texts(form.getChildAt(form.indexOfChild(amount) - 1)));
        TextView preferred = (TextView) form.getChildAt(form.indexOfChild(accounts) - 1);
        assertEquals(dashboard.getString(R.string.str_account_preferred), preferred.getText().toString());
        // A higher child index means the caption comes after the amount in the form, that is,
        // below it.
        assertTrue(preferred.isShown() && form.indexOfChild(preferred) > form.indexOfChild(amount));
        create.findViewById(R.id.card_lyt_continue).performClick();
        // More than her approved mandates cover (none): she confirms the amount.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // A second dialog must have opened, which is the amount confirmation, not the create form.
        assertTrue(confirm != create);
        confirm.findViewById(R.id.card_lyt_continue).performClick();
        ListView mandates = (ListView) rows.findViewById(R.id.list_mandate);
        // Lays the list out again on each poll, since new rows only appear once bound; both the
        // adapter count and the child count must be 1.
        assertTrue(AppHost.waitFor(() -> {
            layout(rows);
            return mandates.getAdapter() != null && mandates.getAdapter().getCount() == 1 && mandates.getChildCount() == 1;
        }, 10000));
        View row = mandates.getChildAt(0);
        assertEquals("Rs. 25,000", ((TextView) row.findViewById(R.id.txt_mandate_amount)).getText().toString());
        assertEquals("REGISTERED BY MEMBER", ((TextView) row.findViewById(R.id.txt_mandate_status)).getText().toString());
        assertEquals("00112233445566", ((TextView) row.findViewById(R.id.txt_mandate_account)).getText().toString());

        // Delete it (DeleteMandate): the list is empty again.
        ShadowDialog.getLatestDialog().dismiss();
        row.findViewById(R.id.remove_btn).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        assertNotNull(sure);
        sure.findViewById(R.id.card_lyt_continue).performClick();
        // Deletion is complete once the no-record label shows again.
        assertTrue(AppHost.waitFor(() -> {
            layout(rows);
            return rows.findViewById(R.id.txt_no_record_found).getVisibility() == View.VISIBLE;
        }, 10000));
    }

    @Test
    public void mandateAmountMustBeAboveZeroAndWithinTheENachCeiling() {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("priya.sharma@client.example", "Client@456");
        AppHost.nameNetworks();
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_my_profile));
        RecyclerView rows = openTab(dashboard, 1).getView().findViewById(R.id.recycler_view);
        assertTrue(AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 10000));
        layout(rows);
        AppHost.waitFor(() -> SystemClock.elapsedRealtime() > 3500, 5000);
        rows.findViewById(R.id.txt_create_mandate).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        RecyclerView accounts = create.findViewById(R.id.rv_mandate);
        assertTrue(AppHost.waitFor(() -> accounts.getAdapter() != null && accounts.getAdapter().getItemCount() == 1, 10000));
        TextView amount = create.findViewById(R.id.edit_amount);
        // Zero is rejected, and the message is the valid_mandate_amount string formatted with the
        // typed "0".
        amount.setText("0");
        create.findViewById(R.id.card_lyt_continue).performClick();
        assertEquals(String.format(dashboard.getString(R.string.valid_mandate_amount), "0"), SignInTest.closeMessage());
        // GetClientMandateList caps an e-NACH mandate at Rs. 10,00,000.
        amount.setText("1500000");
        create.findViewById(R.id.card_lyt_continue).performClick();
        assertEquals(String.format(dashboard.getString(R.string.valid_mandate_amount_max), "1000000 /-"), SignInTest.closeMessage());
        // Neither rejection closed the create form, so the amount can be corrected in place.
        assertTrue(create.isShowing());
    }

    @Test
    public void paperMandatePrintsItsForm() {
        // Vikram's physical mandate M880002 awaits his signed scan: its row offers the form to print.
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("vikram.singh@client.example", "Client@789");
        View row = vikramsMandateRow(dashboard);
        assertEquals("SCAN IMAGE NOT UPLOADED", ((TextView) row.findViewById(R.id.txt_mandate_status)).getText().toString());
        // The print tap opens a dialog whose WebView loads the form.
        row.findViewById(R.id.layout_print).performClick();
        Dialog print = ShadowDialog.getLatestDialog();
        assertTrue(print.isShowing());
        android.webkit.WebView form = print.findViewById(R.id.wv_print);
        // The loaded URL wraps the form's PDF address, whose path carries client code 500201 and
        // mandate M880002.
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://api.mandates.example/MandateForms/500201/M880002.pdf",
                org.robolectric.Shadows.shadowOf(form).getLastLoadedUrl());
    }


    @Test
    public void allowingTheCameraForAMandateScanKeepsHimOnTheUploadSheet() {
        // Vikram uploads the scan of his physical mandate M880002 with the camera.
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("vikram.singh@client.example", "Client@789");
        vikramsMandateRow(dashboard).findViewById(R.id.tv_client_mandate_upload).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The camera choice makes the dashboard request permissions, which the shadow records.
        sheet.findViewById(R.id.rl_container_camera).performClick();
        // The system asks for the camera and storage and he allows them.
        ShadowActivity.PermissionsRequest asked = shadowOf(dashboard).getLastRequestedPermission();
        shadowOf(AppHost.app()).grantPermissions(asked.requestedPermissions);
        // The new int[] is all zeros, which is PackageManager.PERMISSION_GRANTED, so every
        // requested permission reports as granted.
        dashboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // Allowing access must neither finish the dashboard nor close the upload sheet.
        assertFalse(dashboard.isFinishing());
        assertTrue(sheet.isShowing());
    }

    /**
     * Opens Vikram's profile on its mandates tab and returns the row of his one mandate, M880002,
     * once its controls answer taps.
     */
    private static View vikramsMandateRow(Activity dashboard) {
        AppHost.nameNetworks();
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_my_profile));
        RecyclerView rows = openTab(dashboard, 1).getView().findViewById(R.id.recycler_view);
        assertTrue(AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 10000));
        ListView mandates = (ListView) rows.findViewById(R.id.list_mandate);
        assertTrue(AppHost.waitFor(() -> {
            layout(rows);
            // Done once the adapter exists and exactly one mandate row is bound.
            return mandates.getAdapter() != null && mandates.getChildCount() == 1;
        }, 10000));
        // Waits until the uptime clock passes 5500 ms, for at most 8000 ms; the result is not
        // asserted.
        AppHost.waitFor(() -> SystemClock.elapsedRealtime() > 5500, 8000);
        return mandates.getChildAt(0);
    }

    /** A mandate type as the dialog marks the chosen one: white words on the green ground. */
    private static boolean chosen(Dialog dialog, int id) {
        TextView type = dialog.findViewById(id);
        // Both checks must hold; the exact ARGB text color and a GradientDrawable background
        // together mark the chosen type.
        return type.getCurrentTextColor() == 0xFFFEFFFF && type.getBackground() instanceof android.graphics.drawable.GradientDrawable;
    }

    /** Lays the list out as on a phone screen, so its rows are bound. */
    private static void layout(View v) {
        // EXACTLY specs make the view exactly 720 by 6000 pixels whatever its layout params say;
        // layout then places it at the origin with that size.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 6000);
    }


    /**
     * Opens the profile page's tab (0 info ... 4 risk) as tapping its header does and returns the tab's
     * fragment once shown. The first page is reached by tapping another tab and back: Robolectric's
     * ShadowTabHost does not announce the first tab added (a device's TabHost.addTab selects it),
     * so FragmentTabHost builds no page until a tab is selected.
     */
    static Fragment openTab(Activity dashboard, int index) {
        // One-element arrays let the polling lambdas hand back the fragments they find.
        Fragment[] profile = new Fragment[1];
        assertTrue(AppHost.waitFor(() -> (profile[0] = ((FragmentActivity) dashboard).getSupportFragmentManager()
                .findFragmentByTag(ProfileFragment.TAG)) != null && profile[0].getView() != null, 10000));
        TabHost tabs = dashboard.findViewById(R.id.tabhost);
        // A non-null current tab tag means the tabs have been added, so setCurrentTab has
        // something to select.
        assertTrue(AppHost.waitFor(() -> tabs.getCurrentTabTag() != null, 10000));
        // What tapping a tab's header does.
        if (index == 0) {
            tabs.setCurrentTab(1);
        }
        tabs.setCurrentTab(index);
        Fragment[] tab = new Fragment[1];
        // Tab fragments are tagged "Tab_" plus index + 1, so index 1 looks up "Tab_2"; the wait
        // requires the fragment to be added and to have a view.
        assertTrue(AppHost.waitFor(() -> (tab[0] = profile[0].getChildFragmentManager().findFragmentByTag("Tab_" + (index + 1))) != null
                && tab[0].isAdded() && tab[0].getView() != null, 10000));
        return tab[0];
    }
}
