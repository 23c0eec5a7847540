package com.elbebex.auth.app;

/**
 * Addresses and fixed values of the sign-in service. The service's base address is the setting
 * {@code auth.url} (a system property) when given, else {@link urls#DEFAULT_BASE}.
 */
public class Constants {

    /** Source type sent with an authorisation that started from a carrier key. */
    public static final String OAUTH_TYPE = "sdk_cmcc";

    /** Default wait for a sign-in service answer, in ms. */
    public static final long DEFAULT_TIMEOUT = 5000L;

    public static class urls {
        public static final String DEFAULT_BASE = "https://auth.example/open-sso/";

        /** The sign-in page (SMS login inside the page). */
        public static final String DEFAULT_URL = "page/login";
        /** The authorise page for a carrier key. */
        public static final String AUTH_URL = "page/authorize";
        public static final String SMS_SEND_URL = "sms/send";
        public static final String SMS_LOGIN_URL = "sms/login";
        public static final String PRELOGIN_URL = "onekey/prelogin";
        public static final String CONFIRM_URL = "onekey/confirm";
        public static final String OAUTH_CODE_URL = "oauth/code";
        public static final String CONFIG_URL = "config";

        public static String getBase() {
            String base = System.getProperty("auth.url");
            if (base == null || base.length() == 0) {
                base = DEFAULT_BASE;
            }
            return base.endsWith("/") ? base : base + "/";
        }

        public static String getUrl(String path) {
            return getBase() + path;
        }
    }
}
