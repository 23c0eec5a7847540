package com.elbebex.daemon;

/**
 * Told by DaemonHelper each time the process is found alive (type names the trigger).
 */
public interface IDaemonCallback {
    void onLive(String type);
}
