/*
 * Forces a 1280x720 preview size for one specific device model and returns null for every other
 * model, ignoring the supported size list.
 */
package com.webank.facelight.ui.camera;

import android.os.Build;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

public class PreviewSizeSelector implements FeatureSelector<Size> {

    @Override
    public Size select(List<Size> support, CameraV cameraV) {
        if (Build.MODEL.equals("GT-I9508")){
            return new Size(1280,720);
        }else {
            return null;
        }
    }
}
