package com.elbebex.module.user.account.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Phone number field. It shows the number in groups of 3-4-4 ("138 0013 8000"); getPhoneText gives
 * the digits alone. The listener hears every change with the digits and whether it was a deletion.
 */
public class PhoneEditText extends EditText {

    public interface OnPhoneEditTextChangeListener {
        void onTextChange(String text, boolean isDel);
    }

    private OnPhoneEditTextChangeListener listener;
    private boolean formatting;
    private int lengthBefore;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lengthBefore = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                boolean isDel = s.length() < lengthBefore;
                String digits = getPhoneText();
                String grouped = group(digits);
                if (!grouped.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                    setSelection(s.length());
                }
                if (listener != null) {
                    listener.onTextChange(digits, isDel);
                }
            }
        });
    }

    public void setOnPhoneEditTextChangeListener(OnPhoneEditTextChangeListener listener) {
        this.listener = listener;
    }

    /** The typed number without its grouping spaces. */
    public String getPhoneText() {
        Editable text = getText();
        return text == null ? "" : text.toString().replace(" ", "");
    }

    private static String group(String digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }
}
