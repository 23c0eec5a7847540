package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.core.widget.DoubleClickFrameLayout;

/**
 * Continuous double-click listener with no overridden methods; holds only the activity.
 */
public class TopicVideoActivity$6 implements DoubleClickFrameLayout.OnContinuousDoubleClickListener {
    public final TopicVideoActivity this$0;

    public TopicVideoActivity$6(TopicVideoActivity topicVideoActivity) {
        this.this$0 = topicVideoActivity;
    }
}
