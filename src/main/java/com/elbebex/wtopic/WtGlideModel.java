/*
 * Registers a Glide module that sends network image loads through an OkHttp client carrying a
 * progress interceptor.
 */
package com.elbebex.wtopic;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.elbebex.module.core.glide.OkHttpUrlLoader;
import com.elbebex.module.core.glide.ProgressInterceptor;
import com.elbebex.module.core.log.WtLog;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class WtGlideModel extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        WtLog.d("registerComponents");
        // 自定义的okhttp进度拦截器
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new ProgressInterceptor());

        // The client is built once here and handed to the loader factory, which replaces Glide's
        // default GlideUrl-to-InputStream loader, so URL image requests go through this client and
        // its interceptor.
        OkHttpClient okHttpClient = builder.build();

        // Glide使用加载网络图片
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

}
