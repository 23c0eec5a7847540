package com.elbebex.module.user.account;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.elbebex.auth.app.WkAuthActivity;
import com.elbebex.auth.app.WkAuthView;
import com.elbebex.auth.app.WkSDKManager;
import com.elbebex.auth.openapi.WkAPIFactory;
import com.elbebex.auth.openapi.WkSDKParams;
import com.elbebex.auth.stub.WkSDKResp;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK's sign-in page: it opens in WkAuthActivity, the page hands back a code through its
 * bridge, the result goes to the app's LoginResultActivity, which signs in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class WkAuthPageTest extends AccountTestSupport {

    @Test
    public void pageCodeSignsIn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WkSDKParams params = new WkSDKParams("login");
        params.mAppId = "TD0532";
        params.mPackageName = host.getPackageName();
        params.mScope = "BASE,USERINFO,MOBILE";
        WkAPIFactory.createIWkAPI(host).startAuthWithoutWk(params);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WkAuthActivity.class.getName(), open.getComponent().getClassName());

        WkAuthActivity page = Robolectric.buildActivity(WkAuthActivity.class, open).setup().get();
        WkAuthView view = (WkAuthView) page.getFragmentManager().getFragments().get(0).getView();
        WebView webView = (WebView) view.getChildAt(0);
        // the page loaded from the sign-in service, then its script calls the bridge
        WkSDKManager.getWebViewClient().onPageStarted(webView, webView.getUrl(), null);
        view.new WkAuthInterface().webAuthorLogin("wkpagecode000001");

        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(WkSDKResp.ACTION_RESULT, result.getAction());
        assertEquals(200, WkSDKResp.decode(result).mRetCode);
        final LoginResultActivity login = Robolectric.buildActivity(LoginResultActivity.class, result).setup().get();
        await(() -> ContentJobSchedulerHelper.isUserLogin());
        assertFalse(ContentJobSchedulerHelper.getUserToken(login).isEmpty());
    }
}
