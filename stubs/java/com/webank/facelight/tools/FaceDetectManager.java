/*
 * Stand-in for the face SDK's face detection (com.webank.facelight.tools.FaceDetectManager). A frame shows a face
 * when the middle of the picture is brighter than the rest (as in the Youtu stand-in). It moves the page on: a face
 * in PREVIEW finds the face, a face held for HOLD_FRAMES frames starts the live preparation, the first face frame
 * while preparing or collecting becomes the best picture (a JPEG in the cache folder), and a face lost during the
 * live check is reported. State changes run on the main thread.
 */
package com.webank.facelight.tools;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.youtuface.YoutuFaceReflect;
import com.tencent.youtufacelive.YTPreviewHandlerThread;
import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.fragment.ScreenWakeHelper;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class FaceDetectManager {
    static final int HOLD_FRAMES = 3;
    private static final String TAG = "FaceDetectManager";

    public class Detector {
        public void DoDetectionInit() {
            faceFrames = 0;
            lost = false;
        }

        public void StartLiveCheck() {
            liveCheck = true;
        }
    }

    public final Detector detector = new Detector();
    public volatile FaceVerifyStatus statusMachine;
    public volatile ScreenWakeHelper fragment;
    public volatile boolean released;
    public int frameWidth;

    private final Context context;
    private final WbCloudFaceNoFaceListener noFaceListener;
    private volatile boolean collecting;
    private volatile boolean liveCheck;
    private int faceFrames;
    private boolean lost;

    public FaceDetectManager(Context context, WbCloudFaceNoFaceListener noFaceListener) {
        this.context = context;
        this.noFaceListener = noFaceListener;
    }

    public void setCollecting(boolean collecting) {
        this.collecting = collecting;
    }

    public void onPreviewFrame(byte[] data, int width, int height) {
        if (released || statusMachine == null || data == null || data.length < width * height) {
            return;
        }
        int[] m = YTPreviewHandlerThread.measure(data, width, height);
        boolean face = m[0] - m[1] >= YTPreviewHandlerThread.FACE_CONTRAST;
        FaceVerifyStatus.State state = statusMachine.currentState;
        if (state == null) {
            return;
        }
        faceFrames = face ? faceFrames + 1 : 0;
        switch (state) {
            case PREVIEW:
                if (face) {
                    moveTo(FaceVerifyStatus.State.FINDFACE);
                }
                break;
            case FINDFACE:
                if (faceFrames >= HOLD_FRAMES) {
                    moveTo(FaceVerifyStatus.State.LIVEPREPARE);
                }
                break;
            case LIVEPREPARE:
            case FACELIVE:
                if (face && (liveCheck || collecting) && WbCloudFaceVerifySdk.getInstance().getPicPath() == null) {
                    saveBestImage(toBitmap(data, width, height));
                }
                if (!face && state == FaceVerifyStatus.State.FACELIVE && !lost) {
                    lost = true;
                    noFaceListener.onDetectNoFaceInFaceLive();
                }
                break;
            default:
                break;
        }
    }

    private void moveTo(final FaceVerifyStatus.State state) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!released && statusMachine != null && !FaceVerifyStatus.State.FINISHED.equals(statusMachine.currentState)
                        && !state.equals(statusMachine.currentState)) {
                    statusMachine.setState(state);
                }
            }
        });
    }

    /** The NV21 preview frame as an ARGB bitmap (BT.601 colours; a frame without its chroma plane is grey). */
    private static Bitmap toBitmap(byte[] nv21, int width, int height) {
        int frame = width * height;
        boolean chroma = nv21.length >= frame + frame / 2;
        int[] argb = new int[frame];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = nv21[y * width + x] & 0xff;
                int v = 0;
                int u = 0;
                if (chroma) {
                    int at = frame + (y >> 1) * width + (x & ~1);
                    v = (nv21[at] & 0xff) - 128;
                    u = (nv21[at + 1] & 0xff) - 128;
                }
                int r = clamp(luma + (1436 * v >> 10));
                int g = clamp(luma - ((352 * u + 731 * v) >> 10));
                int b = clamp(luma + (1815 * u >> 10));
                argb[y * width + x] = 0xff000000 | r << 16 | g << 8 | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int c) {
        return c < 0 ? 0 : c > 255 ? 255 : c;
    }

    /** Keeps the picture as the order's best picture. */
    public void saveBestImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File file = new File(context.getCacheDir(), "wbcf_best_" + System.currentTimeMillis() + ".jpg");
        try {
            OutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            YoutuFaceReflect.getInstance().FRSetBestImg(bitmap);
            WbCloudFaceVerifySdk.getInstance().setPicPath(file.getAbsolutePath());
        } catch (Exception e) {
            WLogger.e(TAG, "best picture not saved: " + e.getMessage());
        }
    }
}
