package com.elbebex.module.topic;

import com.elbebex.network.BaseResponseBean;
import com.google.gson.JsonObject;
import com.elbebex.network.RetrofitManager;

import retrofit2.Call;
import retrofit2.http.GET;

/** The signed-in user's IM signature and profile, asked through the app's Retrofit as its modules do. */
final class RetrofitSig {

    interface Request {
        @GET("im/genUserSig")
        Call<BaseResponseBean<String>> get();

        @GET("user/my_info/query")
        Call<BaseResponseBean<JsonObject>> myInfo();
    }

    private RetrofitSig() {
    }

    static String get() throws Exception {
        return RetrofitManager.getDefaultRetrofit().create(Request.class).get().execute().body().getData();
    }

    /** The signed-in user's profile as the backend keeps it. */
    static JsonObject myInfo() throws Exception {
        return RetrofitManager.getDefaultRetrofit().create(Request.class).myInfo().execute().body().getData();
    }
}
