package com.elbebex.sdk.upgrade.util;

/**
 * Result callback of the upgrade tasks.
 */
public interface BLCallback {
	void run(int code, String msg, Object extras);
}
