package com.elbebex.wtopic;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

/**
 * Robolectric host piece for StartApp: the phone's player tells a prepared clip's video size. Robolectric's player
 * tells 0 x 0; here, as on a phone, the size comes from the file's media information ({@link MediaMetadataRetriever},
 * filled for the clips the phone records, {@link ShadowMicrophone}), turned by the clip's rotation (90 or 270 degrees
 * swap width and height). Sound and files the phone knows no picture of stay 0 x 0.
 */
@Implements(MediaPlayer.class)
public class ShadowPhonePlayer extends ShadowMediaPlayer {

    @Implementation
    @Override
    protected int getVideoWidth() {
        return size(true);
    }

    @Implementation
    @Override
    protected int getVideoHeight() {
        return size(false);
    }

    /** The clip's width (or height) as shown. */
    private int size(boolean width) {
        if (!isPrepared() || getDataSource() == null) {
            return 0;
        }
        try (MediaMetadataRetriever info = new MediaMetadataRetriever()) {
            info.setDataSource(StartApp.file(ReflectionHelpers.<String>getField(getDataSource(), "dataSource")));
            String rotation = info.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            boolean turned = "90".equals(rotation) || "270".equals(rotation);
            String size = info.extractMetadata(width != turned
                    ? MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH : MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            return size == null ? 0 : Integer.parseInt(size);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
