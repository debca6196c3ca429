package com.ralvodex.production.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.activity.BuildWealthActivity;
import com.ralvodex.production.activity.BuyInvestmentsActivity;
import com.ralvodex.production.activity.DashBoardActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.activity.SignaturePadActivity;
import com.ralvodex.production.adapter.AccountCreationAdapter;
import com.ralvodex.production.adapter.AddressTypeAdapter;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.CountryListAdapter;
import com.ralvodex.production.adapter.SameClientListAdapter;
import com.ralvodex.production.adapter.SmartFragmentStatePagerAdapter;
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
import com.ralvodex.production.model.ClientBean;
import com.ralvodex.production.model.ClientImageSendForTip;
import com.ralvodex.production.model.Country;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.DeviceLogError.DeviceLogJson;
import com.ralvodex.production.model.DeviceLogError.Fatca;
import com.ralvodex.production.model.DeviceLogError.Image;
import com.ralvodex.production.model.DeviceLogError.Mfd;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.GetClientDetail.ClientMasterMFD;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.PanCheck;
import com.ralvodex.production.model.PanCompleteResponse;
import com.ralvodex.production.model.Requests.trSuccess.UserRequest;
import com.ralvodex.production.model.Scheme;
import com.ralvodex.production.model.SchemeListManager;
import com.ralvodex.production.model.SipDetail;
import com.ralvodex.production.model.State;
import com.ralvodex.production.service.ImageDownloadService;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;
import com.squareup.picasso.Picasso;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Fragment that refills the document-upload and ultimate-beneficial-owner (UBO) sections of the
 * account form from a saved client record.
 *
 * Fragment for the beneficial-owner step. It holds three sets of nationality, tax residency and
 * birth-country pickers and three address blocks (country, state, city). Each field shows a name,
 * while a matching String field keeps the code of the row that was picked.
 *
 * This step of account creation copies the form state into the host activity's shared client
 * records. It assumes mActivity is an AccountCreationActivity, and every access casts it.
 *
 * Holds the signature and cancelled-cheque images for this step. actionType picks the slot that
 * the next camera, gallery or crop result fills.
 *
 * Final account-creation step. It checks that the signature images are present, builds the client
 * payload and sends it to the save endpoint, or stores it locally when offline. It also switches
 * the HUF-specific fields on or off, driven by the tax status.
 *
 * Upload step of account creation. The tapped upload button decides, through actionType, which
 * document the picked image belongs to. Applicant 2 and 3 signature rows are shown only for joint
 * holdings.
 *
 * Final step of account creation. It checks that a signature image has been picked for each
 * applicant whose signature area is on screen, then checks the terms checkbox, then the UBO
 * details. validationCheck() returns true when the step may be left, and false after it has shown
 * a validation dialog.
 *
 * Holds the document images for up to three applicants: a signature and a PAN image each, plus one
 * cancelled cheque. Each slot has a File, a stored image name and an error flag, all keyed by
 * AccountCaptureType.
 */
@SuppressLint("ResourceAsColor")
public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback {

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
    @BindView(R.id.btn_remove_applicant_1)
    public CardView btn_remove_applicant_1;
    @BindView(R.id.btn_remove_applicant_2)
    public CardView btn_remove_applicant_2;
    @BindView(R.id.btn_remove_applicant_3)
    public CardView btn_remove_applicant_3;
    @BindView(R.id.btn_remove_applicant_cancel_cheque)
    public CardView btn_remove_applicant_cancel_cheque;
    @BindView(R.id.btn_back)
    public CustomRobotoLightTextView btn_back;
    @BindView(R.id.tv_pb_clientdocument)
    public TextView tv_pb_clientdocument;
    @BindView(R.id.txt_step)
    public CustomRobotoLightTextView txt_step;
    @BindView(R.id.ll_container_pb_clientdocument)
    public LinearLayout ll_container_pb_clientdocument;
    @BindView(R.id.ll_aadhar_upload_aaplicant1)
    LinearLayout ll_aadhar_upload_aaplicant1;
    @BindView(R.id.ll_aadhar_upload_aaplicant2)
    LinearLayout ll_aadhar_upload_aaplicant2;
    @BindView(R.id.ll_aadhar_upload_aaplicant3)
    LinearLayout ll_aadhar_upload_aaplicant3;
    @BindView(R.id.layout_applicant_aadhar_upload3)
    LinearLayout layout_applicant_aadhar_upload3;
    @BindView(R.id.layout_applicant_aadhar_upload2)
    LinearLayout layout_applicant_aadhar_upload2;
    @BindView(R.id.edt_ubo_address_1)
    CustomRobotoRegularEdittextLength edt_ubo_address_1;
    @BindView(R.id.edt_ubo_NatureOfBusiness)
    CustomRobotoRegularEdittextLength edt_ubo_NatureOfBusiness;
    @BindView(R.id.edt_ubo_name)
    CustomRobotoRegularEdittextLength edt_ubo_name;
    @BindView(R.id.edt_ubo_count)
    CustomRobotoRegularEdittextLength edt_ubo_count;
    @BindView(R.id.edt_ubo_count_app2)
    CustomRobotoRegularEdittextLength edt_ubo_count_app2;
    @BindView(R.id.edt_ubo_count_app3)
    CustomRobotoRegularEdittextLength edt_ubo_count_app3;
    @BindView(R.id.edt_ubo_name_app2)
    CustomRobotoRegularEdittextLength edt_ubo_name_app2;
    @BindView(R.id.edt_ubo_name_app3)
    CustomRobotoRegularEdittextLength edt_ubo_name_app3;
    @BindView(R.id.edt_ubo_pincode)
    CustomRobotoRegularEdittextLength edt_ubo_pincode;
    @BindView(R.id.edt_ubo_address_2)
    CustomRobotoRegularEdittextLength edt_ubo_address_2;
    @BindView(R.id.edt_ubo_address_3)
    CustomRobotoRegularEdittextLength edt_ubo_address_3;
    @BindView(R.id.edt_ubo_city)
    CustomRobotoRegularAutoCompleteTextview edt_ubo_city;
    @BindView(R.id.edt_ubo_COB)
    CustomRobotoRegularAutoCompleteTextview edt_ubo_COB;
    @BindView(R.id.llHufLayouts)
    LinearLayout llHufLayouts;

    @BindView(R.id.spinner_add_type1)
    Spinner spinner_add_type1;
    @BindView(R.id.llHufLayouts_app2)
    LinearLayout llHufLayouts_app2;
    @BindView(R.id.llHufLayouts_app3)
    LinearLayout llHufLayouts_app3;



    @BindView(R.id.tlUboName)
    TextInputLayout tlUboName;
    @BindView(R.id.edt_ubo_pan)
    CustomRobotoRegularEdittextLength edt_ubo_pan;
    @BindView(R.id.tlUboPAN)
    TextInputLayout tlUboPAN;
    @BindView(R.id.edt_ubo_nationality)
    CustomRobotoRegularAutoCompleteTextview edt_ubo_nationality;
    @BindView(R.id.tlUboNationality)
    TextInputLayout tlUboNationality;
    @BindView(R.id.edt_ubo_CountryOfTaxResidency)
    CustomRobotoRegularAutoCompleteTextview edt_ubo_CountryOfTaxResidency;
    @BindView(R.id.tlUboCOTR)
    TextInputLayout tlUboCOTR;
    @BindView(R.id.edt_ubo2_city)
    CustomRobotoRegularAutoCompleteTextview edt_ubo2_city;
    @BindView(R.id.edt_ubo_pincode2)
    CustomRobotoRegularEdittextLength edt_ubo_pincode2;
    @BindView(R.id.tlUboPinCode)
    TextInputLayout tlUboPinCode;
    @BindView(R.id.tlUboCount)
    TextInputLayout tlUboCount;
    @BindView(R.id.tlUboNatureOfBusiness)
    TextInputLayout tlUboNatureOfBusiness;
    @BindView(R.id.tlUboAddress1)
    TextInputLayout tlUboAddress1;
    @BindView(R.id.tlUboAddress2)
    TextInputLayout tlUboAddress2;
    @BindView(R.id.tlUboAddress3)
    TextInputLayout tlUboAddress3;
    private TextView tvBtnDraft;

    /**
     * The terms checkbox is checked in every branch that can pass once signatures are in place.
     * The one exception is when the first signature area is not on screen at all, because then the
     * method returns true without looking at it.
     */
    @BindView(R.id.check_tems_condition)
    public CheckBox check_tems_condition;
    @BindView(R.id.tlUboCOB)
    TextInputLayout tlUboCOB;
    @BindView(R.id.activity_main)
    public RelativeLayout activity_main_root;

    @BindView(R.id.edt_ubo3_address_1)
    CustomRobotoRegularEdittextLength edt_ubo3_address_1;

    @BindView(R.id.edt_ubo3_address_2)
    CustomRobotoRegularEdittextLength edt_ubo3_address_2;
    @BindView(R.id.edt_ubo3_city)
    CustomRobotoRegularAutoCompleteTextview edt_ubo3_city;
    @BindView(R.id.edt_ubo_pincode3)
    CustomRobotoRegularEdittextLength edt_ubo_pincode3;

    @BindView(R.id.edt_ubo_pan_app2)
    CustomRobotoRegularEdittextLength edt_ubo_pan_app2;
    @BindView(R.id.edt_ubo_CountryOfTaxResidency_app2)
    CustomRobotoRegularAutoCompleteTextview edt_ubo_CountryOfTaxResidency_app2;

    @BindView(R.id.edt_ubo_pan_app3)
    CustomRobotoRegularEdittextLength edt_ubo_pan_app3;
    @BindView(R.id.edt_ubo_CountryOfTaxResidency_app3)
    CustomRobotoRegularAutoCompleteTextview edt_ubo_CountryOfTaxResidency_app3;

    @BindView(R.id.edt_ubo_nationality_app2)
    CustomRobotoRegularAutoCompleteTextview edt_ubo_nationality_app2;

    @BindView(R.id.edt_ubo_nationality_app3)
    CustomRobotoRegularAutoCompleteTextview edt_ubo_nationality_app3;

    @BindView(R.id.edt_ubo_COB_app2)
    CustomRobotoRegularAutoCompleteTextview edt_ubo_COB_app2;
    @BindView(R.id.edt_ubo_COB_app3)
    CustomRobotoRegularAutoCompleteTextview edt_ubo_COB_app3;


    @BindView(R.id.tvApplicant2)
    CustomRobotoRegularTextView tvApplicant2;
    @BindView(R.id.tvApplicant3)
    CustomRobotoRegularTextView tvApplicant3;
    @BindView(R.id.tvPANError)
    CustomRobotoRegularTextView tvPANError;

    @BindView(R.id.edt_ubo2_address_1)
    CustomRobotoRegularEdittextLength edt_ubo2_address_1;
    @BindView(R.id.edt_ubo2_address_2)
    CustomRobotoRegularEdittextLength edt_ubo2_address_2;
    @BindView(R.id.edt_ubo2_address_3)
    CustomRobotoRegularEdittextLength edt_ubo2_address_3;
    @BindView(R.id.edt_ubo3_address_3)
    CustomRobotoRegularEdittextLength edt_ubo3_address_3;
    //ubo details
    @BindView(R.id.spinner_add_type2)
    Spinner spinner_add_type2;
    @BindView(R.id.spinner_add_type3)
    Spinner spinner_add_type3;

    @BindView(R.id.ll_pan_layout)
    LinearLayout ll_pan_layout;
    @BindView(R.id.ll_pan_layout_app2)
    LinearLayout ll_pan_layout_app2;
    @BindView(R.id.ll_pan_layout_app3)
    LinearLayout ll_pan_layout_app3;

    @BindView(R.id.upload_image_pan1)
    ImageView upload_image_pan1;
    @BindView(R.id.upload_image_pan2)
    ImageView upload_image_pan2;
    @BindView(R.id.upload_image_pan3)
    ImageView upload_image_pan3;

    @BindView(R.id.btn_remove_pan1)
    CardView btn_remove_pan1;
    @BindView(R.id.btn_remove_pan2)
    CardView btn_remove_pan2;
    @BindView(R.id.btn_remove_pan3)
    CardView btn_remove_pan3;

    @BindView(R.id.tvUploadPan1)
    CustomRobotoRegularTextView tvUploadPan1;
    @BindView(R.id.tvUploadPan2)
    CustomRobotoRegularTextView tvUploadPan2;
    @BindView(R.id.tvUploadPan3)
    CustomRobotoRegularTextView tvUploadPan3;


    @BindView(R.id.layout_applicant_aadhar_upload)
    LinearLayout layout_applicant_aadhar_upload;

    /**
     * The three signature layouts are tested with isShown(), which is true only when the view and
     * all of its ancestors are visible. Hiding a parent container therefore skips that applicant's
     * signature check as well.
     */
    @BindView(R.id.layout_applicant_1_signature)
    public LinearLayout layout_applicant_1_signature;
    @BindView(R.id.layout_applicant_cancelled_Check)
    public LinearLayout layout_applicant_cancelled_Check;
    @BindView(R.id.layout_applicant_1_pan)
    LinearLayout layout_applicant_1_pan;
    @BindView(R.id.layout_applicant_2_signature)
    public LinearLayout layout_applicant_2_signature;
    @BindView(R.id.layout_applicant_2_pan)
    LinearLayout layout_applicant_2_pan;
    @BindView(R.id.layout_applicant_3_signature)
    public LinearLayout layout_applicant_3_signature;
    @BindView(R.id.layout_applicant_3_pan)
    LinearLayout layout_applicant_3_pan;
    @BindView(R.id.llUploadPanApp1)
    LinearLayout llUploadPanApp1;
    @BindView(R.id.llUploadPanApp2)
    LinearLayout llUploadPanApp2;
    @BindView(R.id.llUploadPanApp3)
    LinearLayout llUploadPanApp3;
    @BindView(R.id.scroll_layout)
    public ScrollView scroll_layout;
    @BindView(R.id.tvSignatureVerification)
    CustomRobotoRegularTextView tvSignatureVerification;
    @BindView(R.id.tvErrorMessage)
    CustomRobotoRegularTextView tvErrorMessage;
    @BindView(R.id.tvUboCityError)
    CustomRobotoRegularTextView tvUboCityError;
    @BindView(R.id.tvUboCountryError)
    CustomRobotoRegularTextView tvUboCountryError;
    @BindView(R.id.tvUboStateError)
    CustomRobotoRegularTextView tvUboStateError;

    /**
     * Selected address type for each UBO block. It is tested with TextUtils.isEmpty, so null and
     * an empty string both mean that no type was chosen.
     */
    String ubo_add_type = "";
    private Context context;
    private String gsonString;
    private String ums_id;
    private String isSync;

    /**
     * An empty path means no image has been chosen for that slot.
     *
     * Paths to the chosen signature images. They are tested with TextUtils.isEmpty, so both null
     * (never picked) and an empty string count as missing.
     *
     * When non-empty, the applicant's uploaded-image preview is shown and any pending signature
     * error is cleared the next time the page becomes visible.
     */
    private String pathApplicant1 = "", pathApplicant2 = "", pathApplicant3 = "", pathApplicantCheque = "";
    private AddressTypeAdapter ubo_addressTypeAdapter;
    private StateListAdapter stateListAdapter;
    CityAddressListAdapter cityAddressListAdapter;
    ArrayList<Country> countryArrayList;

    /**
     * Replaced with a fresh list for each UBO entry, then loaded for that entry's matched country.
     */
    ArrayList<State> stateArrayList;

    /**
     * Country, state and city lists used to turn the codes in a saved record into display names.
     */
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

    /**
     * Tax status that decides whether the first two UBO sections are filled when a saved record is
     * loaded.
     *
     * Starting as "" lets the equalsIgnoreCase checks run before any tax status is chosen.
     *
     * This is compared case-insensitively against "03" to decide whether UBO details are required.
     * It starts as an empty string so the comparison never sees null, and while it stays empty no
     * UBO field is ever enforced.
     */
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

    /**
     * Set by each upload click handler before the permission check, so the value is already in
     * place when the image result comes back after a permission prompt.
     */
    public AccountCaptureType actionType;

    /**
     * These files and image names are set only after a signature result for their slot is applied.
     * A slot that was never filled keeps null.
     */
    File mFileSign1, mFileSign2, mFileSign3, mFileCheque;
    private DatabaseManager databaseManager;
    private String imageFilePath;

    /**
     * Shared by camera capture, crop output and the signature result. A later capture overwrites
     * it, so each result must be read against the current actionType.
     */
    private Uri imageUri;

    /**
     * When one of these is false, the matching applicant's UBO fields never block validation,
     * whatever their count or the tax status says.
     */
    private boolean isVisible_Applicant2 = false, isVisible_Applicant3 = false;
    private CharSequence[] sign;
    private boolean isPan = false;
    int ubo_update_country_id = 0, ubo_update_state_id = 0;

    /**
     * These hold codes from the picked row, not the visible text. Typing into a field without
     * picking from the dropdown leaves the old code in place.
     */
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
    //Error
    // capture error.
    /**
     * Cleared per slot when a valid image arrives. handleHeaderError is then called so the step
     * header can reflect the remaining errors.
     */
    private boolean isSignature1Error =true;
    // capture error.
    /**
     * Cleared per slot when a valid image arrives. handleHeaderError is then called so the step
     * header can reflect the remaining errors.
     */
    /**
     * Error flags kept beside the error text views; they are reset before handleHeaderError() runs
     * so the header reflects the cleared state.
     */
    private boolean isSignature2Error =true;
    // capture error.
    /**
     * Cleared per slot when a valid image arrives. handleHeaderError is then called so the step
     * header can reflect the remaining errors.
     */
    private boolean isSignature3Error =true;
    // capture error.
    /**
     * Cleared per slot when a valid image arrives. handleHeaderError is then called so the step
     * header can reflect the remaining errors.
     */
    private boolean isChequeError =true;
    // capture error.
    private boolean isPANError =true;
    // capture error.
    private boolean isUboCountError =true;
    // capture error.
    private boolean isUboNameError =true;
    // capture error.
    private boolean isUboPANError =true;
    // capture error.
    /**
     * Error flags exist only for the first owner's fields. Each flag is cleared when that field
     * gets a valid pick or edit, and handleHeaderError() then refreshes the step header. The
     * second and third sets never touch these flags.
     */
    private boolean isUboNationalityError =true;
    // capture error.
    /**
     * Error flags exist only for the first owner's fields. Each flag is cleared when that field
     * gets a valid pick or edit, and handleHeaderError() then refreshes the step header. The
     * second and third sets never touch these flags.
     */
    private boolean isUboCOTRError =true;
    // capture error.
    /**
     * Error flags exist only for the first owner's fields. Each flag is cleared when that field
     * gets a valid pick or edit, and handleHeaderError() then refreshes the step header. The
     * second and third sets never touch these flags.
     */
    private boolean isUboCountryError =true;
    // capture error.
    /**
     * Error flags exist only for the first owner's fields. Each flag is cleared when that field
     * gets a valid pick or edit, and handleHeaderError() then refreshes the step header. The
     * second and third sets never touch these flags.
     */
    private boolean isUboStateError =true;
    // capture error.
    /**
     * Error flags exist only for the first owner's fields. Each flag is cleared when that field
     * gets a valid pick or edit, and handleHeaderError() then refreshes the step header. The
     * second and third sets never touch these flags.
     */
    private boolean isUboCityError =true;
    // capture error.
    private boolean isUboPinCodeError =true;
    // capture error.
    private boolean isAddress1Error =true;
    // capture error.
    private boolean isAddress2Error =true;
    // capture error.
    private boolean isAddress3Error =true;
    // capture error.
    /**
     * Error flags exist only for the first owner's fields. Each flag is cleared when that field
     * gets a valid pick or edit, and handleHeaderError() then refreshes the step header. The
     * second and third sets never touch these flags.
     */
    private boolean isUboCOBError =true;
    // capture error.
    /**
     * Error flags exist only for the first owner's fields. Each flag is cleared when that field
     * gets a valid pick or edit, and handleHeaderError() then refreshes the step header. The
     * second and third sets never touch these flags.
     */
    private boolean isNatureOfBusiness =true;
    @BindView(R.id.ll_cheque_layout)
    public LinearLayout ll_cheque_layout;
    @BindView(R.id.ll_sign_layout)
    public LinearLayout ll_sign_layout;
    @BindView(R.id.edt_ubo_country)
    CustomRobotoRegularAutoCompleteTextview edt_ubo_country;
    @BindView(R.id.edt_ubo_state)
    CustomRobotoRegularAutoCompleteTextview edt_ubo_state;
    @BindView(R.id.edt_ubo2_country)
    CustomRobotoRegularAutoCompleteTextview edt_ubo2_country;
    @BindView(R.id.edt_ubo2_state)
    CustomRobotoRegularAutoCompleteTextview edt_ubo2_state;
    @BindView(R.id.edt_ubo3_country)
    CustomRobotoRegularAutoCompleteTextview edt_ubo3_country;
    @BindView(R.id.edt_ubo3_state)
    CustomRobotoRegularAutoCompleteTextview edt_ubo3_state;

    private ActivityResultLauncher<CropImageContractOptions> cropImage;

    @BindView(R.id.btn_toggle_email)
    public TextView btn_toggle_email;

    @BindView(R.id.btn_toggle_physical)
    public TextView btn_toggle_physical;

    @BindView(R.id.customRobotoRegularTextView5)
    public CustomRobotoRegularTextView customRobotoRegularTextView5;

    @BindView(R.id.customRobotoRegularTextView7)
    public CustomRobotoRegularTextView customRobotoRegularTextView7;

    @BindView(R.id.upload_image_applicant_1)
    public ImageView upload_image_applicant_1;
    @BindView(R.id.upload_image_applicant_2)
    public ImageView upload_image_applicant_2;
    @BindView(R.id.upload_image_applicant_3)
    public ImageView upload_image_applicant_3;
    @BindView(R.id.upload_image_cancel_cheque)
    public ImageView upload_image_cancel_cheque;
    @BindView(R.id.txt_upload_image1)
    public CustomRobotoRegularTextView txt_upload_image1;
    @BindView(R.id.txt_upload_image2)
    public CustomRobotoRegularTextView txt_upload_image2;
    @BindView(R.id.txt_upload_image3)
    public CustomRobotoRegularTextView txt_upload_image3;
    @BindView(R.id.txt_upload_image_cheque)
    public CustomRobotoRegularTextView txt_upload_image_cheque;

    @BindView(R.id.btn__next)
    public CustomRobotoLightTextView btn__next;
    @BindView(R.id.layout_upload_image_applicant_one)
    public LinearLayout layout_upload_image_applicant_one;
    @BindView(R.id.layout_upload_image_applicant_two)
    public LinearLayout layout_upload_image_applicant_two;
    @BindView(R.id.layout_upload_image_applicant_three)
    public LinearLayout layout_upload_image_applicant_three;
    @BindView(R.id.layout_upload_image_applicant_cehque_cancel)
    public LinearLayout layout_upload_image_applicant_cehque_cancel;
    @BindView(R.id.tvSignature1Error)
    CustomRobotoRegularTextView tvSignature1Error;
    @BindView(R.id.tvSignature2Error)
    CustomRobotoRegularTextView tvSignature2Error;
    @BindView(R.id.tvSignature3Error)
    CustomRobotoRegularTextView tvSignature3Error;
    @BindView(R.id.tvChequeError)
    CustomRobotoRegularTextView tvChequeError;


    /**
     * Tags the request currently in flight for the shared response handler. Only one value is held
     * at a time, so overlapping requests overwrite each other's tag.
     *
     * Tags which request is in flight, so shared callbacks can branch on it.
     *
     * Names the request that is waiting for a response. APP_ONE to APP_THREE are the PAN checks
     * for the three holder fields. Client_create is the final create or update request.
     *
     * Identifies which request is in flight: a client save, or the PAN lookup for applicant one,
     * two or three.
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

    /**
     * Set from the Client_create response: NEW after a successful create or update, EXIST for the
     * listed rejection statuses.
     */
    public enum AccountClientExist {
        ACCOUNT_CLIENT_EXIST,
        ACCOUNT_CLIENT_NEW
    }

    /**
     * Tells setImage which applicant slot an incoming image belongs to. actionType must be set
     * before the image arrives, because setImage reads it only when it is called.
     *
     * Says which image slot a captured or picked image goes to: one of three signatures, the
     * cancelled cheque, or one of three PAN images.
     *
     * The PAN values share the same result handling as the signature slots. They are routed to the
     * common setter or the PAN gallery helper instead of the crop flow.
     *
     * One value per document the page can capture. Only the click handlers below set actionType
     * from it.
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
            int languageId = (SharedPrefrenceDataMethods.getLanguage("LANGUAGE",mActivity).equalsIgnoreCase("en"))?1:2;
            jsonObject.put("LanguageId",languageId);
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
     * the response or error callback dismisses it. categoryType is passed through unchanged to
     * onBuyMoreSchemesResponse so that the response can be matched to the scheme it belongs to.
     */
    private void bindingDataAndApiCall(String schemeCode, String clientCode, final int categoryType) {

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
        userRequest.setUID(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code",mActivity));
        // The IP address is always sent empty from the app, and AppOrWeb is always "App".
        userRequest.setIPAddress("");
        userRequest.setLoggedInRoleId(LoginRole);
        userRequest.setAppOrWeb("App");
        userRequest.setSource(Utility.getFlavor());
        userRequest.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        lumpsumSchemeListRequest.setUserRequest(userRequest);
        // The request model goes through the serializer and is then parsed into a JSONObject. If
        // parsing fails, jsonObject stays null and the request is still queued with a null body.
        String gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(lumpsumSchemeListRequest);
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
        Request<JSONObject> jsonObjectRequest = new JsonObjectRequest(url, jsonObject,
                response -> onBuyMoreSchemesResponse(progressDialog, categoryType, clientCode, response),
                error -> progressDialog.dismiss()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", SharedPrefrenceDataMethods.getToken(mActivity));
                return headers;
            }
        };

        try {
            // Calling getHeaders here only logs the headers, and that includes the token value.
            Utility.logDebug(TAG, "Request begin: " + jsonObjectRequest.getHeaders());
        } catch (AuthFailureError e) {
            e.printStackTrace();
        }
        // This sets a 40000 ms timeout with 0 retries and a backoff multiplier of 1.0f. With no
        // retries, a timeout goes straight to the error callback, which keeps a buy request from
        // being sent twice.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(40000, 0, 1.0f));
        ProvidentialApplicationClass.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * otp_verify is set to OTP_VERIFY before the request starts. The shared response path reads
     * this field to tell which call returned, so it must be set before executeJsonObjectRequest.
     */
    private void callConfirmOTP(JSONObject jsonObject) {
        otp_verify = OTP_verify.OTP_VERIFY;
        executeJsonObjectRequest(true,Request.Method.POST,"https://api.fundapp.example/api/ConfirmOTP", jsonObject.toString());
    }

    private void callPanCardApi(String panNumber) {
        PanCheck panCheck = new PanCheck();
        panCheck.setClientCode("0");
        panCheck.setMobileNumber(((AccountCreationActivity) mActivity).clientCreationBean.getMobile());
        panCheck.setPanNumber(panNumber.trim());
        panCheck.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));

        String logineOtpString = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(panCheck);
        Utility.logError("JSON", logineOtpString);
        // The wait dialog holds Submit until the answer; all replies share otp_verify.
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.fundsapp.example/api/PanCheck_S", logineOtpString);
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


        GsonBuilder serializer = new GsonBuilder();
        return serializer.setLenient().excludeFieldsWithoutExposeAnnotation().create().toJson(deviceLogJson);
    }

    // Response of the buy-more request sent by bindingDataAndApiCall; categoryType and clientCode
    // are the values that request was built with.
    private void onBuyMoreSchemesResponse(ProgressDialog progressDialog, int categoryType, String clientCode, JSONObject response) {
        handleSipResponse(progressDialog, categoryType, clientCode, response);
    }

    private void insertValueInDb(ClientCreationBean bean) {
        databaseManager.clientCreationDataIntoDb(bean);
    }

    // Offline save of a new client: the bean goes to the local tables and, while the client has
    // no code yet ("0"), its images are queued too.
    private void insertValueInDb() {
        insertValueInDb(((AccountCreationActivity) mActivity).clientCreationBean);
        updateClientIdentity();
    }

    // Offline update of an existing client: the same local write, with the images queued for a
    // client that already has a code.
    private void updateDateInDb() {
        insertValueInDb(((AccountCreationActivity) mActivity).clientCreationBean);
        updateClientIdentityExisting();
    }

    // Terms link next to the terms check box
    private void onCustomTextViewClick(View view) {
        onNeedHelpClicked(view);
    }

    // Save-as-draft button
    private void onDraftButtonClick(View view) {
        onSaveDraftClicked(view);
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

    private String decodeFilePath(String fileName) {
        String fileNameForSedData = null;
        try {
            if (!TextUtils.isEmpty(ProvidentialApplicationClass.getInstance().storagePath)) {
                File storage = new File(ProvidentialApplicationClass.getInstance().storagePath);
                if (storage.exists()) {
                    fileName = ProvidentialApplicationClass.getInstance().storagePath + fileName;
                    fileNameForSedData = fileName;
                    Utils.showLog("StepfiveAccountCreationFragment", "-> fileName_forsaveGSON" + fileName + ",     path-> " + fileName);
                }
            }
        } catch (Exception exception) {
            Utils.showLog("StepfiveAccountCreationFragment", "-> Exception_fileName_forsaveGSON" + fileName + ",     path-> " + fileNameForSedData);
            sendLogsToServer(String.valueOf(exception), true);
            exception.printStackTrace();
        }
        return fileNameForSedData;
    }

    // Builds a timestamped image path in the public pictures folder.
    private String generateImageUri(String fileName) {
        String imageUri = "";
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    Utils.showLog(IMAGE_DIRECTORY_NAME, "Oops! Failed create " + IMAGE_DIRECTORY_NAME + " directory");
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
                Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Utils.showLog(IMAGE_DIRECTORY_NAME, "Oops! Failed create " + IMAGE_DIRECTORY_NAME + " directory");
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
            mActivity.startActivityForResult(signaturePad, MY_SIGNATURE);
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

    // Set in onActivityCreated on the terms link: terms and conditions page
    private void onTermsLinkClick(View v) {
        onTermsClicked(v);
    }

    // Set in onActivityCreated on the privacy link: privacy policy page
    private void onPrivacyLinkClick(View v) {
        onPrivacyPolicyClicked(v);
    }

    private void onNeedHelpClicked(View v) {
                showNeedHelpDialog();

    }

    private void onSaveDraftClicked(View view) {
        ((AccountCreationActivity)mActivity).saveClientAsDraft();
    }

    private void onTermsClicked(View v) {

        showNeedHelpDialog(0);

    }

    private void onPrivacyPolicyClicked(View v) {

        showNeedHelpDialog(1);

    }


    private void updateClientIdentity() {
        // Only a client whose code is "0" gets its image data written to the database here. The
        // fields below are refreshed whether or not that write happens.
        if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0"))
            databaseManager.insertGsonImagesData(mActivity, ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), generateGsonForImage(((AccountCreationActivity) mActivity).clientCreationBean));
        ums_id = ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId();
        // The image payload is regenerated here rather than reused from the insert call, so it
        // reflects the bean as it is now.
        gsonString = generateGsonForImage(((AccountCreationActivity) mActivity).clientCreationBean);


    }

    private void updateClientIdentityExisting() {

        // The condition is the reverse of updateClientIdentity: only clients whose code is not "0"
        // get the database write.
        if (!((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0"))
            databaseManager.insertGsonImagesData(mActivity, ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), generateGsonForImage(((AccountCreationActivity) mActivity).clientCreationBean));

        ums_id = ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId();
        gsonString = generateGsonForImage(((AccountCreationActivity) mActivity).clientCreationBean);


    }

    private void onApplicant2AddressTypeSelected(Spinner spinner, View view, int i1, long l1) {
            // The spinner position is used directly as an index, so the spinner items must stay in
            // the same order as ubo_addressTypeList2.
            ubo_add_type_app2 = ubo_addressTypeList2.get(i1).getType();
    }

    private void onApplicant3AddressTypeSelected(Spinner spinner, View view, int i1, long l1) {
            // Same position-to-list rule, applied to ubo_addressTypeList3.
            ubo_add_type_app3 = ubo_addressTypeList3.get(i1).getType();

    }

    private void onUboCountryFocusChanged(View view, boolean b) {

        // Runs only when the field loses focus, so typing is never rewritten mid-entry.
        if (!b) {
            try {

                Cursor cursor = databaseManager.readManualTypeCountryfromDb(edt_ubo_country.getText().toString());

                // On a match the typed text is replaced by the stored country name, the caret is
                // moved to its end, the country code is kept in ubo_country1 and the state list
                // for owner 1 is rebuilt from Country_Id.
                if (!cursor.isClosed()) {
                    if (cursor.getCount() > 0) {
                        edt_ubo_country.setText(cursor.getString(cursor.getColumnIndex("Country")));
                        edt_ubo_country.setSelection(edt_ubo_country.getText().toString().length());
                        ubo_country1 = cursor.getString(cursor.getColumnIndex("Country_Code"));
                        resetValueAddressState(cursor.getInt(cursor.getColumnIndex("Country_Id")),1);
                    }
                }
            } catch (Exception e) {
                // Any lookup failure is only logged; the field keeps whatever the user typed and
                // ubo_country1 keeps its previous value.
                e.printStackTrace();
            }
        }
    }

    //  Start UBO2 code

    private void onUbo2CountryFocusChanged(View view, boolean b) {

        // Same as the first owner's handler, but writes ubo_country2 and rebuilds the state list
        // for owner 2.
        if (!b) {
            try {

                Cursor cursor = databaseManager.readManualTypeCountryfromDb(edt_ubo2_country.getText().toString());

                if (!cursor.isClosed()) {
                    if (cursor.getCount() > 0) {
                        edt_ubo2_country.setText(cursor.getString(cursor.getColumnIndex("Country")));
                        edt_ubo2_country.setSelection(edt_ubo2_country.getText().toString().length());
                        ubo_country2 = cursor.getString(cursor.getColumnIndex("Country_Code"));
                        resetValueAddressState(cursor.getInt(cursor.getColumnIndex("Country_Id")),2);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //  End UBO2 code


    //  Start UBO3 code

    private void onUbo3CountryFocusChanged(View view, boolean b) {

        // Same as the first owner's handler, but writes ubo_country3 and rebuilds the state list
        // for owner 3.
        if (!b) {
            try {

                Cursor cursor = databaseManager.readManualTypeCountryfromDb(edt_ubo3_country.getText().toString());

                if (!cursor.isClosed()) {
                    if (cursor.getCount() > 0) {
                        edt_ubo3_country.setText(cursor.getString(cursor.getColumnIndex("Country")));
                        edt_ubo3_country.setSelection(edt_ubo3_country.getText().toString().length());
                        ubo_country3 = cursor.getString(cursor.getColumnIndex("Country_Code"));
                        resetValueAddressState(cursor.getInt(cursor.getColumnIndex("Country_Id")),3);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //  End UBO3 code

    // Countries other than the one typed get their city list reset.
    private void onUboStateFocusChanged(View view, boolean b) {

        if (!b) {
            try {
                // Walk order matters: a matching country whose state is found ends the loop, so
                // countries after it are not reset. A matching country with an empty or unknown
                // state hits continue and skips its own reset.
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (countryArrayList.size() > 0) {
                        if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo_country.getText().toString())) {
                            if (!TextUtils.isEmpty(edt_ubo_state.getText().toString())) {
                                // The typed state is looked up within the matched country's id, so
                                // the same name under another country is not picked up.
                                Cursor cursor = databaseManager.readManualTypeCityfromDb(edt_ubo_state.getText().toString(), countryArrayList.get(i).getCountryId());

                                if (!cursor.isClosed()) {
                                    if (cursor.getCount() > 0) {

                                        edt_ubo_state.setText(cursor.getString(cursor.getColumnIndex("State_Name")));
                                        // The last argument selects the owner (1, 2 or 3) whose
                                        // city list is rebuilt for this country and state id.
                                        resetValueAddressCity(countryArrayList.get(i).getCountryId(),cursor.getInt(cursor.getColumnIndex("State_Id")),1);
                                        break;
                                    }
                                }
                            }
                            continue;
                        }
                    }
                    // A state id of 0 rebuilds the owner-1 city list for this country with no
                    // state chosen.
                    resetValueAddressCity(countryArrayList.get(i).getCountryId(),0,1);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }




    //  Start UBO2 code


    private void onUbo2StateFocusChanged(View view, boolean b) {

        if (!b) {
            try {
                // Same flow as the first owner's state handler, applied to owner 2's fields and
                // city list.
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (countryArrayList.size() > 0) {
                        if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo2_country.getText().toString())) {
                            if (!TextUtils.isEmpty(edt_ubo2_state.getText().toString())) {
                                Cursor cursor = databaseManager.readManualTypeCityfromDb(edt_ubo2_state.getText().toString(), countryArrayList.get(i).getCountryId());

                                if (!cursor.isClosed()) {
                                    if (cursor.getCount() > 0) {

                                        edt_ubo2_state.setText(cursor.getString(cursor.getColumnIndex("State_Name")));
                                        resetValueAddressCity(countryArrayList.get(i).getCountryId(),cursor.getInt(cursor.getColumnIndex("State_Id")),2);
                                        break;
                                    }
                                }
                            }
                            continue;
                        }
                    }
                    resetValueAddressCity(countryArrayList.get(i).getCountryId(),0,2);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //  End UBO2 code



    //  Start UBO3 code


    private void onUbo3StateFocusChanged(View view, boolean b) {

        if (!b) {
            try {
                // Same flow as the first owner's state handler, applied to owner 3's fields and
                // city list.
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (countryArrayList.size() > 0) {
                        if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo3_country.getText().toString())) {
                            if (!TextUtils.isEmpty(edt_ubo3_state.getText().toString())) {
                                Cursor cursor = databaseManager.readManualTypeCityfromDb(edt_ubo3_state.getText().toString(), countryArrayList.get(i).getCountryId());

                                if (!cursor.isClosed()) {
                                    if (cursor.getCount() > 0) {

                                        edt_ubo3_state.setText(cursor.getString(cursor.getColumnIndex("State_Name")));
                                        resetValueAddressCity(countryArrayList.get(i).getCountryId(),cursor.getInt(cursor.getColumnIndex("State_Id")),3);
                                        break;
                                    }
                                }
                            }
                            continue;
                        }
                    }
                    resetValueAddressCity(countryArrayList.get(i).getCountryId(),0,3);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //  End UBO3 code


    /*
     * Focus listeners set in setUboCountryData: leaving a country field or a state field of an
     * owner checks the typed name and reloads the list below it.
     */
    private void onUboCountryFieldFocus(View view, boolean hasFocus) {
        onUboCountryFocusChanged(view, hasFocus);
    }

    private void onUbo2CountryFieldFocus(View view, boolean hasFocus) {
        onUbo2CountryFocusChanged(view, hasFocus);
    }

    private void onUbo3CountryFieldFocus(View view, boolean hasFocus) {
        onUbo3CountryFocusChanged(view, hasFocus);
    }

    private void onUboStateFieldFocus(View view, boolean hasFocus) {
        onUboStateFocusChanged(view, hasFocus);
    }

    private void onUbo2StateFieldFocus(View view, boolean hasFocus) {
        onUbo2StateFocusChanged(view, hasFocus);
    }

    private void onUbo3StateFieldFocus(View view, boolean hasFocus) {
        onUbo3StateFocusChanged(view, hasFocus);
    }

    /*
     * Touch listeners set in setUpAutoCompleteTextView. Touching a state field loads the states of
     * the country typed above it (onUboCountryTouch and its owner 2/3 twins, which keep the id
     * found in the one-element array); touching a city field loads the cities of the typed state
     * (onUboStateTouch and its twins). All of them leave the touch unconsumed.
     */
    private boolean onUboStateTouch(int[] countryId, View view, MotionEvent motionEvent) {
        return onUboCountryTouch(countryId, view, motionEvent);
    }

    private boolean onUbo2StateTouch(int[] countryId, View view, MotionEvent motionEvent) {
        return onUbo2CountryTouch(countryId, view, motionEvent);
    }

    private boolean onUbo3StateTouch(int[] countryId, View view, MotionEvent motionEvent) {
        return onUbo3CountryTouch(countryId, view, motionEvent);
    }

    private boolean onUboCityTouch(View view, MotionEvent motionEvent) {
        return onUboStateTouch(view, motionEvent);
    }

    private boolean onUbo2CityTouch(View view, MotionEvent motionEvent) {
        return onUbo2StateTouch(view, motionEvent);
    }

    private boolean onUbo3CityTouch(View view, MotionEvent motionEvent) {
        return onUbo3StateTouch(view, motionEvent);
    }

    private boolean onUboCountryTouch(int[] countryId, View view, MotionEvent motionEvent) {
        // An empty country field leaves countryId untouched and rebuilds nothing.
        if (!TextUtils.isEmpty(edt_ubo_country.getText().toString())){
            for (int i = 0; i < countryArrayList.size(); i++) {
                if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo_country.getText().toString())) {

                    // countryId is a one-element array used as an out value, so the caller can
                    // read the id found here.
                    countryId[0] = countryArrayList.get(i).getCountryId();
                    resetValueAddressState(countryId[0],1);
                    break;
                }
            }
        }
      // Returning false leaves the touch event unconsumed, so the field still gets focus and opens
      // its dropdown.
      return false;
    }

    //start UBO2 code

    private boolean onUbo2CountryTouch(int[] countryId, View view, MotionEvent motionEvent) {
        if (!TextUtils.isEmpty(edt_ubo2_country.getText().toString())){
            for (int i = 0; i < countryArrayList.size(); i++) {
                if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo2_country.getText().toString())) {

                    countryId[0] = countryArrayList.get(i).getCountryId();
                    resetValueAddressState(countryId[0],2);
                    break;
                }
            }
        }
      return false;
    }
    
    //end UBO2 code
    
    
    //start UBO3 code

    private boolean onUbo3CountryTouch(int[] countryId, View view, MotionEvent motionEvent) {
        if (!TextUtils.isEmpty(edt_ubo3_country.getText().toString())){
            for (int i = 0; i < countryArrayList.size(); i++) {
                if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo3_country.getText().toString())) {

                    countryId[0] = countryArrayList.get(i).getCountryId();
                    resetValueAddressState(countryId[0],3);
                    break;
                }
            }
        }
      return false;
    }

    //end UBO3 code

    private boolean onUboStateTouch(View view, MotionEvent motionEvent) {
        // Needs both a typed state and a loaded state list; otherwise no city list is rebuilt.
        if (!TextUtils.isEmpty(edt_ubo_state.getText().toString())){
            if (stateArrayList != null && stateArrayList.size() > 0) {
                for (int i = 0; i < countryArrayList.size(); i++) {
                    // Country and state names are compared ignoring case. A state match is
                    // searched only under a country whose name equals the typed one.
                    if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo_country.getText().toString())) {
                        for (int j = 0; j < stateArrayList.size(); j++) {
                            if (stateArrayList.get(j).getStateName().equalsIgnoreCase(edt_ubo_state.getText().toString())) {

                                resetValueAddressCity(countryArrayList.get(i).getCountryId(), stateArrayList.get(j).getStateId(),1);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // False keeps normal touch handling on the field.
        return false;
    }




    /*---------------------------------------- Start UBO 2 code ---------------------------------*/

    private boolean onUbo2StateTouch(View view, MotionEvent motionEvent) {
        if (!TextUtils.isEmpty(edt_ubo2_state.getText().toString())){
            if (stateArrayList != null && stateArrayList.size() > 0) {
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo2_country.getText().toString())) {
                        for (int j = 0; j < stateArrayList.size(); j++) {
                            if (stateArrayList.get(j).getStateName().equalsIgnoreCase(edt_ubo2_state.getText().toString())) {

                                resetValueAddressCity(countryArrayList.get(i).getCountryId(), stateArrayList.get(j).getStateId(),2);
                                break;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }




    /*---------------------------------------- End UBO 2 code ---------------------------------*/



    /*---------------------------------------- Start UBO 3 code ---------------------------------*/

    private boolean onUbo3StateTouch(View view, MotionEvent motionEvent) {
        if (!TextUtils.isEmpty(edt_ubo3_state.getText().toString())){
            if (stateArrayList != null && stateArrayList.size() > 0) {
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(edt_ubo3_country.getText().toString())) {
                        for (int j = 0; j < stateArrayList.size(); j++) {
                            if (stateArrayList.get(j).getStateName().equalsIgnoreCase(edt_ubo3_state.getText().toString())) {

                                resetValueAddressCity(countryArrayList.get(i).getCountryId(), stateArrayList.get(j).getStateId(),3);
                                break;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }




    /*---------------------------------------- End UBO 3 code ---------------------------------*/
    

    // Continue button of the client-list dialog
    private void onClientListContinueClick(Dialog dialog, View v) {
        onClientListDialogConfirm(dialog, v);
    }

    // Continue button of the validation dialog
    private void onValidationContinueClick(Dialog dialog, StepOneAccountCreationFragment stepOneAccountCreationFragment, View v) {
        onValidationDialogConfirm(dialog, stepOneAccountCreationFragment, v);
    }

    private void onClientListDialogConfirm(Dialog dialog, View v) {
        // The dialog is closed before the request starts, so it is gone even if the request fails.
        dialog.dismiss();
        requestForApi("");

    }

    /**
     * mobile_status is set to 0 on both paths. Online, the list is fetched for step one; offline,
     * the request goes straight out with an empty argument.
     */
    private void onValidationDialogConfirm(Dialog dialog, StepOneAccountCreationFragment stepOneAccountCreationFragment, View v) {
        dialog.dismiss();
        if (Common.isNetworkAvailable(mActivity)) {
            ((AccountCreationActivity) mActivity).clientCreationBean.setMobile_status(0);
            apiForGettingList(stepOneAccountCreationFragment);

        } else {
            ((AccountCreationActivity) mActivity).clientCreationBean.setMobile_status(0);
            requestForApi("");
        }
    }



    private void handleSipResponse(ProgressDialog dialog, int categoryType, String clientCode, JSONObject result) {
        try {
            // The progress dialog is dismissed first, so it closes even when parsing below throws.
            dialog.dismiss();
            String mandateStatus="";
            SipDetail sipBean = new Gson().fromJson(result.toString(), SipDetail.class);

            // Any status other than 200 does nothing more. The dialog is already gone and no
            // message is shown.
            if (sipBean.getResponse().getStatusCode() == 200) {
                // The list is cleared, then refilled from the database after the response is
                // saved, so it holds only the schemes from this response.
                selectedSchemeList.clear();
                DatabaseManager.getInstance(mActivity).saveSipData(result);
                selectedSchemeList.addAll(DatabaseManager.getInstance(mActivity).getSchemeList());

                if (MandateManager.getClientCreationBean().getObjMandateList() != null && MandateManager.getClientCreationBean().getObjMandateList().size() > 0) {
                    for (int i=0;i<MandateManager.getClientCreationBean().getObjMandateList().size();i++){
                        // The match ignores case and accepts any status that contains "APPROVED".
                        // Only the first such mandate is kept.
                        if (MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus().toUpperCase().contains("approved".toUpperCase())){
                            mandateStatus=MandateManager.getClientCreationBean().getObjMandateList().get(i).getStatus();
                            break;
                        }
                    }
                }
                if (!selectedSchemeList.isEmpty()) {
                    Intent intent = new Intent(mActivity, BuyInvestmentsActivity.class);

                    for (int i = 0; i < selectedSchemeList.size(); i++) {

                        selectedSchemeList.get(i).getSchemeRequestGlobalBean().setSchemeCd(selectedSchemeList.get(i).getSchemeCode());
                        selectedSchemeList.get(i).setCategoryType(categoryType);
                        selectedSchemeList.get(i).getXsipOneTimeOrderTransaction().setSchemeCd(selectedSchemeList.get(i).getSchemeCode());
                        // When any approved mandate exists, every scheme gets the fixed value
                        // "APPROVED". The mandate's own status text is not copied.
                        if (!TextUtils.isEmpty(mandateStatus))
                        selectedSchemeList.get(i).getClientStatus().setMandateStatus("approved".toUpperCase());
                        // The folio number is resolved per scheme from its AMC code and the client
                        // code.
                        selectedSchemeList.get(i).setTransactionFolioNo(DatabaseManager.getInstance(mActivity).getTransactionFolioNo(selectedSchemeList.get(i).getAMCCode(), clientCode));
                        // Only the first SIP detail's scheme code is copied. Schemes with no SIP
                        // details keep their existing code.
                        if (selectedSchemeList.get(i).getSipSchemeDetailsLists().size() > 0)
                            selectedSchemeList.get(i).getXsipTransaction().setSchemeCd(selectedSchemeList.get(i).getSipSchemeDetailsLists().get(0).getSipSchemeDetails().getSchemeCode());
                    }

                    // Request code 2335 identifies this result in the activity's onActivityResult.
                    // The schemes travel through the shared list; nothing is put on the intent
                    // here.
                    mActivity.startActivityForResult(intent, 2335);
                } else {
                    // This message is shown only when a 200 response leaves the scheme list empty.
                    Utility.showDialogValidation(mActivity, "Sip Frequency is missing");
                }
            }
        } catch (Exception e) {
            // Parse or database errors are only logged, so the user sees no feedback.
            e.printStackTrace();
        }
    }

    /**
     * Without camera permission this only asks for it, so the user has to start the capture again
     * after granting. With permission, the capture result comes back under request code 1.
     */
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionCamera();
        } else {
            Intent intent_camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // If no app can handle the capture intent, nothing happens and no uri is assigned.
            if (intent_camera.resolveActivity(mActivity.getPackageManager()) != null) {
                if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN1) {
                    imageUri = getOutputMediaFileUri(1, "Applicant_Image_One");
                } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN2) {
                    imageUri = getOutputMediaFileUri(1, "Applicant_Image_Two");
                } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN3) {
                    imageUri = getOutputMediaFileUri(1, "Applicant_Image_Three");
                } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_CANCEL_CHEQUE) {
                    imageUri = getOutputMediaFileUri(1, "Applicant_Check_Image");
                } else if (actionType == AccountCaptureType.UPLOAD_PAN_APP1) {
                    imageUri = getOutputMediaFileUri(1, "Applicant_Pan_Image_One");
                } else if (actionType == AccountCaptureType.UPLOAD_PAN_APP2) {
                    imageUri = getOutputMediaFileUri(1, "Applicant_Pan_Image_Two");
                } else if (actionType == AccountCaptureType.UPLOAD_PAN_APP3) {
                    imageUri = getOutputMediaFileUri(1, "Applicant_Pan_Image_Three");
                }
                // EXTRA_OUTPUT makes the camera app write the full-size image to imageUri instead
                // of returning a thumbnail. imageUri is the value this method just assigned for
                // the action type.
                intent_camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                mActivity.startActivityForResult(intent_camera, MY_CAMERA_ACTIVITY_REQUEST_CODE);
            }
        }
    }

    /**
     * Opens the gallery to pick an image
     */
    private void openGallery() {
        Intent intent_upload = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Gallery results come back under request code 2, apart from camera results under code 1.
        mActivity.startActivityForResult(intent_upload, PICKED_IMAGE);
    }

    /**
     * Rotates a decoded bitmap upright using the Exif orientation tag of the file at path. Returns
     * the input unchanged for orientations other than 90, 180 and 270, including flips and an
     * undefined tag. Returns null if the Exif data cannot be read.
     */
    private Bitmap orientationCorrection(Bitmap thumbnail, String path) {
        Bitmap rotateImage = thumbnail;
        int orientation;
        try {
            ExifInterface exif = new ExifInterface(path);
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:

                    rotateImage = rotateImage(thumbnail, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotateImage = rotateImage(thumbnail, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotateImage = rotateImage(thumbnail, 270);
                    break;

            }
        } catch (IOException e) {
            sendLogsToServer("" + e, true);

            e.printStackTrace();
            // Callers must treat null as a failed read, not as an unrotated image.
            rotateImage = null;
        }
        return rotateImage;
    }

    /**
     * Handles a gallery result for a PAN upload. It looks up the picked image's file path through
     * MediaStore.Images.Media.DATA, decodes it with downsampling, resizes it, rotates it upright
     * and saves it as JPEG. A null cursor skips everything silently.
     */
    private void pickImageFromGalleryPan(Intent data) {
        Uri selectedImage = data.getData();
        String[] filePath = {MediaStore.Images.Media.DATA};
        Cursor c = requireActivity().getContentResolver().query(selectedImage, filePath, null, null, null);
        if (c != null) {
            c.moveToFirst();
            String imagePath = c.getString(c.getColumnIndex(filePath[0]));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 halves each side, so the first try decodes a quarter of the
            // pixels.
            options.inSampleSize = 2;
            int sample = 2;
            Bitmap bitmap = null;
            // Decode with a growing sample size until the image fits in memory
            do {

                try {
                    bitmap = BitmapFactory.decodeFile(imagePath, options);

                } catch (OutOfMemoryError exception) {
                    exception.printStackTrace();
                    sendLogsToServer("OutOfMemoryError:-  " + exception, true);


                }
                // The sample is doubled after each decode, so the decode is tried at inSampleSize
                // 2, 4, 8 and 16, at most four times. It stops at the first bitmap that decodes,
                // or once sample reaches 32.
                options.inSampleSize = sample *= 2;
            } while (sample <= 16 && bitmap == null);
            // Resizing happens before rotation, so the 1600 and 800 limits apply to the image as
            // stored, not as displayed.
            bitmap = resizeImage(bitmap, 1600, 800);

            FileOutputStream out = null;

            // The Exif orientation is read from the original gallery file path, not from the
            // resized bitmap. A null result means the Exif read failed, and then nothing is saved
            // or shown.
            bitmap = orientationCorrection(bitmap, imagePath);

            if (bitmap != null) {
                // A uri left from an earlier camera capture is reused as the output file. A new
                // one is generated only for the three PAN types, so other action types keep
                // whatever imageUri already holds.
                if (imageUri == null) {
                    if (actionType == AccountCaptureType.UPLOAD_PAN_APP1) {
                        imageUri = Uri.parse(generateImageUri("Applicant_Pan_Image_One"));
                    } else if (actionType == AccountCaptureType.UPLOAD_PAN_APP2) {
                        imageUri = Uri.parse(generateImageUri("Applicant_Pan_Image_Two"));
                    } else if (actionType == AccountCaptureType.UPLOAD_PAN_APP3) {
                        imageUri = Uri.parse(generateImageUri("Applicant_Pan_Image_Three"));
                    }
                }

                try {
                    if (imageUri != null) {
                        out = new FileOutputStream(imageUri.getPath());
                    }
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // setImage receives the same uri the JPEG was written to, or null if no uri could
                // be chosen.
                setImage(imageUri);
            }
        }
    }

    /**
     * Both branches send the same request, so the rationale flag does not change behaviour. The
     * result arrives under request code 10.
     */
    private void requestPermissionCamera() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                Manifest.permission.CAMERA)) {
            ActivityCompat
                    .requestPermissions(
                            mActivity,
                            new String[]{Manifest.permission.CAMERA},
                            PER_CAMERA);
        } else {
            ActivityCompat
                    .requestPermissions(
                            mActivity,
                            new String[]{Manifest.permission.CAMERA},
                            PER_CAMERA);
        }

    }

    /**
     * Storage permission results use request code 0, unlike the camera's 10.
     */
    private void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat
                    .requestPermissions(
                            mActivity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            STORAGE);
        } else {
            ActivityCompat
                    .requestPermissions(
                            mActivity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            STORAGE);
        }


    }

    /**
     * type 1, 2 or 3 chooses which city field gets the adapter. Any other value builds the adapter
     * and cursor but attaches it nowhere.
     */
    private void resetValueAddressCity(int countryId, int stateId, int type) {
        Cursor citycursor = databaseManager.readCityAccordingToStateCodefromDb(null, countryId, stateId);
        cityAddressListAdapter = new CityAddressListAdapter(mActivity, citycursor, countryId, stateId);
        if (type == 1) {
            if (edt_ubo_city != null) {
                edt_ubo_city.setAdapter(cityAddressListAdapter);
            }
        } else if (type == 2) {
            if (edt_ubo2_city != null) {
                edt_ubo2_city.setAdapter(cityAddressListAdapter);
            }
        } else if (type == 3) {
            if (edt_ubo3_city != null) {
                edt_ubo3_city.setAdapter(cityAddressListAdapter);
            }
        }

    }

    /**
     * type 1, 2 or 3 chooses which state field gets the adapter. Any other value leaves the
     * adapter unattached.
     */
    private void resetValueAddressState(int countryId, int type) {
        Cursor stateCursor = databaseManager.readStatefromDb(null, countryId);
        stateListAdapter = new StateListAdapter(mActivity, stateCursor, countryId);
        if (type == 1) {
            if (edt_ubo_state != null) {
                edt_ubo_state.setAdapter(stateListAdapter);
            }
        } else if (type == 2) {
            if (edt_ubo2_state != null) {
                edt_ubo2_state.setAdapter(stateListAdapter);
            }
        } else if (type == 3) {
            if (edt_ubo3_state != null) {
                edt_ubo3_state.setAdapter(stateListAdapter);
            }
        }

    }

    /**
     * Decodes the image at uriOrigin and writes it as a full-quality JPEG to a path chosen by
     * actionType. Returns that path, or null if decoding fails, either size is not positive, no
     * name matches actionType, or writing fails.
     */
    private String resizeAndSave(Uri uriOrigin, int newWidth, int newHeight) {

        try {

            Bitmap bitmap = null;
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // With inScaled off, the decoded bitmap keeps the file's pixel size and is not scaled
            // by screen density.
            options.inScaled = false;

            try {
                bitmap = BitmapFactory.decodeFile(uriOrigin.getPath(), options);
            } catch (NullPointerException npe) {
                sendLogsToServer("" + npe, true);

                npe.printStackTrace();
                bitmap = null;
            }

            // newWidth and newHeight are only checked to be positive. The bitmap is written at its
            // decoded size.
            if (newWidth > 0 && newHeight > 0 && bitmap != null) {
                String newUriString = null;
                if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN1) {
                    newUriString = generateImageUri("Applicant_Image_One");
                } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN2) {
                    newUriString = generateImageUri("Applicant_Image_Two");
                } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN3) {
                    newUriString = generateImageUri("Applicant_Image_Three");
                } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_CANCEL_CHEQUE) {
                    newUriString = generateImageUri("Applicant_Check_Image");
                } else if (actionType == AccountCaptureType.UPLOAD_PAN_APP1) {
                    newUriString = generateImageUri("Applicant_Pan_Image_One");
                } else if (actionType == AccountCaptureType.UPLOAD_PAN_APP2) {
                    newUriString = generateImageUri("Applicant_Pan_Image_Two");
                } else if (actionType == AccountCaptureType.UPLOAD_PAN_APP3) {
                    newUriString = generateImageUri("Applicant_Pan_Image_Three");
                }

                // Returning here happens only for an action type with no file name, which leaves
                // nothing written.
                if (newUriString == null) return null;

                FileOutputStream fos = new FileOutputStream(new File(newUriString));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                return newUriString;
            }

        } catch (FileNotFoundException e) {
            sendLogsToServer("" + e, true);

            e.printStackTrace();
            return null;
        } catch (IOException e) {
            sendLogsToServer("" + e, true);

            e.printStackTrace();
            return null;
        }

        return null;

    }

    /**
     * Picks a file path for the current action type without decoding or writing anything. A path
     * is produced only when imageUri is still null. If a uri already exists, or a size is not
     * positive, the result is null.
     */
    private String resizeAndSave_api30(int newWidth, int newHeight) {
        try {
            if (newWidth > 0 && newHeight > 0) {
                String newUriString = null;
                if (imageUri == null) {
                    if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN1) {
                        newUriString = generateImageUri("Applicant_Image_One");
                    } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN2) {
                        newUriString = generateImageUri("Applicant_Image_Two");
                    } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN3) {
                        newUriString = generateImageUri("Applicant_Image_Three");
                    } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_CANCEL_CHEQUE) {
                        newUriString = generateImageUri("Applicant_Check_Image");
                    } else if (actionType == AccountCaptureType.UPLOAD_PAN_APP1) {
                        newUriString = generateImageUri("Applicant_Pan_Image_One");
                    } else if (actionType == AccountCaptureType.UPLOAD_PAN_APP2) {
                        newUriString = generateImageUri("Applicant_Pan_Image_Two");
                    } else if (actionType == AccountCaptureType.UPLOAD_PAN_APP3) {
                        newUriString = generateImageUri("Applicant_Pan_Image_Three");
                    }
                }

                if (newUriString == null) return null;
                return newUriString;
            }
        } catch (Exception e) {
            sendLogsToServer("" + e, true);

            e.printStackTrace();
        }

        return null;
    }

    private Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // For 90 and 270 the result has width and height swapped. The filter flag smooths the
        // rotated pixels.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * The options shown depend on actionType. A cheque or PAN action shows the fixed check or pan
     * list. Any other action shows the signature list built here.
     */
    private void selectImage() {
        Utils.showLog("StepfiveAccountCreationFragment", "selectImage");
        if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_CANCEL_CHEQUE) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle("Add Photo!");
            builder.setItems(check, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    if (check[item].equals("Take Photo")) {
                        openCamera();
                        dialog.dismiss();
                    } else if (check[item].equals("Choose from Gallery")) {
                        openGallery();

                    } else if (check[item].equals("Cancel")) {
                        dialog.dismiss();
                    }

                }
            });
            builder.show();
        } else if (actionType == AccountCaptureType.UPLOAD_PAN_APP1 || actionType == AccountCaptureType.UPLOAD_PAN_APP2 || actionType == AccountCaptureType.UPLOAD_PAN_APP3) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle("Add Photo!");
            builder.setItems(pan, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    if (pan[item].equals("Take Photo")) {
                        openCamera();
                        dialog.dismiss();
                    } else if (pan[item].equals("Choose from Gallery")) {
                        openGallery();
                    } else if (pan[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                }
            });
            builder.show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle("Add Photo!");
            // When tax_staus is "03", the Signature option is left out of the list.
            if (tax_staus.equalsIgnoreCase("03")) {
                sign = new CharSequence[]{"Take Photo", "Choose from Gallery", "Cancel"};
            } else {
                sign = new CharSequence[]{"Take Photo", "Choose from Gallery", "Signature", "Cancel"};
            }
            // The click handlers match on label text, so renaming an entry in sign, check or pan
            // means changing the comparisons too.
            builder.setItems(sign, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    if (sign[item].equals("Take Photo")) {
                        openCamera();
                        dialog.dismiss();
                    } else if (sign[item].equals("Choose from Gallery")) {
                        openGallery();
                    } else if (sign[item].toString().equalsIgnoreCase("Signature")) {
                        getSignaturePad();
                    } else if (sign[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                }
            });
            builder.show();
        }

    }


    /**
     * Builds a device log entry holding the error text, the image name, the client identifiers,
     * the OS level, the model and a timestamp. It posts the entry when the network is available
     * and stores it in the local database otherwise. Every failure inside is caught and written to
     * the exception log, so this never throws.
     */
    private void sendLogsToServer(String errorString, boolean imageAvailable) {
        JSONObject device_Log_data = new JSONObject();
        String imgName = "";
        try {
            if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN1) {
                imgName = "Applicant_Image_One";
            } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN2) {
                imgName = "Applicant_Image_Two";
            } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN3) {
                imgName = "Applicant_Image_Three";
            } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_CANCEL_CHEQUE) {
                imgName = "Applicant_Check_Image";
            } else {
                // PAN uploads and an unset actionType are all logged as "Not Found".
                imgName = "Not Found";
            }
        } catch (Exception e) {
            // This records the line number of this call site, not the line where the exception was
            // thrown.
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
        }

        try {
            String client_code = "";
            if (((AccountCreationActivity) mActivity).clientCreationBean != null &&
                    ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD() != null &&
                    ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {
                client_code = ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE();
            }

            if (((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD() != null &&
                    !TextUtils.isEmpty(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId())) {
                device_Log_data.put("ums_id", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
            } else {
                // Without a ums id, the string "0" is sent in place of leaving the field out.
                device_Log_data.put("ums_id", "0");
            }

            // If no client code is found, the client_code key is left out of the entry entirely.
            if (!TextUtils.isEmpty(client_code)) {
                device_Log_data.put("client_code", client_code);
            } else if (((AccountCreationActivity) mActivity).clientCreationBean != null &&
                    ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD() != null &&
                    ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE() != null) {
                device_Log_data.put("client_code", ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            }

            // When imageAvailable is false, image_name is still sent, as an empty string.
            if (imageAvailable) {
                device_Log_data.put("image_name", imgName);
            } else {
                device_Log_data.put("image_name", "");
            }

            device_Log_data.put("exception", errorJson() + "  \n ErrorString :- " + errorString);

            // The OS version is sent as the numeric API level, not a release name.
            device_Log_data.put("os_version", Build.VERSION.SDK_INT);
            device_Log_data.put("device_name", Build.MODEL);


            // Locale.US keeps the date digits and format the same whatever the device locale is.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            String sDateTime = sdf.format(new Date());
            device_Log_data.put("app_created_date", sDateTime);

            Utils.showLog("Device Log Verify", device_Log_data.toString());

            // The pending request is marked as Log before it is sent, so the response can be told
            // apart from the other OTP_verify requests.
            otp_verify = OTP_verify.Log;
            if (Common.isNetworkAvailable(mActivity)) {
                Utils.showLog("StepfiveAccountCreationFragment", "ERROR_URL-> https://api.mf-portal.example/api/SaveDevcieLog,      Data-> " + device_Log_data.toString());
                executeJsonObjectRequest(false, Request.Method.POST, "https://api.mf-portal.example/api/SaveDevcieLog", device_Log_data.toString());
            } else {
                // If not connected to the network, save the body data in the database manager
                DatabaseManager.getInstance(context).saveError(new Gson().toJson(device_Log_data));
            }
        } catch (Exception e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Utility.logError("ERROR ", " " + e.getMessage());
        }
    }

    // Fills the uploaded image previews and the UBO sections from a saved client record.
    private void setAccountUpdationData(ClientCreationBean response) {
        // The autocomplete fields are set up before any of them is given text below.
        setUpAutoCompleteTextView();
        // TextUtils.isEmpty treats both null and "" as empty, so a missing image name skips that
        // preview entirely.
        if (!TextUtils.isEmpty(response.getAppliaction1ImageName())) {
            if (this.layout_upload_image_applicant_one != null) {
                // This reveals the first applicant's image row only when a name is present.
                this.layout_upload_image_applicant_one.setVisibility(View.VISIBLE);
            }
            if (this.txt_upload_image1 != null) {
                this.txt_upload_image1.setText(getResources().getString(R.string.edit_image_A1));
            }
            // The stored path is kept alongside the preview so the existing image is known without
            // a new upload.
            this.pathApplicant1 = response.getAppliaction1ImageName();
            setImage(response.getAppliaction1ImageName(), this.upload_image_applicant_1);
        }
        // The cheque preview is shown only for a non-empty image name. It reuses the first
        // applicant's edit label.
        if (!(response.getChequeImageName() == null || TextUtils.isEmpty(response.getChequeImageName()))) {
            if (this.layout_upload_image_applicant_cehque_cancel != null) {
                this.layout_upload_image_applicant_cehque_cancel.setVisibility(View.VISIBLE);
            }
            if (this.txt_upload_image_cheque != null) {
                this.txt_upload_image_cheque.setText(getResources().getString(R.string.edit_image_A1));
            }
            this.pathApplicantCheque = response.getChequeImageName();
            setImage(response.getChequeImageName(), this.upload_image_cancel_cheque);
        }
        // The second applicant's label and preview are set, but no row visibility is changed here.
        if (!TextUtils.isEmpty(response.getAppliaction2ImageName())) {
            if (this.txt_upload_image2 != null) {
                this.txt_upload_image2.setText(getResources().getString(R.string.edit_image_A2));
            }
            this.pathApplicant2 = response.getAppliaction2ImageName();
            setImage(response.getAppliaction2ImageName(), this.upload_image_applicant_2);
        }
        // The label view is used without a null check, unlike the first and cheque blocks.
        if (!TextUtils.isEmpty(response.getAppliaction3ImageName())) {
            this.txt_upload_image3.setText(getResources().getString(R.string.edit_image_A3));
            this.pathApplicant3 = response.getAppliaction3ImageName();
            setImage(response.getAppliaction3ImageName(), this.upload_image_applicant_3);
        }
        // Only the first applicant's PAN row is made visible here. The second and third PAN rows
        // only get a label and preview.
        if (!TextUtils.isEmpty(response.getApplication1_pan_image_name())) {
            this.tvUploadPan1.setText(getResources().getString(R.string.edit_pan_A1));
            this.pathPanApp1 = response.getApplication1_pan_image_name();
            setImage(response.getApplication1_pan_image_name(), this.upload_image_pan1);
            this.llUploadPanApp1.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(response.getApplication2_pan_image_name())) {
            this.tvUploadPan2.setText(getResources().getString(R.string.edit_pan_A2));
            this.pathPanApp2 = response.getApplication2_pan_image_name();
            setImage(response.getApplication2_pan_image_name(), this.upload_image_pan2);
        }
        if (!TextUtils.isEmpty(response.getApplication3_pan_image_name())) {
            this.tvUploadPan3.setText(getResources().getString(R.string.edit_pan_A3));
            this.pathPanApp3 = response.getApplication3_pan_image_name();
            setImage(response.getApplication3_pan_image_name(), this.upload_image_pan3);
        }
        // A null or empty FATCA list leaves every UBO field untouched. Only entries 0, 1 and 2 are
        // shown, one per section. Any further entries are looped over but not displayed.
        if (response.getClientFatcaReportUpload() != null && response.getClientFatcaReportUpload().size() > 0) {
            for (int i = 0; i < response.getClientFatcaReportUpload().size(); i++) {
                if (i == 0) {
                    // The state and city lists are reset for every entry. A state lookup therefore
                    // never matches against states loaded for an earlier entry's country. If the
                    // country code finds no match, the list stays empty and the state field is
                    // left as it was.
                    this.stateArrayList = new ArrayList<>();
                    this.cityArrayList = new ArrayList<>();
                    // Sections one and two are filled only when tax_staus equals "03", ignoring
                    // case. The field starts as "", so nothing here is filled unless tax_staus was
                    // set before this runs.
                    if (this.tax_staus.equalsIgnoreCase("03")) {
                        if (this.edt_ubo_count != null) {
                            // Each text field is given the entry's value and then has its cursor
                            // moved to the end of the new text.
                            this.edt_ubo_count.setText(response.getClientFatcaReportUpload().get(i).getUBOCOUNT());
                            // The text is read back after setText, so the cursor position matches
                            // the length of the value just set.
                            this.edt_ubo_count.setSelection(this.edt_ubo_count.getText().length());
                        }
                        if (this.edt_ubo_name != null) {
                            this.edt_ubo_name.setText(response.getClientFatcaReportUpload().get(i).getUBONAME());
                            this.edt_ubo_name.setSelection(this.edt_ubo_name.getText().length());
                        }
                        if (this.edt_ubo_pan != null) {
                            this.edt_ubo_pan.setText(response.getClientFatcaReportUpload().get(i).getUBOPAN());
                            this.edt_ubo_pan.setSelection(this.edt_ubo_pan.getText().length());
                        }
                        if (this.edt_ubo_nationality != null) {
                            // Nationality is matched by country code, trimmed and compared
                            // ignoring case, so " in " matches "IN". The first match wins. With no
                            // match, both the field and ubo_nationality1 keep their previous
                            // values.
                            for (int i2 = 0; i2 < this.countryArrayList.size(); i2++) {
                                // This reads entry 0 rather than entry i. Inside this branch i is
                                // always 0, so both refer to the same entry.
                                if (this.countryArrayList.get(i2).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(0).getUBONATION().trim())) {
                                    this.edt_ubo_nationality.setText(this.countryArrayList.get(i2).getCountryName());
                                    this.edt_ubo_nationality.setSelection(this.edt_ubo_nationality.getText().length());
                                    // The stored code comes from the list entry, so it has the
                                    // list's spacing and case rather than the response's.
                                    this.ubo_nationality1 = this.countryArrayList.get(i2).getCountryCode();
                                    break;
                                }
                            }
                        }
                        if (this.edt_ubo_CountryOfTaxResidency != null) {
                            // Tax residency uses the same code matching: trimmed,
                            // case-insensitive, first match wins, and no match leaves the field
                            // unchanged.
                            for (int i3 = 0; i3 < this.countryArrayList.size(); i3++) {
                                if (this.countryArrayList.get(i3).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(0).getUBOCTR().trim())) {
                                    this.edt_ubo_CountryOfTaxResidency.setText(this.countryArrayList.get(i3).getCountryName());
                                    this.edt_ubo_CountryOfTaxResidency.setSelection(this.edt_ubo_CountryOfTaxResidency.getText().length());
                                    // The stored code is the matched list entry's code.
                                    this.ubo_taxResidency1 = this.countryArrayList.get(i3).getCountryCode();
                                    break;
                                }
                            }
                        }
                        if (this.edt_ubo_country != null) {
                            // The country lookup also records the matched country id, which drives
                            // the state list loaded next.
                            for (int i4 = 0; i4 < this.countryArrayList.size(); i4++) {
                                if (this.countryArrayList.get(i4).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(0).getUBOCNTRY().trim())) {
                                    this.edt_ubo_country.setText(this.countryArrayList.get(i4).getCountryName());
                                    this.edt_ubo_country.setSelection(this.edt_ubo_country.getText().length());
                                    this.ubo_update_country_id = this.countryArrayList.get(i4).getCountryId();
                                    // The state list is loaded from the database for the matched
                                    // country id. This must happen before the state lookup below,
                                    // which searches only this list.
                                    this.stateArrayList = this.databaseManager.getStateList(this.ubo_update_country_id);
                                    // The stored country code is the matched list entry's code,
                                    // not the raw response value.
                                    this.ubo_country1 = this.countryArrayList.get(i4).getCountryCode();
                                    break;
                                }
                            }
                        }
                        if (this.edt_ubo_state != null) {
                            // The state is matched by state code in the same trimmed,
                            // case-insensitive way. The list is empty unless the country lookup
                            // above matched.
                            for (int i5 = 0; i5 < this.stateArrayList.size(); i5++) {
                                if (this.stateArrayList.get(i5).getStateCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(0).getUBOSTATE().trim())) {
                                    this.edt_ubo_state.setText(this.stateArrayList.get(i5).getStateName());
                                    this.edt_ubo_state.setSelection(this.edt_ubo_state.getText().length());
                                    // The stored state code is the list entry's code.
                                    this.ubo_state1 = this.stateArrayList.get(i5).getStateCode();
                                    break;
                                }
                            }
                        }
                        // The city is set as the raw text from the response, with no lookup
                        // against cityArrayList.
                        if (this.edt_ubo_city != null) {
                            this.edt_ubo_city.setText(response.getClientFatcaReportUpload().get(i).getUBOCITY());
                            this.edt_ubo_city.setSelection(this.edt_ubo_city.getText().length());
                        }
                        if (this.edt_ubo_pincode != null) {
                            this.edt_ubo_pincode.setText(response.getClientFatcaReportUpload().get(i).getUBOPIN());
                            this.edt_ubo_pincode.setSelection(this.edt_ubo_pincode.getText().length());
                        }
                        // The three address lines are copied verbatim from the response, each with
                        // the cursor moved to the end.
                        if (this.edt_ubo_address_1 != null) {
                            this.edt_ubo_address_1.setText(response.getClientFatcaReportUpload().get(i).getUBOADD1());
                            this.edt_ubo_address_1.setSelection(this.edt_ubo_address_1.getText().length());
                        }
                        if (this.edt_ubo_address_2 != null) {
                            this.edt_ubo_address_2.setText(response.getClientFatcaReportUpload().get(i).getUBOADD2());
                            this.edt_ubo_address_2.setSelection(this.edt_ubo_address_2.getText().length());
                        }
                        if (this.edt_ubo_address_3 != null) {
                            // The third address line uses the getter getuBOADD3, spelled unlike
                            // the other getters.
                            this.edt_ubo_address_3.setText(response.getClientFatcaReportUpload().get(i).getuBOADD3());
                            this.edt_ubo_address_3.setSelection(this.edt_ubo_address_3.getText().length());
                        }
                        // Address type is matched on getType ignoring case, without trimming, and
                        // the matching index is passed straight to the spinner. If the list is
                        // null or empty, the spinner and ubo_add_type keep their current values.
                        if (!(this.ubo_addressTypeList == null || this.ubo_addressTypeList.size() <= 0)) {
                            for (int i6 = 0; i6 < this.ubo_addressTypeList.size(); i6++) {
                                if (this.ubo_addressTypeList.get(i6).getType().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOADDTY())) {
                                    this.spinner_add_type1.setSelection(i6);
                                    this.spinner_add_type1.setSelected(true);
                                    this.ubo_add_type = this.ubo_addressTypeList.get(i6).getType();
                                    break;
                                }
                            }
                        }
                        // Country of birth is matched by trimmed, case-insensitive code against
                        // the same country list.
                        if (this.edt_ubo_COB != null) {
                            for (int i7 = 0; i7 < this.countryArrayList.size(); i7++) {
                                if (this.countryArrayList.get(i7).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOCOB().trim())) {
                                    this.edt_ubo_COB.setText(this.countryArrayList.get(i7).getCountryName());
                                    this.edt_ubo_COB.setSelection(this.edt_ubo_COB.getText().length());
                                    // Unlike the other lookups, this stores the code exactly as it
                                    // came in the response, not the list's copy. A response value
                                    // of " in" that matches "IN" is kept as " in", with its space
                                    // and case.
                                    this.ubo_COB_code = response.getClientFatcaReportUpload().get(i).getUBOCOB();
                                    break;
                                }
                            }
                        }
                        // Nature of business exists only for the first section. Its cursor is not
                        // moved after setting the text.
                        if (this.edt_ubo_NatureOfBusiness != null) {
                            this.edt_ubo_NatureOfBusiness.setText(response.getClientFatcaReportUpload().get(i).getNATUREBUS());
                        }
                    }
                } else if (i == 1) {
                    // The second entry fills the *_app2 and ubo2 fields, following the same steps
                    // as the first section.
                    this.stateArrayList = new ArrayList<>();
                    this.cityArrayList = new ArrayList<>();
                    if (this.tax_staus.equalsIgnoreCase("03")) {
                        if (this.edt_ubo_count_app2 != null) {
                            this.edt_ubo_count_app2.setText(response.getClientFatcaReportUpload().get(i).getUBOCOUNT());
                            this.edt_ubo_count_app2.setSelection(this.edt_ubo_count_app2.getText().length());
                        }
                        if (this.edt_ubo_name_app2 != null) {
                            this.edt_ubo_name_app2.setText(response.getClientFatcaReportUpload().get(i).getUBONAME());
                            this.edt_ubo_name_app2.setSelection(this.edt_ubo_name_app2.getText().length());
                        }
                        if (this.edt_ubo_pan_app2 != null) {
                            this.edt_ubo_pan_app2.setText(response.getClientFatcaReportUpload().get(i).getUBOPAN());
                            this.edt_ubo_pan_app2.setSelection(this.edt_ubo_pan_app2.getText().length());
                        }
                        if (this.edt_ubo_nationality_app2 != null) {
                            for (int i8 = 0; i8 < this.countryArrayList.size(); i8++) {
                                // From here on this section reads entry i, which is always 1 in
                                // this branch.
                                if (this.countryArrayList.get(i8).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBONATION().trim())) {
                                    this.edt_ubo_nationality_app2.setText(this.countryArrayList.get(i8).getCountryName());
                                    this.edt_ubo_nationality_app2.setSelection(this.edt_ubo_nationality_app2.getText().length());
                                    this.ubo_nationality2 = this.countryArrayList.get(i8).getCountryCode();
                                    break;
                                }
                            }
                        }
                        if (this.edt_ubo_CountryOfTaxResidency_app2 != null) {
                            for (int i9 = 0; i9 < this.countryArrayList.size(); i9++) {
                                if (this.countryArrayList.get(i9).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOCTR().trim())) {
                                    this.edt_ubo_CountryOfTaxResidency_app2.setText(this.countryArrayList.get(i9).getCountryName());
                                    this.edt_ubo_CountryOfTaxResidency_app2.setSelection(this.edt_ubo_CountryOfTaxResidency_app2.getText().length());
                                    this.ubo_taxResidency2 = this.countryArrayList.get(i9).getCountryCode();
                                    break;
                                }
                            }
                        }
                        // A country match here also reloads the state list that the second
                        // section's state lookup searches.
                        if (this.edt_ubo2_country != null) {
                            for (int i10 = 0; i10 < this.countryArrayList.size(); i10++) {
                                if (this.countryArrayList.get(i10).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOCNTRY().trim())) {
                                    this.edt_ubo2_country.setText(this.countryArrayList.get(i10).getCountryName());
                                    this.edt_ubo2_country.setSelection(this.edt_ubo2_country.getText().length());
                                    // ubo_update_country_id is shared by all three sections, so
                                    // after this method it holds the id of the last matched
                                    // country.
                                    this.ubo_update_country_id = this.countryArrayList.get(i10).getCountryId();
                                    // Same ordering as the first section: the state list for this
                                    // entry's country must be loaded before the state lookup that
                                    // follows.
                                    this.stateArrayList = this.databaseManager.getStateList(this.ubo_update_country_id);
                                    this.ubo_country2 = this.countryArrayList.get(i10).getCountryCode();
                                    break;
                                }
                            }
                        }
                        // The second section's state lookup searches the list loaded by the
                        // country match just above.
                        if (this.edt_ubo2_state != null) {
                            for (int i11 = 0; i11 < this.stateArrayList.size(); i11++) {
                                if (this.stateArrayList.get(i11).getStateCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOSTATE().trim())) {
                                    this.edt_ubo2_state.setText(this.stateArrayList.get(i11).getStateName());
                                    this.edt_ubo2_state.setSelection(this.edt_ubo2_state.getText().length());
                                    this.ubo_state2 = this.stateArrayList.get(i11).getStateCode();
                                    break;
                                }
                            }
                        }
                        // The second section's city is set as raw text, with no lookup.
                        if (this.edt_ubo2_city != null) {
                            this.edt_ubo2_city.setText(response.getClientFatcaReportUpload().get(i).getUBOCITY());
                            this.edt_ubo2_city.setSelection(this.edt_ubo2_city.getText().length());
                        }
                        if (this.edt_ubo_pincode2 != null) {
                            this.edt_ubo_pincode2.setText(response.getClientFatcaReportUpload().get(i).getUBOPIN());
                            this.edt_ubo_pincode2.setSelection(this.edt_ubo_pincode2.getText().length());
                        }
                        if (this.edt_ubo2_address_1 != null) {
                            this.edt_ubo2_address_1.setText(response.getClientFatcaReportUpload().get(i).getUBOADD1());
                            this.edt_ubo2_address_1.setSelection(this.edt_ubo2_address_1.getText().length());
                        }
                        if (this.edt_ubo2_address_2 != null) {
                            this.edt_ubo2_address_2.setText(response.getClientFatcaReportUpload().get(i).getUBOADD2());
                            this.edt_ubo2_address_2.setSelection(this.edt_ubo2_address_2.getText().length());
                        }
                        if (this.edt_ubo2_address_3 != null) {
                            this.edt_ubo2_address_3.setText(response.getClientFatcaReportUpload().get(i).getuBOADD3());
                            this.edt_ubo2_address_3.setSelection(this.edt_ubo2_address_3.getText().length());
                        }
                        // Address type for the second section, matched on getType ignoring case.
                        // The spinner and ubo_add_type_app2 change only when a type matches.
                        if (this.spinner_add_type2 != null && this.ubo_addressTypeList2 != null && this.ubo_addressTypeList2.size() > 0) {
                            for (int i12 = 0; i12 < this.ubo_addressTypeList2.size(); i12++) {
                                if (this.ubo_addressTypeList2.get(i12).getType().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOADDTY())) {
                                    this.spinner_add_type2.setSelection(i12);
                                    this.spinner_add_type2.setSelected(true);
                                    this.ubo_add_type_app2 = this.ubo_addressTypeList2.get(i12).getType();
                                    break;
                                }
                            }
                        }
                        if (this.edt_ubo_COB_app2 != null) {
                            for (int i13 = 0; i13 < this.countryArrayList.size(); i13++) {
                                if (this.countryArrayList.get(i13).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOCOB().trim())) {
                                    this.edt_ubo_COB_app2.setText(this.countryArrayList.get(i13).getCountryName());
                                    this.edt_ubo_COB_app2.setSelection(this.edt_ubo_COB_app2.getText().length());
                                    // Stores the raw response code rather than the matched list
                                    // entry's code, as in the first section.
                                    this.ubo_COB_cod2 = response.getClientFatcaReportUpload().get(i).getUBOCOB();
                                    break;
                                }
                            }
                        }
                    }
                } else if (i == 2) {
                    // The third entry fills the *_app3 and ubo3 fields.
                    this.stateArrayList = new ArrayList<>();
                    this.cityArrayList = new ArrayList<>();
                    // In the third section, only the count and name are gated on tax_staus. PAN,
                    // nationality, tax residency, address, address type and country of birth are
                    // filled for the third entry whatever tax_staus holds.
                    if (this.tax_staus.equalsIgnoreCase("03")) {
                        if (this.edt_ubo_count_app3 != null) {
                            this.edt_ubo_count_app3.setText(response.getClientFatcaReportUpload().get(i).getUBOCOUNT());
                            this.edt_ubo_count_app3.setSelection(this.edt_ubo_count_app3.getText().length());
                        }
                        if (this.edt_ubo_name_app3 != null) {
                            this.edt_ubo_name_app3.setText(response.getClientFatcaReportUpload().get(i).getUBONAME());
                            this.edt_ubo_name_app3.setSelection(this.edt_ubo_name_app3.getText().length());
                        }
                    }
                    // This PAN is set outside the tax_staus check, so it is filled for any tax
                    // status.
                    if (this.edt_ubo_pan_app3 != null) {
                        this.edt_ubo_pan_app3.setText(response.getClientFatcaReportUpload().get(i).getUBOPAN());
                        this.edt_ubo_pan_app3.setSelection(this.edt_ubo_pan_app3.getText().length());
                    }
                    if (this.edt_ubo_nationality_app3 != null) {
                        for (int i14 = 0; i14 < this.countryArrayList.size(); i14++) {
                            if (this.countryArrayList.get(i14).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBONATION().trim())) {
                                this.edt_ubo_nationality_app3.setText(this.countryArrayList.get(i14).getCountryName());
                                this.edt_ubo_nationality_app3.setSelection(this.edt_ubo_nationality_app3.getText().length());
                                this.ubo_nationality3 = this.countryArrayList.get(i14).getCountryCode();
                                break;
                            }
                        }
                    }
                    if (this.edt_ubo_CountryOfTaxResidency_app3 != null) {
                        for (int i15 = 0; i15 < this.countryArrayList.size(); i15++) {
                            if (this.countryArrayList.get(i15).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOCTR().trim())) {
                                this.edt_ubo_CountryOfTaxResidency_app3.setText(this.countryArrayList.get(i15).getCountryName());
                                this.edt_ubo_CountryOfTaxResidency_app3.setSelection(this.edt_ubo_CountryOfTaxResidency_app3.getText().length());
                                this.ubo_taxResidency3 = this.countryArrayList.get(i15).getCountryCode();
                                break;
                            }
                        }
                    }
                    // Country lookup for the third section. It sets both the shared country id and
                    // ubo_country3.
                    if (this.edt_ubo3_country != null) {
                        for (int i16 = 0; i16 < this.countryArrayList.size(); i16++) {
                            if (this.countryArrayList.get(i16).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOCNTRY().trim())) {
                                this.edt_ubo3_country.setText(this.countryArrayList.get(i16).getCountryName());
                                this.edt_ubo3_country.setSelection(this.edt_ubo3_country.getText().length());
                                this.ubo_update_country_id = this.countryArrayList.get(i16).getCountryId();
                                // Same ordering as above: the third entry's state list is loaded
                                // here and then searched for the state code.
                                this.stateArrayList = this.databaseManager.getStateList(this.ubo_update_country_id);
                                this.ubo_country3 = this.countryArrayList.get(i16).getCountryCode();
                                break;
                            }
                        }
                    }
                    // The third section's state lookup searches the list loaded by the country
                    // match just above.
                    if (this.edt_ubo3_state != null) {
                        for (int i17 = 0; i17 < this.stateArrayList.size(); i17++) {
                            if (this.stateArrayList.get(i17).getStateCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOSTATE().trim())) {
                                this.edt_ubo3_state.setText(this.stateArrayList.get(i17).getStateName());
                                this.edt_ubo3_state.setSelection(this.edt_ubo3_state.getText().length());
                                this.ubo_state3 = this.stateArrayList.get(i17).getStateCode();
                                break;
                            }
                        }
                    }
                    // The third section's city is set as raw text from the response.
                    if (this.edt_ubo3_city != null) {
                        this.edt_ubo3_city.setText(response.getClientFatcaReportUpload().get(i).getUBOCITY());
                        this.edt_ubo3_city.setSelection(this.edt_ubo3_city.getText().length());
                    }
                    if (this.edt_ubo_pincode3 != null) {
                        this.edt_ubo_pincode3.setText(response.getClientFatcaReportUpload().get(i).getUBOPIN());
                        this.edt_ubo_pincode3.setSelection(this.edt_ubo_pincode3.getText().length());
                    }
                    if (this.edt_ubo3_address_1 != null) {
                        this.edt_ubo3_address_1.setText(response.getClientFatcaReportUpload().get(i).getUBOADD1());
                        this.edt_ubo3_address_1.setSelection(this.edt_ubo3_address_1.getText().length());
                    }
                    if (this.edt_ubo3_address_2 != null) {
                        this.edt_ubo3_address_2.setText(response.getClientFatcaReportUpload().get(i).getUBOADD2());
                        this.edt_ubo3_address_2.setSelection(this.edt_ubo3_address_2.getText().length());
                    }
                    if (this.edt_ubo3_address_3 != null) {
                        this.edt_ubo3_address_3.setText(response.getClientFatcaReportUpload().get(i).getuBOADD3());
                        this.edt_ubo3_address_3.setSelection(this.edt_ubo3_address_3.getText().length());
                    }
                    // Address type for the third section, matched the same way. With no match,
                    // ubo_add_type_app3 keeps its previous value.
                    if (!(this.ubo_addressTypeList3 == null || this.ubo_addressTypeList3 == null || this.ubo_addressTypeList3.size() <= 0)) {
                        for (int i18 = 0; i18 < this.ubo_addressTypeList3.size(); i18++) {
                            if (this.ubo_addressTypeList3.get(i18).getType().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOADDTY())) {
                                this.spinner_add_type3.setSelection(i18);
                                this.spinner_add_type3.setSelected(true);
                                this.ubo_add_type_app3 = this.ubo_addressTypeList3.get(i18).getType();
                                break;
                            }
                        }
                    }
                    // Country of birth for the third section, matched by trimmed, case-insensitive
                    // code.
                    if (this.edt_ubo_COB_app3 != null) {
                        for (int i19 = 0; i19 < this.countryArrayList.size(); i19++) {
                            if (this.countryArrayList.get(i19).getCountryCode().trim().equalsIgnoreCase(response.getClientFatcaReportUpload().get(i).getUBOCOB().trim())) {
                                this.edt_ubo_COB_app3.setText(this.countryArrayList.get(i19).getCountryName());
                                this.edt_ubo_COB_app3.setSelection(this.edt_ubo_COB_app3.getText().length());
                                // Stores the raw response code rather than the matched list
                                // entry's code, as in the first section.
                                this.ubo_COB_cod3 = response.getClientFatcaReportUpload().get(i).getUBOCOB();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }


    //ubo
    private void setAddressType() {
        // All three lists hold the same five model objects, so a change to one entry is seen in
        // every spinner.
        ubo_addressTypeList=new ArrayList<>();
        ubo_addressTypeList2=new ArrayList<>();
        ubo_addressTypeList3=new ArrayList<>();
        AddressTypeModel addressTypeModel=new AddressTypeModel();
        addressTypeModel.setType("1");
        addressTypeModel.setAddress("Residential Or Business");
        ubo_addressTypeList.add(addressTypeModel);
        ubo_addressTypeList2.add(addressTypeModel);
        ubo_addressTypeList3.add(addressTypeModel);

        AddressTypeModel addressTypeModelResidence=new AddressTypeModel();
        addressTypeModelResidence.setType("2");
        addressTypeModelResidence.setAddress("Residential");
        ubo_addressTypeList.add(addressTypeModelResidence);
        ubo_addressTypeList2.add(addressTypeModelResidence);
        ubo_addressTypeList3.add(addressTypeModelResidence);

        AddressTypeModel addressTypeModelBusiness=new AddressTypeModel();
        addressTypeModelBusiness.setType("3");
        addressTypeModelBusiness.setAddress("Business");
        ubo_addressTypeList.add(addressTypeModelBusiness);
        ubo_addressTypeList2.add(addressTypeModelBusiness);
        ubo_addressTypeList3.add(addressTypeModelBusiness);

        AddressTypeModel addressTypeModelRegisteredOffice=new AddressTypeModel();
        addressTypeModelRegisteredOffice.setType("4");
        addressTypeModelRegisteredOffice.setAddress("Registered Office");
        ubo_addressTypeList.add(addressTypeModelRegisteredOffice);
        ubo_addressTypeList2.add(addressTypeModelRegisteredOffice);
        ubo_addressTypeList3.add(addressTypeModelRegisteredOffice);

        AddressTypeModel addressTypeModelUnspecified=new AddressTypeModel();
        addressTypeModelUnspecified.setType("5");
        addressTypeModelUnspecified.setAddress("Unspecified");
        ubo_addressTypeList.add(addressTypeModelUnspecified);
        ubo_addressTypeList2.add(addressTypeModelUnspecified);
        ubo_addressTypeList3.add(addressTypeModelUnspecified);

        // ubo_addressTypeAdapter is replaced by setUBOApplicant2 and setUBOApplicant3, so it holds
        // whichever adapter was set last.
        ubo_addressTypeAdapter=new AddressTypeAdapter(mActivity, ubo_addressTypeList);
        spinner_add_type1.setAdapter(ubo_addressTypeAdapter);
        // Defaults to type "1" until the user picks another item.
        ubo_add_type=ubo_addressTypeList.get(0).getType();
        spinner_add_type1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                ubo_add_type = ubo_addressTypeList.get(position).getType();
            }
        });

        }

    /**
     * Shows a stored image: reads the local file under storagePath when both the folder and the
     * file exist, else loads it from the server with the cam drawable as placeholder and error
     * image. Throws on a null path.
     */
    private void setImage(String path, ImageView image_path) {
        // Spaces are encoded first and decoded again for the local lookup, so the file name on
        // disk keeps its spaces while the server URL gets %20; a path that already holds %20 is
        // also turned into spaces for the local file.
        path = path.replace(" ", "%20");
        if (!TextUtils.isEmpty(ProvidentialApplicationClass.getInstance().storagePath) && new File(ProvidentialApplicationClass.getInstance().storagePath).exists()) {
            File imageFile = new File(ProvidentialApplicationClass.getInstance().storagePath + path.replace("%20", " "));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Zero is read by BitmapFactory like 1, so the file is decoded at full size.
            options.inSampleSize = 0;
            if (imageFile.exists()) {
                Bitmap decodedBmp = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
                image_path.setImageBitmap(decodedBmp);
        }else{
            // The storage folder exists but this file is not in it, so the server copy is used.
            String server_path="https://api.fundportal.example/Content/ClientUploadImages/"+path.replace(" ","%20");
            Picasso.get().load(server_path).placeholder(R.drawable.cam).error(R.drawable.cam).into(image_path);
        }
    }else {
            // No storage path is set or its folder is missing, so every image comes from the
            // server.
            String server_path = "https://api.fundportal.example/Content/ClientUploadImages/" + path.replace(" ", "%20");
            Picasso.get().load(server_path).placeholder(R.drawable.cam).error(R.drawable.cam).into(image_path);
        }
}
    /**
     * Shows the PAN block when isPan is set and the HUF block only for tax status "03", then hides
     * the applicant 2 heading when both the HUF and Aadhaar upload blocks are gone.
     */
    private void setUBOApplicant2()
    {
        if(isPan)
        {
            if(ll_pan_layout_app2!=null) {
                ll_pan_layout_app2.setVisibility(View.VISIBLE);
            }
        }
        else {
            if(ll_pan_layout_app2!=null) {
                ll_pan_layout_app2.setVisibility(View.GONE);
            }
        }

        // When tax_staus is null the HUF block keeps its earlier visibility.
        if (tax_staus != null) {
            if (tax_staus.equals("03")) {
                if(llHufLayouts_app2!=null) {
                    llHufLayouts_app2.setVisibility(View.VISIBLE);
                }
            } else {
                if(llHufLayouts_app2!=null) {
                    llHufLayouts_app2.setVisibility(View.GONE);
                }
            }
        }

        if(llHufLayouts_app2!=null) {
            // ll_aadhar_upload_aaplicant2 is not null-checked, unlike the other views here.
            if (llHufLayouts_app2.getVisibility() == View.GONE && ll_aadhar_upload_aaplicant2.getVisibility() == View.GONE) {
                if (tvApplicant2 != null)
                    tvApplicant2.setVisibility(View.GONE);
            } else {
                if (tvApplicant2 != null)
                    tvApplicant2.setVisibility(View.VISIBLE);
            }
        }
        // The spinner is filled only when the list has been built by setAddressType and the view
        // is bound.
        if (ubo_addressTypeList2!=null&&ubo_addressTypeList2.size()>0&&spinner_add_type2!=null) {
            ubo_addressTypeAdapter = new AddressTypeAdapter(mActivity, ubo_addressTypeList2);
            spinner_add_type2.setAdapter(ubo_addressTypeAdapter);
            ubo_add_type_app2=ubo_addressTypeList2.get(0).getType();
            spinner_add_type2.setOnItemSelectedListener((class_type_spinner_parent, class_type_spinner_view, class_type_spinner_position, class_type_spinner_id) -> ubo_add_type_app2 = ubo_addressTypeList2.get(class_type_spinner_position).getType());
        }
    }
    /**
     * Same rules as for applicant 2, except that the spinner is filled only for tax status "03".
     */
    private void setUBOApplicant3() {
        if (isPan)
        {
            if(ll_pan_layout_app3!=null)
            ll_pan_layout_app3.setVisibility(View.VISIBLE);        }
        else
        {
            if(ll_pan_layout_app3!=null)
            ll_pan_layout_app3.setVisibility(View.GONE);
        }
        // tax_staus must not be null here; unlike setUBOApplicant2 there is no null check.
        if (tax_staus.equals("03"))
        {
            if(llHufLayouts_app3!=null)
                llHufLayouts_app3.setVisibility(View.VISIBLE);
        }
        else
        {
            if(llHufLayouts_app3!=null)
            llHufLayouts_app3.setVisibility(View.GONE);
        }
        if(llHufLayouts_app3!=null) {
            if (llHufLayouts_app3.getVisibility() == View.GONE&&ll_aadhar_upload_aaplicant3.getVisibility()== View.GONE) {
                if (tvApplicant3 != null)
                    tvApplicant3.setVisibility(View.GONE);
            } else {
                if (tvApplicant3 != null)
                    tvApplicant3.setVisibility(View.VISIBLE);
            }
        }
        // Outside tax status "03", ubo_add_type_app3 is not set here and keeps its earlier value,
        // which may be null.
        if (tax_staus.equalsIgnoreCase("03") && ubo_addressTypeList3!=null&&spinner_add_type3!=null) {
            ubo_addressTypeAdapter = new AddressTypeAdapter(mActivity, ubo_addressTypeList3);
            spinner_add_type3.setAdapter(ubo_addressTypeAdapter);
            // With an empty list the default stays unset, yet a selection callback would index
            // into the list.
            if(ubo_addressTypeList3.size()>0)
            ubo_add_type_app3=ubo_addressTypeList3.get(0).getType();
            spinner_add_type3.setOnItemSelectedListener((class_type_spinner_parent, class_type_spinner_view, class_type_spinner_position, class_type_spinner_id) -> ubo_add_type_app3 = ubo_addressTypeList3.get(class_type_spinner_position).getType());
        }
    }

    /**
     * Wires every picker on this step. It builds one country adapter shared by all twelve country
     * fields, one state adapter shared by the three state fields, and one city adapter shared by
     * the three city fields. Every binding is guarded by a null check, so a view missing from the
     * layout is skipped instead of crashing. Because of the shared adapters, filtering in one
     * field uses the same adapter as its siblings.
     */
    private void setUboCountryData() {
        countryArrayList = new ArrayList<>();
        stateArrayList = new ArrayList<>();
        cityArrayList = new ArrayList<>();
        CountryListAdapter countryListAdapterAddress;
        // This replaces the empty list created just above with the list loaded from the database.
        countryArrayList = databaseManager.getCountryList();
        // A null argument is passed here, so the initial cursor has no filter text applied.
        Cursor cursor = databaseManager.readCountryfromDb(null);
        countryListAdapterAddress = new CountryListAdapter(mActivity, cursor);
        if (edt_ubo_CountryOfTaxResidency != null)
            edt_ubo_CountryOfTaxResidency.setAdapter(countryListAdapterAddress);
        if (edt_ubo_CountryOfTaxResidency != null)
            edt_ubo_CountryOfTaxResidency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // getItem returns the adapter's cursor positioned at the tapped row. The name
                    // and code are both read from that same row.
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_CountryOfTaxResidency.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    // Moves the caret to the end of the newly set name so that further typing
                    // appends to it.
                    edt_ubo_CountryOfTaxResidency.setSelection(Objects.requireNonNull(edt_ubo_CountryOfTaxResidency.getText()).toString().length());
                    // The code, not the displayed name, is what this step keeps for tax residency.
                    ubo_taxResidency1 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                    // The error is cleared only when the layout is bound. Without the layout, the
                    // flag keeps its previous value.
                    if (tlUboCOTR != null) {
                        tlUboCOTR.setError(null);
                        isUboCOTRError = false;
                        handleHeaderError();
                    }
                }
            });
        if (edt_ubo_nationality != null)
            edt_ubo_nationality.setAdapter(countryListAdapterAddress);
        if (edt_ubo_nationality != null)
            edt_ubo_nationality.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_nationality.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_nationality.setSelection(Objects.requireNonNull(edt_ubo_nationality.getText()).toString().length());
                    ubo_nationality1 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                    if (tlUboNationality != null) {
                        tlUboNationality.setError(null);
                        isUboNationalityError = false;
                        handleHeaderError();
                    }
                }
            });

        if (edt_ubo_COB != null)
            edt_ubo_COB.setAdapter(countryListAdapterAddress);
        if (edt_ubo_COB != null)
            edt_ubo_COB.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_COB.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_COB.setSelection(Objects.requireNonNull(edt_ubo_COB.getText()).toString().length());
                    ubo_COB_code = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                    if (tlUboCOB != null) {
                        tlUboCOB.setError(null);
                        isUboCOBError = false;
                        handleHeaderError();
                    }
                }
            });

        if (edt_ubo_NatureOfBusiness != null)
            edt_ubo_NatureOfBusiness.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Whitespace-only input counts as empty and stores "" in the report. Non-empty
                    // input is stored untrimmed. The cast needs the host to be
                    // AccountCreationActivity. requireNonNull throws if that activity's report
                    // object is null.
                    if (s.toString().trim().length() > 0) {
                        // Only non-empty text clears the nature-of-business error. Emptying the
                        // field does not set it again here.
                        if (tlUboNatureOfBusiness != null) {
                            tlUboNatureOfBusiness.setError(null);
                            isNatureOfBusiness = false;
                            handleHeaderError();
                        }
                        Objects.requireNonNull(((AccountCreationActivity) mActivity).clientFatcaReportUpload).setNATUREBUS(s.toString());

                    } else {
                        Objects.requireNonNull(((AccountCreationActivity) mActivity).clientFatcaReportUpload).setNATUREBUS("");
                    }
                }
            });


        // The second and third owner sets only record the picked code. They do not clear any error
        // or refresh the header.
        if (edt_ubo_CountryOfTaxResidency_app2 != null)
            edt_ubo_CountryOfTaxResidency_app2.setAdapter(countryListAdapterAddress);
        if (edt_ubo_CountryOfTaxResidency_app2 != null)
            edt_ubo_CountryOfTaxResidency_app2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_CountryOfTaxResidency_app2.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_CountryOfTaxResidency_app2.setSelection(Objects.requireNonNull(edt_ubo_CountryOfTaxResidency_app2.getText()).toString().length());
                    ubo_taxResidency2 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                }
            });
        if (edt_ubo_nationality_app2 != null)
            edt_ubo_nationality_app2.setAdapter(countryListAdapterAddress);
        if (edt_ubo_nationality_app2 != null)
            edt_ubo_nationality_app2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_nationality_app2.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_nationality_app2.setSelection(Objects.requireNonNull(edt_ubo_nationality_app2.getText()).toString().length());
                    ubo_nationality2 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                }
            });
        if (edt_ubo_COB_app2 != null)
            edt_ubo_COB_app2.setAdapter(countryListAdapterAddress);
        if (edt_ubo_COB_app2 != null)
            edt_ubo_COB_app2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_COB_app2.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_COB_app2.setSelection(Objects.requireNonNull(edt_ubo_COB_app2.getText()).toString().length());
                    ubo_COB_cod2 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                }
            });


        if (edt_ubo_CountryOfTaxResidency_app3 != null)
            edt_ubo_CountryOfTaxResidency_app3.setAdapter(countryListAdapterAddress);
        if (edt_ubo_CountryOfTaxResidency_app3 != null)
            edt_ubo_CountryOfTaxResidency_app3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_CountryOfTaxResidency_app3.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_CountryOfTaxResidency_app3.setSelection(Objects.requireNonNull(edt_ubo_CountryOfTaxResidency_app3.getText()).toString().length());
                    ubo_taxResidency3 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                }
            });
        if (edt_ubo_nationality_app3 != null)
            edt_ubo_nationality_app3.setAdapter(countryListAdapterAddress);
        if (edt_ubo_nationality_app3 != null)
            edt_ubo_nationality_app3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_nationality_app3.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_nationality_app3.setSelection(Objects.requireNonNull(edt_ubo_nationality_app3.getText()).toString().length());
                    ubo_nationality3 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                }
            });
        if (edt_ubo_COB_app3 != null)
            edt_ubo_COB_app3.setAdapter(countryListAdapterAddress);
        if (edt_ubo_COB_app3 != null)
            edt_ubo_COB_app3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_COB_app3.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_COB_app3.setSelection(Objects.requireNonNull(edt_ubo_COB_app3.getText()).toString().length());
                    ubo_COB_cod3 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    cursorSelected.close();
                }
            });
        // ==============Address 1=======================
        if (edt_ubo_country != null)
            edt_ubo_country.setAdapter(countryListAdapterAddress);
        if (edt_ubo_country != null)
            edt_ubo_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo_country.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo_country.setSelection(Objects.requireNonNull(edt_ubo_country.getText()).toString().length());
                    ubo_country1 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    // Picking a new country blanks state and city so that names from the previous
                    // country do not remain shown. Setting "" on the state fires its watcher,
                    // which also empties the city.
                    if (edt_ubo_state != null)
                        edt_ubo_state.setText("");
                    if (edt_ubo_city != null)
                        edt_ubo_city.setText("");
                    cursorSelected.close();
                }
            });

        // The focus handlers are set in separate methods, and their behaviour is not defined in
        // this block.
        if (edt_ubo_country != null)
            edt_ubo_country.setOnFocusChangeListener((view, hasFocus) -> onUboCountryFieldFocus(view, hasFocus));
        if (edt_ubo_country != null)
            edt_ubo_country.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any edit hides a visible country error, even before a valid country is
                    // picked. This differs from the other pickers, which clear only on selection.
                    if (tvUboCountryError != null && tvUboCountryError.getVisibility() == View.VISIBLE) {
                        tvUboCountryError.setText("");
                        tvUboCountryError.setVisibility(View.GONE);
                        isUboCountryError = false;
                        handleHeaderError();
                    }
                    // An emptied country cascades. The state text is cleared, and the state and
                    // city values for address 1 are reset. The last argument to the reset helpers
                    // is the address number (1, 2 or 3). Addresses 2 and 3 repeat this with their
                    // own number.
                    if (s.length() == 0) {
                        if (edt_ubo_state != null)
                            edt_ubo_state.setText("");
                        // State is reset before city, which matches the country → state → city
                        // order of dependence.
                        resetValueAddressState(0, 1);
                        resetValueAddressCity(0, 0, 1);
                    }
                }
            });
        // ==============Address 2=======================
        if (edt_ubo2_country != null)
            edt_ubo2_country.setAdapter(countryListAdapterAddress);
        if (edt_ubo2_country != null)
            edt_ubo2_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo2_country.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo2_country.setSelection(Objects.requireNonNull(edt_ubo2_country.getText()).toString().length());
                    ubo_country2 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    if (edt_ubo2_state != null)
                        edt_ubo2_state.setText("");
                    if (edt_ubo2_city != null)
                        edt_ubo2_city.setText("");
                    cursorSelected.close();
                }
            });
        if (edt_ubo2_country != null)
            edt_ubo2_country.setOnFocusChangeListener((view, hasFocus) -> onUbo2CountryFieldFocus(view, hasFocus));
        if (edt_ubo2_country != null)
            edt_ubo2_country.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Address 2 has no error label, so this watcher only handles the empty-text
                    // cascade.
                    if (s.length() == 0) {
                        if (edt_ubo2_state != null)
                            edt_ubo2_state.setText("");
                        resetValueAddressState(0, 2);
                        resetValueAddressCity(0, 0, 2);
                    }
                }
            });

        // ==============Address 3=======================
        if (edt_ubo3_country != null)
            edt_ubo3_country.setAdapter(countryListAdapterAddress);
        if (edt_ubo3_country != null)
            edt_ubo3_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) countryListAdapterAddress.getItem(position);
                    edt_ubo3_country.setText(cursorSelected.getString(cursorSelected.getColumnIndex("Country")));
                    edt_ubo3_country.setSelection(Objects.requireNonNull(edt_ubo3_country.getText()).toString().length());
                    ubo_country3 = cursorSelected.getString(cursorSelected.getColumnIndex("Country_Code"));
                    if (edt_ubo3_state != null)
                        edt_ubo3_state.setText("");
                    if (edt_ubo3_city != null)
                        edt_ubo3_city.setText("");
                    cursorSelected.close();
                }
            });
        if (edt_ubo3_country != null)
            edt_ubo3_country.setOnFocusChangeListener((view, hasFocus) -> onUbo3CountryFieldFocus(view, hasFocus));
        if (edt_ubo3_country != null)
            edt_ubo3_country.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        if (edt_ubo3_state != null)
                            edt_ubo3_state.setText("");
                        resetValueAddressState(0, 3);
                        resetValueAddressCity(0, 0, 3);
                    }
                }
            });
        // =====================Common State Address-1,2,3 ==================
        Cursor cursor_country = databaseManager.readStatefromDb(null, 0);
        stateListAdapter = new StateListAdapter(mActivity, cursor_country, 0);
        if (edt_ubo_state != null)
            edt_ubo_state.setAdapter(stateListAdapter);
        if (edt_ubo_state != null)
            edt_ubo_state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) stateListAdapter.getItem(position);
                    edt_ubo_state.setText(cursorSelected.getString(cursorSelected.getColumnIndex("State_Name")));
                    // The caret position uses the trimmed name length, while the field shows the
                    // untrimmed name. The two match only when the stored name has no leading or
                    // trailing spaces.
                    edt_ubo_state.setSelection(cursorSelected.getString(cursorSelected.getColumnIndex("State_Name")).trim().length());
                    // State_Code is what this step keeps, and the visible name only mirrors it.
                    ubo_state1 = cursorSelected.getString(cursorSelected.getColumnIndex("State_Code"));
                    cursorSelected.close();
                }
            });

        if (edt_ubo_state != null)
            edt_ubo_state.setOnFocusChangeListener((view, hasFocus) -> onUboStateFieldFocus(view, hasFocus));
        if (edt_ubo_state != null)
            edt_ubo_state.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // As with the country field, any edit hides a visible state error.
                    if (tvUboStateError != null && tvUboStateError.getVisibility() == View.VISIBLE) {
                        tvUboStateError.setText("");
                        tvUboStateError.setVisibility(View.GONE);
                        isUboStateError = false;
                        handleHeaderError();
                    }
                    // An emptied state clears its city, because the city list depends on the
                    // state. The state code already stored is not reset by this watcher.
                    if (s.length() == 0) {
                        if (edt_ubo_city != null)
                            edt_ubo_city.setText("");

                    }
                }
            });
        if (edt_ubo2_state != null)
            edt_ubo2_state.setAdapter(stateListAdapter);
        if (edt_ubo2_state != null)
            edt_ubo2_state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) stateListAdapter.getItem(position);
                    edt_ubo2_state.setText(cursorSelected.getString(cursorSelected.getColumnIndex("State_Name")));
                    edt_ubo2_state.setSelection(cursorSelected.getString(cursorSelected.getColumnIndex("State_Name")).trim().length());
                    ubo_state2 = cursorSelected.getString(cursorSelected.getColumnIndex("State_Code"));
                    cursorSelected.close();
                }
            });

        if (edt_ubo2_state != null)
            edt_ubo2_state.setOnFocusChangeListener((view, hasFocus) -> onUbo2StateFieldFocus(view, hasFocus));
        if (edt_ubo2_state != null)
            edt_ubo2_state.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This is the same state → city cascade for address 2. Address 3 repeats it
                    // below with its own fields.
                    if (s.length() == 0) {
                        if (edt_ubo2_city != null)
                            edt_ubo2_city.setText("");
                    }
                }
            });
        if (edt_ubo3_state != null)
            edt_ubo3_state.setAdapter(stateListAdapter);
        if (edt_ubo3_state != null)
            edt_ubo3_state.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) stateListAdapter.getItem(position);
                    edt_ubo3_state.setText(cursorSelected.getString(cursorSelected.getColumnIndex("State_Name")));
                    edt_ubo3_state.setSelection(cursorSelected.getString(cursorSelected.getColumnIndex("State_Name")).trim().length());
                    ubo_state3 = cursorSelected.getString(cursorSelected.getColumnIndex("State_Code"));
                    cursorSelected.close();
                }
            });

        if (edt_ubo3_state != null)
            edt_ubo3_state.setOnFocusChangeListener((view, hasFocus) -> onUbo3StateFieldFocus(view, hasFocus));
        if (edt_ubo3_state != null)
            edt_ubo3_state.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        if (edt_ubo3_city != null)
                            edt_ubo3_city.setText("");

                    }
                }
            });
        // Common City -1,2,3
        Cursor cursorCity = databaseManager.readCityAccordingToStateCodefromDb(null, 0, 0);
        cityAddressListAdapter = new CityAddressListAdapter(mActivity, cursorCity, 0, 0);
        if (edt_ubo_city != null)
            edt_ubo_city.setAdapter(cityAddressListAdapter);
        if (edt_ubo_city != null)
            edt_ubo_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) cityAddressListAdapter.getItem(position);
                    edt_ubo_city.setText(cursorSelected.getString(cursorSelected.getColumnIndex("city_name")));
                    edt_ubo_city.setSelection(Objects.requireNonNull(edt_ubo_city.getText()).toString().length());
                    // The value kept for the city comes from the row's "country_id" column, read
                    // from the city cursor.
                    ubo_city1 = cursorSelected.getString(cursorSelected.getColumnIndex("country_id"));
                    // The cursor is closed before the error label is touched. Nothing after this
                    // point reads from the cursor.
                    cursorSelected.close();
                    // The city error is cleared only by picking from the list. There is no city
                    // text watcher, so typing alone leaves the error visible.
                    if (tvUboCityError != null && tvUboCityError.getVisibility() == View.VISIBLE) {
                        tvUboCityError.setText("");
                        tvUboCityError.setVisibility(View.GONE);
                        isUboCityError = false;
                        handleHeaderError();
                    }
                }
            });

        if (edt_ubo2_city != null)
            edt_ubo2_city.setAdapter(cityAddressListAdapter);
        if (edt_ubo2_city != null)
            edt_ubo2_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The second and third city pickers record the value only. They have no error
                    // label or header refresh.
                    Cursor cursorSelected = (Cursor) cityAddressListAdapter.getItem(position);
                    edt_ubo2_city.setText(cursorSelected.getString(cursorSelected.getColumnIndex("city_name")));
                    edt_ubo2_city.setSelection(Objects.requireNonNull(edt_ubo2_city.getText()).toString().length());
                    ubo_city2 = cursorSelected.getString(cursorSelected.getColumnIndex("country_id"));
                    cursorSelected.close();
                }
            });
        if (edt_ubo3_city != null)
            edt_ubo3_city.setAdapter(cityAddressListAdapter);
        if (edt_ubo3_city != null)
            edt_ubo3_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Cursor cursorSelected = (Cursor) cityAddressListAdapter.getItem(position);
                    edt_ubo3_city.setText(cursorSelected.getString(cursorSelected.getColumnIndex("city_name")));
                    edt_ubo3_city.setSelection(Objects.requireNonNull(edt_ubo3_city.getText()).toString().length());
                    ubo_city3 = cursorSelected.getString(cursorSelected.getColumnIndex("country_id"));
                    cursorSelected.close();
                }
            });

    }

    private void setUpAutoCompleteTextView() {
        try {
            // Each state field gets its own one-element array so its touch handler can read and
            // update a count that outlives a single lambda call. A plain local int captured by a
            // lambda would have to be effectively final.
            int[] ubo_appsize = new int[]{0};
            int[] ubo2_appsize = new int[]{0};
            int[] ubo3_appsize = new int[]{0};
            edt_ubo_state.setOnTouchListener((view, motionEvent) -> onUboStateTouch(ubo_appsize, view, motionEvent));
            edt_ubo2_state.setOnTouchListener((view, motionEvent) -> onUbo2StateTouch(ubo2_appsize, view, motionEvent));
            edt_ubo3_state.setOnTouchListener((view, motionEvent) -> onUbo3StateTouch(ubo3_appsize, view, motionEvent));
            edt_ubo_city.setOnTouchListener((view, motionEvent) -> onUboCityTouch(view, motionEvent));
            edt_ubo2_city.setOnTouchListener((view, motionEvent) -> onUbo2CityTouch(view, motionEvent));
            edt_ubo3_city.setOnTouchListener((view, motionEvent) -> onUbo3CityTouch(view, motionEvent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNeedHelpDialog(int fileType) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_t_c);

        CustomRobotoRegularTextView wv_titleTxt = dialog.findViewById(R.id.wv_titleTxt);
        wv_titleTxt.setText((fileType == 0) ? R.string.termsandconditions1 : R.string.privacy_policy);

        dialog.show();
        // A new progress dialog replaces the field on each open. MyWebViewClient dismisses
        // whichever one the field holds when a page finishes.
        progressDialog = new ProgressDialog(mActivity);
        // Window attributes are copied and widened after show(), so the dialog fills the screen in
        // both directions.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);

        final WebView webView = dialog.findViewById(R.id.webView_need_help);
        final TextView textCancel = dialog.findViewById(R.id.txt_cancel);
        final TextView textOk = dialog.findViewById(R.id.btn_ok);

        // The spinner is shown only if this instance is not already showing. It is non-cancelable,
        // so only onPageFinished or the dialog closing ends it.
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(mActivity.getString(R.string.txt_Please_wait) + "...");
                progressDialog.setCancelable(false);
            }
        }
        webView.setWebViewClient(new MyWebViewClient());
        // fileType 0 loads the terms text. Any other value loads the privacy policy, the same
        // choice made for the title above.
        webView.loadUrl((fileType == 0) ? mActivity.getString(R.string.tc_text) : mActivity.getString(R.string.privacy_policy_link));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        textCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        textOk.setOnClickListener(v -> {
            dialog.dismiss();
        });

    }

    /**
     * Page finish is the only signal that hides the loading spinner started in showNeedHelpDialog.
     */
    public class MyWebViewClient extends WebViewClient {
        public MyWebViewClient() {

        }

        /**
         * Defers to the default handling, so links load according to WebView's standard behaviour.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }
    }

    /**
     * Any failure while building or launching the crop request is caught and only printed, so the
     * user sees no crop screen.
     */
    private void startCropImageActivity(Uri imageUri) {
        try {
            DisplayMetrics dm = Utility.getDisplayMatrics(context);
            int width = dm.widthPixels;
            // The crop output height follows the screen width at a 240:50 ratio plus 100 pixels.
            // For example, a width of 1080 gives 1080 / 240 * 50 + 100 = 325. The float literals
            // keep the division from truncating before the result is cast to int.
            int height = (int) (width / 240f * 50f + 100);
            CropImageOptions cropImageOptions = new CropImageOptions();
            cropImageOptions.guidelines = CropImageView.Guidelines.ON;
            cropImageOptions.autoZoomEnabled = true;
            cropImageOptions.showCropOverlay = false;
            cropImageOptions.showProgressBar = false;
            cropImageOptions.outputRequestWidth = width;
            cropImageOptions.outputRequestHeight = height;
            cropImageOptions.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
            CropImageContractOptions cropImageOption = new CropImageContractOptions(imageUri, cropImageOptions);
            cropImage.launch(cropImageOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the lookup request from the step-one email and mobile plus the stored sub-broker
     * code, then posts it as JSON.
     */
    public void apiForGettingList(StepOneAccountCreationFragment stepOneAccountCreationFragment) {
        Utils.showLog("StepFive ", "apiForGettingList");
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("Code", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
            jsonObj.put("Email", stepOneAccountCreationFragment.getEmail());
            jsonObj.put("Mobile", stepOneAccountCreationFragment.getMobile());
            // Any stored language other than "en", in any letter case, is sent as LanguageId 2.
            if (SharedPrefrenceDataMethods.getLanguage("LANGUAGE", mActivity).equalsIgnoreCase("en")) {
                jsonObj.put("LanguageId", "1");
            } else
                jsonObj.put("LanguageId", "2");
            // This must be set before the request is sent, because the shared response handling
            // can use otp_verify to tell which call the reply belongs to.
            otp_verify = OTP_verify.GettingList;
            Utils.showLog("StepFive ", "apiForGettingList_URL-> " + "https://api.invest-portal.example/api/GetClientListByEmailMobile" + ",        " + "Data-> " + jsonObj.toString());
            // 1 is the POST request method
            executeJsonObjectRequest(true, Request.Method.POST, "https://api.invest-portal.example/api/GetClientListByEmailMobile", jsonObj.toString());
        } catch (JSONException e) {
            Utility.logError("EXCEPTION ", " " + e.getMessage());
        }
    }


    /**
     * Moves the pager back to index 3, the page before this step.
     */
    @OnClick(R.id.btn_back)
    public void backEvent() {
        ((AccountCreationActivity) mActivity).view_pager.setCurrentItem(3);
    }

    /**
     * Selects email communication by setting mode "E" and restyling both toggles. Each view is
     * null-checked separately.
     */
    @OnClick(R.id.btn_toggle_email)
    public void btn_toggle_email() {
        strCommunicationType = "Email";
        if (btn_toggle_email != null)
            btn_toggle_email.setBackgroundResource(R.drawable.bg_toggle_email_physical_left_green);
        if (btn_toggle_email != null)
            btn_toggle_email.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
        if (btn_toggle_physical != null)
            btn_toggle_physical.setBackgroundResource(R.drawable.bg_toggle_email_physical_right_grey);
        if (btn_toggle_physical != null)
            btn_toggle_physical.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
        strCLIENTCOMMMODE = "E";
        Utils.showLog("CommunicationMode", "Mode-> " + strCLIENTCOMMMODE);
    }

    /**
     * Selects physical communication by setting mode "P". This mirrors btn_toggle_email with the
     * colors swapped.
     */
    @OnClick(R.id.btn_toggle_physical)
    public void btn_toggle_physical() {
        strCommunicationType = "Physical";
        if (btn_toggle_physical != null)
            btn_toggle_physical.setBackgroundResource(R.drawable.bg_toggle_email_physical_right_green);
        if (btn_toggle_physical != null)
            btn_toggle_physical.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
        if (btn_toggle_email != null)
            btn_toggle_email.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
        if (btn_toggle_email != null)
            btn_toggle_email.setBackgroundResource(R.drawable.bg_toggle_email_physical_left_grey);
        strCLIENTCOMMMODE = "P";
        Utils.showLog("CommunicationMode", "Mode-> " + strCLIENTCOMMMODE);
    }

    /**
     * Showing applicant 2 resets its UBO count to 1, and hiding it resets the count to 0. The
     * cursor is moved to the end of the new text each time.
     */
    public void checkApplicant2Visibility(boolean isVisibility) {
        if (isVisibility) {
            isVisible_Applicant2 = true;
            if (edt_ubo_count_app2 != null) {
                edt_ubo_count_app2.setText("1");
                edt_ubo_count_app2.setSelection(edt_ubo_count_app2.getText().length());
            }
            setUBOApplicant2();
        } else {
            isVisible_Applicant2 = false;
            if (llHufLayouts_app2 != null) {
                llHufLayouts_app2.setVisibility(View.GONE);
            }
            if (edt_ubo_count_app2 != null) {
                edt_ubo_count_app2.setText("0");
                edt_ubo_count_app2.setSelection(edt_ubo_count_app2.getText().length());
            }

            // Unlike the count field above, these two views are used without a null check. Calling
            // this before views are bound throws.
            tvApplicant2.setVisibility(View.GONE);
            ll_aadhar_upload_aaplicant2.setVisibility(View.GONE);
        }
    }

    public void checkApplicant3Visibility(boolean isVisibility) {
        if (isVisibility) {
            isVisible_Applicant3 = true;
            if (edt_ubo_count_app3 != null) {
                edt_ubo_count_app3.setText("1");
                edt_ubo_count_app3.setSelection(edt_ubo_count_app3.getText().length());
            }
            setUBOApplicant3();
        } else {
            isVisible_Applicant3 = false;
            if (llHufLayouts_app3 != null) {
                llHufLayouts_app3.setVisibility(View.GONE);
            }
            if (edt_ubo_count_app3 != null) {
                edt_ubo_count_app3.setText("0");
                edt_ubo_count_app3.setSelection(edt_ubo_count_app3.getText().length());
            }
            tvApplicant3.setVisibility(View.GONE);
            ll_aadhar_upload_aaplicant3.setVisibility(View.GONE);
        }
    }

    public void checkSignChequeStatus(boolean check_sign, boolean check_cheque, boolean isPan) {
        // The flag is stored so that later steps in this fragment can see the latest PAN choice,
        // not only this call.
        this.isPan = isPan;
        if (!check_sign) {
            ll_sign_layout.setVisibility(View.GONE);
        } else {
            ll_sign_layout.setVisibility(View.VISIBLE);
        }

        if (!check_cheque) {
            ll_cheque_layout.setVisibility(View.GONE);
        } else {
            ll_cheque_layout.setVisibility(View.VISIBLE);
        }

        // The second and third applicant PAN rows follow the visibility flags set by
        // checkApplicant2Visibility and checkApplicant3Visibility. Those methods should be called
        // before this one, or the rows use stale flags.
        if (isPan) {
            ll_pan_layout.setVisibility(View.VISIBLE);
            if (isVisible_Applicant2) {

                ll_pan_layout_app2.setVisibility(View.VISIBLE);
                tvApplicant2.setVisibility(View.VISIBLE);
            } else {
                ll_pan_layout_app2.setVisibility(View.GONE);
                tvApplicant2.setVisibility(View.GONE);
            }

            if (isVisible_Applicant3) {
                ll_pan_layout_app3.setVisibility(View.VISIBLE);
                tvApplicant3.setVisibility(View.VISIBLE);
            } else {
                ll_pan_layout_app3.setVisibility(View.GONE);
                tvApplicant3.setVisibility(View.GONE);
            }
        } else {
            ll_pan_layout.setVisibility(View.GONE);
            ll_pan_layout_app2.setVisibility(View.GONE);
            ll_pan_layout_app3.setVisibility(View.GONE);
        }

        // Edit-step validation runs only in the account-update flow. It runs last, after the sign,
        // cheque and PAN panels already reflect the new flags.
        if (((AccountCreationActivity) mActivity).getActionType() != null && ((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            validationForEditStep5();
        }
    }

    /**
     * Removes the shown cheque image row and restores the default upload prompt text.
     */
    @OnClick(R.id.btn_remove_applicant_cancel_cheque)
    public void deleteApplicantCheque() {
        pathApplicantCheque = "";
        if (layout_upload_image_applicant_cehque_cancel != null) {
            layout_upload_image_applicant_cehque_cancel.setVisibility(View.GONE);
        }
        if (txt_upload_image_cheque != null) {
            txt_upload_image_cheque.setText(getResources().getString(R.string.image_cancel_cheque));
        }
    }

    @OnClick(R.id.btn_remove_applicant_1)
    public void deleteApplicantSign1() {
        pathApplicant1 = "";
        if (layout_upload_image_applicant_one != null) {
            layout_upload_image_applicant_one.setVisibility(View.GONE);
        }
        if (txt_upload_image1 != null) {
            txt_upload_image1.setText(getResources().getString(R.string.upload_image_A1));
        }
    }

    @OnClick(R.id.btn_remove_applicant_2)
    public void deleteApplicantSign2() {
        pathApplicant2 = "";
        if (layout_upload_image_applicant_two != null) {
            layout_upload_image_applicant_two.setVisibility(View.GONE);
        }
        if (txt_upload_image2 != null) {
            txt_upload_image2.setText(getResources().getString(R.string.upload_image_A2));
        }
    }

    @OnClick(R.id.btn_remove_pan1)
    public void deletePan1() {
        pathPanApp1 = "";
        if (llUploadPanApp1 != null) {
            llUploadPanApp1.setVisibility(View.GONE);
        }
        if (txt_upload_image_cheque != null) {
            txt_upload_image_cheque.setText(getResources().getString(R.string.image_cancel_cheque));
        }

    }


    /**
     * Copies client identifiers and image paths from the bean into the upload model and returns it
     * serialized. A failure is logged to the server as well as printed.
     */
    String generateGsonForImage(ClientCreationBean clientCreationBean) {
        ClientImageSendForTip clientImageSendForTip = new ClientImageSendForTip();
        try {


            clientImageSendForTip.setUmsId(clientCreationBean.getClientMasterMFD().getUmsId());
            clientImageSendForTip.setClientCode(clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            clientImageSendForTip.setPlatForm("app");

            // The client ID chosen in this fragment takes priority. The sub-broker ID from
            // preferences is used only when strCreateClientID is null or empty.
            if (!TextUtils.isEmpty(strCreateClientID)) {
                clientImageSendForTip.setSubBrokerCode(strCreateClientID);
            } else {
                clientImageSendForTip.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
            }

            clientImageSendForTip.setCheckImage(!TextUtils.isEmpty(clientCreationBean.getChequeImageName()) ? decodeFilePath(clientCreationBean.getChequeImageName()) : "");
            clientImageSendForTip.setSignatureImage1(!TextUtils.isEmpty(clientCreationBean.getAppliaction1ImageName()) ? decodeFilePath(clientCreationBean.getAppliaction1ImageName()) : "");
            clientImageSendForTip.setSignatureImage2(!TextUtils.isEmpty(clientCreationBean.getAppliaction2ImageName()) ? decodeFilePath(clientCreationBean.getAppliaction2ImageName()) : "");
            clientImageSendForTip.setSignatureImage3(!TextUtils.isEmpty(clientCreationBean.getAppliaction3ImageName()) ? decodeFilePath(clientCreationBean.getAppliaction3ImageName()) : "");

            clientImageSendForTip.setPanImageApplicant1(!TextUtils.isEmpty(clientCreationBean.getApplication1_pan_image_name()) ? decodeFilePath(clientCreationBean.getApplication1_pan_image_name()) : "");
            clientImageSendForTip.setPanImageApplicant2(!TextUtils.isEmpty(clientCreationBean.getApplication2_pan_image_name()) ? decodeFilePath(clientCreationBean.getApplication2_pan_image_name()) : "");
            clientImageSendForTip.setPanImageApplicant3(!TextUtils.isEmpty(clientCreationBean.getApplication3_pan_image_name()) ? decodeFilePath(clientCreationBean.getApplication3_pan_image_name()) : "");
        } catch (Exception e) {
            sendLogsToServer(e + "", true);
            e.printStackTrace();
        }
        // Serialization runs after the try block, so a failure while filling the fields still
        // returns JSON for whatever fields were set before the exception.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(clientImageSendForTip);
    }


    /**
     * Decodes the file at path into an ARGB_8888 bitmap. BitmapFactory returns null if the file
     * cannot be decoded.
     */
    public Bitmap getBitmap(String path) {

        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888; // optional
        options.inSampleSize = 0;
        bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap;
    }

    /*
     * Fills the client master, FATCA report upload and client creation records from the
     * account form fields, then assembles the applicant list and image names before submission.
     */
    @Override
    public void getValueFromValidation() {
        // The same device info builds a new client's UMS id below and is attached to the creation
        // bean at the end.
        DeviceInfo mDeviceInfo = com.ralvodex.production.util.Utility.getDeviceInfo(mActivity);

        // The update path reuses the identifiers already held in the creation bean. Any other
        // action type takes the create branch, which makes or reuses a UMS id and resets every
        // client code to "0".
        if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            // isSync is "0" while the client code is still "0", otherwise "4". The create branch
            // always uses "0".
            if (((AccountCreationActivity) mActivity).clientMasterMFD.getCLIENTCODE().equalsIgnoreCase("0")) {
                isSync ="0";
            } else {
               isSync ="4";
            }
            ((AccountCreationActivity) mActivity).clientMasterMFD.setUmsId(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUmsId(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUmsId(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUmsId(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId());

            // The modifier falls back to the stored sub-broker id when no create-client id was
            // set. An empty string counts as not set.
            if (!TextUtils.isEmpty(strCreateClientID)) {
                ((AccountCreationActivity) mActivity).clientCreationBean.setModifiedBy(strCreateClientID);
            }else {
                ((AccountCreationActivity) mActivity).clientCreationBean.setModifiedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
            }
            ((AccountCreationActivity) mActivity).clientCreationBean.setModifiedDate(com.ralvodex.production.util.Utility.getCurrentDateTime_());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setCLIENTCODE(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setCLIENTCODE(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setCLIENTCODE(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCODE(((AccountCreationActivity) mActivity).clientCreationBean.getClientFatcaReportUpload().get(0).getCLIENTCODE());

        } else {
            // A CLIENTType of null is not ACCOUNT_CLIENT_EXIST, so it takes the new-client branch.
            if (CLIENTType == AccountClientExist.ACCOUNT_CLIENT_EXIST) {
                // The stored UMS id is used only when the master record has none yet, so an id
                // that is already set is kept.
                if (TextUtils.isEmpty(((AccountCreationActivity) mActivity).clientMasterMFD.getUmsId())) {
                    ((AccountCreationActivity) mActivity).clientMasterMFD.setUmsId(SharedPrefrenceDataMethods.getUmsID("Ums_id", mActivity));
                }
            } else {
                // A new client's UMS id is built from the current time in milliseconds and the
                // device id. It is built only when blank, so calling this method again keeps the
                // first id, and all three FATCA records share it.
                if (TextUtils.isEmpty(((AccountCreationActivity) mActivity).clientMasterMFD.getUmsId())) {
                    ((AccountCreationActivity) mActivity).clientMasterMFD.setUmsId(com.ralvodex.production.util.Utility.getCurrentDateTimeInMiliseconds() + mDeviceInfo.getDevice_id_for_UMSId());
                }
            }

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUmsId(((AccountCreationActivity) mActivity).clientMasterMFD.getUmsId());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUmsId(((AccountCreationActivity) mActivity).clientMasterMFD.getUmsId());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUmsId(((AccountCreationActivity) mActivity).clientMasterMFD.getUmsId());
            // An explicit create-client id wins for both creator and modifier. Otherwise login
            // role 5 uses the stored customer client code, and every other role uses the stored
            // sub-broker id.
            if (!TextUtils.isEmpty(strCreateClientID)) {
                ((AccountCreationActivity) mActivity).clientCreationBean.setCreatedBy(strCreateClientID);
                ((AccountCreationActivity) mActivity).clientCreationBean.setModifiedBy(strCreateClientID);
            } else {
                // Only the exact value 5 selects the customer client code.
                if (LoginRole == 5) {
                    ((AccountCreationActivity) mActivity).clientCreationBean.setCreatedBy(SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity));
                    ((AccountCreationActivity) mActivity).clientCreationBean.setModifiedBy(SharedPrefrenceDataMethods.getCustLoginClientCode("LOGIN_CUST_CLIENT_CODE", mActivity));
                } else {
                    ((AccountCreationActivity) mActivity).clientCreationBean.setCreatedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
                    ((AccountCreationActivity) mActivity).clientCreationBean.setModifiedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
                }
            }
            ((AccountCreationActivity) mActivity).clientCreationBean.setModifiedDate(com.ralvodex.production.util.Utility.getCurrentDateTime_());
            ((AccountCreationActivity) mActivity).clientCreationBean.setCreatedDate(com.ralvodex.production.util.Utility.getCurrentDateTime_());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setCLIENTCODE("0");
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setCLIENTCODE("0");
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setCLIENTCODE("0");
            ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCODE("0");
            // A new record always starts unsynced, with client code "0" on the master and on all
            // three FATCA records.
            isSync="0";
        }

        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTCOMMMODE(strCLIENTCOMMMODE);

        ((AccountCreationActivity) mActivity).clientMasterMFD.setCLIENTDIVPAYMODE("02");

        ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setDATASRC("E");
        ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setEXEMPCODE("N");
        ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setADDRTYPE("1");
        ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setEXCHNAME("B");

        // tax_staus starts as "", so until it is set to "03" (compared ignoring case) every record
        // takes the non-UBO values, with empty strings for SDF flag and corporate service.
        if (tax_staus.equalsIgnoreCase("03")) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOAPPL("Y");
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setSDFFLAG("N");
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setCORPSERVS("04");
        } else {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOAPPL("N");
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setSDFFLAG("");
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setCORPSERVS("");
        }

        ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setTPIN1("IN");
        ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setID1TYPE("C");

        // The UBODF flag follows the same "03" test for all three applicants.
        if (tax_staus.equalsIgnoreCase("03")) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBODF("Y");
        } else {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBODF("N");
        }

        ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setNEWCHANGE("N");

        if (tax_staus.equalsIgnoreCase("03")) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setNFFECATG("P");
        } else {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setNFFECATG("");
        }

        if (tax_staus.equalsIgnoreCase("03")) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setACTNFESC("");
        } else {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setACTNFESC("");
        }

        // The UBO details are copied only for status "03". In other cases the UBO fields keep
        // whatever the record already held.
        if (tax_staus.equalsIgnoreCase("03")) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOCODE("C14");
            // Only the bound view is checked for null. The matching ubo_* string is trimmed
            // without a check, so ubo_nationality1, ubo_COB_code, ubo_country1 and ubo_state1 must
            // be non-null once status is "03".
            if (edt_ubo_count != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOCOUNT(edt_ubo_count.getText().toString().trim());
            if (edt_ubo_name != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBONAME(edt_ubo_name.getText().toString().trim());
            if (edt_ubo_pan != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOPAN(edt_ubo_pan.getText().toString().trim());
            if (edt_ubo_nationality != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBONATION(ubo_nationality1.trim());
            // The tax residency value is passed as stored, without trimming, unlike nationality
            // and country of birth.
            if (edt_ubo_CountryOfTaxResidency != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOCTR(ubo_taxResidency1);
            // The country of birth is sent as its code held in ubo_COB_code, not as the text in
            // the view.
            if (edt_ubo_COB != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOCOB(ubo_COB_code.trim());
            if (edt_ubo_address_1 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOADD1(edt_ubo_address_1.getText().toString().trim());
            if (edt_ubo_address_2 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOADD2(edt_ubo_address_2.getText().toString().trim());
            if (edt_ubo_address_3 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setuBOADD3(edt_ubo_address_3.getText().toString().trim());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOCNTRY(ubo_country1.trim());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOSTATE(ubo_state1.trim());

            if (edt_ubo_city != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOCITY(edt_ubo_city.getText().toString().trim());
            if (edt_ubo_pincode != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setUBOPIN(edt_ubo_pincode.getText().toString().trim());
        }

        ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setDATASRC("E");
        ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setEXEMPCODE("N");
        ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setADDRTYPE("1");
        ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setEXCHNAME("B");
        ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOAPPL("N");
        ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setTPIN1("IN");
        ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setID1TYPE("C");

        // Applicant 2 takes the same fixed values as applicant 1, except that UBOAPPL is always
        // "N" here whatever the tax status.
        if (tax_staus.equalsIgnoreCase("03")) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBODF("Y");
        } else {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBODF("N");
        }

        ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setNEWCHANGE("N");

        if (tax_staus.equalsIgnoreCase("03")) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setNFFECATG("P");
        } else {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setNFFECATG("");
        }

        if (tax_staus.equalsIgnoreCase("03")) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setACTNFESC("");
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setSDFFLAG("N");
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setCORPSERVS("04");
        } else {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setACTNFESC("");
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setSDFFLAG("");
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setCORPSERVS("");
        }

        // For applicant 2, ubo_nationality2, ubo_COB_cod2, ubo_country2 and ubo_state2 must be
        // non-null when status is "03".
        if (tax_staus.equalsIgnoreCase("03")) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOCODE("C14");
            if (edt_ubo_count_app2 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOCOUNT(edt_ubo_count_app2.getText().toString().trim());
            if (edt_ubo_name_app2 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBONAME(edt_ubo_name_app2.getText().toString().trim());
            if (edt_ubo_pan_app2 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOPAN(edt_ubo_pan_app2.getText().toString().trim());
            if (edt_ubo_nationality_app2 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBONATION(ubo_nationality2.trim());
            if (edt_ubo_CountryOfTaxResidency_app2 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOCTR(ubo_taxResidency2);
            if (edt_ubo_COB_app2 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOCOB(ubo_COB_cod2.trim());
            if (edt_ubo2_address_1 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOADD1(edt_ubo2_address_1.getText().toString().trim());
            if (edt_ubo2_address_2 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOADD2(edt_ubo2_address_2.getText().toString().trim());
            if (edt_ubo2_address_3 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setuBOADD3(edt_ubo2_address_3.getText().toString().trim());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOCNTRY(ubo_country2.trim());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOSTATE(ubo_state2.trim());

            if (edt_ubo2_city != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOCITY(edt_ubo2_city.getText().toString().trim());
            if (edt_ubo_pincode2 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.setUBOPIN(edt_ubo_pincode2.getText().toString().trim());
        }

        ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setDATASRC("E");
        ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setEXEMPCODE("N");
        ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setADDRTYPE("1");
        ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setEXCHNAME("B");
        ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOAPPL("N");
        ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setTPIN1("IN");
        ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setID1TYPE("C");

        // Applicant 3 repeats the applicant 2 rules, with UBOAPPL also fixed at "N".
        if (tax_staus.equalsIgnoreCase("03")) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBODF("Y");
        } else {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBODF("N");
        }

        ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setNEWCHANGE("N");

        if (tax_staus.equalsIgnoreCase("03")) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setNFFECATG("P");
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setSDFFLAG("N");
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setCORPSERVS("04");
        } else {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setNFFECATG("");
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setSDFFLAG("");
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setCORPSERVS("");
        }

        if (tax_staus.equalsIgnoreCase("03")) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setACTNFESC("");
        } else {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setACTNFESC("");
        }

        // For applicant 3, ubo_nationality3, ubo_COB_cod3, ubo_country3 and ubo_state3 must be
        // non-null when status is "03".
        if (tax_staus.equalsIgnoreCase("03")) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOCODE("C14");
            if (edt_ubo_count_app3 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOCOUNT(edt_ubo_count_app3.getText().toString().trim());
            if (edt_ubo_name_app3 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBONAME(edt_ubo_name_app3.getText().toString().trim());
            if (edt_ubo_pan_app3 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOPAN(edt_ubo_pan_app3.getText().toString().trim());
            if (edt_ubo_nationality_app3 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBONATION(ubo_nationality3.trim());
            if (edt_ubo_CountryOfTaxResidency_app3 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOCTR(ubo_taxResidency3);
            if (edt_ubo_COB_app3 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOCOB(ubo_COB_cod3.trim());
            if (edt_ubo3_address_1 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOADD1(edt_ubo3_address_1.getText().toString().trim());
            if (edt_ubo3_address_2 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOADD2(edt_ubo3_address_2.getText().toString().trim());
            if (edt_ubo3_address_3 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setuBOADD3(edt_ubo3_address_3.getText().toString().trim());

            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOCNTRY(ubo_country3.trim());
            ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOSTATE(ubo_state3.trim());

            if (edt_ubo3_city != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOCITY(edt_ubo3_city.getText().toString().trim());

            if (edt_ubo_pincode3 != null)
                ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.setUBOPIN(edt_ubo_pincode3.getText().toString().trim());
        }

        ((AccountCreationActivity) mActivity).clientCreationBean.setClientMasterMFD(((AccountCreationActivity) mActivity).clientMasterMFD);

        ((AccountCreationActivity) mActivity).clientFatcaReportUpload.setDOB(((AccountCreationActivity) mActivity).clientMasterMFD.getCLIENTDOB());

        // The date of birth is copied only to the first FATCA record. Applicants 2 and 3 keep
        // whatever DOB they already carry.
        Utils.showLog("APPLICANT1_DOB", " --> " + ((AccountCreationActivity) mActivity).clientMasterMFD.getCLIENTDOB());
        // The size is logged before the list is cleared, so it shows the count left from an
        // earlier run.
        Utils.showLog("clientFatcaReportUploadList", " Size--> " + ((AccountCreationActivity) mActivity).clientFatcaReportUploadList.size());

        ((AccountCreationActivity) mActivity).clientFatcaReportUploadList.clear();

        // The list is cleared and rebuilt each call, so repeated validation never stacks duplicate
        // records. An applicant with an empty or null first name contributes no record.
        if (!TextUtils.isEmpty(((AccountCreationActivity) mActivity).clientMasterMFD.getCLIENTAPPNAME1())) {

            ((AccountCreationActivity) mActivity).clientFatcaReportUploadList.add(0, ((AccountCreationActivity) mActivity).clientFatcaReportUpload);
            Utils.showLog("LIST1_DATA", " getINVNAME --> " + ((AccountCreationActivity) mActivity).clientFatcaReportUpload.getINVNAME());
            Utils.showLog("LIST1_DATA", " getDOB --> " + ((AccountCreationActivity) mActivity).clientFatcaReportUpload.getDOB());
        }

        // Inserting at index 1 needs one entry already in the list. Applicant 2 can be added only
        // when applicant 1's name is present, or add throws IndexOutOfBoundsException.
        if (!TextUtils.isEmpty(((AccountCreationActivity) mActivity).clientMasterMFD.getCLIENTAPPNAME2())) {

            ((AccountCreationActivity) mActivity).clientFatcaReportUploadList.add(1, ((AccountCreationActivity) mActivity).clientFatcaReportUpload2);
            Utils.showLog("LIST2_DATA", " getINVNAME --> " + ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.getINVNAME());
            Utils.showLog("LIST2_DATA", " getDOB --> " + ((AccountCreationActivity) mActivity).clientFatcaReportUpload2.getDOB());
        }

        // Index 2 likewise needs both earlier applicants present. Example: names 1 and 3 set but 2
        // empty leaves size 1, and add(2, ...) throws.
        if (!TextUtils.isEmpty(((AccountCreationActivity) mActivity).clientMasterMFD.getCLIENTAPPNAME3())) {
            ((AccountCreationActivity) mActivity).clientFatcaReportUploadList.add(2, ((AccountCreationActivity) mActivity).clientFatcaReportUpload3);
            Utils.showLog("LIST3_DATA", " getINVNAME --> " + ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.getINVNAME());
            Utils.showLog("LIST3_DATA", " getDOB --> " + ((AccountCreationActivity) mActivity).clientFatcaReportUpload3.getDOB());
        }

        Utils.showLog("COMPLETE_DATA", " clientFatcaReportUploadList --> " + ((AccountCreationActivity) mActivity).clientFatcaReportUploadList);

        ((AccountCreationActivity) mActivity).clientCreationBean.setClientFatcaReportUpload(((AccountCreationActivity) mActivity).clientFatcaReportUploadList);

        ((AccountCreationActivity) mActivity).clientCreationBean.setDeviceInfo(mDeviceInfo);
        ((AccountCreationActivity) mActivity).clientCreationBean.setChequeImageName(pathApplicantCheque);
        ((AccountCreationActivity) mActivity).clientCreationBean.setAppliaction1ImageName(pathApplicant1);
        ((AccountCreationActivity) mActivity).clientCreationBean.setAppliaction2ImageName(pathApplicant2);
        ((AccountCreationActivity) mActivity).clientCreationBean.setAppliaction3ImageName(pathApplicant3);
        ((AccountCreationActivity) mActivity).clientCreationBean.setApplication1_pan_image_name(pathPanApp1);
        ((AccountCreationActivity) mActivity).clientCreationBean.setApplication2_pan_image_name(pathPanApp2);
        ((AccountCreationActivity) mActivity).clientCreationBean.setApplication3_pan_image_name(pathPanApp3);

        // The sub-broker code takes the same fallback as the creator and modifier: the
        // create-client id if non-empty, otherwise the stored sub-broker id.
        if (!TextUtils.isEmpty(strCreateClientID)) {
            ((AccountCreationActivity) mActivity).clientCreationBean.setSubBrokerCode(strCreateClientID);
        } else {
            ((AccountCreationActivity) mActivity).clientCreationBean.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        }

    }


    @OnClick(R.id.btn__next)
    public void nextEvent()
    {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            Utils.showLog("Print","Prevent");
            return;
        }
        // The timestamp is taken only after the debounce check, so rejected taps do not extend the
        // one-second window.
        mLastClickTime = SystemClock.elapsedRealtime();

        Utils.showLog("StepfiveAccountCreationFragment","btn__next_Click");
        if(mActivity  instanceof AccountCreationActivity)
        {
            if (mActivity != null) {
                // Every step must pass validation before any OTP handling or request is attempted.
                isVaildForAll = ((AccountCreationActivity) mActivity).checkValidAndSetFragment();
            }
            if(isVaildForAll) {
                if (Common.isNetworkAvailable(mActivity)) {
                    AccountCreationAdapter adapter = ((AccountCreationAdapter) ((AccountCreationActivity) mActivity).view_pager.getAdapter());
                    if (adapter != null) {
                        StepOneAccountCreationFragment stepOneAccountCreationFragment = (StepOneAccountCreationFragment)adapter.getRegisteredFragment(0);
                        // A verified OTP skips confirmation and marks the mobile as verified
                        // (status 1) before continuing.
                        if (stepOneAccountCreationFragment.getOTPverifiedStatus()) {
                            apiForGettingList(stepOneAccountCreationFragment);
                            Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean).setMobile_status(1);
                        } else if (!TextUtils.isEmpty(stepOneAccountCreationFragment.getOtpText()) && stepOneAccountCreationFragment.getOtpText().length() == 4) {
                            RequestConfirmOTP(stepOneAccountCreationFragment.getOtpText(), stepOneAccountCreationFragment);
                        } else if (TextUtils.isEmpty(stepOneAccountCreationFragment.getOtpText())) {
                            apiForGettingList(stepOneAccountCreationFragment);
                            Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean).setMobile_status(0);
                            Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean).setMobile_status(0);
                        } else {
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_otp));
                            ((AccountCreationActivity) mActivity).focusOtp();
                        }
                    }
                } else {
                    // Offline path: unlike the online branch, the adapter result is not
                    // null-checked here, so a missing adapter throws.
                    AccountCreationAdapter adapter = ((AccountCreationAdapter) ((AccountCreationActivity) mActivity).view_pager.getAdapter());
                    StepOneAccountCreationFragment stepOneAccountCreationFragment = (StepOneAccountCreationFragment)adapter.getRegisteredFragment(0);
                    // Without a network only an already verified mobile may continue; otherwise
                    // the contact information dialog is shown.
                    if (stepOneAccountCreationFragment.getOTPverifiedStatus()) {
                        Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean).setMobile_status(1);
                        requestForApi("");
                    } else {
                        showDialogValidation(mActivity, mActivity.getString(R.string.str_contact_information), stepOneAccountCreationFragment);
                    }
                }
          }
        }
    }


    /**
     * Returns true only when the file exists under the application storage path; any exception
     * while building or checking it yields false.
     */
    public boolean imagePath(String path) {
        try {
            File fileCreater = new File(ProvidentialApplicationClass.getInstance().storagePath + path);
            if (fileCreater.exists()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    @Override
    public void onActivityCreated(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            // Binding happens before init and the setup calls below, which rely on the bound
            // views.
            ButterKnife.bind(this, view);
        }
        if (view != null) {
            context = view.getContext();
        }
        databaseManager = DatabaseManager.getInstance(mActivity);
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        init(view);
        setUboCountryData();
        setAddressType();
        setUpAutoCompleteTextView();
        // Replaces the VM policy with an empty one, so no VM violations are detected or reported
        // from this point on.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // In update mode the stored client data is loaded into this step and re-validated; new
        // accounts skip this.
        if (((AccountCreationActivity) mActivity).getActionType() != null && ((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            if (((AccountCreationActivity) mActivity).clientCreationBean != null) {
                getFileNames(Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean));
                setAccountUpdationData(Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean));

                if (Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean).getClientMasterMFD() != null) {
                    // A client code of "0" keeps the draft button visible; any other code, or a
                    // missing master record, hides it.
                    if (Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean).getClientMasterMFD().getCLIENTCODE().equalsIgnoreCase("0")) {
                        tvBtnDraft.setVisibility(View.VISIBLE);
                    } else {
                        tvBtnDraft.setVisibility(View.GONE);
                    }
                } else {
                    tvBtnDraft.setVisibility(View.GONE);
                }
            }
            validationForEditStep5();
        }

        // Restores the saved communication mode by clicking the matching toggle, so the toggle's
        // own click handling applies the selection. Codes other than "E" or "P" leave
        // strCLIENTCOMMMODE unset.
        if (((AccountCreationActivity) mActivity).clientMasterMFD != null && Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTCOMMMODE().equalsIgnoreCase("E")) {

            strCLIENTCOMMMODE= "E";

            if(btn_toggle_email != null)
                btn_toggle_email.performClick();

            Utils.showLog("CommunicationMode", "GetMode-> "+strCLIENTCOMMMODE, "", "");
        } else if (((AccountCreationActivity) mActivity).clientMasterMFD != null && Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTCOMMMODE().equalsIgnoreCase("P")) {
            strCLIENTCOMMMODE= "P";

            if(btn_toggle_physical != null)
                btn_toggle_physical.performClick();
            Utils.showLog("StepfiveAccountCreationFragment", "CommunicationMode_GetMode-> Null so set defaul Value"+strCLIENTCOMMMODE);
        }


        // Read after the toggles are restored; it is only logged here.
        strCreateClientID = SharedPrefrenceDataMethods.getClientCreatedID("ClientCreatedId", mActivity);
        Utils.showLog("StepfiveAccountCreationFragment","strCreateClientID-> "+strCreateClientID);

        // The extra tap listeners are attached only when the views were bound.
        if(customRobotoRegularTextView5 != null)
        {
            customRobotoRegularTextView5.setOnClickListener(this::onTermsLinkClick);
        }

        if(customRobotoRegularTextView7 != null)
        {
            customRobotoRegularTextView7.setOnClickListener(this::onPrivacyLinkClick);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utils.showLog("StepfiveAccountCreationFragment", "onActivityResult_resultCode-> "+resultCode);
        // 1: camera capture, 2: gallery pick, 3: signature
        if (requestCode == MY_CAMERA_ACTIVITY_REQUEST_CODE) {
            Utils.showLog("StepfiveAccountCreationFragment", "onActivityResult_MY_CAMERA_ACTIVITY_REQUEST_CODE_resultCode-> "+resultCode);
            // The cheque and PAN slots use the captured image as it is. Only the signature slots
            // go through cropping first.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (actionType == StepfiveAccountCreationFragment.AccountCaptureType.ACCOUNT_APPLICANT_CANCEL_CHEQUE) {
                        commonCodeForSetImageUri(imageUri);
                    } else if (actionType == StepfiveAccountCreationFragment.AccountCaptureType.UPLOAD_PAN_APP1) {
                        commonCodeForSetImageUri(imageUri);
                    } else if (actionType == StepfiveAccountCreationFragment.AccountCaptureType.UPLOAD_PAN_APP2) {
                        commonCodeForSetImageUri(imageUri);
                    } else if (actionType == StepfiveAccountCreationFragment.AccountCaptureType.UPLOAD_PAN_APP3) {
                        commonCodeForSetImageUri(imageUri);
                    } else {
                        startCropImageActivity(imageUri);
                    }
                } catch (Exception e) {
                    sendLogsToServer(e + "", true);
                    e.printStackTrace();
                }
            }
        } else if (requestCode == PICKED_IMAGE) {
            Utils.showLog("StepfiveAccountCreationFragment", "onActivityResult_PICKED_IMAGE_resultCode-> "+resultCode);
            // This is reset so the cheque branch below always creates a new target file instead of
            // overwriting an earlier capture.
            imageUri = null;
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (actionType == StepfiveAccountCreationFragment.AccountCaptureType.ACCOUNT_APPLICANT_CANCEL_CHEQUE) {
                        Utils.showLog("StepfiveAccountCreationFragment", "onActivityResult_ACCOUNT_APPLICANT_CANCEL_CHEQUE-> "+resultCode);

                        Uri selectedImagePathinGallery = data.getData();
                        String[] projection = {MediaStore.Images.Media.DATA};
                        Cursor cursor = null;
                        if (selectedImagePathinGallery != null) {
                            cursor = mActivity.getContentResolver().query(selectedImagePathinGallery, projection, null, null, null);
                        }
                        if (cursor != null) {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(projection[0]);
                            String picturePath = cursor.getString(columnIndex);
                            Bitmap bitmapImage = null;
                            final BitmapFactory.Options options = new BitmapFactory.Options();
                            // Starting at 2 halves each dimension. The loop then tries 2, 4, 8 and
                            // 16. After the 16 attempt the value becomes 32, which ends the loop,
                            // so there are at most four decode attempts.
                            options.inSampleSize = 2;
                            // Retry with a larger sample size while decoding runs out of memory
                            do {
                                try {
                                    // decodeFile returns null on failure instead of throwing, so
                                    // the loop keeps retrying with a coarser sample size. It also
                                    // retries after an OutOfMemoryError.
                                    bitmapImage = BitmapFactory.decodeFile(picturePath, options);
                                } catch (OutOfMemoryError e) {
                                    e.printStackTrace();
                                    sendLogsToServer("OutOfMemoryError:-  "+e,true);
                                }
                                options.inSampleSize = options.inSampleSize * 2;
                            } while (bitmapImage == null && options.inSampleSize <= 16);

                            // The image is bounded to 1600 by 800 before orientation is corrected
                            // from the source file's metadata, so the rotated bitmap stays small.
                            bitmapImage = orientationCorrection(resizeImage(bitmapImage, 1600, 800), picturePath);
                            if (bitmapImage != null) {
                                // This is always true here because imageUri was reset above. The
                                // file name follows the active slot.
                                if (imageUri == null) {
                                    if (actionType == StepfiveAccountCreationFragment.AccountCaptureType.ACCOUNT_APPLICANT_SIGN1) {
                                        imageUri = Uri.parse(generateImageUri("Applicant_Image_One"));
                                    } else if (actionType == StepfiveAccountCreationFragment.AccountCaptureType.ACCOUNT_APPLICANT_SIGN2) {
                                        imageUri = Uri.parse(generateImageUri("Applicant_Image_Two"));
                                    } else if (actionType == StepfiveAccountCreationFragment.AccountCaptureType.ACCOUNT_APPLICANT_SIGN3) {
                                        imageUri = Uri.parse(generateImageUri("Applicant_Image_Three"));
                                    } else if (actionType == StepfiveAccountCreationFragment.AccountCaptureType.ACCOUNT_APPLICANT_CANCEL_CHEQUE) {
                                        imageUri = Uri.parse(generateImageUri("Applicant_Check_Image"));
                                    }
                                }
                                try {
                                    FileOutputStream out = null;
                                    if (imageUri != null) {
                                        out = new FileOutputStream(imageUri.getPath());
                                    }
                                    // Quality 100 keeps the downsampled image without further JPEG
                                    // loss. The file size is controlled by the resize step
                                    // instead.
                                    bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                setImage(imageUri);
                            }
                        }
                    } else if (actionType == StepfiveAccountCreationFragment.AccountCaptureType.UPLOAD_PAN_APP1) {
                        pickImageFromGalleryPan(data);
                    } else if (actionType == StepfiveAccountCreationFragment.AccountCaptureType.UPLOAD_PAN_APP2) {
                        pickImageFromGalleryPan(data);
                    } else if (actionType == StepfiveAccountCreationFragment.AccountCaptureType.UPLOAD_PAN_APP3) {
                        pickImageFromGalleryPan(data);
                    } else {
                        Utils.showLog("Select", "Gallery");

                        // The picked image is resolved to a file path so the crop screen gets a
                        // file Uri. If the path is empty, nothing is cropped and the slot is left
                        // unchanged.
                        Uri pickedImage = data.getData();
                        if (pickedImage != null) {
                            String[] filePath = {MediaStore.Images.Media.DATA};
                            Cursor cursor = mActivity.getContentResolver().query(pickedImage, filePath, null, null, null);
                            if (cursor != null) {
                                cursor.moveToFirst();
                                int columnIndex = cursor.getColumnIndex(filePath[0]);
                                String imagePath = cursor.getString(columnIndex);
                                // The cursor is closed before the crop screen starts, because only
                                // the path string is needed after this point.
                                if (!cursor.isClosed()) {
                                    cursor.close();
                                }
                                if (!TextUtils.isEmpty(imagePath)) {
                                    startCropImageActivity(Uri.fromFile(new File(imagePath)));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    sendLogsToServer(e + "", true);
                    e.printStackTrace();
                }
            }
        } else if (requestCode == MY_SIGNATURE) {
            Utils.showLog("StepfiveAccountCreationFragment", "onActivityResult_MY_SIGNATURE_resultCode-> "+resultCode);
           if (resultCode == Activity.RESULT_OK) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // BitmapFactory treats a sample size of 1 or less as 1, so the signature file
                    // is decoded at full size.
                    options.inSampleSize = 0;
                    // imageUri must still point at the file written for the current slot. Any
                    // exception here is logged and the slot stays as it was.
                    Bitmap bitmap = BitmapFactory.decodeFile(imageUri.getPath(), options);
                    if (actionType == StepfiveAccountCreationFragment.AccountCaptureType.ACCOUNT_APPLICANT_SIGN1) {
                        // The stored name and File are what this step later sends. The preview and
                        // the label change only show the user that the slot is filled.
                        if (imageUri.getPath() != null) {
                            pathApplicant1 = Utility.getImageName(imageUri.getPath());
                        }
                        if (upload_image_applicant_1 != null) {
                            upload_image_applicant_1.setImageBitmap(bitmap);
                        }
                        if (txt_upload_image1 != null) {
                            txt_upload_image1.setText(getResources().getString(R.string.edit_image_A1));
                        }
                        if (layout_upload_image_applicant_one != null) {
                            layout_upload_image_applicant_one.setVisibility(View.VISIBLE);
                            // The error is cleared only while it is visible, so handleHeaderError
                            // runs once per slot fix and not on every re-upload.
                            if (tvSignature1Error != null && tvSignature1Error.getVisibility() == View.VISIBLE) {
                                tvSignature1Error.setText("");
                                tvSignature1Error.setVisibility(View.GONE);
                                isSignature1Error = false;
                                handleHeaderError();
                            }
                        }
                        mFileSign1 = new File(imageUri.getPath());
                     } else if (actionType == StepfiveAccountCreationFragment.AccountCaptureType.ACCOUNT_APPLICANT_SIGN2) {
                        if (imageUri.getPath() != null) {
                            pathApplicant2 = Utility.getImageName(imageUri.getPath());
                        }
                        if (upload_image_applicant_2 != null) {
                            upload_image_applicant_2.setImageBitmap(bitmap);
                        }
                        if (layout_upload_image_applicant_two != null) {
                            layout_upload_image_applicant_two.setVisibility(View.VISIBLE);
                            if (tvSignature2Error != null && tvSignature2Error.getVisibility() == View.VISIBLE) {
                                tvSignature2Error.setText("");
                                tvSignature2Error.setVisibility(View.GONE);
                                isSignature2Error = false;
                                handleHeaderError();
                            }
                        }
                        if (txt_upload_image2 != null) {
                            txt_upload_image2.setText(getResources().getString(R.string.edit_image_A2));
                        }
                        mFileSign2 = new File(imageUri.getPath());
                        Utils.showLog("Send_Path_mFileSign2", "OnSignatureResult-> " + mFileSign2.getAbsolutePath());
                     } else if (actionType == StepfiveAccountCreationFragment.AccountCaptureType.ACCOUNT_APPLICANT_SIGN3) {
                        if (imageUri.getPath() != null) {
                            pathApplicant3 = Utility.getImageName(imageUri.getPath());
                        }
                        if (upload_image_applicant_3 != null) {
                            upload_image_applicant_3.setImageBitmap(bitmap);
                        }
                        if (layout_upload_image_applicant_three != null) {
                            layout_upload_image_applicant_three.setVisibility(View.VISIBLE);
                            if (tvSignature3Error != null && tvSignature3Error.getVisibility() == View.VISIBLE) {
                                tvSignature3Error.setText("");
                                tvSignature3Error.setVisibility(View.GONE);
                                isSignature3Error = false;
                                handleHeaderError();
                            }
                        }
                        if (txt_upload_image3 != null) {
                            txt_upload_image3.setText(getResources().getString(R.string.edit_image_A3));
                        }
                        mFileSign3 = new File(imageUri.getPath());
                        Utils.showLog("Send_Path_mFileSign3", "OnSignatureResult-> " + mFileSign3.getAbsolutePath());
                     } else if (actionType == StepfiveAccountCreationFragment.AccountCaptureType.ACCOUNT_APPLICANT_CANCEL_CHEQUE) {
                        if (imageUri.getPath() != null) {
                            pathApplicantCheque = Utility.getImageName(imageUri.getPath());
                        }
                        if (upload_image_cancel_cheque != null) {
                            upload_image_cancel_cheque.setImageBitmap(bitmap);
                        }
                        if (layout_upload_image_applicant_cehque_cancel != null) {
                            layout_upload_image_applicant_cehque_cancel.setVisibility(View.VISIBLE);
                            if (tvChequeError != null && tvChequeError.getVisibility() == View.VISIBLE) {
                                tvChequeError.setText("");
                                tvChequeError.setVisibility(View.GONE);
                                isChequeError = false;
                                handleHeaderError();
                            }
                        }

                        if (txt_upload_image_cheque != null) {
                            txt_upload_image_cheque.setText(getResources().getString(R.string.edit_image_cancel_cheque));
                        }
                        mFileCheque = new File(imageUri.getPath());
                        Utils.showLog("Send_Path_mFileCheque", "OnSignatureResult-> " + mFileCheque.getAbsolutePath());

                    }
                } catch (Exception e) {
                    sendLogsToServer(e + "", true);
                    System.out.println(e);
                }
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The crop launcher has to be registered before the fragment reaches STARTED. Registering
        // it in onAttach meets that condition for every attach.
        cropImage = registerForActivityResult(new CropImageContract(), new ActivityResultCallback<CropImageView.CropResult>() {
            @Override
            public void onActivityResult(CropImageView.CropResult result) {
                try {
                    if (result.isSuccessful()) {
                        DisplayMetrics display = Utility.getDisplayMatrics(context);
                        final int screen_width =display.widthPixels;
                        // The output width scales with screen width. For example, a 1080 px wide
                        // screen gives a factor of 4.5, so the width is 100 + 50 * 4.5 = 325 px.
                        float width_scale_factor=screen_width/240.0f;
                        float scale_width=100+(50*width_scale_factor);
                        int width=(int)scale_width;
                        Utility.logError("_SCALING Width:",scale_width+" scaleFactor: "+width_scale_factor);
                        // Resizing and saving runs on a worker thread so the file I/O does not
                        // block the UI thread that delivers the crop result.
                        Thread thread = new Thread() {
                            @Override
                            public void run() {
                                try {
                                    // This passes the cropped file with the screen width and the
                                    // scaled width, and receives the path of the saved copy. A
                                    // null path leaves imageUri and the slot unchanged.
                                    String fileUriPath = resizeAndSave(Uri.fromFile(new File(result.getUriFilePath(mActivity, true))), screen_width, width);
                                    if (fileUriPath != null) {
                                        imageUri = Uri.fromFile(new File(fileUriPath));
                                        // Use the resized file only when it was saved
                                        commonCodeForSetImageUri(imageUri);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        thread.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fifth_step_account, container, false);
    }

    @Override
    public void onErrorResponse(ErrorResponse response) {
        super.onErrorResponse(response);
        // The button is enabled again so the user can retry after the failed request.
        btn__next.setEnabled(true);
        // After a failed submit the client is marked as existing, so a retry from this step is
        // treated as the same client.
        CLIENTType=AccountClientExist.ACCOUNT_CLIENT_EXIST;
        // The stored response code and message are written only when the "Update" preference is
        // not set. The UMS id is saved to preferences in either case.
        if (!SharedPrefrenceDataMethods.getUpdateRecord("Update",mActivity)) {
            databaseManager.updateResponseCodeAndMessgae(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), "2", String.valueOf(response.getStatusCode()), response.getMessage());
        }
        SharedPrefrenceDataMethods.setUmsID(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(),mActivity,"Ums_id");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 0: storage permission for the image picker, 10: camera permission
        if (requestCode == STORAGE) {
            Utils.showLog("toast", " Received response for STORAGE permission request.");
            // A denied or cancelled request gives an empty or negative result, so nothing is
            // opened.
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat
                        .checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    selectImage();
                }
            }
        } else if (requestCode == PER_CAMERA) {
            Utils.showLog("toast", " Received response for STORAGE permission request.");
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat
                        .checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Routes each network response by otp_verify, which holds the kind of the request last sent.
     * The branch is picked by that field, not by anything in the response body, so a response that
     * arrives after otp_verify has changed is handled as the newer kind.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Utils.showLog("StepfiveAccountCreationFragment", "onSuccessResponse-> " + response.toString());
        // GettingList, OTP_VERIFY and Log set otp_verify back to null before any other work. A
        // repeated callback for the same request then matches no branch.
        if (otp_verify != null && otp_verify == OTP_verify.GettingList) {
            otp_verify = null;
            try {
                JSONObject jsonObject = new JSONObject(response.toString());
                JSONObject jsonResponse = jsonObject.getJSONObject("response");
                if (jsonResponse.getInt("status_code") == 200) {
                    // clientList is read from the top-level object, not from inside "response".
                    // Only the status code lives under "response".
                    JSONArray clientListJson = jsonObject.getJSONArray("clientList");

                    Type listType = new TypeToken<ArrayList<ClientBean>>() {
                    }.getType();
                    ArrayList<ClientBean> clientList = new Gson().fromJson(clientListJson.toString(), listType);
                    if (clientList.size() > 0) {
                        // A single match that carries the client code already on the activity's
                        // bean is this same client, so creation goes ahead without a choice. Any
                        // other non-empty list is shown so the user can pick.
                        if (clientList.size() == 1 && clientList.get(0).getClient_code().equalsIgnoreCase(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE())) {
                            requestForApi("");
                        } else {
                            showClientList(clientList);
                        }

                    } else {
                        // An empty list means no existing client matched, so creation is requested
                        // directly.
                        requestForApi("");
                    }
                }
            } catch (Exception e) {
                // Any parse failure, including a missing "response" or "clientList" key, is only
                // logged. Nothing is shown and no request follows.
                sendLogsToServer("Getting List " + response.toString() + e, false);
                e.printStackTrace();
            }


        } else if (otp_verify != null && otp_verify == OTP_verify.OTP_VERIFY) {
            otp_verify = null;
            try {
                // Here status_code is read from the top level of the response, unlike the
                // GettingList and Client_create branches, which read it under "response".
                if (response.getInt("status_code") == 200) {
                    ((AccountCreationActivity) mActivity).OTPStatus(true);
                    SmartFragmentStatePagerAdapter pagerAdapter = (AccountCreationAdapter) ((AccountCreationActivity) mActivity).view_pager.getAdapter();
                    if (pagerAdapter != null) {
                        StepOneAccountCreationFragment stepOneAccountCreationFragment = (StepOneAccountCreationFragment) pagerAdapter.getRegisteredFragment(0);
                        // mobile_status is set to 1 and the client list is fetched only when step
                        // one also reports its OTP as verified. Otherwise the flow stops after
                        // OTPStatus(true).
                        if (stepOneAccountCreationFragment.getOTPverifiedStatus()) {
                            ((AccountCreationActivity) mActivity).clientCreationBean.setMobile_status(1);
                            apiForGettingList(stepOneAccountCreationFragment);
                        }
                    }
                } else {

                    // On a non-200 status the server message is shown and focus returns to the OTP
                    // field for another try.
                    Utility.showDialogValidation(mActivity, response.getString("message"));
                    ((AccountCreationActivity) mActivity).focusOtp();
                }
            } catch (Exception e) {
                sendLogsToServer("OTP_VERIFY " + response.toString() + e, false);
                e.printStackTrace();
            }
        } else if (otp_verify != null && otp_verify == OTP_verify.Log) {
            otp_verify = null;
            Utility.logError("Error", "Done");
        } else if (otp_verify != null && otp_verify == OTP_verify.APP_ONE) {
            // APP_ONE, APP_TWO and APP_THREE leave otp_verify set. A later response with no new
            // request in between lands in the same branch again.
            PanCompleteResponse result = new Gson().fromJson(response.toString(), PanCompleteResponse.class);
            // A missing "response" object counts as a failed PAN check and shows the incorrect
            // icon.
            if (result.getResponse() != null && result.getResponse().getStatusCode() == 200) {
                // The bound views can be null once the fragment's view is gone, so each icon
                // update is guarded.
                if (edt_ubo_pan != null) {
                    edt_ubo_pan.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.kyc_correct, 0);
                }

            } else {
                if (edt_ubo_pan != null) {
                    edt_ubo_pan.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.kyc_incorrect, 0);
                }
            }

        } else if (otp_verify != null && otp_verify == OTP_verify.APP_TWO) {
            PanCompleteResponse result = new Gson().fromJson(response.toString(), PanCompleteResponse.class);
            if (result.getResponse() != null && result.getResponse().getStatusCode() == 200) {
                if (edt_ubo_pan_app2 != null) {
                    edt_ubo_pan_app2.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.kyc_correct, 0);
                }

            } else {
                if (edt_ubo_pan_app2 != null) {
                    edt_ubo_pan_app2.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.kyc_incorrect, 0);
                }
            }

        } else if (otp_verify != null && otp_verify == OTP_verify.APP_THREE) {
            PanCompleteResponse result = new Gson().fromJson(response.toString(), PanCompleteResponse.class);
            if (result.getResponse() != null && result.getResponse().getStatusCode() == 200) {
                if (edt_ubo_pan_app3 != null) {
                    edt_ubo_pan_app3.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.kyc_correct, 0);
                }

            } else {
                if (edt_ubo_pan_app3 != null) {
                    edt_ubo_pan_app3.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.drawable.kyc_incorrect, 0);
                }
            }

        } else if (otp_verify != null && otp_verify == OTP_verify.Client_create) {
            // The next button is enabled again before parsing. The user can retry whatever the
            // outcome, even when parsing throws.
            if (btn__next != null) {
                btn__next.setEnabled(true);
            }
            try {
                JSONObject jsonObject = new JSONObject(response + "");
                JSONObject jsonResponse = jsonObject.getJSONObject("response");
                String statusCode = jsonResponse.getString("status_code");
                // status_code is compared as a string, so a numeric 200 in the JSON matches "200"
                // through getString.
                if (statusCode != null && statusCode.equalsIgnoreCase("" + 200)) {
                    ClientCreationBean clientCreationBean = ((AccountCreationActivity) mActivity).clientCreationBean;
                    // The image JSON is stored under the bean's ums id as soon as the status is
                    // 200, before clientResponseDetails is checked. It is stored even when that
                    // object is null.
                    databaseManager.insertGsonImagesData(mActivity, clientCreationBean.getClientMasterMFD().getUmsId(), generateGsonForImage(((AccountCreationActivity) mActivity).clientCreationBean));
                    ums_id = ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId();
                    gsonString = generateGsonForImage(((AccountCreationActivity) mActivity).clientCreationBean);


                    // Without clientResponseDetails there is no generated client code. The server
                    // message is shown, and the local client record and preferences are left
                    // unchanged.
                    if (jsonObject.isNull("clientResponseDetails")) {
                        sendLogsToServer("clientResponseDetails in null -> " + jsonObject.toString(), false);
                        Utility.showDialogValidation(mActivity, jsonObject.getJSONObject("response").getString("message"));
                    } else {
                        JSONObject responseDetail = jsonObject.getJSONObject("clientResponseDetails");
                        sendLogsToServer("Check Json Request", true);
                        // The local record is keyed by the ums_id the server returns, not by the
                        // one on the bean.
                        databaseManager.updateGenreatedClientCode(responseDetail.getString("ClientCode"), responseDetail.getString("ums_id"));
                        // Result code "1" marks a successful create. The failure branches below
                        // write "2".
                        databaseManager.updateResponseCodeAndMessgae(responseDetail.getString("ums_id"), "1", statusCode, jsonResponse.getString("message"));
                        if (LoginRole == 4 || LoginRole == 3) {
                        } else {
                            SharedPrefrenceDataMethods.setSubBrokerJoiningDate(((AccountCreationActivity) mActivity).clientCreationBean.getCreatedDate(), mActivity, "SUBBROKER _JOINING_DATE");
                            SharedPrefrenceDataMethods.setClientUmsID(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Client Ums Id");
                            SharedPrefrenceDataMethods.setClientCode(responseDetail.getString("ClientCode"), mActivity, "Client Code");
                        }
                        CLIENTType = AccountClientExist.ACCOUNT_CLIENT_NEW;
                        // The account-update flow takes priority over every referral route. The
                        // referral id is checked only for new accounts.
                        if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
                            if (!((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE().equals("0")) {
                                insertValueInDb(((AccountCreationActivity) mActivity).clientCreationBean);
                            }

                            // The Update flag is cleared after one use, so the edit-profile bean
                            // is refreshed only once per flagged update.
                            if (SharedPrefrenceDataMethods.getUpdateRecord("Update", mActivity)) {
                                SharedPrefrenceDataMethods.setUpdateRecord(false, mActivity, "Update");
                                EditProfileManager.setClientCreationBean(((AccountCreationActivity) mActivity).clientCreationBean);

                            }
                            Utility.showDialogForDataClientSave(mActivity, mActivity.getString(R.string.valid_step_client_updated));
                        } else if (SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", mActivity.getApplicationContext()) != null && SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", mActivity.getApplicationContext()).equalsIgnoreCase("1")) {
                            // Each referral route resets the stored referral id to an empty
                            // string, so the route runs only once.
                            SharedPrefrenceDataMethods.setContentBasedReferralTypeId("", mActivity.getApplication(), "Get Content Based Referral Id");
                            EditProfileManager.setClientCreationBean(((AccountCreationActivity) mActivity).clientCreationBean);
                            // The shared bean's client code is overwritten with the stored one,
                            // which for roles other than 3 and 4 was saved a few lines above
                            // from the server response.
                            EditProfileManager.getClientCreationBean().getClientMasterMFD().setCLIENTCODE(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity.getApplicationContext()));
                            Utility.showDialogForDataClientSave(mActivity, mActivity.getString(R.string.valid_step_client_updated));
                            Intent intentDashBoard = new Intent(mActivity, DashBoardActivity.class);
                        } else if (SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", mActivity.getApplicationContext()) != null && SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", mActivity.getApplicationContext()).equalsIgnoreCase("2")) {
                            SharedPrefrenceDataMethods.setContentBasedReferralTypeId("", mActivity.getApplicationContext(), "Get Content Based Referral Id");
                            EditProfileManager.setClientCreationBean(((AccountCreationActivity) mActivity).clientCreationBean);
                            EditProfileManager.getClientCreationBean().getClientMasterMFD().setCLIENTCODE(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity.getApplicationContext()));
                            Utility.showDialogForDataClientSave(mActivity, mActivity.getString(R.string.valid_step_client_updated));
                            Intent intentDashBoard = new Intent(mActivity, DashBoardActivity.class);
                            Intent buildwealth = new Intent(mActivity, BuildWealthActivity.class);
                            buildwealth.putExtra("Category Id", SharedPrefrenceDataMethods.getProductID("Product ID", mActivity.getApplicationContext()));
                            buildwealth.putExtra("ACTION", 1);
                            // The dashboard comes first in the array, so it sits under
                            // BuildWealthActivity in the back stack. Back from BuildWealthActivity
                            // returns to the dashboard, not to this flow.
                            Intent[] intents = {intentDashBoard, buildwealth};
                            // The current activity is finished first, so the account creation
                            // screens are not kept behind the new stack.
                            mActivity.finish();
                            mActivity.startActivities(intents);
                        } else if (SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", mActivity.getApplicationContext()) != null && SharedPrefrenceDataMethods.getContentBasedReferralTypeId("Get Content Based Referral Id", mActivity.getApplicationContext()).equalsIgnoreCase("3")) {
                            SharedPrefrenceDataMethods.setContentBasedReferralTypeId("", mActivity.getApplicationContext(), "Get Content Based Referral Id");
                            EditProfileManager.setClientCreationBean(((AccountCreationActivity) mActivity).clientCreationBean);
                            EditProfileManager.getClientCreationBean().getClientMasterMFD().setCLIENTCODE(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity.getApplicationContext()));
                            Utility.showDialogForDataClientSave(mActivity, mActivity.getString(R.string.valid_step_client_updated));
                            if (!TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity.getApplicationContext()))) {
                                // The scheme call runs only when the saved client code is longer
                                // than two characters. For example, "0" or "12" skips it and "ABC"
                                // runs it.
                                if (SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity.getApplicationContext()).length() > 2) {
                                    String clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity.getApplicationContext());
                                    String scheme = SharedPrefrenceDataMethods.getSchemeCode("GET SCHEME CODE", mActivity.getApplicationContext());
                                    bindingDataAndApiCall(scheme, clientCode, 3);
                                }
                            }
                        } else {
                            Utility.showDialogForDataClientSave(mActivity, mActivity.getString(R.string.valid_step_client_registered));
                        }

                        // Register the newly created client with CleverTap
                        try {
                            if (((AccountCreationActivity) mActivity).clientCreationBean != null && ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD() != null) {
                                ClientMasterMFD clientMasterMFD = ((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD();
                                Utils.newUserSetupCleverTap(clientMasterMFD.getCLIENTAPPNAME1(), responseDetail.getString("ClientCode"), clientMasterMFD.getCLIENTEMAIL(), clientMasterMFD.getCMMOBILE(), SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // After a successful create the stored ums id is cleared. The failure
                        // branches store the bean's ums id instead, so a later attempt can reuse
                        // it.
                        SharedPrefrenceDataMethods.setUmsID("", mActivity, "Ums_id");
                    }

                } else if (statusCode != null && statusCode.equalsIgnoreCase("" + 400)) {
                    // Statuses 400, 300, 500, 600 and 700 all mark the client as existing and
                    // store the ums id.
                    CLIENTType = AccountClientExist.ACCOUNT_CLIENT_EXIST;
                    // The local response record is written only outside an update. During an
                    // update the earlier result is kept.
                    if (!SharedPrefrenceDataMethods.getUpdateRecord("Update", mActivity)) {
                        databaseManager.updateResponseCodeAndMessgae(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), "2", statusCode, jsonResponse.getString("message"));
                    }
                    SharedPrefrenceDataMethods.setUmsID(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Ums_id");
                    Utility.showDialogValidation(mActivity, jsonResponse.getString("message"));
                    sendLogsToServer("Check Json Request", true);
                } else if (statusCode != null && statusCode.equalsIgnoreCase("" + 300)) {
                    CLIENTType = AccountClientExist.ACCOUNT_CLIENT_EXIST;
                    if (!SharedPrefrenceDataMethods.getUpdateRecord("Update", mActivity)) {
                        databaseManager.updateResponseCodeAndMessgae(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), "2", statusCode, jsonResponse.getString("message"));
                    }
                    SharedPrefrenceDataMethods.setUmsID(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Ums_id");
                    Utility.showDialogValidation(mActivity, jsonResponse.getString("message"));
                    sendLogsToServer("Check Json Request", true);
                } else if (statusCode != null && statusCode.equalsIgnoreCase("" + 500)) {
                    CLIENTType = AccountClientExist.ACCOUNT_CLIENT_EXIST;
                    if (!SharedPrefrenceDataMethods.getUpdateRecord("Update", mActivity)) {
                        databaseManager.updateResponseCodeAndMessgae(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), "2", statusCode, jsonResponse.getString("message"));
                    }
                    SharedPrefrenceDataMethods.setUmsID(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Ums_id");
                    Utility.showDialogValidation(mActivity, jsonResponse.getString("message"));
                    sendLogsToServer("Check Json Request", true);
                } else if (statusCode != null && statusCode.equalsIgnoreCase("" + 600)) {
                    CLIENTType = AccountClientExist.ACCOUNT_CLIENT_EXIST;
                    if (!SharedPrefrenceDataMethods.getUpdateRecord("Update", mActivity)) {
                        databaseManager.updateResponseCodeAndMessgae(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), "2", statusCode, jsonResponse.getString("message"));
                    }
                    SharedPrefrenceDataMethods.setUmsID(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Ums_id");
                    // Status 600 moves focus to the email field after the message.
                    Utility.showDialogValidation(mActivity, jsonResponse.getString("message"));
                    ((AccountCreationActivity) mActivity).focusEmail();
                    sendLogsToServer("Check Json Request", true);
                } else if (statusCode != null && statusCode.equalsIgnoreCase("" + 700)) {
                    CLIENTType = AccountClientExist.ACCOUNT_CLIENT_EXIST;
                    if (!SharedPrefrenceDataMethods.getUpdateRecord("Update", mActivity)) {
                        databaseManager.updateResponseCodeAndMessgae(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), "2", statusCode, jsonResponse.getString("message"));
                    }
                    SharedPrefrenceDataMethods.setUmsID(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), mActivity, "Ums_id");
                    // Status 700 moves focus to the mobile field after the message.
                    Utility.showDialogValidation(mActivity, jsonResponse.getString("message"));
                    ((AccountCreationActivity) mActivity).focusMobile();
                    sendLogsToServer("Check Json Request", true);
                } else {
                    // Any other status, including a missing one, only shows the server message and
                    // logs the request. CLIENTType and the local record are left as they were.
                    Utility.showDialogValidation(mActivity, jsonResponse.getString("message"));
                    SharedPrefrenceDataMethods.setUmsID(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getCLIENTCODE(), mActivity, "Ums_id");
                    sendLogsToServer("Check Json Request", true);
                }
            } catch (JSONException e) {
                // Only JSONException is caught here. Other runtime failures in this branch, such
                // as a cast or a null bean, are not caught.
                sendLogsToServer("onSuccess Client Create " + response.toString() + e, false);
                e.printStackTrace();
            }

        }

    }

    /**
     * The order matters here. Signature checks run first, and only when the action is not an
     * update. Then the bean to send is chosen, stamped with device info, email, mobile and
     * sub-broker code, serialized and sent. When there is no network it is persisted instead.
     */
    @SuppressLint("StringFormatInvalid")
    public void requestForApi(String name) {
        Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean);
        ClientCreationBean clientCreationBean = ((AccountCreationActivity) mActivity).clientCreationBean;
        Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD);
        clientCreationBean.setClientMasterMFD(((AccountCreationActivity) mActivity).clientMasterMFD);
        try {
            // Records that the pending request is a client creation. The PAN watchers below
            // overwrite this field with APP_ONE, APP_TWO or APP_THREE, so whichever was set last
            // is what the field holds.
            otp_verify = OTP_verify.Client_create;
            if (!((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
                // Images are checked on the serialized JSON, not on the bean. A missing image can
                // come through as an empty string or as the literal text "null", so both count as
                // absent.
                JSONObject jsonObject = new JSONObject(generateGsonForImage(((AccountCreationActivity) mActivity).clientCreationBean));
                Utils.showLog(StepfiveAccountCreationFragment.class.getSimpleName(), "requestForApi_jsonObject" + jsonObject.toString());
                if (layout_applicant_1_signature != null) {
                    if (layout_applicant_1_signature.isShown()) {
                        if (TextUtils.isEmpty(jsonObject.getString("SignatureImage1")) || jsonObject.getString("SignatureImage1").equalsIgnoreCase("null")) {
                            sendLogsToServer("null SignatureImage1 :- " + jsonObject.toString(), true);
                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.txt_image_null), "First applicant signature"));
                            return;
                        }
                        if (layout_applicant_2_signature.isShown() && TextUtils.isEmpty(jsonObject.getString("SignatureImage2")) || jsonObject.getString("SignatureImage2").equalsIgnoreCase("null")) {
                            sendLogsToServer("null SignatureImage2", true);
                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.txt_image_null), "Second applicant signature"));
                            return;
                        }
                        if (layout_applicant_3_signature.isShown() && TextUtils.isEmpty(jsonObject.getString("SignatureImage3")) || jsonObject.getString("SignatureImage3").equalsIgnoreCase("null")) {
                            sendLogsToServer("null SignatureImage3", true);
                            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.txt_image_null), "Third applicant signature"));
                            return;
                        }
                    } else if (layout_applicant_1_signature.isShown()) {
                        Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.txt_image_null), "First applicant signature"));
                        return;
                    }
                }
            }
        } catch (JSONException e) {
            sendLogsToServer("" + e, true);
            Utility.showDialogValidation(mActivity, String.format(mActivity.getString(R.string.txt_image_null), "First applicant signature"));
            e.printStackTrace();
            return;
        }
        Objects.requireNonNull(((AccountCreationActivity) mActivity).getActionType());
        ClientCreationBean clientBean;
        if (!((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            // Roles 2, 3 and 4 write the bean to the local database first and read it back by
            // UmsId, so the payload sent is the stored copy. Every other role sends the in-memory
            // bean directly.
            if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                insertValueInDb(((AccountCreationActivity) mActivity).clientCreationBean);
                Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD);
                clientBean = databaseManager.getClientDataById(((AccountCreationActivity) mActivity).clientMasterMFD.getUmsId());
            } else {
                clientBean = ((AccountCreationActivity) mActivity).clientCreationBean;
            }
        } else if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            // Updates always go through the database round-trip, whatever the role.
            insertValueInDb(((AccountCreationActivity) mActivity).clientCreationBean);
            clientBean = databaseManager.getClientDataById(((AccountCreationActivity) mActivity).clientMasterMFD.getUmsId());

        } else {
            clientBean = ((AccountCreationActivity) mActivity).clientCreationBean;
        }
        DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
        if (clientBean != null) {
            clientBean.setDeviceInfo(deviceInfo);
        }

        Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD);
        clientBean.setEmail(((AccountCreationActivity) mActivity).clientMasterMFD.getCLIENTEMAIL());
        Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD);
        clientBean.setMobile(((AccountCreationActivity) mActivity).clientMasterMFD.getCMMOBILE());
        // An explicit client id takes precedence. Without one, the sub-broker id saved in
        // preferences is used.
        if (!TextUtils.isEmpty(strCreateClientID)) {
            clientBean.setSubBrokerCode(strCreateClientID);
        } else {
            clientBean.setSubBrokerCode(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        }



        // The payload is fixed at this point, so fields set on clientBean after this line are not
        // sent.
        String jsonString = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(clientBean);
        Utility.logError("JSON", jsonString);
        Utils.showLog("JSON_Images", jsonString);
        if (!((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
            if (LoginRole == 4 || LoginRole == 3 || LoginRole == 2) {
                if (Common.isNetworkAvailable(mActivity)) {
                    // Disabled so that a second tap cannot fire another save while this request is
                    // pending.
                    btn__next.setEnabled(false);
                    Utils.showLog("CommunicationMode", "Mode_BeforeCall-> " + ((AccountCreationActivity) mActivity).clientMasterMFD.getCLIENTCOMMMODE());
                    Utils.showLog("StepfiveAccountCreationFragment", "Client_Save_URL-> https://api.fundplatform.example/api/Client_SaveV5,        Data_Send-> " + jsonString);
                    executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundplatform.example/api/Client_SaveV5", jsonString);
                } else {
                    // offline: keep the client locally and save it later. The row written above
                    // is marked unsynced ("0"), so AppSyncDataService posts it when the network
                    // returns.
                    new Thread(() -> insertValueInDb()).start();
                    databaseManager.updateResponseCodeAndMessgae(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), isSync, "", "");
                    Utility.showDialogForDataClientSave(mActivity, mActivity.getString(R.string.valid_step_client_registered));
                }
            } else {
                if (btn__next != null) {
                    btn__next.setEnabled(false);
                }
                Utils.showLog("StepfiveAccountCreationFragment", "Client_Save_URL-> https://api.fundplatform.example/api/Client_SaveV5,        Data-> " + jsonString);
                executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundplatform.example/api/Client_SaveV5", jsonString);
            }
        } else {
            Objects.requireNonNull(((AccountCreationActivity) mActivity).getActionType());
            if (((AccountCreationActivity) mActivity).getActionType().equals(AccountCreationActivity.AccountActionType.ACCOUNT_UPDATION)) {
                if (Common.isNetworkAvailable(mActivity)) {
                    Utils.showLog("UPdate5_Image", "Fire");
                    if (btn__next != null) {
                        btn__next.setEnabled(false);
                    }
                    Utils.showLog(StepfiveAccountCreationFragment.class.getSimpleName(), "CLIENT_SAVE_API-> for update account");
                    Utils.showLog("StepfiveAccountCreationFragment", "Client_Save_URL-> https://api.fundplatform.example/api/Client_SaveV5,        Data-> " + jsonString);
                    executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundplatform.example/api/Client_SaveV5", jsonString);
                } else {
                    // Offline update: the row is updated on a background thread, and the current
                    // isSync value is recorded with an empty response code and message.
                    new Thread(() -> updateDateInDb()).start();
                    Objects.requireNonNull(((AccountCreationActivity) mActivity).clientCreationBean);
                    databaseManager.updateResponseCodeAndMessgae(((AccountCreationActivity) mActivity).clientCreationBean.getClientMasterMFD().getUmsId(), isSync, "", "");
                    Utility.showDialogForDataClientSave(mActivity, mActivity.getString(R.string.valid_step_client_updated));
                }
            } else {
                Utils.showLog(StepfiveAccountCreationFragment.class.getSimpleName(), "CLIENT_SAVE_API-> for update account");
                if (btn__next != null) {
                    btn__next.setEnabled(false);
                }
                Utils.showLog("StepfiveAccountCreationFragment", "Client_Save_URL-> https://api.fundplatform.example/api/Client_SaveV5,        Data-> " + jsonString);
                executeJsonObjectRequest(true, Request.Method.POST, "https://api.fundplatform.example/api/Client_SaveV5", jsonString);
            }
        }
    }

    /**
     * Scales the image to fit the given bounds while keeping its aspect ratio. If either bound is
     * zero or negative, the original bitmap comes back unchanged. If scaling throws, the result is
     * null, so callers must handle null.
     */
    Bitmap resizeImage(Bitmap realImage, int maxWidth, int maxHeight) {
        Bitmap newBitmap = realImage;
        if (maxHeight > 0 && maxWidth > 0) {
            try {
                float ratio = (float) realImage.getWidth() / (float) realImage.getHeight();
                // When the box is wider than it is tall, the height is kept and the width is
                // derived from it; otherwise the width is kept. Take a 4000x3000 image, ratio
                // 1.333. Into an 800x600 box it becomes 800x600. Into a 600x800 box it becomes
                // 600x450. Into an 800x600 box, a 1000x3000 image (ratio 0.333) becomes 200x600.
                if ((((float) maxWidth) / (float) maxHeight) > 1) {
                    maxWidth = (int) (maxHeight * ratio);
                } else {
                    maxHeight = (int) (maxWidth / ratio);
                }
                newBitmap = Bitmap.createScaledBitmap(realImage, maxWidth, maxHeight, true);
            } catch (Exception e) {
                sendLogsToServer("" + e, true);
                e.printStackTrace();
                newBitmap = null;
            }
        }
        return newBitmap;
    }
    /**
     * Tax status "03" turns on the HUF mode. That shows the HUF layouts, sets the UBO count to 1,
     * uses the stamped-signature text and leaves "Signature" out of the picker options. Any other
     * status hides those layouts and sets the count to 0. isView is 1 when this runs before the
     * fragment's view exists, because the bound views may then still be null.
     */
    public void setHufTaxData(String tax_staus) {
        this.tax_staus = tax_staus;
        if(getView()==null){
            isView = 1;
        }else {
            isView=0;
        }
        // equalsIgnoreCase throws if tax_staus is null, so callers must pass a non-null status.
        if (tax_staus.equalsIgnoreCase("03")) {
            sign = new CharSequence[] {"Take Photo", "Choose from Gallery", "Cancel"};
            if(llHufLayouts!=null)
                llHufLayouts.setVisibility(View.VISIBLE);

            // Applicant 2 and 3 UBO fields are refreshed only if those applicants were already
            // marked visible.
            if(isVisible_Applicant2)
                setUBOApplicant2();
            if(isVisible_Applicant3)
                setUBOApplicant3();
            if(tvSignatureVerification!=null)
                tvSignatureVerification.setText(mActivity.getResources().getString(R.string.signature_verification_with_stamp));
            if(edt_ubo_count!=null) {
                edt_ubo_count.setText("1");
                // Puts the cursor after the preset count.
                edt_ubo_count.setSelection(edt_ubo_count.getText().length());
            }


            if(edt_ubo_pan!=null)
                edt_ubo_pan.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String enterPan = edt_ubo_pan.getText().toString();
                        // The marker icon shows for any non-empty entry of up to 10 characters and
                        // is cleared when the field is empty or longer than 10.
                        if (enterPan != null && enterPan.length() <= 10 && enterPan.length() > 0) {
                            edt_ubo_pan.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        } else {
                            edt_ubo_pan.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }

                    public void afterTextChanged(Editable s) {
                        // A non-null tag on the field skips the lookup entirely.
                        if (edt_ubo_pan.getTag() == null) {
                            String enter_pan = edt_ubo_pan.getText().toString();
                            // The lookup fires only at exactly 10 characters, and only when the
                            // network is available. Offline entry does not trigger a later lookup
                            // from here.
                            if (enter_pan.length() == 10 && enter_pan.length() > 0) {
                                if (Common.isNetworkAvailable(mActivity)) {
                                    // Tags the PAN request with the applicant it belongs to, so
                                    // the response can be matched to the right field.
                                    otp_verify = OTP_verify.APP_ONE;
                                    callPanCardApi(enter_pan);
                                }
                            }
                        }
                    }


                });

            if(edt_ubo_pan_app2!=null)
                edt_ubo_pan_app2.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String enterPan = edt_ubo_pan_app2.getText().toString();
                        if (enterPan != null && enterPan.length() <= 10 && enterPan.length() > 0) {
                            edt_ubo_pan_app2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        } else {
                            edt_ubo_pan_app2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }

                    public void afterTextChanged(Editable s) {
                        if (edt_ubo_pan_app2.getTag() == null) {
                            String enter_pan = edt_ubo_pan_app2.getText().toString();
                            if (enter_pan.length() == 10 && enter_pan.length() > 0) {
                                if (Common.isNetworkAvailable(mActivity)) {
                                    // Same as the first applicant's watcher, but tagged for
                                    // applicant two.
                                    otp_verify = OTP_verify.APP_TWO;
                                    callPanCardApi(enter_pan);
                                }
                            }
                        }
                    }


                });

            if(edt_ubo_pan_app3!=null)
                edt_ubo_pan_app3.addTextChangedListener(new TextWatcher() {
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String enterPan = edt_ubo_pan_app3.getText().toString();
                        if (enterPan != null && enterPan.length() <= 10 && enterPan.length() > 0) {
                            edt_ubo_pan_app3.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.kyc_incorrect, 0);
                        } else {
                            edt_ubo_pan_app3.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                    }

                    public void afterTextChanged(Editable s) {
                        if (edt_ubo_pan_app3.getTag() == null) {
                            String enter_pan = edt_ubo_pan_app3.getText().toString();
                            if (enter_pan.length() == 10 && enter_pan.length() > 0) {
                                if (Common.isNetworkAvailable(mActivity)) {
                                    // Same as the first applicant's watcher, but tagged for
                                    // applicant three.
                                    otp_verify = OTP_verify.APP_THREE;
                                    callPanCardApi(enter_pan);
                                }
                            }
                        }
                    }


                });

            if(ll_aadhar_upload_aaplicant1!=null)
                ll_aadhar_upload_aaplicant1.setVisibility(View.GONE);
            if(tvSignatureVerification!=null)
                tvSignatureVerification.setText(mActivity.getResources().getString(R.string.signature_verification_with_stamp));

        } else {
            // Outside HUF mode the picker also offers "Signature", so the array holds four entries
            // rather than three. Code that indexes into sign must allow for both lengths.
            sign = new CharSequence[] {"Take Photo", "Choose from Gallery","Signature", "Cancel"};
           if(llHufLayouts!=null)
               llHufLayouts.setVisibility(View.GONE);

            if(tvSignatureVerification!=null)
                tvSignatureVerification.setText(mActivity.getResources().getString(R.string.signature_verification));

            if(tvSignatureVerification!=null)
                tvSignatureVerification.setText(mActivity.getResources().getString(R.string.signature_verification));
            if(isVisible_Applicant2)
                setUBOApplicant2();
            if(isVisible_Applicant3)
                setUBOApplicant3();
            if(edt_ubo_count!=null) {
                // The UBO count is reset to 0 when switching away from HUF mode.
                edt_ubo_count.setText("0");
                edt_ubo_count.setSelection(edt_ubo_count.getText().length());
            }

        }
    }


    /**
     * The lint suppression covers the format call below, which fills the client count into a
     * string resource.
     */
    @SuppressLint("StringFormatInvalid")
    public void showClientList(ArrayList<ClientBean> arrayListClient) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.list_of_clients_dialog_layout);
        dialog.show();

        final TextView txt_numofclient = (TextView) dialog.findViewById(R.id.number_of_clients);
        ListView listsvw = (ListView) dialog.findViewById(R.id.list_client);
        final CardView cardContinue = (CardView) dialog.findViewById(R.id.card_lyt_continue);
        final CardView cardCancel = (CardView) dialog.findViewById(R.id.card_lyt_cancel);
        SameClientListAdapter sameClientListAdapter = new SameClientListAdapter(mActivity, arrayListClient);
        listsvw.setAdapter(sameClientListAdapter);
        // The count is passed as text, so the dialog reads the list size, for example "3" for
        // three clients sharing the mobile number or email.
        txt_numofclient.setText(String.format(mActivity.getString(R.string.txt_client_same_mob_email), String.valueOf(arrayListClient.size())));

        cardCancel.setOnClickListener(v -> dialog.dismiss());
        cardContinue.setOnClickListener(v -> onClientListContinueClick(dialog, v));
    }


    /**
     * Runs each time the page is swiped to or away from, so visibility of the joint-holder
     * sections is recomputed on every entry instead of once at creation.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Views may not be bound yet when the hint arrives before onCreateView, so every bound
            // view is null-checked in this method.
            if (getView() != null && scroll_layout != null && txt_step != null)
                scroll_layout.scrollTo(0, txt_step.getTop());

            // Throws if the activity has no clientMasterMFD. A null or empty holding leaves every
            // section as it was.
            if (Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTHOLDING() != null && !TextUtils.isEmpty(Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTHOLDING())) {
                // Only joint ("JO") and anyone-or-survivor ("AS") holdings show the other applicants' signatures
                if (Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTHOLDING().equalsIgnoreCase("JO") || Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTHOLDING().equalsIgnoreCase("AS")) {
                    if (layout_applicant_2_signature != null)
                        layout_applicant_2_signature.setVisibility(View.VISIBLE);
                    // The preview opens only after a signature path exists. An error that is
                    // showing is cleared at that point, because the image now satisfies it.
                    if (!TextUtils.isEmpty(pathApplicant2)) {
                        if (layout_upload_image_applicant_two != null) {
                            layout_upload_image_applicant_two.setVisibility(View.VISIBLE);

                            if (tvSignature2Error != null && tvSignature2Error.getVisibility() == View.VISIBLE) {
                                tvSignature2Error.setText("");
                                tvSignature2Error.setVisibility(View.GONE);
                                isSignature2Error = false;
                                handleHeaderError();
                            }

                        }
                    }


                    // The third applicant's section depends on a third applicant name being
                    // present, not just on the holding type.
                    if (!TextUtils.isEmpty(Objects.requireNonNull(((AccountCreationActivity) mActivity).clientMasterMFD).getCLIENTAPPNAME3())) {
                        if (layout_applicant_3_signature != null)
                            layout_applicant_3_signature.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(pathApplicant3)) {
                            if (layout_upload_image_applicant_three != null) {
                                layout_upload_image_applicant_three.setVisibility(View.VISIBLE);

                                if (tvSignature3Error != null && tvSignature3Error.getVisibility() == View.VISIBLE) {
                                    tvSignature3Error.setText("");
                                    tvSignature3Error.setVisibility(View.GONE);
                                    isSignature3Error = false;
                                    handleHeaderError();
                                }

                            }
                        }
                    } else {
                        if (layout_applicant_3_signature != null)
                            layout_applicant_3_signature.setVisibility(View.GONE);
                        if (layout_upload_image_applicant_three != null)
                            layout_upload_image_applicant_three.setVisibility(View.GONE);
                    }

                } else {
                    // The other views are hidden only when the applicant 2 layout is bound, which
                    // is used here as a sign that the view hierarchy exists.
                    if (layout_applicant_2_signature != null) {
                        layout_applicant_2_signature.setVisibility(View.GONE);
                        if (layout_upload_image_applicant_two != null)
                            layout_upload_image_applicant_two.setVisibility(View.GONE);
                        if (layout_applicant_3_signature != null)
                            layout_applicant_3_signature.setVisibility(View.GONE);
                        if (layout_upload_image_applicant_three != null)
                            layout_upload_image_applicant_three.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            if (layout_applicant_2_signature != null) {
                layout_applicant_2_signature.setVisibility(View.GONE);
                if (layout_upload_image_applicant_two != null)
                    layout_upload_image_applicant_two.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Full-screen confirmation dialog. Continue passes the dialog and the step-one fragment to the
     * continue handler; Cancel only dismisses.
     */
    public void showDialogValidation(Activity activity, String message, StepOneAccountCreationFragment stepOneAccountCreationFragment) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.mandate_confirm_dialog);
        dialog.show();
        // Attributes are copied after show(), because the window's size values take effect only
        // once the dialog is attached.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        final CardView cardContinue = (CardView) dialog.findViewById(R.id.card_lyt_continue);
        final CardView cardCancel = (CardView) dialog.findViewById(R.id.card_lyt_cancel);
        final CustomRobotoRegularTextView txt_mesg = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_mesg);
        final CustomRobotoRegularTextView txt_title = (CustomRobotoRegularTextView) dialog.findViewById(R.id.txt_title);
        txt_mesg.setText(message);
        // INVISIBLE rather than GONE keeps the title's space in the layout.
        txt_title.setVisibility(View.INVISIBLE);

        cardCancel.setOnClickListener(v -> dialog.dismiss());
        cardContinue.setOnClickListener(v -> onValidationContinueClick(dialog, stepOneAccountCreationFragment, v));
    }

    /**
     * Every upload handler follows the same order: record the target, then request storage
     * permission or open the picker straight away. The permission callback relies on actionType to
     * resume the same upload.
     */
    @OnClick(R.id.layout_applicant_2_signature)
    public void uploadApplicant_2_signature() {
        actionType = AccountCaptureType.ACCOUNT_APPLICANT_SIGN2;
        // Write permission is checked for every upload, including a plain image pick.
        if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            requestStoragePermission();
        else
            selectImage();
    }

    @OnClick(R.id.layout_applicant_3_signature)
    public void uploadApplicant_3_signature() {
        actionType = AccountCaptureType.ACCOUNT_APPLICANT_SIGN3;
        if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            requestStoragePermission();
        else
            selectImage();
    }

    @OnClick(R.id.layout_applicant_1_signature)
    public void uploadApplicant_1_signature() {
        actionType = AccountCaptureType.ACCOUNT_APPLICANT_SIGN1;
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            requestStoragePermission();
        else
            selectImage();
    }

    @OnClick(R.id.layout_applicant_cancelled_Check)
    public void uploadImageCancel() {
        actionType = AccountCaptureType.ACCOUNT_APPLICANT_CANCEL_CHEQUE;
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            requestStoragePermission();
        else
            selectImage();
    }


    @OnClick(R.id.layout_applicant_1_pan)
    public void uploadPanApp1() {
        actionType = AccountCaptureType.UPLOAD_PAN_APP1;
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            requestStoragePermission();
        else
            selectImage();
    }

    @OnClick(R.id.layout_applicant_2_pan)
    public void uploadPanApp2() {
        actionType = AccountCaptureType.UPLOAD_PAN_APP2;
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            requestStoragePermission();
        else
            selectImage();
    }

    @OnClick(R.id.layout_applicant_3_pan)
    public void uploadPanApp3() {
        actionType = AccountCaptureType.UPLOAD_PAN_APP3;
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            requestStoragePermission();
        else
            selectImage();
    }

    /**
     * Only the first problem found produces a dialog. Every path that shows a dialog reaches the
     * final return false, and every passing path returns true straight away.
     */
    @Override
    public boolean validationCheck() {
        Utils.showLog("StepfiveAccountCreationFragment", "validationCheck");
        // When the first signature area is not on screen, every other check in this step is
        // skipped and the method returns true at the end.
        if (layout_applicant_1_signature.isShown()) {
            if (TextUtils.isEmpty(pathApplicant1)) {
                Utils.showLog("StepfiveAccountCreationFragment", "validationCheck_Signature1_Image_error");
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_step_five_Applicant_one));

            } else if (layout_applicant_2_signature.isShown()) {
                // This is reached only when the first signature path is non-empty and the second
                // signature area is on screen.
                if (TextUtils.isEmpty(pathApplicant2)) {
                    Utils.showLog("StepfiveAccountCreationFragment", "validationCheck_Signature2_Image_error");
                    Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_step_five_Applicant_two));

                } else if (layout_applicant_3_signature.isShown()) {
                    if (TextUtils.isEmpty(pathApplicant3)) {
                        Utils.showLog("StepfiveAccountCreationFragment", "validationCheck_Signature3_Image_error");
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_step_five_Applicant_three));

                    } else {
                        // All three signatures are present, so only the terms checkbox remains.
                        // The UBO fields are not validated on this path.
                        if (check_tems_condition.isChecked()) {
                            return true;
                        }
                        Utils.showLog("StepfiveAccountCreationFragment", "validationCheck_TnC_error");
                        Utility.showDialogValidation(mActivity, this.getResources().getString(R.string.valid_check_terms));

                    }
                }
                else {
                    // Two signatures are present and the third area is hidden. As in the
                    // three-signature path, the UBO fields are not checked here.
                    if (check_tems_condition.isChecked()) {
                        return true;
                    }
                    Utils.showLog("StepfiveAccountCreationFragment", "validationCheck_TnCnc_error");
                    Utility.showDialogValidation(mActivity, this.getResources().getString(R.string.valid_check_terms));

                }
            } else {
                // The UBO checks run only on this path, which is when just the first signature
                // area is shown. The whole chain is a single else-if sequence, so it is the
                // earliest empty field across all three blocks that decides the result.
                if (check_tems_condition.isChecked()) {
                    // The first empty field decides: its details are only required when tax status is "03"
                    // and a positive UBO count is entered, otherwise validation passes.
                    if (TextUtils.isEmpty(edt_ubo_name.getText().toString())) {
                        // The emptiness test comes before Integer.parseInt, so an empty count
                        // short-circuits and is never parsed. A count such as "0" or a negative
                        // value also means that no UBO is required, and the method passes.
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_name.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_name));
                    } else if (TextUtils.isEmpty(edt_ubo_pan.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_pan.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_pan));
                    } else if (TextUtils.isEmpty(edt_ubo_nationality.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_nationality.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_nationality));
                    } else if (TextUtils.isEmpty(edt_ubo_CountryOfTaxResidency.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_CountryOfTaxResidency.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country_of_tax_residency));
                    } else if (TextUtils.isEmpty(edt_ubo_country.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_country.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country));
                    } else if (TextUtils.isEmpty(edt_ubo_state.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_state.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_state));
                    } else if (TextUtils.isEmpty(edt_ubo_city.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_city.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_city));
                    } else if (TextUtils.isEmpty(edt_ubo_pincode.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_pincode.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_pin));
                    } else if (TextUtils.isEmpty(edt_ubo_address_1.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_address_1.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line1));
                    } else if (TextUtils.isEmpty(edt_ubo_address_2.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_address_2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line2));
                    } else if (TextUtils.isEmpty(edt_ubo_address_3.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_address_3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line3));
                    } else if (TextUtils.isEmpty(ubo_add_type)) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        spinner_add_type1.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_type));
                    } else if (TextUtils.isEmpty(edt_ubo_COB.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_COB.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country_of_birth));
                    } else if (TextUtils.isEmpty(edt_ubo_NatureOfBusiness.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || Integer.parseInt(edt_ubo_count.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_NatureOfBusiness.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_nature_of_business));
                    }
                    ///Applicant two
                    else if (TextUtils.isEmpty(edt_ubo_name_app2.getText().toString())) {
                        // Compared with the first block, this condition adds the
                        // isVisible_Applicant2 flag and reads its own count field,
                        // edt_ubo_count_app2. With the flag false, the first empty field here
                        // passes validation.
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_name_app2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_name));
                    } else if (TextUtils.isEmpty(edt_ubo_pan_app2.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_pan_app2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_pan));
                    } else if (TextUtils.isEmpty(edt_ubo_nationality_app2.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_nationality_app2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_nationality));
                    } else if (TextUtils.isEmpty(edt_ubo_CountryOfTaxResidency_app2.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_CountryOfTaxResidency_app2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country_of_tax_residency));
                    } else if (TextUtils.isEmpty(edt_ubo2_country.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo2_country.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country));
                    } else if (TextUtils.isEmpty(edt_ubo2_state.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo2_state.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_state));
                    } else if (TextUtils.isEmpty(edt_ubo2_city.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo2_city.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_city));
                    } else if (TextUtils.isEmpty(edt_ubo_pincode2.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_pincode2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_pin));
                    } else if (TextUtils.isEmpty(edt_ubo2_address_1.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo2_address_1.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line1));
                    } else if (TextUtils.isEmpty(edt_ubo2_address_2.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo2_address_2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line2));
                    } else if (TextUtils.isEmpty(edt_ubo2_address_3.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo2_address_3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line3));
                    } else if (TextUtils.isEmpty(ubo_add_type_app2)) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        spinner_add_type2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_type));
                    } else if (TextUtils.isEmpty(edt_ubo_COB_app2.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app2.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant2
                                || Integer.parseInt(edt_ubo_count_app2.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_COB_app2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country_of_birth));
                    }
                    ///Applicant three
                    else if (TextUtils.isEmpty(edt_ubo_name_app3.getText().toString())) {
                        // Example of the gating rule: with tax status "03", the third block
                        // visible and a count of "2", an empty name here shows a dialog and leads
                        // to false. With a count of "0", the same empty name returns true.
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_name_app3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_name));
                    } else if (TextUtils.isEmpty(edt_ubo_pan_app3.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_pan_app3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_pan));
                    } else if (TextUtils.isEmpty(edt_ubo_nationality_app3.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_nationality_app3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_nationality));
                    } else if (TextUtils.isEmpty(edt_ubo_CountryOfTaxResidency_app3.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_CountryOfTaxResidency_app3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country_of_tax_residency));
                    } else if (TextUtils.isEmpty(edt_ubo3_country.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo3_country.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country));
                    } else if (TextUtils.isEmpty(edt_ubo3_state.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo3_state.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_state));
                    } else if (TextUtils.isEmpty(edt_ubo3_city.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo3_city.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_city));
                    } else if (TextUtils.isEmpty(edt_ubo_pincode3.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_pincode3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_pin));
                    } else if (TextUtils.isEmpty(edt_ubo3_address_1.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo3_address_1.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line1));
                    } else if (TextUtils.isEmpty(edt_ubo3_address_2.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo3_address_2.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line2));
                    } else if (TextUtils.isEmpty(edt_ubo3_address_3.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo3_address_3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_address_line3));
                    } else if (TextUtils.isEmpty(ubo_add_type_app3)) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        spinner_add_type3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_type));
                    } else if (TextUtils.isEmpty(edt_ubo_COB_app3.getText().toString())) {
                        if (TextUtils.isEmpty(edt_ubo_count_app3.getText().toString())
                                || !tax_staus.equalsIgnoreCase("03")
                                || !isVisible_Applicant3
                                || Integer.parseInt(edt_ubo_count_app3.getText().toString()) <= 0) {
                            return true;
                        }
                        edt_ubo_COB_app3.requestFocus();
                        Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_ubo_country_of_birth));
                    }

                    else {
                        return true;
                    }
                } else {
                    // The terms checkbox is unchecked on the UBO path. A dialog is shown and the
                    // method falls through to return false.
                    Utils.showLog("StepfiveAccountCreationFragment", "validationCheck_Down_TnC_error");
                    Utility.showDialogValidation(mActivity, this.getResources().getString(R.string.valid_check_terms));

                }
            }
        }
        else {
            // No signature is required on screen here, so the step passes unconditionally, with
            // the terms checkbox and UBO fields left unchecked.
            Utils.showLog("StepfiveAccountCreationFragment", "validationCheck_Last");
            return true;
        }
        // Reached only after a validation dialog has been shown in one of the branches above.
        return false;
    }

    /**
     * Re-runs every check for the upload and owner-details step and shows or clears each field's
     * error. The result is reported only through view state; nothing is returned. Call it on the
     * UI thread, since it touches views directly.
     */
    public void validationForEditStep5() {

        // Despite its name, isSuccess becomes true when any check fails. At the end it decides
        // whether tvErrorMessage is shown, so true means "show the summary error".
        boolean isSuccess = false;

        try {

            // Each upload check runs only while its section is visible. The uploaded state is read
            // from whether the preview layout is visible, not from any stored file. A hidden
            // section is neither checked nor cleared, so an error shown earlier for it stays on
            // screen.
            if(ll_sign_layout != null && ll_sign_layout.getVisibility() == View.VISIBLE) {
                if (layout_upload_image_applicant_one != null && layout_upload_image_applicant_one.getVisibility() == View.VISIBLE) {
                    tvSignature1Error.setText("");
                    tvSignature1Error.setVisibility(View.GONE);
                    isSignature1Error = false;
                } else {
                    isSuccess = true;
                    tvSignature1Error.setVisibility(View.VISIBLE);
                    tvSignature1Error.setText(getResources().getString(R.string.please_upload_signature_applicant1));
                }
            }

            if(ll_cheque_layout != null && ll_cheque_layout.getVisibility() == View.VISIBLE) {
                if (layout_upload_image_applicant_cehque_cancel != null && layout_upload_image_applicant_cehque_cancel.getVisibility() == View.VISIBLE) {
                    tvChequeError.setText("");
                    tvChequeError.setVisibility(View.GONE);
                    isChequeError = false;
                } else {
                    isSuccess = true;
                    tvChequeError.setVisibility(View.VISIBLE);
                    tvChequeError.setText(getResources().getString(R.string.please_upload_cancel_cheque));
                }
            }

            if(ll_pan_layout != null && ll_pan_layout.getVisibility() == View.VISIBLE) {
                if (llUploadPanApp1 != null && llUploadPanApp1.getVisibility() == View.VISIBLE) {
                    tvPANError.setText("");
                    tvPANError.setVisibility(View.GONE);
                    isPANError = false;
                } else {
                    isSuccess = true;
                    tvPANError.setVisibility(View.VISIBLE);
                    tvPANError.setText(getResources().getString(R.string.please_upload_pan_proof));
                }
            }

            if(layout_applicant_2_signature != null && layout_applicant_2_signature.getVisibility() == View.VISIBLE) {
                if (layout_upload_image_applicant_two != null && layout_upload_image_applicant_two.getVisibility() == View.VISIBLE) {
                    tvSignature2Error.setText("");
                    tvSignature2Error.setVisibility(View.GONE);
                    isSignature2Error = false;
                } else {
                    isSuccess = true;
                    tvSignature2Error.setVisibility(View.VISIBLE);
                    // Signature 2 and 3, like the beneficial-owner messages, read strings through
                    // mActivity instead of the fragment's getResources(). mActivity must be set
                    // before this runs.
                    tvSignature2Error.setText(mActivity.getResources().getString(R.string.please_upload_signature_applicant2));
                }
            }

            if(layout_applicant_3_signature != null && layout_applicant_3_signature.getVisibility() == View.VISIBLE) {
                if (layout_upload_image_applicant_three != null && layout_upload_image_applicant_three.getVisibility() == View.VISIBLE) {
                    tvSignature3Error.setText("");
                    tvSignature3Error.setVisibility(View.GONE);
                    isSignature3Error = false;
                } else {
                    isSuccess = true;
                    tvSignature3Error.setVisibility(View.VISIBLE);
                    tvSignature3Error.setText(mActivity.getResources().getString(R.string.please_upload_signature_applicant3));
                }
            }

            // The beneficial-owner block is checked only when tax_staus equals "03", ignoring
            // case. tax_staus starts as "" and is never reassigned in this class, so the block is
            // skipped unless something else changes it.
            if (tax_staus.equalsIgnoreCase("03")) {
                // A null field skips the error and falls to the else branch, which clears the
                // error. A missing view therefore counts as filled. Text containing only spaces is
                // not empty for TextUtils.isEmpty and passes.
                if (edt_ubo_count != null && TextUtils.isEmpty(edt_ubo_count.getText().toString())) {
                    isSuccess = true;
                    tlUboCount.setError(mActivity.getResources().getString(R.string.enter_ubo_count));
                } else {
                    // This else branch also runs when edt_ubo_count is null. In that case the
                    // watcher registration below dereferences the null field, throws, and the
                    // outer catch ends the method before tvErrorMessage is updated.
                    tlUboCount.setError(null);
                    isUboCountError = false;
                }

                if (edt_ubo_name != null && TextUtils.isEmpty(edt_ubo_name.getText().toString())) {
                    isSuccess = true;
                    tlUboName.setError(mActivity.getResources().getString(R.string.enter_ubo_name));
                } else {
                    tlUboName.setError(null);
                    isUboNameError = false;
                }

                if (edt_ubo_pan != null && TextUtils.isEmpty(edt_ubo_pan.getText().toString())) {
                    isSuccess = true;
                    tlUboPAN.setError(mActivity.getResources().getString(R.string.enter_ubo_pan));
                } else {
                    tlUboPAN.setError(null);
                    isUboPANError = false;
                }

                if (edt_ubo_nationality != null && TextUtils.isEmpty(edt_ubo_nationality.getText().toString())) {
                    isSuccess = true;
                    tlUboNationality.setError(mActivity.getResources().getString(R.string.enter_ubo_nationality));
                } else {
                    tlUboNationality.setError(null);
                    isUboNationalityError = false;
                }

                if (edt_ubo_CountryOfTaxResidency != null && TextUtils.isEmpty(edt_ubo_CountryOfTaxResidency.getText().toString())) {
                    isSuccess = true;
                    tlUboCOTR.setError(mActivity.getResources().getString(R.string.enter_ubo_country_of_tax_residency));
                } else {
                    tlUboCOTR.setError(null);
                    isUboCOTRError = false;
                }

                // Country, state and city show errors through separate TextViews, not
                // TextInputLayout.setError. They must be cleared by hiding those views, as the
                // else branch does.
                if (edt_ubo_country != null && TextUtils.isEmpty(edt_ubo_country.getText().toString())) {
                    isSuccess = true;
                    tvUboCountryError.setVisibility(View.VISIBLE);
                    tvUboCountryError.setText(mActivity.getResources().getString(R.string.enter_ubo_country));
                } else {
                    tvUboCountryError.setText("");
                    tvUboCountryError.setVisibility(View.GONE);
                    isUboCountryError = false;
                }

                if (edt_ubo_state != null && TextUtils.isEmpty(edt_ubo_state.getText().toString())) {
                    isSuccess = true;
                    tvUboStateError.setVisibility(View.VISIBLE);
                    tvUboStateError.setText(mActivity.getResources().getString(R.string.enter_ubo_state));
                } else {
                    tvUboStateError.setText("");
                    tvUboStateError.setVisibility(View.GONE);
                    isUboStateError = false;
                }

                if (edt_ubo_city != null && TextUtils.isEmpty(edt_ubo_city.getText().toString())) {
                    isSuccess = true;
                    tvUboCityError.setVisibility(View.VISIBLE);
                    tvUboCityError.setText(mActivity.getResources().getString(R.string.enter_ubo_city));
                } else {
                    tvUboCityError.setText("");
                    tvUboCityError.setVisibility(View.GONE);
                    isUboCityError = false;
                }

                if (edt_ubo_pincode != null && TextUtils.isEmpty(edt_ubo_pincode.getText().toString())) {
                    isSuccess = true;
                    tlUboPinCode.setError(mActivity.getResources().getString(R.string.enter_ubo_pin));
                } else {
                    tlUboPinCode.setError(null);
                    isUboPinCodeError = false;
                }

                if (edt_ubo_address_1 != null && TextUtils.isEmpty(edt_ubo_address_1.getText().toString())) {
                    isSuccess = true;
                    tlUboAddress1.setError(mActivity.getResources().getString(R.string.enter_ubo_address_line1));
                } else {
                    tlUboAddress1.setError(null);
                    isAddress1Error = false;
                }

                if (edt_ubo_address_2 != null && TextUtils.isEmpty(edt_ubo_address_2.getText().toString())) {
                    isSuccess = true;
                    tlUboAddress2.setError(mActivity.getResources().getString(R.string.enter_ubo_address_line2));
                } else {
                    tlUboAddress2.setError(null);
                    isAddress2Error = false;
                }

                if (edt_ubo_address_3 != null && TextUtils.isEmpty(edt_ubo_address_3.getText().toString())) {
                    isSuccess = true;
                    tlUboAddress3.setError(mActivity.getResources().getString(R.string.enter_ubo_address_line3));
                } else {
                    tlUboAddress3.setError(null);
                    isAddress3Error = false;
                }

                if (edt_ubo_COB != null && TextUtils.isEmpty(edt_ubo_COB.getText().toString())) {
                    isSuccess = true;
                    tlUboCOB.setError(mActivity.getResources().getString(R.string.enter_ubo_country_of_birth));
                } else {
                    tlUboCOB.setError(null);
                    isUboCOBError = false;
                }

                if (edt_ubo_NatureOfBusiness != null && TextUtils.isEmpty(edt_ubo_NatureOfBusiness.getText().toString())) {
                    isSuccess = true;
                    tlUboNatureOfBusiness.setError(mActivity.getResources().getString(R.string.enter_ubo_nature_of_business));
                } else {
                    tlUboNatureOfBusiness.setError(null);
                    isNatureOfBusiness = false;
                }

                // Each call to this method adds another watcher to each of these six fields,
                // because none is removed first. After n validations, one keystroke runs the
                // clear-and-refresh logic n times.
                edt_ubo_count.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Only this watcher wraps its body in try/catch. In the others, an
                        // exception from handleHeaderError reaches the text-change dispatch.
                        try {
                            // Any edit, including deleting back to empty, clears the error at
                            // once. The field is only flagged empty again on the next call to
                            // validationForEditStep5.
                            tlUboCount.setError(null);
                            isUboCountError = false;
                            // handleHeaderError is called after each flag reset so that it sees
                            // the updated flag values.
                            handleHeaderError();
                        } catch (Exception exc) {
                            exc.printStackTrace();
                        }
                    }
                });

                // Nationality, tax residency country, country, state, city, country of birth and
                // nature of business get no watchers. Their errors stay until the next validation.
                edt_ubo_name.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        tlUboName.setError(null);
                        isUboNameError = false;
                        handleHeaderError();
                    }
                });

                edt_ubo_pan.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        tlUboPAN.setError(null);
                        isUboPANError = false;
                        handleHeaderError();
                    }
                });

                edt_ubo_pincode.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        tlUboPinCode.setError(null);
                        isUboPinCodeError = false;
                        handleHeaderError();
                    }
                });

                edt_ubo_address_1.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        tlUboAddress1.setError(null);
                        isAddress1Error = false;
                        handleHeaderError();
                    }
                });

                edt_ubo_address_2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        tlUboAddress2.setError(null);
                        isAddress2Error = false;
                        handleHeaderError();
                    }
                });

                edt_ubo_address_3.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        tlUboAddress3.setError(null);
                        isAddress3Error = false;
                        handleHeaderError();
                    }
                });
            } else {
                // When the owner block does not apply, only the flags are reset. Error texts shown
                // on these fields by an earlier "03" pass stay visible.
                isUboCountError = false;
                isUboNameError = false;
                isUboPANError = false;
                isUboNationalityError = false;
                isUboCOTRError = false;
                isUboCountryError = false;
                isUboStateError = false;
                isUboCityError = false;
                isUboPinCodeError = false;
                isAddress1Error = false;
                isAddress2Error = false;
                isAddress3Error = false;
                isUboCOBError = false;
                isNatureOfBusiness = false;
            }

            // The summary banner reflects only this pass. It is hidden when every visible check
            // passed, and null-guarded in case the view is not bound.
            if(isSuccess) {
                if(tvErrorMessage != null) {
                    tvErrorMessage.setVisibility(View.VISIBLE);
                }
            }
            else {
                if(tvErrorMessage != null) {
                    tvErrorMessage.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always returns true, so saving a draft never checks whether any image has been captured.
     */
    @Override
    public boolean validationCheckForDraft() {
        boolean isValid = true;
        return isValid;
    }

    /**
     * Copies the image at uri into the slot named by actionType. A null uri, or a null actionType,
     * leaves every slot unchanged. Views are checked for null because the result can arrive when
     * the bound views are not there.
     */
    void setImage(Uri uri) {

        Utils.showLog(StepfiveAccountCreationFragment.class.getSimpleName(), "setImage-> OK");

        if (uri != null) {
            if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN1) {
                // requireNonNull throws if the uri has no path, so a content uri without a file
                // path fails here before any view changes.
                pathApplicant1 = Utility.getImageName(Objects.requireNonNull(uri.getPath()));

                if (upload_image_applicant_1 != null) {
                    upload_image_applicant_1.setImageURI(uri);

                }

                if (txt_upload_image1 != null)
                    txt_upload_image1.setText(getResources().getString(R.string.edit_image_A1));

                if (layout_upload_image_applicant_one != null) {
                    layout_upload_image_applicant_one.setVisibility(View.VISIBLE);
                    // The first signature and the cheque clear their error whether or not it is
                    // showing. The second and third signatures and the PAN clear it only when it
                    // is visible. Either way, handleHeaderError runs only when something was
                    // actually cleared.
                    if(tvSignature1Error != null){
                        tvSignature1Error.setText("");
                        tvSignature1Error.setVisibility(View.GONE);
                        isSignature1Error = false;
                        // Runs after the flag is reset, so the header state is worked out from the
                        // new flags.
                        handleHeaderError();
                    }
                }

                // The File is built from the raw uri path, so it names the same image that was
                // just shown.
                mFileSign1 = new File(uri.getPath());
                Utils.showLog("Send_Path_mFileSign1", "OnSignatureResult-> " + mFileSign1.getAbsolutePath());


            } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN2) {
                pathApplicant2 = Utility.getImageName(Objects.requireNonNull(uri.getPath()));

                if (upload_image_applicant_2 != null) {
                    upload_image_applicant_2.setImageURI(uri);

                }

                if (layout_upload_image_applicant_two != null) {
                    layout_upload_image_applicant_two.setVisibility(View.VISIBLE);
                    if(tvSignature2Error != null && tvSignature2Error.getVisibility() == View.VISIBLE){
                        tvSignature2Error.setText("");
                        tvSignature2Error.setVisibility(View.GONE);
                        isSignature2Error = false;
                        handleHeaderError();
                    }
                }
                if (txt_upload_image2 != null)
                    txt_upload_image2.setText(getResources().getString(R.string.edit_image_A2));

                mFileSign2 = new File(uri.getPath());
                Utils.showLog("Send_Path_mFileSign2", "OnSignatureResult-> " + mFileSign2.getAbsolutePath());


            } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN3) {
                pathApplicant3 = Utility.getImageName(Objects.requireNonNull(uri.getPath()));

                if (upload_image_applicant_3 != null) {
                    upload_image_applicant_3.setImageURI(uri);

                }
                if (layout_upload_image_applicant_three != null) {
                    layout_upload_image_applicant_three.setVisibility(View.VISIBLE);
                    if(tvSignature3Error != null && tvSignature3Error.getVisibility() == View.VISIBLE){
                        tvSignature3Error.setText("");
                        tvSignature3Error.setVisibility(View.GONE);
                        isSignature3Error = false;
                        handleHeaderError();
                    }
                }
                if (txt_upload_image3 != null)
                    txt_upload_image3.setText(getResources().getString(R.string.edit_image_A3));

                mFileSign3 = new File(uri.getPath());
                Utils.showLog("Send_Path_mFileSign3", "OnSignatureResult-> " + mFileSign3.getAbsolutePath());

            } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_CANCEL_CHEQUE) {

                pathApplicantCheque = Utility.getImageName(Objects.requireNonNull(uri.getPath()));

                if (upload_image_cancel_cheque != null) {
                    upload_image_cancel_cheque.setImageURI(uri);

                }

                if (layout_upload_image_applicant_cehque_cancel != null) {
                    layout_upload_image_applicant_cehque_cancel.setVisibility(View.VISIBLE);
                    if(tvChequeError != null){
                        tvChequeError.setText("");
                        tvChequeError.setVisibility(View.GONE);
                        isChequeError = false;
                        handleHeaderError();
                    }
                }
                if (txt_upload_image_cheque != null)
                    txt_upload_image_cheque.setText(getResources().getString(R.string.edit_image_cancel_cheque));

                mFileCheque = new File(uri.getPath());
                Utils.showLog("Send_Path_mFileCheque", "OnSignatureResult-> " + mFileCheque.getAbsolutePath());

            } else if (actionType == AccountCaptureType.UPLOAD_PAN_APP1) {

                pathPanApp1 = Utility.getImageName(Objects.requireNonNull(uri.getPath()));

                if (upload_image_pan1 != null) {
                    upload_image_pan1.setImageURI(uri);

                }

                // The PAN rows are not null-checked the way the other views are, so this throws if
                // the view is not bound.
                llUploadPanApp1.setVisibility(View.VISIBLE);
                // The three PAN slots share a single error flag and view, and only the first PAN
                // image clears them.
                if(tvPANError != null && tvPANError.getVisibility() == View.VISIBLE){
                    tvPANError.setText("");
                    tvPANError.setVisibility(View.GONE);
                    isPANError = false;
                    handleHeaderError();
                }
                mFilePan1 = new File(uri.getPath());
                Utils.showLog("Send_Path_mFileCheque", "OnSignatureResult-> " + mFilePan1.getAbsolutePath());

            }else if (actionType == AccountCaptureType.UPLOAD_PAN_APP2) {

                pathPanApp2 = Utility.getImageName(Objects.requireNonNull(uri.getPath()));

                if (upload_image_pan2 != null) {
                    upload_image_pan2.setImageURI(uri);

                }

                llUploadPanApp2.setVisibility(View.VISIBLE);
                mFilePan2 = new File(uri.getPath());
                Utils.showLog("Send_Path_mFileCheque", "OnSignatureResult-> " + mFilePan2.getAbsolutePath());

            }
            else if (actionType == AccountCaptureType.UPLOAD_PAN_APP3) {

                pathPanApp3 = Utility.getImageName(Objects.requireNonNull(uri.getPath()));

                if (upload_image_pan3 != null) {
                    upload_image_pan3.setImageURI(uri);

                }

                llUploadPanApp3.setVisibility(View.VISIBLE);
                mFilePan3 = new File(uri.getPath());
                Utils.showLog("Send_Path_mFileCheque", "OnSignatureResult-> " + mFilePan3.getAbsolutePath());

            }

        }
    }


    /**
     * Resizes the image, fixes its orientation and writes it back over its own path, all off the
     * main thread. Then setImage runs on the main thread. Because it is an inner class, the task
     * keeps a reference to the fragment until it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    public class UploadPanAsync extends AsyncTask<Void, Void, Void> {

        Uri imageUri;

        UploadPanAsync(Uri imageUri) {
            this.imageUri = imageUri;
        }


        @Override
        protected Void doInBackground(Void... voids) {
            // decodeFile returns null if the path cannot be decoded. Whether resizeImage and
            // orientationCorrection accept a null bitmap depends on them, and the later null check
            // only guards the write.
            Bitmap imageBitmap = BitmapFactory.decodeFile(imageUri.getPath(), null);
            // Passes limits of 1600 and 800 to resizeImage. How they apply to width and height is
            // decided inside resizeImage.
            imageBitmap = resizeImage(imageBitmap, 1600, 800);
            imageBitmap = orientationCorrection(imageBitmap, imageUri.getPath());

            if (imageBitmap != null) {
                try {
                    // Writes over the source file, so the original pixels are replaced by the
                    // resized and rotated JPEG. Quality 100 keeps the re-encoding loss to a
                    // minimum.
                    FileOutputStream fileOutputStream = new FileOutputStream(imageUri.getPath());
                    imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Called even when decoding failed, so the slot still takes whatever file is at the
            // path.
            setImage(imageUri);
        }
    }

    /**
     * Shows the terms page full-screen in a WebView, with a progress dialog that stays up until
     * the page finishes loading.
     */
    private void showNeedHelpDialog() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requireNonNull fails fast if the dialog has no window. The later getWindow calls depend
        // on this check.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_t_c);
        dialog.show();
        progressDialog = new ProgressDialog(mActivity);
        // The layout params are applied after show(), once the window exists. Copying the current
        // attributes first keeps everything except the size.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);

        WebView viewNeedHelp = dialog.findViewById(R.id.webView_need_help);
        TextView TVCancel = dialog.findViewById(R.id.txt_cancel);
        TextView TVOk = dialog.findViewById(R.id.btn_ok);
        // The progress dialog is made not cancelable, so only onPageFinished removes it. If the
        // page never finishes, it stays on screen until the activity closes it.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(mActivity.getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);
        }
        // The client is set before loadUrl so that onPageFinished fires for this load.
        viewNeedHelp.setWebViewClient(new MyWebViewClient());
        viewNeedHelp.loadUrl(mActivity.getString(R.string.tc_text));
        // JavaScript and DOM storage are turned on after loadUrl was called, so they may not apply
        // to the very first page load.
        viewNeedHelp.getSettings().setJavaScriptEnabled(true);
        viewNeedHelp.getSettings().setDomStorageEnabled(true);

        // Cancel and OK both just close the dialog, so neither one records an acceptance.
        TVCancel.setOnClickListener(v -> dialog.dismiss());
        TVOk.setOnClickListener(v -> dialog.dismiss());
    }
}
