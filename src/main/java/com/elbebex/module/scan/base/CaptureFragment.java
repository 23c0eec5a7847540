/*
 * Runs a camera scanning screen inside a fragment. It owns a CaptureActivityHandler and a
 * CameraManager, waits for a SurfaceView surface, and then posts the camera start (open, preview,
 * decode) to the handler's async handler. When onResume finds no surface, it registers for surface
 * callbacks, and surfaceCreated later posts the start. When a surface already exists, onResume
 * posts runnableAfterResume instead. onPause posts runnableAfterPause. The hasSurface flag, set by
 * the surface callbacks, decides which path each resume takes. While the fragment is resumed,
 * msgHandler is registered with BaseApplication and restarts viewfinder drawing whenever it
 * receives a message.
 */
package com.elbebex.module.scan.base;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.zxing.client.android.CaptureActivityHandler;
import com.google.zxing.client.android.camera.CameraManager;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.BaseFragment;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.scan.R;
import com.elbebex.module.scan.ui.widget.ViewfinderView;

public abstract class CaptureFragment extends BaseFragment implements SurfaceHolder.Callback {
    /**
     * Created in onCreate and nulled in onDestroy. Its getAysnHandler() is where every camera
     * start and release is posted.
     */
    public CaptureActivityHandler captureHandler;
    /**
     * True between surfaceCreated and surfaceDestroyed. It is reset in onCreateView, so a freshly
     * inflated view always starts by waiting for a surface.
     */
    public boolean hasSurface;
    public ViewfinderView viewfinderView;
    public CameraManager cameraManager;

    public View captureTip;

    /**
     * Passed as the constructor argument of msgHandler below.
     */
    public static int[] arr = new int[]{
        2000001
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, before any view exists, so runInAysnHandler already works at the
        // first onResume.
        captureHandler = new CaptureActivityHandler(this, null, null, "UTF-8");
        cameraManager = new CameraManager(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        hasSurface = false;
        View view = inflater.inflate(R.layout.capture, null);
        viewfinderView = (ViewfinderView) view.findViewById(R.id.viewfinder_view);
        captureTip = view.findViewById(R.id.captureTip);
        // Posted so the framing rect is read after the current UI pass rather than during
        // inflation. If the rect is still null or its bottom is 0, the tip keeps its inflated
        // visibility.
        viewfinderView.post(new Runnable() {
            @Override
            public void run() {
                Rect rect = viewfinderView.getFramingRect();
                if (rect != null && rect.bottom > 0) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) captureTip.getLayoutParams();
                    // Places the tip below the framing rect. For example, with rect.bottom at 900
                    // and dip2px(16f) returning 48, topMargin becomes 948.
                    params.topMargin = rect.bottom + JSONUtil.dip2px(getContext(), 16f);
                    captureTip.setVisibility(View.VISIBLE);
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are cleared after quitting, so any start task that still runs finds
        // cameraManager null and returns early.
        captureHandler.quitSynchronously();
        captureHandler = null;
        cameraManager = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        BaseApplication.removeListener(msgHandler);
        // Without a surface, the callback added in onResume is still registered, so it is removed
        // here. With a surface, the callback stays attached.
        if (!hasSurface) {
            ViewGroup viewGroup = (ViewGroup) getActivity().findViewById(R.id.preview_view_layout);
            // Relies on onResume having put the SurfaceView at child 0 of preview_view_layout.
            SurfaceView surfaceView = (SurfaceView)viewGroup.getChildAt(0);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }

        viewfinderView.stopDrawViewFinder();
        // The viewfinder stops on this thread, while the camera release is queued on the async
        // handler.
        runInAysnHandler(runnableAfterPause);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!hasSurface) {
            WtLog.d("SCAN:%s", "has no surface, addCallback");
            ViewGroup viewGroup = (ViewGroup) getActivity().findViewById(R.id.preview_view_layout);
            SurfaceView surfaceView;
            // A SurfaceView is created only when the container is empty. Later resumes reuse child
            // 0, so callbacks attach to the same view.
            if (viewGroup.getChildCount() == 0) {
                surfaceView = new SurfaceView(getActivity());
                viewGroup.addView(surfaceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                surfaceView = (SurfaceView) viewGroup.getChildAt(0);
            }
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.addCallback(this);
        } else {
            // The surface outlived the pause, so no surfaceCreated is awaited and the camera is
            // restarted directly.
            runInAysnHandler(runnableAfterResume);
        }
        BaseApplication.addListener(msgHandler);
    }

    /**
     * Requires captureHandler to be non-null. After onDestroy has nulled it, this call throws a
     * NullPointerException.
     */
    public final void runInAysnHandler(Runnable runnable) {
        captureHandler.getAysnHandler().post(runnable);
    }

    /**
     * Same start sequence as the task in surfaceCreated, but it finds the holder through the view
     * tree. The outer catch only logs, so a detached activity or a missing container ends the task
     * quietly.
     */
    public Runnable runnableAfterResume = new Runnable() {
        @Override
        public void run() {
            try {
                ViewGroup viewGroup = (ViewGroup) getActivity().findViewById(R.id.preview_view_layout);
                SurfaceView surfaceView = (SurfaceView)viewGroup.getChildAt(0);
                SurfaceHolder holder = surfaceView.getHolder();
                WtLog.d("SCAN:%s", "initCamera");
                if (holder == null) {
                    throw new IllegalStateException("No SurfaceHolder provided");
                }
                // Returns early if onDestroy has cleared cameraManager or the camera is already
                // open, so a repeated start does nothing.
                if (cameraManager == null || cameraManager.isOpen()) {
                    WtLog.d("SCAN:%s", "initCamera() while already open -- late SurfaceView callback?");
                    return;
                }
                try {
                    // The driver is opened on the holder before preview starts, and decoding
                    // restarts only after preview is running.
                    cameraManager.openDriver(holder);
                    cameraManager.startPreview();
                    captureHandler.restartPreviewAndDecode();
                } catch (Exception ioe) {
                    WtLog.d("SCAN:%s", ioe);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null) {
                                    return;
                                }
                                Toast.makeText(getActivity(), R.string.msg_camera_framework_bug,
                                        Toast.LENGTH_LONG).show();
                                getActivity().finish();
                            }
                        });
                    }
                }
            } catch (Exception e) {
                WtLog.d("SCAN: %s", e);
            }
        }
    };

    public Runnable runnableAfterPause = new Runnable() {
        @Override
        public void run() {
            if (cameraManager != null) {
                // Does nothing if onDestroy has already cleared cameraManager.
                cameraManager.rease();
            }
        }
    };

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        WtLog.d("SCAN:%s", "surfaceCreated");
        if (holder == null) {
            WtLog.d("SCAN:%s", "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // A repeated surfaceCreated while hasSurface is still true posts no second start.
        if (!hasSurface) {
            hasSurface = true;
            WtLog.d("SCAN:%s", "initCamera in surfaceCreated");
            Runnable initCameraTask = new Runnable() {
                @Override
                public void run() {
                    WtLog.d("SCAN:%s", "initCamera");
                    if (holder == null) {
                        throw new IllegalStateException("No SurfaceHolder provided");
                    }
                    if (cameraManager == null || cameraManager.isOpen()) {
                        WtLog.d("SCAN:%s", "initCamera() while already open -- late SurfaceView callback?");
                        return;
                    }
                    try {
                        cameraManager.openDriver(holder);
                        cameraManager.startPreview();
                        captureHandler.restartPreviewAndDecode();
                    } catch (Exception ioe) {
                        WtLog.d("SCAN:%s", ioe);
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    Toast.makeText(getActivity(), R.string.msg_camera_framework_bug,
                                            Toast.LENGTH_LONG).show();
                                    getActivity().finish();
                                }
                            });
                        }
                    }

                }
            };
            captureHandler.getAysnHandler().post(initCameraTask);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        WtLog.d("SCAN:%s", "surfaceDestroyed");
        // The next onResume will register for callbacks and wait for a new surface instead of
        // starting the camera directly.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        
    }

    /**
     * Active only between onResume and onPause. It looks the viewfinder up through the activity
     * and skips when the fragment is detached or the view is missing.
     */
    public MsgHandler msgHandler = new MsgHandler(arr) {
        @Override
        public void handleMessage(Message msg) {
            if (getActivity() != null) {
                ViewfinderView v = ((ViewfinderView) getActivity().findViewById(R.id.viewfinder_view));
                if (v != null) {
                    v.startDrawViewfinder();
                }
            }
        }
    };

}
