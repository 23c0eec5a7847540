/*
 * Resets a running face-live pass when the face is lost. The callback posts to the UI thread.
 * Unless previewState is 1 or 2, it hides and resets the preview mask and sets state -1 on the
 * fragment, its camera state and the preview thread. It then stops recording, deletes the partial
 * video, restores full brightness and returns the status machine to FINDFACE.
 */
package com.webank.facelight.ui.fragment;

import android.view.View;

import com.tencent.youtufacelive.tools.YTUtils;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;

import java.io.File;

class NoFaceDetectListener implements WbCloudFaceNoFaceListener {
    final FaceLiveFragment fragment;

    NoFaceDetectListener(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDetectNoFaceInFaceLive() {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WLogger.e(fragment.TAG, "FaceLiveFragment onDetectNoFaceInFaceLive mState=" + fragment.previewState);
                // States 1 and 2 are left untouched and only logged; any other value, such as 0 or
                // -1, is reset.
                if (!(fragment.previewState == 2 || fragment.previewState == 1)) {
                    fragment.previewMask.setVisibility(View.GONE);
                    fragment.previewState = -1;
                    FaceLiveFragment.setCameraState(fragment, fragment.previewState);
                    fragment.previewThread.setState(fragment.previewState);
                    fragment.previewMask.reset();
                    if (FaceVerifyConfig.getInstance().useMediaCodec()) {
                        // stop(false) is used here, unlike the stop(true) of a normal finish. The
                        // old file at videoPath is then removed, and a failed delete is only
                        // logged.
                        WeMediaManager.getInstance().stop(false);
                        if (fragment.videoPath != null) {
                            File file = new File(fragment.videoPath);
                            if (file.exists()) {
                                WLogger.d(fragment.TAG, "old video exist!");
                                if (!file.delete()) {
                                    WLogger.e(fragment.TAG, "old video  detele failed!");
                                } else {
                                    WLogger.d(fragment.TAG, "old video detele!");
                                }
                            }
                        }
                    }
                    // 255 is the maximum brightness value, so the screen returns to full
                    // brightness for face finding.
                    YTUtils.setAppBrightness(fragment.getActivity(), 255);
                    fragment.statusMachine.setState(FaceVerifyStatus.State.FINDFACE);
                    return;
                }
                WLogger.d(fragment.TAG, "mState=" + fragment.previewState + ",no need reset");
            }
        });
    }
}
