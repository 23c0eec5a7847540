/*
 * Deletes one comment on a background thread. Once ensureDHID succeeds, it posts a delete request
 * built from the comment and topic ids and records a result code and server message, which
 * onPostExecute hands to the callback. The task's own result is always null.
 */
package com.elbebex.module.topic.task;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.zennora.aura.tkamoto.api.comment.CommentDeleteRequestOuterClass;

public class DeleteCommentTask extends BaseRequestTask {

    public CommentModel mCommentModel;
    public ICallback mCallback;

    /**
     * Set to 1 after a successful response and 0 otherwise; an exception before any assignment
     * leaves the field at its default of 0.
     */
    public int mRetCd;
    public String mRetMsg;

    public DeleteCommentTask(CommentModel commentModel, ICallback callback) {
        mCommentModel = commentModel;
        mCallback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        try {
            boolean isValid = ensureDHID("04210031");
            if (!isValid) {
                mRetCd = 0;

            } else {
                CommentDeleteRequestOuterClass.CommentDeleteRequest.Builder req = CommentDeleteRequestOuterClass.CommentDeleteRequest.newBuilder();
                req.setCommentId(mCommentModel.getCommentId());
                req.setContentId(mCommentModel.getTopicId());

                // The same code string that was passed to ensureDHID above selects the request
                // here.
                PBResponse resp = CrashUtil.postRequest("04210031", req);
                if (resp == null || !resp.isSuccess()) {
                    mRetCd = 0;
                    if (resp != null) {
                        mRetMsg = resp.mRetmsg;
                    }
                } else {
                    mRetCd = 1;
                }
            }
        } catch (Exception e) {
            // Failures are only logged; the callback still runs with whatever code and message
            // were set.
            WtLog.e(e);
        }

        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, result);
        }
    }

}
