/*
 * Shows a check-failed panel. The constructor inflates the layout, then initView finds its
 * children, fills in the QQ number and wires two clicks. Tapping the QQ row opens the QQ app
 * through IntentUtil. Tapping the apply button passes the view to the OnBackListener the host
 * registered, so the host decides how to apply again. Taps on the button before a listener is set
 * do nothing.
 */
package com.elbebex.module.user.person.widget;

import com.elbebex.module.user.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.module.core.utils.IntentUtil;

public class RecommendCheckFailView extends RelativeLayout {

    public Context mContext;

    public LinearLayout mQQView;
    public TextView mQQTv;
    public TextView mApplyBtn;

    public RecommendCheckFailView(Context context) {
        this(context, null);
    }

    public RecommendCheckFailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendCheckFailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
        // initView has to run after init, because findViewById only finds the children once the
        // layout has been inflated into this view.
        initView();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.wtuser_rec_check_fail_view, this);
    }

    private void initView() {
        mQQView = (LinearLayout) findViewById(R.id.qq_view);
        mQQTv = (TextView) findViewById(R.id.tv_qq);
        mApplyBtn = (TextView) findViewById(R.id.apply_btn);
        // Marks the button selected so any state-based background or text colour shows its
        // selected variant.
        mApplyBtn.setSelected(true);

        mQQTv.setText("100000001");
        mQQView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoQQApp(mContext);
            }
        });
        mApplyBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 再次申请接口
                if (mListener != null) {
                    mListener.onNoDoubleClick(v);
                }
            }
        });
    }

    public OnBackListener mListener;

    public interface OnBackListener {
        void onNoDoubleClick(View v);
    }

    /**
     * This overloads View.setOnClickListener by parameter type. It only stores the callback for
     * the apply button and leaves this view's own click handling unchanged.
     */
    public void setOnClickListener(OnBackListener listener) {
        mListener = listener;
    }
}
