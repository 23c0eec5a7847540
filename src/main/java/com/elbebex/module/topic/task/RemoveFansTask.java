/*
 * Posts a FollowApiRequest naming the target user's uhid and reports the outcome through an
 * ICallback. doInBackground returns the target user on every path, so the callback always receives
 * it. With it come mRetCd, which is 1 only when the FollowApiResponse reports success, and
 * mRetMsg.
 */
package com.elbebex.module.topic.task;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.zennora.aura.tkamoto.api.user.FollowApiRequestOuterClass.FollowApiRequest;
import com.zennora.aura.tkamoto.api.user.FollowApiResponseOuterClass.FollowApiResponse;

public class RemoveFansTask extends BaseRequestTask<Void, Void, Object> {
    public String mRetMsg;
    public int mRetCd = 0;
    public ICallback mCallback;
    public WtUser mTargetUser;

    public RemoveFansTask(WtUser targetUser, ICallback callback) {
        mCallback = callback;
        mTargetUser = targetUser;
    }

    @Override
    public Object doInBackground(Void... params) {
        boolean ensureDHID = ContentJobSchedulerHelper.ensureDHID();
        boolean isUserLogin = ContentJobSchedulerHelper.isUserLogin();
        // A missing device id, no login or a null target ends with code 0, and nothing is sent.
        if (!ensureDHID || !isUserLogin || mTargetUser == null) {
            mRetCd = 0;
            return mTargetUser;
        }

        FollowApiRequest.Builder builder = FollowApiRequest.newBuilder();
        builder.setTargetUhid(mTargetUser.getUhid());

        PBResponse pb = CrashUtil.postRequest("04210054", builder);
        if (pb == null || !pb.isSuccess()) {
            mRetCd = 0;
            // The server's message is kept only when a failed response exists; otherwise mRetMsg
            // stays null.
            if (pb != null) {
                mRetMsg = pb.mRetmsg;
            }
            return mTargetUser;
        }

        try {
            FollowApiResponse response = FollowApiResponse.parseFrom(pb.mData);
            boolean isSuccess = response.getIsSuccess();
            if (isSuccess) {
                mRetCd = 1;
            } else {
                mRetCd = 0;
            }
        } catch (final Exception e) {
            WtLog.e(e);
        }

        return mTargetUser;
    }

    @Override
    public void onPostExecute(Object obj) {
        WtUser user = (WtUser) obj;
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, user);
        }
    }

}
