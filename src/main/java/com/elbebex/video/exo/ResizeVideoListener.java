/*
 * Chooses how the manager's current PlayerView scales the picture whenever the decoded video size
 * changes: tall video is zoomed to fill the view, wide video is fitted inside it. When no view is
 * set, nothing happens.
 */
package com.elbebex.video.exo;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoListener;

public class ResizeVideoListener implements VideoListener {
    public final MediaManager manager;

    public ResizeVideoListener(MediaManager manager) {
        this.manager = manager;
    }

    @Override
    public void onVideoSizeChanged(int width, int height,
                                   int unappliedRotationDegrees,
                                   float pixelWidthHeightRatio) {
        PlayerView playerView = manager.mVideoPlayerView;
        if(playerView != null) {
            // Divides height by width. A 1280x720 video gives 0.5625 and uses FIT, and 720x1280
            // gives about 1.78 and uses ZOOM. A 640x480 video gives exactly 0.75, which is not
            // above the threshold, so it uses FIT.
            float aspectRatio = (float) height / width;
                if (aspectRatio > 0.75) {
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                } else {
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                }

        }
    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {

    }
}
