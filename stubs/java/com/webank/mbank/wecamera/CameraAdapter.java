/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraV;

/** Camera events; override what is needed. */
public abstract class CameraAdapter {
    public void cameraOpened(CameraDevice cameraDevice, CameraV cameraV, CameraConfig cameraConfig) {
    }

    public void previewAfterStart(CameraDevice cameraDevice) {
    }

    public void cameraClosed() {
    }
}
