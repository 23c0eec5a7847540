package com.elbebex.module.user.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.elbebex.auth.app.WkAuthActivity;
import com.elbebex.auth.app.WkAuthView;
import com.elbebex.auth.app.WkSDKManager;
import com.elbebex.auth.core.HttpClient;
import com.elbebex.auth.openapi.WkAPIFactory;
import com.elbebex.auth.openapi.WkSDKParams;
import com.elbebex.auth.openapi.WkWebViewClient;
import com.elbebex.auth.stub.WkSDKResp;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK's sign-in page: it opens in WkAuthActivity, the page hands back a code through its
 * bridge, the result goes to the app's LoginResultActivity, which signs in with it; the backend
 * refuses a code the sign-in service never issued.
 */
@RunWith(RobolectricTestRunner.class)
public class WkAuthPageTest extends AccountTestSupport {

    /** Opens the page, whose script hands the code back; answers the app's LoginResultActivity that signs in with it. */
    private static LoginResultActivity pageLogin(String code) {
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
        view.new WkAuthInterface().webAuthorLogin(code);

        Intent result = shadowOf(page).getNextStartedActivity();
        assertEquals(WkSDKResp.ACTION_RESULT, result.getAction());
        assertEquals(200, WkSDKResp.decode(result).mRetCode);
        return Robolectric.buildActivity(LoginResultActivity.class, result).setup().get();
    }

    @Test
    public void pageCodeSignsIn() throws Exception {
        final LoginResultActivity login = pageLogin(authCode("page-user"));
        await(() -> ContentJobSchedulerHelper.isUserLogin());
        assertFalse(ContentJobSchedulerHelper.getUserToken(login).isEmpty());
    }

    @Test
    public void codeTheSignInServiceNeverIssuedIsRefused() throws Exception {
        pageLogin("wkpagecode000001");
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        assertFalse(ContentJobSchedulerHelper.isUserLogin());
    }

    @Test
    public void continueOnACertificateErrorDoesNotLoadThePage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final boolean[] proceeded = {false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                proceeded[0] = true;
            }

            @Override
            public void cancel() {
            }
        };
        SslCertificate certificate = new SslCertificate("127.0.0.1", "127.0.0.1", new Date(), new Date());
        new WkWebViewClient().onReceivedSslError(new WebView(host), handler,
                new SslError(SslError.SSL_UNTRUSTED, certificate, "https://127.0.0.1/"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(proceeded[0]);
    }

    @Test
    public void anErrorStatusHandsBackTheErrorBody() throws Exception {
        String answer = "{\"retCd\":\"-1\",\"retMsg\":\"busy\"}";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            assertEquals(answer, HttpClient.postForm(url, new HashMap<String, String>()));
        } finally {
            server.stop(0);
        }
    }
}
