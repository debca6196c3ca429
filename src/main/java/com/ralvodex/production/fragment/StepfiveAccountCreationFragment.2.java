package com.ralvodex.production.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.app.a;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.activity.SignaturePadActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.DeviceLogError.DeviceLogJson;
import com.ralvodex.production.model.DeviceLogError.Fatca;
import com.ralvodex.production.model.DeviceLogError.Image;
import com.ralvodex.production.model.DeviceLogError.Mfd;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.PanCheck;
import com.ralvodex.production.service.ImageDownloadService;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import e.g.b.g_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements a.c_2 {
    @BindView
    CustomRobotoRegularTextView tvErrorMessage;
    @BindView
    public CustomRobotoRegularTextView customRobotoRegularTextView5;
    @BindView
    CustomRobotoRegularTextView tvSignatureVerification;
    @BindView
    public LinearLayout layout_applicant_2_signature;
    @BindView
    LinearLayout ll_aadhar_upload_aaplicant1;
    @BindView
    public LinearLayout ll_sign_layout;
    @BindView
    public LinearLayout ll_cheque_layout;
    @BindView
    public LinearLayout layout_applicant_3_signature;
    @BindView
    LinearLayout ll_pan_layout;
    @BindView
    public CheckBox check_tems_condition;


    private TextView tvBtnDraft;
    private DatabaseManager databaseManager;
    private String gsonString;
    private String tax_staus = "";
    public AccountCaptureType actionType;
    private String ums_id;
    private Uri imageUri;
    int isView;
    // capture error.
    private boolean isSignature1Error, isSignature2Error, isSignature3Error, isChequeError, isPANError, isUboCountError,
            isUboNameError, isUboPANError, isUboNationalityError, isUboCOTRError, isUboCountryError,
            isUboStateError, isUboCityError, isUboPinCodeError, isAddress1Error, isAddress2Error, isAddress3Error, isUboCOBError, isNatureOfBusiness;

    public enum AccountCaptureType {
        ACCOUNT_APPLICANT_SIGN1,
        ACCOUNT_APPLICANT_SIGN2,
        ACCOUNT_APPLICANT_SIGN3,
        ACCOUNT_APPLICANT_CANCEL_CHEQUE,
        UPLOAD_PAN_APP1,
        UPLOAD_PAN_APP2,
        UPLOAD_PAN_APP3,
    }

    private void callPanCardApi(String panNumber) {
        PanCheck panCheck = new PanCheck();
        panCheck.setClientCode("0");
        panCheck.setMobileNumber(((AccountCreationActivity) mActivity).clientCreationBean.getMobile());
        panCheck.setPanNumber(panNumber.trim());
        panCheck.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));

        String logineOtpString = new g_2().c().b().r(panCheck);
        Utility.logError("JSON", logineOtpString);
        executeJsonObjectRequest_Encrypt(false, 1, "https://api.fundsapp.example/api/PanCheck_S", logineOtpString);
    }

    // Builds the device log JSON sent with error reports.
    private String errorJson() {
        DeviceLogJson deviceLogJson = new DeviceLogJson();
        ArrayList<Image> imageList = new ArrayList<>();
        Image image = new Image();
        Fatca fatca = new Fatca();
        Mfd mfd = new Mfd();
        if (ums_id != null) {
            image.setId(ums_id);
        }
        image.setGson(gsonString);
        imageList.add(image);
        deviceLogJson.setImage(imageList);
        if (mActivity != null && ((AccountCreationActivity) mActivity).clientCreationBean != null &&
                ((AccountCreationActivity) mActivity).clientCreationBean.getClientFatcaReportUpload() != null &&
                ((AccountCreationActivity) mActivity).clientCreationBean.getClientFatcaReportUpload().size() > 0) {
            fatca.setUmsId(((AccountCreationActivity) mActivity).clientCreationBean.getClientFatcaReportUpload().get(0).getUmsId());
            fatca.setClientCode(((AccountCreationActivity) mActivity).clientCreationBean.getClientFatcaReportUpload().get(0).getCLIENTCODE());
            fatca.setPan(((AccountCreationActivity) mActivity).clientCreationBean.getClientFatcaReportUpload().get(0).getPANRP());
        }
        if (mActivity != null) {
            fatca.setCreatedDate(((AccountCreationActivity) mActivity).clientCreationBean.getCreatedDate());
        }
        fatca.setCreatedBy(((AccountCreationActivity) mActivity).clientCreationBean.getCreatedBy());
        deviceLogJson.setFatca(fatca);

        mfd.setUmsId(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
        mfd.setClientCode(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE());
        mfd.setCeratedDate(((AccountCreationActivity) mActivity).clientCreationBean.getCreatedDate());
        mfd.setCeratedBy(((AccountCreationActivity) mActivity).clientCreationBean.getCreatedBy());
        mfd.setPan(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTPAN());
        mfd.setClientType(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTTYPE());
        deviceLogJson.setMfd(mfd);


        g_2 serializer = new g_2();
        return serializer.d().c().b().r(deviceLogJson);
    }

    private void insertValueInDb(ClientCreationBean bean) {
        databaseManager.clientCreationDataIntoDb(bean);
    }

    private void init(View view) {
        if (customRobotoRegularTextView5 != null) {
            customRobotoRegularTextView5.setOnClickListener(
                    (View _view) -> onCustomTextViewClick(_view));
        }

        if (check_tems_condition != null) {
            check_tems_condition.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (compoundButton.isChecked()) {
                        check_tems_condition.setSelected(true);
                    } else {
                        check_tems_condition.setSelected(false);
                    }
                }
            });
        }
        tvBtnDraft = (TextView) view.findViewById(R.id.tvBtnDraft);
        tvBtnDraft.setOnClickListener(
                (View _view) -> onDraftButtonClick(_view));


        if (tax_staus.equals("03")) {
            ll_aadhar_upload_aaplicant1.setVisibility(View.GONE);
            if (tvSignatureVerification != null)
                tvSignatureVerification.setText(mActivity.getResources().getString(R.string.signature_verification_with_stamp));
        } else {
            if (tvSignatureVerification != null)
                tvSignatureVerification.setText(mActivity.getResources().getString(R.string.signature_verification));
        }
        if (isView == 1) {
            setHufTaxData(tax_staus);
        }

    }

    // commonCodeForSetImageUri
    private void commonCodeForSetImageUri(final Uri imageUri) {
        final Runnable myRunnable = new Runnable() {
            @Override
            public void run() {
                setImage(imageUri);
            }
        };
        mActivity.runOnUiThread(myRunnable);
    }

    private String decodeFilePath(String n) {
        String fileNameForSedData = null;
        try {
            if (!TextUtils.isEmpty(ProvidentialApplicationClass.getInstance().storagePath)) {
                File storage = new File(ProvidentialApplicationClass.getInstance().storagePath);
                if (storage.exists()) {
                    n = ProvidentialApplicationClass.getInstance().storagePath + n;
                    fileNameForSedData = n;
                    Utils.showLog("StepfiveAccountCreationFragment", "-> fileName_forsaveGSON" + n + ",     path-> " + n);
                }
            }
        } catch (Exception exception) {
            Utils.showLog("StepfiveAccountCreationFragment", "-> Exception_fileName_forsaveGSON" + n + ",     path-> " + fileNameForSedData);
            sendLogsToServer(String.valueOf(exception), true);
            exception.printStackTrace();
        }
        return fileNameForSedData;
    }

    // Builds a timestamped image path in the public pictures folder.
    private String generateImageUri(String fileName) {
        String imageUri = "";
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/FundsApp");
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    Utils.showLog("/FundsApp", "Oops! Failed create /FundsApp directory");
                }
            }
            if (file.canWrite()) {
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                imageUri = file + File.separator + fileName + timeStamp + ".jpg";
            }
        } catch (NullPointerException npe) {
            sendLogsToServer(String.valueOf(npe), true);
            npe.printStackTrace();
        }
        return imageUri;
    }

    private void getFileNames(ClientCreationBean clientCreationBean) {
        Intent imageDownloadService = new Intent(mActivity, ImageDownloadService.class);
        File file;
        String imageOne = clientCreationBean.getAppliaction1ImageName(),
                imageTwo = clientCreationBean.getAppliaction2ImageName(),
                imageThree = clientCreationBean.getAppliaction3ImageName(),
                checkImageName = clientCreationBean.getChequeImageName(),
                panImageName_One = clientCreationBean.getApplication1_pan_image_name(),
                panImageName_Two = clientCreationBean.getApplication2_pan_image_name(),
                panImageName_Three = clientCreationBean.getApplication3_pan_image_name();

        if (imageOne != null && (!TextUtils.isEmpty(imageOne))) {
            file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), imageOne);
            if (!file.exists()) {
                // if image not found on gallery then download the original image.
                imageDownloadService.putExtra("ImageName1", imageOne);
            }
        }
        if (imageTwo != null && (!TextUtils.isEmpty(imageTwo))) {
            file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), imageTwo);
            if (!file.exists()) {
                // if image not found on gallery then download the original image.
                imageDownloadService.putExtra("ImageName2", imageTwo);
            }
        }

        if (imageThree != null && (!TextUtils.isEmpty(imageThree))) {
            file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), imageThree);
            if (!file.exists()) {
                // if image not found on gallery then download the original image.
                imageDownloadService.putExtra("ImageName3", imageThree);
            }
        }
        if (checkImageName != null && (!TextUtils.isEmpty(checkImageName))) {
            file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), checkImageName);
            if (!file.exists()) {
                // if image not found on gallery then download the original image.
                imageDownloadService.putExtra("ImageName4", checkImageName);
            }
        }
        if (panImageName_One != null && (!TextUtils.isEmpty(panImageName_One))) {
            file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), panImageName_One);
            if (!file.exists()) {
                // if image not found on gallery then download the original image.
                imageDownloadService.putExtra("ImageName5", panImageName_One);
            }
        }
        if (panImageName_Two != null && (!TextUtils.isEmpty(panImageName_Two))) {
            file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), panImageName_Two);
            if (!file.exists()) {
                // if image not found on gallery then download the original image.
                imageDownloadService.putExtra("ImageName6", panImageName_Two);
            }
        }
        if (panImageName_Three != null && (!TextUtils.isEmpty(panImageName_Three))) {
            file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), panImageName_Three);
            if (!file.exists()) {
                // if image not found on gallery then download the original image.
                imageDownloadService.putExtra("ImageName7", panImageName_Three);
            }
        }

        // start service.
        ImageDownloadService.enqueueWork(mActivity, imageDownloadService);
    }

    /**
     * Creating file to store image or video
     */
    private File getOutputMediaFile(int type, String fileName) {
        File mediaFile;
        // Public pictures location
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "/FundsApp");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Utils.showLog("/FundsApp", "Oops! Failed create /FundsApp directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + fileName + timeStamp + ".jpg");
        } else if (type == 3) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }

        return mediaFile;
    }

    /**
     * @param type     for getting type of file Image or video for capture
     * @param fileName fileName
     * @return Uri
     */
    private Uri getOutputMediaFileUri(int type, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // check version api above 23
            return getOutputMediaFileUri_API_30(type, fileName);
        }
        return Uri.fromFile(getOutputMediaFile(type, fileName));
    }

    private Uri getOutputMediaFileUri_API_30(int type, String fileName) {
        Uri uri = null;
        File file = null;
        try {
            file = getOutputMediaFile(type, fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != file) {
            uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", file);
        }
        return uri;
    }

    /**
     * @param type     for getting type of file Image or video for capture
     * @param fileName fileName
     * @return Uri
     */
    private Uri getOutputMediaFileUri_Sign_Pad(int type, String fileName) {
        return Uri.fromFile(getOutputMediaFile(type, fileName));
    }

    private void getSignaturePad() {
        // use for get data from signaturePad.
        Intent signaturePad = new Intent(mActivity, SignaturePadActivity.class);
        if (signaturePad.resolveActivity(mActivity.getPackageManager()) != null) {
            // provide getData
            String getDataFor = "";
            if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN1) {
                getDataFor = "Applicant_Image_One";
                imageUri = getOutputMediaFileUri_Sign_Pad(1, getDataFor);
            } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN2) {
                getDataFor = "Applicant_Image_Two";
                imageUri = getOutputMediaFileUri_Sign_Pad(1, getDataFor);
            } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN3) {
                getDataFor = "Applicant_Image_Three";
                imageUri = getOutputMediaFileUri_Sign_Pad(1, getDataFor);
            } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_CANCEL_CHEQUE) {
                getDataFor = "Applicant_Check_Image";
                imageUri = getOutputMediaFileUri_Sign_Pad(1, getDataFor);
            }
            signaturePad.putExtra("data", getDataFor);
            signaturePad.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            signaturePad.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            signaturePad.putExtra("path", imageUri.toString());
            mActivity.startActivityForResult(signaturePad, 3);
        }
    }

    private void handleHeaderError() {
        if (ll_sign_layout != null && ll_sign_layout.getVisibility() == View.GONE) {
            isSignature1Error = false;
        }
        if (ll_cheque_layout != null && ll_cheque_layout.getVisibility() == View.GONE) {
            isChequeError = false;
        }
        if (ll_pan_layout != null && ll_pan_layout.getVisibility() == View.GONE) {
            isPANError = false;
        }
        if (layout_applicant_2_signature != null && layout_applicant_2_signature.getVisibility() == View.GONE) {
            isSignature2Error = false;
        }
        if (layout_applicant_3_signature != null && layout_applicant_3_signature.getVisibility() == View.GONE) {
            isSignature3Error = false;
        }

        if (!isSignature1Error && !isSignature2Error && !isSignature3Error &&
                !isChequeError && !isPANError &&
                !isUboCountError && !isUboNameError && !isUboPANError && !isUboNationalityError && !isUboCOTRError &&
                !isUboCountryError && !isUboStateError && !isUboCityError && !isUboPinCodeError && !isAddress1Error &&
                !isAddress2Error && !isAddress3Error && !isUboCOBError && !isNatureOfBusiness) {
            if (tvErrorMessage != null && tvErrorMessage.getVisibility() == View.VISIBLE) {
                tvErrorMessage.setVisibility(View.GONE);
            }
        }
    }

}
