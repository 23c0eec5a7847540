package com.elbebex.auth.openapi;

import java.io.Serializable;

/**
 * A request to the auth SDK: what is asked ("login"), by which app, with which scope.
 */
public class WkSDKParams implements Serializable {
    public String mWhat;
    public String mAppId;
    public String mPackageName;
    public String mParams;
    public String mScope;
    public String mAppName;
    public String mAppIcon;

    public WkSDKParams(String what) {
        this.mWhat = what;
    }
}
