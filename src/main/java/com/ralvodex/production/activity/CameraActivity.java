/*
 * Records a short video with the device camera and hands the recorded file's path back to the
 * caller. onCreate() either requests camera, audio and storage permissions or opens the front
 * camera and attaches a preview. The start button then prepares a MediaRecorder on that camera and
 * starts a CountDownTimer that updates an on-screen seconds counter and stops recording when it
 * runs out. Stopping, whether from the button, back press, onPause() or the timer, releases the
 * recorder before the camera and finishes with result code 1. Intent extras can set the timer
 * length and a number to display.
 */
package com.ralvodex.production.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvodex.production.R;
import com.ralvodex.production.util.CameraHelper;
import com.ralvodex.production.util.CameraPreview;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CameraActivity extends BaseActivity implements View.OnClickListener {
    /**
     * True only between a successful mediaRecorder.start() and stopVideoRecording(); it decides
     * whether the start button, back press and onPause() stop a recording or just close the
     * screen, and it blocks camera switching.
     */
    boolean recording = false;
    private static final int MEDIA_RECORDER_REQUEST = 0;
    private long timeElapsed;
    private TextView tvRandomNumber;
    /**
     * Chooses the counter shown on screen: true shows time remaining, false shows time elapsed. A
     * "url" extra clears it even when "time" was given.
     */
    private boolean isTime;
    private boolean isUrl;
    private CameraPreview myCameraSurfaceView;
    private MediaRecorder mediaRecorder;
    private Camera myCamera;
    private ImageView startVideoButton;
    private ImageView cameraSwitchButton;
    private ImageView flashButton;
    private CountDownTimer countDownTimer;
    private FrameLayout myCameraPreview = null;
    private boolean cameraFront = false;
    /**
     * Countdown length in milliseconds; the default of 6000000 ms is 100 minutes and is replaced
     * by the "time" extra. The recorder's own 14 s limit in prepareMediaRecorder() is separate
     * from this timer.
     */
    private long startVideoRecordingTime = 6000000;
    private boolean isVideoRecordingPause;
    private boolean isCameraFlashOn;
    private Camera.Parameters cameraParameters;
    private TextView videoRecordingTimerTextView;
    private String saveUrl = "";
    private Bundle extras = null;
    /**
     * Rotation in degrees passed to setOrientationHint(): 90 after a back camera is found, 270
     * after a front one.
     */
    private int orientationHint;
    /**
     * Set to null in stopVideoRecording() when stop() fails and the file is deleted; only a
     * non-null value is returned to the caller.
     */
    private File mOutputFile;
    String random_number = "";
    private String videoDuration;

    private final String[] requiredPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};

    private boolean areCameraPermissionGranted() {
        for (String permission : requiredPermissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the index of the first back-facing camera, or -1 if there is none, and on a match
     * records that the back camera is current. The flash button is shown only if the device
     * reports a flash, since the front-camera path hides it.
     */
    private int findBackFacingCamera() {
        if (flashButton != null) {
            if (isFlashAvailable(this)) {
                flashButton.setVisibility(View.VISIBLE);

            }
        }
        int cameraId = -1;
        //Search for the back facing camera
        //get the number of cameras
        int numberOfCameras = Camera.getNumberOfCameras();
        //for every camera check
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                cameraFront = false;
                orientationHint = 90;
                break;
            }
        }
        return cameraId;
    }

    private int findFrontFacingCamera() {
        if (flashButton != null) {
            flashButton.setVisibility(View.GONE);
        }
        int cameraId = -1;
        //Search for the front facing camera
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                cameraFront = true;
                orientationHint = 270;
                break;
            }
        }
        return cameraId;
    }

    /**
     * Opens the front camera for the first preview after releasing any held camera and recorder.
     * With no front camera, findFrontFacingCamera() gives -1, Camera.open(-1) throws and null is
     * returned. Because c is assigned right after open, an exception from a later call in the try
     * still returns the opened camera.
     */
    private Camera getCameraInstance() {
        releaseCamera();
        releaseMediaRecorder();
        Camera c = null;
        try {
            c = Camera.open(findFrontFacingCamera());//set by default front camera
            c.setDisplayOrientation(90);
            flashButton.setVisibility(View.GONE);
        } catch (Exception e) {
            //do nothing
        }
        return c; // returns null if camera is unavailable
    }

    private void initid() {
        startVideoButton = findViewById(R.id.start_video_button);
        startVideoButton.setOnClickListener(this);
        cameraSwitchButton = findViewById(R.id.camera_switchbutton);
        cameraSwitchButton.setOnClickListener(this);
        flashButton = findViewById(R.id.flash_button);
        flashButton.setOnClickListener(this);
        videoRecordingTimerTextView = findViewById(R.id.timer_textview);
        tvRandomNumber = findViewById(R.id.tvRandomNumber);

        flashButton.setVisibility(View.GONE);
    }

    private void intializeCameraPreview() {

        File sdDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ProvidentialVideo");
        saveUrl = sdDir.getPath();
        myCamera = getCameraInstance();
        if (myCamera == null) {
            Toast.makeText(this, "Failed to open Camera", Toast.LENGTH_LONG).show();
            // finish() does not return from this method, so the preview below is skipped
            // explicitly.
            finish();
            return;
        }
        // The preview surface wraps the opened camera and goes into the videoview container;
        // prepareMediaRecorder() later records onto this surface.
        myCameraSurfaceView = new CameraPreview(this, myCamera);
        myCameraPreview = findViewById(R.id.videoview);
        myCameraPreview.addView(myCameraSurfaceView);

    }

    public static boolean isFlashAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Builds and prepares a recorder on the current camera, returning false if no output file
     * could be made or prepare() fails. The setters follow the order MediaRecorder's state machine
     * requires: sources, then output format, then encoders, sizes and output file, then prepare().
     */
    @SuppressLint("InlinedApi")
    private boolean prepareMediaRecorder() {
        mediaRecorder = new MediaRecorder();
        try {
            // Torch mode is set through camera parameters, so it is applied here while this
            // activity still holds the camera lock.
            if (isCameraFlashOn && isFlashAvailable(this)) {
                setFlashOnOff(true);
            }

            // The camera must be unlocked before setCamera() so the recorder can use it;
            // releaseMediaRecorder() locks it again.
            myCamera.unlock();
        } catch (Exception ignored) {
        }
        mediaRecorder.setCamera(myCamera);
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setVideoEncodingBitRate(3000000);
        mediaRecorder.setAudioEncodingBitRate(8000);
        mediaRecorder.setVideoFrameRate(30);
        mediaRecorder.setVideoSize(640, 480);
        // On API levels above 26 the file goes to the app's private files directory and is passed
        // as a File; earlier levels get a file from CameraHelper and pass its path string.
        if (Build.VERSION.SDK_INT>26)
        {   mOutputFile = new File(getApplicationContext().getFileStreamPath("providential_video_verification.mp4").getPath());
            mediaRecorder.setOutputFile(mOutputFile);
        }else
        {
            // 2 selects a video file
            mOutputFile = CameraHelper.getOutputMediaFile("providential_video_verification", 2);
            if(mOutputFile == null)
                return false;

            mediaRecorder.setOutputFile(mOutputFile.getAbsolutePath());
        }
        // The recorder itself stops at 14000 ms or 8000000 bytes, whichever comes first,
        // independently of the countdown.
        mediaRecorder.setMaxDuration(14000);
        mediaRecorder.setMaxFileSize(8000000);
        mediaRecorder.setPreviewDisplay(myCameraSurfaceView.getHolder().getSurface());
        mediaRecorder.setOrientationHint(orientationHint);
        // On either failure the recorder is released, which also relocks the camera, so another
        // attempt can reuse it.
        try {
            mediaRecorder.prepare();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            releaseMediaRecorder();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            releaseMediaRecorder();
            return false;
        }
        return true;
    }

    private void releaseCamera() {
        if (myCamera != null) {
            myCamera.release();
            myCamera = null;
        }
    }

    /**
     * Resets and releases the recorder, then locks the camera back for this activity. myCamera
     * must still be non-null whenever a recorder exists, so the recorder has to be released before
     * the camera.
     */
    private void releaseMediaRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            myCamera.lock();
        }
    }

    private void requestCameraPermissions() {

        androidx.core.app.ActivityCompat.requestPermissions(this, requiredPermissions, MEDIA_RECORDER_REQUEST);

    }

    /**
     * Switches between torch and off through camera parameters; any failure, such as a camera
     * lacking the mode, is only logged.
     */
    private void setFlashOnOff(boolean turnLightOn) {

        try {
            if (turnLightOn) {
                Camera.Parameters parameters = myCamera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                myCamera.setParameters(parameters);
            } else {
                Camera.Parameters parameters = myCamera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                myCamera.setParameters(parameters);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ticks every 1000 ms over startVideoRecordingTime and stops recording on finish. Each tick
     * stores elapsed time in videoDuration as minutes and leftover seconds. Example with "time" =
     * 10: the length is 11000 ms, so a tick with 7400 ms remaining gives elapsed 3600 ms and
     * videoDuration "0 :3 ", and with isTime true the screen shows "07".
     */
    private void setupCountDown() {
        Log.d("startVideoRecordingTime", "" + startVideoRecordingTime);
        countDownTimer = new CountDownTimer(startVideoRecordingTime, 1000) {

            @Override
            public void onFinish() {

                Log.d("finish", "yes");

                stopVideoRecording();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (!isTime) {
                    timeElapsed = startVideoRecordingTime - millisUntilFinished;
                    videoDuration = String.format("%d :%d ", TimeUnit.MILLISECONDS.toMinutes(timeElapsed),
                            TimeUnit.MILLISECONDS.toSeconds(timeElapsed) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed)));
                    showRecordingTime(timeElapsed);
                } else {
                    timeElapsed = startVideoRecordingTime - millisUntilFinished;
                    videoDuration = String.format("%d :%d ", TimeUnit.MILLISECONDS.toMinutes(timeElapsed),
                            TimeUnit.MILLISECONDS.toSeconds(timeElapsed) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed)));
                    showRecordingTime(millisUntilFinished);
                }
            }
        };
    }

    /**
     * Start button toggle: while recording it stops and finishes the activity; otherwise it
     * prepares the recorder, starts the countdown, hides the switch and flash buttons and starts
     * recording. recording becomes true only after start() returns, and any exception is shown as
     * a toast.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void startVideoRecording() {
        try {

            if (recording) {
                stopVideoRecording();

                stopRecordingTimer();
            } else {
                if (!prepareMediaRecorder()) {
                    Toast.makeText(this, "Fail in prepareMediaRecorder()!\n - Ended -", Toast.LENGTH_LONG).show();
                } else {
                    startVideoButton.setBackground(mActivity.getResources().getDrawable(R.drawable.video_record_start_icon));


                    startVideoRecordingTimer();
                    cameraSwitchButton.setVisibility((View.INVISIBLE));
                    flashButton.setVisibility(View.INVISIBLE);
                    mediaRecorder.start();

                    recording = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void stopRecordingTimer() {
        countDownTimer.cancel();
    }

    /**
     * Does nothing while recording or on devices with a single camera. The current camera is
     * released before chooseCamera() opens the other one.
     */
    @SuppressLint("LongLogTag")
    private void switchCamera() {
        if (!recording) {
            if (Camera.getNumberOfCameras() > 1) {
                releaseCamera();
                chooseCamera();
            } else {
                Log.d("camerasNumber is not greateer than one", "1");
            }
        }
    }

    public void checkIntentExtra() {
        extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("time")) {
                // The extra is in seconds and one second is added: a value of 10 gives 11000 ms.
                startVideoRecordingTime = (extras.getInt("time") + 1) * 1000;
                isTime = true;
            }
            if (extras.containsKey("url")) {
                saveUrl = extras.getString("url");
                // Checked after "time", so a "url" extra switches the display back to elapsed time
                // while keeping any timer length set above.
                isTime = false;
                isUrl = true;
                Log.d("saveUrl", saveUrl);
            }
            if(extras.containsKey("randNumber")) {
                random_number = extras.getString("randNumber");
                // Needs tvRandomNumber from initid(), so this method must run after initid(), as
                // onCreate() does.
                tvRandomNumber.setText(random_number);
            }
        } else {
            Log.d("extras is null", "" + extras);
            isTime = false;
        }
    }

    /**
     * Opens the camera facing the other way from the current one and points the existing preview
     * at it. If no camera faces that way the id is -1 and nothing is opened, leaving myCamera null
     * after switchCamera() released it.
     */
    public void chooseCamera() {
        //if the camera preview is the front
        if (cameraFront) {
            int cameraId = findBackFacingCamera();
            if (cameraId >= 0) {
                Log.d("findBackFacingCamera", "" + cameraId);
                //open the backFacingCamera
                //refresh the preview

                myCamera = Camera.open(cameraId);
                myCamera.lock();
                myCamera.setDisplayOrientation(90);
                myCameraSurfaceView.refreshCamera(myCamera);
            }
        } else {
            int cameraId = findFrontFacingCamera();
            if (cameraId >= 0) {
                Log.d("findFrontFacingCamera", "" + cameraId);

                myCamera = Camera.open(cameraId);
                myCamera.lock();
                myCamera.setDisplayOrientation(90);
                myCameraSurfaceView.refreshCamera(myCamera);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Both branches end the activity, since stopVideoRecording() also finishes it after
        // setting the result.
        if (recording) {
            stopVideoRecording();
        } else {
            releaseCamera();
            finish();
        }
        Log.d("onBackPressed", "yes");
    }

    public void onCapturePrepare() {
        if (areCameraPermissionGranted()) {
            intializeCameraPreview();
        } else {
            requestCameraPermissions();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.start_video_button) {
            startVideoRecording();
        }
        if (view.getId() == R.id.camera_switchbutton) {
            switchCamera();
        }
        if (view.getId() == R.id.flash_button) {
            if (isFlashAvailable(this)) {

                if (isCameraFlashOn) {
                    isCameraFlashOn = false;
                    setFlashOnOff(false);
                    flashButton.setBackgroundResource(R.drawable.ic_action_flash_off);

                } else {
                    isCameraFlashOn = true;
                    setFlashOnOff(true);

                    flashButton.setBackgroundResource(R.drawable.flash_on);
                }
            } else {
                Log.d("flash not available", "flash not here");
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //this will hide the status bar in preview
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_camera);
        onCapturePrepare();
        initid();
        checkIntentExtra();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen ends it: a recording is stopped and returned, otherwise the camera is
        // released and the activity finishes. Without granted permissions it stays open, so the
        // pause caused by the permission dialog does not close it before the result arrives.
        if (recording) {
            Log.d("onPause", "OK");
            stopVideoRecording();
        } else if (areCameraPermissionGranted()) {
            Log.d("finishActivity", "ok");

            releaseCamera();
            finish();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MEDIA_RECORDER_REQUEST:
                boolean permissionGranted = true;
                // Every result must be granted; an empty grantResults array, which Android passes
                // when the request is interrupted, leaves permissionGranted true.
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        permissionGranted = false;
                        break;
                    }
                }
                if (permissionGranted) {
                    intializeCameraPreview();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.need_camera_permissions), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Shows only the seconds part as two digits, wrapping at 60: 65500 ms gives 65 % 60 = 5, shown
     * as "05".
     */
    @SuppressLint("InlinedApi")
    public void showRecordingTime(long milliSeconds) {
        Log.d("startVideoRecordingTime", "" + startVideoRecordingTime);
        @SuppressLint("DefaultLocale") String hms = String.format(Locale.getDefault(), "%02d",
                ((int) (milliSeconds / 1000)) % 60);

        videoRecordingTimerTextView.setText(hms);

    }

    public void startVideoRecordingTimer() {
        setupCountDown();
        countDownTimer.start();
    }

    /**
     * The steps must run in this order: the recorder stops and relocks the camera before the
     * camera itself is released. If stop() throws, for example when no data was recorded, the
     * remaining steps, including finish(), still run.
     */
    public void stopVideoRecording() {
        try {
            cameraSwitchButton.setVisibility((View.VISIBLE));
            flashButton.setVisibility(View.VISIBLE);
            startVideoButton.setBackground(mActivity.getResources().getDrawable(R.drawable.video_recor_stop_icon));

            // Step 1: stop recording
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
                // Nothing usable was recorded, so the file is deleted and no path is returned.
                if (mOutputFile != null) {
                    mOutputFile.delete();
                    mOutputFile = null;
                }
            }

            // Step 2: release recorder
            releaseMediaRecorder();

            // Step 3: reset flash to off
            if (isFlashAvailable(this)) {
                setFlashOnOff(false);
            }
            // Step 4: release camera
            releaseCamera();

            recording = false;

            // Cancelling matters when stopping from the button, back press or onPause(); when
            // reached from onFinish() the timer has already run out.
            stopRecordingTimer();
            Intent returnIntent = new Intent();
            // The path is added only when the file survived stop(), so the caller can receive a
            // result with no "DATE" extra.
            if (mOutputFile != null)
                returnIntent.putExtra("DATE", mOutputFile.getPath());
            // Result code 1 is used rather than RESULT_OK, so the caller must check for 1.
            setResult(1, returnIntent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
