package com.elbebex.ui;

import android.view.View;

import com.elbebex.module.core.common.LoadType;

public class EmptyViewReloadClickListener implements View.OnClickListener {
    public final FragmentListBase fragment;

    public EmptyViewReloadClickListener(FragmentListBase base) {
        this.fragment = base;
    }

    public void onClick(View v) {
        // For the topics list, a tap is ignored while the empty view's status carries extra data.
        // Otherwise it restarts a first load.
        if (this.fragment.myType == 4) {
            if (this.fragment.mWtListEmptyView.getStatus().extra != null) {
                return;
            }
        }

        this.fragment.loadData(LoadType.FIRSTLAOD);
    }
}
