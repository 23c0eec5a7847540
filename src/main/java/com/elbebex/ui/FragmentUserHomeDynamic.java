/*
 * Shows a user's topic feed in a RecyclerView, split into a HOMEPAGE section (hot topics) and
 * another section that loads all topics, or only original ones when mLoadOriginalTopic is set.
 * onCreate builds mUser from the USER argument. onViewCreated builds the adapter model and adapter
 * and picks the section. onActivityCreated runs after that and either shows the list the model
 * already holds or starts a first load. loadData asks GetUserHomePageTask2 for one page. A
 * DataCallback tagged with that section and load type writes the result into the shared adapter
 * model, sets the section's loading state and redraws the adapter. The adapter's load-more
 * listener asks for further pages.
 */
package com.elbebex.ui;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.entity.WtDataList;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.adapter.UserHomeDynamicAdapter;
import com.elbebex.module.user.person.adapter.model.UserDynamicAdapterModel;
import com.elbebex.module.user.person.task.GetUserHomePageTask;
import com.elbebex.module.user.person.task.GetUserHomePageTask2;
import com.elbebex.module.user.person.util.UserProfileSection;

/** @Description 用户动态页*/
public class FragmentUserHomeDynamic extends Fragment {

    public WtUser mUser;
    /**
     * The default is replaced in onViewCreated. DataCallback compares replies against this field
     * to drop those for any other section.
     */
    public UserProfileSection mSectionType = UserProfileSection.ALLTOPIC;
    public RecyclerView mRecyclerView;
    public UserDynamicAdapterModel mUserProfileAdapterModel;
    public UserHomeDynamicAdapter mUserDynamicAdapter;
    /**
     * When true, non-HOMEPAGE loads call getHomePageOriginalTopic instead of getHomePageAllTopic.
     */
    public boolean mLoadOriginalTopic = false;


    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return super.getLifecycle();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The arguments must hold a UserInfo under "USER". A missing bundle or value leads to a
        // NullPointerException here or on the next line.
        UserInfo userInfo = (UserInfo) bundle.getSerializable("USER");
        mUser = new WtUser(userInfo.getUserId(), "", userInfo.getName(), userInfo.getHeadUrl(), userInfo.getGender());
        if (mUser == null || TextUtils.isEmpty(mUser.getUhid())) {
            // The current user is used when the built WtUser has an empty uhid.
            mUser = ContentJobSchedulerHelper.getCurrentUser();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_home_dynamic, container, false);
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        UserProfileSection lastSection = mSectionType;

        boolean lastLoadOriginalTopic = mLoadOriginalTopic;
        this.mSectionType = lastSection;
        // onViewCreated has already run at this point, so the adapter model exists and
        // mSectionType holds the section chosen there. That section is pushed into the model
        // before its list is read.
        mUserProfileAdapterModel.toggleListSection(mSectionType);
        mUserProfileAdapterModel.mLoadOriginalTopic = lastLoadOriginalTopic;
        WtDataList restoreTopicList = mUserProfileAdapterModel.getOriginList();
        // A null or empty list from getOriginList sets LOADING and starts a FIRSTLAOD request. A
        // non-empty list is shown as it is, with state START.
        if (mSectionType == UserProfileSection.HOMEPAGE) {
            if (restoreTopicList == null || restoreTopicList.size() <= 0) {
                mUserProfileAdapterModel.setLoadingType(mSectionType, UserDynamicAdapterModel.LoadingType.LOADING);
                loadData(mSectionType, LoadType.FIRSTLAOD);
            } else {
                mUserProfileAdapterModel.setLoadingType(mSectionType, UserDynamicAdapterModel.LoadingType.START);
            }
        } else {
            if (lastLoadOriginalTopic != mLoadOriginalTopic) {
                mLoadOriginalTopic = lastLoadOriginalTopic;
                mUserProfileAdapterModel.setAllTopicList(null);

                mUserProfileAdapterModel.setLoadingType(mSectionType, UserDynamicAdapterModel.LoadingType.LOADING);
                loadData(mSectionType, LoadType.FIRSTLAOD);
            } else {
                if (restoreTopicList == null || restoreTopicList.size() <= 0) {
                    mUserProfileAdapterModel.setLoadingType(mSectionType, UserDynamicAdapterModel.LoadingType.LOADING);
                    loadData(mSectionType, LoadType.FIRSTLAOD);
                } else {
                    mUserProfileAdapterModel.setLoadingType(mSectionType, UserDynamicAdapterModel.LoadingType.START);
                }
            }
        }
        // The adapter redraws so the new loading state or restored list appears.
        mUserDynamicAdapter._notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.listView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mUserProfileAdapterModel = new UserDynamicAdapterModel();
        mUserProfileAdapterModel.setUserInfo(mUser);
        // Guests see HOMEPAGE. Logged-in viewers see ALLTOPIC on their own profile, or when
        // CrashUtil.isFollowed(mUser) is true. Otherwise they see HOMEPAGE.
        if (!ContentJobSchedulerHelper.isUserLogin()) {
            mSectionType = UserProfileSection.HOMEPAGE;
        } else {
            // A uhid that matches the logged-in user's, ignoring case, marks the viewer's own
            // profile. mUser must have a non-null uhid here.
            if (mUser.getUhid().equalsIgnoreCase(ContentJobSchedulerHelper.getUHID())) {
                mSectionType = UserProfileSection.ALLTOPIC;
            } else if (CrashUtil.isFollowed(mUser)) {
                mSectionType = UserProfileSection.ALLTOPIC;
            } else {
                mSectionType = UserProfileSection.HOMEPAGE;
            }
        }

        mUserDynamicAdapter = new UserHomeDynamicAdapter(getActivity(), mUserProfileAdapterModel);
        // The listener reads the section from the model's mCurSection, not from mSectionType. It
        // does nothing once the held list reports an end state. Otherwise a null list means
        // REFRESH (page 1) and an existing list means LOADMORE. Both mLoadOriginalTopic branches
        // yield REFRESH.
        mUserDynamicAdapter.mOnLoadMoreListener = new UserHomeDynamicAdapter.OnLoadMoreListener() {
            @Override
            public void loadMore(int curPosition) {
                UserProfileSection secType = mUserProfileAdapterModel.mCurSection;
                WtDataList localList = mUserProfileAdapterModel.getOriginList();
                if (localList == null || !localList.getEndState().isEnd()) {
                    LoadType type;
                    if (secType == UserProfileSection.HOMEPAGE) {
                        if (localList == null) {

                            type = LoadType.REFRESH;
                        } else {
                            type = LoadType.LOADMORE;

                        }
                    } else {
                        if (localList == null) {
                            if (mLoadOriginalTopic) {
                                type = LoadType.REFRESH;
                            } else {
                                type = LoadType.REFRESH;
                            }

                        } else {
                            type = LoadType.LOADMORE;
                        }
                    }
                    loadData(secType, type);
                }
            }

        };
        mRecyclerView.setAdapter(mUserDynamicAdapter);
        JSONUtil.setStatusBarColor(getActivity(), 0xFFFCA174, false);
    }

    /**
     * REFRESH and FIRSTLAOD start at page 1. LOADMORE asks for the held list's page plus one, so a
     * list at page 3 requests page 4. A null list or any other type falls back to 1.
     */
    public final int getPageNumber(LoadType type) {
        if (type == LoadType.REFRESH) {
            return 1;
        } else if (type == LoadType.FIRSTLAOD) {
            return 1;
        } else if (type == LoadType.LOADMORE) {
            WtDataList localData = mUserProfileAdapterModel.getOriginList();
            if (localData == null) {
                return 1;
            } else {
                return localData.getPageNumber() + 1;
            }
        }
        return 1;
    }


    public final void loadData(UserProfileSection section, LoadType loadType) {

        // Without a uhid no request is sent and no loading state changes, so whatever state the
        // model holds stays visible.
        if (mUser == null || TextUtils.isEmpty(mUser.getUhid())) {
            return;
        }

        // The callback keeps the section and load type of this request, so the reply can be
        // checked and handled to match what was asked.
        DataCallback callback = new DataCallback(section, loadType);

        if (section == UserProfileSection.HOMEPAGE) {
            GetUserHomePageTask2.getHomePageHotTopic(mUser, getPageNumber(loadType), callback);
        } else {
            if (mLoadOriginalTopic) {
                GetUserHomePageTask2.getHomePageOriginalTopic(mUser, getPageNumber(loadType), callback);
            } else {
                GetUserHomePageTask2.getHomePageAllTopic(mUser, getPageNumber(loadType), callback);

            }
        }
    }

    /**
     * Handles the result of one page request. It writes into the fragment's adapter model and
     * mUser, and redraws through mUserDynamicAdapter.
     */
    public class DataCallback implements ICallback {

        public UserProfileSection section;
        public LoadType loadType;

        public DataCallback(UserProfileSection sec, LoadType type) {
            section = sec;
            loadType = type;
        }

        @Override
        public void run(int status, final String msg, final Object object) {
            // A reply is ignored when its section is no longer the fragment's current section.
            // This keeps a late reply for an earlier section from overwriting the model.
            if (section != mSectionType) {
                return;
            }

            if (status == 1) {
                if (object instanceof GetUserHomePageTask2.HomePageInfo) {
                    GetUserHomePageTask2.HomePageInfo info = (GetUserHomePageTask2.HomePageInfo) object;
                    WtDataList<TopicModel> topicModelWtDataList = info.topicModelList;
                    WtUser user = info.user;
                    // The reply may carry a newer user, which replaces mUser for later requests.
                    if (user != null) {
                        mUser = user;
                    }

                    if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                        // An empty or null first page is still stored for the section. The state
                        // becomes NOMORE if the list is null or reports its end, and
                        // EMPTY_BUT_HAS_MORE otherwise.
                        if (topicModelWtDataList == null || topicModelWtDataList.isEmpty()) {
                            if (section == UserProfileSection.HOMEPAGE) {
                                mUserProfileAdapterModel.setHotTopicList(topicModelWtDataList);
                            } else {
                                mUserProfileAdapterModel.setAllTopicList(topicModelWtDataList);
                            }
                            if (topicModelWtDataList == null || topicModelWtDataList.getEndState().isEnd()) {
                                mUserProfileAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.NOMORE);
                            } else {
                                mUserProfileAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.EMPTY_BUT_HAS_MORE);
                            }

                        } else {
                            if (section == UserProfileSection.HOMEPAGE) {
                                // A non-empty first page replaces the section's list directly
                                // through the model's field. mMerged is cleared only when that
                                // section is also the model's current section.
                                mUserProfileAdapterModel.mHotTopicList = topicModelWtDataList;
                                if (mUserProfileAdapterModel.mCurSection == UserProfileSection.HOMEPAGE) {
                                    mUserProfileAdapterModel.mMerged = false;
                                }
                            } else {
                                mUserProfileAdapterModel.mAllTopicList = topicModelWtDataList;
                                if (mUserProfileAdapterModel.mCurSection == UserProfileSection.ALLTOPIC) {
                                    mUserProfileAdapterModel.mMerged = false;
                                }


                            }


                            // The list is non-null in this branch, so getEndState can be read
                            // without a check.
                            if (topicModelWtDataList.getEndState().isEnd()) {
                                mUserProfileAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.NOMORE);
                            } else {
                                mUserProfileAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.START);
                            }
                        }

                    } else if (loadType == LoadType.LOADMORE) {
                        // Pages are appended to the section's list. The null check comes first so
                        // getEndState is never called on null. Null or end means NOMORE, an empty
                        // page means EMPTY_BUT_HAS_MORE, and otherwise START.
                        if (section == UserProfileSection.HOMEPAGE) {
                            mUserProfileAdapterModel.addHotTopicList(topicModelWtDataList);
                        } else {
                            mUserProfileAdapterModel.addAllTopicList(topicModelWtDataList);
                        }

                        if (topicModelWtDataList == null) {
                            mUserProfileAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.NOMORE);

                        } else if (topicModelWtDataList.getEndState().isEnd()) {
                            mUserProfileAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.NOMORE);
                        } else if (topicModelWtDataList.isEmpty()) {
                            mUserProfileAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.EMPTY_BUT_HAS_MORE);
                        } else {
                            mUserProfileAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.START);
                        }
                    }
                    // This redraw sits inside the HomePageInfo check, so a status-1 reply carrying
                    // any other object changes nothing on screen.
                    mUserDynamicAdapter._notifyDataSetChanged();

                }

            } else {
                // On failure the payload is used only to pick up an updated user.
                GetUserHomePageTask2.HomePageInfo info = null;
                if (object instanceof GetUserHomePageTask2.HomePageInfo) {
                    info = (GetUserHomePageTask2.HomePageInfo) object;
                }
                // A failed first load sets the section to FAILED. A failed refresh leaves the
                // current content and state as they are and only shows the refresh_failed message.
                // In both cases, a user carried in the reply still replaces mUser.
                if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                    if (loadType == LoadType.FIRSTLAOD) {
                        mUserProfileAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.FAILED);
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
                    // A failed page fetch marks the section FAILED, and any user in the reply is
                    // ignored.
                    mUserProfileAdapterModel.setLoadingType(section, UserDynamicAdapterModel.LoadingType.FAILED);
                }


                // Every failed reply for the current section redraws the adapter, even when no
                // state was changed.
                mUserDynamicAdapter._notifyDataSetChanged();
            }
        }
    }

}
