package com.ralvodex.production.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;
import com.rey.material.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Finding a fund (J18) from the buy dashboard: scheme search, quick order, survey, scheme detail. */
@RunWith(RobolectricTestRunner.class)
public class FundSearchTest {

    private Activity buy;

    @Before
    public void openBuyDashboard() {
        AppHost.retrofitOnMainThread();
        AppHost.signIn("rahul.sharma@client.example", "Client@123");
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
    public void quickOrderOpensWithTheMasters() {
        Activity a = tap(R.id.quick_order, QuickOrderActivity.class);
        // The transaction types come from the dashboard's GetMasterDataForQuickOrder answer.
        assertTrue(((Spinner) a.findViewById(R.id.spinner_transaction_type)).getAdapter().getCount() > 0);
        searchFinds(a, R.id.txt_search);
    }

    @Test
    public void surveyOpens() {
        // It calls no backend.
        Activity a = tap(R.id.btn_survey, SurveyActivity.class);
        assertTrue(AppHost.texts(a).contains("My goal"));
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
}
