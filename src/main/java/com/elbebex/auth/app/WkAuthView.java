/*
 * Builds a full-size WebView with a thin progress bar on top, loads an authorization page whose
 * URL carries the app's parameters, and exposes a "client" JavaScript bridge to that page. The
 * page reports its login result through webAuthorLogin. That result reaches the owner through the
 * callback set by setAuthCallback, so the callback has to be set before the page can finish.
 * Bridge methods return device and app details only after OAuthClient accepts the static appKey;
 * otherwise they return empty strings or ignore the call. startAuth creates the WebView, so the
 * page loads only once it is called.
 */
package com.elbebex.auth.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.elbebex.auth.core.BLCallback;
import com.elbebex.auth.model.WkParamsConfig;
import com.elbebex.auth.openapi.WkAPIFactory;
import com.elbebex.auth.util.ActivityLauncher;
import com.elbebex.auth.util.DeviceInfo;
import com.elbebex.auth.util.ResourceUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WkAuthView extends FrameLayout {

    /**
     * Package-visible so SmsCallback can run script in the page.
     */
    WebView webView;
    private ProgressBar progressBar;
    private WebLoader webLoader;
    /**
     * Created once and reused, so that removeCallbacks can cancel a pending hide when progress
     * drops below 100.
     */
    private Runnable hideProgressTask;
    private BLCallback authCallback;

    private String key;
    private String srcReq;

    private WkParamsConfig paramsConfig ;

    public WkAuthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WkAuthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WkAuthView(Context context) {
        super(context);
    }

    public void setAuthCallback(BLCallback authCallback) {
        this.authCallback = authCallback;
    }

    /**
     * params[0] is the key and params[1] the srcReq. Both are stored before setupWebView builds
     * the URL from them.
     */
    public void startAuth(WkParamsConfig config,String... params){
        paramsConfig = config;
        key = params[0];
        srcReq = params[1];
        webView = new WebView(getContext());
        webView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int progressBarLayout = ResourceUtil.getLayoutId("wk_auth_progressbar", getContext());
        progressBar = (ProgressBar) LayoutInflater.from(getContext()).inflate(progressBarLayout, null);
        // The bar spans the full width and is four dp tall. It is added after the WebView so it is
        // drawn above it.
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ActivityLauncher.dipToPx(getContext(), 4.0F)));
        addView(webView);
        WkSDKManager.getWebViewClient().getErrorLayout(webView);
        addView(progressBar);
        setupWebView();
    }
    
    public void destroy(){

        if (webView != null) {
            webView.destroy();
        }
        releaseLoader();
    }

    public boolean isHtmlLoadErr() {
        // Asks the client shared through WkSDKManager, which is the same client set on this
        // WebView in setupWebView.
        return WkSDKManager.getWebViewClient().ishtmlLoadErr();
    }

    /**
     * With a key, the URL is AUTH_URL?thirdAppId=..&key=..[&srcReq=..]; without one, it is the
     * default URL with scope and srcReq=sdk_sms. For example, app id 42, key k1 and an empty
     * srcReq give AUTH_URL?thirdAppId=42&key=k1. The key, srcReq and icon are appended as they
     * are, while appName and testExtra are URL-encoded.
     */
    private String getParamsWithUrl() {
        String defaultUrl = Constants.urls.getUrl(Constants.urls.DEFAULT_URL);
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(key)) {
            sb.append(Constants.urls.getUrl(Constants.urls.AUTH_URL));
            sb.append("?thirdAppId=" + paramsConfig.mThirdAppId);
            sb.append("&");
            sb.append("key=");
            sb.append(key);
            if (!TextUtils.isEmpty(srcReq)) {
                sb.append("&srcReq=");
                sb.append(srcReq);
            }
        } else {
            sb.append(defaultUrl);
            sb.append("?thirdAppId=" + paramsConfig.mThirdAppId);
            sb.append("&scope=" + paramsConfig.mScope);
            sb.append("&srcReq=sdk_sms");
        }

        if (!TextUtils.isEmpty(paramsConfig.mAppName)) {
            try {
                sb.append("&appName=" + URLEncoder.encode(paramsConfig.mAppName, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(paramsConfig.mAppIcon)) {
            sb.append("&appIcon=" + paramsConfig.mAppIcon);
        }

        // testExtra is a static value on WkAPIFactory and is added only when it is non-empty.
        if (!TextUtils.isEmpty(WkAPIFactory.testExtra)) {
            try {
                sb.append("&testExtra=" + URLEncoder.encode(WkAPIFactory.testExtra, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }

    private void setupWebView() {
        progressBar.setVisibility(VISIBLE);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // At 100 the bar is hidden half a second later. Any lower value cancels that
                // pending hide and shows the bar again, so a new page load brings it back.
                if (newProgress >= 100) {
                    if (hideProgressTask == null)
                        hideProgressTask = new Runnable() {

                            @Override
                            public void run() {
                                progressBar.setVisibility(GONE);
                            }
                        };

                    progressBar.postDelayed(hideProgressTask, 500);
                } else {
                    progressBar.removeCallbacks(hideProgressTask);
                    progressBar.setVisibility(VISIBLE);
                }
            }
        });
        configureSettings();

        // Removes bridges that older WebView versions register by default before adding this
        // view's own bridge.
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");

        // Page script reaches WkAuthInterface as window.client.
        webView.addJavascriptInterface(new WkAuthInterface(), "client");
        webView.setWebViewClient(WkSDKManager.getWebViewClient());

        String url = getParamsWithUrl();
        webView.loadUrl(url);
    }

    private void releaseLoader() {
        if (webLoader != null) {
            webLoader.release();
        }

    }

    public class WkAuthInterface {
        @SuppressWarnings("unused")
        @JavascriptInterface
        public void webAuthorLogin(String data) {
            if (!OAuthClient.isValidKey(appKey)) {
                return;
            }
            int retCode = 1;
            // Data that is null or shorter than 10 characters is reported as code 1001 instead of
            // success, but it is still passed to the callback.
            if (data == null || data.length() < 10) {
                retCode = 1001;
            }
            notifyResult(retCode, data);
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public String imei() {
            if (!OAuthClient.isValidKey(appKey)) {
                return "";
            }
            return DeviceInfo.getImei(getContext());
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public String mac() {
            if (!OAuthClient.isValidKey(appKey)) {
                return "";
            }
            return DeviceInfo.getMacAddress(getContext());
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public String getDhid() {
            if (!OAuthClient.isValidKey(appKey)) {
                return "";
            }
            // Joins the two identifiers with a pipe, as IMEI|MAC.
            return DeviceInfo.getImei(getContext()) + "|" + DeviceInfo.getMacAddress(getContext());
        }
        
        @SuppressWarnings("unused")
        @JavascriptInterface
        public String getcltInfo(String params) {
            if (!OAuthClient.isValidKey(appKey)) {
                return "";
            }
            if (TextUtils.isEmpty(params)){
                return "";
            }

            if(params.equals("vcode")){
                return String.valueOf(DeviceInfo.getVersionCode(getContext()));
            }

            if(params.equals("vname")){
                return DeviceInfo.getVersionName(getContext());
            }
            
            if(params.equals("chanid")){
                return WkSDKManager.getChannel();
            }
            
            if(params.equals("ii")){
                return DeviceInfo.getImei(getContext());
            }

            if(params.equals("mac")){
                return DeviceInfo.getMacAddress(getContext());
            }
            
            if ("osver".equals(params)) {
                return String.valueOf(Build.VERSION.SDK_INT);
            }
            
            if ("netmode".equals(params)) {
                return DeviceInfo.getNetMode(getContext());
            }
            
            if ("simop".equals(params)) {
                return DeviceInfo.getSimOperator(getContext());
            }
            
            if ("manufacturer".equals(params)) {
                return Build.MANUFACTURER;
            }
            
            if ("osvername".equals(params)) {
                return Build.VERSION.RELEASE;
            }
            
            if ("model".equals(params)) {
                return Build.MODEL;
            }
            
            if ("device".equals(params)) {
                return Build.DEVICE;
            }
            
            if ("brand".equals(params)) {
                return Build.BRAND;
            }
            
            if ("product".equals(params)) {
                return Build.PRODUCT;
            }
            
            if ("androidid".equals(params)) {
                return DeviceInfo.getAndroidId(getContext());
            }
            
            if ("deviceid".equals(params)) {
                return WkAPIFactory.deviceId;
            }

            return "";
        }

    }

    @SuppressLint("NewApi")
    private void configureSettings() {
        try {
            WebSettings settings = webView.getSettings();

            // Mixed content is blocked on API 21 and later, where the setting exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            settings.setLoadsImagesAutomatically(true);
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);

            // Null restores the WebView's default user agent.
            settings.setUserAgentString(null);
            settings.setDefaultTextEncodingName("UTF-8");

            settings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);

            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setLightTouchEnabled(false);

            settings.setSaveFormData(false);
            settings.setSavePassword(false);
            settings.setNeedInitialFocus(false);

            settings.setSupportMultipleWindows(true);
            settings.setLoadWithOverviewMode(true);
            settings.setBuiltInZoomControls(true);
            settings.setSupportZoom(false);
            settings.setUseWideViewPort(true);
            // disable local file access
            settings.setAllowFileAccess(false);
            try {
                // These methods are called reflectively and any failure is ignored, so the rest of
                // the setup still runs where they are unavailable.
                ActivityLauncher.invokeMethod(settings, "setAllowUniversalAccessFromFileURLs", false);
                ActivityLauncher.invokeMethod(settings, "setAllowFileAccessFromFileURLs", false);
            } catch (Exception e) {
            }
            settings.setAppCacheEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setGeolocationEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyResult(int retCode, String data) {
        if (authCallback == null) {
            // Throwing here surfaces a missing setAuthCallback instead of dropping the page's
            // result without notice. retMsg is always null, and data is the raw page string.
            throw new NullPointerException("authCallback is null may not handler the result please call setAuthCallback");
        }
        authCallback.run(retCode, null, data);
    }

    /**
     * Static, so every view shares it. Each bridge method checks it, so it has to hold an accepted
     * key before the page calls the bridge.
     */
    public static String appKey = "";
}
