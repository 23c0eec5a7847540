/*
 * Looks up how many drafts are stored for one uhid and passes that number to the callback as the
 * result object.
 */
package com.elbebex.module.settings.draftbox.task;

import android.text.TextUtils;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.utils.JSONUtil;

/**
 * 获取草稿箱条数的任务
 */
public class GetDraftCountTask extends BaseRequestTask {

    public String mUhid;

    public ICallback mCallback;

    public GetDraftCountTask(String uhid, ICallback callBack) {
        mUhid = uhid;
        mCallback = callBack;
    }

    @Override
    public Object doInBackground(Object[] objs) {
        // Stays 0, without a query, when the uhid is empty or no callback is set.
        int count = 0;
        if (mCallback != null && !TextUtils.isEmpty(mUhid)) {
            count = JSONUtil.getDraftCount(mUhid);
        }
        return count;
    }

    @Override
    public void onPostExecute(Object obj) {
        if (mCallback != null) {
            // The code is 1 in every case, and the count arrives boxed as an Integer in obj.
            mCallback.run(1, null, obj);
        }
    }
}
