/*
 * Applies the fragment's preview size to the preview layout. Only when face beauty is enabled in
 * FaceVerifyConfig does it also set the display rotation and mirroring, then refresh the layout.
 * The rotation combines the camera's sensor orientation with the current screen rotation read from
 * the activity's default display.
 */
package com.webank.facelight.ui.fragment;

import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;

import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.ui.component.PreviewFrameLayout;

public class PreviewRotationRunnable implements Runnable {

    public final FaceRecordFragment fragment;

    public PreviewRotationRunnable(final FaceRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.previewLayout.setPreviewSize(fragment.previewWidth, fragment.previewHeight);
        if (FaceVerifyConfig.getInstance().isEnableFaceBeauty()) {
            PreviewFrameLayout previewLayout = fragment.previewLayout;

            int degrees = 0;
            // Maps each Surface rotation constant to its degrees; any other value leaves degrees
            // at 0.
            switch (fragment.getActivity().getWindowManager().getDefaultDisplay().getRotation()) {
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

            Log.d("FaceRecordFragment", "degrees: " + degrees + ", orientation: " + fragment.sensorOrientation + ", mCameraFacing: " + fragment.cameraFacing);
            // For the front camera the angles are added and the view is mirrored: sensor 270 and
            // screen 90 give (270+90)%360 = 0. For the back camera the screen angle is subtracted,
            // and +360 keeps the result non-negative: sensor 90 and screen 270 give
            // (90-270+360)%360 = 180.
            previewLayout.setDisplayRotation(fragment.cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ? (fragment.sensorOrientation + degrees) % 360 : (fragment.sensorOrientation - degrees + 360) % 360, fragment.cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT);
            fragment.previewLayout.refresh();
        }

    }
}
