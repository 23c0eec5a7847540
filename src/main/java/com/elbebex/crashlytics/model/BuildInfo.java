package com.elbebex.crashlytics.model;

/**
 * The device build a crash report is about.
 */
public class BuildInfo {
    public String mDevice;
    public String mModel;
    public String mProduct;
    public String mBoard;
    public String mFirmware;
    public int mSdk_int;
    public String mBaseBand;
    public String mKernel;
    public String mBuildIncremental;
    public String mBuildDisplay;
    public String mBuildType;
}
