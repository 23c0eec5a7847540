package com.elbebex.taichi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a TaiChiConfigCallback class with the config key it follows and when a new value applies.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TaiChiCallback {
    String key();

    TaiChiUpdateType updateType() default TaiChiUpdateType.CACHE;
}
