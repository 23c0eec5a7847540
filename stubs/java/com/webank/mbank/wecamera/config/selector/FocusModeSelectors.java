/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.config.selector;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

public class FocusModeSelectors {

    /** Continuous-video focus if offered, else auto, else the first offered. */
    public static FeatureSelector<String> bestFocusMode4Video() {
        return new FeatureSelector<String>() {
            @Override
            public String select(List<String> support, CameraV cameraV) {
                if (support == null || support.isEmpty()) {
                    return null;
                }
                if (support.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    return Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
                }
                if (support.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    return Camera.Parameters.FOCUS_MODE_AUTO;
                }
                return support.get(0);
            }
        };
    }
}
