/*
 * Returns, as a JSON array string, up to the ten most recently first-installed packages, each as
 * install time and package name joined by a comma. ona checks Global.context and the app-list
 * permission first, returning null or -999 when either fails.
 */
package com.zennora.open.sec.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zennora.open.sec.Global;
import com.zennora.open.sec.Tagable;
import com.zennora.openapi.common.permission.PermissionUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;

public class AppListRecentInfo implements Tagable {

	public String getTag() {
		return "app10";
	}

	public JSONArray getAppList(Context context) {
		PackageManager manager = context.getPackageManager();
		List<PackageInfo> list = manager.getInstalledPackages(0);
		// newest install first
		Collections.sort(list, new Comparator<PackageInfo>() {
			@Override
			public int compare(PackageInfo lhs, PackageInfo rhs) {
				// Returns the sign of rhs minus lhs, giving descending install time: times 200 and
				// 100 sort as 200 then 100.
				long diff = rhs.firstInstallTime - lhs.firstInstallTime;
				if (diff > 0) {
					return 1;
				} else if (diff == 0) {
					return 0;
				} else {
					return -1;
				}
			}
		});
		// Caps the output at ten entries, fewer when fewer packages are installed.
		int max = 10;
		if (list.size() < max) {
			max = list.size();
		}
		JSONArray array = new JSONArray();
		for (int i = 0; i < max; i++) {
			PackageInfo info = list.get(i);
			try {
				array.put(info.firstInstallTime + "," + info.packageName);
			} catch (Throwable e) {
			}
		}
		return array;
	}

	public String ona() {
		Context context = Global.context;
		if (context == null) {
			return null;
		}
		boolean hasPermission = PermissionUtils.hasAppListPermission(context, true);
		if (!hasPermission) {
			return "-999";
		}
		JSONArray jsonArray = getAppList(context);
		return jsonArray.toString();
	}

}
