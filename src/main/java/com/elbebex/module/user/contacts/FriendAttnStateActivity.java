/*
 * Shows a paged feed of follow events from the user's friends, loaded by GetFriendStateTask on the
 * thread-pool executor. When the list adapter reports the removal of a recommended follow, a
 * refresh is triggered that passes the mode and two ids on to the task; ordinary loads pass -1 and
 * nulls instead. The callback replaces the model on first load and refresh, appends on load more,
 * and resets CacheManager's mFriendAttentionPageIndex whenever a page comes back empty. A
 * title-bar menu offers refresh and leaving the screen.
 */
package com.elbebex.module.user.contacts;

import com.elbebex.module.user.R;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.common.BaseListActivity;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.user.contacts.adapter.FindAddFriendAdapter;
import com.elbebex.module.user.contacts.adapter.model.FindAddFriendAdapterModel;
import com.elbebex.module.user.contacts.task.GetFriendStateTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友关注动态
 */
public class FriendAttnStateActivity extends BaseListActivity {

    // Context
    public Context mContext;
    // ListView适配器数据模型
    public FindAddFriendAdapterModel mListAdapterModel;
    // ListView适配器
    public FindAddFriendAdapter mListAdapter;
    // 更多菜单Dialog
    public WtMenuDialog mMoreDialog;

    @Override
    public int getLayoutId() {
        // Uses the same layout as NewFriendActivity.
        return R.layout.wtuser_new_friends_layout;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public WtBaseAdapter getListAdapter() {
        mListAdapterModel = new FindAddFriendAdapterModel();
        mListAdapter = new FindAddFriendAdapter(this, mListAdapterModel);
        // The removal listener turns an adapter action into a refresh. The mode and the two user
        // ids become the extra arguments of loadData, which hands them to the task with the
        // request.
        mListAdapter.mOnRemoveRecommendFollowListener = new FindAddFriendAdapter.OnRemoveRecommendFollowListener() {
            @Override
            public void onRemoveRecommendFollow(int mode, String uhid, String targetUhid) {
                loadData(LoadType.REFRESH, mode, uhid, targetUhid);
            }
        };
        return mListAdapter;
    }


    @Override
    public void loadData(LoadType type) {
        // Loads started by the base class carry no removal request, so -1 and two nulls fill the
        // extra task arguments.
        loadData(type, -1, null, null);
    }

    /**
     * Receives either -1 and nulls or the mode and two ids from the removal listener, and passes
     * them unchanged and in this order to GetFriendStateTask.
     */
    public void loadData(LoadType type, int loginId, String topicIdString, String commentIdString) {
        if (type == LoadType.FIRSTLAOD) {
            // 首次加载则出现正在加载圈不能下拉刷新
            mListEmptyView.startLoading();
        } else if (type == LoadType.REFRESH) {
            if (mListAdapter != null && mListAdapter.getCount() > 0) {
                // 已经有数据，刷新的时候则出现下拉刷新圈
                mSwipeRefreshLayout.setRefreshing(true);
            } else {
                // 没有数据，刷新的时候则出现正在加载圈还能下拉刷新
                mSwipeRefreshLayout.setRefreshing(false);
                mListEmptyView.startLoading();
            }
        }
        // Computed before the request from the current model, so it reflects the rows held when
        // the load started.
        int pageNumber = CommonUtil.getPageNumber(type, mListAdapterModel);
        ICallback friendAttnStateActivityCallback = new ICallback() {
            @Override
            public void run(int resultCode, String msg, Object info) {
                // The spinner is stopped on every response, including one started from the menu
                // refresh.
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // Success needs result code 1 and a FriendStateInfo payload; anything else goes to
                // the failure branch.
                if (resultCode == 1 && info instanceof GetFriendStateTask.FriendStateInfo) {
                    GetFriendStateTask.FriendStateInfo friendStateInfo = (GetFriendStateTask.FriendStateInfo) info;
                    List list = friendStateInfo.followEventList;
                    if (list == null || list.size() == 0) {
                        // An empty or null page resets the page index in CacheManager for any load
                        // type. First load and refresh then also set the model to this list,
                        // update the footer, show the empty state and return.
                        CacheManager.getInstance().mFriendAttentionPageIndex = 0;
                        if (type == LoadType.FIRSTLAOD || type == LoadType.REFRESH) {
                            mListAdapterModel.setList(list);
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                            mListAdapter.notifyDataSetChanged();
                            mListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                            return;
                        }
                    }
                    // Reached for non-empty pages, and also for an empty load-more page, which is
                    // passed to addList.
                    if (type == LoadType.FIRSTLAOD || type == LoadType.REFRESH) {
                        mListAdapterModel.setList(list);
                    } else if (type == LoadType.LOADMORE) {
                        mListAdapterModel.addList(list);
                    }
                    // The footer status is derived from this page only, and then the adapter
                    // redraws.
                    mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                    mListAdapter.notifyDataSetChanged();
                } else {
                    // 加载失败
                    mListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                    // The failed status is already shown for every load type, and a load-more
                    // failure also shows the refresh-failed message.
                    if (type == LoadType.FIRSTLAOD || type == LoadType.REFRESH) {
                        // 不处理
                    } else if (type == LoadType.LOADMORE) {
                        JSONUtil.show(R.string.wtcore_refresh_failed);
                    }
                }
            }
        };
        // A new task is built on each call because an AsyncTask instance can execute only once.
        GetFriendStateTask mTask = new GetFriendStateTask(pageNumber, false, loginId, topicIdString, commentIdString, friendAttnStateActivityCallback);
        mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onTitleBarCreated(WtTitleBar wtTitleBar) {
        wtTitleBar.setMiddleText(R.string.wtuser_user_friend_dynamic_state);
        wtTitleBar.getMiddleText().setTextSize(20);
        wtTitleBar.setRightIcon(R.drawable.wtcore_icon_more_gray_selector);
    }

    @Override
    public boolean onTitleRightClick(WtTitleBar wtTitleBar, View rightView) {
        // The dialog and its two entries (0 refresh, 1 back) are built once and reused; the menu
        // adapter is notified only if the dialog has already created one.
        if (mMoreDialog == null) {
            mMoreDialog = new WtMenuDialog(this);
            ArrayList<WtMenuDialog.MenuItem> menuList = new ArrayList<WtMenuDialog.MenuItem>();
            menuList.add(new WtMenuDialog.MenuItem(0, getString(R.string.wtcore_refresh)));
            menuList.add(new WtMenuDialog.MenuItem(1, getString(R.string.wtcore_back_home)));
            mMoreDialog.mMenuList = menuList;
            BaseAdapter menuAdapter = mMoreDialog.mMenuAdapter;
            if (menuAdapter != null) {
                menuAdapter.notifyDataSetChanged();
            }
        }
        // Id 0 turns the swipe spinner on before refreshing so progress is visible even when rows
        // are already shown. Id 1 closes the screen through finish, which plays the slide
        // animation.
        mMoreDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
            @Override
            public void onItemClick(WtMenuDialog dialog, int id, int stringId) {
                if (id == 0) {
                    mSwipeRefreshLayout.setRefreshing(true);
                    loadData(LoadType.REFRESH);
                } else if (id == 1){
                    finish();
                }
            }
        };
        mMoreDialog.show();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps a reference to this activity for use as a Context.
        mContext = this;
        // Both states use the loading-failed image, and their text is set to null with a string
        // resource given in its place.
        WtListEmptyView.Status failedStatus = mListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED);
        failedStatus.imageResouce = R.drawable.wtcore_loading_failed;
        failedStatus.textResource = R.string.loadresult_failed;
        failedStatus.text = null;
        WtListEmptyView.Status emptyStatus = mListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
        emptyStatus.imageResouce = R.drawable.wtcore_loading_failed;
        emptyStatus.textResource = R.string.loadresult_empty;
        emptyStatus.text = null;
    }
}
