package com.elbebex.sdk.upgrade.bean;

/**
 * One row of the download manager for an upgrade package.
 */
public class DownloadInfo {
	public long downloadId;
	public int downloadState;
	public long totalSize;
	public long currentSize;
	public String url;
	public int visible;
}
