/*
 * Gives dialog fragments hosted by a BaseActivity shared plumbing for camera and gallery image
 * picking, runtime permissions, Volley JSON requests and error logging. Permission requests go
 * through EasyPermissions, and annotated methods rerun themselves once access is granted; camera
 * results come back through onActivityResult and are handed to imageCamGal. Every request shows a
 * progress dialog and hides it in both listeners. Responses are routed by status code to the
 * onSuccessResponse or onErrorResponse hooks that subclasses override. Status 650 fetches a fresh
 * token and replays the last encrypted request, which is kept in the base_* fields. Failures are
 * posted as device logs, or stored in the local database when offline.
 */
package com.ralvodex.production.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.annotation.CallSuper;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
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
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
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
 * This is a Fragment class which is responsible to handle base functionality For different Dialog Fragments Use
 */
public class BaseDialogFragment extends DialogFragment implements JsonResponseListner, OnAlertListener,
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, InternetAvailabilityListener,
        BackFragment, Image_Camera_Gallery {

    private static final String TAG = BaseDialogFragment.class.getSimpleName();
    /**
     * Second log tag, used by onBackPressed and by the gallery copy log; TAG serves every other
     * log call.
     */
    private static String Tag = "BaseDialogFragment";
    protected com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    private com.nostra13.universalimageloader.core.DisplayImageOptions options;
    protected boolean showProgressDialog;
    protected boolean authRequiredInHeader = true;
    protected BaseActivity mActivity;
    protected FragmentManager fragmentManager;
    protected FragmentTransaction fragmentTransaction;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Read from shared preferences in onCreate. Only the values 2, 3, 4 and 5 change the analytics
     * payload, which takes the login name from a different stored value for each role.
     */
    private int LoginRole;
    private boolean showErrorToast = true;
    /**
     * Gates showProgressDialog. The boolean overloads of executeJsonObjectRequest overwrite it and
     * it is never restored, so one call with false also hides the dialog for later calls made
     * through the overloads that take no flag.
     */
    private boolean showIntermediateProgressBar = true;
    private ProgressDialog progressDialog;
    /**
     * Written by createImageFile just before the camera is launched, and read when request 100
     * returns. It therefore always reports the most recently created capture file.
     */
    private String imageFilePath = "";
    private int imageType;
    /**
     * Set to this fragment in onAttach, so camera results reach whichever imageCamGal override the
     * subclass provides.
     */
    private Image_Camera_Gallery setImage;
    private String strConfirm = "";
    private String strToken = "";
    /**
     * strTimeStamp and str2Hash are filled while the token request body is built, and read again
     * later by that request's getHeaders. They must stay unchanged until Volley builds the
     * headers.
     */
    private String strTimeStamp = "";
    private String str2Hash = "";
    private String strDeviceID = "";
    /**
     * Counts status-650 replies for the whole life of this fragment instance; doStatusAction
     * increments it and nothing in this class resets it.
     */
    private int tokenCounter = 0;
    /**
     * Kept so that cameraTaskGranted, which EasyPermissions calls with no arguments, can pass the
     * same prefix again.
     */
    private String cameraImageNamePostfix;

    /**
     * The pair requested together by galleryTasks under request code 103.
     */
    private final static String[] PERM_READ_WRITE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };

    /**
     * createTempFile inserts random characters between the prefix and ".jpg", so each call yields
     * a new file, for example prefix "PAN_" gives something like PAN_123456.jpg. The prefix must
     * be at least three characters or createTempFile throws IllegalArgumentException. If the
     * app-specific Pictures directory is unavailable (null), the system temp directory is used.
     */
    private File createImageFile(String prefix) throws IOException {
        // Create an image file name
        File image = File.createTempFile(prefix,  /* prefix */
                ".jpg",         /* suffix */
                getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );

        // Save a file: path for use with ACTION_VIEW intents
        imageFilePath = image.getAbsolutePath();
        Utils.showLog("Path_Image", "-> " + imageFilePath);
        return image;
    }

    /**
     * The code 100 of cameraTaskGranted must match the code passed to requestPermissions below.
     * EasyPermissions calls that method after the grant, and it repeats this call with the
     * postfix kept here.
     */
    public void cameraTask(String imageNamePostfix) {
        cameraImageNamePostfix = imageNamePostfix;
        if (hasCameraPermission()) {
            openCameraIntent(imageNamePostfix);
        } else {
            // When permission is missing, the request result comes back through
            // onRequestPermissionsResult below. If the user has refused before, EasyPermissions
            // shows the rationale text first.
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.permission_camera),
                    100,
                    Manifest.permission.CAMERA);
        }
    }

    /**
     * Runs only once every permission of request 100 is held; by then hasCameraPermission is true,
     * so the call goes straight to openCameraIntent.
     */
    @AfterPermissionGranted(100)
    private void cameraTaskGranted() {
        cameraTask(cameraImageNamePostfix);
    }

    /**
     * Code 101 is used both here and as the activity request code in galleryIntent. The two never
     * collide, because permission results and activity results arrive through different callbacks.
     */
    @AfterPermissionGranted(101)
    public void galleryTask() {
        if (hasStoragePermission()) {
            galleryIntent();
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.permission_gallery),
                    101,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Same flow as galleryTask, but it asks for read and write storage together under code 103,
     * and it reruns only when both are granted.
     */
    @AfterPermissionGranted(103)
    public void galleryTasks() {
        if (hasReadWritePermissions()) {
            galleryIntent();
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.permission_gallery),
                    103,
                    PERM_READ_WRITE);
        }
    }

    /**
     * Opens a chooser for any app that returns an image. The result comes back to onActivityResult
     * under code 101 and is passed to onSelectFromGalleryResult.
     */
    private void galleryIntent() {
        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(i, "Select File"), 101);
    }

    /**
     * Nothing happens if no app can handle the capture intent or if the file cannot be created. In
     * those cases the caller gets no result and no callback.
     */
    private void openCameraIntent(String prefix) {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile(prefix);
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority is the package name plus ".provider". FileProvider throws
                // IllegalArgumentException unless a provider with that authority is declared and
                // covers the external Pictures directory.
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        getActivity().getPackageName() + ".provider",
                        photoFile);
                // With EXTRA_OUTPUT the camera writes the image to this URI, and the returned
                // intent may carry no data. That is why onActivityResult reads the stored
                // imageFilePath instead of the intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 100);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * @return true if the app already has permission to use the camera.
     */
    private boolean hasCameraPermission() {
        return EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CAMERA);
    }

    private boolean hasReadWritePermissions() {
        return EasyPermissions.hasPermissions(getActivity(), PERM_READ_WRITE);
    }

    private boolean hasStoragePermission() {
        return EasyPermissions.hasPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs; the actual retry is done by the @AfterPermissionGranted methods, which
        // EasyPermissions invokes separately.
        Utils.showLog(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Utils.showLog(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());

        // Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(getActivity(), perms)) {
            // The result of returning from the settings screen arrives in onActivityResult under
            // DEFAULT_SETTINGS_REQ_CODE.
            new AppSettingsDialog.Builder(getActivity()).build().show();
        }
    }

    /**
     * Called when the user accepts the rationale shown for a permission.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {
        Utils.showLog(TAG, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Utils.showLog(TAG, "onRationaleDenied:" + requestCode);
    }

    /**
     * Resolves the returned content URI to a file path and copies that file into the app's
     * Pictures directory. The copy result is only logged; unlike the camera path, imageCamGal is
     * not called. Any exception is printed and swallowed; a null path makes new File throw
     * NullPointerException, for example.
     */
    private void onSelectFromGalleryResult(Intent data) {

        if (data != null) {
            try {
                Utils.showLog("destination_gallery", "-->   " + ImageFilePath.getPath(getActivity(), data.getData()));

                File destination = new File(ImageFilePath.getPath(getActivity(), data.getData()));
                Utils.showLog("destination_File_Gallery", "-->   " + destination.getAbsolutePath());

                // Concatenating with an empty string turns the directory File into its path
                // string, which is what the copy helper takes.
                boolean isCopied = Utils.copyFileUsingFileChannels(destination.getAbsolutePath(), getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "", getActivity());
                Utils.showLog(Tag + "_isCopied", "-> " + isCopied);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the app settings screen opened by AppSettingsDialog
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            String yes = getString(R.string.yes);
            String no = getString(R.string.no);
            // Fills the yes or no string into the message according to whether camera permission
            // is held now, after the user has been to settings.
            Utils.showToast_Long(getActivity(), getString(R.string.returned_from_app_settings_to_activity, hasCameraPermission() ? yes : no));
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                Utils.showLog("ImageFromCamera", "-> " + imageFilePath);
                imageType = 11;
                // Passes the stored capture path, not the intent, to the imageCamGal hook, tagged
                // with type 11.
                setImage.imageCamGal(11, imageFilePath);
            } else if (requestCode == 101) {
                onSelectFromGalleryResult(data);
            }
        }
    }

    /**
     * Set fragment to provided container and add it to the back stack
     */
    protected void setFragment(int container, Fragment fragment, String tag) {
        // Same as the four-argument form with addToBackStack true.
        setFragment(container, fragment, tag, true);
    }

    /**
     * Set fragment to provided container
     *
     * @param container module container
     * @param fragment  the fragment to replace into particular container
     * @param tag       the tag to name the fragment which is to replaced
     */
    protected void setFragment(int container, Fragment fragment, String tag, boolean addToBackStack) {
        // Uses the manager taken from getFragmentManager in onCreate, so the replacement happens
        // in the manager this fragment belongs to, not its child manager. It also overwrites the
        // fragmentTransaction field. commit is asynchronous and throws IllegalStateException once
        // the host's state has been saved.
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(container, fragment, tag);
        if (addToBackStack) {
            // The back stack entry is named with the same tag, so popBackStack can target it by
            // that tag.
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both receivers are registered only for a BaseActivity host. For any other host the
        // ClassCastException is thrown and caught at once, so it only prints a stack trace, and
        // mActivity stays null.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
            mActivity.registerAppReceiver(alert, new IntentFilter("alert.count"));
            mActivity.registerAppReceiver(internetReceiver, new IntentFilter("com.ralvodex.internet"));
            setImage = this;
        } else {
            try {
                throw new ClassCastException("You need to extend BaseActivity to calling activity.");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registrations in onAttach. mActivity is cleared afterwards, and request
        // error listeners that fire later see null and return early.
        mActivity.unregisterReceiver(alert);
        mActivity.unregisterReceiver(internetReceiver);
        mActivity = null;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        // Relies on mActivity, which onAttach sets before onCreate in the fragment lifecycle.
        super.onCreate(savedInstance);
        // Stores the flavor string under "theme" before the saved theme is read back and applied
        // to the host activity.
        saveTheme(Utility.getFlavor());
        mActivity.setTheme(Utility.getSavedTheme(mActivity));
        // Logs "Primary" when the saved theme equals AppTheme_RalvodexTheme and "Secondary" for
        // any other value.
        Utils.showLog("BaseActivity", "getThemes-> " + ((Utility.getSavedTheme(mActivity) == R.style.AppTheme_RalvodexTheme) ? "Primary" : "Secondary"));

        /* initialize variables */
        fragmentManager = getFragmentManager();
        // This transaction is only held in the field; setFragment begins its own transaction each
        // time.
        fragmentTransaction = fragmentManager.beginTransaction();
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        ///////////////////////// FIREBASE LOG //////////////////////////////////////////
        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mActivity);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ScreenName", mActivity.getClass().getName());
            // Roles 2 to 5 are logged as their number; any other role, including an unset one, is
            // logged as "NA".
            if (LoginRole == 3 || LoginRole == 4 || LoginRole == 5 || LoginRole == 2) {
                jsonObject.put("loginType", LoginRole);
            } else {
                jsonObject.put("loginType", "NA");
            }

            // The name source follows the role: roles 3 and 4 use the sub-broker name, 2 the RM
            // name and 5 the client name. For example, role 4 logs loginType 4 together with the
            // stored sub-broker name.
            if (LoginRole == 3 || LoginRole == 4) {
                jsonObject.put("loginName", SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", mActivity));
            } else if (LoginRole == 2) {
                jsonObject.put("loginName", SharedPrefrenceDataMethods.getRMName("RM_NAME", mActivity));
            } else if (LoginRole == 5) {
                jsonObject.put("loginName", SharedPrefrenceDataMethods.getClientName("CLEINT NAME", mActivity));
            } else {
                jsonObject.put("loginName", "NA");
            }

            jsonObject.put("timestamp", new Timestamp(System.currentTimeMillis()));
            Utility.updateFirebaseData(mActivity, jsonObject, mFirebaseAnalytics);
        } catch (Exception e) {
            // A failure anywhere in building or sending the analytics data skips only the
            // analytics; the rest of onCreate has already run.
            e.printStackTrace();
        }
        ////////////////////////////////////////////////////////////////////////////////
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog exists only from here on. Until then showProgressDialog and
        // hideProgressDialog do nothing because progressDialog is null.
        progressDialog = new ProgressDialog(mActivity);
        showProgressDialog = true;
    }

    @SuppressLint("CommitPrefEdits")
    public void saveTheme(String theme) {
        // getPreferences is private to the host activity's class, so the "theme" value is stored
        // per activity.
        SharedPreferences pref = mActivity.getPreferences(Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        edit.putString("theme", theme);
        // commit writes synchronously and returns success as a boolean, which is ignored here.
        edit.commit();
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
     * Forwards each "alert.count" broadcast received while attached to onAlertListener, whose
     * default does nothing and which subclasses override.
     */
    private BroadcastReceiver alert = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onAlertListener(intent);
        }
    };

    @Override
    public void onAlertListener(Intent intent) {

    }

    /**
     * Listens for the "com.ralvodex.internet" broadcast and hands it to OnInternetListener. The
     * default does nothing.
     */
    private BroadcastReceiver internetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            OnInternetListener(intent);
        }
    };

    @Override
    public void OnInternetListener(Intent intent) {

    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    @CallSuper
    @Override
    public boolean onBackPressed() {
        Utils.showLog(Tag, "onBackPressed");

        return false;
    }

    /**
     * Takes a color resource id, not a color value. On devices older than Lollipop the call does
     * nothing.
     */
    public void setStatusBarColor(int statusBarColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = mActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setStatusBarColor only takes effect with system bar background drawing enabled and
            // translucent status cleared, so both flags are set first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(statusBarColor));
        }
    }

    /**
     * This method is used to show the progress dialog
     */
    protected void showProgressDialog() {
        // Shows the dialog only while attached, after onActivityCreated, and when the flag allows
        // it. The isShowing check stops repeated requests from stacking dialogs. It is made
        // non-cancelable, so only hideProgressDialog closes it.
        if (mActivity != null) {
            if (progressDialog != null && showIntermediateProgressBar) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                    progressDialog.setIndeterminate(true);
                    progressDialog.setMessage(getString(R.string.txt_Please_wait) + "...");
                    progressDialog.setCancelable(false);
                }
            }
        }
    }

    /**
     * This method is used to close the progress dialog
     */
    protected void hideProgressDialog() {
        // Does nothing after detach, because onDetach has cleared mActivity.
        if (mActivity != null) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Sends a JSON object request.
     *
     * @param showIntermediateProgressBar whether the progress dialog is shown while the request runs
     */
    protected void executeJsonObjectRequest(boolean showIntermediateProgressBar, int requestType, String url, String jsonString) {

        // The flag outlives this call and applies to later requests too.
        this.showIntermediateProgressBar = showIntermediateProgressBar;
        executeJsonObjectRequest(requestType, url, jsonString);
    }

    protected void executeJsonObjectRequest_Encrypt(boolean showIntermediateProgressBar, int requestType, String url, String jsonString) {

        this.showIntermediateProgressBar = showIntermediateProgressBar;
        executeJsonObjectRequest_Encrypt(requestType, url, jsonString);
    }

    /**
     * The parameters of the last encrypted request, kept so it can be replayed after a token
     * refresh. Only executeJsonObjectRequest_Encrypt writes them, so a refresh always replays the
     * most recent encrypted request, whichever request received the 650.
     */
    private String base_url;
    private String base_jsonString;
    private int base_requestType;
    /********************** Header Encrypt Token request ************************/

    protected void executeJsonObjectRequest_Encrypt(int requestType, String url, String jsonString) {
        Utils.showLog("BaseDialogFragment", "executeJsonObjectRequest_Encrypt-> url-> " + url + ",   jsonString-> " + jsonString, "raw_Token", "-> hidden");

        // When offline, the method returns before saving the parameters or showing the dialog, and
        // the caller gets no callback at all.
        if (!Common.isNetworkAvailable(this.mActivity)) {
            return;
        }

        /* Save basic parameters so the request can be repeated after a token refresh */
        base_requestType = requestType;
        base_url = url;
        base_jsonString = jsonString;

        showProgressDialog();
        JSONObject jsonRequest = null;

        // Only POST sends a body. Other methods send null. If the string fails to
        // parse, the request still goes out with a null body.
        if (requestType == Request.Method.POST) {
            try {
                jsonRequest = new JSONObject(jsonString);
                Utils.showLog("BaseDialogFragment_executeJsonObjectRequest_Encrypt", "URL_API -> " + url + "  JsonData-> " + jsonRequest, "", "");
            } catch (Exception e) {
                e.printStackTrace();
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            }
        }

        // Both listeners hide the progress dialog first, so every completed request closes it.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(requestType, url, jsonRequest,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("BaseDialogFragment_executeJsonObjectRequest_Encrypt", "onResponse-> " + response.toString());

                        hideProgressDialog();
                        parseResponseForStatusCode(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        hideProgressDialog();
                        // After detach, neither a dialog nor parseException is run for the error.
                        if (mActivity == null)
                            return;
                        else if (error instanceof TimeoutError) {
                            Utility.showDialogValidation(mActivity, "Timeout error. Please try again!");
                        } else if (error instanceof NoConnectionError) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                        } else if (error instanceof ServerError) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                        } else {
                            // A ServerError and any other unlisted error type show the same
                            // internal-error message.
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                        }
                        // parseException logs the error and reports it through onErrorResponse,
                        // which posts a device log.
                        parseException(error);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The token is read from preferences when Volley builds the headers, so a replay
                // after a refresh carries the newly saved token.
                params.put("token", SharedPrefrenceDataMethods.getToken(mActivity));
                return params;
            }
        };
        // A 40-second timeout with zero retries: one attempt that is still pending after 40 s
        // fails with TimeoutError.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Goes on the app-wide queue; Volley delivers both listeners on the main thread.
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /********************** New Header Token request ************************/
    protected void executeJsonObjectRequest_FreshToken_Encrypt() {


        // When offline, nothing is sent, and the request that asked for the refresh is not
        // replayed.
        if (!Common.isNetworkAvailable(mActivity)) {
            return;
        }

        showProgressDialog();
        JSONObject jsonRequest = null;

        try {
            jsonRequest = new JSONObject();
            jsonRequest.put("Email_Mob", SharedPrefrenceDataMethods.getLoginEmail("LOGIN_EMAIL", getActivity()));
            jsonRequest.put("Uid", SharedPrefrenceDataMethods.getLoginUser_Code("LOGINUSER_CODE", getActivity()));
            jsonRequest.put("Soc_Id", SharedPrefrenceDataMethods.getLogin_SOCIALID("KEY_LOGIN_SOCIALID", getActivity()));

            /* Decrypt the stored password */
            EncryptionDecryption encrypt = new EncryptionDecryption();
            // The stored password is decrypted, but it is used only for email logins below.
            String LoginPassword = encrypt.decrypt(SharedPrefrenceDataMethods.getLoginPassword("LOGIN_PASSWORD", getActivity()));

            // The same timestamp goes into the password hash and into the time_stamp header.
            strTimeStamp = Utils_Functions.getCurrentDateStamp();
            Utils.showLog(TAG + "_strTimeStamp", "-> " + strTimeStamp);
            // For email logins the password is hashed with convert_sha256, the timestamp is
            // appended, and the result is hashed again with convert_sha256_2X. Every other login
            // type sends an empty Password header.
            if (SharedPrefrenceDataMethods.getLogin_Type("LOGINTYPE", getActivity()).equalsIgnoreCase("EMAIL")) {

                String convert_sha256 = Utility.convert_sha256(LoginPassword);
                Utils.showLog(TAG, "LoginEmail -> " + SharedPrefrenceDataMethods.getLoginEmail("LOGIN_EMAIL", getActivity()));
                str2Hash = Utility.convert_sha256_2X(convert_sha256 + strTimeStamp);
                Utils.showLog(TAG + "_Convert_str2Hash", "-> generated");
            } else {
                str2Hash = "";
            }
            strDeviceID = String.valueOf(Utility.getDeviceInfo(getActivity()).getDeviceId());
            jsonRequest.put("DeviceId", strDeviceID);
            Utils.showLog(TAG + "_strDeviceID", "-> " + strDeviceID);

            Utils.showLog(TAG + "_FreshToken_Request", "URL_API -> " + "https://api.app.example/api/GetToken_V2" + "  JsonData-> " + jsonRequest + ",     Header-> time_stamp :" + strTimeStamp);
        } catch (Exception e) {
            e.printStackTrace();
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.app.example/api/GetToken_V2", jsonRequest,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog(TAG + "_onResponse_FreshToken", "-> " + response.toString());
                        hideProgressDialog();


                        try {
                            if (response.has("response") && response.getJSONObject("response") != null) {

                                // A top-level Token is saved before the status is checked, so it
                                // is stored whatever status follows.
                                if (response.has("Token")) {
                                    strToken = response.optString("Token");
                                    Utils.showLog(TAG, "Token_Refreshed");
                                    SharedPrefrenceDataMethods.setToken(mActivity, strToken);
                                }

                                JSONObject mainResponse = response.getJSONObject("response");
                                if (mainResponse.has("status_code")) {
                                    // Only status 200 replays the saved request; any other status
                                    // ends the refresh silently.
                                    if (mainResponse.getInt("status_code") == 200) {
                                        Utils.showLog(TAG, "Token_Success_200-> URL_Previous_Called-> " + base_url + ",     Data-> " + base_jsonString);
                                        // The replay reads the token from preferences in its
                                        // getHeaders, so it uses the token saved just above.
                                        executeJsonObjectRequest_Encrypt(base_requestType, base_url, base_jsonString);
                                    }
                                } else {
                                    Utility.logError(TAG, "status_code is missing in API.");
                                }
                            } else {
                                Utility.logError(TAG, "response is missing in API.");
                            }

                        } catch (JSONException e) {
                            try {
                                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                            } catch (Exception ex) {
                                e.printStackTrace();
                            }
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                            try {
                                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        hideProgressDialog();
                        if (mActivity == null)
                            return;
                        else if (error instanceof TimeoutError) {
                            Utility.showDialogValidation(mActivity, "Timeout error. Please try again!");
                        } else if (error instanceof NoConnectionError) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                        } else if (!(error instanceof ServerError)) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                        }
                        // parseException always reports a failed refresh as status 500 through
                        // onErrorResponse, so the refresh is logged, not retried.
                        parseException(error);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Read when Volley builds the headers, which is why strTimeStamp and str2Hash are
                // fields and not locals.
                params.put("time_stamp", strTimeStamp);
                params.put("Password", str2Hash);
                return params;
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /** Plain JSON request without extra headers */
    protected void executeJsonObjectRequest(int requestType, final String url, String jsonString) {
        // Sends no extra headers; getHeaders below just returns Volley's default.
        Utils.showLog("BaseDialogFragment", "executeJsonObjectRequest-> url-> " + url + ",   jsonString-> " + jsonString, "", "");

        if (!Common.isNetworkAvailable(this.mActivity)) {
            return;
        }

        showProgressDialog();
        JSONObject jsonRequest = null;

        // As in the encrypted variant, only POST carries a body, and a body that fails to parse is
        // sent as null.
        if (requestType == Request.Method.POST) {
            try {
                jsonRequest = new JSONObject(jsonString);
                Utility.logDebug(TAG, "requested json object: " + jsonRequest);
                Utils.showLog("InstantRedemption_Click_Request", "URL_API -> " + url + "  JsonData-> " + jsonRequest, "", "");
            } catch (Exception e) {
                e.printStackTrace();
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            }
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(requestType, url, jsonRequest,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Utils.showLog("BaseDialogFragment_jsonObject_URLREQUEST", response.toString(), "", "");

                        hideProgressDialog();
                        parseResponseForStatusCode(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        hideProgressDialog();
                        if (mActivity == null)
                            return;
                        else if (error instanceof TimeoutError) {
                            Utility.showDialogValidation(mActivity, "Timeout error. Please try again!");
                        } else if (error instanceof NoConnectionError) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_network));
                        } else if (error instanceof ServerError) {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                        } else {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                        }
                        // parseException leads to onErrorResponse, then sendLogsToServer, then
                        // back to this method. Skipping it for the device-log endpoint stops that
                        // cycle.
                        if (!"https://api.app.example/api/SaveDevcieLog".equals(url)) {
                            parseException(error);
                        }
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return super.getHeaders();
            }
        };
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Reads the status code from the response and hands it to {@link #doStatusAction}.
     *
     * @param response Response received from server
     */
    private void parseResponseForStatusCode(JSONObject response) {
        // Three response shapes are accepted: a nested "response" object, a nested "Response"
        // object that may come with a top-level Token, and a top-level status_code. For example,
        // {"Response":{"status_code":200},"Token":"t"} saves t and then dispatches 200 to
        // onSuccessResponse.
        try {
            if (response.has("response") && response.getJSONObject("response") != null) {
                doStatusAction(response.getJSONObject("response").getInt("status_code"), response, true);
            } else if (response.has("Response")) {
                if (response.has("Token")) {
                    strToken = response.optString("Token");
                    Utils.showLog("BaseActivity", "BaseToken-> received");
                    SharedPrefrenceDataMethods.setToken(mActivity, strToken);
                }
                doStatusAction(response.getJSONObject("Response").getInt("status_code"), response, true);
            } else if (response.has("status_code")) {
                doStatusAction(response.getInt("status_code"), response, false);
            } else {
                Utility.logError(TAG, "status_code is missing in API.");
            }
        } catch (JSONException e) {
            try {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            } catch (Exception ex) {
                e.printStackTrace();
            }
            e.printStackTrace();
            if (e.getMessage() != null) {
                Utility.showDialogValidation(mActivity, e.getMessage());
            } else {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            e.printStackTrace();
            if (e.getMessage() != null) {
                Utility.showDialogValidation(mActivity, e.getMessage());
            } else {
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
            }
        }
    }

    /**
     * Logs a failed request and reports it as an {@link ErrorResponse}.
     *
     * @param error error returned by the request
     */
    private void parseException(VolleyError error) {
        try {
            Utility.logError(TAG, "volleyError" + error);
            Utility.logError(TAG, "volleyError.networkResponse" + (error != null
                    ? (error.networkResponse != null
                    ? (error.networkResponse.data != null ? error.networkResponse.data : "data is null")
                    : "networkResponse is null")
                    : "volleyError is null"));

            // The raw body bytes are decoded with the platform default charset, which is UTF-8 on
            // Android.
            String errorMessage = error != null
                    ? (error.networkResponse != null
                    ? (error.networkResponse.data != null ? new String(error.networkResponse.data) : "data is null")
                    : "networkResponse is null")
                    : "volleyError is null";
            Utility.logError(TAG, "error is " + errorMessage);

            ErrorResponse errorResponse = new ErrorResponse();
            // The status is fixed at 500 here, so the switch below always takes the 500 case and
            // calls onErrorResponse.
            errorResponse.setStatusCode(500);
            errorResponse.setMessage(errorMessage);
            Utility.logError(TAG, "errorResponse is " + errorResponse.getStatusCode());
            Utility.logError(TAG, "resError is " + errorResponse);

            switch (errorResponse.getStatusCode()) {
                case 400:
                    onErrorResponse(errorResponse);
                    // falls through
                case 300:
                    onErrorResponse(errorResponse);
                    break;
                case 500:
                case 503:
                case 600:
                    onErrorResponse(errorResponse);
                    break;
                case 650:
                    Utils.showLog("BaseDialogFragment", "Token_Expire_OK-> 650");
                    // Token-refresh branch matching status 650; this route does not increment
                    // tokenCounter.
                    executeJsonObjectRequest_FreshToken_Encrypt();
                    break;
                default:
                    onErrorResponse(errorResponse);
                    break;
            }
        } catch (Exception e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }

    /**
     * Serializes the ErrorResponse through its toString and sends it as a device log. Subclass
     * overrides that skip super send no log.
     */
    @Override
    public void onErrorResponse(ErrorResponse error) {
        try {
            sendLogsToServer(error + "", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called with the whole response, not the nested object, for every success-type status;
     * subclasses read the fields they need.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
    }

    private int returnCode = 0;

    /**
     * Shows an error-style alert titled "Oops..." with the given message.
     */
    public void dialog_Uploadfail(String msg) {
        new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Oops...")
                .setContentText(msg)
                .show();
    }

    /**
     * Shows a success-style alert with an empty title and the given message.
     */
    public void dialog_Uploadsuccess(String msg) {
        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("")
                .setContentText(msg)
                .show();
    }

    /**
     * Handle request response for various status code
     *
     * @param statusCode Status Code
     * @param response   Response received from server
     * @param isNested   Is Status Code in nested key of JSONObject
     */
    private void doStatusAction(int statusCode, final JSONObject response, boolean isNested) {
        // Statuses 100, 101, 200, 300, 400, 600 and 700 all go to onSuccessResponse, so subclasses
        // must check the status themselves. 500 shows the internal-error dialog, 650 refreshes the
        // token, and any other code is ignored with no callback.
        switch (statusCode) {
            case 100:
                onSuccessResponse(response);
                break;
            case 101:
                onSuccessResponse(response);
                break;
            case 200:
                onSuccessResponse(response);
                break;
            case 300:
                onSuccessResponse(response);
                break;
            case 400:
                onSuccessResponse(response);
                break;
            case 500:
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                break;
            case 600:
                onSuccessResponse(response);
                break;

            case 650:
                Utils.showLog(TAG, "Token_Expire_OK-> STATUS_650");
                /* Token expired: request a fresh one, but give up once the counter reaches four */
                if (++tokenCounter >= 4) {
                    Utility.showToast(getActivity(), "No more Request");
                } else {
                    Utils.showLog(TAG, "tokenCounter-> " + tokenCounter);
                    executeJsonObjectRequest_FreshToken_Encrypt();
                }
                break;

            case 700:
                onSuccessResponse(response);
                break;
        }
    }

    /**
     * To send log WARNING and ERROR on server.
     *
     * @param errorString crash log.
     */
    private void sendLogsToServer(String errorString, boolean isImageTypeNotFound) {
        // Requires the host to be an AccountCreationActivity with a client bean. Otherwise the
        // cast or a null access throws an unchecked exception that the JSONException catch below
        // lets through, onErrorResponse's catch absorbs it, and no log is sent.
        JSONObject jsonObject = new JSONObject();

        try {
            String clientCode = ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE();

            if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD() != null && !TextUtils.isEmpty(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId())) {
                jsonObject.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
            } else {
                jsonObject.put("ums_id", "0");

            }

            if (!TextUtils.isEmpty(clientCode)) {
                jsonObject.put("client_code", clientCode);

            } else {
                jsonObject.put("client_code", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE());

            }

            // Records whether the failure concerned a missing image type; callers in this class
            // always pass false.
            if (isImageTypeNotFound) {
                jsonObject.put("image_name", "Not Found");
            } else {
                jsonObject.put("image_name", "");
            }

            jsonObject.put("exception", "  \n ErrorString :- " + errorString);
            jsonObject.put("os_version", Build.VERSION.SDK_INT);
            jsonObject.put("device_name", Build.MODEL);
            // The device's local time, formatted with the US locale so the digits stay ASCII on
            // every device language.
            jsonObject.put("app_created_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));

            Utils.showLog("Device Log Verify", jsonObject.toString());

        } catch (JSONException e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Utility.logError("ERROR ", " " + e.getMessage());
        }

        // When online, the log is posted with the progress dialog suppressed, and that flag then
        // also stays off for later requests. When offline, it is stored in the local database.
        if (Common.isNetworkAvailable(mActivity)) {

            Utils.showLog("StepfiveAccountCreationFragment", "ERROR_URL-> " + "https://api.app.example/api/SaveDevcieLog" + ",      Data-> " + jsonObject.toString());
            // This is a POST with the log object as its body. If this post fails, no
            // further log is sent for that failure.
            executeJsonObjectRequest(false, Request.Method.POST, "https://api.app.example/api/SaveDevcieLog", jsonObject.toString());

        } else {

            // The JSONObject is serialized with Gson before DatabaseManager saves it as the error
            // record.
            Gson serializer = new Gson();
            DatabaseManager.getInstance(mActivity).saveError(serializer.toJson(jsonObject));
        }
    }

    /**
     * Receives camera results as type 11 with the captured file's path; this default does nothing,
     * so subclasses override it to use the image.
     */
    @Override
    public void imageCamGal(int myType, String myPath) {
    }
}
