/*
 * Sends a profile update for one user in the background and returns the resulting user to an
 * ICallback. Each single-field factory builds a WtUser that holds only the uhid and that one
 * field, then hands it to updateUserInfo, which starts the task on the shared AsyncTask pool.
 * doInBackground converts the WtUser with JSONUtil.parseUserInfo and posts it. It prefers the user
 * echoed back by the server and falls back to the WtUser it was given. onPostExecute passes
 * mRetCd, mRetMsg and that user to the callback.
 */
package com.elbebex.module.user.person.task;

import android.os.AsyncTask;

import com.bytedance.tea.crash.util.CrashUtil;
import com.google.protobuf.GeneratedMessageLite;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.protobuf.UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequest;
import com.elbebex.module.core.protobuf.UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponse;
import com.elbebex.module.core.protobuf.UserInfoOuterClass$UserInfo;
import com.elbebex.module.core.utils.JSONUtil;

public class UpdateUserInfoTask extends BaseRequestTask<Void, Void, Object> {

    public String mRetMsg;
    public ICallback mCallback;
    public int mRetCd = 0;
    public WtUser mUser;

    /*
    异步方式 修改用户性别
     */
    public static UpdateUserInfoTask updateUserGender(String uhid, String gender, ICallback callback) {
        // Only uhid and gender are filled in; the other factories follow the same pattern with
        // their own single field.
        WtUser user = new WtUser();
        user.setUhid(uhid);
        user.setGender(gender);
        return updateUserInfo(user, callback);
    }

    /*
    异步方式 修改用户生日
     */
    public static UpdateUserInfoTask updateUserBirthday(String uhid, String birthday, ICallback callback) {
        WtUser user = new WtUser();
        user.setUhid(uhid);
        user.setBirthday(birthday);
        return updateUserInfo(user, callback);
    }

    /*
    异步方式 修改用户地理位置
    */
    public static UpdateUserInfoTask updateUserInfoLocation(String uhid, String location, ICallback callback) {
        WtUser user = new WtUser();
        user.setUhid(uhid);
        user.setLocation(location);
        return updateUserInfo(user, callback);
    }

    /*
    异步方式 修改用户家乡
    */
    public static UpdateUserInfoTask updateUserInfoHometown(String uhid, String Hometown, ICallback callback) {
        WtUser user = new WtUser();
        user.setUhid(uhid);
        user.setHometown(Hometown);
        return updateUserInfo(user, callback);
    }

    /*
    异步方式 修改用户情感状态
    */
    public static UpdateUserInfoTask updateUserInfoEmotionalState(String uhid, String emotionalState, ICallback callback) {
        WtUser user = new WtUser();
        user.setUhid(uhid);
        user.setEmotionalState(emotionalState);
        return updateUserInfo(user, callback);
    }

    /*
    异步方式 修改用户头像
    */
    public static UpdateUserInfoTask updateUserAvatar(String uhid, String avatar, ICallback callback) {
        WtUser user = new WtUser();
        user.setUhid(uhid);
        user.setUserAvatar(avatar);
        return updateUserInfo(user, callback);
    }


    /*
        异步方式 修改用户信息
    */
    public static UpdateUserInfoTask updateUserInfo(WtUser user, ICallback callback) {
        // The task starts at once and is returned already running; the passed user is also what
        // the callback receives when the server sends no usable user back.
        UpdateUserInfoTask task = new UpdateUserInfoTask(user, callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return task;
    }

    public UpdateUserInfoTask(WtUser user, ICallback callback) {
        mUser = user;
        mCallback = callback;
    }


    @Override
    public Object doInBackground(Void... voids) {
        try {
            if (!ensureDHID("04400011")) {
                mRetCd = 0;
                return mUser;
            }

            // The builder comes from the default instance, so every field starts unset before the
            // user info is added.
            UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequest.Builder builder = (UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequest.Builder) UpdateUserInfoApiRequestOuterClass$UpdateUserInfoApiRequest.DEFAULT_INSTANCE.toBuilder();
            UserInfoOuterClass$UserInfo userInfo = JSONUtil.parseUserInfo(mUser);
            // set the user info on the request being built
            builder.setUser(userInfo);

            PBResponse pbResponse = CrashUtil.postRequest("04400011", builder);

            // On success, mRetCd becomes 1 and mRetMsg takes the response's code_ field. The
            // method returns here only if the server's user parses to a non-null WtUser.
            if (pbResponse != null && pbResponse.isSuccess()) {
                mRetCd = 1;
                try {
                    UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponse pb = UpdateUserInfoApiResponseOuterClass$UpdateUserInfoApiResponse.parseFrom(pbResponse.mData);
                    mRetMsg = pb.code_;
                    WtUser user = JSONUtil.parseUser(pb.getUser());
                    if (user != null) {
                        return user;
                    }
                } catch (Exception e) {
                    WtLog.e(e);
                }
            }
            // Reached on failure, and also on success when no user came back or parsing threw.
            // Both fields are overwritten here, so a success without a user reports whatever
            // CrashUtil.getCode returns rather than 1.
            mRetCd = CrashUtil.getCode(pbResponse);
            mRetMsg = pbResponse != null ? pbResponse.mRetmsg : null;
        } catch (Throwable th) {
            // Any throwable reports 0 and returns the original mUser.
            mRetCd = 0;
            WtLog.e(th);
        }
        return mUser;
    }

    @Override
    public void onPostExecute(Object o) {
        // The callback gets either the server's user or the local partial one, and the object
        // alone does not tell which.
        WtUser wtUser = (WtUser) o;
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, wtUser);
        }
    }
}
