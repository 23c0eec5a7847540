/*
 * Shows a small drop-down with two mutually exclusive options and reports the user's pick to a
 * listener as index 0 or 1. The two TextViews work as a toggle: the chosen option is disabled so
 * it cannot be picked again, and the other is enabled. Showing the window through either show
 * method makes it focusable, and the dismiss listener turns focus off again before notifying the
 * optional listener.
 */
package com.elbebex.module.user.person.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elbebex.module.user.R;

public class TopicPickerPopupWindow extends PopupWindow {
    public Context mContext;
    public View mPopupWindowView;
    public TextView mAllTopic, mOriginTopic;
    public OnPopWindowListener mOnPopWindowListener;
    

    public TopicPickerPopupWindow(final Context context) {
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        mPopupWindowView = inflater.inflate(R.layout.wtuser_userinfo_picker_dialog, null);
        mAllTopic = mPopupWindowView.findViewById(R.id.allTopicCheckText);
        mOriginTopic = mPopupWindowView.findViewById(R.id.originCheckText);
        // The window starts with option 0 chosen: its view is disabled and the other is enabled.
        mAllTopic.setEnabled(false);
        mOriginTopic.setEnabled(true);

        setContentView(mPopupWindowView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background is set together with outside-touchable so that touches outside the
        // window dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);

        mAllTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle state is flipped before dismissing, so the next show already reflects
                // this choice.
                mAllTopic.setEnabled(false);
                mOriginTopic.setEnabled(true);
                dismiss();
                if(mOnPopWindowListener != null) {
                    mOnPopWindowListener.onItemClick(0);
                }
            }
        });

        mOriginTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAllTopic.setEnabled(true);
                mOriginTopic.setEnabled(false);
                dismiss();
                if(mOnPopWindowListener != null) {
                    mOnPopWindowListener.onItemClick(1);
                }
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setFocusable(false);
                if(mOnPopWindowListener != null) {
                    mOnPopWindowListener.onDismissPopWindow();
                }
            }
        });
    }

    /**
     * Measures the content with both specs 0, which is UNSPECIFIED mode, so its natural width is
     * known even before the window has been shown.
     */
    public int getMeasuredWidth() {
        View contentView = getContentView();
        contentView.measure(0, 0);
        return contentView.getMeasuredWidth();
    }

    public interface OnPopWindowListener {
        void onItemClick(int pos);
        void onDismissPopWindow();
    }


    /**
     * Focus is granted only while the window is shown; onDismiss clears it again.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        setFocusable(true);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        setFocusable(true);
        super.showAtLocation(parent, gravity, x, y);
    }
}
