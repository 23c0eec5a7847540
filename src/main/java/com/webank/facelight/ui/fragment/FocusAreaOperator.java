/*
 * Camera parameter step that sets a single focus area covering HeadBorderView's focus rectangle
 * with weight 900, but only when the device allows at least one focus area. Devices reporting zero
 * areas are left unchanged.
 */
package com.webank.facelight.ui.fragment;

import android.hardware.Camera;

import com.webank.facelight.ui.component.HeadBorderView;
import com.webank.mbank.wecamera.hardware.v1.CameraV1;
import com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator;
import com.webank.normal.tools.WLogger;

import java.util.ArrayList;

class FocusAreaOperator implements V1ParameterOperator {
    final FaceLiveFragment fragment;

    FocusAreaOperator(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void operate(Camera.Parameters parameters, CameraV1 cameraV1) {
        if (parameters.getMaxNumFocusAreas() > 0) {
            WLogger.d(fragment.TAG, "camera support set FocusAreas");
            ArrayList<Camera.Area> focusAreas = new ArrayList<>();
            // Camera.Area weights range from 1 to 1000, so 900 gives this area a high priority.
            focusAreas.add(new Camera.Area(HeadBorderView.getFocusRect(fragment.getActivity()), 900));
            parameters.setFocusAreas(focusAreas);
        }
    }
}
