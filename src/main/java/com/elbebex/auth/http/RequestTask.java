package com.elbebex.auth.http;

import android.os.AsyncTask;

import com.elbebex.auth.core.BLCallback;
import com.elbebex.auth.core.HttpClient;
import com.elbebex.auth.core.Log2;

import org.json.JSONObject;

import java.util.Map;

/**
 * Posts a form to the sign-in service and reads its JSON answer. The callback gets a
 * CallbackResult carrying the request id and the JSON: state 1 when retCd is "0", 0 when the
 * service refused (retMsg says why), 10 when no answer could be read.
 */
public class RequestTask extends AsyncTask<Object, Object, Object> {
    private final int requestId;
    private final BLCallback callback;
    private final String url;
    private final Map<String, String> params;

    public RequestTask(int requestId, BLCallback callback, String url, Map<String, String> params) {
        this.requestId = requestId;
        this.callback = callback;
        this.url = url;
        this.params = params;
    }

    @Override
    protected Object doInBackground(Object... args) {
        try {
            String text = HttpClient.postForm(url, params);
            return new JSONObject(text);
        } catch (Exception e) {
            Log2.error(e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object o) {
        CallbackResult result = new CallbackResult();
        result.requestId = requestId;
        result.data = o;
        if (o == null) {
            callback.run(10, null, result);
            return;
        }
        JSONObject json = (JSONObject) o;
        int state = "0".equals(json.optString("retCd")) ? 1 : 0;
        callback.run(state, json.optString("retMsg", null), result);
    }
}
