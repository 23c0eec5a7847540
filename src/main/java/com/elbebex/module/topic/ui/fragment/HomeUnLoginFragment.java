/*
 * Screen whose title bar's left and right buttons and login view all call IntentUtil.ensureLogin
 * with "1", plus an icon that turns slowly. The rotation is built once per view in onCreateView
 * and only plays between onResume and onPause.
 */
package com.elbebex.module.topic.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.elbebex.module.core.base.titlebar.BaseTitleBarFragment;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.topic.R;

public class HomeUnLoginFragment extends BaseTitleBarFragment implements View.OnClickListener {

    public ImageView mRotateImage;
    public RotateAnimation mRotateAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, ViewGroup savedInstanceState, Bundle savedInstanceState1) {
        View view = inflater.inflate(R.layout.wttopic_home_unlogin_fragment,null);
        view.findViewById(R.id.login).setOnClickListener(this);

        mRotateImage = view.findViewById(R.id.empty_rotate_icon);
        //设置动画
        mRotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        // One full turn about the icon's centre takes 30 seconds; with the linear interpolator
        // that is a steady 12 degrees per second, repeated without end.
        mRotateAnimation.setDuration(30 * 1000);//设置动画持续周期
        mRotateAnimation.setFillAfter(true);
        mRotateAnimation.setRepeatMode(Animation.RESTART);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        return view;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.login){
            IntentUtil.ensureLogin(getContext(), "1");
        }
    }

    @Override
    public void onTitleBarCreated(WtTitleBar wtTitleBar) {
        // Sets text on all three title slots; the click handlers for the left and right slots
        // below make the same ensureLogin call.
        wtTitleBar.setMiddleText(R.string.topic_home);
        wtTitleBar.setRightText(R.string.wtcore_login);
        wtTitleBar.setLeftText(R.string.wtcore_register);
    }

    @Override
    public boolean onTitleLeftClick(WtTitleBar wtTitleBar, View view) {
        IntentUtil.ensureLogin(getContext(), "1");
        return true;
    }

    @Override
    public boolean onTitleRightClick(WtTitleBar wtTitleBar, View view) {
        IntentUtil.ensureLogin(getContext(), "1");
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        //unLoginFragment消失时，旋转动画暂停
        if (mRotateImage != null) {
            // Clearing rather than pausing means the next onResume restarts the turn from 0
            // degrees.
            mRotateImage.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both fields are null before the first onCreateView, so a resume without a view plays
        // nothing.
        if (mRotateImage != null && mRotateAnimation != null)
            mRotateImage.startAnimation(mRotateAnimation);
    }

}
