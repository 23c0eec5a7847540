/*
 * Runs a full-screen camera screen that takes a still photo or records a video through
 * RecorderView and hands the result back to the caller. A tap on the record button, or a recording
 * that ends too short, captures a frame, rotates it by the last sensed device orientation and
 * shows it for confirmation with mPageStatus set to 1. Confirming writes that frame as a JPEG to
 * mImagePath, returns the path and, for some callers, posts it on RxBus. A long enough recording
 * goes to a preview screen under request code 5102, and an accepted preview result is passed
 * straight back. Lifecycle callbacks open, stop and destroy the camera and toggle the orientation
 * listener, and mPageStatus decides whether resuming reopens the camera.
 */
package com.elbebex.module.settings.camera;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.bean.SelectPhotoForImageProof;
import com.elbebex.bean.SelectedPhotoForSendMessage;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.entity.ImageFileModel;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.CheckDoubleUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.R;
import com.elbebex.module.settings.camera.widget.MButton;
import com.elbebex.module.settings.preview.PickVideoPreviewActivity;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.elbebex.module.settings.publish.utils.SettingsConstants;
import com.jaltabex.media.camera.OnCameraListener;
import com.jaltabex.media.camera.OnLogListener;
import com.jaltabex.media.camera.RecorderView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class CameraActivity extends BaseActivity {

    public RecorderView mCameraView = null;

    public MButton mRecordButton = null;
    public ProgressBar mProgressBar = null;
    public TextView mCameraReminder = null;
    public LinearLayout mControlLayout = null;
    public LinearLayout mTopController = null;
    public LinearLayout mResultLayout = null;
    public ImageView mBtnSwap = null, mFlashBtn = null;
    public ImageView mRevertBtn = null;
    public ImageView mOkBtn = null;
    public ImageView mCaptureImage = null;
    public Context mContext;

    /**
     * 0 while the live camera is shown, 1 while a captured photo waits for confirmation; onResume
     * only reopens the camera at 0, and the OK button only saves at 1.
     */
    public int mPageStatus = 0;
    public boolean mFlashOpen = false;
    /**
     * Kept by AlbumOrientationEventListener as one of 0, 90, 180 or 270; mPictureOrientation
     * copies it at capture time.
     */
    public int mOrientation = 0;
    public int mPictureOrientation = 0;

    /**
     * Both paths come from SettingsConstants in onCreate; mImagePath is the JPEG written on
     * confirm and also the path returned to the caller.
     */
    public String mImagePath;
    public String mVideoPath;
    /**
     * Compared against 3 * 1000 in onRecordFinish; while it is null, onRecordFinish does nothing
     * at all.
     */
    public Long mRecordDuring;
    /**
     * Read from the "FROM" extra with default 0; only 12 and 13 choose an RxBus event after a
     * photo is confirmed.
     */
    public int fromType;
    public boolean mContainVideo;
    public AlbumOrientationEventListener mOrientationListener;

    /**
     * Width and height handed to the RecorderView constructor in onCreate.
     */
    public int mWidth = 544;
    public int mHeight = 960;

    /**
     * Recording callbacks from RecorderView, attached in onCreate before any recording can start.
     */
    public OnCameraListener mStateChangeListener = new OnCameraListener() {
        @Override
        public void onRecordStart() {
            WtLog.d("onRecordStart");
        }

        @Override
        public void onRecordFinish() {
            if (mRecordDuring != null) {
                // Recordings shorter than three seconds fall back to taking a picture
                boolean canNext = mRecordDuring >= 3 * 1000;
                // For example, a duration of 5000 goes to the video preview, while 2500 takes the
                // photo branch below.
                if (canNext) {
                    MediaItem mediaItem = JSONUtil.getMedia(mContext, mVideoPath);
                    // A media item that is missing or reports zero width or height counts as a
                    // failed recording: a toast is shown, the top controls and reminder come back,
                    // and the screen stays on the camera.
                    if (mediaItem != null && mediaItem.getWidth() != 0 && mediaItem.getHeight() != 0) {
                        Intent intent = new Intent(mContext, PickVideoPreviewActivity.class);
                        intent.putExtra("show_next_step", true);
                        intent.putExtra("result_video_item", mediaItem);
                        // Request code 5102 is matched in onActivityResult, which either returns
                        // the accepted video or reopens the camera.
                        startActivityForResult(intent, 5102);
                        overridePendingTransition(R.anim.wtcore_slide_right_enter,
                                R.anim.wtcore_slide_left_exit);
                        EventUtil.onEventExtra("st_rel_camera_press",
                                EventUtil.getExtJson("time", String.valueOf(mRecordDuring)));
                    } else {
                        JSONUtil.show(getString(R.string.wtset_string_publish_camera_fail));
                        mTopController.setVisibility(View.VISIBLE);
                        mCameraReminder.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The orientation is copied before the capture, which completes later in a
                    // callback, so the rotation matches the moment recording ended rather than any
                    // later movement.
                    mPictureOrientation = mOrientation;
                    mCameraView.takePicture(new RecorderView.PictureCallback() {

                        @Override
                        public void onPictureTaken(int width, int height) {
                            Bitmap bitmap = mCameraView.GetPicture();
                            Matrix matrix = new Matrix();
                            matrix.postRotate(mPictureOrientation);
                            // The rotation matrix produces a rotated copy; at 90 or 270 degrees
                            // its width and height are swapped relative to the source frame.
                            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            mControlLayout.setVisibility(View.GONE);
                            mResultLayout.setVisibility(View.VISIBLE);
                            mCaptureImage.setVisibility(View.VISIBLE);
                            mCaptureImage.setImageBitmap(newBitmap);
                            // Moving to state 1 and stopping the preview freezes the screen on the
                            // photo until the revert or OK button is pressed.
                            mPageStatus = 1;
                            mCameraView.stopCamera();
                        }
                    });
                    EventUtil.onEventExtra("st_rel_camera_clk",
                            EventUtil.getExtJson("time", String.valueOf(mRecordDuring)));
                    // The short clip is not used, so its file is passed to cleanFile while a photo
                    // is taken instead.
                    JSONUtil.cleanFile(mVideoPath);
                    JSONUtil.show(getString(R.string.wtset_string_publish_camera_min_duration));
                }
            }
        }

        @Override
        public void onRecordFileOpenFail() {
            WtLog.d("onRecordFileOpenFail");
        }

        @Override
        public void onRecordFileOpenSucess() {
            WtLog.d("onRecordFileOpenSucess");
        }

    };

    /**
     * Forwards RecorderView log events to the debug log; the event code itself is not written.
     */
    public OnLogListener mNotifyLogListener = new OnLogListener() {

        @Override
        public void onLogEvent(int event, Object value1, Object value2) {
            WtLog.d(value1 + " " + value2);
        }
    };

    /**
     * Acts only when the flash is on. The flag is cleared before setFlash runs, so it reads off
     * even if setFlash throws, and such a failure shows a toast. Called on resume, on camera
     * switch and on revert, so each new preview starts with the flash off.
     */
    public final void resetFlash() {
        try {
            if (mFlashOpen) {
                mFlashOpen = false;
                mCameraView.setFlash(false);
                mFlashBtn.setImageResource(R.drawable.wtset_camera_flash_close);
            }
        } catch (Exception exception) {
            JSONUtil.show("操作失败，请重试");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the slide-back animation, the reverse of the one used when opening the preview
        // screen.
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 5102) {
            if (resultCode == RESULT_OK) {
                MediaItem mediaItem = (MediaItem) data.getSerializableExtra("result_video_item");
                if (mediaItem != null && !TextUtils.isEmpty(mediaItem.getPath())) {
                    // Forwards the preview's intent unchanged, so the caller receives its
                    // "result_video_item" extra. A RESULT_OK without an item or with an empty path
                    // does nothing here.
                    this.setResult(RESULT_OK, data);
                    finish();
                }
            } else {
                // Any result other than RESULT_OK reopens the camera and passes the recorded file
                // to cleanFile, so the user can shoot again.
                if (mCameraView != null) {
                    mCameraView.openCamera();
                }
                JSONUtil.cleanFile(mVideoPath);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while recording; the cancel button also goes through this check.
        if (mCameraView != null && mCameraView.isRecording()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        JSONUtil.initSystemBar(this, true);
        // Fullscreen, keep-screen-on and translucent navigation are set before the layout is
        // inflated; on notch screens the fullscreen flag is cleared again afterwards.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#ff333333"));
        }
        if (JSONUtil.isNotchScreen(this)) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        Intent intent = getIntent();
        // Video is allowed unless the caller passes false; this picks the reminder text and the
        // record button's mode.
        mContainVideo = intent.getBooleanExtra("extra_contain_video", true);
        fromType = intent.getIntExtra("FROM", 0);

        setContentView(R.layout.wtset_camera_main_layout);

        mImagePath = SettingsConstants.getInstance().getAppGetImageFile();
        mVideoPath = SettingsConstants.getInstance().getMp4PrivateFile();

        mOrientationListener = new AlbumOrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL);

        mControlLayout = (LinearLayout) findViewById(R.id.camera_controller);
        mControlLayout.setVisibility(View.VISIBLE);
        LinearLayout mCameraContainer = (LinearLayout) findViewById(R.id.adcontainer);
        mCameraContainer.setOrientation(LinearLayout.HORIZONTAL);

        mRecordButton = (MButton) findViewById(R.id.camera_record_button);

        BtnOnClickListener mBtnOnClickListener = new BtnOnClickListener();
        mBtnSwap = (ImageView) findViewById(R.id.camera_controller_overturn);
        mBtnSwap.setOnClickListener(mBtnOnClickListener);
        ImageView mCancelBtn = (ImageView) findViewById(R.id.camera_controller_cancel);
        mCancelBtn.setOnClickListener(mBtnOnClickListener);
        mFlashBtn = (ImageView) findViewById(R.id.camera_controller_flash);
        mFlashBtn.setOnClickListener(mBtnOnClickListener);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mRecordButton.setProgressBar(mProgressBar);
        mCameraReminder = (TextView) findViewById(R.id.camera_controller_reminder);
        if (mContainVideo) {
            // Audio permission is only requested when video is allowed; the answer arrives in
            // onRequestPermissionsResult under code 101.
            if (!JSONUtil.hasPermission(this, Manifest.permission.RECORD_AUDIO)) {
                JSONUtil.requestPermission(this, Manifest.permission.RECORD_AUDIO, 101);
            }
            mCameraReminder.setText(R.string.wtset_camera_reminder);
        } else {
            mCameraReminder.setText(R.string.wtset_camera_reminder_only_image);
        }
        mRecordButton.setContainVideo(mContainVideo);
        mTopController = (LinearLayout) findViewById(R.id.camera_top_controller);

        mResultLayout = (LinearLayout) findViewById(R.id.camera_result_layout);
        mResultLayout.setVisibility(View.GONE);
        mRevertBtn = (ImageView) findViewById(R.id.camera_revert_btn);
        mRevertBtn.setOnClickListener(mBtnOnClickListener);
        mOkBtn = (ImageView) findViewById(R.id.camera_ok_btn);
        mOkBtn.setOnClickListener(mBtnOnClickListener);
        mCaptureImage = (ImageView) findViewById(R.id.camera_imageview);

        // The camera view is built in code and added to the container, and both listeners are
        // attached before any capture can happen.
        mCameraView = new RecorderView(this, mWidth, mHeight);
        mCameraContainer.addView(mCameraView);
        mCameraView.setOnCameraChangeListener(mStateChangeListener);
        mCameraView.setOnLogChangeListener(mNotifyLogListener);
        mRecordButton.setTouchEventListener(new MButton.TouchEventListener() {
            @Override
            public void onClickEvent() {
                // The double-click guard keeps a second takePicture from starting while the first
                // one is still pending.
                if (!CheckDoubleUtil.isFastDoubleClick()) {
                    // 拍照
                    mPictureOrientation = mOrientation;
                    mCameraView.takePicture(new RecorderView.PictureCallback() {

                        @Override
                        public void onPictureTaken(int width, int height) {
                            Bitmap bitmap = mCameraView.GetPicture();
                            Matrix matrix = new Matrix();
                            matrix.postRotate(mPictureOrientation);
                            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            mControlLayout.setVisibility(View.GONE);
                            mResultLayout.setVisibility(View.VISIBLE);
                            mCaptureImage.setVisibility(View.VISIBLE);
                            mCaptureImage.setImageBitmap(newBitmap);
                            mPageStatus = 1;
                            mCameraView.stopCamera();
                        }
                    });
                    // A tap logs a time of 0, whereas the short-recording path logs the measured
                    // duration.
                    EventUtil.onEventExtra("st_rel_camera_clk",
                            EventUtil.getExtJson("time", String.valueOf(0)));
                }
            }
        });
        if (mCameraView != null) {
            // Returning true consumes every touch on the preview, so none reach views underneath
            // it.
            mCameraView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    event.getAction();
                    return true;
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The camera view is destroyed last; onStop has already stopped it.
        mCameraView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sensor updates stop while paused; onResume turns them back on only if the device can
        // detect orientation.
        mOrientationListener.disable();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                JSONUtil.show(R.string.wtset_camera_no_audio_permission);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        } else {
            WtLog.d("Can't Detect Orientation");
        }
        // Opening the camera and showing the controls are posted 100 ms later on the view's queue.
        // A photo waiting for confirmation (state 1) keeps the camera closed, so the frozen image
        // stays on screen.
        mCameraView.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (mPageStatus == 0) {
                    mCameraView.openCamera();
                }
                mCameraReminder.setVisibility(View.VISIBLE);
                mTopController.setVisibility(View.VISIBLE);
            }
        }, 100);
        resetFlash();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here pairs with the reopen in onResume, including when the preview screen
        // covers this one.
        mCameraView.stopCamera();
    }

    public class AlbumOrientationEventListener extends OrientationEventListener {
        public AlbumOrientationEventListener(Context context, int rate) {
            super(context, rate);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            if (orientation == ORIENTATION_UNKNOWN) {
                return;
            }
            // Rounds to the nearest quarter turn: 100 gives 145 / 90 * 90 = 90, 44 gives 0, and
            // 350 gives 360, which the next line wraps to 0.
            orientation = (orientation + 45) / 90 * 90;
            orientation = orientation % 360;
            if (orientation != mOrientation) {
                mOrientation = orientation;
            }
        }
    }

    public class BtnOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            final int btnID = view.getId();
            if (btnID == R.id.camera_controller_overturn) {
                // After switching cameras the flash is reset so the icon and flag match the new
                // camera.
                mCameraView.switchCamera();
                resetFlash();
            } else if (btnID == R.id.camera_controller_flash) {
                try {
                    // The flag and icon change before setFlash runs; if setFlash throws, only a
                    // toast is shown.
                    if (mFlashOpen) {
                        mFlashOpen = false;
                        ((ImageView) view).setImageResource(R.drawable.wtset_camera_flash_close);
                        mCameraView.setFlash(false);
                    } else {
                        mFlashOpen = true;
                        ((ImageView) view).setImageResource(R.drawable.wtset_camera_flash_open);
                        mCameraView.setFlash(true);
                    }
                } catch (Exception exception) {
                    JSONUtil.show("操作失败，请重试");
                }
            } else if (btnID == R.id.camera_controller_cancel) {
                onBackPressed();
            } else if (btnID == R.id.camera_revert_btn) {
                EventUtil.onEventExtra("st_rel_camera_next_clk", null);
                // Returns to the live state: state 0, camera reopened, shooting controls shown,
                // and the photo and confirm bar hidden.
                mPageStatus = 0;
                mCameraView.openCamera();
                mControlLayout.setVisibility(View.VISIBLE);
                mResultLayout.setVisibility(View.GONE);
                mCaptureImage.setVisibility(View.GONE);
                mTopController.setVisibility(View.VISIBLE);
                resetFlash();
            } else if (btnID == R.id.camera_ok_btn) {
                EventUtil.onEventExtra("st_rel_camera_close_clk", null);
                // Saves only in the confirmation state. The cast relies on the drawable having
                // been set through setImageBitmap in the capture callbacks.
                if (mPageStatus == 1 && mCaptureImage.getDrawable() != null) {
                    Bitmap bitmapImg = ((BitmapDrawable) mCaptureImage.getDrawable()).getBitmap();
                    if (bitmapImg != null) {
                        BufferedOutputStream bos = null;
                        String fileName = mImagePath;
                        try {
                            bos = new BufferedOutputStream(new FileOutputStream(fileName));
                            // Writes JPEG at quality 80 to mImagePath, replacing any earlier file
                            // at that path.
                            bitmapImg.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                            // The view is cleared before recycle so it never draws a recycled
                            // bitmap.
                            mCaptureImage.setImageDrawable(null);
                            bitmapImg.recycle();
                        } catch (FileNotFoundException e) {
                            WtLog.e(e);
                            JSONUtil.show("操作失败，请重试");
                            return;
                        } finally {
                            if (bos != null) {
                                try {
                                    bos.close();
                                } catch (IOException e) {
                                    WtLog.e(e);
                                }
                            }
                        }
                        // Runs after the stream is closed in the finally block, and the activity
                        // finishes without waiting for it. Without storage permission it neither
                        // copies the file nor posts to RxBus. Only fromType 12 or 13 sends an
                        // event; any other value sends nothing.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (JSONUtil.hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    ImageFileModel model = new ImageFileModel();
                                    model.setImageFile(new File(mImagePath));
                                    CrashUtil.copyImageFile2NewFile(model);

                                    ArrayList<String> images = new ArrayList<>();
                                    images.add(mImagePath);

                                    if (fromType == 12) {
                                        RxBus.rxBus.send(new SelectedPhotoForSendMessage(images));
                                    } else if (fromType == 13) {
                                        RxBus.rxBus.send(new SelectPhotoForImageProof(images));
                                    }
                                }
                            }
                        }).start();
                        // The caller receives the saved path under "result_image_path".
                        Intent intent = new Intent();
                        intent.putExtra("result_image_path", mImagePath);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        }
    }
}
