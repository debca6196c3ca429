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
        AppHost.retrofitOnMainThread();
    }

    /** Dashboard AUM tile -> AMC-wise report -> an AMC's schemes -> a scheme's clients. */
    @Test
    public void aumReportDrillsDownFromTheDashboardTile() {
        Activity dashboard = AppHost.signIn("arjun.mehta@partner.example", "Sb@12345");
        assertNotNull(dashboard);
        assertTrue(AppHost.waitFor(() -> dashboard.findViewById(R.id.llAum) != null, 20000));
        dashboard.findViewById(R.id.llAum).performClick();
        Activity aum = AppHost.follow(5000);
        assertTrue(aum instanceof AUMActivity);
        assertFalse(aum.isFinishing());
        RecyclerView amcs = aum.findViewById(R.id.rvAumAmcWise);
        assertTrue(AppHost.waitFor(() -> amcs.getAdapter() != null && amcs.getAdapter().getItemCount() > 0, 20000));

        row(amcs, 0).performClick();
        Activity schemes = AppHost.follow(5000);
        assertTrue(schemes instanceof AumSchemeDetailsActivity);
        assertFalse(schemes.isFinishing());
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppHost.waitFor(() -> (list[0] = firstFilled(schemes)) != null, 20000));

        row(list[0], 0).performClick();
        Activity clients = AppHost.follow(5000);
        assertTrue(clients instanceof AumDetailsChildActivity);
        assertFalse(clients.isFinishing());
        assertTrue(AppHost.waitFor(() -> firstFilled(clients) != null, 20000));
    }

    /** The row view at a position, after a layout pass of the list. */
    static android.view.View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView firstFilled(Activity activity) {
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>();
        todo.add(activity.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            android.view.View v = todo.poll();
            if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null
                    && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
                return (RecyclerView) v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    todo.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        return null;
    }
}
