package com.elbebex.wtchat.manager;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.task.GetUserInfoListTask;
import com.elbebex.module.core.common.task.UpdateSessionTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.FixSizeLinkedList;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.taichi.helper.TaichiHelper;
import com.zennora.aura.tkamoto.api.chat.MessageOuterClass;
import com.zennora.aura.tkamoto.api.chat.MessageSyncApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.chat.MessageSyncApiResponseOuterClass;
import com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Runs one catch-up sync of chat messages. mRetCd ends as 0 when the sync failed or did not run, 1
 * when the first page was stored and 2 when the first page came back empty.
 */
public class ChatSyncRunnable implements Runnable {
    public int mRetCd;
    public long mRequestStartSequence = 0L;
    public long mResponseMaxSequence = 0L;
    public FixSizeLinkedList<ChatMsgModel> mSyncCacheList;
    public List<Long> mRetractMessageServerIds;
    public Callback mCallback;
    public long mLastRequestSuccessTime;

    public interface Callback {
    }

    public ChatSyncRunnable(Callback callback) {
        mCallback = callback;
    }

    /**
     * Only runs when there is a network, a logged-in user and a non-empty DHID. Otherwise mRetCd
     * stays 0 and no request is sent.
     */
    public void doInBackground() {
        try {
            Context context = BaseApplication.getAppContext();

            if (!WtUtil.isNetworkConnected(context)) {
                mRetCd = 0;
                return;
            }

            if (!ContentJobSchedulerHelper.isUserLogin()) {
                mRetCd = 0;
                return;
            }

            if (TextUtils.isEmpty(BaseApplication.mInstance.mServer.ensureDHID())) {
                mRetCd = 0;
                return;
            }

            String currentUHID = ContentJobSchedulerHelper.getUHID();

            // Syncing resumes from the highest sequence already stored for this user. Both fields
            // start equal, so the stored value is written back only if some page raised it.
            mRequestStartSequence = ChatDataManager.getInstance().getMaxSequence(currentUHID);
            mResponseMaxSequence = mRequestStartSequence;

            request(mRequestStartSequence,currentUHID, 0);

            if (mResponseMaxSequence > mRequestStartSequence) {
                ChatDataManager.getInstance().forceUpdateMaxSequence(currentUHID, mResponseMaxSequence);
            }

        } catch (Throwable e) {
            WtLog.e(e);
        }

    }


    /**
     * Fetches one page of up to 100 messages after requestSequence, then calls itself for the next
     * page until the server reports the end or an insert fails. Only the first page (requestCount
     * 0) sets mRetCd, so a later failed page does not undo a success of 1.
     */
    public final void request(long requestSequence,String currentUHID, int requestCount) throws Exception {


        Log.d("my_tag", "ChatSyncRunable: request maxSequence:" + requestSequence);
        MessageSyncApiRequestOuterClass.MessageSyncApiRequest.Builder request = MessageSyncApiRequestOuterClass.MessageSyncApiRequest.newBuilder();

        PaginationQueryOuterClass.PaginationQuery.Builder paginationQueryBuilder = PaginationQueryOuterClass.PaginationQuery.newBuilder();
        paginationQueryBuilder.setPageNo(1);
        paginationQueryBuilder.setPageSize(100);
        paginationQueryBuilder.setSeq(requestSequence);
        request.setPaginationQuery(paginationQueryBuilder);


        PBResponse PBResponse;

        PBResponse = CrashUtil.postRequest("04210039", request);

        if (PBResponse == null || !PBResponse.isSuccess()) {
            if (requestCount == 0) {
                mRetCd = 0;
            }
            return;
        }

        MessageSyncApiResponseOuterClass.MessageSyncApiResponse response =
                MessageSyncApiResponseOuterClass.MessageSyncApiResponse.parseFrom(PBResponse.mData);

        if (response == null) {
            if (requestCount == 0) {
                mRetCd = 0;
            }
            return;
        } else {
            // Any parsed response counts as a successful contact for the 50 second throttle in
            // run(), even an empty one.
            mLastRequestSuccessTime = SystemClock.elapsedRealtime();
        }

        List<MessageOuterClass.Message> messageList = response.getMessageList();

        if (messageList == null) {
            Log.d("my_tag", "chatSyncRunnable messageList == null");

            if (requestCount == 0) {
                mRetCd = 0;
            }
            return;
        }

        if (messageList.isEmpty()) {
            Log.d("my_tag", "chatSyncRunnable messageList.isEmpty");

            if (requestCount == 0) {
                mRetCd = 2;
            }
            return;
        }

        Log.d("my_tag", "chatSyncRunnable messageList.size:" + messageList.size());

        ArrayList<ChatMsgModel> chatMsgModelList = new ArrayList<ChatMsgModel>();
        Map<String, WtUser> map = null;

        Map<String, ChatSession> userUnreadCntCollection = new HashMap<String, ChatSession>();
        for (MessageOuterClass.Message message : messageList) {

            if (message == null) {
                continue;
            }

            ChatMsgModel chatMsgModel = new ChatMsgModel();
            chatMsgModel.setMsgSequence(message.getSeq());
            chatMsgModel.setMsgServerId(message.getMsgId());
            chatMsgModel.setMsgStatus(message.getMsgStatus());
            chatMsgModel.setMsgOwnerUHID(currentUHID);
            chatMsgModel.setMsgDomain(message.getDomain());

            chatMsgModel.setMsgSendUser(JSONUtil.parseUser(message.getFrom()));

            if (chatMsgModel.getMsgDomain() == 1) {
                chatMsgModel.setMsgReceiveTarget(WtChat.newChat(message.getTo()));
            }

            chatMsgModel.setMsgContent(message.getText());
            chatMsgModel.setMsgType(message.getType());
            chatMsgModel.setMsgGroupId(message.getGroupId());
            chatMsgModel.setMsgServerTimes(message.getCreateDt());
            chatMsgModel.setMsgCreateTimes(System.currentTimeMillis());

            // 图片消息的小图
            chatMsgModel.setMsgImage(message.getUrl());
            // 图片消息的缩略图
            chatMsgModel.setMsgThunbnailImage(message.getThumbnailUrl());
            // 图片消息的mime类型
            chatMsgModel.setMsgImageMimeType(message.getMimeType());
            // 图片消息的文件大小
            chatMsgModel.setMsgImageSize(message.getSize());
            // 图片消息的原图url
            chatMsgModel.setMsgOriginalImage(message.getImgOriginal());
            // 图片消息的原图宽度
            chatMsgModel.setMsgImageWidth(message.getWidth());
            // 图片消息的原图高度
            chatMsgModel.setMsgImageHeight(message.getHeight());
            // 图片消息的七牛key
            chatMsgModel.setMsgImageKey(message.getQnkey());

            Log.d("my_tag", "ChatMsgModel:" + chatMsgModel.toString());

            EventUtil.onEventExtra("st_dial_msg_receive", null);

            //获取聊天对象 key
            String chatTargetKey = chatMsgModel.getMsgSendUHID();
            if (TextUtils.equals(currentUHID, chatTargetKey)) {
                chatTargetKey = chatMsgModel.getMsgReceiveTargetChatId();
            }

            if (TextUtils.isEmpty(chatTargetKey)) {
                continue;
            }

            //修改本地消息的创建时间(如果有的话)
            TaichiHelper.checkAndResetCreateTime(ChatDataManager.getInstance().getChatMsgModel(currentUHID), chatMsgModel);

            chatMsgModelList.add(chatMsgModel);

            // The next page starts from the highest sequence seen, so server order within a page
            // does not matter.
            if (chatMsgModel.getMsgSequence() > mResponseMaxSequence) {
                mResponseMaxSequence = chatMsgModel.getMsgSequence();
            }


            // A type 4 message carries the retracted message's server id as its content. A content
            // that does not parse gives 0 and is not queued for the retract notification. The
            // retract itself is still stored, but never goes into mSyncCacheList.
            if (chatMsgModel.getMsgType() == 4) {//撤回消息
                long retractSeverId = StringUtil.getLong(chatMsgModel.getMsgContent(), 0);
                if (retractSeverId != 0) {
                    mRetractMessageServerIds.add(retractSeverId);
                }
            } else {
                mSyncCacheList.add(chatMsgModel);
            }

            ChatSession predChatSessionEntity = userUnreadCntCollection.get(chatTargetKey);
            if (predChatSessionEntity == null) {
                predChatSessionEntity = ChatSession.newChatSession(chatTargetKey, chatMsgModel);

                userUnreadCntCollection.put(chatTargetKey, predChatSessionEntity);
            } else {
                // A retract does not move the session's last message or add to unread. It only
                // sets status 1 on the last message when that is the retracted one.
                if (chatMsgModel.getMsgType() == 4) {//撤回消息
                    long retractSeverId = StringUtil.getLong(chatMsgModel.getMsgContent());
                    long lastMsgServerId = predChatSessionEntity.getLastChatMsg().getMsgServerId();
                    if (retractSeverId == lastMsgServerId) {
                        predChatSessionEntity.getLastChatMsg().setMsgStatus(1);
                    }
                } else {
                    predChatSessionEntity.setLastChatMsg(chatMsgModel);
                    // Messages the current user sent never raise the unread count.
                    if (!TextUtils.equals(currentUHID, chatMsgModel.getMsgSendUHID())) {
                        predChatSessionEntity.setUnreadCount(predChatSessionEntity.getUnreadCount() + 1);
                    }
                }
            }
        }

        try {
            WtUser currenUser = ContentJobSchedulerHelper.getCurrentUser();

            if (userUnreadCntCollection.size() > 0) {
                Set<String> userUhidSet = userUnreadCntCollection.keySet();
                if (userUhidSet != null && userUhidSet.size() != 0) {
                    //Set 转成String[]，注意，不能用 userUhidSet.toArray(); 这个方法返回Object[] 不是String[]
                    String[] userUhids = userUhidSet.toArray(new String[userUhidSet.size()]);
                    // Cached user info is tried first. Keys with no cached entry, or every key if
                    // the lookup returns null, go to a live fetch below.
                    map = CrashUtil.getUserInfo(userUhids);
                }

                ArrayList<String> requestUHIDList = new ArrayList<String>();
                for (Map.Entry<String, ChatSession> entry : userUnreadCntCollection.entrySet()) {
                    String uhid = entry.getKey();
                    ChatSession chatSessionEntity = entry.getValue();

                    if (map == null) {
                        requestUHIDList.add(uhid);
                        continue;
                    }

                    WtUser user = map.get(uhid);
                    if (user == null) {
                        requestUHIDList.add(uhid);
                        continue;
                    }

                    chatSessionEntity.getLastChatMsg().autoSetUserValue(currenUser, user);
                    chatSessionEntity.getChatObject().setChatUser(user);
                }

                if (requestUHIDList.size() > 0) {
                    //通过时时请求获取用户信息
                    GetUserInfoListTask getUserInfoListTask = new GetUserInfoListTask(requestUHIDList, null);
                    getUserInfoListTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    // Blocks this thread until the live user fetch finishes. A failure anywhere in
                    // this block is logged and sessions still update, only without user data.
                    List<WtUser> userList = (List<WtUser>) getUserInfoListTask.get();

                    //更新用户信息缓存
                    CrashUtil.updateUserInfo(userList);

                    if (userList != null && userList.size() > 0) {
                        for (WtUser user : userList) {
                            if (user == null) {
                                continue;
                            }

                            ChatSession chatSessionEntity = userUnreadCntCollection.get(user.getUhid());
                            if (chatSessionEntity != null) {
                                chatSessionEntity.getLastChatMsg().autoSetUserValue(currenUser, user);
                                chatSessionEntity.getChatObject().setChatUser(user);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            WtLog.e(e);
        }


        //更新最近聊天列表
        Log.d("my_tag", "更新最近聊天列表");
        ChatSessionManager sessionManager = ChatSessionManager.getInstance();
        if (userUnreadCntCollection.size() != 0) {
            Log.d("wtopic", "receiveNewMsg:" + userUnreadCntCollection.size());
            ArrayList<ChatSession> changedSessions = new ArrayList<ChatSession>();
            WtChat currentChat = ContentJobSchedulerHelper.CURRENT_CHAT;
            for (Map.Entry<String, ChatSession> entry : userUnreadCntCollection.entrySet()) {
                String chatKey = entry.getKey();
                ChatSession newSession = entry.getValue();
                if (newSession == null) {
                    continue;
                }

                // Makes sure the session exists, so the mSessionMap lookup on the next line finds
                // an entry for chatKey.
                sessionManager.newChatSession(newSession.getChatObject());
                ChatSession sessionEntity = sessionManager.mSessionMap.get(chatKey).getEntity();
                // 正在查看的聊天不计未读数
                if (WtChat.isSameChat(currentChat, newSession.getChatObject())) {
                    sessionEntity.setUnreadCount(0);
                } else {
                    int unreadCount = sessionEntity.getUnreadCount();
                    sessionEntity.setUnreadCount(newSession.getUnreadCount() + unreadCount);
                }
                sessionEntity.setLastChatMsg(newSession.getLastChatMsg());
                changedSessions.add(sessionEntity);
            }
            new UpdateSessionTask(changedSessions, null).executeOnExecutor(UpdateSessionTask.mThreadPool);
            sessionManager.notifySessionChanged();
        }


        //执行插入操作
        if (TaichiHelper.insertChatMsgBatch(chatMsgModelList)) {
            if (requestCount == 0) {
                mRetCd = 1;
            }

            if (response.getEnd()) {
                return;
            }

            request(mResponseMaxSequence,currentUHID, requestCount + 1);
        } else {
            if (requestCount == 0) {
                mRetCd = 0;
            }
        }
    }


    @Override
    public void run() {
        // The string literal is interned, so every instance locks the same object and syncs never
        // overlap.
        synchronized ("04210039") {
            long requestInterval = SystemClock.elapsedRealtime() - mLastRequestSuccessTime;

            //当前没有进入聊天界面，且最近一次请求与本次请求的时间间隔小于50秒，则直接过滤掉本次请求
            if (ContentJobSchedulerHelper.CURRENT_CHAT == null && requestInterval < 50 * 1000) {
                return;
            }
            Log.d("my_tag", "ChatSyncRunable: ready()");
            // The fields are reused between runs, so each run starts clean. The cache is created
            // with size 10.
            mRetCd = 0;
            mRequestStartSequence = 0;
            mResponseMaxSequence = 0;
            mRetractMessageServerIds = new ArrayList<Long>();
            mSyncCacheList = new FixSizeLinkedList<ChatMsgModel>(10);
            doInBackground();
            onPostExecute();
        }
    }

    public final void onPostExecute() {

        // Retract ids are dispatched even when there is no callback.
        if (mRetractMessageServerIds != null && !mRetractMessageServerIds.isEmpty()) {
            //转发撤回消息id通知
            List<Long> ids = mRetractMessageServerIds;
            Message retractMsgNtfMessage = ContentJobSchedulerHelper.obtainMessage(300005);
            retractMsgNtfMessage.obj = ids;
            BaseApplication.dispatch(retractMsgNtfMessage);
        }

        if (mCallback != null) {
            if (mSyncCacheList != null && !mSyncCacheList.isEmpty()) {
                try {
                    // The last cached message gives the end sequence reported in the sync event.
                    Long sequence = mSyncCacheList.getLast().getMsgSequence();
                    JSONObject obj = new JSONObject();
                    obj.put("msg_seq_start", mRequestStartSequence);
                    obj.put("msg_seq_end", sequence);
                    EventUtil.onEventExtra("st_dial_msg_sync", obj);
                } catch (Exception e) {
                    WtLog.e(e);
                }
            }

            Log.d("my_tag", "同步消息 retcode：" + mRetCd);
            if (mRetCd == 1) {
                Log.d("my_tag", "同步消息成功~");
                if (mSyncCacheList != null) {
                    Log.d("my_tag", mSyncCacheList.toString());
                    if (!mSyncCacheList.isEmpty()) {
                        // New-message notice goes out only when the first page was stored (mRetCd
                        // 1).
                        Message newMsgNtfMessage = ContentJobSchedulerHelper.obtainMessage(300001);
                        newMsgNtfMessage.obj = mSyncCacheList;
                        BaseApplication.dispatch(newMsgNtfMessage);
                    }
                }
                ChatSessionManager.getInstance().initDatas(null);
            } else if (mRetCd == 2) {
                Log.d("my_tag", "同步空消息List~~~");
            } else {
                Log.d("my_tag", "同步消息失败~~~");
            }
        }
    }

}
