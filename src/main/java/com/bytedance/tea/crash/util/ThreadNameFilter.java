package com.bytedance.tea.crash.util;

import java.util.HashSet;
import java.util.Set;

/**
 * Threads left out of the all-threads stack dump: a thread is skipped when its name equals or
 * starts with one of these (the runtime's own daemon and binder threads).
 */
public class ThreadNameFilter {

    public static final Set<String> names = new HashSet<String>();

    static {
        names.add("FinalizerDaemon");
        names.add("FinalizerWatchdogDaemon");
        names.add("ReferenceQueueDaemon");
        names.add("HeapTaskDaemon");
        names.add("Signal Catcher");
        names.add("Binder:");
    }
}
