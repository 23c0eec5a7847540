/*
 * Hosts the scanning screen. It draws under a translucent status bar and asks for camera
 * permission before building anything; once permission is held, it adds one WtCaptureFragment and
 * styles a title bar with close and album actions. The album action needs storage permission and
 * then calls IntentUtil.gotoScanPicture. A result with request code 1994 carries a picture path,
 * which DecoderQRCodeTask decodes and hands to ScanResultUtil, or answers with an alert on
 * failure. Permission results for codes 98 and 99 continue the camera and album paths, and every
 * close goes through finish, which adds a slide transition.
 */
package com.elbebex.module.scan.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseFragmentActivity;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.scan.R;
import com.elbebex.module.scan.ui.widget.ScanAlertDialog;
import com.elbebex.module.scan.utils.DecoderQRCodeTask;
import com.elbebex.module.scan.utils.ScanResultUtil;

public class CaptureActivity extends BaseFragmentActivity {

    public WtCaptureFragment mCaptureFragment;
    public WtTitleBar mTitleBar;
    public View mMyProfile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.flags = params.flags | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(params);

        setContentView(R.layout.wtscan_capture_activity);
        // Without camera permission the view is not built. onRequestPermissionsResult calls
        // initMainView once code 98 is granted, and the orientation fix below is skipped on that
        // path.
        if (!JSONUtil.hasPermission(this, Manifest.permission.CAMERA)) {
            JSONUtil.requestPermission(this, Manifest.permission.CAMERA, 98);
            return;
        }
        initMainView();
        JSONUtil.fixActivityOrientationExceptionOnApi26(this);
    }

    public final void initMainView() {
        // The null check keeps a second call from adding another fragment.
        if (mCaptureFragment == null) {
            mCaptureFragment = new WtCaptureFragment();
            mFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, mCaptureFragment).commit();
        }
        mTitleBar = (WtTitleBar) findViewById(R.id.titleBar);
        TextView leftTextView = this.mTitleBar.getLeftTextView();
        TextView rightTextView = this.mTitleBar.getRightTextView();
        this.mTitleBar.getMiddleText().setTextColor(Color.WHITE);

        this.mTitleBar.setMiddleText(R.string.wtcore_scan);
        this.mTitleBar.setLeftText(R.string.wtcore_close);
        // The side texts lose their horizontal padding and align to their outer edges; spacing
        // comes from sideMargin instead.
        leftTextView.setGravity(Gravity.LEFT);
        rightTextView.setGravity(Gravity.RIGHT);
        leftTextView.setPadding(0, leftTextView.getPaddingTop(), 0, leftTextView.getPaddingBottom());
        rightTextView.setPadding(0,  rightTextView.getPaddingTop(), 0, rightTextView.getPaddingBottom());
        leftTextView.setTextSize(16);
        rightTextView.setTextSize(16);
        this.mTitleBar.getMiddleText().setTextSize(18);
        int sideMargin = JSONUtil.dip2px(this, 6.0f);
        ViewGroup.LayoutParams leftParams = leftTextView.getLayoutParams();
        // Margins and gravity are changed only when the text sits in FrameLayout params. Any other
        // params type is left as it is.
        if (leftParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams leftFrameParams = (FrameLayout.LayoutParams) leftParams;
            leftFrameParams.leftMargin = sideMargin;
            leftFrameParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            this.mTitleBar.getLeftTextView().setLayoutParams(leftFrameParams);
        }

        ViewGroup.LayoutParams rightParams = rightTextView.getLayoutParams();
        if (rightParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams rightFrameParams = (FrameLayout.LayoutParams) rightParams;
            rightFrameParams.rightMargin = sideMargin;
            rightFrameParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            this.mTitleBar.getRightTextView().setLayoutParams(rightFrameParams);
        }

        this.mTitleBar.setRightText(R.string.wtcore_album);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.mTitleBar.getLayoutParams();
        // The translucent status flag lets the layout start at the top of the screen, so the bar
        // is pushed down by the status bar height.
        params.topMargin = JSONUtil.getStatusBarHeight(this);
        this.mTitleBar.setOnTitleBarClickListener(new WtTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(WtTitleBar titleBar, View leftView) {
                finish();
            }

            @Override
            public void onRightClick(WtTitleBar titleBar, View rightView) {
                EventUtil.onEventExtra("st_scan_photo_clk", null);

                Activity mContext = CaptureActivity.this;
                // Code 99 routes the storage grant or refusal back through
                // onRequestPermissionsResult, which then opens the picture path or shows the
                // storage dialog.
                if (!JSONUtil.hasPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    JSONUtil.requestPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE, 99);
                } else {
                    IntentUtil.gotoScanPicture(mContext);
                }
            }
        });

        mMyProfile = findViewById(R.id.myProfile);

        mMyProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtil.onEventExtra("st_scan_card_clk", null);
                Activity mContext = CaptureActivity.this;
                // The current user goes in as the USER extra of the intent built for the profile
                // QR action.
                WtUser user = ContentJobSchedulerHelper.getCurrentUser();
                Intent intent = IntentUtil.getIntent(mContext, "wtopic.intent.action.USER_QR_PROFILE");
                intent.putExtra("USER", user);
                IntentUtil.gotoActivityWithAnim(mContext, intent);
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(com.elbebex.module.scan.R.anim.wtcore_slide_left_enter, com.elbebex.module.scan.R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Denial closes the screen and shows the rejection message. A grant builds the screen that
        // onCreate skipped.
        if (requestCode == 98) {//CAMERA
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initMainView();
            } else {
                finish();
                JSONUtil.show(R.string.wtcore_permission_camera_reject);
            }
        } else if (requestCode == 99) {//READ_EXTERNAL_STORAGE
        // A storage denial keeps the scan screen open and only shows the storage dialog.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                IntentUtil.gotoScanPicture(this);
            } else {
                JSONUtil.showStorageDialog(this);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with data is handled. A missing scanPath extra is passed on as
        // null.
        if (requestCode == 1994
                && resultCode == RESULT_OK && data != null) {
            final String scanPath = data.getStringExtra("scanPath");
            DecoderQRCodeTask task = new DecoderQRCodeTask(scanPath, new ICallback() {
                @Override
                public void run(int result, String message, Object decoded) {
                    // The decode reports back later, so a callback arriving after the activity
                    // began closing is dropped and no event is logged.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    // A result of 1 means decoded, with the text in decoded. Any other value shows the alert
                    // and is logged as type "2".
                    if (result == 1) {
                        // The decoded object is turned into text with String.valueOf and matched
                        // before the screen closes. On failure the screen stays open behind the
                        // alert.
                        ScanResultUtil.doResultMatch(CaptureActivity.this, String.valueOf(decoded));
                        finish();
                    } else {
                        new ScanAlertDialog(CaptureActivity.this).show();
                    }
                    EventUtil.onEventExtra("st_scan_res", EventUtil.getExtJson("type", result == 1 ? "1" : "2"));
                }
            });
            // The path is given both to the task's constructor and to execute.
            task.execute(scanPath);
        }
    }
}
