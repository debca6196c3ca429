/*
 * Shows the sub-broker's daily transactions for a date range, split into bought and sold tabs; the
 * range defaults to the last ten days. Once the view exists, onActivityCreated builds the views,
 * posts a JSON request and wires the two tab layouts. onSuccessResponse caches the raw reply,
 * splits its rows into buy and sell lists with per-date header positions, and shows the child
 * fragment for whichever tab indicator is visible. The filter menu opens DailyTransactionFilter,
 * and an OK result sends a new request with the chosen dates. The four lists are fields shared by
 * the response handler and the tab click listeners, so switching tabs reuses the last parsed data.
 */
package com.ralvodex.production.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.DailyTransactionFilter;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.alert.AlertHeaderBean;
import com.ralvodex.production.model.dailyTransaction.DailyTransactionFullBean;
import com.ralvodex.production.model.dailyTransaction.DailyTransactionRequestBean;
import com.ralvodex.production.model.dailyTransaction.DailyTransactionsDatum;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class DailyTransactionFrg extends BaseFragment {
    public static final String TAG = DailyTransactionFrg.class.getSimpleName();
    /**
     * Set to the uppercased title string only when the host is DashBoardActivity; otherwise it
     * stays null.
     */
    public String Title;
    private RelativeLayout layout_bought, layout_sold;
    private ArrayList<DailyTransactionsDatum> brought_dailyTransactionsDatumArrayList;
    private ArrayList<DailyTransactionsDatum> sold_dailyTransactionsDatumArrayList;
    /**
     * These act as tab indicators: exactly one is made visible, and onSuccessResponse reads which
     * one to decide the tab to redraw.
     */
    private View view_bought, view_sold;
    private LinearLayout container;
    private TextView networkTv;
    /**
     * The same code serves as the network request code and as the request code for the filter
     * activity.
     */
    private final int DAILY_TRANSACTION_CODE = 1;
    /**
     * Header entries hold a date name and the index in the matching datum list where that date's
     * rows begin.
     */
    ArrayList<AlertHeaderBean> brought = new ArrayList<>();
    ArrayList<AlertHeaderBean> sell = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu to be called, so the filter item appears.
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.daily_transaction_frg_layout, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof DashBoardActivity) {
            Title = getString(R.string.dailyTransaction).toUpperCase();
            ((DashBoardActivity) getActivity()).getSupportActionBar().setTitle(Title);
        }
        View view = getView();
        // init must run before getDailyTransaction because the response handler writes into the
        // lists and reads view_bought, both created in init.
        if (view != null) {
            init(view);
            getDailyTransaction();
            onClickListerner(view);
        }
    }

    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        // A missing "network" extra counts as offline and shows the banner.
        if (intent.getBooleanExtra("network", false)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
    }

    private void init(View view) {
        // Fresh lists are made each time the view is built, so they hold nothing until a response
        // is parsed.
        brought_dailyTransactionsDatumArrayList = new ArrayList<>();
        sold_dailyTransactionsDatumArrayList = new ArrayList<>();
        view_sold = view.findViewById(R.id.view_sold);
        // The bought tab starts selected, so the first response shows BroughtFragment.
        view_sold.setVisibility(View.INVISIBLE);
        view_bought = view.findViewById(R.id.view_bought);
        view_bought.setVisibility(View.VISIBLE);
        layout_bought = (RelativeLayout) view.findViewById(R.id.layout_bought);
        layout_sold = (RelativeLayout) view.findViewById(R.id.layout_sold);
        container = (LinearLayout) view.findViewById(R.id.container_daily);
        networkTv = (TextView) view.findViewById(R.id.network_tv);
        // Sets the starting banner state; later connectivity changes arrive through
        // OnInternetListener.
        if (Common.isNetworkAvailable(mActivity)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }

    }

    private void onClickListerner(View view) {
        // Each tap builds a new child fragment from the lists as they stand now, placing it in
        // container_daily.
        layout_bought.setOnClickListener(v -> {
            setFragment(R.id.container_daily, BroughtFragment.getInstance(brought_dailyTransactionsDatumArrayList, brought), BroughtFragment.TAG, false);
            view_sold.setVisibility(View.INVISIBLE);
            view_bought.setVisibility(View.VISIBLE);

        });

        layout_sold.setOnClickListener(v -> {
            setFragment(R.id.container_daily, SoldFragment.getInstance(sold_dailyTransactionsDatumArrayList, sell), SoldFragment.TAG, false);
            view_bought.setVisibility(View.INVISIBLE);
            view_sold.setVisibility(View.VISIBLE);
        });

    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Gson gson = new Gson();
        // The raw reply is stored before parsing, so a reply without status 200 still replaces the
        // cached value.
        SharedPrefrenceDataMethods.setDailyTransaction(response.toString(), getActivity(), "DAILY_TRANSACTION");
        DailyTransactionFullBean filterNavBean = gson.fromJson(response.toString(), DailyTransactionFullBean.class);
        // Only a status of 200 rebuilds the lists; any other reply leaves the lists and the shown
        // fragment as they were.
        if (filterNavBean != null && filterNavBean.getResponse() != null && filterNavBean.getResponse().getStatusCode() == 200) {
            // Cleared so that a refresh from the filter does not append to the previous results.
            brought_dailyTransactionsDatumArrayList.clear();
            sold_dailyTransactionsDatumArrayList.clear();
            brought.clear();
            sell.clear();
            int i, brought_count = 0, sold_coung = 0;
            // A null transaction list skips the loop, so both tabs end up empty, but a fragment is
            // still shown.
            for (i = 0; filterNavBean.getDailyTransactionsList() != null && i < filterNavBean.getDailyTransactionsList().size(); i++) {
                // Headers record the position where each transaction date's rows start
                boolean comeAdd = true, comeLoss = true;
                // comeAdd and comeLoss are reset for each date, so each side gets at most one
                // header per date, at that date's first row on that side. Example: date A with
                // BUY, BUY, SELL and date B with BUY, SELL give bought headers A at 0 and B at 2,
                // and sold headers A at 0 and B at 1.
                for (int j = 0; j < filterNavBean.getDailyTransactionsList().get(i).getDailyTransactionsData().size(); j++) {
                    // Any value other than "BUY", ignoring case, is treated as a sale.
                    if (filterNavBean.getDailyTransactionsList().get(i).getDailyTransactionsData().get(j).getBuySell().equalsIgnoreCase("BUY")) {
                        AlertHeaderBean h=new AlertHeaderBean();
                        h.setName(filterNavBean.getDailyTransactionsList().get(i).getTransactionDate());
                        // An empty list means this is the first buy row overall, so the header
                        // goes at position 0.
                        if (brought_dailyTransactionsDatumArrayList.size()>0){
                            if (comeAdd){
                                h.setPos(brought_count);
                                brought.add(h);
                                comeAdd=false;
                            }
                        } else {
                            brought.clear();
                            h.setPos(0);
                            brought.add(h);
                            comeAdd=false;
                        }

                        // After the add, brought_count equals the list size, so it is always the
                        // index the next bought row will take.
                        brought_count = brought_count + 1;
                        brought_dailyTransactionsDatumArrayList.add(filterNavBean.getDailyTransactionsList().get(i).getDailyTransactionsData().get(j));
                    } else {
                        AlertHeaderBean h1=new AlertHeaderBean();
                        h1.setName(filterNavBean.getDailyTransactionsList().get(i).getTransactionDate());
                        if (sold_dailyTransactionsDatumArrayList.size()>0){
                            if (comeLoss){
                                h1.setPos(sold_coung);
                                sell.add(h1);
                                comeLoss=false;
                            }
                        } else {
                            sell.clear();
                            // The sold list is empty here, so sold_coung is still 0 and this
                            // matches the bought branch.
                            h1.setPos(sold_coung);
                            sell.add(h1);
                            comeLoss=false;
                        }
                        sold_coung = sold_coung + 1;
                        sold_dailyTransactionsDatumArrayList.add(filterNavBean.getDailyTransactionsList().get(i).getDailyTransactionsData().get(j));
                    }
                }
            }

            // Redraws whichever tab was selected before the reload, keeping the user's tab choice.
            if (view_bought.isShown()) {
                setFragment(R.id.container_daily, BroughtFragment.getInstance(brought_dailyTransactionsDatumArrayList, brought), BroughtFragment.TAG, false);
                view_sold.setVisibility(View.INVISIBLE);
                view_bought.setVisibility(View.VISIBLE);
            } else {
                setFragment(R.id.container_daily, SoldFragment.getInstance(sold_dailyTransactionsDatumArrayList, sell), SoldFragment.TAG, false);
                view_bought.setVisibility(View.INVISIBLE);
                view_sold.setVisibility(View.VISIBLE);
            }
        }
    }

    private void dailyTransaction(String json) {
        // The built JSON body is posted through the base class with DAILY_TRANSACTION_CODE as its
        // request code.
        executeJsonObjectRequest(DAILY_TRANSACTION_CODE, "https://api.fundapp.example/api/getDailyTransactionsV2", json);
    }

    private void getDailyTransaction() {
        // Only the day is sent, so the time of day from Calendar is dropped.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        DailyTransactionRequestBean transactionRequestBean = new DailyTransactionRequestBean();
        transactionRequestBean.setFromDate(dateFormat.format(getFromDate()));
        transactionRequestBean.setToDate(dateFormat.format(getToDate()));
        transactionRequestBean.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", getActivity()));
        // Only fields marked with @Expose go into the request body.
        String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(transactionRequestBean);
        Utility.logError("JSON", json);
        try {
            dailyTransaction(json);
        } catch (Exception e) {
            e.printStackTrace();
            // The saved log carries the line number of this statement together with the exception.
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        }
    }

    /**
     * The current moment; after formatting, only today's date is sent.
     */
    private Date getToDate() {
        return Calendar.getInstance().getTime();
    }

    private Date getFromDate() {
        Calendar calendar = Calendar.getInstance();
        // Going back 10 days from today makes the default range cover 11 calendar days, both ends
        // included.
        calendar.add(Calendar.DATE, -10);
        return calendar.getTime();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.edit_item: {
                // Opens the filter screen; its chosen dates come back in onActivityResult.
                startActivityForResult(new Intent(getActivity(), DailyTransactionFilter.class), DAILY_TRANSACTION_CODE);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is tested, and the "from" and "to" extras are sent exactly as the
        // filter returned them, without reformatting here.
        if (resultCode == Activity.RESULT_OK) {
            DailyTransactionRequestBean transactionRequestBean = new DailyTransactionRequestBean();
            transactionRequestBean.setFromDate(data.getStringExtra("from"));
            transactionRequestBean.setToDate(data.getStringExtra("to"));
            transactionRequestBean.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", getActivity()));
            String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(transactionRequestBean);
            Utility.logError("JSON", json);
            try {
                dailyTransaction(json);
            } catch (Exception e) {
                e.printStackTrace();
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            }
        }
    }
}
