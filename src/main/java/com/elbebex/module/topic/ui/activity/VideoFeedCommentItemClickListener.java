/*
 * Routes taps in the video page's comment list by the entity inside the tapped row. A comment
 * opens the comment action dialog, a topic with a nonzero id opens the forward dialog, and a
 * user-like opens that author's home page. The dialog callbacks receive this listener and the row
 * position, so they can later reach the activity and remove the same row.
 */
package com.elbebex.module.topic.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.utils.IntentUtil;

public class VideoFeedCommentItemClickListener implements AdapterView.OnItemClickListener {
    public final TopicVideoPlayActivity activity;

    public VideoFeedCommentItemClickListener(TopicVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The item is read from the adapter model rather than the AdapterView, using position
        // directly as its index, and a null item is ignored.
        Object item = this.activity.mCommentAreaObjects.mTopicVideoListAdapterModel.getItem(position);
        if (item != null) {
            BaseEntity entity;
            if (item instanceof BaseListItem) {
                entity = ((BaseListItem) item).getEntity();
            } else {
                // A row that is not a BaseListItem leaves entity null, which matches none of the
                // instanceof branches below, so the tap does nothing.
                entity = null;
            }
            if (entity instanceof CommentModel) {
                CommentModel commentModel = (CommentModel) entity;
                this.activity.mCommentAreaObjects.mCommentDialogManager.showCommentDialog(this.activity.mCurrentTopicModel, commentModel, new VideoFeedCommentDialogCallback(this, commentModel, position));
            } else if (entity instanceof TopicModel) {
                TopicModel topicModel = (TopicModel) entity;
                // A topic id of 0 skips the forward dialog entirely.
                if (topicModel.getTopicId() != 0) {
                    this.activity.mCommentAreaObjects.mForwardListDialogManager.showForwardTopicDialog(this.activity.mCurrentTopicModel, topicModel, new VideoFeedForwardDialogCallback(this, topicModel, position));
                }
            } else if (entity instanceof WtUserLike) {
                IntentUtil.gotoUserHomePage(this.activity, ((WtUserLike) entity).getAuthor());
            }
        }
    }
}
