/*
 * Runs a paged keyword search over content, optionally limited to one user, and builds a mixed
 * result list. doInBackground builds a protobuf pagination request, posts it with
 * CrashUtil.postRequest, parses the response and wraps each content item as a BaseListItem holding
 * a TopicModel. On the first page of a search with no target user, it first runs
 * GetSearchResultUserTask, waits for it, and places the matched users ahead of the topics. mRetCd
 * and mRetMsg are set in doInBackground and handed to mCallback with the list in onPostExecute.
 */
package com.elbebex.module.user.search.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;
import com.zennora.aura.tkamoto.api.common.BasePaginationQueryApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.content.ContentOuterClass;
import com.zennora.aura.tkamoto.api.feeds.ContentQueryApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.feeds.ContentQueryApiResponseOuterClass;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取搜索全部类型结果任务
 */
public class GetSearchResultAllTask extends BaseRequestTask {
    /**
     * When non-empty, this user id is sent as the uid and the leading user block is left out.
     */
    public String mSearchTargetUHID;
    public String mKeyword;
    /**
     * Page index as tested below; only page 1 gets the user block.
     */
    public int mPageNumber;
    public ICallback mCallback;
    /**
     * 1 on success and 0 on any failure; passed to the callback.
     */
    public int mRetCd;
    /**
     * Set only when a response arrived but was not successful; otherwise it stays null.
     */
    public String mRetMsg;

    public GetSearchResultAllTask(String mSearchTargetUHID, String mKeyword, int mPageNumber, ICallback mCallback) {
        this.mSearchTargetUHID = mSearchTargetUHID;
        this.mKeyword = mKeyword;
        this.mPageNumber = mPageNumber;
        this.mCallback = mCallback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        List list = null;
        try {
            // The same request code is passed here and to postRequest below.
            if (!ensureDHID("04210049")) {
                this.mRetCd = 0;
            } else if (TextUtils.isEmpty(this.mKeyword)) {
                this.mRetCd = 1;
                list = new ArrayList();
            } else {
                ContentQueryApiRequestOuterClass.ContentQueryApiRequest.Builder newBuilder = ContentQueryApiRequestOuterClass.ContentQueryApiRequest.newBuilder();
                BasePaginationQueryApiRequestOuterClass.BasePaginationQueryApiRequest.Builder paginationBuilder = BasePaginationQueryApiRequestOuterClass.BasePaginationQueryApiRequest.newBuilder();
                // Topics are requested twenty per page.
                paginationBuilder.setPaginationQuery(JSONUtil.getPageModel(this.mPageNumber, 20));
                paginationBuilder.setKeyword(this.mKeyword);
                newBuilder.setBasePaginationQueryApiRequest(paginationBuilder);
                if (!TextUtils.isEmpty(this.mSearchTargetUHID)) {
                    newBuilder.setUid(this.mSearchTargetUHID);
                }
                PBResponse postRequest = CrashUtil.postRequest("04210049", newBuilder);
                // A null response leaves mRetMsg null, while an unsuccessful one copies its
                // message.
                if (postRequest == null || !postRequest.isSuccess()) {
                    this.mRetCd = 0;
                    if (postRequest != null) {
                        this.mRetMsg = postRequest.mRetmsg;
                    }
                } else {
                    ContentQueryApiResponseOuterClass.ContentQueryApiResponse parseFrom = ContentQueryApiResponseOuterClass.ContentQueryApiResponse.parseFrom(postRequest.mData);
                    if (parseFrom == null) {
                        this.mRetCd = 0;
                    } else {
                        List<ContentOuterClass.Content> contentList = parseFrom.getContentList();
                        if (contentList == null) {
                            this.mRetCd = 0;
                        } else {
                            List arrayList;
                            ArrayList resultList = new ArrayList();
                            // the first page of a global search starts with matching users
                            if (TextUtils.isEmpty(this.mSearchTargetUHID) && this.mPageNumber == 1) {
                                // Asks for page 1 with a page size of six and no callback, because
                                // the result is read directly.
                                GetSearchResultUserTask getSearchResultUserTask = new GetSearchResultUserTask(this.mKeyword, 1, 6, null);
                                getSearchResultUserTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                // get() blocks this background thread until the user task
                                // finishes, so the user block is ready before topics are appended.
                                // An exception thrown by get() lands in the catch below and fails
                                // the whole search.
                                arrayList = (List) getSearchResultUserTask.get();
                                if (!(arrayList == null || arrayList.isEmpty())) {
                                    int size = arrayList.size();
                                    // A single match is added on its own as its
                                    // WtUserWithLastTopic entity. Two or more matches are
                                    // collected as WtUser objects into one list, which is added as
                                    // a single entry.
                                    if (size == 1) {
                                        BaseListItem baseListItem = (BaseListItem) arrayList.get(0);
                                        if (!(baseListItem == null || baseListItem.getEntity() == null)) {
                                            resultList.add(baseListItem.getEntity());
                                        }
                                    } else {
                                        ArrayList userList = new ArrayList();
                                        for (int i = 0; i < size; i++) {
                                            BaseListItem userItem = (BaseListItem) arrayList.get(i);
                                            if (!(userItem == null || userItem.getEntity() == null || ((WtUserWithLastTopic) userItem.getEntity()).getUser() == null)) {
                                                WtUser user = ((WtUserWithLastTopic) userItem.getEntity()).getUser();
                                                // With more than five users, the fifth (index 4) has
                                                // its name replaced by the view-more string. For
                                                // example, six users all stay in userList, with the
                                                // fifth relabelled.
                                                if (size > 5 && i == 4) {
                                                    user.setUserName(BaseApplication.getAppContext().getString(R.string.wtcore_view_more));
                                                }
                                                userList.add(user);
                                            }
                                        }
                                        if (!userList.isEmpty()) {
                                            resultList.add(userList);
                                        }
                                    }
                                }
                            }
                            // Each topic item records this page's server count and end flag; the
                            // user block does not change these values.
                            int contentSize = contentList.size();
                            boolean end = parseFrom.getEnd();
                            for (ContentOuterClass.Content content : contentList) {
                                TopicModel parseTopic = JSONUtil.parseTopic(content);
                                BaseListItem topicItem = new BaseListItem();
                                topicItem.setEntity(parseTopic);
                                topicItem.setPageNumber(this.mPageNumber);
                                topicItem.setPageSize(20);
                                // realSize counts content items only. For example, 20 topics plus
                                // a user list give realSize 20 on a list of 21 entries.
                                topicItem.setRealSize(contentSize);
                                topicItem.setEnd(end);
                                resultList.add(topicItem);
                            }
                            this.mRetCd = 1;
                            list = resultList;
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
