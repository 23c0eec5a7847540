// Stand-in for a class of the Huawei update SDK (not on Maven Central): only the members the tree's
// com.huawei.updatesdk files call.
package com.huawei.updatesdk.sdk.service.storekit.bean;

/**
 * A request to the app store server.
 */
public class RequestBean {
    public String method;
    public boolean serial;

    public boolean isSerial() {
        return serial;
    }
}
