/*
 * Holds global, mutable logging settings as public static fields: debug and file-logging switches,
 * a level character, the log folder and file name, and shared date formats.
 */
package com.elbebex.core.logging;

import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;

public class LogConfig {
	public static Boolean debugMode = false;
	public static Boolean fileLogEnabled = true;
	public static char logLevel = 'v';
	/**
	 * Computed once when the class loads, so later changes to external storage don't update this
	 * path unless it is reassigned.
	 */
	public static String logDir = Environment.getExternalStorageDirectory()
			.getPath() + File.separator + "wifilog";
	public static String logFileName = "Log.txt";

	public static SimpleDateFormat dateTimeFormat;
	public static SimpleDateFormat dateFormat;
	static {
		dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	}
}
