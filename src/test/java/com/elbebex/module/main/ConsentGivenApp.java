package com.elbebex.module.main;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;

/**
 * The app as it starts once the privacy consent was given on an earlier start: its Application
 * runs the start-up itself. The tests' default Application (robolectric.properties); the first
 * start (consent dialog, StartApp) runs on WtApp.
 */
public class ConsentGivenApp extends WtApp {
    @Override
    public void onCreate() {
        ContentJobSchedulerHelper.setBooleanValuePrivate("done_protocol_key", true);
        super.onCreate();
    }
}
