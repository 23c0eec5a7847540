/*
 * Runnable that, when run, passes its RecyclerView to JSONUtil.checkVideo with null as the first
 * argument, like the list view variant.
 */
package com.elbebex.module.core.video;

import android.support.v7.widget.RecyclerView;

import com.elbebex.module.core.utils.JSONUtil;

public final class RecyclerViewVideoCheckRunnable implements Runnable {
    public final RecyclerView videoRecyclerView;

    public RecyclerViewVideoCheckRunnable(RecyclerView recyclerView) {
        this.videoRecyclerView = recyclerView;
    }

    @Override
    public void run() {
        JSONUtil.checkVideo(null, this.videoRecyclerView);
    }
}
