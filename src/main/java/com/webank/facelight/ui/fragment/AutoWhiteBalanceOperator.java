/*
 * Camera parameter step that locks auto white balance on the given Camera.Parameters so colour
 * gains stop adjusting; any exception from the setter is printed and swallowed.
 */
package com.webank.facelight.ui.fragment;

import android.hardware.Camera;

import com.webank.mbank.wecamera.hardware.v1.CameraV1;
import com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator;

class AutoWhiteBalanceOperator implements V1ParameterOperator {
    final FaceLiveFragment fragment;

    AutoWhiteBalanceOperator(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operate(Camera.Parameters parameters, CameraV1 cameraV1) {
        try {
            parameters.setAutoWhiteBalanceLock(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
