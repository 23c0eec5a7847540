/*
 * Asks the server to end the current session for the "topic" module, then reports 1 on success, or
 * 0 with a reason string, through the callback.
 */
package com.elbebex.module.settings.setting.task;

import android.text.TextUtils;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.LogoutApiRequestOuterClass;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.WtUtil;

/*
退出登录接口
 */
public class LogoutTask extends BaseRequestTask {
    public ICallback mCallback;
    /**
     * Stays null on success; it is "nonet" when DHID, UHID or connectivity is missing, and
     * "svr_err" when the response is null or unsuccessful.
     */
    public String mRetMsg = null;

    public LogoutTask(ICallback callback) {
        super();

        mCallback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        boolean ensureDHID = ContentJobSchedulerHelper.ensureDHID();
        String uhid = BaseApplication.mInstance.mServer.getUHID();
        // "nonet" covers every precondition failure, not only a lost connection, so a failed DHID
        // check or an empty UHID also reports it.
        if (!ensureDHID || TextUtils.isEmpty(uhid)
                || !WtUtil.isNetworkConnected(BaseApplication.getAppContext())) {
            mRetMsg = "nonet";
            return 0;
        }
        LogoutApiRequestOuterClass.LogoutApiRequest.Builder reqBuilder = LogoutApiRequestOuterClass.LogoutApiRequest.newBuilder();
        reqBuilder.setModule("topic");
        reqBuilder.setUhid(uhid);

        PBResponse pbResponse = CrashUtil.postRequest("04400016", reqBuilder);

        if (pbResponse != null && pbResponse.isSuccess()) {
            return 1;
        } else {
            mRetMsg = "svr_err";
            return 0;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        if (mCallback != null) {
            // The second callback argument carries mRetMsg, which doInBackground has already set
            // by the time this runs.
            mCallback.run((Integer) result, mRetMsg, null);
        }
    }
}
