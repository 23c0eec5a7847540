/*
 * Loads one page of the main feed for a follow, hot or nearby tab in the background and delivers
 * it to a callback, with image preloading around the delivery. doInBackground maps the list type
 * to a tab number and posts a paginated request with a page size of 20. It turns the returned
 * contents into BaseListItems that are tagged with a data source. On the follow tab it also merges
 * in a pending published topic kept in the static ContentJobSchedulerHelper.sPublishIngModel, and
 * clears that field once the topic is added to a list. Status 1 means data, 0 means failure, and
 * 1095 is returned in two follow-tab cases, each described below. onPostExecute orders the
 * callback and the preloading by page number.
 */
package com.elbebex.module.topic.task;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.HandlerUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.model.TopicListType;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass;
import com.zennora.aura.tkamoto.api.feeds.ContentQueryApiResponseOuterClass;
import com.zennora.aura.tkamoto.api.feeds.FeedsApiRequestOuterClass;

import java.util.ArrayList;
import java.util.List;

public class GetTopicTask extends BaseRequestTask {
    public ICallback mCallback;
    public TopicListType mTopicListType;
    /**
     * 0, 1 or 1095. There is no message field, so onPostExecute always passes null as the message.
     */
    public int mRetCd;
    public int mPageNumber;

    public GetTopicTask(TopicListType topicListType, int pageNumber, ICallback callback) {
        mPageNumber = pageNumber;
        mTopicListType = topicListType;
        mCallback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        List<BaseListItem<TopicModel>> retData = null;
        // Asks the application server for the DHID directly. An empty string counts as failure,
        // and no request is sent.
        String dhid = BaseApplication.mInstance.mServer.ensureDHID();
        if (TextUtils.isEmpty(dhid)) {
            Log.d("my_tag", "TextUtils.isEmpty(dhid)");
            mRetCd = 0;

        } else {
            FeedsApiRequestOuterClass.FeedsApiRequest.Builder builder =
                    FeedsApiRequestOuterClass.FeedsApiRequest.newBuilder();
            // The tab number sent is 1 for FOLLOW, 2 for HOT and 3 for NEARBY. Any other list
            // type, including null, returns a null list with status 0 before any request.
            if (mTopicListType == TopicListType.FOLLOW) {
                builder.setTab(1);
            } else if (mTopicListType == TopicListType.HOT) {
                builder.setTab(2);
            } else if (mTopicListType == TopicListType.NEARBY) {
                builder.setTab(3);
            } else {
                mRetCd = 0;
                return retData;
            }
            builder.setPaginationQuery(JSONUtil.getPageModel(mPageNumber, 20));
            PBResponse pb = CrashUtil.postRequest("04210007", builder);

            if (pb == null || !pb.isSuccess()) {
                Log.d("my_tag", "pb == null || !pb.isSuccess()");
                mRetCd = 0;

                if (pb != null) {
                    Log.d("my_tag", "!pb.isSuccess()：" + pb.mRetmsg);
                }
            } else {
                // The pending published topic is read once, before parsing. The same local copy is
                // used in both follow-tab branches below.
                TopicModel pubIngModel = ContentJobSchedulerHelper.sPublishIngModel;
                try {
                    ContentQueryApiResponseOuterClass.ContentQueryApiResponse response =
                            ContentQueryApiResponseOuterClass.ContentQueryApiResponse.parseFrom(pb.mData);

                    if (response == null) {
                        mRetCd = 0;
                    } else if (mTopicListType == TopicListType.FOLLOW
                            && response.getRetCd() != null
                            && response.getRetCd().contains("1095")) {
                            // On the follow tab, a retCd containing 1095 makes the task ignore the
                            // content list. A pending published topic, if present, is returned
                            // alone as a single item with end true and status 1. The static field
                            // is then cleared so the topic is delivered only once. Without a
                            // pending topic the result is status 1095 and a null list.
                            if (pubIngModel != null) {
                                mRetCd = 1;
                                retData = new ArrayList<BaseListItem<TopicModel>>();
                                BaseListItem<TopicModel> bean = new BaseListItem<TopicModel>();
                                bean.setEntity(pubIngModel);
                                bean.setEnd(true);
                                ContentJobSchedulerHelper.sPublishIngModel = null;
                                bean.setEntity(pubIngModel);
                                retData.add(bean);
                                ContentJobSchedulerHelper.sPublishIngModel = null;
                            } else {
                                mRetCd = 1095;
                            }
                    } else {
                        List<ContentOuterClass.Content> topicList = response.getContentList();
                        if (topicList == null) {
                            mRetCd = 0;
                        } else {
                            retData = new ArrayList<BaseListItem<TopicModel>>();
                            // Every item gets the same page metadata. For example, page 2 with 15
                            // contents gives pageNumber 2, pageSize 20 and realSize 15 on each
                            // item.
                            int size = topicList.size();
                            boolean end = response.getEnd();
                            BaseListItem<TopicModel> bean;
                            TopicModel topic;
                            for (ContentOuterClass.Content content : topicList) {
                                topic = JSONUtil.parseTopic(content);
                                // The data source values mirror the tab numbers sent in the
                                // request, so an item records which tab it came from.
                                if (mTopicListType == TopicListType.FOLLOW) {
                                    topic.setDataSource(1);
                                } else if (mTopicListType == TopicListType.HOT) {
                                    topic.setDataSource(2);
                                } else if (mTopicListType == TopicListType.NEARBY) {
                                    topic.setDataSource(3);
                                }
                                bean = new BaseListItem<TopicModel>();
                                bean.setEntity(topic);
                                bean.setPageNumber(mPageNumber);
                                bean.setPageSize(20);
                                bean.setRealSize(size);
                                bean.setEnd(end);
                                retData.add(bean);
                            }

                            if (mTopicListType == TopicListType.FOLLOW) {
                                if (mPageNumber == 1) {
                                    // Only the first follow page sends message 12602 through
                                    // ContentJobSchedulerHelper.
                                    ContentJobSchedulerHelper.sendMessage(12602, null);
                                }

                                // On the first follow page, the pending published topic is put in
                                // front of the server items and then cleared. It carries only the
                                // end flag, with no page number or sizes.
                                if (pubIngModel != null && mPageNumber == 1) {
                                    bean = new BaseListItem<TopicModel>();
                                    bean.setEntity(pubIngModel);
                                    bean.setEnd(true);
                                    ContentJobSchedulerHelper.sPublishIngModel = null;
                                    retData.add(0, bean);
                                    ContentJobSchedulerHelper.sPublishIngModel = null;
                                }

                                // This is reached only when the first follow page has no server
                                // items, the response says end, and no pending topic was added.
                                // For example, page 1 with 0 contents, end true and no pending
                                // topic gives a null list and status 1095.
                                if (mPageNumber == 1 && retData.size() == 0 && end) {
                                    retData = null;
                                    mRetCd = 1095;
                                    return retData;
                                }
                            }
                            mRetCd = 1;
                        }
                    }
                } catch (Exception e) {
                    // A parse or conversion error discards the list and logs the error. mRetCd
                    // keeps whatever value it had at that point.
                    retData = null;
                    WtLog.e(e);
                }
            }

        }
        return retData;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void onPostExecute(Object result) {
        final List<BaseListItem<TopicModel>> retData = (List<BaseListItem<TopicModel>>) result;
        // On the first page the callback runs at once. Preloading waits 500 ms on the main handler
        // and starts at index 2. For example, 20 items preload entries 2 through 19, so entries 0
        // and 1 are not preloaded here.
        if (mPageNumber == 1) {
            if (mCallback != null) {
                mCallback.run(mRetCd, null, retData);
            }
            HandlerUtil.postMainHandlerTask(new Runnable() {
                @Override
                public void run() {
                    if (retData != null && !retData.isEmpty()) {
                        TopicModel topicModel;
                        int size = retData.size();
                        for (int i = 2; i < size; i++) {
                            topicModel = retData.get(i).getEntity();
                            ImageLoaderUtil.preloadTopicImage(topicModel);
                        }
                    }
                }
            }, 500);
        } else {
            // Later pages preload every item's images before the callback runs.
            if (retData != null && !retData.isEmpty()) {
                TopicModel topicModel;
                int size = retData.size();
                for (int i = 0; i < size; i++) {
                    topicModel = retData.get(i).getEntity();
                    ImageLoaderUtil.preloadTopicImage(topicModel);
                }
            }
            if (mCallback != null) {
                mCallback.run(mRetCd, null, retData);
            }
        }
    }
}
