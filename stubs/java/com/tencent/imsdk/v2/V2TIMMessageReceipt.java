// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a peer's read receipt for a one-to-one chat.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
    String userID;
    long timestamp;

    public String getUserID() {
        return userID;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
