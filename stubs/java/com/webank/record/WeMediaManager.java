/* Stand-in for the face SDK's H.264 recorder (com.webank.record.WeMediaManager). This stand-in has no encoder:
   createMediaCodec answers false, so the face check goes on without video. */
package com.webank.record;

import android.content.Context;

import java.io.File;

public class WeMediaManager {
    private static final WeMediaManager instance = new WeMediaManager();
    private File dir;
    private boolean recording;

    public static WeMediaManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        dir = context.getCacheDir();
    }

    public boolean createMediaCodec(Context context, int fps, int width, int height) {
        return false;
    }

    public void start() {
        recording = true;
    }

    public void stop(boolean keepFile) {
        recording = false;
    }

    public void destroy() {
        recording = false;
    }

    public String getH264Path() {
        return dir == null ? null : new File(dir, "wbcf_live.h264").getAbsolutePath();
    }

    /** Frames are dropped unless recording (never, without an encoder). */
    public void onPreviewFrame(byte[] data, int width, int height) {
    }
}
