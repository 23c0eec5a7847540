/* Stand-in for the face SDK's camera selectors (com.webank.facelight.ui.camera). */
package com.webank.facelight.ui.camera;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

/** A range whose top is 30 fps (in thousandths), when offered. */
public class FpsSelector implements FeatureSelector<int[]> {
    @Override
    public int[] select(List<int[]> support, CameraV cameraV) {
        if (support != null) {
            for (int[] range : support) {
                if (range.length == 2 && range[1] == 30000) {
                    return range;
                }
            }
        }
        return null;
    }
}
