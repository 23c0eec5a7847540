/*
 * Opens a screen for the tapped row, chosen by the type of the row's entity. A user row opens that
 * user's home page, and a topic row or like row opens the detail screen of its topic.
 */
package com.elbebex.ui;

import android.view.View;
import android.widget.AdapterView;

import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;

public class ListRowClickListener implements AdapterView.OnItemClickListener {
    public final FragmentListBase fragment;

    public ListRowClickListener(FragmentListBase base) {
        this.fragment = base;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object object = this.fragment.mListAdapter.getItem(position);
        // Nothing happens for a row whose item is not a BaseListItem, or whose entity matches none
        // of the three types below.
        if (!(object instanceof BaseListItem)) {
            return;
        }
        BaseEntity entity = ((BaseListItem)object).getEntity();
        if (entity instanceof WtUserWithLastTopic) {
            WtUserWithLastTopic topicUser = (WtUserWithLastTopic)entity;
            IntentUtil.gotoUserHomePage(this.fragment.getActivity(), topicUser.getUser());
        } else if (entity instanceof TopicModel) {
            IntentUtil.gotoTopicDetailInternal(this.fragment.getActivity(), (TopicModel)entity, position, false);
        } else if (entity instanceof WtUserLike) {
            // A like row opens its target topic and passes the fragment's mContext rather than its
            // activity.
            IntentUtil.gotoTopicDetailInternal(this.fragment.mContext, ((WtUserLike)entity).getTargetTopic(), position, false);
        }

    }
}
