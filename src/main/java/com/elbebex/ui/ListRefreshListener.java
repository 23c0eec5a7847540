package com.elbebex.ui;

import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;

public class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FragmentListBase fragment;

    public ListRefreshListener(FragmentListBase base) {
        this.fragment = base;
    }

    /**
     * Pull-to-refresh always requests a REFRESH reload.
     */
    public void onRefresh() {
        this.fragment.loadData(LoadType.REFRESH);
    }
}
