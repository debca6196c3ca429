/*
 * Runs an investment dashboard: on start it loads the client's investment journeys, then saved
 * goals, then help links, and it offers scheme search, call-back, sharing and three return
 * calculators. Each request stores its kind in apiType just before sending, and the one
 * onSuccessResponse handler parses by that field, so startup requests go out one at a time from
 * inside the handler. Journey, saved-goal and search taps lead through one or two requests to
 * another screen, passing chosen schemes through the local database and SchemeListManager. The
 * calculators share four input fields that each tab button resets before wiring its fields and
 * bars to a formula.
 */
package com.ralvodex.production.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.PreviousSavedGoalAdapter;
import com.ralvodex.production.adapter.QuickOrderSearchAdapter;
import com.ralvodex.production.adapter.buynewinvestmentadapter.BuyInvestmentHeaderAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.OnclickProductListener;
import com.ralvodex.production.model.BuyMoreMultipleSchemeRequest;
import com.ralvodex.production.model.CallBackRequestBean;
import com.ralvodex.production.model.ContentBasedLink.ContentBasedLinkInfo;
import com.ralvodex.production.model.ContentBasedLink.ContentBasedLinkrequest;
import com.ralvodex.production.model.ContentHelpResponse;
import com.ralvodex.production.model.DeleteSchemeCode;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.PreviousSavedGoalModel;
import com.ralvodex.production.model.QuestionaireSubmitDataResponse;
import com.ralvodex.production.model.QuestionaireSubmitDataResponseList;
import com.ralvodex.production.model.QuickOrderSearchRequest;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeCategory;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipDetail;
import com.ralvodex.production.model.User;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.XSIPOneTimeOrderTransaction;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.model.buyInvestmentModel.DataInputListModel;
import com.ralvodex.production.model.buyInvestmentModel.InvestmentPlanResponseModel;
import com.ralvodex.production.model.quickSearch.QuickOrderSearchResponse;
import com.ralvodex.production.model.quickSearch.SeachSchemesList;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.PopupUtils;
import com.ralvodex.production.util.RootUtil;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.expandableLayout.ExpandableLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the click listener for three sources: the calculator tab and close buttons (onClick),
 * journey rows built by BuyInvestmentHeaderAdapter (OnclickProduct) and saved-goal rows built by
 * PreviousSavedGoalAdapter (onItemClick). Network work goes through BaseActivity's
 * executeJsonObjectRequest variants, whose successful results arrive in onSuccessResponse.
 */
public class BuyNewInvestmentDashboardNew extends BaseActivity implements View.OnClickListener, OnclickProductListener, PreviousSavedGoalAdapter.ItemClickListener {
    /**
     * Request code for QuestionaireSchemesActivity, started from the FREQUENCY_DATE branch;
     * onActivityResult ignores any result that does not carry both this code and RESULT_OK.
     */
    public static final int REQUEST_CODE_SCHEME_ACTION = 2335;
    /**
     * Set to 1 by share just before the referral-link request and back to 0 once the GENERATE_LINK
     * response is handled; being static, its value is shared by every instance of this activity.
     */
    private static Integer shareClick;
    /**
     * Role read from shared preferences inside init's first condition. With value 4 the
     * profile-status branches in init, OnclickProduct and onSearch are skipped entirely, so those
     * taps do nothing for that role; onCall also chooses its codes from it, and it goes out as
     * LoggedInRoleId in the quick-order and saved-goal requests.
     */
    private int LoginRole;
    /**
     * Rebuilt on each share call, so values from an earlier share are not carried into the next
     * request.
     */
    private ContentBasedLinkrequest contentBasedLinkrequest;
    /**
     * Adapter over the latest non-empty quick-search result; replaced on each such response and
     * read back by filter_list's item listener through parent.getAdapter().
     */
    QuickOrderSearchAdapter orderSchemeListFilterAdapter;
    /**
     * Kind of the request most recently issued. Every request method sets it just before sending,
     * and onSuccessResponse uses it to choose a parser, so a response is always read as the
     * last-issued kind; the startup calls therefore chain from inside the handler
     * (INVESTMENT_PLAN, then SURVEY_LIST, then KYC_HELP_CONTENT) instead of going out together.
     */
    private ApiType apiType = ApiType.GENERATE_LINK;

    /**
     * Tab buttons for the three calculators plus one close button per panel; all six are found in
     * init and routed to onClick.
     */
    private Button btn_monthly_sip_calc;
    private Button btn_future_corpus_calc;
    private Button btn_lumpsum_investment_calc;
    private Button btn_montjly_sip_close;
    private Button btn_close_calc_future_corpus;
    private Button btn_close_calc_lumpsum;
    /**
     * Collapsible panels for the SIP, target-corpus and lumpsum calculators; pressing a tab leaves
     * only its own panel open.
     */
    private ExpandableLayout hidden_calc;
    private ExpandableLayout hidden_calc_future_corpus;
    private ExpandableLayout hidden_calc_lumpsum;
    /**
     * Result lines: tv_result shows the SIP calculator's wealth figure, tv_result_lumpsum the
     * lumpsum figure and tv_result_future_corpus the monthly SIP needed for a target.
     */
    private CustomRobotoRegularTextView tv_monthly_sip_value;
    private CustomRobotoRegularTextView tv_initial_lumpsum;
    private CustomRobotoRegularTextView tv_result;
    private CustomRobotoRegularTextView tv_result_lumpsum;
    private CustomRobotoRegularTextView tv_result_future_corpus;
    private CustomRobotoBoldTextView tv_calc_header;
    private CustomRobotoBoldTextView tv_like_to_do;
    /**
     * Controls for the SIP calculator. The plain amount bars are the ones dragged; the '1' bars
     * receive the typed amount from the text watchers, and their listeners store it and recompute,
     * so typed and dragged input both end in calcFutureOfSIP.
     */
    private SeekBar seekBar_monthly_sip_value, seekBar_initial_lumpsum,seekBar_no_of_years, seekBar_rate_of_return, seekBar_monthly_sip_value1, seekBar_initial_lumpsum1;
    /**
     * Same pairing for the target-corpus calculator, whose amounts feed calcSIPForCorpus.
     */
    private SeekBar seekBar_future_corpus, seekBar_initial_investment,seekBar_no_of_years_future_corpus, seekBar_rate_of_return_future_corpus, seekBar_future_corpus1, seekBar_initial_investment1;
    /**
     * Lumpsum calculator controls, feeding calcFutureLumpsum; this calculator has no monthly
     * amount.
     */
    private SeekBar seekBar_initial_investment_lumpsum,  seekBar_no_of_years_lumpsum, seekBar_rate_of_return_lumpsum, seekBar_initial_investment_lumpsum1;

    /**
     * Last years and rate values accepted from the edit fields; when more than 100 is typed, the
     * watcher writes these back. Each calculator resets them to 0 when its tab is pressed.
     */
    int progress_no_of_years = 0;
    int progress_rate_of_return = 0;
    /**
     * Current inputs shared by all three calculators. Every tab press overwrites them with that
     * calculator's defaults, so switching tabs does not carry one calculator's values into
     * another's formula; in the target-corpus calculator sipValue holds the target amount, not a
     * monthly one.
     */
    long sipValue = 0, initialLumpsumValue = 0;
    /**
     * noOfYears and rateOfReturn are the values last set by a years or rate bar; the step sizes
     * set how coarsely a dragged amount bar is rounded, for example to multiples of 100 for the
     * monthly SIP.
     */
    int noOfYears = 0, rateOfReturn = 0, monthly_sip_step_size = 0, initial_lumpsum_step_size = 0;
    /**
     * monthly_edit and initial_edit start at 1 and are 0 only while the matching amount bar is
     * being dragged. The bar's listener writes text only in that state, so when a text watcher
     * moves the bar programmatically the bar does not write text back and start a loop.
     */
    int monthly_edit = 1, initial_edit = 1, current_monthly_progress = 0, current_initial_progress = 0;
    /**
     * Scroll containers around the calculators. The main bars of all three calculators turn nested
     * scrolling off on nested_scrollview when a drag starts and back on when it stops, so vertical
     * scrolling does not interrupt a horizontal drag.
     */
    private NestedScrollView nested_scrollview, nested_scrollview_future, nested_scrollview_lumpsum;
    private CustomRobotoRegularEditText edt_monthly_sip_value, edt_initial_lumpsum, edt_no_of_years, edt_rate_of_returns;
    private CustomRobotoRegularEditText edt_future_corpus_value, edt_initial_investment, edt_no_of_years_future_corpus, edt_rate_of_returns_future_corpus;
    private CustomRobotoRegularEditText edt_initial_investment_lumpsum, edt_no_of_years_lumpsum, edt_rate_of_returns_lumpsum;
    /**
     * DecimalFormat takes its grouping size from the last group in the pattern, so this groups by
     * three with no decimals: 10000000 formats as 10,000,000. Separators follow the default
     * locale, and the text watchers strip commas before parsing, so they rely on the comma
     * appearing.
     */
    final DecimalFormat formater = new DecimalFormat("##,##,##,##,##,##,###");
    /**
     * Scheme list local to this activity, filled from the database in the FREQUENCY_DATE branch;
     * it is a different list from the SchemeListManager list used by the quick-order flow.
     */
    private List<Scheme> selectedSchemeList = new ArrayList();
    /**
     * Whatever list SchemeListManager returned when this activity was constructed. The
     * FREQUENCY_DATE branch clears and refills it with merged schemes, and getSchemeBySchemeCode
     * searches it when the scheme screen returns deletions.
     */
    private List<Scheme> mainList = SchemeListManager.getSelectedSchemeList();
    /**
     * Survey id of the saved goal last tapped; forwarded as survey_id when
     * QuestionaireSchemesActivity is opened.
     */
    int surveyId = 0;
    /**
     * Last amount parsed from the calculator's main amount field (monthly SIP or target corpus).
     * When more than ten digits are typed, the watcher restores this value instead of accepting
     * the text.
     */
    BigDecimal progress_monthly_sip_value;
    /**
     * Same role for the initial or lumpsum amount fields.
     */
    BigDecimal progress_initial_lumpsum;
    BuyInvestmentHeaderAdapter buyInvestmentHeaderAdapter;
    PreviousSavedGoalAdapter previousSavedGoalAdapter;
    /**
     * Kept from the PREVIOUS_SAVED_GOAL_SUBMIT response because the later FREQUENCY_DATE response
     * needs its asset allocation and its ordered category list.
     */
    QuestionaireSubmitDataResponseList questionaireSubmitDataResponseList;
    /**
     * Views annotated with BindView are filled by ButterKnife.bind in init, so they are null until
     * init has run.
     */
    @BindView(R.id.rvProductCategory)
    RecyclerView rvProductCategory;

    @BindView(R.id.rlPreviousGoals)
    RelativeLayout rlPreviousGoals;

    @BindView(R.id.ll_previous_goals)
    LinearLayout llPreviousGoals;

    /**
     * Collapsible container for saved goals, toggled by expandLayout.
     */
    @BindView(R.id.expand_previous_goal)
    ExpandableLayout expand_previous_goal;

    @BindView(R.id.rvPreviousGoals)
    RecyclerView rvPreviousGoals;

    /**
     * Shows the offline banner whenever the broadcast's network extra is false or missing, and
     * hides it only when it is true.
     */
    @Override
    public void OnInternetListener(Intent intent) {
        super.OnInternetListener(intent);
        if (intent.getBooleanExtra("network", false)) {
            network_tv.setVisibility(View.GONE);
        } else {
            network_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes a tapped journey to getInvestmentPlanAction. For product id 1, journeys 14, 63, 1064
     * and 1072 go straight through; any other journey of that product needs a role other than 4
     * and a profile status of Completed, otherwise the profile check is shown, or nothing happens
     * when the status is empty or the role is 4. Journeys of other products go straight through
     * when they have an id. Example: product 1, journey 20, role 5, status Pending leads to
     * checkProfileStatus and no request.
     */
    @Override
    public void OnclickProduct(int parentPos, DataInputListModel model, boolean isFromMenu, JSONArray data) {
        try {
            if (model != null && model.getProductId() != null && model.getProductId().equalsIgnoreCase("1")) {
                if (model.getId() == 14 || model.getId() == 63 || model.getId() == 1064 || model.getId() == 1072) {
                    getInvestmentPlanAction(model.getId(), data);
                } else {
                    if (LoginRole != 4) {
                        if (!TextUtils.isEmpty(Utility.ProfileStatusRP(mActivity))) {
                            if (Utility.ProfileStatusRP(mActivity).equalsIgnoreCase("Completed")) {
                                getInvestmentPlanAction(model.getId(), data);
                            } else {
                                Utility.checkProfileStatus(mActivity);
                            }
                        }
                    }
                }
            } else {
                if (model != null && model.getId() != null) {
                    getInvestmentPlanAction(model.getId(), data);
                }
            }
        } catch (Exception e1) {
            // Any exception from the model or the profile lookup is printed and the tap is
            // dropped.
            e1.printStackTrace();
        }
    }

    /**
     * Builds a fresh Scheme for mainList that combines the survey's recommendation with a scheme
     * loaded from the database. From the survey response it takes asset type, flag, survey name,
     * recommended spread and the purchase amount; everything else comes from the database scheme.
     * Both transaction objects are new copies from the helper methods, so writing the amount into
     * them leaves the database scheme's own transaction objects unchanged.
     */
    private Scheme addToMainList(QuestionaireSubmitDataResponse questionaireSubmitDataResponse, Scheme selectedSchemeList) {
        Scheme scheme = new Scheme();
        scheme.setAssetType(questionaireSubmitDataResponse.getAssetType());
        scheme.setFlag(questionaireSubmitDataResponse.getFlag());
        // The transaction objects must be attached here, before the next two lines read them back
        // through getXsipTransaction and getXsipOneTimeOrderTransaction to set the amount.
        scheme.setXsipTransaction(getXSIPtransactionObj(selectedSchemeList));
        scheme.setXsipOneTimeOrderTransaction(getXSIPOneTimeOrderTransactionObj(selectedSchemeList));
        // Commas are stripped so the amount is stored as plain digits, for example 12,500 becomes
        // 12500; the same amount goes into the SIP installment and the one-time order, so either
        // purchase mode starts from it.
        scheme.getXsipTransaction().setINSTALLMENTAMOUNT(questionaireSubmitDataResponse.getPurchaseAmount().replace(",", ""));
        scheme.getXsipOneTimeOrderTransaction().setAMOUNT(questionaireSubmitDataResponse.getPurchaseAmount().replace(",", ""));
        scheme.setSurveyName(questionaireSubmitDataResponse.getSurveyName());
        // From here on, identifying, rule, return and NAV values are copied one by one from the
        // database scheme through its getters.
        scheme.setProductCategoryId(selectedSchemeList.getProductCategoryId());
        scheme.setUniqueNo(selectedSchemeList.getUniqueNo());
        scheme.setSchemeCode(selectedSchemeList.getSchemeCode());
        scheme.setSchemeType(selectedSchemeList.getSchemeType());
        scheme.setRTASchemeCode(selectedSchemeList.getRTASchemeCode());
        scheme.setAMCSchemeCode(selectedSchemeList.getAMCSchemeCode());
        scheme.setISIN(selectedSchemeList.getISIN());
        scheme.setAMCCode(selectedSchemeList.getAMCCode());
        scheme.setSchemePlan(selectedSchemeList.getSchemePlan());
        scheme.setSchemeName(selectedSchemeList.getSchemeName());
        scheme.setPurchaseAllowed(selectedSchemeList.getPurchaseAllowed());
        scheme.setPurchaseTransactionMode(selectedSchemeList.getPurchaseTransactionMode());
        scheme.setAdditionalPurchaseAmountMultiple(selectedSchemeList.getAdditionalPurchaseAmountMultiple());
        scheme.setMaximumPurchaseAmount(selectedSchemeList.getMaximumPurchaseAmount());
        scheme.setMinimumPurchaseAmount(selectedSchemeList.getMinimumPurchaseAmount());
        scheme.setPurchaseAmountMultiplier(selectedSchemeList.getPurchaseAmountMultiplier());
        scheme.setPurchaseCutoffTime(selectedSchemeList.getPurchaseCutoffTime());
        scheme.setRedemptionAllowed(selectedSchemeList.getRedemptionAllowed());
        scheme.setRedemptionTransactionMode(selectedSchemeList.getRedemptionTransactionMode());
        scheme.setMinimumRedemptionQty(selectedSchemeList.getMinimumRedemptionQty());
        scheme.setRedemptionQtyMultiplier(selectedSchemeList.getRedemptionQtyMultiplier());
        scheme.setMaximumRedemptionQty(selectedSchemeList.getMaximumRedemptionQty());
        scheme.setRedemptionAmountMinimum(selectedSchemeList.getRedemptionAmountMinimum());
        scheme.setRedemptionAmountMaximum(selectedSchemeList.getRedemptionAmountMaximum());
        scheme.setRedemptionAmountMultiple(selectedSchemeList.getRedemptionAmountMultiple());
        scheme.setRedemptionCutOffTime(selectedSchemeList.getRedemptionCutOffTime());
        scheme.setRTAAgentCode(selectedSchemeList.getRTAAgentCode());
        scheme.setAMCActiveFlag(selectedSchemeList.getAMCActiveFlag());
        scheme.setDividendReinvestmentFlag(selectedSchemeList.getDividendReinvestmentFlag());
        scheme.setSIPFLAG(selectedSchemeList.getSIPFLAG());
        scheme.setSettlementType(selectedSchemeList.getSettlementType());
        scheme.setFaceValue(selectedSchemeList.getFaceValue());
        scheme.setStartDate(selectedSchemeList.getStartDate());
        scheme.setEndDate(selectedSchemeList.getEndDate());
        scheme.setExitLoadFlag(selectedSchemeList.getExitLoadFlag());
        scheme.setExitLoad(selectedSchemeList.getExitLoad());
        scheme.setLockInPeriodFlag(selectedSchemeList.getLockInPeriodFlag());
        scheme.setLockInPeriod(selectedSchemeList.getLockInPeriod());
        scheme.setChannelPartnerCode(selectedSchemeList.getChannelPartnerCode());
        scheme.setNavDate(selectedSchemeList.getNavDate());
        scheme.setNAVValue(selectedSchemeList.getNAVValue());
        scheme.setOneWeekReturn(selectedSchemeList.getOneWeekReturn());
        scheme.setOneMonthReturn(selectedSchemeList.getOneMonthReturn());
        scheme.setThreeMonthReturn(selectedSchemeList.getThreeMonthReturn());
        scheme.setSixMonthReturn(selectedSchemeList.getSixMonthReturn());
        scheme.setNineMonthReturn(selectedSchemeList.getNineMonthReturn());
        scheme.setOneYearReturn(selectedSchemeList.getOneYearReturn());
        scheme.setTwoYearReturn(selectedSchemeList.getTwoYearReturn());
        scheme.setThreeYearReturn(selectedSchemeList.getThreeYearReturn());
        scheme.setFiveYearReturn(selectedSchemeList.getFiveYearReturn());
        scheme.setSipSchemeDetailsLists(selectedSchemeList.getSipSchemeDetailsLists());
        scheme.setSipParsedSchemeData(selectedSchemeList.getSipParsedSchemeData());
        scheme.setClientStatus(selectedSchemeList.getClientStatus());
        scheme.setFrequencyMap(selectedSchemeList.getFrequencyMap());
        scheme.setMinOneTimeAmount(selectedSchemeList.getMinOneTimeAmount());
        scheme.setMinSipAmount(selectedSchemeList.getMinSipAmount());
        scheme.setTransactionFolioNo(selectedSchemeList.getTransactionFolioNo());
        scheme.setSchemeRequestGlobalBean(selectedSchemeList.getSchemeRequestGlobalBean());
        // Recommended spread is the last value taken from the survey response rather than the
        // database scheme.
        scheme.setRecommendedSpread(questionaireSubmitDataResponse.getRecommendedSpread());
        return scheme;
    }

    /**
     * Toggles the saved-goals panel with animation each time its header is tapped.
     */
    public @OnClick(R.id.rlPreviousGoals)
    void expandLayout() {
        if (expand_previous_goal.isExpanded()) {
            expand_previous_goal.setExpanded(false, true);
        } else {
            expand_previous_goal.setExpanded(true, true);
        }
    }

    /**
     * Binds views, sets the initial visibility of the search and network areas, wires the
     * listeners and then fires the first request of the loading chain. It must run after
     * setContentView, since binding and findViewById look up views in the inflated layout.
     */
    void init() {
        // Binding must happen before the first use of any bound field below; the network banner
        // and search layout would otherwise still be null.
        ButterKnife.bind(this);

        // Assigns LoginRole as part of the test. For roles other than 4 the search bar is shown
        // only when the profile status is Completed and hidden for any other non-empty status; an
        // empty status leaves it as the layout defines it. Role 4 skips this block and keeps the
        // layout's default.
        if ((LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity)) != 4) {
            try {
                if (!TextUtils.isEmpty(Utility.ProfileStatusRP(mActivity))) {
                    if (Utility.ProfileStatusRP(mActivity).equalsIgnoreCase("Completed")) {
                        if (layout_search != null)
                            layout_search.setVisibility(View.VISIBLE);
                    } else {
                        if (layout_search != null)
                            layout_search.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // Sets the network banner once at start; later changes come through OnInternetListener.
        if (Common.isNetworkAvailable(mActivity))
            network_tv.setVisibility(View.GONE);
        else
            network_tv.setVisibility(View.VISIBLE);

        // These calculator views are not annotated, so they are looked up by id here; the
        // listeners attached below, onClick and the setCalculator methods depend on these lookups
        // having run.
        btn_monthly_sip_calc = (Button) findViewById(R.id.btn_monthly_sip_calc);
        btn_future_corpus_calc = (Button) findViewById(R.id.btn_future_corpus_calc);
        btn_lumpsum_investment_calc = (Button) findViewById(R.id.btn_lumpsum_investment_calc);
        btn_montjly_sip_close = (Button) findViewById(R.id.btn_close_calc);
        btn_close_calc_future_corpus = (Button) findViewById(R.id.btn_close_calc_future_corpus);
        btn_close_calc_lumpsum = (Button) findViewById(R.id.btn_close_calc_lumpsum);
        hidden_calc = (ExpandableLayout) findViewById(R.id.hidden_calc);
        hidden_calc_future_corpus = (ExpandableLayout) findViewById(R.id.hidden_calc_future_corpus);
        hidden_calc_lumpsum = (ExpandableLayout) findViewById(R.id.hidden_calc_lumpsum);
        tv_monthly_sip_value = (CustomRobotoRegularTextView) findViewById(R.id.tv_monthly_sip_value);
        tv_initial_lumpsum = (CustomRobotoRegularTextView) findViewById(R.id.tv_initial_lumpsum);
        tv_result = (CustomRobotoRegularTextView) findViewById(R.id.tv_result);
        tv_result_lumpsum = (CustomRobotoRegularTextView) findViewById(R.id.tv_result_lumpsum);
        tv_result_future_corpus = (CustomRobotoRegularTextView) findViewById(R.id.tv_result_future_corpus);
        nested_scrollview = (NestedScrollView) findViewById(R.id.nested_scrollview);
        nested_scrollview_future = (NestedScrollView) findViewById(R.id.nested_scrollview_future);
        nested_scrollview_lumpsum = (NestedScrollView) findViewById(R.id.nested_scrollview_lumpsum);
        tv_calc_header = (CustomRobotoBoldTextView) findViewById(R.id.tv_calc_header);
        tv_like_to_do = (CustomRobotoBoldTextView) findViewById(R.id.tv_like_to_do);

        seekBar_monthly_sip_value = (SeekBar) findViewById(R.id.seekBar_monthly_sip_value);
        seekBar_initial_lumpsum = (SeekBar) findViewById(R.id.seekBar_initial_lumpsum);
        seekBar_no_of_years = (SeekBar) findViewById(R.id.seekBar_no_of_years);
        seekBar_rate_of_return = (SeekBar) findViewById(R.id.seekBar_rate_of_return);
        seekBar_monthly_sip_value1 = (SeekBar) findViewById(R.id.seekBar_monthly_sip_value1);
        seekBar_initial_lumpsum1 = (SeekBar) findViewById(R.id.seekBar_initial_lumpsum1);

        seekBar_future_corpus = (SeekBar) findViewById(R.id.seekBar_future_corpus);
        seekBar_initial_investment = (SeekBar) findViewById(R.id.seekBar_initial_investment);
        seekBar_no_of_years_future_corpus = (SeekBar) findViewById(R.id.seekBar_no_of_years_future_corpus);
        seekBar_rate_of_return_future_corpus = (SeekBar) findViewById(R.id.seekBar_rate_of_return_future_corpus);
        seekBar_future_corpus1 = (SeekBar) findViewById(R.id.seekBar_future_corpus1);
        seekBar_initial_investment1 = (SeekBar) findViewById(R.id.seekBar_initial_investment1);

        seekBar_initial_investment_lumpsum = (SeekBar) findViewById(R.id.seekBar_initial_investment_lumpsum);
        seekBar_no_of_years_lumpsum = (SeekBar) findViewById(R.id.seekBar_no_of_years_lumpsum);
        seekBar_rate_of_return_lumpsum = (SeekBar) findViewById(R.id.seekBar_rate_of_return_lumpsum);
        seekBar_initial_investment_lumpsum1 = (SeekBar) findViewById(R.id.seekBar_initial_investment_lumpsum1);

        edt_monthly_sip_value = (CustomRobotoRegularEditText) findViewById(R.id.edt_monthly_sip_value);
        edt_initial_lumpsum = (CustomRobotoRegularEditText) findViewById(R.id.edt_initial_lumpsum);
        edt_no_of_years = (CustomRobotoRegularEditText) findViewById(R.id.edt_no_of_years);
        edt_rate_of_returns = (CustomRobotoRegularEditText) findViewById(R.id.edt_rate_of_returns);

        edt_future_corpus_value = (CustomRobotoRegularEditText) findViewById(R.id.edt_future_corpus_value);
        edt_initial_investment = (CustomRobotoRegularEditText) findViewById(R.id.edt_initial_investment);
        edt_no_of_years_future_corpus = (CustomRobotoRegularEditText) findViewById(R.id.edt_no_of_years_future_corpus);
        edt_rate_of_returns_future_corpus = (CustomRobotoRegularEditText) findViewById(R.id.edt_rate_of_returns_future_corpus);

        edt_initial_investment_lumpsum = (CustomRobotoRegularEditText) findViewById(R.id.edt_initial_investment_lumpsum);
        edt_no_of_years_lumpsum = (CustomRobotoRegularEditText) findViewById(R.id.edt_no_of_years_lumpsum);
        edt_rate_of_returns_lumpsum = (CustomRobotoRegularEditText) findViewById(R.id.edt_rate_of_returns_lumpsum);

        btn_monthly_sip_calc.setOnClickListener(this);
        btn_future_corpus_calc.setOnClickListener(this);
        btn_lumpsum_investment_calc.setOnClickListener(this);
        btn_montjly_sip_close.setOnClickListener(this);
        btn_close_calc_future_corpus.setOnClickListener(this);
        btn_close_calc_lumpsum.setOnClickListener(this);

        // Share icon appearance is chosen by Utility from the build flavor.
        Utility.setFlavor_ShareIcon(share_btn);

        /*Check device rooted or not*/
        if (RootUtil.isDeviceRooted()) {
            // On a rooted device a deactivation dialog is shown, but init carries on, so the rest
            // of the screen is still set up and the loading chain still starts.
            PopupUtils.dialogRootDevice(this, getResources().getString(R.string.app_deactivated), getResources().getString(R.string.rooted_device_security));
        }


        // The listener reads pdfLink and pdfTitle when clicked, not now, so it uses whatever the
        // KYC_HELP_CONTENT response stored later; before that both are empty strings.
        if (ll_openPdf != null) {
            ll_openPdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPdf(pdfLink, pdfTitle);
                }
            });
        }

        // Same deferred read for videoLink, which starts empty and is filled by the help-content
        // response.
        if (ll_openVideo != null) {
            ll_openVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToNextPage(videoLink);
                }
            });
        }


        if (ll_openPdf != null) {
            ll_openPdf.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPdf(pdfLink, pdfTitle);
                }
            });
        }

        if (ll_openVideo != null) {
            ll_openVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToNextPage(videoLink);
                }
            });
        }

        // Search runs only for at least three characters, whether triggered by the keyboard's
        // search action or the icon: 'ax' hides the result list, 'axi' shows it and sends a
        // quick-order search request.
        if (edt_search_order != null) {
            edt_search_order.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        try {
                            if (edt_search_order.getText().toString().length() >= 3) {
                                if (filter_list_layout != null)
                                    filter_list_layout.setVisibility(View.VISIBLE);
                                getQuickScheme(edt_search_order.getText().toString());
                            } else {
                                if (filter_list_layout != null)
                                    filter_list_layout.setVisibility(View.GONE);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        // Returning true consumes the search action; any other editor action
                        // returns false and gets the default handling.
                        return true;
                    }
                    return false;
                }
            });

            // The icon listener is set only inside the search-field check, since it reads that
            // field's text.
            iv_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (edt_search_order.getText().toString().length() >= 3) {
                            if (filter_list_layout != null)
                                filter_list_layout.setVisibility(View.VISIBLE);
                            getQuickScheme(edt_search_order.getText().toString());
                        } else {
                            if (filter_list_layout != null)
                                filter_list_layout.setVisibility(View.GONE);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
        }

        // Picking a search result adds it to the schemes already selected and requests buy data
        // for all of them together. The tap is refused with a validation dialog when five or more
        // schemes are already selected, and does nothing when no client code is available.
        filter_list.setOnItemClickListener((parent, view, position, id) -> {
            try {
                if (SchemeListManager.getSelectedSchemeList().size() < 5) {
                    String schemeCodeId = "";
                    // Joins the selected codes with commas and appends the picked code: with A and
                    // B selected and C picked the request carries A,B,C; with none selected it
                    // carries just C.
                    for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
                        if (i == 0) {
                            schemeCodeId = SchemeListManager.getSelectedSchemeList().get(i).getSchemeCode();
                        } else {
                            schemeCodeId = schemeCodeId + "," + SchemeListManager.getSelectedSchemeList().get(i).getSchemeCode();
                        }
                    }
                    SeachSchemesList seachSchemesList = (SeachSchemesList) parent.getAdapter().getItem(position);
                    if (!TextUtils.isEmpty(schemeCodeId)) {
                        schemeCodeId = schemeCodeId + "," + seachSchemesList.getSchemeCode();
                    } else {
                        schemeCodeId = seachSchemesList.getSchemeCode();
                    }

                    // Without a client master record or client code this branch is empty, so the
                    // tap has no visible effect.
                    if (EditProfileManager.getClientCreationBean() == null || EditProfileManager.getClientCreationBean().getClientMasterMFD() == null
                            || TextUtils.isEmpty(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE())) {
                    } else {
                        BuyMoreMultipleSchemeRequest buyMoreMultipleSchemeRequest = new BuyMoreMultipleSchemeRequest();
                        buyMoreMultipleSchemeRequest.setClientCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                        buyMoreMultipleSchemeRequest.setSchemeCode(schemeCodeId);

                        // IP address goes out empty here, while the investment-plan requests send
                        // Utility.networkDetect's value.
                        UserRequest userRequest = new UserRequest();
                        userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
                        userRequest.setIPAddress("");
                        userRequest.setLoggedInRoleId(LoginRole);
                        userRequest.setAppOrWeb("App");
                        userRequest.setSource(Utility.getFlavor());
                        userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));

                        buyMoreMultipleSchemeRequest.setUserRequest(userRequest);

                        // Only fields marked @Expose are serialized, so request model fields
                        // without that annotation never reach the server.
                        GsonBuilder c = new GsonBuilder();
                        String requestString = c.excludeFieldsWithoutExposeAnnotation().create().toJson(buyMoreMultipleSchemeRequest);

                        // The response lands in the BUY_QUICK_ORDER_SEARCH branch, which replaces
                        // SchemeListManager's list with the database version and opens
                        // BuyInvestmentsActivity.
                        apiType = ApiType.BUY_QUICK_ORDER_SEARCH;
                        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/BuyMoreForMultipleSchemes_V1", requestString);
                    }
                } else {
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.max_scheme_transaction));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        });

        // Starts the startup chain; each later step is issued from onSuccessResponse when the
        // previous response arrives.
        getInvestmentPlan();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, which binds and looks up views in it.
        setContentView(R.layout.activity_buy_new_investment_dashboard_new);
        init();
    }

    /**
     * Each tab button clears the four amount fields, reloads its calculator's defaults and leaves
     * only its own panel expanded; each close button collapses only its panel. Clearing first does
     * not disturb the amount watchers, since each returns at once on empty text.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_monthly_sip_calc:
                edt_monthly_sip_value.setText("");
                edt_future_corpus_value.setText("");
                edt_initial_investment.setText("");
                edt_initial_investment_lumpsum.setText("");
                // setCalculator1 writes the defaults back into the fields just cleared and
                // computes the first result.
                setCalculator1();
                if (!hidden_calc.isExpanded()) {
                    hidden_calc.setExpanded(true, true);
                }
                if (hidden_calc_future_corpus.isExpanded()) {
                    hidden_calc_future_corpus.setExpanded(false, true);
                }
                if (hidden_calc_lumpsum.isExpanded()) {
                    hidden_calc_lumpsum.setExpanded(false, true);
                }
                break;
            case R.id.btn_future_corpus_calc:
                edt_monthly_sip_value.setText("");
                edt_future_corpus_value.setText("");
                edt_initial_investment.setText("");
                edt_initial_investment_lumpsum.setText("");
                setCalculator2();
                if (hidden_calc.isExpanded()) {
                    hidden_calc.setExpanded(false, true);
                }
                if (!hidden_calc_future_corpus.isExpanded()) {
                    hidden_calc_future_corpus.setExpanded(true, true);
                }
                if (hidden_calc_lumpsum.isExpanded()) {
                    hidden_calc_lumpsum.setExpanded(false, true);
                }
                break;
            case R.id.btn_lumpsum_investment_calc:
                edt_monthly_sip_value.setText("");
                edt_future_corpus_value.setText("");
                edt_initial_investment.setText("");
                edt_initial_investment_lumpsum.setText("");
                setCalculator3();
                if (hidden_calc.isExpanded()) {
                    hidden_calc.setExpanded(false, true);
                }
                if (hidden_calc_future_corpus.isExpanded()) {
                    hidden_calc_future_corpus.setExpanded(false, true);
                }
                if (!hidden_calc_lumpsum.isExpanded()) {
                    hidden_calc_lumpsum.setExpanded(true, true);
                }
                break;
            // Close buttons only collapse; values remain until the next tab press resets them.
            case R.id.btn_close_calc:
                hidden_calc.setExpanded(false, true);
                break;
            case R.id.btn_close_calc_future_corpus:
                hidden_calc_future_corpus.setExpanded(false, true);
                break;
            case R.id.btn_close_calc_lumpsum:
                hidden_calc_lumpsum.setExpanded(false, true);
                break;
            default:
                break;
        }
    }

    @BindView(R.id.network_tv)
    CustomRobotoRegularTextView network_tv;
    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.share_btn)
    ImageView share_btn;
    @BindView(R.id.buy_new_btn)
    ImageView buy_new_btn;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.layout_search)
    LinearLayout layout_search;

    @BindView(R.id.button_call_back)
    CustomRobotoRegularTextView button_call_back;


    @BindView(R.id.edt_search_order)
    CustomRobotoRegularEditText edt_search_order;
    @BindView(R.id.filter_list_layout)
    RelativeLayout filter_list_layout;

    @BindView(R.id.filter_list)
    ListView filter_list;

    /**
     * Handles the return from QuestionaireSchemesActivity: action ids 748 and 836 cause the
     * returned scheme codes to be reset in mainList; any other id, a missing action extra (read as
     * 0), a cancelled result or another request code changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SCHEME_ACTION) {
                int actionId = data.getIntExtra("Extra Action Id", 0);
                switch (actionId) {
                    case 748:
                    case 836:
                        resetSchemes(data);
                        break;
                }
        }
    }

    /**
     * Applies resetAndUpdateList to every DeleteSchemeCode in the returned list; without the extra
     * nothing changes.
     */
    private void resetSchemes(Intent intent) {
        if (intent != null && intent.hasExtra("Extra Scheme Code")) {
            ArrayList<DeleteSchemeCode> deleteSchemeCodes = intent.getParcelableArrayListExtra("Extra Scheme Code");
            for (DeleteSchemeCode deleteSchemeCode : deleteSchemeCodes) {
                resetAndUpdateList(deleteSchemeCode);
            }
        }
    }

    /**
     * Looks up the matching scheme and clears it; an unmatched code resolves to null, which
     * resetScheme ignores.
     */
    private void resetAndUpdateList(DeleteSchemeCode deleteSchemeCode) {
        resetScheme(getSchemeBySchemeCode(deleteSchemeCode));
    }

    /**
     * Clears a scheme's selection flags and swaps in blank SIP and one-time transactions, dropping
     * any amount or codes filled in earlier.
     */
    private void resetScheme(Scheme scheme) {
        if (scheme != null) {
            scheme.setCheck(false);
            scheme.setCheckSIP(false);
            scheme.setCheckSIPOneTime(false);
            scheme.setXsipTransaction(new XSIPTransaction());
            scheme.setXsipOneTimeOrderTransaction(new XSIPOneTimeOrderTransaction());
        }
    }

    /**
     * Finds the mainList scheme a deletion refers to. A scheme qualifies when its ISIN contains
     * the deletion's ISIN and its scheme type matches ignoring case; scheme codes then match if
     * either contains the other, so a deletion code X100 matches a scheme coded X100-G.
     */
    private Scheme getSchemeBySchemeCode(DeleteSchemeCode deleteSchemeCode) {
        Scheme matchedScheme = null;
        // No schemes means no match.
        if (mainList.isEmpty()) {
            return null;
        }
        for (Scheme scheme : mainList) {
            if (!scheme.getISIN().contains(deleteSchemeCode.getIsIn()) || !scheme.getSchemeType().equalsIgnoreCase(deleteSchemeCode.getSchemeType())) {
                continue;
            }
            // only the first scheme with the same ISIN and type is checked against the scheme code
            if (scheme.getSchemeCode().contains(deleteSchemeCode.getSchemeCode()) || deleteSchemeCode.getSchemeCode().contains(scheme.getSchemeCode())) {
                // On a code mismatch matchedScheme stays null and the method returns null.
                matchedScheme = scheme;
            }
            break;
        }
        return matchedScheme;
    }

    /**
     * Clears the locally stored one-time SIP data and the shared selection, then fetches
     * quick-order master data; does nothing when offline. The response is parsed in the
     * QUICK_ORDER_SEARCH branch.
     */
    private void quickOrderClickMethod() {
        if (Common.isNetworkAvailable(this)) {
            DatabaseManager.getInstance(mActivity).clearSipOneTimeData();
            SchemeListManager.getSelectedSchemeList().clear();
            getMasterDataQuickOrder();
        }
    }

    /**
     * Help-link views; the labels are overwritten by the KYC_HELP_CONTENT response when it carries
     * labelled links.
     */
    @BindView(R.id.ll_openPdf)
    public LinearLayout ll_openPdf;

    @BindView(R.id.tv_pdf)
    public CustomRobotoRegularTextView tv_pdf;

    @BindView(R.id.tv_video)
    public CustomRobotoRegularTextView tv_video;

    @BindView(R.id.ll_openVideo)
    public LinearLayout ll_openVideo;

    /**
     * Help-content targets, empty until the KYC_HELP_CONTENT response fills them; the pdf and
     * video click listeners read them at click time.
     */
    private String videoLink = "";
    private String pdfLink = "";
    private String pdfTitle = "";

    /**
     * Shows a full-screen dialog whose WebView loads the document through the Google Docs viewer,
     * with download and share icons that unwrap the original address again. The dialog animates
     * in, keeps its root view disabled while each animation plays, and closes through its close
     * control after an exit animation. Any exception while building it is printed and no dialog
     * appears.
     */
    private void showPdf(String url, final String dialogType) {
        try {
            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_download_rta_file);
            // Not cancelable, so back and outside taps leave it open; the close text view is the
            // way out.
            dialog.setCancelable(false);

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final RelativeLayout rl_root_dialog_commission = dialog.findViewById(R.id.rl_root_dialog_commission);
            final LinearLayout ll_container_commission = dialog.findViewById(R.id.ll_container_commission);
            final TextView tv_close_dialog_commission = dialog.findViewById(R.id.tv_close_dialog_commission);
            final TextView tv_pdf = dialog.findViewById(R.id.tv_commission_header);
            final WebView wv_commission = dialog.findViewById(R.id.wv_commission);
            final ImageView ivDownload = dialog.findViewById(R.id.ivDownload);
            final ImageView ivShare = dialog.findViewById(R.id.ivShare);

            ivDownload.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);

            rl_root_dialog_commission.setVisibility(View.VISIBLE);
            // A freshly created dialog is not showing, so this branch shows it.
            if (dialog.isShowing()) {
                dialog.dismiss();
            } else {
                dialog.show();
            }
            // Sized to fill the screen once shown.
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            Utils.showLog("URL", " -- > " + url);

            tv_pdf.setText(dialogType);
            // JavaScript and DOM storage are enabled for the viewer page; zoom is available by
            // gesture with the on-screen zoom buttons hidden.
            wv_commission.getSettings().setJavaScriptEnabled(true);
            wv_commission.getSettings().setDomStorageEnabled(true);
            wv_commission.getSettings().setSupportZoom(true);
            wv_commission.getSettings().setBuiltInZoomControls(true);
            wv_commission.getSettings().setDisplayZoomControls(false);

            // The document address is appended after url=; the click handlers below recover it by
            // taking everything after that marker.
            final String strUrl = "https://docs.google.com/gview?embedded=true&url=" + url;
            wv_commission.loadUrl(strUrl);

            // Both icons carry the full viewer address as their tag.
            ivDownload.setTag(strUrl);
            ivShare.setTag(strUrl);

            ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Recovers the parts from the tag: the text after the last slash becomes
                        // the file name, for example guide.pdf for an address ending in
                        // /docs/guide.pdf, and the text after the first url= is the original
                        // document address passed to the download.
                        String temp = ivDownload.getTag().toString();
                        String file = temp.substring(temp.lastIndexOf('/') + 1);
                        String mURL = temp.substring(temp.indexOf("url=") + 4);
                        CommonKeyUtility.downloadPdf(mActivity, mURL, file, dialogType);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });

            ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Share reads ivDownload's tag, which holds the same string as its own,
                        // turns any backslashes into slashes, then splits it like download and
                        // runs Utils.DownloadingTask with the two parts.
                        String temp = ivDownload.getTag().toString().replace("\\", "/");
                        String file = temp.substring(temp.lastIndexOf('/') + 1);
                        String mURL = temp.substring(temp.indexOf("url=") + 4);
                        new Utils.DownloadingTask(mActivity, mURL, file).execute();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
            // Progress is shown in a ProgressDialog held by this client: created on the first
            // progress callback, updated with the percentage, and dismissed and cleared at 100 so
            // the next load, such as a reload, creates a new one.
            wv_commission.setWebChromeClient(new WebChromeClient() {
                private ProgressDialog mProgress;

                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // Skips updates once the activity is finishing, so no dialog is created on a
                    // window that is going away.
                    if (mActivity.isFinishing()) {
                        return;
                    }

                    if (mProgress == null) {
                        mProgress = new ProgressDialog(mActivity);
                        mProgress.show();
                    }
                    mProgress.setMessage("Loading " + progress + "%");
                    if (progress == 100) {
                        mProgress.dismiss();
                        mProgress = null;
                    }
                }
            });
            // When a page finishes with an empty title the WebView reloads it; each reload fires
            // this callback again, so loading repeats until a non-empty title arrives.
            wv_commission.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    String title = view.getTitle();
                    if (title.equals(""))
                        view.reload();
                }
            });

            // Entry animation on the dialog's container; the root view is disabled while it plays
            // and enabled again when it ends.
            Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_in);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Utils.showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            ll_container_commission.startAnimation(animation);

            // Close plays the exit animation and dismisses the dialog only in onAnimationEnd, so
            // the dialog stays until the animation completes.
            tv_close_dialog_commission.setOnClickListener(v -> {
                Animation animation1 = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
                animation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        Utils.showLog("main_container ", "up anim Start");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Utils.showLog("main_container ", "up anim End");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                        dialog.dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                ll_container_commission.startAnimation(animation1);
            });


        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Opens VideoPlayerActivity for the help video: the path goes under KEY_VIDEO_PATH with fixed
     * type and header values, and the remaining keys are sent empty. Before the help response
     * arrives the path is an empty string.
     */
    private void goToNextPage(String uri) {

        Bundle bundle;
        Intent intent;
        bundle = new Bundle();
        intent = new Intent(mContext, VideoPlayerActivity.class);
        bundle.putString("KEY_VIDEO_PATH", uri);
        bundle.putString("KEY_TYPE", "SIGNATURE");
        bundle.putString("KEY_HEADER", "PERSONALIZE");
        bundle.putString("KEY_CONTENTID", "");
        bundle.putString("KEY_FILEPATH", "");
        bundle.putString("KEY_TITLE", "");
        bundle.putString("KEY_DESCRIPTION", "");
        intent.putExtras(bundle);
        mContext.startActivity( intent);
    }

    /**
     * Single handler for every successful request of this screen. It picks a parser from apiType,
     * so the branch taken depends only on which request was issued last; the branches other than
     * GENERATE_LINK and INVESTMENT_PLAN catch their own exceptions and only print them.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Gson p = new Gson();
        Utils.showLog("BuyNewInvestmentResponse", " " + response);
        // Opens the system share chooser with the referral link found under ContentBasedReferral
        // as plain text, and resets shareClick.
        if (apiType == ApiType.GENERATE_LINK) {
            ContentBasedLinkInfo request = p.fromJson(response.toString(), ContentBasedLinkInfo.class);
            shareClick = 0;
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "Share Link";
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, request.getContentBasedReferral().getReferralLink());
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } else if (apiType == ApiType.INVESTMENT_PLAN) {
            InvestmentPlanResponseModel p1 = p.fromJson(response.toString(), InvestmentPlanResponseModel.class);

            if (p1.getUserJourneyOptions() != null) {
                buyInvestmentHeaderAdapter = new BuyInvestmentHeaderAdapter(BuyNewInvestmentDashboardNew.this, p1.getUserJourneyOptions(), this);
                rvProductCategory.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                rvProductCategory.setAdapter(buyInvestmentHeaderAdapter);
            }

            getPreviousSavedGoals();
        } else if (apiType== ApiType.SAVE_LOG){
            try {
                String resultObj = response.getString("ObjectResponse");
                JSONObject jso = new JSONObject(resultObj);
                Utility.showDialogValidation(mActivity, jso.optString("Result"));
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        else if (apiType == ApiType.SURVEY_LIST) {
            // Shows the saved-goals section only for status 200 with at least one goal and hides
            // it for 200 with none; any other status leaves its visibility alone. Help content is
            // requested afterwards on both the normal and the exception path, so a bad survey
            // response does not stop the chain.
            try {
                PreviousSavedGoalModel previousSavedGoalModel = p.fromJson(response.toString(), PreviousSavedGoalModel.class);
                if (previousSavedGoalModel.getResponse().getStatusCode() == 200) {
                    if (previousSavedGoalModel.getDataObject() != null && previousSavedGoalModel.getDataObject().size() > 0) {
                        if (llPreviousGoals != null) {
                            llPreviousGoals.setVisibility(View.VISIBLE);
                        }

                        previousSavedGoalAdapter = new PreviousSavedGoalAdapter(previousSavedGoalModel.getDataObject(), this);
                        rvPreviousGoals.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                        previousSavedGoalAdapter.setClickListener(this);
                        rvPreviousGoals.setAdapter(previousSavedGoalAdapter);
                    } else {
                        if (llPreviousGoals != null) {
                            llPreviousGoals.setVisibility(View.GONE);
                        }
                    }
                }
                getHelpContent();
            } catch (Exception e1) {
                e1.printStackTrace();
                getHelpContent();
            }
        } else if (apiType == ApiType.INVESTMENT_PLAN_ACTION) {
            // Acts on the server's ActionName when status_code is 200: QuestionaireActivity opens
            // the questionnaire with the Goal's ids and texts, BuildWealthActivity opens that
            // screen with the Product id and action, and FixedDepositBuySchemesActivity parses the
            // scheme list first. Unknown names and other status codes do nothing, and any JSON
            // error abandons the whole response.
            try {
                JSONObject jsonObject = response.getJSONObject("response");
                int statusCode = jsonObject.getInt("status_code");

                if(statusCode==200){
                    String actionName=response.getString("ActionName");
                    // Action names are compared ignoring case.
                    if(actionName.equalsIgnoreCase("QuestionaireActivity")){
                        Intent questionAnswerpage = new Intent(this, QuestionaireActivity.class);
                        // pageFlag 1 is passed to the questionnaire along with the goal's next
                        // question id, image, survey list id and text.
                        questionAnswerpage.putExtra("NextQuestionId", response.getJSONObject("Goal").getInt("NextQuestionId"));
                        questionAnswerpage.putExtra("DisplayImage", response.getJSONObject("Goal").getString("DisplayImage"));
                        questionAnswerpage.putExtra("survey_id", response.getJSONObject("Goal").getInt("QuestionSurveyListId"));
                        questionAnswerpage.putExtra("DisplayText", response.getJSONObject("Goal").getString("DisplayText"));
                        questionAnswerpage.putExtra("pageFlag", 1);
                        startActivity(questionAnswerpage);
                    } else if(actionName.equalsIgnoreCase("BuildWealthActivity")){
                        // Product_Id goes out as the category id and Perform_Action as the action,
                        // both read from the Product object.
                        Intent intent= new Intent( this, BuildWealthActivity.class);
                        int PRODUCT_ID = response.getJSONObject("Product").getInt("Product_Id");
                        intent.putExtra("Category Id", PRODUCT_ID);
                        intent.putExtra("ACTION",response.getJSONObject("Product").getString("Perform_Action"));
                        startActivity(intent);

                    } else if(actionName.equalsIgnoreCase("FixedDepositBuySchemesActivity")){
                        ArrayList<FD_Scheme> mschemeList1;
                        int PRODUCT_ID = 0;
                        // Product_Id arrives as a string; an empty value leaves the category id at
                        // 0.
                        if(response.getJSONObject("Scheme").getString("Product_Id")!=null && !TextUtils.isEmpty(response.getJSONObject("Scheme").getString("Product_Id"))) {
                            PRODUCT_ID = Integer.parseInt(response.getJSONObject("Scheme").getString("Product_Id"));
                        }
                        JSONArray schemeData = new JSONArray();
                        schemeData.put(response.getJSONObject("Scheme").getJSONArray("Data"));

                        JSONArray schemeHistoryData;
                        schemeHistoryData = new JSONArray();
                        // schemeHistoryData is the Data array itself and is what the loop parses.
                        schemeHistoryData = response.getJSONObject("Scheme").getJSONArray("Data");

                        mschemeList1 = new ArrayList<>();

                        // Numeric fields are converted only when non-empty, so a blank value
                        // leaves the FD_Scheme default in place; a non-numeric value throws
                        // NumberFormatException and the outer catch drops the whole response. Text
                        // fields are copied as given.
                        for (int i = 0; i < schemeHistoryData.length(); i++) {
                            FD_Scheme Scheme = new FD_Scheme();
                            JSONObject json_data = schemeHistoryData.getJSONObject(i);
                            Scheme.setDescription(json_data.getString("Description"));
                            String FiveYearInterest=json_data.getString("FiveYearInterest");
                            if(!json_data.getString("FiveYearInterest").equals("")){
                                Scheme.setFiveYearInterest(Double.valueOf(json_data.getString("FiveYearInterest")));
                            }
                            if(!json_data.getString("FourYearInterest").equals("")){
                                Scheme.setFourYearInterest(Double.valueOf(json_data.getString("FourYearInterest")));
                            }
                            if(!json_data.getString("OneYearInterest").equals("")){
                                Scheme.setOneYearInterest(Double.valueOf(json_data.getString("OneYearInterest")));
                            }
                            if(!json_data.getString("OtherProductMAXAmount").equals("")){
                                Scheme.setOtherProductMAXAmount(Double.valueOf(json_data.getString("OtherProductMAXAmount")));
                            }
                            if(!json_data.getString("OtherProductMINAmount").equals("")){
                                Scheme.setOtherProductMINAmount(Double.valueOf(json_data.getString("OtherProductMINAmount")));
                            }
                            Scheme.setP2P_Interest(json_data.getString("P2P_Interest"));
                            Scheme.setROIDate(json_data.getString("ROIDate"));
                            Scheme.setRatings(json_data.getString("Ratings"));
                            Scheme.setSchemeBaseName(json_data.getString("SchemeBaseName"));
                            Scheme.setTaxBenefit(json_data.getString("TaxBenefit"));
                            if(!json_data.getString("ThreeYearInterest").equals("")){
                                Scheme.setThreeYearInterest(Double.valueOf(json_data.getString("ThreeYearInterest")));
                            }
                            if(!json_data.getString("TwoYearInterest").equals("")){
                                Scheme.setTwoYearInterest(Double.valueOf(json_data.getString("TwoYearInterest")));
                            }
                            if(!json_data.getString("UploadAddressProof").equals("")){
                                Scheme.setUploadAddressProof(Integer.valueOf(json_data.getString("UploadAddressProof")));
                            }
                            if(!json_data.getString("UploadIdentityProof").equals("")){
                                Scheme.setUploadIdentityProof(Integer.valueOf(json_data.getString("UploadIdentityProof")));
                            }
                            if(!json_data.getString("UploadchequeProof").equals("")){
                                Scheme.setUploadchequeProof(Integer.valueOf(json_data.getString("UploadchequeProof")));
                            }
                            if(!json_data.getString("isAddressProof").equals("")){
                                Scheme.isSetAddressProof(Integer.valueOf(json_data.getString("isAddressProof")));
                            }
                            if(!json_data.getString("isCDSLClientID").equals("")){
                                Scheme.setIsCDSLClientID(Integer.valueOf(json_data.getString("isCDSLClientID")));
                            }
                            if(!json_data.getString("isCDSLDPID").equals("")){
                                Scheme.setIsCDSLDPID(Integer.valueOf(json_data.getString("isCDSLDPID")));
                            }
                            if(!json_data.getString("isFatherName").equals("")){
                                Scheme.isSetFatherName(Integer.valueOf(json_data.getString("isFatherName")));
                            }
                            if(!json_data.getString("isIdentityProof").equals("")){
                                Scheme.isSetIdentityProof(Integer.valueOf(json_data.getString("isIdentityProof")));
                            }
                            if(!json_data.getString("isMotherName").equals("")){
                                Scheme.isSetMotherName(Integer.valueOf(json_data.getString("isMotherName")));
                            }
                            if(!json_data.getString("isNSDLClientID").equals("")){
                                Scheme.setIsNSDLClientID(Integer.valueOf(json_data.getString("isNSDLClientID")));
                            }
                            if(!json_data.getString("isNSDLDPID").equals("")){
                                Scheme.setIsNSDLDPID(Integer.valueOf(json_data.getString("isNSDLDPID")));
                            }
                            if(!json_data.getString("ischequeProof").equals("")){
                                Scheme.isSetchequeProof(Integer.valueOf(json_data.getString("ischequeProof")));
                            }
                            mschemeList1.add(Scheme);

                        }

                        // The parsed list is stored in SchemeListManager before the size checks,
                        // so it is kept even when the screen is not opened.
                        SchemeListManager.setmSchemeList1(mschemeList1);

                        // Between one and five schemes opens the fixed-deposit screen, passing the
                        // first scheme's base name as the product name: three schemes open it,
                        // seven show the maximum-schemes message and zero shows the
                        // minimum-schemes message.
                        if(mschemeList1.size() > 0 ){
                            if (mschemeList1.size() <= 5) {
                                Intent fdIntent = new Intent(this, FixedDepositBuySchemesActivity.class);
                                fdIntent.putExtra("list",mschemeList1);
                                fdIntent.putExtra("Category Id",PRODUCT_ID);
                                if(mschemeList1.size() > 0) {
                                    fdIntent.putExtra("Product NAME", mschemeList1.get(0).getSchemeBaseName());
                                } else {
                                    fdIntent.putExtra("Product NAME", "");
                                }
                                startActivity(fdIntent);
                            } else {
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.max_scheme_transaction));
                            }
                        } else {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.scheme_min));
                        }

                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }

        } else if (apiType == ApiType.PREVIOUS_SAVED_GOAL_SUBMIT) {
            try {
                // Stores the response in the field before checking it, since the FREQUENCY_DATE
                // branch reads it later; with status 200 and at least one category,
                // bindingDataAndApiCall requests the SIP details for those schemes.
                questionaireSubmitDataResponseList = p.fromJson(response.toString(), QuestionaireSubmitDataResponseList.class);
                if (questionaireSubmitDataResponseList.getResponse().getStatusCode() == 200 && questionaireSubmitDataResponseList.getSurveyCategoryObjectResponse().getSurveyCategoryList().size() > 0) {
                    bindingDataAndApiCall(questionaireSubmitDataResponseList);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        } else if (apiType == ApiType.KYC_HELP_CONTENT) {
            // Reads help links when status_code is 200, parsing ObjectResponse into
            // ContentHelpResponse. Each PDF link sets pdfLink and, when labelled, the PDF caption
            // and dialog title; each Video link sets videoLink and, when labelled, its caption.
            // Types are compared ignoring case and later links of a type overwrite earlier ones,
            // so with two PDF entries the second wins.
            try {
                JSONObject respo = new JSONObject(response.toString());
                JSONObject resp = respo.getJSONObject("response");
                System.out.println("resp" + resp);
                if (resp.getInt("status_code") == 200) {


                    JSONObject result = respo.getJSONObject("ObjectResponse");
                    ContentHelpResponse responseBean = new Gson().fromJson(result.toString(), ContentHelpResponse.class);
                    if (responseBean.getLinks() != null && responseBean.getLinks().size() > 0) {
                        for (int i = 0; i < responseBean.getLinks().size(); i++) {
                            if (responseBean.getLinks().get(i).getType().equalsIgnoreCase("PDF")) {
                                if (responseBean.getLinks().get(i).getLabel() != null) {
                                    pdfTitle = responseBean.getLinks().get(i).getLabel();
                                    tv_pdf.setText(responseBean.getLinks().get(i).getLabel());
                                }
                                pdfLink = responseBean.getLinks().get(i).getLink();
                            } else if (responseBean.getLinks().get(i).getType().equalsIgnoreCase("Video")) {
                                if (responseBean.getLinks().get(i).getLabel() != null) {
                                    tv_video.setText(responseBean.getLinks().get(i).getLabel());
                                }
                                videoLink = responseBean.getLinks().get(i).getLink();
                            }
                        }
                    }
                }

            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else if (apiType == ApiType.FREQUENCY_DATE) {
            // Turns the saved goal into a ready basket. The response is stored in the database and
            // the scheme list reloaded from it; an empty list shows the missing-frequency message.
            // Otherwise each scheme gets its codes, folio and mandate status filled in, mainList
            // is rebuilt in survey order, and QuestionaireSchemesActivity is opened for a result.
            // A non-200 status does nothing.
            try {
                SipDetail sipResponse = p.fromJson(response.toString(), SipDetail.class);

                if (sipResponse.getResponse().getStatusCode() == 200) {
                    // The local list is cleared first so schemes from an earlier goal do not
                    // remain alongside the new ones.
                    selectedSchemeList.clear();
                    DatabaseManager.getInstance(mActivity).saveSipData(response);
                    selectedSchemeList.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());

                    if (!selectedSchemeList.isEmpty()) {
                        String status = "";
                        // Finds the first mandate whose status contains APPROVED in any case; if
                        // there is one, every scheme below is marked with mandate status APPROVED,
                        // otherwise mandate statuses stay as loaded.
                        if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                            for (int i = 0; i < MandateManager.getClientCreationBean().getObjMandateList().size(); i++) {
                                if (MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus().toUpperCase().contains("approved".toUpperCase())) {
                                    status = MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus();
                                    break;
                                }
                            }
                        }

                        // Equity and debt shares come from the saved response's asset allocation;
                        // pageFlag 1 and surveyId go with them.
                        Intent questionAnswerpage = new Intent(this, QuestionaireSchemesActivity.class);
                        questionAnswerpage.putExtra("equity_per", questionaireSubmitDataResponseList.getSurveyCategoryObjectResponse().getAssetAllocation().getEquity());
                        questionAnswerpage.putExtra("debt_per", questionaireSubmitDataResponseList.getSurveyCategoryObjectResponse().getAssetAllocation().getDebt());
                        questionAnswerpage.putExtra("survey_id", surveyId);
                        questionAnswerpage.putExtra("pageFlag", 1);

                        // Survey categories supply the order and the recommendation data used when
                        // mainList is rebuilt below.
                        List<SchemeCategory.SchemeLists> schemesDetails = questionaireSubmitDataResponseList.getSurveyCategoryObjectResponse().getSurveyCategoryList();
                        for (int selectedPosition = 0; selectedPosition < selectedSchemeList.size(); selectedPosition++) {
                            // The scheme code is copied into the request bean and the one-time
                            // order, so both carry the scheme's own code; the SIP order instead
                            // takes the code from the first SIP detail, when any exists.
                            selectedSchemeList.get(selectedPosition).getSchemeRequestGlobalBean().setSchemeCd(selectedSchemeList.get(selectedPosition).getSchemeCode());
                            selectedSchemeList.get(selectedPosition).getXsipOneTimeOrderTransaction().setSchemeCd(selectedSchemeList.get(selectedPosition).getSchemeCode());

                            if (!TextUtils.isEmpty(status))
                                selectedSchemeList.get(selectedPosition).getClientStatus().setMandateStatus("approved".toUpperCase());

                            // Folio number comes from the database for this scheme's AMC and the
                            // current client code.
                            selectedSchemeList.get(selectedPosition).setTransactionFolioNo(DatabaseManager.getInstance(mActivity).getTransactionFolioNo(selectedSchemeList.get(selectedPosition).getAMCCode(), EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE()));
                            // Schemes without SIP details keep the SIP order's scheme code as
                            // loaded.
                            if (selectedSchemeList.get(selectedPosition).getSipSchemeDetailsLists().size() > 0) {
                                selectedSchemeList.get(selectedPosition).getXsipTransaction().setSchemeCd(selectedSchemeList.get(selectedPosition).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
                            }
                        }
                        // mainList is rebuilt in the survey's order: for each survey entry, the
                        // first loaded scheme with the same code, ignoring case, is merged via
                        // addToMainList. Entries without a loaded match are left out, so a survey
                        // of X, Y, Z with loaded schemes Z and X yields merged X then Z.
                        mainList.clear();
                        for (int i = 0; i < schemesDetails.size(); i++) {
                            for (int j = 0; j < selectedSchemeList.size(); j++) {
                                if (schemesDetails.get(i).getSchemesDetail().getSchemeCode().equalsIgnoreCase(selectedSchemeList.get(j).getSchemeCode())) {
                                    Scheme schemeList = addToMainList(schemesDetails.get(i).getSchemesDetail(), selectedSchemeList.get(j));
                                    mainList.add(schemeList);
                                    break;
                                }
                            }
                        }

                        // Started for a result so that deletions made on that screen come back
                        // through onActivityResult and reset the matching mainList schemes.
                        startActivityForResult(questionAnswerpage, REQUEST_CODE_SCHEME_ACTION);
                    } else {
                        // An empty reload from the database shows this message and opens nothing.
                        Utility.showDialogValidation(this, "Sip Frequency is missing");
                    }
                }

            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        else if (apiType == ApiType.QUICK_ORDER_SEARCH) {
            // Fills the result list only when the search returns at least one scheme; an empty
            // result leaves the previous list and its visibility unchanged.
            try {
                Utils.showLog("QuickOrderActivity_transaction", "Search", "", "");
                QuickOrderSearchResponse quickOrderSearchResponse = p.fromJson(response.toString(), QuickOrderSearchResponse.class);
                if (quickOrderSearchResponse.getSeachSchemesList().size() > 0) {
                    orderSchemeListFilterAdapter = new QuickOrderSearchAdapter(quickOrderSearchResponse.getSeachSchemesList(), this, this);
                    filter_list.setAdapter(orderSchemeListFilterAdapter);

                    if(quickOrderSearchResponse.getSeachSchemesList().size() > 0) {
                        filter_list_layout.setVisibility(View.VISIBLE);
                    } else {
                        filter_list_layout.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else if (apiType == ApiType.BUY_QUICK_ORDER_SEARCH) {
            // Same scheme preparation as FREQUENCY_DATE, but applied to SchemeListManager's list
            // (the local variable hides the field of the same name) and without survey merging. On
            // status 200 the search list is hidden and BuyInvestmentsActivity opens with Buy More
            // set to false; other statuses do nothing.
            try {
                String status = "";
                List<Scheme> selectedSchemeList = SchemeListManager.getSelectedSchemeList();
                SipDetail sipResponse = p.fromJson(response.toString(), SipDetail.class);
                if (sipResponse.getResponse().getStatusCode() == 200) {
                    // Clearing before reloading means the selection is replaced by whatever the
                    // database returns after saving this response.
                    selectedSchemeList.clear();
                    DatabaseManager.getInstance(mActivity).saveSipData(response);
                    selectedSchemeList.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());

                    // Mandate lookup and per-scheme filling follow the FREQUENCY_DATE branch step
                    // for step.
                    if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                        for (int i = 0; i < MandateManager.getClientCreationBean().getObjMandateList().size(); i++) {
                            if (MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus().toUpperCase().contains("approved".toUpperCase())) {
                                status = MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus();
                                break;
                            }
                        }
                    }

                    for (int selectedPosition = 0; selectedPosition < selectedSchemeList.size(); selectedPosition++) {
                        selectedSchemeList.get(selectedPosition).getSchemeRequestGlobalBean().setSchemeCd(selectedSchemeList.get(selectedPosition).getSchemeCode());
                        selectedSchemeList.get(selectedPosition).getXsipOneTimeOrderTransaction().setSchemeCd(selectedSchemeList.get(selectedPosition).getSchemeCode());

                        if (!TextUtils.isEmpty(status))
                            selectedSchemeList.get(selectedPosition).getClientStatus().setMandateStatus("approved".toUpperCase());

                        selectedSchemeList.get(selectedPosition).setTransactionFolioNo(DatabaseManager.getInstance(mActivity).getTransactionFolioNo(selectedSchemeList.get(selectedPosition).getAMCCode(), EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE()));
                        if (selectedSchemeList.get(selectedPosition).getSipSchemeDetailsLists().size() > 0) {
                            selectedSchemeList.get(selectedPosition).getXsipTransaction().setSchemeCd(selectedSchemeList.get(selectedPosition).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
                        }
                    }
                    if (filter_list_layout != null)
                        filter_list_layout.setVisibility(View.GONE);
                    Intent intent1 = new Intent(mActivity, BuyInvestmentsActivity.class);
                    intent1.putExtra("Buy More", false);
                    startActivity(intent1);
                }
            }catch (Exception e1) {
                    e1.printStackTrace();
            }
        }
    }

    /**
     * First step of the startup chain: posts the client code and a user block with UID, role, IP,
     * flavor source, AppOrWeb App and device details. The response goes to the INVESTMENT_PLAN
     * branch. If building fails, for example with no client record, the exception is printed and
     * no request goes out, so the saved goals and help content are not loaded either.
     */
    private void getInvestmentPlan() {
        try {
            DeviceInfo deviceInfo = Utility.getDeviceInfo(this);
            JSONObject deviceInfoRequest = new JSONObject();
            deviceInfoRequest.put("device_id",  deviceInfo.getDeviceId());
            deviceInfoRequest.put("device_token", deviceInfo.getDeviceToken());
            deviceInfoRequest.put("device_type", deviceInfo.getDeviceType());
            deviceInfoRequest.put("device_model", deviceInfo.getDeviceModel());
            deviceInfoRequest.put("device_name", deviceInfo.getDeviceName());
            deviceInfoRequest.put("device_os_version", deviceInfo.getDeviceOsVersion());
            deviceInfoRequest.put("app_version", deviceInfo.getAppVersion());
            deviceInfoRequest.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());

            // The user block nests the device object; getInvestmentPlanAction builds the same
            // shape.
            JSONObject userRequest = new JSONObject();
            userRequest.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", getApplicationContext()));
            userRequest.put("LoggedInRoleId", SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
            userRequest.put("IPAddress", Utility.networkDetect(this));
            userRequest.put("Source", Utility.getFlavor());
            userRequest.put("AppOrWeb", "App");
            userRequest.put("deviceInfo", deviceInfoRequest);

            JSONObject request = new JSONObject();
            request.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            request.put("ApiName", "getInvestmentPlan");
            request.put("UserRequest", userRequest);
            Utils.showLog("InvestmentPlanRequest", " getInvestmentPlan -> " + request);
            apiType = ApiType.INVESTMENT_PLAN;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/getInvestmentPlan", request.toString());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Requests the action for a tapped journey: same envelope as getInvestmentPlan plus JourneyID
     * and Value, but AppOrWeb is Android here. Value is the selected JSONArray, or an empty string
     * when there is none.
     */
    private void getInvestmentPlanAction(int journeyId, JSONArray selectedData) {
        try {
            DeviceInfo deviceInfo =Utility.getDeviceInfo(this);
            JSONObject deviceInfoRequest = new JSONObject();
            deviceInfoRequest.put("device_id",  deviceInfo.getDeviceId());
            deviceInfoRequest.put("device_token", deviceInfo.getDeviceToken());
            deviceInfoRequest.put("device_type", deviceInfo.getDeviceType());
            deviceInfoRequest.put("device_model", deviceInfo.getDeviceModel());
            deviceInfoRequest.put("device_name", deviceInfo.getDeviceName());
            deviceInfoRequest.put("device_os_version", deviceInfo.getDeviceOsVersion());
            deviceInfoRequest.put("app_version", deviceInfo.getAppVersion());
            deviceInfoRequest.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());

            JSONObject userRequest = new JSONObject();
            userRequest.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", getApplicationContext()));
            userRequest.put("LoggedInRoleId", SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
            userRequest.put("IPAddress", Utility.networkDetect(this));
            userRequest.put("Source", Utility.getFlavor());
            userRequest.put("AppOrWeb", "Android");
            userRequest.put("deviceInfo", deviceInfoRequest);

            JSONObject request = new JSONObject();
            request.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            request.put("ApiName", "getInvestmentPlanAction");
            request.put("JourneyID", journeyId);
            if(selectedData==null)
                request.put("Value", "");
            else
                request.put("Value", selectedData);
            request.put("UserRequest", userRequest);
            Utils.showLog("InvestmentPlanRequest", " getInvestmentPlanAction -> " + request);
            // The reply goes to the INVESTMENT_PLAN_ACTION branch, which decides which screen to
            // open.
            apiType = ApiType.INVESTMENT_PLAN_ACTION;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/getInvestmentPlanAction", request.toString());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * GET without a body; the result is parsed in the QUICK_ORDER_SEARCH branch just like a typed
     * search.
     */
    private void getMasterDataQuickOrder() {
        apiType = ApiType.QUICK_ORDER_SEARCH;
        executeJsonObjectRequest(true, Request.Method.GET, "https://api.fundportal.example/api/GetMasterDataForQuickOrder", null);
    }

    /**
     * Second step of the chain, called from the INVESTMENT_PLAN branch; the body is only the
     * client code under client_code, and the response is handled as SURVEY_LIST.
     */
    private void getPreviousSavedGoals() {
        try {
            JSONObject request = new JSONObject();
            request.put("client_code", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            Utils.showLog("InvestmentPlanRequest", " getSurveyList -> " + request);
            apiType = ApiType.SURVEY_LIST;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/GetSurveyList", request.toString());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Opens scheme search only for roles other than 4 with a Completed profile; an incomplete
     * profile shows the profile check, and an empty status or role 4 makes the tap do nothing.
     */
    @OnClick(R.id.buy_new_btn)
    public void onSearch() {
        if (LoginRole != 4) {
            if (!TextUtils.isEmpty(Utility.ProfileStatusRP(mActivity))) {
                if (Utility.ProfileStatusRP(mActivity).equalsIgnoreCase("Completed")) {
                    Intent schemeIntent = new Intent(this, SearchSchemeActivity.class);
                    startActivity(schemeIntent);
                } else {
                    Utility.checkProfileStatus(mActivity);
                }
            }
        }
    }

    private void getQuickScheme(String searchkey) {
        QuickOrderSearchRequest quickOrderSearchRequest = new QuickOrderSearchRequest();
        quickOrderSearchRequest.setTransactionType("One-Time Purchase");
        quickOrderSearchRequest.setSchemeType("All");
        quickOrderSearchRequest.setAMCCode("All");
        quickOrderSearchRequest.setSchemeOptions("");
        quickOrderSearchRequest.setSearchText(searchkey);

        GsonBuilder c = new GsonBuilder();
        String requestString = c.excludeFieldsWithoutExposeAnnotation().create().toJson(quickOrderSearchRequest);
        apiType = ApiType.QUICK_ORDER_SEARCH;
        executeJsonObjectRequest(Request.Method.POST, "https://api.fundportal.example/api/QuickOrderSchemesSearch", requestString);
    }

    /**
     * Last step of the startup chain. It chooses the creator codes by role, records the role in
     * Constants.GETLOGINROLE as a side effect, and sends a User object serialized to JSON text
     * inside the request; the response is handled as KYC_HELP_CONTENT.
     */
    private void getHelpContent() {
        String COMPONENT_NAME = "", SUB_COMPONENT_NAME = "";
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        // Roles 4 and 3 use the sub-broker id for both codes, role 2 uses the RM code and the
        // sub-broker id, and any other role uses the client code and the sub-broker id; for role
        // 2, CreatedBy and ModifiedBy get the RM code.
        if (Constants.GETLOGINROLE == 4 || Constants.GETLOGINROLE == 3) {
            COMPONENT_NAME = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            SUB_COMPONENT_NAME = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        } else if (Constants.GETLOGINROLE == 2) {
            COMPONENT_NAME = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            SUB_COMPONENT_NAME = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        } else {
            COMPONENT_NAME = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            SUB_COMPONENT_NAME = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        }
        apiType = ApiType.KYC_HELP_CONTENT;
        String strJsonNSE_UCC;

        User obj_user = new User();
        obj_user.setCreatedByRole(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        obj_user.setCreatedBy(COMPONENT_NAME);
        obj_user.setModifiedBy(COMPONENT_NAME);
        // Created and modified dates are both the current time in the form Utility provides.
        obj_user.setCreatedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        obj_user.setModifiedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        obj_user.setIPAddress(Utility.networkDetect(mActivity));
        obj_user.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        obj_user.setSubbrokerCode(SUB_COMPONENT_NAME);
        // Only User fields marked @Expose are serialized.
        GsonBuilder c1 = new GsonBuilder();
        strJsonNSE_UCC = c1.excludeFieldsWithoutExposeAnnotation().create().toJson(obj_user);

        try {
            JSONObject finalRequest = new JSONObject();
            finalRequest.put("Features", "InvestmentPlanner");
            finalRequest.put("Product", "Investment");
            finalRequest.put("SchemeCode", "");
            // user holds the User JSON as a string value, not a nested object, so the body carries
            // it escaped.
            finalRequest.put("user", strJsonNSE_UCC);
            Utils.showLog("contenthelprequest", " Request ---> " + finalRequest.toString());
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/GetHelpContent", finalRequest.toString());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Copies a scheme's one-time order into a new object, one field at a time and only where the
     * source value is non-null, so null fields keep whatever the new object starts with. The copy
     * is a distinct object, so setting its amount later does not change the source's amount.
     */
    private XSIPOneTimeOrderTransaction getXSIPOneTimeOrderTransactionObj(Scheme selectedSchemeList) {
        XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction = new XSIPOneTimeOrderTransaction();
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getTransactionCode() != null)
            xsipOneTimeOrderTransaction.setTransactionCode(selectedSchemeList.getXsipOneTimeOrderTransaction().getTransactionCode());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getOrderId() != null)
            xsipOneTimeOrderTransaction.setOrderId(selectedSchemeList.getXsipOneTimeOrderTransaction().getOrderId());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getClientCode() != null)
            xsipOneTimeOrderTransaction.setClientCode(selectedSchemeList.getXsipOneTimeOrderTransaction().getClientCode());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getSchemeCd() != null)
            xsipOneTimeOrderTransaction.setSchemeCd(selectedSchemeList.getXsipOneTimeOrderTransaction().getSchemeCd());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getBuySell() != null)
            xsipOneTimeOrderTransaction.setBuySell(selectedSchemeList.getXsipOneTimeOrderTransaction().getBuySell());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getBuySellType() != null)
            xsipOneTimeOrderTransaction.setBuySellType(selectedSchemeList.getXsipOneTimeOrderTransaction().getBuySellType());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getDPTxn() != null)
            xsipOneTimeOrderTransaction.setDPTxn(selectedSchemeList.getXsipOneTimeOrderTransaction().getDPTxn());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getAMOUNT() != null)
            xsipOneTimeOrderTransaction.setAMOUNT(selectedSchemeList.getXsipOneTimeOrderTransaction().getAMOUNT());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getQty() != null)
            xsipOneTimeOrderTransaction.setQty(selectedSchemeList.getXsipOneTimeOrderTransaction().getQty());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getAllRedeem() != null)
            xsipOneTimeOrderTransaction.setAllRedeem(selectedSchemeList.getXsipOneTimeOrderTransaction().getAllRedeem());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getFolioNo() != null)
            xsipOneTimeOrderTransaction.setFolioNo(selectedSchemeList.getXsipOneTimeOrderTransaction().getFolioNo());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getRemarks() != null)
            xsipOneTimeOrderTransaction.setRemarks(selectedSchemeList.getXsipOneTimeOrderTransaction().getRemarks());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getKYCStatus() != null)
            xsipOneTimeOrderTransaction.setKYCStatus(selectedSchemeList.getXsipOneTimeOrderTransaction().getKYCStatus());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getRefNo() != null)
            xsipOneTimeOrderTransaction.setRefNo(selectedSchemeList.getXsipOneTimeOrderTransaction().getRefNo());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getSUBBRCODE() != null)
            xsipOneTimeOrderTransaction.setSUBBRCODE(selectedSchemeList.getXsipOneTimeOrderTransaction().getSUBBRCODE());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getEUIN() != null)
            xsipOneTimeOrderTransaction.setEUIN(selectedSchemeList.getXsipOneTimeOrderTransaction().getEUIN());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getEUINFlag() != null)
            xsipOneTimeOrderTransaction.setEUINFlag(selectedSchemeList.getXsipOneTimeOrderTransaction().getEUINFlag());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getMinRedeem() != null)
            xsipOneTimeOrderTransaction.setMinRedeem(selectedSchemeList.getXsipOneTimeOrderTransaction().getMinRedeem());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getDPC() != null)
            xsipOneTimeOrderTransaction.setDPC(selectedSchemeList.getXsipOneTimeOrderTransaction().getDPC());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getIPAdd() != null)
            xsipOneTimeOrderTransaction.setIPAdd(selectedSchemeList.getXsipOneTimeOrderTransaction().getIPAdd());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getParam1SubBrokerARN() != null)
            xsipOneTimeOrderTransaction.setParam1SubBrokerARN(selectedSchemeList.getXsipOneTimeOrderTransaction().getParam1SubBrokerARN());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getParam2ISIPMandateID() != null)
            xsipOneTimeOrderTransaction.setParam2ISIPMandateID(selectedSchemeList.getXsipOneTimeOrderTransaction().getParam2ISIPMandateID());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getParam3() != null)
            xsipOneTimeOrderTransaction.setParam3(selectedSchemeList.getXsipOneTimeOrderTransaction().getParam3());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getTumsId() != null)
            xsipOneTimeOrderTransaction.setTumsId(selectedSchemeList.getXsipOneTimeOrderTransaction().getTumsId());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getCreatedDate() != null)
            xsipOneTimeOrderTransaction.setCreatedDate(selectedSchemeList.getXsipOneTimeOrderTransaction().getCreatedDate());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getModifiedDate() != null)
            xsipOneTimeOrderTransaction.setModifiedDate(selectedSchemeList.getXsipOneTimeOrderTransaction().getModifiedDate());
        if (selectedSchemeList.getXsipOneTimeOrderTransaction().getLanguageId() != null)
            xsipOneTimeOrderTransaction.setLanguageId(selectedSchemeList.getXsipOneTimeOrderTransaction().getLanguageId());
        return xsipOneTimeOrderTransaction;
    }

    /**
     * Same non-null copy for the SIP transaction, so addToMainList can set the installment on the
     * copy alone.
     */
    private XSIPTransaction getXSIPtransactionObj(Scheme selectedSchemeList) {
        XSIPTransaction xsipTransaction = new XSIPTransaction();
        if (selectedSchemeList.getXsipTransaction().getTransactionCode() != null)
            xsipTransaction.setTransactionCode(selectedSchemeList.getXsipTransaction().getTransactionCode());
        if (selectedSchemeList.getXsipTransaction().getSchemeCd() != null)
            xsipTransaction.setSchemeCd(selectedSchemeList.getXsipTransaction().getSchemeCd());
        if (selectedSchemeList.getXsipTransaction().getINTERNALREFNO() != null)
            xsipTransaction.setINTERNALREFNO(selectedSchemeList.getXsipTransaction().getINTERNALREFNO());
        if (selectedSchemeList.getXsipTransaction().getTRANSMODE() != null)
            xsipTransaction.setTRANSMODE(selectedSchemeList.getXsipTransaction().getTRANSMODE());
        if (selectedSchemeList.getXsipTransaction().getDPTransactionMode() != null)
            xsipTransaction.setDPTransactionMode(selectedSchemeList.getXsipTransaction().getDPTransactionMode());
        if (selectedSchemeList.getXsipTransaction().getStartDate() != null)
            xsipTransaction.setStartDate(selectedSchemeList.getXsipTransaction().getStartDate());
        if (selectedSchemeList.getXsipTransaction().getFREQUENCYTYPE() != null)
            xsipTransaction.setFREQUENCYTYPE(selectedSchemeList.getXsipTransaction().getFREQUENCYTYPE());
        if (selectedSchemeList.getXsipTransaction().getFrequencyAllowed() != null)
            xsipTransaction.setFrequencyAllowed(selectedSchemeList.getXsipTransaction().getFrequencyAllowed());
        if (selectedSchemeList.getXsipTransaction().getINSTALLMENTAMOUNT() != null)
            xsipTransaction.setINSTALLMENTAMOUNT(selectedSchemeList.getXsipTransaction().getINSTALLMENTAMOUNT());
        if (selectedSchemeList.getXsipTransaction().getNOOFINSTALLMENTS() != null)
            xsipTransaction.setNOOFINSTALLMENTS(selectedSchemeList.getXsipTransaction().getNOOFINSTALLMENTS());
        if (selectedSchemeList.getXsipTransaction().getREMARKS() != null)
            xsipTransaction.setREMARKS(selectedSchemeList.getXsipTransaction().getREMARKS());
        if (selectedSchemeList.getXsipTransaction().getFOLIONO() != null)
            xsipTransaction.setFOLIONO(selectedSchemeList.getXsipTransaction().getFOLIONO());
        if (selectedSchemeList.getXsipTransaction().getFIRSTORDERFLAG() != null)
            xsipTransaction.setFIRSTORDERFLAG(selectedSchemeList.getXsipTransaction().getFIRSTORDERFLAG());
        if (selectedSchemeList.getXsipTransaction().getBROKERAGE() != null)
            xsipTransaction.setBROKERAGE(selectedSchemeList.getXsipTransaction().getBROKERAGE());
        if (selectedSchemeList.getXsipTransaction().getXSIPMANDATEID() != null)
            xsipTransaction.setXSIPMANDATEID(selectedSchemeList.getXsipTransaction().getXSIPMANDATEID());
        if (selectedSchemeList.getXsipTransaction().getSUBBRCODE() != null)
            xsipTransaction.setSUBBRCODE(selectedSchemeList.getXsipTransaction().getSUBBRCODE());
        if (selectedSchemeList.getXsipTransaction().getEUIN() != null)
            xsipTransaction.setEUIN(selectedSchemeList.getXsipTransaction().getEUIN());
        if (selectedSchemeList.getXsipTransaction().getEUINFlag() != null)
            xsipTransaction.setEUINFlag(selectedSchemeList.getXsipTransaction().getEUINFlag());
        if (selectedSchemeList.getXsipTransaction().getDPC() != null)
            xsipTransaction.setDPC(selectedSchemeList.getXsipTransaction().getDPC());
        if (selectedSchemeList.getXsipTransaction().getXSIPREGID() != null)
            xsipTransaction.setXSIPREGID(selectedSchemeList.getXsipTransaction().getXSIPREGID());
        if (selectedSchemeList.getXsipTransaction().getIPAdd() != null)
            xsipTransaction.setIPAdd(selectedSchemeList.getXsipTransaction().getIPAdd());
        if (selectedSchemeList.getXsipTransaction().getParam1SubBrokerARN() != null)
            xsipTransaction.setParam1SubBrokerARN(selectedSchemeList.getXsipTransaction().getParam1SubBrokerARN());
        if (selectedSchemeList.getXsipTransaction().getParam2ISIPMandateID() != null)
            xsipTransaction.setParam2ISIPMandateID(selectedSchemeList.getXsipTransaction().getParam2ISIPMandateID());
        if (selectedSchemeList.getXsipTransaction().getParam3() != null)
            xsipTransaction.setParam3(selectedSchemeList.getXsipTransaction().getParam3());
        if (selectedSchemeList.getXsipTransaction().getTumsId() != null)
            xsipTransaction.setTumsId(selectedSchemeList.getXsipTransaction().getTumsId());
        if (selectedSchemeList.getXsipTransaction().getCreatedDate() != null)
            xsipTransaction.setCreatedDate(selectedSchemeList.getXsipTransaction().getCreatedDate());
        if (selectedSchemeList.getXsipTransaction().getModifiedDate() != null)
            xsipTransaction.setModifiedDate(selectedSchemeList.getXsipTransaction().getModifiedDate());
        if (selectedSchemeList.getXsipTransaction().getLanguageId() != null)
            xsipTransaction.setLanguageId(selectedSchemeList.getXsipTransaction().getLanguageId());
        return xsipTransaction;
    }

    /**
     * Sets up the SIP calculator: highlights its tab, resets the shared inputs, loads defaults of
     * 5,000 a month, 20 years and 12 percent with an initial amount of 100,000 for the formula,
     * computes the first result and attaches the listeners that keep text fields, seek bars and
     * the result in step.
     */
    private void setCalculator1() {
        btn_monthly_sip_calc.setBackground(getResources().getDrawable(R.drawable.round_blue_solid));
        btn_future_corpus_calc.setBackground(getResources().getDrawable(R.drawable.rounded_corner_gray_fill));
        btn_lumpsum_investment_calc.setBackground(getResources().getDrawable(R.drawable.rounded_corner_gray_fill));
        progress_no_of_years = 0;
        progress_rate_of_return = 0;
        sipValue = 0;
        initialLumpsumValue = 0;
        // Dragging rounds the monthly amount down to a multiple of 100 and the initial amount to a
        // multiple of 500.
        monthly_sip_step_size = 100;
        initial_lumpsum_step_size = 500;

        // The monthly bar runs up to 100,000; SeekBar clamps any larger progress to that maximum.
        seekBar_monthly_sip_value.setMax(100000);
        seekBar_monthly_sip_value.setProgress(5000);
        edt_monthly_sip_value.setText(formater.format(5000));

        seekBar_initial_lumpsum.setMax(5000000);
        seekBar_initial_lumpsum.setProgress(250000);
        edt_initial_lumpsum.setText(formater.format(100000));

        seekBar_no_of_years.setProgress(20);
        edt_no_of_years.setText("20");
        seekBar_rate_of_return.setProgress(12);
        edt_rate_of_returns.setText("12");

        // Inputs are read back from the bars rather than the text fields, so they are the values
        // the bars hold after any clamping.
        sipValue = this.seekBar_monthly_sip_value.getProgress();
        initialLumpsumValue = 100000;
        noOfYears = this.seekBar_no_of_years.getProgress();
        rateOfReturn = this.seekBar_rate_of_return.getProgress();
        // With these defaults the result is about 5,960,000: 100,000 grown at 12 percent a year
        // for 20 years is about 964,600, and 5,000 a month at 1 percent a month over 240 months is
        // about 4,995,800.
        calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);


        long maxNumber = Long.parseLong("9999999999");
        seekBar_monthly_sip_value1.setMax((int) maxNumber);
        seekBar_initial_lumpsum1.setMax((int) maxNumber);
        // Focus is dropped from both amount fields after the defaults are written.
        edt_monthly_sip_value.clearFocus();
        edt_initial_lumpsum.clearFocus();

        // Receives amounts passed on by the monthly watcher: it rewrites the field in grouped
        // form, stores the amount in sipValue and recomputes. Rewriting the field runs the watcher
        // once more with the same number, which sets the same progress; SeekBar only notifies on a
        // change, so the cycle stops there.
        seekBar_monthly_sip_value1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                edt_monthly_sip_value.setText(formater.format(Double.parseDouble(String.valueOf(progress))));
                if (!TextUtils.isEmpty(edt_monthly_sip_value.getText().toString())) {
                    BigInteger b = new BigInteger(String.valueOf(progress));
                    sipValue = b.longValue();
                }
                calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Same role for the initial amount, storing it in initialLumpsumValue before recomputing.
        seekBar_initial_lumpsum1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                edt_initial_lumpsum.setText(formater.format(progress));
                if (!TextUtils.isEmpty(edt_initial_lumpsum.getText().toString())) {
                    BigInteger b = new BigInteger(String.valueOf(progress));
                    initialLumpsumValue = b.longValue();
                }
                calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Parses the typed monthly amount without commas. Up to nine digits moves both bars and
        // lets the second bar's listener store and recompute; exactly ten digits moves the drag
        // bar and stores and recomputes here; more than ten restores the last accepted amount.
        // Typing 12000 therefore ends with the field showing 12,000 and the result updated.
        edt_monthly_sip_value.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!TextUtils.isEmpty(edt_monthly_sip_value.getText().toString())) {
                        String monthlySipValueStr = edt_monthly_sip_value.getText().toString();
                        // Digit count is measured after stripping commas, so 1,234,567,890 counts
                        // as ten digits.
                        if (monthlySipValueStr.replace(",", "").length() <= 10) {
                            progress_monthly_sip_value = new BigDecimal(monthlySipValueStr.replace(",", ""));
                            // Outside a drag monthly_edit is 1, so moving the drag bar here does
                            // not write text back.
                            seekBar_monthly_sip_value.setProgress(progress_monthly_sip_value.intValue());

                            if (monthlySipValueStr.replace(",", "").length() < 10) {
                                seekBar_monthly_sip_value1.setProgress(progress_monthly_sip_value.intValue());
                            } else {
                                if (!TextUtils.isEmpty(edt_monthly_sip_value.getText().toString()))
                                    sipValue = progress_monthly_sip_value.longValue();
                                calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                            }
                            // The cursor goes to the end after each pass, since reformatting
                            // replaces the text.
                            edt_monthly_sip_value.setSelection(edt_monthly_sip_value.getText().length());
                        } else {
                            // Restores the last accepted amount, which runs this watcher again
                            // with the shorter text.
                            edt_monthly_sip_value.setText(formater.format(progress_monthly_sip_value));
                            edt_monthly_sip_value.setSelection(edt_monthly_sip_value.getText().length());
                            if (!TextUtils.isEmpty(edt_monthly_sip_value.getText().toString()))
                                sipValue = progress_monthly_sip_value.longValue();
                            calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // Same rules for the initial amount field, storing into initialLumpsumValue.
        edt_initial_lumpsum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!TextUtils.isEmpty(edt_initial_lumpsum.getText().toString())) {
                        String initialLumpsumValueStr = edt_initial_lumpsum.getText().toString();
                        if (initialLumpsumValueStr.replace(",", "").length() <= 10) {
                            progress_initial_lumpsum = new BigDecimal(initialLumpsumValueStr.replace(",", ""));
                            seekBar_initial_lumpsum.setProgress(progress_initial_lumpsum.intValue());
                            if (initialLumpsumValueStr.replace(",", "").length() < 10) {
                                seekBar_initial_lumpsum1.setProgress(progress_initial_lumpsum.intValue());
                            } else {
                                if (!TextUtils.isEmpty(edt_initial_lumpsum.getText().toString()))
                                    initialLumpsumValue = progress_initial_lumpsum.longValue();
                                calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                            }
                            edt_initial_lumpsum.setSelection(edt_initial_lumpsum.getText().length());
                        } else {
                            edt_initial_lumpsum.setText(formater.format(progress_initial_lumpsum));
                            edt_initial_lumpsum.setSelection(edt_initial_lumpsum.getText().length());
                            if (!TextUtils.isEmpty(edt_initial_lumpsum.getText().toString()))
                                initialLumpsumValue = progress_initial_lumpsum.longValue();
                            calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        // Accepts up to 100 years: the value is remembered and passed to the years bar, whose
        // listener updates noOfYears and recomputes. A larger entry such as 150 is replaced by the
        // last value accepted, or 0 if none has been accepted since the calculator was reset.
        edt_no_of_years.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(edt_no_of_years.getText().toString())) {
                    if (Integer.parseInt(edt_no_of_years.getText().toString()) <= 100) {
                        String strValue = edt_no_of_years.getText().toString();
                        if (!strValue.equals("")) {
                            progress_no_of_years = Integer.parseInt(strValue);

                            if (progress_no_of_years <= 100) {
                                seekBar_no_of_years.setProgress(Integer.parseInt(strValue));
                                edt_no_of_years.setSelection(edt_no_of_years.getText().length());
                            }
                        }
                    } else {
                        // A US number format is used, so the restored value has no locale-specific
                        // digits or separators for numbers up to 100.
                        edt_no_of_years.setText(NumberFormat.getNumberInstance(Locale.US).format(progress_no_of_years));
                        edt_no_of_years.setSelection(edt_no_of_years.getText().length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // The rate field follows the same rules with a limit of 100 percent, restoring
        // progress_rate_of_return when exceeded.
        edt_rate_of_returns.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(edt_rate_of_returns.getText().toString())) {
                    if (Integer.parseInt(edt_rate_of_returns.getText().toString()) <= 100) {
                        String strValue = edt_rate_of_returns.getText().toString();
                        if (!strValue.equals("")) {
                            progress_rate_of_return = Integer.parseInt(strValue);
                            if (progress_rate_of_return <= 100) {
                                seekBar_rate_of_return.setProgress(progress_rate_of_return);
                                edt_rate_of_returns.setSelection(edt_rate_of_returns.getText().length());
                            }
                        }
                    } else {
                        edt_rate_of_returns.setText(NumberFormat.getNumberInstance(Locale.US).format(progress_rate_of_return));
                        edt_rate_of_returns.setSelection(edt_rate_of_returns.getText().length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // While a drag is in progress, the progress is rounded down to the step and written to the
        // field; the field's watcher then drives the calculation. For example 5,234 becomes 5,200.
        seekBar_monthly_sip_value.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (monthly_edit == 0) {
                    progress = progress / monthly_sip_step_size;
                    progress = progress * monthly_sip_step_size;
                    edt_monthly_sip_value.setText(formater.format(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Marks a drag in progress, freezes nested scrolling and drops focus from the
                // amount field so typing and dragging do not overlap.
                monthly_edit = 0;
                nested_scrollview.setNestedScrollingEnabled(false);
                edt_monthly_sip_value.clearFocus();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // End of drag: programmatic moves no longer write text, and scrolling resumes.
                monthly_edit = 1;
                nested_scrollview.setNestedScrollingEnabled(true);
            }
        });

        // Initial amount drag, rounded down to multiples of 500, for example 123,456 becomes
        // 123,000.
        seekBar_initial_lumpsum.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (initial_edit == 0) {
                    progress = progress / initial_lumpsum_step_size;
                    progress = progress * initial_lumpsum_step_size;
                    edt_initial_lumpsum.setText(formater.format(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                initial_edit = 0;
                nested_scrollview.setNestedScrollingEnabled(false);
                edt_monthly_sip_value.clearFocus();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                initial_edit = 1;
                nested_scrollview.setNestedScrollingEnabled(true);
            }
        });

        // Years bar: zero is shown and used as 1, so the result covers at least one year. The
        // value is written to the field, stored in noOfYears and the result recomputed.
        seekBar_no_of_years.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    progress = progress + 1;
                }
                edt_no_of_years.setText(formater.format(progress));
                noOfYears = progress;
                calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(true);
            }
        });

        // Rate bar stores the percentage and recomputes. At 0 percent the monthly rate is zero,
        // the SIP part divides zero by zero and the result is NaN, so the previous result text
        // stays on screen.
        seekBar_rate_of_return.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                edt_rate_of_returns.setText(formater.format(progress));
                rateOfReturn = progress;
                calcFutureOfSIP(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(true);
            }
        });
    }

    /**
     * Sets up the target-corpus calculator: the amount here is the goal, 10,000,000 by default,
     * with 100,000 already invested, 20 years and 10 percent. It computes the monthly SIP needed
     * and, whenever target, years or rate change, caps the initial investment bar at the target's
     * present value from getMaxLumpsum.
     */
    private void setCalculator2() {
        btn_monthly_sip_calc.setBackground(getResources().getDrawable(R.drawable.rounded_corner_gray_fill));
        btn_future_corpus_calc.setBackground(getResources().getDrawable(R.drawable.round_blue_solid));
        btn_lumpsum_investment_calc.setBackground(getResources().getDrawable(R.drawable.rounded_corner_gray_fill));
        progress_no_of_years = 0;
        progress_rate_of_return = 0;
        sipValue = 0;
        initialLumpsumValue = 0;
        // Dragging the target rounds it down to multiples of 100,000; the initial investment still
        // rounds to 500.
        monthly_sip_step_size = 100000;
        initial_lumpsum_step_size = 500;

        // Both amount bars start with a maximum of 100,000,000; the initial investment bar's
        // maximum is later replaced by getMaxLumpsum.
        seekBar_future_corpus.setMax(100000000);
        seekBar_future_corpus.setProgress(10000000);
        edt_future_corpus_value.setText(formater.format(10000000));
        seekBar_initial_investment.setMax(100000000);
        seekBar_initial_investment.setProgress(100000);
        edt_initial_investment.setText(formater.format(100000));
        seekBar_no_of_years_future_corpus.setProgress(20);
        edt_no_of_years_future_corpus.setText("20");
        seekBar_rate_of_return_future_corpus.setProgress(10);
        edt_rate_of_returns_future_corpus.setText("10");

        // sipValue holds the target corpus in this calculator, which is what calcSIPForCorpus
        // takes as its first argument.
        sipValue = this.seekBar_future_corpus.getProgress();
        initialLumpsumValue = 100000;
        noOfYears = this.seekBar_no_of_years_future_corpus.getProgress();
        rateOfReturn = this.seekBar_rate_of_return_future_corpus.getProgress();
        // With these defaults the required SIP is about 12,181 a month: 100,000 grows to about
        // 672,750 at 10 percent a year, leaving about 9,327,250 to be built by monthly payments at
        // about 0.833 percent a month over 240 months.
        calcSIPForCorpus(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);

        long maxNumber = Long.parseLong("9999999999");
        seekBar_future_corpus1.setMax((int) maxNumber);
        seekBar_initial_investment1.setMax((int) maxNumber);

        // Receives the typed target, stores it, recomputes the initial investment cap and then the
        // required SIP with the current initial amount.
        seekBar_future_corpus1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                edt_future_corpus_value.setText(formater.format(Double.parseDouble(String.valueOf(progress))));
                if (!TextUtils.isEmpty(edt_future_corpus_value.getText().toString())) {
                    BigInteger b = new BigInteger(String.valueOf(progress));
                    sipValue = b.longValue();
                }
                // The cap is the amount that would grow to the target alone at monthly
                // compounding, so the initial bar cannot go past it.
                int maxLumpsum = getMaxLumpsum(sipValue, noOfYears, rateOfReturn);
                seekBar_initial_investment.setMax(maxLumpsum);
                calcSIPForCorpus(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Receives the typed initial investment, stores it and recomputes.
        seekBar_initial_investment1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                edt_initial_investment.setText(formater.format(progress));
                if (!TextUtils.isEmpty(edt_initial_investment.getText().toString())) {
                    BigInteger b = new BigInteger(String.valueOf(progress));
                    initialLumpsumValue = b.longValue();
                }
                calcSIPForCorpus(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Same digit rules as the SIP calculator's amount field, applied to the target. Up to nine
        // digits hands the target to the second target bar, whose listener refreshes the cap and
        // recomputes; at ten or more digits this watcher does both itself, and then uses 0 as the
        // initial investment whenever the cap is below 100,000.
        edt_future_corpus_value.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!TextUtils.isEmpty(edt_future_corpus_value.getText().toString())) {
                        String monthlySipValueStr = edt_future_corpus_value.getText().toString();
                        if (Objects.requireNonNull(s.toString().replace(",", "")).length() <= 10) {
                            progress_monthly_sip_value = new BigDecimal(edt_future_corpus_value.getText().toString().replace(",", ""));
                            seekBar_future_corpus.setProgress(progress_monthly_sip_value.intValue());
                            if (monthlySipValueStr.replace(",", "").length() < 10) {
                                seekBar_future_corpus1.setProgress(progress_monthly_sip_value.intValue());
                            } else {
                                if (!TextUtils.isEmpty(edt_future_corpus_value.getText().toString()))
                                    sipValue = progress_monthly_sip_value.longValue();
                                int maxLumpsum = getMaxLumpsum(sipValue, noOfYears, rateOfReturn);
                                seekBar_initial_investment.setMax(maxLumpsum);
                                // Example: a target of 100,000 over 20 years at 10 percent gives a
                                // cap of about 13,646, below 100,000, so the SIP is computed as if
                                // nothing were invested yet.
                                if (maxLumpsum >= 100000) {
                                    calcSIPForCorpus(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                                } else
                                    calcSIPForCorpus(sipValue, 0, noOfYears, rateOfReturn);
                            }
                            edt_future_corpus_value.setSelection(edt_future_corpus_value.getText().length());
                        } else {
                            edt_future_corpus_value.setText(formater.format(progress_monthly_sip_value.intValue()));
                            edt_future_corpus_value.setSelection(edt_future_corpus_value.getText().length());
                            if (!TextUtils.isEmpty(edt_future_corpus_value.getText().toString()))
                                sipValue = progress_monthly_sip_value.longValue();
                            int maxLumpsum = getMaxLumpsum(sipValue, noOfYears, rateOfReturn);
                            seekBar_initial_investment.setMax(maxLumpsum);
                            if (maxLumpsum >= 100000) {
                                calcSIPForCorpus(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                            } else
                                calcSIPForCorpus(sipValue, 0, noOfYears, rateOfReturn);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Initial investment field: same digit rules; it updates initialLumpsumValue and
        // recomputes the SIP without refreshing the cap, and the drag bar clamps the value to the
        // current cap.
        edt_initial_investment.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!TextUtils.isEmpty(edt_initial_investment.getText().toString())) {
                        String initialLumpsumValueStr = edt_initial_investment.getText().toString();
                        if (Objects.requireNonNull(s.toString().replace(",", "")).length() <= 10) {
                            progress_initial_lumpsum = new BigDecimal(edt_initial_investment.getText().toString().replace(",", ""));
                            seekBar_initial_investment.setProgress(progress_initial_lumpsum.intValue());
                            if (initialLumpsumValueStr.replace(",", "").length() < 10) {
                                seekBar_initial_investment1.setProgress(progress_initial_lumpsum.intValue());
                            } else {
                                if (!TextUtils.isEmpty(edt_initial_investment.getText().toString()))
                                    initialLumpsumValue = progress_initial_lumpsum.longValue();
                                calcSIPForCorpus(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                            }
                            edt_initial_investment.setSelection(edt_initial_investment.getText().length());
                        } else {
                            edt_initial_investment.setText(formater.format(progress_initial_lumpsum));
                            edt_initial_investment.setSelection(edt_initial_investment.getText().length());
                            if (!TextUtils.isEmpty(edt_initial_investment.getText().toString()))
                                initialLumpsumValue = progress_initial_lumpsum.longValue();
                            calcSIPForCorpus(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Years field for this calculator: same 100 limit and restore rule as in the SIP
        // calculator.
        edt_no_of_years_future_corpus.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(edt_no_of_years_future_corpus.getText().toString())) {
                    if (Integer.parseInt(edt_no_of_years_future_corpus.getText().toString()) <= 100) {
                        String strValue = edt_no_of_years_future_corpus.getText().toString();
                        if (!strValue.equals("")) {
                            progress_no_of_years = Integer.parseInt(strValue);
                            if (progress_no_of_years <= 100) {
                                seekBar_no_of_years_future_corpus.setProgress(Integer.parseInt(strValue));
                                edt_no_of_years_future_corpus.setSelection(edt_no_of_years_future_corpus.getText().length());
                            }
                        }
                    } else {
                        edt_no_of_years_future_corpus.setText(NumberFormat.getNumberInstance(Locale.US).format(progress_no_of_years));
                        edt_no_of_years_future_corpus.setSelection(edt_no_of_years_future_corpus.getText().length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Rate field for this calculator: same 100 limit and restore rule.
        edt_rate_of_returns_future_corpus.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(edt_rate_of_returns_future_corpus.getText().toString())) {
                    if (Integer.parseInt(edt_rate_of_returns_future_corpus.getText().toString()) <= 100) {
                        String strValue = edt_rate_of_returns_future_corpus.getText().toString();
                        if (!strValue.equals("")) {
                            progress_rate_of_return = Integer.parseInt(strValue);
                            if (progress_rate_of_return <= 100) {
                                seekBar_rate_of_return_future_corpus.setProgress(progress_rate_of_return);
                                edt_rate_of_returns_future_corpus.setSelection(edt_rate_of_returns_future_corpus.getText().length());
                            }
                        }
                    } else {
                        edt_rate_of_returns_future_corpus.setText(NumberFormat.getNumberInstance(Locale.US).format(progress_rate_of_return));
                        edt_rate_of_returns_future_corpus.setSelection(edt_rate_of_returns_future_corpus.getText().length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // Target drag: rounded down to multiples of 100,000, so 12,345,678 becomes 12,300,000,
        // then written to the field whose watcher recomputes.
        seekBar_future_corpus.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (monthly_edit == 0) {
                    progress = progress / monthly_sip_step_size;
                    progress = progress * monthly_sip_step_size;
                    edt_future_corpus_value.setText(formater.format(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                monthly_edit = 0;
                nested_scrollview.setNestedScrollingEnabled(false);
                edt_future_corpus_value.clearFocus();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                monthly_edit = 1;
                nested_scrollview.setNestedScrollingEnabled(true);
            }
        });
        // Initial investment drag, rounded down to multiples of 500 and written to its field.
        seekBar_initial_investment.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (initial_edit == 0) {
                    progress = progress / initial_lumpsum_step_size;
                    progress = progress * initial_lumpsum_step_size;
                    edt_initial_investment.setText(formater.format(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                initial_edit = 0;
                nested_scrollview.setNestedScrollingEnabled(false);
                edt_future_corpus_value.clearFocus();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                initial_edit = 1;
                nested_scrollview.setNestedScrollingEnabled(true);
            }
        });

        // Years bar: zero counts as 1; after storing the value the cap is recomputed, and below
        // 100,000 the SIP is computed with no initial investment.
        seekBar_no_of_years_future_corpus.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    progress = progress + 1;
                }
                edt_no_of_years_future_corpus.setText(formater.format(progress));
                noOfYears = progress;
                // Changing the years changes how far the target is discounted, hence the new cap.
                int maxLumpsum = getMaxLumpsum(sipValue, noOfYears, rateOfReturn);
                seekBar_initial_investment.setMax(maxLumpsum);
                if (maxLumpsum >= 100000) {
                    calcSIPForCorpus(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                } else
                    calcSIPForCorpus(sipValue, 0, noOfYears, rateOfReturn);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(true);
            }
        });

        // Rate bar: stores the rate, refreshes the cap and recomputes. A zero rate makes
        // getMaxLumpsum return 10,000,000 and the SIP formula divide zero by zero, so the result
        // text keeps its previous value.
        seekBar_rate_of_return_future_corpus.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                edt_rate_of_returns_future_corpus.setText(formater.format(progress));
                rateOfReturn = progress;
                int maxLumpsum = getMaxLumpsum(sipValue, noOfYears, rateOfReturn);
                seekBar_initial_investment.setMax(maxLumpsum);
                if (maxLumpsum >= 100000) {
                    calcSIPForCorpus(sipValue, initialLumpsumValue, noOfYears, rateOfReturn);
                } else
                    calcSIPForCorpus(sipValue, 0, noOfYears, rateOfReturn);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(true);
            }
        });
    }

     /**
      * Sets up the lumpsum calculator with 100,000 for 20 years at 12 percent and the listeners
      * that keep field, bars and result in step; this calculator uses only the initial amount,
      * years and rate.
      */
     private void setCalculator3() {
        btn_monthly_sip_calc.setBackground(getResources().getDrawable(R.drawable.rounded_corner_gray_fill));
        btn_future_corpus_calc.setBackground(getResources().getDrawable(R.drawable.rounded_corner_gray_fill));
        btn_lumpsum_investment_calc.setBackground(getResources().getDrawable(R.drawable.round_blue_solid));
        progress_no_of_years = 0;
        progress_rate_of_return = 0;
        sipValue = 0;
        initialLumpsumValue = 0;

        current_initial_progress = 0;
        initial_lumpsum_step_size = 500;

        seekBar_initial_investment_lumpsum.setMax(5000000);
        seekBar_initial_investment_lumpsum.setProgress(100000);
        edt_initial_investment_lumpsum.setText(formater.format(100000));

        seekBar_no_of_years_lumpsum.setProgress(20);
        edt_no_of_years_lumpsum.setText("20");
        seekBar_rate_of_return_lumpsum.setProgress(12);
        edt_rate_of_returns_lumpsum.setText("12");

        initialLumpsumValue = this.seekBar_initial_investment_lumpsum.getProgress();
        noOfYears = this.seekBar_no_of_years_lumpsum.getProgress();
        rateOfReturn = this.seekBar_rate_of_return_lumpsum.getProgress();
        // With the defaults the result is about 1,089,255: 100,000 compounded monthly at 1 percent
        // for 240 months, a factor of about 10.89.
        calcFutureLumpsum(initialLumpsumValue, noOfYears, rateOfReturn);

        long maxNumber = Long.parseLong("9999999999");
        seekBar_initial_investment_lumpsum1.setMax((int) maxNumber);

         // Receives the typed amount, stores it in initialLumpsumValue and recomputes.
         seekBar_initial_investment_lumpsum1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                edt_initial_investment_lumpsum.setText(formater.format(Double.parseDouble(String.valueOf(progress))));
                if (!TextUtils.isEmpty(edt_initial_investment_lumpsum.getText().toString())) {
                    BigInteger b = new BigInteger(String.valueOf(progress));
                    initialLumpsumValue = b.longValue();
                }
                calcFutureLumpsum(initialLumpsumValue, noOfYears, rateOfReturn);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

         // Same digit rules as the other amount fields, applied to the lumpsum.
         edt_initial_investment_lumpsum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!TextUtils.isEmpty(edt_initial_investment_lumpsum.getText().toString())) {
                        String monthlySipValueStr = edt_initial_investment_lumpsum.getText().toString();
                        if (Objects.requireNonNull(s.toString().replace(",", "")).length() <= 10) {
                            progress_initial_lumpsum = new BigDecimal(edt_initial_investment_lumpsum.getText().toString().replace(",", ""));
                            seekBar_initial_investment_lumpsum.setProgress(progress_initial_lumpsum.intValue());
                            if (monthlySipValueStr.replace(",", "").length() < 10) {
                                seekBar_initial_investment_lumpsum1.setProgress(progress_initial_lumpsum.intValue());
                            } else {
                                if (!TextUtils.isEmpty(edt_initial_investment_lumpsum.getText().toString()))
                                    initialLumpsumValue = progress_initial_lumpsum.longValue();
                                calcFutureLumpsum(initialLumpsumValue, noOfYears, rateOfReturn);
                            }
                            edt_initial_investment_lumpsum.setSelection(edt_initial_investment_lumpsum.getText().length());
                        } else {
                            edt_initial_investment_lumpsum.setText(formater.format(progress_initial_lumpsum));
                            edt_initial_investment_lumpsum.setSelection(edt_initial_investment_lumpsum.getText().length());
                            if (!TextUtils.isEmpty(edt_initial_investment_lumpsum.getText().toString()))
                                initialLumpsumValue = progress_initial_lumpsum.longValue();
                            calcFutureLumpsum(initialLumpsumValue, noOfYears, rateOfReturn);
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

         // Years field: same 100 limit and restore rule.
         edt_no_of_years_lumpsum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(edt_no_of_years_lumpsum.getText().toString())) {
                    if (Integer.parseInt(edt_no_of_years_lumpsum.getText().toString()) <= 100) {
                        String strValue = edt_no_of_years_lumpsum.getText().toString();
                        if (!strValue.equals("")) {
                            progress_no_of_years = Integer.parseInt(strValue);
                            if (progress_no_of_years <= 100) {
                                seekBar_no_of_years_lumpsum.setProgress(Integer.parseInt(strValue));
                                edt_no_of_years_lumpsum.setSelection(edt_no_of_years_lumpsum.getText().length());
                            }
                        }
                    } else {
                        edt_no_of_years_lumpsum.setText(NumberFormat.getNumberInstance(Locale.US).format(progress_no_of_years));
                        edt_no_of_years_lumpsum.setSelection(edt_no_of_years_lumpsum.getText().length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

         // Rate field: same 100 limit and restore rule.
         edt_rate_of_returns_lumpsum.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(edt_rate_of_returns_lumpsum.getText().toString())) {
                    if (Integer.parseInt(edt_rate_of_returns_lumpsum.getText().toString()) <= 100) {
                        String strValue = edt_rate_of_returns_lumpsum.getText().toString();
                        if (!strValue.equals("")) {
                            progress_rate_of_return = Integer.parseInt(strValue);
                            if (progress_rate_of_return <= 100) {
                                seekBar_rate_of_return_lumpsum.setProgress(progress_rate_of_return);
                                edt_rate_of_returns_lumpsum.setSelection(edt_rate_of_returns_lumpsum.getText().length());
                            }
                        }
                    } else {
                        edt_rate_of_returns_lumpsum.setText(NumberFormat.getNumberInstance(Locale.US).format(progress_rate_of_return));
                        edt_rate_of_returns_lumpsum.setSelection(edt_rate_of_returns_lumpsum.getText().length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

         // Lumpsum drag, rounded down to multiples of 500 and written to its field.
         seekBar_initial_investment_lumpsum.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (initial_edit == 0) {
                    progress = progress / initial_lumpsum_step_size;
                    progress = progress * initial_lumpsum_step_size;
                    edt_initial_investment_lumpsum.setText(formater.format(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                initial_edit = 0;
                nested_scrollview.setNestedScrollingEnabled(false);
                edt_monthly_sip_value.clearFocus();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                initial_edit = 1;
                nested_scrollview.setNestedScrollingEnabled(true);
            }
        });

        // Years bar: zero counts as 1, then the value is stored and the result recomputed.
        seekBar_no_of_years_lumpsum.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == 0) {
                    progress = progress + 1;
                }
                edt_no_of_years_lumpsum.setText(formater.format(progress));
                noOfYears = progress;
                calcFutureLumpsum(initialLumpsumValue, noOfYears, rateOfReturn);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(true);
            }
        });

        // Rate bar: stores and recomputes; at 0 percent the growth factor is 1, so the result
        // equals the amount invested.
        seekBar_rate_of_return_lumpsum.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                edt_rate_of_returns_lumpsum.setText(formater.format(progress));
                rateOfReturn = progress;
                calcFutureLumpsum(initialLumpsumValue, noOfYears, rateOfReturn);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(false);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                nested_scrollview.setNestedScrollingEnabled(true);
            }
        });
    }

    /**
     * Future value for the SIP calculator. The rate is a yearly percentage: the lumpsum term
     * compounds yearly, while the SIP term uses rate/12 percent a month over years times 12
     * months. The result is rounded and shown with the wealth label; a NaN result, which a zero
     * rate produces, leaves the previous text.
     */
    void calcFutureOfSIP(long sipValue, long initialLumpsum, int noOfYears, double rateOfReturn) {
        // rateOfReturn is a double here, so 12/12/100 gives 0.01 rather than integer zero.
        double r = (rateOfReturn / 12 / 100);

        // lumpsum compounded yearly plus monthly SIP annuity (paid at start of each month)
        double result = initialLumpsum * (Math.pow((1 + (rateOfReturn / 100)), noOfYears)) + sipValue * (1 + r) * (((Math.pow((1 + r), (noOfYears) * 12)) - 1) / r);
        BigDecimal bd = null;
        if (String.valueOf(result).equals("NaN") || String.valueOf(result).equals("")) {

        } else {
            bd = new BigDecimal(String.valueOf(result));
            tv_result.setText(getResources().getString(R.string.wealth_created) + getResources().getString(R.string.rs) + " " + formater.format(Math.round(result)) + " /-");
        }
    }

    /**
     * Monthly-compounded growth of a single amount: 100,000 at 12 percent for 10 years is 100,000
     * times 1.01 to the 120th, about 330,039.
     */
    void calcFutureLumpsum(long initialLumpsum, int noOfYears, double rateOfReturn) {
        double result = initialLumpsum * (Math.pow((1 + ((rateOfReturn / 12) / 100)), (noOfYears * 12)));
        if (String.valueOf(result).equals("NaN") || String.valueOf(result).equals("")) {
        } else if (String.valueOf(sipValue).equals("NaN") || String.valueOf(sipValue).equals("")) {
        } else {
            // Shown rounded to whole units with grouping from formater.
            tv_result_lumpsum.setText(getResources().getString(R.string.wealth_created) + getResources().getString(R.string.rs) + " " + formater.format(Math.round(result)) + " /-");
        }
    }

    /**
     * Required monthly SIP for a target. The remainder after the lumpsum's growth is spread over
     * years times 12 payments, each made at the start of its month, as the (1 + r) factor in the
     * denominator shows. A zero rate yields NaN and leaves the text as it was.
     */
    void calcSIPForCorpus(long amt, long initialLumpsum, int noOfYears, double rateOfReturn) {
        double r = (rateOfReturn / 12 / 100);
        // monthly SIP needed to reach the target after the lumpsum's own growth
        double result = ((amt - initialLumpsum * (Math.pow((1 + (rateOfReturn / 100)), noOfYears))) * r) / ((1 + r) * ((Math.pow((1 + r), (noOfYears * 12))) - 1));
        if (String.valueOf(result).equals("NaN") || String.valueOf(result).equals("")) {
        } else {
            tv_result_future_corpus.setText(getResources().getString(R.string.your_monthly_sip) + getResources().getString(R.string.rs) + " " + formater.format(Math.round(result)) + " /-");
        }
    }

    /**
     * Present value of the target at rate/12 percent a month over years times 12 months, used as
     * the initial investment bar's maximum. When target, years or rate is 0 the cap is a fixed
     * 10,000,000. Example: 10,000,000 over 20 years at 10 percent gives about 1,364,610.
     */
    int getMaxLumpsum(long amt, int noYears, double rateOfReturn) {
        int lumpsum;
        if (amt == 0 || noYears == 0 || rateOfReturn == 0) {
            lumpsum = 10000000;
        } else {
            double res = amt / (Math.pow((1 + ((rateOfReturn / 12) / 100)), (noYears * 12)));
            // Casting drops the fraction, so 1,364,610.4 becomes 1,364,610.
            lumpsum = (int) res;
        }
        return lumpsum;
    }

    /**
     * Closes the screen.
     */
    @OnClick(R.id.layout_back)
    public void onBack() {
        finish();
    }

    /**
     * Remembers the tapped goal's survey id, which later goes to QuestionaireSchemesActivity, and
     * fetches that survey's scheme list.
     */
    @Override
    public void onItemClick(View view, int position, PreviousSavedGoalModel.DataObject item) {
        surveyId = item.getSurveyid();
        getSubmitAllAnswersApi(surveyId);
    }

    /**
     * Posts client code and survey id when online; offline taps do nothing. If filling the request
     * throws, the request is still sent with whatever was put. The response is handled as
     * PREVIOUS_SAVED_GOAL_SUBMIT.
     */
    private void getSubmitAllAnswersApi(int surveyid) {
        if (Common.isNetworkAvailable(this)) {
            JSONObject request = new JSONObject();
            try {
                request.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                request.put("Surveyid", surveyid);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            apiType = ApiType.PREVIOUS_SAVED_GOAL_SUBMIT;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/GetSurveySchemeList", request.toString());
        }
    }

    /**
     * Requests SIP and scheme details for every scheme in the saved survey, as a comma-joined code
     * list with the same user block as the quick-order request. apiType is set first so the answer
     * reaches the FREQUENCY_DATE branch.
     */
    private void bindingDataAndApiCall(QuestionaireSubmitDataResponseList questionaireSubmitDataResponseList) {
        apiType = ApiType.FREQUENCY_DATE;
        BuyMoreMultipleSchemeRequest buyMoreMultipleSchemeRequest = new BuyMoreMultipleSchemeRequest();
        buyMoreMultipleSchemeRequest.setClientCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
        buyMoreMultipleSchemeRequest.setSchemeCode(combinedString(questionaireSubmitDataResponseList.getSurveyCategoryObjectResponse().getSurveyCategoryList()));

        UserRequest userRequest = new UserRequest();
        userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
        userRequest.setIPAddress("");
        userRequest.setLoggedInRoleId(LoginRole);
        userRequest.setAppOrWeb("App");
        userRequest.setSource(Utility.getFlavor());
        userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));

        buyMoreMultipleSchemeRequest.setUserRequest(userRequest);

        GsonBuilder c = new GsonBuilder();
        String requestString = c.excludeFieldsWithoutExposeAnnotation().create().toJson(buyMoreMultipleSchemeRequest);
        Utils.showLog("BuyNewInvestmentdashboardNew", "API_CALl -> " + "https://api.fundportal.example/api/BuyMoreForMultipleSchemes_V1" + ",    PARAMA-> " + requestString);
        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/BuyMoreForMultipleSchemes_V1", requestString);
    }

    /**
     * Joins the schemes' codes with commas in list order: codes A, B and C give A,B,C, one scheme
     * gives its code alone and an empty list gives an empty string.
     */
    public String combinedString(List<SchemeCategory.SchemeLists> schemesData) {
        String combinedSchemeCode = "";
        for (int i = 0; i < schemesData.size(); i++) {
            if (i == 0) {
                combinedSchemeCode = schemesData.get(i).getSchemesDetail().getSchemeCode();
            } else {
                combinedSchemeCode = combinedSchemeCode + "," + schemesData.get(i).getSchemesDetail().getSchemeCode();
            }
        }
        return combinedSchemeCode;
    }

    /**
     * Asks the server for a referral link for this screen; the GENERATE_LINK branch then opens the
     * share chooser with it. UID is sent only when the stored value is non-empty; type id 1, the
     * action name and the stored referral code are always sent.
     */
    @OnClick(R.id.share_btn)
    public void share() {
        contentBasedLinkrequest = new ContentBasedLinkrequest();
        if (!SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", getApplicationContext()).equalsIgnoreCase(null) && !SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", getApplicationContext()).equalsIgnoreCase("")) {
            contentBasedLinkrequest.setUid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", getApplicationContext()));
        }
        contentBasedLinkrequest.setContentBasedReferralTypeId("1");
        contentBasedLinkrequest.setActionName("ClientsBuyInvestment");
        contentBasedLinkrequest.setReferralCode(SharedPrefrenceDataMethods.getReferralCode("Referral Code", getApplicationContext()));

        Gson p = new Gson();
        String r1 = p.toJson(contentBasedLinkrequest);
        apiType = ApiType.GENERATE_LINK;
        shareClick = 1;
        executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundportal.example/api/GenerateContentBasedLink", r1);
    }

    /**
     * Logs a call-back request. Roles 4, 3 and 2 send the sub-broker id as creator and the
     * profile's client code, or an empty code when no client record exists; role 5 uses the stored
     * client code for both; other roles send both empty. The response's Result is shown by the
     * SAVE_LOG branch.
     */
    @OnClick(R.id.button_call_back)
    public void onCall() {

        Gson psr = new Gson();
        CallBackRequestBean callLog = new CallBackRequestBean();
        PackageManager pm = getPackageManager();
        apiType = ApiType.SAVE_LOG;
        String subBrokerID = "";

        String clientCode = "";
        if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
            subBrokerID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            clientCode = EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && !TextUtils.isEmpty(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE()) ? EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() : "";
        } else if (LoginRole == 5) {
            subBrokerID = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
        }
        try {
            // ModeId, CallTypeId, SubTypeId, LogTypeId, AssignedToRole and Status are fixed
            // strings; only Code, CreatedBy and ModifiedBy depend on the role.
            JSONObject finalRequest = new JSONObject();
            finalRequest.put("FileUpload", "");
            finalRequest.put("Type", "Client");
            finalRequest.put("Code", clientCode);
            finalRequest.put("ModeId", "5");
            finalRequest.put("CallTypeId", "1");
            finalRequest.put("SubTypeId", "1");
            finalRequest.put("LogTypeId", "1");
            finalRequest.put("AssignedToRole", "3");
            finalRequest.put("Status", "1");
            finalRequest.put("Description", "Call back request");
            finalRequest.put("CreatedBy", subBrokerID);
            finalRequest.put("ModifiedBy", subBrokerID);
            executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundportal.example/api/SaveCallLog_V2", finalRequest.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One value per request this screen sends; onSuccessResponse has a branch for each of the ten.
     */
    private enum ApiType {
        GENERATE_LINK,
        INVESTMENT_PLAN,
        INVESTMENT_PLAN_ACTION,
        SAVE_LOG,
        SURVEY_LIST,
        PREVIOUS_SAVED_GOAL_SUBMIT,
        KYC_HELP_CONTENT,
        FREQUENCY_DATE,
        QUICK_ORDER_SEARCH,
        BUY_QUICK_ORDER_SEARCH
    }
}
