/*
 * Builds and sends the identifier-generation request and turns the reply into a result. The body
 * is built once, at construction, from the shared public parameters plus device details, then
 * signed with PID and encoded as URL parameters. parseNetworkResponse extracts dhid from a JSON
 * reply, and syncSubmit wraps the base submit with error logging.
 */
package com.zennora.open.sec.rdid.internal.request;

import android.content.Context;

import com.zennora.open.data.log.WKLog;
import com.zennora.open.net.http.HttpException;
import com.zennora.open.net.http.WkNetworkResponse;
import com.zennora.open.net.http.WkRequest;
import com.zennora.open.net.http.WkResponse;
import com.zennora.open.sec.rdid.internal.UdidConfig;
import com.zennora.open.sec.rdid.internal.wifi.WkPlatform;
import com.zennora.open.sec.rdid.internal.wifi.WkServer;

import java.util.HashMap;

import org.json.JSONObject;

public class UdidGenerateRequest extends WkRequest {
	public static final String PID = "00200209";

	public UdidGenerateRequest(Context context) {
		// 1: POST
		super(1, UdidConfig.getUrl(), buildBody(context));
	}

	public static byte[] buildBody(Context context) {
		HashMap<String, String> params = WkServer.getInstance().getPublicParams();
            
        params.put("pid", UdidGenerateRequest.PID);
		String iccid = WkPlatform.getSimSerialNumber(context);
		// A missing SIM serial is sent as an empty string, so the key is always present.
		params.put("sim", iccid == null ? "" : iccid);
		params.put("os", WkPlatform.getOS());
		params.put("osVer", WkPlatform.getOSVersion());
		params.put("osVerCode", String.valueOf(WkPlatform.getAndroidVersionCode()));
		params.put("wkVer", WkPlatform.getAppVersionName(context));
		// scrl carries the screen height and scrs the width, both in pixels.
		params.put("scrl", String.valueOf(WkPlatform.getScreenHeightPixels(context)));
		params.put("scrs", String.valueOf(WkPlatform.getScreenWidthPixels(context)));
		params.put("misc", WkPlatform.getDeviceFingerprint());
		params.put("manuf", WkPlatform.getDeviceManufacturer());
		params.put("model", WkPlatform.getDeviceModel());
		params.put("aid", WkPlatform.getAndroidID(context));

		String urlParams = WkServer.convertMapToUrlParam(WkServer
				.getInstance().signParams(PID, params));
		// getBytes uses the platform default charset.
		return urlParams.getBytes();
	}

	@Override
	public WkResponse parseNetworkResponse(WkNetworkResponse response) {
		try {
			// A missing or empty body yields an error with no exception attached.
			if (response.data == null || response.data.length <= 0) {
				return WkResponse.error(response.statusCode, null);
			}

			String responseString = new String(
					response.data, "utf-8");
			WKLog.i("generate response: %s",responseString);
			JSONObject jsonRoot = new JSONObject(responseString);
			String retcode = jsonRoot.getString("retCd");
			// Only retCd "0" counts as success. Any other code returns an error carrying the raw
			// reply text, and a missing key or malformed JSON is caught below and returned as an
			// error holding the exception.
			if ("0".equals(retcode)) {
				String dhid = jsonRoot.getString("dhid");
				return WkResponse.success(response.statusCode, dhid);
			}
			return WkResponse.error(response.statusCode, null, responseString);
		} catch (Throwable e) {
			return WkResponse.error(response.statusCode, e);
		}
	}
	
	@Override
	public WkResponse syncSubmit() {
		WKLog.i("generate request: %s", url);
		WkResponse response = super.syncSubmit();
		// An HttpException failure logs only its HTTP status code; any other failure logs the
		// exception with its message.
		if(!response.isSuccess) {
			Throwable t = response.error;
			if (t instanceof HttpException) {
				HttpException httpException = (HttpException) t;
				WKLog.wtf(httpException.httpCode + "");
			} else {
				WKLog.w(t, response.errMsg);
			}
		}
		return response;
	}

}
