/*
 * Loads one page of up to 30 user entries from the server on a background thread. It turns each
 * entry into a WtUser and splits the results into an online group and a general group.
 * doInBackground sets the shared fields listMap and mRetMsg, and onPostExecute then passes them to
 * mCallback together with the result code: 1 for success and 0 for any failure.
 */
package com.elbebex.module.user.contacts.task;

import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.core.WtServer;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.zennora.aura.tkamoto.api.common.BasePaginationApiRequestOuterClass.BasePaginationApiRequest;
import com.zennora.aura.tkamoto.api.user.FollowQueryApiResponseOuterClass.FollowQueryApiResponse;
import com.zennora.aura.tkamoto.api.user.FollowUserOuterClass.FollowUser;
import com.zennora.aura.tkamoto.api.user.UserOuterClass.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetGuideAttentionTask extends BaseRequestTask<Void, Void, Integer> {

    /**
     * Holds the kept users that did not go into the online list, including online users beyond the
     * first six; stored under the "guide_user" key.
     */
    public List<WtUser> mUserList;
    /**
     * Holds at most six users whose online status is 1, in server order; stored under the
     * "online_user" key.
     */
    public List<WtUser> mOnlineUserList;
    /**
     * Created only once a successful response has arrived, so on any earlier failure the callback
     * receives null here.
     */
    public Map<String, List<WtUser>> listMap;
    public ICallback mCallback;
    /**
     * Failure tag: "nonet" for missing identifiers, no network or a null response, "svr_error" for
     * an unsuccessful response, and "null" for a parse error. It stays null on success.
     */
    public String mRetMsg;
    
    public GetGuideAttentionTask(ICallback callback) {
        mCallback = callback;
    }

    @Override
    public Integer doInBackground(Void... voids) {
        WtServer wtService = BaseApplication.mInstance.mServer;
        String dhid = wtService.ensureDHID();
        String uhid = wtService.getUHID();
        // If either identifier is empty or the device is offline, the task stops before any
        // request is sent.
        if(TextUtils.isEmpty(dhid)||TextUtils.isEmpty(uhid)||!WtUtil.isNetworkConnected(BaseApplication.getAppContext())) {
            mRetMsg = "nonet";
            return 0;
        }

        BasePaginationApiRequest.Builder requestBuilder = BasePaginationApiRequest.newBuilder();
        // Always asks for page 1 with 30 items, because this task takes no paging arguments.
        requestBuilder.setPaginationQuery(JSONUtil.getPageModel(1, 30));

        PBResponse response = CrashUtil.postRequest("04210069", requestBuilder);
        if(response==null)  {
            mRetMsg = "nonet";
            return 0;
        } else if(!response.isSuccess()) {
            mRetMsg = "svr_error";
            return 0;
        }

        listMap = new HashMap<>();
        mUserList = new ArrayList<>();
        mOnlineUserList = new ArrayList<>();
        try {
            FollowQueryApiResponse pbResponse = FollowQueryApiResponse.parseFrom(response.mData);
            List<FollowUser> users = pbResponse.getUserList();
            for (int i = 0; i < users.size(); i++) {
                FollowUser followUser = users.get(i);
                User user = followUser.getUser();
                WtUser wtUser = new WtUser();
                wtUser.setUserName(user.getNick());
                wtUser.setUserIntroduction(user.getIntroduce());
                wtUser.setUhid(user.getUid());
                wtUser.setUserAvatar(user.getHeadUrl());
                wtUser.setFansCount(followUser.getFansCount());
                wtUser.setGender(followUser.getUser().getGender());
                // The skip check runs after the WtUser is built, so entries without a uid or nick
                // are dropped and do not count toward the online cap.
                if (TextUtils.isEmpty(wtUser.getUhid()) || TextUtils.isEmpty(wtUser.getUserName())) {
                    continue;
                }
                // For example, eight kept online users give six in mOnlineUserList and two
                // appended to mUserList, mixed in with offline users in server order.
                if (followUser.getUser().getOnlineStatus() == 1) {
                    if(mOnlineUserList.size()<6) {
                        mOnlineUserList.add(wtUser);
                        continue;
                    }else{
                        mUserList.add(wtUser);
                    }
                } else {
                    mUserList.add(wtUser);
                }
            }
            // Keys are added only for non-empty lists, so a response with no usable users still
            // returns 1 but gives an empty map.
            if(mOnlineUserList.size()>0) {
                listMap.put("online_user", mOnlineUserList);
            }
            if(mUserList.size()>0) {
                listMap.put("guide_user", mUserList);
            }
        }catch (Exception e) {
            WtLog.e(e);
            mRetMsg = "null";
            return 0;
        }

        return 1;

    }

    @Override
    public void onPostExecute(Integer result) {
        // The callback is optional; without one, the results stay only in the public fields.
        if(null!=mCallback) {
             mCallback.run(result, mRetMsg, listMap);
        }
    }
}
