/*
 * Background-task base adding ensureDHID, which fetches a DHID from the application's shared
 * server object and reports whether it is non-empty.
 */
package com.elbebex.module.core.base.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.elbebex.module.core.base.BaseApplication;

/**
 * AsyncTask基类
 *
 */
public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    /**
     * 确保DHID存在
     *
     * @return DHID 是否不为空
     */
    public boolean ensureDHID(String imei) {
        String dhid = BaseApplication.mInstance.mServer.ensureDHID();
        return !TextUtils.isEmpty(dhid);
    }

}
