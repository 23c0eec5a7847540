package com.elbebex.module.user.person.model;

import java.io.Serializable;

/**
 * Reply of shop/score/exchange: success, or the error text to show.
 */
public class ExchargeResultBean implements Serializable {

    public boolean success;
    public String error;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
