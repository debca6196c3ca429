/*
 * Binds a Camera's preview to this view's surface through the SurfaceHolder callbacks registered
 * in the constructor. surfaceCreated starts the preview, while surfaceChanged and refreshCamera
 * stop it and start it again. mCamera is the one reference they all share. The view never opens or
 * releases a camera itself.
 */
package com.ralvodex.production.util;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Surface that shows the live picture of a Camera. The preview starts once the surface exists
 * and restarts when the surface changes size or refreshCamera() hands over another camera.
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "CameraPreview";

    private final SurfaceHolder mHolder;
    /**
     * Replaced by refreshCamera; when it is null, startPreview does nothing.
     */
    private Camera mCamera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        mCamera = camera;
        mHolder = getHolder();
        // Without this registration the surface callbacks never reach this view and no preview
        // starts.
        mHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        // Passes the current camera, so this only restarts the preview on the resized surface.
        refreshCamera(mCamera);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The activity releases the camera; nothing is held here beyond the reference.
    }

    /**
     * Stops the running preview and starts it again on the given camera, e.g. after a switch
     * between the front and back cameras.
     */
    public void refreshCamera(Camera camera) {
        // Before the surface exists, setPreviewDisplay would have nothing to attach to, so only
        // the reference is swapped.
        if (mHolder.getSurface() == null) {
            // The surface does not exist yet; surfaceCreated starts the preview.
            mCamera = camera;
            return;
        }
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (Exception e) {
                // The old camera may already be released or not previewing.
            }
        }
        mCamera = camera;
        startPreview(mHolder);
    }

    /**
     * setPreviewDisplay must come before startPreview so that frames go to this holder. A failure
     * is only logged: the view stays blank and the caller is not told.
     */
    private void startPreview(SurfaceHolder holder) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }
}
