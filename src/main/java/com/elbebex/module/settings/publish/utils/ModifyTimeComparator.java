/*
 * Sorts MediaItem objects by modification time, newest first, by comparing the second item's time
 * against the first's as longs.
 */
package com.elbebex.module.settings.publish.utils;

import com.elbebex.module.settings.publish.model.MediaItem;

import java.util.Comparator;

public final class ModifyTimeComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {
		MediaItem item1 = (MediaItem) o1;
		MediaItem item2 = (MediaItem) o2;
		return Long.valueOf(item2.getModifyTime()).compareTo((long) item1.getModifyTime());
	}
}
