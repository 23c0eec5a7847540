/*
 * Shows the long-press menu for a topic in a forward list. When the topic author's uhid equals the
 * signed-in uhid, the menu is view/forward/comment/copy/delete, otherwise
 * view/forward/comment/copy/report. Each menu dialog is built once and kept in a field, but a new
 * listener holding the current topics and callback is attached on every show. The shared inner
 * listener handles items 0 to 3, and two subclasses take item 4 to open report reasons or a delete
 * confirmation. Outcomes that need the caller are sent back through DialogCallback.
 */
package com.elbebex.module.topic.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.BaseAdapter;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.topic.R;

import java.util.ArrayList;

public class ForwardListDialogManager {

    /**
     * Set to null by destroy, so getString and the show methods must not be called after that.
     */
    public Context mContext;
    /**
     * Cached menu for other users' topics, ending in Report; built on the first show.
     */
    public WtMenuDialog mViewCopyReportDialog;
    /**
     * Cached menu for the user's own topics, ending in Delete; built on the first show.
     */
    public WtMenuDialog mViewCopyDeleteDialog;
    /**
     * Built and reused by OtherTopicMenuClickListener.
     */
    public WtMenuDialog mReportReasonDialog;
    /**
     * Built and reused by OwnTopicMenuClickListener.
     */
    public WtAlertDialog mConfirmDeleteDialog;


    public ForwardListDialogManager(Context context) {
        mContext = context;
    }

    /**
     * Dismisses and drops the two menus and the confirm alert, then drops the context, so the
     * manager no longer refers to the screen that created it.
     */
    public void destroy() {
        if (mViewCopyReportDialog != null) {
            mViewCopyReportDialog.dismiss();
        }
        if (mViewCopyDeleteDialog != null) {
            mViewCopyDeleteDialog.dismiss();
        }
        if (mConfirmDeleteDialog != null) {
            mConfirmDeleteDialog.dismiss();
        }
        mViewCopyReportDialog = null;
        mViewCopyDeleteDialog = null;
        mConfirmDeleteDialog = null;
        mContext = null;
    }


    public final String getString(int id) {
        return mContext.getString(id);
    }

    public void showForwardTopicDialog(TopicModel originTopic, TopicModel currentTopic, DialogCallback callback) {
        // TextUtils.equals counts two nulls as equal and a null against a value as unequal.
        if (TextUtils.equals(currentTopic.getUser().getUhid(), ContentJobSchedulerHelper.getUHID())) {
            // Items are built only on the first show, and later shows reuse the same list.
            if (mViewCopyDeleteDialog == null) {
                mViewCopyDeleteDialog = new WtMenuDialog(mContext);
                ArrayList<WtMenuDialog.MenuItem> list = new ArrayList<WtMenuDialog.MenuItem>();
                // Each item id equals its list position (0 to 4), and the listeners dispatch on
                // that position.
                list.add(new WtMenuDialog.MenuItem(0, getString(R.string.topic_view_this_topic)));
                list.add(new WtMenuDialog.MenuItem(1, getString(R.string.wtcore_forward)));
                list.add(new WtMenuDialog.MenuItem(2, getString(R.string.wtcore_comment)));
                list.add(new WtMenuDialog.MenuItem(3, getString(R.string.wtcore_copy)));
                list.add(new WtMenuDialog.MenuItem(4, getString(R.string.wtcore_delete)));
                mViewCopyDeleteDialog.mMenuList = list;
                // If the dialog has already made its adapter, the adapter is told that the list
                // was replaced so it redraws.
                BaseAdapter menuAdapter = mViewCopyDeleteDialog.mMenuAdapter;
                if (menuAdapter != null) {
                    menuAdapter.notifyDataSetChanged();
                }
            }
            // The listener is replaced on each show, so clicks act on this call's topics and
            // callback rather than on those from an earlier show.
            mViewCopyDeleteDialog.mOnMenuItemClickListener = new OwnTopicMenuClickListener(this, originTopic,
                    currentTopic, callback);
            mViewCopyDeleteDialog.show();
        } else {
            if (mViewCopyReportDialog == null) {
                mViewCopyReportDialog = new WtMenuDialog(mContext);
                ArrayList<WtMenuDialog.MenuItem> list = new ArrayList<WtMenuDialog.MenuItem>();
                list.add(new WtMenuDialog.MenuItem(0, getString(R.string.topic_view_this_topic)));
                list.add(new WtMenuDialog.MenuItem(1, getString(R.string.wtcore_forward)));
                list.add(new WtMenuDialog.MenuItem(2, getString(R.string.wtcore_comment)));
                list.add(new WtMenuDialog.MenuItem(3, getString(R.string.wtcore_copy)));
                list.add(new WtMenuDialog.MenuItem(4, getString(R.string.wtcore_report)));
                mViewCopyReportDialog.mMenuList = list;
                BaseAdapter menuAdapter = mViewCopyReportDialog.mMenuAdapter;
                if (menuAdapter != null) {
                    menuAdapter.notifyDataSetChanged();
                }
            }
            mViewCopyReportDialog.mOnMenuItemClickListener = new OtherTopicMenuClickListener(this, originTopic,
                    currentTopic, callback);
            mViewCopyReportDialog.show();
        }
    }


    /**
     * Handles positions 0 to 3, which both menus share. Position 4 and any other position do
     * nothing here, so the subclasses handle item 4.
     */
    public class MyMenuClickListener implements WtMenuDialog.OnMenuItemClickListener {

        public TopicModel originTopic;
        public TopicModel currentTopic;
        public DialogCallback dialogCallback;

        public MyMenuClickListener(TopicModel originTopic, TopicModel currentTopic, DialogCallback callback,
                OwnTopicMenuClickListener ignored) {
            this.originTopic = originTopic;
            this.currentTopic = currentTopic;
            this.dialogCallback = callback;
        }

        @Override
        public void onItemClick(WtMenuDialog dialog, int position, int id) {
            if (position == 0) {
                // The passed origin is attached only when the topic has none, so an origin that is
                // already set is kept.
                if (currentTopic.getOriginTopic() == null) {
                    currentTopic.setOriginTopic(originTopic);
                }
                currentTopic.setForwardTopic(true);
                IntentUtil.gotoTopicDetailInternal(mContext, currentTopic, -1, false);
            } else if (position == 1) {
                // Forwarding and commenting need a signed-in user; when ensureLogin returns false,
                // nothing else happens.
                if (!IntentUtil.ensureLogin(mContext)) {
                    return;
                }
                if (currentTopic.getOriginTopic() == null) {
                    currentTopic.setOriginTopic(originTopic);
                }
                currentTopic.setForwardTopic(true);
                IntentUtil.gotoPublishForward(mContext, currentTopic);
            } else if (position == 2) {
                if (!IntentUtil.ensureLogin(mContext)) {
                    return;
                }
                // Writing the comment is left to the caller, which receives status 1.
                dialogCallback.callback(1);
            } else if (position == 3) {
                // Copies the topic text and confirms with a toast.
                StringUtil.copyString(mContext, currentTopic.getContent());
                JSONUtil.show(R.string.wtcore_copy_success);
            }
        }
    }


    // callback after comment or delete
    public interface DialogCallback {
        public void callback(int status);// 1 for comment, 2 for delete success, 3 for delete failure
    }

}
