/*
 * Handles the result of a topic delete request. Code 1 shows a success toast. If the row at the
 * stored position still holds the same TopicModel instance, the callback removes it from the
 * model's full topic list, clears mMerged and asks the adapter to rebuild and redraw. Any other
 * code shows a failure toast and leaves the list as it was.
 */
package com.elbebex.module.user.person.adapter;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtDataList;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.adapter.model.UserDynamicAdapterModel;

public class DeleteTopicCallback implements ICallback {

    private final UserDynamicAdapter adapter;
    private final int position;
    private final TopicModel topicModel;

    public DeleteTopicCallback(final UserDynamicAdapter adapter, final int position, final TopicModel topicModel) {
        this.adapter = adapter;
        this.position = position;
        this.topicModel = topicModel;
    }

    @Override
    public void run(int errCode, String errMsg, Object data) {
        if (errCode == 1) {
            JSONUtil.show(R.string.wtcore_delete_success);
            Object obj = adapter.mAdapterModel.getItem(position);
            if (obj instanceof TopicModel) {
                TopicModel topicModel1 = (TopicModel) obj;
                // Reference identity, not equality. If the list shifted while the request was
                // running and another topic now sits at this position, nothing is removed,
                // although the success toast has already been shown.
                if (topicModel1 == topicModel) {
                    UserDynamicAdapterModel localAdapterModel = adapter.mAdapterModel;
                    WtDataList<TopicModel> allTopicList = localAdapterModel.mAllTopicList;
                    if (allTopicList != null && allTopicList.contains(topicModel1)) {
                        localAdapterModel.mAllTopicList.remove(topicModel1);
                        // mMerged is reset only when a topic was really removed.
                        // _notifyDataSetChanged then calls requestMergeData before notifying the
                        // list.
                        localAdapterModel.mMerged = false;
                    }
                    adapter._notifyDataSetChanged();
                }
            }
        } else {
            JSONUtil.show(R.string.wtcore_delete_failed);
        }
    }
}
