/*
 * Loads one page of the follow, hot or nearby topic feed on a worker thread and hands it to an
 * ICallback. doInBackground builds a FeedsApiRequest, posts it, turns each returned Content into a
 * TopicModel with an online-status record, and leaves an outcome code in mRetCd. onPostExecute
 * passes mRetCd and the list to the callback and preloads topic images. For the follow feed the
 * task also uses the static publishing model held by ContentJobSchedulerHelper, and clears it once
 * it has been placed at the head of a result.
 */
package com.elbebex.module.topic.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.UserOnlineModel;
import com.elbebex.module.core.base.entity.WtDataList;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.HandlerUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.model.TopicListType;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass.Content;
import com.zennora.aura.tkamoto.api.feeds.ContentQueryApiResponseOuterClass.ContentQueryApiResponse;
import com.zennora.aura.tkamoto.api.feeds.FeedsApiRequestOuterClass.FeedsApiRequest;

import java.util.List;

public class GetTopicTask2 extends BaseRequestTask<Void, Void, Object> {
    // 0 网络错误 1 成功 1095 新用户关注为空
    public int mRetCd;
    public int mPageNumber;
    public TopicListType mTopicListType;
    public ICallback mCallback;

    /**
     * Starts a new task on the shared thread pool, so several page loads may run in parallel
     * rather than one after another.
     */
    public static void execute(TopicListType topicListType, int pageNumber,
                               ICallback callback) {
        new GetTopicTask2(topicListType, pageNumber, callback).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public GetTopicTask2(TopicListType topicListType, int pageNumber,
                         ICallback callback) {
        mPageNumber = pageNumber;
        mTopicListType = topicListType;
        mCallback = callback;
    }

    @Override
    public Object doInBackground(Void... params) {
        WtDataList topiclist = null;
        // Without a device id no request is sent: mRetCd becomes 0 and null reaches the callback.
        String dhid = BaseApplication.mInstance.mServer.ensureDHID();
        if (TextUtils.isEmpty(dhid)) {
            mRetCd = 0;
            return null;
        }

        FeedsApiRequest.Builder builder = FeedsApiRequest.newBuilder();
        // The tab number follows the list type: FOLLOW is 1, HOT is 2 and NEARBY is 3. Any other
        // type, null included, ends the task with code 0.
        if (mTopicListType == TopicListType.FOLLOW) {
            builder.setTab(1);
        } else if (mTopicListType == TopicListType.HOT) {
            builder.setTab(2);
        } else if (mTopicListType == TopicListType.NEARBY) {
            builder.setTab(3);
        } else {
            mRetCd = 0;
            return null;
        }
        builder.setPaginationQuery(JSONUtil.getPageModel(mPageNumber, 20));

        PBResponse pb = CrashUtil.postRequest("04210007", builder);
        if (pb == null || !pb.isSuccess()) {
            mRetCd = 0;
            return null;
        }
        // Read once, before parsing, so the empty-follow branch and the page-1 insertion below
        // both see the same value.
        TopicModel publishTopic = ContentJobSchedulerHelper.sPublishIngModel;
        try {
            ContentQueryApiResponse response = ContentQueryApiResponse.parseFrom(pb.mData);
            if (response == null) {
                mRetCd = 0;
                return null;
            }
            if (mTopicListType == TopicListType.FOLLOW) {
                String retCd = response.getRetCd();
                // When the follow response code contains 1095 and a publishing model is pending,
                // that model is returned alone as a one-item success and then cleared. With no
                // pending model the task reports 1095 and no data.
                if (retCd != null && retCd.contains("1095")) {
                    if (publishTopic != null) {
                        mRetCd = 1;
                        WtDataList wtDataList = new WtDataList();
                        wtDataList.add(publishTopic);
                        ContentJobSchedulerHelper.sPublishIngModel = null;
                        return wtDataList;
                    } else {
                        mRetCd = 1095;
                        return null;
                    }
                }
            }
            List<Content> list = response.getContentList();
            if (list == null) {
                mRetCd = 0;
                return null;
            }

            WtDataList datalist = new WtDataList();
            // The list carries the server's end flag and the page number that was requested.
            datalist.setEnd(response.getEnd());
            datalist.setPageNumber(mPageNumber);
            for (Content content : list) {
                TopicModel topic = JSONUtil.parseTopic(content);
                // Each topic is tagged with the same 1, 2 or 3 that chose the tab. Its user gets a
                // UserOnlineModel built from the topic's distance, the user's uhid, and isOnline
                // mapped to 1 or 0.
                if (mTopicListType == TopicListType.FOLLOW) {
                    topic.setDataSource(1);
                } else if (mTopicListType == TopicListType.HOT) {
                    topic.setDataSource(2);
                } else if (mTopicListType == TopicListType.NEARBY) {
                    topic.setDataSource(3);
                }
                WtUser user = topic.getUser();
                UserOnlineModel onlineModel = new UserOnlineModel();
                onlineModel.setDistance(topic.getDistance());
                onlineModel.setUid(topic.getUser().getUhid());
                onlineModel.setOnline_status(topic.getUser().isOnline() ? 1 : 0);
                user.setUserOnlineModel(onlineModel);
                topic.setUser(user);
                datalist.add(topic);
            }

            // Follow feed only, on page 1: message 12602 is sent through the helper, then the
            // pending publish model is inserted at index 0 and cleared, so it shows up once. A
            // follow page that is still empty after this gives code 1095 and null.
            if (mTopicListType == TopicListType.FOLLOW) {
                if (mPageNumber == 1) {
                    ContentJobSchedulerHelper.sendMessage(12602, null);
                }
                if (publishTopic != null && mPageNumber == 1) {
                    datalist.add(0, publishTopic);
                    ContentJobSchedulerHelper.sPublishIngModel = null;
                }
                if (datalist.size() == 0) {
                    mRetCd = 1095;
                    return null;
                }
            }
            mRetCd = 1;
            topiclist = datalist;
        } catch (final Exception e) {
            WtLog.e(e);
        }

        return topiclist;
    }

    @Override
    public void onPostExecute(Object obj) {
        WtDataList retData = (WtDataList) obj;
        // On page 1 the callback gets the data first, and image preloading is posted to the main
        // handler 500 ms later, starting at index 2. For 5 topics, indices 2, 3 and 4 are
        // preloaded and 0 and 1 are not. On later pages every image is preloaded before the
        // callback runs.
        if (mPageNumber == 1) {
            if (mCallback != null) {
                mCallback.run(mRetCd, null, retData);
            }
            // preload the image
            HandlerUtil.postMainHandlerTask(new Runnable() {
                @Override
                public void run() {
                    if (retData == null || retData.isEmpty()) {
                        return;
                    }
                    int topNum = retData.size();
                    int preLoadCount = 2;
                    for (int i = preLoadCount; i < topNum; i++) {
                        ImageLoaderUtil.preloadTopicImage((TopicModel) retData.get(i));
                    }
                }
            }, 500L);
        } else {
            if (retData != null && !retData.isEmpty()) {
                int topNum = retData.size();
                for (int i = 0; i < topNum; i++) {
                    ImageLoaderUtil.preloadTopicImage((TopicModel) retData.get(i));
                }
            }

            if (mCallback != null) {
                mCallback.run(mRetCd, null, retData);
            }
        }
    }

}
