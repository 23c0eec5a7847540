/*
 * Fetches profile data for a batch of user ids in the background and hands the converted users to
 * a callback. doInBackground first checks that a device id is available, then builds a protobuf
 * request holding the caller's id and each non-empty target id, posts it, and converts each
 * returned user entry with JSONUtil.parseUser. onPostExecute passes mRetCd, mRetMsg and the list
 * to the callback. mRetCd and mRetMsg carry the outcome from the worker thread to onPostExecute,
 * which runs after doInBackground returns.
 */
package com.elbebex.module.core.common.task;

import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.protobuf.QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest;
import com.elbebex.module.core.protobuf.QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse;
import com.elbebex.module.core.protobuf.UserInfoOuterClass$UserInfo;
import com.elbebex.module.core.utils.JSONUtil;

import java.util.ArrayList;
import java.util.List;

public class GetUserInfoListTask extends BaseRequestTask {
    public List<String> mUhidList;
    public ICallback mCallback;
    /**
     * Becomes 1 only after the response parsed and its user list was converted; every other path
     * leaves or sets 0.
     */
    public int mRetCd = 0;
    /**
     * Set only when a response object came back but was not successful; stays null otherwise.
     */
    public String mRetMsg;

    public GetUserInfoListTask(List<String> uhidList, ICallback callback) {
        mUhidList = uhidList;
        mCallback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        try {
            // ensureDHID runs before the list check, so it is called even for an empty list; a
            // null or empty list returns null with code 0 and sends no request.
            if (!ensureDHID("04400022") || mUhidList == null || mUhidList.isEmpty()) {
                mRetCd = 0;
                return null;
            }

            QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest.Builder builder =
                    QueryUserListInfoApiRequestOuterClass$QueryUserListInfoApiRequest.newBuilder();

            builder.setClient("topic");
            builder.setCallerId(ContentJobSchedulerHelper.getUHID());

            // Empty ids are skipped, so ["a", "", "b"] sends two targets; if every id is empty the
            // request still goes out with no targets.
            for (String mUhid : mUhidList) {
                if (!TextUtils.isEmpty(mUhid)) {
                    builder.addTargetUhid(mUhid);
                }
            }
            PBResponse result = CrashUtil.postRequest("04400022", builder);

            if (result != null && result.isSuccess()) {
                byte[] data = result.mData;

                QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse response =
                        QueryUserListInfoApiResponseOuterClass$QueryUserListInfoApiResponse.parseFrom(data);

                if (response == null) {
                    mRetCd = 0;
                    return null;
                }

                List<UserInfoOuterClass$UserInfo> pbUserList = response.getUserList();

                if (pbUserList != null) {
                    List<WtUser> wtUserList = new ArrayList<>();
                    for (UserInfoOuterClass$UserInfo pbUser : pbUserList) {
                        // Entries that parseUser cannot convert are dropped, so the returned list
                        // can be shorter than the server's list.
                        WtUser wtUser = JSONUtil.parseUser(pbUser);
                        if (wtUser != null) {
                            wtUserList.add(wtUser);
                        }
                    }
                    // A successful response with zero users still gives code 1 and an empty list
                    // rather than null.
                    mRetCd = 1;
                    return wtUserList;
                } else {
                    mRetCd = 0;
                }
            } else {
                mRetCd = 0;
                if (result != null) {
                    mRetMsg = result.mRetmsg;
                }
            }
        } catch (Throwable e) {
            // Any throwable, including a protobuf parse failure, is logged and reported as code 0
            // with a null list.
            mRetCd = 0;
            WtLog.e(e);
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        // Every failure path delivers null, so callers must check mRetCd or null before using the
        // list.
        List<WtUser> list = (List<WtUser>) result;
        if (mCallback != null) {
            mCallback.run(mRetCd, mRetMsg, list);
        }
    }
}
