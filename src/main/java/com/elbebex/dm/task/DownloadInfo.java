package com.elbebex.dm.task;

/**
 * One download as DLUtils reports it to analytics.
 */
public class DownloadInfo {
    public long mId;
    public String mUri;
    public String mFileName;
    public String mHint;
    public String mTitle;
    public int mAllowedNetworkTypes;
    public long mTotalBytes;
    public String mExt;
    public String msourceId;
}
