package com.zennora.open.dcupload.process;

import com.zennora.open.data.core.device.NetworkInfo2;
import com.zennora.open.dcupload.UploadConfig;
import com.zennora.open.dcupload.UploadModel;
import com.zennora.open.dcupload.UploadProcess;

/**
 * Adds the kind of the active network ("netModel": w, g or empty).
 */
public class NetworkInfoAdder implements UploadProcess {
    @Override
    public UploadModel process(UploadModel model, UploadConfig config) {
        if (config.context != null) {
            model.map.put("netModel", NetworkInfo2.getNetModel(config.context));
        }
        return model;
    }
}
