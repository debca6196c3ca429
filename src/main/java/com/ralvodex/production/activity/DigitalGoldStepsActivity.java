/*
 * Runs a two-step digital gold buy or sell flow. It fetches the workflow steps from the server,
 * builds a two-page pager that cannot be swiped, and then either opens Razorpay Checkout for a buy
 * or posts a payout order for a sell. Every request goes through the inherited encrypted request
 * helper, and every reply comes back through the one onSuccessResponse handler, so the stepsApi
 * field must be set before each request to pick the parser. The first-step fragments report back
 * through listen or listenSell. A successful execute reply stops the countdown, moves to the
 * second page and hands the result to the second-step fragment.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.AccountCreationAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.fragment.StepOneGoldFragment;
import com.ralvodex.production.fragment.StepOneSellGoldFragment;
import com.ralvodex.production.fragment.StepTwoGoldFragment;
import com.ralvodex.production.interfaces.PaymentGatewayListener;
import com.ralvodex.production.model.CalculateSellDigitalGoldObjectResponse;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ExecuteOrderPayInRequest;
import com.ralvodex.production.model.ExecuteOrderPayInResponse;
import com.ralvodex.production.model.ExecuteOrderWithPayOutRequest;
import com.ralvodex.production.model.ExecuteOrderWithPayOutResponse;
import com.ralvodex.production.model.FD_Scheme;
import com.ralvodex.production.model.FailedResponse;
import com.ralvodex.production.model.GetWorkFlowStepsDataObject;
import com.ralvodex.production.model.GetWorkFlowStepsResponse;
import com.ralvodex.production.model.PayIn;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.ValidateOrderObjectResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.PopupUtils;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.stepIndicatorview.StepIndicator;
import com.ralvodex.production.viewpager.CustomViewPager;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Implements PaymentGatewayListener so the first-step fragments can call back with validated
 * orders, and PaymentResultWithDataListener so Checkout sends its payment results to this
 * activity.
 */
public class DigitalGoldStepsActivity extends BaseActivity implements PaymentGatewayListener, PaymentResultWithDataListener {
    /**
     * These three are static and are set from the intent in init, so they hold the values of the
     * most recently created instance and other classes can read them without a reference.
     */
    public static int Category_id;
    public static String categoryName;
    public static Boolean isBuy;
    AccountCreationAdapter accountCreationAdapter;
    /**
     * Stored by listen. It is read later by onPaymentSuccess to build the pay-in request and by
     * the pay-in reply to get the quote id.
     */
    ValidateOrderObjectResponse validateOrderObjectResponse;
    GetWorkFlowStepsResponse getWorkFlowStepsResponse;
    /**
     * Supplies the total amount for the Checkout options and is passed on to the second step after
     * a pay-in.
     */
    FD_Scheme scheme;
    StepTwoGoldFragment stepTwoGoldFragment;
    /**
     * Stored by listenSell and read when the payout reply arrives, for both its quote id and the
     * second step's display.
     */
    CalculateSellDigitalGoldObjectResponse calculateSellDigitalGoldObjectResponse;
    public String purityText;
    /**
     * Tags the request in flight. The shared reply handler branches on it, so starting a new
     * request before a reply arrives means that reply is parsed as the newer type.
     */
    StepsApi stepsApi;
    /**
     * Created by TimerMethod and cancelled once a pay-in or payout order executes.
     */
    CountDownTimer countDownTimer;
    /**
     * Filled only when the server returns exactly two steps. It holds the chosen first-step
     * fragment, then the shared second-step fragment.
     */
    public Fragment[] fragments;
    public TextView txt_timer, networkTv, text_Step1, text_Step2, text_Step1_name, text_Step1_name2, txt_module_name;
    /**
     * CreatedBy and sub_broker_code start empty and clientCode starts null. Init sets them only
     * for login roles 2 to 5.
     */
    public String clientCode, CreatedBy = "", sub_broker_code = "";
    public CustomViewPager view_pager;
    /**
     * language is 1 or 2, chosen in init from the stored language code. noOfTabs is the number of
     * steps the server returned.
     */
    public int language = 1, noOfTabs = 0;
    /**
     * Holds the last remaining milliseconds reported by the timer, and is 0 after it finishes or
     * is restarted.
     */
    public long timerTime = 0;
    public LinearLayout layout_back, mainLayout;
    StepIndicator step_indicator;
    public TextView txt_edit;
    public int LoginRole;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_gold_steps);
        Utils.showLog("DigitalGoldStepsActivity", "OK");
        init();
    }

    /**
     * Resets shared state, reads the login role and the intent extras, binds the views, and starts
     * the steps request. The pager is built only later, when that reply arrives.
     */
    private void init() {
        // Preloads Checkout resources ahead of any payment this screen may open.
        Checkout.preload(getApplicationContext());
        // Clears the scheme selection held in SchemeListManager, so entries from an earlier flow
        // are not carried into this one.
        SchemeListManager.getSelectedSchemeList1().clear();
        SharedPrefrenceDataMethods.setClientOtherProductProfileStatus("", mActivity, "SET OTHER PRODUCT PROFILE_STATUS");
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        // Roles 3 and 4 take the client code from the profile bean and use the sub-broker id both
        // as creator and as sub-broker code. Role 2 uses the RM code as creator. Role 5 uses its
        // own client code for both fields. Any other role leaves clientCode null.
        if (LoginRole == 4 || LoginRole == 3) {
            clientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            CreatedBy = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            sub_broker_code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        } else if (LoginRole == 2) {
            clientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            CreatedBy = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            sub_broker_code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        } else if (LoginRole == 5) {
            clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            CreatedBy = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            sub_broker_code = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        }

        String lang = SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity);
        // Only "hi" maps to 2. Every other code, such as "en" or "ta", falls back to 1.
        if (lang.equalsIgnoreCase("en")) {
            language = 1;
        } else if (lang.equalsIgnoreCase("hi")) {
            language = 2;
        } else {
            language = 1;
        }
        // Missing extras fall back to 0 for the category, null for the name and false for IsBuy.
        if (getIntent() != null) {
            Category_id = getIntent().getIntExtra("Category Id", 0);
            categoryName = getIntent().getStringExtra("Product NAME");
            isBuy = getIntent().getBooleanExtra("IsBuy", false);
        }

        view_pager = findViewById(R.id.view_pager);
        layout_back = findViewById(R.id.layout_back);
        txt_edit = findViewById(R.id.txt_edit);
        txt_edit.setVisibility(View.GONE);
        mainLayout = findViewById(R.id.mainLayout);
        networkTv = findViewById(R.id.network_tv);
        txt_module_name = findViewById(R.id.txt_module_name);
        step_indicator = findViewById(R.id.step_indicator);
        txt_timer = findViewById(R.id.txt_timer);

        text_Step1 = findViewById(R.id.text_Step1);
        text_Step2 = findViewById(R.id.text_Step2);
        text_Step1_name = findViewById(R.id.text_Step1_name);
        text_Step1_name2 = findViewById(R.id.text_Step1_name2);

        // The offline banner reflects the network state only at creation time. The steps request
        // checks the network again on its own.
        if (Common.isNetworkAvailable(DigitalGoldStepsActivity.this)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
        layout_back.setOnClickListener(view -> {
            backActivity();
        });

        // The steps reply decides how many pages exist, so the pager cannot be set up before this
        // request returns.
        apiForGettingSteps();
    }


    /**
     * Fills the two step labels only when exactly two steps are present. For example, step IDs 1
     * and 2 give "Step 1" and "Step 2". Any other count leaves the layout's text unchanged.
     */
    private void setStepData(List<GetWorkFlowStepsDataObject> getWorkFlowSteps) {
        if (getWorkFlowSteps.size() == 2) {
            text_Step1.setText("Step " + getWorkFlowSteps.get(0).getStepID());
            text_Step2.setText("Step " + getWorkFlowSteps.get(1).getStepID());

            text_Step1_name.setText(getWorkFlowSteps.get(0).getStepName());
            text_Step1_name2.setText(getWorkFlowSteps.get(1).getStepName());

        }
    }

    /**
     * Called by the buy first-step fragment with a server-validated order. The three values are
     * stored before payment opens because onPaymentSuccess and the pay-in reply read them later.
     */
    @Override
    public void listen(ValidateOrderObjectResponse validateOrderObjectResponse, FD_Scheme scheme, String purityText) {
        this.validateOrderObjectResponse = validateOrderObjectResponse;
        this.scheme = scheme;
        this.purityText = purityText;
        startPayment(validateOrderObjectResponse);
    }

    /**
     * Builds the Checkout options from the validated order and the scheme's calculated buy total.
     * Any failure while building the options or opening Checkout is shown as a toast, and no
     * request is sent.
     */
    private void startPayment(ValidateOrderObjectResponse validateOrderObjectResponse) {

        try {
            final Checkout co = new Checkout();

            // The key comes from the server's validate reply rather than from a constant in the
            // app.
            co.setKeyID(validateOrderObjectResponse.getKey());

            JSONObject options = new JSONObject();

            options.put("currency", "INR");
            options.put("name", "");
            options.put("description", "");
            options.put("image", "");
            // Ties the Checkout session to the server-created order. The same id returns in
            // PaymentData on success and in the error metadata that onPaymentError reads on
            // failure.
            options.put("order_id", validateOrderObjectResponse.getId());
            options.put("amount", scheme.getCalculateBuyDigitalGoldObjectResponse().getTotalAmount());
            JSONObject retryObj = new JSONObject();
            retryObj.put("enabled", true);
            // Lets Checkout offer the user up to two retries within the same session.
            retryObj.put("max_count", 2);
            options.put("retry", retryObj);

            JSONObject notesObj = new JSONObject();
            notesObj.put("address", "");

            options.put("notes", notesObj);

            JSONObject themeObject = new JSONObject();
            themeObject.put("color", "#3399cc");
            options.put("theme", themeObject);

            JSONObject prefill = new JSONObject();
            prefill.put("email", "");
            prefill.put("contact", "");
            options.put("prefill", prefill);

            // The result arrives later in onPaymentSuccess or onPaymentError, because this
            // activity implements PaymentResultWithDataListener.
            co.open(mActivity, options);
        } catch (Exception e) {
            Toast.makeText(mActivity,
                    "Error in payment: " + e.getMessage(),
                    Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Paging is turned off, so the only way to reach step two is the setCurrentItem call made
     * after a successful execute reply. An offscreen limit of numberOfTabs minus one keeps every
     * page retained, which is one neighbour for two tabs.
     */
    private void viewPagerCode(int numberOfTabs) {

        accountCreationAdapter = new AccountCreationAdapter(view_pager, getSupportFragmentManager(), numberOfTabs, fragments);
        view_pager.setAdapter(accountCreationAdapter);
        view_pager.setPagingEnabled(false);
        view_pager.setOffscreenPageLimit(numberOfTabs - 1);

        // The indicator is tied to the pager and cannot be clicked. The page listener below keeps
        // its highlighted step in sync with the page shown.
        step_indicator.setupWithViewPager(view_pager);
        step_indicator.setStepsCount(numberOfTabs);
        step_indicator.setClickable(false);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int pos) {
                step_indicator.setCurrentStepPosition(pos);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

    }

    /**
     * Asks for the steps of product 10, with Type set to Buy or Sell from isBuy. When offline,
     * nothing is sent and no message is shown.
     */
    private void apiForGettingSteps() {
        if (Common.isNetworkAvailable(mActivity)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("ProductId", 10);
                if (isBuy) {
                    jsonObject.put("Type", "Buy");
                } else {
                    jsonObject.put("Type", "Sell");
                }
                // Set before sending, so the reply is parsed as the steps list.
                stepsApi = StepsApi.STEPS_API;
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.investapp.example/api/GetWorkFlowSteps", jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts a countdown that ticks once per second and shows minutes and seconds. For example,
     * 125000 ms gives 2 minutes and 125 minus 120, that is 5 seconds, shown as "02:05" followed by
     * the timer message.
     */
    public void TimerMethod(long time, TextView mTextField, Activity mActivity) {
        try {
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mTextField.setText(String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                    ) + " " + mActivity.getString(R.string.timer_msg));
                    timerTime = millisUntilFinished;
                }

                @Override
                public void onFinish() {
                    mTextField.setText("00:00");
                    timerTime = 0;
                    // Skips the expiry dialog while the activity is finishing, so the dialog is
                    // not shown over a closing window.
                    if (!mActivity.isFinishing()) {
                        PopupUtils.dialogToNavigateDashboard(mActivity, "", mActivity.getString(R.string.gold_time_expiry_msg));
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the references to the pager, fragments, responses and the step-two fragment, then
     * finishes. The back button and onBackPressed both route here.
     */
    public void backActivity() {
        view_pager = null;
        accountCreationAdapter = null;
        fragments = null;
        getWorkFlowStepsResponse = null;
        validateOrderObjectResponse = null;
        scheme = null;
        stepTwoGoldFragment = null;
        calculateSellDigitalGoldObjectResponse = null;
        finish();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then backActivity clears the fields and calls
        // finish as well.
        super.onBackPressed();
        backActivity();
    }

    /**
     * Combines the stored validate reply's date, quote id and reference number with Checkout's
     * payment id, order id and signature. The combined request is serialized with Gson and posted
     * as the pay-in execute request.
     */
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        Utils.showLog("onPaymentSuccess", "paymentData -->" + paymentData);
        if (paymentData != null) {
            try {
                Utils.showLog("onPaymentSuccess", "paymentData -->" + paymentData);
                ExecuteOrderPayInRequest executeOrderPayInRequest = new ExecuteOrderPayInRequest();
                executeOrderPayInRequest.setTransactionDate(validateOrderObjectResponse.getTransactionDate());
                executeOrderPayInRequest.setQuoteId(validateOrderObjectResponse.getQuoteId());
                executeOrderPayInRequest.setCustomerRefNumber(validateOrderObjectResponse.getCustomerRefNumber());
                PayIn payIn = new PayIn();

                payIn.setPgPaymentId(paymentData.getPaymentId());
                payIn.setPgOrderId(paymentData.getOrderId());
                payIn.setPgSignature(paymentData.getSignature());

                executeOrderPayInRequest.setPayin(payIn);

                Gson gson = new Gson();
                String send = gson.toJson(executeOrderPayInRequest);
                Utils.showLog("payInRequest", "--> " + send);
                stepsApi = StepsApi.ExecutePayInOrder;
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.investapp.example/api/executeOrderPayinRequest", send);
            } catch (Exception e) {
                e.printStackTrace();
                // The Throwable is created inside this catch, so its top stack frame gives the
                // line number of this catch for the saved exception log.
                Utility.saveExceptionLog(mActivity, "DigitalGoldStepsActivity", String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            }
        }
    }

    /**
     * Only when Checkout gives no PaymentData does this try to read the order id and report the
     * order as failed. A parse failure or a missing key sends nothing and only prints the stack
     * trace.
     */
    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        Utils.showLog("onPaymentError", "i -->" + i);
        Utils.showLog("onPaymentError", "s -->" + s);
        if (paymentData == null) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // The error value is read as text and parsed again, which works whether it arrives
                // as a nested object or as a JSON string, as long as it holds metadata.order_id.
                String jsonError = jsonObject.getString("error");
                JSONObject errorObject = new JSONObject(jsonError);
                JSONObject metadata = errorObject.getJSONObject("metadata");

                stepsApi = StepsApi.UpdateOrderStateForFailedOrder;
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("OrderNumber", metadata.getString("order_id"));
                jsonObject1.put("ClientCode", clientCode);
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.investapp.example/api/UpdateOrderStateForFailedOrder", jsonObject1.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The sell path skips Checkout altogether. It stores the calculation reply and purity, then
     * posts the payout request built by the sell fragment.
     */
    @Override
    public void listenSell(CalculateSellDigitalGoldObjectResponse calculateSellDigitalGoldObjectResponse, ExecuteOrderWithPayOutRequest executeOrderWithPayOutRequest, String purityText) {
        this.purityText = purityText;
        this.calculateSellDigitalGoldObjectResponse = calculateSellDigitalGoldObjectResponse;
        stepsApi = StepsApi.ExecutePayOutOrder;
        Gson jsonParser = new Gson();
        String payOutRequest = jsonParser.toJson(executeOrderWithPayOutRequest);
        Utils.showLog("payOutRequest", " -- > " + payOutRequest);
        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.investapp.example/api/ExecuteOrderWithPayOut", payOutRequest);
    }

    /**
     * Identifies which of the four requests the shared reply handler is waiting for.
     */
    private enum StepsApi {
        STEPS_API, ExecutePayInOrder, ExecutePayOutOrder, UpdateOrderStateForFailedOrder
    }

    /**
     * The base handler runs first, and then the reply is parsed by the type named in stepsApi. Any
     * exception in parsing or in updating the UI is caught and only printed.
     */
    @Override
    public void onSuccessResponse(JSONObject jsonResponse) {
        super.onSuccessResponse(jsonResponse);
        try {
            if (stepsApi == StepsApi.STEPS_API) {
                Gson gson = new Gson();
                getWorkFlowStepsResponse = gson.fromJson(jsonResponse.toString(), GetWorkFlowStepsResponse.class);
                // The pager is built only when the reply has status 200 and a data list.
                if (getWorkFlowStepsResponse != null && getWorkFlowStepsResponse.getResponse() != null && getWorkFlowStepsResponse.getResponse().getStatusCode() == 200) {
                    if (getWorkFlowStepsResponse.getDataObject() != null) {
                        // Fragments are created only when the server returns two steps. The first
                        // page depends on isBuy, while the second page is the same
                        // StepTwoGoldFragment for both paths.
                        noOfTabs = getWorkFlowStepsResponse.getDataObject().size();
                        if (isBuy) {
                            if (noOfTabs == 2) {
                                stepTwoGoldFragment = new StepTwoGoldFragment();
                                fragments = new Fragment[]{StepOneGoldFragment.getInstance(this), stepTwoGoldFragment};
                            }
                        } else {
                            if (noOfTabs == 2) {
                                stepTwoGoldFragment = new StepTwoGoldFragment();
                                fragments = new Fragment[]{StepOneSellGoldFragment.getInstance(this), stepTwoGoldFragment};
                            }
                        }
                        viewPagerCode(noOfTabs);
                        setStepData(getWorkFlowStepsResponse.getDataObject());
                    }
                }
            } else if (stepsApi == StepsApi.ExecutePayInOrder) {
                Gson gson = new Gson();
                ExecuteOrderPayInResponse executeOrderPayInResponse = gson.fromJson(jsonResponse.toString(), ExecuteOrderPayInResponse.class);
                if (executeOrderPayInResponse != null && executeOrderPayInResponse.getResponse() != null) {
                    if (executeOrderPayInResponse.getResponse().getStatusCode() == 200) {
                        // Stopping the countdown here keeps its expiry dialog from appearing after
                        // the order has already executed.
                        countDownTimer.cancel();
                        txt_timer.setVisibility(View.GONE);
                        // Moves to the second page in code, since swiping is disabled, and then
                        // fills it with the pay-in result.
                        view_pager.setCurrentItem(1);
                        stepTwoGoldFragment.InitBuy(executeOrderPayInResponse, validateOrderObjectResponse.getQuoteId(), scheme, purityText);
                    } else {
                        // When the status is not 200, the server's message is shown and the pager
                        // stays on step one.
                        Utility.showDialogValidation(mActivity, executeOrderPayInResponse.getResponse().getMessage());
                    }
                }
            } else if (stepsApi == StepsApi.ExecutePayOutOrder) {
                Gson gson = new Gson();
                ExecuteOrderWithPayOutResponse executeOrderWithPayOutResponse = gson.fromJson(jsonResponse.toString(), ExecuteOrderWithPayOutResponse.class);
                // As in the buy path, only a response with status code 200 moves on to step two.
                if (executeOrderWithPayOutResponse != null && executeOrderWithPayOutResponse.getResponse() != null) {
                    if (executeOrderWithPayOutResponse.getResponse().getStatusCode() == 200) {
                        countDownTimer.cancel();
                        txt_timer.setVisibility(View.GONE);
                        view_pager.setCurrentItem(1);
                        // The sell path takes its quote id from the stored calculation reply, not
                        // from a validate reply.
                        stepTwoGoldFragment.InitSell(executeOrderWithPayOutResponse, calculateSellDigitalGoldObjectResponse, calculateSellDigitalGoldObjectResponse.getQuoteId(), purityText);
                    } else {
                        Utility.showDialogValidation(mActivity, executeOrderWithPayOutResponse.getResponse().getMessage());
                    }
                }
            } else if (stepsApi == StepsApi.UpdateOrderStateForFailedOrder) {
                Gson jsonParser = new Gson();
                FailedResponse failedResponse = jsonParser.fromJson(jsonResponse.toString(), FailedResponse.class);
                // The failure notice appears only on status 200. It uses the top-level message of
                // FailedResponse, not the message in its inner response.
                if (failedResponse != null && failedResponse.getResponse() != null && failedResponse.getResponse().getStatusCode() == 200) {
                    Utility.showDialogValidation(mActivity, failedResponse.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the timer view, resets the stored remaining time, and starts a new countdown for the
     * given milliseconds, replacing the countDownTimer field.
     */
    public void showTimer(long timerTime) {

        txt_timer.setVisibility(View.VISIBLE);
        this.timerTime = 0;
        TimerMethod(timerTime, txt_timer, mActivity);
    }


}
