/*
 * Runs the video step of a paged KYC flow: a start request gets a transaction id and random number
 * from the server, a camera screen records the video, the result is size-checked and previewed,
 * and the upload sends the file's bytes with form fields. The CLIENTType field is set just before
 * each request, and onSuccessResponse uses it to decide which reply it is handling. transaction_id
 * and random_number carry values from the start reply into recording, re-recording and upload.
 * path and videoFileUri carry the recording from onActivityResult to the upload. isVideoUpload and
 * isUpdateUi decide whether Next may leave the page, and on API 23+ camera, audio and storage
 * permissions must be held before recording.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvodex.production.R;
import com.ralvodex.production.activity.CameraActivity;
import com.ralvodex.production.activity.KYCActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.EkycProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.ExecuteVerificationEngineInputData;
import com.ralvodex.production.model.ExecuteVerificationEngineRequest;
import com.ralvodex.production.model.User;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Fragment for the video page of KYCActivity's view pager; it relies on mActivity and the request
 * helpers of ValidationBaseFragment.
 */
public class KYCStepSixFragment extends ValidationBaseFragment {
    public static final int MEDIA_TYPE_VIDEO = 2;
    /**
     * Request code passed to requestPermissions in checkAndRequestPermissions and matched in
     * onRequestPermissionsResult; the two must stay equal or a grant will not resume the pending
     * action.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 7;
    private static final String IMAGE_DIRECTORY_NAME = "/AppMedia";
    private static final int CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 200;
    /**
     * Request code used only by requestPermissionRecordAudio; this fragment's
     * onRequestPermissionsResult handles only code 7, so no branch here reacts to it.
     */
    private final int VIDEO_RECORD_AND_CAMERA = 11;
    /**
     * Shown only once a video is known to exist on the server, either after a successful upload or
     * when setStepInfoData finds a stored one.
     */
    @BindView(R.id.btn__next)
    public CardView btn__next;
    @BindView(R.id.btn_back)
    public CustomRobotoLightTextView btn_back;
    @BindView(R.id.btn_video_upload)
    public Button btn_video_upload;
    @BindView(R.id.layout_video_kyc)
    public LinearLayout layout_video_kyc;

    /**
     * Shown after a successful upload so the user can record again with the same random_number.
     */
    @BindView(R.id.layout_video_rerecord)
    LinearLayout layout_video_rerecord;
    @BindView(R.id.ll_video_layout)
    LinearLayout ll_video_layout;
    @BindView(R.id.rlVideo)
    RelativeLayout rlVideo;
    @BindView(R.id.videoPreview)
    VideoView videoPreview;
    /**
     * Set from the bound root view in onActivityCreated; stays null if the view is missing.
     */
    Context context;
    @BindView(R.id.tvFileSize)
    TextView tvFileSize;
    /**
     * File path string that the camera screen returns in its "DATE" extra; parsed into
     * videoFileUri for the preview and again for the upload.
     */
    String path = "";
    /**
     * Keeps at most two decimals, so a size of 3.456 is shown as "3.46".
     */
    DecimalFormat formater = new DecimalFormat("#.##");
    /**
     * TransactionId from the start reply, sent as the transactionId field of the upload; empty
     * until a start request has succeeded.
     */
    String transaction_id = "";
    /**
     * RandNumber from the start reply, handed to the camera screen; re-recording reuses it, and
     * the permission callback opens the camera for a re-record only when it is non-empty.
     */
    String random_number = "";
    boolean isKYCSelected = false;
    /**
     * One field shared by both requests, so a new request overwrites it; the initial value matches
     * neither branch of onSuccessResponse, so replies that arrive before any request here are
     * ignored.
     */
    public AccountClientExist CLIENTType = AccountClientExist.ACCOUNT_CLIENT_NEW;
    /**
     * Set by the start tap and cleared by the re-record tap; tells onRequestPermissionsResult to
     * resume with initiateVideoVerification.
     */
    boolean isVideoInitiate = false;
    /**
     * Set by the re-record tap; checked before isVideoInitiate, so re-recording takes priority
     * when permissions arrive.
     */
    boolean isRerecord = false;
    /**
     * True after an upload reply with status 200 or when a stored video is found; it lets
     * validationCheck pass even when videoFileUri is null.
     */
    boolean isVideoUpload = false;
    /**
     * True only when setStepInfoData found a stored video; nextEvent then moves on without running
     * validationCheck.
     */
    boolean isUpdateUi = false;
    /**
     * Null until the camera returns a file, and reset to null when that file is too large.
     */
    private Uri videoFileUri;

    /**
     * Error dialog with a single Ok button that only dismisses it; static so callers pass any
     * Context.
     */
    public static void failureDialog(Context context, String title, String errorMsg) {
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(title)
                .setContentText(errorMsg)
                .setConfirmText("Ok")
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {

                        sDialog.dismiss();

                    }
                })
                .show();
    }

    /**
     * Wires the start and re-record taps. On API 23+ each tap runs only after all permissions are
     * held; otherwise it is resumed later by onRequestPermissionsResult using the isVideoInitiate
     * and isRerecord flags set here. Below API 23 permissions are granted at install, so the
     * action runs at once.
     */
    private void init() {
        layout_video_kyc.setOnClickListener(v -> {
            isVideoInitiate = true;
            isRerecord = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // A false result means the missing permissions have already been requested; the
                // tap's action then waits for the permission callback.
                boolean camerapermission = checkAndRequestPermissions(); // check or ask permission camera and storage

                if (camerapermission) {

                    initiateVideoVerification();
                } else {
                    checkAndRequestPermissions(); // check or ask permission camera and storage
                }

            } else {
                initiateVideoVerification();
            }
        });

        if (layout_video_rerecord != null) {
            // Re-recording skips the start request and opens the camera with the random_number
            // kept from the earlier start reply.
            layout_video_rerecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        isVideoInitiate = false;
                        isRerecord = true;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkAndRequestPermissions()) {
                                openCamera(random_number);
                            } else {
                                checkAndRequestPermissions(); // check or ask permission camera and storage

                            }
                        } else {
                            openCamera(random_number);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Both buttons share one listener, which tells them apart by the which argument it receives.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(getActivity()).setMessage(message).setPositiveButton("OK", okListener).setNegativeButton("Cancel", okListener).create().show();
    }

    /**
     * onSuccessResponse acts on INITIATE_VIDEO_VERIFICATION and VIDEO_VERIFICATION_UPLOAD; the
     * other two values match neither branch.
     */
    public enum AccountClientExist {ACCOUNT_CLIENT_EXIST, ACCOUNT_CLIENT_NEW, VIDEO_VERIFICATION_UPLOAD, INITIATE_VIDEO_VERIFICATION}

    /**
     * Success dialog with a single Ok button that only dismisses it.
     */
    public static void successDialog(Context context, String title, String errorMsg) {
        new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(title)
                .setContentText(errorMsg)
                .setConfirmText("Ok")
                .showCancelButton(false)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {

                        sDialog.dismiss();

                    }
                })
                .show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kyc_step_six, container, false);
    }

    /**
     * Views must be bound before init and setStepInfoData, because both read the bound fields.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View viewInner = getView();
        if (viewInner != null) {
            ButterKnife.bind(this, viewInner);
        }
        if (viewInner != null) {
            context = viewInner.getContext();
        }
        init();
        // An empty VmPolicy turns off all VM-level StrictMode checks for the process, including
        // the one that reports file URIs handed to other apps.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Runs last, after binding, so a video already stored on the server can replace the empty
        // state of the page.
        setStepInfoData();
    }

    /**
     * Pauses playback before leaving so the preview does not keep playing off-screen, then moves
     * the pager to index 4.
     */
    @OnClick(R.id.btn_back)
    public void backEvent() {
        if (videoPreview != null) {
            if (videoPreview.isPlaying()) videoPreview.pause();
        }
        ((KYCActivity) mActivity).view_pager.setCurrentItem(4);
    }

    /**
     * Moves the pager to index 6. A stored video (isUpdateUi) skips validation; otherwise
     * validationCheck must pass, and when it fails it shows its own dialog and the page stays put.
     */
    @OnClick(R.id.btn__next)
    public void nextEvent() {
        Utils.showLog("KYCStepSixFragment", "btn__next_Click");
        if (mActivity != null && mActivity instanceof KYCActivity) {
            if (videoPreview != null) {
                if (videoPreview.isPlaying()) videoPreview.pause();
            }
            if (isUpdateUi) {
                if (((KYCActivity) mActivity).view_pager != null)
                    ((KYCActivity) mActivity).view_pager.setCurrentItem(6);
            } else if (validationCheck() == true) {
                if (((KYCActivity) mActivity).view_pager != null)
                    ((KYCActivity) mActivity).view_pager.setCurrentItem(6);
            }
        }
    }

    /**
     * Uploads the recorded file. It resolves the codes from the login role, reads the whole file
     * at path into a byte array, and sends those bytes with form fields. The JSON built from
     * requestData is only written to the log; the request carries params and the bytes.
     */
    @OnClick(R.id.btn_video_upload)
    public void VideoVerificationApi() {
        String RMcode = "", ClientCode = "";
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        // Roles 3 and 4 send the sub-broker id and role 2 the RM code. The client code comes from
        // the edit-profile bean when every level is non-null, and otherwise from
        // KYCActivity.client_Code.
        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4) {
            RMcode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                ClientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else {
                ClientCode = KYCActivity.client_Code;
            }

        } else if (Constants.GETLOGINROLE == 2) {
            RMcode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                ClientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else {
                ClientCode = KYCActivity.client_Code;
            }

        } else {
            RMcode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            if (SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null && !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity))) {
                ClientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            } else {
                ClientCode = KYCActivity.client_Code;
            }
        }

        showProgressDialog();
        videoFileUri = Uri.parse(path);

        byte[] b;

        // requireNonNull throws at once if the parsed URI has no path component.
        File file = new File(Objects.requireNonNull(videoFileUri.getPath()));


        // The cast to int holds only for files under 2 GiB; the array is sized to the whole file.
        int size = (int) file.length();
        b = new byte[size];
        try {
            new FileInputStream(file).read(b);
            for (int i = 0; i < size; i++) {
                System.out.print((char) b[i]);
            }
        } catch (FileNotFoundException e) {
            System.out.println("File Not Found.");
            e.printStackTrace();
            hideProgressDialog();
        } catch (IOException e1) {
            System.out.println("Error Reading The File.");
            e1.printStackTrace();
            hideProgressDialog();
        }


        ExecuteVerificationEngineRequest requestData = new ExecuteVerificationEngineRequest();
        requestData.setClientCode(RMcode);
        requestData.setPAN(KYCActivity.pan);

        ExecuteVerificationEngineInputData inputData = new ExecuteVerificationEngineInputData();
        inputData.setService("video");
        inputData.setType("video");
        inputData.setTask("verify");
        requestData.setInputData(inputData);

        User user = new User();
        user.setCreatedByRole(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        user.setCreatedBy(RMcode);
        user.setModifiedBy(RMcode);
        user.setCreatedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setModifiedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setIPAddress("");
        DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
        user.setDeviceInfo(deviceInfo);
        requestData.setUser(user);

        String requestJson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(requestData);

        // Form fields sent along with the bytes. The task is "verify" here and "start" in
        // initiateVideoVerification, and transactionId links the upload to the start reply.
        Map<String, String> params = new HashMap<String, String>();
        params.put("ClientCode", ClientCode);
        params.put("service", "video");
        params.put("task", "verify");
        params.put("type", "video");
        params.put("PAN", KYCActivity.pan);
        params.put("CreatedBy", RMcode);
        params.put("transactionId", transaction_id);
        params.put("CreatedBy_Role", String.valueOf(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity)));
        params.put("CreatedDate", Utility.getCurrentDateTimeInMiliseconds_KYC());
        params.put("app_version", deviceInfo.getAppVersion());
        params.put("device_id", deviceInfo.getDeviceId());
        params.put("device_model", deviceInfo.getDeviceModel());
        params.put("device_name", deviceInfo.getDeviceName());
        params.put("device_os_version", deviceInfo.getDeviceOsVersion());
        params.put("device_token", deviceInfo.getDeviceToken());
        params.put("device_type", deviceInfo.getDeviceType());
        params.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());
        params.put("IPAddress", "");
        params.put("ModifiedDate", Utility.getCurrentDateTimeInMiliseconds_KYC());
        params.put("ModifiedBy", RMcode);
        params.put("DocumentName", "Video");
        params.put("geoLocationData", "");
        params.put("DocumentTypeId", "0");

        Utils.showLog("verificationEngine", " Request ---> " + requestJson);
        // The progress dialog is hidden before the request is dispatched.
        hideProgressDialog();
        // Set before dispatch so the reply is routed to the upload branch of onSuccessResponse.
        CLIENTType = AccountClientExist.VIDEO_VERIFICATION_UPLOAD;
        executeJsonObjectRequestImageUpload_Encrypt(Request.Method.POST, "https://api.example/api/EKYCFileExecution", b, params, true);
    }

    /**
     * Only delegates; CLIENTType keeps its value after an error.
     */
    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        super.onErrorResponse(errorResponse);
    }

    /**
     * Both branches read response.status_code and treat 200 as success; parse errors are only
     * printed. After a successful start, the camera opens even if ObjectResponse cannot be read,
     * with random_number keeping its previous value, which is empty at first. A start reply with
     * any other status shows nothing. An upload reply with any other status shows the failure
     * dialog.
     */
    @Override
    public void onSuccessResponse(JSONObject responseObject) {
        super.onSuccessResponse(responseObject);

        Utils.showLog("KYCStepSixFragment", "onSuccessResponse-> " + responseObject.toString());

        if (CLIENTType != null && CLIENTType == AccountClientExist.INITIATE_VIDEO_VERIFICATION) {
            try {
                JSONObject mainObject = new JSONObject(responseObject.toString());
                JSONObject statusResponse = mainObject.getJSONObject("response");
                System.out.println("response" + statusResponse);

                if (statusResponse.getInt("status_code") == 200) {
                    try {
                        JSONObject ObjectRes = mainObject.getJSONObject("ObjectResponse");
                        JSONObject verificationObject = ObjectRes.getJSONObject("Object");
                        transaction_id = verificationObject.getString("TransactionId");
                        random_number = verificationObject.getString("RandNumber");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    openCamera(random_number);

                }
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        } else if (CLIENTType != null && CLIENTType == AccountClientExist.VIDEO_VERIFICATION_UPLOAD) {
            try {
                JSONObject mainObject = new JSONObject(responseObject.toString());
                JSONObject statusResponse = mainObject.getJSONObject("response");
                System.out.println("response" + statusResponse);

                if (statusResponse.getInt("status_code") == 200) {
                    // After a successful upload the upload button is hidden, and Next and
                    // re-record are shown, so the same file is not sent twice from this screen.
                    btn_video_upload.setVisibility(View.GONE);
                    btn__next.setVisibility(View.VISIBLE);
                    layout_video_rerecord.setVisibility(View.VISIBLE);
                    isVideoUpload = true;
                    successDialog(mActivity, mActivity.getResources().getString(R.string.SUCCESS), mActivity.getResources().getString(R.string.video_upload_successful));
                } else {
                    failureDialog(mActivity, mActivity.getResources().getString(R.string.FAILED), mActivity.getResources().getString(R.string.video_upload_failed));

                }
            } catch (Exception ex) {
                ex.printStackTrace();

            }
        }
    }


    /**
     * Request code 1 matches openCamera. resultCode is not checked; a null data Intent throws
     * inside the try and is caught before path is assigned, so the earlier recording stays in
     * place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utils.showLog("VideoDebug_I", "onActivityResult_resultCode-> " + resultCode);
        if (requestCode == 1) {
            try {

                path = data.getStringExtra("DATE");
                videoFileUri = Uri.parse(path);
                if (videoFileUri != null && videoFileUri.getPath() != null) {
                    File file = new File(videoFileUri.getPath());
                    long length = file.length();

                    // The size text uses the MB value from Utils with two decimals, for example
                    // "File Size : 5.37MB".
                    Double videoLengthInMB = Utils.getFileSizeInMB(length);
                    tvFileSize.setVisibility(View.VISIBLE);
                    tvFileSize.setText("File Size : " + formater.format(videoLengthInMB) + "MB");

                    // The limit is strict: a video of exactly 8 MB is rejected. A rejected video
                    // clears videoFileUri, so validationCheck does not pass for it on its own.
                    if (videoLengthInMB < 8) {
                        // An accepted recording shows the preview and the upload button and hides
                        // Next, so the page can be left only through an upload or an earlier
                        // stored video.
                        rlVideo.setVisibility(View.VISIBLE);
                        btn_video_upload.setVisibility(View.VISIBLE);
                        btn__next.setVisibility(View.GONE);
                        MediaController mc = new MediaController(mActivity);
                        // A timeout of 0 keeps the controller visible until it is hidden.
                        mc.show(0);
                        mc.setMediaPlayer(videoPreview);
                        mc.setAnchorView(videoPreview);
                        videoPreview.setMediaController(mc);
                        videoPreview.setVideoURI(videoFileUri);
                        videoPreview.setKeepScreenOn(true);
                        videoPreview.requestFocus();
                        videoPreview.start();
                    } else {
                        videoFileUri = null;
                        Toast.makeText(mActivity, "Video should not be more than 8MB.", Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes when a local recording was accepted (videoFileUri non-null) or a video is known on
     * the server (isVideoUpload). Otherwise it shows a dialog and returns false.
     */
    @Override
    public boolean validationCheck() {
        boolean isValid = true;

        if (videoFileUri == null && !isVideoUpload) {
            isValid = false;

            ll_video_layout.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getResources().getString(R.string.please_upload_kyc_video_verification));
        }

        return isValid;
    }

    @Override
    public boolean validationCheckForDraft() {
        // Saving a draft never requires the video.
        return true;
    }

    /**
     * Nothing from this step is copied into a shared model.
     */
    @Override
    public void getValueFromValidation() {
    }


    /**
     * Requests only CAMERA with code 11, and both branches issue the same request whether or not a
     * rationale should be shown. ActivityCompat.requestPermissions on the activity reports to the
     * activity's own callback.
     */
    void requestPermissionRecordAudio() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                Manifest.permission.CAMERA)) {

            ActivityCompat.requestPermissions(mActivity,
                    new String[]{Manifest.permission.CAMERA},
                    VIDEO_RECORD_AND_CAMERA);

        } else {

            ActivityCompat.requestPermissions(mActivity,
                    new String[]{Manifest.permission.CAMERA},
                    VIDEO_RECORD_AND_CAMERA);
        }
    }

    // Opens the camera screen to record the verification video

    void openCamera(String randomNumber) {

        // The "randNumber" extra carries the server's random number into the camera screen.
        // Starting from the fragment with code 1 delivers the result to this fragment's
        // onActivityResult.
        Intent intent = new Intent(mActivity, CameraActivity.class);
        intent.putExtra("randNumber", randomNumber);
        intent.putExtra("time", 14);
        startActivityForResult(intent, 1);
    }


    /**
     * Returns true only when all four permissions are held. Otherwise it requests just the missing
     * ones with code 7 through the fragment, so the answer arrives in this fragment's callback,
     * and it returns false at once without waiting for that answer.
     */
    boolean checkAndRequestPermissions() {
        int permissionCAMERA = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        int writestorage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        int read_storage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);

        int recordaudio = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (writestorage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissionCAMERA != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (read_storage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (recordaudio != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;

        } else {
            return true;
        }

    }

    /**
     * Checks whether storagePath joined directly with filepath exists. The strings are
     * concatenated, so one side must supply the separator. Any exception yields false.
     */
    public boolean imagePath(String filepath) {
        try {
            File file = new File(ProvidentialApplicationClass.getInstance().storagePath + filepath);
            if (file.exists()) {

                return true;
            } else {

                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

    /**
     * The map starts with all four permissions marked granted, and only the permissions in this
     * request overwrite them. For example, when only CAMERA was requested and denied, CAMERA
     * becomes denied while the others stay granted, and the whole check fails. An empty
     * grantResults array, as from an interrupted request, does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        Log.d("in fragment on request", "Permission callback called-------");
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS: {
                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with all requested permissions
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    // Check for all permissions
                    if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                    ) {
                        Log.d("in fragment on request", "CAMERA & WRITE_EXTERNAL_STORAGE READ_EXTERNAL_STORAGE permission granted");
                        // process the normal flow
                        if (isRerecord) {
                            if (!TextUtils.isEmpty(random_number))
                                openCamera(random_number);
                        } else if (isVideoInitiate) {
                            initiateVideoVerification();
                        }


                    } else {
                        Log.d("in fragment on request", "Some permissions are not granted ask again ");
                        // Explain and ask again while the user can still be asked, otherwise point to the settings
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)
                                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.RECORD_AUDIO)
                        ) {
                            // OK runs checkAndRequestPermissions again, which asks for whatever is
                            // still missing. Cancel does nothing, so the flow stays stopped until
                            // the user taps again.
                            showDialogOK("Camera and Storage Permission required for this app",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            switch (which) {
                                                case DialogInterface.BUTTON_POSITIVE:
                                                    checkAndRequestPermissions();
                                                    break;
                                                case DialogInterface.BUTTON_NEGATIVE:
                                                    break;
                                            }
                                        }
                                    });
                        } else {

                            Toast.makeText(getActivity(), "Go to settings and enable permissions", Toast.LENGTH_LONG)
                                    .show();
                        }

                    }
                }
            }
        }

    }


    /**
     * Sends the start request. The codes are resolved by login role exactly as in
     * VideoVerificationApi, and the JSON of requestData, with task "start", is the body that is
     * sent. The reply's TransactionId and RandNumber are used by openCamera and by the later
     * upload.
     */
    public void initiateVideoVerification() {
        String RMcode = "", ClientCode = "";
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4) {
            RMcode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                ClientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else {
                ClientCode = KYCActivity.client_Code;
            }

        } else if (Constants.GETLOGINROLE == 2) {
            RMcode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            if (EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                ClientCode = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
            } else {
                ClientCode = KYCActivity.client_Code;
            }

        } else {
            RMcode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            if (SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null && !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity))) {
                ClientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            } else {
                ClientCode = KYCActivity.client_Code;
            }
        }

        ExecuteVerificationEngineRequest requestData = new ExecuteVerificationEngineRequest();
        requestData.setClientCode(RMcode);
        requestData.setPAN(KYCActivity.pan);

        ExecuteVerificationEngineInputData inputData = new ExecuteVerificationEngineInputData();
        inputData.setService("video");
        inputData.setType("video");
        inputData.setTask("start");
        requestData.setInputData(inputData);

        User user = new User();
        user.setCreatedByRole(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        user.setCreatedBy(RMcode);
        user.setModifiedBy(RMcode);
        user.setCreatedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setModifiedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setIPAddress("");
        DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
        user.setDeviceInfo(deviceInfo);
        requestData.setUser(user);

        String requestJson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(requestData);

        Map<String, String> params = new HashMap<String, String>();
        params.put("ClientCode", ClientCode);
        params.put("service", "video");
        params.put("task", "start");
        params.put("type", "video");
        params.put("PAN", KYCActivity.pan);
        params.put("CreatedBy", RMcode);
        params.put("CreatedBy_Role", String.valueOf(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity)));
        params.put("CreatedDate", Utility.getCurrentDateTimeInMiliseconds_KYC());
        params.put("app_version", deviceInfo.getAppVersion());
        params.put("device_id", deviceInfo.getDeviceId());
        params.put("device_model", deviceInfo.getDeviceModel());
        params.put("device_name", deviceInfo.getDeviceName());
        params.put("device_os_version", deviceInfo.getDeviceOsVersion());
        params.put("device_token", deviceInfo.getDeviceToken());
        params.put("device_type", deviceInfo.getDeviceType());
        params.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());
        params.put("IPAddress", "");
        params.put("ModifiedDate", Utility.getCurrentDateTimeInMiliseconds_KYC());
        params.put("ModifiedBy", RMcode);
        params.put("DocumentName", "Video");


        Utils.showLog("video_initiate", " Request ---> " + requestJson);
        // Set before dispatch so onSuccessResponse handles the reply as a start reply.
        CLIENTType = AccountClientExist.INITIATE_VIDEO_VERIFICATION;
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.example/api/EKYCVideoVerification", requestJson);
    }

    /**
     * Shows or hides the video section. It needs the bound ll_video_layout, so it must not run
     * before onActivityCreated.
     */
    public void setKYCSelected(boolean isKYCSelected) {
        if (isKYCSelected) {
            this.isKYCSelected = true;
            ll_video_layout.setVisibility(View.VISIBLE);
        } else {
            this.isKYCSelected = false;
            ll_video_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Looks through the KYC steps response for the first document whose type is "video", ignoring
     * case. It loads that file from the server's upload folder into the preview without starting
     * playback, shows Next, and sets isVideoUpload and isUpdateUi. It stops at the first match.
     * Any exception, such as a steps response that was never loaded, is caught and the page stays
     * empty.
     */
    void setStepInfoData() {
        try {
            // videoPreview is null when binding did not happen, and the bound views are needed
            // below.
            if (videoPreview == null)
                return;
            for (int i = 0; i < EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().size(); i++) {
                if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getType().equalsIgnoreCase("video")) {
                    String pathUrl = "https://api.example/Content/ClientUploadImages/" + EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getDocumentPath();

                    if (pathUrl != null) {
                        isVideoUpload = true;
                        rlVideo.setVisibility(View.VISIBLE);
                        MediaController mc = new MediaController(mActivity);
                        videoPreview.setMediaController(mc);
                        mc.show(0);
                        mc.setMediaPlayer(videoPreview);
                        mc.setAnchorView(videoPreview);
                        videoPreview.setVideoPath(pathUrl);
                        videoPreview.setKeepScreenOn(true);
                        if (btn__next != null)
                            btn__next.setVisibility(View.VISIBLE);
                        isUpdateUi = true;
                    }
                    return;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
