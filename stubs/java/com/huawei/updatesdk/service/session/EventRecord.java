// Stand-in for a class of the Huawei update SDK (not on Maven Central): only the members the tree's
// com.huawei.updatesdk files call.
package com.huawei.updatesdk.service.session;

/**
 * Servers of the update SDK.
 */
public enum EventRecord {
    STORE_SERVER("https://store.update.example/hwmarket/api/storeApi2");

    private final String url;

    EventRecord(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
