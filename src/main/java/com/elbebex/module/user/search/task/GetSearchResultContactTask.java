/*
 * Searches users by keyword, one page at a time, and returns each match as a BaseListItem wrapping
 * a WtUserWithLastTopic. doInBackground posts a pagination request with CrashUtil.postRequest and
 * parses a FollowQueryApiResponse. For each entry it builds a WtUser with fan count and follow
 * relation, plus the attached content parsed as a topic. The static getSearchResultContact starts
 * the task on the thread pool. onPostExecute then passes mRetCd, mRetMsg and the list to
 * mCallback.
 */
package com.elbebex.module.user.search.task;

import android.os.AsyncTask;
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
 * 获取搜索好友结果任务
 */
public class GetSearchResultContactTask extends BaseRequestTask {
    public String mKeyword;
    public int mPageNumber;
    /**
     * Values of zero or less are replaced by 20 before the request is built.
     */
    public int mPageSize;
    public ICallback mCallback;
    public int mRetCd;
    public String mRetMsg;

    public GetSearchResultContactTask(String mKeyword, int mPageNumber, int mPageSize, ICallback mCallback) {
        this.mKeyword = mKeyword;
        this.mPageNumber = mPageNumber;
        this.mPageSize = mPageSize;
        this.mCallback = mCallback;
    }

    /**
     * Creates the task, starts it on AsyncTask.THREAD_POOL_EXECUTOR and returns it so the caller
     * can keep a reference.
     */
    public static GetSearchResultContactTask getSearchResultContact(String keyword, int pageNumber, int pageSize, ICallback callback) {
        GetSearchResultContactTask getSearchResultContactTask = new GetSearchResultContactTask(keyword, pageNumber, pageSize, callback);
        getSearchResultContactTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        return getSearchResultContactTask;
    }

    @Override
    public Object doInBackground(Object[] params) {
        List list = null;
        try {
            if (!ensureDHID("04210045")) {
                this.mRetCd = 0;
            } else if (TextUtils.isEmpty(this.mKeyword)) {
                // An empty keyword skips the request and reports success with an empty list.
                this.mRetCd = 1;
                list = new ArrayList();
            } else {
                // The corrected size is stored back into the field, so it is also the size the
                // request uses.
                if (this.mPageSize <= 0) {
                    this.mPageSize = 20;
                }
                BasePaginationQueryApiRequestOuterClass.BasePaginationQueryApiRequest.Builder newBuilder = BasePaginationQueryApiRequestOuterClass.BasePaginationQueryApiRequest.newBuilder();
                newBuilder.setPaginationQuery(JSONUtil.getPageModel(this.mPageNumber, this.mPageSize));
                newBuilder.setKeyword(this.mKeyword);
                PBResponse postRequest = CrashUtil.postRequest("04210045", newBuilder);
                // On failure, mRetMsg is copied only if a response object exists.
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
                            // size is the count the server returned, taken before users that fail
                            // to parse are skipped, so realSize can exceed the number of items
                            // added.
                            int size = userList.size();
                            boolean end = parseFrom.getEnd();
                            for (FollowUserOuterClass.FollowUser followUser : userList) {
                                WtUser parseUser = JSONUtil.parseUser(followUser.getUser());
                                // Entries whose user cannot be parsed are dropped without failing
                                // the page.
                                if (parseUser != null) {
                                    parseUser.setFansCount(followUser.getFansCount());
                                    WtUserRelation wtUserRelation = new WtUserRelation();
                                    // Follow type 1 sets followed, 2 sets fans, and 3 sets both;
                                    // any other value sets neither.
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
                                    // The follow date is stored as fansTime whatever the follow
                                    // type.
                                    wtUserRelation.setFansTime(followUser.getFollowDt());
                                    parseUser.setUserRelation(wtUserRelation);
                                    TopicModel parseTopic = JSONUtil.parseTopic(followUser.getContent());
                                    WtUserWithLastTopic wtUserWithLastTopic = new WtUserWithLastTopic();
                                    wtUserWithLastTopic.setUser(parseUser);
                                    wtUserWithLastTopic.setTopic(parseTopic);
                                    BaseListItem baseListItem = new BaseListItem();
                                    baseListItem.setEntity(wtUserWithLastTopic);
                                    baseListItem.setPageNumber(this.mPageNumber);
                                    baseListItem.setPageSize(20);
                                    // For example, a page of 20 users where one fails to parse
                                    // gives 19 items, each with realSize 20.
                                    baseListItem.setRealSize(size);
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
        List list = (List) obj;
        if (this.mCallback != null) {
            this.mCallback.run(this.mRetCd, this.mRetMsg, list);
        }
    }
}
