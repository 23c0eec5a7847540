/*
 * Drives a pull-to-refresh header through three states: pulling, ready to release, and refreshing.
 * Each RefreshHeader callback chooses whether the arrow image or the progress bar shows, and sets
 * the hint text. The status field keeps the last state, so the arrow turns only when the state
 * changes. It turns 0 to 180 degrees when entering release, and 180 to 360 when going back to
 * pull. Both animations are loaded on first use and reused after that.
 */
package com.elbebex.module.core.widget.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elbebex.module.core.R;
import com.elbebex.module.core.utils.JSONUtil;

public class DefaultRefreshHeaderView extends LinearLayout implements RefreshHeader {

    /** 状态: 下拉 */
    public static final int status_onpull = 0;
    /** 状态: 释放 */
    public static final int status_onrelease = 1;
    /** 状态: 正在刷新 */
    public static final int status_onrefresh = 2;
    /** 当前状态*/
    public int status = status_onpull;

    /** 0-180度动画 */
    public Animation drgree0to180 = null;
    /** 180-360度动画 */
    public Animation drgree180to360 = null;


    public TextView mRefreshTextView;
    public ProgressBar mRefreshProgressBar;
    public ImageView mRefreshImageView;

	public DefaultRefreshHeaderView(Context context) {
		super(context);
        init(context);
	}

    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Inflates with attachToRoot true, so the layout's children become children of this view
        // and the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.wtcore_refresh_header, this, true);
        mRefreshTextView = (TextView) findViewById(R.id.refresh_text_view);
        mRefreshProgressBar = (ProgressBar) findViewById(R.id.refresh_header_progressbar);
        mRefreshImageView = (ImageView) findViewById(R.id.refres_sign);
        // The same padding value, taken from 15 through dip2px, is used on all four sides.
        int padding15 = JSONUtil.dip2px(context, 15);
        setPadding(padding15, padding15, padding15, padding15);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void finishRefresh() {
        if(this.mRefreshProgressBar.getVisibility() != View.GONE){
            this.mRefreshProgressBar.setVisibility(View.GONE);
        }
        // Stops any running rotation before resetting, so the next onPull starts from pull with no
        // animation.
        this.mRefreshImageView.clearAnimation();
        onReset();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onPull() {
        if(this.mRefreshProgressBar.getVisibility() != View.GONE){
            this.mRefreshProgressBar.setVisibility(View.GONE);
        }
        if(this.mRefreshImageView.getVisibility() != View.VISIBLE){
            this.mRefreshImageView.setVisibility(View.VISIBLE);
        }

        Animation animation = null;
        // The arrow turns back only when coming from release or refreshing; repeated onPull calls
        // while already pulling leave it still.
        if (status != status_onpull) {
            if (drgree180to360 == null) {
                drgree180to360 = AnimationUtils.loadAnimation(getContext(), R.anim.wtcore_rotate_180_to_360);
            }
            animation = drgree180to360;
        }

        this.mRefreshTextView.setText(R.string.wtcore_refresh_pulltorefresh);
        if (animation != null) {
            // Clearing first stops a rotation still running from the previous change of state
            // before the new one starts.
            this.mRefreshImageView.clearAnimation();
            this.mRefreshImageView.startAnimation(animation);
        }

        status = status_onpull;
    }

    @Override
    public void onRefresh() {
        if(this.mRefreshProgressBar.getVisibility() != View.VISIBLE){
            this.mRefreshProgressBar.setVisibility(View.VISIBLE);
        }
        // Stops any rotation on the arrow before it is hidden during refresh.
        if(this.mRefreshImageView.getVisibility() != View.GONE){
            this.mRefreshImageView.clearAnimation();
            this.mRefreshImageView.setVisibility(View.GONE);
        }

        this.mRefreshTextView.setText(R.string.wtcore_refresh_onrefresh);
        status = status_onrefresh;
    }

    @Override
    public void onRelease() {
        if(this.mRefreshProgressBar.getVisibility() != View.GONE){
            this.mRefreshProgressBar.setVisibility(View.GONE);
        }
        if(this.mRefreshImageView.getVisibility() != View.VISIBLE){
            this.mRefreshImageView.setVisibility(View.VISIBLE);
        }

        Animation animation = null;
        // Example: pull then release plays 0 to 180 once; further onRelease calls in a row keep
        // status at release and start nothing.
        if (status != status_onrelease) {
            if (drgree0to180 == null) {
                drgree0to180 = AnimationUtils.loadAnimation(getContext(), R.anim.wtcore_rotate_0_to_180);
            }
            animation = drgree0to180;
        }

        this.mRefreshTextView.setText(R.string.wtcore_refresh_releasetorefresh);
        if (animation != null) {
            this.mRefreshImageView.clearAnimation();
            this.mRefreshImageView.startAnimation(animation);
        }

        status = status_onrelease;
    }

    @Override
    public void onReset() {
        // Only the state is reset; views keep their visibility and text until the next callback.
        status = status_onpull;
    }
}
