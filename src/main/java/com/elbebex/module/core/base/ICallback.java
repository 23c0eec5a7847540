package com.elbebex.module.core.base;

/**
 * Result callback of tasks, dialogs and pickers: result code (1 = success), message and data.
 */
public interface ICallback {
    void run(int result, String message, Object data);
}
