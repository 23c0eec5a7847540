/*
 * Sets the per-item block flags for one target user in two phases. doInBackground builds the
 * request from mNewShieldRelation, posts it, and after a confirmed success copies the same flags
 * into mTargetUser's own relation on the worker thread. onPostExecute then passes mRetCd, mRetMsg
 * and that user to the callback, and on success dispatches an app-wide message carrying the user.
 * The fields mRetCd and mRetMsg are the only state handed from the background phase to the result
 * phase.
 */
package com.elbebex.module.core.common.task;

import android.os.AsyncTask;
import android.os.Message;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserRelation;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.zennora.aura.tkamoto.api.blocklist.BlockItemOuterClass.BlockItem;
import com.zennora.aura.tkamoto.api.blocklist.BlockListUpdateApiRequestOuterClass.BlockListUpdateApiRequest;
import com.zennora.aura.tkamoto.api.blocklist.BlockListUpdateApiResponseOuterClass.BlockListUpdateApiResponse;

/**
 * Sends all seven per-item block flags for one target user, then copies them into that user's
 * local relation. The result code is 1 once the parsed server reply reports success, and 0
 * otherwise.
 */
public class UpdateShieldStatusTask extends BaseRequestTask {

    public WtUser mTargetUser;
    public WtUserRelation mNewShieldRelation;
    public ICallback mCallback;
    /**
     * Starts at 0, so every path that does not reach the confirmed-success branch reports failure.
     */
    public int mRetCd = 0;
    public String mRetMsg;

    public UpdateShieldStatusTask(WtUser targetUser, WtUserRelation newShieldRelation, ICallback callback) {
        mTargetUser = targetUser;
        mNewShieldRelation = newShieldRelation;
        mCallback = callback;
    }

    /**
     * Only the seven shield flags are read from the new relation, so the request carries whatever
     * values a fresh WtUserRelation holds for them; the in-blacklist flag set here is never sent
     * or copied by doInBackground.
     */
    public static void removeAllShield(WtUser targetUser, ICallback callback) {
        WtUserRelation targetNewUserRelation = new WtUserRelation();
        targetNewUserRelation.setInBlackList(false);
        UpdateShieldStatusTask task = new UpdateShieldStatusTask(targetUser, targetNewUserRelation, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    public Object doInBackground(Object[] params) {
        // Returns without posting; mRetMsg stays null, so the callback gets code 0, no message and
        // possibly a null user.
        if (!ContentJobSchedulerHelper.ensureDHID() || !ContentJobSchedulerHelper.isUserLogin() || mTargetUser == null || mNewShieldRelation == null) {
            mRetCd = 0;
            return mTargetUser;
        }

        BlockListUpdateApiRequest.Builder reqBuilder = BlockListUpdateApiRequest.newBuilder();
        reqBuilder.setTargetId(mTargetUser.getUhid());

        // Item codes 0..6: feeds, forward, comment, like, at, chat, follow
        BlockItem.Builder blockItemBuilder0 = BlockItem.newBuilder();
        blockItemBuilder0.setItemCode(0);
        blockItemBuilder0.setStatus(mNewShieldRelation.isFeedsShield());
        reqBuilder.addBlockItem(blockItemBuilder0);

        BlockItem.Builder blockItemBuilder1 = BlockItem.newBuilder();
        blockItemBuilder1.setItemCode(1);
        blockItemBuilder1.setStatus(mNewShieldRelation.isForwardShield());
        reqBuilder.addBlockItem(blockItemBuilder1);

        BlockItem.Builder blockItemBuilder2 = BlockItem.newBuilder();
        blockItemBuilder2.setItemCode(2);
        blockItemBuilder2.setStatus(mNewShieldRelation.isCommentShield());
        reqBuilder.addBlockItem(blockItemBuilder2);

        BlockItem.Builder blockItemBuilder3 = BlockItem.newBuilder();
        blockItemBuilder3.setItemCode(3);
        blockItemBuilder3.setStatus(mNewShieldRelation.isLikeShield());
        reqBuilder.addBlockItem(blockItemBuilder3);

        BlockItem.Builder blockItemBuilder4 = BlockItem.newBuilder();
        blockItemBuilder4.setItemCode(4);
        blockItemBuilder4.setStatus(mNewShieldRelation.isAtShield());
        reqBuilder.addBlockItem(blockItemBuilder4);

        BlockItem.Builder blockItemBuilder5 = BlockItem.newBuilder();
        blockItemBuilder5.setItemCode(5);
        blockItemBuilder5.setStatus(mNewShieldRelation.isChatShield());
        reqBuilder.addBlockItem(blockItemBuilder5);

        BlockItem.Builder blockItemBuilder6 = BlockItem.newBuilder();
        blockItemBuilder6.setItemCode(6);
        blockItemBuilder6.setStatus(mNewShieldRelation.isFollowShield());
        reqBuilder.addBlockItem(blockItemBuilder6);

        PBResponse resp = CrashUtil.postRequest("04210051", reqBuilder);
        if (resp != null && resp.isSuccess()) {
            try {
                // If parsing throws, the catch only logs it, so mRetCd stays 0 and mRetMsg stays
                // null.
                BlockListUpdateApiResponse apiResponse = BlockListUpdateApiResponse.parseFrom(resp.mData);
                if (apiResponse.getSuccess()) {
                    // Local flags change only once the server confirms success, so a rejected
                    // update leaves the user's cached relation as it was; the object changed here
                    // is the one the callback later receives.
                    mTargetUser.getUserRelation().setFeedsShield(mNewShieldRelation.isFeedsShield());
                    mTargetUser.getUserRelation().setForwardShield(mNewShieldRelation.isForwardShield());
                    mTargetUser.getUserRelation().setCommentShield(mNewShieldRelation.isCommentShield());
                    mTargetUser.getUserRelation().setLikeShield(mNewShieldRelation.isLikeShield());
                    mTargetUser.getUserRelation().setAtShield(mNewShieldRelation.isAtShield());
                    mTargetUser.getUserRelation().setChatShield(mNewShieldRelation.isChatShield());
                    mTargetUser.getUserRelation().setFollowShield(mNewShieldRelation.isFollowShield());
                    mRetCd = 1;
                }
                // Recorded even when getSuccess is false, so the callback can show the server's
                // reason next to code 0.
                mRetMsg = apiResponse.getMsg();
            } catch (Exception e) {
                WtLog.e(e);
            }
        } else {
            mRetCd = 0;
            // A null response leaves mRetMsg null.
            if (resp != null) {
                mRetMsg = resp.mRetmsg;
            }
        }
        return mTargetUser;
    }

    @Override
    public void onPostExecute(Object result) {
        // Both return paths give mTargetUser, so this cast holds whenever the result is non-null.
        WtUser targetUser = (WtUser) result;
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, targetUser);
        }

        // Dispatched after the callback and only on success, with the updated user as the payload.
        if (mRetCd == 1) {
            Message message = Message.obtain();
            message.what = 300006;
            message.obj = mTargetUser;
            BaseApplication.dispatch(message);
        }
    }
}
