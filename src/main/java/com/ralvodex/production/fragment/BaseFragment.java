/*
 * Acts as a base fragment that sends Volley JSON and multipart requests, runs each reply through a
 * status-code switch, and calls overridable callbacks. The encrypted request methods save the
 * method, URL, body, files and form fields in instance fields before sending. When the server
 * answers 650, the token refresh reads those fields back to replay the request, so only the most
 * recently stored request can be replayed. Most failed requests show a dialog and then reach
 * onErrorResponse through parseException, which posts a device log or stores it locally when
 * offline. Camera and gallery picks, EasyPermissions checks, one shared progress dialog, fragment
 * replacement and forwarding of the host BaseActivity's broadcasts are handled here as well.
 */
package com.ralvodex.production.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.BaseActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.common.EncryptionDecryption;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.Image_Camera_Gallery;
import com.ralvodex.production.interfaces.InternetAvailabilityListener;
import com.ralvodex.production.interfaces.JsonResponseListner;
import com.ralvodex.production.interfaces.OnAlertListener;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.ImageFilePath;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.VolleyMultipartRequest;
import com.ralvodex.production.util.VolleyMultipartRequestForMultipleFiles;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.skoumal.fragmentback.BackFragment;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements every listener interface with empty or logging-only bodies, so subclasses override
 * only the callbacks they need; onSuccessResponse, onAlertListener, OnInternetListener and
 * imageCamGal do nothing here.
 */
public class BaseFragment extends Fragment implements JsonResponseListner, OnAlertListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, InternetAvailabilityListener, BackFragment, Image_Camera_Gallery {

    private static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * Set in onAttach only when the host is a BaseActivity, and cleared in onDetach. The Volley
     * error listeners check it for null, so a failure that arrives after detach shows no dialog.
     */
    protected BaseActivity mActivity;
    /**
     * Taken from getFragmentManager in onCreate; setFragment uses it to begin a new transaction on
     * each call.
     */
    protected FragmentManager fragmentManager;
    protected FragmentTransaction fragmentTransaction;
    protected boolean showProgressDialog;
    protected boolean authRequiredInHeader = true;
    protected com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    private com.nostra13.universalimageloader.core.DisplayImageOptions options;
    private FirebaseAnalytics mFirebaseAnalytics;
    private int LoginRole;
    /**
     * Built in onActivityCreated. Until then it is null, and showProgressDialog and
     * hideProgressDialog do nothing.
     */
    private ProgressDialog progressDialog;
    private boolean showErrorToast = true;
    /**
     * The only gate showProgressDialog reads that callers can change. Only the boolean overloads
     * of the request methods write it, and the value stays in place for every later request until
     * one of them changes it again.
     */
    private boolean showIntermediateProgressBar = true;

    /**
     * base_url and base_jsonString hold the latest request for replay after a token refresh.
     * strTimeStamp and str2Hash are computed before the token request is queued and read later by
     * that request's getHeaders. strToken holds the latest token taken from a reply.
     */
    private String base_jsonString, base_url, strConfirm = "", strToken = "", strTimeStamp = "", str2Hash = "", strDeviceID = "";
    /**
     * base_requestType is the HTTP method to replay. tokenCounter counts the 650 replies seen by
     * doStatusAction on this instance.
     */
    private int base_requestType, tokenCounter = 0;

    /**
     * imageUriList, data and isVideoUpload hold the inputs of the latest multi-file or single-file
     * upload, so a refresh can resend them.
     */
    private ArrayList<Uri> imageUriList;
    private byte[] data;
    private boolean isVideoUpload;
    /**
     * Form fields of the latest upload of either kind; each upload method overwrites it before
     * sending.
     */
    Map<String, String> parameter;

    /**
     * Set by createImageFile and read when the camera result arrives, because the camera app
     * writes into the file and returns no path.
     */
    private String imageFilePath = "";
    private int imageType;

    private static String Tag = BaseFragment.class.getSimpleName();

    /**
     * Assigned this in onAttach, so calls through it reach a subclass override of imageCamGal.
     */
    private Image_Camera_Gallery setImage;

    /**
     * Checked together by hasReadWritePermissions and requested together by galleryTasks.
     */
    private static final String[] PERM_READ_WRITE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private int returnCode = 0, POOR_BANDWIDTH = 150, AVERAGE_BANDWIDTH = 550, GOOD_BANDWIDTH = 2000;


    /**
     * Forwards "alert.count" broadcasts to onAlertListener().
     */
    private BroadcastReceiver alert = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onAlertListener(intent);
        }
    };

    /**
     * Forwards internet connection status broadcasts to OnInternetListener().
     */
    private BroadcastReceiver internetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            OnInternetListener(intent);
        }
    };



    /**
     * Creates an empty .jpg in the app-specific external pictures directory, named from the prefix
     * plus a random part, and stores its path in imageFilePath. File.createTempFile throws
     * IllegalArgumentException for a prefix shorter than three characters, so type needs at least
     * three characters. If getExternalFilesDir returns null, createTempFile falls back to the
     * default temp directory. An IOException goes up to openCameraIntent.
     */
    private File createImageFile(String type) throws IOException {

        String storedir = Environment.DIRECTORY_PICTURES;

        File imageFile = File.createTempFile(
                type,   /* prefix */
                ".jpg", /* suffix */
                getActivity().getExternalFilesDir(storedir)     /* directory */
        );

        imageFilePath = imageFile.getAbsolutePath();
        Utils.showLog("Path_Image", "-> " + imageFilePath);

        return imageFile;
    }

    /**
     * Dispatches a response by its status code; on 650 a fresh token is requested and the last request repeated.
     */
    private void doStatusAction(int status_code, JSONObject jsonObject, boolean isFullResponse, boolean isImageUpload, boolean isMultiImgUpload, String ApiName) {

        // Codes 100, 101, 200, 300, 400, 600 and 700 all go to onSuccessResponse with the whole
        // reply, so subclasses must read the status themselves. 403 and 422 show the server
        // message, 500 shows the generic error with the API name, 650 refreshes the token, and any
        // other code is dropped with no callback.
        switch (status_code) {

            case 100:
                onSuccessResponse(jsonObject);
                break;

            case 101:
                onSuccessResponse(jsonObject);
                break;

            case 200: // success.
                onSuccessResponse(jsonObject);
                break;

            case 300:
                onSuccessResponse(jsonObject);
                break;

            case 400:
                onSuccessResponse(jsonObject);
                break;

            case 403:
                // The message is read only from a lowercase "response" object. When the status
                // came from a "Response" object or a top-level status_code, getJSONObject throws,
                // and the catch shows the generic internal error with the API name instead.
                try {

                    // Display error message.
                    String strError = jsonObject.getJSONObject("response").getString("message");
                    Utility.showDialogValidation(mActivity, strError);

                }catch (Exception e) {

                    e.printStackTrace();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal) + " ApiName --> " + ApiName);

                }

                break;

            case 422:

                // Uses the same lookup and the same fallback as 403.
                try {

                    // Display error message.
                    String strError = jsonObject.getJSONObject("response").getString("message");
                    Utility.showDialogValidation(mActivity, strError);

                } catch (Exception e) {

                    e.printStackTrace();
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal) + " ApiName --> " + ApiName);

                }

                break;

            case 500:
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal) + " ApiName --> " + ApiName);
                break;

            case 600:
                onSuccessResponse(jsonObject);
                break;

            // tokenCounter is private and nothing in this class lowers it, so the limit counts 650
            // replies across every request this fragment instance makes, not per request.
            case 650: // token expired - regenerate token.
                // Show log on console & generate new token.
                Utils.showLog("BaseFragment","Token_Expire_OK-> STATUS_650");

                // From the fourth 650 on, a toast is shown instead of fetching a new token. The
                // first three each trigger a refresh and a replay.
                if(++tokenCounter >= 4)
                    Utility.showToast(getActivity(), "No more Request");
                else {

                    Utils.showLog("BaseFragment","tokenCounter-> " + tokenCounter);
                    // The refresh replays from the stored base_* and upload fields, so the request
                    // it repeats is the one most recently stored by an encrypt or upload method.
                    // That need not be the request that got this 650.
                    executeJsonObjectRequest_FreshToken_Encrypt(isImageUpload, isMultiImgUpload);

                }

                break;

            case 700:
                onSuccessResponse(jsonObject);
                break;

            default:
                break;


        }

    }

    /**
     * Pick image from gallery
     */
    private void galleryIntent() {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), 101);

    }

    /**
     * @return true if the app has camera Permission.
     */
    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CAMERA);
    }

    /**
     * @return true if the app has write Permission.
     */
    private boolean hasStoragePermission() {
        // Checks only WRITE_EXTERNAL_STORAGE; galleryTasks checks both storage permissions.
        return EasyPermissions.hasPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * @return true if the app has read and write Permission ( {@link #PERM_READ_WRITE} ).
     */
    private boolean hasReadWritePermissions() {
        return EasyPermissions.hasPermissions(getActivity(), PERM_READ_WRITE);
    }



    /*
     * Copy the image picked from the gallery into the app's pictures directory
     */
    private void onSelectFromGalleryResult(Intent data) {

        // Does nothing when the picker returns a null intent. The content URI is resolved to a
        // file path by ImageFilePath.getPath and copied into the pictures directory that
        // createImageFile also uses. The copy result is only logged. Any failure, including a path
        // that cannot be resolved and so makes new File throw, is caught and printed.
        if (data != null) {

            try {

                Utils.showLog("destination_gallery","-->   "+ImageFilePath.getPath(getActivity(), data.getData()));
                File src = new File(ImageFilePath.getPath(getActivity(), data.getData()));
                Utils.showLog("destination_File_Gallery","-->   "+ src.getAbsolutePath());
                boolean isCopied = Utils.copyFileUsingFileChannels(src.getAbsolutePath(),String.valueOf(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)),getActivity());
                Utils.showLog(Tag + "_isCopied","-> " + isCopied);

            } catch (Exception e) {

                e.printStackTrace();

            }

        }

    }

    /**
     * Open to camera
     */
    private void openCameraIntent(String type) {

        // Starts only when some installed app handles ACTION_IMAGE_CAPTURE. Otherwise, or when the
        // file cannot be created, the call ends without any message.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {

                photoFile = createImageFile(type);

            } catch (IOException ex) {

                ex.printStackTrace();

            }
            if (photoFile != null) {

                // The file is shared as a FileProvider URI whose authority is the package name
                // plus ".provider". That authority must match a provider declared in the manifest,
                // and FileProvider throws IllegalArgumentException if the file lies outside its
                // configured paths.
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        getActivity().getPackageName() + ".provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Request code 100 sends the result to the camera branch of onActivityResult,
                // which reads the imageFilePath stored by createImageFile.
                startActivityForResult(takePictureIntent, 100);

            }
        }
    }


    /**
     * Builds an ErrorResponse whose message is the raw error body, or a marker naming the part
     * that was null, and whose status is set to 500 just before the switch reads it back. With
     * that value, the switch goes to onErrorResponse, which sends or stores a device log.
     */
    private void parseException(VolleyError volleyError, boolean isImageUpload, boolean isMultiImgUpload) {

        try {

            Utility.logError(TAG, "volleyError" + volleyError);
            // The chained conditionals check volleyError, then networkResponse, then data.
            // Whichever piece is missing is logged as a marker string instead of causing a
            // NullPointerException.
            Utility.logError(TAG, "volleyError.networkResponse" + ((volleyError != null) ? (volleyError.networkResponse != null) ? (volleyError.networkResponse.data != null) ? volleyError.networkResponse.data : "data is null" : "networkResponse is null" : "volleyError is null"));

            // new String(byte[]) decodes with the platform default charset, which is UTF-8 on
            // Android.
            String error = ((volleyError != null) ? (volleyError.networkResponse != null) ? (volleyError.networkResponse.data != null) ? new String(volleyError.networkResponse.data) : "data is null" : "networkResponse is null" : "volleyError is null");
            Utility.logError(TAG, "error is " + error);

            ErrorResponse resError = new ErrorResponse();

            resError.setStatusCode(500);
            resError.setMessage(error);

            Utility.logError(TAG, "errorResponse is " + resError.getStatusCode());
            Utility.logError(TAG, "resError is " + resError);

            /* On 650 request a new token & repeat the last request, else report the error */
            switch (resError.getStatusCode()) {

                case 400:
                    onErrorResponse(resError);

                case 300:
                    onErrorResponse(resError);
                    break;

                case 500:
                    onErrorResponse(resError);
                    break;

                case 503:
                    onErrorResponse(resError);
                    break;

                case 600:
                    onErrorResponse(resError);
                    break;

                case 650: // Token Expired.

                    // Show log on console & generate new token.
                    Utils.showLog("BaseFragment","Token_Expire_OK-> 650");
                    executeJsonObjectRequest_FreshToken_Encrypt(isImageUpload, isMultiImgUpload);

                    break;

                default:
                    onErrorResponse(resError);

            }

        } catch (Exception e) {

            // Any exception raised while logging or dispatching is recorded through
            // Utility.saveExceptionLog, with the position taken from a new Throwable's top stack
            // frame, then printed and not rethrown.
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }

    /**
     * Accepts three reply shapes: a lowercase "response" object holding status_code, a capitalized
     * "Response" object with an optional top-level "Token", or a top-level status_code. For
     * example, {"Response":{"status_code":200},"Token":"t"} saves t as the token, then reaches
     * onSuccessResponse through code 200.
     */
    private void parseResponseForStatusCode(JSONObject jsonObjectResponse, boolean isImageUpload, boolean isMultiImgUpload, String ApiName) {

        try {

            // The lowercase shape is tested first, so a reply that has both "response" and
            // "Response" takes this branch, and its Token is not saved here. If "response" is not
            // an object, getJSONObject throws, and the JSONException branch runs.
            if (jsonObjectResponse.has("response") && jsonObjectResponse.getJSONObject("response") != null) {

                doStatusAction(jsonObjectResponse.getJSONObject("response").getInt("status_code"), jsonObjectResponse, true, isImageUpload, isMultiImgUpload, ApiName);

            } else if (jsonObjectResponse.has("Response")) {

                // The token is saved before the status is dispatched, so a 650 refresh or a replay
                // that follows already sends the new token.
                if(jsonObjectResponse.has("Token")) {

                    strToken = jsonObjectResponse.optString("Token");
                    Utils.showLog("BaseActivity","BaseToken-> [hidden]");
                    SharedPrefrenceDataMethods.setToken(mActivity, strToken);

                }

                doStatusAction(jsonObjectResponse.getJSONObject("Response").getInt("status_code"), jsonObjectResponse, true, isImageUpload, isMultiImgUpload, ApiName);

            } else if (jsonObjectResponse.has("status_code")) {

                doStatusAction(jsonObjectResponse.getInt("status_code"), jsonObjectResponse, false, isImageUpload, isMultiImgUpload, ApiName);

            } else {

                // A reply with no status code is only logged; no callback runs and no dialog is
                // shown.
                Utility.logError(TAG, "status_code is missing in API.");

            }

        } catch (JSONException jsonException) {

            // A JSON failure shows its own message in a dialog, or the generic error with the API
            // name when it has none; onErrorResponse is not called.
            try {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), jsonException);
            } catch (Exception e) {
                jsonException.printStackTrace();
            }

            jsonException.printStackTrace();

            if(jsonException.getMessage() != null)
                Utility.showDialogValidation(mActivity, jsonException.getMessage());
            else
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal) + " ApiName --> " + ApiName);

        } catch (Exception ex) {

            // Exceptions thrown inside a subclass's onSuccessResponse are also caught here,
            // because doStatusAction runs inside this try, and they appear to the user as a
            // dialog.
            ex.printStackTrace();

            try {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);
            } catch (Exception e) {
                e.printStackTrace();
            }
            ex.printStackTrace();

            if(ex.getMessage() != null)
                Utility.showDialogValidation(mActivity, ex.getMessage());
            else
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal) + " ApiName --> " + ApiName);

        }
    }

    /**
     * Save error logs to server, API - SaveDevcieLog; stored locally when offline.
     * */
    private void sendLogsToServer(String stringResponse, boolean isImageNotFound) {

            // Builds the device log in this order: user and client ids, an image flag, the error
            // text, OS level, model and a local timestamp. It is sent when online and saved to the
            // local database otherwise.
            JSONObject deviceLogJsonObject = new JSONObject();
            try {
                // True only when the host is an AccountCreationActivity whose client bean and
                // master record are both non-null. On any other host, ums_id becomes "0" and
                // client_code becomes an empty string.
                boolean hasClient = mActivity instanceof AccountCreationActivity
                        && ((AccountCreationActivity) mActivity).clientCreationBean != null
                        && ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD() != null;
                String clientcode = hasClient ? ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE() : "";

                if (hasClient
                        && !TextUtils.isEmpty(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId())) {
                    deviceLogJsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
                } else {
                    deviceLogJsonObject.put("ums_id", "0");
                }

                // client_code is written in both branches, so it appears in every log, holding an
                // empty string when no client is known.
                if (!TextUtils.isEmpty(clientcode)) {
                    deviceLogJsonObject.put("client_code", clientcode);
                } else {
                    deviceLogJsonObject.put("client_code", clientcode);
                }
                // isImageNotFound selects "Not Found" or an empty image_name; onErrorResponse
                // passes false.
                if (isImageNotFound)
                    deviceLogJsonObject.put("image_name","Not Found");
                else
                    deviceLogJsonObject.put("image_name","");
                deviceLogJsonObject.put("exception", "  \n ErrorString :- " + stringResponse);
                deviceLogJsonObject.put("os_version", Build.VERSION.SDK_INT);
                deviceLogJsonObject.put("device_name", Build.MODEL);
                // Formats with Locale.US so the digits and separators stay ASCII whatever the
                // device locale is.
                deviceLogJsonObject.put("app_created_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                Utils.showLog("Device Log Verify", deviceLogJsonObject.toString());
            } catch (JSONException e) {
                // A JSON failure is only logged; the partly built object is still sent or stored
                // below.
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                Utility.logError("ERROR ", " " + e.getMessage());
            }
            if (Common.isNetworkAvailable(mActivity)) {
                Utils.showLog("StepfiveAccountCreationFragment", "ERROR_URL-> https://api.service.example/api/SaveDevcieLog,      Data-> " + deviceLogJsonObject.toString());
                // The false argument hides the progress dialog for this post, and it also leaves
                // showIntermediateProgressBar false for every later three-argument request until a
                // boolean overload sets it back to true.
                executeJsonObjectRequest(false, Request.Method.POST, "https://api.service.example/api/SaveDevcieLog", deviceLogJsonObject.toString());
                }
            else {
                // Offline logs are saved as JSON text through DatabaseManager instead of being
                // sent.
                DatabaseManager.getInstance(mActivity).saveError(new Gson().toJson(deviceLogJsonObject));
                }
    }

    //Camera Task
    @AfterPermissionGranted(100)
    public void cameraTask(String val) {

        // With CAMERA granted, the capture starts at once. Otherwise EasyPermissions asks with
        // request code 100 and the camera rationale string, and this call does not open the
        // camera.
        if (hasCameraPermission()) {
            openCameraIntent(val);
        } else {
            // Passing getActivity() makes the request on behalf of the host activity rather than
            // this fragment.
            EasyPermissions.requestPermissions(getActivity(),getString(R.string.permission_camera),100,Manifest.permission.CAMERA);
        }
    }

    //Gallery Task
    @AfterPermissionGranted(101)
    public void galleryTask() {

        // Checks and requests only WRITE_EXTERNAL_STORAGE, using request code 101.
        if (hasStoragePermission()) {
            galleryIntent();
        } else {
            EasyPermissions.requestPermissions(getActivity(),getString(R.string.permission_gallery),101,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    // default read and write permission
    @AfterPermissionGranted(103)
    public void galleryTasks() {

        // Same as galleryTask, but both storage permissions must be granted; it uses request code
        // 103.
        if (hasReadWritePermissions()) {
            galleryIntent();
        } else {
            EasyPermissions.requestPermissions(getActivity(),getString(R.string.permission_gallery),103,PERM_READ_WRITE);
        }
    }


    // Show an error sweet alert dialog with the given message
    public void dialog_Uploadfail(String errorMessage){
        new SweetAlertDialog(getActivity(),1)
                .setTitleText("Oops...")
                .setContentText(errorMessage)
                .show();
    }

    // Show a success sweet alert dialog with the given message
    public void dialog_Uploadsuccess(String successMessage){
        new SweetAlertDialog(getActivity(),2)
                .setTitleText("")
                .setContentText(successMessage)
                .show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // Runs after onAttach, so mActivity is set when the dialog is built here.
        super.onActivityCreated(savedInstanceState);
        progressDialog = new ProgressDialog(mActivity);
        showProgressDialog = true;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The return from the screen opened by AppSettingsDialog arrives with that library's
        // default request code. The toast reports yes or no for the camera permission only,
        // whichever permission led there.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {

            String yes = getString(R.string.yes);
            String no = getString(R.string.no);

            // User returned from the app settings screen: show a Toast.
            Utils.showToast_Long(getActivity(),getString(R.string.returned_from_app_settings_to_activity,
                            !hasCameraPermission() ? no : yes));

        } else if (resultCode == Activity.RESULT_OK) {

            // Only RESULT_OK is handled, so a cancelled capture or pick is ignored.
            if (requestCode == 100) {

                Utils.showLog("ImageFromCamera","-> " + imageFilePath);
                // Passes type 11 and the saved file path to imageCamGal through setImage, which is
                // this fragment, so a subclass override receives camera results.
                imageType = 11;

                setImage.imageCamGal(imageType, imageFilePath);

            }
            else if (requestCode == 101) {
                // Gallery picks are only copied here and are not passed to imageCamGal.
                onSelectFromGalleryResult(data);
            }

        }

    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // Only a BaseActivity host gets mActivity, the two receivers and setImage. For other hosts
        // the ClassCastException is thrown and caught at once, so attach completes with mActivity
        // still null.
        if (context instanceof BaseActivity) {

            mActivity = (BaseActivity) context;
            // Registered through the host, so broadcasts with these two actions reach
            // onAlertListener and OnInternetListener while the fragment is attached; onDetach
            // unregisters both.
            mActivity.registerAppReceiver(this.alert, new IntentFilter("alert.count"));
            mActivity.registerAppReceiver(this.internetReceiver, new IntentFilter("com.ralvodex.internet"));
            setImage = (Image_Camera_Gallery) this;

        }else {

            try {
                throw new ClassCastException("You need to extend BaseActivity to calling activity.");
            } catch (Exception e) {
                e.printStackTrace();
            }

         }
    }

    @Override
    public boolean onBackPressed() {

        // Returning false leaves the back press unconsumed, so the host's own handling runs.
        Utils.showLog(Tag, "onBackPressed");
        return false;
    }

    @Override
    public int getBackPriority() {
        // Priority 0 when BackFragment ranks fragments that want the back press.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saves the build flavor as the theme in the activity's preferences and then applies the
        // saved theme to the host; this uses mActivity, which onAttach sets first in the
        // lifecycle.
        String mCurrentTheme = Utility.getFlavor();
        saveTheme(mCurrentTheme);
        mActivity.setTheme(Utility.getSavedTheme(mActivity));
        if (Utility.getSavedTheme(mActivity) == R.style.AppTheme_RalvodexTheme)
            Utils.showLog("BaseActivity", "getThemes-> Brightwater");
        else
            Utils.showLog("BaseActivity", "getThemes-> Stonefield");
        // getFragmentManager returns the manager that holds this fragment, so setFragment swaps
        // fragments at the same level as this one.
        fragmentManager = getFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        // The stored role decides both the loginType and the loginName of the analytics event
        // below.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mActivity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ScreenName", mActivity.getClass().getName());
            // Roles 2 to 5 are sent as numbers and any other value as "NA". Names come from the
            // sub-broker entry for 3 and 4, the RM_NAME entry for 2 and the client entry for 5,
            // and are "NA" otherwise.
            if (LoginRole == 2 || LoginRole == 3 || LoginRole == 4 || LoginRole == 5)
                jsonObject.put("loginType", LoginRole);
            else
                jsonObject.put("loginType", "NA");
            if (LoginRole == 3 || LoginRole == 4)
                jsonObject.put("loginName", SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", mActivity));
            else if (LoginRole == 2)
                jsonObject.put("loginName", SharedPrefrenceDataMethods.getRMName("RM_NAME", mActivity));
            else if (LoginRole == 5)
                jsonObject.put("loginName", SharedPrefrenceDataMethods.getClientName("CLEINT NAME", mActivity));
            else
                jsonObject.put("loginName", "NA");
            jsonObject.put("timestamp", new Timestamp(System.currentTimeMillis()));
            Utility.updateFirebaseData(mActivity, jsonObject, mFirebaseAnalytics);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onDetach() {

        super.onDetach();
        // Unregisters both receivers and then clears mActivity. After this, hideProgressDialog
        // does nothing, and the Volley error listeners return before showing a dialog.
        mActivity.unregisterReceiver(alert);
        mActivity.unregisterReceiver(internetReceiver);
        mActivity = null;

    }

    @Override
    public void onErrorResponse(ErrorResponse error) {
        try {
            // Each error that parseException reports is turned into a device log; a subclass that
            // overrides this without calling super stops those logs.
            sendLogsToServer("" + error, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Logs the request code and the count of denied permissions.
        Utils.showLog(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
        // If some permission is permanently denied, send the user to the app settings screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), perms)) {
            // The settings screen's return comes back to onActivityResult under
            // AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE.
            new AppSettingsDialog.Builder(getActivity()).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Utils.showLog(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        Utils.showLog(TAG, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Utils.showLog(TAG, "onRationaleDenied:" + requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Called for each broadcast of the internet action registered in onAttach; empty here for
     * subclasses to fill in.
     */
    @Override
    public void OnInternetListener(Intent intent) {

    }

    @Override
    public void onAlertListener(Intent intent) {

    }

    /**
     * Receives every reply that doStatusAction treats as success, including codes 300, 400 and
     * 600; empty here.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {

    }

    public void saveTheme(String theme) {

        // Writes to the host activity's own preferences from getPreferences; commit writes
        // synchronously before returning.
        SharedPreferences.Editor SharedPreferencesEditor = mActivity.getPreferences(Context.MODE_PRIVATE).edit();
        SharedPreferencesEditor.putString("theme", theme);
        SharedPreferencesEditor.commit();

    }

    protected void setFragment(int containerId, Fragment fragment, String fragmentName) {
        // Adds the new fragment to the back stack by default.
        setFragment(containerId, fragment, fragmentName, true);
    }

    public void setStatusBarColor(int colorId) {
        // Takes effect only on API 21 and above; on older versions the call does nothing. The
        // window must draw system bar backgrounds and must not be translucent for
        // setStatusBarColor to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = mActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(colorId));
        }
    }

    @Override
    public void imageCamGal(int type, String path) {

    }

    protected void showProgressDialog() {

        // Shows nothing when detached, before onActivityCreated, when the caller asked for no
        // progress bar, or when the dialog is already showing. Overlapping requests therefore
        // share one dialog, and the first reply to call hideProgressDialog closes it for all of
        // them.
        if (mActivity != null && progressDialog != null && showIntermediateProgressBar && !progressDialog.isShowing()) {

            progressDialog.show();
            progressDialog.setIndeterminate(true);
            // Message, indeterminate mode and non-cancelable state are applied right after show on
            // the same dialog.
            progressDialog.setMessage(getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);

        }
    }

    protected void hideProgressDialog() {

        if (mActivity != null && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    protected void setFragment(int containerId, Fragment fragment, String fragmentName, boolean addToBackStack) {

        // A new transaction is begun on each call because a committed transaction cannot be
        // committed again.
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(containerId, fragment, fragmentName);

        // The back stack entry takes fragmentName, so popBackStack can find it by that name.
        if (addToBackStack)
            fragmentTransaction.addToBackStack(fragmentName);

        fragmentTransaction.commit();

    }

    /**
     * Stores the flag for this call and for every later one. After sendLogsToServer posts with
     * false, the three-argument overloads also show no dialog until some boolean overload passes
     * true.
     */
    protected void executeJsonObjectRequest(boolean shouldShowprogressBar, int requestType, final String url, String jsonString) {

        this.showIntermediateProgressBar = shouldShowprogressBar;
        executeJsonObjectRequest(requestType, url, jsonString);

    }

    /**
     * Sends a request with no token header and saves nothing for replay. A 650 reply to it
     * therefore replays executeJsonObjectRequest_Encrypt using whatever base_requestType, base_url
     * and base_jsonString an earlier call stored.
     */
    protected void executeJsonObjectRequest(int requestType, final String url, String jsonString) {

        Utils.showLog("BaseFragment","executeJsonObjectRequest-> url-> " + url + ",   jsonString-> " + jsonString, "", "");

        // Offline, the method returns before doing anything else, so the caller gets neither a
        // callback nor a dialog.
        if (!Common.isNetworkAvailable(mActivity))
            return;

        showProgressDialog();
        JSONObject jsonObject = null;
        // Only POST sends a body. Other methods, or invalid JSON, send a null body.
        if (requestType == Request.Method.POST) {

            try {

                jsonObject = new JSONObject(jsonString);
                Utility.logDebug(TAG, "requested json object: " + jsonObject);
                Utils.showLog("InstantRedemption_Click_Request", "URL_API -> " + url + "  JsonData-> " + jsonObject,"","");

            } catch (Exception e) {

                e.printStackTrace();
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            }
        }

        // Start time for the bandwidth estimate made when the reply arrives.
        final long startTime = System.currentTimeMillis();
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(requestType, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {

                Utils.showLog("BaseFragment_jsonObject_URLREQUEST", jsonObject.toString(), "","");
                hideProgressDialog();

                try {
                    // Bandwidth is estimated from the size of the re-serialized JSON and the
                    // elapsed time; any failure there is printed, so parsing still runs.
                    InputStream is = new ByteArrayInputStream(jsonObject.toString().getBytes());
                    Utils.bandwidth(mActivity,startTime,is,url);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                // The URL doubles as the API name in error dialogs, and both upload flags are
                // false.
                parseResponseForStatusCode(jsonObject, false, false, url);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                volleyError.printStackTrace();
                hideProgressDialog();

                if (mActivity == null)
                    return;

                // Timeout and no-connection errors get their own messages; server errors and every
                // other error show the same generic text with the URL.
                if (volleyError instanceof TimeoutError)
                    Utility.showDialogValidation(mActivity, "Timeout error. Please try again!");

                else if (volleyError instanceof NoConnectionError)
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));

                else if (volleyError instanceof ServerError)
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal) + " ApiName --> " + url);

                else
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal) + " ApiName --> " + url);

                // A failed device log post is not reported again through another device log.
                if (!url.endsWith("/SaveDevcieLog"))
                    parseException(volleyError, false, false);
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Returns Volley's default headers, so this request carries no token.
                return super.getHeaders();
            }
        };

        // 40-second timeout, zero retries and a backoff multiplier of 1.0, so a timed-out request
        // fails once and is not resent.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1.0f));
        // Queued on the application-wide request queue.
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);

    }

    /**
     * Saves the method, URL, URI list and form map before sending, so a refresh can repeat the
     * upload. The URIs are kept, not their bytes, so a replay reads the files again.
     */
    protected void executeJsonObjectRequestImageUploadMultipleFiles_Encrypt(final int requestType, final String url, ArrayList<Uri> imageUrl, final Map<String, String> parameter) {

        Utils.showLog("BaseActivity", "executeJsonObjectRequest_Encrypt-> url-> " + url, "raw_Token", "-> [hidden]");

        if (!Common.isNetworkAvailable(mActivity))
            return;

        showProgressDialog();
        base_requestType = requestType;
        base_url = url;
        imageUriList = imageUrl;
        // Overwrites the shared parameter field, so the latest upload of either kind decides which
        // form fields a replay sends.
        this.parameter = parameter;
        final long startTime = System.currentTimeMillis();
        VolleyMultipartRequestForMultipleFiles multipartRequest = new VolleyMultipartRequestForMultipleFiles(requestType, url, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                hideProgressDialog();
                Utility.logDebug(TAG, "Response json: " + response);
                Utils.showLog("BaseActivity_Response_json ", response.toString());

                try {
                    InputStream is = new ByteArrayInputStream(response.toString().getBytes());
                    Utils.bandwidth(mActivity,startTime,is,url);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                try {
                    // HttpHeaderParser.parseCharset takes the charset from Content-Type and falls
                    // back to ISO-8859-1 when none is given.
                    String parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    JSONObject jsonObject = new JSONObject(parsed);
                    // isMultiImgUpload is true, so a 650 reply replays this method with the stored
                    // URI list.
                    parseResponseForStatusCode(jsonObject, false, true, url);
                } catch (Exception ex) {
                    // A body that is not JSON is only printed; no callback and no dialog follow.
                    ex.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                volleyError.printStackTrace();
                hideProgressDialog();

                if (mActivity == null)
                    return;

                if (volleyError instanceof TimeoutError)
                    Utility.showDialogValidation(mActivity, "Timeout error. Please try again!");

                else if (volleyError instanceof NoConnectionError)
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));

                else if (volleyError instanceof ServerError)
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal) + " ApiName --> " + url);

                else
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal) + " ApiName --> " + url);

                // The multi-file flag is passed on for the error path.
                parseException(volleyError, false, true);

            }
        }
        ) {
            /*
             * Form parameters sent with the files
             * */
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                // Returns the caller's map as given, so any changes the caller makes before
                // sending are included.
                return parameter;

            }

            /*
             * Here we are passing each image by renaming it with a timestamp name
             * */
            @Override
            protected Map<String, ArrayList<DataPart>> getByteData() {

                // Every file goes under the single key "FILE" as a list, each named from the
                // current milliseconds plus ".png", whatever its real format. An exception while
                // reading stops the loop, and the files read so far are still sent.
                Map<String, ArrayList<DataPart>> params = new HashMap<>();
                ArrayList<DataPart> allUri = new ArrayList<>();
                try {
                    for (Uri string : imageUriList) {
                        long imageName = System.currentTimeMillis();
                        allUri.add(new DataPart(imageName + ".png", Utility.getBytes(mActivity,string)));
                    }
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
                params.put("FILE", allUri);
                return params;

            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // The token is read from preferences when the request is sent, so a replay after a
                // refresh carries the new token.
                Map<String, String> headers = new HashMap<>();
                headers.put("token", SharedPrefrenceDataMethods.getToken(mActivity));
                return headers;
            }

        };

        try {
            // getHeaders is called here only for the log line, and this reads the stored token
            // once more.
            Utility.logDebug(TAG, "Request begin: " + multipartRequest.getHeaders());
        } catch (AuthFailureError authFailureError) {
            authFailureError.printStackTrace();
        }
        Utility.logDebug(TAG, "Request begin: " + multipartRequest.getUrl());
        Utils.showLog("Request_begin ", multipartRequest.getUrl(), "", "");

        // Same 40-second, no-retry policy as the other requests.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1.0f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(multipartRequest);

    }



    /**
     * The bytes and the isVideo flag are kept in fields for replay, so a replay sends them with
     * the same file type as the first call.
     */
    protected void executeJsonObjectRequestImageUpload_Encrypt(final int requestType, final String url, byte[] imageData, final Map<String, String> parameter, boolean isVideo) {

        Utils.showLog("BaseActivity", "executeJsonObjectRequest_Encrypt-> url-> " + url, "raw_Token", "-> [hidden]");

        if (!Common.isNetworkAvailable(mActivity))
            return;

        showProgressDialog();
        base_requestType = requestType;
        base_url = url;
        // The bytes are kept for replay, so a resend after a refresh uploads the same content
        // without reading the file again.
        data = imageData;
        isVideoUpload = isVideo;
        this.parameter = parameter;
        final long startTime = System.currentTimeMillis();
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(requestType, url, new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                hideProgressDialog();
                Utility.logDebug(TAG, "Response json: " + response);
                Utils.showLog("BaseActivity_Response_json ", response.toString());

                try {
                    InputStream is = new ByteArrayInputStream(response.toString().getBytes());
                    Utils.bandwidth(mActivity,startTime,is,url);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                try {
                    String parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    JSONObject jsonObject = new JSONObject(parsed);
                    // isImageUpload is true, so a 650 reply replays the single-file upload with
                    // the stored bytes and isVideoUpload.
                    parseResponseForStatusCode(jsonObject, true, false, url);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                volleyError.printStackTrace();
                hideProgressDialog();

                if (mActivity == null)
                    return;

                if (volleyError instanceof TimeoutError)
                    Utility.showDialogValidation(mActivity, "Timeout error. Please try again!");

                else if (volleyError instanceof NoConnectionError)
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));

                else if (volleyError instanceof ServerError)
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal) + " ApiName --> " + url);

                else
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal) + " ApiName --> " + url);

                parseException(volleyError, true, false);

            }
        }
        ) {
            /*
             * Here we are passing image by renaming it with a unique name
             * */
            @Override
            protected Map<String, DataPart> getByteData() {

                Map<String, DataPart> params = new HashMap<>();
                long imageName = System.currentTimeMillis();
                // Uses the isVideo parameter of this call: ".mp4" for video and ".png" otherwise,
                // always under key "FILE".
                if (isVideo) {
                    params.put("FILE", new DataPart(imageName + ".mp4", imageData));
                } else {
                    params.put("FILE", new DataPart(imageName + ".png", imageData));
                }
                return params;

            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> headers = new HashMap<>();
                // Read at send time, like the multi-file upload header.
                headers.put("token", SharedPrefrenceDataMethods.getToken(mActivity));
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                // The caller's map is sent as the form fields without any copy or check.
                params = parameter;
                return params;

            }

        };

        try {
            Utility.logDebug(TAG, "Request begin: " + multipartRequest.getHeaders());
        } catch (AuthFailureError authFailureError) {
            authFailureError.printStackTrace();
        }
        Utility.logDebug(TAG, "Request begin: " + multipartRequest.getUrl());
        Utils.showLog("Request_begin ", multipartRequest.getUrl(), "", "");

        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1.0f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(multipartRequest);

    }

    protected void executeJsonObjectRequest_Encrypt(boolean shouldShowprogressBar, int requestType, final String url, String jsonString) {

        // Same persistent flag behavior as the plain request overload.
        this.showIntermediateProgressBar = shouldShowprogressBar;
        executeJsonObjectRequest_Encrypt(requestType, url, jsonString);

    }

    protected void executeJsonObjectRequest_Encrypt(final int requestType, final String url, String jsonString) {


        Utils.showLog("BaseFragment","executeJsonObjectRequest_Encrypt-> url-> " + url + ",   jsonString-> " + jsonString, "raw_Token", "-> [hidden]");

        if (!Common.isNetworkAvailable(mActivity))
            return;

        // Stored only after the network check passes, so an offline call leaves the previous
        // request as the replay target. Storing them before the send means a 650 can rebuild this
        // exact call.
        base_requestType = requestType;
        base_url = url;
        base_jsonString = jsonString;

        showProgressDialog();
        JSONObject jsonObject = null;
        // Only POST gets a body. Other methods, or a string that is not valid JSON, send null
        // after the failure is logged.
        if (requestType == Request.Method.POST) {

            try {

                jsonObject = new JSONObject(jsonString);
                Utils.showLog("BaseFragment_executeJsonObjectRequest_Encrypt","URL_API -> " + url + "  JsonData-> " + jsonObject,"","");

            } catch (Exception e) {

                e.printStackTrace();
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);

            }

        }

        final long startTime = System.currentTimeMillis();
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(requestType, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Utils.showLog("BaseFragment_executeJsonObjectRequest_Encrypt","onResponse-> " + response.toString());
                hideProgressDialog();

                try {

                    InputStream is = new ByteArrayInputStream(response.toString().getBytes());
                    Utils.bandwidth(mActivity,startTime,is,url);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Both upload flags are false, so a 650 reply replays through this method with the
                // stored values.
                parseResponseForStatusCode(response, false, false, url);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                volleyError.printStackTrace();
                hideProgressDialog();

                if (mActivity == null)
                    return;

                if (volleyError instanceof TimeoutError)
                    Utility.showDialogValidation(mActivity, "Timeout error. Please try again!");

                else if (volleyError instanceof NoConnectionError)
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));

                else if (volleyError instanceof ServerError)
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal) + " ApiName --> " + url);

                else
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal) + " ApiName --> " + url);
                parseException(volleyError, false, false);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                Utils.showLog("token", "[hidden]");
                // Read from preferences on each send, so a replay carries the token just saved by
                // the refresh.
                headers.put("token", SharedPrefrenceDataMethods.getToken(mActivity));
                // Content-Type is set here next to the token.
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };


        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1.0f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }



    /**
     * Asks for a new token using the stored email, user code, social id and device id. On a 200
     * reply it replays the saved request chosen by the two flags. Any other status code only leads
     * to the Token being saved when the reply has one.
     */
    protected void executeJsonObjectRequest_FreshToken_Encrypt(boolean isImageUpload, boolean isMultiImgUpload) {

        if (!Common.isNetworkAvailable(mActivity))
            return;

        showProgressDialog();

        // Created before the fields are filled, so if building fails part-way, the partly filled
        // object is still sent.
        JSONObject tokenObject = null;
        try {
            tokenObject = new JSONObject();
            tokenObject.put("Email_Mob", SharedPrefrenceDataMethods.getLoginEmail("LOGIN_EMAIL", getActivity()));
            tokenObject.put("Uid",SharedPrefrenceDataMethods.getLoginUser_Code("LOGINUSER_CODE", getActivity()));
            tokenObject.put("Soc_Id", SharedPrefrenceDataMethods.getLogin_SOCIALID("KEY_LOGIN_SOCIALID", getActivity()));
            String currentPassword = "";

            EncryptionDecryption edAesDecrypt = new EncryptionDecryption();
            // The stored password is decrypted here, and the hash below is computed from the
            // decrypted value.
            currentPassword = edAesDecrypt.decrypt(SharedPrefrenceDataMethods.getLoginPassword("LOGIN_PASSWORD", getActivity()));

            // Kept in a field because getHeaders reads it when the request is sent, and the same
            // value goes into the hash.
            strTimeStamp = Utils_Functions.getCurrentDateStamp();
            Utils.showLog("BaseFragment_strTimeStamp","-> " + strTimeStamp);

            // For EMAIL logins, the Password header is convert_sha256 of the password, then
            // convert_sha256_2X of that result joined with the timestamp. Any other login type
            // sends an empty Password header.
            if(SharedPrefrenceDataMethods.getLogin_Type("LOGINTYPE", getActivity()).equalsIgnoreCase("EMAIL")) {

                String convert_sha256 = Utility.convert_sha256(currentPassword);
                Utils.showLog("BaseFragment", "LoginEmail -> " + SharedPrefrenceDataMethods.getLoginEmail("LOGIN_EMAIL", getActivity()) + ",   convert_sha256-> [hidden]");
                str2Hash = Utility.convert_sha256_2X(convert_sha256 + strTimeStamp);
                Utils.showLog("BaseFragment_Convert_str2Hash", "-> [hidden]");

            } else
                str2Hash = "";

            strDeviceID = String.valueOf(Utility.getDeviceInfo(mActivity).getDeviceId());
            tokenObject.put("DeviceId", strDeviceID);
            Utils.showLog("BaseFragment_strDeviceID","-> " + strDeviceID);
            Utils.showLog("BaseFragment_FreshToken_Request","URL_API -> https://api.service.example/api/GetToken_V2  JsonData-> " + tokenObject + ",     Header-> " + "time_stamp :" + strTimeStamp + ",   Password :[hidden]");

        } catch (Exception e) {

            e.printStackTrace();
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);

        }

        // Method 1 is Volley's Request.Method.POST.
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(1, "https://api.service.example/api/GetToken_V2", tokenObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Utils.showLog("BaseFragment_onResponse_FreshToken","-> "  +response.toString());
                hideProgressDialog();

                try {

                    // Only the lowercase "response" shape is accepted here; a "Response" reply is
                    // logged as missing.
                    if (response.has("response") && response.getJSONObject("response") != null) {

                        /*If refresh token is available in response then set token*/
                        if (response.has("Token")) {

                            strToken = response.optString("Token");
                            Utils.showLog("token","Token_Refreshed-> [hidden]");
                            SharedPrefrenceDataMethods.setToken(mActivity, strToken);

                        }

                        JSONObject jsonObject = response.getJSONObject("response");

                        if (jsonObject.has("status_code")) {

                            switch (jsonObject.getInt("status_code")) {

                                case 200: // token refreshed: repeat the last request.

                                    Utils.showLog("BaseFragment","Token_Success_200-> URL_Previous_Called-> " + base_url + ",     Data-> " + base_jsonString);

                                    // The multi-file flag is checked first, so when both flags are
                                    // true the multi-file upload is replayed.
                                    if (isMultiImgUpload) {
                                        executeJsonObjectRequestImageUploadMultipleFiles_Encrypt(base_requestType, base_url, imageUriList, parameter);
                                    } else if (isImageUpload) {
                                        executeJsonObjectRequestImageUpload_Encrypt(base_requestType, base_url, data, parameter, isVideoUpload);
                                    } else {
                                        executeJsonObjectRequest_Encrypt(base_requestType, base_url, base_jsonString);
                                    }

                            }

                        } else
                            Utility.logError(TAG, "status_code is missing in API.");

                    } else
                        Utility.logError(TAG, "response is missing in API.");

                } catch (JSONException jsonException) {

                    // JSON and other failures while handling the token reply are saved and printed
                    // only; no dialog is shown and nothing is replayed.
                    try {

                        Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), jsonException);

                    } catch (Exception e) {
                        jsonException.printStackTrace();
                    }

                    jsonException.printStackTrace();

                } catch (Exception ex) {

                    ex.printStackTrace();

                    try {
                        Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ex);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }

                    ex.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                volleyError.printStackTrace();
                hideProgressDialog();

                // method is called when any error occurs.
                if(mActivity == null)
                    return;

                // Unlike the other error listeners, this one shows no dialog for a ServerError.
                // Every error still goes to parseException and on to a device log.
                if (volleyError instanceof TimeoutError) {

                    Utility.showDialogValidation(mActivity, "Timeout error. Please try again!");

                } else if (volleyError instanceof NoConnectionError) {

                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));

                } else if (!(volleyError instanceof ServerError)) {

                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal) + " ApiName --> https://api.service.example/api/GetToken_V2");

                }

                parseException(volleyError, false, false);

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Both header values come from fields set before queueing, so the timestamp
                // matches the one inside the Password hash.
                headers.put("time_stamp", strTimeStamp);
                headers.put("Password", str2Hash);
                return headers;
            }
        };


        // Same 40-second, no-retry policy, so a failed token request is not retried automatically.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1.0f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }


}
