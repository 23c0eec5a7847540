/*
 * Shows the recommended users to follow on the guide screen, on top of BaseListActivity, which
 * calls getListAdapter to build the model and adapter and loadData to fetch pages. Each load
 * starts a GetGuideFollowListTask on the thread-pool executor. Its LoadDataCallback keeps the load
 * type, so a result either replaces the list (first load, refresh) or is appended to it (load
 * more). The adapter collects users followed from this screen in mSuccFollowList, and if that list
 * is non-empty when the activity is destroyed, a message is dispatched through BaseApplication.
 */
package com.elbebex.module.user.contacts;

import com.elbebex.module.user.R;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.BaseListActivity;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.user.contacts.adapter.GuideFollowListAdapter;
import com.elbebex.module.user.contacts.task.GetGuideFollowListTask;
import com.elbebex.module.user.person.adapter.model.RelationUserListAdapterModel;

import java.util.List;

/**
 * 用户引导页的关注推荐列表界面
 */
public class FollowListActivity extends BaseListActivity {

    // ListView适配器数据模型
    public WtListAdapterModel mListAdapterModel;
    // ListView适配器
    public GuideFollowListAdapter mListAdapter;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the module's slide animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtuser_message_guide_follow);
    }

    @Override
    public WtBaseAdapter getListAdapter() {
        // The base class calls this while setting up the list, and a divider height of zero
        // removes row separators. The model must exist before the adapter because the adapter is
        // built over it and loadData reads it for paging.
        mListView.setDividerHeight(0);
        mListAdapterModel = new RelationUserListAdapterModel();
        mListAdapter = new GuideFollowListAdapter(this, mListAdapterModel);
        return mListAdapter;
    }

    @Override
    public void loadData(LoadType type) {
        // Only the first load shows the full loading state; refresh and load more leave the empty
        // view as it is.
        if(type == LoadType.FIRSTLAOD) {
            mListEmptyView.startLoading();
        }
        LoadDataCallback loadDataCallback = new LoadDataCallback(type);
        // The page number comes from CommonUtil.getPageNumber using the load type and the current
        // model, so getListAdapter must have run first.
        int pageNumber = CommonUtil.getPageNumber(type, mListAdapterModel);
        GetGuideFollowListTask task = new GetGuideFollowListTask(pageNumber, loadDataCallback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 获取推荐用户列表
     */
    public class LoadDataCallback implements ICallback {

        /**
         * Load type captured when the request was issued, so a late response is applied the way it
         * was requested even if another load started in the meantime.
         */
        public LoadType loadType;

        public LoadDataCallback(LoadType loadType) {
            this.loadType = loadType;
        }

        @Override
        public void run(int resultCode, String resultMessage, Object resultObject) {
            // The pull-to-refresh spinner is stopped first, whatever the outcome.
            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            // Success means result code 1 with a List payload; code 1 with any other payload
            // changes nothing beyond stopping the spinner.
            if(resultCode == 1) {
                if(resultObject instanceof List) {
                    List list = (List) resultObject;
                    if(loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                        // An empty first page or refresh switches to the empty state without
                        // touching the model. A non-empty one replaces the model, and the footer
                        // status is set from this page.
                        if(list.isEmpty()) {
                            mListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                        } else {
                            mListAdapterModel.setList(list);
                            mListAdapter.notifyDataSetChanged();
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                        }
                    } else if(loadType == LoadType.LOADMORE) {
                        // Load more appends even an empty page, and the footer status is again
                        // computed from the returned page alone.
                        mListAdapterModel.addList(list);
                        mListAdapter.notifyDataSetChanged();
                        mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                    }
                }
            } else {
                // Failures are reported by load type: the full failed view on first load, a
                // message through JSONUtil.show on refresh, and a failed footer on load more so
                // the rows already shown stay visible.
                if(loadType == LoadType.FIRSTLAOD) {
                    mListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                } else if(loadType == LoadType.REFRESH) {
                    JSONUtil.show(R.string.wtcore_refresh_failed);
                } else if(loadType == LoadType.LOADMORE) {
                    mListView.setLoadStatus(LoadStatus.FAILED);
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tapping reload restarts as a first load, which brings the loading state back.
        mListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(LoadType.FIRSTLAOD);
            }
        });
        // The Status objects returned by getStatus are changed in place, so the custom image and
        // text take effect when showStatus later selects that state.
        WtListEmptyView.Status status = mListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
        status.imageResouce = R.drawable.wtuser_empty_message_fans;
        status.text = getString(R.string.wtuser_user_no_recommend_user);
        status = mListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED);
        status.imageResouce = R.drawable.wtcore_loading_failed;
    }

    @Override
    public void onDestroy() {
        // Guards against an adapter that was never created.
        if (mListAdapter != null) {
            List<WtUser> succFollowList = mListAdapter.mSuccFollowList;
            if (succFollowList != null && succFollowList.size() > 0) {
                // 引导页推荐关注用户列表关注过用户后，发送接收广播
                Message msg = Message.obtain();
                // Code 12401 is dispatched only when at least one follow succeeded on this screen,
                // and the message carries nothing but that code.
                msg.what = 12401;
                BaseApplication.dispatch(msg);
            }
        }
        // The base class destroy runs last, after the adapter's list has been read.
        super.onDestroy();
    }
}
