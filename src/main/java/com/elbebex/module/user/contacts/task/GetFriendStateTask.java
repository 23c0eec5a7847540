/*
 * Loads one page of follow activity for the feed. Before that it can remove a recommended follow
 * and fetch hot users. doInBackground runs RemoveRecommendFollowTask and GetGuideFollowListTask on
 * the thread pool and blocks on each with get(). It then posts a paginated request and turns every
 * FollowEvent into a FollowEventModel wrapped in a BaseListItem. The page index sent to the server
 * lives in the shared CacheManager field mFriendAttentionPageIndex, not in mPageNumber, so calls
 * for consecutive pages must be made one after another. onPostExecute passes mRetCd, mRetMsg and a
 * FriendStateInfo to the callback.
 */
package com.elbebex.module.user.contacts.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserRelation;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.contacts.model.FollowEventModel;
import com.zennora.aura.tkamoto.api.common.BasePaginationApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.common.PaginationQueryOuterClass;
import com.zennora.aura.tkamoto.api.user.FollowEventApiResponseOuterClass;
import com.zennora.aura.tkamoto.api.user.FollowUserOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：获取关注动态
 */
public class GetFriendStateTask extends BaseRequestTask {

    public ICallback mCallback;
    /**
     * 翻页页码
     */
    public int mPageNumber;
    /**
     * 是否在第一页包含热门用户
     */
    public boolean mIncludeHotUser;
    /**
     * 移除推荐类型
     */
    public int mRemoveRecommendType;
    /**
     * 移除关注用户
     */
    public String mRemoveFollowUHID;
    /**
     * 移除关注推荐用户
     */
    public String mRemoveRecommendUHID;
    /**
     * 返回码
     */
    public int mRetCd = 0;
    /**
     * 返回信息
     */
    public String mRetMsg;

    /**
     * The constructor only stores its arguments; whether to remove a recommendation or fetch hot
     * users is decided inside doInBackground.
     */
    public GetFriendStateTask(int pageNumber, boolean includeHotUser, int removeRecommendType,
                              String removeFollowUHID,
                              String removeRecommendUHID, ICallback callback) {
        mPageNumber = pageNumber;
        mCallback = callback;
        mRemoveRecommendType = removeRecommendType;
        mRemoveFollowUHID = removeFollowUHID;
        mRemoveRecommendUHID = removeRecommendUHID;
        mIncludeHotUser = includeHotUser;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // result stays null when the login check fails or an exception escapes. Otherwise it is a
        // FriendStateInfo, which holds only hot users if the page request failed.
        FriendStateInfo result = null;

        try {
            if (ContentJobSchedulerHelper.ensureDHID() && ContentJobSchedulerHelper.isUserLogin()) {

                // Type 1 needs only the followed UHID, and type 2 also needs the recommended UHID.
                // Any other type, or a missing id, skips the removal.
                if ((mRemoveRecommendType == 1 && !TextUtils.isEmpty(mRemoveFollowUHID))
                        || (mRemoveRecommendType == 2 && !TextUtils.isEmpty(mRemoveFollowUHID) && !TextUtils.isEmpty(mRemoveRecommendUHID))) {
                    // 移除推荐关注项，等待其完成，失败时忽略
                    try {
                        RemoveRecommendFollowTask task = new RemoveRecommendFollowTask(
                                mRemoveRecommendType,
                                mRemoveFollowUHID,
                                mRemoveRecommendUHID,
                                null);
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        // get() blocks this background thread until the removal finishes, so the
                        // page loaded next already reflects it. Any failure here is swallowed so
                        // that the page still loads.
                        task.get();
                    } catch (Throwable e) {
                    }

                }

                FriendStateInfo info = new FriendStateInfo();

                // 获取热门用户
                if (mIncludeHotUser && mPageNumber == 1) {
                    // Hot users are fetched only for page 1, and only when requested. The task is
                    // built with 1, 50 and no callback. An exception from get() here is not
                    // swallowed: it reaches the outer catch and leaves result null and mRetCd 0.
                    GetGuideFollowListTask task = new GetGuideFollowListTask(1, 50, null);
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    List<BaseListItem<WtUser>> hotUserList = task.get();
                    if (hotUserList != null && hotUserList.size() != 0) {
                        ArrayList<WtUser> tmpHotUserList = new ArrayList<>();
                        // 最多显示5个
                        for (BaseListItem<WtUser> tmpData : hotUserList) {
                            WtUser tmpUser = tmpData.getEntity();
                            // The size check runs before each add, so at most 5 users are kept.
                            // With 50 returned, the loop adds 5 and breaks on the sixth.
                            if (tmpHotUserList.size() >= 5) {
                                break;
                            }
                            tmpHotUserList.add(tmpUser);
                        }

                        info.hotUserList = tmpHotUserList;
                    }
                }

                // The shared index is pre-incremented, so the first call after a reset to 0
                // requests page 1. Every instance reads and writes this one index, while
                // mPageNumber only labels the items.
                int startPageIndex = ++CacheManager.getInstance().mFriendAttentionPageIndex;

                final PaginationQueryOuterClass.PaginationQuery.Builder pageQuery = JSONUtil.getPageModel(startPageIndex, 10);
                BasePaginationApiRequestOuterClass.BasePaginationApiRequest.Builder builder = BasePaginationApiRequestOuterClass.BasePaginationApiRequest.newBuilder();
                builder.setPaginationQuery(pageQuery);
                PBResponse response = CrashUtil.postRequest("04210301", builder);
                if (response != null && response.isSuccess()) {
                    try {
                        FollowEventApiResponseOuterClass.FollowEventApiResponse followEventApiResponse = FollowEventApiResponseOuterClass.FollowEventApiResponse.parseFrom(response.mData);
                        List<FollowEventApiResponseOuterClass.FollowEventApiResponse.FollowEvent> followEventList = followEventApiResponse.getEventList();
                        ArrayList<BaseListItem<FollowEventModel>> tmpList = new ArrayList<>();

                        // The server's end flag is copied onto every item of this page.
                        boolean reqEnd = followEventApiResponse.getEnd();
                        FollowEventModel followEventModel;
                        BaseListItem<FollowEventModel> tmpItem;
                        for (FollowEventApiResponseOuterClass.FollowEventApiResponse.FollowEvent follow : followEventList) {
                            followEventModel = new FollowEventModel();
                            // 拥有的关注人
                            WtUser originUser = JSONUtil.parseUser(follow.getUser());
                            followEventModel.setOriginUser(originUser);
                            FollowUserOuterClass.FollowUser followUser = follow.getFollowUser();
                            // 新话题
                            TopicModel topic = JSONUtil.parseTopic(followUser.getContent());
                            followEventModel.setTargetNewTopic(topic);

                            // 关注的用户
                            WtUser targetUser = JSONUtil.parseUser(followUser.getUser());
                            WtUserRelation wtUserRelation = new WtUserRelation();
                            // Follow type 1 marks followed, 2 marks fan and 3 marks both; any
                            // other value sets neither flag.
                            int followType = followUser.getFollowType();
                            if (followType == 1) {
                                wtUserRelation.setFollowed(true);
                            } else if (followType == 2) {
                                wtUserRelation.setFans(true);
                            } else if (followType == 3) {
                                wtUserRelation.setFollowed(true);
                                wtUserRelation.setFans(true);
                            }

                            wtUserRelation.setFansTime(followUser.getFollowDt());
                            targetUser.setUserRelation(wtUserRelation);
                            // 粉丝数
                            int fansCount = followUser.getFansCount();
                            targetUser.setFansCount(fansCount);
                            followEventModel.setTargetUser(targetUser);
                            tmpItem = new BaseListItem<>();
                            tmpItem.setEntity(followEventModel);
                            tmpItem.setEnd(reqEnd);
                            // 翻页完成
                            if (reqEnd) {
                                // When the server reports the end, the shared index is reset to 0,
                                // so the next call starts again from page 1.
                                CacheManager.getInstance().mFriendAttentionPageIndex = 0;
                            }

                            // 记录请求的页码
                            tmpItem.setPageNumber(mPageNumber);
                            tmpList.add(tmpItem);
                        }

                        info.followEventList = tmpList;

                        mRetCd = 1;
                    } catch (Exception e) {
                        WtLog.e(e);
                        // A parse failure returns null at once and skips result = info. Hot users
                        // already fetched are dropped, and mRetCd stays 0 because it is set to 1
                        // only after the loop.
                        return result;
                    }
                } else {
                    // On a failed response the server message is kept for the callback. result
                    // still becomes info, so hot users fetched above still reach the caller.
                    mRetCd = 0;
                    if (response != null) {
                        mRetMsg = response.mRetmsg;
                    }
                }

                result = info;
            } else {
                // Without a device id or a logged-in user nothing is requested, and the callback
                // gets null info.
                mRetCd = 0;
            }
        } catch (Exception e) {
            WtLog.e(e);
        }

        return result;
    }

    @Override
    public void onPostExecute(Object result) {
        // info is null whenever result stayed null, so the callback must check it before reading
        // either list.
        FriendStateInfo info = (FriendStateInfo) result;
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, info);
        }
    }

    /**
     * 好友动态信息
     */
    public static class FriendStateInfo {

        /**
         * 关注动态列表
         */
        public List<BaseListItem<FollowEventModel>> followEventList;
        /**
         * 热门用户列表
         */
        public List<WtUser> hotUserList;
    }
}
