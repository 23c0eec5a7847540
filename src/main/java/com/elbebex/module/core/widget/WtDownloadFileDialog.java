/*
 * Downloads a file over HTTP in a background task while a dialog shows progress, then saves the
 * bytes to the given file. startDownload shows the dialog, cancels any earlier task and starts a
 * new DownloadTask. That task reads isVideoFile and mProgressBar from the enclosing dialog, so
 * isVideoFile must be set before starting. For a video, the saved MP4's movie header is stamped
 * with the current time and the movie box is written back into the file. When the task finishes,
 * the dialog closes and a success or failure message is shown.
 */
package com.elbebex.module.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.task.BaseAsyncTask;
import com.elbebex.module.core.http.WtHttp;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.video.util.Mp4MetadataWriter.BetterByteArrayOutputStream;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.taichi.helper.TaichiHelper;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mp4parser.Box;
import org.mp4parser.Container;
import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.ChunkOffsetBox;
import org.mp4parser.boxes.iso14496.part12.FreeBox;
import org.mp4parser.boxes.iso14496.part12.HandlerBox;
import org.mp4parser.boxes.iso14496.part12.MetaBox;
import org.mp4parser.boxes.iso14496.part12.MovieBox;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;
import org.mp4parser.boxes.iso14496.part12.UserDataBox;
import org.mp4parser.tools.Path;

public class WtDownloadFileDialog extends Dialog {

    /**
     * Read on the worker thread once the bytes are saved; when true, the saved file is parsed as
     * MP4 and its movie header rewritten.
     */
    public boolean    isVideoFile;
    /**
     * The one running task; startDownload and the cancel button cancel it with interruption.
     */
    public DownloadTask mDownloadTask;
    public WtRoundProgressBar2 mProgressBar;

    public WtDownloadFileDialog(Context context) {
        super(context, R.style.dialog_theme_style);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCanceledOnTouchOutside(false);
        setContentView(R.layout.wtcore_download_file_dialog);

        Window win = getWindow();
        // No dimming behind the dialog, and its width is set to the full screen width that
        // JSONUtil reports.
        win.setDimAmount(0);
        win.setGravity(Gravity.CENTER);
        Point point = JSONUtil.getScreenSize(getContext());
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = point.x;
        win.setAttributes(params);

        mProgressBar = (WtRoundProgressBar2) findViewById(R.id.progressBar);
        mProgressBar.setProgress(0);

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null until the first startDownload, so the cancel button may be pressed before
                // any task exists.
                if (mDownloadTask != null) {
                    mDownloadTask.cancel(true);
                }
                WtDownloadFileDialog.this.dismiss();
            }
        });
    }

    public void startDownload(String url, File file) {
        // show() comes first because Dialog runs onCreate on its first show, which is where
        // mProgressBar is assigned.
        show();
        if (mDownloadTask != null) {
            mDownloadTask.cancel(true);
        }
        if (mProgressBar != null) {
            // The reset is posted to the bar's own queue, so it runs on the UI thread after the
            // view is ready.
            mProgressBar.post(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setProgress(0);
                }
            });
        }
        mDownloadTask = new DownloadTask(url, file);
        // The thread-pool executor lets this download run next to other AsyncTasks instead of
        // waiting in the serial queue.
        mDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Returns true only when non-empty bytes were written and, for a video, no error came up after
     * the file was first changed.
     */
    public class DownloadTask extends BaseAsyncTask<Void, Integer, Boolean> {

        public String fileUrl;
        public File saveFile;

        public DownloadTask(String fileUrl, File saveFile) {
            this.fileUrl = fileUrl;
            this.saveFile = saveFile;
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            WtHttp wtHttp = new WtHttp(fileUrl);
            wtHttp.mListener = new WtHttp.WtHttpListener() {
                @Override
                public void downloadProgress(int progress, int total) {
                    // Progress is dropped once the task is cancelled or finished, so a late
                    // callback cannot move the bar.
                    if (!isCancelled() && getStatus() != Status.FINISHED) {
                        publishProgress(progress, total);
                    }
                }
            };
            byte[] result = null;
            int retCode = 0;
            // Up to mTryTimes attempts; an attempt that throws sets retCode to 1 (IOException) or
            // 3 (other) and the loop tries again. On a throw, result keeps its earlier value,
            // which is null if no attempt has returned.
            for (int i = 0; i < wtHttp.mTryTimes; i++) {
                retCode = 0;
                try {
                    result = wtHttp.excute(wtHttp.mUrl, "GET", null);
                } catch (IOException e) {
                    WtLog.e(e);
                    retCode = 1;
                    if (wtHttp.mListener != null) {
                    }
                } catch (Exception e) {
                    WtLog.e(e);
                    retCode = 3;
                    if (wtHttp.mListener != null) {
                    }
                }

                // Each attempt, failed or not, publishes 100 of 100, so the bar shows full even
                // just before a retry.
                if (wtHttp.mListener != null) {
                    if (!isCancelled() && getStatus() != Status.FINISHED) {
                        publishProgress(100, 100);
                    }
                }

                if (retCode == 0) {
                    break;
                }
            }

            boolean writeSucceed = false;
            // A null or empty body skips the write, leaving writeSucceed false.
            if (result != null && result.length > 0) {
                writeSucceed = CrashUtil.writeFile(saveFile, result);
            }

            // Stamp the current time into the movie header of a downloaded video
            if (isVideoFile) {
                String mp4Path = saveFile.getPath();
                // A failure before the file is changed is swallowed; a failure while changing it
                // reports the save as failed.
                try {
                    File file = new File(mp4Path);
                    // A missing or read-only file ends the task with the plain write result.
                    if (!file.exists() || !file.canWrite()) {
                        return writeSucceed;
                    }

                    IsoFile isoFile = null;
                    FileChannel fc = null;
                    boolean fileTouched = false;

                    try {
                        isoFile = new IsoFile(mp4Path);
                        List<MovieBox> moov = new ArrayList<>();
                        for (Box top : isoFile.getBoxes()) {
                            if (top instanceof MovieBox) {
                                moov.add((MovieBox) top);
                            }
                        }
                        // If the file has no top-level movie box, get(0) throws; fileTouched is
                        // still false, so the write result stands.
                        MovieBox movieBox = moov.get(0);
                        MovieHeaderBox mvhd = (MovieHeaderBox) Path.getPath(movieBox, "mvhd");
                        if (mvhd == null) {
                            return writeSucceed;
                        }

                        Date now = new Date();

                        // MP4 times count seconds since 1904; beyond 32 bits version 1 is needed
                        mvhd.setCreationTime(now);
                        if (now.getTime() / 1000L + 0x7C25B080L >= 1L << 32) {
                            mvhd.setVersion(1);
                        }
                        mvhd.setModificationTime(now);
                        if (now.getTime() / 1000L + 0x7C25B080L >= 1L << 32) {
                            mvhd.setVersion(1);
                        }

                        // The free box, if found, is spare space that can absorb growth of the
                        // movie box. needsOffsetCorrection is evaluated before any box is added.
                        FreeBox freeBox = TaichiHelper.findFreeBox(movieBox);
                        boolean needToCorrect = TaichiHelper.needsOffsetCorrection(isoFile);

                        // beforeSize is taken after the header change, so a larger header from
                        // version 1 already counts. current1 sums the sizes of the top-level boxes
                        // before the movie box, giving its byte position. For example, boxes of 32
                        // and 1000 bytes put it at 1032.
                        long beforeSize = movieBox.getSize();
                        long current1 = 0;
                        for (Box top : isoFile.getBoxes()) {
                            if (MovieBox.TYPE.equals(top.getType())) {
                                break;
                            }
                            current1 += top.getSize();
                        }

                        // Without a free box, a udta, meta (with an mdir handler) and a new free
                        // box are added as needed, so the movie box grows.
                        if (freeBox == null) {
                            UserDataBox userData = (UserDataBox) Path.getPath(movieBox, "udta");
                            if (userData == null) {
                                userData = new UserDataBox();
                                movieBox.addBox(userData);
                            }
                            MetaBox meta = (MetaBox) Path.getPath(userData, "meta");
                            if (meta == null) {
                                meta = new MetaBox();
                                HandlerBox hdlr = new HandlerBox();
                                hdlr.setHandlerType("mdir");
                                meta.addBox(hdlr);
                                userData.addBox(meta);
                            }
                            freeBox = new FreeBox(0x20000);
                            meta.addBox(freeBox);
                        }


                        long afterSize = movieBox.getSize();
                        long offsetDiff = afterSize - beforeSize;
                        // If the free box holds more bytes than the movie box grew, its buffer
                        // shrinks by that growth. For example, a 100-byte buffer and 8 bytes of
                        // growth give a 92-byte buffer. offsetDiff is then measured again.
                        if (freeBox.getData().limit() > offsetDiff) {
                            freeBox.setData(ByteBuffer.allocate((int) (freeBox.getData().limit() - offsetDiff)));
                            afterSize = movieBox.getSize();
                            offsetDiff = afterSize - beforeSize;
                        }

                        if (needToCorrect) {
                            if (offsetDiff != 0) {
                                // When the movie box size changes and the offsets need correcting,
                                // offsetDiff is added to each chunk offset read from the stco
                                // boxes of every track.
                                List<ChunkOffsetBox> chunkOffsetBoxes = Path.getPaths((Container) movieBox, "trak/mdia[0]/minf[0]/stbl[0]/stco[0]");
                                if (chunkOffsetBoxes.isEmpty()) {
                                    // The 64-bit st64 boxes are used only when no track has an
                                    // stco box.
                                    chunkOffsetBoxes = Path.getPaths((Container) movieBox, "trak/mdia[0]/minf[0]/stbl[0]/st64[0]");
                                }

                                for (ChunkOffsetBox chunkOffsetBox : chunkOffsetBoxes) {
                                    long[] cOffsets = chunkOffsetBox.getChunkOffsets();
                                    for (int j = 0; j < cOffsets.length; j++) {
                                        cOffsets[j] += offsetDiff;
                                    }
                                }

                            }
                        }

                        // The whole movie box is serialized to memory before the file is opened,
                        // so a failure here leaves the file as it was.
                        BetterByteArrayOutputStream bos = new BetterByteArrayOutputStream();
                        movieBox.getBox(Channels.newChannel(bos));

                        // From here on a failure reports the save as failed, because the file may
                        // already be partly changed.
                        fileTouched = true;
                        if (offsetDiff != 0L) {
                            // A changed size goes to splitFileAndInsert with the movie box
                            // position and its growth. An equal size is written straight over the
                            // old bytes.
                            fc = TaichiHelper.splitFileAndInsert(file, current1, afterSize - beforeSize);
                        } else {
                            fc = new RandomAccessFile(file, "rw").getChannel();
                        }
                        // Writing at current1 puts the new movie box exactly where the old one
                        // started.
                        fc.position(current1);
                        fc.write(ByteBuffer.wrap(bos.getBuffer(), 0, bos.size()));


                    } catch (Throwable th) {
                        // Errors before fileTouched leave writeSucceed as the download result.
                        if (fileTouched) {
                            writeSucceed = false;
                        }
                    } finally {
                        // Both resources are closed separately, and close errors are ignored, so a
                        // failure closing one still lets the other close.
                        if (isoFile != null) {
                            try {
                                isoFile.close();
                            } catch (Throwable th) {
                            }
                        }
                        if (fc != null) {
                            try {
                                fc.close();
                            } catch (Throwable th) {
                            }
                        }
                    }
                } catch (Throwable th) {
                }

            }

            return writeSucceed;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            // values holds the byte count and total from downloadProgress, or 100 and 100 after
            // each attempt. The max is set on every update because the total can differ from call
            // to call.
            int size = values[0];
            int tot = values[1];
            if (!isCancelled() && getStatus() != Status.FINISHED) {
                if (mProgressBar != null) {
                    mProgressBar.setMax(tot);
                    mProgressBar.setProgress(size);
                }
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            // AsyncTask does not call this after a cancel, so a cancelled download shows no
            // message here.
            dismiss();
            if (result != null && result) {
                // On success the saved path is handed to CrashUtil.scanFile before the success
                // string is shown.
                CrashUtil.scanFile(BaseApplication.getAppContext(), saveFile.getAbsolutePath());
                JSONUtil.show(R.string.wtcore_save_success);
            } else {
                JSONUtil.show(R.string.wtcore_save_failed);
            }
        }
    }
}
