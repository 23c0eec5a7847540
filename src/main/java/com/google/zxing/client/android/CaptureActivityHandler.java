package com.google.zxing.client.android;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.scan.base.CaptureFragment;
import com.elbebex.module.scan.utils.ScanResultUtil;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Runs the live scan of a CaptureFragment: a camera thread (getAysnHandler) opens and releases the
 * camera in order, and a decode thread reads each preview frame. Each restart asks for one frame
 * and sends message 2000001, which starts the viewfinder animation; a decoded text is routed by
 * ScanResultUtil and closes the scan screen, a frame without a code asks for the next one.
 */
public final class CaptureActivityHandler extends Handler {
    public static final int MSG_VIEWFINDER_START = 2000001;
    static final int DECODE = 1;
    static final int DECODE_SUCCEEDED = 2;
    static final int DECODE_FAILED = 3;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }

    private final Fragment fragment;
    private final Map<DecodeHintType, Object> hints;
    private final HandlerThread cameraThread;
    private final Handler cameraHandler;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    private State state;

    /**
     * decodeFormats null means QR codes and the industrial 1D formats; characterSet may be null.
     */
    public CaptureActivityHandler(Fragment fragment, Collection<BarcodeFormat> decodeFormats,
                                  Map<DecodeHintType, ?> baseHints, String characterSet) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
        hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = EnumSet.noneOf(BarcodeFormat.class);
            decodeFormats.addAll(DecodeFormatManager.INDUSTRIAL_FORMATS);
            decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        cameraThread = new HandlerThread("scan-camera");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        decodeThread = new HandlerThread("scan-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == DECODE && msg.obj instanceof byte[]) {
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                }
            }
        };
        state = State.SUCCESS;
    }

    /** The camera thread's handler: open and release go through it in posting order. */
    public Handler getAysnHandler() {
        return cameraHandler;
    }

    /** The decode thread's handler, which takes preview frames as DECODE messages. */
    public Handler getDecodeHandler() {
        return decodeHandler;
    }

    /** Starts a scan round: one preview frame is requested and the viewfinder starts drawing. */
    public void restartPreviewAndDecode() {
        if (state == State.DONE) {
            return;
        }
        state = State.PREVIEW;
        requestFrame();
        Message msg = Message.obtain();
        msg.what = MSG_VIEWFINDER_START;
        BaseApplication.dispatch(msg);
    }

    private void requestFrame() {
        if (fragment instanceof CaptureFragment) {
            CaptureFragment capture = (CaptureFragment) fragment;
            if (capture.cameraManager != null) {
                capture.cameraManager.requestPreviewFrame(decodeHandler, DECODE);
            }
        }
    }

    /** Decodes one NV21 frame on the decode thread and reports to the main thread. */
    void decode(byte[] data, int width, int height) {
        Result result = null;
        CaptureFragment capture = fragment instanceof CaptureFragment ? (CaptureFragment) fragment : null;
        if (capture != null && capture.cameraManager != null) {
            try {
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                        capture.cameraManager.buildLuminanceSource(data, width, height)));
                result = reader.decodeWithState(bitmap);
            } catch (ReaderException | IllegalArgumentException e) {
                // no code in this frame
            } finally {
                reader.reset();
            }
        }
        if (result != null) {
            obtainMessage(DECODE_SUCCEEDED, result.getText()).sendToTarget();
        } else {
            obtainMessage(DECODE_FAILED).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (state != State.PREVIEW) {
            return;
        }
        switch (msg.what) {
            case DECODE_SUCCEEDED:
                state = State.SUCCESS;
                Activity activity = fragment.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    ScanResultUtil.doResultMatch(activity, (String) msg.obj);
                    EventUtil.onEventExtra("st_scan_res", EventUtil.getExtJson("type", "1"));
                    activity.finish();
                }
                break;
            case DECODE_FAILED:
                requestFrame();
                break;
            default:
                break;
        }
    }

    /** Ends the scan: queued camera work (the release) runs, then both threads stop. */
    public void quitSynchronously() {
        state = State.DONE;
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
        cameraThread.quitSafely();
        decodeThread.quit();
        try {
            cameraThread.join(500L);
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
