/*
 * Supplies the interval used when checking for login expiry. It defaults to 15 days in
 * milliseconds and can be overridden from a JSON config block on load or update.
 */
package com.elbebex.module.core.core.config.conf;

import android.content.Context;

import com.elbebex.module.core.core.config.AbstractConfig;

import org.json.JSONObject;

public class LoginSessionConf extends AbstractConfig {

    public static final String KEY_LoginSessionConf = "login_session";

    /**
     * 检测判断登录过期的最新时间
     */
    public Long mPreCheckTime = 15 * 24 * 60 * 60 * 1000L;

    public LoginSessionConf(final Context context) {
        super(context);
    }

    private void parserJson(JSONObject json) {
        if (json == null) {
            return;
        }
        int check_pre_time = json.optInt("check_pre_time", 0);
        // check_pre_time is given in minutes, and only a positive value replaces the interval: 60
        // becomes 3,600,000 ms. A zero, negative or missing value keeps the current interval.
        if (check_pre_time > 0) {
            mPreCheckTime = check_pre_time * 60 * 1000L;
        }
    }

    public Long getPreCheckInterval() {
        return mPreCheckTime;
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
