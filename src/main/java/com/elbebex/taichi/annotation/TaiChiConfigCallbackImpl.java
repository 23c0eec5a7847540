/*
 * Abstract base for config callbacks whose final key and update-type accessors both return null.
 */
package com.elbebex.taichi.annotation;

public abstract class TaiChiConfigCallbackImpl implements TaiChiConfigCallback {
    public final String getKey() {
        return null;
    }

    public final TaiChiUpdateType getUpdateType() {
        return null;
    }
}
