/*
 * Keeps a url and md5 string pair from a JSON config block, reparsed on both load and update.
 * optString returns an empty string for a missing key, so after a non-null parse neither field is
 * null; before any parse both are null.
 */
package com.elbebex.module.core.core.config.conf;

import android.content.Context;

import com.elbebex.module.core.core.config.AbstractConfig;

import org.json.JSONObject;

public class Crty5Conf extends AbstractConfig {
    public String url;
    public String md5;

    public Crty5Conf(final Context context) {
        super(context);
    }

    private void parserJson(JSONObject json) {
        if (json != null) {
            url = json.optString("url");
            md5 = json.optString("md5");
        }
    }

    public String getMd5() {
        return md5;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void onLoad(JSONObject json) {
        parserJson(json);
    }

    @Override
    public void onUpdate(JSONObject json) {
        parserJson(json);
    }
}
