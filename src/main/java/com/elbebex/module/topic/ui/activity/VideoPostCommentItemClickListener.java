/*
 * Handles taps on rows of the video post's comment list by unwrapping each row to its entity and
 * acting on the entity's type. A comment opens the comment dialog, a forwarded topic with a
 * nonzero id opens the forward dialog, and a like row opens the liker's home page. The dialog
 * callbacks open the activity's comment input, show a toast, or drop the tapped row from the list
 * model and refresh the adapter. All state lives in the activity's comment area objects, which
 * this listener reads and changes in place.
 */
package com.elbebex.module.topic.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;

public class VideoPostCommentItemClickListener implements AdapterView.OnItemClickListener {
    public final TopicVideoActivity activity;

    public VideoPostCommentItemClickListener(TopicVideoActivity topicVideoActivity) {
        this.activity = topicVideoActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The tapped position indexes the adapter model. A null item, or one that is not a
        // BaseListItem, leaves baseEntity null, so no branch runs.
        Object item = this.activity.mCommentAreaObjects.mTopicVideoListAdapterModel.getItem(position);
        if (item != null) {
            BaseEntity baseEntity = null;
            if (item instanceof BaseListItem) {
                baseEntity = ((BaseListItem) item).getEntity();
            }
            if (baseEntity instanceof CommentModel) {
                final CommentModel commentModel = (CommentModel) baseEntity;
                TopicVideoActivity topicVideoActivity = this.activity;
                // Comment dialog results: 0 opens the reply input for this comment with the
                // activity as callback, 1 shows a success toast and removes the row, and 2 shows a
                // failure toast. Other values do nothing.
                topicVideoActivity.mCommentAreaObjects.mCommentDialogManager.showCommentDialog(topicVideoActivity.mTopicModel, commentModel, new CommentDialogManager.DialogCallback() {

                    @Override
                    public void callback(int result) {
                        if (result == 0) {
                            TopicVideoActivity topicVideoActivity = VideoPostCommentItemClickListener.this.activity;
                            TopicVideoActivity.showCommentInput(topicVideoActivity, topicVideoActivity.mTopicModel, commentModel, topicVideoActivity);
                        } else if (result == 1) {
                            JSONUtil.show(R.string.wtcore_delete_success);
                            // The position is read again when the callback fires. The row is removed
                            // only if it still resolves to this same comment object and remove
                            // succeeds, so a shifted list is left untouched.
                            if (CrashUtil.getCommentModelFrom(VideoPostCommentItemClickListener.this.activity.mCommentAreaObjects.mTopicVideoListAdapter.getItem(position)) == commentModel && VideoPostCommentItemClickListener.this.activity.mCommentAreaObjects.mTopicVideoListAdapterModel.remove(position)) {
                                VideoPostCommentItemClickListener.this.activity.mCommentAreaObjects.mTopicVideoListAdapter.notifyDataSetChanged();
                            }
                        } else if (result == 2) {
                            JSONUtil.show(R.string.wtcore_delete_failed);
                        }
                    }
                });
            } else if (baseEntity instanceof TopicModel) {
                final TopicModel topicModel = (TopicModel) baseEntity;
                // A topic whose id is 0 is ignored, so no dialog opens for it.
                if (topicModel.getTopicId() != 0) {
                    TopicVideoActivity topicVideoActivity = this.activity;
                    // Forward dialog results are numbered differently from the comment dialog. 1
                    // opens a comment input on the forwarded topic with no target comment, using
                    // the activity's forward-topic callback, 2 removes the row, and 3 shows a
                    // failure toast.
                    topicVideoActivity.mCommentAreaObjects.mForwardListDialogManager.showForwardTopicDialog(topicVideoActivity.mTopicModel, topicModel, new ForwardListDialogManager.DialogCallback() {

                        @Override
                        public void callback(int result) {
                            if (result == 1) {
                                TopicVideoActivity topicVideoActivity = VideoPostCommentItemClickListener.this.activity;
                                TopicVideoActivity.showCommentInput(topicVideoActivity, topicModel, null, topicVideoActivity.mForwardTopicCommentCallback);
                            } else if (result == 2) {
                                JSONUtil.show(R.string.wtcore_delete_success);
                                // Same identity guard as for comments: the row at position is removed only while
                                // it still holds this topic.
                                if (CrashUtil.getTopicModelFrom(VideoPostCommentItemClickListener.this.activity.mCommentAreaObjects.mTopicVideoListAdapterModel.getItem(position)) == topicModel && VideoPostCommentItemClickListener.this.activity.mCommentAreaObjects.mTopicVideoListAdapterModel.remove(position)) {
                                    VideoPostCommentItemClickListener.this.activity.mCommentAreaObjects.mTopicVideoListAdapter.notifyDataSetChanged();
                                }
                            } else if (result == 3) {
                                JSONUtil.show(R.string.wtcore_delete_failed);
                            }
                        }
                    });
                }
            } else if (baseEntity instanceof WtUserLike) {
                // A like row has no dialog; it goes straight to the home page of the author stored
                // on the like.
                final WtUserLike wtUserLike = (WtUserLike) baseEntity;
                TopicVideoActivity topicVideoActivity = this.activity;
                IntentUtil.gotoUserHomePage(topicVideoActivity, wtUserLike.getAuthor());
            }
        }
    }
}
