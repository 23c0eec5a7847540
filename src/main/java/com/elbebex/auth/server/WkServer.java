package com.elbebex.auth.server;

/**
 * One sign-in server the SDK may be bound to (init's serverId) and the packet keys for it.
 * The packet keys are not part of this tree, so they are empty and packet encryption refuses.
 */
public class WkServer {
    public final String mAppId;
    public final int mServerId;
    public String mAESKey = "";
    public String mAESIV = "";

    public WkServer(String appId, int serverId) {
        this.mAppId = appId;
        this.mServerId = serverId;
    }
}
