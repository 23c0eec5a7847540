package com.elbebex.ui;

import android.view.View;

import com.elbebex.module.core.common.LoadType;

public class FragmentListBase$7 implements View.OnClickListener {
    public final FragmentListBase this$0;

    public FragmentListBase$7(FragmentListBase base) {
        this.this$0 = base;
    }

    public void onClick(View v) {
        // For the topics list, a tap is ignored while the empty view's status carries extra data.
        // Otherwise it restarts a first load.
        if (this.this$0.myType == 4) {
            if (this.this$0.mWtListEmptyView.getStatus().extra != null) {
                return;
            }
        }

        this.this$0.loadData(LoadType.FIRSTLAOD);
    }
}
