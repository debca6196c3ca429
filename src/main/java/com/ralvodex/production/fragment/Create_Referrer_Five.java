/*
 * Collects a set of documents (PAN card, address proof, cancelled cheque, profile picture, ARN
 * card and agreement) for Create_Referrer_Activity, where each document can come from the camera,
 * the gallery or a PDF file chooser. Tapping an upload row records the pending document in
 * strImageType and strPDFType and then opens a bottom sheet. The chosen source starts another
 * activity for a result, and onActivityResult routes the returned file path, content URI or File
 * to the matching preview and then to uploadMultiPart. uploadMultiPart marks the row as filled,
 * keeps the File in a per-document field and hands it to the host through
 * CreateReferrer_FiveData_Documents. The host drives the step through performActionFive, which
 * reports the terms checkbox through CreateReferrer_FiveData.
 */
package com.ralvodex.production.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.Create_Referrer_Activity;
import com.ralvodex.production.common.CommonKeyUtility;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.interfaces.CreateReferrer_FiveAction;
import com.ralvodex.production.interfaces.CreateReferrer_FiveData;
import com.ralvodex.production.interfaces.CreateReferrer_FiveData_Documents;
import com.ralvodex.production.util.ImageFilePath;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.file_picker.FileChooserActivity;
import com.ralvodex.production.util.file_picker.FileChooserLabels;
import com.ralvodex.production.util.tooltip_view.Tooltip;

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

import static android.app.Activity.RESULT_OK;

public class Create_Referrer_Five extends Fragment implements CreateReferrer_FiveAction {
    @BindView(R.id.rl_root_creat_referrer_five)
    RelativeLayout rl_root_creat_referrer_five;
    @BindView(R.id.cb_agree_create_referrer)
    CheckBox cb_agree_create_referrer;
    @BindView(R.id.tv_next_create_referrer_five)
    TextView tv_next_create_referrer_five;
    @BindView(R.id.pb_create_referrer_five)
    ProgressBar pb_create_referrer_five;
    /**
     * Tapping this text opens the full-screen terms dialog built by showNeedHelpDialog.
     */
    @BindView(R.id.customRobotoRegularTextView5)
    CustomRobotoRegularTextView customRobotoRegularTextView5;

    @BindView(R.id.ll_pancard)
    LinearLayout ll_pancard;
    @BindView(R.id.edt_get_pancard)
    EditText edt_get_pancard;
    @BindView(R.id.tv_blank_pancard)
    TextView tv_blank_pancard;
    @BindView(R.id.iv_right_pancard)
    ImageView iv_right_pancard;

    @BindView(R.id.ll_addressproof)
    LinearLayout ll_addressproof;
    @BindView(R.id.edt_get_addressproof)
    EditText edt_get_addressproof;
    @BindView(R.id.iv_right_addressproof)
    ImageView iv_right_addressproof;

    @BindView(R.id.ll_cheque)
    LinearLayout ll_cheque;
    @BindView(R.id.edt_get_cheque)
    EditText edt_get_cheque;
    @BindView(R.id.tv_blank_cancelledcheque)
    TextView tv_blank_cancelledcheque;
    @BindView(R.id.iv_right_cancelledcheque)
    ImageView iv_right_cancelledcheque;

    @BindView(R.id.ll_profile)
    LinearLayout ll_profile;
    @BindView(R.id.edt_get_profile)
    EditText edt_get_profile;
    @BindView(R.id.tv_blank_profile)
    CustomRobotoRegularTextView tv_blank_profile;
    @BindView(R.id.iv_right_profile)
    ImageView iv_right_profile;

    /**
     * The address proof row has no blank label, so uploadMultiPart hides this hint row instead
     * once an address proof has been chosen.
     */
    @BindView(R.id.rl_address_proof_hint)
    RelativeLayout rl_address_proof_hint;

    /**
     * Hidden or shown by the layout by default, and made visible in initClick_Create_Referrer_Five
     * only when the registration type is "Advisor".
     */
    @BindView(R.id.ll_parent_upload_arn_card)
    LinearLayout ll_parent_upload_arn_card;
    @BindView(R.id.ll_arn_card)
    LinearLayout ll_arn_card;
    @BindView(R.id.tv_blank_arn_card)
    TextView tv_blank_arn_card;
    @BindView(R.id.edt_get_arn_card)
    EditText edt_get_arn_card;
    @BindView(R.id.iv_upload_arn_card)
    ImageView iv_upload_arn_card;
    @BindView(R.id.iv_right_arn_card)
    ImageView iv_right_arn_card;

    @BindView(R.id.edt_get_agreement_file)
    EditText edt_get_agreement_file;
    @BindView(R.id.tv_blank_agreement)
    TextView tv_blank_agreement;
    @BindView(R.id.iv_right_agreement)
    ImageView iv_right_agreement;

    //Upload_Containers
    @BindView(R.id.ll_container_upload_pancard)
    LinearLayout ll_container_upload_pancard;
    @BindView(R.id.ll_container_upload_addressproof)
    LinearLayout ll_container_upload_addressproof;
    @BindView(R.id.ll_container_upload_cheque)
    LinearLayout ll_container_upload_cheque;
    @BindView(R.id.ll_container_upload_profile)
    LinearLayout ll_container_upload_profile;
    @BindView(R.id.ll_container_upload_arn_card)
    LinearLayout ll_container_upload_arn_card;
    @BindView(R.id.ll_container_upload_agreement_file)
    LinearLayout ll_container_upload_agreement_file;

    //Upload_ImageViews
    @BindView(R.id.iv_upload_pancard)
    ImageView iv_upload_pancard;
    @BindView(R.id.iv_upload_addressproof)
    ImageView iv_upload_addressproof;
    @BindView(R.id.iv_upload_cheque)
    ImageView iv_upload_cheque;
    @BindView(R.id.iv_upload_profile)
    ImageView iv_upload_profile;

    /**
     * Holds the most recently decoded bitmap, shared by every document and overwritten by each
     * camera or gallery result before it is previewed.
     */
    private Bitmap bmProfileImg;
    /**
     * Set to the host activity in onCreateView, and used as the context for the help dialog and
     * its progress dialog.
     */
    private Context mContext;
    /**
     * Shared with MyWebViewClient, which dismisses it once the terms page has finished loading.
     */
    ProgressDialog progressDialog;
    /**
     * Built once in init_bottomsheet_ProfileImage and shown by the upload rows, so it must exist
     * before any row can be tapped.
     */
    private BottomSheetDialog bs_profile;
    /**
     * REQUEST_CAMERA and SELECT_FILE lead to the image handlers in onActivityResult, and every
     * other code goes to the file-chooser branch. REQUEST_ID_MULTIPLE_PERMISSIONS also equals 1,
     * but permission results arrive through a different callback, so the shared value causes no
     * clash.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1, SELECT_AGREEMENT_PDF = 2, SELECT_PANCARD_PDF = 3, SELECT_ADDRESS_PDF = 4, SELECT_CANCELLEDCHEQUE_PDF = 5, SELECT_PROFILE_PDF = 6;

    /**
     * These two fields carry the pending document across the external activity: a row sets them,
     * and the result handler reads them later. The empty default matches no branch, so a result
     * that arrives before any tap changes nothing.
     */
    private String strImageType = "", strPDFType = "";
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    /**
     * Mirrors the checkbox state and is read only by performActionFive.
     */
    private boolean isTnC = false;
    /**
     * Filled by createImageFile before the camera starts and read back for REQUEST_CAMERA, because
     * the camera writes into this file and returns no image data in its result intent.
     */
    private String imageFilePath = "";
    /**
     * Each field stays null until uploadMultiPart stores the file chosen for that document, and a
     * later choice replaces the earlier one.
     */
    private File f_PanCard = null, f_AddressProof = null, f_CancelledCheque = null, f_Agreement = null, f_ARNCard = null, f_profileImage = null;
    /**
     * Assigned in onActivityCreated by casting the host activity, so a host that does not
     * implement the interface throws ClassCastException there.
     */
    private CreateReferrer_FiveData_Documents fiveData_documents;

    private CreateReferrer_FiveData createReferrer_fiveData;

    /**
     * Returns true only when CAMERA and WRITE_EXTERNAL_STORAGE are both already granted. Otherwise
     * it requests just the missing ones (with only camera denied, the array holds one entry) and
     * returns false. The caller's action is then skipped, so the user must tap again after
     * granting, because the permission callback does not resume it.
     */
    private boolean checkAndRequestPermissions() {
        int PRCWriteExternalPermission = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int PRCCameraPermission = ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (PRCCameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.CAMERA);
        }

        if (PRCWriteExternalPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(),
                    listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    private File createImageFile() throws IOException {

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + Utility.getCurrentDateForDisplay() + "_";

        // createTempFile inserts random digits between the "IMG_…_" prefix and ".jpg", so repeated
        // captures never overwrite each other, and "IMG_" already meets its three-character
        // minimum prefix.
        File image = File.createTempFile(imageFileName, ".jpg",
                getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));

        // The path is stored as a side effect because onActivityResult needs it to find the
        // captured image.
        imageFilePath = image.getAbsolutePath();
        Utils.showLog("Path_Image", "-> " + imageFilePath);
        return image;
    }

    /**
     * Used once the system will no longer show the permission prompt. "Yes" opens this app's
     * details page in system settings, where the permissions can be granted by hand, and "Cancel"
     * only dismisses the dialog.
     */
    private void explain(String msg) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage(msg)
                .setPositiveButton("Yes", (paramDialogInterface, paramInt) -> {
                    // The "package:" URI tells ACTION_APPLICATION_DETAILS_SETTINGS which app's
                    // page to open.
                    startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getActivity().getPackageName())));
                })
                .setNegativeButton("Cancel", (paramDialogInterface, paramInt) -> {
                });
        dialog.show();
    }

    /**
     * Wires every click on this screen. It relies on the views being bound and on bs_profile
     * already being built, because several rows show that sheet.
     */
    private void initClick_Create_Referrer_Five() {

        if (customRobotoRegularTextView5 != null) {
            customRobotoRegularTextView5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    showNeedHelpDialog();
                }
            });
        }

        // str_Type is a static value set by newInstance and compared case-insensitively. For
        // "Advisor", the ARN card section appears and four rows have their blank labels replaced
        // with the star string.
        if (CommonKeyUtility.str_Type.equalsIgnoreCase("Advisor")) {
            ll_parent_upload_arn_card.setVisibility(View.VISIBLE);
            tv_blank_pancard.setText(getResources().getString(R.string.star));
            tv_blank_cancelledcheque.setText(getResources().getString(R.string.star));
            tv_blank_agreement.setText(getResources().getString(R.string.star));
            tv_blank_arn_card.setText(getResources().getString(R.string.star));
        }

        // Each tap builds and shows a new tooltip listing the accepted kinds of address proof; it
        // closes on cancel but not when tapped.
        rl_address_proof_hint.setOnClickListener(v -> new Tooltip.Builder(v, R.style.Tooltip2)
                .setCancelable(true)
                .setDismissOnClick(false)
                .setCornerRadius(20f)
                .setText("Driving License, Aadhaar Card, Electricity Bill")
                .show());

        // Each text field forwards its click to its container, so tapping either runs the same
        // path: record the document and PDF type, then show the source sheet, whose choices read
        // these fields later.
        edt_get_pancard.setOnClickListener(view -> ll_container_upload_pancard.performClick());
        ll_container_upload_pancard.setOnClickListener(view-> {
            strImageType = "PanCard";
            strPDFType = "FilePDF_PanCard";
            bs_profile.show();
        });

        edt_get_cheque.setOnClickListener(view -> ll_container_upload_cheque.performClick());
        ll_container_upload_cheque.setOnClickListener(view-> {
            strImageType = "CancelledCheque";
            strPDFType = "FilePDF_CancelledCheque";
            bs_profile.show();
        });

        edt_get_profile.setOnClickListener(view -> ll_container_upload_profile.performClick());
        ll_container_upload_profile.setOnClickListener(view-> {
            strImageType = "Profile";
            strPDFType = "FilePDF_Profile";
            bs_profile.show();
        });

        edt_get_arn_card.setOnClickListener(view -> ll_container_upload_arn_card.performClick());
        ll_container_upload_arn_card.setOnClickListener(view-> {
            strImageType = "ARNCard";
            strPDFType = "FilePDF_ARNCard";
            bs_profile.show();
        });

        edt_get_addressproof.setOnClickListener(view -> ll_container_upload_addressproof.performClick());
        ll_container_upload_addressproof.setOnClickListener(view-> {
            strImageType = "AddressProof";
            strPDFType = "FilePDF_AddressProof";
            bs_profile.show();
        });

        // The agreement skips the bottom sheet and goes straight to the PDF chooser under
        // SELECT_AGREEMENT_PDF, so no image source is offered for it.
        edt_get_agreement_file.setOnClickListener(view -> ll_container_upload_agreement_file.performClick());
        ll_container_upload_agreement_file.setOnClickListener(view-> {
            strImageType = "AgreementFilePDF";
            strPDFType = "FilePDF_AgreementFilePDF";
            if (checkAndRequestPermissions()) {
                Intent i = new Intent(getActivity(), FileChooserActivity.class);
                // FileChooserActivity reads the filter pattern and the label set from these extra
                // keys; the same setup is repeated in selectPDFOnly.
                i.putExtra("input_regex_filter", ".*pdf");

                FileChooserLabels labels = new FileChooserLabels();
                labels.createFileDialogAcceptButton = "AcceptButton";
                labels.createFileDialogCancelButton = "CancelButton";
                labels.createFileDialogMessage = "DialogMessage";
                labels.createFileDialogTitle = "DialogTitle";
                labels.labelAddButton = "AddButton";
                labels.labelSelectButton = "SelectButton";
                labels.messageConfirmCreation = "messageConfirmCreation";
                labels.messageConfirmSelection = "messageConfirmSelection";
                labels.labelConfirmYesButton = "yesButton";
                labels.labelConfirmNoButton = "noButton";

                i.putExtra("input_labels", labels);

                startActivityForResult(i, SELECT_AGREEMENT_PDF);
            }
        });

        // Keeps the selected state and isTnC in step with the checked state, so performActionFive
        // reports the box as it was last left.
        cb_agree_create_referrer.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                cb_agree_create_referrer.setSelected(true);
                isTnC = true;
            } else {
                cb_agree_create_referrer.setSelected(false);
                isTnC = false;
            }
        });
    }

    /**
     * Puts text into the arguments under "msg" and writes RegiAs into the static
     * CommonKeyUtility.str_Type. That makes the type process-wide, not per fragment, and it has to
     * be set before onActivityCreated reads it in initClick_Create_Referrer_Five.
     */
    public static Create_Referrer_Five newInstance(String text, String RegiAs) {

        Create_Referrer_Five f = new Create_Referrer_Five();
        Bundle b = new Bundle();
        b.putString("msg", text);
        f.setArguments(b);

        CommonKeyUtility.str_Type = RegiAs;

        return f;
    }

    /**
     * Registers this fragment as the activity's referrer_fiveAction so the activity can call
     * performActionFive. The cast throws ClassCastException if the host is any other activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((Create_Referrer_Activity) getActivity()).referrer_fiveAction = this;
    }

    /**
     * Decodes the file the camera wrote and maps the document type to an upload id: PanCard to
     * "1", AddressProof to "2", ARNCard to "4", CancelledCheque to "5" and Profile to "6". Id "3"
     * belongs to the agreement PDF path. For example, "Profile" shows ll_profile, sets the field
     * to "Profile.png", previews into iv_upload_profile and uploads with id "6". A type with no
     * match does nothing.
     */
    private void onCaptureImageResult(String pathImage, String strImageType) {

        bmProfileImg = BitmapFactory.decodeFile(pathImage);
        File f_destination = new File(pathImage);
        Utils.showLog("destination_File_Camera", "-->   " + f_destination.getAbsolutePath(), "", "");

        if (strImageType.equalsIgnoreCase("PanCard")) {
            ll_pancard.setVisibility(View.VISIBLE);
            edt_get_pancard.setText("PANCARD.png");
            setImage("PANCARD.png", iv_upload_pancard, bmProfileImg, "1", f_destination);
        } else if (strImageType.equalsIgnoreCase("AddressProof")) {
            ll_addressproof.setVisibility(View.VISIBLE);
            edt_get_addressproof.setText("AddressProof.png");
            setImage("AddressProof.png", iv_upload_addressproof, bmProfileImg, "2", f_destination);
        } else if (strImageType.equalsIgnoreCase("ARNCard")) {
            ll_arn_card.setVisibility(View.VISIBLE);
            edt_get_arn_card.setText("ARNCard.png");
            setImage("ARNCard.png", iv_upload_arn_card, bmProfileImg, "4", f_destination);
        } else if (strImageType.equalsIgnoreCase("CancelledCheque")) {
            ll_cheque.setVisibility(View.VISIBLE);
            edt_get_cheque.setText("CancelledCheque.png");
            setImage("CancelledCheque.png", iv_upload_cheque, bmProfileImg, "5", f_destination);
        } else if (strImageType.equalsIgnoreCase("Profile")) {
            ll_profile.setVisibility(View.VISIBLE);
            edt_get_profile.setText("Profile.png");
            setImage("Profile.png", iv_upload_profile, bmProfileImg, "6", f_destination);
        }
    }


    /**
     * Loads the full bitmap from the returned content URI and resolves a filesystem path for the
     * File to upload. Any exception is printed and leaves the document unchanged; for example, a
     * null path from ImageFilePath.getPath makes new File throw NullPointerException. Null data
     * does nothing.
     */
    private void onSelectFromGalleryResult(@Nullable Intent data, String strImageType) {

        if (data != null) {
            try {
                bmProfileImg = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
                Utils.showLog("destination_gallery", "-->   " + (ImageFilePath.getPath(getActivity(), data.getData())), "", "");

                // The preview comes from the content URI, while the upload uses this resolved
                // path, so both must refer to the same image.
                File f_destination = new File(ImageFilePath.getPath(getActivity(), data.getData()));
                Utils.showLog("destination_File_Gallery", "-->   " + f_destination.getAbsolutePath(), "", "");

                if (strImageType.equalsIgnoreCase("PanCard")) {
                    ll_pancard.setVisibility(View.VISIBLE);
                    edt_get_pancard.setText("PANCARD.png");
                    setImage("PANCARD.png", iv_upload_pancard, bmProfileImg, "1", f_destination);
                } else if (strImageType.equalsIgnoreCase("AddressProof")) {
                    ll_addressproof.setVisibility(View.VISIBLE);
                    edt_get_addressproof.setText("AddressProof.png");
                    setImage("AddressProof.png", iv_upload_addressproof, bmProfileImg, "2", f_destination);
                } else if (strImageType.equalsIgnoreCase("ARNCard")) {
                    ll_arn_card.setVisibility(View.VISIBLE);
                    edt_get_arn_card.setText("ARNCard.png");
                    setImage("ARNCard.png", iv_upload_arn_card, bmProfileImg, "4", f_destination);
                } else if (strImageType.equalsIgnoreCase("CancelledCheque")) {
                    ll_cheque.setVisibility(View.VISIBLE);
                    edt_get_cheque.setText("CancelledCheque.png");
                    setImage("CancelledCheque.png", iv_upload_cheque, bmProfileImg, "5", f_destination);
                } else if (strImageType.equalsIgnoreCase("Profile")) {
                    ll_profile.setVisibility(View.VISIBLE);
                    edt_get_profile.setText("Profile.png");
                    setImage("Profile.png", iv_upload_profile, bmProfileImg, "6", f_destination);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts only when some app can handle ACTION_IMAGE_CAPTURE. If the target file cannot be
     * created, the exception is printed and nothing is launched.
     */
    private void openCameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                // The authority, package name plus ".provider", must match a FileProvider declared
                // in the manifest, or getUriForFile throws IllegalArgumentException. A content URI
                // is passed because the camera app cannot write to a plain file path in this app's
                // storage.
                Uri photoURI = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CAMERA);
            }
        }
    }

    /**
     * Repeats the permission check and then starts the PDF chooser, with a request code picked
     * from strPDFType: for example, "FilePDF_CancelledCheque" starts it under
     * SELECT_CANCELLEDCHEQUE_PDF (5). A value with no case below starts nothing.
     */
    private void selectPDFOnly() {
        if (checkAndRequestPermissions()) {

            Intent i = new Intent(getActivity(), FileChooserActivity.class);
            i.putExtra("input_regex_filter", ".*pdf");

            FileChooserLabels labels = new FileChooserLabels();
            labels.createFileDialogAcceptButton = "AcceptButton";
            labels.createFileDialogCancelButton = "CancelButton";
            labels.createFileDialogMessage = "DialogMessage";
            labels.createFileDialogTitle = "DialogTitle";
            labels.labelAddButton = "AddButton";
            labels.labelSelectButton = "SelectButton";
            labels.messageConfirmCreation = "messageConfirmCreation";
            labels.messageConfirmSelection = "messageConfirmSelection";
            labels.labelConfirmYesButton = "yesButton";
            labels.labelConfirmNoButton = "noButton";

            i.putExtra("input_labels", labels);

            switch (strPDFType) {
                case "FilePDF_AgreementFilePDF":
                    startActivityForResult(i, SELECT_AGREEMENT_PDF);
                    break;
                case "FilePDF_PanCard":
                    startActivityForResult(i, SELECT_PANCARD_PDF);
                    break;
                case "FilePDF_AddressProof":
                    startActivityForResult(i, SELECT_ADDRESS_PDF);
                    break;
                case "FilePDF_CancelledCheque":
                    startActivityForResult(i, SELECT_CANCELLEDCHEQUE_PDF);
                    break;
            }
        }
    }

    /**
     * Shows the bitmap through Glide, bound to the activity's lifecycle, with a placeholder and an
     * error drawable. It then passes the file on for upload, so previewing and uploading always
     * happen together for image sources.
     */
    private void setImage(String strFileName, ImageView ivImage, Bitmap bitmap, String strDocumentID, File f_imagePayload) {
        Glide.with(getActivity()).load(bitmap).apply(new RequestOptions()
                .placeholder(Utility.GlideIcon())
                .error(R.drawable.ic_image_error))
                .into(ivImage);

        uploadMultiPart(strDocumentID, f_imagePayload);
    }


    /**
     * The same listener handles both buttons, so the listener has to check which button was
     * pressed, as onRequestPermissionsResult does with BUTTON_POSITIVE.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", okListener)
                .create()
                .show();
    }

    /**
     * Opens a full-screen, transparent, untitled dialog whose WebView loads the URL held in
     * R.string.tc_text. A progress dialog covers it until MyWebViewClient sees the page finish.
     * Both buttons only dismiss the dialog; neither one ticks the agreement checkbox.
     */
    private void showNeedHelpDialog() {
        final Dialog dialog = new Dialog(mContext);
        // The no-title feature must be requested before setContentView, or the dialog throws
        // AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_t_c);
        dialog.show();

        // A new progress dialog replaces the field each time, so MyWebViewClient always dismisses
        // the one created for the current page.
        progressDialog = new ProgressDialog(mContext);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The dialog's current attributes are copied and then widened to match the parent in both
        // directions; these are applied after show() so they override the size the window was
        // given when shown.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);

        WebView webView = dialog.findViewById(R.id.webView_need_help);
        TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
        TextView btn_accept = dialog.findViewById(R.id.btn_ok);

        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(mContext.getString(R.string.txt_Please_wait) + "...");
            progressDialog.setCancelable(false);
        }
        // The client is attached before loadUrl so that onPageFinished for this load reaches it.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl(mContext.getString(R.string.tc_text));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        txt_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_accept.setOnClickListener(v -> dialog.dismiss());


    }

    /**
     * Ties the progress dialog to page loading; the isShowing check keeps a second onPageFinished
     * call, such as one after a redirect, from dismissing it again.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Delegating to the base class returns false, so the WebView loads followed links
            // itself instead of handing them to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Updates the row for a document id by hiding its blank label (or the address proof hint) and
     * showing its check icon. It then stores the file in that document's field and forwards it
     * through dataFive_DocumentsUpload. For example, "5" hides tv_blank_cancelledcheque, shows
     * iv_right_cancelledcheque and sets f_CancelledCheque. f_file must not be null, because the
     * log line calls getAbsolutePath on it first. Unknown ids are only logged.
     */
    private void uploadMultiPart(String strDocumentID, File f_file) {
        Utils.showLog("strPDF_File_Path", "-->   " + f_file.getAbsolutePath(), "strDocumentID", "id-> " + strDocumentID);

        switch (strDocumentID) {
            case "1": //PanCard
                tv_blank_pancard.setVisibility(View.GONE);
                iv_right_pancard.setVisibility(View.VISIBLE);
                f_PanCard = f_file;
                fiveData_documents.dataFive_DocumentsUpload(4, strDocumentID, f_file);
                break;
            case "2": //AddressProof
                rl_address_proof_hint.setVisibility(View.GONE);
                iv_right_addressproof.setVisibility(View.VISIBLE);
                f_AddressProof = f_file;
                fiveData_documents.dataFive_DocumentsUpload(4, strDocumentID, f_file);
                break;
            case "3": //Agreement
                tv_blank_agreement.setVisibility(View.GONE);
                iv_right_agreement.setVisibility(View.INVISIBLE);
                f_Agreement = f_file;
                fiveData_documents.dataFive_DocumentsUpload(4, strDocumentID, f_file);
                break;
            case "4": //ARN Card
                tv_blank_arn_card.setVisibility(View.GONE);
                iv_right_arn_card.setVisibility(View.VISIBLE);
                f_ARNCard = f_file;
                fiveData_documents.dataFive_DocumentsUpload(4, strDocumentID, f_file);
                break;
            case "5": //Cancelled Cheque
                tv_blank_cancelledcheque.setVisibility(View.GONE);
                iv_right_cancelledcheque.setVisibility(View.VISIBLE);
                f_CancelledCheque = f_file;
                fiveData_documents.dataFive_DocumentsUpload(4, strDocumentID, f_file);
                break;
            case "6": //Profile
                tv_blank_profile.setVisibility(View.GONE);
                iv_right_profile.setVisibility(View.VISIBLE);
                f_profileImage = f_file;
                fiveData_documents.dataFive_DocumentsUpload(4, strDocumentID, f_file);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // ButterKnife binding and mContext both depend on the inflated view, so every later step
        // that touches views assumes this ran first.
        View view = inflater.inflate(R.layout.create_referrer_five_fragment, container, false);
        if (view != null) {
            ButterKnife.bind(this, view);
            mContext = getActivity();
        }
        Utils.showLog("Open_Create_Referrer_Five", "OK", "", "");

        return view;
    }

    /**
     * Acts only on RESULT_OK and dispatches by request code: gallery and camera results go to the
     * image handlers, and every other code is treated as a file-chooser result. A cancelled or
     * failed result only logs and leaves the pending document type as it was until the next tap.
     */
    @Override
    @SuppressLint("StringFormatMatches")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utils.showLog("onActivityResult", "OK");

        if (resultCode == RESULT_OK) {
            Utils.showLog("onActivityResult", "--> Result_Ok");
            if (requestCode == SELECT_FILE) {
                Utils.showLog("onActivityResult", "--> Result_Ok_SELECT_FILE");
                onSelectFromGalleryResult(data, strImageType);
            } else if (requestCode == REQUEST_CAMERA) {
                Utils.showLog("onActivityResult", "--> Result_Ok_REQUEST_CAMERA-> Path: " + imageFilePath);
                onCaptureImageResult(imageFilePath, strImageType);
            } else {
                // data must be non-null here, because getExtras is called on it without a check.
                final Bundle extras = data.getExtras();
                String strPath = "";
                boolean flgFileAlreadyContainedNewName = false;
                File mFile = null;

                if (extras != null) {
                    // With "output_new_file_name", the chooser returns a directory in
                    // "output_file_object" and a name separately. For example, directory
                    // /sdcard/Docs with name pan.pdf gives strPath /sdcard/Docs/pan.pdf. Without
                    // it, the object is the file itself.
                    if (extras.containsKey("output_new_file_name")) {
                        //A new name is set for the given file
                        flgFileAlreadyContainedNewName = true;
                        File fDirectory = (File) extras.get("output_file_object");
                        String strNewName = extras.getString("output_new_file_name");

                        // A path built from a directory and a new name feeds both the displayed
                        // name and mFile.
                        strPath = fDirectory.getAbsolutePath() + "/" + strNewName;
                        mFile = new File(strPath);
                    } else {
                        //Just a path to a file. No new name
                        mFile = (File) extras.get("output_file_object");
                        strPath = mFile.getAbsolutePath();
                    }
                }
                Utils.showLog("onActivityResult", "--> Result_Ok_PDF",
                        "Data_Path", (flgFileAlreadyContainedNewName ? "File created" : "File opened") + ": " + strPath);
                // The name is shown without its extension and ".pdf" is then appended, so
                // "pan.pdf" is displayed as "pan.pdf" and "pan" would also appear as "pan.pdf".
                String fileNameOnly = Utils.getFileNameWithoutExtension(strPath);
                Utils.showLog("Selected_PDF_Name", "--> " + fileNameOnly + ".pdf", "", "");

                if (requestCode == SELECT_AGREEMENT_PDF) {
                    Utils.showLog("onActivityResult", "--> Result_Ok_SELECT_AGREEMENT_PDF", "", "");
                    edt_get_agreement_file.setText(fileNameOnly + ".pdf");
                    // The agreement upload runs only when extras were present, so a result with no
                    // file object updates only the text.
                    if (extras != null)
                        uploadMultiPart("3", mFile);

                } else if (requestCode == SELECT_PANCARD_PDF) {
                    Utils.showLog("onActivityResult", "--> Result_Ok_SELECT_PANCARD_PDF", "", "");
                    // The image preview row is hidden for PDF results because no bitmap exists to
                    // show, and the field carries the file name instead.
                    ll_pancard.setVisibility(View.GONE);
                    edt_get_pancard.setText(fileNameOnly + ".pdf");
                    uploadMultiPart("1", mFile);

                } else if (requestCode == SELECT_ADDRESS_PDF) {
                    Utils.showLog("onActivityResult", "--> Result_Ok_SELECT_ADDRESS_PDF", "", "");
                    ll_addressproof.setVisibility(View.GONE);
                    edt_get_addressproof.setText(fileNameOnly + ".pdf");
                    uploadMultiPart("2", mFile);
                } else if (requestCode == SELECT_CANCELLEDCHEQUE_PDF) {
                    Utils.showLog("onActivityResult", "--> Result_Ok_SELECT_CANCELLEDCHEQUE_PDF", "", "");
                    ll_cheque.setVisibility(View.GONE);
                    edt_get_cheque.setText(fileNameOnly + ".pdf");
                    uploadMultiPart("5", mFile);
                }
            }

        } else {
            Utils.showLog("onActivityResult", "--> Result_isNotOk -> " + resultCode, "", "");
        }
    }

    /**
     * Builds the source sheet once. Its container is made transparent so the layout's own
     * background shows, and taps outside and the back key both leave it open. Each option checks
     * permissions first and keeps the sheet open when they are missing.
     */
    public void init_bottomsheet_ProfileImage() {
        // get the views and attach the listener
        View view_bs_profile = getLayoutInflater().inflate(R.layout.bottomsheet_select_image, null);
        bs_profile = new BottomSheetDialog(getActivity());
        bs_profile.setContentView(view_bs_profile);
        // The parent exists only after setContentView has placed the view inside the sheet's
        // container, so this must follow that call.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) view_bs_profile.getParent()).getLayoutParams();
        layoutParams.getBehavior();

        ((View) view_bs_profile.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        bs_profile.setCanceledOnTouchOutside(false);
        bs_profile.setCancelable(false);

        TextView tv_dialog_cancel = view_bs_profile.findViewById(R.id.tv_dialog_cancel);
        RelativeLayout rl_container_camera = view_bs_profile.findViewById(R.id.rl_container_camera);
        RelativeLayout rl_container_gallery = view_bs_profile.findViewById(R.id.rl_container_gallery);
        RelativeLayout rl_container_pdf = view_bs_profile.findViewById(R.id.rl_container_pdf);

        tv_dialog_cancel.setOnClickListener(v -> bs_profile.dismiss());
        rl_container_camera.setOnClickListener(v -> {
            Utils.showLog("SelectImage", "Camera", "", "");
            if (checkAndRequestPermissions()) {
                bs_profile.dismiss();
                openCameraIntent();
            }
        });

        rl_container_gallery.setOnClickListener(v -> {
            Utils.showLog("SelectImage", "Gallery", "", "");
            if (checkAndRequestPermissions()) {
                bs_profile.dismiss();

                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
            }
        });

        rl_container_pdf.setOnClickListener(v -> {
            Utils.showLog("SelectPDF", "FILE_MANAGER", "", "");
            if (checkAndRequestPermissions()) {
                bs_profile.dismiss();
                // selectPDFOnly repeats the permission check and then picks the request code from
                // strPDFType set by the row that opened the sheet.
                selectPDFOnly();
            }
        });
    }

    /**
     * The host activity is cast to both data interfaces here. bs_profile is built before
     * bottomsheetBackClick receives it, so that call gets a constructed sheet rather than null.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        createReferrer_fiveData = (CreateReferrer_FiveData) getActivity();
        fiveData_documents = (CreateReferrer_FiveData_Documents) getActivity();

        init_bottomsheet_ProfileImage();
        initClick_Create_Referrer_Five();

        //Back_Click
        Utils_Functions.bottomsheetBackClick(bs_profile);
    }

    /**
     * Called by the activity through referrer_fiveAction. It reports the terms flag with a fixed
     * value of 4 and a fixed text; the documents themselves were already passed on through
     * dataFive_DocumentsUpload.
     */
    @Override
    public void performActionFive() {
        Utils.showLog("Create_Referrer_Five", "performAction_FIVE->  OK", "", "");

        createReferrer_fiveData.dataFive(isTnC, 4, "Screen Five Data from edit text goes here");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Utils.showLog("Permission_FN ", "callback_called_ok", "", "");
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS: {

                // Both permissions start as granted and are then overwritten by the returned
                // results, so one already granted and not asked again counts as granted. For
                // example, if only CAMERA was requested and denied, the map holds CAMERA denied
                // and storage granted, and the denied branch runs.
                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with both permissions
                perms.put(android.Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                // An empty result means the request was interrupted, and nothing happens.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);

                    if (perms.get(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Utils.showLog("Permission_FN ", "All Permission Granted", "", "");
                    } else {
                        Utils.showLog("Permission_FN ", "Some permissions are not granted ask again", "", "");
                        // When a rationale may be shown, an OK press asks again. Otherwise the
                        // system no longer shows the prompt, so explain() sends the user to app
                        // settings.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), android.Manifest.permission.CAMERA)
                                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showDialogOK("Service Permissions are required for this app",
                                    (dialog, which) -> {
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
            }
        }
    }
}
