/* Stand-in for WeBank's HTTP client of the face SDK (com.webank.mbank.wehttp2.WeOkHttp). Requests go to the face-check
   service stand-in (stub.webank.FaceCheckService) on a worker thread; the callback runs on the main thread. */
package com.webank.mbank.wehttp2;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stub.webank.FaceCheckService;

public class WeOkHttp {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** The service answers with an object of the asked type, or throws to say it failed. */
    public interface Answer<T> {
        T read(Map<String, String> reply);
    }

    public <T> WeReq post(final String path, final Map<String, String> body, final Answer<T> answer,
            final WeReq.Callback<T> callback) {
        final WeReq req = new WeReq(path);
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(req);
            }
        });
        worker.execute(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> reply = FaceCheckService.get().handle(path, body);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (reply == null) {
                            callback.onFailed(req, WeReq.ErrType.NETWORK, 404, "no such service " + path, null);
                        } else {
                            callback.onSuccess(req, answer.read(reply));
                        }
                        callback.onFinish();
                    }
                });
            }
        });
        return req;
    }
}
