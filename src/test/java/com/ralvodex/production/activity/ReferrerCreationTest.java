package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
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

/** J11: a partner adds a referrer to his team through the five steps. */
@RunWith(RobolectricTestRunner.class)
public class ReferrerCreationTest {

    @Before
    public void setUp() {
        AppHost.retrofitOnMainThread();
    }

    /** The steps screen as RefferalTab_Fragment's popup entry "Referrer" opens it, its pages set up. */
    private static Activity openSteps() {
        Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        assertNotNull(dashboard);
        Intent intent = new Intent(dashboard, Create_Referrer_Activity.class);
        intent.putExtra("CODE", SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", dashboard));
        intent.putExtra("PARENT_TYPE", "SB4");
        Activity create = AppHost.launch(Create_Referrer_Activity.class, intent);
        assertEquals(create.getString(R.string.create_referrer_), ((TextView) create.findViewById(R.id.tv_toolbar_sipdetail)).getText().toString());
        ViewPager steps = create.findViewById(R.id.vp_create_referrer);
        assertTrue(AppHost.waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 5, 20000));
        AppHost.waitFor(() -> false, 300);
        return create;
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static int page(Activity a) {
        return ((ViewPager) a.findViewById(R.id.vp_create_referrer)).getCurrentItem();
    }

    private static void next(Activity a) {
        a.findViewById(R.id.iv_create_referrer_next).performClick();
        AppHost.waitFor(() -> false, 600);
    }

    @Test
    public void referrerIsCreatedAfterTheFiveSteps() {
        Activity create = openSteps();
        type(create, R.id.edt_create_referrer_name, "Rohan Gupta");
        type(create, R.id.edt_create_referrer_email, "rohan.gupta@partner.example");
        type(create, R.id.edt_create_referrer_mobile, "9822001144");
        next(create);
        assertEquals(1, page(create));
        type(create, R.id.edt_create_referrer_address_one, "12 Hill Road");
        next(create);
        assertEquals(2, page(create));
        type(create, R.id.actv_create_referrer_ifsc, "HDFC0000240");
        type(create, R.id.edt_create_referrer_account_no, "50100099887766");
        next(create);
        assertEquals(3, page(create));
        next(create);
        assertEquals(4, page(create));
        assertEquals(View.VISIBLE, create.findViewById(R.id.tv_create_referrer_submit).getVisibility());
        // The agreement upload opens the app's PDF chooser on a folder.
        shadowOf(AppHost.app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        create.findViewById(R.id.ll_container_upload_agreement_file).performClick();
        Activity chooser = AppHost.follow(5000);
        assertTrue(String.valueOf(chooser), chooser instanceof com.ralvodex.production.util.file_picker.FileChooserActivity);
        assertTrue(AppHost.texts(chooser).contains(".."));
        chooser.finish();

        ((CompoundButton) create.findViewById(R.id.cb_agree_create_referrer)).setChecked(true);
        create.findViewById(R.id.tv_create_referrer_submit).performClick();

        // SubBrokerCreation answers "text,NEWCODE"; the team list opens on its referrer tab.
        Intent[] list = new Intent[1];
        assertTrue(AppHost.waitFor(() -> (list[0] = shadowOf(AppHost.app()).getNextStartedActivity()) != null, 20000));
        assertEquals(ClientRefferal_TABActivity.class.getName(), list[0].getComponent().getClassName());
        assertEquals("1", list[0].getStringExtra("TAB_POS"));
        assertTrue(create.isFinishing());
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
}
