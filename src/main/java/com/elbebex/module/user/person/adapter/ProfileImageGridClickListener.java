/*
 * Opens the image preview at the tapped cell of a topic row's image grid and logs a
 * picture-or-video click event. The images come from finalMiddleTopic, which getView sets to the
 * original for a forward. The logged topic id comes from originTopic, the row's own topic.
 */
package com.elbebex.module.user.person.adapter;

import android.view.View;

import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.widget.NineGridLayout;

import java.util.List;

public class ProfileImageGridClickListener implements NineGridLayout.OnItemClickListerner {
    public final UserProfileAdapterNew adapter;
    // 图片所属的话题
    public final TopicModel finalMiddleTopic;
    // 列表中被点击的话题，用于统计
    public final TopicModel originTopic;

    public ProfileImageGridClickListener(UserProfileAdapterNew adapter_, TopicModel finalMiddleTopic_, TopicModel originTopic_) {
        adapter = adapter_;
        finalMiddleTopic = finalMiddleTopic_;
        originTopic = originTopic_;
    }

    @Override
    public void onItemClick(NineGridLayout nineGridLayout, View v, int index) {
        List<ImageModel> imageList = finalMiddleTopic.getImageList();
        // With no images the preview is skipped, but the event below is still logged.
        if (imageList != null && !imageList.isEmpty()) {
            IntentUtil.gotoTopicImagesPreView(adapter.mContext, finalMiddleTopic, index);
        }
        EventUtil.onEventPicVideoClick(adapter.getCurrentScene(), String.valueOf(originTopic.getTopicId()), "1");
    }
}
