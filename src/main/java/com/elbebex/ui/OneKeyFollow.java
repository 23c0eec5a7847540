/*
 * Declares a single callback, onOneKeyFollow, taking no arguments and returning nothing.
 */
package com.elbebex.ui;

public interface OneKeyFollow {
    void onOneKeyFollow();
}
