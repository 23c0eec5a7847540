/*
 * Loads a page of up to 20 chat sessions from local storage, starting from mMinMsgTimes, and drops
 * sessions without a usable last message. An empty first page is seeded with a placeholder
 * assistant session. GetBlackStatusTask then runs synchronously on the same worker thread to
 * refresh block status. onPostExecute reports mRedCd and the map, which is keyed by chat id.
 */
package com.elbebex.module.core.common.task;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ChatMsgModel;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.taichi.helper.TaichiHelper;
import com.elbebex.wtchat.util.ChatConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取会话列表
 */
public class GetSessionListTask extends BaseRequestTask<Void, Void, Map<String, BaseListItem<ChatSession>>> {

    /**
     * 回调
     */
    public ICallback mCallback;

    /**
     * 起始时间
     */
    public Long mMinMsgTimes;

    /**
     * 数据库查询类型
     */
    public int mQueryDbType;

    /**
     * Only a missing login makes this 0; a logged-in run reports 1 even when the block status
     * query fails.
     */
    public int mRedCd;

    public GetSessionListTask(ICallback callback, Long minMsgTimes, int queryDbType) {
        this.mCallback = callback;
        this.mMinMsgTimes = minMsgTimes;
        this.mQueryDbType = queryDbType;
    }

    public static void getGetChatSessionMap(ICallback callback, Long minMsgTimes) {
        Log.d("my_tag","getGetChatSessionMap()");
        new GetSessionListTask(callback, minMsgTimes, 1).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public Map<String, BaseListItem<ChatSession>> doInBackground(Void... p) {
        Map<String, BaseListItem<ChatSession>> resultMap = null;
        mRedCd = 1;

        if (!ContentJobSchedulerHelper.isUserLogin()) {
            mRedCd = 0;
        } else {
            // 第一次就默认为0
            if (mMinMsgTimes <= 0) {
                // Any value at or below 0 becomes -1, which marks the first page below;
                // mMinMsgTimes must be non-null because it is unboxed here.
                mMinMsgTimes = -1L;
            }
            List<ChatSession> sessionList = TaichiHelper.getSessionList(20, mMinMsgTimes, mQueryDbType);
            if (sessionList == null || sessionList.size()==0 ) {
                // 第一次初始化的时候需要一个默认的 session 然后处理数据
                if (mMinMsgTimes == -1){
                    resultMap = new HashMap<>();
                    resultMap.put("douxianxiaozhushou", getInitAssistant());
                    TaichiHelper.updateChatSession(getInitAssistant().getEntity());
                }else {
                    // 到达末尾
                    resultMap = new HashMap<>();
                }
            } else {
                // 判断是否是最后一条
                boolean endFlag = false;
                // Fewer than 20 rows marks every item as the end: 13 sessions give end true, while
                // exactly 20 give false even when no more sessions remain.
                if (sessionList.size() != 20) {
                    // 小于20的肯定是最后一条了
                    endFlag = true;
                }
                resultMap = new HashMap<>();
                if (sessionList.size() > 0) {
                    for (ChatSession session : sessionList) {

                        if (session == null){
                            continue;
                        }

                        // 这里如果lastMsg为空表示会话没有消息，需要清除掉；消息类型1为文本
                        ChatMsgModel lastMsg = session.getLastChatMsg();
                        // Because && binds tighter than ||, a session is deleted when it has no
                        // last message, or its last message is empty text of type 1, and it is not
                        // the assistant session; deleted sessions are left out of the map.
                        if ((lastMsg == null || (TextUtils.isEmpty(lastMsg.getMsgContent()))
                                && lastMsg.getMsgType()
                                == 1)
                                && !session.getChatId().equalsIgnoreCase("douxianxiaozhushou") // 不能是助手
                        ) {
                            // 为空直接删除会话
                            TaichiHelper.deleteChatSession(session);
                        } else {
                            BaseListItem<ChatSession> sessionItem = new BaseListItem<>();
                            sessionItem.setEntity(session);
                            sessionItem.setEnd(endFlag);
                            // Keys are chat ids, so a later session with the same id replaces an
                            // earlier one, and the HashMap keeps no query order.
                            resultMap.put(session.getChatId(), sessionItem);
                        }
                    }
                }

                Log.d("my_tag","GetBlackStatusTask.getBlackListStatus:"+resultMap.size());

                // 查询黑名单的状态
                Map<String, BaseListItem<ChatSession>> result = GetBlackStatusTask.getBlackListStatus(resultMap, null);
                if (result!=null&&result.size()>0){
                    resultMap = result;
                }
            }
        }
        return resultMap;
    }

    // 获取初始的助手
    public BaseListItem<ChatSession> getInitAssistant(){

        // 第一次初始化虚假 session
        ChatSession chatSession = new ChatSession();
        // Chat 信息
        WtUser wtUser = new WtUser();
        // Each call builds a fresh placeholder: the assistant name and launcher icon from app
        // resources, the fixed assistant id, and an empty last message with the default chat time,
        // marked as the end of the list.
        wtUser.setUserName(BaseApplication.getAppContext().getString(R.string.wtcore_msg_assistant)); // 助手
        wtUser.setUserAvatar(WtUtil.getLocalDrawablePath(R.drawable.wtcore_launcher_icon));
        wtUser.setUhid("douxianxiaozhushou");
        WtChat wtChat = new WtChat(wtUser);
        chatSession.setChatObject(wtChat);
        // 初始化数据 消息等
        ChatMsgModel msgModel = new ChatMsgModel();
        msgModel.setMsgContent("");
        msgModel.setMsgCreateTimes(ChatConstants.CHAT_DEFAULT_MSG_TIMES);
        chatSession.setLastChatMsg(msgModel);
        // 封装一层
        BaseListItem<ChatSession> sessionBaseListItem = new BaseListItem<>();
        sessionBaseListItem.setEntity(chatSession);
        sessionBaseListItem.setEnd(true);

        return sessionBaseListItem;
    }

    @Override
    public void onPostExecute(Map<String, BaseListItem<ChatSession>> result) {
        if (mCallback != null)
            mCallback.run(mRedCd, null, result);
    }

}
