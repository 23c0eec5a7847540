/*
 * Runs when a FAILED or EMPTY_BUT_HAS_MORE footer is tapped. It marks the footer's model LOADING,
 * shows the spinner and loading text, and detaches itself from the view so another tap cannot
 * start a second request. It then asks the adapter's load-more listener for the current section's
 * next page.
 */
package com.elbebex.module.user.person.adapter;

import com.elbebex.module.user.R;
import android.view.View;

import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.person.adapter.model.UserProfileAdapterModelNew;

public class ProfileLoadMoreClickListener implements View.OnClickListener {
    public final UserProfileAdapterNew adapter;
    public final UserProfileAdapterModelNew.ViewTypeLoading loading;

    public ProfileLoadMoreClickListener(UserProfileAdapterNew adapter_, UserProfileAdapterModelNew.ViewTypeLoading loading_) {
        adapter = adapter_;
        loading = loading_;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        // The model change sits inside this check, so a view with another tag still requests a
        // page but keeps its old state.
        if (tag instanceof UserProfileAdapterNew.UserProfileHolder) {
            UserProfileAdapterNew.UserProfileHolder holder = (UserProfileAdapterNew.UserProfileHolder) tag;
            loading.loadingType = UserProfileAdapterModelNew.LoadingType.LOADING;
            JSONUtil.setVisibility(holder.loadMoreLoading, View.VISIBLE);
            holder.loadMoreText.setText(R.string.wtcore_loading_2);
        }

        v.setOnClickListener(null);
        UserProfileAdapterNew.OnLoadMoreListener listener = adapter.mOnLoadMoreListener;
        if (listener != null) {
            listener.onLoadMore(adapter.mAdapterModel.mCurSection);
        }
    }
}
