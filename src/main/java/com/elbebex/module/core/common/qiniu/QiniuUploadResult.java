/*
 * Holds the fields of a Qiniu upload response. buildFromJsonObject maps the short JSON keys w, h
 * and f to width, height and format alongside key and hash, and toString renders all five on one
 * line.
 */
package com.elbebex.module.core.common.qiniu;

import com.elbebex.module.core.base.entity.BaseEntity;

import org.json.JSONObject;

/**
 * 描述：七牛上传结果
 */
public class QiniuUploadResult extends BaseEntity {

    public static final long serialVersionUID = -7L;

    public String key;
    public String hash;
    public int width;
    public int height;
    public String format;

    /**
     * Null input gives null; missing keys become empty strings or 0 through optString and optInt.
     */
    public static QiniuUploadResult buildFromJsonObject(JSONObject jsonObject) {
        QiniuUploadResult ret = null;
        if (jsonObject != null) {
            ret = new QiniuUploadResult();
            ret.key = jsonObject.optString("key");
            ret.hash = jsonObject.optString("hash");
            ret.width = jsonObject.optInt("w");
            ret.height = jsonObject.optInt("h");
            ret.format = jsonObject.optString("f");
        }
        return ret;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("key=").append(key)
                .append(" hash=").append(hash)
                .append(" width=").append(width)
                .append(" height=").append(height)
                .append(" format=").append(format);
        return sb.toString();
    }

}
