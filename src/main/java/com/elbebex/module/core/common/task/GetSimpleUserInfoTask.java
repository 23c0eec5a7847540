package com.elbebex.module.core.common.task;

import android.os.AsyncTask;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;

/**
 * 获取用户信息。
 */
public class GetSimpleUserInfoTask extends BaseRequestTask<Void, Void, WtUser> {

    /**
     * userId
     */
    public String mUhid;

    /**
     * 回调
     */
    public ICallback mCallback;

    public int mRetCd = 0;

    public GetSimpleUserInfoTask(String uhid, ICallback callback) {
        this.mUhid = uhid;
        this.mCallback = callback;
    }

    /**
     * 获取 UID 对应的用户信息
     * @param uhid       用户uhid
     * @param callback   回调
     * @return 任务对象
     */
    public static GetSimpleUserInfoTask getUserInfo(String uhid, ICallback callback) {
        // Returns the running task so that a caller can block on get(), as GetSimpleUserInfoTask
        // itself does with GetUserInfoTask.
        GetSimpleUserInfoTask task = new GetSimpleUserInfoTask(uhid, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return task;
    }

    @Override
    public WtUser doInBackground(Void... p) {
        WtUser wtUser = null;
        try {
            wtUser = CrashUtil.getUserInfo(mUhid);

            if (wtUser == null) {
                // When CrashUtil.getUserInfo yields null, GetUserInfoTask is started and this thread
                // blocks on get() for its result. A user found that way is passed to
                // CrashUtil.updateUserInfo.
                wtUser = (WtUser) GetUserInfoTask.getUserInfo(mUhid, null).get();
                if (wtUser != null) {
                    CrashUtil.updateUserInfo(wtUser);
                }
            }

            if (wtUser != null) {
                mRetCd = 1;
            } else {
                mRetCd = 0;
            }

        } catch (Throwable t) {
            // If CrashUtil.updateUserInfo throws, the callback receives a non-null user together with code
            // 0.
            mRetCd = 0;
            WtLog.e(t);
        }

        return wtUser;
    }

    @Override
    public void onPostExecute(WtUser result) {
        if (mCallback != null)
            mCallback.run(mRetCd, null, result);
    }

}
