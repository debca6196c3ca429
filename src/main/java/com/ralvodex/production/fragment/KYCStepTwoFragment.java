package com.ralvodex.production.fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.Unbinder;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.KYCActivity;
import com.ralvodex.production.adapter.AccountHoldingTypeAdapter;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.CityListAdapter;
import com.ralvodex.production.adapter.EKYCDocAdapter;
import com.ralvodex.production.adapter.StateListAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.customview.CustomRobotoThinTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.CheckApplicantStatus;
import com.ralvodex.production.model.City;
import com.ralvodex.production.model.ClientHoldingType;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.EKYCDocumentResponse;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.POADocUploadResponse;
import com.ralvodex.production.model.POADocUploadResult;
import com.ralvodex.production.model.State;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class KYCStepTwoFragment extends ValidationBaseFragment {

    private enum ApiAction {
        GET_EKYC_DOCS,
        UPLOAD_DOCS,
        UPDATE_POA,
        GEO_LOCATION
    }

    public static final String DATEPICKER_TAG = "datepicker";
    private static final String IMAGE_DIRECTORY_NAME = "/Providential";
    private static final int MY_CAMERA_ACTIVITY_REQUEST_CODE = 1;
    private static final int PICKED_IMAGE = 2;

    @BindView(R.id.edt_addres_1)
    public CustomRobotoLightTextInputEditText edt_addres_1;
    @BindView(R.id.edt_addres_2)
    public CustomRobotoLightTextInputEditText edt_addres_2;
    @BindView(R.id.edt_addres_3)
    public CustomRobotoLightTextInputEditText edt_addres_3;
    @BindView(R.id.edt_pincode)
    public CustomRobotoLightTextInputEditText edt_pincode;
    @BindView(R.id.edt_city)
    public CustomRobotoRegularAutoCompleteTextview edt_city;
    @BindView(R.id.edt_country)
    public CustomRobotoRegularAutoCompleteTextview edt_country;
    @BindView(R.id.edt_state)
    public CustomRobotoRegularAutoCompleteTextview edt_state;
    @BindView(R.id.txt_add_Account)
    public CustomRobotoThinTextView txt_add_Account;
    @BindView(R.id.tv5mbErr)
    public CustomRobotoRegularTextView tv5mbErr;
    @BindView(R.id.tv5mbCpErr)
    public CustomRobotoRegularTextView tv5mbCpErr;
    @BindView(R.id.edt_place_residential_country)
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;
    @BindView(R.id.layout_address_Check)
    public LinearLayout layout_address_Check;
    @BindView(R.id.layout_upload_image_address)
    public LinearLayout layout_upload_image_address;
    @BindView(R.id.upload_image_address)
    public ImageView upload_image_address;
    @BindView(R.id.txt_upload_image_address)
    public CustomRobotoRegularTextView txt_upload_image_address;
    @BindView(R.id.scroll_view)
    public ScrollView scroll_view;
    @BindView(R.id.layout_applicant_2)
    public LinearLayout layout_applicant_2;
    @BindView(R.id.layout_applicant_3)
    public LinearLayout layout_applicant_3;
    @BindView(R.id.btn_back)
    public CustomRobotoLightTextView btn_back;

    @BindView(R.id.cv_addr_verify)
    CardView cvAddrVerify;
    @BindView(R.id.cv_cp_addr_verify)
    CardView cvCpAddrVerify;
    @BindView(R.id.ll_poa_layout)
    public LinearLayout ll_poa_layout;
    @BindView(R.id.sp_addr_doc_type)
    Spinner spAddrDocType;
    @BindView(R.id.ll_upload_addr_img)
    LinearLayout llUploadAddrImgBack;
    @BindView(R.id.tvUploadImgAddrBack)
    CustomRobotoRegularTextView tvUploadImgAddrBack;
    @BindView(R.id.tv5mbErrBack)
    CustomRobotoRegularTextView tv5mbErrBack;
    @BindView(R.id.iv_addr_back)
    ImageView ivAddrBack;
    @BindView(R.id.ll_issue_date)
    LinearLayout ll_issue_date;
    @BindView(R.id.ll_expiry_date)
    LinearLayout ll_expiry_date;
    @BindView(R.id.tv_issue_date)
    CustomRobotoRegularTextView tvIssueDate;
    @BindView(R.id.tv_expiry_date)
    CustomRobotoRegularTextView tvExpiryDate;
    private boolean isIssueDateSet = false;
    private int setIssueYear = 0, setIssueMonth = 0, setIssueDay = 0;
    private boolean isExpiryDateSet = false;
    private int setExpiryYear = 0, setExpiryMonth = 0, setExpiryDay = 0;
    @BindView(R.id.ll_cp_issue_date)
    LinearLayout ll_cp_issue_date;
    @BindView(R.id.ll_cp_expiry_date)
    LinearLayout ll_cp_expiry_date;
    @BindView(R.id.tv_cp_issue_date)
    CustomRobotoRegularTextView tvCpIssueDate;
    @BindView(R.id.tv_cp_expiry_date)
    CustomRobotoRegularTextView tvCpExpiryDate;
    private boolean isCpIssueDateSet = false;
    private int setCpIssueYear = 0, setCpIssueMonth = 0, setCpIssueDay = 0;
    private boolean isCpExpiryDateSet = false;
    private int setCpExpiryYear = 0, setCpExpiryMonth = 0, setCpExpiryDay = 0;

    @BindView(R.id.sw_cp_addr_same)
    SwitchCompat swCPaddrSame;
    @BindView(R.id.ll_cpoa)
    LinearLayout llCpoa;
    @BindView(R.id.ll_cpoa_rt)
    LinearLayout llCpoaRt;
    @BindView(R.id.sp_cp_addr_doc_type)
    Spinner spCpAddrDocType;
    @BindView(R.id.edt_full_name)
    CustomRobotoLightTextInputEditText edtFullName;
    @BindView(R.id.edt_doc_no)
    CustomRobotoLightTextInputEditText edtDocNo;
    @BindView(R.id.ll_upload_addr_back)
    LinearLayout llUploadAddrBack;
    @BindView(R.id.ll_upload_addr_back_root)
    LinearLayout llUploadAddrBackRoot;
    @BindView(R.id.ll_upload_cp_addr_back_root)
    LinearLayout llUploadCpAddrBackRoot;
    @BindView(R.id.ll_upload_cp_addr_back)
    LinearLayout llUploadCpAddrBack;
    @BindView(R.id.ll_upload_cp_addr_img)
    LinearLayout llUploadCpAddrImgBack;
    @BindView(R.id.ll_upload_cp_img)
    LinearLayout llUploadCpImg;
    @BindView(R.id.tv_upload_img_cp_addr)
    CustomRobotoRegularTextView tvUploadImgCpAddr;
    @BindView(R.id.iv_cp_addr)
    ImageView ivCpAddr;
    @BindView(R.id.tv_upload_img_cp_addr_back)
    CustomRobotoRegularTextView tvUploadImgCpAddrBack;
    @BindView(R.id.tv5mb_cp_err_back)
    CustomRobotoRegularTextView tv5mbCpErrBack;
    @BindView(R.id.iv_cp_addr_back)
    ImageView ivCpAddrBack;
    @BindView(R.id.spCityCp)
    CustomRobotoRegularAutoCompleteTextview tvCpCity;
    @BindView(R.id.spStateCp)
    CustomRobotoRegularAutoCompleteTextview tvCpState;
    @BindView(R.id.edt_addres_1_cp)
    CustomRobotoLightTextInputEditText edtCpAddress1;
    @BindView(R.id.edt_addres_2_cp)
    CustomRobotoLightTextInputEditText edtCpAddress2;
    @BindView(R.id.edt_addres_3_cp)
    CustomRobotoLightTextInputEditText edtCpAddress3;
    @BindView(R.id.edt_place_residential_country_cp)
    CustomRobotoRegularAutoCompleteTextview tvCpCountry;
    @BindView(R.id.edt_addres_country)
    CustomRobotoRegularAutoCompleteTextview tvDistrict;
    @BindView(R.id.edt_addres_country_cp)
    CustomRobotoRegularAutoCompleteTextview tvCpDistrict;
    @BindView(R.id.edt_pincode_cp)
    CustomRobotoLightTextInputEditText edtCpPincode;
    @BindView(R.id.txt_upload_cpoa)
    CustomRobotoRegularTextView tvUploadCPOA;
    @BindView(R.id.txt_upload_poa)
    CustomRobotoRegularTextView tvUploadPOA;
    @BindView(R.id.ll_upload_cp_addr)
    LinearLayout llUploadCPAddr;
    @BindView(R.id.edt_full_name_cp)
    CustomRobotoLightTextInputEditText edtCpFullName;
    @BindView(R.id.edt_doc_no_cp)
    CustomRobotoLightTextInputEditText edtCpDocNo;

    @BindView(R.id.ll_cpoa_details)
    LinearLayout llCPOADetails;
    @BindView(R.id.ll_poa_details)
    LinearLayout llPoaDetails;
    @BindView(R.id.tv_addr_dob_diff)
    CustomRobotoRegularTextView tvAddrDobDiff;
    @BindView(R.id.tv_cp_addr_dob_diff)
    CustomRobotoRegularTextView tvCpAddrDobDiff;
    @BindView(R.id.tv_cpoa_header)
    CustomRobotoRegularTextView tvCpoaHeader;
    @BindView(R.id.edt_addr_dob)
    CustomRobotoRegularTextView edtAddrDob;
    @BindView(R.id.ll_addr_dob_dialog)
    LinearLayout ll_addr_Dob;
    @BindView(R.id.edt_cp_addr_dob)
    CustomRobotoRegularTextView edtCpAddrDob;
    @BindView(R.id.ll_cp_addr_dob_dialog)
    LinearLayout ll_cp_addr_dob;
    @BindView(R.id.poa_part)
    LinearLayout poaPart;
    @BindView(R.id.vw_poa_cpoa_divider)
    View vwPoaCpoaDivider;
    private Unbinder unbinder;

    private Context context;
    private CityAddressListAdapter cityAddressListAdapter;
    private CityAddressListAdapter cityCpAddressListAdapter;
    private CityListAdapter cityListAdapter;
    private City cityBean;
    private ArrayList<City> cityArrayList;

    private StateListAdapter stateListCpAdapter;
    private ArrayList<State> stateArrayList;
    private State stateBean;
    private StateListAdapter stateListAdapter;

    private ArrayList<Country> countryCpArrayList;
    private ArrayList<Country> countryArrayList;
    private Country countryBirthBean;
    private Country countryBean;

    private AccountHoldingTypeAdapter accountHoldingTypeAdapter;
    private ArrayList<ClientHoldingType> clientHoldingTypeArrayList;
    private ClientHoldingType clientHoldingType;

    String geoLocationData = "", tax_status = "", DocumentTypeID = "", DocumentTypeIDCPOA = "";
    private boolean isAddAccount = true;
    private Calendar calendar;
    private String tax_res1 = "";
    private String add_type = "", add_type_app2 = "", add_type_app3 = "";
    private boolean isMinorCheck = true;
    private int setYear = 0, setMonth = 0, setDay = 0;
    private int setCpYear = 0, setCpMonth = 0, setCpDay = 0;
    private final int STORAGE = 0;
    private final int PER_CAMERA = 10;
    private final CharSequence[] check = {"Take Photo", "Choose from Gallery", "Cancel"};

    DatabaseManager databaseManager;

    private Uri imageUri;
    private Uri imageUriBack;
    private boolean isKYCSelected = true;
    private double maxFileSize = 5;
    private EKYCDocumentResponse.DataObject docNoAddrSelected;
    private boolean isAddrDoubleImgSelected = true;
    private boolean isCpAddrDoubleImgSelected = true;
    private Uri cpImageUri;
    private Uri cpImageUriBack;
    private POADocUploadResponse poaDocUploadResponse;
    private EKYCDocAdapter ekycDocAdapter;
    private ArrayList<EKYCDocumentResponse.DataObject> ekycDocumentList = new ArrayList<>();
    private boolean isCurrentActionCPOA = false;
    private POADocUploadResponse cPoaDocUploadResponse;
    private EKYCDocAdapter ekycDocCpAdapter;
    private ArrayList<EKYCDocumentResponse.DataObject> ekycDocumentCpList = new ArrayList<>();
    ArrayList<String> poaImageList;
    ArrayList<String> cpoaImageList;
    private boolean isPOAUpdatedAtleastOnce = false;
    private EKYCDocumentResponse.DataObject docNoCpAddrSelected;
    private POADocUploadResult poaDocUploadResult;
    private POADocUploadResult cPoaDocUploadResult;
    private CheckApplicantStatus checkApplicantStatus;
    private ArrayList<String> gender;
    boolean isClickUpload = false;
    private IamPepFlag iamPepFlag;
    private ArrayList<IamPepFlag> iamPepFlagArrayList;
    private IamPepFlag iamPepFlag_applicant2;
    private IamPepFlag iamPepFlag_applicant3;
    String poaCountry = "", cPoaCountry = "", poaGender = "", cPoaGender = "";
    String poaPlaceOfBirth = "", cPoaPlaceOfBirth = "", poaPlaceOfIssue = "", cPoaPlaceOfIssue = "";
    boolean isUpdatePoa = false, isUpdateCPoa = false;

    public AccountCaptureType actionType;
    File cpFilePOABack, mFilePOABack, cpFilePOA, mFilePOA;
    String pathApplicantPOA = "", cpPathApplicantPOA = "", pathApplicantPOABack = "", cpPathApplicantPOABack = "";
    private ApiAction apiAction;

    private androidx.activity.result.ActivityResultLauncher<com.canhub.cropper.CropImageContractOptions> cropImage = null;

    public KYCStepTwoFragment() {
        // Required empty public constructor
    }

    // Scales the bitmap to the given width and height
    private Bitmap BITMAP_RESIZER(Bitmap bitmap, int newWidth, int newHeight) {
        // The result is always ARGB_8888 at exactly newWidth x newHeight, whatever the source
        // config or aspect ratio; non-uniform ratios stretch the image rather than crop it.
        Bitmap scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

        try {
            // Ratios are computed in float so a downscale does not truncate to zero; e.g. 2000 px
            // source to 500 px target gives 0.25, not 0. A source with zero width or height gives
            // an infinite ratio here.
            float ratioX = newWidth / (float) bitmap.getWidth();
            float ratioY = newHeight / (float) bitmap.getHeight();
            float middleX = newWidth / 2.0f;
            float middleY = newHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            // Scaling is pivoted on the target centre, so the source must also be drawn centred on
            // that point below for the scaled image to fill the canvas exactly.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            // The offsets use integer division of the source size, so an odd width or height is
            // off by half a pixel before scaling. FILTER_BITMAP_FLAG enables bilinear filtering,
            // which avoids jagged edges when downscaling a photo.
            canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
        } catch (Exception e) {
            // Any failure while drawing yields null instead of a partial bitmap, so callers must
            // null-check the result.
            e.printStackTrace();
            return null;
        }

        return scaledBitmap;
    }

    /**
     * Uploads the selected address-proof images for either the applicant (POA) or the
     * correspondence address (CPOA), depending on isCurrentActionCPOA. The matching
     * docNo...Selected object must be non-null before calling, since its id is read
     * unconditionally.
     */
    private void callDocUploadApi(String docTypeId) {
        String ModifiedBy = "", clientCode = "";
        // The login role is re-read from preferences on every call and written into the shared
        // Constants field, so other screens see the latest role too. Integer.valueOf throws if the
        // stored role is not numeric.
        Constants.GETLOGINROLE = Integer.valueOf(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        // Roles 3 and 4 act on behalf of a client, so the acting id is the sub-broker id and the
        // client code comes from the client being created, falling back to KYCActivity.client_Code
        // when that chain has no code.
        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4) {
            ModifiedBy = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            clientCode = EditProfileManager.getClientCreationBean() != null &&
                    EditProfileManager.getClientCreationBean().getClientMasterMFD() != null &&
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null ?
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() :
                    KYCActivity.client_Code;
        } else if (Constants.GETLOGINROLE == 2) {
            // Role 2 uses the RM code as the acting id; the preference key passed here includes a
            // leading space, so it must match the key used when the value was stored.
            ModifiedBy = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            clientCode = EditProfileManager.getClientCreationBean() != null &&
                    EditProfileManager.getClientCreationBean().getClientMasterMFD() != null &&
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null ?
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() :
                    KYCActivity.client_Code;
        } else {
            // Any other role is the client acting for themselves, so the same client code is both
            // ModifiedBy and ClientCode; an empty stored code falls back to
            // KYCActivity.client_Code.
            ModifiedBy = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null &&
                    !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity)) ?
                    SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) :
                    KYCActivity.client_Code;
        }
        // Order matters: the front image is always first and the back image second, so the server
        // can tell the two sides apart. For a double-sided document both Uris are expected to be
        // set; a null back image would still be added to the list.
        ArrayList<Uri> listUri = new ArrayList<>();
        if (!isCurrentActionCPOA) {
            if (isAddrDoubleImgSelected) {
                listUri.add(imageUri);
                listUri.add(imageUriBack);
            } else {
                listUri.add(imageUri);
            }
        } else {
            if (isCpAddrDoubleImgSelected) {
                listUri.add(cpImageUri);
                listUri.add(cpImageUriBack);
            } else {
                listUri.add(cpImageUri);
            }
        }
        // Selects the document id from whichever address block is being uploaded, so switching
        // isCurrentActionCPOA before this call changes both the images and the document type sent.
        final int DOC_TYPE_ID = !isCurrentActionCPOA ? docNoAddrSelected.getId() : docNoCpAddrSelected.getId();
        String DocName = "";
        // Ids 1 to 4 map to the document names the server expects; any other id sends an empty
        // DocumentName.
        if (DOC_TYPE_ID == 1) {
            DocName = "aadhaar";
        } else if (DOC_TYPE_ID == 2) {
            DocName = "passport";
        } else if (DOC_TYPE_ID == 3) {
            DocName = "voterid";
        } else if (DOC_TYPE_ID == 4) {
            DocName = "drivingLicence";
        }
        // Set before the request so the shared response handler knows this reply belongs to a
        // document upload.
        apiAction = ApiAction.UPLOAD_DOCS;
        Map<String, String> map = new HashMap<>();
        map.put("PAN", KYCActivity.pan);
        map.put("ModifiedBy", ModifiedBy);
        // CreatedBy and ModifiedBy are both the acting user's id, and the role is sent alongside
        // so the server can interpret that id.
        map.put("CreatedBy_Role", String.valueOf(Constants.GETLOGINROLE));
        map.put("CreatedBy", ModifiedBy);
        map.put("ClientCode", clientCode);
        map.put("DocumentName", DocName);
        // Type tells the server which address block the images belong to; it must agree with the
        // images chosen above.
        if (!isCurrentActionCPOA) {
            map.put("Type", "POA");
        } else {
            map.put("Type", "CPOA");
        }
        // Device details and geoLocationData are sent with every upload; geoLocationData is empty
        // until a location has been obtained.
        final DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
        map.put("app_version", deviceInfo.getAppVersion());
        map.put("device_id", deviceInfo.getDeviceId());
        map.put("device_model", deviceInfo.getDeviceModel());
        map.put("device_name", deviceInfo.getDeviceName());
        map.put("device_os_version", deviceInfo.getDeviceOsVersion());
        map.put("device_token", deviceInfo.getDeviceToken());
        map.put("device_type", deviceInfo.getDeviceType());
        map.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());
        map.put("geoLocationData", geoLocationData);
        // DocumentTypeId is the caller-supplied string, separate from the numeric id used for
        // DocumentName above, so the two can disagree if the caller passes a different value.
        map.put("DocumentTypeId", docTypeId);
        // Logs the whole request map, including PAN and client code.
        Utils.showLog("signZyFileUploads", " Request ---> " + map.toString());
        // Every branch here makes the same call with method 1; the list built above already
        // carries one or two images according to the selection.
        if (!isCurrentActionCPOA) {
            if (isAddrDoubleImgSelected) {
                executeJsonObjectRequestImageUploadMultipleFiles_Encrypt(1, "https://api.kyc-portal.example/api/EKYCFileExecution",
                        listUri, map);
            } else {
                executeJsonObjectRequestImageUploadMultipleFiles_Encrypt(1, "https://api.kyc-portal.example/api/EKYCFileExecution",
                        listUri, map);
            }
        } else {
            if (isCpAddrDoubleImgSelected) {
                executeJsonObjectRequestImageUploadMultipleFiles_Encrypt(1, "https://api.kyc-portal.example/api/EKYCFileExecution",
                        listUri, map);
            } else {
                executeJsonObjectRequestImageUploadMultipleFiles_Encrypt(1, "https://api.kyc-portal.example/api/EKYCFileExecution",
                        listUri, map);
            }
        }
    }

    /**
     * Identifies which image slot a capture or pick is for: the front or back of the applicant's
     * address proof, or of the correspondence address proof.
     */
    public enum AccountCaptureType {
        POA,
        CPOA,
        POA_BACK,
        CPOA_BACK
    }
}
