package com.ralvodex.production.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.KYCActivity;
import com.ralvodex.production.adapter.EKYCDocAdapter;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.EKYCDocumentResponse;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.POADocUploadResponse;
import com.ralvodex.production.model.POADocUploadResult;
import com.ralvodex.production.model.UpdatePOAResponse;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import thirdparty.json.mapper.JsonMapper;
import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

// Second KYC step: capture, upload and verification of the proof of address
// and the correspondence proof of address.
public class KYCStepTwoFragment extends ValidationBaseFragment {

    private Unbinder unbinder;

    private Uri imageUri;
    private Uri imageUriBack;

    private Uri cpImageUri;
    private Uri cpImageUriBack;


    private boolean isAddrDoubleImgSelected, isCpAddrDoubleImgSelected;

    private EKYCDocAdapter ekycDocAdapter, ekycDocCpAdapter;
    private EKYCDocumentResponse.DataObject docNoAddrSelected;
    private EKYCDocumentResponse.DataObject docNoCpAddrSelected;
    private ArrayList<EKYCDocumentResponse.DataObject> ekycDocumentList, ekycDocumentCpList;

    private POADocUploadResponse poaDocUploadResponse, cPoaDocUploadResponse;
    private POADocUploadResult poaDocUploadResult, cPoaDocUploadResult;

    private ApiAction apiAction;

    private boolean isPOAUpdatedAtleastOnce;

    private enum ApiAction {
        GET_EKYC_DOCS,
        UPLOAD_DOCS,
        UPDATE_POA,
        GEO_LOCATION
    }

    String geoLocationData = "";
    String DocumentTypeID = "";
    String DocumentTypeIDCPOA = "";

    public enum AccountCaptureType {
        POA, CPOA, POA_BACK, CPOA_BACK
    }

    public AccountCaptureType actionType;
    @BindView(R.id.llPoaDetails)
    LinearLayout llPoaDetails;
    @BindView(R.id.llCPOADetails)
    LinearLayout llCPOADetails;
    @BindView(R.id.edtCpPincode)
    CustomRobotoLightTextInputEditText edtCpPincode;
    private boolean isCurrentActionCPOA;

    @BindView(R.id.poaPart)
    LinearLayout poaPart;

    @BindView(R.id.scroll_view)
    public ScrollView scroll_view;

    boolean isClickUpload;

    @BindView(R.id.vwPoaCpoaDivider)
    View vwPoaCpoaDivider;

    @BindView(R.id.tvCpoaHeader)
    CustomRobotoRegularTextView tvCpoaHeader;

    @BindView(R.id.llCpoaRt)
    LinearLayout llCpoaRt;

    @BindView(R.id.swCPaddrSame)
    SwitchCompat swCPaddrSame;

    @BindView(R.id.spAddrDocType)
    Spinner spAddrDocType;

    @BindView(R.id.spCpAddrDocType)
    Spinner spCpAddrDocType;


    @BindView(R.id.tvUploadPOA)
    CustomRobotoRegularTextView tvUploadPOA;


    @BindView(R.id.tvUploadCPOA)
    CustomRobotoRegularTextView tvUploadCPOA;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


        cropImage = registerForActivityResult(
                new CropImageContract(),
                new ActivityResultCallback<CropImageView.CropResult>() {
                    @Override
                    public void onActivityResult(CropImageView.CropResult result) {
                        // Only a successful crop changes anything; a cancelled or failed crop
                        // keeps whichever URI the capture slot already held, so the previous
                        // preview stays.
                        try {
                            if (result.isSuccessful()) {
                                DisplayMetrics displayMetrics = Utility.getDisplayMatrics(context);
                                // scaleFactor is the screen width over 240 px: a 1080 px wide
                                // screen gives 4.5, so widthOnScreen is 100 + 50 × 4.5 = 325. Here
                                // the value is only logged.
                                float scaleFactor = displayMetrics.widthPixels / 240f;
                                float widthOnScreen = 100 + (50 * scaleFactor);
                                Utility.logError("_SCALING Width:", widthOnScreen + " scaleFactor: " + scaleFactor);
                                // the cropped file is written off the main thread, the preview is set on it
                                Thread thread_img = new Thread(new Runnable() {
                                    public void run() {
                                        // actionType picks which of the four URI slots receives
                                        // the crop. It is read when the thread runs, not when the
                                        // crop returned, so it must not change between starting
                                        // the crop and this point.
                                        if (actionType == AccountCaptureType.POA) {
                                            if (result != null) {
                                                File file = new File(result.getUriFilePath(mActivity, true));
                                                imageUri = Uri.fromFile(file);
                                            }
                                            // The null check is on the field, not the local file,
                                            // so if result were null the preview would show
                                            // whatever URI was already stored for this slot.
                                            if (imageUri != null) {
                                                // setImage touches views, so it is posted back to
                                                // the UI thread; calling it directly from thread_img
                                                // would fail off the main thread.
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        setImage(imageUri);
                                                    }
                                                });
                                            }
                                        } else if (actionType == AccountCaptureType.CPOA) {
                                            if (result != null) {
                                                File file = new File(result.getUriFilePath(mActivity, true));
                                                cpImageUri = Uri.fromFile(file);
                                            }
                                            if (cpImageUri != null) {
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        setImage(cpImageUri);
                                                    }
                                                });
                                            }

                                        } else if (actionType == AccountCaptureType.POA_BACK) {
                                            if (result != null) {
                                                File file = new File(result.getUriFilePath(mActivity, true));
                                                imageUriBack = Uri.fromFile(file);
                                            }
                                            if (imageUriBack != null) {
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        setImage(imageUriBack);
                                                    }
                                                });
                                            }
                                        } else if (actionType == AccountCaptureType.CPOA_BACK) {
                                            if (result != null) {
                                                File file = new File(result.getUriFilePath(mActivity, true));
                                                cpImageUriBack = Uri.fromFile(file);
                                            }
                                            if (cpImageUriBack != null) {
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        setImage(cpImageUriBack);
                                                    }
                                                });
                                            }

                                        }
                                    }
                                });
                                thread_img.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_kyc_step_two, container, false);

        unbinder = ButterKnife.bind(this, v);


        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here drops the ButterKnife view references once the view is gone; after this,
        // bound fields such as tvUploadPOA must not be touched until onCreateView binds again.
        unbinder.unbind();

    }

    private ActivityResultLauncher<CropImageContractOptions> cropImage;

    /**
     * These request codes separate camera and gallery results in onActivityResult and the two
     * permission answers in onRequestPermissionsResult; each value must stay unique within its own
     * callback.
     */
    private static final int MY_CAMERA_ACTIVITY_REQUEST_CODE = 1;
    private static final int PICKED_IMAGE_REQUEST_CODE = 2;
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 0;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 10;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utils.showLog("SteptwoAccountCreationFragment", "onActivityResult_resultCode-> " + resultCode);

        switch (requestCode) {
            case MY_CAMERA_ACTIVITY_REQUEST_CODE:
                Utils.showLog("SteptwoAccountCreationFragment", "onActivityResult_MY_CAMERA_ACTIVITY_REQUEST_CODE_resultCode-> " + resultCode);

                // For a camera capture the target URI is expected to have been stored in the slot
                // for actionType before the camera was opened; that stored URI is what gets
                // cropped.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        if (actionType == AccountCaptureType.POA) {
                            startCropImageActivity(imageUri);
                        } else if (actionType == AccountCaptureType.CPOA) {
                            startCropImageActivity(cpImageUri);
                        } else if (actionType == AccountCaptureType.POA_BACK) {
                            startCropImageActivity(imageUriBack);
                        } else if (actionType == AccountCaptureType.CPOA_BACK) {
                            startCropImageActivity(cpImageUriBack);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICKED_IMAGE_REQUEST_CODE:
                Utils.showLog("SteptwoAccountCreationFragment", "onActivityResult_PICKED_IMAGE_resultCode-> " + resultCode);
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // A gallery pick first clears the slot for the current actionType, so if
                        // the path lookup below fails the slot stays null and the upload checks
                        // treat that side as missing.
                        if (actionType == AccountCaptureType.POA) {
                            imageUri = null;
                        } else if (actionType == AccountCaptureType.CPOA) {
                            cpImageUri = null;
                        } else if (actionType == AccountCaptureType.POA_BACK) {
                            imageUriBack = null;
                        } else if (actionType == AccountCaptureType.CPOA_BACK) {
                            cpImageUriBack = null;
                        }

                        Uri originalUri = data.getData();
                        if (originalUri != null) {
                            // The path is read from the "_data" column and cropped as a file URI;
                            // if the provider returns no cursor or an empty path, nothing is
                            // cropped.
                            String[] projection = {"_data"};
                            Cursor cursor = mActivity.getContentResolver().query(originalUri, projection, null, null, null);
                            if (cursor != null) {
                                int columnIndex = cursor.getColumnIndexOrThrow("_data");
                                // The result of moveToFirst is not checked, so an empty cursor
                                // makes getString throw; the catch below absorbs that and leaves
                                // the slot null.
                                cursor.moveToFirst();
                                final String imagePath = cursor.getString(columnIndex);
                                if (!cursor.isClosed()) {
                                    cursor.close();
                                }
                                if (!TextUtils.isEmpty(imagePath)) {
                                    startCropImageActivity(Uri.fromFile(new File(imagePath)));
                                }
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @OnClick(R.id.tvUploadPOA)
    public void performAddrssUpload() {
        String geo_locationData = geoLocationData;
        // POA upload waits for a location: with none stored, only getGeoLocation is called and the
        // user has to tap again once it has arrived.
        if (geo_locationData == null || geo_locationData.equals("")) {
            getGeoLocation();
        } else {
            addressUpload();
        }
    }
    @OnClick(R.id.tvUploadCPOA)
    public void performCPAddrUpload() {
        // This flag tells onSuccessResponse which side the next UPLOAD_DOCS or UPDATE_POA answer
        // belongs to; it must be set before the request goes out.
        isCurrentActionCPOA=true;
        if (true)
        {
            // A two-sided document needs both front and back before anything is sent; if an image
            // is missing the tap does nothing and shows no message.
            if (isCpAddrDoubleImgSelected) {
                if (cpImageUri != null && cpImageUriBack != null)
                    callDocUploadApi(DocumentTypeIDCPOA);
            } else {
                if (cpImageUri != null)
                    callDocUploadApi(DocumentTypeIDCPOA);
            }
        }
    }
    @OnClick(R.id.btnAddrVerify)
    public void performAddrVerification() {
        isCurrentActionCPOA = false;
        // docNoAddrSelected is set only once the document list has loaded (GET_EKYC_DOCS), so
        // tapping before then throws a NullPointerException.
        if (validatePOA(docNoAddrSelected.getId()))
            updatePOARequestApi();
    }

    @OnClick(R.id.btnCpAddrVerify)
    public void performCpAddrVerification() {
        isCurrentActionCPOA = true;
        if (validateCPOA(docNoCpAddrSelected.getId()))
            updateCPOARequestApi();
    }

    @Override
    public void onSuccessResponse(JSONObject mResponse) {
        super.onSuccessResponse(mResponse);
        Utils.showLog("KYCStepTWoFragent", "response-> " + mResponse, "", "");

        JsonMapper jsonParser = new JsonMapper();
        // apiAction holds the last request that was started, so it decides how every success
        // response is parsed. Overlapping requests would send a response down the wrong branch.
        if (apiAction == ApiAction.GET_EKYC_DOCS) {


            EKYCDocumentResponse ekycDocsResponse = jsonParser.fromJson(mResponse.toString(), EKYCDocumentResponse.class);

            ekycDocumentList = ekycDocsResponse.getDataObject();
            // Both spinners get the same list instance, so a change made through one of them is
            // seen by the other.
            ekycDocumentCpList = ekycDocsResponse.getDataObject();

            // updating view
            ekycDocAdapter = new EKYCDocAdapter(mActivity, ekycDocumentList);
            ekycDocCpAdapter = new EKYCDocAdapter(mActivity, ekycDocumentCpList);

            spAddrDocType.setAdapter(ekycDocAdapter);
            spCpAddrDocType.setAdapter(ekycDocCpAdapter);
            if (ekycDocumentCpList != null && ekycDocumentCpList.size() > 0)
                DocumentTypeIDCPOA = String.valueOf(ekycDocumentCpList.get(0).getId());

            if (ekycDocumentList != null && ekycDocumentList.size() > 0)
                DocumentTypeID = String.valueOf(ekycDocumentList.get(0).getId());
            // The POA spinner defaults to the entry with id 1 and falls back to position 0 if
            // there is none. The CPOA spinner defaults to the entry with id 2, looked up in the
            // same list.
            int index = 0;

            for (int ind = 0; ind < ekycDocumentList.size(); ind++) {
                if (ekycDocumentList.get(ind).getId() == 1) {
                    index = ind;
                    break;
                }
            }

            spAddrDocType.setSelection(index);
            docNoAddrSelected = ekycDocumentList.get(index);
            // This is set true no matter which document is chosen by default, so the default
            // choice expects both a front and a back image.
            isAddrDoubleImgSelected = true;

            tvUploadPOA.setVisibility(View.GONE);

            int indexd = 0;
            for (int ind = 0; ind < ekycDocumentList.size(); ind++) {
                if (ekycDocumentList.get(ind).getId() == 2) {
                    indexd = ind;
                    break;
                }
            }
            spCpAddrDocType.setSelection(indexd);
            docNoCpAddrSelected = ekycDocumentCpList.get(indexd);
            tvUploadCPOA.setVisibility(View.GONE);

            isClickUpload = false;
            // After the documents load, a location is fetched if none is stored yet, so the first
            // POA upload normally does not have to wait.
            if (TextUtils.isEmpty(geoLocationData))
                getGeoLocation();
            setStepInfoData();

        } else if (apiAction == ApiAction.UPLOAD_DOCS) {
            // isCurrentActionCPOA decides whether this upload answer fills the POA fields or the
            // CPOA fields, so the two uploads must not be in flight together.
            if (!isCurrentActionCPOA) {
                poaDocUploadResponse = jsonParser.fromJson(mResponse.toString(), POADocUploadResponse.class);

                if (poaDocUploadResponse != null && poaDocUploadResponse.getResponse() != null) {
                    // Any status other than 200 shows the server message, or a generic error if
                    // there is none, and leaves the upload button and the detail area as they
                    // were.
                    if (poaDocUploadResponse.getResponse().getStatusCode() != 200) {
                        if (poaDocUploadResponse.getResponse().getMessage() != null)
                            Utility.showDialogValidation(mActivity, poaDocUploadResponse.getResponse().getMessage());
                        else
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                    } else {
                        Utils.showSuccessDialog(mActivity, getString(R.string.following_details_have_been_taken_from_the_document_updated));

                        // The extracted result is stored before setPOAValues, which fills the form
                        // from it; reversing the two lines would fill the form from the previous
                        // upload.
                        poaDocUploadResult = poaDocUploadResponse.getObjectResponse().getObject().getResult();
                        if (llPoaDetails != null) {
                            llPoaDetails.setVisibility(View.VISIBLE);
                        }
                        setPOAValues();
                        if (scroll_view != null)
                            scroll_view.post(new Runnable() {
                                @Override
                                public void run() {
                                    scroll_view.scrollTo(0, poaPart.getBottom());
                                }
                            });
                        tvUploadPOA.setVisibility(View.GONE);
                    }
                }
            } else {
                cPoaDocUploadResponse = jsonParser.fromJson(mResponse.toString(), POADocUploadResponse.class);
                if (cPoaDocUploadResponse != null && cPoaDocUploadResponse.getResponse() != null) {
                    if (cPoaDocUploadResponse.getResponse().getStatusCode() != 200) {
                        if (cPoaDocUploadResponse.getResponse().getMessage() != null)
                            Utility.showDialogValidation(mActivity, cPoaDocUploadResponse.getResponse().getMessage());
                        else
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                    } else {
                        Utils.showSuccessDialog(mActivity, getString(R.string.following_details_have_been_taken_from_the_document_updated));
                        cPoaDocUploadResult = cPoaDocUploadResponse.getObjectResponse().getObject().getResult();
                        llCPOADetails.setVisibility(View.VISIBLE);
                        setCPOAValues();
                        llCPOADetails.getParent().requestChildFocus(edtCpPincode, edtCpPincode);
                        scroll_view.post(new Runnable() {
                            @Override
                            public void run() {
                                scroll_view.scrollTo(0, llCpoaRt.getBottom());
                            }
                        });
                        tvUploadCPOA.setVisibility(View.GONE);
                    }
                }
            }

        } else if (apiAction == ApiAction.UPDATE_POA) {
            UpdatePOAResponse updatePOAResponse = jsonParser.fromJson(mResponse.toString(), UpdatePOAResponse.class);
            if (updatePOAResponse != null && updatePOAResponse.getResponse() != null) {
                if (updatePOAResponse.getResponse().getStatusCode() != 200) {
                    if (updatePOAResponse.getResponse().getMessage() != null && !updatePOAResponse.getResponse().getMessage().isEmpty())
                        Utility.showDialogValidation(mActivity, updatePOAResponse.getResponse().getMessage());
                    else
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                } else {

                    if (!isCurrentActionCPOA) {
                        // When the correspondence address is marked as the same, a verified POA
                        // moves straight to page 2 of the pager. Otherwise the CPOA section is
                        // opened, and from now on responses are treated as CPOA.
                        if (swCPaddrSame.isChecked()) {
                            ((KYCActivity) mActivity).view_pager.setCurrentItem(2);
                        } else {

                            isCurrentActionCPOA = true;
                            vwPoaCpoaDivider.setVisibility(View.VISIBLE);
                            tvCpoaHeader.setVisibility(View.VISIBLE);
                            llCpoaRt.setVisibility(View.VISIBLE);
                            scrollDown();

                            if (updatePOAResponse.getMessage() != null)
                                Utility.showDialogValidation(mActivity, updatePOAResponse.getMessage());
                        }
                        // This records that POA verification succeeded at least once, even if CPOA
                        // is still pending.
                        isPOAUpdatedAtleastOnce = true;
                    } else {
                        ((KYCActivity) mActivity).view_pager.setCurrentItem(2);
                    }
                }
            } else {
                // A response that cannot be parsed or has no response block shows the generic
                // error, which the upload branches do not do.
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
            }
        }
    }

    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        super.onErrorResponse(errorResponse);
        Utils.showLog("UPDATEPOI", " -- > ErrorResponse" + errorResponse.getMessage());
        // When the error has no message, no dialog is shown and the user gets no feedback.
        if (errorResponse.getMessage() != null)
            Utility.showDialogValidation(mActivity, errorResponse.getMessage());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_STORAGE) {
            Utils.showLog("toast", " Received response for STORAGE permission request.");
            // Check if the only required permission has been granted
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // STORAGE permission has been granted, pick an image
                if (ContextCompat.checkSelfPermission(mActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    selectImage();
                }
            }
        } else if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            Utils.showLog("toast", " Received response for STORAGE permission request.");
            // Check if the only required permission has been granted
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // CAMERA permission has been granted, open the camera
                if (ContextCompat.checkSelfPermission(mActivity,
                        Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {

                    openCamera();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
