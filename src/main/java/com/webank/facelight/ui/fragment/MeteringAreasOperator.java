/*
 * Camera parameter step that copies the fragment's meteringAreas into the parameters, so the areas
 * used are whatever the fragment holds when the operator runs.
 */
package com.webank.facelight.ui.fragment;

import android.hardware.Camera;

import com.webank.mbank.wecamera.hardware.v1.CameraV1;
import com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator;

public class MeteringAreasOperator implements V1ParameterOperator {
    public final FaceLiveFragment fragment;

    public MeteringAreasOperator(final FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operate(final Camera.Parameters parameters, final CameraV1 hardware) {
        parameters.setMeteringAreas(fragment.meteringAreas);
    }
}
