/*
 * Follows a batch of users with one background request. execute starts the task on the shared
 * thread pool. doInBackground collects every user's UHID into a FollowMultiApiRequest and posts
 * it. onPostExecute then hands the callback 1 on success or 0 otherwise, on the main thread.
 */
package com.elbebex.module.user.contacts.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.zennora.aura.tkamoto.api.user.FollowMultiApiRequestOuterClass;

import java.util.List;

/**
 * 描述：关注多个用户
 */
public class FollowMultiTask extends BaseRequestTask {

    /**
     * 用户列表
     */
    public List<WtUser> mList;
    public ICallback mCallback;

    public FollowMultiTask(List<WtUser> list, ICallback callback) {
        mList = list;
        mCallback = callback;
    }

    /**
     * Uses THREAD_POOL_EXECUTOR, so the request can run alongside other tasks instead of queuing
     * behind them on AsyncTask's default serial executor.
     */
    public static void execute(List<WtUser> list, ICallback callback) {
        new FollowMultiTask(list, callback)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public Object doInBackground(Object[] params) {
        Integer result = 0;

        String dhid = BaseApplication.mInstance.mServer.ensureDHID();
        String uhid = BaseApplication.mInstance.mServer.getUHID();
        // Nothing is sent without a device id or when the current UHID equals this fixed value. A
        // null or empty list also leaves the result at 0.
        if (!TextUtils.isEmpty(dhid) && !"a0000000000000000000000000000001".equals(uhid)) {
            if (mList != null && mList.size() != 0) {
                final FollowMultiApiRequestOuterClass.FollowMultiApiRequest.Builder builder = FollowMultiApiRequestOuterClass.FollowMultiApiRequest
                        .newBuilder();

                for (int i = 0; i < mList.size(); i++) {
                    builder.addTargetUid(mList.get(i).getUhid());
                }
                PBResponse response = CrashUtil.postRequest("04210030", builder);

                // A null response or one that is not a success keeps result at 0. The call itself
                // is made on this background thread.
                if (response != null && response.isSuccess()) {
                    result = 1;
                }
            }
        }

        return result;
    }

    @Override
    public void onPostExecute(Object result) {
        // doInBackground always returns a boxed Integer, so the cast holds. The callback gets only
        // the code, with no message and no data.
        if (result != null && mCallback != null) {
            mCallback.run((Integer) result, null,
                    null);
        }
    }
}
