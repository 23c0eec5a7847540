/*
 * Two-step contract: init takes loosely typed parameters and returns a BLApp, then onCreate runs.
 */
package com.raltarel.core;

public interface BLApp {
    BLApp init(Object... params);

    void onCreate();
}
