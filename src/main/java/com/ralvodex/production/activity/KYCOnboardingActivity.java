/*
 * Collects the investor's name, email, mobile, PAN, tax status and mother's name, plus the
 * guardian's name and PAN when the tax status is "02". As the PAN is typed, a PAN check runs on it
 * and sets the KYC switch. When the PAN is KYC-verified, Next hands the details to
 * AccountCreationActivity. Otherwise the e-KYC chain runs: requirement info, the documents popup,
 * callInitiateEKYC, steps info, and finally KYCActivity. Each request goes through the base class
 * helpers and its reply comes back to one onSuccessResponse, which reads it as whichever call last
 * set apiCall. Where an OTP is required, a confirmed OTP must come before proceed runs.
 */
package com.ralvodex.production.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.TaxStatusAdapter;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.ResendOTPTextview;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.EKYCStepsResponse;
import com.ralvodex.production.model.EkycProfileManager;
import com.ralvodex.production.model.InitiateKYCRequest;
import com.ralvodex.production.model.InitiateKYCResponse;
import com.ralvodex.production.model.PanCheck;
import com.ralvodex.production.model.TaxStatus;
import com.ralvodex.production.model.User;
import com.ralvodex.production.util.PopupUtils;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * First screen of the e-KYC: the investor's name, email, mobile, PAN, tax status, mother's name
 * (and guardian for a minor), with an OTP check of the mobile when a partner creates the client or
 * the investor signed in through a social account. The PAN is checked as it is typed
 * (PanCheck_S): a KYC-verified PAN goes on to the ordinary account creation, any other one to the
 * e-KYC: GetEKYCRequirementInfo lists the documents needed, the user's OK starts InitiateEKYC,
 * GetEKYCStepsInfo tells which steps are done, and KYCActivity runs the steps.
 */
public class KYCOnboardingActivity extends BaseActivity {

    private static final String TAG = KYCOnboardingActivity.class.getSimpleName();

    public CardView btn_next;
    public CustomRobotoLightTextInputEditText edt_full_name, edt_email, edt_mobile;
    public CustomRobotoRegularEdittextLength edt_mothers_name, edt_gaurdian_name, edt_gaurdian_pan_number, edt_otp;
    public ResendOTPTextview tv_resend_otp;
    public CustomRobotoLightTextInputEditText edtAaplicantTwoPanNumber;
    public CustomRobotoRegularTextView tvIndividualTaxInfo;
    public Spinner spinner_tax_status;
    public CustomRobotoRegularTextView txt_kyc_status;
    public CustomRobotoLightTextView tvNext;
    public CustomRobotoRegularTextView tvToolbHeader;
    public LinearLayout llToolbCancel, llToolbBack;
    public SwitchCompat swKYC;

    /**
     * Marks which request is in flight, because every reply arrives at the same onSuccessResponse.
     */
    private enum ApiCall {
        PAN_CHECK,
        OTP_SEND,
        OTP_VERIFY,
        REQUIREMENT_INFO,
        INITIATE_EKYC,
        STEPS_INFO
    }

    private ApiCall apiCall = ApiCall.PAN_CHECK;
    private DatabaseManager databaseManager;
    /**
     * Read once in onCreate: roles 2, 3 and 4 need an OTP and pick the creator code in
     * getRequestUser, and role 5 selects the SelfCreation OTP type.
     */
    private int LoginRole;
    private boolean isLogin, isClientCreate, familyClientCreation;
    /**
     * isOtpRequired is fixed in init; isOtpValid is set only by a successful ConfirmOTP reply and
     * reset by each sendOtp.
     */
    private boolean isOtpRequired, isOtpValid;
    /**
     * Taken from the ResendOTP reply; while it is empty, nextEvent sends an OTP instead of
     * confirming one.
     */
    private String OTP_ID;
    /**
     * Starts as "" and may be replaced by the client code that InitiateEKYC returns, which the
     * steps call and KYCActivity then use.
     */
    private String clientCode = "", screenName, partnerCode;
    /**
     * Stays empty until a tax status is applied, and validationCheck blocks Next while it is
     * empty.
     */
    private String tax_status = "";
    private ArrayList<TaxStatus> taxStatusArrayList = new ArrayList<>();
    private TaxStatusAdapter taxStatusAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_790023);
        setContentView(R.layout.activity_kyc_onboarding);
        ButterKnife.bind(this);
        Utils.showLog("Open_KYCOnboardingActivity", "OK");

        databaseManager = DatabaseManager.getInstance(mActivity);
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        Intent intent = getIntent();
        isLogin = intent.getBooleanExtra("login_flag", false);
        isClientCreate = intent.getBooleanExtra("client_create", false);
        familyClientCreation = intent.getBooleanExtra("family_client_creation", false);
        screenName = intent.getStringExtra("ScreeName");
        partnerCode = intent.getStringExtra("CODE");
        // Only a non-empty client_code replaces the "" default.
        if (!TextUtils.isEmpty(intent.getStringExtra("client_code")))
            clientCode = intent.getStringExtra("client_code");

        // init runs after the extras are read because it uses isLogin when setting up the toolbar.
        init(intent);
    }

    private void init(Intent intent) {
        tvToolbHeader.setText(getString(R.string.kyc));
        llToolbBack.setOnClickListener(v -> onBackPressed());
        // A new investor may leave the e-KYC for later and go to the dashboard.
        llToolbCancel.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        llToolbCancel.setOnClickListener(v -> launchActivity(mActivity, DashBoardActivity.class, true));

        setText(edt_full_name, intent.getStringExtra("client_full_name"));
        setText(edt_email, intent.getStringExtra("client_email"));
        setText(edt_mobile, intent.getStringExtra("client_mobile"));

        // Upper-casing and the 10-character cap mean the watcher's length check below fires once a
        // full PAN has been typed.
        edtAaplicantTwoPanNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        edt_gaurdian_pan_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});

        // The KYC switch only shows the PAN's KYC status found by the PAN check.
        swKYC.setChecked(false);
        swKYC.setEnabled(false);
        txt_kyc_status.setText("");

        edtAaplicantTwoPanNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String pan = editable.toString();
                swKYC.setChecked(false);
                // Any partial or full PAN shows "not verified" in red until a PAN check reply says
                // otherwise, and an empty field clears the label.
                if (pan.length() > 0 && pan.length() <= 10) {
                    txt_kyc_status.setText(getString(R.string.kyc_not_verified));
                    txt_kyc_status.setTextColor(ContextCompat.getColor(mActivity, R.color.bpRed));
                } else {
                    txt_kyc_status.setText("");
                }
                // The fourth PAN character tells the holder type, which limits the tax statuses.
                setTaxStatusData(pan.length() >= 4 ? String.valueOf(pan.charAt(3)) : "");
                // Fires on every edit that leaves exactly 10 characters, including the prefill
                // just below.
                if (pan.length() == 10)
                    callPanCardApi(pan);
            }
        });
        // Prefilling goes through the watcher, so a prefilled 10-character PAN is checked at once;
        // with no prefill the watcher never runs, and the next line fills the spinner with every
        // status.
        setText(edtAaplicantTwoPanNumber, intent.getStringExtra("client_pan"));
        if (TextUtils.isEmpty(edtAaplicantTwoPanNumber.getText()))
            setTaxStatusData("");

        // The mobile is confirmed by OTP when a partner creates the client, or when the investor
        // signed in with a social account (login type 1), as on the account creation form.
        isOtpRequired = LoginRole == 2 || LoginRole == 3 || LoginRole == 4
                || SharedPrefrenceDataMethods.getLoginType("LOGIN TYPE", mActivity) == 1;
        edt_otp.setEnabled(isOtpRequired);
        tv_resend_otp.setEnabled(isOtpRequired);
        edt_otp.setVisibility(isOtpRequired ? View.VISIBLE : View.GONE);
        tv_resend_otp.setVisibility(isOtpRequired ? View.VISIBLE : View.GONE);
        // Resending clears the typed OTP, and OTP_ID is replaced when the new reply arrives.
        tv_resend_otp.setOnClickListener(v -> {
            edt_otp.setText("");
            sendOtp();
        });

        tvNext.setText(getString(R.string.verify_next));
    }

    /**
     * Leaves the field's existing text in place when the value is null or empty.
     */
    private void setText(android.widget.EditText editText, String value) {
        if (!TextUtils.isEmpty(value))
            editText.setText(value);
    }

    /**
     * Tax statuses of the PAN's holder type (all when the type is not known yet). Status "02"
     * (on behalf of a minor) asks for the guardian; individual statuses show the individual note.
     */
    private void setTaxStatusData(String panText) {
        try {
            ArrayList<TaxStatus> all = databaseManager.getTaxStatusList();
            ArrayList<TaxStatus> list = new ArrayList<>();
            if (!TextUtils.isEmpty(panText)) {
                for (TaxStatus taxStatus : all) {
                    if (taxStatus.getPANChar() != null && taxStatus.getPANChar().trim().equalsIgnoreCase(panText.trim()))
                        list.add(taxStatus);
                }
            }
            // Falls back to the full list when there is no holder character or none of the
            // statuses matches it; for example, "ABCPE1234F" filters on 'P'.
            taxStatusArrayList = list.size() > 0 ? list : all;
            taxStatusAdapter = new TaxStatusAdapter(mActivity, taxStatusArrayList);
            spinner_tax_status.setAdapter(taxStatusAdapter);
            // The listener reads the field at the moment of selection, and the field is replaced
            // on each call, so the position always indexes the list currently shown.
            spinner_tax_status.setOnItemSelectedListener((parent, view, position, id) -> onTaxStatusSelected(taxStatusArrayList.get(position)));
            if (taxStatusArrayList.size() > 0) {
                spinner_tax_status.setSelection(0);
                // Applies the first entry directly, so tax_status and the guardian fields match
                // the shown entry without waiting for a selection callback.
                onTaxStatusSelected(taxStatusArrayList.get(0));
            }
        } catch (Exception e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        }
    }

    private void onTaxStatusSelected(TaxStatus taxStatus) {
        tax_status = taxStatus.getTaxCode() != null ? taxStatus.getTaxCode() : "";
        boolean isMinor = tax_status.equalsIgnoreCase("02");
        edt_gaurdian_name.setVisibility(isMinor ? View.VISIBLE : View.GONE);
        edt_gaurdian_pan_number.setVisibility(isMinor ? View.VISIBLE : View.GONE);
        tvIndividualTaxInfo.setVisibility(taxStatus.getCategory() != null && taxStatus.getCategory().equalsIgnoreCase("Individual") ? View.VISIBLE : View.GONE);
    }

    private void callPanCardApi(String panNumber) {
        apiCall = ApiCall.PAN_CHECK;
        PanCheck panCheck = new PanCheck();
        // A client with no code yet is sent as "0".
        panCheck.setClientCode(TextUtils.isEmpty(clientCode) ? "0" : clientCode);
        panCheck.setMobileNumber(edt_mobile.getText().toString());
        panCheck.setPanNumber(panNumber.trim());
        panCheck.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        // Only fields marked @Expose go into the PanCheck body.
        String json = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(panCheck);
        // The wait dialog holds Next until the answer has set the KYC switch; all replies share apiCall.
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.fundapp.example/api/PanCheck_S", json);
    }

    /**
     * btn_next: check the form, confirm the OTP where one is needed, then go on.
     */
    public void nextEvent() {
        // When an OTP is needed, the first valid tap sends it (OTP_ID is empty), and a later tap
        // with the OTP typed confirms it; a successful confirmation calls proceed from the reply.
        if (!validationCheck())
            return;
        if (isOtpRequired && !isOtpValid) {
            if (TextUtils.isEmpty(OTP_ID)) {
                sendOtp();
            } else {
                confirmOtp();
            }
            return;
        }
        proceed();
    }

    private boolean validationCheck() {
        String name = edt_full_name.getText().toString().trim();
        String email = edt_email.getText().toString().trim();
        String mobile = edt_mobile.getText().toString().trim();
        String pan = edtAaplicantTwoPanNumber.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            edt_full_name.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.full_name));
        } else if (TextUtils.isEmpty(email)) {
            edt_email.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.email));
        } else if (!Utility.isValidEmail(email, mActivity)) {
            edt_email.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.inValid_email));
        } else if (TextUtils.isEmpty(mobile)) {
            edt_mobile.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.mobile));
        } else if (!Utility.isValidMobileNo(mobile)) {
            edt_mobile.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.inValid_phone));
        } else if (!Utility.isIndianMobileNo(mobile)) {
            edt_mobile.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.inValid_indian_phone));
        } else if (TextUtils.isEmpty(pan) || pan.length() != 10) {
            edtAaplicantTwoPanNumber.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.pan_number));
        } else if (TextUtils.isEmpty(tax_status)) {
            Utility.showDialogValidation(mActivity, getString(R.string.valid_tax_status));
        } else if (tax_status.equalsIgnoreCase("02") && TextUtils.isEmpty(edt_gaurdian_name.getText().toString().trim())) {
            edt_gaurdian_name.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.Guardian_name));
        } else if (tax_status.equalsIgnoreCase("02") && TextUtils.isEmpty(edt_gaurdian_pan_number.getText().toString().trim())) {
            edt_gaurdian_pan_number.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.g_pan_number));
        } else if (TextUtils.isEmpty(edt_mothers_name.getText().toString().trim())) {
            edt_mothers_name.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.please_enter_mother_name));
        } else if (isOtpRequired && !TextUtils.isEmpty(OTP_ID) && TextUtils.isEmpty(edt_otp.getText().toString())) {
            edt_otp.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.valid_empty_otp));
        } else if (isOtpRequired && !TextUtils.isEmpty(OTP_ID) && edt_otp.getText().toString().length() < 4) {
            edt_otp.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.valid_otp));
        } else {
            return true;
        }
        return false;
    }

    /**
     * ResendOTP to the client's mobile and email; the reply's message carries the OTP id.
     */
    private void sendOtp() {
        apiCall = ApiCall.OTP_SEND;
        // A new OTP invalidates any earlier confirmation.
        isOtpValid = false;
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("EmialId", edt_email.getText().toString().trim());
            jObj.put("MobileNumber", edt_mobile.getText().toString().trim());
            // Role 5 sends the SelfCreation type and every other role sends
            // SubBrokerClientCreation.
            jObj.put("OtpType", LoginRole == 5 ? "SelfCreation" : "SubBrokerClientCreation");
            jObj.put("Client_Code", TextUtils.isEmpty(clientCode) ? "0" : clientCode);
            jObj.put("Recipient_Code", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
            // LanguageId is 1 only for "en" in any case, and 2 for any other stored language.
            jObj.put("LanguageId", SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en") ? 1 : 2);
            jObj.put("Amount", "");
            jObj.put("Schemename", "");
            executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundapp.example/api/ResendOTP", jObj.toString());
        } catch (Exception e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        }
    }

    private void confirmOtp() {
        apiCall = ApiCall.OTP_VERIFY;
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("OTP_Id", OTP_ID);
            jObj.put("OTP", edt_otp.getText().toString().trim());
            jObj.put("EmialId", edt_email.getText().toString().trim());
            jObj.put("MobileNumber", edt_mobile.getText().toString().trim());
            jObj.put("LanguageId", SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en") ? 1 : 2);
            executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundapp.example/api/ConfirmOTP", jObj.toString());
        } catch (Exception e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        }
    }

    /**
     * A KYC-verified PAN needs no e-KYC: the client is created through the account creation
     * form. Otherwise the documents the e-KYC needs are asked for.
     */
    private void proceed() {
        // swKYC is set only by a PAN check reply, so this branch depends on that reply having
        // arrived.
        if (swKYC.isChecked()) {
            Intent intent = new Intent(mActivity, AccountCreationActivity.class);
            intent.putExtra("login_flag", isLogin);
            intent.putExtra("client_create", isClientCreate);
            intent.putExtra("family_client_creation", familyClientCreation);
            intent.putExtra("screen", "kycOnboarding");
            intent.putExtra("pan", edtAaplicantTwoPanNumber.getText().toString().trim());
            intent.putExtra("name", edt_full_name.getText().toString().trim());
            intent.putExtra("email", edt_email.getText().toString().trim());
            intent.putExtra("mobile", edt_mobile.getText().toString().trim());
            if (!TextUtils.isEmpty(screenName) && !TextUtils.isEmpty(partnerCode)) {
                intent.putExtra("ScreeName", screenName);
                intent.putExtra("CODE", partnerCode);
            }
            startActivity(intent);
            // Finishing removes this form, so Back from the next screen does not return to it.
            finish();
            return;
        }
        // Set before the request so the reply is read as requirement info; the popup's OK then
        // calls callInitiateEKYC.
        apiCall = ApiCall.REQUIREMENT_INFO;
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("PAN", edtAaplicantTwoPanNumber.getText().toString().trim());
            jObj.put("TaxStatus", tax_status);
            jObj.put("ClientCode", clientCode);
            executeJsonObjectRequest_Encrypt(true, Request.Method.POST, CommonKeyUtility.GET_EKYC_REQUIREMENT_INFO, jObj.toString());
        } catch (Exception e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        }
    }

    /**
     * The creator of the request: the partner (sub-broker or RM code) or the investor (client
     * code), as KYCActivity sends it.
     */
    private User getRequestUser() {
        String brokerCode;
        String subBrokerID = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
        // Roles 3 and 4 use the sub-broker id, role 2 the RM code, and every other role the
        // investor's own client code.
        if (LoginRole == 4 || LoginRole == 3) {
            brokerCode = subBrokerID;
        } else if (LoginRole == 2) {
            brokerCode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
        } else {
            brokerCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
        }
        User user = new User();
        user.setCreatedByRole(LoginRole);
        user.setCreatedBy(brokerCode);
        user.setModifiedBy(brokerCode);
        // Created and modified dates come from the same helper, read twice.
        user.setCreatedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setModifiedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setIPAddress(Utility.networkDetect(mActivity));
        user.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        user.setSubbrokerCode(subBrokerID);
        return user;
    }

    /**
     * OK of the documents notice (PopupUtils.showKycDocuments): starts the e-KYC.
     */
    public void callInitiateEKYC() {
        apiCall = ApiCall.INITIATE_EKYC;
        InitiateKYCRequest request = new InitiateKYCRequest();
        request.setPAN(edtAaplicantTwoPanNumber.getText().toString().trim());
        request.setTaxStatus(tax_status);
        // The email is also sent as the user name.
        request.setUserName(edt_email.getText().toString().trim());
        request.setName(edt_full_name.getText().toString().trim());
        request.setEmail(edt_email.getText().toString().trim());
        request.setPhone(edt_mobile.getText().toString().trim());
        request.setUser(getRequestUser());
        // Plain Gson serializes every non-null field, unlike the @Expose-only builder used for the
        // PAN check.
        String json = new Gson().toJson(request);
        Utils.showLog(TAG, "API_InitiateEKYC-> " + CommonKeyUtility.INITIATE_EKYC);
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, CommonKeyUtility.INITIATE_EKYC, json);
    }

    private void callEkycStepsInfo() {
        apiCall = ApiCall.STEPS_INFO;
        try {
            JSONObject jObj = new JSONObject();
            jObj.put("ClientCode", clientCode);
            jObj.put("PAN", edtAaplicantTwoPanNumber.getText().toString().trim());
            executeJsonObjectRequest_Encrypt(true, Request.Method.POST, CommonKeyUtility.EKYC_STEPS_INFO, jObj.toString());
        } catch (Exception e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        }
    }

    /**
     * Opens the e-KYC steps, resuming at the first step not done when some are done already.
     */
    private void openKycSteps(EKYCStepsResponse stepsResponse) {
        // The whole response is kept in EkycProfileManager before KYCActivity is opened.
        EkycProfileManager.setEkycStepsResponse(stepsResponse);
        // update_info becomes true as soon as any step has value 1; for example, steps valued 0,
        // 1, 0 give true, and a null or missing list gives false.
        boolean anyStepDone = false;
        if (stepsResponse != null && stepsResponse.getObjectResponse() != null && stepsResponse.getObjectResponse().getEkycStepsInfo() != null) {
            for (EKYCStepsResponse.EkycStepsInfo info : stepsResponse.getObjectResponse().getEkycStepsInfo()) {
                if (info.getStepValue() != null && info.getStepValue() == 1) {
                    anyStepDone = true;
                    break;
                }
            }
        }
        String pan = edtAaplicantTwoPanNumber.getText().toString().trim();
        String mobile = edt_mobile.getText().toString().trim();
        String email = edt_email.getText().toString().trim();

        Intent intent = new Intent(mActivity, KYCActivity.class);
        intent.putExtra("screen", TAG);
        intent.putExtra("pan", pan);
        intent.putExtra("mobile", mobile);
        intent.putExtra("email", email);
        intent.putExtra("clientCode", clientCode);
        intent.putExtra("login_flag", isLogin);
        intent.putExtra("update_info", anyStepDone);
        intent.putExtra("family_client_creation", familyClientCreation);
        if (!TextUtils.isEmpty(screenName) && !TextUtils.isEmpty(partnerCode)) {
            intent.putExtra("ScreeName", screenName);
            intent.putExtra("CODE", partnerCode);
        }
        startActivity(intent);
        // Finishing leaves KYCActivity as the next screen in place of this form.
        finish();
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        try {
            switch (apiCall) {
                case PAN_CHECK: {
                    JSONObject status = response.optJSONObject("response");
                    // The KYC counts as verified only when the nested "response" object holds
                    // status_code 200; a missing object or any other code leaves the switch off.
                    boolean verified = status != null && status.optInt("status_code") == 200;
                    swKYC.setChecked(verified);
                    txt_kyc_status.setText(getString(verified ? R.string.kyc_verified : R.string.kyc_not_verified));
                    txt_kyc_status.setTextColor(ContextCompat.getColor(mActivity, verified ? R.color.color_0C9A21 : R.color.bpRed));
                    break;
                }
                case OTP_SEND: {
                    String message = response.optString("message");
                    // A status of 100 with both markers means the message has the form
                    // "text@@@id###…"; for example, "Sent@@@4711###" gives OTP_ID "4711" and shows
                    // "Sent".
                    if (response.optInt("status_code") == 100 && message.contains("@@@") && message.contains("###")) {
                        OTP_ID = message.split("@@@")[1].split("###")[0];
                        Utility.showDialogValidation(mActivity, message.split("@@@")[0]);
                    } else {
                        // Any other reply only shows its message, and OTP_ID keeps its earlier
                        // value.
                        Utility.showDialogValidation(mActivity, message);
                    }
                    break;
                }
                case OTP_VERIFY:
                    if (response.optInt("status_code") == 200) {
                        // Marking the OTP valid before proceed means later Next taps skip the OTP
                        // step.
                        isOtpValid = true;
                        proceed();
                    } else {
                        Utility.showDialogValidation(mActivity, response.optString("message"));
                    }
                    break;
                case REQUIREMENT_INFO: {
                    JSONObject status = response.optJSONObject("response");
                    if (status != null && status.optInt("status_code") == 200) {
                        JSONObject info = response.optJSONObject("ObjectResponse");
                        String title = info != null ? info.optString("Title", null) : null;
                        // The message comes from ObjectResponse when that object exists, and
                        // otherwise from the top-level Message.
                        String message = info != null ? info.optString("Message", null) : response.optString("Message", null);
                        PopupUtils.showKycDocuments(mActivity, title, message);
                    } else {
                        Utility.showDialogValidation(mActivity, status != null ? status.optString("message") : getString(R.string.error_internal));
                    }
                    break;
                }
                case INITIATE_EKYC: {
                    InitiateKYCResponse initiateKYCResponse = new Gson().fromJson(response.toString(), InitiateKYCResponse.class);
                    if (initiateKYCResponse.getResponse() != null && initiateKYCResponse.getResponse().getStatusCode() == 200) {
                        // A reply without a client code keeps the one already held.
                        if (initiateKYCResponse.getObjectResponse() != null && !TextUtils.isEmpty(initiateKYCResponse.getObjectResponse().getClientCode()))
                            clientCode = initiateKYCResponse.getObjectResponse().getClientCode();
                        callEkycStepsInfo();
                    } else {
                        Utility.showDialogValidation(mActivity, initiateKYCResponse.getResponse() != null ? initiateKYCResponse.getResponse().getMessage() : initiateKYCResponse.getMessage());
                    }
                    break;
                }
                case STEPS_INFO: {
                    EKYCStepsResponse stepsResponse = new Gson().fromJson(response.toString(), EKYCStepsResponse.class);
                    // The status code is checked for null before it is compared with 200.
                    if (stepsResponse.getResponse() != null && stepsResponse.getResponse().getStatusCode() != null && stepsResponse.getResponse().getStatusCode() == 200) {
                        openKycSteps(stepsResponse);
                    } else {
                        Utility.showDialogValidation(mActivity, stepsResponse.getResponse() != null ? stepsResponse.getResponse().getMessage() : stepsResponse.getMessage());
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Any parsing or view error is logged and the screen stays as it is.
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }
}
