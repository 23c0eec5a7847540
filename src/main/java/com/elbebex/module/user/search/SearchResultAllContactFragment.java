/*
 * Searches contacts by keyword and shows them in a paged list with 20 items per request,
 * supporting first load, refresh and load-more. loadData works out the page and starts
 * GetSearchResultContactTask. A LoadDataCallback that remembers the load type and keyword then
 * applies the result. The searchKeyWord field is shared state: a first load sets it, and every
 * callback compares its own keyword against it so that responses for an older search are ignored.
 * onReadyCreateView wires the list, click, load-more and reload handlers, then starts the first
 * load from the SEARCH_KEYWORD argument.
 */
package com.elbebex.module.user.search;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.elbebex.module.core.widget.WtListEmptyView.Status;
import com.elbebex.module.topic.model.SearchKeyWord;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.model.WtUserWithLastTopic;
import com.elbebex.module.user.search.adpter.SearchKeyWordResultContactAdapter;
import com.elbebex.module.user.search.adpter.model.SearchKeyWordResultContactAdapterModel;
import com.elbebex.module.user.search.base.SearchBaseFragment;
import com.elbebex.module.user.search.task.GetSearchResultContactTask;

import java.util.List;

/**
 * 搜索联系人
 *
 */
public class SearchResultAllContactFragment extends SearchBaseFragment {

    public SearchKeyWordResultContactAdapter mSearchKeyWordResultContactAdapter;
    public SearchKeyWordResultContactAdapterModel mSearchKeyWordResultContactAdapterModel;
    public LoadListView listView;
    public WtListEmptyView wtListEmptyView;
    public String searchKeyWord;

    /**
     * 根据类型加载数据
     */
    public final void loadData(final LoadType loadType, final String keyWord) {

        // A first load clears the rows, shows the loading view and makes the keyword current
        // before any request is sent.
        if (loadType == LoadType.FIRSTLAOD) {
            // 第一次加载需要清空列表
            searchKeyWord = keyWord;
            wtListEmptyView.startLoading();
            mSearchKeyWordResultContactAdapterModel.setList(null);
            mSearchKeyWordResultContactAdapter.notifyDataSetChanged();
            mSearchKeyWordResultContactAdapter.keyWord = keyWord;
        }

        // The load type and keyword are captured now, so the reply is handled for the request that
        // was made.
        LoadDataCallback loadCallback = new LoadDataCallback(loadType, keyWord);

        // CommonUtil picks the page from the load type and the model's current contents. The page
        // size passed is 20.
        int pageNumber = CommonUtil.getPageNumber(loadType, mSearchKeyWordResultContactAdapterModel);
        GetSearchResultContactTask.getSearchResultContact(keyWord,
                pageNumber, 20, loadCallback);
    }

    /**
     * 加载回调
     */
    public class LoadDataCallback implements ICallback {
        /**
         * Decides whether the reply replaces the rows, is appended, or how a failure is shown.
         */
        public LoadType loadType;
        /**
         * The keyword this request used, compared against the fragment's searchKeyWord on arrival.
         */
        public String key;

        public LoadDataCallback(LoadType loadType, String key) {
            this.loadType = loadType;
            this.key = key;
        }

        @Override
        public void run(int resultCode, String msg, Object obj) {
            // A response for a keyword that is no longer the current search is dropped.
            if (!TextUtils.equals(key, searchKeyWord)) {
                return;
            }
            if (resultCode == 1) {// 数据加载成功

                // A success whose payload is not a List changes nothing.
                if (obj instanceof List) {
                    List<BaseListItem<WtUserWithLastTopic>> wtUsers = (List<BaseListItem<WtUserWithLastTopic>>) obj;

                    if (loadType == LoadType.FIRSTLAOD
                            || loadType == LoadType.REFRESH) {
                        // An empty first page shows the empty state. On a first load the model was
                        // already cleared by loadData.
                        if (wtUsers.isEmpty()) {
                            wtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                        } else {
                            mSearchKeyWordResultContactAdapterModel.setList(wtUsers);
                            mSearchKeyWordResultContactAdapter
                                    .notifyDataSetChanged();
                            // CommonUtil derives the footer status from the size or content of the
                            // page just received.
                            listView.setLoadStatus(CommonUtil
                                    .getLoadStatus(wtUsers));
                        }
                    } else if (loadType == LoadType.LOADMORE) {
                        // Load-more appends even an empty page, and the footer status again comes
                        // from that page.
                        mSearchKeyWordResultContactAdapterModel.addList(wtUsers);
                        mSearchKeyWordResultContactAdapter
                                .notifyDataSetChanged();
                        listView.setLoadStatus(CommonUtil.getLoadStatus(wtUsers));
                    }
                }
            } else {// 数据加载失败
                // How a failure shows depends on the load type. A first load gets the full-screen
                // failed state with reload, a refresh shows a toast, and load-more marks the
                // footer as failed.
                if (loadType == LoadType.FIRSTLAOD) {
                    wtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                } else if (loadType == LoadType.REFRESH) {
                    JSONUtil.show(R.string.wtcore_refresh_failed);
                } else if (loadType == LoadType.LOADMORE) {
                    listView.setLoadStatus(LoadStatus.FAILED);
                }
            }
        }
    }

    @Override
    public View onReadyCreateView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.wtuser_search_result_all_contact_fragment, null);
        listView = (LoadListView) rootView.findViewById(R.id.listView);
        wtListEmptyView = (WtListEmptyView) rootView.findViewById(R.id.listEmptyView);
        // 隐藏分割线
        listView.setDividerHeight(0);
        listView.setEmptyView(wtListEmptyView);
        mSearchKeyWordResultContactAdapterModel = new SearchKeyWordResultContactAdapterModel();
        mSearchKeyWordResultContactAdapter = new SearchKeyWordResultContactAdapter(getContext(),getSearchKeyWord().getKeyword(),mSearchKeyWordResultContactAdapterModel);
        listView.setAdapter(mSearchKeyWordResultContactAdapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Object itemTmp = mSearchKeyWordResultContactAdapter.mAdapterModel == null ? null : mSearchKeyWordResultContactAdapter.mAdapterModel.getItem(position);
                if (!(itemTmp instanceof BaseListItem)) {
                    return;
                }

                WtUser user = ((WtUserWithLastTopic)((BaseListItem) itemTmp).getEntity()).getUser();

                if (user != null) {
                    IntentUtil.gotoChatActivity(getContext(), user);
                }
            }
        });

        // Each row holds a WtUserWithLastTopic, and a click opens the chat with its user when one
        // is present.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object itemTmp = mSearchKeyWordResultContactAdapter.mAdapterModel == null ? null : mSearchKeyWordResultContactAdapter.mAdapterModel.getItem(position);

                if (!(itemTmp instanceof BaseListItem)) {
                    return;
                }

                WtUser user = ((WtUserWithLastTopic) ((BaseListItem) itemTmp).getEntity()).getUser();

                if (user != null) {
                    IntentUtil.gotoChatActivity(getContext(), user);
                }
            }
        });
        // 加载更多
        listView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Asks for the next page of the keyword currently in use.
                loadData(LoadType.LOADMORE, searchKeyWord);
            }

        });

        // The empty state reuses the failure image with the search-empty text, and its button
        // fields are set to 0.
        Status emptyStatus = wtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
        emptyStatus.imageResouce = R.drawable.wtcore_loading_failed;
        emptyStatus.textResource = R.string.wtuser_search_empty;
        emptyStatus.buttonTextColor = 0;
        emptyStatus.buttonTextResource = 0;
        emptyStatus.buttonBgResource = 0;
        Status failedStatus = wtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED);
        failedStatus.textResource = R.string.loadresult_failed;
        failedStatus.imageResouce = R.drawable.wtcore_loading_failed;
        wtListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reload restarts from a first load, so the list is cleared and paging begins
                // again.
                loadData(LoadType.FIRSTLAOD, searchKeyWord);
            }
        });

        // 拿到参数
        Bundle bundle = getArguments();
        searchKeyWord = bundle.getString("SEARCH_KEYWORD");
        // Started only after the adapter, listeners and empty view states are ready, since the
        // callback uses them.
        loadData(LoadType.FIRSTLAOD, searchKeyWord);

        return rootView;
    }

    @Override
    public void onSearchAfterViewCreated(SearchKeyWord searchKeyWord) {

    }
}
