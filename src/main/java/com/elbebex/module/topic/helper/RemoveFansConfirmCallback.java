/*
 * Handles the answer to a remove-fan confirmation. Only a retCd of 1 goes ahead: it logs an event
 * with the user's uhid and starts a RemoveFansTask. That task's own callback shows a success or
 * failure toast. Any other code does nothing.
 */
package com.elbebex.module.topic.helper;

import android.os.AsyncTask;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.RemoveFansTask;

public final class RemoveFansConfirmCallback implements ICallback {
    public final TopicModel model;

    public RemoveFansConfirmCallback(TopicModel model) {
        this.model = model;
    }

    @Override
    public void run(int retCd, String retMsg, Object result) {
        if (retCd == 1) {
            EventUtil.onEventExtra("st_person_movefan",
                EventUtil.getExtJson("target", model.getUser().getUhid()));
            WtUser user = model.getUser();
            // Handles the task's result; its parameters hide the outer run's retCd and retMsg.
            ICallback callback = new ICallback() {
                @Override
                public void run(int retCd, String retMsg, Object result) {
                    if (retCd == 1) {
                        JSONUtil.show(R.string.topic_user_remove_fans_success);
                    } else {
                        JSONUtil.show(R.string.topic_user_remove_fans_fail);
                    }
                }
            };
            RemoveFansTask task = new RemoveFansTask(user, callback);
            // Running on the shared thread pool instead of the default serial executor means this
            // task does not queue behind other AsyncTasks.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }
}
