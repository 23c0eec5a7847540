/*
 * Combines a source key and a signature key into one Glide cache key. The disk cache hash and
 * in-memory equality both depend on the pair, so the same source with a different signature gets a
 * separate cache entry.
 */
package com.elbebex.module.core.glide.cache;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public class DataCacheKey implements Key {

    public final Key sourceKey;
    public final com.bumptech.glide.load.Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest incomingHash) {
        // The source key is fed to the digest before the signature; swapping the order would
        // change every disk key and miss existing entries.
        sourceKey.updateDiskCacheKey(incomingHash);
        signature.updateDiskCacheKey(incomingHash);
    }

    @Override
    public boolean equals(Object obj) {

        if(obj instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) obj;
            return sourceKey.equals(other.sourceKey)
                    && signature.equals(other.signature);
        }

        return false;

    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{" +
                "sourceKey=" + sourceKey +
                ", signature=" + signature +
                '}';
    }
}
