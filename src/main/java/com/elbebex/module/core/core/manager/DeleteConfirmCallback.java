/*
 * Runs after the delete confirmation dialog: result code 1 starts DeleteTopicTask for the stored
 * topic, and any other code does nothing.
 */
package com.elbebex.module.core.core.manager;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.common.task.DeleteTopicTask;

public class DeleteConfirmCallback implements ICallback {
    public final TopicModel topicModel;
    public final ShareDialogManager.DialogCallback callback;

    public DeleteConfirmCallback(ShareDialogManager dm, TopicModel model, ShareDialogManager.DialogCallback cb) {
        topicModel = model;
        callback = cb;
    }

    @Override
    public void run(int resultCode, String resultMessage, Object data) {
        if (resultCode == 1) {  // 确认删除话题
            // Passing this lets DeleteResultCallback reach the caller's DialogCallback through
            // owner.
            DeleteTopicTask.deleteTopic(topicModel,
                    new DeleteResultCallback(this));
        }
    }
}
