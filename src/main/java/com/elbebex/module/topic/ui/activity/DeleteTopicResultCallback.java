/*
 * Maps the delete task's result onto DialogCallback codes: status 1 becomes 2 (deleted) and
 * anything else becomes 3 (failed). The code goes out through the dialog callback held by the
 * ConfirmDeleteTopicCallback that created this object.
 */
package com.elbebex.module.topic.ui.activity;

import com.elbebex.module.core.base.ICallback;

public class DeleteTopicResultCallback implements ICallback {

    public final ConfirmDeleteTopicCallback confirmCallback;

    public DeleteTopicResultCallback(ConfirmDeleteTopicCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    @Override
    public void run(int status, String message, Object result) {
        if (status == 1) {
            confirmCallback.deleteCallback.callback(2);
        } else {
            confirmCallback.deleteCallback.callback(3);
        }
    }
}
