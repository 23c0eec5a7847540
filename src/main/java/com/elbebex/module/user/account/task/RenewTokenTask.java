/*
 * Renews the stored user token on a background thread and reports 1 or 0 to an optional callback.
 * doInBackground needs a non-empty id from the application server's ensureDHID and a non-empty
 * token before it posts a renew request carrying that token. On success, it saves the token and
 * expiry day from the response through ContentJobSchedulerHelper.
 */
package com.elbebex.module.user.account.task;

import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elvishew.xlog.XLog;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.protobuf.RenewTokenApiRequestOuterClass$RenewTokenApiRequest;
import com.elbebex.module.core.protobuf.RenewTokenApiResponseOuterClass$RenewTokenApiResponse;

public class RenewTokenTask extends BaseRequestTask<Void, Object, Integer> {

    public ICallback mCallback;
    public String mUserToken;

    public RenewTokenTask(String userToken, ICallback callback) {
        mCallback = callback;
        mUserToken = userToken;
    }

    @Override
    public Integer doInBackground(Void... params) {
        Integer ret = 0;
        // This id is checked only for emptiness and is not placed in the request.
        String uhid = BaseApplication.mInstance.mServer.ensureDHID();
        if (!TextUtils.isEmpty(uhid) && !TextUtils.isEmpty(mUserToken)) {
            PBResponse pbResponse = null;
            RenewTokenApiRequestOuterClass$RenewTokenApiRequest.Builder builder = RenewTokenApiRequestOuterClass$RenewTokenApiRequest.newBuilder();
            builder.setToken(mUserToken);
            pbResponse = CrashUtil.postRequest("04400012", builder);

            if (pbResponse != null && pbResponse.isSuccess()) {
                try {
                    RenewTokenApiResponseOuterClass$RenewTokenApiResponse response = RenewTokenApiResponseOuterClass$RenewTokenApiResponse.parseFrom(pbResponse.mData);
                    int expireTime = response.getExpireDay();
                    String token = response.getToken();

                    XLog.d("RenewTokenTask update tokenExpireDay :" + expireTime);
                    // The token stored is the one from the response, not mUserToken.
                    ContentJobSchedulerHelper.setUserTokenExpireDay(token, expireTime);
                    ret = 1;
                } catch (Exception e) {
                    // A parse failure is logged and leaves ret at 0, so nothing is stored.
                    WtLog.e(e);
                }
            }
        }
        return ret;
    }

    @Override
    public void onPostExecute(Integer result) {
        if (mCallback != null) {
            // Only the result code reaches the callback; the renewed token is not passed on.
            mCallback.run(result, null, null);
        }
    }
}
