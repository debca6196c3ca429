/*
 * Shows the schemes picked from a questionnaire-based goal in two lists, SIP installments and
 * one-time amounts, with running totals split into equity and debt. From here the user can remove
 * schemes, pick installment dates, validate and go on to mandate setup, save the plan, share or
 * download its PDF, or start over. The selected schemes live in SchemeListManager's list, which
 * the list, total, removal and validation code reads and edits in place. The BigInteger total
 * fields keep the sums from before a removal, so the spreading methods can push a removed scheme's
 * amount onto the rest of its asset class and settle the rounding. onSuccessResponse branches on
 * the mandate field, which each executeJsonObjectRequest caller sets first. onResponse branches on
 * the Retrofit request mode: 10122 and 10123 serve the PDF, and any other mode is read as an
 * authorization-URL poll that reschedules itself every three seconds.
 */
package com.ralvodex.production.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.RequiredSchemeListAdapter;
import com.ralvodex.production.adapter.RequiredSchemeListAdapterOneTime;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.DeleteSchemeListener;
import com.ralvodex.production.interfaces.MandateCreationListener;
import com.ralvodex.production.interfaces.OnItemCalenderOpenDialog;
import com.ralvodex.production.interfaces.OneTimeListener;
import com.ralvodex.production.interfaces.SipListener;
import com.ralvodex.production.interfaces.TotalOneTime;
import com.ralvodex.production.interfaces.TotalSip;
import com.ralvodex.production.model.DeleteSchemeCode;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.MandateCheckValueRes;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.MandateStatus;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipSchemeDetails;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.retrofitClient.ApiClient;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;
import com.splunk.mint.Mint;

import okhttp3.ResponseBody;
import retrofit2.Response;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionaireSchemesActivity extends BaseActivity implements MandateCreationListener, ApiCallback, OnItemCalenderOpenDialog, DeleteSchemeListener, SipListener, OneTimeListener, TotalOneTime, TotalSip {

    /**
     * Formats with the en-IN locale, so 150000 comes out as "1,50,000". It is used for the
     * purchase and redemption limits quoted in the liquid-scheme validation messages.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    private final String TAG = getClass().getName();
    /**
     * Static and public, so one value is shared by every instance of this activity. After a
     * mandate is created, "I" or "N" shows the mandate-done dialog, and "X" shows the server
     * message once the mandate list has been refreshed.
     */
    public static String mandateType = "I";
    /**
     * Request code for the installment-date calendar screen. onActivityResult reacts only to this
     * code.
     */
    private static final int InstalmentDate = 200;
    /**
     * Installment dates of the first scheme's chosen frequency. getSchemeValue fills it, and
     * recursiveInstallmentDate walks it by index, parsing each entry as dd/MM/yyyy.
     */
    private List<String> listOfDates = new ArrayList<>();
    /**
     * Schemes removed on this screen. The list goes back to the caller in the result intent when
     * the user leaves by back or the back arrow.
     */
    private ArrayList<DeleteSchemeCode> deletedSchemes = new ArrayList<>();

    /**
     * Both adapters are rebuilt from scratch whenever the lists are set up again.
     * onSuccessResponse uses the SIP adapter to refresh a row after a mandate list arrives.
     */
    RequiredSchemeListAdapter requiredSchemeListAdapter = null;
    RequiredSchemeListAdapterOneTime requiredSchemeListAdapterOneTime = null;
    /**
     * Static reference set by checkTransaction to the selected-scheme list. Being static, it stays
     * reachable after this activity finishes.
     */
    public static List<Scheme> selected_list;
    /**
     * Whole-number sums that setUpRecyclerView rebuilds from the list. Fractions are cut off by
     * the int cast in the sipTotalAmount methods.
     */
    private int total_sipEquity = 0, total_sipDept = 0, total_onetimeEquity = 0, total_onetimeDept = 0, editedSipValue = 0, editedOneTimeValue = 0;
    /**
     * pos is the adapter row whose mandate creation is in flight. mandateCheckLoopCount caps how
     * many dates beyond the matched one recursiveInstallmentDate may try; it defaults to 2 and
     * drops by one with each date actually sent.
     */
    private int pos, mandateCheckLoopCount = 2;

    ClientCreationBean creationBean;

    /**
     * mandateId is cleared before each creation request, filled from the reply, and then shown,
     * copied and sent with authorization polls.
     */
    String str_SubBroker_Code = "", mandateId = "", categoryImage = "";
    /**
     * Read from the intent in Init. The percentages drive the read-only seek bar, and surveyID
     * goes out when saving the plan and fetching its PDF.
     */
    int equity_per = 0, debt_per = 0, surveyID = 0;

    /**
     * These BigInteger totals mirror the displayed sums. setSIPAdapter and setOneTimeAdapter
     * overwrite them, as do calculateTotalSip and calculateTotal, and the spreading methods
     * compare new sums against them to settle rounding gaps.
     */
    BigInteger totalSipAmount = new BigInteger("0");
    BigInteger totalSipEquityAmount = new BigInteger("0");
    BigInteger totalSipDeptAmount = new BigInteger("0");
    BigInteger totalOneTimeAmount = new BigInteger("0");
    BigInteger totalOneTimeEquityAmount = new BigInteger("0");
    BigInteger totalOneTimeDeptAmount = new BigInteger("0");
    BigInteger totalDebt = new BigInteger("0");
    BigInteger totalEquity = new BigInteger("0");
    BigInteger totalAmount = new BigInteger("0");
    private boolean isOneTimeEquityRemove = false;
    private boolean isOneTimeDeptRemove = false;
    private boolean isSIPEquityRemove = false;
    private boolean isSIPDeptRemove = false;
    BigInteger oldOneTimeVal = new BigInteger("0");
    /**
     * These views belong to the authorization dialog and stay null until showDialogValidation
     * inflates it, which is why onFailure and onError null-check them.
     */
    LinearLayout llAuthorizationProgress, llURLAuthorization;
    /**
     * A value of 2 sends the save-for-future success dialog to InvestmentActivity; any other value
     * goes to BuyNewInvestmentDashboardNew.
     */
    private int pageFlag = 0;
    /**
     * The open authorization dialog. A poll that returns a URL dismisses it and stops further
     * polling.
     */
    private Dialog showValidationDialog;
    /**
     * onResponse replaces it with a new Handler on each poll reply, so removeCallbacks acts on the
     * handler that posted the latest callApi.
     */
    private Handler handler;
    private ProgressBar progressBar, loading_spinner;
    CustomRobotoRegularTextView tv_progress_per, tv_tryAgain;
    /**
     * Set once the user taps the retry layout. From then on, a poll reply without a URL shows
     * tv_tryAgain instead of scheduling another poll.
     */
    private boolean authButtonClick = false;
    /**
     * The pending poll. The dialog's close and done buttons remove it, and so does a successful
     * reply.
     */
    private Runnable callApi;
    /**
     * count and count1 count polls separately for replies that were status 200 without a URL and
     * for non-200 replies. close_dialog equal to 1 means the dialog is gone, and later poll
     * replies are then ignored.
     */
    private int count = 0, count1 = 0, close_dialog = 0;
    /**
     * Adapter row whose date picker is open. onActivityResult writes the chosen date to the scheme
     * at this index.
     */
    private int xSipPos = 0;
    /**
     * The row's date label. onActivityResult sets it to the two-digit day of the picked date.
     */
    TextView txt;
    /**
     * Server message from the last mandate-creation reply. It is shown after the mandate list
     * refresh when mandateType is "X".
     */
    String msg;

    /**
     * Tags the request whose reply onSuccessResponse will receive. CurrentValue, MANDATE and
     * SAVE_FOR_FUTURE have their own branches, DOWNLOAD_PDF is ignored, and any other value,
     * MANDATE_LIST included, is parsed as a mandate list.
     */
    private enum Mandate {
        MANDATE,
        MANDATE_LIST,
        auth_url,
        CurrentValue,
        SAVE_FOR_FUTURE,
        DOWNLOAD_PDF;
    }

    private Mandate mandate;
    /**
     * installmentIndex is the date being tried in listOfDates. matchedDateIndex is the date that
     * matched the start date, or the last date a value check was sent for.
     */
    private int installmentIndex, matchedDateIndex;

    @BindView(R.id.ll_heading)
    RelativeLayout ll_heading;

    @BindView(R.id.ll_heading_onetime)
    RelativeLayout ll_heading_onetime;

    @BindView(R.id.tv_debt_per)
    CustomRobotoRegularTextView tvDebtPer;

    @BindView(R.id.tv_equity_per)
    CustomRobotoRegularTextView tvEquityPer;

    @BindView(R.id.rv_que_schemes)
    RecyclerView rv_que_schemes;

    @BindView(R.id.rv_que_schemes_onetime)
    RecyclerView rv_que_schemes_onetime;

    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.seekBar)
    SeekBar seekBar;

    @BindView(R.id.txt_module_name)
    TextView txt_module_name;

    @BindView(R.id.txt_total_sip)
    CustomRobotoBoldTextView txt_total_sip;

    @BindView(R.id.txt_total_onetime)
    CustomRobotoBoldTextView txt_total_onetime;

    @BindView(R.id.btn_submitt)
    Button btn_submitt;

    @BindView(R.id.btn_save_future)
    Button btnSaveForFuture;

    @BindView(R.id.btn_start_over)
    Button btnStartOver;

    @BindView(R.id.btn_share)
    Button btnShare;

    @BindView(R.id.btn_download)
    Button btnDownload;


    private void Init() {
        ButterKnife.bind(this);

        txt_module_name.setText(getResources().getString(R.string.schemes));

        // Back
        img_back.setOnClickListener(view -> {
            // 836 is the action id the caller receives along with the removed-scheme list.
            // onBackPressed sends the same pair.
            sendResultAndFinishActivity(836, deletedSchemes);
        });

        if (getIntent() != null) {
            categoryImage = getIntent().getStringExtra("categoryImage");
            // The client bean and the transaction parent ID come from shared managers, not from
            // the intent, so they must already be set before this screen opens.
            this.creationBean = EditProfileManager.getClientCreationBean();
            this.str_SubBroker_Code = SharedPrefrenceDataMethods.getTransectionParentID("TRANSECTION_PARENTID", getApplicationContext());

            // Missing extras fall back to 0, which leaves the seek bar with a maximum of 0.
            equity_per = getIntent().getIntExtra("equity_per", 0);
            debt_per = getIntent().getIntExtra("debt_per", 0);
            surveyID = getIntent().getIntExtra("survey_id", 0);

            try {
                pageFlag = getIntent().getIntExtra("pageFlag", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // With equity 60 and debt 40, the labels read "Equity 60%" and "Debt 40%", the
                // bar's maximum is 100 and its progress is 60.
                tvEquityPer.setText("Equity " + equity_per + "%");
                tvDebtPer.setText("Debt " + debt_per + "%");
                seekBar.setProgress(equity_per);
                int max = equity_per + debt_per;
                seekBar.setMax(max);
                // The seek bar only displays the split and cannot be dragged.
                seekBar.setEnabled(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The lists are built from SchemeListManager's current selection, not from anything in the
        // intent.
        Utils.showLog("schemeList", "-->" + SchemeListManager.getSelectedSchemeList());
        setUpRecyclerView();


        // Submit
        btn_submitt.setOnClickListener(view -> {
            // A login role of 4 makes the submit button do nothing.
            if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) != 4) {
                // An empty profile status also does nothing on tap. Any status other than
                // "Completed", compared case-insensitively, goes to Utility.checkProfileStatus
                // instead of validation.
                if (!TextUtils.isEmpty(Utility.ProfileStatusRP(mActivity))) {
                    if (Utility.ProfileStatusRP(mActivity).equalsIgnoreCase("Completed")) {
                        checkTransaction();
                    } else {
                        Utility.checkProfileStatus(mActivity);
                    }
                }
            }
        });
    }

    /**
     * Returns RESULT_OK with the action id under "Extra Action Id" and the removed schemes under
     * "Extra Scheme Code", then finishes the activity.
     */
    private void sendResultAndFinishActivity(int actionId, ArrayList<DeleteSchemeCode> deletedSchemes) {
        Utils.showLog("BuyInvestmentsActivity", "AddMore_Click_sendResultAndFinishActivity");
        Intent intent = new Intent().putExtra("Extra Action Id", actionId);
        intent.putParcelableArrayListExtra("Extra Scheme Code", deletedSchemes);
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    /**
     * Recomputes the four per-type totals from the shared list and rebuilds both adapters. The
     * removal methods call it again after changing amounts, so the totals are zeroed first to
     * avoid counting twice.
     */
    private void setUpRecyclerView() {
        total_sipEquity = 0;
        total_sipDept = 0;
        total_onetimeEquity = 0;
        total_onetimeDept = 0;
        // A null or empty list hides both headings and leaves the adapters and BigInteger totals
        // as they were.
        if (SchemeListManager.getSelectedSchemeList() != null && SchemeListManager.getSelectedSchemeList().size() > 0) {
            for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
                // Flag and asset type are compared case-insensitively. A scheme with any other
                // flag, or an asset type other than Equity or Debt, adds nothing to the totals.
                if (SchemeListManager.getSelectedSchemeList().get(i).getFlag().equalsIgnoreCase("SIP")) {
                    if (SchemeListManager.getSelectedSchemeList().get(i).getAssetType().equalsIgnoreCase("Equity")) {
                        // Grouping commas are stripped before parsing, so "1,500" adds 1500 to
                        // total_sipEquity.
                        sipTotalAmountSIP(SchemeListManager.getSelectedSchemeList().get(i).getXsipTransaction().getINSTALLMENTAMOUNT().replace(",", ""), true, false);
                    } else if (SchemeListManager.getSelectedSchemeList().get(i).getAssetType().equalsIgnoreCase("Debt")) {
                        sipTotalAmountSIP(SchemeListManager.getSelectedSchemeList().get(i).getXsipTransaction().getINSTALLMENTAMOUNT().replace(",", ""), false, true);
                    }
                } else if (SchemeListManager.getSelectedSchemeList().get(i).getFlag().equalsIgnoreCase("OneTime")) {
                    if (SchemeListManager.getSelectedSchemeList().get(i).getAssetType().equalsIgnoreCase("Equity")) {
                        sipTotalAmountOneTime(SchemeListManager.getSelectedSchemeList().get(i).getXsipOneTimeOrderTransaction().getAMOUNT().replace(",", ""), true, false);
                    } else if (SchemeListManager.getSelectedSchemeList().get(i).getAssetType().equalsIgnoreCase("Debt")) {
                        sipTotalAmountOneTime(SchemeListManager.getSelectedSchemeList().get(i).getXsipOneTimeOrderTransaction().getAMOUNT().replace(",", ""), false, true);
                    }
                }
            }
            // Records the summed SIP and one-time values as of this rebuild. Nothing else in this
            // class reads them.
            editedSipValue = (total_sipEquity + total_sipDept);
            editedOneTimeValue = (total_onetimeEquity + total_onetimeDept);
            setSIPAdapter();
            setOneTimeAdapter();
        } else {
            ll_heading.setVisibility(View.GONE);
            ll_heading_onetime.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the amount as a double and truncates it: "2500.75" adds 2500. A non-numeric string
     * throws NumberFormatException out of setUpRecyclerView.
     */
    private void sipTotalAmountOneTime(String amount, boolean isEquity, boolean isDebt) {
        int value = (int) Double.parseDouble(amount);
        if (isEquity) {
            total_onetimeEquity += value;
        } else if (isDebt) {
            total_onetimeDept += value;
        }
    }

    /**
     * Same truncating parse as the one-time variant, but it adds to the SIP equity or debt totals.
     */
    private void sipTotalAmountSIP(String amount, boolean isEquity, boolean isDebt) {
        int value = (int) Double.parseDouble(amount);
        if (isEquity) {
            total_sipEquity += value;
        } else if (isDebt) {
            total_sipDept += value;
        }
    }

    /**
     * Clears the old adapter, then builds a new one over the whole selection with the current SIP
     * sum. It also resets the three SIP BigInteger totals, which the SIP spreading method later
     * uses as its reference.
     */
    private void setSIPAdapter() {
        requiredSchemeListAdapter = null;
        rv_que_schemes.setAdapter(null);
        if (SchemeListManager.getSelectedSchemeList().size() > 0) {
            int SipVal = total_sipEquity + total_sipDept;
            ll_heading.setVisibility(View.VISIBLE);
            List<Scheme> Que_schemeList = SchemeListManager.getSelectedSchemeList();

            // Sorts in place the list that SchemeListManager returns, putting Equity rows before
            // Debt rows.
            Collections.sort(Que_schemeList, new SchemeComparator());

            // The adapter receives the whole list, not a SIP-only subset, along with the heading
            // and total views, the current mandate list, the client code and this activity as
            // listener for five callbacks.
            requiredSchemeListAdapter = new RequiredSchemeListAdapter(QuestionaireSchemesActivity.this, Que_schemeList, ll_heading, SipVal, txt_total_sip, MandateManager.getClientCreationBean(), EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE(), this, this, this, this, this);
            // Clearing the layout manager before setting a new one lets the RecyclerView accept a
            // fresh LinearLayoutManager on each rebuild.
            rv_que_schemes.setLayoutManager(null);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            rv_que_schemes.setLayoutManager(mLayoutManager);
            rv_que_schemes.setItemAnimator(new DefaultItemAnimator());
            rv_que_schemes.setAdapter(requiredSchemeListAdapter);

            totalSipAmount = BigInteger.valueOf(SipVal);
            totalSipDeptAmount = BigInteger.valueOf(total_sipDept);
            totalSipEquityAmount = BigInteger.valueOf(total_sipEquity);

            // "%,d" groups with the default locale's separator, so 150000 shows as "150,000" in an
            // English locale.
            txt_total_sip.setText(String.format("%,d", SipVal));
        } else {
            ll_heading.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors setSIPAdapter for the one-time list. It resets the three one-time BigInteger totals
     * that getSpreadAmountList compares against.
     */
    private void setOneTimeAdapter() {
        requiredSchemeListAdapterOneTime = null;
        rv_que_schemes_onetime.setAdapter(null);
        if (SchemeListManager.getSelectedSchemeList().size() > 0) {
            int oneTimeVal = total_onetimeEquity + total_onetimeDept;
            ll_heading_onetime.setVisibility(View.VISIBLE);
            List<Scheme> Que_schemeList = SchemeListManager.getSelectedSchemeList();

            Collections.sort(Que_schemeList, new SchemeComparator());

            // Like the SIP adapter, it gets the full list plus the heading and total views, with
            // this activity as listener for three callbacks.
            requiredSchemeListAdapterOneTime = new RequiredSchemeListAdapterOneTime(QuestionaireSchemesActivity.this, Que_schemeList, ll_heading_onetime, oneTimeVal, txt_total_onetime, this, this, this);
            rv_que_schemes_onetime.setLayoutManager(null);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            rv_que_schemes_onetime.setLayoutManager(mLayoutManager);
            rv_que_schemes_onetime.setItemAnimator(new DefaultItemAnimator());
            rv_que_schemes_onetime.setAdapter(requiredSchemeListAdapterOneTime);

            // Taken from the int totals just summed, so the reference matches what the list showed
            // before any later edit.
            totalOneTimeAmount = BigInteger.valueOf(oneTimeVal);
            totalOneTimeEquityAmount = BigInteger.valueOf(total_onetimeEquity);
            totalOneTimeDeptAmount = BigInteger.valueOf(total_onetimeDept);

            txt_total_onetime.setText(String.format("%,d", oneTimeVal));
        } else {
            ll_heading_onetime.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty. Mandate creation on this screen comes through mandateCreationSipListener.
     */
    @Override
    public void mandateCreationListener(MandateStatus mandateStatus, ListView mandateList) {

    }

    /**
     * Starts mandate creation for the adapter row at pos. It clears the last message and mandate
     * id so a failed reply cannot show stale values, then posts the mandate status as JSON with
     * the state set to MANDATE.
     */
    @Override
    public void mandateCreationSipListener(MandateStatus mandateStatus, int pos) {
        msg = "";
        this.mandateId = "";
        this.pos = pos;
        this.mandate = Mandate.MANDATE;

        // Only fields marked @Expose are serialized, so unannotated fields of MandateStatus are
        // left out of the request body.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String json = gson.toJson(mandateStatus);

        com.ralvodex.production.util.Utility.logError("JSON", json.toString());

        Utils.showLog("BuyInvestmentsActivity_mandateCreationSipListener", "API_CALl -> https://api.fundapp.example/api/GenerateClientMandate,    PARAMA-> " + json.toString(), "", "");
        // The reply lands in the MANDATE branch of onSuccessResponse, which goes on to fetch the
        // mandate list.
        executeJsonObjectRequest(Request.Method.POST, "https://api.fundapp.example/api/GenerateClientMandate", json.toString());

    }

    /**
     * Left empty. Removals here go through removeSip and removeOneTime.
     */
    @Override
    public void deleteSchemeListener() {
    }

    /**
     * Dispatches a JSON reply by the mandate state set before the request. Mandate creation chains
     * into a mandate-list fetch, and the list reply refreshes the SIP adapter row saved in pos.
     */
    @Override
    public void onSuccessResponse(final JSONObject responseObj) {
        super.onSuccessResponse(responseObj);
        Utils.showLog("BuyInvestmentsActivity_mandate_response", String.valueOf(responseObj), "", "");
        if (mandate == Mandate.CurrentValue) {

            // A reply to a date-by-date value check sent by recursiveInstallmentDate.
            MandateCheckValueRes mandateCheckValueRes = new Gson().fromJson(responseObj.toString(), MandateCheckValueRes.class);
            // A null current value means the mandate gives no value for that date, so the user is
            // asked to pick another mandate and the date search stops.
            if (mandateCheckValueRes.getCurrentValue() == null) {
                Utility.showDialogValidation(this, "Please select another mandate.");
            } else if (Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getINSTALLMENTAMOUNT()) > Double.parseDouble(mandateCheckValueRes.getCurrentValue())) {
                recursiveInstallmentDate();
            } else {
                // The mandate covers the installment on the date just tried, so the dialog offers
                // that date next to the scheme's current start date.
                showMandateCurrentValue(true, listOfDates.get(installmentIndex), SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getStartDate());
            }

        } else if (mandate == Mandate.MANDATE) {
            try {
                // If "response" or "clientResponseDetails" is null, no mandate id is stored, but
                // the list fetch below still runs.
                if (!responseObj.isNull("response")) {
                    msg = responseObj.getJSONObject("response").getString("message");
                    if (!responseObj.isNull("clientResponseDetails")) {
                        this.mandateId = responseObj.getJSONObject("clientResponseDetails").getString("MandateId");
                        // For mandate types "I" and "N", a success dialog appears before the list
                        // refresh.
                        if (mandateType.equalsIgnoreCase("I") || mandateType.equalsIgnoreCase("N")) {
                            showDialogMandateDone();
                        }
                    }
                }
            } catch (JSONException e) {
                Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()),
                        e);
                e.printStackTrace();
            }

            // Set before the request, so the list reply falls through to the final branch and
            // refreshes the adapter.
            this.mandate = Mandate.MANDATE_LIST;
            Utils.showLog("BuyInvestmentsActivity", "API_CALl -> https://api.fundapp.example/api/GetClientMandateList?Client_Code" + ",    PARAMA-> " + EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE(), "", "");
            executeJsonObjectRequest(Request.Method.GET, "https://api.fundapp.example/api/GetClientMandateList?Client_Code=" + EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE(), null);

        } else if (mandate == Mandate.SAVE_FOR_FUTURE) {
            try {
                JSONObject jsonObject = responseObj.getJSONObject("response");
                // On status 200, the success dialog shows the top-level "Message" and then leaves
                // to InvestmentActivity or the dashboard, depending on pageFlag.
                if (jsonObject.getInt("status_code") == 200) {
                    String message = responseObj.getString("Message");
                    successDialog(this, this, mActivity.getResources().getString(R.string.SUCCESS), message);
                } else {
                    String message = jsonObject.getString("message");
                    // The inner message is used unless it is empty or the literal text "null", in
                    // which case the top-level "Message" is shown.
                    Utility.showDialogValidation(this, (!message.equalsIgnoreCase("null") && !TextUtils.isEmpty(jsonObject.getString("message"))) ? jsonObject.getString("message") : responseObj.getString("Message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mandate != Mandate.DOWNLOAD_PDF) {
            MandateManager.setClientCreationBean(new Gson().fromJson(responseObj.toString(), MandateList.class));
            requiredSchemeListAdapter.refresh(MandateManager.getClientCreationBean(), this.pos, this.mandateId);
            if (mandateType.equalsIgnoreCase("X")) {
                Utility.showDialogValidation(mActivity, msg);
            }
        }
    }

    /**
     * Saves the row's date label and index, then opens CalendarView with the allowed installment
     * dates and the mandate start date. The result returns to onActivityResult under
     * InstalmentDate.
     */
    @Override
    public void onItemClickDate(XSIPTransaction xsipTransaction, TextView txt, ArrayList<String> dateList, String mandateStartDate, int pos) {
        Utils.showLog("BuyInvestmentsActivity", "onItemClickDate");
        this.txt = txt;
        this.xSipPos = pos;
        Intent intent = new Intent(this, CalendarView.class);
        intent.putStringArrayListExtra("Installment Date", dateList);
        intent.putExtra("Order Dates", mandateStartDate);
        startActivityForResult(intent, InstalmentDate);
    }

    /**
     * Counts the remaining SIP schemes per asset type to stop the last one of a type from being
     * removed. showRemoveDialog gates on the equity count and isInvestor on the debt count, and
     * both flags pass through to removeSIPScheme as its equity and debt switches.
     */
    @Override
    public void removeSip(Scheme singleScheme, int pos, boolean showRemoveDialog, boolean isInvestor) {
        // These locals shadow the poll counter fields of the same names, so counting here never
        // disturbs the authorization polling.
        int count = 0, count1 = 0;
        try {
            for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
                if (SchemeListManager.getSelectedSchemeList().get(i).getFlag().equalsIgnoreCase("SIP")) {
                    if (SchemeListManager.getSelectedSchemeList().get(i).getAssetType().equalsIgnoreCase("Equity")) {
                        count++;
                    } else if (SchemeListManager.getSelectedSchemeList().get(i).getAssetType().equalsIgnoreCase("Debt")) {
                        count1++;
                    }
                }
            }

            // With 3 SIP equity schemes, removal goes ahead. With just 1, the alert shows and the
            // list is untouched.
            if (showRemoveDialog) {
                if (count == 1) {
                    showAlertDialog();
                } else {
                    removeSIPScheme(pos, count, count1, showRemoveDialog, isInvestor);
                }
            } else if (isInvestor) {
                if (count1 == 1) {
                    showAlertDialog();
                } else {
                    removeSIPScheme(pos, count, count1, showRemoveDialog, isInvestor);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The one-time counterpart of removeSip. It counts only "OneTime" rows, and its schemeList
     * argument is not used; the shared list is read instead.
     */
    @Override
    public void removeOneTime(Scheme singleScheme, int pos, List<Scheme> schemeList, boolean showRemoveDialog, boolean isInvestor) {
        int count = 0, count1 = 0;
        try {
            for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
                if (SchemeListManager.getSelectedSchemeList().get(i).getFlag().equalsIgnoreCase("OneTime")) {
                    if (SchemeListManager.getSelectedSchemeList().get(i).getAssetType().equalsIgnoreCase("Equity")) {
                        count++;
                    } else if (SchemeListManager.getSelectedSchemeList().get(i).getAssetType().equalsIgnoreCase("Debt")) {
                        count1++;
                    }
                }
            }

            if (showRemoveDialog) {
                if (count == 1) {
                    showAlertDialog();
                } else {
                    removeOneTimeScheme(pos, count, count1, showRemoveDialog, isInvestor);
                }
            } else if (isInvestor) {
                if (count1 == 1) {
                    showAlertDialog();
                } else {
                    removeOneTimeScheme(pos, count, count1, showRemoveDialog, isInvestor);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the one-time scheme at position, spreads its amount across the remaining one-time
     * schemes, then rebuilds both lists. The counts passed in include the removed scheme, so each
     * remaining scheme gets amount ÷ that count.
     */
    private void removeOneTimeScheme(int position, int equityCount, int debtCount, boolean isEquity, boolean isDebt) {
        long equityAmount;
        long debtAmount;
        Scheme removedScheme = SchemeListManager.getSelectedSchemeList().get(position);
        if (removedScheme.getAssetType().equalsIgnoreCase("Equity")) {
            isOneTimeEquityRemove = true;
            isOneTimeDeptRemove = false;
            // Only the equity path guards against a null or empty amount, treating it as 0. Both
            // paths use Long.parseLong, so a value such as "1,000" or "1000.5" throws before
            // anything is removed, and removeOneTime's catch absorbs the failure.
            if (removedScheme.getXsipOneTimeOrderTransaction().getAMOUNT() != null && !removedScheme.getXsipOneTimeOrderTransaction().getAMOUNT().equals("")) {
                equityAmount = Long.parseLong(removedScheme.getXsipOneTimeOrderTransaction().getAMOUNT());
            } else {
                equityAmount = 0L;
            }
            debtAmount = 0L;
        } else if (removedScheme.getAssetType().equalsIgnoreCase("Debt")) {
            isOneTimeEquityRemove = false;
            isOneTimeDeptRemove = true;
            debtAmount = Long.parseLong(removedScheme.getXsipOneTimeOrderTransaction().getAMOUNT());
            equityAmount = 0L;
        } else {
            equityAmount = 0L;
            debtAmount = 0L;
        }
        // The scheme is removed before spreading, so the spreading loop sees only the schemes that
        // remain.
        SchemeListManager.getSelectedSchemeList().remove(position);
        getSpreadAmountList(equityAmount, debtAmount, SchemeListManager.getSelectedSchemeList(), equityCount, debtCount, isEquity, isDebt);
        // The rebuild re-sums the new amounts and resets the BigInteger reference totals for the
        // next removal.
        setUpRecyclerView();
    }

    /**
     * The SIP counterpart of removeOneTimeScheme. It reads the installment amount and hands it to
     * getSpreadAmountListSIP before rebuilding the lists.
     */
    private void removeSIPScheme(int position, int equityCount, int debtCount, boolean isEquity, boolean isDebt) {
        long equityAmount;
        long debtAmount;
        Scheme removedScheme = SchemeListManager.getSelectedSchemeList().get(position);
        if (removedScheme.getAssetType().equalsIgnoreCase("Equity")) {
            // As in the one-time variant, only the equity path treats a null or empty installment
            // as 0. The debt path parses the value directly.
            if (removedScheme.getXsipTransaction().getINSTALLMENTAMOUNT() != null && !removedScheme.getXsipTransaction().getINSTALLMENTAMOUNT().equals("")) {
                equityAmount = Long.parseLong(removedScheme.getXsipTransaction().getINSTALLMENTAMOUNT());
            } else {
                equityAmount = 0L;
            }
            debtAmount = 0L;
        } else if (removedScheme.getAssetType().equalsIgnoreCase("Debt")) {
            debtAmount = Long.parseLong(removedScheme.getXsipTransaction().getINSTALLMENTAMOUNT());
            equityAmount = 0L;
        } else {
            equityAmount = 0L;
            debtAmount = 0L;
        }
        // Removing first keeps the removed scheme's amount out of the new sums that the spreading
        // method compares with the old totals.
        SchemeListManager.getSelectedSchemeList().remove(position);
        getSpreadAmountListSIP(equityAmount, debtAmount, SchemeListManager.getSelectedSchemeList(), equityCount, debtCount, isEquity, isDebt);
        setUpRecyclerView();
    }

    /* Spreads the amount of a removed one time scheme over the remaining schemes of the same asset type,
       then puts any rounding difference on the first matching scheme. */
    private void getSpreadAmountList(long equityAmount, long debtAmount, List<Scheme> schemeList, int equityCount, int debtCount, boolean isEquity, boolean isDebt) {
        try {
            BigInteger equityTotal = new BigInteger("0");
            BigInteger debtTotal = new BigInteger("0");
            long debtShare = 0L;
            // Integer division happens before Math.round, so the share is the whole quotient: 1000
            // over 3 gives 333. A count of 0 gives a share of 0 instead of dividing by zero.
            long equityShare = equityCount != 0 ? Math.round(equityAmount / equityCount) : 0L;
            if (debtCount != 0) {
                debtShare = Math.round(debtAmount / debtCount);
            }
            // Every remaining one-time scheme of the matching type gets its share added. The new
            // sums per type build up in equityTotal and debtTotal for the rounding check.
            for (int i = 0; i < schemeList.size(); i++) {
                if (schemeList.get(i).getFlag().equalsIgnoreCase("OneTime")) {
                    if (schemeList.get(i).getAssetType().equalsIgnoreCase("Equity")) {
                        // The current amount goes through Integer.parseInt, so it must be a plain
                        // integer string. Anything else throws and is caught at the end with the
                        // list partly updated.
                        long newAmount = Integer.parseInt(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) + equityShare;
                        schemeList.get(i).getXsipOneTimeOrderTransaction().setAMOUNT(String.valueOf(newAmount));
                        equityTotal = equityTotal.add(new BigInteger(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()));
                    } else if (schemeList.get(i).getAssetType().equalsIgnoreCase("Debt")) {
                        long newAmount = Integer.parseInt(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) + debtShare;
                        schemeList.get(i).getXsipOneTimeOrderTransaction().setAMOUNT(String.valueOf(newAmount));
                        debtTotal = debtTotal.add(new BigInteger(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()));
                    }
                }
            }
            // Example: equity A 1000, B 900 and C 500 (total 2400), with B removed and a count of
            // 3. The share is 300, giving A 1300 and C 800, a sum of 2100. The 300 gap then goes
            // to A, making A 1600 and C 800, which is 2400 again.
            if (!totalOneTimeAmount.equals(equityTotal.add(debtTotal))) {
                BigInteger equityDifference = new BigInteger("0");
                BigInteger debtDifference = new BigInteger("0");
                BigInteger updatedEquityAmount = new BigInteger("0");
                BigInteger updatedDebtAmount = new BigInteger("0");
                // Only one type is fixed, chosen by the switch that removeOneTime passed through.
                // The size of the gap between the stored equity total and the new sum is added to
                // the first one-time equity scheme, and the method returns.
                if (isEquity) {
                    if (totalOneTimeEquityAmount.compareTo(equityTotal) > 0) {
                        equityDifference = totalOneTimeEquityAmount.subtract(equityTotal);
                    } else {
                        equityDifference = equityTotal.subtract(totalOneTimeEquityAmount);
                    }
                    for (int i = 0; i < schemeList.size(); i++) {
                        if (schemeList.get(i).getFlag().equalsIgnoreCase("OneTime") && schemeList.get(i).getAssetType().equalsIgnoreCase("Equity")) {
                            updatedEquityAmount = equityDifference.add(new BigInteger(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()));
                            schemeList.get(i).getXsipOneTimeOrderTransaction().setAMOUNT(String.valueOf(updatedEquityAmount));
                            return;
                        }
                    }
                    return;
                }
                // Runs only when the equity switch is false. The gap in the debt total goes to the
                // first one-time debt scheme.
                if (isDebt) {
                    if (totalOneTimeDeptAmount.compareTo(debtTotal) > 0) {
                        debtDifference = totalOneTimeDeptAmount.subtract(debtTotal);
                    } else {
                        debtDifference = debtTotal.subtract(totalOneTimeDeptAmount);
                    }
                    for (int i = 0; i < schemeList.size(); i++) {
                        if (schemeList.get(i).getFlag().equalsIgnoreCase("OneTime") && schemeList.get(i).getAssetType().equalsIgnoreCase("Debt")) {
                            updatedDebtAmount = debtDifference.add(new BigInteger(schemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()));
                            schemeList.get(i).getXsipOneTimeOrderTransaction().setAMOUNT(String.valueOf(updatedDebtAmount));
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Spreads the installment amount of a removed SIP scheme over the remaining schemes of the same asset type,
       then puts any rounding difference on the first matching scheme. */
    private void getSpreadAmountListSIP(long equityAmount, long debtAmount, List<Scheme> schemeList, int equityCount, int debtCount, boolean isEquity, boolean isDebt) {
        try {
            BigInteger equityTotal = new BigInteger("0");
            BigInteger debtTotal = new BigInteger("0");
            long debtShare = 0L;
            // Same integer-quotient share as in the one-time variant: removing a 1500 installment
            // with a count of 4 adds 375 to each remaining SIP scheme of that type.
            long equityShare = equityCount != 0 ? Math.round(equityAmount / equityCount) : 0L;
            if (debtCount != 0) {
                debtShare = Math.round(debtAmount / debtCount);
            }
            // Adds the shares to the SIP installments of matching type and builds up the new
            // per-type sums. An installment that is not a plain integer throws and is caught at
            // the end.
            for (int i = 0; i < schemeList.size(); i++) {
                if (schemeList.get(i).getFlag().equalsIgnoreCase("SIP")) {
                    if (schemeList.get(i).getAssetType().equalsIgnoreCase("Equity")) {
                        long newAmount = Integer.parseInt(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) + equityShare;
                        schemeList.get(i).getXsipTransaction().setINSTALLMENTAMOUNT(String.valueOf(newAmount));
                        equityTotal = equityTotal.add(new BigInteger(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()));
                    } else if (schemeList.get(i).getAssetType().equalsIgnoreCase("Debt")) {
                        long newAmount = Integer.parseInt(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) + debtShare;
                        schemeList.get(i).getXsipTransaction().setINSTALLMENTAMOUNT(String.valueOf(newAmount));
                        debtTotal = debtTotal.add(new BigInteger(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()));
                    }
                }
            }
            // Nothing is adjusted when the combined new sum already equals the SIP total stored
            // before the removal.
            if (!totalSipAmount.equals(equityTotal.add(debtTotal))) {
                BigInteger equityDifference = new BigInteger("0");
                BigInteger debtDifference = new BigInteger("0");
                BigInteger updatedEquityAmount = new BigInteger("0");
                BigInteger updatedDebtAmount = new BigInteger("0");
                if (isEquity) {
                    // When the new equity sum falls short of the stored equity total, the
                    // shortfall is added to the first SIP equity scheme. With stored 3000 and a
                    // new sum of 2625, that scheme gains 375.
                    if (totalSipEquityAmount.compareTo(equityTotal) > 0) {
                        equityDifference = totalSipEquityAmount.subtract(equityTotal);
                        for (int i = 0; i < schemeList.size(); i++) {
                            if (schemeList.get(i).getFlag().equalsIgnoreCase("SIP") && schemeList.get(i).getAssetType().equalsIgnoreCase("Equity")) {
                                updatedEquityAmount = equityDifference.add(new BigInteger(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()));
                                schemeList.get(i).getXsipTransaction().setINSTALLMENTAMOUNT(String.valueOf(updatedEquityAmount));
                                return;
                            }
                        }
                        return;
                    }
                    equityDifference = equityTotal.subtract(totalSipEquityAmount);
                    for (int i = 0; i < schemeList.size(); i++) {
                        if (schemeList.get(i).getFlag().equalsIgnoreCase("OneTime") && schemeList.get(i).getAssetType().equalsIgnoreCase("Equity")) {
                            updatedEquityAmount = equityDifference.add(new BigInteger(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()));
                            schemeList.get(i).getXsipTransaction().setINSTALLMENTAMOUNT(String.valueOf(updatedEquityAmount));
                            return;
                        }
                    }
                    return;
                }
                // The debt switch works like the one-time variant: the gap between the stored debt
                // total and the new sum goes to the first SIP debt scheme.
                if (isDebt) {
                    if (totalSipDeptAmount.compareTo(debtTotal) > 0) {
                        debtDifference = totalSipDeptAmount.subtract(debtTotal);
                    } else {
                        debtDifference = debtTotal.subtract(totalSipDeptAmount);
                    }
                    for (int i = 0; i < schemeList.size(); i++) {
                        if (schemeList.get(i).getFlag().equalsIgnoreCase("SIP") && schemeList.get(i).getAssetType().equalsIgnoreCase("Debt")) {
                            updatedDebtAmount = debtDifference.add(new BigInteger(schemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()));
                            schemeList.get(i).getXsipTransaction().setINSTALLMENTAMOUNT(String.valueOf(updatedDebtAmount));
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown when a removal would leave no scheme of that asset type. It cannot be cancelled by
     * tapping outside, only closed with OK.
     */
    private void showAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage(getResources().getString(R.string.atleast_one_scheme_required_to_process_further));
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.txt_OK, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    // Result of the installment date calendar screen
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. A pick that returns no intent makes data.getStringExtra
        // throw, and the catch below absorbs it, leaving the row unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        Utils.showLog("BuyInvestmentsActivity", "onActivityResult_ResultCode-> " + resultCode + ",      RequestCode-> " + requestCode);
        switch (requestCode) {
            case InstalmentDate:
                try {
                    // xSipPos was saved by onItemClickDate, so the date goes to the scheme whose
                    // picker was opened, as long as the list has not been reordered in the
                    // meantime.
                    Scheme singleScheme = SchemeListManager.getSelectedSchemeList().get(xSipPos);

                    XSIPTransaction singleXSIPTransaction = singleScheme.getXsipTransaction();
                    singleScheme.getClientStatus();

                    if (data.getStringExtra("DATE") != null) {
                        String sipDate = data.getStringExtra("DATE");
                        if (sipDate != null && !TextUtils.isEmpty(sipDate)) {
                            // Only the day part goes on the label, padded to two digits: a day of
                            // "5" shows as "05", and "12" stays as it is.
                            String sipDateString[] = sipDate.split("/");
                            if (sipDateString[0].length() == 1) {
                                txt.setText("0" + sipDateString[0]);
                            } else {
                                txt.setText(sipDateString[0]);
                            }
                        }
                        // The full date becomes the scheme's start date and is also stored in the
                        // database against the scheme code.
                        if (!TextUtils.isEmpty(sipDate)) {
                            singleXSIPTransaction.setStartDate(sipDate);
                            DatabaseManager databaseManager = DatabaseManager.getInstance(this);
                            databaseManager.addDate(singleScheme.getXsipTransaction().getStartDate(), singleScheme.getXsipTransaction().getSchemeCd());
                        }
                        // A value check is sent only when the first mandate in the shared list has
                        // a non-empty id. Otherwise only the date is saved.
                        if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0 && !TextUtils.isEmpty(MandateManager.getClientCreationBean().getObjMandateList().get(0).getMandateId())) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                                jsonObject.put("MandateId", MandateManager.getClientCreationBean().getObjMandateList().get(0).getMandateId());
                                // The scheme takes that mandate's status before the check, and
                                // checkValidation later reads it to pick which waiting period
                                // applies.
                                singleScheme.getClientStatus().setMandateStatus(MandateManager.getClientCreationBean().getObjMandateList().get(0).getStatus());
                                jsonObject.put("InstalmentDate", singleScheme.getXsipTransaction().getStartDate());
                                // The request carries the client code, the first mandate's id, the
                                // new start date and LanguageId 2.
                                jsonObject.put("LanguageId", 2);

                                com.ralvodex.production.util.Utility.logError("7", "7");
                                mandateCheckValue(jsonObject, singleScheme);
                            } catch (JSONException e) {
                                Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                                Utility.saveExceptionLog(this, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()),
                                        e);
                                Utility.showDialogValidation(this, "Please select mandate.");
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Leaves the same way as the back arrow, returning the removed schemes with action id 836.
     */
    @Override
    public void onBackPressed() {
        sendResultAndFinishActivity(836, deletedSchemes);
    }

    /**
     * Adds one entry per call without checking for duplicates, so removing the same scheme twice
     * lists it twice in the result.
     */
    public void addSchemeToDeleteList(String schemeCode, String isin, String scheme_type) {
        DeleteSchemeCode deleteSchemeCode = new DeleteSchemeCode();
        deleteSchemeCode.setSchemeCode(schemeCode);
        deleteSchemeCode.setIsIn(isin);
        deleteSchemeCode.setSchemeType(scheme_type);
        deletedSchemes.add(deleteSchemeCode);
    }

    public void calculateAssetPerc() {
        totalDebt = new BigInteger("0");
        totalEquity = new BigInteger("0");
        totalAmount = new BigInteger("0");
        // Adds each scheme's one-time amount and installment amount into its asset type's total.
        // For debt schemes only, an empty one-time amount counts as "0".
        for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
            Scheme singleScheme = SchemeListManager.getSelectedSchemeList().get(i);
            if (singleScheme.getAssetType().equalsIgnoreCase("Debt")) {
                String amount = singleScheme.getXsipOneTimeOrderTransaction().getAMOUNT();
                String installmentAmount = singleScheme.getXsipTransaction().getINSTALLMENTAMOUNT();
                if (amount.equals("")) {
                    amount = "0";
                }
                totalDebt = totalDebt.add(new BigInteger(amount)).add(new BigInteger(installmentAmount));
            }
            if (singleScheme.getAssetType().equalsIgnoreCase("Equity")) {
                String amount = singleScheme.getXsipOneTimeOrderTransaction().getAMOUNT();
                String installmentAmount = singleScheme.getXsipTransaction().getINSTALLMENTAMOUNT();
                totalEquity = totalEquity.add(new BigInteger(amount)).add(new BigInteger(installmentAmount));
            }
            totalAmount = totalAmount.add(totalDebt).add(totalEquity);
        }
        totalDebt.multiply(new BigInteger("100")).divide(totalAmount);
        totalEquity.multiply(new BigInteger("100")).divide(totalAmount);
    }

    /**
     * Resets the static success counter, publishes the selection through selected_list, and opens
     * QuestionaireMandateActivity with the survey id only if every scheme passes checkValidation.
     */
    private void checkTransaction() {
        checkSuccessCOUNT = 0;
        selected_list = new ArrayList<>();
        selected_list = SchemeListManager.getSelectedSchemeList();
        if (checkValidation(SchemeListManager.getSelectedSchemeList())) {
            Intent intent = new Intent(this, QuestionaireMandateActivity.class);
            intent.putExtra("survey_id", surveyID);
            startActivity(intent);
        }
    }

    /**
     * Static and public. In this class it is only reset, on each submit.
     */
    public static int checkSuccessCOUNT;
    /**
     * Walks the list in order and stops at the first scheme that fails, after showing that
     * scheme's message. Non-liquid schemes are checked on SIP fields, one-time amounts, limits and
     * mandate waiting days; liquid schemes on purchase and redemption amounts. The result depends
     * only on whether the loop reached the end, so an empty list passes.
     */
    private boolean checkValidation(List<Scheme> mSelectedSchemeList) {
        boolean isValid = false;
        int i = 0;
        try {
            for (; i < mSelectedSchemeList.size(); i++) {

                // Scheme types containing "LIQUID" in any case go to the purchase and redemption
                // checks further down. Everything else is checked as SIP and/or one-time.
                if (!mSelectedSchemeList.get(i).getSchemeType().toUpperCase().contains("LIQUID".toUpperCase())) {
                    // A non-liquid scheme with neither SIP nor one-time ticked fails with the
                    // "select SIP or one time" message.
                    if (mSelectedSchemeList.get(i).isCheckSIP() || mSelectedSchemeList.get(i).isCheckSIPOneTime()) {
                        // Both ticked: the SIP fields are checked first, then the one-time amount,
                        // then the mandate waiting period.
                        if (mSelectedSchemeList.get(i).isCheckSIP() && mSelectedSchemeList.get(i).isCheckSIPOneTime()) {
                            // The number of installments, the start date and the installment
                            // amount must each be non-empty, checked in that order.
                            if (TextUtils.isEmpty(mSelectedSchemeList.get(i).getXsipTransaction().getNOOFINSTALLMENTS())) {
                                Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_no_of_installment_), mSelectedSchemeList.get(i).getSchemeName()));
                                isValid = false;
                                break;
                            } else if (TextUtils.isEmpty(mSelectedSchemeList.get(i).getXsipTransaction().getStartDate())) {
                                Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_installment_start_date_), mSelectedSchemeList.get(i).getSchemeName()));
                                isValid = false;
                                break;
                            } else if (TextUtils.isEmpty(mSelectedSchemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT())) {
                                Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_sip_amount_), mSelectedSchemeList.get(i).getSchemeName()));
                                isValid = false;
                                break;
                            } else if (!TextUtils.isEmpty(mSelectedSchemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT())) {
                                // A scheme code missing from the details map passes with no
                                // further checks on this scheme.
                                if (mSelectedSchemeList.get(i).getSipParsedSchemeData().getSchemeDetailsObjectMap().containsKey(mSelectedSchemeList.get(i).getSchemeCode())) {
                                    // sipSchemeAccordingToSchemeCode returns null when no row
                                    // matches the frequency. The size call then throws inside the
                                    // try, which leaves the scheme counted as failed.
                                    List<SipSchemeDetails> sipSchemeDetails = sipSchemeAccordingToSchemeCode(mSelectedSchemeList.get(i));
                                    if (sipSchemeDetails.size() > 0) {
                                        // The installment must be at least the minimum and below
                                        // the maximum of the row for its frequency type. With a
                                        // row of 100 to 10000, an installment of 500 takes this
                                        // path, while 10000 itself does not.
                                        if (Double.parseDouble(mSelectedSchemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT().trim()) >= Double.parseDouble(sipSchemeDetails.get(getSipSchemeDetailPos(sipSchemeDetails, mSelectedSchemeList.get(i).getXsipTransaction().getFREQUENCYTYPE())).getSIPMINIMUMINSTALLMENTAMOUNT()) && Double.parseDouble(mSelectedSchemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) < Double.parseDouble(sipSchemeDetails.get(getSipSchemeDetailPos(sipSchemeDetails, mSelectedSchemeList.get(i).getXsipTransaction().getFREQUENCYTYPE())).getSIPMAXIMUMINSTALLMENTAMOUNT())) {
                                            // Even inside the frequency range, the installment
                                            // must also reach the scheme-level minimum SIP amount.
                                            // The message quotes that minimum with Indian
                                            // grouping.
                                            if (!(Double.parseDouble(mSelectedSchemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT().trim()) >= Double.parseDouble(mSelectedSchemeList.get(i).getMinSipAmount()))) {
                                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_min_transaction_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(mSelectedSchemeList.get(i).getMinSipAmount())), mSelectedSchemeList.get(i).getSchemeName()));
                                                isValid = false;
                                                break;
                                            } else if (!(Double.parseDouble(mSelectedSchemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) < Double.parseDouble(sipSchemeDetails.get(getSipSchemeDetailPos(sipSchemeDetails, mSelectedSchemeList.get(i).getXsipTransaction().getFREQUENCYTYPE())).getSIPMAXIMUMINSTALLMENTAMOUNT()))) {
                                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_max_transaction_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(sipSchemeDetails.get(0).getSIPMAXIMUMINSTALLMENTAMOUNT())), mSelectedSchemeList.get(i).getSchemeName()));
                                                isValid = false;
                                                break;
                                            } else {
                                                // An empty one-time amount fails, even though the
                                                // SIP part is valid.
                                                if (TextUtils.isEmpty(mSelectedSchemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT())) {
                                                    Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_sip_one_time_), mSelectedSchemeList.get(i).getSchemeName()));
                                                    isValid = false;
                                                    break;
                                                } else if (Double.parseDouble(mSelectedSchemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) < (mSelectedSchemeList.get(i).getMinimumPurchaseAmount() != null ? mSelectedSchemeList.get(i).getMinimumPurchaseAmount() : 0.0)) {
                                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_one_time_min_amount_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal((!TextUtils.isEmpty(mSelectedSchemeList.get(i).getMinOneTimeAmount()) && !mSelectedSchemeList.get(i).getMinOneTimeAmount().equalsIgnoreCase("null")) ? mSelectedSchemeList.get(i).getMinOneTimeAmount() : "0.0")), mSelectedSchemeList.get(i).getSchemeName()));
                                                    isValid = false;
                                                    break;
                                                } else {
                                                    // A maximum purchase amount of 0 means no upper
                                                    // limit, and the waiting-period check runs directly.
                                                    // The value is unboxed, so a null maximum throws
                                                    // here and the scheme fails.
                                                    if (mSelectedSchemeList.get(i).getMaximumPurchaseAmount() != 0) {
                                                        if (Double.parseDouble(mSelectedSchemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) > (mSelectedSchemeList.get(i).getMaximumPurchaseAmount())) {
                                                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_one_time_max_amount), mSelectedSchemeList.get(i).getSchemeName()));
                                                            isValid = false;
                                                            break;
                                                        } else {
                                                            // The waiting period depends on the mandate status.
                                                            // A status containing "APPROVED" uses the approved
                                                            // days, chosen by the first-order flag; any other
                                                            // status uses the not-approved days.
                                                            if (mSelectedSchemeList.get(i).getClientStatus().getMandateStatus().contains("APPROVED")) {
                                                                // A first-order flag of "y", in any case, selects
                                                                // the approved-with-first-order waiting days.
                                                                if (mSelectedSchemeList.get(i).getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("y")) {
                                                                    // getDaysCount gives the whole days from today to
                                                                    // the start date. A start five days ahead against a
                                                                    // required 7 fails with "after 7 days". A start date
                                                                    // in the past gives a negative count, and a
                                                                    // non-numeric day setting throws and fails the
                                                                    // scheme.
                                                                    if (Integer.parseInt(getDaysCount(mSelectedSchemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays())) {
                                                                        // The English message is built inline for language
                                                                        // "en"; other languages use the string resource with
                                                                        // the same two values.
                                                                        if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                                            Utility.showDialogValidation(this, "You can do transaction after " + mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays() + " days for " + mSelectedSchemeList.get(i).getSchemeName());
                                                                        } else {
                                                                            Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays(), mSelectedSchemeList.get(i).getSchemeName()));
                                                                        }
                                                                        isValid = false;
                                                                        break;
                                                                    }
                                                                } else {
                                                                    // Same check, against the
                                                                    // approved-without-first-order days.
                                                                    if (Integer.parseInt(getDaysCount(mSelectedSchemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays())) {
                                                                        if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                                            Utility.showDialogValidation(this, "You can do transaction after " + mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays() + " days for " + mSelectedSchemeList.get(i).getSchemeName());
                                                                        } else {
                                                                            Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays(), mSelectedSchemeList.get(i).getSchemeName()));
                                                                        }
                                                                        isValid = false;
                                                                        break;
                                                                    }
                                                                }
                                                            } else {
                                                                // For statuses without "APPROVED", the
                                                                // not-approved-with-first-order days apply whatever
                                                                // the first-order flag says.
                                                                if (Integer.parseInt(getDaysCount(mSelectedSchemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(mSelectedSchemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays())) {
                                                                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                                        Utility.showDialogValidation(this, "You can do transaction after " + mSelectedSchemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays() + " days for " + mSelectedSchemeList.get(i).getSchemeName());
                                                                    } else {
                                                                        Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, mSelectedSchemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays(), mSelectedSchemeList.get(i).getSchemeName()));
                                                                    }
                                                                    isValid = false;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // With no maximum purchase limit, the same three-way
                                                        // waiting-period check runs.
                                                        if (mSelectedSchemeList.get(i).getClientStatus().getMandateStatus().contains("APPROVED")) {
                                                            if (mSelectedSchemeList.get(i).getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("y")) {
                                                                if (Integer.parseInt(getDaysCount(mSelectedSchemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays())) {
                                                                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                                        Utility.showDialogValidation(this, "You can do transaction after " + mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays() + " days for " + mSelectedSchemeList.get(i).getSchemeName());
                                                                    } else {
                                                                        Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays(), mSelectedSchemeList.get(i).getSchemeName()));
                                                                    }
                                                                    isValid = false;
                                                                    break;
                                                                }
                                                            } else {
                                                                if (Integer.parseInt(getDaysCount(mSelectedSchemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays())) {
                                                                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                                        Utility.showDialogValidation(this, "You can do transaction after " + mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays() + " days for " + mSelectedSchemeList.get(i).getSchemeName());
                                                                    } else {
                                                                        Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays(), mSelectedSchemeList.get(i).getSchemeName()));
                                                                    }
                                                                    isValid = false;
                                                                    break;
                                                                }
                                                            }
                                                        } else {
                                                            if (Integer.parseInt(getDaysCount(mSelectedSchemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(mSelectedSchemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays())) {
                                                                if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                                    Utility.showDialogValidation(this, "You can do transaction after " + mSelectedSchemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays() + " days for " + mSelectedSchemeList.get(i).getSchemeName());
                                                                } else {
                                                                    Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, mSelectedSchemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays(), mSelectedSchemeList.get(i).getSchemeName()));
                                                                }
                                                                isValid = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // Installment outside the frequency row's range. It is
                                            // still rejected only if it is below the scheme-level
                                            // minimum SIP amount.
                                            if (!(Double.parseDouble(mSelectedSchemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT().trim()) >= Double.parseDouble(mSelectedSchemeList.get(i).getMinSipAmount()))) {
                                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_min_transaction_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(mSelectedSchemeList.get(i).getMinSipAmount())), mSelectedSchemeList.get(i).getSchemeName()));
                                                isValid = false;
                                                break;
                                            }
                                            // The maximum here comes from the row at the scheme's
                                            // stored frequency position, not the one found by
                                            // frequency type. An empty maximum skips this check,
                                            // and an installment equal to the maximum fails it.
                                            if (!TextUtils.isEmpty(sipSchemeDetails.get(mSelectedSchemeList.get(i).getFrequencyPosition()).getSIPMAXIMUMINSTALLMENTAMOUNT()) && !(Double.parseDouble(mSelectedSchemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) < Double.parseDouble(sipSchemeDetails.get(mSelectedSchemeList.get(i).getFrequencyPosition()).getSIPMAXIMUMINSTALLMENTAMOUNT()))) {
                                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_max_transaction_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(sipSchemeDetails.get(0).getSIPMAXIMUMINSTALLMENTAMOUNT())), mSelectedSchemeList.get(i).getSchemeName()));
                                                isValid = false;
                                                break;
                                            } else {
                                                if (TextUtils.isEmpty(mSelectedSchemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT())) {
                                                    Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_sip_one_time_), mSelectedSchemeList.get(i).getSchemeName()));
                                                    isValid = false;
                                                    break;
                                                } else if (Double.parseDouble(mSelectedSchemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) < Double.parseDouble((!TextUtils.isEmpty(mSelectedSchemeList.get(i).getMinOneTimeAmount()) && !mSelectedSchemeList.get(i).getMinOneTimeAmount().equalsIgnoreCase("null")) ? mSelectedSchemeList.get(i).getMinOneTimeAmount() : "0.0") && Double.parseDouble(mSelectedSchemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) != Double.parseDouble((!TextUtils.isEmpty(mSelectedSchemeList.get(i).getMinOneTimeAmount()) && !mSelectedSchemeList.get(i).getMinOneTimeAmount().equalsIgnoreCase("null")) ? mSelectedSchemeList.get(i).getMinOneTimeAmount() : "0.0")) {
                                                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_one_time_min_amount_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(mSelectedSchemeList.get(i).getMinOneTimeAmount())), mSelectedSchemeList.get(i).getSchemeName()));
                                                    isValid = false;
                                                    break;
                                                } else {
                                                    // When a maximum purchase limit is set, only that
                                                    // limit is checked on this path. The waiting-period
                                                    // check in the else branch runs only when no maximum
                                                    // is set.
                                                    if (mSelectedSchemeList.get(i).getMaximumPurchaseAmount() != null && mSelectedSchemeList.get(i).getMaximumPurchaseAmount() != 0) {
                                                        if (Double.parseDouble(mSelectedSchemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) > (mSelectedSchemeList.get(i).getMaximumPurchaseAmount())) {
                                                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_one_time_max_amount), mSelectedSchemeList.get(i).getSchemeName()));
                                                            isValid = false;
                                                            break;
                                                        }
                                                    } else {
                                                        if (mSelectedSchemeList.get(i).getClientStatus().getMandateStatus().contains("APPROVED")) {
                                                            if (mSelectedSchemeList.get(i).getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("y")) {
                                                                if (Integer.parseInt(getDaysCount(mSelectedSchemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays())) {
                                                                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                                        Utility.showDialogValidation(this, "You can do transaction after " + mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays() + " days for " + mSelectedSchemeList.get(i).getSchemeName());
                                                                    } else {
                                                                        Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays(), mSelectedSchemeList.get(i).getSchemeName()));
                                                                    }
                                                                    isValid = false;
                                                                    break;
                                                                }
                                                            } else {
                                                                if (Integer.parseInt(getDaysCount(mSelectedSchemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays())) {
                                                                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                                        Utility.showDialogValidation(this, "You can do transaction after " + mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays() + " days for " + mSelectedSchemeList.get(i).getSchemeName());
                                                                    } else {
                                                                        Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays(), mSelectedSchemeList.get(i).getSchemeName()));
                                                                    }
                                                                    isValid = false;
                                                                    break;
                                                                }
                                                            }
                                                        } else {
                                                            if (Integer.parseInt(getDaysCount(mSelectedSchemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(mSelectedSchemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays())) {
                                                                if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                                    Utility.showDialogValidation(this, "You can do transaction after " + mSelectedSchemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays() + " days for " + mSelectedSchemeList.get(i).getSchemeName());
                                                                } else {
                                                                    Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, mSelectedSchemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays(), mSelectedSchemeList.get(i).getSchemeName()));
                                                                }
                                                                isValid = false;
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (mSelectedSchemeList.get(i).isCheckSIP()) {
                            // SIP only: the same three non-empty checks come first, then the
                            // amount limits, then the mandate waiting period.
                            if (TextUtils.isEmpty(mSelectedSchemeList.get(i).getXsipTransaction().getNOOFINSTALLMENTS())) {
                                Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_no_of_installment_), mSelectedSchemeList.get(i).getSchemeName()));
                                isValid = false;
                                break;
                            } else if (TextUtils.isEmpty(mSelectedSchemeList.get(i).getXsipTransaction().getStartDate())) {
                                Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_installment_start_date_), mSelectedSchemeList.get(i).getSchemeName()));
                                isValid = false;
                                break;
                            } else if (TextUtils.isEmpty(mSelectedSchemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT())) {
                                Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_sip_amount_), mSelectedSchemeList.get(i).getSchemeName()));
                                isValid = false;
                                break;
                            } else if (!TextUtils.isEmpty(mSelectedSchemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT())) {
                                if (mSelectedSchemeList.get(i).getSipParsedSchemeData().getSchemeDetailsObjectMap().containsKey(mSelectedSchemeList.get(i).getSchemeCode())) {
                                    List<SipSchemeDetails> sipSchemeDetails = sipSchemeAccordingToSchemeCode(mSelectedSchemeList.get(i));
                                    if (sipSchemeDetails.size() > 0) {
                                        // The scheme-level minimum SIP amount is checked before
                                        // the frequency row's limits.
                                        if (!(Double.parseDouble(mSelectedSchemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT().trim()) >= Double.parseDouble(mSelectedSchemeList.get(i).getMinSipAmount()))) {
                                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_min_transaction_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(mSelectedSchemeList.get(i).getMinSipAmount())), mSelectedSchemeList.get(i).getSchemeName()));
                                            isValid = false;
                                            break;
                                        } else if ((!TextUtils.isEmpty(sipSchemeDetails.get(getSipSchemeDetailPos(sipSchemeDetails, mSelectedSchemeList.get(i).getXsipTransaction().getFREQUENCYTYPE())).getSIPMAXIMUMINSTALLMENTAMOUNT()) && !(Double.parseDouble(mSelectedSchemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) < Double.parseDouble(sipSchemeDetails.get(getSipSchemeDetailPos(sipSchemeDetails, mSelectedSchemeList.get(i).getXsipTransaction().getFREQUENCYTYPE())).getSIPMAXIMUMINSTALLMENTAMOUNT())))) {
                                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_max_transaction_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(sipSchemeDetails.get(0).getSIPMAXIMUMINSTALLMENTAMOUNT())), mSelectedSchemeList.get(i).getSchemeName()));
                                            isValid = false;
                                            break;
                                        } else if (Double.parseDouble(mSelectedSchemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) < Double.parseDouble(sipSchemeDetails.get(getSipSchemeDetailPos(sipSchemeDetails, mSelectedSchemeList.get(i).getXsipTransaction().getFREQUENCYTYPE())).getSIPMINIMUMINSTALLMENTAMOUNT()) && Double.parseDouble(mSelectedSchemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) != Double.parseDouble(sipSchemeDetails.get(getSipSchemeDetailPos(sipSchemeDetails, mSelectedSchemeList.get(i).getXsipTransaction().getFREQUENCYTYPE())).getSIPMINIMUMINSTALLMENTAMOUNT())) {
                                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_min_installment_amount) + Double.parseDouble(sipSchemeDetails.get(getSipSchemeDetailPos(sipSchemeDetails, mSelectedSchemeList.get(i).getXsipTransaction().getFREQUENCYTYPE())).getSIPMINIMUMINSTALLMENTAMOUNT()));
                                            isValid = false;
                                            break;
                                        } else if (!TextUtils.isEmpty(sipSchemeDetails.get(getSipSchemeDetailPos(sipSchemeDetails, mSelectedSchemeList.get(i).getXsipTransaction().getFREQUENCYTYPE())).getSIPMAXIMUMINSTALLMENTAMOUNT()) && Double.parseDouble(mSelectedSchemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) > Double.parseDouble(sipSchemeDetails.get(getSipSchemeDetailPos(sipSchemeDetails, mSelectedSchemeList.get(i).getXsipTransaction().getFREQUENCYTYPE())).getSIPMAXIMUMINSTALLMENTAMOUNT()) && Double.parseDouble(mSelectedSchemeList.get(i).getXsipTransaction().getINSTALLMENTAMOUNT()) != Double.parseDouble(sipSchemeDetails.get(getSipSchemeDetailPos(sipSchemeDetails, mSelectedSchemeList.get(i).getXsipTransaction().getFREQUENCYTYPE())).getSIPMAXIMUMINSTALLMENTAMOUNT())) {
                                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_max_installment_amount) + Double.parseDouble(sipSchemeDetails.get(getSipSchemeDetailPos(sipSchemeDetails, mSelectedSchemeList.get(i).getXsipTransaction().getFREQUENCYTYPE())).getSIPMAXIMUMINSTALLMENTAMOUNT()));
                                            isValid = false;
                                            break;
                                        } else {
                                            // With all amounts valid, the same status- and
                                            // flag-dependent waiting-period check applies.
                                            if (mSelectedSchemeList.get(i).getClientStatus().getMandateStatus().contains("APPROVED")) {
                                                if (mSelectedSchemeList.get(i).getXsipTransaction().getFIRSTORDERFLAG().equalsIgnoreCase("y")) {
                                                    if (Integer.parseInt(getDaysCount(mSelectedSchemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays())) {
                                                        if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                            Utility.showDialogValidation(this, "You can do transaction after " + mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays() + " days for " + mSelectedSchemeList.get(i).getSchemeName());
                                                        } else {
                                                            Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithfirstorderDays(), mSelectedSchemeList.get(i).getSchemeName()));
                                                        }
                                                        isValid = false;
                                                        break;
                                                    }
                                                } else {
                                                    if (Integer.parseInt(getDaysCount(mSelectedSchemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays())) {
                                                        if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                            Utility.showDialogValidation(this, "You can do transaction after " + mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays() + " days for " + mSelectedSchemeList.get(i).getSchemeName());
                                                        } else {
                                                            Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, mSelectedSchemeList.get(i).getClientStatus().getMandateApprovedwithoutfirstordeDays(), mSelectedSchemeList.get(i).getSchemeName()));
                                                        }
                                                        isValid = false;
                                                        break;
                                                    }
                                                }
                                            } else {
                                                if (Integer.parseInt(getDaysCount(mSelectedSchemeList.get(i).getXsipTransaction().getStartDate())) < Integer.parseInt(mSelectedSchemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays())) {
                                                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", this).equalsIgnoreCase("en")) {
                                                        Utility.showDialogValidation(this, "You can do transaction after " + mSelectedSchemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays() + " days for " + mSelectedSchemeList.get(i).getSchemeName());
                                                    } else {
                                                        Utility.showDialogValidation(this, getString(R.string.txt_hint_transaction_day_amount, mSelectedSchemeList.get(i).getClientStatus().getMandateNotApprovedwithfirstorderDays(), mSelectedSchemeList.get(i).getSchemeName()));
                                                    }
                                                    isValid = false;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (mSelectedSchemeList.get(i).isCheckSIPOneTime()) {

                            // One-time only: the amount must be present, reach the minimum, and
                            // stay within any non-zero maximum.
                            if (TextUtils.isEmpty(mSelectedSchemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT())) {
                                Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_sip_one_time_), mSelectedSchemeList.get(i).getSchemeName()));
                                isValid = false;
                                break;
                            } else if (Double.parseDouble(mSelectedSchemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT().replace("*", "")) < Double.parseDouble((!TextUtils.isEmpty(mSelectedSchemeList.get(i).getMinOneTimeAmount()) && !mSelectedSchemeList.get(i).getMinOneTimeAmount().equalsIgnoreCase("null")) ? mSelectedSchemeList.get(i).getMinOneTimeAmount() : "0.0") && Double.parseDouble(mSelectedSchemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT().replace("*", "")) != Double.parseDouble((!TextUtils.isEmpty(mSelectedSchemeList.get(i).getMinOneTimeAmount()) && !mSelectedSchemeList.get(i).getMinOneTimeAmount().equalsIgnoreCase("null")) ? mSelectedSchemeList.get(i).getMinOneTimeAmount() : "0.0")) {
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.validation_one_time_min_amount_, "Rs. " + NumberFormat.getNumberInstance(new Locale("en", "in")).format(new BigDecimal(mSelectedSchemeList.get(i).getMinOneTimeAmount())), mSelectedSchemeList.get(i).getSchemeName()));
                                isValid = false;
                                break;
                            } else {
                                // A null or zero maximum purchase amount puts no upper limit on
                                // the one-time amount.
                                if (mSelectedSchemeList.get(i).getMaximumPurchaseAmount() != null && mSelectedSchemeList.get(i).getMaximumPurchaseAmount() != 0) {
                                    if (Double.parseDouble(mSelectedSchemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) > (mSelectedSchemeList.get(i).getMaximumPurchaseAmount()) && Double.parseDouble(mSelectedSchemeList.get(i).getXsipOneTimeOrderTransaction().getAMOUNT()) != (mSelectedSchemeList.get(i).getMaximumPurchaseAmount())) {
                                        Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_one_time_max_amount), mSelectedSchemeList.get(i).getSchemeName()));
                                        isValid = false;
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached when neither SIP nor one-time is ticked on a non-liquid scheme.
                        Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_select_sip_one_time), mSelectedSchemeList.get(i).getSchemeName()));
                        isValid = false;
                        break;
                    }
                } else {
                    // Liquid schemes are checked through the request bean: the purchase amount,
                    // then the optional redemption date and amount.
                    Scheme singleScheme = mSelectedSchemeList.get(i);

                    // An empty purchase amount fails before any limit is checked.
                    if (TextUtils.isEmpty(singleScheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT())) {
                        Utility.showDialogValidation(this, getResources().getString(R.string.validation_purchase_amount) + singleScheme.getSchemeName());
                        isValid = false;
                        break;
                    } else if (singleScheme.getMaximumPurchaseAmount() != null && singleScheme.getMaximumPurchaseAmount() != 0) {
                        if (Double.parseDouble(singleScheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) > singleScheme.getMaximumPurchaseAmount()) {
                            Utility.showDialogValidation(this, "Maximum purchase amount for " + singleScheme.getSchemeName() + " is Rs. " + (singleScheme.getMaximumPurchaseAmount() != null && singleScheme.getMaximumPurchaseAmount() != 0 ? numberFormat.format(new BigDecimal(singleScheme.getMaximumPurchaseAmount())) : "unlimited"));
                            isValid = false;
                            break;
                        } else if (Double.parseDouble(singleScheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < (singleScheme.getMinimumPurchaseAmount() != null ? singleScheme.getMinimumPurchaseAmount() : 0.0)) {
                            Utility.showDialogValidation(this, "Minimum purchase amount for " + singleScheme.getSchemeName() + " is Rs. " + numberFormat.format(new BigDecimal(singleScheme.getMinimumPurchaseAmount())));
                            isValid = false;
                            break;
                        }

                        // Choosing sell requires a redeem date. Choosing an amount requires a
                        // redemption amount of at least the redemption minimum.
                        if (singleScheme.getSchemeRequestGlobalBean().isSellSelected() && TextUtils.isEmpty(singleScheme.getSchemeRequestGlobalBean().getRedeemDate())) {
                            Utility.showDialogValidation(this, String.format(getResources().getString(R.string.validation_redeem_date), singleScheme.getSchemeName()));
                            isValid = false;
                            break;
                        } else if (singleScheme.getSchemeRequestGlobalBean().isAmountSelected() && TextUtils.isEmpty(singleScheme.getSchemeRequestGlobalBean().getRedemptionAmount())) {
                            Utility.showDialogValidation(this, String.format(mActivity.getString(R.string.valid_redeem_amount), singleScheme.getSchemeName()));
                            isValid = false;
                            break;
                        } else if (singleScheme.getSchemeRequestGlobalBean().isAmountSelected() && !TextUtils.isEmpty(singleScheme.getSchemeRequestGlobalBean().getRedemptionAmount()) && Double.parseDouble(TextUtils.isEmpty(singleScheme.getSchemeRequestGlobalBean().getRedemptionAmount()) ? "0.0" : singleScheme.getSchemeRequestGlobalBean().getRedemptionAmount()) < singleScheme.getRedemptionAmountMinimum()) {
                            Utility.showDialogValidation(this, "Please enter minimum Redeem amount Rs." + numberFormat.format(new BigDecimal(singleScheme.getRedemptionAmountMinimum())));
                            isValid = false;
                            break;
                        } else if (Double.parseDouble(singleScheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < Double.parseDouble(TextUtils.isEmpty(singleScheme.getSchemeRequestGlobalBean().getRedemptionAmount()) ? "0.0" : singleScheme.getSchemeRequestGlobalBean().getRedemptionAmount())) {
                            Utility.showDialogValidation(this, String.format(mActivity.getString(R.string.valid_amount_check), singleScheme.getSchemeName()));
                            isValid = false;
                            break;
                        }
                    } else if (Double.parseDouble(singleScheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < (singleScheme.getMinimumPurchaseAmount() != null ? singleScheme.getMinimumPurchaseAmount() : 0.0)) {
                        Utility.showDialogValidation(this, "Minimum purchase price for " + singleScheme.getSchemeName() + " is Rs. " + numberFormat.format(new BigDecimal(singleScheme.getMinimumPurchaseAmount())));
                        isValid = false;
                        break;
                    } else {
                        if (singleScheme.getSchemeRequestGlobalBean().isSellSelected() && TextUtils.isEmpty(singleScheme.getSchemeRequestGlobalBean().getRedeemDate())) {
                            Utility.showDialogValidation(this, String.format(getResources().getString(R.string.validation_redeem_date), singleScheme.getSchemeName()));
                            isValid = false;
                            break;
                        } else if (singleScheme.getSchemeRequestGlobalBean().isAmountSelected() && TextUtils.isEmpty(singleScheme.getSchemeRequestGlobalBean().getRedemptionAmount())) {
                            Utility.showDialogValidation(this, String.format(mActivity.getString(R.string.valid_redeem_amount), singleScheme.getSchemeName()));
                            isValid = false;
                            break;
                        } else if (singleScheme.getSchemeRequestGlobalBean().isAmountSelected() && !TextUtils.isEmpty(singleScheme.getSchemeRequestGlobalBean().getRedemptionAmount()) && Double.parseDouble(TextUtils.isEmpty(singleScheme.getSchemeRequestGlobalBean().getRedemptionAmount()) ? "0.0" : singleScheme.getSchemeRequestGlobalBean().getRedemptionAmount()) < singleScheme.getRedemptionAmountMinimum()) {
                            Utility.showDialogValidation(this, "Please enter minimum Redeem amount Rs. " + numberFormat.format(new BigDecimal(singleScheme.getRedemptionAmountMinimum())));
                            isValid = false;
                            break;
                        } else if (Double.parseDouble(singleScheme.getSchemeRequestGlobalBean().getPurchaseAMOUNT()) < Double.parseDouble(TextUtils.isEmpty(singleScheme.getSchemeRequestGlobalBean().getRedemptionAmount()) ? "0.0" : singleScheme.getSchemeRequestGlobalBean().getRedemptionAmount())) {
                            Utility.showDialogValidation(this, String.format(mActivity.getString(R.string.valid_amount_check), singleScheme.getSchemeName()));
                            isValid = false;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The index reaches the list size only if the loop never broke or threw. With 3 schemes
        // and a failure on the second, i stops at 1 and the result is false.
        isValid = (i == mSelectedSchemeList.size());

        return isValid;
    }

    /**
     * Orders by asset type in descending string order, so "Equity" sorts before "Debt" because 'E'
     * comes after 'D'.
     */
    public static class SchemeComparator implements Comparator<Scheme> {
        @Override
        public int compare(Scheme o1, Scheme o2) {
            return o2.getAssetType().compareTo(o1.getAssetType());
        }
    }

    /**
     * Works on the first scheme only. If its SIP installment exceeds the mandate's known current
     * value, it looks for a later installment date the mandate covers; otherwise it opens
     * ConfirmPurchaseActivity with the scheme's buy-more and one-time flags.
     */
    public void getSchemeValue() {

        try {
            Utils.showLog("BuyInvestmentsActivity_", "getSchemeValue_Single", "", "");
            if (SchemeListManager.getSelectedSchemeList() != null && SchemeListManager.getSelectedSchemeList().size() > 0) {

                // Strips grouping commas from the stored installment so the parseDouble calls
                // below accept it.
                SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().setINSTALLMENTAMOUNT(SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getINSTALLMENTAMOUNT().replace(",", ""));

                // The client status may set how many dates past the matched one to try. An empty
                // value gives 2, and a non-numeric one throws into the catch and nothing happens.
                if (!TextUtils.isEmpty(SchemeListManager.getSelectedSchemeList().get(0).getClientStatus().getMandatecheckloopvalue())) {
                    this.mandateCheckLoopCount = Integer.parseInt(SchemeListManager.getSelectedSchemeList().get(0).getClientStatus().getMandatecheckloopvalue());
                } else {
                    this.mandateCheckLoopCount = 2;
                }

                // With no mandate list at all, the user is told no mandate exists, even for liquid
                // or one-time schemes.
                if (MandateManager.getClientCreationBean().getObjMandateList() != null) {
                    // Liquid schemes go straight to the purchase confirmation, without any mandate
                    // value check.
                    if (!SchemeListManager.getSelectedSchemeList().get(0).getSchemeType().toUpperCase().contains("LIQUID".toUpperCase())) {

                        // The date search runs only for a SIP scheme with at least one mandate, a
                        // known current value, and an installment larger than that value.
                        if (SchemeListManager.getSelectedSchemeList().get(0).isCheckSIP() && (MandateManager.getClientCreationBean().getObjMandateList().size() > 0) && SchemeListManager.getSelectedSchemeList().get(0).getCurrentValue() != null && Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getINSTALLMENTAMOUNT()) > Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(0).getCurrentValue())) {
                            // The mandate amount must still cover the installment. Otherwise the
                            // user sees the mandate-amount message and the search does not start.
                            if (Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(0).getMandateAmount()) >= Double.parseDouble(SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getINSTALLMENTAMOUNT())) {
                                // Looks up the frequency map at the scheme's frequency position;
                                // its entries map keys to lists of dates.
                                Map<String, List<String>> stringListMap = SchemeListManager.getSelectedSchemeList().get(0).getSipParsedSchemeData().getSchemeFrequencyByType().get(SchemeListManager.getSelectedSchemeList().get(0).getFrequencyPosition());
                                if (stringListMap.size() > 0) {
                                    // The loop leaves listOfDates holding the value of the last
                                    // entry visited, so with several entries only the last one's
                                    // dates are searched.
                                    Iterator<Map.Entry<String, List<String>>> entries = stringListMap.entrySet().iterator();
                                    while (entries.hasNext()) {
                                        Map.Entry<String, List<String>> entry = entries.next();
                                        listOfDates = entry.getValue();
                                    }
                                    // Finds the start date in the list. If it is absent, the index
                                    // ends at the list size and matchedDateIndex keeps its
                                    // previous value.
                                    for (this.installmentIndex = 0; this.installmentIndex < listOfDates.size(); this.installmentIndex++) {
                                        if (SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getStartDate().equalsIgnoreCase(listOfDates.get(this.installmentIndex))) {
                                            this.matchedDateIndex = this.installmentIndex;
                                            break;
                                        }
                                    }
                                    // A match on the last date leaves no later date to try, so the
                                    // dialog offers only the current date. If there was no match,
                                    // recursiveInstallmentDate runs past the list at once and
                                    // shows the same dialog.
                                    if (listOfDates.size() - 1 == this.installmentIndex) {
                                        showMandateCurrentValue(false, SchemeListManager.getSelectedSchemeList().get(0).getSchemeName(), null);
                                    } else {
                                        recursiveInstallmentDate();
                                    }
                                }
                            } else {
                                Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.validation_mandate_amount), SchemeListManager.getSelectedSchemeList().get(0).getSchemeName()));
                            }
                        } else {
                            if (SchemeListManager.getSelectedSchemeList().get(0).getSchemeType().toUpperCase().contains("LIQUID".toUpperCase())) {
                                Intent intent = new Intent(this, ConfirmPurchaseActivity.class);
                                intent.putExtra("BUY_MORE", SchemeListManager.getSelectedSchemeList().get(0).isBuyMore());
                                intent.putExtra("Scheme_type", SchemeListManager.getSelectedSchemeList().get(0).isCheckSIPOneTime());
                                startActivity(intent);
                            } else if (SchemeListManager.getSelectedSchemeList().get(0).isCheckSIP() && (MandateManager.getClientCreationBean().getObjMandateList().size() <= 0)) {
                                Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.txt_no_mandate_list_), SchemeListManager.getSelectedSchemeList().get(0).getSchemeName()));
                            } else {
                                Intent intent = new Intent(this, ConfirmPurchaseActivity.class);
                                intent.putExtra("BUY_MORE", SchemeListManager.getSelectedSchemeList().get(0).isBuyMore());
                                intent.putExtra("Scheme_type", SchemeListManager.getSelectedSchemeList().get(0).isCheckSIPOneTime());
                                startActivity(intent);
                            }
                        }
                    } else {
                        Intent intent = new Intent(this, ConfirmPurchaseActivity.class);
                        intent.putExtra("BUY_MORE", SchemeListManager.getSelectedSchemeList().get(0).isBuyMore());
                        intent.putExtra("Scheme_type", SchemeListManager.getSelectedSchemeList().get(0).isCheckSIPOneTime());
                        startActivity(intent);
                    }
                } else {
                    // Shown when the shared mandate list is null.
                    Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.txt_no_mandate_list_), SchemeListManager.getSelectedSchemeList().get(0).getSchemeName()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the whole detail list for the scheme code when any row's frequency matches the
     * transaction's frequency type, and null when none does. Callers then pick the matching row
     * with getSipSchemeDetailPos.
     */
    private List<SipSchemeDetails> sipSchemeAccordingToSchemeCode(Scheme singleScheme) {
        List<SipSchemeDetails> sipSchemeDetails = null;
        for (int j = 0; j < singleScheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(singleScheme.getSchemeCode()).size(); j++) {
            if (singleScheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(singleScheme.getSchemeCode()).get(j).getSIPFREQUENCY().equalsIgnoreCase(singleScheme.getXsipTransaction().getFREQUENCYTYPE())) {
                sipSchemeDetails = singleScheme.getSipParsedSchemeData().getSchemeDetailsObjectMap().get(singleScheme.getSchemeCode());
                break;
            }
        }
        return sipSchemeDetails;
    }

    /**
     * Index of the first row whose frequency matches, ignoring case. With no match it returns 0,
     * so the first row's limits apply.
     */
    private int getSipSchemeDetailPos(List<SipSchemeDetails> sipSchemeDetails, String frequencyType) {
        int pos = 0;
        for (int i = 0; i < sipSchemeDetails.size(); i++) {
            if (sipSchemeDetails.get(i).getSIPFREQUENCY().equalsIgnoreCase(frequencyType)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Opens the purchase confirmation with flags from the schemes. The loop overwrites both flags
     * on each pass, so the extras carry the last scheme's values, and an empty list sends false
     * for both.
     */
    public void getMultipleSchemesValue() {
        boolean isRedeem = false;
        boolean isPurchase = false;
        for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
            isRedeem = SchemeListManager.getSelectedSchemeList().get(i).isBuyMore();
            isPurchase = SchemeListManager.getSelectedSchemeList().get(i).isCheckSIPOneTime();
        }

        Intent intent = new Intent(this, ConfirmPurchaseActivity.class);
        intent.putExtra("BUY_MORE", isRedeem);
        intent.putExtra("Scheme_type", isPurchase);
        startActivity(intent);
    }

    /**
     * Posts a mandate value check through the application's Volley queue. On a 200 reply with a
     * current value, it stores the mandate id and that value on the scheme that getSchemeValue
     * later compares against.
     */
    public void mandateCheckValue(JSONObject jsonObject, Scheme singleScheme) {
        // Without a network connection it returns at once, with no progress dialog and no message.
        if (!Common.isNetworkAvailable(ProvidentialApplicationClass.getInstance())) {
            return;
        }

        Request<JSONObject> req = null;
        showProgressDialog();
        Utility.logError("Req_mandateCheckValue ", jsonObject.toString());
        try {
            // Both callbacks close the progress dialog first, so a reply or an error always clears
            // the wait indicator.
            req = new JsonObjectRequest(Request.Method.POST, "https://api.fundapp.example/api/CheckMandateValue", jsonObject,
                    response -> {
                        hideProgressDialog();
                        Utility.logError("Resp_mandateCheckValue ", response.toString());
                        MandateCheckValueRes mandateCheckValueRes = new Gson().fromJson(response.toString(), MandateCheckValueRes.class);
                        // A non-200 status shows the server's message and leaves the scheme's
                        // mandate fields unchanged.
                        if (mandateCheckValueRes.getResponse().getStatusCode() == 200) {
                            if (mandateCheckValueRes.getCurrentValue() == null) {
                                Utility.showDialogValidation(this, "Please select another mandate.");
                            } else {
                                try {
                                    // The mandate id is taken back out of the request object, so
                                    // the scheme records the mandate whose value was just checked.
                                    singleScheme.getXsipTransaction().setXSIPMANDATEID(jsonObject.getString("MandateId"));
                                    singleScheme.setCurrentValue(mandateCheckValueRes.getCurrentValue());
                                } catch (JSONException e) {
                                    Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                                    Utility.saveExceptionLog(this, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()),
                                            e);
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            Utility.showDialogValidation(this, mandateCheckValueRes.getResponse().getMessage());
                        }
                    }, error -> {
                // Any Volley error, timeout included, is reported as "no results found".
                if ((this.progressDialog != null) && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
                Utility.showDialogValidation(this, getString(R.string.no_results_found));
            });
        } catch (Exception e) {
            Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
            Utility.saveExceptionLog(this, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            if ((this.progressDialog != null) && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            e.printStackTrace();
        }

        if (req != null) {
            Utility.logDebug("mandateCheckValue ", "Request_begin_mandateCheckValue: " + req.getUrl());
        }
        if (req != null) {
            // 90000 ms timeout, 0 retries, backoff multiplier 1.0: the request is sent once and
            // waits up to ninety seconds.
            req.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 1.0f));
        }

        ProvidentialApplicationClass.getInstance().addToRequestQueue(req);
    }

    /**
     * Returns, as a string, the whole days from today to a dd/MM/yyyy date. A date five days ahead
     * gives "5", today gives "0", and a past date gives a negative count. An unparseable date
     * gives "0".
     */
    public String getDaysCount(String dbdate) {
        int diffDay;
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        Calendar calendar = null;
        try {
            calendar = Calendar.getInstance();
            // Formatting today and parsing it back drops the time of day, so the difference is
            // counted from midnight.
            String date = format.format(calendar.getTime());
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            Date oldDate = formatter.parse(date);

            Date newDate = format.parse(dbdate);

            long diff = newDate.getTime() - oldDate.getTime();
            long diffMin = diff / (60 * 1000) % 60;
            // 24 × 60 × 60 × 1000 is 86,400,000 and fits in an int. The division truncates toward
            // zero, so the ceil call below does not change the value.
            diffDay = (int) (diff / (24 * 60 * 60 * 1000));
            diffDay = (int) Math.ceil(diffDay);
        } catch (ParseException e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()),
                    e);
            e.printStackTrace();
            diffDay = 0;
        }

        return String.valueOf(diffDay);
    }

    /**
     * Returns the first date minus the second, in whole days. For a later date passed first, as
     * recursiveInstallmentDate does, this is the gap ahead of the matched date. An unparseable
     * date gives "0".
     */
    public String getDaysCountFromDate(String earlierDate, String laterDate) {
        int diffDay;
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date date1 = format.parse(earlierDate);
            Date date2 = format.parse(laterDate);
            long diff = date1.getTime() - date2.getTime();
            long diffMin = diff / (60 * 1000) % 60;
            diffDay = (int) (diff / (24 * 60 * 60 * 1000));
            diffDay = (int) Math.ceil(diffDay);
        } catch (ParseException e) {

            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()),
                    e);
            e.printStackTrace();
            diffDay = 0;
        }

        return String.valueOf(diffDay);
    }

    /**
     * Moves to the next installment date. Dates fewer than 3 days after the matched one are
     * skipped by recursion. The first date far enough out becomes the new match and is sent for a
     * value check, and the reply re-enters here through onSuccessResponse if the mandate still
     * falls short.
     */
    public void recursiveInstallmentDate() {
        this.installmentIndex++;
        // The search stops at the end of the list or after mandateCheckLoopCount dates past the
        // match. With match 2 and a count of 2, index 4 is the furthest date tried on this step.
        if (this.installmentIndex < listOfDates.size() && this.installmentIndex <= this.matchedDateIndex + this.mandateCheckLoopCount) {
            // Example: matched date at day 10 and candidate at day 11, a gap of 1, so it is
            // skipped; a candidate at day 14, a gap of 4, is sent. An entry that fails to parse
            // counts as 0 days and is skipped.
            if (Integer.parseInt(getDaysCountFromDate(listOfDates.get(this.installmentIndex), listOfDates.get(this.matchedDateIndex))) < 3) {
                recursiveInstallmentDate();
            } else {
                this.matchedDateIndex = this.installmentIndex;
                // Each date actually sent uses up one try and moves the match forward, so later
                // steps have less room: after this, the window is the new match plus the reduced
                // count.
                this.mandateCheckLoopCount--;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("ClientCode", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                    jsonObject.put("MandateId", SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getXSIPMANDATEID());
                    jsonObject.put("InstalmentDate", listOfDates.get(this.installmentIndex));
                    jsonObject.put("LanguageId", 2);
                    // The state is set before the request so onSuccessResponse reads the reply as
                    // a value check.
                    this.mandate = Mandate.CurrentValue;
                    Utils.showLog("BuyInvestmentsActivity", "API_CALl -> https://api.fundapp.example/api/CheckMandateValue,    PARAMA-> " + jsonObject.toString(), "", "");
                    executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundapp.example/api/CheckMandateValue", jsonObject.toString());
                } catch (JSONException e) {
                    Mint.logException(String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), TAG, e);
                    Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()),
                            e);
                    Utility.showDialogValidation(this, "Please select mandate.");
                    e.printStackTrace();
                }
            }
        } else {
            // Out of dates to try, so the dialog offers only the scheme's current date.
            showMandateCurrentValue(false, SchemeListManager.getSelectedSchemeList().get(0).getSchemeName(), null);
        }
    }

    /**
     * Shows a full-screen choice. When mShowInstallment is true, it offers to move the first
     * scheme to installmentDate or keep the current start date. Otherwise it only allows going on
     * with the current date, and installmentDate holds the scheme name shown in the message.
     */
    public void showMandateCurrentValue(final boolean mShowInstallment, String installmentDate, final String mandateStartDate) {
        Dialog mandate_status_dialog = new Dialog(mActivity);
        mandate_status_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(mandate_status_dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mandate_status_dialog.setContentView(R.layout.installment_date_option);
        mandate_status_dialog.show();

        // The attributes are applied after show(), so the window exists, and its size is set to
        // fill the screen.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(mandate_status_dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        mandate_status_dialog.getWindow().setAttributes(layoutParams);

        TextView txt_msg = mandate_status_dialog.findViewById(R.id.txt_msg);
        TextView txt_proceed_with_other_date = mandate_status_dialog.findViewById(R.id.txt_with_other_date);
        TextView txt_proceed_with_same_date = mandate_status_dialog.findViewById(R.id.txt_with_same_date);

        FrameLayout proceed_with_other_date = mandate_status_dialog.findViewById(R.id.proceed_with_other_date);
        FrameLayout proceed_with_same_date = mandate_status_dialog.findViewById(R.id.proceed_with_same_date);
        FrameLayout cancelCard = mandate_status_dialog.findViewById(R.id.card_lyt_cancel);

        // The message names the current start date, and the other-date button names the proposed
        // date.
        if (mShowInstallment) {
            txt_msg.setText(String.format(mActivity.getString(R.string.txt_mandate_date), mandateStartDate));
            proceed_with_other_date.setVisibility(View.VISIBLE);
            txt_proceed_with_other_date.setText(String.format(mActivity.getString(R.string.txt_proceed_other_date), installmentDate));
            txt_proceed_with_same_date.setText(mActivity.getString(R.string.txt_proceed_same_date));
        } else {
            txt_msg.setText(String.format(mActivity.getString(R.string.txt_mandate_date), installmentDate));
            proceed_with_other_date.setVisibility(View.GONE);
            txt_proceed_with_same_date.setText(mActivity.getString(R.string.txt_proceed_same_date));
        }

        // Saves the proposed date to the database and to the first scheme before opening the
        // confirmation, so the purchase uses the new date.
        proceed_with_other_date.setOnClickListener(view -> {
            DatabaseManager databaseManager = DatabaseManager.getInstance(mActivity);
            databaseManager.addDate(installmentDate, SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().getSchemeCd());
            SchemeListManager.getSelectedSchemeList().get(0).getXsipTransaction().setStartDate(installmentDate);
            Intent intent = new Intent(mActivity, ConfirmPurchaseActivity.class);
            intent.putExtra("BUY_MORE", SchemeListManager.getSelectedSchemeList().get(0).isBuyMore());
            intent.putExtra("Scheme_type", SchemeListManager.getSelectedSchemeList().get(0).isCheckSIPOneTime());
            startActivity(intent);
            mandate_status_dialog.dismiss();
        });

        // Keeps the scheme's start date as it is and goes on to the confirmation.
        proceed_with_same_date.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, ConfirmPurchaseActivity.class);
            intent.putExtra("BUY_MORE", SchemeListManager.getSelectedSchemeList().get(0).isBuyMore());
            intent.putExtra("Scheme_type", SchemeListManager.getSelectedSchemeList().get(0).isCheckSIPOneTime());
            startActivity(intent);
            mandate_status_dialog.dismiss();
        });
        cancelCard.setOnClickListener(view -> mandate_status_dialog.dismiss());
    }

    /**
     * Called by the one-time adapter when an amount changes. It re-sums every "OneTime" scheme
     * into the displayed total and into the three reference totals used by the next removal. The
     * argument is not used; amounts are read from the list.
     */
    @Override
    public void calculateTotal(String oneTimeAmount) {
        BigInteger oneTimeVal = new BigInteger("0");
        BigInteger oneTimeEquityVal = new BigInteger("0");
        BigInteger oneTimeDepVal = new BigInteger("0");
        for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
            Scheme singleScheme = SchemeListManager.getSelectedSchemeList().get(i);
            Utils.showLog("scheme1_Amount+" + i, "-->" + singleScheme.getXsipOneTimeOrderTransaction().getAMOUNT());
            if (singleScheme.getFlag().equalsIgnoreCase("OneTime")) {
                // Empty or null amounts are skipped. Others must be plain integers for BigInteger,
                // so "1,000" or "500.5" throws NumberFormatException out of this method.
                if (singleScheme.getXsipOneTimeOrderTransaction().getAMOUNT() != null && !singleScheme.getXsipOneTimeOrderTransaction().getAMOUNT().isEmpty()) {
                    oneTimeVal = oneTimeVal.add(new BigInteger(singleScheme.getXsipOneTimeOrderTransaction().getAMOUNT()));
                    Utils.showLog("Amount+" + i, "-->" + oneTimeVal);

                    if (singleScheme.getAssetType().equalsIgnoreCase("Equity")) {
                        oneTimeEquityVal = oneTimeEquityVal.add(new BigInteger(singleScheme.getXsipOneTimeOrderTransaction().getAMOUNT()));
                    } else if (singleScheme.getAssetType().equalsIgnoreCase("Debt")) {
                        oneTimeDepVal = oneTimeDepVal.add(new BigInteger(singleScheme.getXsipOneTimeOrderTransaction().getAMOUNT()));
                    }
                }
            }
        }

        // Replacing the reference totals here means a later removal spreads against the edited
        // amounts, not the ones from the last list rebuild.
        totalOneTimeAmount = oneTimeVal;
        totalOneTimeEquityAmount = oneTimeEquityVal;
        totalOneTimeDeptAmount = oneTimeDepVal;
        Utils.showLog("oneTimeVal", "-->" + oneTimeVal);
        txt_total_onetime.setText(String.format("%,d", oneTimeVal));
    }

    /**
     * The SIP counterpart of calculateTotal. It re-sums "SIP" installments, stores the three SIP
     * reference totals, and shows the grouped sum. The argument is not used.
     */
    @Override
    public void calculateTotalSip(String SipAmount) {
        BigInteger SipVal = new BigInteger("0");
        BigInteger SipEquityVal = new BigInteger("0");
        BigInteger SipDepVal = new BigInteger("0");
        for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
            Scheme singleScheme = SchemeListManager.getSelectedSchemeList().get(i);
            if (singleScheme.getFlag().equalsIgnoreCase("SIP")) {
                // Null or empty installments are skipped, and any other value must be a plain
                // integer string.
                if (singleScheme.getXsipTransaction().getINSTALLMENTAMOUNT() != null && !singleScheme.getXsipTransaction().getINSTALLMENTAMOUNT().isEmpty()) {
                    SipVal = SipVal.add(new BigInteger(singleScheme.getXsipTransaction().getINSTALLMENTAMOUNT()));

                    if (singleScheme.getAssetType().equalsIgnoreCase("Equity")) {
                        SipEquityVal = SipEquityVal.add(new BigInteger(singleScheme.getXsipTransaction().getINSTALLMENTAMOUNT()));
                    } else if (singleScheme.getAssetType().equalsIgnoreCase("Debt")) {
                        SipDepVal = SipDepVal.add(new BigInteger(singleScheme.getXsipTransaction().getINSTALLMENTAMOUNT()));
                    }
                }
            }
        }

        totalSipAmount = SipVal;
        totalSipEquityAmount = SipEquityVal;
        totalSipDeptAmount = SipDepVal;
        txt_total_sip.setText(String.format("%,d", SipVal));
    }

    /**
     * Saves the goal for later under the client code and survey id, with the state set to
     * SAVE_FOR_FUTURE. The reply shows a success dialog that leaves this screen, or a validation
     * message.
     */
    @OnClick({R.id.btn_save_future})
    public void saveForFuture() {
        try {
            // SURVEYID holds the client code; the survey id itself goes in "Surveyid".
            String SURVEYID = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClientCode", SURVEYID);
            jsonObject.put("Surveyid", surveyID);
            this.mandate = Mandate.SAVE_FOR_FUTURE;

            Utils.showLog("contenthelprequest", " Request ---> " + jsonObject.toString());
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundapp.example/api/SaveGoalForFuture", jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the goal PDF with request mode 10123. onResponse routes that mode to share, while
     * downloadPdf uses the same call with 10122.
     */
    @OnClick({R.id.btn_share})
    public void sharePdf() {
        try {
            Common.progressDialog(QuestionaireSchemesActivity.this, getResources().getString(R.string.txt_Please_wait));
            String str_Client_Code = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            // The progress dialog opened above is closed in onResponse, onFailure or onError, or
            // in the catch here if building the call throws.
            new ApiClient().apiRequest(ApiClient.getClient().getGoalPdfDownload(str_Client_Code, surveyID), this, 10123, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
            Common.dismisDialog();
        }
    }

    /**
     * Downloads the report through Utils.DownloadingTask. The name is the text after the last
     * slash.
     */
    private void share(String url) {
        try {
            // Backslashes in the URL are turned into forward slashes, so a path ending in
            // "\\Plan.pdf" yields the file name "Plan.pdf".
            String newUrl = "https://docs.google.com/gview?embedded=true&url=" + url;
            newUrl = newUrl.replace("\\", "/");
            String fileName = newUrl.substring(newUrl.lastIndexOf('/') + 1);
            // The first "url=" is in the prefix just added, so urlFinal is the passed URL again,
            // with its backslashes converted.
            String urlFinal = newUrl.substring(newUrl.indexOf("url=") + 4);

            Utils.DownloadingTask mDownloadTask = new Utils.DownloadingTask(mActivity, urlFinal, fileName);
            mDownloadTask.execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the same PDF with mode 10122, which onResponse routes to download.
     */
    @OnClick({R.id.btn_download})
    public void downloadPdf() {
        try {
            String str_Client_Code = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            Common.progressDialog(QuestionaireSchemesActivity.this, getResources().getString(R.string.txt_Please_wait));
            new ApiClient().apiRequest(ApiClient.getClient().getGoalPdfDownload(str_Client_Code, surveyID), this, 10122, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
            Common.dismisDialog();
        }
    }

    /**
     * Like share, but without the backslash conversion. The file name after the last slash is
     * passed to CommonKeyUtility.downloadPdf twice.
     */
    private void download(String url) {
        try {
            String newUrl = "https://docs.google.com/gview?embedded=true&url=" + url;
            String fileName = newUrl.substring(newUrl.lastIndexOf('/') + 1);
            String urlFinal = newUrl.substring(newUrl.indexOf("url=") + 4);

            CommonKeyUtility.downloadPdf(mActivity, urlFinal, fileName, fileName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Builds the report URL from the content-disposition header, then shares or downloads it
    @SuppressLint("SetJavaScriptEnabled")
    private void responseDownloadPDF(Response<ResponseBody> response, int requestMode) {
        try {
            Utils.showLog("code", " -- > " + response.code());
            // Non-200 replies are ignored silently. The caller still closes the progress dialog.
            if (response.code() == 200) {
                Utils.showLog("headers", " -- > " + response.headers());
                Utils.showLog("toMultimap", " -- > " + response.headers().toMultimap());
                // Header keys are read in lowercase. If there is no content-disposition header,
                // requireNonNull throws and the catch swallows it.
                List<String> headers = response.headers().toMultimap().get("content-disposition");
                Objects.requireNonNull(headers);
                for (String value : headers) {
                    Utils.showLog("value", " -- > " + value.replace("attachement; filename=", ""));
                    // Example: "attachement; filename=My_Goal_Report_X.pdf" becomes "My Goal
                    // Report X.pdf", then "My Goal Report_X.pdf". The title is "Report_X.pdf", and
                    // the last space is turned back into an underscore, giving "My
                    // Goal_Report_X.pdf".
                    value = value.replace("attachement; filename=", "").replace("_", " ");
                    value = value.replace("Report ", "Report_");
                    String title = value.substring(value.lastIndexOf(" ") + 1);
                    String pdfUrl = "https://api.fundapp.example/Content/Reports/DownloadGoalPlanPDF/" + value.replace(" " + title, "_" + title);
                    // Each header value produces its own URL, so several content-disposition
                    // values would trigger several shares or downloads.
                    if (requestMode == 10123) {
                        share(pdfUrl);
                    } else if (requestMode == 10122) {
                        download(pdfUrl);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the task and returns to BuyNewInvestmentDashboardNew, dropping this screen and
     * everything above the dashboard.
     */
    @OnClick({R.id.btn_start_over})
    public void startOver() {
        Intent intent = new Intent(this, BuyNewInvestmentDashboardNew.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Closes the progress dialog and, if the authorization dialog is open, swaps its progress view
     * for the retry layout so the user can poll again.
     */
    @Override
    public void onFailure(Throwable t, int requestMode, Activity mActivity) {
        Utils.showLog("failure", " " + t);
        Common.dismisDialog();
        if (llURLAuthorization != null) {
            llURLAuthorization.setVisibility(View.VISIBLE);
        }
        if (llAuthorizationProgress != null) {
            llAuthorizationProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Handles error replies the same way as network failures.
     */
    @Override
    public void onError(Response<ResponseBody> responseBody, int requestMode, Activity mActivity) {
        Utils.showLog("error", " " + responseBody);
        Common.dismisDialog();
        if (llURLAuthorization != null) {
            llURLAuthorization.setVisibility(View.VISIBLE);
        }
        if (llAuthorizationProgress != null) {
            llAuthorizationProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Routes Retrofit replies by request mode: 10122 and 10123 go to the PDF handler, and every
     * other mode is parsed as an authorization-URL poll reply. The poll branch either shows the
     * returned URL and closes the dialog, or schedules another poll three seconds later.
     */
    @Override
    public void onResponse(Response<ResponseBody> responseBody, int requestMode, Activity activity) {
        try {
            if (requestMode == 10122) {
                responseDownloadPDF(responseBody, 10122);
                Common.dismisDialog();
            } else if (requestMode == 10123) {
                responseDownloadPDF(responseBody, 10123);
                Common.dismisDialog();
            } else {
                // Reading the body consumes it, and a null body throws into the catch, which
                // closes the progress dialog.
                String result = Objects.requireNonNull(responseBody.body()).string();
                Utils.showLog("result", " " + result);
                JSONObject mainObj = new JSONObject(result);
                // A new Handler on each reply, so callApi is posted to and removed from the same
                // handler within this reply.
                handler = new Handler();

                JSONObject responseObj = mainObj.getJSONObject("response");
                int status_code = responseObj.getInt("status_code");

                // Once the dialog is closed, late poll replies are ignored apart from closing the
                // progress dialog.
                if (close_dialog != 1) {
                    if (status_code == 200) {
                        String message = responseObj.getString("message");

                        // A real message means the URL is ready. The literal "null" means not yet,
                        // and falls through to another poll.
                        if (message != null && !message.equalsIgnoreCase("null")) {
                            // Progress 5 and "100%" mark the final step of the five-step scale
                            // that the polls use.
                            progressBar.setProgress(5);
                            tv_progress_per.setText("100%");
                            Utils.showAuthorizationUrl(mActivity, message);

                            if (showValidationDialog != null) {
                                showValidationDialog.dismiss();
                                close_dialog = 1;

                                if (handler != null && callApi != null) {
                                    handler.removeCallbacks(callApi);
                                }
                            }
                        } else {
                            // Before the user taps retry, polling schedules itself again. After
                            // the tap, a reply without a URL only reveals the try-again text.
                            if (!authButtonClick) {
                                // Poll the authorization URL again and advance the progress
                                callApi = new Runnable() {
                                    @Override
                                    public void run() {
                                        authorizationUrl();
                                        count += 1;
                                        progressBar.setProgress(count);
                                        if (count == 1) {
                                            tv_progress_per.setText("20%");
                                        } else if (count == 2) {
                                            tv_progress_per.setText("40%");
                                        } else if (count == 3) {
                                            tv_progress_per.setText("60%");
                                        } else if (count == 4) {
                                            tv_progress_per.setText("80%");
                                        } else if (count == 5) {
                                            tv_progress_per.setText("100%");
                                        }
                                    }
                                };
                                // The post comes before the count check on purpose: at count 5 the
                                // runnable just posted is removed again, so no further poll goes
                                // out. The first call comes from showDialogValidation, and if
                                // every reply takes this path, replies 1 to 5 each schedule a poll
                                // that raises count to 1–5 and shows 20%–100%. Reply 6 then finds
                                // count 5 and shows the retry layout.
                                handler.postDelayed(callApi, 3000);

                                if (count == 5) {
                                    llURLAuthorization.setVisibility(View.VISIBLE);
                                    llAuthorizationProgress.setVisibility(View.GONE);
                                    handler.removeCallbacks(callApi);
                                    Utils.showLog("count", " " + count);
                                }
                            } else {
                                if (tv_tryAgain != null)
                                    tv_tryAgain.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Non-200 replies use the same poll-and-stop pattern with their own
                        // counter, count1, so they show their own 20% to 100% progression.
                        if (!authButtonClick) {
                            callApi = new Runnable() {
                                @Override
                                public void run() {
                                    authorizationUrl();
                                    count1 += 1;
                                    progressBar.setProgress(count1);

                                    if (count1 == 1) {
                                        tv_progress_per.setText("20%");
                                    } else if (count1 == 2) {
                                        tv_progress_per.setText("40%");
                                    } else if (count1 == 3) {
                                        tv_progress_per.setText("60%");
                                    } else if (count1 == 4) {
                                        tv_progress_per.setText("80%");
                                    } else if (count1 == 5) {
                                        tv_progress_per.setText("100%");
                                    }
                                }
                            };
                            handler.postDelayed(callApi, 3000);

                            if (count1 == 5) {
                                llURLAuthorization.setVisibility(View.VISIBLE);
                                llAuthorizationProgress.setVisibility(View.GONE);
                                handler.removeCallbacks(callApi);
                                Utils.showLog("count1", " " + count1);
                            }
                        } else {
                            if (tv_tryAgain != null)
                                tv_tryAgain.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Every poll reply closes the progress dialog, whether or not another poll was
                // scheduled.
                Common.dismisDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Common.dismisDialog();
        }
    }

    /**
     * Returns the "IsImandateAllowed" value from a 200 reply, or "0" when the buffer is empty, the
     * status is missing or not 200, or the JSON does not parse.
     */
    private String parseIsMandateAllowed(StringBuffer response) {
        String IsImandateAllowed_value = "0";

        if (!TextUtils.isEmpty(response)) {

            try {
                JSONObject jsonObjectResponse = new JSONObject(response.toString());
                JSONObject jsonObjectForRequest = jsonObjectResponse.getJSONObject("response");

                if (jsonObjectForRequest.has("status_code") && jsonObjectForRequest.getInt("status_code") == 200) {
                    IsImandateAllowed_value = jsonObjectResponse.getString("IsImandateAllowed");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return IsImandateAllowed_value;
    }

    /**
     * Success-style alert with a single OK button that only closes it.
     */
    private void showDialogMandateDone() {
        new SweetAlertDialog(mActivity, 2)
                .setTitleText(mActivity.getResources().getString(R.string.SUCCESS))
                .setContentText(mActivity.getResources().getString(R.string.mandate_created_sucessfully))
                .setConfirmText("OK")
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Success alert for save-for-future. Confirming closes it and clears the task to
     * InvestmentActivity when pageFlag is 2, or to BuyNewInvestmentDashboardNew otherwise,
     * finishing this screen.
     */
    private void successDialog(final Activity mActivity, Context context, String title, String msg) {
        new SweetAlertDialog(context, 2)
                .setTitleText(title)
                .setContentText(msg)
                .setConfirmText("Ok")
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        if (pageFlag == 2) {
                            Intent detailActIntent = new Intent(mActivity, InvestmentActivity.class);
                            detailActIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(detailActIntent);
                            finish();
                        } else {
                            Intent detailActIntent = new Intent(mActivity, BuyNewInvestmentDashboardNew.class);
                            detailActIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(detailActIntent);
                            finish();
                        }
                    }
                })
                .show();
    }

    /**
     * Shows the given text as the body of a success alert with no title.
     */
    @Override
    public void dialog_Uploadsuccess(String umrn) {
        new SweetAlertDialog(QuestionaireSchemesActivity.this, 2)
                .setTitleText("")
                .setContentText(umrn)
                .show();
    }

    /**
     * The layout must be set before Init, which binds views to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schemes_questionaire);
        Init();
    }

    /**
     * Asks for the e-mandate authorization URL for the current mandate id with request mode 10020.
     * onResponse treats the reply as a poll.
     */
    private void authorizationUrl() {
        JSONObject object = new JSONObject();
        String clientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();

        try {
            // The JSON object only feeds the log line. The Retrofit call gets the client code and
            // mandate id directly.
            object.put("BSEMandateId", mandateId);
            object.put("Client_code", clientCode);

            this.mandate = Mandate.auth_url;

            Utils.showLog("E-MANDATE", "URL-> https://api.fundapp.example/api/GetEMandateAuthURL" + ",    Data->" + object.toString());

            // This activity is passed as the callback, so the reply comes back through onResponse,
            // onError or onFailure.
            new ApiClient().apiRequest(ApiClient.getClient().verifyAuthorizationUrl(clientCode, mandateId), this, 10020, this);
        } catch (JSONException e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()),
                    e);
            e.printStackTrace();
            // loading_spinner is null until showDialogValidation has run.
            loading_spinner.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the full-screen mandate dialog and resets the poll state. For "I" it shows the mandate
     * panel with the mandate id. For "N" it shows the authorization panel and starts polling right
     * away. Any other type leaves both panels as the layout defines them and sends no poll.
     */
    public void showDialogValidation(String type) {
        showValidationDialog = new Dialog(QuestionaireSchemesActivity.this);
        showValidationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(showValidationDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        showValidationDialog.setContentView(R.layout.dialog_mandate_create_successfully);
        showValidationDialog.show();

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(showValidationDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        showValidationDialog.getWindow().setAttributes(layoutParams);

        FrameLayout done = showValidationDialog.findViewById(R.id.card_lyt_done);
        ImageView cross = showValidationDialog.findViewById(R.id.image_cross);
        TextView umrn_lbl = showValidationDialog.findViewById(R.id.umrn);
        TextView umrn_id = showValidationDialog.findViewById(R.id.umrn_number);
        TextView copy_umrn = showValidationDialog.findViewById(R.id.copy_umrn);
        LinearLayout llNeedHelp = showValidationDialog.findViewById(R.id.layout_need_help);
        LinearLayout llMandate = showValidationDialog.findViewById(R.id.llMandate);
        LinearLayout llAuthorization = showValidationDialog.findViewById(R.id.llAuthorization);
        // These dialog views are kept in fields so onResponse, onFailure and onError can update
        // the progress and retry views while polling.
        llAuthorizationProgress = showValidationDialog.findViewById(R.id.llAuthorizationProgress);
        llURLAuthorization = showValidationDialog.findViewById(R.id.llURLAuthorization);
        loading_spinner = showValidationDialog.findViewById(R.id.loading_spinner);
        tv_tryAgain = showValidationDialog.findViewById(R.id.tv_tryAgain);
        tv_progress_per = showValidationDialog.findViewById(R.id.tv_progress_per);
        progressBar = showValidationDialog.findViewById(R.id.progressBar);

        // Resetting the counters lets a newly opened dialog run a full five-poll cycle, and
        // close_dialog 0 lets replies be handled again.
        close_dialog = 0;
        count = 0;
        count1 = 0;
        authButtonClick = false;
        tv_tryAgain.setVisibility(View.GONE);
        tv_progress_per.setText(String.valueOf(0));

        umrn_lbl.setText(R.string.umrn);
        copy_umrn.setText(R.string.copy_the_umrn);
        umrn_id.setText(mandateId);


        if (type.equalsIgnoreCase("I")) {
            llAuthorization.setVisibility(View.GONE);
            llMandate.setVisibility(View.VISIBLE);
        } else if (type.equalsIgnoreCase("N")) {
            llMandate.setVisibility(View.GONE);
            llAuthorization.setVisibility(View.VISIBLE);
            llURLAuthorization.setVisibility(View.GONE);
            authorizationUrl();
        }

        // The retry layout can start a poll only once per dialog. After that, authButtonClick
        // blocks repeats and changes how failed replies are shown.
        llURLAuthorization.setOnClickListener(view -> {
            if (!authButtonClick) {
                authButtonClick = true;
                authorizationUrl();
            }
        });

        // Closing marks the dialog gone and cancels any pending poll so it does not fire after
        // dismissal.
        cross.setOnClickListener(view -> {
            showValidationDialog.dismiss();
            close_dialog = 1;
            try {
                if (handler != null && callApi != null) {
                    handler.removeCallbacks(callApi);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        llNeedHelp.setOnClickListener(view -> {
            showNeedHelpDialog();
        });

        // Done behaves exactly like the close cross.
        done.setOnClickListener(view -> {
            showValidationDialog.dismiss();
            close_dialog = 1;
            try {
                if (handler != null && callApi != null) {
                    handler.removeCallbacks(callApi);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Copies the mandate id to the clipboard under the label "MandateId" and confirms with a
        // short toast.
        copy_umrn.setOnClickListener(view -> {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("MandateId", mandateId);
            clipboardManager.setPrimaryClip(clip);
            Toast.makeText(QuestionaireSchemesActivity.this, "copied", Toast.LENGTH_SHORT).show();
        });

    }

    /**
     * Shows the help page in a full-screen WebView dialog, with a blocking progress dialog that
     * MyWebViewClient closes when the page finishes.
     */
    private void showNeedHelpDialog() {
        final Dialog webViewDialog = new Dialog(this);
        webViewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(webViewDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        webViewDialog.setContentView(R.layout.dialog_need_help);
        webViewDialog.show();

        // Replaces the inherited progressDialog field, the same one that mandateCheckValue's
        // callbacks dismiss.
        this.progressDialog = new ProgressDialog(this);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(webViewDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        webViewDialog.getWindow().setAttributes(layoutParams);

        WebView webView = webViewDialog.findViewById(R.id.webView_need_help);
        TextView cancel = webViewDialog.findViewById(R.id.txt_cancel);
        TextView ok = webViewDialog.findViewById(R.id.btn_ok);

        // The new dialog is shown at once and cannot be cancelled, so it stays up until
        // onPageFinished.
        if ((this.progressDialog != null) && !this.progressDialog.isShowing()) {
            this.progressDialog.show();
            this.progressDialog.setIndeterminate(true);
            this.progressDialog.setMessage(getString(R.string.txt_Please_wait) + "...");
            this.progressDialog.setCancelable(false);
        }
        // The client is set before loading, so the first page's finish is reported and the
        // progress dialog closes.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl(getResources().getString(R.string.mandate_help_link));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        cancel.setOnClickListener(view -> {
            webViewDialog.dismiss();
        });

        ok.setOnClickListener(view -> {
            webViewDialog.dismiss();
        });
    }

    /**
     * Keeps navigation inside the help dialog's WebView and closes the wait dialog once a page has
     * loaded.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // onPageFinished can fire once per loaded page; the isShowing check makes later calls
            // harmless.
            if ((progressDialog != null) && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Loads every clicked link in this same WebView and returns true, so no link leaves
            // the dialog.
            webView.loadUrl(url);
            return true;
        }
    }

}
