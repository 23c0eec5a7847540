/*
 * Deletes one chat message from local storage through TaichiHelper; no server request is made. The
 * message is chosen by client id when one is given, otherwise by server id, and a positive
 * returned count is reported as 1.
 */
package com.elbebex.module.core.common.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.taichi.helper.TaichiHelper;

public class DeleteChatMsgTask extends BaseRequestTask<Void, Void, Void> {
    public long mMsgServerId ;
    public String mMsgClientId;
    public ICallback mCallback;
    public int mRetCd;

    public DeleteChatMsgTask(String msgClientId,long msgServerId, ICallback callback){

        mMsgClientId = msgClientId;
        mMsgServerId = msgServerId;
        mCallback = callback;
    }

    public static void deleteChatMsg(String msgClientId,long msgServerId,ICallback callback){
        DeleteChatMsgTask task = new DeleteChatMsgTask(msgClientId,msgServerId, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            if (!ContentJobSchedulerHelper.isUserLogin()) {
                mRetCd = 0;
            } else if (TextUtils.isEmpty(mMsgClientId)&&(mMsgServerId==0)){
                mRetCd = 0;
            }else {
                // -1 stays when no delete call runs, which the check below maps to 0.
                int code = -1;
                if (!TextUtils.isEmpty(mMsgClientId)){
                    code = TaichiHelper.deleteChatMsgByMsgClientId(mMsgClientId);
                }else if (mMsgServerId !=0){
                    code = TaichiHelper.deleteChatMsgByMsgServerId(mMsgServerId);
                }

                // Zero or fewer deleted rows count as failure; for example 0 gives 0 and 1 gives
                // 1.
                if (code <= 0) {
                    mRetCd = 0;
                } else {
                    mRetCd = 1;
                }
            }

        } catch (Throwable e) {
            // An exception leaves mRetCd as set before it, 0 for a new task.
            WtLog.e(e);
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result){
        if(mCallback != null){
            mCallback.run(mRetCd, null, result);
        }
    }
}
