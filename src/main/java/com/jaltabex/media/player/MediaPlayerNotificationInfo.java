/*
 * Holds an IP string and a URL string that OnStateChangeListener.onError passes alongside its
 * error type and code.
 */
package com.jaltabex.media.player;

public class MediaPlayerNotificationInfo {

    public String mIP;

    public String mURL;

    public MediaPlayerNotificationInfo(String ip, String url) {
        mIP = ip;
        mURL = url;
    }

    public String getIP() {
        return mIP;
    }

    public String getURL() {
        return mURL;
    }

    /**
     * Copies both references; a null argument throws NullPointerException.
     */
    public MediaPlayerNotificationInfo(MediaPlayerNotificationInfo notificationInfo) {
        mIP = notificationInfo.mIP;
        mURL = notificationInfo.mURL;
    }
}
