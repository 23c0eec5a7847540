package com.elbebex.module.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.core.config.WtLocalConfig;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.main.R;

/**
 * Privacy consent shown on first start: the user agreement and privacy policy open as web pages;
 * "agree" reports 1 to the callback, "disagree" reports 0 and closes the app's screen.
 */
public class ProtocolDialog extends Dialog implements View.OnClickListener {

    public ICallback mCallback;

    public ProtocolDialog(Context context, ICallback callback) {
        super(context, com.elbebex.module.core.R.style.dialog_theme_style);
        mCallback = callback;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_protocol_dialog);
        TextView content = (TextView) findViewById(R.id.protocol_content);
        SpannableStringBuilder text = new SpannableStringBuilder(getContext().getString(R.string.main_protocol_content));
        link(text, getContext().getString(R.string.main_protocol_user_agreement), WtLocalConfig.getAgreementUrl(),
                getContext().getString(com.elbebex.module.core.R.string.wtcore_user_agreement));
        link(text, getContext().getString(R.string.main_protocol_privacy), WtLocalConfig.getPrivacyUrl(),
                getContext().getString(R.string.main_protocol_privacy));
        content.setText(text);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.protocol_agree).setOnClickListener(this);
        findViewById(R.id.protocol_disagree).setOnClickListener(this);
    }

    /**
     * Makes the first occurrence of label in text open url as a web page titled title.
     */
    public void link(SpannableStringBuilder text, String label, final String url, final String title) {
        int start = text.toString().indexOf(label);
        if (start < 0) {
            return;
        }
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtil.gotoSimpleWebViewWithUrl(getContext(), url, title);
            }
        }, start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.protocol_agree) {
            mCallback.run(1, null, null);
        } else {
            mCallback.run(0, null, null);
            if (getOwnerActivity() != null) {
                getOwnerActivity().finish();
            }
        }
    }
}
