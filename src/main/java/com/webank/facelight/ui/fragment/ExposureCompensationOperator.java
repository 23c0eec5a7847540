/*
 * Camera parameter step that saves the current exposure compensation through YoutuFaceReflect and
 * then sets it to the device minimum, logging the value chosen. ExposureRestoreOperator reads the
 * same backup back, so this step has to run before it.
 */
package com.webank.facelight.ui.fragment;

import android.hardware.Camera;

import com.tencent.youtuface.YoutuFaceReflect;
import com.webank.mbank.wecamera.hardware.v1.CameraV1;
import com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator;
import com.webank.normal.tools.WLogger;

public class ExposureCompensationOperator implements V1ParameterOperator {
    public final FaceLiveFragment fragment;

    public ExposureCompensationOperator(final FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operate(final Camera.Parameters parameters, final CameraV1 hardware) {
        // Stays 0 if reading the current value throws, so 0 is what gets backed up in that case.
        int prevExposureCompensation = 0;
        try {
            prevExposureCompensation = parameters.getExposureCompensation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keep the current value so it can be restored afterwards
        YoutuFaceReflect.getInstance().FRSetISObackup(prevExposureCompensation);
        final int exposureCompensation = parameters.getMinExposureCompensation();
        parameters.setExposureCompensation(exposureCompensation);
        WLogger.d(FaceLiveFragment.TAG, "CameraPreview,MinExposureCompensation=" + exposureCompensation);
    }
}
