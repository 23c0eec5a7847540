/*
 * Adapts the platform's android.animation.ArgbEvaluator to the TypeEvaluator interface by passing
 * every evaluate call to one shared static instance.
 */
package com.elbebex.module.topic.ui.anim;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {
    public static final android.animation.ArgbEvaluator sInstance = new android.animation.ArgbEvaluator();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return sInstance.evaluate(fraction, startValue, endValue);
    }
}
