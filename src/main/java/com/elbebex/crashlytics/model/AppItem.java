package com.elbebex.crashlytics.model;

/**
 * The app a crash report is about.
 */
public class AppItem {
    public String mName;
    public String mPackageName;
    public String mProcessName;
    public String mVersionName;
    public int mVersionCode;
    public String mInstallerPackageName;
    public boolean mSystem;
}
