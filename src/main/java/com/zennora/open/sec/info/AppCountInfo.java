/*
 * Counts installed packages and returns four comma-separated numbers: the total, packages with the
 * system or updated-system flag, packages whose APK path is outside /data/app/, and packages
 * inside /data/app/. onb checks Global.context and the app-list permission before getCount walks
 * the package list once.
 */
package com.zennora.open.sec.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.zennora.open.sec.Global;
import com.zennora.open.sec.Tagable;
import com.zennora.openapi.common.permission.PermissionUtils;

import java.util.List;

public class AppCountInfo implements Tagable {

	public String getTag() {
		return "appc";
	}

	/**
	 * Gives -1 for an empty or null source dir, 1 outside /data/app/ and 0 inside it, so a package
	 * without a source dir counts as neither kind.
	 */
	private int getSrcDirFlag(PackageInfo packageInfo) {
		String dir = packageInfo.applicationInfo.sourceDir;
		if (TextUtils.isEmpty(dir)) {
			return -1;
		} else {
			if (!dir.startsWith("/data/app/")) {
				return 1;
			} else {
				return 0;
			}
		}
	}

	private boolean isPreinstall(PackageInfo packageInfo) {
		return getSrcDirFlag(packageInfo) == 1;
	}

	private boolean isSelfinstall(PackageInfo packageInfo) {
		return getSrcDirFlag(packageInfo) == 0;
	}

	private boolean isUserApp(PackageInfo pInfo) {
		// Flag bit 1 is ApplicationInfo.FLAG_SYSTEM, and either flag makes the package count as
		// not a user app.
		boolean isSysApp = (pInfo.applicationInfo.flags & 1) == 1;
		boolean isSysUpd = (pInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
		return !isSysApp && !isSysUpd;
	}

	public String getCount(Context context) {
		PackageManager manager;
		List<PackageInfo> pkgList;
		manager = context.getPackageManager();
		pkgList = manager.getInstalledPackages(0);
		int allCount = pkgList.size();
		int userCount = 0;
		int preInstall = 0;
		int selfInstall = 0;

		for (int i = 0; i < allCount; i++) {
			PackageInfo pInfo = pkgList.get(i);
			// The per-package try skips a package that throws while reading its flags, but
			// allCount still includes it.
			try {
				// userCount grows when isUserApp is false, so it counts system and updated-system
				// packages.
				if (!isUserApp(pInfo))
					userCount++;
				if (isPreinstall(pInfo)) {
					preInstall++;
				}
				if (isSelfinstall(pInfo)) {
					selfInstall++;
				}
			} catch (Throwable e) {
			}
		}
		// Example output with 120 packages: 120,45,40,80.
		return allCount + "," + userCount + "," + preInstall + "," + selfInstall;
	}

	public String onb() {
		Context context = Global.context;
		// Returns null without a context, and the string -999 when the permission check fails.
		if (context == null) {
			return null;
		}
		boolean hasPermission = PermissionUtils.hasAppListPermission(context, true);
		if (!hasPermission) {
			return "-999";
		}
		return getCount(context);
	}
}
