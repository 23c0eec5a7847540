/*
 * Application hook for the topic module that, while registered with BaseApplication, turns three
 * message ids into dot updates for the "tab_tag_follow" tab, and on start fetches the hot topic
 * list into CacheManager. The handler is added in onCreate and removed again in onTerminate.
 */
package com.elbebex.module.topic;

import android.app.Application;
import android.os.Message;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.topic.task.TopicWellSelectTask;

import java.util.List;

public class TopicApp extends Application {
    public static final int[] MSG_ARRAY = new int[]{12101, 12601, 12602};
    public final MsgHandler mMsgHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            // 12101 and 12602 both set the dot with a value of 0; 12601 passes its Integer
            // payload, or -1 when the payload is missing or of another type.
            switch (msg.what) {
                case 12101:
                case 12602:
                    ContentJobSchedulerHelper.updateTabDot(0, "tab_tag_follow");
                    break;
                case 12601:
                    if (msg.obj != null && msg.obj instanceof Integer) {
                        ContentJobSchedulerHelper.updateTabDot((Integer) msg.obj, "tab_tag_follow");
                    } else {
                        ContentJobSchedulerHelper.updateTabDot(-1, "tab_tag_follow");
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApplication.addListener(mMsgHandler);
        initTopicHotList();
    }

    public final void initTopicHotList() {
        TopicWellSelectTask.GetSuperTopWellTask(1, new ICallback() {
            @Override
            public void run(int retCode, String retMsg, Object data) {
                // 最热数据拉取
                if (retCode == 1) {
                    // Only a return code of 1 replaces the cached list; any other code leaves the
                    // previous CacheManager value in place.
                    List response = (List) data;

                    CacheManager.getInstance().mHotTopicWellList = response;
                }
            }
        });

    }

    @Override
    public void onTerminate() {
        BaseApplication.removeListener(mMsgHandler);
        super.onTerminate();
    }

}
