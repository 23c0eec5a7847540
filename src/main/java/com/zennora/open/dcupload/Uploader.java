package com.zennora.open.dcupload;

import com.zennora.open.net.http.HttpException;
import com.zennora.open.net.http.WkNetworkResponse;
import com.zennora.open.net.http.WkRequest;
import com.zennora.open.net.http.WkResponse;

import java.util.List;

/**
 * Sends an UploadModel to the DC server: runs the subclass's upload processes in order (the last
 * one fills uploadData), then POSTs the bytes to config.url. The reply is a JSON text whose
 * "retCd" "0" means the records were taken.
 */
public abstract class Uploader {
    public abstract List<UploadProcess> getUploadFilterList();

    public WkResponse<String> upload(UploadModel model, UploadConfig config) {
        if (model == null || config == null || config.url == null) {
            return WkResponse.error(-1, new IllegalArgumentException("nothing to upload"));
        }
        for (UploadProcess process : getUploadFilterList()) {
            model = process.process(model, config);
        }
        if (model.uploadData == null) {
            return WkResponse.error(-1, new IllegalStateException("no upload data"));
        }
        WkRequest<String> request = new WkRequest<String>(WkRequest.POST, config.url, model.uploadData) {
            @Override
            public WkResponse<String> parseNetworkResponse(WkNetworkResponse response) {
                String body = response.data == null ? "" : new String(response.data);
                try {
                    boolean ok = "0".equals(new org.json.JSONObject(body).optString("retCd"));
                    return ok ? WkResponse.success(response.statusCode, body)
                            : WkResponse.<String>error(response.statusCode, new HttpException(response.statusCode, body), body);
                } catch (org.json.JSONException e) {
                    return WkResponse.error(response.statusCode, e);
                }
            }
        };
        request.headers.put("Content-Type", "application/octet-stream");
        return request.syncSubmit();
    }
}
