package com.webank.facelight.ui.fragment;

import android.view.KeyEvent;
import android.view.View;

import com.webank.facelight.wbanalytics.WBAnalyticsService;

class BackKeyListener implements View.OnKeyListener {
    final FaceLiveFragment fragment;

    BackKeyListener(FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Acts only on back key release; returning true consumes it so
        // the cancel dialog replaces default back handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        WBAnalyticsService.trackCustomKVEvent(fragment.getActivity().getApplicationContext(), "light_facepage_user_click_cancle", "返回键", null);
        FaceLiveFragment.cancelWithDialog(fragment, "手机返回键：用户验证中取消");
        return true;
    }
}
