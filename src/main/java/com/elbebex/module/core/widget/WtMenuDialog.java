/*
 * Shows a list of text rows as a modal dialog, either centred or sliding up from the bottom, with
 * an optional cancel row below. Callers pick a style in the constructor, call setMenuList and
 * setOnMenuItemClickListener in either order, then show it. onCreate inflates the layout, sizes
 * the window to the screen width and attaches a MenuAdapter that reads mMenuList each time rows
 * are laid out. A tap on a row or on cancel first dismisses the dialog and then calls the matching
 * listener. mDialogStyle and cancelBtnPadding are shared by onCreate and the adapter to choose
 * text size, alignment, padding and row backgrounds.
 */
package com.elbebex.module.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elbebex.module.core.R;
import com.elbebex.module.core.utils.JSONUtil;

import java.util.List;

public class WtMenuDialog extends Dialog {
    /** Codes a topic menu hands its ICallback: the ids of the delete, report and "not interested" rows. */
    public static final int MENU_JUBAO = 5;
    public static final int MENU_DELETE = 6;
    public static final int MENU_UNINTERESTING = 7;
    /** No row of the topic menu carries it. */
    public static final int MENU_APPEAL = 8;
    public ListView mMenuListView;
    public MenuAdapter mMenuAdapter;
    public View mCancelTopDivider;

    /**
     * Read in onCreate to show or hide the cancel row and its divider, and in getView to pick the
     * last row's background; changing it after onCreate only affects rows as they are redrawn.
     */
    public boolean mShowCancelButton = true;
    /**
     * Row padding in pixels (vertical, and right for styles 0 and 2), also used for style 1's row
     * height; onCreate sets it to 15dp before the adapter exists, so rows never see 0.
     */
    public int cancelBtnPadding;
    public List<MenuItem> mMenuList;
    /**
     * 0 gives a centred window with left-aligned 15sp rows; 1 gives a bottom sheet with its own
     * layout and centred 18sp rows of fixed height on a plain background; 2 gives a centred window
     * with centred 15sp rows and a centred cancel row. Any other value skips the per-style row
     * settings.
     */
    public int mDialogStyle;

    public interface OnMenuItemClickListener {
        void onItemClick(WtMenuDialog menu, int position, int id);
    }

    public OnMenuItemClickListener mOnMenuItemClickListener;
    public View.OnClickListener mCancelClickListener;
    public View mCancelView;

    public static class MenuItem {
        public int id;
        public String text;
        public int textSizeSp;
        /**
         * Colour code read by getView, where 0 to 4 each pick a text colour and any other value
         * keeps the view's current colour; textSizeSp above 0 overrides the style's text size.
         */
        public int level;

        public MenuItem(int id, String text) {
            this.id = id;
            this.text = text;
        }

        public MenuItem(int id, String text, int level) {
            this.id = id;
            this.text = text;
            this.level = level;
        }
    }

    public class MenuAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // An unset list is shown as an empty menu instead of failing.
            return mMenuList != null ? mMenuList.size() : 0;
        }

        @Override
        public MenuItem getItem(int position) {
            // Positions at or past the end give null, which onItemClick checks before calling the
            // listener.
            return position < getCount() ? mMenuList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            MenuItem item = getItem(position);
            return item != null ? item.id : null;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            boolean lastPos = position == getCount() - 1;

            TextView textView;
            if(convertView == null) {
                textView = new TextView(parent.getContext());
                textView.setTextColor(0xff333333);
                textView.setIncludeFontPadding(false);
                if (mDialogStyle == 1) {
                    textView.setTextSize(18);
                    // Fixed height of two paddings plus 18dp, e.g. 15dp + 15dp + 18dp = 48dp.
                    textView.setHeight(cancelBtnPadding * 2 + JSONUtil.dip2px(getContext(), 18));
                    textView.setGravity(Gravity.CENTER);
                } else if (mDialogStyle == 0){
                    textView.setTextSize(15);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setPadding(JSONUtil.dip2px(getContext(), 20), cancelBtnPadding,
                            cancelBtnPadding, cancelBtnPadding);
                } else if (mDialogStyle == 2) {
                    textView.setTextSize(15);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(JSONUtil.dip2px(getContext(), 20), cancelBtnPadding,
                            cancelBtnPadding, cancelBtnPadding);
                }
                // Saves the style's default size, in pixels, on the view itself so a recycled view
                // can return to it after showing a row with its own textSizeSp; the tag is written
                // only here, when the view is first built.
                textView.setTag(textView.getTextSize());
                textView.setLayoutParams(new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                textView = (TextView) convertView;
            }

            MenuItem menuItem = getItem(position);

            // 获取显示级别
            int level = menuItem.level;
            // When level is outside 0 to 4 no branch resets the colour, so a recycled view keeps
            // the previous row's colour.
            if(level == 0) {
                textView.setTextColor(0xff333333);
            } else if(level == 1) {
                textView.setTextColor(0xff00ff00);
            } else if(level == 2) {
                textView.setTextColor(0xffff8300);
            } else if(level == 3) {
                textView.setTextColor(0xffff0000);
            } else if(level == 4) {
                textView.setTextColor(0xff939393);
            }

            // 获取显示内容
            String text = getItem(position).text;
            textView.setText(text);
            int sp = menuItem.textSizeSp;
            // Example: a row with textSizeSp 20 is drawn at 20sp; if the next row bound to the
            // same view has textSizeSp 0, the saved pixel size is restored instead of keeping
            // 20sp.
            if(sp > 0) {
                textView.setTextSize(sp);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) textView.getTag());
            }

            // A single row gets the top selector when the cancel row follows it, otherwise the
            // fully rounded one; with several rows the first gets the top selector, the last gets
            // the plain item background when cancel follows or the bottom selector when it does
            // not, and middle rows get the plain background.
            if(position == 0) { // 第一项
                if (lastPos) {// 最后1项
                    if(mShowCancelButton) {
                        textView.setBackgroundResource(R.drawable.wtcore_altert_btn_selector_top);
                    } else {
                        textView.setBackgroundResource(R.drawable.wtcore_altert_btn_selector_round);
                    }
                } else {
                    textView.setBackgroundResource(R.drawable.wtcore_altert_btn_selector_top);
                }
            } else { // 其它项
                if(lastPos) { // 最后项
                    if(mShowCancelButton) {
                        textView.setBackgroundResource(R.drawable.wtcore_menuitem_bg);
                    } else { // 最后项
                        textView.setBackgroundResource(R.drawable.wtcore_altert_btn_selector);
                    }
                } else { // 其它项目
                    textView.setBackgroundResource(R.drawable.wtcore_menuitem_bg);
                }
            }
            // Style 1 replaces whatever was chosen above with the plain item background for every
            // row.
            if (mDialogStyle == 1) {
                textView.setBackgroundResource(R.drawable.wtcore_menuitem_bg);
            }
            return textView;
        }
    }

    public WtMenuDialog(Context context) {
        super(context, R.style.dialog_theme_style);
    }

    public WtMenuDialog(Context context, int style) {
        super(context, R.style.dialog_theme_style);
        this.mDialogStyle = style;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before the adapter is created below, because getView reads it for row
        // padding and height.
        cancelBtnPadding = JSONUtil.dip2px(getContext(), 15);

        Window window = getWindow();
        window.setDimAmount(0.6f);
        if (mDialogStyle == 1) {
            window.setWindowAnimations(R.style.bottom_dialog_anim_style);
            window.setGravity(Gravity.BOTTOM);
            LayoutInflater layoutInflater = getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.wtcore_menu_bottom_dialog, null);
            setContentView(view);
        } else {
            window.setGravity(Gravity.CENTER);
            setContentView(R.layout.wtcore_menu_dialog);
        }
        // Width becomes the x of JSONUtil.getScreenSize; the window's height is left as it was.
        Point point = JSONUtil.getScreenSize(getContext());
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = point.x;
        window.setAttributes(lp);

        mMenuListView = findViewById(R.id.menuList);

        mMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Dismisses before notifying the listener, then maps the position back to its
                // MenuItem so the listener receives the item's own id rather than the adapter's
                // row id.
                dismiss();

                if(mOnMenuItemClickListener != null) {
                    MenuItem item = mMenuAdapter.getItem(position);
                    if(item != null) {
                        mOnMenuItemClickListener.onItemClick(WtMenuDialog.this, position, item.id);
                    }
                }
            }
        });

        // Calls to setMenuList made before this point only stored the list; this adapter reads it
        // on its first layout.
        mMenuAdapter = new MenuAdapter();
        mMenuListView.setAdapter(mMenuAdapter);

        mCancelView = findViewById(R.id.cancel);
        mCancelTopDivider = findViewById(R.id.cancelTopDivider);
        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
                if(mCancelClickListener != null) {
                    mCancelClickListener.onClick(arg0);
                }
            }
        });
        // Style 2 centres the cancel row like the menu rows and gives it the same padding; the
        // cast relies on the layout's cancel view being a TextView.
        if (mDialogStyle == 2) {
            ((TextView) mCancelView).setGravity(Gravity.CENTER);
            ((TextView) mCancelView).setPadding(JSONUtil.dip2px(getContext(), 20), cancelBtnPadding,
                    cancelBtnPadding, cancelBtnPadding);
        }
        // Visibility is decided once here, so mShowCancelButton must be set before the dialog is
        // first created.
        if(mShowCancelButton) {
            JSONUtil.setVisibility(mCancelView, View.VISIBLE);
            JSONUtil.setVisibility(mCancelTopDivider, View.VISIBLE);
        } else {
            JSONUtil.setVisibility(mCancelView, View.GONE);
            JSONUtil.setVisibility(mCancelTopDivider, View.GONE);
        }
    }

    /**
     * Keeps the caller's list itself, not a copy; before onCreate there is no adapter yet, so only
     * the reference is stored.
     */
    public void setMenuList(List<MenuItem> menuList) {
        mMenuList = menuList;
        if(mMenuAdapter != null) {
            mMenuAdapter.notifyDataSetChanged();
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }
}
