/*
 * Sets the screen's starting panel from the user's current review status, which
 * SelfAuthenActivity.onCreate fetches. Statuses 1, 2 and 3 hide the first-photo and preview panels
 * and show the matching status panel, and any other status shows the first-photo panel.
 */
package com.elbebex.module.user.person;

import android.view.View;

import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;

import retrofit2.Call;

public class UserInfoCallBack extends NetWorkCallBack {

    public final SelfAuthenActivity activity;

    public UserInfoCallBack(SelfAuthenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucess(Call call, Object msg) {
        BaseResponseBean bean = (BaseResponseBean) msg;
        // A missing body leaves every panel as the layout set it.
        if (bean != null && bean.getData() != null) {
            int authHeadStatus = ((UserInfo) bean.getData()).getAuthHeadStatus();
            if (authHeadStatus == 1) {//人工审核中
                activity.mInitView.setVisibility(View.GONE);
                activity.mResultView.setVisibility(View.GONE);
                activity.mReportcheckView.setVisibility(View.VISIBLE);
            } else if (authHeadStatus == 2) {//审核通过
                activity.mInitView.setVisibility(View.GONE);
                activity.mResultView.setVisibility(View.GONE);
                activity.mCheckpassView.setVisibility(View.VISIBLE);
            } else if (authHeadStatus == 3) {//审核失败
                activity.mInitView.setVisibility(View.GONE);
                activity.mResultView.setVisibility(View.GONE);
                activity.mCheckfailView.setVisibility(View.VISIBLE);
            } else {//未认证
                activity.mInitView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A failed request also changes nothing, so the layout's initial panels stay in place.
     */
    @Override
    public void onFail(Call call, Object msg) {

    }
}
