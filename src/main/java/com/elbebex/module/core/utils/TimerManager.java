/*
 * Counts timer ticks for a call-time display and stops once a maximum count is reached.
 * TimerTaskData runs on a Timer thread and only posts its alias to mHandler. Counting, showTime
 * and the stop callback therefore run on the handler's thread. Timers are kept per alias in
 * mTimerHashTable.
 */
package com.elbebex.module.core.utils;

import android.os.Handler;
import android.os.Message;

import com.elbebex.module.chat.service.FloatVideoWindowService;

import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

public class TimerManager {
    public int mCurrentTimer;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so a TimerManager must be
     * created on a thread that has one.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            String str = (String) message.obj;
            // A non-null listener must be a FloatVideoWindowService.CallTimeListener, or the cast
            // throws. showTime runs on every tick, including the last. Example: with mCurrentTimer
            // 0 and mMaxIndex 3, ticks one to three raise the count to 3, and the fourth tick
            // shows the time and then stops.
            if (TimerManager.this.mTimerManagerStopLisener != null) {
                ((FloatVideoWindowService.CallTimeListener) TimerManager.this.mTimerManagerStopLisener).getService().showTime();
            }
            if (TimerManager.this.mCurrentTimer >= TimerManager.this.mMaxIndex) {
                TimerManager.this.stopTimer(str);
                if (TimerManager.this.mTimerManagerStopLisener != null) {
                    TimerManager.this.mTimerManagerStopLisener.StopTimer();
                    return;
                }
                return;
            }
            TimerManager.this.mCurrentTimer = TimerManager.this.mCurrentTimer + 1;
        }
    };
    public int mMaxIndex;
    public Timer mTimer;
    public Hashtable<String, Timer> mTimerHashTable = new Hashtable<>();
    public TimerManagerStopLisener mTimerManagerStopLisener;

    public interface TimerManagerStopLisener {
        void StopTimer();
    }

    public final class TimerTaskData extends TimerTask {
        public String allias;

        public TimerTaskData(String str) {
            this.allias = str;
        }

        @Override
        public void run() {
            TimerManager.this.mHandler.sendMessage(Message.obtain(TimerManager.this.mHandler, 1, this.allias));
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        for (Timer timer : this.mTimerHashTable.values()) {
            if (timer != null) {
                timer.cancel();
            }
        }
        this.mTimerHashTable.clear();
    }

    /**
     * Returns false for a null or empty alias, or one not in the table. Otherwise it cancels the
     * alias's timer if present, removes the entry and returns true.
     */
    public boolean stopTimer(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        if (this.mTimerHashTable.containsKey(str)) {
            Timer timer = (Timer) this.mTimerHashTable.get(str);
            if (timer != null) {
                timer.cancel();
            }
            this.mTimerHashTable.remove(str);
            return true;
        }
        return false;
    }
}
