/*
 * Shows contact search results for the current keyword in a pull-to-refresh list that loads 20
 * items per request, and opens a chat with the tapped user. onReadyCreateView builds the views,
 * adapter model and listeners, and every load path then goes through loadData. loadData starts
 * GetSearchResultContactTask with a LoadDataCallback tied to the keyword and load type. The
 * callback updates the fragment's fields: it ignores stale keywords, stops the refresh spinner,
 * then replaces, clears or appends the model's rows or shows a failure state. loadData uses the
 * views and model, so onReadyCreateView must run first.
 */
package com.elbebex.module.user.search;

import com.elbebex.module.user.R;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.topic.model.SearchKeyWord;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;
import com.elbebex.module.user.search.adpter.SearchKeyWordResultContactAdapter;
import com.elbebex.module.user.search.adpter.model.SearchKeyWordResultContactAdapterModel;
import com.elbebex.module.user.search.base.SearchResultBaseFragment;
import com.elbebex.module.user.search.task.GetSearchResultContactTask;

import java.util.List;

public class SearchResultContactFragment extends SearchResultBaseFragment {

    /**
     * Keyword whose first or refreshed page came back with rows. It is null before any load, while
     * a first load is pending, and after an empty page; loadData compares against it to skip
     * repeated first loads.
     */
    public SearchKeyWord mHasSearchedKeyWord;

    public SwipeRefreshLayout mSwipeRefreshLayout;
    public LoadListView mListView;
    public WtListEmptyView mWtListEmptyView;

    public SearchKeyWordResultContactAdapterModel mSearchKeyWordResultContactAdapterModel;
    public SearchKeyWordResultContactAdapter mSearchKeyWordResultContactAdapter;

    /**
     * As an inner class it reads and updates the enclosing fragment's views and model. Each
     * request gets its own instance, which remembers the load type and keyword it was made for so
     * a late reply can be matched and routed.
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

            // A response for a keyword that is no longer the current search is dropped.
            if (!SearchKeyWord.equals(keyword, getSearchKeyWord())) {
                return;
            }

            // Runs before the status check, so the spinner stops on success and on failure alike;
            // a stale reply has already returned and leaves the spinner as it is.
            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            if (status == 1) {
                // A success whose result is not a List changes nothing beyond stopping the
                // spinner.
                if (result instanceof List) {

                    List<BaseListItem> list = (List<BaseListItem>) result;

                    switch (loadType) {
                        case FIRSTLAOD:
                        case REFRESH:
                            // An empty first page shows status 1 and clears mHasSearchedKeyWord,
                            // so the same keyword can be requested again later.
                            if (list.isEmpty()) {
                                mHasSearchedKeyWord = null;
                                mSearchKeyWordResultContactAdapterModel.setList(null);
                                mSearchKeyWordResultContactAdapter.notifyDataSetChanged();
                                mWtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                            } else {
                                mHasSearchedKeyWord = keyword;
                                mSearchKeyWordResultContactAdapterModel.setList(list);
                                mSearchKeyWordResultContactAdapter.notifyDataSetChanged();
                                mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                            }
                            break;
                        // Appends to the rows already in the model instead of replacing them.
                        case LOADMORE:
                            mSearchKeyWordResultContactAdapterModel.addList(list);
                            mSearchKeyWordResultContactAdapter.notifyDataSetChanged();
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                            break;
                    }
                }
            } else {
                // Failure feedback depends on what is on screen. A first load has no rows, so the
                // empty view shows the failed state; a refresh keeps the old rows and only shows a
                // message; load-more marks the list footer as failed.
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
     * Sends one page request for the keyword. For FIRSTLAOD it returns with no request when
     * mHasSearchedKeyWord equals the keyword: once "ab" has loaded with rows, a second first load
     * for "ab" does nothing, but after an empty or failed load the field is null and the request
     * goes out again. Before sending, a first load forgets the keyword, shows loading and empties
     * the list. REFRESH and LOADMORE skip the guard. The page number comes from
     * CommonUtil.getPageNumber using the load type and the current model; the page size is fixed
     * at 20.
     */
    public final void loadData(LoadType loadType, final SearchKeyWord keyword) {

        if (loadType == LoadType.FIRSTLAOD) {
            if (SearchKeyWord.equals(mHasSearchedKeyWord,keyword)) {
                return;
            }

            mHasSearchedKeyWord = null;
            mWtListEmptyView.startLoading();
            mSearchKeyWordResultContactAdapterModel.setList(null);
            mSearchKeyWordResultContactAdapter.notifyDataSetChanged();
        }

        LoadDataCallback loadDataCallback = new LoadDataCallback(loadType,keyword);

        GetSearchResultContactTask.getSearchResultContact(
                keyword.getKeyword(),
                CommonUtil.getPageNumber(loadType, mSearchKeyWordResultContactAdapterModel),
                20,
                loadDataCallback
        );
    }


    @Override
    public View onReadyCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.wtcore_swipe_refresh_listview, null);

        //刷新
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh reloads the current keyword; the callback turns the spinner off when the
        // reply arrives.
        mSwipeRefreshLayout.setOnRefreshListener(new com.elbebex.module.core.widget.refresh.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(LoadType.REFRESH, getSearchKeyWord());
            }
        });

        //输入结果显示
        mListView = (LoadListView) mSwipeRefreshLayout.findViewById(R.id.listView);
        // Load-more asks for the next page of the current keyword, which the callback appends.
        mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(LoadType.LOADMORE, getSearchKeyWord());
            }
        });
        // Rows are separated by a one-pixel ColorDrawable line.
        mListView.setDivider(new ColorDrawable(0xffdbdbdb));
        mListView.setDividerHeight(1);

        //空列表
        mWtListEmptyView = (WtListEmptyView) view.findViewById(R.id.listEmptyView);
        mListView.setEmptyView(mWtListEmptyView);

        // The model is shared: the callback writes rows into it and then notifies this adapter.
        // The adapter receives the keyword that is current when the view is created.
        mSearchKeyWordResultContactAdapterModel = new SearchKeyWordResultContactAdapterModel();
        mSearchKeyWordResultContactAdapter = new SearchKeyWordResultContactAdapter(getContext(),
                getSearchKeyWord().getKeyword(),
                mSearchKeyWordResultContactAdapterModel);
        mListView.setAdapter(mSearchKeyWordResultContactAdapter);


        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Reads the row through the adapter's own model reference. Anything that is not a
                // BaseListItem, including null, is ignored; otherwise the entity is cast to
                // WtUserWithLastTopic, and a row with no user opens nothing.
                Object item = mSearchKeyWordResultContactAdapter.mAdapterModel != null ? mSearchKeyWordResultContactAdapter.mAdapterModel.getItem(position) : null;

                if (!(item instanceof BaseListItem)) {
                    return;
                }

                WtUserWithLastTopic wtUserWithLastTopic = (WtUserWithLastTopic) (((BaseListItem) item).getEntity());
                WtUser wtUser = wtUserWithLastTopic.getUser();

                if (wtUser == null) {
                    return;
                }

                IntentUtil.gotoChatActivity(getContext(), wtUser);
            }
        });


        //点击重试
        mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY).imageResouce = R.drawable.wtcore_loading_failed;
        mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY).textResource = R.string.wtuser_search_empty;
        mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY).buttonTextColor = 0;
        mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY).buttonTextResource = 0;
        mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY).buttonBgResource = 0;

        // The empty state uses the search-empty text with the failed image and zeroed button
        // values; the failed state gets its own text and image.
        mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED).textResource = R.string.loadresult_failed;
        mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED).imageResouce = R.drawable.wtcore_loading_failed;
        // Retry reruns a first load. It gets past the duplicate guard because a failed first load
        // leaves mHasSearchedKeyWord null.
        mWtListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(LoadType.FIRSTLAOD, getSearchKeyWord());
            }
        });

        return view;
    }


    /**
     * Loads with getSearchKeyWord(), not with the keyword passed in.
     */
    @Override
    public void onSearchAfterViewCreated(final SearchKeyWord searchKeyWord) {

        loadData(LoadType.FIRSTLAOD, getSearchKeyWord());
    }

    /**
     * Does nothing until the base class marks the UI as set up, or while a refresh is running.
     * With rows shown it scrolls to the top, shows the spinner and refreshes in place; with none
     * it makes a first load, which still returns early if mHasSearchedKeyWord matches the keyword.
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
