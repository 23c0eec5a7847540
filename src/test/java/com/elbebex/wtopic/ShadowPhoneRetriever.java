package com.elbebex.wtopic;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Robolectric host piece for StartApp: the phone's media information gives a clip's picture at any time of it.
 * Robolectric's gives a frame only at the very time it was added; the clips the phone records
 * ({@link ShadowMicrophone}) have a key frame each second, and here, as a phone's decoder does, a time between them
 * gives the key frame at or before it.
 */
@Implements(MediaMetadataRetriever.class)
public class ShadowPhoneRetriever extends ShadowMediaMetadataRetriever {

    @Implementation
    @Override
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        Bitmap frame = super.getFrameAtTime(timeUs, option);
        return frame != null ? frame : super.getFrameAtTime(timeUs / 1000000 * 1000000, option);
    }
}
