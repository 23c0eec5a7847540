package com.elbebex.sdk.upgrade.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;

import com.elbebex.sdk.upgrade.core.UpgradeManager;
import com.elbebex.sdk.upgrade.util.BLResource;
import com.elbebex.sdk.upgrade.widget.CustomDialog;

/**
 * The download page (download style 2): the user starts the package download here. The answer
 * goes to DownloadStyleStrategy as message 4: arg1 0 starts the download, 1 leaves it.
 */
public class DownloadAct extends Activity {
	public boolean answered;

	private void showDownloadDialog() {
		CustomDialog.Builder builder = new CustomDialog.Builder(this);
		builder.setTitle(BLResource.getStringId("wk_upgrade_dialog_download_title", this));
		builder.setMessage(BLResource.getStringId("wk_upgrade_dialog_download_message", this));
		builder.setPositiveButton(BLResource.getStringId("wk_upgrade_dialog_ok", this),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dispatchChoice(0);
					}
				});
		builder.setNegativeButton(BLResource.getStringId("wk_upgrade_dialog_cancle", this),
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

	private void dispatchChoice(int choice) {
		if (answered) {
			return;
		}
		answered = true;
		Message msg = new Message();
		msg.what = 4;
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
		showDownloadDialog();
	}
}
