/*
 * Camera parameter step that puts back the exposure compensation saved by
 * ExposureCompensationOperator and turns off the auto white balance lock.
 */
package com.webank.facelight.ui.fragment;

import android.hardware.Camera;

import com.tencent.youtuface.YoutuFaceReflect;
import com.webank.mbank.wecamera.hardware.v1.CameraV1;
import com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator;

public class ExposureRestoreOperator implements V1ParameterOperator {
    public final FaceLiveFragment fragment;

    public ExposureRestoreOperator(final FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operate(final Camera.Parameters parameters, final CameraV1 hardware) {
        // Only the two setters are guarded; if the first one throws, the stack trace is printed
        // and the white balance lock is left as it was.
        final int prevExposureCompensationOriginal = (int) YoutuFaceReflect.getInstance().FRGetISObackup();
        try {
            parameters.setExposureCompensation(prevExposureCompensationOriginal);
            parameters.setAutoWhiteBalanceLock(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
