/*
 * Base for pager pages that pause and resume one TopicListView, which subclasses assign to
 * mPagerTopicListView. Hiding, deselection and onPause pause the list; showing, selection and
 * onResume resume it. Both helpers skip the call while the list is null.
 */
package com.elbebex.module.topic.ui.fragment;

import com.elbebex.module.core.base.BaseFragment;
import com.elbebex.module.topic.ui.view.TopicListView;

public class BasePagerFragment extends BaseFragment {
    public TopicListView mPagerTopicListView;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onPauseExtra();
        } else {
            onResumeExtra();
        }
    }

    public void onSelected() {
        onResumeExtra();
    }

    public void onUnSelected() {
        onPauseExtra();
    }

    /**
     * Does nothing by default; AttentionFragment overrides it to refresh its list.
     */
    public void onManualRefresh() {

    }

    @Override
    public void onPause() {
        // The list is paused before super.onPause, and resumed after super.onResume.
        onPauseExtra();
        super.onPause();
    }

    public final void onPauseExtra() {
        if (mPagerTopicListView != null) {
            mPagerTopicListView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onResumeExtra();
    }

    public final void onResumeExtra() {
        if (mPagerTopicListView != null) {
            mPagerTopicListView.onResume();
        }
    }
}
