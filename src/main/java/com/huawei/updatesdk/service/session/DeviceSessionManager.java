package com.huawei.updatesdk.service.session;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.updatesdk.sdk.base.support.log.print.SdkLog;
import com.huawei.updatesdk.sdk.service.app.ApplicationWrapper;

import java.net.URL;

/**
 * Holds device session information, including the last check date, language key,
 * sign param and store backup URL, kept in a preferences store.
 */
public final class DeviceSessionManager {

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final Object LOCK = new Object();

    private static final String UPDATESDK_LAST_CHECK_DATE = "updatesdk.lastCheckDate";

    // sp key to save the language key param
    private static final String UPDATESDK_LANGUAGE_KEY_PARAM = "updatesdk.language.key.param";

    private static final String SIGN_PARAM = "appstore.client.sign.param";

    // sp key to save the backup server address
    private static final String BACK_UP_URL = "appstore.client.storeBackupUrl.param";

    public static DeviceSessionManager instance;

    /**
     * Kept in memory only, unlike the other values, so it is lost when the process ends.
     */
    public String currentStoreUrl;

    public SessionStore preferences;

    public DeviceSessionManager(Context context) {
        this.preferences = SessionStore.getInstance("DeviceSessionUpdateSDK_V1", context);
    }

    public static DeviceSessionManager getInstance() {
        // Created lazily under LOCK so concurrent callers share one instance.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new DeviceSessionManager(ApplicationWrapper.getInstance().getContext());
            }
            return instance;
        }
    }

    public void handleCommand(int command, String storeUrl) {
        // Only command 3 has an effect; every other command is ignored.
        if (command == 3) {
            saveStoreBackupUrl(storeUrl);
        }
    }

    public void setLastCheckDate(long checkTime) {
        preferences.putLong(UPDATESDK_LAST_CHECK_DATE, checkTime);
    }

    public void setLanguageKey(String languagekey) {
        preferences.putString(UPDATESDK_LANGUAGE_KEY_PARAM, languagekey);
    }

    public String getLanguageKey() {
        return preferences.getString(UPDATESDK_LANGUAGE_KEY_PARAM, "");
    }

    public void setCurrentStoreUrl(String currentStoreUrl) {
        this.currentStoreUrl = currentStoreUrl;
    }

    public long getLastCheckDate() {
        // Returns 0 until a check date has been stored.
        return this.preferences.getLong(UPDATESDK_LAST_CHECK_DATE, 0l);
    }

    /**
     * Saves a backup store url made of the protocol, host and port of the given url
     * and the path of the default store url.
     * @param storeUrl url to take protocol, host and port from
     */
    public void saveStoreBackupUrl(String storeUrl) {
        // A null or empty URL leaves any earlier backup URL in place.
        if (TextUtils.isEmpty(storeUrl)) {
            return;
        }
        try {
            // Only protocol, host and port come from storeUrl. The path always comes from the
            // default store server URL. A malformed URL in either place throws, is logged below,
            // and leaves the stored backup unchanged.
            String path = new URL(EventRecord.STORE_SERVER.getUrl()).getPath();
            URL backupUrl = new URL(storeUrl);
            StringBuilder storeUrlBuilder = new StringBuilder();
            storeUrlBuilder.append(backupUrl.getProtocol()).append("://").append(backupUrl.getHost());
            int port = backupUrl.getPort();
            // getPort() gives -1 when the URL names no port, so a port is written only if the
            // given URL states one, and the default port stays implicit.
            if (port > -1) {
                storeUrlBuilder.append(':').append(port);
            }
            storeUrlBuilder.append(path);
            preferences.getEditor().putString(BACK_UP_URL, storeUrlBuilder.toString()).commit();
        } catch (Exception e) {
            SdkLog.error("DeviceSession", "setStoreUrl error:" + e.toString());
        }
    }

    public String getCurrentStoreUrl() {
        return currentStoreUrl;
    }

    public String getStoreBackupUrl() {
        return preferences.getString(BACK_UP_URL, "");
    }

    public String getSignParam() {
        return preferences.getString(SIGN_PARAM, "");
    }

    public void setSignParam(String signParam) {
        preferences.putString(SIGN_PARAM, signParam);
    }

}
