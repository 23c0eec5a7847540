/*
 * Shows the topic module's not-interested toast when the result flag is 1; any other flag shows
 * nothing.
 */
package com.elbebex.module.user.person.adapter;

import com.elbebex.module.topic.R;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.utils.JSONUtil;

public class ProfileUninterestedCallback implements ICallback {
    public ProfileUninterestedCallback(ProfileTopicMenuCallback menuCallback) {
    }

    @Override
    public void run(int flag, String result, Object obj) {
        if (flag == 1) {
            JSONUtil.show(R.string.topic_string_uninteresting_toast);
        }
    }
}
