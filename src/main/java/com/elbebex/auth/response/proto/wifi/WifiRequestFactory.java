package com.elbebex.auth.response.proto.wifi;

import com.elbebex.auth.response.proto.base.RequestFactory;

/**
 * The Wi-Fi request of a packet: string fields 1 appId, 2 sdkVersion, 3 versionCode,
 * 4 macAddress, 5 channel, 6 imei, 7 imsi, 8 deviceId, 9 sessionId, 10 bssid, 11 ssid,
 * 12 timestamp.
 */
public class WifiRequestFactory {

    public static WifiRequestBuilder newWifiRequestBuilder() {
        return new WifiRequestBuilder();
    }

    public static class WifiRequestBuilder {
        private final String[] fields = new String[13];

        public WifiRequestBuilder setAppId(String value) { fields[1] = value; return this; }
        public WifiRequestBuilder setSdkVersion(String value) { fields[2] = value; return this; }
        public WifiRequestBuilder setVersionCode(String value) { fields[3] = value; return this; }
        public WifiRequestBuilder setMacAddress(String value) { fields[4] = value; return this; }
        public WifiRequestBuilder setChannel(String value) { fields[5] = value; return this; }
        public WifiRequestBuilder setImei(String value) { fields[6] = value; return this; }
        public WifiRequestBuilder setImsi(String value) { fields[7] = value; return this; }
        public WifiRequestBuilder setDeviceId(String value) { fields[8] = value; return this; }
        public WifiRequestBuilder setSessionId(String value) { fields[9] = value; return this; }
        public WifiRequestBuilder setBssid(String value) { fields[10] = value; return this; }
        public WifiRequestBuilder setSsid(String value) { fields[11] = value; return this; }
        public WifiRequestBuilder setTimestamp(String value) { fields[12] = value; return this; }

        public RequestFactory.StringMessage build() {
            return new RequestFactory.StringMessage(fields.clone());
        }
    }
}
