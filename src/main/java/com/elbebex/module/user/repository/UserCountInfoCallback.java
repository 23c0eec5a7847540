/*
 * Takes the user's count info from a successful response, logs the gold value and hands the info
 * to ContentJobSchedulerHelper; failures are ignored.
 */
package com.elbebex.module.user.repository;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.UserCountInfo;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;

import retrofit2.Call;

public final class UserCountInfoCallback extends NetWorkCallBack {
    @Override
    public void onFail(Call call, Object response) {
    }

    @Override
    public void onSucess(Call call, Object response) {

            BaseResponseBean<UserCountInfo> baseBean = ((BaseResponseBean<UserCountInfo>) response);
            // Without a body or payload nothing is logged and updateCurrentUserCountInfo is not
            // called.
            if (baseBean == null || baseBean.getData() == null) {
                return;
            }

            LogUtil.d("update user score and gold:" + baseBean.getData().getGold());
            ContentJobSchedulerHelper.updateCurrentUserCountInfo(baseBean.getData());

    }
}
