package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.widget.LoadListView;

/**
 * Each load-more trigger from the list asks the activity to load list data in LOADMORE mode.
 */
public class VideoFeedLoadMoreListener extends LoadListView.OnLoadMoreListener {
    public final TopicVideoPlayActivity this$0;

    public VideoFeedLoadMoreListener(TopicVideoPlayActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onLoadMore() {
        this.this$0.loadListData(LoadType.LOADMORE);
    }
}
