/*
 * Opens the image preview at the tapped cell of a topic's image grid and logs a picture click.
 * imageTopic supplies the images, which for a valid forward is the original topic. topic supplies
 * the id that is logged, with type "1".
 */
package com.elbebex.module.user.person.adapter;

import android.view.View;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.widget.NineGridLayout;

public class NineGridItemClickListener implements NineGridLayout.OnItemClickListerner {

    private final UserDynamicAdapter adapter;
    private final TopicModel imageTopic;
    private final TopicModel topic;

    public NineGridItemClickListener(final UserDynamicAdapter adapter, final TopicModel imageTopic, final TopicModel topic) {
        this.adapter = adapter;
        this.imageTopic = imageTopic;
        this.topic = topic;
    }

    @Override
    public void onItemClick(NineGridLayout nineGridLayout, View view, int i) {
        // Null and empty image lists skip the preview. The click event below is logged in every
        // case.
        if (imageTopic.getImageList() != null && !imageTopic.getImageList().isEmpty()) {
            IntentUtil.gotoTopicImagesPreView(adapter.mContext, imageTopic, i);
        }
        EventUtil.onEventPicVideoClick(adapter.getCurrentScene(), String.valueOf(topic.getTopicId()), "1");
    }
}
