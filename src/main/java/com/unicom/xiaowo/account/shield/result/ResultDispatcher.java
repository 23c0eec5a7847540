/*
 * Delivers one login result to the currently registered listener on the main thread, then clears
 * the listener so a later post reaches no one until a new listener is set. A shared static flag
 * marks whether login is in progress, and setting a listener or delivering a result resets it to
 * false. Failures are wrapped in a JSON string with resultCode 1 before being delivered.
 */
package com.unicom.xiaowo.account.shield.result;

import android.os.Handler;
import android.os.Looper;

import com.unicom.xiaowo.account.shield.ResultListener;
import com.unicom.xiaowo.account.shield.log.Logger2;

import org.json.JSONObject;

public class ResultDispatcher {

  public static volatile boolean loginInProgress = false;

  public static volatile ResultDispatcher instance;
  public ResultListener listener = null;

  public Handler mainHandler = new Handler(Looper.getMainLooper());


  public static boolean isLoginInProgress() {
    return loginInProgress;
  }

  public static ResultDispatcher getInstance() {
    // The volatile field lets threads that skip the lock see the instance built inside it.
    if (instance == null) {
      synchronized (ResultDispatcher.class) {
        if (instance == null) {
          instance = new ResultDispatcher();
        }
      }
    }
    return instance;
  }

  public static ResultListener getListener(ResultDispatcher dispatcher) {
    return dispatcher.listener;
  }

  public void setListener(ResultListener listener) {
    setLoginInProgress(false);
    if (this.listener != null) {
      this.listener = null;
    }
    this.listener = listener;
  }


  public void postSuccess(final String data) {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        setLoginInProgress(false);
        // The field is read into a local because it is set to null right after the callback, so a
        // second post delivers nothing.
        ResultListener rl = listener;
        if (rl != null) {
          rl.onResult(data);
        }
        listener = null;
      }
    });
  }

  public void postFailure(final String msg) {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        setLoginInProgress(false);
        ResultListener rl = listener;
        if (rl != null) {
          sendLoginFail(listener, msg);
        }
        listener = null;
      }
    });
  }

  public static boolean setLoginInProgress(boolean loginInProgress) {
    ResultDispatcher.loginInProgress = loginInProgress;
    // Returns the value just passed in, not the previous one.
    return loginInProgress;
  }

  public static void sendLoginFail(ResultListener rl, String msg) {
    try {
      JSONObject o = new JSONObject();
      o.put("resultCode", 1);
      o.put("resultMsg", msg);
      o.put("resultData", "");
      o.put("traceId", "");
      o.put("operatorType", "CU");
      rl.onResult(o.toString());
    } catch (Exception e) {
      Logger2.error("sendLoginFail error:" + e.getMessage());
    }
  }
}
