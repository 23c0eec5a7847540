/*
 * Fetches one page of the relation list from the server and wraps each usable entry as a
 * BaseListItem<WtUser> carrying paging data. The page number and page size come from the
 * constructor, and the size defaults to 30. doInBackground records the outcome in mRetCd and
 * mRetMsg, and onPostExecute hands both to the callback with the returned list. GetNewFriendTask
 * also runs this task with page size 50 and no callback, then reads its result directly.
 */
package com.elbebex.module.user.contacts.task;

import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserRelation;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.core.WtServer;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.zennora.aura.tkamoto.api.common.BasePaginationApiRequestOuterClass.BasePaginationApiRequest;
import com.zennora.aura.tkamoto.api.user.FollowQueryApiResponseOuterClass.FollowQueryApiResponse;
import com.zennora.aura.tkamoto.api.user.FollowUserOuterClass.FollowUser;
import com.zennora.aura.tkamoto.api.user.UserOuterClass.User;

import java.util.ArrayList;
import java.util.List;

/**
 * user关注的人列表
 */
public class GetGuideFollowListTask extends BaseRequestTask<Void, Void, List<BaseListItem<WtUser>>> {
    public int mPageSize = 30;
    /**
     * Passed unchanged into the pagination model and copied into every item's page number.
     */
    public int mPage = 0;
    /**
     * Set to 1 at the start of each run, then 0 on missing identifiers, a failed request or a
     * parse error.
     */
    public int mRetCd;
    public String mRetMsg;

    /**
     * Created only when null. If a caller sets this public field before the task runs, the new
     * items are appended to that list.
     */
    public List<BaseListItem<WtUser>> mResultList;
    public ICallback mCallback;

    public GetGuideFollowListTask(int page, ICallback callback) {
        super();
        mPage = page;
        mCallback = callback;
    }
    
    public GetGuideFollowListTask(int page, int pageSize, ICallback callback) {
        super();
        mPage = page;
        mCallback = callback;
        mPageSize = pageSize;
    }

    @Override
    public List<BaseListItem<WtUser>> doInBackground(Void... voids) {
         mRetCd = 1;
        WtServer wtService = BaseApplication.mInstance.mServer;
        String dhid = wtService.ensureDHID();
        String uhid = wtService.getUHID();
        // Unlike GetGuideAttentionTask, there is no network check here, and missing identifiers
        // fail with mRetMsg left null.
        if(TextUtils.isEmpty(dhid)||TextUtils.isEmpty(uhid)) {
            mRetCd = 0;
            return null;
        }

        BasePaginationApiRequest.Builder requestBuilder = BasePaginationApiRequest.newBuilder();
        requestBuilder.setPaginationQuery(JSONUtil.getPageModel(mPage, mPageSize));

        PBResponse response = CrashUtil.postRequest("04210028", requestBuilder);
        // Only a non-null response supplies its server message; a null response leaves mRetMsg
        // null.
        if(response==null||!response.isSuccess())  {
            mRetCd = 0;
            if (null != response) {
                mRetMsg = response.mRetmsg;
            }
            return null;
        }

        if (null == mResultList)
            mResultList = new ArrayList<>();
        try {
            FollowQueryApiResponse pbResponse = FollowQueryApiResponse.parseFrom(response.mData);
            List<FollowUser> followUserList = pbResponse.getUserList();
            int size = followUserList.size();
            BaseListItem<WtUser> item;
            for (int i = 0; i < size; i++) {
                FollowUser followUser = followUserList.get(i);
                User user = followUser.getUser();
                WtUser wtUser = new WtUser();
                wtUser.setUserName(user.getNick());
                // Protobuf string getters give an empty string here, so an empty introduction
                // becomes just the fixed placeholder text.
                if (TextUtils.isEmpty(user.getIntroduce())) {
                    wtUser.setUserIntroduction(user.getIntroduce() + "暂无简介");
                } else {
                    wtUser.setUserIntroduction(user.getIntroduce());
                }
                wtUser.setUhid(user.getUid());
                wtUser.setUserAvatar(user.getHeadUrl());
                wtUser.setFansCount(followUser.getFansCount());
                WtUserRelation relation = new WtUserRelation();
                // Follow type 1 sets followed, 2 sets fans, and 3 sets both. Any other value sets
                // neither flag here.
                int type=followUser.getFollowType();
                if(type==1) {
                    relation.setFollowed(true);
                } else if (type ==2) {
                    relation.setFans(true);
                } else if (type ==3) {
                    relation.setFollowed(true);
                    relation.setFans(true);
                }
                wtUser.setUserRelation(relation);
                // Skipped entries still count in size, so the real size and end flag reflect the
                // raw server count rather than the number of items kept.
                if (TextUtils.isEmpty(wtUser.getUhid()) || TextUtils.isEmpty(wtUser.getUserName())) {
                    continue;
                }
                item = new BaseListItem<>();
                item.setEntity(wtUser);
                item.setPageNumber(mPage);
                item.setPageSize(mPageSize);
                item.setRealSize(size);
                // A page counts as the end only when it is short. For example, with size 30, 12
                // entries mark every item as the end, but exactly 30 entries never do.
                item.setEnd(size<mPageSize?true:false);
                mResultList.add(item);
            }
        }catch (Exception e) {
            WtLog.e(e);
            // A parse error still returns mResultList, which may be partly filled or empty. The
            // callback then gets a non-null list with code 0.
            mRetCd = 0;
        }
        
        return mResultList;
    }

    @Override
    public void onPostExecute(List<BaseListItem<WtUser>> result) {
        if(null != mCallback) {
             mCallback.run(mRetCd, mRetMsg, result);
        }
    }
}
