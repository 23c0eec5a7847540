package com.zennora.open.dcupload.process;

import com.zennora.open.dcupload.UploadConfig;
import com.zennora.open.dcupload.UploadModel;
import com.zennora.open.dcupload.UploadProcess;

/**
 * Adds the records ("msg"), the product and record type, app, channel, SDK version and time.
 */
public class MsgAdder implements UploadProcess {
    @Override
    public UploadModel process(UploadModel model, UploadConfig config) {
        model.map.put("msg", model.jsonArray.toString());
        put(model, "pid", config.pid);
        put(model, "dcType", config.dcType);
        put(model, "appId", config.appId);
        put(model, "chanId", config.channelId);
        put(model, "sdkVer", config.sdkVersion);
        model.map.put("ts", String.valueOf(System.currentTimeMillis()));
        return model;
    }

    static void put(UploadModel model, String key, String value) {
        if (value != null) {
            model.map.put(key, value);
        }
    }
}
