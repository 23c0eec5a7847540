/*
 * Reacts to camera lifecycle events by copying the opened camera's geometry, id, facing and
 * orientation into the fragment and FaceVerifyConfig. cameraOpened swaps the preview size into
 * portrait fields and records metering support. It also sets the rotation string from the config
 * tag, posts PreviewOrientationTask to the UI thread and fetches the H.264 path when MediaCodec is
 * used. previewAfterStart fills the shared cameraResult with a success code and passes it to
 * handleCameraError, so the fragment's camera-result handling runs for success as well as failure.
 */
package com.webank.facelight.ui.fragment;

import android.hardware.Camera;
import android.os.Build;
import android.view.Surface;
import android.view.WindowManager;

import com.webank.facelight.Request.Param;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.mbank.wecamera.CameraAdapter;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraV;
import com.webank.mbank.wecamera.hardware.v1.CameraV1;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;

/**
 * adapter for camera
 */
class FaceLiveCameraAdapter extends CameraAdapter {
    final FaceLiveFragment fragment;

    FaceLiveCameraAdapter(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cameraOpened(CameraDevice cameraDevice, CameraV cameraV, CameraConfig cameraConfig) {
        WLogger.d(fragment.TAG, "cameraOpened ,previewSize=" + cameraConfig.previewSize().toString());
        // Width and height are swapped. A 640x480 preview gives previewHeight 640 and previewWidth
        // 480, and the detector's frameWidth becomes 640.
        fragment.previewHeight = cameraConfig.previewSize().width;
        fragment.previewWidth = cameraConfig.previewSize().height;
        fragment.faceDetectManager.frameWidth = fragment.previewHeight;
        // mediaFps is given the camera id, and getCameraInfo below reads it as that id.
        fragment.mediaFps = ((CameraV1) cameraV).mCameraId;
        // The casts to CameraV1 require that the camera was opened through the legacy
        // android.hardware.Camera API; any other CameraV type would throw ClassCastException.
        int maxNumMeteringAreas = ((CameraV1) cameraV).mCamera.getParameters().getMaxNumMeteringAreas();
        WLogger.d(fragment.TAG, "onResume,getMaxNumMeteringAreas=" + maxNumMeteringAreas);
        // meteringAreasSupported is true when at least one metering area is allowed;
        // MeteringAreasTask only applies areas then.
        fragment.meteringAreasSupported = maxNumMeteringAreas > 0;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(fragment.mediaFps, cameraInfo);
        fragment.cameraFacing = cameraInfo.facing;
        fragment.cameraOrientation = cameraInfo.orientation;
        WLogger.d(fragment.TAG, "cameraInfo.orientation =" + cameraInfo.orientation);
        Camera camera = ((CameraV1) cameraV).mCamera;
        int orientation = fragment.cameraOrientation;
        // For model M5 only, display orientation is set from the display rotation and facing is
        // forced to front.
        if (Build.MODEL.equals("M5")) {
            // Example: sensor orientation 270 with ROTATION_90 gives (360 - 360 % 360) % 360 = 0.
            // Orientation 90 with ROTATION_0 gives (360 - 90) % 360 = 270.
            int rotation = ((WindowManager) fragment.getActivity().getSystemService("window")).getDefaultDisplay().getRotation();
            switch (rotation) {
                case Surface.ROTATION_0:
                    rotation = 0;
                    break;
                case Surface.ROTATION_90:
                    rotation = 90;
                    break;
                case Surface.ROTATION_180:
                    rotation = 180;
                    break;
                case Surface.ROTATION_270:
                    rotation = 270;
                    break;
                default:
                    rotation = 0;
                    break;
            }
            fragment.cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            camera.setDisplayOrientation((360 - (orientation + rotation) % 360) % 360);
        }
        // Facing is always set to front, while the current facing gets the camera's reported or forced
        // value.
        FaceVerifyConfig.getInstance().setCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
        FaceVerifyConfig.getInstance().setCurCameraFacing(fragment.cameraFacing);
        FaceVerifyConfig.getInstance().setCameraOrientation(fragment.cameraOrientation);
        int tag = FaceVerifyConfig.getInstance().getTag();
        WLogger.d(fragment.TAG, "cameraOpened ,tag=" + tag);
        // The preview thread gets the same tag that the switch below and FramePreviewCallback read
        // from FaceVerifyConfig.
        fragment.previewThread.setTag(tag);
        // Only tag 7 selects 90 degrees; every other tag, including unknown ones, falls to 270.
        switch (tag) {
            case 7:
                WLogger.d(fragment.TAG, "ROTATE 90");
                Param.setRolateInfo(String.valueOf(90));
                break;
            default:
                WLogger.d(fragment.TAG, "ROTATE 270");
                Param.setRolateInfo(String.valueOf(270));
                break;
        }
        WLogger.e(fragment.TAG, "FaceLiveFragmentNew  setPreviewSize" + Thread.currentThread().getName());
        // Preview orientation changes touch views, so they are posted to the UI thread rather than
        // done inside this callback.
        ThreadOperate.runOnUiThread(new PreviewOrientationTask(fragment));
        // The H.264 path is fetched only when MediaCodec recording is on; otherwise videoPath
        // keeps whatever value it already had.
        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            fragment.videoPath = WeMediaManager.getInstance().getH264Path();
        }
    }

    @Override
    public void cameraClosed() {
        WLogger.d(fragment.TAG, "camera closed!");
    }

    @Override
    public void previewAfterStart(CameraDevice cameraDevice) {
        // Code 0 with message "success" is written into the shared cameraResult before it is
        // passed on, so handleCameraError sees a successful start.
        fragment.cameraResult.errorCode = 0;
        fragment.cameraResult.errorMessage = "success";
        fragment.handleCameraError(fragment.cameraResult);
    }
}
