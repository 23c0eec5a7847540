/*
 * Logs a user in with a phone number and SMS code on a background thread, then reports the outcome
 * through a callback. doInBackground builds a captcha-login protobuf request from the
 * LoginInfoModel, posts it, and parses the login response into a WtUser. It then records the
 * returned token and expiry with ContentJobSchedulerHelper and fills in follow, fan and register
 * data from a blocking GetUserInfoTask lookup. The result code and the built user are held in
 * fields so onPostExecute can hand both to the caller on the main thread.
 */
package com.elbebex.module.user.account.task;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elvishew.xlog.XLog;
import com.elbebex.bean.LoginInfoModel;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.common.task.GetUserInfoTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.CaptchaLoginApiRequestOuterClass$CaptchaLoginApiRequest;
import com.elbebex.module.core.protobuf.LoginApiResponseOuterClass$LoginApiResponse;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.protobuf.UserInfoOuterClass$UserInfo;
import com.elbebex.module.core.utils.EventUtil;

import org.json.JSONObject;

public class CaptchaLoginTask extends BaseRequestTask<Void, Object, Integer> {

    public ICallback mCallback;
    public LoginInfoModel mLoginInfo;
    /**
     * Set as soon as the login response parses and stays null when the request fails, so the
     * callback may receive null alongside result 0.
     */
    public WtUser mBean;

    public CaptchaLoginTask(LoginInfoModel loginInfo, ICallback callback) {
        mLoginInfo = loginInfo;
        mCallback = callback;
    }

    @Override
    public Integer doInBackground(Void... params) {
        // The result becomes 1 only when the login parsed and the user is available; every other
        // path, including a false ensureDHID or null login info, yields 0.
        Integer ret = 0;
        if (ContentJobSchedulerHelper.ensureDHID()) {
            if (mLoginInfo == null) {
                return 0;
            }

            PBResponse pbResponse = null;

            CaptchaLoginApiRequestOuterClass$CaptchaLoginApiRequest.Builder builder = CaptchaLoginApiRequestOuterClass$CaptchaLoginApiRequest.newBuilder();
            builder.setPlatform(mLoginInfo.getPhoneNum());
            builder.setBizId("topic");
            builder.setSmsCode(mLoginInfo.getCaptchaCode());
            builder.setCountryCode(mLoginInfo.getCountryCode());
            // A null or unsuccessful response skips parsing entirely and leaves ret at 0.
            pbResponse = CrashUtil.postRequest("04400024", builder);

            if (pbResponse != null && pbResponse.isSuccess()) {
                try {
                    LoginApiResponseOuterClass$LoginApiResponse response = LoginApiResponseOuterClass$LoginApiResponse.parseFrom(pbResponse.mData);
                    UserInfoOuterClass$UserInfo userInfo = response.getUserInfo();
                    mBean = new WtUser(userInfo.getUserId(), response.getToken(),
                            userInfo.getUserName(), userInfo.getHeadUrl(), userInfo.getGender());
                    mBean.setOriginUserAvatar(userInfo.getOriginalHeadUrl());
                    mBean.setBirthday(userInfo.getBirthday());
                    mBean.setDefName(response.getIsNickDefault());
                    mBean.setDefAvatar(response.getIsHeadDefault());

                    XLog.d("CaptchaLoginTask setUserTokenExpireDay expireTime:" + response.getExpireDay());
                    // The token and expiry are stored before the profile lookup, so they stay
                    // recorded even if that lookup later throws.
                    ContentJobSchedulerHelper.setUserTokenExpireDay(response.getToken(), response.getExpireDay());
                    // get() blocks this background thread until the lookup finishes; a null result
                    // just leaves the counts unset, while an exception jumps to the catch with
                    // mBean already built.
                    WtUser dataUser = (WtUser) GetUserInfoTask.getUserInfo(userInfo.getUserId(), null).get();
                    if (dataUser != null) {
                        mBean.setFollowCount(dataUser.getFollowCount());
                        mBean.setFansCount(dataUser.getFansCount());
                        mBean.setRegisterDate(dataUser.getRegisterDate());
                    }
                    // The success event and ret = 1 depend on isAvailable; an unavailable user
                    // still reaches the callback as mBean, with result 0.
                    if (mBean.isAvailable()) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("uid", mBean.getUhid());
                        jsonObject.put("sid_expire_date", response.getExpireDay());
                        EventUtil.onEventExtra("st_login_success", jsonObject);

                        ret = 1;
                    }

                } catch (Exception e) {
                    // Parse, lookup and JSON failures are logged and swallowed, so the caller sees
                    // only result 0.
                    WtLog.e(e);
                }
            }
        }
        return ret;
    }

    @Override
    public void onPostExecute(Integer result) {
        if (mCallback != null) {
            // mBean can be non-null here even when result is 0, so callers should check the result
            // code first.
            mCallback.run(result, null, mBean);
        }

    }
}
