package com.elbebex.module.topic.ui.activity;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.LikeTask;

/**
 * Like callback that carries the tap position and offsets needed for the floating like effect.
 */
public class VideoPostLikeCallback extends LikeTask.LikeCallback {
    public final TopicVideoActivity this$0;
    public final int val$x;
    public final int val$xOffset;
    public final int val$y;
    public final int val$yOffset;
    public final View val$view;

    public VideoPostLikeCallback(TopicVideoActivity topicVideoActivity, View view, int i, int i2, int i3, int i4) {
        this.this$0 = topicVideoActivity;
        this.val$view = view;
        this.val$x = i;
        this.val$y = i2;
        this.val$xOffset = i3;
        this.val$yOffset = i4;
    }

    /**
     * When z is false, one of two effects plays depending on the tapped view; the count refreshes
     * either way.
     */
    public void before(TopicModel topicModel, boolean z) {
        if (!z) {
            if (this.val$view.getId() == R.id.likeBar) {
                TopicVideoActivity.CommentAreaObjects commentAreaObjects = this.this$0.mCommentAreaObjects;
                ImageView imageView = commentAreaObjects.mLikeImage;
                if (imageView != null) {
                    // The animation is loaded once and cached on mCommentAreaObjects for later
                    // taps.
                    if (commentAreaObjects.mLikeImageAnimation == null) {
                        commentAreaObjects.mLikeImageAnimation = AnimationUtils.loadAnimation(this.this$0, R.anim.wttopic_click_like_anim);
                    }
                    imageView.startAnimation(commentAreaObjects.mLikeImageAnimation);
                }
            } else {
                // Taps on any view other than likeBar show the effect at the captured x/y plus
                // offsets.
                JSONUtil.clickLike(this.this$0, this.val$x, this.val$y, this.val$xOffset, this.val$yOffset);
            }
        }
        this.this$0.setCommentCount(this.this$0.mTopicModel);
    }

    public void after(int i, TopicModel topicModel, boolean z) {
        // A result other than 1 refreshes the count again from mTopicModel; result 1 keeps what
        // before() set.
        if (i != 1) {
            this.this$0.setCommentCount(this.this$0.mTopicModel);
        }
    }
}
