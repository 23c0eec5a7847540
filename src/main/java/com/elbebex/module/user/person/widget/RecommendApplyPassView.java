/*
 * Inflates a fixed layout into this RelativeLayout so it shows a static "apply passed" panel with
 * no behaviour of its own. Both shorter constructors delegate to the three-argument one, which
 * inflates exactly once.
 */
package com.elbebex.module.user.person.widget;

import com.elbebex.module.user.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;


public class RecommendApplyPassView extends RelativeLayout {

    public Context mContext;

    public RecommendApplyPassView(Context context) {
        this(context, null);
    }

    public RecommendApplyPassView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendApplyPassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * Passing this as the parent attaches the inflated children directly under this view, because
     * the two-argument inflate attaches whenever the root is non-null.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.wtuser_rec_apply_pass_view, this);
    }
}
