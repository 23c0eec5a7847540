package com.elbebex.auth.model;

import java.io.Serializable;

/**
 * What the sign-in page shows and asks for on behalf of the asking app.
 */
public class WkParamsConfig implements Serializable {
    public String mAppIcon;
    public String mAppName;
    public String mThirdAppId;
    public String mScope;
    public String mPackageName;
    public String mWhat;
}
