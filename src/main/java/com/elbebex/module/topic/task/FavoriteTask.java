/*
 * Sends a like or unlike for a content id in the background and reports 1 or 0, with the server
 * message, to the callback. reportUnInterested starts an unlike request on the thread-pool
 * executor.
 */
package com.elbebex.module.topic.task;

import android.os.AsyncTask;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.zennora.aura.tkamoto.api.support.FavoriteApiRequestOuterClass;

public class FavoriteTask extends BaseRequestTask {

    public long mID;
    public boolean mLike;

    public ICallback mCallback;

    public String mRetMsg;

    public FavoriteTask(long id, boolean isLike, ICallback callback) {
        mID = id;
        mLike = isLike;
        mCallback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        Integer result = 0;

        boolean isValid = ContentJobSchedulerHelper.ensureDHID();
        boolean isLogin = ContentJobSchedulerHelper.isUserLogin();

        // Both checks are evaluated before this test; if either fails, no request is sent and the
        // result stays 0.
        if (isValid && isLogin) {
            FavoriteApiRequestOuterClass.FavoriteApiRequest.Builder req = FavoriteApiRequestOuterClass.FavoriteApiRequest.newBuilder();
            req.setContentId(mID);
            req.setIsLike(mLike);

            PBResponse resp = CrashUtil.postRequest("04210010", req);
            if (resp != null && resp.isSuccess()) {
                result = 1;
                // The server message is kept only on success; a failed response leaves mRetMsg
                // null.
                mRetMsg = resp.mRetmsg;
            }
        }

        return result;
    }

    @Override
    public void onPostExecute(Object o) {
        Integer result = (Integer) o;
        if (mCallback != null) {
            // A null result maps to 0, so the callback receives 0 or 1.
            mCallback.run(result != null ? result.intValue() : 0,
                mRetMsg, null);
        }
    }

    /**
     * Marks content as not interesting by sending isLike false, and runs in parallel with other
     * tasks on AsyncTask's thread pool.
     */
    public static void reportUnInterested(long id, ICallback callback) {
        FavoriteTask task = new FavoriteTask(id, false, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

}
