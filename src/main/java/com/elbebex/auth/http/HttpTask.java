/*
 * Sends one request as a single packed body over HTTP POST on the shared request executor, then
 * reports the outcome on the main thread. doInBackground builds the packet from the tag and body,
 * posts it and parses the reply into a NetworkResponse. On any exception it records an analytics
 * error event instead. onPostExecute then invokes the request's callback exactly once.
 */
package com.elbebex.auth.http;

import android.os.AsyncTask;

import com.elbebex.auth.net.NetworkChecker;
import com.elbebex.auth.core.HttpClient;
import com.elbebex.auth.core.Log2;
import com.elbebex.auth.device.AuthContext;
import com.elbebex.auth.app.Analytics;
import com.elbebex.auth.response.NetworkResponse;
import com.elbebex.auth.response.PendingRequest;
import com.elbebex.auth.codec.PacketCodec;

import java.util.HashMap;

public class HttpTask extends AsyncTask<Object, Object, Object> {
	
	public PendingRequest params;

	public HttpTask(PendingRequest params) {
		this.params = params;
	}

	public static AsyncTask start(PendingRequest params) {
		HttpTask task = new HttpTask(params);
		task.executeOnExecutor(RequestManager2.getExecutor());
		return task;
	}

	@Override
	public Object doInBackground(Object... args) {
		byte[] bytes = PacketCodec.buildSinglePacket(params.tag, params.body);
		try {
			HttpClient httpClient = new HttpClient(params.url);
			httpClient.setHeader("Content-Type", "application/octet-stream");
			// Both timeouts are 3000 ms, shorter than the 5 s default timeout RequestManager2
			// uses.
			httpClient.setTimeouts(3 * 1000, 3 * 1000);
			byte[] res = httpClient.post(bytes);
			// A null reply body falls through to return null, which onPostExecute reports as a
			// failure.
			if (res != null) {
				NetworkResponse response = PacketCodec.parseResponse(res);
				Log2.debug(response.getRetMsg());
				return response;
			}
		} catch (Exception e) {
			// retCd is "2" on a mobile network and "1" otherwise.
			HashMap<String, String> addtion = Analytics.createParams("retCd", NetworkChecker.isMobileNetwork(AuthContext.getContext()) ?  "2" : "1");
			if (params != null) {
				addtion.put("url", params.url);
				addtion.put("pid", params.tag);
			}
			addtion.put("ErrName", e.getClass().getName());
			addtion.put("ErrMsg", e.getMessage());
			Analytics.onEvent(Analytics.EVENT_HTTP_ERROR, addtion);
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void onPostExecute(Object result) {
		String retMsg = "";
		if (result != null) {
			NetworkResponse resp = (NetworkResponse) result;
			retMsg = resp.getRetMsg();
			// Success needs a success flag and a non-empty payload; otherwise code 10 is sent with
			// whatever message was parsed.
			if (resp.isSuccess() && resp.getPayload() != null && resp.getPayload().length > 0) {
				params.callback.run(1, retMsg, resp);
				return;
			}
		}
		params.callback.run(10, retMsg, result);
	}
	
}
