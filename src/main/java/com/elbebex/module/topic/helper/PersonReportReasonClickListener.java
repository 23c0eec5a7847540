/*
 * Handles a choice in the report-reason menu. It logs a complaint event with the reported user's
 * uhid and the chosen reason, then tells the user the report is done.
 */
package com.elbebex.module.topic.helper;

import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.topic.R;

import org.json.JSONObject;

public final class PersonReportReasonClickListener implements WtMenuDialog.OnMenuItemClickListener {
    public final TopicModel model;

    public PersonReportReasonClickListener(TopicModel model) {
        this.model = model;
    }

    @Override
    public void onItemClick(WtMenuDialog topicDialog, int menuPosition, int menuId) {
        // chat complaint list type report
        try {
            // If building the event fails, for example because the model has no user, the error is
            // only logged, and the confirmation below still shows.
            JSONObject extJson = new JSONObject();
            extJson.put("target", model.getUser().getUhid());
            // The reported type is one-based, so menu position 0 is logged as type 1.
            extJson.put("type", menuPosition + 1);
            EventUtil.onEventExtra("st_person_complain_list_clk",
                extJson);
        } catch (Exception e) {
            WtLog.e(e);
        }
        // Shown whether or not the event was logged; this listener itself sends no report request.
        JSONUtil.show(topicDialog.getContext().getString(R.string.wtcore_report_done));
    }
}
