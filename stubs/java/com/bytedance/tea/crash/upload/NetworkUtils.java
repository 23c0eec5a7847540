// Stand-in for com.bytedance.tea.crash.upload.NetworkUtils of ByteDance's crash SDK (npth, not on Maven
// Central): only the network kinds CrashUtil.getNetworkType tells apart.
package com.bytedance.tea.crash.upload;

public class NetworkUtils {
    /**
     * Kind of the active network.
     */
    public enum NetworkType {
        NONE, MOBILE, MOBILE_2G, MOBILE_3G, MOBILE_4G, WIFI
    }
}
