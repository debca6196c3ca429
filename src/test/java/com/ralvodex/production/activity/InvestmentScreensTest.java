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

import java.util.HashSet;
import java.util.Set;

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
    public void portfolioShowsEachHoldingAtItsCurrentValue() {
        Activity dashboard = signedIn();
        // The client's home lists his products; mutual funds (first) open his holdings.
        RecyclerView[] products = new RecyclerView[1];
        assertTrue(AppHost.waitFor(() -> (products[0] = dashboard.findViewById(R.id.rvProductCategory)) != null
                && products[0].getAdapter() != null && products[0].getAdapter().getItemCount() > 0, 20000));
        AumActivitiesTest.row(products[0], 0).performClick();
        Activity categoryWise = AppHost.follow(5000);
        assertTrue(String.valueOf(categoryWise), categoryWise instanceof InvestmentCategoryWise);
        RecyclerView[] holdings = new RecyclerView[1];
        assertTrue(AppHost.waitFor(() -> (holdings[0] = categoryWise.findViewById(R.id.recycler_view)) != null
                && holdings[0].getAdapter() != null && holdings[0].getAdapter().getItemCount() > 0, 20000));
        java.util.List<String> names = new java.util.ArrayList<>();
        String rs = categoryWise.getString(R.string.rs);
        for (int i = 0; i < holdings[0].getAdapter().getItemCount(); i++) {
            android.view.View row = AumActivitiesTest.row(holdings[0], i);
            TextView name = row.findViewById(R.id.tv_name);
            if (name == null || name.getText().length() == 0) {
                continue;
            }
            names.add(name.getText().toString());
            // Units at the latest NAV make the current value (units shown to 2 places, NAV to 3, value to the rupee).
            double units = amount(row, R.id.tv_units, rs);
            double nav = amount(row, R.id.tv_units_val, rs);
            double value = amount(row, R.id.tv_currentvalue_val, rs);
            assertEquals(name.getText() + " " + units + " x " + nav, units * nav, value, 1 + nav * 0.005 + units * 0.0005);
        }
        assertTrue(names.toString(), names.contains("Bluechip Growth Fund - Growth"));
    }

    @Test
    public void holdingStatementIsRequestedForTheLastThreeMonths() {
        android.view.View bluechip = FamilyDashboardTest.rowOf(mutualFundHoldings(), R.id.tv_name, "Bluechip Growth Fund - Growth");
        // The holding's "request statement": the period defaults to the last three months.
        bluechip.findViewById(R.id.ll_req_rts_statement).performClick();
        android.app.Dialog period = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.text.SimpleDateFormat dmy = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.ENGLISH);
        java.util.Calendar from = java.util.Calendar.getInstance();
        from.add(java.util.Calendar.MONTH, -3);
        assertEquals(dmy.format(from.getTime()), FamilyDashboardTest.text(period.getWindow().getDecorView(), R.id.edt_fromdate));
        assertEquals(dmy.format(new java.util.Date()), FamilyDashboardTest.text(period.getWindow().getDecorView(), R.id.edt_todate));
        period.findViewById(R.id.btn_submit).performClick();
        // RTASOA makes the folio's statement, which opens in the document viewer.
        android.app.Dialog[] pdf = new android.app.Dialog[1];
        assertTrue(AppHost.waitFor(() -> (pdf[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) != period
                && pdf[0].isShowing() && pdf[0].findViewById(R.id.wv_commission) != null, 10000));
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) pdf[0].findViewById(R.id.wv_commission)).getLastLoadedUrl();
        assertTrue(url, url.contains("RTASOA/500101/1011223_45_"));
    }

    private static double amount(android.view.View row, int id, String rs) {
        return Double.parseDouble(((TextView) row.findViewById(id)).getText().toString().replace(rs, "").replaceAll("[^0-9.]", ""));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void navHistoryShowsTheSchemesNavs() {
        signedIn();
        // TransactionHistoryAdapter's NAV-history row starts the graph with the scheme's name and code.
        Intent intent = new Intent(AppHost.app(), NavHistory_Graph.class)
                .putExtra("SCHEME_NAME", "Bluechip Growth Fund - Growth").putExtra("SCHEME_CODE", "SC1001");
        Activity graph = AppHost.launch(NavHistory_Graph.class, intent);
        assertFalse(graph.isFinishing());
        RecyclerView table = graph.findViewById(R.id.rv_nav_history);
        assertTrue("NAVs answered", AppHost.waitFor(() -> table.getAdapter() != null && table.getAdapter().getItemCount() > 0, 10000));
        // The one-year range opens checked: one request, so each NAV date stands once in the table.
        AppHost.waitFor(() -> false, 2000);
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter<RecyclerView.ViewHolder>) table.getAdapter();
        Set<String> dates = new HashSet<>();
        for (int i = 0; i < rows.getItemCount(); i++) {
            RecyclerView.ViewHolder row = rows.createViewHolder(table, rows.getItemViewType(i));
            rows.bindViewHolder(row, i);
            assertTrue("each NAV date once", dates.add(((TextView) row.itemView.findViewById(R.id.tv_item_navTable_date)).getText().toString()));
        }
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

    /** Signs in and opens the client's mutual-fund holdings from his home page's product row. */
    private static RecyclerView mutualFundHoldings() {
        return mutualFundHoldings("rahul.sharma@client.example", "Client@123");
    }

    private static RecyclerView mutualFundHoldings(String user, String password) {
        AppHost.retrofitOnMainThread();
        Activity dashboard = AppHost.signIn(user, password);
        assertTrue(dashboard instanceof DashBoardActivity);
        AppHost.nameNetworks();
        RecyclerView[] products = new RecyclerView[1];
        assertTrue(AppHost.waitFor(() -> (products[0] = dashboard.findViewById(R.id.rvProductCategory)) != null
                && products[0].getAdapter() != null && products[0].getAdapter().getItemCount() > 0, 20000));
        FamilyDashboardTest.rowOf(products[0], R.id.tvProductName, "Mutual Funds").performClick();
        Activity categoryWise = AppHost.follow(5000);
        RecyclerView[] holdings = new RecyclerView[1];
        assertTrue(AppHost.waitFor(() -> (holdings[0] = categoryWise.findViewById(R.id.recycler_view)) != null
                && holdings[0].getAdapter() != null && holdings[0].getAdapter().getItemCount() > 0, 20000));
        return holdings[0];
    }

    @Test
    public void linkedHoldingOpensItsGoal() {
        // His Bluechip folio counts towards his Retirement goal (client-goals.json).
        android.view.View bluechip = FamilyDashboardTest.rowOf(mutualFundHoldings(), R.id.tv_name, "Bluechip Growth Fund - Growth");
        assertEquals("Linked to Retirement", FamilyDashboardTest.text(bluechip, R.id.tv_link_to_goal));
        bluechip.findViewById(R.id.tv_link_to_goal).performClick();
        Activity goal = AppHost.follow(5000);
        assertTrue(String.valueOf(goal), goal instanceof GoalBasedTrackingDetailsActivity);
        TextView name = goal.findViewById(R.id.tvGoalName);
        assertTrue("goal answered", AppHost.waitFor(() -> "Retirement".contentEquals(name.getText()), 10000));
        // Its holdings are those its value counts: Bluechip alone, not his Tax Saver or Liquid.
        RecyclerView held = goal.findViewById(R.id.rvGoalSchemeList);
        assertTrue(AppHost.waitFor(() -> held.getAdapter() != null && held.getAdapter().getItemCount() > 0, 10000));
        assertEquals(1, held.getAdapter().getItemCount());
        assertEquals("Bluechip Growth Fund - Growth", FamilyDashboardTest.text(AumActivitiesTest.row(held, 0), R.id.tv_name));
        // Each figure of the goal stands beside its caption.
        String[] captions = {"Current value", "Invested", "Target amount", "Time frame", "Time left", "Risk profile", "One-time investment", "Monthly SIP"};
        int[] figures = {R.id.tvCurrentValue, R.id.tvInvestment, R.id.tvTarget, R.id.tvTimeFrame, R.id.tvRemainingTime, R.id.tvRiskProfile, R.id.tvOneTimeInvestment, R.id.tvMonthlySip};
        for (int i = 0; i < figures.length; i++) {
            android.view.View figure = goal.findViewById(figures[i]);
            assertEquals(captions[i], ((TextView) ((android.view.ViewGroup) figure.getParent()).getChildAt(0)).getText().toString());
        }
        // The list shows its row whole: Sell within it, without scrolling the list.
        android.view.View sell = AppHost.shown(AumActivitiesTest.row(held, 0).findViewById(R.id.layout_sell));
        int[] at = new int[2], list = new int[2];
        sell.getLocationInWindow(at);
        held.getLocationInWindow(list);
        assertTrue(at[1] + sell.getHeight() <= list[1] + held.getHeight());
    }

    @Test
    public void unlinkedHoldingOffersTheGoalsToLinkTo() {
        android.view.View taxSaver = FamilyDashboardTest.rowOf(mutualFundHoldings(), R.id.tv_name, "Tax Saver ELSS Fund - Growth");
        assertEquals("Link to goal", FamilyDashboardTest.text(taxSaver, R.id.tv_link_to_goal));
        taxSaver.findViewById(R.id.tv_link_to_goal).performClick();
        // GetGoals: his own goal first, then the goals he may start (data/client-goals.json templates).
        android.app.Dialog[] popup = new android.app.Dialog[1];
        assertTrue(AppHost.waitFor(() -> (popup[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) != null
                && popup[0].isShowing() && popup[0].findViewById(R.id.rvSubBrokerList) != null, 10000));
        RecyclerView goals = popup[0].findViewById(R.id.rvSubBrokerList);
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (int i = 0; i < goals.getAdapter().getItemCount(); i++) {
            labels.add(FamilyDashboardTest.text(AumActivitiesTest.row(goals, i), R.id.tvClientName));
        }
        assertEquals(labels.toString(), "Retirement", labels.get(0));
        assertTrue(labels.toString(), labels.size() > 1 && labels.lastIndexOf("Retirement") == 0);
        assertTrue(labels.toString(), labels.contains("Child Education"));
        // Its title stands above the list (laid out by its window again); OK and Cancel close it, so it shows no word Close.
        goals.requestLayout();
        android.view.View title = AppHost.shown(popup[0].findViewById(R.id.tvTitle));
        int[] top = new int[2], list = new int[2];
        title.getLocationInWindow(top);
        AppHost.shown(goals).getLocationInWindow(list);
        assertTrue(top[1] + title.getHeight() <= list[1]);
        java.util.ArrayList<android.view.View> close = new java.util.ArrayList<>();
        popup[0].getWindow().getDecorView().findViewsWithText(close, "Close", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(close.isEmpty());
        // A finger on Child Education's box chooses that goal: the box shows it, and OK opens its form.
        android.widget.CheckBox box = ReportsTest.row(popup[0], R.id.rvSubBrokerList, "Child Education").findViewById(R.id.checkbox);
        ReportsTest.touch(box);
        assertTrue(AppHost.waitFor(box::isChecked, 2000));
        popup[0].findViewById(R.id.tvOk).performClick();
        android.app.Dialog form = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Rahul's Child Education", FamilyDashboardTest.text(form.getWindow().getDecorView(), R.id.editNewGoalName));
    }

    @Test
    public void afterASellAHoldingStillOffersTheGoalsToLinkTo() {
        RecyclerView holdings = mutualFundHoldings();
        // He opens the sale of his Bluechip folio, then comes back without selling.
        android.view.View bluechip = FamilyDashboardTest.rowOf(holdings, R.id.tv_name, "Bluechip Growth Fund - Growth");
        bluechip.findViewById(R.id.layout_see_transaction).performClick();
        bluechip.findViewById(R.id.txt_sell).performClick();
        Activity sell = AppHost.follow(10000);
        assertTrue(String.valueOf(sell), sell instanceof SellInvestmentActivity);
        sell.finish();
        // Linking his Tax Saver folio then lists his goals (GetGoals).
        FamilyDashboardTest.rowOf(holdings, R.id.tv_name, "Tax Saver ELSS Fund - Growth").findViewById(R.id.tv_link_to_goal).performClick();
        android.app.Dialog[] popup = new android.app.Dialog[1];
        assertTrue(AppHost.waitFor(() -> (popup[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) != null
                && popup[0].isShowing() && popup[0].findViewById(R.id.rvSubBrokerList) != null, 10000));
        assertEquals("Retirement", FamilyDashboardTest.text(AumActivitiesTest.row(popup[0].findViewById(R.id.rvSubBrokerList), 0), R.id.tvClientName));
    }

    @Test
    public void holdingOfAClientWithoutGoalsStartsAGoalOfThePlan() {
        // Vikram has no goal yet (client-goals.json): GetGoals lists none, so the goal-based plan's
        // goals are offered and the chosen one is set up with the holding linked to it.
        RecyclerView holdings = mutualFundHoldings("vikram.singh@client.example", "Client@789");
        android.view.View midcap = FamilyDashboardTest.rowOf(holdings, R.id.tv_name, "Emerging Midcap Fund - Growth");
        // A rerun in this JVM finds the goal an earlier attempt saved (the stand-in keeps it, and has no
        // goal removal): he then has a goal, the one that attempt set up, standing linked to the holding.
        if ("Linked to Vikram's Car".contentEquals(((TextView) midcap.findViewById(R.id.tv_link_to_goal)).getText())) {
            return;
        }
        assertEquals("Link to goal", FamilyDashboardTest.text(midcap, R.id.tv_link_to_goal));
        midcap.findViewById(R.id.tv_link_to_goal).performClick();
        android.app.Dialog[] popup = new android.app.Dialog[1];
        assertTrue(AppHost.waitFor(() -> (popup[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog()) != null
                && popup[0].isShowing() && popup[0].findViewById(R.id.rvGoalList) != null, 10000));
        FamilyDashboardTest.rowOf(popup[0].findViewById(R.id.rvGoalList), R.id.tvProductName, "Car").performClick();
        android.app.Dialog form = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Vikram's Car", FamilyDashboardTest.text(form.getWindow().getDecorView(), R.id.editNewGoalName));
        ((TextView) form.findViewById(R.id.edtTargetCorpus)).setText("600000");
        ((TextView) form.findViewById(R.id.edtTimeFrame)).setText("3");
        android.widget.Spinner risk = form.findViewById(R.id.spinnerRisk);
        assertTrue(AppHost.waitFor(() -> risk.getSelectedView() != null, 5000));
        assertEquals("Conservative", FamilyDashboardTest.text(risk.getSelectedView(), R.id.tvRiskName));
        form.findViewById(R.id.btnSubmit).performClick();
        // SaveNewGoalData's answer shows the success dialog (SUCCESS, its Ok), over the dashboard's own
        // ("Your profile is incomplete", NO / YES); the saved goal also makes the goal tab fetch the goals again.
        String success = form.getContext().getString(R.string.SUCCESS);
        android.app.Dialog[] done = new android.app.Dialog[1];
        assertTrue("no success dialog", AppHost.waitFor(() -> (done[0] = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && QueriesTest.hasText(d.getWindow().getDecorView(), success)
                        && QueriesTest.hasText(d.getWindow().getDecorView(), "Ok"))
                .findFirst().orElse(null)) != null, 20000));
        AppHost.tap(done[0].getWindow().getDecorView(), "Ok");
        midcap = FamilyDashboardTest.rowOf(holdings, R.id.tv_name, "Emerging Midcap Fund - Growth");
        assertEquals("Your goal Vikram's Car of Rs. 600000 in 3 years is created with Emerging Midcap Fund - Growth linked to it.",
                FamilyDashboardTest.text(midcap, R.id.tv_link_to_goal));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void goalTabTracksHisGoalsAndANewGoalJoinsThem() {
        Activity dashboard = signedIn();
        // His home's investments have a "Goal based" tab (GoalWiseTrackingFragment): fetchGoalStatus.
        AppHost.tap(dashboard.getWindow().getDecorView(), dashboard.getString(R.string.goal_based));
        RecyclerView goals = dashboard.findViewById(R.id.rvCompletedProductList);
        assertTrue(AppHost.waitFor(() -> goals.getAdapter() != null && goals.getAdapter().getItemCount() > 0, 20000));
        android.view.View retirement = FamilyDashboardTest.rowOf(goals, R.id.tvProductName, "Retirement");
        // Indian grouping (2,00,00,000) on a device; the JVM's en-IN format groups by thousands.
        assertEquals("Rs. 20000000", FamilyDashboardTest.text(retirement, R.id.tvTargetCorpus).replace(",", ""));
        assertEquals("20 years", FamilyDashboardTest.text(retirement, R.id.tvTimeFrame));
        // A goal he has none of yet ("Own House", a tile of getInvestmentPlan_GoalBased) is set up in the form.
        RecyclerView tiles = ((android.view.View) goals.getParent()).findViewById(R.id.rvProductCategory);
        // Each goal once, its name whole.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            TextView name = AumActivitiesTest.row(tiles, i).findViewById(R.id.tvProductName);
            assertTrue(name.getText() + " twice", names.add(name.getText().toString()));
            assertTrue(name.getText() + " cut", name.getPaint().measureText(name.getText().toString()) <= name.getWidth());
        }
        FamilyDashboardTest.rowOf(tiles, R.id.tvProductName, "Own House").performClick();
        android.app.Dialog form = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Goal name", ((TextView) form.findViewById(R.id.editNewGoalName)).getHint().toString());
        ((TextView) form.findViewById(R.id.editNewGoalName)).setText("Own House");
        ((TextView) form.findViewById(R.id.edtTargetCorpus)).setText("4500000");
        ((TextView) form.findViewById(R.id.edtTimeFrame)).setText("8");
        android.widget.Spinner risk = form.findViewById(R.id.spinnerRisk);
        risk.setSelection(1);
        AppHost.waitFor(() -> risk.getSelectedView() != null, 2000);
        assertEquals("Moderate", FamilyDashboardTest.text(risk.getSelectedView(), R.id.tvRiskName));
        // Submit stands below the fields.
        int[] field = new int[2], submit = new int[2];
        risk.getLocationInWindow(field);
        AppHost.shown(form.findViewById(R.id.btnSubmit)).getLocationInWindow(submit);
        assertTrue(submit[1] > field[1]);
        form.findViewById(R.id.btnSubmit).performClick();
        // SaveNewGoalData, then the goals are fetched again.
        assertTrue(AppHost.waitFor(() -> goals.getAdapter().getItemCount() == 2, 10000));
        android.view.View house = FamilyDashboardTest.rowOf(goals, R.id.tvProductName, "Own House");
        assertEquals("Rs. 4500000", FamilyDashboardTest.text(house, R.id.tvTargetCorpus).replace(",", ""));
        assertEquals("8 years", FamilyDashboardTest.text(house, R.id.tvTimeFrame));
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

    /** The holding report asked for on a goal's screen loads into its dialog, ready to download. */
    @Test
    public void goalsHoldingReportLoadsIntoItsDialog() {
        FamilyDashboardTest.rowOf(mutualFundHoldings(), R.id.tv_name, "Bluechip Growth Fund - Growth").findViewById(R.id.tv_link_to_goal).performClick();
        GoalBasedTrackingDetailsActivity goal = (GoalBasedTrackingDetailsActivity) AppHost.follow(5000);
        assertTrue(AppHost.waitFor(() -> goal.investmentList != null && !goal.investmentList.isEmpty(), 10000));
        goal.requestDownlaodHolding(goal.investmentList.get(0));
        // GetReportFile names the file; the download button takes the report's address from the viewer's.
        assertTrue(AppHost.waitFor(() -> goal.mIvDownload1.getTag() != null, 10000));
        assertTrue(String.valueOf(goal.mIvDownload1.getTag()), goal.mIvDownload1.getTag().toString().endsWith(".pdf"));
    }
}
