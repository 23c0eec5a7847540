package com.elbebex.auth.app;

import com.elbebex.auth.core.BLCallback;

import org.json.JSONObject;

class SmsCallback implements BLCallback {

    final WkAuthView view;

    SmsCallback(WkAuthView authView) {
        this.view = authView;
    }

    @Override
    public void run(int retCode, String retMsg, Object data) {
        try {
            // the message text is quoted so it cannot break out of the script string
            view.webView.loadUrl("javascript:receiveSMS(" + JSONObject.quote(String.valueOf(retMsg)) + ")");
        } catch (Exception e) {
            Analytics.logEvent(1068);
        }
    }

}
