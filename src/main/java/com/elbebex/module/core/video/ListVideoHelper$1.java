package com.elbebex.module.core.video;

import android.widget.ListView;

import com.elbebex.module.core.utils.JSONUtil;

/**
 * Deferred task that runs JSONUtil.checkVideo against a ListView.
 */
public final class ListVideoHelper$1 implements Runnable {
    public final ListView videoListView;

    public ListVideoHelper$1(ListView listView) {
        this.videoListView = listView;
    }

    @Override
    public void run() {
        JSONUtil.checkVideo(null, this.videoListView);
    }
}
