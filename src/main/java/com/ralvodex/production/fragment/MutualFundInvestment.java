/*
 * Shows one client's mutual fund holdings and starts the trade and service requests made on them.
 * getInvestment sends an encrypted summary request. A worker thread splits its reply into holdings
 * with units and zero-unit holdings. Then setSummaryData fills the header totals and
 * setSummaryList builds the row adapter, which calls back through the listener interfaces for buy
 * more, sell, switch, STP, SWP, instant redemption, SIP/STP/SWP cancellation, SIP pause,
 * statements, forms and goal linking. Replies come by two paths: onResponse is keyed by the
 * integer id given to ApiClient, and onSuccessResponse has no id and is routed by the sellTrans
 * and buymoreforMultipleScheme flags and then by apiType, so the flags set last before a request
 * decide how its reply is read. The row acted on is kept in investments, and SchemeListManager's
 * shared selected-scheme list is cleared before a trade request and refilled from its reply before
 * a trade screen opens.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.ABCActivitySearch;
import com.ralvodex.production.activity.BuyInvestmentsActivity;
import com.ralvodex.production.activity.BuyNewInvestmentDashboardNew;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.InvestmentCategoryWise;
import com.ralvodex.production.activity.SellInvestmentActivity;
import com.ralvodex.production.activity.SwitchInvestment;
import com.ralvodex.production.activity.TransactionHistory;
import com.ralvodex.production.adapter.MutualFundInvestmentAdapter;
import com.ralvodex.production.adapter.QuickOrderAmcMasterAdapter;
import com.ralvodex.production.adapter.QuickOrderSearchAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.LinkToGoalListener;
import com.ralvodex.production.interfaces.PauseSIPListener;
import com.ralvodex.production.interfaces.TransactionHistoryListener;
import com.ralvodex.production.model.BuyMoreInvestment;
import com.ralvodex.production.model.BuyMoreMultipleSchemeRequest;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.FactSheet;
import com.ralvodex.production.model.FactSheetModel;
import com.ralvodex.production.model.FetchRefreshCustomModel;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GoalIdListModel;
import com.ralvodex.production.model.IRDetailResponseBean.IRDetailResponse;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummary;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummeryRequest;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummeryResponse;
import com.ralvodex.production.model.QuickOrderSearchRequest;
import com.ralvodex.production.model.QuickSearchSchemeRequest;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipDetail;
import com.ralvodex.production.model.SipSchemeDetailsList;
import com.ralvodex.production.model.TransactionHistoryListManager;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.buyMoreInvestment.BuyMoreInvestmentResponse;
import com.ralvodex.production.model.goal_based_tracking.GoalListModel;
import com.ralvodex.production.model.quickOrderMaster.AMCMaster;
import com.ralvodex.production.model.quickOrderMaster.QuickOrderMasterResponse;
import com.ralvodex.production.model.quickOrderMaster.QuickOrderTransactionType;
import com.ralvodex.production.model.quickSearch.QuickOrderSearchResponse;
import com.ralvodex.production.model.quickSearch.QuickSearchSchemeResponse;
import com.ralvodex.production.model.quickSearch.SeachSchemesList;
import com.ralvodex.production.model.sip_detail.SipDetails_Model;
import com.ralvodex.production.model.transactionHistory.TransactionHistoryResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.PopupUtils;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.UtilsJson;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.expandableLayout.ExpandableLayout;
import com.ralvodex.production.util.retrofitClient.ApiClient;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialogWithoutTitleText;
import com.rey.material.widget.Spinner;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements ApiCallback for the id-keyed replies and passes itself to the adapter as every row
 * listener, so all row actions and all replies meet in this one object and share its fields.
 */
public class MutualFundInvestment extends BaseFragment implements ApiCallback, TransactionHistoryListener,
        MutualFundInvestmentAdapter.SIPDetail_ItemAdapterListener, PauseSIPListener, LinkToGoalListener {
    public static final String TAG = MutualFundInvestment.class.getSimpleName();
    /**
     * Role read from shared preferences in onCreateView. afterConfirmYes sends it as
     * LoggedInRoleId and requestPauseSIPN uses it to choose between sub-broker and client codes.
     */
    private int LoginRole;
    /**
     * Filled by the reply to request 10039 with a placeholder added at index 0, so a spinner
     * position is also an index into this list.
     */
    public ArrayList<AMCMaster> aMCMaster;
    /**
     * AMC code picked in the other-folio dialog spinner, forced to "All" for spinner position 0.
     * The text watcher uses it to choose between local filtering and a server search.
     */
    private String amcCodeText;
    /**
     * Set just before each encrypted request and read by onSuccessResponse to pick the parser, so
     * a second request sent before the first reply arrives changes how that first reply is read.
     */
    private ApiType apiType;
    /**
     * Switches the adapter between investmentList and investmentZeroList without a new request.
     */
    @BindView(R.id.chk_zerofolio)
    SwitchCompat chk_zerofolio;
    /**
     * Source of the client code sent in almost every request. It is reloaded from
     * EditProfileManager in onResume and in setMutualFundInvestmentData, and the PAN status flags
     * on it decide whether buy actions ask for confirmation first.
     */
    ClientCreationBean clientCreationBean;
    /**
     * The other-folio dialog built by redemOtherFolio; its cancel button dismisses it.
     */
    Dialog dialog;
    private LinearLayout drop_downs_layout;
    /**
     * Rebuilt as an empty list on each reply to request 10023 and replaced by the form list when
     * the status is 200.
     */
    ArrayList<FactSheetModel> factSheetModelArrayList;
    private ListView filter_list;
    private RelativeLayout filter_list_layout;
    /**
     * Holdings whose units are neither null nor zero. It stays null until the first successful
     * summary reply, and setMutualFundInvestmentData uses that null to decide whether to fetch.
     */
    ArrayList<InvestmentSummarylist> investmentList;
    /**
     * Holdings with null or zero units, shown when the zero-folio switch is on.
     */
    ArrayList<InvestmentSummarylist> investmentZeroList;
    /**
     * Row most recently acted on. Trade replies put it into intents and compare its RTA scheme
     * code with the scheme in the reply, so it has to be set before the request goes out.
     */
    private InvestmentSummarylist investments;
    @BindView(R.id.layout_investment)
    LinearLayout layout_investment;
    @BindView(R.id.layout_total_view_transaction)
    LinearLayout layout_total_view_transaction;
    @BindView(R.id.layout_view_other_folio)
    LinearLayout layout_view_other_folio;
    @BindView(R.id.llDownloadReport)
    LinearLayout llDownloadReport;
    @BindView(R.id.llExpandable)
    ExpandableLayout llExpandable;
    @BindView(R.id.llInvestmentList)
    LinearLayout llInvestmentList;
    @BindView(R.id.llNoInvestmentFound)
    LinearLayout llNoInvestmentFound;
    private LinearLayout ll_container_commission;
    @BindView(R.id.ll_investment_summary)
    LinearLayout ll_investment_summary;
    ImageView mIvDownload;
    ImageView mIvShare;
    @BindView(R.id.mLlDownloadCapitalGainReport)
    LinearLayout mLlDownloadCapitalGainReport;
    MutualFundInvestmentAdapter mutualFundInvestmentAdapter;
    private TextView noTextView;
    private QuickOrderSearchAdapter orderSchemeListFilterAdapter;
    /**
     * Row index saved by instantRedemption. The instant-redemption reply reads summeryResponse's
     * full list at this index.
     */
    private int position;
    private ProgressDialog progressDialog;
    private QuickOrderAmcMasterAdapter quickOrderAmcMasterAdapter;
    /**
     * Transaction types from the reply to request 10039. sellOrSwitchMethod proceeds only when
     * this list has entries.
     */
    private List<QuickOrderTransactionType> quickOrderTransactionType;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private RelativeLayout rl_root_dialog_commission;
    /**
     * Scheme picked from the search results in the other-folio dialog; sellOrSwitchMethod needs it
     * to be non-null.
     */
    private SeachSchemesList schemeList;
    /**
     * Latest scheme search reply (request 10040); its list backs orderSchemeListFilterAdapter.
     */
    QuickOrderSearchResponse schemeResponse;
    private String schemeText;
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    private Spinner spinner_amc_type;
    /**
     * Latest summary reply. The worker thread splits its list, and the instant-redemption reply
     * reads the row at position from it.
     */
    InvestmentSummeryResponse summeryResponse;
    @BindView(R.id.transact_non)
    CustomRobotoRegularTextView transact_non;
    private String transactionTypeName;
    @BindView(R.id.tvBuy)
    CustomRobotoRegularTextView tvBuy;
    @BindView(R.id.tvNote)
    CustomRobotoRegularTextView tvNote;
    private TextView tv_close_dialog_commission;
    private TextView tv_commission_header;
    @BindView(R.id.tv_current_totalval)
    CustomRobotoRegularTextView tv_current_totalval;
    @BindView(R.id.tv_investment_header_absolute)
    CustomRobotoRegularTextView tv_investment_header_absolute;
    @BindView(R.id.tv_investment_header_currentValue)
    CustomRobotoRegularTextView tv_investment_header_currentValue;
    @BindView(R.id.tv_investment_header_dividendPaid)
    CustomRobotoRegularTextView tv_investment_header_dividendPaid;
    @BindView(R.id.tv_investment_header_realizedGain)
    CustomRobotoRegularTextView tv_investment_header_realizedGain;
    @BindView(R.id.tv_investment_header_totalInvestment)
    CustomRobotoRegularTextView tv_investment_header_totalInvestment;
    @BindView(R.id.tv_investment_header_totalProfit)
    CustomRobotoRegularTextView tv_investment_header_totalProfit;
    @BindView(R.id.tv_investment_header_unrealizedGain)
    CustomRobotoRegularTextView tv_investment_header_unrealizedGain;
    @BindView(R.id.tv_investment_header_xirr)
    CustomRobotoRegularTextView tv_investment_header_xirr;
    private CustomRobotoRegularEditText txt_folio;
    EditText txt_search;
    private WebView wv_commission1;
    private Dialog dialog_viewPayout = null;
    private boolean isInstantRedemption = false;
    private String maxAmount = "";
    /**
     * Groups digits in the Indian style, with at most three fraction digits by default. For
     * example 1234567.891 prints as 12,34,567.891.
     */
    Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * Shared by buyNow and the download-report click, so a click on either one blocks both for
     * five seconds.
     */
    private long mLastClickTime = 0;// used to prevent multiple clicks
    /**
     * Two decimals with the default locale's symbols, used for return percentages. For example 4.5
     * prints as 4.50.
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Four decimals with US symbols, so the text always uses '.' and can be passed to the
     * BigDecimal string constructor. For example 1500.5 becomes "1500.5000".
     */
    DecimalFormat dfPercent = new DecimalFormat("#0.0000", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Makes the three-character server search run once. It is reset only when the search box is
     * emptied, so typing three new characters after clearing searches again.
     */
    private boolean isApiCalled = false;
    /**
     * Plan option label sent by getQuickScheme. The value "None: Plan" is sent as an empty string.
     */
    private String schemeOptionsText = "";
    /**
     * Created with the looper of the thread that builds the fragment. setSummaryData posts its
     * view updates through it.
     */
    Handler handler = new Handler();
    int sellTrans = 0;
    int buymoreforMultipleScheme = 0;
    /**
     * Scheme id and folio saved by linktoGoal and passed to the goal popups when the goal replies
     * arrive.
     */
    private String goal_SchemeId ="", goal_FolioNo="";
    /**
     * Tells successDialog which list linkToGoalPos indexes into.
     */
    private boolean isZero_folio = false;
    /**
     * Row index and goal id of the most recent goal link. successDialog uses the index to replace
     * and refresh that row.
     */
    private int linkToGoalPos = 0, linkToGoalId = 0;

    /**
     * Starts an STP by searching schemes of the row's AMC: the AMC code is sent as the search text
     * with transaction type "STP". The reply, id GET_STP_TRANSACTION, opens the scheme search
     * screen with that result and the row saved here.
     */
    private void STPMethod(InvestmentSummarylist pos) {
        if (Common.isNetworkAvailable(mActivity)) {
            // Saved before the request because the reply handler puts this row into the intent it
            // starts.
            investments = pos;
            QuickSearchSchemeRequest quickSearchSchemeRequest = new QuickSearchSchemeRequest();
            quickSearchSchemeRequest.setClientCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            quickSearchSchemeRequest.setTransactionTypeName("STP");
            quickSearchSchemeRequest.setSearchText(pos.getaMCCode());
            // Only fields marked with Gson's @Expose annotation are written to the request body.
            String jsonElement = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(quickSearchSchemeRequest);
            Utils.showLog("MutualFundInvestmentFragment ", "getApi_GETQUICKSCHEME->" + "https://api.fundportal.example/api/QuickSearch" + ",      data-> " + jsonElement);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonElement);
            // The progress dialog is hidden by the reply branch, or by onError or onFailure.
            showProgressDialog();
            new ApiClient().apiRequest(ApiClient.getClient().getQuickSearchScheme(body), this, Constants.GET_STP_TRANSACTION, mActivity);
        } else
            Utility.showDialogValidation(mActivity, "check your connection");
    }

    /**
     * Starts an SWP by fetching scheme details for the row's RTA scheme code through ApiClient.
     * The GET_SWP_TRANSACTION reply builds a Scheme, adds it to the shared list and opens the sell
     * screen in SWP mode.
     */
    private void SWPMethod(InvestmentSummarylist pos) {
        if (Common.isNetworkAvailable(mActivity)) {
            // Cleared first because the reply handler appends one scheme and then reads it back at
            // index 0.
            SchemeListManager.getSelectedSchemeList().clear();
            BuyMoreInvestment buyMoreInvestment = new BuyMoreInvestment();
            buyMoreInvestment.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            buyMoreInvestment.setSchemeCode(pos.getRTASchemeCode());
            String jsonElement = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(buyMoreInvestment);
            investments = pos;
            Utils.showLog("MutualFundInvestmentFragment ", "getApi_POSTBUYMORE->" + "https://api.fundportal.example/api/getBuyMoreSchemeDetails" + ",      data-> " + jsonElement);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonElement);
            showProgressDialog();
            new ApiClient().apiRequest(ApiClient.getClient().getBuyMoreSchemeDetails(body), this, Constants.GET_SWP_TRANSACTION, mActivity);
        } else
            Utility.showDialogValidation(mActivity, "check your connection");
    }

    /**
     * Starts a sale by fetching scheme details through the encrypted JSON path. The flags set here
     * send the reply to the sell branch of onSuccessResponse, which opens the sell screen with
     * request code 3. Without a network only a validation dialog is shown.
     */
    private void SellMethod(InvestmentSummarylist pos) {
        if (Common.isNetworkAvailable(mActivity)) {
            // Cleared so a pending multiple-scheme buy flag cannot take this reply.
            buymoreforMultipleScheme = 0;
            sellTrans = 1;
            // Emptied so the scheme appended from the reply is at index 0, where the reply handler
            // looks for it.
            SchemeListManager.getSelectedSchemeList().clear();
            BuyMoreInvestment buyMoreInvestment = new BuyMoreInvestment();
            buyMoreInvestment.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            buyMoreInvestment.setSchemeCode(pos.getRTASchemeCode());
            String jsonElement = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(buyMoreInvestment);
            // Set before the request so the reply handler can compare this row's scheme code and
            // put the row in the intent.
            investments = pos;
            buyMoreApi(jsonElement);
        } else
            Utility.showDialogValidation(mActivity, "check your connection");
    }

    /**
     * Opens the switch screen straight away with the row; no request is made. bypass is true when
     * called from the other-folio dialog and false from a listed row. Any exception is only
     * printed.
     */
    private void SwitchMethod(InvestmentSummarylist pos, boolean bypass) {
        try {
            // The shared list is emptied so the switch screen starts with no scheme left from an
            // earlier trade.
            if (SchemeListManager.getSelectedSchemeList() != null)
                if (SchemeListManager.getSelectedSchemeList().size() > 0)
                    SchemeListManager.getSelectedSchemeList().clear();
            Intent intent = new Intent(getActivity(), SwitchInvestment.class);
            intent.putExtra("isLiquid", false);
            intent.putExtra("data", pos);
            intent.putExtra("byPass", bypass);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the buy-more request for one holding through the encrypted path. Setting
     * buymoreforMultipleScheme to 1 sends the reply to the branch that saves the SIP data and
     * opens the purchase screens. Without a network nothing is sent and no message is shown.
     */
    private void afterConfirmYes(InvestmentSummarylist pos) {
        if (Common.isNetworkAvailable(mActivity)) {
            SchemeListManager.getSelectedSchemeList().clear();
            buymoreforMultipleScheme = 1;
            BuyMoreMultipleSchemeRequest buyMoreMultipleSchemeRequest = new BuyMoreMultipleSchemeRequest();
            buyMoreMultipleSchemeRequest.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            buyMoreMultipleSchemeRequest.setSchemeCode(pos.getRTASchemeCode());
            UserRequest userRequest = new UserRequest();
            // The user request block carries the stored UID, the role read in onCreateView, the
            // build flavor and device details, and an empty IP address.
            userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
            userRequest.setIPAddress("");
            userRequest.setLoggedInRoleId(LoginRole);
            userRequest.setAppOrWeb("App");
            userRequest.setSource(Utility.getFlavor());
            userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
            buyMoreMultipleSchemeRequest.setUserRequest(userRequest);
            String jsonElement = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(buyMoreMultipleSchemeRequest);
            Utils.showLog("MutualFundInvest", "btn_Click->" + " URL: " + "https://api.fundportal.example/api/BuyMoreForMultipleSchemes_V1" + ",   Data-> " + jsonElement);
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/BuyMoreForMultipleSchemes_V1", jsonElement);
        }
    }

    /**
     * Opens the new-investment dashboard after clearing the locally stored SIP/one-time data and
     * the shared selected-scheme list, so the dashboard starts with no scheme selected. Nothing
     * happens when tvBuy is null.
     */
    private void afterConfirmYesMutual(CustomRobotoRegularTextView tvBuy) {
        if (tvBuy != null) {
            Intent intent = new Intent(mActivity, BuyNewInvestmentDashboardNew.class);
            DatabaseManager.getInstance(mActivity).clearSipOneTimeData();
            SchemeListManager.getSelectedSchemeList().clear();
            mActivity.startActivity(intent);
        }
    }

    /**
     * Sends the scheme-detail request without encryption through the base class. The reply arrives
     * in onSuccessResponse, where the sellTrans flag set by SellMethod picks the sell branch.
     */
    private void buyMoreApi(String jsonElement) {
        Utils.showLog("MutualFundInvestmentFragment ", "getApi_POSTBUYMORE->" + "https://api.fundportal.example/api/getBuyMoreSchemeDetails" + ",      data-> " + jsonElement);
        executeJsonObjectRequest(Request.Method.POST, "https://api.fundportal.example/api/getBuyMoreSchemeDetails", jsonElement);
    }

    /**
     * Warning dialog with Yes and No. Only Yes dismisses and goes on to afterConfirmYes for the
     * row; No just dismisses.
     */
    private void dialogConfirm(Context context, InvestmentSummarylist pos, String title, String message) {
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setCancelClickListener(sDialog -> {
                    Utils.showLog("BaseActivity", "dialogConfirm->" + " No");
                    sDialog.dismiss();
                })
                .setConfirmClickListener(sDialog -> {
                    Utils.showLog("BaseActivity", "dialogConfirm->" + " Yes");
                    sDialog.dismiss();
                    afterConfirmYes(pos);
                })
                .show();
    }

    /**
     * Same Yes and No dialog as dialogConfirm, but Yes opens the new-investment dashboard through
     * afterConfirmYesMutual.
     */
    private void dialogConfirmBuyMutual(Context context, String title, String message, CustomRobotoRegularTextView tvBuy) {
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setCancelClickListener(sDialog -> {
                    Utils.showLog("BaseActivity", "dialogConfirm->" + " No");
                    sDialog.dismiss();
                })
                .setConfirmClickListener(sDialog -> {
                    Utils.showLog("BaseActivity", "dialogConfirm->" + " Yes");
                    sDialog.dismiss();
                    afterConfirmYesMutual(tvBuy);
                })
                .show();
    }

    /**
     * Error dialog with one Ok button, used when a goal link or a new goal save reply has a status
     * other than 200.
     */
    private void failureDialog(String desc) {
        new SweetAlertDialog(mActivity, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(mActivity.getResources().getString(R.string.FAILED))
                .setContentText(desc)
                .setConfirmText("Ok")
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Returns a new fragment each time, with no arguments bundle; all data is loaded later from
     * shared managers and requests.
     */
    public static MutualFundInvestment getInstance() {
        return new MutualFundInvestment();
    }

    /**
     * Builds the summary request as nested JSON: device details inside UserRequest inside the main
     * object, plus the client code and empty PAN, folio, scheme and goal fields. apiType is set
     * just before sending so onSuccessResponse parses the reply as a summary. If the bean, its MFD
     * master or the client code is null, nothing is sent.
     */
    private void getInvestment() {
        try {
            if (clientCreationBean != null && clientCreationBean.getClientMasterMFD() != null && clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {
                DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
                JSONObject deviceInfoReq = new JSONObject();
                deviceInfoReq.put("device_id", deviceInfo.getDeviceId());
                deviceInfoReq.put("device_token", deviceInfo.getDeviceToken());
                deviceInfoReq.put("device_type", deviceInfo.getDeviceType());
                deviceInfoReq.put("device_model", deviceInfo.getDeviceModel());
                deviceInfoReq.put("device_name", deviceInfo.getDeviceName());
                deviceInfoReq.put("device_os_version", deviceInfo.getDeviceOsVersion());
                deviceInfoReq.put("app_version", deviceInfo.getAppVersion());
                deviceInfoReq.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());

                JSONObject userRequest = new JSONObject();
                // The UID is read through the application context, while the role and IP use the
                // host activity.
                userRequest.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", FacebookSdk.getApplicationContext()));
                userRequest.put("LoggedInRoleId", SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
                userRequest.put("IPAddress", Utility.networkDetect(mActivity));
                userRequest.put("Source", Utility.getFlavor());
                userRequest.put("AppOrWeb", "App");
                userRequest.put("deviceInfo", deviceInfoReq);

                JSONObject jObject = new JSONObject();
                jObject.put("ClientCode", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
                jObject.put("PAN", "");
                jObject.put("FolioNo", "");
                jObject.put("RTASchemeCode", "");
                jObject.put("GoalID", "");
                jObject.put("UserRequest", userRequest);
                Utils.showLog("MutualFundInvestment", " Mutual_fund_Request -> " + jObject);
                // Must be set before the request; the reply carries no id of its own.
                apiType = ApiType.GETMUTUALFUNDINVESTMENT;
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/getInvestmentSummaryV5", jObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only the exception path hides the dialog here; a successful send leaves that to the
            // reply handling.
            hideProgressDialog();
        }
    }

    /**
     * Loads the quick-order master data with id 10039. The reply fills aMCMaster with a
     * placeholder at index 0 and transaction types, then rebinds the AMC spinner.
     */
    private void getMasterDataQuickOrder() {
        showProgressDialog();
        new ApiClient().apiRequest(ApiClient.getClient().getMasterData(), this, 10039, mActivity);
    }

    /**
     * Sends a scheme search with id 10040 after mapping UI labels to API values: "All Category"
     * and "All Fund" become "All", and "None: Plan" becomes an empty string. For example
     * ("One-Time Purchase", "All Category", "All", "None: Plan", "abc") sends SchemeType "All",
     * AMCCode "All", SchemeOptions "" and SearchText "abc". No progress dialog is shown here, but
     * the reply branch calls hideProgressDialog anyway.
     */
    private void getQuickScheme(String transactionType, String layoutScheme, String amcCode, String schemeOptions, String searchText) {
        QuickOrderSearchRequest quickOrderSearchRequest = new QuickOrderSearchRequest();
        quickOrderSearchRequest.setTransactionType(transactionType);
        quickOrderSearchRequest.setSchemeType(layoutScheme.equalsIgnoreCase("All Category") ? "All" : layoutScheme);
        quickOrderSearchRequest.setAMCCode(amcCode.equalsIgnoreCase("All Fund") ? "All" : amcCode);
        quickOrderSearchRequest.setSchemeOptions(schemeOptions.equalsIgnoreCase("None: Plan") ? "" : schemeOptions);
        quickOrderSearchRequest.setSearchText(searchText);
        String jsonElement = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(quickOrderSearchRequest);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonElement);
        new ApiClient().apiRequest(ApiClient.getClient().GetQuickOrderScheme(body), this, 10040, mActivity);
    }

    /**
     * Binds the views, creates the progress dialog and wires the zero-folio switch and the
     * scroll-driven expansion. It runs from onCreateView before any data arrives, so the list
     * listeners must allow for the adapter being null.
     */
    private void init(View view) {
        ButterKnife.bind(this, view);
        progressDialog = new ProgressDialog(mActivity);

        // Role 4 hides the entry to the other-folio dialog; every other role shows it.
        if ((SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 4)) {
            if (layout_view_other_folio != null) {
                layout_view_other_folio.setVisibility(View.GONE);
            }
        } else {
            if (layout_view_other_folio != null) {
                layout_view_other_folio.setVisibility(View.VISIBLE);
            }
        }
        if (layout_view_other_folio != null) {
            layout_view_other_folio.setOnClickListener(view12 -> redemOtherFolio());
        }

        if (chk_zerofolio != null) {
            chk_zerofolio.animate();
            chk_zerofolio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isZeroFolio) {
                    // The adapter exists only after setSummaryList, which runs after both lists
                    // are built, so inside this check neither list is null.
                    if (mutualFundInvestmentAdapter != null) {
                        // The empty-state view follows the size of the list being shown. For
                        // example, turning the switch on with no zero-unit holdings shows
                        // llNoInvestmentFound over an empty adapter.
                        if (isZeroFolio) {
                            if (investmentZeroList.size() > 0) {
                                if (llNoInvestmentFound != null) {
                                    llNoInvestmentFound.setVisibility(View.GONE);
                                }
                            } else {
                                if (llNoInvestmentFound != null) {
                                    llNoInvestmentFound.setVisibility(View.VISIBLE);
                                }
                            }
                            mutualFundInvestmentAdapter.refresh(true, investmentZeroList);
                        } else {
                            if (investmentList.size() > 0) {
                                if (llNoInvestmentFound != null) {
                                    llNoInvestmentFound.setVisibility(View.GONE);
                                }
                            } else {
                                if (llNoInvestmentFound != null) {
                                    llNoInvestmentFound.setVisibility(View.VISIBLE);
                                }
                            }
                            mutualFundInvestmentAdapter.refresh(false, investmentList);
                        }
                    }
                }
            });
        }
        llExpandable.setOnExpansionUpdateListener(new ExpandableLayout.OnExpansionUpdateListener() {
            @Override
            public void onExpansionUpdate(float expansionFraction, int state) {

            }
        });

        // Expands llExpandable when the content's bottom is within the visible area and collapses
        // it otherwise. Example: child bottom 2000, view height 800, scrollY 1200 gives 2000 <=
        // 2000, so it expands with animation; at scrollY 1100, 2000 > 1900, so it collapses.
        scroll_view.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scroll_view != null) {
                    if (scroll_view.getChildAt(0).getBottom()
                            <= (scroll_view.getHeight() + scroll_view.getScrollY())) {
                        //scroll view is at bottom
                        llExpandable.setExpanded(true, true);
                    } else {
                        // Collapsing uses the one-argument call, which takes the layout's default
                        // animation setting.
                        llExpandable.setExpanded(false);
                    }
                }
            }
        });
    }

    // Opens the report dialog and, for the holding report, requests the PDF
    private void initViewFiles_Dialog1(InvestmentSummary investmentSummary, String strTitle) {
        dialog_viewPayout = new Dialog(mActivity);
        dialog_viewPayout.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_viewPayout.setContentView(R.layout.dialog_subbroker_commission);
        // Not cancelable, so the close text with its exit animation is the way out.
        dialog_viewPayout.setCancelable(false);
        Objects.requireNonNull(dialog_viewPayout.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        rl_root_dialog_commission = (RelativeLayout) dialog_viewPayout.findViewById(R.id.rl_root_dialog_commission);
        ll_container_commission = (LinearLayout) dialog_viewPayout.findViewById(R.id.ll_container_commission);
        tv_close_dialog_commission = (TextView) dialog_viewPayout.findViewById(R.id.tv_close_dialog_commission);
        tv_commission_header = (TextView) dialog_viewPayout.findViewById(R.id.tv_commission_header);
        wv_commission1 = (WebView) dialog_viewPayout.findViewById(R.id.wv_commission);

        tv_commission_header.setText(strTitle);
        rl_root_dialog_commission.setVisibility(View.VISIBLE);
        LinearLayout llButtons = dialog_viewPayout.findViewById(R.id.llButtons);
        llButtons.setVisibility(View.VISIBLE);
        mIvDownload = dialog_viewPayout.findViewById(R.id.ivDownload);
        mIvShare = dialog_viewPayout.findViewById(R.id.ivShare);
        // The tag is set by responseDownloadPDF once the report loads. Before that getTag() is
        // null, and the exception is caught and printed.
        mIvDownload.setOnClickListener(view -> {
            try {
                String url = mIvDownload.getTag().toString();
                // For a tag ending in "...?url=X/reports/1/a.pdf", fileName is "a.pdf" and PdfUrl
                // is everything after the first "url=", which is the direct report address.
                String fileName = url.substring(url.lastIndexOf('/') + 1);
                String PdfUrl = url.substring(url.indexOf("url=") + 4);
                CommonKeyUtility.downloadPdf(mActivity, PdfUrl, fileName, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mIvShare.setOnClickListener(view -> {
            try {
                // Backslashes become forward slashes before the split, so a name that holds
                // backslash separators is still cut after the last separator.
                String url = mIvShare.getTag().toString().replace("\\", "/");
                String fileName = url.substring(url.lastIndexOf('/') + 1);
                String PdfUrl = url.substring(url.indexOf("url=") + 4);
                new Utils.DownloadingTask(mActivity, PdfUrl, fileName).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // The full-screen size is set after show, once the window exists.
        dialog_viewPayout.show(); // Showing the dialog here
        dialog_viewPayout.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT); // Width Height of Dialog
        // Plays the exit animation on the content and disables every child of the root while it
        // runs, so no tap lands during the animation; the dialog is dismissed when it ends.
        tv_close_dialog_commission.setOnClickListener(v -> {
            Animation anim_out = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
            anim_out.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                    Utils.showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                    dialog_viewPayout.dismiss(); // Dismiss Dialog
                }
            });
            ll_container_commission.startAnimation(anim_out);
        });

        // Only this title requests the PDF. The reply, id 10016, goes to responseDownloadPDF,
        // which builds the report path under folder "1", the same value sent as ReportId.
        if (strTitle.equalsIgnoreCase("Client Holding Report")) {
            try {
                JSONObject RequestObj = new JSONObject();
                JSONArray array = new JSONArray();
                // The report is asked for one client, the summary's user id, with no date range
                // and no consolidation.
                array.put(investmentSummary.getUserId());
                RequestObj.put("ReportId", "1");
                RequestObj.put("SelectedClientIds", array);
                RequestObj.put("FinancialYear", "");
                RequestObj.put("FromDate", "");
                RequestObj.put("ToDate", "");
                RequestObj.put("IsConsolidateReport", false);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), RequestObj.toString());
                Utils.showLog("mainobject", " --> " + RequestObj);
                showProgressDialog();
                new ApiClient().apiRequest(ApiClient.getClient().getholdingreport("pdf", body), this, 10016, mActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Only writes log lines about the financial-year span; nothing is returned or stored. Calendar
     * months start at 0, so 1 is added. Months 1 and 2 log the span from the previous year to this
     * year, and months 3 to 12 log this year to the next. For example, month 2 of year Y logs
     * "Year (Y-1)-Y".
     */
    private static void mainFinancial() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        Utils.showLog("mainFinancial", "month " + month);
        if (month >= 1 && month < 3) {
            Utils.showLog("Financial", "Year " + (year - 1) + "-" + (year));
        } else {
            Utils.showLog("Financial", "Year " + (year) + "-" + (year + 1));
        }
    }

    // Shows the SaveCallLog result in a dialog
    private void parseSaveCallLog(JSONObject jresponse) {
        Utils.showLog("parseSaveCallLog ", jresponse.toString());
        try {
            // Copies the reply through its text form, so the original object is never changed.
            JSONObject obj_main = new JSONObject(String.valueOf(jresponse));
            if (obj_main.has("response")) {
                // The status values go into static UtilsJson fields that other screens can read,
                // so when a reply lacks status_code or status, the value left by an earlier reply
                // is used in the check below.
                UtilsJson.strJson_Response = obj_main.optString("response");
                JSONObject obj_Response = obj_main.optJSONObject("response");
                Utils.showLog("obj_Response ", obj_Response.toString());

                if (obj_Response.has("status_code")) {
                    UtilsJson.strJson_Res_status_code = obj_Response.optString("status_code");
                    Utils.showLog("Res_status_code ", UtilsJson.strJson_Res_status_code);
                }

                if (obj_Response.has("status")) {
                    UtilsJson.strJson_Res_status = obj_Response.optString("status");
                    Utils.showLog("Res_status ", UtilsJson.strJson_Res_status);
                }

                // Both checks ignore case: status_code must read "200" and status "ok". Any other
                // pair shows nothing.
                if (UtilsJson.strJson_Res_status_code.equalsIgnoreCase("200") && UtilsJson.strJson_Res_status.equalsIgnoreCase("ok")) {
                    if (obj_main.has("ObjectResponse")) {
                        JSONObject jobj_main_Message = obj_main.getJSONObject("ObjectResponse");
                        Utils.showLog("jobj_main_Message ", jobj_main_Message.getString("Result"));

                        mainFinancial();

                        // A full-screen dialog with a transparent background that shows the Result
                        // text; its continue card only dismisses it.
                        Dialog dialog = new Dialog(mActivity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.dialog_rta_statement);
                        dialog.show();
                        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
                        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
                        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        dialog.getWindow().setAttributes(lWindowParams);

                        TextView tv_rta_statement_message = (TextView) dialog.findViewById(R.id.tv_rta_statement_message);
                        CardView cl_rta_statement_continue = (CardView) dialog.findViewById(R.id.cl_rta_statement_continue);

                        tv_rta_statement_message.setText(jobj_main_Message.getString("Result"));
                        cl_rta_statement_continue.setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the SIP pause reply with the same status checks and the same message dialog as
     * parseSaveCallLog, without the financial-year log.
     */
    private void parsePauseSipCallLog(JSONObject jresponse) {
        Utils.showLog("parseSaveCallLog ", jresponse.toString());
        try {
            JSONObject obj_main = new JSONObject(String.valueOf(jresponse));
            if (obj_main.has("response")) {
                // Shares the static UtilsJson status fields with parseSaveCallLog, so the two
                // overwrite each other's values.
                UtilsJson.strJson_Response = obj_main.optString("response");
                JSONObject obj_Response = obj_main.optJSONObject("response");
                Utils.showLog("obj_Response ", obj_Response.toString());

                if (obj_Response.has("status_code")) {
                    UtilsJson.strJson_Res_status_code = obj_Response.optString("status_code");
                    Utils.showLog("Res_status_code ", UtilsJson.strJson_Res_status_code);
                }

                if (obj_Response.has("status")) {
                    UtilsJson.strJson_Res_status = obj_Response.optString("status");
                    Utils.showLog("Res_status ", UtilsJson.strJson_Res_status);
                }

                if (UtilsJson.strJson_Res_status_code.equalsIgnoreCase("200") && UtilsJson.strJson_Res_status.equalsIgnoreCase("ok")) {
                    if (obj_main.has("ObjectResponse")) {
                        JSONObject jobj_main_Message = obj_main.getJSONObject("ObjectResponse");
                        Utils.showLog("jobj_main_Message ", jobj_main_Message.getString("Result"));
                        Dialog dialog = new Dialog(mActivity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.dialog_rta_statement);
                        dialog.show();
                        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
                        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
                        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        dialog.getWindow().setAttributes(lWindowParams);

                        TextView tv_rta_statement_message = (TextView) dialog.findViewById(R.id.tv_rta_statement_message);
                        CardView cl_rta_statement_continue = (CardView) dialog.findViewById(R.id.cl_rta_statement_continue);

                        tv_rta_statement_message.setText(jobj_main_Message.getString("Result"));
                        cl_rta_statement_continue.setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the full-screen dialog for selling or switching a folio that is not in the list. It
     * starts the master-data request at once, so the AMC spinner is filled when reply 10039
     * arrives. Until then, setSpinnerValues can only reuse a list from an earlier reply.
     */
    private void redemOtherFolio() {
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_redem_other_folio);
        dialog.show();
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lWindowParams);

        CustomRobotoBoldTextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
        CustomRobotoRegularTextView tvSell = dialog.findViewById(R.id.tvSell);
        CustomRobotoRegularTextView tvSwitch = dialog.findViewById(R.id.tvSwitch);
        CustomRobotoRegularTextView tv_commission_header = dialog.findViewById(R.id.tv_commission_header);
        Utility.nonRalvodexTransactionTest(tv_commission_header, mActivity);
        // Called after the dialog is shown and before the spinner exists; the reply reaches
        // spinner_amc_type only once the lookup further down has run, which happens on the main
        // thread before the callback.
        getMasterDataQuickOrder();

        txt_search = dialog.findViewById(R.id.txt_search);

        txt_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // When the search box loses focus, the dropdowns come back even if results are
                // still listed.
                if (!b) {
                    drop_downs_layout.setVisibility(View.VISIBLE);
                }
            }
        });

        noTextView = dialog.findViewById(R.id.noTextView);
        filter_list_layout = dialog.findViewById(R.id.filter_list_layout);
        filter_list_layout.setVisibility(View.GONE);
        filter_list = dialog.findViewById(R.id.filter_list);
        drop_downs_layout = dialog.findViewById(R.id.drop_downs_layout);
        txt_folio = dialog.findViewById(R.id.txt_folio);

        // Defaults sent with every search from this dialog: one-time purchase, all categories and
        // no plan option.
        transactionTypeName = "One-Time Purchase";
        schemeText = "All Category";
        schemeOptionsText = "None: Plan";
        spinner_amc_type = dialog.findViewById(R.id.spinner_amc_type);
        // Each selection sends a fresh search with empty text. Position 0 is the placeholder added
        // by reply 10039, so it is sent as "All". Clearing the search box here also fires the text
        // watcher, which resets isApiCalled.
        spinner_amc_type.setOnItemSelectedListener((parent, view, position, id) -> {
            if (aMCMaster != null && aMCMaster.size() > 0) {
                amcCodeText = aMCMaster.get(position).getAMCCode();
                txt_search.setText("");
            }
            if (position == 0) {
                amcCodeText = "All";
            }

            getQuickScheme(transactionTypeName, schemeText, amcCodeText, schemeOptionsText, "");
        });

        txt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both checks test for an empty box; when it is empty, the results hide and the
                // next three-character entry can search again.
                if (TextUtils.isEmpty(txt_search.getText().toString()) && txt_search.getText().toString().length() <= 0) {
                    isApiCalled = false;
                    filter_list_layout.setVisibility(View.GONE);
                    drop_downs_layout.setVisibility(View.VISIBLE);
                    noTextView.setVisibility(View.GONE);
                    // The adapter is dropped only when the AMC text is exactly "All". The
                    // next server reply then builds a new one.
                    if (!TextUtils.isEmpty(amcCodeText) && amcCodeText.equalsIgnoreCase("All")) {
                        orderSchemeListFilterAdapter = null;
                    }
                }

                // With a specific AMC and results already loaded, every keystroke filters locally
                // and no further request is sent.
                if (!TextUtils.isEmpty(amcCodeText) && !amcCodeText.equalsIgnoreCase("All") && orderSchemeListFilterAdapter != null) {
                    if (TextUtils.isEmpty(txt_search.getText().toString()) && txt_search.getText().toString().length() <= 0) {
                        drop_downs_layout.setVisibility(View.VISIBLE);
                        filter_list_layout.setVisibility(View.GONE);
                    } else if (orderSchemeListFilterAdapter.filter(txt_search.getText().toString())) {
                        filter_list_layout.setVisibility(View.VISIBLE);
                        noTextView.setVisibility(View.GONE);
                        scrollList();
                    } else {
                        filter_list_layout.setVisibility(View.GONE);
                        // The no-result text is shown only while the dropdowns are hidden, and
                        // showing it also brings the dropdowns back.
                        if (!drop_downs_layout.isShown()) {
                            noTextView.setVisibility(View.VISIBLE);
                            drop_downs_layout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // search is triggered once the text reaches three characters
                    if (txt_search.getText().toString().length() == 3 && !isApiCalled) {
                        isApiCalled = true;
                        getQuickScheme(transactionTypeName, schemeText, amcCodeText, schemeOptionsText, txt_search.getText().toString());
                        scrollList();
                    }
                    // Past three characters the results from the server search are filtered
                    // locally. For example "abc" searched the server, and "abcd" narrows those
                    // results without a request.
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
                        if (txt_search.getText().toString().length() > 0) {
                            if (orderSchemeListFilterAdapter != null) {
                                if (orderSchemeListFilterAdapter.filter(txt_search.getText().toString())) {
                                    filter_list_layout.setVisibility(View.VISIBLE);
                                    noTextView.setVisibility(View.GONE);
                                } else {
                                    filter_list_layout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Stores the picked scheme for sellOrSwitchMethod. Putting its name in the box fires the
        // text watcher again, which filters by the full name.
        filter_list.setOnItemClickListener((adapterView, view, position, id) -> {
            schemeList = (SeachSchemesList) adapterView.getAdapter().getItem(position);
            txt_search.setText(schemeList.getSchemeName());
            filter_list_layout.setVisibility(View.GONE);
            if (!drop_downs_layout.isShown()) {
                drop_downs_layout.setVisibility(View.VISIBLE);
            }
            Utility.keyboardhide(mActivity);
        });

        // Binds any AMC list left by an earlier reply; the reply to the request sent above rebinds
        // the spinner when it arrives.
        setSpinnerValues();

        // Both buttons pass the trimmed folio field. sellOrSwitchMethod checks it together with
        // the picked scheme and the loaded transaction types.
        tvSell.setOnClickListener(view1 -> sellOrSwitchMethod(true, txt_folio.getText().toString().trim()));
        tvSwitch.setOnClickListener(view1 -> sellOrSwitchMethod(false, txt_folio.getText().toString().trim()));
        txt_cancel.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Records a SIP cancellation as a form-encoded call log. Roles 2, 3 and 4 send as "SubBroker"
     * with the stored sub-broker id, and any other role as "Client" with clientCode. The reply is
     * shown through parseSaveCallLog. Network errors show a dialog only for an SSL peer
     * verification failure.
     */
    private void requestCancelSIP(String folioNumber, String schemeName, String clientCode, String inRTASchemeCode, String sipRegNo) {


        String type = "";
        String code = "";
        // The role is written to a static field that other screens also read.
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        Utils.showLog("CancelSIP_SharedPrefData ", Constants.GETSUBBROKERID + "  GETLOGINROLE->  " + Constants.GETLOGINROLE, "", "");

        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4 || Constants.GETLOGINROLE == 2) {
            type = "SubBroker";
            code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);

        } else {
            type = "Client";
            code = clientCode;

        }

        String modeId = "1";
        String callTypeId = "15";
        String subTypeId = "77";
        String logTypeId = "1";
        String assignedToRole = "6";
        String status = "1";
        // Fields are joined with '#': folio "F1", scheme "S", client "C", code "R" and
        // registration "G" give "F1#S#C#R#G".
        String description = folioNumber + "#" + schemeName + "#" + clientCode + "#" + inRTASchemeCode + "#" + sipRegNo;

        //cancel sip data
        Utils.showLog("CancelSIP_Send_Data ", "Type->  " + type +
                "\n" + "Code->    " + code +
                "\n" + "ModeId->  " + modeId +
                "\n" + "CallTypeId->    " + callTypeId +
                "\n" + "SubTypeId->    " + subTypeId +
                "\n" + "LogTypeId->    " + logTypeId +
                "\n" + "AssignedToRole->    " + assignedToRole +
                "\n" + "Status->    " + status +
                "\n" + "Description->    " + description, "", "");


        AndroidNetworking.post("https://api.fundportal.example/api/SaveCallLog_V2")
                .addBodyParameter("Type", type)
                .addBodyParameter("Code", code)
                .addBodyParameter("ModeId", modeId)
                .addBodyParameter("CallTypeId", callTypeId)
                .addBodyParameter("SubTypeId", subTypeId)
                .addBodyParameter("LogTypeId", logTypeId)
                .addBodyParameter("AssignedToRole", "3")
                .addBodyParameter("Status", status)
                .addBodyParameter("Description", description)
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError requestError) {
                // Other errors are only logged, and no message reaches the user.
                if (requestError != null && requestError.getMessage() != null) {
                    if (requestError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException"))
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                    Utils.showLog("Raw_Response_Error ", requestError.getMessage());
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                Utils.showLog("Raw_Response ", jsonObject.toString());
                parseSaveCallLog(jsonObject);
            }
        });
    }

    /**
     * Records an STP cancellation with the same role rule and form fields as requestCancelSIP,
     * with its own call and sub-type ids. The description has four '#'-joined parts,
     * folio#scheme#client#code, with no registration number.
     */
    private void requestCancelSTP(String folioNumber, String schemeName, String clientCode, String inRTASchemeCode) {

        String type = "";
        String code = "";
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        Utils.showLog("CancelSTP_SharedPrefData ", Constants.GETSUBBROKERID + "  GETLOGINROLE->  " + Constants.GETLOGINROLE, "", "");

        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4 || Constants.GETLOGINROLE == 2) {
            type = "SubBroker";
            code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);

        } else {
            type = "Client";
            code = clientCode;
        }
        String modeId = "1";
        String callTypeId = "28";
        String subTypeId = "158";
        String logTypeId = "1";
        String assignedToRole = "6";
        String status = "1";
        String description = folioNumber + "#" + schemeName + "#" + clientCode + "#" + inRTASchemeCode;
        //cancel stp data
        Utils.showLog("CancelSTP_Send_Data ", "Type->  " + type +
                "\n" + "Code->    " + code +
                "\n" + "ModeId->  " + modeId +
                "\n" + "CallTypeId->    " + callTypeId +
                "\n" + "SubTypeId->    " + subTypeId +
                "\n" + "LogTypeId->    " + logTypeId +
                "\n" + "AssignedToRole->    " + assignedToRole +
                "\n" + "Status->    " + status +
                "\n" + "Description->    " + description, "", "");

        AndroidNetworking.post("https://api.fundportal.example/api/SaveCallLog_V2")
                .addBodyParameter("Type", type)
                .addBodyParameter("Code", code)
                .addBodyParameter("ModeId", modeId)
                .addBodyParameter("CallTypeId", callTypeId)
                .addBodyParameter("SubTypeId", subTypeId)
                .addBodyParameter("LogTypeId", logTypeId)
                .addBodyParameter("AssignedToRole", "3")
                .addBodyParameter("Status", status)
                .addBodyParameter("Description", description)
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError requestError) {
                if (requestError != null && requestError.getMessage() != null) {
                    if (requestError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException"))
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                    Utils.showLog("Raw_Response_Error ", requestError.getMessage());
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                Utils.showLog("Raw_Response ", jsonObject.toString());
                parseSaveCallLog(jsonObject);
            }
        });

    }

    /**
     * Records an SWP cancellation the same way as requestCancelSTP, with its own call and sub-type
     * ids and the same four-part description.
     */
    private void requestCancelSWP(String folioNumber, String schemeName, String clientCode, String inRTASchemeCode) {


        String type = "";
        String code = "";
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        Utils.showLog("CancelSWP_SharedPrefData ", Constants.GETSUBBROKERID + "  GETLOGINROLE->  " + Constants.GETLOGINROLE, "", "");

        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4 || Constants.GETLOGINROLE == 2) {
            type = "SubBroker";
            code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);

        } else {
            type = "Client";
            code = clientCode;

        }

        String modeId = "1";
        String callTypeId = "27";
        String subTypeId = "157";
        String logTypeId = "1";
        String assignedToRole = "6";
        String status = "1";
        String description = folioNumber + "#" + schemeName + "#" + clientCode + "#" + inRTASchemeCode;

        //cancel swp data
        Utils.showLog("CancelSWP_Send_Data ", "Type->  " + type +
                "\n" + "Code->    " + code +
                "\n" + "ModeId->  " + modeId +
                "\n" + "CallTypeId->    " + callTypeId +
                "\n" + "SubTypeId->    " + subTypeId +
                "\n" + "LogTypeId->    " + logTypeId +
                "\n" + "AssignedToRole->    " + assignedToRole +
                "\n" + "Status->    " + status +
                "\n" + "Description->    " + description, "", "");


        AndroidNetworking.post("https://api.fundportal.example/api/SaveCallLog_V2")
                .addBodyParameter("Type", type)
                .addBodyParameter("Code", code)
                .addBodyParameter("ModeId", modeId)
                .addBodyParameter("CallTypeId", callTypeId)
                .addBodyParameter("SubTypeId", subTypeId)
                .addBodyParameter("LogTypeId", logTypeId)
                .addBodyParameter("AssignedToRole", "3")
                .addBodyParameter("Status", status)
                .addBodyParameter("Description", description)
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError requestError) {
                if (requestError != null && requestError.getMessage() != null) {
                    if (requestError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException"))
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                    Utils.showLog("Raw_Response_Error ", requestError.getMessage());
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                Utils.showLog("Raw_Response ", jsonObject.toString());
                parseSaveCallLog(jsonObject);
            }
        });
    }

    /**
     * Requests a statement or a follow-up as a JSON call log, not form fields. Roles 2, 3 and 4
     * send as "SubBroker" with the client's code and the stored sub-broker name as creator. Role 5
     * sends as "Client" with the stored client code. Any other role leaves Type and Code empty.
     * The reply goes to parseSaveCallLog.
     */
    private void requestRtsStatement(String folio, String schemeName, String prodCatId) {
        // Both static values are refreshed from preferences before use, so other screens reading
        // them see the current login.
        Constants.GETSUBBROKERID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        Utils.showLog("GETSUBBROKERID ", Constants.GETSUBBROKERID);
        Utils.showLog("GETLOGINROLE ", String.valueOf(Constants.GETLOGINROLE));
        Utils.showLog("GETClientCode ", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
        Utils.showLog("GETClientCoding ", SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));
        Utils.showLog("GETClientName ", SharedPrefrenceDataMethods.getClientName("CLEINT NAME", mActivity));

        String Type = "";
        String Code = "";
        String strName = "";
        String CodeDesc = "";
        String Modeid = "1";
        String LogTypeId = "1";
        String AssignedToRole = "6";
        String Status = "1";
        String CreatedBy = "";

        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4 || Constants.GETLOGINROLE == 2) {
            Type = "SubBroker";
            Code = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
            CodeDesc = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
            CreatedBy = SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", mActivity);
            strName = clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1();
        } else if (Constants.GETLOGINROLE == 5) {
            Type = "Client";
            Code = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            CodeDesc = Code;
            CreatedBy = clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1();
            strName = CreatedBy;
        }

        Utils.showLog("send_Data ", "Type " + Type +
                "   " + "\n" + "Code " + Code +
                "   " + "\n" + "Description FolioNO- " + folio + "#  SchemeName-" + schemeName + "#  CodeDec-" + CodeDesc + "#  strName-" + strName +
                "   " + "\n" + "CreatedBy " + CreatedBy +
                "   " + "\n" + "ModifiedBy " + CreatedBy + "   " + "\n");

        try {
            JSONObject parent = new JSONObject();
            parent.put("CRIsImportant", 1);
            parent.put("Type", Type);
            parent.put("Code", Code);
            parent.put("ModeId", Modeid);
            parent.put("LogTypeId", LogTypeId);
            parent.put("AssignedToRole", AssignedToRole);
            parent.put("Status", Status);

            // The product category picks the ids and the description prefix. "MF" gives
            // "RTA-STATEMENT#folio#scheme#code#name", and "FD" and "LOAN" share one id pair with
            // their own prefixes. Any other value sends no CallTypeId, SubTypeId or Description.
            if (prodCatId.equalsIgnoreCase("MF")) {
                parent.put("CallTypeId", "6");
                parent.put("SubTypeId", "12");
                parent.put("Description", "RTA-STATEMENT" + "#" + folio + "#" + schemeName + "#" + CodeDesc + "#" + strName);
            } else if (prodCatId.equalsIgnoreCase("FD")) {
                parent.put("CallTypeId", "2");
                parent.put("SubTypeId", "40");
                parent.put("Description", "Fixed Deposite : Buy More" + "#" + folio + "#" + schemeName + "#" + CodeDesc + "#" + strName);
            } else if (prodCatId.equalsIgnoreCase("LOAN")) {
                parent.put("CallTypeId", "2");
                parent.put("SubTypeId", "40");
                parent.put("Description", "LOAN : Buy More" + "#" + folio + "#" + schemeName + "#" + CodeDesc + "#" + strName);
            }
            Utils.showLog("MutualFundInvestmentFragment", "API_SAVE_CALL_LOGV2-> " + "https://api.fundportal.example/api/SaveCallLog_V2" + ",  Data-> " + parent);
            AndroidNetworking.post("https://api.fundportal.example/api/SaveCallLog_V2")
                    .addJSONObjectBody(parent)
                    .setPriority(Priority.MEDIUM)
                    .setOkHttpClient(Utility.getOkHttpClient())
                    .build().getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onError(ANError requestError) {
                    if (requestError != null && requestError.getMessage() != null) {
                        if (requestError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException"))
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                        Utils.showLog("Raw_Response_Error ", requestError.getMessage());
                    }
                }

                @Override
                public void onResponse(JSONObject jsonObject) {
                    Utils.showLog("Raw_Response ", jsonObject.toString());
                    parseSaveCallLog(jsonObject);
                }
            });
        } catch (Exception es) {
            es.printStackTrace();
        }

    }

    /**
     * Reply to request 10016. On status 200 it reads the content-disposition header values, which
     * OkHttp's multimap keys in lower case, and strips the prefix from each to get the file name.
     * It then loads the report into the dialog's WebView through an online document viewer and
     * stores the viewer address on the download and share icons. Any other status only hides the
     * progress dialog.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void responseDownloadPDF(Response<ResponseBody> response, String id) {
        try {
            Utils.showLog("code", " -- > " + response.code());
            if (response.code() == 200) {
                Utils.showLog("headers", " -- > " + response.headers().toString());
                Utils.showLog("toMultimap", " -- > " + response.headers().toMultimap());

                List<String> contentDisposition = response.headers().toMultimap().get("content-disposition");
                // If the header is missing, requireNonNull throws, and the catch below hides the
                // progress dialog.
                for (String s : Objects.requireNonNull(contentDisposition)) {
                    Utils.showLog("value", " -- > " + s.replace("attachement; filename=", ""));
                    // The prefix is matched with the spelling "attachement", so a value starting
                    // with "attachement; filename=a.pdf" gives a report path ending in id/a.pdf. A
                    // value without that exact prefix is used whole.
                    String url = "https://api.fundportal.example/content/reports/" + id + "/" + s.replace("attachement; filename=", "");
                    wv_commission1.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // The progress dialog started in initViewFiles_Dialog1 stays up until
                            // the viewer page finishes loading.
                            hideProgressDialog();
                        }

                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            Toast.makeText(mActivity, description, Toast.LENGTH_SHORT).show();
                        }
                    });
                    // JavaScript and DOM storage are turned on for the viewer page; zoom is
                    // allowed by gesture, with the on-screen buttons hidden.
                    wv_commission1.getSettings().setJavaScriptEnabled(true);
                    wv_commission1.getSettings().setDomStorageEnabled(true);
                    wv_commission1.getSettings().setSupportZoom(true);
                    wv_commission1.getSettings().setBuiltInZoomControls(true);
                    wv_commission1.getSettings().setDisplayZoomControls(false);
                    String finalUrl = "https://docs.google.com/gview?embedded=true&url=" + url;
                    wv_commission1.loadUrl(finalUrl);


                    // With several header values, the last one processed decides what the icons
                    // download and share.
                    mIvDownload.setTag(finalUrl);
                    mIvShare.setTag(finalUrl);

                    // Sets the same close behavior as initViewFiles_Dialog1 again: the root is
                    // disabled during the exit animation and the dialog is dismissed at its end.
                    tv_close_dialog_commission.setOnClickListener(v -> {
                        Animation anim_out = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
                        anim_out.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation arg0) {
                                Utils.showLog("main_container ", "up anim Start");
                                Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                            }

                            @Override
                            public void onAnimationRepeat(Animation arg0) {
                            }

                            @Override
                            public void onAnimationEnd(Animation arg0) {
                                Utils.showLog("main_container ", "up anim End");
                                Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                                dialog_viewPayout.dismiss(); // Dismiss Dialog
                            }
                        });
                        ll_container_commission.startAnimation(anim_out);
                    });

                }
            } else
                hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Only hides the dropdowns so the results list has the space; it does not scroll anything.
     */
    private void scrollList() {
        if (drop_downs_layout != null)
            drop_downs_layout.setVisibility(View.GONE);
    }

    /**
     * Checks the other-folio input in order: folio non-empty, then search text and a picked
     * scheme, then loaded transaction types, then network, then fewer than five schemes already
     * selected. Each failed check shows its own message, except missing transaction types, which
     * does nothing. It then builds a stand-alone holding row and passes it to SellMethod or
     * SwitchMethod.
     */
    private void sellOrSwitchMethod(boolean isSell, String folio) {
        try {
            if (!TextUtils.isEmpty(folio)) {
                if (!TextUtils.isEmpty(txt_search.getText().toString()) && schemeList != null) {
                    if (quickOrderTransactionType.size() > 0) {
                        if (Common.isNetworkAvailable(mActivity)) {
                            JSONObject jsonObject = new JSONObject();
                            String schemeCode = "";
                            // The limit counts the shared list: with four selected schemes it goes
                            // on, and with five it shows the maximum-scheme message.
                            if (SchemeListManager.getSelectedSchemeList().size() < 5) {
                                for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
                                    if (i == 0)
                                        schemeCode = SchemeListManager.getSelectedSchemeList().get(i).getSchemeCode();
                                    else
                                        schemeCode = schemeCode + "," + SchemeListManager.getSelectedSchemeList().get(i).getSchemeCode();
                                }
                                if (!TextUtils.isEmpty(schemeCode))
                                    schemeCode = schemeCode + "," + schemeList.getSchemeCode();
                                else
                                    schemeCode = schemeList.getSchemeCode();

                                // Gson fills a new row from a minimal JSON object, and the setters
                                // then make it look like a listed holding: every transaction flag
                                // "Y", zero amounts and units, and the folio and AMC from the
                                // dialog.
                                String input = "{\"investmentSummary\":{},\"investmentSummaryV4list\":[]}";
                                Utils.showLog("daata", " --> "+input);
                                InvestmentSummarylist investments = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(input, InvestmentSummarylist.class);
                                investments.setUserID(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                                investments.setSchemeName(schemeList.getSchemeName());
                                investments.setSchemeCategoryType(schemeList.getSchemeType());
                                investments.setRTASchemeCode(schemeCode);
                                investments.setPurchasePrice(0.0);
                                investments.setTotalInvestment(0.0);
                                investments.setCurrentTotalValue(0.0);
                                investments.setRedemptionAllowed("Y");
                                investments.setsIPFLAG("Y");
                                investments.setsTPFLAG("Y");
                                investments.setSwitchFLAG("Y");
                                investments.setsWPFlag("Y");
                                investments.setProductCategoryName("Mutual Funds");
                                investments.setInstant_redeem_flag("Y");
                                investments.setInterest_Accumulated(0.0);
                                // Set again after the joined value above, so the row carries only
                                // the picked scheme's code.
                                investments.setRTASchemeCode(schemeList.getSchemeCode());
                                investments.setTotalProfit(0.0);
                                investments.setUnits(0.0);
                                investments.setxIRR(0.0);
                                investments.setArrowDirection("UP");
                                investments.setNAV(0.0);
                                investments.setFolioNo(txt_folio.getText().toString().trim());
                                investments.setaMCCode(amcCodeText);
                                if (isSell) {
                                    // The flag is stored before either path so the trade screens
                                    // can tell this trade did not start from a listed holding.
                                    SharedPrefrenceDataMethods.setFlagForOtherTransaction(true, mActivity, "Set Flag");
                                    SellMethod(investments);
                                } else {
                                    SharedPrefrenceDataMethods.setFlagForOtherTransaction(true, mActivity, "Set Flag");
                                    SwitchMethod(investments, true);
                                }
                            } else {
                                Utility.showDialogValidation(mActivity, getString(R.string.max_scheme_transaction));
                            }
                        } else Utility.showDialogValidation(mActivity, "check your connection");
                    }
                } else {
                    Utility.showDialogValidation(mActivity, getString(R.string.txt_Please_correct_text));
                }
            } else {
                Utility.showDialogValidation(mActivity, getString(R.string.txt_Please_correct_folio_number));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds aMCMaster to the spinner only when it already has entries; otherwise the spinner stays
     * empty until reply 10039.
     */
    private void setSpinnerValues() {
        try {
            if (aMCMaster != null && aMCMaster.size() > 0) {
                quickOrderAmcMasterAdapter = new QuickOrderAmcMasterAdapter(aMCMaster, mActivity);
                spinner_amc_type.setAdapter(quickOrderAmcMasterAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always builds a new adapter over the given list, even an empty one, and shows
     * llNoInvestmentFound when it is empty. The fragment is passed as each of the adapter's
     * listener arguments, so row actions come back here.
     */
    private void setSummaryList(ArrayList<InvestmentSummarylist> summaryList) {
        try {
            if (summaryList.size() > 0) {
                if (llInvestmentList != null) {
                    llInvestmentList.setVisibility(View.VISIBLE);
                }
                if (llNoInvestmentFound != null) {
                    llNoInvestmentFound.setVisibility(View.GONE);
                }
            } else {

                hideProgressDialog();
                if (llNoInvestmentFound != null) {
                    llNoInvestmentFound.setVisibility(View.VISIBLE);
                }
            }

            mutualFundInvestmentAdapter = new MutualFundInvestmentAdapter(mActivity, summaryList, this, this, clientCreationBean, recycler_view, false, this, this, 1);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setAutoMeasureEnabled(false);
            recycler_view.setLayoutManager(layoutManager);
            // Nested scrolling is off because the list sits inside scroll_view, which does the
            // scrolling.
            recycler_view.setNestedScrollingEnabled(false);
            recycler_view.setHasFixedSize(true);
            recycler_view.setItemViewCacheSize(20);
            // Stable ids let notifyItemChanged in successDialog update one row in place.
            mutualFundInvestmentAdapter.setHasStableIds(true);
            recycler_view.setAdapter(mutualFundInvestmentAdapter);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Sends the share-link request with id 10063. The reply opens the system share chooser with
     * the returned ReferralLink, or shows the server message as a toast.
     */
    private void shareContentBasedLink(String strInput) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strInput);
        Utils.showLog("share_request", " --> " + strInput);
        showProgressDialog();
        new ApiClient().apiRequest(ApiClient.getClient().generateContentBasedLink(body), this, 10063, mActivity);
    }

    /**
     * Shows the free-units message from the row as an error dialog with no title.
     */
    private void showFreeUnitsValidationPopup(String message) {
        new SweetAlertDialogWithoutTitleText(mActivity, SweetAlertDialog.ERROR_TYPE)
                .setContentText(message)
                .show();
    }

    /**
     * On Ok, replaces the row at linkToGoalPos in the list picked by isZero_folio with a copy
     * marked as linked: goal flag "1", the server message and goalId. It then redraws that one
     * row. The index has to belong to the list that was on screen when linktoGoal was called.
     */
    private void successDialog(Context context, String desc, int goalId) {
        new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(context.getResources().getString(R.string.SUCCESS))
                .setContentText(desc)
                .setConfirmText("Ok")
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        if (!isZero_folio) {
                            investmentList.set(linkToGoalPos, updateModel(investmentList, "1", desc, linkToGoalPos, goalId));
                        } else {
                            investmentZeroList.set(linkToGoalPos, updateModel(investmentZeroList, "1", desc, linkToGoalPos, goalId));
                        }
                        mutualFundInvestmentAdapter.notifyItemChanged(linkToGoalPos);
                        sDialog.dismiss();
                    }
                })
                .show();
    }


    /**
     * Copies every field of the row at pos through the all-arguments constructor and changes only
     * the last three: goal flag, goal text and goal id. A field added to the model needs to be
     * added to this call as well, or the copy drops it.
     */
    private InvestmentSummarylist updateModel(ArrayList<InvestmentSummarylist> summaryList, String propGoalFlag, String desc, int pos, int goalId) {
        return new InvestmentSummarylist(summaryList.get(pos).getProductCategoryName(), summaryList.get(pos).getTenure(), summaryList.get(pos).getMaturity_Date(), summaryList.get(pos).getInterest_Paid(), summaryList.get(pos).getInterest_Accumulated(),
                summaryList.get(pos).getAs_On_Date(), summaryList.get(pos).getInvestment_Date(), summaryList.get(pos).getMaturity_Value(), summaryList.get(pos).getROI(),
                summaryList.get(pos).getMFreturn(), summaryList.get(pos).getProductCategoryId(), summaryList.get(pos).getUserID(), summaryList.get(pos).getpANNo(),
                summaryList.get(pos).getFolioNo(), summaryList.get(pos).getRTASchemeCode(), summaryList.get(pos).getSchemeName(), summaryList.get(pos).getSchemeCategoryType(),
                summaryList.get(pos).getUnits(), summaryList.get(pos).getPurchasePrice(), summaryList.get(pos).getTotalInvestment(),
                summaryList.get(pos).getCurrentTotalValue(), summaryList.get(pos).getChangeAmount(), summaryList.get(pos).getChangePercentage(), summaryList.get(pos).getArrowDirection(),
                summaryList.get(pos).getNAV(), summaryList.get(pos).getiSIN(), summaryList.get(pos).getaMCCode(), summaryList.get(pos).getNAV_Date(),
                summaryList.get(pos).getInstant_redeem_flag(), summaryList.get(pos).getActiveSIPList(), summaryList.get(pos).getActiveSWPList(), summaryList.get(pos).getActiveSTPList(),
                summaryList.get(pos).getsIPFLAG(), summaryList.get(pos).getsTPFLAG(), summaryList.get(pos).getsWPFlag(), summaryList.get(pos).getSwitchFLAG(),
                summaryList.get(pos).getRedemptionAllowed(), summaryList.get(pos).getPurchaseAllowed(), summaryList.get(pos).getAveragePurchaseAmount(),
                summaryList.get(pos).getRealisedGain(), summaryList.get(pos).getUnrealisedGain(), summaryList.get(pos).getDividendPayout(), summaryList.get(pos).getAbsoluteReturn(),
                summaryList.get(pos).getTotalProfit(), summaryList.get(pos).getxIRR(), summaryList.get(pos).isShown(),
                summaryList.get(pos).getPosition(), summaryList.get(pos).getFreeUnits(), summaryList.get(pos).getFreeUnitsValue(), summaryList.get(pos).getFreeUnitsPopupMessage(),
                summaryList.get(pos).getProductNoteFlag(), propGoalFlag, desc, goalId);
    }

    /**
     * Buy button on the summary. It ignores clicks within five seconds of the last one: a click at
     * 10000 ms stores that time, a click at 13000 ms is ignored (3000 < 5000), and one at 15000 ms
     * goes through. When both PAN status values are 0, it asks for confirmation first; otherwise
     * it opens the new-investment dashboard straight away.
     */
    @OnClick(R.id.tvBuy)
    void buyNow(CustomRobotoRegularTextView tvBuy) {

        if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {
            // Device is still in cooldown mode
            Utils.showLog("Print", "Prevent");
            // The time is not updated on an ignored click, so the five seconds count from the last
            // accepted one.
            return;
        }
        Utils.showLog("Print", "Click");

        // Store the current time for the next check
        mLastClickTime = SystemClock.elapsedRealtime();

        if (tvBuy != null) {
            if (clientCreationBean.getOne_pan_status() == 0 && clientCreationBean.getGuardian_pan_status() ==0) {
                Utils.showLog("ClientsInvestment", "BuyMore->" + " ConfirmFirst");
                dialogConfirmBuyMutual(mActivity, getString(R.string.sweetalert_kyc), getString(R.string.sweetalert_order_placement), tvBuy);

            } else {
                Utils.showLog("ClientsInvestment", "BuyMore->" + "No_Need_Confirmation");
                afterConfirmYesMutual(tvBuy);

            }

        }

    }

    /**
     * Requests the forms with id 10023; the reply shows them through Utils.showFactSheet. The
     * request is sent only when nISP is non-null.
     */
    @Override
    public void downloadForm(Integer formCode, String nISP, Integer AMCIND, Integer UserType, boolean isRedemptionDocument, int productCategoryId) {
        try {
            showProgressDialog();
            if (nISP != null) {
                new ApiClient().apiRequest(ApiClient.getClient().downloadForm(formCode, nISP, AMCIND, UserType, isRedemptionDocument, productCategoryId), this, 10023, mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Requests a product note for one scheme through the encrypted path. apiType makes
     * onSuccessResponse pass the reply to the PDF helper.
     */
    @Override
    public void downloadProductNotes(String pos) {
        try {
            JSONObject jsonobject = new JSONObject();
            jsonobject.put("schemecode", pos);
            apiType = ApiType.PRODUCT_NOTE;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/ProductNote", jsonobject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the transaction history for the whole client, with empty PAN, folio and scheme,
     * using id GET_TRANSACTION_HISTORY. On status 200 the reply is stored in
     * TransactionHistoryListManager before the history screen starts, because that screen does not
     * get it through the intent.
     */
    @Override
    public void fullHistory() {
        try {
            InvestmentSummeryRequest request = new InvestmentSummeryRequest();
            request.setPAN("");
            request.setFolioNo("");
            request.setRTASchemeCode("");
            request.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            String jsonElement = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(request);
            Utils.showLog("MutualFundInvestmentFragment ", "getApi_GETTRANSACTIONHISTORY->" + "https://api.fundportal.example/api/getTransactionHistory" + ",      data-> " + jsonElement);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonElement);
            showProgressDialog();
            new ApiClient().apiRequest(ApiClient.getClient().getTransactionHistory(body), this, Constants.GET_TRANSACTION_HISTORY, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Ignores a null body; otherwise sends it unchanged to shareContentBasedLink.
     */
    @Override
    public void generateContentBasedLink(String jsonObject) {
        if (jsonObject != null) {
            shareContentBasedLink(jsonObject);
        }
    }

    /**
     * Requests a statement with id 10050. The reply opens the PDF at PdfPath, or shows the server
     * message when the path is empty or "null".
     */
    @Override
    public void genrateRtStatment(String branchCode, String schemeName, String productType, String filler1, String userId, String folio) {
        try {
            showProgressDialog();
            new ApiClient().apiRequest(ApiClient.getClient().genrateRtStatment(branchCode, schemeName, productType, filler1, userId, folio), this, 10050, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Requests the client's goals through the encrypted path. The GETGOALS reply either shows the
     * goal picker, sorted by the existing-goal value, or, when there are no goals, asks for the
     * goal-based plan through getInvestmentPlan.
     */
    public void getGoalList() {

        try {

            DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
            JSONObject deviceInfoReq = new JSONObject();
            deviceInfoReq.put("device_id", deviceInfo.getDeviceId());
            deviceInfoReq.put("device_token", deviceInfo.getDeviceToken());
            deviceInfoReq.put("device_type", deviceInfo.getDeviceType());
            deviceInfoReq.put("device_model", deviceInfo.getDeviceModel());
            deviceInfoReq.put("device_name", deviceInfo.getDeviceName());
            deviceInfoReq.put("device_os_version", deviceInfo.getDeviceOsVersion());
            deviceInfoReq.put("app_version", deviceInfo.getAppVersion());
            deviceInfoReq.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());

            JSONObject userRequest = new JSONObject();
            userRequest.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", FacebookSdk.getApplicationContext()));
            userRequest.put("LoggedInRoleId", SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
            userRequest.put("IPAddress", Utility.networkDetect(mActivity));
            userRequest.put("Source", Utility.getFlavor());
            userRequest.put("AppOrWeb", "App");
            userRequest.put("deviceInfo", deviceInfoReq);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClientCode", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            jsonObject.put("UserRequest", userRequest);

            Utils.showLog("MutualFundInvestment", " GETGOALS -> " + jsonObject);
            // Set just before sending, as every encrypted request here does, so the reply is read
            // as a goal list.
            apiType = ApiType.GETGOALS;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/GetGoals", jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Names the kind of encrypted request sent last. onSuccessResponse has a branch for each
     * value, and it reaches its final fallback only while apiType is still null.
     */
    private enum ApiType {
        INVESTMENT_PLAN_GOAL_BASED,
        PRODUCT_NOTE,
        GETMUTUALFUNDINVESTMENT,
        GETGOALS,
        LINK_TO_GOAL,
        SAVE_NEW_GOAL_DATA
    }

    /**
     * Dismisses only when the activity is attached and the dialog is showing, so the many reply
     * paths can call it more than once.
     */
    @Override
    public void hideProgressDialog() {
        if (mActivity != null) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Asks for the instant-redemption limits of the row's folio and AMC with id
     * GET_INSTANT_REDEMPTION. The reply keeps the first scheme's maximum amount and starts a
     * buy-more on the summary row at pos1. Because isInstantRedemption is set, that buy-more reply
     * then opens the purchase screen in instant-redemption mode with the amount.
     */
    @Override
    public void instantRedemption(InvestmentSummarylist pos, int pos1) {
        try {
            if (Common.isNetworkAvailable(mActivity)) {
                isInstantRedemption = true;
                // The reply reads summeryResponse's full list at this index, not the list shown on
                // screen.
                position = pos1;
                investments = pos;
                JSONObject type = new JSONObject();
                type.put("UserId", "");
                type.put("Password", "");
                type.put("FolioNo", pos.getFolioNo());
                type.put("AMCName", pos.getaMCCode());
                type.put("Filler1", "");
                Utils.showLog("InvestmentList_Click_instantRedemption", "API_Get_IR_Details-> " + "https://api.fundportal.example/api/GetIRDetailsForFolio" + ",         DATA-> " + type);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), type.toString());
                showProgressDialog();
                new ApiClient().apiRequest(ApiClient.getClient().getInstantRedemption(body), this, Constants.GET_INSTANT_REDEMPTION, mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }

    }

    /**
     * Sends the link between one scheme and folio and a goal through the encrypted path. The
     * LINK_TO_GOAL reply shows success or failure, and on success successDialog updates the row
     * saved by linktoGoal.
     */
    public void linkToGoalApi(String schemeCode, String folioNo, int goalId) {

        try {

            DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
            JSONObject deviceInfoReq = new JSONObject();
            deviceInfoReq.put("device_id", deviceInfo.getDeviceId());
            deviceInfoReq.put("device_token", deviceInfo.getDeviceToken());
            deviceInfoReq.put("device_type", deviceInfo.getDeviceType());
            deviceInfoReq.put("device_model", deviceInfo.getDeviceModel());
            deviceInfoReq.put("device_name", deviceInfo.getDeviceName());
            deviceInfoReq.put("device_os_version", deviceInfo.getDeviceOsVersion());
            deviceInfoReq.put("app_version", deviceInfo.getAppVersion());
            deviceInfoReq.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());

            JSONObject userRequest = new JSONObject();
            userRequest.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", FacebookSdk.getApplicationContext()));
            userRequest.put("LoggedInRoleId", SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
            userRequest.put("IPAddress", Utility.networkDetect(mActivity));
            userRequest.put("Source", Utility.getFlavor());
            userRequest.put("AppOrWeb", "App");
            userRequest.put("deviceInfo", deviceInfoReq);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClientCode", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            jsonObject.put("SchemeID", schemeCode);
            jsonObject.put("FolioNo", folioNo);
            jsonObject.put("GoalID", goalId);
            jsonObject.put("UserRequest", userRequest);

            Utils.showLog("MutualFundInvestment", " LINK_TO_GOAL -> " + jsonObject);
            apiType = ApiType.LINK_TO_GOAL;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/LinkToGoal",
                    jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the row's scheme, folio, list and index for the replies that follow, then requests the
     * goal list.
     */
    @Override
    public void linktoGoal(String goal_SchemeId, String goal_FolioNo, int linkToGoalPos, boolean isZero_folio) {
        this.goal_SchemeId = goal_SchemeId;
        this.goal_FolioNo = goal_FolioNo;
        this.isZero_folio = isZero_folio;
        this.linkToGoalPos = linkToGoalPos;
        getGoalList();
    }

    /**
     * Casts the host to InvestmentCategoryWise, so the fragment works only inside that activity.
     * It loads data only when its pager exists and the current tab is 0.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (((InvestmentCategoryWise) mActivity).viewpager != null) {
            if (((InvestmentCategoryWise) mActivity).tab_position == 0) {
                setMutualFundInvestmentData();
            }
        }
    }

    /**
     * Clears the shared selected-scheme list after any result, so a trade left unfinished in
     * another screen leaves no scheme behind.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SchemeListManager.getSelectedSchemeList().clear();
    }

    @Override
    public void onCancelSip(String folioNumber, String schemeName, String clientCode, String inRTASchemeCode, String sipRegNo) {
        requestCancelSIP(folioNumber, schemeName, clientCode, inRTASchemeCode, sipRegNo);
    }

    @Override
    public void onCancelStp(String folioNumber, String schemeName, String clientCode, String inRTASchemeCode) {
        requestCancelSTP(folioNumber, schemeName, clientCode, inRTASchemeCode);
    }

    @Override
    public void onCancelSwp(String folioNumber, String schemeName, String clientCode, String inRTASchemeCode) {
        requestCancelSWP(folioNumber, schemeName, clientCode, inRTASchemeCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, reads the role and binds the views. If the inflater is null, it returns
     * a null view and skips init.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = null;
        if (inflater != null) {
            v = inflater.inflate(R.layout.fragment_mutual_fund_investment, container, false);
            LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
            init(v);
        }
        // Retaining the instance keeps fields such as investmentList when the host is recreated,
        // so setMutualFundInvestmentData skips the reload when they are set.
        setRetainInstance(true);
        return v;
    }

    /**
     * Error replies only hide the progress dialog; the user sees no message.
     */
    @Override
    public void onError(Response<ResponseBody> response, int api_id, Activity activity) {
        hideProgressDialog();
    }

    @Override
    public void onFailure(Throwable t, int api_id, Activity activity) {
        hideProgressDialog();
    }

    /**
     * Handles every ApiClient reply, chosen by the id passed with the request. The body is read
     * once into a string at the top, since an OkHttp body can be read only once. Any exception in
     * a branch is printed and the progress dialog hidden.
     */
    @Override
    public void onResponse(Response<ResponseBody> response, int api_id, Activity activity) {
        String data = "";
        try {
            if (response != null && response.body() != null) {
                data = response.body().string();
                if (api_id == Constants.GET_TRANSACTION_HISTORY) {
                    JSONObject jsonObject = new JSONObject(data);
                    TransactionHistoryResponse transactionHistoryResponse = new Gson().fromJson(jsonObject.toString(), TransactionHistoryResponse.class);
                    if (String.valueOf(transactionHistoryResponse.getResponse().getStatusCode()).equalsIgnoreCase("200")) {
                        Intent intent = new Intent(mActivity, TransactionHistory.class);
                        TransactionHistoryListManager.setHistoryResponse(transactionHistoryResponse);
                        mActivity.startActivity(intent);
                    }
                    hideProgressDialog();
                } else if (api_id == 10016) {
                    responseDownloadPDF(response, "1");
                } else if (api_id == 10039) {
                    JSONObject jsonObject = new JSONObject(data);
                    // Both lists are reset first, so a failed reply leaves them null instead of
                    // showing stale values.
                    quickOrderTransactionType = null;
                    aMCMaster = null;
                    QuickOrderMasterResponse quickOrderMasterResponse = new Gson().fromJson(jsonObject.toString(), QuickOrderMasterResponse.class);
                    if (String.valueOf(quickOrderMasterResponse.getResponse().getStatusCode()).equalsIgnoreCase("200")) {
                        if (quickOrderMasterResponse.getQuickOrderTransactionType() != null && quickOrderMasterResponse.getQuickOrderTransactionType().size() > 0) {
                            quickOrderTransactionType = new ArrayList<>();
                            quickOrderTransactionType = quickOrderMasterResponse.getQuickOrderTransactionType();
                        }

                        if (quickOrderMasterResponse.getAMCMaster() != null && quickOrderMasterResponse.getAMCMaster().size() > 0) {
                            aMCMaster = new ArrayList<>();
                            aMCMaster = quickOrderMasterResponse.getAMCMaster();
                            AMCMaster Amc = new AMCMaster();
                            Amc.setAMCCode(getString(R.string.select_mutual_fund));
                            Amc.setAMCName(getString(R.string.select_mutual_fund));
                            // The placeholder at index 0 is why spinner position 0 is treated as
                            // "All".
                            aMCMaster.add(0, Amc);
                            quickOrderAmcMasterAdapter = new QuickOrderAmcMasterAdapter(aMCMaster, mActivity);
                            spinner_amc_type.setAdapter(quickOrderAmcMasterAdapter);
                        }
                    }
                    hideProgressDialog();
                } else if (api_id == 10040) {
                    JSONObject jsonObject = new JSONObject(data);
                    schemeResponse = new Gson().fromJson(jsonObject.toString(), QuickOrderSearchResponse.class);
                    // A new adapter replaces the old one on each reply, so local filtering always
                    // works on the latest server results.
                    if (schemeResponse.getSeachSchemesList().size() > 0) {
                        orderSchemeListFilterAdapter = new QuickOrderSearchAdapter(schemeResponse.getSeachSchemesList(), mActivity, mActivity);
                        filter_list.setAdapter(orderSchemeListFilterAdapter);
                        if (schemeResponse.getSeachSchemesList().size() > 0) {
                            filter_list_layout.setVisibility(View.VISIBLE);
                        } else {
                            filter_list_layout.setVisibility(View.GONE);
                            noTextView.setVisibility(View.VISIBLE);
                            drop_downs_layout.setVisibility(View.VISIBLE);
                        }
                        // If the box was emptied while the request was in flight, the results stay
                        // hidden.
                        if (txt_search.getText().toString().length() <= 0) {
                            filter_list_layout.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty result hides the list while fewer than three characters are
                        // typed; at three or more it shows the no-result text.
                        if (txt_search.getText().toString().length() < 3) {
                            filter_list_layout.setVisibility(View.GONE);
                        } else {
                            noTextView.setVisibility(View.VISIBLE);
                            drop_downs_layout.setVisibility(View.VISIBLE);
                        }
                    }
                    hideProgressDialog();
                } else if (api_id == 10063) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        Utils.showLog("Response:%n %s", jsonObject.toString());
                        JSONObject responseObj = jsonObject.optJSONObject("response");
                        // The share reply has status_code 200 when ReferralLink is present;
                        // otherwise its message is shown as a toast.
                        if (responseObj.optInt("status_code") == 200) {
                            JSONObject contentBasedReferralObj = jsonObject.optJSONObject("ContentBasedReferral");
                            String sharelink = contentBasedReferralObj.optString("ReferralLink");
                            try {
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Link");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, sharelink);
                                mActivity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Toast.makeText(mActivity, responseObj.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    hideProgressDialog();
                } else if (api_id == 10023) {
                    // This reply keeps its status under "Response" with a capital R, unlike the
                    // other replies.
                    String formResponse = new JSONObject(data).getString("Response");

                    int statusCode = new JSONObject(formResponse).getInt("status_code");
                    factSheetModelArrayList = new ArrayList<>();

                    if (statusCode == 200) {
                        FactSheet factSheet = new FactSheet();
                        factSheet = new Gson().fromJson(data, FactSheet.class);
                        factSheetModelArrayList = factSheet.getFormList();
                        Utils.showFactSheet(activity, factSheetModelArrayList);
                    }
                    hideProgressDialog();

                } else if (api_id == 10050) {
                    // The body text "null" means the server has no statement.
                    if (!data.equals("null")) {
                        JSONObject jsonObject = new JSONObject(data);
                        String formResponse = jsonObject.getString("response");
                        int statusCode = new JSONObject(formResponse).getInt("status_code");
                        JSONObject objectResponse = jsonObject.getJSONObject("ObjectResponse");
                        if (statusCode == 200) {
                            String PdfPath = objectResponse.getString("PdfPath");
                            // A PdfPath of "null" or empty means the statement could not be made,
                            // and the server's Message is shown instead.
                            if (PdfPath.equalsIgnoreCase("null") || PdfPath.equals("")) {
                                String Message = objectResponse.getString("Message");
                                Utility.showDialogValidation(mActivity, Message);
                            } else {
                                String url = "https://api.fundportal.example/" + PdfPath;
                                Utils.showPdf(mActivity, url, getString(R.string.rta_statement));
                            }

                        } else if (statusCode == 400) {
                            String Message = objectResponse.getString("Message");
                            Utility.showDialogValidation(mActivity, Message);
                        }

                    } else {

                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.no_data_found));
                    }

                    hideProgressDialog();
                } else if (api_id == Constants.GET_STP_TRANSACTION) {
                    JSONObject jsonObject = new JSONObject(data);
                    QuickSearchSchemeResponse quickSearchSchemeResponse = new Gson().fromJson(jsonObject.toString(), QuickSearchSchemeResponse.class);
                    Intent intent = new Intent(getActivity(), ABCActivitySearch.class);
                    intent.putExtra("scheme", quickSearchSchemeResponse);
                    intent.putExtra("data", investments);
                    Objects.requireNonNull(mActivity).startActivityForResult(intent, 4);
                    hideProgressDialog();
                } else if (api_id == Constants.GET_SWP_TRANSACTION) {
                    JSONObject jsonObject = new JSONObject(data);
                    BuyMoreInvestmentResponse buyMoreInvestmentResponse = new Gson().fromJson(jsonObject.toString(), BuyMoreInvestmentResponse.class);
                    if (String.valueOf(buyMoreInvestmentResponse.getResponse().getStatusCode()).equalsIgnoreCase("200")) {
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

                        ArrayList<SipSchemeDetailsList> sipSchemeDetailsList = new ArrayList<>();
                        selectedSchemeList.get(0).setSipSchemeDetailsLists(sipSchemeDetailsList);
                        // SIP details are copied only when the returned scheme code equals the
                        // row's RTA scheme code; otherwise the scheme keeps an empty SIP list.
                        if (selectedSchemeList.get(0).getSchemeCode().equals(investments.getRTASchemeCode())) {
                            for (int i = 0; i < buyMoreInvestmentResponse.getSipSchemeDetailsList().size(); i++) {
                                selectedSchemeList.get(0).getSipSchemeDetailsLists().add(buyMoreInvestmentResponse.getSipSchemeDetailsList().get(i));
                            }
                        }
                        hideProgressDialog();
                        Intent intent = new Intent(mActivity, SellInvestmentActivity.class);
                        intent.putExtra("isOneTime", true);
                        intent.putExtra("swp", true);

                        intent.putExtra("data", investments);
                        Objects.requireNonNull(mActivity).startActivity(intent);
                    }
                    // Also runs for non-200 replies; calling it twice is harmless because it
                    // checks isShowing.
                    hideProgressDialog();

                } else if (api_id == Constants.GET_INSTANT_REDEMPTION) {
                    JSONObject jsonObject = new JSONObject(data);
                    Utils.showLog("transaction_is", "INSTANTREDEMPTION", "Detailsss", jsonObject.toString());
                    IRDetailResponse irDetailResponse = new Gson().fromJson(jsonObject.toString(), IRDetailResponse.class);
                    // On status 200 the first scheme's maximum amount is kept, the buy-more
                    // starts, and the raw reply is saved in preferences for the purchase screen.
                    if (irDetailResponse.getResponse().getStatusCode() == 200) {
                        maxAmount = irDetailResponse.getSchemeDetails().get(0).getMaxAmount();
                        transactionBuyMore(summeryResponse.getInvestmentSummarylist().get(position));
                        SharedPrefrenceDataMethods.setIRResponse(jsonObject.toString(), mActivity, "IRAmount");
                    } else {
                        Utility.showToast(mActivity, irDetailResponse.getResponse().getMessage());
                    }
                    hideProgressDialog();
                } else if (api_id == Constants.GET_BUY_MORE) {
                    JSONObject jsonObject = new JSONObject(data);
                    DatabaseManager.getInstance(mActivity).clearSipOneTimeData();
                    Utils.showLog("SchemeListManager", "-> Size-> " + SchemeListManager.getSelectedSchemeList().size());
                    List<Scheme> schemeList = null;
                    if (SchemeListManager.getSelectedSchemeList().size() > 0) {
                        schemeList = SchemeListManager.getSelectedSchemeList();
                    }

                    SipDetail sipDetail = new Gson().fromJson(jsonObject.toString(), SipDetail.class);
                    if (sipDetail.getResponse().getStatusCode() == 200) {
                        schemeList.clear();

                        DatabaseManager.getInstance(mActivity).saveSipData(jsonObject);
                        Utils.showLog("getSchemeList", "->" + DatabaseManager.getInstance(mActivity).getSchemeList() + "size" + DatabaseManager.getInstance(mActivity).getSchemeList().size());
                        schemeList.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());
                        for (int a = 0; a < schemeList.size(); a++) {
                            schemeList.get(a).getSchemeRequestGlobalBean().setSchemeCd(schemeList.get(a).getSchemeCode());
                            schemeList.get(a).getXsipOneTimeOrderTransaction().setSchemeCd(schemeList.get(a).getSchemeCode());
                            String mandate_data = "";
                            if (!TextUtils.isEmpty(mandate_data))
                                schemeList.get(a).getClientStatus().setMandateStatus("approved".toUpperCase());

                            schemeList.get(a).setTransactionFolioNo(DatabaseManager.getInstance(mActivity).getTransactionFolioNo(schemeList.get(a).getAMCCode(), clientCreationBean.getClientMasterMFD().getCLIENTCODE()));

                            // A scheme with SIP details also gets the SIP order bean's scheme code
                            // from its first SIP entry.
                            if (schemeList.get(a).getSipSchemeDetailsLists().size() > 0)
                                schemeList.get(a).getXsipTransaction().setSchemeCd(schemeList.get(a).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
                        }
                        // After an instant-redemption lookup, only the purchase screen opens, with
                        // the maximum amount, and the flag is reset.
                        if (isInstantRedemption) {
                            Utils.showLog("transaction_is_t", "BUYMORE");
                            try {
                                Intent intent = new Intent(mActivity, BuyInvestmentsActivity.class);
                                intent.putExtra("Instant Redemption", true);
                                intent.putExtra("Max Amount", maxAmount);
                                intent.putExtra("data", investments);
                                isInstantRedemption = false;
                                mActivity.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Utils.showLog("transaction_is_f", "BUYMORE", "", "");
                            Intent intent = new Intent(mActivity, BuyNewInvestmentDashboardNew.class);
                            Intent buyMoreIntent = new Intent(mActivity, BuyInvestmentsActivity.class);
                            buyMoreIntent.putExtra("Buy More", true);
                            // Both screens start in one call with the buy screen on top, so going
                            // back from it lands on the dashboard.
                            Intent[] intents = {intent, buyMoreIntent};
                            mActivity.startActivities(intents);
                        }
                    }
                    hideProgressDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Reloads the client bean each time the fragment comes back, so requests use the latest
     * profile.
     */
    @Override
    public void onResume() {
        super.onResume();
        clientCreationBean = EditProfileManager.getClientCreationBean();
    }

    @Override
    public void onSIPItemSelected(SipDetails_Model item) {

    }

    @Override
    public void requestDownlaodHolding(InvestmentSummarylist item) {

    }

    /**
     * Handles replies from the base class's JSON requests, which carry no id, so the fields set
     * before each request decide the parser.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        // The base class handles the reply first; then the branches below pick the parser.
        super.onSuccessResponse(response);
        try {
            Gson jsonParser = new Gson();
            // The reply is routed by flags before apiType is checked. When sellTrans is 1, the
            // reply is parsed as a sell scheme-detail reply. SellMethod sets sellTrans to 1, and
            // this branch and transactionBuyMore set it back to 0.
            if (sellTrans == 1) {
                sellTrans = 0;

                BuyMoreInvestmentResponse buyMoreInvestmentResponse = jsonParser.fromJson(response.toString(), BuyMoreInvestmentResponse.class);

                // Builds the Scheme the same way as the SWP reply in onResponse, then opens the
                // sell screen through the activity with request code 3.
                if (buyMoreInvestmentResponse.getResponse().getStatusCode() == 200) {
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

                    ArrayList<SipSchemeDetailsList> sipSchemeDetailsList = new ArrayList<>();
                    selectedSchemeList.get(0).setSipSchemeDetailsLists(sipSchemeDetailsList);
                    // SIP details are copied only when the returned scheme code matches the saved
                    // row's RTA scheme code.
                    if (selectedSchemeList.get(0).getSchemeCode().equals(investments.getRTASchemeCode())) {
                        for (int i = 0; i < buyMoreInvestmentResponse.getSipSchemeDetailsList().size(); i++) {
                            selectedSchemeList.get(0).getSipSchemeDetailsLists().add(buyMoreInvestmentResponse.getSipSchemeDetailsList().get(i));
                        }
                    }

                    Intent intent = new Intent(getActivity(), SellInvestmentActivity.class);
                    intent.putExtra("data", investments);
                    Objects.requireNonNull(mActivity).startActivityForResult(intent, 3);
                }

            } else {
                // buymoreforMultipleScheme is 1 only after afterConfirmYes. SellMethod and this
                // branch reset it to 0. While it is 1, the next non-sell reply is treated as the
                // multiple-scheme buy-more reply, and the apiType branches below are skipped.
                if (buymoreforMultipleScheme == 1) {
                    buymoreforMultipleScheme = 0;
                    // Local SIP/one-time data from earlier orders is cleared before the reply is
                    // saved, so only this order's schemes are loaded back.
                    DatabaseManager.getInstance(mActivity).clearSipOneTimeData();
                    List<Scheme> schemeList = SchemeListManager.getSelectedSchemeList();


                    SipDetail sipDetail = new Gson().fromJson(response.toString(), SipDetail.class);
                    // On status 200 the shared list is refilled from what saveSipData stored, and
                    // each scheme's order beans get its scheme code.
                    if (sipDetail.getResponse().getStatusCode() == 200) {
                        schemeList.clear();

                        DatabaseManager.getInstance(mActivity).saveSipData(response);
                        schemeList.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());
                        for (int a = 0; a < schemeList.size(); a++) {
                            schemeList.get(a).getSchemeRequestGlobalBean().setSchemeCd(schemeList.get(a).getSchemeCode());
                            schemeList.get(a).getXsipOneTimeOrderTransaction().setSchemeCd(schemeList.get(a).getSchemeCode());
                            String mandate_data = "";
                            if (!TextUtils.isEmpty(mandate_data))
                                schemeList.get(a).getClientStatus().setMandateStatus("approved".toUpperCase());

                            schemeList.get(a).setTransactionFolioNo(DatabaseManager.getInstance(mActivity).getTransactionFolioNo(schemeList.get(a).getAMCCode(), clientCreationBean.getClientMasterMFD().getCLIENTCODE()));

                            if (schemeList.get(a).getSipSchemeDetailsLists().size() > 0)
                                schemeList.get(a).getXsipTransaction().setSchemeCd(schemeList.get(a).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
                        }
                        // The instant-redemption flag set by instantRedemption opens the purchase
                        // screen in that mode; otherwise the dashboard and buy screen open
                        // together.
                        if (isInstantRedemption) {
                            Utils.showLog("transaction_is_t", "BUYMORE");
                            try {
                                Intent intent = new Intent(mActivity, BuyInvestmentsActivity.class);
                                intent.putExtra("Instant Redemption", true);
                                intent.putExtra("Max Amount", maxAmount);
                                intent.putExtra("data", investments);
                                isInstantRedemption = false;
                                mActivity.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Utils.showLog("transaction_is_f", "BUYMORE", "", "");
                            Intent intent = new Intent(mActivity, BuyNewInvestmentDashboardNew.class);
                            Intent buyMoreIntent = new Intent(mActivity, BuyInvestmentsActivity.class);
                            buyMoreIntent.putExtra("Buy More", true);
                            Intent[] intents = {intent, buyMoreIntent};
                            mActivity.startActivities(intents);
                        }
                    }
                } else {
                    // The product-note reply is handed to the PDF helper as is.
                    if (apiType == ApiType.PRODUCT_NOTE) {
                        Utils.responseDownloadPDFForProductNote(response, mActivity);

                    }
                    else if (apiType == ApiType.GETGOALS) {
                        // A status other than 200 shows nothing.
                        GoalIdListModel goalListModel = jsonParser.fromJson(response.toString(), GoalIdListModel.class);
                        if (goalListModel.getResponse().getStatusCode() == 200) {

                            if (goalListModel.getObjectResponse() != null && goalListModel.getObjectResponse().getGetGoalsResponse() != null &&
                                    goalListModel.getObjectResponse().getGetGoalsResponse().size() > 0) {

                                // existing goals are listed first
                                Collections.sort(goalListModel.getObjectResponse().getGetGoalsResponse(), new Comparator<GoalIdListModel.GetGoalsResponse>() {
                                    // The parameters are named in reverse, so o1 compared to o2
                                    // sorts the list in descending order of getIsExistingGoal.
                                    @Override
                                    public int compare(GoalIdListModel.GetGoalsResponse o2, GoalIdListModel.GetGoalsResponse o1) {
                                        return (o1.getIsExistingGoal().compareTo(o2.getIsExistingGoal()));
                                    }
                                });

                                PopupUtils.selectGoalPopup(mActivity, goalListModel.getObjectResponse().getGetGoalsResponse(),
                                        goal_SchemeId, goal_FolioNo, clientCreationBean);

                            }
                            else {
                                // With no goals, the goal-based plan is requested instead, and its
                                // reply offers goal creation through selectGoalLinkPopup.
                                getInvestmentPlan();
                            }
                        }
                    } else if (apiType == ApiType.INVESTMENT_PLAN_GOAL_BASED) {
                        try {
                            // Collects the inputs of the first journey option only, flattened from
                            // every data-input group, skipping the entry with id 1072, and shows
                            // them in the goal-link popup.
                            GoalListModel goalListModel = jsonParser.fromJson(response.toString(), GoalListModel.class);
                            if (goalListModel.getResponse().getStatusCode() == 200) {

                                ArrayList<GoalListModel.DataInputList> dataInputLists = new ArrayList<>();
                                for (int i = 0; i < goalListModel.getUserJourneyOptions().get(0).getDataInput().size(); i++) {
                                    for (int j = 0; j < goalListModel.getUserJourneyOptions().get(0).getDataInput().get(i).getDataInputList().size(); j++) {
                                        if (goalListModel.getUserJourneyOptions().get(0).getDataInput().get(i).getDataInputList().get(j).getId() != 1072) {
                                            GoalListModel.DataInputList dataInputList = new GoalListModel.DataInputList();
                                            dataInputList.setId(goalListModel.getUserJourneyOptions().get(0).getDataInput().get(i).getDataInputList().get(j).getId());
                                            dataInputList.setDatatype(goalListModel.getUserJourneyOptions().get(0).getDataInput().get(i).getDataInputList().get(j).getDatatype());
                                            dataInputList.setDefaultValue(goalListModel.getUserJourneyOptions().get(0).getDataInput().get(i).getDataInputList().get(j).getDefaultValue());
                                            dataInputList.setDescription(goalListModel.getUserJourneyOptions().get(0).getDataInput().get(i).getDataInputList().get(j).getDescription());
                                            dataInputList.setLabel(goalListModel.getUserJourneyOptions().get(0).getDataInput().get(i).getDataInputList().get(j).getLabel());
                                            dataInputList.setImagePath(goalListModel.getUserJourneyOptions().get(0).getDataInput().get(i).getDataInputList().get(j).getImagePath());
                                            dataInputList.setProductId(goalListModel.getUserJourneyOptions().get(0).getDataInput().get(i).getDataInputList().get(j).getProductId());
                                            dataInputLists.add(dataInputList);
                                        }
                                    }
                                }
                                PopupUtils.selectGoalLinkPopup(mActivity, dataInputLists, goal_SchemeId, goal_FolioNo, clientCreationBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (apiType == ApiType.LINK_TO_GOAL) {
                        try {
                            JSONObject jsonObject = response;
                            // On status 200 the success message is read from the lower-case
                            // "message" key and the goal id is kept; otherwise the message in the
                            // response block goes to failureDialog.
                            if (jsonObject.getJSONObject("response").getInt("status_code") == 200) {

                                String desc = jsonObject.getJSONObject("ObjectResponse").getString("message");
                                int goalId = jsonObject.getJSONObject("ObjectResponse").getInt("GoalID");
                                linkToGoalId = goalId;
                                successDialog(mActivity, desc, goalId);

                            } else {
                                String desc = jsonObject.getJSONObject("response").getString("message");
                                failureDialog(desc);

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (apiType == ApiType.SAVE_NEW_GOAL_DATA) {
                        try {
                            JSONObject jsonObject = response;
                            if (jsonObject.getJSONObject("response").getInt("status_code") == 200) {

                                // The save-new-goal reply keeps its message under "Message" with a
                                // capital M. After success, a state change is flagged through
                                // FetchRefreshCustomModel.
                                String desc = jsonObject.getJSONObject("ObjectResponse").getString("Message");
                                int goalId = jsonObject.getJSONObject("ObjectResponse").getInt("GoalID");
                                linkToGoalId = goalId;
                                successDialog(mActivity, desc, goalId);
                                FetchRefreshCustomModel.getInstance().changeState(true);

                            } else {
                                String desc = jsonObject.getJSONObject("response").getString("message");
                                failureDialog(desc);

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (apiType == ApiType.GETMUTUALFUNDINVESTMENT) {
                        try {
                            // On status 200 both lists are created here first, then filled on a
                            // worker thread that rewrites the local investment table. The header
                            // and rows are drawn back on the UI thread.
                            summeryResponse = new Gson().fromJson(response.toString(), InvestmentSummeryResponse.class);
                            if (String.valueOf(summeryResponse.getResponse().getStatusCode()).equalsIgnoreCase("200")) {
                                investmentZeroList = new ArrayList<>();
                                investmentList = new ArrayList<>();
                                Thread thread = new Thread(() -> {
                                    // Stored rows are deleted before the new ones are inserted, so
                                    // the table holds only this reply's holdings.
                                    DatabaseManager.getInstance(mActivity).deleteInvestments();
                                    DatabaseManager.getInstance(mActivity).insertClientInvestmentData(summeryResponse.getInvestmentSummarylist());
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    // holdings with units go to the main list, the rest to the zero-folio list
                                    for (int i = 0; i < summeryResponse.getInvestmentSummarylist().size(); i++) {
                                        // For example, a holding with 12.5 units goes to
                                        // investmentList, and one with null or 0.0 units goes to
                                        // investmentZeroList.
                                        if ((summeryResponse.getInvestmentSummarylist().get(i).getUnits() != null) &&
                                                (summeryResponse.getInvestmentSummarylist().get(i).getUnits() != 0d)) {
                                            investmentList.add(summeryResponse.getInvestmentSummarylist().get(i));
                                        } else {
                                            investmentZeroList.add(summeryResponse.getInvestmentSummarylist().get(i));
                                        }
                                    }
                                    if (mActivity != null) {
                                        mActivity.runOnUiThread(() -> {
                                            // When the reply has no summary block, neither the
                                            // header nor the rows are drawn, even if the list has
                                            // holdings.
                                            if (summeryResponse.getInvestmentSummary() != null) {
                                                setSummaryData(summeryResponse.getInvestmentSummary());
                                                setSummaryList(investmentList);
                                            }
                                        });
                                    }
                                });
                                thread.start();
                            } else {
                                // A non-200 status hides the investment block and shows the empty
                                // view.
                                layout_investment.setVisibility(View.GONE);
                                llNoInvestmentFound.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Reached only while apiType is null; the reply is then read as scheme
                        // detail and opens the sell screen.
                        BuyMoreInvestmentResponse buyMoreInvestmentResponse = jsonParser.fromJson(response.toString(), BuyMoreInvestmentResponse.class);
                        if (String.valueOf(buyMoreInvestmentResponse.getResponse().getStatusCode()).equalsIgnoreCase("200")) {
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

                            ArrayList<SipSchemeDetailsList> sipSchemeDetailsList = new ArrayList<>();
                            selectedSchemeList.get(0).setSipSchemeDetailsLists(sipSchemeDetailsList);
                            if (selectedSchemeList.get(0).getSchemeCode().equals(investments.getRTASchemeCode())) {
                                for (int i = 0; i < buyMoreInvestmentResponse.getSipSchemeDetailsList().size(); i++) {
                                    selectedSchemeList.get(0).getSipSchemeDetailsLists().add(buyMoreInvestmentResponse.getSipSchemeDetailsList().get(i));
                                }
                            }

                            Intent intent = new Intent(getActivity(), SellInvestmentActivity.class);
                            intent.putExtra("data", investments);
                            // requireActivity throws if the fragment has been detached when the
                            // reply arrives; the outer catch prints it.
                            requireActivity().startActivityForResult(intent, 3);
                        }
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the report dialog titled "Client Holding Report", which also requests the PDF. A null
     * summary is ignored.
     */
    @Override
    public void requestDownlaodHolding(InvestmentSummary item) {
        if (item != null) {
            Utils.showLog("MutualFundInvestmentFragment", "requestDownlaodHolding-> " + item.getUserId());
            initViewFiles_Dialog1(item, "Client Holding Report");
        }
    }

    /**
     * Records a SIP pause as a form-encoded call log. The role comes from the value read in
     * onCreateView, not from preferences. The description has six '#'-joined parts, with the
     * registration number second and the SIP date last: "F1#G#S#C#R#D". The reply is shown through
     * parsePauseSipCallLog.
     */
    @Override
    public void requestPauseSIPN(String folioNumber, String schemeName, String clientCode, String inRTASchemeCode, String SIPRegistralionNo, String sipDate) {
        String type = "";
        String code = "";
        // Writes the cached role into the shared static so other screens see the same role this
        // request used.
        Constants.GETLOGINROLE = LoginRole;
        Utils.showLog("CancelSIP_SharedPrefData ", Constants.GETSUBBROKERID + "  GETLOGINROLE->  " + Constants.GETLOGINROLE, "", "");

        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4 || Constants.GETLOGINROLE == 2) {
            type = "SubBroker";
            code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);

        } else {
            type = "Client";
            code = clientCode;
        }

        String modeId = "1";
        String callTypeId = "15";
        String subTypeId = "140";
        String logTypeId = "1";
        String assignedToRole = "3";
        String status = "1";
        String description = folioNumber + "#" + SIPRegistralionNo + "#" + schemeName + "#" + clientCode + "#" + inRTASchemeCode + "#" + sipDate;

        //pause sip data
        Utils.showLog("PauseSIP_Send_Data ", "Type->  " + type +
                "\n" + "Code->    " + code +
                "\n" + "ModeId->  " + modeId +
                "\n" + "CallTypeId->    " + callTypeId +
                "\n" + "SubTypeId->    " + subTypeId +
                "\n" + "LogTypeId->    " + logTypeId +
                "\n" + "AssignedToRole->    " + assignedToRole +
                "\n" + "Status->    " + status +
                "\n" + "Description->    " + description, "", "");


        AndroidNetworking.post("https://api.fundportal.example/api/SaveCallLog_V2")
                .addBodyParameter("Type", type)
                .addBodyParameter("Code", code)
                .addBodyParameter("ModeId", modeId)
                .addBodyParameter("CallTypeId", callTypeId)
                .addBodyParameter("SubTypeId", subTypeId)
                .addBodyParameter("LogTypeId", logTypeId)
                .addBodyParameter("AssignedToRole", assignedToRole)
                .addBodyParameter("Status", status)
                .addBodyParameter("Description", description)
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError requestError) {
                if (requestError != null && requestError.getMessage() != null) {
                    if (requestError.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException"))
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                    Utils.showLog("Raw_Response_Error ", requestError.getMessage());
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                Utils.showLog("Raw_Response ", jsonObject.toString());
                parsePauseSipCallLog(jsonObject);
            }
        });

    }

    /**
     * The position argument is not passed on; the request is built from the folio, scheme name and
     * product category.
     */
    @Override
    public void requestRTSStatement(int position, String folio, String schemeName, String prodCatId) {
        Utils.showLog("MutualFundInvestmentFragment", "Interface_requestRTSStatement");
        requestRtsStatement(folio, schemeName, prodCatId);
    }

    /**
     * Saves a new goal and links the scheme and folio to it through the encrypted path. The
     * SAVE_NEW_GOAL_DATA reply then runs the same success handling as a goal link.
     */
    public void saveNewGoal(Context context, String goalName, String corpusValue, String time,
                            String goalRisk, int GoalId, String schemeCode, String folioNo) {
        try {

            DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
            JSONObject deviceInfoReq = new JSONObject();
            deviceInfoReq.put("device_id", deviceInfo.getDeviceId());
            deviceInfoReq.put("device_token", deviceInfo.getDeviceToken());
            deviceInfoReq.put("device_type", deviceInfo.getDeviceType());
            deviceInfoReq.put("device_model", deviceInfo.getDeviceModel());
            deviceInfoReq.put("device_name", deviceInfo.getDeviceName());
            deviceInfoReq.put("device_os_version", deviceInfo.getDeviceOsVersion());
            deviceInfoReq.put("app_version", deviceInfo.getAppVersion());
            deviceInfoReq.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());

            JSONObject userRequest = new JSONObject();
            userRequest.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", FacebookSdk.getApplicationContext()));
            userRequest.put("LoggedInRoleId", SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
            userRequest.put("IPAddress", Utility.networkDetect(mActivity));
            userRequest.put("Source", Utility.getFlavor());
            userRequest.put("AppOrWeb", "App");
            userRequest.put("deviceInfo", deviceInfoReq);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClientCode", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            jsonObject.put("Time", time);
            jsonObject.put("CorpusValue", corpusValue);
            jsonObject.put("GoalName", goalName);
            jsonObject.put("Risk", goalRisk);
            jsonObject.put("schemeCode", schemeCode);
            jsonObject.put("FolioNo", folioNo);
            jsonObject.put("GoalId", GoalId);
            jsonObject.put("UserRequest", userRequest);

            Utils.showLog("MutualFundInvestmentFragment", " SAVE_NEW_GOAL_DATA -> " + jsonObject);
            apiType = ApiType.SAVE_NEW_GOAL_DATA;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/SaveNewGoalData",
                    jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the goal-based plan options for the client. The reply fills the goal-link popup,
     * leaving out one input id.
     */
    public void getInvestmentPlan() {

        try {

            DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
            JSONObject deviceInfoReq = new JSONObject();
            deviceInfoReq.put("device_id", deviceInfo.getDeviceId());
            deviceInfoReq.put("device_token", deviceInfo.getDeviceToken());
            deviceInfoReq.put("device_type", deviceInfo.getDeviceType());
            deviceInfoReq.put("device_model", deviceInfo.getDeviceModel());
            deviceInfoReq.put("device_name", deviceInfo.getDeviceName());
            deviceInfoReq.put("device_os_version", deviceInfo.getDeviceOsVersion());
            deviceInfoReq.put("app_version", deviceInfo.getAppVersion());
            deviceInfoReq.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());

            JSONObject userRequest = new JSONObject();
            userRequest.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", FacebookSdk.getApplicationContext()));
            userRequest.put("LoggedInRoleId", SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
            userRequest.put("IPAddress", Utility.networkDetect(mActivity));
            userRequest.put("Source", Utility.getFlavor());
            userRequest.put("AppOrWeb", "App");
            userRequest.put("deviceInfo", deviceInfoReq);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClientCode", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            jsonObject.put("ApiName", "getInvestmentPlan");
            jsonObject.put("UserRequest", userRequest);

            Utils.showLog("MutualFundInvestmentFragment", " getInvestmentPlan -> " + jsonObject);
            apiType = ApiType.INVESTMENT_PLAN_GOAL_BASED;
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/getInvestmentPlan_GoalBased",
                    jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the dashboard title when the host is DashBoardActivity and refreshes the client bean.
     * It fetches the summary only when a network is available and investmentList is still null. A
     * failed fetch leaves the list null, so the next call tries again.
     */
    public void setMutualFundInvestmentData() {
        try {
            Utils.showLog("Open_MutualFundInvestmentFragment", "OK", "LoginCode", "-> " + SharedPrefrenceDataMethods.getLoginUser_Code("LOGINUSER_CODE", mActivity));
            if (mActivity instanceof DashBoardActivity) {
                String title = getString(R.string.txt_my_investment).toUpperCase();
                ActionBar supportActionBar = ((DashBoardActivity) mActivity).getSupportActionBar();
                Objects.requireNonNull(supportActionBar).setTitle(title);
            }
            clientCreationBean = EditProfileManager.getClientCreationBean();
            // Once a reply has filled the lists, returning to this tab keeps the loaded data and
            // sends no new request.
            if (Common.isNetworkAvailable(mActivity) && investmentList == null) {
                getInvestment();
            }
            Utility.nonRalvodexTransactionTest(transact_non, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Fills the investment summary header on the main thread
    @SuppressLint("SetTextI18n")
    void setSummaryData(InvestmentSummary investmentSummary) {
        // Every view update runs in a posted task, so the call is safe from the worker thread's
        // runOnUiThread callback or from any thread with the handler's looper.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (ll_investment_summary != null) {
                    ll_investment_summary.setVisibility(View.VISIBLE);
                }
                String emptyText = "";
                // Only the part before "T" is passed to Utility.changeDate, so a value such as
                // "<date>T10:30:00" shows just the date.
                tv_current_totalval.setText(TextUtils.isEmpty(investmentSummary.getReturnsDate()) ? ""
                        : "As of " + Utility.changeDate(investmentSummary.getReturnsDate().split("T")[0]));
                if (investmentSummary.getCurrentTotalValue() != null) {
                    // Amounts pass through the four-decimal text, then BigDecimal, then the Indian
                    // grouping. For example 1234567.891 becomes "1234567.8910", then
                    // 12,34,567.891.
                    String currentValue = dfPercent.format(investmentSummary.getCurrentTotalValue() != null ? investmentSummary.getCurrentTotalValue().doubleValue() : 0.0);
                    Utils.showLog("Investment_header_CurrentValue", investmentSummary.getCurrentTotalValue() + "   String   " + currentValue, "", "");
                    tv_investment_header_currentValue.setText(getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(currentValue)));
                }
                if (investmentSummary.getTotalInvestment() != null) {
                    String totalInvestment = dfPercent.format(investmentSummary.getTotalInvestment() != null ? investmentSummary.getTotalInvestment().doubleValue() : 0.0);
                    Utils.showLog("Investment_header_TotalInvestment", investmentSummary.getTotalInvestment() + "   String   " + totalInvestment, "", "");
                    tv_investment_header_totalInvestment.setText(getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(totalInvestment)));
                } else {
                    tv_investment_header_totalInvestment.setText("-");
                }
                if (investmentSummary.getAbsoluteReturn() != null) {
                    // A negative value shows without its sign, in red, with the down arrow. For
                    // example -3.456 becomes "3.46%".
                    if (String.valueOf(investmentSummary.getAbsoluteReturn()).contains("-")) {
                        Utils.showLog("Investment_header_AbsoluteValue_%", "-Minus(Down)Red  " + investmentSummary.getAbsoluteReturn(), "", "");
                        tv_investment_header_absolute.setText(TextUtils.isEmpty("" + investmentSummary.getAbsoluteReturn()) ? ""
                                : df.format(investmentSummary.getAbsoluteReturn()).replaceAll("-", "") + "%");
                        tv_investment_header_absolute.setTextColor(Color.parseColor("#C7080F"));
                        tv_investment_header_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
                    } else if (!String.valueOf(investmentSummary.getAbsoluteReturn()).equalsIgnoreCase("0")
                            && !String.valueOf(investmentSummary.getAbsoluteReturn()).equalsIgnoreCase("0.00")) {
                        // A value whose text is "0" or "0.00" leaves the field as it was in the
                        // layout.
                        Utils.showLog("Investment_header_AbsoluteValue_%", "Formated Value (Green)", "", "");
                        tv_investment_header_absolute.setText(investmentSummary.getAbsoluteReturn() == null ? ""
                                : df.format(investmentSummary.getAbsoluteReturn()) + "%");
                        tv_investment_header_absolute.setTextColor(Color.parseColor("#0C9A21"));
                        tv_investment_header_absolute.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
                    } else {
                        Utils.showLog("Investment_header_AbsoluteValue_%", "Dash-", "", "");
                    }
                } else {
                    // A missing value shows "-" in red.
                    tv_investment_header_absolute.setText("-");
                    tv_investment_header_absolute.setTextColor(Color.parseColor("#C7080F"));
                }
                if (investmentSummary.getxIRR() != null) {
                    if (String.valueOf(investmentSummary.getxIRR()).contains("-")) {
                        Utils.showLog("Investment_header_xIRR_%", "-Minus(Down)Red  " + investmentSummary.getxIRR(), "", "");
                        tv_investment_header_xirr.setText(!TextUtils.isEmpty("" + investmentSummary.getxIRR())
                                ? df.format(investmentSummary.getxIRR()).replaceAll("-", "") + "%" : emptyText);
                        tv_investment_header_xirr.setTextColor(Color.parseColor("#C7080F"));
                        tv_investment_header_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.orange_arrow), null, null, null);
                    } else if (!String.valueOf(investmentSummary.getxIRR()).equalsIgnoreCase("0")
                            && !String.valueOf(investmentSummary.getxIRR()).equalsIgnoreCase("0.00")) {
                        Utils.showLog("Investment_header_xIRR_%", "Formated Value (Green)", "", "");
                        tv_investment_header_xirr.setText(investmentSummary.getxIRR() != null
                                ? df.format(investmentSummary.getxIRR()) + "%" : emptyText);
                        tv_investment_header_xirr.setTextColor(Color.parseColor("#0C9A21"));
                        tv_investment_header_xirr.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mActivity, R.drawable.green_arrow), null, null, null);
                    } else {
                        Utils.showLog("Investment_header_xIRR_%", "Dash-", "", "");
                    }
                } else {
                    Utils.showLog("Investment_header_xIRR_%", "Null (-)  val->" + investmentSummary.getxIRR(), "", "");
                    tv_investment_header_xirr.setText("-");
                    tv_investment_header_xirr.setTextColor(Color.parseColor("#C7080F"));
                }
                if (investmentSummary.getRealisedGain() != null) {
                    String realisedGain = dfPercent.format(investmentSummary.getRealisedGain() != null ? investmentSummary.getRealisedGain().doubleValue() : 0.0);
                    tv_investment_header_realizedGain.setText(getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(realisedGain)));
                } else {
                    tv_investment_header_realizedGain.setText("-");
                }
                if (investmentSummary.getUnrealisedGain() != null) {
                    String unrealisedGain = dfPercent.format(investmentSummary.getUnrealisedGain() != null ? investmentSummary.getUnrealisedGain().doubleValue() : 0.0);
                    tv_investment_header_unrealizedGain.setText(getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(unrealisedGain)));
                } else {
                    tv_investment_header_unrealizedGain.setText("-");
                }
                if (investmentSummary.getDividentPayout() != null) {
                    String dividendPayout = dfPercent.format(investmentSummary.getDividentPayout() != null ? investmentSummary.getDividentPayout().doubleValue() : 0.0);
                    tv_investment_header_dividendPaid.setText(getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(dividendPayout)));
                } else {
                    tv_investment_header_dividendPaid.setText("-");
                }
                if (investmentSummary.getTotalProfit() != null) {
                    String totalProfit = dfPercent.format(investmentSummary.getTotalProfit() != null ? investmentSummary.getTotalProfit().doubleValue() : 0.0);
                    tv_investment_header_totalProfit.setText("Total Profit = " + getString(R.string.rs) + " " + numberFormat.format(new BigDecimal(totalProfit)));
                } else {
                    // When the total profit is missing, the label still shows its prefix with a
                    // dash.
                    tv_investment_header_totalProfit.setText("Total Profit = Rs. -");
                }
                // Click listeners are set again each time the summary is drawn, replacing the
                // earlier ones.
                layout_total_view_transaction.setOnClickListener(view -> fullHistory());
                llDownloadReport.setOnClickListener(view -> {
                    // Uses the same five-second window and timestamp as buyNow, so a report
                    // download right after a buy click is ignored.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {
                        Utils.showLog("Print", "Prevent");
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    if (view.getId() == R.id.llDownloadReport) {
                        requestDownlaodHolding(investmentSummary);
                    }
                });
            }
        });
    }

    /**
     * Shows the dialog only when the activity is attached and the dialog is not already up, so
     * overlapping requests share one dialog.
     */
    @Override
    protected void showProgressDialog() {
        if (mActivity != null) {
            if (progressDialog != null && !progressDialog.isShowing()) {
                progressDialog.show();
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(getString(R.string.txt_Please_wait) + "...");
                progressDialog.setCancelable(false);
            }
        }
    }

    /**
     * Free-unit rule: when both free-unit values are null, or free units are above 0, the STP
     * starts. Otherwise the row's popup message is shown if it has one. For example free units 0
     * with a message shows the message, and free units 0 without one does nothing.
     */
    @Override
    public void stpTransaction(InvestmentSummarylist pos, int po) {
        try {
            if (pos.getFreeUnits() == null && pos.getFreeUnitsValue() == null) {
                STPMethod(pos);
            } else if (pos.getFreeUnits() > 0) {
                STPMethod(pos);
            } else if (pos.getFreeUnitsPopupMessage() != null) {
                showFreeUnitsValidationPopup(pos.getFreeUnitsPopupMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Same free-unit rule as stpTransaction, leading to SWPMethod.
     */
    @Override
    public void swpTransaction(InvestmentSummarylist pos, int po) {
        try {
            if (pos.getFreeUnits() == null && pos.getFreeUnitsValue() == null) {
                SWPMethod(pos);
            } else if (pos.getFreeUnits() > 0) {
                SWPMethod(pos);
            } else if (pos.getFreeUnitsPopupMessage() != null) {
                showFreeUnitsValidationPopup(pos.getFreeUnitsPopupMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Clears the sell flag so the buy-more reply is not taken by the sell branch. When both PAN
     * status values are 0, confirmation comes first; otherwise the request goes out at once.
     */
    @Override
    public void transactionBuyMore(InvestmentSummarylist pos) {
        //buyMore
        sellTrans = 0;
        if (clientCreationBean.getOne_pan_status() == 0 && clientCreationBean.getGuardian_pan_status() ==0) {
            Utils.showLog("InvestmentsFragment", "transactionBuyMore->" + " ConfirmFirst");
            if (pos != null) {
                dialogConfirm(mActivity, pos, getString(R.string.sweetalert_kyc), getString(R.string.sweetalert_order_placement));
            }
        } else {
            Utils.showLog("InvestmentsFragment", "transactionBuyMore->" + "No_Need_Confirmation");
            afterConfirmYes(pos);
        }
    }

    /**
     * Requests the transaction history of one folio and scheme with the same id as the full
     * history, so the same handler opens the history screen.
     */
    @Override
    public void transactionHistoryListener(InvestmentSummarylist pos, int po) {
        try {
            InvestmentSummeryRequest request = new InvestmentSummeryRequest();
            request.setPAN("");

            request.setFolioNo(pos.getFolioNo());
            request.setRTASchemeCode(pos.getRTASchemeCode());
            request.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            String jsonElement = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(request);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonElement);
            showProgressDialog();
            new ApiClient().apiRequest(ApiClient.getClient().getTransactionHistory(body), this, Constants.GET_TRANSACTION_HISTORY, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }

    }

    /**
     * Turns the queue flag off in preferences before the free-unit rule, then starts the sale.
     */
    @Override
    public void transactionSell(InvestmentSummarylist pos) {
        try {
            SharedPrefrenceDataMethods.setQueAllowed(false, mActivity, "Set Que Flag");
            if (pos.getFreeUnits() == null && pos.getFreeUnitsValue() == null) {
                SellMethod(pos);
            } else if (pos.getFreeUnits() > 0) {
                SellMethod(pos);
            } else if (pos.getFreeUnitsPopupMessage() != null) {
                showFreeUnitsValidationPopup(pos.getFreeUnitsPopupMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the queue flag off in preferences and applies the same free-unit rule before opening
     * the switch screen without bypass.
     */
    @Override
    public void transactionSwitch(InvestmentSummarylist pos) {
        try {
            SharedPrefrenceDataMethods.setQueAllowed(false, mActivity, "Set Que Flag");
            if (pos.getFreeUnits() == null && pos.getFreeUnitsValue() == null) {
                SwitchMethod(pos, false);
            } else if (pos.getFreeUnits() > 0) {
                SwitchMethod(pos, false);
            } else if (pos.getFreeUnitsPopupMessage() != null) {
                showFreeUnitsValidationPopup(pos.getFreeUnitsPopupMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps every link inside the same WebView by loading it there and reporting it handled. It
     * hides the progress dialog when a page finishes.
     */
    public class AppWebViewClients extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            hideProgressDialog();
            super.onPageFinished(view, url);
        }

    }
}
