/*
 * Stand-in for the jaltabex media library's RecorderView (com.jaltabex.media.camera, vendor code not
 * in the tree and not served): a camera preview that takes pictures and records MP4 video, built on
 * Android's android.hardware.Camera and MediaRecorder. Written from the settings camera screen's
 * calls.
 */
package com.jaltabex.media.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class RecorderView extends SurfaceView implements SurfaceHolder.Callback {

    /** Log event codes passed to OnLogListener. */
    public static final int LOG_CAMERA_OPEN_FAIL = 1;
    public static final int LOG_PICTURE_FAIL = 2;
    public static final int LOG_RECORD_FAIL = 3;

    /** Called once a picture is taken; GetPicture then returns it. */
    public interface PictureCallback {
        void onPictureTaken(int width, int height);
    }

    private final int mVideoWidth;
    private final int mVideoHeight;
    private int mVideoBitrate;
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private Camera mCamera;
    private MediaRecorder mRecorder;
    private boolean mRecording;
    private boolean mSurfaceReady;
    private Bitmap mPicture;
    private OnCameraListener mCameraListener;
    private OnLogListener mLogListener;

    public RecorderView(Context context, int videoWidth, int videoHeight) {
        super(context);
        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;
        mVideoBitrate = videoWidth * videoHeight * 2;
        getHolder().addCallback(this);
    }

    public void setOnCameraChangeListener(OnCameraListener listener) {
        mCameraListener = listener;
    }

    public void setOnLogChangeListener(OnLogListener listener) {
        mLogListener = listener;
    }

    public void setVideoBitrate(int bitrate) {
        mVideoBitrate = bitrate;
    }

    public boolean isRecording() {
        return mRecording;
    }

    private void log(int event, Object a, Object b) {
        if (mLogListener != null) {
            mLogListener.onLogEvent(event, a, b);
        }
    }

    /** Opens the current camera and starts its preview (once the surface exists). */
    public void openCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open(mCameraId);
        } catch (RuntimeException e) {
            log(LOG_CAMERA_OPEN_FAIL, "openCamera", e);
            mCamera = null;
            return;
        }
        if (mCamera == null) {
            log(LOG_CAMERA_OPEN_FAIL, "openCamera", "no camera");
            return;
        }
        if (mSurfaceReady) {
            startPreview();
        }
    }

    private void startPreview() {
        try {
            mCamera.setPreviewDisplay(getHolder());
            mCamera.startPreview();
        } catch (Exception e) {
            log(LOG_CAMERA_OPEN_FAIL, "startPreview", e);
        }
    }

    /** Stops the preview and releases the camera. */
    public void stopCamera() {
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
                // already stopped
            }
            mCamera.release();
            mCamera = null;
        }
    }

    /** Moves between the back and the front camera. */
    public void switchCamera() {
        int count = Camera.getNumberOfCameras();
        if (count < 2) {
            return;
        }
        stopCamera();
        mCameraId = mCameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        openCamera();
    }

    /** Turns the torch on or off; throws when the camera is not open. */
    public void setFlash(boolean on) {
        Camera.Parameters params = mCamera.getParameters();
        params.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(params);
    }

    /**
     * Takes a JPEG picture; the callback runs once it is decoded and turned by the open camera's
     * orientation, so it stands upright on the phone held in its natural orientation.
     */
    public void takePicture(final PictureCallback callback) {
        if (mCamera == null) {
            log(LOG_PICTURE_FAIL, "takePicture", "camera closed");
            return;
        }
        final Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap == null) {
                    log(LOG_PICTURE_FAIL, "takePicture", "no image data");
                    return;
                }
                if (info.orientation != 0) {
                    Matrix turn = new Matrix();
                    turn.postRotate(info.orientation);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), turn, true);
                }
                mPicture = bitmap;
                if (callback != null) {
                    callback.onPictureTaken(bitmap.getWidth(), bitmap.getHeight());
                }
            }
        });
    }

    public Bitmap GetPicture() {
        return mPicture;
    }

    /** Records camera video and microphone sound into an MP4 file at path. */
    public void startRecord(String path, int orientation) {
        if (mRecording) {
            return;
        }
        if (mCamera == null) {
            openCamera();
        }
        MediaRecorder recorder = new MediaRecorder();
        try {
            if (mCamera != null) {
                mCamera.unlock();
                recorder.setCamera(mCamera);
            }
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoSize(mVideoWidth, mVideoHeight);
            recorder.setVideoEncodingBitRate(mVideoBitrate);
            recorder.setOrientationHint(orientation);
            recorder.setOutputFile(path);
            recorder.setPreviewDisplay(getHolder().getSurface());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            log(LOG_RECORD_FAIL, "startRecord", e);
            recorder.release();
            relockCamera();
            if (mCameraListener != null) {
                mCameraListener.onRecordFileOpenFail();
            }
            return;
        }
        mRecorder = recorder;
        mRecording = true;
        if (mCameraListener != null) {
            mCameraListener.onRecordFileOpenSucess();
            mCameraListener.onRecordStart();
        }
    }

    /** Ends the recording and closes its file; the listener hears onRecordFinish. */
    public void stopRecord() {
        if (!mRecording) {
            return;
        }
        mRecording = false;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            log(LOG_RECORD_FAIL, "stopRecord", e);
        }
        mRecorder.release();
        mRecorder = null;
        relockCamera();
        if (mCameraListener != null) {
            mCameraListener.onRecordFinish();
        }
    }

    private void relockCamera() {
        if (mCamera != null) {
            try {
                mCamera.lock();
            } catch (RuntimeException ignored) {
                // not unlocked
            }
        }
    }

    /** Ends any recording and releases the camera. */
    public void destroy() {
        stopRecord();
        stopCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        if (mCamera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
    }
}
