/*
 * Holds a process-wide alpha value, starting at 255, with a synchronized setter.
 */
package com.welvarix.alpha;

public class Alpha {

    public static int alpha = 255;

    public static synchronized void setAlpha(int alpha) {
        Alpha.alpha = alpha;
    }
}
