package com.elbebex.module.chat.datamodel;

import com.elbebex.network.BaseResponseBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Holds only the Retrofit interface for complaint requests and has no instance logic.
 */
public final class ComplaintDataModel {
    /**
     * commitProof sends every field as a GET query parameter, so all image URLs travel as one
     * string value in the URL.
     */
    public interface IRequest {
        /**
         * 获取七牛token
         *
         * @param uhid uhid
         * @return Call
         */
        @FormUrlEncoded
        @POST("qiniu/get_upload_token")
        Call<BaseResponseBean<Object>> getToken(@Field("uhid") String uhid);

        /**
         * 提交举报证据
         *
         * @param uid        被举报人uid
         * @param reasonType 举报原因类型
         * @param urls       照片url
         * @param content    描述
         * @return Call
         */
        @GET("complain/submit")
        Call<BaseResponseBean<Object>> commitProof(@Query("uid") String uid, @Query("reasonType") int reasonType, @Query("imageUrls") String urls, @Query("content") String content);
    }
}
