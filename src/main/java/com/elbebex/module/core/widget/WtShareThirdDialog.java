/*
 * Shows a dialog anchored to the bottom of the screen for one topic, with share buttons, a cancel
 * button and a report button. onCreate sets up the window and wires all four buttons to one
 * listener, and hides the report row when the logged-in user is the topic's author. Every button
 * click dismisses the dialog. The report button then opens a menu of report reasons, and picking
 * one shows a confirmation, records an event if mEventScent is set, and sends a report for the
 * topic.
 */
package com.elbebex.module.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.task.ReportTask;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;

public class WtShareThirdDialog extends Dialog {
    public TopicModel mShareModel;
    public WtMenuDialog mReportReasonDialog;
    public Context mContext;
    /**
     * Scene name used for event logging; events are sent only when it is non-empty.
     */
    public String mEventScent = null;

    public WtShareThirdDialog(Context context, TopicModel model) {
        super(context, R.style.dialog_theme_style);

        mContext = context;
        mShareModel = model;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dlgWindow = getWindow();
        dlgWindow.setDimAmount(0.6f);
        dlgWindow.setGravity(Gravity.BOTTOM);
        dlgWindow.setWindowAnimations(R.style.bottom_dialog_anim_style);
        setCanceledOnTouchOutside(true);

        LayoutInflater inflater = getLayoutInflater();
        View dialog = inflater.inflate(R.layout.wtcore_share_third_dialog, null);
        dialog.setMinimumWidth(10000); //设置对话框的最小宽度，使得对话框能够充满屏幕的底部
        setContentView(dialog);

        BtnOnClickListener listener = new BtnOnClickListener();
        findViewById(R.id.wtcore_share_cancel).setOnClickListener(listener);
        findViewById(R.id.wtcore_share_friendcircle_btn).setOnClickListener(listener);
        findViewById(R.id.wtcore_share_weixin_btn).setOnClickListener(listener);

        findViewById(R.id.wtcore_share_alert_btn).setOnClickListener(listener);
        findViewById(R.id.wtcore_share_alert_layout).setVisibility(View.VISIBLE);

        // User ids are compared ignoring case. The report row is hidden only when a user is logged
        // in and the topic has a user.
        WtUser user = mShareModel.getUser();
        if (ContentJobSchedulerHelper.isUserLogin() && user != null) {
            if (user.getUhid().equalsIgnoreCase(ContentJobSchedulerHelper.getUHID())) {
                findViewById(R.id.wtcore_share_alert_layout).setVisibility(View.GONE);
            }
        }
    }

    public class BtnOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();

            // The dialog is dismissed before anything else for every button, so in this listener
            // the share and cancel buttons only close it.
            dismiss();
            if (mShareModel == null) {
                return;
            }

            if (id == R.id.wtcore_share_alert_btn) {
                // The reason dialog and its menu list are built once and reused on later clicks,
                // while the item listener is replaced on every click.
                if (mReportReasonDialog == null) {
                    mReportReasonDialog = new WtMenuDialog(getContext());
                    mReportReasonDialog.setMenuList(CommonUtil.getReportMenuList());
                }
                mReportReasonDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                    @Override
                    public void onItemClick(WtMenuDialog dialog, int position, int id) {
                        // position indexes the dialog's menu list. The report sends the item's own
                        // id, while the event sends the 1-based position.
                        WtMenuDialog.MenuItem item = dialog.mMenuList.get(position);

                        JSONUtil.show(mContext.getString(R.string.wtcore_report_done));

                        if (!TextUtils.isEmpty(mEventScent)) {
                            EventUtil.onEventExtra("st_complain_list_clk",
                                    EventUtil.getSceneTypeExt(mEventScent, String.valueOf(position + 1)));
                        }

                        // mShareModel is read when a reason is picked, not when the menu was
                        // opened.
                        TopicModel model = mShareModel;
                        if (model != null) {
                            ReportTask.reportTopic(model.getTopicId(), item.id, null, null);
                        }
                    }
                };
                mReportReasonDialog.show();

                if (!TextUtils.isEmpty(mEventScent)) {
                    EventUtil.onEventExtra("st_complain_clk", EventUtil.getSceneExt(mEventScent));
                }
            }
        }
    }
}
