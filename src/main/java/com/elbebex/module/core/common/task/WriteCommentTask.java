/*
 * Posts a new comment or reply described by a CommentModel. doInBackground builds the request,
 * chooses between commenting on the content and replying to a parent comment, and on success
 * writes the server-assigned id back into the same model. onPostExecute passes mRetCd, mRetMsg and
 * that model, or null on failure, to the callback.
 */
package com.elbebex.module.core.common.task;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.zennora.aura.tkamoto.api.comment.CommentSaveApiRequestOuterClass.CommentSaveApiRequest;
import com.zennora.aura.tkamoto.api.comment.CommentSaveApiResponseOuterClass.CommentSaveApiResponse;

import java.util.List;

public class WriteCommentTask extends BaseRequestTask {

    public CommentModel mCommentModel;
    public int mRetCd;
    public String mRetMsg;
    public ICallback mCallback;

    public WriteCommentTask(CommentModel commentModel, ICallback callback) {
        mCommentModel = commentModel;
        mCallback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // mCommentModel is dereferenced without a check, so a null model throws here.
        CommentSaveApiRequest.Builder request = CommentSaveApiRequest.newBuilder();
        request.setText(mCommentModel.getContent());
        request.setContentId(mCommentModel.getTopicId());

        List<WtUser> atUserList = mCommentModel.getAtUserList();
        if (atUserList != null && !atUserList.isEmpty()) {
            for (WtUser user : atUserList) {
                // Each mentioned user is converted with JSONUtil.parseUser before being added.
                request.addAtUser(JSONUtil.parseUser(user));
            }
        }

        // Target type 1 comments on the content itself, 2 replies to a parent comment
        if (mCommentModel.getParentCommentId() == 0) {
            request.setTargetType(1);
        } else {
            request.setTargetType(2);
            request.setParentId(mCommentModel.getParentCommentId());
        }

        // The target user's uhid is sent only when the model names a commented-on user.
        if (mCommentModel.getBeCommentedUser() != null) {
            request.setTargetUhid(mCommentModel.getBeCommentedUser().getUhid());
        }
        PBResponse resp = CrashUtil.postRequest("04210018", request);

        if (resp != null && resp.isSuccess()) {
            try {
                CommentSaveApiResponse apiResponse = CommentSaveApiResponse.parseFrom(resp.mData);
                if (apiResponse == null) {
                    mRetCd = 0;
                } else {
                    long commentId = apiResponse.getId();
                    // An id of 0 counts as failure, so no id is written back and mRetMsg stays
                    // null.
                    if (commentId == 0L) {
                        mRetCd = 0;
                    } else {
                        mRetCd = 1;
                        mCommentModel.setCommentId(commentId);
                        return mCommentModel;
                    }
                }
            } catch (Exception e) {
                // A parse failure is only logged; mRetCd keeps its default 0 and the callback gets
                // a null model.
                WtLog.e(e);
            }
        } else {
            // The failure code comes from CrashUtil.getCode on the response, which may be null
            // here, instead of a fixed 0.
            mRetCd = CrashUtil.getCode(resp);
            if (resp != null) {
                mRetMsg = resp.mRetmsg;
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        CommentModel commentModel = (CommentModel) result;
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, commentModel);
        }
    }
}
