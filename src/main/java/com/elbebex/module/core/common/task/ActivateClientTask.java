/*
 * Marks the client as activated on the server at most once per install, remembering success both
 * in static flags and in a persisted private boolean. activateClient is the entry point: it skips
 * work when a request is running or activation is already known, otherwise starts this task on the
 * thread pool. doInBackground posts a request carrying only the UHID and yields 1 on success, else
 * 0. onPostExecute hands that code to the callback, which clears the in-flight flag and persists
 * success.
 */
package com.elbebex.module.core.common.task;

import android.os.AsyncTask;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.protobuf.PBResponse;
import com.elbebex.module.core.utils.WtUtil;
import com.zennora.aura.tkamoto.api.common.BaseApiRequestOuterClass;

public class ActivateClientTask extends BaseRequestTask<Void, Void, Integer> {
    public ICallback mCallback;
    /**
     * Both flags are static, so they are shared by every caller in the process; neither is
     * synchronized.
     */
    public static boolean hasActivated = false;
    public static boolean activating = false;
    

    public ActivateClientTask(ICallback callback){
        mCallback = callback;
    }

    public static void activateClient(){
        // Short-circuit order matters: the persisted value is only read when both flags are false,
        // and the assignment caches it in hasActivated so later calls skip the lookup; a true
        // result falls into the empty branch and does nothing.
        if (activating || hasActivated || (hasActivated = ContentJobSchedulerHelper.getBooleanValuePrivate("has_activated_client", false))) {

        }else{
            // Set before the task starts so a second call made while the request is pending is
            // skipped.
            activating = true;
            new ActivateClientTask(new ICallback() {
                @Override
                public void run(int retCd, String retMsg, Object object) {
                    // Cleared on every result, so a failed attempt (retCd 0) lets the next call
                    // retry.
                    activating = false;
                    if (retCd == 1){
                        hasActivated = true;
                        ContentJobSchedulerHelper.setBooleanValuePrivate("has_activated_client", hasActivated);
                    }
                }
            }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

    }

    @Override
    public Integer doInBackground(Void... args) {
        int retCd = 0;
        try {
            // Without a network connection the task returns 0 and no request is made.
            if (!WtUtil.isNetworkConnected(BaseApplication.getAppContext())){
                return retCd;
            }
            BaseApiRequestOuterClass.BaseApiRequest.Builder requestBuilder = BaseApiRequestOuterClass.BaseApiRequest.newBuilder();
            requestBuilder.setUhid(ContentJobSchedulerHelper.getUHID());
            PBResponse pbResponse = CrashUtil.postRequest("04210901", requestBuilder);
            if (pbResponse != null && pbResponse.isSuccess()) {
                retCd = 1;
            }
        }catch(Throwable e){
        }
        return retCd;
    }

    @Override
    public void onPostExecute(Integer retCd){
        if(mCallback != null){
            // A null result is reported as 0.
            mCallback.run(retCd != null ? retCd : 0, null, null);
        }
    }
}
