/*
 * Shows a client's current risk profile, its review dates, its asset allocation and an on-demand
 * history list, and lets the user open the profiling screen, pick a new review date or log a
 * portfolio review request. onActivityCreated binds the views and calls init, which reads the
 * login role and client bean, sends the profile request and attaches the click listeners. Every
 * network call goes through the base fragment's request helpers and comes back in the single
 * onSuccessResponse. The apiCall field must therefore be set before each request, because it tells
 * that method which kind of reply it is parsing. Returning from the profiling screen or the
 * review-date dialog with a submit flag runs init again.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.RiskProfilingMainActivity;
import com.ralvodex.production.adapter.AssetAllocationAdapter;
import com.ralvodex.production.adapter.HistoryAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetRiskProfileModel;
import com.ralvodex.production.model.RiskProfile;
import com.ralvodex.production.model.RiskProfileAssetAllocation;
import com.ralvodex.production.model.RiskProfileResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;

import java.util.ArrayList;

import org.json.JSONObject;

public class RiskProfileFragment extends BaseFragment {

    @BindView(R.id.txtRiskProfile)
    public CustomRobotoBoldTextView txtRiskProfile;

    @BindView(R.id.txtEffectiveDate)
    public CustomRobotoRegularTextView txtEffectiveDate;

    @BindView(R.id.tv_review_date)
    public CustomRobotoRegularTextView txtReviewDate;

    @BindView(R.id.rvAssetAllocation)
    public RecyclerView rvAssetAllocation;

    @BindView(R.id.rvHistory)
    public RecyclerView rvHistory;

    @BindView(R.id.btnPortfolioRequest)
    public CustomRobotoRegularTextView btnPortfolioRequest;

    @BindView(R.id.btnEdit)
    public CustomRobotoRegularTextView btnEdit;

    @BindView(R.id.tv_edit_review_date)
    public CustomRobotoRegularTextView tvUpdtReviewDate;

    @BindView(R.id.llRiskHistory)
    public LinearLayout llRiskHistory;

    @BindView(R.id.tv_history)
    public CustomRobotoBoldTextView tvHistory;

    @BindView(R.id.ivHistory)
    public ImageView ivHistory;

    /**
     * Cached history rows. An empty list means history has not been loaded, so the history toggle
     * fetches it instead of just showing the list; each successful history reply replaces it.
     */
    private ArrayList<RiskProfile> riskProfileHistoryList = new ArrayList<>();

    /**
     * Set once the user comes back with a submit flag. After that, a profile reload also refetches
     * the history if the history list is showing.
     */
    private boolean isSubmitClickedRiskProfileActivity = false;
    View root_view;
    /**
     * Tags the request in flight, and onSuccessResponse branches on it. Only one tag is held at a
     * time, so a reply is always parsed as the kind of request started most recently.
     */
    private ApiCall apiCall = ApiCall.GetRiskProfile;

    /**
     * Client whose profile is shown, read from EditProfileManager in init; its client code is sent
     * in both profile requests.
     */
    private ClientCreationBean clientCreationBean;
    /**
     * Role number read from shared preferences; it decides whether the edit button is visible and
     * which stored code is sent as the request's Code.
     */
    private int LoginRole;

    /**
     * Factory that sets an empty argument bundle; this fragment reads no arguments itself.
     */
    public static RiskProfileFragment getInstance() {
        RiskProfileFragment fragment = new RiskProfileFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_risk_profile, container, false);
    }

    /**
     * Binding and init wait until the fragment's view exists. If getView returns null, nothing is
     * bound and no request is sent.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View view = getView();
        if (view != null) {

            ButterKnife.bind(this, view);

            init();
        }
    }

    /**
     * Initialise controls
     */
    private void init() {
        // init runs again after a submit, so the history cache is emptied first; the next history
        // fetch then brings fresh rows.
        riskProfileHistoryList.clear();

        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        clientCreationBean = EditProfileManager.getClientCreationBean();

        // With no network only a dialog is shown, but the listeners below are still attached.
        if (Common.isNetworkAvailable(mActivity)) {
            getRiskProfile();
        } else {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
        }

        // Role 4 gets no edit button; every other role sees it.
        if (LoginRole==4){
            btnEdit.setVisibility(View.GONE);
        }else {
            btnEdit.setVisibility(View.VISIBLE);
        }


        //Edit
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 8001 sends the profiling screen's result to the first case of
                // onActivityResult.
                Intent intent = new Intent(mActivity, RiskProfilingMainActivity.class);
                startActivityForResult(intent, 8001);
            }
        });

        //Portfolio Request
        btnPortfolioRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPortFolio();
            }
        });

        //History Hide Show
        tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the list: when the cache is empty, history is fetched and the success
                // handler makes the list visible; otherwise the cached rows are shown. In both
                // cases the arrow switches to the open image at once.
                if (rvHistory.getVisibility() == View.GONE) {
                    if (riskProfileHistoryList.isEmpty()) {
                        getHistoryProfile();
                    } else {
                        rvHistory.setVisibility(View.VISIBLE);
                    }
                    ivHistory.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.green_arrow));
                } else {
                    rvHistory.setVisibility(View.GONE);
                    ivHistory.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.orange_arrow));
                }

                // After each swap, the new arrow drawable is tinted with the theme's primary
                // colour.
                int themeColor = getThemeColor();
                ivHistory.setColorFilter(themeColor);

            }
        });

        //History Hide Show
        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the text label, so tapping either the label or the arrow opens or
                // closes the history.
                if (rvHistory.getVisibility() == View.GONE) {
                    if (riskProfileHistoryList.isEmpty()) {
                        getHistoryProfile();
                    } else {
                        rvHistory.setVisibility(View.VISIBLE);
                    }
                    ivHistory.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.green_arrow));
                } else {
                    rvHistory.setVisibility(View.GONE);
                    ivHistory.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.orange_arrow));
                }

                int themeColor = getThemeColor();
                ivHistory.setColorFilter(themeColor);

            }
        });

        //Update Review Date
        tvUpdtReviewDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToReviewDateDialog();
            }
        });
    }

    /**
     * Update Review Date
     */
    private void goToReviewDateDialog() {
        RiskProfileReviewDateFragment newFragment = new RiskProfileReviewDateFragment();
        newFragment = RiskProfileReviewDateFragment.newInstance("Select Review Date");
        // The dialog reports back to this fragment with request code 8002, which onActivityResult
        // handles.
        newFragment.setTargetFragment(this, 8002);
        newFragment.show(getFragmentManager(), "fromRiskProfile");
        Bundle args = new Bundle();
        args.putString("from", "profile");
        newFragment.setArguments(args);
    }

    /**
     * Get Risk Profile
     */
    private void getRiskProfile() {
        GetRiskProfileModel getRiskProfileModel = new GetRiskProfileModel();

        String basedOnRoleId;
        // Roles 2, 3 and 4 send the stored sub-broker ID as Code; any other role sends its stored
        // client code.
        if (LoginRole==4||LoginRole==3||LoginRole==2) {
            basedOnRoleId = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        } else {
            basedOnRoleId = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
        }

        // Needs a client bean that has a client master. If either is null, this line throws before
        // any request is sent.
        getRiskProfileModel.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
        getRiskProfileModel.setRoleId(String.valueOf(LoginRole));
        getRiskProfileModel.setCode(basedOnRoleId);
        // Flag 0 is the only difference from getHistoryProfile, which sends the same body with 1
        // to the same endpoint.
        getRiskProfileModel.setHistoryFlag("0");
        getRiskProfileModel.setSource(Utility.getFlavor());
        getRiskProfileModel.setAppOrWeb("App");

        // serializeNulls keeps unset model fields in the JSON as explicit nulls instead of
        // dropping them.
        Gson jsonSerializer = new GsonBuilder().serializeNulls().create();
        String request = jsonSerializer.toJson(getRiskProfileModel);
        Utility.logError("JSON", request);

        // The tag is set just before the encrypted POST so that the reply is parsed as the current
        // profile.
        apiCall = ApiCall.GetRiskProfile;
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.app.example/api/GetRiskProfile", request);
    }

    /**
     * One value for each kind of request this fragment sends; apiCall holds one of them so that
     * replies go to the right branch.
     */
    public enum ApiCall {
        GetRiskProfile,
        GetHistoryProfile,
        SaveLog
    }

    /**
     * Get History Profile
     */
    private void getHistoryProfile() {
        GetRiskProfileModel getRiskProfileModel = new GetRiskProfileModel();

        String basedOnRoleId;
        if (LoginRole==4||LoginRole==3||LoginRole==2) {
            basedOnRoleId = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        } else{
            basedOnRoleId = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
        }

        getRiskProfileModel.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
        getRiskProfileModel.setRoleId(String.valueOf(LoginRole));
        getRiskProfileModel.setCode(basedOnRoleId);
        getRiskProfileModel.setHistoryFlag("1");
        getRiskProfileModel.setSource(Utility.getFlavor());
        getRiskProfileModel.setAppOrWeb("App");

        Gson jsonSerializer = new GsonBuilder().serializeNulls().create();
        String request = jsonSerializer.toJson(getRiskProfileModel);
        Utility.logError("JSON", request);

        // With this tag, the reply replaces the cached history list and makes rvHistory visible.
        apiCall = ApiCall.GetHistoryProfile;
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.app.example/api/GetRiskProfile", request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes run init again when the returned intent carries isSubmitClicked. A
        // missing extra defaults to true, so any non-null intent counts as a submit.
        switch (requestCode) {

            case 8001: {
                // 8001 acts only on RESULT_OK, while 8002 below checks only the intent.
                if (resultCode == Activity.RESULT_OK) {

                    if (data != null) {
                        if (data.getBooleanExtra("isSubmitClicked", true)) {
                            isSubmitClickedRiskProfileActivity = true;
                            init();
                        }
                    }

                }
                break;
            }

            case 8002: {

                if (data != null) {
                    if (data.getBooleanExtra("isSubmitClicked", true)) {
                        isSubmitClickedRiskProfileActivity = true;
                        init();
                    }
                }

                break;
            }
        }
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        // Profile branch: only the first entry of the returned list is displayed.
        if (apiCall == ApiCall.GetRiskProfile) {
            try {
                RiskProfileResponse riskProfileResponse;

                Gson jsonParser = new Gson();
                riskProfileResponse = jsonParser.fromJson(response.toString(), RiskProfileResponse.class);

                // Any status other than 200 shows the server's message instead.
                if (riskProfileResponse.getResponse().getStatusCode() == 200) {

                    if (riskProfileResponse.getObjectResponse().getRiskProfileList().size() > 0) {

                        if (riskProfileResponse.getObjectResponse().getRiskProfileList().get(0).getRiskProfileTitle() != null) {
                            String riskProfileName = riskProfileResponse.getObjectResponse().getRiskProfileList().get(0).getRiskProfileTitle();

                            txtRiskProfile.setText(riskProfileName);

                            // Each of the three matched titles maps to chart colours 1 to 3; any
                            // other title keeps the current text colour.
                            if (riskProfileName.equalsIgnoreCase("Conservative")) {
                                txtRiskProfile.setTextColor(getResources().getColor(R.color.color_chart_1));
                            } else if (riskProfileName.equalsIgnoreCase("Moderate")) {
                                txtRiskProfile.setTextColor(getResources().getColor(R.color.color_chart_2));
                            } else if (riskProfileName.equalsIgnoreCase("Aggressive")) {
                                txtRiskProfile.setTextColor(getResources().getColor(R.color.color_chart_3));
                            }
                        }
                        if (riskProfileResponse.getObjectResponse().getRiskProfileList().get(0).getReviewDate() != null) {
                            String reviewData = riskProfileResponse.getObjectResponse().getRiskProfileList().get(0).getReviewDate();
                            if (reviewData != null && !reviewData.isEmpty()) {
                                // Only the first ten characters are kept and parsed as yyyy-MM-dd.
                                // A value shorter than ten characters throws, and the catch below
                                // leaves the later fields unset.
                                String newString = reviewData.substring(0, 10);
                                txtEffectiveDate.setText(Utility.formatDate(newString, "yyyy-MM-dd", "dd-MMM-yyyy"));
                            }
                        }

                        if (riskProfileResponse.getObjectResponse().getRiskProfileList().get(0).getNextReviewDate() != null) {
                            String nextReviewDate = riskProfileResponse.getObjectResponse().getRiskProfileList().get(0).getNextReviewDate();
                            if (nextReviewDate != null && !nextReviewDate.isEmpty()) {
                                String newString = nextReviewDate.substring(0, 10);
                                // The next review date is also cut to ten characters but parsed as
                                // dd/MM/yyyy. A null value shows "-", while an empty string leaves
                                // the previous text in place.
                                txtReviewDate.setText(Utility.formatDate(newString, "dd/MM/yyyy", "dd-MMM-yyyy"));
                            }
                        } else {
                            txtReviewDate.setText("-");
                        }

                        // A new adapter and layout manager are installed on every load, replacing
                        // whatever the list showed before.
                        ArrayList<RiskProfileAssetAllocation> assetAllocationList = riskProfileResponse.getObjectResponse().getRiskProfileList().get(0).getAssetAllocationList();
                        AssetAllocationAdapter assetAllocationAdapter = new AssetAllocationAdapter(mActivity, assetAllocationList);

                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
                        mLayoutManager.setAutoMeasureEnabled(false);
                        rvAssetAllocation.setLayoutManager(mLayoutManager);
                        rvAssetAllocation.setAdapter(assetAllocationAdapter);

                        // After a submitted edit, an open history list is fetched again so that it
                        // matches the reloaded profile.
                        if (isSubmitClickedRiskProfileActivity && rvHistory.getVisibility() == View.VISIBLE) {
                            getHistoryProfile();
                        }

                    } else {
                        String message = "No records found.";
                        Utility.showDialogValidation(mActivity, message);
                    }
                } else {
                    Utility.showDialogValidation(mActivity, riskProfileResponse.getResponse().getMessage());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (apiCall == ApiCall.GetHistoryProfile) {
            try {
                RiskProfileResponse riskProfileResponse;
                Gson jsonParser = new Gson();
                riskProfileResponse = jsonParser.fromJson(response.toString(), RiskProfileResponse.class);

                if (riskProfileResponse.getResponse().getStatusCode() == 200) {

                    riskProfileHistoryList.clear();
                    // The field now points at the response's own list, and the adapter below is
                    // given that same list.
                    riskProfileHistoryList = riskProfileResponse.getObjectResponse().getRiskProfileList();

                    //History Adapter
                    rvHistory.setVisibility(View.VISIBLE);
                    HistoryAdapter historyAdapter = new HistoryAdapter(mActivity, riskProfileHistoryList);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mActivity);
                    layoutManager.setAutoMeasureEnabled(false);
                    rvHistory.setLayoutManager(layoutManager);
                    rvHistory.setAdapter(historyAdapter);

                } else {
                    Utility.showDialogValidation(mActivity, riskProfileResponse.getResponse().getMessage());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (apiCall == ApiCall.SaveLog) {
            try {
                // Each nested part is read as text and parsed again, which works whether the
                // server sends it as an object or as a string.
                String strResponse = response.getString("response");
                JSONObject apiStatusJSONData = new JSONObject(strResponse);
                if (apiStatusJSONData.getInt("status_code") == 200) {
                    String objectResponse = response.getString("ObjectResponse");
                    JSONObject apiObjectJSONData = new JSONObject(objectResponse);
                    Utility.showDialogValidation(mActivity, apiObjectJSONData.optString("Result"));
                } else {
                    // A non-200 reply shows the server's message, or the generic internal-error
                    // text when that message is empty. A missing message key throws and is only
                    // logged.
                    if (apiStatusJSONData.getString("message") != null && !apiStatusJSONData.getString("message").isEmpty()) {
                        Utility.showDialogValidation(mActivity, apiStatusJSONData.getString("message"));
                    } else {
                        Utility.showDialogValidation(mActivity, mActivity.getResources().getString(R.string.error_internal));
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /***
     * Request Portfolio
     *
     */
    private void requestPortFolio() {
        // The tag is set first so that the call-log reply goes to the SaveLog branch.
        apiCall = ApiCall.SaveLog;

        String clientCode,subBrokerID;
        // Roles 2 to 4 log against the bean's client code, or an empty code if it is unavailable,
        // and use the sub-broker ID as creator. Role 5 uses the stored client code for both
        // values, and any other role sends both empty.
        if (LoginRole==4||LoginRole==3||LoginRole==2) {
            subBrokerID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            clientCode = EditProfileManager.getClientCreationBean() != null &&
                    EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                    && !TextUtils.isEmpty(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE()) ?
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() : "";
        } else {
            if(LoginRole==5) {
                subBrokerID = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            }else {
                subBrokerID ="";
                clientCode ="";
            }
        }

        try {
            // The fixed IDs that classify the call-log entry are all sent as strings.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("FileUpload", "");
            jsonObject.put("Type", "Client");
            jsonObject.put("Code", clientCode);
            jsonObject.put("ModeId", "5");
            jsonObject.put("CallTypeId", "6");
            jsonObject.put("SubTypeId", "14");
            jsonObject.put("LogTypeId", "1");
            jsonObject.put("AssignedToRole", "");
            jsonObject.put("Status", "1");
            jsonObject.put("Description", "Risk Profile - Request for PortFolio Review");
            jsonObject.put("CreatedBy", subBrokerID);
            jsonObject.put("ModifiedBy", subBrokerID);

            // Unlike the two profile requests, this one goes through the plain, non-encrypting
            // request helper.
            executeJsonObjectRequest(true, Request.Method.POST, "https://api.app.example/api/SaveCallLog_V2", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Reads the theme_Primary attribute from the activity's theme, following references, and
     * returns its data as the tint for the history arrow.
     */
    private int getThemeColor() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = mActivity.getTheme();
        theme.resolveAttribute(R.attr.theme_Primary, typedValue, true);
        @ColorInt int color = typedValue.data;
        return color;
    }
}
