package com.ralvodex.production.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.adapter.CityAddressListAdapter;
import com.ralvodex.production.adapter.StateListAdapter;
import com.ralvodex.production.customview.CustomRobotoRegularAutoCompleteTextview;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.util.Common;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;
import e.g.b.f_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONObject;

public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback {
    private String tax_staus = "";
    private StateListAdapter stateListAdapter;
    CityAddressListAdapter cityAddressListAdapter;
    private final String TAG;
    private CharSequence[] sign;
    private final CharSequence[] pan;
    private final CharSequence[] check;
    private Context context;
    private DatabaseManager databaseManager;
    private Uri imageUri;
    private enum OTP_verify {
        OTP_VERIFY, GettingList, Log, Client_create,
        APP_ONE, APP_TWO, APP_THREE,
    }
    private OTP_verify otp_verify;
    public enum AccountCaptureType {
        ACCOUNT_APPLICANT_SIGN1,
        ACCOUNT_APPLICANT_SIGN2,
        ACCOUNT_APPLICANT_SIGN3,
        ACCOUNT_APPLICANT_CANCEL_CHEQUE,
        UPLOAD_PAN_APP1,
        UPLOAD_PAN_APP2,
        UPLOAD_PAN_APP3,
    }
    public AccountCaptureType actionType;

    @BindView
    CustomRobotoRegularAutoCompleteTextview edt_ubo_city, edt_ubo2_city, edt_ubo3_city, edt_ubo_state, edt_ubo2_state, edt_ubo3_state;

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
                mActivity.startActivityForResult(intent_camera, 1);
            }
        }
    }

    /**
     * Opens the gallery to pick an image
     */
    private void openGallery() {
        Intent intent_upload = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Gallery results come back under request code 2, apart from camera results under code 1.
        mActivity.startActivityForResult(intent_upload, 2);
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
                            10);
        } else {
            ActivityCompat
                    .requestPermissions(
                            mActivity,
                            new String[]{Manifest.permission.CAMERA},
                            10);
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
                            0);
        } else {
            ActivityCompat
                    .requestPermissions(
                            mActivity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            0);
        }


    }

    /**
     * type 1, 2 or 3 chooses which city field gets the adapter. Any other value builds the adapter
     * and cursor but attaches it nowhere.
     */
    private void resetValueAddressCity(int codeState, int countryCode, int type) {
        Cursor citycursor = databaseManager.readCityAccordingToStateCodefromDb(null, codeState, countryCode);
        cityAddressListAdapter = new CityAddressListAdapter(mActivity, citycursor, codeState, countryCode);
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
    private void resetValueAddressState(int state, int type) {
        Cursor stateCursor = databaseManager.readStatefromDb(null, state);
        stateListAdapter = new StateListAdapter(mActivity, stateCursor, state);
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
                executeJsonObjectRequest(false, 1, "https://api.mf-portal.example/api/SaveDevcieLog", device_Log_data.toString());
            } else {
                // If not connected to the network, save the body data in the database manager
                DatabaseManager.getInstance(context).saveError(new f_2().r(device_Log_data));
            }
        } catch (Exception e) {
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            Utility.logError("ERROR ", " " + e.getMessage());
        }
    }
}
