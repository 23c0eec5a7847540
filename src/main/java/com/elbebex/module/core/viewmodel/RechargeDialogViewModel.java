/*
 * View model for a recharge dialog that reports user choices as UIAction values through a LiveData
 * and drives a rewarded-video flow. showAwardVideo loads an ad through TTAdManagerUtils and logs
 * each load result. When the ad reports a verified reward, it calls videoRewardVerify with the
 * same uhId. videoRewardVerify asks the server to confirm and, on success, shows the gold earned,
 * sends an UpdateUserCountInfo on RxBus and logs the amount. getVideoRewardCount separately
 * queries the server and switches the dialog to recharge when the returned limit is 0.
 */
package com.elbebex.module.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableInt;

import com.elvishew.xlog.XLog;
import com.elbebex.bean.UpdateUserCountInfo;
import com.elbebex.bean.VideoRewardCountBean;
import com.elbebex.bean.VideoVerifyBean;
import com.elbebex.datarepository.WtCoreNetWorkConfig;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.base.viewmodel.BaseViewModel;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;
import com.elbebex.ttad.TTAdCallBack;
import com.elbebex.ttad.TTAdManagerUtils;

import retrofit2.Call;

public class RechargeDialogViewModel extends BaseViewModel {

    /**
     * Which variant the dialog shows, set from the constructor argument. As an ObservableInt, it
     * lets bound views update when the value changes.
     */
    public ObservableInt showType = new ObservableInt();
    /**
     * Raw-typed LiveData that carries UIAction values. postValue lets callbacks on any thread
     * publish, and if several posts arrive before the main thread runs, only the last is
     * delivered.
     */
    public MutableLiveData uiActionEvent = new MutableLiveData();

    public RechargeDialogViewModel(Application application, int showType) {
        super(application);
        onCreate();
        this.showType.set(showType);
    }

    public enum UIAction {
        DISMISS_DIALOG,
        CHANGE_TO_RECHARGE,
        CLICK_BTN
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void dismissDialog() {
        uiActionEvent.postValue(UIAction.DISMISS_DIALOG);
    }

    public void clickBtn() {
        uiActionEvent.postValue(UIAction.CLICK_BTN);
    }

    /**
     * Starts loading a rewarded ad. The uhId is only captured by the callback and is sent to the
     * server after the ad signals a verified reward, so loading, completing or closing the ad
     * grants nothing by itself.
     */
    public void showAwardVideo(Activity activity, String uhId) {
        TTAdManagerUtils.TTAdManagerUtilsHolder.INSTANCE.loadAd(activity, "YOUR_AD_SLOT_ID", new TTAdCallBack() {
            @Override
            public void onLoadSuccess() {
                XLog.d("RechargeDialogViewModel AwardVideo onLoadSuccess");
                // Both load outcomes are logged under one event name, with result 1 for success
                // and 0 for error.
                EventUtil.onEventExtra("st_video_load", EventUtil.getExtJson("result", "1"));
            }

            @Override
            public void onError() {
                XLog.d("RechargeDialogViewModel AwardVideo onError");
                EventUtil.onEventExtra("st_video_load", EventUtil.getExtJson("result", "0"));
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onRewardVerify() {
                videoRewardVerify(uhId);
            }

            @Override
            public void onClose() {

            }
        });
    }

    public void getVideoRewardCount() {
        WtCoreNetWorkConfig netWorkConfig = RetrofitManager.getDefaultRetrofit().create(WtCoreNetWorkConfig.class);
        netWorkConfig.getVideiRewardCount().enqueue(new NetWorkCallBack() {
            @Override
            public void onSucess(Call call, Object response) {
                BaseResponseBean<VideoRewardCountBean> videoRewardCountBeanBaseResponseBean = (BaseResponseBean<VideoRewardCountBean>) response;
                // Only an explicit limit of 0 switches the dialog to recharge. A null response,
                // null data or any other limit leaves the dialog unchanged, and a request failure
                // is ignored.
                if (videoRewardCountBeanBaseResponseBean != null && videoRewardCountBeanBaseResponseBean.getData() != null && videoRewardCountBeanBaseResponseBean.getData().getLimit() == 0) {
                    uiActionEvent.postValue(UIAction.CHANGE_TO_RECHARGE);
                }
            }

            @Override
            public void onFail(Call call, Object response) {

            }
        });
    }

    public void videoRewardVerify(String uhId) {
        WtCoreNetWorkConfig netWorkConfig = RetrofitManager.getDefaultRetrofit().create(WtCoreNetWorkConfig.class);
        netWorkConfig.rewardVerify(uhId).enqueue(new NetWorkCallBack() {
            @Override
            public void onSucess(Call call, Object response) {
                BaseResponseBean<VideoVerifyBean> videoRewardVerifyBaseResponseBean = (BaseResponseBean<VideoVerifyBean>) response;
                if (videoRewardVerifyBaseResponseBean != null && videoRewardVerifyBaseResponseBean.getData() != null) {
                    // A reply whose data does not report success shows nothing and sends no
                    // update.
                    if (videoRewardVerifyBaseResponseBean.getData().isSuccess()) {
                        // The format string puts the gold amount returned by the server into the
                        // toast text.
                        JSONUtil.show(String.format("已赚取%d金币", videoRewardVerifyBaseResponseBean.getData().getGold()));
                        RxBus.rxBus.send(new UpdateUserCountInfo());
                        EventUtil.onEventExtra("st_video_complete", EventUtil.getExtJson("number", String.valueOf(videoRewardVerifyBaseResponseBean.getData().getGold())));
                    }
                }
            }

            @Override
            public void onFail(Call call, Object response) {
                // A network failure is logged and shown to the user as a retry-later toast.
                XLog.d("RechargeDialogViewModel rewardVerify onFail");
                JSONUtil.show("奖励领取失败，请稍后重试");
            }
        });
    }
}
