/*
 * Holds nine push-notification switches as public boolean fields and moves them to and from local
 * storage through ContentJobSchedulerHelper. getPushSettingFromSp builds a fresh instance and
 * overwrites each field from its "Key_" entry, and savePushSettingToSp writes every field back
 * under the same keys, so the two methods must keep identical key strings. GetPushSettingTask
 * writes these same keys directly from server data, and SyncPushSettingTask uses both methods to
 * snapshot, apply and roll back settings.
 */
package com.elbebex.module.settings.setting.model;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;

/**
 * 推送设置管理类
 */
public class PushSettingModel {

    /**
     * These initial values are what each read below passes alongside its key: do-not-disturb
     * starts off, and every other switch starts on.
     */
    public boolean pushNoDisturb = false;
    public boolean pushNewFans = true;
    public boolean pushAtMe = true;
    public boolean pushComment = true;
    public boolean pushGiveLike = true;
    public boolean pushChatMsg = true;
    public boolean followerArticle = true;
    public boolean recommendArticle = true;
    public boolean smartRecommend = true;

    /**
     * @return 获取本地的推送配置数据
     */
    public static PushSettingModel getPushSettingFromSp() {
        // Each read passes the field's current value with the key, so a new instance's
        // initializers are what the helper is handed for every key.
        PushSettingModel model =  new PushSettingModel();
        model.pushNoDisturb = ContentJobSchedulerHelper.getBooleanValuePrivate("Key_pushNoDisturb", model.pushNoDisturb);
        model.pushNewFans = ContentJobSchedulerHelper.getBooleanValuePrivate("Key_pushNewFans", model.pushNewFans);
        model.pushAtMe = ContentJobSchedulerHelper.getBooleanValuePrivate("Key_pushAtMe", model.pushAtMe);
        model.pushComment = ContentJobSchedulerHelper.getBooleanValuePrivate("Key_pushComment", model.pushComment);
        model.pushGiveLike = ContentJobSchedulerHelper.getBooleanValuePrivate("Key_pushGiveLike", model.pushGiveLike);
        model.pushChatMsg = ContentJobSchedulerHelper.getBooleanValuePrivate("Key_pushChatMsg", model.pushChatMsg);
        model.followerArticle = ContentJobSchedulerHelper.getBooleanValuePrivate("Key_followerArticle", model.followerArticle);
        model.recommendArticle = ContentJobSchedulerHelper.getBooleanValuePrivate("Key_recommendArticle", model.recommendArticle);
        model.smartRecommend = ContentJobSchedulerHelper.getBooleanValuePrivate("Key_smartRecommend", model.smartRecommend);
        return model;
    }

    /**
     * 将推送配置数据保存到本地
     */
    public static void savePushSettingToSp(PushSettingModel model) {
        // A null model writes nothing, leaving whatever is stored unchanged.
        if (model == null ) {
            return;
        }
        ContentJobSchedulerHelper.setBooleanValuePrivate("Key_pushNoDisturb", model.pushNoDisturb);
        ContentJobSchedulerHelper.setBooleanValuePrivate("Key_pushNewFans", model.pushNewFans);
        ContentJobSchedulerHelper.setBooleanValuePrivate("Key_pushAtMe", model.pushAtMe);
        ContentJobSchedulerHelper.setBooleanValuePrivate("Key_pushComment", model.pushComment);
        ContentJobSchedulerHelper.setBooleanValuePrivate("Key_pushGiveLike", model.pushGiveLike);
        ContentJobSchedulerHelper.setBooleanValuePrivate("Key_pushChatMsg", model.pushChatMsg);
        ContentJobSchedulerHelper.setBooleanValuePrivate("Key_followerArticle", model.followerArticle);
        ContentJobSchedulerHelper.setBooleanValuePrivate("Key_recommendArticle", model.recommendArticle);
        ContentJobSchedulerHelper.setBooleanValuePrivate("Key_smartRecommend", model.smartRecommend);
    }
}
