/* Stand-in for the face SDK's camera selectors (com.webank.facelight.ui.camera). */
package com.webank.facelight.ui.camera;

import android.content.Context;
import android.hardware.Camera;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

/** Continuous-picture focus when the camera offers it. */
public class FocusModeSelector implements FeatureSelector<String> {
    public FocusModeSelector(Context context) {
    }

    @Override
    public String select(List<String> support, CameraV cameraV) {
        if (support != null && support.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            return Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
        }
        return null;
    }
}
