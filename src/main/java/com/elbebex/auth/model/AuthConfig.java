package com.elbebex.auth.model;

import org.json.JSONObject;

/**
 * Switches the sign-in service hands out ({"switches":{"cmccSwitch":1,...},"autoLoginType":n,
 * "ttl":seconds}). An empty config is not valid and has every switch off.
 */
public class AuthConfig {
    private final JSONObject switches;
    private final int autoLoginType;
    private final long expireAt;

    public AuthConfig() {
        this(null);
    }

    public AuthConfig(JSONObject json) {
        if (json == null) {
            switches = new JSONObject();
            autoLoginType = 2;
            expireAt = 0;
        } else {
            JSONObject s = json.optJSONObject("switches");
            switches = s == null ? new JSONObject() : s;
            autoLoginType = json.optInt("autoLoginType", 2);
            expireAt = System.currentTimeMillis() + json.optLong("ttl", 0) * 1000L;
        }
    }

    public boolean isValid() {
        return System.currentTimeMillis() < expireAt;
    }

    public boolean isSwitchEnabled(String key) {
        return switches.optInt(key, 0) == 1;
    }

    public boolean hasFlag(String key) {
        return isSwitchEnabled(key);
    }

    /** 1 means a stored token may sign in silently; 2 asks the user. An empty token always asks. */
    public int getAutoLoginType(String token) {
        if (token == null || token.length() == 0) {
            return 2;
        }
        return autoLoginType;
    }
}
