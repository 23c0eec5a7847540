/*
 * Retrofit service with two GET endpoints whose responses both wrap an AudioPayBean: one reads the
 * gold amount, the other sends an audio pay request.
 */
package com.elbebex.module.chat.repository;

import com.elbebex.module.chat.model.AudioPayBean;
import com.elbebex.network.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WtChatNetWorkConfig {

    @GET("shop/gold/amount")
    Call<BaseResponseBean<AudioPayBean>> getGoldAmount();

    /**
     * receiveUid and callId are sent as URL query parameters.
     */
    @GET("im/audio/pay")
    Call<BaseResponseBean<AudioPayBean>> audioPay(@Query("receiveUid") String receiveUid, @Query("callId") String callId);

}
