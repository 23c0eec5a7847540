/*
 * Runs one liveness check screen, from camera start to a result. The lifecycle callbacks start the
 * front camera through WeCamera, the light sensor and a preview handler thread. They also move a
 * FaceVerifyStatus machine through states such as PREVIEW, FACELIVE, UPLOAD and FINISHED, and each
 * state change lands in one of this fragment's on...State callbacks. Frames and face events pass
 * through FaceDetectManager and the YoutuFaceReflect library, whose upload listener keeps a token
 * and moves the machine to UPLOAD once isUploadFinished and isRecordReady both hold. startUpload
 * then sends the best picture, optional video, token and lux reading to an endpoint chosen by
 * compare type. Exit paths such as success, native or camera failure, timeout, risk limit, cancel
 * dialog and home key end either by switching to the result fragment or by handing a
 * WbFaceVerifyResult to the SDK listener, when one is set, and finishing the activity.
 */
package com.webank.facelight.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ss.android.socialbase.appdownloader.FaceImageUtils;
import com.tencent.youtuface.DataPack;
import com.tencent.youtuface.Timeval;
import com.tencent.youtuface.YoutuFaceReflect;
import com.tencent.youtufacelive.YTPreviewHandlerThread;
import com.tencent.youtufacelive.tools.YTFaceLiveLogger;
import com.tencent.youtufacelive.tools.YTUtils;
import com.webank.facelight.R;
import com.webank.facelight.Request.GetFaceCompareResultReflectMode;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.tools.CountDownTimer2;
import com.webank.facelight.tools.FaceDetectManager;
import com.webank.facelight.tools.TimeoutTimer;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.camera.FocusModeSelector;
import com.webank.facelight.ui.camera.FpsFallbackSelector;
import com.webank.facelight.ui.camera.FpsSelector;
import com.webank.facelight.ui.camera.PreviewSizeSelector;
import com.webank.facelight.ui.camera.PreviewSizeSelector2;
import com.webank.facelight.ui.component.CommonDialog;
import com.webank.facelight.ui.component.DynamicWave;
import com.webank.facelight.ui.component.HeadBorderView;
import com.webank.facelight.ui.component.HomeKeyMonitor;
import com.webank.facelight.ui.component.PreviewFrameLayout;
import com.webank.facelight.ui.component.PreviewMask;
import com.webank.facelight.wbanalytics.WBAnalyticsService;
import com.webank.mbank.wecamera.CameraAdapter;
import com.webank.mbank.wecamera.WeCamera;
import com.webank.mbank.wecamera.WeCameraBuilder;
import com.webank.mbank.wecamera.config.ConfigOperate;
import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.UpdateRequest;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.config.selector.FirstAvailableSelector;
import com.webank.mbank.wecamera.config.selector.FocusModeSelectors;
import com.webank.mbank.wecamera.error.CameraErrors;
import com.webank.mbank.wecamera.hardware.v1.V1CameraProvider;
import com.webank.mbank.wecamera.log.WeCameraLogger;
import com.webank.mbank.wecamera.view.WeCameraView;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.webank.record.WeMediaManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 活体页
 */
public class FaceLiveFragment extends BaseFragment2 implements FaceVerifyStatus.StatusListener, ScreenWakeHelper {

    public static final String TAG = FaceLiveFragment.class.getSimpleName();

    public static int sFrameCounter = 0;
    public static long sLastTimestamp = 0L;

    /**
     * Read from the "isTryAgain" argument in onCreate; when true, onPreviewState hides the mask,
     * resets previewState to -1, raises brightness and calls initPreviewThread again.
     */
    public boolean isTryAgain;
    /**
     * Bound to previewThread's looper in initPreviewThread; while it is non-null that method does
     * not create another thread.
     */
    public Handler previewHandler;
    public YTPreviewHandlerThread previewThread;
    public SensorManager sensorManager;
    public Sensor lightSensor;
    /**
     * Token handed back by the preview thread's upload listener, from onUpload or an accepted
     * onError code, and passed unchanged to the upload request in startUpload.
     */
    public String uploadToken;
    /**
     * Latest light reading as an integer string, capped at 100000 by lightSensorListener;
     * startUpload replaces an empty value or "0" with "300" before sending.
     */
    public String lightLux;
    /**
     * Must be true together with isUploadFinished before the upload listener moves the machine to
     * UPLOAD; see isUploadReady.
     */
    public boolean isRecordReady;
    /**
     * Set by the upload listener once the library has handed back its token, on onUpload or an
     * accepted onError code.
     */
    public boolean isUploadFinished;
    public WeCameraView cameraView;
    public WeCamera weCamera;
    public FaceDetectManager faceDetectManager;
    public CameraAdapter cameraAdapter;
    public int previewHeight;
    /**
     * Last value given to setCameraState, stored even when no camera update is issued.
     */
    public int cameraState;
    public int previewWidth;
    public boolean meteringAreasSupported;
    public boolean isCameraOpened;
    public int cameraFacing;
    public int cameraOrientation;
    public CommonDialog commonDialog;
    public TextView pyrTextView;
    public TextView percentTextView;
    public String videoPath;
    public List<Camera.Area> meteringAreas;
    public boolean isCountingDown;
    public WbCloudFaceVerifySdk sdk;
    /**
     * Created in onCreate with this fragment as its listener, so each setState call arrives in one
     * of the on...State methods here; the same instance is shared with FaceDetectManager and
     * HomeKeyExitListener.
     */
    public FaceVerifyStatus statusMachine;
    /**
     * Started in onResume and stopped in onPause, so home-key handling is active only while the
     * page is in the foreground.
     */
    public HomeKeyMonitor homeKeyMonitor;

    //sound issue
    public SoundPool soundPool;
    /**
     * Sample id returned by SoundPool.load; releaseSound only stops and releases the pool when
     * this is above zero.
     */
    public int soundStreamId;

    public PreviewFrameLayout previewLayout;
    public HeadBorderView headBorderView;
    public PreviewMask previewMask;
    public View commandView;
    public TextView tipTextView;
    public TextView customerTipView;
    public ImageView backImage;
    public View lightView;
    /**
     * Recording timer started in onFaceLiveState; onFinishedState and onStop cancel it and set it
     * to null.
     */
    public CountDownTimer2 faceLiveTimer;
    /**
     * Pre-live countdown created in onLivePrepare and cancelled in onFindFace, onFinishedState and
     * onStop.
     */
    public CountDownTimer2 countDownTimer;
    public String liveRate;
    public String similarity;
    /**
     * Started in onResume and stopped in onPause, so it only runs while the page is in the
     * foreground.
     */
    public TimeoutTimer faceTimeoutTimer = new TimeoutTimer(120000);
    /**
     * Set by the default branch of handleCameraError; a later -1 or -2 error is then reported as a
     * restart error instead of an open failure, still with code 41003.
     */
    public boolean isCameraFailed = false;
    public String errorCode = null;
    public String errorMsg = null;
    public String errorDesc = null;
    /**
     * "1" by default; each native failure branch sets it to "0" before the result is built, and it
     * travels in the result bundle as "isRetry".
     */
    public String retryFlag = "1";
    public String sign = null;
    /**
     * One bundle reused by navigateFail and navigateSuccess, so keys from an earlier call stay in
     * it; "faceShowMsg", for example, is only put on native-process failures.
     */
    public Bundle resultBundle = new Bundle();

    //刷脸页本身的状态
    public int previewState = -1;
    public double luxThreshold = 0.0;

    /**
     * Single holder filled by setErrorAndReport and read by handleCameraError; initView resets it
     * to code 0 with no message.
     */
    public CameraResult cameraResult = new CameraResult();

    /**
     * Frame rate passed to WeMediaManager.createMediaCodec when recording starts in
     * onFaceLiveState.
     */
    public int mediaFps = 0;

    /**
     * Both executors are single-threaded; onDestroy shuts them down and sets them to null.
     */
    public ExecutorService cameraExecutor = Executors.newSingleThreadExecutor();
    public ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();

    /**
     * Bridges WeCamera logging to WLogger: each level writes the formatted message, then the
     * throwable's stack trace as a second entry at the same level. initCameraConfig installs it as
     * the library-wide logger.
     */
    public WeCameraLogger.ILog weCameraLogger = new WeCameraLogger.ILog() {
        @Override
        public void v(String tag, Throwable throwable, String format, Object... args) {
            WLogger.v(tag, String.format(format, args));
            WLogger.v(tag, android.util.Log.getStackTraceString(throwable));
        }

        @Override
        public void d(String tag, Throwable throwable, String format, Object... args) {
            WLogger.d(tag, String.format(format, args));
            WLogger.d(tag, android.util.Log.getStackTraceString(throwable));
        }

        @Override
        public void i(String tag, Throwable throwable, String format, Object... args) {
            WLogger.i(tag, String.format(format, args));
            WLogger.i(tag, android.util.Log.getStackTraceString(throwable));
        }

        @Override
        public void w(String tag, Throwable throwable, String format, Object... args) {
            WLogger.w(tag, String.format(format, args));
            WLogger.w(tag, android.util.Log.getStackTraceString(throwable));
        }

        @Override
        public void e(String tag, Throwable throwable, String format, Object... args) {
            WLogger.e(tag, String.format(format, args));
            WLogger.e(tag, android.util.Log.getStackTraceString(throwable));
        }
    };

    /**
     * Keeps lightLux current while it is registered, between onResume and onPause.
     */
    public SensorEventListener lightSensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // A null event or sensor is only logged, and lightLux keeps its previous value.
            if ((null == event) || (event.sensor == null)) {
                WLogger.e(TAG, event == null ? "light event is null" : "light event.sensor is null");
                return;
            }
            if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
                WLogger.d(TAG, "获取光线强度");
                // For a TYPE_LIGHT sensor the first value is the illuminance in lux.
                float currentValue = event.values[0];
                WLogger.d(TAG, "lux=" + currentValue);

                // Readings above 100000 are capped, then the int cast truncates: 250000.0 becomes
                // "100000" and 123.7 becomes "123".
                if (currentValue > 100000) {
                    currentValue = 100000;
                }
                lightLux = String.valueOf((int) currentValue);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Stores the camera state and, when a camera exists, sends WeCamera one config operator chosen
     * by the state. State 0 applies AutoWhiteBalanceOperator. State 1 applies
     * ExposureCompensationOperator and gives the library the time of the change. State 2 applies
     * ExposureRestoreOperator. Any other value is stored with no camera update.
     */
    public static void setCameraState(FaceLiveFragment faceRecordFragment, int cameraState) {
        faceRecordFragment.cameraState = cameraState;
        // Without a camera only the field changes and no operator is built.
        if (faceRecordFragment.weCamera != null) {
            if (cameraState == 0) {
                WLogger.d(TAG, "IYTMaskStateListener.STATE_START，mWeCamera.updateConfig");
                ArrayList<ConfigOperate> operates = new ArrayList<>();
                AutoWhiteBalanceOperator operator = new AutoWhiteBalanceOperator(faceRecordFragment);
                if (!operates.contains(operator)) {
                    operates.add(operator);
                }
                faceRecordFragment.weCamera.updateConfig(new UpdateRequest(null, null, operates));
            } else if (cameraState == 1) {
                WLogger.d(TAG, "IYTMaskStateListener.STATE_DETECT_DELAY，mWeCamera.updateConfig");
                //更新曝光
                ArrayList<ConfigOperate> operates = new ArrayList<>();
                // State 1, logged as STATE_DETECT_DELAY, queues an exposure compensation change.
                ExposureCompensationOperator operator = new ExposureCompensationOperator(faceRecordFragment);
                if (!operates.contains(operator)) {
                    operates.add(operator);
                }
                faceRecordFragment.weCamera.updateConfig(new UpdateRequest(null, null, operates));

                // The change time comes from the monotonic nanoTime clock and is split into
                // seconds and microseconds: nanoTime 5,250,000,000 gives 5,250,000 us, so
                // Timeval(5, 250000).
                long fpsTimeInUs = System.nanoTime() / 1000;
                Timeval fpsTime = new Timeval(fpsTimeInUs / (1000 * 1000), (int) (fpsTimeInUs % (1000 * 1000)));
                YoutuFaceReflect.getInstance().FRSetISOchangeTime(fpsTime);
                // Both calls go to the same YoutuFaceReflect singleton, after the exposure update
                // has been queued on the camera.
                YoutuFaceReflect.getInstance().FRSetDoingDelayCalc(true);
            } else {
                // Values other than 0, 1 and 2 return here, after the field was already updated.
                if (cameraState != 2) {
                    return;
                }
                WLogger.d(TAG, "IYTMaskStateListener.STATE_END，mWeCamera.updateConfig");
                //恢复曝光
                ArrayList<ConfigOperate> operates = new ArrayList<>();
                // State 2, logged as STATE_END, undoes the exposure change through
                // ExposureRestoreOperator.
                ExposureRestoreOperator operator = new ExposureRestoreOperator(faceRecordFragment);
                if (!operates.contains(operator)) {
                    operates.add(operator);
                }
                faceRecordFragment.weCamera.updateConfig(new UpdateRequest(null, null, operates));
            }
        }
    }

    /**
     * Ends the check as a failure, and does nothing when the activity is gone or finishing.
     * Otherwise it sets FINISHED and sends an analytics event. It then either opens the result
     * fragment with the error details or, when the fail page is off, marks the SDK finished, hands
     * a failed WbFaceVerifyResult to the listener and finishes the activity.
     */
    public static void navigateFail(FaceLiveFragment faceRecordFragment, String errorDomain) {
        final FaceLiveFragment fragment = faceRecordFragment;
        final String domain = errorDomain;

        if (fragment.getActivity() == null) {
            WLogger.d(TAG, "failToResultPage Activity is null");
            return;
        }

        if (fragment.getActivity().isFinishing()) {
            WLogger.d(TAG, "failToResultPage Activity is finishing!");
            return;
        }

        WLogger.d(TAG, "failToResultPage goToResultPage");
        // FINISHED is set before navigating, so startUpload and the lifecycle checks that test for
        // FINISHED do no further work.
        fragment.statusMachine.setState(FaceVerifyStatus.State.FINISHED);
        WBAnalyticsService.trackCustomKVEvent(fragment.getActivity().getApplicationContext(),
                "light_returnresult", fragment.errorCode + "," + fragment.errorMsg, null);
        // When the SDK shows a fail page, the result fragment takes over and the activity is not
        // finished here.
        if (fragment.sdk.isShowFailPage()) {
            //显示结果页转到结果页
            fragment.resultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", false);
            // Only the native-process domain sets faceLocalError true and adds the user-facing
            // errorDesc; other domains set the flag false.
            if (errorDomain.equals("WBFaceErrorDomainNativeProcess")) {
                fragment.resultBundle.putBoolean("faceLocalError", true);
                fragment.resultBundle.putString("faceShowMsg", fragment.errorDesc);
            } else {
                fragment.resultBundle.putBoolean("faceLocalError", false);
            }
            fragment.resultBundle.putString("faceCode", fragment.errorCode);
            fragment.resultBundle.putString("faceMsg", fragment.errorMsg);
            fragment.resultBundle.putString("sign", fragment.sign);
            fragment.resultBundle.putString("liveRate", fragment.liveRate);
            fragment.resultBundle.putString("similiraty", fragment.similarity);
            fragment.resultBundle.putString("isRetry", fragment.retryFlag);
            ((FaceVerifyActivity) fragment.getActivity()).switchFragment(FaceVerifyActivity.Screen.FaceResultFragment, fragment.resultBundle);
            return;
        }

        //不显示结果页，直接返回结果
        fragment.sdk.setIsFinishedVerify(true);
        if (fragment.sdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(false);
            result.setOrderNo(fragment.sdk.getOrderNo());
            result.setSign(fragment.sign);
            result.setLiveRate(fragment.liveRate);
            result.setSimilarity(fragment.similarity);
            WbFaceError error = new WbFaceError();
            error.setDomain(domain);
            error.setCode(fragment.errorCode);
            // The error description is errorDesc for the native-process domain and errorMsg
            // otherwise; the reason is always errorMsg.
            if (domain.equals("WBFaceErrorDomainNativeProcess")) {
                error.setDesc(fragment.errorDesc);
            } else {
                error.setDesc(fragment.errorMsg);
            }
            error.setReason(fragment.errorMsg);
            result.setError(error);
            fragment.sdk.getWbFaceVerifyResultListener().onFinish(result);
        }

        // The activity is finished whether or not a listener received the result.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    /**
     * Ends the check as a success, using the same activity guards as navigateFail. It reads the
     * best picture at bestPicString and Base64-encodes it. It then either opens the result
     * fragment with that image or passes it in a successful WbFaceVerifyResult and finishes the
     * activity.
     */
    public static void navigateSuccess(FaceLiveFragment faceRecordFragment, String bestPicString) {
        final FaceLiveFragment fragment = faceRecordFragment;
        if (fragment.getActivity() == null) {
            WLogger.d(TAG, "successToResultPage Activity is null");
            return;
        }

        if (fragment.getActivity().isFinishing()) {
            WLogger.d(TAG, "successToResultPage Activity is finishing!");
            return;
        }

        WLogger.d(TAG, "successToResultPage");
        WBAnalyticsService.trackCustomKVEvent(fragment.getActivity().getApplicationContext(),
                "light_returnresult", "刷脸成功", null);
        String userImage = null;

        //取出照片相应的数据
        try {
            // A read or encode failure is only logged; userImage stays null and the flow continues
            // without the image.
            byte[] bitmapBytes = FaceImageUtils.readFile(bestPicString);
            userImage = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            WLogger.e(TAG, "返回base64 string exception：" + e.getMessage());
        }

        //如果需要显示成功页，就转到结果页
        if (fragment.sdk.isShowSuccessPage()) {
            // The same keys as the failure bundle are filled, plus userImageString, with
            // faceLocalError always false.
            fragment.resultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", true);
            fragment.resultBundle.putBoolean("faceLocalError", false);
            fragment.resultBundle.putString("faceCode", fragment.errorCode);
            fragment.resultBundle.putString("faceMsg", fragment.errorMsg);
            fragment.resultBundle.putString("sign", fragment.sign);
            fragment.resultBundle.putString("isRetry", fragment.retryFlag);
            fragment.resultBundle.putString("liveRate", fragment.liveRate);
            fragment.resultBundle.putString("similiraty", fragment.similarity);
            fragment.resultBundle.putString("userImageString", userImage);

            ((FaceVerifyActivity) fragment.getActivity()).switchFragment(FaceVerifyActivity.Screen.FaceResultFragment, fragment.resultBundle);
            return;
        }

        //不显示结果页，直接返回结果
        fragment.sdk.setIsFinishedVerify(true);
        if (fragment.sdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(true);
            result.setOrderNo(fragment.sdk.getOrderNo());
            result.setSign(fragment.sign);
            result.setLiveRate(fragment.liveRate);
            result.setSimilarity(fragment.similarity);
            result.setUserImageString(userImage);
            result.setError(null);
            fragment.sdk.getWbFaceVerifyResultListener().onFinish(result);
        }

        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }

    /**
     * The upload listener calls this right after setting isUploadFinished; if isRecordReady is
     * still false, the move to UPLOAD does not happen from that callback.
     */
    public static boolean isUploadReady(FaceLiveFragment faceLiveFragment) {
        return faceLiveFragment.isUploadFinished && faceLiveFragment.isRecordReady;
    }

    /**
     * Converts one NV21 preview frame to a Bitmap by compressing it to JPEG and decoding that
     * again. frame must hold a full previewWidth by previewHeight NV21 image, which is
     * width*height*3/2 bytes: 640x480 needs 460800.
     */
    public final Bitmap yuvToBitmap(byte[] frame) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.reset();
        // The crop rectangle covers the whole frame.
        Rect rect = new Rect(0, 0, previewWidth, previewHeight);
        new YuvImage(frame, ImageFormat.NV21, previewWidth, previewHeight, null).compressToJpeg(rect, 90, stream);
        // decodeByteArray returns null when the JPEG cannot be decoded, so callers may receive
        // null.
        Bitmap bmp = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
        try {
            stream.reset();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }

    /**
     * Handles PREVIEW. It clears any cancel dialog, shows the keep-face-in prompt in a colour set
     * by the colour mode and optionally plays its voice prompt. On a retry it restarts preview
     * processing, and when MediaCodec is in use it calls WeMediaManager.stop(false).
     */
    @Override
    public boolean onPreviewState() {
        WLogger.i(TAG, "preview");
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog = null;
        }
        tipTextView.setText(R.string.wbcf_light_keep_face_in);
        int tipsInColor = R.color.wbcf_white;
        // In "white" colour mode the tip uses dark text; any other mode keeps white.
        if (sdk.getColorMode().equals("white")) {
            tipsInColor = R.color.wbcf_black_text;
        }
        tipTextView.setTextColor(getColorRes(tipsInColor));
        customerTipView.setText(sdk.getCustomerTipsLive());

        int inVoiceId = R.raw.wbcf_keep_face_in;

        if (sdk.isPlayVoice()) {
            WLogger.d(TAG, "PlayVoice IN");
            // One stream on the system audio stream; loading runs asynchronously and
            // VoiceLoadListener plays the sample once loading completes.
            soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 1);
            if (getActivity() != null && soundPool != null) {
                soundStreamId = soundPool.load(getActivity().getApplicationContext(),
                        inVoiceId, 1);
                soundPool.setOnLoadCompleteListener(new VoiceLoadListener(soundStreamId));
            }
        } else {
            WLogger.d(TAG, "DONT PlayVoice");
        }
        // A retry resets mask visibility, previewState and brightness, then calls
        // initPreviewThread, which creates a new thread only when previewHandler is null.
        if (isTryAgain) {
            previewMask.setVisibility(View.GONE);
            previewState = -1;
            YTUtils.setAppBrightness(getActivity(), 255);
            initPreviewThread();
        }

        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            WeMediaManager.getInstance().stop(false);
        }
        return true;
    }

    /**
     * Handles FACELIVE, and does nothing once the SDK reports verification finished. Otherwise it
     * recolours the prompts and border and, when MediaCodec is enabled, starts recording with a
     * RecordCountDownTimer. It then reinitialises the reflection library and shows the preview
     * mask with its tick and state listeners.
     */
    @Override
    public boolean onFaceLiveState() {
        WLogger.i(TAG, "facelive");
        if (sdk.isFinishedVerify()) {
            //已经结束了，就啥也不管了
            return false;
        }
        // The colour changes are posted to the UI thread, since this handler does not assume it
        // runs there.
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tipTextView.setTextColor(getColorRes(R.color.wbcf_white));
                customerTipView.setTextColor(getColorRes(R.color.wbcf_white));
                headBorderView.setBorderColor(getColorRes(R.color.wbcf_sdk_base_blue));
            }
        });

        // Width and height are passed as previewHeight then previewWidth. If the codec cannot be
        // created, recording is skipped and the check continues without it.
        if (FaceVerifyConfig.getInstance().useMediaCodec() && getActivity() != null) {
            if (WeMediaManager.getInstance().createMediaCodec(getActivity().getApplicationContext(), mediaFps, previewHeight, previewWidth)) {
                WeMediaManager.getInstance().start();
                //开始录像计时
                faceLiveTimer = new RecordCountDownTimer(FaceLiveFragment.this, 1000L, 1000L);
                faceLiveTimer.start();
            } else {
                WLogger.e(TAG, "createMediaCodec failed, not record");
            }
        }

        WLogger.e(TAG, "startFaceLive");
        YoutuFaceReflect.getInstance().FRInit(true);
        // The mask becomes visible only after FRInit(true) and gets its tick and state listeners
        // right after.
        previewMask.setVisibility(View.VISIBLE);
        previewMask.getCircleView().setCircleColor(getColorRes(R.color.wbcf_sdk_base_blue));
        previewMask.setActionListeners(new PreviewTickCallback(this), new PreviewMaskStateListener(this));
        return true;
    }

    /**
     * Handles UPLOAD: stops recording, hides the mask, then checks the best picture and, when
     * video upload is on, the recorded file size before calling startUpload. A missing best
     * picture fails with 41005. A video outside 55000 to 3000000 bytes, or a missing video path,
     * fails through the -10 error only when video checking is on; otherwise the upload goes ahead.
     */
    @Override
    public boolean onUploadState() {
        // Any voice prompt still playing is stopped before upload begins.
        releaseSound();
        WLogger.i(TAG, "upload");

        // stop(true) here, against stop(false) in onPreviewState; the flag is passed to
        // WeMediaManager as it stands.
        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            WeMediaManager.getInstance().stop(true);
        }
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    previewMask.setVisibility(View.GONE);
                }
            }
        });
        WLogger.d(TAG, "checkRecordFile");
        // Path of the best picture saved during detection; null sends the flow to the failure
        // branch at the end.
        String bestPath = sdk.getPicPath();
        if (bestPath != null) {
            File outFile = new File(bestPath);
            // Size is logged in KB with integer division: 1,000,000 bytes shows as 976.
            WLogger.d(TAG, "BestPicSize=" + outFile.length() / 1024);
            if (sdk.isUploadVideo()) {
                String videoPath = this.videoPath;
                if (videoPath != null) {
                    sdk.setVideoPath(videoPath);
                    outFile = new File(videoPath);
                    WLogger.d(TAG, "VideoSize=" + outFile.length() / 1024);
                    // File.length is in bytes: 40000 fails this lower bound, 3,500,000 fails the
                    // upper one, and 1,000,000 passes both and goes to startUpload(false).
                    if (outFile.length() < 55000L) {
                        WLogger.e(TAG, "REFLECTION MODE:The Record File Size is too small! outFile length=" + outFile.length());
                        if (sdk.isCheckVideo()) {
                            setErrorAndReport(-10, "MID MODE:The Record File Size is too small! outFile length=" + outFile.length());
                            return false;
                        }
                    } else {
                        if (outFile.length() > 3000000L) {
                            //大于3M
                            WLogger.e(TAG, "REFLECTION MODE:The Record File Size is too big! outFile length=" + outFile.length());
                            if (sdk.isCheckVideo()) {
                                setErrorAndReport(-10, "MID MODE:The Record File Size is too big! outFile length=" + outFile.length());
                                return false;
                            }
                        } else {
                            // A video within range returns here with false; the final
                            // startUpload(true) is reached only on the other paths.
                            startUpload(false);
                            return false;
                        }
                    }
                } else {
                    // A null path either fails, when video checking is on, or is logged and falls
                    // through to upload without setting a video path.
                    WLogger.e(TAG, "mCamera.getMediaFile is null!");
                    if (sdk.isCheckVideo()) {
                        setErrorAndReport(-10, "The Record File Path is null!");
                        return false;
                    } else {
                        WLogger.e(TAG, "ignore mCamera.getMediaFile is null, upload a null file");
                    }
                }
            } else {
                WLogger.d(TAG, "no need to upload video");
            }
            // Reached when video upload is off, or when a size or path problem is ignored because
            // video checking is off.
            startUpload(true);
        } else {
            // Without a best picture the check fails at once with 41005 and retryFlag "0".
            WLogger.e(TAG, "best image is null!");
            errorCode = "41005";
            errorMsg = "PIC_FILE_IO_FAILED,best image is null!";
            errorDesc = getStringRes(R.string.wbcf_light_get_pic_failed);
            retryFlag = "0";
            failWithDomain("WBFaceErrorDomainNativeProcess");
        }
        return false;
    }

    /**
     * Handles FINISHED: cancels both timers, marks the detect manager released, frees the sound
     * and destroys the media manager when MediaCodec is in use.
     */
    @Override
    public boolean onFinishedState() {
        WLogger.i(TAG, "finished!");
        if (faceLiveTimer != null) {
            faceLiveTimer.cancel();
            faceLiveTimer = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        faceDetectManager.released = true;
        releaseSound();

        if (FaceVerifyConfig.getInstance().useMediaCodec()) {
            WeMediaManager.getInstance().destroy();
        }
        return false;
    }

    /**
     * Builds the page: inflates the layout, binds views and places the command and light views
     * against the head border rectangle. It picks which text view holds the tip by UI type,
     * applies the colour mode, then creates FaceDetectManager and configures the camera. It relies
     * on sdk and statusMachine already set in onCreate.
     */
    @Override
    public void initView() {
        WLogger.d(TAG, "setFragmentView");
        addLayout(R.layout.wbcf_fragment_face_live);
        hideTitleBar();
        findClickableView(R.id.wbcf_back_rl);
        headBorderView = (HeadBorderView) findView(R.id.wbcf_live_preview_bottom);
        if (sdk.getColorMode().equals("white")) {
            headBorderView.setMaskColor(getColorRes(R.color.wbcf_white));
        }
        if (FaceVerifyConfig.getInstance().displayInfoInUI()) {
            headBorderView.setShowInfo(true);
        }
        //开始
        headBorderView.setInitialBorderColor(getColorRes(R.color.wbcf_initial_border));
        previewMask = (PreviewMask) findView(R.id.wbcf_live_preview_mask);

        previewLayout = (PreviewFrameLayout) findView(R.id.wbcf_live_preview_layout);
        previewLayout.setAspectRatio(4.0 / 3.0);

        pyrTextView = (TextView) findView(R.id.wbcf_light_pyr_tv);
        percentTextView = (TextView) findView(R.id.wbcf_light_percent_tv);

        commandView = findView(R.id.wbcf_command_height);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) commandView.getLayoutParams();
        int left = commandView.getLeft();
        // The command view's top margin is the head border's top edge minus 62dp converted to
        // pixels; the other margins reuse the view's current edges.
        int top = HeadBorderView.computeBorderRect(getActivity()).top;
        WLogger.d(TAG, "origin top=" + top);
        top = top - FaceImageUtils.dpToPx(getActivity(), 62.0F);
        int right = commandView.getRight();
        int bottom = commandView.getBottom();

        layoutParams.setMargins(left, top, right, bottom);
        commandView.setLayoutParams(layoutParams);

        lightView = findView(R.id.wbcf_light_height);
        RelativeLayout.LayoutParams lightParams = (RelativeLayout.LayoutParams) lightView.getLayoutParams();
        int lightLeft = lightView.getLeft();
        // The light view's top margin is the bottom edge of the same border rectangle.
        int lightTop = HeadBorderView.computeBorderRect(getActivity()).bottom;
        WLogger.d(TAG, "light top=" + lightTop);
        int lightRight = lightView.getRight();
        int lightBottom = lightView.getBottom();
        lightParams.setMargins(lightLeft, lightTop, lightRight, lightBottom);
        lightView.setLayoutParams(lightParams);

        //customerTip在上面
        if (sdk.getUiType() == 1) {
            // UI type 1 swaps the two text views so the customer tip takes the top slot; type 0
            // keeps the status tip on top.
            customerTipView = (TextView) findView(R.id.wbcf_live_tip_tv);
            tipTextView = (TextView) findView(R.id.wbcf_customer_tip);
        } else if (sdk.getUiType() == 0) {
            //tipTips在上面
            tipTextView = (TextView) findView(R.id.wbcf_live_tip_tv);
            customerTipView = (TextView) findView(R.id.wbcf_customer_tip);
        }
        tipTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        customerTipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        backImage = (ImageView) findView(R.id.wbcf_live_back);
        int customerColor;
        // White mode tints a mutated copy of the back icon, so the shared drawable state is left
        // unchanged, and darkens the tip text.
        if (sdk.getColorMode().equals("white")) {
            Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(getActivity(), R.mipmap.wbcf_back)).mutate();
            DrawableCompat.setTint(drawable, getColorRes(R.color.wbcf_guide_black_bg));
            backImage.setImageDrawable(drawable);
            tipTextView.setTextColor(getColorRes(R.color.wbcf_black_text));
            customerColor = R.color.wbcf_customer_tip_white;
        } else {
            tipTextView.setTextColor(getColorRes(R.color.wbcf_white));
            customerColor = R.color.wbcf_customer_tip_text;
        }
        customerTipView.setTextColor(getColorRes(customerColor));
        // WeMediaManager is initialised here, before onFaceLiveState can create a codec.
        WeMediaManager.getInstance().init(getActivity().getApplicationContext());

        cameraView = previewLayout.getCameraView();

        // Clears any error left from a previous run.
        cameraResult.errorCode = 0;
        cameraResult.errorMessage = null;

        // The manager gets the shared state machine and a back reference to this fragment, which
        // onStop clears; DoDetectionInit prepares its detector before the camera is configured.
        faceDetectManager = new FaceDetectManager(getActivity().getApplicationContext(), new NoFaceDetectListener(this));
        faceDetectManager.statusMachine = statusMachine;
        faceDetectManager.fragment = this;
        faceDetectManager.detector.DoDetectionInit();

        WLogger.d(TAG, "initCamera");
        // Camera setup needs cameraView, fetched above from previewLayout.
        initCameraConfig();
    }

    /**
     * Builds the WeCamera with front facing, centre-crop preview into cameraView and
     * V1CameraProvider. Preview size, fps and focus mode are each chosen by a
     * FirstAvailableSelector over the listed selectors. Focus-area and preview-format operators
     * are added, frames go to FramePreviewCallback and errors go to CameraErrorHandler.
     */
    private void initCameraConfig() {

        FramePreviewCallback previewCallback = new FramePreviewCallback(this);

        WLogger.d(TAG, "初始化相机错误回调");
        CameraErrorHandler errorCallback = new CameraErrorHandler(this);

        WLogger.d(TAG, "初始化相机配置");
        WeCameraBuilder builder = new WeCameraBuilder(getActivity().getApplicationContext());
        //setup camera facing
        builder.mCameraFacing = CameraFacing.FRONT;
        //setup preview view
        WeCameraView view = cameraView;
        if (view != null) {
            builder.mCameraView = view;
        }
        //setup camera provider
        builder.mCameraProvider = new V1CameraProvider();
        //log interface
        WeCameraLogger.ILog logger = weCameraLogger;
        // WeCameraLogger.logger and CameraErrors.sErrorCallback are static, so the fragment that
        // ran this most recently receives camera logging and errors.
        if (logger != null) {
            WeCameraLogger.logger = logger;
        }
        //error callback
        CameraErrors.sErrorCallback = errorCallback;
        //preview scale type
        ScaleType scaleType = ScaleType.CROP_CENTER;
        if (scaleType != null) {
            builder.mScaleType = scaleType;
        }
        // setup preview size priority
        FeatureSelector[] previewSizeSelectors = {new PreviewSizeSelector2(), new PreviewSizeSelector()};
        // PreviewSizeSelector2 is listed before PreviewSizeSelector.
        builder.mPreviewSizeSelector = new FirstAvailableSelector<>(previewSizeSelectors);
        // setup video fps priority
        FeatureSelector[] fpsSelectors = {new FpsSelector(), new FpsFallbackSelector()};
        // FpsSelector is listed before FpsFallbackSelector.
        builder.mFpsFeatureSelector = new FirstAvailableSelector<>(fpsSelectors);
        // FocusModeSelector built with the activity is listed before the library's
        // bestFocusMode4Video.
        FeatureSelector[] focusModeSelectors = {new FocusModeSelector(getActivity()),
                FocusModeSelectors.bestFocusMode4Video()};
        builder.mFocusModeSelector = new FirstAvailableSelector<>(focusModeSelectors);
        //setup preview callback
        builder.mWePreviewCallback = previewCallback;
        // These operators go into the build config along with the selectors above.
        builder.addConfig(new FocusAreaOperator(FaceLiveFragment.this));
        builder.addConfig(new PreviewFormatOperator(FaceLiveFragment.this));
        // The camera is started later, from onStart and from onConfigurationChanged.
        weCamera = builder.build();

        WLogger.d(TAG, "初始化并注册相机适配器");
        // The adapter receives camera events; onStop unregisters it.
        cameraAdapter = new FaceLiveCameraAdapter(FaceLiveFragment.this);
        WLogger.d(TAG, " mWeCamera.registerCameraListener");
        weCamera.registerCameraListener(cameraAdapter);
    }

    /**
     * A configuration change stops and restarts a running camera, so the preview is set up again
     * under the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        WLogger.i(TAG, "onConfigurationChanged");
        if (weCamera.mCameraStarted) {
            weCamera.stop();
            weCamera.start();
        }
    }

    /**
     * Reads the retry flag, creates the state machine and home-key monitor, forces full brightness
     * and loads the face model from the SDK path or from assets. On success it starts the preview
     * thread and records whether a light sensor exists. On failure it sets FINISHED, reports 41012
     * to the listener and finishes the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        WLogger.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isTryAgain = getArguments().getBoolean("isTryAgain");
            WLogger.d(TAG, "isTryAgain =" + isTryAgain);
        }

        sdk = WbCloudFaceVerifySdk.getInstance();
        statusMachine = new FaceVerifyStatus(this);

        WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "light_facepage_enter",
                null, null);

        homeKeyMonitor = new HomeKeyMonitor(getActivity().getApplicationContext());
        // The home-key listener holds the SDK, activity and machine, so a home press can end
        // verification without going through this fragment.
        homeKeyMonitor.listener = new HomeKeyExitListener(sdk, getActivity(), statusMachine);
        homeKeyMonitor.receiver = homeKeyMonitor.new HomeKeyReceiver();

        String configPath = sdk.getYtModelLoc();

        FaceVerifyConfig.getInstance().setNeedDetectFaceInReflect(true);
        YTUtils.setAppBrightness(getActivity(), 255);
        YTUtils.setAppVersion("v3.3.24");
        WLogger.d(TAG, " YTUtils.setAppVersion");
        boolean isInitSuccess;
        // A configured model location takes priority; otherwise the model is loaded from assets.
        if (configPath != null) {
            WLogger.d(TAG, "YTModelLoc=" + configPath);
            isInitSuccess = YTUtils.initModel(getActivity().getApplicationContext(), configPath);
        } else {
            WLogger.d(TAG, "use assets YTModelLoc");
            isInitSuccess = YTUtils.initModel(getActivity().getApplicationContext());
        }
        if (isInitSuccess) {
            initPreviewThread();

            sensorManager = (SensorManager) getActivity().getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
            lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            // Whether the sensor exists is stored in the SDK; onResume and onPause only register
            // and unregister the listener when it does.
            if (lightSensor == null) {
                WLogger.e(TAG, "this phone does not have light sensor!");
                sdk.setLightSensor(false);
            } else {
                WLogger.d(TAG, "this phone has light sensor!");
                sdk.setLightSensor(true);
            }
        } else {
            //初始化失败
            statusMachine.setState(FaceVerifyStatus.State.FINISHED);
            // Verification is marked finished before the listener hears of the model failure.
            sdk.setIsFinishedVerify(true);
            WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "light_returnresult", "初始化模型失败", null);
            if (sdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(sdk.getOrderNo());
                result.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41012");
                error.setDesc("初始化模型失败，请重试");
                error.setReason("初始化模型失败");
                result.setError(error);
                sdk.getWbFaceVerifyResultListener().onFinish(result);
            }
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * Posts mask hiding and preview-thread release to the UI thread, frees the sound and shuts
     * both executors; shutdown lets queued tasks finish but accepts no new ones.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WLogger.i(TAG, "onDestroy");
        ThreadOperate.runOnUiThread(new PreviewMaskHider(this));
        ThreadOperate.runOnUiThread(new PreviewThreadReleaser(this));
        releaseSound();

        if (cameraExecutor != null) {
            cameraExecutor.shutdown();
            cameraExecutor = null;
        }
        if (uploadExecutor != null) {
            uploadExecutor.shutdown();
            uploadExecutor = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WLogger.d(TAG, "onResume");

        // The root view takes focus so BackKeyListener receives key events.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new BackKeyListener(this));
        if (homeKeyMonitor != null) {
            homeKeyMonitor.start();
        }

        faceTimeoutTimer.start(getActivity().getApplicationContext());
        if (sdk.isLightSensor()) {
            WLogger.d(TAG, "register light listener");
            sensorManager.registerListener(lightSensorListener, lightSensor, SensorManager.SENSOR_DELAY_UI);
        }

        // A finished check stays finished: resuming after FINISHED does not reset to PREVIEW.
        // Because onStop sets FINISHED, a page that was stopped does not restart the flow on
        // resume.
        if (statusMachine.currentState != null
                && statusMachine.currentState.equals(FaceVerifyStatus.State.FINISHED)) {
            WLogger.e(TAG, "already finished!");
            return;
        }
        statusMachine.setState(FaceVerifyStatus.State.PREVIEW);
    }

    /**
     * The camera is only started while the check is not finished; after onStop has set FINISHED, a
     * later onStart leaves it stopped.
     */
    @Override
    public void onStart() {
        WLogger.d(TAG, "onStart");
        super.onStart();
        if (statusMachine.currentState != null
                && statusMachine.currentState.equals(FaceVerifyStatus.State.FINISHED)) {
            WLogger.e(TAG, "already finished!");
            return;
        }
        if (null != weCamera)
            weCamera.start();
    }

    /**
     * Stops the camera and unregisters the adapter and preview callback, then ends the check.
     * FINISHED is set unconditionally, the detector is released and detached, timers and dialog
     * are cleared and the sound is freed. A stopped page therefore cannot resume into a running
     * check.
     */
    @Override
    public void onStop() {
        WLogger.i(TAG, "onStop");
        super.onStop();
        if (weCamera != null) {
            weCamera.stop();
            weCamera.unregisterCameraListener(cameraAdapter);
            weCamera.stopPreviewCallback();
        }

        statusMachine.setState(FaceVerifyStatus.State.FINISHED);
        faceDetectManager.released = true;
        faceDetectManager.fragment = null;

        if (faceLiveTimer != null) {
            faceLiveTimer.cancel();
            faceLiveTimer = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog = null;
        }

        releaseSound();
    }

    /**
     * Sets the library's loose timing rule and logger, builds the upload and camera-parameter
     * listeners, and starts a YTPreviewHandlerThread with a Handler on its looper if none exists
     * yet. The upload listener is how the library hands back its outcome: a token with a move to
     * UPLOAD, or a failure.
     */
    public final void initPreviewThread() {
        YoutuFaceReflect.getInstance().FRSetTimeRegulationStrength(YoutuFaceReflect.TIME_REGULATION_LOOSE);
        //android log
        YTFaceLiveLogger.enableLog();
        YTFaceLiveLogger.setLog(new LiveLoggerAdapter());

        YTPreviewHandlerThread.IUploadListener uploadListener = new YTPreviewHandlerThread.IUploadListener() {
            @Override
            public void onError(final int code, String token) {
                WLogger.e(TAG, "on Error:" + code);

                // Maps each library code to an internal errorMsg and a user-facing errorDesc;
                // codes -1493 and -1492 share one entry.
                switch (code) {
                    case -1498:
                        errorDesc = "疑似攻击行为";
                        errorMsg = "AG_HIGH_COLORTIME";
                        break;

                    case -1497:
                        errorDesc = "疑似攻击行为";
                        errorMsg = "AG_INTENSITY_ERROR";
                        break;

                    case -1496:
                        errorDesc = "网络开小差了，请重试";
                        errorMsg = "AG_GROUNDTRUTH_BUG";
                        break;

                    case -1495:
                        errorDesc = "请勿移动人脸，保持正脸对框";
                        errorMsg = "AG_FACE_OUTOFSCREEN_C";
                        break;

                    case -1494:
                        errorDesc = "相机参数设置失败";
                        errorMsg = "AG_DELAY_ERROR";
                        break;

                    case -1493:
                    case -1492:
                        errorDesc = "运行资源不足，请清理重试";
                        errorMsg = "AG_NO_FRAMES";
                        break;

                    case -1491:
                        errorDesc = "未找到人脸";
                        errorMsg = "AG_NO_FACE";
                        break;

                    case -1490:
                        errorDesc = "请勿移动人脸，保持正脸对框";
                        errorMsg = "AG_TIME_MISMATCH";
                        break;

                    case -1450:
                        errorDesc = "光线太强，请到室内识别";
                        errorMsg = "AG_HIGH_LIGHT";
                        break;

                    // Unmapped codes keep the errorMsg from before, so the failure text below
                    // becomes that earlier text plus the code.
                    default:
                        break;
                }

                //还没有最佳照片时，尝试截取最佳帧
                if (TextUtils.isEmpty(sdk.getPicPath())) {
                    // If detection never saved a best picture, the library's own best frame is
                    // tried and saved through FaceDetectManager, so the upload still has an image.
                    WLogger.w(TAG, "live prepare didnt get best photo! Now try live period.");
                    Bitmap preBest = null;
                    try {
                        preBest = YoutuFaceReflect.getInstance().FRGetBestImg();
                    } catch (Exception e) {
                        e.printStackTrace();
                        WLogger.e(TAG, "FRGetBestImg error:" + e.getMessage());
                    }
                    if (preBest != null) {
                        WLogger.w(TAG, "live get best photo!");
                        faceDetectManager.saveBestImage(preBest);
                    }
                }

                //这些错误码仍然继续上传，其余直接失败
                if (code == -1490
                        || code == -1492
                        || code == -1497
                        || code == -1498
                        || code == -1450) {
                    //设置上传结束
                    isUploadFinished = true;
                    // Codes -1490, -1492, -1497, -1498 and -1450 are treated like a normal finish:
                    // the token is kept and upload starts once recording is also ready.
                    uploadToken = token;
                    if (isUploadReady(FaceLiveFragment.this)) {
                        WLogger.d(TAG, "onUpload end go to upload");
                        statusMachine.setState(FaceVerifyStatus.State.UPLOAD);
                    }
                } else {
                    errorCode = "41009";
                    // The code is appended after a comma: -1491 gives errorMsg "AG_NO_FACE,-1491"
                    // with errorCode "41009".
                    errorMsg = errorMsg + "," + String.valueOf(code);

                    ThreadOperate.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The wave animates to 50 first; navigateFail runs when that animation
                            // completes.
                            previewLayout.getDynamicWave().animateToProgress(50, new DynamicWave.ResultCallback() {
                                @Override
                                public void onComplete() {
                                    navigateFail(FaceLiveFragment.this, "WBFaceErrorDomainNativeProcess");
                                }
                            });
                        }
                    });
                }

                // Mask hiding and thread release are posted for every error code, after either
                // branch above.
                ThreadOperate.runOnUiThread(new PreviewMaskHider(FaceLiveFragment.this));
                ThreadOperate.runOnUiThread(new PreviewThreadReleaser(FaceLiveFragment.this));
            }

            // Normal finish from the library: keeps the token, marks upload finished, makes sure a
            // best picture exists, moves to UPLOAD when recording is also ready, then releases the
            // preview thread.
            @Override
            public void onUpload(String token, DataPack dataPack) {
                WLogger.d(TAG, "onUpload");
                //保存uploadToken
                uploadToken = token;
                isUploadFinished = true;

                //还没有最佳照片时，尝试截取最佳帧
                if (TextUtils.isEmpty(sdk.getPicPath())) {
                    WLogger.w(TAG, "live prepare didnt get best photo! Now try live period.");
                    Bitmap preBest = null;
                    try {
                        preBest = YoutuFaceReflect.getInstance().FRGetBestImg();
                    } catch (Exception e) {
                        e.printStackTrace();
                        WLogger.e(TAG, "FRGetBestImg error:" + e.getMessage());
                    }
                    if (preBest != null) {
                        WLogger.w(TAG, "live get best photo!");
                        faceDetectManager.saveBestImage(preBest);
                    }
                }
                if (isUploadReady(FaceLiveFragment.this)) {
                    WLogger.d(TAG, "onUpload end go to upload");
                    statusMachine.setState(FaceVerifyStatus.State.UPLOAD);
                }

                ThreadOperate.runOnUiThread(new PreviewMaskHider(FaceLiveFragment.this));
                ThreadOperate.runOnUiThread(new PreviewThreadReleaser(FaceLiveFragment.this));
            }
        };

        // Camera-parameter callbacks from the library: onNoFace only logs, and onSetMeteringAreas
        // turns a face rectangle into a camera metering area.
        YTPreviewHandlerThread.ISetCameraParameterListener setCameraParamListener = new YTPreviewHandlerThread.ISetCameraParameterListener() {

            @Override
            public void onNoFace() {
                WLogger.e(TAG, "onDrawRect no face ,threadName=" + Thread.currentThread().getName());

            }

            @Override
            public void onSetMeteringAreas(final Rect rect, float yaw, float pitch, float roll) {
                WLogger.e(TAG, "onDrawRect threadName=" + Thread.currentThread().getName());
                // The face rectangle is mapped to screen coordinates using the preview size,
                // passed as height then width, then into Camera.Area coordinates relative to the
                // preview layout's size.
                Rect rotaterect = YTUtils.trans2ScreenRect(getActivity().getApplicationContext(), previewHeight, previewWidth, rect);

                WLogger.e(TAG, "setMeteringAreasIfNeeded*** new screenRect left=" + rotaterect.left + ", top=" + rotaterect.top + ",right=" + rotaterect.right + ", bottom=" + rotaterect.bottom);
                Rect meteringAreaRect = YTUtils.translateToMeteringAreaCoordinate(previewLayout.getWidth(), previewLayout.getHeight(), rotaterect);
                final List<Camera.Area> meteringAreas = new ArrayList<>();
                // One area with weight 1000, the top of the Camera.Area weight range of 1 to 1000.
                meteringAreas.add(new Camera.Area(meteringAreaRect, 1000));

                WLogger.e(TAG, "setMeteringAreasIfNeeded meteringAreaRect left=" + meteringAreaRect.left + ", top=" + meteringAreaRect.top + ",right=" + meteringAreaRect.right + ", bottom=" + meteringAreaRect.bottom);

                // The camera update is posted to the UI thread through MeteringAreasTask.
                ThreadOperate.runOnUiThread(new MeteringAreasTask(FaceLiveFragment.this, meteringAreas));
            }

        };


        // A thread is created only while previewHandler is null, so repeated calls keep the
        // running thread.
        if (previewHandler == null) {
            previewThread = new YTPreviewHandlerThread("previewThread", uploadListener, setCameraParamListener);
            previewThread.start();
            previewHandler = new Handler(previewThread.getLooper(), previewThread);
        }
    }

    /**
     * Asks the user to confirm leaving. The dialog is built once and reused, but its listener is
     * replaced on every call, so reason reflects the latest trigger. Confirm ends the check as a
     * user cancel with code 41000 and finishes the activity; cancel only dismisses. Nothing is
     * shown once the activity is finishing.
     */
    public final void showCancelDialog(final String reason) {
        if (getActivity() == null) {
            return;
        }
        if (commonDialog == null) {
            commonDialog = new CommonDialog(getActivity());
            commonDialog.title = getString(R.string.wbcf_cancle_title);
            commonDialog.message = getString(R.string.wbcf_cancle_text);
            commonDialog.positiveText = getString(R.string.wbcf_sure);
            commonDialog.negativeText = getString(R.string.wbcf_cancle);
            commonDialog.getWindow().setBackgroundDrawableResource(R.color.wbcf_translucent_background);
        }
        commonDialog.listener = new CommonDialog.DialogButtonListener() {
            @Override
            public void onConfirm() {
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
                statusMachine.setState(FaceVerifyStatus.State.FINISHED);

                sdk.setIsFinishedVerify(true);
                // The exit analytics event is sent only when a result listener is set.
                if (sdk.getWbFaceVerifyResultListener() != null) {
                    WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "light_facepage_exit_self",
                            reason, null);
                    WbFaceVerifyResult result = new WbFaceVerifyResult();
                    result.setIsSuccess(false);
                    result.setOrderNo(sdk.getOrderNo());
                    result.setSign(null);
                    WbFaceError error = new WbFaceError();
                    error.setDomain("WBFaceErrorDomainNativeProcess");
                    error.setCode("41000");
                    error.setDesc("用户取消");
                    error.setReason(reason);
                    result.setError(error);
                    sdk.getWbFaceVerifyResultListener().onFinish(result);
                }
                // The mask is reset before finishing only when previewState is 0.
                if (previewState == 0) {
                    previewMask.reset();
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onCancel() {
                WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "light_facepage_user_cancel_exit",
                        reason, null);
                if (commonDialog != null) {
                    commonDialog.dismiss();
                }
            }
        };

        if (getActivity() != null && !getActivity().isFinishing()) {
            commonDialog.show();
        }
    }

    /**
     * Stores the code and message in cameraResult and routes them through handleCameraError; used
     * for camera errors and for the -10 video checks in onUploadState.
     */
    public final void setErrorAndReport(final int errorCode, String errorMessage) {
        cameraResult.errorCode = errorCode;
        cameraResult.errorMessage = errorMessage;
        WLogger.e(TAG, errorMessage);
        handleCameraError(cameraResult);
    }

    /**
     * Turns a camera result into a failure: -1 and -2 fail with 41003, as an open error or a
     * restart error depending on isCameraFailed, and -10 fails with 41006. Each of these sets
     * retryFlag to "0" and calls failWithDomain. Any other code only sets isCameraFailed, and
     * nothing happens without an activity.
     */
    public void handleCameraError(CameraResult cameraResult) {
        if (getActivity() == null) {
            return;
        }
        switch (cameraResult.errorCode) {
            case -2:
            case -1: {
                if (!isCameraFailed) {

                    WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "light_camera_init_failed",
                            cameraResult.errorMessage, null);
                    errorCode = "41003";
                    errorMsg = "open/preview failed," + cameraResult.errorMessage;
                    errorDesc = getStringRes(R.string.wbcf_open_camera_permission);
                    retryFlag = "0";
                    WLogger.e(TAG, errorDesc + ": " + cameraResult.errorMessage);
                    failWithDomain("WBFaceErrorDomainNativeProcess");
                } else {
                    // Example: an error with code -5 first sets isCameraFailed, so a following -1
                    // produces errorMsg "restart camera error," plus its message.
                    WLogger.w(TAG, "restart camera error");

                    WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "light_restart_camera_error",
                            cameraResult.errorMessage, null);
                    errorCode = "41003";
                    errorMsg = "restart camera error," + cameraResult.errorMessage;
                    errorDesc = getStringRes(R.string.wbcf_open_camera_permission);
                    retryFlag = "0";
                    WLogger.e(TAG, errorDesc + ": " + cameraResult.errorMessage);
                    failWithDomain("WBFaceErrorDomainNativeProcess");
                }
                return;
            }
            case -10: {
                WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "light_file_size_error",
                        "视频大小不满足要求：" + cameraResult.errorMessage, null);
                errorCode = "41006";
                errorMsg = "FILE_SIZE_ERROR," + cameraResult.errorMessage;
                errorDesc = "视频大小不满足要求";
                retryFlag = "0";
                WLogger.e(TAG, errorDesc + ": " + cameraResult.errorMessage);
                failWithDomain("WBFaceErrorDomainNativeProcess");
                break;

            }
            default:
                isCameraFailed = true;
        }
    }

    /**
     * Handles live preparation: re-initialises the detector and starts live checking, then runs
     * countDownTimer. When the countdown ends, collection starts and the machine moves to
     * FACELIVE. isCountingDown marks that window, so onFindFace can cancel the countdown and turn
     * collection off.
     */
    @Override
    public boolean onLivePrepare() {
        WLogger.i(TAG, "livePrepare");
        tipTextView.setText(R.string.wbcf_light_keep_face_in);
        WLogger.d("FaceDetect", "do detect init");
        faceDetectManager.detector.DoDetectionInit();
        WLogger.d("FaceDetect", "开始拿最佳照片");
        faceDetectManager.detector.StartLiveCheck();
        isCountingDown = true;

        countDownTimer = new CountDownTimer2(500L, 500L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the prompt switches to the in-verification text before
                // the state changes.
                faceDetectManager.setCollecting(true);
                isCountingDown = false;
                tipTextView.setText(R.string.wbcf_in_verify);
                WLogger.d(TAG, "countDown FINISH, goning to facelive");
                statusMachine.setState(FaceVerifyStatus.State.FACELIVE);
            }
        };
        countDownTimer.start();
        return false;
    }

    /**
     * Sends the result for comparison, and does nothing once FINISHED. The endpoint follows the
     * SDK compare type: "none" uses the live-only upload path, "sourceImage" sends the user's
     * source photo through requestSrcExec, and any other type posts to the compare path through
     * requestExec. Each request carries the best picture path, video path, token, lux and light
     * diff score.
     */
    public final void startUpload(final boolean hasBestImage) {
        if (statusMachine.currentState.equals(FaceVerifyStatus.State.FINISHED)) {
            WLogger.d(TAG, "On finish Step,No more works!");
            return;
        }

        WLogger.d(TAG, "startFaceUplaod!");
        WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "light_uploadpage_enter",
                null, null);
        final String videoSavePath = sdk.getVideoPath();
        final String picture_path = sdk.getPicPath();
        WLogger.d("livili", "startFaceUplaod! upload pic path:" + picture_path);

        final String diffVal = sdk.getLightDiffScore();
        // A missing or zero lux reading is replaced by "300" before the request is built.
        if (TextUtils.isEmpty(lightLux) || lightLux.equals("0")) {
            WLogger.w(TAG, "lightDiffLux is null/zero! set default value!");
            lightLux = "300";
        }
        String compareType = sdk.getCompareType();
        boolean desMode = sdk.isDesensitizationMode();
        String uri = "api/lightdiff/facecompare";
        // The compare path is the default and is replaced only for the "none" type.
        if (compareType.equals("none")) {
            uri = "api/lightdifflive/upload";
        } else {
            //用户带源照比对
            if (compareType.equals("sourceImage")) {
                String imageType = sdk.getSrcPhotoType();
                String sourcePhoto = sdk.getSrcPhotoString();
                boolean hasUserInfo = sdk.isHasUserInfo();
                GetFaceCompareResultReflectMode.requestSrcExec(sdk.getWeOkHttp(), "api/lightdiff/facecompare",
                        desMode, imageType, sourcePhoto, hasBestImage,
                        hasUserInfo, picture_path, videoSavePath,
                        uploadToken, lightLux, diffVal,
                        new ReflectModeUploadCallback(FaceLiveFragment.this, picture_path));
                // The source-photo request uses ReflectModeUploadCallback and returns here; the
                // other types use ReflectModeRetryUploadCallback, and both callbacks get the
                // picture path.
                return;
            }
        }

        GetFaceCompareResultReflectMode.requestExec(sdk.getWeOkHttp(), uri,
                compareType, desMode, hasBestImage,
                picture_path, videoSavePath,
                uploadToken, lightLux, diffVal,
                new ReflectModeRetryUploadCallback(this, picture_path));
    }

    /**
     * Static forwarder to setErrorAndReport.
     */
    public static void reportError(FaceLiveFragment faceRecordFragment, int errorCode, String errorMessage) {
        faceRecordFragment.setErrorAndReport(errorCode, errorMessage);
    }

    /**
     * Static forwarder to showCancelDialog.
     */
    public static void cancelWithDialog(FaceLiveFragment faceRecordFragment, String reason) {
        faceRecordFragment.showCancelDialog(reason);
    }

    //清理不再使用的声音资源
    public final void releaseSound() {
        // Synchronised on the fragment because lifecycle methods and state handlers all call this.
        // The pool is released only when a positive sample id was stored, and afterwards soundPool
        // is null, so repeat calls do nothing.
        synchronized (this) {
            if (soundPool != null && soundStreamId > 0) {
                soundPool.stop(soundStreamId);
                soundPool.release();
                soundPool.setOnLoadCompleteListener(null);
                soundPool = null;
            }
        }
    }

    @Override
    public RectF getBorderRect() {
        return headBorderView.getBorderRect();
    }

    @Override
    public RectF mapRectToPreview(Rect rect) {
        return previewLayout.mapRect(rect);
    }

    /**
     * Hands the bitmap to the preview layout and shows it, both on the UI thread.
     */
    public void setBlurBitmap(final Bitmap bitmap) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                previewLayout.setBlurImageView(bitmap);
                previewLayout.showBlurImage();
            }
        });
    }

    @Override
    public void setBorderRect(RectF borderRect) {
        headBorderView.setBorderRect(borderRect);
    }

    /**
     * Unlike the neighbouring setters, this writes the view directly on the calling thread.
     */
    @Override
    public void setPyrText(String text) {
        pyrTextView.setText(text);
    }

    @Override
    public void setPercentText(final String text) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                percentTextView.setText(text);
            }
        });
    }

    @Override
    public void setTipText(final int id) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tipTextView.setText(id);
            }
        });
    }

    /**
     * Sets FINISHED on the calling thread, then posts navigateFail to the UI thread, so the state
     * changes before the result appears.
     */
    public final void failWithDomain(final String domain) {
        statusMachine.setState(FaceVerifyStatus.State.FINISHED);
        WLogger.d(TAG, "camera fail, need trans thread");
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                navigateFail(FaceLiveFragment.this, domain);
            }
        });
    }

    @Override
    public void setTipColor(final int color) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tipTextView.setTextColor(color);
            }
        });
    }

    /**
     * Handles a found face: cancels the live-prep countdown and turns collection off if it was
     * still in that window. It then deletes the previous best picture and clears its path, so the
     * next best picture starts fresh.
     */
    @Override
    public boolean onFindFace() {
        WLogger.i("livili", "findFace");
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (isCountingDown) {
            WLogger.d(TAG, "已经开始拿最佳照片了，赶紧结束");
            faceDetectManager.setCollecting(false);
            isCountingDown = false;
        }

        WLogger.i(TAG, "old best pic path：" + sdk.getPicPath());
        //先把老的最佳照片删掉
        if (sdk.getPicPath() != null) {
            String oldPath = sdk.getPicPath();
            if (!TextUtils.isEmpty(oldPath)) {
                File oldBest = new File(oldPath);
                if (oldBest.exists()) {
                    if (!oldBest.delete()) {
                        WLogger.e("livili", "oldBest file detele failed!");
                    } else {
                        WLogger.d("livili", "oldBest file detele!");
                    }
                }
            }
            // The path is cleared even when the file was missing or could not be deleted.
            sdk.setPicPath(null);
        }
        return false;
    }

    /**
     * The progress value is passed straight to setBorderColor on the UI thread.
     */
    @Override
    public void setBorderProgress(final int progress) {
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                headBorderView.setBorderColor(progress);
            }
        });
    }

    /**
     * Always false.
     */
    @Override
    public boolean isSkipUpload() {
        return false;
    }

    /**
     * Returns 0 when the fragment is not attached, which as an ARGB colour is fully transparent,
     * instead of reading resources.
     */
    public final int getColorRes(int colorId) {
        if (isAdded()) {
            return getResources().getColor(colorId);
        }
        WLogger.e(TAG, "the faceRecordFragment is not attached to Activity");
        return 0;
    }

    /**
     * Always false.
     */
    @Override
    public boolean isPreviewFinished() {
        return false;
    }

    /**
     * Returns an empty string when the fragment is not attached.
     */
    public final String getStringRes(int stringId) {
        if (isAdded()) {
            return getResources().getString(stringId);
        }
        WLogger.e(TAG, "the faceRecordFragment is not attached to Activity");
        return "";
    }

    /**
     * Handles timeout: marks the SDK finished, reports 41007 with the current sign, dismisses any
     * dialog and finishes the activity.
     */
    @Override
    public boolean onOutOfTime() {
        WLogger.d(TAG, "outOfTime");
        sdk.setIsFinishedVerify(true);
        if (sdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(false);
            result.setOrderNo(sdk.getOrderNo());
            result.setSign(sign);
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainNativeProcess");
            error.setCode("41007");
            error.setDesc("人脸在框检测超时");
            error.setReason("预检测人脸超时");
            result.setError(error);
            sdk.getWbFaceVerifyResultListener().onFinish(result);
        }
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog = null;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
        return false;
    }

    /**
     * Handles the risk limit in the same way, with code 41010 and no sign.
     */
    @Override
    public boolean onRiskLimit() {
        sdk.setIsFinishedVerify(true);
        if (sdk.getWbFaceVerifyResultListener() != null) {
            WbFaceVerifyResult result = new WbFaceVerifyResult();
            result.setIsSuccess(false);
            result.setOrderNo(sdk.getOrderNo());
            result.setSign(null);
            WbFaceError error = new WbFaceError();
            error.setDomain("WBFaceErrorDomainNativeProcess");
            error.setCode("41010");
            error.setDesc("风险控制超出次数");
            error.setReason("风险控制超出次数");
            result.setError(error);
            sdk.getWbFaceVerifyResultListener().onFinish(result);
        }
        if (commonDialog != null) {
            commonDialog.dismiss();
            commonDialog = null;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
        return false;
    }

    /**
     * Only the back area reacts; it records the click and asks for confirmation through
     * showCancelDialog.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.wbcf_back_rl) {
            WBAnalyticsService.trackCustomKVEvent(getActivity().getApplicationContext(), "light_facepage_user_click_cancle",
                    "左上角", null);
            showCancelDialog("左上角返回键：用户验证中取消");
        }
    }

    /**
     * Undoes onResume: frees the sound, stops the home-key monitor and timeout timer, and
     * unregisters the light listener when a sensor exists.
     */
    @Override
    public void onPause() {
        WLogger.d(TAG, "onPause");
        super.onPause();
        releaseSound();
        if (homeKeyMonitor != null) {
            homeKeyMonitor.stop();
        }
        faceTimeoutTimer.stop();
        if (sdk.isLightSensor()) {
            WLogger.d(TAG, "unregister light listener");
            sensorManager.unregisterListener(lightSensorListener);
        }
    }

    // 声音加载完成后开始播放
    public static final class VoiceLoadListener implements SoundPool.OnLoadCompleteListener {
        /**
         * Id from SoundPool.load, captured when the listener was made.
         */
        public int soundId;

        @Override
        public void onLoadComplete(SoundPool pool, int sampleId, int status) {
            WLogger.d(TAG, "PlayVoice BEGIN");
            // Plays once at full volume on both channels, priority 1, no loop, normal rate;
            // sampleId and status are not used.
            pool.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
        }

        public VoiceLoadListener(int soundId) {
            this.soundId = soundId;
        }
    }

    /**
     * Routes YTFaceLiveLogger output into WLogger at the matching level.
     */
    public static class LiveLoggerAdapter implements YTFaceLiveLogger.IFaceLiveLogger {
        @Override
        public void d(String tag, String msg) {
            WLogger.d(tag, msg);
        }

        @Override
        public void e(String tag, String msg) {
            WLogger.e(tag, msg);
        }

        @Override
        public void i(String tag, String msg) {
            WLogger.i(tag, msg);
        }

        @Override
        public void v(String tag, String msg) {
            WLogger.v(tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            WLogger.w(tag, msg);
        }
    }

    /**
     * Mutable error holder; code 0 with a null message means no error.
     */
    public class CameraResult {
        public int errorCode = 0;
        public String errorMessage = null;
    }

    /**
     * Ends verification when the home key is pressed. It sets FINISHED, marks the SDK finished,
     * reports a user cancel with code 41000 to the listener when one is set, and finishes the
     * activity passed in from onCreate.
     */
    public static class HomeKeyExitListener implements HomeKeyMonitor.HomeKeyListener {
        public WbCloudFaceVerifySdk sdk;
        public Activity activity;
        public FaceVerifyStatus statusMachine;

        @Override
        public void onHomePressed() {
            WLogger.e(TAG, "onHomePressed");
            WBAnalyticsService.trackCustomKVEvent(activity.getApplicationContext(), "light_facepage_exit_self",
                    "点击home键返回", null);
            statusMachine.setState(FaceVerifyStatus.State.FINISHED);
            sdk.setIsFinishedVerify(true);
            if (sdk.getWbFaceVerifyResultListener() != null) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setIsSuccess(false);
                result.setOrderNo(sdk.getOrderNo());
                result.setSign(null);
                WbFaceError error = new WbFaceError();
                error.setDomain("WBFaceErrorDomainNativeProcess");
                error.setCode("41000");
                error.setDesc("用户取消");
                error.setReason("手机home键：用户验证中取消");
                result.setError(error);
                sdk.getWbFaceVerifyResultListener().onFinish(result);
            }
            activity.finish();
        }

        /**
         * A long press is only logged and does not end verification.
         */
        @Override
        public void onHomeLongPressed() {
            WLogger.e(TAG, "onHomeLongPressed");
        }

        public HomeKeyExitListener(WbCloudFaceVerifySdk faceSdk, Activity faceVerifyActivity, FaceVerifyStatus faceVerifyStatus) {
            this.sdk = faceSdk;
            this.activity = faceVerifyActivity;
            this.statusMachine = faceVerifyStatus;
        }
    }
}
