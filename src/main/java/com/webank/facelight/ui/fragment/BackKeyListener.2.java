package com.webank.facelight.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

import com.webank.facelight.wbanalytics.WBAnalyticsService;
import com.webank.normal.tools.WLogger;

/**
 * Acts on the back key only on key-up, so one press opens the cancel dialog once rather than on
 * both down and up.
 */
public class BackKeyListener implements View.OnKeyListener {

    public final FaceRecordFragment fragment;

    public BackKeyListener(final FaceRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            WLogger.d("FaceRecordFragment", "KEYCODE_BACK");
            WBAnalyticsService.trackCustomKVEvent(fragment.getActivity().getApplicationContext(), "active_facepage_user_click_cancle", "手机返回键", null);
            FaceRecordFragment.showCancelDialog(fragment, "手机返回键：用户验证中取消");
        } else {
            // Other keys and the back key-down are left to the normal key handling.
            return false;
        }
        return true;
    }
}
