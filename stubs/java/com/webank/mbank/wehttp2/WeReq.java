/* Stand-in for WeBank's HTTP request of the face SDK (com.webank.mbank.wehttp2.WeReq): called members only. */
package com.webank.mbank.wehttp2;

import java.io.IOException;

/** One request sent through WeOkHttp. */
public class WeReq {

    public enum ErrType {
        NETWORK, SERVER, LOCAL
    }

    public interface Callback<T> {
        void onStart(WeReq req);

        void onFailed(WeReq req, ErrType type, int code, String msg, IOException e);

        void onSuccess(WeReq req, T result);

        void onFinish();
    }

    public final String path;

    public WeReq(String path) {
        this.path = path;
    }
}
