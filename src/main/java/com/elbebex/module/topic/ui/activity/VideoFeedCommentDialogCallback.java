/*
 * Handles the result code of a comment's action dialog in the video feed's comment list, reaching
 * the activity through the item-click listener that created it. Status 0 opens the comment input
 * for the current topic with this comment as the target. Status 1 reports a successful delete and
 * drops the row. Status 2 reports a failed delete, and any other code does nothing.
 */
package com.elbebex.module.topic.ui.activity;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;

public class VideoFeedCommentDialogCallback implements CommentDialogManager.DialogCallback {
    public final VideoFeedCommentItemClickListener itemClickListener;
    public final CommentModel comment;
    public final int position;

    public VideoFeedCommentDialogCallback(VideoFeedCommentItemClickListener itemClickListener, CommentModel comment, int position) {
        this.itemClickListener = itemClickListener;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void callback(int status) {
        if (status == 0) {
            TopicVideoPlayActivity.showCommentInput(this.itemClickListener.activity, this.itemClickListener.activity.mCurrentTopicModel, this.comment, this.itemClickListener.activity);
        } else if (status == 1) {
            JSONUtil.show(R.string.wtcore_delete_success);
            // The row is removed only if the item at the stored position still maps to this same
            // comment object (reference equality) and the model's remove succeeds. If the list
            // shifted after the dialog opened, the toast still shows but no row is removed.
            if (CrashUtil.getCommentModelFrom(this.itemClickListener.activity.mCommentAreaObjects.mTopicVideoListAdapter.getItem(this.position)) == this.comment
                    && this.itemClickListener.activity.mCommentAreaObjects.mTopicVideoListAdapterModel.remove(this.position)) {
                this.itemClickListener.activity.mCommentAreaObjects.mTopicVideoListAdapter.notifyDataSetChanged();
            }
        } else if (status == 2) {
            JSONUtil.show(R.string.wtcore_delete_failed);
        }
    }
}
