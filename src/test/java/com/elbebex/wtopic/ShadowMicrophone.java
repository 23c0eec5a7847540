package com.elbebex.wtopic;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Robolectric host piece for StartApp: the phone's recorder, its microphone and its camera. Robolectric's recorder
 * writes no file; here the recording's output file gets {@link #BYTES_PER_MS} bytes of sound for each millisecond
 * recorded (16 kbit/s, a voice AAC rate), so the player's media info ({@link StartApp}) reads a voice recording's real
 * length back from its size. A recording the app gave a video size is a clip: its file also gets the picture at the
 * video bitrate the app set, and the phone's media information ({@link MediaMetadataRetriever}, which the player
 * reads too, {@link ShadowPhonePlayer}) knows the clip's length, its video size as the app set it and the app's
 * orientation hint as its rotation, as a phone's MP4 header tells them, and its pictures: what the camera sees
 * ({@link ShadowPhoneCamera}), upright, in a key frame each second ({@link ShadowPhoneRetriever}).
 */
@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {
    static final int BYTES_PER_MS = 2;
    private long started;
    private int rotation;

    @Implementation
    protected void setOrientationHint(int degrees) {
        rotation = degrees;
    }

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        String path = getOutputPath();
        if (path != null) {
            long ms = SystemClock.uptimeMillis() - started;
            boolean clip = getVideoWidth() > 0;
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write(new byte[(int) (ms * (BYTES_PER_MS + (clip ? getVideoEncodingBitRate() / 8000 : 0)))]);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            if (clip) {
                ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
                ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
                        String.valueOf(getVideoWidth()));
                ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
                        String.valueOf(getVideoHeight()));
                ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION,
                        String.valueOf(rotation));
                boolean turned = rotation == 90 || rotation == 270;
                Bitmap scene = Bitmap.createBitmap(turned ? getVideoHeight() : getVideoWidth(),
                        turned ? getVideoWidth() : getVideoHeight(), Bitmap.Config.ARGB_8888);
                scene.eraseColor(ShadowPhoneCamera.SCENE);
                for (long second = 0; second * 1000 < ms; second++) {
                    ShadowMediaMetadataRetriever.addFrame(path, second * 1000000, scene);
                }
            }
        }
    }
}
