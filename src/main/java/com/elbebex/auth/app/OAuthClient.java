package com.elbebex.auth.app;

import com.elbebex.auth.core.BLCallback;
import com.elbebex.auth.http.RequestManager2;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a key from a carrier sign-in into an OAuth code for the asking app, and tells which pages
 * may use the sign-in page's bridge.
 */
public class OAuthClient {

    /** Only pages of the sign-in service get device fields through the bridge. */
    public static boolean isValidKey(String pageUrl) {
        return pageUrl != null && pageUrl.startsWith(Constants.urls.getBase());
    }

    /** Answers 1 with the service's JSON ({"code":...}) or its refusal. */
    public static void requestOAuthCode(String oauthKey, String appId, BLCallback callback, long timeout) {
        request(oauthKey, appId, "", callback, timeout);
    }

    public static void authorize(String oauthKey, String appId, BLCallback callback, String srcReq) {
        request(oauthKey, appId, srcReq, callback, Constants.DEFAULT_TIMEOUT);
    }

    private static void request(String oauthKey, String appId, String srcReq, BLCallback callback,
            long timeout) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("oauthKey", oauthKey);
        params.put("appId", appId);
        params.put("srcReq", srcReq);
        RequestManager2.sendRequestWithTimeout(params, callback,
                Constants.urls.getUrl(Constants.urls.OAUTH_CODE_URL), timeout);
    }
}
