/*
 * Holds a string result code and message, treats only code "0" as success, and renders both as a
 * JSON object with keys retcode and retmsg, which also backs toString.
 */
package com.elbebex.auth.response;

import com.elbebex.auth.core.Log2;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseResponse2 {

	/**
	 * "0": success; others: error.
	 */
	public String retCode;

	/**
	 * Message describing the result.
	 */
	public String retMsg;

	public BaseResponse2() {
		this(null, null);
	}

	/**
	 * Null arguments become empty strings here, but the setters below store whatever they are
	 * given, including null.
	 */
	public BaseResponse2(String retCode, String retMsg) {
		this.retCode = (retCode == null) ? "" : retCode;
		this.retMsg = (retMsg == null) ? "" : retMsg;
	}

	public boolean isSuccess() {
		return "0".equals(retCode);
	}

	public String getRetMsg() {
		return retMsg;
	}

	public void setRetCode(String retCode) {
		this.retCode = retCode;
	}

	public void setRetMsg(String retMsg) {
		this.retMsg = retMsg;
	}

	public JSONObject toJSONObject() {
		JSONObject ret = new JSONObject();
		try {
			ret.put("retcode", retCode);
			ret.put("retmsg", retMsg);
			return ret;
		} catch (JSONException e) {
			// On a JSONException the error is logged and an empty object is returned instead of
			// the partly filled one.
			Log2.error(e);
			return new JSONObject();
		}
	}

	@Override
	public String toString() {
		return toJSONObject().toString();
	}

}
