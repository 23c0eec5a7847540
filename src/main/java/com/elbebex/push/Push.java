package com.elbebex.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Push client: once started for a device it hands the app its client id (broadcast
 * ACTION_GET_PUSH_ID, extra push_client_id); messages passed through arrive as ACTION_TRANSFER
 * with the message text in push_msg. Both broadcasts go to the app's own package only.
 */
public class Push {

    public static final String ACTION_GET_PUSH_ID = "com.elbebex.push.action.GET_PUSH_ID";
    public static final String ACTION_TRANSFER = "com.elbebex.push.action.TRANSFER";

    public static WkPushOption sOption;
    public static String sClientId;

    /**
     * Starts the client for the device in option; without a device id there is nothing to
     * register and nothing happens.
     */
    public static synchronized void start(Context context, WkPushOption option) {
        if (option == null || TextUtils.isEmpty(option.dhid)) {
            return;
        }
        sOption = option;
        sClientId = option.appId + "_" + option.dhid;
        Intent intent = new Intent(ACTION_GET_PUSH_ID);
        intent.setPackage(context.getPackageName());
        intent.putExtra("push_client_id", sClientId);
        context.sendBroadcast(intent);
    }
}
