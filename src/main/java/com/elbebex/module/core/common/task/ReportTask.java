/*
 * Sends a complaint about a piece of content or a comment and reports 1 for success or 0 otherwise
 * to a callback. reportTopic builds a content report (content type 0) and starts it on the
 * AsyncTask thread pool. doInBackground needs a device id and a logged-in user before it posts
 * anything.
 */
package com.elbebex.module.core.common.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.zennora.aura.tkamoto.api.support.ComplainApiRequestOuterClass;

public class ReportTask extends BaseRequestTask {
    public long mID;
    /**
     * 0 sends the id as a content id with target type 1, and 1 sends it as a comment id with
     * target type 2; any other value sets neither.
     */
    public int mType;
    public int mReportType;
    /**
     * Optional free-text reason, sent only when it is non-empty.
     */
    public String mReportReson;
    public ICallback mCallback;
    public String mRetMsg;

    public static void reportTopic(long id, int type, String reason, ICallback callback) {
        ReportTask task = new ReportTask(id, 0, type, reason, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    public ReportTask(long id, int iContentType, int type, String reasonType, ICallback callback) {
        mID = id;
        mReportType = type;
        mReportReson = reasonType;
        mType = iContentType;
        mCallback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        boolean mUHID = ContentJobSchedulerHelper.ensureDHID();
        boolean userLogin = ContentJobSchedulerHelper.isUserLogin();

        // If either check fails, nothing is sent and the result is 0.
        if (mUHID && userLogin) {
            ComplainApiRequestOuterClass.ComplainApiRequest.Builder builder
                    = ComplainApiRequestOuterClass.ComplainApiRequest.newBuilder();
            if (mType == 0) {
                builder.setContentId(mID);
                builder.setTargetType(1);
            } else if (mType == 1) {
                builder.setCommentId(mID);
                builder.setTargetType(2);
            }

            builder.setReasonType(mReportType);
            if (!TextUtils.isEmpty(mReportReson)) {
                builder.setOtherReason(mReportReson);
            }

            PBResponse result = CrashUtil.postRequest("04210011", builder);

            if (result != null && result.isSuccess()) {
                // mRetMsg is set only here, so a failed request leaves it null.
                mRetMsg = result.mRetmsg;
                return 1;
            }

        }
        return 0;
    }

    @Override
    public void onPostExecute(Object result) {
        // The result is boxed 1 or 0; the null check falls back to 0.
        Integer integer = (Integer) result;
        if (mCallback != null) {
            mCallback.run(integer != null ? integer : 0, mRetMsg, null);
        }
    }
}
