/*
 * Shows the outcome of a sell order and lets the user confirm it or retry it. onCreate takes the
 * order details from the first entry of SchemeListManager's selected scheme list and the mode
 * flags from the launching intent. init then binds the views and shows the one-time, recurring and
 * instant-redemption sections by those flags, and setData fills in the values and marks each
 * server response as successful or failed. A successful one-time order can post a questionnaire
 * record through saveAnswer. Retry either requests instant-redemption details, whose reply
 * onSuccessResponse routes by the api field, or reopens the sell form in modify mode.
 */
package com.ralvodex.production.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.IRDetailResponseBean.IRDetailResponse;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.RecurringClassBean;
import com.ralvodex.production.model.RecurringResponseBean;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SellInvestmentBean;
import com.ralvodex.production.model.WidhrawIRAmountResponse.WidhdrawalAmountResponse;
import com.ralvodex.production.model.XSipOneTimeTransactionResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network calls go through the inherited executeJsonObjectRequest methods, and their replies come
 * back through the onSuccessResponse and onErrorResponse overrides at the end of the class.
 */
public class SellResultPageActivity extends BaseActivity {
    private TextView txt_module_name;
    private LinearLayout layout_back;
    private CardView card_lyt_confirm, card_lyt_retry;
    private TextView txt_scheme_name, txt_equity_value, txt_latest_nav, txt_current_value, txt_confirm_retry, txt_failed, txt_result;
    private TextView txt_amount_value;
    private TextView txt_recurring_amount, txt_recurring_installment_date, txt_recurring_status, txt_recurring_result, txt_recurring_first;
    private TextView txt_current_value_redeem, txt_amount_value_redeem, txt_recurring_settelment_date, txt_one_time_settelment_date;
    private TextView txt_result_redemption, txt_failed_redemption, txt_message, txt_message_redeem;
    /**
     * These four beans are copied from the first selected scheme entry in onCreate and stay null
     * when that entry lacks them; setData tests each one for null before it fills the matching
     * section.
     */
    private SellInvestmentBean sellInvestmentBean;
    private RecurringClassBean recurringClassBean;
    private XSipOneTimeTransactionResponse xSipOneTimeTransactionResponse;
    private WidhdrawalAmountResponse widhdrawalAmountResponse;
    private RecurringResponseBean recurringResponseBean;
    private LinearLayout layout_cancel_btn, message_layout;
    private LinearLayout layout_oneTime, layout_recurring, layout_first_order, layout_instant_redemption;
    /**
     * These flags are read from intent extras and default to false. They are not mutually
     * exclusive, so init can show several sections at once, and isInstantRedeem also chooses which
     * retry path runs.
     */
    private boolean isRecurring, isOneTime, swp, isInstantRedeem;
    /**
     * Every rupee figure in setData passes through this formatter, so amounts follow the en-IN
     * locale's grouping and decimal rules.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    public QuickOrderActivity.TRANSACTION transaction = null;
    /**
     * Holds the activity itself and is used as the context for preference writes and toasts in
     * onSuccessResponse.
     */
    Context mContext = this;
    private InvestmentSummarylist investments;
    /**
     * Read from preferences in onCreate and copied into the shared Constants.GETLOGINROLE when
     * saveAnswer runs.
     */
    private int LoginRole;
    /**
     * Tags which request is outstanding so that the single onSuccessResponse callback can tell the
     * two kinds of reply apart.
     */
    public enum Api {
        saveAnswer,
        irdetails
    }
    /**
     * Set just before each request is sent. Because there is only one field, a second request
     * started before the first reply arrives changes how that first reply is parsed.
     */
    private Api api;
    /**
     * Needs setContentView and the mode flags from onCreate to have run first. It also binds
     * card_lyt_confirm and card_lyt_retry, which setData shows or hides, so it must run before
     * setData.
     */
    private void init() {
        txt_scheme_name = findViewById(R.id.txt_scheme_name);
        txt_equity_value = findViewById(R.id.txt_equity_value);
        txt_latest_nav = findViewById(R.id.txt_latest_nav);
        txt_current_value = findViewById(R.id.txt_current_value);
        txt_amount_value = findViewById(R.id.txt_amount_value);
        txt_module_name = findViewById(R.id.txt_module_name);
        txt_module_name.setText(getString(R.string.str_sell_investment).toUpperCase());
        layout_back = findViewById(R.id.layout_back);
        layout_cancel_btn = findViewById(R.id.layout_cancel_btn);
        layout_cancel_btn.setVisibility(View.INVISIBLE);
        message_layout = findViewById(R.id.message_layout);
        message_layout.setVisibility(View.VISIBLE);
        txt_message = findViewById(R.id.txt_message);
        txt_confirm_retry = findViewById(R.id.txt_confirm_retry);
        txt_failed = findViewById(R.id.txt_failed);
        txt_result = findViewById(R.id.txt_result);
        txt_recurring_first = findViewById(R.id.txt_recurring_first);
        layout_oneTime = findViewById(R.id.layout_oneTime);
        layout_recurring = findViewById(R.id.layout_recurring);
        layout_first_order = findViewById(R.id.layout_first_order);
        layout_instant_redemption = findViewById(R.id.layout_instant_redemption);
        txt_recurring_amount = findViewById(R.id.txt_recurring_amount);
        txt_recurring_installment_date = findViewById(R.id.txt_recurring_installment_date);
        txt_recurring_status = findViewById(R.id.txt_recurring_status);
        txt_recurring_result = findViewById(R.id.txt_recurring_result);
        txt_recurring_settelment_date = findViewById(R.id.txt_recurring_settelment_date);
        txt_one_time_settelment_date = findViewById(R.id.txt_one_time_settelment_date);
        txt_message_redeem = findViewById(R.id.txt_message_redeem);
        txt_amount_value_redeem = findViewById(R.id.txt_amount_value_redeem);
        txt_current_value_redeem = findViewById(R.id.txt_current_value_redeem);
        txt_result_redemption = findViewById(R.id.txt_result_redemption);
        txt_failed_redemption = findViewById(R.id.txt_failed_redemption);

        // Each section's visibility follows its own flag, so any combination of the three sections
        // can appear together.
        if (isInstantRedeem){
            layout_instant_redemption.setVisibility(View.VISIBLE);
        }else if (!isInstantRedeem){
            layout_instant_redemption.setVisibility(View.GONE);
        }
        if (isRecurring){
            layout_recurring.setVisibility(View.VISIBLE);
        }else if (!isRecurring){
            layout_recurring.setVisibility(View.GONE);
        }
        if (isOneTime){
            layout_oneTime.setVisibility(View.VISIBLE);
        }else if (!isOneTime){
            layout_oneTime.setVisibility(View.GONE);
        }

        // The instant-redemption success text contains an HTML anchor, and it only responds to
        // taps once this movement method is installed.
        txt_result_redemption.setMovementMethod(LinkMovementMethod.getInstance());
        layout_back.setOnClickListener(v -> {
            finish();
        });

        card_lyt_confirm = findViewById(R.id.card_lyt_confirm);
        // Clears the shared selected scheme list so the next order flow starts empty, then
        // restarts the dashboard as a fresh task that replaces the whole back stack.
        card_lyt_confirm.setOnClickListener(view -> {
            SchemeListManager.getSelectedSchemeList().clear();
            Intent intent = new Intent(SellResultPageActivity.this, DashBoardActivity.class);
            intent.putExtra("isView", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
        // retry
        card_lyt_retry = findViewById(R.id.card_lyt_retry);
        // On instant redemption, retry fetches redemption details and continues in
        // onSuccessResponse. Otherwise it reopens the sell form with the same flags and
        // investment.
        card_lyt_retry.setOnClickListener(view -> {
            if (isInstantRedeem){
                // When there is no network connection, no request is made and only the log lines
                // below run.
                if (Common.isNetworkAvailable(getApplicationContext())) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("UserId", "");
                        jsonObject.put("Password", "");
                        // The folio and AMC code come from the investment passed in the "scheme"
                        // extra.
                        jsonObject.put("FolioNo", investments.getFolioNo());
                        jsonObject.put("AMCName", investments.getaMCCode());
                        jsonObject.put("Filler1", "");
                        // Setting the tag before the call makes onSuccessResponse parse the reply
                        // as an IRDetailResponse.
                        api = Api.irdetails;
                        executeJsonObjectRequest(Request.Method.POST, "https://api.service.example/api/GetIRDetailsForFolio", jsonObject.toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Utils.showLog("Modify_Click_investments", String.valueOf(investments), "", "");
                Utils.showLog("Modify_Click_t", String.valueOf(isInstantRedeem), "", "");
                Utils.showLog("transaction_is_t", "BUYMORE", "", "");
            }else {
                Utils.showLog("Modify_Click_f", String.valueOf(isInstantRedeem), "", "");
                // Passes isModify=true along with the original flags and the investment, so the
                // sell form opens pre-set for editing the same order.
                Intent i = new Intent(SellResultPageActivity.this, SellInvestmentActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.putExtra("isRecurring", isRecurring);
                i.putExtra("data", investments);
                i.putExtra("isOneTime", isOneTime);
                i.putExtra("isModify", true);
                i.putExtra("swp", swp);
                startActivity(i);
            }
        });
    }

    /**
     * Records that a sell order was placed, tied to its order number. The reply is handled in the
     * saveAnswer branch of onSuccessResponse, which clears the questionnaire flag and id when the
     * server reports status 200.
     */
    private void saveAnswer(String orderNumber) {
        try {
            String sSubBroker = "", panId = "";
            // Writes the role into the shared Constants field before testing it. Roles 2 and 3
            // send the sub-broker id plus the client code from the profile bean. Role 5 sends the
            // client code in both fields. Any other role sends two empty strings.
            Constants.GETLOGINROLE = LoginRole;
            if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 2) {
                sSubBroker = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                panId = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else if (Constants.GETLOGINROLE == 5) {
                sSubBroker = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                panId = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            }
            JSONObject params = new JSONObject();
            params.put("Id", SharedPrefrenceDataMethods.getQueId(mActivity));
            params.put("LoggedinUserId", sSubBroker);
            params.put("LoggedinRoleId", Constants.GETLOGINROLE);
            params.put("ClientCode", panId);
            params.put("GoalId", "");
            params.put("SolutionId", "");
            params.put("OrderNumberOrLogId", orderNumber);
            // Status and Action are fixed values: this call only ever reports a completed sell.
            params.put("Status", true);
            params.put("Action", "Sell");
            Utils.showLog("InvestmentFragment", "Sell Que-> " + params);
            api = Api.saveAnswer;
            // Unlike the redemption-details request, this one uses the encrypting request variant.
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.service.example/api/SaveSellQuestionaireGoal", params.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before init runs its findViewById calls.
        setContentView(R.layout.sell_result_page_layout);
        setStatusBarColor(R.color.color_790023);
        
        // Debug tags
        Utils.showLog("Open_SellResultPageActivity","OK","","");
        Utils.showLog("SellResultPageActivity_two","intent","","");

        // Stored for saveAnswer, which may run later from setData.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        // This investment supplies the scheme name, NAV and current value shown by setData, and it
        // is passed on again by both retry paths.
        investments = getIntent().getParcelableExtra("scheme");
        // Each of the four beans is taken only from entry 0 of the shared list. An empty or null
        // list leaves all four beans null.
        if (SchemeListManager.getSelectedSchemeList() != null && SchemeListManager.getSelectedSchemeList().size() > 0) {
            if (SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean() != null) {
                sellInvestmentBean = SchemeListManager.getSelectedSchemeList().get(0).getSellInvestmentBean();
            }
        }
        if (SchemeListManager.getSelectedSchemeList() != null && SchemeListManager.getSelectedSchemeList().size() > 0) {
            if (SchemeListManager.getSelectedSchemeList().get(0).getRecurringClassBean() != null) {
                recurringClassBean = SchemeListManager.getSelectedSchemeList().get(0).getRecurringClassBean();
            }
        }
        if (SchemeListManager.getSelectedSchemeList() != null && SchemeListManager.getSelectedSchemeList().size() > 0) {
            if (SchemeListManager.getSelectedSchemeList().get(0).getxSipOneTimeTransactionResponse() != null) {
                xSipOneTimeTransactionResponse = SchemeListManager.getSelectedSchemeList().get(0).getxSipOneTimeTransactionResponse();
            }
        }
        if (SchemeListManager.getSelectedSchemeList() != null && SchemeListManager.getSelectedSchemeList().size() > 0) {
            if (SchemeListManager.getSelectedSchemeList().get(0).getRecurringResponseBean() != null) {
                recurringResponseBean = SchemeListManager.getSelectedSchemeList().get(0).getRecurringResponseBean();
            }
        }

        // Missing extras default to false, so a launch without flags hides the one-time and
        // recurring sections.
        isRecurring = getIntent().getBooleanExtra("isRecurring",false);
        isOneTime = getIntent().getBooleanExtra("isOneTime",false);
        swp = getIntent().getBooleanExtra("swp",false);
        isInstantRedeem = getIntent() != null && getIntent().getBooleanExtra("isInstantRedeem",false);
        // The withdrawal response is read only in instant-redemption mode; in any other mode it
        // stays null.
        if (isInstantRedeem) {
            widhdrawalAmountResponse = getIntent().getParcelableExtra("widhdrawalResponse");
        }
        // init must run before setData, because setData writes into the views and cards that init
        // binds.
        init();
        setData();
    }
    /**
     * Fills the header, then each active mode's values, then runs the three response blocks in
     * order. Each block can set the confirm and retry cards, so the last block that matches
     * decides which card shows.
     */
    private void setData() {
        txt_scheme_name.setText(TextUtils.isEmpty(investments.getSchemeName()) ? "" : investments.getSchemeName());
        txt_equity_value.setText(TextUtils.isEmpty(investments.getSchemeCategoryType()) ? "" : investments.getSchemeCategoryType());
        // NAV is shown as given with a "Rs. " prefix and without going through numberFormat; a
        // null NAV leaves the field blank.
        txt_latest_nav.setText(investments.getNAV() == null ? "" : "Rs. " + investments.getNAV());
        if (isOneTime) {
            Utils.showLog("setData","OneTime","","");
            txt_current_value.setText("Rs. " + numberFormat.format(new BigDecimal(investments.getCurrentTotalValue())));
            if (sellInvestmentBean != null) {
                // The choice runs in this order: AllRedeem "Y" shows "All Units"; otherwise a
                // quantity shows as units, singular only for exactly "1" (for example "2" becomes
                // "2 units"); otherwise the rupee amount is shown.
                if (sellInvestmentBean.getAllRedeem().equalsIgnoreCase("Y")) {
                    txt_amount_value.setText("All Units");
                } else if (!TextUtils.isEmpty(sellInvestmentBean.getQty())) {
                    txt_amount_value.setText(sellInvestmentBean.getQty().equalsIgnoreCase("1") ? sellInvestmentBean.getQty() + " unit" : sellInvestmentBean.getQty() + " units");
                } else {
                    txt_amount_value.setText("Rs. " + numberFormat.format(new BigDecimal(sellInvestmentBean.getAMOUNT())));
                }
            }
        }
        if (isRecurring){
            Utils.showLog("setData","isRecurring","","");
            if (recurringClassBean != null) {
                // The installment amount wins when it is non-empty, for example "Rs. 500".
                // Otherwise the unit count is shown, with "Unit" for exactly "1" and "Units" for
                // anything else.
                txt_recurring_amount.setText(TextUtils.isEmpty(recurringClassBean.getInstallmentAmount()) ? (recurringClassBean.getInstallmentUnits().equalsIgnoreCase("1") ? recurringClassBean.getInstallmentUnits() + " Unit" : recurringClassBean.getInstallmentUnits() + " Units") : "Rs. " + recurringClassBean.getInstallmentAmount());
                txt_recurring_installment_date.setText(Utility.changeInvestmentConfrim(recurringClassBean.getStartDate()));
                // When the first order is placed today, today's date is shown as the first order
                // date; otherwise that row is hidden.
                if (recurringClassBean.getFirstOrderToday().equalsIgnoreCase("Y")) {
                    layout_first_order.setVisibility(View.VISIBLE);
                    txt_recurring_first.setText(Utility.changeInvestmentConfrim(Utility.getCurrentDate()));
                } else {
                    layout_first_order.setVisibility(View.GONE);
                }
            }
        }
        if (isInstantRedeem){
            Utils.showLog("setData","isInstantRedeem","","");
            txt_current_value_redeem.setText("Rs. " + numberFormat.format(new BigDecimal(investments.getCurrentTotalValue())));
            // The redeemed amount comes from the purchase amount in the first selected scheme's
            // request bean, not from the withdrawal response.
            txt_amount_value_redeem.setText("Rs. " + numberFormat.format(new BigDecimal(SchemeListManager.getSelectedSchemeList().get(0).getSchemeRequestGlobalBean().getPurchaseAMOUNT())));
        }
        // Only status code 200 counts as success. Any other code, when a response is present,
        // shows the failed state. When there is no response, this section is left untouched.
        if (xSipOneTimeTransactionResponse != null && xSipOneTimeTransactionResponse.getResponse() != null && xSipOneTimeTransactionResponse.getResponse().getStatusCode() == 200) {

            Utils.showLog("setData","xSipOneTimeTransactionResponse_Successful","","");

            // The questionnaire record is sent only while the preference flag is set. A successful
            // save clears the flag, so each pending questionnaire is reported once.
            if (SharedPrefrenceDataMethods.getQueAllowed("Set Que Flag", mActivity)) {
                // The order number comes from the one-time save details of the successful
                // response.
                saveAnswer(xSipOneTimeTransactionResponse.getOneTimeOrderTransactionSaveResponseDetails().getOrderNumber());
            }

            card_lyt_confirm.setVisibility(View.VISIBLE);
            card_lyt_retry.setVisibility(View.GONE);
            txt_result.setText(xSipOneTimeTransactionResponse.getResponse().getMessage());
            txt_failed.setVisibility(View.VISIBLE);
            txt_failed.setText("Successful");
            txt_one_time_settelment_date.setText(xSipOneTimeTransactionResponse.getOneTimeOrderTransactionSaveResponseDetails().getSettelment_date());
            txt_failed.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_0C9A21));
            txt_message.setVisibility(View.GONE);
        } else if (xSipOneTimeTransactionResponse != null && xSipOneTimeTransactionResponse.getResponse() != null) {

            Utils.showLog("setData","xSipOneTimeTransactionResponse_Failed","","");

            card_lyt_confirm.setVisibility(View.GONE);
            card_lyt_retry.setVisibility(View.VISIBLE);
            txt_result.setText(xSipOneTimeTransactionResponse.getResponse().getMessage());
            txt_failed.setVisibility(View.VISIBLE);
            txt_failed.setText("Failed");
            txt_failed.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_8F0504));
        }
        // Works the same way as the one-time block, but fills the recurring section and takes its
        // settlement date from the SWP save details.
        if (recurringResponseBean != null && recurringResponseBean.getResponse() != null && recurringResponseBean.getResponse().getStatusCode() == 200) {

            Utils.showLog("setData","recurringResponseBean_Successful","","");

            // This block runs after the one-time block, so its card choice replaces the one set
            // there.
            card_lyt_confirm.setVisibility(View.VISIBLE);
            card_lyt_retry.setVisibility(View.GONE);
            txt_recurring_status.setVisibility(View.VISIBLE);
            txt_recurring_status.setText("Successful");
            txt_recurring_settelment_date.setText(TextUtils.isEmpty(recurringResponseBean.getSWPTransactionSaveResponseDetails().getSettelment_date()) ? "" : recurringResponseBean.getSWPTransactionSaveResponseDetails().getSettelment_date());
            txt_recurring_status.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_0C9A21));
            txt_recurring_result.setText(recurringResponseBean.getResponse().getMessage());
        } else if (recurringResponseBean != null && recurringResponseBean.getResponse() != null) {

            Utils.showLog("setData","recurringResponseBean_Failed","","");

            card_lyt_confirm.setVisibility(View.GONE);
            card_lyt_retry.setVisibility(View.VISIBLE);
            txt_recurring_result.setText(recurringResponseBean.getResponse().getMessage());
            txt_recurring_status.setVisibility(View.VISIBLE);
            txt_recurring_status.setText("Failed");
            txt_recurring_status.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_8F0504));
        }

        // Withdrawal response
        try {
            // Because && binds tighter than ||, this is true when the response object carries
            // status 200, or, independently, when the return code equals "1".
            if (widhdrawalAmountResponse != null && widhdrawalAmountResponse.getResponse() != null && widhdrawalAmountResponse.getResponse().getStatusCode() == 200 ||(widhdrawalAmountResponse.getReturnCode() != null && widhdrawalAmountResponse.getReturnCode().equalsIgnoreCase("1"))) {

                Utils.showLog("setData","widhdrawalAmountResponse_Successful","","");

                card_lyt_confirm.setVisibility(View.VISIBLE);
                card_lyt_retry.setVisibility(View.GONE);
                // On success a fixed HTML message replaces the server message, with a tappable
                // cut-off-time link, and the pending message line is hidden.
                txt_result_redemption.setText(Html.fromHtml("Your Redemption request has been updated successfully. You will receive the funds in your bank account in the next 30 minutes." +
                        " The transaction will be processed at the applicable NAV and will reflect in your portfolio within " +
                        "next two working days (depending upon the applicable<font color=#7aa8d9><a href=\"https://app.service.example/payment-help/\">  CUT-OFF TIME  </a></font>)")
                );
                txt_failed_redemption.setVisibility(View.VISIBLE);
                txt_failed_redemption.setText("Successful");
                txt_failed_redemption.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_0C9A21));
                txt_message_redeem.setVisibility(View.GONE);
            } else if (widhdrawalAmountResponse != null && widhdrawalAmountResponse.getResponse() != null) {

                Utils.showLog("setData","widhdrawalAmountResponse_Failed","","");

                card_lyt_confirm.setVisibility(View.GONE);
                card_lyt_retry.setVisibility(View.VISIBLE);
                txt_result_redemption.setText(widhdrawalAmountResponse.getResponse().getMessage());
                txt_failed_redemption.setVisibility(View.VISIBLE);
                txt_failed_redemption.setText("Failed");
                txt_failed_redemption.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_8F0504));
            }else {

                Utils.showLog("setData","widhdrawalAmountResponse_else_Failed","","");

                card_lyt_confirm.setVisibility(View.GONE);
                card_lyt_retry.setVisibility(View.VISIBLE);
                // Reached when the response object is missing or its status is not 200 and the
                // return code is not "1". A missing response object or a return code of "100"
                // shows a fixed retry text instead of the server message; otherwise the server
                // message from getResponse() is shown.
                if (widhdrawalAmountResponse.getResponse() != null && !widhdrawalAmountResponse.getReturnCode().equalsIgnoreCase("100")){
                    txt_result_redemption.setText(widhdrawalAmountResponse.getResponse().getMessage());
                }else {
                    txt_result_redemption.setText("Transaction failed. Please try again later.");
                }
                txt_failed_redemption.setVisibility(View.VISIBLE);
                txt_failed_redemption.setText("Failed");
                txt_failed_redemption.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_8F0504));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ex.getMessage();
            // The Thread object is only used as a Runnable: runOnUiThread calls its run method,
            // which runs the inner logging code on the UI thread without starting a new thread.
            runOnUiThread(new Thread(new Runnable() {
                public void run() {
                    Utils.showLog("Exception", String.valueOf(ex), "", "");
                }
            }));
        }
    }

    @Override
    public void onErrorResponse(ErrorResponse error) {
        super.onErrorResponse(error);
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        // Calls the base handler first, then parses the reply according to the api tag set when
        // the request was sent.
        super.onSuccessResponse(response);

        Utils.showLog("SellresultPageActivity_onSuccessResponse",String.valueOf(response),"","");

        if (api == Api.irdetails){
            Gson gson = new Gson();
            // On status 200, the raw reply is stored in preferences under "IRAmount", and the buy
            // screen opens in instant-redemption mode with the max amount taken from the first
            // scheme detail. Any other status shows the server message as a toast.
            IRDetailResponse irDetailResponse = gson.fromJson(response.toString(), IRDetailResponse.class);
            if (irDetailResponse.getResponse().getStatusCode() == 200){
                String maxAmount = irDetailResponse.getSchemeDetails().get(0).getMaxAmount();
                SharedPrefrenceDataMethods.setIRResponse(response.toString(),mContext,"IRAmount");
                Intent intent = new Intent(mActivity, BuyInvestmentsActivity.class);
                intent.putExtra("Instant Redemption",true);
                intent.putExtra("Max Amount",maxAmount);
                intent.putExtra("data",investments);
                mActivity.startActivity(intent);
            }else {
                Utility.showToast(mContext,irDetailResponse.getResponse().getMessage());
            }

        }else if (api == Api.saveAnswer){
            try {
                // The "response" field is read as text and parsed again. getString returns a
                // nested object's JSON text, so this works whether the server sends an object or a
                // string.
                String response_data = response.getString("response");
                JSONObject jsonObject = new JSONObject(response_data);
                // A status_code of 200 clears the questionnaire flag and id, so later success
                // screens do not post the same answer again.
                if (jsonObject.getInt("status_code") == 200) {
                    SharedPrefrenceDataMethods.setQueAllowed(false, mActivity, "Set Que Flag");
                    SharedPrefrenceDataMethods.setQueId(mActivity, "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
