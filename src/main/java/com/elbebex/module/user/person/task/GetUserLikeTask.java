/*
 * Fetches one page of like records for the logged-in user and wraps each as a WtUserLike inside a
 * BaseListItem with page metadata. getLikeList starts a type-0 task on THREAD_POOL_EXECUTOR.
 * doInBackground picks the api code, checks login and ensureDHID, posts a pagination request of
 * size 10 and converts the approvals. onPostExecute passes mRetCd, mRetMsg and the list to
 * mCallback.
 */
package com.elbebex.module.user.person.task;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUserLike;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.zennora.aura.tkamoto.api.approval.ApprovalOuterClass;
import com.zennora.aura.tkamoto.api.approval.ApprovalQueryApiResponseOuterClass;
import com.zennora.aura.tkamoto.api.common.BasePaginationApiRequestOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取赞列表
 */
public class GetUserLikeTask extends BaseRequestTask<Void, Void, Object> {

    /**
     * 0 selects one api code and any other value selects the other; getLikeList always uses 0.
     */
    public int mLikeType;
    public int mPageNumber;
    public ICallback mCallback;

    /**
     * Set to 1 after a page is parsed, empty or not, and to 0 on every failure. mRetMsg is set
     * only from an unsuccessful or missing response.
     */
    public int mRetCd;
    public String mRetMsg;

    public GetUserLikeTask(int likeType, int pageNumber, ICallback cb) {
        mLikeType = likeType;
        mPageNumber = pageNumber;
        mCallback = cb;
    }

    public static void getLikeList(int pageNumber, ICallback cb) {
        new GetUserLikeTask(0, pageNumber, cb).executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    @Override
    public Object doInBackground(Void... voids) {
        List<BaseListItem<WtUserLike>> userLikeList = null;

        try {
            String apiCode;
            if (mLikeType == 0) {
                apiCode = "04210026";
            } else {
                apiCode = "04210020";
            }
            // A logged-out user or a failed ensureDHID skips the request and reports 0 with no
            // message.
            if (ContentJobSchedulerHelper.isUserLogin() && ensureDHID(apiCode)) {
                BasePaginationApiRequestOuterClass.BasePaginationApiRequest.Builder req = BasePaginationApiRequestOuterClass.BasePaginationApiRequest.newBuilder();
                req.setPaginationQuery(JSONUtil.getPageModel(mPageNumber, 10));

                final PBResponse response = CrashUtil.postRequest(apiCode, req);
                if (response != null && response.isSuccess()) {
                    ApprovalQueryApiResponseOuterClass.ApprovalQueryApiResponse resp = ApprovalQueryApiResponseOuterClass.ApprovalQueryApiResponse.parseFrom(response.mData);
                    if (resp == null) {
                        mRetCd = 0;
                        return null;
                    }

                    List<ApprovalOuterClass.Approval> approvalList = resp.getApprovalList();
                    if (approvalList == null) {
                        mRetCd = 0;
                        return null;
                    }

                    List<BaseListItem<WtUserLike>> items = new ArrayList<>();
                    int realSize = approvalList.size();
                    boolean isEnd = resp.getEnd();
                    // Each approval keeps its id, target type, create time and author. Both a
                    // topic and a comment are parsed from it, whatever the target type is.
                    for (ApprovalOuterClass.Approval item : approvalList) {
                        WtUserLike userLike = new WtUserLike();
                        userLike.setId(item.getId());
                        userLike.setTargetType(item.getTargetType());
                        userLike.setTargetTopic(JSONUtil.parseTopic(item.getContent()));
                        userLike.setTargetComment(JSONUtil.parseCommentModel(item.getComment()));
                        userLike.setAuthor(JSONUtil.parseUser(item.getAuthor()));
                        userLike.setLikeCreateTime(item.getCreateDt());

                        BaseListItem<WtUserLike> likeItem = new BaseListItem<>();
                        likeItem.setEntity(userLike);
                        likeItem.setPageNumber(mPageNumber);
                        likeItem.setPageSize(10);
                        // All items on a page share one realSize, the count of records the server
                        // returned. For 4 records on page 2, each item has pageNumber 2, pageSize
                        // 10 and realSize 4.
                        likeItem.setRealSize(realSize);
                        likeItem.setEnd(isEnd);
                        items.add(likeItem);
                    }
                    mRetCd = 1;
                    userLikeList = items;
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

        return userLikeList;
    }

    @Override
    public void onPostExecute(Object o) {
        // Unchecked cast; a null from a failed run reaches the callback unchanged.
        List<BaseListItem<WtUserLike>> likeList = (List<BaseListItem<WtUserLike>>) o;
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, likeList);
        }
    }
}
