/*
 * Deletes a chat's local messages by UHID through TaichiHelper and reports 1 or 0 to the callback.
 */
package com.elbebex.module.core.common.task;

import android.text.TextUtils;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.taichi.helper.TaichiHelper;

public class DeleteChatRecordTask extends BaseRequestTask<Void, Void, Void> {
    public String mTargetChatId;
    public int mRetCd;
    public ICallback mCallback;

    public DeleteChatRecordTask(String targetChatId, ICallback callback){
        mTargetChatId = targetChatId;
        mCallback = callback;
    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            // A logged-out user or an empty target id fails without calling TaichiHelper.
            if (!ContentJobSchedulerHelper.isUserLogin() || TextUtils.isEmpty(mTargetChatId)) {
                mRetCd = 0;
            } else {
                int code = TaichiHelper.deleteChatMsgByUHID(mTargetChatId);
                // Only -1 counts as failure, so a 0 return, such as no matching messages, still
                // reports 1.
                if (code == -1) {
                    mRetCd = 0;
                } else {
                    mRetCd = 1;
                }
            }

        } catch (Throwable e) {
            WtLog.e(e);
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result){
        if(mCallback != null){
            // No message or payload is passed, only the code.
            mCallback.run(mRetCd, null, null);
        }
    }
}
