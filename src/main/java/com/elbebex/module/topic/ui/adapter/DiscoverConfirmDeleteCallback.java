package com.elbebex.module.topic.ui.adapter;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.common.task.DeleteTopicTask;
import com.elbebex.module.core.utils.EventUtil;

public class DiscoverConfirmDeleteCallback implements ICallback {
    public final DiscoverTopicMenuCallback this$1;
    public final int val$pos;

    public DiscoverConfirmDeleteCallback(DiscoverTopicMenuCallback anonymousClass8, int i) {
        this.this$1 = anonymousClass8;
        this.val$pos = i;
    }

    /**
     * Runs only when the delete is confirmed. The event is logged and the delete started, and the
     * topic is handed to DiscoverDeleteResultCallback along with the result.
     */
    public void run(int status, String msg, Object obj) {
        if (status == 1) {
            EventUtil.onEventExtra("st_feed_more_del_clk", null);
            DeleteTopicTask.deleteTopic(this.this$1.val$topicModel, new DiscoverDeleteResultCallback(this.this$1.this$0, this.this$1.val$topicModel));
        }
    }
}
