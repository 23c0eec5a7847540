/*
 * Bridges WtTitleBar clicks to an ITitleBarPage, adding a default back action on the left icon
 * when the page does not handle it.
 */
package com.elbebex.module.core.base.titlebar;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.elbebex.module.core.base.BaseFragmentActivity;
import com.elbebex.module.core.widget.WtTitleBar;

public final class TitleBarPageClickListener extends WtTitleBar.OnTitleBarClickListener {
	private final ITitleBarPage titleBarPage;

	public TitleBarPageClickListener(ITitleBarPage titleBarPage) {
		this.titleBarPage = titleBarPage;
	}

	@Override
	public void onLeftClick(WtTitleBar titleBar, View leftIconView) {
		if(!titleBarPage.onTitleLeftClick(titleBar , leftIconView)){
			// Back fallback: an Activity page finishes; a Fragment page first offers the back to a
			// BaseFragmentActivity host via onFragmentBack and finishes the host only if that
			// returns false. Any Throwable here is swallowed.
			try {
				if (titleBarPage instanceof Activity) {
					((Activity) titleBarPage).finish();
				} else if (titleBarPage instanceof Fragment) {
					Activity activity = ((Fragment) titleBarPage).getActivity();

					if (activity instanceof BaseFragmentActivity) {
						if(!((BaseFragmentActivity) activity).onFragmentBack(((Fragment) titleBarPage))){
							activity.finish();
						}
					} else if (activity != null){
						activity.finish();
					}
				}
			} catch (Throwable e) {
			}
		}
	}

	@Override
	public void onTitleClick(WtTitleBar titleBar, View titleView) {
		titleBarPage.onTitleMiddleClick(titleBar , titleView);
	}

	@Override
	public void onRightClick(WtTitleBar titleBar, View rightIconView) {
		titleBarPage.onTitleRightClick(titleBar , rightIconView);
	}
}
