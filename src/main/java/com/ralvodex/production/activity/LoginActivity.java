/*
 * Signs a user in and then prepares the app's stored state for the chosen role before opening the
 * next screen. onSuccessResponse chooses the parser from actionType: ACCOUNT_LOGIN for the sign-in
 * reply, ACCOUNT_LOGIN_CLIENT for client details and ACCOUNT_LOGIN_SUBBROKER for the partner
 * profile, and each request sets actionType just before it is sent. The fields email, fullName,
 * mobileNo, fbId, gId and isCustom carry one attempt across the Facebook graph callback, the
 * Google result, the mobile-number popup and the OTP hand-off, so the popup can resend the same
 * sign-in with only the mobile added. Each role path wipes preferences, database and carts before
 * writing the new user's codes, so the order of those writes matters.
 */
package com.ralvodex.production.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.common.EncryptionDecryption;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.ApploginRole;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientDetailFilledData;
import com.ralvodex.production.model.GetClientDetail.ClientDetailRequest;
import com.ralvodex.production.model.GetClientDetail.ClientDetails;
import com.ralvodex.production.model.Login;
import com.ralvodex.production.model.LoginCompleteResponse;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SubBrokerDetails;
import com.ralvodex.production.model.SubBrokerResponse;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.PopupUtils;
import com.ralvodex.production.util.RootUtil;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Sign-in screen (email or mobile + password, Google, Facebook). It posts the same AppLogin_V4 as
 * RegisterActivity and reads the same LoginCompleteResponse: 200 signs the user in (one role is
 * used as is, several are offered in a chooser), 110 asks for the mobile number and signs in
 * again, 100 (an OTP was sent) goes to OtpActivity, other codes show the server's message. Role 5
 * then loads its client details (GetClientDetailV2_S) and opens the dashboard, or KYC onboarding
 * when it has no client code yet; roles 3 and 4 read their profile (getSubBrokerDetails) and
 * role 2 its RM codes, then open the dashboard.
 */
@SuppressWarnings("deprecation")
public class LoginActivity extends BaseActivity {

    private static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Request code of the Google sign-in; onActivityResult passes every other request code to the
     * Facebook callback manager.
     */
    private static final int RC_SIGN_IN = 9001;

    public CustomRobotoRegularEdittextLength edit_email_or_phone, edit_password;
    public CardView btn_facebook_login, btn_google_plus;
    public LinearLayout layout_register;
    public CustomRobotoLightTextView btn_login;
    public LoginButton login_button;
    public ImageView iv_login_logo;
    public CustomRobotoRegularTextView btn_forgot_password;
    public LinearLayout btn_register;
    public LinearLayout ll_loginwith, ll_container_social_login, ll_container_social_login_fb, ll_container_social_login_google;
    public RelativeLayout activity_main;
    public CustomRobotoLightTextView txt_version_login;

    /**
     * Set to ACCOUNT_LOGIN by callLoginService and changed by the client-details and sub-broker
     * requests, so it always names the reply now awaited.
     */
    public AccountLoginType actionType = AccountLoginType.ACCOUNT_LOGIN;
    /**
     * Filled from the client details, then replaced by the copy read back from the database.
     */
    protected ClientCreationBean clientCreationBean = new ClientCreationBean();
    protected CallbackManager callbackManager;

    private DatabaseManager databaseManager;
    private SubBrokerDetails subBrokerDetails;
    /**
     * Roles from the last 200 sign-in reply; the chooser's index points into this list.
     */
    private ArrayList<ApploginRole> apploginRoles = new ArrayList<>();
    /**
     * -1 until a role is chosen, and also when the chosen role has no id; -1 ends in the
     * internal-error message.
     */
    private int Role_Id = -1;
    /**
     * Code of the chosen role. It is stored as the login code and used as the client, RM or
     * sub-broker code, depending on the role.
     */
    private String code;
    /**
     * 0 when the reply carries no referral uid. It is stored as the user uid, and for role 5 also
     * as the login user code.
     */
    private int userUid = 0;

    /**
     * The details of the last sign-in attempt, kept for the token refresh (GetToken_V2) and for
     * the OTP and register screens.
     */
    private String email = "", fullName = "", mobileNo = "", fbId = "", gId = "", isCustom = "2";

    /**
     * Which reply onSuccessResponse is waiting for.
     */
    public enum AccountLoginType {
        ACCOUNT_LOGIN,
        ACCOUNT_LOGIN_CLIENT,
        ACCOUNT_LOGIN_SUBBROKER
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate and the layout, so the keyboard stays hidden when the screen
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        // Initialized before setContentView inflates the Facebook LoginButton.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setStatusBarColor(R.color.color_790023);
        setContentView(R.layout.login_layout);
        ButterKnife.bind(this);
        Utils.showLog("Open_LoginActivity", "OK");

        Utility.setFlavorIcon_Branding(iv_login_logo);
        Utility.socialFBVisibility(ll_container_social_login_fb);
        Utility.setNavBackgroundColor_RelativeLayout(activity_main, mActivity);
        databaseManager = DatabaseManager.getInstance(mActivity);
        subBrokerDetails = new SubBrokerDetails();

        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            txt_version_login.setText("V " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Created before loginWithFacebook registers the button's callback with it.
        callbackManager = CallbackManager.Factory.create();
        loginWithFacebook();

        if (RootUtil.isDeviceRooted()) {
            PopupUtils.dialogRootDevice(this, getResources().getString(R.string.app_deactivated), getResources().getString(R.string.rooted_device_security));
        }
    }

    /**
     * The hidden Facebook LoginButton does the Facebook part; its reply is turned into a social
     * AppLogin_V4 with the Facebook id.
     */
    public void loginWithFacebook() {
        List<String> permissionNeeds = new ArrayList<>();
        permissionNeeds.add("public_profile");
        permissionNeeds.add("email");
        // The email permission lets the graph request below return the account's email.
        login_button.setReadPermissions(permissionNeeds);
        login_button.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (loginResult == null)
                    return;
                // Asks only for id, name and email. A missing email comes back as "" from
                // optString and is sent as the login id.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                    if (response.getError() == null && object != null) {
                        email = object.optString("email");
                        fullName = object.optString("name");
                        mobileNo = "";
                        // Login type 1 is stored before signing in; KYCOnboardingActivity reads it
                        // to require an OTP check of the mobile.
                        SharedPrefrenceDataMethods.setLoginType(1, mActivity, "LOGIN TYPE");
                        // The Facebook id goes in as fbId, with an empty Google id, and "1" marks
                        // a social sign-in.
                        callLoginService(object.optString("id"), "", "1");
                    } else {
                        Utility.showDialogValidation(mActivity, "Login fail");
                    }
                });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                Utility.showDialogValidation(LoginActivity.this, "Login fail");
            }

            @Override
            public void onError(FacebookException e) {
                Utility.showDialogValidation(LoginActivity.this, "Login Error");
            }
        });
    }

    public void buttonLogin() {
        if (validationCheck()) {
            // The field holds whatever was typed, email or mobile; mobileNo is cleared, so
            // callLoginService derives the contact number from it when it is all digits.
            email = edit_email_or_phone.getText().toString().trim();
            fullName = "";
            mobileNo = "";
            callLoginService("", "", "2");
        }
    }

    public void googlePlusImageLogin() {
        if (Common.isNetworkAvailable(mActivity)) {
            // Requests the email and id, because onActivityResult sends both with the sign-in.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestId()
                    .build();
            // The previous Google account is signed out first, so the account chooser is shown.
            GoogleSignIn.getClient(this, gso).signOut();
            // The result comes back to onActivityResult under RC_SIGN_IN.
            startActivityForResult(GoogleSignIn.getClient(this, gso).getSignInIntent(), RC_SIGN_IN);
        } else {
            Utility.showDialogValidation(mActivity, getString(R.string.error_network));
        }
    }

    public void facebookLogin() {
        if (Common.isNetworkAvailable(mActivity)) {
            // Any previous Facebook session is cleared so the account chooser runs again.
            if (AccessToken.getCurrentAccessToken() != null)
                LoginManager.getInstance().logOut();
            // Clicks the hidden LoginButton, so the callback registered in loginWithFacebook
            // handles the outcome.
            login_button.performClick();
        } else {
            Utility.showDialogValidation(mActivity, getString(R.string.error_network));
        }
    }

    public void forgrtPassword() {
        startActivity(new Intent(mActivity, ForgetPasswordActivity.class));
    }

    public void buttonRegister() {
        startActivity(new Intent(mActivity, RegisterActivity.class));
    }

    /**
     * Email or 10-digit mobile, then a password of at least eight characters; each check shows
     * its own message.
     */
    private boolean validationCheck() {
        String user = edit_email_or_phone.getText().toString().trim();
        if (!Utility.isValidUser(mActivity, user)) {
            edit_email_or_phone.requestFocus();
            return false;
        }
        // The password is checked untrimmed, exactly as callLoginService sends it.
        if (!Utility.isValidPassword(mActivity, edit_password.getText().toString())) {
            edit_password.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Posts AppLogin_V4. isCustom "1" is a social sign-in (Facebook or Google id, no password),
     * "2" a form sign-in.
     */
    private void callLoginService(String facebookId, String googleId, String custom) {
        // Checked before the ids are stored, so an offline attempt leaves the previous fbId, gId
        // and isCustom in place.
        if (!Common.isNetworkAvailable(mActivity)) {
            Utility.showDialogValidation(mActivity, getString(R.string.error_network));
            return;
        }
        // Kept in fields so that popupForMobileNo can resend the same sign-in and saveLoginDetails
        // can record its type.
        fbId = facebookId;
        gId = googleId;
        isCustom = custom;

        Login login = new Login();
        login.setEmailOrMobile(email);
        login.setFbId(fbId);
        login.setGoogleId(gId);
        login.setIsCustom(isCustom);
        login.setContactnumber(!TextUtils.isEmpty(mobileNo) ? mobileNo : (TextUtils.isDigitsOnly(email) ? email : ""));
        login.setUsername(fullName);
        // The password is sent only for a form sign-in; social sign-ins send "".
        login.setPassword(isCustom.equalsIgnoreCase("2") ? edit_password.getText().toString() : "");
        login.setDeviceInfo(Utility.getDeviceInfo(this));
        login.setIsDistributor(true);

        // Only the @Expose fields of Login are serialized.
        String jsonData = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(login);
        actionType = AccountLoginType.ACCOUNT_LOGIN;
        Utils.showLog(TAG, "API_GetAppLogin_V4-> https://api.investapp.example/api/AppLogin_V4");
        executeJsonObjectRequest_Login_Encrypt(Request.Method.POST, "https://api.investapp.example/api/AppLogin_V4", jsonData, Utils_Functions.getCurrentDateStamp());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getResult throws ApiException when sign-in failed or was cancelled, and that shows
        // "Login fail". A null account does nothing.
        if (requestCode == RC_SIGN_IN) {
            try {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                if (account != null) {
                    email = account.getEmail() != null ? account.getEmail() : "";
                    fullName = account.getDisplayName() != null ? account.getDisplayName() : "";
                    mobileNo = "";
                    SharedPrefrenceDataMethods.setLoginType(1, mActivity, "LOGIN TYPE");
                    callLoginService("", account.getId(), "1");
                }
            } catch (ApiException e) {
                Utils.showLog(TAG, "Google sign-in failed: " + e.getStatusCode());
                Utility.showDialogValidation(this, "Login fail");
            }
        } else {
            // Every other result is for the Facebook flow started by the hidden LoginButton.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSuccessResponse(JSONObject result) {
        super.onSuccessResponse(result);
        Gson gson = new Gson();

        if (actionType == AccountLoginType.ACCOUNT_LOGIN) {
            LoginCompleteResponse loginCompleteResponse = gson.fromJson(result.toString(), LoginCompleteResponse.class);
            Response response = loginCompleteResponse.getResponse();
            // A reply without a response object is ignored, with no message.
            if (response == null)
                return;

            if (response.getStatusCode() == 200) {
                // The roles are copied, and a null list becomes empty. A 200 reply with no roles
                // shows the server's message and signs nobody in.
                apploginRoles = loginCompleteResponse.getApploginRole() != null ? new ArrayList<>(loginCompleteResponse.getApploginRole()) : new ArrayList<>();
                if (loginCompleteResponse.getSubBrokerDetails() != null)
                    subBrokerDetails = loginCompleteResponse.getSubBrokerDetails();
                userUid = loginCompleteResponse.getUserReferralInfo() != null && loginCompleteResponse.getUserReferralInfo().getUid() != null ? loginCompleteResponse.getUserReferralInfo().getUid() : 0;

                // One role is used directly; two or more open the chooser.
                if (apploginRoles.size() == 1) {
                    onRoleSelected(apploginRoles.get(0));
                } else if (apploginRoles.size() > 1) {
                    showRoleChooser();
                } else {
                    Utility.showDialogValidation(mActivity, response.getMessage());
                }

            } else if (response.getStatusCode() == 110) {
                popupForMobileNo();
            } else if (response.getStatusCode() == 100) {
                openOtp(response.getMessage());
            } else {
                Utility.showDialogValidation(mActivity, response.getMessage());
            }

        } else if (actionType == AccountLoginType.ACCOUNT_LOGIN_CLIENT) {
            onClientDetails(result, gson);
        } else if (actionType == AccountLoginType.ACCOUNT_LOGIN_SUBBROKER) {
            onSubBrokerProfile(result);
        }
    }

    /**
     * Shown when the server answers 110 (no mobile number known for the account). The entered
     * number is sent with the same sign-in again.
     */
    private void popupForMobileNo() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout draws its own background, so the window's is made transparent.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.mobile_number_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        final CustomRobotoRegularEditText edt_mobile_number = dialog.findViewById(R.id.edt_mobile_number);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnOk = dialog.findViewById(R.id.btnOk);

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> {
            String mobile = edt_mobile_number.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                edt_mobile_number.requestFocus();
                Utility.showDialogValidation(mActivity, getString(R.string.mobile));
            } else if (!Utility.isValidMobileNo(mobile)) {
                edt_mobile_number.requestFocus();
                Utility.showDialogValidation(mActivity, getString(R.string.inValid_phone));
            } else {
                // Resends the sign-in with the same social ids and isCustom, now with the mobile
                // number, which callLoginService prefers as the contact number.
                mobileNo = mobile;
                callLoginService(fbId, gId, isCustom);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Status 100: an OTP was sent; the message carries "…@@@<otp id>###<target>".
     */
    private void openOtp(String message) {
        // Saved before leaving, so the token refresh has the attempt's details even before the OTP
        // is confirmed.
        saveLoginDetails();
        Intent intent = new Intent(mActivity, OtpActivity.class);
        intent.putExtra("Email_id", email);
        intent.putExtra("Mobile_No", !TextUtils.isEmpty(mobileNo) ? mobileNo : (TextUtils.isDigitsOnly(email) ? email : ""));
        intent.putExtra("Name", fullName);
        String OTP_ID = null;
        String OTP_Send = null;
        // For example, "Sent@@@42###mobile" gives otp_id "42" and OTP_Send "mobile". Without both
        // markers, both extras are null.
        if (message != null && message.contains("@@@") && message.contains("###")) {
            OTP_ID = message.split("@@@")[1].split("###")[0];
            OTP_Send = message.split("@@@")[1].split("###")[1];
        }
        intent.putExtra("otp_id", OTP_ID);
        intent.putExtra("OTP_Send", OTP_Send);
        // Not finished, so Back from the OTP screen returns here.
        startActivity(intent);
    }

    /**
     * A user with several roles picks the one to sign in with.
     */
    private void showRoleChooser() {
        String[] names = new String[apploginRoles.size()];
        for (int i = 0; i < apploginRoles.size(); i++) {
            ApploginRole role = apploginRoles.get(i);
            // Builds each label from the role name, " - name" and " (code)", dropping empty parts.
            // For example, role name "Partner", name "A" and code "X1" give "Partner - A (X1)".
            names[i] = (TextUtils.isEmpty(role.getRolename()) ? "" : role.getRolename())
                    + (TextUtils.isEmpty(role.getName()) ? "" : " - " + role.getName())
                    + (TextUtils.isEmpty(role.getCode()) ? "" : " (" + role.getCode() + ")");
        }
        new AlertDialog.Builder(mActivity)
                .setItems(names, (dialog, which) -> {
                    dialog.dismiss();
                    // which follows the order of names, which follows apploginRoles, so the index
                    // picks the matching role.
                    onRoleSelected(apploginRoles.get(which));
                })
                .setCancelable(true)
                .show();
    }

    /**
     * The sign-in details used by the token refresh: login id, social id, login type and the
     * encrypted password.
     */
    private void saveLoginDetails() {
        // isCustom "1" means a social sign-in. An empty fbId then means Google, with gId as the
        // social id; otherwise it means Facebook, with fbId.
        boolean isSocial = isCustom.equalsIgnoreCase("1");
        SharedPrefrenceDataMethods.setLoginEmail(email, mActivity, "LOGIN_EMAIL");
        SharedPrefrenceDataMethods.setLogin_Type(isSocial ? (TextUtils.isEmpty(fbId) ? "GOOGLE" : "FACEBOOK") : "EMAIL", mActivity, "LOGINTYPE");
        SharedPrefrenceDataMethods.setLogin_SOCIALID(isSocial ? (TextUtils.isEmpty(fbId) ? gId : fbId) : "", mActivity, "KEY_LOGIN_SOCIALID");
        try {
            // Only a form sign-in stores its encrypted password; social sign-ins store "". If
            // encryption fails, this is logged and no password is written.
            String encPass = isSocial ? "" : new EncryptionDecryption().encryptAsBase64(edit_password.getText().toString());
            SharedPrefrenceDataMethods.setLoginPassword(encPass, mActivity, "LOGIN_PASSWORD");
        } catch (Exception e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        }
    }

    private void onRoleSelected(ApploginRole role) {
        // A missing role id becomes -1, which falls to the internal-error branch below.
        Role_Id = role.getRoleId() != null ? role.getRoleId() : -1;
        code = role.getCode();

        if (Role_Id == 5) {
            if (!TextUtils.isEmpty(code)) {
                SharedPrefrenceDataMethods.setLoginRole(Role_Id, mActivity, "LOGIN ROLE");
                // The uid is stored before callClientDetailsApi, which reads it back from
                // preferences for its request.
                SharedPrefrenceDataMethods.setUserUid(String.valueOf(userUid), getApplicationContext(), "Get User Uid Code");
                saveLoginDetails();
                SharedPrefrenceDataMethods.setLoginUser_Code(String.valueOf(userUid), mActivity, "LOGINUSER_CODE");
                callClientDetailsApi(code);
            } else {
                // Role 5 without a code has no client record yet, so it goes to KYC onboarding
                // instead of loading details.
                setDataNewClient(role);
            }
        } else if (Role_Id == 2 || Role_Id == 3 || Role_Id == 4) {
            setDataPartner(role);
        } else {
            Utility.showDialogValidation(mActivity, getString(R.string.error_internal));
        }
    }

    /**
     * Roles 2, 3 and 4: the stored data of any earlier user is wiped, the partner's codes are
     * stored and the dashboard opens.
     */
    private void setDataPartner(ApploginRole role) {
        // The wipe comes first; anything written before it would be lost, so saveLoginDetails and
        // the codes follow it.
        SharedPrefrenceDataMethods.clearApplication(mActivity);
        DatabaseManager.getInstance(mActivity).deleteAllData();
        EditProfileManager.setClientCreationBean(null);
        clearCarts();

        saveLoginDetails();
        SharedPrefrenceDataMethods.setLoginUser_Code(code, mActivity, "LOGINUSER_CODE");
        SharedPrefrenceDataMethods.setUserUid(String.valueOf(userUid), mActivity, "Get User Uid Code");
        SharedPrefrenceDataMethods.setEUINumber(TextUtils.isEmpty(subBrokerDetails.getEUINNo()) ? "" : subBrokerDetails.getEUINNo(), this, "EUIN Number.");
        SharedPrefrenceDataMethods.setARNumber(TextUtils.isEmpty(subBrokerDetails.getARNNo()) ? "" : subBrokerDetails.getARNNo(), this, "ARNN Number.");
        SharedPrefrenceDataMethods.setLoginExist(true, this, "Login Exist");
        SharedPrefrenceDataMethods.setLoginRole(Role_Id, this, "LOGIN ROLE");
        SharedPrefrenceDataMethods.setLoginCode(code, this, "LOGIN CODE");

        // The name and phone come from the chosen role first, then from the sign-in reply's
        // sub-broker details, then "".
        String name = !TextUtils.isEmpty(role.getName()) ? role.getName() : (TextUtils.isEmpty(subBrokerDetails.getName()) ? "" : subBrokerDetails.getName());
        String phone = !TextUtils.isEmpty(role.getMobileNumber()) ? role.getMobileNumber() : (TextUtils.isEmpty(subBrokerDetails.getMobileNo()) ? "" : subBrokerDetails.getMobileNo());
        // The email from the sub-broker details wins; the login id is used only when that is
        // empty.
        String mail = TextUtils.isEmpty(subBrokerDetails.getEmailId()) ? email : subBrokerDetails.getEmailId();

        if (Role_Id == 2) {
            // The same code is written under two keys; KYCOnboardingActivity reads " RM_CODE",
            // with its leading space, for its request user.
            SharedPrefrenceDataMethods.setRMCode(code, this, " RM_CODE");
            SharedPrefrenceDataMethods.setRMCode(code, this, "GET RM_Code");
            SharedPrefrenceDataMethods.setRMName(name, this, "RM_NAME");
            SharedPrefrenceDataMethods.setRMEmail(mail, this, "RM_EMAIL");
            SharedPrefrenceDataMethods.setRMPhone(phone, this, "RM_PHONE");
            launchActivity(mActivity, DashBoardActivity.class, true);
        } else {
            SharedPrefrenceDataMethods.setSubBrokerID(code, this, "SubBrokerId");
            SharedPrefrenceDataMethods.setSubBrokerName(name, this, "SUBBROKER NAME");
            SharedPrefrenceDataMethods.setSubBrokerJoiningDate(TextUtils.isEmpty(subBrokerDetails.getCreatedDate()) ? "" : subBrokerDetails.getCreatedDate(), this, "SUBBROKER _JOINING_DATE");
            // Roles 3 and 4 open the dashboard only after the profile reply arrives.
            callSubBrokerProfileApi(code);
        }
    }

    /**
     * Roles 3 and 4: the partner's profile (name, phone, code) is read before the dashboard opens.
     */
    private void callSubBrokerProfileApi(String subBrokerCode) {
        // Set before the request, so the reply goes to onSubBrokerProfile.
        actionType = AccountLoginType.ACCOUNT_LOGIN_SUBBROKER;
        Utils.showLog(TAG, "callSubBrokerProfileApi -> https://api.fundapp.example/api/getSubBrokerDetails?SubBrokerCode-> " + subBrokerCode);
        executeJsonObjectRequest(Request.Method.GET, "https://api.fundapp.example/api/getSubBrokerDetails?SubBrokerCode=" + subBrokerCode, null);
    }

    private void onSubBrokerProfile(JSONObject result) {
        SubBrokerResponse subBrokerResponse = new Gson().fromJson(result.toString(), SubBrokerResponse.class);
        // The stored name and phone are overwritten only on a 200 reply with details; codes and
        // numbers are replaced only when non-empty.
        if (subBrokerResponse.getResponse() != null && subBrokerResponse.getResponse().getStatusCode() == 200
                && subBrokerResponse.getSubBrokerdetails() != null) {
            SubBrokerDetails profileData = subBrokerResponse.getSubBrokerdetails();
            SharedPrefrenceDataMethods.setSubBrokerName(TextUtils.isEmpty(profileData.getName()) ? "" : profileData.getName(), mActivity, "SUBBROKER NAME");
            SharedPrefrenceDataMethods.setSubBrokerPhone(profileData.getMobileNo(), mActivity, "SUB_BROKER_PHONE");
            if (!TextUtils.isEmpty(profileData.getSubBrokerCode()))
                SharedPrefrenceDataMethods.setSubBrokerID(profileData.getSubBrokerCode(), mActivity, "SubBrokerId");
            if (!TextUtils.isEmpty(profileData.getARNNo()))
                SharedPrefrenceDataMethods.setARNumber(profileData.getARNNo(), this, "ARNN Number.");
            if (!TextUtils.isEmpty(profileData.getEUINNo()))
                SharedPrefrenceDataMethods.setEUINumber(profileData.getEUINNo(), this, "EUIN Number.");
        }
        // The dashboard opens whatever the reply said, with the codes setDataPartner already
        // stored.
        launchActivity(mActivity, DashBoardActivity.class, true);
    }

    /**
     * Role 5 without a client code: a new investor, who goes to KYC onboarding.
     */
    private void setDataNewClient(ApploginRole role) {
        SharedPrefrenceDataMethods.clearApplication(mActivity);
        DatabaseManager.getInstance(mActivity).deleteAllData();
        EditProfileManager.setClientCreationBean(null);
        clearCarts();

        saveLoginDetails();
        // A new client has no code, so the uid serves as the login user code.
        SharedPrefrenceDataMethods.setLoginUser_Code(String.valueOf(userUid), mActivity, "LOGINUSER_CODE");
        SharedPrefrenceDataMethods.setUserUid(String.valueOf(userUid), mActivity, "Get User Uid Code");
        SharedPrefrenceDataMethods.setEUINumber(TextUtils.isEmpty(subBrokerDetails.getEUINNo()) ? "" : subBrokerDetails.getEUINNo(), this, "EUIN Number.");
        SharedPrefrenceDataMethods.setARNumber(TextUtils.isEmpty(subBrokerDetails.getARNNo()) ? "" : subBrokerDetails.getARNNo(), this, "ARNN Number.");
        SharedPrefrenceDataMethods.setLoginExist(true, this, "Login Exist");
        SharedPrefrenceDataMethods.setLoginRole(Role_Id, this, "LOGIN ROLE");
        SharedPrefrenceDataMethods.setLoginCode(code, this, "LOGIN CODE");
        SharedPrefrenceDataMethods.setSubBrokerName("", this, "SUBBROKER NAME");
        SharedPrefrenceDataMethods.setSubBrokerJoiningDate("", this, "SUBBROKER _JOINING_DATE");
        SharedPrefrenceDataMethods.setSubBrokerID(subBrokerDetails.getSubBrokerCode(), this, "SubBrokerId");
        SharedPrefrenceDataMethods.setClientUmsID("", this, "Client Ums Id");
        // The client code is cleared, so KYC onboarding starts with clientCode "".
        SharedPrefrenceDataMethods.setClientCode("", this, "Client Code");
        String name = !TextUtils.isEmpty(role.getName()) ? role.getName() : fullName;
        // A numeric login id counts as the phone and gives no email. For example, "9876543210"
        // gives phone "9876543210" and email "".
        String phone = !TextUtils.isEmpty(role.getMobileNumber()) ? role.getMobileNumber() : (TextUtils.isDigitsOnly(email) ? email : "");
        String mail = TextUtils.isDigitsOnly(email) ? "" : email;
        SharedPrefrenceDataMethods.setClientEmail(mail, this, "CLEINT EMAIL");
        SharedPrefrenceDataMethods.setClientName(name, this, "CLEINT NAME");
        SharedPrefrenceDataMethods.setClientPhoneNo(phone, this, "CLIENT PHONE");

        Intent intent = new Intent(mActivity, KYCOnboardingActivity.class);
        intent.putExtra("login_flag", true);
        intent.putExtra("client_full_name", name);
        intent.putExtra("client_email", mail);
        intent.putExtra("client_mobile", phone);
        // Clearing the task means Back from KYC onboarding does not return to sign-in.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void clearCarts() {
        // The carts are shared lists, cleared in place so that holders of the same list see them
        // empty.
        if (SchemeListManager.getSelectedSchemeList() != null && SchemeListManager.getSelectedSchemeList().size() > 0) {
            SchemeListManager.getSelectedSchemeList().clear();
        }
        if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
            MandateManager.getClientCreationBean().getObjMandateList().clear();
        }
    }

    private void callClientDetailsApi(String clientCode) {
        actionType = AccountLoginType.ACCOUNT_LOGIN_CLIENT;
        ClientDetailRequest clientDetailRequest = new ClientDetailRequest();
        // A client's own request sends an empty sub-broker code.
        clientDetailRequest.setSubBrokerCode("");
        clientDetailRequest.setClientCode(clientCode);
        clientDetailRequest.setAppOrWeb("App");

        UserRequest userRequest = new UserRequest();
        // Reads the uid that onRoleSelected stored just before this call.
        userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
        userRequest.setIPAddress("");
        userRequest.setLoggedInRoleId(Role_Id);
        userRequest.setAppOrWeb("App");
        userRequest.setSource(Utility.getFlavor());
        userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        clientDetailRequest.setUserRequest(userRequest);

        String jsonData = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(clientDetailRequest);
        Utils.showLog(TAG, "API_GetClientDetail-> https://api.investapp.example/api/GetClientDetailV2_S,       Data-> " + jsonData);
        // The reply is handled by onClientDetails, since actionType was set above.
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.investapp.example/api/GetClientDetailV2_S", jsonData);
    }

    /**
     * The client's details: stored data of another user is wiped, the client is stored in the
     * preferences and as a draft in the database, then the dashboard opens (with the buy screen
     * on top for a client without transactions).
     */
    private void onClientDetails(JSONObject result, Gson gson) {
        try {
            // A missing "response" or "ObjectResponse" key throws JSONException, which ends in
            // onInternalError.
            Response response = gson.fromJson(result.getString("response"), Response.class);
            if (response.getStatusCode() != 200) {
                Utility.showDialogValidation(mActivity, response.getMessage());
                return;
            }
            final ClientDetailFilledData clientDetailFilledData = gson.fromJson(result.getString("ObjectResponse"), ClientDetailFilledData.class);
            ClientDetails clientDetails = clientDetailFilledData.getClientDetails();

            int previousRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
            String previousClient = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            // Stored data is wiped when the stored role is 2, 3 or 4, when no details came back,
            // or when the stored client code differs (ignoring case) from the reply's. Data is
            // kept only for the same client.
            if (previousRole == 2 || previousRole == 3 || previousRole == 4 || clientDetails == null
                    || previousClient == null || !previousClient.equalsIgnoreCase(clientDetails.getClientMasterMFD().getCLIENTCODE())) {
                SharedPrefrenceDataMethods.clearApplication(mActivity);
                DatabaseManager.getInstance(mActivity).deleteAllData();
                EditProfileManager.setClientCreationBean(null);
                clearCarts();
            }

            SharedPrefrenceDataMethods.setEUINumber(TextUtils.isEmpty(subBrokerDetails.getEUINNo()) ? "" : subBrokerDetails.getEUINNo(), this, "EUIN Number.");
            SharedPrefrenceDataMethods.setARNumber(TextUtils.isEmpty(subBrokerDetails.getARNNo()) ? "" : subBrokerDetails.getARNNo(), this, "ARNN Number.");
            SharedPrefrenceDataMethods.setLoginExist(true, this, "Login Exist");
            SharedPrefrenceDataMethods.setLoginRole(Role_Id, this, "LOGIN ROLE");
            SharedPrefrenceDataMethods.setLoginCode(code, this, "LOGIN CODE");

            // Language id 1 selects "en" and 2 selects "hi"; any other value keeps the current
            // language.
            if (clientDetailFilledData.getLanguageid() == 1 || clientDetailFilledData.getLanguageid() == 2) {
                String language = clientDetailFilledData.getLanguageid() == 1 ? "en" : "hi";
                Locale locale = new Locale(language);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getResources().updateConfiguration(config, getResources().getDisplayMetrics());
                SharedPrefrenceDataMethods.setLanguage(language, mActivity, "LANGUAGE");
            }

            // Without details, the login flags and language are stored but no screen opens.
            if (clientDetails == null)
                return;

            clientCreationBean.setClientMasterMFD(clientDetails.getClientMasterMFD());
            clientCreationBean.setClientFatcaReportUpload(clientDetails.getClientFatcaReportUpload());
            clientCreationBean.setMobile(clientDetails.getMobile());
            clientCreationBean.setSubBrokerCode(clientDetails.getSubBrokerCode());
            clientCreationBean.setCountryOfBirth(clientDetails.getCountryOfBirth());
            clientCreationBean.setCityOfBirth(clientDetails.getCityOfBirth());
            clientCreationBean.setAppliaction1ImageName(clientDetails.getAppliaction1ImageName());
            clientCreationBean.setAppliaction2ImageName(clientDetails.getAppliaction2ImageName());
            clientCreationBean.setAppliaction3ImageName(clientDetails.getAppliaction3ImageName());
            clientCreationBean.setChequeImageName(clientDetails.getChequeImageName());
            clientCreationBean.setApplication1_pan_image_name(clientDetails.getApplication1_pan_image_name());
            clientCreationBean.setApplication2_pan_image_name(clientDetails.getApplication2_pan_image_name());
            clientCreationBean.setApplication3_pan_image_name(clientDetails.getApplication3_pan_image_name());
            clientCreationBean.setCreatedBy(clientDetails.getCreatedBy());
            clientCreationBean.setModifiedBy(clientDetails.getModifiedBy());
            clientCreationBean.setCreatedDate(clientDetails.getCreatedDate());
            clientCreationBean.setModifiedDate(clientDetails.getModifiedDate());
            clientCreationBean.setIP(clientDetails.getIP());
            // Marks the draft as matching the server copy.
            clientCreationBean.setIsSync("1");
            clientCreationBean.setGuardian_pan_status(clientDetails.getGuardian_pan_status());
            clientCreationBean.setOne_pan_status(clientDetails.getOne_pan_status());
            clientCreationBean.setTwo_pan_status(clientDetails.getTwo_pan_status());
            clientCreationBean.setThree_pan_status(clientDetails.getThree_pan_status());
            clientCreationBean.setMobile_status(clientDetails.getMobile_status());

            SharedPrefrenceDataMethods.setParentId(this, clientDetails.getClientMasterMFD().getParentId());
            SharedPrefrenceDataMethods.setPartiallyFiled(this, clientDetails.isPartiallyFilled());
            SharedPrefrenceDataMethods.setSubBrokerName(TextUtils.isEmpty(clientDetails.getClientMasterMFD().getCLIENTAPPNAME1()) ? "" : clientDetails.getClientMasterMFD().getCLIENTAPPNAME1(), this, "SUBBROKER NAME");
            SharedPrefrenceDataMethods.setSubBrokerJoiningDate(TextUtils.isEmpty(clientDetails.getCreatedDate()) ? "" : clientDetails.getCreatedDate(), this, "SUBBROKER _JOINING_DATE");
            // The sub-broker id is taken from the client's CreatedBy field.
            SharedPrefrenceDataMethods.setSubBrokerID(clientDetails.getCreatedBy(), mActivity, "SubBrokerId");
            SharedPrefrenceDataMethods.setClientSubbroakerCode(clientDetails.getSubBrokerCode(), this, "NAVIGATION_SUBBROKER_CODE");
            SharedPrefrenceDataMethods.setCustLoginClientCode(clientDetails.getClientMasterMFD().getCLIENTCODE(), this, "LOGIN_CUST_CLIENT_CODE");
            SharedPrefrenceDataMethods.setEditProfileMsg(clientDetails.getEditProfileMessage(), this, "SET PROFILE_MSG");
            SharedPrefrenceDataMethods.setClientUmsID(clientDetails.getClientMasterMFD().getUmsId(), this, "Client Ums Id");
            SharedPrefrenceDataMethods.setClientCode(clientDetails.getClientMasterMFD().getCLIENTCODE(), this, "Client Code");
            SharedPrefrenceDataMethods.setClientEmail(TextUtils.isEmpty(clientDetails.getEmail()) ? email : clientDetails.getEmail(), mActivity, "CLEINT EMAIL");
            SharedPrefrenceDataMethods.setClientName(clientDetails.getClientMasterMFD().getCLIENTAPPNAME1(), mActivity, "CLEINT NAME");
            SharedPrefrenceDataMethods.setClientPhoneNo(clientDetails.getClientMasterMFD().getCMMOBILE(), mActivity, "CLIENT PHONE");
            SharedPrefrenceDataMethods.setClientProfileStatus(clientDetails.getProfileStatus(), mActivity, "SET PROFILE_STATUS");
            SharedPrefrenceDataMethods.setClientKYCStatus(clientDetails.getKYCstatus(), mActivity, "SET KYC_STATUS");
            SharedPrefrenceDataMethods.setClientUnifiedMsgStatus(clientDetails.getUnifiedMessage(), mActivity, "SET MSG_STATUS");
            SharedPrefrenceDataMethods.setClientProfileMsg(clientDetails.getProfileMessage(), mActivity, "PROFILE MSG");
            SharedPrefrenceDataMethods.setARNExpiredFlag(clientDetails.getARNexpiredFlag(), mActivity, "ARN FLAG");
            SharedPrefrenceDataMethods.setBankVal1(mActivity, clientDetails.getClientMasterMFD().getIsValBank1());
            SharedPrefrenceDataMethods.setBankVal2(mActivity, clientDetails.getClientMasterMFD().getIsValBank2());
            SharedPrefrenceDataMethods.setBankVal3(mActivity, clientDetails.getClientMasterMFD().getIsValBank3());
            SharedPrefrenceDataMethods.setBankVal4(mActivity, clientDetails.getClientMasterMFD().getIsValBank4());
            SharedPrefrenceDataMethods.setBankVal5(mActivity, clientDetails.getClientMasterMFD().getIsValBank5());

            // The draft is written off the UI thread, then read back, so EditProfileManager holds
            // the copy saved in the database.
            new Thread(() -> {
                databaseManager.clientDraftDataIntoDb(clientCreationBean);
                runOnUiThread(() -> {
                    // The draft is read back by its UmsId, so the bean held from now on is the
                    // database copy.
                    clientCreationBean = databaseManager.getClientDataById(clientCreationBean.getClientMasterMFD().getUmsId());
                    EditProfileManager.setClientCreationBean(clientCreationBean);
                    // A client with no transactions gets the buy screen on top of the dashboard.
                    if (clientDetailFilledData.getTransactionCount() <= 0) {
                        launchActivities(mActivity, DashBoardActivity.class, BuyNewInvestmentDashboardNew.class, true);
                    } else {
                        launchActivity(mActivity, DashBoardActivity.class, true);
                    }
                });
            }).start();

        } catch (Exception e) {
            // Any parse or storage failure is logged and reported through onInternalError.
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
            onInternalError();
        }
    }
}
