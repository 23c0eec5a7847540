/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.config.feature;

public enum ScaleType {
    CROP_CENTER, FIT_CENTER
}
