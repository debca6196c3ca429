/*
 * Drives the investments screen: a header of portfolio totals, product-based and goal-based tabs,
 * and a full-screen dialog for selling or switching a scheme held in another folio. On view
 * creation it reads the login role and client state from preferences and EditProfileManager, then
 * requests the investment summary and the client details. The client-detail success handler then
 * requests the risk-profile status, which may show a review prompt. Requests travel on two paths:
 * executeJsonObjectRequest calls tagged through the calledApi field and answered in
 * onSuccessResponse, and ApiClient calls tagged with integer codes and answered in onResponse. The
 * dialog loads fund master data, searches schemes by fund and text, and builds a placeholder
 * holding summary that goes to the sell screen after a buy-more lookup, or straight to the switch
 * screen, using SchemeListManager's shared selected-scheme list along the way.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.RiskProfilingMainActivity;
import com.ralvodex.production.activity.SellInvestmentActivity;
import com.ralvodex.production.activity.SwitchInvestment;
import com.ralvodex.production.adapter.QuickOrderAmcMasterAdapter;
import com.ralvodex.production.adapter.QuickOrderSearchAdapter;
import com.ralvodex.production.adapter.ViewPagerAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.BuyMoreInvestment;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientDetailFilledData;
import com.ralvodex.production.model.GetClientDetail.ClientDetailRequest;
import com.ralvodex.production.model.GetClientDetail.ClientDetails;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.ProductCategoryModel;
import com.ralvodex.production.model.QuickOrderSearchRequest;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipSchemeDetailsList;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.buyMoreInvestment.BuyMoreInvestmentResponse;
import com.ralvodex.production.model.investment.ProductInvestmentSummary;
import com.ralvodex.production.model.quickOrderMaster.AMCMaster;
import com.ralvodex.production.model.quickOrderMaster.QuickOrderMasterResponse;
import com.ralvodex.production.model.quickOrderMaster.QuickOrderTransactionType;
import com.ralvodex.production.model.quickSearch.QuickOrderSearchResponse;
import com.ralvodex.production.model.quickSearch.SeachSchemesList;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialogWithoutTitleText;
import com.rey.material.widget.Spinner;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;


import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiCallback so Retrofit requests made through ApiClient report back to onResponse,
 * onError and onFailure along with the integer code given when the request was sent.
 */
public class InvestmentsFragment extends BaseFragment implements ApiCallback {
    public static final String TAG = InvestmentsFragment.class.getSimpleName();
    /**
     * Second stage of amount formatting, applied after dfPercent has rounded the value; a number
     * instance shows at most three fraction digits by default, so 1500.5000 is displayed as
     * 1,500.5.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Rounds amounts to exactly four decimals with US symbols, so the output always uses a dot and
     * parses back into a BigDecimal; for example 1500.5 becomes 1500.5000.
     */
    private DecimalFormat dfPercent = new DecimalFormat("#0.0000", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Percent formatter for absolute return and XIRR. It rounds half-even to two decimals, so
     * -3.456 gives -3.46, and it uses the default locale's symbols.
     */
    private DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Read from preferences in init. Roles 4, 3 and 2 decide which code the risk-profile request
     * sends, and role 4 hides the other-folio entry.
     */
    private int LoginRole;
    /**
     * Other-folio dialog; a new one is built and assigned here on every open, and the cancel
     * button dismisses it.
     */
    Dialog dialog;
    ClientCreationBean clientCreationBean;
    private QuickOrderSearchAdapter orderSchemeListFilterAdapter;
    /**
     * Filled only by the master-data reply (code 10039); while it is null or empty,
     * sellOrSwitchMethod passes the first two checks and then does nothing, with no message.
     */
    private List<QuickOrderTransactionType> quickOrderTransactionType;
    /**
     * Fund list behind the spinner. The master-data handler inserts a placeholder at index 0, so
     * spinner position 0 is never a real fund.
     */
    private ArrayList<AMCMaster> aMCMaster;
    /**
     * Makes the server search fire once when the text first reaches three characters; it is reset
     * only when the search box becomes empty.
     */
    private boolean isApiCalled = false;
    ProgressDialog progressDialog;
    @BindView(R.id.transact_non)
    CustomRobotoRegularTextView transact_non;
    @BindView(R.id.relative_layout_main)
    RelativeLayout relative_layout_main;
    @BindView(R.id.layout_total_view_transaction)
    LinearLayout layout_total_view_transaction;
    @BindView(R.id.layout_buy_new_)
    LinearLayout layout_buy_new_;
    @BindView(R.id.txt_kyc)
    CustomRobotoRegularTextView txt_kyc;
    @BindView(R.id.txt_no_record)
    CustomRobotoRegularTextView txt_no_record;
    @BindView(R.id.txt_profile)
    CustomRobotoRegularTextView txt_profile;
    @BindView(R.id.tv_unifiedmsg)
    CustomRobotoRegularTextView tv_unifiedmsg;
    @BindView(R.id.tv_absolute)
    CustomRobotoRegularTextView tv_absolute;
    @BindView(R.id.tv_xirr)
    CustomRobotoRegularTextView tv_xirr;
    @BindView(R.id.tv_totalInvestment)
    CustomRobotoRegularTextView tv_totalInvestment;
    @BindView(R.id.tv_realizedGain)
    CustomRobotoRegularTextView tv_realizedGain;
    @BindView(R.id.tv_investment_unrealizedGain)
    CustomRobotoRegularTextView tv_investment_unrealizedGain;
    @BindView(R.id.tv_investment_dividendPaid)
    CustomRobotoRegularTextView tv_investment_dividendPaid;
    @BindView(R.id.tv_investment_totalProfit)
    CustomRobotoRegularTextView tv_investment_totalProfit;
    @BindView(R.id.tv_currentValue)
    CustomRobotoRegularTextView tv_currentValue;
    @BindView(R.id.tv_current_totalval)
    CustomRobotoRegularTextView tv_current_totalval;
    @BindView(R.id.layout_view_other_folio)
    LinearLayout layout_view_other_folio;
    @BindView(R.id.network_tv)
    CustomRobotoRegularTextView network_tv;
    /**
     * Views of the other-folio dialog, reassigned each time redemOtherFolio builds a dialog, so
     * they always point at the most recent one.
     */
    private EditText txt_search;
    private RelativeLayout filter_list_layout;
    private ListView filter_list;
    private CustomRobotoRegularEditText txt_folio;
    private TextView noTextView;
    private Spinner spinner_amc_type;
    private LinearLayout drop_downs_layout;
    private QuickOrderSearchResponse schemeResponse;
    private QuickOrderAmcMasterAdapter quickOrderAmcMasterAdapter;
    /**
     * Scheme last picked from the result list. It stays set after the text is edited, so
     * sellOrSwitchMethod only checks that the text is non-empty and this is non-null.
     */
    private SeachSchemesList schemeList;
    /**
     * Fixed search defaults set in redemOtherFolio. getQuickScheme turns 'All Category' into 'All'
     * and 'None: Plan' into an empty option.
     */
    private String schemeOptionsText = "";
    private String transactionTypeName;
    /**
     * Selected fund code. It becomes 'All' at spinner position 0, which puts the text watcher into
     * its three-character server-search mode.
     */
    private String amcCodeText;
    private String schemeText;
    /**
     * Summary built by sellOrSwitchMethod and kept by SellMethod until the buy-more reply arrives.
     * That reply is compared with it and then passed to the sell screen.
     */
    private InvestmentSummarylist investments;
    /**
     * Tag of the request last sent through executeJsonObjectRequest or its encrypted variant.
     * onSuccessResponse branches on it, so each sender sets it before executing.
     */
    private CalledApi calledApi;
    /**
     * Condition read by showProgresDialog; nothing in this class changes it from true.
     */
    private boolean showIntermediateProgressBar = true;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    /**
     * Tab pages created in setupViewPager, in the order they are added to the adapter.
     */
    ProductWiseFragment productWiseFragment;
    public GoalWiseTrackingFragment goalWiseTrackingFragment;

    /**
     * Client code sent by getInvestmentData. init sets it from the bean, and the client-detail
     * handler reassigns it when the client is their own parent.
     */
    String client_code = "";
    /**
     * Last Ismandatory value from the risk-profile reply. It chooses the dialog buttons and is
     * forwarded to the profiling screen.
     */
    private boolean isMandatory = false;

    /**
     * Values stored in calledApi so the single onSuccessResponse callback can tell which JSON
     * reply it received.
     */
    private enum CalledApi {
        BUY_MORE, RISK_PROFILE_STATUS, CLIENT_DETAIL
    }

    /**
     * Returns a fragment with an empty arguments bundle; init reads the client bean from
     * EditProfileManager instead of from arguments.
     */
    public static InvestmentsFragment getInstance(ClientCreationBean clientCreationBean) {
        InvestmentsFragment fragment = new InvestmentsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and init both run here, so all bound views exist before any request is sent.
        View view = inflater.inflate(R.layout.fragment_investments_layout, container, false);
        init(view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void init(View view) {

        // Must run first, because every @BindView field used below stays null until this call.
        ButterKnife.bind(this, view);

        Utils.showLog("Open_InvestmentsFragment", "OK", "LoginCode", "-> " + SharedPrefrenceDataMethods.getLoginUser_Code("LOGINUSER_CODE", getActivity()));

        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        clientCreationBean = EditProfileManager.getClientCreationBean();

        // Connectivity is checked once, at view creation; the banner is not updated when the
        // network changes later.
        if (Common.isNetworkAvailable(mActivity)) {
            network_tv.setVisibility(View.GONE);
        } else {
            network_tv.setVisibility(View.VISIBLE);
        }

        if (txt_profile != null) {
            String profileStatus = SharedPrefrenceDataMethods.getClientProfileStatus("SET PROFILE_STATUS", mActivity);
            txt_profile.setText(profileStatus);
        }

        if (txt_kyc != null) {
            String kycStatus = SharedPrefrenceDataMethods.getClientKYCStatus("SET KYC_STATUS", mActivity);
            txt_kyc.setText(kycStatus);
        }

        if (tv_unifiedmsg != null) {
            // An empty stored message hides the banner; otherwise the banner is made visible and
            // shows that text.
            if (!TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientUnifiedMsgStatus("SET MSG_STATUS", mActivity))) {
                if (tv_unifiedmsg.getVisibility() == View.GONE)
                    tv_unifiedmsg.setVisibility(View.VISIBLE);
                tv_unifiedmsg.setText(SharedPrefrenceDataMethods.getClientUnifiedMsgStatus("SET MSG_STATUS", mActivity));
            } else
                tv_unifiedmsg.setVisibility(View.GONE);
        }

        // Created here so that showProgresDialog, which checks for null, and the hide calls in the
        // reply handlers have a dialog to act on.
        progressDialog = new ProgressDialog(mActivity);

        // The profile-setting fetch runs only for role 5, when the client bean has both
        // getClientMasterMFD and getClientFatcaReportUpload set and a network is available.
        if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 5 && EditProfileManager.getClientCreationBean() != null
                && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                && EditProfileManager.getClientCreationBean().getClientFatcaReportUpload() != null
                && Common.isNetworkAvailable(mActivity)) {

            getSetting();
        }
        Utility.nonRalvodexTransactionTest(transact_non, mActivity);

        //check client details is filled or not

        if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {
            // Must be set before getInvestmentData, which sends client_code; getClientDetail reads
            // the code from the bean directly.
            client_code = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
            // Client details go out first, and their success handler chains the risk-profile
            // request. The summary request runs independently and returns to onResponse with code
            // 10046.
            getClientDetail();
            getInvestmentData();

        }

        // Role 4 hides the other-folio entry and every other role sees it; the click listener
        // below is attached either way.
        if (LoginRole != 4) {
            layout_view_other_folio.setVisibility(View.VISIBLE);
        } else {
            layout_view_other_folio.setVisibility(View.GONE);
        }

        layout_view_other_folio.setOnClickListener(view1 -> redemOtherFolio());

        // Exceptions while wiring the tabs are printed and swallowed, so the summary header still
        // works.
        try {
            setupViewPager(view_pager);
            tabs.setupWithViewPager(view_pager);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens a full-screen dialog where the user enters a folio, picks a fund, searches for a
     * scheme and chooses sell or switch. Master data is requested at once; until it returns, the
     * spinner has no funds and sell or switch does nothing.
     */
    private void redemOtherFolio() {
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_redem_other_folio);
        dialog.show();

        // The window is widened to full screen after show(). Its current attributes are copied
        // first so other window settings are kept.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);

        TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
        TextView tvSell = dialog.findViewById(R.id.tvSell);
        TextView tvSwitch = dialog.findViewById(R.id.tvSwitch);
        CustomRobotoRegularTextView tv_commission_header = dialog.findViewById(R.id.tv_commission_header);
        Utility.nonRalvodexTransactionTest(tv_commission_header, mActivity);

        // The 10039 reply fills quickOrderTransactionType and aMCMaster and sets the spinner
        // adapter.
        getMasterDataQuickOrder();

        txt_search = dialog.findViewById(R.id.txt_search);
        // Losing focus brings the fund drop-downs back, even while results are showing.
        txt_search.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                drop_downs_layout.setVisibility(View.VISIBLE);
            }
        });

        noTextView = dialog.findViewById(R.id.noTextView);
        filter_list_layout = dialog.findViewById(R.id.filter_list_layout);
        // Hidden until a search returns results.
        filter_list_layout.setVisibility(View.GONE);
        filter_list = dialog.findViewById(R.id.filter_list);
        drop_downs_layout = dialog.findViewById(R.id.drop_downs_layout);

        txt_folio = dialog.findViewById(R.id.txt_folio);

        // Fixed filters for every search from this dialog; only the fund and the typed text
        // change.
        transactionTypeName = "One-Time Purchase";
        schemeText = "All Category";
        schemeOptionsText = "None: Plan";

        spinner_amc_type = dialog.findViewById(R.id.spinner_amc_type);
        // Each fund selection clears the search text and searches that fund with empty text. This
        // loads orderSchemeListFilterAdapter, so typing afterwards filters locally.
        spinner_amc_type.setOnItemSelectedListener((parent, view, position, id) -> {

            if (aMCMaster != null && aMCMaster.size() > 0) {
                amcCodeText = aMCMaster.get(position).getAMCCode();
                txt_search.setText("");
            }
            // The placeholder's code is the 'select mutual fund' label, so it is replaced with
            // 'All' before the search is sent.
            if (position == 0) {
                amcCodeText = "All";
            }

            getQuickScheme(transactionTypeName, schemeText, amcCodeText, schemeOptionsText, "");
        });
        // All logic is in onTextChanged. Its mode depends on whether a fund-specific result list
        // is already loaded.
        txt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text resets the three-character guard and shows the drop-downs again.
                if (TextUtils.isEmpty(txt_search.getText().toString()) && txt_search.getText().toString().length() <= 0) {
                    isApiCalled = false;
                    filter_list_layout.setVisibility(View.GONE);
                    drop_downs_layout.setVisibility(View.VISIBLE);
                    noTextView.setVisibility(View.GONE);

                    // With "All" selected, the adapter is dropped, so the next three
                    // characters trigger a fresh server search.
                    if (!TextUtils.isEmpty(amcCodeText) && amcCodeText.equalsIgnoreCase("All")) {
                        orderSchemeListFilterAdapter = null;
                    }
                }

                // without a loaded fund-specific list, search the server at three characters and filter locally after that
                if (TextUtils.isEmpty(amcCodeText) || amcCodeText.equalsIgnoreCase("All") || orderSchemeListFilterAdapter == null) {
                    // Example with fund 'All': typing 'abc' sends one search for 'abc', and a
                    // fourth letter filters that result locally. Deleting back to 'ab' and
                    // retyping 'c' sends nothing, because isApiCalled is still true.
                    if (txt_search.getText().toString().length() == 3) {
                        if (!isApiCalled) {
                            isApiCalled = true;
                            getQuickScheme(transactionTypeName, schemeText, amcCodeText, schemeOptionsText, txt_search.getText().toString());
                            scrollList();
                        }
                    }
                    // Past three characters, results come only from filtering the adapter loaded
                    // by the last search; filter returns whether anything matched.
                    if (txt_search.getText().toString().length() > 3) {
                        if (orderSchemeListFilterAdapter != null) {
                            if (orderSchemeListFilterAdapter.filter(txt_search.getText().toString())) {
                                noTextView.setVisibility(View.GONE);
                                filter_list_layout.setVisibility(View.VISIBLE);
                            } else {
                                filter_list_layout.setVisibility(View.GONE);
                                noTextView.setVisibility(View.VISIBLE);
                                drop_downs_layout.setVisibility(View.VISIBLE);
                            }
                            scrollList();
                        }
                    } else if (txt_search.getText().toString().length() <= 3) {
                        // Below three characters, an existing adapter is filtered; with no adapter
                        // the list stays hidden.
                        if (txt_search.getText().toString().length() > 0)
                            if (orderSchemeListFilterAdapter != null && orderSchemeListFilterAdapter.filter(txt_search.getText().toString())) {
                                filter_list_layout.setVisibility(View.VISIBLE);
                                noTextView.setVisibility(View.GONE);
                            } else {
                                filter_list_layout.setVisibility(View.GONE);
                            }
                    }
                } else if (!TextUtils.isEmpty(amcCodeText) && !amcCodeText.equalsIgnoreCase("All Fund") || orderSchemeListFilterAdapter != null) {
                    if (TextUtils.isEmpty(txt_search.getText().toString()) && txt_search.getText().toString().length() <= 0) {
                        drop_downs_layout.setVisibility(View.VISIBLE);
                        filter_list_layout.setVisibility(View.GONE);
                    } else {
                        // The adapter is non-null here, because the first branch catches the null
                        // case.
                        if (orderSchemeListFilterAdapter.filter(txt_search.getText().toString())) {
                            filter_list_layout.setVisibility(View.VISIBLE);
                            noTextView.setVisibility(View.GONE);
                            scrollList();
                        } else {
                            filter_list_layout.setVisibility(View.GONE);
                            // The no-result message and drop-downs are set visible only if the
                            // drop-downs are not already on screen.
                            if (!drop_downs_layout.isShown()) {
                                noTextView.setVisibility(View.VISIBLE);
                                drop_downs_layout.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // setText re-runs the text watcher, which can show the list again. That is why the list is
        // hidden after the text is written, not before.
        filter_list.setOnItemClickListener((parent, view, position, id) -> {
            schemeList = (SeachSchemesList) parent.getAdapter().getItem(position);
            txt_search.setText(schemeList.getSchemeName());
            filter_list_layout.setVisibility(View.GONE);
            if (!drop_downs_layout.isShown()) {
                drop_downs_layout.setVisibility(View.VISIBLE);
            }
            Utility.keyboardhide(mActivity);
        });

        // Fills the spinner right away if an earlier master-data reply left aMCMaster set;
        // otherwise the 10039 handler sets the adapter.
        setSpinnerValues();
        tvSell.setOnClickListener(view -> {
            // The folio is trimmed before validation, so a folio of only spaces counts as empty.
            sellOrSwitchMethod(true, txt_folio.getText().toString().trim());
        });

        tvSwitch.setOnClickListener(view -> {
            sellOrSwitchMethod(false, txt_folio.getText().toString().trim());
        });

        txt_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    /**
     * Only hides the drop-down row, so the result list has the space.
     */
    private void scrollList() {
        drop_downs_layout.setVisibility(View.GONE);
    }

    //sell or switch order for another folio

    private void sellOrSwitchMethod(boolean isSellClick, String text) {
        if (!TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(txt_search.getText().toString()) && schemeList != null) {
                if (quickOrderTransactionType != null && quickOrderTransactionType.size() > 0) {
                    if (Common.isNetworkAvailable(mActivity)) {
                        JSONObject jsonObject = new JSONObject();
                        // At most four schemes may already be selected; with five, the max-scheme
                        // message is shown instead.
                        if (SchemeListManager.getSelectedSchemeList().size() < 5) {
                            String schemeNo = "";
                            // Joins the selected codes with commas and appends the picked scheme:
                            // selected A and B plus picked C give 'A,B,C'.
                            for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
                                if (i == 0) {
                                    schemeNo = SchemeListManager.getSelectedSchemeList().get(i).getSchemeCode();
                                } else {
                                    schemeNo = schemeNo + "," + SchemeListManager.getSelectedSchemeList().get(i).getSchemeCode();
                                }
                            }
                            if (!TextUtils.isEmpty(schemeNo)) {
                                schemeNo = schemeNo + "," + schemeList.getSchemeCode();
                            } else {
                                schemeNo = schemeList.getSchemeCode();
                            }

                            // Starts from a parsed minimal JSON object rather than a constructor.
                            // With excludeFieldsWithoutExposeAnnotation, only @Expose fields of
                            // InvestmentSummarylist are read from it.
                            String data_string = "{\"investmentSummary\":{},\"investmentSummaryV4list\":[]}";
                            Utils.showLog("daata", " --> " + data_string);

                            InvestmentSummarylist investmentSummarylist = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(data_string, InvestmentSummarylist.class);
                            // The user ID falls back to an empty string when no client bean is
                            // loaded.
                            if (null != EditProfileManager.getClientCreationBean()
                                    && null != EditProfileManager.getClientCreationBean().getClientMasterMFD()) {
                                investmentSummarylist.setUserID(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                            } else {
                                investmentSummarylist.setUserID("");
                            }
                            investmentSummarylist.setSchemeName(schemeList.getSchemeName());
                            investmentSummarylist.setSchemeCategoryType(schemeList.getSchemeType());
                            investmentSummarylist.setRTASchemeCode(schemeNo);
                            investmentSummarylist.setPurchasePrice(0.0D);
                            investmentSummarylist.setTotalInvestment(0D);
                            investmentSummarylist.setCurrentTotalValue(0D);
                            investmentSummarylist.setRedemptionAllowed("Y");
                            investmentSummarylist.setsIPFLAG("Y");
                            investmentSummarylist.setsTPFLAG("Y");
                            investmentSummarylist.setSwitchFLAG("Y");
                            investmentSummarylist.setsWPFlag("Y");
                            investmentSummarylist.setProductCategoryName("Mutual Funds");
                            investmentSummarylist.setInstant_redeem_flag("Y");
                            investmentSummarylist.setInterest_Accumulated(0D);
                            // This second setRTASchemeCode replaces the joined list set above. The
                            // summary therefore carries only the picked scheme's code, which
                            // SellMethod sends and the buy-more handler compares against.
                            investmentSummarylist.setRTASchemeCode(schemeList.getSchemeCode());
                            investmentSummarylist.setTotalProfit(0D);
                            investmentSummarylist.setUnits(0.0);
                            investmentSummarylist.setxIRR(0D);
                            investmentSummarylist.setArrowDirection("UP");
                            investmentSummarylist.setNAV(0D);
                            investmentSummarylist.setFolioNo(txt_folio.getText().toString().trim());
                            // Can be 'All' when no fund was chosen.
                            investmentSummarylist.setaMCCode(amcCodeText);

                            if (isSellClick) {
                                // Both branches store true under the other-transaction flag in
                                // preferences before moving on.
                                SharedPrefrenceDataMethods.setFlagForOtherTransaction(true, mActivity, "Set Flag");
                                SellMethod(investmentSummarylist);
                            } else {
                                SharedPrefrenceDataMethods.setFlagForOtherTransaction(true, mActivity, "Set Flag");
                                SwitchMethod(investmentSummarylist);
                            }
                        } else {
                            Utility.showDialogValidation(mActivity, getString(R.string.max_scheme_transaction));
                        }

                    } else {
                        Utility.showDialogValidation(mActivity, "check your connection");
                    }
                }
            } else {
                Utility.showDialogValidation(mActivity, getString(R.string.txt_Please_correct_text));
            }

        } else {
            Utility.showDialogValidation(mActivity, getString(R.string.txt_Please_correct_folio_number));
        }
    }

    /**
     * Clears the shared selected list so that the buy-more handler's scheme lands at index 0. It
     * keeps the summary in investments and posts the client code and scheme code to the buy-more
     * endpoint. clientCreationBean is read without a null check, and any exception is printed with
     * nothing shown.
     */
    private void SellMethod(InvestmentSummarylist investments) {
        try {
            if (Common.isNetworkAvailable(mActivity)) {
                SchemeListManager.getSelectedSchemeList().clear();
                BuyMoreInvestment buyMoreInvestment = new BuyMoreInvestment();
                buyMoreInvestment.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                buyMoreInvestment.setSchemeCode(investments.getRTASchemeCode());
                String dataRequest = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(buyMoreInvestment);
                this.investments = investments;
                buyMoreApi(dataRequest);
            } else {
                Utility.showDialogValidation(mActivity, "check your connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears the shared selected schemes and opens the switch screen with the summary, isLiquid
     * false and byPass true; no request is sent first.
     */
    private void SwitchMethod(InvestmentSummarylist investments) {

        SchemeListManager.getSelectedSchemeList().clear();
        Intent intent = new Intent(getActivity(), SwitchInvestment.class);
        intent.putExtra("data", investments);
        intent.putExtra("isLiquid", false);
        intent.putExtra("byPass", true);
        startActivity(intent);
    }

    //api call fetching the buy-more scheme details of the selected scheme

    private void buyMoreApi(String dataRequest) {
        String url = "https://api.invest.example/api/getBuyMoreSchemeDetails";

        Utils.showLog("MutualFundInvestmentFragment ", "get" + "Api_" + "POST" + "BUYMORE->" + url + ",      data-> " + dataRequest);
        calledApi = CalledApi.BUY_MORE;
        executeJsonObjectRequest(Request.Method.POST, url, dataRequest);
    }

    //risk profile status check
    private void callRiskProfileStatusApi() {
        calledApi = CalledApi.RISK_PROFILE_STATUS;
        try {
            JSONObject jsonObject = new JSONObject();
            String clientId = "";
            if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                clientId = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            } else {
                clientId = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            }

            // A null bean or master part throws into the catch, so no request is sent.
            jsonObject.put("ClientCode", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            jsonObject.put("RoleId", String.valueOf(LoginRole));
            jsonObject.put("Code", clientId);
            jsonObject.put("Source", Utility.getFlavor());
            jsonObject.put("AppOrWeb", "App");

            String url = "https://api.invest.example/api/GetRiskProfileStatus";
            Utils.showLog("RiskProfileStatus", "-->" + jsonObject.toString());
            executeJsonObjectRequest_Encrypt(true, Request.Method.POST, url, jsonObject.toString());
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Builds the client-detail request from the sub-broker ID, the client code and a UserRequest
     * carrying UID, role, source and device info. It is posted encrypted, and the reply is handled
     * in onSuccessResponse under CLIENT_DETAIL.
     */
    private void getClientDetail() {
        try {
            ClientDetailRequest cleintDetail_requestInstance = new ClientDetailRequest();
            cleintDetail_requestInstance.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
            cleintDetail_requestInstance.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            cleintDetail_requestInstance.setAppOrWeb("App");
            UserRequest userRequest = new UserRequest();
            userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
            userRequest.setIPAddress("");
            userRequest.setLoggedInRoleId(LoginRole);
            userRequest.setAppOrWeb("App");
            userRequest.setSource(Utility.getFlavor());
            userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
            cleintDetail_requestInstance.setUserRequest(userRequest);
            boolean isEncrypt = true;
            calledApi = CalledApi.CLIENT_DETAIL;
            String url = "https://api.invest.example/api/GetClientDetailV2_S";
            String dataRequest = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(cleintDetail_requestInstance);
            Utils.showLog("ClientListFragment", "API_GetClientDetail->" + url + ",     Data-> " + dataRequest);
            // Method value 1 is Volley's Request.Method.POST, the same method the other JSON
            // requests use.
            executeJsonObjectRequest_Encrypt(isEncrypt, 1, url, dataRequest);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Parses ObjectResponse into ClientDetailFilledData. On status 200 it tells the parent
     * fragment to call hideOrShowSwitchLayout(0) when the client code equals the parent ID and (1)
     * otherwise. The parent must be an IndividualInvestmentFragment; a wrong parent or a missing
     * field is printed and ignored.
     */
    private void setBtn_family_dashboard(JSONObject responseJson) {
        ClientDetailFilledData clientDetailFilledData = null;
        Gson jsonParser = new Gson();
        try {
            // ObjectResponse arrives as a JSON string and is parsed by Gson separately from the
            // response status.
            clientDetailFilledData = jsonParser.fromJson(new JSONObject(responseJson.toString()).getString("ObjectResponse"), ClientDetailFilledData.class);
            Utils.showLog("InvestmentFragment_onSuccessResponse", "-->" + clientDetailFilledData.getClientDetails());
            Response response = jsonParser.fromJson(responseJson.getString("response"), Response.class);
            int statusCode = response.getStatusCode();
            if (statusCode == 200 && clientDetailFilledData.getClientDetails() != null) {
                ClientDetails clientDetails = clientDetailFilledData.getClientDetails();


                Utils.showLog("clientCreationBean", "ParentID-> " + clientDetails.getClientMasterMFD().getParentId());

                Utils.showLog("clientCreationBean", "ClientCode-> " + clientDetails.getClientMasterMFD().getCLIENTCODE());

                // The comparison ignores case. A null parent ID counts as different, while a null
                // client code throws and lands in the catch.
                if ((clientDetails.getClientMasterMFD().getCLIENTCODE()).equalsIgnoreCase(clientDetails.getClientMasterMFD().getParentId())) {
                    Utils.showLog("InvestmentsFragment", "Equal_ParentId -> "+clientDetails.getClientMasterMFD().getParentId()+",        ClientCode-> "+clientDetails.getClientMasterMFD().getCLIENTCODE());
                    ((IndividualInvestmentFragment) requireParentFragment()).hideOrShowSwitchLayout(0);
                    // Set after getInvestmentData has already sent the earlier value.
                    client_code = clientDetails.getClientMasterMFD().getCLIENTCODE();
                } else {
                    Utils.showLog("InvestmentsFragment", "Equal_Not_ParentId -> "+clientDetails.getClientMasterMFD().getParentId()+",        ClientCode-> "+clientDetails.getClientMasterMFD().getCLIENTCODE());
                    ((IndividualInvestmentFragment) requireParentFragment()).hideOrShowSwitchLayout(1);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Posts the stored client code as an integer UserId, with the token header, and on status 200
     * stores the TwoFactor flag in preferences. A non-numeric stored code makes parseInt throw,
     * and no request is sent.
     */
    private void getSetting() {
        try {

            int userCode = Integer.parseInt(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));
            JSONObject profileSetting = new JSONObject();
            profileSetting.put("UserId", userCode);

            com.androidnetworking.AndroidNetworking.post("https://api.invest.example/api/GetClientProfileSetting")
                    .addJSONObjectBody(profileSetting)
                    .addHeaders("token", SharedPrefrenceDataMethods.getToken(mActivity))
                    .setPriority(Priority.MEDIUM)
                    .setOkHttpClient(Utility.getOkHttpClient())
                    .build()
                    .getAsJSONObject(new com.androidnetworking.interfaces.JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // The progress dialog is hidden on both success and error.
                            hideProgressDialog();
                            Utils.showLog("Raw_Response ", response.toString());
                            try {

                                String RESPONSE = response.getString("response");
                                String object_response = response.getString("ObjectResponse");
                                // Both fields arrive as JSON strings and are parsed again.
                                // getBoolean throws when TwoFactor is missing, which leaves the
                                // stored flag unchanged.
                                if (new JSONObject(RESPONSE).getInt("status_code") == 200) {

                                    JSONObject jsonObject = new JSONObject(object_response);

                                    boolean twoFactor = jsonObject.getBoolean("TwoFactor");
                                    SharedPrefrenceDataMethods.setTwoFactorAuth(twoFactor, mActivity, "Set TwoFactor Flag");

                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();

                            }

                        }

                        @Override
                        public void onError(ANError anError) {
                            hideProgressDialog();
                            if (anError != null && anError.getMessage() != null) {
                                // Only an SSL peer-verification failure shows a dialog; other
                                // errors are only logged.
                                if (anError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                                }
                                Utils.showLog("Raw_Response_Error ", anError.getMessage(), "", "");
                            }
                        }
                    });

        } catch (Exception ex) {
            ex.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Posts Client_Code with an empty param1 through Retrofit. The reply returns to onResponse
     * with code 10046 and fills the summary header.
     */
    private void getInvestmentData() {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Client_Code", client_code);
            jsonObject.put("param1", "");

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            // Code 10046 is how onResponse recognises this reply.
            new ApiClient().apiRequest(ApiClient.getClient().getAllProductInvestmentDetail(body), InvestmentsFragment.this, 10046, mActivity);
        } catch (Exception ex) {
            ex.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Shows the progress dialog; the 10039 branch of onResponse and both failure callbacks hide
     * it.
     */
    private void getMasterDataQuickOrder() {
        showProgressDialog();
        new ApiClient().apiRequest(ApiClient.getClient().getMasterData(), this, 10039, mActivity);
    }

    /**
     * Maps UI labels to request values: 'All Category' and 'All Fund' become 'All', 'None: Plan'
     * becomes empty, and other values pass through unchanged. For example ('One-Time Purchase',
     * 'All Category', 'All', 'None: Plan', 'abc') sends scheme type 'All', AMC 'All', empty
     * options and text 'abc'. The category and plan arguments must be non-null; the fund argument
     * may be null.
     */
    private void getQuickScheme(String meanTitle, String meanCategory, String fundCodeName, String planCodeName, String schemeString) {

        QuickOrderSearchRequest quickOrderSearchRequest = new QuickOrderSearchRequest();
        quickOrderSearchRequest.setTransactionType(meanTitle);
        quickOrderSearchRequest.setSchemeType(((meanCategory).equalsIgnoreCase("All Category")) ? "All" : meanCategory);
        quickOrderSearchRequest.setAMCCode(("All Fund".equalsIgnoreCase(fundCodeName)) ? "All" : fundCodeName);
        quickOrderSearchRequest.setSchemeOptions(((planCodeName).equalsIgnoreCase("None: Plan")) ? "" : planCodeName);
        quickOrderSearchRequest.setSearchText(schemeString);

        String dataRequest = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(quickOrderSearchRequest);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), dataRequest);
        // Code 10040 sends the reply to the search branch of onResponse.
        new ApiClient().apiRequest(ApiClient.getClient().GetQuickOrderScheme(body), this, 10040, mActivity);
    }

    /**
     * Adds two pages as child fragments in fixed order: product-based at index 0 and goal-based at
     * index 1.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        productWiseFragment = new ProductWiseFragment();
        adapter.addFragment(productWiseFragment, mActivity.getResources().getString(R.string.product_based));
        goalWiseTrackingFragment = new GoalWiseTrackingFragment();
        adapter.addFragment(goalWiseTrackingFragment, mActivity.getResources().getString(R.string.goal_based));
        viewPager.setAdapter(adapter);
    }

    /**
     * Gives a tab the unselected look. The tab at tabNs must have a LinearLayout custom view
     * holding a TextView with id text; otherwise the cast or the lookup throws.
     */
    public void FadeTab(int tabNs) {

        View tab = ((LinearLayout) tabs.getTabAt(tabNs).getCustomView());

        TextView tabTextView = tab.findViewById(R.id.text);
        tabTextView.setTextColor(getResources().getColor(R.color.Ralvodex_BlackColor_12));
        tab.setBackgroundResource(0);

    }

    /**
     * Counterpart of FadeTab, with the same precondition: blue text on the rounded blue
     * background.
     */
    public void HighlightTab(int tabNs) {

        View tab = ((LinearLayout) tabs.getTabAt(tabNs).getCustomView());

        TextView tabTextView = tab.findViewById(R.id.text);
        tabTextView.setTextColor(getResources().getColor(R.color.Ralvodex_BlueColor_5));
        tab.setBackgroundResource(R.drawable.rounded_corner_blue_color);

    }

    //  set spinner value
    private void setSpinnerValues() {
        // Sets the adapter only when master data is present; a null or empty list leaves the
        // spinner unchanged.
        if (aMCMaster != null && aMCMaster.size() > 0) {
            quickOrderAmcMasterAdapter = new QuickOrderAmcMasterAdapter(aMCMaster, mActivity);
            spinner_amc_type.setAdapter(quickOrderAmcMasterAdapter);
        }
    }


    @Override
    public void onSuccessResponse(JSONObject jsonObject) {
        super.onSuccessResponse(jsonObject);
        Utils.showLog("InvestmentFragment", "onSuccessResponse\n" + jsonObject);
        if (calledApi == CalledApi.BUY_MORE) {
            // Parsed with a plain Gson, so every field is read regardless of @Expose.
            BuyMoreInvestmentResponse buyMoreInvestmentResponse = new Gson().fromJson(jsonObject.toString(), BuyMoreInvestmentResponse.class);
            if (String.valueOf(buyMoreInvestmentResponse.getResponse().getStatusCode()).equalsIgnoreCase("200")) {
                // SellMethod cleared this shared list, so the new scheme sits at index 0 and the
                // index-0 accesses below refer to it.
                List<Scheme> selectedSchemeList = SchemeListManager.getSelectedSchemeList();
                Scheme scheme = new Scheme();
                scheme.setProductCategoryId(buyMoreInvestmentResponse.getSchemesDetail().getProductCategoryId());
                scheme.setUniqueNo(buyMoreInvestmentResponse.getSchemesDetail().getUniqueNo());
                scheme.setSchemeCode(buyMoreInvestmentResponse.getSchemesDetail().getSchemeCode());
                scheme.setRTASchemeCode(buyMoreInvestmentResponse.getSchemesDetail().getRTASchemeCode());
                scheme.setAMCSchemeCode(buyMoreInvestmentResponse.getSchemesDetail().getAMCSchemeCode());
                scheme.setISIN(buyMoreInvestmentResponse.getSchemesDetail().getISIN());
                scheme.setAMCCode(buyMoreInvestmentResponse.getSchemesDetail().getAMCCode());
                scheme.setSchemeType(buyMoreInvestmentResponse.getSchemesDetail().getSchemeType());
                scheme.setSchemePlan(buyMoreInvestmentResponse.getSchemesDetail().getSchemePlan());
                scheme.setSchemeName(buyMoreInvestmentResponse.getSchemesDetail().getSchemeName());
                scheme.setPurchaseAllowed(buyMoreInvestmentResponse.getSchemesDetail().getPurchaseAllowed());
                scheme.setPurchaseTransactionMode(buyMoreInvestmentResponse.getSchemesDetail().getPurchaseTransactionMode());
                scheme.setMaximumPurchaseAmount(buyMoreInvestmentResponse.getSchemesDetail().getMaximumPurchaseAmount());
                scheme.setMinimumPurchaseAmount(buyMoreInvestmentResponse.getSchemesDetail().getMinimumPurchaseAmount());
                scheme.setAdditionalPurchaseAmountMultiple(buyMoreInvestmentResponse.getSchemesDetail().getAdditionalPurchaseAmountMultiple());
                scheme.setPurchaseAmountMultiplier(buyMoreInvestmentResponse.getSchemesDetail().getPurchaseAmountMultiplier());
                scheme.setPurchaseCutoffTime(buyMoreInvestmentResponse.getSchemesDetail().getPurchaseCutoffTime());
                scheme.setRedemptionAllowed(buyMoreInvestmentResponse.getSchemesDetail().getRedemptionAllowed());
                scheme.setRedemptionTransactionMode(buyMoreInvestmentResponse.getSchemesDetail().getRedemptionTransactionMode());
                scheme.setMinimumRedemptionQty(buyMoreInvestmentResponse.getSchemesDetail().getMinimumRedemptionQty());
                scheme.setRedemptionQtyMultiplier(buyMoreInvestmentResponse.getSchemesDetail().getRedemptionQtyMultiplier());
                scheme.setMaximumRedemptionQty(buyMoreInvestmentResponse.getSchemesDetail().getMaximumRedemptionQty());
                scheme.setRedemptionAmountMinimum(buyMoreInvestmentResponse.getSchemesDetail().getRedemptionAmountMinimum());
                scheme.setRedemptionAmountMaximum(buyMoreInvestmentResponse.getSchemesDetail().getRedemptionAmountMaximum());
                scheme.setRedemptionAmountMultiple(buyMoreInvestmentResponse.getSchemesDetail().getRedemptionAmountMultiple());
                scheme.setRedemptionCutOffTime(buyMoreInvestmentResponse.getSchemesDetail().getRedemptionCutOffTime());
                scheme.setRTAAgentCode(buyMoreInvestmentResponse.getSchemesDetail().getRTAAgentCode());
                scheme.setAMCActiveFlag(buyMoreInvestmentResponse.getSchemesDetail().getAMCActiveFlag());
                scheme.setDividendReinvestmentFlag(buyMoreInvestmentResponse.getSchemesDetail().getDividendReinvestmentFlag());
                scheme.setSIPFLAG(buyMoreInvestmentResponse.getSchemesDetail().getSIPFLAG());
                scheme.setSTPFLAG(buyMoreInvestmentResponse.getSchemesDetail().getSTPFLAG());
                scheme.setSWPFlag(buyMoreInvestmentResponse.getSchemesDetail().getSWPFlag());
                scheme.setSwitchFLAG(buyMoreInvestmentResponse.getSchemesDetail().getSwitchFLAG());
                scheme.setSettlementType(buyMoreInvestmentResponse.getSchemesDetail().getSettlementType());
                scheme.setAMCIND(buyMoreInvestmentResponse.getSchemesDetail().getAMCIND());
                scheme.setFaceValue(buyMoreInvestmentResponse.getSchemesDetail().getFaceValue());
                scheme.setStartDate(buyMoreInvestmentResponse.getSchemesDetail().getStartDate());
                scheme.setExitLoadFlag(buyMoreInvestmentResponse.getSchemesDetail().getExitLoadFlag());
                scheme.setExitLoad(buyMoreInvestmentResponse.getSchemesDetail().getExitLoad());
                scheme.setLockInPeriodFlag(buyMoreInvestmentResponse.getSchemesDetail().getLockInPeriodFlag());
                scheme.setLockInPeriod(buyMoreInvestmentResponse.getSchemesDetail().getLockInPeriod());
                scheme.setChannelPartnerCode(buyMoreInvestmentResponse.getSchemesDetail().getChannelPartnerCode());
                scheme.setStatus(buyMoreInvestmentResponse.getSchemesDetail().getStatus());
                scheme.setNavDate(buyMoreInvestmentResponse.getSchemesDetail().getNavDate());
                scheme.setNAVValue(buyMoreInvestmentResponse.getSchemesDetail().getNAVValue());
                scheme.setOneWeekReturn(buyMoreInvestmentResponse.getSchemesDetail().getOneWeekReturn());
                scheme.setOneMonthReturn(buyMoreInvestmentResponse.getSchemesDetail().getOneMonthReturn());
                scheme.setThreeMonthReturn(buyMoreInvestmentResponse.getSchemesDetail().getThreeMonthReturn());
                scheme.setSixMonthReturn(buyMoreInvestmentResponse.getSchemesDetail().getSixMonthReturn());
                scheme.setNineMonthReturn(buyMoreInvestmentResponse.getSchemesDetail().getNineMonthReturn());
                scheme.setOneYearReturn(buyMoreInvestmentResponse.getSchemesDetail().getOneYearReturn());
                scheme.setTwoYearReturn(buyMoreInvestmentResponse.getSchemesDetail().getTwoYearReturn());
                scheme.setThreeYearReturn(buyMoreInvestmentResponse.getSchemesDetail().getThreeYearReturn());
                scheme.setSinceInceptionReturn(buyMoreInvestmentResponse.getSchemesDetail().getSinceInceptionReturn());
                scheme.setClientStatus(buyMoreInvestmentResponse.getClientStatus());
                selectedSchemeList.add(scheme);
                ArrayList<SipSchemeDetailsList> sipSchemeDetailsLists = new ArrayList<>();
                // Index 0 gets a fresh empty SIP list before the optional copy below.
                selectedSchemeList.get(0).setSipSchemeDetailsLists(sipSchemeDetailsLists);
                // SIP details are copied only when the returned scheme code equals the summary's
                // RTA scheme code; otherwise the list stays empty.
                if (selectedSchemeList.get(0).getSchemeCode().equals(investments.getRTASchemeCode())) {
                    for (int i = 0; i < buyMoreInvestmentResponse.getSipSchemeDetailsList().size(); i++) {
                        selectedSchemeList.get(0).getSipSchemeDetailsLists().add(buyMoreInvestmentResponse.getSipSchemeDetailsList().get(i));
                    }
                }
                Intent intent = new Intent(getActivity(), SellInvestmentActivity.class);
                intent.putExtra("data", investments);
                // Started from the host activity with request code 3, so the result arrives in
                // that activity's onActivityResult.
                requireActivity().startActivityForResult(intent, 3);
            }
        } else if (calledApi == CalledApi.CLIENT_DETAIL) {
            try {
                if (jsonObject.getJSONObject("response").getInt("status_code") == 200) {
                    setBtn_family_dashboard(jsonObject);
                }
                callRiskProfileStatusApi();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (calledApi == CalledApi.RISK_PROFILE_STATUS) {
            try {
                String responseString = jsonObject.getString("response");
                int statuscode = new JSONObject(responseString).getInt("status_code");
                if (statuscode == 200) {
                    JSONArray jsonArray = jsonObject.getJSONArray("DataObject");

                    // isNull(0) is true for an empty array, and the internal-error dialog is
                    // shown. The review dialog appears only when ProfileReviewFlag is true.
                    if (jsonArray != null && !jsonArray.isNull(0)) {
                        Utils.showLog("Message", "--> " + jsonArray);
                        JSONObject arrayObj = jsonArray.getJSONObject(0);
                        boolean profileReviewFlag = arrayObj.getBoolean("ProfileReviewFlag");
                        boolean isMandatory = arrayObj.getBoolean("Ismandatory");
                        // Stored before the dialog is built, because showRiskProfileDialog reads
                        // the field.
                        this.isMandatory = isMandatory;
                        if (profileReviewFlag) {
                            String dynamicMessage = arrayObj.getString("PopupMessage");
                            showRiskProfileDialog(mActivity, dynamicMessage);
                        }
                    } else {
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                    }
                }
            } catch (JSONException err) {
                err.printStackTrace();
            }
        }
    }

    /**
     * For an optional review it shows Now and Later, and Later opens a review-date picker. For a
     * mandatory review it shows only Update and marks the dialog not cancelable. Confirm opens the
     * risk-profiling screen with isMandatory in both cases.
     */
    private void showRiskProfileDialog(Activity activity, String totalMessage) {
        final SweetAlertDialogWithoutTitleText dialog = new SweetAlertDialogWithoutTitleText(mActivity, 3);
        dialog.setContentText(totalMessage);
        if (!isMandatory) {
            dialog.setConfirmText(mActivity.getString(R.string.now));
            dialog.setCancelText(mActivity.getString(R.string.later));
            dialog.setCancelClickListener(new SweetAlertDialogWithoutTitleText.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialogWithoutTitleText sweetAlertDialog) {

                    sweetAlertDialog.cancel();

                    RiskProfileReviewDateFragment riskDial = new RiskProfileReviewDateFragment();
                    // newInstance is called on an instance and its result replaces it. The 'from'
                    // argument is set on that fragment after show().
                    riskDial = riskDial.newInstance("Select Review Date");
                    riskDial.show(getActivity().getSupportFragmentManager(), "fromRiskProfileStatus");
                    Bundle args = new Bundle();
                    args.putString("from", "statusLaterOption");
                    riskDial.setArguments(args);
                }
            });
        } else {
            dialog.setConfirmText(mActivity.getString(R.string.update));
            dialog.setCancelable(false);
        }

        dialog.setConfirmClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            Intent intent = new Intent(mActivity, RiskProfilingMainActivity.class);
            Bundle args = new Bundle();
            args.putString("from", "riskProfileStatus");
            args.putBoolean("isMandatory", isMandatory);
            intent.putExtras(args);
            startActivity(intent);
        });
        dialog.show();
    }

    /**
     * Both failure callbacks only hide the progress dialog; no message is shown.
     */
    @Override
    public void onFailure(Throwable throwable, int i, Activity activity) {
        hideProgressDialog();
    }

    @Override
    public void onError(retrofit2.Response<ResponseBody> response, int i, Activity activity) {
        hideProgressDialog();
    }

    /**
     * Dispatches Retrofit replies by request code: 10046 is the investment summary, 10039 the
     * quick-order master data and 10040 the scheme search. Any other code is ignored.
     */
    @Override
    public void onResponse(retrofit2.Response<ResponseBody> response, int i, Activity activity) {
        String responseString = "";
        if (i == 10046) {
            try {
                hideProgressDialog();
                if (response != null && response.body() != null) {
                    // body().string() consumes the body, so it is read once into responseString.
                    responseString = response.body().string();

                    JSONObject jsonObject = new JSONObject(responseString);
                    int statusCode = jsonObject.getJSONObject("response").getInt("status_code");
                    if (statusCode == 200) {

                        JSONObject jsonObject1 = jsonObject.getJSONObject("ObjectResponse");
                        Gson JsonParser = new Gson();
                        // Only the investment-summary part of the parsed model is used.
                        ProductCategoryModel model = JsonParser.fromJson(jsonObject1.toString(), ProductCategoryModel.class);

                        ProductInvestmentSummary investmentSummary = model.getInvestmentSummary();
                        setSummaryData(investmentSummary);
                    }

                }
            } catch (Exception ex) {
                ex.printStackTrace();
                hideProgressDialog();
            }
        } else if (i == 10039) {
            try {
                Gson jsonParser = new Gson();
                if (response != null) {
                    // A null body throws from requireNonNull into the catch, and the progress
                    // dialog is still hidden afterwards.
                    responseString = Objects.requireNonNull(response.body()).string();
                }
                Utils.showLog("result", " " + responseString);
                JSONObject jsonObject = new JSONObject(responseString);
                // Both lists are cleared before parsing, so a failed or non-200 reply leaves them
                // null and sell or switch does nothing.
                quickOrderTransactionType = null;
                aMCMaster = null;
                QuickOrderMasterResponse quickOrderMasterResponse = jsonParser.fromJson(jsonObject.toString(), QuickOrderMasterResponse.class);
                if (String.valueOf(quickOrderMasterResponse.getResponse().getStatusCode()).equalsIgnoreCase("200")) {
                    if (quickOrderMasterResponse.getQuickOrderTransactionType() != null && quickOrderMasterResponse.getQuickOrderTransactionType().size() > 0) {
                        quickOrderTransactionType = new ArrayList<>();
                        quickOrderTransactionType = quickOrderMasterResponse.getQuickOrderTransactionType();
                    }
                    if (quickOrderMasterResponse.getAMCMaster() != null && quickOrderMasterResponse.getAMCMaster().size() > 0) {
                        aMCMaster = new ArrayList<>();
                        aMCMaster = quickOrderMasterResponse.getAMCMaster();
                        AMCMaster quickOrderAmcMaster = new AMCMaster();
                        quickOrderAmcMaster.setAMCCode(mActivity.getResources().getString(R.string.select_mutual_fund));
                        quickOrderAmcMaster.setAMCName(mActivity.getResources().getString(R.string.select_mutual_fund));
                        // A placeholder whose code and name are both the 'select mutual fund'
                        // label goes in at index 0, matching the spinner listener's position-0
                        // check.
                        aMCMaster.add(0, quickOrderAmcMaster);
                        quickOrderAmcMasterAdapter = new QuickOrderAmcMasterAdapter(aMCMaster, mActivity);
                        spinner_amc_type.setAdapter(quickOrderAmcMasterAdapter);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            hideProgressDialog();
        } else if (i == 10040) {
            try {
                Gson jsonParser = new Gson();
                if (response != null) {
                    responseString = Objects.requireNonNull(response.body()).string();
                }
                Utils.showLog("result", " " + responseString);
                JSONObject jsonObject = new JSONObject(responseString);
                schemeResponse = jsonParser.fromJson(jsonObject.toString(), QuickOrderSearchResponse.class);
                if (schemeResponse.getSeachSchemesList().size() > 0) {
                    // The adapter is replaced only when results exist. An empty reply keeps the
                    // previous adapter, so later local filtering runs over the older results.
                    orderSchemeListFilterAdapter = new QuickOrderSearchAdapter(schemeResponse.getSeachSchemesList(), mActivity, mActivity);

                    filter_list.setAdapter(orderSchemeListFilterAdapter);
                    if (schemeResponse.getSeachSchemesList().size() > 0) {
                        filter_list_layout.setVisibility(View.VISIBLE);
                    } else {
                        filter_list_layout.setVisibility(View.GONE);
                        noTextView.setVisibility(View.VISIBLE);
                        drop_downs_layout.setVisibility(View.VISIBLE);
                    }
                    // If the box was cleared while the request was in flight, the new results stay
                    // hidden.
                    if (txt_search.getText().toString().length() <= 0) {
                        filter_list_layout.setVisibility(View.GONE);
                    }
                } else {
                    // An empty result with fewer than three characters, such as a spinner change
                    // with empty text, only hides the list; otherwise the no-result message is
                    // shown.
                    if (txt_search.getText().toString().length() < 3) {
                        filter_list_layout.setVisibility(View.GONE);
                    } else {
                        noTextView.setVisibility(View.VISIBLE);
                        drop_downs_layout.setVisibility(View.VISIBLE);
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            hideProgressDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the bean when the fragment resumes, so later sell code sees the current
        // client; requests already sent are not repeated.
        clientCreationBean = EditProfileManager.getClientCreationBean();
    }

    @SuppressLint("SetTextI18n")
    private void setSummaryData(ProductInvestmentSummary investmentSummary) {
        try {
            if (investmentSummary.getCurrentTotalValue() != null && !investmentSummary.getCurrentTotalValue().equals("") && !investmentSummary.getCurrentTotalValue().equalsIgnoreCase("null")) {
                String use_df_val_str = dfPercent.format(new BigDecimal(investmentSummary.getCurrentTotalValue()));

                Utils.showLog("Investment_header_CurrentValue", investmentSummary.getCurrentTotalValue() + "   String   " + use_df_val_str, "", "");
                tv_currentValue.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(use_df_val_str)));
            } else {
                tv_currentValue.setText(mActivity.getResources().getString(R.string.rs) + " 0");
            }

            if (investmentSummary.getAbsoluteReturn() != null && !investmentSummary.getAbsoluteReturn().equalsIgnoreCase("") && !investmentSummary.getAbsoluteReturn().equalsIgnoreCase("null")) {
                // A value containing '-' is shown without the sign, in red with the orange arrow:
                // '-3.456' becomes '3.46%'. Exactly '0' or '0.00' leaves the view as it was, and
                // anything else is shown in green.
                if (investmentSummary.getAbsoluteReturn().contains("-")) {
                    Utils.showLog("Investment_header_AbsoluteValue_%", "-Minus(Down)Red  " + investmentSummary.getAbsoluteReturn(), "", "");

                    tv_absolute.setText(df.format(new BigDecimal(investmentSummary.getAbsoluteReturn())).replaceAll("-", "") + "%");

                    tv_absolute.setTextColor(Color.parseColor("#C7080F"));
                    tv_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);

                } else if (investmentSummary.getAbsoluteReturn().equalsIgnoreCase("0") || investmentSummary.getAbsoluteReturn().equalsIgnoreCase("0.00")) {
                    Utils.showLog("Investment_header_AbsoluteValue_%", "Dash-", "", "");
                } else {
                    Utils.showLog("Investment_header_AbsoluteValue_%", "Formated Value (Green)", "", "");

                    tv_absolute.setText((investmentSummary.getAbsoluteReturn() == null ? "" :
                            (df.format(new BigDecimal(investmentSummary.getAbsoluteReturn()))) + "%"));

                    tv_absolute.setTextColor(Color.parseColor("#0C9A21"));
                    tv_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);

                }
            } else {
                tv_absolute.setText("-");
                tv_absolute.setTextColor(Color.parseColor("#C7080F"));
            }

            if (investmentSummary.getXIRR() != null && !investmentSummary.getXIRR().equals("") && !investmentSummary.getXIRR().equalsIgnoreCase("null")) {
                // Same rules as the absolute return, except the sign is stripped before parsing
                // rather than after formatting; for a leading minus the shown text is the same.
                if (investmentSummary.getXIRR().contains("-")) {
                    Utils.showLog("Investment_header_xIRR_%", "-Minus(Down)Red  " + investmentSummary.getXIRR(), "", "");

                    tv_xirr.setText(df.format(new BigDecimal(investmentSummary.getXIRR().replaceAll("-", ""))) + "%");
                    tv_xirr.setTextColor(Color.parseColor("#C7080F"));
                    tv_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);

                } else if (!investmentSummary.getXIRR().equalsIgnoreCase("0") && !investmentSummary.getXIRR().equalsIgnoreCase("0.00")) {

                    Utils.showLog("Investment_header_xIRR_%", "Formated Value (Green)", "", "");
                    tv_xirr.setText(df.format(new BigDecimal(investmentSummary.getXIRR())) + "%");
                    tv_xirr.setTextColor(Color.parseColor("#0C9A21"));
                    tv_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);

                } else {
                    Utils.showLog("Investment_header_xIRR_%", "Dash-", "", "");

                }
            } else {
                Utils.showLog("Investment_header_xIRR_%", "Null (-)  val->" + investmentSummary.getXIRR(), "", "");
                tv_xirr.setText("-");
                tv_xirr.setTextColor(Color.parseColor("#C7080F"));
            }

            // Total investment shows '-' when missing, unlike the current value, which shows 0.
            if (investmentSummary.getTotalInvestment() != null && !investmentSummary.getTotalInvestment().equals("") && !investmentSummary.getTotalInvestment().equalsIgnoreCase("null")) {
                String use_df_val_str = dfPercent.format(new BigDecimal(investmentSummary.getTotalInvestment()));

                Utils.showLog("Investment_header_TotalInvestment", investmentSummary.getTotalInvestment() + "   String   " + use_df_val_str, "", "");
                tv_totalInvestment.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(use_df_val_str)));
            } else
                tv_totalInvestment.setText("-");

            if (investmentSummary.getRealisedGain() != null && !investmentSummary.getRealisedGain().equals("") && !investmentSummary.getRealisedGain().equalsIgnoreCase("null")) {
                String use_df_val_str = dfPercent.format(new BigDecimal(investmentSummary.getRealisedGain()));

                tv_realizedGain.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(use_df_val_str)));
            } else
                tv_realizedGain.setText("-");


            if (investmentSummary.getUnrealisedGain() != null && !investmentSummary.getUnrealisedGain().equals("") && !investmentSummary.getUnrealisedGain().equalsIgnoreCase("null")) {
                String use_df_val_str = dfPercent.format(new BigDecimal(investmentSummary.getUnrealisedGain()));

                tv_investment_unrealizedGain.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(use_df_val_str)));
            } else
                tv_investment_unrealizedGain.setText("-");

            // Only null is checked here, so an empty or 'null' string throws in BigDecimal and
            // ends the method before the total profit and the date are set.
            if (investmentSummary.getDividentPayout() != null) {
                String use_df_val_str = dfPercent.format(new BigDecimal(investmentSummary.getDividentPayout()));

                tv_investment_dividendPaid.setText(mActivity.getResources().getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(use_df_val_str)));
            } else {
                tv_investment_dividendPaid.setText("-");
            }

            if (investmentSummary.getTotalProfit() != null && !investmentSummary.getTotalProfit().equals("") && !investmentSummary.getTotalProfit().equalsIgnoreCase("null")) {
                String use_df_val_str = dfPercent.format(new BigDecimal(investmentSummary.getTotalProfit()));

                // Uses a fixed 'Total Profit = Rs.' label instead of the rs string resource.
                tv_investment_totalProfit.setText("Total Profit = Rs. " + numberFormat.format(new BigDecimal(use_df_val_str)));
            } else
                tv_investment_totalProfit.setText("Total Profit = Rs. -");


            if (investmentSummary.getReturnsDate() != null && !investmentSummary.getReturnsDate().equals("") && !investmentSummary.getReturnsDate().equalsIgnoreCase("null")) {
                if (tv_current_totalval.getVisibility() != View.VISIBLE) {
                    tv_current_totalval.setVisibility(View.VISIBLE);
                }

                // Only the text before the first double space goes to Utility.changeDate; a value
                // without one is passed whole.
                tv_current_totalval.setText("As of " + Utility.changeDate((investmentSummary.getReturnsDate().split("  "))[0]));
            } else {
                tv_current_totalval.setVisibility(View.GONE);
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Shows the dialog as indeterminate and not cancelable, and only when the activity and the
     * dialog exist, showIntermediateProgressBar is true and the dialog is not already showing.
     */
    protected void showProgresDialog() {
        if (mActivity != null && progressDialog != null && showIntermediateProgressBar && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);
        }
    }

}
