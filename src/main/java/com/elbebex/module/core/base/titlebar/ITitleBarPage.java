package com.elbebex.module.core.base.titlebar;

import android.view.View;

import com.elbebex.module.core.widget.WtTitleBar;

/**
 * 带 TitleBar 的页面
 */
public interface ITitleBarPage {

	/**
	 * 当 TitleBar 已经创建好
	 *
	 * @param titleBar
	 *            TitleBar对象
	 */
	void onTitleBarCreated(WtTitleBar titleBar);

	/**
	 * 当 标题栏 的 左边图标 被点击
	 *
	 * @param titleBar
	 *            TitleBar对象
	 * @param leftIconView
	 *            标题栏的左边图标控件
	 * @return 是否已处理了点击事件，如果已处理了则返回true，否则返回false
	 */
	boolean onTitleLeftClick(WtTitleBar titleBar, View leftIconView);

	/**
	 * 当 标题栏 的 Title部分 被点击
	 *
	 * @param titleBar
	 *            TitleBar对象
	 * @param middleView
	 *            标题栏的title部分View
	 * @return 是否已处理了点击事件，如果已处理了则返回true，否则返回false
	 */
	boolean onTitleMiddleClick(WtTitleBar titleBar, View middleView);

	/**
	 * 当 标题栏 的 右边图标 被点击
	 *
	 * @param titleBar
	 *            TitleBar对象
	 * @param rightIconView
	 *            标题栏的右边图标控件
	 * @return 是否已处理了点击事件，如果已处理了则返回true，否则返回false
	 */
	boolean onTitleRightClick(WtTitleBar titleBar, View rightIconView);

	/**
	 * 获取 TitleBar 的 Title 部分需要显示的内容
	 *
	 * @return TitleBar 的 Title 部分需要显示的内容view
	 */
	View getTitleMiddleView();

	/**
	 * 获取 TitleBar 的 Title 部分需要显示的内容
	 *
	 * @return TitleBar 的 Title 部分需要显示的文字
	 */
	String getTitleMiddleText();

	/**
	 * 获取 TitleBar 的 左边图标 资源Id
	 *
	 * @return TitleBar 的 左边图标 资源Id
	 */
	int getTitleLeftIcon();

	/**
	 * 获取 TitleBar 的 右边图标 资源Id
	 *
	 * @return TitleBar 的 右边图标 资源Id
	 */
	int getTitleRightIcon();

	/**
	 * 获取 TitleBar 对象
	 *
	 * @return TitleBar 对象
	 */
	WtTitleBar getTitleBar();

}
