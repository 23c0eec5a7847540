package com.elbebex.module.core.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps an activity's lifecycle status (see ILifeCallback) and tells the registered callbacks of
 * each change; the activity calls the matching method from each of its lifecycle methods.
 */
public class LifeCallbackCompat {

    public Activity mActivity;
    public int mActivityLifeStatus;
    public List<ILifeCallback> mCallbacks = new ArrayList<ILifeCallback>();

    public LifeCallbackCompat(Activity activity) {
        mActivity = activity;
    }

    public void addOnLifeCallback(ILifeCallback callback) {
        if (callback != null && !mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void onCreate() {
        notifyStatus(10);
    }

    public void onStart() {
        notifyStatus(20);
    }

    public void onResume() {
        notifyStatus(30);
    }

    public void onPause() {
        notifyStatus(40);
    }

    public void onStop() {
        notifyStatus(50);
    }

    public void onDestroy() {
        notifyStatus(60);
        mCallbacks.clear();
    }

    public void notifyStatus(int status) {
        mActivityLifeStatus = status;
        for (ILifeCallback callback : new ArrayList<ILifeCallback>(mCallbacks)) {
            callback.onLifeCallback(mActivity, status);
        }
    }
}
