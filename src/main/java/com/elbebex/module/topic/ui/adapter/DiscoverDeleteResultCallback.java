package com.elbebex.module.topic.ui.adapter;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;

/**
 * The result of deleting a discover topic: its row goes on success, wherever it now sits.
 */
public class DiscoverDeleteResultCallback implements ICallback {
    public final DiscoverListAdapter adapter;
    public final TopicModel topicModel;

    public DiscoverDeleteResultCallback(DiscoverListAdapter adapter, TopicModel topicModel) {
        this.adapter = adapter;
        this.topicModel = topicModel;
    }

    @Override
    public void run(int status, String msg, Object obj) {
        if (status == 1) {
            JSONUtil.show(R.string.wtcore_delete_success);
            int index = -1;
            for (int i = 0; i < adapter.getCount() && index < 0; i++) {
                if (adapter.getTopicModel(i) == topicModel) {
                    index = i;
                }
            }
            if (adapter.mAdapterModel != null && index >= 0 && adapter.mAdapterModel.remove(index)) {
                adapter.notifyDataSetChanged();
            }
        } else {
            JSONUtil.show(R.string.wtcore_delete_failed);
        }
    }
}
