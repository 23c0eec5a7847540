/*
 * Deletes one saved draft, found by its key time, and reports the outcome through the callback.
 * doInBackground sets mRetCd and onPostExecute reads it later, so the two steps share that field.
 */
package com.elbebex.module.settings.draftbox.task;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.task.BaseRequestTask;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.settings.draftbox.model.DraftOriginBean;

/**
 * 删除一条草稿
 */
public class DeleteDraftTask extends BaseRequestTask {

    public int mRetCd;

    public DraftOriginBean mOriginBean;
    public ICallback mCallback;

    public DeleteDraftTask(DraftOriginBean originBean, ICallback callBack) {
        mOriginBean = originBean;
        mCallback = callBack;
    }

    @Override
    public Object doInBackground(Object[] objs) {
        // Starts as success (1). A null bean, or a deleteDraft result of zero or less, turns it to
        // 0.
        mRetCd = 1;
        if (mOriginBean == null) {
            mRetCd = 0;
        } else {
            if (JSONUtil.deleteDraft(mOriginBean.getKeyTime()) <= 0) {
                mRetCd = 0;
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Object obj) {
        if (mCallback != null) {
            mCallback.run(mRetCd, null, obj);
        }
    }
}
