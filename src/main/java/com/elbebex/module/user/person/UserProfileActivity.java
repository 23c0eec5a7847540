/*
 * Shows one user's profile page: a title bar, a bottom follow and chat bar, and a RecyclerView
 * whose UserProfileAdapter reads from a UserProfileAdapterModel that this activity fills with
 * paged home-page requests. onCreate reads the user from the launching intent, builds the views
 * and the adapter listeners, then calls initData, which either reuses topics already loaded or
 * starts loadData with FIRSTLAOD. Each load result may replace mUser, updates the model's topic
 * list and its ALLTOPIC loading state, then redraws the adapter. Follow taps change local state
 * first and undo it if the request fails. Scrolling moves the section selector between the list
 * and a pinned area and switches the title bar between transparent and opaque.
 */
package com.elbebex.module.user.person;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.listener.OnTopicScrollListener;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInRecyclerViewListener;
import com.elbebex.module.core.common.adapter.RecyclerBaseAdapter;
import com.elbebex.module.core.common.qiniu.QiniuUploadResult;
import com.elbebex.module.core.common.task.UploadPictureTask;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtBottomGridDialog;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.core.widget.refresh.SwipeRefreshLayout;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.adapter.UserProfileAdapter;
import com.elbebex.module.user.person.adapter.model.UserProfileAdapterModel;
import com.elbebex.module.user.person.task.GetUserHomePageTask;
import com.elbebex.module.user.person.task.UpdateUserInfoTask;
import com.elbebex.module.user.person.util.UserProfileSection;
import com.elbebex.module.user.person.widget.UserProfileSectionView;

import java.util.ArrayList;
import java.util.List;

public class UserProfileActivity extends BaseActivity implements View.OnClickListener, WtInputCommentManager.OnCommentCallback {
    /**
     * User whose profile is shown. It comes from the intent's "USER" extra, is replaced by the
     * server copy on a first load or refresh, and is patched by the edit and avatar results; after
     * onCreate passes isValidUser, every method reads it without a null check.
     */
    public WtUser mUser;
    public Activity mActivity;
    public WtInputCommentManager mInputCommentManager;
    public UserProfileAdapter mUserProfileAdapter;
    public UserProfileAdapterModel mUserProfileAdapterModel;
    public RecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public LinearLayoutManager mRecyclerListLayoutManager;
    /**
     * Adapter position of the topic whose comment input was last opened; callback reads it back to
     * find which topic's comment count to raise.
     */
    public int mSubmitTopicCommentPosition;
    /**
     * Section chosen in the section selector, ALLTOPIC until the user picks another; initData
     * copies it into the model.
     */
    public UserProfileSection mSectionType = UserProfileSection.ALLTOPIC;
    /**
     * Pinned container above the list. The scroll listener moves the section selector view between
     * this container and the adapter's mSectionViewGroupCache, so at most one of the two holds it.
     */
    public ViewGroup mUserProfileSectionArea;
    public LinearLayout mFollowStateArea;
    public WtTitleBar mTitleBar;
    /**
     * Avatar and name shown in the title; alpha 0 while the header row is visible and 1 once it
     * scrolls under the title.
     */
    public View titleMiddleView;
    /**
     * Follow and chat bar; hidden on the user's own profile, and hidden or shown again by callback
     * codes 3 and 4 on anyone else's.
     */
    public View mBottomBarView;
    public CheckBox mFollowState;

    public ImageView mTitleImageSearch;
    public ImageView mTitleImageMore;

    public ImageView titleUserAvatarView;
    public TextView titleUserNameView;
    public WtBottomGridDialog mMoreDialog;
    public WtMenuDialog mReportReasonDialog;
    /**
     * True when the profile's uhid equals the current uhid. It is set at the end of onCreate and
     * decides whether the report entry is added when the more dialog is first built.
     */
    public boolean isSelf;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void callback(int what, Object obj) {
        if (what == 1) {
            JSONUtil.show(R.string.topic_comment_upload_success);

            if (obj instanceof CommentModel) {
                CommentModel comment = (CommentModel) obj;
                // Only a top-level comment (parent id 0) raises the topic's count; replies leave
                // it unchanged.
                if (comment != null && comment.getParentCommentId() == 0L) {

                    // The list row may be a BaseListItem wrapper or a bare TopicModel, so both
                    // shapes are handled the same way.
                    Object item = mUserProfileAdapter.getItem(mSubmitTopicCommentPosition);
                    if (item instanceof BaseListItem<?>) {
                        BaseEntity entity = ((BaseListItem<BaseEntity>) item).getEntity();
                        if (entity instanceof TopicModel) {
                            TopicModel hotTopicInfo = (TopicModel) entity;
                            // The topic id check keeps the count on the right topic: if the list
                            // changed after the input was opened and the saved position now holds
                            // another topic, nothing is changed. A match with count 4 becomes 5
                            // and the adapter redraws.
                            if (hotTopicInfo != null && comment.getTopicId() == hotTopicInfo.getTopicId()) {
                                hotTopicInfo.setCommentCount(hotTopicInfo.getCommentCount() + 1);
                                mUserProfileAdapter._notifyDataSetChanged();
                            }
                        }
                    } else if (item instanceof TopicModel) {

                        TopicModel hotTopicInfo = (TopicModel) item;
                        if (hotTopicInfo != null && comment.getTopicId() == hotTopicInfo.getTopicId()) {
                            hotTopicInfo.setCommentCount(hotTopicInfo.getCommentCount() + 1);
                            mUserProfileAdapter._notifyDataSetChanged();
                        }
                    }


                }
            }

        } else if (what == 2) {

        } else if (what == 3) {
            // Codes 3 and 4 make no change on the own profile, where onCreate already hid the bar.
            if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid())) {
                if (mBottomBarView != null) {
                    mBottomBarView.setVisibility(View.GONE);
                }
            }
        } else if (what == 4) {
            if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid())) {
                if (mBottomBarView != null) {
                    mBottomBarView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Runs at the end of onCreate and on each section tap. It records the section, clears mMerged
     * so the adapter rebuilds its rows for that section, and sets the ALLTOPIC loading state.
     * Topics already in memory are not fetched again: the last item's end flag picks NOMORE or
     * START. With no topics, LOADING is shown and page 1 is requested.
     */
    public final void initData() {
        mUserProfileAdapterModel.mCurSection = mSectionType;
        mUserProfileAdapterModel.mMerged = false;
        List<BaseListItem<TopicModel>> list = mUserProfileAdapterModel.mAllTopicList;
        if (list != null && list.size() > 0) {
            BaseListItem<TopicModel> lastItem = mUserProfileAdapterModel.getLastTopicItem();
            // A missing last item is treated like a final page, so no further paging is offered.
            if (lastItem == null || lastItem.isEnd()) {
                mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.NOMORE);
            } else {
                mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.START);
            }

        } else {
            mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.LOADING);
            loadData(LoadType.FIRSTLAOD);
        }
        // Redraws now so the new section or the LOADING footer shows while the request is still
        // pending.
        mUserProfileAdapter._notifyDataSetChanged();
    }

    /**
     * A user counts as valid only when it is non-null and has a non-empty uhid; onCreate, loadData
     * and refreshUserInfo all depend on this check.
     */
    public final boolean isValidUser() {
        return mUser != null && !TextUtils.isEmpty(mUser.getUhid());
    }

    /**
     * Requests one page of the user's home-page data and merges the asynchronous result into the
     * model. FIRSTLAOD and REFRESH replace the user and the topic list; LOADMORE appends a page.
     * Each outcome also sets the ALLTOPIC loading state that drives the list footer.
     */
    public final void loadData(final LoadType type) {
        if (!isValidUser()) {
            return;
        }

        // FIRSTLAOD and REFRESH always ask for page 1. LOADMORE asks for the page after the last
        // loaded item's page, for example page 3 gives 4; with no loaded item it falls back to 1.
        int pageIndex = 1;
        if (type == LoadType.REFRESH || type == LoadType.FIRSTLAOD) {

        } else if (type == LoadType.LOADMORE) {
            BaseListItem<TopicModel> item = mUserProfileAdapterModel.getLastTopicItem();
            if (item != null) {
                pageIndex = item.getPageNumber() + 1;
            }
        }
        GetUserHomePageTask.getHomePageInfo(mUser, pageIndex, new ICallback() {
            @Override
            public void run(int retCode, String msg, Object obj) {
                // The pull-to-refresh spinner stops on success and on failure alike.
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                if (retCode == 1) {
                    if (obj instanceof GetUserHomePageTask.HomePageInfo) {
                        GetUserHomePageTask.HomePageInfo info = (GetUserHomePageTask.HomePageInfo) obj;
                        List<BaseListItem<TopicModel>> list = info.topicModelList;
                        // Only full loads take the returned user. setUserInfo runs even when the
                        // reply has no user, so the model keeps the previous mUser.
                        if (type == LoadType.FIRSTLAOD || type == LoadType.REFRESH) {
                            if (info.user != null) {
                                mUser = info.user;
                                refreshUserInfo();
                            }
                            mUserProfileAdapterModel.setUserInfo(mUser);
                        }
                        if (type == LoadType.FIRSTLAOD || type == LoadType.REFRESH) {
                            if (list != null && !list.isEmpty()) {
                                // A full load replaces the list instead of appending, so a refresh
                                // drops pages loaded earlier.
                                mUserProfileAdapterModel.mAllTopicList = list;
                                // Clearing mMerged for the current section makes the adapter
                                // rebuild its rows from the new list.
                                if (mUserProfileAdapterModel.mCurSection == UserProfileSection.ALLTOPIC) {
                                    mUserProfileAdapterModel.mMerged = false;
                                }

                                // The five-item hot list is recomputed from the fresh topic list
                                // before the HOMEPAGE section is marked for rebuilding.
                                mUserProfileAdapterModel.mFiveHotTopicList = mUserProfileAdapterModel.getFiveHotTopicList();
                                if (mUserProfileAdapterModel.mCurSection == UserProfileSection.HOMEPAGE) {
                                    mUserProfileAdapterModel.mMerged = false;
                                }

                                BaseListItem<TopicModel> lastItem = mUserProfileAdapterModel.getLastTopicItem();
                                // The end flag on the newest page's last item decides whether the
                                // footer offers more.
                                if (lastItem != null && lastItem.isEnd()) {
                                    mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.NOMORE);
                                } else {
                                    mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.START);
                                }
                            } else {
                                // An empty or null first page is still stored, and NOMORE stops
                                // the footer from asking for more.
                                mUserProfileAdapterModel.setAllTopicList(list);
                                mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.NOMORE);
                            }
                        } else if (type == LoadType.LOADMORE) {
                            // LOADMORE appends. An empty page or an end flag on the last item ends
                            // paging; otherwise the footer goes back to START so the next scroll
                            // can load again.
                            mUserProfileAdapterModel.addAllTopicList(list);
                            BaseListItem<TopicModel> lastItem = mUserProfileAdapterModel.getLastTopicItem();
                            if (list == null || list.isEmpty() || (lastItem != null && lastItem.isEnd())) {
                                mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.NOMORE);
                            } else {
                                mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.START);
                            }
                        }

                        mUserProfileAdapter._notifyDataSetChanged();
                    }
                } else {
                    // 数据加载失败

                    GetUserHomePageTask.HomePageInfo info = null;
                    if (obj instanceof GetUserHomePageTask.HomePageInfo) {
                        info = (GetUserHomePageTask.HomePageInfo) obj;
                    }
                    if (type == LoadType.FIRSTLAOD || type == LoadType.REFRESH) {
                        // A failed first load shows FAILED in the list. A failed refresh keeps the
                        // content already shown and only shows a toast.
                        if (type == LoadType.FIRSTLAOD) {
                            mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.FAILED);
                        } else if (type == LoadType.REFRESH) {
                            JSONUtil.show(R.string.wtcore_refresh_failed);
                        }
                        if (info != null) {
                            if (info.user != null) {
                                mUser = info.user;
                                refreshUserInfo();
                            }
                        }
                    } else if (type == LoadType.LOADMORE) {
                        // A failed page leaves the loaded topics in place and puts the footer in
                        // FAILED.
                        mUserProfileAdapterModel.setLoadingType(UserProfileSection.ALLTOPIC, UserProfileAdapterModel.LoadingType.FAILED);
                    }
                    mUserProfileAdapter._notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1989) {
            if (resultCode == RESULT_OK) {
                WtUser fromUser = (WtUser) data.getSerializableExtra("USER");
                if (fromUser != null) {
                    boolean isSameUser = TextUtils.equals(mUser.getUhid(), fromUser.getUhid());
                    if (isSameUser) {
                        // The returned fields are merged into the existing mUser, then the model
                        // and list are refreshed before message 12600 is sent.
                        mUser.updateUserInfo(fromUser);
                        mUserProfileAdapterModel.setUserInfo(mUser);
                        mUserProfileAdapter._notifyDataSetChanged();

                        ContentJobSchedulerHelper.sendMessage(12600, null);
                    }
                    // This return skips super.onActivityResult for an applied edit result; all
                    // other paths reach the super call below.
                    return;
                }
            }
        } else if (requestCode == 1990) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                final String path = data.getStringExtra("avatarPath");
                if (!TextUtils.isEmpty(path)) {
                    // Two chained requests: the picture upload first, then updateUserAvatar with
                    // the first result's key. An upload failure or an empty result list shows
                    // nothing; only a failed avatar update shows a toast.
                    UploadPictureTask.uploadPictureTask(new ICallback() {
                        @Override
                        public void run(int retCode, String msg, Object obj) {
                            if (retCode == 1) {
                                List<QiniuUploadResult> result = (List<QiniuUploadResult>) obj;
                                if (result != null && !result.isEmpty()) {
                                    String avatarKey = result.get(0).key;

                                    UpdateUserInfoTask.updateUserAvatar(mUser.getUhid(), avatarKey, new ICallback() {
                                        @Override
                                        public void run(int retCode, String msg, Object obj) {
                                            if (retCode == 1) {
                                                // After the server accepts the key, the local file
                                                // path goes into all three avatar fields, so the
                                                // page shows the picked picture without downloading
                                                // it again.
                                                mUser.setUserAvatar(path);

                                                mUser.setLocalUserAvatar(path);
                                                mUser.setOriginUserAvatar(path);

                                                mUserProfileAdapterModel.setUserInfo(mUser);
                                                mUserProfileAdapter._notifyDataSetChanged();
                                                ContentJobSchedulerHelper.sendMessage(12600, null);
                                            } else {
                                                JSONUtil.show(R.string.wtuser_user_avatr_update_failed);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }, new String[]{path});
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.followStateArea) {
            if (!IntentUtil.ensureLoginDialog(this, "5")) return;
            // An unfollow needs confirmation in a dialog; a follow is sent right away.
            if (CrashUtil.isFollowed(mUser)) {
                WtAlertDialog alertDialog = new WtAlertDialog(this);
                alertDialog.mContent = getString(R.string.wtuser_are_you_sure_cancel_follow);
                alertDialog.mButtonYes = getString(R.string.wtcore_confirm);
                alertDialog.mButtonNo = getString(R.string.wtcore_cancel);
                alertDialog.mCallback = new ICallback() {
                    @Override
                    public void run(int retCode, String msg, Object obj) {
                        if (retCode == 1) {
                            // The state changes on screen before the request is sent, and is set
                            // back with a toast if the request fails.
                            CrashUtil.setFollowUserState(mUser, false);
                            refreshFollowViewStatus();
                            CrashUtil.requestUnFollowUser(mUser, new ICallback() {
                                @Override
                                public void run(int retCode, String msg, Object obj) {
                                    if (retCode != 1) {
                                        JSONUtil.show(R.string.topic_string_unfollow_user_failed);
                                        CrashUtil.setFollowUserState(mUser, true);
                                        refreshFollowViewStatus();

                                    } else {
                                        // On success the new state is copied onto each loaded
                                        // topic's author and the list is redrawn; with no topics
                                        // loaded nothing is redrawn.
                                        List<BaseListItem<TopicModel>> list = mUserProfileAdapterModel.mAllTopicList;
                                        if (list != null && list.size() != 0) {
                                            for (Object item : list) {
                                                if (item instanceof BaseListItem<?>) {
                                                    TopicModel topic = ((BaseListItem<TopicModel>) item).getEntity();
                                                    CrashUtil.setFollowUserState(topic.getUser(), false);
                                                }
                                            }
                                            mUserProfileAdapter._notifyDataSetChanged();
                                        }

                                    }
                                }
                            });
                        }
                    }
                };
                alertDialog.show();
                // The close event is logged when the dialog opens, before the user confirms or
                // cancels.
                EventUtil.onEventExtra("st_atn_close_clk", EventUtil.getSceneUidExt("3", mUser.getUhid()));
            } else {
                EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("3", mUser.getUhid()));
                // Same optimistic pattern as unfollow: follow shown at once and reverted if the
                // request fails.
                CrashUtil.setFollowUserState(mUser, true);
                refreshFollowViewStatus();
                CrashUtil.requestFollowUser(mUser, new ICallback() {
                    @Override
                    public void run(int retCode, String msg, Object obj) {
                        if (retCode != 1) {
                            JSONUtil.show(R.string.topic_string_follow_user_failed);
                            CrashUtil.setFollowUserState(mUser, false);
                            refreshFollowViewStatus();

                        } else {
                            List<BaseListItem<TopicModel>> list = mUserProfileAdapterModel.mAllTopicList;
                            if (list != null && list.size() != 0) {
                                for (Object item : list) {
                                    if (item instanceof BaseListItem<?>) {
                                        TopicModel topic = ((BaseListItem<TopicModel>) item).getEntity();
                                        CrashUtil.setFollowUserState(topic.getUser(), true);
                                    }
                                }
                                mUserProfileAdapter._notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        } else if (id == R.id.startChatArea) {
            if (!IntentUtil.ensureLoginDialog(this)) {
                return;
            }
            EventUtil.onEventExtra("st_dial_btn_clk", EventUtil.getExtJson("target", mUser.getUhid()));
            IntentUtil.gotoChatActivity(this, mUser);
        } else if (id == R.id.right_btn_attn) {
            if (IntentUtil.ensureLoginDialog(mActivity)) {
                // Opens search in mode 3 scoped to this user.
                IntentUtil.gotoCommonSearchActivity(this, 3, null, mUser);
            }
        } else if (id == R.id.right_btn_more) {
            if (!IntentUtil.ensureLoginDialog(mActivity)) {
                return;
            }
            // The menu is built only once, so the report entry follows isSelf as it was at the
            // first tap; the listener below is set again on each tap.
            if (mMoreDialog == null) {
                mMoreDialog = new WtBottomGridDialog(this);
                ArrayList<WtBottomGridDialog.MenuItem> menuList = new ArrayList<>();
                menuList.add(new WtBottomGridDialog.MenuItem(0, R.drawable.wtcore_icon_weixin, getString(R.string.wtcore_share_weixin_friend)));
                menuList.add(new WtBottomGridDialog.MenuItem(1, R.drawable.wtcore_icon_weixin_friendcircle, getString(R.string.wtcore_share_weixin_circle)));
                if (!isSelf) {
                    menuList.add(new WtBottomGridDialog.MenuItem(2, R.drawable.wtcore_icon_alert, getString(R.string.wtcore_report)));
                }
                menuList.add(new WtBottomGridDialog.MenuItem(3, R.drawable.wtcore_icon_back_home, getString(R.string.wtcore_back_home)));
                mMoreDialog.mMenuList = menuList;
                BaseAdapter menuAdapter = mMoreDialog.mMenuAdapter;
                if (menuAdapter != null) {
                    menuAdapter.notifyDataSetChanged();
                }
            }

            mMoreDialog.mBottomGridClickListener = new WtBottomGridDialog.OnGridMenuItemClickListener() {
                @Override
                public void onItemClick(WtBottomGridDialog dialog, int position) {
                    // The dialog reports the tapped position; the entry's own id tells share (0, 1),
                    // report (2) and back home (3) apart. Sharing has no handler here.
                    int menuId = dialog.getMenuItem(position).id;
                    if (menuId == 2) {
                        if (!isSelf) {
                            if (mReportReasonDialog == null) {
                                mReportReasonDialog = new WtMenuDialog(mActivity);
                                mReportReasonDialog.setMenuList(CommonUtil.getReportChatMenuList());
                            }
                            // Whatever reason is picked, only a done toast is shown; no request is
                            // made here.
                            mReportReasonDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                                @Override
                                public void onItemClick(WtMenuDialog dialog, int id, int position) {
                                    JSONUtil.show(getString(R.string.wtcore_report_done));
                                }
                            };
                            mReportReasonDialog.show();
                        } else {
                            // When the report entry is tapped on the own profile, it behaves like
                            // entry 3 and goes home.
                            IntentUtil.goHomePageActivity(mActivity, 0, "profile");
                            UserProfileActivity.this.finish();
                        }
                    } else if (menuId == 3) {
                        IntentUtil.goHomePageActivity(mActivity, 0, "profile");
                        UserProfileActivity.this.finish();
                    }
                }
            };
            mMoreDialog.show();
        } else if (id == R.id.hotTopicArea) {
            if (!IntentUtil.ensureLoginDialog(mActivity)) {
                return;
            }
            IntentUtil.gotoHotTopicActivity(mActivity, mUser);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The user is read before super.onCreate. Without a valid user the activity shows a toast
        // and finishes before any view is set up, so the later methods can assume a valid mUser.
        mUser = (WtUser) getIntent().getSerializableExtra("USER");
        super.onCreate(savedInstanceState);
        if (!isValidUser()) {
            JSONUtil.show("数据错误！");
            finish();
            return;
        }
        mActivity = this;
        setContentView(JSONUtil.fixFullScreenShake(this, R.layout.wtuser_user_profile_activity));
        mTitleBar = (WtTitleBar) findViewById(R.id.titleBar);

        WtTitleBar titleBar = mTitleBar;
        titleBar.setLeftIcon(R.drawable.wtuser_user_profile_back_white);
        ((FrameLayout.LayoutParams) titleBar.getLeftIcon().getLayoutParams()).leftMargin = JSONUtil.dip2px(this, 3);
        ((FrameLayout.LayoutParams) titleBar.getLeftIcon().getLayoutParams()).gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        titleMiddleView = LayoutInflater.from(this).inflate(R.layout.wttopic_topic_detail_title, null);
        titleUserAvatarView = (ImageView) titleMiddleView.findViewById(R.id.userAvatar);
        titleUserNameView = (TextView) titleMiddleView.findViewById(R.id.userName);
        // The title's avatar and name stay invisible until the header row scrolls under the title.
        titleMiddleView.setAlpha(0.0f);
        // refreshUserInfo needs the two title views assigned above and the hotTopicCheck view from
        // the content view. mFollowState is still null here, so the follow button is styled only
        // later, when a load returns a user.
        refreshUserInfo();
        titleBar.setMiddleView(titleMiddleView);
        View doubleRightBtnView = LayoutInflater.from(this).inflate(R.layout.wttopic_double_right_title, null);
        mTitleImageSearch = doubleRightBtnView.findViewById(R.id.right_btn_attn);
        mTitleImageSearch.setImageResource(R.drawable.wtuser_user_profile_search_white);
        mTitleImageSearch.setClickable(true);
        mTitleImageSearch.setOnClickListener(this);
        mTitleImageMore = doubleRightBtnView.findViewById(R.id.right_btn_more);
        mTitleImageMore.setImageResource(R.drawable.wtcore_icon_more_white_selector);
        mTitleImageMore.setClickable(true);
        mTitleImageMore.setOnClickListener(this);
        titleBar.setRightView(doubleRightBtnView);
        titleBar.setOnTitleBarClickListener(new WtTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(WtTitleBar titleBar, View leftBtn) {
                finish();
            }

            @Override
            public void onRightClick(WtTitleBar titleBar, View rightBtn) {

            }
        });
        // The right container itself takes no clicks; the two image buttons send theirs to
        // onClick.
        titleBar.getRightLayout().setClickable(false);
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // The same color constant is used for the status bar below and again when the header comes
        // back into view.
        mSwipeRefreshLayout.setBackgroundColor(-220812);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(LoadType.REFRESH);
            }
        });
        mRecyclerView = mSwipeRefreshLayout.findViewById(R.id.listView);
        mUserProfileSectionArea = findViewById(R.id.userProfileSectionArea);
        mBottomBarView = findViewById(R.id.bottomBarView);
        mFollowStateArea = findViewById(R.id.followStateArea);
        mFollowStateArea.setOnClickListener(this);
        TextView chatStateText = findViewById(R.id.startChatArea);
        // Chat is hidden for one fixed uhid and shown for everyone else.
        chatStateText.setVisibility(mUser.getUhid().equalsIgnoreCase("douxianxiaozhushou") ? View.GONE : View.VISIBLE);

        chatStateText.setOnClickListener(this);
        View hotTopicArea = findViewById(R.id.hotTopicArea);
        hotTopicArea.setOnClickListener(this);
        mFollowState = mBottomBarView.findViewById(R.id.followState);
        // On the own profile there is nothing to follow or chat with, so the bar is hidden.
        mBottomBarView.setVisibility(mUser.getUhid().equalsIgnoreCase(ContentJobSchedulerHelper.getUHID()) ? View.GONE : View.VISIBLE);

        mInputCommentManager = new WtInputCommentManager(this);
        mUserProfileAdapterModel = new UserProfileAdapterModel();
        mUserProfileAdapterModel.setUserInfo(mUser);
        mUserProfileAdapterModel.requestMergeData();
        mUserProfileAdapter = new UserProfileAdapter(this, mUserProfileAdapterModel);
        // Both sections page through loadData with LOADMORE, which always extends the all-topic
        // list.
        mUserProfileAdapter.mOnLoadMoreListener = new UserProfileAdapter.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                if (mSectionType == UserProfileSection.ALLTOPIC) {
                    loadData(LoadType.LOADMORE);
                } else if (mSectionType == UserProfileSection.HOMEPAGE) {
                    loadData(LoadType.LOADMORE);
                }
            }
        };
        mUserProfileAdapter.mOnSectionItemClickListener = new UserProfileSectionView.OnItemClickListener() {
            @Override
            public void onItemClick(UserProfileSection achievementSection) {
                // A section tap stores the choice and runs initData, which redraws at once and
                // fetches only when no topics are loaded.
                mSectionType = achievementSection;
                initData();
            }
        };
        mRecyclerListLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mRecyclerListLayoutManager);
        mRecyclerView.setAdapter(mUserProfileAdapter);
        JSONUtil.setStatusBarColor(this, -220812, false);
        // Switches between a header state and a scrolled state. The header state applies while the
        // first visible index is below 1 and either is not 0 or the header's bottom is at least
        // the title view's height. For example, with a 120px title view, a header bottom at 300
        // keeps the transparent title; at 100 the opaque title shows. An index of -1 with nothing
        // laid out counts as the header state.
        mRecyclerView.addOnScrollListener(new OnTopicScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                JSONUtil.checkVideo(mFragment, recyclerView);
                final int firstVisibleItemIndex = mRecyclerListLayoutManager.findFirstVisibleItemPosition();
                if (mRecyclerListLayoutManager.getItemCount() > 0) {
                    View firstVisibleItemView = mRecyclerListLayoutManager.findViewByPosition(0);
                    if (firstVisibleItemIndex < 1 && (firstVisibleItemIndex != 0 || firstVisibleItemView.getBottom() >= titleMiddleView.getHeight())) {

                        if (mTitleBar != null && titleMiddleView != null) {
                            Drawable toolbarBackground = mTitleBar.getBackground();
                            titleMiddleView.setAlpha(0.0f);
                            toolbarBackground.setAlpha(0);
                            mTitleBar.setLeftIcon(R.drawable.wtuser_user_profile_back_white);
                            mTitleImageSearch.setImageResource(R.drawable.wtuser_user_profile_search_white);
                            mTitleImageMore.setImageResource(R.drawable.wtcore_icon_more_white_selector);
                        }
                        // When the pinned area holds the selector, it goes back into the list's
                        // cache row and the pinned area is hidden.
                        if (mUserProfileSectionArea.getChildCount() > 0) {
                            JSONUtil.setStatusBarColor(mActivity, -220812, false);
                            ViewGroup sectionViewGroupCache = mUserProfileAdapter.mSectionViewGroupCache;
                            if (sectionViewGroupCache == null) {
                                return;
                            }
                            ViewGroup.LayoutParams lp = sectionViewGroupCache.getLayoutParams();
                            // The cache row goes back to wrap content, undoing the fixed height
                            // set when the selector left it.
                            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            View view = mUserProfileSectionArea.getChildAt(0);

                            if (view == null) {
                                return;
                            }
                            // removeViewInLayout detaches the view without requesting a new layout
                            // during the scroll callback.
                            mUserProfileSectionArea.removeViewInLayout(view);
                            // The selector goes back only into an empty cache, so the cache never
                            // holds two children.
                            if (sectionViewGroupCache.getChildCount() == 0) {
                                sectionViewGroupCache.addView(view);
                            }
                            mUserProfileSectionArea.setVisibility(View.GONE);
                        }
                    } else {
                        if (mTitleBar != null && titleMiddleView != null) {
                            Drawable toolbarBackground = mTitleBar.getBackground();
                            titleMiddleView.setAlpha(1.0f);
                            toolbarBackground.setAlpha(255);
                            mTitleBar.setLeftIcon(R.drawable.wtuser_user_profile_back_gray);
                            mTitleImageSearch.setImageResource(R.drawable.wtuser_user_profile_search_gray);
                            mTitleImageMore.setImageResource(R.drawable.wtcore_icon_more_gray_selector);
                        }
                        // When the pinned area is still empty, the selector is taken from the
                        // list's cache row; otherwise the pinned area is only made visible.
                        if (mUserProfileSectionArea.getChildCount() == 0) {
                            JSONUtil.initSystemBar(mActivity, false);
                            ViewGroup sectionViewGroupCache = mUserProfileAdapter.mSectionViewGroupCache;
                            if (sectionViewGroupCache == null) {
                                return;
                            }

                            ViewGroup.LayoutParams lp = sectionViewGroupCache.getLayoutParams();
                            // The cache row keeps its measured height once its child leaves, so
                            // the rows below do not jump up by the selector's height.
                            lp.height = sectionViewGroupCache.getHeight();
                            View view = sectionViewGroupCache.getChildAt(0);


                            if (view == null) {
                                return;
                            }
                            sectionViewGroupCache.removeViewInLayout(view);
                            mUserProfileSectionArea.addView(view);
                            mUserProfileSectionArea.setVisibility(View.VISIBLE);
                        } else {
                            mUserProfileSectionArea.setVisibility(View.VISIBLE);
                        }

                    }

                }

            }
        });

        mUserProfileAdapter.mOnItemClickListener = new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View parentView, int position) {
                // A tapped row may be a wrapper or a bare topic; either opens the topic's detail
                // with its position.
                Object item = mUserProfileAdapter.mAdapterModel != null ? mUserProfileAdapter.mAdapterModel.getItem(position) : null;
                if (item instanceof BaseListItem<?>) {
                    BaseListItem<TopicModel> topicItem = (BaseListItem<TopicModel>) item;
                    IntentUtil.gotoTopicDetailInternal(UserProfileActivity.this, topicItem.getEntity(), position, false);
                } else if (item instanceof TopicModel) {
                    IntentUtil.gotoTopicDetailInternal(UserProfileActivity.this, (TopicModel) item, position, false);
                }
            }
        };
        mUserProfileAdapter.mUserStatusCallBack = new UserProfileAdapter.UserStatusCallBack() {
            @Override
            public void followUser(WtUser user) {

            }

            @Override
            public void unFollowUser(WtUser user) {

            }
        };
        mUserProfileAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
            @Override
            public void onItemButtonClick(View v, int position) {
                int id = v.getId();
                Object item = mUserProfileAdapter.mAdapterModel != null ? mUserProfileAdapter.mAdapterModel.getItem(position) : null;
                TopicModel topicInfo = null;
                if (item instanceof BaseListItem<?>) {
                    BaseEntity entity = ((BaseListItem<BaseEntity>) item).getEntity();
                    if (entity instanceof TopicModel) {
                        topicInfo = (TopicModel) entity;
                    }
                } else if (item instanceof TopicModel) {
                    topicInfo = (TopicModel) item;
                }
                // Only the comment button is handled: a new CommentModel names the topic and its
                // author, the position is stored for callback, and the input opens with a listener
                // that positions the list around that row.
                if (id == R.id.topicCommentArea) {
                    if (topicInfo != null) {
                        CommentModel commentModel = new CommentModel();
                        commentModel.setTopicId(topicInfo.getTopicId());
                        commentModel.setBeCommentedUser(topicInfo.getUser());
                        mSubmitTopicCommentPosition = position;
                        mInputCommentManager.mOnCommentCallback = UserProfileActivity.this;
                        mInputCommentManager.showCommentInput(commentModel, JSONUtil.getUserName(topicInfo), new OnShowKeyboardInRecyclerViewListener(mRecyclerView, position));
                    }
                }
            }
        };
        // Runs last, after all adapter listeners are set. isSelf is computed after it, so it is
        // false during this call.
        initData();
        isSelf = TextUtils.equals(mUser.getUhid(), ContentJobSchedulerHelper.getUHID());
    }

    @Override
    public void onDestroy() {
        if (mInputCommentManager != null) {
            mInputCommentManager.onDestroy();
        }
        super.onDestroy();

    }

    /**
     * Styles the follow button from the stored follow state. Followed shows plain text with the
     * icon bounded at (0,2,40,40), 40 by 38 pixels; not followed shows bold text at (0,1,36,36),
     * 36 by 35 pixels. The checked state mirrors the follow state. A null button, as at the first
     * call in onCreate, is skipped.
     */
    public final void refreshFollowViewStatus() {
        if (mFollowState != null) {
            boolean isFollowed = CrashUtil.isFollowed(mUser);
            Drawable homePageFollowStateDrawable = getResources().getDrawable(R.drawable.wtuser_icon_follow_state);
            if (isFollowed) {
                mFollowState.setText(R.string.wtuser_is_followed);
                mFollowState.getPaint().setFakeBoldText(false);
                homePageFollowStateDrawable.setBounds(0, 2, 40, 40);
            } else {
                mFollowState.setText(R.string.wtuser_follow);
                mFollowState.getPaint().setFakeBoldText(true);
                homePageFollowStateDrawable.setBounds(0, 1, 36, 36);
            }
            mFollowState.setCompoundDrawables(homePageFollowStateDrawable, null, null, null);
            mFollowState.setChecked(isFollowed);
        }
    }

    /**
     * Refreshes the title avatar and name, the follow button and the hot-topic label. The label's
     * wording depends on JSONUtil.isMaleUser, and its icon gets 40 by 38 pixel bounds. An invalid
     * user changes nothing.
     */
    public final void refreshUserInfo() {
        if (isValidUser()) {
            String url = mUser.getUserAvatar();
            ImageLoaderUtil.loadCircleAvatar(this, titleUserAvatarView, url);
            titleUserNameView.setText(mUser.getUserName());
            refreshFollowViewStatus();
            TextView hotTopicCheck = findViewById(R.id.hotTopicCheck);
            hotTopicCheck.setText(getString(JSONUtil.isMaleUser(mUser) ? R.string.wtuser_user_his_hot_topic : R.string.wtuser_user_her_hot_topic));
            Drawable hotTopicIcon = getResources().getDrawable(R.drawable.wtuser_icon_follow_state_2);
            hotTopicIcon.setBounds(0, 2, 40, 40);
            hotTopicCheck.setCompoundDrawables(hotTopicIcon, null, null, null);
        }


    }

    @Override
    public void onPause() {
        // The list's pause hook runs before the base class pauses, and the resume hook after it
        // resumes, so the two calls wrap the base class's own handling.
        JSONUtil.onPause(mRecyclerView);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        JSONUtil.onResume(mRecyclerView);
    }
}
