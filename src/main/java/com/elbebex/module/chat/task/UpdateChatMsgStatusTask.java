/*
 * Background task that writes a new status for one chat message through TaichiHelper and reports
 * the outcome to an optional callback, 1 for success and 0 otherwise.
 */
package com.elbebex.module.chat.task;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.taichi.helper.TaichiHelper;

/**
 * 更新消息状态
 */
public class UpdateChatMsgStatusTask extends BaseRequestTask<Void,Void,Void> {

    public ICallback mCallback;
    public long mMsgId;
    public int mMsgStatus;
    public int mRetCd;

    public UpdateChatMsgStatusTask(long msgId, int msgStatus, ICallback callback) {
        mMsgId = msgId;
        mMsgStatus = msgStatus;
        mCallback = callback;
    }

    @Override
    public Void doInBackground(Void... params) {
        try{
            // Logged-out users and non-positive ids skip the update and give 0, and only a true
            // result from the update gives 1.
            if(!ContentJobSchedulerHelper.isUserLogin()){
                mRetCd = 0;
            }else if(mMsgId <= 0){
                mRetCd = 0;
            }else if(TaichiHelper.updateChatMsgStatusById(mMsgId, mMsgStatus)){
                mRetCd = 1;
            }else{
                mRetCd = 0;
            }
        }catch(Throwable t){
            // Any throwable is logged and swallowed, so mRetCd keeps its prior value (0 for a new
            // task) and the callback still runs.
            WtLog.e(t);
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        // The callback receives mRetCd as its first argument and the null background result as its
        // third.
        if(mCallback != null){
            mCallback.run(mRetCd, null, aVoid);
        }
    }
}
