/*
 * A paged list screen for finding and adding friends. BaseListActivity takes the adapter from
 * getListAdapter and calls loadData for each first load, refresh or load-more. loadData works out
 * the page number from the load type and the current model, then runs GetFriendStateTask on the
 * thread pool. The callback either shows a failure or writes the friend events and hot users into
 * FindAddFriendAdapterModel, and a first load or refresh replaces the model's content while
 * load-more appends to it.
 */
package com.elbebex.module.user.contacts;

import android.os.AsyncTask;
import android.os.Bundle;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.common.BaseListActivity;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.user.R;
import com.elbebex.module.user.contacts.adapter.FindAddFriendAdapter;
import com.elbebex.module.user.contacts.adapter.model.FindAddFriendAdapterModel;
import com.elbebex.module.user.contacts.task.GetFriendStateTask;

/**
 * 添加好友，发现好友界面
 */
public class FindAddFriendActivity extends BaseListActivity {

    /**
     * 列表Adapter
     */
    public FindAddFriendAdapter mListAdapter;
    /**
     * 列表Adapter Model
     */
    public FindAddFriendAdapterModel mListAdapterModel;

    @Override
    public int getLayoutId() {
        return R.layout.wtuser_new_friends_layout;
    }

    @Override
    public void onTitleBarCreated(WtTitleBar wtTitleBar) {
        wtTitleBar.setMiddleText(R.string.wtuser_user_add_find_friend);
    }

    @Override
    public WtBaseAdapter getListAdapter() {
        // Creates a new model and adapter on each call, and both are kept in fields for loadData's
        // callback.
        mListAdapterModel = new FindAddFriendAdapterModel();
        mListAdapter = new FindAddFriendAdapter(this, mListAdapterModel);
        return mListAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the failed state a fixed image and string resource and clears any literal text.
        WtListEmptyView.Status status = mListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED);
        status.imageResouce = R.drawable.wtcore_loading_failed;
        status.textResource = R.string.loadresult_failed;
        status.text = null;
    }

    @Override
    public void loadData(final LoadType loadType) {
        if (loadType == LoadType.FIRSTLAOD) {
            // Only the first load shows the full-screen loading state. Refresh and load-more rely
            // on their own indicators.
            mListEmptyView.startLoading();
        }
        int pageNumber = CommonUtil.getPageNumber(loadType, mListAdapterModel);
        // 获取好友用户动态
        ICallback mFriendActionCallback = new ICallback() {

            @Override
            public void run(int code, String details, Object object) {
                // 停止下刷新组件
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // Anything other than code 1 with a FriendStateInfo object counts as failure. A
                // first load or load-more shows the failed state, a refresh only shows a
                // refresh-failed message, and the model is left unchanged.
                if (code != 1 || !(object instanceof GetFriendStateTask.FriendStateInfo)) {
                    if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.LOADMORE) {
                        mListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                    } else if (loadType == LoadType.REFRESH) {
                        JSONUtil.show(R.string.wtcore_refresh_failed);
                    }
                    return;
                }
                GetFriendStateTask.FriendStateInfo followInfo = (GetFriendStateTask.FriendStateInfo) object;
                // A null or empty event page resets the shared page index in CacheManager to 0.
                if (followInfo.followEventList == null || followInfo.followEventList.size() == 0) {
                    // 没有动态了，重置页码
                    CacheManager.getInstance().mFriendAttentionPageIndex = 0;
                }
                // A first load or refresh replaces the events, shows the search bar, installs a
                // fresh hot-user block and clears mMerged. Load-more only appends events.
                if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                    mListAdapterModel.setList(followInfo.followEventList);
                    mListAdapterModel.mShowSearchBar = true;
                    FindAddFriendAdapterModel.HotUserInfo hotUserInfo = new FindAddFriendAdapterModel.HotUserInfo();
                    mListAdapterModel.mHotUserInfo = hotUserInfo;
                    hotUserInfo.hotUserList = followInfo.hotUserList;
                    hotUserInfo.unAttnNewHotUser = true;
                    mListAdapterModel.mMerged = false;
                } else if (loadType == LoadType.LOADMORE) {
                    mListAdapterModel.addList(followInfo.followEventList);
                }
                mListAdapter.notifyDataSetChanged();
                // The list's load status is worked out from this page's event list alone.
                mListView.setLoadStatus(CommonUtil.getLoadStatus(followInfo.followEventList));
            }
        };
        // 发布任务，执行
        GetFriendStateTask followTask = new GetFriendStateTask(pageNumber, true, -1, null, null,
                mFriendActionCallback);
        followTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }
}
