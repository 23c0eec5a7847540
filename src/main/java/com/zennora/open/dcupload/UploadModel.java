package com.zennora.open.dcupload;

import java.util.HashMap;

import org.json.JSONArray;

/**
 * One DC upload: the records (jsonArray), the request parameters the upload processes add (map) and
 * the bytes finally sent (uploadData).
 */
public class UploadModel {
    public final HashMap<String, String> map = new HashMap<>();
    public final JSONArray jsonArray;
    public byte[] uploadData;

    public UploadModel(JSONArray jsonArray) {
        this.jsonArray = jsonArray == null ? new JSONArray() : jsonArray;
    }
}
