/*
 * Fills the current page's view holder with topic details returned by GetTopicDetailTask: author
 * name and avatar, the follow button, the comment count and the content text. It writes to
 * whatever activity.mVideoPageViewHolder holds when the result arrives, which the pager
 * transformer replaces on each page switch.
 */
package com.elbebex.module.topic.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;

public class VideoFeedTopicDetailCallback implements ICallback {
    public final TopicVideoPlayActivity activity;

    public VideoFeedTopicDetailCallback(TopicVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run(int code, String msg, Object extra) {
        // Only code 1 with a TopicModel payload is handled; anything else, including a null extra,
        // leaves the page untouched.
        if (code == 1 && (extra instanceof TopicModel)) {
            TopicModel topicModel = (TopicModel) extra;
            // If no page has settled yet the holder is null, and the result is dropped.
            if (topicModel != null && this.activity.mVideoPageViewHolder != null) {
                TopicVideoPlayActivity.VideoPageViewHolder viewHolder = this.activity.mVideoPageViewHolder;
                WtUser user = topicModel.getUser();
                // Without a user the author block keeps its old content, but the comment count and
                // content below are still updated.
                if (user != null) {
                    viewHolder.mUserName.setText("@" + user.getUserName());
                    // The holder itself handles clicks on the name.
                    viewHolder.mUserName.setOnClickListener(viewHolder);
                    ImageLoaderUtil.loadCircleAvatar(viewHolder.activity, viewHolder.mUserAvatar, user.getUserAvatar());
                    viewHolder.mUserAvatar.setVipTagInfo(user);
                    // No follow button for the current user's own topic
                    if (TextUtils.equals(user.getUhid(), ContentJobSchedulerHelper.getUHID())) {
                        viewHolder.mFollowUserButton.setVisibility(View.GONE);
                        // Both branches set the avatar's bottom margin to 7 dp converted to
                        // pixels; only the button's visibility and styling differ.
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.mUserAvatar.getLayoutParams();
                        layoutParams.bottomMargin = JSONUtil.dip2px(viewHolder.activity, 7.0f);
                        viewHolder.mUserAvatar.setLayoutParams(layoutParams);
                    } else {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.mUserAvatar.getLayoutParams();
                        layoutParams.bottomMargin = JSONUtil.dip2px(viewHolder.activity, 7.0f);
                        viewHolder.mUserAvatar.setLayoutParams(layoutParams);
                        // For other users the button is shown with the hello label, white text and
                        // a circular background.
                        viewHolder.mFollowUserButton.setVisibility(View.VISIBLE);
                        viewHolder.mFollowUserButton.setText(R.string.top_list_item_hello);
                        viewHolder.mFollowUserButton.setTextColor(Color.parseColor("#ffffff"));
                        viewHolder.mFollowUserButton.setBackgroundResource(R.drawable.wtcore_ffc134_ff9000_circle_bg);
                    }
                }
                // The count and content update whenever the payload is a valid topic, with or
                // without a user.
                this.activity.mVideoPageViewHolder.setCommentCount(topicModel);
                // The content is set together with the topic's at-user list and well list.
                this.activity.mVideoPageViewHolder.mTopicContent.setText(topicModel.getContent(), topicModel.getAtUserList(), topicModel.getTopicWellList());
            }
        }
    }
}
