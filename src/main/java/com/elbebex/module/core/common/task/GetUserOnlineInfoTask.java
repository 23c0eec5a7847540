/*
 * Queries online status and relationship details for a list of users and returns one
 * UserOnlineModel for each entry the server sends back. execute starts each task on a static
 * single-thread executor, so these queries run one at a time in submission order. doInBackground
 * skips the request when no device id is available, when the current user has the default id, or
 * when the list is null or empty; otherwise it posts every target id and maps each response entry
 * field by field. onPostExecute calls the callback only when a list was produced.
 */
package com.elbebex.module.core.common.task;

import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.UserOnlineModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.zennora.aura.tkamoto.api.user.UserOnlineInfoQueryApiRequestOuterClass;
import com.zennora.aura.tkamoto.api.user.UserOnlineInfoQueryApiResponseOuterClass;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class GetUserOnlineInfoTask extends BaseRequestTask {
    /**
     * Shared by all instances, so a slow request delays every query queued behind it.
     */
    public static final Executor mThreadPool = Executors.newSingleThreadExecutor();
    public List<WtUser> mList;
    public ICallback mCallback;
    /**
     * Created on the first successful response and returned as the task's result.
     */
    public List<UserOnlineModel> mResultList;
    public int mRetCd;
    public String mRetMsg;

    public GetUserOnlineInfoTask(List<WtUser> list, ICallback callback) {
        this.mList = list;
        this.mCallback = callback;
    }

    public static void execute(List<WtUser> list, ICallback callback) {
        GetUserOnlineInfoTask task = new GetUserOnlineInfoTask(list, callback);
        task.executeOnExecutor(mThreadPool, new Void[0]);
    }

    @Override
    public Object doInBackground(Object[] params) {
        // ensureDHID is called before any check, so it runs even when the task then returns early.
        String mUHID = BaseApplication.mInstance.mServer.ensureDHID();
        String mUserUHID = BaseApplication.mInstance.mServer.getUHID();
        // the default UHID stands for a user without an account
        if (TextUtils.isEmpty(mUHID) || "a0000000000000000000000000000001".equals(mUserUHID) || mList == null || mList.size() == 0) {
            // Code 0 with a null result; onPostExecute then skips the callback.
            mRetCd = 0;
            return null;
        }

        UserOnlineInfoQueryApiRequestOuterClass.UserOnlineInfoQueryApiRequest.Builder builder =
                UserOnlineInfoQueryApiRequestOuterClass.UserOnlineInfoQueryApiRequest.newBuilder();

        // Each WtUser adds its id in list order, with no check for an empty id.
        for (int i = 0; i < mList.size(); i++) {
            builder.addTargetUhid(mList.get(i).getUhid());
        }

        PBResponse result = CrashUtil.postRequest("04210065", builder);

        if (result != null && result.isSuccess()) {
            if (mResultList == null) {
                mResultList = new ArrayList<>();
            }
            try {
                UserOnlineInfoQueryApiResponseOuterClass.UserOnlineInfoQueryApiResponse response =
                        UserOnlineInfoQueryApiResponseOuterClass.UserOnlineInfoQueryApiResponse.parseFrom(result.mData);

                List<UserOnlineInfoQueryApiResponseOuterClass.UserOnlineInfoQueryApiResponse.UserOnlineInfo> userList =
                        response.getUserInfoList();

                // The count and order of results follow the response, not mList, so callers should
                // match entries by uid rather than by index.
                for (int i = 0; i < userList.size(); i++) {
                    UserOnlineInfoQueryApiResponseOuterClass.UserOnlineInfoQueryApiResponse.UserOnlineInfo pbOnline =
                            userList.get(i);

                    UserOnlineModel userOnlineModel = new UserOnlineModel();
                    userOnlineModel.setUid(pbOnline.getUid());
                    userOnlineModel.setDistance(pbOnline.getDistance());
                    userOnlineModel.setIs_called(pbOnline.getIsCalled());
                    userOnlineModel.setIs_followed(pbOnline.getIsFollowed());
                    userOnlineModel.setIs_replied(pbOnline.getIsReplied());
                    userOnlineModel.setOnline_status(pbOnline.getOnlineStatus());
                    userOnlineModel.setFollow_type(pbOnline.getFollowType());
                    userOnlineModel.setIs_target_replied(pbOnline.getIsTargetReplied());

                    mResultList.add(userOnlineModel);
                }
                // Code 1 is set even when the response list is empty, giving an empty but non-null
                // list.
                mRetCd = 1;
                return mResultList;
            } catch (Exception e) {
                // A parse error is logged and falls through to return null, so no callback is
                // made.
                WtLog.e(e);
            }
        } else {
            mRetCd = 0;
            if (result != null) {
                mRetMsg = result.mRetmsg;
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        List<UserOnlineModel> list = (List<UserOnlineModel>) result;
        // A non-null list comes only from the success path that sets mRetCd to 1, so the callback
        // always receives code 1; every failure path skips the callback.
        if (list == null) {
            return;
        }

        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, list);
        }
    }
}
