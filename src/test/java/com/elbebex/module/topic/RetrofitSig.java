package com.elbebex.module.topic;

import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.RetrofitManager;

import retrofit2.Call;
import retrofit2.http.GET;

/** The signed-in user's IM signature, asked through the app's Retrofit as its IM module does. */
final class RetrofitSig {

    interface Request {
        @GET("im/genUserSig")
        Call<BaseResponseBean<String>> get();
    }

    private RetrofitSig() {
    }

    static String get() throws Exception {
        return RetrofitManager.getDefaultRetrofit().create(Request.class).get().execute().body().getData();
    }
}
