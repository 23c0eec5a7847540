/*
 * A click on a topic detail section stores the chosen section type on the activity, then reloads
 * the list.
 */
package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.topic.ui.view.TopicDetailSectionView;
import com.elbebex.module.topic.util.TopicDetailSection;

public class VideoFeedSectionClickListener implements TopicDetailSectionView.OnItemClickListener {
    public final TopicVideoPlayActivity activity;

    public VideoFeedSectionClickListener(TopicVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(TopicDetailSection sectionType) {
        // The section is stored first, so it is already in place when reloadListData runs.
        this.activity.mSectionType = sectionType;
        TopicVideoPlayActivity.reloadListData(this.activity);
    }
}
