/*
 * Activity base that places each subclass's content below a shared title bar. onCreate installs
 * the title-bar frame layout, looks up the bar, the content container and the divider, then
 * attaches any content view that was handed over before the container existed. The setContentView
 * overloads all funnel into the two-argument form, which either adds the view to the container and
 * runs the title-bar setup or parks it in the temp fields for onCreate. finish plays a slide-out
 * transition, and the ITitleBarPage callbacks default to doing nothing.
 */
package com.elbebex.module.core.base.titlebar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtTitleBar;

public abstract class BaseTitleBarActivity extends BaseActivity implements ITitleBarPage {

	public WtTitleBar mTitleBar;
	public FrameLayout mContentViewContainer;
	public View mTitleBottomDividerLine;

	// 布局初始化
	public View mTempContentView;
	/**
	 * Pending params for mTempContentView; when null, onCreate adds the view without params.
	 */
	public ViewGroup.LayoutParams mTempContentViewLayoutParams;

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so the slide animation replaces the default exit transition.
		overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Goes to the superclass directly because this class's override would, with
		// mContentViewContainer still null, only park the frame layout in the temp fields.
		super.setContentView(JSONUtil.fixFullScreenShake(this, R.layout.wtcore_base_title_bar_layout));

		mTitleBar = (WtTitleBar) findViewById(R.id.titleBar);
		mContentViewContainer = (FrameLayout) findViewById(R.id.contentViewContainer);
		mTitleBottomDividerLine = findViewById(R.id.titleBottomDividerLine);

		if (mTempContentView != null) {
			if (mTempContentViewLayoutParams != null) {
				mContentViewContainer.addView(mTempContentView, mTempContentViewLayoutParams);
			} else {
				mContentViewContainer.addView(mTempContentView);
			}

			// Cleared so the parked view and params are not held once attached.
			mTempContentView = null;
			mTempContentViewLayoutParams = null;

			// 初始化 TitleBar
			CrashUtil.initTitleBar(this);
		}
	}

	@Override
	public WtTitleBar getTitleBar() {
		return mTitleBar;
	}

	@Override
	public void setContentView(int layoutResID) {
		setContentView(LayoutInflater.from(this).inflate(layoutResID, null), JSONUtil.generateFrameLayoutParams());
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		if (mContentViewContainer != null) {
			mContentViewContainer.addView(view, params);

			// 初始化 TitleBar
			CrashUtil.initTitleBar(this);
		} else {
			mTempContentView = view;
			mTempContentViewLayoutParams = params;
		}
	}

	@Override
	public void setContentView(View view) {
		setContentView(view, JSONUtil.generateFrameLayoutParams());
	}

	/*********************** 实现 TitleBarPage 接口方法 ************************/
	@Override
	public void onTitleBarCreated(WtTitleBar titleBar) {
	}

	@Override
	public boolean onTitleLeftClick(WtTitleBar titleBar, View leftIconView) {
		return false;
	}

	@Override
	public boolean onTitleMiddleClick(WtTitleBar titleBar, View middleView) {
		return false;
	}

	@Override
	public boolean onTitleRightClick(WtTitleBar titleBar, View rightIconView) {
		return false;
	}

	@Override
	public View getTitleMiddleView() {
		return null;
	}

	@Override
	public String getTitleMiddleText() {
		return null;
	}

	@Override
	public int getTitleLeftIcon() {
		return 0;
	}

	@Override
	public int getTitleRightIcon() {
		return 0;
	}
}
