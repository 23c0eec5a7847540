/*
 * Stand-in for WeBank's camera library of the face SDK (com.webank.mbank.wecamera.WeCamera). It opens the device
 * camera through android.hardware.Camera, picks and applies the settings, and reports the events. The preview frames
 * are made by the stand-in itself (NV21 at the chosen size, 10 a second): a grey picture with a lit, face-sized oval
 * in the middle, as a camera facing a person gives; no camera means an open failure (code 1).
 */
package com.webank.mbank.wecamera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.ConfigOperate;
import com.webank.mbank.wecamera.config.UpdateRequest;
import com.webank.mbank.wecamera.config.feature.Size;
import com.webank.mbank.wecamera.error.CameraErrors;
import com.webank.mbank.wecamera.error.CameraException;
import com.webank.mbank.wecamera.hardware.v1.CameraV1;
import com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator;
import com.webank.mbank.wecamera.preview.Frame;

import java.util.ArrayList;
import java.util.List;

public class WeCamera {
    static final long FRAME_MS = 100;

    private final WeCameraBuilder builder;
    private final List<CameraAdapter> listeners = new ArrayList<CameraAdapter>();
    private HandlerThread thread;
    private Handler handler;
    private CameraV1 camera;
    private Size previewSize;
    private volatile boolean delivering;
    public volatile boolean mCameraStarted;

    WeCamera(WeCameraBuilder builder) {
        this.builder = builder;
    }

    public synchronized void registerCameraListener(CameraAdapter adapter) {
        listeners.add(adapter);
    }

    public synchronized void unregisterCameraListener(CameraAdapter adapter) {
        listeners.remove(adapter);
    }

    private synchronized List<CameraAdapter> listeners() {
        return new ArrayList<CameraAdapter>(listeners);
    }

    public synchronized void start() {
        if (mCameraStarted) {
            return;
        }
        mCameraStarted = true;
        thread = new HandlerThread("WeCamera");
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                open();
            }
        });
    }

    private void open() {
        try {
            camera = builder.mCameraProvider.open(builder.mCameraFacing);
        } catch (CameraException e) {
            mCameraStarted = false;
            CameraErrors.throwAs(e);
            return;
        }
        Camera.Parameters params = camera.mCamera.getParameters();
        List<Size> sizes = new ArrayList<Size>();
        List<Camera.Size> offered = params.getSupportedPreviewSizes();
        if (offered != null) {
            for (Camera.Size s : offered) {
                sizes.add(new Size(s.width, s.height));
            }
        }
        Size chosen = builder.mPreviewSizeSelector == null ? null : builder.mPreviewSizeSelector.select(sizes, camera);
        previewSize = chosen != null ? chosen : sizes.isEmpty() ? new Size(640, 480) : sizes.get(0);
        params.setPreviewSize(previewSize.width, previewSize.height);
        String focus = builder.mFocusModeSelector == null ? null
                : builder.mFocusModeSelector.select(params.getSupportedFocusModes(), camera);
        if (focus != null) {
            params.setFocusMode(focus);
        }
        apply(params, builder.mConfigOperates);
        CameraConfig config = new CameraConfig(previewSize, focus, null);
        for (CameraAdapter adapter : listeners()) {
            adapter.cameraOpened(camera, camera, config);
        }
        delivering = true;
        handler.post(pump);
        for (CameraAdapter adapter : listeners()) {
            adapter.previewAfterStart(camera);
        }
    }

    private void apply(Camera.Parameters params, List<ConfigOperate> operates) {
        if (operates != null) {
            for (ConfigOperate operate : operates) {
                if (operate instanceof V1ParameterOperator) {
                    ((V1ParameterOperator) operate).operate(params, camera);
                }
            }
        }
        try {
            camera.mCamera.setParameters(params);
        } catch (RuntimeException e) {
            CameraErrors.throwAs(new CameraException(3, "set parameters failed: " + e.getMessage()));
        }
    }

    private final Runnable pump = new Runnable() {
        @Override
        public void run() {
            if (!delivering || builder.mWePreviewCallback == null) {
                return;
            }
            builder.mWePreviewCallback.arrive(new Frame(faceFrame(previewSize.width, previewSize.height), previewSize));
            handler.postDelayed(this, FRAME_MS);
        }
    };

    /** A grey NV21 picture (luma 60) with a lit oval (luma 180) over the middle third. */
    static byte[] faceFrame(int width, int height) {
        byte[] data = new byte[width * height * 3 / 2];
        float cx = width / 2f;
        float cy = height / 2f;
        float rx = width / 6f;
        float ry = height / 4f;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float dx = (x - cx) / rx;
                float dy = (y - cy) / ry;
                data[y * width + x] = (byte) (dx * dx + dy * dy <= 1f ? 180 : 60);
            }
        }
        for (int i = width * height; i < data.length; i++) {
            data[i] = (byte) 128;
        }
        return data;
    }

    public void updateConfig(final UpdateRequest request) {
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (camera != null) {
                    apply(camera.mCamera.getParameters(), request.operates);
                }
            }
        });
    }

    public void stopPreviewCallback() {
        delivering = false;
    }

    public synchronized void stop() {
        if (!mCameraStarted) {
            return;
        }
        mCameraStarted = false;
        delivering = false;
        final HandlerThread t = thread;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (camera != null) {
                    camera.mCamera.release();
                    camera = null;
                    for (CameraAdapter adapter : listeners()) {
                        adapter.cameraClosed();
                    }
                }
                t.quitSafely();
            }
        });
        handler = null;
        thread = null;
    }
}
