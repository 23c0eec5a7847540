/*
 * Starts the push client once run is called with state 1. It fills a WkPushOption with fixed key
 * and app-id strings, the channel id from the application's server object and the device id from
 * the scheduler helper, then starts Push with the stored context and records a start event.
 */
package com.elbebex.module.core.push;

import android.content.Context;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.push.Push;
import com.elbebex.push.WkPushOption;

public final class PushStartCallback implements ICallback {
    private final Context context;

    public PushStartCallback(Context context) {
        this.context = context;
    }

    @Override
    public void run(int state, String msg, Object obj) {
        // Any other state does nothing, so the push client is left unstarted.
        if (state == 1) {
            WkPushOption options = new WkPushOption();
            options.setAesiv("YOUR_AES_IV");
            options.setAeskey("YOUR_AES_KEY");
            options.setAppId("YOUR_APP_ID");
            options.setMd5key("YOUR_MD5_KEY");
            options.setChannel(BaseApplication.mInstance.mServer.mChannelID);
            options.setDHID(ContentJobSchedulerHelper.getDHID());
            Push.start(context, options);
            EventUtil.onEventExtra("st_app_start_push", null);
        }
    }
}
