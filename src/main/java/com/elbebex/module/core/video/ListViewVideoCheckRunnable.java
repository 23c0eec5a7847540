/*
 * Runnable that, when run, passes its list view to JSONUtil.checkVideo with null as the first
 * argument.
 */
package com.elbebex.module.core.video;

import android.widget.ListView;

import com.elbebex.module.core.utils.JSONUtil;

public final class ListViewVideoCheckRunnable implements Runnable {
    public final ListView videoListView;

    public ListViewVideoCheckRunnable(ListView listView) {
        this.videoListView = listView;
    }

    @Override
    public void run() {
        JSONUtil.checkVideo(null, this.videoListView);
    }
}
