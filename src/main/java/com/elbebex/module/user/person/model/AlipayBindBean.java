/*
 * Serializable Alipay binding record for a uid and dhid: login id, display name and a bind flag,
 * with getters and setters that read and write the public fields directly.
 */
package com.elbebex.module.user.person.model;

import java.io.Serializable;

public class AlipayBindBean implements Serializable {
    public String uid;
    public String dhid;
    public String alipayLoginId;
    /**
     * Defaults to false, so an unset bean reads the same as an unbound one.
     */
    public boolean bind;
    public String alipayName;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDhid() {
        return dhid;
    }

    public void setDhid(String dhid) {
        this.dhid = dhid;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public String getAlipayLoginId() {
        return alipayLoginId;
    }

    public void setAlipayLoginId(String alipayLoginId) {
        this.alipayLoginId = alipayLoginId;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }
}
