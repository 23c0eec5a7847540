/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.error;

public interface CameraErrorCallback {
    void onException(CameraException exception);
}
