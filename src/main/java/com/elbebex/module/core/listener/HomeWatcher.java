/*
 * Watches the system broadcast that closes system dialogs. When the broadcast's reason is the home
 * key or recent apps, it asks the call screen's activity to start its video service, unless
 * TRTCConstents.isShowFloatWindow is set. The constructor only stores the context and builds the
 * filter; the receiver and listener are public fields that are not assigned in the constructor.
 */
package com.elbebex.module.core.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.elbebex.module.chat.activity.CallActivity;
import com.elbebex.module.chat.im.call.impl.base.TRTCConstents;

public class HomeWatcher {
    static final String TAG = "HomeWatcher";
    public Context mContext;
    public IntentFilter mFilter;
    public OnHomePressedListener mListener;
    public InnerRecevier mRecevier;

    public HomeWatcher(Context paramContext) {
        this.mContext = paramContext;
        this.mFilter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
    }

    public interface OnHomePressedListener {

    }

    public class InnerRecevier
            extends BroadcastReceiver {

        @Override
        public void onReceive(Context paramContext, Intent paramIntent) {
            String str = paramIntent.getAction();
            if (str.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                String reason = paramIntent.getStringExtra("reason");
                // Broadcasts without a reason extra are ignored entirely, not even logged.
                if (reason != null) {
                    Log.e(HomeWatcher.TAG, "action:" + str + ",reason:" + reason);

                    // With no listener set, the broadcast is only logged.
                    if (HomeWatcher.this.mListener != null) {
                        // The home key and recent apps reasons take identical steps; any other
                        // reason is logged and then dropped.
                        if (reason.equals("homekey")) {
                            // The listener must be a CallActivity.CallScreenListener. Any other implementation
                            // throws ClassCastException here.
                            final CallActivity.CallScreenListener homePressedListener = (CallActivity.CallScreenListener) HomeWatcher.this.mListener;
                            // While the floating window flag is set, the video service is not
                            // started again.
                            if (!TRTCConstents.isShowFloatWindow) {
                                homePressedListener.getActivity().startVideoService();
                            }
                        } else if (reason.equals("recentapps")) {
                            final CallActivity.CallScreenListener homePressedListener = (CallActivity.CallScreenListener) HomeWatcher.this.mListener;
                            if (!TRTCConstents.isShowFloatWindow) {
                                homePressedListener.getActivity().startVideoService();
                            }
                        }
                    }
                }
            }
        }
    }
}
