/* Stand-in for the face SDK's camera selectors (com.webank.facelight.ui.camera). */
package com.webank.facelight.ui.camera;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

/** The fastest range offered. */
public class FpsFallbackSelector implements FeatureSelector<int[]> {
    @Override
    public int[] select(List<int[]> support, CameraV cameraV) {
        int[] best = null;
        if (support != null) {
            for (int[] range : support) {
                if (best == null || range[1] > best[1]) {
                    best = range;
                }
            }
        }
        return best;
    }
}
