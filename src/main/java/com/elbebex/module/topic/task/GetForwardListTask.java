/*
 * Loads one page of the forwards of a content item on a background thread and hands the result to
 * a callback on the main thread. getForwardTopics builds the task and starts it on the shared
 * thread pool. doInBackground checks the DHID, then posts a paginated protobuf request carrying
 * the page number, a page size of 20 and the last sequence. It turns each returned Content into a
 * BaseListItem that wraps a TopicModel. The status and message fields carry the outcome from
 * doInBackground to onPostExecute, which passes them to the callback with the list.
 */
package com.elbebex.module.topic.task;

import android.os.AsyncTask;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass;
import com.zennora.aura.tkamoto.api.feeds.ContentForwardListRequestOuterClass;
import com.zennora.aura.tkamoto.api.feeds.ContentForwardListResponseOuterClass;

import java.util.ArrayList;
import java.util.List;

public class GetForwardListTask extends BaseRequestTask {

    public long mTopicId;
    public int mPageNumber;
    /**
     * Copied unchanged into the seq field of the pagination query, next to the page number.
     */
    public long mLastSeq;
    public ICallback mCallback;
    /**
     * Set to 1 only when a response was parsed into a list, and to 0 on every failure path;
     * onPostExecute reads it after doInBackground finishes.
     */
    public int mRetCd;
    /**
     * Written only from a response that is non-null but unsuccessful; otherwise it keeps its
     * default of null.
     */
    public String mRetMsg;

    public GetForwardListTask(long topicId, int pageNumber, long lastSeq, ICallback callback) {
        mTopicId = topicId;
        mPageNumber = pageNumber;
        mCallback = callback;
        mLastSeq = lastSeq;
    }

    public static void getForwardTopics(long topicId, int pageNumber, long lastSeq, ICallback callback) {
        GetForwardListTask task = new GetForwardListTask(topicId, pageNumber, lastSeq, callback);
        // THREAD_POOL_EXECUTOR lets this request run in parallel with other tasks instead of
        // waiting on AsyncTask's default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{});
    }

    @Override
    public Object doInBackground(Object[] args) {
        List<BaseListItem<TopicModel>> retData = null;
        try {
            // Without a DHID no request is sent, and the callback gets status 0 and a null list.
            boolean ensureDHID = ensureDHID("04210050");
            if (!ensureDHID) {
                mRetCd = 0;
            } else {
                ContentForwardListRequestOuterClass.ContentForwardListRequest.Builder builder =
                        ContentForwardListRequestOuterClass.ContentForwardListRequest.newBuilder();
                // The page size of 20 is repeated in setPageSize below, so both must change
                // together.
                PaginationQueryOuterClass.PaginationQuery.Builder paginationBuilder = JSONUtil.getPageModel(mPageNumber,
                        20);
                paginationBuilder.setSeq(mLastSeq);
                builder.setPaginationQuery(paginationBuilder);
                builder.setContentId(mTopicId);

                PBResponse pb = CrashUtil.postRequest("04210050", builder);
                if (pb == null || !pb.isSuccess()) {
                    mRetCd = 0;
                    // A null response leaves the message unchanged, which is null for a new task.
                    mRetMsg = pb == null ? mRetMsg : pb.mRetmsg;

                } else {
                    ContentForwardListResponseOuterClass.ContentForwardListResponse response =
                            ContentForwardListResponseOuterClass.ContentForwardListResponse.parseFrom(pb.mData);

                    if (response == null) {
                        mRetCd = 0;
                    } else {
                        List<ContentOuterClass.Content> topicList = response.getContentList();
                        if (topicList == null) {
                            mRetCd = 0;
                        } else {
                            // Every item on a page carries the same page metadata. For example,
                            // page 3 returning 7 items with end true gives each item pageNumber 3,
                            // pageSize 20, realSize 7 and end true. An empty content list still
                            // yields status 1 and an empty list, not null.
                            retData = new ArrayList<BaseListItem<TopicModel>>();
                            int size = topicList.size();
                            boolean end = response.getEnd();
                            BaseListItem<TopicModel> bean;
                            TopicModel topic;
                            for (ContentOuterClass.Content content : topicList) {
                                topic = JSONUtil.parseTopic(content);
                                bean = new BaseListItem<TopicModel>();
                                bean.setEntity(topic);
                                bean.setPageNumber(mPageNumber);
                                bean.setPageSize(20);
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
            // Any Throwable, including a parse failure, discards any partly built list, so the
            // callback gets either a complete page or null.
            retData = null;
            mRetCd = 0;
        }
        return retData;
    }

    @Override
    public void onPostExecute(Object result) {
        // Runs on the main thread after doInBackground. The cast is unchecked, and result is null
        // on every failure path.
        List<BaseListItem<TopicModel>> retData = (List<BaseListItem<TopicModel>>) result;
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, retData);
        }
    }
}
