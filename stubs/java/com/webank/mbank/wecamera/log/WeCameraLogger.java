/* Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera): called members only. */
package com.webank.mbank.wecamera.log;

public class WeCameraLogger {

    public interface ILog {
        void v(String tag, Throwable t, String format, Object... args);

        void d(String tag, Throwable t, String format, Object... args);

        void i(String tag, Throwable t, String format, Object... args);

        void w(String tag, Throwable t, String format, Object... args);

        void e(String tag, Throwable t, String format, Object... args);
    }

    public static ILog logger;

    public static void d(String tag, String format, Object... args) {
        if (logger != null) {
            logger.d(tag, null, format, args);
        }
    }

    public static void e(String tag, Throwable t, String format, Object... args) {
        if (logger != null) {
            logger.e(tag, t, format, args);
        }
    }
}
