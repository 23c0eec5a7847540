/*
 * Reports the delete task's outcome: code 1 tells the owner's DialogCallback when one is set, and
 * any other code shows the delete-failed message.
 */
package com.elbebex.module.core.core.manager;

import com.elbebex.module.core.R;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.utils.JSONUtil;

public class DeleteResultCallback implements ICallback {
    public final DeleteConfirmCallback owner;

    public DeleteResultCallback(DeleteConfirmCallback o) {
        owner = o;
    }

    @Override
    public void run(int resultCode, String resultMessage, Object data) {
        if (resultCode == 1) {
            // With no DialogCallback, success passes silently.
            if (owner.callback != null) {
                // 删除成功，关闭详情页
                owner.callback.onTopicDeleted();
            }
        } else {
            JSONUtil.show(R.string.wtcore_delete_failed);
        }
    }
}
