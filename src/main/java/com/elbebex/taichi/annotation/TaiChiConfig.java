package com.elbebex.taichi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the method of a TaiChiCallback class that runs when the config has {@link #value}, or, with
 * isDefault, when there is no config.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TaiChiConfig {
    String value() default "";

    boolean isDefault() default false;
}
