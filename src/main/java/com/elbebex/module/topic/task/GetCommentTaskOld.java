/*
 * Loads one page of comments, 20 per page, for a topic (type 0) or a parent comment id (type 1),
 * and for type 0 may first reload the topic itself. On success it returns a CommentRet holding the
 * topic, possibly refreshed, and the wrapped comment items; onPostExecute hands the code, server
 * message and that object to the callback. One constructor serves topic comments and can skip the
 * reload, while the other takes the parent comment id for child comments.
 */
package com.elbebex.module.topic.task;

import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.google.protobuf.GeneratedMessageLite;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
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

public class GetCommentTaskOld extends BaseRequestTask {

    public TopicModel mTopicModel;
    /**
     * When true, the topic is not reloaded even if needLoadDetail is true.
     */
    public boolean mOnlyLoadComment;
    public int mCommentType;
    public int mPageNumber;
    public ICallback mCallback;
    /**
     * Used only for type 1, as the parent id; the first constructor leaves it at 0.
     */
    public long mCommentId;

    public int mRetCd;
    public String mRetMsg;

    public GetCommentTaskOld(TopicModel topicModel, boolean onlyLoadComment, int commentType, int pageNumber,
                          ICallback callback) {
        this.mTopicModel = topicModel;
        this.mOnlyLoadComment = onlyLoadComment;
        this.mCommentType = commentType;
        this.mPageNumber = pageNumber;
        this.mCallback = callback;
    }

    /**
     * This constructor leaves mOnlyLoadComment false, so a type-0 task created here reloads the
     * topic when needed.
     */
    public GetCommentTaskOld(TopicModel topicModel,
                             long commentId, int commentType, int pageNumber,
                             ICallback callback) {
        this.mTopicModel = topicModel;
        this.mCommentId = commentId;
        this.mCommentType = commentType;
        this.mPageNumber = pageNumber;
        this.mCallback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        CommentRet result = null;

        try {
            GeneratedMessageLite.Builder req = null;
            String pid = null;

            if (mCommentType == 0) {
                boolean needLoadDetail = false;
                // Example of the test below: page 1 always needs a reload. On page 2, a topic with
                // a user and either non-empty content or at least one image is kept, and a topic
                // with no user is reloaded.
                if (mTopicModel != null) {
                    // reload the topic on the first page or when the local copy is incomplete
                    needLoadDetail = mTopicModel != null && (mPageNumber == 1
                            || !(mTopicModel.getUser() != null
                            && (!TextUtils.isEmpty(mTopicModel.getContent())
                            || (mTopicModel.getImageList() != null && !mTopicModel
                            .getImageList().isEmpty()))));

                    if (needLoadDetail && !mOnlyLoadComment) {
                        // The detail task is started with no callback and its result is read back
                        // through get(); a null result keeps the existing model.
                        GetTopicDetailTask detailTask = GetTopicDetailTask.getTopicDetail(mTopicModel.getTopicId(),null);
                        TopicModel newTopic = (TopicModel) detailTask.get();
                        if (newTopic != null) {
                            this.mTopicModel = newTopic;
                        }
                    }
                }

                PrimaryCommentApiRequestOuterClass.PrimaryCommentApiRequest.Builder r = PrimaryCommentApiRequestOuterClass.PrimaryCommentApiRequest.newBuilder();
                req = r;

                // mTopicModel must be non-null here for type 0; otherwise the exception is caught
                // below and the callback gets code 0 and a null result.
                r.setContentId(mTopicModel.getTopicId());
                r.setPagination(JSONUtil.getPageModel(mPageNumber, 20));

                pid = "04210016";

            } else if (mCommentType == 1) {
                ChildCommentApiRequestOuterClass.ChildCommentApiRequest.Builder r = ChildCommentApiRequestOuterClass.ChildCommentApiRequest.newBuilder();
                req = r;

                r.setParentId(mCommentId);

                r.setPaginationQuery(JSONUtil.getPageModel(mPageNumber, 20));

                pid = "04210017";
            }

            // ensureDHID runs before the null check, so for a type other than 0 or 1 it receives a
            // null pid.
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

                            // total counts every comment returned, including any that parse to
                            // null and are skipped, so realSize can exceed the number of items
                            // added; for example, 10 comments with one unparsable gives 9 items,
                            // each with a realSize of 10.
                            int total = cs.size();
                            boolean end = ret.getEnd();

                            for (CommentOuterClass.Comment comment : cs) {
                                CommentModel model = JSONUtil.parseCommentModel(comment);
                                if (model != null) {
                                    BaseListItem<CommentModel> item = new BaseListItem<CommentModel>();
                                    item.setEntity(model);
                                    item.setPageNumber(mPageNumber);
                                    item.setPageSize(20);
                                    item.setRealSize(total);
                                    item.setEnd(end);
                                    newList.add(item);
                                }
                            }

                            // Code 1 and a CommentRet are returned even when the page is empty.
                            mRetCd = 1;

                            CommentRet cr = new CommentRet();
                            // Carries the topic reloaded above, or the one passed in if no reload
                            // happened or the reload returned null.
                            cr.topicModel = mTopicModel;

                            cr.commentList = newList;

                            result = cr;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is only logged; result stays null and mRetCd keeps its last value.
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
     * Result of this task: the topic and the list of wrapped comments for the requested page.
     */
    public static class CommentRet {

        public TopicModel topicModel;
        public List<BaseListItem<CommentModel>> commentList;

    }
}
