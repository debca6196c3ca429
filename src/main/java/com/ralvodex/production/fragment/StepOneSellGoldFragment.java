/*
 * Runs the first step of selling digital gold. On start it posts a SellDigitalGold request and
 * shows the returned holding, price and bank details, then starts the host's countdown. The user
 * picks all units, an amount or a unit count and enters a figure. Confirm posts
 * CalculateSellDigitalGold, and its result opens a bottom dialog; confirming that builds a pay-out
 * order and hands it to the PaymentGatewayListener. Both replies reach onSuccessResponse, which
 * uses sellDGold to tell them apart. sellDigitalGoldResponse is the state shared by the radio
 * group, the text watcher and both requests.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.DigitalGoldStepsActivity;
import com.ralvodex.production.activity.ProductDetailsActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.PaymentGatewayListener;
import com.ralvodex.production.model.CalculateSellDigitalGoldObjectResponse;
import com.ralvodex.production.model.CalculateSellDigitalGoldRequest;
import com.ralvodex.production.model.CalculateSellDigitalGoldResponse;
import com.ralvodex.production.model.DigiGoldSchemeList;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.ExecuteOrderWithPayOutRequest;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.SellDigitalGoldResponse;
import com.ralvodex.production.model.ValidateTransactionRequest;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;

import com.google.gson.Gson;

import java.text.DecimalFormat;

import org.json.JSONObject;

/**
 * The host must be a DigitalGoldStepsActivity. The code casts mActivity to that type to read
 * CreatedBy and sub_broker_code, to set txt_module_name and to call showTimer, so with any other
 * host those casts throw.
 */
public class StepOneSellGoldFragment extends BaseFragment {

    /**
     * Views looked up in Init; setData writes the loaded holding into them, so they must exist
     * before the first reply is handled.
     */
    TextView txt_scheme_name_digital_gold, txt_price_text, txt_price_value, txt_MMTCText, investedPrice, currentPrice, units,
            txt_min_amount_one_time;
    public TextView txt_bank_name, txt_timer, txt_account_no, txt_branch, txt_ifsc, txt_title, txt_module_name;
    public LinearLayout layout_all_unit, layout_unit_total, layout_amount_total, layout_confirm, layout_bank_details;
    private EditText edt_sip_one_time_amount;
    RadioButton txt_all_units, txt_amount_total, txt_unit_total;
    RadioGroup radioGroup;
    View view;
    /**
     * Holding loaded by the first request; null until a reply with status 200 is parsed. The radio
     * listener and text watcher change its object response in place, and both later requests copy
     * fields from it.
     */
    SellDigitalGoldResponse sellDigitalGoldResponse;
    /**
     * Parsed reply to the calculate request; its object response feeds the bottom dialog and then
     * the pay-out order.
     */
    CalculateSellDigitalGoldResponse calculateSellDigitalGoldResponse;
    /**
     * Bottom confirmation dialog built by bottomSheetDialog; apiForPayOut dismisses it if it is
     * still showing before handing the order on.
     */
    Dialog dialogWebview;
    /**
     * Label of the chosen sell mode, empty until a radio button is picked; validateSell refuses to
     * send while it is empty.
     */
    String amtUnits = "";
    /**
     * Marks which of the two requests was sent last. One field serves both, so a reply is routed
     * by the most recent request and not by the one that produced it.
     */
    SellDGold sellDGold;
    /**
     * Time of the last accepted confirm tap in the dialog, from SystemClock.elapsedRealtime, which
     * does not jump when the wall clock is changed.
     */
    private long mLastClickTime = 0;
    /**
     * Formats gram figures to exactly four decimals with at least one integer digit, e.g. 2.3
     * gives "2.3000" and 0.5 gives "0.5000".
     */
    DecimalFormat df4 = new DecimalFormat("#0.0000");
    private PaymentGatewayListener paymentGatewayListener;

    public StepOneSellGoldFragment() {
    }

    /**
     * Factory that stores the listener which apiForPayOut later hands the sell order to.
     */
    public static StepOneSellGoldFragment getInstance(PaymentGatewayListener paymentGatewayListener) {
        StepOneSellGoldFragment stepOneDigitalGoldFragment = new StepOneSellGoldFragment();
        stepOneDigitalGoldFragment.setPaymentGatewayListener(paymentGatewayListener);
        return stepOneDigitalGoldFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept so that onActivityCreated can pass it to Init once the
        // activity exists.
        view = inflater.inflate(R.layout.step_one_sell_digital_gold_fragment, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fragment the system rebuilds from saved state is not given the listener, so it takes
        // its host activity, the one that getInstance is given.
        if (paymentGatewayListener == null) {
            paymentGatewayListener = (PaymentGatewayListener) mActivity;
        }
        // Init also fires the first network request, so the holding is requested only when a view
        // was inflated.
        if (view != null)
            Init(view);
    }

    /**
     * Looks up every view, wires the radio group and the confirm button, and ends by requesting
     * the holding. Views are bound before the request is sent because the reply writes into them.
     */
    private void Init(View view) {
        investedPrice = (TextView) view.findViewById(R.id.investedPrice);
        currentPrice = (TextView) view.findViewById(R.id.currentPrice);
        units = (TextView) view.findViewById(R.id.units);

        layout_bank_details = (LinearLayout) view.findViewById(R.id.layout_bank_details);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_bank_name = (TextView) view.findViewById(R.id.txt_bank_name);
        txt_account_no = (TextView) view.findViewById(R.id.txt_account_no);
        txt_branch = (TextView) view.findViewById(R.id.txt_branch);
        txt_ifsc = (TextView) view.findViewById(R.id.txt_ifsc);
        txt_min_amount_one_time = (TextView) view.findViewById(R.id.txt_min_amount_one_time);

        txt_scheme_name_digital_gold = (TextView) view.findViewById(R.id.txt_scheme_name_digital_gold);
        txt_price_text = (TextView) view.findViewById(R.id.txt_price_text);
        txt_price_value = (TextView) view.findViewById(R.id.txt_price_value);
        txt_MMTCText = (TextView) view.findViewById(R.id.txt_MMTCText);

        txt_all_units = (RadioButton) view.findViewById(R.id.txt_all_units);
        txt_amount_total = (RadioButton) view.findViewById(R.id.txt_amount_total);
        txt_unit_total = (RadioButton) view.findViewById(R.id.txt_unit_total);

        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        // The check is cleared before the listener below is attached, so this call does not run
        // it.
        radioGroup.clearCheck();
        // The listener uses edt_sip_one_time_amount, which is assigned further down in Init; a
        // user can only change the choice after Init has finished, so the field is set by then.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Until the holding has loaded there is nothing to set, so the choice is undone.
            if (sellDigitalGoldResponse == null || sellDigitalGoldResponse.getObjectResponse() == null) {
                // clearCheck calls this listener again with -1. With the holding still null that
                // second call simply returns, and testing for -1 here keeps the listener from
                // clearing again and looping.
                if (checkedId != -1)
                    group.clearCheck();
                return;
            }
            // Each change of mode zeroes the entered figure and empties the field, so a value
            // typed under one mode is never sent under another.
            sellDigitalGoldResponse.getObjectResponse().setAmountPerUnit(0.00);
            edt_sip_one_time_amount.setText("");
            if (checkedId == R.id.txt_all_units) {
                // All units: the field is locked and filled with the whole holding. If the text
                // watcher is attached, that fill also runs it, so AmountPerUnit ends up holding
                // the full unit count, e.g. 2.3 for a 2.3000 gram holding.
                amtUnits = getString(R.string.all_units);
                sellDigitalGoldResponse.getObjectResponse().setIsUnits(true);
                sellDigitalGoldResponse.getObjectResponse().setIsAmount(false);
                sellDigitalGoldResponse.getObjectResponse().setAllUnits(true);

                edt_sip_one_time_amount.setEnabled(false);

                if (sellDigitalGoldResponse != null && sellDigitalGoldResponse.getObjectResponse() != null && sellDigitalGoldResponse.getObjectResponse().getUnitsInValue() != null) {
                    edt_sip_one_time_amount.setText(df4.format(sellDigitalGoldResponse.getObjectResponse().getUnitsInValue()));
                }
            } else if (checkedId == R.id.txt_amount_total) {
                // Amount mode: the field is editable and IsAmount is the only flag set.
                amtUnits = getString(R.string.sell_amount);
                sellDigitalGoldResponse.getObjectResponse().setIsAmount(true);
                sellDigitalGoldResponse.getObjectResponse().setIsUnits(false);
                sellDigitalGoldResponse.getObjectResponse().setAllUnits(false);
                edt_sip_one_time_amount.setEnabled(true);

            } else if (checkedId == R.id.txt_unit_total) {
                // Unit mode sets IsUnits like all-units mode but leaves AllUnits false and the
                // field editable; the two modes differ only in AllUnits.
                amtUnits = getString(R.string.str_unit);
                sellDigitalGoldResponse.getObjectResponse().setIsUnits(true);
                sellDigitalGoldResponse.getObjectResponse().setIsAmount(false);
                sellDigitalGoldResponse.getObjectResponse().setAllUnits(false);
                edt_sip_one_time_amount.setEnabled(true);
            }


        });


        edt_sip_one_time_amount = (EditText) view.findViewById(R.id.edt_sip_one_time_amount);
        edt_sip_one_time_amount.setText("");
        layout_confirm = (LinearLayout) view.findViewById(R.id.layout_confirm);

        layout_confirm.setOnClickListener(v -> {
            // Nothing is sent unless a mode is chosen and the field is non-empty.
            if (validateSell()) {
                CalculateSellDigitalGoldRequest calculateSellDigitalGoldRequest = new CalculateSellDigitalGoldRequest();

                // The request is copied field by field from the loaded holding. The user's figure
                // travels in AmountPerUnit, which the text watcher keeps in step with the field,
                // while Amount, Quantity, TotalAmount and PreTaxAmount go as zero.
                calculateSellDigitalGoldRequest.setCustomer(sellDigitalGoldResponse.getObjectResponse().getCustomer());
                calculateSellDigitalGoldRequest.setOneGramGoldPrice(sellDigitalGoldResponse.getObjectResponse().getOneGramGoldPrice());
                calculateSellDigitalGoldRequest.setCurrentValue(sellDigitalGoldResponse.getObjectResponse().getCurrentValue());
                calculateSellDigitalGoldRequest.setInvestmentValue(sellDigitalGoldResponse.getObjectResponse().getInvestmentValue());
                calculateSellDigitalGoldRequest.setUnitsInValue(sellDigitalGoldResponse.getObjectResponse().getUnitsInValue());
                calculateSellDigitalGoldRequest.setBankName(sellDigitalGoldResponse.getObjectResponse().getBankName());
                calculateSellDigitalGoldRequest.setAccountNumber(sellDigitalGoldResponse.getObjectResponse().getAccountNumber());
                calculateSellDigitalGoldRequest.setBranchName(sellDigitalGoldResponse.getObjectResponse().getBranchName());
                calculateSellDigitalGoldRequest.setIfsc(sellDigitalGoldResponse.getObjectResponse().getIfsc());
                calculateSellDigitalGoldRequest.setMicr(sellDigitalGoldResponse.getObjectResponse().getMicr());
                calculateSellDigitalGoldRequest.setAllUnits(sellDigitalGoldResponse.getObjectResponse().getAllUnits());
                calculateSellDigitalGoldRequest.setIsAmount(sellDigitalGoldResponse.getObjectResponse().getIsAmount());
                calculateSellDigitalGoldRequest.setAmount(0.0);
                calculateSellDigitalGoldRequest.setIsUnits(sellDigitalGoldResponse.getObjectResponse().getIsUnits());
                calculateSellDigitalGoldRequest.setUnits(sellDigitalGoldResponse.getObjectResponse().getUnits());
                calculateSellDigitalGoldRequest.setAmountPerUnit(sellDigitalGoldResponse.getObjectResponse().getAmountPerUnit());
                calculateSellDigitalGoldRequest.setChannel("");
                calculateSellDigitalGoldRequest.setTransctionRefNumber(sellDigitalGoldResponse.getObjectResponse().getTransctionRefNumber());
                calculateSellDigitalGoldRequest.setCurrencyPair("");
                calculateSellDigitalGoldRequest.setQuantity(0.0);
                calculateSellDigitalGoldRequest.setQuoteId(sellDigitalGoldResponse.getObjectResponse().getQuoteId());
                calculateSellDigitalGoldRequest.setTotalAmount(0.0);
                calculateSellDigitalGoldRequest.setTaxAmount(sellDigitalGoldResponse.getObjectResponse().getTaxAmount());
                calculateSellDigitalGoldRequest.setTax1Amount(sellDigitalGoldResponse.getObjectResponse().getTax1Amount());
                calculateSellDigitalGoldRequest.setTax2Amount(sellDigitalGoldResponse.getObjectResponse().getTax2Amount());
                calculateSellDigitalGoldRequest.setPreTaxAmount(0.0);
                calculateSellDigitalGoldRequest.setActualAmount(sellDigitalGoldResponse.getObjectResponse().getActualAmount());
                calculateSellDigitalGoldRequest.setTaxType("");
                calculateSellDigitalGoldRequest.setTax1Perc(sellDigitalGoldResponse.getObjectResponse().getTax1Perc());
                calculateSellDigitalGoldRequest.setTax2Perc(sellDigitalGoldResponse.getObjectResponse().getTax2Perc());
                calculateSellDigitalGoldRequest.setVpa(sellDigitalGoldResponse.getObjectResponse().getVpa());
                calculateSellDigitalGoldRequest.setIsProfileCreated(sellDigitalGoldResponse.getObjectResponse().getIsProfileCreated());
                calculateSellDigitalGoldRequest.setResponse(sellDigitalGoldResponse.getObjectResponse().getResponse());
                // These calls replace the MICR, VPA and Response copied above, so the request goes
                // out with an empty MICR, an empty VPA and a new Response.
                calculateSellDigitalGoldRequest.setMicr("");
                calculateSellDigitalGoldRequest.setVpa("");
                calculateSellDigitalGoldRequest.setResponse(new Response());

                // Only the scheme base name and code come from the holding; every other scheme
                // field is sent as an empty string or zero.
                DigiGoldSchemeList digiGoldSchemeList = new DigiGoldSchemeList();
                digiGoldSchemeList.setSchemeBaseName(sellDigitalGoldResponse.getObjectResponse().getSchemeList().getSchemeBaseName());
                digiGoldSchemeList.setSchemeCode(sellDigitalGoldResponse.getObjectResponse().getSchemeList().getSchemeCode());
                digiGoldSchemeList.setDescription("");
                digiGoldSchemeList.setFiveYearInterest(0);
                digiGoldSchemeList.setFourYearInterest(0);
                digiGoldSchemeList.setInterestPaymentFrequency("");
                digiGoldSchemeList.setNoLockinInterest("");
                digiGoldSchemeList.setOneYearInterest(0);
                digiGoldSchemeList.setOtherProductMAXAmount("");
                digiGoldSchemeList.setOtherProductMINAmount("");
                digiGoldSchemeList.setP2PBorrowing("");
                digiGoldSchemeList.setP2PInterest("");
                digiGoldSchemeList.setRatings("");
                digiGoldSchemeList.setROIDate("");
                digiGoldSchemeList.setTaxBenefit("");
                digiGoldSchemeList.setProductNoteFlag("");
                digiGoldSchemeList.setThreeYearInterest(0);
                digiGoldSchemeList.setTwoYearInterest(0);
                calculateSellDigitalGoldRequest.setSchemeList(digiGoldSchemeList);

                ValidateTransactionRequest validateTransactionRequest = new ValidateTransactionRequest();
                validateTransactionRequest.setIPAddress("");
                // Creator and sub-broker code are read from the host activity, role and user id
                // from shared preferences.
                validateTransactionRequest.setCreatedBy(((DigitalGoldStepsActivity) mActivity).CreatedBy);
                validateTransactionRequest.setSource(Utility.getFlavor());
                validateTransactionRequest.setRoleType(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
                validateTransactionRequest.setPlatform("App");
                validateTransactionRequest.setSubbrokerCode(((DigitalGoldStepsActivity) mActivity).sub_broker_code);
                validateTransactionRequest.setAllRedeem("");
                validateTransactionRequest.setBuySell("P");
                validateTransactionRequest.setBuySellType("FRESH");
                validateTransactionRequest.setUserId(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
                validateTransactionRequest.setSchemeCode(sellDigitalGoldResponse.getObjectResponse().getSchemeList().getSchemeCode());

                calculateSellDigitalGoldRequest.setValidateTransactionRequest(validateTransactionRequest);

                // Gson serialises the whole request tree, including the nested scheme list and
                // validation request, into the body that is sent.
                String str_calculateSellDigitalGoldRequest = new Gson().toJson(calculateSellDigitalGoldRequest);
                Utils.showLog("str_calculateSellDigitalGoldRequest", "--> " + str_calculateSellDigitalGoldRequest);
                // The marker is set before the request goes out so that onSuccessResponse passes
                // the reply to calculateSellDigitalGoldResponse.
                sellDGold = SellDGold.calcDigGold;
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.service.example/api/CalculateSellDigitalGold", str_calculateSellDigitalGoldRequest);
            }
        });

        sellDigitalGoldApi();
    }

    /**
     * Shows the calculated sale in a full-width dialog pinned to the bottom of the window. Its
     * confirm button passes the same calculated object on to apiForPayOut.
     */
    private void bottomSheetDialog(CalculateSellDigitalGoldObjectResponse calculateSellDigitalGoldObjectResponse) {
        try {
            dialogWebview = new Dialog(mActivity);
            dialogWebview.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogWebview.setContentView(R.layout.row_digital_gold_sell_pay);
            dialogWebview.setCancelable(true);
            dialogWebview.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogWebview.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams wmlp = dialogWebview.getWindow().getAttributes();
            wmlp.gravity = Gravity.BOTTOM;
            wmlp.flags &= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            dialogWebview.getWindow().setAttributes(wmlp);
            TextView txt_units = (CustomRobotoRegularTextView) dialogWebview.findViewById(R.id.txt_units);
            TextView txt_amount = (CustomRobotoRegularTextView) dialogWebview.findViewById(R.id.txt_amount);
            TextView txt_total_amount = (CustomRobotoBoldTextView) dialogWebview.findViewById(R.id.txt_total_amount);
            CardView lyt_confirm = (CardView) dialogWebview.findViewById(R.id.lyt_confirm);

            // In amount mode the amount line shows the total to two decimals. Otherwise units get
            // a " Grams" suffix and the amount line shows AmountPerUnit to four decimals, e.g. 1.5
            // gives "1.5000".
            if (calculateSellDigitalGoldObjectResponse.getIsAmount()) {
                txt_units.setText(df4.format(calculateSellDigitalGoldObjectResponse.getUnitsInValue()) + "");
                txt_amount.setText(Utility.getDecimalFormattedString(String.format("%.2f", calculateSellDigitalGoldObjectResponse.getTotalAmount())) + "");

            } else {
                txt_units.setText(df4.format(calculateSellDigitalGoldObjectResponse.getUnitsInValue()) + " Grams");
                txt_amount.setText(df4.format((calculateSellDigitalGoldObjectResponse.getAmountPerUnit())) + "");
            }

            // The total line always shows TotalAmount. String.format with "%.2f" rounds to two
            // places in the default locale, e.g. 1234.5 gives "1234.50", before Utility formats
            // it.
            txt_total_amount.setText(Utility.getDecimalFormattedString(String.format("%.2f", calculateSellDigitalGoldObjectResponse.getTotalAmount())));

            lyt_confirm.setOnClickListener(view -> {
                // preventing double click, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                // The time is recorded only when a tap gets through. With taps at 0, 600 and 1200
                // ms, the first passes, the second is dropped (600 < 1000), and the third passes
                // because 1200 − 0 ≥ 1000.
                mLastClickTime = SystemClock.elapsedRealtime();

                apiForPayOut(calculateSellDigitalGoldObjectResponse);

            });
            dialogWebview.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the calculate reply. Status 200 with an object opens the bottom dialog; any other
     * status shows the reply's top-level message. A reply without a Response block shows nothing.
     */
    private void calculateSellDigitalGoldResponse(JSONObject response) {
        try {
            calculateSellDigitalGoldResponse = new Gson().fromJson(response.toString(), CalculateSellDigitalGoldResponse.class);
            if (calculateSellDigitalGoldResponse != null && calculateSellDigitalGoldResponse.getResponse() != null) {
                if (calculateSellDigitalGoldResponse.getResponse().getStatusCode() == 200 && calculateSellDigitalGoldResponse.getObjectResponse() != null) {
                    bottomSheetDialog(calculateSellDigitalGoldResponse.getObjectResponse());
                } else {
                    Utility.showDialogValidation(mActivity, calculateSellDigitalGoldResponse.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the pay-out order from the calculated result rather than from the holding, so the
     * server's figures, taxes and quote id are the ones sent.
     */
    private void apiForPayOut(CalculateSellDigitalGoldObjectResponse calculateSellDigitalGoldObjectResponse) {
        ExecuteOrderWithPayOutRequest request = new ExecuteOrderWithPayOutRequest();

        request.setCustomer(calculateSellDigitalGoldObjectResponse.getCustomer());
        request.setOneGramGoldPrice(calculateSellDigitalGoldObjectResponse.getOneGramGoldPrice());
        request.setCurrentValue(calculateSellDigitalGoldObjectResponse.getCurrentValue());
        request.setInvestmentValue(calculateSellDigitalGoldObjectResponse.getInvestmentValue());
        request.setUnitsInValue(calculateSellDigitalGoldObjectResponse.getUnitsInValue());
        request.setBankName(calculateSellDigitalGoldObjectResponse.getBankName());
        request.setAccountNumber(calculateSellDigitalGoldObjectResponse.getAccountNumber());
        request.setBranchName(calculateSellDigitalGoldObjectResponse.getBranchName());
        request.setIfsc(calculateSellDigitalGoldObjectResponse.getIfsc());
        // A missing MICR is sent as an empty string, not null.
        request.setMicr(calculateSellDigitalGoldObjectResponse.getMicr() != null ? calculateSellDigitalGoldObjectResponse.getMicr() : "");
        request.setAllUnits(calculateSellDigitalGoldObjectResponse.getAllUnits());
        request.setIsAmount(calculateSellDigitalGoldObjectResponse.getIsAmount());
        request.setAmount(calculateSellDigitalGoldObjectResponse.getAmount());
        request.setIsUnits(calculateSellDigitalGoldObjectResponse.getIsUnits());
        request.setUnits(calculateSellDigitalGoldObjectResponse.getUnits());
        request.setAmountPerUnit(calculateSellDigitalGoldObjectResponse.getAmountPerUnit());
        request.setChannel(calculateSellDigitalGoldObjectResponse.getChannel());
        request.setTransctionRefNumber(calculateSellDigitalGoldObjectResponse.getTransctionRefNumber());
        request.setCurrencyPair(calculateSellDigitalGoldObjectResponse.getCurrencyPair());
        request.setQuantity(0.0);
        request.setQuoteId(calculateSellDigitalGoldObjectResponse.getQuoteId());
        request.setTotalAmount(calculateSellDigitalGoldObjectResponse.getTotalAmount());
        request.setTaxAmount(calculateSellDigitalGoldObjectResponse.getTaxAmount());
        request.setTax1Amount(calculateSellDigitalGoldObjectResponse.getTax1Amount());
        request.setTax2Amount(calculateSellDigitalGoldObjectResponse.getTax2Amount());
        request.setPreTaxAmount(calculateSellDigitalGoldObjectResponse.getPreTaxAmount());
        // This replaces the zero set a few lines above, so Quantity ends up equal to the
        // calculated Amount.
        request.setQuantity(calculateSellDigitalGoldObjectResponse.getAmount());
        request.setActualAmount(calculateSellDigitalGoldObjectResponse.getActualAmount());
        request.setTaxType(calculateSellDigitalGoldObjectResponse.getTaxType());
        request.setTax1Perc(calculateSellDigitalGoldObjectResponse.getTax1Perc());
        request.setTax2Perc(calculateSellDigitalGoldObjectResponse.getTax2Perc());
        request.setVpa(calculateSellDigitalGoldObjectResponse.getVpa());
        request.setIsProfileCreated(calculateSellDigitalGoldObjectResponse.getIsProfileCreated());
        request.setUnitsOrAmount("");

        // These setters change the scheme list inside the calculated object itself. That same
        // object is passed to listenSell below, so the listener also sees the two blanked fields.
        calculateSellDigitalGoldObjectResponse.getSchemeList().setNoLockinInterest("");
        calculateSellDigitalGoldObjectResponse.getSchemeList().setOtherProductMAXAmount("");
        request.setSchemeList(calculateSellDigitalGoldObjectResponse.getSchemeList());

        ValidateTransactionRequest validateTransactionRequest = new ValidateTransactionRequest();
        validateTransactionRequest.setIPAddress("");
        validateTransactionRequest.setCreatedBy(((DigitalGoldStepsActivity) mActivity).CreatedBy);
        validateTransactionRequest.setSource(Utility.getFlavor());
        validateTransactionRequest.setRoleType(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        validateTransactionRequest.setPlatform("App");
        validateTransactionRequest.setSubbrokerCode(((DigitalGoldStepsActivity) mActivity).sub_broker_code);
        validateTransactionRequest.setAllRedeem("");
        // The calculate request tags BuySell "P"; this order tags it "S". Both use "FRESH" as the
        // type.
        validateTransactionRequest.setBuySell("S");
        validateTransactionRequest.setBuySellType("FRESH");
        validateTransactionRequest.setUserId(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
        validateTransactionRequest.setSchemeCode(calculateSellDigitalGoldObjectResponse.getSchemeList().getSchemeCode());

        request.setValidateTransactionRequest(validateTransactionRequest);
        // Replaces the VPA copied above, so the order carries an empty VPA.
        request.setVpa("");
        // The dialog is closed before the hand-off so it does not stay over whatever the listener
        // shows next.
        if (dialogWebview != null && dialogWebview.isShowing()) {
            dialogWebview.dismiss();
        }
        // The purity text comes from the holding loaded first, not from the calculated result.
        paymentGatewayListener.listenSell(calculateSellDigitalGoldObjectResponse, request, sellDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getPurityText());
    }

    /**
     * Requests the user's holding with the client code and profile status from shared preferences.
     * Without a network connection nothing is sent and no message is shown.
     */
    private void sellDigitalGoldApi() {
        try {
            if (Common.isNetworkAvailable(mActivity)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("CustomerReferenceNumber", SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));
                jsonObject.put("ProfileStatus", SharedPrefrenceDataMethods.getClientOtherProductProfileStatus("SET OTHER PRODUCT PROFILE_STATUS", mActivity));
                // Set before sending so that onSuccessResponse passes the reply to
                // sellDigitalGoldResponse.
                sellDGold = SellDGold.Sell_Digital_GOLD;
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.service.example/api/SellDigitalGold", String.valueOf(jsonObject));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the holding reply. Status 200 with an object fills the screen through setData;
     * otherwise the message from the nested Response is shown.
     */
    private void sellDigitalGoldResponse(JSONObject response) {
        try {
            sellDigitalGoldResponse = new Gson().fromJson(response.toString(), SellDigitalGoldResponse.class);
            if (sellDigitalGoldResponse != null && sellDigitalGoldResponse.getResponse() != null) {
                if (sellDigitalGoldResponse.getResponse().getStatusCode() == 200 && sellDigitalGoldResponse.getObjectResponse() != null) {
                    setData();
                } else {
                    Utility.showDialogValidation(mActivity, sellDigitalGoldResponse.getResponse().getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Writes the holding into the views, attaches the field's text watcher and starts the host's
     * timer. One try block covers it all, so an exception partway through leaves the later steps
     * undone.
     */
    private void setData() {
        try {

            // The scheme name is shown both as the host activity's title and in this fragment's
            // own view.
            if (sellDigitalGoldResponse.getObjectResponse().getSchemeList().getSchemeBaseName() != null && (!TextUtils.isEmpty(sellDigitalGoldResponse.getObjectResponse().getSchemeList().getSchemeBaseName()))) {
                ((DigitalGoldStepsActivity) mActivity).txt_module_name.setText(sellDigitalGoldResponse.getObjectResponse().getSchemeList().getSchemeBaseName());
                txt_scheme_name_digital_gold.setText(sellDigitalGoldResponse.getObjectResponse().getSchemeList().getSchemeBaseName());
            }

            // Utils_Functions supplies the date shown in the "As of" label.
            txt_price_text.setText(getString(R.string.current_price_1gm_gold) + "( As of " + Utils_Functions.getCurrentDateGold() + " ):");

            if (sellDigitalGoldResponse.getObjectResponse().getOneGramGoldPrice() != null) {
                txt_price_value.setText("Rs." + Utility.getDecimalFormattedString(String.format("%.2f", sellDigitalGoldResponse.getObjectResponse().getOneGramGoldPrice())));
            }
            if (sellDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getPurityText() != null && (!TextUtils.isEmpty(sellDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getPurityText()))) {
                // The purity text is rendered as HTML, so tags in it become formatting.
                txt_MMTCText.setText(Html.fromHtml(sellDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getPurityText()));
            }

            if (sellDigitalGoldResponse.getObjectResponse().getInvestmentValue() != null) {
                investedPrice.setText(" Rs." + Utility.getDecimalFormattedString(String.format("%.2f", sellDigitalGoldResponse.getObjectResponse().getInvestmentValue())));
            }
            if (sellDigitalGoldResponse.getObjectResponse().getCurrentValue() != null) {
                currentPrice.setText(" Rs." + Utility.getDecimalFormattedString(String.format("%.2f", sellDigitalGoldResponse.getObjectResponse().getCurrentValue())));
            }
            if (sellDigitalGoldResponse.getObjectResponse().getUnitsInValue() != null) {
                // Units are shown with Double's own toString, not df4, e.g. 2.5 gives "2.5 Grams".
                units.setText(sellDigitalGoldResponse.getObjectResponse().getUnitsInValue() + " Grams");
            }

            if (sellDigitalGoldResponse.getObjectResponse().getBankName() != null && (!TextUtils.isEmpty(sellDigitalGoldResponse.getObjectResponse().getBankName()))) {
                txt_bank_name.setText(sellDigitalGoldResponse.getObjectResponse().getBankName());
            }
            if (sellDigitalGoldResponse.getObjectResponse().getAccountNumber() != null && (!TextUtils.isEmpty(sellDigitalGoldResponse.getObjectResponse().getAccountNumber()))) {
                txt_account_no.setText(sellDigitalGoldResponse.getObjectResponse().getAccountNumber());
            }
            if (sellDigitalGoldResponse.getObjectResponse().getBranchName() != null && (!TextUtils.isEmpty(sellDigitalGoldResponse.getObjectResponse().getBranchName()))) {
                txt_branch.setText(sellDigitalGoldResponse.getObjectResponse().getBranchName());
            }
            if (sellDigitalGoldResponse.getObjectResponse().getIfsc() != null && (!TextUtils.isEmpty(sellDigitalGoldResponse.getObjectResponse().getIfsc()))) {
                txt_ifsc.setText(sellDigitalGoldResponse.getObjectResponse().getIfsc());
            }

            // The watcher turns every edit into the number that the confirm button sends.
            edt_sip_one_time_amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The watcher detaches itself while it rewrites the text; otherwise each
                        // setText would call it again without end.
                        edt_sip_one_time_amount.removeTextChangedListener(this);
                        String input = edt_sip_one_time_amount.getText().toString();

                        if (input != null && !input.equals("")) {
                            // A leading dot is replaced with "0.", so typing "." and then "5"
                            // gives "0.5".
                            if (input.startsWith(".")) {
                                edt_sip_one_time_amount.setText("0.");
                            }

                            // Thousands separators are stripped before parsing, e.g. "1,250.5"
                            // becomes 1250.5 in AmountPerUnit. Text that is not a number throws
                            // and lands in the catch below.
                            String amountText = edt_sip_one_time_amount.getText().toString().replaceAll(",", "");
                            if (amountText.trim().length() > 0) {
                                sellDigitalGoldResponse.getObjectResponse().setAmountPerUnit(Double.valueOf(amountText));
                            } else {
                                sellDigitalGoldResponse.getObjectResponse().setAmount(0.0);
                                sellDigitalGoldResponse.getObjectResponse().setAmountPerUnit(0.00);
                            }

                            if (!input.equals(""))
                                edt_sip_one_time_amount.setText(Utility.getDecimalFormattedString(amountText));

                            // Reformatting moves the cursor, so it is put back at the end of the
                            // text.
                            edt_sip_one_time_amount.setSelection(edt_sip_one_time_amount.getText().toString().length());
                        }

                        // Reattached on both the normal and the error path, so the watcher keeps
                        // working after bad input.
                        edt_sip_one_time_amount.addTextChangedListener(this);

                    } catch (Exception e) {
                        e.printStackTrace();
                        edt_sip_one_time_amount.addTextChangedListener(this);
                    }
                }
            });

            if (sellDigitalGoldResponse.getObjectResponse().getMmtcKeyValues() != null && sellDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getTimerValueInMinutes() != null && (!TextUtils.isEmpty(sellDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getTimerValueInMinutes()))) {
                // The timer value is in minutes and becomes milliseconds, e.g. "5" gives 300000. A
                // value that does not parse throws and only skips the timer, since this is the
                // last step.
                long digitalGOldGetItemMillis = Long.parseLong(sellDigitalGoldResponse.getObjectResponse().getMmtcKeyValues().getTimerValueInMinutes()) * 60000;
                ((DigitalGoldStepsActivity) mActivity).showTimer(digitalGOldGetItemMillis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);

        // super runs first, then the reply goes to the parser that matches the request last marked
        // in sellDGold.
        if (sellDGold == SellDGold.Sell_Digital_GOLD) {
            sellDigitalGoldResponse(response);
        } else if (sellDGold == SellDGold.calcDigGold) {
            calculateSellDigitalGoldResponse(response);
        }
    }

    /**
     * Both checks look only at the chosen mode and whether the field is empty; how large the
     * figure is is not checked here.
     */
    private boolean validateSell() {
        if (TextUtils.isEmpty(amtUnits)) {
            Utility.showDialogValidation(mActivity, getString(R.string.validation_amount_units));
            return false;
        } else if (TextUtils.isEmpty(edt_sip_one_time_amount.getText().toString())) {
            Utility.showDialogValidation(mActivity, getString(R.string.valid_enter_amount));
            return false;
        }
        return true;
    }

    /**
     * Opens the product details screen and passes the product and language ids as string extras.
     */
    private void getProductDetails(int ProdID, int LanguageId) {
        Intent intent = new Intent(mActivity, ProductDetailsActivity.class);
        intent.putExtra("productId", String.valueOf(ProdID));
        intent.putExtra("language", String.valueOf(LanguageId));
        mActivity.startActivity(intent);
    }

    /**
     * Shows a page in a full-screen WebView dialog. The dialog is not cancelable, so only the
     * close label's exit animation dismisses it. The mActivity parameter hides the field of the
     * same name.
     */
    private void showWebView(final Activity mActivity, String showurl, String btnnames) {
        try {

            final Dialog dialog = new Dialog(mActivity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subbroker_commission);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final RelativeLayout rl_root_dialog_commission = dialog.findViewById(R.id.rl_root_dialog_commission);
            final LinearLayout ll_container = dialog.findViewById(R.id.ll_container_commission);
            CustomRobotoBoldTextView tv_Close = dialog.findViewById(R.id.tv_close_dialog_commission);
            CustomRobotoRegularTextView tv_heading = dialog.findViewById(R.id.tv_commission_header);
            ImageView ivShare = dialog.findViewById(R.id.ivShare);
            ImageView ivDownload = dialog.findViewById(R.id.ivDownload);
            WebView webview = dialog.findViewById(R.id.wv_commission);
            ivShare.setVisibility(View.GONE);
            ivDownload.setVisibility(View.GONE);
            rl_root_dialog_commission.setVisibility(View.VISIBLE);
            if (dialog.isShowing())
                dialog.dismiss();
            else
                dialog.show();
            // The full-screen size is set after show, once the dialog's window is on screen.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            tv_heading.setText(btnnames == null ? "" : btnnames);
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setSupportZoom(true);
            webview.getSettings().setBuiltInZoomControls(true);
            webview.getSettings().setDisplayZoomControls(false);


            webview.loadUrl(showurl);

            // Back first steps back through the page history. Once there is no history it returns
            // false and lets the dialog handle the key.
            webview.setOnKeyListener((v, keyCode, event) -> {

                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    WebView webView = (WebView) v;

                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (webView.canGoBack()) {
                                webView.goBack();
                                return true;
                            }
                            break;
                    }
                }

                return false;
            });

            webview.setWebChromeClient(new WebChromeClient() {
                ProgressDialog mProgress;

                public void onProgressChanged(WebView view, int progress) {
                    if (!mActivity.isFinishing()) {
                        // One progress dialog is created on the first progress report of a load
                        // and updated with the percentage. At 100 it is dismissed and cleared, so
                        // the next load creates a new one.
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
                }
            });


            webview.setWebViewClient(new WebViewClient() {
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    String title = view.getTitle();

                    // A page that finishes with an empty title is loaded again.
                    if (title.equals("")) {
                        view.reload();
                    }
                }
            });


            Animation mLoadAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_in);
            mLoadAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Utils.showLog("main_container ", "up anim Start");
                    // The dialog's contents are disabled while the enter animation runs and
                    // enabled again when it ends, so taps mid-animation are ignored.
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);

                }
            });
            ll_container.startAnimation(mLoadAnimation);

            // Close plays the exit animation and dismisses the dialog only when that animation
            // ends.
            tv_Close.setOnClickListener(v -> {
                Animation mLoad = AnimationUtils.loadAnimation(mActivity, R.anim.dialog_out);
                mLoad.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        Utils.showLog("main_container ", "up anim Start");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Utils.showLog("main_container ", "up anim End");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_commission, true);
                        dialog.dismiss();

                    }
                });
                ll_container.startAnimation(mLoad);

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        super.onErrorResponse(errorResponse);
        Utils.showLog("errorResponse", "-->" + errorResponse.getMessage());
    }

    /**
     * Names the two requests this fragment sends, so onSuccessResponse can tell the replies apart.
     */
    private enum SellDGold {
        Sell_Digital_GOLD,
        calcDigGold,
    }

    /**
     * Private: only getInstance sets the listener this way.
     */
    private void setPaymentGatewayListener(PaymentGatewayListener paymentGatewayListener) {
        this.paymentGatewayListener = paymentGatewayListener;
    }
}
