/* Stand-in for the face SDK's device-risk result callback (com.webank.mbank.sdfp.WbSdfpResultCallback). */
package com.webank.mbank.sdfp;

public interface WbSdfpResultCallback {
    void onSuccess(String token);

    void onFail(int errorCode);
}
