/*
 * Shows the not-interested toast when the result status is 1, and shows nothing for any other
 * status. The menu callback given to the constructor is not stored.
 */
package com.elbebex.module.topic.ui.adapter;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;

public class UninterestedResultCallback implements ICallback {
    public UninterestedResultCallback(DiscoverTopicMenuCallback menuCallback) {
    }

    public void run(int status, String msg, Object obj) {
        if (status == 1) {
            JSONUtil.show(R.string.topic_string_uninteresting_toast);
        }
    }
}
