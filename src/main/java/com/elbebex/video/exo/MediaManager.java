/*
 * Holds one shared ExoPlayer together with its disk cache, network data sources and bandwidth
 * meter. The constructor builds the cache and data sources before it creates the player, because
 * the player's track selection needs the meter. Other classes share its public fields:
 * CacheRunnable writes into simpleCache through dataSourceFactory, and ResizeVideoListener reads
 * mVideoPlayerView. Player state changes reach whatever eventListener is currently set. pause and
 * resume save and restore the playback position.
 */
package com.elbebex.video.exo;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.elbebex.module.core.base.BaseApplication;

import java.io.File;

public class MediaManager {


    public SimpleExoPlayer mSimpleExoPlayer;
    public Player.EventListener listener;
    public Player.EventListener eventListener;
    public long resumePosition;
    public PlayerView mVideoPlayerView;
    public ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
    public boolean inVideoPush = false;
    public static MediaManager mediaManager;
    public SimpleCache simpleCache = null;
    public DataSource.Factory cachedDataSourceFactory = null;
    public DataSource.Factory dataSourceFactory;
    public DefaultBandwidthMeter bandwidthMeter;
    public boolean isPause = false;

    /**
     * Creates the instance on the first call and returns that same object afterwards; because the
     * constructor also builds the player, the first call does all of that work.
     */
    public static MediaManager instance() {
        if (mediaManager == null) {
            mediaManager = new MediaManager();
        }
        return mediaManager;
    }

    public MediaManager() {
        // One cache in its own folder under the app cache dir, capped at 256 MiB (256*1024*1024 = 268435456 bytes).
        // Least recently used content is evicted first.
        simpleCache = new SimpleCache(new File(BaseApplication.getAppContext().getCacheDir(), "exo_media_cache"), new LeastRecentlyUsedCacheEvictor(256 * 1024 * 1024));

        // One meter feeds both the data source factory and the adaptive track selection, so
        // measured download speed guides which track is chosen.
        bandwidthMeter = new DefaultBandwidthMeter();
        dataSourceFactory = new DefaultDataSourceFactory(BaseApplication.getAppContext(), Util.getUserAgent(BaseApplication.getAppContext(), "yangtai"), bandwidthMeter);
        // Reads try the cache first and fall back to dataSourceFactory, so anything CacheRunnable
        // has stored can be played without fetching it again.
        cachedDataSourceFactory = new CacheDataSourceFactory(simpleCache, dataSourceFactory);
        // Runs last because initMediaPlayer passes bandwidthMeter to the track selection factory.
        initMediaPlayer();
    }

    public final void initMediaPlayer() {
        TrackSelection.Factory factory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector = new DefaultTrackSelector(factory);
        //1. Create the player
        mSimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(BaseApplication.getAppContext(), trackSelector);
        //2. 监听播放状态
        listener = new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (eventListener != null) {
                    eventListener.onPlayerStateChanged(playWhenReady, playbackState);
                }

            }

        };
        mSimpleExoPlayer.addListener(listener);

    }


    public void pause() {
        // While inVideoPush is true the call does nothing, so the saved position and the play
        // state stay as they were.
        if (!inVideoPush) {
            try {
                if (mSimpleExoPlayer != null) {
                    // The position is saved before playback stops so that resume can seek back to
                    // it; any exception is swallowed and leaves isPause unchanged.
                    resumePosition = mSimpleExoPlayer.getCurrentPosition();
                    mSimpleExoPlayer.setPlayWhenReady(false);
                    isPause = true;
                }
            } catch (Exception e) {

            }
        }
    }


    public void resume() {
        Log.e("sai", "resume:" + instance().resumePosition);
        try {
            if (mSimpleExoPlayer != null) {


                // Seeks to whatever resumePosition holds, which stays 0 if pause has never saved a
                // position.
                mSimpleExoPlayer.seekTo(resumePosition);
                mSimpleExoPlayer.setPlayWhenReady(true);
                isPause = false;
            }
        } catch (Exception e) {

        }
    }


}
