/*
 * Shows combined search results for the current keyword in a pull-to-refresh list that pages,
 * shows an empty or failed view, opens a topic when its row is tapped and offers an inline comment
 * box per row. Every load goes through loadData, which starts a GetSearchResultAllTask on the
 * thread pool. Its LoadDataCallback then replaces or appends the adapter model's rows and sets the
 * list's load status and empty view. mHasSearchedKeyWord records which keyword the shown rows
 * belong to. mSubmitCommentPosition links a comment box opened from a row to the callback that
 * raises that row's comment count.
 */
package com.elbebex.module.user.search;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.listener.OnTopicScrollListener;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.topic.model.SearchKeyWord;
import com.elbebex.module.user.R;
import com.elbebex.module.user.search.adpter.SearchKeyWordResultUserTopicAdapter;
import com.elbebex.module.user.search.adpter.model.SearchKeyWordResultUserTopicAdapterModel;
import com.elbebex.module.user.search.base.SearchResultBaseFragment;
import com.elbebex.module.user.search.task.GetSearchResultAllTask;

import java.util.List;

/**
 * 搜索结果中的综合Fragment
 * 
 */
public class SearchResultUserTopicFragment extends SearchResultBaseFragment implements WtInputCommentManager.OnCommentCallback {
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public LoadListView mListView;
    /**
     * Holds the rows the adapter shows. setList replaces them and addList appends them, and
     * positions from the list view index straight into it.
     */
    public SearchKeyWordResultUserTopicAdapterModel mSearchKeyWordResultUserTopicAdapterModel;
    public SearchKeyWordResultUserTopicAdapter mSearchKeyWordResultUserTopicAdapter;
    public WtListEmptyView mWtListEmptyView;
    // 最后一次查询出结果的关键词
    public SearchKeyWord mHasSearchedKeyWord;

    // 评论组件
    public WtInputCommentManager mInputCommentManager;
    public int mSubmitCommentPosition;// 提交评论，提交评论后通过位置进行数据更新
    // 针对哪个大V的动态列表
    public WtUser mTargetUser;

    /**
     * Builds the view and routes every trigger into loadData: pulling down does REFRESH, reaching
     * the end does LOADMORE, and the empty view's reload button does FIRSTLAOD. No load starts
     * here; the first one comes from onSearchAfterViewCreated or refresh.
     */
    @Override
    public View onReadyCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.wtcore_swipe_refresh_listview, null);
        mSwipeRefreshLayout = (SwipeRefreshLayout) contentView.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                loadData(LoadType.REFRESH, getSearchKeyWord());
            }
        });
        mListView = (LoadListView) mSwipeRefreshLayout.findViewById(R.id.listView);
        mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {
            public void onLoadMore() {
                loadData(LoadType.LOADMORE, getSearchKeyWord());
            }
        });
        mListView.setOnScrollListener(new OnTopicScrollListener(this));
        mWtListEmptyView = (WtListEmptyView) contentView.findViewById(R.id.listEmptyView);
        mListView.setEmptyView(mWtListEmptyView);
        mSearchKeyWordResultUserTopicAdapterModel = new SearchKeyWordResultUserTopicAdapterModel();
        mSearchKeyWordResultUserTopicAdapter = new SearchKeyWordResultUserTopicAdapter(getContext(),
                mSearchKeyWordResultUserTopicAdapterModel);
        // The adapter receives the reference held in mTargetUser at view creation. Assigning a
        // different user later does not reach the adapter until the view is rebuilt, although
        // loadData reads the field on every call.
        mSearchKeyWordResultUserTopicAdapter.mFragment = this;
        mSearchKeyWordResultUserTopicAdapter.mTargetUser = mTargetUser;
        mListView.setAdapter(mSearchKeyWordResultUserTopicAdapter);
        // Both statuses use the failed image. The empty status gets the search-empty text, and its
        // three button resources are set to 0.
        WtListEmptyView.Status emptyStatus = mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
        emptyStatus.imageResouce = R.drawable.wtcore_loading_failed;
        emptyStatus.textResource = R.string.wtuser_search_empty;
        // 去除空视图的按钮
        emptyStatus.buttonTextColor = 0;
        emptyStatus.buttonTextResource = 0;
        emptyStatus.buttonBgResource = 0;
        WtListEmptyView.Status errorStatus = mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED);
        errorStatus.textResource = R.string.loadresult_failed;
        errorStatus.imageResouce = R.drawable.wtcore_loading_failed;
        // Reload is not skipped after a failed first load, because loadData already set
        // mHasSearchedKeyWord to null before that request.
        mWtListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(LoadType.FIRSTLAOD, getSearchKeyWord());
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a BaseListItem whose entity is a TopicModel opens the detail screen; a tap
                // on any other row does nothing.
                Object obj = mSearchKeyWordResultUserTopicAdapterModel.getItem(position);
                if (!(obj instanceof BaseListItem)) {
                    return;
                }
                BaseEntity entity = ((BaseListItem) obj).getEntity();
                if (!(entity instanceof TopicModel)) {
                    return;
                }
                TopicModel topicModel = (TopicModel) entity;
                IntentUtil.gotoTopicDetailInternal(mContext, topicModel, position, false);
            }

        });

        // 评论输入及列表项按钮监听
        FragmentActivity activity = getActivity();
        // Created per view and released in onDestroyView; its callback is this fragment's
        // callback(int, Object).
        mInputCommentManager = new WtInputCommentManager(activity);
        mInputCommentManager.mOnCommentCallback = this;
        mSearchKeyWordResultUserTopicAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {

            @Override
            public void onItemButtonClick(View view, int position) {
                Object obj = mSearchKeyWordResultUserTopicAdapterModel.getItem(position);
                if (!(obj instanceof BaseListItem)) {
                    return;
                }
                BaseEntity entity = ((BaseListItem) obj).getEntity();
                if (!(entity instanceof TopicModel)) {
                    return;
                }
                TopicModel subject = (TopicModel) entity;

                // 评论按钮点击
                boolean isClickCommentArea = (view.getId() == R.id.topicCommentArea);
                if (isClickCommentArea) {
                    if (mInputCommentManager != null) {
                        // The draft carries the topic id and the topic's author as the user being
                        // commented on. The stored position is also handed to the keyboard
                        // listener together with the list view.
                        final CommentModel model = new CommentModel();
                        model.setTopicId(subject.getTopicId());
                        model.setBeCommentedUser(subject.getUser());
                        // 记录提交评论的位置
                        mSubmitCommentPosition = position;
                        mInputCommentManager.showCommentInput(model, null, new OnShowKeyboardInListViewListener(
                                mListView, mSubmitCommentPosition));
                    }
                }
            }
        };
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Released before super.onDestroyView, while the view still exists.
        if (mInputCommentManager != null) {
            mInputCommentManager.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden page skips this and is resumed by onHiddenChanged(false) when its ViewPager
        // page is selected.
        if (!isHidden()) {
            // 当前显示在前台，开启动画
            JSONUtil.onResume(mListView);
        }
    }

    @Override
    public void onPause() {
        if (!isHidden()) {
            // 当前显示在前台，停止动画
            JSONUtil.onPause(mListView);
        }
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The parent ViewPager fragment calls this directly on each page change, not only the
        // fragment manager.
        if (hidden) {
            // 隐藏在ViewPager中，停止动画
            JSONUtil.onPause(mListView);
        } else {
            // 显示在ViewPager中，开启动画
            JSONUtil.onResume(mListView);
        }
    }

    @Override
    public void refresh() {
        if (!mUiHasInit) {
            return;
        }
        if (mSwipeRefreshLayout.isRefreshing()) {
            return;
        }
        if (mListView.getAdapter().getCount() > 0) {
            // 当前有数据
            mListView.setSelection(0);
            mSwipeRefreshLayout.setRefreshing(true);// 其实没下拉，只是自动下拉显示进度条而已。
            loadData(LoadType.REFRESH, getSearchKeyWord());
        } else {
            // 当前无数据
            loadData(LoadType.FIRSTLAOD, getSearchKeyWord());
        }
    }

    @Override
    public void onSearchAfterViewCreated(SearchKeyWord keyWord) {
        // The argument is ignored and getSearchKeyWord is used. Because this is FIRSTLAOD,
        // repeating the keyword already shown is a no-op.
        loadData(LoadType.FIRSTLAOD, getSearchKeyWord());
    }

    /**
     * Every load type ends by starting a new task, and only FIRSTLAOD resets the screen first.
     * Earlier tasks are not cancelled; LoadDataCallback decides whether a response still applies.
     */
    public final void loadData(LoadType loadType, SearchKeyWord keyWord) {
        if (loadType == LoadType.FIRSTLAOD) {
            // A first load is skipped only when the keyword matches the one whose rows the list
            // holds. mHasSearchedKeyWord is set only on a non-empty result, so a keyword that found
            // nothing is searched again.
            if (SearchKeyWord.equals(mHasSearchedKeyWord, keyWord)) {
                // 两次搜索词一样
                return;
            }
            // Clearing the rows also makes CommonUtil.getPageNumber see an empty model for this
            // request's page.
            mListView.setLoadStatus(LoadStatus.ING);
            mSearchKeyWordResultUserTopicAdapterModel.setList(null, null);
            mHasSearchedKeyWord = null;
            mSearchKeyWordResultUserTopicAdapter.notifyDataSetChanged();
            // The pull spinner is stopped here because the empty view shows the loading state
            // during a first load.
            mSwipeRefreshLayout.setRefreshing(false);
            mWtListEmptyView.startLoading();
        }

        ICallback callback = new LoadDataCallback(loadType, keyWord);
        String targetUhid = (mTargetUser != null ? mTargetUser.getUhid() : null);
        String queryKey = keyWord.getKeyword();
        // The page is derived from the load type and the rows the model already holds.
        int page = CommonUtil.getPageNumber(loadType, mSearchKeyWordResultUserTopicAdapterModel);
        GetSearchResultAllTask task = new GetSearchResultAllTask(targetUhid, queryKey, page, callback);
        // THREAD_POOL_EXECUTOR lets the search run alongside other AsyncTasks instead of waiting
        // on the default serial executor.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void callback(int type, Object obj) {
        if (type == 1) {
            // 提交评论
            if (obj instanceof CommentModel) {
                CommentModel comment = (CommentModel) obj;
                if (comment == null) {
                    return;
                }
                Object data = mSearchKeyWordResultUserTopicAdapterModel.getItem(mSubmitCommentPosition);
                if (!(data instanceof BaseListItem) || !(((BaseListItem) data).getEntity() instanceof TopicModel)) {
                    return;
                }
                TopicModel s = (TopicModel) ((BaseListItem) data).getEntity();
                if (s == null || comment.getTopicId() != s.getTopicId()) {
                    return;
                }
                // Only the cached TopicModel's count changes, and the adapter redraws it.
                s.setCommentCount(s.getCommentCount() + 1);
                mSearchKeyWordResultUserTopicAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Records the load type and keyword at request time. run uses the type to choose between
     * replacing rows, appending rows or the matching failure display.
     */
    public class LoadDataCallback implements ICallback {

        public LoadType loadType;
        public SearchKeyWord searchKeyWord;

        public LoadDataCallback(LoadType loadType, SearchKeyWord searchKeyWord) {
            this.loadType = loadType;
            this.searchKeyWord = searchKeyWord;
        }

        @Override
        public void run(int statusCode, String message, Object object) {
            // A response for a keyword that is no longer the current search is dropped.
            if (!SearchKeyWord.equals(searchKeyWord, getSearchKeyWord())) {
                return;
            }
            // The spinner stops for any response to the current keyword, whether it succeeded or
            // failed.
            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            // Any status code other than 1 falls to the failure branch.
            if (statusCode == 1) {
                // 成功
                if (!(object instanceof List<?>)) {
                    return;
                }
                List list = (List) object;
                if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                    // An empty REFRESH result also clears the rows and shows the empty status.
                    // Resetting mHasSearchedKeyWord keeps the next first load for this keyword
                    // from being skipped.
                    if (list.isEmpty()) {
                        // 数据为空
                        mHasSearchedKeyWord = null;
                        mSearchKeyWordResultUserTopicAdapterModel.setList(null, null);
                        mSearchKeyWordResultUserTopicAdapter.notifyDataSetChanged();
                        mWtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                        mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                    } else {
                        // 数据不为空
                        mHasSearchedKeyWord = searchKeyWord;
                        mSearchKeyWordResultUserTopicAdapterModel.setList(mHasSearchedKeyWord, list);
                        mSearchKeyWordResultUserTopicAdapter.notifyDataSetChanged();
                        mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                    }
                } else if (loadType == LoadType.LOADMORE) {
                    // Appending leaves mHasSearchedKeyWord unchanged; the load status is still
                    // taken from the page just received, even when it is empty.
                    mSearchKeyWordResultUserTopicAdapterModel.addList(searchKeyWord, list);
                    mSearchKeyWordResultUserTopicAdapter.notifyDataSetChanged();
                    mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                }
            } else {
                // 失败
                if (loadType == LoadType.FIRSTLAOD) {
                    mWtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                } else if (loadType == LoadType.REFRESH) {
                    JSONUtil.show(R.string.wtcore_refresh_failed);
                } else if (loadType == LoadType.LOADMORE) {
                    mListView.setLoadStatus(LoadStatus.FAILED);
                }
            }
        }

    }
}
