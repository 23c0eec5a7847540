package com.elbebex.module.topic.ui.adapter;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.R;

/**
 * The result of deleting the discover row at pos: the row goes on success.
 */
public class DiscoverListAdapter$10 implements ICallback {
    public final DiscoverListAdapter this$0;
    public final int val$pos;

    public DiscoverListAdapter$10(DiscoverListAdapter adapter, int pos) {
        this.this$0 = adapter;
        this.val$pos = pos;
    }

    @Override
    public void run(int status, String msg, Object obj) {
        if (status == 1) {
            JSONUtil.show(R.string.wtcore_delete_success);
            if (this$0.mAdapterModel != null && this$0.mAdapterModel.remove(val$pos)) {
                this$0.notifyDataSetChanged();
            }
        } else {
            JSONUtil.show(R.string.wtcore_delete_failed);
        }
    }
}
