package com.elbebex.module.user.person.adapter;


/**
 * Posted from getView when a START footer is bound.
 */
public class UserProfileAdapterNew$3 implements Runnable {
    public final UserProfileAdapterNew adapter;

    public UserProfileAdapterNew$3(UserProfileAdapterNew this$0) {
        adapter = this$0;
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
