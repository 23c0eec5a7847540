/*
 * Queries one user's profile by uhid and returns it as a WtUser. When GetUserInfoTask's result has
 * a registration date, that date replaces the one on the parsed user. doInBackground first checks
 * ensureDHID for the api code, then blocks on GetUserInfoTask before posting its own query, so the
 * two lookups run one after the other on the worker thread. onPostExecute forwards mRetCd, mRetMsg
 * and the user to mCallback.
 */
package com.elbebex.module.user.person.task;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.common.task.GetUserInfoTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.protobuf.QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest;
import com.elbebex.module.core.protobuf.QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponse;
import com.elbebex.module.core.utils.JSONUtil;

/**
 * 查询用户信息
 */
public class GetUserGeneralInfoTask extends BaseRequestTask<Void, Void, Object> {
    public String mUhid;
    public ICallback mCallback;

    public int mRetCd = 0;
    public String mRetMsg;

    public GetUserGeneralInfoTask(String uhid, ICallback cb) {
        mUhid = uhid;
        mCallback = cb;
    }

    @Override
    public Object doInBackground(Void... voids) {
        WtUser userInfo = null;
        try {
            if (!ensureDHID("04400013")) {
                mRetCd = 0;
                return userInfo;
            }
            // get() waits for the other task to finish; its user is used only for the register
            // date below.
            WtUser user = (WtUser) GetUserInfoTask.getUserInfo(mUhid, null).get();

            // 获取请求参数
            QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest.Builder req = new QueryUserInfoApiRequestOuterClass$QueryUserInfoApiRequest.Builder();
            req.setTargetUhid(mUhid);

            // 获取服务器响应信息
            PBResponse resp = CrashUtil.postRequest("04400013", req);
            if (resp != null && resp.isSuccess()) {
                byte[] data = resp.mData;
                QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponse response = QueryUserInfoApiResponseOuterClass$QueryUserInfoApiResponse.parseFrom(data);
                if (response == null) {
                    mRetCd = 0;
                } else {
                    userInfo = JSONUtil.parseUser(response.getUser());

                    // The register date comes from the other lookup and overrides whatever the
                    // parsed user holds.
                    if (user != null && user.getRegisterDate() != null) {
                        userInfo.setRegisterDate(user.getRegisterDate());
                    }

                    // Success requires a parsed user; a null from parseUser leaves the code at 0
                    // and returns null.
                    if (userInfo != null) mRetCd = 1;
                }
            } else {
                mRetCd = 0;
                mRetMsg = resp == null ? null : resp.mRetmsg;
            }
        } catch (Throwable e) {
            mRetCd = 0;
            WtLog.e(e);
        }

        return userInfo;
    }

    @Override
    public void onPostExecute(Object o) {
        WtUser user = (WtUser) o;
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, user);
        }
    }
}
