/*
 * Shows the STP request passed in by the previous screen, optionally puts it behind an OTP check,
 * then submits it and moves to the result screen once a status broadcast arrives. onCreate reads
 * three parcelable extras. inti binds the views and resets the shared SchemeListManager list and
 * the ConfirmPurchaseActivity counters, and setData formats the values for display. For login
 * roles 2, 3 and 4, confirming requests an OTP, callOTPValidate checks the entered code, and
 * onSuccessResponse routes each reply by the otp field; other roles submit at once. Every submit
 * path appends a new Scheme to the shared list, raises both counters and calls STPTransaction on
 * element 0, and the receiver registered in onStart counts investmentCount back down before
 * opening ABCResultActivity.
 */
package com.ralvodex.production.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.InvestmentSummaryV4.InvestmentSummarylist;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.TransferToRequestBean;
import com.ralvodex.production.model.quickSearch.SchemeList;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONObject;

public class ABCConfirmInvestment extends BaseActivity {

    //region Variable Initialization
    private TextView txt_scheme_name, txt_equity_value, txt_latest_nav, txt_frequency, txt_frequency_date;
    private TextView txt_amount_value, txt_transfer_scheme_name;
    private LinearLayout lyt_confirm;
    /**
     * Gives exactly two fraction digits with '.' as separator whatever the device locale; the '#'
     * before the point means a NAV below 1 loses its leading zero, e.g. 0.5 becomes ".50", which
     * BigDecimal still parses.
     */
    private DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.ENGLISH));
    private TextView txt_module_name;
    public LinearLayout layout_back, layout_cancel_btn;
    /**
     * Number instance for the en-IN locale, used for every displayed amount; with default settings
     * it drops trailing zeros and keeps at most three fraction digits.
     */
    private Format numberFormat = NumberFormat.getNumberInstance(new Locale("en", "in"));
    private TransferToRequestBean toRequestBean;
    private InvestmentSummarylist investments;
    /**
     * Parent ID read from shared preferences in onCreate and passed to every STPTransaction call
     * made from this screen.
     */
    private String str_SubBroker_Code = "";
    /**
     * Fully qualified class name, used as the tag for the exception logs below.
     */
    private String TAG = this.getClass().getName();
    private SchemeList schemeList;
    public LinearLayout otp_layout;
    private EditText edit_otp;
    public TextView txt_resend, txt_confirm_transaction_pass;
    /**
     * Which OTP request is in flight; onSuccessResponse reads it to decide how to parse a reply,
     * so it has to be set before each request is sent.
     */
    private OTP otp = OTP.OTP_First;
    /**
     * Identifier parsed from a send or resend reply and sent back with the code in
     * callOTPValidate; null until such a reply has been parsed.
     */
    private String OtpId;
    /**
     * Role read from shared preferences in inti; the values 2, 3 and 4 select the OTP flow in both
     * click handlers and in the confirm button's check.
     */
    int LoginRole;
    /**
     * Set on the first registration so that later onStart calls do not register the receiver a
     * second time.
     */
    private boolean receiverRegistered;
    //endregion

    /*************************************************************************************
     * @Description :  [ - On_Create method which will trigger our
     *                  Coustom Layout Create]
     *************************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc_investment_confirm);
        Utils.showLog("Open_ABCConfirmInvestment", "OK");
        setStatusBarColor(R.color.color_790023);
        str_SubBroker_Code = SharedPrefrenceDataMethods.getTransectionParentID(
                "TRANSECTION_PARENTID", getApplicationContext());
        Utils.showLog("ABCConfirmInvestment", "Shared_str_SubBroker_Code->  " + str_SubBroker_Code);
        // The extras are read before inti and setData run, because setData dereferences all three
        // objects, so the previous screen has to supply each of them.
        toRequestBean = getIntent().getParcelableExtra("data");
        investments = getIntent().getParcelableExtra("main");
        schemeList = getIntent().getParcelableExtra("schemeList");
        //intlization.
        inti();
        //Display the data in UI
        setData();
        //for set the onClickListener.
        onClickListener();
    }

    /*************************************************************************************
     * @Description :  [ - For Initialize all the controls in XML. ]
     *************************************************************************************/
    private void inti() {
        // Clearing the shared list and zeroing both static counters makes this screen's scheme the
        // only entry, so get(0) in the submit paths refers to it and a single status broadcast
        // brings investmentCount from 1 back to 0.
        SchemeListManager.getSelectedSchemeList().clear();
        ConfirmPurchaseActivity.investmentCount = 0;
        ConfirmPurchaseActivity.checkSuccessCOUNT = 0;
        txt_scheme_name = (TextView) findViewById(R.id.txt_scheme_name);
        txt_equity_value = (TextView) findViewById(R.id.txt_equity_value);
        txt_latest_nav = (TextView) findViewById(R.id.txt_latest_nav);
        txt_frequency = (TextView) findViewById(R.id.txt_frequency);
        txt_frequency_date = (TextView) findViewById(R.id.txt_frequency_date);
        txt_amount_value = (TextView) findViewById(R.id.txt_amount_value);
        txt_transfer_scheme_name = (TextView) findViewById(R.id.txt_transfer_scheme_name);
        lyt_confirm = (LinearLayout) findViewById(R.id.lyt_confirm);
        layout_cancel_btn = (LinearLayout) findViewById(R.id.layout_cancel_btn);
        layout_cancel_btn.setVisibility(View.INVISIBLE);
        edit_otp = (EditText) findViewById(R.id.edit_otp);
        txt_resend = (TextView) findViewById(R.id.txt_resend);
        txt_confirm_transaction_pass = (TextView) findViewById(R.id.txt_confirm_transaction_pass);
        // The password button starts in the inactive colour; the watcher below switches it once
        // the code has four characters.
        txt_confirm_transaction_pass.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_959595));
        otp_layout = (LinearLayout) findViewById(R.id.otp_layout);
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
            otp_layout.setVisibility(View.GONE);
            lyt_confirm.setVisibility(View.VISIBLE);
        } else {
            otp_layout.setVisibility(View.GONE);
            lyt_confirm.setVisibility(View.VISIBLE);
        }
        txt_module_name = (TextView) findViewById(R.id.txt_module_name);
        layout_back = (LinearLayout) findViewById(R.id.layout_back);
        txt_module_name.setText(getString(R.string.txt_heading_stp).toUpperCase());
        layout_back.setOnClickListener(v -> onBackPressed());
        edit_otp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an exact length of four switches the colour; deleting a character, or any
                // longer text, reverts it. The click handler applies the same length check before
                // validating.
                if (s.toString().length() == 4) {
                    txt_confirm_transaction_pass.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_790023));
                } else {
                    txt_confirm_transaction_pass.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mActivity, R.color.color_959595));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txt_resend.setOnClickListener(v -> {
            // The mode has to change before callOTP so that the reply is parsed as a resend and
            // its message is shown to the user.
            otp = OTP.OTP_Resend;
            callOTP();
        });
    }

    /*************************************************************************************
     * @Description :  [ - For set default data from previous screen to UI.]
     *************************************************************************************/
    private void setData() {
        txt_transfer_scheme_name.setText(schemeList.getSchemeName());
        // Example: an installment amount of 25000 is shown as "Rs. 25,000".
        txt_amount_value.setText("Rs. " + numberFormat.format(new BigDecimal(toRequestBean.getInstallmentAmount())));
        // An empty start date leaves the field blank instead of being passed to the date
        // converter.
        txt_frequency_date.setText(TextUtils.isEmpty(toRequestBean.getStartDate()) ? "" :
                Utility.changeInvestmentConfrim(toRequestBean.getStartDate()));
        txt_frequency.setText(toRequestBean.getFrequencyType());
        txt_scheme_name.setText(investments.getSchemeName());
        txt_equity_value.setText(investments.getSchemeCategoryType());
        // A null or zero NAV leaves the field blank. Otherwise df rounds it to two places before
        // the number format: 12.3456 gives "12.35" and then "Rs. 12.35", while 12.30 gives "12.30"
        // and then "Rs. 12.3", because the number format drops trailing zeros.
        txt_latest_nav.setText(investments.getNAV() != null && investments.getNAV() != 0 ? "Rs. " + numberFormat.format(new BigDecimal(df.format(investments.getNAV()))) : "");
    }

    /*************************************************************************************
     * @Description :  [ - Set onClick Listener for all View.]
     *************************************************************************************/
    private void onClickListener() {
        txt_confirm_transaction_pass.setOnClickListener(v -> {
            int roll;
            roll = LoginRole;
            // For roles 2 to 4 the code must be exactly four characters before it is sent for
            // validation; any other length only shows the hint dialog.
            if (roll == 4 || roll == 3 || roll == 2) {
                if (edit_otp.getText().toString().length() == 4) {
                    callOTPValidate();
                } else {
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.hint_OTP));
                }
            } else {
                // Other roles submit straight away, with the same steps as the confirm tap and the
                // verified-OTP reply.
                showProgressDialog();
                Scheme scheme = new Scheme();
                // A stored language of "en", in any case, maps to id "1"; every other stored
                // language maps to "2".
                if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                    toRequestBean.setLanguageId("1");
                } else {
                    toRequestBean.setLanguageId("2");
                }
                scheme.setToRequestBean(toRequestBean);
                SchemeListManager.getSelectedSchemeList().add(scheme);
                // Both counters go up once per submission; investmentCount is the one the status
                // receiver counts back down to zero.
                ConfirmPurchaseActivity.investmentCount++;
                ConfirmPurchaseActivity.checkSuccessCOUNT++;
                SchemeListManager.getSelectedSchemeList().get(0).STPTransaction(ABCConfirmInvestment.this, str_SubBroker_Code);
            }
        });
        // Roles 2, 3 and 4 are sent an OTP and shown the OTP panel. Other roles submit at once.
        lyt_confirm.setOnClickListener(v -> {
            if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                otp_layout.setVisibility(View.VISIBLE);
                lyt_confirm.setVisibility(View.GONE);
                // Reset to OTP_First so the reply is parsed quietly for its OTP id, even if an
                // earlier resend or verification changed the mode.
                otp = OTP.OTP_First;
                callOTP();
                return;
            }
            showProgressDialog();
            Scheme scheme = new Scheme();
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                toRequestBean.setLanguageId("1");
            } else {
                toRequestBean.setLanguageId("2");
            }
            scheme.setToRequestBean(toRequestBean);
            SchemeListManager.getSelectedSchemeList().add(scheme);
            ConfirmPurchaseActivity.investmentCount++;
            ConfirmPurchaseActivity.checkSuccessCOUNT++;
            SchemeListManager.getSelectedSchemeList().get(0).STPTransaction(ABCConfirmInvestment.this, str_SubBroker_Code);
        });
    }

    private void callOTP() {
        try {

            // The payload identifies the client by email, mobile and client code from the shared
            // profile bean, and the recipient by the stored sub-broker id.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("EmialId", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTEMAIL());
            jsonObject.put("MobileNumber", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCMMOBILE());
            jsonObject.put("OtpType", "Transaction");
            jsonObject.put("Client_Code", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            jsonObject.put("Recipient_Code", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                jsonObject.put("LanguageId", 1);
            } else {
                jsonObject.put("LanguageId", 2);
            }
            jsonObject.put("Amount", "");
            String Schemename = "STP of Rs. " + toRequestBean.getInstallmentAmount() + " " + toRequestBean.getFrequencyType().toLowerCase() + " to " + schemeList.getSchemeName();
            jsonObject.put("Schemename", "");
            Utility.logError("josn --- ", Schemename);
            // The first send and a resend post to the same endpoint; only the first argument
            // differs, false for the first send and true for a resend.
            if (otp == OTP.OTP_Resend) {
                executeJsonObjectRequest(true, Request.Method.POST, "https://api.invest-app.example/api/ResendOTP", jsonObject.toString());
            } else {
                executeJsonObjectRequest(false, Request.Method.POST, "https://api.invest-app.example/api/ResendOTP", jsonObject.toString());
            }
        } catch (Exception e) {
            // If building the payload fails, the error is logged with the current line and no
            // request is sent; nothing is shown to the user.
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }

    private void callOTPValidate() {
        // Set before the request so that onSuccessResponse treats the reply as a validation
        // result.
        otp = OTP.OTP_verify;
        try {
            JSONObject jsonObject = new JSONObject();
            // Uses the id parsed from the last send or resend reply; org.json's put removes the
            // key when the value is null, so OTP_Id is left out of the payload until an id has
            // been parsed.
            jsonObject.put("OTP_Id", OtpId);
            jsonObject.put("OTP", edit_otp.getText().toString());
            jsonObject.put("EmialId", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTEMAIL());
            jsonObject.put("MobileNumber", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCMMOBILE());
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                jsonObject.put("LanguageId", 1);
            } else {
                jsonObject.put("LanguageId", 2);
            }
            executeJsonObjectRequest(true, Request.Method.POST, "https://api.invest-app.example/api/ConfirmOTP", jsonObject.toString());
        } catch (Exception e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }


    /*************************************************************************************
     * @Description :  [ - Registers the STP status broadcast receiver once, when the
     *                 activity first starts.]
     *************************************************************************************/
    @Override
    protected void onStart() {
        super.onStart();
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        // From TIRAMISU on, the registration passes RECEIVER_NOT_EXPORTED, which limits delivery
        // to broadcasts sent from within this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(schemeStatusReceiver, new IntentFilter("scheme.status.stp"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(schemeStatusReceiver, new IntentFilter("scheme.status.stp"));
        }
    }

    /*************************************************************************************
     * @Description :  [ - In the method we close the Broadcast.]
     *************************************************************************************/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the one-time registration in onStart, so a status
        // broadcast sent while the activity is stopped is still received.
        unregisterReceiver(schemeStatusReceiver);
    }

    /**
     * Each status broadcast decrements the shared investmentCount; at zero the progress dialog
     * closes, the same three objects are forwarded to ABCResultActivity and this screen finishes,
     * so going back from the result never lands here. After inti's reset and one submission, the
     * first broadcast takes the count from 1 to 0.
     */
    private BroadcastReceiver schemeStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (--ConfirmPurchaseActivity.investmentCount == 0) {
                hideProgressDialog();
                Intent intent1 = new Intent(ABCConfirmInvestment.this, ABCResultActivity.class);
                intent1.putExtra("data", toRequestBean);
                intent1.putExtra("main", investments);
                intent1.putExtra("schemeList", schemeList);
                startActivity(intent1);
                finish();
            }
        }
    };

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        // Replies are routed by the mode set before the request: first send, resend, or any other
        // mode as a verification result.
        if (otp == OTP.OTP_First) {
            try {
                // A send reply with status 100 carries the OTP id between "@@@" and "###":
                // "text@@@ID###rest" splits into "text" and "ID###rest", and then into "ID" and
                // "rest", giving "ID". A message lacking either marker leaves OtpId unchanged, and
                // this path shows nothing to the user.
                if (response.getInt("status_code") == 100) {
                    if (response.getString("message").contains("@@@") && response.getString("message").contains("###")) {
                        String[] OTPID = response.getString("message").split("@@@");
                        String[] OTPiDs = OTPID[1].split("###");
                        OtpId = OTPiDs[0];
                    }
                }
            } catch (Exception e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }
        } else if (otp == OTP.OTP_Resend) {
            try {
                if (response.getInt("status_code") == 100) {
                    if (response.getString("message").contains("@@@") && response.getString("message").contains("###")) {
                        String[] OTPID = response.getString("message").split("@@@");
                        String[] OTPiDs = OTPID[1].split("###");
                        OtpId = OTPiDs[0];
                        // Only the part before "@@@" is shown, so the embedded id does not appear
                        // in the dialog.
                        Utility.showDialogValidation(mActivity, response.getString("message").split("@@@")[0]);
                    } else {
                        Utility.showDialogValidation(mActivity, response.getString("message"));
                    }
                } else {
                    Utility.showDialogValidation(mActivity, response.getString("message"));
                }
            } catch (Exception e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }
        } else {
            try {
                // Verification succeeds only on status 200: the mobile is marked verified in both
                // the profile bean and the local database, and then the STP is submitted the same
                // way as on the direct path.
                if (response.getInt("status_code") == 200) {
                    EditProfileManager.getClientCreationBean().setMobile_status(1);
                    DatabaseManager.getInstance(mActivity).changeMobileStatus(1, EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId());
                    showProgressDialog();
                    Scheme scheme = new Scheme();
                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                        toRequestBean.setLanguageId("1");
                    } else {
                        toRequestBean.setLanguageId("2");
                    }
                    scheme.setToRequestBean(toRequestBean);
                    SchemeListManager.getSelectedSchemeList().add(scheme);
                    ConfirmPurchaseActivity.investmentCount++;
                    ConfirmPurchaseActivity.checkSuccessCOUNT++;
                    SchemeListManager.getSelectedSchemeList().get(0).STPTransaction(ABCConfirmInvestment.this, str_SubBroker_Code);
                } else {
                    // Any other status shows the server message and changes no view, so the OTP
                    // panel stays open for another try.
                    Utility.showDialogValidation(mActivity, response.getString("message"));
                }
            } catch (Exception e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Modes held in otp; OTP_verify is handled by the final else branch of onSuccessResponse.
     */
    private enum OTP {
        OTP_First,
        OTP_Resend,
        OTP_verify
    }
}
