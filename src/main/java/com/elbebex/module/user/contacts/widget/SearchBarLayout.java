/*
 * Wraps an inflated search box: a text field whose trimmed text is passed to a SearchBarCallBack
 * after each edit, plus a clear button visible only while that text is non-empty. Clearing goes
 * through the same text watcher, so the callback then receives an empty string.
 */
package com.elbebex.module.user.contacts.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.user.R;


public class SearchBarLayout extends FrameLayout {

    public interface SearchBarCallBack {
        void onSearchTextChanged(String editText);
    }

    public SearchBarCallBack mSearchCallBack;

    public EditText mSearchText;

    public ImageView mCancelBtn;

    public SearchBarLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchBarLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {

        LayoutInflater.from(context).inflate(R.layout.wtuser_contacts_search_item, this);

        mSearchText = (EditText) findViewById(R.id.search_edit_text);
        mSearchText.setFocusable(true);
        mSearchText.setFocusableInTouchMode(true);

        mCancelBtn = (ImageView) findViewById(R.id.search_clear_btn);
        // Starts hidden because the field starts empty.
        mCancelBtn.setVisibility(INVISIBLE);
        mCancelBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchText.getText().clear();
                // Focus returns to the field so typing can continue right after clearing.
                mSearchText.requestFocus();
            }
        });

        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so input of only spaces counts as empty; e.g. " ab " is passed on as
                // "ab".
                String editText = String.valueOf(editable).trim();
                if (TextUtils.isEmpty(editText)) {
                    mCancelBtn.setVisibility(INVISIBLE);
                } else {
                    mCancelBtn.setVisibility(VISIBLE);
                }
                // Without a callback nothing is reported and the analytics event is not logged
                // either.
                if (mSearchCallBack != null) {
                    if (!TextUtils.isEmpty(editText)) {
                        // Logged only for non-empty text, on each such change.
                        EventUtil.onEventExtra("st_conts_search", null);
                    }
                    mSearchCallBack.onSearchTextChanged(editText);
                }
            }
        });
    }

    public void setSearchBarCallBack(SearchBarCallBack callBack) {
        mSearchCallBack = callBack;
    }
}
