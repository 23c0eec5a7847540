/*
 * Loads a user's home page with topics filtered by kind. The three static launchers start a task
 * with type 0 for all topics, 1 for hot topics and 2 for original topics. doInBackground checks
 * ensureDHID, fetches the user's full info only on page 1 by waiting on GetUserInfoTask, then
 * calls getTopic. getTopic posts the paged content query, filters the results and sets mRetCd and
 * mRetMsg. The user and topics are packed into HomePageInfo and sent to mCallback in
 * onPostExecute.
 */
package com.elbebex.module.user.person.task;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtDataList;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.common.task.GetUserInfoTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass;
import com.zennora.aura.tkamoto.api.feeds.ContentQueryApiResponseOuterClass;
import com.zennora.aura.tkamoto.api.feeds.UserContentApiRequestOuterClass;

import java.util.List;

public class GetUserHomePageTask2 extends BaseRequestTask<Void, Void, Object> {
    public WtUser mUser;
    public int mPageNumber;
    public ICallback mCallback;
    //话题类型 0:所有话题;1:热门话题;2:原创话题;
    public int mTopicType;

    public int mRetCd = 0;
    public String mRetMsg;

    public GetUserHomePageTask2(int topicType, WtUser user, int pageNumber, ICallback cb) {
        mUser = user;
        mPageNumber = pageNumber;
        mCallback = cb;
        mTopicType = topicType;
    }

    public static void getHomePageAllTopic(WtUser user, int pageNumber, ICallback cb) {
        new GetUserHomePageTask2(0, user, pageNumber, cb).executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    public static void getHomePageHotTopic(WtUser user, int pageNumber, ICallback cb) {
        new GetUserHomePageTask2(1, user, pageNumber, cb).executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    public static void getHomePageOriginalTopic(WtUser user, int pageNumber, ICallback cb) {
        new GetUserHomePageTask2(2, user, pageNumber, cb).executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    @Override
    public Object doInBackground(Void... voids) {
        HomePageInfo homePageInfo = null;

        try {
            if (!ContentJobSchedulerHelper.ensureDHID()) {
                mRetCd = 0;
                return homePageInfo;
            }

            String uhid = mUser.getUhid();

            // 第一页的时候请求用户详细信息
            WtUser user = null;
            if (mPageNumber == 1) {
                user = (WtUser) GetUserInfoTask.getUserInfo(uhid, null).get();
            }
            // Only getTopic sets mRetCd and mRetMsg. When it returns null, the page info is still
            // built, with a null topic list.
            WtDataList<TopicModel> topicModelWtDataList = getTopic(uhid);

            homePageInfo = new HomePageInfo();
            homePageInfo.user = user;
            homePageInfo.topicModelList = topicModelWtDataList;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return homePageInfo;
    }

    public final WtDataList<TopicModel> getTopic(String uhid) {
        // 获取请求参数
        UserContentApiRequestOuterClass.UserContentApiRequest.Builder reqTopic = UserContentApiRequestOuterClass.UserContentApiRequest.newBuilder();
        // The server is asked for 10 items per page. Filtering below happens within that page
        // only, so a type 1 or type 2 page can hold fewer than 10 items even when the end flag is
        // false.
        reqTopic.setPagination(JSONUtil.getPageModel(mPageNumber, 10));
        reqTopic.setTargetUhid(uhid);

        // 获取服务器响应信息
        PBResponse resp = CrashUtil.postRequest("04210025", reqTopic);
        if (resp != null && resp.isSuccess()) {
            try {
                ContentQueryApiResponseOuterClass.ContentQueryApiResponse topicResponse = ContentQueryApiResponseOuterClass.ContentQueryApiResponse.parseFrom(resp.mData);
                if (topicResponse == null) {
                    mRetCd = 0;
                    return null;
                }
                List<ContentOuterClass.Content> contentList = topicResponse.getContentList();
                if (contentList == null) {
                    mRetCd = 0;
                    return null;
                }
                WtDataList<TopicModel> topicModelList = new WtDataList<>();

                // 是否是列表被最后一项，此字段在分页查询中使用
                boolean isEnd = topicResponse.getEnd();

                // The page number comes from the request and the end flag from the server, not
                // from how many items survived the filter.
                topicModelList.setPageNumber(mPageNumber);
                topicModelList.setEnd(isEnd);

                int i = 0; //计数器
                for (ContentOuterClass.Content content : contentList) {
                    TopicModel topicModel = JSONUtil.parseTopic(content);
                    if (mTopicType == 0) {
                        //所有话题
                        topicModelList.add(topicModel);
                    } else if (mTopicType == 1) {
                        //热门话题
                        topicModelList.add(topicModel);
                        i++;
                        // i counts the added items and is checked after each add, so at most 6 hot
                        // topics are kept: the sixth add makes i 6, which exceeds 5.
                        if (i > 5){
                            break;
                        }
                    } else if (mTopicType == 2) {
                        //原创话题
                        if (!topicModel.isForwardTopic()){
                            topicModelList.add(topicModel);
                        }
                    }
                }

                // Any other mTopicType adds nothing but still reports success with an empty list.
                mRetCd = 1;
                return topicModelList;
            } catch (Exception e) {
                WtLog.e(e);
            }
        } else {
            mRetCd = 0;
            mRetMsg = resp == null ? null : resp.mRetmsg;
        }

        return null;
    }

    @Override
    public void onPostExecute(Object o) {
        HomePageInfo homePageInfo = (HomePageInfo) o;
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, homePageInfo);
        }
    }

    /**
     * user is set only on page 1; topicModelList carries the page number and end flag alongside
     * the items.
     */
    public static class HomePageInfo {
        public WtUser user;
        public WtDataList<TopicModel> topicModelList;
    }
}
