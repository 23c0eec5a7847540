/*
 * Immutable serializable event holding one boolean result, readable through the field or
 * getResult.
 */
package com.elbebex.bean;

import java.io.Serializable;

/**
 * IM登录广播
 */
public final class IMLoginEvent implements Serializable {

    public IMLoginEvent(boolean result) {
        this.result = result;
    }

    public final boolean getResult() {
        return result;
    }

    public final boolean result;
}
