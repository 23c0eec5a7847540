package com.elbebex.module.settings;

import android.app.Application;
import android.os.Message;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.settings.draftbox.db.DraftDbManager;
import com.elbebex.module.settings.setting.task.GetPushSettingTask;

/**
 * Settings module application, created by name by AppManager: it resends the drafts on request
 * (12201, from the hot topic page), and on start and on login (12100) refreshes the draft badge
 * count and the push switches from the server.
 */
public class SettingsApp extends Application {
    /**
     * The switch below handles exactly these IDs; a new case needs its ID added here too.
     */
    public static final int[] MSG_ARRAY = new int[]{12100, 12201};
    public final MsgHandler mMsgHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 12100:
                    refreshUserSettings();
                    break;
                case 12201:
                    DraftDbManager.getInstance(BaseApplication.getAppContext()).sendAllDraftAgain();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and removed in onTerminate; keep the two calls paired.
        BaseApplication.addListener(mMsgHandler);
        refreshUserSettings();
    }

    /**
     * The draft count goes out as 12200; the push task skips itself without a logged-in user.
     */
    public final void refreshUserSettings() {
        DraftDbManager.getInstance(BaseApplication.getAppContext()).refreshDraftCount();
        GetPushSettingTask.getPushSetting(null);
    }

    @Override
    public void onTerminate() {
        BaseApplication.removeListener(mMsgHandler);
        super.onTerminate();
    }
}
