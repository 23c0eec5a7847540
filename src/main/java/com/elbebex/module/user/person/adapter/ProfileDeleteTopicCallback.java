package com.elbebex.module.user.person.adapter;

import com.elbebex.module.user.R;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.person.adapter.model.UserProfileAdapterModelNew;

/**
 * Result of deleting one topic (ProfileConfirmDeleteCallback): on 1 the topic leaves the profile's
 * lists and the list rebinds.
 */
public class ProfileDeleteTopicCallback implements ICallback {
    public final UserProfileAdapterNew adapter;
    public final int position;
    public final TopicModel topicModel;

    public ProfileDeleteTopicCallback(UserProfileAdapterNew adapter_, int position_, TopicModel topicModel_) {
        adapter = adapter_;
        position = position_;
        topicModel = topicModel_;
    }

    @Override
    public void run(int flag, String result, Object obj) {
        if (flag != 1) {
            JSONUtil.show(R.string.wtcore_delete_failed);
            return;
        }
        JSONUtil.show(R.string.wtcore_delete_success);
        UserProfileAdapterModelNew model = adapter.mAdapterModel;
        if (model.mAllTopicList != null) {
            model.mAllTopicList.remove(topicModel);
        }
        if (model.mHotTopicList != null) {
            model.mHotTopicList.remove(topicModel);
        }
        model.mMerged = false;
        adapter._notifyDataSetChanged();
    }
}
