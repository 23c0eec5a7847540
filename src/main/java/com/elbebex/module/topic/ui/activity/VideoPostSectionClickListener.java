package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.topic.ui.view.TopicDetailSectionView;
import com.elbebex.module.topic.util.TopicDetailSection;

public class VideoPostSectionClickListener implements TopicDetailSectionView.OnItemClickListener {
    public final TopicVideoActivity this$0;

    public VideoPostSectionClickListener(TopicVideoActivity topicVideoActivity) {
        this.this$0 = topicVideoActivity;
    }

    @Override // com.elbebex.module.topic.ui.view.TopicDetailSectionView.OnItemClickListener
    public void onItemClick(TopicDetailSection topicDetailSection) {
        // Stored before initListData so the reload sees the newly picked section.
        this.this$0.mSectionType = topicDetailSection;
        this.this$0.initListData();
    }
}
