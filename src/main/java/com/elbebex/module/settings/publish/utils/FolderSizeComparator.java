/*
 * Sorts entries of a String-to-MediaFolder map so that the folder holding the most media items
 * comes first.
 */
package com.elbebex.module.settings.publish.utils;

import com.elbebex.module.settings.publish.model.MediaFolder;

import java.util.Comparator;
import java.util.Map;

public final class FolderSizeComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		// 得到Map的键值对
		Map.Entry<String, MediaFolder> folder1 = (Map.Entry) o1;
		Map.Entry<String, MediaFolder> folder2 = (Map.Entry) o2;
		// 按键值对的size排序
		return folder2.getValue().getMediaList().size() - folder1.getValue().getMediaList().size();
	}
}
