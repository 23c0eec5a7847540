/*
 * Sends the fragment back to face finding when the live check reports that no face is present. The
 * work is posted to the UI thread, so onFindFace and the status change run there whatever thread
 * delivered the callback.
 */
package com.webank.facelight.ui.fragment;

import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;

public class NoFaceListener implements WbCloudFaceNoFaceListener {

    public final FaceRecordFragment fragment;

    public NoFaceListener(final FaceRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDetectNoFaceInFaceLive() {

        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WLogger.d("FaceRecordFragment", "back to find face");
                // onFindFace runs before the status is set, the same order CameraSwitchListener
                // uses.
                FaceRecordFragment.onFindFace(fragment);
                fragment.statusMachine.setStatus(FaceVerifyStatus.Status.FINDFACE);
            }
        });
    }
}
