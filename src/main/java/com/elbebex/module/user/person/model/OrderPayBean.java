package com.elbebex.module.user.person.model;

import java.io.Serializable;

/**
 * Signed order of shop/order/sign: for Alipay the order string in sign, for WeChat Pay the
 * fields of its PayReq; error holds the text of a refused order.
 */
public class OrderPayBean implements Serializable {

    public boolean success;
    public String error;
    public String sign;
    public String appId;
    public String partnerId;
    public String prepayId;
    public String pkg;
    public String nonceStr;
    public String timestamp;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public String getSign() {
        return sign;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPkg() {
        return pkg;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
