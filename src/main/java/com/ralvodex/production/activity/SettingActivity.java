/*
 * Loads, shows and saves the signed-in user's settings: four notification and two-factor switches,
 * a yes/no choice for the content photo, and a language. It also lets the user pick a profile
 * image from the camera or the gallery and upload it. Init binds the views, wires the listeners
 * and calls getSetting, which posts the stored user code to a partner or client URL chosen by
 * LoginRole. onSuccessResponse applies that reply to the views and then requests the language
 * list, which comes back through onResponse under request code 10043 and fills the spinner. The
 * shared api field tags the request in flight, and the boolean status fields mirror the switches
 * for updateSettingAPI. A successful update maps the chosen language id to a locale, stores it and
 * restarts at the dashboard.
 */
package com.ralvodex.production.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralvodex.production.R;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.model.LanguageModel;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.ImageFilePath;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.retrofitClient.ApiClient;
import com.rey.material.widget.Spinner;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.request.RequestOptions;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity implements ApiCallback {

    /**
     * Every field marked with BindView is injected by ButterKnife.bind in Init, so these views are
     * null until Init has run.
     */
    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.txt_edit)
    TextView txt_edit;
    @BindView(R.id.txt_module_name)
    TextView txt_module_name;

    @BindView(R.id.chk_whatsapp)
    SwitchCompat chk_whatsapp;
    @BindView(R.id.chk_email)
    SwitchCompat chk_email;
    @BindView(R.id.chk_sms)
    SwitchCompat chk_sms;
    @BindView(R.id.chk_security)
    SwitchCompat chk_security;

    @BindView(R.id.radio_content)
    RadioGroup radio_content;
    @BindView(R.id.radio_content_yes)
    RadioButton radio_content_yes;
    @BindView(R.id.radio_content_no)
    RadioButton radio_content_no;
    @BindView(R.id.btn_update_setting)
    Button btn_update_setting;
    @BindView(R.id.sp_language)
    Spinner sp_language;
    @BindView(R.id.ll_profile_layout)
    LinearLayout ll_profile_layout;

    /**
     * Set in updateSettingAPI from the checked id of radio_content; for partner roles its label
     * text decides contentcode.
     */
    RadioButton radio_content_result;
    int selectedContentId;
    /**
     * These flags mirror the four switches. The change listeners set in Init write them, the
     * settings reply writes them, and updateSettingAPI reads them into the request body.
     */
    boolean whatsapp_status = false;
    boolean email_status = false;
    boolean sms_status = false;
    /**
     * Sent as ContentPartnerPic. It is true only when the checked radio button's text equals "Yes"
     * exactly, and it is always false for roles other than 2, 3 and 4.
     */
    boolean contentcode = false;
    boolean security_status = false;

    /**
     * Read once from shared preferences in Init. Roles 2, 3 and 4 use the partner requests, and
     * every other value uses the client requests; role 5 also hides the profile sections.
     */
    private int LoginRole;
    /**
     * Keeps its previous value, starting at 0, when the stored code is null or empty, because
     * updateSettingAPI assigns it only when a non-empty code is found.
     */
    int partnercode = 0;

    /**
     * Tag of the request in flight. onSuccessResponse branches on it, so it must be assigned
     * before each request is sent, and a newer request overwrites it.
     */
    private Api api;

    /**
     * Time of the last accepted click on the update button, in elapsedRealtime milliseconds;
     * clicks closer than 1000 ms to it are dropped.
     */
    private long mLastClickTime = 0;

    /*    code for profile picture */
    @BindView(R.id.layout_profile_image)
    LinearLayout layout_profile_image;

    @BindView(R.id.layout_photo_in_content)
    LinearLayout layout_photo_in_content;

    @BindView(R.id.img_profile)
    ImageView img_profile;
    @BindView(R.id.layout_profile_pic_upload)
    LinearLayout layout_profile_pic_upload;
    /**
     * Built once in init_bottomsheet_ProfileImage, which Init calls before it attaches the click
     * listener that shows this sheet.
     */
    BottomSheetDialog bs_profile;
    Uri imageUri;
    /**
     * Last picked or captured image, decoded to a bitmap; for gallery picks it is also what Glide
     * loads into img_profile.
     */
    Bitmap bmProfileImg;
    CustomAdapter adapter;
    /**
     * Language id sent with an update. It starts at 1, is reset to the saved Language when the
     * list loads, and follows spinner selections after that.
     */
    int languagecode = 1;
    LanguageModel languageModel;
    /**
     * Created empty in Init and filled by getLanguageListResponse, which appends entries without
     * clearing the list first.
     */
    ArrayList<LanguageModel> list;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult: 1 for a
     * gallery pick, 0 for a camera capture.
     */
    int SELECT_FILE = 1;
    int REQUEST_CAMERA = 0;

    Response response;


    /**
     * Request code for the camera and write-storage prompt, matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;


    /**
     * Absolute path of the file the camera app writes into. createImageFile sets it before the
     * capture intent starts, onActivityResult reads it back, and each new capture overwrites it.
     */
    private String imageFilePath= "";

    /**create an image file name*/
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile inserts a unique number between the prefix and the ".jpg" suffix, so two
        // captures made on the same display date still get distinct files in the app's external
        // pictures folder.
        File image = File.createTempFile("IMG_" + Utility.getCurrentDateForDisplay()+ "_", ".jpg", storageDir);
        // Kept in a field because onActivityResult takes the path from here rather than from the
        // result intent.
        imageFilePath = image.getAbsolutePath();
        Utils.showLog("Path_Image","-> "+imageFilePath);
        return image;
    }

    /** open camera intent*/
    private void openCameraIntent1() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles image capture; then no file
        // is created and nothing is launched.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
                // Returning here skips the launch, since the camera would have no file to write
                // into.
                return;
                // Error occurred while creating the File
            }
            // FileProvider turns the file into a content URI under the authority formed by the
            // package name plus ".provider". That authority must match a provider declared in the
            // manifest whose paths cover this folder, or getUriForFile throws.
            Uri photoURI = FileProvider.getUriForFile(mActivity,
                    mActivity.getPackageName() + ".provider",
                    photoFile);
            // With EXTRA_OUTPUT set, the full-size photo is written to photoFile instead of being
            // returned in the result intent.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

            startActivityForResult(takePictureIntent, REQUEST_CAMERA);
        }
    }


    /**
     * Returns true only when both camera and write-storage permissions are already granted.
     * Otherwise it asks for the missing ones and returns false, and the caller does nothing more;
     * the grant callback below does not open the camera or gallery, so the user taps the row
     * again.
     */
    private boolean checkAndRequestPermissions() {
        int cameraPermission_WRITE_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(Objects.requireNonNull(mActivity), android.Manifest.permission.CAMERA);
        int storagePermission_READ_EXTERNAL_STORAGE = ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List listPermissionsNeeded = new ArrayList<>();
        if (cameraPermission_WRITE_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(android.Manifest.permission.CAMERA);
        if (storagePermission_READ_EXTERNAL_STORAGE != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (!listPermissionsNeeded.isEmpty()) {
            // requestPermissions exists from API 23, so on older versions nothing is asked here
            // and the method still returns false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions((String[]) listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            }

            return false;
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Utils.showLog("Permission_FN ", "callback_called_ok");
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS:
                // Both permissions start at 0, which equals PERMISSION_GRANTED, and are
                // overwritten by the result of each permission actually asked. One that was
                // already granted, and so not asked, keeps its 0 and counts as granted.
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, 0);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, 0);
                // An empty grantResults array means the prompt was interrupted; the method then
                // does nothing.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    // When both are granted the flow only logs; the user taps the camera or
                    // gallery row again to continue.
                    if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // process the normal flow
                        Utils.showLog("Permission_FN ", "All Permission Granted");
                    } else {
                        Utils.showLog("Permission_FN ", "Some permissions are not granted ask again", "", "");
                        // shouldShowRequestPermissionRationale is true after a plain denial, so
                        // the OK dialog offers to ask again. When it is false for both
                        // permissions, the system will not prompt again, so explain sends the user
                        // to the app settings screen instead.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA)) {
                            // The same listener serves OK and Cancel, so the switch tests which:
                            // BUTTON_POSITIVE asks again and Cancel falls through doing nothing.
                            showDialogOK((dialog, which) -> {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        checkAndRequestPermissions();
                                        break;
                                }
                            });
                        } else if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showDialogOK((dialog, which) -> {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        checkAndRequestPermissions();
                                        break;
                                }
                            });
                        } else {
                            explain("You need to give some mandatory permissions to continue. Do you want to go to app settings?");
                        }
                    }
                }
                break;
        }
    }


    /**
     * Both buttons get the given listener, which tells them apart by its which argument.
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
     * Yes opens this app's details page in system settings through a "package:" URI; Cancel only
     * closes the dialog.
     */
    private void explain(String msg) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
        dialog.setMessage(msg)
                .setPositiveButton("Yes", (paramDialogInterface, paramInt) -> {
                    startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
                })
                .setNegativeButton("Cancel", (paramDialogInterface, paramInt) -> {

                });
        dialog.show();
    }

    /**
     * Language id from the last settings reply. getLanguageListResponse uses it to preselect the
     * spinner and seed languagecode, which is why the list is only requested after the settings
     * reply has been applied.
     */
    int Language = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        Init();
    }

    private void Init() {
        // Binding has to come first, since every listener set below touches an injected view.
        ButterKnife.bind(this);
        LoginRole = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity);
        // Back starts a fresh dashboard in a cleared task instead of finishing, the same as
        // onBackPressed with no fragments stacked.
        layout_back.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, DashBoardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });


        txt_edit.setVisibility(View.INVISIBLE);
        txt_edit.setEnabled(false);
        txt_module_name.setText(getString(R.string.txt_setting));

        // Each switch writes its flag on every change, including changes made by setChecked when
        // the settings reply is applied.
        chk_whatsapp.setOnCheckedChangeListener((buttonView, isChecked) -> whatsapp_status = isChecked);

        chk_email.setOnCheckedChangeListener((buttonView, isChecked) -> email_status = isChecked);

        chk_sms.setOnCheckedChangeListener((buttonView, isChecked) -> sms_status = isChecked);

        chk_security.setOnCheckedChangeListener((buttonView, isChecked) -> security_status = isChecked);

        btn_update_setting.setOnClickListener(v -> {
            // Clicks within 1000 ms of the last accepted one are ignored. For example, a click at
            // 5400 ms after one at 5000 ms is dropped, while one at 6000 ms goes through and
            // becomes the new mark.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                Utils.showLog("Print", "Prevent");
                return;
            } else {
                mLastClickTime = SystemClock.elapsedRealtime();
                // The id check matches only this button, since this listener is attached to
                // nothing else.
                switch (v.getId()) {
                    case R.id.btn_update_setting:
                        updateSettingAPI();
                        break;
                }
            }

        });
        // list must exist before getSetting, because that reply leads to getLanguageListResponse,
        // which appends to it.
        list = new ArrayList<>();
        getSetting();
        if (LoginRole == 5) {
            ll_profile_layout.setVisibility(View.GONE);
            layout_photo_in_content.setVisibility(View.GONE);
        }
        // The profile image area starts hidden; a gallery pick or an upload reply with status 200
        // shows it.
        layout_profile_image.setVisibility(View.GONE);
        init_bottomsheet_ProfileImage();
        Utils_Functions.bottomsheetBackClick(bs_profile);
        layout_profile_pic_upload.setOnClickListener(view -> bs_profile.show());
        sp_language.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Spinner parent, View view, int position, long id) {
                // The guard ignores selections made before the list is loaded. position indexes
                // list directly, which lines up because the adapter is built over the same list.
                if (list != null && list.size() > 0) {
                    languageModel = list.get(position);
                    languagecode = languageModel.getLanguageId();
                }
            }
        });
    }

    /**
     * The reply goes to the ApiCallback methods with request code 10043, and onResponse routes
     * that code to getLanguageListResponse. Without a network nothing is requested and the spinner
     * stays empty.
     */
    private void getLanguageList() {
        if (Common.isNetworkAvailable(SettingActivity.this)) {
            new ApiClient().apiRequest(ApiClient.getClient().GetLanguageList(), SettingActivity.this, 10043, mActivity);
        }
    }

    /**
     * The body has a Response field holding a JSON string with status_code, and a LanguageList
     * field read as a string and parsed again as an array of Name and Id entries. Only status 200
     * fills the spinner, and any parse error ends in the catch and leaves it unchanged.
     */
    private void getLanguageListResponse(Response<ResponseBody> response) {
        try {
            String langResString = response.body().string();
            JSONObject mJsonObject = new JSONObject(langResString);
            String stringResponse = mJsonObject.getString("Response");
            JSONObject objJsonResponse = new JSONObject(stringResponse);
            if (objJsonResponse.getInt("status_code") == 200) {
                String str_LanguageList = mJsonObject.getString("LanguageList");
                JSONArray objJsonArray = new JSONArray(str_LanguageList);
                for (int h = 0; h < objJsonArray.length(); h++) {
                    JSONObject objJsonMainListItem = objJsonArray.getJSONObject(h);
                    String Name = objJsonMainListItem.getString("Name");
                    int Id = objJsonMainListItem.getInt("Id");
                    LanguageModel languageModel = new LanguageModel();
                    languageModel.setLanguageName(Name);
                    languageModel.setLanguageId(Id);
                    list.add(languageModel);
                }
                adapter = new CustomAdapter(this, list);
                sp_language.setAdapter(adapter);
                // languagecode starts as the saved language, so saving without touching the
                // spinner sends the same value back.
                languagecode = Language;
                Utils.showLog("Language", "--> " + Language);
                // Only the first entry whose Id equals Language is selected; if none matches, the
                // spinner keeps its default selection.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getLanguageId() == Language) {
                        int finalI = i;
                        // Posting runs setSelection in a later pass of the main thread, after the
                        // new adapter has been set. finalI exists because the anonymous class can
                        // only capture an effectively final copy of i.
                        sp_language.post(new Runnable() {
                            @Override
                            public void run() {
                                sp_language.setSelection(finalI);
                            }
                        });
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * name is a language code such as "en" or "hi". The locale is applied to the resources and
     * stored under LANGUAGE. Then this screen is finished and restarted without animation, and
     * finally the dashboard starts in a new task that clears the old one.
     */
    private void LanguageSelectionCode(String name) {
        Locale myLocale = new Locale(name);
        Locale.setDefault(myLocale);
        android.content.res.Configuration config = new android.content.res.Configuration();
        config.locale = myLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        SharedPrefrenceDataMethods.setLanguage(name, this, "LANGUAGE");
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
        Intent intent = new Intent(mActivity, DashBoardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |    Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Supplies one row per LanguageModel to the spinner, showing its trimmed name. getItem and
     * getItemId both return the position, so callers map a position back to the list themselves,
     * as the selection listener in Init does.
     */
    public class CustomAdapter extends BaseAdapter {
        private ArrayList<LanguageModel> languageModelArrayList;
        private Context context;
        private LayoutInflater inflater;

        public CustomAdapter(Context applicationContext, ArrayList<LanguageModel> languageModelArrayList) {
            this.context = applicationContext;
            this.languageModelArrayList = languageModelArrayList;
            inflater = (LayoutInflater) applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return languageModelArrayList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row arrives as convertView, so inflating only when it is null avoids
            // creating a new view on every call.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.spinner_drop_down_row, parent, false);
            }
            if (languageModelArrayList != null && languageModelArrayList.size() > 0) {
                TextView country = (TextView) convertView.findViewById(R.id.row_spn_tv);
                country.setText(languageModelArrayList.get(position).getLanguageName().trim());
            }
            return convertView;
        }
    }

    /**
     * Picks the id and URL by role: 3 and 4 send the stored sub-broker id, 2 the RM code, and any
     * other role the client code, each as UserId. Integer.parseInt throws on an empty or
     * non-numeric stored value, the catch swallows it, and then no request is sent and the views
     * keep their defaults.
     */
    private void getSetting() {
        if (Common.isNetworkAvailable(SettingActivity.this)) {
            if (LoginRole == 3 || LoginRole == 4) {
                try {
                    int SubBrokerID = Integer.parseInt(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
                    // Both partner branches share the getSetting_partner tag, so onSuccessResponse
                    // parses their replies the same way.
                    api = Api.getSetting_partner;
                    JSONObject sub_RiskProfile = new JSONObject();
                    sub_RiskProfile.put("UserId", SubBrokerID);
                    executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.portal.example/api/GetPartnerProfileSetting", sub_RiskProfile.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (LoginRole == 2) {
                try {
                    int RMcode = Integer.parseInt(SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity));
                    api = Api.getSetting_partner;
                    JSONObject sub_RiskProfile = new JSONObject();
                    sub_RiskProfile.put("UserId", RMcode);
                    executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.portal.example/api/GetPartnerProfileSetting", sub_RiskProfile.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    int ClientCode = Integer.parseInt(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));
                    api = Api.getSetting_client;
                    JSONObject sub_RiskProfile = new JSONObject();
                    sub_RiskProfile.put("UserId", ClientCode);
                    executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.portal.example/api/GetClientProfileSetting", sub_RiskProfile.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Replies are routed only when they belong to this activity instance, and only request code
     * 10043 is handled; the progress dialog is dismissed either way.
     */
    @Override
    public void onResponse(Response<ResponseBody> response, int request_code, Activity activity) {
        if (activity == mActivity) {
            Common.dismisDialog();
            switch (request_code) {
                case 10043:
                    getLanguageListResponse(response);
                    break;
            }
        } else {
            Common.dismisDialog();
        }
    }

    @Override
    public void onError(Response<ResponseBody> response, int request_code, Activity activity) {
        Common.dismisDialog();
    }

    @Override
    public void onFailure(Throwable throwable, int request_code, Activity activity) {
        Common.dismisDialog();
        Utils.showLog("throw", "v-> " + throwable.getLocalizedMessage());
    }

    /**
     * Reads the content choice and the stored codes, builds the body from the status flags and
     * languagecode, and posts it to the partner or client update URL. Without a network nothing is
     * sent.
     */
    private void updateSettingAPI() {
        if (Common.isNetworkAvailable(SettingActivity.this)) {

            try {
                // getCheckedRadioButtonId returns -1 when neither option is checked. findViewById
                // then yields null, and for roles 2, 3 and 4 reading its text throws into the
                // catch, so no update is sent.
                selectedContentId = radio_content.getCheckedRadioButtonId();

                // find the radiobutton by returned id
                radio_content_result = findViewById(selectedContentId);

                if (LoginRole == 3 || LoginRole == 4) {
                    // The label is compared with the literal "Yes", so the result depends on the
                    // button's displayed text.
                    contentcode = radio_content_result.getText().toString().equals("Yes");
                    if (SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity) != null
                            && !SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity).equals("")) {
                        partnercode = Integer.parseInt(SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
                    }
                } else if (LoginRole == 2) {
                    contentcode = radio_content_result.getText().toString().equals("Yes");
                    if (SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity) != null
                            && !SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity).equals("")) {
                        partnercode = Integer.parseInt(SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity));
                    }
                } else {
                    contentcode = false;
                    if (SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null
                            && !SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity).equals("")) {
                        partnercode = Integer.parseInt(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity));
                    }
                }

                // UserId comes from a separate preference and is sent as UserID in both bodies; if
                // parsing it fails, the whole update is abandoned.
                int UserId = Integer.parseInt(SharedPrefrenceDataMethods.getUserUid("Get User Uid Code", this));

                Utils.showLog("partnercode", " --> " + SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));

                JSONObject sub_RiskProfile = new JSONObject();
                // Partner roles send the code as PartnerCode and every other role sends it as
                // ClientCode; the rest of the body is the same in both branches.
                if (LoginRole == 3 || LoginRole == 4 || LoginRole == 2) {
                    api = Api.updateSetting_partner;
                    sub_RiskProfile.put("PartnerCode", partnercode);
                    sub_RiskProfile.put("ContentPartnerPic", contentcode);
                    sub_RiskProfile.put("Language", languagecode);
                    sub_RiskProfile.put("CommunicationMode_Email", email_status);
                    sub_RiskProfile.put("CommunicationMode_SMS", sms_status);
                    sub_RiskProfile.put("CommunicationMode_WhatsApp", whatsapp_status);
                    sub_RiskProfile.put("TwoFactor", security_status);
                    sub_RiskProfile.put("UserID", UserId);
                    executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.portal.example/api/PartnerProfileSetting", sub_RiskProfile.toString());
                } else {
                    api = Api.updateSetting_client;
                    sub_RiskProfile.put("ClientCode", partnercode);
                    sub_RiskProfile.put("ContentPartnerPic", contentcode);
                    sub_RiskProfile.put("Language", languagecode);
                    sub_RiskProfile.put("CommunicationMode_Email", email_status);
                    sub_RiskProfile.put("CommunicationMode_SMS", sms_status);
                    sub_RiskProfile.put("CommunicationMode_WhatsApp", whatsapp_status);
                    sub_RiskProfile.put("TwoFactor", security_status);
                    sub_RiskProfile.put("UserID", UserId);
                    executeJsonObjectRequest_Encrypt(Request.Method.POST, "https://api.portal.example/api/ClientProfileSetting", sub_RiskProfile.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        try {
            if (api == Api.getSetting_partner) {
                String res = response.getString("response");
                String res_obj = response.getString("ObjectResponse");
                JSONObject Jres = new JSONObject(res);
                if (Jres.getInt("status_code") == 200) {

                    JSONObject objJSON_Object = new JSONObject(res_obj);
                    boolean ContentPartnerPic = objJSON_Object.getBoolean("ContentPartnerPic");
                    // Kept in the field so the language list, loaded next, can preselect it.
                    Language = objJSON_Object.getInt("Language");
                    boolean CommunicationMode_Email = objJSON_Object.getBoolean("CommunicationMode_Email");
                    boolean CommunicationMode_SMS = objJSON_Object.getBoolean("CommunicationMode_SMS");
                    boolean CommunicationMode_WhatsApp = objJSON_Object.getBoolean("CommunicationMode_WhatsApp");
                    boolean TwoFactor = objJSON_Object.getBoolean("TwoFactor");

                    // The two-factor flag is cached in preferences as soon as it is read, before
                    // the views are updated.
                    SharedPrefrenceDataMethods.setTwoFactorAuth(TwoFactor, mActivity, "Set TwoFactor Flag");

                    // Checking one radio button in the group unchecks the other, so exactly one
                    // option is selected afterwards.
                    if (ContentPartnerPic) {
                        radio_content_yes.setChecked(true);
                    } else {
                        radio_content_no.setChecked(true);
                    }
                    // Each switch and its flag are set together. setChecked fires the listener
                    // only when the state changes, so setting the flag directly keeps it right in
                    // every case.
                    if (CommunicationMode_Email) {
                        chk_email.setChecked(true);
                        email_status = true;
                    } else {
                        chk_email.setChecked(false);
                        email_status = false;
                    }
                    if (CommunicationMode_SMS) {
                        chk_sms.setChecked(true);
                        sms_status = true;
                    } else {
                        chk_sms.setChecked(false);
                        sms_status = false;
                    }
                    if (TwoFactor) {
                        chk_security.setChecked(true);
                        security_status = true;
                    } else {
                        chk_security.setChecked(false);
                        security_status = false;
                    }
                    if (CommunicationMode_WhatsApp) {
                        chk_whatsapp.setChecked(true);
                        whatsapp_status = true;
                    } else {
                        chk_whatsapp.setChecked(false);
                        whatsapp_status = false;
                    }

                    // The new thread only posts getLanguageList back to the main thread, so the
                    // list is requested after this reply has been applied, and only after a 200
                    // settings reply.
                    new Thread(() -> mActivity.runOnUiThread(() -> getLanguageList())).start();
                }
            } else if (api == Api.getSetting_client) {
                String res = response.getString("response");
                String res_obj = response.getString("ObjectResponse");

                JSONObject Jres = new JSONObject(res);

                if (Jres.getInt("status_code") == 200) {
                    JSONObject objJSON_Object = new JSONObject(res_obj);

                    boolean ContentPartnerPic = objJSON_Object.getBoolean("ContentPartnerPic");
                    Language = objJSON_Object.getInt("Language");
                    boolean CommunicationMode_Email = objJSON_Object.getBoolean("CommunicationMode_Email");
                    boolean CommunicationMode_SMS = objJSON_Object.getBoolean("CommunicationMode_SMS");
                    boolean CommunicationMode_WhatsApp = objJSON_Object.getBoolean("CommunicationMode_WhatsApp");
                    boolean TwoFactor = objJSON_Object.getBoolean("TwoFactor");

                    SharedPrefrenceDataMethods.setTwoFactorAuth(TwoFactor, mActivity, "Set TwoFactor Flag");

                    if (ContentPartnerPic) {
                        radio_content_yes.setChecked(true);
                    } else {
                        radio_content_no.setChecked(true);
                    }
                    if (CommunicationMode_Email) {
                        chk_email.setChecked(true);
                        email_status = true;
                    } else {
                        chk_email.setChecked(false);
                        email_status = false;
                    }
                    if (CommunicationMode_SMS) {
                        chk_sms.setChecked(true);
                        sms_status = true;
                    } else {
                        chk_sms.setChecked(false);
                        sms_status = false;
                    }
                    if (TwoFactor) {
                        chk_security.setChecked(true);
                        security_status = true;
                    } else {
                        chk_security.setChecked(false);
                        security_status = false;
                    }
                    if (CommunicationMode_WhatsApp) {
                        chk_whatsapp.setChecked(true);
                        whatsapp_status = true;
                    } else {
                        chk_whatsapp.setChecked(false);
                        whatsapp_status = false;
                    }

                    new Thread(() -> mActivity.runOnUiThread(() -> getLanguageList())).start();
                }
            } else if (api == Api.updateSetting_partner) {
                String str_response = response.getString("response");
                JSONObject objJsonResponse = new JSONObject(str_response);
                // On 200 the locale follows languagecode: 2 gives "hi", while 1 and any other id
                // give "en". For example, languagecode 3 restarts the app in English.
                if (objJsonResponse.getInt("status_code") == 200) {
                    Toast.makeText(this, "Information Updated Successfully.", Toast.LENGTH_SHORT).show();
                    if (languagecode == 1) {
                        LanguageSelectionCode("en");
                    } else if (languagecode == 2) {
                        LanguageSelectionCode("hi");
                    } else {
                        LanguageSelectionCode("en");
                    }

                    // finish and startActivity inside LanguageSelectionCode do not end this
                    // method, so the two-factor flag is still saved afterwards.
                    SharedPrefrenceDataMethods.setTwoFactorAuth(security_status, mActivity, "Set TwoFactor Flag");
                }

                Utils.showLog("response", " --> " + this.response);
            } else if (api == Api.updateSetting_client) {
                String str_response = response.getString("response");
                JSONObject objJsonResponse = new JSONObject(str_response);
                if (objJsonResponse.getInt("status_code") == 200) {
                    Toast.makeText(this, "Information Updated Successfully.", Toast.LENGTH_SHORT).show();
                    if (languagecode == 1) {
                        LanguageSelectionCode("en");
                    } else if (languagecode == 2) {
                        LanguageSelectionCode("hi");
                    } else {
                        LanguageSelectionCode("en");
                    }
                    SharedPrefrenceDataMethods.setTwoFactorAuth(security_status, mActivity, "Set TwoFactor Flag");
                }

                Utils.showLog("response", " --> " + this.response);
            }
            else if (api == Api.UploadImage) {
                Common.dismisDialog();
                Utils.showLog("DocumentProfile_onResponse", "onResponse-> " + response);
                if (response.has("status_code") && response.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", String.valueOf(response.toString()));
                    layout_profile_image.setVisibility(View.VISIBLE);
                    Utils.showToast_Long(mActivity, "Profile uploaded");
                } else {
                    layout_profile_image.setVisibility(View.GONE);
                    if (response.has("message")) {
                        String str_message = response.optString("message");
                        Utils.showLog("Create_Referrer_Activity", "Error_upload_Referrer_Profile-> " + str_message);
                        Utils.showToast_Short(mActivity, str_message);
                    }
                }
                Utils.showLog("response", " --> " + response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*      ALl profile picture user fn*/
    private void onSelectFromGalleryResult(Intent data) {
        // A null intent means nothing was returned and is ignored. Any failure while decoding the
        // pick or resolving its path ends in the catch, and then nothing is uploaded.
        if (data != null) {
            try {
                bmProfileImg = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());

                Utils.showLog("destination_gallery", "-->   " + ImageFilePath.getPath(mActivity, data.getData()));
                layout_profile_image.setVisibility(View.VISIBLE);
                // Glide shows the decoded bitmap, with a placeholder while loading and an error
                // drawable if the load fails.
                com.bumptech.glide.Glide.with(mActivity)
                        .load(bmProfileImg)
                        .apply(new RequestOptions().placeholder(Utility.GlideIcon())
                                .error(R.drawable.ic_image_error))
                        .into(img_profile);
                // The upload reads the original file at the resolved path, not the decoded bitmap.
                File destination = new File(ImageFilePath.getPath(mActivity, data.getData()));
                Utils.showLog("destination_File_Gallery", "-->   " + destination.getAbsolutePath());
                upload_Referrer_Profile(destination);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null path skips the upload. The decoded bitmap is kept in bmProfileImg, and the image view
     * is refreshed from the captured file's URI.
     */
    private void onCaptureImageResult(final String imagePath) {
        if (imagePath != null) {
            bmProfileImg = BitmapFactory.decodeFile(imagePath);
            imageUri = Uri.fromFile(new File(imagePath));
            if (imageUri != null) {
                // The profile area is not made visible here; that happens only when the upload
                // reply reports 200.
                img_profile.setImageURI(imageUri);
            }

            File destination = new File(imagePath);
            Utils.showLog("destination_File_Camera", "-->   " + destination.getAbsolutePath());

            upload_Referrer_Profile(destination);
        }
    }

    /** rotates the bitmap according to the EXIF orientation of the file, null if the file can't be read */
    private Bitmap orientationCorrection(Bitmap bitmap, String imagePath) {
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            // A missing tag gives ORIENTATION_UNDEFINED, which, like the normal and the flipped
            // orientations, falls through the switch and returns the bitmap unrotated.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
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
     * createBitmap with the rotation matrix makes a new bitmap whose width and height swap for 90
     * and 270 degrees; filter true smooths the resampling.
     */
    private Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Builds the image-source sheet once. The camera and gallery rows each need
     * checkAndRequestPermissions to return true before they dismiss the sheet and launch their
     * intent; the PDF row is hidden.
     */
    public void init_bottomsheet_ProfileImage() {
        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottomsheet_select_image, null);
        bs_profile = new BottomSheetDialog(mActivity);
        bs_profile.setContentView(bottomSheetView);

        //remove elevation(background) of parent
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) bottomSheetView.getParent()).getLayoutParams();
        layoutParams.getBehavior();

        View mView_bottomsheet = ((View) bottomSheetView.getParent());
        mView_bottomsheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // With both set to false, outside taps and back no longer close the sheet by default; the
        // cancel row or a successful choice dismisses it.
        bs_profile.setCanceledOnTouchOutside(false);
        bs_profile.setCancelable(false);


        TextView tv_cancel = (TextView) bottomSheetView.findViewById(R.id.tv_dialog_cancel);
        RelativeLayout rl_container_camera = (RelativeLayout) bottomSheetView.findViewById(R.id.rl_container_camera);
        RelativeLayout rl_container_gallery = (RelativeLayout) bottomSheetView.findViewById(R.id.rl_container_gallery);
        RelativeLayout rl_container_pdf = (RelativeLayout) bottomSheetView.findViewById(R.id.rl_container_pdf);
        rl_container_pdf.setVisibility(View.GONE);


        tv_cancel.setOnClickListener(view -> bs_profile.dismiss());

        rl_container_camera.setOnClickListener(view -> {
            Utils.showLog("SelectImage", "Camera");

            // When permissions are missing the sheet stays open while the system prompt appears,
            // and the user taps the row again after granting.
            boolean isPermission = checkAndRequestPermissions();
            if (isPermission) {
                bs_profile.dismiss();
                openCameraIntent1();
            }

        });
        rl_container_gallery.setOnClickListener(view -> {
            Utils.showLog("SelectImage", "Gallery");

            boolean isPermission = checkAndRequestPermissions();
            if (isPermission) {
                bs_profile.dismiss();
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
            }

        });

    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Utils.showLog("onActivityResult", "OK");
        if (resultCode == RESULT_OK) {
            Utils.showLog("onActivityResult", "--> Result_Ok");
            if (requestCode == SELECT_FILE) {
                Utils.showLog("onActivityResult", "--> Result_Ok_SELECT_FILE");
                onSelectFromGalleryResult(data);
            } else if (requestCode == REQUEST_CAMERA) {
                onCaptureImageResult(imageFilePath);
            }
        } else {
            Utils.showLog("onActivityResult", "--> Result_isNotOk -> " + String.valueOf(resultCode));
        }
    }

    /**
     * Reads the whole file into an array sized from file.length, printing each byte to standard
     * output as a char. It then sets api to UploadImage and sends the bytes with the same two form
     * fields that upload_Referrer_Profile uses.
     */
    private void uploadImage(File file) {
        int size = (int) file.length();
        byte[] bytes = new byte[size];
        try {
            new FileInputStream(file).read(bytes);

            int number;
            for (number = 0; number < size; ++number) {
                System.out.print((char) bytes[number]);
            }
        } catch (FileNotFoundException e) {
            System.out.println("File Not Found.");
            e.printStackTrace();
        } catch (IOException e) {
            System.out.println("Error Reading The File.");
            e.printStackTrace();
        }
        api = Api.UploadImage;
        Map<String, String> MapData = new HashMap<>();
        MapData.put("SubbrokerCode", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));
        MapData.put("Document_ID", "6");

        executeJsonObjectRequestImageUpload_Encrypt(Request.Method.POST, "https://api.portal.example/api/UploadFile", bytes, MapData);
    }


    /**
     * Sends the file as the multipart field "image", with the stored sub-broker id and a fixed
     * Document_ID, under the tag "documents". The progress dialog shown first is closed in both
     * callbacks.
     */
    private void upload_Referrer_Profile(File destination) {
        Common.progressDialog(mActivity,
                "Please wait... Profile uploaded!!");
        com.androidnetworking.AndroidNetworking.upload("https://api.portal.example/api/UploadFile")
                .addMultipartParameter("SubbrokerCode", SharedPrefrenceDataMethods
                        .getSubBrokerID("SubBrokerId", mActivity))
                .addMultipartParameter("Document_ID", "6")
                .addMultipartFile("image", destination)
                .setTag("documents")
                .setPriority(com.androidnetworking.common.Priority.MEDIUM)
                .build().setUploadProgressListener((bytesUploaded, totalBytes) -> Utils.showLog("DocumentCancelledCheque_onProgress",
                        "totalBytes-> " + String.valueOf(totalBytes) +
                                ",    bytesUploaded-> " + String.valueOf(bytesUploaded))
        ).getAsJSONObject(new JSONObjectRequestListener() {
            // Any network or server error hides the profile area and shows a generic retry
            // message.
            @Override
            public void onError(com.androidnetworking.error.ANError anError) {
                Common.dismisDialog();
                layout_profile_image.setVisibility(View.GONE);
                Toast.makeText(mActivity, "Something went wrong. Please try again", Toast.LENGTH_LONG).show();
                Utils.showLog("PDF_error", "error-> " + anError.getMessage() +
                        ", Error_Response-> " + anError.getResponse() +
                        ",   Error_code-> " + String.valueOf(anError.getErrorCode()));
            }

            @Override
            public void onResponse(JSONObject response_) {
                Common.dismisDialog();
                Utils.showLog("DocumentProfile_onResponse",
                        "onResponse-> " + response_);

                // Success needs status_code to be present and equal to 200; a reply without it
                // counts as a failure.
                if (response_.has("status_code") && response_.optInt("status_code") == 200) {
                    Utils.showLog("Raw_Response ", String.valueOf(response_.toString()));
                    layout_profile_image.setVisibility(View.VISIBLE);
                    Utils.showToast_Long(mActivity, "Profile uploaded");
                } else {
                    layout_profile_image.setVisibility(View.GONE);
                    if (response_.has("message")) {
                        String str_message = response_.optString("message");
                        Utils.showLog("Create_Referrer_Activity", "Error_upload_Referrer_Profile-> " + str_message);
                        Utils.showToast_Short(mActivity, str_message);
                    }
                }
            }
        });
    }

    /**
     * Callers must pass type 1 or 3, since any other type makes getOutputMediaFile return null.
     */
    public Uri getOutputMediaFileUri(int type, String filename) {
        return Uri.fromFile(getOutputMediaFile(type, filename));
    }

    /**
     * Builds a file path in the AppImages folder under the public pictures directory without
     * creating the file. Type 1 gives the given name, then a yyyyMMdd_HHmmss timestamp, then
     * ".jpg"; type 3 gives "VID_", the timestamp and ".mp4".
     */
    private File getOutputMediaFile(int type, String pdffilename) {
        String TAG = "/AppImages";
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), TAG);

        // Returns null when the folder is missing and mkdirs cannot create it.
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Utils.showLog(TAG, "Oops! Failed create " + TAG + " directory");
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + pdffilename + timeStamp + ".jpg");
        } else if (type == 3) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }
        return mediaFile;
    }

    @Override
    protected void onDestroy() {
        // Closes any progress dialog still open so it does not outlive the activity window.
        Common.dismisDialog();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // With no fragment back stack, back starts a fresh dashboard in a cleared task; otherwise
        // it pops one fragment.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            Intent intent = new Intent(mActivity, DashBoardActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Values stored in api so onSuccessResponse can tell which request a reply belongs to; the
     * partner tags cover roles 2, 3 and 4.
     */
    public enum Api {
        getSetting_partner, getSetting_client, updateSetting_partner, updateSetting_client,
        UploadImage
    }
}
