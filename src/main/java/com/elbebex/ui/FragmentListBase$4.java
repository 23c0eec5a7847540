package com.elbebex.ui;

import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnAdapterSimpleListener;

public class FragmentListBase$4 implements OnAdapterSimpleListener {
    public final FragmentListBase this$0;

    public FragmentListBase$4(FragmentListBase base) {
        this.this$0 = base;
    }

    public void onCallback(Object obj) {
        // Only the string "1" triggers a refresh. A null or any other value is ignored, and
        // putting the literal first keeps null safe.
        if ("1".equals(obj)) {
            this.this$0.loadData(LoadType.REFRESH);
        }
    }
}
