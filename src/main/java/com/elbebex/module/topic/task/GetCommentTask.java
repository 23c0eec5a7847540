/*
 * Loads one page of comments in the background: either the primary comments of a content id (type
 * 0) or the children of a parent comment (type 1), with 20 items per page. The protobuf response
 * is parsed into CommentModel entries, each wrapped in a BaseListItem that carries its page
 * number, page size, count and end flag. onPostExecute passes the result code, server message and
 * list to the callback, and getTopicComments starts a request for primary comments.
 */
package com.elbebex.module.topic.task;

import android.os.AsyncTask;

import com.bytedance.tea.crash.util.CrashUtil;
import com.google.protobuf.GeneratedMessageLite;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.zennora.aura.tkamoto.api.comment.ChildCommentApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.comment.CommentOuterClass;
import com.zennora.aura.tkamoto.api.comment.CommentQueryApiResponseOuterClass;
import com.zennora.aura.tkamoto.api.comment.PrimaryCommentApiRequestOuterClass;

import java.util.ArrayList;
import java.util.List;

public class GetCommentTask extends BaseRequestTask {

    /**
     * Holds the content id for type 0 but is used as the parent comment id for type 1.
     */
    public long mTopicId;
    public int mCommentType;
    public int mPageNumber;
    public ICallback mCallback;

    /**
     * Becomes 1 only after the list is built; every failure path sets it to 0 or leaves it at 0.
     */
    public int mRetCd;
    public String mRetMsg;

    public GetCommentTask(long topicId, int commentType, int pageNumber,
                          ICallback callback) {
        this.mTopicId = topicId;
        this.mCommentType = commentType;
        this.mPageNumber = pageNumber;
        this.mCallback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        List<BaseListItem<CommentModel>> result = null;

        try {
            // Both stay null for any type other than 0 or 1, and the null check below turns that
            // into code 0.
            GeneratedMessageLite.Builder req = null;
            String pid = null;

            if (mCommentType == 0) {
                // primary comments of the topic
                PrimaryCommentApiRequestOuterClass.PrimaryCommentApiRequest.Builder r = PrimaryCommentApiRequestOuterClass.PrimaryCommentApiRequest.newBuilder();
                req = r;

                r.setContentId(mTopicId);
                // The page size 20 here must match the value stored in each item below.
                r.setPagination(JSONUtil.getPageModel(mPageNumber, 20));

                pid = "04210016";
            } else if (mCommentType == 1) {
                // child comments
                ChildCommentApiRequestOuterClass.ChildCommentApiRequest.Builder r = ChildCommentApiRequestOuterClass.ChildCommentApiRequest.newBuilder();
                req = r;

                r.setParentId(mTopicId);

                r.setPaginationQuery(JSONUtil.getPageModel(mPageNumber, 20));

                pid = "04210017";
            }

            // ensureDHID runs before the null check, so for an unknown type it receives a null
            // pid.
            boolean isValid = ensureDHID(pid);
            if (!isValid) {
                mRetCd = 0;

            } else if (req == null || pid == null){
                mRetCd = 0;

            } else {
                PBResponse resp = CrashUtil.postRequest(pid, req);
                if (resp == null || !resp.isSuccess()) {
                    mRetCd = 0;
                    if (resp != null) {
                        // The server message is kept only from a failed response.
                        mRetMsg = resp.mRetmsg;
                    }
                } else {

                    CommentQueryApiResponseOuterClass.CommentQueryApiResponse ret = CommentQueryApiResponseOuterClass.CommentQueryApiResponse.parseFrom(resp.mData);
                    if (ret == null) {
                        mRetCd = 0;
                    } else {
                        List<CommentOuterClass.Comment> cs = ret.getCommentList();
                        if (cs == null) {
                            mRetCd = 0;
                        } else {
                            List<BaseListItem<CommentModel>> newList = new ArrayList<BaseListItem<CommentModel>>();

                            // total is the number of comments on this page, not an overall count;
                            // for example, a page returning 7 comments gives each item a realSize
                            // of 7.
                            int total = cs.size();
                            // The end flag from the response is copied onto every item of the
                            // page.
                            boolean end = ret.getEnd();

                            for (CommentOuterClass.Comment comment : cs) {
                                CommentModel model = JSONUtil.parseCommentModel(comment);
                                List<CommentModel> childComments = model.getChildCommentList();
                                // keep at most the first two child comments
                                if (childComments != null && childComments.size() > 2) {
                                    List<CommentModel> newChildComments = new ArrayList<CommentModel>();
                                    // Example: a comment with 5 children keeps indexes 0 and 1,
                                    // while one with 2 or fewer is left unchanged.
                                    newChildComments.add(model.getChildCommentList().get(0));
                                    newChildComments.add(model.getChildCommentList().get(1));
                                    model.setChildCommentList(newChildComments);
                                }
                                BaseListItem<CommentModel> item = new BaseListItem<CommentModel>();
                                item.setEntity(model);
                                item.setPageNumber(mPageNumber);
                                item.setPageSize(20);
                                item.setRealSize(total);
                                item.setEnd(end);
                                newList.add(item);
                            }

                            mRetCd = 1;
                            // An empty page still counts as success and yields an empty list with
                            // code 1.
                            result = newList;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A thrown exception, for example from parseFrom, is logged; result stays null and
            // mRetCd keeps its last value.
            WtLog.e(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(Object result) {
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, result);
        }
    }

    /**
     * Starts a type-0 request on AsyncTask's thread pool; the callback receives the code, the
     * message, and either the list or null on failure.
     */
    public static void getTopicComments(long topicId, int pageNumber,
                                        ICallback callback) {
        GetCommentTask task = new GetCommentTask(topicId, 0, pageNumber, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

}
