package com.zennora.open.dcupload.process;

import com.zennora.open.dcupload.UploadConfig;
import com.zennora.open.dcupload.UploadModel;
import com.zennora.open.dcupload.UploadProcess;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds "uhid": a JSON object with the device id the uploads are made for.
 */
public class UHIDAdder implements UploadProcess {
    @Override
    public UploadModel process(UploadModel model, UploadConfig config) {
        JSONObject uhid = new JSONObject();
        try {
            if (config.deviceId != null) {
                uhid.put("dhid", config.deviceId);
            }
        } catch (JSONException ignored) {
            // a plain string value
        }
        model.map.put("uhid", uhid.toString());
        return model;
    }
}
