package com.elbebex.ui;

import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;

public class FragmentListBase$2 implements SwipeRefreshLayout.OnRefreshListener {
    public final FragmentListBase this$0;

    public FragmentListBase$2(FragmentListBase base) {
        this.this$0 = base;
    }

    /**
     * Pull-to-refresh always requests a REFRESH reload.
     */
    public void onRefresh() {
        this.this$0.loadData(LoadType.REFRESH);
    }
}
