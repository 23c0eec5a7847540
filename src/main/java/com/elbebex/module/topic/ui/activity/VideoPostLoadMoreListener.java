package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.widget.LoadListView;

public class VideoPostLoadMoreListener extends LoadListView.OnLoadMoreListener {
    public final TopicVideoActivity this$0;

    public VideoPostLoadMoreListener(TopicVideoActivity topicVideoActivity) {
        this.this$0 = topicVideoActivity;
    }

    @Override // com.elbebex.module.core.widget.LoadListView.OnLoadMoreListener
    public void onLoadMore() {
        this.this$0.loadListData(LoadType.LOADMORE);
    }
}
