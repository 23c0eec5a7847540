/*
 * Sends one-key login analytics events built from EventParams.
 */
package com.elbebex.auth.util.event;

import com.elbebex.auth.app.Analytics;

import java.util.Map;

public class OneKeyLogger {
	
	public static void logEvent(EventParams params, int resultCode){
		Map<String, String> map = params.toParamMap();
        // The event name carries the result code, so code 1 becomes "onekey_1".
        Analytics.onEvent("onekey_"+resultCode, map);
	}
	
	public static void logEventDetail(EventParams params,int resultCode,String detail){
		Map<String, String> map = params.toParamMap();
		// Each call gets a fresh map, so detail never leaks into later events.
		map.put("detail", detail);
        Analytics.onEvent("onekey_"+resultCode, map);
	}

}
