/*
 * Shows a list placeholder that is either a loading indicator or an info area made of an image, a
 * headline, a subtitle and a button. Each look is a Status record stored under an int key, and
 * showStatus applies the chosen one field by field. init inflates the layout, stores four default
 * statuses and starts in the loading state. Taps on the info area, or on the button when no custom
 * listener is set, go through clickReload to onReloadClickListener, and are ignored while the
 * loading layout is visible.
 */
package com.elbebex.module.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.core.R;

public class WtListEmptyView extends FrameLayout implements View.OnClickListener {
    public Button mEmptyBottomButton;
    public View mEmptyInfoArea;
    public ImageView mEmptyImageTop;
    public TextView mEmptyInfoText;
    public TextView mEmptySubInfoText;

    public View mLoadingLayout;

    /**
     * The last Status applied by showStatus; a null or unknown key leaves it unchanged.
     */
    public Status status;

    public View.OnClickListener onReloadClickListener;

    /**
     * Created lazily by putStatus; storing under an existing key replaces the earlier Status, so
     * callers can override the defaults from init.
     */
    public SparseArray<Status> statusMap = null;

    public static final int STATUS_TYPE_LOADING = 0;// 显示加载更多

    public static final int STATUS_TYPE_EMPTY = 1;// 显示无更多数据

    public static final int STATUS_TYPE_FAILED = 2;// 显示重新加载

    public static final int STATUS_TYPE_EMPTY_EXTRA = 3;// 显示无更多数据

    /**
     * Static, so every instance shares these and each init overwrites them from its own context's
     * resources.
     */
    public static String RESULT_EMPTY;
    public static String RESULT_EMPTY_EXTRA;
    public static String RESULT_FAILED;

    public WtListEmptyView(Context context) {
        super(context);
        init(context);
    }

    public WtListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WtListEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.wtcore_list_empty, this);
        mLoadingLayout = findViewById(R.id.loadingLayout);
        mEmptyInfoArea = findViewById(R.id.emptyInfoArea);

        mEmptyImageTop = mEmptyInfoArea.findViewById(R.id.emptyImageTop);
        mEmptyInfoText = mEmptyInfoArea.findViewById(R.id.emptyInfo);
        mEmptySubInfoText = mEmptyInfoArea.findViewById(R.id.emptyInfoSub);
        mEmptyBottomButton = mEmptyInfoArea.findViewById(R.id.emptyBottomButton);

        // A clickable view consumes the touches it receives, so taps on its blank parts do not
        // reach views behind it.
        setClickable(true);
        mEmptyInfoArea.setOnClickListener(this);
        mEmptyBottomButton.setOnClickListener(this);

        RESULT_EMPTY = getResources().getString(R.string.loadresult_empty);
        RESULT_FAILED = getResources().getString(R.string.loadresult_failed);
        RESULT_EMPTY_EXTRA = getResources().getString(R.string.loadresult_empty);

        // Defaults: loading shows only the spinner, the two empty types show text only, and failed
        // also shows a button.
        putStatus(STATUS_TYPE_LOADING, new Status(true));
        putStatus(STATUS_TYPE_EMPTY, new Status(0, RESULT_EMPTY, null));
        putStatus(STATUS_TYPE_EMPTY_EXTRA, new Status(0, RESULT_EMPTY_EXTRA, null));
        Status status = new Status(0, RESULT_FAILED, null);
        status.buttonTextResource = R.string.loadresult_failed_button;
        // The 0xff alpha byte makes this ARGB color fully opaque; a value of 0 would mean "leave
        // the button color unchanged" in showStatus.
        status.buttonTextColor = 0xff666666;
        status.buttonBgResource = R.drawable.wtcore_empty_failed_button_bg;
        putStatus(STATUS_TYPE_FAILED, status);

        // A new view shows the spinner until the caller switches to another status.
        showStatus(STATUS_TYPE_LOADING);
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Reads the spinner's own visibility rather than status.loading, so after stopLoading this
     * returns false even though status still has loading set.
     */
    public boolean isLoading() {
        return mLoadingLayout.getVisibility() == VISIBLE;
    }

    @Override
    public void onClick(View v) {
        if (v == mEmptyInfoArea) {
            clickReload(v);
        } else if (v == mEmptyBottomButton) {
            clickReload(v);
        }
    }

    /**
     * Does nothing without a listener, and while the spinner is visible, so taps during loading
     * start no second reload.
     */
    private void clickReload(View v) {
        if (onReloadClickListener == null) {
            return;
        }

        if (isLoading()) {
            return;
        }

        onReloadClickListener.onClick(v);
    }

    /**
     * A null status is ignored and leaves any existing entry under that key in place.
     */
    public void putStatus(int key, Status status) {
        if (status == null) {
            return;
        }
        if (statusMap == null) {
            statusMap = new SparseArray<>();
        }
        statusMap.put(key, status);
    }

    public void setOnReloadClickListener(View.OnClickListener l) {
        this.onReloadClickListener = l;
    }

    /**
     * An unknown key gives null from the map, and the private showStatus then returns without
     * changing anything.
     */
    public void showStatus(int key) {
        showStatus(statusMap.get(key));
    }

    /**
     * Falls back to a new loading-only Status when nothing is stored under STATUS_TYPE_LOADING.
     */
    public void startLoading() {
        Status status = statusMap.get(STATUS_TYPE_LOADING);
        if (status == null) {
            status = new Status();
            status.loading = true;
        }
        showStatus(status);
    }

    /**
     * Hides only the spinner; the info area and the current status are left as they are.
     */
    public void stopLoading() {
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    public Status getStatus(int key) {
        return statusMap.get(key);
    }

    /**
     * Visibility is set again for every part, so nothing from the previous status lingers. Colors
     * and backgrounds are applied only when non-zero, so a zero keeps whatever the view already
     * has: after the failed status sets the button text grey, a later status with a button but
     * buttonTextColor 0 still shows grey text.
     */
    private void showStatus(Status status) {
        if (status == null) {
            return;
        }
        this.status = status;

        //loading
        if (status.loading) {
            mLoadingLayout.setVisibility(VISIBLE);
        } else {
            mLoadingLayout.setVisibility(GONE);
        }

        //text
        boolean showInfo = false;
        // The headline shows if either text or textResource is set; when both are set, the
        // resource wins.
        if (!TextUtils.isEmpty(status.text) || status.textResource != 0) {
            showInfo = true;
            mEmptyInfoText.setVisibility(VISIBLE);

            if (status.textResource != 0) {
                mEmptyInfoText.setText(status.textResource);
            } else if (!TextUtils.isEmpty(status.text)) {
                mEmptyInfoText.setText(status.text);
            }

            // A size of 0 or less falls back to 17, which setTextSize(float) treats as sp.
            if (status.textSize > 0) {
                mEmptyInfoText.setTextSize(status.textSize);
            } else {
                mEmptyInfoText.setTextSize(17f);
            }

            if (status.textColor != 0) {
                mEmptyInfoText.setTextColor(status.textColor);
            }

            if (status.textBgResource != 0) {
                mEmptyInfoText.setBackgroundResource(status.textBgResource);
            }

            // Applied after the background resource, so when both are set the plain color replaces
            // the drawable.
            if (status.textBgColor != 0) {
                mEmptyInfoText.setBackgroundColor(status.textBgColor);
            }
        } else {
            mEmptyInfoText.setVisibility(GONE);
        }

        //subText
        if (status.subTextResource != 0) {
            mEmptySubInfoText.setText(status.subTextResource);
            mEmptySubInfoText.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(status.subText)) {
            mEmptySubInfoText.setText(status.subText);
            mEmptySubInfoText.setVisibility(VISIBLE);
        } else {
            mEmptySubInfoText.setVisibility(GONE);
        }

        //imageresource
        if (status.imageResouce != 0) {
            showInfo = true;
            mEmptyImageTop.setVisibility(VISIBLE);
            mEmptyImageTop.setImageResource(status.imageResouce);
        } else {
            mEmptyImageTop.setVisibility(GONE);
        }

        //bottom buton
        if (!TextUtils.isEmpty(status.buttonText) || status.buttonTextResource != 0) {
            showInfo = true;
            mEmptyBottomButton.setVisibility(VISIBLE);

            if (!TextUtils.isEmpty(status.buttonText)) {
                mEmptyBottomButton.setText(status.buttonText);
            } else if (status.buttonTextResource != 0) {
                mEmptyBottomButton.setText(status.buttonTextResource);
            }

            if (status.buttonTextSize > 0) {
                mEmptyBottomButton.setTextSize(status.buttonTextSize);
            } else {
                mEmptyBottomButton.setTextSize(17f);
            }

            if (status.buttonTextColor != 0) {
                mEmptyBottomButton.setTextColor(status.buttonTextColor);
            }

            if (status.buttonBgResource != 0) {
                mEmptyBottomButton.setBackgroundResource(status.buttonBgResource);
            }

            if (status.buttonBgColor != 0) {
                mEmptyBottomButton.setBackgroundColor(status.buttonBgColor);
            }

            // The listener is reset each time so one status's custom listener does not carry over;
            // without one, clicks fall back to this view and reach clickReload.
            if (status.buttonClickListener != null) {
                mEmptyBottomButton.setOnClickListener(status.buttonClickListener);
            } else {
                mEmptyBottomButton.setOnClickListener(this);
            }

        } else {
            mEmptyBottomButton.setVisibility(GONE);
        }

        // The info area is shown only if the headline, the image or the button was made visible
        // above.
        if (showInfo) {
            mEmptyInfoArea.setVisibility(VISIBLE);
        } else {
            mEmptyInfoArea.setVisibility(GONE);
        }
    }

    /**
     * A mutable description of one placeholder look; fields left at 0 or null count as unset and
     * hide the matching part or keep the view's current styling.
     */
    public static final class Status {
        public boolean loading;
        public int imageResouce;
        public CharSequence text;
        public CharSequence subText;

        public int textResource;// 文本的ID

        public int textColor;//文本的颜色

        public int textBgColor;//文本背景颜色

        public int textBgResource;//文本背景资源

        public float textSize;//文本字体

        public int subTextResource;// 副标题文本的ID

        public CharSequence buttonText;
        public int buttonTextResource;// 文本的ID

        public int buttonTextColor;//文本的颜色

        public int buttonBgColor;//文本背景颜色

        public int buttonBgResource;//文本背景资源

        public float buttonTextSize;//文本字体

        public View.OnClickListener buttonClickListener;

        /**
         * Not read by this view; it travels with the Status for the caller's use.
         */
        public Object extra;// 扩展的参数

        /**
         * An image of 0 shows no image, and null text or buttonText hides that part unless the
         * matching resource field is set later.
         */
        public Status(int imageResouce, CharSequence text, CharSequence buttonText) {
            this.imageResouce = imageResouce;
            this.text = text;
            this.buttonText = buttonText;
        }

        public Status(boolean loading) {
            this.loading = loading;
        }

        public Status() {
        }
    }
}
