/*
 * Sets up the user module when the application is created: it prepares the notification helper,
 * creates the high-importance "chat" channel on newer platforms, runs the device update task, and
 * registers mMsgHandler with BaseApplication. The handler reacts to five message codes by
 * refreshing message badges, calling the logout helper, or recomputing tab dots through
 * resetMineTabRed. onTerminate unregisters the same handler instance.
 */
package com.elbebex.module.user;

import android.app.Application;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Message;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.message.MessageBadgeManager;
import com.elbebex.module.core.message.MessageModel;
import com.elbebex.module.user.account.task.UpdateUserDeviceTask;
import com.elbebex.utils.NotificationHelper;

public class UserApp extends Application {
    /**
     * These codes are passed to the MsgHandler constructor below, and each one has a case in
     * handleMessage, so adding a case there also means adding its code here.
     */
    public static final int[] MSG_ARRAY = new int[] {
            12101,
            12100,
            20002,
            20003,
            20006
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Chat notifications (ChatMessageNotificationHelper) post on the "chat" channel.
        NotificationHelper.INSTANCE.init(BaseApplication.getAppContext());
        // Notification channels exist only from Android O (API 26) on, so older devices skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.INSTANCE.createNotificationChannel("chat", "chat", NotificationManager.IMPORTANCE_HIGH);
        }
        UpdateUserDeviceTask.execute();
        // mMsgHandler is a field initializer, so it is already built when onCreate runs even
        // though it is declared further down.
        BaseApplication.addListener(mMsgHandler);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        BaseApplication.removeListener(mMsgHandler);
    }

    public final MsgHandler mMsgHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 12100: // user logged in
                    MessageBadgeManager.getInstance().userLogin();
                    resetMineTabRed();
                    break;
                case 12101: // user logged out
                    ContentJobSchedulerHelper.logout(BaseApplication.getAppContext());
                    resetMineTabRed();
                    break;
                case 20002:
                case 20003:
                    MessageBadgeManager.getInstance().refreshMessageBadge();
                    break;
                case 20006:
                    resetMineTabRed();
                    break;
            }
        }
    };

    public final void resetMineTabRed() {
        int versionCode = ContentJobSchedulerHelper.getAppVersionCode(BaseApplication.getAppContext());
        int upgradeVersionCode = ContentJobSchedulerHelper.getUpgradeVersionCode(BaseApplication.getAppContext());
        // The mine tab gets -1 when a newer upgrade version is known and 0 otherwise. For example,
        // installed version 10 with upgrade version 12 gives -1, and equal versions give 0.
        ContentJobSchedulerHelper.updateTabDot(upgradeVersionCode > versionCode ? -1 : 0, "tab_tag_mine");
        // The count stays 0 when the user is logged out, when message "0" is missing, or when it
        // has no unread items. For example, 5 unread sets the message tab dot to 5.
        int msgUnreadCount = 0;
        if (ContentJobSchedulerHelper.isUserLogin()) {
            MessageModel messageModel = MessageBadgeManager.getInstance().getMessage("0");
            if (messageModel != null && messageModel.getUnreadCount() > 0) {
                msgUnreadCount = messageModel.getUnreadCount();
            }
        }
        ContentJobSchedulerHelper.updateTabDot(msgUnreadCount, "tab_tag_msg");
    }

}
