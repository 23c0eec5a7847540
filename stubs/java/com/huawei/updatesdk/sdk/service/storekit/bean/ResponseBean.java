// Stand-in for a class of the Huawei update SDK (not on Maven Central): only the members the tree's
// com.huawei.updatesdk files call.
package com.huawei.updatesdk.sdk.service.storekit.bean;

/**
 * The store server's answer: a response code (0 = ok) and its message.
 */
public class ResponseBean {
    public static final int NO_STORE = 1;

    public int responseCode;
    public String responseMessage;
}
