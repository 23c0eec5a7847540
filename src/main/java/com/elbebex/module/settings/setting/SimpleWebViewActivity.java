/*
 * Shows a single web page in a WebView under the app's title bar. The page comes from the URL
 * extra, used only when it is an http or https address, or else from the ASSETS_FILE extra under
 * the asset folder; the screen closes when neither applies. A progress bar follows loading, and
 * the page title fills the title bar only when no TITLE extra was given. Back key and title-bar
 * back first move back through the WebView history.
 */
package com.elbebex.module.settings.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.settings.R;

public class SimpleWebViewActivity extends BaseTitleBarActivity {
    public String mTitle;
    public WebView mWebView;
    public ProgressBar mProgressBar;

    @Override
    public String getTitleMiddleText() {
        // The caller's TITLE extra names the page; without it the page's own title is shown.
        mTitle = getIntent().getStringExtra("TITLE");
        return mTitle;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtset_simple_webview_activity);
        mWebView = (WebView) findViewById(R.id.webView);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        WebSettings webSettings = mWebView.getSettings();
        // Scripts are enabled, and file-URL access and password saving are turned off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Progress 100 hides the bar; any lower value shows it with that value, so a new
                // navigation shows it again.
                if (progress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(progress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String s) {
                // mTitle为空的话才使用html的title
                if (mTitle == null) {
                    mTitleBar.setMiddleText(s);
                }
            }
        });
        Intent intent = getIntent();
        String url = intent.getStringExtra("URL");
        // A URL extra that is empty or not http/https is skipped and the asset fallback is tried
        // next.
        if (!TextUtils.isEmpty(url) && isWebUrl(url)) {
            mWebView.loadUrl(url);
            return;
        }
        String assetsFile = intent.getStringExtra("ASSETS_FILE");
        if (!TextUtils.isEmpty(assetsFile)) {
            mWebView.loadUrl("file:///android_asset/" + assetsFile);
            return;
        }
        // With no usable extra the screen closes at once; mWebView is already assigned, so
        // onDestroy can still call destroy on it.
        finish();
    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public boolean onTitleLeftClick(WtTitleBar titleBar, View v) {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        // Returning false leaves the click to the title bar's default handling once there is no
        // page history left.
        return false;
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mWebView.onResume();
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first moves through the page history; when there is none left, the key goes to the
        // activity as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
