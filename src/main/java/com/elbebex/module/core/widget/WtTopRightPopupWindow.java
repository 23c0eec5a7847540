/*
 * A popup with a single item showing text and an optional image. Clicking the item dismisses the
 * popup and then reports index 0 to an optional listener. The popup is focusable only while shown:
 * the show overrides enable focus first, and the dismiss listener clears it. It wraps its content,
 * and with an empty background and outside touch enabled, touches outside can close it.
 */
package com.elbebex.module.core.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elbebex.module.core.R;

public class WtTopRightPopupWindow extends PopupWindow {

    public Context mContext;
    public String mBtnText;
    public int mBtnImageRes;
    /**
     * May be null; the item click then only dismisses.
     */
    public OnTopItemClickListener mOnTopItemClickListener;

    public WtTopRightPopupWindow(Context context, String text, int image) {
        mContext = context;
        mBtnText = text;
        mBtnImageRes = image;

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.wtcore_top_right_dialog, null);
        contentView.findViewById(R.id.first_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the listener runs with the popup already closed and focus
                // already cleared by onDismiss.
                dismiss();
                if (mOnTopItemClickListener != null) {
                    mOnTopItemClickListener.onItemClick(0);
                }
            }
        });
        TextView textView = (TextView) contentView.findViewById(R.id.top_right_text);
        textView.setText(mBtnText);
        ImageView imageView = (ImageView) contentView.findViewById(R.id.top_right_image);
        // Only positive ids are applied; otherwise the image from the layout is left as is.
        if (mBtnImageRes > 0) {
            imageView.setImageResource(mBtnImageRes);
        }
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background; together with setOutsideTouchable(true) it lets touches
        // outside the window reach the popup and close it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Each show sets focus back to true, so focus never stays on after closing.
                setFocusable(false);
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // Focus is set before showing, because the window is created with the focusable state
        // current at show time.
        setFocusable(true);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        setFocusable(true);
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * The only item reports index 0.
     */
    public interface OnTopItemClickListener {
        public void onItemClick(int index);
    }

}
