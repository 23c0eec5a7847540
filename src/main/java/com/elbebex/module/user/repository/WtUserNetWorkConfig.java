/*
 * Declares the Retrofit endpoints for the user, shop and im paths. Each method returns a Call
 * whose body is a BaseResponseBean wrapping the typed payload, and nothing is sent until the Call
 * is executed or enqueued. Methods marked @FormUrlEncoded send their @Field arguments as a form
 * body, while @GET methods put their @Query arguments in the URL, so each annotation pairing must
 * stay consistent. Paths are relative and resolve against the base URL of the Retrofit instance
 * that builds this interface.
 */
package com.elbebex.module.user.repository;

import com.elbebex.bean.ChatGift;
import com.elbebex.bean.RechargeGoldBean;
import com.elbebex.module.core.base.entity.LoginDataModel;
import com.elbebex.module.core.base.entity.UserCountInfo;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.user.person.adapter.model.GiftBean;
import com.elbebex.module.user.person.model.AlipayBindBean;
import com.elbebex.module.user.person.model.CertificationBean;
import com.elbebex.module.user.person.model.ExchargeResultBean;
import com.elbebex.module.user.person.model.MaxScoreMoneyBean;
import com.elbebex.module.user.person.model.OrderPayBean;
import com.elbebex.module.user.person.model.QiNiuTokenBean;
import com.elbebex.module.user.person.model.RechargeLogBean;
import com.elbebex.module.user.person.model.RecommendTaskStatusBean;
import com.elbebex.module.user.person.model.ScoreExchargeBean;
import com.elbebex.module.user.person.model.UserConfigBean;
import com.elbebex.module.user.person.model.VoiceTextBean;
import com.elbebex.network.BaseResponseBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WtUserNetWorkConfig {

    @FormUrlEncoded
    @POST("user/recommend/get_tasks_status")
    Call<BaseResponseBean<RecommendTaskStatusBean>> getReCommendTaskStatus(@Field("uid") String uid);

    /**
     * Takes no parameters, and the Integer payload is the shape GiveGoldCallback casts the
     * response to.
     */
    @GET("user/gold/giveGold")
    Call<BaseResponseBean<Integer>> giveGold();

    @FormUrlEncoded
    @POST("user/oauth2/login")
    Call<BaseResponseBean<LoginDataModel>> loginIn(@Field("authCode") String authCode, @Field("developerAppId") String developerAppId, @Field("source") int source);

    /**
     * Uses a raw BaseResponseBean, so the payload is untyped and callers can rely only on the
     * wrapper's own fields.
     */
    @FormUrlEncoded
    @POST("user/recommend/submit")
    Call<BaseResponseBean> recommendSubmit(@Field("uid") String uid, @Field("recommendStatus") int recommendStatus);

    @FormUrlEncoded
    @POST("user/my_info/update_album")
    Call<BaseResponseBean> updateAlbum(@Field("uid") String uid, @Field("headListUrl") String headListUrl);

    @POST("user/my_info/get_config")
    Call<BaseResponseBean<UserConfigBean>> getUserConfig();

    @FormUrlEncoded
    @POST("user/my_info/query")
    Call<BaseResponseBean<UserInfo>> getUserInfo(@Field("uid") String uid);

    /**
     * Sends thirteen form fields, all as strings, including gender, birthday and height; Retrofit
     * leaves a null argument out of the form.
     */
    @FormUrlEncoded
    @POST("user/my_info/update_info")
    Call<BaseResponseBean<UserInfo>> updateInfo(@Field("uhid") String uhid, @Field("uid") String uid, @Field("headUrl") String headUrl, @Field("name") String name, @Field("introduce") String introduce, @Field("gender") String gender, @Field("birthday") String birthday, @Field("relationship") String relationship, @Field("location") String location, @Field("homeland") String homeland, @Field("job") String job, @Field("height") String height, @Field("hobby") String hobby);

    @FormUrlEncoded
    @POST("user/my_info/get_voice_txt")
    Call<BaseResponseBean<VoiceTextBean>> getVoiceText(@Field("key") String key);

    @GET("shop/score/exchangeList")
    Call<BaseResponseBean<ScoreExchargeBean>> getScoreExcharge();

    @GET("shop/score/getMaxScoreMoney")
    Call<BaseResponseBean<MaxScoreMoneyBean>> getMaxScoreMoney();

    /**
     * A GET that carries the exchange amounts and the payout account details as URL query
     * parameters; score and money are doubles and gold is an int.
     */
    @GET("shop/score/exchange")
    Call<BaseResponseBean<ExchargeResultBean>> scoreExcharge(@Query("goodsId") String goodsId, @Query("exchangeType") String exchangeType, @Query("score") double score, @Query("money") double money, @Query("gold") int gold, @Query("alipayLoginId") String alipayLoginId, @Query("alipayName") String alipayName);

    @GET("shop/gold/recharge")
    Call<BaseResponseBean<List<RechargeGoldBean>>> getRechargeList();

    @GET("shop/order/sign")
    Call<BaseResponseBean<OrderPayBean>> getOrderSign(@Query("goodsId") String goodsId, @Query("money") double money, @Query("gold") int gold, @Query("payType") String payType);

    /**
     * Paged by page and limit; this log and the two detail logs below share the RechargeLogBean
     * element type.
     */
    @GET("shop/score/userExchangeList")
    Call<BaseResponseBean<List<RechargeLogBean>>> getExchargeLog(@Query("page") int page, @Query("limit") int limit);

    @GET("shop/gold/userList")
    Call<BaseResponseBean<List<RechargeLogBean>>> getGoldDetailLog(@Query("page") int page, @Query("limit") int limit);

    @GET("shop/score/userList")
    Call<BaseResponseBean<List<RechargeLogBean>>> getScoreDetailLog(@Query("page") int page, @Query("limit") int limit);

    /**
     * Only the image token request takes uhid, while the video token request below sends no
     * fields.
     */
    @FormUrlEncoded
    @POST("user/qiniu/get_upload_token")
    Call<BaseResponseBean<QiNiuTokenBean>> getUploadToken(@Field("uhid") String uhid);

    @POST("user/qiniu/get_video_upload_token")
    Call<BaseResponseBean<QiNiuTokenBean>> getVideoUploadToken();

    @FormUrlEncoded
    @POST("user/my_info/submit_voice")
    Call<BaseResponseBean<UserInfo>> submitVoice(@Field("voice") String voice);

    /**
     * The UserCountInfo payload matches what UserCountInfoCallback reads.
     */
    @FormUrlEncoded
    @POST("user/my_count/query")
    Call<BaseResponseBean<UserCountInfo>> getUserCountInfo(@Field("uid") String uid);

    @GET("shop/score/getUserAlipayBind")
    Call<BaseResponseBean<AlipayBindBean>> getUserAlipayBind();

    @FormUrlEncoded
    @POST("user/appface/verifySign")
    Call<BaseResponseBean<String>> verifyCertificationSign(@Field("orderNo") String orderNo, @Field("faceSign") String faceSign);

    /**
     * The user id, name and ID number travel as URL query parameters of a GET.
     */
    @GET("user/appface/getSignInfo")
    Call<BaseResponseBean<CertificationBean>> getCertificationConfig(@Query("userId") String userId, @Query("name") String name, @Query("idNo") String idNo);

    /**
     * Typed as ArrayList rather than List, unlike the other list endpoints.
     */
    @GET("im/gift/sysGifts")
    Call<BaseResponseBean<ArrayList<ChatGift>>> getSysGift();

    @GET("im/gift/receiveGifts")
    Call<BaseResponseBean<List<GiftBean>>> getUserReceiveGift(@Query("receiveUid") String receiveUid);

    @GET("im/intimacy/query")
    Call<BaseResponseBean<Float>> queryIntimacy(@Query("otherUid") String otherUid);

    /**
     * The form key is sent exactly as AuthHeadUrl, with a capital A, unlike the lower-case first
     * letter of every other key.
     */
    @FormUrlEncoded
    @POST("user/my_info/submit_auth_head")
    Call<BaseResponseBean<UserInfo>> submitAuthHead(@Field("AuthHeadUrl") String authHeadUrl);
}
