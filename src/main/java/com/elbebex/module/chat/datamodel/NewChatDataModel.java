/*
 * Groups the Retrofit endpoints the chat screens use: gold balance, the video-chat reward limit
 * and its check, gifts by type, intimacy with another user, chat user details and message sending.
 * Each method only describes a request; a caller builds the interface from a Retrofit instance and
 * runs the returned Call.
 */
package com.elbebex.module.chat.datamodel;

import com.elbebex.bean.SimpleChatUserInfo;
import com.elbebex.bean.VideoRewardCountBean;
import com.elbebex.bean.VideoVerifyBean;
import com.elbebex.bean.ChatGift;
import com.elbebex.module.chat.model.UserAccount;
import com.elbebex.network.BaseResponseBean;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public final class NewChatDataModel {
    /**
     * Retrofit turns each annotated method into an HTTP request relative to the client's base URL;
     * Field parameters need FormUrlEncoded on their method.
     */
    public interface IRequest {
        /**
         * 获取金币余额
         *
         * @return Call
         */
        @GET("gold/amount")
        Call<BaseResponseBean<UserAccount>> getUserAccount();

        /**
         * 视频聊天奖励机会
         *
         * @return Call
         */
        @GET("video/limit")
        Call<BaseResponseBean<VideoRewardCountBean>> getVideoRewardCount();

        /**
         * 视频聊天奖励校验
         *
         * @return Call
         */
        @GET("video/call")
        Call<BaseResponseBean<VideoVerifyBean>> rewardVerify(@Query("fromUhid") String uhid);

        /**
         * 获取礼物配置
         *
         * @return Call
         */
        @GET("gift/sysGifts")
        Call<BaseResponseBean<ArrayList<ChatGift>>> getGiftConfig(@Query("giftType") String type);

        /**
         * 获取亲密度
         *
         * @return Call
         */
        @GET("intimacy/query")
        Call<BaseResponseBean<Float>> getRelationshipLevel(@Query("otherUid") String otherUid);

        /**
         * 拉取聊天用户信息
         *
         * @return Call
         */
        @FormUrlEncoded
        @POST("user/im_user/query")
        Call<BaseResponseBean<SimpleChatUserInfo>> getChatUserInfo(@Field("uid") String uid);



        /**
         * Takes the same query parameters as the im/msg/send call in CallDataModel, but uses the
         * path msg/send and a generic Object payload.
         */
        @GET("msg/send")
        Call<BaseResponseBean<Object>> sendMessageByRequest(@Query("fromUid") String fromUid,@Query("toUid") String toUid,@Query("code") String code);
    }
}
