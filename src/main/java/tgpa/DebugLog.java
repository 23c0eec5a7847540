/*
 * Gates log output on two shared static settings. debug prints when logLevel is at least 3, error
 * prints when it is at least 6, and debugMode enables both regardless of level. In debug mode each
 * line is also written to logFileStream and flushed, prefixed with FocusModeSelectors.b1 applied
 * to PatternKey.PATTERN2.value. When no stream has been set, the file write is skipped.
 */
package tgpa;

import android.util.Log;

import com.webank.mbank.wecamera.config.selector.FocusModeSelectors;

import java.io.FileOutputStream;
import java.io.IOException;

public final class DebugLog {

    public static int logLevel = 1;

    public static boolean debugMode = false;

    public static void debug(String tag, String log) {
        if (logLevel >= 3 || debugMode) {
            if (log == null) {
                log = "";
            }

            if (debugMode) {
                writeToFile(FocusModeSelectors.b1(PatternKey.PATTERN2.value) + " " + tag + " : " + log + "\n");
            }

            Log.d(tag, log);
        }
    }

    public static void error(String tag, String log) {
        if (logLevel >= 6 || debugMode) {
            if (debugMode) {
                writeToFile(FocusModeSelectors.b1(PatternKey.PATTERN2.value) + " " + tag + " : " + log + "\n");
            }

            Log.e(tag, log);
        }
    }

    public static FileOutputStream logFileStream;

    public static void writeToFile(String log) {
        try {
            if (logFileStream != null) {
                logFileStream.write(log.getBytes());
                logFileStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
