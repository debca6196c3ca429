/*
 * Shows a family investment dashboard. When its view is created it reads the login role, posts a
 * family-summary request, and fills the header text views with amounts and percentages. A
 * ViewPager holds member-wise and scheme-wise tabs, plus a profile tab when the host is
 * InvestmentActivity, and it is kept in step with a TabLayout. The host's shared button is
 * relabelled per page between buy new and edit profile. Its taps lead either to the buying flow,
 * sometimes after a KYC confirmation, or to a profile-edit choice dialog or message dialog that
 * posts a call-log request. The familyDash_apiCall field decides how onSuccessResponse reads a
 * server reply.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;
import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.BuyNewInvestmentDashboardNew;
import com.ralvodex.production.activity.InvestmentActivity;
import com.ralvodex.production.activity.KYCOnboardingActivity;
import com.ralvodex.production.adapter.FamilyDashboard_TAB_Adapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.FamilyDashBoardUserID;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.familydashboard_tab.FamilyDashBoardSummaryModel;
import com.ralvodex.production.model.familydashboard_tab.FamilySummaryRequestModel;
import com.ralvodex.production.model.familydashboard_tab.ObjectResponse;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Acts as the click listener for the host activity's btnBuyNew and as its own
 * FamilyDashBoardUserID. Every bound view below is usable only after ButterKnife.bind in
 * onCreateView.
 */
public class FamilyInvestamentFragment extends BaseFragment implements FamilyDashBoardUserID, View.OnClickListener {
    /**
     * Built in setupViewPager. The page listener calls getRegisteredFragment on it to decide which
     * label the host button shows.
     */
    public FamilyDashboard_TAB_Adapter familyDashboard_tab_adapter;
    @BindView(R.id.tbl_family_dashboard)
    public TabLayout tbl_family_dashboard;
    @BindView(R.id.vp_family_dashboard)
    ViewPager vp_family_dashboard;

    @BindView(R.id.rl_back_family_dashboard)
    RelativeLayout rl_back_family_dashboard;

    @BindView(R.id.btn_create_new_client)
    LinearLayout btn_create_new_client;

    @BindView(R.id.layoutClientCreation)
    LinearLayout layoutClientCreation;

    /**
     * Summary header area, hidden while the profile page (position 2) is selected and shown again
     * on positions 0 and 1.
     */
    @BindView(R.id.member_dashboard)
    LinearLayout member_dashboard;
    /**
     * Created fresh each time setupViewPager runs, as are the scheme-wise and profile fragments
     * below.
     */
    public MemberWiseTab_Fragment memberWiseTab_fragment;
    public FamilyDashBoardUserID familyDashBoardUserID;
    SchemeWiseTab_Fragment schemeWiseTab_fragment;
    ProfileFragment profileFragment;
    @BindView(R.id.tv_returnDate_familysummary)
    TextView tv_returnDate_familysummary;
    @BindView(R.id.tv_familysummary_xirr)
    TextView tv_familysummary_xirr;
    @BindView(R.id.tv_toolbar_family_dashboard)
    TextView tv_toolbar_family_dashboard;
    @BindView(R.id.tv_familysummary_absolute)
    TextView tv_familysummary_absolute;
    @BindView(R.id.tv_familysummary_totalInvestment)
    TextView tv_familysummary_totalInvestment;
    @BindView(R.id.tv_familysummary_dividendPaid)
    TextView tv_familysummary_dividendPaid;
    @BindView(R.id.tv_familysummary_totalProfit)
    TextView tv_familysummary_totalProfit;
    @BindView(R.id.tv_familysummary_currentValue)
    TextView tv_familysummary_currentValue;
    @BindView(R.id.tv_familysummary_unrealizedGain)
    TextView tv_familysummary_unrealizedGain;
    @BindView(R.id.tv_familysummary_realizedGain)
    TextView tv_familysummary_realizedGain;
    /**
     * Made visible when an order needs KYC confirmation first, and hidden when the buy flow goes
     * ahead directly.
     */
    @BindView(R.id.tv_kyc_not_approved)
    TextView tv_kyc_not_approved;
    /**
     * Loaded from EditProfileManager in initFamilyDashboard. It is replaced with the local
     * database record when the edit-profile dialog continues. Its PAN statuses gate the buy flow,
     * and its client code fills the raise-request payload for roles 2, 3 and 4.
     */
    private ClientCreationBean clientCreationBean;

    private View root_view;

    /**
     * True while the edit-profile option is selected in the choice dialog. The dialog's continue
     * button acts only when it is true.
     */
    private boolean orderCheck;
    /**
     * Family user id read from shared preferences in initMemberWiseTab and sent in the summary
     * request.
     */
    private String strUSERID = "";
    /**
     * Set to 1 once the profile page (position 2) is selected. Nothing in this class resets it.
     */
    public int btn_buy_new_flag = 0;
    /**
     * df rounds to two decimals for the percentage texts. dfPercent writes four decimals with US
     * symbols, so its output always uses '.' and can be handed to new BigDecimal.
     */
    private DecimalFormat df, dfPercent;
    /**
     * Indian-English number format used for rupee amounts. For example, BigDecimal "1234567.8910"
     * is formatted with lakh grouping as 12,34,567.891.
     */
    private Format numberFormat;

    /**
     * LoginRole is read from preferences in onCreateView before initFamilyDashboard runs.
     * SCHEME_WISE_TAB_FLAG makes the scheme-wise tab initialise only on its first selection.
     */
    private int LoginRole, SCHEME_WISE_TAB_FLAG = 0, MEMBER_WISE_TAB_FLAG = 0;
    /**
     * Set only when the host class is InvestmentActivity, and null otherwise. That is why every
     * use below checks it for null.
     */
    private Button btnBuyNew;

    /**
     * Elapsed-realtime milliseconds of the last accepted buy-button tap. Ignored taps do not
     * update it.
     */
    private long mLastClickTime = 0;
    /**
     * Simple class name of the host activity. It stays empty if the fragment is not yet added when
     * onCreateView runs.
     */
    private String activity = "";
    /**
     * Request code for the storage permission request. onRequestPermissionsResult matches on it to
     * continue to KYC onboarding.
     */
    private final int READ_PHONE_STATUS = 0;

    /**
     * Prepares the formatters once per instance and starts the reply dispatch at the
     * family-summary case.
     */
    public FamilyInvestamentFragment() {
        this.df = new DecimalFormat("#0.00");
        this.dfPercent = new DecimalFormat("#0.0000", DecimalFormatSymbols.getInstance(Locale.US));
        this.numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
        this.familyDash_apiCall = FamilyDash_ApiCall.GetFamilySummary;
    }

    /**
     * Continues after the KYC confirmation or directly from onClick. If the host button reads edit
     * profile, it opens the choice dialog. Otherwise it clears the stored SIP/one-time data and
     * the selected scheme list, so the buy flow starts empty, and then launches it. With no host
     * button nothing happens.
     */
    private void afterConfirmYes(){
        if (btnBuyNew != null) {
            if (btnBuyNew.getText().toString().equalsIgnoreCase(getString(R.string.str_edit_profile))) {
                showDialog();
            } else {
                Intent intent = new Intent(getActivity(), BuyNewInvestmentDashboardNew.class);
                DatabaseManager.getInstance(mActivity).clearSipOneTimeData();
                SchemeListManager.getSelectedSchemeList().clear();
                startActivity(intent);
            }
        }
    }
    /**
     * Posts a call-log request for a profile edit. Roles 2, 3 and 4 take the stored sub-broker id
     * and the bean's client code. Role 5 uses the stored client code for both, and any other role
     * sends empty strings.
     */
    private void apiForRaiseRequest(SweetAlertDialog sDialog) {
        try {
            String clientCode = "";
            String CreatedBy = "";
            if (LoginRole == 3 || LoginRole == 4 || LoginRole == 2) {
                clientCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                // Needs clientCreationBean and its MFD master to be present; it was loaded in
                // initFamilyDashboard.
                CreatedBy = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
            } else if (LoginRole == 5) {
                clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                CreatedBy = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            }

            // The variable named clientCode fills CreatedBy and ModifiedBy, while the one named
            // CreatedBy fills Code. All fixed ids are sent as strings.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Type", "Client");
            jsonObject.put("Code", CreatedBy);
            jsonObject.put("ModeId", "5");
            jsonObject.put("CallTypeId", "3");
            jsonObject.put("SubTypeId", "7");
            jsonObject.put("LogTypeId", "1");
            jsonObject.put("AssignedToRole", "3");
            jsonObject.put("Status", "1");
            jsonObject.put("Description", "Profile edit request for NRI client");
            jsonObject.put("CreatedBy", clientCode);
            jsonObject.put("ModifiedBy", clientCode);
            Log.d("Alex", "apiForRaiseRequest: " + jsonObject);

            String strURL = "https://api.investapp.example/api/SaveCallLog_V2";

            // Uses the shared OkHttp client from Utility. Both listener paths dismiss the passed
            // dialog, so it closes whether the call succeeds or fails.
            AndroidNetworking.post(strURL).addJSONObjectBody(jsonObject).setPriority(Priority.MEDIUM)
                    .setOkHttpClient(Utility.getOkHttpClient())
                    .build().getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onError(ANError error) {
                            sDialog.dismiss();
                            // Only an SSL peer-verification failure shows the network error
                            // dialog. Any other error just closes the dialog.
                            if (error != null && error.getMessage() != null) {
                                if (error.getMessage() != null && error.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                                }
                            }
                        }

                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            // The reply body is not read; a successful response only closes the
                            // dialog.
                            sDialog.dismiss();
                        }
                    });

        } catch (Exception ex) {
            // An exception thrown while building or sending is printed and not rethrown. In that
            // case neither listener runs, so sDialog is not dismissed here.
            ex.printStackTrace();
        }
    }
    /**
     * Wires the host button only when the host is InvestmentActivity, so on any other host
     * btnBuyNew stays null. It then starts the summary request and the tabs before loading
     * clientCreationBean.
     */
    private void initFamilyDashboard() {
        if (activity.equalsIgnoreCase("InvestmentActivity")) {
            btnBuyNew = ((InvestmentActivity) mActivity).btnBuyNew;
            btnBuyNew.setOnClickListener(this);
        }
        initMemberWiseTab();
        clientCreationBean = EditProfileManager.getClientCreationBean();
        // Back arrow hands off to onBackPressed from the base fragment.
        rl_back_family_dashboard.setOnClickListener(view -> onBackPressed());

        btn_create_new_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both storage permissions are checked. If either is missing, both are requested
                // and onRequestPermissionsResult carries on to KYC onboarding when all are
                // granted.
                int WRITE_EXTERNAL_PERMISSION = ContextCompat.checkSelfPermission(mActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                int READ_EXTERNAL_PERMISSION = ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE);

                if (WRITE_EXTERNAL_PERMISSION != PackageManager.PERMISSION_GRANTED
                        || READ_EXTERNAL_PERMISSION != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, READ_PHONE_STATUS);
                } else {
                    Intent kycintent = new Intent(getActivity(), KYCOnboardingActivity.class);
                    // The extra tells KYC onboarding that this is a family client creation.
                    kycintent.putExtra("family_client_creation", true);
                    startActivity(kycintent);
                }

            }
        });
    }

    private void initMemberWiseTab() {
        this.strUSERID = SharedPrefrenceDataMethods.getFamilyUserID(
                "GetFamily_UserID", getActivity());
        FamilySummaryRequestModel familySummaryRequestModel = new FamilySummaryRequestModel();
        familySummaryRequestModel.setUserId(strUSERID);
        familySummaryRequestModel.setOperation("1");
        familySummaryRequestModel.setSchemeCode("");
        String strJsonData = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(familySummaryRequestModel);
        Utility.logError("JSON", strJsonData);
        // Set before the request is sent, because onSuccessResponse only parses the reply as a
        // family summary when this value is GetFamilySummary.
        this.familyDash_apiCall = FamilyDash_ApiCall.GetFamilySummary;
        Utils.showLog("FamilyDashboard_Activity", "GetFamilyDashboardSummary_URL-> https://api.investapp.example/api/GetFamilyDashboardSummary,       Data-> " + strJsonData);
        executeJsonObjectRequest(true, Request.Method.POST, "https://api.investapp.example/api/GetFamilyDashboardSummary", strJsonData);

        // A limit of 3 keeps all tab fragments alive, so getRegisteredFragment keeps finding them
        // while the user swipes.
        vp_family_dashboard.setOffscreenPageLimit(3);

        setupViewPager(this.vp_family_dashboard, strUSERID);
        // The tab listener moves the pager, and onPageSelected selects the tab, so swipes and tab
        // taps stay in step.
        tbl_family_dashboard.addOnTabSelectedListener(onTabSelectedListener);
        vp_family_dashboard.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll callback. Member-wise and scheme-wise pages turn the host
                // button into an enabled buy new button. Any other page, the profile tab, makes it
                // a visible edit profile button.
                if ((familyDashboard_tab_adapter.getRegisteredFragment(position) instanceof MemberWiseTab_Fragment)
                        || (familyDashboard_tab_adapter.getRegisteredFragment(position) instanceof SchemeWiseTab_Fragment)) {
                    Utils.showLog("Open_ClientsInvestment", "viewPager-> InvestmentsFragment", "", "");
                    if (btnBuyNew != null) {
                        btnBuyNew.setText(getResources().getString(R.string.buy_new));
                        btnBuyNew.setEnabled(true);
                    }
                    // Role 4 hides the buy button on the first two pages. The profile branch sets
                    // it visible again.
                    if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", FacebookSdk.getApplicationContext()) == 4) {
                        if (btnBuyNew != null) {
                            btnBuyNew.setVisibility(View.GONE);
                        }
                    }

                } else {
                    Utils.showLog("Open_ClientsInvestment", "viewPager-> ProfileFragment", "", "");
                    if (btnBuyNew != null) {
                        btnBuyNew.setVisibility(View.VISIBLE);
                        btnBuyNew.setText(getResources().getString(R.string.str_edit_profile));
                        btnBuyNew.setEnabled(true);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors a swipe on the tab strip. The tab callback then asks for the page that
                // is already current.
                tbl_family_dashboard.getTabAt(position).select();
                // Position 2 is the profile page, and selecting it hides the summary header.
                // Position 1 also triggers the one-time scheme-wise load through
                // SCHEME_WISE_TAB_FLAG.
                if (position == 2) {
                    member_dashboard.setVisibility(View.GONE);
                    btn_buy_new_flag = 1;
                } else if (position == 1) {
                    member_dashboard.setVisibility(View.VISIBLE);

                    if (SCHEME_WISE_TAB_FLAG == 0) {
                        schemeWiseTab_fragment.initSchemeWiseTab();
                        SCHEME_WISE_TAB_FLAG = 1;
                    }
                } else if (position == 0) {
                    member_dashboard.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Switches pages without a smooth scroll when a tab is tapped. Reselecting a tab does nothing.
     */
    TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            vp_family_dashboard.setCurrentItem(tab.getPosition(), false);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * Fills the summary header from the server object. The text before the first 'T' of the return
     * date goes to Utility.changeDate, and an empty date gives empty text. Amounts go through
     * dfPercent, then BigDecimal, then the Indian format.
     */
    private void setFamilySummary_Data(ObjectResponse objectResponse) {
        Utils.showLog("FamilyDashboard_Activity", "setFamilySummary_Data -> " + objectResponse.getTotalInvestment());
        tv_returnDate_familysummary.setText(TextUtils.isEmpty(objectResponse.getReturnDate()) ? "" :
                "As of " + Utility.changeDate(objectResponse.getReturnDate().split("T")[0]));

        // There is no else branch here, so a null current value leaves the view's earlier text
        // unchanged. For example, 1234567.891 becomes "1234567.8910" and then "Rs. 12,34,567.891".
        if (objectResponse.getCurrentValue() != null) {
            String tempTransactionTotal = dfPercent.format(objectResponse.getCurrentValue() != null ? objectResponse.getCurrentValue().doubleValue() : 0);
            Utils.showLog("FamilyDashboard_Activity_CurrentValue", objectResponse.getCurrentValue() + "   String   " + tempTransactionTotal);
            tv_familysummary_currentValue.setText(objectResponse.getCurrentValue() == null ? "" : "Rs. " + numberFormat.format(new BigDecimal(tempTransactionTotal)));
        }

        //fro Absolute
        if (objectResponse.getAbsoluteReturn() != null) {
            // A negative value is found by a '-' in its string form. It is shown without the sign,
            // in red, with the orange arrow. For example, -3.456 goes through df as "-3.46" and is
            // shown as 3.46%.
            if (String.valueOf(objectResponse.getAbsoluteReturn()).contains("-")) {
                //redColor
                Utils.showLog("FamilyDashboard_Activity_AbsoluteValue_%", "-Minus(Down)Red  " + objectResponse.getAbsoluteReturn());
                tv_familysummary_absolute.setText(TextUtils.isEmpty(objectResponse.getAbsoluteReturn() + "") ? "" :
                       df.format(objectResponse.getAbsoluteReturn()).replaceAll("-","") + "%");
                tv_familysummary_absolute.setTextColor(Color.parseColor("#C7080F"));

                Drawable previousDrawable =
                        ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.orange_arrow);
                tv_familysummary_absolute.setCompoundDrawablesWithIntrinsicBounds(previousDrawable, null, null, null);
            } else {
                // When the string form is exactly "0" or "0.00", only a log line is written. The
                // view keeps whatever text and colour it had before.
                if (!String.valueOf(objectResponse.getAbsoluteReturn()).equalsIgnoreCase("0") &&
                        !String.valueOf(objectResponse.getAbsoluteReturn()).equalsIgnoreCase("0.00")) {
                    Utils.showLog("FamilyDashboard_Activity_AbsoluteValue_%", "Formated Value (Green)", "", "");
                    tv_familysummary_absolute.setText(objectResponse.getAbsoluteReturn() == null ? "" : df.format(objectResponse.getAbsoluteReturn()) + "%");
                    tv_familysummary_absolute.setTextColor(Color.parseColor("#0C9A21"));
                    Drawable previousDrawable =
                            ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.green_arrow);
                    tv_familysummary_absolute.setCompoundDrawablesWithIntrinsicBounds(previousDrawable, null, null, null);
                }else{
                    Utils.showLog("FamilyDashboard_Activity_AbsoluteValue_%", "Dash-", "", "");
                }
            }
        } else {
            // A missing absolute return is shown as a red dash.
            tv_familysummary_absolute.setText("-");
            tv_familysummary_absolute.setTextColor(Color.parseColor("#C7080F"));
        }

        //for xIRR
        if (objectResponse.getXIRR() != null) {
            // Applies the same sign, colour and zero rules as the absolute return above, this time
            // to XIRR.
            if (String.valueOf(objectResponse.getXIRR()).contains("-")) {
                //redColor
                Utils.showLog("FamilyDashboard_Activity_xIRR_%", "-Minus(Down)Red  " + objectResponse.getXIRR(), "", "");
                tv_familysummary_xirr.setText(TextUtils.isEmpty(objectResponse.getXIRR() + "") ? "" :
                        df.format(objectResponse.getXIRR()).replaceAll("-", "") + "%");
                tv_familysummary_xirr.setTextColor(Color.parseColor("#C7080F"));

                Drawable previousDrawable =
                        ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.orange_arrow);
                tv_familysummary_xirr.setCompoundDrawablesWithIntrinsicBounds(previousDrawable, null, null, null);
            } else {
                if (!String.valueOf(objectResponse.getXIRR()).equalsIgnoreCase("0") &&
                        !String.valueOf(objectResponse.getXIRR()).equalsIgnoreCase("0.00")) {
                    Utils.showLog("Investment_header_xIRR_%", "Formated Value (Green)", "", "");
                    tv_familysummary_xirr.setText(objectResponse.getXIRR() == null ? "" :
                            df.format(objectResponse.getXIRR()) + "%");
                    tv_familysummary_xirr.setTextColor(Color.parseColor("#0C9A21"));
                    Drawable previousDrawable =
                            ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.green_arrow);
                    tv_familysummary_xirr.setCompoundDrawablesWithIntrinsicBounds(previousDrawable, null, null, null);
                }else{
                    Utils.showLog("FamilyDashboard_Activity_xIRR_%", "Dash-", "", "");
                }
            }
        } else {
            Utils.showLog("FamilyDashboard_Activity_xIRR_%", "Null (-)  val->" + objectResponse.getXIRR(), "", "");
            tv_familysummary_xirr.setText("-");
            tv_familysummary_xirr.setTextColor(Color.parseColor("#C7080F"));
        }

        // From here on, each amount shows a dash when the server sends null.
        if (objectResponse.getTotalInvestment() != null) {
            String tempTransactionTotal = dfPercent.format(objectResponse.getTotalInvestment() != null ? objectResponse.getTotalInvestment().doubleValue() : 0);
            Utils.showLog("FamilyDashboard_Activity_TotalInvestment", objectResponse.getTotalInvestment() + "   String   " + tempTransactionTotal);
            tv_familysummary_totalInvestment.setText(objectResponse.getTotalInvestment() == null ? "" : "Rs. " + numberFormat.format(new BigDecimal(tempTransactionTotal)));
        } else {
            tv_familysummary_totalInvestment.setText("-");
        }

        if (objectResponse.getRealisedGain() != null) {
            String tempTransactionTotal = dfPercent.format(objectResponse.getRealisedGain() != null ? objectResponse.getRealisedGain().doubleValue() : 0);
            tv_familysummary_realizedGain.setText(objectResponse.getRealisedGain() == null ? "" : "Rs. " + numberFormat.format(new BigDecimal(tempTransactionTotal)));
        } else {
            tv_familysummary_realizedGain.setText("-");
        }

        if (objectResponse.getUnrealisedGain() != null) {
            String tempTransactionTotal = dfPercent.format(objectResponse.getUnrealisedGain() != null ? objectResponse.getUnrealisedGain().doubleValue() : 0);
            tv_familysummary_unrealizedGain.setText(objectResponse.getUnrealisedGain() == null ? "" : "Rs. " + numberFormat.format(new BigDecimal(tempTransactionTotal)));
        } else {
            tv_familysummary_unrealizedGain.setText("-");
        }

        if (objectResponse.getDividentPayout() != null) {
            String tempTransactionTotal = dfPercent.format(objectResponse.getDividentPayout() != null ? objectResponse.getDividentPayout().doubleValue() : 0);
            tv_familysummary_dividendPaid.setText(objectResponse.getDividentPayout() == null ? "" : "Rs. " + numberFormat.format(new BigDecimal(tempTransactionTotal)));
        } else {
            tv_familysummary_dividendPaid.setText("-");
        }

        // Total profit carries its label inside the text, so the null case still reads as a
        // labelled dash.
        if (objectResponse.getTotalProfit() != null) {
            String tempTransactionTotal = dfPercent.format(objectResponse.getTotalProfit() != null ? objectResponse.getTotalProfit().doubleValue() : 0);
            tv_familysummary_totalProfit.setText(objectResponse.getTotalProfit() == null ? "" : "Total Profit = Rs. " + numberFormat.format(new BigDecimal(tempTransactionTotal)));
        }else {
                 tv_familysummary_totalProfit.setText("Total Profit = Rs. -");
        }
    }

    /**
     * Always adds the member-wise and scheme-wise tabs. The profile tab is added only inside
     * InvestmentActivity; on any other host, the TabLayout's third tab is removed instead, which
     * needs a tab to exist at index 2. The client-creation area is shown only for login role 5.
     */
    private void setupViewPager(ViewPager pager, String strUSERID) {
        familyDashboard_tab_adapter = new FamilyDashboard_TAB_Adapter(getChildFragmentManager());

        memberWiseTab_fragment = new MemberWiseTab_Fragment();
        familyDashboard_tab_adapter.addFragment(memberWiseTab_fragment, getResources().getString(R.string.memberwise_tab));

        schemeWiseTab_fragment = new SchemeWiseTab_Fragment();
        familyDashboard_tab_adapter.addFragment(schemeWiseTab_fragment, getResources().getString(R.string.scheme_tab));

        if(LoginRole == 5) {
            layoutClientCreation.setVisibility(View.VISIBLE);
        }else {
            layoutClientCreation.setVisibility(View.GONE);
        }

        if (getActivity() instanceof InvestmentActivity) {
            profileFragment = new ProfileFragment();
            familyDashboard_tab_adapter.addFragment(profileFragment, getString(R.string.str_profile));
        } else {
            tbl_family_dashboard.removeTab(tbl_family_dashboard.getTabAt(2));
        }

        pager.setAdapter(familyDashboard_tab_adapter);
        // Exposes this fragment through the public interface field, so holders of that field reach
        // UserID here.
        this.familyDashBoardUserID = this;


    }

    /**
     * onSuccessResponse handles a reply only when the current value is GetFamilySummary.
     */
    public enum FamilyDash_ApiCall {
        GetFamilySummary, CreateClient
    }

    /**
     * Set in the constructor and again in initMemberWiseTab just before the request is sent.
     */
    private FamilyDash_ApiCall familyDash_apiCall;

    @Override
    public void UserID(String strUSERID) {
        Utils.showLog("FamilyDashboard_Activity", "UserID -> " + strUSERID);
    }

    /**
     * "No" just closes the dialog. "Yes" closes it and then runs afterConfirmYes, which picks the
     * edit or buy path from the host button's current label.
     */
    public void dialogConfirm( Context context,String StrTitle, String Strmessage) {
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(StrTitle)
                .setContentText(Strmessage)
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Utils.showLog("BaseActivity", "dialogConfirm-> No");
                        sDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Utils.showLog("BaseActivity", "dialogConfirm-> Yes");
                        sDialog.dismiss();
                        afterConfirmYes();
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        // Only the host's buy button is handled; clicks from any other view are ignored.
        if (v.getId() == R.id.buy_new_btn) {
            Utils.showLog("ClientsInvestment", "buy_new_btn_Click-> ");
            // Ignore repeated taps within five seconds
            if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {

                Utils.showLog("Print","Prevent");
                return;
            }
            Utils.showLog("Print","Click");
            mLastClickTime = SystemClock.elapsedRealtime();

            if (btnBuyNew != null) {

                // Edit-profile path. An empty static message opens the choice dialog. Otherwise
                // role 5 shows the stored message if one exists, and other roles show the static
                // message. Pressing OK there sends the raise request.
                if (btnBuyNew.getText().toString().equalsIgnoreCase(getResources().getString(R.string.str_edit_profile))) {
                    //code for edit
                    if (TextUtils.isEmpty(InvestmentActivity.EditProfileMsg)) {
                        showDialog();
                    } else {
                        if (LoginRole == 5) {
                            if (!TextUtils.isEmpty(SharedPrefrenceDataMethods.getEditProfileMsg("GET PROFILE_MSG", mActivity))){
                                showDialogForNRI(SharedPrefrenceDataMethods.getEditProfileMsg("GET PROFILE_MSG", mActivity));
                            }
                        } else {
                            showDialogForNRI(InvestmentActivity.EditProfileMsg);
                        }

                    }
                } else {

                    // Buy path. A partially filed flag, or both PAN statuses equal to 0, shows the
                    // KYC notice and asks for confirmation. Otherwise the notice is hidden and the
                    // buy flow starts at once.
                    if (SharedPrefrenceDataMethods.getPartiallyFiled(mActivity)) {
                        tv_kyc_not_approved.setVisibility(View.VISIBLE);
                        dialogConfirm(getActivity(), getString(R.string.sweetalert_kyc),
                                getString(R.string.sweetalert_order_placement));
                    } else {
                        if (clientCreationBean.getOne_pan_status() == 0 && clientCreationBean.getGuardian_pan_status() == 0) {
                            Utils.showLog("ClientsInvestment", "BuyMore-> ConfirmFirst");
                            tv_kyc_not_approved.setVisibility(View.VISIBLE);
                            dialogConfirm(getActivity(), getString(R.string.sweetalert_kyc),
                                    getString(R.string.sweetalert_order_placement));
                        } else {
                            Utils.showLog("ClientsInvestment", "BuyMore->No_Need_Confirmation");
                            tv_kyc_not_approved.setVisibility(View.GONE);
                            afterConfirmYes();
                        }
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.root_view = inflater.inflate(R.layout.fragment_family_investament, container, false);
        ButterKnife.bind(this, this.root_view);
        AndroidNetworking.initialize(FacebookSdk.getApplicationContext());
        // Keeps the window from resizing when the soft keyboard opens while this fragment is
        // shown.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        Utils.showLog("Open_FamilyDashboard_Activity", "OK");

        // If the fragment is not added yet, the host name stays empty and the host button is never
        // wired.
        if (isAdded()) {
            activity = mActivity.getClass().getSimpleName();
        }

        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        initFamilyDashboard();
        return this.root_view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case READ_PHONE_STATUS:
                int i;
                for (i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        break;
                    }
                }
                if (i == grantResults.length) {
                    Intent kycintent = new Intent(getActivity(), KYCOnboardingActivity.class);
                    kycintent.putExtra("family_client_creation", true);
                    startActivity(kycintent);

                } else {
                    Utility.showDialogValidation(mActivity, "Required permission not granted");
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        if (this.familyDash_apiCall == FamilyDash_ApiCall.GetFamilySummary) {
            Utils.showLog("FamilyDashboard_Activity", "GetFamilySummary_Response -> " + response);
            FamilyDashBoardSummaryModel baseResponse = new Gson().fromJson(response.toString(), FamilyDashBoardSummaryModel.class);
            Response loginResponse = baseResponse.getResponse();
            if (loginResponse.getStatusCode() == 200) {
                if (baseResponse.getObjectResponse() != null) {
                    Utils.showLog("FamilyDashboard_Activity", "FamilySummaryData -> " + baseResponse.getObjectResponse());
                    ObjectResponse objectResponse = new ObjectResponse();
                    objectResponse = baseResponse.getObjectResponse();
                    setFamilySummary_Data(objectResponse);
                } else {
                    Utils.showLog("FamilyDashboard_Activity", "FamilySummaryData -> NULL");
                }
            } else {
                Utils.showLog("FamilyDashboard_Activity", "FamilySummaryData_StatusCode -> " + loginResponse.getStatusCode() + ",     Message-> " + loginResponse.getMessage());
            }
        }
    }

    /**
     * Shows a full-screen transparent dialog offering edit profile or deactivate client.
     */
    public void showDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.profile_edit_dialog);

        dialog.show();
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        dialog.getWindow().setAttributes(wmlp);
        // Reset before the preselection below. Because the layouts are freshly inflated and
        // unselected, the edit-profile option always starts selected and orderCheck ends up true.
        orderCheck = false;

        LinearLayout layout_edit_profile = (LinearLayout) dialog.findViewById(R.id.layout_edit_profile);
        LinearLayout layout_deactivate_client = (LinearLayout) dialog.findViewById(R.id.layout_deactivate_client);
        CardView card_lyt_cancel = (CardView) dialog.findViewById(R.id.card_lyt_cancel);
        CardView card_lyt_continue = (CardView) dialog.findViewById(R.id.card_lyt_continue);

        TextView txt_cancel = (TextView) dialog.findViewById(R.id.txt_cancel);

        if (orderCheck) {
            if (layout_deactivate_client.isSelected()) {
                layout_deactivate_client.setSelected(false);
                layout_edit_profile.setSelected(true);
                orderCheck = true;
            } else {
                layout_deactivate_client.setSelected(true);
                layout_edit_profile.setSelected(false);
                orderCheck = false;
            }
        } else {
            if (layout_edit_profile.isSelected()) {
                layout_edit_profile.setSelected(false);
                layout_deactivate_client.setSelected(true);
                orderCheck = false;
            } else {
                layout_edit_profile.setSelected(true);
                layout_deactivate_client.setSelected(false);
                orderCheck = true;
            }
        }

        // Each tap on either option flips the selection between the two, and orderCheck always
        // matches whether edit profile is selected.
        layout_edit_profile.setOnClickListener(v -> {
            if (layout_deactivate_client.isSelected()) {
                layout_deactivate_client.setSelected(false);
                layout_edit_profile.setSelected(true);
                orderCheck = true;
            } else {
                layout_deactivate_client.setSelected(true);
                layout_edit_profile.setSelected(false);
                orderCheck = false;

            }
        });

        layout_deactivate_client.setOnClickListener(v -> {
            if (layout_edit_profile.isSelected()) {
                layout_edit_profile.setSelected(false);
                layout_deactivate_client.setSelected(true);
                orderCheck = false;
            } else {
                layout_edit_profile.setSelected(true);
                layout_deactivate_client.setSelected(false);
                orderCheck = true;
            }

        });

        card_lyt_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // With edit profile selected, sets the update flag and reloads the client record from the
        // local database by the current bean's UMS id. It then passes that record as the "ums_id"
        // extra with request code 1. With deactivate selected, the dialog just closes.
        card_lyt_continue.setOnClickListener(v -> {

            if (orderCheck) {
                SharedPrefrenceDataMethods.setUpdateRecord(true, getActivity(), "Update");
                Intent intent = new Intent(getActivity(), AccountCreationActivity.class);
                clientCreationBean = DatabaseManager.getInstance(mActivity).getClientDataById(EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId());
                intent.putExtra("ums_id", clientCreationBean);
                startActivityForResult(intent, 1);
            }
            dialog.dismiss();

        });

        txt_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Shows a message-only dialog with its title hidden, and only if the activity is not
     * finishing. Continue closes it and, when the partially filed flag is set, opens KYC
     * onboarding with the given client code and UMS id. The dialog is returned to the caller.
     */
    Dialog showPartialDialogValidation(Activity activity, String message, String client_code, String umsId) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_validation);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        dialog.getWindow().setAttributes(wmlp);

        CardView card_lyt_continue = (CardView) dialog.findViewById(R.id.card_lyt_continue);

        TextView txt_mesg = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_mesg);
        TextView txt_title = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_title);

        txt_mesg.setText(message);
        txt_title.setVisibility(View.INVISIBLE);
        card_lyt_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                dialog.dismiss();

                if (SharedPrefrenceDataMethods.getPartiallyFiled(mActivity)) {
                    Intent kycintent = new Intent(mActivity, KYCOnboardingActivity.class);
                    kycintent.putExtra("client_code",client_code);
                    kycintent.putExtra("ums_id",umsId);
                    mActivity.startActivity(kycintent);
                }


            }
        });

        return dialog;
    }

    /**
     * Message dialog with a single OK button. OK sends the raise request, whose network callbacks
     * dismiss this dialog.
     */
    private void showDialogForNRI(String message) {
        new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE).setTitleText1("", false)
                .setContentText(message)
                .setConfirmText("OK")
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        Utils.showLog("BaseActivity4", "dialogConfirm-> Yes");
                        apiForRaiseRequest(sDialog);

                    }
                })
                .show();
    }
}
