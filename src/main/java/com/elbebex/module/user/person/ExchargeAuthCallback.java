/*
 * Handles the user-info response in the exchange flow and picks the next step from two
 * verification fields: selfie verification, a certification screen, or the Alipay binding check in
 * ScoreShopActivity. It reads the activity and item from the ExchargeBackListener it is built
 * with. It saves the returned user info to the shared cache before branching.
 */
package com.elbebex.module.user.person;

import android.app.Activity;
import android.content.Context;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;

import retrofit2.Call;

public class ExchargeAuthCallback extends NetWorkCallBack {
    public final ExchargeBackListener listener;

    public ExchargeAuthCallback(ExchargeBackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFail(Call call, Object o) {

    }

    @Override
    public void onSucess(Call call, Object o) {
        // A null response or null data ends the call with no navigation.
        BaseResponseBean<UserInfo> responseBean = (BaseResponseBean<UserInfo>) o;
        if (responseBean != null && responseBean.getData() != null) {
            UserInfo userInfo = responseBean.getData();
            int bindId = userInfo.getAuthHeadStatus();
            int realName = userInfo.getRealNameAuth();
            ContentJobSchedulerHelper.updateCurrentUserInfo(userInfo);
            // Any head-auth status other than 2 goes to selfie verification first, and the
            // real-name flag is checked only when the status is 2.
            if (bindId != 2) {
                EventUtil.onEventExtra("st_rec_selfie_clk",
                        EventUtil.getSceneExt("8"));
                IntentUtil.gotoSelfAuthenActivity(listener.activity);
            } else {
                if (realName != 1) {
                    // Request code 1998 is the code ScoreShopActivity.onActivityResult matches on
                    // RESULT_OK to resume with getAlipayBind.
                    ComponentUtil.safeStartForResult(listener.activity,
                            IntentUtil.getIntent(listener.activity, "wtopic.intent.action.CERTIFICATION"),
                            1998);
                    overridePendingTransition(listener.activity, R.anim.wtcore_slide_right_enter,
                            R.anim.wtcore_slide_left_exit);
                } else {
                    listener.activity.getAlipayBind(listener.bean);
                }
            }
        }
    }

    /**
     * The transition is skipped when the context is not an Activity, because only Activity offers
     * overridePendingTransition.
     */
    public static void overridePendingTransition(Context context, int enterAnim, int exitAnim) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
