/*
 * Receives SearchContactTask's matches and writes them straight into the ChatContactsActivity
 * adapter model.
 */
package com.elbebex.module.user.contacts;

import android.view.View;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.widget.WtListEmptyView;

import java.util.List;

/**
 * 搜索联系人结果回调
 */

public class SearchResultCallback implements ICallback {
    private final ChatContactsActivity activity;

    public SearchResultCallback(ChatContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run(int errorCode, String details, Object object) {
        activity.mContactsAdapterModel.setList((List<BaseListItem<WtUser>>) object);
        activity.mContactsAdapter.notifyDataSetChanged();
        // With no matches it shows the "no search result" status, which the reload button ignores,
        // and hides the list. ChatContactsActivity shows the list again on the next text change.
        if (activity.mContactsAdapterModel.getCount() == 0) {
            activity.mEmptyLayout.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY_EXTRA);
            activity.mMainLayout.setVisibility(View.GONE);
        }
    }
}
