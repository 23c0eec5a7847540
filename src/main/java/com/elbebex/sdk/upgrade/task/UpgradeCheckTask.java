package com.elbebex.sdk.upgrade.task;

import android.net.Uri;
import android.os.AsyncTask;

import com.elbebex.sdk.upgrade.bean.UpgradeInfo;
import com.elbebex.sdk.upgrade.core.UpgradeManager;
import com.elbebex.sdk.upgrade.server.WkUpgradeServer;
import com.elbebex.sdk.upgrade.util.BLCallback;
import com.elbebex.sdk.upgrade.util.FunDc;
import com.zennora.openapi.common.log.WkLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Asks the upgrade server about a newer version: the device parameters, encrypted and signed by
 * WkUpgradeServer, are posted as a form; the JSON answer becomes an UpgradeInfo. The callback gets
 * (1, null, info) or, when the request or its answer failed, (0, reason, null).
 */
public class UpgradeCheckTask extends AsyncTask<Void, Void, UpgradeInfo> {
	/**
	 * The upgrade server's check endpoint (the property upgrade.url, when set, points it elsewhere,
	 * e.g. at a local stand-in) and the pid of the check request.
	 */
	public static final String UPGRADE_URL = "https://upgrade.app.example/upgrade/fa.sec";
	public static final String PID = "00600101";

	public String mCheckPoint;
	public BLCallback mCallback;
	public String mError;

	public UpgradeCheckTask(String checkPoint, BLCallback callback) {
		mCheckPoint = checkPoint;
		mCallback = callback;
	}

	@Override
	protected UpgradeInfo doInBackground(Void... params) {
		HttpURLConnection conn = null;
		try {
			WkUpgradeServer server = new WkUpgradeServer(UpgradeManager.getContext());
			HashMap<String, String> data = server.getPublicParams(null);
			data.put("checkPoint", mCheckPoint == null ? "" : mCheckPoint);
			HashMap<String, String> signed = server.signParams(PID, data);
			StringBuilder body = new StringBuilder();
			for (Map.Entry<String, String> e : signed.entrySet()) {
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(Uri.encode(e.getKey())).append('=').append(Uri.encode(e.getValue()));
			}
			FunDc.onEvent("upgrade_1003");
			conn = (HttpURLConnection) new URL(System.getProperty("upgrade.url", UPGRADE_URL)).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				mError = "http " + conn.getResponseCode();
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			int n;
			while ((n = in.read(b)) != -1) {
				buf.write(b, 0, n);
			}
			in.close();
			return UpgradeInfo.parse(mCheckPoint, new JSONObject(buf.toString("UTF-8")));
		} catch (Exception e) {
			WkLog.e(e);
			mError = String.valueOf(e.getMessage());
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	@Override
	protected void onPostExecute(UpgradeInfo info) {
		if (mCallback != null) {
			mCallback.run(info != null ? 1 : 0, info != null ? null : mError, info);
		}
	}
}
