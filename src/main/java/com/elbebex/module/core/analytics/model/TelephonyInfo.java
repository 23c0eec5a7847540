/*
 * Holds telephony network details and serializes them to a JSON object string; the network name is
 * omitted when null, while the phone and network types are always written as numbers.
 */
package com.elbebex.module.core.analytics.model;

import com.elbebex.module.core.log.WtLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * telephony info
 */
public class TelephonyInfo {

    public String mNetworkName;
    public int mPhoneType;
    public int mNetworkType;

    public String toString() {
        JSONObject obj = new JSONObject();
        try {
            if (mNetworkName != null) {
                obj.put("networkName", mNetworkName);
            }
            obj.put("phoneType", mPhoneType);
            obj.put("networkType", mNetworkType);
        } catch (JSONException e) {
            WtLog.e(e.getMessage());
        }
        return obj.toString();
    }
}
