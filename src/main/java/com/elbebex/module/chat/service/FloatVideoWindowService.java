/*
 * Shows a draggable floating bubble over other apps during a call and keeps its status text
 * updated with the call time. onCreate adds the bubble to the WindowManager and starts a call-time
 * timer that fires every second; onBind, which the platform runs after onCreate, finds the status
 * text, installs the drag and click listeners, shows the time once and returns a binder exposing
 * the service. Dragging moves the window by editing wmParams, a tap that did not move reopens
 * CallActivity, and onDestroy removes the bubble and stops the timer. The static
 * TRTCConstents.isShowFloatWindow flag is true from onBind until onDestroy.
 */
package com.elbebex.module.chat.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.elbebex.module.chat.R;
import com.elbebex.module.chat.activity.CallActivity;
import com.elbebex.module.chat.im.call.impl.base.TRTCConstents;
import com.elbebex.module.chat.widget.BallFloatView;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.TimerManager;

import java.util.Timer;

public class FloatVideoWindowService extends Service {
    public BallFloatView mBallFloatView;
    public WindowManager mWindowManager;
    /**
     * Timer name used both to register the call-time task and to stop it in onDestroy.
     */
    private static final String CALL_TIME_TASK_TIMER = "call_time";
    /**
     * Last raw screen point seen while dragging; it moves forward after each ACTION_MOVE, so every
     * move applies only the distance since the previous event.
     */
    public int mTouchStartX;
    public int mTouchStartY;
    public int mTouchCurrentX;
    public int mTouchCurrentY;
    /**
     * Layout of the overlay window; the drag handler edits its x and y in place and re-applies it.
     */
    public WindowManager.LayoutParams wmParams;
    //按下后发生位移则视为拖动，不当作点击事件
    public boolean isMove;
    /**
     * Press and release points in raw coordinates, compared on ACTION_UP to tell a drag from a
     * tap.
     */
    public int mStartX;
    public int mStartY;
    public int mStopX;
    public int mStopY;
    /**
     * Stays null until onBind looks it up, which is why showTime checks it first.
     */
    public TextView statusText;
    @Nullable
    @Override
    public IBinder onBind(Intent bindIntent) {
        // mBallFloatView was created in onCreate, which always runs before onBind, so the lookup
        // has a view to search.
        statusText = mBallFloatView.findViewById(R.id.status_text);

        TRTCConstents.isShowFloatWindow = true;

        mBallFloatView.setOnTouchListener(new FloatingListener());
        mBallFloatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FloatVideoWindowService.this, CallActivity.class);
                // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                EventUtil.onEventExtra("st_call_xfc_clk",null);
            }
        });
        showTime();
        return new MyBinder();
    }

    /**
     * Local binder: a client bound in the same process calls getService() to reach this instance
     * directly.
     */
    public class MyBinder extends Binder {
        public FloatVideoWindowService getService() {
            return FloatVideoWindowService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams();
        // From Android O, app overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        wmParams.format = PixelFormat.RGBA_8888;
        // NOT_FOCUSABLE keeps key input with the app underneath, and NOT_TOUCH_MODAL lets touches
        // outside the bubble reach the windows behind it.
        int flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        wmParams.flags = flags;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With TOP|LEFT gravity, x and y are offsets from the top-left corner, which is what the
        // drag arithmetic adds to; the bubble starts 200 pixels down.
        wmParams.gravity = Gravity.TOP | Gravity.LEFT;
        wmParams.y = 200;
        mBallFloatView = new BallFloatView(BaseApplication.getAppContext());
        // Overlay window types need the app's draw-over-other-apps permission; without it addView
        // throws.
        mWindowManager.addView(mBallFloatView, wmParams);
        onGoingTimerManager = new TimerManager();
        createCallTimeTask(CALL_TIME_TASK_TIMER);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bubble is removed and the shared flag cleared only when a bubble was added.
        if (mBallFloatView != null) {
            mWindowManager.removeView(mBallFloatView);
            mBallFloatView = null;
            TRTCConstents.isShowFloatWindow = false;
        }
        if (onGoingTimerManager != null) {
            onGoingTimerManager.stopTimer(CALL_TIME_TASK_TIMER);
        }
    }

    /**
     * Start requests add nothing; all setup happens in onCreate and onBind.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    public final void showTime() {
        // Zero means no call time yet, so a fixed waiting text is shown; otherwise the value is
        // split into minutes and seconds for the format string, e.g. 125 gives 2 and 5.
        if (TRTCConstents.audioCallStartTime == 0) {
            if (statusText != null) {
                statusText.setText("等待接听");
            }
        } else {
            if (statusText != null) {
                statusText.setText(getString(R.string.trtccalling_called_time_format, TRTCConstents.audioCallStartTime / 60, TRTCConstents.audioCallStartTime % 60));
            }
        }
    }

    private void createCallTimeTask(String taskName) {
        // Any timer already registered under this name is stopped before the new one is
        // configured.
        onGoingTimerManager.stopTimer(taskName);
        TimerManager.TimerManagerStopLisener stopListener = new CallTimeListener();
        onGoingTimerManager.mMaxIndex = Integer.MAX_VALUE;
        onGoingTimerManager.mTimerManagerStopLisener = stopListener;
        onGoingTimerManager.mCurrentTimer = 0;
        onGoingTimerManager.mTimer = new Timer();
        // 每秒执行一次计时任务
        onGoingTimerManager.mTimer.schedule(onGoingTimerManager.new TimerTaskData(taskName), 0L, 1000L);
        // The new Timer is then stored in mTimerHashTable under taskName, unless that key is
        // already present.
        Timer timer = onGoingTimerManager.mTimer;
        if (timer != null && !onGoingTimerManager.mTimerHashTable.containsKey(taskName)) {
            if (onGoingTimerManager.mTimerHashTable.contains(taskName)) {
                onGoingTimerManager.mTimerHashTable.remove(taskName);
            }
            onGoingTimerManager.mTimerHashTable.put(taskName, timer);
        }
    }

    public TimerManager onGoingTimerManager;

    /**
     * The listener of the call-time timer: TimerManager shows the time through getService() on
     * every tick.
     */
    public class CallTimeListener implements TimerManager.TimerManagerStopLisener {
        public FloatVideoWindowService getService() {
            return FloatVideoWindowService.this;
        }

        @Override
        public void StopTimer() {

        }
    }

    public class FloatingListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are screen-relative and drive the window move. The start
                    // point is also kept in raw coordinates for drag detection on release.
                    isMove = false;
                    mTouchStartX = (int) motionEvent.getRawX();
                    mTouchStartY = (int) motionEvent.getRawY();
                    mStartX = (int) motionEvent.getRawX();
                    mStartY = (int) motionEvent.getRawY();
                    break;
                // Each move shifts the window by the distance since the previous event, e.g. going
                // from raw (100,300) to (130,290) adds 30 to x and -10 to y, and that point
                // becomes the new start.
                case MotionEvent.ACTION_MOVE:
                    mTouchCurrentX = (int) motionEvent.getRawX();
                    mTouchCurrentY = (int) motionEvent.getRawY();
                    wmParams.x += mTouchCurrentX - mTouchStartX;
                    wmParams.y += mTouchCurrentY - mTouchStartY;
                    mWindowManager.updateViewLayout(mBallFloatView, wmParams);
                    mTouchStartX = mTouchCurrentX;
                    mTouchStartY = mTouchCurrentY;
                    break;
                case MotionEvent.ACTION_UP:
                    mStopX = (int) motionEvent.getRawX();
                    mStopY = (int) motionEvent.getRawY();
                    // An offset of one pixel or more on either axis counts as a drag, e.g. a press
                    // at (100,300) and release at (100,301).
                    if (Math.abs(mStartX - mStopX) >= 1 || Math.abs(mStartY - mStopY) >= 1) {
                        isMove = true;
                    }
                    break;
            }

            // Returning true on a drag's ACTION_UP consumes the event, so the view's own touch
            // handling, and with it the click listener, does not run; for a tap every event
            // returns false and the click fires.
            return isMove;
        }
    }
}
