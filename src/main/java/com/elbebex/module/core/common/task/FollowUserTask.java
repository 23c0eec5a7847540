/*
 * Sends a follow or unfollow request for one target user on the shared thread pool and reports the
 * outcome to a callback on the UI thread. The static helpers pick the mode, doInBackground checks
 * login, then builds and posts the request, and onPostExecute passes the 1/0 result and any server
 * code text to the callback.
 */
package com.elbebex.module.core.common.task;

import android.os.AsyncTask;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.zennora.aura.tkamoto.api.user.FollowApiRequestOuterClass;

public class FollowUserTask extends BaseRequestTask<Void, Void, Integer> {

    /**
     * 用户uhid
     */
    public String mUHID;

    /**
     * 0: 关注
     * 1: 取关
     */
    public int mType;
    /**
     * Set only when a response came back but was not successful, and then it takes the response's
     * mRetcode value; it stays null when no response arrived or the login check failed.
     */
    public String mRetMsg;


    public ICallback mCallback;

    public FollowUserTask(String UHID, int type, ICallback callback) {
        this.mUHID = UHID;
        this.mType = type;
        this.mCallback = callback;
    }

    public static void followUser(String UHID, ICallback callback) {
        new FollowUserTask(UHID, 0, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void unFollowUser(String UHID, ICallback callback) {
        new FollowUserTask(UHID, 1, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public Integer doInBackground(Void... param) {
        PBResponse response = null;
        String cmd = null;
        FollowApiRequestOuterClass.FollowApiRequest.Builder requestBuilder = null;
        // Its return value is not checked, so the task goes on to the login check either way.
        ContentJobSchedulerHelper.ensureDHID();
        if (!ContentJobSchedulerHelper.isUserLogin())
            return Integer.valueOf(0);
        // Both modes build the same request with the target id and differ only in the command; an
        // mType other than 0 or 1 leaves both null, so nothing is posted and the task returns 0.
        if (mType == 0) {
            cmd = "04210067";
            requestBuilder = FollowApiRequestOuterClass.FollowApiRequest.newBuilder().setTargetUhid(mUHID);
        } else if (mType == 1) {
            cmd = "04200048";
            requestBuilder = FollowApiRequestOuterClass.FollowApiRequest.newBuilder().setTargetUhid(mUHID);
        }
        if (cmd != null && requestBuilder != null) {
            response = CrashUtil.postRequest(cmd, requestBuilder);
        }
        if (response != null && response.isSuccess()) {
            return Integer.valueOf(1);
        } else {
            if (response != null) {
                this.mRetMsg = response.mRetcode;
            }
            return Integer.valueOf(0);
        }
    }

    @Override
    public void onPostExecute(Integer result) {
        if(mCallback != null)
            mCallback.run(result == null ? 0 : result, this.mRetMsg, null);
    }

}
