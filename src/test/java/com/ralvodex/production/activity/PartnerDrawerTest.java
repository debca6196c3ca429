package com.ralvodex.production.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.util.UtilsJson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The partner drawer's entries that open screens of their own. */
@RunWith(RobolectricTestRunner.class)
public class PartnerDrawerTest {

    private Activity dashboard;

    @Before
    public void setUp() {
        AppHost.retrofitOnMainThread();
    }

    private void signIn(String user, String password) {
        dashboard = AppHost.signIn(user, password);
        assertNotNull(dashboard);
    }

    private Activity open(String entry, Class<? extends Activity> type) {
        AppHost.drawer(dashboard, entry);
        Activity next = AppHost.follow(5000);
        assertTrue(String.valueOf(next), type.isInstance(next));
        assertFalse(next.isFinishing());
        return next;
    }

    @Test
    public void contactListsTheQueryTypes() {
        signIn("kavita.rao@rm.example", "Rm@12345");
        Activity contact = open(dashboard.getString(R.string.txt_contact), ContactUsActivity.class);
        com.rey.material.widget.Spinner types = contact.findViewById(R.id.spinner_query_type);
        // The placeholder alone until GetQueryType answers.
        assertTrue(AppHost.waitFor(() -> types.getAdapter() != null && types.getAdapter().getCount() > 1, 20000));
    }

    @Test
    public void contentListsTheLibrary() {
        signIn("arjun.mehta@partner.example", "Sb@12345");
        Activity content = open(dashboard.getString(R.string.txt_content), ContentActivity.class);
        RecyclerView list = content.findViewById(R.id.rv_content);
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 20000));

        // The newest item, a picture, opens the personalize screen, which asks for it stamped.
        UtilsJson.strJson_FileName = "";
        AumActivitiesTest.row(list, 0).findViewById(R.id.iv_share_content).performClick();
        Activity personalize = AppHost.follow(5000);
        assertTrue(personalize instanceof ContentPersonalizeActivity);
        assertFalse(personalize.isFinishing());
        assertTrue(AppHost.waitFor(() -> !UtilsJson.strJson_FileName.isEmpty(), 20000));
    }

    @Test
    public void clientsListsTheBook() {
        signIn("arjun.mehta@partner.example", "Sb@12345");
        Activity clients = open(dashboard.getString(R.string.txt_clients), ClientRefferal_TABActivity.class);
        assertTrue(AppHost.waitFor(() -> AumActivitiesTest.firstFilled(clients) != null, 20000));
    }
}
