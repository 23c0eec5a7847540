/*
 * Plays one video at a time with ExoPlayer on a dedicated handler thread and reports progress to a
 * single VideoPlayerListener2. Callers post messages to mHandler (create with URL and
 * SurfaceTexture, pause, start, stop, release), and handleMessage runs each step on that thread,
 * so player and surface changes happen in posting order. The SimpleExoPlayer is built once and
 * reused across URLs until a release message frees it. stop(true) schedules that release five
 * seconds later, and removeReleaseCallback cancels it. Player events arrive through the overridden
 * VideoEventListener callbacks and are forwarded to the current listener, which a matching stop or
 * a release clears.
 */
package com.elbebex.video.media;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.utils.CommonUtil;

public class VideoPlayer2 extends VideoEventListener implements Handler.Callback{
    /**
     * Shared instance created lazily by getInstance; the constructor is also public, and each
     * instance starts its own thread.
     */
    public static VideoPlayer2 mInstance;

    /**
     * Texture that the current mSurface wraps; it is compared by identity, so a refresh with the
     * same texture keeps the existing Surface.
     */
    public SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    public SimpleExoPlayer mMediaPlayer;

    /**
     * Set to 1 when a surface is attached and to 0 when refreshed without a texture or after
     * release. It becomes 3 as soon as stop is called, before the stop message runs.
     */
    public int mPlayStatus;

    /**
     * Receives forwarded events. A stop request clears it only if it is still the listener
     * captured by that request, and release clears it when a player exists.
     */
    public VideoPlayerListener2 mVideoPlayerListener;

    public String mVideoURL;

    /**
     * Message codes handled by handleMessage; the create and refresh codes expect a HandlerParams
     * object.
     */
    public static final int MSG_REFRESH_SURFACE = 1000;
    public static final int MSG_CREATE_MEDIAPLAYER = 1001;
    public static final int MSG_PAUSE = 1002;
    public static final int MSG_START = 1003;
    private static final int MSG_STOP = 1004;
    private static final int MSG_RELEASE = 1005;

    /**
     * Handler bound to the player thread's looper; every player and Surface change goes through
     * it.
     */
    public Handler mHandler;

    /**
     * Checks for null once without the lock and once inside it, so only callers that race on first
     * use enter the synchronized block.
     */
    public static VideoPlayer2 getInstance() {
        if (mInstance == null) {
            synchronized (VideoPlayer2.class) {
                if (mInstance == null) {
                    mInstance = new VideoPlayer2();
                }
            }
        }
        return mInstance;
    }

    public VideoPlayer2(){
        // The thread must be started before getLooper, which waits until the thread's looper
        // exists.
        HandlerThread mPlayThread=new HandlerThread("VideoPlayer");
        mPlayThread.start();
        mHandler = new Handler(mPlayThread.getLooper(), this);
    }

    /**
     * Captures the current listener in the message so the handler can tell whether a listener set
     * after this call should be kept. With releaseLater, any earlier pending release is dropped
     * and a new one is scheduled 5000 ms out, so repeated stops push the release back instead of
     * stacking.
     */
    public final void stop(boolean releaseLater) {
        if (this.mHandler != null) {
            mHandler.obtainMessage(MSG_STOP, mVideoPlayerListener).sendToTarget();
            this.mPlayStatus = 3;
            Log.e("VideoPlayer", "Will Stop~" + this.hashCode());
            if (releaseLater) {
                if (this.mHandler != null) {
                    mHandler.removeMessages(MSG_RELEASE);
                    mHandler.sendEmptyMessageDelayed(MSG_RELEASE, 5000);
                }
            }
        }

    }

    /**
     * Packs the arguments into HandlerParams and queues creation or reuse of the player; nothing
     * else is done on the calling thread.
     */
    public final void sendReadyToPlayMessage(String videoURL, SurfaceTexture surfaceTexture, boolean mute, boolean loop) {
        HandlerParams handlerParams = new HandlerParams();
        handlerParams.loop = loop;
        handlerParams.mute = mute;
        handlerParams.surfaceTexture = surfaceTexture;
        handlerParams.videoURL = videoURL;
        mHandler.obtainMessage(MSG_CREATE_MEDIAPLAYER, handlerParams).sendToTarget();
    }

    /**
     * Cancels a release scheduled by stop, so a later create message reuses the existing player.
     */
    public final void removeReleaseCallback() {
        if (mHandler != null) {
            mHandler.removeMessages(MSG_RELEASE);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // For the create and refresh codes, a message whose obj is not HandlerParams falls to the
        // end and returns false, as does any unknown code.
        switch (msg.what) {
            case MSG_REFRESH_SURFACE:{
                if(msg.obj instanceof HandlerParams){
                    HandlerParams handlerParams=(HandlerParams)msg.obj;
                    refreshSurfaceInThread(handlerParams);
                    return true;
                }
            }break;
            case MSG_CREATE_MEDIAPLAYER: {
                if(msg.obj instanceof HandlerParams){
                    HandlerParams handlerParams=(HandlerParams)msg.obj;
                    // A failure while creating the player is only printed; the prepare step below reports the error
                    try {
                        // The player is built only when none exists, so later create messages
                        // switch the URL on the same instance. This object is registered as both
                        // the video listener and the player listener.
                        if (mMediaPlayer == null) {
                            AdaptiveTrackSelection.Factory trackSelectionFactory =
                                    new AdaptiveTrackSelection.Factory(new
                                            DefaultBandwidthMeter());
                            DefaultTrackSelector trackSelector =
                                    new DefaultTrackSelector(trackSelectionFactory);
                            mMediaPlayer = ExoPlayerFactory.newSimpleInstance(BaseApplication.getAppContext(), trackSelector);
                            mMediaPlayer.addVideoListener(this);
                            mMediaPlayer.addListener(this);
                        }
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    try {
                        mVideoURL=handlerParams.videoURL;
                        // Data is read through the simple cache from VideoCache, with the default
                        // data source as the upstream.
                        DataSource.Factory dataSourceFactory = new CacheDataSourceFactory(VideoCache.getSimpleCache(),
                                new DefaultDataSourceFactory(BaseApplication.getAppContext(), "douxian"));
                        ExtractorMediaSource.Factory extractLoaderFactory = new ExtractorMediaSource.Factory(dataSourceFactory);
                        {//处理Token
                            // The cache key is CommonUtil's result for the URL, or the URL itself
                            // when that result is null or empty, so URLs that map to the same key
                            // share cached data.
                            String tag=mVideoURL;
                            String customTag= CommonUtil.getResourceUrlWithOutToken(tag);
                            if(!TextUtils.isEmpty(customTag)){
                                tag=customTag;
                            }
                            extractLoaderFactory.setCustomCacheKey(tag);
                        }
                        ExtractorMediaSource audioSource = extractLoaderFactory.createMediaSource(Uri.parse(mVideoURL));
                        if(handlerParams.mute) {
                            mMediaPlayer.setVolume(0.0f);
                        }else{
                            mMediaPlayer.setVolume(1.0f);
                        }
                        if(handlerParams.loop) {
                            mMediaPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
                        }else{
                            mMediaPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
                        }
                        // The surface is attached before prepare so the first decoded frames have
                        // somewhere to render.
                        refreshSurfaceInThread(handlerParams);

                        // Setting play-when-ready before prepare makes playback begin as soon as
                        // enough data is buffered; onBuffering is sent right away because loading
                        // starts now.
                        mMediaPlayer.setPlayWhenReady(true);
                        mMediaPlayer.prepare(audioSource);
                        Log.i("VideoPlayer", "Prepare开始~" + this.hashCode());
                        if(mVideoPlayerListener!=null) {
                            mVideoPlayerListener.onBuffering();
                        }
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("VideoPlayer", "Prepare出错" + this.hashCode(), e);
                        if (mVideoPlayerListener != null) {
                            mVideoPlayerListener.onPlayError();
                        }
                    }
                    return true;
                }
            }break;
            // Pause keeps the prepared media and position. MSG_START resumes without a direct
            // listener callback; onPlaying comes later from the ready state change.
            case MSG_PAUSE: {
                if (mMediaPlayer != null) {
                    mMediaPlayer.setPlayWhenReady(false);
                    Log.i("VideoPlayer", "暂停播放~" + this.hashCode());
                    if (mVideoPlayerListener != null) {
                        mVideoPlayerListener.onPaused();
                    }
                }
                return true;
            }
            case MSG_START: {
                if (mMediaPlayer != null) {
                    mMediaPlayer.setPlayWhenReady(true);
                    Log.i("VideoPlayer", "恢复播放~" + this.hashCode());
                }
                return true;
            }
            // Stops playback but keeps the player instance for reuse; only MSG_RELEASE frees it.
            case MSG_STOP: {
                if (mMediaPlayer != null) {
                    mMediaPlayer.setPlayWhenReady(false);
                    mMediaPlayer.stop();
                    // Clearing the listener keeps later player callbacks from reaching a screen
                    // that has stopped; a listener assigned after the stop request is kept.
                    if (mVideoPlayerListener != null && mVideoPlayerListener == msg.obj) {
                        mVideoPlayerListener.onStopped();
                        mVideoPlayerListener=null;
                    }
                    Log.i("VideoPlayer", "停止播放~"+ this.hashCode());
                }
                return true;
            }
            // Nothing is reset when no player exists. Clearing mSurfaceTexture forces the next
            // refresh to wrap a new Surface, even for the same texture.
            case MSG_RELEASE: {
                if (mMediaPlayer != null) {
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                    if (mSurface != null) {
                        mSurface.release();
                        mSurface = null;
                    }
                    mSurfaceTexture = null;
                    mVideoPlayerListener=null;
                    mPlayStatus = 0;
                    Log.i("VideoPlayer", "释放播放器~"+ this.hashCode());
                }
                return true;
            }
        }
        return false;
    }
    public static class HandlerParams{
        public String videoURL;
        public SurfaceTexture surfaceTexture;
        public boolean loop;
        public boolean mute;
    }

    /**
     * Does nothing without a player. A new texture gets a new Surface, which is handed to the
     * player before the old one is released, so the player never holds a freed Surface. A null
     * texture only sets the status to 0 and leaves the current Surface in place.
     */
    public final void refreshSurfaceInThread(HandlerParams handlerParams) {
        Log.e("VideoPlayer", "刷新Surface:" + (handlerParams.surfaceTexture != null) + ", " + this.hashCode());
        if (this.mMediaPlayer != null) {
            if (handlerParams.surfaceTexture != null) {
                if (handlerParams.surfaceTexture != this.mSurfaceTexture) {
                    this.mSurfaceTexture = handlerParams.surfaceTexture;
                    Surface oldSurface = this.mSurface;
                    this.mSurface = new Surface(this.mSurfaceTexture);
                    this.mMediaPlayer.setVideoSurface(this.mSurface);
                    if (oldSurface != null) {
                        oldSurface.release();
                    }
                    Log.i("VideoPlayer", "刷新Surface1:"+hashCode());
                } else {
                    Log.i("VideoPlayer", "刷新Surface2:"+hashCode());
                }
                this.mMediaPlayer.setPlayWhenReady(true);
                this.mPlayStatus = 1;
            } else {
                this.mPlayStatus = 0;
            }
        }

    }


    /**
     * Errors raised by the player after prepare reach the listener here; errors during setup are
     * reported from handleMessage.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        super.onPlayerError(error);
        if (this.mVideoPlayerListener != null) {
            this.mVideoPlayerListener.onPlayError();
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        super.onPlayerStateChanged(playWhenReady, playbackState);
        // Buffering and ready are reported only while playback is wanted, so state changes during
        // a pause stay silent; the ended state is reported as onStopped.
        switch (playbackState) {
            case Player.STATE_BUFFERING : {
                if (this.mVideoPlayerListener != null && playWhenReady) {
                    this.mVideoPlayerListener.onBuffering();
                }
                break;
            }
            case Player.STATE_READY : {
                if(this.mVideoPlayerListener != null && playWhenReady){
                    Log.d("my_tag","playWhenReady:"+playWhenReady);
                    Log.d("my_tag","Player.STATE_READY:"+"mVideoPlayerListener.onPlaying()");
                    this.mVideoPlayerListener.onPlaying();
                }
                break;
            }
            case Player.STATE_ENDED : {
                if (this.mVideoPlayerListener != null) {
                    this.mVideoPlayerListener.onStopped();
                }
                break;
            }
        }
    }


    /**
     * 渲染第一帧画面时回调
     */
    @Override
    public void onRenderedFirstFrame() {
        super.onRenderedFirstFrame();
        // onPlaying can arrive both here and from the ready state change, so a listener may
        // receive it twice.
        if (this.mVideoPlayerListener != null && this.mMediaPlayer.getPlaybackState() == Player.STATE_READY) {
            this.mVideoPlayerListener.onPlaying();
        }
    }

    /**
     * Called each time there's a change in the size of the video being rendered.
     * Width and height are swapped for the listener when the unapplied rotation is not a multiple of 180 degrees.
     *
     * @param width                The video width in pixels.
     * @param height               The video height in pixels.
     * @param unappliedRotationDegrees The clockwise rotation in degrees that still has to be applied to the video.
     * @param pixelWidthHeightRatio The ratio of width to height for each pixel.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        if (this.mVideoPlayerListener != null) {
            // For example, 1920x1080 with 90 degrees gives 90 % 180 = 90, so the listener receives
            // 1080x1920; with 0 or 180 degrees the sizes pass unchanged.
            if (unappliedRotationDegrees % 180 == 0) {
                this.mVideoPlayerListener.onVideoSizeChanged(width, height);
            } else {
                this.mVideoPlayerListener.onVideoSizeChanged(height, width);
            }
        }
    }


}
