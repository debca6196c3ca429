/*
 * Lets the user confirm the shared list of selected schemes and sends one purchase request per
 * scheme. On a confirm tap, callXSIPApi fills each Scheme's request bean in place from the client
 * profile, stored preferences and intent flags. performPurchase then calls the matching purchase
 * method on each Scheme and opens the result screen. A token fetch starts in onCreate, and a
 * failed fetch can re-request it through parseException. For login roles 2, 3 and 4, the confirm
 * button first validates a four-digit code, and the otp state field routes each server reply to
 * the right branch of onSuccessResponse.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.ConfirmPurchaseAdapter;
import com.ralvodex.production.common.EncryptionDecryption;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SchemeRequestGlobalBean;
import com.ralvodex.production.model.SchemeRequestServerBean;
import com.ralvodex.production.model.XSIPOneTimeOrderTransaction;
import com.ralvodex.production.model.XSIPTransaction;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every clickable view registered in init is routed to onClick here, and server replies to the
 * code requests come back through the inherited onSuccessResponse.
 */
public class ConfirmPurchaseActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used as the tag for every error log and saved exception in this class.
     */
    private final String TAG = this.getClass().getName();
    /**
     * Raised by one for each scheme that performPurchase dispatches and never reset in this class,
     * so it keeps counting across repeated confirms and across instances of this screen.
     */
    public static int investmentCount;
    /**
     * Set to zero in init and before each purchase run, and raised alongside investmentCount, so
     * after a run it holds the number of schemes dispatched in that run.
     */
    public static int checkSuccessCOUNT;
    public LinearLayout layout_cancel_btn, layout_back;
    public CustomRobotoRegularTextView txt_module_name;
    private RecyclerView confirmPurchaseRecyclerView;
    public ConfirmPurchaseAdapter confirmPurchaseAdapter;
    private ClientCreationBean creationBean;
    /**
     * Read from preferences in onCreate and passed to every Scheme purchase call in
     * performPurchase.
     */
    private String str_SubBroker_Code = "";
    /**
     * Read from the launching intent; only when both are true do the one-time and liquid beans get
     * buy type "ADDITIONAL", otherwise "FRESH".
     */
    private boolean buy_more_value = false, scheme_type_value = false;
    public CardView card_lyt_confirm;
    public LinearLayout lyt_confirm, otp_layout;
    private EditText edit_otp;
    private TextView txt_resend, confirm_purchase_text;
    /**
     * Login roles 2, 3 and 4 make the transaction-confirm button go through code validation before
     * purchasing; any other role purchases straight away.
     */
    private int LoginRole;
    private TextView txt_confirm_transaction_pass;
    /**
     * Filled from the server message in onSuccessResponse and sent back by callOTPValidate; it
     * stays null until a code reply with both markers has been parsed.
     */
    private String OtpId;

    /**
     * Filled by executeFreshToken; strTimeStamp and str2Hash are read again when Volley asks for
     * headers, so they must be set before the request is queued.
     */
    private String strToken, strTimeStamp, strDeviceID, str2Hash;
    /**
     * Set to 0 only when the token reply reports status 200, and raised in the 650 branch of
     * parseException, which stops re-requesting once it reaches 4.
     */
    Integer tokenCounter;
    /**
     * Taken from the intent with a default of 0 and forwarded to the SIP and lump-sum purchase
     * calls, but not to the spread call.
     */
    int survey_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_purchase);
        Utils.showLog("Open_ConfirmPurchaseActivity", "OK", "", "");
        setStatusBarColor(R.color.color_790023);
        // Cached once here; callXSIPApi reads client type and client code from it, while several
        // branches read EditProfileManager again directly.
        creationBean = EditProfileManager.getClientCreationBean();
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        // A missing extra already yields the default 0; the catch only guards against a failing
        // intent read.
        try {
            survey_id = getIntent().getIntExtra("survey_id", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        str_SubBroker_Code = SharedPrefrenceDataMethods.getTransectionParentID("TRANSECTION_PARENTID", getApplicationContext());
        Utils.showLog("ConfirmPurchaseActivity", "Shared_str_SubBroker_Code->  " + str_SubBroker_Code);
        // The token request is asynchronous, so its reply may arrive after init has built the
        // screen, or never if there is no network.
        executeFreshToken(this);
        init();
        // The two flags are read after init because they are only used later, when a confirm tap
        // runs callXSIPApi.
        buy_more_value = getIntent().getBooleanExtra("BUY_MORE", false);
        scheme_type_value = getIntent().getBooleanExtra("Scheme_type", false);
    }

    private void init() {
        // Starts each new screen with a zero success count, whatever an earlier instance left in
        // the static field.
        checkSuccessCOUNT = 0;
        confirmPurchaseRecyclerView = findViewById(R.id.recycler_view_confirm_purchase);
        layout_cancel_btn = findViewById(R.id.layout_cancel_btn);
        layout_back = findViewById(R.id.layout_back);
        txt_module_name = findViewById(R.id.txt_module_name);
        card_lyt_confirm = findViewById(R.id.card_lyt_confirm);
        lyt_confirm = findViewById(R.id.lyt_confirm);

        edit_otp = findViewById(R.id.edit_otp);
        txt_resend = findViewById(R.id.txt_resend);
        confirm_purchase_text = findViewById(R.id.confirm_purchase_text);
        txt_confirm_transaction_pass = findViewById(R.id.txt_confirm_transaction_pass);
        // The transaction-confirm button starts grey; the text watcher below switches it to the
        // theme colour once a four-character code is typed.
        txt_confirm_transaction_pass.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_959595));

        otp_layout = findViewById(R.id.otp_layout);
        // Either branch hides the code entry and shows the confirm layout, so the visible layout
        // is the same for every role.
        if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
            otp_layout.setVisibility(View.GONE);
            lyt_confirm.setVisibility(View.VISIBLE);
        } else {
            otp_layout.setVisibility(View.GONE);
            lyt_confirm.setVisibility(View.VISIBLE);
        }
        // All five views share this activity's onClick, which tells them apart by view id.
        layout_cancel_btn.setOnClickListener(this);
        layout_back.setOnClickListener(this);
        card_lyt_confirm.setOnClickListener(this);
        lyt_confirm.setOnClickListener(this);
        txt_confirm_transaction_pass.setOnClickListener(this);
        txt_module_name.setText(R.string.confirm_purchase);
        // Must run after the recycler view has been looked up above, because it sets that view's
        // layout manager and adapter.
        setUpRecyclerView();

        // Only the button colour changes here; the button stays clickable, so onClick checks the
        // code length again.
        edit_otp.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The colour depends on the exact length: "123" stays grey, "1234" turns the theme
                // colour, and "12345" goes grey again.
                if (s.toString().length() == 4) {
                    txt_confirm_transaction_pass.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_790023));
                } else {
                    txt_confirm_transaction_pass.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_959595));
                }
            }
        });

        // The state is set to OTP_Resend before sending, so onSuccessResponse takes the reply as a
        // resend, stores the new OtpId and shows the message.
        txt_resend.setOnClickListener(view -> {
            otp = OTP.OTP_Resend;
            callOTP();
        });
    }

    @Override
    public void onClick(View view) {
        // Views are matched by resource id; ids not listed fall through and nothing happens.
        switch (view.getId()) {

            case R.id.layout_cancel_btn:
                // Asks the user whether to drop every selected investment; what happens on confirm
                // is left to the dialog.
                Utility.showDialogForDeleteInvetment(mActivity, getResources().getString(R.string.delete_all_investment));
                break;
            case R.id.layout_back:
                finish();
                break;
            case R.id.txt_confirm_transaction_pass:
                // For roles 2 to 4, a four-character code starts validation, and the purchase only
                // runs later, from the OTP_verify branch of onSuccessResponse when the status is
                // 200.
                if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                    String OTP = edit_otp.getText().toString();
                    // Empty input and any length other than 4 both show the code hint dialog and
                    // send nothing.
                    if (!TextUtils.isEmpty(OTP) && OTP.length() == 4) {
                       callOTPValidate();
                    } else {
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.hint_OTP));
                    }
                }else {
                    // Other roles reset the run count and purchase directly from the shared
                    // selected list.
                    checkSuccessCOUNT = 0;
                    callXSIPApi(SchemeListManager.getSelectedSchemeList());
                }
                break;
            // This layout purchases without any code check, whatever the login role.
            case R.id.lyt_confirm:
                checkSuccessCOUNT = 0;
                Utils.showLog("ConfirmPurchaseActivity_click", "lyt_confirm", "", "");
                callXSIPApi(SchemeListManager.getSelectedSchemeList());
                break;
        }
    }

    private void setUpRecyclerView() {
        Utils.showLog("getSelectedSchemeList", " --> " + SchemeListManager.getSelectedSchemeList());
        // The Gson serialisation only feeds the log line below and is not sent anywhere.
        String serializedString = new GsonBuilder().create().toJson(SchemeListManager.getSelectedSchemeList());
        Utils.showLog("Selected Scheme List", serializedString);
        // The adapter shows the list from the manager at creation time; callXSIPApi reads the
        // manager again on each confirm.
        confirmPurchaseAdapter = new ConfirmPurchaseAdapter(mActivity, SchemeListManager.getSelectedSchemeList());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        confirmPurchaseRecyclerView.setLayoutManager(mLayoutManager);
        confirmPurchaseRecyclerView.setItemAnimator(new DefaultItemAnimator());
        confirmPurchaseRecyclerView.setAdapter(confirmPurchaseAdapter);
    }

    /**
     * Fills in, for each selected scheme, the request bean its purchase call will send, then hands
     * the whole list to performPurchase. Non-liquid schemes get their SIP bean, one-time bean or
     * both, depending on their two flags. Liquid schemes get either a spread bean or a one-time
     * bean, depending on isSellSelected. Every scheme needs a non-null scheme type, and the beans
     * are changed in place on the Scheme objects.
     */
    private void callXSIPApi(List<Scheme> selectedSchemeList) {

        for (int i = 0; i < selectedSchemeList.size(); i++) {
            // The liquid test is a case-insensitive substring match, so a type such as "Debt -
            // liquid" counts as liquid and "Equity" does not.
            if (!selectedSchemeList.get(i).getSchemeType().toUpperCase().contains("LIQUID".toUpperCase())) {
                // The SIP and one-time flags are checked separately, so a scheme with both set
                // gets both beans filled.
                if (selectedSchemeList.get(i).isCheckSIP()) {
                    XSIPTransaction xsipTransaction = selectedSchemeList.get(i).getXsipTransaction();
                    xsipTransaction.setTransactionCode("NEW");
                    xsipTransaction.setClientCode(creationBean.getClientMasterMFD().getCLIENTCODE());
                    xsipTransaction.setINTERNALREFNO("");
                    xsipTransaction.setTRANSMODE(creationBean.getClientMasterMFD().getCLIENTTYPE());
                    // The payment type is "P" when the client type is "P"; otherwise it is "C"
                    // when the default depository is exactly "CDSL" and "N" for any other value,
                    // such as "NSDL".
                    String paymentType = "P";
                    if (!creationBean.getClientMasterMFD().getCLIENTTYPE().equals("P")) {
                        if (EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTDEFAULTDP().equals("CDSL")) {
                            paymentType = "C";
                        } else {
                            paymentType = "N";
                        }
                    }
                    xsipTransaction.setDPTransactionMode(paymentType);
                    xsipTransaction.setFrequencyAllowed("1");
                    xsipTransaction.setREMARKS("");
                    // Keeps a folio number already on the bean and turns null or empty into an
                    // empty string.
                    xsipTransaction.setFOLIONO(!TextUtils.isEmpty(xsipTransaction.getFOLIONO()) ? xsipTransaction.getFOLIONO() : "");
                    xsipTransaction.setBROKERAGE("");
                    xsipTransaction.setSUBBRCODE(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
                    xsipTransaction.setEUIN(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.", mActivity));
                    // The flag is "Y" only when a non-empty EUIN is stored; an empty or missing
                    // one gives "N" next to an empty EUIN.
                    xsipTransaction.setEUINFlag(TextUtils.isEmpty(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.", mActivity)) ? "N" : "Y");
                    xsipTransaction.setDPC("N");
                    xsipTransaction.setXSIPREGID("");
                    xsipTransaction.setIPAdd(Utility.networkDetect(this));
                    xsipTransaction.setParam1SubBrokerARN(SharedPrefrenceDataMethods.getARNNumber("ARNN Number.", mActivity));
                    // Mandate type "I" (any case) keeps the ISIP mandate id and clears the XSIP
                    // one; any other type does the reverse; a null type clears the XSIP id and
                    // leaves the ISIP id as it was.
                    if (xsipTransaction.getMandateType() != null) {
                        if (xsipTransaction.getMandateType().equalsIgnoreCase("I")) {
                            xsipTransaction.setParam2ISIPMandateID(!TextUtils.isEmpty(xsipTransaction.getParam2ISIPMandateID()) ? xsipTransaction.getParam2ISIPMandateID() : "");
                            xsipTransaction.setXSIPMANDATEID("");
                        } else {
                            xsipTransaction.setXSIPMANDATEID(!TextUtils.isEmpty(xsipTransaction.getXSIPMANDATEID()) ? xsipTransaction.getXSIPMANDATEID() : "");
                            xsipTransaction.setParam2ISIPMandateID("");
                        }
                    } else {
                        xsipTransaction.setXSIPMANDATEID("");
                    }
                    xsipTransaction.setParam3("");
                    xsipTransaction.setTumsId("");
                    xsipTransaction.setCreatedDate(Utility.getCurrentDateTime());
                    xsipTransaction.setModifiedDate(Utility.getCurrentDateTime());
                    // The language is compared case-insensitively with "en"; that gives language
                    // id "1", and any other stored value gives "2".
                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                        xsipTransaction.setLanguageId("1");
                    } else {
                        xsipTransaction.setLanguageId("2");
                    }
                    Utils.showLog("xsipTransaction", " --> " + xsipTransaction);
                }
                // Runs even when the SIP block above has run, so a scheme marked for both gets a
                // SIP bean and a one-time bean.
                if (selectedSchemeList.get(i).isCheckSIPOneTime()) {
                    XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction = selectedSchemeList.get(i).getXsipOneTimeOrderTransaction();
                    xsipOneTimeOrderTransaction.setTransactionCode("NEW");
                    xsipOneTimeOrderTransaction.setOrderId("");
                    // The client code comes from the profile when the whole chain is present and
                    // non-empty; otherwise it falls back to the code saved in preferences.
                    if (EditProfileManager.getClientCreationBean() != null &&
                            EditProfileManager.getClientCreationBean().getClientMasterMFD() != null &&
                            EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null &&
                            !EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE().isEmpty()
                    ) {
                        xsipOneTimeOrderTransaction.setClientCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                    } else {
                        xsipOneTimeOrderTransaction.setClientCode(SharedPrefrenceDataMethods.getClientcode("Client Code", getApplicationContext()));
                    }
                    xsipOneTimeOrderTransaction.setBuySell("P");
                    // Both intent flags must be true for an additional purchase; one flag alone
                    // still gives a fresh purchase.
                    if (buy_more_value && scheme_type_value) {
                        xsipOneTimeOrderTransaction.setBuySellType("ADDITIONAL");
                    } else {
                        xsipOneTimeOrderTransaction.setBuySellType("FRESH");
                    }
                    String paymentType = "P";
                    // The client type is read from the cached creationBean, but the depository is
                    // read again from EditProfileManager.
                    if (!creationBean.getClientMasterMFD().getCLIENTTYPE().equals("P")) {
                        if (EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTDEFAULTDP().equals("CDSL")) {
                            paymentType = "C";
                        } else {
                            paymentType = "N";
                        }
                    }
                    xsipOneTimeOrderTransaction.setDPTxn(paymentType);
                    xsipOneTimeOrderTransaction.setQty("");
                    xsipOneTimeOrderTransaction.setAllRedeem("N");
                    xsipOneTimeOrderTransaction.setFolioNo(!TextUtils.isEmpty(xsipOneTimeOrderTransaction.getFolioNo()) ? xsipOneTimeOrderTransaction.getFolioNo() : "");
                    xsipOneTimeOrderTransaction.setRemarks("");
                    xsipOneTimeOrderTransaction.setKYCStatus("Y");
                    xsipOneTimeOrderTransaction.setRefNo("");
                    xsipOneTimeOrderTransaction.setSUBBRCODE(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
                    xsipOneTimeOrderTransaction.setEUIN(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.", mActivity));
                    xsipOneTimeOrderTransaction.setEUINFlag(TextUtils.isEmpty(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.", mActivity)) ? "N" : "Y");
                    xsipOneTimeOrderTransaction.setMinRedeem("Y");
                    xsipOneTimeOrderTransaction.setDPC("N");
                    xsipOneTimeOrderTransaction.setIPAdd(Utility.networkDetect(this));
                    xsipOneTimeOrderTransaction.setParam1SubBrokerARN(SharedPrefrenceDataMethods.getARNNumber("ARNN Number.", mActivity));
                    xsipOneTimeOrderTransaction.setParam2ISIPMandateID("");
                    xsipOneTimeOrderTransaction.setParam3("");
                    xsipOneTimeOrderTransaction.setTumsId("");
                    xsipOneTimeOrderTransaction.setCreatedDate(Utility.getCurrentDateTime());
                    xsipOneTimeOrderTransaction.setModifiedDate(Utility.getCurrentDateTime());
                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                        xsipOneTimeOrderTransaction.setLanguageId("1");
                    } else {
                        xsipOneTimeOrderTransaction.setLanguageId("2");
                    }
                }
            } else {
                // Liquid schemes use the amounts, folio and dates the user entered in the global
                // bean instead of their transaction beans.
                Scheme scheme = selectedSchemeList.get(i);
                SchemeRequestGlobalBean schemeRequestGlobalBean = scheme.getSchemeRequestGlobalBean();
                // When sell is selected, a spread request is built: the purchase amount, folio,
                // all-units flag, redeem date and redemption amount are copied from the global
                // bean to the server bean.
                if (schemeRequestGlobalBean.isSellSelected()) {
                    SchemeRequestServerBean schemeRequestServerBean = scheme.getSchemeRequestServerBean();
                    schemeRequestServerBean.setPurchaseAMOUNT(schemeRequestGlobalBean.getPurchaseAMOUNT());
                    schemeRequestServerBean.setFolioNo(schemeRequestGlobalBean.getFolioNo());
                    schemeRequestServerBean.setAllUnitsFlag(schemeRequestGlobalBean.getAllUnitsFlag());
                    schemeRequestServerBean.setClientCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                    schemeRequestServerBean.setBuySell("P");
                    if (buy_more_value && scheme_type_value) {
                        schemeRequestServerBean.setBuySellType("ADDITIONAL");
                    } else {
                        schemeRequestServerBean.setBuySellType("FRESH");
                    }
                    // Unlike the other beans, the spread bean always gets DPC "Y" and DP
                    // transaction "P", whatever the client type.
                    schemeRequestServerBean.setDPC("Y");
                    schemeRequestServerBean.setDPTxn("P");
                    schemeRequestServerBean.setEUIN(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.", mActivity));
                    schemeRequestServerBean.setEUINFlag(TextUtils.isEmpty(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.", mActivity)) ? "N" : "Y");
                    schemeRequestServerBean.setIPAdd(Utility.networkDetect(this));
                    schemeRequestServerBean.setKYCStatus("Y");
                    schemeRequestServerBean.setOrderId("");
                    schemeRequestServerBean.setTransactionCode("NEW");
                    schemeRequestServerBean.setTumsId("");
                    schemeRequestServerBean.setCreatedDate(Utility.getCurrentDateTime());
                    schemeRequestServerBean.setModifiedDate(Utility.getCurrentDateTime());
                    schemeRequestServerBean.setMinRedeem("Y");
                    schemeRequestServerBean.setParam1SubBrokerARN(SharedPrefrenceDataMethods.getARNNumber("ARNN Number.", mActivity));
                    schemeRequestServerBean.setParam2ISIPMandateID("");
                    schemeRequestServerBean.setParam3("");
                    schemeRequestServerBean.setRedeemDate(schemeRequestGlobalBean.getRedeemDate());
                    schemeRequestServerBean.setRedemptionAmount(schemeRequestGlobalBean.getRedemptionAmount());
                    schemeRequestServerBean.setRefNo("");
                    schemeRequestServerBean.setRemarks("");
                    // Uses the scheme code stored in the database when it is non-null, otherwise
                    // the scheme's own code; the database is queried twice for this.
                    schemeRequestServerBean.setSchemeCd(
                            DatabaseManager.getInstance(getApplicationContext()).getSchemeCode() != null ?
                                    DatabaseManager.getInstance(getApplicationContext()).getSchemeCode() : scheme.getSchemeCode()
                    );
                    schemeRequestServerBean.setSUBBRCODE(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));

                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                        schemeRequestServerBean.setLanguageId("1");
                    } else {
                        schemeRequestServerBean.setLanguageId("2");
                    }
                } else {
                    // A liquid scheme without sell selected becomes a one-time order whose scheme
                    // code, amount and folio are copied from the scheme and its global bean.
                    XSIPOneTimeOrderTransaction xsipOneTimeOrderTransaction = scheme.getXsipOneTimeOrderTransaction();
                    xsipOneTimeOrderTransaction.setTransactionCode("NEW");
                    xsipOneTimeOrderTransaction.setOrderId("");
                    xsipOneTimeOrderTransaction.setClientCode(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
                    xsipOneTimeOrderTransaction.setSchemeCd(scheme.getSchemeCode());
                    xsipOneTimeOrderTransaction.setAMOUNT(schemeRequestGlobalBean.getPurchaseAMOUNT());
                    xsipOneTimeOrderTransaction.setFolioNo(schemeRequestGlobalBean.getFolioNo());
                    xsipOneTimeOrderTransaction.setBuySell("P");
                    if (buy_more_value && scheme_type_value) {
                        xsipOneTimeOrderTransaction.setBuySellType("ADDITIONAL");
                    } else {
                        xsipOneTimeOrderTransaction.setBuySellType("FRESH");
                    }
                    String paymentType = "P";
                    if (!EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTTYPE().equals("P")) {
                        if (EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTDEFAULTDP().equals("CDSL")) {
                            paymentType = "C";
                        } else {
                            paymentType = "N";
                        }
                    }

                    xsipOneTimeOrderTransaction.setDPTxn(paymentType);
                    xsipOneTimeOrderTransaction.setQty("");
                    xsipOneTimeOrderTransaction.setAllRedeem("N");
                    // The folio copied from the global bean is normalised here, so a null folio is
                    // sent as an empty string.
                    xsipOneTimeOrderTransaction.setFolioNo(!TextUtils.isEmpty(xsipOneTimeOrderTransaction.getFolioNo()) ? xsipOneTimeOrderTransaction.getFolioNo() : "");
                    xsipOneTimeOrderTransaction.setRemarks("");
                    xsipOneTimeOrderTransaction.setKYCStatus("Y");
                    xsipOneTimeOrderTransaction.setRefNo("");
                    xsipOneTimeOrderTransaction.setSUBBRCODE(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
                    xsipOneTimeOrderTransaction.setEUIN(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.", mActivity));
                    xsipOneTimeOrderTransaction.setEUINFlag(TextUtils.isEmpty(SharedPrefrenceDataMethods.getEUINumber("EUIN Number.", mActivity)) ? "N" : "Y");
                    xsipOneTimeOrderTransaction.setMinRedeem("Y");
                    xsipOneTimeOrderTransaction.setDPC("N");
                    xsipOneTimeOrderTransaction.setIPAdd(Utility.networkDetect(this));
                    xsipOneTimeOrderTransaction.setParam1SubBrokerARN(SharedPrefrenceDataMethods.getARNNumber("ARNN Number.", mActivity));
                    xsipOneTimeOrderTransaction.setParam2ISIPMandateID("");
                    xsipOneTimeOrderTransaction.setParam3("");
                    xsipOneTimeOrderTransaction.setTumsId("");
                    xsipOneTimeOrderTransaction.setCreatedDate(Utility.getCurrentDateTime());
                    xsipOneTimeOrderTransaction.setModifiedDate(Utility.getCurrentDateTime());
                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                        xsipOneTimeOrderTransaction.setLanguageId("1");
                    } else {
                        xsipOneTimeOrderTransaction.setLanguageId("2");
                    }
                }
            }
        }
        // Dispatch starts only after every bean in the list has been filled.
        performPurchase(selectedSchemeList);
    }

    /**
     * Without a network connection nothing is dispatched and the result screen does not open, with
     * no message shown. Each dispatched scheme raises both counters once. A non-liquid scheme with
     * neither flag set is skipped and not counted.
     */
    private void performPurchase(List<Scheme> selectedSchemeList) {
        if (Common.isNetworkAvailable(mActivity)) {
            for (Scheme scheme : selectedSchemeList) {
                if (!scheme.getSchemeType().toUpperCase().contains("LIQUID".toUpperCase())) {
                    Utils.showLog("Scheme_Size", " " + selectedSchemeList.size());
                    // The three branches cover SIP only, one-time only, and both.
                    if (scheme.isCheckSIP() && !scheme.isCheckSIPOneTime()) {
                        Utils.showLog("ConfirmPurchaseActivity", "transection_SIP");
                        investmentCount++;
                        checkSuccessCOUNT++;
                        scheme.purchaseSip(ConfirmPurchaseActivity.this, str_SubBroker_Code, survey_id);
                    } else if (!scheme.isCheckSIP() && scheme.isCheckSIPOneTime()) {
                        Utils.showLog("ConfirmPurchaseActivity", "transection_OneTime");
                        investmentCount++;
                        checkSuccessCOUNT++;
                        scheme.purchaseLumpSum(ConfirmPurchaseActivity.this, str_SubBroker_Code, survey_id);
                    } else if (scheme.isCheckSIP() && scheme.isCheckSIPOneTime()) {
                        investmentCount++;
                        checkSuccessCOUNT++;
                        Utils.showLog("ConfirmPurchaseActivity", "transection_SIP_And_OneTime");
                        scheme.purchaseSip(ConfirmPurchaseActivity.this, str_SubBroker_Code, survey_id);
                        // The no-argument Handler posts to the looper of the current thread, which
                        // here is the main thread, so the lump-sum call runs later on it even if
                        // the screen is closing by then.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                scheme.purchaseLumpSum(ConfirmPurchaseActivity.this, str_SubBroker_Code, survey_id);
                            }
                        }, 100);
                    }
                } else {
                    // Liquid schemes go to the spread purchase when sell is selected, or else to
                    // the liquid lump-sum purchase, which also gets survey_id.
                    if (scheme.getSchemeRequestGlobalBean().isSellSelected()) {
                        investmentCount++;
                        checkSuccessCOUNT++;
                        scheme.purchaseSpreadTransaction(ConfirmPurchaseActivity.this, str_SubBroker_Code);
                    } else {
                        investmentCount++;
                        checkSuccessCOUNT++;
                        scheme.purchaseLiquidLumpSum(ConfirmPurchaseActivity.this, str_SubBroker_Code, survey_id);
                    }
                }
            }
            // The result screen opens right after the requests are started, without waiting for
            // their replies; this screen stays on the back stack.
            Intent resultIntent = new Intent(this, PurchaseSchemesResultActivity.class);
            resultIntent.putExtra("buy_more", buy_more_value);
            startActivity(resultIntent);
        }
    }

    /**
     * Records which code request was sent last, so onSuccessResponse can read the shared reply in
     * the right way.
     */
    private enum OTP {OTP_First, OTP_Resend,OTP_verify}
    /**
     * Starts at OTP_First; resend and validate switch it, and it stays switched for later replies.
     */
    private OTP otp = OTP.OTP_First;

    /**
     * Builds the code request from the client profile, the sub-broker id and the language, then
     * posts it through the inherited request helper. Any exception is logged and saved, and no
     * request is sent.
     */
    private void callOTP() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("EmialId", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTEMAIL());
            jsonObject.put("MobileNumber", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCMMOBILE());
            jsonObject.put("OtpType", "Transaction");
            jsonObject.put("Client_Code", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE());
            jsonObject.put("Recipient_Code", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));

            // Same language rule as the beans, but sent here as a number, 1 or 2, not a string.
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                jsonObject.put("LanguageId", 1);
            } else {
                jsonObject.put("LanguageId", 2);
            }
            jsonObject.put("Amount", "");

            String schemename = "";
            for (int i = 0; i < SchemeListManager.getSelectedSchemeList().size(); i++) {
                if (!SchemeListManager.getSelectedSchemeList().get(i).getSchemeType().toUpperCase().contains("LIQUID".toUpperCase())) {
                    if (i > 0) {
                        schemename = schemename + " +%0D%0A ";
                    }
                    if (SchemeListManager.getSelectedSchemeList().get(i).isCheckSIP()) {
                        schemename = schemename + "SIP of Rs. " + SchemeListManager.getSelectedSchemeList().get(i).getXsipTransaction().getINSTALLMENTAMOUNT() + " " + SchemeListManager.getSelectedSchemeList().get(i).getXsipTransaction().getFREQUENCYTYPE().toLowerCase();
                    }
                    if (SchemeListManager.getSelectedSchemeList().get(i).isCheckSIPOneTime()) {
                        if (schemename.length() > 0) {
                            schemename = schemename + " and One Time buy of Rs. " + SchemeListManager.getSelectedSchemeList().get(i).getXsipOneTimeOrderTransaction().getAMOUNT();
                        } else {
                            schemename = schemename + "One Time buy of Rs. " + SchemeListManager.getSelectedSchemeList().get(i).getXsipOneTimeOrderTransaction().getAMOUNT();
                        }
                    }
                    schemename = schemename + " on " + SchemeListManager.getSelectedSchemeList().get(i).getSchemeName();
                } else {
                    if (i > 0) {
                        schemename = schemename + " +%0D%0A ";
                    }
                    if (SchemeListManager.getSelectedSchemeList().get(i).getSchemeRequestGlobalBean().isSellSelected()) {
                        schemename = schemename + "Spread order of " + (!TextUtils.isEmpty(SchemeListManager.getSelectedSchemeList().get(i).getSchemeRequestGlobalBean().getPurchaseAMOUNT()) ? "Rs. " + SchemeListManager.getSelectedSchemeList().get(i).getSchemeRequestGlobalBean().getPurchaseAMOUNT() : "") + " on " + SchemeListManager.getSelectedSchemeList().get(i).getSchemeName() + ", sell " + (!TextUtils.isEmpty(SchemeListManager.getSelectedSchemeList().get(i).getSchemeRequestGlobalBean().getRedemptionAmount()) ? "Rs. " + SchemeListManager.getSelectedSchemeList().get(i).getSchemeRequestGlobalBean().getRedemptionAmount() : "All units") + " on " + Utility.changeInvestmentConfrim(SchemeListManager.getSelectedSchemeList().get(i).getSchemeRequestGlobalBean().getRedeemDate());
                    } else {
                        schemename = schemename + "One Time buy of Rs. " + SchemeListManager.getSelectedSchemeList().get(i).getSchemeRequestGlobalBean().getPurchaseAMOUNT();
                        schemename = schemename + " on " + SchemeListManager.getSelectedSchemeList().get(i).getSchemeName();
                    }
                }
            }
            jsonObject.put("Schemename", "");
            Utility.logError("josn --- ", schemename);
            // Both branches post to the same endpoint; only the first argument given to the
            // inherited helper differs.
            if (otp == OTP.OTP_Resend) {
                Utils.showLog("ConfirmPurchaseActivity", "OTP_Resend_RESENDOTP_URL-> https://api.fundplatform.example/api/ResendOTP,      Data->" + jsonObject.toString());
                executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundplatform.example/api/ResendOTP", jsonObject.toString());
            } else {
                Utils.showLog("ConfirmPurchaseActivity", "RESENDOTP_URL-> https://api.fundplatform.example/api/ResendOTP,      Data->" + jsonObject.toString());
                executeJsonObjectRequest(false, Request.Method.POST, "https://api.fundplatform.example/api/ResendOTP", jsonObject.toString());
            }
        } catch (Exception e) {
            // The saved log records the line number of the new Throwable, which points at this
            // catch block.
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }

    /**
     * Sets the state to OTP_verify before sending, so the reply goes to the verify branch. If
     * OtpId is still null, org.json's put removes the "OTP_Id" key, so the request goes out
     * without it.
     */
    private void callOTPValidate() {
        otp = OTP.OTP_verify;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("OTP_Id", OtpId);
            // The code is read at send time; onClick has already checked that it has four
            // characters.
            jsonObject.put("OTP", edit_otp.getText().toString());
            jsonObject.put("EmialId", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTEMAIL());
            jsonObject.put("MobileNumber", EditProfileManager.getClientCreationBean().getClientMasterMFD().getCMMOBILE());
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                jsonObject.put("LanguageId", 1);
            } else {
                jsonObject.put("LanguageId", 2);
            }
            Utils.showLog("ConfirmPurchaseActivity", "OTPCONFIRM_URL-> https://api.fundplatform.example/api/ConfirmOTP,      Data->" + jsonObject.toString());
            executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundplatform.example/api/ConfirmOTP", jsonObject.toString());
        } catch (Exception e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onSuccessResponse(JSONObject mResult) {
        super.onSuccessResponse(mResult);

        if (otp == OTP.OTP_First) {
            try {
                // The id is the text between "@@@" and the next "###": for a message
                // "Sent@@@12345###", split("@@@")[1] gives "12345###" and split("###")[0] gives
                // "12345". Neither marker holds a regex special character, so split matches them
                // literally.
                if (mResult.getInt("status_code") == 100 && mResult.getString("message").contains("@@@") && mResult.getString("message").contains("###")) {
                    OtpId = mResult.getString("message").split("@@@")[1].split("###")[0];
                }
            } catch (Exception e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }
        } else if (otp == OTP.OTP_Resend) {
            try {
                // On status 100, the text before "@@@" is shown when both markers are present,
                // otherwise the whole message; any other status shows the whole message.
                if (mResult.getInt("status_code") == 100) {
                    if (mResult.getString("message").contains("@@@") && mResult.getString("message").contains("###")) {
                        OtpId = mResult.getString("message").split("@@@")[1].split("###")[0];
                        Utility.showDialogValidation(mActivity, mResult.getString("message").split("@@@")[0]);
                    } else {
                        Utility.showDialogValidation(mActivity, mResult.getString("message"));
                    }
                } else {
                    Utility.showDialogValidation(mActivity, mResult.getString("message"));
                }
            } catch (Exception e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }
        } else if (otp == OTP.OTP_verify) {
            try {
                // On status 200, the mobile status is set to 1 in memory and in the database, and
                // then the purchase runs with the run count reset. Other statuses show the server
                // message and leave the state at OTP_verify, so the user can try again.
                if (mResult.getInt("status_code") == 200) {
                    EditProfileManager.getClientCreationBean().setMobile_status(1);
                    DatabaseManager.getInstance(mActivity).changeMobileStatus(1, EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId());
                    checkSuccessCOUNT = 0;
                    callXSIPApi(SchemeListManager.getSelectedSchemeList());
                }else {
                    Utility.showDialogValidation(mActivity,mResult.getString("message"));
                }
            } catch (Exception e) {
                Utility.saveExceptionLog(this.mActivity, this.TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing without a network. Otherwise it sends the stored login email, user code and
     * social id with the device id as the body, and the timestamp and a password hash as headers.
     * For email logins, the stored password is decrypted and SHA-256 hashed, joined with the
     * timestamp and passed through convert_sha256_2X; other login types send an empty hash.
     */
    private void executeFreshToken(Activity mActivity) {
        if (!Common.isNetworkAvailable(mActivity)) {
            return;
        }

        JSONObject objJson = null;
        try {
            objJson = new JSONObject();
            objJson.put("Email_Mob", SharedPrefrenceDataMethods.getLoginEmail("LOGIN_EMAIL", mActivity));
            objJson.put("Uid", SharedPrefrenceDataMethods.getLoginUser_Code("LOGINUSER_CODE", mActivity));
            objJson.put("Soc_Id", SharedPrefrenceDataMethods.getLogin_SOCIALID("KEY_LOGIN_SOCIALID", mActivity));

            String passord = Utility.convert_sha256(new EncryptionDecryption().decrypt(SharedPrefrenceDataMethods.getLoginPassword("LOGIN_PASSWORD", mActivity)));
            Utils.showLog("Scheme", "LoginEmail -> " + SharedPrefrenceDataMethods.getLoginEmail("LOGIN_EMAIL", mActivity));

            //-----------------------------------------------------------passwordTimestamp
            strTimeStamp = Utils_Functions.getCurrentDateStamp();
            Utils.showLog("Scheme_strTimeStamp", "-> " + strTimeStamp);
            if (SharedPrefrenceDataMethods.getLogin_Type("LOGINTYPE", mActivity).equalsIgnoreCase("EMAIL")) {
                str2Hash = Utility.convert_sha256_2X(passord + strTimeStamp);
            } else {
                str2Hash = "";
            }

            //-----------------------------------------------------------strDeviceID
            strDeviceID = String.valueOf(Utility.getDeviceInfo(mActivity).getDeviceId());
            Utils.showLog("Scheme_strDeviceID", "-> " + strDeviceID);
            objJson.put("DeviceId", strDeviceID);

            Utils.showLog("Scheme_FreshToken_Request", "URL_API -> https://api.fundplatform.example/api/GetToken_V2  JsonData-> " + objJson + ",     Header-> time_stamp :" + strTimeStamp);
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        }

        // The JsonObjectRequest serialises objJson as the POST body and parses the reply as a
        // JSONObject before either listener runs.
        JsonObjectRequest JsonObject = new JsonObjectRequest(Request.Method.POST, "https://api.fundplatform.example/api/GetToken_V2", objJson, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                Utils.showLog("Scheme_FreshToken_Request", "onResponse-> " + response);

                try {

                    // A reply without a "response" object is logged and ignored, so the token and
                    // the counter stay as they were.
                    if (!response.has("response") || response.getJSONObject("response") == null) {
                        Utility.logError(TAG, "response is missing in API.");
                        return;
                    }

                    // The token is read from the top level of the reply and saved to preferences
                    // before the nested status is checked, so a reply that also holds a non-200
                    // status still replaces the stored token.
                    if (response.has("Token")) {
                        strToken = response.optString("Token");
                        SharedPrefrenceDataMethods.setToken(mActivity, strToken);
                    }

                    JSONObject responseObj = response.getJSONObject("response");

                    if (responseObj.has("status_code")) {
                        int statusCode = responseObj.getInt("status_code");
                        // Only a 200 status resets the counter that limits re-requests after code
                        // 650.
                        if (statusCode == 200) {
                            tokenCounter = 0;
                        }
                    } else {
                        Utility.logError(TAG, "status_code is missing in API.");
                    }
                } catch (JSONException e) {
                    try {
                        Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    } catch (Exception ee) {
                        e.printStackTrace();
                    }
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                    e.printStackTrace();
                }
            }
        }, volleyError -> {
            volleyError.printStackTrace();
            // Every error kind, timeout, no connection, server error or any other, ends in
            // parseException; the empty branches change nothing.
            if (mActivity == null) return;

            if (volleyError instanceof TimeoutError || volleyError instanceof NoConnectionError) {
            } else if (volleyError instanceof ServerError) {
            } else {
            }
            parseException(volleyError, mActivity);
        }

        ){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("time_stamp", strTimeStamp);
                headers.put("Password", str2Hash);
                return headers;
            }
        };

        try {
            // getHeaders is called here only to log the header names; it builds a new map and has
            // no effect on the request.
            Utility.logDebug(TAG, "Request begin: " + JsonObject.getHeaders().keySet());
        } catch (AuthFailureError e) {
            e.printStackTrace();
        }
        Utility.logDebug(TAG, "Request begin: " + JsonObject.getUrl());
        Utils.showLog("Request_begin ", JsonObject.getUrl(), "", "");
        // A 40000 ms timeout with 0 retries, so one slow or failed attempt goes straight to the
        // error listener.
        JsonObject.setRetryPolicy(new DefaultRetryPolicy(40000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request runs on the application-wide Volley queue, and its listeners are called back
        // on the main thread.
        ProvidentialApplicationClass.getInstance().addToRequestQueue(JsonObject);

    }

    /**
     * Turns a Volley error into a message and a toast, or into another token request. The message
     * is the response body decoded with the platform charset, or a placeholder text when the
     * error, its network response or the body is null. The status code is set to 500 before the
     * switch, so the 500 branch, a single toast, is the one taken.
     */
    private void parseException(VolleyError volleyError, Activity mActivity) {
        try {
            Utility.logError(TAG, "volleyError" + volleyError);
            Utility.logError(TAG, "volleyError.networkResponse" + (volleyError != null ? (volleyError.networkResponse != null ? (volleyError.networkResponse.data != null ? (volleyError.networkResponse.data) : "data is null") : "networkResponse is null") : "volleyError is null"));

            String errMsg = volleyError != null ? (volleyError.networkResponse != null ? (volleyError.networkResponse.data != null ? new String(volleyError.networkResponse.data) : "data is null") : "networkResponse is null") : "volleyError is null";
            Utility.logError(TAG, "error is " + errMsg);

            ErrorResponse resError = new ErrorResponse();
            resError.setStatusCode(500);
            resError.setMessage(errMsg);

            Utility.logError(TAG, "errorResponse is " + resError.getStatusCode());
            Utility.logError(TAG, "resError is " + resError);

            switch (resError.getStatusCode()) {
                case 400:
                    // Case 400 falls through into case 300, which would show the same toast twice.
                    Utility.showToast(mActivity, errMsg);
                    // falls through
                case 300:
                    Utility.showToast(mActivity, errMsg);
                    break;

                case 500:
                    Utility.showToast(mActivity, errMsg);
                    break;

                case 503:
                    Utility.showToast(mActivity, errMsg);
                    break;

                // Each pass raises the counter and asks for a new token until it reaches 4:
                // starting from 0, passes one to three request again and the fourth shows "No more
                // Request".
                case 650:
                    Utils.showLog("Scheme", "Token_Expire_OK-> 650");

                    tokenCounter++;
                    if (tokenCounter == 4) {
                        Utility.showToast(mActivity, "No more Request");
                        return;
                    } else {
                        Utils.showLog("Scheme", "tokenCounter-> " + tokenCounter);
                        executeFreshToken(mActivity);
                    }

                    break;
                // Any status not listed shows the raw error text as a toast.
                default:
                    Utility.showToast(mActivity, errMsg);
                    break;
            }

        } catch (Exception e) {
            // Any failure while handling the error, including in the toasts, is saved to the
            // exception log instead of being thrown.
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }

}
