/*
 * Shows a paged topic feed for users who are not logged in, with a title bar that offers login and
 * register. Pull-to-refresh, load-more, the empty view's reload button and the app-wide "back to
 * top" message all go through loadData, which runs GetTopicTask2 and writes the result into the
 * shared adapter model. First loads and refreshes replace the list, and load-more appends to it.
 * The handler is registered in onCreate and removed in onDestroy, so it follows the fragment's
 * lifetime, not its view's. For comments, the row's button handler stores mSubmitCommentPosition,
 * and callback(1, ...) later uses it to bump that topic's comment count.
 */
package com.elbebex.module.topic.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtDataList;
import com.elbebex.module.core.base.listener.OnTopicScrollListener;
import com.elbebex.module.core.base.titlebar.BaseTitleBarFragment;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.HandlerUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.model.TopicListType;
import com.elbebex.module.topic.task.GetTopicTask2;
import com.elbebex.module.topic.ui.adapter.DiscoverListAdapter;
import com.elbebex.module.topic.ui.adapter.model.DiscoverListAdapterModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 未登录状态的首页
 */
public class DiscoverUnLoginFragment extends BaseTitleBarFragment implements WtInputCommentManager.OnCommentCallback {
    /**
     * These three codes are the only ones the handler's switch acts on. The array is passed to the
     * MsgHandler constructor below.
     */
    public static final int[] MSG_ARRAY = {
        12502,   // 回到顶部并刷新
        12100,   // 隐藏标题栏
        12101,   // 显示标题栏
    };

    /**
     * Selects which feed GetTopicTask2 fetches and the submit scene of a new comment ("1" for HOT,
     * "2" otherwise). The refresh tip only appears for HOT, and the broadcasts 20000 and 20001 are
     * only sent for FOLLOW. The adapter copies this value in onCreateView, so set it before the
     * view is created.
     */
    public TopicListType mTopicListType = TopicListType.HOT;

    /**
     * 滑动过程中显示在屏幕中的话题
     */
    public List<TopicModel> mShowHotItemList = new ArrayList<>();

    /**
     * 大家的新鲜事列表Adapter
     */
    public DiscoverListAdapter mDiscoverListAdapter;
    /**
     * Holds every page loaded so far. CommonUtil.getPageNumber reads it to pick the next page, and
     * its origin count decides whether a failed load also marks the list FAILED.
     */
    public DiscoverListAdapterModel mDiscoverListAdapterModel;

    /**
     * 大家的新鲜事列表
     */
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public LoadListView mListView;
    public WtListEmptyView mWtListEmptyView;

    /**
     * 列表头部刷新提示
     */
    public TextView mRefreshLoadTip;
    /**
     * This field is static, so the format string is loaded once and shared by all instances. It
     * must hold one format slot for the topic count.
     */
    public static String mTopicUpdateCountTip;
    public Animation mRefreshTipEnterAnimation;
    public Animation mRefreshTipExitAnimation;
    /**
     * One runnable is reused so that a new refresh can cancel the hide that is still pending
     * before posting it again.
     */
    public Runnable mRefreshTipAnimationTask;

    /**
     * 当前发布评论的位置
     */
    public int mSubmitCommentPosition;

    /**
     * Only created at the end of onCreateView, so it is null while the first load is being
     * started. The comment button handler checks for null for that reason.
     */
    public WtInputCommentManager mInputCommentManager;

    /**
     * Looked up lazily from the host activity on the first type-3 callback. A type-4 callback can
     * only show it after that lookup has happened.
     */
    public View mHomeTabBarLayout; // 底部TabBar的布局
    public MsgHandler mHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case 12100:
                if (mTitleBar != null) {
                    mTitleBar.setVisibility(View.GONE);
                    mTitleBar.getLeftLayout().setVisibility(View.GONE);
                }
                break;
            case 12101:
                if (mTitleBar != null) {
                    mTitleBar.setVisibility(View.VISIBLE);
                    mTitleBar.getLeftLayout().setVisibility(View.VISIBLE);
                }
                break;
            case 12502:
                // Acts only when no refresh is running, so a second REFRESH request is not started
                // on top of one in flight. Row 0 is selected first so the list is at the top when
                // the spinner appears.
                if (!mSwipeRefreshLayout.isRefreshing()) {
                    mListView.setSelection(0);
                    mSwipeRefreshLayout.setRefreshing(true);
                    loadData(LoadType.REFRESH);
                }
                break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, ViewGroup rootView,
            Bundle savedInstanceState) {
        // Loaded lazily on the first view creation and kept for later instances.
        if (mTopicUpdateCountTip == null) {
            mTopicUpdateCountTip = getContext().getString(R.string.topic_update_count_tip);
        }
        // 布局
        View root = inflater.inflate(R.layout.wttopic_discover_unlogin_fragment, null);
        mSwipeRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipeRefreshLayout);
        mListView = (LoadListView) mSwipeRefreshLayout.findViewById(R.id.listView);
        mWtListEmptyView = (WtListEmptyView) root.findViewById(R.id.listEmptyView);
        mRefreshLoadTip = (TextView) root.findViewById(R.id.refreshLoadTip);

        // Status 2 is what a failed first load shows in loadData, so its image is set to the
        // loading-failed drawable here.
        mWtListEmptyView.getStatus(2).imageResouce = R.drawable.wtcore_loading_failed;
        mWtListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reload uses FIRSTLAOD so the empty view switches back to its loading state.
                loadData(LoadType.FIRSTLAOD);
            }
        });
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

        // 为大家的新鲜事列表绑定数据
        mDiscoverListAdapterModel = new DiscoverListAdapterModel();
        // Starts with a fresh, empty model. The first successful load replaces its list through
        // setList.
        mDiscoverListAdapterModel.mSearchModel = new DiscoverListAdapterModel.SearchModel();
        mDiscoverListAdapterModel.mMerged = false;
        mDiscoverListAdapter = new DiscoverListAdapter(this, mDiscoverListAdapterModel);
        mDiscoverListAdapter.mTopicListType = mTopicListType;
        mDiscoverListAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
            @Override
            public void onItemButtonClick(View v, int position) {
                TopicModel topicModel = mDiscoverListAdapter != null ? mDiscoverListAdapter.getTopicModel(position) : null;
                // Returns early when the adapter has no topic at this position, so only topic rows
                // react to button clicks.
                if (topicModel == null) {
                    return;
                }

                int buttonId = v.getId();

                if (buttonId == R.id.topicCommentArea) {
                    if (mInputCommentManager != null) {
                        CommentModel commentModel = new CommentModel();
                        commentModel.setTopicId(topicModel.getTopicId());
                        commentModel.setUser(ContentJobSchedulerHelper.getCurrentUser());
                        commentModel.setBeCommentedUser(topicModel.getUser());
                        commentModel.setSubmitScene(mTopicListType == TopicListType.HOT ? "1" : "2");   //1-热门话题，2-我的关注

                        // Kept so callback(1, ...) can find the topic when the comment comes back.
                        // Any later button click overwrites it.
                        mSubmitCommentPosition = position;

                        mInputCommentManager.showCommentInput(commentModel, null, new OnShowKeyboardInListViewListener(mListView, position));
                    }
                }
            }
        };
        mListView.setAdapter(mDiscoverListAdapter);
        mListView.setEmptyView(mWtListEmptyView);
        mListView.setOnScrollListener(new OnTopicScrollListener(this) {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 视频检测
                JSONUtil.checkVideo(mFragment, view);
                // 曝光埋点
                List<TopicModel> showItemList = new ArrayList<>();
                // Collects the topics in the visible index range. Non-topic items are skipped.
                for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
                    Object itemObject = mDiscoverListAdapter.getItem(i);
                    if (itemObject instanceof TopicModel) {
                        TopicModel topicModel = (TopicModel) itemObject;
                        if (topicModel != null) {
                            showItemList.add(topicModel);
                        }
                    }
                }
                // Compares the old visible set with the new one. Example: the old set is [A,B,C]
                // and the new one is [B,C,D]. A gets "st_feed_out" and is removed, then D gets
                // "st_feed_in" and is added. The loop walks backwards so removing an entry does
                // not skip the next one.
                if (mShowHotItemList.size() > 0) {
                    for (int i = mShowHotItemList.size() - 1; i >= 0; i--) {
                        TopicModel topicModel = mShowHotItemList.get(i);
                        if (!showItemList.contains(topicModel)) {
                            mShowHotItemList.remove(topicModel);
                            EventUtil.onEventExtra("st_feed_out", EventUtil.getSceneContentId("1", topicModel.getTopicId()));// feed流列表页话题滑出区域
                        }
                    }
                }
                if (showItemList.size() > 0) {
                    for (TopicModel topicModel : showItemList) {
                        // contains relies on TopicModel equality. Topics already tracked send no
                        // second "in" event while they stay on screen.
                        if (!mShowHotItemList.contains(topicModel)) {
                            mShowHotItemList.add(topicModel);
                            EventUtil.onEventExtra("st_feed_in", EventUtil.getSceneContentId("1", topicModel.getTopicId()));// feed流列表页话题滑入区域
                        }
                    }
                }
            }
        });
        mListView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TopicModel topicModel = mDiscoverListAdapter != null ? mDiscoverListAdapter.getTopicModel(position) : null;
                if (topicModel == null) {
                    return;
                }
                // The list position is passed to getTopicModel unchanged, as the button handler
                // does.
                IntentUtil.gotoTopicDetailInternal(getActivity(), topicModel, 0, false);
                // 热门话题列表话题点击
                EventUtil.onEventExtra("st_feed_item", EventUtil.getSceneContentId("1", topicModel.getTopicId()));
            }
        });

        // The first load starts before the comment manager exists.
        loadData(LoadType.FIRSTLAOD);

        // ---------- InputCommentManager ----------
        FragmentActivity activity = getActivity();
        mInputCommentManager = new WtInputCommentManager(activity);
        mInputCommentManager.mOnCommentCallback = this;

        return root;
    }

    /**
     * 加载数据
     */
    public void loadData(final LoadType loadType) {
        // The request event uses scene "1" for a first load or refresh and "2" for load-more,
        // matching the response event's scene below.
        if (loadType == LoadType.REFRESH || loadType == LoadType.FIRSTLAOD) {
            EventUtil.onEventExtra("st_loader_req", EventUtil.getSceneTypeExt("1", "1"));
        } else if (loadType == LoadType.LOADMORE) {
            EventUtil.onEventExtra("st_loader_req", EventUtil.getSceneTypeExt("1", "2"));// 上拉加载新鲜事列表
        }

        // 首次加载显示加载中状态
        if (loadType == LoadType.FIRSTLAOD) {
            mWtListEmptyView.startLoading();
        }

        // The page number comes from the load type together with what the model already holds.
        GetTopicTask2.execute(mTopicListType, CommonUtil.getPageNumber(loadType, mDiscoverListAdapterModel),
                new ICallback() {
                    @Override
                    public void run(int errCode, String errMsg, Object resultObj) {
                        // 停止刷新
                        if (mSwipeRefreshLayout != null) {
                            // The spinner is stopped on every result, success or failure, so
                            // pull-to-refresh can be used again.
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                        }
                        // 结果处理
                        int count = 0;
                        // Only errCode 1 goes down the success path. count stays 0 otherwise, and
                        // the response event reports result "0".
                        if (errCode == 1) {
                            if (resultObj instanceof WtDataList) {
                                WtDataList dataList = (WtDataList) resultObj;
                                if (dataList != null && !dataList.isEmpty()) {
                                    count = dataList.size();
                                } else {
                                    // An empty first load of the FOLLOW list dispatches message
                                    // 20001 to the app.
                                    if (loadType == LoadType.FIRSTLAOD && mTopicListType == TopicListType.FOLLOW) {
                                        Message msg = Message.obtain();
                                        msg.what = 20001;
                                        BaseApplication.dispatch(msg);
                                    }
                                }
                                // 默认加载数据更新加载状态
                                switch (loadType) {
                                case FIRSTLAOD:
                                case REFRESH:
                                    // An empty first load or refresh leaves the current rows as
                                    // they are and shows empty-view status 1.
                                    if (dataList != null && !dataList.isEmpty()) {
                                        // Called with the new page size. Only REFRESH on HOT
                                        // produces a visible tip.
                                        showHotTopicRefreshTip(loadType, dataList.size());

                                        if (mDiscoverListAdapterModel == null) {
                                            mDiscoverListAdapterModel = new DiscoverListAdapterModel();
                                        }
                                        mDiscoverListAdapterModel.setList(dataList);
                                        mDiscoverListAdapter.setAdapterModel(mDiscoverListAdapterModel);
                                        mDiscoverListAdapter.notifyDataSetChanged();
                                    } else {
                                        mWtListEmptyView.showStatus(1);
                                    }
                                    break;
                                case LOADMORE:
                                    // Load-more appends to the existing model without null checks,
                                    // so a first load must already have created it.
                                    mDiscoverListAdapterModel.addList(dataList);
                                    mDiscoverListAdapter.notifyDataSetChanged();
                                    break;
                                default:
                                    break;
                                }
                                // The load status is derived from the returned page, so the list's
                                // footer follows the last successful result.
                                mListView.setLoadStatus(CommonUtil.getLoadStatus(dataList));
                            }
                        } else {
                            // Error 1095 is shown like an empty result (status 1), not as a
                            // failure. For FOLLOW it also dispatches message 20000.
                            if (errCode == 1095) {
                                mWtListEmptyView.showStatus(1);
                                if (mTopicListType == TopicListType.FOLLOW) {
                                    Message msg = Message.obtain();
                                    msg.what = 20000;
                                    BaseApplication.dispatch(msg);
                                }
                            } else {
                                if (loadType == LoadType.FIRSTLAOD) {
                                    // A failed first load shows the retry status. The list is
                                    // marked FAILED only if nothing was ever loaded.
                                    mWtListEmptyView.showStatus(2);
                                    if (mDiscoverListAdapterModel.getOriginListCount() == 0) {
                                        mListView.setLoadStatus(LoadStatus.FAILED);
                                    }
                                } else if (loadType == LoadType.REFRESH) {
                                    // A failed refresh keeps the rows already shown and only shows
                                    // a toast.
                                    JSONUtil.show(R.string.wtcore_refresh_failed);
                                    if (mDiscoverListAdapterModel.getOriginListCount() == 0) {
                                        mListView.setLoadStatus(LoadStatus.FAILED);
                                    }
                                } else if (loadType == LoadType.LOADMORE) {
                                    // A failed load-more marks the footer FAILED whatever is
                                    // already loaded.
                                    mListView.setLoadStatus(LoadStatus.FAILED);
                                }
                            }
                        }
                        // 大家的新鲜事话题加载
                        String scene = "";
                        // Scene stays an empty string for any other load type.
                        if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                            scene = "1";
                        } else if (loadType == LoadType.LOADMORE) {
                            scene = "2";
                        }
                        JSONObject obj = EventUtil.getSceneTypeExt("1", scene);
                        // put can throw a JSONException. It is logged, and the event is still sent
                        // with whatever fields were set.
                        try {
                            obj.put("result", errCode == 1 ? "1" : "0");
                            obj.put("count", count);
                        } catch (Exception e) {
                            WtLog.e(e);
                        }
                        EventUtil.onEventExtra("st_loader_resp", obj);// 新鲜事列表加载结果
                    }
                });
    }

    /**
     * 下拉刷新后的Tip
     * 成功返回时显示正确的个数并在之后的一段时间消失
     */
    private void showHotTopicRefreshTip(LoadType loadType, int count) {
        // A first load or a FOLLOW list gets no tip. Example: a HOT refresh returns 20 topics, so
        // the text becomes the format string filled with 20.
        if (loadType == LoadType.REFRESH && mTopicListType == TopicListType.HOT) {
            mRefreshLoadTip.setText(String.format(mTopicUpdateCountTip, count));
            // 先显示加一个飞入效果
            if (mRefreshTipEnterAnimation == null) {
                mRefreshTipEnterAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.refresh_top_enter);
            }
            // The enter animation only runs when the tip is hidden. Back-to-back refreshes just
            // update the text.
            if (mRefreshLoadTip.getVisibility() != View.VISIBLE) {
                mRefreshLoadTip.clearAnimation();
                mRefreshLoadTip.startAnimation(mRefreshTipEnterAnimation);
                mRefreshLoadTip.setVisibility(View.VISIBLE);
            }
            // 然后在延时后加一个消失效果
            if (mRefreshTipAnimationTask == null) {
                mRefreshTipAnimationTask = new RefreshTipAnimationTask();
            } else {
                mRefreshLoadTip.removeCallbacks(mRefreshTipAnimationTask);
            }
            mRefreshLoadTip.postDelayed(mRefreshTipAnimationTask, 1200L);
        }
    }

    /**
     * Hides the tip with the exit animation. The animation is loaded once and reused, and
     * visibility becomes GONE right after it starts.
     */
    public class RefreshTipAnimationTask implements Runnable {
        @Override
        public void run() {
            if (mRefreshTipExitAnimation == null) {
                mRefreshTipExitAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.refresh_top_exit);
            }
            mRefreshLoadTip.clearAnimation();
            mRefreshLoadTip.startAnimation(mRefreshTipExitAnimation);
            mRefreshLoadTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so messages can arrive while no view exists,
        // before onCreateView or after onDestroyView.
        BaseApplication.addListener(mHandler);
    }

    @Override
    public void onDestroy() {
        BaseApplication.removeListener(mHandler);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Only the comment manager is released here. The handler stays registered until onDestroy.
        if (mInputCommentManager != null) {
            mInputCommentManager.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the list resume. onHiddenChanged handles the list when it
        // becomes visible.
        if (!isHidden()) {
            JSONUtil.onResume(mListView);
            // Message 12305 is dispatched 300 ms after a visible resume.
            HandlerUtil.postMainHandlerTask(new Runnable() {
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    msg.what = 12305;
                    BaseApplication.dispatch(msg);
                }
            }, 300);
        }
    }

    @Override
    public void onPause() {
        // Mirrors onResume: a hidden fragment was already paused by onHiddenChanged.
        if (!isHidden()) {
            JSONUtil.onPause(mListView);
        }
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Pauses and resumes the list with visibility. On show, the left title button is shown
        // again only for logged-out users.
        if (hidden) {
            JSONUtil.onPause(mListView);
        } else {
            JSONUtil.onResume(mListView);
            if (mTitleBar != null) {
                mTitleBar.getLeftLayout().setVisibility(ContentJobSchedulerHelper.isUserLogin() ? View.GONE : View.VISIBLE);
            }
        }
    }

    // ---------- BaseTitleBarFragment ----------
    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        // Logged-out users see the hot title with login on the right and register on the left.
        // Logged-in users get no title bar.
        if (!ContentJobSchedulerHelper.isUserLogin()) {
            // 未登录界面，标题栏显示登录注册
            titleBar.getRightLayout().setVisibility(View.VISIBLE);
            titleBar.getLeftLayout().setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.VISIBLE);
            titleBar.setMiddleText(R.string.topic_hot);
            titleBar.setRightText(R.string.wtcore_login);
            titleBar.setLeftText(R.string.wtcore_register);
        } else {
            titleBar.getLeftLayout().setVisibility(View.GONE);
            titleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onTitleRightClick(WtTitleBar titleBar, View rightView) {
        // Returning true marks the click as handled. When logged in it returns false.
        if (!ContentJobSchedulerHelper.isUserLogin()) {
            // 跳转到登录页面
            IntentUtil.gotoLogin(getActivity(), "13", false);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTitleLeftClick(WtTitleBar titleBar, View leftView) {
        // Despite its register label, the left button opens the same login screen with the same
        // "13" argument.
        if (!ContentJobSchedulerHelper.isUserLogin()) {
            // 跳转到登录页面
            IntentUtil.gotoLogin(getActivity(), "13", false);
            return true;
        }
        return false;
    }

    @Override
    public void callback(int type, Object o) {
        Activity activity = getActivity();
        // Type 3 hides the tab bar, type 4 shows it, and type 1 delivers a submitted comment.
        // Other types are ignored.
        if (type == 3) {
            // 隐藏TabBar
            if (mHomeTabBarLayout == null && activity != null) {
                mHomeTabBarLayout = activity.findViewById(R.id.homeTabBarLayout);
            }
            if (mHomeTabBarLayout != null) {
                mHomeTabBarLayout.setVisibility(View.GONE);
            }
        } else if (type == 4) {
            // 显示TabBar
            if (mHomeTabBarLayout != null) {
                mHomeTabBarLayout.setVisibility(View.VISIBLE);
            }
        } else if (type == 1) {
            // 评论
            CommentModel commentModel = o instanceof CommentModel ? (CommentModel) o : null;
            if (commentModel != null) {
                int position = mSubmitCommentPosition;
                TopicModel topicModel = mDiscoverListAdapter != null ? mDiscoverListAdapter.getTopicModel(position) : null;
                // The topic ids are compared because the rows may have changed since the click,
                // for example after a refresh. A mismatch leaves every count unchanged, while a
                // match adds one to the local count with no reload.
                if (topicModel != null && commentModel.getTopicId() == topicModel.getTopicId()) {
                    topicModel.setCommentCount(topicModel.getCommentCount() + 1);
                    mDiscoverListAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
