/*
 * Every request takes one path. An execute* method checks the network, shows the progress dialog,
 * builds a Volley request with its headers and queues it. parseResponseForStatusCode and
 * doStatusAction then route the reply to the subclass callbacks, while transport errors go through
 * showVolleyError and parseException. A 650 reply starts
 * executeJsonObjectRequest_FreshToken_Encrypt, which fetches a new token with the saved login and
 * sends the stored base_* request again. The dialog, the progress flag, the token and the stored
 * request are fields of one activity, so only the most recently stored request can be replayed.
 */
package com.ralvodex.production.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ralvodex.production.R;
import com.ralvodex.production.common.EncryptionDecryption;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.interfaces.InternetAvailabilityListener;
import com.ralvodex.production.interfaces.JsonResponseListner;
import com.ralvodex.production.interfaces.OnAlertListener;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.VolleyMultipartRequest;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.skoumal.fragmentback.BackFragmentHelper;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base for every screen of the app; the activity twin of fragment.BaseFragment. It sends Volley
 * requests, refreshes the token when the server answers 650, shows the shared progress dialog,
 * swaps fragments into a container and relays the "alert.count" and internet broadcasts.
 * Subclasses override onSuccessResponse, onErrorResponse, onInternalError, onAlertListener and
 * OnInternetListener; here onErrorResponse only logs, onInternalError shows the internal-error
 * message and the others are empty.
 */
public class BaseActivity extends AppCompatActivity implements JsonResponseListner, OnAlertListener, InternetAvailabilityListener, EasyPermissions.PermissionCallbacks {

    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Both point to this activity; they are set at the start of onCreate and are null before it.
     */
    protected BaseActivity mActivity;
    protected Context mContext;
    /**
     * One dialog per activity, made in onCreate and reused by every request; showProgressDialog
     * and hideProgressDialog are its only switches.
     */
    protected ProgressDialog progressDialog;
    protected FragmentManager fragmentManager;
    /**
     * Holds the transaction most recently begun by setFragment; it is replaced on each call.
     */
    protected FragmentTransaction fragmentTransaction;
    /**
     * Gates showProgressDialog for all later requests. It starts true and only the boolean
     * overloads of the execute methods change it.
     */
    private boolean showIntermediateProgressBar = true;

    /**
     * Snapshot of the last encrypted request, replayed after a token refresh.
     */
    private String base_jsonString, base_url, strToken = "", strTimeStamp = "", str2Hash = "", strDeviceID = "";
    /**
     * Counts every 650 this activity sees; the fourth one stops refreshing.
     */
    private int base_requestType, tokenCounter = 0;
    /**
     * Image bytes of the last upload, kept so a 650 can resend the same file.
     */
    private byte[] data;
    /**
     * Form fields of the last upload, resent with data on a replay.
     */
    private Map<String, String> parameter;

    /**
     * Forwards "alert.count" broadcasts to onAlertListener().
     */
    private final BroadcastReceiver alert = new BroadcastReceiver() {
        // Registered without a Handler, so onReceive runs on the main thread and subclasses may
        // touch views in onAlertListener.
        @Override
        public void onReceive(Context context, Intent intent) {
            onAlertListener(intent);
        }
    };

    /**
     * Forwards internet connection status broadcasts to OnInternetListener().
     */
    private final BroadcastReceiver internetReceiver = new BroadcastReceiver() {
        // Also runs on the main thread, for the same reason as the alert receiver.
        @Override
        public void onReceive(Context context, Intent intent) {
            OnInternetListener(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that code reached from onCreate in subclasses already sees
        // them.
        mActivity = this;
        mContext = this;
        // The flavor theme is saved and applied before any view is inflated.
        saveTheme(Utility.getFlavor());
        setTheme(Utility.getSavedTheme(this));
        super.onCreate(savedInstanceState);
        // Cached for subclasses; setFragment still asks getSupportFragmentManager each time.
        fragmentManager = getSupportFragmentManager();
        // The dialog is only built here; it stays hidden until a request shows it.
        progressDialog = new ProgressDialog(this);
        // Both receivers are unregistered in onDestroy. The broadcasts come from the app itself.
        registerAppReceiver(alert, new IntentFilter("alert.count"));
        registerAppReceiver(internetReceiver, new IntentFilter("com.ralvodex.internet"));
    }

    /**
     * Android 13+ needs the exported flag on a runtime receiver; these hear only the app's own
     * broadcasts and the system's.
     */
    public void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED exists only from API 33, so older releases use the two-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before the window goes away keeps it from leaking.
        hideProgressDialog();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch lets onDestroy go on to super.onDestroy.
        try {
            unregisterReceiver(alert);
            unregisterReceiver(internetReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public void saveTheme(String theme) {
        // getPreferences uses a file named after the activity class, so each subclass keeps its
        // own "theme" entry.
        SharedPreferences.Editor editor = getPreferences(Context.MODE_PRIVATE).edit();
        editor.putString("theme", theme);
        // commit writes synchronously, so getSavedTheme right after reads the new value.
        editor.commit();
    }

    public void setStatusBarColor(int colorId) {
        // setStatusBarColor only exists from API 21. The window must draw its bar backgrounds and
        // must not be translucent, or the color does not show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(ContextCompat.getColor(this, colorId));
        }
    }

    /**
     * Starts cls on a cleared task; finish also closes this activity.
     */
    public void launchActivity(Activity activity, Class<? extends Activity> cls, boolean finish) {
        Utils.showLog("BaseActivity", "FunctionFor_ActivityCall ");
        Intent intent = new Intent(activity, cls);
        // CLEAR_TASK with NEW_TASK empties the task first, so cls becomes its only activity and
        // back from it leaves the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    /**
     * Starts cls2 on top of cls, so back from cls2 lands on cls.
     */
    public void launchActivities(Activity activity, Class<? extends Activity> cls, Class<? extends Activity> cls2, boolean finish) {
        Intent intent = new Intent(activity, cls);
        Intent intent2 = new Intent(activity, cls2);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        // CLEAR_TASK takes effect only together with NEW_TASK, so on intent2 it adds nothing.
        // startActivities stacks the intents in array order, which puts cls2 above the fresh cls.
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivities(new Intent[]{intent, intent2});
        if (finish) {
            finish();
        }
    }

    protected void setFragment(int containerId, Fragment fragment, String fragmentName) {
        // The three-argument form always adds a back stack entry.
        setFragment(containerId, fragment, fragmentName, true);
    }

    /**
     * Replaces the container's fragment; with addToBackStack the transaction is kept under
     * fragmentName.
     */
    protected void setFragment(int containerId, Fragment fragment, String fragmentName, boolean addToBackStack) {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes every fragment in the container; fragmentName becomes the tag for
        // findFragmentByTag.
        fragmentTransaction.replace(containerId, fragment, fragmentName);
        if (addToBackStack)
            fragmentTransaction.addToBackStack(fragmentName);
        // commitAllowingStateLoss does not throw after onSaveInstanceState, but a change made then
        // can be lost when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Replaces the container's fragment, handing it bundle as its arguments; no back stack entry.
     */
    protected void setFragment(int containerId, Fragment fragment, String fragmentName, Bundle bundle) {
        // A null bundle leaves any arguments the fragment already had.
        if (bundle != null)
            fragment.setArguments(bundle);
        setFragment(containerId, fragment, fragmentName, false);
    }

    /**
     * Offers the back press to the visible fragments that take it (BackFragment), highest priority
     * first; true when one took it.
     */
    public boolean onBackPressedWithResult() {
        return BackFragmentHelper.fireOnBackPressedEvent(this);
    }

    @Override
    public void onBackPressed() {
        // When no fragment takes the press, the default runs: it pops the back stack or finishes
        // the activity.
        if (!onBackPressedWithResult())
            super.onBackPressed();
    }

    protected void showProgressDialog() {
        // No dialog on a finishing window, none while one already shows, and none when the last
        // boolean overload turned the flag off.
        if (!isFinishing() && progressDialog != null && showIntermediateProgressBar && !progressDialog.isShowing()) {
            // The settings are applied right after show and take effect on the visible dialog.
            progressDialog.show();
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);
        }
    }

    protected void hideProgressDialog() {
        // Hiding ignores showIntermediateProgressBar, so a dialog shown before the flag was turned
        // off still closes.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    // Show a success sweet alert dialog with the given message
    public void dialog_Uploadsuccess(String successMessage) {
        new SweetAlertDialog(this, 2)
                .setTitleText("")
                .setContentText(successMessage)
                .show();
    }

    @Override
    public void onSuccessResponse(JSONObject response) {

    }

    @Override
    public void onErrorResponse(ErrorResponse error) {
        // Receives raw transport failures from parseException; the null check covers callers that
        // pass none.
        Utility.logError(TAG, "onErrorResponse-> " + (error != null ? error.getMessage() : "null"));
    }

    /**
     * Called when a reply cannot be read; shows the generic internal error.
     */
    public void onInternalError() {
        // Skipped on a finishing activity so no dialog is attached to a closing window.
        if (!isFinishing())
            Utility.showDialogValidation(this, getString(R.string.error_internal));
    }

    @Override
    public void OnInternetListener(Intent intent) {

    }

    @Override
    public void onAlertListener(Intent intent) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Utils.showLog(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Utils.showLog(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // If some permission is permanently denied, send the user to the app settings screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions (onPermissionsGranted / onPermissionsDenied).
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Dispatches a response by its status code; on 650 a fresh token is requested and the last
     * encrypted request repeated.
     */
    private void doStatusAction(int status_code, JSONObject jsonObject, boolean isImageUpload, String ApiName) {

        switch (status_code) {

            // All these codes reach onSuccessResponse with the whole body, so a subclass must read
            // status_code itself to tell them apart.
            case 100:
            case 101:
            case 110:
            case 200:
            case 300:
            case 400:
            case 600:
            case 700:
                onSuccessResponse(jsonObject);
                break;

            // The message is read only from a lowercase "response" object; a reply that used
            // "Response" throws here and shows the generic error with the ApiName.
            case 403:
            case 422:
                try {
                    String strError = jsonObject.getJSONObject("response").getString("message");
                    Utility.showDialogValidation(mActivity, strError);
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showDialogValidation(mActivity, getString(R.string.error_internal) + " ApiName --> " + ApiName);
                }
                break;

            // A 500 in the body shows the generic error and calls no callback.
            case 500:
                Utility.showDialogValidation(mActivity, getString(R.string.error_internal) + " ApiName --> " + ApiName);
                break;

            case 650: // token expired - regenerate token.
                Utils.showLog("BaseActivity", "Token_Expire_OK-> STATUS_650");
                // The pre-increment makes the first three 650s give counts 1, 2 and 3, each
                // starting a refresh; the fourth gives 4 and only shows the toast.
                if (++tokenCounter >= 4)
                    Utility.showToast(this, "No more Request");
                else
                    executeJsonObjectRequest_FreshToken_Encrypt(isImageUpload);
                break;

            // Any code not listed, such as 201 or 404, is also treated as a success.
            default:
                onSuccessResponse(jsonObject);
                break;
        }
    }

    /**
     * Three body shapes are accepted: a lowercase "response" object, a capitalised "Response"
     * object, or a top-level "status_code". A top-level "Token" is stored before dispatch.
     */
    private void parseResponseForStatusCode(JSONObject jsonObjectResponse, boolean isImageUpload, String ApiName) {

        try {

            // The token is saved before dispatch, and the token header is read from preferences
            // when a request is sent, so a request made inside the callback already carries the
            // new token.
            if (jsonObjectResponse.has("Token") && !jsonObjectResponse.isNull("Token")) {
                strToken = jsonObjectResponse.optString("Token");
                Utils.showLog("BaseActivity", "BaseToken-> [hidden]");
                SharedPrefrenceDataMethods.setToken(mActivity, strToken);
            }

            // has alone is not enough: a "response" that is a string or JSON null falls through to
            // the next shape. Example: {"Response":{"status_code":300}} skips this branch, matches
            // the second one and reaches onSuccessResponse.
            if (jsonObjectResponse.has("response") && jsonObjectResponse.optJSONObject("response") != null) {

                // getInt throws when status_code is missing or not numeric, which ends in
                // onInternalError; a numeric string such as "200" is accepted.
                doStatusAction(jsonObjectResponse.getJSONObject("response").getInt("status_code"), jsonObjectResponse, isImageUpload, ApiName);

            } else if (jsonObjectResponse.has("Response") && jsonObjectResponse.optJSONObject("Response") != null) {

                doStatusAction(jsonObjectResponse.getJSONObject("Response").getInt("status_code"), jsonObjectResponse, isImageUpload, ApiName);

            } else if (jsonObjectResponse.has("status_code")) {

                doStatusAction(jsonObjectResponse.getInt("status_code"), jsonObjectResponse, isImageUpload, ApiName);

            } else {

                // A reply with no status anywhere is still passed on as a success.
                Utility.logError(TAG, "status_code is missing in API.");
                onSuccessResponse(jsonObjectResponse);

            }

        } catch (JSONException jsonException) {

            jsonException.printStackTrace();
            // The logged number is the line where the Throwable is made inside this catch, not the
            // line that threw.
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), jsonException);
            onInternalError();

        }
    }

    /**
     * Builds an ErrorResponse whose message is the raw error body and hands it to
     * onErrorResponse.
     */
    private void parseException(VolleyError volleyError) {

        // The string is the error body decoded with the default charset, or a marker naming the
        // first missing link: "volleyError is null", "networkResponse is null" or "data is null".
        String error = ((volleyError != null) ? (volleyError.networkResponse != null) ? (volleyError.networkResponse.data != null) ? new String(volleyError.networkResponse.data) : "data is null" : "networkResponse is null" : "volleyError is null");
        Utility.logError(TAG, "error is " + error);

        ErrorResponse resError = new ErrorResponse();
        // Failures with no HTTP reply, such as a timeout or no connection, are reported as status
        // 500.
        resError.setStatusCode(volleyError != null && volleyError.networkResponse != null ? volleyError.networkResponse.statusCode : 500);
        resError.setMessage(error);
        onErrorResponse(resError);
    }

    private void showVolleyError(VolleyError volleyError, String url) {

        // Only the dialog is skipped on a finishing activity; the caller still runs parseException
        // afterwards.
        if (isFinishing())
            return;

        // With no retries, TimeoutError comes after one 40000 ms wait. AuthFailureError and other
        // kinds fall to the last branch.
        if (volleyError instanceof TimeoutError)
            Utility.showDialogValidation(mActivity, "Timeout error. Please try again!");
        else if (volleyError instanceof NoConnectionError)
            Utility.showDialogValidation(mActivity, getString(R.string.error_network));
        else if (volleyError instanceof ServerError)
            Utility.showDialogValidation(mActivity, getString(R.string.error_internal) + " ApiName --> " + url);
        else
            Utility.showDialogValidation(mActivity, getString(R.string.error_internal) + " ApiName --> " + url);
    }

    private JSONObject toBody(int requestType, String url, String jsonString) {
        JSONObject jsonObject = null;
        // Only POST sends a body. Invalid JSON sends a null body.
        if (requestType == Request.Method.POST && jsonString != null) {
            try {
                // Only POST reaches this parse; GET and other methods always send a null body.
                jsonObject = new JSONObject(jsonString);
                Utils.showLog("BaseActivity_Request", "URL_API -> " + url + "  JsonData-> " + jsonObject, "", "");
            } catch (Exception e) {
                e.printStackTrace();
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            }
        }
        return jsonObject;
    }

    protected void executeJsonObjectRequest(boolean shouldShowprogressBar, int requestType, final String url, String jsonString) {

        // The flag stays set for every later request until another overload changes it.
        this.showIntermediateProgressBar = shouldShowprogressBar;
        executeJsonObjectRequest(requestType, url, jsonString);

    }

    protected void executeJsonObjectRequest(int requestType, final String url, String jsonString) {

        Utils.showLog("BaseActivity", "executeJsonObjectRequest-> url-> " + url, "", "");

        // Offline calls return with no feedback and no callback; callers check the network first.
        if (!Common.isNetworkAvailable(mActivity))
            return;

        // The dialog goes up before queueing; both listeners below take it down before anything
        // else.
        showProgressDialog();
        JSONObject jsonObject = toBody(requestType, url, jsonString);

        // Volley delivers both listeners on the main thread, so the dialog and the callbacks can
        // touch the UI.
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(requestType, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Utils.showLog("BaseActivity_onResponse", response.toString(), "", "");
                hideProgressDialog();
                parseResponseForStatusCode(response, false, url);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                hideProgressDialog();
                // The user sees the dialog first; onErrorResponse then gets the raw body and
                // status.
                showVolleyError(volleyError, url);
                parseException(volleyError);
            }
        });
        // The plain request carries no token; the *_Encrypt requests do.

        // 40000 ms timeout and no Volley retries: the 650 replay is the only resend.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1.0f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    protected void executeJsonObjectRequest_Encrypt(boolean shouldShowprogressBar, int requestType, final String url, String jsonString) {

        // Sets the same flag as the plain overload, and it stays set for later requests.
        this.showIntermediateProgressBar = shouldShowprogressBar;
        executeJsonObjectRequest_Encrypt(requestType, url, jsonString);

    }

    /**
     * Stores the request before sending, so executeJsonObjectRequest_FreshToken_Encrypt can repeat
     * it after a 650.
     */
    protected void executeJsonObjectRequest_Encrypt(final int requestType, final String url, String jsonString) {

        Utils.showLog("BaseActivity", "executeJsonObjectRequest_Encrypt-> url-> " + url, "raw_Token", "-> [hidden]");

        if (!Common.isNetworkAvailable(mActivity))
            return;

        // Stored only after the offline check, so a dropped call leaves the previous stored
        // request in place for a replay.
        base_requestType = requestType;
        base_url = url;
        base_jsonString = jsonString;

        showProgressDialog();
        JSONObject jsonObject = toBody(requestType, url, jsonString);

        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(requestType, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Utils.showLog("BaseActivity_executeJsonObjectRequest_Encrypt", "onResponse-> " + response.toString());
                hideProgressDialog();
                parseResponseForStatusCode(response, false, url);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                hideProgressDialog();
                showVolleyError(volleyError, url);
                parseException(volleyError);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", SharedPrefrenceDataMethods.getToken(mActivity));
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1.0f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * The sign-in request (AppLogin_V4). It carries no token; instead the headers hold the given
     * time stamp and Password = sha256x2(sha256(password) + time stamp), made from the "password"
     * of the body. A form sign-in without a password (social) sends an empty Password header.
     * The "Token" of the reply is stored by parseResponseForStatusCode.
     */
    protected void executeJsonObjectRequest_Login_Encrypt(final int requestType, final String url, String jsonString, final String timeStamp) {

        Utils.showLog("BaseActivity", "executeJsonObjectRequest_Login_Encrypt-> url-> " + url);

        if (!Common.isNetworkAvailable(mActivity))
            return;

        showProgressDialog();
        JSONObject jsonObject = toBody(requestType, url, jsonString);

        // The password comes from the parsed body, so a GET, invalid JSON or a body with no
        // "password" leaves it empty.
        String password = jsonObject != null ? jsonObject.optString("password", "") : "";
        final String passwordHash = password.length() > 0 ? Utility.convert_sha256_2X(Utility.convert_sha256(password) + timeStamp) : "";

        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(requestType, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Utils.showLog("BaseActivity_Login_onResponse", "status-> " + response.optJSONObject("response"));
                hideProgressDialog();
                parseResponseForStatusCode(response, false, url);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                hideProgressDialog();
                showVolleyError(volleyError, url);
                parseException(volleyError);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // The same timeStamp is hashed into passwordHash and sent here, so the header and
                // the hash always match.
                headers.put("time_stamp", timeStamp);
                headers.put("Password", passwordHash);
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1.0f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Multipart upload of one image under the part "FILE" with the given form fields. The bytes
     * are kept for a replay after a token refresh.
     */
    protected void executeJsonObjectRequestImageUpload_Encrypt(final int requestType, final String url, byte[] imageData, final Map<String, String> parameter) {

        Utils.showLog("BaseActivity", "executeJsonObjectRequestImageUpload_Encrypt-> url-> " + url, "raw_Token", "-> [hidden]");

        if (!Common.isNetworkAvailable(mActivity))
            return;

        showProgressDialog();
        // base_jsonString is not touched here, so it still holds the JSON of the last plain
        // encrypted request.
        base_requestType = requestType;
        base_url = url;
        data = imageData;
        this.parameter = parameter;

        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(requestType, url, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                hideProgressDialog();
                try {
                    // Volley's parseCharset takes the charset from Content-Type and falls back to
                    // ISO-8859-1 when none is given.
                    String parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    // isImageUpload is true, so a 650 here replays this upload from data and
                    // parameter.
                    parseResponseForStatusCode(new JSONObject(parsed), true, url);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // A reply that is not valid JSON ends here instead of in
                    // parseResponseForStatusCode.
                    onInternalError();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                hideProgressDialog();
                showVolleyError(volleyError, url);
                parseException(volleyError);
            }
        }) {
            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                // The file name is the current millisecond clock plus ".png", whatever the bytes
                // really are.
                params.put("FILE", new DataPart(System.currentTimeMillis() + ".png", imageData));
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Read at send time as in the JSON requests; no Content-Type is set here.
                headers.put("token", SharedPrefrenceDataMethods.getToken(mActivity));
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return parameter;
            }
        };

        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1.0f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(multipartRequest);
    }

    /**
     * Requests a new token (GetToken_V2) with the saved login details and replays the stored
     * request when the answer is 200.
     */
    protected void executeJsonObjectRequest_FreshToken_Encrypt(final boolean isImageUpload) {

        // Offline, no refresh is started and the stored request is not replayed; the dialog is not
        // shown.
        if (!Common.isNetworkAvailable(mActivity))
            return;

        showProgressDialog();

        // The body holds the saved login identity; a missing value stops the fields below it, but
        // the request is still sent.
        JSONObject tokenObject = new JSONObject();
        try {
            tokenObject.put("Email_Mob", SharedPrefrenceDataMethods.getLoginEmail("LOGIN_EMAIL", mActivity));
            tokenObject.put("Uid", SharedPrefrenceDataMethods.getLoginUser_Code("LOGINUSER_CODE", mActivity));
            tokenObject.put("Soc_Id", SharedPrefrenceDataMethods.getLogin_SOCIALID("KEY_LOGIN_SOCIALID", mActivity));

            // Kept in a field because getHeaders runs later, when Volley sends, and must send the
            // same stamp that went into str2Hash.
            strTimeStamp = Utils_Functions.getCurrentDateStamp();

            // Only EMAIL logins send a password hash; social logins send an empty header.
            if (SharedPrefrenceDataMethods.getLogin_Type("LOGINTYPE", mActivity).equalsIgnoreCase("EMAIL")) {
                // The saved password is decrypted only to rebuild the hash; a failure here jumps
                // to the catch with str2Hash unchanged.
                String currentPassword = new EncryptionDecryption().decrypt(SharedPrefrenceDataMethods.getLoginPassword("LOGIN_PASSWORD", mActivity));
                str2Hash = Utility.convert_sha256_2X(Utility.convert_sha256(currentPassword) + strTimeStamp);
            } else
                str2Hash = "";

            strDeviceID = String.valueOf(Utility.getDeviceInfo(mActivity).getDeviceId());
            tokenObject.put("DeviceId", strDeviceID);

        } catch (Exception e) {
            // Failures are only logged; the token request still goes out with whatever fields were
            // set.
            e.printStackTrace();
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        }

        // Method 1 is Volley's Request.Method.POST.
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(1, "https://api.service.example/api/GetToken_V2", tokenObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                hideProgressDialog();

                try {
                    // Only a lowercase "response" object is accepted here, unlike
                    // parseResponseForStatusCode.
                    if (response.has("response") && response.optJSONObject("response") != null) {

                        // Saved before the replay so the replay's getHeaders reads the new token.
                        if (response.has("Token")) {
                            strToken = response.optString("Token");
                            SharedPrefrenceDataMethods.setToken(mActivity, strToken);
                        }

                        JSONObject jsonObject = response.getJSONObject("response");
                        // Only 200 replays the stored request.
                        if (jsonObject.optInt("status_code") == 200) {
                            // Any other status hides the dialog, replays nothing and calls no
                            // subclass callback.
                            Utils.showLog("BaseActivity", "Token_Success_200-> URL_Previous_Called-> " + base_url);
                            // The replay passes through the *_Encrypt method again, storing the
                            // request anew; if it also gets 650 the counter rises, as in 1 then 2,
                            // until the fourth stops.
                            if (isImageUpload)
                                executeJsonObjectRequestImageUpload_Encrypt(base_requestType, base_url, data, parameter);
                            else
                                executeJsonObjectRequest_Encrypt(base_requestType, base_url, base_jsonString);
                        }

                    } else
                        Utility.logError(TAG, "response is missing in API.");

                } catch (Exception ex) {
                    ex.printStackTrace();
                    Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                hideProgressDialog();
                // The token endpoint is shown as the ApiName so the message names the call that
                // failed.
                showVolleyError(volleyError, "https://api.service.example/api/GetToken_V2");
                parseException(volleyError);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // No token header, since this call is what gets one; JsonObjectRequest already
                // sends a JSON body content type.
                Map<String, String> headers = new HashMap<>();
                headers.put("time_stamp", strTimeStamp);
                headers.put("Password", str2Hash);
                return headers;
            }
        };

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1.0f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }

}
