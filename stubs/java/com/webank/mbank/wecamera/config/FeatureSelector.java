/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.config;

import com.webank.mbank.wecamera.hardware.CameraV;

import java.util.List;

/** Picks one of the values the camera supports, or null for none. */
public interface FeatureSelector<T> {
    T select(List<T> support, CameraV cameraV);
}
