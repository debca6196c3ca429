package com.ralvodex.production.fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.a;

import butterknife.BindView;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.adapter.AddressTypeAdapter;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.StateListAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.AddressTypeModel;
import com.ralvodex.production.model.BuyMoreMultipleSchemeRequest;
import com.ralvodex.production.model.City;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.State;
import com.ralvodex.production.model.UserRequest;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;

import e.a.b.e_2;
import e.a.b.n;
import e.g.b.g_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements androidx.core.app.a.c_2 {


    private static final int PICKED_IMAGE = 2;
    private static final int MY_SIGNATURE = 3;
    private static final int MY_CAMERA_ACTIVITY_REQUEST_CODE = 1;
    private static final String IMAGE_DIRECTORY_NAME = "/Providential";
    private final int STORAGE = 0;
    private final int PER_CAMERA = 10;
    /**
     * The order of these options is relied on by index, with 0 for camera, 1 for gallery and 2 for
     * cancel.
     */
    private final CharSequence[] check = {"Take Photo", "Choose from Gallery", "Cancel"};
    private final CharSequence[] pan = {"Take Photo", "Choose from Gallery", "Cancel"};
    private int LoginRole;
    @BindView
    public LinearLayout layout_upload_image_applicant_one;
    @BindView
    public LinearLayout layout_upload_image_applicant_two;
    @BindView
    public LinearLayout layout_upload_image_applicant_three;
    @BindView
    public LinearLayout layout_upload_image_applicant_cehque_cancel;
    @BindView
    public ImageView upload_image_applicant_1;
    @BindView
    public ImageView upload_image_applicant_2;
    @BindView
    public ImageView upload_image_applicant_3;
    @BindView
    public ImageView upload_image_cancel_cheque;
    @BindView
    public CardView btn_remove_applicant_1;
    @BindView
    public CardView btn_remove_applicant_2;
    @BindView
    public CardView btn_remove_applicant_3;
    @BindView
    public CardView btn_remove_applicant_cancel_cheque;
    @BindView
    public CustomRobotoLightTextView btn__next;
    @BindView
    public CustomRobotoLightTextView btn_back;
    @BindView
    public TextView tv_pb_clientdocument;
    @BindView
    public CustomRobotoLightTextView txt_step;
    @BindView
    public CustomRobotoRegularTextView txt_upload_image1;
    @BindView
    public CustomRobotoRegularTextView txt_upload_image2;
    @BindView
    public CustomRobotoRegularTextView txt_upload_image3;
    @BindView
    public CustomRobotoRegularTextView txt_upload_image_cheque;
    @BindView
    public LinearLayout ll_container_pb_clientdocument;
    @BindView
    LinearLayout ll_aadhar_upload_aaplicant1;
    @BindView
    LinearLayout ll_aadhar_upload_aaplicant2;
    @BindView
    LinearLayout ll_aadhar_upload_aaplicant3;
    @BindView
    public TextView btn_toggle_physical;
    @BindView
    public TextView btn_toggle_email;
    @BindView
    LinearLayout layout_applicant_aadhar_upload3;
    @BindView
    LinearLayout layout_applicant_aadhar_upload2;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_address_1;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_NatureOfBusiness;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_name;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_count;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_count_app2;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_count_app3;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_name_app2;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_name_app3;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_pincode;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_address_2;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_address_3;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_country;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_state;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_city;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_COB;
    @BindView
    LinearLayout llHufLayouts;

    @BindView
    Spinner spinner_add_type1;

    @BindView
    public CustomRobotoRegularTextView customRobotoRegularTextView5;
    @BindView
    LinearLayout llHufLayouts_app2;
    @BindView
    LinearLayout llHufLayouts_app3;



    @BindView
    TextInputLayout tlUboName;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_pan;
    @BindView
    TextInputLayout tlUboPAN;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_nationality;
    @BindView
    TextInputLayout tlUboNationality;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_CountryOfTaxResidency;
    @BindView
    TextInputLayout tlUboCOTR;



    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo2_country;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo2_state;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo2_city;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_pincode2;
    @BindView
    TextInputLayout tlUboPinCode;
    @BindView
    TextInputLayout tlUboCount;
    @BindView
    TextInputLayout tlUboNatureOfBusiness;
    @BindView
    TextInputLayout tlUboAddress1;
    @BindView
    TextInputLayout tlUboAddress2;
    @BindView
    TextInputLayout tlUboAddress3;
    private TextView tvBtnDraft;
    @BindView
    public CheckBox check_tems_condition;
    @BindView
    TextInputLayout tlUboCOB;
    @BindView
    public CustomRobotoRegularTextView customRobotoRegularTextView7;
    @BindView
    public RelativeLayout activity_main_root;

    @BindView
    CustomRobotoRegularEdittextLength edt_ubo3_address_1;

    @BindView
    CustomRobotoRegularEdittextLength edt_ubo3_address_2;

    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo3_country;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo3_state;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo3_city;
    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_pincode3;

    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_pan_app2;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_CountryOfTaxResidency_app2;

    @BindView
    CustomRobotoRegularEdittextLength edt_ubo_pan_app3;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_CountryOfTaxResidency_app3;

    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_nationality_app2;

    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_nationality_app3;

    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_COB_app2;
    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_COB_app3;


    @BindView
    CustomRobotoRegularTextView tvApplicant2;
    @BindView
    CustomRobotoRegularTextView tvApplicant3;

    @BindView
    CustomRobotoRegularTextView tvSignature1Error;
    @BindView
    CustomRobotoRegularTextView tvSignature2Error;
    @BindView
    CustomRobotoRegularTextView tvSignature3Error;
    @BindView
    CustomRobotoRegularTextView tvChequeError;
    @BindView
    CustomRobotoRegularTextView tvPANError;

    @BindView
    CustomRobotoRegularEdittextLength edt_ubo2_address_1, edt_ubo2_address_2, edt_ubo2_address_3, edt_ubo3_address_3;
    @BindView
    Spinner spinner_add_type2, spinner_add_type3;

    @BindView
    LinearLayout ll_pan_layout;
    @BindView
    LinearLayout ll_pan_layout_app2;
    @BindView
    LinearLayout ll_pan_layout_app3;

    @BindView
    ImageView upload_image_pan1;
    @BindView
    ImageView upload_image_pan2;
    @BindView
    ImageView upload_image_pan3;

    @BindView
    CardView btn_remove_pan1;
    @BindView
    CardView btn_remove_pan2;
    @BindView
    CardView btn_remove_pan3;

    @BindView
    CustomRobotoRegularTextView tvUploadPan1;
    @BindView
    CustomRobotoRegularTextView tvUploadPan2;
    @BindView
    CustomRobotoRegularTextView tvUploadPan3;


    @BindView
    LinearLayout layout_applicant_aadhar_upload;
    @BindView
    public LinearLayout layout_applicant_1_signature;
    @BindView
    public LinearLayout layout_applicant_cancelled_Check;
    @BindView
    LinearLayout layout_applicant_1_pan;
    @BindView
    public LinearLayout layout_applicant_2_signature;
    @BindView
    LinearLayout layout_applicant_2_pan;
    @BindView
    public LinearLayout layout_applicant_3_signature;
    @BindView
    LinearLayout layout_applicant_3_pan;
    @BindView
    LinearLayout llUploadPanApp1;
    @BindView
    LinearLayout llUploadPanApp2;
    @BindView
    LinearLayout llUploadPanApp3;
    @BindView
    public ScrollView scroll_layout;
    @BindView
    CustomRobotoRegularTextView tvSignatureVerification;
    @BindView
    CustomRobotoRegularTextView tvErrorMessage;
    @BindView
    CustomRobotoRegularTextView tvUboCityError;
    @BindView
    CustomRobotoRegularTextView tvUboCountryError;
    @BindView
    CustomRobotoRegularTextView tvUboStateError;
    String ubo_add_type = "";
    private Context context;
    private String gsonString;
    private String ums_id;
    private String isSync;
    /**
     * An empty path means no image has been chosen for that slot.
     */
    private String pathApplicant1 = "", pathApplicant2 = "", pathApplicant3 = "", pathApplicantCheque = "";
    private AddressTypeAdapter ubo_addressTypeAdapter;
    private StateListAdapter stateListAdapter;
    CityAddressListAdapter cityAddressListAdapter;
    ArrayList<Country> countryArrayList;
    ArrayList<State> stateArrayList;
    ArrayList<City> cityArrayList;
    private String strCreateClientID = "";
    private Uri mCropImageUri;
    private String pathPanApp1 = "", pathPanApp2 = "", pathPanApp3 = "";
    /**
     * This list is read once, when the fragment is constructed, so later changes to the selection
     * are not seen unless the fragment is created again.
     */
    List<Scheme> selectedSchemeList = SchemeListManager.getSelectedSchemeList();
    File mFilePan1, mFilePan2, mFilePan3;
    private boolean isVaildForAll = false;
    /**
     * Starts as "Email" with mode "E". These two fields are kept as a pair, so changing one
     * without the other sends an inconsistent communication choice.
     */
    private String strCommunicationType = "Email";
    private String strCLIENTCOMMMODE = "E";
    private String tax_staus = "";
    private final String TAG = StepfiveAccountCreationFragment.class.getName();
    ProgressDialog progressDialog;
    boolean isSign1 = false;
    boolean isSign2 = false;
    boolean isSign3 = false;
    boolean isCheque = false;

    private String ubo_COB_code = "", ubo_COB_cod2 = "", ubo_COB_cod3 = "";
    private OTP_verify otp_verify = null;

    public AccountClientExist CLIENTType = AccountClientExist.ACCOUNT_CLIENT_NEW;
    public AccountCaptureType actionType;

    File mFileSign1, mFileSign2, mFileSign3, mFileCheque;
    private DatabaseManager databaseManager;
    private String imageFilePath;
    private Uri imageUri;
    private boolean isVisible_Applicant2 = false, isVisible_Applicant3 = false;
    private CharSequence[] sign;
    private boolean isPan = false;
    int ubo_update_country_id = 0, ubo_update_state_id = 0;
    String ubo_country1 ="", ubo_country2="",ubo_country3="",ubo_state1="",ubo_state2="",ubo_state3="",ubo_city1="",ubo_city2="",ubo_city3="",ubo_taxResidency1="",ubo_taxResidency2="",
            ubo_taxResidency3="",ubo_nationality1="",ubo_nationality2="",ubo_nationality3="";
    ArrayList<AddressTypeModel> ubo_addressTypeList= new ArrayList<>(),
            ubo_addressTypeList2= new ArrayList<>(),
            ubo_addressTypeList3= new ArrayList<>();
    String ubo_add_type_app2 ="";
    String ubo_add_type_app3 = "";
    int isView = 0;
    JSONObject jsonObject_applicant1;

    private long mLastClickTime = 0;
    private androidx.activity.result.b_2<com.canhub.cropper.j_2> cropImage = null;

    //Error
    private boolean isSignature1Error =true;
    private boolean isSignature2Error =true;
    private boolean isSignature3Error =true;
    private boolean isChequeError =true;
    private boolean isPANError =true;

    private boolean isUboCountError =true;
    private boolean isUboNameError =true;
    private boolean isUboPANError =true;
    private boolean isUboNationalityError =true;
    private boolean isUboCOTRError =true;
    private boolean isUboCountryError =true;
    private boolean isUboStateError =true;
    private boolean isUboCityError =true;
    private boolean isUboPinCodeError =true;
    private boolean isAddress1Error =true;
    private boolean isAddress2Error =true;
    private boolean isAddress3Error =true;
    private boolean isUboCOBError =true;
    private boolean isNatureOfBusiness =true;
    /**
     * Tags the request currently in flight for the shared response handler. Only one value is held
     * at a time, so overlapping requests overwrite each other's tag.
     */
    private enum OTP_verify {
        OTP_VERIFY,
        GettingList,
        Log,
        Client_create,
        APP_ONE,
        APP_TWO,
        APP_THREE
    }

    public enum AccountClientExist {
        ACCOUNT_CLIENT_EXIST,
        ACCOUNT_CLIENT_NEW
    }

    /**
     * Says which image slot a captured or picked image goes to: one of three signatures, the
     * cancelled cheque, or one of three PAN images.
     */
    public enum AccountCaptureType {
        ACCOUNT_APPLICANT_SIGN1,
        ACCOUNT_APPLICANT_SIGN2,
        ACCOUNT_APPLICANT_SIGN3,
        ACCOUNT_APPLICANT_CANCEL_CHEQUE,
        UPLOAD_PAN_APP1,
        UPLOAD_PAN_APP2,
        UPLOAD_PAN_APP3
    }
    @BindView
    public LinearLayout ll_cheque_layout;
    @BindView
    public LinearLayout ll_sign_layout;

    public StepfiveAccountCreationFragment() {

    }

    /**
     * Builds the confirm-OTP payload from the OTP id, email and mobile held by the step-one
     * fragment. That fragment must already have requested an OTP, otherwise the id sent here is
     * whatever it currently holds.
     */
    private void RequestConfirmOTP(String otp, StepOneAccountCreationFragment stepOneFragment) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("OTP_Id", stepOneFragment.getOTP_ID());
            jsonObject.put("OTP", otp);
            jsonObject.put("EmialId", stepOneFragment.getEmail());
            // The language id is 1 only when the stored language is "en", ignoring case. Any other
            // stored value maps to 2.
            int strLanguageCode = (SharedPrefrenceDataMethods.getLanguage("LANGUAGE",mActivity).equalsIgnoreCase("en"))?1:2;
            jsonObject.put("LanguageId",strLanguageCode);
            jsonObject.put("MobileNumber",stepOneFragment.getMobile());
            callConfirmOTP(jsonObject);
        } catch (JSONException e) {
            // A JSON error here is only logged, and no request is sent.
            sendLogsToServer(e + "", false);
            e.printStackTrace();
        }
    }

   
    /**
     * Scales the source bitmap into a new ARGB_8888 bitmap of exactly newWidth x newHeight,
     * stretching each axis on its own, so the aspect ratio is not kept. For example, 400x200 into
     * 100x100 gives ratioX 0.25 and ratioY 0.5. Returns null if drawing throws, so callers must
     * handle a null result.
     */
    private Bitmap BITMAP_RESIZER(Bitmap bitmap, int newWidth, int newHeight) {
        Bitmap scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

        try {
            // The casts to float keep the ratio from being truncated by integer division. Without
            // them, 100/400 would give 0 and the output would be blank.
            float ratioX = newWidth / (float) bitmap.getWidth();
            float ratioY = newHeight / (float) bitmap.getHeight();
            float middleX = newWidth / 2.0f;
            float middleY = newHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            // The scale pivots on the centre of the target, and the draw call below puts the
            // source's centre on that same point. Together they map the source onto the whole
            // target. Changing either one alone shifts the image off-centre.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            // bitmap.getWidth() / 2 is integer division, so an odd source width loses half a pixel
            // before it is scaled.
            canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
        } catch (Exception e) {
            sendLogsToServer(e + "", true);
            e.printStackTrace();
            // The half-drawn bitmap is thrown away, so a failure yields null rather than a partly
            // blank image.
            scaledBitmap = null;
        }

        return scaledBitmap;
    }

    
    /**
     * Sends one buy-more request for a single scheme and client. A blocking dialog stays up until
     * the response or error callback dismisses it. i is passed through unchanged to
     * onBuyMoreSchemesResponse so that the response can be matched to the scheme it belongs to.
     */
    private void bindingDataAndApiCall(String schemeCode, String clientCode, final int i) {

        final ProgressDialog progressDialog = new ProgressDialog(mActivity);
        // The dialog is not cancelable, so the user cannot dismiss it while the request is in
        // flight. It closes only through the response or error path.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        String url;

        BuyMoreMultipleSchemeRequest lumpsumSchemeListRequest = new BuyMoreMultipleSchemeRequest();
        lumpsumSchemeListRequest.setClientCode(clientCode);
        lumpsumSchemeListRequest.setSchemeCode(schemeCode);
        UserRequest userRequest = new UserRequest();
        userRequest.setUid(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code",mActivity));
        // The IP address is always sent empty from the app, and AppOrWeb is always "App".
        userRequest.setIPAddress("");
        userRequest.setLoggedInRoleId(LoginRole);
        userRequest.setAppOrWeb("App");
        userRequest.setSource(Utility.getFlavor());
        userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        lumpsumSchemeListRequest.setUserRequest(userRequest);
        // The request model goes through the serializer and is then parsed into a JSONObject. If
        // parsing fails, jsonObject stays null and the request is still queued with a null body.
        String gson = new g_2().c().b().r(lumpsumSchemeListRequest);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        url = "https://api.fundapp.example/api/BuyMoreForMultipleSchemes_V1";
        Utils.showLog("StepfiveAccountCreationFragment", "GETSIPSCHEMEDETAILS_NEW_URL-> " + url + ", Data-> " + jsonObject);
        // On error, the dialog is only dismissed. The response handler is not called, so no step
        // after a failed request runs for this scheme.
        n jsonObjectRequest = new e.a.b.x.k(url, jsonObject,
                response -> onBuyMoreSchemesResponse(progressDialog, i, clientCode, response),
                error -> progressDialog.dismiss()) {
            @Override
            public Map<String, String> getHeaders() throws e.a.b.a {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", SharedPrefrenceDataMethods.getToken(mActivity));
                return headers;
            }
        };

        try {
            // Calling getHeaders here only logs the headers, and that includes the token value.
            Utility.logDebug(TAG, "Request begin: " + jsonObjectRequest.getHeaders());
        } catch (e.a.b.a e) {
            e.printStackTrace();
        }
        // This sets a 40000 ms timeout with 0 retries and a backoff multiplier of 1.0f. With no
        // retries, a timeout goes straight to the error callback, which keeps a buy request from
        // being sent twice.
        jsonObjectRequest.setRetryPolicy(new e_2(40000, 0, 1.0f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * otp_verify is set to OTP_VERIFY before the request starts. The shared response path reads
     * this field to tell which call returned, so it must be set before executeJsonObjectRequest.
     */
    private void callConfirmOTP(JSONObject jsonObject) {
        otp_verify = OTP_verify.OTP_VERIFY;
        executeJsonObjectRequest(true,1,"https://api.fundapp.example/api/ConfirmOTP", jsonObject.toString());
    }

   
}
