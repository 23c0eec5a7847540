package com.elbebex.module.user.account;

import com.elbebex.auth.openapi.OAuthApi;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;

/**
 * The parts of the app's WtApp that sign-in needs (WtApp itself waits for other parts): the base
 * application and the auth SDK's init, as WtApp.initApp does them.
 */
public class AccountTestApp extends BaseApplication {
    @Override
    public void initApp() {
        super.initApp();
        OAuthApi.init(this, "APP_ID_PLACEHOLDER", ContentJobSchedulerHelper.getChannelName(this), 3, null);
    }
}
