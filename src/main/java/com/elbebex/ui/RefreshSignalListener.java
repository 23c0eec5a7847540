/*
 * Reloads the fragment's list as a refresh when the topic adapter signals with the string "1". Any
 * other value, including null, is ignored.
 */
package com.elbebex.ui;

import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnAdapterSimpleListener;

public class RefreshSignalListener implements OnAdapterSimpleListener {
    public final FragmentListBase fragment;

    public RefreshSignalListener(FragmentListBase base) {
        this.fragment = base;
    }

    public void onCallback(Object obj) {
        if ("1".equals(obj)) {
            this.fragment.loadData(LoadType.REFRESH);
        }
    }
}
