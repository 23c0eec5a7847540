/* Stand-in for the face SDK's camera selectors (com.webank.facelight.ui.camera). */
package com.webank.facelight.ui.camera;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

/** 640x480 when offered. */
public class PreviewSizeSelector2 implements FeatureSelector<Size> {
    @Override
    public Size select(List<Size> support, CameraV cameraV) {
        Size wanted = new Size(640, 480);
        return support != null && support.contains(wanted) ? wanted : null;
    }
}
