/*
 * Shows recommended users together with new-fan data, fetched in a single request by
 * GetNewFriendTask on the thread-pool executor with no page number. Every successful response
 * replaces the recommendation list and stores the new-fan count and list on the model, clearing
 * mMerged. A title-bar menu offers refresh and leaving the screen, built the same way as in
 * FriendAttnStateActivity.
 */
package com.elbebex.module.user.contacts;

import com.elbebex.module.user.R;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.common.BaseListActivity;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.user.contacts.adapter.NewFriendAdapter;
import com.elbebex.module.user.contacts.adapter.model.NewFriendAdapterModel;
import com.elbebex.module.user.contacts.task.GetNewFriendTask;

import java.util.ArrayList;

/**
 * 消息推荐用户列表界面
 */
public class NewFriendActivity extends BaseListActivity {

    /**
     * Menu dialog created on the first title-bar tap and reused after that.
     */
    public WtMenuDialog mMoreDialog;

    @Override
    public int getLayoutId() {
        return R.layout.wtuser_new_friends_layout;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    // ListView适配器数据模型
    public NewFriendAdapterModel mListAdapterModel;
    // ListView适配器
    public NewFriendAdapter mListAdapter;

    @Override
    public WtBaseAdapter getListAdapter() {
        // The model is created before the adapter because the adapter wraps it and the load
        // callback writes into it.
        mListAdapterModel = new NewFriendAdapterModel();
        mListAdapter = new NewFriendAdapter(this, mListAdapterModel);
        return mListAdapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the failed state is customised on this screen.
        WtListEmptyView.Status failedStatus = mListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED);
        failedStatus.imageResouce = R.drawable.wtcore_loading_failed;
        failedStatus.textResource = R.string.loadresult_failed;
        failedStatus.text = null;
    }

    @Override
    public void loadData(LoadType type) {
        // The loading view appears only for the first load; a refresh relies on the swipe spinner.
        if (type == LoadType.FIRSTLAOD) {
            mListEmptyView.startLoading();
        }
        // The callback reads type from the enclosing call, so each response is handled according
        // to the load that started it.
        ICallback loadDataCallback = new ICallback() {

            @Override
            public void run(int resultCode, String resultMessage, Object resultObject) {
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // Success requires result code 1 and a NewFriendInfo payload.
                if (resultCode == 1 && resultObject instanceof GetNewFriendTask.NewFriendInfo) {
                    GetNewFriendTask.NewFriendInfo newFriendInfo = (GetNewFriendTask.NewFriendInfo) resultObject;

                    // The load type is not checked here: every successful response, load more
                    // included, replaces the recommendation list rather than appending to it.
                    mListAdapterModel.setList(newFriendInfo.recommendList);
                    // 设置新粉丝数据，需重新合并
                    mListAdapterModel.mNewFansCount = newFriendInfo.newFansCount;
                    mListAdapterModel.mNewFansList = newFriendInfo.newFansList;
                    mListAdapterModel.mMerged = false;
                    mListAdapter.notifyDataSetChanged();
                    // The footer status is derived from the recommendation list, not from the fans
                    // list.
                    mListView.setLoadStatus(CommonUtil.getLoadStatus(newFriendInfo.recommendList));
                } else {
                    // 加载失败
                    if (type == LoadType.FIRSTLAOD || type == LoadType.LOADMORE) {
                        // First load and load more show the failed view, while a refresh shows the
                        // refresh-failed message through JSONUtil.show.
                        mListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                    } else if (type == LoadType.REFRESH) {
                        JSONUtil.show(R.string.wtcore_refresh_failed);
                    }
                }
            }
        };
        // No page argument is passed, and a new task is built each time because an AsyncTask
        // instance runs only once.
        GetNewFriendTask mTask = new GetNewFriendTask(loadDataCallback);
        mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onTitleBarCreated(WtTitleBar wtTitleBar) {
        wtTitleBar.setMiddleText(R.string.wtcore_message_fans);
        wtTitleBar.getMiddleText().setTextSize(20);
        wtTitleBar.setRightIcon(R.drawable.wtcore_icon_more_gray_selector);
    }

    @Override
    public boolean onTitleRightClick(WtTitleBar wtTitleBar, View rightView) {
        // Built on the first tap only: entry 0 refreshes, entry 1 finishes the screen.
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
        mMoreDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
            @Override
            public void onItemClick(WtMenuDialog dialog, int id, int stringId) {
                if (id == 0) {
                    // The spinner is turned on before the refresh so it shows during the request;
                    // the callback turns it off.
                    mSwipeRefreshLayout.setRefreshing(true);
                    loadData(LoadType.REFRESH);
                } else if (id == 1){
                    // finish plays the slide animations set in the override above.
                    finish();
                }
            }
        };
        mMoreDialog.show();
        return true;
    }
}
