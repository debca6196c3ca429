/*
 * A registration screen that creates an account from a name, email, mobile and password form, or
 * from a Facebook or Google sign-in, and optionally looks up a referral code first. All server
 * replies go through onSuccessResponse, which reads actionType to pick the shape of the reply: a
 * registration or login reply, a client detail reply, or a referral lookup reply. So actionType
 * must be set before each request is sent. The usual path is validation or social sign-in, then an
 * optional referral lookup, then callLoginService, requestForApi with a permission check, and the
 * AppLogin_V4 post. The login status code then decides the next step: fetch client details and
 * open the dashboard, open the OTP screen, ask for a mobile number, or show the server message.
 * fbId, gId, isCustom, FacebookId, GoogleId and isCustomLogin hold which sign-in path is running,
 * so a request can be rebuilt after a permission prompt or the mobile number popup.
 */
package com.ralvodex.production.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.common.EncryptionDecryption;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.ApploginRole;
import com.ralvodex.production.model.ContentBasedLink.SaveContentBasedReferralClicks;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientDetailFilledData;
import com.ralvodex.production.model.GetClientDetail.ClientDetailRequest;
import com.ralvodex.production.model.GetClientDetail.ClientDetails;
import com.ralvodex.production.model.Login;
import com.ralvodex.production.model.LoginCompleteResponse;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.ReferralUserInfoResponse.ReferralUserInfo;
import com.ralvodex.production.model.Response;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SubBrokerDetails;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.PopupUtils;
import com.ralvodex.production.util.RootUtil;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the Google connection failure listener so the auto-managed GoogleApiClient built in
 * init can report to onConnectionFailed, and the permission callback so the result of the request
 * made in requestForApi comes back to onRequestPermissionsResult.
 */
@SuppressWarnings("deprecation")
public class RegisterActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Filled from the client detail reply, written to the database on a worker thread, then
     * replaced by the row read back by its UmsId before it is handed to EditProfileManager.
     */
    protected ClientCreationBean clientCreationBean = new ClientCreationBean();
    /**
     * These four fields are looked up with findViewById in init rather than bound by ButterKnife,
     * so they are null until init has run.
     */
    public CustomRobotoRegularEdittextLength edit_full_name, edit_email, edit_mobile, edit_password;
    /**
     * Starts as registration. callReferralApi, getReferralUserInfo, callClientDetailsApi and
     * requestForApi each overwrite it just before sending, and onSuccessResponse parses the reply
     * according to whatever value it holds when the reply arrives.
     */
    public AccountLoginType actionType = AccountLoginType.ACCOUNT_REGISTRAION;
    @BindView(R.id.layout_back)
    public LinearLayout layout_back;
    @BindView(R.id.btn_login_1)
    public CustomRobotoLightTextView btn_login_1, btn_register;
    @BindView(R.id.btn_google_plus)
    public CardView btn_google_plus;
    @BindView(R.id.btn_facebook_login)
    public CardView btn_facebook_login;
    @BindView(R.id.ll_registerwith)
    public LinearLayout ll_registerwith;
    @BindView(R.id.ll_container_register_google)
    public LinearLayout ll_container_register_google;
    @BindView(R.id.ll_container_register_facebook)
    public LinearLayout ll_container_register_facebook;
    @BindView(R.id.ll_container_social_register)
    public LinearLayout ll_container_social_register;
    @BindView(R.id.iv_register_logo)
    ImageView iv_register_logo;
    @BindView(R.id.llParentLayout)
    RelativeLayout llParentLayout;
    /**
     * The Facebook LoginButton is never pressed by hand in this class: facebookLogin calls
     * performClick on it, and loginWithFacebook gives it its permissions and result callback.
     */
    @BindView(R.id.login_button)
    protected LoginButton login_button;
    Tracker mTracker;
    @BindView(R.id.text_get_info)
    public TextView text_get_info;
    @BindView(R.id.edit_refer_code)
    public EditText edit_refer_code;
    @BindView(R.id.refer_code_label)
    public TextView refer_code_label;
    @BindView(R.id.refer_code_layout)
    public RelativeLayout refer_code_layout;
    @BindView(R.id.referred_layout)
    public LinearLayout referred_layout;
    @BindView(R.id.referred_name)
    public TextView referred_name;
    /**
     * Rebuilt from stored preferences each time a content-based referral click is posted after a
     * login reply.
     */
    SaveContentBasedReferralClicks saveContentBasedReferralClicks;

    /**
     * Receives Facebook login results from the last branch of onActivityResult. It is created in
     * init before loginWithFacebook registers the button callback with it.
     */
    protected CallbackManager callbackManager;
    /**
     * Request code for the Google sign-in intent. onActivityResult matches it to route the result
     * to handleSignInResult.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * First and second space-separated words of the social account's display name. They are reset
     * to empty when a sign-in fails or returns no data.
     */
    private String mfirstName = "";
    private String mlastName = "";
    /**
     * Copies of the arguments of the last callLoginService call. The permission result handler and
     * the mobile number popup use them to resend the same request.
     */
    private String FacebookId = "";
    private String GoogleId = "";
    private String isCustomLogin;
    /**
     * Email taken from the Facebook or Google account. callLoginService sends it instead of the
     * email field text when isCustom is "1".
     */
    private String email;
    private static final String TAG = "SignInActivity";
    private GoogleApiClient mGoogleApiClient;
    private SubBrokerDetails subBrokerDetailsClient;
    /**
     * Request codes for the two hint picker launches. They are kept distinct so onActivityResult
     * can tell a phone result from an email result.
     */
    private static final int CREDENTIAL_PICKER_REQUEST_MOBILE = 4;
    private static final int CREDENTIAL_PICKER_REQUEST_EMAIL = 5;
    /**
     * Stays -1 until a registration reply with exactly one role of id 5 arrives. It is then saved
     * as the login role.
     */
    private int Role_Id = -1;
    /**
     * Code of that single role. It is sent to the client detail request and later stored as the
     * login code.
     */
    private String code;
    private ArrayList<ApploginRole> apploginRoles;
    private DatabaseManager databaseManager;
    /**
     * Set only by callReferralApi, and sent as both referral fields in every later login request.
     * They stay null if no referral lookup has run.
     */
    private String referralCode;
    private String referralLink;
    /**
     * Decides whether a successful referral lookup goes on to callLoginService. See the comment
     * inside onSuccessResponse.
     */
    private boolean isRegister = true;
    private boolean isFbRegister = true;
    private boolean isGoogleRegister = true;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Arguments for the pending callLoginService call, kept so the referral lookup reply can
     * continue registration. isCustom is "1" after a Facebook or Google sign-in and "2" for the
     * form path.
     */
    private String fbId = "";
    private String gId = "";
    private String isCustom = "";
    /**
     * Request code used for the six-permission request in requestForApi and checked in
     * onRequestPermissionsResult.
     */
    private final int READ_PHONE_STATUS = 0;
    ImageView eye_icon;

    /**
     * Sets up the window, SDKs, views and analytics, then either looks up a referral code passed
     * in the intent or shows the referral input. A rooted device check comes last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        super.onCreate(savedInstanceState);
        // The Facebook SDK is initialised before setContentView, so it is ready when the layout
        // inflates the Facebook LoginButton.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setStatusBarColor(R.color.color_790023);
        setContentView(R.layout.register_layout);
        // Binding must come before init, because init uses bound views such as login_button and
        // edit_refer_code.
        ButterKnife.bind(this);
        Utils.showLog("Open_RegisterActivity", "OK");
        Utility.setFlavorIcon_Branding(iv_register_logo);
        Utility.socialFBVisibility(ll_container_register_facebook);
        init(savedInstanceState);
        Utility.setNavBackgroundColor_RelativeLayout(llParentLayout, mActivity);

        ProvidentialApplicationClass application = (ProvidentialApplicationClass) getApplication();
        // Sends one screen view hit per creation of this screen.
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Register Screen");          //Track Page Views with Analytics
        mTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // A referral code in the launch intent is looked up with isRegister false, so the reply
        // only shows who referred the user. It does not start registration. Without a code, the
        // manual referral input is shown and the referrer row is hidden.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("RefferCode"))) {
            // callReferralApi
            isRegister = false;
            callReferralApi(getIntent().getStringExtra("RefferCode"), getIntent().getStringExtra("RefferLink"));
        } else {
            refer_code_layout.setVisibility(View.VISIBLE);
            referred_layout.setVisibility(View.GONE);
        }
        // The rooted device dialog is shown after the rest of the setup has run.
        if (RootUtil.isDeviceRooted()) {
            PopupUtils.dialogRootDevice(this, getResources().getString(R.string.app_deactivated), getResources().getString(R.string.rooted_device_security));
        }

    }

    /**
     * Finds the form fields, starts the email hint picker, sets up Google and Facebook sign-in,
     * and wires the password toggle and the referral editor action. It relies on ButterKnife
     * having already bound the annotated views.
     */
    private void init(Bundle saveInstance) {

        edit_full_name = (CustomRobotoRegularEdittextLength) findViewById(R.id.edit_full_name);
        edit_email = (CustomRobotoRegularEdittextLength) findViewById(R.id.edit_email);
        edit_mobile = (CustomRobotoRegularEdittextLength) findViewById(R.id.edit_mobile);
        edit_password = (CustomRobotoRegularEdittextLength) findViewById(R.id.edit_password);
        eye_icon = findViewById(R.id.eye_icon);

        // Opens the email hint picker as soon as the screen opens. Its result fills edit_email in
        // onActivityResult.
        requestHintEmail();

        // The phone hint picker opens every time the mobile field gains focus, not only the first
        // time.
        edit_mobile.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    requestHintMobile();
            }
        });
        // Defaults, so later code reading the role list or the sub broker details before any reply
        // does not meet null.
        apploginRoles = new ArrayList<>();
        databaseManager = DatabaseManager.getInstance(mActivity);
        subBrokerDetailsClient = new SubBrokerDetails();


        // Asks for email and profile plus the PLUS_LOGIN scope. handleSignInResult reads the
        // email, display name and id from the resulting account.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope(Scopes.PLUS_LOGIN))
                .requestEmail()
                .requestProfile()
                .build();

        // enableAutoManage ties the client's connection to this activity's lifecycle and sends
        // connection failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // Must exist before loginWithFacebook, which registers the button callback with it.
        callbackManager = CallbackManager.Factory.create();
        loginWithFacebook();

        // The visible state is found by comparing the whole input type with
        // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD. Hiding sets TYPE_CLASS_TEXT plus
        // TYPE_TEXT_VARIATION_PASSWORD, which never equals that value, so each tap flips between
        // the two types.
        eye_icon.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(edit_password.getText().toString())) {
                // Resetting the input type moves the cursor, so it is put back at the end. An
                // empty field is never toggled.
                if (edit_password.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    edit_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    edit_password.setSelection(edit_password.getText().length());
                } else {
                    edit_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    edit_password.setSelection(edit_password.getText().length());
                }
            }
        });

        // Enter or Done in the referral field runs a lookup with isRegister false. This only shows
        // the referrer, and an empty field does nothing.
        edit_refer_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE))) {
                    if (!TextUtils.isEmpty(edit_refer_code.getText().toString())) {
                        isRegister = false;
                        callReferralApi(edit_refer_code.getText().toString(), "");
                    }
                }
                // Returning false lets the keyboard's default handling of the action run as well.
                return false;
            }
        });


    }

    /**
     * Asks Facebook for public_profile and email. On success it reads the user's id, name and
     * email with a Graph request, fills the form, and then either runs the referral lookup or goes
     * straight to callLoginService.
     */
    public void loginWithFacebook() {
        List<String> permissionNeeds = new ArrayList<>();
        permissionNeeds.add("public_profile");
        permissionNeeds.add("email");
        login_button.setReadPermissions(permissionNeeds);
        login_button.registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        if (loginResult != null) {
                            AccessToken.getCurrentAccessToken();
                            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                                    new GraphRequest.GraphJSONObjectCallback() {
                                        @Override
                                        public void onCompleted(JSONObject object, GraphResponse response) {
                                            if (response.getJSONObject() == null) {
                                                if (object != null) {
                                                    if (object.optString("email") != null) {
                                                        // The name is split on single spaces, and only the
                                                        // first two words are kept. For "Ana Maria Lopez"
                                                        // the first name is "Ana", the last name is "Maria",
                                                        // and "Lopez" is dropped. A one-word name gives an
                                                        // empty last name.
                                                        email = object.optString("email") != null && object.optString("email").length() > 0 ? object.optString("email") : "";
                                                        mfirstName = object.optString("name").split(" ")[0] != null && object.optString("name").split(" ")[0].length() > 0 ? object.optString("name").split(" ")[0] : "";
                                                        mlastName = object.optString("name").split(" ").length > 1 && object.optString("name").split(" ")[1] != null && object.optString("name").split(" ")[1].length() > 0 ? object.optString("name").split(" ")[1] : "";
                                                        // Records the login type as 1, the same value the
                                                        // Google path stores.
                                                        SharedPrefrenceDataMethods.setLoginType(1, mActivity, "LOGIN TYPE");
                                                        edit_email.setText(email);
                                                        edit_full_name.setText(mfirstName + " " + mlastName);
                                                        firebaseLogEvent("FACEBOOK");
                                                        // Marks this as a Facebook social sign-up: Facebook
                                                        // id set, Google id empty, isCustom "1".
                                                        fbId = object.optString("id");
                                                        gId = "";
                                                        isCustom = "1";
                                                        // With a referral code typed in, the lookup runs
                                                        // first with isRegister true, and its reply then
                                                        // calls callLoginService with the ids just stored.
                                                        if (!TextUtils.isEmpty(edit_refer_code.getText().toString())) {
                                                            isRegister = true;
                                                            callReferralApi(edit_refer_code.getText().toString(), "");
                                                        } else {
                                                            callLoginService(fbId, gId, isCustom);
                                                        }

                                                    } else {
                                                        email = "";
                                                        mfirstName = "";
                                                        mlastName = "";
                                                        System.out.println("Login Failed");
                                                    }
                                                }
                                            }
                                        }
                                    });

                            // The "me" request only returns the fields listed here, so these are
                            // the only keys the callback above can read.
                            Bundle parameters = new Bundle();
                            parameters.putString("fields", "id,name,email");
                            request.setParameters(parameters);
                            request.executeAsync();
                        }
                    }

                    @Override
                    public void onCancel() {
                        // A cancelled Facebook login and an error each show a short validation
                        // dialog, and nothing is sent.
                        Utility.showDialogValidation(RegisterActivity.this, "Login fail");
                    }

                    @Override
                    public void onError(FacebookException e) {
                        Utility.showDialogValidation(RegisterActivity.this, "Login Error");
                    }
                });
    }

    /**
     * Looks up the referrer for the code typed in, with isRegister false so nothing else follows.
     * Unlike callReferralApi, it neither stores the code in preferences nor sets referralCode, so
     * a later login request does not carry it.
     */
    @OnClick(R.id.text_get_info)
    public void getReferralUserInfo() {
        isRegister = false;
        actionType = AccountLoginType.REFERRAL_INFO;
        String url = "https://api.investapp.example/api/getClientInfoByReferralCode" + "?ReferralCode=" + edit_refer_code.getText().toString();
        // Only spaces are escaped. For example a code "AB 12" becomes "AB%2012" in the query.
        url = url.replaceAll(" ", "%20");

        Utils.showLog("RegisterActivity", "API_-> " + url);
        executeJsonObjectRequest(Request.Method.GET, url, null);
    }

    /**
     * Stores the code and link in preferences and in fields that callLoginService later sends,
     * then asks the server who owns the code. The reply is handled in the REFERRAL_INFO branch of
     * onSuccessResponse.
     */
    private void callReferralApi(String refCode, String refLink) {

        SharedPrefrenceDataMethods.setReferCode(refCode, mActivity, "Refer Code");
        SharedPrefrenceDataMethods.setReferLink(refLink, mActivity, "Refer Link");

        this.referralCode = refCode;
        this.referralLink = refLink;
        actionType = AccountLoginType.REFERRAL_INFO;
        // Both parameters are always present. With a typed code "AB 12" and an empty link the
        // query ends in "ReferralCode=AB%2012&ReferralLink=".
        String url = "https://api.investapp.example/api/getClientInfoByReferralCode" + "?ReferralCode=" + refCode + "&ReferralLink=" + refLink;
        url = url.replaceAll(" ", "%20");

        Utils.showLog("RegisterActivity", "API_-> " + url);
        executeJsonObjectRequest(Request.Method.GET, url, null);
    }

    /**
     * Logs a SIGN_UP event with the sign-in method, for example "FACEBOOK", "GOOGLE+" or
     * "INVESTAPP". Collection is switched on after the first event is logged.
     */
    private void firebaseLogEvent(String method) {
        Bundle bundle = new Bundle();
        bundle.putString("method", method);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    /**
     * Clears the social name and email, logs out of any current Facebook session so the
     * LoginButton starts a fresh login rather than a logout, then clicks it. Without a network
     * connection only the error dialog is shown.
     */
    @OnClick(R.id.btn_facebook_login)
    public void facebookLogin() {
        email = "";
        mfirstName = "";
        mlastName = "";
        if (Common.isNetworkAvailable(mActivity)) {
            if (LoginManager.getInstance() != null) {
                LoginManager.getInstance().logOut();
            }
            login_button.performClick();
        } else {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
        }
    }

    /**
     * Empties all four form fields before Google sign-in, so values typed for the form path are
     * not mixed with the account's data.
     */
    @OnClick(R.id.btn_google_plus)
    public void googlePlusImageLogin() {

        edit_full_name.setText("");
        edit_password.setText("");
        edit_mobile.setText("");
        edit_email.setText("");
        if (Common.isNetworkAvailable(mActivity)) {
            signIn();
        } else {
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
        }
    }

    /**
     * Builds the sign-in intent, disconnects the client if it is connected, and launches the
     * intent. The result comes back to onActivityResult with RC_SIGN_IN.
     */
    private void signIn() {

        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);

        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                mGoogleApiClient.disconnect();
            }
        }
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * Connection failures are only logged. No dialog is shown and no retry is made.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Utility.logVerbose(connectionResult + "onConnectionFailed:", TAG);
    }

    /**
     * Handles every reply routed to this screen. actionType chooses one of three parsers: the
     * registration and login reply, the client detail reply, or the referral lookup reply. Each
     * branch may send the next request, which sets a new actionType before its own reply comes
     * back.
     */
    @Override
    public void onSuccessResponse(JSONObject result) {
        super.onSuccessResponse(result);
        Utils.showLog("RegisterActivity", "onSuccessResponse-> " + result.toString());

        ClientDetailFilledData clientDetailFilledData;
        Gson gson = new Gson();

        // Registration reply. The role list and sub broker details are kept in fields for later
        // steps, and the status code then picks the next step.
        if (actionType == AccountLoginType.ACCOUNT_REGISTRAION) {
            LoginCompleteResponse loginCompleteResponse = gson.fromJson(result.toString(), LoginCompleteResponse.class);
            apploginRoles = (ArrayList<ApploginRole>) loginCompleteResponse.getApploginRole();
            subBrokerDetailsClient = loginCompleteResponse.getSubBrokerDetails();
            Response response = loginCompleteResponse.getResponse();

            // Status 200. Only when the reply holds exactly one role with id 5 does the flow go
            // on. If that role has a code, the client details are fetched. If the code is null or
            // empty, the user is sent to KYC onboarding through setDataSocilaLogin.
            if (response.getStatusCode() == 200) {
                if (apploginRoles.size() == 1 && apploginRoles.get(0).getRoleId() == 5) {
                    Role_Id = apploginRoles.get(0).getRoleId();
                    code = apploginRoles.get(0).getCode();
                    if (apploginRoles.get(0).getCode() != null && !TextUtils.isEmpty(apploginRoles.get(0).getCode())) {
                        SharedPrefrenceDataMethods.setLoginRole(Role_Id, RegisterActivity.this, "LOGIN ROLE");
                        if (loginCompleteResponse.getUserReferralInfo() != null) {
                            // The uid is saved before callClientDetailsApi runs, because that
                            // method reads it back from preferences for the request.
                            SharedPrefrenceDataMethods.setUserUid(loginCompleteResponse.getUserReferralInfo().getUid().toString(), getApplicationContext(), "Get User Uid Code");
                        }
                        callClientDetailsApi(apploginRoles.get(0).getCode());
                    } else {
                        setDataSocilaLogin();
                    }
                }

                // A stored content-based referral type of "1", "2" or "3", compared without case,
                // triggers a post that records the referral click for this user. The null check
                // comes first so equalsIgnoreCase is never called on null.
                if ((SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext()) != null) &&
                        (SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext()).equalsIgnoreCase("1") ||
                                SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext()).equalsIgnoreCase("2") ||
                                SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext()).equalsIgnoreCase("3"))) {

                    int referal_id;
                    // When the reply has no referral info, the click is recorded with user uid
                    // "0".
                    referal_id = loginCompleteResponse.getUserReferralInfo() != null ? loginCompleteResponse.getUserReferralInfo().getUid() : 0;
                    saveContentBasedReferralClicks = new SaveContentBasedReferralClicks();
                    saveContentBasedReferralClicks.setUser_uid(Integer.toString(referal_id));
                    saveContentBasedReferralClicks.setReferral_uid(SharedPrefrenceDataMethods.getReferral_uid("HIDEBACK", mActivity));
                    saveContentBasedReferralClicks.setReferral_ReferrerCode(SharedPrefrenceDataMethods.getReferralCode("GET USER REFFERAL CODE", mActivity));
                    saveContentBasedReferralClicks.setReferral_TypeId(SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", mActivity));
                    saveContentBasedReferralClicks.setReferral_ProductId(SharedPrefrenceDataMethods.getProductID("Product ID", mActivity));
                    saveContentBasedReferralClicks.setReferral_ISIN(SharedPrefrenceDataMethods.getReferral_ISIN("GET REFERRAL ISIN", mActivity));
                    saveContentBasedReferralClicks.setReferral_SchemeCode(SharedPrefrenceDataMethods.getReferral_SchemeCode("GET USER REFFERAL SCHEME CODE", mActivity));
                    saveContentBasedReferralClicks.setReferral_ReferralLink(SharedPrefrenceDataMethods.getReferral_ReferralLink("GET REFERRAL LINK", mActivity));

                    // Sent through ApiCall, which shows a blocking progress dialog until the reply
                    // or an error arrives, and ignores the reply body.
                    ApiCall("https://api.investapp.example/api/SaveContentBasedReferralClicks", new Gson().toJson(saveContentBasedReferralClicks));

                }


            } else if (response.getStatusCode() == 110) {
                // Status 110 opens the mobile number popup. It resends the login with the same
                // Facebook id, Google id and custom flag once a number is entered.
                popupForMobileNo(FacebookId, GoogleId, isCustomLogin);
            } else if (response.getStatusCode() == 100) {
                // Status 100 stores the email, the login type "EMAIL", an empty social id and the
                // encrypted password, clears any selected schemes, and opens the OTP screen with
                // the form values.
                try {

                    SharedPrefrenceDataMethods.setLoginEmail(edit_email.getText().toString(), RegisterActivity.this, "LOGIN_EMAIL");
                    SharedPrefrenceDataMethods.setLogin_Type("EMAIL", RegisterActivity.this, "LOGINTYPE");
                    SharedPrefrenceDataMethods.setLogin_SOCIALID("", RegisterActivity.this, "KEY_LOGIN_SOCIALID");


                    EncryptionDecryption d = new EncryptionDecryption();
                    String encPass = d.encryptAsBase64(edit_password.getText().toString());
                    SharedPrefrenceDataMethods.setLoginPassword(encPass, RegisterActivity.this, "LOGIN_PASSWORD");


                    if (SchemeListManager.getSelectedSchemeList() != null) {
                        if (SchemeListManager.getSelectedSchemeList().size() > 0) {
                            SchemeListManager.getSelectedSchemeList().clear();
                        }
                    }

                    Intent intent = new Intent(mActivity, OtpActivity.class);
                    intent.putExtra("Email_id", edit_email.getText().toString());
                    intent.putExtra("Mobile_No", edit_mobile.getText().toString());
                    intent.putExtra("Name", edit_full_name.getText().toString());

                    String OTP_ID = null;
                    String OTP_Send = null;

                    // The OTP id and send value sit between the markers in the message. For
                    // "Sent@@@123###456" the part after "@@@" is "123###456", so OTP_ID is "123"
                    // and OTP_Send is "456". Without both markers, both extras are null.
                    if (response.getMessage().contains("@@@") && response.getMessage().contains("###")) {
                        OTP_ID = response.getMessage().split("@@@")[1].split("###")[0];
                        OTP_Send = response.getMessage().split("@@@")[1].split("###")[1];
                    }

                    intent.putExtra("otp_id", OTP_ID);
                    intent.putExtra("OTP_Send", OTP_Send);
                    startActivity(intent);
                    // Closing this screen after opening the OTP screen means going back from there
                    // does not return here.
                    finish();
                } catch (Exception e) {
                    // If any step above throws, the error is logged and the screen stays open, but
                    // the referral click post below still runs.
                    Utility.saveExceptionLog(mActivity, "SignInActivity",
                            String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    e.printStackTrace();
                }

                if ((SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext()) != null) &&
                        (SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext()).equalsIgnoreCase("1") ||
                                SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext()).equalsIgnoreCase("2") ||
                                SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", getApplicationContext()).equalsIgnoreCase("3"))) {

                    int referal_id;
                    referal_id = loginCompleteResponse.getUserReferralInfo() != null ? loginCompleteResponse.getUserReferralInfo().getUid() : 0;
                    saveContentBasedReferralClicks = new SaveContentBasedReferralClicks();
                    saveContentBasedReferralClicks.setUser_uid(Integer.toString(referal_id));
                    saveContentBasedReferralClicks.setReferral_uid(SharedPrefrenceDataMethods.getReferral_uid("HIDEBACK", mActivity));
                    saveContentBasedReferralClicks.setReferral_ReferrerCode(SharedPrefrenceDataMethods.getReferralCode("GET USER REFFERAL CODE", mActivity));
                    saveContentBasedReferralClicks.setReferral_TypeId(SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", mActivity));
                    saveContentBasedReferralClicks.setReferral_ProductId(SharedPrefrenceDataMethods.getProductID("Product ID", mActivity));
                    saveContentBasedReferralClicks.setReferral_ISIN(SharedPrefrenceDataMethods.getReferral_ISIN("GET REFERRAL ISIN", mActivity));
                    saveContentBasedReferralClicks.setReferral_SchemeCode(SharedPrefrenceDataMethods.getReferral_SchemeCode("GET USER REFFERAL SCHEME CODE", mActivity));
                    saveContentBasedReferralClicks.setReferral_ReferralLink(SharedPrefrenceDataMethods.getReferral_ReferralLink("GET REFERRAL LINK", mActivity));

                    ApiCall("https://api.investapp.example/api/SaveContentBasedReferralClicks", new Gson().toJson(saveContentBasedReferralClicks));

                }
            } else if (response.getStatusCode() == 300) {
                // Statuses 300, 400 and 500 only show the server message. 600 and 700 also move
                // focus to the email or mobile field. Any other status does nothing.
                Utility.showDialogValidation(mActivity, response.getMessage());
            } else if (response.getStatusCode() == 400) {
                Utility.showDialogValidation(mActivity, response.getMessage());
            } else if (response.getStatusCode() == 500) {
                Utility.showDialogValidation(mActivity, response.getMessage());
            } else if (response.getStatusCode() == 600) {
                Utility.showDialogValidation(mActivity, response.getMessage());
                edit_email.requestFocus();
            } else if (response.getStatusCode() == 700) {
                Utility.showDialogValidation(mActivity, response.getMessage());
                edit_mobile.requestFocus();
            }
        } else if (actionType == AccountLoginType.ACCOUNT_LOGIN_CLIENT) {

            try {

                JSONObject jsonObj = new JSONObject(result.toString());

                clientDetailFilledData = gson.fromJson(jsonObj.getString("ObjectResponse"), ClientDetailFilledData.class);
                Response response = gson.fromJson(result.getString("response"), Response.class);

                if (response.getStatusCode() == 200) {

                    // Stored data is wiped when the stored login role is 2, 3 or 4, or when the
                    // stored client code differs from the code in the reply. This clears
                    // preferences, the database, the profile bean, the selected schemes and the
                    // mandate list.
                    if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 3 || SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 4 ||
                            SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity) == 2 || !SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity).equalsIgnoreCase(clientDetailFilledData.getClientDetails().getClientMasterMFD().getCLIENTCODE())) {
                        SharedPrefrenceDataMethods.clearApplication(mActivity);
                        DatabaseManager.getInstance(mActivity).deleteAllData();
                        EditProfileManager.setClientCreationBean(null);
                        if (SchemeListManager.getSelectedSchemeList() != null) {
                            if (SchemeListManager.getSelectedSchemeList().size() > 0) {
                                SchemeListManager.getSelectedSchemeList().clear();
                            }
                        }
                        if (MandateManager.getClientCreationBean().getObjMandateList() != null) {
                            if (MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                                MandateManager.getClientCreationBean().getObjMandateList().clear();
                            }
                        }
                    }


                    // These values are written after the possible wipe above, so the role, code
                    // and broker numbers survive it. For each broker number, an empty value is
                    // stored as "".
                    SharedPrefrenceDataMethods.setEUINumber(TextUtils.isEmpty(subBrokerDetailsClient.getEUINNo()) ? "" : subBrokerDetailsClient.getEUINNo(), this, "EUIN Number.");
                    SharedPrefrenceDataMethods.setARNumber(TextUtils.isEmpty(subBrokerDetailsClient.getARNNo()) ? "" : subBrokerDetailsClient.getARNNo(), this, "ARNN Number.");
                    SharedPrefrenceDataMethods.setLoginExist(true, this, "Login Exist");
                    SharedPrefrenceDataMethods.setLoginRole(Role_Id, RegisterActivity.this, "LOGIN ROLE");
                    SharedPrefrenceDataMethods.setLoginCode(code, RegisterActivity.this, "LOGIN CODE");

                        // Language id 1 switches the app to "en" and id 2 to "hi". Both the
                        // default locale and the resources configuration are updated and the
                        // choice is saved. Any other id leaves the language as it is.
                        if (clientDetailFilledData.getLanguageid() == 1) {
                            Locale locale = new Locale("en");
                            Locale.setDefault(locale);
                            Configuration config = new Configuration();
                            config.locale = locale;
                            mActivity.getResources().updateConfiguration(config, mActivity.getResources().getDisplayMetrics());
                            SharedPrefrenceDataMethods.setLanguage("en", mActivity, "LANGUAGE");
                        } else if (clientDetailFilledData.getLanguageid() == 2) {
                            Locale locale = new Locale("hi");
                            Locale.setDefault(locale);
                            Configuration config = new Configuration();
                            config.locale = locale;
                            mActivity.getResources().updateConfiguration(config, mActivity.getResources().getDisplayMetrics());
                            SharedPrefrenceDataMethods.setLanguage("hi", mActivity, "LANGUAGE");
                        }


                    // Copies the returned details into clientCreationBean and marks it as synced
                    // with IsSync "1" before it is saved locally.
                    if (clientDetailFilledData.getClientDetails() != null) {
                        ClientDetails clientDetails = clientDetailFilledData.getClientDetails();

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
                        clientCreationBean.setIsSync("1");
                        clientCreationBean.setGuardian_pan_status(clientDetails.getGuardian_pan_status());
                        clientCreationBean.setOne_pan_status(clientDetails.getOne_pan_status());
                        clientCreationBean.setTwo_pan_status(clientDetails.getTwo_pan_status());
                        clientCreationBean.setThree_pan_status(clientDetails.getThree_pan_status());
                        clientCreationBean.setMobile_status(clientDetails.getMobile_status());

                        // Saves the client identity, status flags and bank validation flags to
                        // preferences for other screens. The client email comes from the email
                        // field, not from the reply.
                        SharedPrefrenceDataMethods.setParentId(this, clientDetails.getClientMasterMFD().getParentId());

                        SharedPrefrenceDataMethods.setPartiallyFiled(this, clientDetails.isPartiallyFilled());

                        SharedPrefrenceDataMethods.setSubBrokerName(TextUtils.isEmpty(clientDetails.getClientMasterMFD().getCLIENTAPPNAME1()) ? "" : clientDetails.getClientMasterMFD().getCLIENTAPPNAME1(), RegisterActivity.this, "SUBBROKER NAME");
                        SharedPrefrenceDataMethods.setSubBrokerJoiningDate(TextUtils.isEmpty(clientDetails.getCreatedDate()) ? "" : clientDetails.getCreatedDate(), RegisterActivity.this, "SUBBROKER _JOINING_DATE");
                        SharedPrefrenceDataMethods.setSubBrokerID(clientDetails.getCreatedBy(), mActivity, "SubBrokerId");
                        SharedPrefrenceDataMethods.setClientUmsID(clientDetails.getClientMasterMFD().getUmsId(), RegisterActivity.this, "Client Ums Id");
                        SharedPrefrenceDataMethods.setClientCode(clientDetails.getClientMasterMFD().getCLIENTCODE(), RegisterActivity.this, "Client Code");
                        SharedPrefrenceDataMethods.setClientEmail(edit_email.getText().toString(), mActivity, "CLEINT EMAIL");
                        SharedPrefrenceDataMethods.setClientName(clientDetails.getClientMasterMFD().getCLIENTAPPNAME1(), mActivity, "CLEINT NAME");
                        SharedPrefrenceDataMethods.setClientPhoneNo(clientDetails.getClientMasterMFD().getCMMOBILE(), mActivity, "CLIENT PHONE");
                        SharedPrefrenceDataMethods.setClientProfileStatus(clientDetails.getProfileStatus(), mActivity, "SET PROFILE_STATUS");
                        SharedPrefrenceDataMethods.setClientKYCStatus(clientDetails.getKYCstatus(), mActivity, "SET KYC_STATUS");
                        SharedPrefrenceDataMethods.setClientUnifiedMsgStatus(clientDetails.getUnifiedMessage(), mActivity, "SET MSG_STATUS");
                        SharedPrefrenceDataMethods.setClientProfileMsg(clientDetails.getProfileMessage(), mActivity, "PROFILE MSG");

                        //-------- Set ARN Expired Flag
                        SharedPrefrenceDataMethods.setARNExpiredFlag(clientDetails.getARNexpiredFlag(), mActivity, "ARN FLAG");

                        SharedPrefrenceDataMethods.setBankVal1(mActivity, clientDetails.getClientMasterMFD().getIsValBank1());
                        SharedPrefrenceDataMethods.setBankVal2(mActivity, clientDetails.getClientMasterMFD().getIsValBank2());
                        SharedPrefrenceDataMethods.setBankVal3(mActivity, clientDetails.getClientMasterMFD().getIsValBank3());
                        SharedPrefrenceDataMethods.setBankVal4(mActivity, clientDetails.getClientMasterMFD().getIsValBank4());
                        SharedPrefrenceDataMethods.setBankVal5(mActivity, clientDetails.getClientMasterMFD().getIsValBank5());
                    }

                    // The draft is written on a worker thread to keep database work off the UI
                    // thread. The read-back, profile publish and navigation then run on the UI
                    // thread through runOnUiThread.
                    if (clientCreationBean.getCreatedBy() != null) {
                        Thread thread = new Thread(() -> {

                            databaseManager.clientDraftDataIntoDb(clientCreationBean);
                            mActivity.runOnUiThread(() -> {
                                clientCreationBean = databaseManager.getClientDataById(clientCreationBean.getClientMasterMFD().getUmsId());
                                EditProfileManager.setClientCreationBean(clientCreationBean);
                                // With zero or fewer transactions, the dashboard and the new
                                // investment screen are both opened. Otherwise only the dashboard
                                // opens.
                                if(clientDetailFilledData.getTransactionCount() <= 0){
                                    launchActivities(mActivity, DashBoardActivity.class, BuyNewInvestmentDashboardNew.class, true);
                                }else{
                                    launchActivity(mActivity, DashBoardActivity.class, true);
                                }
                            });
                        });
                        thread.start();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            // Referral lookup reply. A 200 status with client info hides the referral input and
            // shows the referrer. The label depends on whether the referrer has a sub broker or RM
            // code.
            ReferralUserInfo referralUserInfo = gson.fromJson(result.toString(), ReferralUserInfo.class);
            if (referralUserInfo != null && referralUserInfo.getResponse() != null && referralUserInfo.getResponse().getStatusCode() == 200) {
                if (referralUserInfo.getClientInfo() != null) {
                    refer_code_layout.setVisibility(View.GONE);
                    // When both the name and the client code are empty, the referrer row stays
                    // hidden even though the code was accepted.
                    if (TextUtils.isEmpty(referralUserInfo.getClientInfo().getFullName()) && TextUtils.isEmpty(referralUserInfo.getClientInfo().getClientCode())) {
                        referred_layout.setVisibility(View.GONE);
                    } else {
                        referred_layout.setVisibility(View.VISIBLE);
                        if (referralUserInfo.getClientInfo().getSBCode() == null && referralUserInfo.getClientInfo().getRMCode() == null) {
                            refer_code_label.setText(R.string.refer_by);
                            // Without sub broker and RM codes, the row reads the name followed by
                            // the client code in brackets. For example a name "X" and code "C1"
                            // give "X (C1)". An empty code drops the brackets.
                            referred_name.setText((TextUtils.isEmpty(referralUserInfo.getClientInfo().getFullName()) ? "" : referralUserInfo.getClientInfo().getFullName()) +
                                    (TextUtils.isEmpty(referralUserInfo.getClientInfo().getClientCode()) ? "" : " (" + referralUserInfo.getClientInfo().getClientCode() + ")"));


                        } else {
                            refer_code_label.setText(R.string.your_partner);
                            // With either partner code present, the sub broker code is shown in
                            // brackets instead, and the label reads as a partner.
                            referred_name.setText((TextUtils.isEmpty(referralUserInfo.getClientInfo().getFullName()) ? "" : referralUserInfo.getClientInfo().getFullName()) +
                                    (TextUtils.isEmpty(referralUserInfo.getClientInfo().getSBCode()) ? "" : " (" + referralUserInfo.getClientInfo().getSBCode() + ")"));
                        }
                    }
                }
                // isRegister is true only when the lookup was started by a sign-up action. In that
                // case registration continues after the referral is accepted. Lookups from the
                // intent, the editor key or Get info set it false, so they only show the referrer.
                if (isRegister) {
                    callLoginService(fbId, gId, isCustom);
                }
            } else {

                // For a non-200 reply, the server message is shown and the stored refer code and
                // link are reset to empty. If the reply or its response is null, getMessage
                // throws, and the catch shows the generic "enter correct referral code" text
                // instead.
                try {
                    String message = referralUserInfo.getResponse().getMessage();
                    failureDialog(RegisterActivity.this, RegisterActivity.this, getResources().getString(R.string.FAILED), message);

                    SharedPrefrenceDataMethods.setReferCode("", mActivity, "Refer Code");
                    SharedPrefrenceDataMethods.setReferLink("", mActivity, "Refer Link");

                } catch (Exception e) {
                    e.printStackTrace();
                    failureDialog(RegisterActivity.this, RegisterActivity.this, getResources().getString(R.string.FAILED), getResources().getString(R.string.please_enter_correct_referral_code));

                }
            }
        }
    }

    /**
     * Builds the client detail request for the given client code, with the stored login role and
     * uid, and posts it encrypted. actionType is switched first so the reply is parsed as client
     * details.
     */
    private void callClientDetailsApi(String clientCode) {
        int loginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        Utils.showLog("RegisterActivity", " -- > setClientCode" + clientCode);
        actionType = AccountLoginType.ACCOUNT_LOGIN_CLIENT;
        ClientDetailRequest clientDetailRequest = new ClientDetailRequest();
        clientDetailRequest.setSubBrokerCode("");
        clientDetailRequest.setClientCode(clientCode);
        clientDetailRequest.setAppOrWeb("App");

        UserRequest userRequest = new UserRequest();
        userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
        userRequest.setIPAddress("");
        userRequest.setLoggedInRoleId(loginRole);
        userRequest.setAppOrWeb("App");

        userRequest.setSource(Utility.getFlavor());

        userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        clientDetailRequest.setUserRequest(userRequest);
        // Only fields marked with Gson's @Expose are written into the request body.
        GsonBuilder gsonBuilder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation();

        String jsonData = gsonBuilder.create().toJson(clientDetailRequest);
        Utility.logError("JSON", jsonData);

        Utils.showLog("RegisterActivity", "API_GetClientDetail-> https://api.investapp.example/api/GetClientDetailV2_S,       Data-> " + jsonData);
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.investapp.example/api/GetClientDetailV2_S", jsonData);

    }

    /**
     * Sends each result to its handler: the Google sign-in result, the phone hint, the email hint,
     * and everything else to the Facebook callback manager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        } else if (requestCode == CREDENTIAL_PICKER_REQUEST_MOBILE) {
            // Obtain the phone number from the result
            if (resultCode == RESULT_OK) {
                // Credential Picker returns mobile number in E.164 format: '+'
                // followed by the country code and subscriber number without spaces
                // or other formatting characters, e.g. '+15551234567'.
                // To autofill the phone number field use setText().
                Credential credentials = data.getParcelableExtra(Credential.EXTRA_KEY);

                // Only a 13-character number is used. substring(3) drops its first three
                // characters and keeps the last ten. Numbers of any other length leave the field
                // unchanged.
                if (credentials.getId() != null && !TextUtils.isEmpty(credentials.getId())) {
                    if (credentials.getId().length() == 13) {
                        String mobileNoWithout91 = credentials.getId().substring(3);
                        edit_mobile.setText(mobileNoWithout91);
                        edit_mobile.setSelection(edit_mobile.getText().length());
                    }
                }

            }

        } else if (requestCode == CREDENTIAL_PICKER_REQUEST_EMAIL) {
            // Obtain the email address from the result
            if (resultCode == RESULT_OK) {
                Credential credentials = data.getParcelableExtra(Credential.EXTRA_KEY);
                // requireNonNull throws if the picker returned no credential, so a missing
                // credential fails here and does not fill in an empty email.
                edit_email.setText(Objects.requireNonNull(credentials).getId());
                edit_email.setSelection(edit_email.getText().length());

            }

        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Launches the Credential Picker to gather a phone number hint.
     */
    private void requestHintMobile() {
        try {
            HintRequest hintRequest = new HintRequest.Builder()
                    .setPhoneNumberIdentifierSupported(true)
                    .build();
            // The picker's result comes back to onActivityResult with
            // CREDENTIAL_PICKER_REQUEST_MOBILE. Only a SendIntentException is caught here, and it
            // is printed.
            PendingIntent intent = Credentials.getClient(this).getHintPickerIntent(hintRequest);
            startIntentSenderForResult(intent.getIntentSender(), CREDENTIAL_PICKER_REQUEST_MOBILE, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the email hint picker, whose result fills edit_email. It is called once from init when
     * the screen opens, and any exception is printed and ignored.
     */
    private void requestHintEmail() {
        try {
            HintRequest hintRequest = new HintRequest.Builder()
                    .setEmailAddressIdentifierSupported(true)
                    .build();
            PendingIntent intent = Credentials.getClient(mActivity).getHintPickerIntent(hintRequest);
            startIntentSenderForResult(intent.getIntentSender(), CREDENTIAL_PICKER_REQUEST_EMAIL, null, 0, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On success with an account, fills the form from the Google account, marks the path as Google
     * with isCustom "1", and continues through the referral lookup or straight to
     * callLoginService. Any failure clears the social name and email. Only a failed result shows a
     * dialog.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        Utils.showLog(TAG, "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {

            GoogleSignInAccount acct = result.getSignInAccount();
            if (acct != null) {
                email = acct.getEmail();
                // Same two-word split as the Facebook path. For "Ana Maria Lopez" the first name
                // is "Ana" and the last name is "Maria", and a null display name gives two empty
                // strings.
                mfirstName = acct.getDisplayName() != null && acct.getDisplayName().split(" ").length > 0 && acct.getDisplayName().split(" ")[0] != null && acct.getDisplayName().split(" ")[0].length() > 0 ? acct.getDisplayName().split(" ")[0] : "";
                mlastName = acct.getDisplayName() != null && acct.getDisplayName().split(" ").length > 1 && acct.getDisplayName().split(" ")[1] != null && acct.getDisplayName().split(" ")[1].length() > 0 ? acct.getDisplayName().split(" ")[1] : "";
                SharedPrefrenceDataMethods.setLoginType(1, mActivity, "LOGIN TYPE");

                edit_email.setText(email);
                edit_full_name.setText(mfirstName + " " + mlastName);
                firebaseLogEvent("GOOGLE+");
                fbId = "";
                // Marks this as a Google social sign-up: Google id set, Facebook id empty.
                gId = acct.getId();
                isCustom = "1";
                if (!TextUtils.isEmpty(edit_refer_code.getText().toString())) {
                    isRegister = true;
                    callReferralApi(edit_refer_code.getText().toString(), "");
                } else {
                    callLoginService(fbId, gId, isCustom);
                }

            } else {
                email = "";
                mfirstName = "";
                mlastName = "";
            }
        } else {
            email = "";
            mfirstName = "";
            mlastName = "";
            Utility.showDialogValidation(this, "Login fail");
        }
    }

    @OnClick(R.id.layout_back)
    public void back() {
        finish();
    }

    /**
     * Form registration. After validation passes, it clears the social ids, sets isCustom "2", and
     * either looks up the typed referral code with isRegister true or logs the sign-up event and
     * calls callLoginService directly.
     */
    @OnClick(R.id.btn_register)
    public void buttonLogin() {
        if (validationCheck()) {
            fbId = "";
            gId = "";
            isCustom = "2";
            if (!TextUtils.isEmpty(edit_refer_code.getText().toString())) {
                isRegister = true;
                callReferralApi(edit_refer_code.getText().toString(), "");
            } else {
                firebaseLogEvent("INVESTAPP");
                callLoginService(fbId, gId, isCustom);
            }
        }
    }

    /**
     * Builds the AppLogin_V4 body from the form and the social state, remembers the ids and flag
     * for later resends, and hands the JSON to requestForApi.
     */
    private void callLoginService(String fbId, String google_id, String isCustom) {
        Login loginWithSocial = new Login();

        DeviceInfo deviceInfo = Utility.getDeviceInfo(this);

        // With isCustom "1" the social account email is sent. Otherwise the email field text is
        // sent as typed, unless it is blank after trimming, in which case "" is sent. For example
        // "  " gives "".
        loginWithSocial.setEmailOrMobile(isCustom.equalsIgnoreCase("1") ? email : edit_email.getText().toString().trim().length() > 0 ? edit_email.getText().toString() : "");
        loginWithSocial.setFbId(fbId);
        loginWithSocial.setGoogleId(google_id);

        loginWithSocial.setIsCustom(isCustom);
        loginWithSocial.setContactnumber(edit_mobile.getText().toString());
        loginWithSocial.setUsername(edit_full_name.getText().toString());
        // Same rule for the password: blank after trimming becomes "", otherwise the untrimmed
        // text is sent.
        loginWithSocial.setPassword(edit_password.getText().toString().trim().length() > 0 ? edit_password.getText().toString() : "");

        loginWithSocial.setDeviceInfo(deviceInfo);
        loginWithSocial.setIsDistributor(true);
        // Both referral code fields take referralCode. It is null unless callReferralApi has run.
        loginWithSocial.setReferralCode(referralCode);
        loginWithSocial.setRegisterUserReferralCode(referralCode);
        loginWithSocial.setRegisterUserReferralLink(referralLink);

        GsonBuilder gsonBuilder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation();
        String jsonData = gsonBuilder.create().toJson(loginWithSocial);

        try {
            // These are stored before sending, because onRequestPermissionsResult and
            // popupForMobileNo resend using them after this call has returned.
            FacebookId = fbId;
            GoogleId = google_id;
            isCustomLogin = isCustom;
            requestForApi(jsonData);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * If any of the six listed permissions is missing, all six are requested and nothing is sent.
     * The send then resumes in onRequestPermissionsResult. When all are granted, the registration
     * action type is set and the body is posted encrypted with the current date stamp.
     */
    public void requestForApi(String jsonObject) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS}, READ_PHONE_STATUS);
        } else {
            actionType = AccountLoginType.ACCOUNT_REGISTRAION;
            // The request body carries the password, so it is not logged
            Utils.showLog("RegisterActivity", "API_GetAppLogin_V4-> https://api.investapp.example/api/AppLogin_V4");
            executeJsonObjectRequest_Login_Encrypt(Request.Method.POST, "https://api.investapp.example/api/AppLogin_V4", jsonObject, Utils_Functions.getCurrentDateStamp());
        }
    }

    /**
     * Posts the same login body without checking permissions. It is used when the user has denied
     * the permission request.
     */
    public void requestForApiWithoutPermission(String jsonObject) {

        Utils.showLog("RegisterActivity", "API_GetAppLogin-> https://api.investapp.example/api/AppLogin_V4");
        executeJsonObjectRequest_Login_Encrypt(Request.Method.POST, "https://api.investapp.example/api/AppLogin_V4", jsonObject,Utils_Functions.getCurrentDateStamp());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * For this screen's request code, if every result is granted, callLoginService runs again and
     * now passes the permission check. An empty results array also counts as granted. On any
     * denial, the same body is rebuilt from the stored values and sent without permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == READ_PHONE_STATUS) {
            // Check if all the asked permissions were granted or not.
            boolean valid = true;
            for (int idResult = 0; idResult < grantResults.length; idResult++) {
                if (grantResults[idResult] != PackageManager.PERMISSION_GRANTED) {
                    valid = false;
                    break;
                }
            }

            if (valid) {
                callLoginService(FacebookId, GoogleId, isCustomLogin);
            } else {

                    // Uses the same rules as callLoginService, but reads the stored FacebookId,
                    // GoogleId and isCustomLogin instead of arguments.
                    Login loginWithSocial = new Login();

                    DeviceInfo deviceInfo = Utility.getDeviceInfo(this);

                    loginWithSocial.setEmailOrMobile(isCustomLogin.equalsIgnoreCase("1") ? email : edit_email.getText().toString().trim().length() > 0 ? edit_email.getText().toString() : "");
                    loginWithSocial.setFbId(FacebookId);
                    loginWithSocial.setGoogleId(GoogleId);

                    loginWithSocial.setIsCustom(isCustomLogin);
                    loginWithSocial.setContactnumber(edit_mobile.getText().toString());
                    loginWithSocial.setUsername(edit_full_name.getText().toString());
                    loginWithSocial.setPassword(edit_password.getText().toString().trim().length() > 0 ? edit_password.getText().toString() : "");
                    loginWithSocial.setDeviceInfo(deviceInfo);
                    loginWithSocial.setIsDistributor(true);
                    loginWithSocial.setReferralCode(referralCode);
                    loginWithSocial.setRegisterUserReferralCode(referralCode);
                    loginWithSocial.setRegisterUserReferralLink(referralLink);


                    GsonBuilder gsonBuilder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation();
                    String jsonData = gsonBuilder.create().toJson(loginWithSocial);

                    requestForApiWithoutPermission(jsonData);

            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Checks the fields in a fixed order: name, email present, email valid, mobile present, mobile
     * valid, Indian mobile, then password. Only the first failing check moves focus and is
     * reported. The password check shows no message of its own here.
     */
    private boolean validationCheck() {
        boolean success = false;
        if (TextUtils.isEmpty(edit_full_name.getText().toString())) {
            edit_full_name.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.full_name));
        } else if (TextUtils.isEmpty(edit_email.getText().toString())) {
            edit_email.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.email));
        } else if (!Utility.isValidEmail(edit_email.getText().toString(), mActivity)) {
            edit_email.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.inValid_email));
        } else if (TextUtils.isEmpty(edit_mobile.getText().toString())) {
            edit_mobile.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.mobile));
        } else if (!Utility.isValidMobileNo(edit_mobile.getText().toString())) {
            edit_mobile.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.inValid_phone));
        } else if (edit_mobile != null && !Utility.isIndianMobileNo(Objects.requireNonNull(edit_mobile.getText()).toString())) {
            edit_mobile.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.inValid_indian_phone));
        } else if (!Utility.isValidPassword(this, edit_password.getText().toString())) {
            edit_password.requestFocus();
        } else {
            success = true;
        }

        return success;
    }

    /**
     * Closes this screen and opens the login screen in its place.
     */
    @OnClick(R.id.btn_login_1)
    public void buttonLoginActivity() {
        Intent LoginActivity = new Intent(RegisterActivity.this, LoginActivity.class);
        RegisterActivity.this.finish();
        startActivity(LoginActivity);
    }

    /**
     * Replacing the stored intent makes later getIntent calls see the newest extras. onCreate does
     * not run again, so a new referral extra is not looked up here.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Selects which parser onSuccessResponse applies to the next reply.
     */
    public enum AccountLoginType {
        ACCOUNT_REGISTRAION,
        ACCOUNT_LOGIN_CLIENT,
        REFERRAL_INFO
    }

    /**
     * Shows an error-style dialog with a title, a message and a single OK button that only
     * dismisses it.
     */
    public static void failureDialog(final Activity activity, Context mContext, String title, String content) {
        new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText("Ok")
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Runs when the registration reply has a single role without a code. It wipes stored data,
     * stores the role, code, broker numbers, social email and typed name with empty client ids,
     * then opens KYC onboarding with login_flag true and closes this screen.
     */
    private void setDataSocilaLogin() {
        SharedPrefrenceDataMethods.clearApplication(mActivity);
        DatabaseManager.getInstance(mActivity).deleteAllData();
        EditProfileManager.setClientCreationBean(null);
        if (MandateManager.getClientCreationBean().getObjMandateList() != null) {
            if (MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                MandateManager.getClientCreationBean().getObjMandateList().clear();
            }
        }

        SharedPrefrenceDataMethods.setEUINumber(TextUtils.isEmpty(subBrokerDetailsClient.getEUINNo()) ? "" : subBrokerDetailsClient.getEUINNo(), this, "EUIN Number.");
        SharedPrefrenceDataMethods.setARNumber(TextUtils.isEmpty(subBrokerDetailsClient.getARNNo()) ? "" : subBrokerDetailsClient.getARNNo(), this, "ARNN Number.");
        SharedPrefrenceDataMethods.setLoginExist(true, this, "Login Exist");
        SharedPrefrenceDataMethods.setLoginRole(Role_Id, this, "LOGIN ROLE");
        SharedPrefrenceDataMethods.setLoginCode(code, this, "LOGIN CODE");
        SharedPrefrenceDataMethods.setSubBrokerName("", this, "SUBBROKER NAME");
        SharedPrefrenceDataMethods.setSubBrokerJoiningDate("", this, "SUBBROKER _JOINING_DATE");
        SharedPrefrenceDataMethods.setSubBrokerID(subBrokerDetailsClient.getSubBrokerCode(), this, "SubBrokerId");
        SharedPrefrenceDataMethods.setClientUmsID("", this, "Client Ums Id");
        SharedPrefrenceDataMethods.setClientCode("", this, "Client Code");
        SharedPrefrenceDataMethods.setClientEmail(email, this, "CLEINT EMAIL");
        SharedPrefrenceDataMethods.setClientName(edit_full_name.getText().toString(), this, "CLEINT NAME");

        Intent intent = new Intent(RegisterActivity.this, KYCOnboardingActivity.class);
        intent.putExtra("login_flag", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Bottom dialog asking for a mobile number after a status 110 reply. A valid number is copied
     * into the main mobile field, because callLoginService reads the contact number from there,
     * and the login is then resent with the same ids.
     */
    private void popupForMobileNo(String facebookId, String googleId, String isCustomLogin) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationBottomToTop;
        dialog.setContentView(R.layout.mobile_number_popup);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        final CustomRobotoRegularEditText edt_mobile_number = dialog.findViewById(R.id.edt_mobile_number);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnOk = dialog.findViewById(R.id.btnOk);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(edt_mobile_number.getText().toString())) {
                    edt_mobile_number.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.mobile));
                } else if (!Utility.isValidMobileNo(edt_mobile_number.getText().toString())) {
                    edt_mobile_number.requestFocus();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.inValid_phone));
                } else {
                    edit_mobile.setText(edt_mobile_number.getText().toString().trim());
                    callLoginService(facebookId, googleId, isCustomLogin);
                    dialog.dismiss();
                }


            }
        });

        dialog.show();
    }

    /**
     * Posts a JSON body to the given URL behind a non-cancelable progress dialog. The dialog
     * closes on either the reply or an error, and the reply itself is ignored.
     */
    private void ApiCall(String url,String reqObj){
        progressDialog = new ProgressDialog(RegisterActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // If reqObj is not valid JSON, the body stays null. Volley's JsonObjectRequest then sends
        // a GET instead of a POST.
        JSONObject object = null;
        try {
            object = new JSONObject(reqObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Request<JSONObject> req = new JsonObjectRequest(url, object, response -> {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {
            progressDialog.dismiss();
        });

        // A new request queue is created for each call.
        RequestQueue queue = Volley.newRequestQueue(RegisterActivity.this);

        //for repeat request
        int socketTimeout = 60000;
        // With a 60000 ms timeout, one retry and a multiplier of 1.0, the first attempt waits 60 s
        // and the retry waits 60000 + 60000 × 1.0 = 120000 ms.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        req.setRetryPolicy(policy);
        queue.add(req);

    }
}
