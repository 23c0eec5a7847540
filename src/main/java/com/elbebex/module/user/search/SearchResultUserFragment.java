/*
 * Shows user search results for the current keyword in a pull-to-refresh list, loading 20 items
 * per page through GetSearchResultUserTask run on AsyncTask.THREAD_POOL_EXECUTOR.
 * onReadyCreateView builds the list, empty view, adapter model and listeners. Refresh, retry,
 * load-more and onSearchAfterViewCreated all go through loadData. Each request carries a
 * LoadDataCallback bound to its keyword and load type; it drops stale replies, then replaces,
 * clears or appends rows in the shared model, or shows a failure state. mHasSearchedKeyWord
 * remembers the keyword whose first page had rows, so a repeated first load for it is skipped.
 */
package com.elbebex.module.user.search;

import com.elbebex.module.user.R;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.topic.model.SearchKeyWord;
import com.elbebex.module.user.search.adpter.SearchKeyWordResultUserAdapter;
import com.elbebex.module.user.search.adpter.model.SearchKeyWordResultUserAdapterModel;
import com.elbebex.module.user.search.base.SearchResultBaseFragment;
import com.elbebex.module.user.search.task.GetSearchResultUserTask;

import java.util.List;

public class SearchResultUserFragment extends SearchResultBaseFragment {

    /**
     * Null until a first or refreshed page returns rows, and reset to null by each new first load
     * and by any empty page.
     */
    public SearchKeyWord mHasSearchedKeyWord;

    public SwipeRefreshLayout mSwipeRefreshLayout;
    public LoadListView mListView;
    public WtListEmptyView mWtListEmptyView;

    public SearchKeyWordResultUserAdapterModel mSearchKeyWordResultUserAdapterModel;
    public SearchKeyWordResultUserAdapter mSearchKeyWordResultUserAdapter;

    /**
     * Built once per request, so replies that overlap, such as a slow first load and a later
     * load-more, are each handled with their own load type and keyword.
     */
    public class LoadDataCallback implements ICallback {
        public LoadType loadType;
        public SearchKeyWord keyword;

        public LoadDataCallback(LoadType loadType ,SearchKeyWord keyword) {
            this.loadType = loadType;
            this.keyword = keyword;
        }

        @Override
        public void run(int status, String message, Object result) {

            // A result for a keyword that is no longer current is dropped.
            if (!SearchKeyWord.equals(keyword, getSearchKeyWord())) {
                return;
            }

            // Clears the spinner whatever the outcome, once the reply is known to be current.
            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            if (status == 1) {
                if (result instanceof List) {

                    // Raw List, so no element type is checked here; the model accepts whatever the
                    // task returned.
                    List list = (List) result;

                    switch (loadType) {
                        case FIRSTLAOD:
                        case REFRESH:
                            // An empty first page shows status 1, also updates the footer, and
                            // forgets the keyword, so that keyword stays eligible for another
                            // first load.
                            if (list.isEmpty()) {
                                mHasSearchedKeyWord = null;
                                mSearchKeyWordResultUserAdapterModel.setList(null);
                                mSearchKeyWordResultUserAdapter.notifyDataSetChanged();
                                mWtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                                mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                            } else {
                                mHasSearchedKeyWord = keyword;
                                mSearchKeyWordResultUserAdapterModel.setList(list);
                                mSearchKeyWordResultUserAdapter.notifyDataSetChanged();
                                mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                            }
                            break;
                        // Adds the page after the existing rows; the footer status is then taken
                        // from this page alone.
                        case LOADMORE:
                            mSearchKeyWordResultUserAdapterModel.addList(list);
                            mSearchKeyWordResultUserAdapter.notifyDataSetChanged();
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                            break;
                    }
                }
            } else {
                // A first load shows the failed empty view with a retry button, a refresh only
                // shows a message and keeps the rows, and load-more flags the footer as failed.
                switch (loadType) {
                    case FIRSTLAOD:
                        mWtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                        break;
                    case REFRESH:
                        JSONUtil.show(R.string.wtcore_refresh_failed);
                        break;
                    case LOADMORE:
                        mListView.setLoadStatus(LoadStatus.FAILED);
                        break;
                }
            }
        }
    }

    /**
     * Guards and resets only for FIRSTLAOD: it skips the request when the keyword already loaded
     * with rows, and otherwise clears the rows and shows loading first. The page number is derived
     * from the load type and the model's current rows, and the page size is 20.
     */
    public final void loadData(LoadType loadType, final SearchKeyWord keyword) {

        if (loadType == LoadType.FIRSTLAOD) {
            if (SearchKeyWord.equals(mHasSearchedKeyWord,keyword)) {
                return;
            }

            mHasSearchedKeyWord = null;
            mWtListEmptyView.startLoading();
            mSearchKeyWordResultUserAdapterModel.setList(null);
            mSearchKeyWordResultUserAdapter.notifyDataSetChanged();
        }

        LoadDataCallback loadDataCallback = new LoadDataCallback(loadType,keyword);

        // The thread pool executor lets this task run alongside other AsyncTasks instead of
        // waiting on the default serial queue.
        new GetSearchResultUserTask(
                keyword.getKeyword(),
                CommonUtil.getPageNumber(loadType, mSearchKeyWordResultUserAdapterModel),
                20,
                loadDataCallback
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }


    @Override
    public View onReadyCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.wtcore_swipe_refresh_listview, null);

        //刷新
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh requests the current keyword's first page again in place.
        mSwipeRefreshLayout.setOnRefreshListener(new com.elbebex.module.core.widget.refresh.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(LoadType.REFRESH, getSearchKeyWord());
            }
        });

        //输入结果显示
        mListView = (LoadListView) mSwipeRefreshLayout.findViewById(R.id.listView);
        // Scrolling to the end asks for the next page of the current keyword.
        mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(LoadType.LOADMORE, getSearchKeyWord());
            }
        });

        // A zero divider height leaves no line between rows.
        mListView.setDividerHeight(0);

        //空列表
        mWtListEmptyView = (WtListEmptyView) view.findViewById(R.id.listEmptyView);
        mListView.setEmptyView(mWtListEmptyView);

        // The callback fills this model and then notifies this adapter, so both must exist before
        // any loadData call.
        mSearchKeyWordResultUserAdapterModel = new SearchKeyWordResultUserAdapterModel();
        mSearchKeyWordResultUserAdapter = new SearchKeyWordResultUserAdapter(getContext(),mSearchKeyWordResultUserAdapterModel);
        mListView.setAdapter(mSearchKeyWordResultUserAdapter);


        //设置空列表样式
        mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY).imageResouce = R.drawable.wtcore_loading_failed;
        mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY).textResource = R.string.wtuser_search_empty;
        mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY).buttonTextColor = 0;
        mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY).buttonTextResource = 0;
        mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY).buttonBgResource = 0;

        // The failed state's text and image are shown by the callback when a first load fails.
        mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED).textResource = R.string.loadresult_failed;
        mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED).imageResouce = R.drawable.wtcore_loading_failed;
        // Retry reruns a first load, which a failure leaves possible because mHasSearchedKeyWord
        // stays null.
        mWtListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(LoadType.FIRSTLAOD, getSearchKeyWord());
            }
        });

        return view;
    }

    /**
     * Uses getSearchKeyWord() instead of the argument.
     */
    @Override
    public void onSearchAfterViewCreated(final SearchKeyWord searchKeyWord) {

        loadData(LoadType.FIRSTLAOD, getSearchKeyWord());
    }


    /**
     * Skipped before the UI is set up or while already refreshing. With rows present it jumps to
     * the top and refreshes with the spinner visible; otherwise it falls back to a first load.
     */
    @Override
    public void refresh() {

        if (!mUiHasInit) {
            return;
        }

        if (mSwipeRefreshLayout.isRefreshing()) {
            return;
        }

        if (mListView.getAdapter().getCount() > 0) {
            mListView.setSelection(0);
            mSwipeRefreshLayout.setRefreshing(true);
            loadData(LoadType.REFRESH, getSearchKeyWord());
        } else {
            loadData(LoadType.FIRSTLAOD, getSearchKeyWord());
        }
    }
}
