/*
 * Redraws one topic row's like views around a like or unlike run by LikeTask. before() sets the
 * count, icon and count color from the topic's liked state, using the holder stored as the like
 * area's tag. When the topic is liked and the context is an Activity, it also calls
 * JSONUtil.clickLike on the row view. after() acts only when the result flag is not 1, and then
 * redraws the whole list from the models.
 */
package com.elbebex.module.user.person.adapter;

import com.elbebex.module.user.R;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.topic.task.LikeTask;

public class ProfileLikeCallback extends LikeTask.LikeCallback {
    public final UserProfileAdapterNew adapter;
    public final View likeArea;
    public final Context context;

    public ProfileLikeCallback(UserProfileAdapterNew adapter_, View likeArea_, Context context_) {
        adapter = adapter_;
        likeArea = likeArea_;
        context = context_;
    }

    @Override
    public void before(TopicModel topicModel, boolean hasLiked) {
        UserProfileAdapterNew.UserProfileHolder holder = (UserProfileAdapterNew.UserProfileHolder) likeArea.getTag();
        // A count of 0 shows the like label instead of a number, the same as in getView.
        holder.likeCount.setText(topicModel.getLikeCount() == 0 ? adapter.mContext.getString(R.string.wtcore_like) : StringUtil.getDisplayNumber2(topicModel.getLikeCount()));
        if (topicModel.isLiked()) {
            if (context instanceof Activity) {
                JSONUtil.clickLike((Activity) context, holder.topicConvertView);
            }
            holder.likeImage.setImageResource(R.drawable.wtcore_icon_like_pressed);
            holder.likeCount.setTextColor(adapter.mContext.getResources().getColor(
                    R.color.wtcore_primary_focus_red));
        } else {
            holder.likeImage.setImageResource(R.drawable.wtcore_icon_like);
            holder.likeCount.setTextColor(0xff929292);
        }
    }

    @Override
    public void after(int resultFlag, TopicModel topicModel, boolean hasLiked) {
        if (resultFlag != 1) {
            adapter.notifyDataSetChanged();
        }
    }
}
