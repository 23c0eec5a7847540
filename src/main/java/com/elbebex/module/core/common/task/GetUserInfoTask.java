/*
 * Loads one user's home-page profile and that user's relationship to the current user, delivering
 * a single WtUser to a callback. getUserInfo creates the task and starts it on the shared
 * AsyncTask thread pool. doInBackground posts the user id, parses the response, and fills the
 * parsed user with counts, an online flag, a WtUserRelation built from followType and the block
 * and reply flags, and a UserOnlineModel holding the raw status. onPostExecute forwards mRetCd,
 * mRetMsg and the user to the callback.
 */
package com.elbebex.module.core.common.task;

import android.os.AsyncTask;
import android.util.Log;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.UserOnlineModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.entity.WtUserRelation;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.JSONUtil;
import com.zennora.aura.tkamoto.api.common.BaseApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.user.UserHomeApiResponseOuterClass;

public class GetUserInfoTask extends BaseRequestTask {
    public String mUhid;
    public ICallback mCallback;
    public int mRetCd = 0;
    public String mRetMsg;

    /**
     * Returns the task after starting it; an AsyncTask can be executed only once, so the returned
     * task must not be executed again.
     */
    public static GetUserInfoTask getUserInfo(String uhid, ICallback callback) {
        GetUserInfoTask task = new GetUserInfoTask(uhid, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        return task;
    }

    public GetUserInfoTask(String uhid, ICallback callback) {
        mUhid = uhid;
        mCallback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        try {
            if (!ensureDHID("04210024")) {
                mRetCd = 0;
                return null;
            }

            BaseApiRequestOuterClass.BaseApiRequest.Builder builder =
                    BaseApiRequestOuterClass.BaseApiRequest.newBuilder();

            // The id goes straight into the builder; generated protobuf setters throw on null,
            // which the catch below turns into code 0.
            builder.setUhid(mUhid);

            PBResponse result = CrashUtil.postRequest("04210024", builder);

            if (result != null && result.isSuccess()) {
                byte[] data = result.mData;

                UserHomeApiResponseOuterClass.UserHomeApiResponse response =
                        UserHomeApiResponseOuterClass.UserHomeApiResponse.parseFrom(data);

                if (response == null) {
                    mRetCd = 0;
                    return null;
                }

                WtUser wtUser = JSONUtil.parseUser(response.getUser());

                // When parseUser returns null the method returns null and mRetCd keeps its initial
                // 0.
                if (wtUser != null) {
                    mRetCd = 1;
                    wtUser.setTopicCount(response.getContentCount());
                    wtUser.setFollowCount(response.getFollowCount());
                    wtUser.setFansCount(response.getFansCount());
                    wtUser.setNewFansCount(response.getNewFansCount());
                    // Only status 1 counts as online; the raw status value is kept separately in
                    // the UserOnlineModel below.
                    wtUser.setOnline(response.getOnlineStatus() == 1);

                    WtUserRelation userRelation = new WtUserRelation();
                    int followType = response.getFollowType();
                    Log.d("wtopic", "followType:" + followType);
                    // 1 sets followed, 2 sets fans, 3 sets both; for example followType 3 gives
                    // followed and fans both true, while any other value leaves both at the
                    // WtUserRelation defaults.
                    if (followType == 1) {
                        userRelation.setFollowed(true);
                    } else if (followType == 2) {
                        userRelation.setFans(true);
                    } else if (followType == 3) {
                        userRelation.setFollowed(true);
                        userRelation.setFans(true);
                    }

                    // The block and reply flags are copied from the response unchanged.
                    userRelation.setChatShield(response.getPmBlocked());
                    userRelation.setInBlackList(response.getBlockedAll());
                    userRelation.setTargetReplied(response.getIsTargetReplied());
                    userRelation.setReplied(response.getIsReplied());
                    wtUser.setUserRelation(userRelation);

                    UserOnlineModel onlineModel = new UserOnlineModel();
                    onlineModel.setOnline_status(response.getOnlineStatus());
                    wtUser.setUserOnlineModel(onlineModel);
                }
                return wtUser;
            } else {
                // A missing or unsuccessful response gives code 0; mRetMsg holds the server
                // message only when a response object exists.
                mRetCd = 0;
                if (result != null) {
                    mRetMsg = result.mRetmsg;
                }
            }
        } catch (Throwable e) {
            mRetCd = 0;
            WtLog.e(e);
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        // On failure the callback receives null, so callers should check the code first.
        WtUser user = (WtUser) result;
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, user);
        }
    }
}
