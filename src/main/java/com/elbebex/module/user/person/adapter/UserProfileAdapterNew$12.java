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
 * Topic menu callback of one row (DialogHelper$2): delete after a confirmation, or report "not
 * interested".
 */
public class UserProfileAdapterNew$12 implements DialogHelper.DialogMenuCallback {
    public final UserProfileAdapterNew this$0;
    public final TopicModel val$topicModel;

    public UserProfileAdapterNew$12(UserProfileAdapterNew this$0, TopicModel topicModel) {
        this.this$0 = this$0;
        this.val$topicModel = topicModel;
    }

    @Override
    public void onCancelFollow(WtUser user) {
    }

    @Override
    public void onDelete(TopicModel topicModel, int pos) {
        if (this$0.mDeleteMenuDialog == null) {
            this$0.mDeleteMenuDialog = new WtMenuDialog(this$0.mContext);
            ArrayList<WtMenuDialog.MenuItem> list = new ArrayList<>();
            list.add(new WtMenuDialog.MenuItem(0, this$0.mContext.getString(R.string.wtcore_delete)));
            this$0.mDeleteMenuDialog.mMenuList = list;
            BaseAdapter menuAdapter = this$0.mDeleteMenuDialog.mMenuAdapter;
            if (menuAdapter != null) {
                menuAdapter.notifyDataSetChanged();
            }
        }
        this$0.mDeleteMenuDialog.mOnMenuItemClickListener = new UserProfileAdapterNew$14(this$0,
                new UserProfileAdapterNew$9(this$0, topicModel, pos));
        this$0.mDeleteMenuDialog.show();
    }

    @Override
    public void onUnfavorite(TopicModel topicModel, int pos) {
        FavoriteTask.reportUnInterested(topicModel.getTopicId(), new ProfileUninterestedCallback(this));
    }
}
