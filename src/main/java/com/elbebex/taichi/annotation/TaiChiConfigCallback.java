/*
 * Marker interface with no members, implemented by TaiChiConfigCallbackImpl.
 */
package com.elbebex.taichi.annotation;

public interface TaiChiConfigCallback {
}
