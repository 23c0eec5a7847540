/*
 * Shows a submitted-successfully panel. The constructor inflates the layout, then initView finds
 * the QQ row and its text, sets the displayed number and makes a tap on the row open the QQ app
 * through IntentUtil. Apart from those child references, the view keeps only the context, which it
 * uses for inflating and for the QQ intent.
 */
package com.elbebex.module.user.person.widget;

import com.elbebex.module.user.R;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;

public class RecommendSubmitSuccessView extends RelativeLayout {

    public Context mContext;

    public LinearLayout mQQView;
    public TextView mQQTv;

    public RecommendSubmitSuccessView(Context context) {
        this(context, null);
    }

    public RecommendSubmitSuccessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendSubmitSuccessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
        // initView depends on init having inflated the layout. In the reverse order findViewById
        // returns null and the setText call throws.
        initView();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.wtuser_rec_submit_success_view, this);
    }

    private void copyString(String copyStr) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(copyStr);
        JSONUtil.show("复制成功！");
    }

    private void initView() {
        mQQView = (LinearLayout) findViewById(R.id.qq_view);
        mQQTv = (TextView) findViewById(R.id.tv_qq);

        mQQTv.setText("100000001");
        mQQView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoQQApp(mContext);
            }
        });
    }
}
