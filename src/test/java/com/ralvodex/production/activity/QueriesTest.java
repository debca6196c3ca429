package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A partner's queries: the drawer's "Query" entry opens the list, a card opens its remarks. */
@RunWith(RobolectricTestRunner.class)
public class QueriesTest {

    @Test
    public void drawerQueryOpensListAndCardOpensRemarks() {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        assertTrue(dashboard instanceof DashBoardActivity);
        AppHost.drawer(dashboard, dashboard.getString(R.string.txt_query));

        Activity queries = AppHost.follow(5000);
        assertTrue(queries instanceof QueriesActivity);
        assertFalse(queries.isFinishing());
        RecyclerView list = queries.findViewById(R.id.rv_subbroker_queries);
        assertTrue("open queries listed", AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));

        AppHost.waitFor(() -> list.getChildCount() > 0, 2000);
        list.getChildAt(0).findViewById(R.id.cv_queries).performClick();
        Activity remarks = AppHost.follow(5000);
        assertTrue(remarks instanceof QueryRemarkActivity);
        assertFalse(remarks.isFinishing());
        RecyclerView remarkList = remarks.findViewById(R.id.rv_queries_remark);
        View noData = remarks.findViewById(R.id.tv_queries_remark_no_data);
        assertTrue("remarks answered", AppHost.waitFor(() -> remarkList.getAdapter() != null && remarkList.getAdapter().getItemCount() > 0, 10000));
        assertEquals(View.GONE, noData.getVisibility());
    }

    /** Taps the row of the list whose text is the given label, as a user taps a drawer entry. */
    static void clickRow(Activity activity, int listId, String label) {
        RecyclerView list = activity.findViewById(listId);
        AppHost.waitFor(() -> list.getChildCount() > 0, 3000);
        for (int page = 0; page < 20; page++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (hasText(row, label)) {
                    row.performClick();
                    return;
                }
            }
            list.scrollBy(0, list.getHeight() / 2);
        }
        throw new AssertionError("no row " + label);
    }

    private static boolean hasText(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }
}
