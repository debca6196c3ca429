/*
 * Shows a client's risk profiles as pages of a tabbed view pager, lets the user pick one, add
 * review remarks and submit it. On creation it reads the launch extras and, when online, posts a
 * list request. A successful reply fills riskProfileList, stores the first three profiles' chart
 * values in static fields and builds the pager, tab strip and starting page. Page changes from the
 * pager or the tabs keep currentFragPosition and potentialRiskProfileSelected in step. Submit
 * posts the chosen profile, and a 200 reply with a message opens a review-date dialog. Both
 * requests share one success and one error callback, which branch on calledApi.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AssetCatgVpAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.fragment.AssetCatgFragment;
import com.ralvodex.production.fragment.RiskProfileReviewDateFragment;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.RiskProfileCategoryResponse;
import com.ralvodex.production.model.RiskProfileCatg;
import com.ralvodex.production.model.RiskProfileChartValue;
import com.ralvodex.production.model.RiskProfileList;
import com.ralvodex.production.tabSlider.SlidingTabLayout;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.viewpager.CustomViewPagerWithNestedScroll;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RiskProfilingMainActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.network_tv)
    TextView tvNoInternet;
    @BindView(R.id.vp_asset_catg)
    CustomViewPagerWithNestedScroll vpAssetctg;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tbl_risk_profile)
    SlidingTabLayout tblRiskProfile;
    @BindView(R.id.edt_remarks)
    CustomRobotoRegularEditText edtRemarks;
    @BindView(R.id.tv_no_data)
    CustomRobotoBoldTextView tvNoData;
    @BindView(R.id.ll_all_data)
    LinearLayout llAllData;
    @BindView(R.id.ns_view)
    NestedScrollView nsView;

    private AssetCatgVpAdapter assetCatgVpAdapter;
    private ArrayList<RiskProfileList> riskProfileList;
    /**
     * The profile that submit sends. Both page listeners and setupAssetCatgVp keep it equal to the
     * riskProfileList entry at currentFragPosition.
     */
    private RiskProfileList potentialRiskProfileSelected;
    private String reviewDate = "";
    /**
     * Sent as ReviewRemarks. It is only overwritten when the remarks field holds text, so it stays
     * empty unless the user typed something.
     */
    private String reviewRemarks = "";
    /**
     * The message from a successful submission, which navigateTo hands to the review-date dialog.
     */
    private String successMsg = "";
    private ClientCreationBean clientCreationBean;
    /**
     * Read once in init. Roles 2, 3 and 4 send the stored sub-broker ID as Code in both requests,
     * and any other role sends the stored client code.
     */
    private int LoginRole;

    private String from = "";
    /**
     * Index of the shown page. The submit button uses it to look up the registered fragment, and
     * setUpTabStrip uses it to colour the tabs.
     */
    private int currentFragPosition = 0;
    /**
     * Marks which request is in flight, because onSuccessResponse and onErrorResponse serve both.
     * Each call method sets it before sending, so the last request sent decides how a reply is
     * read.
     */
    private CalledApi calledApi = CalledApi.RISK_PROFILE_ASSET_CATEGORIES_DATA;

    private enum CalledApi {
        RISK_PROFILE_ASSET_CATEGORIES_DATA,
        RISK_PROFILE_SUBMISSION

    }

    private ArrayList<RiskProfileCatg> riskProfileCatgsList = new ArrayList<>();


    /**
     * Comes from the launch extra of that name. When it is true, the back row is hidden and
     * onBackPressed does nothing.
     */
    private boolean isMandatory = false;
    private boolean isSubmitClicked = false;

    /**
     * Chart values of the first three profiles, set by setChartData on each successful list load.
     * Because they are static, they can be read without a reference to this activity and keep
     * their last values after it ends.
     */
    public static ArrayList<RiskProfileChartValue> chart1Data;
    public static ArrayList<RiskProfileChartValue> chart2Data;
    public static ArrayList<RiskProfileChartValue> chart3Data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_profiling_main);
        // The list is created before init because the page listeners and the error handler read
        // it.
        riskProfileList = new ArrayList<>();
        init();
    }

    //Initialize the view
    private void init() {
        // Binding must come first, since every view field used below is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        // The "from" extra is kept only when present, so otherwise it stays empty. A missing
        // isMandatory extra counts as false.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras.getString("from") != null) {
                from = extras.getString("from");
            }
            isMandatory = extras.getBoolean("isMandatory", false);
        }
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        clientCreationBean = EditProfileManager.getClientCreationBean();
        // This sets the banner for the start only; OnInternetListener changes it later.
        if (Common.isNetworkAvailable(mActivity)) {
            tvNoInternet.setVisibility(View.GONE);
        } else {
            tvNoInternet.setVisibility(View.VISIBLE);
        }
        if (isMandatory) {
            // The word Back shares the icon's row, so the whole row goes.
            ((View) ivBack.getParent()).setVisibility(View.GONE);
        } else {
            ivBack.setVisibility(View.VISIBLE);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        vpAssetctg.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // This listener and the one added in setupAssetCatgVp both update the selection.
                // get(i) relies on the pager having one page per list entry.
                currentFragPosition = i;
                potentialRiskProfileSelected = riskProfileList.get(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        edtRemarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint is cleared on tap, and the text watcher puts it back once the field is
                // empty again.
                edtRemarks.setHint("");
                // scroll so that the bottom of the content becomes visible
                nsView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int bottom = nsView.getChildAt(nsView.getChildCount() - 1).getBottom()
                                + nsView.getPaddingBottom();
                        int sy = nsView.getScrollY();
                        int sh = nsView.getHeight();
                        // Delta is the distance from the viewport's bottom edge to the content's
                        // bottom. For example, with bottom 1500, scrollY 400 and height 800, delta
                        // is 300, so the view scrolls down 300 pixels. A negative delta scrolls
                        // up.
                        int delta = bottom - (sy + sh);
                        nsView.smoothScrollBy(0, delta);
                    }
                }, 200);

            }
        });

        edtRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the empty case is handled, so the hint comes back after all text is
                // deleted.
                if (s.length() == 0) {
                    edtRemarks.setHint(mActivity.getString(R.string.hint_risk_profile_review_remarks));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isSubmitClicked = true;
                // Nothing happens unless a profile with an ID is selected, and that needs a
                // successful list load first.
                if (potentialRiskProfileSelected != null && potentialRiskProfileSelected.getRiskProfileID() != null) {
                    AssetCatgFragment assetCatgFragment = (AssetCatgFragment) assetCatgVpAdapter.getRegisteredFragment(currentFragPosition);
                    // An empty field leaves reviewRemarks at its earlier value.
                    if (edtRemarks.getText() != null && !edtRemarks.getText().toString().isEmpty()) {
                        reviewRemarks = edtRemarks.getText().toString();
                    }
                    if (Common.isNetworkAvailable(mActivity)) {
                        // When online, the request is sent and then the banner is hidden. When
                        // offline, nothing is sent and only the banner shows.
                        callRiskProfileSubmissionApi();
                        tvNoInternet.setVisibility(View.GONE);
                    } else {
                        tvNoInternet.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        // The list request is what fills the screen. If the device is offline at start,
        // OnInternetListener below only toggles the banner and does not send the request.
        if (Common.isNetworkAvailable(mActivity)) {
            callGetRiskProfileListApi();
            tvNoInternet.setVisibility(View.GONE);
        } else {
            tvNoInternet.setVisibility(View.VISIBLE);
        }
    }

    //call getRiskProfile list by Asset Category Api
    private void callGetRiskProfileListApi() {
        calledApi = CalledApi.RISK_PROFILE_ASSET_CATEGORIES_DATA;
        try {
            JSONObject jsonObject = new JSONObject();
            String code = "";
            // For example, LoginRole 3 sends the sub-broker ID as Code, while LoginRole 1 sends
            // the client code.
            if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            } else {
                code = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            }
            DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
            jsonObject.put("RoleId", LoginRole);
            jsonObject.put("Code", code);
            // ClientCode comes from the client bean read in init. The body goes out as a JSON
            // string through executeJsonObjectRequest_Encrypt, and the reply arrives in
            // onSuccessResponse or onErrorResponse.
            jsonObject.put("ClientCode", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            jsonObject.put("Source", Utility.getFlavor());
            jsonObject.put("AppOrWeb", "App");
            jsonObject.put("DeviceId", deviceInfo.getDeviceId());
            Utils.showLog("GetRiskProfileList", "-->" + jsonObject.toString());
            executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.riskapp.example/api/GetRiskProfileList", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //call Risk Profile Submission Api
    private void callRiskProfileSubmissionApi() {
        calledApi = CalledApi.RISK_PROFILE_SUBMISSION;
        try {
            JSONObject jsonObject = new JSONObject();
            String code = "";
            if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            } else {
                code = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);

            }
            // Unlike the list request, RiskProfileId and RoleId are sent as strings, and no
            // DeviceId is included.
            jsonObject.put("RiskProfileId", String.valueOf(potentialRiskProfileSelected.getRiskProfileID()));
            jsonObject.put("ClientCode", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            jsonObject.put("RoleId", String.valueOf(LoginRole));
            jsonObject.put("Code", code);
            jsonObject.put("Source", Utility.getFlavor());
            jsonObject.put("AppOrWeb", "App");
            jsonObject.put("ReviewRemarks", reviewRemarks);
            Utils.showLog("RiskProfileSubmission", "-->" + jsonObject.toString());
            executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.riskapp.example/api/RiskProfileSubmission", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //set up ViewPager with fragments to show asset information
    private void setupAssetCatgVp() {
        // Each call builds a new adapter with one fragment per profile, titled by that profile's
        // name.
        tblRiskProfile.setDistributeEvenly(true);
        assetCatgVpAdapter = new AssetCatgVpAdapter(getSupportFragmentManager(), mActivity);
        for (int i = 0; i < riskProfileList.size(); i++) {
            RiskProfileList category = riskProfileList.get(i);
            assetCatgVpAdapter.addFragment(AssetCatgFragment.newInstance(category), category.getRiskProfileName());
            // A null flag counts as not selected. If several profiles are flagged, the last one
            // wins; if none is, currentFragPosition keeps its earlier value, which is 0 on a first
            // load. For flags false, true, false, the pager opens on page 1.
            if (category.getSelectedFlag() != null && category.getSelectedFlag() == true) {
                potentialRiskProfileSelected = category;
                currentFragPosition = i;
            }
        }
        vpAssetctg.setAdapter(assetCatgVpAdapter);

        // Reading the entry at that index sets the selection to the flagged profile, or to the
        // entry at the kept index when none was flagged.
        potentialRiskProfileSelected = riskProfileList.get(currentFragPosition);
        if (potentialRiskProfileSelected != null) {
            vpAssetctg.setCurrentItem(currentFragPosition);
        }


        tblRiskProfile.setViewPager(vpAssetctg);

        // A tab selection moves the pager without animation and updates the selection.
        tblRiskProfile.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                vpAssetctg.setCurrentItem(i, false);
                currentFragPosition = i;
                potentialRiskProfileSelected = riskProfileList.get(currentFragPosition);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // This second pager listener also recolours the tab titles. Together with the one from
        // init, both run on each page change.
        vpAssetctg.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentFragPosition = i;
                potentialRiskProfileSelected = riskProfileList.get(currentFragPosition);
                setUpTabStrip(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }


        });
        // The tabs are coloured once here for the starting page, because setCurrentItem above runs
        // before this listener exists.
        setUpTabStrip(currentFragPosition);

    }


    /**
     * Colours the tab titles so the selected tab gets white words on its solid chart colour at
     * size 18. The others get dark words on transparent chart colours at size 12. Only tab
     * positions 0 to 2 get a background colour, and any exception, such as a non-TextView child,
     * is only logged.
     */
    public void setUpTabStrip(int position) {
        try {
            // Assumes the tab layout's first child is the strip holding one TextView per tab. A
            // failed cast ends in the catch.
            LinearLayout tabStrip = (LinearLayout) tblRiskProfile.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                TextView tv = (TextView) tabStrip.getChildAt(i);
                tv.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
                // The typeface is loaded from assets again for every tab on every call.
                tv.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf"));
                // For position 1, tab 1 gets solid color_chart_2, tab 0 gets chart_1_transparent
                // and tab 2 gets chart_3_transparent. Tabs past index 2 keep their current
                // background.
                if (i == position) {
                    if (position == 0) {
                        tv.setBackgroundColor(mContext.getResources().getColor(R.color.color_chart_1));
                    } else if (position == 1) {
                        tv.setBackgroundColor(mContext.getResources().getColor(R.color.color_chart_2));
                    } else if (position == 2) {
                        tv.setBackgroundColor(mContext.getResources().getColor(R.color.color_chart_3));
                    }
                    tv.setTextSize(18);
                } else {
                    tv.setTextSize(12);
                    tv.setTextColor(ContextCompat.getColor(this, R.color.text_color));
                    if (position == 0) {
                        if (i == 1) {
                            tv.setBackgroundColor(mContext.getResources().getColor(R.color.chart_2_transparent));
                        } else if (i == 2) {
                            tv.setBackgroundColor(mContext.getResources().getColor(R.color.chart_3_transparent));
                        }
                    } else if (position == 1) {
                        if (i == 0) {
                            tv.setBackgroundColor(mContext.getResources().getColor(R.color.chart_1_transparent));
                        } else if (i == 2) {
                            tv.setBackgroundColor(mContext.getResources().getColor(R.color.chart_3_transparent));
                        }
                    } else if (position == 2) {
                        if (i == 0) {
                            tv.setBackgroundColor(mContext.getResources().getColor(R.color.chart_1_transparent));
                        } else if (i == 1) {
                            tv.setBackgroundColor(mContext.getResources().getColor(R.color.chart_2_transparent));
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Opens the review-date dialog titled "Select Review Date". It passes from as chartProfile and
     * the success message under rpSuccessMsg.
     */
    private void navigateTo() {

        RiskProfileReviewDateFragment dateFragment = new RiskProfileReviewDateFragment();
        dateFragment = RiskProfileReviewDateFragment.newInstance("Select Review Date");
        dateFragment.show(getSupportFragmentManager(), "fromRiskProfileInside");
        Bundle bundle = new Bundle();
        bundle.putString("from", "chartProfile");
        bundle.putString("rpSuccessMsg", successMsg);
        dateFragment.setArguments(bundle);

    }

    private void setChartData() {
        // Needs at least three profiles. Entries 0, 1 and 2 feed chart1Data to chart3Data in
        // order, matching the three tab colours.
        chart1Data = riskProfileList.get(0).getRiskProfileChartValues();
        chart2Data = riskProfileList.get(1).getRiskProfileChartValues();
        chart3Data = riskProfileList.get(2).getRiskProfileChartValues();
    }

    @Override
    public void OnInternetListener(final Intent intent) {
        super.OnInternetListener(intent);
        // A missing network extra counts as offline, so the banner shows.
        if (intent.getBooleanExtra("network", false)) {
            tvNoInternet.setVisibility(View.GONE);
        } else {
            tvNoInternet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // When isMandatory is true, back does nothing, which matches the hidden back row.
        if (!isMandatory) {
            super.onBackPressed();
        }


    }

    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        super.onSuccessResponse(jsonObject);
        Gson gson = new Gson();
        // calledApi picks the parser. The list reply goes through Gson into
        // RiskProfileCategoryResponse, and the submission reply is read as raw JSON.
        if (calledApi == CalledApi.RISK_PROFILE_ASSET_CATEGORIES_DATA) {
            RiskProfileCategoryResponse riskProfileCategoryResponse = gson.fromJson(jsonObject.toString(), RiskProfileCategoryResponse.class);
            if (riskProfileCategoryResponse != null && riskProfileCategoryResponse.getResponse() != null && riskProfileCategoryResponse.getResponse().getStatusCode() != null) {
                // Only status 200 loads data. Any other status shows the server's message, or the
                // generic error when that message is null or empty, and swaps the content for the
                // no-data view.
                if (riskProfileCategoryResponse.getResponse().getStatusCode() == 200) {
                    riskProfileList.clear();
                    // The list is replaced by the response's own list rather than refilled, so the
                    // charts and the new adapter read that new list.
                    riskProfileList = riskProfileCategoryResponse.getRiskProfileCategoryObjResponse().getRiskProfileList();
                    llAllData.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    // Chart data is stored before the pager is built.
                    setChartData();
                    setupAssetCatgVp();
                } else {
                    if (riskProfileCategoryResponse.getResponse().getMessage() != null && !riskProfileCategoryResponse.getResponse().getMessage().isEmpty()) {
                        Utility.showDialogValidation(mActivity, riskProfileCategoryResponse.getResponse().getMessage());
                    } else {
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                    }
                    llAllData.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            } else {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                llAllData.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        } else if(calledApi == CalledApi.RISK_PROFILE_SUBMISSION){
            try {
                // The response field is parsed as its own object to read status_code. A missing
                // field or key throws JSONException and ends in the catch.
                JSONObject responseStatus = new JSONObject(jsonObject.getString("response"));
                // A non-200 status or a malformed body shows the generic error. A 200 with an
                // empty Message shows the generic error instead of opening the date dialog.
                if (responseStatus.getInt("status_code") == 200){
                    // getString throws when Message is absent, which also ends in the generic
                    // error.
                    String message = jsonObject.getString("Message");
                    if (message != null && !message.isEmpty()) {
                        Utils.showLog("Message", "--> " + message);
                        successMsg = message;
                        navigateTo();
                    }else {
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                    }
                } else {
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
            }

        }
    }

    @Override
    public void onErrorResponse(ErrorResponse errorModel) {
        super.onErrorResponse(errorModel);
        // A failed list request empties the list and hides the content. A failed submission
        // keeps the loaded profiles so the user can retry.
        if (calledApi == CalledApi.RISK_PROFILE_ASSET_CATEGORIES_DATA && !riskProfileList.isEmpty()) {
            riskProfileList.clear();
        }
        // The error model's message is shown when present; otherwise the generic error string is
        // shown.
        if (errorModel != null && errorModel.getMessage() != null) {
            Utility.showDialogValidation(mActivity, errorModel.getMessage());
        } else {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
        }
        if (calledApi == CalledApi.RISK_PROFILE_ASSET_CATEGORIES_DATA) {
            llAllData.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
