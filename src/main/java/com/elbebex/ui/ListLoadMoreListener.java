/*
 * Turns the list view's load-more event into a LOADMORE request on the fragment. The callback for
 * that request appends the next page.
 */
package com.elbebex.ui;

import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.widget.LoadListView;

public class ListLoadMoreListener extends LoadListView.OnLoadMoreListener {
    public final FragmentListBase fragment;

    public ListLoadMoreListener(FragmentListBase base) {
        super();
        this.fragment = base;
    }

    public void onLoadMore() {
        this.fragment.loadData(LoadType.LOADMORE);
    }
}
