// Stand-in for com.unicom.xiaowo.account.shield.ResultListener of China Unicom's sign-in SDK (not on
// Maven Central): the callback ResultDispatcher calls.
package com.unicom.xiaowo.account.shield;

/**
 * Receives the sign-in SDK's JSON result.
 */
public interface ResultListener {
    void onResult(String result);
}
