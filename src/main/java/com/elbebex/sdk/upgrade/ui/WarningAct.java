/*
 * Shows a modal warning dialog and sends the user's answer to UpgradeManager as a message with
 * what 4 and arg1 set to the choice. The positive button sends choice 0, while the negative button
 * and a back-key cancel both send 1. FunDc records one event when the dialog appears and one for
 * the choice, and the activity finishes after each choice.
 */
package com.elbebex.sdk.upgrade.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;

import com.elbebex.sdk.upgrade.core.UpgradeManager;
import com.elbebex.sdk.upgrade.util.BLResource;
import com.elbebex.sdk.upgrade.util.FunDc;
import com.elbebex.sdk.upgrade.widget.CustomDialog;
import com.zennora.openapi.common.log.WkLog;

public class WarningAct extends Activity {

	private void showWarningDialog() {
		FunDc.onEvent("upgrade_1031");

		CustomDialog.Builder ibuilder = new CustomDialog.Builder(this);
		ibuilder.setTitle(BLResource.getStringId("wk_upgrade_dialog_warning_title",
				this));
		ibuilder.setMessage(BLResource.getStringId(
				"wk_upgrade_dialog_warning_message", this));

		ibuilder.setPositiveButton(
				BLResource.getStringId("wk_upgrade_dialog_ok", this),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						WarningAct.onDialogChoice(WarningAct.this, 0);
					}
				});
		ibuilder.setNegativeButton(
				BLResource.getStringId("wk_upgrade_dialog_cancle", this),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						WarningAct.onDialogChoice(WarningAct.this, 1);
					}
				});

		Dialog dialog = ibuilder.create();
		// Tapping outside must not close the dialog, so it stays open until a button or the back
		// key gives a choice.
		dialog.setCanceledOnTouchOutside(false);
		// A cancel is reported like the negative button, with choice 1.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
				WarningAct.onDialogChoice(WarningAct.this, 1);
			}
		});
		dialog.show();
	}

	public static void onDialogChoice(WarningAct activity, int choice) {
		activity.dispatchDialogChoice(choice);
	}

	// 0 = confirmed, anything else = declined
	private void dispatchDialogChoice(int choice) {
		// For example, choice 1 records "upgrade_1021" and choice 0 records "upgrade_1020".
		FunDc.onEvent(choice == 0 ? "upgrade_1020" : "upgrade_1021");
		
		Message msg = new Message();
		msg.what = 4;
		msg.arg1 = choice;
		WkLog.d("dispatchOnclickMessage", new Object[0]);
		UpgradeManager.disPatchMessage(msg);
		// The overridden finish closes the activity with no transition animation.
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
		showWarningDialog();
	}
}
