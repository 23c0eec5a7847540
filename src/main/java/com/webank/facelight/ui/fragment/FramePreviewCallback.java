/*
 * Handles every camera preview frame and fans it out to several consumers. A frame may feed the
 * beauty GPU view. The first frame after camera state 1 becomes a blurred snapshot, rotated
 * according to the config tag. Depending on the verify state, the frame goes to the face detector.
 * It is also submitted to two executors: one feeds the media recorder, the other posts the frame
 * and lux threshold to the preview handler. The fragment's cameraState, isCameraOpened and
 * previewState, and the static sFrameCounter and sLastTimestamp, are state shared with other
 * classes.
 */
package com.webank.facelight.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Message;

import com.ss.android.socialbase.appdownloader.FaceImageUtils;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.mbank.wecamera.preview.Frame;
import com.webank.mbank.wecamera.preview.WePreviewCallback;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;
import com.webank.record.h264.Util;

/**
 * preview callback for each frame
 */
class FramePreviewCallback implements WePreviewCallback {
    final FaceLiveFragment fragment;

    FramePreviewCallback(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void arrive(final Frame frame) {
        // The beauty view receives the camera's own width and height, not the swapped portrait
        // fields.
        if (FaceVerifyConfig.getInstance().isEnableFaceBeauty()) {
            fragment.previewLayout.getGpuImageView().updatePreviewFrame(frame.data, frame.previewSize.width, frame.previewSize.height);
        }
        //show last shot picture
        if (fragment.cameraState == 1 && !fragment.isCameraOpened) {
            byte[] frameData = frame.data;
            WLogger.d(fragment.TAG, "showLastPic");
            Bitmap blur;
            // Tags other than 1, 5, 6 and 7 produce no snapshot but still set isCameraOpened.
            switch (FaceVerifyConfig.getInstance().getTag()) {
                case 1:
                    WLogger.d(fragment.TAG, "showLastPic ROTATE_CLOCKWISE_0");
                    Bitmap yuvToBitmap = fragment.yuvToBitmap(frameData);
                    if (yuvToBitmap == null) {
                        WLogger.e(fragment.TAG, "onPreviewFrame bitmap is null");
                        break;
                    }
                    blur = FaceImageUtils.blur(fragment.getActivity().getApplicationContext(), yuvToBitmap);
                    if (blur != null) {
                        fragment.setBlurBitmap(blur);
                        break;
                    } else {
                        WLogger.e(fragment.TAG, "showLastPic blur is null");
                        break;
                    }
                case 5:
                    WLogger.d(fragment.TAG, "showLastPic ROTATE_CLOCKWISE_90_MIRROR");
                    // The NV21 data is rotated 90 degrees using previewHeight and previewWidth,
                    // which cameraOpened filled from the camera's width and height respectively.
                    Bitmap yuvToBitmap1 = fragment.yuvToBitmap(Util.rotateNV21Degree90(frameData, fragment.previewHeight, fragment.previewWidth));
                    if (yuvToBitmap1 == null) {
                        WLogger.e(fragment.TAG, "onPreviewFrame bitmap is null");
                        break;
                    }
                    Matrix matrix = new Matrix();
                    // Scaling x by -1 mirrors the bitmap horizontally; createBitmap applies the
                    // matrix with filtering.
                    matrix.postScale(-1.0f, 1.0f);
                    Bitmap createBitmap = Bitmap.createBitmap(yuvToBitmap1, 0, 0, yuvToBitmap1.getWidth(), yuvToBitmap1.getHeight(), matrix, true);
                    blur = FaceImageUtils.blur(fragment.getActivity().getApplicationContext(), createBitmap);
                    if (blur != null) {
                        fragment.setBlurBitmap(blur);
                        break;
                    } else {
                        WLogger.e(fragment.TAG, "showLastPic blur is null");
                        break;
                    }
                case 6:
                    WLogger.d(fragment.TAG, "showLastPic ROTATE_CLOCKWISE_90");
                    Bitmap yuvToBitmap2 = fragment.yuvToBitmap(Util.rotateNV21Degree90(frameData, fragment.previewHeight, fragment.previewWidth));
                    if (yuvToBitmap2 == null) {
                        WLogger.e(fragment.TAG, "onPreviewFrame bitmap is null");
                        break;
                    }
                    blur = FaceImageUtils.blur(fragment.getActivity().getApplicationContext(), yuvToBitmap2);
                    if (blur != null) {
                        fragment.setBlurBitmap(blur);
                        break;
                    } else {
                        WLogger.e(fragment.TAG, "showLastPic blur is null");
                        break;
                    }
                case 7:
                    WLogger.d(fragment.TAG, "showLastPic ROTATE_CLOCKWISE_270_MIRROR");
                    // Tag 7 rotates anticlockwise instead of clockwise, then mirrors the result
                    // the same way as tag 5.
                    Bitmap yuvToBitmap3 = fragment.yuvToBitmap(FaceImageUtils.rotateNv21Anticlockwise(frameData, fragment.previewHeight, fragment.previewWidth));
                    if (yuvToBitmap3 == null) {
                        WLogger.e(fragment.TAG, "onPreviewFrame bitmap is null");
                        break;
                    }
                    Matrix matrix2 = new Matrix();
                    matrix2.postScale(-1.0f, 1.0f);
                    Bitmap createBitmap2 = Bitmap.createBitmap(yuvToBitmap3, 0, 0, yuvToBitmap3.getWidth(), yuvToBitmap3.getHeight(), matrix2, true);
                    blur = FaceImageUtils.blur(fragment.getActivity().getApplicationContext(), createBitmap2);
                    if (blur != null) {
                        fragment.setBlurBitmap(blur);
                        break;
                    } else {
                        WLogger.e(fragment.TAG, "showLastPic blur is null");
                        break;
                    }
            }
            fragment.isCameraOpened = true;
        }
        if (fragment.statusMachine.currentState != null) {
            boolean detectThisFrame;
            // Reflect-phase detection is throttled. It applies only when reflect detection is
            // enabled, the state is FACELIVE and cameraState is 0; otherwise detectThisFrame stays
            // false.
            if (FaceVerifyConfig.getInstance().needDetectFaceInReflect() && fragment.statusMachine.currentState.equals(FaceVerifyStatus.State.FACELIVE) && fragment.cameraState == 0) {
                long currentTimeMillis = System.currentTimeMillis();
                // The first frame only stores the timestamp. Later frames pass once 100 ms have
                // gone by since the last detection.
                if (FaceLiveFragment.sLastTimestamp != 0) {
                    if (currentTimeMillis - FaceLiveFragment.sLastTimestamp >= 100) {
                        FaceLiveFragment.sLastTimestamp = currentTimeMillis;
                        detectThisFrame = true;
                    } else {
                        detectThisFrame = false;
                    }
                } else {
                    FaceLiveFragment.sLastTimestamp = currentTimeMillis;
                    detectThisFrame = false;
                }
                // The static counter also forces every third counted frame through. Example at 30
                // fps: frames arrive 33 ms apart, so the counter lets frames 3, 6, 9 through and
                // resets the timestamp each time.
                FaceLiveFragment.sFrameCounter++;
                if (FaceLiveFragment.sFrameCounter % 3 == 0) {
                    FaceLiveFragment.sLastTimestamp = currentTimeMillis;
                    detectThisFrame = true;
                }
            } else {
                detectThisFrame = false;
            }
            // PREVIEW, FINDFACE and LIVEPREPARE frames always reach the detector; FACELIVE frames
            // reach it only when detectThisFrame is true and cameraState is 0.
            if (fragment.statusMachine.currentState.equals(FaceVerifyStatus.State.PREVIEW) || fragment.statusMachine.currentState.equals(FaceVerifyStatus.State.FINDFACE) || ((fragment.statusMachine.currentState.equals(FaceVerifyStatus.State.FACELIVE) && detectThisFrame && fragment.cameraState == 0) || fragment.statusMachine.currentState.equals(FaceVerifyStatus.State.LIVEPREPARE))) {
                fragment.faceDetectManager.onPreviewFrame(frame.data, fragment.previewHeight, fragment.previewWidth);
            }
        } else {
            WLogger.e(fragment.TAG, "faceVerifyStatus.getmCurrentStep()=null");
        }
        // The recorder feed runs on cameraExecutor so that encoding work stays off the preview
        // callback. The same frame.data array is handed to both submitted tasks.
        fragment.cameraExecutor.submit(new Runnable() {

            @Override
            public void run() {
                WeMediaManager.getInstance().onPreviewFrame(frame.data, frame.previewSize.width, frame.previewSize.height);
            }
        });
        // The frame is posted only while a handler exists and previewState is not 2, the state
        // PreviewMaskStateListener treats as the end. It goes out as message what=1 with keys
        // frame_data, width, height and angle, where angle carries luxThreshold.
        fragment.uploadExecutor.submit(new Runnable() {

            @Override
            public void run() {
                FaceLiveFragment fragment = FramePreviewCallback.this.fragment;
                if (fragment.previewHandler != null && fragment.previewState != 2) {
                    Message obtain = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putByteArray("frame_data", frame.data);
                    bundle.putInt("width", frame.previewSize.width);
                    bundle.putInt("height", frame.previewSize.height);
                    bundle.putDouble("angle", fragment.luxThreshold);
                    obtain.setData(bundle);
                    obtain.what = 1;
                    fragment.previewHandler.sendMessage(obtain);
                }
            }
        });
    }
}
