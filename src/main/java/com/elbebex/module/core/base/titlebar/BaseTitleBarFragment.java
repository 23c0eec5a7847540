/*
 * Fragment base that wraps each subclass's view in the shared title-bar frame layout. The final
 * onCreateView inflates the frame, finds the bar and content container, asks the subclass's
 * four-argument onCreateView for the content, attaches it unless the subclass already did, then
 * runs the title-bar setup on every view creation. The ITitleBarPage callbacks default to doing
 * nothing.
 */
package com.elbebex.module.core.base.titlebar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.R;
import com.elbebex.module.core.base.BaseFragment;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtTitleBar;

public abstract class BaseTitleBarFragment extends BaseFragment implements ITitleBarPage {

	public WtTitleBar mTitleBar;
	public FrameLayout mContentViewContainer;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent; the fragment host attaches the returned root itself.
		View rootView = inflater.inflate(R.layout.wtcore_base_title_bar_layout, null);

		mTitleBar = (WtTitleBar) rootView.findViewById(R.id.titleBar);
		mContentViewContainer = (FrameLayout) rootView.findViewById(R.id.contentViewContainer);

		View contentView = onCreateView(inflater, container, mContentViewContainer, savedInstanceState);
		// The subclass may already have added its view to contentViewContainer, and adding a view
		// that has a parent throws IllegalStateException; a null contentView fails here.
		if (contentView.getParent() == null) {
			mContentViewContainer.addView(contentView, JSONUtil.generateFrameLayoutParams());
		}

		// 初始化 TitleBar
		CrashUtil.initTitleBar(this);

		return rootView;
	}

	public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, ViewGroup contentViewContainer, Bundle savedInstanceState);

	@Override
	public WtTitleBar getTitleBar() {
		return mTitleBar;
	}

	/*************************** 实现 TitleBarPage 接口方法 *******************************/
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
