/*
 * Shows a paged list of hot topic wells on top of BaseListActivity, supplying the layout, the
 * adapter and a loadData that takes a load type (first load, refresh or load more). loadData
 * fetches one page through TopicWellSelectTask. Its callback then either replaces or appends rows
 * and sets the footer state, or shows failure feedback that suits the load type. onCreate connects
 * row taps to HotTopicWellClickListener and restyles the empty view's failure status.
 */
package com.elbebex.module.topic.ui.activity;

import android.content.Context;
import android.os.Bundle;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.common.BaseListActivity;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.adapter.WtListAdapterModel;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.task.TopicWellSelectTask;
import com.elbebex.module.topic.ui.adapter.HotWellListAdapter;
import com.elbebex.module.topic.ui.adapter.model.HotWellListAdapterList;

import java.util.List;

public class HotTopicWellListActivity extends BaseListActivity {

    /**
     * Set together with mListAdapterModel in getListAdapter; loadData and the click listener both
     * read them.
     */
    public WtBaseAdapter mListAdapter;
    public WtListAdapterModel mListAdapterModel;
    /**
     * Points at this activity and is read by HotTopicWellClickListener to navigate.
     */
    public Context mContext;

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish() so the exit uses the slide pair.
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wttopic_topic_hot_well_layout;
    }

    @Override
    public WtBaseAdapter getListAdapter() {
        // Creates a new model each time it is called; later pages are appended to this model.
        mListAdapterModel = new HotWellListAdapterList();
        mListAdapter = new HotWellListAdapter(this, mListAdapterModel);
        return mListAdapter;
    }

    @Override
    public void loadData(LoadType loadType) {
        // Only the first load shows the empty view's spinner.
        if (loadType == LoadType.FIRSTLAOD) {
            mListEmptyView.startLoading();
        }
        // CommonUtil works out the page number from the load type and the current model.
        int pageNumber = CommonUtil.getPageNumber(loadType, mListAdapterModel);
        // The anonymous callback reads loadType, so each reply is handled according to the kind of
        // request that started it.
        TopicWellSelectTask.GetSuperTopWellTask(pageNumber, new ICallback() {
            @Override
            public void run(int status, String message, Object result) {
                // Stops the pull-to-refresh spinner on every outcome, success or failure.
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // Success requires status 1 and a non-null result, which is treated as a raw List
                // of rows.
                if (status == 1 && result != null) {
                    List newList = (List) result;
                    if (newList.size() > 0) {
                        // First load and refresh replace the rows, and load-more appends them. In
                        // both cases the footer state comes from the page just received.
                        if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                            mListAdapterModel.setList(newList);
                            mListAdapter.notifyDataSetChanged();
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(newList));
                        } else if (loadType == LoadType.LOADMORE) {
                            mListAdapterModel.addList(newList);
                            mListAdapter.notifyDataSetChanged();
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(newList));
                        }
                    } else {
                        // no more data
                        mListView.setLoadStatus(LoadStatus.NOMORE);
                    }
                } else {
                    // On failure, the first load shows the full-screen failure status, refresh
                    // shows a toast, and load-more marks the footer as failed.
                    if (loadType == LoadType.FIRSTLAOD) {
                        // 2 is the loading-failed status
                        mListEmptyView.showStatus(2);
                    } else if (loadType == LoadType.REFRESH) {
                        JSONUtil.show(R.string.wtcore_refresh_failed);
                    } else if (loadType == LoadType.LOADMORE) {
                        mListView.setLoadStatus(LoadStatus.FAILED);
                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Placed after super.onCreate, so the inherited list and empty views are used only once
        // the base setup has run.
        mListView.setOnItemClickListener(new HotTopicWellClickListener(this));
        // Status 2 is the one shown when the first load fails. It gets the failure image and text
        // resource, and its text field is set to null.
        WtListEmptyView.Status failedStatus = mListEmptyView.getStatus(2);
        failedStatus.imageResouce = R.drawable.wtcore_loading_failed;
        failedStatus.textResource = R.string.loadresult_failed;
        failedStatus.text = null;
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        titleBar.setMiddleText(R.string.topic_hot_topic_well);
    }

}
