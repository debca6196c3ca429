/*
 * Robolectric tests that start at the signed-in dashboard's AUM tile and go down three screens:
 * the AMC-wise list, an AMC's schemes, and a scheme's clients. After each click the test takes the
 * next started activity with AppHost.follow. It then polls with AppHost.waitFor until that
 * screen's list has rows, because the lists fill in after the screen opens. row forces a measure
 * and layout so a view holder exists for a position. firstFilled finds a screen's first shown,
 * non-empty list without knowing its id. The other tests in this package call both helpers.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AumActivitiesTest {

    @Before
    public void setUp() {
        // Runs before each test and ahead of any sign-in, so the AppHost setting applies to every
        // request the screens make.
        AppHost.retrofitOnMainThread();
    }

    /**
     * Dashboard AUM tile -> AMC-wise report -> an AMC's schemes -> a scheme's clients; the Debt and
     * Hybrid tabs list the AMC's schemes of that class.
     */
    @Test
    public void aumReportDrillsDownFromTheDashboardTile() {
        Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        assertNotNull(dashboard);
        // The tile may appear only after the dashboard has loaded, so the test polls for up to 20
        // s instead of looking it up once.
        assertTrue(AppHost.waitFor(() -> dashboard.findViewById(R.id.llAum) != null, 20000));
        dashboard.findViewById(R.id.llAum).performClick();
        Activity aum = AppHost.follow(5000);
        assertTrue(aum instanceof AUMActivity);
        assertFalse(aum.isFinishing());
        RecyclerView amcs = aum.findViewById(R.id.rvAumAmcWise);
        // The list must hold at least one row before row(amcs, 0), because with no row
        // findViewHolderForAdapterPosition gives null and row throws.
        assertTrue(AppHost.waitFor(() -> amcs.getAdapter() != null && amcs.getAdapter().getItemCount() > 0, 20000));
        // No code counts the clients of the whole AUM: the tabs show no such caption.
        assertFalse(AppHost.texts(aum).contains("Total clients"));

        row(amcs, 0).performClick();
        Activity schemes = AppHost.follow(5000);
        assertTrue(schemes instanceof AumSchemeDetailsActivity);
        assertFalse(schemes.isFinishing());
        // A one-element array lets the lambda hand out the list it found, since a lambda can
        // capture only effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // The schemes screen is searched with firstFilled rather than by id, so whichever of its
        // lists is shown and filled passes.
        assertTrue(AppHost.waitFor(() -> (list[0] = firstFilled(schemes)) != null, 20000));

        row(list[0], 0).performClick();
        Activity clients = AppHost.follow(5000);
        assertTrue(clients instanceof AumDetailsChildActivity);
        assertFalse(clients.isFinishing());
        assertTrue(AppHost.waitFor(() -> firstFilled(clients) != null, 20000));

        // Beta's liquid fund is a debt scheme, Gamma's balanced fund a hybrid one.
        assetTab(aum, amcs, "Beta Asset Management", R.string.debt_, R.id.rvAumDebt, "Liquid Fund - Growth");
        // Each call starts again from the AUM screen, which stays open underneath the screens
        // opened after it.
        assetTab(aum, amcs, "Gamma Investments", R.string.hybrid, R.id.rvAumGold, "Balanced Advantage Fund - IDCW");
    }

    /** Opens the AMC's schemes, taps the asset-class tab and checks its list holds the scheme. */
    private static void assetTab(Activity aum, RecyclerView amcs, String amc, int tab, int list, String scheme) {
        // The AMC row is picked by its text, so the check does not depend on where that AMC sits
        // in the list.
        QueriesTest.clickRow(aum, amcs.getId(), amc);
        Activity schemes = AppHost.follow(5000);
        assertTrue(schemes instanceof AumSchemeDetailsActivity);
        com.google.android.material.tabs.TabLayout tabs = schemes.findViewById(R.id.tabs);
        String title = schemes.getString(tab);
        // The tab titles may fill in late, so the search-and-click runs inside waitFor and gives
        // true only once a tab titled with the resource text has been clicked. The title doubles
        // as the failure message.
        assertTrue(title, AppHost.waitFor(() -> {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if (title.contentEquals(tabs.getTabAt(i).getText())) {
                    tabs.getTabAt(i).view.performClick();
                    return true;
                }
            }
            return false;
        }, 20000));
        RecyclerView rows = schemes.findViewById(list);
        // The tab's list must be visible and hold exactly one scheme before it is clicked; a
        // second scheme of that class would fail here.
        assertTrue(AppHost.waitFor(() -> rows.isShown() && rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1, 5000));
        QueriesTest.clickRow(schemes, list, scheme);
        Activity clients = AppHost.follow(5000);
        assertTrue(clients instanceof AumDetailsChildActivity);
        assertTrue(AppHost.waitFor(() -> firstFilled(clients) != null, 20000));
    }

    /** The row view at a position, after a layout pass of the list. */
    static android.view.View row(RecyclerView list, int position) {
        // Scrolling first lets the position get bound. The exact 1080×1920 measure and the layout
        // then make the RecyclerView create view holders without a real window pass; without them
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Throws NullPointerException when no holder exists for the position, for example when the
        // adapter has fewer rows than position + 1.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Breadth-first walk from the window's decor view. It returns the first RecyclerView that is
     * shown and has an adapter with at least one item, or null if there is none. When several
     * lists qualify, the one closest to the root wins.
     */
    static RecyclerView firstFilled(Activity activity) {
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>();
        todo.add(activity.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            android.view.View v = todo.poll();
            if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null
                    && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
                return (RecyclerView) v;
            }
            // Every group's children are queued, including those of a RecyclerView that did not
            // qualify, so lists nested inside other lists are still reached.
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    todo.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        return null;
    }
}
