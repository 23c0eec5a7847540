package com.elbebex.module.core.core.config;

import android.content.Context;

import org.json.JSONObject;

/**
 * One remote configuration item: onLoad gets the copy stored on the device (null when there is
 * none) at start-up, onUpdate a new copy from the config server.
 */
public abstract class AbstractConfig {

    public Context mContext;

    public AbstractConfig(Context context) {
        mContext = context;
    }

    public abstract void onLoad(JSONObject json);

    public abstract void onUpdate(JSONObject json);
}
