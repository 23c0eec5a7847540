/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.hardware.v1;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.ConfigOperate;

/** Changes android.hardware.Camera parameters before they are applied. */
public interface V1ParameterOperator extends ConfigOperate {
    void operate(Camera.Parameters parameters, CameraV1 cameraV1);
}
