package com.ralvodex.production.fragment;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.KYCActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.model.EKYCDocumentResponse;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.UpdatePOARequest;
import com.ralvodex.production.model.UpdatePOARequestData;
import com.ralvodex.production.model.User;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import e.g.b.g_2;
import java.util.Objects;

public class KYCStepTwoFragment  extends ValidationBaseFragment {

    private ApiAction apiAction;
    private EKYCDocumentResponse.DataObject docNoAddrSelected;
    private EKYCDocumentResponse.DataObject docNoCpAddrSelected;

    private Context context;
    private boolean isAddrDoubleImgSelected = false;
    private boolean isCurrentActionCPOA;
    private ActivityResultLauncher<CropImageContractOptions> cropImage;

    private Uri imageUri;
    private Uri imageUriBack;

    @BindView
    CustomRobotoRegularTextView edtAddrDob;
    @BindView
    CustomRobotoRegularTextView edtCpAddrDob;
    @BindView
    CustomRobotoLightTextInputEditText edtCpAddress1;
    @BindView
    CustomRobotoLightTextInputEditText edtCpAddress2;
    @BindView
    CustomRobotoLightTextInputEditText edtCpAddress3;
    @BindView
    CustomRobotoLightTextInputEditText edtCpDocNo;
    @BindView
    CustomRobotoLightTextInputEditText edtCpFullName;
    @BindView
    CustomRobotoLightTextInputEditText edtCpPincode;
    @BindView
    CustomRobotoLightTextInputEditText edtDocNo;
    @BindView
    CustomRobotoLightTextInputEditText edtFullName;
    @BindView
    public CustomRobotoLightTextInputEditText edt_addres_1;
    @BindView
    public CustomRobotoLightTextInputEditText edt_addres_2;
    @BindView
    public CustomRobotoLightTextInputEditText edt_addres_3;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_city;
    @BindView
    public CustomRobotoLightTextInputEditText edt_pincode;
    @BindView
    public CustomRobotoRegularAutoCompleteTextview edt_state;
    @BindView
    LinearLayout llUploadAddrBackRoot;
    @BindView
    LinearLayout ll_addr_Dob;
    @BindView
    LinearLayout ll_cp_addr_dob;
    @BindView
    SwitchCompat swCPaddrSame;
    @BindView
    CustomRobotoRegularAutoCompleteTextview tvCpCity;
    @BindView
    CustomRobotoRegularAutoCompleteTextview tvCpDistrict;
    @BindView
    CustomRobotoRegularTextView tvCpExpiryDate;
    @BindView
    CustomRobotoRegularTextView tvCpIssueDate;
    @BindView
    CustomRobotoRegularAutoCompleteTextview tvCpState;
    @BindView
    CustomRobotoRegularAutoCompleteTextview tvDistrict;
    @BindView
    CustomRobotoRegularTextView tvExpiryDate;
    @BindView
    CustomRobotoRegularTextView tvIssueDate;
    @BindView
    CustomRobotoRegularTextView tvUploadImgAddrBack;
    @BindView
    public CustomRobotoRegularTextView txt_upload_image_address;

    String DocumentTypeID = "";
    String poaCountry;
    String cPoaCountry;
    String poaGender;
    String cPoaGender;
    String poaPlaceOfBirth;
    String cPoaPlaceOfBirth;
    String poaPlaceOfIssue;
    String cPoaPlaceOfIssue;



    void addressUpload() {
        // The upload here is for the permanent address proof, so the correspondence flag is
        // cleared before the call that may read it.
        isCurrentActionCPOA = false;

        if (0 == 0) {
            // When the document needs a front and a back image, the upload waits until both URIs
            // are set. Otherwise the front image alone is enough. With no image, nothing is sent.
            if (isAddrDoubleImgSelected) {
                if (imageUri != null && imageUriBack != null)
                    callDocUploadApi(DocumentTypeID);
            } else if (imageUri != null)
                callDocUploadApi(DocumentTypeID);
        }

    }

    /**
     * Switches the upload area between one combined address image and separate front and back
     * images. Each view is null-checked because this can run when binding has not happened.
     */
    private void showDocBackImage(boolean val) {
        if (val) {
            if (llUploadAddrBackRoot != null) {
                llUploadAddrBackRoot.setVisibility(View.VISIBLE);
            }

            if (txt_upload_image_address != null)
                txt_upload_image_address.setText(mActivity.getString(R.string.image_address_front));
            if (tvUploadImgAddrBack != null)
                tvUploadImgAddrBack.setText(mActivity.getString(R.string.image_address_back));
        } else {
            if (txt_upload_image_address != null)
                txt_upload_image_address.setText(mActivity.getString(R.string.image_address));

            if (llUploadAddrBackRoot != null) {
                llUploadAddrBackRoot.setVisibility(View.GONE);
            }
        }
    }

    private void startCropImageActivity(Uri imageUri) {
        try {

            // Width and height are derived from the current screen width, so the crop size differs
            // between devices and orientations.
            float displayWidth = Utility.getDisplayMatrics(context).widthPixels;

            // crop area keeps a 240:50 ratio of the screen width, plus a fixed margin
            int width = (int) displayWidth;
            float cropWidthPt = 240f;
            float cropHeightPt = 50f;
            // Example: on a 1080 px wide screen, 1080 / 240 * 50 = 225, so the requested crop
            // height is 225 + 100 = 325 px and the width is 1080 px.
            float idealCardHeight = displayWidth / cropWidthPt * cropHeightPt;
            int height = (int) (idealCardHeight + 100f);

            CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(imageUri, new CropImageOptions());
            cropImageContractOptions.setGuidelines(CropImageView.Guidelines.ON).f(true)
                    .d(false)
                    .c(false)
                    .g(width, height);

            cropImage.launch(cropImageContractOptions);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    private void updateCPOARequestApi() {
        String rmCode = "", clientCode = "";
        // The login role is read again on every call and written to the shared constant, so other
        // code reading the constant sees the latest stored role.
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        apiAction = ApiAction.UPDATE_POA;

        // Roles 3 and 4 act under the sub-broker id, role 2 under the RM code, and any other role
        // under its own client code. The first two take the client code from the client-creation
        // bean when it has one, otherwise from the activity.
        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4) {
            rmCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);

            clientCode = EditProfileManager.getClientCreationBean() != null && EditProfileManager
                    .getClientCreationBean().getClientMasterMFD() != null && EditProfileManager
                    .getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null ?
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() :
                    KYCActivity.client_Code;
        } else if (Constants.GETLOGINROLE == 2) {
            rmCode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);

            clientCode = EditProfileManager.getClientCreationBean() != null && EditProfileManager
                    .getClientCreationBean().getClientMasterMFD() != null && EditProfileManager
                    .getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null ?
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() :
                    KYCActivity.client_Code;
        } else {
            rmCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);

            // For this role the stored client code is used only when it is non-null and non-empty;
            // otherwise the activity's client code is used.
            clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null && !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity))
                    ? SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) : KYCActivity.client_Code;
        }

        UpdatePOARequest updatePOARequest = new UpdatePOARequest();

        updatePOARequest.setPAN(KYCActivity.pan);
        updatePOARequest.setClientCode(clientCode);
        updatePOARequest.setSave("formData");
        updatePOARequest.setType("corrAddressProof");
        // A correspondence address request always sends sameAddress as false. Only the permanent
        // address request reflects the switch.
        updatePOARequest.setSameAddress(false);

        User user = new User();
        user.setCreatedByRole(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        user.setCreatedBy(rmCode);
        user.setModifiedBy(rmCode);
        user.setCreatedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setModifiedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setIPAddress("");
        user.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        updatePOARequest.setUser(user);

        UpdatePOARequestData data = new UpdatePOARequestData();
        // Only the name field is used without a null check. The other correspondence fields are
        // skipped when their views are null and stay unset in the request.
        data.setName(edtCpFullName.getText().toString());
        if (edtCpAddress1 != null)
            data.setAddress1(edtCpAddress1.getText().toString());

        if (edtCpAddress2 != null)
            data.setAddress2(edtCpAddress2.getText().toString());

        if (edtCpAddress3 != null)
            data.setAddress3(edtCpAddress3.getText().toString());


        if (tvCpCity != null)
            data.setCity(tvCpCity.getText().toString());

        if (edtCpPincode != null)
            data.setPincode(edtCpPincode.getText().toString());

        // A tag on the state field takes precedence over its visible text, so a value chosen from
        // the list is sent by its tag rather than by its display name.
        if (tvCpState.getTag() != null)
            data.setState(tvCpState.getTag().toString());
        else data.setState(tvCpState.getText().toString());

        if (tvCpDistrict != null)
            data.setDistrict(tvCpDistrict.getText().toString());

        // The date of birth is taken from the form only while its row is visible; otherwise it
        // comes from the client already loaded in the activity.
        if (ll_cp_addr_dob.getVisibility() == View.VISIBLE)
            data.setDob(edtCpAddrDob.getText().toString());
        else data.setDob(((KYCActivity) mActivity).kycCompleteClient.getDob());

        data.setDocumentnumber(Objects.requireNonNull(edtCpDocNo.getText()).toString());

        data.setCountry(cPoaCountry);

        data.setGender(cPoaGender);

        data.setPlaceofbirth(cPoaPlaceOfBirth);

        data.setPlaceofIssue(cPoaPlaceOfIssue);

        // The document id chooses the type and the field that carries the number: 1 uid, 2
        // passport number with issue and expiry dates, 3 EPIC number, 4 licence number with both
        // dates. For any other id no type is set, and only the generic document number is sent.
        if (docNoCpAddrSelected.getId() == 1) {
            data.setType("aadhaar");
            data.setUid(edtCpDocNo.getText().toString());
        } else if (docNoCpAddrSelected.getId() == 2) {
            data.setType("passport");
            data.setIssueDate(tvCpIssueDate.getText().toString());
            data.setExpiryDate(tvCpExpiryDate.getText().toString());
            data.setPassportNumber(edtCpDocNo.getText().toString());
        } else if (docNoCpAddrSelected.getId() == 3) {
            data.setType("voterId");
            data.setEpicNumber(edtCpDocNo.getText().toString());
        } else if (docNoCpAddrSelected.getId() == 4) {
            data.setType("drivingLicence");
            data.setExpiryDate(tvCpExpiryDate.getText().toString());
            data.setNumber(edtCpDocNo.getText().toString());
            data.setIssueDate(tvCpIssueDate.getText().toString());
        }

        updatePOARequest.setData(data);

        // The same serializer chain builds both requests, so both JSON bodies have the same
        // format.
        String strJson = new g_2().c().b().r(updatePOARequest);

        // The full request body, with PAN, address and document number, is written to the error
        // log.
        Utility.logError("JSON", strJson);

        // Both requests go to the same UpdatePOA endpoint; the server tells them apart by the type
        // set above.
        executeJsonObjectRequest_Encrypt(1, "https://api.company.example/api/UpdatePOA", strJson);
    }

    private void updatePOARequestApi() {
        String rmCode = "", clientCode = "";
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        // The action is recorded before the request is sent so that the response can be matched to
        // this call.
        apiAction = ApiAction.UPDATE_POA;

        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4) {
            rmCode = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);

            clientCode = EditProfileManager.getClientCreationBean() != null && EditProfileManager
                    .getClientCreationBean().getClientMasterMFD() != null && EditProfileManager
                    .getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null ?
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() :
                    KYCActivity.client_Code;
        } else if (Constants.GETLOGINROLE == 2) {
            rmCode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);

            clientCode = EditProfileManager.getClientCreationBean() != null && EditProfileManager
                    .getClientCreationBean().getClientMasterMFD() != null && EditProfileManager
                    .getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null ?
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() :
                    KYCActivity.client_Code;
        } else {
            rmCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);

            clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null && !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity))
                    ? SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) : KYCActivity.client_Code;
        }

        UpdatePOARequest updatePOARequest = new UpdatePOARequest();

        updatePOARequest.setPAN(KYCActivity.pan);
        updatePOARequest.setClientCode(clientCode);
        updatePOARequest.setSave("formData");
        // This is the permanent address proof; sameAddress follows the switch, so the server can
        // reuse this address for correspondence.
        updatePOARequest.setType("addressProof");

        if (swCPaddrSame.isChecked()) {
            updatePOARequest.setSameAddress(true);
        } else {
            updatePOARequest.setSameAddress(false);
        }

        User user = new User();
        user.setCreatedByRole(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        user.setCreatedBy(rmCode);
        user.setModifiedBy(rmCode);
        user.setCreatedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setModifiedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setIPAddress("");
        user.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        updatePOARequest.setUser(user);

        UpdatePOARequestData data = new UpdatePOARequestData();
        // Unlike the correspondence request, these fields are read without null checks, so all of
        // these views must be bound before this runs.
        data.setName(edtFullName.getText().toString());
        data.setAddress1(edt_addres_1.getText().toString());
        data.setAddress2(edt_addres_2.getText().toString());
        data.setAddress3(edt_addres_3.getText().toString());
        data.setCity(edt_city.getText().toString());
        data.setPincode(edt_pincode.getText().toString());
        data.setDocumentnumber(edtDocNo.getText().toString());

        data.setCountry(poaCountry);

        data.setGender(poaGender);

        data.setPlaceofbirth(poaPlaceOfBirth);

        data.setPlaceofIssue(poaPlaceOfIssue);


        if (edt_state.getTag() != null)
            data.setState(edt_state.getTag().toString());
        else data.setState(edt_state.getText().toString());

        data.setDistrict(tvDistrict.getText().toString());

        if (ll_addr_Dob.getVisibility() == View.VISIBLE)
            data.setDob(edtAddrDob.getText().toString());
        else data.setDob(((KYCActivity) mActivity).kycCompleteClient.getDob());

        // The permanent address document id maps to the type and the field that carries the number
        // in the same way as the correspondence request.
        if (docNoAddrSelected.getId() == 1) {
            data.setType("aadhaar");
            data.setUid(edtDocNo.getText().toString());
        } else if (docNoAddrSelected.getId() == 2) {
            data.setType("passport");
            data.setIssueDate(tvIssueDate.getText().toString());
            data.setExpiryDate(tvExpiryDate.getText().toString());
            data.setPassportNumber(edtDocNo.getText().toString());
        } else if (docNoAddrSelected.getId() == 3) {
            data.setType("voterId");
            data.setEpicNumber(edtDocNo.getText().toString());
        } else if (docNoAddrSelected.getId() == 4) {
            data.setType("drivingLicence");
            data.setExpiryDate(tvExpiryDate.getText().toString());
            data.setNumber(edtDocNo.getText().toString());
            data.setIssueDate(tvIssueDate.getText().toString());
        }

        updatePOARequest.setData(data);

        String strJson = new g_2().c().b().r(updatePOARequest);

        Utility.logError("JSON", strJson);

        executeJsonObjectRequest_Encrypt(1, "https://api.company.example/api/UpdatePOA", strJson);
    }

    /**
     * Going back returns the pager to the first step and does not save the entries on this screen.
     */
    @OnClick
    public void backEvent() {
        ((KYCActivity) mActivity).view_pager.setCurrentItem(0);
    }

    // ===========================API ACTION MODE=========================
    private enum ApiAction {
        GET_EKYC_DOCS, UPLOAD_DOCS, UPDATE_POA, GEO_LOCATION
    }

}
