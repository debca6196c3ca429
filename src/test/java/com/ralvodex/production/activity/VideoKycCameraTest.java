/*
 * Opens the KYC camera screen directly after granting the camera, audio and storage permissions
 * and registering one front-facing camera with Robolectric's camera shadow. The test passes if the
 * screen stays open and has its record button. The permissions and the camera are set up before
 * the launch, so they are in place when the activity is created.
 */
package com.ralvodex.production.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;

import com.ralvodex.production.AppHost;
import com.ralvodex.production.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

/** The video-verification step of KYC records the client on the front camera. */
@RunWith(RobolectricTestRunner.class)
public class VideoKycCameraTest {

    @Test
    public void cameraOpensOnTheFrontCameraReadyToRecord() {
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera id 0 is registered as front-facing; with no camera info added, the shadow reports
        // no cameras to open.
        ShadowCamera.addCameraInfo(0, front);
        // As KYCStepSixFragment.openCamera builds it (KYC step six, the number to read out and 14 s).
        Intent intent = new Intent(AppHost.app(), CameraActivity.class);
        intent.putExtra("randNumber", "4827");
        intent.putExtra("time", 14);
        Activity camera = AppHost.launch(CameraActivity.class, intent);
        assertFalse(camera.isFinishing());
        assertNotNull(camera.findViewById(R.id.start_video_button));
    }
}
