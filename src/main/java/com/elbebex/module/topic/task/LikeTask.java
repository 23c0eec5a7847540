/*
 * Sends like and unlike requests for a topic or a comment while updating the local model
 * optimistically. The two static helpers flip the model's liked flag and count at once, call the
 * caller's before hook, and start a LikeTask. That task's inner ICallback restores the flag and
 * count when the result code is not 1, then calls the after hook. doInBackground picks the request
 * code from the cancel flag and the target fields from mType, and returns 1 or 0, which
 * onPostExecute passes on.
 */
package com.elbebex.module.topic.task;

import android.os.AsyncTask;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.zennora.aura.tkamoto.api.approval.ApprovalApiRequestOuterClass.ApprovalApiRequest;

public class LikeTask extends BaseRequestTask<Void, Void, Object> {
    public boolean mCancelLike;
    public long mID;
    public String mUHID;
    public int mType;      // 0 帖子 1 评论
    public ICallback mCallback;

    /**
     * Toggles a topic: a liked topic becomes unliked and its count drops by one, otherwise the
     * reverse. The boolean given to before and after is true when this call cancels a like. For
     * example, liked with 10 likes becomes unliked with 9, and a failed request restores liked
     * with 10.
     */
    public static void likeOrCancelLike(final TopicModel item, final LikeCallback callback) {
        boolean cancelLike = false;
        if (item.isLiked()) {
            cancelLike = true;
            item.setLiked(false);
            item.setLikeCount(item.getLikeCount() - 1);
        } else {
            item.setLiked(true);
            item.setLikeCount(item.getLikeCount() + 1);
        }
        if (callback != null) {
            callback.before(item, cancelLike);
        }
        // A final copy of the flag, so the anonymous callback can capture it.
        final boolean cancelLike2 = cancelLike;
        long id = item.getTopicId();
        String uid = item.getUser().getUhid();
        ICallback run = new ICallback() {
            @Override
            public void run(int retCd, String retMsg, Object retData) {
                if (retCd != 1) {
                    // 还原
                    if (cancelLike2) {
                        item.setLiked(true);
                        item.setLikeCount(item.getLikeCount() + 1);
                    } else {
                        item.setLiked(false);
                        item.setLikeCount(item.getLikeCount() - 1);
                    }
                }
                if (callback != null) {
                    callback.after(retCd, item, cancelLike2);
                }
            }
        };
        // Type 0 marks the target as a topic, so the request carries a content id.
        new LikeTask(cancelLike2, id, uid, 0, run).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Applies the same optimistic toggle and rollback as for topics to a CommentModel, and sends
     * the request with type 1.
     */
    public static void likeOrCancelCommentLike(final CommentModel item, final LikeCommentCallback callback) {
        boolean cancelLike = false;
        if (item.isLike()) {
            cancelLike = true;
            item.setLike(false);
            item.setLikeCount(item.getLikeCount() - 1);
        } else {
            item.setLike(true);
            item.setLikeCount(item.getLikeCount() + 1);
        }
        if (callback != null) {
            callback.before(item, cancelLike);
        }
        final boolean cancelLike2 = cancelLike;
        long id = item.getCommentId();
        String uid = item.getUser().getUhid();
        ICallback run = new ICallback() {
            @Override
            public void run(int retCd, String retMsg, Object retData) {
                if (retCd != 1) {
                    // 还原
                    if (cancelLike2) {
                        item.setLike(true);
                        item.setLikeCount(item.getLikeCount() + 1);
                    } else {
                        item.setLike(false);
                        item.setLikeCount(item.getLikeCount() - 1);
                    }
                }
                if (callback != null) {
                    callback.after(retCd, item, cancelLike2);
                }
            }
        };
        new LikeTask(cancelLike2, id, uid, 1, run).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public LikeTask(boolean cancelLike, long id, String uid, int type, ICallback callback) {
        mCancelLike = cancelLike;
        mID = id;
        mUHID = uid;
        mType = type;
        mCallback = callback;
    }

    @Override
    public Object doInBackground(Void... voids) {
        // Cancelling and liking post to different request codes; the rest of the request is the
        // same for both.
        String path = mCancelLike ? "04210201" : "04210012";
        try {
            boolean ensureDHID = ContentJobSchedulerHelper.ensureDHID();
            boolean isUserLogin = ContentJobSchedulerHelper.isUserLogin();
            // Without a device id or a logged-in user nothing is posted and the result is 0, so
            // the helpers roll back the local change.
            if (!ensureDHID || !isUserLogin) {
                return 0;
            }
            ApprovalApiRequest.Builder builder = ApprovalApiRequest.newBuilder();

            // Type 0 sets a content id with target type 1, and type 1 sets a comment id with
            // target type 2. Only these two values set an id, while the target user's uhid is
            // always sent.
            if (mType == 0) {
                builder.setContentId(mID);
                builder.setTargetType(1);
            } else if (mType == 1) {
                builder.setCommentId(mID);
                builder.setTargetType(2);
            }
            builder.setTargetUhid(mUHID);
            // No response or a failed one returns 0, as does any throwable (printed), so the
            // helpers undo the local change.
            PBResponse resp = CrashUtil.postRequest(path, builder);
            if (resp == null || !resp.isSuccess()) {
                return 0;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }
        return 1;
    }

    @Override
    public void onPostExecute(Object obj) {
        // A null result is treated as failure and passed on as code 0.
        Integer status = (Integer) obj;
        if (mCallback != null) {
            mCallback.run(status == null ? 0 : status, null, null);
        }
    }

    /**
     * Hooks for likeOrCancelLike. before runs right after the local toggle. after runs once
     * onPostExecute delivers the result, with any rollback already applied.
     */
    public static abstract class LikeCallback {
        public abstract void before(TopicModel item, boolean before);

        public abstract void after(int retCd, TopicModel item, boolean before);
    }

    public static abstract class LikeCommentCallback {
        public abstract void before(CommentModel item, boolean before);

        public abstract void after(int retCd, CommentModel item, boolean before);
    }

}
