/*
 * Extends NestedScrollView to pass every scroll change to an optional ScrollViewListener. When its
 * context is UserHomeActivity, it also drives that activity's header by reaching into the
 * activity's public fields. Crossing a scroll threshold in either direction swaps the tab strip
 * between mTitleParent and the title bar. Reaching the bottom while the pager shows its second
 * page dispatches a message through BaseApplication.
 */
package com.elbebex.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.UserHomeActivity;

public class ObservableScrollView extends NestedScrollView {

    public ScrollViewListener scrollViewListener = null;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
        // The host profile page also moves its tab strip into the title bar and asks for more
        // topics at the bottom.
        if (getContext() instanceof UserHomeActivity) {
            UserHomeActivity homeActivity = (UserHomeActivity) getContext();
            // The switch point is the title area height minus the back bar height. With a 600 px
            // title area and a 120 px back bar, the strip moves up once y exceeds 480.
            if(y>homeActivity.titleArea.getHeight()-homeActivity.findViewById(R.id.back_layout).getHeight()){
                // The visibility check makes each move happen once per crossing. Repeating addView
                // for a view that already has a parent would throw IllegalStateException.
                if(homeActivity.mTitleBarArea.getVisibility()==View.GONE){
                    homeActivity.mTitleParent.removeView(homeActivity.tabFlowLayout);
                    homeActivity.mTitle.setText(homeActivity.mUser.getUserName());
                    homeActivity.mTitleBarArea.setVisibility(View.VISIBLE);
                    homeActivity.mTitleBarArea.addView(homeActivity.tabFlowLayout);
                    homeActivity.findViewById(R.id.back_layout).setBackgroundColor(Color.parseColor("#f5f5f5"));
                }
            } else {
                if (homeActivity.mTitleBarArea.getVisibility() == View.VISIBLE) {
                    homeActivity.mTitleBarArea.removeView(homeActivity.tabFlowLayout);
                    homeActivity.mTitleBarArea.setVisibility(View.GONE);
                    homeActivity.mTitle.setText("");
                    // Reinserted at index 1, so the strip becomes the second child of mTitleParent
                    // instead of being appended.
                    homeActivity.mTitleParent.addView(homeActivity.tabFlowLayout, 1);
                    homeActivity.findViewById(R.id.back_layout).setBackgroundColor(Color.parseColor("#00000000"));
                }
            }
            int scrollY = getScrollY();
            // NestedScrollView hosts a single child, so index 0 is the whole scrolled content.
            View contentView = this.getChildAt(0);
            // Scrolled to the bottom while the second page is shown: ask for more items
            if (contentView.getHeight() <= getHeight() + scrollY) {
                if(homeActivity.viewPager.getCurrentItem()==1){
                    Message message=Message.obtain();
                    message.what=600001;
                    BaseApplication.dispatch(message);
                }
            }
        }
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public interface ScrollViewListener {
        void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY);
    }
}
