/*
 * Shows one held investment's name, category, NAV, units, invested amount, current value, change
 * percentage and free units, above a searchable list of schemes to transfer into. onCreate reads
 * the investment from the "data" extra and the scheme list from the "scheme" extra. It then calls
 * init, which binds views and wires the search and list listeners, and then setData, which fills
 * the investment fields. Picking a scheme clears the shared selected-scheme list and opens
 * ABCActivityInvestment with that scheme and the investment. onSuccessResponse parses a network
 * response according to the api field.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.SwitchListAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipDetail;
import com.ralvodex.production.model.quickSearch.QuickSearchSchemeResponse;
import com.ralvodex.production.model.quickSearch.SchemeList;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ABCActivitySearch extends BaseActivity {

    /**
     * Chooses how onSuccessResponse parses a response: as a scheme list, or as SIP details that
     * are stored in the database.
     */
    private enum Api {
        schemeList, schemeData
    }

    /**
     * Starts as schemeList, so a response is parsed as a scheme list unless this field is changed.
     */
    private Api api = Api.schemeList;

    public LinearLayout layout_back, layout_cancel_btn, llFreeUnits;
    private TextView name, equity, unit, currentVal, boughtAt, percentage, tv_units, txt_to;
    private CustomRobotoRegularTextView tvFreeUnits, tvFreeValue;
    private InvestmentSummarylist investments;
    /**
     * Always shows two decimals, so 12.5 is displayed as "12.50".
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Number formatter for the English-India locale, used for the rupee amounts shown.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Set in init to true only when both free-units values are present.
     */
    private boolean isELSS = false;
    CustomRobotoRegularEdittextLength txt_search_investment;
    private ListView switch_list;
    private QuickSearchSchemeResponse schemeResponse;

    SwitchListAdapter listAdapter;


    private TextView internet_bar;

    /**
     * A missing "network" extra is read as false, so the offline bar is shown.
     */
    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        if (intent.getBooleanExtra("network", false)) {
            internet_bar.setVisibility(View.GONE);

        } else {
            internet_bar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expects investments to be set already, because getFreeUnits is called on it without a null
     * check. onCreate calls this before setData, which uses the views bound here.
     */
    public void init() {

        internet_bar = findViewById(R.id.network_tv);
        // The initial bar state comes from the current connectivity check; OnInternetListener
        // updates it later.
        if (Common.isNetworkAvailable(mActivity)) {
            internet_bar.setVisibility(View.GONE);
        } else {
            internet_bar.setVisibility(View.VISIBLE);
        }


        TextView txt_module_name = (TextView) findViewById(R.id.txt_module_name);
        txt_search_investment = (CustomRobotoRegularEdittextLength) findViewById(R.id.txt_search_investment);
        txt_module_name.setText(getResources().getString(R.string.txt_heading_stp).toUpperCase());
        this.layout_back = (LinearLayout) findViewById(R.id.layout_back);
        this.layout_cancel_btn = (LinearLayout) findViewById(R.id.layout_cancel_btn);
        this.switch_list = (ListView) findViewById(R.id.switch_list);


        this.name = (TextView) findViewById(R.id.tv_name);
        this.equity = (TextView) findViewById(R.id.tv_equity_type);
        this.unit = (TextView) findViewById(R.id.tv_units_val);
        this.boughtAt = (TextView) findViewById(R.id.tv_bought_at_val);
        this.currentVal = (TextView) findViewById(R.id.tv_currentvalue_val);
        this.percentage = (TextView) findViewById(R.id.percentage);
        this.tv_units = (TextView) findViewById(R.id.tv_units);
        this.txt_to = (TextView) findViewById(R.id.txt_to);

        txt_to.setText(getString(R.string.txt_transfer_to));
        // The cancel button is hidden, yet it still gets a finish listener below.
        layout_cancel_btn.setVisibility(View.GONE);
        txt_search_investment.setImeOptions(EditorInfo.IME_ACTION_DONE);

        llFreeUnits = (LinearLayout) findViewById(R.id.ll_free_units);
        tvFreeUnits = (CustomRobotoRegularTextView) findViewById(R.id.tv_free_units);
        tvFreeValue = (CustomRobotoRegularTextView) findViewById(R.id.tv_free_units_val);

        // The free-units row appears only when both values are non-null; free units of 10.5 show
        // as "10.50".
        if (investments.getFreeUnits() != null && investments.getFreeUnitsValue() != null) {
            isELSS = true;
            llFreeUnits.setVisibility(View.VISIBLE);
            tvFreeUnits.setText(df.format(investments.getFreeUnits()));
            tvFreeValue.setText("Rs. " + numberFormat.format(investments.getFreeUnitsValue()));
        } else {
            isELSS = false;
            llFreeUnits.setVisibility(View.GONE);
        }

        this.layout_back.setOnClickListener(view -> finish());

        layout_cancel_btn.setOnClickListener(view -> finish());


        // An adapter is created only for a non-empty list, so listAdapter can stay null, which the
        // text watcher checks for.
        if (schemeResponse != null) {
            if (schemeResponse.getSchemeList().size() > 0) {
                listAdapter = new SwitchListAdapter(schemeResponse.getSchemeList(), ABCActivitySearch.this);
                switch_list.setAdapter(listAdapter);
            }
        }

        txt_search_investment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the field restores the full scheme list.
                if (txt_search_investment.getText().toString().length() > 0) {
                    if (listAdapter != null) {
                        listAdapter.filter(txt_search_investment.getText().toString());
                    }
                } else if (listAdapter != null) {
                    // Resets to the full list held in schemeResponse, which is non-null whenever
                    // an adapter exists.
                    listAdapter.refresh(schemeResponse.getSchemeList());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
        });

        // Clicks can only reach existing rows, so listAdapter is set here. The item is read before
        // the reset below, because the position refers to the filtered list.
        switch_list.setOnItemClickListener((parent, view, position, id) -> {
            SchemeList schemeList = listAdapter.getItem(position);

            // Clearing the search text also fires onTextChanged, which refreshes the adapter as
            // well.
            txt_search_investment.setText("");
            listAdapter.refresh(schemeResponse.getSchemeList());
            // Clears the shared selected-scheme list so the next screen starts from an empty
            // selection.
            SchemeListManager.getSelectedSchemeList().clear();
            Intent intent = new Intent(ABCActivitySearch.this, ABCActivityInvestment.class);
            intent.putExtra("schemeList", schemeList);
            intent.putExtra("InvestmentData", investments);
            startActivity(intent);

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even though it has a search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.switch_investment_layout);
        Utils.showLog("Open_ABCActivitySearch", "OK");
        setStatusBarColor(R.color.color_790023);
        investments = getIntent().getParcelableExtra("data");
        schemeResponse = new QuickSearchSchemeResponse();
        // Replaces the empty instance made just above; if there is no "scheme" extra,
        // schemeResponse becomes null, and init checks for that.
        schemeResponse = getIntent().getParcelableExtra("scheme");
        init();
        setData();
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Gson jsonParser = new Gson();
        Utility.logVerbose("Switch - - ", response.toString());
        // With api left at schemeList, the response replaces schemeResponse and gets a new adapter
        // only if its list is non-empty.
        if (api == Api.schemeList) {
            schemeResponse = jsonParser.fromJson(response.toString(), QuickSearchSchemeResponse.class);
            if (schemeResponse.getSchemeList().size() > 0) {
                listAdapter = new SwitchListAdapter(schemeResponse.getSchemeList(), ABCActivitySearch.this);
                switch_list.setAdapter(listAdapter);
            }
        } else {
            // Stored SIP one-time data is cleared before the status is checked, so a non-200
            // response still leaves it cleared.
            DatabaseManager.getInstance(mActivity).clearSipOneTimeData();
            List<Scheme> schemeSelectedLists = SchemeListManager.getSelectedSchemeList();
            SipDetail sipDetail = jsonParser.fromJson(response.toString(), SipDetail.class);
            // Only a status code of 200 rebuilds the shared selected list and opens the next
            // screen.
            if (sipDetail.getResponse().getStatusCode() == 200) {
                schemeSelectedLists.clear();
                DatabaseManager.getInstance(mActivity).saveSipData(response);
                // The shared list is rebuilt from the rows just saved to the database, not taken
                // straight from the parsed response.
                schemeSelectedLists.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());
                // For each scheme, the code copies its scheme code into the one-time order. It
                // looks up the folio number by AMC code and the current client code. When SIP
                // details exist, it uses the first entry's scheme code for the SIP transaction.
                for (int i = 0; i < schemeSelectedLists.size(); i++) {
                    schemeSelectedLists.get(i).getXsipOneTimeOrderTransaction().setSchemeCd(schemeSelectedLists.get(i).getSchemeCode());
                    schemeSelectedLists.get(i).setTransactionFolioNo(DatabaseManager.getInstance(mActivity).getTransactionFolioNo(schemeSelectedLists.get(i).getAMCCode(), EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE()));
                    if (schemeSelectedLists.get(i).getSipSchemeDetailsLists() != null && schemeSelectedLists.get(i).getSipSchemeDetailsLists().size() > 0)
                        schemeSelectedLists.get(i).getXsipTransaction().setSchemeCd(schemeSelectedLists.get(i).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
                }
                // Unlike a list click, this intent carries only the investment and no "schemeList"
                // extra.
                Intent intent = new Intent(ABCActivitySearch.this, ABCActivityInvestment.class);
                intent.putExtra("InvestmentData", investments);
                startActivity(intent);
            }
        }
    }

    /**
     * Every field is set inside one try block, so an exception, such as a null arrow direction,
     * skips the remaining fields and is only printed.
     */
    public void setData() {
        try {

            if (investments.getSchemeName() != null) {
                name.setText(TextUtils.isEmpty(investments.getSchemeName()) ? "" : investments.getSchemeName());

            }
            if (investments.getSchemeCategoryType() != null) {
                equity.setText(TextUtils.isEmpty(investments.getSchemeCategoryType()) ? "" : investments.getSchemeCategoryType());
            }
            // NAV is turned into a BigDecimal from its double value before locale formatting.
            unit.setText(investments.getNAV() == null ? "" : "Rs. " + numberFormat.format(new BigDecimal(investments.getNAV().doubleValue())));
            tv_units.setText(investments.getUnits() != null ? df.format(investments.getUnits()) : "");
            // intValue drops the fraction, so an investment of 1050.75 shows as the
            // locale-formatted 1050.
            boughtAt.setText(investments.getTotalInvestment() == null ? "" : "Rs. " + numberFormat.format(investments.getTotalInvestment().intValue()));
            currentVal.setText(investments.getCurrentTotalValue() == null ? "" : "Rs. " + numberFormat.format(investments.getCurrentTotalValue().intValue()));

            // The direction match ignores case. "Down" removes the minus sign, so a change of -2.5
            // shows as "2.50%" in red with the orange arrow.
            if (investments.getArrowDirection().equalsIgnoreCase("Down")) {
                percentage.setText(investments.getChangePercentage() != null && !TextUtils.isEmpty("" + investments.getChangePercentage()) ? df.format(investments.getChangePercentage()).replaceAll("-", "") + "%" : "");
                percentage.setTextColor(Color.parseColor("#C7080F"));
                Drawable img = this.getResources().getDrawable(R.drawable.orange_arrow);
                percentage.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            } else if (investments.getArrowDirection().equalsIgnoreCase("UP")) {
                // For "UP" the value keeps its sign, is shown in green with the green arrow and
                // gets a "%" suffix.
                percentage.setText(investments.getChangePercentage() != null ? df.format(investments.getChangePercentage()) + "%" : "");
                percentage.setTextColor(Color.parseColor("#0C9A21"));
                Drawable img = this.getResources().getDrawable(R.drawable.green_arrow);
                percentage.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            } else {
                // Any other direction hides the percentage with INVISIBLE, so its layout space is
                // kept.
                percentage.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
