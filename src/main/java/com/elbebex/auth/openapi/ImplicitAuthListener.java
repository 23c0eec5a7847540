package com.elbebex.auth.openapi;

import com.elbebex.auth.stub.WkSDKResp;

/**
 * Result of a silent (carrier) authorisation.
 */
public interface ImplicitAuthListener {
    void onAuthFinish(WkSDKResp resp);
}
