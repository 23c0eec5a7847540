/*
 * Stand-in for the jaltabex media library's recorder (com.jaltabex.media.camera): log events of
 * RecorderView (an event code and two values).
 */
package com.jaltabex.media.camera;

public interface OnLogListener {
    void onLogEvent(int event, Object value1, Object value2);
}
