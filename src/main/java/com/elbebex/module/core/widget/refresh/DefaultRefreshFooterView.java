/*
 * Shows a footer inflated from the refresh footer layout, with its text view public so callers can
 * change the message, and a height fixed at 50 dp.
 */
package com.elbebex.module.core.widget.refresh;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.module.core.R;

public class DefaultRefreshFooterView extends LinearLayout {

	public TextView textView;
	public int footViewHeight = 0;

	public DefaultRefreshFooterView(Context context) {
		super(context);
		View view = View.inflate(getContext(), R.layout.wtcore_refresh_footer,
				null);
		textView = (TextView) view.findViewById(R.id.refresh_text_view);
		addView(view);

		DisplayMetrics dm = getResources().getDisplayMetrics();
		// At density 2.0 this gives 100 px, and the int cast drops any fraction.
		footViewHeight = (int) (dm.density * 50);
	}

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height request is always ignored.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(footViewHeight, MeasureSpec.EXACTLY));
    }
}
