/*
 * Shows a feed of topics in a swipe-to-refresh list and keeps that list in step with events from
 * elsewhere in the app. loadData starts a GetTopicTask for one page, and its LoadDataCallback
 * writes the result into HomeAttnListAdapterModel, which HomeAttnListAdapter renders. Broadcast
 * messages in handleMessage, RxBus TopicModel events and comment callbacks change items in that
 * shared model in place and then notify the adapter. onCreateView wires the list, its listeners
 * and any header for the current mTopicListType, then calls initData. The title bar is set by
 * refreshTitleBar and refreshFriendRed, and analytics events record loads, refreshes and items
 * scrolling in and out of view.
 */
package com.elbebex.module.topic.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.listener.OnTopicScrollListener;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.base.titlebar.BaseTitleBarFragment;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;
import com.elbebex.module.core.common.task.GetUserInfoTask;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.LoadListView;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.core.widget.WtTopRightPopupWindow;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.settings.publish.PhotoPickerActivity;
import com.elbebex.module.settings.publish.model.MediaFolder;
import com.elbebex.module.settings.publish.model.MediaItem;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.model.TopicListType;
import com.elbebex.module.topic.task.GetTopicTask;
import com.elbebex.module.topic.ui.adapter.HomeAttnListAdapter;
import com.elbebex.module.topic.ui.adapter.model.HomeAttnListAdapterModel;
import com.elbebex.module.topic.ui.view.FourSuperTopicLayout;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

/**
 * The fragment is also the comment-input callback, so WtInputCommentManager reports keyboard and
 * comment events back through callback(int, Object).
 */
public class HomePixelFragment extends BaseTitleBarFragment
        implements WtInputCommentManager.OnCommentCallback {

    /**
     * Localized name of the all-photos media folder, used as the map key when looking up recent
     * media for the NEARBY header. It is only assigned when the NEARBY branch runs in
     * onCreateView.
     */
    public static String ALL_PHOTO;

    /**
     * Tab bar found lazily in the host activity the first time callback receives cmd 3. It stays
     * null until then.
     */
    public View mHomeTabBarLayout;
    /**
     * Picks the feed that GetTopicTask fetches, the header onCreateView adds, and the analytics
     * scene codes. It is copied into the adapter once, when the view is created.
     */
    public TopicListType mTopicListType = TopicListType.FOLLOW;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public LoadListView mListView;
    public WtListEmptyView mWtListEmptyView;
    public HomeAttnListAdapter mHomeAttnListAdapter;
    public HomeAttnListAdapterModel mHomeAttnAdapterModel;

    public WtInputCommentManager mInputCommentManager;
    /**
     * Position of the topic whose comment box was opened last. callback(1, ...) uses it to find
     * which topic gets the new comment counted.
     */
    public int mSubmitCommentPosition;
    /**
     * Header view with the recent-photo tip, or null. Refreshes and message 600004 remove it from
     * the list.
     */
    public View topView;

    /**
     * Topics currently counted as on screen. onScroll compares each new visible range with this
     * list to send one st_feed_in when a topic appears and one st_feed_out when it leaves.
     */
    public List<TopicModel> mShowHotItemList = new ArrayList<TopicModel>();
    public WtTitleBar mWtTitleBar;

    //超级话题一次显示三条
    private static final int TOP_TOPIC_STEP_COUNT = 3;
    /**
     * Index of the last hot topic put into the header. It starts at -1, so the first step lands on
     * index 0, and it persists across view re-creation so the next header continues the rotation.
     */
    public int mHotTopicListStartIndex = -1;

    /**
     * cmd 3 hides the home tab bar and cmd 4 shows it again. cmd 1 with a CommentModel increments
     * the comment count of the topic at mSubmitCommentPosition. Other cmd values are ignored.
     */
    @Override
    public void callback(int cmd, Object object) {
        Activity activity = getActivity();
        if (cmd == 3) {
            // The tab bar belongs to the activity, not this fragment, so it is looked up once and
            // cached. Without an attached activity nothing is hidden.
            if (null == mHomeTabBarLayout && null != activity) {
                mHomeTabBarLayout = activity.findViewById(R.id.homeTabBarLayout);
            }
            if (null != mHomeTabBarLayout) {
                mHomeTabBarLayout.setVisibility(View.GONE);
            }
        } else if (cmd == 4) {
            if (null != mHomeTabBarLayout) {
                mHomeTabBarLayout.setVisibility(View.VISIBLE);
            }
        } else if (cmd == 1) {
            //处理评论
            if (object instanceof CommentModel) {
                CommentModel commentModel = (CommentModel) object;
                if (commentModel != null) {
                    int position = mSubmitCommentPosition;
                    TopicModel topicModel = null;
                    if (mHomeAttnListAdapter != null) {
                        topicModel = mHomeAttnListAdapter.getTopicModel(position);
                    }
                    // The topic id must match because the list may have been reloaded since the
                    // input opened, so the same position can now hold a different topic. On a
                    // mismatch the count is left alone.
                    if (topicModel != null && commentModel.getTopicId() == topicModel.getTopicId()) {
                        int comment_count = topicModel.getTotal_comment_count();
                        (topicModel).setTotal_comment_count(comment_count + 1);
                        mHomeAttnListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Message ids this fragment handles. Each id here has a matching case in handleMessage.
     */
    @Override
    public int[] getIds() {
        return new int[]{
                12501,
                12400,
                12401,
                12700,
                12701,
                12100,

                500000,
                600002,
                600003,
                600004
        };
    }

    /**
     * Dispatches app-wide messages by id. Most cases change the shared adapter model and then call
     * notifyDataSetChanged so visible rows redraw.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 12501:
                // Ignored while a refresh is already showing, so repeated triggers start only one
                // REFRESH load. Otherwise it scrolls to the top, shows the spinner and reloads.
                if (!mSwipeRefreshLayout.isRefreshing()) {
                    mListView.setSelection(0);
                    mSwipeRefreshLayout.setRefreshing(true);
                    loadData(LoadType.REFRESH);

                    EventUtil.onEventExtra("st_feed_refresh", EventUtil.getSceneExt("2"));

                    if (mListView != null && topView != null) {
                        // The photo tip header is dropped on refresh so it does not stay above the
                        // freshly loaded items.
                        mListView.removeHeaderView(topView);
                    }
                }
                break;
            // Refreshes the title text and then reloads the first page.
            case 12100:
                refreshTitleBar(mTitleBar);
                loadData(LoadType.REFRESH);
                break;

            // All three ids lead to initData, which refreshes the logged-in user's info and
            // reloads the first page.
            case 12400:
            case 12401:
            case 500000:
                initData();
                break;

            // Message carrying a newly published TopicModel, which is put at the top of the list.
            case 12700:
                Object payload = msg.obj;
                if (payload instanceof TopicModel) {

                    TopicModel topicModel = (TopicModel) payload;

                    if (mListView != null) {
                        // Posted so the scroll runs after the list processes the pending data
                        // change, rather than before the new first row exists.
                        mListView.post(new Runnable() {
                            @Override
                            public void run() {
                                mListView.setSelectionFromTop(0, 0);
                            }
                        });
                    }

                    if (topicModel != null && mHomeAttnListAdapter != null && mHomeAttnAdapterModel != null) {
                        List<BaseListItem<TopicModel>> publishTopicList = new ArrayList<>();
                        BaseListItem<TopicModel> item = new BaseListItem<>();
                        item.setEntity(topicModel);
                        item.setEnd(true);

                        item.setEntity(topicModel);
                        publishTopicList.add(item);

                        // The topic is only prepended when the list already has items. On an empty
                        // list it is not added here and only appears through a later load.
                        // sPublishIngModel is also cleared only in this branch.
                        if (mHomeAttnListAdapter.getCount() > 0) {
                            mHomeAttnAdapterModel.addFirstList(publishTopicList);
                            ContentJobSchedulerHelper.sPublishIngModel = null;
                            mHomeAttnListAdapter.setAdapterModel(mHomeAttnAdapterModel);
                            mHomeAttnListAdapter.notifyDataSetChanged();
                        }

                    }

                }
                break;
            // Message carrying a WtUser. Every topic by that user, matched by uhid ignoring case,
            // copies the replied and target-replied flags from the user's online model. Topics are
            // skipped when the user has no online model.
            case 600003:
                payload = msg.obj;
                if (payload instanceof WtUser) {
                    WtUser user = (WtUser) payload;
                    if (mHomeAttnAdapterModel != null) {
                        List topicModelList = mHomeAttnAdapterModel.mOriginList;
                        if (topicModelList != null && topicModelList.size() > 0) {
                            for (BaseListItem item : (List<BaseListItem>) topicModelList) {
                                BaseEntity baseEntity = item.getEntity();
                                if (baseEntity instanceof TopicModel) {
                                    TopicModel topicModel = (TopicModel) baseEntity;
                                    // Each topic in mOriginList is expected to have a user with a
                                    // non-null uhid, because both are dereferenced here.
                                    if (topicModel.getUser().getUhid().equalsIgnoreCase((user.getUhid())) &&
                                            user.getUserOnlineModel() != null) {
                                        topicModel.setReplied(user.getUserOnlineModel().isIs_replied());
                                        topicModel.setTargetReplied(user.getUserOnlineModel().isIs_target_replied());
                                    }
                                }
                            }
                        }
                    }
                    if (mHomeAttnListAdapter != null) {
                        mHomeAttnListAdapter.notifyDataSetChanged();
                    }
                }
                break;

            // Message carrying a WtUser. Each topic authored by that user gets its author marked
            // as followed through CrashUtil.setFollowUserState, and the list then redraws.
            case 600002:
                payload = msg.obj;
                if (payload instanceof WtUser) {
                    WtUser user = (WtUser) payload;
                    if (mHomeAttnAdapterModel != null) {
                        List topicModelList = mHomeAttnAdapterModel.mOriginList;
                        if (topicModelList != null && topicModelList.size() > 0) {
                            for (BaseListItem item : (List<BaseListItem>) topicModelList) {
                                BaseEntity baseEntity = item.getEntity();
                                if (baseEntity instanceof TopicModel) {
                                    TopicModel topicModel = (TopicModel) baseEntity;
                                    if (topicModel.getUser().getUhid().equalsIgnoreCase((user.getUhid()))) {
                                        CrashUtil.setFollowUserState(topicModel.getUser(), true);
                                    }
                                }
                            }
                        }
                    }
                    if (mHomeAttnListAdapter != null) {
                        mHomeAttnListAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // The updated topic is not copied into the list here. The adapter is only redrawn, so
            // this shows changes only if the same TopicModel object is already in the list.
            case 12701:
                Object obj = msg.obj;
                if (obj instanceof TopicModel) {
                    TopicModel topicModel = (TopicModel) obj;
                    if (topicModel != null) {
                        if (null != mHomeAttnListAdapter) {
                            mHomeAttnListAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;

            // Removes the photo tip header on request. Nothing happens when no header was added.
            case 600004:
                if (mListView != null && topView != null) {
                    mListView.removeHeaderView(topView);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The user-info request runs on its own and does not block the first-page load that follows.
     * When it succeeds, the cached current user is updated and the title bar shows the new name.
     */
    public final void initData() {
        if (ContentJobSchedulerHelper.isUserLogin()) {
            // Only retCode 1 with a WtUser payload updates anything. Other results leave the
            // cached user and the title as they are.
            GetUserInfoTask.getUserInfo(ContentJobSchedulerHelper.getCurrentUser().getUhid(), new ICallback() {
                @Override
                public void run(int retCode, String msg, Object object) {
                    if (retCode == 1) {
                        if (object instanceof WtUser) {
                            WtUser user = (WtUser) object;
                            ContentJobSchedulerHelper.updateCurrentUserInfo(user);

                            refreshTitleBar(mTitleBar);
                        }
                    }
                }
            });
        }
        // Always issued, logged in or not, so the feed loads even for guests.
        loadData(LoadType.FIRSTLAOD);
    }

    /**
     * Starts an asynchronous page fetch for mTopicListType. The result arrives in a
     * LoadDataCallback bound to this loadType, which decides whether the page replaces the list or
     * is appended.
     */
    public void loadData(final LoadType loadType) {
        // The request analytics use scene "32" for NEARBY and "1" for HOT, with "1" for a first
        // load or refresh and "2" for load-more. FOLLOW and SEARCH send no request event.
        if (loadType == LoadType.REFRESH || loadType == LoadType.FIRSTLAOD) {
            if (mTopicListType == TopicListType.NEARBY) {
                EventUtil.onEventExtra("st_loader_req", EventUtil.getSceneTypeExt("32", "1"));
            } else if (mTopicListType == TopicListType.HOT) {
                EventUtil.onEventExtra("st_loader_req", EventUtil.getSceneTypeExt("1", "1"));
            } else if (mTopicListType == TopicListType.SEARCH) {

            }
        } else if (loadType == LoadType.LOADMORE) {
            if (mTopicListType == TopicListType.NEARBY) {
                EventUtil.onEventExtra("st_loader_req", EventUtil.getSceneTypeExt("32", "2"));
            } else if (mTopicListType == TopicListType.HOT) {
                EventUtil.onEventExtra("st_loader_req", EventUtil.getSceneTypeExt("1", "2"));
            } else if (mTopicListType == TopicListType.SEARCH) {

            }
        }

        // Only the first load shows the empty view's loading state. Refresh and load-more use the
        // swipe spinner and the list footer.
        if (loadType == LoadType.FIRSTLAOD) {
            mWtListEmptyView.startLoading();
        }
        LoadDataCallback callback = new LoadDataCallback(loadType);
        // CommonUtil.getPageNumber derives the page from the load type and the current model. The
        // task runs on the shared thread pool, so several loads can be in flight at once.
        new GetTopicTask(mTopicListType,
                CommonUtil.getPageNumber(loadType, mHomeAttnAdapterModel), callback)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 加载数据的回调
     */
    public class LoadDataCallback implements ICallback {
        public LoadType loadType;

        public LoadDataCallback(LoadType loadType) {
            this.loadType = loadType;
        }

        /**
         * Applies a finished page to the shared model according to loadType, then sends an
         * st_loader_resp event. On retCode 1, a first load or refresh replaces the list and
         * load-more appends to it. On retCode 1095, the list is cleared and the empty status 1 is
         * shown. Any other code shows a failure that matches the load type.
         */
        @Override
        public void run(int retCode, String msg, Object data) {
            // The spinner is stopped first, whatever the result, so a failed refresh does not
            // leave it spinning.
            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            Log.d("my_tag", "retcode:" + retCode);

            int count = 0;
            // count stays 0 unless a non-empty page arrives, and it is reported as the response
            // event's count.
            if (retCode == 1) {
                if (data instanceof List) {
                    List<BaseListItem<TopicModel>> modelList = (List<BaseListItem<TopicModel>>) data;
                    if (modelList == null || modelList.isEmpty()) {
                        // An empty first page of the FOLLOW feed is announced app-wide as message
                        // 20001. Empty pages of other types, and of refreshes, only update this
                        // list.
                        if (loadType == LoadType.FIRSTLAOD && mTopicListType == TopicListType.FOLLOW) {
                            Message message = Message.obtain();
                            message.what = 20001;
                            BaseApplication.dispatch(message);
                        }
                    } else {
                        count = modelList.size();
                    }

                    // Both a first load and a refresh replace the list contents, which discards
                    // any pages appended by earlier load-more calls.
                    if (loadType == loadType.FIRSTLAOD || loadType == loadType.REFRESH) {
                        if (modelList != null && !modelList.isEmpty()) {
                            if (mHomeAttnAdapterModel == null) {
                                mHomeAttnAdapterModel = new HomeAttnListAdapterModel();
                            }
                            // Called for its effect on the cache manager; its return value is not
                            // used here.
                            CacheManager.getInstance().getHotWellInOrder();

                            mHomeAttnAdapterModel.setList(modelList);
                            mHomeAttnListAdapter.setAdapterModel(mHomeAttnAdapterModel);
                            mHomeAttnListAdapter.notifyDataSetChanged();

                            mListView.setLoadStatus(CommonUtil.getLoadStatus(modelList));
                        } else {
                            // Empty status 1 is the "go follow people" state configured in
                            // onCreateView. The model is still given the empty list, so old rows
                            // disappear.
                            mWtListEmptyView.showStatus(1);
                            mHomeAttnAdapterModel.setList(modelList);
                            mHomeAttnListAdapter.setAdapterModel(mHomeAttnAdapterModel);
                            mHomeAttnListAdapter.notifyDataSetChanged();

                            mListView.setLoadStatus(LoadStatus.NOMORE);
                        }
                    } else if (loadType == loadType.LOADMORE) {
                        // Appends the page after existing items. The footer status comes from the
                        // new page, not from the whole list.
                        mHomeAttnAdapterModel.addList(modelList);
                        mHomeAttnListAdapter.notifyDataSetChanged();

                        mListView.setLoadStatus(CommonUtil.getLoadStatus(modelList));
                    }
                }
            } else if (retCode == 1095) {
                // The model is emptied with null rather than an empty list, and the empty view
                // again shows status 1.
                if (mHomeAttnAdapterModel != null) {
                    mHomeAttnAdapterModel.setList(null);
                    mHomeAttnListAdapter.notifyDataSetChanged();
                }
                mWtListEmptyView.showStatus(1);
            } else {
                // On failure, a first load shows the retry status 2, a refresh shows a toast, and
                // load-more marks the footer as failed.
                if (loadType == LoadType.FIRSTLAOD) {
                    mWtListEmptyView.showStatus(2);
                } else if (loadType == LoadType.REFRESH) {
                    JSONUtil.show(R.string.wtcore_refresh_failed);
                } else if (loadType == LoadType.LOADMORE) {
                    mListView.setLoadStatus(LoadStatus.FAILED);
                }
            }

            // Same scene coding as the request event: tab "1" for first load or refresh, "2" for
            // load-more.
            String tabId = "";
            if (loadType == LoadType.REFRESH || loadType == LoadType.FIRSTLAOD) {
                tabId = "1";
            } else if (loadType == LoadType.LOADMORE) {
                tabId = "2";
            }
            JSONObject sceneExt = null;
            // FOLLOW and SEARCH leave sceneExt null, so no response event is sent for them.
            if (mTopicListType == TopicListType.NEARBY) {
                sceneExt = EventUtil.getSceneTypeExt("32", tabId);
            } else if (mTopicListType == TopicListType.HOT) {
                sceneExt = EventUtil.getSceneTypeExt("1", tabId);
            } else if (mTopicListType == TopicListType.SEARCH) {

            }
            // result is "1" only for retCode 1. If a put fails, the error is logged and the event
            // is still sent.
            if (sceneExt != null) {
                try {
                    sceneExt.put("result", retCode == 1 ? "1" : "0");
                    sceneExt.put("count", count);
                } catch (Exception e) {
                    WtLog.e(e);
                }
                EventUtil.onEventExtra("st_loader_resp", sceneExt);
            }
        }
    }

    /**
     * Subscribes to TopicModel events on the RxBus, tied to this fragment, so a topic changed
     * elsewhere can replace its copy in this list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scans mOriginList in order and swaps in the incoming model at the first item with the
        // same topic id, then redraws and stops. Later duplicates are left unchanged.
        RxBus.rxBus.subscribeEvent(this, TopicModel.class, new Consumer<TopicModel>() {
            @Override
            public void accept(TopicModel topicModel) throws Throwable {
                if (mHomeAttnListAdapter != null && mHomeAttnListAdapter.mAdapterModel != null) {
                    List list = mHomeAttnListAdapter.mAdapterModel.mOriginList;
                    if (list != null && !list.isEmpty()) {
                        for (int i = 0; i < list.size(); i++) {
                            try {
                                // Items whose entity is not a TopicModel throw on the cast. The
                                // empty catch skips them and the scan goes on.
                                BaseListItem homeTopicModelBaseListItem = (BaseListItem) list.get(i);
                                if (((TopicModel) homeTopicModelBaseListItem.getEntity()).getTopicId() == topicModel.getTopicId()) {
                                    homeTopicModelBaseListItem.setEntity(topicModel);
                                    mHomeAttnListAdapter.notifyDataSetChanged();
                                    return;
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the list, configures the empty-view states, and attaches refresh, load-more, scroll
     * and click listeners. It then adds a header for HOT or NEARBY feeds, starts the first load
     * and creates the comment input manager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, ViewGroup titleBarContainer,
                             Bundle savedInstanceState) {
        // Inflated without a parent; the base class receives rootView as the returned content.
        View rootView = inflater.inflate(R.layout.wttopic_home_pixel_fragment, null);
        mSwipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        mListView = (LoadListView) mSwipeRefreshLayout.findViewById(R.id.listView);

        mListView.setDividerHeight(0);
        mWtListEmptyView = (WtListEmptyView) rootView.findViewById(R.id.listEmptyView);
        TextView tempView = (TextView) rootView.findViewById(R.id.refreshLoadTip);
        tempView.setVisibility(View.GONE);

        // Status 2 is the load-failure state. Its reload click repeats a first load, which shows
        // the loading state again.
        WtListEmptyView.Status status = mWtListEmptyView.getStatus(2);
        status.imageResouce = R.drawable.wtcore_loading_failed;
        mWtListEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(LoadType.FIRSTLAOD);
            }
        });

        // Status 1 is the empty-feed state. Its button opens the recommended-follow list instead
        // of reloading.
        status = mWtListEmptyView.getStatus(1);
        status.imageResouce = R.drawable.wtcore_loading_failed;
        status.textResource = R.string.topic_string_get_more_news;
        status.textColor = getResources().getColor(R.color.wtcore_primary_subtitle_gray);
        status.buttonTextResource = R.string.topic_string_goto_attention;
        status.buttonTextColor = getResources().getColor(R.color.wtcore_primary_base_orange);
        status.buttonBgResource = R.drawable.wtcore_btn_unlogin_bg;
        status.buttonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoRecommendFollowList(getActivity());
            }
        };

        // A pull-to-refresh removes the photo tip header and reloads, with analytics scene "1". A
        // message-triggered refresh in handleMessage uses scene "2".
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout
                .OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListView != null && topView != null) {
                    mListView.removeHeaderView(topView);
                }
                loadData(LoadType.REFRESH);

                EventUtil.onEventExtra("st_feed_refresh", EventUtil.getSceneExt("1"));
            }
        });

        // The list view calls this when the user reaches the bottom. loadData then appends the
        // next page.
        mListView.setOnLoadMoreListener(new LoadListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(LoadType.LOADMORE);
            }
        });

        // A fresh model and adapter are created with each view, so data from a previous view is
        // not carried over.
        mHomeAttnAdapterModel = new HomeAttnListAdapterModel();
        mHomeAttnListAdapter = new HomeAttnListAdapter(this, mHomeAttnAdapterModel);

        // Copied once here, so later changes to mTopicListType do not reach this adapter.
        mHomeAttnListAdapter.mTopicListType = mTopicListType;

        // Handles taps on buttons inside a row. Only the comment area does anything: it opens
        // comment input for that topic and remembers the position for callback(1, ...).
        mHomeAttnListAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
            @Override
            public void onItemButtonClick(View v, int position) {
                TopicModel topicModel = null;
                if (mHomeAttnListAdapter != null) {
                    topicModel = mHomeAttnListAdapter.getTopicModel(position);
                }
                if (topicModel == null) {
                    return;
                }
                TopicModel item = topicModel;
                int vId = v.getId();
                // Without a comment manager the tap is ignored. The manager is created at the end
                // of onCreateView.
                if (vId == R.id.topicCommentArea) {
                    if (null == mInputCommentManager) {
                        return;
                    }
                    CommentModel commentModel = new CommentModel();
                    item.fillCommentModel(commentModel);
                    // Saved before the input opens so the later comment callback can find the row.
                    // A new tap overwrites it, so only the latest row is tracked.
                    mSubmitCommentPosition = position;
                    mInputCommentManager.showCommentInput(commentModel, null,
                            new OnShowKeyboardInListViewListener(mListView, position));

                }
            }
        };
        mListView.setEmptyView(mWtListEmptyView);
        mListView.setAdapter(mHomeAttnListAdapter);
        // On every scroll it checks video state and updates mShowHotItemList so each topic
        // entering or leaving the visible range sends one analytics event.
        mListView.setOnScrollListener(new OnTopicScrollListener(this){
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                JSONUtil.checkVideo(mFragment, view);

                // Collects the topics in the visible adapter range. Positions that are not
                // BaseListItem, or have no entity, are skipped.
                ArrayList<TopicModel> mTempList = new ArrayList<TopicModel>();
                for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
                    Object item = mHomeAttnListAdapter.getItem(i);
                    if (item instanceof BaseListItem) {
                        BaseListItem<TopicModel> tempItem = (BaseListItem<TopicModel>) item;
                        TopicModel tempTopicModel = tempItem.getEntity();
                        if (tempTopicModel != null) {
                            mTempList.add(tempTopicModel);
                        }
                    }
                }

                // Walks backwards so removing an item does not shift the ones still to check.
                // Topics no longer visible, as judged by contains, are dropped and reported with
                // st_feed_out.
                if (mShowHotItemList.size() > 0) {
                    for (int j = mShowHotItemList.size() - 1; j >= 0; j--) {
                        TopicModel originItem = mShowHotItemList.get(j);
                        if (mTempList.contains(originItem)) {
                            continue;
                        }
                        mShowHotItemList.remove(originItem);
                        EventUtil.onEventExtra("st_feed_out",
                                EventUtil.getSceneContentId("2", originItem.getTopicId()));
                    }
                }
                // Newly visible topics are added once and reported with st_feed_in. Topics already
                // tracked are not reported again while they stay on screen.
                if (mTempList.size() > 0) {
                    for (TopicModel tempItem : mTempList) {
                        if (mShowHotItemList.contains(tempItem)) {
                            continue;
                        }
                        mShowHotItemList.add(tempItem);
                        EventUtil.onEventExtra("st_feed_in",
                                EventUtil.getSceneContentId("2", tempItem.getTopicId()));

                    }
                }
            }
        });

        // Only rows of view type 0 open the topic detail. Taps on other types and on headers do
        // nothing.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int mheadViewCount = mListView.getHeaderViewsCount();
                // The click position counts header views, so the header count is subtracted to get
                // the adapter index. A negative result means a header was tapped.
                int pos = position - mheadViewCount;
                if (pos < 0) {
                    return;
                }

                // Type 0 rows are treated as BaseListItem holding a TopicModel.
                int itemtype = mHomeAttnListAdapter.getItemViewType(pos);
                switch (itemtype) {
                    case 0:
                        TopicModel topicModel = (TopicModel) ((BaseListItem) mHomeAttnListAdapter.getItem(pos)).getEntity();
                        IntentUtil.gotoTopicDetailInternal(mContext, topicModel, pos, false);

                        EventUtil.onEventExtra("st_content_origin_clk",
                                EventUtil.getSceneExt("2"));
                        break;
                }
            }
        });

        // For HOT, a header of three hot topics is added when the cache holds at least three. It
        // reads from a copy of the cached list.
        if (mTopicListType == TopicListType.HOT) {
            List hotTopicList = CacheManager.getInstance().mHotTopicWellList;
            if (hotTopicList != null && hotTopicList.size() >= 3) {
                List lst = new ArrayList();
                List tempList = new ArrayList(hotTopicList);
                if (tempList.size() >= TOP_TOPIC_STEP_COUNT) {
                    //每次显示三个超级话题
                    int itemCount = 0;
                    while (itemCount < TOP_TOPIC_STEP_COUNT) {
                        itemCount++;
                        // Steps the index around the list, wrapping to 0 after the last item. With
                        // 5 cached topics and a start of -1, this picks 0, 1 and 2; the next view
                        // continues with 3, 4 and 0.
                        mHotTopicListStartIndex = mHotTopicListStartIndex < 0
                                || mHotTopicListStartIndex >= tempList.size() - 1 ? 0 : mHotTopicListStartIndex + 1;
                        BaseListItem hotTopicItem = (BaseListItem) tempList.get(mHotTopicListStartIndex);
                        lst.add(hotTopicItem.getEntity());
                    }
                }
                // Added as a list header, so it scrolls with the feed and shifts adapter positions
                // by one in the click listener.
                FourSuperTopicLayout layout = new FourSuperTopicLayout(getContext());
                layout.setTopicWellList(lst);
                mListView.addHeaderView(layout);
            }
        } else if (mTopicListType == TopicListType.NEARBY) {
            // The stored time is kept in seconds. If it is 0, no tip has been set up yet: the
            // current time is saved and no header is shown, so the tip can appear on a later view.
            if (ContentJobSchedulerHelper.getPicUpdateTime() == 0) {
                ContentJobSchedulerHelper.setLongValuePrivate("pic_update_time", System.currentTimeMillis() / 1000L);
            } else {
                // Set here because getAllMedia keys its folders by this localized name.
                ALL_PHOTO = getResources().getString(R.string.wtset_string_all_camera);
                // Without read access to storage, permission is requested with code 99 and no
                // header is shown this time.
                if (!JSONUtil.hasPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    JSONUtil.requestPermission(getActivity(),
                            Manifest.permission.READ_EXTERNAL_STORAGE, 99);
                } else {
                    Map<String, MediaFolder> mediaFolderMap = JSONUtil.getAllMedia(mContext, true);

                    if (mediaFolderMap.containsKey(ALL_PHOTO)) {
                        List<MediaItem> mediaItems = new ArrayList<>();
                        mediaItems.addAll(mediaFolderMap.get(ALL_PHOTO).getMediaList());
                        if (mediaItems.size() > 0) {
                            long mddifyTime = mediaItems.get(0).getModifyTime();
                            Log.d("my_tag", "WtSettings.PicUpdateTime:" + ContentJobSchedulerHelper.getPicUpdateTime() +
                                    ",mddifyTime:" + mddifyTime);
                            // The stored seconds value is compared with the modify time of the
                            // first item in the all-photos folder. If that item is later, the tip
                            // header appears with its thumbnail.
                            if (ContentJobSchedulerHelper.getPicUpdateTime() < mddifyTime) {
                                topView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.pic_update_tip_view, null);
                                ImageView pic_view = (ImageView) topView.findViewById(R.id.pic_view);
                                Glide.with(mContext)
                                        .asBitmap()
                                        .load(mediaItems.get(0).getPath())
                                        .into(pic_view);
                                mListView.addHeaderView(topView);
                                // If write access is missing, the tap asks for it and does nothing
                                // else. Otherwise it opens the photo picker for up to nine photos
                                // with the camera option shown.
                                topView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EventUtil.onEventExtra("st_guide_rel_clk", null);
                                        if (!JSONUtil.hasPermission(getActivity(),
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            JSONUtil.requestPermission(getActivity(),
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE, 99);
                                        } else {
                                            Intent intent = new Intent(mContext, PhotoPickerActivity.class);
                                            intent.putExtra("max_photo_num", 9);
                                            intent.putExtra("show_camera", true);
                                            intent.putExtra("from_publish_dialog", false);
                                            intent.putExtra("auto_to_publish", false);
                                            startActivity(intent);

                                            // Saving the current time means only media modified
                                            // after this tap can bring the tip back.
                                            ContentJobSchedulerHelper.setLongValuePrivate("pic_update_time", System.currentTimeMillis() / 1000L);
                                        }

                                    }
                                });
                            }

                        }
                    }
                }
            }
        }
        // Starts the user-info refresh and the first page load once the list and adapter exist.
        initData();

        FragmentActivity activity = getActivity();
        // Created after the adapter's click listener, which returns early until this manager is
        // set.
        mInputCommentManager = new WtInputCommentManager(activity);
        mInputCommentManager.mOnCommentCallback = this;

        return rootView;
    }

    /**
     * While hidden, the list's pause hook runs and the tab bar is shown again, so a bar hidden by
     * cmd 3 is not left hidden. When shown, the title, friend badge and, for an empty list, a
     * first load are refreshed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            JSONUtil.onPause(mListView);
        } else {
            JSONUtil.onResume(mListView);
            refreshTitleBar(mTitleBar);

            refreshFriendRed();

            // Sets the title again if it is still blank after the refresh above.
            if (mTitleBar != null && TextUtils.isEmpty(mTitleBar.getMiddleText().getText())) {
                refreshTitleBar(mTitleBar);
            }

            // Reloads when the list became visible with no items, for example after an earlier
            // failed load.
            if (mHomeAttnListAdapter != null && mHomeAttnListAdapter.getCount() == 0) {
                loadData(LoadType.FIRSTLAOD);
            }
        }
        if (hidden && null != mHomeTabBarLayout) {
            mHomeTabBarLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When hidden, the pause already ran in onHiddenChanged, so it is not repeated here.
     */
    @Override
    public void onPause() {
        if (!isHidden()) {
            JSONUtil.onPause(mListView);
        }
        super.onPause();
    }

    /**
     * Tears down the comment input before the view is destroyed, because the manager was built for
     * this view.
     */
    @Override
    public void onDestroyView() {
        if (mInputCommentManager != null) {
            mInputCommentManager.onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * The resume hook and title refresh run only when visible. A hidden fragment is resumed later
     * through onHiddenChanged.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            JSONUtil.onResume(mListView);
            refreshTitleBar(mTitleBar);
        }
    }

    /**
     * Keeps the title bar for refreshFriendRed, sets both icons, and fills in the title and friend
     * badge.
     */
    @Override
    public void onTitleBarCreated(final WtTitleBar titleBar) {
        mWtTitleBar = titleBar;
        titleBar.setLeftIcon(R.drawable.wttopic_icon_friend);
        titleBar.setRightIcon(R.drawable.wttopic_icon_scan);
        refreshTitleBar(titleBar);
        refreshFriendRed();
    }

    /**
     * Clears the red friend badge on every tap. Users with an empty feed, or whose last item has
     * data source 2, go to the recommended-follow list. Everyone else opens the friend-state
     * screen.
     */
    @Override
    public boolean onTitleLeftClick(WtTitleBar titleBar, View leftIcon) {
        EventUtil.onEventExtra("st_feed_frends_clk", null);
        titleBar.setLeftIcon(R.drawable.wttopic_icon_friend);
        // When the model is empty, returning here means the getListLast call below never runs on
        // an empty list.
        if (mWtListEmptyView != null &&
                mHomeAttnAdapterModel != null && mHomeAttnAdapterModel.getCount() == 0) {
            IntentUtil.gotoRecommendFollowList(getActivity());
            return true;
        }
        // Only the last item decides the branch, and its entity is cast to TopicModel.
        Object object = mHomeAttnAdapterModel.getListLast();
        if (object instanceof BaseListItem
                && ((TopicModel) ((BaseListItem) object).getEntity()).getDataSource() == 2) {
            IntentUtil.gotoRecommendFollowList(getActivity());
            return true;
        }
        // The intent is limited to this app's package, so only an activity inside this app can
        // take the action.
        Intent intent = new Intent("wtopic.intent.action.FRIEND_ATTN_STATE");
        intent.setPackage(getContext().getPackageName());
        WtUtil.safeStartActivity(getContext(), intent);
        getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        return true;
    }

    /**
     * Shows a one-item popup under the right icon. Choosing the item starts the QR scanner, or
     * first asks for camera permission with code 98.
     */
    @Override
    public boolean onTitleRightClick(final WtTitleBar titleBar, View rightIcon) {
        EventUtil.onEventExtra("st_feed_scan_clk", EventUtil.getExtJson("type", "1"));
        final WtTopRightPopupWindow rightPopupWindow = new WtTopRightPopupWindow(getContext(), getString(R.string.wtcore_scan), R
                .drawable.wtcore_icon_pop_qrcode);
        rightPopupWindow.mOnTopItemClickListener = new WtTopRightPopupWindow.OnTopItemClickListener() {
            @Override
            public void onItemClick(int clickItem) {
                // 扫一扫
                EventUtil.onEventExtra("st_feed_scan_clk", EventUtil.getExtJson("type", "2"));
                if (!JSONUtil.hasPermission(getContext(), Manifest.permission.CAMERA)) {
                    JSONUtil.requestPermission(getActivity(),
                            Manifest.permission.CAMERA, 98);
                } else {
                    FragmentActivity activity = getActivity();
                    IntentUtil.gotoActivityWithAnim(activity, IntentUtil.getIntent(activity,
                            "wtopic.intent.action.QR_CAPTURE"));
                }
            }
        };
        // The content is measured with unspecified sizes to get its natural width before it is
        // shown.
        View contentView = rightPopupWindow.getContentView();
        contentView.measure(0, 0);
        int popWidth = contentView.getMeasuredWidth();
        int x = -popWidth;
        // The x offset places the popup's right edge 20 px left of the icon's right edge. With a
        // 300 px popup and a 60 px icon, x = -300 + 60 - 20 = -260, so the popup runs from 260 px
        // left of the icon to 40 px right of its left edge, and sits 10 px below it.
        rightPopupWindow.showAsDropDown(rightIcon, x + rightIcon.getWidth() - 20, 10);
        return true;
    }

    /**
     * Only request code 98, the camera request from the scan popup, is acted on here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant opens the scanner that the user asked for. A denial shows the camera dialog
        // instead. An empty result array is ignored.
        if (requestCode == 98 && grantResults.length > 0) {
            int grantRes = grantResults[0];
            if (grantRes == PackageManager.PERMISSION_GRANTED) {
                FragmentActivity activity = getActivity();
                IntentUtil.gotoActivityWithAnim(activity, IntentUtil.getIntent(activity,
                        "wtopic.intent.action.QR_CAPTURE"));
            } else {
                JSONUtil.showCameraDialog(getActivity());
            }
        }
    }

    /**
     * Hides the divider under the title and the title bar itself, so the left and right icons set
     * in onTitleBarCreated are not visible here.
     */
    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View titleBottomDividerLline = view.findViewById(R.id.titleBottomDividerLine);
        titleBottomDividerLline.setVisibility(View.GONE);
        // mWtTitleBar must already be set by onTitleBarCreated at this point, because it is
        // dereferenced without a check.
        mWtTitleBar.setVisibility(View.GONE);
        // The first page loads once the list is up, as the other feed pages do.
        initData();
    }

    /**
     * Turns the friend icon red when enough time has passed since it was last shown red, and saves
     * the current time in milliseconds.
     */
    public final void refreshFriendRed() {
        Random random = new Random();
        // nextInt gives 0 to 599999, taken modulo 598001 and then plus 2000, so the wait is 2000
        // to 600000 ms. For example, 599000 becomes 999 + 2000 = 2999 ms.
        int showTimeMillis = random.nextInt(600000) % (600000 - 2000 + 1) + 2000;

        Long mLastShowTime = ContentJobSchedulerHelper.getLongValuePrivate("last_show_friend_red_time", 0L);
        // With no saved time the default is 0, so the first check after install turns the badge
        // red.
        if (mWtTitleBar != null && System.currentTimeMillis() - mLastShowTime > showTimeMillis) {
            mWtTitleBar.setLeftIcon(R.drawable.wttopic_icon_friend_red);
            ContentJobSchedulerHelper.setLongValuePrivate("last_show_friend_red_time", System.currentTimeMillis());
        }
    }

    /**
     * Shows the current user's name as the title, or the generic home title when no user id is
     * set. Does nothing when the title bar is null.
     */
    public final void refreshTitleBar(WtTitleBar titleBar) {
        if (titleBar == null) {
            return;
        }

        String uhid = BaseApplication.mInstance.mServer.getUHID();

        // An empty uhid or this fixed uhid gets the generic title. Any other uhid shows the name
        // of the user from getCurtUser.
        if (TextUtils.isEmpty(uhid) || "a0000000000000000000000000000001".equals(uhid)) {
            titleBar.setMiddleText(R.string.topic_home);
        } else {
            titleBar.setMiddleText(ContentJobSchedulerHelper.getCurtUser().getName());
        }
    }
}
