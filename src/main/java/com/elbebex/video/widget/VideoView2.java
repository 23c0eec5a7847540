/*
 * Stacks a texture view, cover image, centred play button and loading indicator, and drives the
 * process-wide VideoPlayer2 singleton for them. Only one view owns the player at a time: the one
 * stored as the singleton's mVideoPlayerListener. readyToPlay takes that ownership, stopping and
 * notifying the previous owner. Commands go to the player as handler messages, and the singleton's
 * mPlayStatus (0 no surface, 1 playing, 2 paused) is written here right after sending, so later
 * checks see the requested state. Player callbacks are moved onto the main thread to switch
 * overlays, and the buffering indicator appears only after a 200 ms delay. bindVideoModel must run
 * before any play call, because the play paths read mVideoModel's URL.
 */
package com.elbebex.video.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheUtil;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.DoubleClickFrameLayout;
import com.elbebex.module.core.widget.WtLoadingProgress;
import com.elbebex.video.media.VideoCache;
import com.elbebex.video.media.VideoPlayer2;
import com.elbebex.video.media.VideoPlayerListener2;
import com.elbebex.video.util.VideoViewHelper;
import com.elbebex.video.util.VideoViewHelper2;

/**
 * Video player view
 */
public class VideoView2 extends DoubleClickFrameLayout implements VideoPlayerListener2, TextureView.SurfaceTextureListener {

    public static final String TAG = "VideoView";

    /**
     * Children are added in this order in init, so the texture view draws lowest and the loading
     * indicator draws on top.
     */
    public VideoTextureView mTextureView;
    public VideoCoverImage mCoverImage;
    public WtLoadingProgress mLoadingProgress;
    public ImageView mPlayButton;

    /**
     * The last model passed to bindVideoModel with a non-null value; the next bind compares
     * against it to decide whether the video changed.
     */
    public VideoModel mVideoModel;
    public VideoViewHelper2 mVideoViewHelper;
    public boolean mShowPlayButtonOnCoverImage = true;
    /**
     * Cleared by bindVideoModel when the video is almost fully cached, so short buffering on
     * cached content does not show the indicator.
     */
    public boolean mShowLoadingProgressByBuffering = true;

    /**
     * Defaults handed to the player whenever this view creates or re-creates playback; the setters
     * also apply them to the live player.
     */
    public boolean mMute = true;
    public boolean mLoop = true;
    public boolean mInList;
    public OnVideoListener mOnVideoListener;
    /**
     * Starts true in init and is changed only by onActivityPause and onActivityResume; startVideo
     * and the same-video branch of bindVideoModel check it.
     */
    public boolean isActivityResume;

    public VideoView2(Context context) {
        super(context);
        init(context);
    }

    public VideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Add order fixes the z-order. The surface listener lets a newly available surface be
     * reattached to the player. The cover's grey background matches the placeholder used when no
     * thumbnail exists. The indicator is a 60 dp square and starts hidden.
     */
    private void init(Context context) {
        isActivityResume = true;
        mTextureView = new VideoTextureView(getContext());
        addView(mTextureView, VideoViewHelper.getMathParentLayoutParams());
        mTextureView.setSurfaceTextureListener(this);

        mCoverImage = new VideoCoverImage(context);
        addView(mCoverImage, VideoViewHelper.getMathParentLayoutParams());
        mCoverImage.setBackgroundColor(0xffefefef);

        // Play button
        mPlayButton = new ImageView(context);
        LayoutParams playButtonLP = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        playButtonLP.gravity = Gravity.CENTER;
        mPlayButton.setImageResource(R.drawable.wtcore_icon_play);
        addView(mPlayButton, playButtonLP);

        // Loading progress
        mLoadingProgress = new WtLoadingProgress(context);
        int loadingProgressSize = JSONUtil.dip2px(context, 60);
        LayoutParams loadingProgressLP = new LayoutParams(loadingProgressSize, loadingProgressSize);
        loadingProgressLP.gravity = Gravity.CENTER;
        addView(mLoadingProgress, loadingProgressLP);

        JSONUtil.setVisibility(mLoadingProgress, GONE);
        mVideoViewHelper = new VideoViewHelper2(this);
    }

    /**
     * Reports the activity-resume flag, not whether the view is actually attached to a window.
     */
    private boolean isAliveView() {
        return isActivityResume;
    }

    /**
     * Ownership is reference equality with the singleton's listener, so a view that was replaced
     * as owner reads false even if its model has the same URL.
     */
    private boolean isCurrentVideo() {
        return VideoPlayer2.getInstance().mVideoPlayerListener == this;
    }

    private void stopIfCurrentVideo() {
        if (isCurrentVideo()) {
            VideoPlayer2.getInstance().stop(true);
        }
    }

    /**
     * Runs inline on the main thread so calls already there keep their order. Any other thread
     * posts to this view's queue.
     */
    private void runOnUIThread(Runnable runnable) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            post(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * Reattaches only when this view owns the player and status is 0, which
     * onSurfaceTextureDestroyed, readyToPlay or refreshSurface set when no surface was available.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (isCurrentVideo() && isNoSurface()) {
            refreshSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    /**
     * When the owner's surface goes away, the player's video surface is cleared and status drops
     * to 0, so the next start or surface availability goes through refreshSurface. Returning true
     * lets the TextureView release the SurfaceTexture itself.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        VideoPlayer2 instance = VideoPlayer2.getInstance();
        if (instance.mVideoPlayerListener == this) {
            SimpleExoPlayer mediaPlayer = instance.mMediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.clearVideoSurface();
                instance.mPlayStatus = 0;
            }
        }

        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Resizes the texture only when the reported size differs from the model's stored dimensions.
     * The current view size and the helper's scale type are used.
     */
    @Override
    public void onVideoSizeChanged(final int width, final int height) {
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "onVideoSizeChanged:" + VideoView2.this.hashCode());

                if (mVideoModel != null && (mVideoModel.getHeight() != height
                        || mVideoModel.getWidth() != width)) {
                    mVideoViewHelper.updateTextureViewSize(mVideoViewHelper.mVideoView.getWidth(),
                            mVideoViewHelper.mVideoView.getHeight(), width, height,
                            mVideoViewHelper.mScaleType);
                }
            }
        });
    }

    /**
     * Each state callback builds its runnable once and reuses it. It first cancels any pending
     * buffering display, so a delayed indicator cannot appear after the state has moved on.
     */
    public Runnable mOnPausedRunnable;

    @Override
    public void onPaused() {
        if (mOnPausedRunnable == null) {
            mOnPausedRunnable = new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onPaused:" + VideoView2.this.hashCode());

                    // Paused hides the cover, leaving the texture view uncovered, and may show the
                    // play button.
                    JSONUtil.setVisibility(mLoadingProgress, GONE);
                    JSONUtil.setVisibility(mCoverImage, GONE);
                    if (mShowPlayButtonOnCoverImage) {
                        JSONUtil.setVisibility(mPlayButton, VISIBLE);
                    }
                }
            };
        }

        removeBuffingDelayedTask();
        runOnUIThread(mOnPausedRunnable);
    }

    public Runnable mOnStoppedRunnable;

    @Override
    public void onStopped() {
        if (mOnStoppedRunnable == null) {
            mOnStoppedRunnable = new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onStopped:" + VideoView2.this.hashCode());

                    // Stopped restores the cover, unlike paused.
                    JSONUtil.setVisibility(mLoadingProgress, GONE);
                    JSONUtil.setVisibility(mCoverImage, VISIBLE);
                    if (mShowPlayButtonOnCoverImage) {
                        JSONUtil.setVisibility(mPlayButton, VISIBLE);
                    }
                }
            };
        }

        removeBuffingDelayedTask();
        runOnUIThread(mOnStoppedRunnable);
    }

    public Runnable mOnPlayingRunnable;

    @Override
    public void onPlaying() {
        if (mOnPlayingRunnable == null) {
            mOnPlayingRunnable = new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onPlaying:" + VideoView2.this.hashCode());

                    // All overlays are hidden before the listener hears about the start, and the
                    // listener is called on the main thread.
                    JSONUtil.setVisibility(mLoadingProgress, GONE);
                    JSONUtil.setVisibility(mPlayButton, GONE);
                    JSONUtil.setVisibility(mCoverImage, GONE);
                    if (mOnVideoListener != null) {
                        mOnVideoListener.onVideoStart();
                    }
                }
            };
        }

        removeBuffingDelayedTask();
        runOnUIThread(mOnPlayingRunnable);
    }

    public Runnable mOnPlayErrorRunnable;

    @Override
    public void onPlayError() {
        if (mOnPlayErrorRunnable == null) {
            mOnPlayErrorRunnable = new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "onPlayError:" + VideoView2.this.hashCode());

                    // Errors leave the same overlays as a stop: cover shown, indicator hidden.
                    JSONUtil.setVisibility(mLoadingProgress, GONE);
                    JSONUtil.setVisibility(mCoverImage, VISIBLE);
                    if (mShowPlayButtonOnCoverImage) {
                        JSONUtil.setVisibility(mPlayButton, VISIBLE);
                    }
                }
            };
        }

        removeBuffingDelayedTask();
        runOnUIThread(mOnPlayErrorRunnable);
    }

    public Runnable mOnBufferingRunnable;
    /**
     * mBuffering is true while a delayed display is posted. The lock keeps the flag and the post
     * or removal together, because onBuffering and the cancel path may run on different threads.
     */
    public Object mBufferingLock = new Object();
    public boolean mBuffering = false;

    @Override
    public void onBuffering() {
        Log.i(TAG, "onBuffering start:" + hashCode());
        if (mOnBufferingRunnable == null) {
            mOnBufferingRunnable = new Runnable() {
                @Override
                public void run() {
                    synchronized (mBufferingLock) {
                        // Clearing the flag when the display runs lets a later onBuffering
                        // schedule a new one.
                        mBuffering = false;

                        Log.i(TAG, "onBuffering ui:" + VideoView2.this.hashCode());
                        JSONUtil.setVisibility(mLoadingProgress, mShowLoadingProgressByBuffering ? VISIBLE : GONE);
                        JSONUtil.setVisibility(mPlayButton, GONE);
                    }
                }
            };
        }

        // 延迟200ms显示bufffering
        synchronized (mBufferingLock) {
            // Posts at most one delayed display. For example, buffering reports at 0 ms and 50 ms
            // post once, and the indicator appears at 200 ms unless a state callback cancels it
            // first.
            if (!mBuffering) {
                mBuffering = true;
                postDelayed(mOnBufferingRunnable, 200);
            }
        }
    }

    /**
     * Does nothing until the first onBuffering has created the runnable. After that it resets the
     * flag and removes the pending post.
     */
    private void removeBuffingDelayedTask() {
        if (mOnBufferingRunnable != null) {
            synchronized (mBufferingLock) {
                mBuffering = false;
                removeCallbacks(mOnBufferingRunnable);
            }
        }
    }

    /**
     * Marks the view as not alive and stops playback if this view owns the player.
     */
    @Deprecated
    public void onActivityPause() {
        isActivityResume = false;

        stopVideo();
    }

    /**
     * Resumes automatically only when this view owns a paused player. Any other state waits for an
     * explicit start.
     */
    @Deprecated
    public void onActivityResume() {
        isActivityResume = true;

        if (isCurrentVideo() && isPaused()) {
            resumeVideo();
        }
    }

    /**
     * Bind video url
     */
    public void bindVideoModel(VideoModel videoModel, int width) {
        // Height of two grid cells plus one gap in a three-column grid. For example, width 300 and
        // gap 6 give (288 / 3) * 2 + 6 = 198.
        int gap = VideoViewHelper.NINE_GRID_GAP;
        int height = (int) (((width - gap * 2) / 3.0f) * 2 + gap);
        bindVideoModel(videoModel, width, height, true);
    }

    /**
     * Bind video url
     */
    public void bindVideoModel(VideoModel videoModel, int width, int defaultVideoHeight, boolean inList) {
        // A null model hides the view and returns before the fields are updated, so mVideoModel
        // keeps the previous model.
        if (videoModel == null) {
            setVisibility(View.GONE);
            stopIfCurrentVideo();
            return;
        } else if (TextUtils.isEmpty(videoModel.getUrl())) {
            setVisibility(View.GONE);
            stopIfCurrentVideo();
        } else {
            setVisibility(View.VISIBLE);

            int videoWidth = videoModel.getWidth();
            int videoHeight = videoModel.getHeight();
            int viewWidth = width;
            // Default 4:3 box. The integer division happens first, so width 401 gives 100 * 3 =
            // 300.
            int viewHeight = width / 4 * 3;
            // In a list the longer video side is fixed to twice the 90 dp base. For example, at
            // base 270 px a 1920x1080 video gets 540 by 540 * 1080 / 1920 = 303. Equal sides,
            // including 0 by 0, give a square without dividing.
            if (inList) {
                mVideoViewHelper.mVideoView.setVisibility(VISIBLE);
                float baseSize = JSONUtil.dip2px(BaseApplication.getAppContext(), 90.0f);
                if (videoWidth > videoHeight) {
                    viewWidth = (int) (baseSize * 2.0f);
                    viewHeight = viewWidth * videoHeight / videoWidth;
                } else {
                    viewHeight = (int) (baseSize * 2.0f);
                    viewWidth = videoWidth == videoHeight ? viewHeight : viewHeight * videoWidth / videoHeight;
                }
            } else if (videoHeight > 0 && videoWidth > 0) {
                viewHeight = (int) ((float) viewWidth / videoWidth * videoHeight);
            }
            mVideoViewHelper.updateViewSize(viewWidth, viewHeight, videoWidth, videoHeight, inList ? 0 : 1);

            // The indicator is one seventh of the view width. Existing layout params are resized
            // in place, and new ones are set only when none exist.
            int progressSize = viewWidth / 7;
            ProgressBar loadingProgress = mVideoViewHelper.mVideoView.getLoadingProgress();
            ViewGroup.LayoutParams progressLP = loadingProgress.getLayoutParams();
            if (progressLP == null) {
                loadingProgress.setLayoutParams(new ViewGroup.LayoutParams(progressSize, progressSize));
            } else {
                progressLP.width = progressSize;
                progressLP.height = progressSize;
            }

            // The video counts as cached when nearly all of its bytes are already in the cache
            String url = videoModel.getUrl();
            boolean cached = false;
            if (!TextUtils.isEmpty(url)) {
                // The cache key is the URL without its token when that can be derived, so the same
                // file under different tokens looks up one cache entry.
                String cacheKey = CommonUtil.getResourceUrlWithOutToken(url);
                DataSpec spec = new DataSpec(Uri.parse(url), 0L, -1L,
                        !TextUtils.isEmpty(cacheKey) ? cacheKey : url);
                CacheUtil.CachingCounters counters = new CacheUtil.CachingCounters();
                CacheUtil.getCached(spec, VideoCache.getSimpleCache(), counters);
                // An unknown length (-1) counts as not cached. Otherwise being up to 136 bytes
                // short still counts, so 999,900 cached of 1,000,000 is cached.
                cached = counters.contentLength != -1L
                        && counters.totalCachedBytes() >= counters.contentLength - 136L;
            }

            setShowLoadingProgressByBuffering(!cached);

            // Same instance, or URLs that TextUtils.equals treats as equal, including two nulls.
            boolean isSameVideo = mVideoModel != null && (mVideoModel == videoModel
                    || TextUtils.equals(mVideoModel.getUrl(), videoModel.getUrl()));
            // For a new video this view stops if it owns the player, resets to the cover state,
            // then loads the thumbnail or falls back to the grey placeholder.
            if (!isSameVideo) {
                stopIfCurrentVideo();
                JSONUtil.setVisibility(mLoadingProgress, GONE);
                JSONUtil.setVisibility(mCoverImage, VISIBLE);
                JSONUtil.setVisibility(mPlayButton, mShowPlayButtonOnCoverImage ? VISIBLE : GONE);

                ImageModel coverImage = videoModel.getCoverImage();

                String thumbnailUrl = coverImage == null ? null : coverImage.getThumbnailUrl();
                VideoCoverImage coverImageView = mVideoViewHelper.mVideoView.getCoverImage();
                if (!TextUtils.isEmpty(thumbnailUrl)) {
                    ImageLoaderUtil.loadImage(mVideoViewHelper.mVideoView.getContext(), coverImageView, thumbnailUrl);
                } else {
                    coverImageView.setImageDrawable(new ColorDrawable(0xffefefef));
                }
            } else {
                // For the same video nothing changes unless the view is alive. A non-owner shows
                // its cover; the owner keeps playing state and reattaches its surface.
                Log.i(TAG, "同一个视频~" + hashCode());
                if (isAliveView()) {
                    Log.i(TAG, "同一个视频~:" + hashCode() + ", " + isCurrentVideo());
                    if (!isCurrentVideo()) {
                        JSONUtil.setVisibility(mLoadingProgress, GONE);
                        JSONUtil.setVisibility(mCoverImage, VISIBLE);
                        JSONUtil.setVisibility(mPlayButton, mShowPlayButtonOnCoverImage ? VISIBLE : GONE);
                    } else { // play video
                        // Not playing and not status 0 leaves status 2, paused in the shown code,
                        // which is the only case where the button may appear.
                        if (!isPlaying() && !isNoSurface()) {
                            JSONUtil.setVisibility(mPlayButton, mShowPlayButtonOnCoverImage ? VISIBLE : GONE);
                        } else {
                            JSONUtil.setVisibility(mPlayButton, GONE);
                        }

                        // refreshSurface(null) uses the texture's current surface if one is
                        // available, otherwise it sets status 0 and waits for
                        // onSurfaceTextureAvailable.
                        mTextureView.tryLoadAvailableCacheSurface();
                        refreshSurface(null);
                    }
                }
            }
        }

        // Recorded after every non-null branch so the next bind compares against this model.
        mInList = inList;
        mVideoModel = videoModel;
    }

    public void setOnVideoListener(OnVideoListener onVideoListener) {
        mOnVideoListener = onVideoListener;
    }

    /**
     * Stores the value for later playback and sets volume 0 or 1 on whatever player exists,
     * without checking which view owns it.
     */
    public void setMute(boolean mute) {
        mMute = mute;
        SimpleExoPlayer mediaPlayer = VideoPlayer2.getInstance().mMediaPlayer;
        if (mediaPlayer != null) {
            if (mute) {
                mediaPlayer.setVolume(0f);
            } else {
                mediaPlayer.setVolume(1.0f);
            }
        }
    }

    /**
     * Like setMute: stored for later and applied to the live player at once, with REPEAT_MODE_ONE
     * repeating the current item.
     */
    public void setLoop(boolean loop) {
        mLoop = loop;
        SimpleExoPlayer mediaPlayer = VideoPlayer2.getInstance().mMediaPlayer;
        if (mediaPlayer != null) {
            if (loop) {
                mediaPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            } else {
                mediaPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
            }
        }
    }

    public void updateViewSize(int outputWidth, int outputHeight, int videoWidth,
            int videoHeight, final int scaleType) {
        mVideoViewHelper.updateViewSize(outputWidth, outputHeight, videoWidth,
                videoHeight, scaleType);
    }

    /**
     * Start play
     */
    public void startVideo() {
        // Decision order: a view that is not alive stops; a non-owner takes over through
        // readyToPlay. An owner that is not playing refreshes its surface when status is 0,
        // resumes when paused, and otherwise restarts. An owner already playing does nothing.
        if (!isAliveView()) {
            stopVideo();
        } else {
            if (!isCurrentVideo()) {
                readyToPlay();
            } else if (!isPlaying()) {
                if (isNoSurface()) {
                    refreshSurface(null);
                } else if (isPaused()) {
                    resumeVideo();
                } else {
                    readyToPlay();
                }
            }
        }
    }

    /**
     * Resume play
     */
    public void resumeVideo() {
        // Only the owner with a live handler acts. A pending release is cancelled before
        // MSG_START. Status becomes 1 only when the singleton holds a surface texture, otherwise 0
        // so the next start refreshes the surface.
        VideoPlayer2 instance = VideoPlayer2.getInstance();
        if (instance.mVideoPlayerListener == this) {
            if (instance.mHandler != null) {
                instance.removeReleaseCallback();
                instance.mHandler.sendEmptyMessage(VideoPlayer2.MSG_START);
                if (instance.mSurfaceTexture != null) {
                    instance.mPlayStatus = 1;
                } else {
                    instance.mPlayStatus = 0;
                }
            }
        }
    }

    /**
     * Stop play video.
     */
    public void stopVideo() {
        // Stops only when this view owns the player and status is 0, 1 or 2.
        if (isCurrentVideo() && (isPlaying() || isPaused() || isNoSurface())) {
            VideoPlayer2.getInstance().stop(true);
        }
    }

    public void pauseVideo() {
        VideoPlayer2 instance = VideoPlayer2.getInstance();
        // Like resumeVideo, only the owner with a handler acts, and status is set to paused right
        // after MSG_PAUSE is sent.
        if (instance.mVideoPlayerListener == this) {
            if (instance.mHandler != null) {
                instance.removeReleaseCallback();
                instance.mHandler.sendEmptyMessage(VideoPlayer2.MSG_PAUSE);
                instance.mPlayStatus = 2;
            }
        }
    }

    public VideoTextureView getTextureView() {
        return mTextureView;
    }

    public VideoCoverImage getCoverImage() {
        return mCoverImage;
    }

    public WtLoadingProgress getLoadingProgress() {
        return mLoadingProgress;
    }

    /**
     * Returns the same activity-resume flag as isAliveView.
     */
    public boolean isDisplayOnWindow() {
        return isActivityResume;
    }

    public boolean isPlaying() {
        return VideoPlayer2.getInstance().mPlayStatus == 1;
    }

    public boolean isNoSurface() {
        return VideoPlayer2.getInstance().mPlayStatus == 0;
    }

    /**
     * Requires a bound model with a URL. When a handler exists, a pending release is cancelled and
     * ownership is taken. A previous owner is stopped with stop(false) and told onStopped, so its
     * cover comes back.
     */
    private void readyToPlay() {
        mTextureView.setTransform(mTextureView.getTransform(null));
        SurfaceTexture surfaceTexture = mTextureView.isAvailable()
                ? mTextureView.getSurfaceTexture() : null;
        VideoPlayer2 instance = VideoPlayer2.getInstance();
        String url = mVideoModel.getUrl();
        if (instance.mHandler != null) {
            instance.removeReleaseCallback();
            VideoPlayerListener2 currentListener = instance.mVideoPlayerListener;
            if (currentListener != this) {
                if (currentListener != null) {
                    instance.stop(false);
                    currentListener.onStopped();
                }
                instance.mVideoPlayerListener = this;
            }
            // With a surface, a new player is created with this view's loop, mute and URL, and
            // status is 1. Without one, status is 0, so a later onSurfaceTextureAvailable starts
            // playback through refreshSurface.
            if (surfaceTexture != null) {
                VideoPlayer2.HandlerParams params = new VideoPlayer2.HandlerParams();
                params.loop = mLoop;
                params.mute = mMute;
                params.surfaceTexture = surfaceTexture;
                params.videoURL = url;
                instance.mHandler.obtainMessage(VideoPlayer2.MSG_CREATE_MEDIAPLAYER, params).sendToTarget();
                instance.mPlayStatus = 1;
            } else {
                instance.mPlayStatus = 0;
            }
        } else {
            // Without a handler, the error goes to the current owner, which may be another view or
            // nobody.
            VideoPlayerListener2 currentListener = instance.mVideoPlayerListener;
            if (currentListener != null) {
                currentListener.onPlayError();
            }
        }
    }

    /**
     * The surface comes from the argument, or from the texture view when that is available.
     */
    private void refreshSurface(SurfaceTexture surfaceTexture) {
        mTextureView.setTransform(mTextureView.getTransform(null));
        if (surfaceTexture == null) {
            surfaceTexture = mTextureView.isAvailable()
                    ? mTextureView.getSurfaceTexture() : null;
        }

        VideoPlayer2 instance = VideoPlayer2.getInstance();
        String url = mVideoModel.getUrl();
        if (surfaceTexture != null) {
            if (instance.mHandler != null) {
                // Status 0 sends a full ready-to-play message. An existing player only gets its
                // surface swapped through MSG_REFRESH_SURFACE. Any other case prepares playback
                // again. Status becomes 1 only when a handler exists.
                if (instance.mPlayStatus == 0) {
                    instance.sendReadyToPlayMessage(url, surfaceTexture, mMute, mLoop);
                    Log.i("VideoPlayer", "refreshSurface:readyToPlay:" + instance.hashCode());
                } else if (instance.mMediaPlayer != null) {
                    VideoPlayer2.HandlerParams params = new VideoPlayer2.HandlerParams();
                    params.surfaceTexture = surfaceTexture;
                    instance.mHandler.obtainMessage(VideoPlayer2.MSG_REFRESH_SURFACE, params).sendToTarget();
                    Log.i("VideoPlayer", "refreshSurface:refrehsSurface:" + instance.hashCode());
                } else {
                    instance.sendReadyToPlayMessage(url, surfaceTexture, mMute, mLoop);
                }
                instance.mPlayStatus = 1;
            }
            Log.i("VideoPlayer", "refreshSurface~" + instance.hashCode());
        } else {
            Log.i("VideoPlayer", "refreshSurface:surface null:" + instance.mPlayStatus
                    + ", " + instance.hashCode());
            // No surface anywhere leaves status 0, the case onSurfaceTextureAvailable and
            // startVideo use to call refreshSurface again.
            instance.mPlayStatus = 0;
        }
    }

    public boolean isPaused() {
        return VideoPlayer2.getInstance().mPlayStatus == 2;
    }

    /**
     * Returns -1 when no player exists. The player's long value is cast to int.
     */
    public int duration() {
        SimpleExoPlayer mediaPlayer = VideoPlayer2.getInstance().mMediaPlayer;
        return mediaPlayer != null ? (int) mediaPlayer.getDuration() : -1;
    }

    /**
     * Returns -1 when no player exists. The position is read from whatever player exists,
     * whichever view owns it.
     */
    public int getPosition() {
        SimpleExoPlayer mediaPlayer = VideoPlayer2.getInstance().mMediaPlayer;
        return mediaPlayer != null ? (int) mediaPlayer.getCurrentPosition() : -1;
    }

    public void setPosition(int position) {
        SimpleExoPlayer mediaPlayer = VideoPlayer2.getInstance().mMediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    /**
     * When enabled, the button copies the cover's current visibility, so it appears only where the
     * cover is shown.
     */
    public void setShowPlayButtonOnCoverImage(boolean showPlayButtonOnCoverImage) {
        mShowPlayButtonOnCoverImage = showPlayButtonOnCoverImage;

        if (!showPlayButtonOnCoverImage) {
            JSONUtil.setVisibility(mPlayButton, GONE);
        } else {
            JSONUtil.setVisibility(mPlayButton, mCoverImage.getVisibility());
        }
    }

    /**
     * Disabling hides a visible indicator at once. Enabling shows nothing until the next buffering
     * display runs.
     */
    public void setShowLoadingProgressByBuffering(boolean showLoadingProgressByBuffering) {
        mShowLoadingProgressByBuffering = showLoadingProgressByBuffering;
        if (!showLoadingProgressByBuffering && mLoadingProgress.getVisibility() == VISIBLE) {
            JSONUtil.setVisibility(mLoadingProgress, GONE);
        }
    }

    /**
     * Called on the main thread from the playing runnable, each time the player reports playing to
     * this view.
     */
    public interface OnVideoListener {

        void onVideoStart();
    }
}
