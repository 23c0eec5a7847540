/*
 * Fetches the signed-in user's push settings from the server on a pool thread and copies them into
 * the same "Key_" entries that PushSettingModel reads. doInBackground checks DHID and login,
 * throttles calls with a stored timestamp, posts a query for the "topic" module, parses the
 * protobuf reply and stores nine booleans. It yields 1 only when the reply succeeded and parsed,
 * otherwise 0, and onPostExecute hands that code to the callback.
 */
package com.elbebex.module.settings.setting.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.protobuf.QueryUserSetInfoApiRequestOuterClass;
import com.elbebex.module.core.protobuf.QueryUserSetInfoApiResponseOuterClass;
import com.elbebex.module.core.protobuf.UserSetInfoOuterClass;

/**
 * 获取当前推送设置配置任务
 */
public class GetPushSettingTask extends BaseRequestTask {

    /**
     * Receives the 0/1 result as its first argument, with the other two arguments null; when it is
     * null the result is dropped.
     */
    public ICallback mCallback;

    public GetPushSettingTask(ICallback callback) {
        mCallback = callback;
    }

    public static void getPushSetting(ICallback callback) {
        GetPushSettingTask task = new GetPushSettingTask(callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    public Object doInBackground(Object[] params) {
        boolean ensureDHID = ContentJobSchedulerHelper.ensureDHID();
        boolean userLogin = ContentJobSchedulerHelper.isUserLogin();
        if (!ensureDHID || !userLogin) {
            return 0;
        }

        long updateTime = ContentJobSchedulerHelper.getLongValuePrivate("key_push_settting_time", 0L);
        // Calls within 10000 ms of the last stamp return 0 without a request: stamped at 100000, a
        // call at 104000 gives 4000 and is skipped, while one at 110000 proceeds. A stored time
        // ahead of the clock gives a negative difference and is skipped too.
        if (System.currentTimeMillis() - updateTime < 10000L) {
            return 0;
        }

        // The stamp is written before posting, so a failed or unparsable request still blocks
        // retries for the next 10 seconds.
        ContentJobSchedulerHelper.setLongValuePrivate("key_push_settting_time", System.currentTimeMillis());

        QueryUserSetInfoApiRequestOuterClass.QueryUserSetInfoApiRequest.Builder reqBuilder =
                QueryUserSetInfoApiRequestOuterClass.QueryUserSetInfoApiRequest.newBuilder();
        reqBuilder.setModule("topic");
        String uhid = BaseApplication.mInstance.mServer.getUHID();
        reqBuilder.setUhid(uhid);

        PBResponse pbResponse = CrashUtil.postRequest("04400015", reqBuilder);

        if (pbResponse != null && pbResponse.isSuccess()) {
            try {
                QueryUserSetInfoApiResponseOuterClass.QueryUserSetInfoApiResponse userSetInfoApiResponse =
                        QueryUserSetInfoApiResponseOuterClass.QueryUserSetInfoApiResponse.parseFrom(pbResponse.mData);
                UserSetInfoOuterClass.UserSetInfo userSetInfo = userSetInfoApiResponse.getUserSetInfo();
                // 解析服务器下发的取值转换为开关属性的取值
                boolean pushNoDisturb = TextUtils.equals(userSetInfo.getDisturbNotice(), "0");
                // Only the exact string "0" turns a switch on; "1", an empty string or any other
                // value turns it off, which inverts the encoding SyncPushSettingTask sends.
                boolean pushNewFans = TextUtils.equals(userSetInfo.getFansNotice(), "0");
                boolean pushAtMe = TextUtils.equals(userSetInfo.getAtNotice(), "0");
                boolean pushComment = TextUtils.equals(userSetInfo.getCommentNotice(), "0");
                boolean pushGiveLike = TextUtils.equals(userSetInfo.getApprovalNotice(), "0");
                boolean pushFollow = TextUtils.equals(userSetInfo.getFollowNotice(), "0");
                boolean pushRecommend = TextUtils.equals(userSetInfo.getRecommendNotice(), "0");
                boolean pushChatMsg = TextUtils.equals(userSetInfo.getChatNotice(), "0");
                boolean pushSmartRecommend = TextUtils.equals(userSetInfo.getRecommend(), "0");
                // Server field names differ from the local keys: follow notice goes to
                // Key_followerArticle, recommend notice to Key_recommendArticle and the plain
                // recommend field to Key_smartRecommend.
                ContentJobSchedulerHelper.setBooleanValuePrivate("Key_pushNoDisturb", pushNoDisturb);
                ContentJobSchedulerHelper.setBooleanValuePrivate("Key_pushNewFans", pushNewFans);
                ContentJobSchedulerHelper.setBooleanValuePrivate("Key_pushAtMe", pushAtMe);
                ContentJobSchedulerHelper.setBooleanValuePrivate("Key_pushComment", pushComment);
                ContentJobSchedulerHelper.setBooleanValuePrivate("Key_pushGiveLike", pushGiveLike);
                ContentJobSchedulerHelper.setBooleanValuePrivate("Key_pushChatMsg", pushChatMsg);
                ContentJobSchedulerHelper.setBooleanValuePrivate("Key_followerArticle", pushFollow);
                ContentJobSchedulerHelper.setBooleanValuePrivate("Key_recommendArticle", pushRecommend);
                ContentJobSchedulerHelper.setBooleanValuePrivate("Key_smartRecommend", pushSmartRecommend);
                return 1;
            } catch (Exception e) {
                // If parseFrom throws, nothing has been written yet, so the stored switches keep
                // their old values and the task reports 0.
                WtLog.e(e);
            }
        }
        return 0;
    }

    @Override
    public void onPostExecute(Object result) {
        if (mCallback != null) {
            // The cast holds because every return path in doInBackground yields a boxed Integer,
            // either 0 or 1.
            mCallback.run((Integer) result, null, null);
        }
    }
}
