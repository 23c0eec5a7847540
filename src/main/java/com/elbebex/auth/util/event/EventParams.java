/*
 * Holds event fields and flattens them into an analytics parameter map.
 */
package com.elbebex.auth.util.event;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class EventParams {
	
	public String sid;
	public String mRemoteType;
	public int mLoginType;
	
	public String fromSource;
	public Map<String, String> toParamMap() {
		Map<String, String> map = new HashMap<String, String>();
		
		// Null or empty strings are left out, not stored as blank values.
		if (!TextUtils.isEmpty(sid)) {
			map.put("sid", sid);
		}
		if (!TextUtils.isEmpty(fromSource)) {
			map.put("fromSource", fromSource);
		}
		if (!TextUtils.isEmpty(mRemoteType)) {
			map.put("remoteType", mRemoteType);
		}
		// loginType is always present, "0" when never set.
		map.put("loginType", ""+mLoginType);
		return map;
	}
}
