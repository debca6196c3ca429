/*
 * Verifies a 4-digit OTP in one of two flows chosen by the isProfile extra: a new-account check
 * posted to CheckValidateOTP, or a profile mobile confirmation posted to ConfirmOTP, plus a resend
 * path posted to ResendOTP. All three go through the inherited executeJsonObjectRequest, and their
 * replies are handled in onSuccessResponse, which branches on the actionType field that each
 * sender sets just before sending. A successful account check for a single role with id 5 wipes
 * stored login data, saves the new session in shared preferences and restarts into
 * KYCOnboardingActivity. A confirmed profile OTP marks the mobile as verified and returns
 * RESULT_OK. An SMS Retriever client and receiver start in onCreate, but the code they receive is
 * only logged.
 */
package com.ralvodex.production.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.Receiver.SmsReceiver;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.ApploginRole;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.LoginCompleteResponse;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.Otp;
import com.ralvodex.production.model.ReSendOTP;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.SubBrokerDetails;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpActivity extends BaseActivity {

    private CustomRobotoRegularEdittextLength edit_otp;
    public CustomRobotoLightTextView confirm_otp;
    /**
     * OtpId starts from the otp_id extra and is replaced by the id parsed from a resend reply, so
     * a confirm sent after a resend uses the newer id.
     */
    private String emailId, mobileNo, name, OtpId;
    public LinearLayout layout_resend;
    SmsReceiver smsReceiver;
    IntentFilter intentFilter;
    GoogleApiClient mGoogleApiClient;
    /**
     * Request code for the phone-number hint picker; onActivityResult acts only on results that
     * carry this code.
     */
    private int RESOLVE_HINT = 2;
    /**
     * Records which request was sent last. Only one value is held, so onSuccessResponse parses any
     * reply according to the most recent send.
     */
    public AccountLoginType actionType = AccountLoginType.ACCOUNT_OTP;
    public LinearLayout llParentLayout;
    ImageView img_logo;
    private boolean isProfile;
    /**
     * LoginRole is loaded from shared preferences in init and only steers the resend OTP type.
     * Role_Id stays -1 until an account reply with role id 5 sets it.
     */
    private int LoginRole, Role_Id = -1;
    private String code;
    private ArrayList<ApploginRole> apploginRoles;
    private SubBrokerDetails subBrokerDetailsClient;
    private String TAG = getClass().getName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_790023);
        setContentView(R.layout.otp_layout);
        Utils.showLog("Open_OtpActivity", "OK");
        // The extras are read only when Email_id is present. Otherwise the email, mobile, name and
        // OTP id stay null and isProfile stays false, so the account flow is used.
        if (getIntent() != null && getIntent().hasExtra("Email_id")) {
            emailId = getIntent().getStringExtra("Email_id");
            mobileNo = getIntent().getStringExtra("Mobile_No");
            name = getIntent().getStringExtra("Name");
            OtpId = getIntent().getStringExtra("otp_id");
            isProfile = getIntent().getBooleanExtra("isProfile", false);
        }
        init();
        initBroadCast();
        intitSmsRetrieverClient();
    }

    private void intitSmsRetrieverClient() {
        // The success and failure listeners only print to standard output; neither result changes
        // the screen.
        Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                System.out.println("message received succesfully.");
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                System.out.println("message receiving failed.");
            }
        });
    }

    private void init() {

        // Read once here; callResendOtp uses it to pick the OTP type in profile mode.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        edit_otp = findViewById(R.id.edit_otp);
        confirm_otp = findViewById(R.id.confirm_otp);
        layout_resend = findViewById(R.id.layout_resend);
        llParentLayout = findViewById(R.id.llParentLayout);
        img_logo = findViewById(R.id.img_logo);
        Utility.setFlavorIcon_Branding(img_logo);
        apploginRoles = new ArrayList();
        subBrokerDetailsClient = new SubBrokerDetails();

        Utility.setNavBackgroundColor_Linear(llParentLayout, mActivity);

        confirm_otp.setOnClickListener((View v) -> {

            // Validation runs on the untrimmed text. Empty input, and any length other than 4,
            // show a dialog, so 123, or 1234 followed by a space (length 5), is rejected. The
            // request then sends the trimmed text.
            if (TextUtils.isEmpty(edit_otp.getText().toString())) {

                Utility.showDialogValidation(mActivity, "Please enter your otp.");

            } else if (edit_otp.getText().toString().length() != 4) {

                Utility.showDialogValidation(mActivity, "Please enter 4 digit otp..");

            } else
            {
                // isProfile selects the endpoint: false checks the account OTP, and true confirms
                // a profile mobile change.
                if (!isProfile) {
                    callOtpApi();
                } else {
                    RequestConfirmOTP(edit_otp.getText().toString().trim());
                }
            }
        });

        layout_resend.setOnClickListener((View v) -> {

            callResendOtp();

        });


    }

    private void RequestConfirmOTP(String otp) {

        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("OTP_Id", OtpId);
            jsonObject.put("OTP", otp);
            jsonObject.put("EmialId", emailId);
            // LanguageId is 1 when the stored language equals en in any letter case and 2
            // otherwise; the account check in callOtpApi always sends 1.
            jsonObject.put("LanguageId", SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en") ? 1 : 2);
            jsonObject.put("MobileNumber", mobileNo);

            // Set before sending so the reply takes the PROFILE_OTP branch of onSuccessResponse,
            // which reads status_code at the top level of the reply.
            actionType = AccountLoginType.PROFILE_OTP;
            callConfirmOTP(jsonObject);

        } catch (JSONException e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }

    }

    private void callConfirmOTP(JSONObject jsonObject) {

        String url = "https://api.fundapp.example/api/ConfirmOTP";


        Utils.showLog("OtpActivity",
                "API_CONFIRM_OTP -> " + url + ",        Data-> " + jsonObject.toString());

        // The reply is not handled here; it is processed in onSuccessResponse under the
        // PROFILE_OTP branch.
        executeJsonObjectRequest(true, Request.Method.POST, url, jsonObject.toString());



    }

    private void initBroadCast() {
        intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        smsReceiver = new SmsReceiver();
        // The client is built with the Credentials API for getHintPhoneNumber, which needs it to
        // obtain the hint picker intent.
        mGoogleApiClient = new GoogleApiClient.Builder(OtpActivity.this)
                .addApi(Auth.CREDENTIALS_API)
                .build();
        // The receiver is registered here and needs a matching unregister in the activity
        // lifecycle. Play services sends the SMS broadcast, so on Android 13+ it is exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(smsReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        else
            registerReceiver(smsReceiver, intentFilter);

        // The listener only logs the received code; the OTP field is not filled from it, so the
        // user still types the code.
        smsReceiver.setOnSmsReceiveListener((String code) -> {
            Utils.showLog("sms_code", " --> " + code);
        });
    }

    /**
     * Each value matches one branch of onSuccessResponse; ACCOUNT_RESEND_OTP is handled by the
     * final else.
     */
    public enum AccountLoginType {
        ACCOUNT_OTP, ACCOUNT_RESEND_OTP, PROFILE_OTP;
    }

    private void callOtpApi() {

        actionType = AccountLoginType.ACCOUNT_OTP;
        Otp otp = new Otp();
        otp.setEmialId(emailId);
        otp.setOTP(edit_otp.getText().toString().trim());
        otp.setOTP_Id(OtpId);
        otp.setLanguageId("1");
        otp.setMobileNumber(mobileNo);

        // Only fields of Otp marked with @Expose are written to the JSON body.
        String requestJson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(otp);

        Utility.logError("JSON", requestJson);

        String url = "https://api.fundapp.example/api/CheckValidateOTP";

        Utils.showLog("OtpActivity", "API_CHECKVALIDATEOTP -> " + url + ",        Data-> " + requestJson);

        executeJsonObjectRequest(true, Request.Method.POST, url, requestJson);


    }


    private void callResendOtp() {

        actionType = AccountLoginType.ACCOUNT_RESEND_OTP;
        ReSendOTP reSendOTP = new ReSendOTP();

        reSendOTP.setEmialId(emailId);
        reSendOTP.setMobileNumber(mobileNo);
        // Outside profile mode the type is SelfCreation. In profile mode, LoginRole 2, 3 or 4
        // gives ProfileUpdateBySelf, and any other role, for example 5, gives
        // ProfileUpdateBySubBroker.
        if (!isProfile) {
            reSendOTP.setOtpType("SelfCreation");
        } else {
            if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                reSendOTP.setOtpType("ProfileUpdateBySelf");
            } else {
                reSendOTP.setOtpType("ProfileUpdateBySubBroker");
            }
        }
        reSendOTP.setAmount("");
        reSendOTP.setSchemename("");
        // The client and recipient codes come from stored preferences and fall back to the text 0
        // when empty, so neither is sent blank.
        if (!TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity))) {
           reSendOTP.setClient_Code(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity ));
        } else {
            reSendOTP.setClient_Code("0");
        }
        reSendOTP.setLanguageId("1");
        if (!TextUtils.isEmpty(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity))) {
            reSendOTP.setRecipient_Code(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        } else {
            reSendOTP.setRecipient_Code("0");
        }
        String requestJson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(reSendOTP);

        Utility.logError("JSON", requestJson);

        String url = "https://api.fundapp.example/api/ResendOTP";

        Utils.showLog("OtpActivity", "API_RESENDOTP -> " + url + ",        Data-> " + requestJson);

        executeJsonObjectRequest(true, Request.Method.POST, url, requestJson);
    }


    @Override
    public void onSuccessResponse(JSONObject mJsonObject) {
        super.onSuccessResponse(mJsonObject);

        Utils.showLog("OtpActivity", "onSuccessResponse -> " + mJsonObject);

        Gson gson = new Gson();

        LoginCompleteResponse loginCompleteResponse;

        if (actionType == AccountLoginType.ACCOUNT_OTP) {
            // In the account branch the whole reply is parsed with Gson, and its status comes from
            // the nested Response object rather than a top-level key.
            loginCompleteResponse = gson.fromJson(mJsonObject.toString(), LoginCompleteResponse.class);

            apploginRoles = (ArrayList<ApploginRole>) loginCompleteResponse.getApploginRole();
            subBrokerDetailsClient = loginCompleteResponse.getSubBrokerDetails();
            Response response = loginCompleteResponse.getResponse();

            // Even with status 200, the login proceeds only for exactly one role whose id is 5.
            // Two roles, or one role with another id, leave the screen unchanged and show no
            // message.
            if (response.getStatusCode() == 200) {
                if (apploginRoles.size() == 1) {
                    if (apploginRoles.get(0).getRoleId() == 5) {
                        Role_Id = apploginRoles.get(0).getRoleId();
                        code = apploginRoles.get(0).getCode();



                        setDataSocilaLogin();

                    }
                }



            } else {
                Utility.showDialogValidation(mActivity, response.getMessage());

            }


        } else if (actionType == AccountLoginType.PROFILE_OTP) {

            try {
                // On 200 the mobile status becomes 1 both in the in-memory profile bean and in the
                // database row for its UMS id before RESULT_OK goes to the caller. A missing
                // status_code or message key throws, the catch logs it, and the screen stays open.
                if (mJsonObject.getInt("status_code") == 200) {
                    EditProfileManager.getClientCreationBean().setMobile_status(1);
                    DatabaseManager.getInstance(mActivity).changeMobileStatus(1, EditProfileManager.getClientCreationBean().getClientMasterMFD().getUmsId());
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Utility.showDialogValidation(mActivity, mJsonObject.getString("message"));
                }
            } catch (Exception e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }

        } else {
            Response response = gson.fromJson(mJsonObject.toString(), Response.class);
            // Only status 100 leads to parsing a new OTP id; any other status shows the server
            // message as it is.
            if (response.getStatusCode() == 100) {
                try {
                    // The new OTP id is carried in the message between "@@@" and "###"
                    if (response.getMessage().contains("@@@") && (mJsonObject.getString("message").contains("###"))) {
                        String strMsg = mJsonObject.getString("message");
                        // For a message such as Sent@@@789###, splitting on @@@ gives 789###, and
                        // splitting that on ### gives 789, which becomes OtpId. Any exception here
                        // is logged and leaves OtpId unchanged.
                        String strMsg1 = strMsg.split("@@@")[1];
                        String strMsg2 = strMsg1.split("###")[0];
                        OtpId = strMsg2;
                    }
                } catch (Exception e) {
                    Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    e.printStackTrace();
                }
                // The dialog shows only the text before @@@, so Sent@@@789### displays Sent; a
                // message without @@@ is shown whole.
                Utility.showDialogValidation(mActivity, response.getMessage().split("@@@")[0]);
            } else {
                Utility.showDialogValidation(mActivity, response.getMessage());
            }
        }

    }

    private void setDataSocilaLogin() {


        // Stored preferences, local database rows, the profile bean and any mandate list are
        // cleared before anything is written. This keeps the values saved below from being wiped
        // and removes data left from a previous session.
        SharedPrefrenceDataMethods.clearApplication(mActivity);

        DatabaseManager.getInstance(mActivity).deleteAllData();

        EditProfileManager.setClientCreationBean(null);

        // The mandate list is cleared only when it exists and has entries.
        if(MandateManager.getClientCreationBean().getObjMandateList()!=null && MandateManager.getClientCreationBean().getObjMandateList().size()>0) {
            MandateManager.getClientCreationBean().getObjMandateList().clear();
        }
        // A blank EUIN or ARN number from the reply is stored as an empty string.
        SharedPrefrenceDataMethods.setEUINumber(TextUtils.isEmpty(subBrokerDetailsClient.getEUINNo()) ? "" : subBrokerDetailsClient.getEUINNo(), this, "EUIN Number.");
        SharedPrefrenceDataMethods.setARNumber(TextUtils.isEmpty(subBrokerDetailsClient.getARNNo()) ? "" : subBrokerDetailsClient.getARNNo(), this, "ARNN Number.");

        SharedPrefrenceDataMethods.setLoginExist(true, this, "Login Exist");
        SharedPrefrenceDataMethods.setLoginRole(Role_Id, this, "LOGIN ROLE");
        SharedPrefrenceDataMethods.setLoginCode(code, this, "LOGIN CODE");

        SharedPrefrenceDataMethods.setSubBrokerName("", this, "SUBBROKER NAME");

        SharedPrefrenceDataMethods.setSubBrokerJoiningDate("", this, "SUBBROKER _JOINING_DATE");


        // The sub-broker id comes from the reply, while the client UMS id and client code are
        // stored empty and the contact details come from the intent extras.
        SharedPrefrenceDataMethods.setSubBrokerID(subBrokerDetailsClient.getSubBrokerCode(), this, "SubBrokerId");

        SharedPrefrenceDataMethods.setClientUmsID("", this, "Client Ums Id");
        SharedPrefrenceDataMethods.setClientCode("", this, "Client Code");
        SharedPrefrenceDataMethods.setClientEmail(emailId, this, "CLEINT EMAIL");
        SharedPrefrenceDataMethods.setClientName(name, this, "CLEINT NAME");
        SharedPrefrenceDataMethods.setClientPhoneNo(mobileNo, this, "CLIENT PHONE");

        Intent intent = new Intent(mActivity, KYCOnboardingActivity.class);
        intent.putExtra("login_flag", true);
        intent.putExtra("client_full_name", name);
        intent.putExtra("client_email", emailId);
        intent.putExtra("client_mobile", mobileNo);
        // CLEAR_TASK with NEW_TASK starts onboarding as the only activity in a fresh task, so back
        // does not return here or to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);


    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESOLVE_HINT result with RESULT_OK and data is used; the id of the picked
        // credential is written into the OTP field.
        if (requestCode == RESOLVE_HINT) {
            if (resultCode == RESULT_OK && data != null) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                String phoneNumber = credential.getId();
                edit_otp.setText(phoneNumber);
            }
        }

    }

    /**
     * Builds a hint request for phone-number identifiers and opens the picker for a result under
     * RESOLVE_HINT; a failure to send the intent is only logged.
     */
    private void getHintPhoneNumber() {

        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();

        PendingIntent mIntent = Auth.CredentialsApi.getHintPickerIntent(
                mGoogleApiClient, hintRequest);
        try {
            startIntentSenderForResult(mIntent.getIntentSender(), RESOLVE_HINT, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }

    }


}
