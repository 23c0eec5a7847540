/*
 * Runs a paged keyword search for users and returns each match as a BaseListItem holding a
 * WtUserWithLastTopic, with follow relation, fan count and a parsed topic. doInBackground does the
 * request and parsing and sets mRetCd and mRetMsg. onPostExecute passes them with the list to
 * mCallback when one is set. GetSearchResultAllTask creates this task with a null callback and
 * reads its list through get(), so results also flow back through the task's return value.
 */
package com.elbebex.module.user.search.task;

import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserRelation;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;
import com.zennora.aura.tkamoto.api.common.BasePaginationQueryApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.user.FollowQueryApiResponseOuterClass;
import com.zennora.aura.tkamoto.api.user.FollowUserOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取搜索用户结果任务
 */
public class GetSearchResultUserTask extends BaseRequestTask {
    public String mKeyword;
    public int mPageNumber;
    /**
     * Zero or less becomes 20 before the request is built.
     */
    public int mPageSize;
    public ICallback mCallback;
    public int mRetCd;
    public String mRetMsg;

    public GetSearchResultUserTask(String mKeyword, int mPageNumber, int mPageSize, ICallback mCallback) {
        this.mKeyword = mKeyword;
        this.mPageNumber = mPageNumber;
        this.mPageSize = mPageSize;
        this.mCallback = mCallback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        List list = null;
        try {
            // If this check fails, no request is built and the result is 0 with null.
            if (!ensureDHID("04210048")) {
                this.mRetCd = 0;
            } else if (TextUtils.isEmpty(this.mKeyword)) {
                this.mRetCd = 1;
                list = new ArrayList();
            } else {
                if (this.mPageSize <= 0) {
                    this.mPageSize = 20;
                }
                BasePaginationQueryApiRequestOuterClass.BasePaginationQueryApiRequest.Builder newBuilder = BasePaginationQueryApiRequestOuterClass.BasePaginationQueryApiRequest.newBuilder();
                newBuilder.setPaginationQuery(JSONUtil.getPageModel(this.mPageNumber, this.mPageSize));
                newBuilder.setKeyword(this.mKeyword);
                // Posts the keyword and page under this request code, the same one given to
                // ensureDHID.
                PBResponse postRequest = CrashUtil.postRequest("04210048", newBuilder);
                // mRetMsg is set only when the server answered without success.
                if (postRequest == null || !postRequest.isSuccess()) {
                    this.mRetCd = 0;
                    if (postRequest != null) {
                        this.mRetMsg = postRequest.mRetmsg;
                    }
                } else {
                    FollowQueryApiResponseOuterClass.FollowQueryApiResponse parseFrom = FollowQueryApiResponseOuterClass.FollowQueryApiResponse.parseFrom(postRequest.mData);
                    if (parseFrom == null) {
                        this.mRetCd = 0;
                    } else {
                        List<FollowUserOuterClass.FollowUser> userList = parseFrom.getUserList();
                        if (userList == null) {
                            this.mRetCd = 0;
                        } else {
                            List arrayList = new ArrayList();
                            // Counted before parse failures are skipped, so realSize reflects the
                            // server page, not the items kept.
                            int size = userList.size();
                            boolean end = parseFrom.getEnd();
                            for (FollowUserOuterClass.FollowUser followUser : userList) {
                                WtUser parseUser = JSONUtil.parseUser(followUser.getUser());
                                // Users that fail to parse are skipped, and the rest of the page
                                // still goes through.
                                if (parseUser != null) {
                                    parseUser.setFansCount(followUser.getFansCount());
                                    WtUserRelation wtUserRelation = new WtUserRelation();
                                    // 1 marks followed, 2 marks fans, and 3 marks both; other
                                    // values set no flag.
                                    switch (followUser.getFollowType()) {
                                        case 2:
                                            wtUserRelation.setFans(true);
                                            break;
                                        case 3:
                                            wtUserRelation.setFollowed(true);
                                            wtUserRelation.setFans(true);
                                            break;
                                        case 1:
                                            wtUserRelation.setFollowed(true);
                                            break;
                                    }
                                    wtUserRelation.setFansTime(followUser.getFollowDt());
                                    parseUser.setUserRelation(wtUserRelation);
                                    // The content attached to each entry is parsed into the topic
                                    // paired with the user.
                                    TopicModel parseTopic = JSONUtil.parseTopic(followUser.getContent());
                                    WtUserWithLastTopic wtUserWithLastTopic = new WtUserWithLastTopic();
                                    wtUserWithLastTopic.setUser(parseUser);
                                    wtUserWithLastTopic.setTopic(parseTopic);
                                    BaseListItem baseListItem = new BaseListItem();
                                    baseListItem.setEntity(wtUserWithLastTopic);
                                    baseListItem.setPageNumber(this.mPageNumber);
                                    baseListItem.setPageSize(20);
                                    baseListItem.setRealSize(size);
                                    // For example, a page of six returned users with end true
                                    // gives each item realSize 6 and end true.
                                    baseListItem.setEnd(end);
                                    arrayList.add(baseListItem);
                                }
                            }
                            this.mRetCd = 1;
                            list = arrayList;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            this.mRetCd = 0;
        }
        return list;
    }

    @Override
    public void onPostExecute(Object obj) {
        // null passes the cast, so failed runs reach the callback as a null list.
        List list = (List) obj;
        if (this.mCallback != null) {
            this.mCallback.run(this.mRetCd, this.mRetMsg, list);
        }
    }
}
