/*
 * Handles the result code of the forward-topic dialog opened for a topic row in the comment list.
 * Status 1 opens the comment input for that topic with no target comment, answered through the
 * activity's forward-topic callback. Status 2 reports a successful delete and drops the row,
 * status 3 reports a failed delete, and other codes, including 0, do nothing.
 */
package com.elbebex.module.topic.ui.activity;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;

public class VideoFeedForwardDialogCallback implements ForwardListDialogManager.DialogCallback {
    public final VideoFeedCommentItemClickListener itemClickListener;
    public final TopicModel topic;
    public final int position;

    public VideoFeedForwardDialogCallback(VideoFeedCommentItemClickListener itemClickListener, TopicModel topic, int position) {
        this.itemClickListener = itemClickListener;
        this.topic = topic;
        this.position = position;
    }

    @Override
    public void callback(int status) {
        if (status == 1) {
            TopicVideoPlayActivity.showCommentInput(this.itemClickListener.activity, this.topic, null, this.itemClickListener.activity.mForwardTopicCommentCallback);
        } else if (status == 2) {
            JSONUtil.show(R.string.wtcore_delete_success);
            // The row is removed only when the item at the stored position still maps to this
            // exact topic object and remove succeeds, and only then is the adapter refreshed.
            if (CrashUtil.getTopicModelFrom(this.itemClickListener.activity.mCommentAreaObjects.mTopicVideoListAdapterModel.getItem(this.position)) == this.topic
                    && this.itemClickListener.activity.mCommentAreaObjects.mTopicVideoListAdapterModel.remove(this.position)) {
                this.itemClickListener.activity.mCommentAreaObjects.mTopicVideoListAdapter.notifyDataSetChanged();
            }
        } else if (status == 3) {
            JSONUtil.show(R.string.wtcore_delete_failed);
        }
    }
}
