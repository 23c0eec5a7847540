/*
 * Wraps Glide for loading, preloading and finding cached images. Request options are created
 * lazily and kept in static fields, so every call shares the same option objects. All loads go
 * through glide(), which wraps network URLs in WtGlideUrl; other values pass through as plain
 * strings. Loads into views are skipped for Activities that are finishing or destroyed.
 * getImageCacheFile reopens Glide's disk cache directory itself to find a file already downloaded
 * for a URL.
 */
package com.elbebex.module.core.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.disklrucache.DiskLruCache;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.EmptySignature;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.glide.WtGlideUrl;
import com.elbebex.module.core.glide.cache.DataCacheKey;

import java.io.File;
import java.util.List;

public class ImageLoaderUtil {
    public static RequestOptions mAvatarOption;
    public static RequestOptions mRequestOptions;
    public static RequestOptions mPreloadOptions;

    /**
     * Built once on first use and then shared: caches both source and transformed data, uses the
     * highest priority and applies no transformation. The builder calls' return values are not
     * kept, so only changes made on this object itself take effect.
     */
    public static RequestOptions getRequestOptions() {
        if (mRequestOptions == null) {
            mRequestOptions = new RequestOptions();
            mRequestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            mRequestOptions.priority(Priority.IMMEDIATE);
            mRequestOptions.dontTransform();
        }

        return mRequestOptions;
    }

    public static RequestBuilder<Drawable> glide(Context context, String url,
                                                 RequestOptions options) {
        // Only http/https URLs are wrapped in WtGlideUrl. Local paths, empty strings and null are
        // handed to Glide as they are.
        return Glide.with(context).load(!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url)
                ? new WtGlideUrl(url) : url).apply(options);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        loadImage(context, getRequestOptions(), imageView, url);
    }

    public static void loadImage(Context context, RequestOptions options,
                                 ImageView imageView, String url) {
        // Glide.with refuses a destroyed Activity, so loading returns early rather than starting a
        // request.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        glide(context, url, options).into(imageView);
    }

    public static void loadCircleAvatar(Context context, ImageView imageView, WtUser user) {
        String url = null;
        if (user != null) {
            // 优先使用本地头像
            url = user.getLocalUserAvatar();
            if (TextUtils.isEmpty(url)) {
                url = user.getUserAvatar();
            }
        }

        loadCircleAvatar(context, imageView, url);
    }

    public static void loadCircleAvatar(Context context, ImageView imageView, String url) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        if (!TextUtils.isEmpty(url)) {
            if (mAvatarOption == null) {
                mAvatarOption = new RequestOptions().placeholder(R.drawable.wtcore_default_avatar).error(R.drawable.wtcore_default_avatar).circleCrop();
            }
            glide(context, url, mAvatarOption).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.wtcore_default_avatar);
        }
    }

    /**
     * Rebuilds the disk-cache key from the URL with an empty signature, then looks it up in the
     * "image_manager_disk_cache" directory, which is Glide's default disk cache name. Returns null
     * when the URL is empty, nothing is cached or any error occurs.
     */
    public static File getImageCacheFile(String url) {
        if (!TextUtils.isEmpty(url)) {
            DataCacheKey c = new DataCacheKey(new WtGlideUrl(url), EmptySignature.obtain());
            String key = new SafeKeyGenerator().getSafeKey(c);
            DiskLruCache cache = null;

            try {
                cache = DiskLruCache.open(new File(BaseApplication.getAppContext().getCacheDir(), "image_manager_disk_cache"), 1, 1, 100000000);
                DiskLruCache.Value result = cache.get(key);
                if (result != null) {
                    File cacheFile = result.getFile(0);

                    return cacheFile;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            } finally {
                // Runs after the return above as well, so the cache is closed on every path.
                WtUtil.close(cache);
            }
        }

        return null;
    }


    public static void preloadImageThumbnailUrl(ImageModel imageModel) {
        if (imageModel != null) {
            String url = imageModel.getThumbnailUrl();
            if (!TextUtils.isEmpty(url)) {
                Activity activity = BaseApplication.mInstance.mCurActivity;
                // Prefers the current Activity, but falls back to the application context when
                // there is none or it is ending, so the preload still runs.
                Context context = activity;
                if (context == null) {
                    context = BaseApplication.getAppContext();
                } else if (activity.isFinishing() || activity.isDestroyed()) {
                    context = BaseApplication.getAppContext();
                }

                if (mPreloadOptions == null) {
                    mPreloadOptions = new RequestOptions();
                    mPreloadOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                }

                // 下载不显示
                glide(context, url, mPreloadOptions).preload();
            }
        }
    }

    public static void preloadTopicImage(TopicModel topicModel) {
        if (topicModel != null) {
            VideoModel videoModel = topicModel.getVideoModel();
            // Topics with a video preload only the cover; otherwise each image's thumbnail is
            // preloaded.
            if (videoModel != null) {
                preloadImageThumbnailUrl(videoModel.getCoverImage());
            } else {
                List<ImageModel> imageList = topicModel.getImageList();
                if (imageList != null) {
                    for (ImageModel imageModel : imageList) {
                        preloadImageThumbnailUrl(imageModel);
                    }
                }
            }
        }
    }
}
