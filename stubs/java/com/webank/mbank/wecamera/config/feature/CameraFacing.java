/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.config.feature;

public enum CameraFacing {
    FRONT(1), BACK(0);

    /** android.hardware.Camera.CameraInfo facing value. */
    public final int facing;

    CameraFacing(int facing) {
        this.facing = facing;
    }
}
