/*
 * Shows a single video inside a widget that stacks a texture surface, a cover image, a centered
 * play icon and a loading spinner, and drives a VideoPlayer that wraps an ExoPlayer
 * SimpleExoPlayer. bindVideoModel sizes the widget from the model's dimensions and loads the
 * cover. startVideo resumes a paused player or builds and prepares a new one from the bound URL.
 * The VideoPlayerListener callbacks then switch which overlays are visible as playback buffers,
 * plays, pauses, stops or fails. The view also registers with its hosting activity's life
 * callback, so activity status changes pause, resume or release playback without the caller's
 * help.
 */
package com.elbebex.video.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ILifeCallback;
import com.elbebex.module.core.base.ILifeCallbackActivity;
import com.elbebex.module.core.base.entity.ImageModel;
import com.elbebex.module.core.base.entity.VideoModel;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.DoubleClickFrameLayout;
import com.elbebex.module.core.widget.WtLoadingProgress;
import com.elbebex.video.media.VideoCache;
import com.elbebex.video.media.VideoPlayer;
import com.elbebex.video.media.VideoPlayerListener;
import com.elbebex.video.util.VideoViewHelper;

/**
 * The mute and loop flags live on the VideoPlayer rather than the SimpleExoPlayer, because
 * startVideo may replace the SimpleExoPlayer and has to re-apply them to the new instance.
 */
public class VideoView extends DoubleClickFrameLayout implements VideoPlayerListener, ILifeCallback {

    public static final String TAG = "VideoView";
    public VideoPlayer mVideoPlayer;
    public VideoTextureView mTextureView;
    public VideoCoverImage mCoverImage;
    public WtLoadingProgress mLoadingProgress;
    public ImageView mPlayButton;
    public VideoModel mVideoModel;
    public VideoViewHelper mVideoViewHelper;
    public OnVideoListener mOnVideoListener;

    /**
     * 是否在列表展示
     */
    public boolean mInList;

    /**
     * Activity是否在前台
     */
    public boolean isActivityResume;

    /**
     * When true, the play icon is shown whenever the cover is shown by bindVideoModel, onStopped
     * or onPlayError, and also by onPaused; when false the icon stays hidden in all those states.
     */
    public boolean mShowPlayButtonOnCoverImage = true;

    public VideoView(Context context) {
        super(context);
        init(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Any context that does not implement ILifeCallbackActivity, including a wrapper around such
     * an activity, makes construction throw, since the view depends on that activity for lifecycle
     * events.
     */
    private void init(Context context) {
        if (!(context instanceof ILifeCallbackActivity)) {
            throw new RuntimeException("this view is not support current Activity");
        }
        // The widget starts looping and muted; each flag is stored on VideoPlayer and also pushed
        // to an existing media player, since a player created later reads the flags instead.
        mVideoPlayer = new VideoPlayer(getContext());
        mVideoPlayer.mLoop = true;
        if (mVideoPlayer.mMediaPlayer != null) {
            mVideoPlayer.mMediaPlayer.setRepeatMode(2);
        }
        mVideoPlayer.mMute = true;
        if (mVideoPlayer.mMediaPlayer != null) {
            mVideoPlayer.mMediaPlayer.setVolume(0f);
        }
        mVideoPlayer.mVideoPlayerListener = this;

        // Children are added in drawing order, so the cover hides the texture surface until
        // onPlaying hides it, and the play icon and spinner sit on top of both.
        mTextureView = new VideoTextureView(getContext());
        addView(mTextureView, VideoViewHelper.getMathParentLayoutParams());

        mCoverImage = new VideoCoverImage(context);
        addView(mCoverImage, VideoViewHelper.getMathParentLayoutParams());
        mCoverImage.setBackgroundColor(0xFFEFEFEF);

        mPlayButton = new ImageView(context);
        LayoutParams playLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        playLayoutParams.gravity = Gravity.CENTER;
        mPlayButton.setImageResource(R.drawable.wtcore_icon_play);
        addView(mPlayButton, playLayoutParams);

        mLoadingProgress = new WtLoadingProgress(context);
        int size = JSONUtil.dip2px(context, 60f);
        LayoutParams loadingLayoutParams = new LayoutParams(size, size);
        loadingLayoutParams.gravity = Gravity.CENTER;
        addView(mLoadingProgress, loadingLayoutParams);
        JSONUtil.setVisibility(mLoadingProgress, View.GONE);

        mVideoViewHelper = new VideoViewHelper(this);

        ILifeCallbackActivity lifeCallbackActivity = (ILifeCallbackActivity) context;
        lifeCallbackActivity.addOnLifeCallback(this);
        // Status 30 is the value this class treats as resumed, so a view created while its
        // activity is already resumed starts with isActivityResume true.
        isActivityResume = lifeCallbackActivity.getLifeStatus() == 30;

    }

    /**
     * The height used is two of three equal columns plus the gap between them: with width 960 and
     * a gap of 30, (960 - 60) / 3 * 2 + 30 = 630.
     */
    public void bindVideoModel(VideoModel videoModel, int width) {
        bindVideoModel(videoModel, width, (int) ((width - VideoViewHelper.NINE_GRID_GAP * 2) / 3f * 2 + VideoViewHelper.NINE_GRID_GAP), true);
    }

    /**
     * A null model or an empty URL hides the view and releases the player; a null model also
     * returns early, so mVideoModel and mInList keep their previous values.
     */
    public void bindVideoModel(VideoModel videoModel, int videoWidth, int videoHeight, boolean isInList) {

        if (videoModel == null) {
            setVisibility(View.GONE);
            if (mVideoPlayer != null) {
                mVideoPlayer.release();
            }
            return;
        }

        if (TextUtils.isEmpty(videoModel.getUrl())) {
            setVisibility(View.GONE);
            if (mVideoPlayer != null) {
                mVideoPlayer.release();
            }
        } else {
            setVisibility(View.VISIBLE);

            // All size arithmetic is integer, apart from the scaled height in the detail branch,
            // so results are truncated.
            int modelWidth = videoModel.getWidth();
            int modelHeight = videoModel.getHeight();
            int viewWidth = videoHeight;
            int viewHeight = videoWidth / 4 * 3;
            if (isInList) {
                mVideoViewHelper.mVideoView.setVisibility(View.VISIBLE);
                // With a 1280x720 model, 720 <= 1706, so for videoWidth 640 the view is 640x360.
                // With a 720x1280 model, 1280 > 960, so the width stays videoHeight, and
                // videoHeight 630 gives 630x840. A 0x0 model takes the 16:9 branch.
                if (modelHeight <= modelWidth * 4 / 3) {
                    // 横向视频按16:9展示
                    viewHeight = videoWidth * 9 / 16;
                    viewWidth = videoWidth;
                } else {
                    viewHeight = videoHeight * 4 / 3;
                }
            } else {
                // The height follows the model's aspect ratio at full width: width 1080 with a
                // 720x1280 model gives 1080 / 720 * 1280 = 1920. When either dimension is missing,
                // the default videoWidth / 4 * 3 is kept, which is 810 for 1080.
                if (modelHeight > 0 && modelWidth > 0) {
                    viewHeight = (int) ((float) videoWidth / modelWidth * modelHeight);
                }
                viewWidth = videoWidth;
            }
            // The last argument is 1 outside a list and 0 inside one; the helper interprets it.
            mVideoViewHelper.updateViewSize(viewWidth, viewHeight, modelWidth, modelHeight, !isInList ? 1 : 0);

            // The spinner is sized to a seventh of the width, so a width of 700 gives 100.
            int loadingSize = videoWidth / 7;
            ProgressBar loadingProgress = mVideoViewHelper.mVideoView.getLoadingProgress();
            ViewGroup.LayoutParams loadingParams = loadingProgress.getLayoutParams();
            if (loadingParams == null) {
                loadingProgress.setLayoutParams(new ViewGroup.LayoutParams(loadingSize, loadingSize));
            } else {
                loadingParams.width = loadingSize;
                loadingParams.height = loadingSize;
            }

            // Rebinding always resets the overlays to the idle look: the cover is visible, the
            // spinner hidden and the play icon follows mShowPlayButtonOnCoverImage.
            JSONUtil.setVisibility(mLoadingProgress, View.GONE);
            JSONUtil.setVisibility(mCoverImage, View.VISIBLE);
            if (mShowPlayButtonOnCoverImage) {
                JSONUtil.setVisibility(mPlayButton, View.VISIBLE);
            } else {
                JSONUtil.setVisibility(mPlayButton, View.GONE);
            }

            // The same model object or an equal URL counts as the same video, so the player is not
            // stopped and the cover is not reloaded. A recycled row bound again to its own video
            // therefore keeps its state.
            if (mVideoModel != null
                    && (mVideoModel == videoModel || TextUtils.equals(mVideoModel.getUrl(), videoModel.getUrl()))) {
                Log.i(TAG, "同一个视频~" + hashCode());
            } else {
                if (mVideoPlayer != null) {
                    mVideoPlayer.stop();
                }
                ImageModel coverImageModel = videoModel.getCoverImage();
                String cover = null;
                if (coverImageModel != null) {
                    cover = coverImageModel.getThumbnailUrl();
                }

                VideoCoverImage coverImageView = mVideoViewHelper.mVideoView.getCoverImage();
                if (!TextUtils.isEmpty(cover)) {
                    ImageLoaderUtil.loadImage(mVideoViewHelper.mVideoView.getContext(), coverImageView, cover);
                } else {
                    // Without a thumbnail URL, the cover is filled with the same light grey used
                    // as its background in init.
                    coverImageView.setImageDrawable(new ColorDrawable(0xFFEFEFEF));
                }
            }
        }
        mInList = isInList;
        mVideoModel = videoModel;
    }


    /**
     * 开始播放
     */
    public void startVideo() {
        if (mVideoPlayer != null) {
            // There are three paths. A paused player is resumed. A player that already wants to
            // play and is not idle is left running, with only its transform reapplied. Anything
            // else gets a freshly built SimpleExoPlayer, which requires mVideoModel to be bound.
            if (isPaused()) {
                // Reapplies the texture view's current transform matrix before playback continues.
                mTextureView.setTransform(mTextureView.getTransform(null));
                mVideoPlayer.resume();
            } else if (mVideoPlayer.isPlayWhenReady() && !(mVideoPlayer.mMediaPlayer != null && mVideoPlayer.mMediaPlayer.getPlaybackState() == Player.STATE_IDLE)) {
                mTextureView.setTransform(mTextureView.getTransform(null));
            } else {
                VideoPlayer videoPlayer = mVideoPlayer;
                String url = mVideoModel.getUrl();
                try {
                    // The new player gets an adaptive track selector and receives the mute and
                    // loop flags from VideoPlayer. VideoPlayer is registered as both its video
                    // listener and its player listener, so playback events reach this view through
                    // VideoPlayer's callbacks.
                    AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());
                    DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
                    SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(videoPlayer.mContext, trackSelector);
                    videoPlayer.mMediaPlayer = player;
                    if (videoPlayer.mMute) {
                        player.setVolume(0f);
                    } else {
                        player.setVolume(1f);
                    }
                    if (videoPlayer.mLoop) {
                        videoPlayer.mMediaPlayer.setRepeatMode(2);
                    } else {
                        videoPlayer.mMediaPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
                    }
                    videoPlayer.mMediaPlayer.addVideoListener(videoPlayer);
                    videoPlayer.mMediaPlayer.addListener(videoPlayer);
                } catch (Throwable e) {
                    if (videoPlayer.mVideoPlayerListener != null) {
                        videoPlayer.mVideoPlayerListener.onPlayError(videoPlayer);
                    }
                }
                if (videoPlayer.mMediaPlayer != null) {
                    try {
                        videoPlayer.mVideoURL = url;
                        // Media is read through a CacheDataSourceFactory over VideoCache's
                        // SimpleCache, with a DefaultDataSourceFactory using the user agent
                        // "videoclient" as upstream, so reads can be served from that cache.
                        CacheDataSourceFactory dataSourceFactory = new CacheDataSourceFactory(VideoCache.getSimpleCache(),
                                new DefaultDataSourceFactory(BaseApplication.getAppContext(), "videoclient"));
                        ExtractorMediaSource mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(Uri.parse(videoPlayer.mVideoURL));
                        // The texture view is attached and playWhenReady is set before prepare, so
                        // playback starts into the visible surface as soon as enough data is
                        // buffered.
                        videoPlayer.mMediaPlayer.setVideoTextureView(mTextureView);
                        videoPlayer.mMediaPlayer.setPlayWhenReady(true);
                        videoPlayer.mMediaPlayer.prepare(mediaSource);
                        Log.i("VideoPlayer", "Prepare开始~" + videoPlayer.hashCode());
                        // onBuffering is raised directly here, which shows the spinner and cover
                        // and hides the play icon until the player reports playing.
                        if (videoPlayer.mVideoPlayerListener != null) {
                            videoPlayer.mVideoPlayerListener.onBuffering(videoPlayer);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("VideoPlayer", "Prepare出错" + videoPlayer.hashCode(), e);
                        if (videoPlayer.mVideoPlayerListener != null) {
                            videoPlayer.mVideoPlayerListener.onPlayError(videoPlayer);
                        }
                    }
                }
            }
        }
    }

    /**
     * 停止播放
     */
    public void stopVideo() {
        if (mVideoPlayer != null) {
            // stop() is skipped only when a media player exists and is already idle; with no media
            // player, isIdle is false and stop() is still called.
            boolean isIdle = mVideoPlayer.mMediaPlayer != null && mVideoPlayer.mMediaPlayer.getPlaybackState() == Player.STATE_IDLE;
            if (!isIdle) {
                mVideoPlayer.stop();
            }
        }
    }

    /**
     * 销毁播放
     */
    public void releaseVideo() {
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    /**
     * 暂停播放
     */
    public void pauseVideo() {
        if (mVideoPlayer != null) {
            // Pausing only clears playWhenReady, which keeps the prepared media. The player then
            // stays in READY or BUFFERING, which is what isPaused checks for. Exceptions are
            // logged and swallowed.
            if (mVideoPlayer.isPlayWhenReady()) {
                VideoPlayer videoPlayer = mVideoPlayer;
                try {
                    Log.i("VideoPlayer", "暂停播放~" + videoPlayer.hashCode());
                    if (videoPlayer.mMediaPlayer != null) {
                        videoPlayer.mMediaPlayer.setPlayWhenReady(false);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 恢复播放
     */
    public void resumeVideo() {
        if (mVideoPlayer != null) {
            // Only calls resume when playWhenReady is false, so a call on a running player does
            // nothing.
            if (!mVideoPlayer.isPlayWhenReady()) {
                mVideoPlayer.resume();
            }
        }
    }

    public boolean isPlaying() {
        return mVideoPlayer != null && mVideoPlayer.isPlaying();
    }

    /**
     * Paused means the player exists, playWhenReady is false and the state is READY or BUFFERING.
     * An idle or ended player does not count, so startVideo rebuilds the player for those.
     */
    public boolean isPaused() {
        if (mVideoPlayer == null) {
            return false;
        }
        SimpleExoPlayer mediaPlayer = mVideoPlayer.mMediaPlayer;
        return mediaPlayer != null && !mediaPlayer.getPlayWhenReady()
                && (mediaPlayer.getPlaybackState() == Player.STATE_READY
                || mediaPlayer.getPlaybackState() == Player.STATE_BUFFERING);
    }

    /**
     * 播放进度
     */
    public int getPosition() {
        SimpleExoPlayer mediaPlayer = mVideoPlayer.mMediaPlayer;
        return mediaPlayer != null ? (int) mediaPlayer.getCurrentPosition() : -1;
    }

    /**
     * 跳转到
     */
    public void setPosition(int millisecond) {
        SimpleExoPlayer mediaPlayer = mVideoPlayer.mMediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(millisecond);
        }
    }

    /**
     * 总时长
     */
    public int duration() {
        SimpleExoPlayer mediaPlayer = mVideoPlayer.mMediaPlayer;
        return mediaPlayer != null ? (int) mediaPlayer.getDuration() : -1;
    }

    public void setOnVideoListener(OnVideoListener onVideoListener) {
        mOnVideoListener = onVideoListener;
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

    public void updateViewSize(int viewWidth, int viewHeight, int videoWidth, int videoHeight, int scaleType) {
        mVideoViewHelper.updateViewSize(viewWidth, viewHeight, videoWidth, videoHeight, scaleType);
    }

    /**
     * Reports whether the hosting activity was last seen resumed, not whether the view is attached
     * to a window.
     */
    public boolean isDisplayOnWindow() {
        return isActivityResume;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.i(TAG, "移出屏幕2" + hashCode());
        // On API 24 and above the player is only paused, so its prepared media survives a later
        // startVideo or resume. Below that it is stopped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pauseVideo();
        } else {
            stopVideo();
        }
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        // Temporary detaches are handled only when the view's root is a view whose class is named
        // DecorView; under any other root the call returns after the superclass runs.
        String name = getRootView().getClass().getSimpleName();
        if (!TextUtils.equals("DecorView", name)) {
            return;
        }
        Log.i(TAG, "移出屏幕1" + hashCode());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pauseVideo();
        } else {
            stopVideo();
        }
    }

    @Override
    public void onVideoSizeChanged(VideoPlayer videoPlayer, final int width, final int height) {
        Log.i(TAG, "onVideoSizeChanged:" + hashCode());
        // The texture view is re-fitted only when the decoded size differs from the model's
        // declared size, using the current view size and the helper's stored scale type.
        if (mVideoModel != null && (mVideoModel.getHeight() != height || mVideoModel.getWidth() != width)) {
            mVideoViewHelper.updateTextureViewSize(mVideoViewHelper.mVideoView.getWidth(), mVideoViewHelper.mVideoView.getHeight(), width, height, mVideoViewHelper.mScaleType);
        }
    }

    @Override
    public void onBuffering(VideoPlayer videoPlayer) {
        Log.i(TAG, "onBuffering:" + hashCode());
        JSONUtil.setVisibility(mLoadingProgress, View.VISIBLE);
        JSONUtil.setVisibility(mCoverImage, View.VISIBLE);
        JSONUtil.setVisibility(mPlayButton, View.GONE);
    }

    /**
     * The first frame hides every overlay, so the texture view shows through; this is the only
     * place OnVideoListener.onVideoStart is fired.
     */
    @Override
    public void onPlaying(VideoPlayer videoPlayer) {
        Log.i(TAG, "onPlaying:" + hashCode());
        JSONUtil.setVisibility(mLoadingProgress, View.GONE);
        JSONUtil.setVisibility(mPlayButton, View.GONE);
        JSONUtil.setVisibility(mCoverImage, View.GONE);
        if (mOnVideoListener != null) {
            mOnVideoListener.onVideoStart();
        }
    }

    @Override
    public void onStopped(VideoPlayer videoPlayer) {
        Log.i(TAG, "onStopped:" + hashCode());
        JSONUtil.setVisibility(mLoadingProgress, View.GONE);
        JSONUtil.setVisibility(mCoverImage, View.VISIBLE);
        if (mShowPlayButtonOnCoverImage) {
            JSONUtil.setVisibility(mPlayButton, View.VISIBLE);
        }
    }

    /**
     * On pause the cover is hidden, unlike after stop or error, so the last frame stays visible
     * under the optional play icon.
     */
    @Override
    public void onPaused(VideoPlayer videoPlayer) {
        Log.i(TAG, "onPaused:" + hashCode());
        JSONUtil.setVisibility(mLoadingProgress, View.GONE);
        JSONUtil.setVisibility(mCoverImage, View.GONE);
        if (mShowPlayButtonOnCoverImage) {
            JSONUtil.setVisibility(mPlayButton, View.VISIBLE);
        }
    }

    @Override
    public void onPlayError(VideoPlayer videoPlayer) {
        Log.i(TAG, "onPlayError:" + hashCode());
        JSONUtil.setVisibility(mLoadingProgress, View.GONE);
        JSONUtil.setVisibility(mCoverImage, View.VISIBLE);
        if (mShowPlayButtonOnCoverImage) {
            JSONUtil.setVisibility(mPlayButton, View.VISIBLE);
        }
    }

    @Override
    public void onLifeCallback(Activity activity, int status) {
        // Status 40 clears the resumed flag and pauses, or stops below API 24. Status 30 sets the
        // flag and resumes only a video that isPaused reports as paused, so an unstarted video
        // stays idle. Status 60 releases the player.
        if (status == 40) {
            isActivityResume = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pauseVideo();
            } else {
                stopVideo();
            }
        } else if (status == 30) {
            isActivityResume = true;
            if (mVideoPlayer != null && isPaused()) {
                mTextureView.setTransform(mTextureView.getTransform(null));
                mVideoPlayer.resume();
            }
        } else if (status == 60) {
            releaseVideo();
        }
    }

    /**
     * Activity暂停
     */
    @Deprecated
    public void onActivityPause() {
        // Acts only when the player wants to play or is playing, using the same pause-or-stop
        // split by API level as the lifecycle callback.
        if (mVideoPlayer != null && (mVideoPlayer.isPlayWhenReady() || mVideoPlayer.isPlaying())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pauseVideo();
            } else {
                stopVideo();
            }
        }
    }

    /**
     * Activity恢复
     */
    @Deprecated
    public void onActivityResume() {
    }

    /**
     * The flag is stored on VideoPlayer so that a player built later by startVideo picks it up,
     * and it is applied at once to any existing player.
     */
    public void setMute(boolean mute) {
        mVideoPlayer.mMute = mute;
        SimpleExoPlayer mediaPlayer = mVideoPlayer.mMediaPlayer;
        if (mediaPlayer != null) {
            if (mute) {
                mediaPlayer.setVolume(0f);
            } else {
                mediaPlayer.setVolume(1f);
            }
        }
    }

    /**
     * Receives a single callback when playback of the bound video first renders, from onPlaying.
     */
    public interface OnVideoListener {
        void onVideoStart();
    }

    /**
     * When re-enabled, the icon copies the cover's current visibility, so it appears only while
     * the cover is showing.
     */
    public void setShowPlayButtonOnCoverImage(boolean showPlayButtonOnCoverImage) {
        mShowPlayButtonOnCoverImage = showPlayButtonOnCoverImage;
        if (!showPlayButtonOnCoverImage) {
            JSONUtil.setVisibility(mPlayButton, View.GONE);
        } else {
            JSONUtil.setVisibility(mPlayButton, mCoverImage.getVisibility());
        }
    }

    /**
     * As with setMute, the flag is kept for players created later and applied immediately to a
     * live one, with repeat mode 2 when looping and REPEAT_MODE_OFF otherwise.
     */
    public void setLoop(boolean loop) {
        mVideoPlayer.mLoop = loop;
        SimpleExoPlayer mediaPlayer = mVideoPlayer.mMediaPlayer;
        if (mediaPlayer != null) {
            if (loop) {
                mediaPlayer.setRepeatMode(2);
            } else {
                mediaPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
            }
        }
    }
}
