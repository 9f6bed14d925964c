/*
 * Records a short video from the device camera into a file and passes it to PostCreateActivity, or
 * passes a video picked from the gallery there instead. The surface callback opens the camera and
 * starts the preview. Pressing the record button prepares a MediaRecorder on the unlocked camera
 * and starts a fixed-rate timer that drives the progress bar. Releasing the button, or reaching
 * 30000 ms, stops recording off the UI thread; the recorder is then released, the camera relocked
 * and reopened, and the file handed on through the main looper. The flags isSafeToRecord and
 * isRecording decide which touches and clicks take effect.
 */
package com.soltalio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.CfProject;
import com.soltalio.data.FeedCategory;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CameraUtility;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VideoCameraActivity extends BaseActivity implements SurfaceHolder.Callback {
    public static final String TAG = VideoCameraActivity.class.getSimpleName();

    /**
     * Timer period in milliseconds; each tick adds exactly this amount to recordingMills, so the
     * 30000 ms limit is reached after 1200 ticks.
     */
    public static final long RUNNABLE_DELAY_MILLS = 25;
    /**
     * Request code for the PostCreateActivity launched after a recording; an OK result from it is
     * passed back to this activity's caller.
     */
    public static final int REQ_FEED_CREATE = 1;
    public static final String EXTRA_FEED_CATEGORY = "extra_feed_category";
    public static final String EXTRA_CF_PROJECT = "extra_cf_project";

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.camera_preview)
    public SurfaceView cameraPreview;

    @BindView(R.id.overlay)
    public RelativeLayout overlayView;

    @BindView(R.id.btn_record)
    public ImageView recordButton;

    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    public Camera camera;
    /**
     * Passed straight to Camera.open and Camera.getCameraInfo; the switch button toggles it
     * between the two facing constants, and the starting value 0 equals CAMERA_FACING_BACK.
     */
    public int cameraId = 0;
    public SurfaceHolder surfaceHolder;
    public MediaRecorder mediaRecorder;
    public Timer recordingTimer;
    /**
     * Created when the activity is built, so progress updates and error toasts coming from other
     * threads are posted through it.
     */
    public Handler recordingHandler = new Handler();
    public Dialog progressDialog;
    /**
     * Elapsed recording time, counted by the timer in 25 ms steps; it is also the progress bar
     * value, and it is set back to 0 whenever the timer stops.
     */
    public long recordingMills;
    public File outputFile;

    /**
     * Set true only after a preview starts successfully, and cleared when recording starts or the
     * preview stops, so record and switch input is ignored in between.
     */
    public boolean isSafeToRecord = false;
    public boolean isRecording = false;

    public FeedCategory feedCategory;
    public CfProject cfProject;

    @Override
    public void initView() {
        setSupportActionBar(toolbar);
        initWhiteCloseActionBar(R.string.video_camera_record_video);
        progressDialog = AppUtility.makeLoadingDialog(this);
        // The maximum matches the 30000 ms limit used in the timer, so progress equals elapsed
        // milliseconds.
        progressBar.setMax(30000);
        cameraPreview.getHolder().addCallback(this);
        // The sizes depend on measured dimensions, so they are computed after layout; the listener
        // removes itself so that this runs only once.
        cameraPreview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TypedArray styledAttributes = getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
                int actionbarPixels = (int) styledAttributes.getDimension(0, 0);
                styledAttributes.recycle();

                int width = cameraPreview.getMeasuredWidth();
                int height = cameraPreview.getMeasuredHeight();

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) overlayView.getLayoutParams();
                // The overlay gets the height left over after a band as tall as the preview is
                // wide, plus the action bar; for example 1920 high, 1080 wide and a 168 px bar
                // give 672 px.
                params.height = height - width - actionbarPixels;
                overlayView.setLayoutParams(params);

                ViewGroup.LayoutParams recordBtnLayoutParams = recordButton.getLayoutParams();
                // The record button is square and smaller than the overlay by the pixel value
                // returned for 64; if that value is 192, the example above gives 672 - 192 = 480
                // px per side.
                recordBtnLayoutParams.height = params.height - (int)AppUtility.dipToPixels(VideoCameraActivity.this, 64);
                recordBtnLayoutParams.width = recordBtnLayoutParams.height;
                recordButton.setLayoutParams(recordBtnLayoutParams);

                // removeGlobalOnLayoutListener is the older name of the same call, used below
                // Jelly Bean.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    cameraPreview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    cameraPreview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why the content is set
        // last.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Extras are optional; a missing one leaves feedCategory or cfProject null, and both are
        // later passed as they are to PostCreateActivity.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            feedCategory = (FeedCategory) bundle.getSerializable(EXTRA_FEED_CATEGORY);
            cfProject = (CfProject) bundle.getSerializable(EXTRA_CF_PROJECT);
        }

        setContentView(R.layout.activity_video_camera);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_FEED_CREATE && resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
        // 10001 is the request code the gallery button uses; the picked result is handed to
        // PostCreateActivity together with the stored category and project.
        if (requestCode == 10001) {
            PostCreateActivity.startForResult(this, requestCode, resultCode, data, feedCategory, cfProject);
        }

        // For this code the result is forwarded and the activity finishes, whatever the resultCode
        // is.
        if (requestCode == 10003) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The order matters. The timer stops first so it cannot call stopRecording. The recorder
        // is released while the camera still exists, because releasing it relocks the camera. Only
        // then is the camera freed.
        stopRecordingTimer();
        releaseMediaRecorder();
        releaseCamera();
        hideProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause leaves camera null, so coming back to the activity reopens it and restarts its
        // preview.
        if (camera == null) {
            restartCameraPreview();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The holder is kept because both the preview and the MediaRecorder draw onto its surface.
        this.surfaceHolder = surfaceHolder;
        if (camera == null) {
            setupCamera();
        }
        startCameraPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    @OnClick(R.id.btn_gallery)
    public void onClickGalleryButton() {
        Intent intent = CameraUtility.createVideoGalleryIntent();
        startActivityForResult(intent, 10001);
    }

    @OnTouch(R.id.btn_record)
    public boolean onTouchRecordButton(View v, MotionEvent event) {
        // Recording lasts while the button is held: ACTION_DOWN starts it and ACTION_UP stops it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 錄影中不能再點擊一次錄影按鈕
            if (isSafeToRecord && !isRecording) {
                startRecording();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP && isRecording) {
            // Stopping blocks on MediaRecorder.stop and on reopening the camera, so it runs on a
            // new thread while a loading dialog shows; the dialog is hidden on the error path or
            // by onPause.
            showProgressDialog();

            new Thread(() -> stopRecording()).start();
        }
        return false;
    }

    @OnClick(R.id.btn_switch_camera)
    public void onClickSwitchCameraButton() {
        // 只有在不錄影的狀況下才能按
        if (isSafeToRecord && !isRecording) {
            if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
            } else {
                cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
            }
            // The current camera is released before the newly chosen id is opened.
            restartCameraPreview();
        }
    }

    /**
     * Shows a toast for the first check that fails and returns false; the start helpers below
     * return without launching anything in that case.
     */
    public static boolean isVideoSupported(Context context) {
        if (!CameraUtility.checkCameraHardware(context)) {
            AppUtility.showToast(R.string.video_camera_not_compatibility_error, context);
            return false;
        } else if (!CameraUtility.isVideoPostSupported()) {
            AppUtility.showToast(R.string.video_camera_unsupported, context);
            return false;
        } else {
            return true;
        }
    }

    public static Intent getStartingIntent(Context context, FeedCategory feedCategory, CfProject cfProject) {
        Intent intent = new Intent(context, VideoCameraActivity.class);
        // Null arguments are simply not stored, so onCreate then reads null for them.
        if (feedCategory != null) intent.putExtra(EXTRA_FEED_CATEGORY, feedCategory);
        if (cfProject != null) intent.putExtra(EXTRA_CF_PROJECT, cfProject);
        return intent;
    }

    public static void start(Context context, CfProject cfProject) {
        if (!isVideoSupported(context)) return;
        context.startActivity(getStartingIntent(context, null, cfProject));
    }

    public static void startForResult(Activity activity, int reqCode, FeedCategory feedCategory) {
        if (!isVideoSupported(activity)) return;
        activity.startActivityForResult(getStartingIntent(activity, feedCategory, null), reqCode);
    }


    /*
    ================================================================
        Camera related
    ================================================================
    */
    private void setupCamera() {
        // Cleared first so that a failed open leaves camera null, which startCameraPreview treats
        // as an unsupported device.
        camera = null;

        try {
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() + "");
        }

        if (camera == null) return;

        // false selects the mirrored formula for a front camera, which the on-screen preview
        // needs.
        camera.setDisplayOrientation(getDisplayRotation(false));
        Camera.Parameters parameters = camera.getParameters();

        // Both use the widest 4:3 size, with no width limit.
        Camera.Size previewSize = calculateSize(parameters.getSupportedPreviewSizes(), 0);
        Camera.Size pictureSize = calculateSize(parameters.getSupportedPictureSizes(), 0);

        parameters.setPreviewSize(previewSize.width, previewSize.height);
        parameters.setPictureSize(pictureSize.width, pictureSize.height);
        camera.setParameters(parameters);
    }

    private void startCameraPreview() {
        // Without a camera the activity cannot work, so it shows a toast and closes.
        if (camera == null) {
            AppUtility.showToast(R.string.video_camera_not_compatibility_error, this);
            finish();
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            // Reached only when startPreview succeeds; an IOException leaves the flag false, so
            // recording stays disabled.
            isSafeToRecord = true;
        } catch (IOException e) {
            Log.d(TAG, "Error setting camera preview: " + e.getMessage());
        }
    }

    private void restartCameraPreview() {
        // Release, open and start run in this order, so the same sequence serves both a fresh open
        // and a camera switch.
        releaseCamera();
        setupCamera();
        startCameraPreview();
    }

    // Picks the widest 4:3 size not wider than requireWidth (0 means no limit)
    private Camera.Size calculateSize(List<Camera.Size> sizeList, int requireWidth) {
        Camera.Size result = null;
        for (Camera.Size size : sizeList) {
            if (requireWidth != 0 && size.width > requireWidth)
                continue;

            // Integer division makes the ratio test approximate: 640x480 gives 160 == 160 and
            // passes, while 1280x720 gives 320 vs 240 and fails.
            boolean isRateValid = size.width / 4 == size.height / 3;
            boolean isBigger = result == null || size.width > result.width;
            if (isRateValid && isBigger) {
                result = size;
            }
        }
        // When no size is 4:3, the last listed size is used; an empty list throws
        // IndexOutOfBoundsException here.
        if (result == null) {
            Log.d(TAG, "Cannot find the best camera size");
            return sizeList.get(sizeList.size() - 1);
        }
        return result;
    }

    /**
     * Combines the sensor's mounting orientation with the display rotation. With true it uses the
     * unmirrored formula for every camera, as the recorder hint needs; with false it mirrors a
     * front camera for the preview.
     */
    private int getDisplayRotation(boolean isCameraRotation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = getWindowManager().getDefaultDisplay()
                .getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;
        if (!isCameraRotation && info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            // Example: a front sensor at 270 with the display at 0 gives (270+0)%360 = 270, then
            // (360-270)%360 = 90.
            result = (360 - result) % 360; // compensate the mirror
        } else {
            // Example: a back sensor at 90 with the display at 90 gives (90-90+360)%360 = 0.
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }

    /*
    ================================================================
        MediaRecorder setup
    ================================================================
    */
    private boolean prepareMediaRecorder() {
        // The video size is the widest 4:3 preview size no wider than 320, such as 320x240 when
        // the device lists it.
        Camera.Size requiredVideoSize = calculateSize(camera.getParameters().getSupportedPreviewSizes(), 320);
        mediaRecorder = new MediaRecorder();

        // The camera must be unlocked before MediaRecorder.setCamera so the recorder can use it;
        // releaseMediaRecorder locks it again.
        camera.unlock();

        mediaRecorder.setCamera(camera);
        // The setters follow MediaRecorder's required order: sources, then output format, then
        // encoders, size and output file, then prepare.
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        // 影片播放時候的旋轉補償
        mediaRecorder.setOrientationHint(getDisplayRotation(true));
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        // 128 kbit/s audio and 600 kbit/s video.
        mediaRecorder.setAudioEncodingBitRate(128000);
        mediaRecorder.setVideoEncodingBitRate(600000);
        mediaRecorder.setVideoSize(requiredVideoSize.width, requiredVideoSize.height);

        // Set the output file
        outputFile = CameraUtility.getOutputVideoFile();
        // Without an output file nothing can be recorded; releasing the recorder here also relocks
        // the camera.
        if (outputFile == null) {
            releaseMediaRecorder();
            return false;
        }
        mediaRecorder.setOutputFile(outputFile.getPath());

        // get preview
        mediaRecorder.setPreviewDisplay(surfaceHolder.getSurface());

        // Prepare configured MediaRecorder
        try {
            mediaRecorder.prepare();
            return true;
        } catch (IllegalStateException e) {
            AppUtility.logException(TAG, "IllegalStateException preparing MediaRecorder:", e);
        } catch (IOException e) {
            Log.d(TAG, "IOException preparing MediaRecorder: " + e.getMessage());
        }
        // Reached only when prepare threw; the half-configured recorder is released so the camera
        // is locked again.
        releaseMediaRecorder();
        return false;
    }

    private void startRecording() {
        // Cleared at once so repeated presses do nothing until a preview restart sets it again; a
        // recorder already present or a missing camera then aborts silently.
        isSafeToRecord = false;
        if (mediaRecorder != null) return;
        if (camera == null) return;

        if (prepareMediaRecorder()) {
            mediaRecorder.start();
            isRecording = true;
            startRecordingTimer();
        }
    }

    /*
    ================================================================
        Recording
    ================================================================
    */
    private synchronized void stopRecording() {
        // Synchronized and guarded by this check because the touch handler's worker thread and the
        // timer thread both call it; whichever call comes second finds mediaRecorder null and
        // returns.
        if (mediaRecorder == null) return;
        // The timer stops first so no later tick can hit the limit and re-enter; this also resets
        // recordingMills to 0.
        stopRecordingTimer();

        try {
            // stop recording
            mediaRecorder.stop();
        } catch (RuntimeException stopException) {
            // 在一些特定的設備上 從prepare() start() 再立刻停止會發生
            // Deal with stop error, delete outputFile and restore
            Log.d(TAG, "RuntimeException: stop() is called immediately after start()");
            outputFile.delete();
            // Nulling the file skips the hand-off below, so a failed clip is not posted.
            outputFile = null;
            onRecordingErrorOnHandler();
        }

        // Release the recorder and restart the preview
        releaseMediaRecorder();
        // The restart sets isSafeToRecord again through startCameraPreview, so the next press can
        // record.
        restartCameraPreview();
        resetProgressBar();
        isRecording = false;

        if (outputFile != null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Posted to the main looper because this method runs on a worker or timer thread.
            mainHandler.post(() -> {
                PostCreateActivity.startForVideoResult(this, outputFile.getAbsolutePath(), feedCategory, cfProject, REQ_FEED_CREATE);
            });
        }
    }

    private void releaseMediaRecorder() {
        if (mediaRecorder != null) {
            try {
                // A failing reset is only logged, so release, nulling and relocking still happen.
                mediaRecorder.reset();
            } catch (IllegalStateException e) {
                AppUtility.logException(TAG, "IllegalStateException: MediaRecorder reset(): ", e);
            }
            mediaRecorder.release();
            mediaRecorder = null;
            // Relocks the camera unlocked in prepareMediaRecorder so the preview can own it again.
            camera.lock();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The preview stops before release; stopCameraPreview also clears both flags.
            stopCameraPreview();
            camera.release();
            camera = null;
        }
    }

    private void stopCameraPreview() {
        isSafeToRecord = false;
        isRecording = false;
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException stopException) {
                Log.d(TAG, "RuntimeException: stopPreview() when camera has been released");
            }
        }
    }

    /*
    ================================================================
        Recording Timer
    ================================================================
    */
    private void startRecordingTimer() {
        // Runs only after MediaRecorder.start has succeeded; any old timer is cancelled first,
        // which also zeroes recordingMills.
        if (!isRecording) return;
        stopRecordingTimer();
        // A daemon timer thread, so it does not keep the process alive.
        recordingTimer = new Timer(true);
        recordingTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                recordingMills += RUNNABLE_DELAY_MILLS;
                changeProgressOnHandler();
                // At 30000 ms (1200 ticks) recording stops right here on the timer thread, after
                // the dialog has been posted to the UI thread.
                if (recordingMills >= 30000L) {
                    recordingHandler.post(() -> VideoCameraActivity.this.showProgressDialog());
                    stopRecording();
                }
            }
        }, RUNNABLE_DELAY_MILLS, RUNNABLE_DELAY_MILLS);
    }

    private void stopRecordingTimer() {
        recordingMills = 0;
        if (recordingTimer != null) {
            recordingTimer.cancel();
            recordingTimer = null;
        }
    }

    private void changeProgressOnHandler() {
        recordingHandler.post(() -> {
            if (progressBar != null) {
                // Reads recordingMills when the post runs, not when it was queued, so it may show
                // a newer value or 0 if the timer has since stopped.
                progressBar.setProgress((int) recordingMills);
            }
        });
    }

    private void onRecordingErrorOnHandler() {
        // Posted through the handler because stopRecording calls this off the UI thread; it hides
        // the dialog that the stop path showed.
        recordingHandler.post(() -> {
            hideProgressDialog();
            AppUtility.showToast(R.string.video_camera_long_press, VideoCameraActivity.this);
        });
    }

    /*
    ================================================================
        UI
    ================================================================
    */
    private void resetProgressBar() {
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
    }

    private void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    private void hideProgressDialog() {
        // The isShowing check makes calls from onPause do nothing when no dialog is open.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
