/*
 * Collects an applicant's signature image and profile photo for one KYC pager step, then uploads
 * each one separately and lets the user move on once both are present. The click handlers in init
 * set actionType, and every later callback reads it to decide which slot to fill: permission
 * results, onActivityResult, the crop callback and setImage. So one capture must finish before the
 * other slot is started. Signatures from the camera or gallery go through the cropper registered
 * in onAttach. Profile photos are instead fitted into 1600x800 and rotated by EXIF. setImage
 * accepts files under 5 MB and shows the matching upload button. onSuccessResponse records each
 * upload and reveals Next once both have succeeded. setStepInfoData preloads documents already on
 * the server so the step can pass without new captures.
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
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.KYCActivity;
import com.ralvodex.production.activity.ProvidentialApplicationClass;
import com.ralvodex.production.activity.SignaturePadActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.DeviceInfo;
import com.ralvodex.production.model.EditProfileManager;
import com.ralvodex.production.model.EkycProfileManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.util.Constants;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements the permission callback so that onRequestPermissionsResult can resume the capture
 * flow after the user grants storage or camera permission.
 */
public class KYCStepfiveFragment extends ValidationBaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Subfolder appended under the shared public Pictures directory; generateImageUri and
     * getOutputMediaFile both build their target paths from it.
     */
    private static final String IMAGE_DIRECTORY_NAME = "/Providential";

    /**
     * Request codes for activities started through mActivity; onActivityResult switches on them to
     * tell gallery, camera and signature-pad results apart.
     */
    private static final int PICKED_IMAGE = 2;
    private static final int MY_SIGNATURE = 3;
    private static final int MY_CAMERA_ACTIVITY_REQUEST_CODE = 1;
    /**
     * Permission request codes; onRequestPermissionsResult compares against them to decide whether
     * to reopen the chooser dialog or the camera.
     */
    private final int STORAGE = 0;
    private final int PER_CAMERA = 10;
    /**
     * selectImage compares the tapped item's text against these exact labels, so renaming an entry
     * here means changing the matching comparison there.
     */
    private final CharSequence[] sign = {"Take Photo", "Choose from Gallery", "Signature", "Cancel"};
    private final CharSequence[] photo = {"Take Photo", "Choose from Gallery", "Cancel"};
    /**
     * Slot the current capture flow fills; set before any permission request or dialog, and read
     * again by every asynchronous result handler.
     */
    public AccountCaptureType actionType;
    @BindView(R.id.scroll_layout)
    public ScrollView scroll_layout;
    @BindView(R.id.layout_upload_image_applicant_one)
    public LinearLayout layout_upload_image_applicant_one, layout_applicant_1_signature, layout_applicant_photo, layout_upload_image_photo;
    @BindView(R.id.btn_back)
    public CustomRobotoLightTextView btn_back, txt_step;
    @BindView(R.id.txt_upload_image1)
    public CustomRobotoRegularTextView txt_upload_image1, txt_upload_image_cheque, txt_upload_image_photo, tv5mbErr_sign1, tv5mbErr_photo;
    @BindView(R.id.tv_photo_upload_successfull)
    CustomRobotoRegularTextView tv_photo_upload_successfull;
    @BindView(R.id.upload_image_applicant_1)
    public ImageView upload_image_applicant_1, upload_image_photo;
    @BindView(R.id.btn__next)
    public CardView btn__next, btn_remove_applicant_1;
    @BindView(R.id.ll_sign_layout)
    public LinearLayout ll_sign_layout;
    @BindView(R.id.tv_signature_upload_successfull)
    CustomRobotoRegularTextView tv_signature_upload_successfull;
    @BindView(R.id.upload_layout_photo)
    LinearLayout upload_layout_photo;
    @BindView(R.id.upload_layout_signature)
    LinearLayout upload_layout_signature;
    @BindView(R.id.ll_photo_layout)
    LinearLayout ll_photo_layout;
    /**
     * Set from the bound view in onActivityCreated; startCropImageActivity and the crop callback
     * read screen metrics through it.
     */
    private Context context;
    private boolean isVaildForAll = false;
    private boolean isKYCSelected = false;
    /**
     * True only when setStepInfoData found both documents already uploaded; nextEvent then
     * advances without running validationCheck.
     */
    boolean isUpdateUi = false;
    /**
     * Marks which upload request is awaiting a reply; onSuccessResponse branches on it to decide
     * which slot to mark as uploaded.
     */
    private Upload upload = null;
    /**
     * Set by a successful upload response or by setStepInfoData preloading; validationCheck
     * accepts either flag in place of a pending local file.
     */
    boolean isSignatureUpload = false;
    boolean isPhotoUpload = false;
    int isView = 0;
    /**
     * Target or result location shared between launching an activity and handling its result; the
     * camera writes to it, the signature pad is told its path, and crop and gallery results
     * replace it.
     */
    private Uri imageUri;
    /**
     * Accepted local images under 5 MB waiting to be uploaded; null means nothing was picked, the
     * file was too large, or the signature was removed.
     */
    private File mFileProfile, mFileSign1;
    private DatabaseManager databaseManager;

    public KYCStepfiveFragment() {
    }

    /**
     * Redraws bitmap into a new newWidth x newHeight canvas, stretching each axis independently.
     * For example, 200x100 into 400x400 gives ratioX 2 and ratioY 4 around the centre (200,200).
     * The source is drawn at (100,150) so that its centre lands on the canvas centre before
     * scaling. Returns null if drawing throws.
     */
    private Bitmap BITMAP_RESIZER(Bitmap bitmap, int newWidth, int newHeight) {
        Bitmap scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = null;
        try {
            float ratioX = newWidth / (float) bitmap.getWidth();
            float ratioY = newHeight / (float) bitmap.getHeight();
            float middleX = newWidth / 2.0f;
            float middleY = newHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return scaledBitmap;
    }

    /**
     * Returns a plain filesystem path, with no URI scheme, of the form directory/name followed by
     * a yyyyMMdd_HHmmss stamp and .jpg. It returns an empty string when the directory cannot be
     * written.
     */
    private String generateImageUri(String name) {
        String uriSting = "";
        try {
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);
            /* Create the storage directory if it does not exist*/
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    Utils.showLog(IMAGE_DIRECTORY_NAME, "Oops! Failed create " + IMAGE_DIRECTORY_NAME + " directory");
                }
            }
            // A path is produced only for a writable directory; a failed mkdirs just logs and
            // falls through to this check.
            if (mediaStorageDir.canWrite()) {
                /* Create a media file name*/
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                uriSting = (mediaStorageDir.getPath() + File.separator + name + timeStamp + ".jpg");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return uriSting;
    }

    /**
     * Builds a timestamped JPEG file in the shared Pictures subfolder; only type 1 yields a file,
     * and any other type or a failed mkdirs returns null. Names have one-second resolution, so two
     * calls for the same action within a second get the same file.
     */
    private File getOutputMediaFile(int type, String action) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);
        /* Create the storage directory if it does not exist */
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Utils.showLog(IMAGE_DIRECTORY_NAME, "Oops! Failed create " + IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }
        /* Create a media file name*/
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + action + timeStamp + ".jpg");
        } else {
            return null;
        }
        return mediaFile;
    }

    private Uri getOutputMediaFileUri(int type, String action) {
        return Uri.fromFile(getOutputMediaFile(type, action));
    }

    /**
     * Opens SignaturePadActivity and tells it the action label and the file path to write. The
     * result comes back as MY_SIGNATURE, where the image is read back from imageUri. imageUri is
     * only assigned for the signature slot, which is also the only slot whose dialog offers this
     * option.
     */
    private void getSignaturePad() {
        Intent intent = new Intent(getContext(), SignaturePadActivity.class);
        // Nothing is launched when no activity resolves the intent, so the dialog choice then has
        // no visible effect.
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            String action = "";
            if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN1) {
                action = "Applicant_Image_One";
                imageUri = getOutputMediaFileUri(1, action);
            }
            intent.putExtra("data", action);
            intent.putExtra("path", imageUri.getPath());
            // Started through the host activity, so the result reaches this fragment's
            // onActivityResult with the MY_SIGNATURE code.
            mActivity.startActivityForResult(intent, MY_SIGNATURE);
        }
    }

    /**
     * Wires the two tap targets. Each one records actionType first, because the permission
     * callback and every later result handler use it to pick the slot. Without storage permission
     * a request is made instead, and onRequestPermissionsResult calls selectImage once it is
     * granted.
     */
    private void init() {

        layout_applicant_photo.setOnClickListener(v -> {
            actionType = AccountCaptureType.UPLOAD_PROFILE;
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission();
            } else {
                selectImage();
            }
        });

        layout_applicant_1_signature.setOnClickListener(v -> {
            actionType = AccountCaptureType.ACCOUNT_APPLICANT_SIGN1;
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission();
            } else {
                selectImage();
            }
        });
    }

    /**
     * Without camera permission it only requests it, and onRequestPermissionsResult calls
     * openCamera again on grant. Otherwise it creates a timestamped target file for the current
     * slot and passes it as EXTRA_OUTPUT, so the camera writes the full-size image there.
     * onActivityResult later reads it through imageUri.
     */
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionCamera();
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
                if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN1) {
                    imageUri = getOutputMediaFileUri(1, "Applicant_Image_One");
                } else if (actionType == AccountCaptureType.UPLOAD_PROFILE) {
                    imageUri = getOutputMediaFileUri(1, "Applicant_Profile_Image");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                }
                // Applied for both slots, so the signature capture also writes straight into the
                // file chosen above.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                mActivity.startActivityForResult(intent, MY_CAMERA_ACTIVITY_REQUEST_CODE);
            }
        }
    }

    /**
     * The picked image arrives in onActivityResult under PICKED_IMAGE as a content URI in the
     * result intent's data.
     */
    private void openGallery() {
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mActivity.startActivityForResult(i, PICKED_IMAGE);
    }

    /* Correct Bitmap orientation*/
    private Bitmap orientationCorrection(Bitmap bitmap, String imagePath) {
        // Reads the EXIF orientation from the file at imagePath and rotates the bitmap by 90, 180
        // or 270 degrees to match. Normal, undefined and mirrored orientations leave it untouched.
        // An unreadable file returns null, which callers treat as failure.
        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            int orientation;
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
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
                case ExifInterface.ORIENTATION_NORMAL:
                default:
            }
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Handles a gallery pick for the profile slot. It resolves the content URI to a file path
     * through the MediaStore DATA column and decodes it, retrying with a coarser sample size on
     * OutOfMemoryError. It then fits the result into 1600x800 and rotates it by the original
     * file's EXIF. Finally it writes a JPEG copy to a new file and passes it to setImage.
     */
    private void pickImageFromGalleryPan(Intent data) {
        Bitmap bitmap = null;
        Uri selectedImage = data.getData();
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        /* Get the cursor*/
        Cursor cursor = requireActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        /* Move to first row */
        if (cursor != null) {
            // Assumes the query returned a row; the first row's DATA column gives the on-disk path
            // of the picked image.
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String imgDecodableString = cursor.getString(columnIndex);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Sample sizes tried are 2, 4, 8 and 16; the loop stops after 16 (the size becomes 32)
            // or as soon as a decode succeeds.
            options.inSampleSize = 2;
            do {
                try {
                    bitmap = BitmapFactory.decodeFile(imgDecodableString, options);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                options.inSampleSize *= 2;
            }
            while (options.inSampleSize <= 16 && bitmap == null);

            // The EXIF is read from the untouched original path, because the copy written below
            // comes from Bitmap.compress and carries no orientation tag.
            bitmap = orientationCorrection(resizeImage(bitmap, 1600, 800), imgDecodableString);
            FileOutputStream outputStream = null;

            if (bitmap != null) {
                // onActivityResult clears imageUri just before calling this method, so a fresh
                // profile path is always generated rather than overwriting an earlier camera file.
                if (imageUri == null && actionType == AccountCaptureType.UPLOAD_PROFILE) {
                    imageUri = Uri.parse(generateImageUri("Applicant_Profile_Image"));
                }

                try {
                    if (imageUri != null) {
                        outputStream = new FileOutputStream(imageUri.getPath());
                    }
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // setImage applies the 5 MB rule to the newly written file and updates the profile
                // preview and upload button.
                setImage(imageUri);
            }
        }
    }

    private void requestPermissionCamera() {
        /* The permission is requested the same way whether or not a rationale should be shown */
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.CAMERA)) {
            // Uses the fragment's requestPermissions, so the answer is delivered to this
            // fragment's onRequestPermissionsResult under PER_CAMERA.
            requestPermissions(new String[]{android.Manifest.permission.CAMERA}, PER_CAMERA);
        } else {
            requestPermissions(new String[]{android.Manifest.permission.CAMERA}, PER_CAMERA);
        }
    }

    private void requestStoragePermission() {
        /* The permission is requested the same way whether or not a rationale should be shown */
        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Delivered to this fragment's onRequestPermissionsResult under STORAGE, which reopens
            // the chooser for the current actionType.
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE);
        } else {
            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE);
        }
    }

    /**
     * Runs on a worker thread from the crop callback. It decodes the cropped file at its stored
     * pixel size (inScaled off) and re-encodes it as a JPEG at quality 100 under a fresh signature
     * path. The target size only gates the work: both values must be positive, and the bitmap is
     * not scaled to them. Null is returned on a failed decode, a non-positive size, a
     * non-signature action or a write error.
     */
    private String resizeAndSave(Uri uri, int targetWidth, int targetHeight) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            bmOptions.inScaled = false;
            bitmap = BitmapFactory.decodeFile(uri.getPath(), bmOptions);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        if (targetWidth > 0 && targetHeight > 0) {
            if (bitmap != null) {
                try {
                    String imagePath = null;
                    if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN1) {
                        imagePath = generateImageUri("Applicant_Image_One");
                    }
                    // Only the signature slot sets a path, so a crop finishing while actionType is
                    // the profile slot yields null and the UI is not updated.
                    if (imagePath == null) {
                        return null;
                    }
                    FileOutputStream out = new FileOutputStream(new File(imagePath));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                    return imagePath;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Produces a new filtered bitmap; a 90 or 270 degree turn swaps width and height, so 4000x3000
     * becomes 3000x4000.
     */
    private Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Shows a chooser matching the current slot: the photo slot offers camera and gallery, and the
     * signature slot adds the signature pad. A list dialog closes itself after any item is tapped,
     * so the explicit dismiss calls do not change what the user sees.
     */
    private void selectImage() {
        Utils.showLog("KYCStepfiveFragment", "selectImage");
        if (actionType == AccountCaptureType.UPLOAD_PROFILE) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle("Add Photo!");
            builder.setItems(photo, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    if (photo[item].equals("Take Photo")) {
                        openCamera();
                        dialog.dismiss();
                    } else if (photo[item].equals("Choose from Gallery")) {
                        openGallery();
                    } else if (photo[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                }
            });
            builder.show();
        } else if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN1) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle("Add Photo!");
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

    /* Start crop image activity for the given image*/
    private void startCropImageActivity(Uri uri) {
        // The requested output size comes from the screen width: the width is the full width and
        // the height is 100 + (width / 240) * 50. For example, a 1080 px screen gives 1080 x 325
        // (4.5 * 50 + 100). RESIZE_INSIDE keeps the crop's aspect ratio within that box. The
        // result goes to the cropImage callback registered in onAttach.
        try {
            float widthPixels = Utility.getDisplayMatrics(context).widthPixels;
            CropImageOptions cropImageOptions = new CropImageOptions();
            CropImageContractOptions cropImageOptionss = new CropImageContractOptions(uri, cropImageOptions);
            int intWidth, intHeight;
            intWidth = (int) widthPixels;
            intHeight = (int) (100 + (widthPixels / 240) * 50);
            cropImageOptions.guidelines = CropImageView.Guidelines.ON;
            cropImageOptions.autoZoomEnabled = true;
            cropImageOptions.showCropOverlay = false;
            cropImageOptions.showProgressBar = false;
            cropImageOptions.outputRequestWidth = intWidth;
            cropImageOptions.outputRequestHeight = intHeight;
            cropImageOptions.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
            cropImage.launch(cropImageOptionss);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the pending profile file, and does nothing when no file was accepted. The creator id
     * depends on the stored login role: roles 3 and 4 use the sub-broker id, role 2 uses the RM
     * code, and any other role uses its own client code. The client code comes from the
     * edit-profile bean when present, otherwise from KYCActivity.client_Code. The stored role must
     * parse as an integer.
     */
    @OnClick(R.id.upload_layout_photo)
    public void PhotoUploadApi() {
        if (mFileProfile != null) {
            String role = "", client_code_select = "";
            Constants.GETLOGINROLE = Integer.valueOf(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
            if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4) {
                role = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                if (EditProfileManager.getClientCreationBean() != null &&
                        EditProfileManager.getClientCreationBean().getClientMasterMFD() != null &&
                        EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                    client_code_select = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
                } else {
                    client_code_select = KYCActivity.client_Code;
                }
            } else if (Constants.GETLOGINROLE == 2) {
                role = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
                if (EditProfileManager.getClientCreationBean() != null &&
                        EditProfileManager.getClientCreationBean().getClientMasterMFD() != null &&
                        EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                    client_code_select = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
                } else {
                    client_code_select = KYCActivity.client_Code;
                }
            } else {
                role = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                if (SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null &&
                        !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity))) {
                    client_code_select = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                } else {
                    client_code_select = KYCActivity.client_Code;
                }
            }
            // The int cast is within range because setImage only keeps files under 5 MB.
            int size = (int) mFileProfile.length();
            byte[] bytes = new byte[size];
            try {
                new FileInputStream(mFileProfile).read(bytes);
                for (int i = 0; i < size; i++) {
                    System.out.print((char) bytes[i]);
                }
            } catch (FileNotFoundException e) {
                System.out.println("File Not Found.");
                e.printStackTrace();
            } catch (IOException e1) {
                System.out.println("Error Reading The File.");
                e1.printStackTrace();
            }
            // Set before sending because onSuccessResponse chooses the slot from this field;
            // starting the signature upload before this reply arrives would make the reply count
            // for the signature.
            upload = Upload.UPLOAD_PHOTO;
            Map<String, String> params = new HashMap<>();
            params.put("PAN", KYCActivity.pan);
            params.put("ModifiedBy", role);
            params.put("CreatedBy_Role", String.valueOf(Constants.GETLOGINROLE));
            params.put("CreatedBy", role);
            params.put("ClientCode", client_code_select);
            params.put("save", "formData");
            // The "userPhoto" type is the same key setStepInfoData searches for among stored
            // documents when the step is reopened.
            params.put("Type", "userPhoto");
            DeviceInfo info = Utility.getDeviceInfo(mActivity);
            params.put("app_version", info.getAppVersion());
            params.put("device_id", info.getDeviceId());
            params.put("device_model", info.getDeviceModel());
            params.put("device_name", info.getDeviceName());
            params.put("device_os_version", info.getDeviceOsVersion());
            params.put("device_token", info.getDeviceToken());
            params.put("device_type", info.getDeviceType());
            params.put("device_id_for_UMSId", info.getDevice_id_for_UMSId());
            params.put("DocumentName", "userPhoto");
            params.put("geoLocationData", "");
            params.put("DocumentTypeId", "0");
            String url = "https://api.fundapp.example/api/EKYCFileExecution";
            Utils.showLog("signZyFilePhotoUploads", " Request ---> " + params.toString());
            executeJsonObjectRequestImageUpload_Encrypt(Request.Method.POST, url, bytes, params, false);
        }

    }

    /**
     * Same request as PhotoUploadApi but for the pending signature file, using type "signature"
     * and the UPLOAD_SIGNATURE marker. It does nothing when no signature has been accepted.
     */
    @OnClick(R.id.upload_layout_signature)
    public void SignatureUploadApi() {
        if (mFileSign1 != null) {
            String role = "", client_code_select = "";
            Constants.GETLOGINROLE = Integer.valueOf(SharedPrefrenceDataMethods.getLoginRole("LOGIN ROLE", mActivity));
            if (Constants.GETLOGINROLE == 3 || Constants.GETLOGINROLE == 4) {
                role = SharedPrefrenceDataMethods.getSubBrokerID("SubBrokerId", mActivity);
                if (EditProfileManager.getClientCreationBean() != null &&
                        EditProfileManager.getClientCreationBean().getClientMasterMFD() != null &&
                        EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                    client_code_select = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
                } else {
                    client_code_select = KYCActivity.client_Code;
                }
            } else if (Constants.GETLOGINROLE == 2) {
                role = SharedPrefrenceDataMethods.getRMcode(" RM_CODE", mActivity);
                if (EditProfileManager.getClientCreationBean() != null &&
                        EditProfileManager.getClientCreationBean().getClientMasterMFD() != null &&
                        EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE() != null) {
                    client_code_select = EditProfileManager.getClientCreationBean().getClientMasterMFD().getCLIENTCODE();
                } else {
                    client_code_select = KYCActivity.client_Code;
                }
            } else {
                role = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                if (SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity) != null &&
                        !TextUtils.isEmpty(SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity))) {
                    client_code_select = SharedPrefrenceDataMethods.getClientcode("Client Code", mActivity);
                } else {
                    client_code_select = KYCActivity.client_Code;
                }
            }
            int size = (int) mFileSign1.length();
            byte[] bytes = new byte[size];
            try {
                new FileInputStream(mFileSign1).read(bytes);
                for (int i = 0; i < size; i++) {
                    System.out.print((char) bytes[i]);
                }
            } catch (FileNotFoundException e) {
                System.out.println("File Not Found.");
                e.printStackTrace();
            } catch (IOException e1) {
                System.out.println("Error Reading The File.");
                e1.printStackTrace();
            }
            upload = Upload.UPLOAD_SIGNATURE;
            Map<String, String> params = new HashMap<>();
            params.put("PAN", KYCActivity.pan);
            params.put("ModifiedBy", role);
            params.put("CreatedBy_Role", String.valueOf(Constants.GETLOGINROLE));
            params.put("CreatedBy", role);
            params.put("ClientCode", client_code_select);
            params.put("save", "formData");
            // "signature" matches the document type setStepInfoData looks for when restoring this
            // step from the stored eKYC response.
            params.put("Type", "signature");
            DeviceInfo info = Utility.getDeviceInfo(mActivity);
            params.put("app_version", info.getAppVersion());
            params.put("device_id", info.getDeviceId());
            params.put("device_model", info.getDeviceModel());
            params.put("device_name", info.getDeviceName());
            params.put("device_os_version", info.getDeviceOsVersion());
            params.put("device_token", info.getDeviceToken());
            params.put("device_type", info.getDeviceType());
            params.put("device_id_for_UMSId", info.getDevice_id_for_UMSId());
            params.put("DocumentName", "signature");
            params.put("geoLocationData", "");
            params.put("DocumentTypeId", "0");
            String url = "https://api.fundapp.example/api/EKYCFileExecution";
            Utils.showLog("signZyFileUploads", " Request ---> " + params.toString());
            executeJsonObjectRequestImageUpload_Encrypt(Request.Method.POST, url, bytes, params, false);
        }
    }

    /**
     * Returns the host pager to page index 3; the cast assumes the fragment sits inside
     * KYCActivity.
     */
    @OnClick(R.id.btn_back)
    public void backEvent() {
        ((KYCActivity) mActivity).view_pager.setCurrentItem(3);
    }

    /**
     * Drops the pending signature and restores the upload label. The preview and upload button
     * stay as they are, and validation still passes if a signature was already uploaded.
     */
    @OnClick(R.id.btn_remove_applicant_1)
    public void deleteApplicantSign1() {
        mFileSign1 = null;
        if (txt_upload_image1 != null) {
            txt_upload_image1.setText(getResources().getString(R.string.upload_image_A1));
        }
    }

    /**
     * Checks existence of a file whose path is the application's storagePath joined directly to
     * imgPath, with no separator added. Returns false if anything throws.
     */
    public boolean imagePath(String imgPath) {
        try {
            File f = new File(ProvidentialApplicationClass.getInstance().storagePath + imgPath);
            return f.exists();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Moves the pager to index 5, either directly when both documents were preloaded (isUpdateUi)
     * or after validationCheck passes. Nothing happens outside KYCActivity.
     */
    @OnClick(R.id.btn__next)
    public void nextEvent() {
        Utils.showLog("StepfiveAccountCreationFragment", "btn__next_Click");
        if (mActivity != null && mActivity instanceof KYCActivity) {
            if (isUpdateUi) {
                ((KYCActivity) mActivity).view_pager.setCurrentItem(5);
            } else {
                if (validationCheck()) {
                    ((KYCActivity) mActivity).view_pager.setCurrentItem(5);
                }
            }

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            ButterKnife.bind(this, view);
        }
        if (view != null) {
            context = view.getContext();
        }
        init();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        setStepInfoData();
    }

    /**
     * Routes results by request code. Camera shots for the profile are resized and rotated in
     * place by UploadPanAsync, while camera signatures go to the cropper. Gallery picks go to
     * pickImageFromGalleryPan for the profile or are resolved to a file and cropped for the
     * signature. Signature-pad results are read back from the file at imageUri. Non-OK results are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utils.showLog("VideoDebug_I", "onActivityResult_resultCode-> " + resultCode);
        switch (requestCode) {
            case MY_CAMERA_ACTIVITY_REQUEST_CODE:
                Utils.showLog("KYCStepfiveFragment", "onActivityResult_MY_CAMERA_ACTIVITY_REQUEST_CODE_resultCode-> " + resultCode);
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        if (actionType == AccountCaptureType.UPLOAD_PROFILE) {
                            new UploadPanAsync().execute(imageUri);
                        } else {
                            startCropImageActivity(imageUri);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case PICKED_IMAGE:
                Utils.showLog("KYCStepfiveFragment", "onActivityResult_PICKED_IMAGE_resultCode-> " + resultCode);
                // Cleared so that pickImageFromGalleryPan creates a new output file instead of
                // overwriting an earlier camera capture stored in imageUri.
                imageUri = null;
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        if (actionType == AccountCaptureType.UPLOAD_PROFILE) {
                            pickImageFromGalleryPan(data);
                        } else {
                            Utils.showLog("Select", "Gallery");
                            Uri selectedImage = data.getData();
                            if (selectedImage != null) {
                                String[] filePath = {MediaStore.Images.Media.DATA};
                                Cursor cursor = mActivity.getContentResolver().query(selectedImage, filePath, null, null, null);
                                if (cursor != null) {
                                    int columnIndex = cursor.getColumnIndexOrThrow(filePath[0]);
                                    cursor.moveToFirst();
                                    String imagePath = cursor.getString(columnIndex);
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
                        e.printStackTrace();
                    }
                }
                break;
            case MY_SIGNATURE:
                Utils.showLog("KYCStepfiveFragment", "onActivityResult_MY_SIGNATURE_resultCode-> " + resultCode);
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // BitmapFactory treats sample sizes below 1 as 1, so the signature is
                        // decoded at full size for the preview.
                        options.inSampleSize = 0;
                        Bitmap pictureSign = BitmapFactory.decodeFile(imageUri.getPath(), options);
                        if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN1) {
                            if (imageUri.getPath() != null) {
                                mFileSign1 = new File(imageUri.getPath());
                                double fileSizeInMB = Utils.getFileSizeInMB(mFileSign1.length());
                                // Applies the same under-5 MB rule as setImage. An accepted
                                // signature shows the upload button and hides Next until the
                                // upload succeeds; a rejected one clears mFileSign1 and shows the
                                // size error.
                                if (fileSizeInMB < 5) {
                                    if (upload_image_applicant_1 != null) {
                                        upload_image_applicant_1.setImageBitmap(pictureSign);
                                    }
                                    if (txt_upload_image1 != null) {
                                        txt_upload_image1.setText(getResources().getString(R.string.edit_image_A1));
                                    }
                                    if (layout_upload_image_applicant_one != null) {
                                        layout_upload_image_applicant_one.setVisibility(View.VISIBLE);
                                    }
                                    tv_signature_upload_successfull.setVisibility(View.GONE);
                                    if (upload_layout_signature != null) {
                                        upload_layout_signature.setVisibility(View.VISIBLE);
                                        if (btn__next != null) {
                                            btn__next.setVisibility(View.GONE);
                                        }
                                    }
                                    tv5mbErr_sign1.setVisibility(View.GONE);
                                } else {
                                    mFileSign1 = null;
                                    if (layout_upload_image_applicant_one != null) {
                                        layout_upload_image_applicant_one.setVisibility(View.GONE);
                                    }
                                    tv_signature_upload_successfull.setVisibility(View.GONE);
                                    if (upload_layout_signature != null) {
                                        upload_layout_signature.setVisibility(View.GONE);
                                    }
                                    tv5mbErr_sign1.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        System.out.println(e);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Registered in onAttach because activity-result launchers must be registered before the
     * fragment reaches the started state; startCropImageActivity launches it.
     */
    private ActivityResultLauncher<CropImageContractOptions> cropImage = null;

    /**
     * Registers the crop contract. On success the callback recomputes the same width and height
     * formula as startCropImageActivity, which resizeAndSave only uses as a positivity check. File
     * decoding and writing run on a plain new thread, and setImage is posted back to the UI thread
     * because it touches views.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        cropImage = registerForActivityResult(new CropImageContract(), new ActivityResultCallback<CropImageView.CropResult>() {
            @Override
            public void onActivityResult(CropImageView.CropResult result) {
                try {
                    if (result.isSuccessful()) {
                        float widthPixels = Utility.getDisplayMatrics(context).widthPixels;
                        float scaleFactor = widthPixels / 240;
                        float newHeight = 100 + scaleFactor * 50;
                        int intWidth, intHeight;
                        intWidth = (int) widthPixels;
                        intHeight = (int) newHeight;
                        Utility.logError("_SCALING Width:", newHeight + " scaleFactor: " + scaleFactor);

                        Runnable run = new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String path = resizeAndSave(Uri.fromFile(new File(result.getUriFilePath(mActivity, true))), intWidth, intHeight);
                                    if (path != null) {
                                        // Assigned on the worker thread and then read by the
                                        // UI-thread runnable, which passes it to setImage for the
                                        // signature slot checks.
                                        imageUri = Uri.fromFile(new File(path));
                                        mActivity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                setImage(imageUri);
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        };
                        new Thread(run).start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only inflates the layout; view binding and listener setup happen later in onActivityCreated.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_kyc_step_five, container, false);
    }

    /**
     * Adds nothing to the base handling; the upload button stays visible and the upload marker
     * keeps its value, so the user can retry.
     */
    @Override
    public void onErrorResponse(ErrorResponse error) {
        super.onErrorResponse(error);
    }

    /**
     * A grant of storage permission reopens the chooser for the current actionType, and a grant of
     * camera permission reopens the camera. A denial or an empty result array leaves the screen
     * unchanged. Other codes go to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == STORAGE) {
            Utils.showLog("toast", " Received response for STORAGE permission request.");
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    selectImage();
                }
            }
        } else if (requestCode == PER_CAMERA) {
            Utils.showLog("toast", " Received response for STORAGE permission request.");
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Reads the nested "response" object and acts only on status_code 200. It then hides that
     * slot's upload button, shows its success text and sets its uploaded flag. Next is shown only
     * if the other slot is also uploaded and its upload button is hidden. Other status codes and
     * parse errors change nothing.
     */
    @Override
    public void onSuccessResponse(JSONObject response) {
        super.onSuccessResponse(response);
        Utils.showLog("StepfiveAccountCreationFragment", "onSuccessResponse-> " + response.toString());
        if (upload != null && upload == Upload.UPLOAD_SIGNATURE) {
            try {
                JSONObject body = new JSONObject(response.toString());
                JSONObject object = body.getJSONObject("response");
                System.out.println("response" + object);
                if (object.getInt("status_code") == 200) {
                    upload_layout_signature.setVisibility(View.GONE);
                    tv_signature_upload_successfull.setVisibility(View.VISIBLE);
                    isSignatureUpload = true;
                    if (upload_layout_photo.getVisibility() == View.GONE && isPhotoUpload) {
                        if (btn__next != null) {
                            btn__next.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (upload != null && upload == Upload.UPLOAD_PHOTO) {
            try {
                JSONObject body = new JSONObject(response.toString());
                JSONObject object = body.getJSONObject("response");
                System.out.println("response" + object);
                if (object.getInt("status_code") == 200) {
                    upload_layout_photo.setVisibility(View.GONE);
                    tv_photo_upload_successfull.setVisibility(View.VISIBLE);
                    isPhotoUpload = true;
                    if (upload_layout_signature.getVisibility() == View.GONE && isSignatureUpload) {
                        if (btn__next != null) {
                            btn__next.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fits the image to the box by the box's shape, not the image's. A box wider than tall fixes
     * the height and derives the width. For example, 4000x3000 into 1600x800 gives 1066x800, and a
     * portrait 3000x4000 gives 600x800. Smaller images are scaled up the same way. A null image
     * makes the size calls throw, so null comes back, and non-positive limits return the input
     * unchanged.
     */
    Bitmap resizeImage(Bitmap image, int maxWidth, int maxHeight) {
        if (maxHeight > 0 && maxWidth > 0) {
            try {
                int width = image.getWidth();
                int height = image.getHeight();
                float ratioBitmap = (float) width / (float) height;
                float ratioMax = (float) maxWidth / (float) maxHeight;
                int finalWidth = maxWidth;
                int finalHeight = maxHeight;
                if (ratioMax > 1) {
                    finalWidth = (int) ((float) maxHeight * ratioBitmap);
                } else {
                    finalHeight = (int) ((float) maxWidth / ratioBitmap);
                }
                image = Bitmap.createScaledBitmap(image, finalWidth, finalHeight, true);
                return image;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return image;
    }

    /**
     * Single acceptance point for a new local image in the slot chosen by actionType. A file under
     * 5 MB is stored, previewed and given a visible upload button, while Next is hidden until that
     * upload succeeds. Larger files clear the slot and show the size error. A null URI or path
     * returns with no change.
     */
    void setImage(Uri uri) {
        Utils.showLog("KYCStepfiveFragment", "setImage-> OK");
        if (uri == null || uri.getPath() == null) {
            return;
        }
        if (actionType == AccountCaptureType.ACCOUNT_APPLICANT_SIGN1) {
            mFileSign1 = new File(uri.getPath());
            double fileSizeInMB = Utils.getFileSizeInMB(mFileSign1.length());
            if (fileSizeInMB < 5) {
                if (upload_image_applicant_1 != null) {
                    upload_image_applicant_1.setImageURI(uri);
                }
                if (txt_upload_image1 != null) {
                    txt_upload_image1.setText(getResources().getString(R.string.edit_image_A1));
                }
                if (layout_upload_image_applicant_one != null) {
                    layout_upload_image_applicant_one.setVisibility(View.VISIBLE);
                }
                tv5mbErr_sign1.setVisibility(View.GONE);
                // A new image resets the success indicator, so the replacement must be uploaded
                // again before Next reappears through onSuccessResponse.
                tv_signature_upload_successfull.setVisibility(View.GONE);
                if (upload_layout_signature != null) {
                    upload_layout_signature.setVisibility(View.VISIBLE);
                    if (btn__next != null) {
                        btn__next.setVisibility(View.GONE);
                    }
                }
            } else {
                tv5mbErr_sign1.setVisibility(View.VISIBLE);
                mFileSign1 = null;
                tv_signature_upload_successfull.setVisibility(View.GONE);
                if (upload_layout_signature != null) {
                    upload_layout_signature.setVisibility(View.GONE);
                }
                if (layout_upload_image_applicant_one != null) {
                    layout_upload_image_applicant_one.setVisibility(View.GONE);
                }
            }
        } else if (actionType == AccountCaptureType.UPLOAD_PROFILE) {
            mFileProfile = new File(uri.getPath());
            double fileSizeInMB = Utils.getFileSizeInMB(mFileProfile.length());
            if (fileSizeInMB < 5) {
                if (upload_image_photo != null) {
                    upload_image_photo.setImageURI(uri);
                }
                if (layout_upload_image_photo != null) {
                    layout_upload_image_photo.setVisibility(View.VISIBLE);
                }
                if (txt_upload_image_photo != null) {
                    txt_upload_image_photo.setText(getResources().getString(R.string.edit_image_profile));
                }
                tv5mbErr_photo.setVisibility(View.GONE);
                tv_photo_upload_successfull.setVisibility(View.GONE);
                if (upload_layout_photo != null) {
                    upload_layout_photo.setVisibility(View.VISIBLE);
                    if (btn__next != null) {
                        btn__next.setVisibility(View.GONE);
                    }
                }
            } else {
                mFileProfile = null;
                tv5mbErr_photo.setVisibility(View.VISIBLE);
                if (layout_upload_image_photo != null) {
                    layout_upload_image_photo.setVisibility(View.GONE);
                }
                tv_photo_upload_successfull.setVisibility(View.GONE);
                if (upload_layout_photo != null) {
                    upload_layout_photo.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows or hides the whole photo section; it touches a bound view, so it must be called after
     * onActivityCreated has run ButterKnife.
     */
    public void setKYCSelected(boolean isKYCSelected) {
        if (isKYCSelected) {
            this.isKYCSelected = true;
            ll_photo_layout.setVisibility(View.VISIBLE);
        } else {
            this.isKYCSelected = false;
            ll_photo_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Restores state from the stored eKYC response. For each type it takes the first document
     * whose type matches, "signature" or "userPhoto", case-insensitively, and stops there even if
     * that document has no path. A path marks the slot as uploaded and loads its server copy into
     * the preview with Picasso. Any exception leaves the step as it was.
     */
    void setStepInfoData() {
        try {
            if (upload_image_applicant_1 != null && layout_upload_image_applicant_one != null) {
                for (int i = 0; i < EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().size(); i++) {
                    if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getType().equalsIgnoreCase("signature")) {
                        String imageFileName = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getDocumentPath();
                        if (imageFileName != null) {
                            isSignatureUpload = true;
                            layout_upload_image_applicant_one.setVisibility(View.VISIBLE);
                            Picasso.get()
                                    .load("https://api.fundapp.example/Content/ClientUploadImages/" + imageFileName)
                                    .into(upload_image_applicant_1);
                        }
                        break;
                    }
                }
            }
            if (upload_image_photo != null && layout_upload_image_photo != null) {
                for (int i = 0; i < EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().size(); i++) {
                    if (EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getType().equalsIgnoreCase("userPhoto")) {
                        String imageFileName = EkycProfileManager.getEkycStepsResponse().getObjectResponse().getEkycDocs().get(i).getDocumentPath();
                        if (imageFileName != null) {
                            isPhotoUpload = true;
                            layout_upload_image_photo.setVisibility(View.VISIBLE);
                            Picasso.get()
                                    .load("https://api.fundapp.example/Content/ClientUploadImages/" + imageFileName)
                                    .into(upload_image_photo);
                        }
                        break;
                    }
                }
            }
            // Both previews being visible counts as both documents present: Next is shown and
            // isUpdateUi lets nextEvent skip validation.
            if (layout_upload_image_photo != null && layout_upload_image_applicant_one != null) {
                if (layout_upload_image_applicant_one.getVisibility() == View.VISIBLE && layout_upload_image_photo.getVisibility() == View.VISIBLE) {
                    if (btn__next != null) {
                        btn__next.setVisibility(View.VISIBLE);
                    }
                    isUpdateUi = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only forwards to the base implementation.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Checks the signature first, then the photo, and reports only the first gap in a dialog. Each
     * slot passes with either a pending local file or a recorded upload, so a picked but not yet
     * uploaded image is also accepted.
     */
    @Override
    public boolean validationCheck() {
        if (mFileSign1 == null && !isSignatureUpload) {
            if (layout_applicant_1_signature != null) {
                layout_applicant_1_signature.requestFocus();
            }
            Utility.showDialogValidation(mActivity, mActivity.getResources().getString(R.string.please_upload_signature_applicant1));
            return false;
        } else if (mFileProfile == null && !isPhotoUpload) {
            ll_photo_layout.requestFocus();
            Utility.showDialogValidation(mActivity, mActivity.getResources().getString(R.string.please_upload_applicant_profile));
            return false;
        }
        return true;
    }

    /**
     * Intentionally empty: this step has no form values to copy into a model.
     */
    @Override
    public void getValueFromValidation() {

    }

    /**
     * This step never blocks saving a draft.
     */
    @Override
    public boolean validationCheckForDraft() {
        return true;
    }

    /**
     * Identifies which slot a capture, crop or result should fill; public because actionType is a
     * public field.
     */
    public enum AccountCaptureType {
        UPLOAD_PROFILE,
        ACCOUNT_APPLICANT_SIGN1
    }

    /**
     * Tags the upload request in flight so the shared success callback can tell signature and
     * photo replies apart.
     */
    private enum Upload {
        UPLOAD_SIGNATURE,
        UPLOAD_PHOTO
    }

    /**
     * Post-processes a camera shot for the profile slot. It decodes at full size, fits the bitmap
     * into 1600x800 and rotates it by the EXIF still in the original file. It then overwrites that
     * same file with a JPEG at quality 100, which carries no orientation tag, so the rotation is
     * not applied twice. onPostExecute then runs setImage on the UI thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class UploadPanAsync extends AsyncTask<Uri, Void, Uri> {

        @Override
        protected Uri doInBackground(Uri... params) {
            FileOutputStream outputStream = null;
            Bitmap bitmap = BitmapFactory.decodeFile(params[0].getPath(), null);
            bitmap = resizeImage(bitmap, 1600, 800);
            bitmap = orientationCorrection(bitmap, params[0].getPath());
            if (bitmap != null) {
                try {
                    outputStream = new FileOutputStream(params[0].getPath());
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // The same URI is always returned, so even when decoding or rotation fails, setImage
            // still checks the original camera file.
            return params[0];
        }

        @Override
        protected void onPostExecute(Uri result) {
            super.onPostExecute(result);
            setImage(result);
        }
    }

}
