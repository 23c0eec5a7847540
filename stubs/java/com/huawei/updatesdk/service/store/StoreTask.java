// Stand-in for a class of the Huawei update SDK (not on Maven Central): only the members the tree's
// com.huawei.updatesdk files call. There is no app store here: every request is answered
// NO_STORE.
package com.huawei.updatesdk.service.store;

import com.huawei.updatesdk.sdk.service.storekit.bean.RequestBean;
import com.huawei.updatesdk.sdk.service.storekit.bean.ResponseBean;
import com.huawei.updatesdk.sdk.service.storekit.bean.StoreCallback;

import java.util.concurrent.Executor;

/**
 * One store request, run on the caller's thread (execute) or on an executor (executeOn, answered
 * through the callback).
 */
public class StoreTask {
    private final RequestBean request;
    private final StoreCallback callback;

    public StoreTask(RequestBean request, StoreCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    public ResponseBean execute() {
        ResponseBean response = new ResponseBean();
        response.responseCode = ResponseBean.NO_STORE;
        response.responseMessage = "no app store on this device";
        return response;
    }

    public void executeOn(Executor executor) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ResponseBean response = execute();
                if (callback != null) {
                    callback.onResponse(request, response);
                }
            }
        });
    }
}
