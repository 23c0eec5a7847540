/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.hardware.v1;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.error.CameraException;

/** Opens the device camera that faces the asked way, through android.hardware.Camera. */
public class V1CameraProvider {

    public CameraV1 open(CameraFacing facing) {
        int count = Camera.getNumberOfCameras();
        if (count <= 0) {
            throw new CameraException(1, "no camera on this device");
        }
        int chosen = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing.facing) {
                chosen = i;
                break;
            }
        }
        if (chosen < 0) {
            throw new CameraException(11, "no " + facing + " camera");
        }
        try {
            return new CameraV1(chosen, Camera.open(chosen));
        } catch (RuntimeException e) {
            throw new CameraException(21, "open camera failed: " + e.getMessage());
        }
    }
}
