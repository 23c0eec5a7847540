/*
 * Asks the server which chat partners are blocked and writes the answer into the local chat
 * sessions. A task works either on one session or on a map of session items keyed by chat id.
 * doInBackground gathers their chat ids into one query, reads the block items for each returned
 * user, and updates the matching sessions in memory and in storage through TaichiHelper;
 * onPostExecute then hands the session or the map to the callback. getBlackListStatus runs a task
 * and waits for it, so its caller gets the updated map directly.
 */
package com.elbebex.module.core.common.task;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.taichi.helper.TaichiHelper;
import com.zennora.aura.tkamoto.api.blocklist.BlockItemOuterClass;
import com.zennora.aura.tkamoto.api.blocklist.BlockItemQueryApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.blocklist.BlockItemQueryApiResponseOuterClass;
import com.zennora.aura.tkamoto.api.blocklist.BlockedUserOuterClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取用户的拉黑状态。
 */
public class GetBlackStatusTask extends BaseRequestTask<Void, Void, Map<String, BaseListItem<ChatSession>>> {

    /**
     * chat session
     */
    public ChatSession mSession;

    /**
     * chat session
     */
    public Map<String, BaseListItem<ChatSession>> mSessionMap;

    /**
     * 回调
     */
    public ICallback mCallback;

    /**
     * Set to 1 at the start of each run and dropped to 0 on missing login, no input, a failed
     * reply, a reply flagged unsuccessful, or any exception.
     */
    public int mRetCd;

    public GetBlackStatusTask(ChatSession session, Map<String, BaseListItem<ChatSession>> sessionMap, ICallback callback) {
        this.mSession = session;
        this.mSessionMap = sessionMap;
        this.mCallback = callback;
    }

    public static Map<String, BaseListItem<ChatSession>> getBlackListStatus(Map<String, BaseListItem<ChatSession>> sessionMap, ICallback callback) {
        try {
            GetBlackStatusTask task = new GetBlackStatusTask(null, sessionMap, callback);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            // get() blocks the calling thread until doInBackground returns; any failure, including
            // interruption, yields null, and so does a run that updated no session.
            return task.get();
        } catch (Exception e) {
            WtLog.e(e);
            return null;
        }
    }

    @Override
    public Map<String, BaseListItem<ChatSession>> doInBackground(Void... p) {
        Map<String, BaseListItem<ChatSession>> sessionMap = null;
        mRetCd = 1;

        // With neither a single session nor a map there are no ids to query, so no request is
        // sent.
        if (!ContentJobSchedulerHelper.isUserLogin() || (null == mSession && null == mSessionMap)) {
            mRetCd = 0;
        } else {
            try {
                BlockItemQueryApiRequestOuterClass.BlockItemQueryApiRequest.Builder builder = BlockItemQueryApiRequestOuterClass.BlockItemQueryApiRequest
                        .newBuilder();
                // 待查询ID
                if (mSession != null) {
                    // A single session takes precedence and the map is only read when mSession is
                    // null; map entries with a missing entity or an empty chat id are skipped.
                    builder.addTargetId(mSession.getChatId());
                } else if (mSessionMap != null) {
                    for (Map.Entry<String, BaseListItem<ChatSession>> item : mSessionMap.entrySet()) {
                        ChatSession session = item.getValue().getEntity();
                        if (session != null && !TextUtils.isEmpty(session.getChatId())) {
                            builder.addTargetId(session.getChatId());
                        }
                    }
                }

                PBResponse response = CrashUtil.postRequest("04210052", builder);

                if (response != null && response.isSuccess()) {
                    BlockItemQueryApiResponseOuterClass.BlockItemQueryApiResponse blockItemQueryApiResponse = BlockItemQueryApiResponseOuterClass.BlockItemQueryApiResponse
                            .parseFrom(response.mData);
                    if (!blockItemQueryApiResponse.getSuccess()) {
                        mRetCd = 0;
                    } else {
                        List<BlockedUserOuterClass.BlockedUser> blockedUserList = blockItemQueryApiResponse.getBlockedUserList();
                        List<ChatSession> updateList = new ArrayList<>();
                        for (BlockedUserOuterClass.BlockedUser blockedUser : blockedUserList) {
                            String targetId = JSONUtil.parseUser(blockedUser.getUser()).getUhid();
                            List<BlockItemOuterClass.BlockItem> blockItems = blockedUser.getBlockItemList();
                            boolean isBlack = false;
                            for (BlockItemOuterClass.BlockItem item : blockItems) {
                                // Only block items with code 5 decide isBlack, and when several
                                // have that code the last one wins; a user without one counts as
                                // not blocked.
                                int itemCode = item.getItemCode();
                                if (itemCode == 5) {
                                    // 是拉黑的状态
                                    isBlack = item.getStatus();
                                }
                            }
                            // The single session is matched ignoring case, while the map lookup
                            // below needs the exact key, so the map's keys must equal the returned
                            // user ids.
                            if (mSession != null && mSession.getChatId().equalsIgnoreCase(targetId)) {
                                mSession.setChatBlacklistStatus(isBlack ? 1 : 0);
                                TaichiHelper.updateChatSession(mSession);
                            }
                            if (mSessionMap != null && mSessionMap.containsKey(targetId)) {
                                mSessionMap.get(targetId).getEntity().setChatBlacklistStatus(isBlack ? 1 : 0);
                                updateList.add(mSessionMap.get(targetId).getEntity());
                            }
                        }
                        // Updated map sessions are stored in one batch, and the map is returned
                        // only when at least one of them changed; otherwise the result is null
                        // even though the request succeeded.
                        if (updateList.size()>0){
                            Log.d("my_tag","GetBlackStatusTask 批量操作:"+updateList.size());
                            TaichiHelper.updateChatSession(updateList);
                            sessionMap = mSessionMap;
                        }
                    }
                } else {
                    mRetCd = 0;
                }
            } catch (Exception e) {
                mRetCd = 0;
                WtLog.e(e);
            }
        }
        return sessionMap;
    }

    @Override
    public void onPostExecute(Map<String, BaseListItem<ChatSession>> result) {
        if (mCallback != null) {
            // The callback gets the input object that was updated in place, not the returned map,
            // and it is not called when both inputs are null.
            if (mSession != null) {
                mCallback.run(mRetCd, null, mSession);
            } else if (mSessionMap != null) {
                mCallback.run(mRetCd, null, mSessionMap);
            }
        }
    }

}
