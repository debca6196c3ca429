/*
 * Runs the first KYC step, in which the user proves identity with a PAN card image and confirms
 * the name, father's name and date of birth read from it. Tapping the upload area checks storage
 * permission and offers camera or gallery. Either source goes through the crop screen registered
 * in onAttach, and the cropped file reaches setImage. setImage enforces the size limit and shows
 * the upload button. Uploading posts the image bytes, and a 200 reply fills and reveals the fields
 * and shows Next. Next validates the fields, copies them into the host activity's
 * kycCompleteClient and posts the UpdatePOI JSON; a 200 reply moves the host's view pager to the
 * second page. The api field records which request is in flight so onSuccessResponse can route the
 * reply, and setYear/setMonth/setDay carry the last known birth date between prefill, upload
 * response and date picker.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.Manifest;
import android.annotation.SuppressLint;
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
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.ralvodex.production.adapter.TaxStatusAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextInputEditText;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.KYCSelectedListener;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.EkycProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.KYCCompleteClient;
import com.ralvodex.production.model.KYCPanUploadResponse;
import com.ralvodex.production.model.POIInputData;
import com.ralvodex.production.model.TaxStatus;
import com.ralvodex.production.model.UpdatePOIResponse;
import com.ralvodex.production.model.UpdatePoiData;
import com.ralvodex.production.model.User;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.rey.material.widget.Spinner;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Relies on ValidationBaseFragment for mActivity, the encrypted request helpers and the base error
 * handling. The host must be a KYCActivity, because init, getValueFromValidation and the UPDATEPOI
 * branch cast mActivity to it.
 */
public class KYCStepOneFragment extends ValidationBaseFragment {
    /**
     * Tag under which the date picker dialog is added to the activity's support fragment manager.
     */
    public static final String DATEPICKER_TAG = "datepicker";

    @BindView(R.id.iv_upload_img_pan)
    public ImageView ivUploadImgPan;
    @BindView(R.id.ll_upload_image_pan)
    public LinearLayout llUploadImgPan;
    @BindView(R.id.txt_upload_image_pan)
    public CustomRobotoRegularTextView tvUploadImgPan;
    @BindView(R.id.tv_5mb_img_limit)
    public CustomRobotoRegularTextView tv5mbErr;
    @BindView(R.id.upload_pan)
    public CustomRobotoRegularTextView upload_pan;
    @BindView(R.id.ll_pan_upload)
    public LinearLayout llPanUpload;
    @BindView(R.id.ll_popan_layout)
    public LinearLayout llPoPanLayout;
    @BindView(R.id.llTaxStatus)
    public LinearLayout llTaxStatus;
    @BindView(R.id.btn_back)
    CustomRobotoLightTextView btn_back;
    @BindView(R.id.llDob)
    LinearLayout llDob;
    @BindView(R.id.edt_full_name)
    CustomRobotoLightTextInputEditText edt_full_name;
    @BindView(R.id.edt_father_name)
    CustomRobotoLightTextInputEditText edtFatherName;
    @BindView(R.id.edt_dob)
    CustomRobotoRegularTextView edt_dob;
    @BindView(R.id.spinner_tax_status)
    Spinner spinner_tax_status;
    @BindView(R.id.tvDocVerifyInfo)
    CustomRobotoRegularTextView tvDocVerifyInfo;
    @BindView(R.id.edt_pan_number)
    CustomRobotoLightTextInputEditText edt_pan_number;
    /**
     * Set to PAN when the upload area is tapped. selectImage, openCamera, setImage and the gallery
     * result each do their work only while it equals PAN.
     */
    public AccountCaptureType actionType;
    @BindView(R.id.btn_next)
    public CardView btn_next;
    /**
     * Backs the spinner's item listener, which reads the tax code at the selected position from
     * this list. Any change to the list must stay in step with what the adapter shows.
     */
    private ArrayList<TaxStatus> taxStatusArrayList;
    /**
     * Scratch list holding the entries that match a PAN character in setTaxStatusData;
     * setStepInfoData also appends the saved tax status to it.
     */
    private ArrayList<TaxStatus> taxStatusArrayListNew;
    /**
     * Stays null until an image under the size limit is chosen or a stored POI document is found.
     * validationCheck blocks Next while it is null, and PANUploadApi reads its bytes.
     */
    private File mFilePAN;
    private RelativeLayout activity_main;
    private TextView tvBtnDraft;
    private DatabaseManager databaseManager;
    private TaxStatusAdapter taxStatusAdapter;
    private KYCSelectedListener kycSelectedListener;
    private Context context;
    /**
     * Holds the result of Utils.onDateSetCheck for the latest date. It starts true, before any
     * date has been checked.
     */
    private boolean isMinorCheck = true;
    private Calendar calendar;
    /**
     * The year, zero-based month and day of the last known birth date. The date picker opens on
     * them, and they are filled from the saved profile, the picker and the upload response.
     */
    private int setYear = 0;
    private int setMonth = 0;
    private int setDay = 0;
    /**
     * First holds the camera output URI prepared in openCamera. The crop callback then overwrites
     * it with a file URI of the cropped image.
     */
    private Uri imageUri;
    /**
     * Tax code of the current spinner choice. It is updated by the item listener, the initial
     * selection and refreshListDropdown.
     */
    private String tax_status = "";
    /**
     * Image name taken from the chosen file's path; it is cleared when the file is over the size
     * limit.
     */
    private String pathApplicantPAN = "";
    /**
     * Request codes that onActivityResult switches on for the camera capture and the gallery pick.
     */
    private static final int MY_CAMERA_ACTIVITY_REQUEST_CODE = 1;
    private static final int PICKED_IMAGE = 2;
    private Unbinder unbinder;

    private String OTP_ID;
    public KYCCompleteClient kycCompleteClient;
    /**
     * Names the request in flight. Each request method sets it before sending so onSuccessResponse
     * parses the reply with the right model.
     */
    Api api;
    /**
     * Parsed reply of the last PAN upload. UpdatePOIDataApi prefers the number extracted here over
     * KYCActivity.pan.
     */
    private KYCPanUploadResponse kycPanUploadResponse;

    /**
     * Runtime permission request codes; onRequestPermissionsResult uses them to tell storage
     * grants from camera grants.
     */
    private final int STORAGE = 0;
    private final int PER_CAMERA = 10;
    /**
     * Subfolder under the public Pictures directory where camera captures are written; it is also
     * used as the log tag when the folder cannot be made.
     */
    private static final String IMAGE_DIRECTORY_NAME = "/Brightwell";
    private boolean isKYCSelected = false;

    /**
     * Items of the photo source dialog. The click handler compares the label text, so renaming an
     * item needs the same change in that handler.
     */
    private final CharSequence[] check = {"Take Photo", "Choose from Gallery", "Cancel"};

    /**
     * Crop launcher, registered in onAttach. The Activity Result API needs registration before the
     * fragment is created, so it cannot move to a later callback. startCropImageActivity launches
     * it.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropImage = null;

    /**
     * Factory that stores the listener through the private setter; the listener is not passed as a
     * fragment argument.
     */
    public static KYCStepOneFragment getInstance(KYCSelectedListener kycSelectedListener) {
        KYCStepOneFragment fragment = new KYCStepOneFragment();
        fragment.setKYCSelectedListener(kycSelectedListener);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init(View view) {
        btn_next.setVisibility(View.GONE);
        // Shares the activity's object rather than copying it, so getValueFromValidation writes
        // land where later steps read them.
        kycCompleteClient = ((KYCActivity) mActivity).kycCompleteClient;
        databaseManager = DatabaseManager.getInstance(mActivity);
        this.taxStatusArrayList = new ArrayList<>();
        edt_full_name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        activity_main = view.findViewById(R.id.activity_main);
        // An empty PAN character takes the branch that keeps only the tax code "01" entry.
        setTaxStatusData("");
        // Forces PAN input to upper case and at most 10 characters, so a pasted "abcde1234fx"
        // becomes "ABCDE1234F".
        edt_pan_number.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        llPanUpload.setOnClickListener(view12 -> {
            actionType = AccountCaptureType.PAN;
            // Asks for storage permission first. When it is granted later,
            // onRequestPermissionsResult opens the same chooser.
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission();
            } else {
                selectImage();
            }
        });
    }

    @Override
    public void getValueFromValidation() {
        try {
            if (((KYCActivity) mActivity).kycCompleteClient != null) {
                ((KYCActivity) mActivity).kycCompleteClient.setFullName(Objects.requireNonNull(edt_full_name.getText()).toString());
                ((KYCActivity) mActivity).kycCompleteClient.setDob(edt_dob.getText().toString());
                ((KYCActivity) mActivity).kycCompleteClient.setPan(KYCActivity.pan);
                ((KYCActivity) mActivity).kycCompleteClient.setFatherName(Objects.requireNonNull(edtFatherName.getText()).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean validationCheck() {
        // Checks run in a fixed order and the first failure wins, so only one dialog is shown per
        // tap. The order is PAN match, then uploaded image, then full name, then father's name,
        // then date of birth.
        boolean verify = true;
        // The compare ignores case, so "abcde1234f" from KYCActivity.pan matches "ABCDE1234F" in
        // the field. A mismatch names both values in the dialog.
        if (!KYCActivity.pan.equalsIgnoreCase(edt_pan_number.getText().toString())) {
            edt_full_name.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.the_pan_number) + " " + KYCActivity.pan + mActivity.getString(R.string.entered_in_the_initiation_kyc_is_different_from_the_uploaded_pan_number) + " " + edt_pan_number.getText().toString());
            verify = false;
        } else if (mFilePAN == null) {
            verify = false;
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.please_upload_pan_proof));
        } else if (edt_full_name != null && TextUtils.isEmpty(Objects.requireNonNull(edt_full_name.getText()).toString())) {
            edt_full_name.requestFocus();
            verify = false;
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.full_name));
        } else if (edt_full_name != null && (edt_full_name.getText().toString().trim().length() < 3)) {
            edt_full_name.requestFocus();
            verify = false;
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.valid_full_name));
        } else if (edtFatherName != null && TextUtils.isEmpty(Objects.requireNonNull(edtFatherName.getText()).toString())) {
            edtFatherName.requestFocus();
            verify = false;
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.enter_father_name));
        } else if (edt_dob != null && TextUtils.isEmpty(Objects.requireNonNull(edt_dob.getText()).toString())) {
            edt_dob.requestFocus();
            verify = false;
            Utility.showDialogValidation(mActivity, mActivity.getString(R.string.dob));
        }
        return verify;
    }

    @Override
    public boolean validationCheckForDraft() {
        // Returns false on every call, so no draft check from this step reports success.
        boolean verify = false;
        return verify;
    }

    private void setKYCSelectedListener(KYCSelectedListener kycSelectedListener) {
        this.kycSelectedListener = kycSelectedListener;
    }

    /**
     * Fills the tax status spinner. An empty pan keeps only the code "01" entry. A non-empty pan
     * first narrows the list to entries whose PAN character matches the trimmed pan, ignoring
     * case, and the adapter then shows a code "01" match if there is one.
     */
    private void setTaxStatusData(String pan) {
        try {
            taxStatusArrayListNew = new ArrayList<>();
            // Reloads from the database on each call, so earlier narrowing or the minor override
            // is discarded.
            taxStatusArrayList = databaseManager.getTaxStatusList();
            if (pan.equals("")) {
                if (taxStatusArrayList.size() > 0) {
                    for (int j = 0; j < taxStatusArrayList.size(); j++) {
                        if (taxStatusArrayList.get(j).getTaxCode().equalsIgnoreCase("01")) {
                            TaxStatus taxStatus = new TaxStatus();
                            taxStatus.setCategory(taxStatusArrayList.get(j).getCategory());
                            taxStatus.setPANChar(taxStatusArrayList.get(j).getPANChar());
                            taxStatus.setTaxCode(taxStatusArrayList.get(j).getTaxCode());
                            taxStatus.setTaxStatus(taxStatusArrayList.get(j).getTaxStatus());
                            // Replacing the list inside the loop also ends the loop. With codes
                            // [03, 01, 02], j=1 matches, the list becomes [01], and j=2 fails the
                            // size check of 1.
                            taxStatusArrayList.clear();
                            taxStatusArrayList.add(taxStatus);
                            taxStatusAdapter = new TaxStatusAdapter(mActivity, taxStatusArrayList);
                            spinner_tax_status.setAdapter(taxStatusAdapter);
                        }
                    }
                }
            } else {
                if (taxStatusArrayListNew.size() > 0) {
                    taxStatusArrayListNew.clear();
                }

                for (int i = 0; i < taxStatusArrayList.size(); i++) {
                    // Entries with no PAN character are skipped rather than compared.
                    if (taxStatusArrayList.get(i).getPANChar() != null && taxStatusArrayList.get(i).getPANChar().trim().equalsIgnoreCase(pan.trim())) {
                        TaxStatus taxStatusNew = new TaxStatus();
                        taxStatusNew.setTaxCode(taxStatusArrayList.get(i).getTaxCode());
                        taxStatusNew.setTaxStatus(taxStatusArrayList.get(i).getTaxStatus());
                        taxStatusNew.setCategory(taxStatusArrayList.get(i).getCategory());
                        taxStatusNew.setPANChar(taxStatusArrayList.get(i).getPANChar());
                        taxStatusArrayListNew.add(taxStatusNew);
                    }
                }
                // When nothing matches, the lists and adapter are left as they were.
                if (taxStatusArrayListNew.size() > 0) {
                    taxStatusArrayList.clear();
                    taxStatusArrayList.addAll(taxStatusArrayListNew);
                    if (taxStatusArrayListNew.size() > 0) {
                        for (int j = 0; j < taxStatusArrayListNew.size(); j++) {
                            if (taxStatusArrayListNew.get(j).getTaxCode().equalsIgnoreCase("01")) {
                                TaxStatus taxStatus = new TaxStatus();
                                taxStatus.setCategory(taxStatusArrayListNew.get(j).getCategory());
                                taxStatus.setPANChar(taxStatusArrayListNew.get(j).getPANChar());
                                taxStatus.setTaxCode(taxStatusArrayListNew.get(j).getTaxCode());
                                taxStatus.setTaxStatus(taxStatusArrayListNew.get(j).getTaxStatus());
                                taxStatusArrayListNew.clear();
                                taxStatusArrayListNew.add(taxStatus);
                                break;
                            }
                        }
                    }
                    // Reuses an existing adapter so the spinner keeps its adapter instance;
                    // otherwise it creates and attaches one.
                    if (taxStatusAdapter != null)
                        taxStatusAdapter.refresh(taxStatusArrayListNew);
                    else {
                        taxStatusAdapter = new TaxStatusAdapter(mActivity, taxStatusArrayListNew);
                        spinner_tax_status.setAdapter(taxStatusAdapter);
                    }
                }
            }
            // Selects the first row and records its code, so tax_status holds a value even if the
            // user never opens the spinner.
            if (spinner_tax_status != null && spinner_tax_status.getAdapter() != null && spinner_tax_status.getAdapter().getCount() > 0) {
                tax_status = taxStatusArrayList.get(0).getTaxCode();
                spinner_tax_status.setSelection(0);
                spinner_tax_status.setSelected(true);
            }
            if (spinner_tax_status != null) {
                // The listener indexes taxStatusArrayList by position, so the adapter rows must
                // line up with that list.
                spinner_tax_status.setOnItemSelectedListener((parent, view, position, id) -> {
                    tax_status = taxStatusArrayList.get(position).getTaxCode();
                    Utils.showLog("StepOneAccountCreationFragment", "getTAXSTATUS->  getCODE " + tax_status);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefills the step from the e-KYC steps response held by EkycProfileManager. It reveals the
     * fields when the POI step is marked done, shows a stored POI image, selects the saved tax
     * status and fills name, father's name and DOB. A null anywhere in the chained getters ends
     * the method through the outer catch, which skips the later fields.
     */
    void setStepInfoData() {
        try {
            for (int i = 0; i < EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().size(); i++) {
                // Only a POI step whose value is 1 reveals the fields and Next; the loop stops at
                // the first such step.
                if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepName().equalsIgnoreCase("POI") && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycStepsInfo().get(i).getStepValue() == 1) {
                    makeFieldsVisible();
                    if (btn_next != null)
                        btn_next.setVisibility(View.VISIBLE);
                    break;
                }
            }
            //PAN
            if (ivUploadImgPan != null && llUploadImgPan != null) {
                for (int i = 0; i < EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().size(); i++) {
                    if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getType().equalsIgnoreCase("POI")) {
                        String filePath = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getDocumentPath();
                        if (filePath != null) {
                            llUploadImgPan.setVisibility(View.VISIBLE);
                            // Setting mFilePAN from the stored document path lets validationCheck
                            // pass without a fresh upload.
                            mFilePAN = new File("https://api.fundhub.example/Content/ClientUploadImages/" + filePath);
                            Picasso.get().load("https://api.fundhub.example/Content/ClientUploadImages/" + filePath).into(ivUploadImgPan);
                        }
                        break;
                    }
                }
            }
            // Tax Status
            if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getTax_status() != null && !TextUtils.isEmpty(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getTax_status())) {
                if (spinner_tax_status != null) {
                    if (taxStatusArrayList != null && taxStatusArrayList.size() > 0) {
                        for (int i = 0; i < taxStatusArrayList.size(); i++) {
                            // Matches the saved tax code to a spinner row ignoring case, then
                            // selects that row and appends a copy to taxStatusArrayListNew.
                            if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getTax_status().equalsIgnoreCase(taxStatusArrayList.get(i).getTaxCode())) {
                                spinner_tax_status.setSelection(i);
                                spinner_tax_status.setSelected(true);
                                TaxStatus taxStatusNew = new TaxStatus();
                                taxStatusNew.setTaxCode(taxStatusArrayList.get(i).getTaxCode());
                                taxStatusNew.setTaxStatus(taxStatusArrayList.get(i).getTaxStatus());
                                taxStatusNew.setCategory(taxStatusArrayList.get(i).getCategory());
                                taxStatusNew.setPANChar(taxStatusArrayList.get(i).getPANChar());
                                taxStatusArrayListNew.add(taxStatusNew);
                                break;
                            }
                        }
                    }
                }
            }
            //Name
            if (edt_full_name != null)
                edt_full_name.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getName());
            // Father name
            if (edtFatherName != null)
                edtFatherName.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getFatherName());
            // DOB
            if (edt_dob != null && EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDOB() != null) {
                edt_dob.setText(EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDOB());
                try {
                    // The DOB is read as day/month/year, so "07/03/1990" gives setDay 7, setMonth
                    // 2 and setYear 1990. A string with fewer parts throws inside this try,
                    // leaving the remaining fields unchanged.
                    String[] dateOfBirth = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getClientmasterData().getDOB().split("/");
                    if (dateOfBirth[0] != null && !dateOfBirth[0].equals(""))
                        setDay = Integer.parseInt(dateOfBirth[0]);
                    if (dateOfBirth[1] != null && !dateOfBirth[1].equals(""))
                        setMonth = Integer.parseInt(dateOfBirth[1]) - 1;
                    if (dateOfBirth[2] != null && !dateOfBirth[2].equals(""))
                        setYear = Integer.parseInt(dateOfBirth[2]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the PAN, tax status, name, DOB, father's name and verification info views. Each is
     * null-checked because ButterKnife unbinding in onDestroyView clears the bound fields.
     */
    private void makeFieldsVisible() {
        // PAN
        if (edt_pan_number != null)
            edt_pan_number.setVisibility(View.VISIBLE);
        // Tax Status
        if (llTaxStatus != null)
            llTaxStatus.setVisibility(View.VISIBLE);
        // Name
        if (edt_full_name != null)
            edt_full_name.setVisibility(View.VISIBLE);
        //DOB
        if (llDob != null)
            llDob.setVisibility(View.VISIBLE);
        //Father name
        if (edtFatherName != null)
            edtFatherName.setVisibility(View.VISIBLE);
        // Document verification info
        if (tvDocVerifyInfo != null)
            tvDocVerifyInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the UI thread once the crop finishes. A file under 5 MB by Utils.getFileSizeInMB is
     * accepted, so 4.9 passes and 5.0 is rejected.
     */
    void setImage(Uri imageUri) {
        Utils.showLog("KYCStepOneFragment", "setImage-> OK");
        if (imageUri != null && imageUri.getPath() != null)
            if (actionType == AccountCaptureType.PAN) {

                // mFilePAN is replaced before the size check, so an oversize file still passes
                // through it briefly before being cleared.
                mFilePAN = new File(imageUri.getPath());
                if (Utils.getFileSizeInMB(mFilePAN.length()) < 5) {
                    pathApplicantPAN = Utility.getImageName(imageUri.getPath());
                    Picasso.get().load(new File(imageUri.getPath())).into(ivUploadImgPan);
                    if (llUploadImgPan != null)
                        llUploadImgPan.setVisibility(View.VISIBLE);
                    tv5mbErr.setVisibility(View.GONE);
                    upload_pan.setVisibility(View.VISIBLE);
                    // Blanks the name, DOB and father's name so they are refilled only from the
                    // new upload's reply.
                    clearPOAData();
                } else {
                    // Resetting both values makes validationCheck report the missing proof and
                    // hides the upload button until a smaller image is picked.
                    pathApplicantPAN = "";
                    mFilePAN = null;
                    tv5mbErr.setVisibility(View.VISIBLE);
                    if (llUploadImgPan != null)
                        llUploadImgPan.setVisibility(View.GONE);
                    upload_pan.setVisibility(View.GONE);
                }
            }
    }

    /**
     * Offers camera, gallery or cancel for the PAN image. The camera path checks its own
     * permission inside openCamera.
     */
    private void selectImage() {
        Utils.showLog("KYCStepOneFragment", "selectImage");
        if (actionType == AccountCaptureType.PAN) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
            alertDialogBuilder.setTitle("Add Photo!");
            alertDialogBuilder.setItems(check, new DialogInterface.OnClickListener() {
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
            alertDialogBuilder.show();
        }
    }

    /**
     * Opens the birth date picker on the last known date, limited to the range from 100 years ago
     * to today. It hides the soft keyboard first, because the date field is a text view that may
     * sit below an open keyboard.
     */
    @OnClick(R.id.edt_dob)
    public void dateOfBirthSet() {
        try {
            calendar = Calendar.getInstance();
            InputMethodManager imgr = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imgr != null) {
                imgr.hideSoftInputFromWindow(mActivity.findViewById(R.id.edt_dob).getWindowToken(), 0);
            }
            MonthAdapter.CalendarDay minDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            MonthAdapter.CalendarDay maxDate = new MonthAdapter.CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                    .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                        @Override
                        public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int month, int dayOfMonth) {
                            // The picker gives a zero-based month, so it is raised by one for
                            // display and both parts are zero-padded. Day 5 with month index 2 in
                            // 1990 shows "05/03/1990".
                            String dayOfMonthStr = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                            month = month + 1;
                            String monthStr = month < 10 ? "0" + month : "" + month;
                            setYear = year;
                            setMonth = month - 1;
                            setDay = dayOfMonth;
                            // Utils.onDateSetCheck receives the zero-based month. A true result
                            // clears the field and shows the age dialog instead of keeping the
                            // date.
                            isMinorCheck = Utils.onDateSetCheck(year, month - 1, dayOfMonth);
                            Utils.showLog("SelectedDate_", edt_dob.getText().toString() + "   isMinor:- " + isMinorCheck);
                            if (!isMinorCheck) {
                                edt_dob.setText(dayOfMonthStr + "/" + monthStr + "/" + year);
                            } else {
                                edt_dob.setText("");
                                Utility.showDialogValidation(mActivity, mActivity.getString(R.string.age_18_validation));
                            }
                        }
                    })
                    .setPreselectedDate(setYear, setMonth, setDay)
                    .setDateRange(minDate, maxDate)
                    .setDoneText("Okay")
                    .setCancelText("Cancel");
            cdp.show(mActivity.getSupportFragmentManager(), DATEPICKER_TAG);
            // The theme is applied after show.
            cdp.setThemeCustom(R.style.MyCustomBetterPickerTheme);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Continues only when validation passes and the network is available; when offline it returns
     * without a request or message.
     */
    @OnClick(R.id.btn_next)
    public void nextEvent() {
        if (validationCheck()) {
            getValueFromValidation();
            if (Common.isNetworkAvailable(mActivity)) {
                UpdatePOIDataApi();
            }
        }
    }

    /**
     * The upload button becomes visible in setImage only after an image under the size limit is
     * chosen, which means mFilePAN is set when it is tapped.
     */
    @OnClick(R.id.upload_pan)
    public void uploadPAN() {
        PANUploadApi();
    }

    // PAN Upload API
    private void PANUploadApi() {
        final String CreatedBy;
        final String clientCode;
        // The stored role must be numeric; otherwise Integer.valueOf throws here. The parsed role
        // is kept in the global Constants.GETLOGINROLE and sent as CreatedBy_Role.
        int userRole = Integer.valueOf(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        Constants.GETLOGINROLE = userRole;
        // Roles 3 and 4 act as the sub-broker, role 2 as the RM, and any other role as the client
        // itself. The client code comes from the edit-profile bean when present, else from
        // KYCActivity.client_Code.
        if (userRole == 3 || userRole == 4) {
            CreatedBy = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            clientCode = EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null ? EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() : KYCActivity.client_Code;
        } else if (userRole == 2) {
            CreatedBy = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            clientCode = EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null ? EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() : KYCActivity.client_Code;
        } else {
            CreatedBy = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            // For client logins the stored client code is used when non-empty, otherwise
            // KYCActivity.client_Code.
            clientCode = ((SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null) && !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity))) ? SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) : KYCActivity.client_Code;

        }
        //for Image
        int size = (int) mFilePAN.length();
        byte[] imgBytes = new byte[size];
        try {
            new FileInputStream(mFilePAN).read(imgBytes);

            for (int i = 0; i < size; i++) {
                System.out.print((char) imgBytes[i]);
            }

        } catch (FileNotFoundException e) {
            System.out.println("File Not Found.");
            e.printStackTrace();
        } catch (IOException e1) {
            System.out.println("Error Reading The File.");
            e1.printStackTrace();
        }

        // Must be set before the request is sent, so a fast reply is still routed correctly.
        api = Api.PANUPLOAD;
        Map<String, String> params = new HashMap<>();
        params.put("PAN", KYCActivity.pan);
        params.put("ModifiedBy", CreatedBy);
        params.put("CreatedBy_Role", String.valueOf(Constants.GETLOGINROLE));
        params.put("CreatedBy", CreatedBy);
        params.put("ClientCode", clientCode);
        // These fixed values tell the endpoint the file is an individual PAN used as proof of
        // identity.
        params.put("DocumentName", "individualPan");
        params.put("Type", "POI");
        DeviceInfo deviceInfo = Utility.getDeviceInfo(mActivity);
        params.put("app_version", deviceInfo.getAppVersion());
        params.put("device_id", deviceInfo.getDeviceId());
        params.put("device_model", deviceInfo.getDeviceModel());
        params.put("device_name", deviceInfo.getDeviceName());
        params.put("device_os_version", deviceInfo.getDeviceOsVersion());
        params.put("device_token", deviceInfo.getDeviceToken());
        params.put("device_type", deviceInfo.getDeviceType());
        params.put("device_id_for_UMSId", deviceInfo.getDevice_id_for_UMSId());
        params.put("geoLocationData", "");
        params.put("DocumentTypeId", "0");
        Utils.showLog("signZyFileUploads", " Request ---> " + params.toString());

        executeJsonObjectRequestImageUpload_Encrypt(Request.Method.POST, "https://api.fundhub.example/api/EKYCFileExecution", imgBytes, params, false);
    }

    /**
     * Builds and posts the UpdatePOI JSON from the confirmed form, resolving the creator and
     * client code by role just as PANUploadApi does.
     */
    private void UpdatePOIDataApi() {
        api = Api.UPDATEPOI;
        final String CreatedBy;
        final String clientCode;
        int userRole = Integer.valueOf(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        Constants.GETLOGINROLE = userRole;
        if (userRole == 3 || userRole == 4) {
            CreatedBy = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
            clientCode = EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null ? EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() : KYCActivity.client_Code;
        } else if (userRole == 2) {
            CreatedBy = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
            clientCode = EditProfileManager.getClientCreationBean() != null && EditProfileManager.getClientCreationBean().getClientMasterMFD() != null
                    && EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null ? EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() : KYCActivity.client_Code;
        } else {
            CreatedBy = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
            clientCode = ((SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null) && !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity))) ? SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) : KYCActivity.client_Code;

        }
        UpdatePoiData updatePoiData = new UpdatePoiData();
        updatePoiData.setpAN(KYCActivity.pan);
        updatePoiData.setClientCode(clientCode);
        updatePoiData.setSave("formData");
        updatePoiData.setType("identityProof");
        POIInputData poiInputData = new POIInputData();
        poiInputData.setType("individualPan");
        poiInputData.setName(Objects.requireNonNull(edt_full_name.getText()).toString());
        poiInputData.setFatherName(Objects.requireNonNull(edtFatherName.getText()).toString());

        // Prefers the PAN number extracted by the upload reply and falls back to KYCActivity.pan.
        if (kycPanUploadResponse != null && kycPanUploadResponse.getObjectResponse() != null && kycPanUploadResponse.getObjectResponse().getObject().getResult().getNumber() != null)
            poiInputData.setNumber(kycPanUploadResponse.getObjectResponse().getObject().getResult().getNumber());
        else
            poiInputData.setNumber(KYCActivity.pan);
        poiInputData.setDOB(edt_dob.getText().toString());
        updatePoiData.setPOIInputData(poiInputData);
        User user = new User();
        user.setCreatedByRole(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
        user.setCreatedBy(CreatedBy);
        user.setModifiedBy(CreatedBy);
        user.setCreatedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setModifiedDate(Utility.getCurrentDateTimeInMiliseconds_KYC());
        user.setIPAddress("");
        user.setDeviceInfo(Utility.getDeviceInfo(mActivity));
        updatePoiData.setUser(user);
        // Only fields marked with Gson's Expose annotation are written, so any new field in these
        // models needs that annotation to reach the server.
        String params = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(updatePoiData);
        Utils.showLog("updatePoiData", " Request ---> " + params);
        executeJsonObjectRequest_Encrypt(true, Request.Method.POST, "https://api.fundhub.example/api/UpdatePOI", params);
    }

    /**
     * Handles the camera and gallery results. Both feed the crop screen, whose result arrives
     * through the cropImage launcher instead; code 203 is only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Utils.showLog("KYCStepOneFragment", "onActivityResult_resultCode-> " + resultCode);
        switch (requestCode) {
            case MY_CAMERA_ACTIVITY_REQUEST_CODE:
                Utils.showLog("KYCStepOneFragment", "onActivityResult_MY_CAMERA_ACTIVITY_REQUEST_CODE_resultCode-> " + resultCode);
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The camera wrote to the URI prepared in openCamera because of
                        // EXTRA_OUTPUT, so that stored URI is cropped rather than anything in the
                        // result intent.
                        startCropImageActivity(imageUri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICKED_IMAGE:
                Utils.showLog("KYCStepOneFragment", "onActivityResult_PICKED_IMAGE_resultCode-> " + resultCode);
                // Cleared so a stale camera URI is not reused if the gallery result yields no
                // usable path.
                imageUri = null;
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        if (actionType == AccountCaptureType.PAN) {
                            Uri selectedImageUri = intent.getData();
                            if (selectedImageUri != null) {
                                // Resolves the picked content URI to a file path through the DATA
                                // column and crops that file. An empty path leaves everything as
                                // it was.
                                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                                Cursor cursor = mActivity.getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);
                                if (cursor != null) {
                                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                    // Move cursor to first row
                                    cursor.moveToFirst();
                                    String imagePath = cursor.getString(columnIndex);
                                    if (!cursor.isClosed()) cursor.close();
                                    if (!TextUtils.isEmpty(imagePath)) {
                                        startCropImageActivity(Uri.fromFile(new File(imagePath)));
                                    }

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 203: // crop image request
                Utils.showLog("KYCStepOneFragment", "onActivityResult_CROP_IMAGE_ACTIVITY_REQUEST_CODE_resultCode-> " + resultCode);
                break;
        }
    }

    /**
     * A grant of storage reopens the chooser, and a grant of camera reopens the camera. Each reply
     * must hold exactly one granted result, so a denial does nothing further.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == STORAGE) {
            Utils.showLog("toast", " Received response for STORAGE permission request.");
            if ((grantResults.length == 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // We have permission, do the thing!
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    selectImage();
                }
            }
        } else if (requestCode == PER_CAMERA) {
            Utils.showLog("toast", " Received response for STORAGE permission request.");
            if ((grantResults.length == 1) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // We have permission, do the thing!
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Requests write-storage permission with code STORAGE; the answer returns through
     * onRequestPermissionsResult.
     */
    private void requestStoragePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE);
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE);
        }
    }

    /**
     * Without camera permission it asks first and returns; with it, the camera opens only if some
     * activity can handle the capture intent.
     */
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionCamera();
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                if (actionType == AccountCaptureType.PAN)
                    imageUri = getOutputMediaFileUri(1, "Pan_Image");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                mActivity.startActivityForResult(intent, MY_CAMERA_ACTIVITY_REQUEST_CODE);
            }
        }
    }

    private Uri getOutputMediaFileUri(int type, String user_doc_type) {
        // A file:// URI handed to the camera throws on Android 7 and later, so the app's
        // FileProvider grants it a content URI instead; the crop screen reads either.
        return FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".provider", getOutputMediaFile(type, user_doc_type));
    }

    private void requestPermissionCamera() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA)) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, PER_CAMERA);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, PER_CAMERA);
        }
    }

    // type 1: image, type 3: video
    private File getOutputMediaFile(int type, String user_doc_type) {
        // External sdcard location
        File mediaStorageDir = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Utils.showLog(IMAGE_DIRECTORY_NAME, "Oops! Failed create " + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + user_doc_type + timeStamp + ".jpg");
        } else if (type == 3) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + timeStamp + ".mp4");
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * Picks from the shared external image collection; the choice returns with code PICKED_IMAGE.
     */
    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mActivity.startActivityForResult(intent, PICKED_IMAGE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kyc_step_one, container, false);
        // The unbinder is kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            ButterKnife.bind(this, view);
            init(view);
            setStepInfoData();
        }
        if (view != null) {
            context = view.getContext();
        }
    }

    @Override
    public void onSuccessResponse(JSONObject response) {
        Gson gson = new Gson();
        if (api == Api.PANUPLOAD) {
            Utils.showLog("PANUPLOAD", " -- > Response" + response.toString());
            kycPanUploadResponse = gson.fromJson(response.toString(), KYCPanUploadResponse.class);
            // Any status other than 200 leaves the form unchanged.
            if (kycPanUploadResponse != null && kycPanUploadResponse.getResponse().getStatusCode() == 200) {
                Utils.showSuccessDialog(mActivity, getString(R.string.following_details_have_been_taken_from_the_document_updated));
                makeFieldsVisible();
                // Each extracted value is applied only when present, so a missing name keeps the
                // field empty after clearPOAData.
                if (kycPanUploadResponse.getObjectResponse() != null && kycPanUploadResponse.getObjectResponse().getObject() != null && kycPanUploadResponse.getObjectResponse().getObject().getResult() != null) {
                    if (kycPanUploadResponse.getObjectResponse().getObject().getResult().getNumber() != null)
                        edt_pan_number.setText(kycPanUploadResponse.getObjectResponse().getObject().getResult().getNumber());
                    if (kycPanUploadResponse.getObjectResponse().getObject().getResult().getDOB() != null)
                        edt_dob.setText(kycPanUploadResponse.getObjectResponse().getObject().getResult().getDOB());
                    if (kycPanUploadResponse.getObjectResponse().getObject().getResult().getName() != null)
                        edt_full_name.setText(kycPanUploadResponse.getObjectResponse().getObject().getResult().getName());
                    if (kycPanUploadResponse.getObjectResponse().getObject().getResult().getFatherName() != null)
                        edtFatherName.setText(kycPanUploadResponse.getObjectResponse().getObject().getResult().getFatherName());
                    upload_pan.setVisibility(View.GONE);
                    btn_next.setVisibility(View.VISIBLE);
                }
                try {
                    // Re-parses the DOB just written to the field so the picker later opens on it.
                    // One-digit parts are padded, so "7/3/1990" gives day "07" and month "03",
                    // which sets setMonth 2 and setYear 1990. Parse failures are logged and
                    // skipped.
                    if (kycPanUploadResponse.getObjectResponse().getObject() != null && kycPanUploadResponse.getObjectResponse().getObject().getResult() != null && kycPanUploadResponse.getObjectResponse().getObject().getResult().getDOB() != null && !TextUtils.isEmpty(kycPanUploadResponse.getObjectResponse().getObject().getResult().getDOB())) {
                        String dob_str = edt_dob.getText().toString();
                        String[] dateOfBirth = dob_str.split("/");
                        String day = dateOfBirth[0];
                        String month = dateOfBirth[1];
                        String year = dateOfBirth[2];
                        if (day.length() == 1) {
                            day = "0" + day;
                        }
                        if (month.length() == 1) {
                            month = "0" + month;
                        }
                        int months = Integer.parseInt(month);
                        setYear = Integer.parseInt(year);
                        setMonth = Integer.parseInt(month) - 1;
                        setDay = Integer.parseInt(day);
                        // Here the month passed to Utils.onDateSetCheck is the one-based value
                        // parsed from the text.
                        isMinorCheck = Utils.onDateSetCheck(setYear, months, setDay);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (api == Api.UPDATEPOI) {
            Utils.showLog("UPDATEPOI", " -- > Response" + response.toString());
            UpdatePOIResponse updatePOIResponse = gson.fromJson(response.toString(), UpdatePOIResponse.class);
            if (updatePOIResponse != null && updatePOIResponse.getResponse().getStatusCode() == 200) {
                // Page 1 of the host's view pager is the second step of the flow.
                Objects.requireNonNull(((KYCActivity) mActivity).view_pager).setCurrentItem(1);
            }
        }
    }

    @Override
    public void onErrorResponse(ErrorResponse errorResponse) {
        super.onErrorResponse(errorResponse);
        Utils.showLog("KYCStepOneFragment", " -- > ErrorResponse" + errorResponse.getMessage());
    }

    @OnClick(R.id.btn_back)
    public void onBack() {
        mActivity.finish();
    }

    /**
     * Empties the fields that a new upload refills.
     */
    private void clearPOAData() {
        edt_full_name.setText("");
        edt_dob.setText("");
        edtFatherName.setText("");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.cropImage = registerForActivityResult(
                new CropImageContract(),
                new ActivityResultCallback<CropImageView.CropResult>() {
                    @Override
                    public void onActivityResult(CropImageView.CropResult result) {
                        try {
                            if (result.isSuccessful()) {

                                // The scaling value is used only in the log line; a 1080 px wide
                                // screen gives 4.5 and a crop width of 325.
                                float scalingWidth = Utility.getDisplayMatrics(context).widthPixels / 240f;
                                float cropWidth = 100f + 50f * scalingWidth;
                                Utility.logError("_SCALING Width:", cropWidth + " scaleFactor: " + scalingWidth);
                                // Resolves the cropped file path off the main thread, then posts
                                // setImage back to the UI thread because it changes views.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {

                                        if (result != null) {
                                            imageUri = Uri.fromFile(new File(result.getUriFilePath(mActivity, true)));
                                        }
                                        if (imageUri != null) {
                                            mActivity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    setImage(imageUri);
                                                }
                                            });
                                        }
                                    }
                                }).start();


                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Launches the crop screen for the given URI. The requested output is as wide as the screen
     * and width/240*50+100 tall, so a 1080 px screen asks for 1080 by 325. RESIZE_INSIDE shrinks
     * the result to fit inside that box. It needs context, set in onActivityCreated, and the
     * launcher registered in onAttach.
     */
    private void startCropImageActivity(Uri imageUri) {
        try {
            float cropWidth = Utility.getDisplayMatrics(context).widthPixels;
            CropImageOptions options = new CropImageOptions();
            options.guidelines = CropImageView.Guidelines.ON;
            options.autoZoomEnabled = true;
            options.showCropOverlay = false;
            options.showProgressBar = false;
            options.outputRequestWidth = (int) cropWidth;
            options.outputRequestHeight = (int) (cropWidth / 240f * 50f + 100f);
            options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
            CropImageContractOptions cropImageOptions = new CropImageContractOptions(imageUri, options);
            cropImage.launch(cropImageOptions);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the bitmap into a new bitmap of the given size, stretched separately on each axis
     * about the centre. Fitting 2000x1000 into 500x250 gives ratios of 0.25. The image is drawn at
     * -750,-375, and scaling about 250,125 moves that corner to 0,0. A null or unreadable source
     * ends in the catch and returns null.
     */
    private Bitmap BITMAP_RESIZER(Bitmap bitmap, int newWidth, int newHeight) {
        Bitmap scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

        try {
            float ratioX = newWidth / (float) bitmap.getWidth();
            float ratioY = newHeight / (float) bitmap.getHeight();
            float middleX = newWidth / 2.0f;
            float middleY = newHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
            return scaledBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Decodes the file at the URI without density scaling, resizes it and writes it back over the
     * same file as JPEG at quality 100, returning the path. A width or height of zero or less
     * returns null, and so does a decode failure, because the resizer then returns null.
     */
    private String resizeAndSave(Uri imageUri, int newWidth, int newHeight) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            bitmap = BitmapFactory.decodeFile(imageUri.getPath(), options);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        if (newWidth > 0 && newHeight > 0) {
            bitmap = BITMAP_RESIZER(bitmap, newWidth, newHeight);
        } else {
            return null;
        }
        if (bitmap != null) {
            try {
                String path = (imageUri != null) ? imageUri.getPath() : null;
                if (path == null) {
                    return null;
                }
                FileOutputStream out = new FileOutputStream(new File(path));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                return path;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * For a minor, unless the current code is "03", replaces the list with the single entry "On
     * behalf of minor" with code "02". It then selects that entry and records its code. The
     * spinner listener reads taxStatusArrayList, so position 0 now yields "02".
     */
    public void refreshListDropdown(boolean isMinor) {
        try {
            if (isMinor && !tax_status.equals("03")) {
                taxStatusArrayList.clear();
                TaxStatus taxStatusMinor = new TaxStatus();
                taxStatusMinor.setTaxStatus("On behalf of minor");
                taxStatusMinor.setTaxCode("02");
                taxStatusArrayList.add(taxStatusMinor);
                if (taxStatusAdapter != null)
                    taxStatusAdapter.refresh(taxStatusArrayList);
                spinner_tax_status.setSelection(0);
                spinner_tax_status.setSelected(true);
                tax_status = taxStatusMinor.getTaxCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Document kind being captured; PAN is its only value, and the capture handlers check for it.
     */
    public enum AccountCaptureType {
        PAN
    }

    /**
     * Names the last request sent so onSuccessResponse knows which model to parse.
     */
    public enum Api {
        PANUPLOAD,
        UPDATEPOI
    }
}
