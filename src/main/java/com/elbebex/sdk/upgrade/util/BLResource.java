package com.elbebex.sdk.upgrade.util;

import android.content.Context;

/**
 * Resource ids looked up by name, as the SDK ships its resources in the host app.
 */
public class BLResource {

	private static int get(String name, String type, Context context) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static int getId(String name, Context context) {
		return get(name, "id", context);
	}

	public static int getLayoutId(String name, Context context) {
		return get(name, "layout", context);
	}

	public static int getStringId(String name, Context context) {
		return get(name, "string", context);
	}

	public static int getStyleId(String name, Context context) {
		return get(name, "style", context);
	}

	public static int getDrawableId(String name, Context context) {
		return get(name, "drawable", context);
	}

	public static int getColorId(String name, Context context) {
		return get(name, "color", context);
	}
}
