/*
 * Builds the target file for a recorded photo or video. It checks the external storage state,
 * picks the extension and the shared public folder by media type, creates the folder when it is
 * missing and clears any older file of the same name. Callers must handle a null result.
 */
package com.ralvodex.production.util;

import android.os.Environment;
import android.util.Log;

import java.io.File;

/**
 * Where the camera screens write what they record on older Android releases: a file in the shared
 * Pictures (photos) or Movies (videos) folder of the external storage.
 */
public class CameraHelper {

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    private static final String TAG = "CameraHelper";

    /**
     * The file to record into: name plus ".jpg" for MEDIA_TYPE_IMAGE or ".mp4" for
     * MEDIA_TYPE_VIDEO. A file left from an earlier recording is replaced. Returns null when the
     * external storage is not mounted, the folder cannot be made, or the type is unknown.
     */
    public static File getOutputMediaFile(String name, int type) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Log.d(TAG, "External storage is not mounted");
            return null;
        }
        String extension;
        File mediaStorageDir;
        if (type == MEDIA_TYPE_IMAGE) {
            extension = ".jpg";
            mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        } else if (type == MEDIA_TYPE_VIDEO) {
            extension = ".mp4";
            mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        } else {
            return null;
        }
        // exists() is tested first so that mkdirs() runs only for a missing folder, since mkdirs
        // returns false for a folder that already exists and that would read as a failure.
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            Log.d(TAG, "Failed to create directory " + mediaStorageDir);
            return null;
        }
        // For the name "IMG_1" and MEDIA_TYPE_IMAGE this is IMG_1.jpg inside the public Pictures
        // folder.
        File mediaFile = new File(mediaStorageDir, name + extension);
        // A failed delete is only logged; the same File is still returned to the caller.
        if (mediaFile.exists() && !mediaFile.delete()) {
            Log.d(TAG, "Could not replace " + mediaFile);
        }
        return mediaFile;
    }
}
