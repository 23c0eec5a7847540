/*
 * Fragment-activity counterpart of the title-bar activity base: content is shown inside the
 * container of a shared layout whose top is a WtTitleBar. onCreate sets that layout and finds the
 * bar and container; any view passed to setContentView earlier is attached then, and the title-bar
 * setup runs. After onCreate, the setContentView overloads add straight to the container and rerun
 * the setup each time. The ITitleBarPage callbacks default to no action.
 */
package com.elbebex.module.core.base.titlebar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseFragmentActivity;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtTitleBar;

public abstract class BaseTitleBarFragmentActivity extends BaseFragmentActivity implements ITitleBarPage {

	public WtTitleBar mTitleBar;
	public FrameLayout mContentViewContainer;

	// 布局初始化
	public View mTempContentView;
	/**
	 * Set only while mContentViewContainer is null; a null value makes onCreate use addView's
	 * default params.
	 */
	public ViewGroup.LayoutParams mTempContentViewLayoutParams;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// super is used so this layout becomes the window content rather than being routed into
		// the container, which is still null here.
		super.setContentView(JSONUtil.fixFullScreenShake(this, R.layout.wtcore_base_title_bar_layout));

		mTitleBar = (WtTitleBar) findViewById(R.id.titleBar);
		mContentViewContainer = (FrameLayout) findViewById(R.id.contentViewContainer);

		if (mTempContentView != null) {
			if (mTempContentViewLayoutParams != null) {
				mContentViewContainer.addView(mTempContentView, mTempContentViewLayoutParams);
			} else {
				mContentViewContainer.addView(mTempContentView);
			}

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
		// Inflated with a null root, so the layout's root layout_ attributes are dropped and
		// FrameLayout params from JSONUtil are applied instead.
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

	/**************************** 实现 TitleBarPage 接口方法 *************************/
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
