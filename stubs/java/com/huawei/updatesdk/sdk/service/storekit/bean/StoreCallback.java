// Stand-in for a class of the Huawei update SDK (not on Maven Central): only the members the tree's
// com.huawei.updatesdk files call.
package com.huawei.updatesdk.sdk.service.storekit.bean;

/**
 * Told the store's answer to a submitted request.
 */
public interface StoreCallback {
    void onResponse(RequestBean request, ResponseBean response);
}
