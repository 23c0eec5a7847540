package com.elbebex.sdk.upgrade.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.elbebex.sdk.upgrade.bean.UpgradeInfo;
import com.elbebex.sdk.upgrade.core.UpgradeManager;
import com.elbebex.sdk.upgrade.util.BLResource;
import com.elbebex.sdk.upgrade.util.FunDc;
import com.elbebex.sdk.upgrade.widget.CustomDialog;

/**
 * Offers the new version of the intent's check point. The answer goes to AlertStrategy as message
 * 2: arg1 0 to go on (download or install), 1 to stop.
 */
public class AlertActivity extends Activity {
	public String checkPoint;
	public boolean answered;

	private void showAlertDialog() {
		FunDc.onEvent("upgrade_1004");
		UpgradeInfo info = UpgradeManager.getUpgradeInfo(checkPoint);
		CustomDialog.Builder builder = new CustomDialog.Builder(this);
		builder.setTitle(info != null && !TextUtils.isEmpty(info.alertTitle) ? info.alertTitle
				: getString(BLResource.getStringId("wk_upgrade_dialog_alert_title", this)));
		builder.setMessage(info != null && !TextUtils.isEmpty(info.alertMessage) ? info.alertMessage
				: getString(BLResource.getStringId("wk_upgrade_dialog_alert_message", this)));
		builder.setPositiveButton(info != null && !TextUtils.isEmpty(info.confirmString) ? info.confirmString
				: getString(BLResource.getStringId("wk_upgrade_dialog_ok", this)),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dispatchChoice(0);
					}
				});
		builder.setNegativeButton(info != null && !TextUtils.isEmpty(info.cancelString) ? info.cancelString
				: getString(BLResource.getStringId("wk_upgrade_dialog_cancle", this)),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dispatchChoice(1);
					}
				});
		Dialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				dispatchChoice(1);
			}
		});
		dialog.show();
	}

	// 0 = go on, 1 = stop; only the first answer counts
	private void dispatchChoice(int choice) {
		if (answered) {
			return;
		}
		answered = true;
		FunDc.onEvent(choice == 0 ? "upgrade_1005" : "upgrade_1006");
		Message msg = new Message();
		msg.what = 2;
		msg.arg1 = choice;
		UpgradeManager.disPatchMessage(msg);
		finish();
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(0, 0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkPoint = getIntent().getStringExtra("checkPoint");
		showAlertDialog();
	}
}
