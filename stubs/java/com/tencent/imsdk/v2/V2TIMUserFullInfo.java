// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a user's profile, as passed to onSelfInfoUpdated.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    String userID;

    public String getUserID() {
        return userID;
    }
}
