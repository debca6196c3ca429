package com.ralvodex.production.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.rey.material.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Finding a fund: the buy dashboard's categories, scheme search, quick order, survey, scheme detail, planner help. */
@RunWith(RobolectricTestRunner.class)
public class FundSearchTest {

    private Activity buy;

    /** The app's Volley requests sent since the dashboard opened and not yet answered. */
    private final Set<Request<?>> unanswered = ConcurrentHashMap.newKeySet();

    @Before
    public void openBuyDashboard() {
        AppHost.retrofitOnMainThread();
        AppHost.signIn("rahul.sharma@client.example", "Client@123");
        ProvidentialApplicationClass.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                unanswered.add(request);
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                unanswered.remove(request);
            }
        });
        // As InvestmentCategoryWise builds it for a mutual-fund category: no extras.
        buy = AppHost.launch(BuyNewInvestmentDashboard.class, new Intent(AppHost.app(), BuyNewInvestmentDashboard.class));
    }

    private Activity tap(int id, Class<? extends Activity> type) {
        buy.findViewById(id).performClick();
        Activity next = AppHost.follow(10000);
        assertTrue(String.valueOf(next), type.isInstance(next));
        assertFalse(next.isFinishing());
        return next;
    }

    /** Types the first three letters of a scheme name into the field; the server's matches fill the list. */
    static void searchFinds(Activity a, int field) {
        ((TextView) a.findViewById(field)).setText("Blu");
        AdapterView<?> list = a.findViewById(R.id.filter_list);
        assertTrue(AppHost.waitFor(() -> {
            Adapter adapter = list.getAdapter();
            return adapter != null && adapter.getCount() > 0;
        }, 10000));
    }

    @Test
    public void buyNewOpensSchemeSearch() {
        searchFinds(tap(R.id.buy_new_btn, SearchSchemeActivity.class), R.id.edt_search_scheme);
    }

    @Test
    public void productCategoryListsItsFundCategories() {
        androidx.recyclerview.widget.RecyclerView categories = buy.findViewById(R.id.rv_product_categoryList);
        assertTrue(AppHost.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0, 10000));
        // Mutual funds, a category with a buy option, lists its fund categories in the grid.
        TextView funds = AumActivitiesTest.row(categories, 0).findViewById(R.id.btn_common);
        assertEquals("Mutual Funds", funds.getText().toString());
        android.widget.GridView grid = buy.findViewById(R.id.grid_view_image_text);
        grid.setAdapter(null);
        funds.performClick();
        assertTrue(AppHost.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0, 10000));
    }

    @Test
    public void investmentPlannerOpensItsHelpGuide() {
        // As the client's "Invest" opens the planner: no extras.
        Activity planner = AppHost.launch(BuyNewInvestmentDashboardNew.class, new Intent(AppHost.app(), BuyNewInvestmentDashboardNew.class));
        // GetHelpContent names the planner's guide; its link opens the guide in the viewer.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(planner).contains("Planning your investments"), 20000));
        planner.findViewById(R.id.ll_openPdf).performClick();
        android.webkit.WebView page = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.wv_commission);
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://app.fundhub.example/Content/Help/Planner/investment-planner.pdf",
                org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void quickOrderOpensWithTheMasters() {
        // The dashboard's own start-up replies (product master, goal check, mandates) are in: one
        // answered after the tap would be read as the quick-order master.
        assertTrue(AppHost.waitFor(unanswered::isEmpty, 20000));
        Activity a = tap(R.id.quick_order, QuickOrderActivity.class);
        // The transaction types come from the dashboard's GetMasterDataForQuickOrder answer.
        assertTrue(((Spinner) a.findViewById(R.id.spinner_transaction_type)).getAdapter().getCount() > 0);
        searchFinds(a, R.id.txt_search);

        // The plan field's dialog ticks options; OK writes them into the field.
        a.findViewById(R.id.mutual_fund_layout).performClick();
        android.app.Dialog plans = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppHost.tap(plans.findViewById(R.id.list_view_alert), "Growth");
        AppHost.tap(plans.findViewById(R.id.list_view_alert), "Interval");
        plans.findViewById(R.id.btn_ok_alert).performClick();
        assertEquals("Interval,Growth", ((TextView) a.findViewById(R.id.multiSelectionTextView)).getText().toString());
    }

    @Test
    public void surveyOffersTheGoalsAndAGoalOpensItsQuestions() {
        // Starting a questionnaire saves an answer set for the client: vikram's goals are not
        // checked elsewhere, rahul's are.
        AppHost.signIn("vikram.singh@client.example", "Client@789");
        buy = AppHost.launch(BuyNewInvestmentDashboard.class, new Intent(AppHost.app(), BuyNewInvestmentDashboard.class));
        Activity a = tap(R.id.btn_survey, SurveyActivity.class);
        assertTrue(AppHost.texts(a).contains("My goal"));
        // GetQuestion 7 lists the goal categories; a category starts its questionnaire.
        android.widget.GridView goals = a.findViewById(R.id.gridView);
        assertTrue(AppHost.waitFor(() -> goals.getAdapter() != null && goals.getChildCount() > 0, 10000));
        goals.performItemClick(goals.getChildAt(0), 0, goals.getAdapter().getItemId(0));
        Activity questions = AppHost.follow(10000);
        assertTrue(String.valueOf(questions), questions instanceof QuestionaireActivity);
        assertFalse(questions.isFinishing());
        // The first goal's first question is asked.
        assertTrue(AppHost.waitFor(() -> AppHost.texts(questions).contains("How much will your child's education cost in today's money?"), 10000));
    }

    @Test
    public void schemeDetailShowsTheScheme() {
        // As SwitchToActivity's "view detail" builds it: the scheme's ISIN and code.
        Intent intent = new Intent(AppHost.app(), ViewDetailsActivity.class)
                .putExtra("ISIN", "INF109K01AF8").putExtra("SchemeCode", "SC1001");
        Activity a = AppHost.launch(ViewDetailsActivity.class, intent);
        assertFalse(a.isFinishing());
        assertTrue(AppHost.waitFor(() -> AppHost.texts(a).contains("Bluechip Growth Fund - Growth"), 10000));
    }

    /** The first search fails on the network: typing the three letters again searches anew. */
    @Test
    public void searchIsSentAgainAfterAFailedSearch() {
        Activity search = tap(R.id.buy_new_btn, SearchSchemeActivity.class);
        boolean[] failed = new boolean[1];
        ProvidentialApplicationClass.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED && request.getUrl().contains("/SchemesSearch") && !failed[0]) {
                failed[0] = true;
                request.deliverError(new NoConnectionError());
                request.cancel();
            }
        });
        ((TextView) search.findViewById(R.id.edt_search_scheme)).setText("Blu");
        assertTrue(failed[0]);
        searchFinds(search, R.id.edt_search_scheme);
    }

    /** Priya has no mandate: after the goal check the dashboard asks for her mandates, behind its wait dialog. */
    @Test
    public void mandatesLoadBehindTheWaitDialog() {
        assertTrue(AppHost.waitFor(unanswered::isEmpty, 20000));
        AppHost.signIn("priya.sharma@client.example", "Client@456");
        Boolean[] covered = new Boolean[1];
        ProvidentialApplicationClass.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED && request.getUrl().startsWith("https://api.service.example/api/GetClientMandateList")) {
                // The dashboard's own request (the home screen asks another host), read once the
                // goal check's reply that sent it is handled, before any answer comes.
                new Handler(Looper.getMainLooper()).postAtFrontOfQueue(() -> covered[0] = ShadowDialog.getLatestDialog().isShowing());
            }
        });
        AppHost.launch(BuyNewInvestmentDashboard.class, new Intent(AppHost.app(), BuyNewInvestmentDashboard.class));
        assertTrue(AppHost.waitFor(() -> covered[0] != null, 20000));
        assertTrue(covered[0]);
    }
}
