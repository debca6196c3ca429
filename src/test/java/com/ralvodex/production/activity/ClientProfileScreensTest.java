package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A signed-in client's own portfolio host and profile editor. */
@RunWith(RobolectricTestRunner.class)
public class ClientProfileScreensTest {

    private Activity dashboard;

    @Before
    public void signIn() {
        AppHost.retrofitOnMainThread();
        AppHost.nameNetworks();
        dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        assertNotNull(dashboard);
    }

    @Test
    public void clientsInvestmentListsTheProducts() {
        // No code starts ClientsInvestment; opened as InvestmentActivity is for the signed-in client.
        Activity investments = AppHost.launch(ClientsInvestment.class, new Intent(dashboard, ClientsInvestment.class));
        assertFalse(investments.isFinishing());
        assertEquals("Rahul", ((TextView) investments.findViewById(R.id.txt_module_name)).getText().toString().split(" ")[0]);
        RecyclerView[] products = new RecyclerView[1];
        assertTrue(AppHost.waitFor(() -> (products[0] = investments.findViewById(R.id.rvProductCategory)) != null
                && products[0].getAdapter() != null && products[0].getAdapter().getItemCount() > 0, 20000));
    }

    @Test
    public void familyHeadAddsAndRemovesAMember() {
        // Rahul heads his family (Priya); from his profile he adds Anita (500301) by her e-mail.
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_my_profile));
        Fragment[] info = {MandatesTest.openTab(dashboard, 0)};
        RecyclerView members = info[0].getView().findViewById(R.id.rv_family_member);
        assertTrue(AppHost.waitFor(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 2, 10000));
        AppHost.waitFor(() -> SystemClock.elapsedRealtime() > 3500, 5000);
        info[0].getView().findViewById(R.id.tv_create_family_head).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((TextView) add.findViewById(R.id.edt_add_family_head_email)).setText("anita.desai@client.example");
        // CheckMemeberPresentOrNot finds her alone; AddUpdateClientHeadV2 inserts her.
        add.findViewById(R.id.tv_create_family_head_sendotp).performClick();
        assertTrue(AppHost.waitFor(() -> members.getAdapter().getItemCount() == 3, 10000));
        View anita = memberRow(members, "Anita Desai");
        assertEquals("500301", ((TextView) anita.findViewById(R.id.tv_item_member_code)).getText().toString());

        // Removing her (Delete) leaves the family as it was.
        anita.findViewById(R.id.tv_item_member_remove).performClick();
        assertTrue(AppHost.waitFor(() -> members.getAdapter().getItemCount() == 2, 10000));
        assertNull(memberRow(members, "Anita Desai"));
    }

    @Test
    public void familyHeadLookupNeedsADetailOfAKnownClient() {
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_my_profile));
        View info = MandatesTest.openTab(dashboard, 0).getView();
        RecyclerView members = info.findViewById(R.id.rv_family_member);
        assertTrue(AppHost.waitFor(() -> members.getAdapter() != null && members.getAdapter().getItemCount() == 2, 10000));
        AppHost.waitFor(() -> SystemClock.elapsedRealtime() > 3500, 5000);
        info.findViewById(R.id.tv_create_family_head).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // Nothing entered: nothing is looked up.
        add.findViewById(R.id.tv_create_family_head_sendotp).performClick();
        assertEquals("Please enter any one of the information", ShadowToast.getTextOfLatestToast());
        // CheckMemeberPresentOrNot knows no client with this e-mail; nobody is added.
        ((TextView) add.findViewById(R.id.edt_add_family_head_email)).setText("nobody@client.example");
        add.findViewById(R.id.tv_create_family_head_sendotp).performClick();
        assertTrue(AppHost.waitFor(() -> "No client found with the details entered.".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(2, members.getAdapter().getItemCount());
        // Details of two clients (Anita's e-mail, Vikram's mobile): a picker lists both; closing it adds nobody.
        ((TextView) add.findViewById(R.id.edt_add_family_head_email)).setText("anita.desai@client.example");
        ((TextView) add.findViewById(R.id.edt_add_family_head_mobile)).setText("9810000006");
        add.findViewById(R.id.tv_create_family_head_sendotp).performClick();
        Dialog[] picker = new Dialog[1];
        assertTrue(AppHost.waitFor(() -> (picker[0] = ShadowDialog.getLatestDialog()).isShowing()
                && picker[0].findViewById(R.id.rv_family_memberlist) != null, 10000));
        RecyclerView found = picker[0].findViewById(R.id.rv_family_memberlist);
        assertEquals(2, found.getAdapter().getItemCount());
        View vikram = AumActivitiesTest.row(found, 0);
        assertEquals("Vikram Singh", FamilyDashboardTest.text(vikram, R.id.tv_item_c_name_CheckMemeberPresentOrNot));
        assertEquals("500201", FamilyDashboardTest.text(vikram, R.id.tv_item_c_code_CheckMemeberPresentOrNot));
        assertEquals("500301", FamilyDashboardTest.text(AumActivitiesTest.row(found, 1), R.id.tv_item_c_code_CheckMemeberPresentOrNot));
        picker[0].findViewById(R.id.tv_close_dialog_checkfamilymember).performClick();
        assertTrue(AppHost.waitFor(() -> !picker[0].isShowing(), 5000));
        assertEquals(2, members.getAdapter().getItemCount());
    }

    private static View memberRow(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 3000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView n = list.getChildAt(i).findViewById(R.id.tv_item_member_name);
            if (name.contentEquals(n.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void editProfileOpensTheStoredClientForUpdate() {
        // The profile page's toolbar button asks edit or deactivate; edit (chosen first) opens the
        // stored client in the account editor.
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_my_profile));
        MandatesTest.openTab(dashboard, 2);
        AppHost.tap(dashboard.findViewById(R.id.tool_bar), dashboard.getString(R.string.str_edit_profile));
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(choice.findViewById(R.id.layout_edit_profile).isSelected());
        choice.findViewById(R.id.card_lyt_continue).performClick();
        Activity edit = AppHost.follow(5000);
        assertTrue(String.valueOf(edit), edit instanceof AccountCreationActivity);
        assertEquals(edit.getString(R.string.txt_UPDATE_PROFILE), ((TextView) edit.findViewById(R.id.txt_module_name)).getText().toString());
        // His state code names the state of the address step; his stored signature comes down
        // into the pictures folder (ImageDownloadService).
        TextView state = edit.findViewById(R.id.edt_state);
        assertTrue(AppHost.waitFor(() -> "Maharashtra".contentEquals(state.getText()), 10000));
        // Step two's PEP spinner shows his saved choice, PEP_FLAG "N" of his FATCA record.
        AccountCreationActivity form = (AccountCreationActivity) edit;
        View two = ((com.ralvodex.production.adapter.AccountCreationAdapter) form.view_pager.getAdapter()).getRegisteredFragment(1).getView();
        assertEquals("Not Applicable|", SellSwitchTest.texts(((com.rey.material.widget.Spinner) two.findViewById(R.id.spinner_i_am)).getSelectedView()));
        // His gender "M" selects the Male box, which draws its selected image, untinted by the theme.
        android.widget.CheckBox male = two.findViewById(R.id.checkbox_male);
        assertTrue(male.isSelected());
        assertEquals(R.drawable.ic_circle_check, org.robolectric.Shadows.shadowOf(male.getButtonDrawable().getCurrent()).getCreatedFromResId());
        assertNull(androidx.core.widget.CompoundButtonCompat.getButtonTintList(male));
        // Step two's Next goes on to step three; no PEP message stops it.
        form.view_pager.setCurrentItem(1);
        AppHost.shown(two.findViewById(R.id.btn_next)).performClick();
        assertTrue(String.valueOf(SignInTest.shownMessage()), AppHost.waitFor(() -> form.view_pager.getCurrentItem() == 2, 10000));
        java.io.File signature = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "Providential/500101_signature_1.png");
        assertTrue(AppHost.waitFor(signature::exists, 20000));
    }

    @Test
    public void workAndIncomeTabShowsTheClientsTaxStatusAndIncome() {
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_my_profile));
        View work = MandatesTest.openTab(dashboard, 2).getView();
        // The first applicant's name as the client master holds it.
        assertEquals("Rahul", FamilyDashboardTest.text(work, R.id.txt_client));
        // Tax status 01 from the client master, named from the tax-status table.
        assertEquals("Individual", FamilyDashboardTest.text(work, R.id.input_tax_status));
        // Occupation 01, income slab 34 and source of wealth 02 of his FATCA record, named from the app's masters.
        assertEquals("Business", FamilyDashboardTest.text(work, R.id.input_occupation));
        assertEquals("10 to 25 Lacs", FamilyDashboardTest.text(work, R.id.input_income_tab));
        assertEquals("Business Income", FamilyDashboardTest.text(work, R.id.input_sow));
        assertEquals(View.GONE, work.findViewById(R.id.ll_applicant2).getVisibility());
        // The network goes away: the page's banner says so.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) dashboard.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        dashboard.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        TextView banner = ((androidx.fragment.app.FragmentActivity) dashboard).getSupportFragmentManager()
                .findFragmentByTag(com.ralvodex.production.fragment.ProfileFragment.TAG).getView().findViewById(R.id.network_tv);
        assertEquals(dashboard.getString(R.string.no_network), ((TextView) AppHost.shown(banner)).getText().toString());
    }

    @Test
    public void verificationTabShowsTheDocumentsTheTaxStatusNeeds() {
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_my_profile));
        View verification = MandatesTest.openTab(dashboard, 3).getView();
        assertEquals("Rahul", FamilyDashboardTest.text(verification, R.id.txt_client));
        RecyclerView documents = verification.findViewById(R.id.recycler_view_verification);
        assertTrue(AppHost.waitFor(() -> documents.getAdapter() != null && documents.getAdapter().getItemCount() == 1, 10000));
        // Tax status 01 needs his signature and a cheque, which he uploaded; his PAN is verified, so
        // GetClientDocumentsList needs no PAN copy.
        assertTrue(AppHost.waitFor(() -> AumActivitiesTest.row(documents, 0).findViewById(R.id.row_one).getVisibility() == View.VISIBLE, 10000));
        View row = AumActivitiesTest.row(documents, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.row_four).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.pan_row_one).getVisibility());
        // A sole holder: no second applicant's rows.
        assertEquals(View.GONE, row.findViewById(R.id.row_two).getVisibility());
    }

    @Test
    public void kycStatusListsTheKycHistory() {
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_my_profile));
        View info = MandatesTest.openTab(dashboard, 0).getView();
        TextView status = info.findViewById(R.id.btn_panstatus);
        assertTrue(AppHost.waitFor(() -> "KYC Verified".contentEquals(status.getText()), 10000));
        // The state named from his state code.
        assertEquals("India, Maharashtra, Mumbai", FamilyDashboardTest.text(info, R.id.input_country));
        info.findViewById(R.id.ll_kyc_status).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView rows = list.findViewById(R.id.rvClientList);
        // GetEKYCStatus: his one status, verified, with its date.
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = AumActivitiesTest.row(rows, 0);
        assertEquals("KYC Verified", FamilyDashboardTest.text(row, R.id.tvClientName));
        assertEquals(AppHost.dataDay("2020-02-10", "dd MMM, yyyy"), FamilyDashboardTest.text(row, R.id.tvStatusDate));
    }

    @Test
    public void riskTabShowsTheProfileItsAllocationAndHistory() {
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_my_profile));
        View risk = MandatesTest.openTab(dashboard, 4).getView();
        TextView name = risk.findViewById(R.id.txtRiskProfile);
        assertTrue(AppHost.waitFor(() -> "Aggressive".contentEquals(name.getText()), 10000));
        assertEquals(AppHost.dataDay("2027-06-10", "dd-MMM-yyyy"), FamilyDashboardTest.text(risk, R.id.tv_review_date));
        RecyclerView allocation = risk.findViewById(R.id.rvAssetAllocation);
        // The aggressive profile's categories, each with its recommended share and his portfolio's.
        assertEquals(3, allocation.getAdapter().getItemCount());
        View first = AumActivitiesTest.row(allocation, 0);
        assertEquals("Large Cap Fund", FamilyDashboardTest.text(first, R.id.txtRiskProfile));
        assertEquals("40", FamilyDashboardTest.text(first, R.id.txtRecommended));
        assertTrue(SellSwitchTest.texts(first), SellSwitchTest.texts(first).contains("Recommended %: |40|Held %: |"));
        // The history opens collapsed; its header loads it (GetRiskProfile with the history flag).
        assertEquals(View.GONE, risk.findViewById(R.id.rvHistory).getVisibility());
        risk.findViewById(R.id.tv_history).performClick();
        RecyclerView history = risk.findViewById(R.id.rvHistory);
        assertTrue(AppHost.waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() > 0, 10000));
        View last = AumActivitiesTest.row(history, 0);
        // No earlier profile: the current one alone, with its categories.
        assertEquals(1, history.getAdapter().getItemCount());
        assertEquals("Aggressive", FamilyDashboardTest.text(last, R.id.txtRiskProfile));
        RecyclerView items = last.findViewById(R.id.rvHistoryItem);
        assertEquals(3, items.getAdapter().getItemCount());
    }

    @Test
    public void bankAccountsTabShowsTheHoldingTypeAndTheClientsBank() {
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_my_profile));
        RecyclerView rows = MandatesTest.openTab(dashboard, 1).getView().findViewById(R.id.recycler_view);
        assertTrue(AppHost.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 10000));
        // His holding SI, named from the holding table.
        assertEquals("Single", FamilyDashboardTest.text(AumActivitiesTest.row(rows, 1), R.id.input_holding_type));
        // The mandate, account and holding-mode rows, then one row for his one bank account.
        assertEquals(4, rows.getAdapter().getItemCount());
        View bank = AumActivitiesTest.row(rows, 3);
        assertEquals("50100011112222", FamilyDashboardTest.text(bank, R.id.input_account_no));
        assertEquals("HDFC0000240", FamilyDashboardTest.text(bank, R.id.input_ifsc));
    }

    @Test
    public void otherFolioSearchBeforeTheFundListLoads() {
        Activity investments = AppHost.launch(ClientsInvestment.class, new Intent(dashboard, ClientsInvestment.class));
        investments.findViewById(R.id.layout_view_other_folio).performClick();
        Dialog folio = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.txt_search) != null) {
                folio = d;
            }
        }
        // Three letters typed while no fund house is chosen yet search every fund house.
        ((TextView) folio.findViewById(R.id.txt_search)).setText("Blu");
        android.widget.ListView found = folio.findViewById(R.id.filter_list);
        assertTrue(AppHost.waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() > 0, 10000));
    }
}
