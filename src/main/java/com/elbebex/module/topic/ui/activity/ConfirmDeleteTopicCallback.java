/*
 * Acts on the answer from the confirm-delete alert. Status 1 starts DeleteTopicTask for the stored
 * topic, and any other status does nothing. It passes itself to DeleteTopicResultCallback, which
 * reads deleteCallback from it to report success or failure to the caller.
 */
package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.common.task.DeleteTopicTask;

public class ConfirmDeleteTopicCallback implements ICallback {

    public final TopicModel topicModel;
    public final ForwardListDialogManager.DialogCallback deleteCallback;

    public ConfirmDeleteTopicCallback(ForwardListDialogManager manager, TopicModel topicModel,
            ForwardListDialogManager.DialogCallback dialogCallback) {
        this.topicModel = topicModel;
        deleteCallback = dialogCallback;
    }

    @Override
    public void run(int status, String message, Object result) {
        if (status == 1) {
            DeleteTopicTask.deleteTopic(topicModel,
                    new DeleteTopicResultCallback(this));
        }
    }
}
