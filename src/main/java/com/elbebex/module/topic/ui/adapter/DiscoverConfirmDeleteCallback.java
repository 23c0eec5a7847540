package com.elbebex.module.topic.ui.adapter;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.common.task.DeleteTopicTask;
import com.elbebex.module.core.utils.EventUtil;

public class DiscoverConfirmDeleteCallback implements ICallback {
    public final DiscoverTopicMenuCallback menuCallback;
    public final int position;

    public DiscoverConfirmDeleteCallback(DiscoverTopicMenuCallback menuCallback, int position) {
        this.menuCallback = menuCallback;
        this.position = position;
    }

    /**
     * Runs only when the delete is confirmed. The event is logged and the delete started, and the
     * topic is handed to DiscoverDeleteResultCallback along with the result.
     */
    public void run(int status, String msg, Object obj) {
        if (status == 1) {
            EventUtil.onEventExtra("st_feed_more_del_clk", null);
            DeleteTopicTask.deleteTopic(this.menuCallback.rowTopicModel, new DiscoverDeleteResultCallback(this.menuCallback.adapter, this.menuCallback.rowTopicModel));
        }
    }
}
