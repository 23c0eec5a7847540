/*
 * Bridges the list view's load-more event to the activity, asking it to fetch the next page of
 * list data with LoadType.LOADMORE.
 */
package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.widget.LoadListView;

public class VideoFeedLoadMoreListener extends LoadListView.OnLoadMoreListener {
    public final TopicVideoPlayActivity activity;

    public VideoFeedLoadMoreListener(TopicVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        this.activity.loadListData(LoadType.LOADMORE);
    }
}
