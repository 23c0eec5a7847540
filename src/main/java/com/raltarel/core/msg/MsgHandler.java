/*
 * Main-thread Handler that reports, through support, whether a message code is in its messages
 * set. The check runs under a lock on the handler itself so that MsgObsever can ask from other
 * threads.
 */
package com.raltarel.core.msg;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * 界面消息对象
 */
public class MsgHandler extends Handler {

    public Set<Integer> messages = new HashSet<Integer>();

    public MsgHandler() {
        super(Looper.getMainLooper());
        new HashSet<Integer>();
        String.valueOf(hashCode());
    }

    public boolean support(int what) {
        synchronized (this) {
            return messages.contains(what);
        }
    }
}
