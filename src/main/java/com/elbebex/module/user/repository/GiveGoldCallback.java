/*
 * Reports the result of a gold-granting request as an analytics event and saves a positive granted
 * count in local preferences.
 */
package com.elbebex.module.user.repository;

import com.elbebex.datarepository.LocalPreferenceRepository;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;

import retrofit2.Call;

public final class GiveGoldCallback extends NetWorkCallBack {
    @Override
    public void onFail(Call call, Object response) {
        // A failed call is logged with result "0".
        EventUtil.onEventExtra("st_reward_pop_data_show", EventUtil.getExtJson("result", "0"));
    }

    @Override
    public void onSucess(Call call, Object response) {

            BaseResponseBean<Integer> baseBean = ((BaseResponseBean<Integer>) response);

            // A missing body or payload returns without logging any event, so this success is
            // recorded neither as "1" nor as "0".
            if (baseBean == null || baseBean.getData() == null) {
                return;
            }

            int count = baseBean.getData();
            // A count of zero or less leaves the stored giveGoldCount unchanged and logs nothing.
            if (count > 0) {
                EventUtil.onEventExtra("st_reward_pop_data_show", EventUtil.getExtJson("result", "1"));
                LocalPreferenceRepository.setValue(BaseApplication.getAppContext(), "recommendationConfigSp", "giveGoldCount", count);
            }

    }
}
