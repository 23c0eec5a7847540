/*
 * Maps camera library exceptions to fragment error reports: codes 1, 11 and 21 are reported as -1
 * and code 3 as -2, each with the exception's message, through FaceLiveFragment.reportError.
 */
package com.webank.facelight.ui.fragment;

import com.webank.mbank.wecamera.error.CameraErrorCallback;
import com.webank.mbank.wecamera.error.CameraException;

class CameraErrorHandler implements CameraErrorCallback {
    final FaceLiveFragment fragment;

    CameraErrorHandler(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onException(CameraException cameraException) {
        switch (cameraException.code()) {
            case 1:
            case 11:
            case 21:
                FaceLiveFragment.reportError(fragment, -1, cameraException.message());
                return;
            case 3:
                FaceLiveFragment.reportError(fragment, -2, cameraException.message());
                return;
            // Any other code is only printed; no error is reported and the flow carries on.
            default:
                cameraException.printStackTrace();
                return;
        }
    }
}
