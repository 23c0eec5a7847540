/*
 * Receives the upload-token response requested by SelfAuthenActivity's submit click. A non-empty
 * token is saved together with the current time, which onClick reads later to decide whether the
 * token is still fresh, and then the upload continues through uploadToQiniu. Any other outcome
 * only dismisses the activity's loading dialog.
 */
package com.elbebex.module.user.person;

import android.text.TextUtils;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.user.person.model.QiNiuTokenBean;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;

import retrofit2.Call;

public class QiNiuTokenCallBack extends NetWorkCallBack {

    public final SelfAuthenActivity activity;

    public QiNiuTokenCallBack(SelfAuthenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucess(Call call, Object msg) {
        BaseResponseBean bean = (BaseResponseBean) msg;
        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(((QiNiuTokenBean) bean.getData()).getToken())) {
            ContentJobSchedulerHelper.setStringValuePrivate("key_qiniu_token", ((QiNiuTokenBean) bean.getData()).getToken());
            // The stored millisecond time starts the two-minute window that
            // SelfAuthenActivity.onClick checks.
            ContentJobSchedulerHelper.setLongValuePrivate("key_qiniu_token_time", System.currentTimeMillis());
            LogUtil.d("获取七牛token成功");
            activity.uploadToQiniu();
        } else {
            // Without a token there is no upload, so the dialog shown before the request is closed
            // here.
            if (activity.dialogLoad != null) {
                activity.dialogLoad.dismiss();
            }
        }
    }

    @Override
    public void onFail(Call call, Object msg) {
        if (activity.dialogLoad != null) {
            activity.dialogLoad.dismiss();
        }
    }
}
