/*
 * Pairs encrypted udid data with its decrypted udid and a source code. It counts as a success only
 * when both strings are non-empty.
 */
package com.zennora.open.sec.rdid.internal;

import android.text.TextUtils;

public class Response {
    public final String encryptData;
    public final String udid;

    public int udid_source;

    public Response(String encryptData, String udid) {
        this.encryptData = encryptData;
        this.udid = udid;
    }

    public boolean isSuccess() {
        return !TextUtils.isEmpty(encryptData) && !TextUtils.isEmpty(udid);
    }

}
