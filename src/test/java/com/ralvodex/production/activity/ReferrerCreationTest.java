package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A partner adds a referrer to his team. */
@RunWith(RobolectricTestRunner.class)
public class ReferrerCreationTest {

    @Before
    public void setUp() {
        AppHost.retrofitOnMainThread();
    }

    @Test
    public void addReferrerOpensTheStepsOnceTheDropDownsAnswer() {
        Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        assertNotNull(dashboard);
        // As RefferalTab_Fragment's popup entry "Referrer" builds it (team tab of the clients screen).
        Intent intent = new Intent(dashboard, Create_Referrer_Activity.class);
        intent.putExtra("CODE", SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", dashboard));
        intent.putExtra("PARENT_TYPE", "SB4");
        Activity create = AppHost.launch(Create_Referrer_Activity.class, intent);
        assertFalse(create.isFinishing());
        assertEquals(create.getString(R.string.create_referrer_), ((TextView) create.findViewById(R.id.tv_toolbar_sipdetail)).getText().toString());
        // The step pages are set up once GetSubBrokerDropDownData answers.
        ViewPager steps = create.findViewById(R.id.vp_create_referrer);
        assertTrue(AppHost.waitFor(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 5, 20000));
    }
}
