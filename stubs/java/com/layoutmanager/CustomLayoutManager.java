/*
 * Stand-in for com.layoutmanager.CustomLayoutManager, an outside RecyclerView layout manager not
 * served by any registry. Callers use it as a vertical LinearLayoutManager built from a Context.
 */
package com.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager that survives the inconsistency RecyclerView reports when a list
 * changes under a running layout: the layout pass is dropped instead of crashing.
 */
public class CustomLayoutManager extends LinearLayoutManager {

    public CustomLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The next layout pass runs on the adapter's current items.
        }
    }
}
