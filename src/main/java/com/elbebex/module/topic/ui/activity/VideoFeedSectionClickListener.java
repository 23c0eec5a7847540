package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.topic.ui.view.TopicDetailSectionView;
import com.elbebex.module.topic.util.TopicDetailSection;

public class VideoFeedSectionClickListener implements TopicDetailSectionView.OnItemClickListener {
    public final TopicVideoPlayActivity this$0;

    public VideoFeedSectionClickListener(TopicVideoPlayActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onItemClick(TopicDetailSection sectionType) {
        // The chosen section is stored before delegating, so it is already set when the shared
        // activity call runs.
        this.this$0.mSectionType = sectionType;
        TopicVideoPlayActivity.access$4300(this.this$0);
    }
}
