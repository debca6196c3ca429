package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An investor's scheme, product and goal screens, opened with the extras their starters pass. */
@RunWith(RobolectricTestRunner.class)
public class InvestmentScreensTest {

    private static Activity signedIn() {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn("rahul.sharma@client.example", "Client@123");
        assertTrue(dashboard instanceof DashBoardActivity);
        AppHost.nameNetworks();
        return dashboard;
    }

    @Test
    public void navHistoryShowsTheSchemesNavs() {
        signedIn();
        // TransactionHistoryAdapter's NAV-history row starts the graph with the scheme's name and code.
        Intent intent = new Intent(AppHost.app(), NavHistory_Graph.class)
                .putExtra("SCHEME_NAME", "Bluechip Growth Fund - Growth").putExtra("SCHEME_CODE", "SC1001");
        Activity graph = AppHost.launch(NavHistory_Graph.class, intent);
        assertFalse(graph.isFinishing());
        RecyclerView table = graph.findViewById(R.id.rv_nav_history);
        assertTrue("NAVs answered", AppHost.waitFor(() -> table.getAdapter() != null && table.getAdapter().getItemCount() > 0, 10000));
    }

    @Test
    public void productDetailsShowsTheProductsTitle() {
        signedIn();
        // ProductCategoryListAdapter's details icon passes the product id and the language.
        Intent intent = new Intent(AppHost.app(), ProductDetailsActivity.class).putExtra("productId", "2").putExtra("language", "1");
        Activity details = AppHost.launch(ProductDetailsActivity.class, intent);
        assertFalse(details.isFinishing());
        TextView title = details.findViewById(R.id.tv_product_title);
        assertTrue("product answered", AppHost.waitFor(() -> "Fixed Deposits".contentEquals(title.getText()), 10000));
    }

    @Test
    public void goalDetailsShowsTheGoal() {
        signedIn();
        // GoalBasedSchemeListAdapter's goal row passes the goal's id.
        Intent intent = new Intent(AppHost.app(), GoalBasedTrackingDetailsActivity.class).putExtra("GoalId", 101);
        Activity goal = AppHost.launch(GoalBasedTrackingDetailsActivity.class, intent);
        assertFalse(goal.isFinishing());
        TextView name = goal.findViewById(R.id.tvGoalName);
        assertTrue("goal answered", AppHost.waitFor(() -> "Retirement".contentEquals(name.getText()), 10000));
    }

    @Test
    public void productCategoryShowsTheBuyableProducts() {
        signedIn();
        // ProductCategoryListAdapter's row passes the product, its position and the investments
        // list of the "Product based" tab.
        Intent intent = new Intent(AppHost.app(), InvestmentCategoryWise.class).putExtra("position", 0)
                .putExtra("product_id", "2").putExtra("product_name", "Fixed Deposits").putExtra("nps_buy_link", "")
                .putParcelableArrayListExtra("dataList", new java.util.ArrayList<>()).putExtra("isShowNCD", false);
        Activity category = AppHost.launch(InvestmentCategoryWise.class, intent);
        assertFalse(category.isFinishing());
        assertTrue("products answered " + AppHost.texts(category), AppHost.waitFor(() -> AppHost.texts(category).contains("Mutual Funds"), 10000));
    }

    @Test
    public void familyMemberOpensTheirInvestments() {
        signedIn();
        // MemberWiseTab_Fragment opens a family member's investments with the member's client code.
        Intent intent = new Intent(AppHost.app(), InvestmentActivity.class).putExtra("isCallFromFamily", true).putExtra("CLIENT_ID", "500101");
        Activity investments = AppHost.launch(InvestmentActivity.class, intent);
        assertFalse(investments.isFinishing());
        assertTrue("summary answered", AppHost.waitFor(() -> AppHost.texts(investments).contains("KYC Verified"), 10000));
        assertEquals(1, AppHost.texts(investments).stream().filter(t -> t.startsWith("Total Profit")).limit(1).count());

    }
}
