package com.elbebex.module.core.keyboard;

/**
 * Single-method interface, so an implementation can be written as a lambda.
 */
public interface KeyboardHeightObserver {

    /**
     * Called when the keyboard height has changed.
     *
     * @param height        The height of the keyboard
     * @param orientation   The orientation
     */
    void onKeyboardHeightChanged(int height, int orientation);
}
