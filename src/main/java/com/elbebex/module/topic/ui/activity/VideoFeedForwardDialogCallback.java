package com.elbebex.module.topic.ui.activity;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;

public class VideoFeedForwardDialogCallback implements ForwardListDialogManager.DialogCallback {
    public final VideoFeedCommentItemClickListener this$1;
    public final TopicModel val$t;
    public final int val$position;

    public VideoFeedForwardDialogCallback(VideoFeedCommentItemClickListener this$1, TopicModel topicModel, int i) {
        this.this$1 = this$1;
        this.val$t = topicModel;
        this.val$position = i;
    }

    @Override
    public void callback(int status) {
        // Status 1 passes this forwarded topic, with no comment, and the forward callback to the
        // activity. Statuses 2 and 3 show a toast, and other values are ignored.
        if (status == 1) {
            TopicVideoPlayActivity.access$5100(this.this$1.this$0, this.val$t, null, this.this$1.this$0.mForwardTopicCommentCallback);
        } else if (status == 2) {
            JSONUtil.show(R.string.wtcore_delete_success);
            // The identity check against the captured topic keeps a different row from being
            // removed if the list has shifted since the dialog opened.
            if (CrashUtil.getTopicModelFrom(this.this$1.this$0.mCommentAreaObjects.mTopicVideoListAdapterModel.getItem(this.val$position)) == this.val$t
                    && this.this$1.this$0.mCommentAreaObjects.mTopicVideoListAdapterModel.remove(this.val$position)) {
                this.this$1.this$0.mCommentAreaObjects.mTopicVideoListAdapter.notifyDataSetChanged();
            }
        } else if (status == 3) {
            JSONUtil.show(R.string.wtcore_delete_failed);
        }
    }
}
