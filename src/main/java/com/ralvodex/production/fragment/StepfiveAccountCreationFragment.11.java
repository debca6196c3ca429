package com.ralvodex.production.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageView;
import com.ralvodex.production.R;
import com.ralvodex.production.activity.AccountCreationActivity;
import com.ralvodex.production.common.SharedPrefrenceDataMethods;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;
import com.ralvodex.production.database.DatabaseManager;
import com.ralvodex.production.model.ErrorResponse;
import com.ralvodex.production.model.GetClientDetail.ClientCreationBean;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * Holds the signature and cancelled-cheque images for this step. actionType picks the slot that
 * the next camera, gallery or crop result fills.
 */
@SuppressLint("ResourceAsColor")
public class StepfiveAccountCreationFragment extends ValidationBaseFragment implements ActivityCompat.OnRequestPermissionsResultCallback {

    @BindView(R.id.ivSignature1)
    public ImageView upload_image_applicant_1;
    @BindView(R.id.ivSignature2)
    public ImageView upload_image_applicant_2;
    @BindView(R.id.ivSignature3)
    public ImageView upload_image_applicant_3;
    @BindView(R.id.ivcancel_cheque)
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
    @BindView(R.id.lyt_image_one)
    public LinearLayout layout_upload_image_applicant_one;
    @BindView(R.id.lyt_image_two)
    public LinearLayout layout_upload_image_applicant_two;
    @BindView(R.id.lyt_image_three)
    public LinearLayout layout_upload_image_applicant_three;
    @BindView(R.id.lyt_image_cancel)
    public LinearLayout layout_upload_image_applicant_cehque_cancel;

    public AccountClientExist CLIENTType;
    public AccountCaptureType actionType;
    @BindView(R.id.tv_signature_1_error)
    CustomRobotoRegularTextView tvSignature1Error;
    @BindView(R.id.tv_signature_2_error)
    CustomRobotoRegularTextView tvSignature2Error;
    @BindView(R.id.tv_signature_3_error)
    CustomRobotoRegularTextView tvSignature3Error;
    @BindView(R.id.tv_cancel_cheque_error)
    CustomRobotoRegularTextView tvChequeError;
    /**
     * These files and image names are set only after a signature result for their slot is applied.
     * A slot that was never filled keeps null.
     */
    File mFileSign1, mFileSign2, mFileSign3, mFileCheque;
    private String pathApplicant1, pathApplicant2, pathApplicant3, pathApplicantCheque;
    /**
     * Shared by camera capture, crop output and the signature result. A later capture overwrites
     * it, so each result must be read against the current actionType.
     */
    private Uri imageUri;
    /**
     * Cleared per slot when a valid image arrives. handleHeaderError is then called so the step
     * header can reflect the remaining errors.
     */
    private boolean isSignature1Error, isSignature2Error, isSignature3Error, isChequeError;
    private ActivityResultLauncher<CropImageContractOptions> cropImage;
    private DatabaseManager databaseManager;


    public enum AccountClientExist {
        ACCOUNT_CLIENT_EXIST,
        ACCOUNT_CLIENT_NEW
    }

    /**
     * The PAN values share the same result handling as the signature slots. They are routed to the
     * common setter or the PAN gallery helper instead of the crop flow.
     */
    public enum AccountCaptureType{
        ACCOUNT_APPLICANT_SIGN1,
        ACCOUNT_APPLICANT_SIGN2,
        ACCOUNT_APPLICANT_SIGN3,
        ACCOUNT_APPLICANT_CANCEL_CHEQUE,
        UPLOAD_PAN_APP1,
        UPLOAD_PAN_APP2,
        UPLOAD_PAN_APP3,
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utils.showLog("StepfiveAccountCreationFragment", "onActivityResult_resultCode-> "+resultCode);
        // 1: camera capture, 2: gallery pick, 3: signature
        if (requestCode == 1) {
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
        } else if (requestCode == 2) {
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
        } else if (requestCode == 3) {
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
        if (requestCode == 0) {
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
        } else if (requestCode == 10) {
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
}
