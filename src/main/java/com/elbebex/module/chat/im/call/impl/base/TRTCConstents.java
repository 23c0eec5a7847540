/*
 * Static call state that any code can read and write: the current call id, timing values, and a
 * floating-window flag.
 */
package com.elbebex.module.chat.im.call.impl.base;

public class TRTCConstents {
    public static String mCallId;//通话的CallId
    public static long audioCallWaitTime;//接收方通话接听时间
    public static long audioCallStartTime;//通话开始时间
    public static boolean isShowFloatWindow = false;//是否展示通话浮标窗口
}
