/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.hardware.v1;

import android.hardware.Camera;

import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraV;

/** A camera opened through android.hardware.Camera. */
public class CameraV1 implements CameraV, CameraDevice {
    public final int mCameraId;
    public final Camera mCamera;

    public CameraV1(int cameraId, Camera camera) {
        this.mCameraId = cameraId;
        this.mCamera = camera;
    }

    @Override
    public CameraV cameraV() {
        return this;
    }
}
