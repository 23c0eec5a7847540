package com.elbebex.module.core.data;

/**
 * Build switch: true selects the test backends and verbose logging.
 */
public class AppDebug {
    public static boolean ENV_DEBUG = false;
}
