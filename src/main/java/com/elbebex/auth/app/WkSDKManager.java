package com.elbebex.auth.app;

import android.app.Application;

import com.elbebex.auth.core.BLCallback;
import com.elbebex.auth.device.AuthContext;
import com.elbebex.auth.http.RequestManager2;
import com.elbebex.auth.model.AuthConfig;
import com.elbebex.auth.openapi.WkWebViewClient;
import com.elbebex.auth.server.WkServer;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's state after init: app id, channel, server, the service's switches and the page
 * client of the sign-in WebView.
 */
public class WkSDKManager {
    private static final WkSDKManager instance = new WkSDKManager();

    private boolean initialized;
    private String appId;
    private String channel;
    private int permissions;
    private AuthConfig config = new AuthConfig();
    private WkWebViewClient webViewClient;

    public static WkSDKManager getInstance() {
        return instance;
    }

    public static void init(Application context, String appId, String channelId, int serverId) {
        instance.appId = appId;
        instance.channel = channelId;
        AuthContext.init(context, new WkServer(appId, serverId), channelId);
        // The handler of the request manager binds to this (main) thread's looper.
        RequestManager2.init();
        instance.initialized = true;
    }

    public static boolean isInitialized() {
        return instance.initialized;
    }

    public static String getAppId() {
        return instance.appId;
    }

    public static String getChannel() {
        return instance.channel;
    }

    public static void setPermissions(int perm) {
        instance.permissions = perm;
    }

    public static int getPermissions() {
        return instance.permissions;
    }

    public static AuthConfig getConfig() {
        return instance.config;
    }

    /** A null client puts a plain one back, so the sign-in page always has one. */
    public static void setWebViewClient(WkWebViewClient client) {
        instance.webViewClient = client;
    }

    public static WkWebViewClient getWebViewClient() {
        if (instance.webViewClient == null) {
            instance.webViewClient = new WkWebViewClient();
        }
        return instance.webViewClient;
    }

    /** Whether a carrier key is turned into a code at once, without showing the authorise page. */
    public boolean isEnabled() {
        return config.isSwitchEnabled("authorizeDirect");
    }

    /** Fetches the switches; the callback always gets an AuthConfig (an empty one on failure). */
    public static void loadConfig(final BLCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appId", instance.appId);
        RequestManager2.sendRequest(params, new BLCallback() {
            @Override
            public void run(int retCode, String retMsg, Object data) {
                AuthConfig loaded = new AuthConfig(retCode == 1 ? (JSONObject) data : null);
                if (retCode == 1) {
                    instance.config = loaded;
                }
                callback.run(retCode, retMsg, loaded);
            }
        }, Constants.urls.getUrl(Constants.urls.CONFIG_URL));
    }
}
