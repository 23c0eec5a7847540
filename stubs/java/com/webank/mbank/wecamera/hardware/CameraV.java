/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.hardware;

/** One camera of the device. */
public interface CameraV {
}
