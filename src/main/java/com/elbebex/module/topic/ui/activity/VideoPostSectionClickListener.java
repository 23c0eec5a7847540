/*
 * Switches the post's comment list to the tapped section and reloads it.
 */
package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.topic.ui.view.TopicDetailSectionView;
import com.elbebex.module.topic.util.TopicDetailSection;

public class VideoPostSectionClickListener implements TopicDetailSectionView.OnItemClickListener {
    public final TopicVideoActivity activity;

    public VideoPostSectionClickListener(TopicVideoActivity topicVideoActivity) {
        this.activity = topicVideoActivity;
    }

    @Override // com.elbebex.module.topic.ui.view.TopicDetailSectionView.OnItemClickListener
    public void onItemClick(TopicDetailSection topicDetailSection) {
        // Storing the section first means the reload that follows sees the new value of
        // mSectionType.
        this.activity.mSectionType = topicDetailSection;
        this.activity.initListData();
    }
}
