/*
 * Shows a centered dialog where the user toggles interest tags and confirms them as one
 * comma-joined string. onCreate splits the comma-separated preselection into the mutable selection
 * list and hands it, with all tags, to the flow view. Each tag click toggles that list and calls
 * refreshen to sync the title and confirm button. Confirm passes the joined list to the listener,
 * if one is set, then dismisses.
 */
package com.elbebex.module.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.widget.FlowLayoutView;
import com.elbebex.module.user.R;

import java.util.ArrayList;
import java.util.List;

public class InterestDialog extends Dialog implements View.OnClickListener {
    public FlowLayoutView mFlowLayoutView;
    public ImageView closeBtn;
    public TextView requireBtn;
    public TextView mTitle;
    public OnBackListener mListener;
    /**
     * Comma-separated preselection from the caller, parsed once in onCreate; null or empty means
     * nothing starts selected.
     */
    public String selectedHobby;
    /**
     * Null until onCreate creates it, so tag clicks, confirm and refreshen all depend on onCreate
     * having run.
     */
    public List<String> selectHobbys;
    public List<String> hobbys;

    public InterestDialog(Context context, List<String> hobbys, String selectedHobby) {
        super(context, R.style.dialog_theme_style);
        this.selectedHobby = selectedHobby;
        this.hobbys = hobbys;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_btn) {
            EventUtil.onEventExtra("st_my_interest_pop_close_clk", null);
            dismiss();
        }
        // The listener is optional: without it the selection is dropped, but the event is still
        // logged and the dialog still closes.
        if (v.getId() == R.id.require_btn) {
            if (null != mListener) {
                StringBuffer sb = new StringBuffer();
                // A comma goes only between items, e.g. [music, travel] becomes "music,travel";
                // one item gets no comma.
                for (int i = 0; i < selectHobbys.size(); i++) {
                    sb.append(selectHobbys.get(i));
                    if (i != selectHobbys.size() - 1) {
                        sb.append(",");
                    }
                }
                mListener.submit(sb.toString());
            }
            EventUtil.onEventExtra("st_my_interest_pop_ok_clk", null);
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_interest_dialog);

        closeBtn = (ImageView) findViewById(R.id.close_btn);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mFlowLayoutView = (FlowLayoutView) findViewById(R.id.interest_key_view);
        requireBtn = (TextView) findViewById(R.id.require_btn);
        closeBtn.setOnClickListener(this);
        requireBtn.setOnClickListener(this);
        selectHobbys = new ArrayList<>();
        if (!TextUtils.isEmpty(selectedHobby)) {
            // Multi-value input is split, e.g. "a,b" yields [a, b], while a value without a comma
            // is added whole; String.split drops trailing empty strings, so "a," yields only [a].
            if (selectedHobby.contains(",")) {
                String[] hobbyArray = selectedHobby.split(",");
                for (String hobby : hobbyArray) {
                    selectHobbys.add(hobby);
                }
            } else {
                selectHobbys.add(selectedHobby);
            }
        }
        mFlowLayoutView.setSelectedTag(selectHobbys);
        mFlowLayoutView.setFlowLayout(hobbys, new FlowLayoutView.OnItemClickListener() {

            @Override
            public void onItemClick(String key) {
                // A selected tag is removed and any other is appended, so the submitted order
                // follows the preselection, then the click order.
                if (selectHobbys.contains(key)) {
                    selectHobbys.remove(key);
                } else {
                    selectHobbys.add(key);
                }
                EventUtil.onEventExtra("st_my_interest_pop_key_sel", null);
                refreshen();
            }
        });
        mFlowLayoutView.setLoadMore(true);
        refreshen();

        View decorView = getWindow().getDecorView();
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        // Color 0 is fully transparent, so only the rounded white decor background gives the
        // dialog its shape.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        decorView.setBackgroundResource(R.drawable.wtuser_white_round_bg);
    }

    /**
     * Confirm is selected and enabled only with at least one tag chosen; the title shows the
     * count, e.g. three tags give （3/5）, and a null or empty list disables confirm and shows 0.
     */
    public final void refreshen() {
        if (null != selectHobbys && selectHobbys.size() > 0) {
            requireBtn.setSelected(true);
            requireBtn.setEnabled(true);
            mTitle.setText(String.format("兴趣爱好（%d/5）", selectHobbys.size()));
        } else {
            requireBtn.setSelected(false);
            requireBtn.setEnabled(false);
            mTitle.setText("兴趣爱好（0/5）");
        }

    }


    public interface OnBackListener {
        void submit(String hobbys);
    }
}
