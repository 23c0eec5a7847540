/*
 * Receives a user-count response, stores the counts on the current user and refreshes the gold
 * label of the RechargeActivity it was created for.
 */
package com.elbebex.module.user.person;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.UserCountInfo;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;

import retrofit2.Call;

class UserCountCallBack extends NetWorkCallBack{
    private final RechargeActivity activity;

    public UserCountCallBack(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucess(Call call, Object response) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) response;
        // A null response, missing data or no current user leaves both the user and the label
        // untouched.
        if(baseResponseBean!=null && baseResponseBean.getData()!=null){
            UserInfo curtUser = ContentJobSchedulerHelper.getCurtUser();
            if(curtUser!=null){
                curtUser.setUserCountInfo((UserCountInfo) baseResponseBean.getData());
                activity.updataGoldCount(curtUser);
            }

        }
    }

    @Override
    public void onFail(Call call, Object response) {

    }
}
