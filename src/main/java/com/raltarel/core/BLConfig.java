/*
 * Typed key lookups where the caller supplies a default value.
 */
package com.raltarel.core;

public interface BLConfig {
    int getInt(String key, int defaultValue);

    String getString(String key, String defaultValue);
}
