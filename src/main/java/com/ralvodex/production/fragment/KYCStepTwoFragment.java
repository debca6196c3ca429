/*
 * Runs the address step of a KYC flow in two matching halves, one for the POA document and one for
 * the CPOA document. Each half has a document type, a front image, an optional back image,
 * extracted fields and a verify action. onActivityCreated loads lookup data and requests the
 * document type list; the reply fills both spinners, and setStepInfoData then restores anything
 * saved in EkycProfileManager. An image goes from a tap target through selectImage, the camera or
 * gallery, the crop screen and setImage, which applies the size limit; callDocUploadApi sends the
 * images, and the reply fills the fields through setPOAValues or setCPOAValues. Verifying sends an
 * UpdatePOA request, and success either opens the CPOA half or moves the activity's pager on.
 * actionType picks the image slot, isCurrentActionCPOA picks the half, and apiAction must be set
 * before each request because onSuccessResponse branches on it.
 */
package com.ralvodex.production.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.android.volley.Request;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.KYCActivity;
import com.ralvodex.production.adapter.AccountHoldingTypeAdapter;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.CityListAdapter;
import com.ralvodex.production.adapter.CountryListAdapter;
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
import com.ralvodex.production.model.CountryBean;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.EKYCDocumentResponse;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.EkycProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.IamPepFlag;
import com.ralvodex.production.model.POADocUploadResponse;
import com.ralvodex.production.model.POADocUploadResult;
import com.ralvodex.production.model.State;
import com.ralvodex.production.model.UpdatePOARequest;
import com.ralvodex.production.model.UpdatePOARequestData;
import com.ralvodex.production.model.UpdatePOAResponse;
import com.ralvodex.production.model.User;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;
import com.squareup.picasso.Picasso;
import org.json.JSONObject;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Second KYC step, covering the residential address and an optional correspondence address. Each
 * has a document type spinner and front and back image uploads.
 *
 * Fills the current-address (CPOA) section of the KYC step from either the permanent-address (POA)
 * fields or a parsed document upload. Fields with a "Cp" prefix belong to the current-address
 * side, and the unprefixed ones belong to the permanent-address side.
 *
// Second KYC step: capture, upload and verification of the proof of address
// and the correspondence proof of address.
 *
 * Fragment for the address-proof step: it holds the applicant's and the second party's (Cp)
 * address-proof images, front and back, plus issue and expiry dates for each. One File and path
 * pair per slot is kept apart so that each can be cleared on its own.
 *
 * Holds two parallel address forms, a primary one and one whose field names carry the Cp prefix.
 * Each form has its own name, address, pincode, city, state, district, optional birth date and
 * document fields.
 *
 * Address step of the KYC flow; validationCheck gates moving on, validationCheckForDraft lets a
 * draft save with nothing filled.
 */
public class KYCStepTwoFragment extends ValidationBaseFragment {

    /**
     * The date pickers in this class pass the same literal "datepicker" as their fragment tag when
     * they call show.
     */
    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * The same folder name is written out literally in generateImageUri and getOutputMediaFile,
     * which both place the folder under the public Pictures directory.
     */
    private static final String IMAGE_DIRECTORY_NAME = "/Providential";

    /**
     * Request code that openCamera passes to startActivityForResult; onActivityResult matches it
     * and sends the captured photo on to the crop screen.
     */
    private static final int MY_CAMERA_ACTIVITY_REQUEST_CODE = 1;
    /**
     * Holds the same value as PICKED_IMAGE_REQUEST_CODE, which is the constant that openGallery
     * and onActivityResult use for the gallery pick.
     */
    private static final int PICKED_IMAGE = 2;

    /**
     * First of three POA address lines. init limits lines one and two to 40 characters with
     * capitalised words, and setPOAValues splits an extracted address across all three.
     */
    @BindView(R.id.edt_addres_1)
    public CustomRobotoLightTextInputEditText edt_addres_1;
    @BindView(R.id.edt_addres_2)
    public CustomRobotoLightTextInputEditText edt_addres_2;
    @BindView(R.id.edt_addres_3)
    public CustomRobotoLightTextInputEditText edt_addres_3;
    /**
     * POA pincode. validationCheck rejects it when it is empty or shorter than six characters, and
     * at exactly six characters it must also pass Utility.isValidIndianPinCode.
     */
    @BindView(R.id.edt_pincode)
    public CustomRobotoLightTextInputEditText edt_pincode;
    /**
     * POA city autocomplete. resetValueAddressCity rebuilds its adapter whenever the chosen
     * country or state changes, so the suggestions stay filtered to that state.
     */
    @BindView(R.id.edt_city)
    public CustomRobotoRegularAutoCompleteTextview edt_city;
    /**
     * Address country. Its text drives the state list, and emptying it clears the state and resets
     * both the state and city adapters to id zero.
     */
    @BindView(R.id.edt_country)
    public CustomRobotoRegularAutoCompleteTextview edt_country;
    /**
     * POA state autocomplete. Picking a suggestion stores the state code in the view tag, and the
     * UpdatePOA request sends that tag in preference to the shown name.
     */
    @BindView(R.id.edt_state)
    public CustomRobotoRegularAutoCompleteTextview edt_state;
    @BindView(R.id.txt_add_Account)
    public CustomRobotoThinTextView txt_add_Account;
    /**
     * Size error for the POA front image. setImage shows it when the file is at or over
     * maxFileSize, and setKYCSelected hides it again when no front file is held.
     */
    @BindView(R.id.tv_5mb_img_limit)
    public CustomRobotoRegularTextView tv5mbErr;
    /**
     * Size error for the CPOA front image. It works like tv5mbErr but is driven by the CPOA branch
     * of setImage.
     */
    @BindView(R.id.tv_5mb_cp_img_limit)
    public CustomRobotoRegularTextView tv5mbCpErr;
    /**
     * Residential country suggestions. Picking one stores its trimmed country code in tax_res1,
     * which getValueFromValidation writes out only when tax_status is "03".
     */
    @BindView(R.id.edt_place_residential_country)
    public CustomRobotoRegularAutoCompleteTextview edt_place_residential_country;
    /**
     * Tap target for the POA front image. Its listener records the slot in actionType before any
     * permission prompt, so the later callbacks fill the right slot.
     */
    @BindView(R.id.layout_address_Check)
    public LinearLayout layout_address_Check;
    /**
     * Container of the POA front preview. It becomes visible once setImage accepts an image or
     * setStepInfoData loads a saved one, and setImage for the back image reads this visibility to
     * decide whether to offer the upload button.
     */
    @BindView(R.id.layout_upload_image_address)
    public LinearLayout layout_upload_image_address;
    /**
     * Preview for the POA front image, filled through Picasso from a local file or from a saved
     * document path.
     */
    @BindView(R.id.upload_image_address)
    public ImageView upload_image_address;
    /**
     * Label on the POA front slot. showDocBackImage switches it between the front wording and the
     * single-image wording, and setImage switches it to the edit wording.
     */
    @BindView(R.id.txt_upload_image_address)
    public CustomRobotoRegularTextView txt_upload_image_address;
    /**
     * Page scroller. scrollDown jumps to its end when the CPOA half opens, and the upload replies
     * scroll it to the bottom of the section that was just filled.
     */
    @BindView(R.id.scroll_view)
    public ScrollView scroll_view;
    @BindView(R.id.layout_applicant_2)
    public LinearLayout layout_applicant_2;
    @BindView(R.id.layout_applicant_3)
    public LinearLayout layout_applicant_3;
    /**
     * Back control; backEvent moves the activity's pager to the first page.
     */
    @BindView(R.id.btn_back)
    public CustomRobotoLightTextView btn_back;

    /**
     * Card holding the POA verify action; setKYCSelected and setStepInfoData toggle it.
     */
    @BindView(R.id.cv_addr_verify)
    CardView cvAddrVerify;
    /**
     * Card holding the CPOA verify action, toggled together with cvAddrVerify.
     */
    @BindView(R.id.cv_cpaddr_verify)
    CardView cvCpAddrVerify;
    /**
     * Whole POA document block, hidden by setKYCSelected(false).
     */
    @BindView(R.id.ll_poa_layout)
    public LinearLayout ll_poa_layout;
    /**
     * POA document type spinner. Its adapter comes from the document type list, and a selection
     * made by the user resets the POA images and fields.
     */
    @BindView(R.id.spinner_addr_doc_type)
    Spinner spAddrDocType;
    /**
     * Container of the POA back preview. setImage for the front image checks whether it is visible
     * before showing the upload button for a two-sided document.
     */
    @BindView(R.id.layout_upload_image_address_back)
    LinearLayout llUploadAddrImgBack;
    @BindView(R.id.tv_upload_img_addr_back)
    CustomRobotoRegularTextView tvUploadImgAddrBack;
    /**
     * Size error for the POA back image, shown when the back file is at or over maxFileSize.
     */
    @BindView(R.id.tv_5mb_img_limit_back)
    CustomRobotoRegularTextView tv5mbErrBack;
    @BindView(R.id.iv_img_address_back)
    ImageView ivAddrBack;
    /**
     * Issue date row for the POA side. setPOAValues shows it for document ids 2 and 4 and hides it
     * for ids 1 and 3.
     */
    @BindView(R.id.ll_issue_date)
    LinearLayout ll_issue_date;
    /**
     * Expiry date row for the POA side, shown and hidden together with ll_issue_date.
     */
    @BindView(R.id.ll_expiry_date)
    LinearLayout ll_expiry_date;
    /**
     * Shows the POA issue date as dd/MM/yyyy; tapping it opens setIssueDate.
     */
    @BindView(R.id.tv_issue_date)
    CustomRobotoRegularTextView tvIssueDate;
    /**
     * Shows the POA expiry date as dd/MM/yyyy; tapping it opens setExpiryDate.
     */
    @BindView(R.id.tv_expiry_date)
    CustomRobotoRegularTextView tvExpiryDate;

    /**
     * Becomes true once the user confirms a date in the POA issue date picker.
     */
    private boolean isIssueDateSet = false;

    /**
     * These are filled only for document ids 2 and 4, and only when the matching date string is
     * present.
     *
     * Month fields hold the picker's zero-based month, not the displayed month.
     */
    private int setIssueYear = 0, setIssueMonth = 0, setIssueDay = 0;
    /**
     * Becomes true once the user confirms a date in the POA expiry date picker.
     */
    private boolean isExpiryDateSet = false;

    /**
     * Preselected POA expiry date for the picker, with a zero-based month. It is filled from an
     * upload result, the saved profile or the last pick, and stays 0 until then.
     */
    private int setExpiryYear = 0, setExpiryMonth = 0, setExpiryDay = 0;
    /**
     * Issue date row for the CPOA side, driven by setCPOAValues in the same way as ll_issue_date.
     */
    @BindView(R.id.ll_cp_issue_date)
    LinearLayout ll_cp_issue_date;
    @BindView(R.id.ll_cp_expiry_date)
    LinearLayout ll_cp_expiry_date;
    @BindView(R.id.tv_cp_issue_date)
    CustomRobotoRegularTextView tvCpIssueDate;
    @BindView(R.id.tv_cp_expiry_date)
    CustomRobotoRegularTextView tvCpExpiryDate;
    /**
     * Becomes true once the user confirms a date in the CPOA issue date picker.
     */
    private boolean isCpIssueDateSet = false;
    /**
     * Preselected CPOA issue date with a zero-based month; a saved "14/08/2015" gives day 14,
     * month 7 and year 2015.
     */
    private int setCpIssueYear = 0, setCpIssueMonth = 0, setCpIssueDay = 0;
    /**
     * Becomes true once the user confirms a date in the CPOA expiry date picker.
     */
    private boolean isCpExpiryDateSet = false;
    /**
     * Preselected CPOA expiry date with a zero-based month, filled the same way as the issue date
     * fields.
     */
    private int setCpExpiryYear = 0, setCpExpiryMonth = 0, setCpExpiryDay = 0;

    /**
     * Checked means the CPOA matches the POA. updatePOARequestApi sends its state as sameAddress.
     * After a successful POA update, a checked switch moves the pager to page 2 and an unchecked
     * one opens the CPOA half.
     */
    @BindView(R.id.sw_cpaddr_confirm)
    SwitchCompat swCPaddrSame;
    /**
     * Outer CPOA block, hidden together with the POA block by setKYCSelected(false).
     */
    @BindView(R.id.ll_cpoa_layout)
    LinearLayout llCpoa;
    /**
     * CPOA section shown below the divider. It opens only when the switch is off and the POA has
     * been verified at least once.
     */
    @BindView(R.id.ll_cpoa_root)
    LinearLayout llCpoaRt;
    /**
     * CPOA document type spinner. It shares the document list object with spAddrDocType and resets
     * the CPOA images and fields when the user makes a selection.
     */
    @BindView(R.id.spinner_cp_addr_doc_type)
    Spinner spCpAddrDocType;
    /**
     * POA name, filled from the extracted or saved name. validatePOA requires it and the UpdatePOA
     * request sends it.
     */
    @BindView(R.id.edt_full_name)
    CustomRobotoLightTextInputEditText edtFullName;
    /**
     * POA document number. setPOAValues fills it from the result field that matches the document
     * id, and validatePOA requires it for every id from 1 to 4.
     */
    @BindView(R.id.edt_doc_no)
    CustomRobotoLightTextInputEditText edtDocNo;
    /**
     * Tap target for the POA back image.
     */
    @BindView(R.id.ll_upload_addr_back)
    LinearLayout llUploadAddrBack;
    /**
     * Row holding the POA back upload; showDocBackImage shows it only for two-sided document
     * types.
     */
    @BindView(R.id.ll_addr_back_root)
    LinearLayout llUploadAddrBackRoot;
    /**
     * Row holding the CPOA back upload, toggled by showDocBackCpImage.
     */
    @BindView(R.id.ll_cp_addr_back_root)
    LinearLayout llUploadCpAddrBackRoot;
    /**
     * Tap target for the CPOA back image.
     */
    @BindView(R.id.ll_upload_cp_addr_back)
    LinearLayout llUploadCpAddrBack;
    /**
     * Container of the CPOA back preview; the CPOA front branch of setImage checks it before
     * showing the upload button.
     */
    @BindView(R.id.layout_upload_image_cp_address_back)
    LinearLayout llUploadCpAddrImgBack;
    /**
     * Container of the CPOA front preview.
     */
    @BindView(R.id.layout_upload_image_cp_address)
    LinearLayout llUploadCpImg;
    @BindView(R.id.txt_upload_image_cp_address)
    CustomRobotoRegularTextView tvUploadImgCpAddr;
    @BindView(R.id.iv_cp_address)
    ImageView ivCpAddr;
    @BindView(R.id.tv_upload_img_cp_addr_back)
    CustomRobotoRegularTextView tvUploadImgCpAddrBack;
    @BindView(R.id.tv_5mb_cp_img_limit_back)
    CustomRobotoRegularTextView tv5mbCpErrBack;
    /**
     * Preview for the CPOA back image.
     */
    @BindView(R.id.iv_cp_img_address_back)
    ImageView ivCpAddrBack;
    /**
     * CPOA city autocomplete; it is cleared whenever the CPOA state text becomes empty.
     */
    @BindView(R.id.tv_cp_city)
    CustomRobotoRegularAutoCompleteTextview tvCpCity;
    /**
     * CPOA state autocomplete; like edt_state, its tag carries the state code when one is known.
     */
    @BindView(R.id.tv_cp_state)
    CustomRobotoRegularAutoCompleteTextview tvCpState;
    @BindView(R.id.edt_cp_addres_1)
    CustomRobotoLightTextInputEditText edtCpAddress1;
    @BindView(R.id.edt_cp_addres_2)
    CustomRobotoLightTextInputEditText edtCpAddress2;
    @BindView(R.id.edt_cp_addres_3)
    CustomRobotoLightTextInputEditText edtCpAddress3;
    /**
     * CPOA country field; the CPOA state and city handlers match its text against
     * countryCpArrayList.
     */
    @BindView(R.id.tv_cp_country)
    CustomRobotoRegularAutoCompleteTextview tvCpCountry;
    /**
     * POA district; validatePOA requires it and setKYCSelected(false) hides it.
     */
    @BindView(R.id.tv_district)
    CustomRobotoRegularAutoCompleteTextview tvDistrict;
    @BindView(R.id.tv_cp_district)
    CustomRobotoRegularAutoCompleteTextview tvCpDistrict;
    @BindView(R.id.edt_cp_pincode)
    CustomRobotoLightTextInputEditText edtCpPincode;
    /**
     * CPOA upload button. setImage shows it once every image the CPOA document type needs has been
     * accepted, and a successful upload hides it.
     */
    @BindView(R.id.tv_upload_cpoa)
    CustomRobotoRegularTextView tvUploadCPOA;
    /**
     * POA upload button, shown and hidden by the same rules for the POA images.
     */
    @BindView(R.id.tv_upload_poa)
    CustomRobotoRegularTextView tvUploadPOA;
    /**
     * Tap target for the CPOA front image.
     */
    @BindView(R.id.layout_upload_cp_address)
    LinearLayout llUploadCPAddr;
    @BindView(R.id.edt_cp_full_name)
    CustomRobotoLightTextInputEditText edtCpFullName;
    @BindView(R.id.edt_cp_doc_no)
    CustomRobotoLightTextInputEditText edtCpDocNo;

    /**
     * Panel of extracted CPOA details. init hides it; it is shown after a successful CPOA upload
     * or when a saved CPOA step is found.
     */
    @BindView(R.id.ll_cpoa_details)
    LinearLayout llCPOADetails;
    /**
     * Panel of extracted POA details. init hides it; it is shown after a successful POA upload or
     * when the saved POA step is complete.
     */
    @BindView(R.id.ll_poa_details)
    LinearLayout llPoaDetails;
    /**
     * Notice shown when the POA date of birth does not equal the client's saved date of birth.
     */
    @BindView(R.id.tv_dob_addr_diff)
    CustomRobotoRegularTextView tvAddrDobDiff;
    @BindView(R.id.tv_dob_cp_addr_diff)
    CustomRobotoRegularTextView tvCpAddrDobDiff;
    @BindView(R.id.cpoa_header)
    CustomRobotoRegularTextView tvCpoaHeader;
    /**
     * POA date of birth; tapping it opens dateOfBirthSetPOA. Its row's visibility decides both
     * whether validatePOA requires it and which date of birth the update sends.
     */
    @BindView(R.id.edt_addr_dob)
    CustomRobotoRegularTextView edtAddrDob;
    @BindView(R.id.ll_addr_Dob)
    LinearLayout ll_addr_Dob;
    @BindView(R.id.edt_cp_addr_dob)
    CustomRobotoRegularTextView edtCpAddrDob;
    @BindView(R.id.ll_cp_addr_dob)
    LinearLayout ll_cp_addr_dob;
    /**
     * POA part of the page; the POA upload reply scrolls to its bottom so the filled fields come
     * into view.
     */
    @BindView(R.id.poa_part)
    LinearLayout poaPart;
    /**
     * Divider before the CPOA section, shown and hidden together with tvCpoaHeader and llCpoaRt.
     */
    @BindView(R.id.vw_poa_cpoa_divider)
    View vwPoaCpoaDivider;
    /**
     * Handle from the binding in onCreateView, released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Context of the fragment's view. onActivityCreated sets it, and the crop code reads display
     * metrics from it.
     */
    private Context context;
    /**
     * Adapter behind edt_city. Each resetValueAddressCity call replaces it, and onCityItemClick
     * reads the picked row from it.
     */
    private CityAddressListAdapter cityAddressListAdapter;
    /**
     * Adapter behind tvCpCity, replaced on each resetValueCPAddressCity call.
     */
    private CityAddressListAdapter cityCpAddressListAdapter;
    private CityListAdapter cityListAdapter;
    private City cityBean;
    private ArrayList<City> cityArrayList;

    /**
     * Adapter behind tvCpState; onCpStateItemClick reads the picked row from it.
     */
    private StateListAdapter stateListCpAdapter;
    /**
     * States of the country last matched by checkAddressCountry; checkAddressState and setCityName
     * search this list.
     */
    private ArrayList<State> stateArrayList;
    /**
     * Filled by checkAddressState. getValueFromValidation writes its code as the client state and
     * falls back to a name lookup when it has no code.
     */
    private State stateBean;
    /**
     * Adapter behind edt_state, replaced on each resetValueAddressState call.
     */
    private StateListAdapter stateListAdapter;

    /**
     * Country list that the CPOA state handlers match against tvCpCountry.
     */
    private ArrayList<Country> countryCpArrayList;
    /**
     * Country list from the database, matched by name in checkAddressCountry and in the POA state
     * handlers.
     */
    private ArrayList<Country> countryArrayList;
    private Country countryBirthBean;
    /**
     * Filled by checkAddressCountry. Its id feeds the state and city lookups, and its name becomes
     * the client country in getValueFromValidation.
     */
    private Country countryBean;

    private AccountHoldingTypeAdapter accountHoldingTypeAdapter;
    /**
     * Holding types offered to the adapter; when tax_status is "03" only the "SI" entries are
     * kept.
     */
    private ArrayList<ClientHoldingType> clientHoldingTypeArrayList;
    /**
     * Holding type in effect, the first list entry by default. validationCheck rejects a null or
     * "-1" code, and for "JO" and "AS" it checks the second applicant's PEP choice instead.
     */
    private ClientHoldingType clientHoldingType;

    /**
     * geoLocationData starts from KYCActivity.geoLocation, is otherwise filled by GetGeoLocation,
     * and is sent with every upload. DocumentTypeID and DocumentTypeIDCPOA hold the selected type
     * ids as strings and are sent as DocumentTypeId.
     */
    String geoLocationData = "", tax_status = "", DocumentTypeID = "", DocumentTypeIDCPOA = "";
    private boolean isAddAccount = true;
    /*Date of Birth*/
    private Calendar calendar;
    /**
     * Country code from the residential country pick; "" until one is picked.
     */
    private String tax_res1 = "";
    /**
     * Address types written to ADDRTYPE and UBOADDTY only when tax_status is "03"; blank strings
     * are written otherwise.
     */
    private String add_type = "", add_type_app2 = "", add_type_app3 = "";
    /**
     * Last result of Utils.onDateSetCheck for a picked date of birth; when it is true, the pick is
     * discarded and the age dialog is shown.
     */
    private boolean isMinorCheck = true;
    /**
     * These stay 0 until a differing, well-formed POA date of birth is parsed.
     */
    //Last selected year, month and day of each date picker
    private int setYear = 0, setMonth = 0, setDay = 0;
    /**
     * The DOB parts stay 0 until a differing DOB is parsed. The month is stored 0-based, so
     * "05/03/1990" gives day 5, month 2 and year 1990.
     */
    //Last selected year, month and day of each date picker
    private int setCpYear = 0, setCpMonth = 0, setCpDay = 0;
    /**
     * Same values as MY_PERMISSIONS_REQUEST_STORAGE and MY_PERMISSIONS_REQUEST_CAMERA, which are
     * the codes the permission requests use.
     */
    private final int STORAGE = 0;
    private final int PER_CAMERA = 10;
    /**
     * Items of the photo source dialog. selectImage compares the picked item with these exact
     * strings, so renaming one means changing both places.
     */
    private final CharSequence[] check = {"Take Photo", "Choose from Gallery", "Cancel"};

    /**
     * Assigned in onActivityCreated before init runs, because init and every lookup after it read
     * from it.
     */
    DatabaseManager databaseManager;

    /**
     * POA front image. openCamera sets it to the content uri of a new file, and the crop callback
     * replaces it with a file uri for the cropped output, which setImage and the upload then read.
     */
    private Uri imageUri;
    /**
     * POA back image, handled like imageUri for the POA_BACK slot.
     */
    private Uri imageUriBack;
    /**
     * Layout mode applied by setKYCSelected; true shows the document, verify and CPOA parts.
     */
    private boolean isKYCSelected = true;

    /**
     * Size limit in MB; setImage accepts an image only when Utils.getFileSizeInMB of its length is
     * below this value.
     */
    private double maxFileSize = 5;
    /**
     * Document type entry selected for the POA. Its id picks the DocumentName, the fields read
     * from the upload result, the request type and the validatePOA rules.
     */
    private EKYCDocumentResponse.DataObject docNoAddrSelected;

    /**
     * True when the POA document type also needs a back image, which the spinner sets for ids 1, 2
     * and 3; it decides whether one or two images are uploaded.
     */
    private boolean isAddrDoubleImgSelected = true;
    /**
     * Same as isAddrDoubleImgSelected, for the CPOA document type.
     */
    private boolean isCpAddrDoubleImgSelected = true;
    /**
     * CPOA front image. It is set like imageUri but for the CPOA slot, or copied from imageUri by
     * setCPAddrWhenPOASame.
     */
    private Uri cpImageUri;
    private Uri cpImageUriBack;
    /**
     * Last POA upload reply; its result object is kept in poaDocUploadResult for setPOAValues.
     */
    private POADocUploadResponse poaDocUploadResponse;
    /**
     * Adapter over ekycDocumentList for the POA spinner.
     */
    private EKYCDocAdapter ekycDocAdapter;
    /**
     * Document types from the server. A position in this list equals a spinner position, which
     * both spinner listeners and setStepInfoData rely on.
     */
    private ArrayList<EKYCDocumentResponse.DataObject> ekycDocumentList = new ArrayList<>();
    /**
     * Selects which half an upload or update reply belongs to. Each upload and verify entry point
     * sets it before its request, and the reply handlers read it.
     */
    private boolean isCurrentActionCPOA = false;
    /**
     * Last CPOA upload reply; its result object is kept in cPoaDocUploadResult for setCPOAValues.
     */
    private POADocUploadResponse cPoaDocUploadResponse;
    private EKYCDocAdapter ekycDocCpAdapter;
    /**
     * Assigned the same list object as ekycDocumentList when the document types arrive.
     */
    private ArrayList<EKYCDocumentResponse.DataObject> ekycDocumentCpList = new ArrayList<>();
    /**
     * Saved POA document paths in server order; index 0 is shown as the front and index 1 as the
     * back.
     */
    ArrayList<String> poaImageList;
    /**
     * Saved CPOA document paths, used the same way as poaImageList.
     */
    ArrayList<String> cpoaImageList;
    /**
     * Set by a successful POA update or by a completed saved POA step. Turning the switch off
     * opens the CPOA half only when this is true.
     */
    private boolean isPOAUpdatedAtleastOnce = false;
    /**
     * Document type entry selected for the CPOA, used the way docNoAddrSelected is used for the
     * POA.
     */
    private EKYCDocumentResponse.DataObject docNoCpAddrSelected;
    private POADocUploadResult poaDocUploadResult;
    private POADocUploadResult cPoaDocUploadResult;
    /**
     * Callback passed to getInstance and handed back by getcheck.
     */
    private CheckApplicantStatus checkApplicantStatus;
    private ArrayList<String> gender;
    /**
     * GetGeoLocation starts the POA upload after its lookup only while this is true; the document
     * list reply sets it to false.
     */
    boolean isClickUpload = false;
    /**
     * PEP choice for the first applicant. validationCheck needs a non-null id other than -1, and
     * getValueFromValidation writes its value.
     */
    private IamPepFlag iamPepFlag;
    private ArrayList<IamPepFlag> iamPepFlagArrayList;
    private IamPepFlag iamPepFlag_applicant2;
    private IamPepFlag iamPepFlag_applicant3;
    /**
     * Country, gender, place of birth and place of issue for each half. They come from an upload
     * result or the saved profile and are sent unchanged in the UpdatePOA data.
     */
    String poaCountry = "", cPoaCountry = "", poaGender = "", cPoaGender = "";
    String poaPlaceOfBirth = "", cPoaPlaceOfBirth = "", poaPlaceOfIssue = "", cPoaPlaceOfIssue = "";

    /**
     * While a flag is true, a selection on that half's spinner keeps the current images and
     * fields. Touching the spinner clears the flag, so the next selection counts as the user's and
     * resets that half; every selection then sets the flag again.
     */
    boolean isUpdatePoa = false, isUpdateCPoa = false;

    /**
     * Image slot that the next camera, gallery, crop or setImage step fills.
     */
    public AccountCaptureType actionType;

    /**
     * Accepted image file for each slot, set by setImage and null when an image was too large;
     * setKYCSelected reads these to decide which size errors to hide.
     */
    File cpFilePOABack, mFilePOABack, cpFilePOA, mFilePOA;
    /**
     * Image names from Utility.getImageName for the accepted files, emptied when an image is too
     * large.
     */
    String pathApplicantPOA = "", cpPathApplicantPOA = "", pathApplicantPOABack = "", cpPathApplicantPOABack = "";
    /**
     * Kind of the request in flight. onSuccessResponse decides how to parse the reply from it, so
     * it must be set before each request is sent.
     */
    private ApiAction apiAction;
    /**
     * Launcher for the crop screen, registered in onAttach and started by startCropImageActivity.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    /**
     * Code for the gallery pick, handled by the second branch of onActivityResult.
     */
    private static final int PICKED_IMAGE_REQUEST_CODE = 2;
    /**
     * Code for the storage permission request; on a grant, onRequestPermissionsResult opens the
     * photo source dialog.
     */
    private static final int MY_PERMISSIONS_REQUEST_STORAGE = 0;
    /**
     * Code for the camera permission request; on a grant, onRequestPermissionsResult opens the
     * camera.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 10;

    // ===========================API ACTION MODE=========================
    private enum ApiAction {
        /**
         * The reply holds the document type list that fills both spinners.
         */
        GET_EKYC_DOCS,
        /**
         * The reply is parsed as an upload result for the half chosen by isCurrentActionCPOA.
         */
        UPLOAD_DOCS,
        /**
         * Shared by updatePOARequestApi and updateCPOARequestApi; isCurrentActionCPOA tells the
         * two replies apart.
         */
        UPDATE_POA,
        /**
         * Set by getGeoLocation. That lookup delivers its result through GetGeoLocation's own
         * callback, not through onSuccessResponse.
         */
        GEO_LOCATION
    }

    /**
     * Instances are created through getInstance, which also stores the status callback; the
     * framework needs a public no-argument constructor to create a fragment.
     */
    public KYCStepTwoFragment() {
        // Required empty public constructor
    }

    // Scales the bitmap to the given width and height
    private Bitmap BITMAP_RESIZER(Bitmap bitmap, int newWidth, int newHeight) {
        // The target is allocated at exactly newWidth by newHeight and the x and y axes are scaled
        // independently, so the source's aspect ratio is not kept.
        Bitmap scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

        try {
            // Scale factors per axis; a 1000 by 500 source resized to 500 by 500 gives ratioX 0.5
            // and ratioY 1.0.
            float ratioX = newWidth / (float) bitmap.getWidth();
            float ratioY = newHeight / (float) bitmap.getHeight();
            float middleX = newWidth / 2.0f;
            float middleY = newHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            // Scaling is about the target's centre, so the source must be drawn centred on that
            // point to fill the target.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            // The source is drawn with its centre on the target's centre. In the 1000 by 500 to
            // 500 by 500 case it starts at x -250, which the 0.5 scale about x 250 maps to 0, and
            // its right edge at 750 maps to 500. Filtering smooths the scaled pixels.
            canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure yields null, which resizeAndSave treats as nothing to write.
            return null;
        }

        return scaledBitmap;
    }

    private void callDocUploadApi(String docTypeId) {
        // Who made the change and which client it is for both depend on the login role.
        String ModifiedBy = "", clientCode = "";
        // The role is read from shared preferences and kept in the shared Constants.GETLOGINROLE,
        // which the branches below read and the request sends as CreatedBy_Role.
        Constants.GETLOGINROLE = Integer.valueOf(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        // Roles 3 and 4 act as the sub-broker ID. Both they and role 2 take the client code from
        // EditProfileManager's client bean, falling back to KYCActivity.client_Code when any link
        // of that chain is null.
        if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4) {
            ModifiedBy = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            clientCode = EditProfileManager.getClientCreationBean() != null &&
                    EditProfileManager.getClientCreationBean().getClientMasterMFD() != null &&
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null ?
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() :
                    KYCActivity.client_Code;
        } else if (Constants.GETLOGINROLE == 2) {
            // Role 2 acts as the stored RM code, read with the key exactly as written, leading
            // space included.
            ModifiedBy = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            clientCode = EditProfileManager.getClientCreationBean() != null &&
                    EditProfileManager.getClientCreationBean().getClientMasterMFD() != null &&
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null ?
                    EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() :
                    KYCActivity.client_Code;
        } else {
            // Any other role acts as the client itself, so ModifiedBy and ClientCode are both the
            // stored client code; KYCActivity.client_Code is used when that code is null or empty.
            ModifiedBy = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null &&
                    !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity)) ?
                    SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) :
                    KYCActivity.client_Code;
        }
        // Images go in front-then-back order. A two-sided document sends both uris and a one-sided
        // one sends only the front.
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
        // The id of the active half's selected document entry chooses the DocumentName.
        final int DOC_TYPE_ID = !isCurrentActionCPOA ? docNoAddrSelected.getId() : docNoCpAddrSelected.getId();
        String DocName = "";
        // Ids 1 to 4 map to four fixed document names; any other id sends an empty DocumentName.
        if (DOC_TYPE_ID == 1) {
            DocName = "aadhaar";
        } else if (DOC_TYPE_ID == 2) {
            DocName = "passport";
        } else if (DOC_TYPE_ID == 3) {
            DocName = "voterid";
        } else if (DOC_TYPE_ID == 4) {
            DocName = "drivingLicence";
        }
        // Set before sending so the reply is parsed as an upload result.
        apiAction = ApiAction.UPLOAD_DOCS;
        Map<String, String> map = new HashMap<>();
        map.put("PAN", KYCActivity.pan);
        map.put("ModifiedBy", ModifiedBy);
        map.put("CreatedBy_Role", String.valueOf(Constants.GETLOGINROLE));
        map.put("CreatedBy", ModifiedBy);
        map.put("ClientCode", clientCode);
        map.put("DocumentName", DocName);
        // Type tells the server which half the images belong to.
        if (!isCurrentActionCPOA) {
            map.put("Type", "POA");
        } else {
            map.put("Type", "CPOA");
        }
        // Device details from Utility.getDeviceInfo go out as separate form fields.
        final DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
        map.put("app_version", deviceInfo.getAppVersion());
        map.put("device_id", deviceInfo.getDeviceId());
        map.put("device_model", deviceInfo.getDeviceModel());
        map.put("device_name", deviceInfo.getDeviceName());
        map.put("device_os_version", deviceInfo.getDeviceOsVersion());
        map.put("device_token", deviceInfo.getDeviceToken());
        map.put("device_type", deviceInfo.getDeviceType());
        map.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());
        // Empty when no lookup result is present; in that case performAddrssUpload starts a lookup
        // first.
        map.put("geoLocationData", geoLocationData);
        // Taken from the caller, which passes the string id recorded for the active half.
        map.put("DocumentTypeId", docTypeId);
        Utils.showLog("signZyFileUploads", " Request ---> " + map.toString());
        // Each branch makes the same call, because listUri already fixes whether one or two images
        // are sent; the reply reaches onSuccessResponse under UPLOAD_DOCS.
        if (!isCurrentActionCPOA) {
            if (isAddrDoubleImgSelected) {
                executeJsonObjectRequestImageUploadMultipleFiles_Encrypt(Request.Method.POST, "https://api.kyc-portal.example/api/EKYCFileExecution",
                        listUri, map);
            } else {
                executeJsonObjectRequestImageUploadMultipleFiles_Encrypt(Request.Method.POST, "https://api.kyc-portal.example/api/EKYCFileExecution",
                        listUri, map);
            }
        } else {
            if (isCpAddrDoubleImgSelected) {
                executeJsonObjectRequestImageUploadMultipleFiles_Encrypt(Request.Method.POST, "https://api.kyc-portal.example/api/EKYCFileExecution",
                        listUri, map);
            } else {
                executeJsonObjectRequestImageUploadMultipleFiles_Encrypt(Request.Method.POST, "https://api.kyc-portal.example/api/EKYCFileExecution",
                        listUri, map);
            }
        }
    }

    /**
     * Identifies which image slot a capture or pick is for: the front or back of the applicant's
     * address proof, or of the correspondence address proof.
     *
     * Records which image slot the next image result fills. The back variants are used only when a
     * document has two sides.
     *
     * Selects which slot the next image from setImage fills. The _BACK values are the reverse
     * side, used when the document needs two images.
     */
    public enum AccountCaptureType {
        /**
         * Set by the four tap targets and by setCPAddrWhenPOASame before the slot is filled.
         */
        POA,    // proof of address
        CPOA,   // correspondence proof of address
        POA_BACK,   // proof of address back image
        CPOA_BACK   // correspondence proof of address back image
    }


    /**
     * Builds a timestamped jpg path in the public Pictures folder, named from prefix c and a
     * yyyyMMdd_HHmmss stamp. It returns "" when the folder is not writable or a
     * NullPointerException occurs.
     */
    private String generateImageUri(String c) {
        String mCurrentPhotoPath = "";
        File mediaStorageDir;
        try {
            mediaStorageDir = new File(
                    Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES), "/Providential");
            // A failed mkdirs is only logged; the canWrite check below then decides whether a path
            // is returned.
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    Utils.showLog("/Providential", "Oops! Failed create " + "/Providential" + " directory");
                }
            }
            if (mediaStorageDir.canWrite()) {
                // Create a media file name
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                // The path joins folder, prefix, stamp and extension with no separator between
                // prefix and stamp, so the prefix "Poa_Image" is followed directly by the date
                // digits.
                mCurrentPhotoPath = mediaStorageDir + File.separator + c + timeStamp + ".jpg";

            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

        return mCurrentPhotoPath;
    }


    // type 1 is an image, type 3 a video; any other type gives null
    private File getOutputMediaFile(int type, String c) {
        // Unlike generateImageUri, this returns null when the folder cannot be created.
        File mediaStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "/Providential");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Utils.showLog("/Providential", "Oops! Failed create " + "/Providential" + " directory");
                return null;
            }
        }
        // The stamp has one-second resolution, so two captures for the same prefix within one
        // second get the same file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        // Type 1 names a jpg with prefix c. Type 3 ignores c and uses a VID_ prefix with an mp4
        // extension. Any other type gives null.
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + c
                    + timeStamp + ".jpg");
        } else if (type == 3) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * A file:// URI handed to the camera throws on Android 7 and later, so the app's FileProvider
     * grants a content URI for the file from getOutputMediaFile; the crop screen and the upload
     * read either. Null when there is no such file (type not 1 or 3, or no Providential directory).
     */
    private Uri getOutputMediaFileUri(int type, String c) {
        File mediaFile = getOutputMediaFile(type, c);
        // The authority is the package name plus ".provider". It has to match the FileProvider
        // declared for this app, or getUriForFile throws.
        return mediaFile == null ? null : FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", mediaFile);
    }

    /**
     * Requests the document type list; the reply is handled under GET_EKYC_DOCS.
     */
    private void callEKYCDocumentList() {
        // Does nothing while mActivity is null.
        if (mActivity != null) {
            apiAction = ApiAction.GET_EKYC_DOCS;
            JSONObject jObject = new JSONObject();
            try {
                // The request sends an empty client code.
                jObject.put("client_code", "");
                // Any exception while building or sending is printed, and the spinners stay
                // unfilled.
                executeJsonObjectRequest_Encrypt(Request.Method.POST,
                        "https://api.fundapp.example/api/GET_EKYCDocumentType", jObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the fragment and stores the status callback before it is attached.
     */
    public static KYCStepTwoFragment getInstance(CheckApplicantStatus checkApplicantStatus) {
        KYCStepTwoFragment kycStepTwoFragment = new KYCStepTwoFragment();
        kycStepTwoFragment.setStatusCheck(checkApplicantStatus);
        return kycStepTwoFragment;
    }

    /**
     * Finds the country whose name equals strCountry, ignoring case. On a match it copies the
     * code, id and name into countryBean, reloads stateArrayList and the state adapter for that
     * id, and returns true; otherwise it changes nothing and returns false.
     */
    private boolean checkAddressCountry(String strCountry) {
        boolean isCountryAvailable = false;
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(strCountry)) {
                countryBean.setCountryCode(countryArrayList.get(i).getCountryCode());
                countryBean.setCountryId(countryArrayList.get(i).getCountryId());
                countryBean.setCountryName(countryArrayList.get(i).getCountryName());
                isCountryAvailable = true;
                stateArrayList = databaseManager.getStateList(countryArrayList.get(i).getCountryId());
                resetValueAddressState(countryBean.getCountryId());
                break;
            }
        }
        return isCountryAvailable;
    }

    /**
     * Searches stateArrayList, which checkAddressCountry loads, so it must run after a successful
     * country check. On a match it fills stateBean and rebuilds the city adapter for that country
     * and state.
     */
    private boolean checkAddressState(String strState) {
        boolean isStateAvailable = false;
        for (int i = 0; i < stateArrayList.size(); i++) {
            if (stateArrayList.get(i).getStateName().equalsIgnoreCase(strState)) {
                stateBean.setStateName(stateArrayList.get(i).getStateName());
                stateBean.setStateId(stateArrayList.get(i).getStateId());
                stateBean.setStateCode(stateArrayList.get(i).getStateCode());
                resetValueAddressCity(countryBean.getCountryId(), stateBean.getStateId());
                isStateAvailable = true;
                break;
            }
        }
        return isStateAvailable;
    }

    /**
     * Rebuilds the holding type list and refreshes the adapter. A minor gets only a "Single" entry
     * with code "SI", tax_status "03" keeps only the database's "SI" entries, and anyone else gets
     * the full database list.
     */
    private void checkMinorAccount(boolean isMinor) {
        clientHoldingTypeArrayList.clear();
        if (isMinor) {//Single
            ClientHoldingType clientHoldingType = new ClientHoldingType();
            clientHoldingType.setDetails("Single");
            clientHoldingType.setCode("SI");
            clientHoldingTypeArrayList.add(clientHoldingType);
        } else {
            // Matching entries are copied into new objects that hold only the code and details.
            if(tax_status!=null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")){
                for(int i=0;i<databaseManager.getClientHoldingTypeList().size();i++){
                    if (databaseManager.getClientHoldingTypeList().get(i).getCode().equalsIgnoreCase("SI")) {
                        ClientHoldingType clientHoldingType = new ClientHoldingType();
                        clientHoldingType.setCode(databaseManager.getClientHoldingTypeList().get(i).getCode());
                        clientHoldingType.setDetails(databaseManager.getClientHoldingTypeList().get(i).getDetails());
                        clientHoldingTypeArrayList.add(clientHoldingType);
                    }
                }
            }else {
                // Here the field is replaced by the database list itself instead of being
                // refilled.
                clientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
            }
        }
        // The adapter is given the list again because the else branch may have replaced the
        // reference.
        accountHoldingTypeAdapter.refresh(clientHoldingTypeArrayList);

    }


    /**
     * Starts the lookup on a background thread; the result lands in geoLocationData on the main
     * thread.
     */
    private void getGeoLocation() {
        apiAction = ApiAction.GEO_LOCATION;
        GetGeoLocation getGeoLocation=new GetGeoLocation();
        getGeoLocation.executeAsync("https://ipapi.co/jsonp");
    }

    /**
     * Empties every POA text field the upload can fill. The dates are cleared without a null check
     * while the others are checked; the spinner, images and country are left alone.
     */
    private void clearPOAData() {
        edtFullName.setText("");
        edtDocNo.setText("");
        if (edt_state != null)
            edt_state.setText("");
        if (tvDistrict != null)
            tvDistrict.setText("");
        if (edt_city != null)
            edt_city.setText("");
        tvIssueDate.setText("");
        tvExpiryDate.setText("");
        if (edt_pincode != null)
            edt_pincode.setText("");
        if (edt_addres_1 != null)
            edt_addres_1.setText("");
        if (edt_addres_2 != null)
            edt_addres_2.setText("");
        if (edt_addres_3 != null)
            edt_addres_3.setText("");
        if (edtAddrDob != null) {
            edtAddrDob.setText("");
        }
    }

    /**
     * Empties every CPOA text field the upload can fill, leaving the spinner, images and country
     * alone.
     */
    private void clearCPOAData() {
        edtCpFullName.setText("");
        edtCpDocNo.setText("");

        if (tvCpState != null)
            tvCpState.setText("");
        if (tvCpDistrict != null)
            tvCpDistrict.setText("");
        if (tvCpCity != null)
            tvCpCity.setText("");
        tvCpIssueDate.setText("");
        tvCpExpiryDate.setText("");
        if (edtCpPincode != null)
            edtCpPincode.setText("");
        if (edtCpAddress1 != null)
            edtCpAddress1.setText("");
        if (edtCpAddress2 != null)
            edtCpAddress2.setText("");
        if (edtCpAddress3 != null)
            edtCpAddress3.setText("");
        if (edtCpAddrDob != null)
            edtCpAddrDob.setText("");
    }

    /**
     * Runs once from onActivityCreated, after binding. It sets up input limits, lookup lists, the
     * default holding type and PEP choice, and all listeners, then applies the KYC layout.
     */
    private void init(View view) {

        // The detail panels stay hidden until an upload succeeds or saved data is restored.
        if (llPoaDetails != null)
            llPoaDetails.setVisibility(View.GONE);

        if (llCPOADetails != null)
            llCPOADetails.setVisibility(View.GONE);

        // One shared filter array caps address lines at 40 characters.
        InputFilter[] filters = {new InputFilter.LengthFilter(40)};

        if (edt_addres_1 != null) {
            edt_addres_1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            edt_addres_1.setFilters(filters);
        }

        if (edt_addres_2 != null) {
            edt_addres_2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            edt_addres_2.setFilters(filters);
        }
        // The third POA line gets capitalised words but no length cap; the CPOA lines get the cap
        // but keep their layout input type.
        if (edt_addres_3 != null)
            edt_addres_3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        if(edtCpAddress1 != null)
            edtCpAddress1.setFilters(filters);

        if(edtCpAddress2 != null)
            edtCpAddress2.setFilters(filters);

        if(edtCpAddress3 != null)
            edtCpAddress3.setFilters(filters);

        // Fresh beans, so later checks can call getters without null tests.
        countryBean = new Country();
        countryBirthBean = new Country();
        stateBean = new State();
        cityBean = new City();
        clientHoldingType = new ClientHoldingType();
        iamPepFlag = new IamPepFlag();
        iamPepFlag_applicant2 = new IamPepFlag();
        iamPepFlag_applicant3 = new IamPepFlag();
        stateArrayList = new ArrayList<>();
        countryArrayList = new ArrayList<>();
        cityArrayList = new ArrayList<>();
        iamPepFlagArrayList = new ArrayList<>();
        clientHoldingTypeArrayList = new ArrayList<>();
        // Replaces the empty list created just above with the database list.
        countryArrayList = databaseManager.getCountryList();

        // Correspondence address country list
        countryCpArrayList = databaseManager.getCountryList();

        // For tax status "03" only the "SI" holding type is offered
        if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
            for (int i = 0; i < databaseManager.getClientHoldingTypeList().size(); i++) {
                if (databaseManager.getClientHoldingTypeList().get(i).getCode().equalsIgnoreCase("SI")) {
                    ClientHoldingType clientHoldingType = new ClientHoldingType();
                    clientHoldingType.setCode(databaseManager.getClientHoldingTypeList().get(i).getCode());
                    clientHoldingType.setDetails(databaseManager.getClientHoldingTypeList().get(i).getDetails());
                    clientHoldingTypeArrayList.add(clientHoldingType);
                }
            }
        } else {
            clientHoldingTypeArrayList = databaseManager.getClientHoldingTypeList();
        }

        // PEP entries come from the database; with more than one entry, all three applicants start
        // on the entry at index 2.
        iamPepFlagArrayList = databaseManager.getPEPflagList();
        if (iamPepFlagArrayList.size() > 1) {
            iamPepFlag = iamPepFlagArrayList.get(2);
            iamPepFlag_applicant2 = iamPepFlagArrayList.get(2);
            iamPepFlag_applicant3 = iamPepFlagArrayList.get(2);
        }

        // The adapter is created over the list built above.
        accountHoldingTypeAdapter = new AccountHoldingTypeAdapter(mActivity, clientHoldingTypeArrayList);

        for (int i = 0; i < clientHoldingTypeArrayList.size(); i++) {
            if (clientHoldingTypeArrayList.get(i).getDetails().contains("Single")) {
                break;
            }
        }

        // The first holding type is taken by default
        if (clientHoldingTypeArrayList.size() > 0) {
            clientHoldingType = clientHoldingTypeArrayList.get(0);
        }

        // A touch marks the next selection as the user's, so onItemSelected will reset the POA
        // half.
        spAddrDocType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isUpdatePoa = false;
                return false;
            }
        });

        spAddrDocType.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                // A choice made by the user sets the one- or two-image mode, forgets both images,
                // hides the previews and the upload button, and clears the extracted fields, since
                // those belonged to the previous document type.
                if (ekycDocumentList != null && ekycDocumentList.size() > 0 && !isUpdatePoa) {
                    DocumentTypeID = String.valueOf(ekycDocumentList.get(position).getId());

                    // Ids 1, 2 and 3 need a back image; any other id uses only a front image.
                    if (ekycDocumentList.get(position).getId() == 1) {
                        isAddrDoubleImgSelected = true;
                        showDocBackImage(true);
                    } else if (ekycDocumentList.get(position).getId() == 2) {
                        isAddrDoubleImgSelected = true;
                        showDocBackImage(true);
                    } else if (ekycDocumentList.get(position).getId() == 3) {
                        isAddrDoubleImgSelected = true;
                        showDocBackImage(true);
                    } else {
                        isAddrDoubleImgSelected = false;
                        showDocBackImage(false);
                    }

                    // Both uris are dropped, so an image taken for the old type cannot be uploaded
                    // with the new one.
                    imageUri = imageUriBack = null;

                    if (layout_upload_image_address != null)
                        layout_upload_image_address.setVisibility(View.GONE);

                    if (llUploadAddrImgBack != null)
                        llUploadAddrImgBack.setVisibility(View.GONE);

                    tvUploadPOA.setVisibility(View.GONE);

                    clearPOAData();
                }

                // Every selection, whether made in code or not, records the entry and sets
                // isUpdatePoa back to true, so later selections made in code leave the fields
                // alone until the next touch.
                if (ekycDocumentList != null && ekycDocumentList.size() > 0) {
                    docNoAddrSelected = ekycDocumentList.get(position);
                    isUpdatePoa = true;
                }
            }
        });

        // Same touch handling as spAddrDocType, for the CPOA half.
        spCpAddrDocType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isUpdateCPoa = false;
                return false;
            }
        });

        spCpAddrDocType.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                // Same reset as the POA spinner, applied to the CPOA images, fields and upload
                // button.
                if (ekycDocumentCpList != null && ekycDocumentCpList.size() > 0 && !isUpdateCPoa) {
                    DocumentTypeIDCPOA = String.valueOf(ekycDocumentCpList.get(position).getId());

                    if (ekycDocumentCpList.get(position).getId() == 1) {
                        isCpAddrDoubleImgSelected = true;
                        showDocBackCpImage(true);
                    } else if (ekycDocumentCpList.get(position).getId() == 2) {
                        isCpAddrDoubleImgSelected = true;
                        showDocBackCpImage(true);
                    } else if (ekycDocumentCpList.get(position).getId() == 3) {
                        isCpAddrDoubleImgSelected = true;
                        showDocBackCpImage(true);
                    } else {
                        isCpAddrDoubleImgSelected = false;
                        showDocBackCpImage(false);
                    }

                    cpImageUri = cpImageUriBack = null;

                    if (llUploadCpImg != null)
                        llUploadCpImg.setVisibility(View.GONE);

                    if (llUploadCpAddrImgBack != null)
                        llUploadCpAddrImgBack.setVisibility(View.GONE);

                    tvUploadCPOA.setVisibility(View.GONE);

                    clearCPOAData();
                }

                // Records the CPOA entry and sets isUpdateCPoa back to true, as the POA listener
                // does.
                if (ekycDocumentCpList != null && ekycDocumentCpList.size() > 0) {
                    docNoCpAddrSelected = ekycDocumentCpList.get(position);
                    isUpdateCPoa = true;
                }
            }
        });

        // Each of the four tap targets sets actionType first, then either opens the photo source
        // dialog or asks for storage permission; after a grant, onRequestPermissionsResult opens
        // the dialog.
        layout_address_Check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pick POA image
                actionType = AccountCaptureType.POA;
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    selectImage();
                }
                // A tap on the POA front target also hides both CPOA previews.
                llUploadCpImg.setVisibility(View.GONE);
                llUploadCpAddrImgBack.setVisibility(View.GONE);

                // For a one-sided POA the upload button stays hidden until setImage accepts the
                // new image.
                if (!isAddrDoubleImgSelected)
                    tvUploadPOA.setVisibility(View.GONE);
            }
        });

        // CPOA front tap target; it checks storage permission the same way before calling
        // selectImage.
        llUploadCPAddr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pick CPOA image
                actionType = AccountCaptureType.CPOA;

                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    selectImage();
                }

                if (!isAddrDoubleImgSelected)
                    tvUploadPOA.setVisibility(View.GONE);
            }
        });

        // POA back tap target.
        llUploadAddrBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pick POA back image
                actionType = AccountCaptureType.POA_BACK;
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    selectImage();
                }

                if (!isAddrDoubleImgSelected)
                    tvUploadPOA.setVisibility(View.GONE);
            }
        });

        // CPOA back tap target.
        llUploadCpAddrBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pick CPOA back image
                actionType = AccountCaptureType.CPOA_BACK;

                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                } else {
                    selectImage();
                }
            }
        });

        // Bydefault set switch as a true
        swCPaddrSame.setChecked(true);

        // On check cpaddress
        swCPaddrSame.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Turning the switch on collapses an open CPOA half and makes the POA the active half.
            // Turning it off opens the CPOA half only when the POA has been verified at least
            // once, then scrolls down.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Setting the state the button already has does not notify the listener again,
                    // so these calls do not recurse.
                    swCPaddrSame.setChecked(true);

                    if (isCurrentActionCPOA) {
                        vwPoaCpoaDivider.setVisibility(View.GONE);
                        tvCpoaHeader.setVisibility(View.GONE);
                        llCpoaRt.setVisibility(View.GONE);

                        isCurrentActionCPOA = false;
                    }
                } else {
                    swCPaddrSame.setChecked(false);

                    if (isPOAUpdatedAtleastOnce) {
                        vwPoaCpoaDivider.setVisibility(View.VISIBLE);
                        tvCpoaHeader.setVisibility(View.VISIBLE);
                        llCpoaRt.setVisibility(View.VISIBLE);

                        isCurrentActionCPOA = true;
                        scrollDown();
                    }
                }
            }
        });

        // Applies the layout for the current mode; isKYCSelected is true by default.
        setKYCSelected(isKYCSelected);
    }

    // Item click on the residential country suggestions set up in setUpAutoCompleteTextView
    private void forwardCountrySuggestionClicked(CountryListAdapter countryListAdapter, AdapterView<?> parent, View view, int position, long id) {
        // Forwards the suggestion click from the lambda in setUpAutoCompleteTextView.
        onCountrySuggestionClicked(countryListAdapter, parent, view, position, id);
    }

    // Fills the residential country field from the picked suggestion
    private void onCountrySuggestionClicked(final CountryListAdapter countryListAdapter, final AdapterView parent, final View v, final int position, final long id) {
        // The adapter item is a cursor row with "Country" and "Country_Code" columns.
        final Cursor selectedCountry = (Cursor) countryListAdapter.getItem(position);
        edt_place_residential_country.setText(selectedCountry.getString(selectedCountry.getColumnIndex("Country")));
        // The code is trimmed before it is stored.
        tax_res1 = selectedCountry.getString(selectedCountry.getColumnIndex("Country_Code")).trim();

        if (edt_place_residential_country.getText() != null) {
            // Moves the caret to the end of the chosen name.
            edt_place_residential_country.setSelection(edt_place_residential_country.getText().toString().length());
        }
    }

    /**
     * Without camera permission it asks for it, and onRequestPermissionsResult calls this method
     * again after a grant. With permission it creates the output file for the current slot and
     * starts the camera.
     */
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionCamera();
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Nothing happens when no installed app handles image capture.
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                // The uri goes into the slot's field before the camera starts, because
                // onActivityResult reads it from there to start the crop.
                if (actionType == AccountCaptureType.POA) {
                    imageUri = getOutputMediaFileUri(1, "Poa_Image");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                } else if (actionType == AccountCaptureType.CPOA) {
                    cpImageUri = getOutputMediaFileUri(1, "CPoa_Image");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cpImageUri);
                } else if (actionType == AccountCaptureType.POA_BACK) {
                    imageUriBack = getOutputMediaFileUri(1, "Poa_Image_Back");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriBack);
                } else if (actionType == AccountCaptureType.CPOA_BACK) {
                    cpImageUriBack = getOutputMediaFileUri(1, "CPoa_Image_Back");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cpImageUriBack);
                }
                // Without a picture file the camera has nowhere to write, so it is not started.
                if (intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT) == null) {
                    return;
                }
                // Started from the fragment, so onActivityResult here receives the camera result.
                startActivityForResult(intent, MY_CAMERA_ACTIVITY_REQUEST_CODE);
            }
        }
    }

    /**
     * Reads the EXIF orientation from the file at imagePath and rotates the bitmap by 90, 180 or
     * 270 degrees to match. Any other tag, including undefined, leaves the bitmap unchanged, and
     * an IOException gives null.
     */
    private Bitmap orientationCorrection(Bitmap bitmap, String imagePath) {
        ExifInterface ei;
        try {
            ei = new ExifInterface(imagePath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    // For example, a photo tagged ROTATE_90 is turned 90 degrees, so a 4000 by
                    // 3000 bitmap becomes 3000 by 4000.
                    bitmap = rotateImage(bitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateImage(bitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateImage(bitmap, 270);
                    break;

            }

        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Opens the gallery through the host activity with PICKED_IMAGE_REQUEST_CODE, the code that
     * the gallery branch of onActivityResult handles.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mActivity.startActivityForResult(intent, PICKED_IMAGE_REQUEST_CODE);
    }

    /**
     * Both branches make the same request; no rationale is shown first.
     */
    private void requestPermissionCamera() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA)) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
        }
    }

    /**
     * Both branches make the same storage request; after a grant, onRequestPermissionsResult
     * continues with selectImage.
     */
    private void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_STORAGE);
        }
    }

    /**
     * Shows the photo source dialog only when actionType names one of the four slots, so it does
     * nothing before any tap target has been used.
     */
    private void selectImage() {
        Utils.showLog("KYCStepTwoFragment", "selectImage");
        if (actionType == AccountCaptureType.POA || actionType == AccountCaptureType.CPOA
                || actionType == AccountCaptureType.POA_BACK || actionType == AccountCaptureType.CPOA_BACK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle("Add Photo!");
            builder.setItems(check, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {

                    // Items are matched by their text from the check array.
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
        }
    }

    /**
     * Posted so the scroll runs after the layout pass that makes the CPOA half visible and
     * measurable.
     */
    private void scrollDown() {
        scroll_view.post(new Runnable() {
            @Override
            public void run() {
                scroll_view.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Resets the CPOA half to empty: it clears the files, uris and text fields, moves the spinner
     * to the first entry, shows the upload button and hides the details panel.
     */
    private void setCPAddrWhenPOANotSame() {
        cpFilePOA = null;
        cpImageUri = null;
        cpFilePOABack = null;
        cpImageUriBack = null;
        tvUploadCPOA.setVisibility(View.VISIBLE);
        llCPOADetails.setVisibility(View.GONE);
        tvCpState.setText("");
        tvCpCity.setText("");
        edtCpPincode.setText("");
        edtCpAddress1.setText("");
        edtCpAddress2.setText("");
        edtCpAddress3.setText("");
        tvCpDistrict.setText("");
        edtCpFullName.setText("");
        edtCpDocNo.setText("");
        edtCpAddrDob.setText("");
        tvCpIssueDate.setText("");
        tvCpExpiryDate.setText("");
        spCpAddrDocType.setSelection(0);
        // This also shows the POA front size error and hides the POA front preview.
        tv5mbErr.setVisibility(View.VISIBLE);
        layout_upload_image_address.setVisibility(View.GONE);
    }

    /**
     * Builds a city adapter for countryid over a new database cursor; it is not attached to any
     * view here.
     */
    private void resetValuesBirthCity(int countryid) {
        Cursor cursor = databaseManager.readCityfromDb(null, countryid);
        cityListAdapter = new CityListAdapter(mActivity , cursor , countryid);
    }

    /**
     * Rebuilds the POA state adapter for countryid over a new cursor and attaches it when the view
     * is bound; the state text is left as it is.
     */
    private void resetValueAddressState(int countryid) {
        Cursor readStateCursor = databaseManager.readStatefromDb(null, countryid);
        stateListAdapter = new StateListAdapter(mActivity, readStateCursor , countryid);
        if(edt_state != null)
            edt_state.setAdapter(stateListAdapter);
    }

    /**
     * Rebuilds the POA city adapter filtered by country and state; the country text watcher calls
     * it with zeros when the country is cleared.
     */
    private void resetValueAddressCity(int countryid, int stateid) {
        Cursor readStateCursor = databaseManager.readCityAccordingToStateCodefromDb(null, countryid, stateid);
        cityAddressListAdapter = new CityAddressListAdapter(mActivity, readStateCursor , countryid, stateid);
        if(edt_city != null)
            edt_city.setAdapter(cityAddressListAdapter);
    }

    /**
     * CPOA counterpart of resetValueAddressState.
     */
    private void resetValueCPAddressState(int countryid) {
        Cursor readStateCursor = databaseManager.readStatefromDb(null, countryid);
        stateListCpAdapter = new StateListAdapter(mActivity, readStateCursor , countryid);
        if(tvCpState != null)
            tvCpState.setAdapter(stateListCpAdapter);
    }

    /**
     * CPOA counterpart of resetValueAddressCity.
     */
    private void resetValueCPAddressCity(int countryid, int stateid) {
        Cursor readStateCursor = databaseManager.readCityAccordingToStateCodefromDb(null, countryid, stateid);
        cityCpAddressListAdapter = new CityAddressListAdapter(mActivity, readStateCursor , countryid, stateid);
        if(tvCpCity != null)
            tvCpCity.setAdapter(cityCpAddressListAdapter);
    }

    /**
     * Returns a new bitmap rotated by angle degrees, with filtering. createBitmap recomputes the
     * bounds, so 90 and 270 swap the width and height.
     */
    private Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Decodes the file at the uri's path, resizes it to exactly width by height with
     * BITMAP_RESIZER, overwrites that same file as a quality 100 JPEG and returns the path. It
     * returns null when either size is not positive, the resize fails or the write fails.
     */
    private String resizeAndSave(Uri originalUri, int width, int height) {
        Bitmap bitmap = null;
        try {
            // Uri -> Bitmap
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inScaled false keeps the file's pixel size instead of scaling it for screen density.
            options.inScaled = false;
            // decodeFile needs a real file path, which getPath gives only for a file uri.
            bitmap = BitmapFactory.decodeFile(originalUri.getPath(), options);
        } catch(NullPointerException e) {
            e.printStackTrace();
        }
        // Resize bitmap
        if (width > 0 && height > 0) {
            bitmap = BITMAP_RESIZER(bitmap, width, height);
            if (bitmap != null) {
                try {
                    String originalPath = originalUri != null ? originalUri.getPath() : null;
                    if (originalPath == null) {
                        return null;
                    }
                    // Overwrite original file
                    FileOutputStream fileOutputStream = new FileOutputStream(new File(originalPath));
                    // The stream is flushed and closed after compressing, so the file is complete
                    // before its path is returned.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    return originalPath;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return null;
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Shows the picked country, rebuilds the state list for its Country_Id and clears the state
     * and city, since they belonged to the old country; the cursor is closed afterwards.
     */
    private void onCountryItemClick(CountryListAdapter countryListAdapter, AdapterView<?> adapterView, View view, int position, long id) {
        final Cursor countryCursor = (Cursor) countryListAdapter.getItem(position);
        edt_country.setText(countryCursor.getString(countryCursor.getColumnIndex("Country")));
        edt_country.setSelection(Objects.requireNonNull(edt_country.getText()).toString().length());

        int country_id = countryCursor.getInt(countryCursor.getColumnIndex("Country_Id"));
        resetValueAddressState(country_id);
        if (edt_state != null)
            edt_state.setText("");
        if (edt_city != null)
            edt_city.setText("");
        countryCursor.close();
    }

    /**
     * When the field loses focus and the database finds the typed country, the text is replaced by
     * the cursor's Country value and the state list is rebuilt for it. Failures are printed and
     * ignored.
     */
    private void onCountryFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            try {
                Cursor mCursor = databaseManager.readManualTypeCountryfromDb(Objects.requireNonNull(edt_country.getText()).toString());
                if (!mCursor.isClosed()) {
                    if (mCursor.getCount() > 0) {
                        edt_country.setText(mCursor.getString(mCursor.getColumnIndex("Country")));
                        edt_country.setSelection(Objects.requireNonNull(edt_country.getText()).toString().length());
                        resetValueAddressState(mCursor.getInt(mCursor.getColumnIndex("Country_Id")));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the picked state, keeps its State_Code in the tag for the update request, and rebuilds
     * the city list for that state under the country whose name matches edt_country.
     */
    private void onStateItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final Cursor stateCursor = (Cursor) stateListAdapter.getItem(position);
        String stateName = stateCursor.getString(stateCursor.getColumnIndex("State_Name"));
        edt_state.setText(stateName);
        edt_state.setTag(stateCursor.getString(stateCursor.getColumnIndex("State_Code")));
        edt_state.setSelection(stateName.trim().length());
        for (int i = 0; i < countryArrayList.size(); i++) {
            if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(Objects.requireNonNull(edt_country.getText()).toString())) {
                resetValueAddressCity(countryArrayList.get(i).getCountryId(), stateCursor.getInt(stateCursor.getColumnIndex("State_Id")));
                break;
            }
        }
        // The cursor is closed once the values have been read.
        stateCursor.close();
    }

    /**
     * On losing focus, looks for the country matching edt_country. If the typed state is found in
     * the database for that country, the field takes the stored State_Name, the city list is
     * filtered to that state, and the method returns.
     */
    private void onStateFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            try {
                for (int i = 0; i < countryArrayList.size(); i++) {
                    if (countryArrayList.size() > 0) {
                        if (countryArrayList.get(i).getCountryName().equalsIgnoreCase(Objects.requireNonNull(edt_country.getText()).toString())) {
                            if (!TextUtils.isEmpty(Objects.requireNonNull(edt_state.getText()).toString())) {
                                Cursor mCursor = databaseManager.readManualTypeCityfromDb(Objects.requireNonNull(edt_state.getText()).toString(), countryArrayList.get(i).getCountryId());
                                if (!mCursor.isClosed()) {
                                    if (mCursor.getCount() > 0) {
                                        edt_state.setText(mCursor.getString(mCursor.getColumnIndex("State_Name")));
                                        resetValueAddressCity(countryArrayList.get(i).getCountryId(), mCursor.getInt(mCursor.getColumnIndex("State_Id")));
                                        return;
                                    }
                                }
                            }
                            // Matching country without a known state: leave the city list as it is
                            continue;
                        }
                    }
                    resetValueAddressCity(countryArrayList.get(i).getCountryId(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * CPOA counterpart of onStateItemClick, matching against countryCpArrayList and tvCpCountry.
     */
    private void onCpStateItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final Cursor stateCursor = (Cursor) stateListCpAdapter.getItem(position);
        String stateName = stateCursor.getString(stateCursor.getColumnIndex("State_Name"));
        tvCpState.setText(stateName);
        tvCpState.setTag(stateCursor.getString(stateCursor.getColumnIndex("State_Code")));
        tvCpState.setSelection(stateName.trim().length());
        for (int i = 0; i < countryCpArrayList.size(); i++) {
            if (countryCpArrayList.get(i).getCountryName().equalsIgnoreCase(Objects.requireNonNull(tvCpCountry.getText()).toString())) {
                resetValueCPAddressCity(countryCpArrayList.get(i).getCountryId(), stateCursor.getInt(stateCursor.getColumnIndex("State_Id")));
                break;
            }
        }
        stateCursor.close();
    }

    /**
     * CPOA counterpart of onStateFocusChange.
     */
    private void onCpStateFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            try {
                for (int i = 0; i < countryCpArrayList.size(); i++) {
                    if (countryCpArrayList.size() > 0) {
                        if (countryCpArrayList.get(i).getCountryName().equalsIgnoreCase(Objects.requireNonNull(tvCpCountry.getText()).toString())) {
                            if (!TextUtils.isEmpty(Objects.requireNonNull(tvCpState.getText()).toString())) {
                                Cursor mCursor = databaseManager.readManualTypeCityfromDb(Objects.requireNonNull(tvCpState.getText()).toString(), countryCpArrayList.get(i).getCountryId());
                                if (!mCursor.isClosed()) {
                                    if (mCursor.getCount() > 0) {
                                        tvCpState.setText(mCursor.getString(mCursor.getColumnIndex("State_Name")));
                                        resetValueCPAddressCity(countryCpArrayList.get(i).getCountryId(), mCursor.getInt(mCursor.getColumnIndex("State_Id")));
                                        return;
                                    }
                                }
                            }
                            // Matching country without a known state: leave the city list as it is
                            continue;
                        }
                    }
                    resetValueCPAddressCity(countryCpArrayList.get(i).getCountryId(), 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the picked city_name and moves the caret to its end.
     */
    private void onCityItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final Cursor cityCursor = (Cursor) cityAddressListAdapter.getItem(position);
        edt_city.setText(cityCursor.getString(cityCursor.getColumnIndex("city_name")));
        edt_city.setSelection(Objects.requireNonNull(edt_city.getText()).toString().length());
        cityCursor.close();
    }

    /**
     * CPOA counterpart of onCityItemClick.
     */
    private void onCpCityItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final Cursor cityCursor = (Cursor) cityCpAddressListAdapter.getItem(position);
        tvCpCity.setText(cityCursor.getString(cityCursor.getColumnIndex("city_name")));
        tvCpCity.setSelection(Objects.requireNonNull(tvCpCity.getText()).toString().length());
        cityCursor.close();
    }




    /**
     * Upload same as POA
     */
    private void setCPAddrWhenPOASame() {
        // Copies the POA half into the CPOA half. The images go through setImage with actionType
        // switched to the CPOA slots, so the size check and previews apply; then every text field
        // and the spinner position are copied.
        actionType = AccountCaptureType.CPOA;
        if (imageUri != null) {
            // The CPOA slot takes the same file and uri objects as the POA slot.
            cpFilePOA = mFilePOA;
            cpImageUri = imageUri;
            setImage(imageUri);
        }
        // The back image is copied only for a two-sided POA document; otherwise the CPOA back row
        // keeps its state.
        if (isAddrDoubleImgSelected) {
            llUploadCpAddrBackRoot.setVisibility(View.VISIBLE);
            cpFilePOABack = mFilePOABack;
            cpImageUriBack = imageUriBack;
            actionType = AccountCaptureType.CPOA_BACK;
            if (imageUriBack != null) {
                setImage(imageUriBack);
            }
        }
        // The upload button is hidden because the details are already present.
        tvUploadCPOA.setVisibility(View.GONE);
        llCPOADetails.setVisibility(View.VISIBLE);
        tvCpState.setText(edt_state.getText().toString());
        tvCpCity.setText(edt_city.getText().toString());
        edtCpPincode.setText(edt_pincode.getText().toString());
        edtCpAddress1.setText(edt_addres_1.getText().toString());
        edtCpAddress2.setText(edt_addres_2.getText().toString());
        edtCpAddress3.setText(edt_addres_3.getText().toString());
        tvCpDistrict.setText(tvDistrict.getText().toString());
        edtCpFullName.setText(edtFullName.getText().toString());
        edtCpDocNo.setText(edtDocNo.getText().toString());
        edtCpAddrDob.setText(edtAddrDob.getText().toString());
        tvCpIssueDate.setText(tvIssueDate.getText().toString());
        tvCpExpiryDate.setText(tvExpiryDate.getText().toString());
        spCpAddrDocType.setSelection(spAddrDocType.getSelectedItemPosition());
    }

    /**
     * Fills the CPOA half from cPoaDocUploadResult, mirroring setPOAValues. Gender goes onto the
     * activity's client; state, district, city, pincode and address lines go into the fields; the
     * document number and dates depend on the selected document id.
     */
    private void setCPOAValues() {
        if (cPoaDocUploadResult.getGender() != null) {
            ((KYCActivity) mActivity).kycCompleteClient.setGender(cPoaDocUploadResult.getGender());
        }
        if (cPoaDocUploadResult.getName() != null) {
            edtCpFullName.setText(cPoaDocUploadResult.getName());
        }
        // The result's first state entry is a code; the matching state of country id 106 supplies
        // the shown name and the tag.
        if (cPoaDocUploadResult.getSplitAddress().getState() != null) {
            List<State> stateList = databaseManager.getStateList(106);
            for (State s : stateList) {
                if (s.getStateCode().equals(cPoaDocUploadResult.getSplitAddress().getState().get(0))) {
                    tvCpState.setText(s.getStateName());
                    tvCpState.setTag(s.getStateCode());
                }
            }
        }
        // The country is the element at index 2 of the result's country list, kept for the update
        // request.
        cPoaCountry = cPoaDocUploadResult.getSplitAddress().getCountry().get(2);
        cPoaGender = cPoaDocUploadResult.getGender();
        cPoaPlaceOfBirth = cPoaDocUploadResult.getPlaceOfBirth();
        cPoaPlaceOfIssue = cPoaDocUploadResult.getPlaceOfIssue();
        if (cPoaDocUploadResult.getSplitAddress().getDistrict() != null) {
            tvCpDistrict.setText((CharSequence) cPoaDocUploadResult.getSplitAddress().getDistrict().get(0));
        }
        if (cPoaDocUploadResult.getSplitAddress().getCity() != null) {
            tvCpCity.setText((CharSequence) cPoaDocUploadResult.getSplitAddress().getCity().get(0));
        }
        if (cPoaDocUploadResult.getPincode() != null) {
            edtCpPincode.setText(cPoaDocUploadResult.getPincode());
        }
        if (cPoaDocUploadResult.getSplitAddress().getAddressLine() != null) {
            // Splits the address line on commas. With more than two parts, the first two become
            // lines one and two and the rest are joined back into line three, so "12 Main Rd,
            // Sector 5, Town, Dist" gives "12 Main Rd", " Sector 5" and " Town, Dist", with
            // leading spaces kept.
            String[] splitAddressArray = cPoaDocUploadResult.getSplitAddress().getAddressLine().split(",");
            if (splitAddressArray.length > 2) {
                edtCpAddress1.setText(splitAddressArray[0]);
                edtCpAddress2.setText(splitAddressArray[1]);
                String addressT = "";
                for (int i = 2; i < splitAddressArray.length; i++) {
                    addressT = addressT + "," + splitAddressArray[i];
                }
                StringBuilder finalAddress = new StringBuilder(addressT);
                // Removes the leading comma that the join loop adds before the first remaining
                // part.
                finalAddress.deleteCharAt(0);
                edtCpAddress3.setText(finalAddress.toString());
            } else if (splitAddressArray.length == 2) {
                edtCpAddress1.setText(splitAddressArray[0]);
                edtCpAddress2.setText(splitAddressArray[1]);
            } else {
                edtCpAddress1.setText(splitAddressArray[0]);
            }
        }
        // A date of birth is shown only when it is in the expected format and differs from the
        // client's saved one. Otherwise the row and notice stay hidden, and the update sends the
        // client's date.
        if (cPoaDocUploadResult.getdOB() != null && !cPoaDocUploadResult.getdOB().isEmpty()) {
            String clientDobSaved = (((KYCActivity) mActivity).kycCompleteClient.getDob());
            if (Utility.isDateFormat(cPoaDocUploadResult.getdOB())) {
                if (!cPoaDocUploadResult.getdOB().equals(clientDobSaved)) {
                    ll_cp_addr_dob.setVisibility(View.VISIBLE);
                    edtCpAddrDob.setText(cPoaDocUploadResult.getdOB());
                    tvCpAddrDobDiff.setVisibility(View.VISIBLE);
                    tvCpAddrDobDiff.setText(mActivity.getString(R.string.dob_differ));
                    if (cPoaDocUploadResult.getdOB() != null && !cPoaDocUploadResult.getdOB()
                            .equals("")) {
                        // Splits day/month/year into picker parts with a zero-based month;
                        // "21/11/1985" gives day 21, month 10 and year 1985.
                        String[] dobParts = cPoaDocUploadResult.getdOB().split("/");
                        if (dobParts[0] != null && !dobParts[0].equals("")) {
                            setCpDay = Integer.parseInt(dobParts[0]);
                        }
                        if (dobParts[1] != null && !dobParts[1].equals("")) {
                            setCpMonth = Integer.parseInt(dobParts[1]) - 1;
                        }
                        if (dobParts[2] != null && !dobParts[2].equals("")) {
                            setCpYear = Integer.parseInt(dobParts[2]);
                        }
                    }
                } else {
                    ll_cp_addr_dob.setVisibility(View.GONE);
                    tvCpAddrDobDiff.setVisibility(View.GONE);
                }
            } else {
                ll_cp_addr_dob.setVisibility(View.GONE);
                tvCpAddrDobDiff.setVisibility(View.GONE);
            }
        } else {
            ll_cp_addr_dob.setVisibility(View.GONE);
            tvCpAddrDobDiff.setVisibility(View.GONE);
        }
        // The document number comes from the result field that matches the type: id 1 uses uid, id
        // 2 the passport number, id 3 the epic number and id 4 the number. Only ids 2 and 4 show
        // the issue and expiry rows.
        if (docNoCpAddrSelected.getId() == 1) {
            if (cPoaDocUploadResult.getUid() != null) {
                edtCpDocNo.setText(cPoaDocUploadResult.getUid());
            }
            ll_cp_issue_date.setVisibility(View.GONE);
            ll_cp_expiry_date.setVisibility(View.GONE);
        } else if (docNoCpAddrSelected.getId() == 2) {
            if (cPoaDocUploadResult.getPassportNumber() != null) {
                edtCpDocNo.setText(cPoaDocUploadResult.getPassportNumber());
            }
            // The passport branch repeats the state lookup from the result.
            if (cPoaDocUploadResult.getSplitAddress().getState() != null) {
                List<State> stateList = databaseManager.getStateList(106);
                for (State s : stateList) {
                    if (s.getStateCode().equals(cPoaDocUploadResult.getSplitAddress().getState().get(0))) {
                        tvCpState.setText(s.getStateName());
                        tvCpState.setTag(s.getStateCode());
                    }
                }
            }
            ll_cp_issue_date.setVisibility(View.VISIBLE);
            ll_cp_expiry_date.setVisibility(View.VISIBLE);
            if (cPoaDocUploadResult.getIssueDate() != null) {
                tvCpIssueDate.setText(cPoaDocUploadResult.getIssueDate());
                if (cPoaDocUploadResult.getIssueDate() != null && !cPoaDocUploadResult.getIssueDate()
                        .equals("")) {
                    // Parsed the same way as the date of birth, so the picker opens on the
                    // extracted date.
                    String[] issueDateParts = cPoaDocUploadResult.getIssueDate().split("/");
                    if (issueDateParts[0] != null && !issueDateParts[0].equals("")) {
                        setCpIssueDay = Integer.parseInt(issueDateParts[0]);
                    }
                    if (issueDateParts[1] != null && !issueDateParts[1].equals("")) {
                        setCpIssueMonth = Integer.parseInt(issueDateParts[1]) - 1;
                    }
                    if (issueDateParts[2] != null && !issueDateParts[2].equals("")) {
                        setCpIssueYear = Integer.parseInt(issueDateParts[2]);
                    }
                }
            }
            if (cPoaDocUploadResult.getExpiryDate() != null) {
                tvCpExpiryDate.setText(cPoaDocUploadResult.getExpiryDate());
                if (cPoaDocUploadResult.getExpiryDate() != null && !cPoaDocUploadResult.getExpiryDate()
                        .equals("")) {
                    String[] expDate = cPoaDocUploadResult.getExpiryDate().split("/");
                    if (expDate[0] != null && !expDate[0].equals("")) {
                        setCpExpiryDay = Integer.parseInt(expDate[0]);
                    }
                    if (expDate[1] != null && !expDate[1].equals("")) {
                        setCpExpiryMonth = Integer.parseInt(expDate[1]) - 1;
                    }
                    if (expDate[2] != null && !expDate[2].equals("")) {
                        setCpExpiryYear = Integer.parseInt(expDate[2]);
                    }
                }
            }
        } else if (docNoCpAddrSelected.getId() == 3) {
            if (cPoaDocUploadResult.getEpicNumber() != null) {
                edtCpDocNo.setText(cPoaDocUploadResult.getEpicNumber());
            }
            ll_cp_issue_date.setVisibility(View.GONE);
            ll_cp_expiry_date.setVisibility(View.GONE);
        } else if (docNoCpAddrSelected.getId() == 4) {
            if (cPoaDocUploadResult.getNumber() != null) {
                edtCpDocNo.setText(cPoaDocUploadResult.getNumber());
            }
            ll_cp_issue_date.setVisibility(View.VISIBLE);
            ll_cp_expiry_date.setVisibility(View.VISIBLE);
            // Same issue and expiry handling as the id 2 branch.
            if (cPoaDocUploadResult.getIssueDate() != null) {
                tvCpIssueDate.setText(cPoaDocUploadResult.getIssueDate());
                if (cPoaDocUploadResult.getIssueDate() != null && !cPoaDocUploadResult.getIssueDate()
                        .equals("")) {
                    String[] issueDateParts = cPoaDocUploadResult.getIssueDate().split("/");
                    if (issueDateParts[0] != null && !issueDateParts[0].equals("")) {
                        setCpIssueDay = Integer.parseInt(issueDateParts[0]);
                    }
                    if (issueDateParts[1] != null && !issueDateParts[1].equals("")) {
                        setCpIssueMonth = Integer.parseInt(issueDateParts[1]) - 1;
                    }
                    if (issueDateParts[2] != null && !issueDateParts[2].equals("")) {
                        setCpIssueYear = Integer.parseInt(issueDateParts[2]);
                    }
                }
            }
            if (cPoaDocUploadResult.getExpiryDate() != null) {
                tvCpExpiryDate.setText(cPoaDocUploadResult.getExpiryDate());
                if (cPoaDocUploadResult.getExpiryDate() != null && !cPoaDocUploadResult.getExpiryDate()
                        .equals("")) {
                    String[] expDate = cPoaDocUploadResult.getExpiryDate().split("/");
                    if (expDate[0] != null && !expDate[0].equals("")) {
                        setCpExpiryDay = Integer.parseInt(expDate[0]);
                    }
                    if (expDate[1] != null && !expDate[1].equals("")) {
                        setCpExpiryMonth = Integer.parseInt(expDate[1]) - 1;
                    }
                    if (expDate[2] != null && !expDate[2].equals("")) {
                        setCpExpiryYear = Integer.parseInt(expDate[2]);
                    }
                }
            }
        }
    }


    /**
     * Finds the state with stateCode in stateArrayList, ignoring case, shows its name, and
     * rebuilds the city list using ACTIONTYPE as the country id.
     */
    private void setCityName(String stateCode, Integer ACTIONTYPE) {
        for (int j = 0; j < stateArrayList.size(); j++) {
            if (stateArrayList.get(j).getStateCode().equalsIgnoreCase(stateCode)) {
                if (edt_state != null) {
                    edt_state.setText(stateArrayList.get(j).getStateName());
                }
                resetValueAddressCity(ACTIONTYPE, stateArrayList.get(j).getStateId());
                break;
            }
        }
    }


    /**
     * Fills the POA half from poaDocUploadResult after a successful upload, applying the same
     * rules as setCPOAValues to the POA views and fields.
     */
    private void setPOAValues() {

        if (poaDocUploadResult.getGender() != null) {
            ((KYCActivity) mActivity).kycCompleteClient.setGender(poaDocUploadResult.getGender());
        }
        if (poaDocUploadResult.getName() != null) {
            edtFullName.setText(poaDocUploadResult.getName());

        }

        if (poaDocUploadResult.getSplitAddress().getState() != null) {
            List<State> list = databaseManager.getStateList(106);
            for (State state : list) {
                if (state.getStateCode().equals(poaDocUploadResult.getSplitAddress().getState().get(0))) {
                    edt_state.setText(state.getStateName());
                    edt_state.setTag(state.getStateCode());
                }
            }
        }
        // The country is the element at index 2 of the result's country list.
        poaCountry = poaDocUploadResult.getSplitAddress().getCountry().get(2);
        poaGender = poaDocUploadResult.getGender();
        poaPlaceOfBirth = poaDocUploadResult.getPlaceOfBirth();
        poaPlaceOfIssue = poaDocUploadResult.getPlaceOfIssue();
        if (poaDocUploadResult.getSplitAddress().getDistrict() != null) {
            tvDistrict.setText((CharSequence) poaDocUploadResult.getSplitAddress().getDistrict().get(0));
        }
        if (poaDocUploadResult.getSplitAddress().getCity() != null) {
            edt_city.setText((CharSequence) poaDocUploadResult.getSplitAddress().getCity().get(0));
        }
        if (poaDocUploadResult.getPincode() != null) {
            edt_pincode.setText(poaDocUploadResult.getPincode());
        }

        if (poaDocUploadResult.getSplitAddress().getAddressLine() != null) {
            // Same comma split as in setCPOAValues; a single part fills only line one.
            String[] address = poaDocUploadResult.getSplitAddress().getAddressLine().split(",");

            if (address.length > 2) {
                edt_addres_1.setText(address[0]);
                edt_addres_2.setText(address[1]);

                String lastLine = "";

                for (int i = 2; i < address.length; i++) {
                    lastLine = lastLine + "," + address[i];
                }
                // substring(1) drops the leading comma the loop adds, giving the same result as
                // deleteCharAt in setCPOAValues.
                edt_addres_3.setText(lastLine.substring(1));
            } else if (address.length == 2) {
                edt_addres_1.setText(address[0]);
                edt_addres_2.setText(address[1]);
            } else {
                edt_addres_1.setText(address[0]);
            }
        }

        //Set Dob Address
        if (poaDocUploadResult.getdOB() != null && !poaDocUploadResult.getdOB().isEmpty()) {
            String dob = ((KYCActivity) mActivity).kycCompleteClient.getDob(); //Client Dob
            String dobPOA = poaDocUploadResult.getdOB(); //POA Dob
            // The extracted date of birth is compared as a string with the client's, so the same
            // date written in another format counts as different.
            if (Utility.isDateFormat(dobPOA)) {
                if (!dobPOA.equals(dob)) {
                    ll_addr_Dob.setVisibility(View.VISIBLE);
                    edtAddrDob.setText(poaDocUploadResult.getdOB());
                    tvAddrDobDiff.setVisibility(View.VISIBLE);
                    tvAddrDobDiff.setText(mActivity.getString(R.string.dob_differ));
                    //Set Date on Calendar
                    if (poaDocUploadResult.getdOB() != null && !poaDocUploadResult.getdOB().equals("")) {
                        // Picker parts from the extracted date; "21/11/1985" gives day 21, month
                        // 10 and year 1985.
                        String part1[] = poaDocUploadResult.getdOB().split("/");
                        if (part1[0] != null && !part1[0].equals("")) {
                            setDay = Integer.parseInt(part1[0]);
                        }
                        if (part1[1] != null && !part1[1].equals("")) {
                            setMonth = Integer.parseInt(part1[1]) - 1;
                        }
                        if (part1[2] != null && !part1[2].equals("")) {
                            setYear = Integer.parseInt(part1[2]);
                        }
                    }
                } else {
                    ll_addr_Dob.setVisibility(View.GONE);
                    tvAddrDobDiff.setVisibility(View.GONE);
                }

            } else {
                ll_addr_Dob.setVisibility(View.GONE);
                tvAddrDobDiff.setVisibility(View.GONE);
            }


        } else {
            ll_addr_Dob.setVisibility(View.GONE);
            tvAddrDobDiff.setVisibility(View.GONE);
        }

        // Same per-type rules as setCPOAValues: the number field depends on the id, and only ids 2
        // and 4 show dates.
        if (docNoAddrSelected.getId() == 1) {  //For Aadhar

            if (poaDocUploadResult.getUid() != null) {
                edtDocNo.setText(poaDocUploadResult.getUid());
            }
            ll_issue_date.setVisibility(View.GONE);
            ll_expiry_date.setVisibility(View.GONE);
        } else if (docNoAddrSelected.getId() == 2) {   //For Passport

            if (poaDocUploadResult.getPassportNumber() != null) {
                edtDocNo.setText(poaDocUploadResult.getPassportNumber());
            }
            ll_issue_date.setVisibility(View.VISIBLE);
            ll_expiry_date.setVisibility(View.VISIBLE);

            if (poaDocUploadResult.getIssueDate() != null) {

                tvIssueDate.setText(poaDocUploadResult.getIssueDate());

                //Set Date on Calendar
                if (poaDocUploadResult.getIssueDate() != null && !poaDocUploadResult.getIssueDate().equals("")) {
                    String part1[] = poaDocUploadResult.getIssueDate().split("/");
                    if (part1[0] != null && !part1[0].equals("")) {
                        setIssueDay = Integer.parseInt(part1[0]);
                    }
                    if (part1[1] != null && !part1[1].equals("")) {
                        setIssueMonth = Integer.parseInt(part1[1]) - 1;
                    }
                    if (part1[2] != null && !part1[2].equals("")) {
                        setIssueYear = Integer.parseInt(part1[2]);
                    }
                }
            }

            if (poaDocUploadResult.getExpiryDate() != null) {

                tvExpiryDate.setText(poaDocUploadResult.getExpiryDate());

                //Set Date on Calendar
                if (poaDocUploadResult.getExpiryDate() != null && !poaDocUploadResult.getExpiryDate().equals("")) {
                    String part1[] = poaDocUploadResult.getExpiryDate().split("/");
                    if (part1[0] != null && !part1[0].equals("")) {
                        setExpiryDay = Integer.parseInt(part1[0]);
                    }
                    if (part1[1] != null && !part1[1].equals("")) {
                        setExpiryMonth = Integer.parseInt(part1[1]) - 1;
                    }
                    if (part1[2] != null && !part1[2].equals("")) {
                        setExpiryYear = Integer.parseInt(part1[2]);
                    }
                }
            }

        } else if (docNoAddrSelected.getId() == 3) {   //For Voter ID
            if (poaDocUploadResult.getEpicNumber() != null) {
                edtDocNo.setText(poaDocUploadResult.getEpicNumber());
            }
            ll_issue_date.setVisibility(View.GONE);
            ll_expiry_date.setVisibility(View.GONE);
        } else if (docNoAddrSelected.getId() == 4) {   //For Driving Licence
            if (poaDocUploadResult.getNumber() != null) {
                edtDocNo.setText(poaDocUploadResult.getNumber());
            }

            ll_issue_date.setVisibility(View.VISIBLE);
            ll_expiry_date.setVisibility(View.VISIBLE);

            if (poaDocUploadResult.getIssueDate() != null) {

                tvIssueDate.setText(poaDocUploadResult.getIssueDate());

                //Set Date on Calendar
                if (poaDocUploadResult.getIssueDate() != null && !poaDocUploadResult.getIssueDate().equals("")) {
                    String part1[] = poaDocUploadResult.getIssueDate().split("/");
                    if (part1[0] != null && !part1[0].equals("")) {
                        setIssueDay = Integer.parseInt(part1[0]);
                    }
                    if (part1[1] != null && !part1[1].equals("")) {
                        setIssueMonth = Integer.parseInt(part1[1]) - 1;
                    }
                    if (part1[2] != null && !part1[2].equals("")) {
                        setIssueYear = Integer.parseInt(part1[2]);
                    }
                }
            }

            if (poaDocUploadResult.getExpiryDate() != null) {

                tvExpiryDate.setText(poaDocUploadResult.getExpiryDate());

                //Set Date on Calendar
                if (poaDocUploadResult.getExpiryDate() != null && !poaDocUploadResult.getExpiryDate().equals("")) {
                    String part1[] = poaDocUploadResult.getExpiryDate().split("/");
                    if (part1[0] != null && !part1[0].equals("")) {
                        setExpiryDay = Integer.parseInt(part1[0]);
                    }
                    if (part1[1] != null && !part1[1].equals("")) {
                        setExpiryMonth = Integer.parseInt(part1[1]) - 1;
                    }
                    if (part1[2] != null && !part1[2].equals("")) {
                        setExpiryYear = Integer.parseInt(part1[2]);
                    }
                }
            }
        }

    }




    /**
     * Stores the callback that getcheck returns.
     */
    private void setStatusCheck(CheckApplicantStatus checkApplicantStatus) {
        this.checkApplicantStatus = checkApplicantStatus;

    }

    /**
     * Attaches database-backed suggestion adapters and listeners to the residential country field
     * and to the address country, state and city fields of both halves. The address lists start
     * unfiltered, with id zero, until a country or state is chosen.
     */
    private void setUpAutoCompleteTextView() {
        //Tax Residential
        Cursor taxResidentialCursor = databaseManager.readCountryfromDb(null);
        // Suggestions for the residential country come from a cursor over all countries.
        CountryListAdapter countryListAdapter = new CountryListAdapter(mActivity, taxResidentialCursor);

        if (edt_place_residential_country != null) {
            edt_place_residential_country.setAdapter(countryListAdapter);
        }

        if (edt_place_residential_country != null) {
            edt_place_residential_country.setOnItemClickListener((parent, view, position, id) ->
                    forwardCountrySuggestionClicked(countryListAdapter, parent, view, position, id));
        }

        //Permanent Country

        //For City
        Cursor cityPermanentCursor = databaseManager.readCityfromDb(null, 0);
        // City adapter for country id zero, kept in cityListAdapter and not attached to a view.
        cityListAdapter = new CityListAdapter(mActivity, cityPermanentCursor, 0);

        CountryListAdapter countryListPermanentAdapter;
        Cursor cursor= databaseManager.readCountryfromDb(null);
        countryListPermanentAdapter=new CountryListAdapter(mActivity,cursor);

        if (edt_country!= null) {
            edt_country.setAdapter(countryListPermanentAdapter);
        }
        if (edt_country!= null) {
            edt_country.setOnItemClickListener((parent, view, position, id) ->
                    onCountryItemClick(countryListPermanentAdapter, parent, view, position, id));
        }

        if (edt_country!= null) {
            edt_country.setOnFocusChangeListener((v, hasFocus) -> onCountryFocusChange(v, hasFocus));
        }

        // When the country field is emptied, the state text is cleared and both the state and city
        // suggestions go back to id zero, so no stale state list remains.
        edt_country.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    if (edt_state != null) {
                        edt_state.setText("");
                    }
                    resetValueAddressState(0);
                    resetValueAddressCity(0, 0);

                }
            }
        });


        //For State
        Cursor stateCursor = databaseManager.readStatefromDb(null, 0);
        // State suggestions start for country id zero; onActivityCreated later rebuilds them for
        // the default country.
        stateListAdapter = new StateListAdapter(mActivity, stateCursor, 0);

        if (edt_state != null) {
            edt_state.setAdapter(stateListAdapter);
        }
        if (edt_state != null) {
            edt_state.setOnItemClickListener((parent, view, position, id) ->
                    onStateItemClick(parent, view, position, id));
        }

        edt_state.setOnFocusChangeListener((v, hasFocus) -> onStateFocusChange(v, hasFocus));

        edt_state.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //For Communication State
        Cursor cpStateCursor = databaseManager.readStatefromDb(null, 0);
        // CPOA state suggestions also start for country id zero.
        stateListCpAdapter = new StateListAdapter(mActivity, cpStateCursor, 0);

        if (tvCpState != null) {
            tvCpState.setAdapter(stateListCpAdapter);

            tvCpState.setOnItemClickListener((parent, view, position, id) -> onCpStateItemClick(parent, view, position, id));
            tvCpState.setOnFocusChangeListener((v, hasFocus) -> onCpStateFocusChange(v, hasFocus));

            // Emptying the CPOA state clears the CPOA city, which belonged to that state.
            tvCpState.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        if (tvCpCity != null) {
                            tvCpCity.setText("");
                        }
                    }
                }
            });
        }


        //For City
        Cursor cityCursor = databaseManager.readCityAccordingToStateCodefromDb(null, 0, 0);
        // City suggestions for both halves start with country and state zero.
        cityAddressListAdapter = new CityAddressListAdapter(mActivity, cityCursor, 0, 0);

        if (edt_city != null) {
            edt_city.setAdapter(cityAddressListAdapter);
        }
        if (edt_city != null) {
            edt_city.setOnItemClickListener((parent, view, position, id) -> onCityItemClick(parent, view, position, id));
        }

        //For Communication City
        Cursor cpCityCursor = databaseManager.readCityAccordingToStateCodefromDb(null, 0, 0);
        cityCpAddressListAdapter = new CityAddressListAdapter(mActivity, cpCityCursor, 0, 0);

        if (tvCpCity != null) {
            tvCpCity.setAdapter(cityCpAddressListAdapter);
            tvCpCity.setOnItemClickListener((parent, view, position, id) -> onCpCityItemClick(parent, view, position, id));
        }

    }

    /**
     * For a two-sided type, shows the CPOA back row with front and back labels; otherwise hides
     * the row and uses the single-image label. The stored back image is not cleared here.
     */
    private void showDocBackCpImage(boolean isShow) {
        if (isShow) {
            if (llUploadCpAddrBackRoot != null) {
                llUploadCpAddrBackRoot.setVisibility(View.VISIBLE);
            }

            if (tvUploadImgCpAddr != null) {
                tvUploadImgCpAddr.setText(mActivity.getString(R.string.image_address_front));
            }

            if (tvUploadImgCpAddrBack != null) {
                tvUploadImgCpAddrBack.setText(mActivity.getString(R.string.image_address_back));
            }
        } else {
            if (tvUploadImgCpAddr != null) {
                tvUploadImgCpAddr.setText(mActivity.getString(R.string.image_address));
            }
            if (llUploadCpAddrBackRoot != null) {
                llUploadCpAddrBackRoot.setVisibility(View.GONE);
            }
        }
    }



    /**
     * Makes the POA the active half and uploads only when the images the POA type needs are
     * present: front and back for a two-sided type, the front alone otherwise. If any is missing
     * it does nothing.
     */
    void addressUpload() {
        isCurrentActionCPOA = false;

        if (0 == 0) {
            if (isAddrDoubleImgSelected) {
                if (imageUri != null && imageUriBack != null)
                    callDocUploadApi(DocumentTypeID);
            } else if (imageUri != null)
                callDocUploadApi(DocumentTypeID);
        }

    }

    /**
     * POA counterpart of showDocBackCpImage.
     */
    private void showDocBackImage(boolean isShow) {
        if (isShow) {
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

    /**
     * Starts the crop screen for imageUri, with an output no wider than the screen and no taller
     * than that width times 50/240 plus 100; a 1080-pixel-wide screen gives 1080 by 325. Failures
     * are printed, and the slot keeps its previous image.
     */
    private void startCropImageActivity(Uri imageUri) {
        try {

            float displayWidth = Utility.getDisplayMatrics(context).widthPixels;

            // crop area keeps a 240:50 ratio of the screen width, plus a fixed margin
            int width = (int) displayWidth;
            float cropWidthPt = 240f;
            float cropHeightPt = 50f;
            // 1080 / 240 × 50 = 225 pixels, before the fixed 100-pixel margin.
            float idealCardHeight = displayWidth / cropWidthPt * cropHeightPt;
            int height = (int) (idealCardHeight + 100f);

            CropImageOptions cropImageOptions = new CropImageOptions();
            cropImageOptions.guidelines = CropImageView.Guidelines.ON;
            cropImageOptions.autoZoomEnabled = true;
            cropImageOptions.showCropOverlay = false;
            cropImageOptions.showProgressBar = false;
            cropImageOptions.outputRequestWidth = width;
            cropImageOptions.outputRequestHeight = height;
            // RESIZE_INSIDE scales the crop down to fit within the requested size while keeping
            // its proportions.
            cropImageOptions.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
            CropImageContractOptions cropImageContractOptions = new CropImageContractOptions(imageUri, cropImageOptions);

            // The result arrives in the callback registered in onAttach, which fills the slot
            // named by actionType.
            cropImage.launch(cropImageContractOptions);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Builds the CPOA UpdatePOA request from the CPOA views, with type "corrAddressProof" and
     * sameAddress false, after resolving the creator and client code by login role as
     * callDocUploadApi does.
     */
    private void updateCPOARequestApi() {
        String rmCode = "", clientCode = "";
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        // Set first so that onSuccessResponse parses the reply as an update result.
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
        updatePOARequest.setType("corrAddressProof");
        updatePOARequest.setSameAddress(false);

        // Creator and modifier share the role's code and one timestamp source; IPAddress is sent
        // empty.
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

        // The tag holds a state code when the state came from a list or a lookup; typed text is
        // sent otherwise.
        if (tvCpState.getTag() != null)
            data.setState(tvCpState.getTag().toString());
        else data.setState(tvCpState.getText().toString());

        if (tvCpDistrict != null)
            data.setDistrict(tvCpDistrict.getText().toString());

        // The CPOA date of birth is sent only while its row is shown, which is when it differed
        // from the client's; otherwise the client's saved date goes out.
        if (ll_cp_addr_dob.getVisibility() == View.VISIBLE)
            data.setDob(edtCpAddrDob.getText().toString());
        else data.setDob(((KYCActivity) mActivity).kycCompleteClient.getDob());

        data.setDocumentnumber(Objects.requireNonNull(edtCpDocNo.getText()).toString());

        data.setCountry(cPoaCountry);

        data.setGender(cPoaGender);

        data.setPlaceofbirth(cPoaPlaceOfBirth);

        data.setPlaceofIssue(cPoaPlaceOfIssue);

        // The type string and the number field depend on the document id. Ids 2 and 4 also send
        // issue and expiry dates, and any other id sends neither a type nor a number field.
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

        // Only fields marked @Expose are serialised, so a new request field needs that annotation
        // to be sent.
        String strJson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(updatePOARequest);

        Utility.logError("JSON", strJson);

        // The reply is handled under UPDATE_POA. performCpAddrVerification has made the CPOA the
        // active half, so success moves the pager to page 2.
        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.company.example/api/UpdatePOA", strJson);
    }

    /**
     * Builds the POA UpdatePOA request with type "addressProof" and sameAddress taken from the
     * switch, using the POA views and the same role and per-type rules as updateCPOARequestApi.
     */
    private void updatePOARequestApi() {
        String rmCode = "", clientCode = "";
        Constants.GETLOGINROLE = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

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
        updatePOARequest.setType("addressProof");

        // A checked switch tells the server the CPOA is the same address.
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


        // State code from the tag when present, typed text otherwise.
        if (edt_state.getTag() != null)
            data.setState(edt_state.getTag().toString());
        else data.setState(edt_state.getText().toString());

        data.setDistrict(tvDistrict.getText().toString());

        // The POA date of birth is sent only while its row is shown; otherwise the client's saved
        // date goes out.
        if (ll_addr_Dob.getVisibility() == View.VISIBLE)
            data.setDob(edtAddrDob.getText().toString());
        else data.setDob(((KYCActivity) mActivity).kycCompleteClient.getDob());

        // Per-type fields as in updateCPOARequestApi.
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

        String strJson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(updatePOARequest);

        Utility.logError("JSON", strJson);

        // The reply is handled under UPDATE_POA with the POA as the active half.
        executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.company.example/api/UpdatePOA", strJson);
    }

    /**
     * Returns the activity's pager to its first page.
     */
    @OnClick(R.id.btn_back)
    public void backEvent() {
        ((KYCActivity) mActivity).view_pager.setCurrentItem(0);
    }

    /**
     * Opens a date picker for the CPOA date of birth, covering the last 100 years up to today and
     * preselected from the setCp parts. A pick that Utils.onDateSetCheck flags clears the field
     * and shows the age dialog.
     */
    @OnClick(R.id.edt_cp_addr_dob)
    public void dateOfBirthSetCPOA() {
        try {
            calendar = Calendar.getInstance();

            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(edtCpAddrDob.getWindowToken(), 0);
            }

            // The range runs from today's date 100 years back up to today.
            MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100,calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                    .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                        @Override
                        public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                            // Day and month are zero-padded. The picker month is zero-based, so
                            // January 7 becomes "07/01/" followed by the year.
                            String day = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                            monthOfYear = monthOfYear + 1;
                            String month = monthOfYear < 10 ? "0" + monthOfYear : monthOfYear + "";
                            setCpYear=year;
                            // Stored back zero-based so the next opening preselects the same date.
                            setCpMonth=monthOfYear-1;
                            setCpDay=dayOfMonth;

                            isMinorCheck= Utils.onDateSetCheck(year,monthOfYear - 1,dayOfMonth);
                            Utils.showLog("SelectedDate_",""+edtCpAddrDob.getText().toString()+"   isMinor:- "+isMinorCheck);
                            if (!isMinorCheck) {
                                edtCpAddrDob.setText(day + "/" + month + "/" + year);
                                //Compare with the initial dob
                                String initialDOB= ((KYCActivity)mActivity).kycCompleteClient.getDob();
                                // The difference notice hides only when the new text equals the
                                // client's saved date of birth as a string.
                                if(edtCpAddrDob.getText().toString().equals(initialDOB)){
                                    tvCpAddrDobDiff.setVisibility(View.GONE);
                                }else{
                                    tvCpAddrDobDiff.setVisibility(View.VISIBLE);
                                }
                            } else {
                                edtCpAddrDob.setText("");
                                Utility.showDialogValidation(mActivity,mActivity.getString(R.string.age_18_validation));
                            }
                        }
                    })
                    .setPreselectedDate(setCpYear, setCpMonth, setCpDay)
                    .setDateRange(minDate, maxDate)
                    .setDoneText("Okay")
                    .setCancelText("Cancel");
            cdp.show(mActivity.getSupportFragmentManager(), "datepicker");
            cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the calendar to select the date of birth
     */

    @OnClick(R.id.edt_addr_dob)
    public void dateOfBirthSetPOA() {
        // POA counterpart of dateOfBirthSetCPOA; the keyboard is hidden using the activity's
        // edt_dob view.
        try {
            calendar = Calendar.getInstance();

            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_dob).getWindowToken(), 0);
            }

            MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100,calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                    .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                        @Override
                        public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                            String day = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                            monthOfYear = monthOfYear + 1;
                            String month = monthOfYear < 10 ? "0" + monthOfYear : monthOfYear + "";
                            setYear=year;
                            setMonth=monthOfYear-1;
                            setDay=dayOfMonth;
                            isMinorCheck= Utils.onDateSetCheck(year,monthOfYear - 1,dayOfMonth);
                            Utils.showLog("SelectedDate_",""+edtAddrDob.getText().toString()+"   isMinor:- "+isMinorCheck);
                            if (!isMinorCheck) {
                                edtAddrDob.setText(day + "/" + month + "/" + year);
                                //Compare with the initial dob
                                String initialDOB= ((KYCActivity)mActivity).kycCompleteClient.getDob();

                                // Same exact string comparison with the client's saved date of
                                // birth.
                                if(edtAddrDob.getText().toString().equals(initialDOB)){
                                    tvAddrDobDiff.setVisibility(View.GONE);
                                }else{
                                    tvAddrDobDiff.setVisibility(View.VISIBLE);
                                }

                            } else {
                                edtAddrDob.setText("");
                                Utility.showDialogValidation(mActivity,mActivity.getString(R.string.age_18_validation));
                            }

                        }
                    })
                    .setPreselectedDate(setYear, setMonth, setDay)
                    .setDateRange(minDate, maxDate)
                    .setDoneText("Okay")
                    .setCancelText("Cancel");
            cdp.show(mActivity.getSupportFragmentManager(), "datepicker");
            cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies this step's address data into the activity's client objects. The residence and
     * birth-country codes depend on tax_status "03"; then come the country, city, state, address
     * lines, pincode, PEP flag and address types.
     */
    @Override
    public void getValueFromValidation() {
        // For tax_status "03" the residential pick goes in as both country of birth and tax
        // residence; any other status writes "IN".
        if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
            ((KYCActivity) mActivity).clientFatcaReportUpload.setCOBIRINC(tax_res1);
            if (((KYCActivity) mActivity).clientCreationBean != null) {
                ((KYCActivity) mActivity).clientCreationBean.setCountryOfBirth(tax_res1);
            }
        } else {
            ClientCreationBean clientCreationBean = ((KYCActivity) mActivity).clientCreationBean;
            ((KYCActivity) mActivity).clientFatcaReportUpload.setCOBIRINC("IN");
        }

        if (tax_status != null && !tax_status.equals("") && tax_status.equals("03")) {
            if (edt_place_residential_country != null)
                ((KYCActivity) mActivity).clientFatcaReportUpload.setTAXRES1(tax_res1);
        } else {
            ((KYCActivity) mActivity).clientFatcaReportUpload.setTAXRES1("IN");
        }



        // Tax status "03" also blanks the client gender.
        if(tax_status.equalsIgnoreCase("03")){
            if (((KYCActivity) mActivity).clientMasterMFD != null) {
                ((KYCActivity) mActivity).clientMasterMFD.setCLIENTGENDER("");
            }
        }
        // The country name comes from countryBean, which checkAddressCountry fills during
        // validationCheck, and falls back to the typed text.
        if (((KYCActivity) mActivity).clientMasterMFD != null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTCOUNTRY
                    (countryBean.getCountryName() == null ? edt_country.getText().toString() : countryBean.getCountryName().toString());
        }
        if (((KYCActivity) mActivity).clientMasterMFD != null && edt_city != null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTCITY(edt_city.getText().toString());
        }
        if (edt_country != null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTCOUNTRY
                    (countryBean.getCountryName() == null ? edt_country.getText().toString() : countryBean.getCountryName());
        }

        if(edt_city != null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTCITY(edt_city.getText().toString());
        }

        // With no state code from checkAddressState, the code is looked up by the typed state
        // name.
        if (stateBean.getStateCode()!= null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTSTATE(stateBean.getStateCode());
        } else {
            String stateCode = null;
            if (edt_state != null)
                stateCode = DatabaseManager.getInstance(mActivity).getStateCodeWithStateName(edt_state.getText().toString());
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTSTATE(stateCode);
        }
        if (edt_addres_1 != null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTADD1(edt_addres_1.getText().toString());
        }
        if (edt_addres_2 != null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTADD2(edt_addres_2.getText().toString());
        }

        if (edt_addres_3 != null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTADD3(edt_addres_3.getText().toString());
        }
        if (edt_pincode != null) {
            ((KYCActivity) mActivity).clientMasterMFD.setCLIENTPINCODE(edt_pincode.getText().toString());
        }
        ((KYCActivity) mActivity).clientFatcaReportUpload.setPEPFLAG(iamPepFlag.getPepFlagValuee());

        if (tax_status != null && !tax_status.equals("") && tax_status.equalsIgnoreCase("03")) {
            ((KYCActivity) mActivity).clientFatcaReportUpload.setADDRTYPE(add_type);
            ((KYCActivity) mActivity).clientFatcaReportUpload.setUBOADDTY(add_type);
        } else {
            ((KYCActivity) mActivity).clientFatcaReportUpload.setADDRTYPE("");
            ((KYCActivity) mActivity).clientFatcaReportUpload.setUBOADDTY("");
        }

    }

    /**
     * Returns the callback passed to getInstance.
     */
    public CheckApplicantStatus getcheck() {
        return checkApplicantStatus;
    }

    /**
     * Order matters. The views are bound and the database handle set before init, the lookups are
     * attached before the default country is applied, and the document type request goes out last
     * so its reply finds the spinners ready.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final View view = getView();

        if (view != null) {
            ButterKnife.bind(this, view);
        }
        if (view != null) {
            context = view.getContext();
        }
        try {
            // Starts from the location the activity already holds, so an upload need not wait for
            // a lookup.
            geoLocationData = KYCActivity.geoLocation;
        } catch (Exception e) {
            e.printStackTrace();
        }
        databaseManager=DatabaseManager.getInstance(mActivity);
        init(view);
        setUpAutoCompleteTextView();
        // Default country from the database; its id is stored as a string and parsed below.
        CountryBean countryBean = DatabaseManager.getInstance(mActivity).getCountry();

        if (edt_place_residential_country != null) {
            edt_place_residential_country.setSelection(edt_place_residential_country.getText().toString().length());
        }
        // A country id that is not numeric throws here.
        resetValuesBirthCity(Integer.parseInt(countryBean.getCountryId()));
        if (edt_country != null) {
            edt_country.setText(countryBean.getCountryName());
        }
        // Both halves' state lists are built for the default country, and the state and city texts
        // start empty.
        resetValueAddressState(Integer.parseInt(countryBean.getCountryId()));
        resetValueCPAddressState(Integer.parseInt(countryBean.getCountryId()));
        if (edt_state != null) {
            edt_state.setText("");
        }
        if (edt_city != null) {
            edt_city.setText("");
        }
        // The reply fills both spinners and then restores saved data through setStepInfoData.
        callEKYCDocumentList();
    }


    /**
     * Registers the crop launcher here because AndroidX requires activity result callbacks to be
     * registered before the fragment is started.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


        cropImage = registerForActivityResult(
                new CropImageContract(),
                new ActivityResultCallback<CropImageView.CropResult>() {
                    @Override
                    public void onActivityResult(CropImageView.CropResult result) {
                        try {
                            // A failed or cancelled crop leaves the slot unchanged.
                            if (result.isSuccessful()) {
                                DisplayMetrics displayMetrics = Utility.getDisplayMatrics(context);
                                // Logs the same sizes as startCropImageActivity: on a
                                // 1080-pixel-wide screen, 1080 / 240 = 4.5 and 100 + 50 × 4.5 =
                                // 325.
                                float scaleFactor = displayMetrics.widthPixels / 240f;
                                float widthOnScreen = 100 + (50 * scaleFactor);
                                Utility.logError("_SCALING Width:", widthOnScreen + " scaleFactor: " + scaleFactor);
                                // the cropped file is written off the main thread, the preview is set on it
                                Thread thread_img = new Thread(new Runnable() {
                                    public void run() {
                                        if (actionType == AccountCaptureType.POA) {
                                            if (result != null) {
                                                // The path of the cropped output becomes a file uri
                                                // for the slot, replacing the camera or gallery uri.
                                                File file = new File(result.getUriFilePath(mActivity, true));
                                                imageUri = Uri.fromFile(file);
                                            }
                                            if (imageUri != null) {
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

    /**
     * Inflates the step layout and binds its views, keeping the unbinder for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_kyc_step_two, container, false);

        unbinder = ButterKnife.bind(this, v);


        return v;
    }


    /**
     * Releases the view bindings when the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }


    /**
     * Camera results go to the crop screen with the uri that openCamera prepared for the slot;
     * gallery results are resolved to a file path and cropped from there.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utils.showLog("SteptwoAccountCreationFragment", "onActivityResult_resultCode-> " + resultCode);

        switch (requestCode) {
            case MY_CAMERA_ACTIVITY_REQUEST_CODE:
                Utils.showLog("SteptwoAccountCreationFragment", "onActivityResult_MY_CAMERA_ACTIVITY_REQUEST_CODE_resultCode-> " + resultCode);

                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The slot's uri, set in openCamera, is what the camera wrote to.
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
                        // The slot's uri is cleared first, so a pick that cannot be resolved
                        // leaves no old image in that slot.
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
                            // The "_data" column gives the picked image's file path; an empty path
                            // ends the branch without cropping.
                            String[] projection = {"_data"};
                            Cursor cursor = mActivity.getContentResolver().query(originalUri, projection, null, null, null);
                            if (cursor != null) {
                                int columnIndex = cursor.getColumnIndexOrThrow("_data");
                                // Moves to the first result row before reading it.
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

    /**
     * With no location yet, a lookup is started instead of the upload, and GetGeoLocation uploads
     * afterwards only while isClickUpload is true. With a location, addressUpload runs at once.
     */
    @OnClick(R.id.tvUploadPOA)
    public void performAddrssUpload() {
        String geo_locationData = geoLocationData;
        if (geo_locationData == null || geo_locationData.equals("")) {
            getGeoLocation();
        } else {
            addressUpload();
        }
    }
    /**
     * Makes the CPOA the active half and uploads its images when the ones its type needs are
     * present: front and back for a two-sided type, the front alone otherwise.
     */
    @OnClick(R.id.tvUploadCPOA)
    public void performCPAddrUpload() {
        isCurrentActionCPOA=true;
        if (true)
        {
            if (isCpAddrDoubleImgSelected) {
                if (cpImageUri != null && cpImageUriBack != null)
                    callDocUploadApi(DocumentTypeIDCPOA);
            } else {
                if (cpImageUri != null)
                    callDocUploadApi(DocumentTypeIDCPOA);
            }
        }
    }
    /**
     * Validates the POA half for its document id and sends the POA update only when validatePOA
     * returns true.
     */
    @OnClick(R.id.btnAddrVerify)
    public void performAddrVerification() {
        isCurrentActionCPOA = false;
        if (validatePOA(docNoAddrSelected.getId()))
            updatePOARequestApi();
    }

    /**
     * Validates the CPOA half and sends the CPOA update only when validateCPOA returns true.
     */
    @OnClick(R.id.btnCpAddrVerify)
    public void performCpAddrVerification() {
        isCurrentActionCPOA = true;
        if (validateCPOA(docNoCpAddrSelected.getId()))
            updateCPOARequestApi();
    }

    /**
     * Branches on apiAction to parse the reply as the document list, an upload result for the
     * active half, or an update result.
     */
    @Override
    public void onSuccessResponse(JSONObject mResponse) {
        super.onSuccessResponse(mResponse);
        Utils.showLog("KYCStepTWoFragent", "response-> " + mResponse, "", "");

        Gson jsonParser = new Gson();
        if (apiAction == ApiAction.GET_EKYC_DOCS) {


            // Both halves get the same list object, each with a new adapter over it.
            EKYCDocumentResponse ekycDocsResponse = jsonParser.fromJson(mResponse.toString(), EKYCDocumentResponse.class);

            ekycDocumentList = ekycDocsResponse.getDataObject();
            ekycDocumentCpList = ekycDocsResponse.getDataObject();

            // updating view
            ekycDocAdapter = new EKYCDocAdapter(mActivity, ekycDocumentList);
            ekycDocCpAdapter = new EKYCDocAdapter(mActivity, ekycDocumentCpList);

            spAddrDocType.setAdapter(ekycDocAdapter);
            spCpAddrDocType.setAdapter(ekycDocCpAdapter);
            // The first entry's id becomes the default type id for each half.
            if (ekycDocumentCpList != null && ekycDocumentCpList.size() > 0)
                DocumentTypeIDCPOA = String.valueOf(ekycDocumentCpList.get(0).getId());

            if (ekycDocumentList != null && ekycDocumentList.size() > 0)
                DocumentTypeID = String.valueOf(ekycDocumentList.get(0).getId());
            // The POA spinner defaults to the entry with id 1, or to the first entry when none has
            // it.
            int index = 0;

            for (int ind = 0; ind < ekycDocumentList.size(); ind++) {
                if (ekycDocumentList.get(ind).getId() == 1) {
                    index = ind;
                    break;
                }
            }

            spAddrDocType.setSelection(index);
            docNoAddrSelected = ekycDocumentList.get(index);
            // Two-image mode is set here for the default POA selection.
            isAddrDoubleImgSelected = true;

            tvUploadPOA.setVisibility(View.GONE);

            // The CPOA spinner defaults to the entry with id 2, or to the first entry.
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
            // A missing location is looked up now so it is ready before an upload.
            if (TextUtils.isEmpty(geoLocationData))
                getGeoLocation();
            // Runs after the lists are set because it looks up spinner positions in
            // ekycDocumentList.
            setStepInfoData();

        } else if (apiAction == ApiAction.UPLOAD_DOCS) {
            // The active half decides which response field and which setter receive the upload
            // result.
            if (!isCurrentActionCPOA) {
                poaDocUploadResponse = jsonParser.fromJson(mResponse.toString(), POADocUploadResponse.class);

                if (poaDocUploadResponse != null && poaDocUploadResponse.getResponse() != null) {
                    // Any status other than 200 shows the server's message, or a generic error
                    // when there is none.
                    if (poaDocUploadResponse.getResponse().getStatusCode() != 200) {
                        if (poaDocUploadResponse.getResponse().getMessage() != null)
                            Utility.showDialogValidation(mActivity, poaDocUploadResponse.getResponse().getMessage());
                        else
                            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
                    } else {
                        Utils.showSuccessDialog(mActivity, getString(R.string.following_details_have_been_taken_from_the_document_updated));

                        // The extracted fields are in the nested result object.
                        poaDocUploadResult = poaDocUploadResponse.getObjectResponse().getObject().getResult();
                        if (llPoaDetails != null) {
                            llPoaDetails.setVisibility(View.VISIBLE);
                        }
                        setPOAValues();
                        // Posted so the scroll uses poaPart's position after the details panel has
                        // been laid out.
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
                        // Passes the CPOA pincode to the details panel's parent as the focused
                        // child, then posts a scroll to the end of the CPOA section.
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

                    // After a POA update, a checked switch moves the pager to page 2. An unchecked
                    // one opens the CPOA half, scrolls to it and shows the server's message if
                    // there is one.
                    if (!isCurrentActionCPOA) {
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
                        // Set after any successful POA update, so the switch can later open the
                        // CPOA half.
                        isPOAUpdatedAtleastOnce = true;
                    } else {
                        ((KYCActivity) mActivity).view_pager.setCurrentItem(2);
                    }
                }
            } else {
                // A reply with no response part counts as an internal error.
                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.error_internal));
            }
        }
    }

    /**
     * Shows the error message when there is one.
     */
    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        super.onErrorResponse(errorResponse);
        Utils.showLog("UPDATEPOI", " -- > ErrorResponse" + errorResponse.getMessage());
        if (errorResponse.getMessage() != null)
            Utility.showDialogValidation(mActivity, errorResponse.getMessage());
    }

    /**
     * On a grant, the storage request continues with the photo source dialog and the camera
     * request with openCamera, both for the slot in actionType. A denial does nothing, and other
     * codes go to the base class.
     */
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

    public void refreshListDropdownAccHoldingType(boolean isAccHoldingTypeChanged) {
        checkMinorAccount(isAccHoldingTypeChanged);
    }



    /**
     * Opens the CPOA expiry date picker, covering today up to 100 years ahead and preselected from
     * the stored parts.
     */
    @OnClick(R.id.tv_cp_expiry_date)
    public void setCpExpiryDate() {
        try {
            calendar = Calendar.getInstance();
            InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(tvCpExpiryDate.getWindowToken(), 0);
            MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),
                    (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DAY_OF_MONTH));


            MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) + 100,
                    (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DAY_OF_MONTH));
            Utils.showLog("calenderExpiryDate", setCpExpiryDay + "/" + setCpExpiryMonth + "/" + setCpExpiryYear, "", "");
            CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                    .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {

                        @Override
                        public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                            isCpExpiryDateSet = true;
                            String dayStr = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                            // The picker month is zero-based, so June 3 shows as "03/06/" followed
                            // by the year while 5 is stored as the month.
                            String monthStr = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
                            tvCpExpiryDate.setText(dayStr + "/" + monthStr + "/" + year);
                            setCpExpiryYear = year;
                            setCpExpiryMonth = monthOfYear;
                            setCpExpiryDay = dayOfMonth;

                        }
                    })
                    .setPreselectedDate(setCpExpiryYear, setCpExpiryMonth, setCpExpiryDay)
                    .setDateRange(minDate, maxDate)
                    .setDoneText("Okay")
                    .setCancelText("Cancel");

            cdp.show(mActivity.getSupportFragmentManager(), "datepicker");
            cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the CPOA issue date picker, covering the last 100 years up to today.
     */
    @OnClick(R.id.tv_cp_issue_date)
    public void setCpIssueDate() {
        try {
            calendar = Calendar.getInstance();
            InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(tvCpIssueDate.getWindowToken(), 0);
            MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100,
                    (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DAY_OF_MONTH));

            MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),
                    (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DAY_OF_MONTH));
            Utils.showLog("calenderIssueDate", setCpIssueDay + "/" + setCpIssueMonth + "/" + setCpIssueYear, "", "");
            CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                    .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {

                        @Override
                        public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                            isCpIssueDateSet = true;
                            String dayStr = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                            String monthStr = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
                            tvCpIssueDate.setText(dayStr + "/" + monthStr + "/" + year);
                            setCpIssueYear = year;
                            setCpIssueMonth = monthOfYear;
                            setCpIssueDay = dayOfMonth;

                        }
                    })
                    .setPreselectedDate(setCpIssueYear, setCpIssueMonth, setCpIssueDay)
                    .setDateRange(minDate, maxDate)
                    .setDoneText("Okay")
                    .setCancelText("Cancel");

            cdp.show(mActivity.getSupportFragmentManager(), "datepicker");
            cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * POA counterpart of setCpExpiryDate.
     */
    @OnClick(R.id.tv_expiry_date)
    public void setExpiryDate() {
        try {
            calendar = Calendar.getInstance();
            InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(tvExpiryDate.getWindowToken(), 0);
            MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),
                    (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DAY_OF_MONTH));


            MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) + 100,
                    (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DAY_OF_MONTH));
            Utils.showLog("calenderExpiryDate", setExpiryDay + "/" + setExpiryMonth + "/" + setExpiryYear, "", "");
            CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                    .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {

                        @Override
                        public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                            isExpiryDateSet = true;
                            String dayStr = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                            String monthStr = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
                            tvExpiryDate.setText(dayStr + "/" + monthStr + "/" + year);
                            setExpiryYear = year;
                            setExpiryMonth = monthOfYear;
                            setExpiryDay = dayOfMonth;

                        }
                    })
                    .setPreselectedDate(setExpiryYear, setExpiryMonth, setExpiryDay)
                    .setDateRange(minDate, maxDate)
                    .setDoneText("Okay")
                    .setCancelText("Cancel");

            cdp.show(mActivity.getSupportFragmentManager(), "datepicker");
            cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Shows the picked image for the current capture slot, or the size error if it exceeds maxFileSize MB.
    void setImage(Uri mImageUri) {
        Utils.showLog("SteptwoAccountCreationFragment", "setImage-> OK");
        // A null uri or path is ignored.
        if (mImageUri != null && mImageUri.getPath() != null) {
            if (actionType == AccountCaptureType.POA) {
                mFilePOA = new File(mImageUri.getPath());
                // An image at or above the limit clears the slot's file and name, shows the size
                // error and hides the preview.
                if (Utils.getFileSizeInMB(mFilePOA.length()) < maxFileSize) {
                    pathApplicantPOA = Utility.getImageName(mImageUri.getPath());
                    Picasso.get().load(new File(mImageUri.getPath()))
                            .into(upload_image_address);
                    layout_upload_image_address.setVisibility(View.VISIBLE);

                    if (isAddrDoubleImgSelected) {
                        txt_upload_image_address.setText(getResources().getString(R.string.edit_image_address_front));
                    } else {
                        txt_upload_image_address.setText(getResources().getString(R.string.edit_image_address_proof));
                    }
                    tv5mbErr.setVisibility(View.GONE);
                    // For a one-sided type the upload button appears at once. For a two-sided type
                    // it appears only when the back preview is already shown; the back branch
                    // checks the front preview, so either order ends with the button once both
                    // sides are accepted.
                    if (!isAddrDoubleImgSelected) {
                        tvUploadPOA.setVisibility(View.VISIBLE);
                    } else if (llUploadAddrImgBack.getVisibility() == View.VISIBLE) {
                        tvUploadPOA.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A rejected image drops the file and name for this slot.
                    pathApplicantPOA = "";
                    mFilePOA = null;
                    tv5mbErr.setVisibility(View.VISIBLE);
                    layout_upload_image_address.setVisibility(View.GONE);
                }
            } else if (actionType == AccountCaptureType.CPOA) {
                // For the CPOA front, the name is taken before the size check, unlike the POA
                // front.
                cpFilePOA = new File(mImageUri.getPath());
                cpPathApplicantPOA = Utility.getImageName(mImageUri.getPath());
                if (Utils.getFileSizeInMB(cpFilePOA.length()) < maxFileSize) {
                    Picasso.get().load(new File(mImageUri.getPath()))
                            .into(ivCpAddr);
                    llUploadCpImg.setVisibility(View.VISIBLE);
                    if (isAddrDoubleImgSelected) {
                        tvUploadImgCpAddr.setText(getResources().getString(R.string.edit_image_address_front));
                    } else {
                        tvUploadImgCpAddr.setText(getResources().getString(R.string.edit_image_address_proof));
                    }
                    tv5mbCpErr.setVisibility(View.GONE);
                    // Same rule as for the POA button, using the CPOA type and previews.
                    if (!isCpAddrDoubleImgSelected) {
                        tvUploadCPOA.setVisibility(View.VISIBLE);
                    } else if (llUploadCpAddrImgBack.getVisibility() == View.VISIBLE) {
                        tvUploadCPOA.setVisibility(View.VISIBLE);
                    }
                } else {
                    cpPathApplicantPOA = "";
                    cpFilePOA = null;
                    tv5mbCpErr.setVisibility(View.VISIBLE);
                    llUploadCpImg.setVisibility(View.GONE);
                }
            } else if (actionType == AccountCaptureType.POA_BACK) {
                mFilePOABack = new File(mImageUri.getPath());
                pathApplicantPOABack = Utility.getImageName(mImageUri.getPath());
                if (Utils.getFileSizeInMB(mFilePOABack.length()) < maxFileSize) {
                    Picasso.get().load(new File(mImageUri.getPath()))
                            .into(ivAddrBack);
                    llUploadAddrImgBack.setVisibility(View.VISIBLE);

                    if (isAddrDoubleImgSelected) {
                        tvUploadImgAddrBack.setText(getResources().getString(R.string.edit_image_address_back));
                    } else {
                        tvUploadImgAddrBack.setText(getResources().getString(R.string.edit_image_address_proof));
                    }
                    tv5mbErrBack.setVisibility(View.GONE);
                    // The back image shows the POA upload button only when the front preview is
                    // already visible.
                    if (isAddrDoubleImgSelected && layout_upload_image_address.getVisibility() == View.VISIBLE) {
                        tvUploadPOA.setVisibility(View.VISIBLE);
                    }
                } else {
                    pathApplicantPOABack = "";
                    mFilePOABack = null;
                    tv5mbErrBack.setVisibility(View.VISIBLE);
                    llUploadAddrImgBack.setVisibility(View.GONE);
                }
            } else if (actionType == AccountCaptureType.CPOA_BACK) {
                cpFilePOABack = new File(mImageUri.getPath());
                cpPathApplicantPOABack = Utility.getImageName(mImageUri.getPath());
                if (Utils.getFileSizeInMB(cpFilePOABack.length()) < maxFileSize) {
                    Picasso.get().load(new File(mImageUri.getPath()))
                            .into(ivCpAddrBack);
                    if (llUploadCpAddrImgBack != null) {
                        llUploadCpAddrImgBack.setVisibility(View.VISIBLE);
                    }

                    if (isAddrDoubleImgSelected && tvUploadImgCpAddrBack != null) {
                        tvUploadImgCpAddrBack.setText(getResources().getString(R.string.edit_image_address_back));
                    } else {
                        tvUploadImgCpAddrBack.setText(getResources().getString(R.string.edit_image_address_proof));
                    }
                    tv5mbCpErrBack.setVisibility(View.GONE);
                    // Same rule for the CPOA back image.
                    if (isCpAddrDoubleImgSelected && llUploadCpImg.getVisibility() == View.VISIBLE) {
                        tvUploadCPOA.setVisibility(View.VISIBLE);
                    }
                } else {
                    cpPathApplicantPOABack = "";
                    cpFilePOABack = null;
                    tv5mbCpErrBack.setVisibility(View.VISIBLE);
                    llUploadCpAddrImgBack.setVisibility(View.GONE);
                }
            }
        }
    }



    /**
     * POA counterpart of setCpIssueDate, covering the last 100 years up to today.
     */
    @OnClick(R.id.tv_issue_date)
    public void setIssueDate() {
        try {
            calendar = Calendar.getInstance();
            InputMethodManager inputManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(tvIssueDate.getWindowToken(), 0);
            MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100,
                    (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DAY_OF_MONTH));

            MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR),
                    (calendar.get(Calendar.MONTH)), calendar.get(Calendar.DAY_OF_MONTH));
            Utils.showLog("calenderIssueDate", setIssueDay + "/" + setIssueMonth + "/" + setIssueYear, "", "");
            CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                    .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {

                        @Override
                        public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                            isIssueDateSet = true;
                            String dayStr = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                            String monthStr = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : "" + (monthOfYear + 1);
                            tvIssueDate.setText(dayStr + "/" + monthStr + "/" + year);
                            setIssueYear = year;
                            setIssueMonth = monthOfYear;
                            setIssueDay = dayOfMonth;

                        }
                    })
                    .setPreselectedDate(setIssueYear, setIssueMonth, setIssueDay)
                    .setDateRange(minDate, maxDate)
                    .setDoneText("Okay")
                    .setCancelText("Cancel");

            cdp.show(mActivity.getSupportFragmentManager(), "datepicker");
            cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * True shows the document, verify and CPOA parts and the back row for the current type, hides
     * the size errors of slots with no accepted file, and collapses the CPOA half with the POA
     * active. False hides all document parts.
     */
    public void setKYCSelected(boolean isKYCSelected) {
        if (isKYCSelected) {
            this.isKYCSelected = true;
            ll_poa_layout.setVisibility(View.VISIBLE);
            edtDocNo.setVisibility(View.VISIBLE);
            edtFullName.setVisibility(View.VISIBLE);
            llCpoa.setVisibility(View.VISIBLE);
            if (isAddrDoubleImgSelected) {
                showDocBackImage(true);
            } else {
                showDocBackImage(false);
            }
            cvAddrVerify.setVisibility(View.VISIBLE);
            cvCpAddrVerify.setVisibility(View.VISIBLE);

            if (mFilePOA == null || pathApplicantPOA.isEmpty()) {
                tv5mbErr.setVisibility(View.GONE);
            }

            if (cpFilePOA == null || cpPathApplicantPOA.isEmpty()) {
                tv5mbCpErr.setVisibility(View.GONE);
            }

            if (mFilePOABack == null || pathApplicantPOABack.isEmpty()) {
                tv5mbErrBack.setVisibility(View.GONE);
            }

            if (cpFilePOABack == null || cpPathApplicantPOABack.isEmpty()) {
                tv5mbCpErrBack.setVisibility(View.GONE);
            }
            // The CPOA half starts collapsed and opens later through the switch or the POA update
            // reply.
            isCurrentActionCPOA = false;
            vwPoaCpoaDivider.setVisibility(View.GONE);
            tvCpoaHeader.setVisibility(View.GONE);
            llCpoaRt.setVisibility(View.GONE);
            llUploadCpAddrBackRoot.setVisibility(View.GONE);
        } else {
            this.isKYCSelected = false;
            ll_poa_layout.setVisibility(View.GONE);
            tvDistrict.setVisibility(View.GONE);
            ll_issue_date.setVisibility(View.GONE);
            ll_expiry_date.setVisibility(View.GONE);
            cvAddrVerify.setVisibility(View.GONE);
            edtDocNo.setVisibility(View.GONE);
            edtFullName.setVisibility(View.GONE);
            llCpoa.setVisibility(View.GONE);
            llUploadAddrBackRoot.setVisibility(View.GONE);
            llUploadCpAddrBackRoot.setVisibility(View.GONE);
            cvAddrVerify.setVisibility(View.GONE);
            cvCpAddrVerify.setVisibility(View.GONE);
        }
    }

    // Fills the address-proof and current-address-proof views from the saved eKYC profile.
    void setStepInfoData(){
        // Copies the activity's isUpdate into both flags, so the spinner selections made below
        // either keep or reset the fields.
        isUpdatePoa = ((KYCActivity)mActivity).isUpdate;
        isUpdateCPoa = ((KYCActivity)mActivity).isUpdate;
        if(EkycProfileManager.getEkycStepsResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo()!=null) {

            // A POA step with value 1 means the POA is complete. The details and verify card show,
            // the switch is turned on, the CPOA half collapses and isPOAUpdatedAtleastOnce is set.
            for (int i=0;i<EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().size();i++){
                if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepName().equalsIgnoreCase("POA") && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepValue() == 1){
                       if(llPoaDetails!=null)
                            llPoaDetails.setVisibility(View.VISIBLE);

                        if(cvAddrVerify!=null)
                            cvAddrVerify.setVisibility(View.VISIBLE);

                        if(swCPaddrSame!=null)
                            swCPaddrSame.setChecked(true);

                        if(vwPoaCpoaDivider!=null)
                            vwPoaCpoaDivider.setVisibility(View.GONE);

                        if(tvCpoaHeader!=null)
                            tvCpoaHeader.setVisibility(View.GONE);

                        if(llCpoaRt!=null)
                            llCpoaRt.setVisibility(View.GONE);

                        isCurrentActionCPOA = false;
                        isPOAUpdatedAtleastOnce = true;
                       break;
                    }

            }

        }

        if(EkycProfileManager.getEkycStepsResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo()!=null) {


            // Extras for the POA update come from the saved client data.
            poaCountry = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCountry();
            poaGender = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getGender();
            poaPlaceOfBirth = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getPlaceofbirth();
            poaPlaceOfIssue = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getPlaceofIssue();



            if(edtDocNo!=null)
                edtDocNo.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDocumentNumber());

            if(edtFullName!=null)
                edtFullName.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getName());

            if (edtAddrDob != null && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDOB()!=null) {


                edtAddrDob.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDOB());
                // Date parts as elsewhere: day, zero-based month and year from a dd/MM/yyyy
                // string.
                String  array[]=  EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDOB().split("/");



                if(array[0]!=null && !array[0].equals("") ){
                    setDay = Integer.parseInt(array[0]);
                }

                if(array[1]!=null && !array[1].equals("") ){
                    setMonth = Integer.parseInt(array[1])-1;
                }

                if(array[2]!=null && !array[2].equals("") ){
                    setYear =Integer.parseInt(array[2]);
                }

            }


            if(tvIssueDate!=null){

                // An empty saved issue date hides the row.
                if(TextUtils.isEmpty(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getIssueDate())){
                    if(ll_issue_date!=null)
                    ll_issue_date.setVisibility(View.GONE);
                }else{
                    if(ll_issue_date!=null)
                        ll_issue_date.setVisibility(View.VISIBLE);
                    tvIssueDate.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getIssueDate());

                    if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getIssueDate()!=null){
                        String  array[]=  EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getIssueDate().split("/");



                        if(array[0]!=null && !array[0].equals("") ){
                            setIssueDay = Integer.parseInt(array[0]);
                        }

                        if(array[1]!=null && !array[1].equals("") ){
                            setIssueMonth = Integer.parseInt(array[1])-1;
                        }

                        if(array[2]!=null && !array[2].equals("") ){
                            setIssueYear =Integer.parseInt(array[2]);
                        }
                    }


                }

            }


            if(tvExpiryDate!=null){

                if(TextUtils.isEmpty(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getExpiryDate())){
                    if(ll_expiry_date!=null)
                        ll_expiry_date.setVisibility(View.GONE);
                }else{
                    if(ll_expiry_date!=null)
                        ll_expiry_date.setVisibility(View.VISIBLE);
                    tvExpiryDate.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getExpiryDate());

                    if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getExpiryDate()!=null){
                        String  array[]=  EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getExpiryDate().split("/");



                        if(array[0]!=null && !array[0].equals("") ){
                            setExpiryDay = Integer.parseInt(array[0]);
                        }

                        if(array[1]!=null && !array[1].equals("") ){
                            setExpiryMonth = Integer.parseInt(array[1])-1;
                        }

                        if(array[2]!=null && !array[2].equals("") ){
                            setExpiryYear =Integer.parseInt(array[2]);
                        }
                    }
                }

            }

            if(tvDistrict!=null)
                tvDistrict.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDistrict());

            if(edt_city!=null)
                edt_city.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCity());

            if(edt_addres_1!=null)
                edt_addres_1.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getAddress1());

            if(edt_addres_2!=null)
                edt_addres_2.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getAddress2());

            if(edt_addres_3!=null)
                edt_addres_3.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getAddress3());

            if(edt_pincode!=null)
                edt_pincode.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getPinCode());


        }



        // Fresh lists, so earlier calls leave no paths behind.
        poaImageList = new ArrayList<>();
        cpoaImageList = new ArrayList<>();
        int poaDocID = 0;
        if(EkycProfileManager.getEkycStepsResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo()!=null) {


            // Every POA document path is added in server order, and the type id of the last POA
            // document is kept.
            for (int i=0;i<EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().size();i++){
                if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getType().equalsIgnoreCase("POA")){
                poaImageList.add(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getDocumentPath());
                poaDocID = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getDocumentTypeId();}
            }

        }


        if(poaImageList!=null && poaImageList.size() > 0){



            // Type 4 shows one image and hides the back row; any other type shows the first path
            // as the front and the second as the back.
            if(poaDocID == 4){

                if(layout_upload_image_address!=null && upload_image_address!=null){
                    layout_upload_image_address.setVisibility(View.VISIBLE);
                    // The saved path is appended to a fixed remote folder and loaded with Picasso.
                    Picasso.get().load("https://api.kycportal.example/Content/ClientUploadImages/"+poaImageList.get(0)).into(upload_image_address);

                }
                if(llUploadAddrBackRoot!=null)
                    llUploadAddrBackRoot.setVisibility(View.GONE);

                isAddrDoubleImgSelected = false;
            }else{
                if(layout_upload_image_address!=null && upload_image_address!=null){
                    layout_upload_image_address.setVisibility(View.VISIBLE);
                    Picasso.get().load("https://api.kycportal.example/Content/ClientUploadImages/"+poaImageList.get(0)).into(upload_image_address);

                }
                if(llUploadAddrBackRoot!=null)
                    llUploadAddrBackRoot.setVisibility(View.VISIBLE);

                if(llUploadAddrImgBack!=null && ivAddrBack!=null){
                    llUploadAddrImgBack.setVisibility(View.VISIBLE);
                    Picasso.get().load("https://api.kycportal.example/Content/ClientUploadImages/"+poaImageList.get(1)).into(ivAddrBack);

                }

                isAddrDoubleImgSelected = true;
            }

        }

        // Selects the POA spinner entry whose id equals the saved type; with no match the
        // selection is left as it is.
        if(ekycDocumentList!=null && spAddrDocType!=null){
            for (int i=0;i<ekycDocumentList.size();i++){

                if(ekycDocumentList.get(i).getId() == poaDocID){
                    spAddrDocType.setSelection(i);
                    spAddrDocType.setSelected(true);
                    break;
                }

            }
        }

        int cpoaDocId = 0;
        if(EkycProfileManager.getEkycStepsResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo()!=null) {


            if(edt_state!=null){
                // The saved state code is matched against the states of country id 106 to show the
                // state's name and keep the code in the tag.
                List<State> stateList = databaseManager.getStateList(106);
                for (State stateModel : stateList) {
                    if(stateModel.getStateCode().equals(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getState())){
                        edt_state.setText(stateModel.getStateName());
                        edt_state.setTag(stateModel.getStateCode());

                    }
                }

            }

            // When the saved data says the addresses differ, a completed CPOA step turns the
            // switch off and opens the CPOA half. When they are the same, the half stays
            // collapsed.
            if(!EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().isSameAddress()) {


            for (int i=0;i<EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().size();i++){
                if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepName().equalsIgnoreCase("CPOA") && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepValue() == 1){
                    if(cvCpAddrVerify!=null)
                        cvCpAddrVerify.setVisibility(View.VISIBLE);

                    if(swCPaddrSame!=null)
                        swCPaddrSame.setChecked(false);

                    if(vwPoaCpoaDivider!=null)
                        vwPoaCpoaDivider.setVisibility(View.VISIBLE);

                    if(tvCpoaHeader!=null)
                        tvCpoaHeader.setVisibility(View.VISIBLE);

                    if(llCpoaRt!=null)
                        llCpoaRt.setVisibility(View.VISIBLE);

                    if(llCPOADetails!=null)
                        llCPOADetails.setVisibility(View.VISIBLE);

                    isCurrentActionCPOA = true;
                    break;
                }}
            }else{
                if(vwPoaCpoaDivider!=null)
                    vwPoaCpoaDivider.setVisibility(View.GONE);

                if(tvCpoaHeader!=null)
                    tvCpoaHeader.setVisibility(View.GONE);

                if(llCpoaRt!=null)
                    llCpoaRt.setVisibility(View.GONE);

                if(llCPOADetails!=null)
                    llCPOADetails.setVisibility(View.GONE);

                isCurrentActionCPOA = false;
            }


            // CPOA extras reuse the shared client country, gender and place of birth, while the
            // place of issue has its own saved field.
            cPoaCountry = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCountry();
            cPoaGender = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getGender();
            cPoaPlaceOfBirth = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getPlaceofbirth();
            cPoaPlaceOfIssue = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_PlaceofIssue();

            // Collects the CPOA paths and the last CPOA type id, as for the POA.
            for (int i=0;i<EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().size();i++){
                if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getType().equalsIgnoreCase("CPOA")){
                cpoaImageList.add(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getDocumentPath());
                cpoaDocId = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getDocumentTypeId();}
            }

        }


        // Selects the CPOA spinner entry for the saved type, searching ekycDocumentList, which
        // holds the same list object.
        if(ekycDocumentList!=null && spCpAddrDocType!=null){
            for (int i=0;i<ekycDocumentList.size();i++){

                if(ekycDocumentList.get(i).getId() == cpoaDocId){
                    spCpAddrDocType.setSelection(i);
                    spCpAddrDocType.setSelected(true);
                    break;
                }

            }
        }

        // Type 4 shows a saved image only when exactly one path exists; other types show images
        // only when at least two exist, as front and back.
        if(cpoaImageList!=null && cpoaImageList.size() > 0){



            if(cpoaDocId == 4){

                if(cpoaImageList!=null && cpoaImageList.size() == 1){
                    if(llUploadCpImg!=null && upload_image_address!=null){
                        llUploadCpImg.setVisibility(View.VISIBLE);
                        Picasso.get().load("https://api.kycportal.example/Content/ClientUploadImages/"+cpoaImageList.get(0)).into(ivCpAddr);

                    }
                    if(llUploadCpAddrBackRoot!=null)
                        llUploadCpAddrBackRoot.setVisibility(View.GONE);

                    isCpAddrDoubleImgSelected = false;
                }

            }else{

                if(cpoaImageList!=null && cpoaImageList.size() > 1){
                    if(llUploadCpImg!=null && upload_image_address!=null){
                        llUploadCpImg.setVisibility(View.VISIBLE);
                        Picasso.get().load("https://api.kycportal.example/Content/ClientUploadImages/"+cpoaImageList.get(0)).into(ivCpAddr);

                    }
                    if(llUploadCpAddrBackRoot!=null)
                        llUploadCpAddrBackRoot.setVisibility(View.VISIBLE);

                    if(llUploadCpAddrImgBack!=null && ivCpAddrBack!=null){
                        llUploadCpAddrImgBack.setVisibility(View.VISIBLE);
                        Picasso.get().load("https://api.kycportal.example/Content/ClientUploadImages/"+cpoaImageList.get(1)).into(ivCpAddrBack);

                    }
                    isCpAddrDoubleImgSelected = true;
                }
            }

        }

        if(EkycProfileManager.getEkycStepsResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse()!=null && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo()!=null) {

            // The CPOA document number has its own saved field, while the name and date of birth
            // reuse the POA ones.
            if(edtCpDocNo!=null)
                edtCpDocNo.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_Documentnumber());

            if(edtCpFullName!=null)
                edtCpFullName.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getName());

            if (edtCpAddrDob != null && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDOB()!=null) {


                edtCpAddrDob.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDOB());
                String  array[]=  EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDOB().split("/");



                if(array[0]!=null && !array[0].equals("") ){
                    setCpDay = Integer.parseInt(array[0]);
                }

                if(array[1]!=null && !array[1].equals("") ){
                    setCpMonth = Integer.parseInt(array[1])-1;
                }

                if(array[2]!=null && !array[2].equals("") ){
                    setCpYear =Integer.parseInt(array[2]);
                }

            }


            if(tvCpIssueDate!=null){

                if(TextUtils.isEmpty(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_IssueDate())){
                    if(ll_cp_issue_date!=null)
                        ll_cp_issue_date.setVisibility(View.GONE);
                }else{
                    if(ll_cp_issue_date!=null)
                        ll_cp_issue_date.setVisibility(View.VISIBLE);
                    tvCpIssueDate.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_IssueDate());

                    if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_IssueDate()!=null){
                        String  array[]=  EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_IssueDate().split("/");



                        if(array[0]!=null && !array[0].equals("") ){
                            setCpIssueDay = Integer.parseInt(array[0]);
                        }

                        if(array[1]!=null && !array[1].equals("") ){
                            setCpIssueMonth = Integer.parseInt(array[1])-1;
                        }

                        if(array[2]!=null && !array[2].equals("") ){
                            setCpIssueYear =Integer.parseInt(array[2]);
                        }
                    }
                }

            }


            if(tvCpExpiryDate!=null){

                if(TextUtils.isEmpty(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_ExpiryDate())){
                    if(ll_cp_expiry_date!=null)
                        ll_cp_expiry_date.setVisibility(View.GONE);
                }else{
                    if(ll_cp_expiry_date!=null)
                        ll_cp_expiry_date.setVisibility(View.VISIBLE);
                    tvCpExpiryDate.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_ExpiryDate());

                    if(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_ExpiryDate()!=null){
                        String  array[]=  EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_ExpiryDate().split("/");



                        if(array[0]!=null && !array[0].equals("") ){
                            setCpExpiryDay = Integer.parseInt(array[0]);
                        }

                        if(array[1]!=null && !array[1].equals("") ){
                            setCpExpiryMonth = Integer.parseInt(array[1])-1;
                        }

                        if(array[2]!=null && !array[2].equals("") ){
                            setCpExpiryYear =Integer.parseInt(array[2]);
                        }
                    }
                }

            }

            if(tvCpDistrict!=null)
                tvCpDistrict.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_District());

            if(tvCpCity!=null)
                tvCpCity.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_CLIENT_CITY());

            if(edtCpAddress1!=null)
                edtCpAddress1.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_CLIENT_ADD1());

            if(edtCpAddress2!=null)
                edtCpAddress2.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_CLIENT_ADD2());

            if(edtCpAddress3!=null)
                edtCpAddress3.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_CLIENT_ADD3());

            if(edtCpPincode!=null)
                edtCpPincode.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_Pincode());

            // The CPOA state code is matched against country id 106, as for the POA.
            if(tvCpState!=null){
                List<State> stateList = databaseManager.getStateList(106);
                for (State stateModel : stateList) {
                    if(stateModel.getStateCode().equals(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getCPOA_CLIENT_STATE())){
                        tvCpState.setText(stateModel.getStateName());
                        tvCpState.setTag(stateModel.getStateCode());

                    }
                }

            }
        }
    }

    /**
     * Passes straight to the base class.
     */
    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
    }

    /**
     * Checks the CPOA address fields in order (name, line one, pincode, city, state, district,
     * then date of birth while its row is shown) and stops at the first gap with a dialog. The
     * document checks for type i then run, and they can only turn the result to false.
     */
    boolean validateCPOA(int i) {
        boolean isValid = false;
        if (TextUtils.isEmpty(this.edtCpFullName.getText().toString())) {
            this.edtCpFullName.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_full_name));
        } else if (TextUtils.isEmpty(this.edtCpAddress1.getText().toString())) {
            this.edtCpAddress1.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_address_line1));
        } else if (TextUtils.isEmpty(this.edtCpPincode.getText().toString())) {
            this.edtCpPincode.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_pincode));
        } else if (TextUtils.isEmpty(this.tvCpCity.getText().toString())) {
            this.tvCpCity.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_city));
        } else if (TextUtils.isEmpty(this.tvCpState.getText().toString())) {
            this.tvCpState.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_state));
        } else if (!TextUtils.isEmpty(this.tvCpDistrict.getText().toString())) {
            // getVisibility() 0 is View.VISIBLE, so the date of birth is required only while its
            // row is shown.
            if (this.ll_cp_addr_dob.getVisibility() != 0 || !TextUtils.isEmpty(this.edtCpAddrDob.getText().toString())) {
                isValid = true;
            } else {
                this.edtCpAddrDob.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_birth_date));
            }
        } else {
            this.tvCpDistrict.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_district));
        }
        // Document fields are checked even when an address field has already failed
        if (i == 1) {
            if (TextUtils.isEmpty(this.edtCpDocNo.getText().toString())) {
                this.edtCpDocNo.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_aadhar_no));
                return false;
            }
        } else if (i == 2) {
            // For id 2 the checks run issue date, expiry date, then number; for id 4 they run
            // expiry date, number, then issue date. Each sequence stops at the first gap, and ids
            // outside 1 to 4 have no document checks.
            if (TextUtils.isEmpty(this.tvCpIssueDate.getText().toString())) {
                this.tvCpIssueDate.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_issue_date));
                return false;
            }
            if (TextUtils.isEmpty(this.tvCpExpiryDate.getText().toString())) {
                this.tvCpExpiryDate.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_expiry_date));
                return false;
            }
            if (TextUtils.isEmpty(this.edtCpDocNo.getText().toString())) {
                this.edtCpDocNo.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_passport_number));
                return false;
            }
        } else if (i == 3) {
            if (TextUtils.isEmpty(this.edtCpDocNo.getText().toString())) {
                this.edtCpDocNo.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_voter_id));
                return false;
            }
        } else if (i == 4) {
            if (TextUtils.isEmpty(this.tvCpExpiryDate.getText().toString())) {
                this.tvCpExpiryDate.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_expiry_date));
                return false;
            }
            if (TextUtils.isEmpty(this.edtCpDocNo.getText().toString())) {
                this.edtCpDocNo.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_driving_licence));
                return false;
            }
            if (TextUtils.isEmpty(this.tvCpIssueDate.getText().toString())) {
                this.tvCpIssueDate.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_issue_date));
                return false;
            }
        }
        return isValid;
    }

    /**
     * POA counterpart of validateCPOA, using the POA views.
     */
    boolean validatePOA(int i) {
        boolean isValid = false;
        if (TextUtils.isEmpty(this.edtFullName.getText().toString())) {
            this.edtFullName.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_full_name));
        } else if (TextUtils.isEmpty(this.edt_addres_1.getText().toString())) {
            this.edt_addres_1.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_address_line1));
        } else if (TextUtils.isEmpty(this.edt_pincode.getText().toString())) {
            this.edt_pincode.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_pincode));
        } else if (TextUtils.isEmpty(this.edt_city.getText().toString())) {
            this.edt_city.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_city));
        } else if (TextUtils.isEmpty(this.edt_state.getText().toString())) {
            this.edt_state.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_state));
        } else if (!TextUtils.isEmpty(this.tvDistrict.getText().toString())) {
            // While the row is visible, a date of birth is required.
            if (this.ll_addr_Dob.getVisibility() != 0 || !TextUtils.isEmpty(this.edtAddrDob.getText().toString())) {
                isValid = true;
            } else {
                this.edtAddrDob.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_birth_date));
            }
        } else {
            this.tvDistrict.requestFocus();
            Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_district));
        }
        // Document fields are checked even when an address field has already failed
        if (i == 1) {
            if (TextUtils.isEmpty(this.edtDocNo.getText().toString())) {
                this.edtDocNo.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_aadhar_no));
                return false;
            }
        } else if (i == 2) {
            if (TextUtils.isEmpty(this.tvIssueDate.getText().toString())) {
                this.tvIssueDate.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_issue_date));
                return false;
            }
            if (TextUtils.isEmpty(this.tvExpiryDate.getText().toString())) {
                this.tvExpiryDate.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_expiry_date));
                return false;
            }
            if (TextUtils.isEmpty(this.edtDocNo.getText().toString())) {
                this.edtDocNo.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_passport_number));
                return false;
            }
        } else if (i == 3) {
            if (TextUtils.isEmpty(this.edtDocNo.getText().toString())) {
                this.edtDocNo.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_voter_id));
                return false;
            }
        } else if (i == 4) {
            if (TextUtils.isEmpty(this.tvExpiryDate.getText().toString())) {
                this.tvExpiryDate.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_expiry_date));
                return false;
            }
            if (TextUtils.isEmpty(this.edtDocNo.getText().toString())) {
                this.edtDocNo.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_enter_driving_licence));
                return false;
            }
            if (TextUtils.isEmpty(this.tvIssueDate.getText().toString())) {
                this.tvIssueDate.requestFocus();
                Utility.showDialogValidation(this.mActivity, this.mActivity.getString(R.string.please_select_issue_date));
                return false;
            }
        }
        return isValid;
    }

    /**
     * Checks country, state, city, pincode, the first address line, the holding type and the PEP
     * choice in that order, showing a dialog for the first failure; returns true only when every
     * check passes.
     */
    @Override
    public boolean validationCheck() {

        // A blank residential country is reported only when tax_status is "03"; for other tax
        // statuses, or a hidden or unbound field, the address checks run.
        if (edt_place_residential_country != null &&
                edt_place_residential_country.getVisibility() == View.VISIBLE &&
                TextUtils.isEmpty(edt_place_residential_country.getText().toString()) &&
                tax_status.equalsIgnoreCase("03")
        ) {
            if (!tax_status.equalsIgnoreCase("03")) {
                return true;
            } else {
                edt_place_residential_country.requestFocus();
                Utility.showDialogValidation(mActivity, mActivity.getString(
                        R.string.enter_residential_country));
            }
        } else if (
                TextUtils.isEmpty(edt_country.getText().toString())) {
            edt_country.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.country));
        } else if (!checkAddressCountry(edt_country.getText().toString())) {
            // Reached when checkAddressCountry finds no match. On a match, that call has already
            // filled countryBean and the state list, which the state check and
            // getValueFromValidation then use.
            edt_country.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.country));
        } else if (TextUtils.isEmpty(edt_state.getText().toString())) {
            edt_state.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.state));
        } else if (!checkAddressState(edt_state.getText().toString())) {
            // Reached when the typed state is not among the states loaded by the country check
            // above.
            edt_state.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.state));
        } else if (TextUtils.isEmpty(edt_city.getText().toString())) {
            edt_city.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.city));
        } else if (TextUtils.isEmpty(edt_pincode.getText().toString())) {
            edt_pincode.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.pincode));
        } else if (edt_pincode.getText().toString().length() < 6) {
            // Pincodes shorter than six characters are rejected here, and a six-character one must
            // also pass Utility.isValidIndianPinCode.
            edt_pincode.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.pincode));
        } else if (edt_pincode.getText().toString().length() == 6 &&
                !Utility.isValidIndianPinCode(edt_pincode.getText().toString().trim())) {
            edt_pincode.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.pincode));
        } else if (TextUtils.isEmpty(edt_addres_1.getText().toString())) {
            edt_addres_1.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.client_address));
        } else if (clientHoldingType.getCode() == null || clientHoldingType.getCode().equalsIgnoreCase("-1")) {
            // A missing or "-1" holding type code means none has been chosen.
            Utility.showDialogValidation(mActivity, mActivity.getString(
                    R.string.holding_type));
        } else {

            // Joint holdings ("JO" or "AS") check the second applicant's PEP choice; others check
            // the first applicant's.
            if (clientHoldingType.getCode().equalsIgnoreCase("JO") ||
                    clientHoldingType.getCode().equalsIgnoreCase("AS")) {
                if (iamPepFlag_applicant2.getId() == null || iamPepFlag_applicant2.getId() == -1) {
                    Utility.showDialogValidation(mActivity, mActivity.getString(
                            R.string.iam));
                } else {
                    return true;
                }
            } else {
                if ((iamPepFlag.getId() == null || iamPepFlag.getId() == -1)) {
                    Utility.showDialogValidation(mActivity, mActivity.getString(
                            R.string.iam));
                } else {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Drafts save with no checks.
     */
    @Override
    public boolean validationCheckForDraft() {
        return true;
    }

    /**
     * Fetches the location text off the main thread and hands it back on the main thread; each
     * getGeoLocation call makes a new instance with its own single-thread executor.
     */
    public class GetGeoLocation {
        private final Executor executor = Executors.newSingleThreadExecutor();
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void executeAsync(String url) {
            executor.execute(() -> {

                String jsonString = "";
                try {

                    // Only the first line of the response is read. On any failure the text stays
                    // "", so geoLocationData becomes empty.
                    URL url1 = new URL(url);
                    URLConnection urlConnection;

                    urlConnection = url1.openConnection();
                    InputStream in = urlConnection.getInputStream();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    jsonString = reader.readLine();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                final String geoLocation = jsonString;

                // Deliver the result on the main thread
                handler.post(() -> {

                    try {
                        // Runs on the main looper; it writes the shared field and may start the
                        // upload, which touches views.
                        geoLocationData = geoLocation;
                        // The upload continues only while isClickUpload is true, and the progress
                        // dialog is hidden first.
                        if (isClickUpload) {
                            hideProgressDialog();
                            addressUpload();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
            });
        }
    }

    public enum PanStatus {
        APP_TWO,
        APP_THREE;
    }
}
