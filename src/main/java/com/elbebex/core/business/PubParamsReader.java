/*
 * Wraps IPubParams so callers never see null or exceptions: each getter returns an empty string or
 * 0 when the source value is null or throws.
 */
package com.elbebex.core.business;

import android.content.Context;

public class PubParamsReader {
    public Context mContext;
    public IPubParams params;

    /**
     * params is not null-checked; a null params makes every getter fall back to its default
     * through the caught exception.
     */
    public PubParamsReader(Context context, IPubParams params) {
        this.mContext = context;
        this.params = params;
    }

    public String getIMEI() {
        String imei = "";
        try {
            String value = params.getIMEI();
            if (value != null) {
                imei = value;
            }
        } catch (Exception e) {
        }
        return imei;
    }

    /**
     * A throwing getVerCode yields 0, indistinguishable from a real version 0.
     */
    public int getVerCode() {
        int ver = 0;
        try {
            ver = params.getVerCode() + 0;
        } catch (Exception e) {
        }
        return ver;
    }

    public String getLanguage() {
        String language = "";
        try {
            String value = params.getLanguage();
            if (value != null) {
                language = value;
            }
        } catch (Exception e) {
        }
        return language;
    }
}
