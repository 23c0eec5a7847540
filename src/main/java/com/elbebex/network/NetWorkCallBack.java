package com.elbebex.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the app's JSON calls: a 2xx reply with a body goes to onSucess, anything
 * else (error status, empty body, no connection) to onFail with the body or null.
 */
public abstract class NetWorkCallBack<T> implements Callback<T> {

    public abstract void onSucess(Call call, T data);

    public abstract void onFail(Call call, T data);

    /** The business code of a reply that is not success ("0"), e.g. "3003" for too little gold. */
    public void onBackCode(String backCode) {
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            // A reply whose business code is not "0" is also told by that code.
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
