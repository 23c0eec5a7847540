/*
 * Drives the visual feedback around a like request on the video post. before() plays an effect for
 * a new like and refreshes the shown count. after() refreshes the count again on any status other
 * than 1. The view and tap position given at construction decide which effect plays.
 */
package com.elbebex.module.topic.ui.activity;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.LikeTask;

public class VideoPostLikeCallback extends LikeTask.LikeCallback {
    public final TopicVideoActivity activity;
    /**
     * Screen position and offsets of the tap, passed unchanged to the floating heart effect when
     * the tap did not come from the like bar.
     */
    public final int x;
    public final int xOffset;
    public final int y;
    public final int yOffset;
    /**
     * The tapped view; only its id is read, to tell the like bar apart from any other view.
     */
    public final View view;

    public VideoPostLikeCallback(TopicVideoActivity topicVideoActivity, View view, int x, int y, int xOffset, int yOffset) {
        this.activity = topicVideoActivity;
        this.view = view;
        this.x = x;
        this.y = y;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    /**
     * When cancelLike is false, one of two effects plays depending on the tapped view; the count refreshes
     * either way.
     */
    public void before(TopicModel topicModel, boolean cancelLike) {
        if (!cancelLike) {
            if (this.view.getId() == R.id.likeBar) {
                TopicVideoActivity.CommentAreaObjects commentAreaObjects = this.activity.mCommentAreaObjects;
                ImageView imageView = commentAreaObjects.mLikeImage;
                if (imageView != null) {
                    // The animation is loaded once and cached on the comment area objects, so
                    // later likes reuse it.
                    if (commentAreaObjects.mLikeImageAnimation == null) {
                        commentAreaObjects.mLikeImageAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.wttopic_click_like_anim);
                    }
                    imageView.startAnimation(commentAreaObjects.mLikeImageAnimation);
                }
            } else {
                JSONUtil.clickLike(this.activity, this.x, this.y, this.xOffset, this.yOffset);
            }
        }
        // This refresh runs whether the like is being added or cancelled.
        this.activity.setCommentCount(this.activity.mTopicModel);
    }

    public void after(int status, TopicModel topicModel, boolean cancelLike) {
        if (status != 1) {
            this.activity.setCommentCount(this.activity.mTopicModel);
        }
    }
}
