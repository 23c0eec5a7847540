/*
 * Updates a video page around a LikeTask request. Before the request, when isFav is false, it
 * plays a like effect, then refreshes the counts. After the request it refreshes the counts again
 * only when the status is not 1. The stored x, y and offsets position the effect for taps outside
 * the like bar.
 */
package com.elbebex.module.topic.ui.activity;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.LikeTask;

public class VideoPageLikeCallback extends LikeTask.LikeCallback {
    public final TopicVideoPlayActivity.VideoPageViewHolder holder;
    public final View view;
    public final int x;
    public final int y;
    public final int xOffset;
    public final int yOffset;

    public VideoPageLikeCallback(TopicVideoPlayActivity.VideoPageViewHolder holder, View view, int x, int y, int xOffset, int yOffset) {
        this.holder = holder;
        this.view = view;
        this.x = x;
        this.y = y;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public void before(TopicModel topicModel, boolean isFav) {
        // When isFav is true no effect runs, and only the count refresh at the end happens.
        if (!isFav) {
            if (this.view.getId() == R.id.likeBar) {
                TopicVideoPlayActivity.CommentAreaObjects commentAreaObjects = this.holder.activity.mCommentAreaObjects;
                ImageView imageView = commentAreaObjects.mLikeImage;
                if (imageView != null) {
                    // The animation is loaded once, cached on CommentAreaObjects and reused on
                    // later taps.
                    if (commentAreaObjects.mLikeImageAnimation == null) {
                        commentAreaObjects.mLikeImageAnimation = AnimationUtils.loadAnimation(this.holder.activity, R.anim.wttopic_click_like_anim);
                    }
                    imageView.startAnimation(commentAreaObjects.mLikeImageAnimation);
                }
            } else {
                // Any view other than the like bar gets JSONUtil.clickLike at the stored
                // coordinates and offsets.
                JSONUtil.clickLike(this.holder.activity, this.x, this.y, this.xOffset, this.yOffset);
            }
        }
        // setCommentCount is given the activity's current topic model rather than the topicModel
        // argument.
        this.holder.setCommentCount(this.holder.activity.mCurrentTopicModel);
    }

    @Override
    public void after(int status, TopicModel topicModel, boolean isFav) {
        // On status 1 nothing is redone; any other status refreshes the counts again from the
        // current topic model.
        if (status != 1) {
            this.holder.setCommentCount(this.holder.activity.mCurrentTopicModel);
        }
    }
}
