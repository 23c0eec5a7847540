package com.google.zxing.client.android.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.elbebex.module.scan.ui.widget.ViewfinderView;

import java.io.IOException;

/**
 * Opens the back camera onto the preview surface and hands single preview frames to the decoder.
 * Camera calls run on the capture handler's camera thread; the framing rect is in view pixels.
 */
public final class CameraManager {
    private static final int MIN_FRAME_SIZE = 240;
    private static final int MAX_FRAME_SIZE = 1200;

    private final Context context;
    private Camera camera;
    private boolean previewing;
    private Point previewSize;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    /**
     * Opens the camera (the first one when no back camera is found) and shows its preview on the
     * surface. Throws IOException when no camera can be opened.
     */
    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        Camera theCamera = camera;
        if (theCamera == null) {
            try {
                theCamera = Camera.open();
                if (theCamera == null && Camera.getNumberOfCameras() > 0) {
                    theCamera = Camera.open(0);
                }
            } catch (RuntimeException e) {
                throw new IOException("Camera.open failed", e);
            }
            if (theCamera == null) {
                throw new IOException("No camera");
            }
            camera = theCamera;
        }
        theCamera.setPreviewDisplay(holder);
        Camera.Parameters parameters = theCamera.getParameters();
        Camera.Size size = parameters == null ? null : parameters.getPreviewSize();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        previewSize = size != null ? new Point(size.width, size.height) : new Point(dm.widthPixels, dm.heightPixels);
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /** Stops the preview and releases the camera. */
    public synchronized void rease() {
        stopPreview();
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Asks for the next preview frame: it arrives on handler as message what, with arg1 width,
     * arg2 height and obj the NV21 bytes.
     */
    public synchronized void requestPreviewFrame(final Handler handler, final int what) {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    Point size = previewSize;
                    if (handler != null && size != null) {
                        handler.obtainMessage(what, size.x, size.y, data).sendToTarget();
                    }
                }
            });
        }
    }

    /**
     * The scan frame: a centred square of 5/8 of the screen width, clamped, placed in the middle of
     * the viewfinder's last measured height (the screen height before it is measured).
     */
    public static Rect getScanFramingRect(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = ViewfinderView.VIEW_HEIGHT > 0 ? ViewfinderView.VIEW_HEIGHT : dm.heightPixels;
        int side = ViewfinderView.findDesiredDimensionInRange(Math.min(width, height), MIN_FRAME_SIZE, MAX_FRAME_SIZE);
        side = Math.min(side, Math.min(width, height));
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    /**
     * The part of a preview frame under the scan frame, scaled from view to frame coordinates; the
     * whole frame when the scan frame does not fit in it.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect frame = getScanFramingRect(context);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int viewW = Math.max(1, dm.widthPixels);
        int viewH = Math.max(1, ViewfinderView.VIEW_HEIGHT > 0 ? ViewfinderView.VIEW_HEIGHT : dm.heightPixels);
        Rect rect = new Rect(frame.left * width / viewW, frame.top * height / viewH,
                frame.right * width / viewW, frame.bottom * height / viewH);
        if (rect.left < 0 || rect.top < 0 || rect.right > width || rect.bottom > height
                || rect.width() <= 0 || rect.height() <= 0) {
            rect = new Rect(0, 0, width, height);
        }
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                rect.width(), rect.height(), false);
    }
}
