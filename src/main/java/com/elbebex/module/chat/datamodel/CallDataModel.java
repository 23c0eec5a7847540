/*
 * Declares Retrofit endpoints for voice-recharge settings and for sending a custom message by
 * query parameters, and sends that message asynchronously through the default Retrofit client.
 */
package com.elbebex.module.chat.datamodel;

import com.elbebex.bean.RechargeGoldBean;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class CallDataModel {
    public interface IRequest {
        /**
         * 获取充值金额配置
         * @return Call
         */
        @POST("shop/gold/voiceRecharge")
        Call<BaseResponseBean<RechargeGoldBean>> getVoiceRecharge();

        /**
         * 发送自定义文本消息
         * @return Call
         */
        @GET("im/msg/send")
        Call<BaseResponseBean> sendCustomerMsg(@Query("fromUid") String fromUid, @Query("toUid") String toUid, @Query("code") String code);
    }

    /**
     * 发送自定义消息
     */
    public void sendCustomerMsg(String fromUid, String toUid, String code){
        // A fresh proxy for the interface is built from the shared default Retrofit instance on
        // every call.
        IRequest request = RetrofitManager.getDefaultRetrofit().create(IRequest.class);
        // The request is queued and the method returns at once; the callback runs later, when the
        // response or failure arrives.
        request.sendCustomerMsg(fromUid,toUid,code).enqueue(new NetWorkCallBack() {
            @Override
            public void onSucess(Call call, Object result) {
                BaseResponseBean dataBean = (BaseResponseBean) result;
            }

            @Override
            public void onFail(Call call, Object result) {

            }
        });
    }
}
