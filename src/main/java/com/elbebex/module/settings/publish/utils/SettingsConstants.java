/*
 * A lazily created singleton that builds timestamped file paths inside a Camera folder under the
 * app's internal files directory, creating that folder when needed.
 */
package com.elbebex.module.settings.publish.utils;

import com.elbebex.module.core.base.BaseApplication;

import java.io.File;

/**
 * 全局的常量以及变量
 */
public class SettingsConstants {

	public static SettingsConstants instance;

	public String path;

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized SettingsConstants getInstance() {
		if (instance == null) {
			instance = new SettingsConstants();
		}
		return instance;
	}

	/**
	 * 获取app私有文件夹下面的文件保存地址
	 */
	public String getAppGetImageFile() {
		// The name comes from the current millisecond, as in IMG_<millis>.jpg, so two calls in the
		// same millisecond return the same path.
		File path = new File(getPrivateFilePath(), "IMG_" + System.currentTimeMillis() + ".jpg");
		return path.toString();
	}

	public String getMp4PrivateFile() {
		File path = new File(getPrivateFilePath(), "MP4_" + System.currentTimeMillis() + ".mp4");
		return path.toString();
	}

	/**
	 * 获取App私有文件夹
	 */
	public final String getPrivateFilePath() {
		String path = BaseApplication.mInstance.getFilesDir().getAbsolutePath() + "/Camera";
		File file = new File(path);
		if (!file.exists()) {
			// mkdir makes only the last level, which is enough because getFilesDir creates its own
			// directory.
			file.mkdir();
		}
		return path;
	}
}
