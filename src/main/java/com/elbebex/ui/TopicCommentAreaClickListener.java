/*
 * Opens the comment input when the comment area of a topic-list row is tapped. It builds a
 * CommentModel that names the topic, the topic's user as the one being commented on, and the
 * current user as the writer.
 */
package com.elbebex.ui;

import com.elbebex.module.user.R;
import android.view.View;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;

public class TopicCommentAreaClickListener implements OnItemButtonClickListener {
    public final FragmentListBase fragment;

    public TopicCommentAreaClickListener(FragmentListBase base) {
        this.fragment = base;
    }

    /**
     * Follows the same steps as the like-row listener, except that the entity must be a TopicModel
     * itself rather than a like that wraps one.
     */
    public void onItemButtonClick(View root, int position) {
        int rootId = root.getId();
        Object object = this.fragment.mListAdapter.getItem(position);
        if (!(object instanceof BaseListItem)) {
            return;
        }
        BaseEntity entity = ((BaseListItem)object).getEntity();
        if (rootId == R.id.topicCommentArea) {
            if (entity instanceof TopicModel) {
                TopicModel topicModel = (TopicModel)entity;
                CommentModel commentModel = new CommentModel();
                commentModel.setTopicId(topicModel.getTopicId());
                commentModel.setBeCommentedUser(topicModel.getUser());
                commentModel.setUser(ContentJobSchedulerHelper.getCurrentUser());
                commentModel.setSubmitScene("5");
                // Stored for FragmentListBase.callback. That callback only updates like rows, so
                // the count on a topic row does not change locally.
                this.fragment.mSubmitTopicCommentPosition = position;
                this.fragment.mInputCommentManager.showCommentInput(commentModel, null, new OnShowKeyboardInListViewListener(this.fragment.mListView, position));
            }
        }

    }
}
