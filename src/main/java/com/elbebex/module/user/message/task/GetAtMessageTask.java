/*
 * Loads one page of mention notices in the background and hands the result to a callback.
 * doInBackground builds a pagination request of 10 per page and posts it. It parses the protobuf
 * reply and wraps each notice as an AtMessage inside a BaseListItem stamped with page data. Its
 * outcome is left in mRetCd and mRetMsg, and the list is returned (null on failure). onPostExecute
 * then passes all three to mCallback, so those fields must be set by doInBackground before it
 * runs.
 */
package com.elbebex.module.user.message.task;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.model.AtMessage;
import com.zennora.aura.tkamoto.api.common.BasePaginationApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.notice.NoticeAtApiResponseOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description  获取At我的消息
 */

public class GetAtMessageTask extends BaseRequestTask<Void, Void, Object> {

    public ICallback mCallback;
    public int mPageNumber;
    /**
     * Set to 1 only after a page has been fully converted. Every handled failure sets it to 0, and
     * a caught exception leaves it at its default 0 on a new task.
     */
    public int mRetCd;
    /**
     * Filled only when the server replied but the reply was not a success; otherwise it stays
     * null.
     */
    public String mRetMsg;

    public GetAtMessageTask(int pageNumber, ICallback callback) {
        mPageNumber = pageNumber;
        mCallback = callback;
    }
    @Override
    public Object doInBackground(Void... voids) {
        List<BaseListItem> list = null;
        try {
            // When this check fails, no request is sent and the callback later receives code 0
            // with a null list.
            if (!ensureDHID("04210022")) {
                mRetCd = 0;
                return null;
            }
            BasePaginationApiRequestOuterClass.BasePaginationApiRequest.Builder builder = BasePaginationApiRequestOuterClass.BasePaginationApiRequest.newBuilder();
            // The page size 10 here must stay equal to setPageSize(10) below, so that each item
            // reports the size that was actually requested.
            builder.setPaginationQuery(JSONUtil.getPageModel(mPageNumber, 10));
            PBResponse response = CrashUtil.postRequest("04210022", builder);
            if (response != null && response.isSuccess()) {
                NoticeAtApiResponseOuterClass.NoticeAtApiResponse rsp = NoticeAtApiResponseOuterClass.NoticeAtApiResponse.parseFrom(response.mData);
                if (rsp == null) {
                    mRetCd = 0;
                    return null;
                }
                List<NoticeAtApiResponseOuterClass.NoticeAtApiResponse.NoticeAt> noticeAtList = rsp.getNoticeAtList();
                if (noticeAtList == null) {
                	mRetCd = 0;
                    return null;
                }
                List<BaseListItem> items = new ArrayList<>();
                // Every item on the page carries the same realSize and end flag, e.g. 7 and true
                // for a short final page when 10 were requested.
                int realSize = noticeAtList.size();
                boolean end = rsp.getEnd();
                for (NoticeAtApiResponseOuterClass.NoticeAtApiResponse.NoticeAt at : noticeAtList){
                	AtMessage weixin = new AtMessage();
                	weixin.setType(at.getType());
                	weixin.setComment(JSONUtil.parseCommentModel(at.getTargetComment()));
                	weixin.setTopicModel(JSONUtil.parseTopic(at.getTargetContent()));
                	weixin.setCreatTime(at.getCreateTime());
                    BaseListItem item = new BaseListItem();
                    item.setEntity(weixin);
                    item.setPageNumber(mPageNumber);
                    item.setPageSize(10);
                    item.setRealSize(realSize);
                    item.setEnd(end);
                    items.add(item);
                }
                mRetCd = 1;
                list = items;
            } else {
                mRetCd = 0;
                if (response != null) {
                    mRetMsg = response.mRetmsg;
                }
            }

        } catch (Exception e) {
            // Parse or network exceptions are only logged; list stays null and the callback still
            // runs with it.
            WtLog.e(e);
        }
        return list;
    }

    @Override
    public void onPostExecute(Object result) {
    	// result is either null or the ArrayList built above, so the unchecked cast holds.
    	List<BaseListItem> list = (List<BaseListItem>) result;
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, list);
        }
    }
}
