/*
 * Stores the silent-notification hint text from a JSON config block, re-read on both load and
 * update. A missing silent_txt key gives an empty string, not null; the field is null only before
 * the first non-null parse.
 */
package com.elbebex.module.core.core.config.conf;

import android.content.Context;

import com.elbebex.module.core.core.config.AbstractConfig;

import org.json.JSONObject;

public class SettingPushConf extends AbstractConfig {

    public static final String KEY_SettingPushConf = "setting_push_noti";

    /**
     * 静默提示文本
     */
    public String mSilentText;

    public SettingPushConf(final Context context) {
        super(context);
    }

    private void parserJson(JSONObject json) {
        if (json == null) {
            return;
        }
        mSilentText = json.optString("silent_txt");
    }

    public String getSilentText() {
        return mSilentText;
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
