/*
 * Opens the topic well page for a tapped row of the hot topic well list. It reads the row's entity
 * from the activity's adapter model and passes on that entity's main text.
 */
package com.elbebex.module.topic.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.TopicWellModel;
import com.elbebex.module.core.utils.IntentUtil;

public class HotTopicWellClickListener implements AdapterView.OnItemClickListener {

    public final HotTopicWellListActivity activity;
    public HotTopicWellClickListener(HotTopicWellListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BaseListItem baseListItem = (BaseListItem) activity.mListAdapterModel.getItem(position);
        // Every row's entity must be a TopicWellModel, otherwise this cast throws
        // ClassCastException.
        TopicWellModel model = (TopicWellModel) baseListItem.getEntity();
        IntentUtil.gotoTopicWellMainActivity(activity.mContext, model.getTopicMainText());
    }
}
