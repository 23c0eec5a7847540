package com.elbebex.ui;

import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.widget.LoadListView;

public class FragmentListBase$6 extends LoadListView.OnLoadMoreListener {
    public final FragmentListBase this$0;

    public FragmentListBase$6(FragmentListBase base) {
        super();
        this.this$0 = base;
    }

    /**
     * Appends the next page through LOADMORE. A failure marks the list's load status as FAILED.
     */
    public void onLoadMore() {
        this.this$0.loadData(LoadType.LOADMORE);
    }
}
