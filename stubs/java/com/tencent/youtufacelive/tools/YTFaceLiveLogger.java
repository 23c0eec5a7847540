/* Stand-in for Tencent Youtu face liveness of the face SDK (com.tencent.youtuface / youtufacelive): called members only. */
package com.tencent.youtufacelive.tools;

public class YTFaceLiveLogger {

    public interface IFaceLiveLogger {
        void d(String tag, String msg);

        void e(String tag, String msg);

        void i(String tag, String msg);

        void v(String tag, String msg);

        void w(String tag, String msg);
    }

    private static boolean enabled;
    private static IFaceLiveLogger log;

    public static void enableLog() {
        enabled = true;
    }

    public static void setLog(IFaceLiveLogger logger) {
        log = logger;
    }

    public static void d(String tag, String msg) {
        if (enabled && log != null) {
            log.d(tag, msg);
        }
    }
}
