package com.elbebex.auth.device;

import android.content.Context;

import com.elbebex.auth.openapi.WkAPIFactory;
import com.elbebex.auth.server.WkServer;

/**
 * What the SDK was initialised with: the application, the server and the channel.
 */
public class AuthContext {
    private static Context context;
    private static WkServer server;
    private static String channel;

    public static void init(Context appContext, WkServer wkServer, String channelId) {
        context = appContext;
        server = wkServer;
        channel = channelId;
    }

    public static Context getContext() {
        return context;
    }

    public static WkServer getServer() {
        return server;
    }

    public static String getChannel() {
        return channel;
    }

    /** The host app's device id, given through WkAPIFactory.createIWkAPI. */
    public static String getDeviceId() {
        return WkAPIFactory.deviceId;
    }
}
