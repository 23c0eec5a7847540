/*
 * Camera parameter step that sets the preview format to NV21, the YUV layout that the frame
 * callback's rotation and bitmap conversion work on.
 */
package com.webank.facelight.ui.fragment;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import com.webank.mbank.wecamera.hardware.v1.CameraV1;
import com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator;

/**
 * camera parameters operator
 */
class PreviewFormatOperator implements V1ParameterOperator {
    final FaceLiveFragment fragment;

    PreviewFormatOperator(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operate(Camera.Parameters parameters, CameraV1 cameraV1) {
        parameters.setPreviewFormat(ImageFormat.NV21);
    }
}
