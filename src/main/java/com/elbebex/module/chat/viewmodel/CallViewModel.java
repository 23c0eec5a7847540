/*
 * Keeps the recharge item the screen has chosen and asks the server for a signed order. It then
 * starts Alipay through a UI event, or starts WeChat Pay directly through the WeChat SDK.
 * setRechargeGoldBean must be called before requestOrderSign, because the request reads the bean's
 * id, money and gold. Results reach the screen through two LiveData fields: mutableLiveData
 * carries plain actions such as NETWORK_UNAVAILABLE, and uiActionEventWithParam carries ALI_PAYA
 * with the order sign. Failures are shown as toasts and are not returned to the caller.
 */
package com.elbebex.module.chat.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.elbebex.bean.DataExtension;
import com.elbebex.bean.RechargeGoldBean;
import com.elbebex.module.core.base.viewmodel.BaseViewModel;
import com.elbebex.module.core.utils.HandlerUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.user.person.model.OrderPayBean;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import retrofit2.Call;

public class CallViewModel extends BaseViewModel {
    public Application app;
    public RechargeGoldBean rechargeGoldBean;
    public MutableLiveData<UIAction> mutableLiveData = new MutableLiveData<>();

    /**
     * Carries actions that need a payload; for ALI_PAYA the payload is the sign string from the
     * order response.
     */
    public MutableLiveData<DataExtension<UIAction>> uiActionEventWithParam = new MutableLiveData<>();

    public CallViewModel(Application application) {
        super(application);
        this.app = application;
    }

    public enum UIAction {
        FINISH_ACTIVITY,
        NETWORK_UNAVAILABLE,
        ALI_PAYA
    }

    /**
     * Alipay needs only the sign string, and an empty sign ends here with an error toast and no
     * event.
     */
    private void userAlipay(OrderPayBean res) {
        LogUtil.d("Alipay Sign" + res.getSign());
        if (TextUtils.isEmpty(res.getSign())) {
            JSONUtil.show("获取支付订单失败！");
            return;
        }

        HandlerUtil.postMainHandlerTask(new Runnable() {
            @Override
            public void run() {
                uiActionEventWithParam.postValue(new DataExtension<>(UIAction.ALI_PAYA, res.getSign(), null));
            }
        });
    }

    /**
     * Every PayReq field is copied from the order response, and the request is sent only when the
     * WeChat app is installed; otherwise a toast asks the user to install it.
     */
    private void userWeChatPay(OrderPayBean res) {
        HandlerUtil.postMainHandlerTask(new Runnable() {
            @Override
            public void run() {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(app, "YOUR_WECHAT_APP_ID", false);
                if (iwxapi.isWXAppInstalled()) {
                    PayReq payReq = new PayReq();
                    payReq.appId = res.getAppId();
                    payReq.partnerId = res.getPartnerId();
                    payReq.prepayId = res.getPrepayId();
                    payReq.packageValue = res.getPkg();
                    payReq.nonceStr = res.getNonceStr();
                    payReq.timeStamp = res.getTimestamp();
                    payReq.sign = res.getSign();
                    iwxapi.sendReq(payReq);
                } else {
                    JSONUtil.show("请安装微信客户端！");
                }
            }
        });
    }

    public void requestOrderSign(int payType) {
        // With no network the order call is never made, and the toast plus the NETWORK_UNAVAILABLE
        // event are the only result.
        if (!WtUtil.isNetworkConnected(app)) {
            JSONUtil.showNetErrorToast();
            HandlerUtil.postMainHandlerTask(new Runnable() {
                @Override
                public void run() {
                    // setValue must run on the main thread, so the event is posted through the
                    // main handler.
                    mutableLiveData.setValue(UIAction.NETWORK_UNAVAILABLE);
                }
            });
            return;
        }
        String payStr;
        // Type 2 is sent as wechatpay, and every other value, including 1, is sent as alipay.
        payStr = payType == 2 ? "wechatpay" : "alipay";
        Call call = RetrofitManager
                .getDefaultRetrofit().create(WtUserNetWorkConfig.class)
                .getOrderSign(rechargeGoldBean.getId(), rechargeGoldBean.getMoney(), rechargeGoldBean.getGold(), payStr);
        call.enqueue(new NetWorkCallBack() {
            @Override
            public void onFail(Call call, Object obj) {
                JSONUtil.show("获取支付订单失败！");
            }

            @Override
            public void onSucess(Call call, Object obj) {
                BaseResponseBean<OrderPayBean> res = (BaseResponseBean<OrderPayBean>) obj;
                if (res != null && res.getData() != null) {
                    // Only types 1 and 2 start a payment. For an unsuccessful order, the server's
                    // error text is shown only when it is non-empty.
                    if (res.getData().isSuccess()) {
                        if (payType == 1) {
                            userAlipay(res.getData());
                        } else if (payType == 2) {
                            userWeChatPay(res.getData());
                        }
                    } else if (!TextUtils.isEmpty(res.getData().getError())) {
                        JSONUtil.show(res.getData().getError());
                    }
                } else {
                    // A null response or missing data gives the same generic failure toast as a
                    // failed call.
                    JSONUtil.show("获取支付订单失败！");
                }
            }
        });

    }

    public void setRechargeGoldBean(RechargeGoldBean rechargeGoldBean) {
        this.rechargeGoldBean = rechargeGoldBean;
    }
}
