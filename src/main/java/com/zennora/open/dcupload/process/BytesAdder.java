package com.zennora.open.dcupload.process;

import com.zennora.open.dcupload.UploadConfig;
import com.zennora.open.dcupload.UploadModel;
import com.zennora.open.dcupload.UploadProcess;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Turns the parameters into the form body that is sent (key=value pairs, URL-encoded).
 */
public class BytesAdder implements UploadProcess {
    @Override
    public UploadModel process(UploadModel model, UploadConfig config) {
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : model.map.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
            model.uploadData = body.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return model;
    }
}
