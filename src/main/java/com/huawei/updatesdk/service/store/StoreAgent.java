/*
 * Wraps store requests in StoreTask objects and either executes one at once, returning its
 * response, or dispatches it to one of two shared executors and returns the task to the caller.
 * Dispatch chooses the executor from the request's own serial flag.
 */
package com.huawei.updatesdk.service.store;

import com.huawei.updatesdk.framework.bean.StoreRequestBean;
import com.huawei.updatesdk.sdk.base.support.log.print.SdkLog;
import com.huawei.updatesdk.sdk.service.storekit.bean.RequestBean;
import com.huawei.updatesdk.sdk.service.storekit.bean.ResponseBean;
import com.huawei.updatesdk.sdk.service.storekit.bean.StoreCallback;
import com.huawei.updatesdk.support.executor.TaskExecutors;

/**
 * StoreAgent, runs store request tasks directly or on an executor.
 */
public class StoreAgent {

    public static ResponseBean execute(RequestBean storeRequestBean) {
        // The callback is null here, and the caller gets the response from the return value.
        return new StoreTask(storeRequestBean, null).execute();
    }

    public static StoreTask submit(StoreRequestBean requestBean, StoreCallback callback) {
        StoreTask task = new StoreTask(requestBean, callback);
        dispatch(task, requestBean);
        return task;
    }

    // serial requests go to the serial executor, all others to the concurrent one
    public static void dispatch(StoreTask task, StoreRequestBean requestBean) {
        // The logged counts always come from the concurrent executor, even when the task goes to
        // the serial one.
        SdkLog.info(
                "StoreAgent",
                "executeTask, ActiveCount:" + TaskExecutors.CONCURRENT_EXECUTOR.getActiveCount() + ", TaskCount:"
                        + TaskExecutors.CONCURRENT_EXECUTOR.getTaskCount());
        task.executeOn(requestBean.isSerial()?TaskExecutors.SERIAL_EXECUTOR:TaskExecutors.CONCURRENT_EXECUTOR);
    }

}
