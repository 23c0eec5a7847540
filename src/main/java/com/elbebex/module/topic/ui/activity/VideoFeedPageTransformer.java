/*
 * Drives video playback as the feed pager scrolls, comparing each page view's id with the
 * activity's mCurrentPosition. When the current page settles at offset 0 and is not yet the
 * playing one, the shared video container moves into it, the shared ExoPlayer is prepared with
 * that topic's URL, topic details are fetched and the next video is cached. All state lives on the
 * activity: mCurrentPosition, mPlayPosition, mDataList, mVideoPageViewHolder and
 * mVideoFloatContainer. Because mPlayPosition is updated during setup, repeated offset-0 callbacks
 * for the same page do not run it again.
 */
package com.elbebex.module.topic.ui.activity;

import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.GetTopicDetailTask;
import com.elbebex.video.exo.MediaManager;
import com.elbebex.video.exo.CacheRunnable;

public class VideoFeedPageTransformer implements ViewPager.PageTransformer {
    public final TopicVideoPlayActivity activity;

    public VideoFeedPageTransformer(TopicVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void transformPage(View v, float pos) {
        Log.d("pager", "transformPos:" + pos);
        // Any leftward offset hides the guide overlay. Nothing in this class shows it again.
        if (pos < 0.0f && this.activity.mGuideScrollView.getVisibility() == View.VISIBLE) {
            this.activity.mGuideScrollView.setVisibility(View.GONE);
        }
        // Nothing below runs unless mCurrentPosition indexes an existing entry in mDataList; for
        // example, while mDataList is empty this block is skipped.
        if (this.activity.mCurrentPosition < this.activity.mDataList.size()) {
            ViewGroup container = (ViewGroup) v;
            ViewGroup videoContentVg = (ViewGroup) container.findViewById(R.id.video_content_id);
            if (pos < 0.0f) {
                // For a page moving left, the float container is removed and playback is marked
                // stopped only when that page is not the current one, mCurrentPosition is at least
                // 2, and the content holder has children. For example, with mCurrentPosition 1 the
                // check mCurrentPosition - 1 <= 0 is true, so nothing is removed.
                if (!(v.getId() == this.activity.mCurrentPosition || this.activity.mCurrentPosition - 1 <= 0 || videoContentVg.getChildCount() <= 0)) {
                    videoContentVg.removeView(this.activity.mVideoFloatContainer);
                    this.activity.mVideoPageViewHolder.setStopStatus();
                }
            }
            // Page ids are compared with the data index, so this matches the page for
            // mCurrentPosition once it rests at exactly 0.0, and the mPlayPosition check makes
            // later calls for the same page no-ops.
            if (v.getId() == this.activity.mCurrentPosition && pos == 0.0f && this.activity.mCurrentPosition != this.activity.mPlayPosition) {
                // A view can have only one parent, so the shared container is detached from its
                // previous page before being added to this one.
                if (this.activity.mVideoFloatContainer.getParent() != null) {
                    if (this.activity.mVideoFloatContainer.getParent() instanceof ViewGroup) {
                        ((ViewGroup) this.activity.mVideoFloatContainer.getParent()).removeView(this.activity.mVideoFloatContainer);
                        this.activity.mVideoPageViewHolder.setStopStatus();
                    }
                }
                // Settling on the last loaded item requests more data; for example, with 10 items,
                // settling on index 9 calls loadData(LOADMORE).
                if (this.activity.mCurrentPosition == this.activity.mDataList.size() - 1) {
                    LogUtil.e("loader", "request More");
                    this.activity.loadData(LoadType.LOADMORE);
                }
                String msg = "mCurrentPosition:" + this.activity.mCurrentPosition + ",mShortVideoInfoList.size():" + this.activity.mDataList.size();
                if (LogUtil.flag) {
                    Log.i("testpager", msg);
                }
                // The page's tag holds its view holder, which becomes the holder that the
                // topic-detail callback and other activity code update.
                this.activity.mVideoPageViewHolder = (TopicVideoPlayActivity.VideoPageViewHolder) container.getTag();
                SimpleExoPlayer simpleExoPlayer = MediaManager.instance().mSimpleExoPlayer;
                if (simpleExoPlayer != null) {
                    // Volume is set back to full each time a new page takes over the shared
                    // player.
                    simpleExoPlayer.setVolume(1.0f);
                }
                // Recording the play position before the setup below is what makes repeated
                // offset-0 callbacks for this page skip it.
                this.activity.mPlayPosition = this.activity.mCurrentPosition;
                // The -1 check keeps that value from being used as a list index.
                if (this.activity.mPlayPosition < this.activity.mDataList.size() && this.activity.mPlayPosition != -1) {
                    this.activity.mCurrentTopicModel = this.activity.mDataList.get(this.activity.mPlayPosition);
                    if (videoContentVg.getChildCount() > 0) {
                        // The content holder is cleared, so the float container becomes its only
                        // child.
                        videoContentVg.removeAllViews();
                    }
                    videoContentVg.addView(this.activity.mVideoFloatContainer);
                    if (this.activity.mDataList.get(this.activity.mPlayPosition).getVideoModel() != null) {
                        if (!TextUtils.isEmpty(this.activity.mDataList.get(this.activity.mPlayPosition).getVideoModel().getUrl())) {
                            // A new player listener is installed on each page switch, so ready and
                            // ended events reach this activity.
                            MediaManager.instance().eventListener = new VideoFeedPlayerListener(this.activity);
                            MediaManager mediaManager = MediaManager.instance();
                            String url = this.activity.mDataList.get(this.activity.mPlayPosition).getVideoModel().getUrl();
                            Log.e("media", "prepare:" + url);
                            if (!TextUtils.isEmpty(url)) {
                                // The source reads through MediaManager's cachedDataSourceFactory
                                // and extractorsFactory, and the two null arguments supply no
                                // event handler or listener.
                                ExtractorMediaSource source = new ExtractorMediaSource(Uri.parse(url),
                                        mediaManager.cachedDataSourceFactory, mediaManager.extractorsFactory, null, null);
                                mediaManager.mSimpleExoPlayer.prepare(source);
                                // setPlayWhenReady(true) starts playback as soon as the player is
                                // ready, and isPause is cleared to match.
                                mediaManager.mSimpleExoPlayer.setPlayWhenReady(true);
                                mediaManager.isPause = false;
                            }
                        }
                    }
                    if (this.activity.mCurrentTopicModel != null) {
                        // Topic details are requested asynchronously, and
                        // VideoFeedTopicDetailCallback fills whichever holder is current when the
                        // result arrives.
                        GetTopicDetailTask.getTopicDetail(this.activity.mCurrentTopicModel.getTopicId(), new VideoFeedTopicDetailCallback(this.activity));
                    }
                }
                // Preload the following video in the background
                int nextPosition = this.activity.mPlayPosition + 1;
                LogUtil.e("loader", nextPosition + " preloadNextVideo");
                // Only the immediately following item is preloaded; a null model, a missing video
                // model or an empty URL skips it.
                if (nextPosition < this.activity.mDataList.size()) {
                    TopicModel nextModel = this.activity.mDataList.get(nextPosition);
                    if (nextModel != null && nextModel.getVideoModel() != null && !TextUtils.isEmpty(nextModel.getVideoModel().getUrl())) {
                        MediaManager mediaManager = MediaManager.instance();
                        String nextUrl = nextModel.getVideoModel().getUrl();
                        Log.e("media", "preloadVideo:" + nextUrl);
                        if (!TextUtils.isEmpty(nextUrl)) {
                            // Each page switch starts a new thread for caching, keeping that work
                            // off the thread that calls transformPage.
                            new Thread(new CacheRunnable(mediaManager, nextUrl)).start();
                        }
                    }
                }
                // The pager adapter is notified once per new play position, at the end of the
                // switch.
                this.activity.mPagerAdapter.notifyDataSetChanged();
            }
        }
    }
}
