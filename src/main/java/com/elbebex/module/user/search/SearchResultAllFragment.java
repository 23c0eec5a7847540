/*
 * Shows combined search results for the current keyword in a pull-to-refresh list with load-more
 * paging, and lets the user comment on a topic row in place. loadData starts a
 * GetSearchResultAllTask, and its LoadDataCallback replaces or appends the model's list and sets
 * the list, empty-view and spinner states. Responses for an outdated keyword are dropped, and so
 * are load-more pages that started before a newer first load or refresh, using mLoadGeneration.
 * The message handler is registered from onCreate to onDestroy and updates topic authors in the
 * model, while comment results come back through callback using the row saved in
 * mSubmitCommentPosition.
 */
package com.elbebex.module.user.search;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.module.core.base.BaseApplication;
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
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.topic.model.SearchKeyWord;
import com.elbebex.module.user.R;
import com.elbebex.module.user.search.adpter.SearchKeyWordResultAllAdapter;
import com.elbebex.module.user.search.adpter.model.SearchKeyWordResultAllAdapterModel;
import com.elbebex.module.user.search.base.SearchResultBaseFragment;
import com.elbebex.module.user.search.task.GetSearchResultAllTask;

import java.util.List;

/*
* 搜索结果综合
*/
public class SearchResultAllFragment extends SearchResultBaseFragment implements WtInputCommentManager.OnCommentCallback {
    /**
     * Message codes given to the handler's constructor; handleMessage acts on exactly these two
     * values.
     */
    public static final int[] MSG_ARRAY = new int[] {
            600003,
            600002,

    };

    public SwipeRefreshLayout mSwipeRefreshLayout;
    public LoadListView mListView;
    public WtListEmptyView mWtListEmptyView;
    /**
     * Holds the rows shown by the adapter; its mOriginList is what the message handler scans and
     * patches in place.
     */
    public SearchKeyWordResultAllAdapterModel mSearchKeyWordResultAllAdapterModel;
    public SearchKeyWordResultAllAdapter mSearchKeyWordResultAllAdapter;

    public WtInputCommentManager mInputCommentManager;
    /**
     * Row position of the topic whose comment input was last opened; it starts at 0 and is
     * range-checked in callback before use.
     */
    public int mSubmitCommentPosition;
    /**
     * Keyword of the last non-empty first page or refresh; it is written only in LoadDataCallback.
     */
    public SearchKeyWord mHasSearchedKeyWord;
    /**
     * Raised by every first load or refresh, so a load-more page requested earlier is not appended.
     */
    private int mLoadGeneration;

    /**
     * Handles app-wide messages by editing the topics already in the model and redrawing, without
     * reloading from the server.
     */
    public MsgHandler mHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // a user was followed: mark matching topic authors as followed
                case 600002:
                    // Messages whose obj is not a WtUser are ignored.
                    if (msg.obj instanceof WtUser) {
                        WtUser user = (WtUser) msg.obj;
                        if (mSearchKeyWordResultAllAdapterModel != null) {
                            List itemList = mSearchKeyWordResultAllAdapterModel.mOriginList;
                            if (itemList != null && itemList.size() > 0) {
                                for (int i = 0; i < itemList.size(); i++) {
                                    Object obj = itemList.get(i);
                                    if (obj instanceof BaseListItem) {
                                        BaseEntity data = ((BaseListItem) obj).getEntity();
                                        if (data instanceof TopicModel) {
                                            TopicModel topic = (TopicModel) data;
                                            // Authors are matched by uhid ignoring case, so every
                                            // topic by that user is updated, including several by
                                            // the same author.
                                            if (topic.getUser().getUhid().equalsIgnoreCase(user.getUhid())) {
                                                CrashUtil.setFollowUserState(topic.getUser(), true);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // A single notify after the whole scan redraws the list once, not once per
                        // matched topic.
                        if (mSearchKeyWordResultAllAdapter != null) {
                            mSearchKeyWordResultAllAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                // a user's online state changed: update the replied flags of matching topics
                case 600003:
                    if (msg.obj instanceof WtUser) {
                        WtUser user = (WtUser) msg.obj;
                        if (mSearchKeyWordResultAllAdapterModel != null) {
                            List itemList = mSearchKeyWordResultAllAdapterModel.mOriginList;
                            if (itemList != null && itemList.size() > 0) {
                                for (int i = 0; i < itemList.size(); i++) {
                                    Object obj = itemList.get(i);
                                    if (obj instanceof BaseListItem) {
                                        BaseEntity data = ((BaseListItem) obj).getEntity();
                                        if (data instanceof TopicModel) {
                                            TopicModel topic = (TopicModel) data;
                                            // The replied flags are copied only when the message
                                            // user carries an online model; otherwise matching
                                            // topics are left unchanged.
                                            if (topic.getUser().getUhid().equalsIgnoreCase(user.getUhid()) && user.getUserOnlineModel() != null) {
                                                topic.setReplied(user.getUserOnlineModel().isIs_replied());
                                                topic.setTargetReplied(user.getUserOnlineModel().isIs_target_replied());
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        if (mSearchKeyWordResultAllAdapter != null) {
                            mSearchKeyWordResultAllAdapter.notifyDataSetChanged();
                        }
                    }
                default:
                    break;
            }
        }
    };

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Paired with removeListener in onDestroy, so the handler outlives the view; before
        // onReadyCreateView sets the model, messages are skipped by the null check.
        BaseApplication.addListener(mHandler);
    }

    @Override
    public void onDestroy(){
        BaseApplication.removeListener(mHandler);
        super.onDestroy();
    }

    @Override
    public void onDestroyView(){
        // The comment manager is tied to the view and is rebuilt in onReadyCreateView when the
        // view is created again.
        if (mInputCommentManager != null)
            mInputCommentManager.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden){
        super.onHiddenChanged(hidden);
        // Hiding pauses the list and showing resumes it, matching the onPause and onResume
        // overrides below.
        if (hidden)
            JSONUtil.onPause(mListView);
        else
            JSONUtil.onResume(mListView);
    }

    @Override
    public void onPause() {
        // A hidden fragment was already paused by onHiddenChanged, so only a visible one is paused
        // here.
        if (!isHidden()) {
            JSONUtil.onPause(mListView);
        }
        super.onPause();
    }

    @Override
    public View onReadyCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.wtcore_swipe_refresh_listview, null);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the keyword that is current now, not the one of the
                // shown results.
                loadData(LoadType.REFRESH, getSearchKeyWord());
            }
        });

        mListView = (LoadListView) mSwipeRefreshLayout.findViewById(R.id.listView);
        mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Scrolling to the end asks for the next page of the current keyword.
                loadData(LoadType.LOADMORE, getSearchKeyWord());
            }
        });
        mListView.setDividerHeight(0);

        mListView.setOnScrollListener(new OnTopicScrollListener(this));

        mWtListEmptyView = (WtListEmptyView) rootView.findViewById(R.id.listEmptyView);
        mListView.setEmptyView(mWtListEmptyView);
        // A fresh, keyword-less model is made each time the view is created, so results from an
        // earlier view are not reused.
        mSearchKeyWordResultAllAdapterModel = new SearchKeyWordResultAllAdapterModel();
        mSearchKeyWordResultAllAdapterModel.mSearchKeyWord = null;
        mSearchKeyWordResultAllAdapter = new SearchKeyWordResultAllAdapter(getContext(), mSearchKeyWordResultAllAdapterModel);
        mSearchKeyWordResultAllAdapter.mFragment = this;
        mListView.setAdapter(mSearchKeyWordResultAllAdapter);

        // Sets up the empty status with its image and text and zeroes its button text, color and
        // background fields.
        WtListEmptyView.Status done = mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
        done.imageResouce = R.drawable.wtcore_loading_failed;
        done.textResource = R.string.wtuser_search_empty;
        done.buttonTextColor = 0;
        done.buttonTextResource = 0;
        done.buttonBgResource = 0;

        WtListEmptyView.Status failed = mWtListEmptyView.getStatus(WtListEmptyView.STATUS_TYPE_FAILED);
        failed.textResource = R.string.loadresult_failed;
        failed.imageResouce = R.drawable.wtcore_loading_failed;

        // The reload action restarts a first load, which clears the list and shows the loading
        // state.
        mWtListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(LoadType.FIRSTLAOD, getSearchKeyWord());
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows of view type 0 hold a TopicModel, so other row types ignore taps; the
                // row position is passed along to the detail screen.
                if (mSearchKeyWordResultAllAdapterModel.getItemViewType(position) == 0) {
                    EventUtil.onEventExtra("st_content_origin_clk", EventUtil.getSceneExt("29"));
                    BaseListItem listItem = (BaseListItem) mSearchKeyWordResultAllAdapterModel.getItem(position);
                    TopicModel topic = (TopicModel) listItem.getEntity();
                    IntentUtil.gotoTopicDetailInternal(mContext, topic, position, false);
                }
            }
        });

        FragmentActivity activity = getActivity();
        mInputCommentManager = new WtInputCommentManager(activity);
        mInputCommentManager.mOnCommentCallback = this;

        // Only taps on topicCommentArea in a topic row open the comment input; the position is
        // stored so callback can find the row afterwards.
        mSearchKeyWordResultAllAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
            @Override
            public void onItemButtonClick(View v, int position) {
                int vid = v.getId();

                if (mSearchKeyWordResultAllAdapterModel.getItemViewType(position) != 0) {
                    return;
                }

                final BaseListItem listItem = (BaseListItem) mSearchKeyWordResultAllAdapterModel.getItem(position);
                TopicModel topic = (TopicModel) listItem.getEntity();
                if (vid == R.id.topicCommentArea) {
                    if (mInputCommentManager != null){
                        CommentModel comment = new CommentModel();
                        comment.setTopicModel(topic);
                        mSubmitCommentPosition = position;
                        mInputCommentManager.showCommentInput(comment, null, new OnShowKeyboardInListViewListener(mListView, position));
                    }
                }
            }
        };

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isHidden()) {
            JSONUtil.onResume(mListView);
        }

    }

    @Override
    public void onSearchAfterViewCreated (SearchKeyWord k) {
        // The passed keyword is not used; the load reads getSearchKeyWord like every other call to
        // loadData here.
        loadData(LoadType.FIRSTLAOD, getSearchKeyWord());
    }

    @Override
    public void callback(int resultCode, Object other) {
        // Only result 1 with a CommentModel changes anything; 3, 4 and any other code leave the
        // list as it is.
        switch (resultCode) {
            case 3:
            case 4:
                break;

            case 1:
                if (other instanceof CommentModel) {
                    CommentModel comment = (CommentModel) other;
                    if (comment != null) {
                        // The list may have been replaced while the input was open, so the saved
                        // position is checked again; for example, if position 7 was saved and a
                        // refresh left 5 rows, nothing is updated.
                        if (mSubmitCommentPosition < 0 || mSubmitCommentPosition >= mSearchKeyWordResultAllAdapter.getCount()
                                || mSearchKeyWordResultAllAdapterModel.getItemViewType(mSubmitCommentPosition) != 0) {
                            break;
                        }
                        BaseListItem listItemBean = (BaseListItem) mSearchKeyWordResultAllAdapterModel.getItem(mSubmitCommentPosition);
                        TopicModel topic = (TopicModel) listItemBean.getEntity();
                        // Topic ids must match, so a different topic that now sits at the same row
                        // is not counted; the count is raised locally, with no reload.
                        if (topic != null && comment.getTopicId() == topic.getTopicId()) {
                            topic.setCommentCount(topic.getCommentCount() + 1);
                            mSearchKeyWordResultAllAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
                break;
        }
    }

    /**
     * One instance per request, keeping the load type, keyword and generation it was started with,
     * so a late response can be judged against the current state.
     */
    public class LoadDataCallback implements ICallback {

        public LoadType loadType;
        public SearchKeyWord searchKeyWord;
        public int loadGeneration;

        public LoadDataCallback(LoadType loadType, SearchKeyWord searchKeyWord) {
            this.loadType = loadType;
            this.searchKeyWord = searchKeyWord;
        }

        @Override
        public void run(int retCode, String retMsg, Object object) {
            // A response for a keyword that is no longer the current search is dropped.
            if (!SearchKeyWord.equals(searchKeyWord, getSearchKeyWord())) {
                return;
            }
            // The refresh spinner is stopped on success and on failure alike, but only for a
            // response to the current keyword.
            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing())
                mSwipeRefreshLayout.setRefreshing(false);
            switch (retCode) {
                case 1:
                    if (object instanceof List) {
                        List list = (List) object;
                        // A first load or refresh replaces the model's list, while load-more
                        // appends to it below.
                        if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                            // An empty first page or refresh empties the model, so status 1
                            // shows in place of earlier results.
                            if (list.isEmpty()) {
                                mSearchKeyWordResultAllAdapterModel.setList(null, null);
                                mSearchKeyWordResultAllAdapter.notifyDataSetChanged();
                                mWtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                                mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                            } else {
                                mHasSearchedKeyWord = searchKeyWord;
                                mSearchKeyWordResultAllAdapterModel.setList(searchKeyWord, list);
                                mSearchKeyWordResultAllAdapter.notifyDataSetChanged();
                                mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                            }
                        } else if (loadType == LoadType.LOADMORE) {
                            // Drops stale pages; for example, load-more starts at generation 2,
                            // the user refreshes and raises it to 3, and the page arriving with 2
                            // is skipped instead of being added to the new results.
                            if (loadGeneration != mLoadGeneration) {
                                break;
                            }
                            mSearchKeyWordResultAllAdapterModel.addList(searchKeyWord, list);
                            mSearchKeyWordResultAllAdapter.notifyDataSetChanged();
                            mListView.setLoadStatus(CommonUtil.getLoadStatus(list));
                        }
                    }
                    break;
                default:
                    // On failure, a first load shows the failed status with its reload action, a
                    // refresh keeps the old rows and only shows a message, and load-more marks the
                    // list footer as failed.
                    if (loadType == LoadType.FIRSTLAOD) {
                        mWtListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                    } else if (loadType == LoadType.REFRESH) {
                        JSONUtil.show(R.string.wtcore_refresh_failed);
                    } else if (loadType == LoadType.LOADMORE) {
                        mListView.setLoadStatus(LoadStatus.FAILED);
                    }
                    break;
            }
        }
    }

    /**
     * Starts one background request for a page of results; the callback later applies the result
     * on its own.
     */
    public final void loadData(LoadType loadType, SearchKeyWord searchKeyWord) {
        // A first load clears the shown rows and shows loading before the request is built, so the
        // page number is taken from an emptied model.
        if (loadType == LoadType.FIRSTLAOD) {
            mListView.setLoadStatus(LoadStatus.ING);
            mWtListEmptyView.startLoading();
            mSearchKeyWordResultAllAdapterModel.setList(null, null);
            mSearchKeyWordResultAllAdapter.notifyDataSetChanged();
        }

        // Only first loads and refreshes start a new generation; a load-more keeps the current
        // one, so it stays valid until the next reset.
        if (loadType != LoadType.LOADMORE) {
            mLoadGeneration++;
        }
        LoadDataCallback callback = new LoadDataCallback(loadType, searchKeyWord);
        callback.loadGeneration = mLoadGeneration;
        // The page number is derived by CommonUtil.getPageNumber from the load type and the
        // model's current contents.
        GetSearchResultAllTask task = new GetSearchResultAllTask(null, searchKeyWord.getKeyword(), CommonUtil.getPageNumber(loadType, this.mSearchKeyWordResultAllAdapterModel), callback);
        // Running on the thread-pool executor lets requests overlap and finish out of order, which
        // is why the callback checks both the keyword and the generation.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @Override
    public void refresh(){

        // Before the base class marks the UI as built, the views used below do not exist yet, so
        // nothing is done.
        if (!mUiHasInit) {
            return;
        }

        // A refresh already in progress is not started a second time.
        if (mSwipeRefreshLayout.isRefreshing()) return;

        // With rows present, the list scrolls to the top and runs a visible refresh; with none, it
        // does a full first load with the loading state instead.
        if (mListView.getAdapter().getCount() > 0){
            mListView.setSelection(0);
            mSwipeRefreshLayout.setRefreshing(true);
            loadData(LoadType.REFRESH, getSearchKeyWord());
        } else {
            loadData(LoadType.FIRSTLAOD, getSearchKeyWord());
        }
    }
}
