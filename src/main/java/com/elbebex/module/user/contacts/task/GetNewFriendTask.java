/*
 * Gathers three pieces of data in one background run: a recent fans count, up to three users from
 * the first page of the fans list, and a recommendation list from a nested GetGuideFollowListTask.
 * The steps run in order, and each blocking call waits for its result before the next step starts.
 * Only a failed identity or login check, or an exception, fails the whole run. A step that returns
 * nothing simply leaves its NewFriendInfo field at 0 or null. The callback receives mRetCd, which
 * is 1 only on a completed run.
 */
package com.elbebex.module.user.contacts.task;

import android.os.AsyncTask;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;
import com.elbebex.module.user.person.task.GetUserRelationListTask;
import com.zennora.aura.tkamoto.api.common.BaseApiRequestOuterClass.BaseApiRequest;
import com.zennora.aura.tkamoto.api.user.RecentlyFansQueryApiResponseOuterClass.RecentlyFansQueryApiResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Get New Fan & New Focus
 *
 */
public class GetNewFriendTask extends BaseRequestTask<Void, Void, GetNewFriendTask.NewFriendInfo> {
    public int mRetCd = 0;
    public ICallback mCallback;

    public GetNewFriendTask(ICallback callback) {
        mCallback = callback;
    }

    @Override
    public NewFriendInfo doInBackground(Void... voids) {
        try {
            // No request is sent unless a device id is ensured and a user is logged in.
            if (!ContentJobSchedulerHelper.ensureDHID() || !ContentJobSchedulerHelper.isUserLogin()) {
                mRetCd = 0;
                return null;
            }
            String uhid = ContentJobSchedulerHelper.getUHID();

            NewFriendInfo result = new NewFriendInfo();

            // 1, get fans count
            BaseApiRequest.Builder basebuilder = BaseApiRequest.newBuilder();
            basebuilder.setUhid(uhid);
            PBResponse fansCountResponse = CrashUtil.postRequest("04210047",
                    basebuilder);
            if (null != fansCountResponse && fansCountResponse.isSuccess()) {
                RecentlyFansQueryApiResponse response = RecentlyFansQueryApiResponse
                        .parseFrom(fansCountResponse.mData);
                result.newFansCount = response.getRecentlyFansNum();
            } else {
                // A failed count request is treated as zero new fans rather than as an error.
                result.newFansCount = 0;
            }

            // 2, get fans list
            List<BaseListItem<WtUserWithLastTopic>> fansList = (List) GetUserRelationListTask.getFansList(uhid, 1, null).get();
            if (null != fansList && fansList.size() != 0) {
                List<WtUserWithLastTopic> newFansList = new ArrayList<>();
                for(BaseListItem<WtUserWithLastTopic> item : fansList){
                    WtUserWithLastTopic wtUser = item.getEntity();
                    // The size check comes before the add, so the list keeps at most the first
                    // three users in server order.
                    if(newFansList.size()>=3){
                        break;
                    }
                    newFansList.add(wtUser);
                }
                result.newFansList = newFansList;
            }

            // 3, get focus recommend list
            GetGuideFollowListTask recommentTask = new GetGuideFollowListTask(1, 50, null);
            recommentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            List<BaseListItem<WtUser>> followList = recommentTask.get();
            if (null != followList && followList.size() != 0) {
                // The last recommendation item is forced to the end state, so the list counts as
                // complete even when a full page of 50 came back.
                followList.get(followList.size() - 1).setEnd(true);
                result.recommendList = followList;
            }

            mRetCd = 1;
            return result;
        } catch (Exception e) {
            WtLog.e(e);
        }
        // Reached only after an exception, and mRetCd is still 0 at that point because it is set
        // to 1 only just before the successful return.
        return null;
    }

    /**
     * newFansList and recommendList stay null when their step returned nothing, so readers must
     * check them.
     */
    public static class NewFriendInfo {
        public int newFansCount;
        public List<WtUserWithLastTopic> newFansList;
        public List<BaseListItem<WtUser>> recommendList;
    }

    @Override
    public void onPostExecute(NewFriendInfo result) {
        if (null != mCallback) {
            mCallback.run(mRetCd, null, result);
        }
    }
}
