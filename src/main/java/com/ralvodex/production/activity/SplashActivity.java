/*
 * Runs the app's launch screen: it sets up the window, locale and local data, asks a version
 * endpoint whether the installed build is current, and meanwhile lets the Branch SDK resolve any
 * link that opened the app. The Branch callback runs after the splash delay and picks the next
 * screen: login, registration with a referral code, DashBoardActivity, or DashBoardActivity with a
 * buy or build-wealth screen on top. When the two-factor preference is set, navigation first
 * passes through a device-credential prompt, and its result comes back through onActivityResult
 * with one of the request-code constants. The version reply sets isUpdate and the static release
 * strings, starts GetMasterData work, and can log a user out once after an update. State is shared
 * through SharedPrefrenceDataMethods keys, DatabaseManager and the fields isUpdate and LoginRole.
 */
package com.ralvodex.production.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.Tracker;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.BuyMoreMultipleSchemeRequest;
import com.ralvodex.production.model.ContentBasedLink.SaveContentBasedReferralClicks;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipDetail;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.splash_screen.VersionCheckMainModel;
import com.ralvodex.production.service.GetMasterData;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launch activity built on BaseActivity, whose mActivity, progressDialog, showProgressDialog,
 * hideProgressDialog and launchActivity members it uses throughout.
 */
@SuppressLint("GoogleAppIndexingApiWarning")
public class SplashActivity extends BaseActivity {
    /**
     * Request codes for startActivityForResult; onActivityResult acts on them only with RESULT_OK.
     * Codes 242 to 244 are also handed to fingerPrintCodeNew and keyGuardMethod, so the credential
     * prompt returns the same code and the flow resumes at the screen it was headed for. A
     * successful 241 result reruns call().
     */
    private static final int CODE_AUTHENTICATION_VERIFICATION = 241;
    private static final int NAVIGATE_DASHBOARD_REQUEST_CODE = 242;
    private static final int BUY_INVESTMENT_REQUEST_CODE = 243;
    private static final int BUILD_WEALTH_REQUEST_CODE = 244;

    /**
     * Delay in milliseconds for the Branch routing task and the bound for the splashScreen loop;
     * the starting value 1 is replaced by Utility.getSplashTime() before either of them reads it.
     */
    protected int _splashTime = 1;
    /**
     * Checked by the splashScreen wait loop; while it stays true the loop keeps sleeping until its
     * counter reaches _splashTime.
     */
    protected boolean _active = true;
    @BindView(R.id.iv_splash)
    ImageView iv_splash;
    Tracker mTracker;
    boolean status = false;
    String TAG = SplashActivity.class.getName();

    /**
     * Holds the list returned by SchemeListManager.getSelectedSchemeList() when the activity is
     * built; call2 clears and refills the list this field refers to.
     */
    List<Scheme> selectedSchemeList = SchemeListManager.getSelectedSchemeList();

    /**
     * Release data written by getAppVersionDetails_API from a 200 reply; each field is overwritten
     * only when the matching reply value is non-null, so otherwise it keeps its previous value,
     * which starts as an empty string.
     */
    public static String buildVersion = "";
    public static String releaseNoteBroker = "";
    public static String releaseNoteClient = "";
    public static String releasePopupTitle = "";
    public static String releaseStripMessage = "";

    /**
     * Set to true only when the version endpoint reports a different build with force flag "1";
     * Branch routing then shows the new-version dialog in place of navigating. It is read when the
     * delayed routing task runs, so it only has effect if the version reply has arrived by then.
     */
    boolean isUpdate = false;
    /**
     * Login role read from preferences in onCreate; sent in call2's user request and as the role
     * id in the logout request.
     */
    private int LoginRole;
    /**
     * The activity itself, set in onCreate; getSchemeMasterApi passes it to
     * GetMasterData.enqueueWork from a worker thread.
     */
    Context mContext;
    /**
     * Client record checked for an MFD master before the content-referral flows; taken from
     * EditProfileManager when that holds a non-empty client code, otherwise loaded from the
     * database and stored back into EditProfileManager.
     */
    private ClientCreationBean clientCreationBean;
    /**
     * Click record posted through ApiCall for a content-based referral link; it is built only
     * inside the branch where the link's custom object has more than one key.
     */
    private SaveContentBasedReferralClicks saveContentBasedReferralClicks;

    /**
     * Posts m_Text as JSON to ApiName and uses the reply only to dismiss the blocking progress
     * dialog, so the caller carries on without waiting. If m_Text fails to parse, jsonRequest
     * stays null, and Volley's JsonObjectRequest constructor without a method then sends a GET
     * with no body rather than a POST. The dialog is shown only while the activity isn't
     * finishing, since showing a dialog on a closing activity can throw.
     */
    private void ApiCall(String ApiName, String m_Text) {
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        if (!mActivity.isFinishing()) {
            progressDialog.show();
        }
        JSONObject jsonRequest = null;
        try {
            jsonRequest = new JSONObject(m_Text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both listeners only dismiss the dialog if it is still showing; the reply body is
        // ignored.
        Request<JSONObject> jsonObjReq = new JsonObjectRequest(ApiName, jsonRequest,

                response -> {
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });

        // A new request queue is built for each call rather than the application queue that call2
        // uses. With a 60000 ms timeout, one retry and backoff multiplier 1, the retry waits up to
        // 60000 + 60000 × 1 = 120000 ms, so a silent server can hold the dialog for about three
        // minutes in total.
        RequestQueue requestQueue = Volley.newRequestQueue(SplashActivity.this);
        int socketTimeout = 60000;
        com.android.volley.DefaultRetryPolicy policy = new com.android.volley.DefaultRetryPolicy(socketTimeout, 1, 1f);
        jsonObjReq.setRetryPolicy(policy);
        requestQueue.add(jsonObjReq);

    }

    /**
     * Starts the launch sequence from onCreate and after a successful 241 credential result.
     * Offline it skips the version check, shows a toast and runs the splash wait, while the Branch
     * callback still decides navigation on its own.
     */
    private void call() {

        if (Common.isNetworkAvailable(SplashActivity.this)) {
            Utils.showLog("SplashActivity", "getAppVersionDetails_API");
            getAppVersionDetails_API();
        } else {
            Toast.makeText(SplashActivity.this, "network connectivity problem..!!!", Toast.LENGTH_LONG).show();
            splashScreen();
        }
    }

    /**
     * Loads the SIP details for one scheme named by a content-referral link and opens
     * BuyInvestmentsActivity above DashBoardActivity. categoryType is copied into each scheme and
     * sent as the ACTION extra; the only call site passes 3. Offline it returns without any
     * navigation, which leaves the splash screen showing.
     */
    private void call2(String schemeCode, String clientCode, int categoryType) {
        if (!Common.isNetworkAvailable(SplashActivity.this)) {
            return;
        }
        // Every response and error path below hides this dialog before it navigates or shows a
        // message.
        showProgressDialog();
        BuyMoreMultipleSchemeRequest request = new BuyMoreMultipleSchemeRequest();
        request.setClientCode(clientCode);
        request.setSchemeCode(schemeCode);
        UserRequest userRequest = new UserRequest();
        // The user request identifies the caller by stored UID, role, flavour and device info; the
        // IP address is sent empty and the token travels separately as a header.
        userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
        userRequest.setIPAddress("");
        userRequest.setLoggedInRoleId(LoginRole);
        userRequest.setAppOrWeb("App");
        userRequest.setSource(Utility.getFlavor());
        userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        request.setUserRequest(userRequest);
        // Only fields marked with Gson's @Expose annotation reach the JSON body.
        String requestBody = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(request);
        JSONObject jsonRequest = null;
        try {
            jsonRequest = new JSONObject(requestBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Method 1 is Volley's Request.Method.POST.
        Request jsonObjReq = new JsonObjectRequest(1,
                "https://api.invest-app.example/api/BuyMoreForMultipleSchemes_V1", jsonRequest,
                response -> {
                    hideProgressDialog();
                    Utility.logDebug(TAG, "Response json: " + response);
                    final SipDetail schemeMainResponse = new Gson()
                            .fromJson(response.toString(), SipDetail.class);
                    // Only status code 200 moves the flow on. Any other code hides the
                    // progress dialog and opens the dashboard.
                    if (schemeMainResponse.getResponse().getStatusCode() == 200) {

                        // The reply is stored through saveSipData and the list is refilled from
                        // getSchemeList, so the schemes come back in the database's form rather
                        // than straight from the JSON.
                        selectedSchemeList.clear();
                        DatabaseManager.getInstance(mActivity).saveSipData(response);
                        selectedSchemeList.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());

                        // mandateStatus becomes the first mandate status whose upper-cased text
                        // contains APPROVED, for example "Approved" or "MANDATE APPROVED"; it
                        // stays empty when the list is null, empty or has no such entry.
                        String mandateStatus = "";
                        if (MandateManager.getClientCreationBean().getObjMandateList() != null &&
                                MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                            for (int j = 0; j < MandateManager.getClientCreationBean().getObjMandateList().size(); j++) {
                                if (MandateManager.getClientCreationBean().getObjMandateList().get(j).getStatus()
                                        .toUpperCase().contains("approved".toUpperCase())) {
                                    mandateStatus = MandateManager.getClientCreationBean().getObjMandateList().get(j).getStatus();
                                    break;
                                }
                            }

                        }

                        // DashBoardActivity is started and this activity is finished before the
                        // buy intent is built, so the buy screen opens above the dashboard; its
                        // request code 2335 matches no branch in onActivityResult, which finishes
                        // for any unmatched result.
                        if (!selectedSchemeList.isEmpty()) {
                            startActivity(new Intent(this, DashBoardActivity.class));
                            finish();
                            Intent intent = new Intent(SplashActivity.this, BuyInvestmentsActivity.class);
                            intent.putExtra("ACTION", categoryType);
                            intent.putExtra("Category Id", SharedPrefrenceDataMethods.getProductID("Product ID", SplashActivity.this));
                            // Each scheme is readied for the order screen: its scheme code is
                            // copied into the request bean and the one-time order, the category
                            // type is set, the mandate status is set to APPROVED only when an
                            // approved mandate was found, and the folio number is looked up by AMC
                            // code and client code.
                            for (int i = 0; i < selectedSchemeList.size(); i++) {
                                selectedSchemeList.get(i).getSchemeRequestGlobalBean().setSchemeCd(selectedSchemeList.get(i).getSchemeCode());
                                selectedSchemeList.get(i).setCategoryType(categoryType);

                                selectedSchemeList.get(i).getXsipOneTimeOrderTransaction().setSchemeCd(selectedSchemeList.get(i).getSchemeCode());

                                if (!TextUtils.isEmpty(mandateStatus)) {
                                    selectedSchemeList.get(i).getClientStatus().setMandateStatus("approved".toUpperCase());
                                }

                                selectedSchemeList.get(i).setTransactionFolioNo(DatabaseManager.getInstance(mActivity)
                                        .getTransactionFolioNo(selectedSchemeList.get(i).getAMCCode(), clientCode));
                                // The XSIP transaction takes the scheme code of the first SIP
                                // detail entry and is left unchanged when there are none.
                                if (selectedSchemeList.get(i).getSipSchemeDetailsLists().size() > 0) {
                                    selectedSchemeList.get(i).getXsipTransaction()
                                            .setSchemeCd(selectedSchemeList.get(i).getSipSchemeDetailsLists()
                                                    .get(0).getSipSchemeDetails().getSchemeCode());
                                }


                            }

                            startActivityForResult(intent, 2335);
                        } else {
                            // An empty scheme list opens no screen; the validation dialog is
                            // skipped when the activity is already finishing.
                            if (!isFinishing()) {
                                Utility.showDialogValidation(SplashActivity.this, "Sip Frequency is missing");
                            }
                        }
                    } else {
                        navigateToDashboard();
                    }

                },
                error -> {
                    // Volley errors, the 40 s timeout included, also end at DashBoardActivity
                    // after the dialog is hidden.
                    error.printStackTrace();
                    hideProgressDialog();
                    navigateToDashboard();

                }) {
            // The session token from preferences is sent as a token header on this request.
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", SharedPrefrenceDataMethods.getToken(mActivity));
                return headers;
            }
        };
        try {
            // Only the header names are logged so the token stays out of the log
            Utility.logDebug(TAG, "Request begin: " + jsonObjReq.getHeaders().keySet());
        } catch (com.android.volley.AuthFailureError e) {
            e.printStackTrace();
        }
        Utility.logDebug(TAG, "Request begin: " + jsonObjReq.getUrl());
        // A 40000 ms timeout with zero retries means a single attempt; after 40 s without a reply
        // the error listener opens the dashboard.
        int socketTimeout = 40000;
        com.android.volley.DefaultRetryPolicy policy = new com.android.volley.DefaultRetryPolicy(socketTimeout, 0,
                1.0f);
        jsonObjReq.setRetryPolicy(policy);
        // Unlike ApiCall, this request goes through the application-wide queue.
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Maps a request code to its destination: the dashboard, the buy-investment flow or the
     * build-wealth flow. Any other code does nothing, which leaves the splash screen showing.
     */
    private void codeType(int request_code) {
        if (request_code == NAVIGATE_DASHBOARD_REQUEST_CODE) {
            navigateToDashboard();
        } else if (request_code == BUY_INVESTMENT_REQUEST_CODE) {
            launchBuyInvestmentFlow();
        } else if (request_code == BUILD_WEALTH_REQUEST_CODE) {
            launchBuildWealthFlow();
        }
    }

    /**
     * Decides whether a device-credential prompt comes before navigating. On API 23 and above the
     * prompt is used only when fingerprint hardware exists and at least one fingerprint is
     * enrolled; on API 21 exactly it always goes to keyGuardMethod; on API 22 and every other
     * lower level it navigates straight away. For example, an API 26 phone with no enrolled
     * fingerprint skips the prompt even if a PIN is set.
     */
    private void fingerPrintCodeNew(int request_code) {
        Utils.showLog("isUpdate", "-->" + isUpdate);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager;
            fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null) {
                if (fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
                    keyGuardMethod(request_code);
                } else {
                    codeType(request_code);
                }
            } else {
                codeType(request_code);
            }

        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            keyGuardMethod(request_code);
        } else {
            codeType(request_code);
        }
    }

    /**
     * Reads the installed versionName, posts platform and flavour to the version endpoint, and
     * acts on the reply. If the package lookup fails the version stays empty, so any non-empty
     * server version counts as different. It doesn't open the dashboard itself; it sets isUpdate,
     * the static release strings and the version-check preference, starts GetMasterData work, and
     * may log the user out, which opens the login screen.
     */
    private void getAppVersionDetails_API() {

        String VersionCode = "";
        PackageManager manager = getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    getPackageName(), 0);
            String version = info.versionName;
            VersionCode = version;

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Copied to a final local so the response callback can compare against it.
        final String finalVersion = VersionCode;

        com.androidnetworking.AndroidNetworking.post("https://api.invest-app.example/api/GetAppVersionDetailsV3")
                .addBodyParameter("Platform", "android")
                .addBodyParameter("Source", Utility.getFlavor())
                .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build().getAsJSONObject(new com.androidnetworking.interfaces.JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Utils.showLog("SplashActivity", "response_GetAppVersionDetailsAPI" + response);
                VersionCheckMainModel schemeMainResponse = new Gson().fromJson(response
                        .toString(), VersionCheckMainModel.class);

                // A null parse result, a missing response block or any status other than 200 ends
                // here with nothing else done.
                if (schemeMainResponse != null && schemeMainResponse.getResponse() != null && schemeMainResponse.getResponse().getStatusCode() == 200) {

                    if (schemeMainResponse.getObjectResponse() != null && schemeMainResponse.getObjectResponse().getBuildVersion() != null)
                        buildVersion = schemeMainResponse.getObjectResponse().getBuildVersion();
                    if (schemeMainResponse.getObjectResponse() != null && schemeMainResponse.getObjectResponse().getReleaseNoteBroker() != null)
                        releaseNoteBroker = schemeMainResponse.getObjectResponse().getReleaseNoteBroker();
                    if (schemeMainResponse.getObjectResponse() != null && schemeMainResponse.getObjectResponse().getReleaseNoteClient() != null)
                        releaseNoteClient = schemeMainResponse.getObjectResponse().getReleaseNoteClient();
                    if (schemeMainResponse.getObjectResponse() != null && schemeMainResponse.getObjectResponse().getStripMessage() != null)
                        releaseStripMessage = schemeMainResponse.getObjectResponse().getStripMessage();
                    if (schemeMainResponse.getObjectResponse() != null && schemeMainResponse.getObjectResponse().getPopupTitle() != null)
                        releasePopupTitle = schemeMainResponse.getObjectResponse().getPopupTitle();

                    // The server build string is compared to the installed versionName ignoring
                    // case only, so any other textual difference, such as an extra trailing
                    // segment, counts as a new version.
                    if (schemeMainResponse.getObjectResponse() != null && schemeMainResponse.getObjectResponse().getBuildVersion() != null) {

                        if (!schemeMainResponse.getObjectResponse().getBuildVersion().equalsIgnoreCase(finalVersion)) {
                            Utils.showLog("SplashActivity", "response_GetAppVersionDetailsAPIisUpdate-> YES");
                            // Setting the check value to "0" arms the one-time logout: a later
                            // launch that sees matching versions while this value is still "0"
                            // logs a logged-in user out.
                            SharedPrefrenceDataMethods.setVersionCodeForCheck("0", mActivity, "Version Code Test");

                            // Force flag "0" lets the app continue and starts GetMasterData work;
                            // "1" only sets isUpdate, so no GetMasterData work starts and Branch
                            // routing shows the update dialog; any other value does neither.
                            if (schemeMainResponse.getObjectResponse().getIsForceUpdate().equalsIgnoreCase("0")) {
                                Utils.showLog("SplashActivity", "response_GetAppVersionDetailsAPIisUpdate-> YES, withForceUpdate-> No");
                                if (Common.isNetworkAvailable(SplashActivity.this)) {
                                    getSchemeMasterApi();
                                } else {
                                    Utility.showDialogValidation(mActivity, "Error in onResponse else method");
                                    splashScreen();
                                }
                            } else if (schemeMainResponse.getObjectResponse().getIsForceUpdate().equalsIgnoreCase("1")) {
                                isUpdate = true;
                                Utils.showLog("SplashActivity", "response_GetAppVersionDetailsAPIisUpdate-> YES, withForceUpdate-> YES");
                            }


                        } else {

                            Utils.showLog("SplashActivity", "response_GetAppVersionDetailsAPIisUpdate-> No");

                            // Versions match and the check value is still "0": this is the first
                            // launch after a detected update, or a launch where onCreate had to
                            // create the value. A logged-in user (Login Exist set) is logged out;
                            // otherwise the value just moves to "1".
                            if (!TextUtils.isEmpty(SharedPrefrenceDataMethods.getVersionCodeForCheck("Version Code Test", mActivity)) &&
                                    SharedPrefrenceDataMethods.getVersionCodeForCheck("Version Code Test", mActivity).equalsIgnoreCase("0")) {
                                if (SharedPrefrenceDataMethods.getLoginExist("Login Exist", mActivity)) {

                                    DeviceInfo info = Utility.getDeviceInfo(SplashActivity.this);
                                    // Roles 2, 3 and 4 are identified to the logout endpoint by
                                    // their login code and role 5 by its client code; any other
                                    // role gets no logout call and the check value stays "0".
                                    if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", SplashActivity.this) ==
                                            4 || SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", SplashActivity.this) ==
                                            3 || SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", SplashActivity.this) ==
                                            2) {
                                        Utils.showLog("SplashActivity", "_onLogout ->  LoginRole ->" + LoginRole +
                                                "   UserID -> " + SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity), "", "");

                                        requestUpdateLogoutStatus(SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", mActivity),
                                                info.getDeviceId(), String.valueOf(LoginRole));

                                    } else if (SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", SplashActivity.this) ==
                                            5) {
                                        Utils.showLog("SplashActivity", "_onLogout ->  LoginRole ->" + LoginRole +
                                                "   UserID -> " + SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity), "", "");

                                        requestUpdateLogoutStatus(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity),
                                                info.getDeviceId(), String.valueOf(LoginRole));

                                    }
                                } else {
                                    SharedPrefrenceDataMethods.setVersionCodeForCheck("1", mActivity, "Version Code Test");
                                }
                            }

                            // GetMasterData work starts whether or not a logout was sent; offline,
                            // a validation dialog appears and the splash wait runs instead.
                            if (Common.isNetworkAvailable(SplashActivity.this)) {
                                getSchemeMasterApi();
                            } else {
                                Utility.showDialogValidation(mActivity, "Error in onResponse if method");
                                splashScreen();
                            }

                        }
                    }

                }

            }

            // Errors show a dialog only for an SSL peer-verification failure and are otherwise
            // just logged; isUpdate stays false and Branch routing goes ahead as usual.
            @Override
            public void onError(com.androidnetworking.error.ANError error) {

                if (error != null && error.getMessage() != null) {

                    if (error.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                        showDialogValidation(mActivity, mActivity.getString(R.string.error_network) + " ApiName --> " + "https://api.invest-app.example/api/GetAppVersionDetailsV3");
                    }
                    Utils.showLog("error_", "Message-> " + error.getMessage(), "Body",
                            "-> " + error.getErrorBody() + ",   Code-> " + error.getErrorCode() +
                                    ",    Detail-> " + error.getErrorDetail());
                }
            }
        });

    }

    /**
     * Hands an empty intent to GetMasterData.enqueueWork from a new thread, so this method returns
     * at once and any outcome is handled by that work, not here.
     */
    private void getSchemeMasterApi() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Intent som = new Intent();
                GetMasterData.enqueueWork(mContext, som);

            }
        });
        thread.start();
    }

    /**
     * Shows the system confirm-credential screen when the lock screen is secured; its result
     * returns to onActivityResult with request_code, where only RESULT_OK continues and anything
     * else finishes the activity. Without a secure lock, or without a KeyguardManager, it
     * navigates directly through codeType.
     */
    private void keyGuardMethod(int request_code) {
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (km != null) {

            if (km.isKeyguardSecure()) {
                Intent authIntent = km.createConfirmDeviceCredentialIntent("Authentication required", "password");
                startActivityForResult(authIntent, request_code);
            } else {
                codeType(request_code);
            }
        } else {
            codeType(request_code);
        }
    }

    /**
     * Routes the user once Branch has resolved the launching link, after the splash delay. Most
     * branches use the same gate: with isUpdate set it shows the new-version dialog and stays
     * here; otherwise the two-factor preference chooses between fingerPrintCodeNew with the
     * target's request code and going to the target directly.
     */
    private Branch.BranchReferralInitListener branchReferralInitListener = new Branch.BranchReferralInitListener() {
        @Override
        public void onInitFinished(final JSONObject linkProperties, final BranchError error) {
            // Read again on each callback, including the one from reInit in onNewIntent.
            _splashTime = Utility.getSplashTime();

            // The lambda runs on the main looper after _splashTime milliseconds and uses the error
            // and linkProperties captured from this callback.
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> {

                        if (error == null) {
                            // An empty properties object skips all link handling and falls through
                            // to the plain login-or-dashboard routing further down.
                            if ((linkProperties.length() > 0)) {
                                try {

                                    Utils.showLog("BRANCH SDK Link", linkProperties.optString("~referring_link"));
                                    String ref_link[] = linkProperties.optString("~referring_link").split("/");
                                    String referral_link = linkProperties.optString("~referring_link");

                                    // getJSONObject throws when custom_object is missing, which
                                    // sends control to the JSONException handler; the referring
                                    // link is then added to the object so it is stored and posted
                                    // with the other link data.
                                    final JSONObject json_custom_link = linkProperties.getJSONObject("custom_object");
                                    json_custom_link.put("ReferralLink", referral_link);

                                    // Without a content type id, a logged-in user goes to the
                                    // dashboard through the update and two-factor gate, and anyone
                                    // else is sent to RegisterActivity with the path code and the
                                    // full link.
                                    if (!json_custom_link.has("ContentBasedReferralTypeId")) {
                                        if (SharedPrefrenceDataMethods.getLoginExist("Login Exist", SplashActivity.this.mActivity)) {

                                            if (isUpdate) {
                                                if (!SplashActivity.this.isFinishing()) {
                                                    showDialogValidation(SplashActivity.this.mActivity, getString(R.string.new_version));
                                                }
                                            } else {
                                                if (SharedPrefrenceDataMethods.getTwoFactorAuth("Set TwoFactor Flag",
                                                        SplashActivity.this.mActivity)) {
                                                    fingerPrintCodeNew(NAVIGATE_DASHBOARD_REQUEST_CODE);
                                                } else
                                                    navigateToDashboard();
                                            }

                                        } else {
                                            final Intent intent = new Intent(SplashActivity.this, RegisterActivity.class);
                                            intent.putExtra("RefferCode", ref_link[3]);
                                            intent.putExtra("RefferLink", linkProperties.getString("~referring_link"));
                                            startActivity(intent);
                                            finish();
                                        }
                                    } else {
                                        // The type id is present and ReferralLink was just added,
                                        // so the object has at least two keys here. Each getString
                                        // or getInt below throws JSONException when its key is
                                        // missing; values saved before that point stay in
                                        // preferences and the handler then routes as for a plain
                                        // launch.
                                        if (json_custom_link.length() > 1) {
                                            SharedPrefrenceDataMethods.setContentBasedReferralTypeId(json_custom_link.getString("ContentBasedReferralTypeId"),
                                                    SplashActivity.this, "Get Content Based Referral Id");
                                            SharedPrefrenceDataMethods.setSchemeCode(json_custom_link.getString("SchemeCode"),
                                                    SplashActivity.this, "GET SCHEME CODE");
                                            SharedPrefrenceDataMethods.setProductID(json_custom_link.getInt("ProductId"),
                                                    SplashActivity.this, "Product ID");

                                            SharedPrefrenceDataMethods.setReferral_uid(json_custom_link.getString("uid"),
                                                    SplashActivity.this, "HIDEBACK");
                                            SharedPrefrenceDataMethods.setReferral_ReferrerCode(json_custom_link.getString("ReferralCode"),
                                                    SplashActivity.this, "GET USER REFFERAL CODE");

                                            SharedPrefrenceDataMethods.setReferral_ISIN(json_custom_link.getString("ISIN"),
                                                    SplashActivity.this, "GET REFERRAL ISIN");
                                            SharedPrefrenceDataMethods.setReferral_SchemeCode(json_custom_link.getString("SchemeCode"),
                                                    SplashActivity.this, "GET USER REFFERAL SCHEME CODE");
                                            SharedPrefrenceDataMethods.setReferral_ReferralLink(json_custom_link.getString("ReferralLink"),
                                                    SplashActivity.this, "GET REFERRAL LINK");

                                            SharedPrefrenceDataMethods.setProductName(json_custom_link.getString("ProductName"),
                                                    SplashActivity.this, "Product NAME");


                                            saveContentBasedReferralClicks = new SaveContentBasedReferralClicks();

                                            // A missing or empty stored UID is sent as an empty
                                            // string.
                                            if (SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity) == null ||
                                                    SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity).equalsIgnoreCase("")) {
                                                saveContentBasedReferralClicks.setUser_uid("");
                                            } else {
                                                saveContentBasedReferralClicks.setUser_uid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
                                            }
                                            saveContentBasedReferralClicks.setReferral_uid(json_custom_link.getString("uid"));
                                            saveContentBasedReferralClicks.setReferral_ReferrerCode(json_custom_link.getString("ReferralCode"));
                                            saveContentBasedReferralClicks.setReferral_TypeId(json_custom_link.getString("ContentBasedReferralTypeId"));


                                            saveContentBasedReferralClicks.setReferral_ProductId(json_custom_link.getInt("ProductId"));
                                            saveContentBasedReferralClicks.setReferral_ISIN(json_custom_link.getString("ISIN"));
                                            saveContentBasedReferralClicks.setReferral_SchemeCode(json_custom_link.getString("SchemeCode"));
                                            saveContentBasedReferralClicks.setReferral_ReferralLink(json_custom_link.getString("ReferralLink"));

                                        }
                                        // The shared-link flag is written for every content-based
                                        // link, whether or not the user is logged in.
                                        SharedPrefrenceDataMethods.setStringToSP(SplashActivity.this, "SHARED_LINK_FLOW", "true");
                                        if (SharedPrefrenceDataMethods.getLoginExist("Login Exist", SplashActivity.this.mActivity)) {

                                            // The client record comes from EditProfileManager only
                                            // when it holds a non-empty client code; otherwise it
                                            // is read from the database by the stored UMS id and
                                            // put back into EditProfileManager.
                                            if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null && !TextUtils.isEmpty(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE())) {
                                                clientCreationBean = EditProfileManager.getClientCreationBean();


                                            } else {
                                                clientCreationBean = DatabaseManager.getInstance(mActivity).getClientDataById(SharedPrefrenceDataMethods.getClientUmsID("Client Ums Id", mActivity));
                                                EditProfileManager.setClientCreationBean(clientCreationBean);
                                            }

                                            // The click record is posted without waiting for its
                                            // reply; the progress dialog it shows is dismissed
                                            // when that reply or an error arrives, while routing
                                            // goes on at once.
                                            String m_Text = new Gson().toJson(saveContentBasedReferralClicks);
                                            ApiCall("https://api.invest-app.example/api/SaveContentBasedReferralClicks", m_Text);
                                            // Type "1" leads to the buy-investment flow and type
                                            // "2" to build wealth, each only when the client
                                            // record has an MFD master, and each behind the update
                                            // and two-factor gate with its own request code so the
                                            // credential result resumes the same flow.
                                            if (json_custom_link.getString("ContentBasedReferralTypeId").equalsIgnoreCase("1") && clientCreationBean.getClientMasterMFD() != null) {

                                                if (isUpdate) {
                                                    if (!SplashActivity.this.isFinishing()) {
                                                        showDialogValidation(SplashActivity.this.mActivity, getString(R.string.new_version));
                                                    }
                                                } else {
                                                    if (SharedPrefrenceDataMethods.getTwoFactorAuth("Set TwoFactor Flag",
                                                            SplashActivity.this.mActivity)) {
                                                        fingerPrintCodeNew(BUY_INVESTMENT_REQUEST_CODE);
                                                    } else {
                                                        launchBuyInvestmentFlow();
                                                    }
                                                }

                                            } else if (json_custom_link.getString("ContentBasedReferralTypeId").equalsIgnoreCase("2") && clientCreationBean.getClientMasterMFD() != null) {

                                                if (isUpdate) {
                                                    if (!SplashActivity.this.isFinishing()) {
                                                        showDialogValidation(SplashActivity.this.mActivity, getString(R.string.new_version));
                                                    }
                                                } else {
                                                    if (SharedPrefrenceDataMethods.getTwoFactorAuth("Set TwoFactor Flag",
                                                            SplashActivity.this.mActivity)) {
                                                        fingerPrintCodeNew(BUILD_WEALTH_REQUEST_CODE);
                                                    } else {
                                                        launchBuildWealthFlow();
                                                    }
                                                }

                                            } else if (json_custom_link.getString("ContentBasedReferralTypeId").equalsIgnoreCase("3") && clientCreationBean.getClientMasterMFD() != null) {
                                                // Type "3" buys the linked scheme directly when the
                                                // stored client code has more than two characters:
                                                // the type id is cleared first so it isn't handled
                                                // again, then call2 loads that scheme with category
                                                // 3. A shorter or empty client code leads to the
                                                // dashboard instead.
                                                if (!TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", SplashActivity.this)) &&
                                                        SharedPrefrenceDataMethods.getClientcode("Client Code", SplashActivity.this).length() > 2) {
                                                    String clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", SplashActivity.this);
                                                    SharedPrefrenceDataMethods.setContentBasedReferralTypeId("", SplashActivity.this, "Get Content Based Referral Id");
                                                    call2(json_custom_link.getString("SchemeCode"), clientCode, 3);
                                                } else {
                                                    if (isUpdate) {
                                                        if (!SplashActivity.this.isFinishing()) {
                                                            showDialogValidation(SplashActivity.this.mActivity, getString(R.string.new_version));
                                                        }
                                                    } else {
                                                        if (SharedPrefrenceDataMethods.getTwoFactorAuth("Set TwoFactor Flag",
                                                                SplashActivity.this.mActivity)) {
                                                            fingerPrintCodeNew(NAVIGATE_DASHBOARD_REQUEST_CODE);
                                                        } else
                                                            navigateToDashboard();
                                                    }
                                                }

                                            } else {
                                                // Any other type id, or a known type whose client
                                                // record lacks an MFD master, goes to the dashboard
                                                // through the same gate.
                                                if (isUpdate) {
                                                    if (!SplashActivity.this.isFinishing()) {
                                                        showDialogValidation(SplashActivity.this.mActivity, getString(R.string.new_version));
                                                    }
                                                } else {
                                                    if (SharedPrefrenceDataMethods.getTwoFactorAuth("Set TwoFactor Flag",
                                                            SplashActivity.this.mActivity)) {
                                                        fingerPrintCodeNew(NAVIGATE_DASHBOARD_REQUEST_CODE);
                                                    } else {
                                                        navigateToDashboard();
                                                    }
                                                }
                                            }
                                        } else {
                                            // Users who aren't logged in register with the link
                                            // data's ReferralCode when it is non-empty, otherwise
                                            // with the code from the link path, as in the branch
                                            // without a type id.
                                            if (json_custom_link.length() > 1 && !json_custom_link.getString("ReferralCode").
                                                    equalsIgnoreCase("")) {
                                                final Intent intent = new Intent(SplashActivity.this, RegisterActivity.class);
                                                intent.putExtra("RefferCode", json_custom_link.getString("ReferralCode"));
                                                intent.putExtra("RefferLink", "");
                                                startActivity(intent);
                                                finish();
                                            } else {
                                                final Intent intent = new Intent(SplashActivity.this, RegisterActivity.class);
                                                intent.putExtra("RefferCode", ref_link[3]);
                                                intent.putExtra("RefferLink", linkProperties.getString("~referring_link"));
                                                startActivity(intent);
                                                finish();
                                            }
                                        }
                                    }

                                } catch (final JSONException e) {
                                    // Reached when the link data lacks custom_object or any key
                                    // read above. A logged-in user with a stored UID goes through
                                    // the usual gate to the dashboard; without a UID or a login
                                    // the login screen opens.
                                    e.printStackTrace();

                                    if (SharedPrefrenceDataMethods.getLoginExist("Login Exist", SplashActivity.this.mActivity)) {
                                        if (SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity) != null
                                                && !SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity).
                                                equalsIgnoreCase("")) {
                                            if (isUpdate) {

                                                if (!SplashActivity.this.isFinishing()) {
                                                    showDialogValidation(SplashActivity.this.mActivity, getString(R.string.new_version));
                                                }

                                            } else {
                                                if (SharedPrefrenceDataMethods.getTwoFactorAuth("Set TwoFactor Flag",
                                                        SplashActivity.this.mActivity)) {
                                                    fingerPrintCodeNew(NAVIGATE_DASHBOARD_REQUEST_CODE);
                                                } else {
                                                    navigateToDashboard();
                                                }
                                            }
                                        } else {
                                            launchActivity(SplashActivity.this, LoginActivity.class, true);
                                        }
                                    } else {
                                        launchActivity(SplashActivity.this, LoginActivity.class, true);
                                    }
                                }
                            } else {
                                // No link data: logged-in users take the usual gate to the
                                // dashboard and everyone else goes to login.
                                if (SharedPrefrenceDataMethods.getLoginExist("Login Exist", SplashActivity.this.mActivity)) {
                                    if (isUpdate) {
                                        if (!SplashActivity.this.isFinishing()) {
                                            showDialogValidation(SplashActivity.this.mActivity, getString(R.string.new_version));
                                        }
                                    } else {
                                        if (SharedPrefrenceDataMethods.getTwoFactorAuth("Set TwoFactor Flag",
                                                SplashActivity.this.mActivity)) {
                                            fingerPrintCodeNew(NAVIGATE_DASHBOARD_REQUEST_CODE);
                                        } else {
                                            navigateToDashboard();
                                        }
                                    }
                                } else {
                                    launchActivity(SplashActivity.this, LoginActivity.class, true);
                                }

                            }
                        } else {
                            // On a Branch error the message is logged and saved; a logged-in user
                            // then goes to the dashboard through the two-factor check alone, since
                            // this branch doesn't read isUpdate, and everyone else goes to login.
                            Utils.showLog("BRANCH SDK ERROR", error.getMessage());
                            Utility.saveExceptionLogString(mActivity, error.toString());
                            if (SharedPrefrenceDataMethods.getLoginExist("Login Exist", SplashActivity.this.mActivity)) {
                                if (SharedPrefrenceDataMethods.getTwoFactorAuth("Set TwoFactor Flag", SplashActivity.this.mActivity)) {
                                    fingerPrintCodeNew(NAVIGATE_DASHBOARD_REQUEST_CODE);
                                } else {
                                    navigateToDashboard();
                                }
                            } else {
                                launchActivity(SplashActivity.this, LoginActivity.class, true);
                            }
                        }
                    }, _splashTime);


        }
    };

    /**
     * Resumes the flow that a credential prompt or launched screen was started for, but only with
     * RESULT_OK. A cancelled prompt, an unmatched code such as 2335 from the buy screen, or any
     * other result finishes the activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CODE_AUTHENTICATION_VERIFICATION) {
            call();
        } else if (resultCode == RESULT_OK && requestCode == NAVIGATE_DASHBOARD_REQUEST_CODE) {
            navigateToDashboard();
        } else if (resultCode == RESULT_OK && requestCode == BUY_INVESTMENT_REQUEST_CODE) {
            launchBuyInvestmentFlow();
        } else if (resultCode == RESULT_OK && requestCode == BUILD_WEALTH_REQUEST_CODE) {
            launchBuildWealthFlow();
        } else {
            finish();
        }
    }

    /**
     * Prepares the full-screen splash, stores version and first-launch data, records the analytics
     * screen view, then starts the version check through call(); Branch routing starts separately
     * in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, which would throw
        // otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        Utils.showLog("Open_SplashScreen", "OK");
        setStatusBarColor(R.color.color_790023);
        // The networking library has to be initialised before getAppVersionDetails_API or
        // requestUpdateLogoutStatus posts through it.
        com.androidnetworking.AndroidNetworking.initialize(this);
        // Binding fills iv_splash, which Utility.getSplashScreen reads a few lines below.
        ButterKnife.bind(this);
        mContext = this;
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        Utility.getSplashScreen(iv_splash, this);
        try {
            String versionName = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0).versionName;
            // The installed versionName is saved on every launch; the check value is created as
            // "0" only when absent, and that value arms the one-time logout handled in
            // getAppVersionDetails_API.
            SharedPrefrenceDataMethods.setVersionCode(versionName, mActivity, "Version Code");
            if (TextUtils.isEmpty(SharedPrefrenceDataMethods.getVersionCodeForCheck("Version Code Test", mActivity))) {
                SharedPrefrenceDataMethods.setVersionCodeForCheck("0", mActivity, "Version Code Test");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ProvidentialApplicationClass application = (ProvidentialApplicationClass) getApplication();
        mTracker = application.getDefaultTracker();
        // Set screen name.
        mTracker.setScreenName("Splash Screen");
        // Send a screen view.
        mTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

        Utils.showLog("loginExist", " --> " + SharedPrefrenceDataMethods.getFirstLaunchExist("First Launch Exist", mActivity));

        // This block runs only while the first-launch flag is false; it wipes the local database
        // and writes defaults.
        if (!SharedPrefrenceDataMethods.getFirstLaunchExist("First Launch Exist", mActivity)) {

            Utils.showLog("SplashActivity", "getFirstLaunch_Exist");

            if (SharedPrefrenceDataMethods.getLoginExist("Login Exist", mActivity)) {
                Utils.showLog("SplashActivity", "getLoginExist");

                // Exactly "en" selects English and any other stored language, empty included,
                // selects Hindi; the locale is applied here only for a logged-in user.
                if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", SplashActivity.this).equalsIgnoreCase("en")) {
                    final Locale locale = new Locale("en");
                    Locale.setDefault(locale);
                    final Configuration config = new Configuration();
                    config.locale = locale;
                    mActivity.getResources().updateConfiguration(config, mActivity.getResources().getDisplayMetrics());
                } else {
                    final Locale locale = new Locale("hi");
                    Locale.setDefault(locale);
                    final Configuration config = new Configuration();
                    config.locale = locale;
                    mActivity.getResources().updateConfiguration(config, mActivity.getResources().getDisplayMetrics());
                }
            }

            Utils.showLog("SplashActivity", "getInstance");

            // Wipes all local data so the first launch starts from an empty database before the
            // default timestamps are written.
            DatabaseManager.getInstance(SplashActivity.this).deleteAllData();

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mActivity);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Fixed starting values for the Timestamp and Alert preference keys, written only on
            // first launch.
            editor.putString("Timestamp", "2013-09-01 03:02:02");
            editor.putString("Alert", "2013-09-01 03:02:02");
            editor.apply();
            // Setting the flag makes later launches skip this block.
            SharedPrefrenceDataMethods.setFirstLauchExist(true, mActivity, "First Launch Exist");

            Utils.showLog("SplashActivity", "setFirstLauchExist");
        } else {
            Utils.showLog("SplashActivity", "getFirstLaunch_NotExist");
        }

        // Starts the version check or, offline, the splash wait.
        call();

    }

    /**
     * After the base class handles the error, the splash wait and locale setup run; navigation is
     * still left to the Branch callback.
     */
    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        super.onErrorResponse(errorResponse);
        splashScreen();
    }

    /**
     * Same fallback as onErrorResponse, for internal errors reported by the base class.
     */
    @Override
    public void onInternalError() {
        super.onInternalError();
        splashScreen();
    }

    /**
     * Stores the new intent so getIntent returns it, then re-initialises Branch with the same
     * listener, whose callback schedules the delayed routing again for the new link.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();
    }

    /**
     * Starts a Branch session on each start with the launching intent's data URI, or null without
     * an intent; the listener then routes the user after the splash delay.
     */
    @Override
    public void onStart() {
        super.onStart();

        Branch.sessionBuilder(this).withCallback(branchReferralInitListener)
                .withData(getIntent() != null ? getIntent().getData() : null)
                .init();
    }

    /**
     * Clears the stored content type id so the link isn't acted on again, then starts
     * DashBoardActivity and BuyNewInvestmentDashboardNew together, the latter on top. ACTION is
     * fixed at 1 and Category Id is the product id saved from the link; this method doesn't finish
     * the splash activity.
     */
    private void launchBuyInvestmentFlow() {
        SharedPrefrenceDataMethods.setContentBasedReferralTypeId("", SplashActivity.this, "Get Content Based Referral Id");
        Intent dashBoardIntent = new Intent(SplashActivity.this.mActivity, DashBoardActivity.class);
        Intent buyNewInvestmentIntent = new Intent(SplashActivity.this, BuyNewInvestmentDashboardNew.class);
        buyNewInvestmentIntent.putExtra("Category Id", SharedPrefrenceDataMethods.getProductID("Product ID", SplashActivity.this));
        buyNewInvestmentIntent.putExtra("ACTION", 1);
        SplashActivity.this.startActivities(new Intent[]{dashBoardIntent, buyNewInvestmentIntent});
    }

    /**
     * Clears the content type id, opens DashBoardActivity through launchActivity, then starts
     * BuildWealthActivity above it with the saved product id.
     */
    private void launchBuildWealthFlow() {
        SharedPrefrenceDataMethods.setContentBasedReferralTypeId("", SplashActivity.this, "Get Content Based Referral Id");

        launchActivity(SplashActivity.this, DashBoardActivity.class, true);

        Intent buildWealthIntent = new Intent(SplashActivity.this, BuildWealthActivity.class);
        buildWealthIntent.putExtra("Category Id", SharedPrefrenceDataMethods.getProductID("Product ID", SplashActivity.this));
        SplashActivity.this.startActivities(new Intent[]{buildWealthIntent});
    }

    /**
     * Shared target of every dashboard route, including the credential result for code 242.
     */
    private void navigateToDashboard() {
        launchActivity(SplashActivity.this, DashBoardActivity.class, true);
    }

    /**
     * Shows a full-screen transparent dialog with the message and a hidden title; tapping its
     * continue card opens this app's store page and doesn't dismiss the dialog.
     */
    public void showDialogValidation(Activity activity, String messgae) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.layout_validation);
        dialog.show();
        WindowManager.LayoutParams Params = new WindowManager.LayoutParams();
        Params.copyFrom(dialog.getWindow().getAttributes());
        Params.width = WindowManager.LayoutParams.MATCH_PARENT;
        Params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(Params);
        CardView card_lyt_continue = dialog.findViewById(R.id.card_lyt_continue);
        CustomRobotoRegularTextView txt_mesg = dialog.findViewById(R.id.txt_mesg);
        CustomRobotoRegularTextView txt_title = dialog.findViewById(R.id.txt_title);
        txt_mesg.setText(messgae);
        txt_title.setVisibility(View.INVISIBLE);
        card_lyt_continue.setOnClickListener(v -> {
            String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
            // The store app's market scheme is tried first; if no activity handles it,
            // ActivityNotFoundException falls back to the store's web page.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }

        });
    }

    /**
     * Runs a background wait of roughly the splash time, then applies the stored language locale;
     * it starts no screen, so navigation still comes from the Branch callback.
     */
    public void splashScreen() {
        Utils.showLog("SplashActivity", "splashThread");

        _splashTime = Utility.getSplashTime();

        Thread splashThread = new Thread() {

            @Override
            public void run() {
                try {
                    int waited = 0;
                    // Each pass sleeps _splashTime ms and adds 100 to waited, so the loop makes
                    // ceil(_splashTime / 100) passes: with _splashTime 300 that is three sleeps of
                    // 300 ms, 900 ms in all. A value of zero or less skips the wait.
                    while (_active && (waited < _splashTime)) {
                        sleep(_splashTime);
                        if (_active) {
                            waited += 100;
                        }
                    }
                } catch (InterruptedException e) {
                    Utility.saveExceptionLog(mActivity, e);
                    e.printStackTrace();

                } finally {
                    // The locale is applied in finally, so it runs even when the wait is
                    // interrupted; "en" selects English and any other value Hindi.
                    if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", SplashActivity.this.mActivity).
                            equalsIgnoreCase("en")) {
                        Locale locale = new Locale("en");
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        SplashActivity.this.mActivity.getResources().updateConfiguration(config, SplashActivity.this.mActivity.getResources().getDisplayMetrics());
                    } else {
                        Locale locale = new Locale("hi");
                        Locale.setDefault(locale);
                        Configuration config = new Configuration();
                        config.locale = locale;
                        SplashActivity.this.mActivity.getResources().updateConfiguration(config, SplashActivity.this.mActivity.getResources().getDisplayMetrics());
                    }
                }
            }
        };

        splashThread.start();
    }

    /**
     * Reports the logout of this device to the server and, on any reply, logs the user out locally
     * and restarts at the login screen. UID is sent as "-1", and the user is identified by
     * CustomCode together with the device id, role id and flavour.
     */
    private void requestUpdateLogoutStatus(String userId, String deviceId, String roleId) {
        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("UID", "-1");
            mainObject.put("CustomCode", userId);
            mainObject.put("DeviceId", deviceId);
            mainObject.put("RoleId", roleId);
            mainObject.put("Source", Utility.getFlavor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.showLog("SplashActivity ", "API_UpdateLogInStatusV2-> " + "https://api.invest-app.example/api/UpdateLogInStatusV2" +
                ",      Data-> " + mainObject);

        com.androidnetworking.AndroidNetworking.post("https://api.invest-app.example/api/UpdateLogInStatusV2")
                .addJSONObjectBody(mainObject)
                .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                .setOkHttpClient(Utility.getOkHttpClient())
                .build().getAsJSONObject(new com.androidnetworking.interfaces.JSONObjectRequestListener() {

            @Override
            public void onResponse(final JSONObject response) {
                Utils.showLog("SplashActivity_Raw_Response_Logout ", response.toString(), "", "");
                // Every topic that DashBoardActivity may subscribe to is dropped on this logout.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("All");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("RM");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("SubBroker");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("Referrer");
                FirebaseMessaging.getInstance().unsubscribeFromTopic("Client");
                // The login flag is cleared and the check value set to "1", so the next launch
                // neither logs out again nor counts the user as logged in.
                SharedPrefrenceDataMethods.setLoginExist(false, SplashActivity.this.mActivity, "Login Exist");
                SharedPrefrenceDataMethods.setVersionCodeForCheck("1", mActivity, "Version Code Test");
                // Local data is wiped before the login screen opens.
                DatabaseManager.getInstance(SplashActivity.this).deleteAllData();
                final Intent i = new Intent(SplashActivity.this, LoginActivity.class);
                // CLEAR_TASK together with NEW_TASK removes every activity in the task, so the
                // login screen becomes its only entry.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("update", "0");
                Locale locale = null;
                // The stored language is applied again before the login screen starts: "en" for
                // English, anything else Hindi.
                if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", SplashActivity.this).equalsIgnoreCase("en")) {
                    locale = new Locale("en");
                    Locale.setDefault(locale);
                    Configuration config = new Configuration();
                    config.locale = locale;
                    SplashActivity.this.mActivity.getResources().updateConfiguration(config, SplashActivity.this.mActivity.getResources().getDisplayMetrics());
                } else {
                    locale = new Locale("hi");
                    Locale.setDefault(locale);
                    Configuration config = new Configuration();
                    config.locale = locale;
                    SplashActivity.this.mActivity.getResources().updateConfiguration(config, SplashActivity.this.mActivity.getResources().getDisplayMetrics());
                }
                SplashActivity.this.startActivity(i);

                SplashActivity.this.finish();
            }

            // On failure only an SSL peer-verification error shows a dialog; the user stays logged
            // in and the check value stays "0", so the next launch with a matching version tries
            // the logout again.
            @Override
            public void onError(com.androidnetworking.error.ANError error) {

                if (error != null && error.getMessage() != null) {

                    if (error.getMessage().contains("javax.net.ssl.SSLPeerUnverifiedException")) {
                        showDialogValidation(SplashActivity.this.mActivity, SplashActivity.this.mActivity.getString(R.string.error_network));
                    }
                    Utils.showLog("SplashActivity_Logout_Response_Logout_Error ", error.getMessage(), "", "");
                }
            }
        });
    }

}
