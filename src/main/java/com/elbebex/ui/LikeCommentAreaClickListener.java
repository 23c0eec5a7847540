/*
 * Opens the comment input when the comment area of a like row is tapped. It builds a CommentModel
 * for the liked topic and stores the row position on the fragment so the result callback can
 * update that row's count.
 */
package com.elbebex.ui;

import com.elbebex.module.user.R;
import android.view.View;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;

public class LikeCommentAreaClickListener implements OnItemButtonClickListener {
    public final FragmentListBase fragment;

    public LikeCommentAreaClickListener(FragmentListBase base) {
        this.fragment = base;
    }

    /**
     * A tap on any other view in the row does nothing. So does a row whose item is not a
     * BaseListItem holding a WtUserLike entity.
     */
    public void onItemButtonClick(View root, int position) {
        int rootId = root.getId();
        Object object = this.fragment.mListAdapter.getItem(position);
        if (!(object instanceof BaseListItem)) {
            return;
        }
        BaseEntity entity = ((BaseListItem)object).getEntity();
        if (rootId == R.id.topicCommentArea) {
            if (entity instanceof WtUserLike) {
                TopicModel topicModel = ((WtUserLike)entity).getTargetTopic();
                CommentModel commentModel = new CommentModel();
                commentModel.setTopicId(topicModel.getTopicId());
                commentModel.setBeCommentedUser(topicModel.getUser());
                commentModel.setUser(ContentJobSchedulerHelper.getCurrentUser());
                commentModel.setSubmitScene("5");
                // Must be set before the input opens, because FragmentListBase.callback reads it
                // to find the row when the submit result arrives.
                this.fragment.mSubmitTopicCommentPosition = position;
                this.fragment.mInputCommentManager.showCommentInput(commentModel, null, new OnShowKeyboardInListViewListener(this.fragment.mListView, position));
            }
        }

    }
}
