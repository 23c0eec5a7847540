/*
 * Shows a bottom-anchored sheet for choosing between two payment methods, tracked as the integer
 * payType (1 for the alipay_select view, 2 for wechat_select). onCreate sets up the window,
 * defaults payType to 1 and binds the views. Each method click updates payType, redraws the marks
 * through refreshSelecct and logs an event. The pay button hands payType to the listener.
 */
package com.elbebex.module.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.R;

public class PaySelectDialog extends Dialog implements View.OnClickListener {
    public ImageView alipaySelect;
    public ImageView wechatSelect;
    public TextView payBtn;
    /**
     * Starts at 0 in the constructor and becomes 1 in onCreate, so clicks after creation carry 1
     * or 2 unless a caller writes the field.
     */
    public int payType;

    public OnClickListener mListener;

    public PaySelectDialog(Context context) {
        super(context, R.style.dialog_theme_style);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.alipay_select) {
            payType = 1;
            refreshSelecct();
            EventUtil.onEventExtra("st_recharge_style_sel", EventUtil.getExtJson("type", "支付宝"));
        } else if (v.getId() == R.id.wechat_select) {
            payType = 2;
            refreshSelecct();
            EventUtil.onEventExtra("st_recharge_style_sel", EventUtil.getExtJson("type", "微信"));
        } else if (v.getId() == R.id.pay_btn) {
            // Without a listener the pay click does nothing and the dialog stays open.
            if (null != mListener) {
                mListener.clickPay(payType);
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_pay_select_dialog);

        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setDimAmount(0.6f);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attr = window.getAttributes();
        // Width is set to the x of the size returned for this context, and the gravity above pins
        // the sheet to the bottom.
        attr.width = JSONUtil.getScreenSize(getContext()).x;
        window.setAttributes(attr);

        payType = 1;

        alipaySelect = (ImageView) findViewById(R.id.alipay_select);
        wechatSelect = (ImageView) findViewById(R.id.wechat_select);
        payBtn = (TextView) findViewById(R.id.pay_btn);
        alipaySelect.setOnClickListener(this);
        wechatSelect.setOnClickListener(this);
        payBtn.setOnClickListener(this);
        refreshSelecct();

    }

    public final void refreshSelecct() {
        // Any payType other than 1 or 2 leaves both marks as they were.
        if (payType == 1) {
            alipaySelect.setSelected(true);
            wechatSelect.setSelected(false);
        } else if (payType == 2) {
            alipaySelect.setSelected(false);
            wechatSelect.setSelected(true);
        }
    }

    public interface OnClickListener {
        void clickPay(int payType);
    }
}
