/*
 * Loads one page of a user's fans or followed users in the background and hands it to an
 * ICallback. A static factory fixes the relation type and starts the task on the shared AsyncTask
 * thread pool. doInBackground builds a paged protobuf request, posts it through
 * CrashUtil.postRequest and turns each returned user into a BaseListItem carrying the user, the
 * relation flags and the latest topic, recording mRetCd and mRetMsg as it goes. onPostExecute then
 * passes those fields and the list to the callback.
 */
package com.elbebex.module.user.person.task;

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
import com.zennora.aura.tkamoto.api.support.FollowQueryApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.user.FollowQueryApiResponseOuterClass;
import com.zennora.aura.tkamoto.api.user.FollowUserOuterClass;

import java.util.ArrayList;
import java.util.List;

public class GetUserRelationListTask extends BaseRequestTask<Void, Void, Object> {

    public String mUhid;
    public int mRelationType; // 1.粉丝  0.关注
    public int mPageNumber;
    public ICallback mCallback;

    /**
     * Result status read by onPostExecute: 1 once a page has been parsed, and 0 on every failure
     * path, including a thrown exception.
     */
    public int mRetCd;
    /**
     * Set only when the server answered but isSuccess() was false; it stays null otherwise.
     */
    public String mRetMsg;



    public GetUserRelationListTask(String uhid, int relationType, int pageNum,
                              ICallback callback) {
        mUhid = uhid;
        mRelationType = relationType;
        mPageNumber = pageNum;
        mCallback = callback;
    }

    /**
     * Starts the request at once, so the returned task has already been executed and must not be
     * executed again.
     */
    public static GetUserRelationListTask getFansList(String uhid, int pageNum,
                                                ICallback callback) {
        int type = 1;
        GetUserRelationListTask task = new GetUserRelationListTask(uhid, type, pageNum, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return task;
    }

    /**
     * Same as getFansList but with relation type 0; doInBackground treats any value other than 1
     * as the followed list.
     */
    public static GetUserRelationListTask getFollowList(String uhid, int pageNum,
                                                  ICallback callback) {
        int type = 0;
        GetUserRelationListTask task = new GetUserRelationListTask(uhid, type, pageNum, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return task;
    }

    @Override
    public Object doInBackground(Void... voids) {
        List<BaseListItem<WtUserWithLastTopic>> result = null;

        try {
            // An empty mUhid or a false ensureDHID skips the network call and reports 0 with a
            // null list.
            if (!TextUtils.isEmpty(mUhid) && ensureDHID("04210023")) {

                //提交数据到服务器
                FollowQueryApiRequestOuterClass.FollowQueryApiRequest.Builder builder = FollowQueryApiRequestOuterClass.FollowQueryApiRequest.newBuilder();
                // Pages are fixed at 10 entries, and the same 10 is stamped on every item as its
                // page size, so both must change together.
                builder.setPagination(JSONUtil.getPageModel(mPageNumber, 10));
                builder.setTargetUhid(mUhid);
                // The server codes differ from mRelationType: 1 (fans) is sent as type 2, and
                // everything else, including 0, is sent as type 1.
                if (mRelationType == 1) {
                    //粉丝
                    builder.setType(2);
                } else {
                    //关注
                    builder.setType(1);
                }

                PBResponse pbResponse = CrashUtil.postRequest(
                        "04210023", builder);
                if (pbResponse != null && pbResponse.isSuccess()) {
                    //解析数据
                    FollowQueryApiResponseOuterClass.FollowQueryApiResponse pb = FollowQueryApiResponseOuterClass.FollowQueryApiResponse.parseFrom(
                            pbResponse.mData);
                    if (pb == null) {
                        mRetCd = 0;
                    } else {
                        java.util.List<FollowUserOuterClass.FollowUser> userList = pb.getUserList();

                        if (userList == null) {
                            mRetCd = 0;
                        } else {

                            List<BaseListItem<WtUserWithLastTopic>> items = new ArrayList<BaseListItem<WtUserWithLastTopic>>();

                            // realSize counts every user in the response, not just those that
                            // parse. With 10 users of which 2 fail parseUser, the list holds 8
                            // items and each reports realSize 10.
                            int realSize = userList.size();
                            boolean isEnd = pb.getEnd();

                            for (FollowUserOuterClass.FollowUser user : userList) {
                                WtUser userEntity = JSONUtil.parseUser(user.getUser());
                                // Users that JSONUtil.parseUser cannot convert are skipped without
                                // failing the page.
                                if(userEntity != null){
                                    userEntity.setFansCount( user.getFansCount() );

                                    WtUserRelation userRelation = new WtUserRelation();

                                    int followType = user.getFollowType();  //0无关系、1已关注、2被关注、3互相关注(朋友)
                                    // Follow type 3 sets both flags; 0 or any unknown value calls
                                    // neither setter.
                                    if(followType == 1){
                                        userRelation.setFollowed(true);
                                    }else if(followType == 2){
                                        userRelation.setFans(true);
                                    }else if(followType == 3){
                                        userRelation.setFollowed(true);
                                        userRelation.setFans(true);
                                    }

                                    userRelation.setFansTime(user.getFollowDt());

                                    userEntity.setUserRelation(userRelation);  //关注相关数据

                                    //解析最后一篇帖子数据
                                    TopicModel topicModel = JSONUtil.parseTopic(user.getContent());

                                    WtUserWithLastTopic wtUserWithLastTopic = new WtUserWithLastTopic();
                                    wtUserWithLastTopic.setUser(userEntity);
                                    wtUserWithLastTopic.setTopic(topicModel);

                                    BaseListItem<WtUserWithLastTopic> item = new BaseListItem<WtUserWithLastTopic>();
                                    item.setEntity(wtUserWithLastTopic);
                                    item.setPageNumber(mPageNumber);
                                    item.setPageSize(10);
                                    item.setRealSize(realSize);
                                    item.setEnd(isEnd);

                                    items.add(item);
                                }


                            }

                            mRetCd = 1;
                            result = items;
                        }
                    }
                } else {
                    mRetCd = 0;
                    if(pbResponse != null){
                        mRetMsg = pbResponse.mRetmsg;
                    }
                }
            } else {
                mRetCd = 0;
            }
        } catch (Throwable th) {
            mRetCd = 0;
        }

        return result;

    }

    @Override
    public void onPostExecute(Object o) {
        // Unchecked cast. o is null on every failure, so callbacks must handle a null list when
        // the code is 0.
        List<BaseListItem<WtUserWithLastTopic>> result = (List<BaseListItem<WtUserWithLastTopic>>) o;
        if (mCallback != null)
            mCallback.run(mRetCd, mRetMsg, result);
    }
}
