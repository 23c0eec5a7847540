/*
 * Loads one page of the likes (approvals) on a content item in the background and reports them to
 * a callback on the main thread. getLikeList creates the task and runs it on the shared thread
 * pool. doInBackground checks the DHID and posts a paginated request with a page size of 10 and no
 * sequence value. Each Approval becomes a WtUserLike wrapped in a BaseListItem. The outcome
 * travels through the mRetCd and mRetMsg fields to onPostExecute. Status 1 comes with a list, and
 * status 0 comes with a null list.
 */
package com.elbebex.module.topic.task;

import android.os.AsyncTask;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.zennora.aura.tkamoto.api.approval.ApprovalOuterClass;
import com.zennora.aura.tkamoto.api.approval.ApprovalQueryApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.approval.ApprovalQueryApiResponseOuterClass;

import java.util.ArrayList;
import java.util.List;

public class GetLikeListTask extends BaseRequestTask {

    public long mTopicId;
    public int mPageNumber;
    public ICallback mCallback;
    /**
     * 1 after a successful parse into a list, 0 on any failure; onPostExecute reads it on the main
     * thread.
     */
    public int mRetCd;
    /**
     * Filled only from a non-null response that reports failure; otherwise it stays null.
     */
    public String mRetMsg;

    public GetLikeListTask(long topicId, int pageNumber, ICallback callback) {
        mTopicId = topicId;
        mPageNumber = pageNumber;
        mCallback = callback;
    }


    public static void getLikeList(long topicId, int pageNumber, ICallback callback) {
        GetLikeListTask task = new GetLikeListTask(topicId, pageNumber, callback);
        // Runs on the parallel pool rather than the serial default, so a slow like request does
        // not hold up other tasks.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{});
    }

    @Override
    public Object doInBackground(Object[] args) {
        List<BaseListItem<WtUserLike>> retData = null;
        try {
            // When the DHID cannot be ensured, the request is skipped and the callback receives
            // status 0 with a null list.
            boolean ensureDHID = ensureDHID("04210202");
            if (!ensureDHID) {
                mRetCd = 0;
            } else {
                ApprovalQueryApiRequestOuterClass.ApprovalQueryApiRequest.Builder builder =
                        ApprovalQueryApiRequestOuterClass.ApprovalQueryApiRequest.newBuilder();
                // The page size of 10 here must match the value passed to setPageSize in the loop
                // below.
                builder.setPagination(JSONUtil.getPageModel(mPageNumber, 10));
                builder.setContentId(mTopicId);

                PBResponse pb = CrashUtil.postRequest("04210202", builder);
                if (pb == null || !pb.isSuccess()) {
                    mRetCd = 0;
                    // With a null response there is no server message, so the previous value, null
                    // for a new task, is kept.
                    mRetMsg = pb == null ? mRetMsg : pb.mRetmsg;

                } else {
                    ApprovalQueryApiResponseOuterClass.ApprovalQueryApiResponse response =
                            ApprovalQueryApiResponseOuterClass.ApprovalQueryApiResponse.parseFrom(pb.mData);

                    if (response == null) {
                        mRetCd = 0;
                    } else {
                        List<ApprovalOuterClass.Approval> topicList = response.getApprovalList();
                        if (topicList == null) {
                            mRetCd = 0;
                        } else {
                            // An empty approval list still produces status 1 with an empty list,
                            // and every item shares the page's size and end flag.
                            retData = new ArrayList<BaseListItem<WtUserLike>>();
                            int size = topicList.size();
                            boolean end = response.getEnd();
                            BaseListItem<WtUserLike> bean;
                            WtUserLike likeMo;
                            for (ApprovalOuterClass.Approval approval : topicList) {
                                // Both the target topic and the target comment are parsed from
                                // every approval, whatever its target type, so each parser must
                                // cope with whichever of the two the server left unset.
                                likeMo = new WtUserLike();
                                likeMo.setId(approval.getId());
                                likeMo.setTargetType(approval.getTargetType());
                                likeMo.setTargetTopic(JSONUtil.parseTopic(approval.getContent()));
                                likeMo.setTargetComment(JSONUtil.parseCommentModel(approval.getComment()));
                                likeMo.setAuthor(JSONUtil.parseUser(approval.getAuthor()));
                                likeMo.setLikeCreateTime(approval.getCreateDt());

                                bean = new BaseListItem<WtUserLike>();
                                bean.setEntity(likeMo);
                                bean.setPageNumber(mPageNumber);
                                // realSize is the count actually returned. For example, a last
                                // page with 4 likes gets pageSize 10, realSize 4, and the end flag
                                // the response reported.
                                bean.setPageSize(10);
                                bean.setRealSize(size);
                                bean.setEnd(end);
                                retData.add(bean);
                            }
                            mRetCd = 1;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Any Throwable during the request, parsing or mapping drops the partial list and
            // reports status 0.
            retData = null;
            mRetCd = 0;
        }
        return retData;
    }

    @Override
    public void onPostExecute(Object result) {
        // The unchecked cast matches the list type built in doInBackground; null means failure.
        List<BaseListItem<WtUserLike>> retData = (List<BaseListItem<WtUserLike>>) result;
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, retData);
        }
    }
}
