package com.elbebex.wtopic;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Robolectric host piece for StartApp: the phone's microphone. Robolectric's recorder writes no file; here the
 * recording's output file gets {@link #BYTES_PER_MS} bytes for each millisecond recorded (16 kbit/s, a voice AAC
 * rate), so the player's media info ({@link StartApp}) reads the recording's real length back from its size.
 */
@Implements(MediaRecorder.class)
public class ShadowMicrophone extends ShadowMediaRecorder {
    static final int BYTES_PER_MS = 2;
    private long started;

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
        if (getOutputPath() != null) {
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(new byte[(int) (SystemClock.uptimeMillis() - started) * BYTES_PER_MS]);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
