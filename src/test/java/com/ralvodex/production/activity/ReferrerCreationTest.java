package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A partner adds a referrer to his team through the five steps. */
@RunWith(RobolectricTestRunner.class)
public class ReferrerCreationTest {

    @Before
    public void setUp() {
        AppHost.retrofitOnMainThread();
    }

    /**
     * The steps screen as a partner opens it: drawer "Clients", the team tab, the menu of his own
     * node (an advisor, "A") and its entry "Referrer".
     */
    private static Activity openSteps() {
        Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        assertNotNull(dashboard);
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_clients));
        Activity team = AppHost.follow(5000);
        ((ViewPager) team.findViewById(R.id.vp_client_refferal)).setCurrentItem(1);
        TextView badge = team.findViewById(R.id.ctv_type);
        assertTrue(AppHost.waitFor(() -> "A".contentEquals(badge.getText()), 20000));
        // The badge's letter reads on the grey the code paints behind it.
        assertEquals(android.graphics.Color.WHITE, badge.getCurrentTextColor());
        team.findViewById(R.id.rl_item_treestructure_more).performClick();
        ListView menu = (ListView) find(shadowOf(AppHost.app()).getLatestPopupWindow().getContentView(), ListView.class);
        int referrer = -1;
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if ("Referrer".contentEquals(((MenuItem) menu.getAdapter().getItem(i)).getTitle())) {
                referrer = i;
            }
        }
        assertTrue(referrer >= 0);
        menu.performItemClick(null, referrer, referrer);
        Activity create = AppHost.follow(5000);
        assertEquals(SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", dashboard), create.getIntent().getStringExtra("CODE"));
        assertEquals(create.getString(R.string.create_referrer_), ((TextView) create.findViewById(R.id.tv_toolbar_sipdetail)).getText().toString());
        ViewPager steps = create.findViewById(R.id.vp_create_referrer);
        assertTrue(AppHost.waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 5, 20000));
        AppHost.waitFor(() -> false, 300);
        return create;
    }

    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = find(((ViewGroup) view).getChildAt(i), type);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static int page(Activity a) {
        return ((ViewPager) a.findViewById(R.id.vp_create_referrer)).getCurrentItem();
    }

    /** Taps the control as a finger does: only once it is on screen with a size. */
    private static void tap(View control) {
        AppHost.shown(control).performClick();
    }

    /** The word drawn on the step control. */
    private static View word(Activity a, int control) {
        ViewGroup bar = (ViewGroup) a.findViewById(control).getParent();
        return bar.getChildAt(bar.indexOfChild(a.findViewById(control)) + 1);
    }

    /** The step is on screen (the pager with a size) and its Next is tapped. */
    private static void next(Activity a) {
        AppHost.shown(a.findViewById(R.id.vp_create_referrer));
        tap(a.findViewById(R.id.iv_create_referrer_next));
        AppHost.waitFor(() -> false, 600);
    }

    @Test
    public void referrerIsCreatedAfterTheFiveSteps() {
        Activity create = openSteps();
        // Step one has no Previous: its word hides with the control the code hides; Next's word
        // lies on its control.
        assertFalse(create.findViewById(R.id.iv_create_referrer_back).isShown());
        assertEquals(0, word(create, R.id.iv_create_referrer_back).getWidth());
        assertEquals(create.findViewById(R.id.iv_create_referrer_next).getWidth(), word(create, R.id.iv_create_referrer_next).getWidth());
        type(create, R.id.edt_create_referrer_name, "Rohan Gupta");
        type(create, R.id.edt_create_referrer_email, "rohan.gupta@partner.example");
        type(create, R.id.edt_create_referrer_mobile, "9822001144");
        next(create);
        assertEquals(1, page(create));
        type(create, R.id.edt_create_referrer_address_one, "12 Hill Road");
        // The PIN code's search fills the state and city (GetRegionDetailsByPinCode).
        type(create, R.id.edt_create_referrer_pincode, "411001");
        tap(create.findViewById(R.id.rl_pincode_search));
        TextView city = create.findViewById(R.id.edt_create_referrer_city);
        assertTrue(AppHost.waitFor(() -> "Pune".contentEquals(city.getText()), 20000));
        assertEquals("Maharashtra", ((TextView) create.findViewById(R.id.edt_create_referrer_state)).getText().toString());
        next(create);
        assertEquals(2, page(create));
        // The code typed lists the matching codes (GetIFSC_Autofill); the one picked fills the
        // bank's name (GetBankDetailsFromIFSC).
        type(create, R.id.actv_create_referrer_ifsc, "HDFC0000240");
        // The word "Search IFSC" lies on the control that searches, so a tap on it searches.
        View search = create.findViewById(R.id.iv_search), searchWord = ((android.view.ViewGroup) search.getParent()).getChildAt(1);
        assertTrue(searchWord.getLeft() >= search.getLeft() && searchWord.getRight() <= search.getRight() && searchWord.getWidth() > 0);
        androidx.recyclerview.widget.RecyclerView codes = create.findViewById(R.id.filter_list);
        assertTrue(AppHost.waitFor(() -> codes.getAdapter() != null && codes.getAdapter().getItemCount() == 1, 20000));
        // The list shows its row, and the row is tapped.
        assertTrue(AppHost.waitFor(() -> codes.getHeight() > 0 && codes.getChildCount() == 1, 5000));
        AppHost.tap(codes.getChildAt(0), "HDFC0000240");
        TextView bank = create.findViewById(R.id.edt_create_referrer_bank_name);
        assertTrue(AppHost.waitFor(() -> "HDFC Bank".contentEquals(bank.getText()), 20000));
        type(create, R.id.edt_create_referrer_account_no, "50100099887766");
        next(create);
        assertEquals(3, page(create));
        next(create);
        assertEquals(4, page(create));
        // The last step shows Submit and no Next.
        assertFalse(create.findViewById(R.id.iv_create_referrer_next).isShown());
        assertEquals(0, word(create, R.id.iv_create_referrer_next).getWidth());
        // The agreement upload opens the app's PDF chooser on a folder.
        shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(create.findViewById(R.id.ll_container_upload_agreement_file));
        Activity chooser = AppHost.follow(5000);
        assertTrue(String.valueOf(chooser), chooser instanceof com.ralvodex.production.util.file_picker.FileChooserActivity);
        assertTrue(AppHost.texts(chooser).contains(".."));
        chooser.finish();

        tap(create.findViewById(R.id.cb_agree_create_referrer));
        tap(create.findViewById(R.id.tv_create_referrer_submit));

        // SubBrokerCreation answers "text,NEWCODE"; the team list opens on its referrer tab, where
        // the sub-broker's tree lists the new referrer.
        Intent[] list = new Intent[1];
        assertTrue(AppHost.waitFor(() -> (list[0] = shadowOf(AppHost.app()).getNextStartedActivity()) != null, 20000));
        assertEquals(ClientRefferal_TABActivity.class.getName(), list[0].getComponent().getClassName());
        assertEquals("1", list[0].getStringExtra("TAB_POS"));
        assertTrue(create.isFinishing());
        Activity team = AppHost.launch(ClientRefferal_TABActivity.class, list[0]);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(team).stream().anyMatch(t -> t.matches("Rohan Gupta \\(4\\d+\\)")), 20000));
    }

    /** Step one's own rules keep the form on its page with the field's message; step three needs an 11-character IFSC. */
    @Test
    public void badPersonalOrBankDetailsKeepTheStep() {
        Activity create = openSteps();
        type(create, R.id.edt_create_referrer_email, "rohan.gupta@partner");
        type(create, R.id.edt_create_referrer_mobile, "98220011");
        next(create);
        assertEquals(0, page(create));
        assertEquals("Please enter name", String.valueOf(((TextInputLayout) create.findViewById(R.id.til_create_referrer_name)).getError()));
        assertEquals("Please enter valid email address", String.valueOf(((TextInputLayout) create.findViewById(R.id.til_create_referrer_email)).getError()));
        assertEquals("Please enter 10 digit mobile number", String.valueOf(((TextInputLayout) create.findViewById(R.id.til_create_referrer_mobile)).getError()));

        type(create, R.id.edt_create_referrer_name, "Rohan Gupta");
        type(create, R.id.edt_create_referrer_email, "rohan.g@partner.example");
        type(create, R.id.edt_create_referrer_mobile, "9822001145");
        next(create);
        next(create);
        assertEquals(2, page(create));
        type(create, R.id.actv_create_referrer_ifsc, "HDFC00002");
        type(create, R.id.edt_create_referrer_account_no, "50100099887766");
        next(create);
        assertEquals(2, page(create));
        assertEquals(create.getString(R.string.valid_ifsc_11_character), String.valueOf(((TextView) create.findViewById(R.id.actv_create_referrer_ifsc)).getError()));
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());
        assertFalse(create.isFinishing());
    }

    /** A PIN code changed after its search, without leaving the field, is looked up; Next sends its place. */
    @Test
    public void aChangedPincodeSendsItsOwnPlace() {
        Activity create = openSteps();
        type(create, R.id.edt_create_referrer_name, "Rohan Gupta");
        type(create, R.id.edt_create_referrer_email, "rohan.gupta@partner.example");
        type(create, R.id.edt_create_referrer_mobile, "9822001144");
        next(create);
        type(create, R.id.edt_create_referrer_pincode, "411001");
        tap(create.findViewById(R.id.rl_pincode_search));
        TextView city = create.findViewById(R.id.edt_create_referrer_city);
        assertTrue(AppHost.waitFor(() -> "Pune".contentEquals(city.getText()), 20000));
        type(create, R.id.edt_create_referrer_pincode, "110001");
        assertTrue(AppHost.waitFor(() -> "New Delhi".contentEquals(city.getText()), 20000));
        next(create);
        assertEquals(2, page(create));
        String sent = new com.google.gson.Gson().toJson(((Create_Referrer_Activity) create).createReferrerSendModel);
        assertTrue(sent, sent.contains("\"CityId\":3") && sent.contains("\"StateId\":2"));
    }
}
