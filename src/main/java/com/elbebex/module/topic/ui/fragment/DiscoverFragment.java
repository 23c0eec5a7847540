/*
 * Drives a feed screen: it loads topic pages into a pull-to-refresh, load-more list, and shows a
 * rotating strip of three cached hot items above it. Each load runs through loadData, whose
 * callbacks fill or extend the adapter model, set the empty view and footer status, and report
 * request and response events. A scroll listener tracks which topics enter and leave view and logs
 * each change once. Comment input is opened from a list item and its callbacks hide or restore the
 * activity's tab bar. The tab bar is also slid in or out when the fragment is shown or hidden.
 */
package com.elbebex.module.topic.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.BaseFragment;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtDataList;
import com.elbebex.module.core.base.listener.OnTopicScrollListener;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.core.widget.util.LinkageViewProxy;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.model.TopicListType;
import com.elbebex.module.topic.task.GetTopicTask2;
import com.elbebex.module.topic.task.TopicWellSelectTask;
import com.elbebex.module.topic.ui.adapter.DiscoverListAdapter;
import com.elbebex.module.topic.ui.adapter.model.DiscoverListAdapterModel;
import com.elbebex.module.topic.ui.view.DiscoverScrollView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DiscoverFragment extends BaseFragment implements WtInputCommentManager.OnCommentCallback {
    /**
     * Message codes that mHandler registers for. It is added to BaseApplication in onCreate and
     * removed in onDestroy, so the two calls must stay paired.
     */
    public static final int[] MSG_ARRAY = new int[]{
            12502
    };

    public DiscoverScrollView mDiscoverScrollView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public LoadListView mListView;
    public DiscoverListAdapterModel mDiscoverListAdapterModel;
    public DiscoverListAdapter mDiscoverListAdapter;
    public WtListEmptyView mWtListEmptyView;
    public WtInputCommentManager mInputCommentManager;
    /**
     * Set when a comment box is opened from an item, and read back in callback case 1 to find the
     * topic whose count should grow.
     */
    public int mSubmitCommentPosition;
    public TopicListType mTopicListType = TopicListType.NEARBY;
    /**
     * Topics currently counted as on screen. Additions are guarded by contains, so it never holds
     * the same model twice.
     */
    public List<TopicModel> mShowHotItemList = new ArrayList<>();
    /**
     * Index of the last hot item shown from the cached list. -1 means none has been shown yet, so
     * the first rotation starts at 0.
     */
    public int mHotTopicListStartIndex = -1;

    /**
     * Built lazily by ensureHomeTabBarLayout from views owned by the activity, not by this
     * fragment's layout.
     */
    public LinkageViewProxy mHomeTabBarLayoutProxy;
    public Animation mHomeTabBarExitAnim;
    public Animation mHomeTabBarEnterAnim;

    public MsgHandler mHandler = new MsgHandler(MSG_ARRAY) {
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.addListener(mHandler);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params come from the caller that attaches
        // it.
        View root = inflater.inflate(R.layout.wttopic_discover_fragment, null);

        mDiscoverScrollView = (DiscoverScrollView) root.findViewById(R.id.discoverScrollView);
        mDiscoverScrollView.setOnScollPositionListener(mOnScrollChangeListener);

        mSwipeRefreshLayout = mDiscoverScrollView.getSwipeRefreshLayout();
        mListView = mDiscoverScrollView.getListView();

        // 空状态View
        mWtListEmptyView = mDiscoverScrollView.getListEmptyView();
        // Status 2 is the state shown after a failed first load in loadData, so its image is set
        // to the failed drawable here.
        mWtListEmptyView.getStatus(2).imageResouce = R.drawable.wtcore_loading_failed;
        mWtListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(LoadType.FIRSTLAOD);
            }
        });

        // 添加事件
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(LoadType.REFRESH);
            }

        });
        mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                loadData(LoadType.LOADMORE);
            }
        });

        // 设置adapter
        mDiscoverListAdapterModel = new DiscoverListAdapterModel();
        mDiscoverListAdapter = new DiscoverListAdapter(this, mDiscoverListAdapterModel);

        // The list type must be copied to the adapter before any data arrives. loadData sends the
        // same field to the server.
        mDiscoverListAdapter.mTopicListType = mTopicListType;
        mDiscoverListAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {

            @Override
            public void onItemButtonClick(View v, int position) {
                TopicModel model = null;
                if (mDiscoverListAdapter != null) {
                    // getTopicModel may return null for a header or non-topic row, so the click is
                    // ignored in that case.
                    model = mDiscoverListAdapter.getTopicModel(position);
                }
                if (model == null) {
                    return;
                }
                int id = v.getId();

                // Only the comment area is handled here. mInputCommentManager is created at the
                // end of onCreateView, and the null check covers clicks that would arrive before
                // that.
                if (id == R.id.topicCommentArea && mInputCommentManager != null) {
                    CommentModel commentModel = new CommentModel();
                    commentModel.setTopicId(model.getTopicId());
                    commentModel.setBeCommentedUser(model.getUser());
                    // Saved so that callback case 1 can find this row again once the comment is
                    // submitted.
                    mSubmitCommentPosition = position;
                    OnShowKeyboardInListViewListener listener = new OnShowKeyboardInListViewListener(mListView, position);
                    mInputCommentManager.showCommentInput(commentModel, null, listener);
                }
            }
        };

        mListView.setAdapter(mDiscoverListAdapter);
        mListView.setEmptyView(mWtListEmptyView);
        mListView.setOnScrollListener(new OnTopicScrollListener(this) {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                JSONUtil.checkVideo(mFragment, view);

                // 统计可见帖子的曝光进出
                DiscoverFragment fragment = DiscoverFragment.this;
                ArrayList<TopicModel> showList = new ArrayList<>();
                // Only rows in the visible window are checked. Non-topic rows are skipped because
                // of the instanceof test.
                for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
                    Object object = fragment.mDiscoverListAdapter.getItem(i);
                    if (object instanceof TopicModel) {
                        TopicModel model = (TopicModel) object;
                        if (model != null) {
                            showList.add(model);
                        }
                    }
                }
                if (fragment.mShowHotItemList.size() > 0) {
                    int size = fragment.mShowHotItemList.size();
                    // Walks backwards so that removing an entry does not shift the entries not yet
                    // checked. For example, with [A, B, C] tracked and only B visible, C and then
                    // A are removed, each logging one out event.
                    while (--size >= 0) {
                        TopicModel model = fragment.mShowHotItemList.get(size);
                        if (!showList.contains(model)) {
                            fragment.mShowHotItemList.remove(model);
                            EventUtil.onEventExtra("st_feed_out",
                                    EventUtil.getSceneContentId("1", model.getTopicId()));
                        }
                    }
                }

                if (showList.size() > 0) {
                    for (TopicModel model : showList) {
                        // A topic that stays in view across many scroll callbacks logs its in
                        // event only once, until it leaves view again.
                        if (!fragment.mShowHotItemList.contains(model)) {
                            fragment.mShowHotItemList.add(model);
                            EventUtil.onEventExtra("st_feed_in",
                                    EventUtil.getSceneContentId("1", model.getTopicId()));
                        }
                    }
                }
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // 加载数据
        loadData(LoadType.FIRSTLAOD);

        FragmentActivity activity = getActivity();
        // 评论输入
        mInputCommentManager = new WtInputCommentManager(activity);
        mInputCommentManager.mOnCommentCallback = this;

        return root;
    }

    /**
     * 向服务器加载数据
     *
     * @param loadType
     */
    public void loadData(final LoadType loadType) {
        // Every load logs one request event. First load and refresh share operate code "1", and
        // load more uses "2". The same codes are reused in the response event below.
        if (loadType == LoadType.REFRESH || loadType == LoadType.FIRSTLAOD) {
            EventUtil.onEventExtra("st_loader_req", EventUtil.getSceneTypeExt("1", "1"));
        } else if (loadType == LoadType.LOADMORE) {
            EventUtil.onEventExtra("st_loader_req", EventUtil.getSceneTypeExt("1", "2"));
        }

        // 显示加载
        if (loadType == LoadType.FIRSTLAOD) {
            mWtListEmptyView.startLoading();
        }
        // 刷新时获取超级热门
        if (loadType == LoadType.REFRESH || loadType == LoadType.FIRSTLAOD) {
            // Only first load and refresh fetch hot items. A non-empty result replaces the shared
            // cache in CacheManager, while a failed or empty fetch keeps the previous cache.
            // refreshSuperTopicList runs in every case, so each refresh rotates the strip to the
            // next three items.
            TopicWellSelectTask.GetSuperTopWellTask(1, new ICallback() {

                @Override
                public void run(int errcode, String errmsg, Object data) {
                    if (errcode == 1) {
                        List<BaseListItem> topicList = (List<BaseListItem>) data;
                        if (topicList != null && !topicList.isEmpty()) {
                            CacheManager.getInstance().mHotTopicWellList = (List) topicList;
                        }
                    }

                    refreshSuperTopicList();
                }
            });
        }

        // The page requested is derived from the load type and the items already in the adapter
        // model, so load more keeps going from the current list.
        final int pageNumber = CommonUtil.getPageNumber(loadType, mDiscoverListAdapterModel);

        // 头条
        GetTopicTask2.execute(mTopicListType, pageNumber, new ICallback() {

            @Override
            public void run(int errcode, String errmsg, Object data) {
                // 结束刷新状态
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    // Stops the pull-to-refresh spinner for every outcome, success or failure.
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                // Stays 0 unless a non-empty list arrives, and is reported as count in the
                // response event.
                int size = 0;
                if (errcode == 1) {
                    if (data instanceof WtDataList<?>) {
                        @SuppressWarnings("unchecked")
                        WtDataList<BaseListItem> recomTopicList = (WtDataList<BaseListItem>) data;

                        if (recomTopicList != null && !recomTopicList.isEmpty()) {
                            size = recomTopicList.size();
                        } else if (loadType == LoadType.FIRSTLAOD && mTopicListType == TopicListType.FOLLOW) {
                            Message msg = Message.obtain();
                            msg.what = 20001;
                            BaseApplication.dispatch(msg);
                        }

                        // First load and refresh replace the whole list and show the refresh tip
                        // with the new count. An empty result leaves the old rows in place and
                        // shows empty-view status 1.
                        if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                            if (recomTopicList != null && !recomTopicList.isEmpty()) {
                                mDiscoverScrollView.showRefreshTip(loadType, recomTopicList.size());
                                if (mDiscoverListAdapterModel == null) {
                                    mDiscoverListAdapterModel = new DiscoverListAdapterModel();
                                }
                                mDiscoverListAdapterModel.setList(recomTopicList);
                                mDiscoverListAdapter.setAdapterModel(mDiscoverListAdapterModel);
                                mDiscoverListAdapter.notifyDataSetChanged();
                            } else {
                                mWtListEmptyView.showStatus(1);
                            }

                        } else if (loadType == LoadType.LOADMORE) {
                            // Load more appends to the current model, even when the page is empty.
                            // The footer status set next comes from CommonUtil.getLoadStatus on
                            // the same page.
                            mDiscoverListAdapterModel.addList(recomTopicList);
                            mDiscoverListAdapter.notifyDataSetChanged();
                        }

                        // 设置加载状态
                        LoadStatus status = CommonUtil.getLoadStatus(recomTopicList);
                        mListView.setLoadStatus(status);
                    }
                } else if (errcode == 1095) {
                    mWtListEmptyView.showStatus(1);
                    if (mTopicListType == TopicListType.FOLLOW) {
                        Message msg = Message.obtain();
                        msg.what = 20000;
                        BaseApplication.dispatch(msg);
                    }
                } else {
                    if (loadType == LoadType.FIRSTLAOD) {
                        mWtListEmptyView.showStatus(2);
                        // On a failed first load or refresh, the footer turns to FAILED only when
                        // the list has no items, so any rows already shown stay usable.
                        if (mDiscoverListAdapterModel.getOriginListCount() == 0) {
                            mListView.setLoadStatus(LoadStatus.FAILED);
                        }

                    } else if (loadType == LoadType.REFRESH) {
                        JSONUtil.show(R.string.wtcore_refresh_failed);
                        if (mDiscoverListAdapterModel.getOriginListCount() == 0) {
                            mListView.setLoadStatus(LoadStatus.FAILED);
                        }
                    } else if (loadType == LoadType.LOADMORE) {
                        // A failed load more always marks the footer FAILED, whatever is already
                        // in the list.
                        mListView.setLoadStatus(LoadStatus.FAILED);

                    }
                }

                String operate = "";
                if (loadType == LoadType.REFRESH || loadType == LoadType.FIRSTLAOD) {
                    operate = "1";
                } else if (loadType == LoadType.LOADMORE) {
                    operate = "2";
                }
                JSONObject ext = EventUtil
                        .getSceneTypeExt("1", operate);
                try {
                    // The result is "1" only for errcode 1. A successful response whose data is
                    // not a WtDataList still reports "1", with count 0.
                    String result = "0";
                    if (errcode == 1) {
                        result = "1";
                    }
                    ext.put("result", result);
                    ext.put("count", size);
                } catch (Exception e) {
                    WtLog.e(e);
                }
                EventUtil.onEventExtra("st_loader_resp", ext);
            }
        });
    }

    /**
     * Picks the next three items from the cached hot list, wrapping back to the start, and passes
     * them to the scroll view together with the cache's ordered list. Nothing is picked unless the
     * cache has more than three items. For example, with five cached items and the index at -1,
     * the first call picks 0, 1, 2 and the next call picks 3, 4, 0.
     */
    public final void refreshSuperTopicList() {
        ArrayList superTopicList = new ArrayList();
        List<BaseListItem> hotTopicWellList = (List) CacheManager.getInstance().mHotTopicWellList;
        if (hotTopicWellList != null) {
            // Copies the shared cache, so that a replacement by another load while this method
            // runs does not change the list being indexed.
            ArrayList<BaseListItem> tempList = new ArrayList<BaseListItem>(hotTopicWellList);
            if (tempList.size() > 3) {
                for (int index = 0; index < 3; index++) {
                    // The index moves forward only while it is below the last position. Otherwise
                    // it wraps to 0, which also covers the starting value of -1 and a cache that
                    // has shrunk since the last call.
                    if (mHotTopicListStartIndex >= 0 && mHotTopicListStartIndex < tempList.size() - 1) {
                        mHotTopicListStartIndex++;
                    } else {
                        // 从0开始
                        mHotTopicListStartIndex = 0;
                    }
                    superTopicList.add(tempList.get(mHotTopicListStartIndex).getEntity());
                }
            }
        }
        mDiscoverScrollView.refreshSuperTopWell(superTopicList, CacheManager.getInstance().getHotWellInOrder());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When hidden, the tab bar is put back, since other tabs need it. If the exit slide is
        // still running, it is cancelled and the bar slides back in. Otherwise it is made visible
        // at once.
        if (hidden) {
            JSONUtil.onPause(mListView);
            if (mHomeTabBarExitAnim != null && mHomeTabBarExitAnim.hasStarted() && !mHomeTabBarExitAnim.hasEnded()) {
                mHomeTabBarExitAnim.cancel();
                showTabBarWithAnim();
            } else {
                if (mHomeTabBarLayoutProxy != null) {
                    mHomeTabBarLayoutProxy.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // When shown again, the hot strip rotates, and the tab bar is hidden if the list
            // already fills the screen, matching the state the user left.
            refreshSuperTopicList();
            JSONUtil.onResume(mListView);
            if (mDiscoverScrollView.isMainViewAbsoluteFullShowing()
                    && mHomeTabBarLayoutProxy != null && mHomeTabBarLayoutProxy.getVisibility() == View.VISIBLE) {
                hideTabBarWithAnim();
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Handles the key only while the list is shown full-screen, and returns true to consume
        // it. Otherwise it returns false and the key is passed on.
        if (mDiscoverScrollView.isMainViewAbsoluteFullShowing()) {
            // 列表全屏显示时回到顶部
            mListView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
            mListView.setSelectionFromTop(0, 0);
            // Posted so the outer scroll view moves only after the list has laid out at the top.
            mListView.post(new Runnable() {
                @Override
                public void run() {
                    mDiscoverScrollView.scrollToTop();
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        // While hidden, onHiddenChanged has already paused or resumed the list. These checks stop
        // a second call from the lifecycle.
        if (!isHidden()) {
            JSONUtil.onPause(mListView);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            JSONUtil.onResume(mListView);
        }
    }

    @Override
    public void onDestroyView() {
        if (mInputCommentManager != null) {
            // The input manager is released with the view. onCreateView creates a new one if the
            // view is rebuilt.
            mInputCommentManager.onDestroy();
        }
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        BaseApplication.removeListener(mHandler);
        super.onDestroy();
    }

    @Override
    public void callback(int action, Object data) {
        switch (action) {
            case 3:
                // 评论框显示时隐藏底部栏
                ensureHomeTabBarLayout();
                if (mHomeTabBarLayoutProxy != null && mHomeTabBarLayoutProxy.getVisibility() == View.VISIBLE) {
                    mHomeTabBarLayoutProxy.setVisibility(View.GONE);
                    // Records that this fragment hid the bar, so case 4 restores it only then and
                    // never shows a bar that was hidden for another reason.
                    mHomeTabBarLayoutGoneByCommentShowing = true;
                }

                break;
            case 4:
                // 评论框关闭后恢复底部栏
                if (mHomeTabBarLayoutGoneByCommentShowing) {
                    if (mHomeTabBarLayoutProxy != null) {
                        mHomeTabBarLayoutProxy.setVisibility(View.VISIBLE);
                    }
                }
                mHomeTabBarLayoutGoneByCommentShowing = false;
                break;
            case 1:
                // 评论提交成功，更新评论数
                if (data instanceof CommentModel) {
                    CommentModel commentModel = (CommentModel) data;
                    if (commentModel != null) {
                        // Uses the position saved when the box opened. The topic id check stops a
                        // refresh that moved rows from adding the count to a different topic.
                        int position = mSubmitCommentPosition;
                        TopicModel topicModel = null;
                        if (mDiscoverListAdapter != null) {
                            topicModel = mDiscoverListAdapter.getTopicModel(position);
                        }
                        if (topicModel != null && commentModel.getTopicId() == topicModel.getTopicId()) {
                            topicModel.setCommentCount(topicModel.getCommentCount() + 1);
                            mDiscoverListAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }

    }

    /**
     * True only between a comment box opening (case 3) that hid a visible tab bar and the box
     * closing (case 4).
     */
    public boolean mHomeTabBarLayoutGoneByCommentShowing = false;
    public DiscoverScrollView.OnScollPositionListener mOnScrollChangeListener = new DiscoverScrollView.OnScollPositionListener() {
        @Override
        public void onTopPositionListener() {
        }

        @Override
        public void onBottomPositionListener() {
        }
    };

    /**
     * Looks up the tab bar and its top shadow in the activity once, and does nothing without an
     * activity. The proxy is created even when the main view is not found. The show and hide
     * methods check mMainView for null before animating. The extra list stays null if no shadow
     * view exists.
     */
    public final void ensureHomeTabBarLayout() {
        Activity activity = getActivity();
        if (mHomeTabBarLayoutProxy == null && activity != null) {
            int mainResId = R.id.homeTabBarLayout;
            int[] extraResIds = new int[]{R.id.homeTabBarLayoutTopShadow};
            View owerView = null;
            List<View> ownerSubViewList = null;
            owerView = activity.findViewById(mainResId);
            for (int i = 0; i < extraResIds.length; i++) {
                int id = extraResIds[i];
                View view = activity.findViewById(id);
                if (view != null) {
                    if (ownerSubViewList == null) {
                        ownerSubViewList = new ArrayList<>();
                    }
                    ownerSubViewList.add(view);
                }
            }
            mHomeTabBarLayoutProxy = new LinkageViewProxy(owerView, ownerSubViewList);
        }
    }

    public final void showTabBarWithAnim() {
        ensureHomeTabBarLayout();
        // Cancels a running exit slide first so that the two animations do not overlap on the same
        // view.
        if (mHomeTabBarExitAnim != null && mHomeTabBarExitAnim.hasStarted() && !mHomeTabBarExitAnim.hasEnded()) {
            mHomeTabBarExitAnim.cancel();
        }
        if (mHomeTabBarLayoutProxy != null && mHomeTabBarLayoutProxy.getVisibility() != View.VISIBLE) {
            // The enter animation and its listener are created once and reused. The bar becomes
            // visible only when the slide ends, through this listener.
            if (mHomeTabBarEnterAnim == null) {
                mHomeTabBarEnterAnim = AnimationUtils.loadAnimation(getContext(),
                        R.anim.wtcore_slide_bottom_enter);
                mHomeTabBarEnterAnim.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation arg0) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        if (mHomeTabBarLayoutProxy != null) {
                            mHomeTabBarLayoutProxy.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            View mainView = mHomeTabBarLayoutProxy.mMainView;
            if (mainView != null) {
                mainView.startAnimation(mHomeTabBarEnterAnim);
            }
        }
    }

    public final void hideTabBarWithAnim() {
        ensureHomeTabBarLayout();
        // Cancels a running enter slide first, so its end listener cannot make the bar visible
        // again after it has been hidden.
        if (mHomeTabBarEnterAnim != null && mHomeTabBarEnterAnim.hasStarted() && !mHomeTabBarEnterAnim.hasEnded()) {
            mHomeTabBarEnterAnim.cancel();
        }
        if (mHomeTabBarLayoutProxy != null && mHomeTabBarLayoutProxy.getVisibility() != View.GONE) {
            // Unlike showing, hiding sets GONE at once, and the exit slide then plays on the main
            // view as a visual effect only.
            mHomeTabBarLayoutProxy.setVisibility(View.GONE);
            if (mHomeTabBarExitAnim == null) {
                mHomeTabBarExitAnim = AnimationUtils.loadAnimation(getContext(),
                        R.anim.wtcore_slide_bottom_exit);
            }
            View mainView = mHomeTabBarLayoutProxy.mMainView;
            if (mainView != null) {
                mainView.startAnimation(mHomeTabBarExitAnim);
            }
        }
    }
}
