/*
 * Listens for connectivity broadcasts and tells its listeners whether the device is connected. The
 * constructor registers the receiver at once. Each broadcast reads the active network, which is
 * null without ACCESS_NETWORK_STATE, and dispatches onConnected or onDisconnected. The first
 * broadcast after construction is dropped, since registering for this sticky action delivers the
 * current state right away.
 */
package com.zennora.open.udid.core;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zennora.open.data.log.WKLog;

import java.util.ArrayList;

public class NetworkChangeMonitor {

    public interface NetworkListener {
        void onDisconnected();
        void onConnected();
    }

    public Context mContext;
    /**
     * Only the constructor adds to this list, and it never adds the same listener twice.
     */
    public ArrayList<NetworkListener> listeners = new ArrayList<>();
    /**
     * True until the first broadcast arrives; that broadcast is dropped.
     */
    public boolean ignoreBootChange;

    public NetworkChangeMonitor(Context context, NetworkListener listener) {
        mContext = context;
        ignoreBootChange = true;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(connectivityReceiver, intentFilter);
    }

    private NetworkInfo getActiveNetworkInfo(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Returns null without asking the system when the permission is not granted, and
            // dispatch treats null as disconnected.
            if (connectivityManager != null && context.getPackageManager()
                    .checkPermission(Manifest.permission.ACCESS_NETWORK_STATE, context.getPackageName())
                    == PackageManager.PERMISSION_GRANTED) {
                return connectivityManager.getActiveNetworkInfo();
            } else {
                return null;
            }
        } catch (Exception e) {
            WKLog.e(e);
            return null;
        }
    }

    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                NetworkInfo networkInfo = getActiveNetworkInfo(context);
                WKLog.d("networkInfo = %s", networkInfo);
                dispatchNetworkChange(networkInfo);
            }
        }

    };

    private void dispatchNetworkChange(NetworkInfo info) {
        if (ignoreBootChange) {
            ignoreBootChange = false;
            WKLog.d("ignore boot network change broadcast");
            return;
        }
        // No network info, or info that is neither connected nor connecting, counts as
        // disconnected.
        if (info == null) {
            for (NetworkListener listener : listeners) {
                listener.onDisconnected();
            }
        } else {
            if (info.isConnectedOrConnecting()) {
                for (NetworkListener listener : listeners) {
                    listener.onConnected();
                }
            } else {
                for (NetworkListener listener : listeners) {
                    listener.onDisconnected();
                }
            }
        }
    }

}
