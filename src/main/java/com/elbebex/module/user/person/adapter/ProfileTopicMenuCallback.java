package com.elbebex.module.user.person.adapter;

import com.elbebex.module.user.R;
import android.widget.BaseAdapter;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.topic.helper.DialogHelper;
import com.elbebex.module.topic.task.FavoriteTask;

import java.util.ArrayList;

/**
 * Topic menu callback of one row (DialogHelper.DialogMenuItemCallback): delete after a confirmation, or report "not
 * interested".
 */
public class ProfileTopicMenuCallback implements DialogHelper.DialogMenuCallback {
    public final UserProfileAdapterNew adapter;
    public final TopicModel topicModel;

    public ProfileTopicMenuCallback(UserProfileAdapterNew adapter, TopicModel topicModel) {
        this.adapter = adapter;
        this.topicModel = topicModel;
    }

    @Override
    public void onCancelFollow(WtUser user) {
    }

    @Override
    public void onDelete(TopicModel topicModel, int pos) {
        if (adapter.mDeleteMenuDialog == null) {
            adapter.mDeleteMenuDialog = new WtMenuDialog(adapter.mContext);
            ArrayList<WtMenuDialog.MenuItem> list = new ArrayList<>();
            list.add(new WtMenuDialog.MenuItem(0, adapter.mContext.getString(R.string.wtcore_delete)));
            adapter.mDeleteMenuDialog.mMenuList = list;
            BaseAdapter menuAdapter = adapter.mDeleteMenuDialog.mMenuAdapter;
            if (menuAdapter != null) {
                menuAdapter.notifyDataSetChanged();
            }
        }
        adapter.mDeleteMenuDialog.mOnMenuItemClickListener = new ProfileDeleteMenuListener(adapter,
                new ProfileConfirmDeleteCallback(adapter, topicModel, pos));
        adapter.mDeleteMenuDialog.show();
    }

    @Override
    public void onUnfavorite(TopicModel topicModel, int pos) {
        FavoriteTask.reportUnInterested(topicModel.getTopicId(), new ProfileUninterestedCallback(this));
    }
}
