/*
 * Refreshes the stored user profile from a response, then requests the count info for the same
 * uid, whether the profile call succeeded or failed.
 */
package com.elbebex.module.user.repository;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;

import retrofit2.Call;

public final class UserInfoRefreshCallback extends NetWorkCallBack {
    public final String uid;

    public UserInfoRefreshCallback(String uid) {
        this.uid = uid;
    }

    @Override
    public void onFail(Call call, Object response) {
        // A failed profile refresh still triggers the count lookup.
        JSONUtil.getUserCountInfo(this.uid);
    }

    @Override
    public void onSucess(Call call, Object response) {

        UserInfo userInfo = ((BaseResponseBean<UserInfo>) response).getData();
        ContentJobSchedulerHelper.updateCurrentUserInfo(userInfo);
        JSONUtil.getUserCountInfo(this.uid);

    }
}
