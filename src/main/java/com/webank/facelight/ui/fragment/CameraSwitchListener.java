/*
 * Toggles the preview between the front and back camera when the switch view is clicked. It
 * disables the switch button, replaces the shared single-thread executor, and resets the fragment
 * to face finding. Then it flips the facing stored on both the switcher and the fragment. When the
 * fragment has a camera, listeners are registered on that camera and on the switcher's current
 * camera. Stopping the current camera lets those listeners carry the switch on. Nothing here
 * enables the button again.
 */
package com.webank.facelight.ui.fragment;

import android.view.View;

import com.webank.facelight.tools.ExecutorHolder;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.mbank.wecamera.WeCamera;
import com.webank.mbank.wecamera.WeCameraSwitcher;
import com.webank.mbank.wecamera.WeCameraSwitcher$1;
import com.webank.mbank.wecamera.WeCameraSwitcher$2;
import com.webank.mbank.wecamera.config.feature.CameraFacing;

import java.util.concurrent.Executors;

public class CameraSwitchListener implements View.OnClickListener {

    public final FaceRecordFragment fragment;

    public CameraSwitchListener(final FaceRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // Disabled first, so a second tap cannot start an overlapping switch while this one is in
        // flight.
        fragment.switchButton.setEnabled(false);

        ExecutorHolder.executor.shutdownNow();
        // shutdownNow tries to interrupt the running task and drops the queued ones. A shut-down
        // executor rejects new work, so a new one must replace it.
        ExecutorHolder.executor = Executors.newSingleThreadExecutor();

        FaceRecordFragment.onFindFace(fragment);
        fragment.statusMachine.setStatus(FaceVerifyStatus.Status.FINDFACE);

        WeCameraSwitcher switcher = fragment.cameraSwitcher;
        CameraFacing facing;
        // If the switcher faces front, BACK is chosen; any other facing goes to FRONT.
        if (switcher.mCameraFacing.isFront()) {
            facing = CameraFacing.BACK;
        } else {
            facing = CameraFacing.FRONT;
        }
        switcher.mCameraFacing = facing;
        fragment.setCameraFacing(facing);

        WeCameraSwitcher cameraSwitcher = fragment.cameraSwitcher;
        WeCamera camera = fragment.camera;
        // The callback overrides nothing, so nothing here reacts when the switch completes.
        WeCameraSwitcher.SwitchCallback callback = new WeCameraSwitcher.SwitchCallback() {};
        // Without a fragment camera, only the stored facing values change.
        if (camera != null) {
            // stop the switcher's current camera; the registered listeners carry on the switch
            WeCamera currentCamera = cameraSwitcher.mWeCamera;
            camera.registerCameraListener(new WeCameraSwitcher$1(cameraSwitcher, camera, callback));
            if (currentCamera != null) {
                currentCamera.registerCameraListener(new WeCameraSwitcher$2(cameraSwitcher, camera));
                currentCamera.stop();
            }
        }
    }
}
