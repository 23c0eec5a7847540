package com.elbebex.module.topic.ui.adapter;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;

/**
 * The result of deleting a discover topic: its row goes on success, wherever it now sits.
 */
public class DiscoverDeleteResultCallback implements ICallback {
    public final DiscoverListAdapter this$0;
    public final TopicModel val$topicModel;

    public DiscoverDeleteResultCallback(DiscoverListAdapter adapter, TopicModel topicModel) {
        this.this$0 = adapter;
        this.val$topicModel = topicModel;
    }

    @Override
    public void run(int status, String msg, Object obj) {
        if (status == 1) {
            JSONUtil.show(R.string.wtcore_delete_success);
            int index = -1;
            for (int i = 0; i < this$0.getCount() && index < 0; i++) {
                if (this$0.getTopicModel(i) == val$topicModel) {
                    index = i;
                }
            }
            if (this$0.mAdapterModel != null && index >= 0 && this$0.mAdapterModel.remove(index)) {
                this$0.notifyDataSetChanged();
            }
        } else {
            JSONUtil.show(R.string.wtcore_delete_failed);
        }
    }
}
