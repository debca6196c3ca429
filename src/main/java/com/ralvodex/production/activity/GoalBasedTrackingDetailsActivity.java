/*
 * Shows one investment goal: its fund holdings as a switchable list, a text summary of the goal's
 * figures, and two charts that compare actual with recommended values. On start, the goal id from
 * the intent drives an encrypted investment-summary request. Its reply builds the list adapter and
 * then triggers the goal-tracking request, whose reply fills the summary and the charts. Row
 * actions from the adapter either open other screens, send Retrofit requests whose replies come
 * back to onResponse by request code, or post call-log entries whose replies go to
 * parseSaveCallLog. The flags sellTrans, buymoreforMultipleScheme and apiType, together with the
 * investments field, carry state from each request to its reply.
 */
package com.ralvodex.production.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.MutualFundInvestmentAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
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
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.IRDetailResponseBean.IRDetailResponse;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummary;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummeryRequest;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummeryResponse;
import com.ralvodex.production.model.QuickSearchSchemeRequest;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipDetail;
import com.ralvodex.production.model.SipSchemeDetailsList;
import com.ralvodex.production.model.TransactionHistoryListManager;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.buyMoreInvestment.BuyMoreInvestmentResponse;
import com.ralvodex.production.model.goal_based_tracking.GoalTrackingDetailsModel;
import com.ralvodex.production.model.quickSearch.QuickSearchSchemeResponse;
import com.ralvodex.production.model.sip_detail.SipDetails_Model;
import com.ralvodex.production.model.transactionHistory.TransactionHistoryResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.GroupChartMarkerView;
import com.ralvodex.production.util.GroupLineChartMarkerView;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.UtilsJson;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.retrofitClient.ApiClient;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialogWithoutTitleText;

import com.github.mikephil.charting.formatter.LargeValueFormatter;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the adapter and screen callbacks that the list rows fire. Replies to the
 * executeJsonObjectRequest helpers arrive in onSuccessResponse. Replies to Retrofit requests
 * arrive in onResponse with the request code given at send time. AndroidNetworking call-log posts
 * carry their own inline listeners.
 */
public class GoalBasedTrackingDetailsActivity extends BaseActivity implements ApiCallback, TransactionHistoryListener, MutualFundInvestmentAdapter.SIPDetail_ItemAdapterListener, PauseSIPListener, LinkToGoalListener {

    @BindView(R.id.layout_back)
    LinearLayout layout_back;

    @BindView(R.id.txt_module_name)
    CustomRobotoRegularTextView txt_module_name;

    /**
     * When checked, the list shows holdings whose units are null or zero; when unchecked, it shows
     * holdings with non-zero units.
     */
    @BindView(R.id.chk_zerofolio)
    SwitchCompat chk_zerofolio;

    /**
     * Shown in place of the list whenever the list chosen by the switch is empty.
     */
    @BindView(R.id.ll_noinvestmentfound)
    LinearLayout llNoInvestmentFound;

    @BindView(R.id.rvGoalSchemeList)
    RecyclerView rvGoalSchemeList;

    @BindView(R.id.network_tv)
    CustomRobotoRegularTextView network_tv;

    /**
     * Hidden only when both the one-time amount and the monthly SIP amount are present and
     * truncate to zero; see setUi.
     */
    @BindView(R.id.ll_investment_header)
    LinearLayout llInvestmentHeader;

    /**
     * Text and colour are picked from the goal's track flag in setUi.
     */
    @BindView(R.id.tvGoalStatus)
    CustomRobotoBoldTextView tvGoalStatus;

    @BindView(R.id.tvMessage)
    CustomRobotoRegularTextView tvMessage;

    @BindView(R.id.tvInvestment)
    CustomRobotoRegularTextView tvInvestment;

    @BindView(R.id.tvTarget)
    CustomRobotoRegularTextView tvTarget;

    @BindView(R.id.tvTimeFrame)
    CustomRobotoRegularTextView tvTimeFrame;

    @BindView(R.id.tvCurrentValue)
    CustomRobotoRegularTextView tvCurrentValue;

    @BindView(R.id.tvRiskProfile)
    CustomRobotoRegularTextView tvRiskProfile;

    @BindView(R.id.tvRemainingTime)
    CustomRobotoRegularTextView tvRemainingTime;

    @BindView(R.id.tvOneTimeInvestment)
    CustomRobotoRegularTextView tvOneTimeInvestment;

    @BindView(R.id.tvMonthlySIP)
    CustomRobotoRegularTextView tvMonthlySip;

    /**
     * Grouped bars per asset label, with the recommended percentage beside the actual percentage.
     */
    @BindView(R.id.bar_chart)
    BarChart barChart;

    /**
     * Two lines over the tracking points, recommended and actual amounts, indexed by position in
     * the reply.
     */
    @BindView(R.id.line_chart)
    LineChart lineChart;

    /**
     * Wraps the bar chart; hidden when the reply has no allocation entries.
     */
    @BindView(R.id.ll_asset_allocation_chart)
    LinearLayout llAssetAllocationChart;

    @BindView(R.id.ll_investment_tracking_chart)
    LinearLayout llInvestmentTrackingChart;

    @BindView(R.id.tvGoalName)
    CustomRobotoBoldTextView tvGoalName;

    /**
     * Checked for null in buyNow and afterConfirmBuy; both do nothing while it is unbound.
     */
    @BindView(R.id.buy_new_btn)
    Button buy_new_btn;

    /**
     * Read once in init. Its two PAN status values decide whether buy actions ask for confirmation
     * first, and its client code goes into most request bodies.
     */
    ClientCreationBean clientCreationBean;
    /**
     * Built on each successful investment-summary reply. Until then it is null, and toggling the
     * switch changes nothing.
     */
    MutualFundInvestmentAdapter goalTrackingSchemeListAdapter;
    /**
     * Holdings from the last investment-summary reply whose units are non-null and not zero.
     */
    ArrayList<InvestmentSummarylist> investmentList;
    /**
     * The remaining holdings from the same reply, with null or zero units. Together with
     * investmentList it splits the reply in two. Both lists are replaced, not appended to, on
     * every reply.
     */
    ArrayList<InvestmentSummarylist> investmentZeroList;
    /**
     * Forms from the last 10023 reply, handed to Utils.showFactSheet.
     */
    ArrayList<FactSheetModel> factSheetModelArrayList;

    /*Ui*/
    private Dialog dialog_viewPayout = null;
    /**
     * Its tag holds the viewer address set by the 10016 reply, and the click handler cuts the
     * report file address out of it; mIvShare1 works the same way.
     */
    ImageView mIvDownload1;
    ImageView mIvShare1;
    /**
     * Set to 1 by SellMethod. While it is 1, onSuccessResponse treats every reply as scheme
     * details for a sale, ahead of every other check. transactionBuyMore and downloadProductNotes
     * put it back to 0.
     */
    int sellTrans = 0;
    /**
     * Set to 1 by afterConfirmYes so the next reply is handled as buy-more data; SellMethod and
     * downloadProductNotes set it back to 0. Neither this flag nor sellTrans is cleared when its
     * reply is handled.
     */
    int buymoreforMultipleScheme = 0;
    /**
     * Filled together with the other dialog views in initViewFiles_Dialog1 and switched off while
     * the close animation runs.
     */
    private RelativeLayout rl_root_dialog_commission;
    private LinearLayout ll_container_commission;
    private TextView tv_close_dialog_commission, tv_commission_header;
    /**
     * Created only by initViewFiles_Dialog1, which is also the only sender of the 10016 request,
     * so the view exists by the time that reply loads the report into it.
     */
    private WebView wv_commission1;
    /**
     * Set by instantRedemption. When the buy-more reply arrives with it set, the buy screen opens
     * in instant-redemption mode with maxAmount, and the flag is cleared just before.
     */
    private boolean isInstantRedemption = false;
    /**
     * Taken from the first scheme detail of the 10066 reply and passed to the buy screen as "Max
     * Amount".
     */
    private String maxAmount = "";
    /**
     * elapsedRealtime of the last click that buyNow accepted. The monotonic clock keeps the 5000
     * ms gap unaffected by changes to the wall-clock time.
     */
    private long mLastClickTime = 0;
    /**
     * Row position last passed to instantRedemption.
     */
    private int position;
    /**
     * Formats the rupee amounts in setUi with en-IN grouping.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    /**
     * LoginRole is read from preferences in init and reused by afterConfirmYes and
     * requestPauseSipn. goalId comes from the "GoalId" extra, is 0 when the extra is absent, and
     * is sent as GoalID either way.
     */
    private int LoginRole, goalId = 0;
    /**
     * Names which encrypted JSON request is outstanding, so onSuccessResponse can pick the parser
     * for a reply. Only one value is kept, so a newer request overwrites the route of an older one
     * still in flight.
     */
    private enum ApiType {INVESTMENT_BY_GOAL, TRACK_GOAL, PRODUCT_NOTE}

    /**
     * Starts as INVESTMENT_BY_GOAL; getSchemeList sets it again before sending anyway.
     */
    private ApiType apiType = ApiType.INVESTMENT_BY_GOAL;
    /**
     * The holding row being acted on. SellMethod, SWPMethod, STPMethod and instantRedemption store
     * it before sending, and the replies that open the sell, buy, SWP or STP screens read it back.
     * transactionBuyMore does not set it.
     */
    private InvestmentSummarylist investments;

    /*Group Bar Chart*/
    ArrayList<BarEntry> barEntries1;
    ArrayList<BarEntry> barEntries2;
    /**
     * Shared by both charts. GroupBarChart fills it with asset labels, and GroupLineChart then
     * replaces it with a single "Timeframe" entry. The bar axis keeps its labels because its
     * IndexAxisValueFormatter copied the list's contents when it was built.
     */
    ArrayList<String> labels;
    BarDataSet barDataSet1;
    BarDataSet barDataSet2;

    /*Group Line Chart*/
    ArrayList<Entry> lineEntries1, lineEntries2;
    /**
     * Rebuilt on each GroupLineChart call. lineDataSet2 is passed to LineData first, so
     * recommended is dataset 0 and actual is dataset 1.
     */
    LineDataSet lineDataSet1, lineDataSet2;
    ArrayList<Entry> lineChartEntry1 = new ArrayList<>();
    ArrayList<Entry> lineChartEntry2 = new ArrayList<>();


    /**
     * Inflates the layout, binds views and runs init, in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_goal_based_tracking_details);

        // Binding must follow setContentView so the @BindView ids resolve, and must precede init,
        // which reads the bound fields.
        ButterKnife.bind(this);

        init();
    }

    /**
     * Sets the header and back action, reads the login role and goal id, shows the offline banner
     * when needed, starts the investment request and wires the zero-units switch. An exception
     * anywhere is printed and the remaining steps are skipped.
     */
    private void init() {
        try {

            if (txt_module_name != null) {
                txt_module_name.setText(getResources().getString(R.string.goal_fund));
            }
            if (layout_back != null) {
                layout_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }

            // Taken once and used by later actions; the request builders and STPMethod call
            // EditProfileManager again instead.
            clientCreationBean = EditProfileManager.getClientCreationBean();
            if (mActivity != null) {
                // Without mActivity the role stays 0, and requestPauseSipn then sends the Client
                // type for it.
                LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
            }

            // goalId stays 0 when the extra is missing, and the request still goes out with GoalID
            // 0.
            goalId = getIntent().getIntExtra("GoalId", 0);

            // The banner reflects connectivity only at this moment; getSchemeList is called
            // whether or not the network is up.
            try {
                if (Common.isNetworkAvailable(mActivity)) {
                    network_tv.setVisibility(View.GONE);
                } else {
                    network_tv.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Sent before the switch listener is attached. The listener guards on the adapter,
            // which only this request's reply creates.
            getSchemeList();

            if (chk_zerofolio != null) {
                chk_zerofolio.animate();
                chk_zerofolio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Each branch decides visibility from the chosen list alone: a non-empty
                        // list shows the list, an empty one shows the empty-state layout. The
                        // adapter is then refreshed with that list.
                        if (goalTrackingSchemeListAdapter != null) {
                            if (isChecked) {

                                // Example: a reply with units 5.0, 0 and null leaves one held
                                // entry and two zero entries, so checking shows the two and
                                // unchecking shows the one.
                                if (investmentZeroList.size() > 0) {

                                    if (llNoInvestmentFound != null) {
                                        llNoInvestmentFound.setVisibility(View.GONE);
                                    }
                                    if (rvGoalSchemeList != null) {
                                        rvGoalSchemeList.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (llNoInvestmentFound != null) {
                                        llNoInvestmentFound.setVisibility(View.VISIBLE);
                                    }
                                    if (rvGoalSchemeList != null) {
                                        rvGoalSchemeList.setVisibility(View.GONE);
                                    }
                                }
                                // The adapter receives both the flag and the list, so it can
                                // render either set.
                                goalTrackingSchemeListAdapter.refresh(isChecked, investmentZeroList);
                            } else {

                                // The unchecked path mirrors the checked one, using the held list.
                                if (investmentList.size() > 0) {

                                    if (llNoInvestmentFound != null) {
                                        llNoInvestmentFound.setVisibility(View.GONE);
                                    }
                                    if (rvGoalSchemeList != null) {
                                        rvGoalSchemeList.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (llNoInvestmentFound != null) {
                                        llNoInvestmentFound.setVisibility(View.VISIBLE);
                                    }
                                    if (rvGoalSchemeList != null) {
                                        rvGoalSchemeList.setVisibility(View.GONE);
                                    }
                                }
                                goalTrackingSchemeListAdapter.refresh(isChecked, investmentList);

                            }
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*INVESTMENT LIST by GOAL*/
    private void getSchemeList() {

        // Builds a three-level JSON body (device info inside the user request inside the main
        // body) and sends it encrypted. If the client profile or any link in the CLIENTCODE chain
        // is null, the exception is printed and no request is sent.
        try {
            DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);

            // Device fields are copied key by key from Utility.getDeviceInfo; trackGoalDetails
            // repeats the same block.
            JSONObject deviceObject = new JSONObject();
            deviceObject.put("device_id", deviceInfo.getDeviceId());
            deviceObject.put("device_token", deviceInfo.getDeviceToken());
            deviceObject.put("device_type", deviceInfo.getDeviceType());
            deviceObject.put("device_model", deviceInfo.getDeviceModel());
            deviceObject.put("device_name", deviceInfo.getDeviceName());
            deviceObject.put("device_os_version", deviceInfo.getDeviceOsVersion());
            deviceObject.put("app_version", deviceInfo.getAppVersion());
            deviceObject.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());

            // Identifies the caller: stored user UID, login role read fresh from preferences,
            // network address, build flavour and the fixed "App" source.
            JSONObject userRequest = new JSONObject();
            userRequest.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", getApplicationContext()));
            userRequest.put("LoggedInRoleId", SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));

            userRequest.put("IPAddress", Utility.networkDetect(mActivity));
            userRequest.put("Source", Utility.getFlavor());
            userRequest.put("AppOrWeb", "App");

            userRequest.put("deviceInfo", deviceObject);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            // The PAN, folio and scheme filters are sent as empty strings; only ClientCode and
            // GoalID carry values.
            jsonObject.put("PAN", "");
            jsonObject.put("FolioNo", "");
            jsonObject.put("RTASchemeCode", "");
            jsonObject.put("GoalID", goalId);
            jsonObject.put("UserRequest", userRequest);

            Utils.showLog("GoalBasedTrackingdetails", " INVESTMENT_BY_GOAL -> " + jsonObject);

            // Must be set before sending, because onSuccessResponse reads it to pick the parser.
            // It is still consulted only after sellTrans and buymoreforMultipleScheme.
            apiType = ApiType.INVESTMENT_BY_GOAL;

            // Sent through the encrypted variant of the base helper; the reply arrives in
            // onSuccessResponse.
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundapp.example/api/getInvestmentSummaryV5", jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*GOAL TRACKING*/
    private void trackGoalDetails() {
        // Sends the goal-tracking request with the same user block as getSchemeList, but only
        // ClientCode and GoalID in the body. Its only caller is the investment-summary reply, so
        // the two requests always run one after the other. A failure while building is printed and
        // nothing is sent.
        try {

            //Device Info
            DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);

            JSONObject deviceObject = new JSONObject();
            deviceObject.put("device_id", deviceInfo.getDeviceId());
            deviceObject.put("device_token", deviceInfo.getDeviceToken());
            deviceObject.put("device_type", deviceInfo.getDeviceType());
            deviceObject.put("device_model", deviceInfo.getDeviceModel());
            deviceObject.put("device_name", deviceInfo.getDeviceName());
            deviceObject.put("device_os_version", deviceInfo.getDeviceOsVersion());
            deviceObject.put("app_version", deviceInfo.getAppVersion());
            deviceObject.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());

            JSONObject userRequest = new JSONObject();
            userRequest.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", getApplicationContext()));
            userRequest.put("LoggedInRoleId", SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));

            userRequest.put("IPAddress", Utility.networkDetect(mActivity));
            userRequest.put("Source", Utility.getFlavor());
            userRequest.put("AppOrWeb", "App");

            userRequest.put("deviceInfo", deviceObject);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            jsonObject.put("GoalID", goalId);
            jsonObject.put("UserRequest", userRequest);

            Utils.showLog("GoalBasedTrackingdetails", " TRACK_GOAL -> " + jsonObject);

            // Marks the outstanding request so that its reply is parsed as
            // GoalTrackingDetailsModel.
            apiType = ApiType.TRACK_GOAL;

            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundapp.example/api/trackGoal", jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides what a reply is from state, not content: sellTrans first, then
     * buymoreforMultipleScheme, then apiType. Each branch parses the same JSON into a different
     * model. Exceptions are printed and end the branch.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {

        Gson _gson = new Gson();

        Utils.showLog("Goal_Based_Tracking_details_Response", " " + response);

        super.onSuccessResponse(response);

        try {

            // Sale path. It depends on SellMethod having emptied the selected-scheme list, so the
            // scheme built here becomes index 0.
            if (sellTrans == 1) {

                final BuyMoreInvestmentResponse _BuyMoreInvestmentResponse = _gson.fromJson(response.toString(), BuyMoreInvestmentResponse.class);

                // Only a 200 status continues; any other status ends the handling silently.
                if (_BuyMoreInvestmentResponse.getResponse().getStatusCode() == 200) {
                    // The shared selected-scheme list is the hand-off to the transaction screens.
                    // Each field of the reply's scheme detail is copied into a new Scheme, and the
                    // client status comes from the top level of the reply.
                    List<Scheme> _selectedSchemeList = SchemeListManager.getSelectedSchemeList();
                    Scheme list = new Scheme();

                    list.setProductCategoryId(_BuyMoreInvestmentResponse.getSchemesDetail().getProductCategoryId());
                    list.setUniqueNo(_BuyMoreInvestmentResponse.getSchemesDetail().getUniqueNo());
                    list.setSchemeCode(_BuyMoreInvestmentResponse.getSchemesDetail().getSchemeCode());
                    list.setRTASchemeCode(_BuyMoreInvestmentResponse.getSchemesDetail().getRTASchemeCode());
                    list.setAMCSchemeCode(_BuyMoreInvestmentResponse.getSchemesDetail().getAMCSchemeCode());
                    list.setISIN(_BuyMoreInvestmentResponse.getSchemesDetail().getISIN());
                    list.setAMCCode(_BuyMoreInvestmentResponse.getSchemesDetail().getAMCCode());
                    list.setSchemeType(_BuyMoreInvestmentResponse.getSchemesDetail().getSchemeType());
                    list.setSchemePlan(_BuyMoreInvestmentResponse.getSchemesDetail().getSchemePlan());
                    list.setSchemeName(_BuyMoreInvestmentResponse.getSchemesDetail().getSchemeName());
                    list.setPurchaseAllowed(_BuyMoreInvestmentResponse.getSchemesDetail().getPurchaseAllowed());
                    list.setPurchaseTransactionMode(_BuyMoreInvestmentResponse.getSchemesDetail().getPurchaseTransactionMode());
                    list.setMaximumPurchaseAmount(_BuyMoreInvestmentResponse.getSchemesDetail().getMaximumPurchaseAmount());
                    list.setMinimumPurchaseAmount(_BuyMoreInvestmentResponse.getSchemesDetail().getMinimumPurchaseAmount());
                    list.setAdditionalPurchaseAmountMultiple(_BuyMoreInvestmentResponse.getSchemesDetail().getAdditionalPurchaseAmountMultiple());
                    list.setPurchaseAmountMultiplier(_BuyMoreInvestmentResponse.getSchemesDetail().getPurchaseAmountMultiplier());
                    list.setPurchaseCutoffTime(_BuyMoreInvestmentResponse.getSchemesDetail().getPurchaseCutoffTime());
                    list.setRedemptionAllowed(_BuyMoreInvestmentResponse.getSchemesDetail().getRedemptionAllowed());
                    list.setRedemptionTransactionMode(_BuyMoreInvestmentResponse.getSchemesDetail().getRedemptionTransactionMode());
                    list.setMinimumRedemptionQty(_BuyMoreInvestmentResponse.getSchemesDetail().getMinimumRedemptionQty());
                    list.setRedemptionQtyMultiplier(_BuyMoreInvestmentResponse.getSchemesDetail().getRedemptionQtyMultiplier());
                    list.setMaximumRedemptionQty(_BuyMoreInvestmentResponse.getSchemesDetail().getMaximumRedemptionQty());
                    list.setRedemptionAmountMinimum(_BuyMoreInvestmentResponse.getSchemesDetail().getRedemptionAmountMinimum());
                    list.setRedemptionAmountMaximum(_BuyMoreInvestmentResponse.getSchemesDetail().getRedemptionAmountMaximum());
                    list.setRedemptionAmountMultiple(_BuyMoreInvestmentResponse.getSchemesDetail().getRedemptionAmountMultiple());
                    list.setRedemptionCutOffTime(_BuyMoreInvestmentResponse.getSchemesDetail().getRedemptionCutOffTime());
                    list.setRTAAgentCode(_BuyMoreInvestmentResponse.getSchemesDetail().getRTAAgentCode());
                    list.setAMCActiveFlag(_BuyMoreInvestmentResponse.getSchemesDetail().getAMCActiveFlag());
                    list.setDividendReinvestmentFlag(_BuyMoreInvestmentResponse.getSchemesDetail().getDividendReinvestmentFlag());
                    list.setSIPFLAG(_BuyMoreInvestmentResponse.getSchemesDetail().getSIPFLAG());
                    list.setSTPFLAG(_BuyMoreInvestmentResponse.getSchemesDetail().getSTPFLAG());
                    list.setSWPFlag(_BuyMoreInvestmentResponse.getSchemesDetail().getSWPFlag());
                    list.setSwitchFLAG(_BuyMoreInvestmentResponse.getSchemesDetail().getSwitchFLAG());
                    list.setSettlementType(_BuyMoreInvestmentResponse.getSchemesDetail().getSettlementType());
                    list.setAMCIND(_BuyMoreInvestmentResponse.getSchemesDetail().getAMCIND());
                    list.setFaceValue(_BuyMoreInvestmentResponse.getSchemesDetail().getFaceValue());
                    list.setStartDate(_BuyMoreInvestmentResponse.getSchemesDetail().getStartDate());
                    list.setExitLoadFlag(_BuyMoreInvestmentResponse.getSchemesDetail().getExitLoadFlag());
                    list.setExitLoad(_BuyMoreInvestmentResponse.getSchemesDetail().getExitLoad());
                    list.setLockInPeriodFlag(_BuyMoreInvestmentResponse.getSchemesDetail().getLockInPeriodFlag());
                    list.setLockInPeriod(_BuyMoreInvestmentResponse.getSchemesDetail().getLockInPeriod());
                    list.setChannelPartnerCode(_BuyMoreInvestmentResponse.getSchemesDetail().getChannelPartnerCode());
                    list.setStatus(_BuyMoreInvestmentResponse.getSchemesDetail().getStatus());
                    list.setNavDate(_BuyMoreInvestmentResponse.getSchemesDetail().getNavDate());
                    list.setNAVValue(_BuyMoreInvestmentResponse.getSchemesDetail().getNAVValue());
                    list.setOneWeekReturn(_BuyMoreInvestmentResponse.getSchemesDetail().getOneWeekReturn());
                    list.setOneMonthReturn(_BuyMoreInvestmentResponse.getSchemesDetail().getOneMonthReturn());
                    list.setThreeMonthReturn(_BuyMoreInvestmentResponse.getSchemesDetail().getThreeMonthReturn());
                    list.setSixMonthReturn(_BuyMoreInvestmentResponse.getSchemesDetail().getSixMonthReturn());
                    list.setNineMonthReturn(_BuyMoreInvestmentResponse.getSchemesDetail().getNineMonthReturn());
                    list.setOneYearReturn(_BuyMoreInvestmentResponse.getSchemesDetail().getOneYearReturn());
                    list.setTwoYearReturn(_BuyMoreInvestmentResponse.getSchemesDetail().getTwoYearReturn());
                    list.setThreeYearReturn(_BuyMoreInvestmentResponse.getSchemesDetail().getThreeYearReturn());
                    list.setSinceInceptionReturn(_BuyMoreInvestmentResponse.getSchemesDetail().getSinceInceptionReturn());
                    list.setClientStatus(_BuyMoreInvestmentResponse.getClientStatus());
                    // Appended, not inserted. Index 0 is this scheme only because the list was
                    // emptied before the request.
                    _selectedSchemeList.add(list);

                    // Index 0 always gets a fresh SIP list, filled only when its scheme code
                    // equals the row's RTA scheme code. Example: codes A1 and A1 copy every SIP
                    // detail, while A1 and B2 leave the list empty.
                    ArrayList<SipSchemeDetailsList> sipList = new ArrayList<SipSchemeDetailsList>();
                    _selectedSchemeList.get(0).setSipSchemeDetailsLists(sipList);
                    if (_selectedSchemeList.get(0).getSchemeCode().equals(investments.getRTASchemeCode())) {
                        for (int ii = 0; ii < _BuyMoreInvestmentResponse.getSipSchemeDetailsList().size(); ii++) {
                            _selectedSchemeList.get(0).getSipSchemeDetailsLists().add(_BuyMoreInvestmentResponse.getSipSchemeDetailsList().get(ii));
                        }
                    }

                    // Opens the sell screen for the stored row with request code 3.
                    Intent in_sell = new Intent(mActivity, SellInvestmentActivity.class);
                    in_sell.putExtra("data", investments);
                    mActivity.startActivityForResult(in_sell, 3);
                }
            } else if (buymoreforMultipleScheme == 1) {

                // Cleared before the status is checked, so stored SIP and one-time data is dropped
                // even when the reply is not 200.
                DatabaseManager.getInstance(mActivity).clearSipOneTimeData();
                List<Scheme> mainSelectedSchemeList = SchemeListManager.getSelectedSchemeList();
                SipDetail res = _gson.fromJson(response.toString(), SipDetail.class);

                if (res.getResponse().getStatusCode()== 200) {

                    // The raw reply is saved first and the scheme list is then rebuilt from the
                    // database, so this order matters: reading before saving would miss this
                    // reply's schemes.
                    mainSelectedSchemeList.clear();
                    DatabaseManager.getInstance(mActivity).saveSipData(response);
                    mainSelectedSchemeList.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());

                    // For each scheme, the scheme code is copied into the global request bean and
                    // the one-time order, and the transaction folio is looked up by AMC code and
                    // client code. The SIP order takes the first SIP detail's scheme code when one
                    // exists.
                    for (int i = 0; i < mainSelectedSchemeList.size(); i++) {
                        mainSelectedSchemeList.get(i).getSchemeRequestGlobalBean().setSchemeCd(mainSelectedSchemeList.get(i).getSchemeCode());
                        mainSelectedSchemeList.get(i).getXsipOneTimeOrderTransaction().setSchemeCd(mainSelectedSchemeList.get(i).getSchemeCode());
                        if (!TextUtils.isEmpty("")) {
                            mainSelectedSchemeList.get(i).getClientStatus().setMandateStatus("approved".toUpperCase());
                        }
                        mainSelectedSchemeList.get(i).setTransactionFolioNo(DatabaseManager.getInstance(mActivity).getTransactionFolioNo(mainSelectedSchemeList.get(i).getAMCCode(), clientCreationBean.getClientMasterMFD().getCLIENTCODE()));
                        if (mainSelectedSchemeList.get(i).getSipSchemeDetailsLists().size() > 0) {
                            mainSelectedSchemeList.get(i).getXsipTransaction().setSchemeCd(mainSelectedSchemeList.get(i).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
                        }

                    }

                    // An instant-redemption buy opens the buy screen directly with the redemption
                    // cap; any other buy opens the dashboard with the buy screen on top.
                    if (isInstantRedemption) {

                        Utils.showLog("transaction_is_t", "BUYMORE");

                        try {

                            Intent buyMoreIntent = new Intent(mActivity, BuyInvestmentsActivity.class);
                            buyMoreIntent.putExtra("Instant Redemption", true);
                            buyMoreIntent.putExtra("Max Amount", maxAmount);
                            buyMoreIntent.putExtra("data", investments);

                            // Cleared before starting, so a later ordinary buy takes the other
                            // path even if startActivity throws.
                            isInstantRedemption = false;

                            mActivity.startActivity(buyMoreIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {

                        Utils.showLog("transaction_is_f", "BUYMORE", "", "");

                        // startActivities stacks the dashboard under the buy screen, so going back
                        // from the buy screen lands on the dashboard.
                        Intent dashboardIntent = new Intent(mActivity, BuyNewInvestmentDashboardNew.class);
                        Intent buyMoreIntent = new Intent(mActivity, BuyInvestmentsActivity.class);
                        buyMoreIntent.putExtra("Buy More", true);
                        Intent intents[] = new Intent[]{dashboardIntent, buyMoreIntent};
                        mActivity.startActivities(intents);
                    }
                }
            } else {

                // Reached only while both flags are 0.
                if (apiType == ApiType.INVESTMENT_BY_GOAL) {

                    try {

                        InvestmentSummeryResponse _InvestmentSummeryResponse = _gson.fromJson(response.toString(), InvestmentSummeryResponse.class);

                        if (_InvestmentSummeryResponse.getResponse().getStatusCode() == 200) {

                            // With a null list no adapter is built, and the list views keep their
                            // previous state.
                            if (_InvestmentSummeryResponse.getInvestmentSummarylist() != null) {

                                // Fresh lists each time, so a second reply replaces the earlier
                                // split instead of adding to it.
                                investmentZeroList = new ArrayList<>();
                                investmentList = new ArrayList<>();

                                // Units must be non-null and non-zero to count as held. Example:
                                // units 5.0, 0.0 and null send the first entry to investmentList
                                // and the other two to investmentZeroList.
                                for (int i = 0; i < _InvestmentSummeryResponse.getInvestmentSummarylist().size(); i++) {
                                    if (_InvestmentSummeryResponse.getInvestmentSummarylist().get(i).getUnits() != null && _InvestmentSummeryResponse.getInvestmentSummarylist().get(i).getUnits() != 0) {
                                        investmentList.add(_InvestmentSummeryResponse.getInvestmentSummarylist().get(i));
                                    } else {
                                        investmentZeroList.add(_InvestmentSummeryResponse.getInvestmentSummarylist().get(i));
                                    }
                                }

                                // Visibility here follows the held list only, matching the
                                // adapter, which is always created on the held list whatever the
                                // switch shows.
                                if (investmentList != null && investmentList.size() > 0) {
                                    if (llNoInvestmentFound != null) {
                                        llNoInvestmentFound.setVisibility(View.GONE);
                                    }
                                    if (rvGoalSchemeList != null) {
                                        rvGoalSchemeList.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (rvGoalSchemeList != null) {
                                        rvGoalSchemeList.setVisibility(View.GONE);
                                    }
                                    if (llNoInvestmentFound != null) {
                                        llNoInvestmentFound.setVisibility(View.VISIBLE);
                                    }
                                }

                                goalTrackingSchemeListAdapter = new MutualFundInvestmentAdapter(mActivity, investmentList, this, this, EditProfileManager.getClientCreationBean(), rvGoalSchemeList, false, this, this, 0);
                                rvGoalSchemeList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
                                rvGoalSchemeList.setNestedScrollingEnabled(false);
                                rvGoalSchemeList.setHasFixedSize(true);
                                rvGoalSchemeList.setItemViewCacheSize(20);
                                // Stable ids must be enabled before setAdapter; RecyclerView
                                // rejects the change once an observer is registered.
                                goalTrackingSchemeListAdapter.setHasStableIds(true);
                                rvGoalSchemeList.setAdapter(goalTrackingSchemeListAdapter);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Called outside the inner try, so the goal summary is still requested when
                    // the investment reply fails to parse or carries a non-200 status.
                    trackGoalDetails();
                } else if (apiType == ApiType.PRODUCT_NOTE) {

                    // Product-note replies are passed whole to the PDF helper.
                    Utils.responseDownloadPDFForProductNote(response, mActivity);

                } else if (apiType == ApiType.TRACK_GOAL) {

                    // There is no status check here. setUi catches its own errors, and a reply
                    // without ObjectResponse then throws in the chart checks below, ending the
                    // handling.
                    GoalTrackingDetailsModel model = _gson.fromJson(response.toString(), GoalTrackingDetailsModel.class);

                    setUi(model);

                    // Each chart container is shown only when its list is non-null and non-empty.
                    // Otherwise the container is hidden and the chart keeps whatever it drew
                    // before.
                    if (model.getObjectResponse().getAssetAllocation() != null && model.getObjectResponse().getAssetAllocation().size() > 0) {
                        if (llAssetAllocationChart != null) {
                            llAssetAllocationChart.setVisibility(View.VISIBLE);
                        }

                        GroupBarChart(model.getObjectResponse().getAssetAllocation());

                    } else {
                        if (llAssetAllocationChart != null) {
                            llAssetAllocationChart.setVisibility(View.GONE);
                        }
                    }

                    if (model.getObjectResponse().getInvestmenttrack() != null && model.getObjectResponse().getInvestmenttrack().size() > 0) {

                        if (llInvestmentTrackingChart != null) {
                            llInvestmentTrackingChart.setVisibility(View.VISIBLE);
                        }

                        GroupLineChart(model.getObjectResponse().getInvestmenttrack());
                    } else {
                        if (llInvestmentTrackingChart != null) {
                            llInvestmentTrackingChart.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills each summary field independently. A null value leaves that field's existing text,
     * except the one-time and monthly SIP fields, which fall back to the rupee sign and "0". An
     * exception ends the method and leaves later fields untouched.
     */
    @SuppressLint("SetTextI18n")
    private void setUi(GoalTrackingDetailsModel model) {
        try {
            // A null goalDetails throws on the first access, and nothing is set.
            GoalTrackingDetailsModel.GoalDetails goalDetails = model.getObjectResponse().getGoalDetails();

            if (tvInvestment != null && goalDetails.getInvestment() != null) {
                // Shows the rupee sign, a space, then the amount with en-IN grouping.
                tvInvestment.setText(getResources().getString(R.string.rs) + " " + numberFormat.format(goalDetails.getInvestment()));
            }

            if (tvTarget != null && goalDetails.getTargetCorpus() != null) {
                tvTarget.setText(getResources().getString(R.string.rs) + " " + numberFormat.format(goalDetails.getTargetCorpus()));
            }

            if (tvTimeFrame != null && goalDetails.getTimeFrame() != null) {
                // The time frame is shown as given, followed by the years suffix.
                tvTimeFrame.setText(goalDetails.getTimeFrame() + " " + getResources().getString(R.string.txt_years));
            }

            if (tvCurrentValue != null && goalDetails.getCurrentvalue() != null) {
                tvCurrentValue.setText(getResources().getString(R.string.rs) + " " + numberFormat.format(goalDetails.getCurrentvalue()));
            }

            if (tvRiskProfile != null && goalDetails.getRiskProfile() != null) {
                tvRiskProfile.setText(goalDetails.getRiskProfile());
            }

            if (tvRemainingTime != null && goalDetails.getRemainingTime() != null) {
                tvRemainingTime.setText(goalDetails.getRemainingTime());
            }

            // The message is shown only when it is non-null and non-empty; otherwise its view is
            // hidden.
            if (tvMessage != null && goalDetails.getMessage() != null && !TextUtils.isEmpty(goalDetails.getMessage())) {
                if (tvMessage != null) {
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(goalDetails.getMessage());
                }
            } else {
                if (tvMessage != null) {
                    tvMessage.setVisibility(View.GONE);
                }
            }

            if (tvOneTimeInvestment != null && goalDetails.getOnetimeInvestment() != null) {
                tvOneTimeInvestment.setText(getResources().getString(R.string.rs) + " " + numberFormat.format(goalDetails.getOnetimeInvestment()));
            } else {
                if (tvOneTimeInvestment != null) {
                    tvOneTimeInvestment.setText(getResources().getString(R.string.rs) + " " + "0");
                }
            }

            if (tvMonthlySip != null && goalDetails.getMonthlySIP() != null) {
                tvMonthlySip.setText(getResources().getString(R.string.rs) + " " + numberFormat.format(goalDetails.getMonthlySIP()));
            } else {
                if (tvMonthlySip != null) {
                    tvMonthlySip.setText(getResources().getString(R.string.rs) + " " + "0");
                }
            }

            if (tvGoalName != null && goalDetails.getGoalName() != null) {
                tvGoalName.setText(goalDetails.getGoalName());
            }

            // Track "1" shows the on-track text in the theme green. Any other non-null value shows
            // off-track in the primary colour. A null track leaves the view unchanged.
            if (tvGoalStatus != null && goalDetails.getTrack() != null){
                if (goalDetails.getTrack().equalsIgnoreCase("1")) {
                    tvGoalStatus.setText(getResources().getString(R.string.on_track));
                    tvGoalStatus.setTextColor(Utility.getColor_FromTheme_AttrValue(mActivity, R.attr.theme_GreenColor_1));
                } else {
                    tvGoalStatus.setText(getResources().getString(R.string.off_track));
                    tvGoalStatus.setTextColor(Utility.getColor_FromTheme_AttrValue(mActivity, R.attr.colorPrimary));
                }
            }

            // Both amounts must be present and truncate to 0 to hide the header. Example: one-time
            // 0 and SIP 0.5 hide it, since intValue of 0.5 is 0. One-time 0 and SIP null keep it
            // visible.
            if (goalDetails.getOnetimeInvestment() != null && goalDetails.getOnetimeInvestment().intValue() == 0 && goalDetails.getMonthlySIP()!=null && goalDetails.getMonthlySIP().intValue()==0) {
                if (llInvestmentHeader != null) {
                    llInvestmentHeader.setVisibility(View.GONE);
                }
            } else {
                if (llInvestmentHeader != null) {
                    llInvestmentHeader.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plots one group per allocation entry: a recommended bar beside an actual bar, asset labels
     * on the x axis, and a marker built from the full allocation list. A null percentage throws in
     * the loop; the exception is printed and the chart keeps its earlier data.
     */
    public void GroupBarChart(ArrayList<GoalTrackingDetailsModel.AssetAllocation> assetAllocation) {
        try {

            // Both entry lists use the loop index as x, so entry i of each set and label i belong
            // to the same asset.
            barEntries1 = new ArrayList<>();
            barEntries2 = new ArrayList<>();
            labels = new ArrayList<>();

            for (int i = 0; i < assetAllocation.size(); i++) {
                barEntries1.add(new BarEntry(i, assetAllocation.get(i).getActualPercentage().floatValue()));
                barEntries2.add(new BarEntry(i, assetAllocation.get(i).getRecommendedPercentage().floatValue()));
                labels.add(assetAllocation.get(i).getLabel());
            }

            // Actual bars use the red colour resource and recommended bars the green one, each
            // with 12-unit value text drawn above the bar.
            barDataSet1 = new BarDataSet(barEntries1, "Actual");
            barDataSet1.setColor(GoalBasedTrackingDetailsActivity.this.getApplicationContext().getResources().getColor(R.color.colorRed_ralvodex));
            barDataSet1.setValueTextSize(12f);
            barDataSet1.setDrawValues(true);

            barDataSet2 = new BarDataSet(barEntries2, "Recommended");
            barDataSet2.setColor(GoalBasedTrackingDetailsActivity.this.getApplicationContext().getResources().getColor(R.color.Ralvodex_GreenColor_1));
            barDataSet2.setValueTextSize(12f);
            barDataSet2.setDrawValues(true);


            barChart.setDescription(null);
            barChart.setPinchZoom(false);
            barChart.setScaleEnabled(false);
            barChart.setDrawBarShadow(false);
            barChart.setDrawGridBackground(false);
            barChart.setHighlightPerTapEnabled(true);

            XAxis xAxis = barChart.getXAxis();
            // Granularity 1 keeps one tick per whole index, so IndexAxisValueFormatter maps each
            // tick to exactly one label.
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);
            xAxis.setDrawGridLines(true);
            xAxis.setDrawAxisLine(false);
            xAxis.setSpaceMax(6f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setEnabled(false);

            YAxis leftAxis = barChart.getAxisLeft();
            // LargeValueFormatter shortens large axis numbers with magnitude suffixes.
            leftAxis.setValueFormatter(new LargeValueFormatter());
            leftAxis.setDrawAxisLine(false);
            // Leaves 45 percent of the range as space above the tallest bar, and pins the axis
            // floor at 0.
            leftAxis.setSpaceTop(45f);
            leftAxis.setAxisMinimum(0f);

            // The marker view gets this chart and the allocation list. Taps highlight a bar
            // because per-tap highlighting is on above and data highlighting is enabled below.
            MarkerView mv = new GroupChartMarkerView(GoalBasedTrackingDetailsActivity.this, R.layout.group_chart_marker_view, barChart, assetAllocation);
            mv.setChartView(barChart);
            barChart.setMarker(mv);

            int groupCount = labels.size();

            // Dataset order sets the bar order inside each group: recommended first, then actual.
            BarData data = new BarData(barDataSet2, barDataSet1);
            data.setValueFormatter(new LargeValueFormatter());

            Legend l = barChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setXOffset(0f);
            l.setYEntrySpace(0f);
            l.setTextSize(12f);

            barChart.setData(data);
            // The bar width must be set before getGroupWidth, which depends on it.
            barChart.getBarData().setBarWidth(0.3f);
            barChart.getXAxis().setAxisMinimum(0);
            // Group width is 2 datasets × (0.3 bar + 0 space) + 0.4 group space = 1.0. The
            // trailing axis space therefore becomes groupCount × 1.0, for example 4.0 with four
            // labels.
            barChart.getXAxis().setSpaceMax(barChart.getBarData().getGroupWidth(0.4f, 0.0f) * groupCount + 0f);
            // groupBars moves the bars so that group i spans x from i to i + 1, starting at 0,
            // using the same 0.4 and 0 spacing as the width sum above.
            barChart.groupBars(0, 0.4f, 0f);
            barChart.getData().setHighlightEnabled(true);
            // Animates both axes over two seconds; invalidate asks for a redraw with the new data.
            barChart.animateXY(2000, 2000);
            barChart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plots recommended and actual amounts by tracking index, with a marker built from the full
     * tracking list. An exception is printed and the chart keeps its earlier data.
     */
    public void GroupLineChart(ArrayList<GoalTrackingDetailsModel.Investmenttrack> investmenttrack) {
        try {
            SimpleDateFormat inSDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            SimpleDateFormat targetSDF = new SimpleDateFormat("dd-MM-yyyy");

            lineEntries1 = new ArrayList<>();
            lineEntries2 = new ArrayList<>();
            // Replaces the shared labels with a single entry, so only index 0 gets a text label;
            // IndexAxisValueFormatter returns an empty string for the other indices.
            labels = new ArrayList<>();
            labels.add("Timeframe");

            for (int i = 0; i < investmenttrack.size(); i++) {

                // A null actual amount skips that point but keeps x = i, so the actual line runs
                // straight across the gap. Example: three points with the middle actual null give
                // actual entries at x 0 and 2, and recommended entries at 0, 1 and 2.
                if (investmenttrack.get(i).getActualAmount() != null) {
                    lineEntries1.add(new Entry(i, investmenttrack.get(i).getActualAmount().floatValue()));
                }

                // Recommended amounts are required; a null one throws and ends the chart setup.
                lineEntries2.add(new Entry(i, investmenttrack.get(i).getRecommendedAmount().floatValue()));

            }


            lineDataSet1 = new LineDataSet(lineEntries1, "Actual");
            lineDataSet1.setColor(GoalBasedTrackingDetailsActivity.this.getApplicationContext().getResources().getColor(R.color.colorRed_ralvodex));
            lineDataSet1.setValueTextSize(0);
            lineDataSet1.setLineWidth(2f);
            // Circles are off, so the circle colour and radius set next matter only if circles are
            // turned on.
            lineDataSet1.setDrawCircles(false);
            lineDataSet1.setCircleColor(GoalBasedTrackingDetailsActivity.this.getApplicationContext().getResources().getColor(R.color.colorRed_ralvodex));
            lineDataSet1.setCircleRadius(3f);
            lineDataSet1.setDrawValues(true);

            lineDataSet2 = new LineDataSet(lineEntries2, "Recommended");
            lineDataSet2.setColor(GoalBasedTrackingDetailsActivity.this.getApplicationContext().getResources().getColor(R.color.Ralvodex_GreenColor_1));
            lineDataSet2.setValueTextSize(0);
            lineDataSet2.setLineWidth(2f);
            lineDataSet2.setDrawCircles(false);
            lineDataSet2.setCircleColor(GoalBasedTrackingDetailsActivity.this.getApplicationContext().getResources().getColor(R.color.Ralvodex_GreenColor_1));
            lineDataSet2.setCircleRadius(3f);
            lineDataSet2.setDrawValues(true);


            lineChart.setDescription(null);
            lineChart.setPinchZoom(false);
            lineChart.setDrawGridBackground(false);
            lineChart.setHighlightPerTapEnabled(true);

            XAxis xAxis = lineChart.getXAxis();
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);
            xAxis.setDrawGridLines(true);
            xAxis.setDrawAxisLine(false);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(12f);
            xAxis.setValueFormatter(new IndexAxisValueFormatter(labels));

            YAxis rightAxis = lineChart.getAxisRight();
            rightAxis.setEnabled(false);

            YAxis leftAxis = lineChart.getAxisLeft();
            leftAxis.setValueFormatter(new LargeValueFormatter());
            leftAxis.setDrawAxisLine(false);
            leftAxis.setSpaceTop(45f);
            leftAxis.setAxisMinimum(0f);

            MarkerView mv = new GroupLineChartMarkerView(GoalBasedTrackingDetailsActivity.this, R.layout.group_chart_marker_view, investmenttrack);
            mv.setChartView(lineChart);
            lineChart.setMarker(mv);

            // Recommended is dataset 0 and actual is dataset 1, the same order as in the bar
            // chart.
            LineData data = new LineData(lineDataSet2, lineDataSet1);
            data.setValueFormatter(new LargeValueFormatter());

            Legend l = lineChart.getLegend();
            l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            l.setDrawInside(false);
            l.setXOffset(0f);
            l.setYEntrySpace(0f);
            l.setTextSize(12f);
            l.setWordWrapEnabled(true);

            lineChart.setData(data);

            lineChart.getData().setHighlightEnabled(true);
            // Unlike the bar chart, this chart allows touch, drag and scaling.
            lineChart.setTouchEnabled(true);
            lineChart.setDragEnabled(true);
            lineChart.setScaleEnabled(true);
            lineChart.animateXY(2000, 2000);
            lineChart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears sellTrans so the coming buy-more reply is not taken for a sale. When both PAN status
     * values are 0, the user must confirm first; otherwise afterConfirmYes runs at once. The row
     * is passed along but not stored in the investments field.
     */
    @Override
    public void transactionBuyMore(InvestmentSummarylist investments) {

        sellTrans = 0;

        if (clientCreationBean.getOne_pan_status() == 0 && clientCreationBean.getGuardian_pan_status() == 0) {

            Utils.showLog("InvestmentsFragment", "transactionBuyMore-> ConfirmFirst");

            if (investments != null) {
                 dialogConfirm(mActivity, investments, getString(R.string.sweetalert_kyc), getString(R.string.sweetalert_order_placement));
            }

        } else {

            Utils.showLog("InvestmentsFragment", "transactionBuyMore->No_Need_Confirmation");
            afterConfirmYes(investments);
        }
    }

    /**
     * Sets the queue flag to false, then applies the free-units rule: both free-unit fields null
     * means proceed, free units above 0 means proceed, and anything else shows the row's popup
     * message if it has one. Example: free units 0 with a message shows the popup, while 2.5
     * proceeds to SellMethod.
     */
    @Override
    public void transactionSell(InvestmentSummarylist investments) {
        try {

            SharedPrefrenceDataMethods.setQueAllowed(false, mActivity, "Set Que Flag");

            if (investments.getFreeUnits() == null && investments.getFreeUnitsValue() == null) {
                SellMethod(investments);
            } else {
                if (investments.getFreeUnits() > 0) {
                    SellMethod(investments);
                } else {
                    if (investments.getFreeUnitsPopupMessage() != null) {
                        showFreeUnitsValidationPopup(investments.getFreeUnitsPopupMessage());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same queue flag and free-units rule as transactionSell, ending in SwitchMethod with byPass
     * false.
     */
    @Override
    public void transactionSwitch(InvestmentSummarylist investments) {
        try {
            SharedPrefrenceDataMethods.setQueAllowed(false, mActivity, "Set Que Flag");

            if (investments.getFreeUnits() == null && investments.getFreeUnitsValue() == null) {
                SwitchMethod(investments, false);
            } else {
                if (investments.getFreeUnits() > 0) {
                    SwitchMethod(investments, false);
                } else {
                    if (investments.getFreeUnitsPopupMessage() != null) {
                        showFreeUnitsValidationPopup(investments.getFreeUnitsPopupMessage());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets both flags so the reply reaches the apiType routing and is handled as a product note.
     */
    @Override
    public void downloadProductNotes(String schemecode) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("schemecode", schemecode);

            sellTrans = 0;
            buymoreforMultipleScheme = 0;
            apiType = ApiType.PRODUCT_NOTE;

            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundapp.example/api/ProductNote", jsonObject.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows progress and requests the statement; the reply is routed as 10050.
     */
    @Override
    public void genrateRtStatment(String folioNo, String pAN, String amcCode, String programcode, String schmecode, String productType) {
        try {
            showProgressDialog();
            new ApiClient().apiRequest(ApiClient.getClient().genrateRtStatment(folioNo, pAN, amcCode, programcode, schmecode, productType), this, 10050, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Same free-units rule as transactionSell, without touching the queue flag; a passing row goes
     * to SWPMethod.
     */
    @Override
    public void swpTransaction(InvestmentSummarylist investments, int pos) {
        try {
            if (investments.getFreeUnits() == null && investments.getFreeUnitsValue() == null) {
                SWPMethod(investments);
            } else {
                if (investments.getFreeUnits() > 0) {
                    SWPMethod(investments);
                } else {
                    if (investments.getFreeUnitsPopupMessage() != null) {
                        showFreeUnitsValidationPopup(investments.getFreeUnitsPopupMessage());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Same free-units rule, ending in STPMethod.
     */
    @Override
    public void stpTransaction(InvestmentSummarylist investments, int pos) {
        try {
            if (investments.getFreeUnits() == null && investments.getFreeUnitsValue() == null) {
                STPMethod(investments);
            } else {
                if (investments.getFreeUnits() > 0) {
                    STPMethod(investments);
                } else {
                    if (investments.getFreeUnitsPopupMessage() != null) {
                        showFreeUnitsValidationPopup(investments.getFreeUnitsPopupMessage());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Runs only when the network is up; offline it does nothing and shows nothing. It stores the
     * flag, the position and the row, then asks for the folio's redemption details. The 10066
     * reply continues into transactionBuyMore.
     */
    @Override
    public void instantRedemption(InvestmentSummarylist investments, int position) {
        try {
            if (Common.isNetworkAvailable(mActivity)) {

                isInstantRedemption = true;
                this.position = position;
                this.investments = investments;

                // The folio number and AMC code identify the holding; every other field is sent
                // empty.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("UserId", "");
                jsonObject.put("Password", "");
                jsonObject.put("FolioNo", investments.getFolioNo());
                jsonObject.put("AMCName", investments.getaMCCode());
                jsonObject.put("Filler1", "");

                Utils.showLog("InvestmentList_Click_instantRedemption", "API_Get_IR_Details-> https://api.fundapp.example/api/GetIRDetailsForFolio,         DATA-> " + jsonObject);
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                showProgressDialog();
                new ApiClient().apiRequest(ApiClient.getClient().getInstantRedemption(body), this, 10066, mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Requests the client's full transaction history, with the PAN, folio and scheme filters left
     * empty. The 10062 reply opens the history screen.
     */
    @Override
    public void fullHistory() {

        try {

            InvestmentSummeryRequest _InvestmentSummeryRequest = new InvestmentSummeryRequest();
            _InvestmentSummeryRequest.setPAN("");
            _InvestmentSummeryRequest.setFolioNo("");
            _InvestmentSummeryRequest.setRTASchemeCode("");
            _InvestmentSummeryRequest.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());

            Gson _gson = new GsonBuilder().disableHtmlEscaping().create();
            String jsonString = _gson.toJson(_InvestmentSummeryRequest);

            Utils.showLog("MutualFundInvestmentFragment ", "getApi_GETTRANSACTIONHISTORY->https://api.fundapp.example/api/getTransactionHistory,      data-> " + jsonString);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), jsonString);
            showProgressDialog();
            new ApiClient().apiRequest(ApiClient.getClient().getTransactionHistory(body), this, 10062, mActivity);

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Null requests are ignored; anything else is posted as it is.
     */
    @Override
    public void generateContentBasedLink(String requestJson) {
        if (requestJson != null) {
            shareContentBasedLink(requestJson);
        }
    }

    /**
     * Posts the prepared JSON unchanged. The 10063 reply opens a share chooser with the returned
     * link.
     */
    private void shareContentBasedLink(String requestJson) {
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), requestJson);
        Utils.showLog("share_request", " --> " + requestJson);
        showProgressDialog();
        new ApiClient().apiRequest(ApiClient.getClient().generateContentBasedLink(body), this, 10063, mActivity);
    }

    /**
     * Retrofit replies are routed by request code. The codes are 10016 holding report, 10023 form
     * download, 10050 statement PDF, 10062 transaction history, 10063 share link, 10064 STP scheme
     * search, 10065 SWP scheme details and 10066 instant-redemption details.
     */
    @Override
    public void onResponse(final Response<ResponseBody> response, final int request_code, final Activity activity) {

        try {

            // A null response or body ends the handling without hiding the progress dialog.
            if (response != null && response.body() != null) {

                // The body is read into a string here once, and every branch below parses that
                // string.
                String responce = response.body().string();

                if (request_code == 10023) {

                    // The status sits inside a JSON string under "Response", so that string is
                    // parsed again before status_code is read.
                    String formResp = new JSONObject(responce).getString("Response");

                    int code = new JSONObject(formResp).getInt("status_code");

                    // The list is reset before the status check, so a non-200 reply leaves it
                    // empty.
                    factSheetModelArrayList = new ArrayList<>();

                    // Only a 200 fills and shows the fact sheet; the progress dialog is hidden
                    // either way.
                    if (code == 200) {

                        Gson _gson = new Gson();
                        FactSheet facts = _gson.fromJson(responce, FactSheet.class);
                        factSheetModelArrayList = facts.getFormList();

                        Utils.showFactSheet(activity, factSheetModelArrayList);
                    }

                    hideProgressDialog();

                } else if (request_code == 10050) {

                    // the body can be read only once, so the string read above is checked
                    if (!responce.equals("null")) {

                        // The status comes from the JSON string under "response". ObjectResponse
                        // must exist, or the parse throws and the catch hides the dialog.
                        JSONObject jrespObj = new JSONObject(responce);
                        String strRes = jrespObj.getString("response");

                        JSONObject jrespobject = new JSONObject(strRes);
                        int responsecode = jrespobject.getInt("status_code");
                        JSONObject pdfpath = jrespObj.getJSONObject("ObjectResponse");

                        if (responsecode == 200) {
                            String mainpdfpath = pdfpath.getString("PdfPath");
                            // A PdfPath of "null" in any letter case, or an empty one, shows the
                            // server's Message instead. Otherwise the relative path is appended to
                            // the fixed base address and opened. A status other than 200 or 400
                            // shows nothing.
                            if (!mainpdfpath.equalsIgnoreCase("null") && !mainpdfpath.equals("")) {
                                String totalPdfpath = "https://api.fundapp.example/" + mainpdfpath;
                                Utils.showPdf(mActivity, totalPdfpath, getString(R.string.rta_statement));
                            } else {
                                String msg = pdfpath.getString("Message");
                                Utility.showDialogValidation(mActivity, msg);
                            }
                        } else if (responsecode == 400) {
                            String pdfmsg = pdfpath.getString("Message");
                            Utility.showDialogValidation(mActivity, pdfmsg);
                        }
                    } else {
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.no_data_found));
                    }

                    hideProgressDialog();

                } else if (request_code == 10063) {

                    // Share-link reply: on 200 the ReferralLink goes into a plain-text share
                    // chooser; otherwise the server message is shown as a toast.
                    final JSONObject object = new JSONObject(responce);
                    Utils.showLog("Response:%n %s", object.toString());

                    final JSONObject obj_Res = object.optJSONObject("response");
                    // optJSONObject returns null for a missing "response"; the optInt call then
                    // throws, and the catch hides the dialog.
                    if (obj_Res.optInt("status_code") == 200) {
                        final JSONObject obj_responce = object.optJSONObject("ContentBasedReferral");
                        final String referralLink = obj_responce.optString("ReferralLink");
                        try {
                            final Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Link");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, referralLink);
                            mActivity.startActivity(Intent.createChooser(sendIntent, "Share via"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        final String message = obj_Res.optString("message");
                        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                    }
                    hideProgressDialog();

                } else if (request_code == 10062) {
                    JSONObject jsobj = new JSONObject(responce);

                    Gson _gson = new Gson();
                    TransactionHistoryResponse _TransactionHistoryResponse = _gson.fromJson(jsobj.toString(), TransactionHistoryResponse.class);

                    // The status is compared as the string "200".
                    if (String.valueOf(_TransactionHistoryResponse.getResponse().getStatusCode()).equalsIgnoreCase("200")) {

                        Intent history = new Intent(mActivity, TransactionHistory.class);
                        // The parsed history is parked in TransactionHistoryListManager before the
                        // screen starts, since the intent carries none of it.
                        TransactionHistoryListManager.setHistoryResponse(_TransactionHistoryResponse);
                        mActivity.startActivity(history);
                    }
                    hideProgressDialog();

                } else if (request_code == 10066) {

                    JSONObject jsobj = new JSONObject(responce);
                    Utils.showLog("transaction_is", "INSTANTREDEMPTION", "Detailsss", jsobj.toString());

                    Gson _gson = new Gson();
                    IRDetailResponse _IRDetailResponse = _gson.fromJson(jsobj.toString(), IRDetailResponse.class);

                    if (_IRDetailResponse.getResponse().getStatusCode() == 200) {
                        // Only the first scheme detail is used; an empty list throws, and the
                        // catch hides the dialog.
                        maxAmount = _IRDetailResponse.getSchemeDetails().get(0).getMaxAmount();
                        // Continues into the buy flow with the row stored by instantRedemption.
                        // Because isInstantRedemption is still set, the buy-more reply later opens
                        // the buy screen in redemption mode.
                        transactionBuyMore(investments);
                        // The whole reply is also kept in preferences under the IRAmount key.
                        SharedPrefrenceDataMethods.setIRResponse(jsobj.toString(), mActivity, "IRAmount");

                    } else {
                        // A non-200 reply shows the server message as a toast.
                        Utility.showToast(mActivity, _IRDetailResponse.getResponse().getMessage());
                    }

                    hideProgressDialog();

                } else if (request_code == 10065) {

                    JSONObject jsobj = new JSONObject(responce);

                    Gson _gson = new Gson();
                    // SWP path: makes the same copy into the selected list as the sale path in
                    // onSuccessResponse, relying on SWPMethod having emptied the list.
                    BuyMoreInvestmentResponse buyMoreResponse = _gson.fromJson(jsobj.toString(), BuyMoreInvestmentResponse.class);

                    if (String.valueOf(buyMoreResponse.getResponse().getStatusCode()).equalsIgnoreCase("200")) {
                        List<Scheme> selectedSchemeList = SchemeListManager.getSelectedSchemeList();

                        Scheme schemeBeanSelected1 = new Scheme();

                        schemeBeanSelected1.setProductCategoryId(buyMoreResponse.getSchemesDetail().getProductCategoryId());
                        schemeBeanSelected1.setUniqueNo(buyMoreResponse.getSchemesDetail().getUniqueNo());
                        schemeBeanSelected1.setSchemeCode(buyMoreResponse.getSchemesDetail().getSchemeCode());
                        schemeBeanSelected1.setRTASchemeCode(buyMoreResponse.getSchemesDetail().getRTASchemeCode());
                        schemeBeanSelected1.setAMCSchemeCode(buyMoreResponse.getSchemesDetail().getAMCSchemeCode());
                        schemeBeanSelected1.setISIN(buyMoreResponse.getSchemesDetail().getISIN());
                        schemeBeanSelected1.setAMCCode(buyMoreResponse.getSchemesDetail().getAMCCode());
                        schemeBeanSelected1.setSchemeType(buyMoreResponse.getSchemesDetail().getSchemeType());
                        schemeBeanSelected1.setSchemePlan(buyMoreResponse.getSchemesDetail().getSchemePlan());
                        schemeBeanSelected1.setSchemeName(buyMoreResponse.getSchemesDetail().getSchemeName());
                        schemeBeanSelected1.setPurchaseAllowed(buyMoreResponse.getSchemesDetail().getPurchaseAllowed());
                        schemeBeanSelected1.setPurchaseTransactionMode(buyMoreResponse.getSchemesDetail().getPurchaseTransactionMode());
                        schemeBeanSelected1.setMaximumPurchaseAmount(buyMoreResponse.getSchemesDetail().getMaximumPurchaseAmount());
                        schemeBeanSelected1.setMinimumPurchaseAmount(buyMoreResponse.getSchemesDetail().getMinimumPurchaseAmount());
                        schemeBeanSelected1.setAdditionalPurchaseAmountMultiple(buyMoreResponse.getSchemesDetail().getAdditionalPurchaseAmountMultiple());
                        schemeBeanSelected1.setPurchaseAmountMultiplier(buyMoreResponse.getSchemesDetail().getPurchaseAmountMultiplier());
                        schemeBeanSelected1.setPurchaseCutoffTime(buyMoreResponse.getSchemesDetail().getPurchaseCutoffTime());
                        schemeBeanSelected1.setRedemptionAllowed(buyMoreResponse.getSchemesDetail().getRedemptionAllowed());
                        schemeBeanSelected1.setRedemptionTransactionMode(buyMoreResponse.getSchemesDetail().getRedemptionTransactionMode());
                        schemeBeanSelected1.setMinimumRedemptionQty(buyMoreResponse.getSchemesDetail().getMinimumRedemptionQty());
                        schemeBeanSelected1.setRedemptionQtyMultiplier(buyMoreResponse.getSchemesDetail().getRedemptionQtyMultiplier());
                        schemeBeanSelected1.setMaximumRedemptionQty(buyMoreResponse.getSchemesDetail().getMaximumRedemptionQty());
                        schemeBeanSelected1.setRedemptionAmountMinimum(buyMoreResponse.getSchemesDetail().getRedemptionAmountMinimum());
                        schemeBeanSelected1.setRedemptionAmountMaximum(buyMoreResponse.getSchemesDetail().getRedemptionAmountMaximum());
                        schemeBeanSelected1.setRedemptionAmountMultiple(buyMoreResponse.getSchemesDetail().getRedemptionAmountMultiple());
                        schemeBeanSelected1.setRedemptionCutOffTime(buyMoreResponse.getSchemesDetail().getRedemptionCutOffTime());
                        schemeBeanSelected1.setRTAAgentCode(buyMoreResponse.getSchemesDetail().getRTAAgentCode());
                        schemeBeanSelected1.setAMCActiveFlag(buyMoreResponse.getSchemesDetail().getAMCActiveFlag());
                        schemeBeanSelected1.setDividendReinvestmentFlag(buyMoreResponse.getSchemesDetail().getDividendReinvestmentFlag());
                        schemeBeanSelected1.setSIPFLAG(buyMoreResponse.getSchemesDetail().getSIPFLAG());
                        schemeBeanSelected1.setSTPFLAG(buyMoreResponse.getSchemesDetail().getSTPFLAG());
                        schemeBeanSelected1.setSWPFlag(buyMoreResponse.getSchemesDetail().getSWPFlag());
                        schemeBeanSelected1.setSwitchFLAG(buyMoreResponse.getSchemesDetail().getSwitchFLAG());
                        schemeBeanSelected1.setSettlementType(buyMoreResponse.getSchemesDetail().getSettlementType());
                        schemeBeanSelected1.setAMCIND(buyMoreResponse.getSchemesDetail().getAMCIND());
                        schemeBeanSelected1.setFaceValue(buyMoreResponse.getSchemesDetail().getFaceValue());
                        schemeBeanSelected1.setStartDate(buyMoreResponse.getSchemesDetail().getStartDate());
                        schemeBeanSelected1.setExitLoadFlag(buyMoreResponse.getSchemesDetail().getExitLoadFlag());
                        schemeBeanSelected1.setExitLoad(buyMoreResponse.getSchemesDetail().getExitLoad());
                        schemeBeanSelected1.setLockInPeriodFlag(buyMoreResponse.getSchemesDetail().getLockInPeriodFlag());
                        schemeBeanSelected1.setLockInPeriod(buyMoreResponse.getSchemesDetail().getLockInPeriod());
                        schemeBeanSelected1.setChannelPartnerCode(buyMoreResponse.getSchemesDetail().getChannelPartnerCode());
                        schemeBeanSelected1.setStatus(buyMoreResponse.getSchemesDetail().getStatus());
                        schemeBeanSelected1.setNavDate(buyMoreResponse.getSchemesDetail().getNavDate());
                        schemeBeanSelected1.setNAVValue(buyMoreResponse.getSchemesDetail().getNAVValue());
                        schemeBeanSelected1.setOneWeekReturn(buyMoreResponse.getSchemesDetail().getOneWeekReturn());
                        schemeBeanSelected1.setOneMonthReturn(buyMoreResponse.getSchemesDetail().getOneMonthReturn());
                        schemeBeanSelected1.setThreeMonthReturn(buyMoreResponse.getSchemesDetail().getThreeMonthReturn());
                        schemeBeanSelected1.setSixMonthReturn(buyMoreResponse.getSchemesDetail().getSixMonthReturn());
                        schemeBeanSelected1.setNineMonthReturn(buyMoreResponse.getSchemesDetail().getNineMonthReturn());
                        schemeBeanSelected1.setOneYearReturn(buyMoreResponse.getSchemesDetail().getOneYearReturn());
                        schemeBeanSelected1.setTwoYearReturn(buyMoreResponse.getSchemesDetail().getTwoYearReturn());
                        schemeBeanSelected1.setThreeYearReturn(buyMoreResponse.getSchemesDetail().getThreeYearReturn());
                        schemeBeanSelected1.setSinceInceptionReturn(buyMoreResponse.getSchemesDetail().getSinceInceptionReturn());
                        schemeBeanSelected1.setClientStatus(buyMoreResponse.getClientStatus());

                        selectedSchemeList.add(schemeBeanSelected1);

                        // Same SIP rule as the sale path: index 0 gets SIP details only when its
                        // scheme code matches the stored row's RTA scheme code.
                        ArrayList<SipSchemeDetailsList> sipSchemeDetailsLists = new ArrayList<>();
                        selectedSchemeList.get(0).setSipSchemeDetailsLists(sipSchemeDetailsLists);
                        if (selectedSchemeList.get(0).getSchemeCode().equals(investments.getRTASchemeCode())) {
                            for (int ii = 0; ii < buyMoreResponse.getSipSchemeDetailsList().size(); ii++) {
                                selectedSchemeList.get(0).getSipSchemeDetailsLists().add(buyMoreResponse.getSipSchemeDetailsList().get(ii));
                            }
                        }

                        hideProgressDialog();

                        // Opens the sell screen in one-time SWP mode for the stored row.
                        Intent in_sell = new Intent(mActivity, SellInvestmentActivity.class);
                        in_sell.putExtra("isOneTime", true);
                        in_sell.putExtra("swp", true);
                        in_sell.putExtra("data", investments);
                        mActivity.startActivity(in_sell);
                    }
                    hideProgressDialog();

                } else if (request_code == 10064) {

                    JSONObject jsobj = new JSONObject(responce);

                    Gson _gson = new Gson();
                    // There is no status check; the whole parsed reply and the stored row go to
                    // the search screen with request code 4.
                    QuickSearchSchemeResponse _QuickSearchSchemeResponse = _gson.fromJson(jsobj.toString(), QuickSearchSchemeResponse.class);

                    Intent i = new Intent(mActivity, ABCActivitySearch.class);
                    i.putExtra("scheme", _QuickSearchSchemeResponse);
                    i.putExtra("data", investments);
                    mActivity.startActivityForResult(i, 4);
                    hideProgressDialog();

                } else if (request_code == 10016) {

                    // The holding report's file name comes in the content-disposition header, with
                    // the prefix spelled as the server sends it. A missing header throws, and the
                    // catch below hides the progress dialog.
                    String fileName = response.headers().get("content-disposition").replace("attachement; filename=", "");
                    // The PDF is shown through the Google Docs viewer. The download and share
                    // buttons cut the report address back out of their tag after "url=".
                    String finalUrl = "https://docs.google.com/gview?embedded=true&url=https://api.fundportal.example/content/reports/1/" + fileName;
                    // The progress dialog shown by initViewFiles_Dialog1 stays up until the viewer
                    // page finishes loading.
                    wv_commission1.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            hideProgressDialog();
                        }
                    });
                    wv_commission1.getSettings().setJavaScriptEnabled(true);
                    wv_commission1.getSettings().setDomStorageEnabled(true);
                    wv_commission1.loadUrl(finalUrl);
                    // The tags stay null until this reply arrives; a click before then throws in
                    // its handler and is caught.
                    mIvDownload1.setTag(finalUrl);
                    mIvShare1.setTag(finalUrl);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * A failure only hides the progress dialog; nothing is shown to the user.
     */
    @Override
    public void onFailure(Throwable t, int request_code, Activity activity) {
        hideProgressDialog();
    }

    /**
     * An error reply is handled the same way: the dialog is hidden and nothing else happens.
     */
    @Override
    public void onError(Response<ResponseBody> response, int request_code, Activity activity) {
        hideProgressDialog();
    }

    /**
     * History for one holding: the folio and RTA scheme code come from the row, the PAN is empty,
     * and the reply follows the 10062 route.
     */
    @Override
    public void transactionHistoryListener(InvestmentSummarylist investments, int pos) {

        try {

            InvestmentSummeryRequest _InvestmentSummeryRequest = new InvestmentSummeryRequest();
            _InvestmentSummeryRequest.setPAN("");
            _InvestmentSummeryRequest.setFolioNo(investments.getFolioNo());
            _InvestmentSummeryRequest.setRTASchemeCode(investments.getRTASchemeCode());
            _InvestmentSummeryRequest.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());

            Gson _gson = new GsonBuilder().disableHtmlEscaping().create();
            String jsonString = _gson.toJson(_InvestmentSummeryRequest);

            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), jsonString);
            showProgressDialog();
            new ApiClient().apiRequest(ApiClient.getClient().getTransactionHistory(body), this, 10062, mActivity);

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Empties the selected-scheme list, raises buymoreforMultipleScheme and sends the buy-more
     * request encrypted; the reply is handled in the buy-more branch of onSuccessResponse.
     * Offline, nothing happens and nothing is shown.
     */
    private void afterConfirmYes(InvestmentSummarylist investments) {
        if(Common.isNetworkAvailable(mActivity)) {

            SchemeListManager.getSelectedSchemeList().clear();

            // Set before sending so the reply takes the buy-more branch; sellTrans was already
            // cleared by transactionBuyMore, the only way into this method.
            buymoreforMultipleScheme = 1;

            BuyMoreMultipleSchemeRequest _BuyMoreMultipleSchemeRequest = new BuyMoreMultipleSchemeRequest();

            _BuyMoreMultipleSchemeRequest.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            _BuyMoreMultipleSchemeRequest.setSchemeCode(investments.getRTASchemeCode());

            UserRequest userRequest = new UserRequest();

            userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
            // The IP address is sent empty here, unlike the JSON builders above, which call
            // networkDetect. The role is the value read in init.
            userRequest.setIPAddress("");
            userRequest.setLoggedInRoleId(LoginRole);
            userRequest.setAppOrWeb("App");
            userRequest.setSource(Utility.getFlavor());
            userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));

            _BuyMoreMultipleSchemeRequest.setUserRequest(userRequest);
            Gson _gson = new GsonBuilder().disableHtmlEscaping().create();
            String jsonString = _gson.toJson(_BuyMoreMultipleSchemeRequest);

            Utils.showLog("MutualFundInvest", "btn_Click-> URL: https://api.fundapp.example/api/BuyMoreForMultipleSchemes_V1,   Data-> " + jsonString);
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundapp.example/api/BuyMoreForMultipleSchemes_V1", jsonString);

        }
    }

    /**
     * Confirmation before a buy-more. "Yes" dismisses the dialog before afterConfirmYes runs, and
     * "No" only dismisses it.
     */
    private void dialogConfirm(Context context, InvestmentSummarylist investments, String title, String msg) {

        new SweetAlertDialog(context, 3)
                .setTitleText(title)
                .setContentText(msg)
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setCancelClickListener(sDialog -> {
                    Utils.showLog("BaseActivity", "dialogConfirm-> No");
                    sDialog.dismiss();
                })
                .setConfirmClickListener(sDialog -> {
                    Utils.showLog("BaseActivity", "dialogConfirm-> Yes");

                    sDialog.dismiss();

                    afterConfirmYes(investments);

                })
                .show();
    }

    /**
     * Same confirmation, but "Yes" leads to afterConfirmBuy for a new purchase.
     */
    private void buyDialogConfirm(Context context, String title, String msg) {

        new SweetAlertDialog(context, 3)
                .setTitleText(title)
                .setContentText(msg)
                .setCancelText("No")
                .setConfirmText("Yes")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Utils.showLog("BaseActivity", "dialogConfirm-> No");
                        sweetAlertDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        Utils.showLog("BaseActivity", "dialogConfirm-> Yes");
                        sweetAlertDialog.dismiss();

                        afterConfirmBuy();
                    }
                })
                .show();
    }

    /**
     * Ignores clicks that come within 5000 ms of the last accepted one, and only accepted clicks
     * move mLastClickTime. Example: a click at 10000 ms is accepted, one at 13000 is ignored, and
     * one at 15000 is accepted.
     */
    @OnClick(R.id.buy_new_btn)
    public void buyNow() {

        if (SystemClock.elapsedRealtime() - mLastClickTime < 5000) {
            Utils.showLog("Print", "Prevent");
            return;
        }

        Utils.showLog("Print", "Click");

        // Stamped before the confirmation check, so a click that only opens the dialog still
        // starts the 5000 ms window.
        mLastClickTime = SystemClock.elapsedRealtime();

        if (buy_new_btn != null) {
            // Both PAN status values 0 require confirmation; any other combination buys straight
            // away.
            if (clientCreationBean.getOne_pan_status() == 0 && clientCreationBean.getGuardian_pan_status() == 0) {

                Utils.showLog("ClientsInvestment", "BuyMore-> ConfirmFirst");
                buyDialogConfirm(this, getString(R.string.sweetalert_kyc), getString(R.string.sweetalert_order_placement));

            } else {

                Utils.showLog("ClientsInvestment", "BuyMore->No_Need_Confirmation");

                afterConfirmBuy();
            }
        }
    }

    /**
     * Clears stored SIP and one-time data and the selected schemes before opening the dashboard,
     * so the new purchase starts empty.
     */
    void afterConfirmBuy() {
        if (buy_new_btn != null) {
            Intent dashboardIntent = new Intent(mActivity, BuyNewInvestmentDashboardNew.class);
            DatabaseManager.getInstance(mActivity).clearSipOneTimeData();
            SchemeListManager.getSelectedSchemeList().clear();
            startActivity(dashboardIntent);
        }
    }

    @Override
    public void requestRTSStatement(int type, String folioNo, String pan, String productType) {
        Utils.showLog("MutualFundInvestmentFragment", "Interface_requestRTSStatement");

        requestRtsStatement(folioNo, pan, productType);
    }

    @Override
    public void downloadForm(Integer formId, String downloadURL, Integer mUtilityId, Integer mTypeId, boolean IsTnc, int clientType) {
        try {
            // The progress dialog is shown only when there is a URL. A null URL makes no request.
            if (downloadURL != null) {
                showProgressDialog();
                new ApiClient().apiRequest(ApiClient.getClient().downloadForm(formId, downloadURL, mUtilityId, mTypeId, IsTnc, clientType), this, 10023, mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    @Override
    public void onCancelSwp(String sipRegdNo, String schemeName, String brokerCode, String folioNo) {
        requestCancelSWP(sipRegdNo, schemeName, brokerCode, folioNo);
    }

    @Override
    public void onCancelStp(String sipRegdNo, String schemeName, String brokerCode, String folioNo) {
        requestCancelSTP(sipRegdNo, schemeName, brokerCode, folioNo);
    }

    @Override
    public void onCancelSip(String sipRegdNo, String schemeName, String clientCode, String brokerCode, String folioNo) {
        requestCancelSIP(sipRegdNo, schemeName, clientCode, brokerCode, folioNo);
    }

    @Override
    public void onSIPItemSelected(SipDetails_Model sipDetails_model) {
    }

    @Override
    public void requestPauseSIPN(String sipRegdNo, String clientCode, String brokerCode, String folioNo, String schemeName, String schemeCode) {
        requestPauseSipn(sipRegdNo, clientCode, brokerCode, folioNo, schemeName, schemeCode);
    }

    /**
     * Builds a full-screen, non-cancelable report dialog and keeps its views in fields so the
     * 10016 reply can load the report into the web view. Download and share read the report
     * address from the button tags, and close plays an out animation and dismisses the dialog when
     * it ends. Only the "Client Holding Report" id sends a request.
     */
    private void initViewFiles_Dialog1(InvestmentSummarylist investments, final String reportId) {
        dialog_viewPayout = new Dialog(mActivity);
        dialog_viewPayout.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_viewPayout.setContentView(R.layout.dialog_subbroker_commission);
        // Not cancelable, so back does not close it; the close text is the only way out.
        dialog_viewPayout.setCancelable(false);
        dialog_viewPayout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        rl_root_dialog_commission = dialog_viewPayout.findViewById(R.id.rl_root_dialog_commission);
        ll_container_commission = dialog_viewPayout.findViewById(R.id.ll_container_commission);
        tv_close_dialog_commission = dialog_viewPayout.findViewById(R.id.tv_close_dialog_commission);
        tv_commission_header = dialog_viewPayout.findViewById(R.id.tv_commission_header);
        wv_commission1 = dialog_viewPayout.findViewById(R.id.wv_commission);
        tv_commission_header.setText(reportId);
        rl_root_dialog_commission.setVisibility(View.VISIBLE);
        LinearLayout llButtons = dialog_viewPayout.findViewById(R.id.llButtons);
        llButtons.setVisibility(View.VISIBLE);
        mIvDownload1 = dialog_viewPayout.findViewById(R.id.ivDownload);
        mIvShare1 = dialog_viewPayout.findViewById(R.id.ivShare);
        // Download hands the extracted report address and file name to
        // CommonKeyUtility.downloadPdf.
        mIvDownload1.setOnClickListener(v -> {
            try {
                String downloadUrl = mIvDownload1.getTag().toString();
                // Worked example: a tag of the form
                // viewer?embedded=true&url=SERVER/reports/1/r.pdf gives fileName r.pdf and urlName
                // SERVER/reports/1/r.pdf. indexOf finds the first "url=", and adding 4 skips past
                // it.
                String fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
                String urlName = downloadUrl.substring(downloadUrl.indexOf("url=") + 4);
                CommonKeyUtility.downloadPdf(mActivity, urlName, fileName, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mIvShare1.setOnClickListener(v -> {
            try {
                // Share first turns backslashes into slashes, so a file name sent with backslashes
                // still splits at the last slash; download does not do this.
                String downloadUrl = mIvShare1.getTag().toString().replace("\\", "/");
                String fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
                String urlName = downloadUrl.substring(downloadUrl.indexOf("url=") + 4);

                new Utils.DownloadingTask(mActivity, urlName, fileName).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        dialog_viewPayout.show();
        // The layout size is set after show, which makes the dialog fill the screen.
        dialog_viewPayout.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        tv_close_dialog_commission.setOnClickListener(v -> {

            Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Utils.showLog("main_container ", "up anim Start");
                    // The dialog root is switched off for the length of the out animation and back
                    // on just before dismissal, so taps during the animation are not acted on.
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                    dialog_viewPayout.dismiss();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            ll_container_commission.startAnimation(animation);
        });
        // A case-insensitive match on the id that requestDownlaodHolding passes; any other id
        // leaves the dialog open with no request.
        if (reportId.equalsIgnoreCase("Client Holding Report")) {
            try {
                final JSONObject jObject = new JSONObject();
                final JSONArray jMainJArray = new JSONArray();
                // One client id, taken from the row's user id, with report id "1", empty period
                // fields and no consolidation.
                jMainJArray.put(investments.getUserID());

                jObject.put("ReportId", "1");
                jObject.put("SelectedClientIds", jMainJArray);
                jObject.put("FinancialYear", "");
                jObject.put("FromDate", "");
                jObject.put("ToDate", "");
                jObject.put("IsConsolidateReport", false);
                final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jObject.toString());
                Utils.showLog("mainobject", " --> " + jObject);
                showProgressDialog();
                // The "pdf" format and code 10016 route the reply to the branch that builds the
                // viewer address from the response header.
                new ApiClient().apiRequest(ApiClient.getClient().getholdingreport("pdf", body), this, 10016, mActivity);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null row is ignored; otherwise the holding-report dialog opens for the row's user.
     */
    @Override
    public void requestDownlaodHolding(InvestmentSummarylist items) {

        if (items != null) {
            Utils.showLog("MutualFundInvestmentFragment", "requestDownlaodHolding-> " + items.getUserID());
            initViewFiles_Dialog1(items, "Client Holding Report");
        }
    }

    @Override
    public void linktoGoal(String AmcCode, String schemeCode, int amount, boolean isSIP) {

    }

    @Override
    public void requestDownlaodHolding(InvestmentSummary investmentSummary) {

    }

    /**
     * Posts a SIP-cancel call-log entry as form fields, and also overwrites the global
     * Constants.GETLOGINROLE with the stored role. Roles 2, 3 and 4 send type SubBroker with the
     * stored sub-broker id; any other role sends Client with the given client code. The
     * description joins the details with '#'.
     */
    private void requestCancelSIP(String sipRegdNo, String schemeName, String clientCode, String brokerCode, String folioNo) {
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        String type = "";
        String code = "";
        Utils.showLog("CancelSIP_SharedPrefData ", Constants.GETSUBBROKERID + "  GETLOGINROLE->  " + Constants.GETLOGINROLE, "", "");

        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4 || Constants.GETLOGINROLE == 2) {
            type = "SubBroker";
            code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        } else {
            type = "Client";
            code = clientCode;
        }
        Utils.showLog("CancelSIP_Send_Data ", "Type->  " + type + "\nCode->    " + code + "\nModeId->  1\nCallTypeId->    15\nSubTypeId->    77\nLogTypeId->    1\nAssignedToRole->    6\nStatus->    1\nDescription->    " + sipRegdNo + "#" + schemeName + "#" + clientCode + "#" + brokerCode + "#" + folioNo, "", "");

        // The reply goes to parseSaveCallLog, which shows the server's Result in a dialog on
        // success.
        AndroidNetworking.post("https://api.fundapp.example/api/SaveCallLog_V2")
                .addBodyParameter("Type", type)
                .addBodyParameter("Code", code)
                .addBodyParameter("ModeId", "1")
                .addBodyParameter("CallTypeId", "15")
                .addBodyParameter("SubTypeId", "77")
                .addBodyParameter("LogTypeId", "1")
                .addBodyParameter("AssignedToRole", "3")
                .addBodyParameter("Status", "1")
                .addBodyParameter("Description", sipRegdNo + "#" + schemeName + "#" + clientCode + "#" + brokerCode + "#" + folioNo)
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("Raw_Response ", response.toString());
                        parseSaveCallLog(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        // Only an SSL peer-verification error is shown to the user; every other
                        // error is only logged.
                        if (error != null) {
                            if (error.getMessage() != null) {
                                if (error.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                                }
                                Utils.showLog("Raw_Response_Error ", error.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Same call-log post as requestCancelSIP, but with its own call type and sub-type, no client
     * code in the description, and the broker code as Code for roles other than 2, 3 and 4.
     */
    private void requestCancelSTP(String sipRegdNo, String schemeName, String brokerCode, String folioNo) {
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        String type = "";
        String code = "";
        Utils.showLog("CancelSTP_SharedPrefData ", Constants.GETSUBBROKERID + "  GETLOGINROLE->  " + Constants.GETLOGINROLE, "", "");

        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4 || Constants.GETLOGINROLE == 2) {
            type = "SubBroker";
            code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        } else {
            type = "Client";
            code = brokerCode;
        }
        Utils.showLog("CancelSTP_Send_Data ", "Type->  " + type + "\nCode->    " + code + "\nModeId->  1\nCallTypeId->    28\nSubTypeId->    158\nLogTypeId->    1\nAssignedToRole->    6\nStatus->    1\nDescription->    " + sipRegdNo + "#" + schemeName + "#" + brokerCode + "#" + folioNo, "", "");

        AndroidNetworking.post("https://api.fundapp.example/api/SaveCallLog_V2")
                .addBodyParameter("Type", type)
                .addBodyParameter("Code", code)
                .addBodyParameter("ModeId", "1")
                .addBodyParameter("CallTypeId", "28")
                .addBodyParameter("SubTypeId", "158")
                .addBodyParameter("LogTypeId", "1")
                .addBodyParameter("AssignedToRole", "3")
                .addBodyParameter("Status", "1")
                .addBodyParameter("Description", sipRegdNo + "#" + schemeName + "#" + brokerCode + "#" + folioNo)
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("Raw_Response ", response.toString());
                        parseSaveCallLog(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        if (error != null) {
                            if (error.getMessage() != null) {
                                if (error.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                                }
                                Utils.showLog("Raw_Response_Error ", error.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Same shape as requestCancelSTP, with the SWP call type and sub-type.
     */
    private void requestCancelSWP(String sipRegdNo, String schemeName, String brokerCode, String folioNo) {
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        String type = "";
        String code = "";
        Utils.showLog("CancelSWP_SharedPrefData ", Constants.GETSUBBROKERID + "  GETLOGINROLE->  " + Constants.GETLOGINROLE, "", "");

        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4 || Constants.GETLOGINROLE == 2) {
            type = "SubBroker";
            code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        } else {
            type = "Client";
            code = brokerCode;
        }
        Utils.showLog("CancelSWP_Send_Data ", "Type->  " + type + "\nCode->    " + code + "\nModeId->  1\nCallTypeId->    27\nSubTypeId->    157\nLogTypeId->    1\nAssignedToRole->    6\nStatus->    1\nDescription->    " + sipRegdNo + "#" + schemeName + "#" + brokerCode + "#" + folioNo, "", "");

        AndroidNetworking.post("https://api.fundapp.example/api/SaveCallLog_V2")
                .addBodyParameter("Type", type)
                .addBodyParameter("Code", code)
                .addBodyParameter("ModeId", "1")
                .addBodyParameter("CallTypeId", "27")
                .addBodyParameter("SubTypeId", "157")
                .addBodyParameter("LogTypeId", "1")
                .addBodyParameter("AssignedToRole", "3")
                .addBodyParameter("Status", "1")
                .addBodyParameter("Description", sipRegdNo + "#" + schemeName + "#" + brokerCode + "#" + folioNo)
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("Raw_Response ", response.toString());
                        parseSaveCallLog(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        if (error != null) {
                            if (error.getMessage() != null) {
                                if (error.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                                }
                                Utils.showLog("Raw_Response_Error ", error.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Same call-log post for pausing a SIP, with three differences: the role comes from the value
     * read in init rather than from preferences, the description also carries the scheme code, and
     * the reply goes to parseSaveCallLog2.
     */
    private void requestPauseSipn(String sipRegdNo, String clientCode, String brokerCode, String folioNo, String schemeName, String schemeCode) {
        Constants.GETLOGINROLE = LoginRole;


        String type = "";
        String code = "";
        Utils.showLog("CancelSIP_SharedPrefData ", Constants.GETSUBBROKERID + "  GETLOGINROLE->  " + Constants.GETLOGINROLE, "", "");

        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4 || Constants.GETLOGINROLE == 2) {
            type = "SubBroker";
            code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        } else {
            type = "Client";
            code = brokerCode;
        }
        Utils.showLog("PauseSIP_Send_Data ", "Type->  " + type + "\nCode->    " + code + "\nModeId->  1\nCallTypeId->    15\nSubTypeId->    140\nLogTypeId->    1\nAssignedToRole->    3\nStatus->    1\nDescription->    " + sipRegdNo + "#" + schemeName + "#" + clientCode + "#" + brokerCode + "#" + folioNo + "#" + schemeCode, "", "");

        AndroidNetworking.post("https://api.fundapp.example/api/SaveCallLog_V2")
                .addBodyParameter("Type", type)
                .addBodyParameter("Code", code)
                .addBodyParameter("ModeId", "1")
                .addBodyParameter("CallTypeId", "15")
                .addBodyParameter("SubTypeId", "140")
                .addBodyParameter("LogTypeId", "1")
                .addBodyParameter("AssignedToRole", "3")
                .addBodyParameter("Status", "1")
                .addBodyParameter("Description", sipRegdNo + "#" + schemeName + "#" + clientCode + "#" + brokerCode + "#" + folioNo + "#" + schemeCode)
                .setPriority(Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("Raw_Response ", response.toString());
                        parseSaveCallLog2(response);
                    }

                    @Override
                    public void onError(ANError error) {
                        if (error != null) {
                            if (error.getMessage() != null) {
                                if (error.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                                }
                                Utils.showLog("Raw_Response_Error ", error.getMessage());
                            }
                        }
                    }
                });

    }

    /**
     * Shows the server's Result text in a full-screen dialog when the reply has status_code 200,
     * status "ok" and an ObjectResponse. It differs from parseSaveCallLog only in skipping
     * mainFinancial.
     */
    private void parseSaveCallLog2(JSONObject object) {
        Utils.showLog("parseSaveCallLog ", object.toString());
        try {
            final JSONObject jObject = new JSONObject(String.valueOf(object));
            if (jObject.has("response")) {
                // Status values are written to static UtilsJson fields, and each is overwritten
                // only when present. A reply without status_code or status is therefore judged by
                // values left over from an earlier reply.
                UtilsJson.strJson_Response = jObject.optString("response");
                final JSONObject obj_Response = jObject.optJSONObject("response");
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

                    if (jObject.has("ObjectResponse")) {
                        final JSONObject jobj_main_Message = jObject.getJSONObject("ObjectResponse");
                        Utils.showLog("jobj_main_Message ", jobj_main_Message.getString("Result"));

                        Dialog dialog = new Dialog(mActivity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(
                                new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.dialog_rta_statement);
                        dialog.show();

                        // The window attributes are copied and widened after show, so the dialog
                        // fills the screen.
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());

                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        dialog.getWindow().setAttributes(lp);

                        TextView msg = dialog.findViewById(R.id.tv_rta_statement_message);
                        CardView continue_btn = dialog.findViewById(R.id.cl_rta_statement_continue);

                        msg.setText(jobj_main_Message.getString("Result"));

                        // Continue only dismisses the dialog.
                        continue_btn.setOnClickListener(v -> dialog.dismiss());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the financial-year span for the current date and returns nothing. Calendar months start
     * at 0, hence the +1, and months 1 and 2 count toward the span that began the year before.
     * Example: month 2 in year Y logs Y-1 to Y, and month 3 logs Y to Y+1.
     */
    private static void mainFinancial() {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        Utils.showLog("mainFinancial", "month " + month);
        if (month < 3) {
            Utils.showLog("Financial", "Year " + (year - 1) + "-" + year);
        } else {
            Utils.showLog("Financial", "Year " + year + "-" + (year + 1));
        }
    }

    /**
     * Checks a call-log reply and, on success, logs the financial year and shows the Result text
     * in a full-screen dialog. A reply that fails status_code 200 with status "ok", or lacks
     * ObjectResponse, produces no dialog.
     */
    private void parseSaveCallLog(JSONObject object) {
        Utils.showLog("parseSaveCallLog ", object.toString());
        try {
            final JSONObject jObject = new JSONObject(String.valueOf(object));
            if (jObject.has("response")) {
                UtilsJson.strJson_Response = jObject.optString("response");
                final JSONObject obj_Response = jObject.optJSONObject("response");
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

                    if (jObject.has("ObjectResponse")) {

                        final JSONObject jobj_main_Message = jObject.getJSONObject("ObjectResponse");
                        Utils.showLog("jobj_main_Message ", jobj_main_Message.getString("Result"));

                        mainFinancial();

                        Dialog dialog = new Dialog(mActivity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(
                                new ColorDrawable(Color.TRANSPARENT));
                        dialog.setContentView(R.layout.dialog_rta_statement);
                        dialog.show();

                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dialog.getWindow().getAttributes());

                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        dialog.getWindow().setAttributes(lp);

                        TextView msg = dialog.findViewById(R.id.tv_rta_statement_message);
                        CardView continue_btn = dialog.findViewById(R.id.cl_rta_statement_continue);

                        msg.setText(jobj_main_Message.getString("Result"));

                        continue_btn.setOnClickListener(v -> dialog.dismiss());

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and posts a JSON call-log entry asking for a statement or follow-up. Who is asking
     * depends on the login role, and what is asked depends on the product type.
     */
    private void requestRtsStatement(String folioNo, String schemeName, String productType) {
        // Writes the sub-broker id and role into the global Constants fields before they are used
        // below.
        Constants.GETSUBBROKERID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        Utils.showLog("GETSUBBROKERID ", Constants.GETSUBBROKERID);
        Utils.showLog("GETLOGINROLE ", String.valueOf(Constants.GETLOGINROLE));
        Utils.showLog("GETClientCode ", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
        Utils.showLog("GETClientCoding ", SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));
        Utils.showLog("GETClientName ", SharedPrefrenceDataMethods.getClientName("CLEINT NAME", mActivity));
        String codeDec = "", strName = "", Type = "", Code = "", CreatedBy = "";

        // Roles 2, 3 and 4 send type SubBroker, with the profile's client code and the sub-broker
        // name as creator. Role 5 sends Client, with the stored client code and the client's name
        // as creator. Any other role sends an empty type and code.
        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4 || Constants.GETLOGINROLE == 2) {

            Type = "SubBroker";
            Code = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
            codeDec = clientCreationBean.getClientMasterMFD().getCLIENTCODE();
            CreatedBy = SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", mActivity);
            strName = clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1();
        } else if (Constants.GETLOGINROLE == 5) {

            Type = "Client";
            Code = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            codeDec = Code;
            strName = clientCreationBean.getClientMasterMFD().getCLIENTAPPNAME1();
            CreatedBy = strName;
        } else {

            Type = "";
            Code = "";
        }

        Utils.showLog("send_Data ", "Type " + Type + "   \nCode " + Code + "   \nDescription FolioNO- " + folioNo +
                "#  SchemeName-" + schemeName + "#  CodeDec-" + codeDec + "#  strName-" +
                strName + "   \nCreatedBy " + CreatedBy + "   \nModifiedBy " + CreatedBy + "   \n");
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject();
            jsonObject.put("CRIsImportant", 1);
            jsonObject.put("Type", Type);
            jsonObject.put("Code", Code);
            jsonObject.put("ModeId", "1");
            jsonObject.put("LogTypeId", "1");
            jsonObject.put("AssignedToRole", "6");
            jsonObject.put("Status", "1");
            // The product type, compared case-insensitively, picks the call type, sub-type and
            // description prefix for MF, FD and LOAN. Any other type sends none of the three, and
            // a null type throws and is caught, so nothing is sent.
            if (productType.equalsIgnoreCase("MF")) {
                //mf
                jsonObject.put("CallTypeId", "6");
                jsonObject.put("SubTypeId", "12");
                jsonObject.put("Description", "RTA-STATEMENT" + "#" + folioNo + "#" + schemeName + "#" + codeDec + "#" + strName);
            } else if (productType.equalsIgnoreCase("FD")) {
                //fd
                jsonObject.put("CallTypeId", "2");
                jsonObject.put("SubTypeId", "40");
                jsonObject.put("Description", "Fixed Deposite : Buy More" + "#" + folioNo + "#" + schemeName + "#" + codeDec + "#" + strName);
            } else if (productType.equalsIgnoreCase("LOAN")) {
                //loan
                jsonObject.put("CallTypeId", "2");
                jsonObject.put("SubTypeId", "40");
                jsonObject.put("Description", "LOAN : Buy More" + "#" + folioNo + "#" + schemeName + "#" + codeDec + "#" + strName);
            }

            Utils.showLog("MutualFundInvestmentFragment", "API_SAVE_CALL_LOGV2-> https://api.fundapp.example/api/SaveCallLog_V2,  Data-> " + jsonObject);

            // Unlike the cancel requests, this one posts a JSON body; the reply also goes to
            // parseSaveCallLog.
            AndroidNetworking.post("https://api.fundapp.example/api/SaveCallLog_V2")
                    .addJSONObjectBody(jsonObject) // posting json
                    .setPriority(Priority.MEDIUM)
                    .setOkHttpClient(Utility.getOkHttpClient())
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Utils.showLog("Raw_Response ", response.toString());
                            parseSaveCallLog(response);

                        }

                        @Override
                        public void onError(ANError error) {
                            if (error != null) {
                                if (error.getMessage() != null) {
                                    if (error.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                                    }
                                    Utils.showLog("Raw_Response_Error ", error.getMessage());
                                }
                            }
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SWP starts by fetching scheme details: the selected list is emptied, the row is stored and
     * the request goes over Retrofit as 10065. Offline, a validation dialog appears instead.
     */
    private void SWPMethod(InvestmentSummarylist investments) {
        if (Common.isNetworkAvailable(mActivity)) {

            SchemeListManager.getSelectedSchemeList().clear();

            final BuyMoreInvestment swp = new BuyMoreInvestment();

            swp.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            swp.setSchemeCode(investments.getRTASchemeCode());

            Gson _gson = new GsonBuilder().disableHtmlEscaping().create();
            String jsonString = _gson.toJson(swp);

            this.investments = investments;

            Utils.showLog("MutualFundInvestmentFragment ", "getApi_POSTBUYMORE->https://api.fundapp.example/api/getBuyMoreSchemeDetails,      data-> " + jsonString);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
            showProgressDialog();
            new ApiClient().apiRequest(ApiClient.getClient().getBuyMoreSchemeDetails(body), this, 10065, mActivity);
        } else {
            Utility.showDialogValidation(mActivity, "check your connection");
        }
    }

    /**
     * A sale starts the same way but through the JSON helper. buymoreforMultipleScheme is cleared
     * and sellTrans is set first, so the reply takes the sale branch of onSuccessResponse.
     * Offline, a validation dialog appears.
     */
    private void SellMethod(InvestmentSummarylist investments) {

        if (Common.isNetworkAvailable(mActivity)) {

            buymoreforMultipleScheme = 0;

            sellTrans = 1;

            SchemeListManager.getSelectedSchemeList().clear();

            final BuyMoreInvestment sell = new BuyMoreInvestment();

            sell.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            sell.setSchemeCode(investments.getRTASchemeCode());

            Gson _gson = new GsonBuilder().disableHtmlEscaping().create();
            String jsonString = _gson.toJson(sell);

            this.investments = investments;

            // The row is stored before sending, because the sale branch reads it when the reply
            // arrives.
            buyMoreApi(jsonString);
        } else {
            Utility.showDialogValidation(mActivity, "check your connection");
        }

    }

    /**
     * Uses the plain, not the encrypted, helper for the scheme-details request.
     */
    private void buyMoreApi(String jsonString) {

        Utils.showLog("MutualFundInvestmentFragment ", "getApi_POSTBUYMORE->https://api.fundapp.example/api/getBuyMoreSchemeDetails,      data-> " + jsonString);
        executeJsonObjectRequest(Request.Method.POST, "https://api.fundapp.example/api/getBuyMoreSchemeDetails", jsonString);
    }

    /**
     * STP starts with a quick search limited to STP, using the row's AMC code as the search text.
     * The 10064 reply opens the search screen with the stored row. Offline, a validation dialog
     * appears.
     */
    private void STPMethod(InvestmentSummarylist investments) {

        if (Common.isNetworkAvailable(mActivity)) {

            this.investments = investments;

            final QuickSearchSchemeRequest stp = new QuickSearchSchemeRequest();
            stp.setClientCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            stp.setTransactionTypeName("STP");
            stp.setSearchText(investments.getaMCCode());

            Gson _gson = new GsonBuilder().disableHtmlEscaping().create();
            String jsonString = _gson.toJson(stp);

            Utils.showLog("MutualFundInvestmentFragment ", "getApi_GETQUICKSCHEME->https://api.fundapp.example/api/QuickSearch" +
                    ",      data-> " + jsonString);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), jsonString);
            showProgressDialog();
            new ApiClient().apiRequest(ApiClient.getClient().getQuickSearchScheme(body), this, 10064, mActivity);
        } else {
            Utility.showDialogValidation(mActivity, "check your connection");
        }
    }

    /**
     * Opens the switch screen directly with the row, without a network check or a request; the
     * selected list is cleared first when it is non-empty.
     */
    private void SwitchMethod(final InvestmentSummarylist investments, final boolean isSwitch) {

        try {

            if (SchemeListManager.getSelectedSchemeList() != null && SchemeListManager.getSelectedSchemeList().size() > 0) {
                SchemeListManager.getSelectedSchemeList().clear();
            }
            final Intent i = new Intent(mActivity, SwitchInvestment.class);
            i.putExtra("isLiquid", false);
            i.putExtra("data", investments);
            // byPass carries isSwitch, which transactionSwitch always passes as false.
            i.putExtra("byPass", isSwitch);
            startActivity(i);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the row's free-units message in an alert without a title.
     */
    private void showFreeUnitsValidationPopup(String FreeUnitsPopupMessage) {
        SweetAlertDialogWithoutTitleText alertDialog = new SweetAlertDialogWithoutTitleText(
                mActivity, 1);
        alertDialog.setContentText(FreeUnitsPopupMessage);

        alertDialog.show();
    }
}
