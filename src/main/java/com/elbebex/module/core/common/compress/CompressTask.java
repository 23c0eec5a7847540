/*
 * Runs one video compression on the calling thread and reports the outcome through the given
 * listener, using flags on VideoCompressManager to track it. run() either finishes at once (low
 * resolution, a non-.mp4 path, or a file already under the app data directory) or starts a
 * MediaTranscode whose callbacks report later. In that case run() polls until a finish callback or
 * a 240-second timeout clears isCompressing, so the thread stays busy for the whole compression.
 * Error codes are 0 success, 1 transcode failure, 2 unsupported, 3 exception or timeout.
 */
package com.elbebex.module.core.common.compress;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.log.WtLog;
import com.jaltabex.media.transcode.CodecFormatCheckListener;
import com.jaltabex.media.transcode.ITranscodeNotify;
import com.jaltabex.media.transcode.MediaTranscode;

import java.io.File;

/**
 * 描述：压缩任务
 */
public class CompressTask implements Runnable {

    private final String videoPath;
    private final VideoCompressListener listener;
    private final VideoCompressManager manager;

    public CompressTask(VideoCompressManager manager, VideoCompressListener listener, String videoPath) {
        this.manager = manager;
        this.listener = listener;
        this.videoPath = videoPath;
    }

    @Override
    public void run() {
        // Reset first: a true isTimeOut left by an earlier timeout would suppress this task's
        // timeout, and isCompressing must be set before the wait loop reads it.
        manager.isTimeOut.set(false);
        manager.isCompressing.set(true);

        // Forwards to the caller's listener, then clears isCompressing, which is what ends the
        // wait loop; every finish path except the low-resolution one uses it.
        final VideoCompressListener innerListener = new VideoCompressListener() {
            @Override
            public void onCompressFinished(boolean success, int errCode, String filePath) {
                if (listener != null) {
                    listener.onCompressFinished(success, errCode, filePath);
                }

                manager.isCompressing.set(false);
            }

            @Override
            public void onCompressPercentChanged(int percent) {
                if (listener != null) {
                    listener.onCompressPercentChanged(percent);
                }
            }
        };

        MediaTranscode trans = null;

        // 如果视频的分辨率太低，就不压缩了
        File file = new File(videoPath);
        MediaPlayer mediaPlayer = null;
        boolean resolutionLow = false;
        try {
            // MediaPlayer.create returns null when it cannot open the file; then, as on an
            // exception, resolutionLow stays false and compression goes ahead.
            mediaPlayer = MediaPlayer.create(BaseApplication.getAppContext(), Uri.fromFile(file));
            // Either side at or below 720 counts: a 1280x720 clip has height 720 and is returned
            // uncompressed.
            if (mediaPlayer != null &&
                    (mediaPlayer.getVideoWidth() <= 720 || mediaPlayer.getVideoHeight() <= 720)) {
                resolutionLow = true;
            }
        } catch (Exception ex) {
            WtLog.e(ex);
        } finally {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
        }

        // Reports success with the source path and clears the flag itself, as innerListener is
        // bypassed here.
        if (resolutionLow) {
            if (this.listener != null) {
                this.listener.onCompressFinished(true, 0, videoPath);
            }

            manager.isCompressing.set(false);
            return;
        }

        // 压缩后的文件存放在应用私有目录的 Camera 目录下
        String cameraDir = BaseApplication.mInstance.getFilesDir().getAbsolutePath() + "/Camera";
        File cameraFile = new File(cameraDir);
        if (!cameraFile.exists()) {
            cameraFile.mkdir();
        }
        final String videoDst = new File(cameraDir, "MP4_" + System.currentTimeMillis() + ".mp4").toString();
        String srcPath = videoPath;
        String dstPath = videoDst;
        // Only paths ending in lowercase ".mp4" are processed. Any other path is reported as
        // unsupported, leaves trans null, and run() returns without waiting.
        if (!TextUtils.isEmpty(srcPath) && srcPath.endsWith(".mp4")) {
            boolean isIniting = false;
            if (!TextUtils.isEmpty(srcPath)) {
                File filesFile = BaseApplication.mInstance.getFilesDir();
                // The parent of getFilesDir is the app data directory; a source under it is taken
                // as earlier output and returned with success.
                String sourceDir = filesFile.getParentFile().getAbsolutePath();
                isIniting = srcPath.toLowerCase().startsWith(sourceDir);
            }
            //  如果该文件就是我们在压缩后存下来的
            if (isIniting) {
                innerListener.onCompressFinished(true, 0, srcPath);
            } else {
                final File saveFile = new File(dstPath);
                // A failure to pre-create the destination file is only logged; transcoding still
                // proceeds.
                if (!saveFile.exists()) {
                    try {
                        saveFile.createNewFile();
                    } catch (Exception ex) {
                        WtLog.e(ex);
                    }
                }

                try {
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    String durationString;
                    // The retriever is released even if setDataSource throws; that exception, like
                    // a null duration failing Long.valueOf, ends in the outer catch as error 3
                    // with dstPath.
                    try {
                        retr.setDataSource(srcPath);
                        durationString = retr.extractMetadata(
                                MediaMetadataRetriever.METADATA_KEY_DURATION);
                    } finally {
                        retr.release();
                    }
                    final MediaTranscode transcode = new MediaTranscode();

                    // Bitrate falls with duration in ms: 50000 gives 800, 30000 gives 1000, 15000
                    // keeps 1600.
                    int dstBitrate = 1600;
                    long duration = Long.valueOf(durationString);
                    if (duration > 40000) {
                        dstBitrate = 800;
                    } else if (duration > 20000 && duration < 40000) {
                        dstBitrate = 1000;
                    }

                    transcode.setVideoPropo(544, 960, dstBitrate);

                    // Transcoding is configured and started only once this callback reports the
                    // format supported; each terminal callback releases the transcoder before
                    // reporting.
                    transcode.setSrcUrl(srcPath, new CodecFormatCheckListener() {
                        @Override
                        public void onCodecFormatSupport(boolean supported) {
                            if (supported) {
                                transcode.setTimeRange(0, Long.valueOf(durationString));
                                transcode.setDstUrl(dstPath, 0);
                                transcode.setTransItf(new ITranscodeNotify() {
                                    @Override
                                    public void onTranscodeFinish(long outDatasize) {
                                        transcode.release();
                                        if (innerListener != null) {
                                            innerListener.onCompressFinished(true, 0, dstPath);
                                        }
                                    }

                                    @Override
                                    public void onTranscodeFailure(int errno) {
                                        transcode.release();
                                        if (innerListener != null) {
                                            innerListener.onCompressFinished(false, 1, dstPath);
                                        }
                                    }

                                    @Override
                                    public void onTranscodePercent(int percent) {
                                        if (innerListener != null) {
                                            innerListener.onCompressPercentChanged(percent);
                                        }
                                    }
                                });
                                transcode.start(false);
                            } else {
                                // An unsupported format reports error 2 with the source path.
                                transcode.release();
                                if (innerListener != null) {
                                    innerListener.onCompressFinished(false, 2, srcPath);
                                }
                            }
                        }
                    }, 0);
                    // Reached only if setSrcUrl did not throw; a non-null trans makes run() wait
                    // below.
                    trans = transcode;
                } catch (Exception ex) {
                    WtLog.e(ex);
                    innerListener.onCompressFinished(false, 3, dstPath);
                }
            }
        } else {
            innerListener.onCompressFinished(false, 2, srcPath);
        }

        // If the format callback already reported, isCompressing is false and the loop exits on
        // its first check.
        if (trans != null) {
            final MediaTranscode transcode = trans;
            long waitStartTime = System.currentTimeMillis();
            while (true) {
                if (!manager.isCompressing.get()) {
                    break;
                }

                try {
                    // Each round waits at most 100 ms, so the flag and the elapsed time are
                    // rechecked about ten times a second.
                    manager.waitForReady(100);
                } catch (Throwable t) {
                    WtLog.e(t);
                }

                // isTimeOut lets the timeout fire only once; reporting through innerListener
                // clears isCompressing and ends the loop.
                if ((System.currentTimeMillis() - waitStartTime) >= 240 * 1000
                        && !manager.isTimeOut.get()) {
                    // 4分钟太久，就取消了吧
                    manager.isTimeOut.set(true);
                    transcode.release();
                    innerListener.onCompressFinished(false, 3, videoPath);
                }
            }
        }
    }

}
