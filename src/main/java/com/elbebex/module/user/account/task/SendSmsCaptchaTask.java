/*
 * Requests an SMS verification code for the phone number and country code in a LoginInfoModel, on
 * a background thread. doInBackground posts the send-captcha request and returns 1 only when a
 * successful response arrives. onPostExecute then passes that code to the optional callback.
 */
package com.elbebex.module.user.account.task;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.bean.LoginInfoModel;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.protobuf.SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest;

public class SendSmsCaptchaTask extends BaseRequestTask<Void, Object, Integer> {

    public ICallback mCallback;
    public LoginInfoModel mLoginInfo;

    public SendSmsCaptchaTask(LoginInfoModel loginInfo, ICallback callback) {
        mLoginInfo = loginInfo;
        mCallback = callback;
    }


    @Override
    public Integer doInBackground(Void... params) {
        Integer ret = 0;
        // Both checks must pass before any request goes out; otherwise the result stays 0.
        if (ContentJobSchedulerHelper.ensureDHID() && mLoginInfo != null) {
            PBResponse pbResponse = null;
            SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest.Builder builder = SendCaptchaApiRequestOuterClass$SendCaptchaApiRequest.newBuilder();
            builder.setBizId("topic");
            builder.setCountryCode(mLoginInfo.getCountryCode());
            builder.setPhone(mLoginInfo.getPhoneNum());
            pbResponse = CrashUtil.postRequest("04400023", builder);
            // The response body is never read; success of the response alone decides the result.
            if (pbResponse != null && pbResponse.isSuccess()) {
                ret = 1;
            }
        }
        return ret;
    }

    @Override
    public void onPostExecute(Integer result) {
        if (mCallback != null) {
            mCallback.run(result, null, null);
        }

    }
}
