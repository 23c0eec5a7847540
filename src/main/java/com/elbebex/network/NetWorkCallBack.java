package com.elbebex.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the app's JSON calls: a 2xx reply with a body goes to onSucess, anything
 * else (error status, empty body, no connection) to onFail with the body or null. A body whose
 * code is not "0" (the backend refused) is first told to onBackCode.
 */
public abstract class NetWorkCallBack<T> implements Callback<T> {

    public abstract void onSucess(Call call, T data);

    public abstract void onFail(Call call, T data);

    /** The backend's error code of a refused call; the body still goes to onSucess. */
    public void onBackCode(String code) {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            if (body instanceof BaseResponseBean) {
                String code = ((BaseResponseBean<?>) body).getCode();
                if (code != null && !"0".equals(code)) {
                    onBackCode(code);
                }
            }
            onSucess(call, body);
        } else {
            onFail(call, body);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFail(call, null);
    }
}
