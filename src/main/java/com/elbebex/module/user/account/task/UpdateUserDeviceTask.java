/*
 * Sends a device-info update for the logged-in user, started through the static execute helper on
 * the shared AsyncTask thread pool. No callback or onPostExecute is defined here, so the 1-or-0
 * result from doInBackground goes unused by this class.
 */
package com.elbebex.module.user.account.task;

import android.os.AsyncTask;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.zennora.aura.turex.api.mobile.updateuserdeviceinfo.UpdateUserDeviceInfoApiRequestOuterClass;

public class UpdateUserDeviceTask extends BaseRequestTask<Void, Object, Integer> {

    public static void execute() {
        // THREAD_POOL_EXECUTOR lets this run in parallel with other tasks instead of queuing on
        // AsyncTask's serial default executor.
        new UpdateUserDeviceTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public Integer doInBackground(Void... params) {
        Integer ret = 0;
        // With no logged-in user, the task returns 0 without making any network call.
        if (ContentJobSchedulerHelper.isUserLogin()) {
            PBResponse pbResponse = null;
            UpdateUserDeviceInfoApiRequestOuterClass.UpdateUserDeviceInfoApiRequest.Builder builder = UpdateUserDeviceInfoApiRequestOuterClass.UpdateUserDeviceInfoApiRequest.newBuilder();
            builder.setBizId("topic");
            builder.setUid(ContentJobSchedulerHelper.getUHID());
            pbResponse = CrashUtil.postRequest("04400017", builder);
            if (pbResponse != null && pbResponse.isSuccess()) {
                ret =  1;
            }
        }
        return ret;
    }
}
