package com.elbebex.module.chat;

import android.app.Application;
import android.os.Message;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.im.IM;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.message.MessageBadgeManager;
import com.elbebex.wtchat.manager.ChatReceiverManager;
import com.elbebex.wtchat.manager.ChatSessionManager;

/**
 * Registers mMsgHandler for the ids in MSG_ARRAY and starts chat setup if a user is already logged
 * in.
 */
public class ChatApp extends Application {
    /**
     * Must list every id handled in mMsgHandler's switch; keep the two in step when adding a case.
     */
    public static final int[] MSG_ARRAY = new int[]{
            12100, 12101,
            300004, 300006,
    };

    @Override
    public void onCreate() {
        super.onCreate();
        BaseApplication.addListener(mMsgHandler);
        // The IM SDK, its listeners and its re-login are set up once, as the chat module starts.
        IM.init(BaseApplication.getAppContext());
        //初始化聊天相关
        initChatMessage();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Removes the same handler instance that onCreate added.
        BaseApplication.removeListener(mMsgHandler);
    }

    /**
     * 初始化聊天相关
     */
    public final void initChatMessage() {
        // Does nothing while logged out. Message 12100 calls this method again so the setup can
        // run later.
        if (ContentJobSchedulerHelper.isUserLogin()) {
            //消息红点刷新
            if (mChatRedCountListener == null) {
                mChatRedCountListener = new MessageBadgeManager.UpdateMessageRedCountListener() {
                    @Override
                    public int onGetUnreadMessageCount() {
                        return ChatSessionManager.getInstance().mUnreadCount;
                    }
                };
            }
            MessageBadgeManager.getInstance().addUpdateMessageRedCountListener(mChatRedCountListener);

            ChatSessionManager.getInstance().initDatas();
            ChatReceiverManager.getInstance().startSync();
            // Drafts are cleared on every run, including each 12100 re-run.
            CacheManager.getInstance().clearAllDraftCache();
        }
    }

    public MessageBadgeManager.UpdateMessageRedCountListener mChatRedCountListener;

    public final MsgHandler mMsgHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 12100:
                    //初始化聊天
                    initChatMessage();
                    break;
                case 12101:
                    //刷新消息tab红点
                    ContentJobSchedulerHelper.updateTabDot(0, "tab_tag_msg");
                    break;
                case 300006:
                    //拉黑状态变更
                    if (msg.obj instanceof WtUser) {
                        WtUser user = (WtUser) (msg.obj);
                        // Without a relation the event is dropped. Its isChatShield flag is passed
                        // as the blacklist state.
                        if (user != null && user.getUserRelation() != null) {
                            ChatSessionManager.getInstance().setChatToBlackList(new WtChat(user),
                                    user.getUserRelation().isChatShield());
                        }
                    }
                    break;
                case 300004:
                    //聊天通知消息
                    if (msg.obj instanceof String) {
                        ChatReceiverManager.getInstance().receiveTransferMessage(String.valueOf(msg.obj));
                    }
                    break;
            }
        }
    };
}
