package com.elbebex.datarepository;

import com.elbebex.bean.VideoRewardCountBean;
import com.elbebex.bean.VideoVerifyBean;
import com.elbebex.network.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the core recharge dialog, relative to the default base URL; the same
 * shop calls the chat module makes against the shop base URL.
 */
public interface WtCoreNetWorkConfig {

    @GET("shop/video/limit")
    Call<BaseResponseBean<VideoRewardCountBean>> getVideiRewardCount();

    @GET("shop/video/call")
    Call<BaseResponseBean<VideoVerifyBean>> rewardVerify(@Query("fromUhid") String uhid);
}
