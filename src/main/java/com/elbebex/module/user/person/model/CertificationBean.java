/*
 * Serializable certification response: a success flag with error text, plus string fields for
 * nonce, version, signature, app id, order number, face id and license key. They are exposed both
 * as public fields and through plain getters and setters.
 */
package com.elbebex.module.user.person.model;

import java.io.Serializable;

public class CertificationBean implements Serializable {
    public String error;

    /**
     * Held as opaque strings; nothing here builds, checks or combines them.
     */
    public String nonceStr;
    public String version;
    public String sign;
    public String wbappId;

    public String orderNo;

    public String faceId;

    public String keyLicense;

    /**
     * Defaults to false, so a bean never filled in reads as failed, with error still null.
     */
    public boolean success;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getWbappId() {
        return wbappId;
    }

    public void setWbappId(String wbappId) {
        this.wbappId = wbappId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getKeyLicense() {
        return keyLicense;
    }

    public void setKeyLicense(String keyLicense) {
        this.keyLicense = keyLicense;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
