/*
 * When the list view asks for more items, the activity loads list data with the LOADMORE type,
 * unlike the empty view and section listeners, which call initListData.
 */
package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.widget.LoadListView;

public class VideoPostLoadMoreListener extends LoadListView.OnLoadMoreListener {
    public final TopicVideoActivity activity;

    public VideoPostLoadMoreListener(TopicVideoActivity topicVideoActivity) {
        this.activity = topicVideoActivity;
    }

    @Override // com.elbebex.module.core.widget.LoadListView.OnLoadMoreListener
    public void onLoadMore() {
        this.activity.loadListData(LoadType.LOADMORE);
    }
}
