/*
 * Fans a message out to every registered MsgHandler whose support accepts its what code. dispatch
 * posts a copy to each match on that handler's own looper, with a delay. ObseverHandler instead
 * runs matching handlers directly on a dedicated background thread and logs how long each one
 * took.
 */
package com.raltarel.core.msg;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.raltarel.core.BLLog;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 消息分发管理
 */
public class MsgObsever {
    public HashSet<MsgHandler> handlers = new HashSet<MsgHandler>();
    public ObseverHandler handler;

    public MsgObsever() {
        new HashSet<MsgHandler>();
        // The thread is started before getLooper is called, since the looper only exists once the
        // thread runs.
        HandlerThread th = new HandlerThread("MsgObseverThread");
        th.start();
        handler = new ObseverHandler(th.getLooper());
    }

    /**
     * 消息分发线程
     */
    public class ObseverHandler extends Handler {
        public ObseverHandler(Looper loop) {
            super(loop);
        }

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            ArrayList<MsgHandler> mhs = findHandlers(what);
            for (MsgHandler mh : mhs) {
                // Checked again because a handler's codes may change between findHandlers and this
                // call.
                if (mh.support(what)) {
                    long start = System.currentTimeMillis();
                    mh.handleMessage(msg);
                    BLLog.i("what:%d, who:%s, cost:%s", what, mh, System.currentTimeMillis() - start);
                }
            }
        }
    }

    public final ArrayList<MsgHandler> findHandlers(int what) {
        // Builds a snapshot under the lock, so handlers can be added or removed while the returned
        // handlers run.
        ArrayList<MsgHandler> hs = new ArrayList<MsgHandler>();
        synchronized (this) {
            for (MsgHandler h : handlers) {
                if (h.support(what)) {
                    hs.add(h);
                }
            }
        }
        return hs;
    }

    public void dispatch(Message msg, long delay) {
        int what = msg.what;
        synchronized (this) {
            for (MsgHandler h : handlers) {
                if (h.support(what)) {
                    // Each target gets its own copy, since one Message cannot be queued twice. msg
                    // is recycled afterwards, so callers must not reuse it after dispatch.
                    Message sendToH = Message.obtain();
                    sendToH.copyFrom(msg);
                    h.sendMessageDelayed(sendToH, delay);
                }
            }
        }
        msg.recycle();
    }

}
