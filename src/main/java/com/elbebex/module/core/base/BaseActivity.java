/*
 * Base FragmentActivity that forwards each lifecycle step to a LifeCallbackCompat before calling
 * super, registers a weakly held message handler with BaseApplication, and offers an opt-in right
 * swipe to finish. Swipe state sits in static ComponentUtil fields shared by all activities.
 */
package com.elbebex.module.core.base;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;

import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.JSONUtil;

import java.lang.ref.WeakReference;

public class BaseActivity extends FragmentActivity implements
        ILifeCallbackActivity {

    public WeakActivityHandler mH;
    public LifeCallbackCompat mLifeCallbackCompat;

    /**
     * Holds the activity through a WeakReference so the handler registered with BaseApplication
     * does not by itself keep the activity reachable; messages arriving after the activity is
     * collected are dropped.
     */
    public static class WeakActivityHandler extends MsgHandler {

        public int[] ids;
        public WeakReference<BaseActivity> hostHolder;

        public WeakActivityHandler(BaseActivity baseActivity, int[] ids) {
            super(ids);
            this.ids = ids;
            hostHolder = new WeakReference<BaseActivity>(baseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (hostHolder != null && hostHolder.get() != null) {
                hostHolder.get().handleMessage(msg);
            }
        }
    }

    @SuppressWarnings("static-access")
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (!allowSlideToFinish()) {
            return super.dispatchTouchEvent(event);
        }

        // Example: a down at x 100 on a 1080 px wide screen (half width 540) records the start; an
        // up 300 ms later, 250 px to the right and 50 px lower, finishes the activity.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float startXTemp = event.getRawX();
                if (ComponentUtil.HALF_SCREEN_WIDTH <= 0) {
                    Point point = JSONUtil.getScreenSize(this);
                    ComponentUtil.HALF_SCREEN_WIDTH = point.x >> 1;
                }
                if (startXTemp < ComponentUtil.HALF_SCREEN_WIDTH) {
                    ComponentUtil.slideStartX = startXTemp;
                    ComponentUtil.slideStartY = event.getRawY();
                    ComponentUtil.slideStartTime = System.currentTimeMillis();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A start of 0 means no swipe began in the left half, so only gestures recorded on
                // ACTION_DOWN qualify, and only if released within 500 ms.
                if (ComponentUtil.slideStartX > 0
                        && (System.currentTimeMillis() - ComponentUtil.slideStartTime) < 500) {
                    float xDis = event.getRawX() - ComponentUtil.slideStartX;
                    if (xDis >= 200 && Math.abs(event.getRawY() - ComponentUtil.slideStartY) < 100) {
                        finish();
                        handled = true;
                    }
                }
                // Reset on every up or cancel so a stale start cannot trigger a later finish.
                ComponentUtil.slideStartX = 0;
                ComponentUtil.slideStartTime = 0;
                break;
        }
        // When finishing, the event is consumed and not passed to the view tree.
        return handled ? handled : super.dispatchTouchEvent(event);
    }

    public boolean allowSlideToFinish() {
        return false;
    }

    @Override
    public void addOnLifeCallback(ILifeCallback callback) {
        if (mLifeCallbackCompat != null) {
            mLifeCallbackCompat.addOnLifeCallback(callback);
        }
    }

    @Override
    public int getLifeStatus() {
        // Returns 0 before onCreate and after onDestroy, when the compat object is null.
        return mLifeCallbackCompat != null ? mLifeCallbackCompat.mActivityLifeStatus : 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful result for this request code is rebroadcast app-wide as message 20004
        // carrying its extras, and super is skipped; data must be non-null here.
        if (requestCode == 32123 && resultCode == RESULT_OK) {
            Message msg = Message.obtain();
            msg.what = 20004;
            msg.setData(data.getExtras());
            BaseApplication.dispatch(msg);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The compat object is created and notified before super.onCreate, and it must exist
        // before any other lifecycle method runs, since those methods use it without a null check.
        mLifeCallbackCompat = new LifeCallbackCompat(this);
        mLifeCallbackCompat.onCreate();
        super.onCreate(savedInstanceState);
        if (isImmersiveMode()) {
            JSONUtil.initSystemBar(this, false);
        }
        mH = new WeakActivityHandler(this, null);
        // Registration depends on mObsever, and onDestroy checks the same condition before
        // unregistering.
        if (BaseApplication.mInstance.mObsever != null) {
            BaseApplication.addListener(mH);
        }
    }

    @Override
    public void onDestroy() {
        mLifeCallbackCompat.onDestroy();
        // Cleared so addOnLifeCallback becomes a no-op after destruction.
        mLifeCallbackCompat = null;
        if (mH != null && BaseApplication.mInstance.mObsever != null) {
            if (mH.ids != null && mH.ids.length != 0) {
                for (int i : mH.ids) {
                    mH.removeMessages(i);
                }
            }
            BaseApplication.removeListener(mH);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        mLifeCallbackCompat.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mLifeCallbackCompat.onResume();
        super.onResume();
    }

    @Override
    public void onStart() {
        mLifeCallbackCompat.onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        mLifeCallbackCompat.onStop();
        super.onStop();
    }

    public boolean isImmersiveMode() {
        return true;
    }

    public void handleMessage(Message msg) {
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

}
