/*
 * Handles one encrypted incoming chat message when run, typically on a worker thread. It decrypts
 * and parses the payload as JSON and drops it unless the current user sent it or it targets the
 * current user in domain 1. It then resolves the chat partner, refreshes the session list and the
 * message table, and dispatches either a retraction or a new-message notification through the
 * application's message bus. Any failure is caught and printed, so nothing propagates to the
 * thread that runs it.
 */
package com.elbebex.wtchat.manager;

import android.os.Message;
import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.task.GetSimpleUserInfoTask;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.taichi.helper.TaichiHelper;

import java.util.ArrayList;

import org.json.JSONObject;

public class ChatTransferRunnable implements Runnable{
    /**
     * Encrypted payload as received; it is decrypted only when run executes.
     */
    public String message;

    public ChatTransferRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        try {
            // Decrypts with a fixed key and IV before any parsing can happen.
            String jsonString = CrashUtil.decryptAES(message, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER");
            JSONObject jsonObj = null;
            try {
                if (!TextUtils.isEmpty(jsonString)) {
                    jsonObj = new JSONObject(jsonString);
                }
            } catch (Exception e1) {
                // Empty or unparseable plaintext leaves jsonObj null, so the run ends quietly at
                // the next check.
                jsonObj = null;
            }

            if(jsonObj == null){
                return;
            }

            String currentUHID = ContentJobSchedulerHelper.getUHID();

            ChatMsgModel detail = TaichiHelper.parseMsgDetailModel(jsonObj, currentUHID);

            //打点   收到消息数加一
            EventUtil.onEventExtra("st_dial_msg_receive", null);
            //修改本地消息的创建时间(如果有的话)
            TaichiHelper.checkAndResetCreateTime(ChatDataManager.getInstance().getChatMsgModel(currentUHID), detail);

            //判断消息是否属于当前用户
            if (!TextUtils.equals(currentUHID, detail.getMsgSendUHID()) &&
                    !(  detail.getMsgDomain()==1 &&
                        TextUtils.equals(currentUHID, detail.getMsgReceiveTargetChatId())       )) {
                // Messages that do not involve the current user stop here, after the receive count
                // but before any session, database or notification change.
                return;
            }

            //发送打点事件  推送消息接收成功总数
            if(detail.getMsgSequence() != 0){
                // Sequence 0 is treated as absent, so only sequenced messages get the per-sequence
                // event.
                EventUtil.onEventExtra("st_dial_msg_receive", EventUtil.getExtJson("msg_seq", String.valueOf(detail.getMsgSequence())));
            }


            //获取聊天对象 key
            String chatTargetKey = detail.getMsgSendUHID();
            // The partner is whichever side is not the current user: if U sends to V, the key
            // becomes V; if V sends to U, the key stays V.
            if (TextUtils.equals(currentUHID, chatTargetKey)) {
                chatTargetKey = detail.getMsgReceiveTargetChatId();
            }

            //查询到此用户 并封装成WtChat
            WtUser user = (WtUser) GetSimpleUserInfoTask.getUserInfo(chatTargetKey, null).get();
            WtChat chat;
            if (user != null) {
                chat = WtChat.newChat(user);
            } else {
                chat = WtChat.newChat(chatTargetKey);
            }


            //update session
            ChatSessionManager.getInstance().receiveNewMsg( ChatSession.newChatSession(chat, detail), false );

            //更新数据库msg表
            if ( TaichiHelper.updateOrInsertChatMsg(detail) ) {
                // The stored max sequence advances only when the insert or update reports success.
                ChatDataManager.getInstance().updateMaxSequence(currentUHID, detail.getMsgSequence());
            }


            //通知
            int type = detail.getMsgType();
            if( type == 4){//撤回
                ArrayList<Long> serverIds = new ArrayList<Long>();
                // For retractions the content holds the retracted message's server id; non-numeric
                // content parses to 0 and sends no notice.
                long retractMessageServerId = StringUtil.getLong(detail.getMsgContent(), 0);
                if( retractMessageServerId != 0){
                    serverIds.add(retractMessageServerId);
                    //撤回通知
                    Message msg =  ContentJobSchedulerHelper.obtainMessage(300005);
                    msg.obj = serverIds;
                    BaseApplication.dispatch(msg);
                }
            } else {//普通消息通知
                ArrayList<ChatMsgModel> msgList = new ArrayList<ChatMsgModel>();
                msgList.add(detail);
                // Every other type is wrapped in a one-element list and dispatched with code
                // 300001.
                Message msg = ContentJobSchedulerHelper.obtainMessage(300001);
                msg.obj = msgList;
                BaseApplication.dispatch(msg);
            }


        } catch (Throwable e) {
            // Catches Throwable, so errors as well as exceptions are swallowed here.
            e.printStackTrace();
        }

    }
}
