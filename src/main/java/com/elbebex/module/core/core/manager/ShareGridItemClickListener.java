/*
 * Acts on the first item of the share grid: if its label equals the delete string, it opens a
 * delete confirmation, and otherwise it opens the report reason menu. Both dialogs live on
 * ShareDialogManager and are built once, while their callbacks are replaced on each click so they
 * act on this topic.
 */
package com.elbebex.module.core.core.manager;

import android.text.TextUtils;

import com.elbebex.module.core.R;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtBottomGridDialog;
import com.elbebex.module.core.widget.WtMenuDialog;

public class ShareGridItemClickListener implements WtBottomGridDialog.OnGridMenuItemClickListener {

    public final ShareDialogManager.DialogCallback callback;
    public final TopicModel shareModel;
    public final String eventScene;
    public final ShareDialogManager dialogManager;

    public ShareGridItemClickListener(ShareDialogManager dm, TopicModel model, ShareDialogManager.DialogCallback cb, String scene) {
        dialogManager = dm;
        callback = cb;
        shareModel = model;
        eventScene = scene;
    }

    @Override
    public void onItemClick(WtBottomGridDialog dialog, int position) {
        if (position == 0) { // 只处理第一项
            // Labels are compared ignoring case, so any other label on item 0 leads to the report
            // branch.
            if (dialog.getMenuItem(position).text.equalsIgnoreCase(
                    dialogManager.mContext.getString(R.string.wtcore_delete))) {
                // 删除：弹出确认框
                DeleteConfirmCallback confirmCallback = new DeleteConfirmCallback(dialogManager, shareModel, callback);
                // The dialog texts are set only on creation; later clicks reuse them.
                if (dialogManager.mConfirmDeleteDialog == null) {
                    dialogManager.mConfirmDeleteDialog = new WtAlertDialog(dialogManager.mContext);
                    dialogManager.mConfirmDeleteDialog.mContent = dialogManager.mContext
                            .getString(R.string.wtcore_confirm_delete_topic);
                    dialogManager.mConfirmDeleteDialog.mButtonYes = dialogManager.mContext
                            .getString(R.string.wtcore_confirm);
                    dialogManager.mConfirmDeleteDialog.mButtonNo = dialogManager.mContext
                            .getString(R.string.wtcore_cancel);
                }
                WtAlertDialog confirmDialog = dialogManager.mConfirmDeleteDialog;
                // Setting the callback every time keeps a reused dialog bound to the latest topic
                // and DialogCallback.
                confirmDialog.mCallback = confirmCallback;
                confirmDialog.show();
            } else { // 举报
                if (dialogManager.mReportReasonDialog == null) {
                    dialogManager.mReportReasonDialog = new WtMenuDialog(dialogManager.mContext);
                    // The reason list is loaded once, when the menu dialog is first made.
                    dialogManager.mReportReasonDialog.setMenuList(CommonUtil.getReportMenuList());
                }
                dialogManager.mReportReasonDialog.mOnMenuItemClickListener =
                        new ReportMenuItemClickListener(dialogManager, eventScene, shareModel);
                dialogManager.mReportReasonDialog.show();
                // The complain event is logged only for a non-empty scene.
                if (!TextUtils.isEmpty(eventScene)) {
                    EventUtil.onEventExtra("st_complain_clk", EventUtil.getSceneExt(eventScene));
                }
            }
        }
    }
}
