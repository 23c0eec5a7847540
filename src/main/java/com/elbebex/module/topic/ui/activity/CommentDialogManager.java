/*
 * Shows the action menu for one comment on a topic, picking one of three menus by comparing the
 * comment's author id and then the topic's author id with the current user's id. Each menu is
 * built once, stored in a field and reused, but its click listener is replaced on every call so
 * that it acts on the comment and callback just passed in. Reply reports type 0 to the caller. A
 * confirmed delete runs a background task and reports 1 on success or 2 otherwise. Report opens a
 * reason menu that starts a report task and does not notify the caller. destroy dismisses every
 * stored dialog and clears the context.
 */
package com.elbebex.module.topic.ui.activity;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.BaseAdapter;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.common.task.ReportTask;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.DeleteCommentTask;

import java.util.ArrayList;

public class CommentDialogManager {
    public Context mContext;
    public WtMenuDialog mDeleteDialog;
    public WtMenuDialog mReportDialog;
    public WtMenuDialog mReportDeleteDialog;
    public WtMenuDialog mReplyDeleteDialog;
    public WtMenuDialog mReplyReportDialog;
    public WtMenuDialog mReplyReportDeleteDialog;
    /**
     * Reason menu shared by the topic-owner and stranger branches; whichever branch shows it last
     * sets its listener, so it reports the comment from that call.
     */
    public WtMenuDialog mReportReasonDialog;
    /**
     * Confirmation dialog shared by both delete paths; only its callback changes between calls,
     * while the texts are set when it is first built.
     */
    public WtAlertDialog mConfirmDeleteDialog;

    public CommentDialogManager(Context context) {
        mContext = context;
    }

    /**
     * Dismisses only the dialogs that exist, then clears every field. Because mContext is cleared
     * too, a dialog built after this would get a null context, so call it only when the host is
     * going away.
     */
    public void destroy() {
        if (mDeleteDialog != null) {
            mDeleteDialog.dismiss();
        }
        if (mReportDialog != null) {
            mReportDialog.dismiss();
        }
        if (mReportDeleteDialog != null) {
            mReportDeleteDialog.dismiss();
        }
        if (mReplyDeleteDialog != null) {
            mReplyDeleteDialog.dismiss();
        }
        if (mReplyReportDialog != null) {
            mReplyReportDialog.dismiss();
        }
        if (mReplyReportDeleteDialog != null) {
            mReplyReportDeleteDialog.dismiss();
        }
        if (mReportReasonDialog != null) {
            mReportReasonDialog.dismiss();
        }
        if (mConfirmDeleteDialog != null) {
            mConfirmDeleteDialog.dismiss();
        }

        mDeleteDialog = null;
        mReportDialog = null;
        mReportDeleteDialog = null;
        mReplyDeleteDialog = null;
        mReplyReportDialog = null;
        mReplyReportDeleteDialog = null;
        mReportReasonDialog = null;
        mConfirmDeleteDialog = null;
        mContext = null;
    }

    /**
     * Reads through mContext, so it throws NullPointerException if called after destroy.
     */
    public final String getString(int resId) {
        return mContext.getString(resId);
    }

    /**
     * The own-comment test runs first, so a user who wrote both the topic and the comment gets
     * reply and delete but no report. TextUtils.equals treats two nulls as equal, so a missing id
     * on both sides also counts as a match. commentModel.getUser() must not be null. topicModel is
     * read only when the first test fails.
     */
    public void showCommentDialog(TopicModel topicModel, final CommentModel commentModel, final DialogCallback callback) {
        // 判断当前是否我自己的评论
        if (TextUtils.equals(commentModel.getUser().getUhid(), ContentJobSchedulerHelper.getUHID())) {
            // 我发的评论，就有回复和删除
            if (mReplyDeleteDialog == null) {
                // Built on the first own-comment tap only; later taps reuse this instance and its
                // items.
                mReplyDeleteDialog = new WtMenuDialog(mContext);
                ArrayList<WtMenuDialog.MenuItem> menuItems = new ArrayList<>();
                menuItems.add(new WtMenuDialog.MenuItem(0, getString(R.string.wtcore_reply)));
                menuItems.add(new WtMenuDialog.MenuItem(1, getString(R.string.wtcore_delete)));
                mReplyDeleteDialog.mMenuList = menuItems;
                // The list is assigned straight to the field, so an adapter the dialog may already
                // hold is told to reload it.
                BaseAdapter menuAdapter = mReplyDeleteDialog.mMenuAdapter;
                if (menuAdapter != null) {
                    menuAdapter.notifyDataSetChanged();
                }
            }
            // Replaced on every call. If the old listener were kept, it would still hold the
            // earlier commentModel and could delete the wrong comment.
            mReplyDeleteDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                @Override
                public void onItemClick(WtMenuDialog wtMenuDialog, int position, int resId) {
                    if (position == 0) {
                        // In this menu, reply goes straight to the caller without a login check.
                        callback.callback(0);
                    } else {
                        if (mConfirmDeleteDialog == null) {
                            mConfirmDeleteDialog = new WtAlertDialog(mContext);
                            mConfirmDeleteDialog.mContent = getString(R.string.wtcore_confirm_delete_comment);
                            mConfirmDeleteDialog.mButtonYes = getString(R.string.wtcore_confirm);
                            mConfirmDeleteDialog.mButtonNo = getString(R.string.wtcore_cancel);
                        }
                        mConfirmDeleteDialog.mCallback = new ICallback() {
                            @Override
                            public void run(int status, String message, Object result) {
                                // Only status 1 starts the delete; any other status closes without
                                // doing anything.
                                if (status == 1) {
                                    // THREAD_POOL_EXECUTOR lets this task run alongside other
                                    // AsyncTasks instead of queueing behind them on the default
                                    // serial executor. A task status of 1 is reported as 1, and
                                    // anything else as 2.
                                    new DeleteCommentTask(commentModel, new ICallback() {
                                        @Override
                                        public void run(int status, String message, Object result) {
                                            if (status == 1) {
                                                callback.callback(1);
                                            } else {
                                                callback.callback(2);
                                            }
                                        }
                                    }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                            }
                        };
                        mConfirmDeleteDialog.show();
                    }
                }
            };
            mReplyDeleteDialog.show();

        } else if (TextUtils.equals(topicModel.getUser().getUhid(), ContentJobSchedulerHelper.getUHID())) {
            // 我发的帖子，但评论不是我发的，就有删除和举报
            if (mReplyReportDeleteDialog == null) {
                mReplyReportDeleteDialog = new WtMenuDialog(mContext);
                ArrayList<WtMenuDialog.MenuItem> menuItems = new ArrayList<>();
                menuItems.add(new WtMenuDialog.MenuItem(0, getString(R.string.wtcore_reply)));
                menuItems.add(new WtMenuDialog.MenuItem(1, getString(R.string.wtcore_report)));
                // Item ids 0, 1 and 2 equal their positions, and the listener below dispatches on
                // position.
                menuItems.add(new WtMenuDialog.MenuItem(2, getString(R.string.wtcore_delete)));
                mReplyReportDeleteDialog.mMenuList = menuItems;
                BaseAdapter menuAdapter = mReplyReportDeleteDialog.mMenuAdapter;
                if (menuAdapter != null) {
                    menuAdapter.notifyDataSetChanged();
                }
            }
            mReplyReportDeleteDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                @Override
                public void onItemClick(WtMenuDialog wtMenuDialog, int position, int resId) {
                    if (position == 0) {
                        // 回复
                        if (!IntentUtil.ensureLogin(mContext)) {
                            return;
                        }
                        callback.callback(0);
                    } else if (position == 1) {
                        // 举报
                        if (mReportReasonDialog == null) {
                            mReportReasonDialog = new WtMenuDialog(mContext);
                            // The reason items come from CommonUtil and are set once, when the
                            // menu is first built.
                            mReportReasonDialog.setMenuList(CommonUtil.getReportMenuList());
                        }
                        mReportReasonDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                            @Override
                            public void onItemClick(WtMenuDialog wtMenuDialog, int position, int id) {
                                // The chosen reason is looked up by position in the menu's own
                                // list, and its id, not its position, is sent with the report.
                                WtMenuDialog.MenuItem item = wtMenuDialog.mMenuList.get(position);
                                // The submit message is shown before the task starts, so it
                                // appears whatever the task's outcome.
                                JSONUtil.show(R.string.topic_string_report_submit);
                                new ReportTask(commentModel.getCommentId(), 1, item.id, null, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        };
                        mReportReasonDialog.show();
                    } else if (position == 2) {
                        // 删除
                        if (mConfirmDeleteDialog == null) {
                            mConfirmDeleteDialog = new WtAlertDialog(mContext);
                            mConfirmDeleteDialog.mContent = getString(R.string.wtcore_confirm_delete_comment);
                            mConfirmDeleteDialog.mButtonYes = getString(R.string.wtcore_confirm);
                            mConfirmDeleteDialog.mButtonNo = getString(R.string.wtcore_cancel);
                        }
                        // Same confirm-then-delete flow as the own-comment branch: status 1 starts
                        // DeleteCommentTask, which reports 1 on success and 2 otherwise.
                        mConfirmDeleteDialog.mCallback = new ICallback() {
                            @Override
                            public void run(int status, String message, Object result) {
                                if (status == 1) {
                                    new DeleteCommentTask(commentModel, new ICallback() {
                                        @Override
                                        public void run(int status, String message, Object result) {
                                            if (status == 1) {
                                                callback.callback(1);
                                            } else {
                                                callback.callback(2);
                                            }
                                        }
                                    }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                            }
                        };
                        mConfirmDeleteDialog.show();
                    }
                }
            };
            mReplyReportDeleteDialog.show();

        } else {
            // 不是我发的评论，也不是我发的帖子，就有回复和举报
            if (mReplyReportDialog == null) {
                mReplyReportDialog = new WtMenuDialog(mContext);
                ArrayList<WtMenuDialog.MenuItem> menuItems = new ArrayList<>();
                menuItems.add(new WtMenuDialog.MenuItem(0, getString(R.string.wtcore_reply)));
                menuItems.add(new WtMenuDialog.MenuItem(1, getString(R.string.wtcore_report)));
                mReplyReportDialog.mMenuList = menuItems;
                BaseAdapter menuAdapter = mReplyReportDialog.mMenuAdapter;
                if (menuAdapter != null) {
                    menuAdapter.notifyDataSetChanged();
                }
            }
            mReplyReportDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                @Override
                public void onItemClick(WtMenuDialog wtMenuDialog, int position, int resId) {
                    if (position == 0) {
                        // Both reply and report require login here, each passing its own string
                        // argument to ensureLoginDialog; a false result drops the tap.
                        if (!IntentUtil.ensureLoginDialog(mContext, "6")) {
                            return;
                        }
                        callback.callback(0);
                    } else {
                        if (!IntentUtil.ensureLoginDialog(mContext, "15")) {
                            return;
                        }
                        // Created here if the topic-owner branch has not already built it, so both
                        // branches share one instance.
                        if (mReportReasonDialog == null) {
                            mReportReasonDialog = new WtMenuDialog(mContext);
                            mReportReasonDialog.setMenuList(CommonUtil.getReportMenuList());
                        }
                        mReportReasonDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                            @Override
                            public void onItemClick(WtMenuDialog wtMenuDialog, int position, int id) {
                                WtMenuDialog.MenuItem item = wtMenuDialog.mMenuList.get(position);
                                JSONUtil.show(R.string.topic_string_report_submit);
                                // Report arguments match the topic-owner branch: the comment id,
                                // 1, the reason id and two nulls.
                                new ReportTask(commentModel.getCommentId(), 1, item.id, null, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        };
                        mReportReasonDialog.show();
                    }
                }
            };
            mReplyReportDialog.show();
        }
    }

    /**
     * Receives 0 when reply is chosen, 1 when a delete succeeds and 2 when a delete fails; report
     * never calls it.
     */
    public interface DialogCallback {
        void callback(int type);
    }
}
