package com.elbebex.module.user.person.adapter;

import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.user.person.UserProfileActivityNew;
import com.elbebex.module.user.person.UserProfileActivityNew$2;

/**
 * Posted from getView when a START footer is bound. The listener is cast to
 * UserProfileActivityNew$2, so any other OnLoadMoreListener throws ClassCastException.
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
            UserProfileActivityNew activity = ((UserProfileActivityNew$2) listener).this$0;
            activity.loadData(activity.mSectionType, LoadType.LOADMORE);
        }
    }
}
