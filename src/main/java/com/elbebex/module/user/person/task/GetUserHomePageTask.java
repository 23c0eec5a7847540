/*
 * Assembles a user's home page in the background. On page 1 it also fetches the user's full info,
 * and on every page it fetches topics through GetUserTopicTask, waiting on each with get(). Both
 * results go into HomePageInfo, which onPostExecute hands to mCallback with mRetCd and a null
 * message.
 */
package com.elbebex.module.user.person.task;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.common.task.GetUserInfoTask;

import java.util.List;

public class GetUserHomePageTask extends BaseRequestTask<Void, Void, Object> {

    public WtUser mUser;
    public int mPageNumber;
    public ICallback mCallback;

    public int mRetCd = 0;

    public GetUserHomePageTask(WtUser user, int pageNumber, ICallback cb) {
        mUser = user;
        mPageNumber = pageNumber;
        mCallback = cb;
    }

    public static void getHomePageInfo(WtUser user, int pageNumber, ICallback cb) {
        new GetUserHomePageTask(user, pageNumber, cb).executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    @Override
    public Object doInBackground(Void... voids) {
        HomePageInfo homePageInfo = null;

        try {
            // If ensureDHID fails, the task returns null with code 0 before any request is made.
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

            GetUserTopicTask topicTask = GetUserTopicTask.getTopicList(uhid, mPageNumber, null);
            List<BaseListItem<TopicModel>> topicModelList = (List<BaseListItem<TopicModel>>) topicTask.get();
            // The reported code is the topic task's own, so a failed user lookup on page 1 does
            // not change it.
            mRetCd = topicTask.mRetCd;

            homePageInfo = new HomePageInfo();
            homePageInfo.user = user;
            homePageInfo.topicModelList = topicModelList;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return homePageInfo;
    }

    @Override
    public void onPostExecute(Object o) {
        HomePageInfo homePageInfo = (HomePageInfo) o;
        if (mCallback != null) {
            mCallback.run(mRetCd, null, homePageInfo);
        }
    }

    /**
     * user is null on every page except page 1; topicModelList is whatever the topic task
     * returned, possibly null.
     */
    public static class HomePageInfo {
        public WtUser user;
        public List<BaseListItem<TopicModel>> topicModelList;
    }
}
