/*
 * Routes this library's Logger calls to the Android log under the fixed tag isoparser, putting the
 * logger's name and a colon in front of each message.
 */
package org.mp4parser.support;

import android.util.Log;

public class AndroidLogger extends  Logger {

    public String name;


    public AndroidLogger(String name) {
        this.name = name;
    }

    @Override
    public void logDebug(String message) {
        Log.d("isoparser", name + ":" + message);
    }

    @Override
    public void logError(String message) {
        Log.e("isoparser", name + ":" + message);
    }

    @Override
    public void logWarn(String message) {
        Log.w("isoparser", name + ":" + message);
    }
}
