/*
 * Click handler for the attention page's empty-view button: logs a click event, then opens the
 * recommended follow list from the fragment's activity.
 */
package com.elbebex.module.topic.ui.fragment;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;

public class GotoAttentionClickListener implements View.OnClickListener {
    public final AttentionFragment fragment;

    public GotoAttentionClickListener(AttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        EventUtil.onEventExtra("st_attengd_gobtn_clk", null);
        FragmentActivity activity = fragment.getActivity();
        // Navigation happens only when ensureLogin returns true.
        if (IntentUtil.ensureLogin(activity)) {
            IntentUtil.gotoRecommendFollowList(activity);
        }
    }
}
