/*
 * Shows a one-time login guide image over the home page when message 12305 arrives and no user is
 * logged in. The singleton registers its MsgHandler with BaseApplication in the constructor.
 * showMainGuideToast checks the network and a stored flag, inflates the guide view, and adds it
 * straight to the current activity's WindowManager. A Toast is used only to hold the gravity and
 * offsets. A Timer posts message 101 to mToastShowHandler after five seconds, and that handler
 * removes the view and clears mIsShowToast. The flag is stored only after the view was added, so
 * later messages return early.
 */
package com.elbebex.module.main.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.main.R;

import java.util.Timer;
import java.util.TimerTask;

public class GuideToastManager {

    public static GuideToastManager sInstance;

    public Context mContext;
    public Toast mToastView ;
    public WindowManager mMainManager;
    public Timer mToastShowTimer;
    public boolean mIsShowToast;

    /**
     * Message codes passed to the MsgHandler; only 12305 leads to any action.
     */
    public final static int[] MSG_ARRAY = new int[] { 12305,
            12306 };
    
    public MsgHandler mMsgHandler = new MsgHandler(MSG_ARRAY) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 12305: {
                    // The guide is offered only while no user is logged in.
                    if (!ContentJobSchedulerHelper.isUserLogin()) {
                        showMainGuideToast();
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
    };

    /**
     * Created with the default constructor, so it runs on the looper of the thread that built the
     * manager; the Timer thread posts here so that the view is removed on that thread.
     */
    public Handler mToastShowHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (101 == msg.what) {
                if (mToastShowTimer != null) {
                    // Cancels the timer so its thread ends after this single use.
                    mToastShowTimer.cancel();
                }
                try {
                    // If removeView throws, the exception is logged and mIsShowToast stays true,
                    // which blocks any further display.
                    if (mMainManager != null && mToastView != null) {
                        mMainManager.removeView(mToastView.getView());
                        mIsShowToast = false;
                    }
                } catch (Exception e) {
                    WtLog.e(e);
                }
            }
        }
    };

    /**
     * Captures the application context and subscribes to broadcast messages; getInstance makes
     * sure this happens only once.
     */
    public GuideToastManager() {
        mContext = BaseApplication.getAppContext();
        BaseApplication.addListener(mMsgHandler);
    }

    /**
     * Synchronized so that concurrent first calls cannot create two managers that both register
     * handlers.
     */
    public static synchronized GuideToastManager getInstance() {
        if (sInstance == null) {
            sInstance = new GuideToastManager();
        }
        return sInstance;
    }

    private void showMainGuideToast() {
        if (!WtUtil.isNetworkConnected(BaseApplication.getAppContext())) {
            return;
        }

        // Once the guide has been shown, the stored flag makes every later call return here.
        if (Boolean.valueOf(ContentJobSchedulerHelper.getBooleanValuePrivate(
                "toast_guide_login", false))) {
            return;
        }

        boolean isShow = false;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastView = inflater.inflate(R.layout.wft_guide_toast_layout, null);
        ImageView imgView = (ImageView) toastView.findViewById(R.id.img);
        imgView.setImageResource(R.drawable.wft_main_guide_toast_login_img);

        // This Toast is never shown itself; it only carries the gravity and the offsets of 10 dp
        // and 36 dp from the top left, which are copied below.
        Toast toast = new Toast(mContext);
        toast.setGravity(Gravity.TOP | Gravity.LEFT,
                JSONUtil.dip2px(mContext, 10), JSONUtil.dip2px(mContext, 36));
        toast.setView(toastView);
        
        // Shows the guide only over the home page activity, and only while no guide is already
        // visible.
        Activity topActivity = BaseApplication.mInstance.mCurActivity;
        if (topActivity != null
                && topActivity.getLocalClassName()
                        .equalsIgnoreCase("com.elbebex.module.main.HomePageActivity")
                && !mIsShowToast) {
            WindowManager manager = (WindowManager) topActivity
                    .getSystemService(Context.WINDOW_SERVICE);
            if (manager != null) {
                WindowManager.LayoutParams param = new WindowManager.LayoutParams();
                param.height = WindowManager.LayoutParams.WRAP_CONTENT;
                param.width = WindowManager.LayoutParams.WRAP_CONTENT;
                param.format = PixelFormat.TRANSLUCENT;
                param.windowAnimations = R.style.Theme_Main_Guide_Toast_Animation;
                // The view never takes key focus, and the screen stays on while it is shown.
                param.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                param.packageName = BaseApplication.mInstance.getPackageName();
                param.gravity = toast.getGravity();
                param.x = toast.getXOffset();
                param.y = toast.getYOffset();
                try {
                    // If addView throws, nothing is recorded and the flag stays unset, so a later
                    // message can try again.
                    manager.addView(toast.getView(), param);
                    mIsShowToast = true;
                    isShow = true;
                    mMainManager = manager;
                    mToastView = toast;

                    // A new Timer is made for each display; it fires once after 5 * 1000 = 5000
                    // ms.
                    mToastShowTimer = new Timer();
                    mToastShowTimer.schedule(new TimerTask() {
                        public void run() {
                            mToastShowHandler.sendEmptyMessage(101);
                        };
                    }, 5 * 1000);

                } catch (Exception e) {
                    WtLog.e(e);
                }
            }
        }

        // Set only after a successful addView, so the guide is stored as shown only when it really
        // appeared.
        if (isShow) {
            ContentJobSchedulerHelper.setBooleanValuePrivate("toast_guide_login", true);
        }
    }

}
