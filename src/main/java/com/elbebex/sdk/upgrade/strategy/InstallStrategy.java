package com.elbebex.sdk.upgrade.strategy;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.elbebex.sdk.upgrade.bean.UpgradeInfo;
import com.elbebex.sdk.upgrade.core.UpgradeManager;
import com.elbebex.sdk.upgrade.util.BLUtils;
import com.elbebex.sdk.upgrade.util.FunDc;
import com.elbebex.sdk.upgrade.util.UpgradeUtils;
import com.zennora.openapi.common.log.WkLog;

import java.io.File;

/**
 * Last step: opens the system installer for the downloaded package, once its MD5 and its signing
 * match this app.
 */
public class InstallStrategy extends Strategy {

	public InstallStrategy(int type, String checkPoint) {
		super(type, checkPoint);
	}

	@Override
	public void createNextStrategy() {
		nextStrategy = null;
	}

	@Override
	public void doStrategy() {
		UpgradeInfo upgradeInfo = UpgradeManager.getUpgradeInfo(checkPoint);
		if (upgradeInfo == null || !UpgradeUtils.isFileMd5Valid(upgradeInfo)) {
			WkLog.d("no valid package to install");
			return;
		}
		File apk = new File(UpgradeManager.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
				upgradeInfo.genFileName());
		if (!UpgradeUtils.isValidApk(UpgradeManager.getContext(), apk.getPath())) {
			WkLog.d("package signature does not match");
			return;
		}
		FunDc.onEvent("upgrade_1023");
		Intent i = new Intent(Intent.ACTION_VIEW);
		// a file URI throws from Android 7; the installer before it reads only file URIs
		Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
				? FileProvider.getUriForFile(UpgradeManager.getContext(),
						UpgradeManager.getContext().getPackageName() + ".fileprovider", apk)
				: Uri.fromFile(apk);
		i.setDataAndType(uri, "application/vnd.android.package-archive");
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		BLUtils.safeStartActivity(UpgradeManager.getContext(), i);
	}
}
