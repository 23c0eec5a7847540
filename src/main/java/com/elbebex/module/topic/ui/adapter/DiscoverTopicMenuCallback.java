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
    public final DiscoverListAdapter adapter;
    public final TopicModel rowTopicModel;

    public DiscoverTopicMenuCallback(DiscoverListAdapter adapter, TopicModel topicModel) {
        this.adapter = adapter;
        this.rowTopicModel = topicModel;
    }

    @Override
    public void onCancelFollow(WtUser user) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDelete(TopicModel topicModel, int pos) {
        if (adapter.mDeleteMenuDialog == null) {
            adapter.mDeleteMenuDialog = new WtMenuDialog(adapter.mContext);
            ArrayList<WtMenuDialog.MenuItem> menuList = new ArrayList<>();
            menuList.add(new WtMenuDialog.MenuItem(0, adapter.getString(R.string.wtcore_delete)));
            adapter.mDeleteMenuDialog.mMenuList = menuList;
        }
        adapter.mDeleteMenuDialog.mOnMenuItemClickListener =
                new DiscoverDeleteMenuClickListener(adapter, new DiscoverConfirmDeleteCallback(this, pos));
        adapter.mDeleteMenuDialog.show();
    }

    @Override
    public void onUnfavorite(TopicModel topicModel, int pos) {
        if (adapter.mAdapterModel != null && adapter.mAdapterModel.remove(pos)) {
            adapter.notifyDataSetChanged();
        }
        FavoriteTask.reportUnInterested(rowTopicModel.getTopicId(), new UninterestedResultCallback(this));
    }
}
