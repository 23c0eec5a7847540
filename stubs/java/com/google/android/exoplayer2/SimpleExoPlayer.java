// Stand-in for ExoPlayer 2.8/2.9 (not served): a player that plays through Android's MediaPlayer. Media behind a caching data source factory plays from
// the cache once it is complete there; until then it streams from its uri while a background read fills the
// cache. Events reach the listeners on the thread that made the player (its looper, else the main one).
package com.google.android.exoplayer2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheUtil;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class SimpleExoPlayer extends BasePlayer {
    private static final String TAG = "SimpleExoPlayer";

    private final Context context;
    private final TrackSelector trackSelector;
    private final Handler eventHandler;
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();

    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private long pendingSeekMs = -1;
    private Surface surface;
    private TextureView textureView;
    private AtomicBoolean cacheCancel;

    SimpleExoPlayer(Context context, TrackSelector trackSelector) {
        this.context = context.getApplicationContext();
        this.trackSelector = trackSelector;
        Looper looper = Looper.myLooper();
        this.eventHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    private void dispatch(Runnable event) {
        if (Looper.myLooper() == eventHandler.getLooper()) {
            event.run();
        } else {
            eventHandler.post(event);
        }
    }

    private void setState(final int state) {
        playbackState = state;
        final boolean ready = playWhenReady;
        dispatch(new Runnable() {
            @Override
            public void run() {
                for (Player.EventListener listener : listeners) {
                    listener.onPlayerStateChanged(ready, state);
                }
            }
        });
    }

    private void loading(final boolean isLoading) {
        dispatch(new Runnable() {
            @Override
            public void run() {
                for (Player.EventListener listener : listeners) {
                    listener.onLoadingChanged(isLoading);
                }
            }
        });
    }

    @Override
    public void addListener(Player.EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.addIfAbsent(listener);
    }

    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    /** Plays the source from its start (or from a seek made before). */
    public void prepare(MediaSource mediaSource) {
        releasePlayer();
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        prepared = false;
        setState(STATE_BUFFERING);
        loading(true);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                prepared = true;
                mp.setVolume(volume, volume);
                mp.setLooping(repeatMode != REPEAT_MODE_OFF);
                if (pendingSeekMs >= 0) {
                    mp.seekTo((int) pendingSeekMs);
                    pendingSeekMs = -1;
                }
                final long duration = mp.getDuration();
                dispatch(new Runnable() {
                    @Override
                    public void run() {
                        for (Player.EventListener listener : listeners) {
                            listener.onTimelineChanged(new Timeline(duration), null, TIMELINE_CHANGE_REASON_PREPARED);
                            listener.onTracksChanged(TrackGroupArray.EMPTY, new TrackSelectionArray());
                        }
                    }
                });
                loading(false);
                if (playWhenReady) {
                    mp.start();
                }
                setState(STATE_READY);
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, final int width, final int height) {
                dispatch(new Runnable() {
                    @Override
                    public void run() {
                        for (VideoListener listener : videoListeners) {
                            listener.onVideoSizeChanged(width, height, 0, 1f);
                        }
                    }
                });
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    dispatch(new Runnable() {
                        @Override
                        public void run() {
                            for (VideoListener listener : videoListeners) {
                                listener.onRenderedFirstFrame();
                            }
                        }
                    });
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    setState(STATE_BUFFERING);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    setState(STATE_READY);
                }
                return false;
            }
        });
        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                dispatch(new Runnable() {
                    @Override
                    public void run() {
                        for (Player.EventListener listener : listeners) {
                            listener.onSeekProcessed();
                        }
                    }
                });
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mediaPlayer && repeatMode == REPEAT_MODE_OFF) {
                    setState(STATE_ENDED);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                fail(new ExoPlaybackException(ExoPlaybackException.TYPE_RENDERER,
                        "MediaPlayer error " + what + "/" + extra, null));
                return true;
            }
        });
        try {
            if (surface != null) {
                player.setSurface(surface);
            }
            setDataSource(player, mediaSource);
            player.prepareAsync();
        } catch (Exception e) {
            fail(new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, "cannot open " + mediaSource.getUri(), e));
        }
    }

    private void setDataSource(MediaPlayer player, MediaSource source) throws java.io.IOException {
        Uri uri = source.getUri();
        DataSource.Factory factory = source.getDataSourceFactory();
        if (factory instanceof CacheDataSourceFactory && uri.getScheme() != null && uri.getScheme().startsWith("http")) {
            final CacheDataSourceFactory cacheFactory = (CacheDataSourceFactory) factory;
            final Cache cache = cacheFactory.cache;
            final String key = source.getCustomCacheKey() != null ? source.getCustomCacheKey() : uri.toString();
            long length = cache.getContentLength(key);
            File file = cache.getCacheFile(key);
            if (length > 0 && cache.getCachedLength(key) >= length) {
                player.setDataSource(file.getPath());
                return;
            }
            final DataSpec spec = new DataSpec(uri, 0, DataSpec.LENGTH_UNSET, key);
            final AtomicBoolean cancel = new AtomicBoolean();
            cacheCancel = cancel;
            Thread filler = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        CacheUtil.cache(spec, cache, cacheFactory.upstreamFactory.createDataSource(), null, cancel);
                    } catch (Exception e) {
                        Log.w(TAG, "caching " + spec.uri + " stopped: " + e);
                    }
                }
            }, "ExoPlayer-cache");
            filler.setDaemon(true);
            filler.start();
        }
        player.setDataSource(context, uri);
    }

    private void fail(final ExoPlaybackException error) {
        prepared = false;
        loading(false);
        playbackState = STATE_IDLE;
        dispatch(new Runnable() {
            @Override
            public void run() {
                for (Player.EventListener listener : listeners) {
                    listener.onPlayerError(error);
                }
            }
        });
        setState(STATE_IDLE);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (mediaPlayer != null && prepared) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        setState(playbackState);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setRepeatMode(final int repeatMode) {
        this.repeatMode = repeatMode;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        }
        dispatch(new Runnable() {
            @Override
            public void run() {
                for (Player.EventListener listener : listeners) {
                    listener.onRepeatModeChanged(repeatMode);
                }
            }
        });
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null && prepared) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public float getVolume() {
        return volume;
    }

    @Override
    public void seekTo(long positionMs) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) positionMs);
        } else {
            pendingSeekMs = positionMs;
        }
        dispatch(new Runnable() {
            @Override
            public void run() {
                for (Player.EventListener listener : listeners) {
                    listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
                }
            }
        });
        if (playbackState == STATE_ENDED) {
            setState(STATE_READY);
        }
    }

    @Override
    public long getCurrentPosition() {
        if (mediaPlayer != null && prepared) {
            return mediaPlayer.getCurrentPosition();
        }
        return pendingSeekMs >= 0 ? pendingSeekMs : 0;
    }

    /** The media's length in ms, or 0 while it is not known. */
    @Override
    public long getDuration() {
        if (mediaPlayer != null && prepared) {
            return Math.max(0, mediaPlayer.getDuration());
        }
        return 0;
    }

    @Override
    public void stop() {
        releasePlayer();
        if (playbackState != STATE_IDLE) {
            setState(STATE_IDLE);
        }
    }

    @Override
    public void release() {
        releasePlayer();
        playbackState = STATE_IDLE;
        if (textureView != null) {
            textureView.setSurfaceTextureListener(null);
            textureView = null;
        }
        listeners.clear();
        videoListeners.clear();
    }

    private void releasePlayer() {
        if (cacheCancel != null) {
            cacheCancel.set(true);
            cacheCancel = null;
        }
        if (mediaPlayer != null) {
            MediaPlayer old = mediaPlayer;
            mediaPlayer = null;
            prepared = false;
            old.release();
        }
    }

    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    public void clearVideoSurface() {
        setVideoSurface(null);
    }

    public void setVideoTextureView(TextureView view) {
        if (textureView != null && textureView != view) {
            textureView.setSurfaceTextureListener(null);
        }
        textureView = view;
        if (view == null) {
            setVideoSurface(null);
            return;
        }
        SurfaceTexture texture = view.getSurfaceTexture();
        setVideoSurface(texture == null ? null : new Surface(texture));
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                setVideoSurface(new Surface(surfaceTexture));
                surfaceSize(width, height);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                surfaceSize(width, height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                setVideoSurface(null);
                surfaceSize(0, 0);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
    }

    public void clearVideoTextureView(TextureView view) {
        if (view != null && view == textureView) {
            setVideoTextureView(null);
        }
    }

    private void surfaceSize(final int width, final int height) {
        dispatch(new Runnable() {
            @Override
            public void run() {
                for (VideoListener listener : videoListeners) {
                    listener.onSurfaceSizeChanged(width, height);
                }
            }
        });
    }
}
