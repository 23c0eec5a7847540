package com.elbebex.module.core.base;

/**
 * An activity that reports its lifecycle to registered ILifeCallback views.
 */
public interface ILifeCallbackActivity {
    void addOnLifeCallback(ILifeCallback callback);

    int getLifeStatus();
}
