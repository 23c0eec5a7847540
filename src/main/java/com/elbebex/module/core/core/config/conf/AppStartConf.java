/*
 * Reads one login-guide switch from a JSON config block, and both onLoad and onUpdate reparse it.
 * The switch is on only when logingd_switch equals 1. A missing key reads as 0 and turns it off,
 * while a null JSON keeps the previous value, which starts as false.
 */
package com.elbebex.module.core.core.config.conf;

import android.content.Context;

import com.elbebex.module.core.core.config.AbstractConfig;

import org.json.JSONObject;

public class AppStartConf extends AbstractConfig {

    public static final String KEY_AppStartConf = "app_start";

    /**
     * 进入应用的登录引导功能开关
     * 默认:false
     */
    public boolean mLoginGuideSwitch = false;

    public AppStartConf(final Context context) {
        super(context);
    }

    private void parserJson(JSONObject json) {
        if (json != null) {
            mLoginGuideSwitch = json.optInt("logingd_switch") == 1;
        }
    }

    public boolean getLoginGuideSwitch() {
        return mLoginGuideSwitch;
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
