package com.elbebex.module.core.glide;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * A network image address whose cache key leaves out the query string, so the same picture
 * fetched with another (e.g. signed, expiring) query hits the same cache entry.
 */
public class WtGlideUrl extends GlideUrl {

    public WtGlideUrl(String url) {
        super(url);
    }

    @Override
    public String getCacheKey() {
        String url = toStringUrl();
        int query = url.indexOf('?');
        return query < 0 ? url : url.substring(0, query);
    }
}
