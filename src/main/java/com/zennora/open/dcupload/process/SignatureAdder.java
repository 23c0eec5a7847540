package com.zennora.open.dcupload.process;

import com.zennora.open.dcupload.UploadConfig;
import com.zennora.open.dcupload.UploadModel;
import com.zennora.open.dcupload.UploadProcess;
import com.zennora.openapi.common.utils.Md5Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adds "sign": MD5 of the non-empty parameter values in key order followed by the MD5 key.
 */
public class SignatureAdder implements UploadProcess {
    @Override
    public UploadModel process(UploadModel model, UploadConfig config) {
        List<String> keys = new ArrayList<>(model.map.keySet());
        Collections.sort(keys);
        StringBuilder value = new StringBuilder();
        for (String key : keys) {
            String v = model.map.get(key);
            if (v != null && !v.trim().isEmpty()) {
                value.append(v);
            }
        }
        value.append(config.md5Key == null ? "" : config.md5Key);
        model.map.put("sign", Md5Util.md5(value.toString()));
        return model;
    }
}
