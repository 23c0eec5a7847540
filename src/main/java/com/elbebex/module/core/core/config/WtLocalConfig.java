package com.elbebex.module.core.core.config;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.log.WtLog;

import org.json.JSONObject;

import java.io.File;

/**
 * Local overrides for testing (host of the config server, CDN host, test hosts), read from the
 * JSON file wt_local_config.json in the app's files folder; empty when there is none.
 */
public class WtLocalConfig {

    public static final String FILE_NAME = "wt_local_config.json";

    public static WtLocalConfig sInstance;

    public JSONObject mConfig;

    public WtLocalConfig(Context context) {
        mConfig = new JSONObject();
        File file = new File(context.getFilesDir(), FILE_NAME);
        byte[] bytes = file.exists() ? CrashUtil.readFile(file.getAbsolutePath()) : null;
        if (bytes != null) {
            try {
                mConfig = new JSONObject(new String(bytes, "UTF-8"));
            } catch (Exception e) {
                WtLog.e(e);
            }
        }
    }

    public static synchronized WtLocalConfig getInstance() {
        if (sInstance == null) {
            sInstance = new WtLocalConfig(BaseApplication.getAppContext());
        }
        return sInstance;
    }

    /**
     * The value set for key, or null.
     */
    public String getConfig(String key) {
        String value = mConfig.optString(key, null);
        return TextUtils.isEmpty(value) ? null : value;
    }

    /**
     * True when the local config selects the test hosts ("test3a": "true").
     */
    public static boolean isTest3aHost() {
        return "true".equals(getInstance().getConfig("test3a"));
    }

    public static String getAgreementUrl() {
        return isTest3aHost() ? "https://demo.appsite.example/cplan/app_h5/agreement/convention/cn.html?"
                : "https://static.appsite.example/agreement/convention/cn.html?";
    }

    public static String getPrivacyUrl() {
        return isTest3aHost() ? "https://demo.portal-test.example/cplan/app_h5/agreement/privacy/cn.html?type=1&"
                : "https://static.media-site.example/agreement/privacy/cn.html?type=1&";
    }
}
