/*
 * Shows a user's home page: a header built from a WtUser, a paged list of that user's topics, and
 * a bottom bar to follow or chat with them. The user comes from the launching intent's USER extra.
 * loadData swaps in the server's copy of the user and fills UserHomePageAdapterModel, which
 * UserHomePageAdapter renders. Comparing the user's uhid with ContentJobSchedulerHelper.getUHID()
 * decides whether the viewer is looking at their own page, and that changes the bar, the adapter
 * type and the comment scene. Follow changes update the UI before their request returns and are
 * undone if it fails. Scrolling fades in the title and logs st_person_in and st_person_out events,
 * using mShowTopicItemList as the set of topics currently on screen.
 */
package com.elbebex.module.user.person;

import org.json.JSONObject;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.BaseEntity;
import com.elbebex.module.core.base.entity.BaseListItem;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.listener.OnTopicScrollListener;
import com.elbebex.module.core.common.BaseListActivity;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;
import com.elbebex.module.core.common.adapter.WtBaseAdapter;
import com.elbebex.module.core.common.qiniu.QiniuUploadResult;
import com.elbebex.module.core.common.task.UploadPictureTask;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.LoadStatus;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtListEmptyView;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.adapter.UserHomePageAdapter;
import com.elbebex.module.user.person.adapter.model.UserHomePageAdapterModel;
import com.elbebex.module.user.person.task.GetUserHomePageTask;
import com.elbebex.module.user.person.task.UpdateUserInfoTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户个人首页
 *
 */
@Deprecated
public class UserHomePageActivity extends BaseListActivity implements View.OnClickListener,
        WtInputCommentManager.OnCommentCallback {
    /**
     * Created at the end of onCreate and released in onDestroy. While its dialog is showing,
     * onResume leaves the bottom bar alone. Its results come back through callback.
     */
    public WtInputCommentManager mInputCommentManager;

    /**
     * 提交评论话题的posiotn
     */
    public int mSubmitTopicCommentPosition;
    /**
     * mListAdapterModel holds the topic list and the user shown in the header, and mListAdapter
     * draws it. getListAdapter creates both. Changes made to the model here are followed by
     * notifyDataSetChanged so the list redraws.
     */
    public UserHomePageAdapter mListAdapter;
    public UserHomePageAdapterModel mListAdapterModel;

    /**
     * The profile being shown. It is set from the intent and replaced in loadData by the server
     * copy. onActivityResult patches it in place. Its uhid is used for every request and every
     * own-page check.
     */
    public WtUser mUser;

    /**
     * Holds the follow and chat controls. It is gone on the viewer's own page. On other users'
     * pages, callback results 3 and 4 hide and show it.
     */
    public View mBottomBarView;
    public LinearLayout mFollowStateArea;
    public CheckBox mFollowState;

    /**
     * Built by getTitleMiddleView. It starts fully transparent, and the scroll listener raises its
     * alpha as the first row scrolls away.
     */
    public View titleMiddleView;
    public ImageView titleUserAvatarView;
    public TextView titleUserNameView;

    /**
     * 当前显示页面的帖子Item集合
     */
    public List<TopicModel> mShowTopicItemList = new ArrayList<>();

    /**
     * Receives results from WtInputCommentManager. Result 1 is a submitted comment. It bumps a
     * topic's count only for a top-level comment (parent id 0) whose topic id matches the topic at
     * mSubmitTopicCommentPosition, so a count of 7 becomes 8 with no reload. Result 3 hides the
     * bottom bar and result 4 shows it, both only on another user's page. Result 2 changes
     * nothing.
     */
    @Override
    public void callback(int result, Object data) {
        if (result == 1) {
            JSONUtil.show(R.string.topic_comment_upload_success);
            if (data instanceof CommentModel) {
                CommentModel commentModel = (CommentModel) data;
                if (commentModel != null && commentModel.getParentCommentId() == 0) {
                    // The position was saved when the input opened, so the topic-id comparison
                    // below keeps a stale position from bumping the wrong topic's count.
                    Object model = mListAdapter.getItem(mSubmitTopicCommentPosition);
                    if (model instanceof BaseListItem) {
                        BaseEntity entity = ((BaseListItem) model).getEntity();
                        if (entity instanceof TopicModel) {
                            TopicModel topicModel = (TopicModel) entity;
                            if (topicModel != null && commentModel.getTopicId() == topicModel.getTopicId()) {
                                topicModel.setCommentCount(topicModel.getCommentCount() + 1);
                                mListAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        } else if (result == 2) {
        } else if (result == 3) {
            // On the viewer's own page the bar stays hidden, as onResume left it.
            if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid())) {
                if (mBottomBarView != null) {
                    mBottomBarView.setVisibility(View.GONE);
                }
            }
        } else if (result == 4) {
            if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid())) {
                if (mBottomBarView != null) {
                    mBottomBarView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Applies the slide exit animation every time the page closes, including the early finish in
     * onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    /**
     * 更新用户信息
     */
    public final void refreshUserInfo() {
        // Copies mUser's avatar, name and follow state into the title and the bottom bar. It runs
        // once the title views exist, and again whenever loadData brings in a new user object. It
        // does nothing for an invalid user.
        if (isValidUser()) {
            String userAvatar = mUser.getUserAvatar();
            ImageLoaderUtil.loadCircleAvatar(this, titleUserAvatarView, userAvatar);
            titleUserNameView.setText(mUser.getUserName());
            refreshFollowViewStatus();
        }
    }


    /**
     * 判断当前用户信息是否有效
     */
    public final boolean isValidUser() {
        // A user counts as valid only when the object exists and its uhid is non-empty. onCreate
        // and loadData both stop on an invalid user, because every request and own-page check
        // needs the uhid.
        return mUser != null && !TextUtils.isEmpty(mUser.getUhid());
    }

    /**
     * Requests one page of topics together with the user record. A first load shows the loading
     * state. First load and refresh replace the list, and LOADMORE appends to it. CommonUtil works
     * out the page number from the load type and the current model.
     */
    @Override
    public void loadData(final LoadType loadType) {
        if (!isValidUser()) {
            return;
        }
        if (loadType == LoadType.FIRSTLAOD) {
            mListEmptyView.startLoading();
        }

        int pageNumber = CommonUtil.getPageNumber(loadType, mListAdapterModel);

        GetUserHomePageTask.getHomePageInfo(mUser, pageNumber, new ICallback() {
            @Override
            public void run(int stateCode, String msg, Object data) {
                // The refresh spinner is stopped before success or failure is handled, so it never
                // stays spinning.
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                if (stateCode == 1) {
                    if (data instanceof GetUserHomePageTask.HomePageInfo) {
                        GetUserHomePageTask.HomePageInfo homePageInfo = (GetUserHomePageTask.HomePageInfo) data;
                        List topicModelList = homePageInfo.topicModelList;
                        if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                            // An empty first page or refresh still goes through setList, which
                            // clears the old topics, and the empty view is shown on top.
                            if (topicModelList == null || topicModelList.isEmpty()) {
                                mListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
                                mListAdapterModel.setList(topicModelList);
                            } else {
                                mListAdapterModel.setList(topicModelList);
                            }
                        } else if (loadType == LoadType.LOADMORE) {
                            mListAdapterModel.addList(topicModelList);
                        }

                        // Only first load and refresh apply the returned user, and LOADMORE pages
                        // leave mUser as it is. The header gets mUser even when no user came back,
                        // so it keeps the existing one.
                        if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                            WtUser user = homePageInfo.user;
                            if (user != null) {
                                mUser = user;
                                refreshUserInfo();
                            }
                            mListAdapterModel.setUserInfo(mUser);
                        }

                        mListAdapter.notifyDataSetChanged();
                        // The footer status is worked out from this response's list only, not from
                        // the whole model.
                        mListView.setLoadStatus(CommonUtil.getLoadStatus(topicModelList));
                    }
                } else {
                    // A failed request may still return a HomePageInfo. On first load or refresh,
                    // its user is applied and the header redrawn even though the topics failed. A
                    // failed LOADMORE only marks the footer FAILED and keeps the loaded list.
                    GetUserHomePageTask.HomePageInfo homePageInfo = null;
                    if (data instanceof GetUserHomePageTask.HomePageInfo) {
                        homePageInfo = (GetUserHomePageTask.HomePageInfo) data;
                    }
                    if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                        if (loadType == LoadType.FIRSTLAOD) {
                            mListEmptyView.showStatus(WtListEmptyView.STATUS_TYPE_FAILED);
                        } else if (loadType == LoadType.REFRESH) {
                            JSONUtil.show(R.string.wtcore_refresh_failed);
                        }

                        if (homePageInfo != null) {
                            WtUser user = homePageInfo.user;
                            if (user != null) {
                                mUser = user;
                                refreshUserInfo();
                            }
                            mListView.setLoadStatus(LoadStatus.FAILED);
                            mListAdapterModel.setUserInfo(mUser);
                            mListAdapter.notifyDataSetChanged();
                        }
                    } else if (loadType == LoadType.LOADMORE) {
                        mListView.setLoadStatus(LoadStatus.FAILED);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.wtuser_user_homepage_activity;
    }

    @Override
    public WtBaseAdapter getListAdapter() {
        // Builds the model and adapter and wires the list's clicks. It reads mUser's uhid, so
        // mUser must already be set, and onCreate does that before super.onCreate. The adapter
        // type is 5 on the viewer's own page and 6 otherwise.
        mListAdapterModel = new UserHomePageAdapterModel();
        mListAdapterModel.setUserInfo(mUser);
        // 根据用户,创建Adapter
        int type = TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid()) ? 5 : 6;
        mListAdapter = new UserHomePageAdapter(this, mListAdapterModel, type);
        // Following a topic's author from the list redraws this page's follow state.
        mListAdapter.mUserStatusCallBack = new UserHomePageAdapter.UserStatusCallBack() {
            @Override
            public void updateView() {
                refreshFollowViewStatus();
            }
        };
        // Only the topic comment area is handled here. It saves the position so callback can find
        // the topic again. It then opens the comment input with the topic id, the topic's author
        // as the user being commented on, and the current user as the author. The submit scene is
        // "4" on the viewer's own page and "3" otherwise. Items that are not list items, or whose
        // entity is not a topic, are ignored.
        mListAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {
            @Override
            public void onItemButtonClick(View button, int position) {
                int id = button.getId();
                Object currentItem = null;
                if (mListAdapter.mAdapterModel != null) {
                    currentItem = mListAdapter.mAdapterModel.getItem(position);
                }
                if (!(currentItem instanceof BaseListItem)) {
                    return;
                }
                BaseEntity baseEntity = ((BaseListItem) currentItem).getEntity();
                if (id == R.id.topicCommentArea) {
                    if (!(baseEntity instanceof TopicModel)) {
                        return;
                    }
                    final TopicModel topicModel = (TopicModel) baseEntity;
                    // 点击帖子评论区，弹出输入框弹层
                    mSubmitTopicCommentPosition = position;
                    CommentModel commentModel = new CommentModel();
                    commentModel.setTopicId(topicModel.getTopicId());
                    commentModel.setBeCommentedUser(topicModel.getUser());
                    commentModel.setUser(ContentJobSchedulerHelper.getCurrentUser());
                    commentModel.setSubmitScene(TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid()) ? "4" : "3");
                    mInputCommentManager.showCommentInput(commentModel, null, new OnShowKeyboardInListViewListener(mListView, position));
                }
            }
        };
        // Only rows of view type 0 open a topic. Other view types, and items that are not list
        // items, are ignored. The entity is cast to TopicModel and passed on with the row's list
        // position.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListAdapter.getItemViewType(position) == 0) {
                    int transformPosition = position;
                    if (mListAdapter.getItemViewType(transformPosition) != 0) {
                        return;
                    }

                    Object model = null;
                    if (mListAdapter.mAdapterModel != null) {
                        model = mListAdapter.mAdapterModel.getItem(transformPosition);
                    }
                    if (!(model instanceof BaseListItem)) {
                        return;
                    }
                    TopicModel topicModel = (TopicModel) ((BaseListItem) model).getEntity();
                    IntentUtil.gotoTopicDetailInternal(UserHomePageActivity.this, topicModel, position, false);
                }


            }
        });
        return mListAdapter;
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
    }

    @Override
    public View getTitleMiddleView() {
        // The view is inflated with no parent and starts at alpha 0, so the title stays hidden
        // until the list scrolls. refreshUserInfo runs here because the avatar and name views only
        // exist from this point on.
        titleMiddleView = LayoutInflater.from(this).inflate(R.layout.wttopic_topic_detail_title, null);
        titleUserAvatarView = (ImageView) titleMiddleView.findViewById(R.id.userAvatar);
        titleUserNameView = (TextView) titleMiddleView.findViewById(R.id.userName);
        titleMiddleView.setAlpha(0);
        refreshUserInfo();
        return titleMiddleView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1989 returns an edited USER. It is merged into mUser only when the uhid matches;
        // the header is then redrawn and message 12600 is sent through ContentJobSchedulerHelper.
        // Whenever a user came back, the return skips super.onActivityResult, whether or not the
        // uhid matched.
        if (requestCode == 1989) {
            if (resultCode == Activity.RESULT_OK) {
                WtUser user = (WtUser) data.getSerializableExtra("USER");
                if (user != null) {
                    if (TextUtils.equals(mUser.getUhid(), user.getUhid())) {
                        mUser.updateUserInfo(user);
                        mListAdapterModel.setUserInfo(mUser);
                        mListAdapter.notifyDataSetChanged();
                        ContentJobSchedulerHelper.sendMessage(12600, null);
                    }
                    return;
                }
            }
        } else if (requestCode == 1990) {
            // Request 1990 carries a local avatarPath. The file is uploaded first, and the first
            // upload result's key is then sent as mUser's new avatar. Only after that succeeds are
            // all three avatar fields set to the local path and the header redrawn. A failed or
            // empty upload stops without a message, while a failed update shows the avatar-failed
            // text.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    final String path = data.getStringExtra("avatarPath");
                    if (!TextUtils.isEmpty(path)) {
                        UploadPictureTask.uploadPictureTask(new ICallback() {
                            @Override
                            public void run(int stateCode, String msg, Object result) {
                                if (stateCode == 1) {
                                    List<QiniuUploadResult> qiniuUploadResultList = (List<QiniuUploadResult>) result;
                                    if (qiniuUploadResultList == null || qiniuUploadResultList.isEmpty()) {
                                        return;
                                    }
                                    final String fileName = qiniuUploadResultList.get(0).key;
                                    UpdateUserInfoTask.updateUserAvatar(mUser.getUhid(), fileName, new ICallback() {
                                        @Override
                                        public void run(int stateCode, String msg, Object result) {
                                            if (stateCode == 1) {
                                                mUser.setUserAvatar(path);
                                                mUser.setLocalUserAvatar(path);
                                                mUser.setOriginUserAvatar(path);

                                                mListAdapterModel.setUserInfo(mUser);
                                                mListAdapter.notifyDataSetChanged();

                                                ContentJobSchedulerHelper.sendMessage(12600, null);
                                            } else {
                                                JSONUtil.show(R.string.wtuser_user_avatr_update_failed);
                                            }
                                        }
                                    });
                                }
                            }
                        }, new String[]{path});
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // The follow area needs login under scene "5", and the chat area needs it under scene
        // "16". If login is not confirmed, nothing else happens.
        int id = v.getId();
        if (id == R.id.followStateArea) {
            // 判断是否登录
            if (!IntentUtil.ensureLoginDialog(this, "5")) {
                return;
            }
            // Unfollowing asks for confirmation first, while following happens right away.
            boolean followState = CrashUtil.isFollowed(mUser);
            if (followState) {
                // 取消关注
                WtAlertDialog dialog = new WtAlertDialog(this);
                dialog.mContent = getString(R.string.wtuser_are_you_sure_cancel_follow);
                dialog.mButtonYes = getString(R.string.wtcore_confirm);
                dialog.mButtonNo = getString(R.string.wtcore_cancel);
                dialog.mCallback = new ICallback() {
                    @Override
                    public void run(int stateCode, String msg, Object data) {
                        if (stateCode == 1) {
                            // 点击确定
                            CrashUtil.setFollowUserState(mUser, false);
                            refreshFollowViewStatus();
                            CrashUtil.requestUnFollowUser(mUser, new ICallback() {
                                @Override
                                public void run(int stateCode, String msg, Object data) {
                                    if (stateCode != 1) {
                                        JSONUtil.show(R.string.topic_string_unfollow_user_failed);
                                        CrashUtil.setFollowUserState(mUser, true);
                                        refreshFollowViewStatus();
                                    } else {
                                        if (mListAdapterModel.mDataList == null || mListAdapterModel.mDataList.size() == 0) {
                                            return;
                                        }
                                        for (Object model : mListAdapterModel.mDataList) {
                                            if (!(model instanceof BaseListItem)) {
                                                continue;
                                            }

                                            BaseListItem item = (BaseListItem) model;
                                            TopicModel topic = (TopicModel) item.getEntity();
                                            CrashUtil.setFollowUserState(topic.getUser(), false);
                                        }

                                        mListAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        }
                    }

                };
                dialog.show();
            } else {
                // Works the same way as unfollow with the values reversed. Only a failure restores
                // the unfollowed state. On success, every listed topic's author is marked
                // followed.
                CrashUtil.setFollowUserState(mUser, true);
                refreshFollowViewStatus();
                CrashUtil.requestFollowUser(mUser, new ICallback() {
                    @Override
                    public void run(int stateCode, String msg, Object data) {
                        if (stateCode != 1) {
                            JSONUtil.show(R.string.topic_string_follow_user_failed);
                            CrashUtil.setFollowUserState(mUser, false);
                            refreshFollowViewStatus();
                        } else {
                            if (mListAdapterModel.mDataList == null || mListAdapterModel.mDataList.size() == 0) {
                                return;
                            }
                            for (Object model : mListAdapterModel.mDataList) {
                                if (!(model instanceof BaseListItem)) {
                                    continue;
                                }

                                BaseListItem item = (BaseListItem) model;
                                TopicModel topic = (TopicModel) item.getEntity();
                                CrashUtil.setFollowUserState(topic.getUser(), true);
                            }

                            mListAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        } else if (id == R.id.startChatArea) {
            // 判断是否登录
            if (!IntentUtil.ensureLoginDialog(this, "16")) {
                return;
            }
            // st_dial_btn_clk event：
            // param：target用户uhid
            // 备注：个人页点击拨号按钮触发。
            EventUtil.onEventExtra("st_dial_btn_clk", EventUtil.getExtJson("target", mUser.getUhid()));

            // Opens the chat with mUser after the login check and after the st_dial_btn_clk event
            // has logged the target uhid.
            IntentUtil.gotoChatActivity(this, mUser);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so overrides that dereference mUser, such as getListAdapter,
        // find it already set if the base class calls them during setup.
        mUser = (WtUser) getIntent().getSerializableExtra("USER");
        super.onCreate(savedInstanceState);

        // With a missing or uhid-less user, the page shows an error text and finishes. The return
        // stops the setup below, which dereferences mUser and the bottom bar.
        if (!isValidUser()) {
            JSONUtil.show("数据错误！");
            finish();
            return;
        }

        // 填充列表空各种状态时的文案
        WtListEmptyView.Status statusNull = mListEmptyView
                .getStatus(WtListEmptyView.STATUS_TYPE_EMPTY);
        statusNull.imageResouce = R.drawable.wtcore_empty_data;
        statusNull.text = "暂无数据";

        WtListEmptyView.Status statusFailed = mListEmptyView
                .getStatus(WtListEmptyView.STATUS_TYPE_FAILED);
        statusFailed.imageResouce = R.drawable.wtcore_loading_failed;
        // With the text set to null, the failed state shows only its image.
        statusFailed.text = null;

        mBottomBarView = findViewById(R.id.bottomBarView);

        mFollowStateArea = (LinearLayout) findViewById(R.id.followStateArea);
        mFollowStateArea.setOnClickListener(this);
        TextView chatArea = (TextView) findViewById(R.id.startChatArea);
        // The chat area is hidden for one fixed uhid and shown for everyone else.
        chatArea.setVisibility(mUser.getUhid().equalsIgnoreCase("douxianxiaozhushou") ? View.GONE : View.VISIBLE);
        chatArea.setOnClickListener(this);
        // Until this lookup runs, mFollowState is null and refreshFollowViewStatus does nothing,
        // even if refreshUserInfo ran earlier from getTitleMiddleView.
        mFollowState = (CheckBox) mBottomBarView.findViewById(R.id.followState);
        // 滑动时渐变标题栏，并统计帖子进出屏幕
        mListView.setOnScrollListener(new OnTopicScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                JSONUtil.checkVideo(mFragment, view);
                // The fade is worked out only while the first row is at the top. topOffset is the
                // scrolled distance divided by the row's height minus the title bar's height. For
                // a 600px header and a 100px bar, scrolling 250px gives 0.5, so the title and the
                // bar background sit at alpha 0.5 and 127. Past 500px, both stay fully opaque.
                if (firstVisibleItem == 0) {
                    View firstVisibleItemView = view.getChildAt(0);
                    if (firstVisibleItemView != null) {
                        int topbarHeight = mTitleBar != null ? mTitleBar.getHeight() : 0;
                        Drawable drawable = mTitleBar != null ? mTitleBar.getBackground() : null;
                        int itemHeight = firstVisibleItemView.getHeight();
                        float topOffset = (float) Math.abs(firstVisibleItemView.getTop()) / (float) (itemHeight - topbarHeight);
                        if (topOffset <= 1) {
                            if (drawable != null) {
                                drawable.setAlpha((int) (topOffset * 255));
                            }
                            titleMiddleView.setAlpha(topOffset);
                        } else {
                            titleMiddleView.setAlpha(1);
                            if (drawable != null) {
                                drawable.setAlpha(255);
                            }
                        }
                    }
                }

                // Collects the topics in the visible rows, skipping rows that are not type 0,
                // items that are not list items, and null entities.
                ArrayList<TopicModel> topicItemList = new ArrayList<>();
                for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
                    if (mListAdapter.getItemViewType(i) != 0) {
                        continue;
                    }
                    Object model = mListAdapter.getItem(i);
                    if (!(model instanceof BaseListItem)) {
                        continue;
                    }
                    BaseListItem item = (BaseListItem) model;
                    TopicModel topicItem = (TopicModel) item.getEntity();
                    if (topicItem != null) {
                        topicItemList.add(topicItem);
                    }
                }

                /**
                 * 清除当前显示页面储存的帖子已移除的Item
                 */
                if (mShowTopicItemList.size() > 0) {
                    // Walks backward so that removing an entry does not shift the ones still to be
                    // checked. Each tracked topic that is no longer visible is dropped and logged
                    // as st_person_out with its id and the current time.
                    int count = mShowTopicItemList.size();
                    while (--count >= 0) {
                        TopicModel item = mShowTopicItemList.get(count);
                        // 清除不在当前被显示的帖子
                        if (!topicItemList.contains(item)) {
                            mShowTopicItemList.remove(item);
                            long timeStamp = System.currentTimeMillis();
                            JSONObject extJson = EventUtil.getContentIdTime(item.getTopicId(), timeStamp);
                            // st_person_out 帖子离开屏幕
                            // 实体 contentId 文章id
                            // 属性 time 离开时间Stamp
                            // 备注：在个人页的列表中对象离开屏幕触发。
                            EventUtil.onEventExtra("st_person_out", extJson);
                        }
                    }
                }

                // 填充新显示出来的Item
                if (topicItemList.size() > 0) {
                    // Topics that have just become visible are tracked and logged as st_person_in.
                    // Topics already tracked are skipped, so a topic is logged once when it enters
                    // the screen, not on every scroll callback.
                    for (TopicModel item : topicItemList) {
                        if (mShowTopicItemList.contains(item)) {
                            continue;
                        }
                        mShowTopicItemList.add(item);
                        long timeStamp = System.currentTimeMillis();
                        // st_person_in 帖子进入屏幕
                        // 实体 contentId 文章id
                        // 属性 time 进入时间Stamp
                        // 备注：在个人页的列表中对象展现到屏幕触发
                        JSONObject extJson = EventUtil.getContentIdTime(item.getTopicId(), timeStamp);
                        EventUtil.onEventExtra("st_person_in", extJson);
                    }
                }
            }
        });
        // Created last, and its comment results are sent to this activity's callback.
        mInputCommentManager = new WtInputCommentManager(this);
        mInputCommentManager.mOnCommentCallback = this;
    }

    @Override
    public void onDestroy() {
        // The null check covers the early finish in onCreate, which returns before the manager is
        // created.
        if (mInputCommentManager != null) {
            mInputCommentManager.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        JSONUtil.onPause(mListView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 99, a granted first permission opens avatar editing. A denied one, or an
        // empty result, shows the storage dialog.
        if (requestCode == 99) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                IntentUtil.goToEditAvatar(this);
            } else {
                JSONUtil.showStorageDialog(this);
            }
        }
    }

    @Override
    public void onResume() {
        // The bar is reset only while no comment dialog is showing, so it does not undo the hide
        // from callback result 3 while the input is open. The condition is the same as dialog ==
        // null or not showing. On the viewer's own page the bar is hidden; on other pages it is
        // shown and the follow state is redrawn.
        Dialog dialog = mInputCommentManager.mInputCommentDialog;
        if ((dialog != null && !dialog.isShowing()) || dialog == null) {
            if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid())) {
                mBottomBarView.setVisibility(View.GONE);
            } else {
                mBottomBarView.setVisibility(View.VISIBLE);
                refreshFollowViewStatus();
            }
        }
        JSONUtil.onResume(mListView);
        super.onResume();
    }

    /**
     * 更新关注状态相关View的刷新
     */
    public final void refreshFollowViewStatus() {
        // Does nothing until onCreate has looked up the checkbox. Both the text and the checked
        // state follow CrashUtil.isFollowed(mUser), so calling this after each early flip or
        // rollback keeps the button in step.
        if (mFollowState != null) {
            boolean followState = CrashUtil.isFollowed(mUser);
            if (followState) {
                mFollowState.setText(R.string.wtuser_is_followed);
            } else {
                mFollowState.setText(R.string.wtuser_follow);
            }
            mFollowState.setChecked(followState);
        }
    }
}
