/*
 * Shows a user's profile topics in a ListView with two sections: HOMEPAGE (hot topics) and
 * ALLTOPIC, which can be narrowed to original topics only. initData picks a section and either
 * reuses the list cached in the shared UserDynamicAdapterModel or calls loadData. loadData works
 * out a page number and asks GetUserHomePageTask2 for that page, passing a DataCallback that
 * writes the result and a loading state into the model and then refreshes the adapter. The first
 * load waits until the view exists and the fragment is visible. Tapping a topic's comment area
 * opens WtInputCommentManager, whose events hide or show the activity's bottom bar and raise the
 * topic's comment count.
 */
package com.elbebex.ui;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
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
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.adapter.UserDynamicAdapter;
import com.elbebex.module.user.person.adapter.model.UserDynamicAdapterModel;
import com.elbebex.module.user.person.task.GetUserHomePageTask;
import com.elbebex.module.user.person.task.GetUserHomePageTask2;
import com.elbebex.module.user.person.util.UserProfileSection;
import com.elbebex.module.user.person.widget.UserProfileSectionView;

public class FragmentDynamic extends Fragment implements WtInputCommentManager.OnCommentCallback {
    /**
     * Message ids this fragment listens for through MsgHandler. 600001 makes the handler load the
     * next page of the current section.
     */
    public static final int[] MSG_ARRAY = new int[]{600001};
    public View mBottomBarView;
    public WtListEmptyView mEmptyView;
    public WtInputCommentManager mInputCommentManager;
    public ListView mListView;
    /**
     * Adapter position of the topic whose comment input was last opened. It is set before
     * showCommentInput and read when event 1 arrives, so the count increase lands on that row.
     */
    public int mSubmitTopicCommentPosition;
    public WtUser mUser;
    public UserDynamicAdapter mUserDynamicAdapter;
    public UserDynamicAdapterModel mUserDynamicAdapterModel;
    /**
     * Current section. DataCallback drops any response whose request section no longer matches
     * this value.
     */
    public UserProfileSection mSectionType = UserProfileSection.ALLTOPIC;
    /**
     * Fragment-side copy of the original-topics flag. initData compares the requested flag with it
     * to decide whether the cached all-topic list must be thrown away and reloaded.
     */
    public boolean mLoadOriginalTopic = false;
    /**
     * Together with isViewCreated, makes the first initData run exactly once, from onViewCreated
     * or setUserVisibleHint, whichever sees both conditions true.
     */
    public boolean isFirstEnter = true;
    public boolean isViewCreated = false;

    /**
     * Registered with BaseApplication in onCreate and removed in onDestroy, so messages arrive
     * only while the fragment exists.
     */
    public MsgHandler mHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 600001) {
                loadData(mSectionType, LoadType.LOADMORE);
            }
        }
    };

    @Override
    public void callback(int event, Object data) {
        final Activity activity = getActivity();
        if (event == 3) {
            if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid())) {
                if (mBottomBarView == null && activity != null) {
                    mBottomBarView = activity.findViewById(R.id.bottom_layout);
                }

                if (mBottomBarView != null) {
                    mBottomBarView.setVisibility(View.GONE);
                }
            }
        } else if (event == 4) {
            if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid())) {
                if (mBottomBarView != null) {
                    mBottomBarView.setVisibility(View.VISIBLE);
                }
            }
        } else if (event == 1) {
            JSONUtil.show(R.string.topic_comment_upload_success);
            if (data instanceof CommentModel) {
                CommentModel comment = (CommentModel) data;
                // Only comments whose parent comment id is 0 raise the topic's count. Any other
                // comment just gets the toast.
                if (comment != null && comment.getParentCommentId() == 0) {
                    Object item = mUserDynamicAdapter.getItem(mSubmitTopicCommentPosition);
                    if (item instanceof TopicModel) {
                        TopicModel topicModel = (TopicModel) item;
                        // The topic id check keeps the increase off the wrong row if the list
                        // changed after the input was opened, for example after a refresh moved
                        // another topic into that position.
                        if (topicModel != null && comment.getTopicId() == topicModel.getTopicId()) {
                            topicModel.setCommentCount(topicModel.getCommentCount() + 1);
                            mUserDynamicAdapter._notifyDataSetChanged();
                        }
                    } else if (item instanceof TopicModel) {
                        TopicModel topicModel = (TopicModel) item;
                        if (topicModel != null && comment.getTopicId() == topicModel.getTopicId()) {
                            topicModel.setCommentCount(topicModel.getCommentCount() + 1);
                            mUserDynamicAdapter._notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    /**
     * REFRESH and FIRSTLAOD always ask for page 1. LOADMORE asks for the page after the one stored
     * on the current origin list: a list at page 3 gives 4, and a null list gives 1. Any other
     * load type also gives 1.
     */
    public final int getPageNumber(LoadType loadType) {
        int pageNumber = 1;
        if (loadType == LoadType.REFRESH) {
            pageNumber = 1;
        } else if (loadType == LoadType.FIRSTLAOD) {
            pageNumber = 1;
        } else if (loadType == LoadType.LOADMORE) {
            WtDataList<TopicModel> originList = mUserDynamicAdapterModel.getOriginList();
            if (originList == null) {
                pageNumber = 1;
            } else {
                pageNumber = originList.getPageNumber() + 1;
            }
        }
        return pageNumber;
    }

    public final void initData(UserProfileSection sectionType, boolean loadPureTopic) {
        // The section is stored before any load starts, so a DataCallback created for the previous
        // section is ignored when it returns.
        mSectionType = sectionType;
        mUserDynamicAdapterModel.toggleListSection(sectionType);
        mUserDynamicAdapterModel.mLoadOriginalTopic = loadPureTopic;
        WtDataList<TopicModel> originList = mUserDynamicAdapterModel.getOriginList();
        // HOMEPAGE ignores the original-topics flag. A non-empty cached list is shown again in the
        // START state without a request; otherwise the section goes to LOADING and page 1 is
        // fetched.
        if (mSectionType == UserProfileSection.HOMEPAGE) {
            if (originList != null && originList.size() > 0) {
                mUserDynamicAdapterModel.setLoadingType(mSectionType, UserDynamicAdapterModel.LoadingType.START);
            } else {
                mUserDynamicAdapterModel.setLoadingType(mSectionType, UserDynamicAdapterModel.LoadingType.LOADING);
                loadData(mSectionType, LoadType.FIRSTLAOD);
            }
        } else {
            // A changed flag means the cached all-topic list came from the other endpoint. For
            // example, initData(ALLTOPIC, true) while showing all topics stores true, clears the
            // list and fetches page 1 through getHomePageOriginalTopic.
            if (loadPureTopic != mLoadOriginalTopic) {
                mLoadOriginalTopic = loadPureTopic;
                mUserDynamicAdapterModel.setAllTopicList(null);
                mUserDynamicAdapterModel.setLoadingType(mSectionType, UserDynamicAdapterModel.LoadingType.LOADING);
                loadData(mSectionType, LoadType.FIRSTLAOD);
            } else {
                if (originList != null && originList.size() > 0) {
                    mUserDynamicAdapterModel.setLoadingType(mSectionType, UserDynamicAdapterModel.LoadingType.START);
                } else {
                    mUserDynamicAdapterModel.setLoadingType(mSectionType, UserDynamicAdapterModel.LoadingType.LOADING);
                    loadData(mSectionType, LoadType.FIRSTLAOD);
                }
            }
        }

        // Always runs, so the new section and loading state show before any response arrives.
        mUserDynamicAdapter._notifyDataSetChanged();
    }

    public final void loadData(UserProfileSection sectionType, LoadType loadType) {
        // No user or an empty UHID means no request and no state change. The model keeps whatever
        // loading state initData set.
        boolean dataFit = mUser != null && !TextUtils.isEmpty(mUser.getUhid());
        if (!dataFit) {
            return;
        }
        // The callback records the section and load type of this request, so the response is
        // applied to the section that asked for it.
        DataCallback dataCallback = new DataCallback(sectionType, loadType);
        if (sectionType == UserProfileSection.HOMEPAGE) { //home page
            GetUserHomePageTask2.getHomePageHotTopic(mUser, getPageNumber(loadType), dataCallback);
        } else {
            // The original-topics choice reads the fragment's flag, which initData updates before
            // calling here when it changes.
            if (mLoadOriginalTopic) {   //load original topic
                GetUserHomePageTask2.getHomePageOriginalTopic(mUser, getPageNumber(loadType), dataCallback);
            } else {
                GetUserHomePageTask2.getHomePageAllTopic(mUser, getPageNumber(loadType), dataCallback);
            }
        }
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeListener in onDestroy.
        BaseApplication.addListener(mHandler);
        // getArguments is dereferenced directly, so the fragment must be created with an arguments
        // bundle, even if that bundle holds no user.
        mUser = (WtUser) getArguments().getSerializable("INTENT_KEY_USER");
        if (mUser == null || TextUtils.isEmpty(mUser.getUhid())) {
            // Falls back to the logged-in user when no usable user was passed, so later code can
            // call mUser.getUhid().
            mUser = ContentJobSchedulerHelper.getCurrentUser();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_dynamic, container, false);
    }

    @Override
    public void onDestroy() {
        BaseApplication.removeListener(mHandler);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Releases the input manager created in onViewCreated. It is null if the view was never
        // created.
        if (mInputCommentManager != null) {
            mInputCommentManager.onDestroy();
        }
        super.onDestroyView();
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView = (ListView) view.findViewById(R.id.listView);
        mEmptyView = (WtListEmptyView) view.findViewById(R.id.listEmptyView);
        mListView.setEmptyView(mEmptyView);
        mEmptyView.setOnReloadClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 加载数据
                initData(mSectionType, mLoadOriginalTopic);
            }
        });
        // The model is built before the adapter because the adapter receives it in its constructor
        // and reads its lists from it.
        mUserDynamicAdapterModel = new UserDynamicAdapterModel();
        mUserDynamicAdapterModel.setUserInfo(mUser);
        boolean isMyself = false;
        UserProfileSection section;
        // A logged-out viewer always starts on HOMEPAGE. A logged-in viewer starts on ALLTOPIC for
        // their own profile or when CrashUtil.isFollowed(mUser) is true, and on HOMEPAGE otherwise.
        if (!ContentJobSchedulerHelper.isUserLogin()) {
            section = UserProfileSection.HOMEPAGE;
        } else {
            // Compared case-insensitively against the logged-in UHID. mUser is non-null here
            // because onCreate falls back to the current user.
            isMyself = mUser.getUhid().equalsIgnoreCase(ContentJobSchedulerHelper.getUHID());
            if (isMyself) {
                section = UserProfileSection.ALLTOPIC;
            } else if (CrashUtil.isFollowed(mUser)) {
                section = UserProfileSection.ALLTOPIC;
            } else {
                section = UserProfileSection.HOMEPAGE;
            }
        }
        mSectionType = section;
        mUserDynamicAdapter = new UserDynamicAdapter(getActivity(), mUserDynamicAdapterModel, mSectionType);
        // The adapter calls this when more rows are needed, and it asks for the page after the
        // stored one in the current section.
        mUserDynamicAdapter.mOnLoadMoreListener = new UserDynamicAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadData(mSectionType, LoadType.LOADMORE);
            }
        };
        mUserDynamicAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
            @Override
            public void onItemButtonClick(View v, final int position) {
                int viewId = v.getId();
                if (viewId == R.id.topicCommentArea) { //评论已选中话题
                    // The item is read from the adapter's model at the clicked position. Anything
                    // other than a TopicModel opens no input.
                    WtListAdapterModelNew listAdapterModel = mUserDynamicAdapter.mAdapterModel;
                    Object item = null;
                    if (listAdapterModel != null) {
                        item = listAdapterModel.getItem(position);
                    }
                    TopicModel topicModel = null;
                    if (item instanceof TopicModel) {
                        topicModel = (TopicModel) item;
                    }
                    if (topicModel != null) {
                        CommentModel commentModel = new CommentModel();
                        commentModel.setTopicId(topicModel.getTopicId());
                        commentModel.setBeCommentedUser(topicModel.getUser());
                        // Stored so the comment-success event can find this row again.
                        mSubmitTopicCommentPosition = position;
                        // 显示评论框
                        WtInputCommentManager inputCommentManager = mInputCommentManager;
                        // The callback is set again before each show, so comment events always
                        // reach this fragment.
                        inputCommentManager.mOnCommentCallback = FragmentDynamic.this;
                        inputCommentManager.showCommentInput(commentModel, null, new OnShowKeyboardInListViewListener(mListView, position));
                    }
                }
            }
        };
        // Section tabs log an analytics event for the two known sections and then switch through
        // initData, keeping the current original-topics flag.
        mUserDynamicAdapter.mOnSectionItemClickListener = new UserProfileSectionView.OnItemClickListener() {
            @Override
            public void onItemClick(UserProfileSection sectionType) {
                // do click event
                if (sectionType == UserProfileSection.ALLTOPIC) {
                    EventUtil.onEventExtra("st_person_production_clk", null);
                } else if (sectionType == UserProfileSection.HOMEPAGE) {
                    EventUtil.onEventExtra("st_person_homepage_clk", null);
                }
                initData(sectionType, mLoadOriginalTopic);
            }
        };
        mListView.setAdapter(mUserDynamicAdapter);
        // Row taps open topic detail only for TopicModel items and pass the list position along.
        mListView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                WtListAdapterModelNew listAdapterModel = mUserDynamicAdapter.mAdapterModel;
                Object item = null;
                if (listAdapterModel != null) {
                    item = listAdapterModel.getItem(position);
                }
                if (item instanceof TopicModel) {
                    IntentUtil.gotoTopicDetailInternal(getActivity(), (TopicModel) item, position, false);
                }
            }
        });
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setNestedScrollingEnabled exists on views only from API 21, hence the version check.
            mListView.setNestedScrollingEnabled(false);
        }
        JSONUtil.setStatusBarColor(getActivity(), Color.parseColor("#ffffff"), false);
        // Created here, so the comment-area click above depends on onViewCreated having finished.
        mInputCommentManager = new WtInputCommentManager(getActivity());
        mInputCommentManager.mOnCommentCallback = FragmentDynamic.this;
        // Set before the visibility check so a later setUserVisibleHint(true) can start the first
        // load if it is not done here.
        isViewCreated = true;
        if (getUserVisibleHint() && isFirstEnter) {
            isFirstEnter = false;
            initData(mSectionType, mLoadOriginalTopic);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first load runs once, and only after the fragment is both visible and has its view.
        // If visibility is reported before onViewCreated, isFirstEnter stays true, so
        // onViewCreated then runs the load.
        if (isVisibleToUser && isFirstEnter && isViewCreated) {
            isFirstEnter = false;
            initData(mSectionType, mLoadOriginalTopic);
        }
    }

    /**
     * Created once per request by loadData. It holds the section and load type the request was
     * made for.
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
            // A response for a section the user has already left is dropped without touching the
            // model.
            if (section != mSectionType) {
                return;
            }
            // Only a code of 1 counts as success. Any other code falls through to the failure
            // branch.
            if (retCode == 1) {
                // A success whose payload is not a HomePageInfo changes nothing, and the adapter
                // is not refreshed.
                if (object instanceof GetUserHomePageTask2.HomePageInfo) {
                    GetUserHomePageTask2.HomePageInfo info = (GetUserHomePageTask2.HomePageInfo) object;
                    WtDataList<TopicModel> topicModelList = info.topicModelList;
                    WtUser user = info.user;
                    // The user returned with the page replaces mUser, so later requests use it.
                    if (user != null) {
                        mUser = user;
                    }
                    if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                        // An empty or null first page still goes through the setter. The state
                        // becomes NOMORE when the list is null or marked as ended, and
                        // EMPTY_BUT_HAS_MORE when it is empty but more pages exist.
                        if (topicModelList == null || topicModelList.isEmpty()) {
                            if (section == UserProfileSection.HOMEPAGE) {
                                mUserDynamicAdapterModel.setHotTopicList(topicModelList);
                            } else {
                                mUserDynamicAdapterModel.setAllTopicList(topicModelList);
                            }
                            if (topicModelList != null) {
                                if (topicModelList.getEndState().isEnd()) {
                                    mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.NOMORE);
                                } else {// list is empty but has more
                                    mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.EMPTY_BUT_HAS_MORE);
                                }
                            } else {// list is null
                                mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.NOMORE);
                            }
                        } else {
                            // A non-empty page replaces the section's list directly. mMerged is
                            // cleared only when the model is currently showing this same section.
                            if (section == UserProfileSection.HOMEPAGE) {
                                mUserDynamicAdapterModel.mHotTopicList = topicModelList;
                                if (mUserDynamicAdapterModel.mCurSection == UserProfileSection.HOMEPAGE) {
                                    mUserDynamicAdapterModel.mMerged = false;
                                }
                            } else {// all topic or pure topic
                                mUserDynamicAdapterModel.mAllTopicList = topicModelList;
                                if (mUserDynamicAdapterModel.mCurSection == UserProfileSection.ALLTOPIC) {
                                    mUserDynamicAdapterModel.mMerged = false;
                                }
                            }
                            // A full first page marked as ended goes to NOMORE, so the adapter
                            // stops asking for more. Otherwise the state is START.
                            if (topicModelList.getEndState().isEnd()) {
                                mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.NOMORE);
                            } else {
                                mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.START);
                            }
                        }
                    } else if (loadType == LoadType.LOADMORE) {
                        // Further pages are appended to the section's list.
                        if (section == UserProfileSection.HOMEPAGE) {
                            mUserDynamicAdapterModel.addHotTopicList(topicModelList);
                        } else {
                            mUserDynamicAdapterModel.addAllTopicList(topicModelList);
                        }
                        // The states are checked in order: null gives NOMORE, ended gives NOMORE
                        // even when the page has rows, empty but not ended gives
                        // EMPTY_BUT_HAS_MORE, and anything else gives START.
                        if (topicModelList == null) {
                            mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.NOMORE);
                        } else if (topicModelList.getEndState().isEnd()) {
                            mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.NOMORE);
                        } else if (topicModelList.isEmpty()) {
                            mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.EMPTY_BUT_HAS_MORE);
                        } else {
                            mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.START);
                        }
                    }

                    mUserDynamicAdapter._notifyDataSetChanged();
                }
            } else {
                GetUserHomePageTask2.HomePageInfo info = null;
                if (object instanceof GetUserHomePageTask2.HomePageInfo) {
                    info = (GetUserHomePageTask2.HomePageInfo) object;
                }
                // A failed first load sets FAILED. A failed refresh only shows a toast and keeps
                // the rows already shown. Both still take a returned user when the payload has
                // one.
                if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                    if (loadType == LoadType.FIRSTLAOD) {
                        mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.FAILED);
                    } else if (loadType == LoadType.REFRESH) {
                        JSONUtil.show(R.string.wtcore_refresh_failed);
                    }
                    if (info != null) {
                        WtUser user = info.user;
                        if (user != null) {
                            mUser = user;
                        }
                    }
                } else if (loadType == LoadType.LOADMORE) {
                    // A failed load more sets FAILED for the section and keeps the rows already
                    // loaded.
                    mUserDynamicAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.FAILED);
                }
                // Every failure refreshes the adapter so the new loading state is drawn.
                mUserDynamicAdapter._notifyDataSetChanged();
            }
        }
    }

}
