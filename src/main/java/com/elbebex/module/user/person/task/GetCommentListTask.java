/*
 * Fetches one page of the logged-in user's comment records in the background, pairing each comment
 * with its topic, and hands the result to a callback. getCommentList builds a type-0 task and runs
 * it on THREAD_POOL_EXECUTOR. doInBackground records the outcome in mRetCd and mRetMsg and returns
 * the wrapped list or null. onPostExecute passes all three values to mCallback.run.
 */
package com.elbebex.module.user.person.task;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.person.model.WtCommentTopic;
import com.zennora.aura.tkamoto.api.comment.CommentRecordApiResponseOuterClass;
import com.zennora.aura.tkamoto.api.common.BasePaginationApiRequestOuterClass;

import java.util.ArrayList;
import java.util.List;

public class GetCommentListTask extends BaseRequestTask<Void, Void, Object> {

    /**
     * Chooses the endpoint: 0 selects one api code and any other value selects the other.
     * getCommentList always passes 0.
     */
    public int mCommentType;
    public int mPageNumber;
    public ICallback mCallback;

    /**
     * Set to 1 once a page has been parsed, even an empty one, and to 0 on every failure path.
     * mRetMsg is filled only when the response is missing or unsuccessful, so it stays null after
     * parse errors or when the user is logged out.
     */
    public int mRetCd;
    public String mRetMsg;

    public GetCommentListTask(int commentType, int pageNumber, ICallback cb) {
        mCommentType = commentType;
        mPageNumber = pageNumber;
        mCallback = cb;
    }

    public static void getCommentList(int pageNumber, ICallback cb) {
        new GetCommentListTask(0, pageNumber, cb).executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    @Override
    public Object doInBackground(Void... voids) {
        List<BaseListItem<WtCommentTopic>> commentList = null;

        try {
            String apiCode;
            if (mCommentType == 0) {
                apiCode = "04210027";
            } else {
                apiCode = "04210021";
            }
            // Login and ensureDHID for the chosen code must both pass before anything is sent;
            // otherwise the task reports 0 with no message and a null list.
            if (ContentJobSchedulerHelper.isUserLogin() && ensureDHID(apiCode)) {
                BasePaginationApiRequestOuterClass.BasePaginationApiRequest.Builder req = BasePaginationApiRequestOuterClass.BasePaginationApiRequest.newBuilder();
                // Page size is fixed at 10 here and repeated in setPageSize below, so the two must
                // change together.
                req.setPaginationQuery(JSONUtil.getPageModel(mPageNumber, 10));

                final PBResponse response = CrashUtil.postRequest(apiCode, req);
                if (response != null && response.isSuccess()) {
                    CommentRecordApiResponseOuterClass.CommentRecordApiResponse resp = CommentRecordApiResponseOuterClass.CommentRecordApiResponse.parseFrom(response.mData);
                    if (resp == null) {
                        mRetCd = 0;
                        return null;
                    }

                    List<CommentRecordApiResponseOuterClass.CommentRecordApiResponse.CommentRecord> recordList = resp.getCommentRecordList();
                    if (recordList == null) {
                        mRetCd = 0;
                        return null;
                    }

                    List<BaseListItem<WtCommentTopic>> items = new ArrayList<>();
                    // Every item on a page carries the same page metadata. For example, 7 records
                    // on page 3 give seven items, each with pageNumber 3, pageSize 10, realSize 7
                    // and the server's end flag.
                    int realSize = recordList.size();
                    boolean isEnd = resp.getEnd();
                    for (CommentRecordApiResponseOuterClass.CommentRecordApiResponse.CommentRecord item : recordList) {
                        WtCommentTopic commentTopic = new WtCommentTopic();
                        commentTopic.setComment(JSONUtil.parseCommentModel(item.getComment()));
                        commentTopic.setTopic(JSONUtil.parseTopic(item.getContent()));

                        BaseListItem<WtCommentTopic> commentItem = new BaseListItem<>();
                        commentItem.setEntity(commentTopic);
                        commentItem.setPageNumber(mPageNumber);
                        commentItem.setPageSize(10);
                        commentItem.setRealSize(realSize);
                        commentItem.setEnd(isEnd);
                        items.add(commentItem);
                    }

                    mRetCd = 1;
                    commentList = items;
                } else {
                    mRetCd = 0;
                    mRetMsg = response == null ? null : response.mRetmsg;
                }
            } else {
                mRetCd = 0;
            }
        } catch (Throwable e) {
            mRetCd = 0;
        }

        return commentList;
    }

    @Override
    public void onPostExecute(Object o) {
        // Unchecked cast; a null list from a failed run passes through to the callback unchanged.
        List<BaseListItem<WtCommentTopic>> commentList = (List<BaseListItem<WtCommentTopic>>) o;
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, commentList);
        }
    }
}
