/*
 * Exercises the dashboard's daily-transaction tile in Robolectric. dailyTransactionsOf signs in
 * and taps the tile, then waits until the container activity holds the bought fragment. filter
 * opens the filter activity, types a date range and taps Continue. It then hands the filter's
 * result code and intent back to the container through its shadow with receiveResult, and waits
 * for the bought list to fill. The helpers must run in that order, because filter clicks the
 * container's filter icon and reads the list the fragment attaches. The tests check row layout and
 * captions for a partner, and that an RM's range lists a client's purchase.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.ralvodex.production.fragment.BroughtFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The dashboard's daily-transaction tile, and its date filter. */
@RunWith(RobolectricTestRunner.class)
public class DailyTransactionTest {

    /**
     * Runs before every test, so it is in place before any sign-in done by the helpers.
     */
    @Before
    public void setUp() {
        AppHost.retrofitOnMainThread();
    }

    /** The dashboard's daily-transaction tile, tapped by the user signed in; the bought list is attached once getDailyTransactionsV2 answers. */
    private static Activity dailyTransactionsOf(String email, String password) {
        Activity dashboard = AppHost.signIn(email, password);
        // The tile only exists once the dashboard has loaded after sign-in; clicking before this
        // wait would dereference a missing view.
        assertTrue(AppHost.waitFor(() -> dashboard.findViewById(R.id.layout_daily_transaction) != null, 20000));
        dashboard.findViewById(R.id.layout_daily_transaction).performClick();
        // follow returns the activity the click started; it must be a live
        // DashboardContainerActivity, not one already finishing.
        Activity container = AppHost.follow(5000);
        assertTrue(container instanceof DashboardContainerActivity);
        assertFalse(container.isFinishing());
        // The bought fragment is attached later and found by its TAG; filter depends on it being
        // in place, so the helper blocks up to 20 s here.
        assertTrue(AppHost.waitFor(() -> ((FragmentActivity) container).getSupportFragmentManager()
                .findFragmentByTag(BroughtFragment.TAG) != null, 20000));
        return container;
    }

    /** The filter's range, from and to (yyyy-MM-dd), sent back to the tile's list; returns the bought list once it holds rows. */
    private static RecyclerView filter(Activity container, String from, String to) {
        // The filter icon must start DailyTransactionFilter, which follow then picks up as the
        // next started activity.
        container.findViewById(R.id.filter_icon).performClick();
        Activity filter = AppHost.follow(5000);
        assertTrue(filter instanceof DailyTransactionFilter);
        assertFalse(filter.isFinishing());
        ((TextView) filter.findViewById(R.id.edt_from)).setText(from);
        ((TextView) filter.findViewById(R.id.edt_to)).setText(to);
        // Continue must finish the filter with RESULT_OK; the shadow keeps the result code and
        // result intent so they can be delivered by hand below.
        filter.findViewById(R.id.card_lyt_continue).performClick();
        assertTrue(filter.isFinishing());
        ShadowActivity shadow = shadowOf(filter);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The filter's own intent stands in as the request intent, and its result is passed to the
        // container as if the activity-result callback had fired.
        shadowOf(container).receiveResult(filter.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        // Succeeds only when the list has at least one row, so a range with no transactions times
        // out after 20 s and fails the caller.
        assertTrue(AppHost.waitFor(() -> {
            RecyclerView list = container.findViewById(R.id.boughtList);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        }, 20000));
        // Looked up again, because the list found inside the lambda is local to it.
        return container.findViewById(R.id.boughtList);
    }

    @Test
    public void tileListsTransactionsAndFilterReloadsThem() {
        // Signs in as a partner; the helper leaves the container with the bought fragment
        // attached.
        Activity container = dailyTransactionsOf("arjun.mehta@partner.example", "Sb@12345");
        // The whole range holds the partner's orders; a row captions its NAV and units (row 0 is the day).
        RecyclerView list = filter(container, "2000-01-01", "2099-12-31");
        // Row 0 is the day's section header and row 1 is the first transaction under it.
        View day = AumActivitiesTest.row(list, 0), row = AumActivitiesTest.row(list, 1);
        // The day's header stands clear of the edge, as far in as its rows' text.
        int[] dayAt = new int[2], rowAt = new int[2];
        day.findViewById(R.id.section_text).getLocationInWindow(dayAt);
        row.findViewById(R.id.txt_category).getLocationInWindow(rowAt);
        // Compares window x positions: the header text must start at or to the right of the row's
        // category text. The message shows both values on failure, for example "12 < 32".
        assertTrue(dayAt[0] + " < " + rowAt[0], dayAt[0] >= rowAt[0]);
        // The NAV caption and its value share a parent, and the joined texts of that parent must
        // begin with the caption and a separator; the Units check below works the same way.
        assertTrue(SellSwitchTest.texts((View) row.findViewById(R.id.txt_nav).getParent()).startsWith("NAV|"));
        assertTrue(SellSwitchTest.texts((View) row.findViewById(R.id.txt_unit).getParent()).startsWith("Units|"));
    }

    /** An RM (role 2) gets the transactions of the partners under them: the tile sends the RM's code. */
    @Test
    public void rmTileListsTransactions() {
        // An RM sign-in; the tile is expected to send the RM's code, not a partner's.
        Activity container = dailyTransactionsOf("kavita.rao@rm.example", "Rm@12345");
        // October 2026 (as the stand-in reads its data): Anita Desai, a client of her partner Sunil Verma, bought Bluechip on the 21st.
        filter(container, AppHost.dataDay("2026-10-01", "yyyy-MM-dd"), AppHost.dataDay("2026-10-31", "yyyy-MM-dd"));
        // Waits for both the client's name and the scheme name to appear somewhere among the
        // container's texts.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(container).containsAll(java.util.Arrays.asList("Anita Desai", "Bluechip Growth Fund - Growth")), 20000));
    }
}
