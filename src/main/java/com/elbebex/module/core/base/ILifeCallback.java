package com.elbebex.module.core.base;

import android.app.Activity;

/**
 * Told of its host activity's lifecycle: 10 create, 20 start, 30 resume, 40 pause, 50 stop,
 * 60 destroy.
 */
public interface ILifeCallback {
    void onLifeCallback(Activity host, int lifeStatus);
}
