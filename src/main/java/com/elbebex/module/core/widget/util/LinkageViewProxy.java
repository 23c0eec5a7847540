/*
 * Treats a main view plus a list of linked views as one view for visibility: reads come from the
 * first non-null view, and writes go to every non-null view.
 */
package com.elbebex.module.core.widget.util;

import android.view.View;

import java.util.List;

public class LinkageViewProxy {
    public View mMainView;
    public List<View> mLinkageViews;

    public LinkageViewProxy(View main, List<View> views) {
        mMainView = main;
        mLinkageViews = views;
    }

    /**
     * The main view wins; otherwise the first non-null list entry is read. With no non-null view
     * at all, it throws instead of returning a default.
     */
    public int getVisibility() {
        if (mMainView != null) {
            return mMainView.getVisibility();
        }
        if (mLinkageViews != null) {
            for (View v : mLinkageViews) {
                if (v != null) {
                    return v.getVisibility();
                }
            }
        }
        throw new NullPointerException("No View Matched!");
    }

    public void setVisibility(int visibility) {
        if (mMainView != null) {
            this.mMainView.setVisibility(visibility);
        }
        if (mLinkageViews != null) {
            for (View v : mLinkageViews) {
                if (v != null) {
                    v.setVisibility(visibility);
                }
            }
        }
    }
}
