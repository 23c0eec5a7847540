/*
 * Shows a progress dialog while an asynchronous upgrade check runs, then reports the result and
 * closes itself. onCreate reads the checkPoint extra, shows the dialog and starts UpgradeCheckTask
 * with a callback. The callback shows a toast when the check gives no newer version or no result,
 * passes the result to UpgradeManager, dismisses the dialog and finishes the activity.
 */
package com.elbebex.sdk.upgrade.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.elbebex.sdk.upgrade.bean.UpgradeInfo;
import com.elbebex.sdk.upgrade.core.UpgradeManager;
import com.elbebex.sdk.upgrade.task.UpgradeCheckTask;
import com.elbebex.sdk.upgrade.util.BLCallback;
import com.elbebex.sdk.upgrade.util.BLPlatform;
import com.elbebex.sdk.upgrade.util.BLResource;
import com.elbebex.sdk.upgrade.util.BLUtils;

public class ProgressAct extends Activity {
	public String checkPoint;
	public ProgressDialog progressDialog = null;
	private void checkUpgrade() {
		BLCallback back = new BLCallback() {
			@Override
			public void run(int code, String msg, Object extras) {
				UpgradeInfo info = null;
				if (extras != null) {
					// The cast assumes the task hands back an UpgradeInfo whenever extras is
					// non-null.
					info = (UpgradeInfo) extras;
					
					int versionCode = BLPlatform.getAppVersionCode(UpgradeManager
							.getContext());
					// a failed response or an installed version that is not older means nothing to offer
					if (!"0".equals(info.retCd)
							|| versionCode >= info.versionCode) {
						BLUtils.show(
								ProgressAct.this,
								BLResource.getStringId("wk_upgrade_toast_no_new_version",
										ProgressAct.this));
					}
				} else {
					BLUtils.show(
							ProgressAct.this,
							BLResource.getStringId("wk_upgrade_toast_check_network",
									ProgressAct.this));
				}
				// Called on every path; info stays null when extras was null, so the manager gets
				// null after a failed check.
				UpgradeManager.sendUpgradeInfo(info);
				ProgressAct.dismissProgressDialog(ProgressAct.this);
				ProgressAct.this.finish();
			}
		};
		UpgradeCheckTask upgTask = new UpgradeCheckTask(checkPoint, back);
		upgTask.execute();
	}

	private void showProgressDialog() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
		}
		progressDialog.setMessage(getString(BLResource.getStringId("wk_upgrade_toast_is_checking", this)));
		// Dismissing the dialog by any route, including the back key, also finishes the activity.
		progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						ProgressAct.this.finish();
					}
				});
		progressDialog.show();
	}

	private void hideProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// Clearing the field makes the next showProgressDialog build a fresh dialog.
		progressDialog = null;
	}
	
	public static void dismissProgressDialog(ProgressAct activity) {
		activity.hideProgressDialog();
	}
	
	@Override
	public void finish() {
		super.finish();
		// Passing 0 for both animations closes the activity with no transition.
		overridePendingTransition(0, 0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// getStringExtra gives null if the extra is absent, and that null goes to the task as is.
		checkPoint = getIntent().getStringExtra("checkPoint");
		super.onCreate(savedInstanceState);
		showProgressDialog();
		checkUpgrade();
	}

}
