/*
 * Shows one user's topics in a list with two sections, HOMEPAGE and ALLTOPIC, and loads them page
 * by page through GetUserHomePageTask2. Each request gets its own DataCallback. The callback
 * writes into UserDynamicAdapterModel, which keeps a list and a loading state for each section,
 * and then redraws the adapter. Reload clicks, section clicks, the adapter's load-more and message
 * 600001 all lead to initData or loadData, and those read and write mSectionType and
 * mLoadOriginalTopic. The first load runs once, when the view exists and the page is visible.
 * Tapping a topic's comment area opens WtInputCommentManager, whose callback toggles the host's
 * bottom bar and raises a topic's comment count after a root comment is posted.
 */
package com.elbebex.ui;

import com.elbebex.module.user.R;
import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.entity.WtDataList;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;
import com.elbebex.module.core.common.adapter.WtListAdapterModelNew;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.user.person.adapter.UserDynamicAdapter;
import com.elbebex.module.user.person.adapter.model.UserDynamicAdapterModel;
import com.elbebex.module.user.person.task.GetUserHomePageTask;
import com.elbebex.module.user.person.task.GetUserHomePageTask2;
import com.elbebex.module.user.person.util.UserProfileSection;
import com.elbebex.module.user.person.widget.UserProfileSectionView;

/**
 * 用户动态界面
 */
@Deprecated
public class FragmentDynamicNew extends Fragment
    implements WtInputCommentManager.OnCommentCallback {

    /**
     * Message codes that mHandler is registered for with BaseApplication; only 600001 is handled.
     */
    public static final int[] MSG_ARRAY = {600001};
    public ListView mListView;
    public WtListEmptyView mEmptyView;
    public UserDynamicAdapter mUserDynamicAdapter;
    public UserDynamicAdapterModel mUserDynamicAdapterModel;
    public WtUser mUser;
    /**
     * The section on screen. onViewCreated resets it before the first load and initData changes it
     * later; DataCallback drops any result whose section no longer equals it.
     */
    public UserProfileSection mSectionType = UserProfileSection.ALLTOPIC;
    /**
     * Chooses the original-only endpoint for ALLTOPIC in loadData. initData compares a requested
     * flag with this one to decide whether the cached ALLTOPIC list must be cleared.
     */
    public boolean mLoadOriginalTopic = false;
    /**
     * Together with isFirstEnter this gates the one-time first load, which needs both a created
     * view and a visible page.
     */
    public boolean isViewCreated = false;

    public WtInputCommentManager mInputCommentManager; // 评论管理器
    /**
     * An adapter position, saved when comment input opens. It is read back in callback action 1 to
     * find the topic whose count should grow.
     */
    public int mSubmitTopicCommentPosition; // 评论提交中的topic在当前打开的列表中的position
    public View mBottomBarView; // 底部tab对应的View
    public boolean isFirstEnter = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeListener in onDestroy, so message 600001 reaches this fragment for its
        // whole life.
        BaseApplication.addListener(mHandler);

        // getArguments() must not be null here. A missing USER or an empty user id falls back to
        // the current user. Only the id is copied into mUser; DataCallback can later replace mUser
        // with the server's copy.
        UserInfo userInfo = (UserInfo) getArguments().getSerializable("USER");
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUserId())) {
            userInfo = ContentJobSchedulerHelper.getCurtUser();
        }
        mUser = new WtUser();
        mUser.setUhid(userInfo.getUserId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dynamic, container, false);
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView = (ListView) view.findViewById(R.id.listView);
        mEmptyView = (WtListEmptyView) view.findViewById(R.id.listEmptyView);
        // The list shows mEmptyView whenever the adapter has no items. Its reload button reruns
        // initData with the current section and flag.
        mListView.setEmptyView(mEmptyView);
        mEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(mSectionType, mLoadOriginalTopic);
            }
        });

        mUserDynamicAdapterModel = new UserDynamicAdapterModel();
        mUserDynamicAdapterModel.setUserInfo(mUser);
        // 初始界面显示的section,在未登录的情况下使之默认显示分享，已登录的用户判断是否关注该用户决定其显示，在关注时显示生产，否则还是默认显示分享
        if (!ContentJobSchedulerHelper.isUserLogin()) {
            mSectionType = UserProfileSection.HOMEPAGE;
        } else if (mUser.getUhid().equalsIgnoreCase(ContentJobSchedulerHelper.getUHID())) {
            // 自己看自己的个人主页，则默认显示生产
            mSectionType = UserProfileSection.ALLTOPIC;
        } else if (CrashUtil.isFollowed(mUser)) {
            mSectionType = UserProfileSection.ALLTOPIC;
        } else {
            mSectionType = UserProfileSection.HOMEPAGE;
        }
        // The adapter takes the section chosen just above, so it has to be built after
        // mSectionType is set.
        mUserDynamicAdapter = new UserDynamicAdapter(getActivity(),
            mUserDynamicAdapterModel, mSectionType);
        // mSectionType is read when load-more fires, so the page requested is for the section
        // shown at that moment.
        mUserDynamicAdapter.mOnLoadMoreListener = new UserDynamicAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(mSectionType, LoadType.LOADMORE);
            }
        };
        mUserDynamicAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
            @Override
            public void onItemButtonClick(View view, int position) {
                // Only the topic comment area opens the input. The position is looked up in the
                // adapter model, and any row that is not a TopicModel is ignored.
                if (view.getId() == R.id.topicCommentArea) {
                    TopicModel topicModel = null;
                    WtListAdapterModelNew adapterModel = mUserDynamicAdapter.mAdapterModel;
                    Object itemObj = adapterModel != null ? adapterModel.getItem(position) : null;
                    if (itemObj instanceof  TopicModel) {
                        topicModel = (TopicModel) itemObj;
                    }
                    if (null != topicModel) {
                        showCommentInput(topicModel, position);
                    }
                }
            }
        };
        // Logs a click event for the chosen section, then switches to it through initData while
        // keeping the current original-topic flag.
        mUserDynamicAdapter.mOnSectionItemClickListener = new UserProfileSectionView.OnItemClickListener() {
            @Override
            public void onItemClick(UserProfileSection section) {
                if (section == UserProfileSection.ALLTOPIC) {
                    // （用户tab页）生产 点击量
                    EventUtil.onEventExtra("st_person_production_clk", null);
                } else if (section == UserProfileSection.HOMEPAGE) {
                    // （用户tab页）首页 点击量
                    EventUtil.onEventExtra("st_person_homepage_clk", null);
                }
                // 当切换分区时，加载对应分区数据
                initData(section, mLoadOriginalTopic);
            }
        };
        mListView.setAdapter(mUserDynamicAdapter);
        // A click on a TopicModel row opens its detail page with the row position; a click on any
        // other row does nothing.
        mListView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WtListAdapterModelNew adapterModel = mUserDynamicAdapter.mAdapterModel;
                Object itemObj = adapterModel != null ? adapterModel.getItem(position) : null;
                if (itemObj instanceof TopicModel) {
                    TopicModel sourceTopicModel = (TopicModel) itemObj;
                    IntentUtil.gotoTopicDetailInternal(getActivity(), sourceTopicModel, position, false);
                }
            }
        });

        JSONUtil.setStatusBarColor(getActivity(), Color.parseColor("#ffffff"), false);

        // Built once per view and torn down in onDestroyView; this fragment gets its panel and
        // submit events.
        mInputCommentManager = new WtInputCommentManager(getActivity());
        mInputCommentManager.mOnCommentCallback = this;

        isViewCreated = true;
        // If the page is already visible, the first load runs here. Otherwise setUserVisibleHint
        // runs it when the page becomes visible.
        if (getUserVisibleHint() && isFirstEnter) {
            isFirstEnter = false;
            initData(mSectionType, mLoadOriginalTopic);
        }
    }

    /**
     * 显示评论输入框
     *
     * @param sourceTopicModel 需要评论的Topic
     * @param position 回复原Topic时，Topic在当前界面的位置position
     */
    private void showCommentInput(TopicModel sourceTopicModel, int position) {
        // The reply target carries only the topic id and the topic's author, with null as the
        // second argument. The callback is set again before every show, so this fragment gets the
        // result.
        CommentModel vacantCommentModel = new CommentModel(); // 构造一个空的model用于回复
        vacantCommentModel.setTopicId(sourceTopicModel.getTopicId());
        vacantCommentModel.setBeCommentedUser(sourceTopicModel.getUser());
        this.mSubmitTopicCommentPosition = position;
        mInputCommentManager.mOnCommentCallback = this;
        mInputCommentManager.showCommentInput(vacantCommentModel, null,
            new OnShowKeyboardInListViewListener(mListView, position));
    }

    /**
     * 初始化数据
     */
    public final void initData(UserProfileSection section, boolean isLoadOriginalTopic) {
        mSectionType = section;
        mUserDynamicAdapterModel.toggleListSection(section);
        mUserDynamicAdapterModel.mLoadOriginalTopic = isLoadOriginalTopic;

        // Read after toggleListSection. A non-empty list counts as cached data, and no request is
        // made.
        WtDataList dataList = mUserDynamicAdapterModel.getOriginList();
        if (mSectionType == UserProfileSection.HOMEPAGE) {
            // 分享界面
            if (dataList != null && dataList.size() > 0) {
                mUserDynamicAdapterModel.setLoadingType(mSectionType, UserDynamicAdapterModel.LoadingType.START);
            } else {
                mUserDynamicAdapterModel.setLoadingType(mSectionType, UserDynamicAdapterModel.LoadingType.LOADING);
                loadData(mSectionType, LoadType.FIRSTLAOD);
            }
        } else {
            // 生产界面
            if (isLoadOriginalTopic != mLoadOriginalTopic) {
                // 原创标签改变要重新拉取数据
                mLoadOriginalTopic = isLoadOriginalTopic;
                // mLoadOriginalTopic is already updated at this point, and it has to be, because
                // loadData reads that field to pick the original or the all-topics endpoint.
                mUserDynamicAdapterModel.setAllTopicList(null);
                mUserDynamicAdapterModel.setLoadingType(mSectionType, UserDynamicAdapterModel.LoadingType.LOADING);
                loadData(mSectionType, LoadType.FIRSTLAOD);
            }  else if (dataList != null && dataList.size() > 0) {
                // 如果切换标签时已经有数据了，就不再重新拉数据
                mUserDynamicAdapterModel.setLoadingType(mSectionType, UserDynamicAdapterModel.LoadingType.START);
            } else {
                mUserDynamicAdapterModel.setLoadingType(mSectionType, UserDynamicAdapterModel.LoadingType.LOADING);
                loadData(mSectionType, LoadType.FIRSTLAOD);
            }
        }
        // Redraws even while a request is still pending, so the LOADING state shows at once.
        mUserDynamicAdapter._notifyDataSetChanged();
    }

    /**
     * Picks the endpoint: HOMEPAGE uses hot topics; otherwise mLoadOriginalTopic chooses original
     * or all topics. Each branch returns without a request and without changing any state when
     * mUser has no uhid.
     */
    public final void loadData(UserProfileSection section, LoadType loadType) {
        if (section == UserProfileSection.HOMEPAGE) {
            boolean isReqOk = mUser != null && !TextUtils.isEmpty(mUser.getUhid());
            if (!isReqOk) {
                return;
            }
            // The callback captures the section and the load type, so the response can be checked
            // against the section shown when it arrives.
            DataCallback callBack = new DataCallback(section, loadType);
            GetUserHomePageTask2.getHomePageHotTopic(mUser, getPageNumber(loadType), callBack);
        } else if (mLoadOriginalTopic) {
            boolean isReqOk = mUser != null && !TextUtils.isEmpty(mUser.getUhid());
            if (!isReqOk) {
                return;
            }
            DataCallback callBack = new DataCallback(section, loadType);
            GetUserHomePageTask2.getHomePageOriginalTopic(mUser, getPageNumber(loadType), callBack);
        } else {
            boolean isReqOk = mUser != null && !TextUtils.isEmpty(mUser.getUhid());
            if (!isReqOk) {
                return;
            }
            DataCallback callBack = new DataCallback(section, loadType);
            GetUserHomePageTask2.getHomePageAllTopic(mUser, getPageNumber(loadType), callBack);
        }
    }

    /**
     * FIRSTLAOD, REFRESH and any other type give page 1. LOADMORE gives the origin list's page
     * number plus 1, or 1 when there is no list. Example: a list at page 2 makes the next request
     * ask for page 3.
     */
    public final int getPageNumber(LoadType loadType) {
        int pageNum = 1;
        if (loadType == LoadType.FIRSTLAOD) {
            pageNum = 1;
        } else if (loadType == LoadType.REFRESH) {
            pageNum = 1;
        } else if (loadType == LoadType.LOADMORE) {
            WtDataList dataList = mUserDynamicAdapterModel.getOriginList();
            if (dataList == null) {
                pageNum = 1;
            } else {
                pageNum = dataList.getPageNumber() + 1;
            }
        }
        return pageNum;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // The manager exists only once onViewCreated has run, so a view torn down before that
        // skips the call.
        if (mInputCommentManager != null) {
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
    public void callback(int action, Object object) {
        Activity activity = getActivity();
        if (action == 3) {
            // 输入面板显示时，查看他人主页需隐藏底部bar
            if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid())) {
                if (mBottomBarView == null && activity != null) {
                    // The bottom bar is looked up once in the host activity and then cached.
                    // Action 4 can restore it only if action 3 found it first.
                    mBottomBarView = activity.findViewById(R.id.bottom_layout);
                }
                if (mBottomBarView != null) {
                    mBottomBarView.setVisibility(View.GONE);
                }
            }
        } else if (action == 4) {
            // 输入面板关闭时，查看他人主页需恢复底部bar
            if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid())) {
                if (mBottomBarView != null) {
                    mBottomBarView.setVisibility(View.VISIBLE);
                }
            }
        } else if (action == 1) {
            // The success toast shows for every action 1, even when the object is not a
            // CommentModel.
            JSONUtil.show(R.string.topic_comment_upload_success);
            if (object instanceof CommentModel) {
                CommentModel commentModel = (CommentModel) object;
                // The count changes only if the row at the saved position is still a TopicModel
                // with the same topic id. Example: a comment on topic 42 while row 5 holds topic
                // 42 raises its count from 7 to 8; if row 5 now holds another topic, nothing
                // changes.
                if (commentModel != null && commentModel.getParentCommentId() == 0) { // 普通提交，提交了根评论
                    // 改变topic的评论数
                    Object objInListView = mUserDynamicAdapter.getItem(mSubmitTopicCommentPosition);
                    if (objInListView instanceof TopicModel) {
                        TopicModel sourceTopicModel = (TopicModel) objInListView;
                        if (sourceTopicModel != null) {
                            if (commentModel.getTopicId() == sourceTopicModel.getTopicId()) {
                                // 更改topic评论数
                                sourceTopicModel.setCommentCount(sourceTopicModel.getCommentCount() + 1);
                                // 刷新列表
                                mUserDynamicAdapter._notifyDataSetChanged();
                            }
                        }
                    } else if (objInListView instanceof TopicModel) {
                        TopicModel topicModel = (TopicModel) objInListView;
                        if (topicModel != null) {
                            if (commentModel.getTopicId() == topicModel.getTopicId()) {
                                // 更改topic评论数
                                topicModel.setCommentCount(topicModel.getCommentCount() + 1);
                                // 刷新列表
                                mUserDynamicAdapter._notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One instance per request. It remembers the section and load type it was made for and applies
     * the response to that section only.
     */
    public class DataCallback implements ICallback {
        public UserProfileSection section;
        public LoadType loadType;

        public DataCallback(UserProfileSection section, LoadType loadType) {
            this.section = section;
            this.loadType = loadType;
        }

        @Override
        public void run(int retCode, String retMessage, Object object) {
            // A stale result is dropped completely, user data included. Example: if the user
            // switches from HOMEPAGE to ALLTOPIC before hot topics come back, that response is
            // ignored.
            if (section != mSectionType) {
                return;
            }
            // retCode 1 is success and any other value is failure. On success, an object that is
            // not a HomePageInfo changes nothing and causes no redraw.
            if (retCode == 1) {
                if (object instanceof GetUserHomePageTask2.HomePageInfo) {
                    GetUserHomePageTask2.HomePageInfo homePageInfo = (GetUserHomePageTask2.HomePageInfo) object;
                    WtDataList<TopicModel> topicList = homePageInfo.topicModelList;
                    WtUser user = homePageInfo.user;
                    if (user != null) {
                        // When the response carries a user, it replaces mUser, and later loadData
                        // calls use its uhid.
                        mUser = user;
                    }

                    if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                        // 动态列表第一次请求
                        if (topicList == null || topicList.isEmpty()) {
                            // 没有数据时，设置空列表并根据是否还有更多数据显示状态
                            if (section == UserProfileSection.HOMEPAGE) {
                                // The empty or null list is still stored. A null list gives
                                // NOMORE, an empty list that is not at the end gives
                                // EMPTY_BUT_HAS_MORE, and an empty list at the end gives NOMORE.
                                mUserDynamicAdapterModel.setHotTopicList(topicList);
                            } else {
                                mUserDynamicAdapterModel.setAllTopicList(topicList);
                            }
                            if (topicList == null) {
                                mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.NOMORE);
                            } else if (!topicList.getEndState().isEnd()) {
                                mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.EMPTY_BUT_HAS_MORE);
                            } else {
                                mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.NOMORE);
                            }
                        } else {
                            if (section == UserProfileSection.HOMEPAGE) {
                                // The list is assigned to the field directly. mMerged is cleared
                                // only when this section is the model's mCurSection.
                                mUserDynamicAdapterModel.mHotTopicList = topicList; // 有数据的情况下
                                if (mUserDynamicAdapterModel.mCurSection == UserProfileSection.HOMEPAGE) {
                                    mUserDynamicAdapterModel.mMerged = false;
                                }
                            } else {
                                mUserDynamicAdapterModel.mAllTopicList = topicList;
                                if (mUserDynamicAdapterModel.mCurSection == UserProfileSection.ALLTOPIC) {
                                    mUserDynamicAdapterModel.mMerged = false;
                                }
                            }
                            // The end state decides whether more pages may be asked for: NOMORE if
                            // it is the end, START if not.
                            if (topicList.getEndState().isEnd()) {
                                mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.NOMORE);
                            } else {
                                mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.START);
                            }
                        }
                    } else if (loadType == LoadType.LOADMORE) {
                        // 动态列表加载更多
                        if (section == UserProfileSection.HOMEPAGE) {
                            // A new page is appended to the section's list. Then null gives
                            // NOMORE, and the end state is checked before emptiness, so a
                            // non-empty last page still gives NOMORE.
                            mUserDynamicAdapterModel.addHotTopicList(topicList);
                        } else {
                            mUserDynamicAdapterModel.addAllTopicList(topicList);
                        }
                        if (topicList == null) {
                            mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.NOMORE);
                        } else if (topicList.getEndState().isEnd()) {
                            mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.NOMORE);
                        } else if (topicList.isEmpty()) {
                            mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.EMPTY_BUT_HAS_MORE);
                        } else {
                            mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.START);
                        }
                    }
                    // The redraw happens only inside the HomePageInfo branch.
                    mUserDynamicAdapter._notifyDataSetChanged();
                }
            } else {
                // On failure the object is read as the same HomePageInfo as on success; anything
                // else counts as none.
                GetUserHomePageTask2.HomePageInfo homePageInfo = null;
                if (object instanceof GetUserHomePageTask2.HomePageInfo) {
                    homePageInfo = (GetUserHomePageTask2.HomePageInfo) object;
                }

                if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                    // 动态列表第一次请求失败和刷新失败
                    if (loadType == LoadType.FIRSTLAOD) {
                        // 首次请求失败，显示加载失败
                        mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.FAILED);
                    } else if (loadType == LoadType.REFRESH) {
                        // 刷新失败，保持列表和之前一样，显示刷新失败提示
                        JSONUtil.show(R.string.wtcore_refresh_failed);
                    }
                    if (homePageInfo != null) {
                        WtUser user = homePageInfo.user;
                        if (user != null) {
                            mUser = user;
                        }
                    }
                } else if (loadType == LoadType.LOADMORE) {
                    // 动态列表加载更多失败
                    mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.FAILED);
                }
                // On failure the redraw happens whatever the object is.
                mUserDynamicAdapter._notifyDataSetChanged();
            }
        }
    }

    /**
     * Built when the fragment is constructed and registered in onCreate. Message 600001 loads the
     * next page of the current section, and any other code is ignored.
     */
    public MsgHandler mHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 600001:
                    loadData(mSectionType, LoadType.LOADMORE);
                    break;
            }
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visible hint before the view exists is ignored here, and onViewCreated then runs the
        // first load if the page is visible; it runs only once.
        if (isVisibleToUser && isFirstEnter && isViewCreated) {
            // The flag is cleared before initData, so a later visible hint does not load again.
            isFirstEnter = false;
            initData(mSectionType, mLoadOriginalTopic);
        }
    }
}
