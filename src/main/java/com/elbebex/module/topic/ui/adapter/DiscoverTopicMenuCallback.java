package com.elbebex.module.topic.ui.adapter;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.helper.DialogHelper;
import com.elbebex.module.topic.task.FavoriteTask;

import java.util.ArrayList;

/**
 * The discover row's "more" menu results: delete asks through the one-item delete menu
 * (DiscoverDeleteMenuClickListener) and then the confirmation; "not interested" drops the row and reports it.
 */
public class DiscoverTopicMenuCallback implements DialogHelper.DialogMenuCallback {
    public final DiscoverListAdapter this$0;
    public final TopicModel val$topicModel;

    public DiscoverTopicMenuCallback(DiscoverListAdapter adapter, TopicModel topicModel) {
        this.this$0 = adapter;
        this.val$topicModel = topicModel;
    }

    @Override
    public void onCancelFollow(WtUser user) {
        this$0.notifyDataSetChanged();
    }

    @Override
    public void onDelete(TopicModel topicModel, int pos) {
        if (this$0.mDeleteMenuDialog == null) {
            this$0.mDeleteMenuDialog = new WtMenuDialog(this$0.mContext);
            ArrayList<WtMenuDialog.MenuItem> menuList = new ArrayList<>();
            menuList.add(new WtMenuDialog.MenuItem(0, this$0.getString(R.string.wtcore_delete)));
            this$0.mDeleteMenuDialog.mMenuList = menuList;
        }
        this$0.mDeleteMenuDialog.mOnMenuItemClickListener =
                new DiscoverDeleteMenuClickListener(this$0, new DiscoverConfirmDeleteCallback(this, pos));
        this$0.mDeleteMenuDialog.show();
    }

    @Override
    public void onUnfavorite(TopicModel topicModel, int pos) {
        if (this$0.mAdapterModel != null && this$0.mAdapterModel.remove(pos)) {
            this$0.notifyDataSetChanged();
        }
        FavoriteTask.reportUnInterested(val$topicModel.getTopicId(), new UninterestedResultCallback(this));
    }
}
