/* Stand-in for the face SDK's permission rationale holder (com.webank.facelight.ui.FaceVerifyPermissionListener). */
package com.webank.facelight.ui;

import com.webank.mbank.permission_request.PermissionUtils2;

public class FaceVerifyPermissionListener implements PermissionUtils2.PermissionRationale {
    public final FaceVerifyActivity activity;

    public FaceVerifyPermissionListener(FaceVerifyActivity activity) {
        this.activity = activity;
    }
}
