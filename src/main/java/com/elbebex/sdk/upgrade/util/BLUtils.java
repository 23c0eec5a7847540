package com.elbebex.sdk.upgrade.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.zennora.openapi.common.log.WkLog;

import java.lang.reflect.Field;

/**
 * Small helpers of the upgrade SDK.
 */
public class BLUtils {

	/** Starts the activity; false (logged) when none can take the intent. */
	public static boolean safeStartActivity(Context context, Intent intent) {
		try {
			context.startActivity(intent);
			return true;
		} catch (Exception e) {
			WkLog.e(e);
			return false;
		}
	}

	public static void show(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	/** Value of a static field, private or not. */
	public static Object invokePrivateStaticValue(Class<?> cls, String fieldName) throws Exception {
		Field field = cls.getDeclaredField(fieldName);
		field.setAccessible(true);
		return field.get(null);
	}
}
