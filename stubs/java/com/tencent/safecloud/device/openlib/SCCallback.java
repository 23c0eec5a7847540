/* Stand-in for Tencent SafeCloud device-risk SDK (com.tencent.safecloud.device.openlib.SCCallback): called members only. */
package com.tencent.safecloud.device.openlib;

public interface SCCallback {
    void onSuccess();

    void onFail(int errorCode);
}
