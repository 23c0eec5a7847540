package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.core.widget.DoubleClickFrameLayout;

/**
 * Double-click listener with no overridden methods; it holds only the activity reference.
 */
public class TopicVideoActivity$5 implements DoubleClickFrameLayout.OnDoubleClickListener {
    public final TopicVideoActivity this$0;

    public TopicVideoActivity$5(TopicVideoActivity topicVideoActivity) {
        this.this$0 = topicVideoActivity;
    }
}
