/*
 * Shows the client-wise AUM report for one AMC and scheme, with pull-to-refresh and an in-place
 * text search. onCreate binds the views, reads the title, AMC code and scheme code from the
 * launching Intent and the sub-broker id from shared preferences, then starts the report request
 * and wires the search controls. A 200 status in onResponse replaces schemeList, and setAdapter
 * then rebuilds the list and the total row. Every outcome, including errors and failures,
 * dismisses the progress dialog and stops the refresh spinner. Search text filters the current
 * adapter, and emptying the field rebuilds a new adapter from schemeList.
 */
package com.ralvodex.production.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AumChildDetailsListAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.aum_model.AumChildDetailsModel;
import com.ralvodex.production.model.aum_model.AumModel;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONObject;

public class AumDetailsChildActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, ApiCallback {

    @BindView(R.id.rvAumChildDetails)
    RecyclerView rvAumChildDetails;
    @BindView(R.id.rl_back_upsell)
    RelativeLayout rl_back_upsell;
    @BindView(R.id.tv_toolbar_Aum)
    TextView tv_toolbar_Aum;
    @BindView(R.id.swp_layout)
    SwipeRefreshLayout swp_layout;
    @BindView(R.id.tvTotalCurrentValue)
    CustomRobotoRegularTextView tvTotalCurrentValue;
    @BindView(R.id.tvTotalAllocationPer)
    CustomRobotoRegularTextView tvTotalAllocationPer;

    @BindView(R.id.rl_toolbar_content)
    RelativeLayout rl_toolbar_content;
    @BindView(R.id.rl_root_content_search)
    RelativeLayout rl_root_content_search;
    @BindView(R.id.rl_back_content_search)
    RelativeLayout rl_back_content_search;
    @BindView(R.id.rl_content_search_clear)
    RelativeLayout rl_content_search_clear;
    @BindView(R.id.edt_content_search)
    EditText edt_content_search;
    @BindView(R.id.rl_content_search)
    RelativeLayout rl_content_search;

    /**
     * Recreated on every setAdapter call. Search filtering goes through whichever instance is
     * current, and the null checks cover searches made before the first successful load.
     */
    private AumChildDetailsListAdapter aumChildDetailsListAdapter;
    /**
     * Holds the rows of the last response. It is reset to an empty list on every parsed response
     * before the status is checked.
     */
    private ArrayList<AumChildDetailsModel> schemeList;
    /**
     * ReportType is sent unchanged with every request.
     */
    String title = "", ReportType = "clientwise";
    /**
     * init overwrites these from Intent extras and preferences. getStringExtra returns null when
     * an extra is absent, so AMCCode and SchemeCode can reach the request as null.
     */
    private String SubBrokerCode = "", AMCCode = "", SchemeCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aum_details_child);

        // init must come first because ButterKnife binding fills both the view fields and the
        // codes the request reads. contentEvent then attaches listeners to those bound views.
        init();
        getAllSchemeReport();
        contentEvent();

    }

    @SuppressLint("ClickableViewAccessibility")
    private void contentEvent() {
        // Returning false leaves the touch unconsumed, so the list still scrolls while the
        // keyboard is dismissed.
        rvAumChildDetails.setOnTouchListener((v, event) -> {
            Utility.keyboardhide(AumDetailsChildActivity.this);
            return false;
        });

        rl_back_content_search.setOnClickListener(v -> {
            rl_root_content_search.setVisibility(View.GONE);
            // When the field held text, clearing it fires the TextWatcher with empty text, and its
            // else branch calls setAdapter to restore the unfiltered list.
            edt_content_search.setText("");
            Utility.keyboardhide(AumDetailsChildActivity.this);
            if (edt_content_search.getText().toString().length() > 0)
                setAdapter();
        });

        rl_content_search_clear.setOnClickListener(v -> {
            // As with the search back button, emptying the field goes through the TextWatcher to
            // rebuild the full list.
            edt_content_search.setText("");
            edt_content_search.clearFocus();
        });

        rl_content_search.setOnClickListener(v -> {
            // The search bar is revealed in onAnimationStart rather than onAnimationEnd, so it
            // appears and takes focus as soon as the toolbar starts animating.
            Animation anim = AnimationUtils.loadAnimation(AumDetailsChildActivity.this, R.anim.anim_bottom_to_top);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    rl_root_content_search.setVisibility(View.VISIBLE);
                    edt_content_search.setFocusable(true);
                    edt_content_search.requestFocus();
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            rl_toolbar_content.startAnimation(anim);

        });

        edt_content_search.setOnEditorActionListener((v, actionId, event) -> {
            // The search key filters with the current text and returns true to consume the action,
            // and empty text is ignored here. Any other action returns false so default handling
            // applies.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(edt_content_search.getText().toString())) {
                    final String search = edt_content_search.getText().toString();
                    if (aumChildDetailsListAdapter != null) {
                        aumChildDetailsListAdapter.getFilter().filter(search);
                    }
                }
                return true;
            }
            return false;
        });

        edt_content_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //  after every change in search text

                if (s.length() > 0) {
                    if (!edt_content_search.getText().toString().equalsIgnoreCase("")) {
                        rl_content_search_clear.setVisibility(View.VISIBLE);
                        if (aumChildDetailsListAdapter != null) {
                            aumChildDetailsListAdapter.getFilter().filter(s);
                        }
                    } else {
                        rl_content_search_clear.setVisibility(View.GONE);
                    }
                } else {
                    setAdapter();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

    }

    /**
     * Shows a progress dialog that only the three ApiCallback methods dismiss, then sends the
     * request with this activity as the callback. Request code 10025 is passed back, but none of
     * the callbacks branch on it.
     */
    private void getAllSchemeReport() {
        Utils.showLog("subBroker_code", " --> " + SubBrokerCode);
        Common.progressDialog(mActivity, "Please wait ...");
        ApiClient apiClient = new ApiClient();
        apiClient.apiRequest(ApiClient.getClient().getAumReport(ReportType, SubBrokerCode, AMCCode, SchemeCode), this, 10025, mActivity);
    }

    private void init() {
        // Must run before any @BindView field is used. The swipe listener is set right after
        // binding.
        ButterKnife.bind(this);
        swp_layout.setOnRefreshListener(this);
        // A failure here is only printed. Fields assigned before the throw keep their new values,
        // and the rest keep their defaults.
        try {
            title = getIntent().getStringExtra("title");
            tv_toolbar_Aum.setText(title);
            AMCCode = getIntent().getStringExtra("AMCCode");
            SchemeCode = getIntent().getStringExtra("SchemeCode");
            SubBrokerCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing on a null or empty list, so the previous adapter and totals stay on screen.
     */
    private void setAdapter() {
        if (schemeList != null && schemeList.size() > 0) {
            aumChildDetailsListAdapter = new AumChildDetailsListAdapter(this, schemeList);
            rvAumChildDetails.setLayoutManager(new LinearLayoutManager(this));
            rvAumChildDetails.setAdapter(aumChildDetailsListAdapter);

            // Sums getCurrentTotalValue over every row. For example, 1200.5 and 300.256 give
            // 1500.756, which the pattern "##.##" prints as "1500.76", while 1500.0 prints as
            // "1500" because optional fraction digits are dropped.
            double CalCurrentValue = 0;
            try {
                for (int i = 0; i < schemeList.size(); i++) {
                    CalCurrentValue = CalCurrentValue + schemeList.get(i).getCurrentTotalValue();
                    schemeList.get(i).getClient_percentage();
                }

                DecimalFormat df = new DecimalFormat("##.##");
                String tvTotalCurrValStr = String.valueOf(df.format(CalCurrentValue));
                tvTotalCurrentValue.setText("" + tvTotalCurrValStr);
                // The allocation total is always shown as 100, not computed from the rows.
                tvTotalAllocationPer.setText("100");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.rl_back_upsell)
    public void onBack() {
        finish();
        Utils.overridePendingTransitionExit(this);
    }

    /**
     * Uses the same exit transition as the toolbar back row, so both ways out animate alike.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        Utils.overridePendingTransitionExit(this);
    }

    @Override
    public void onRefresh() {
        swp_layout.setRefreshing(true);
        getAllSchemeReport();
    }

    @Override
    public void onResponse(Response<ResponseBody> response, int request_code, Activity activity) {

        try {
            // The body is read once into result, and both the status check and Gson reuse that
            // string. A null body throws here and lands in the catch.
            String result = response.body().string();
            Utils.showLog("result", " " + result);
            JSONObject job = new JSONObject(result);
            // The status lives inside the "response" member, which is read as a string and parsed
            // again as its own JSON object.
            String responseData = job.getString("response");
            JSONObject json = new JSONObject(responseData);
            int status_code = json.getInt("status_code");
            // Reset before the switch, so any status other than 200 leaves schemeList empty while
            // the screen keeps its old adapter. After that, an emptied search field rebuilds
            // nothing.
            schemeList = new ArrayList<>();
            switch (status_code) {
                case 200:
                    Gson jsonParser = new Gson();
                    // Gson maps the whole body, not only the inner response object, onto AumModel.
                    AumModel aumModel = jsonParser.fromJson(result, AumModel.class);
                    schemeList = aumModel.getClientWiseList();

                    setAdapter();
                    break;
            }
            // The catch repeats the dismissal and refresh stop, so a parse error never leaves the
            // dialog or spinner showing.
            Common.dismisDialog();
            swp_layout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
            Common.dismisDialog();
            swp_layout.setRefreshing(false);
        }
    }

    @Override
    public void onError(Response<ResponseBody> response, int request_code, Activity activity) {
        // A non-success response is only logged, and schemeList is left as it was.
        Utils.showLog("error", " " + response);
        Common.dismisDialog();
        swp_layout.setRefreshing(false);
    }

    @Override
    public void onFailure(Throwable t, int request_code, Activity activity) {
        // The request failed without a response, and it is handled the same way as onError.
        Utils.showLog("failure", " " + t);
        Common.dismisDialog();
        swp_layout.setRefreshing(false);
    }
}
