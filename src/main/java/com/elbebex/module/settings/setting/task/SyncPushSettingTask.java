/*
 * Applies a new PushSettingModel locally, then pushes it to the server, and undoes the local write
 * if the push fails. doInBackground checks DHID, login and a non-null model, snapshots the stored
 * switches and saves the new ones. It then encodes each switch as "0" for on and "1" for off into
 * a UserSetInfo and posts it. The 0/1 outcome reaches the callback in onPostExecute.
 */
package com.elbebex.module.settings.setting.task;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.protobuf.UpdateUserSetInfoApiRequestOuterClass;
import com.elbebex.module.core.protobuf.UserSetInfoOuterClass;
import com.elbebex.module.settings.setting.model.PushSettingModel;

/**
 * 服务器同步推送设置任务
 */
public class SyncPushSettingTask extends BaseRequestTask {

    public ICallback mCallback;
    /**
     * These are the settings to apply; a null value makes the task return 0 without touching
     * storage.
     */
    public PushSettingModel mSettingModel;

    public SyncPushSettingTask(PushSettingModel model, ICallback callback) {
        mSettingModel = model;
        mCallback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        boolean ensureDHID = ContentJobSchedulerHelper.ensureDHID();
        boolean userLogin = ContentJobSchedulerHelper.isUserLogin();
        if (!ensureDHID || !userLogin) {
            return 0;
        }
        if (mSettingModel == null) {
            return 0;
        }
        // 本地保存一份上一次设置
        PushSettingModel beforeSync = PushSettingModel.getPushSettingFromSp();
        // 更新本地设置
        PushSettingModel.savePushSettingToSp(mSettingModel);

        // Storage already holds the new switches at this point, so other readers see them while
        // the request is in flight and, on failure, until the rollback below runs.
        UserSetInfoOuterClass.UserSetInfo.Builder builder = UserSetInfoOuterClass.UserSetInfo.newBuilder();
        builder.setModule("topic");
        String uhid = BaseApplication.mInstance.mServer.getUHID();
        builder.setUhid(uhid);

        // 对用户配置进行序列化，post 给服务器
        String pushNoDisturb = String.valueOf(mSettingModel.pushNoDisturb ? 0 : 1);
        // Each switch maps true to "0" and false to "1", so GetPushSettingTask's check for "0"
        // reads back what is sent here: pushNewFans true goes out as "0" and returns as true.
        String pushNewFans = String.valueOf(mSettingModel.pushNewFans ? 0 : 1);
        String pushAtMe = String.valueOf(mSettingModel.pushAtMe ? 0 : 1);
        String pushComment = String.valueOf(mSettingModel.pushComment ? 0 : 1);
        String pushGiveLike = String.valueOf(mSettingModel.pushGiveLike ? 0 : 1);
        String pushFollowerArticle = String.valueOf(mSettingModel.followerArticle ? 0 : 1);
        String pushRecommendArticle = String.valueOf(mSettingModel.recommendArticle ? 0 : 1);
        String pushChatMsg = String.valueOf(mSettingModel.pushChatMsg ? 0 : 1);
        String smartRecommend = String.valueOf(mSettingModel.smartRecommend ? 0 : 1);
        builder.setDisturbNotice(pushNoDisturb);
        builder.setFansNotice(pushNewFans);
        builder.setAtNotice(pushAtMe);
        builder.setCommentNotice(pushComment);
        builder.setApprovalNotice(pushGiveLike);
        builder.setFollowNotice(pushFollowerArticle);
        builder.setRecommendNotice(pushRecommendArticle);
        builder.setChatNotice(pushChatMsg);
        builder.setRecommend(smartRecommend);


        UpdateUserSetInfoApiRequestOuterClass.UpdateUserSetInfoApiRequest.Builder reqBuilder =
                UpdateUserSetInfoApiRequestOuterClass.UpdateUserSetInfoApiRequest.newBuilder();
        // Passing the builder builds it at this point, so every UserSetInfo field must already be
        // set before this call.
        reqBuilder.setUserSetInfo(builder);

        PBResponse pbResponse = CrashUtil.postRequest("04400014", reqBuilder);

        if (pbResponse != null && pbResponse.isSuccess()) {
            return 1;
        } else {
            // 同步失败，将用户设置回滚到上一次
            PushSettingModel.savePushSettingToSp(beforeSync);
            // The rollback rewrites all nine keys from the snapshot taken before the save,
            // restoring exactly the values read at that moment.
            return 0;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        if (mCallback != null) {
            mCallback.run((Integer) result, null, null);
        }
    }

}
