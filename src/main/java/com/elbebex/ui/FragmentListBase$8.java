package com.elbebex.ui;

import android.view.View;
import android.widget.AdapterView;

import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;

public class FragmentListBase$8 implements AdapterView.OnItemClickListener {
    public final FragmentListBase this$0;

    public FragmentListBase$8(FragmentListBase base) {
        this.this$0 = base;
    }

    /**
     * Opens a user's home page or a topic depending on the row's entity. Other entity types do
     * nothing.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object object = this.this$0.mListAdapter.getItem(position);
        if (!(object instanceof BaseListItem)) {
            return;
        }
        BaseEntity entity = ((BaseListItem)object).getEntity();
        if (entity instanceof WtUserWithLastTopic) {
            WtUserWithLastTopic topicUser = (WtUserWithLastTopic)entity;
            IntentUtil.gotoUserHomePage(this.this$0.getActivity(), topicUser.getUser());
        } else if (entity instanceof TopicModel) {
            IntentUtil.gotoTopicDetailInternal(this.this$0.getActivity(), (TopicModel)entity, position, false);
        } else if (entity instanceof WtUserLike) {
            // Liked rows open their target topic. This branch passes mContext instead of the
            // activity used by the others.
            IntentUtil.gotoTopicDetailInternal(this.this$0.mContext, ((WtUserLike)entity).getTargetTopic(), position, false);
        }

    }
}
