/*
 * Adds advertising identifiers to the upload's uhid field. The parent step runs first. The uhid
 * string is then parsed as JSON and oaid, vaid and aaid from WKCommon are added when non-blank.
 * The result is written back. If parsing fails, the error is logged and uhid stays as the parent
 * left it.
 */
package com.zennora.open.sec.core;

import android.text.TextUtils;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.dcupload.UploadConfig;
import com.zennora.open.dcupload.UploadModel;
import com.zennora.open.dcupload.process.UHIDAdder;
import com.zennora.openapi.common.WKCommon;

import org.json.JSONException;
import org.json.JSONObject;

public class SecUHIDAdder extends UHIDAdder {

    @Override
    public UploadModel process(UploadModel uploadModel, UploadConfig config) {
        // Runs first; the uhid value it leaves in the map is the input parsed below.
        super.process(uploadModel, config);

        String uhid = uploadModel.map.get("uhid");
        try {
            JSONObject uhidJb = new JSONObject(uhid);

            WKCommon wkCommon = WKCommon.getInstance();
            /*
             * 只要有oaid就会被添加
             * */
            String oaid = wkCommon.getOaid();
            // Whitespace-only ids are skipped, and stored ids are trimmed.
            if (!TextUtils.isEmpty(oaid) && !TextUtils.isEmpty(oaid.trim())) {
                uhidJb.putOpt("oaid", oaid.trim());
            }

            String vaid = wkCommon.getVaid();
            if (!TextUtils.isEmpty(vaid) && !TextUtils.isEmpty(vaid.trim())) {
                uhidJb.putOpt("vaid", vaid.trim());
            }

            String aaid = wkCommon.getAaid();
            if (!TextUtils.isEmpty(aaid) && !TextUtils.isEmpty(aaid.trim())) {
                uhidJb.putOpt("aaid", aaid.trim());
            }

            // Replaces uhid with the re-serialized JSON that now includes the added ids.
            uploadModel.map.put("uhid", uhidJb.toString());

        } catch (JSONException e) {
            WKLog.e(e);
        }

        return uploadModel;
    }
}
