/*
 * Downloads up to seven images whose names arrive as the intent extras ImageName1 to ImageName7,
 * and saves each one as a PNG in a Providential folder under the shared Pictures directory.
 * onHandleWork passes each present, non-null name in turn to DownloadImageName1. That method
 * fetches the image from the upload URL, decodes it and writes it out, after isInsideFolder has
 * checked that the resolved target file lies within the folder. Each download catches its own
 * exceptions, so a failed name is printed and the next one is still tried.
 */
package com.ralvodex.production.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

public class ImageDownloadService extends JobIntentService {
    private static final String TAG = "AlertIntentService";

    public static final int JOB_ID = 0;

    /**
     * The URL is the fixed upload path with the name appended unchanged. If the stream cannot be
     * decoded, decodeStream yields null and the later compress call throws, which the catch below
     * prints.
     */
    private void DownloadImageName1(String ImageName1) {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(new URL("https://api.fund-platform.example/Content/ClientUploadImages/" + ImageName1).openStream());
            File sd = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File dest = new File(sd, "/Providential");
            if (!dest.exists()) {
                dest.mkdirs();
            }
            File file = new File(dest, ImageName1);
            // A name such as ../x.png resolves outside dest, so the method returns without
            // writing, even though the image was already fetched.
            if (!isInsideFolder(dest, file)) {
                return;
            }
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Compares canonical paths, which resolve .. segments and links. The separator is appended so
     * that a folder /p/Providential does not match a file under /p/Providential2.
     */
    private static boolean isInsideFolder(File folder, File file) throws IOException {
        String folderPath = folder.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator);
    }

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, ImageDownloadService.class, JOB_ID, intent);

    }

    @Override
    protected void onHandleWork(@NonNull final Intent intent) {
        try {

            if(intent.hasExtra("ImageName1") && intent.getStringExtra("ImageName1")!=null) {
                DownloadImageName1(intent.getStringExtra("ImageName1"));
            }
            if(intent.hasExtra("ImageName2") && intent.getStringExtra("ImageName2")!=null) {
                DownloadImageName1(intent.getStringExtra("ImageName2"));
            }
            if(intent.hasExtra("ImageName3") && intent.getStringExtra("ImageName3")!=null) {
                DownloadImageName1(intent.getStringExtra("ImageName3"));
            }
            if(intent.hasExtra("ImageName4") && intent.getStringExtra("ImageName4")!=null) {
                DownloadImageName1(intent.getStringExtra("ImageName4"));
            }
            if(intent.hasExtra("ImageName5") && intent.getStringExtra("ImageName5")!=null) {
                DownloadImageName1(intent.getStringExtra("ImageName5"));
            }
            if(intent.hasExtra("ImageName6") && intent.getStringExtra("ImageName6")!=null) {
                DownloadImageName1(intent.getStringExtra("ImageName6"));
            }
            if(intent.hasExtra("ImageName7") && intent.getStringExtra("ImageName7")!=null) {
                DownloadImageName1(intent.getStringExtra("ImageName7"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
