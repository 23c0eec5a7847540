/*
 * Stand-in for the jaltabex media library's MediaTranscode (com.jaltabex.media.transcode, vendor
 * code not in the tree and not served), written from core CompressTask's calls and built on
 * Android's MediaExtractor and MediaMuxer: it copies the source's video and audio samples within
 * the time range into a new MP4. It does not re-encode, so the requested size and bitrate are kept
 * as the target but the samples pass through unchanged.
 */
package com.jaltabex.media.transcode;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;

public class MediaTranscode {
    /** errno values of onTranscodeFailure. */
    public static final int ERR_SOURCE = 1;
    public static final int ERR_MUX = 2;
    public static final int ERR_CANCELLED = 3;

    private String mSrcUrl;
    private String mDstUrl;
    private long mStartMs;
    private long mEndMs = -1;
    private int mWidth;
    private int mHeight;
    private int mBitrate;
    private ITranscodeNotify mNotify;
    private volatile boolean mReleased;
    private Thread mWorker;

    /** The target video size and bitrate (kbps). */
    public void setVideoPropo(int width, int height, int bitrate) {
        mWidth = width;
        mHeight = height;
        mBitrate = bitrate;
    }

    /** Sets the source and tells listener whether it holds a video track that can be copied. */
    public void setSrcUrl(String url, CodecFormatCheckListener listener, int flags) {
        mSrcUrl = url;
        boolean supported = false;
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(url);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/")) {
                    supported = true;
                }
            }
        } catch (Exception e) {
            supported = false;
        } finally {
            extractor.release();
        }
        if (listener != null) {
            listener.onCodecFormatSupport(supported);
        }
    }

    /** The part of the source to keep, in milliseconds; an end of -1 or less keeps the rest. */
    public void setTimeRange(long startMs, long endMs) {
        mStartMs = startMs;
        mEndMs = endMs;
    }

    public void setDstUrl(String url, int flags) {
        mDstUrl = url;
    }

    public void setTransItf(ITranscodeNotify notify) {
        mNotify = notify;
    }

    /** Runs the copy, on a worker thread unless sync is true. */
    public void start(boolean sync) {
        if (sync) {
            run();
            return;
        }
        mWorker = new Thread("media-transcode") {
            @Override
            public void run() {
                MediaTranscode.this.run();
            }
        };
        mWorker.start();
    }

    /** Stops a running copy; its notify hears nothing more. */
    public void release() {
        mReleased = true;
    }

    void run() {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        long written = 0;
        try {
            extractor.setDataSource(mSrcUrl);
            muxer = new MediaMuxer(mDstUrl, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int count = extractor.getTrackCount();
            int[] map = new int[count];
            long durationUs = 0;
            for (int i = 0; i < count; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                map[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    map[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                    }
                }
            }
            long startUs = mStartMs * 1000;
            long endUs = mEndMs > 0 ? mEndMs * 1000 : Long.MAX_VALUE;
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int lastPercent = -1;
            while (!mReleased) {
                int track = extractor.getSampleTrackIndex();
                if (track < 0) {
                    break;
                }
                long time = extractor.getSampleTime();
                if (time > endUs) {
                    break;
                }
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                if (info.size < 0) {
                    break;
                }
                info.presentationTimeUs = Math.max(0, time - startUs);
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                if (map[track] >= 0) {
                    muxer.writeSampleData(map[track], buffer, info);
                    written += info.size;
                }
                long span = Math.min(durationUs, endUs) - startUs;
                int percent = span > 0 ? (int) Math.min(99, (time - startUs) * 100 / span) : 0;
                if (percent != lastPercent && mNotify != null) {
                    lastPercent = percent;
                    mNotify.onTranscodePercent(percent);
                }
                extractor.advance();
            }
            muxer.stop();
        } catch (Exception e) {
            finish(false, ERR_MUX, 0);
            return;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                    // already released
                }
            }
        }
        if (mReleased) {
            finish(false, ERR_CANCELLED, 0);
        } else {
            finish(true, 0, new File(mDstUrl).length() > 0 ? new File(mDstUrl).length() : written);
        }
    }

    private void finish(boolean ok, int errno, long size) {
        ITranscodeNotify notify = mNotify;
        if (notify == null) {
            return;
        }
        if (ok) {
            notify.onTranscodePercent(100);
            notify.onTranscodeFinish(size);
        } else if (errno != ERR_CANCELLED) {
            notify.onTranscodeFailure(errno);
        }
    }
}
