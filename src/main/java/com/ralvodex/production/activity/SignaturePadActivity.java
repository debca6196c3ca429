/*
 * Shows a signature pad and, on save, writes the drawing as a JPEG to the file path passed in the
 * launching intent, then returns that path and the passed "data" value to the caller. Save and
 * Clear are enabled once a stroke is made and disabled when the pad is cleared. The pad's height
 * is set after layout from the screen width. Write-storage permission is requested at creation; a
 * refusal only shows a toast.
 */
package com.ralvodex.production.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ralvodex.production.R;
import com.ralvodex.production.util.Utility;
import com.ralvodex.production.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;


public class SignaturePadActivity extends BaseActivity {

    private SignaturePad mSignaturePad;
    private Button mClearButton;
    private Button mSaveButton;

    private String TAG = this.getClass().getName();

    /**
     * Taken from the "data" extra and handed back unchanged as the "id" extra.
     */
    private String id;
    private String path;
    private String fileName;
    Uri uri;

    /**
     * Request code matched in onRequestPermissionsResult to recognise this permission reply.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    private static final String IMAGE_DIRECTORY_NAME = "/Providential";

    /**
     * Broadcasts a media-scanner intent with the file's URI so media apps index the new JPEG.
     */
    private void scanMediaFile(File photo) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Requests only when not yet granted; the answer arrives later in onRequestPermissionsResult
     * and onCreate carries on without waiting.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Returns true only when the JPEG was written without an IOException; the media scan runs only
     * after a successful write.
     */
    public boolean addJpgSignatureToGallery(Bitmap signature) {
        boolean result = false;
        try {
            File photo = new File(path);
            saveBitmapToJPG(signature, photo);
            scanMediaFile(photo);
            result = true;
        } catch (IOException e) {
            // Logs the exception with the line number taken from a fresh Throwable's top stack
            // frame.
            Utility.saveExceptionLog(mActivity, TAG, String.valueOf(new Throwable().getStackTrace()[0].getLineNumber()), e);
            e.printStackTrace();
        }

        return result;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyStoragePermissions(this);
        setContentView(R.layout.layout_signature_pad);
        Utils.showLog("Oepn_SignaturePadActivity", "OK");
        setStatusBarColor(R.color.color_790023);

        Intent intent = getIntent();
        id = intent.getStringExtra("data");

        uri = Uri.parse(intent.getStringExtra("path"));
        path = uri.getPath();

        mSignaturePad = findViewById(R.id.signature_pad);
        // The listener uses both buttons, which are assigned below; its callbacks fire from user
        // strokes or clearing, after onCreate has finished.
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                mSaveButton.setEnabled(true);
                mClearButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                mSaveButton.setEnabled(false);
                mClearButton.setEnabled(false);
            }
        });

        mClearButton = findViewById(R.id.clear_button);
        mSaveButton = findViewById(R.id.save_button);

        mClearButton.setOnClickListener(view -> mSignaturePad.clear());

        // On success the extras go back with RESULT_OK and the screen closes; on failure a toast
        // is shown and the pad stays open for another try.
        mSaveButton.setOnClickListener(view -> {
            Bitmap signatureBitmap = mSignaturePad.getSignatureBitmap();

            if (addJpgSignatureToGallery(signatureBitmap)) {
                Intent data = new Intent();
                data.putExtra("fileName", fileName);
                data.putExtra("id", id);
                data.putExtra("path", path);

                setResult(Activity.RESULT_OK, data);
                finish();
            } else {
                Toast.makeText(SignaturePadActivity.this, "Unable to store the signature", Toast.LENGTH_SHORT).show();
            }
        });

        // Scale the pad height to the screen width
        mSignaturePad.post(() -> {
            // 240 is the reference width: a 1080-pixel-wide screen gives scaleFactor 4.5 and
            // height 100 + 50 × 4.5 = 325 pixels. Posting runs this after layout, and the cast
            // needs the pad's parent to be a RelativeLayout.
            int imageWidth = 240;

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSignaturePad.getLayoutParams();
            float scaleFactor = ((float) Utility.getDisplayMatrics(SignaturePadActivity.this).widthPixels) / (float) imageWidth;

            float imageHeight = 100 + 50 * scaleFactor;
            layoutParams.height = (int) imageHeight;
            mSignaturePad.setLayoutParams(layoutParams);
            Utility.logError("_SCALING Width:", imageHeight + " scaleFactor: " + scaleFactor);
            mSignaturePad.postInvalidate();
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // An empty result array, as when the request is interrupted, is treated the same
                // as a denial.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(SignaturePadActivity.this, "Cannot write images to external storage", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * JPEG has no alpha channel, so the signature is drawn over a white canvas first and unsigned
     * areas come out white; quality is 90 on the 0–100 scale.
     */
    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        stream.close();
    }
}
