/*
 * Turns the chat block status for one chat target on or off on the server and copies a confirmed
 * change into the locally stored chat session. doInBackground needs a logged-in user and a
 * non-empty chat id. It posts a block-list update holding one block item, and when the server
 * reports success it updates the cached ChatSession and saves it through TaichiHelper.
 * onPostExecute reports only mRetCd, 1 for success or 0 otherwise.
 */
package com.elbebex.module.core.common.task;

import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.ChatSession;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.taichi.helper.TaichiHelper;
import com.elbebex.wtchat.manager.ChatSessionManager;
import com.zennora.aura.tkamoto.api.blocklist.BlockItemOuterClass;
import com.zennora.aura.tkamoto.api.blocklist.BlockListUpdateApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.blocklist.BlockListUpdateApiResponseOuterClass;

//设置拉黑状态
public class SetBlackStatusTask extends BaseRequestTask {
    public ICallback mCallback;
    public String mChatId;
    public boolean mShield;
    public int mRetCd;

    public SetBlackStatusTask(String chatId, boolean shield, ICallback callback) {
        mCallback = callback;
        mChatId = chatId;
        mShield = shield;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Starts at 1, and each failure branch drops it to 0, so the callback sees 1 only when the
        // server confirmed the change.
        mRetCd = 1;
        if (ContentJobSchedulerHelper.isUserLogin() && !TextUtils.isEmpty(mChatId)) {
            try {
                BlockListUpdateApiRequestOuterClass.BlockListUpdateApiRequest.Builder builder =
                        BlockListUpdateApiRequestOuterClass.BlockListUpdateApiRequest.newBuilder();

                builder.setTargetId(mChatId);

                BlockItemOuterClass.BlockItem.Builder blockItemBuilder =
                        BlockItemOuterClass.BlockItem.newBuilder();
                // One item with code 5, switched on or off by mShield.
                blockItemBuilder.setItemCode(5);
                blockItemBuilder.setStatus(mShield);
                builder.addBlockItem(blockItemBuilder);

                PBResponse result = CrashUtil.postRequest(
                        "04210051", builder);

                if (result != null && result.isSuccess()) {
                    BlockListUpdateApiResponseOuterClass.BlockListUpdateApiResponse response =
                            BlockListUpdateApiResponseOuterClass.BlockListUpdateApiResponse.parseFrom(result.mData);
                    // The request can succeed at the transport level while getSuccess is false;
                    // that also gives 0 and leaves the local session untouched.
                    if (response.getSuccess()) {
                        ChatSession session = ChatSessionManager.getInstance().
                                getChatSession(mChatId);
                        // If no session is cached the call still counts as success; only the local
                        // copy is skipped.
                        if (session != null) {
                            // Stored as an int: true becomes 1, false becomes 0.
                            session.setChatBlacklistStatus(mShield ? 1 : 0);
                            TaichiHelper.updateChatSession(session);
                        }
                    } else {
                        mRetCd = 0;
                    }
                } else {
                    mRetCd = 0;
                }
            } catch (Exception e) {
                WtLog.e(e);
                mRetCd = 0;
            }
        } else {
            mRetCd = 0;
        }
        return null;
    }

    @Override
    public void onPostExecute(Object aVoid) {
        if (mCallback != null) {
            // No message or data is passed; the result is always null.
            mCallback.run(mRetCd, null, null);
        }
    }
}
