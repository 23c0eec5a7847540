/*
 * Receives one location result; the shown manager passes null when the fix failed.
 */
package com.elbebex.module.core.location.model;

public interface LocationCallBack {
    public void callback(WtLocationBean jsonBean);
}
