package com.ralvodex.production.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Objects;

/**
 * Holds the document images for up to three applicants: a signature and a PAN image each, plus one
 * cancelled cheque. Each slot has a File, a stored image name and an error flag, all keyed by
 * AccountCaptureType.
 */
public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback {

    File mFileSign1, mFileSign2, mFileSign3, mFileCheque, mFilePan1, mFilePan2, mFilePan3;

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
    ImageView upload_image_pan1;
    @BindView
    ImageView upload_image_pan2;
    @BindView
    ImageView upload_image_pan3;
    @BindView
    LinearLayout llUploadPanApp1, llUploadPanApp2, llUploadPanApp3;


    private Uri imageUri;
    public AccountCaptureType actionType;


    ProgressDialog progressDialog;
    @BindView
    public CustomRobotoRegularTextView txt_upload_image1;
    @BindView
    public CustomRobotoRegularTextView txt_upload_image2;
    @BindView
    public CustomRobotoRegularTextView txt_upload_image3;
    @BindView
    public CustomRobotoRegularTextView txt_upload_image_cheque;
    @BindView
    public ImageView upload_image_applicant_1;
    @BindView
    public ImageView upload_image_applicant_2;
    @BindView
    public ImageView upload_image_applicant_3;
    @BindView
    public ImageView upload_image_cancel_cheque;

    @BindView
    public LinearLayout layout_upload_image_applicant_one;
    @BindView
    public LinearLayout layout_upload_image_applicant_three;
    @BindView
    public LinearLayout layout_upload_image_applicant_two;
    
    @BindView
    public LinearLayout layout_upload_image_applicant_cehque_cancel;

    private String pathApplicant1;
    private String pathApplicant2;
    private String pathApplicant3;
    private String pathApplicantCheque;

    private String pathPanApp1;
    private String pathPanApp2;
    private String pathPanApp3;

    private boolean isSignature1Error, isSignature2Error, isSignature3Error, isChequeError, isPANError;

    /**
     * Always returns true, so saving a draft never checks whether any image has been captured.
     */
    @Override
    public boolean validationCheckForDraft() {
        boolean isValid = true;
        return isValid;
    }


    public enum AccountClientExist {
        ACCOUNT_CLIENT_EXIST,
        ACCOUNT_CLIENT_NEW
    }


    /**
     * Tells setImage which applicant slot an incoming image belongs to. actionType must be set
     * before the image arrives, because setImage reads it only when it is called.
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

    private enum OTP_verify {
        OTP_VERIFY,
        GettingList,
        Log,
        Client_create,
        APP_ONE,
        APP_TWO,
        APP_THREE
    }

}
