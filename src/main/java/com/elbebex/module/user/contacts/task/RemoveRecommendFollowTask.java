/*
 * Sends one removal request built from the type and user ids given to the constructor, then
 * reports 1 for success or 0 for failure to the callback.
 */
package com.elbebex.module.user.contacts.task;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.zennora.aura.tkamoto.api.user.FollowRemoveApiRequestOuterClass.FollowRemoveApiRequest;

public class RemoveRecommendFollowTask extends BaseRequestTask<Void, Void, Integer> {
    public int mType = 0;
    public String mFollowUHID;
    public String mRecommentUHID;
    public int mRetCd = 0;
    public ICallback mCallback;

    public RemoveRecommendFollowTask(int type, String followUHID, String recommendUH, ICallback callback) {
        mType = type;
        mFollowUHID = followUHID;
        mRecommentUHID = recommendUH;
        mCallback = callback;
    }

    @Override
    public Integer doInBackground(Void... voids) {
        try {
            // A base-class identity check and a login check must both pass; otherwise no request
            // is sent and the code stays 0.
            if (!ensureDHID("04210302") || !ContentJobSchedulerHelper.isUserLogin()) {
                mRetCd = 0;
                return null;
            }

            FollowRemoveApiRequest.Builder request = FollowRemoveApiRequest.newBuilder();
            request.setType(mType);
            request.setFollowUid(mFollowUHID);
            // The recommended user id is sent only for type 2; for any other type it is ignored.
            if (mType == 2) {
                request.setRecommendUid(mRecommentUHID);
            }
            PBResponse pbResponse = CrashUtil.postRequest("04210302", request);
            if (null == pbResponse || !pbResponse.isSuccess()) {
                mRetCd = 0;
            } else {
                mRetCd = 1;
            }
        } catch (Exception e) {
            // An exception leaves mRetCd at 0, because it becomes 1 only after a successful
            // response.
            WtLog.e(e);
        }

        return mRetCd;
    }

    @Override
    public void onPostExecute(Integer ret) {
        if (null != mCallback) {
            // The callback reads the field, not ret, so the early null return still reports 0.
            mCallback.run(mRetCd, null, null);
        }
    }
}
