/*
 * Runnable that sizes the preview layout and, when face beauty is enabled in FaceVerifyConfig,
 * works out the preview rotation from the screen rotation and the camera's orientation, then
 * applies the beauty effect.
 */
package com.webank.facelight.ui.fragment;

import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;

import com.webank.facelight.config.FaceVerifyConfig;

public class PreviewOrientationTask implements Runnable {

    public final FaceLiveFragment fragment;

    public PreviewOrientationTask(final FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The fragment's preview height is passed in the width slot and its width in the height
        // slot.
        this.fragment.previewLayout.setPreviewSize(this.fragment.previewHeight, fragment.previewWidth);
        FaceVerifyConfig config = FaceVerifyConfig.getInstance();
        if (config.isEnableFaceBeauty()) {

            // Maps the display rotation constant to degrees; any other value leaves it at 0.
            int displayOrientation = 0;
            switch (fragment.getActivity().getWindowManager().getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_0:
                    displayOrientation = 0;
                    break;
                case Surface.ROTATION_90:
                    displayOrientation = 90;
                    break;
                case Surface.ROTATION_180:
                    displayOrientation = 180;
                    break;
                case Surface.ROTATION_270:
                    displayOrientation = 270;
                    break;
            }

            Log.d(FaceLiveFragment.TAG, "degrees: " + displayOrientation + ", orientation: " + fragment.cameraOrientation + ", mCameraFacing: " + fragment.cameraFacing);
            // Front camera adds the display rotation, any other camera subtracts it
            if (fragment.cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Example: with cameraOrientation 270 and rotation 90, the front branch gives (270+90)%360 =
                // 0 and the other branch gives 180.
                displayOrientation = (fragment.cameraOrientation + displayOrientation) % 360;
            } else {
                // Adding 360 before the modulo keeps the result in 0..359 when the screen rotation
                // is larger, e.g. 90 - 180 + 360 = 270.
                displayOrientation = (fragment.cameraOrientation - displayOrientation + 360) % 360;
            }
            this.fragment.previewLayout.setCameraOrientation(displayOrientation, fragment.cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT);
            // The orientation is set before applyFaceBeauty is called.
            this.fragment.previewLayout.applyFaceBeauty();
        }
    }
}
