/*
 * Lets a signed-in user pick a query type and subtype, type a query and send it to a web API, and
 * optionally upload a photo from the camera or gallery. init builds the views and two spinners
 * that each start with a single placeholder entry of id -1, then requests the query types from the
 * server. Choosing a type resets the subtype and fetches that type's subtypes. All three JSON
 * requests go through the inherited executeJsonObjectRequest_Encrypt, and the shared field
 * getQueryTypeMaster tells onSuccessResponse which reply format to parse. Image picking runs
 * through a bottom sheet, a permission check and onActivityResult, and each picked image is
 * uploaded at once as a multipart request separate from the query itself.
 */
package com.ralvodex.production.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.volley.Request;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.ContactQueryAdapter;
import com.ralvodex.production.adapter.ContactSubQueryAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularEditText;
import com.ralvodex.production.model.Contact;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.QueryContact;
import com.ralvodex.production.model.QueryTypeList;
import com.ralvodex.production.model.SaveQueryResponse;
import com.ralvodex.production.model.SubQueryContact;
import com.ralvodex.production.model.SubQueryTypeList;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.ImageFilePath;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.rey.material.widget.Spinner;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * mActivity, executeJsonObjectRequest_Encrypt and the response and network callbacks overridden
 * below are not declared here, so they come from BaseActivity.
 */
public class ContactUsActivity extends BaseActivity {

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores callbacks
     * carrying any other code.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    public static final String TAG = ContactUsActivity.class.getSimpleName();
    /**
     * Holds the most recently decoded picked or captured image, replaced on each gallery or camera
     * result.
     */
    Bitmap bmProfileImg;
    private CardView lyt_send;
    private EditText edt_query1;
    private CustomRobotoRegularEditText edt_name;
    RelativeLayout rl_back;
    RelativeLayout rl_query_subtype;
    private TextView networkTv;
    private Spinner spinner_query_type;
    // login roles: 2 = RM, 3/4 = sub-broker, 5 = client
    private int LoginRole;
    /**
     * One placeholder object, reused: onSuccessResponse resets its id and name and puts it back at
     * index 0 of every fresh server list.
     */
    private QueryTypeList queryTypeList;
    private SubQueryTypeList subqueryTypeList;
    private ArrayList<QueryTypeList> typeLists;
    private ArrayList<SubQueryTypeList> subtypeLists;
    /**
     * Set just before each request is sent; onSuccessResponse switches on it to choose which model
     * class the reply is parsed into.
     */
    public QueryType getQueryTypeMaster;
    private QueryContact queryContact;
    private SubQueryContact subQueryContact;
    private ContactQueryAdapter contactQueryAdapter;
    private ContactSubQueryAdapter contactSubQueryAdapter;
    /**
     * -1 means nothing chosen yet, matching the placeholder id, and validationCheck refuses to
     * send while either id is still -1.
     */
    private Integer queryTypeId = -1;
    private Integer querySubTypeId = -1;

    BottomSheetDialog bs_profile;
    Uri imageUri;
    File imgFile;
    /**
     * Request codes for the gallery and camera intents, matched in onActivityResult.
     */
    private int SELECT_FILE = 1;
    private int REQUEST_CAMERA = 0;
    ImageView img_profile;
    /**
     * Empty until getOutputMediaFileUri fills it with the absolute path of the file the camera
     * will write.
     */
    private String imageFilePath = "";
    LinearLayout layout_profile_pic_upload;
    LinearLayout layout_profile_image;

    LinearLayout ll_profile_layout;
    private Spinner spinner_query_subtype;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ADJUST_PAN moves the window so the focused field stays visible above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.contact_us);
        // Must come after setContentView, because init looks every view up by id.
        init();
    }

    private void init() {

        // Every role-based branch in this class reads this value, so it is loaded before any of
        // them run.
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);

        rl_query_subtype = findViewById(R.id.rl_query_subtype);
        spinner_query_subtype = findViewById(R.id.spinner_query_subtype);

        networkTv = findViewById(R.id.network_tv);
        // Sets the offline banner once at start; OnInternetListener keeps it current afterwards.
        if (Common.isNetworkAvailable(mActivity)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }

        rl_back = findViewById(R.id.rl_back);
        rl_back.setOnClickListener(v -> {
            backMethod();
        });


        spinner_query_type = findViewById(R.id.spinner_query_type);
        edt_name = findViewById(R.id.edt_name);
        edt_query1 = findViewById(R.id.edt_query1);
        lyt_send = findViewById(R.id.lyt_send);


        // Both spinner setups need spinner_query_type and spinner_query_subtype already found, and
        // the type listener also changes the subtype spinner; ApiQueryType then replaces the
        // placeholder-only type list with the server's list.
        queryTypeListMethod();
        subqueryTypeListMethod();
        ApiQueryType();

        // While the query field has focus, the parent is told not to intercept touches, so a drag
        // scrolls the text inside the field rather than the surrounding layout.
        edt_query1.setOnTouchListener((v, event) -> {
            if (edt_query1.hasFocus()) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_SCROLL:
                        // A scroll action hands interception back to the parent and is reported as
                        // consumed.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                }
            }
            return false;
        });

        lyt_send.setOnClickListener(v -> {
            // The query is sent only when validationCheck passes; otherwise it has already shown a
            // dialog.
            if (validationCheck()) {
                ApiForSaveLogV3();
            }
        });

        // edt_name must already be found here, since setName fills and locks it.
        setName();

        //   *********************************Update Profile*********************************************


        layout_profile_pic_upload = findViewById(R.id.layout_profile_pic_upload);
        layout_profile_image = findViewById(R.id.layout_profile_image);

        img_profile = findViewById(R.id.img_profile);
        ll_profile_layout = findViewById(R.id.ll_profile_layout);
        // The preview stays hidden until an image is picked; GalleryResult and a successful upload
        // show it.
        layout_profile_image.setVisibility(View.GONE);

        // bs_profile must exist before bottomsheetBackClick and the click listener below use it.
        init_bottomsheet_ProfileImage();
        Utils_Functions.bottomsheetBackClick(bs_profile);
        layout_profile_pic_upload.setOnClickListener(v -> bs_profile.show());


    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one dialog shows; for
     * example, with a type chosen but the subtype still -1, only the subtype message appears.
     */
    private boolean validationCheck() {
        boolean success = false;
        // Compares the int value, since the ids are boxed Integer fields.
        if (queryTypeId.intValue() == -1) {
            edt_name.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.valid_Please_select));
        } else if (querySubTypeId.intValue() == -1) {
            edt_name.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.valid_Please_select_sub));
        } else if (TextUtils.isEmpty(edt_name.getText().toString())) {
            edt_name.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.full_name));
        } else if (TextUtils.isEmpty(edt_query1.getText().toString())) {
            edt_query1.requestFocus();
            Utility.showDialogValidation(mActivity, getString(R.string.query));
        } else {
            success = true;
        }
        return success;
    }

    private void clearValueAfterSend() {
        edt_query1.setText("");
        // Position 0 is the placeholder in both lists, so this puts both spinners back to their
        // prompt text.
        spinner_query_type.setSelection(0);
        spinner_query_subtype.setSelection(0);
    }

    private void setName() {
        // Role 2 shows the stored RM name; every other role, the client included, shows the stored
        // sub-broker name. A null or empty stored value becomes "".
        if (LoginRole == 2) {
            edt_name.setText(TextUtils.isEmpty(SharedPrefrenceDataMethods.getRMName("RM_NAME", mActivity)) ? "" : SharedPrefrenceDataMethods.getRMName("RM_NAME", mActivity));
        } else {
            edt_name.setText(TextUtils.isEmpty(SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", mActivity)) ? "" : SharedPrefrenceDataMethods.getSubBrokerName("SUBBROKER NAME", mActivity));
        }
        // The name is for display only and cannot be edited; the grey color marks it as disabled.
        edt_name.setEnabled(false);
        edt_name.setTextColor(ContextCompat.getColor(mActivity, R.color.color_b2b2b2));
    }


    /**
     * Gives the type spinner a list holding only the placeholder, so it shows a prompt before the
     * server replies.
     */
    private void queryTypeListMethod() {
        queryContact = new QueryContact();
        queryTypeList = new QueryTypeList();
        typeLists = new ArrayList<>();
        queryTypeList.setQueryTypeId(-1);
        queryTypeList.setQueryTypeName("Type Of Query");
        typeLists.add(queryTypeList);
        queryContact.setQueryTypeList(typeLists);
        contactQueryAdapter = new ContactQueryAdapter(queryContact.getQueryTypeList(), mActivity);
        spinner_query_type.setAdapter(contactQueryAdapter);
        // Each type selection stores its id, clears the subtype choice and requests that type's
        // subtypes; the position indexes the current list, placeholder at 0, so after a reply of
        // two types A and B, position 2 selects B.
        spinner_query_type.setOnItemSelectedListener((spinner, itemView, position, itemId) -> {

            if (queryContact != null) {
                if (queryContact.getQueryTypeList() != null && queryContact.getQueryTypeList().size() > 0) {
                    queryTypeId = queryContact.getQueryTypeList().get(position).getQueryTypeId();
                    querySubTypeId = -1;
                    spinner_query_subtype.setSelection(0);
                    ApiQuerySubType();
                }
            }
        });
    }

    /**
     * Same placeholder setup for the subtype spinner; the spinner only becomes visible once a
     * subtype reply arrives.
     */
    private void subqueryTypeListMethod() {
        subQueryContact = new SubQueryContact();
        subqueryTypeList = new SubQueryTypeList();
        subtypeLists = new ArrayList<>();
        subqueryTypeList.setQueryTypeId(-1);
        subqueryTypeList.setQueryTypeName("Type Of SubQuery");
        subtypeLists.add(subqueryTypeList);
        subQueryContact.setQueryTypeList(subtypeLists);
        contactSubQueryAdapter = new ContactSubQueryAdapter(subQueryContact.getQueryTypeList(), mActivity);
        spinner_query_subtype.setAdapter(contactSubQueryAdapter);

        spinner_query_subtype.setOnItemSelectedListener((spinner, itemView, position, itemId) -> {
            // A type change puts this spinner back on its placeholder and querySubTypeId back to
            // -1. It is set again when the user picks from the subtype list shown.
            querySubTypeId = subtypeLists.get(position).getQueryTypeId();
        });
    }

    @Override
    public void onBackPressed() {
        // Hardware back follows the same path as the on-screen back button.
        backMethod();
    }

    private void backMethod() {
        // Role 5 simply closes this screen; other roles go to QueriesActivity, and CLEAR_TOP
        // reuses an existing instance and removes any activities above it.
        if (LoginRole == 5) {
            finish();
        } else {
            Intent intent = new Intent(mActivity, QueriesActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void OnInternetListener(final Intent intent) {
        super.OnInternetListener(intent);
        // A missing "network" extra counts as offline and shows the banner.
        if (intent.getBooleanExtra("network", false)) {
            networkTv.setVisibility(View.GONE);
        } else {
            networkTv.setVisibility(View.VISIBLE);
        }
    }

    private void ApiQueryType() {
        // With no network nothing is sent and no message is shown.
        if (Common.isNetworkAvailable(mActivity)) {
            try {
                JSONObject loginobj = new JSONObject();
                String RMCode = "";
                String sub = "";
                String clientCode = "";

                // Only the code for the current role is filled; the other two identifiers go out
                // as "". A role outside 2 to 5 sends all three empty.
                if (LoginRole == 2) {
                    RMCode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
                } else if (LoginRole == 4 || LoginRole == 3) {
                    sub = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                } else if (LoginRole == 5) {
                    clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                }
                loginobj.put("Source", Utility.getFlavor());
                loginobj.put("ClientCode", clientCode);
                loginobj.put("RoleID", LoginRole);
                loginobj.put("APIName", "GetQueryType");
                loginobj.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
                loginobj.put("Subbroker_Code", sub);
                loginobj.put("RMCode", RMCode);
                loginobj.put("HOCode", "");

                Utils.showLog("NavigationDrawerFragment", "API_GETQUERYTYPE-> https://api.fundportal.example/api/GetQueryType     Data-> " + loginobj.toString());

                getQueryTypeMaster = QueryType.GET_QUERY_TYPE;
                // The reply arrives in onSuccessResponse or onErrorResponse.
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/GetQueryType", String.valueOf(loginobj));

            } catch (Exception e) {
                // Any error while building the JSON is printed and the request is skipped.
                e.printStackTrace();
            }
        }
    }


    private void ApiQuerySubType() {
        if (Common.isNetworkAvailable(mActivity)) {
            try {
                JSONObject loginobj = new JSONObject();
                String RMCode = "";
                String sub = "";
                String clientCode = "";

                if (LoginRole == 2) {
                    RMCode = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
                } else if (LoginRole == 4 || LoginRole == 3) {
                    sub = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                } else if (LoginRole == 5) {
                    clientCode = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                }

                // TypeId is the type just chosen in the type spinner; selecting the placeholder
                // sends -1.
                loginobj.put("TypeId", queryTypeId);
                loginobj.put("ClientCode", clientCode);
                loginobj.put("RoleID", LoginRole);
                loginobj.put("APIName", "GetQuerySubType");
                loginobj.put("UID", SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", mActivity));
                loginobj.put("Subbroker_Code", sub);
                loginobj.put("RMCode", RMCode);
                loginobj.put("HOCode", "");
                Utils.showLog("NavigationDrawerFragment", "API_GETQUERYSUBTYPE-> https://api.fundportal.example/api/GetQuerySubType     Data-> " + loginobj.toString());
                // Set just before the send so the reply is parsed as a subtype list.
                getQueryTypeMaster = QueryType.GET_QUERY_SUBTYPE;
                executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/GetQuerySubType", String.valueOf(loginobj));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void ApiForSaveLogV3() {
        if (Common.isNetworkAvailable(mActivity)) {
            // Set first so the save reply is parsed as a SaveQueryResponse.
            getQueryTypeMaster = QueryType.CALL_LOG_V3;
            Contact contact = new Contact();
            contact.setModeId(1);
            contact.setCallTypeId(queryTypeId);
            contact.setLogTypeId(1);
            // The subtype id is sent as a string while the type id stays an integer.
            contact.setSubTypeId(String.valueOf(querySubTypeId));
            contact.setStatus("1");
            contact.setDescription(edt_query1.getText().toString());
            // FileUpload goes out empty; the picked image travels in the separate upload_Image
            // request.
            contact.setFileUpload("");
            contact.setSource(Utility.getFlavor());
            contact.setFollowUpDate("");
            // Each role sets its own code, creator, type label, partner flags and assigned role;
            // for any role outside 2 to 5 none of these setters run.
            if (LoginRole == 2) {
                contact.setCode(SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity));
                contact.setCreatedBy(SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity));
                contact.setModifiedBy(SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity));
                contact.setType("RM");
                contact.setSendToPartner(false);
                contact.setSendToPartnerReqActivity(false);
                contact.setAssignedToRole(3);
            } else if (LoginRole == 4 || LoginRole == 3) {
                contact.setCode("");
                contact.setCreatedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
                contact.setModifiedBy(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
                contact.setType("Subbroker");
                contact.setSendToPartner(true);
                contact.setSendToPartnerReqActivity(true);
                contact.setAssignedToRole(3);
            } else if (LoginRole == 5) {
                contact.setCode(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));
                contact.setCreatedBy(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));
                contact.setModifiedBy(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));
                contact.setType("Client");
                contact.setSendToPartner(true);
                contact.setSendToPartnerReqActivity(true);
                contact.setAssignedToRole(0);
            }
            // Only fields marked with @Expose in Contact are written to this JSON.
            String json_check = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(contact);
            Utils.showLog("saveCallLogV3", " JSON--> " + json_check);
            executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.fundportal.example/api/SaveCallLog_V3", json_check);
        }
    }

    /**
     * The three request kinds onSuccessResponse can tell apart through getQueryTypeMaster.
     */
    public enum QueryType {
        GET_QUERY_TYPE,
        GET_QUERY_SUBTYPE,
        CALL_LOG_V3
    }

    @Override
    public void onSuccessResponse(final JSONObject result) {
        super.onSuccessResponse(result);
        Gson gsonBuilder = new Gson();

        if (getQueryTypeMaster == QueryType.GET_QUERY_TYPE) {
            // On a 200 status the server list is used as the new backing list, with the
            // placeholder put back at the front, so the spinner positions keep position 0 as the
            // prompt.
            queryContact = gsonBuilder.fromJson(result.toString(), QueryContact.class);
            if (queryContact.getResponse().getStatusCode() == 200) {
                typeLists = queryContact.getQueryTypeList();
                queryTypeList.setQueryTypeId(-1);
                queryTypeList.setQueryTypeName("Type Of Query");
                typeLists.add(0, queryTypeList);
                // typeLists is the same list object queryContact holds, so the type listener and
                // the adapter see the same entries.
                contactQueryAdapter.refresh(typeLists);
            } else {
                Utility.showDialogValidation(mActivity, queryContact.getResponse().getMessage());
            }
        } else if (getQueryTypeMaster == QueryType.GET_QUERY_SUBTYPE) {
            // Same handling for subtypes; for example, a reply of three subtypes becomes four
            // entries with the placeholder at position 0.
            subQueryContact = gsonBuilder.fromJson(result.toString(), SubQueryContact.class);
            if (subQueryContact.getResponse().getStatusCode() == 200) {
                subtypeLists = subQueryContact.getQueryTypeList();
                subqueryTypeList.setQueryTypeId(-1);
                subqueryTypeList.setQueryTypeName("Type Of SubQuery");
                subtypeLists.add(0, subqueryTypeList);
                contactSubQueryAdapter.refresh(subtypeLists);
            } else {
                Utility.showDialogValidation(mActivity, subQueryContact.getResponse().getMessage());
            }
            // The subtype row is shown after any subtype reply, even one with an error status.
            rl_query_subtype.setVisibility(View.VISIBLE);
        } else if (getQueryTypeMaster == QueryType.CALL_LOG_V3) {
            SaveQueryResponse queryResponse = gsonBuilder.fromJson(result.toString(), SaveQueryResponse.class);
            if (queryResponse != null) {
                // On a 200 status the server's result text is shown and the form is reset; any
                // other status shows nothing.
                if (queryResponse.getResponse().getStatusCode() == 200) {
                    Utility.showDialogValidation(mActivity, queryResponse.getObjectResponse().getResult());
                    clearValueAfterSend();
                }
            }
        }
    }

    @Override
    public void onErrorResponse(final ErrorResponse errorResponse) {
        super.onErrorResponse(errorResponse);

        // Every failed request, whatever its kind, shows the error message in a dialog.
        Utility.showDialogValidation(mActivity, errorResponse.getMessage());
    }

    public void init_bottomsheet_ProfileImage() {
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_select_image, null);
        bs_profile = new BottomSheetDialog(mActivity);
        bs_profile.setContentView(view);

        // The inflated view's parent is the sheet container, so making it transparent lets the
        // layout's own background shape show.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        layoutParams.getBehavior();
        View parent = (View) view.getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // Taps outside and the back key do not close the sheet; the cancel text and picking an
        // option dismiss it.
        bs_profile.setCanceledOnTouchOutside(false);
        bs_profile.setCancelable(false);

        TextView tv_dialog_cancel = view.findViewById(R.id.tv_dialog_cancel);

        RelativeLayout rl_container_camera = view.findViewById(R.id.rl_container_camera);
        RelativeLayout rl_container_gallery = view.findViewById(R.id.rl_container_gallery);
        RelativeLayout rl_container_pdf = view.findViewById(R.id.rl_container_pdf);
        // Only camera and gallery are offered here.
        rl_container_pdf.setVisibility(View.GONE);
        tv_dialog_cancel.setOnClickListener(v -> {
            bs_profile.dismiss();
        });
        rl_container_camera.setOnClickListener(v -> {
            Utils.showLog("SelectImage", "Camera");
                // When permissions are missing this only asks for them; the user must tap the
                // option again after granting.
                if (checkAndRequestPermissions()) {
                    openCamera();
                }
        });
        rl_container_gallery.setOnClickListener(v -> {
            Utils.showLog("SelectImage", "Gallery");
                if(checkAndRequestPermissions()) {
                    openGallery();
                }
        });
    }
    /**
     * Dismisses the sheet first, so it also closes when no camera app can take the intent or the
     * output file cannot be made.
     */
    private void openCamera() {
        bs_profile.dismiss();
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // The camera writes the full-size photo to the file behind this provider URI.
                // imageFilePath must survive until onActivityResult, because CameraResult reads it.
                imageUri = getOutputMediaFileUri(1, "Applicant_Profile_Image");
                // No output file could be made, so the camera is not launched.
                if (imageUri == null) {
                    return;
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        }
    }
    private void openGallery() {
        bs_profile.dismiss();
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void GalleryResult(Intent data) {
        // Cleared first so a failed pick leaves no stale file from an earlier pick.
        imgFile = null;
        if (data != null) {
            try {
                // The bitmap is read through the content resolver, while the file path for upload
                // comes from ImageFilePath; any failure in either is printed and the upload is
                // skipped.
                bmProfileImg = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                Utils.showLog("destination_gallery", "-->   " + ImageFilePath.getPath(mActivity, data.getData()));
                // The preview is shown before the upload starts; upload_Image hides it again if
                // the upload fails.
                layout_profile_image.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(mActivity).load(bmProfileImg).apply(new RequestOptions().placeholder(R.mipmap.ralvodex_app_icon).error(R.drawable.ic_image_error)).into(img_profile);
                imgFile = new File(ImageFilePath.getPath(mActivity, data.getData()));
                Utils.showLog("destination_File_Gallery", "-->   " + imgFile.getAbsolutePath());
                upload_Image(imgFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @SuppressLint("StringFormatMatches")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utils.showLog("onActivityResult", "OK");
        // Cancelled or failed picks are only logged, leaving any earlier image and preview as they
        // were.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_FILE) {
                GalleryResult(data);
            } else if (requestCode == REQUEST_CAMERA) {
                // On camera success the data intent may carry nothing, so the path comes from the
                // saved imageFilePath instead.
                CameraResult(imageFilePath);
            }
        } else {
            Utils.showLog("onActivityResult", "--> Result_isNotOk -> " + String.valueOf(resultCode));
        }
    }
    /**
     * Returns the bitmap turned to match its EXIF orientation tag; orientations other than 90, 180
     * and 270, such as normal, undefined or mirrored, return the input unchanged, and an
     * unreadable file returns null.
     */
    private Bitmap orientationCorrection(Bitmap bitmap, String path) {
        Bitmap rotatedBitmap = bitmap;
        try {
            ExifInterface ei = new ExifInterface(path);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = rotateImage(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = rotateImage(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = rotateImage(bitmap, 270);
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
            rotatedBitmap = null;
        }
        return rotatedBitmap;
    }
    /**
     * Rotates about the origin and lets createBitmap recompute the bounds, so a 4000x3000 image
     * turned 90 degrees comes back 3000x4000; the true flag enables filtering.
     */
    private Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
    /**
     * Decodes the photo the camera wrote to path, corrects its orientation for display and uploads
     * the file on disk as is.
     */
    private void CameraResult(String path) {
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
        bmProfileImg = BitmapFactory.decodeFile(path);
        Bitmap rotatedBitmap = orientationCorrection(bmProfileImg, path);
        imgFile = new File(path);
        Utils.showLog("destination_File_Camera", "-->   " + imgFile.getAbsolutePath());
        com.bumptech.glide.Glide.with(mActivity).load(rotatedBitmap).apply(new RequestOptions().placeholder(Utility.GlideIcon()).error(R.drawable.ic_image_error)).into(img_profile);
        upload_Image(imgFile);
    }
    /**
     * Besides returning the URI, this records the file path in imageFilePath, which the camera
     * result later relies on.
     */
    public Uri getOutputMediaFileUri(int type, String filename) {
        File mediaFile = getOutputMediaFile(type, filename);
        if (mediaFile == null) {
            return null;
        }
        imageFilePath = mediaFile.getAbsolutePath();
        // A file:// URI handed to the camera throws on Android 7 and later, so the app's
        // FileProvider (package name plus ".provider") grants it a content URI instead.
        return FileProvider.getUriForFile(mActivity, getPackageName() + ".provider", mediaFile);
    }
    /**
     * Only type 1 (a .jpg named with the given prefix) and type 3 (a .mp4 with a VID_ prefix) are
     * supported; any other type, or a directory that cannot be created, returns null.
     */
    private File getOutputMediaFile(int type, String filename) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/Acmefin");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Utils.showLog("/Acmefin", "Oops! Failed create " + "/Acmefin" + " directory");
                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + filename + timeStamp + ".jpg");
        } else if (type == 3) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }
        return mediaFile;
    }
    /**
     * Returns true only when CAMERA, and below API 30 WRITE_EXTERNAL_STORAGE, are already granted. Otherwise
     * it asks for the missing ones and returns false. Below API 23 nothing is requested, since
     * those permissions are granted at install.
     */
    private boolean checkAndRequestPermissions() {
        // requireNonNull throws if mActivity is null, before any permission is checked.
        int locationPermission = ContextCompat.checkSelfPermission(Objects.requireNonNull(mActivity), Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        // On API 30 and above storage write permission is not requested, so only the camera can
        // block the check there.
        if (storagePermission != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The answer arrives in onRequestPermissionsResult; this method has already
                // returned false, so nothing is opened yet.
                requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            }
            return false;

        }
        return true;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Utils.showLog("Permission_FN ", "callback_called_ok");
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            // Both entries start as granted so a permission not asked for in this round, such as
            // storage on API 30 and above, counts as granted; for example, a camera-only request
            // that is granted leaves both entries granted.
            Map<String, Integer> perms = new HashMap<>();
            perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
            perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

            // An empty result, which happens when the request is interrupted, is ignored.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // All Permissions Granted
                    Utils.showLog("Permission_FN ", "All Permission Granted");
                } else {
                    // Permission Denied
                    Utils.showLog("Permission_FN ", "Some permissions are not granted ask again", "", "");

                    // If the system will still show a rationale for either permission, a dialog
                    // offers to ask again; otherwise the user is sent toward app settings.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA)) {
                        showDialogOK((dialog, which) -> {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    checkAndRequestPermissions();
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    break;
                            }
                        });
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showDialogOK((dialog, which) -> {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    checkAndRequestPermissions();
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    break;
                            }
                        });
                    } else {
                        explain("You need to give some mandatory permissions to continue. Do you want to go to app settings?");
                    }
                }
            }
        }
    }
    /**
     * Yes opens this app's system details screen through a package: URI; Cancel only closes the
     * dialog.
     */
    private void explain(String msg) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
        dialog.setMessage(msg).setPositiveButton("Yes", (dialogInterface, i) -> {
            startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
        }).setNegativeButton("Cancel", (dialogInterface, i) -> {

        });
        dialog.show();
    }
    /**
     * Both buttons get the same listener; the caller tells them apart by the which argument.
     */
    private void showDialogOK(DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(mActivity)
                .setMessage("Service Permissions are required for this app")
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", okListener)
                .create()
                .show();
    }
    /**
     * The progress dialog shown here is dismissed in both callbacks. SubbrokerCode is read from
     * the sub-broker preference for every role.
     */
    private void upload_Image(File imgFile) {
        Common.progressDialog(mActivity, "Please wait...");
        com.androidnetworking.AndroidNetworking.upload("https://api.fundportal.example/api/UploadFile")
                .addMultipartParameter("SubbrokerCode", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity))
                .addMultipartParameter("Document_ID", "6")
                .addMultipartFile("image", imgFile)
                .setTag("documents")
                .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                .build()
                .setUploadProgressListener((bytesUploaded, totalBytes) -> {
            Utils.showLog("DocumentCancelledCheque_onProgress", "totalBytes-> " + String.valueOf(totalBytes) + ",    bytesUploaded-> " + String.valueOf(bytesUploaded));
        }).getAsJSONObject(new com.androidnetworking.interfaces.JSONObjectRequestListener() {
            @Override
            public void onResponse(final JSONObject response) {
                Common.dismisDialog();
                Utils.showLog("DocumentProfile_onResponse", "onResponse-> " + response);
                // Success needs a status_code key equal to 200; anything else clears the file,
                // hides the preview and shows the server message if one is present.
                if (response.has("status_code") && response.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", String.valueOf(response.toString()));
                    layout_profile_image.setVisibility(View.VISIBLE);
                    Utils.showToast_Long(mActivity, "Image uploaded successfully.");
                } else {
                    // Qualified with ContactUsActivity.this because the parameter named imgFile
                    // hides the field.
                    ContactUsActivity.this.imgFile = null;
                    layout_profile_image.setVisibility(View.GONE);
                    if (response.has("message")) {
                        String error_upload = response.optString("message");
                        Utils.showLog("ContactUsActivity", "Error_upload-> " + error_upload);
                        Utils.showToast_Short(mActivity, error_upload);
                    }
                }
            }

            @Override
            public void onError(final com.androidnetworking.error.ANError error) {
                Common.dismisDialog();
                // A network or parse failure clears the picked file and hides the preview, the
                // same as a rejected upload, but with a generic message.
                ContactUsActivity.this.imgFile = null;
                layout_profile_image.setVisibility(View.GONE);
                Toast.makeText(mActivity, "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                Utils.showLog("PDF_error", "error-> " + error.getMessage() + ", Error_Response-> " + error.getResponse() + ",   Error_code-> " + error.getErrorCode() + "");
            }
        });
    }
}
