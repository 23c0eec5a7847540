package com.elbebex.auth.app;

import android.webkit.WebView;

/**
 * Holds the page loading into a sign-in WebView; release stops it.
 */
public class WebLoader {
    private WebView webView;

    public WebLoader(WebView webView) {
        this.webView = webView;
    }

    public void release() {
        if (webView != null) {
            webView.stopLoading();
            webView = null;
        }
    }
}
