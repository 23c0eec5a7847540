/*
 * Runnable that saves a new metering area list on the fragment. When the opened camera supports
 * metering areas, it also asks WeCamera to apply a MeteringAreasOperator through an UpdateRequest.
 * The list is stored even on unsupported devices, so the field always holds the latest areas.
 */
package com.webank.facelight.ui.fragment;

import com.webank.mbank.wecamera.WeCamera;
import com.webank.mbank.wecamera.config.ConfigOperate;
import com.webank.mbank.wecamera.config.UpdateRequest;
import com.webank.normal.tools.WLogger;

import java.util.ArrayList;
import java.util.List;

class MeteringAreasTask implements Runnable {
    final FaceLiveFragment fragment;
    final List meteringAreas;

    MeteringAreasTask(FaceLiveFragment fragment, List meteringAreas) {
        this.fragment = fragment;
        this.meteringAreas = meteringAreas;
    }

    @Override
    public void run() {
        WLogger.e(fragment.TAG, "onDrawRect setMeteringRect threadName=" + Thread.currentThread().getName());
        WLogger.e(fragment.TAG, "WeCamera setMeteringAreas threadName=" + Thread.currentThread().getName());
        fragment.meteringAreas = meteringAreas;
        // only applied when the camera supports metering areas
        if (fragment.meteringAreasSupported) {
            try {
                WeCamera camera = fragment.weCamera;
                ArrayList<ConfigOperate> operates = new ArrayList<>();
                MeteringAreasOperator operator = new MeteringAreasOperator(fragment);
                // The list is freshly created, so this check always passes and exactly one
                // operator is added.
                if (!operates.contains(operator)) {
                    operates.add(operator);
                }
                camera.updateConfig(new UpdateRequest(null, null, operates));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
