package com.elbebex.module.core.glide;

import okhttp3.OkHttpClient;

/**
 * Glide loader of network images over the app's OkHttp client (the served okhttp3 integration).
 */
public class OkHttpUrlLoader {

    public static class Factory extends com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory {
        public Factory(OkHttpClient client) {
            super(client);
        }
    }
}
