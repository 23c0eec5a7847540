/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.error;

/** Where camera failures are reported: 1 no camera or open failed, 3 preview failed. */
public class CameraErrors {
    public static CameraErrorCallback sErrorCallback;

    public static void throwAs(CameraException exception) {
        if (sErrorCallback != null) {
            sErrorCallback.onException(exception);
        }
    }
}
