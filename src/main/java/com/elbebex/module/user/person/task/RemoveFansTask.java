/*
 * Sends a FollowApiRequest for one target user under its own request code and reports the outcome
 * to an ICallback. RemoveFans builds the task and starts it on the shared AsyncTask pool without
 * returning it. doInBackground checks ensureDHID, the login state and a non-null target, posts the
 * target's uhid and reads the response's success flag into mRetCd. It always returns the target
 * user, so onPostExecute can hand it back together with the code.
 */
package com.elbebex.module.user.person.task;

import android.os.AsyncTask;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.zennora.aura.tkamoto.api.user.FollowApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.user.FollowApiResponseOuterClass;

public class RemoveFansTask extends BaseRequestTask<Void, Void, Object> {
    public int mRetCd = 0;
    public String mRetMsg;
    public ICallback mCallback;
    public WtUser mTargetUser;

    public RemoveFansTask(WtUser targetUser, ICallback callback) {
        mCallback = callback;
        mTargetUser = targetUser;
    }

    public static void RemoveFans(WtUser user, ICallback callback) {
        RemoveFansTask task = new RemoveFansTask(user, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public Object doInBackground(Void... voids) {
        // Failing any precondition returns without a request; the target, possibly null, still
        // reaches the callback with code 0.
        if (!ContentJobSchedulerHelper.ensureDHID() || !ContentJobSchedulerHelper.isUserLogin() ||
                mTargetUser == null) {
            mRetCd = 0;
            return mTargetUser;
        }

        //构建post请求数据
        FollowApiRequestOuterClass.FollowApiRequest.Builder builder = FollowApiRequestOuterClass.FollowApiRequest.newBuilder();
        builder.setTargetUhid(mTargetUser.getUhid());

        //提交数据到服务器
        PBResponse pbResponse = CrashUtil.postRequest(
                "04210054", builder);
        if (pbResponse == null) {
            mRetCd = 0;
            return mTargetUser;
        } else if (!pbResponse.isSuccess()) {
            mRetCd = 0;
            if(pbResponse != null){
                mRetMsg = pbResponse.mRetmsg;
            }
            return mTargetUser;
        }

        try {
            //解析数据
            FollowApiResponseOuterClass.FollowApiResponse pb = FollowApiResponseOuterClass.FollowApiResponse.parseFrom(
                    pbResponse.mData);
            // A response that arrives and parses still yields 0 when its isSuccess flag is false,
            // and mRetMsg is not set in that case.
            boolean isSuccess = pb.getIsSuccess();
            if(isSuccess){
                mRetCd = 1;
            }else{
                mRetCd = 0;
            }

        } catch (Exception e) {
            WtLog.e(e);
        }
        return mTargetUser;
    }

    @Override
    public void onPostExecute(Object o) {
        WtUser result = (WtUser) o;
        if(mCallback != null){
            mCallback.run(mRetCd, mRetMsg, result);
        }
    }
}
