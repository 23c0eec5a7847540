/*
 * Asks the adapter's load-more listener for the next page of the section that is current when the
 * task runs. The listener is read at run time, not when the task was posted, and with no listener
 * the task does nothing.
 */
package com.elbebex.module.user.person.adapter;


/**
 * Posted from getView when a START footer is bound.
 */
public class ProfileLoadMoreTask implements Runnable {
    public final UserProfileAdapterNew adapter;

    public ProfileLoadMoreTask(UserProfileAdapterNew adapter_) {
        adapter = adapter_;
    }

    @Override
    public void run() {
        UserProfileAdapterNew.OnLoadMoreListener listener = adapter.mOnLoadMoreListener;
        if (listener != null) {
            // 由个人主页加载当前分栏的下一页
            listener.onLoadMore(adapter.mAdapterModel.mCurSection);
        }
    }
}
