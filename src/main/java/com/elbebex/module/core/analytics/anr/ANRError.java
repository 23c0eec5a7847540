package com.elbebex.module.core.analytics.anr;

import android.os.Looper;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Error describing a frozen main thread: its message gives how long the stuck message ran, and
 * its cause chain carries the stack of each reported thread, the main thread first.
 */
public class ANRError extends Error {

    public final long duration;

    /**
     * One thread's stack, as a link of the cause chain.
     */
    public static class ThreadStack extends Throwable {
        public ThreadStack(String name, StackTraceElement[] stack, ThreadStack next) {
            super(name, next);
            setStackTrace(stack);
        }

        @Override
        public synchronized Throwable fillInStackTrace() {
            setStackTrace(new StackTraceElement[0]);
            return this;
        }
    }

    public ANRError(ThreadStack stacks, long duration) {
        super("Application Not Responding for at least " + duration + " ms.", stacks);
        this.duration = duration;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    /**
     * The main thread and every thread whose name starts with prefix (threads without a stack
     * only when logThreadsWithoutStackTrace).
     */
    public static ANRError New(String prefix, boolean logThreadsWithoutStackTrace, long duration) {
        final Thread mainThread = Looper.getMainLooper().getThread();
        Map<Thread, StackTraceElement[]> stacks = new TreeMap<Thread, StackTraceElement[]>(new Comparator<Thread>() {
            @Override
            public int compare(Thread a, Thread b) {
                if (a == b) {
                    return 0;
                }
                if (a == mainThread) {
                    return 1;
                }
                if (b == mainThread) {
                    return -1;
                }
                return b.getName().compareTo(a.getName());
            }
        });
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            if (entry.getKey() == mainThread || (entry.getKey().getName().startsWith(prefix)
                    && (logThreadsWithoutStackTrace || entry.getValue().length > 0))) {
                stacks.put(entry.getKey(), entry.getValue());
            }
        }
        if (!stacks.containsKey(mainThread)) {
            stacks.put(mainThread, mainThread.getStackTrace());
        }
        ThreadStack chain = null;
        for (Map.Entry<Thread, StackTraceElement[]> entry : stacks.entrySet()) {
            chain = new ThreadStack(entry.getKey().getName() + " (state = " + entry.getKey().getState() + ")",
                    entry.getValue(), chain);
        }
        return new ANRError(chain, duration);
    }

    public static ANRError NewMainOnly(long duration) {
        Thread mainThread = Looper.getMainLooper().getThread();
        return new ANRError(new ThreadStack(mainThread.getName() + " (state = " + mainThread.getState() + ")",
                mainThread.getStackTrace(), null), duration);
    }
}
