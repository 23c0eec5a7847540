package com.elbebex.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.elbebex.module.core.base.ILifeCallback;
import com.elbebex.module.core.base.ILifeCallbackActivity;
import com.elbebex.module.core.base.LifeCallbackCompat;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.video.VideoView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The feeds' video widget on the shared player (VideoPlayer2 over the ExoPlayer stand-in, which
 * plays through Android's MediaPlayer).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackTest {

    /** A page that reports its lifecycle to its video views, as the user pages that show posts do. */
    public static class Host extends Activity implements ILifeCallbackActivity {
        final LifeCallbackCompat life = new LifeCallbackCompat(this);

        public void addOnLifeCallback(ILifeCallback callback) {
            life.addOnLifeCallback(callback);
        }

        public int getLifeStatus() {
            return life.mActivityLifeStatus;
        }
    }

    @Test
    public void aBoundVideoPlaysItsFileOnceItsSurfaceIsUpAndStops() throws Exception {
        File clip = File.createTempFile("clip", ".mp4");
        // Robolectric's media player takes the clip's length from here
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        Host activity = Robolectric.setupActivity(Host.class);
        VideoView view = new VideoView(activity);
        activity.setContentView(view);
        VideoModel model = new VideoModel();
        model.setUrl(Uri.fromFile(clip).toString());
        model.setWidth(640);
        model.setHeight(360);
        final boolean[] started = {false};
        view.setOnVideoListener(() -> started[0] = true);

        view.bindVideoModel(model, 720);
        view.startVideo();
        // the texture's surface comes up (there is no GPU here to bring it)
        view.onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        for (int i = 0; i < 200 && !started[0]; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(started[0]);
        assertEquals(View.GONE, view.getCoverImage().getVisibility());
        assertTrue(view.isPlaying());

        view.stopVideo();
        for (int i = 0; i < 200 && view.getCoverImage().getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(View.VISIBLE, view.getCoverImage().getVisibility());
    }
}
