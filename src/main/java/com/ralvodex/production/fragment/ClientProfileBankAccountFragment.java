/*
 * Shows a client's bank accounts and mandates in a list and carries out the mandate actions that
 * the list's adapter reports back through the listener interfaces: create, email, print, remove
 * and upload of a signed mandate image. Create, email and remove go out as JSON requests through
 * the inherited executeJsonObjectRequest. The mandate enum field records which request is in
 * flight so onSuccessResponse can route the reply, and create and remove then fetch the mandate
 * list again and refresh the adapter. Uploads go through a bottom sheet, a permission check, the
 * camera or gallery, compression and a multipart POST. For type N mandates a dialog polls an
 * authorization-URL endpoint through ApiClient at three-second intervals, with counters and flags
 * shared between onResponse and the dialog's buttons, while a download-complete receiver,
 * registered in onStart and removed in onStop, hands finished files to the system print service.
 */
package com.ralvodex.production.fragment;

import com.android.volley.Request;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralvodex.production.R;
import com.ralvodex.production.adapter.BankAccountAdapter;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.interfaces.ApiCallback;
import com.ralvodex.production.interfaces.MandateCreationListener;
import com.ralvodex.production.interfaces.MandateEmailListener;
import com.ralvodex.production.interfaces.UploadMandate;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.model.MandateList;
import com.ralvodex.production.model.MandateManager;
import com.ralvodex.production.model.MandateStatus;
import com.ralvodex.production.model.ObjMandateList;
import com.ralvodex.production.util.ImageFilePath;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.ralvodex.production.util.Utils_Functions;
import com.ralvodex.production.util.image_compressor.Compressor;
import com.ralvodex.production.util.retrofitClient.ApiClient;
import com.ralvodex.production.util.sweet_alert.SweetAlertDialog;

import com.androidnetworking.common.Priority;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.skoumal.fragmentback.BackFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's mandate callbacks, the back-press hook and ApiCallback for the
 * authorization poll; JSON requests and their onSuccessResponse replies are inherited through
 * BaseFragment.
 */
public class ClientProfileBankAccountFragment extends BaseFragment
        implements MandateCreationListener, MandateEmailListener, UploadMandate, BackFragment, ApiCallback {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; the
     * camera and storage-write permissions are asked for together under it.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    /**
     * Overlay with spinner and label shown by showProgressWithText during the multipart upload;
     * ButterKnife fills these bound views in onCreateView.
     */
    @BindView(R.id.ll_container_pb_mandateupload)
    LinearLayout ll_container_pb_mandateupload;
    @BindView(R.id.pb_mandateupload)
    ProgressBar pb_mandateupload;
    @BindView(R.id.tv_pb_mandateupload)
    TextView tv_pb_mandateupload;
    /**
     * Bitmap decoded from the captured or picked image; the upload itself sends the compressed
     * file, not this bitmap.
     */
    Bitmap bmMandateImg;
    File f_MandateUpload = null;
    /**
     * Root view disabled while an upload runs so no other row action can start; it is re-enabled
     * on the error, response and exception paths of uploadMultiPart.
     */
    @BindView(R.id.ll_client_profile_bank_root)
    LinearLayout ll_client_profile_bank_root;
    /**
     * Returned from onBackPressed; true only while the upload sheet is open, set in
     * mandateFileUpload and cleared by each sheet option that closes it.
     */
    boolean isBack = false;
    BottomSheetDialog bs_mandateUpload;
    /**
     * Mandate and client ids saved by mandateFileUpload and sent as multipart fields once an image
     * is picked, since the camera or gallery result arrives later through onActivityResult.
     */
    String strMandateID = "";
    String strClientCode = "";
    private TextView txt_client;
    private RecyclerView recycler_view;
    /**
     * Image purpose passed to both result handlers; they upload only when it equals MandateUpload
     * ignoring case, and this class sets it only here.
     */
    String strImageType = "MandateUpload";
    /**
     * Absolute path of the temp file the camera writes to; set by createImageFile and read back in
     * onActivityResult, where the camera result is matched by request code alone.
     */
    String imageFilePath = "";
    private LinearLayoutManager linearLayoutManager;
    private BankAccountAdapter bankAccountAdapter;
    /**
     * Client snapshot taken in init; its client code goes into the email, remove, list and
     * authorization requests.
     */
    private ClientCreationBean clientCreationBean;
    /**
     * Full-screen dialog showing a mandate PDF, rebuilt on every print tap by
     * initDialogMemberWiseDetail.
     */
    private Dialog dialog_print = null;
    private Dialog dialog_viewPayout = null;
    private WebView wv_print;
    private ProgressBar loading_spinner;
    private RelativeLayout rl_root_dialog_print;
    private LinearLayout ll_container_print;
    private TextView tv_close_dialog_print;
    /**
     * DownloadManager and the id of the enqueued download that the receiver queries when a
     * download-complete broadcast arrives.
     */
    private DownloadManager dm;
    private long enqueue;
    /**
     * Reacts to download broadcasts: hides the progress dialog, looks up the row for the stored
     * enqueue id and, if its status is successful, passes the local file path to printFile; an
     * unsuccessful status shows a not-found message and any other action a network message.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                hideProgressDialog();
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    // downloadId is read from the broadcast, but the query below filters on the
                    // enqueue field, so the status checked is that of the stored download.
                    long downloadId = intent.getLongExtra(
                            DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(enqueue);
                    Cursor c = dm.query(query);
                    // A cursor with no row for that id ends the method without any message.
                    if (c.moveToFirst()) {
                        int columnIndex = c
                                .getColumnIndex(DownloadManager.COLUMN_STATUS);
                        if (DownloadManager.STATUS_SUCCESSFUL == c
                                .getInt(columnIndex)) {

                            String uriString = c
                                    .getString(c
                                            .getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                            // Printing APIs exist from KitKat on; older devices get a message
                            // instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                Uri filePath = Uri.parse(uriString);
                                printFile(filePath.getPath());
                            } else {
                                Utility.showDialogValidation(mActivity, "Device does not support printing.");
                            }
                        } else {
                            Utility.showDialogValidation(mActivity, "File not found.");
                        }
                    }
                } else {
                    Utility.showDialogValidation(mActivity, "Download Incomplete. Please check your network.");
                }
            } catch (Exception e) {
                // Any exception is printed and the progress dialog hidden again so the screen is
                // not left waiting.
                e.printStackTrace();
                hideProgressDialog();
            }

        }
    };
    /**
     * mandate_id holds the id shown in the validation dialog and sent by authorizationUrl; urn
     * holds the MandateId parsed from a create reply and is reset to null before each parse.
     */
    private String TAG = this.getClass().getName(),
            mandate_id = "",
            urn;
    /**
     * Progress views of the authorization section, looked up again from the validation dialog each
     * time it opens.
     */
    private CustomRobotoRegularTextView tv_progress_per, tv_tryAgain;
    private ProgressBar progressBar;
    /**
     * Handler and pending poll Runnable are kept in fields so the dialog's close buttons and a
     * successful reply can remove a poll that has not run yet.
     */
    private Handler handler;
    /**
     * REQUEST_CAMERA (0) and SELECT_FILE (1) are activity request codes; count and count1 track
     * polls after replies with status 200 and with other status codes; close_dialog is 1 once the
     * validation dialog has been closed, after which onResponse ignores replies.
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1, count = 0, count1 = 0, close_dialog = 0;
    /**
     * Last status passed to mandateCreationListener; its mandate type picks the dialog shown after
     * the list refresh.
     */
    private MandateStatus mandateStatus;
    /**
     * ListView handed in by the adapter; resized to fit its rows after each list refresh.
     */
    private ListView listView;
    /**
     * Which JSON request is in flight; onSuccessResponse reads it and sets it back to null before
     * issuing any follow-up list request.
     */
    private Mandate mandate;
    /**
     * Server message from the last create or remove reply, shown when no mandate id came back.
     */
    private String msg;
    private Dialog showValidationDialog;
    private Runnable callApi;
    /**
     * Set when the retry link is tapped; from then on a reply without a URL shows the try-again
     * text instead of scheduling more polls.
     */
    private boolean authButtonClick = false;
    private LinearLayout llAuthorizationProgress, llURLAuthorization;

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static ClientProfileBankAccountFragment getInstance() {
        ClientProfileBankAccountFragment fragment = new ClientProfileBankAccountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The layout manager must be set before setData attaches the adapter, and the client bean is
     * cached here for later request bodies.
     */
    private void init(View view) {
        txt_client = (TextView) view.findViewById(R.id.txt_client);
        recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(linearLayoutManager);
        clientCreationBean = EditProfileManager.getClientCreationBean();
        setData();
    }

    /**
     * Shows a full-screen, non-cancelable dialog that renders the PDF at the given URL in a
     * WebView through an online document viewer, with a slide-in animation and a close button that
     * slides it out before dismissing.
     */
    private void initDialogMemberWiseDetail(final String str_dotpdfurl) {
        // Does nothing when the fragment has no activity, leaving dialog_print as it was.
        if (mActivity != null) {

            dialog_print = new Dialog(mActivity);
            dialog_print.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_print.setContentView(R.layout.dialog_clientprofilebankaccount_print);
            dialog_print.setCancelable(false);
            // Transparent window background so only the layout's own container shows over the
            // screen.
            Objects.requireNonNull(dialog_print.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            rl_root_dialog_print = (RelativeLayout) dialog_print.findViewById(R.id.rl_root_dialog_print);
            ll_container_print = (LinearLayout) dialog_print.findViewById(R.id.ll_container_print);
            tv_close_dialog_print = (TextView) dialog_print.findViewById(R.id.tv_close_dialog_print);
            wv_print = (WebView) dialog_print.findViewById(R.id.wv_print);

            rl_root_dialog_print.setVisibility(View.VISIBLE);
            dialog_print.show();
            dialog_print.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            wv_print.getSettings().setJavaScriptEnabled(true);
            wv_print.getSettings().setDomStorageEnabled(true);
            wv_print.getSettings().setSupportZoom(true);
            // Loads the viewer page, passing the target file URL as its url query parameter.
            wv_print.loadUrl("https://docs.google.com/gview?embedded=true&url=" + str_dotpdfurl);

            Utils.showLog("dialogPrintURL", "Pdf_URl-> https://docs.google.com/gview?embedded=true&url=https://api.mandates.example/" + str_dotpdfurl);
            wv_print.getSettings().setBuiltInZoomControls(true);
            wv_print.getSettings().setDisplayZoomControls(false);
            // One ProgressDialog is created on the first progress callback and updated with the
            // percentage, e.g. Loading 40%; at 100 it is dismissed and cleared so a later load
            // creates a fresh one.
            wv_print.setWebChromeClient(new WebChromeClient() {
                private ProgressDialog mProgress;

                @Override
                public void onProgressChanged(WebView view, int progress) {
                    if (mProgress == null) {
                        mProgress = new ProgressDialog(mActivity);
                        mProgress.show();
                    }
                    mProgress.setMessage("Loading " + progress + "%");
                    if (progress == 100) {
                        mProgress.dismiss();
                        mProgress = null;
                    }
                }
            });

            // While the slide-in runs, the dialog's views are disabled so the close button cannot
            // be tapped mid-animation; they are enabled again when it ends.
            final Animation anim_up = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_in);
            anim_up.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                    Utils.showLog("main_container ", "up anim Start");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_print, false);
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    Utils.showLog("main_container ", "up anim End");
                    Utils_Functions.enableDisableViewGroup(rl_root_dialog_print, true);
                }
            });
            ll_container_print.startAnimation(anim_up);

            // Close plays the slide-out animation and dismisses only in onAnimationEnd, so the
            // exit animation is visible before the window goes away.
            tv_close_dialog_print.setOnClickListener(view -> {
                final Animation anim_down = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_out);
                anim_down.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation arg0) {
                        Utils.showLog("main_container ", "up anim Start");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_print, false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        Utils.showLog("main_container ", "up anim End");
                        Utils_Functions.enableDisableViewGroup(rl_root_dialog_print, true);
                        dialog_print.dismiss();
                    }
                });
                ll_container_print.startAnimation(anim_down);
            });
        }
    }

    /**
     * Builds the adapter only when a client bean with a master record exists; otherwise the list
     * gets no adapter and the name label keeps its inflated text.
     */
    private void setData() {
        if (EditProfileManager.getClientCreationBean() != null) {
            if (EditProfileManager.getClientCreationBean().getClientMasterMFD() != null) {
                // The adapter receives this fragment three times as callback targets, the current
                // mandate list, both client beans, and the bank data and accounts read from the
                // local database by client code.
                bankAccountAdapter = new BankAccountAdapter(this, this, MandateManager.getClientCreationBean(), EditProfileManager.getClientCreationBean(), DatabaseManager.getInstance(mActivity).getBankData(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE()), DatabaseManager.getInstance(mActivity).getAccount(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE()), mActivity, this);
                // Keeps up to four off-screen rows bound instead of recycling them.
                recycler_view.setItemViewCacheSize(4);
                recycler_view.setAdapter(bankAccountAdapter);
                // A null or empty first applicant name shows an empty label.
                if (EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTAPPNAME1() != null && !TextUtils.isEmpty(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTAPPNAME1())) {
                    txt_client.setText(EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTAPPNAME1());
                } else {
                    txt_client.setText("");
                }
            }
        }
    }

    /**
     * Builds a new image-source sheet on each call with a transparent container background; camera
     * and gallery close it only once permissions are granted, and the PDF option is hidden.
     */
    private void init_bottomsheet_MandateUpload() {
        View view_bottomsheet = getLayoutInflater().inflate(R.layout.bottomsheet_select_image, null);
        bs_mandateUpload = new BottomSheetDialog(getActivity());
        bs_mandateUpload.setContentView(view_bottomsheet);
        ((CoordinatorLayout.LayoutParams) ((View) view_bottomsheet.getParent()).getLayoutParams()).getBehavior();
        ((View) view_bottomsheet.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Neither outside taps nor cancellation close the sheet; only its own options dismiss it.
        bs_mandateUpload.setCanceledOnTouchOutside(false);
        bs_mandateUpload.setCancelable(false);
        TextView tv_dialog_cancel = (TextView) view_bottomsheet.findViewById(R.id.tv_dialog_cancel);
        RelativeLayout rl_container_camera = (RelativeLayout) view_bottomsheet.findViewById(R.id.rl_container_camera);
        RelativeLayout rl_container_gallery = (RelativeLayout) view_bottomsheet.findViewById(R.id.rl_container_gallery);
        RelativeLayout rl_container_pdf = (RelativeLayout) view_bottomsheet.findViewById(R.id.rl_container_pdf);
        tv_dialog_cancel.setOnClickListener(view -> {
            bs_mandateUpload.dismiss();
            isBack = false;
        });
        rl_container_camera.setOnClickListener(view -> {
            Utils.showLog("SelectImage", "Camera", "", "");
            // When permissions are missing, checkAndRequestPermissions starts the request and
            // returns false, so the sheet stays open and the user taps again after granting.
            if (checkAndRequestPermissions()) {
                bs_mandateUpload.dismiss();
                isBack = false;
                openCameraIntent();
            }
        });
        rl_container_gallery.setOnClickListener(view -> {
            Utils.showLog("SelectImage", "Gallery", "", "");
            if (checkAndRequestPermissions()) {
                bs_mandateUpload.dismiss();
                isBack = false;
                // ACTION_GET_CONTENT for any image type, wrapped in a chooser; the result returns
                // under SELECT_FILE.
                Intent i = new Intent();
                i.setType("image/*");
                i.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(i, "Select File"), SELECT_FILE);
            }
        });
        rl_container_pdf.setVisibility(View.GONE);
    }

    /**
     * Returns true only if camera and external-storage write are both granted; otherwise it
     * requests just the missing ones and returns false. Example: camera granted, storage denied
     * sends a one-element array holding the storage permission.
     */
    private boolean checkAndRequestPermissions() {
        int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        int externalStoragePermission = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (externalStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                    REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * Starts the camera only when some activity handles the capture intent; if the temp file
     * cannot be created the method returns without starting it.
     */
    private void openCameraIntent() {
        Intent pictureIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        if (pictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
                return;
            }

            // The file is shared through a FileProvider whose authority is the package name plus
            // .provider, and the camera writes the full image there.
            Uri photoURI = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", photoFile);
            pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(pictureIntent, REQUEST_CAMERA);
        }
    }

    /**
     * Decodes the captured file into bmMandateImg and uploads the same file when the type is
     * MandateUpload.
     */
    private void onCaptureImageResult(String imageFilePath, String image_type) {
        bmMandateImg = BitmapFactory.decodeFile(imageFilePath);
        File destination = new File(imageFilePath);
        Utils.showLog("destination_File_Camera", "-->   " + destination.getAbsolutePath(), "", "");
        if (image_type.equalsIgnoreCase("MandateUpload")) {
            uploadMultiPart(destination);
        }
    }

    /**
     * Resolves the picked content Uri to a file path and uploads that file; a null intent does
     * nothing, and any exception while decoding or resolving is printed with no message to the
     * user.
     */
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data, String image_type) {
        if (data != null) {
            try {
                bmMandateImg = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
                Utils.showLog("destination_gallery", "-->   " + ImageFilePath.getPath(getActivity(), data.getData()), "", "");

                File destination = new File(ImageFilePath.getPath(getActivity(), data.getData()));
                Utils.showLog("destination_File_Gallery", "-->   " + destination.getAbsolutePath(), "", "");
                if (image_type.equalsIgnoreCase("MandateUpload")) {
                    uploadMultiPart(destination);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * createTempFile inserts a generated number between the prefix and .jpg, so two shots on the
     * same display date still get distinct names; the path is stored in imageFilePath before
     * returning.
     */
    private File createImageFile() throws IOException {
        String imageFileName = "IMG_" + Utility.getCurrentDateForDisplay() + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        imageFilePath = image.getAbsolutePath();
        Utils.showLog("Path_Image", "-> " + imageFilePath);
        return image;
    }

    /**
     * Compresses the image, disables the screen and sends it as a multipart POST with the mandate
     * id, client code and login code; the JSON reply chooses between the success and failure
     * dialogs.
     */
    private void uploadMultiPart(File f) {
        Utils.showLog("strMandate_File_Path", "-->   " + f.getAbsolutePath() + ",   MandateId-> " + strMandateID + ",   ClientCode -> " + strClientCode
                + ",    FileUploadedBy-> " + SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", getActivity()));
        // The overlay appears before compression, so it also covers the time compressing takes.
        showProgressWithText("Please wait... Mandate uploading...!!");
        try {
            File actual_image_file = f;
            Utils.showLog("Size", "before_Compress->" + String.format("Size : %s", Utils.getReadableFileSize(actual_image_file.length())));
            // Compressor writes a smaller copy, and that copy rather than the original is the file
            // uploaded.
            File compressedImageFile = new Compressor(mActivity).compressToFile(actual_image_file);
            Utils.showLog("Size", "after_Compress->" + String.format("Size : %s", Utils.getReadableFileSize(compressedImageFile.length())));
            Utils.showLog("path", "after_Compress->" + compressedImageFile.getPath());
            Utils_Functions.enableDisableViewGroup(ll_client_profile_bank_root, false);

            com.androidnetworking.AndroidNetworking.upload("https://api.mandates.example/api/MandateFileUpload")
                    .addMultipartParameter("MandateId", strMandateID)
                    .addMultipartParameter("ClientCode", strClientCode)
                    .addMultipartParameter("FileUploadedBy", SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", getActivity()))
                    .addMultipartFile("image", compressedImageFile)
                    .setTag("documents")
                    .setPriority(Priority.MEDIUM).build()
                    .setUploadProgressListener((bytesUploaded, totalBytes) -> {
                        Utils.showLog("Mandate_onProgress", "totalBytes-> " + totalBytes + ",    bytesUploaded-> " + bytesUploaded);
                        // Percent sent, used only in the log: 250000 of 1000000 bytes gives 250000
                        // * 100 / 1000000 = 25; multiplying first keeps integer division from
                        // rounding every partial value to 0.
                        long progressCount = bytesUploaded * 100 / totalBytes;
                        Utils.showLog("Mandate_onProgress", "totalBytes-> " + totalBytes + ",    bytesUploaded-> " + bytesUploaded + ",          %-> " + (int) progressCount);
                    })
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        // Any network or HTTP error restores the screen and shows a generic retry
                        // toast.
                        @Override
                        public void onError(com.androidnetworking.error.ANError error) {
                            Utils.showLog("Mandate_error", "error-> " + error.getMessage() + ", Error_Response-> " + error.getResponse() + ",   Error_code-> " + error.getErrorCode());
                            hideProgressWithText();
                            Utils_Functions.enableDisableViewGroup(ll_client_profile_bank_root, true);
                            Utils.showToast_Long(getActivity(), "Something went wrong. Please try again");
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            hideProgressWithText();
                            Utils_Functions.enableDisableViewGroup(ll_client_profile_bank_root, true);
                            Utils.showLog("Mandate_onResponse", "onResponse-> " + response);
                            // Success needs a status_code field equal to 200; a reply with neither
                            // that nor a message field only restores the screen, with no dialog.
                            if (response.has("status_code") && response.optInt("status_code") == 200) {
                                Utils.showLog("Raw_Response ", response.toString());
                                String message = response.optString("message");
                                dialog_Uploadsuccess(message);
                            } else if (response.has("message")) {
                                String message = response.optString("message");
                                dialog_Uploadfail(message);
                            }
                        }
                    });
        } catch (Exception e) {
            // A failure while compressing or building the request restores the screen the same way
            // a network error does.
            e.printStackTrace();
            hideProgressWithText();
            Utils_Functions.enableDisableViewGroup(ll_client_profile_bank_root, true);
            Utils.showToast_Long(getActivity(), "Something went wrong. Please try again");
        }

    }

    /**
     * Non-empty text is shown under the spinner; an empty string hides the label so only the
     * spinner shows.
     */
    private void showProgressWithText(String str_progress_text) {
        ll_container_pb_mandateupload.setVisibility(View.VISIBLE);
        if (!str_progress_text.equalsIgnoreCase("")) {
            tv_pb_mandateupload.setVisibility(View.VISIBLE);
            tv_pb_mandateupload.setText(str_progress_text);
        } else {
            tv_pb_mandateupload.setVisibility(View.GONE);
            tv_pb_mandateupload.setText("");
        }
    }

    /**
     * Hides the overlay and clears its label so the next showProgressWithText starts from a blank
     * state.
     */
    private void hideProgressWithText() {
        ll_container_pb_mandateupload.setVisibility(View.GONE);
        tv_pb_mandateupload.setVisibility(View.GONE);
        tv_pb_mandateupload.setText("");
    }

    @Override
    public void mandateCreationListener(MandateStatus mandateStatus, ListView listView) {
        msg = "";
        this.mandateStatus = mandateStatus;
        this.listView = listView;
        String data = new com.google.gson.GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(mandateStatus);
        Utility.logError("JSON", data);
        mandate = Mandate.mandate_create;
        String GETCLIENTMANDATESTATUS_URL = "https://api.mandates.example/api/GenerateClientMandate";
        Utils.showLog(ClientProfileBankAccountFragment.class.getSimpleName(), "GETCLIENTMANDATESTATUS_URL-> " + GETCLIENTMANDATESTATUS_URL + ",    Data->" + data);
        executeJsonObjectRequest(Request.Method.POST, GETCLIENTMANDATESTATUS_URL, data);
    }

    /**
     * Empty: SIP mandate creation triggers no action in this fragment.
     */
    @Override
    public void mandateCreationSipListener(MandateStatus mandateStatus, int pos) {

    }

    /**
     * Posts the mandate id, client code and sub-broker id to have the mandate file emailed; the
     * reply is shown by the mandate_file branch of onSuccessResponse.
     */
    @Override
    public void mandateEmailListener(ObjMandateList objMandateList) {
        JSONObject object = new JSONObject();
        try {
            object.put("MandateId", objMandateList.getMandateId());
            object.put("ClientCode", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            object.put("SubBrokerCode", SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity));

            String MANDATEFILE_URL = "https://api.mandates.example/api/MandateFileEmail";
            mandate = Mandate.mandate_file;
            Utils.showLog("MANDATEFILE", "URL-> " + MANDATEFILE_URL + ",    Data->" + object.toString());
            executeJsonObjectRequest(Request.Method.POST, "https://api.mandates.example/api/MandateFileEmail", object.toString());
        } catch (JSONException e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }

    /**
     * Called when a row asks to upload a signed mandate: saves the ids for uploadMultiPart, opens
     * a fresh image-source sheet and marks back presses as handled while it is open.
     */
    @Override
    public void mandateFileUpload(String MandateId, String ClientCode) {
        Utils.showLog(ClientProfileBankAccountFragment.class.getSimpleName(), "Client_Mandate_Upload_Interface-> MandateId-> " + MandateId + ",   ClientCode -> " + ClientCode
                + ",    FileUploadedBy-> " + SharedPrefrenceDataMethods.getLoginCode("LOGIN CODE", getActivity()));
        strMandateID = MandateId;
        strClientCode = ClientCode;
        init_bottomsheet_MandateUpload();
        bs_mandateUpload.show();
        isBack = true;
        Utils_Functions.bottomsheetBackClick(bs_mandateUpload);
    }

    /**
     * Prefixes the API base to the relative file path, opens the PDF dialog and then attaches
     * back-key handling to it; the order matters because initDialogMemberWiseDetail is what
     * creates dialog_print.
     */
    @Override
    public void mandatePrintListener(ObjMandateList objMandateList) {
        Utils.showLog(ClientProfileBankAccountFragment.class.getSimpleName(), "interface-> File_URl-> https://api.mandates.example/" + objMandateList.getFileURL());
        initDialogMemberWiseDetail("https://api.mandates.example/" + objMandateList.getFileURL());
        Utils_Functions.dialogBackClick(dialog_print);
    }

    /**
     * Posts a delete with the mandate id, client code, language and deleting user; on success the
     * remove branch of onSuccessResponse reloads the mandate list.
     */
    @Override
    public void mandateRemoveListener(ObjMandateList objMandateList, ListView listView) {
        Utils.showLog("remove btn", "clicked");
        JSONObject object = new JSONObject();
        try {
            object.put("MandateId", objMandateList.getMandateId());
            object.put("ClientCode", clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            // LanguageId is 1 when the saved language is en, ignoring case, and 2 for any other
            // value.
            object.put("LanguageId", SharedPrefrenceDataMethods.getLanguage("LANGUAGE", getActivity()).equalsIgnoreCase("en") ? 1 : 2);
            int role = SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", getActivity());
            String id;
            // DeletedBy follows the login role: roles 3 and 4 send the sub-broker id, role 5 sends
            // the client code, and any other role sends an empty string.
            if (role == 3 || role == 4) {
                id = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", getActivity());
            } else if (role == 5) {
                id = SharedPrefrenceDataMethods.getClientcode("Client Code", getActivity());
            } else {
                id = "";
            }
            object.put("DeletedBy", id);

            msg = "";
            this.listView = listView;
            mandate = Mandate.mandate_remove;
            String REMOVE_MANDATE_URL = "https://api.mandates.example/api/DeleteMandate";
            Utils.showLog(ClientProfileBankAccountFragment.class.getSimpleName(), "REMOVE_MANDATE_APICALL", "", "");
            executeJsonObjectRequest(Request.Method.POST, REMOVE_MANDATE_URL, object.toString());
        } catch (JSONException e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }
    }

    /**
     * Routes OK results by request code: 1 goes to the gallery handler with the returned intent, 0
     * to the camera handler with the path saved by createImageFile; cancelled or failed results
     * are only logged.
     */
    @SuppressLint("StringFormatMatches")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utils.showLog("onActivityResult", "OK", "", "");
        if (resultCode == Activity.RESULT_OK) {
            Utils.showLog("onActivityResult", "--> Result_Ok", "", "");
            if (requestCode == SELECT_FILE) {
                Utils.showLog("onActivityResult", "--> Result_Ok_SELECT_FILE", "", "");
                onSelectFromGalleryResult(data, strImageType);
            } else if (requestCode == REQUEST_CAMERA) {
                Utils.showLog("onActivityResult", "--> Result_Ok_REQUEST_CAMERA", "", "");
                onCaptureImageResult(imageFilePath, strImageType);
            }
        } else {
            Utils.showLog("onActivityResult", "--> Result_isNotOk -> " + resultCode, "", "");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Returns isBack, so the back press counts as handled only while the upload sheet is open.
     */
    @Override
    public boolean onBackPressed() {
        Utils.showLog("ClientProfileBankAccountFragment", "onBackPressed");
        return isBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.client_profile_bank_layout, container, false);
        if (view != null) {
            ButterKnife.bind(this, view);
            Utils.showLog("Open_ClientProfileBankAccountFragment", "OK", "", "");
            init(view);
        }
        return view;
    }

    @Override
    public int getBackPriority() {
        return 0;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Authorization request error: shows the tap-to-retry link and hides the progress section of
     * the validation dialog.
     */
    @Override
    public void onError(Response<ResponseBody> errorMessage, int reqCode, Activity activity) {
        Utils.showLog("error", " " + errorMessage);
        llURLAuthorization.setVisibility(View.VISIBLE);
        llAuthorizationProgress.setVisibility(View.GONE);
    }

    /**
     * Transport failure of the authorization request, handled the same way as an HTTP error.
     */
    @Override
    public void onFailure(Throwable errorMessage, int reqCode, Activity activity) {
        Utils.showLog("failure", " " + errorMessage);
        llURLAuthorization.setVisibility(View.VISIBLE);
        llAuthorizationProgress.setVisibility(View.GONE);
    }

    /**
     * Builds a permission-to-result map preset to granted, so a permission absent from the
     * callback counts as granted; if either is still denied, the dialog offered depends on whether
     * the system will still show a rationale.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        Utils.showLog("Permission_FN ", "callback_called_ok", "", "");
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS: {
                Map<String, Integer> perms = new HashMap<>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                // An empty result array, as when the request is interrupted, leaves everything
                // unchanged.
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);

                    if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Utils.showLog("Permission_FN ", "All Permission Granted", "", "");
                    } else {
                        Utils.showLog("Permission_FN ", "Some permissions are not granted ask again", "", "");

                        // a rationale can still be shown: explain and ask again
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA) ||
                                ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // OK reruns checkAndRequestPermissions, which asks again for whatever
                            // is still missing; Cancel shares the listener but falls outside the
                            // switch and does nothing.
                            showDialogOK("Service Permissions are required for this app",
                                    (dialog, which) -> {
                                        switch (which) {
                                            case DialogInterface.BUTTON_POSITIVE:
                                                checkAndRequestPermissions();
                                                break;
                                        }
                                    });
                        }
                        // denied with "never ask again": offer the app settings
                        else {
                            explain("You need to give some mandatory permissions to continue. Do you want to go to app settings?");
                        }
                    }
                }
            }
        }
    }

    /**
     * One listener serves both buttons; the caller tells them apart by the which argument.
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
     * Yes opens this app's system settings page through a package: Uri; Cancel only closes the
     * dialog.
     */
    private void explain(String msg) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage(msg)
                .setPositiveButton("Yes", (paramDialogInterface, paramInt) -> {
                    startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + getActivity().getPackageName())));
                })
                .setNegativeButton("Cancel", (paramDialogInterface, paramInt) -> {

                });
        dialog.show();
    }

    /**
     * Handles each authorization-URL reply. While the validation dialog is open, a 200 reply with
     * a real URL shows it and stops polling; a 200 reply without one, or a non-200 reply,
     * schedules another authorizationUrl call after 3 seconds. Parse errors are printed and end
     * the method.
     */
    @Override
    public void onResponse(Response<ResponseBody> responseMessage, int reqCode, Activity activity) {
        try {
            ResponseBody body = responseMessage.body();
            // A missing body throws here and lands in the catch, so nothing on screen changes.
            Objects.requireNonNull(body);
            String result = body.string();
            Utils.showLog("result", " " + result);

            JSONObject object = new JSONObject(result);

            // A new Handler is created for every reply and is the one used to post the next poll.
            handler = new Handler();

            // Status and message are read from the nested response object, not from the top level.
            JSONObject jsonObject = object.getJSONObject("response");
            int status_code = jsonObject.getInt("status_code");

            // close_dialog becomes 1 when the dialog is dismissed, so replies arriving after
            // closing change nothing.
            if (close_dialog != 1) {
                if (status_code == 200) {
                    String msg = jsonObject.getString("message");

                    // Both a real null and the text null count as the URL not being ready yet.
                    if (msg != null && !msg.equalsIgnoreCase("null")) {
                        // Progress 5 matches the last poll step, shown as 100%.
                        progressBar.setProgress(5);
                        tv_progress_per.setText("100%");

                        // Hands the URL to Utils.showAuthorizationUrl, then closes the validation
                        // dialog and cancels any poll still waiting.
                        Utils.showAuthorizationUrl(mActivity, msg);

                        if (showValidationDialog != null) {
                            showValidationDialog.dismiss();
                            close_dialog = 1;
                            if (handler != null && callApi != null) {
                                handler.removeCallbacks(callApi);
                            }
                        }
                    } else {
                        if (!authButtonClick) {
                            // poll again for the authorization URL, up to five times
                            callApi = () -> {
                                authorizationUrl();
                                count = count + 1;
                                progressBar.setProgress(count);

                                if (count == 1) {
                                    tv_progress_per.setText("20%");
                                } else if (count == 2) {
                                    tv_progress_per.setText("40%");
                                } else if (count == 3) {
                                    tv_progress_per.setText("60%");
                                } else if (count == 4) {
                                    tv_progress_per.setText("80%");
                                } else if (count == 5) {
                                    tv_progress_per.setText("100%");
                                }
                            };
                            // Trace: the first reply without a URL posts the runnable; 3 s later
                            // it calls authorizationUrl and sets count to 1 (20%). This repeats
                            // until the reply to the fifth call finds count 5, which shows the
                            // retry link, hides the progress and removes the runnable just posted,
                            // so no sixth call runs.
                            handler.postDelayed(callApi, 3000);

                            if (count == 5) {
                                llURLAuthorization.setVisibility(View.VISIBLE);
                                llAuthorizationProgress.setVisibility(View.GONE);
                                handler.removeCallbacks(callApi);
                            }
                        } else {
                            // After a manual retry no more polls are scheduled; only the try-again
                            // text appears.
                            if (tv_tryAgain != null) {
                                tv_tryAgain.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    // Non-200 replies poll the same way but count with count1, so the two kinds of
                    // reply have separate limits of five each.
                    if (!authButtonClick) {
                        callApi = () -> {
                            authorizationUrl();
                            count1 = count1 + 1;
                            progressBar.setProgress(count1);
                            if (count1 == 1) {
                                tv_progress_per.setText("20%");
                            } else if (count1 == 2) {
                                tv_progress_per.setText("40%");
                            } else if (count1 == 3) {
                                tv_progress_per.setText("60%");
                            } else if (count1 == 4) {
                                tv_progress_per.setText("80%");
                            } else if (count1 == 5) {
                                tv_progress_per.setText("100%");
                            }
                        };
                        handler.postDelayed(callApi, 3000);

                        if (count1 == 5) {
                            llURLAuthorization.setVisibility(View.VISIBLE);
                            llAuthorizationProgress.setVisibility(View.GONE);
                            handler.removeCallbacks(callApi);
                        }
                    } else {
                        if (tv_tryAgain != null) {
                            tv_tryAgain.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Registers the download-complete receiver while started; onStop unregisters it, so the calls
     * stay paired and a download finishing while stopped is not handled here.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mActivity != null) {
            mActivity.registerReceiver(receiver,
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mActivity != null) {
            mActivity.unregisterReceiver(receiver);
        }
    }

    /**
     * Routes a JSON reply by the mandate field, clearing it first so the follow-up list request
     * comes back through the final else branch, which stores the new list, refreshes the adapter,
     * shows the dialog for the mandate type and resizes the list.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        if (mandate != null && mandate == Mandate.mandate_file) {
            mandate = null;
            // A mandate_file reply without status_code shows nothing; a status other than 200
            // shows a not-found message.
            if (response.has("status_code")) {
                try {
                    if (response.getInt("status_code") == 200) {
                        Utility.showDialogValidation(mActivity, response.getString("message"));
                    } else {
                        Utility.showDialogValidation(mActivity, "File not found.");
                    }
                } catch (JSONException e) {
                    Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    e.printStackTrace();
                }
            }
        } else if (mandate != null && mandate == Mandate.mandate_create) {
            mandate = null;
            try {
                // urn is cleared first so a reply without a MandateId leaves it null, which the
                // list branch reads as no mandate id returned.
                urn = null;
                // The message comes from the nested response object and the id from
                // clientResponseDetails.
                JSONObject jsonObject = response.getJSONObject("response");
                msg = jsonObject.getString("message");

                JSONObject jsonObjectResponse = response.getJSONObject("clientResponseDetails");
                // msg is read twice from the same "response" object, so a missing
                // "clientResponseDetails" throws before urn is set and leaves urn null.
                msg = jsonObject.getString("message");
                urn = jsonObjectResponse.getString("MandateId");
            } catch (JSONException e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }

            String urlString = "https://api.mandates.example/api/GetClientMandateList?Client_Code";
            Utils.showLog("GETCLIENTMANDATE_Upper", "URL-> " + urlString + ",    Data->=" + clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            // The client code is appended after Client_Code= to form the GET query.
            executeJsonObjectRequest(Request.Method.GET, urlString + "=" + clientCreationBean.getClientMasterMFD().getCLIENTCODE(), null);
        } else if (mandate != null && mandate == Mandate.mandate_remove) {
            mandate = null;
            try {
                // Remove replies carry message at the top level, unlike create replies.
                msg = response.getString("message");
            } catch (JSONException e) {
                Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                e.printStackTrace();
            }

            String urlString = "https://api.mandates.example/api/GetClientMandateList?Client_Code";
            Utils.showLog("GETCLIENTMANDATE_lower", "URL-> " + urlString + ",    Data->=" + clientCreationBean.getClientMasterMFD().getCLIENTCODE());
            executeJsonObjectRequest(Request.Method.GET, urlString + "=" + clientCreationBean.getClientMasterMFD().getCLIENTCODE(), null);
        } else {
            // The whole reply is parsed as a MandateList and stored in MandateManager before the
            // adapter is refreshed with it.
            MandateManager.setClientCreationBean(new Gson().fromJson(response.toString(), MandateList.class));
            bankAccountAdapter.refresh(MandateManager.getClientCreationBean());

            if (mandateStatus != null)
                if (mandateStatus.getMandateType() != null) {
                    if (mandateStatus.getMandateType().equalsIgnoreCase("I")) {
                        showDialogMandateDone();
                    } else if (mandateStatus.getMandateType().equalsIgnoreCase("N")) {
                        if (urn != null) {
                            mandate_id = urn;
                            showDialogMandateDone();
                        } else if (msg != null && !msg.equalsIgnoreCase("")) {
                            Utility.showDialogValidation(mActivity, msg);
                        }
                    } else {
                        Utility.showDialogValidation(mActivity, msg);
                    }
                }
            // Waits 200 ms so the refreshed rows can lay out before the list height is measured.
            new Handler().postDelayed(() -> {
                setListViewHeightBasedOnChildren(listView);
            }, 200);
        }
    }

    /**
     * Sets the list height to the sum of its rows' measured heights plus the dividers between
     * them, so all rows show without the list scrolling itself. Example: three rows of 120 px with
     * 2 px dividers give 360 + 2 × 2 = 364.
     */
    private void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // The width spec uses the list's current width in UNSPECIFIED mode, and rows are measured
        // with no height limit.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // The previous row view is passed back as convertView, so the adapter may reuse it
            // across iterations.
            view = listAdapter.getView(i, view, listView);
            // Only the first row view is given layout params; later iterations may be handed that
            // same view back by the adapter.
            if (i == 0) {
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Shows a success alert with the localized title and created message; OK only dismisses it.
     */
    private void showDialogMandateDone() {
        new SweetAlertDialog(mActivity, SweetAlertDialog.SUCCESS_TYPE).
                setTitleText(mActivity.getResources().getString(R.string.SUCCESS)).
                setContentText(mActivity.getResources().getString(R.string.mandate_created_sucessfully)).
                setConfirmText("OK").
                showCancelButton(false).
                setConfirmClickListener(SweetAlertDialog::dismiss)
                .show();

    }

    // request in flight, used to route the result in onSuccessResponse
    private enum Mandate {
        /**
         * auth_url is set by authorizationUrl, whose reply comes back through onResponse rather
         * than onSuccessResponse.
         */
        mandate_create, mandate_file, mandate_remove, auth_url,
    }

    public void printFile(final String url) {
        // Sends a local file to the system print service: onLayout reports one document of unknown
        // page count, and onWrite copies the file's bytes unchanged into the print destination.
        PrintDocumentAdapter pda = new PrintDocumentAdapter() {

            @Override
            public void onWrite(final PageRange[] pages, final ParcelFileDescriptor destination,
                                final android.os.CancellationSignal cancellationSignal,
                                final WriteResultCallback callback) {
                InputStream input = null;
                OutputStream output = null;
                try {
                    input = new FileInputStream(url);
                    output = new FileOutputStream(destination.getFileDescriptor());
                    byte[] buf = new byte[1024];
                    int bytesRead;
                    // Copies in 1024-byte chunks until end of file; a 3000-byte file takes reads
                    // of 1024, 1024 and 952 bytes.
                    while ((bytesRead = input.read(buf)) > 0) {
                        output.write(buf, 0, bytesRead);
                    }
                    // Reports all pages as written once the copy completes.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (final FileNotFoundException ee) {
                    Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), ee);
                } catch (IOException e) {
                    Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                } catch (Exception e) {
                    Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                } finally {
                    // Both streams are closed in finally whether or not the copy succeeded.
                    try {
                        if (input != null) {
                            input.close();
                        }
                        if (output != null) {
                            output.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
                    }
                }
            }

            @Override
            public void onLayout(PrintAttributes oldAttributes,
                                 PrintAttributes newAttributes,
                                 android.os.CancellationSignal cancellationSignal,
                                 LayoutResultCallback callback,
                                 Bundle extras) {
                // A cancelled layout is reported as cancelled and no document info is sent.
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }
                // true marks the layout as changed, so the print service asks for the content to
                // be written.
                callback.onLayoutFinished(
                        new PrintDocumentInfo.Builder("Name of file")
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .build(), true
                );
            }
        };
        PrintManager printManager = null;
        // PrintManager exists from KitKat on; below that the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            printManager = (PrintManager) mActivity.getSystemService(mActivity.PRINT_SERVICE);
        }
        // Job name is the app name followed by Document, as listed in the print queue.
        String jobName = mActivity.getString(R.string.app_name) + " Document";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            printManager.print(jobName, pda, null);
        }
    }

    /**
     * Requests the e-mandate authorization URL for mandate_id and the cached client code through
     * ApiClient with request code 10020; the reply arrives in onResponse, onError or onFailure.
     * The JSON object is built only for the log line.
     */
    private void authorizationUrl() {
        JSONObject object = new JSONObject();
        try {
            object.put("BSEMandateId", mandate_id);
            object.put("Client_code", clientCreationBean.getClientMasterMFD().getCLIENTCODE());

            mandate = Mandate.auth_url;
            String MANDATE_AUTH_URL = "https://api.mandates.example/api/GetEMandateAuthURL";
            Utils.showLog("E-MANDATE", "URL-> " + MANDATE_AUTH_URL + ",    Data->" + object.toString());

            ApiClient client = new ApiClient();
            client.apiRequest(ApiClient.getClient().verifyAuthorizationUrl(clientCreationBean.getClientMasterMFD().getCLIENTCODE(), mandate_id), this, 10020, getActivity());

        } catch (JSONException e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
            // A JSON failure hides the validation dialog's spinner.
            loading_spinner.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a full-screen dialog that loads the help link from string resources in a WebView; both
     * of its buttons only dismiss it.
     */
    private void showNeedHelpDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_need_help);
        dialog.show();
        ProgressDialog pd = new ProgressDialog(getActivity());

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);

        WebView webView_need_help = dialog.findViewById(R.id.webView_need_help);
        TextView txt_cancel = dialog.findViewById(R.id.txt_cancel);
        TextView btn_ok = dialog.findViewById(R.id.btn_ok);

        if (pd.isShowing()) {
        }

        // Having a WebViewClient set keeps link navigation inside this WebView instead of handing
        // it to another app.
        webView_need_help.setWebViewClient(new MyWebViewClient());
        String pdfURl = getResources().getString(R.string.mandate_help_link);

        webView_need_help.loadUrl(pdfURl);

        webView_need_help.getSettings().setJavaScriptEnabled(true);
        webView_need_help.getSettings().setDomStorageEnabled(true);

        txt_cancel.setOnClickListener(v -> dialog.dismiss());

        btn_ok.setOnClickListener(v -> dialog.dismiss());
    }

    public void showDialogValidation(String mandate, String mandate_type) {
        showValidationDialog = new Dialog(getActivity());
        showValidationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        showValidationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        showValidationDialog.setContentView(R.layout.dialog_mandate_create_successfully);
        showValidationDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(showValidationDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        showValidationDialog.getWindow().setAttributes(lp);

        CardView card_lyt_done = showValidationDialog.findViewById(R.id.card_lyt_done);

        ImageView image_cross = showValidationDialog.findViewById(R.id.image_cross);

        CustomRobotoRegularTextView txtUmrn = showValidationDialog.findViewById(R.id.umrn);
        CustomRobotoRegularTextView txtUmrnNumber = showValidationDialog.findViewById(R.id.umrn_number);

        CustomRobotoRegularTextView copy_umrn = showValidationDialog.findViewById(R.id.copy_umrn);

        LinearLayout layout_need_help = showValidationDialog.findViewById(R.id.layout_need_help);

        LinearLayout llMandate = showValidationDialog.findViewById(R.id.llMandate);

        LinearLayout llAuthorization = showValidationDialog.findViewById(R.id.llAuthorization);

        llAuthorizationProgress = showValidationDialog.findViewById(R.id.llAuthorizationProgress);

        llURLAuthorization = showValidationDialog.findViewById(R.id.llURLAuthorization);

        loading_spinner = showValidationDialog.findViewById(R.id.loading_spinner);

        tv_tryAgain = showValidationDialog.findViewById(R.id.tv_tryAgain);
        tv_progress_per = showValidationDialog.findViewById(R.id.tv_progress_per);
        progressBar = showValidationDialog.findViewById(R.id.progressBar);

        // Counters and flags are reset before any poll starts so an earlier dialog's state cannot
        // end or block this one.
        this.mandate_id = mandate;
        close_dialog = 0;
        count = 0;
        count1 = 0;
        authButtonClick = false;

        tv_tryAgain.setVisibility(View.GONE);
        tv_progress_per.setText("0");
        txtUmrn.setText(R.string.umrn);
        copy_umrn.setText(R.string.copy_the_umrn);
        txtUmrnNumber.setText(mandate);

        if (mandate_type.equalsIgnoreCase("I")) {
            llAuthorization.setVisibility(View.GONE);
            llMandate.setVisibility(View.VISIBLE);
        } else if (mandate_type.equalsIgnoreCase("N")) {
            llMandate.setVisibility(View.GONE);
            llAuthorization.setVisibility(View.VISIBLE);
            llURLAuthorization.setVisibility(View.GONE);
            authorizationUrl();
        }

        // The retry link works once per dialog: the first tap sets authButtonClick and requests
        // again, later taps do nothing.
        llURLAuthorization.setOnClickListener(v -> {
            if (!authButtonClick) {
                authButtonClick = true;
                authorizationUrl();
            }
        });

        // Closing sets close_dialog so in-flight replies are ignored, and removes a poll still
        // waiting on the handler.
        image_cross.setOnClickListener(view -> {
            showValidationDialog.dismiss();
            close_dialog = 1;
            if (handler != null && callApi != null) {
                handler.removeCallbacks(callApi);
            }
        });

        layout_need_help.setOnClickListener(view -> {
            showNeedHelpDialog();
        });

        card_lyt_done.setOnClickListener(view -> {
            showValidationDialog.dismiss();
            close_dialog = 1;
            if (handler != null && callApi != null) {
                handler.removeCallbacks(callApi);
            }
        });

        // Copies the mandate id as plain text labelled MandateId and confirms with a short toast.
        copy_umrn.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(getContext().CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("MandateId", mandate);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), "Copied", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Defers every URL to the default WebViewClient behaviour, so pages keep loading in the help
     * WebView.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
