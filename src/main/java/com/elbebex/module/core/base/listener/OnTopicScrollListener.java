/*
 * Works as a scroll listener for both AbsListView-based lists and RecyclerView. On every scroll
 * callback, and again when scrolling comes to rest, it passes the held fragment and the scrolled
 * view to JSONUtil.checkVideo. Overrides are marked @CallSuper, so a subclass that skips the super
 * call also skips the check.
 */
package com.elbebex.module.core.base.listener;

import android.support.annotation.CallSuper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;

import com.elbebex.module.core.utils.JSONUtil;

public class OnTopicScrollListener extends RecyclerView.OnScrollListener implements AbsListView.OnScrollListener{

    /**
     * Stays null when the no-argument constructor is used, and is passed to checkVideo unchanged
     * in that case.
     */
    public Fragment mFragment;
    public OnTopicScrollListener(Fragment fragment) {
        mFragment = fragment;
    }

    public OnTopicScrollListener() {
    }

    @CallSuper
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Runs on every scroll event, so during a fling checkVideo is called many times.
        JSONUtil.checkVideo(mFragment,view);
    }

    @CallSuper
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // SCROLL_STATE_IDLE comes from AbsListView.OnScrollListener, so the view is checked once
        // more when the list stops moving.
        if (scrollState == SCROLL_STATE_IDLE) {
            JSONUtil.checkVideo(mFragment,view);
        }
    }

    @CallSuper
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        JSONUtil.checkVideo(mFragment,recyclerView);
    }

    @CallSuper
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Same idle re-check for RecyclerView, using its own idle constant.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            JSONUtil.checkVideo(mFragment,recyclerView);
        }
    }
}
