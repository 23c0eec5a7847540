package com.elbebex.module.topic.ui.activity;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.LikeTask;

/**
 * Like callback that captures the tapped view and the tap coordinates for the like effect.
 */
public class VideoPageLikeCallback extends LikeTask.LikeCallback {
    public final TopicVideoPlayActivity.VideoPageViewHolder this$1;
    public final View val$view;
    public final int val$x;
    public final int val$y;
    public final int val$xOffset;
    public final int val$yOffset;

    public VideoPageLikeCallback(TopicVideoPlayActivity.VideoPageViewHolder this$1, View view, int i, int i2, int i3, int i4) {
        this.this$1 = this$1;
        this.val$view = view;
        this.val$x = i;
        this.val$y = i2;
        this.val$xOffset = i3;
        this.val$yOffset = i4;
    }

    @Override
    public void before(TopicModel topicModel, boolean isFav) {
        // The like effect plays only when isFav is false.
        if (!isFav) {
            // The like bar animates its own icon; any other view gets the like effect at the
            // captured coordinates and offsets.
            if (this.val$view.getId() == R.id.likeBar) {
                TopicVideoPlayActivity.CommentAreaObjects commentAreaObjects = this.this$1.this$0.mCommentAreaObjects;
                ImageView imageView = commentAreaObjects.mLikeImage;
                if (imageView != null) {
                    // The animation is loaded once and cached on the comment area.
                    if (commentAreaObjects.mLikeImageAnimation == null) {
                        commentAreaObjects.mLikeImageAnimation = AnimationUtils.loadAnimation(this.this$1.this$0, R.anim.wttopic_click_like_anim);
                    }
                    imageView.startAnimation(commentAreaObjects.mLikeImageAnimation);
                }
            } else {
                JSONUtil.clickLike(this.this$1.this$0, this.val$x, this.val$y, this.val$xOffset, this.val$yOffset);
            }
        }
        // Counts refresh immediately, before the request result arrives.
        this.this$1.setCommentCount(this.this$1.this$0.mCurrentTopicModel);
    }

    @Override
    public void after(int status, TopicModel topicModel, boolean isFav) {
        // Any status other than 1 refreshes the counts again from the current topic model.
        if (status != 1) {
            this.this$1.setCommentCount(this.this$1.this$0.mCurrentTopicModel);
        }
    }
}
