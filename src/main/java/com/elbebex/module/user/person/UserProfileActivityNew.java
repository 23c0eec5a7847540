/*
 * Shows one user's profile as a list with two tabs, HOMEPAGE (hot topics) and ALLTOPIC (all topics
 * or only original ones). It also handles follow, unfollow, chat, report, fan removal and
 * blacklist actions, and lets the viewer comment on listed topics. The user arrives as the "USER"
 * intent extra. onCreate checks it, builds the title bar, bottom bar, UserProfileAdapterModelNew
 * and UserProfileAdapterNew, picks a starting tab and calls initData. initData either reuses the
 * tab's cached list or starts a GetUserHomePageTask2 request. Each request's DataCallback writes
 * pages and a loading state into the shared model and then redraws the adapter. mUser is replaced
 * in several places (server responses, blacklist removal, the adapter's status callback), and the
 * follow views are redrawn from whichever object is current. Scrolling restyles the title bar,
 * pins or unpins the tab strip, and logs in and out exposure events for visible topics.
 */
package com.elbebex.module.user.person;

import static com.elbebex.module.user.person.adapter.model.UserProfileAdapterModelNew.LoadingType.EMPTY_BUT_HAS_MORE;
import static com.elbebex.module.user.person.adapter.model.UserProfileAdapterModelNew.LoadingType.FAILED;
import static com.elbebex.module.user.person.adapter.model.UserProfileAdapterModelNew.LoadingType.LOADING;
import static com.elbebex.module.user.person.adapter.model.UserProfileAdapterModelNew.LoadingType.NOMORE;
import static com.elbebex.module.user.person.adapter.model.UserProfileAdapterModelNew.LoadingType.START;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.CommentModel;
import com.elbebex.module.core.base.entity.TopicModel;
import com.elbebex.module.core.base.entity.WtDataList;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.listener.OnTopicScrollListener;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.common.adapter.OnItemButtonClickListener;
import com.elbebex.module.core.common.adapter.OnShowKeyboardInListViewListener;
import com.elbebex.module.core.common.qiniu.QiniuUploadResult;
import com.elbebex.module.core.common.task.UpdateShieldStatusTask;
import com.elbebex.module.core.common.task.UploadPictureTask;
import com.elbebex.module.core.log.WtLog;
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
import com.elbebex.module.user.person.adapter.UserProfileAdapterNew;
import com.elbebex.module.user.person.adapter.model.UserProfileAdapterModelNew;
import com.elbebex.module.user.person.task.GetUserHomePageTask;
import com.elbebex.module.user.person.task.GetUserHomePageTask2;
import com.elbebex.module.user.person.task.RemoveFansTask;
import com.elbebex.module.user.person.task.UpdateUserInfoTask;
import com.elbebex.module.user.person.util.UserProfileSection;
import com.elbebex.module.user.person.widget.TopicPickerPopupWindow;
import com.elbebex.module.user.person.widget.UserProfileSectionView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the click listener for every tappable view registered in onCreate, and as the
 * comment-upload callback for WtInputCommentManager through callback(int, Object).
 */
public class UserProfileActivityNew extends BaseActivity implements View.OnClickListener,
        WtInputCommentManager.OnCommentCallback {

    /**
     * The profile being shown. It starts as the intent extra and is replaced by DataCallback,
     * removeFromBlackList and the adapter's UserStatusCallBack. Only DataCallback's success path
     * and the avatar and edit results also push the new object into the model with setUserInfo.
     */
    public WtUser mUser;
    /**
     * Set at the end of onCreate by comparing the profile uhid with the logged-in uhid. The "more"
     * menu reads it to leave out the report, fan and blacklist items on one's own profile.
     */
    public boolean isSelf;
    public WtMenuDialog mReportReasonDialog;
    public WtBottomGridDialog mMoreDialog;
    public View mBottomBarView;
    public LinearLayout mFollowStateArea;
    public CheckBox mFollowState;
    //当前选中的tab
    public UserProfileSection mSectionType = UserProfileSection.ALLTOPIC;
    public WtTitleBar mTitleBar;
    public ImageView mTitleImageSearch, mTitleImageMore;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public ListView mListView;
    public View titleMiddleView = null;
    public ImageView titleUserAvatarView;
    public TextView titleUserNameView;
    public UserProfileAdapterNew mUserProfileAdapter;
    public UserProfileAdapterModelNew mUserProfileAdapterModel;
    public ViewGroup mUserProfileSectionArea;
    /**
     * Activity-side copy of the ALLTOPIC filter (true means original topics only). loadData reads
     * it to pick the endpoint, and initData compares it with a newly requested value to detect a
     * filter change.
     */
    public boolean mLoadOriginalTopic = false;
    public TopicPickerPopupWindow mPickerPopupWindows;
    public WtInputCommentManager mInputCommentManager;
    //提交话题评论所在位置
    public int mSubmitTopicCommentPosition;
    // 当前可见的话题，用于曝光打点
    public List<TopicModel> mShowTopicItemList = new ArrayList<>();

    /**
     * Receives comment-upload outcomes and input state codes from WtInputCommentManager. Result 1
     * is a finished upload, which shows a toast and may raise the comment count of the topic that
     * was commented on. Results 3 and 4 hide and show the bottom bar, but only on someone else's
     * profile.
     */
    @Override
    public void callback(int result, Object data) {
        if (result == 1) {
            JSONUtil.show(R.string.topic_comment_upload_success);
            if (data instanceof CommentModel) {
                CommentModel commentModel = (CommentModel) data;
                // Only top-level comments (parent id 0) are counted, so replies leave the topic's
                // comment count unchanged.
                if (commentModel != null && commentModel.getParentCommentId() == 0) {
                    // The position comes from showCommentInput. Comparing topic ids guards against
                    // the list changing between opening the input and the upload finishing, so a
                    // different topic that now sits at that position is not incremented.
                    Object itemObject = mUserProfileAdapter.getItem(mSubmitTopicCommentPosition);
                    if (itemObject instanceof TopicModel) {
                        TopicModel topicModel = (TopicModel) itemObject;
                        if (topicModel != null && commentModel.getTopicId() == topicModel.getTopicId()) {
                            topicModel.setCommentCount(topicModel.getCommentCount() + 1);
                            mUserProfileAdapter._notifyDataSetChanged();
                        }
                    } else if (itemObject instanceof TopicModel) {
                        TopicModel topicModel = (TopicModel) itemObject;
                        if (topicModel != null && commentModel.getTopicId() == topicModel.getTopicId()) {
                            topicModel.setCommentCount(topicModel.getCommentCount() + 1);
                            mUserProfileAdapter._notifyDataSetChanged();
                        }
                    }
                }
            }

        } else if (result == 3) {
            // On one's own profile the bottom bar stays as onCreate left it, so the keyboard state
            // codes never toggle it there.
            if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid())) {
                if (mBottomBarView != null)
                    mBottomBarView.setVisibility(View.GONE);
            }
        } else if (result == 4) {
            if (!TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid())) {
                if (mBottomBarView != null)
                    mBottomBarView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Every way of closing the activity, including the title back icon and the back-home menu
     * item, goes through here, so the slide-out animation always runs.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    /**
     * 获取下一页页码
     *
     * @param loadType 加载方式
     */
    public final int getPageNumber(LoadType loadType) {
        // Page numbers start at 1. REFRESH and FIRSTLAOD always ask for page 1. LOADMORE asks for
        // the model's current origin list page plus one: after page 2 is loaded the request is for
        // page 3. With no origin list, or for any other load type, the result stays 1.
        int nextPage = 1;
        if (loadType == LoadType.REFRESH || loadType == LoadType.FIRSTLAOD) {
            nextPage = 1;
        } else if (loadType == LoadType.LOADMORE) {
            WtDataList originList = mUserProfileAdapterModel.getOriginList();
            if (originList != null) {
                nextPage = originList.getPageNumber() + 1;
            }
        }
        return nextPage;
    }

    /**
     * Assigned to this in onCreate right after validation, so it is null if the activity finishes
     * early. Dialogs, login checks and navigation calls use it as their context.
     */
    public Activity mActivity;

    /**
     * Switches to a tab and/or filter and makes sure it has data. The model's current section and
     * filter are updated and mMerged is cleared before anything else. A tab with a non-empty
     * cached origin list shows it with state START; otherwise it is marked LOADING and page 1 is
     * requested. Example: on ALLTOPIC with the filter false, picking "original" passes true, so
     * the all-topic list is cleared and page 1 of original topics is fetched.
     */
    public final void initData(UserProfileSection section, boolean bOriginalTopic) {
        mSectionType = section;
        mUserProfileAdapterModel.mCurSection = mSectionType;
        mUserProfileAdapterModel.mMerged = false;
        mUserProfileAdapterModel.mLoadOriginalTopic = bOriginalTopic;
        WtDataList originList = mUserProfileAdapterModel.getOriginList();
        // HOMEPAGE has no filter, so bOriginalTopic only changes the model flag there and never
        // clears or refetches the hot-topic list.
        if (mSectionType == UserProfileSection.HOMEPAGE) {
            if (originList != null && originList.size() > 0) {
                mUserProfileAdapterModel.setLoadingType(mSectionType, START);
            } else {
                mUserProfileAdapterModel.setLoadingType(mSectionType, LOADING);
                loadData(mSectionType, LoadType.FIRSTLAOD);
            }
        } else {
            if (bOriginalTopic != mLoadOriginalTopic) {
                // 需要清空数据再请求，
                mLoadOriginalTopic = bOriginalTopic;
                // Cached all-topic items belong to the old filter, so they are dropped. Without
                // this, the new filter's first page would appear under the old filter's items.
                mUserProfileAdapterModel.setAllTopicList(null);
                mUserProfileAdapterModel.setLoadingType(mSectionType, LOADING);
                loadData(mSectionType, LoadType.FIRSTLAOD);
            } else {
                if (originList != null && originList.size() > 0) {
                    mUserProfileAdapterModel.setLoadingType(mSectionType, START);
                } else {
                    mUserProfileAdapterModel.setLoadingType(mSectionType, LOADING);
                    loadData(mSectionType, LoadType.FIRSTLAOD);
                }
            }
        }

        // Redraws in every branch, so the cached list, the loading row or the cleared list shows
        // at once, before any response arrives.
        mUserProfileAdapter._notifyDataSetChanged();
    }

    /**
     * Returns false for a null user or an empty uhid. onCreate, loadData and refreshUserInfo all
     * stop early on such a user.
     */
    public final boolean isValidUser() {
        if (mUser == null || TextUtils.isEmpty(mUser.getUhid())) {
            return false;
        }
        return true;
    }

    /**
     * 加载数据
     */
    public final void loadData(UserProfileSection section, LoadType loadType) {
        // No request is made without a uhid, so the loading state set by initData stays as it is.
        if (!isValidUser()) {
            return;
        }
        // The callback keeps the section and load type as they were at request time, so the
        // response can be dropped if the visible tab has changed meanwhile.
        DataCallback callback = new DataCallback(section, loadType);
        if (section == UserProfileSection.HOMEPAGE) {
            // HOMEPAGE always asks for hot topics. Any other section asks for original or all
            // topics depending on mLoadOriginalTopic.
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
     * Request 1989 returns an edited WtUser under "USER", which is merged into mUser only when the
     * uhid matches. Request 1990 returns a local avatar file path, which is uploaded and then
     * saved as the user's avatar. Both success paths push the user to the model, redraw, and send
     * message 12600 through ContentJobSchedulerHelper.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1989) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    WtUser u = (WtUser) data.getSerializableExtra("USER");
                    if (u != null) {
                        if (TextUtils.equals(mUser.getUhid(), u.getUhid())) {
                            mUser.updateUserInfo(u);
                            mUserProfileAdapterModel.setUserInfo(mUser);
                            mUserProfileAdapter._notifyDataSetChanged();
                            ContentJobSchedulerHelper.sendMessage(12600, null);
                        }
                        // Once a user extra is present this returns whether or not the uhid
                        // matched, so super.onActivityResult is skipped on that path only.
                        return;
                    }
                }
            }
        } else if (requestCode == 1990) {
            if (resultCode == RESULT_OK && data != null) {
                final String path = data.getStringExtra("avatarPath");
                if (!TextUtils.isEmpty(path)) {
                    // The path is final so the nested callbacks can use it after the upload
                    // finishes. A failed upload (code not 1) does nothing and shows no message.
                    UploadPictureTask.uploadPictureTask(new ICallback() {
                        @Override
                        public void run(int code, String msg, Object obj) {
                            if (code == 1) {
                                List<QiniuUploadResult> list = (List<QiniuUploadResult>) obj;
                                if (list == null || list.isEmpty()) {
                                    return;
                                }
                                // Only one path is sent, so only the first result's key is saved
                                // as the avatar.
                                QiniuUploadResult res = list.get(0);
                                UpdateUserInfoTask.updateUserAvatar(mUser.getUhid(), res.key, new ICallback() {
                                    @Override
                                    public void run(int code, String msg, Object obj) {
                                        if (code == 1) {
                                            // When CrashUtil.isCheckingStatus reports a pending
                                            // check and the server returned a user, the avatar
                                            // fields take the server's values and a "checking"
                                            // toast is shown. Otherwise all three avatar fields
                                            // are set to the local file path.
                                            if (CrashUtil.isCheckingStatus(code, msg) && obj instanceof WtUser) {
                                                JSONUtil.show(UserProfileActivityNew.this.getString(R.string.wtuser_user_edit_info_checking));
                                                WtUser u = (WtUser) obj;
                                                mUser.setUserAvatar(u.getUserAvatar());
                                                mUser.setLocalUserAvatar(u.getOriginUserAvatar());
                                                mUser.setOriginUserAvatar(u.getOriginUserAvatar());
                                            } else {
                                                mUser.setUserAvatar(path);
                                                mUser.setLocalUserAvatar(path);
                                                mUser.setOriginUserAvatar(path);
                                            }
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
                    }, new String[]{path});
                }
            }
        }
        // Reached by every path except the early return after a "USER" extra is read.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dispatches on the clicked view id. Follow actions require login and update the UI before the
     * request: the follow state is set and redrawn first, reverted if the request fails, and on
     * success copied to the user of every item in mAllTopicList so the topic rows match.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.followStateArea) { // 关注或取消关注或解除黑名单
            if (!IntentUtil.ensureLoginDialog(this, "5")) {
                return;
            }
            // Blacklisted status is detected from the button text that refreshFollowViewStatus
            // writes, compared ignoring case. Both places must use the same string resource.
            if (mFollowState.getText().toString().equalsIgnoreCase(getString(R.string.wtuser_user_remove_blacklist))) {
                EventUtil.onEventExtra("st_person_hlrelieve", EventUtil.getTargetType(mUser.getUhid(), "1"));
                removeFromBlackList();
                return;
            }
            if (CrashUtil.isFollowed(mUser)) {
                WtAlertDialog dialog = new WtAlertDialog(UserProfileActivityNew.this);
                dialog.mContent = getString(R.string.wtuser_are_you_sure_cancel_follow);
                dialog.mButtonYes = getString(R.string.wtcore_confirm);
                dialog.mButtonNo = getString(R.string.wtcore_cancel);
                dialog.mCallback = new ICallback() {
                    @Override
                    public void run(int code, String msg, Object obj) {
                        if (code == 1) {
                            // Unfollow happens only after the confirm dialog returns code 1. The
                            // local state flips before the request is sent.
                            CrashUtil.setFollowUserState(mUser, false);
                            refreshFollowViewStatus();
                            CrashUtil.requestUnFollowUser(mUser, new ICallback() {
                                @Override
                                public void run(int code, String msg, Object obj) {
                                    // On failure the user is marked followed again so the button
                                    // matches the server.
                                    if (code != 1) {
                                        JSONUtil.show(R.string.topic_string_unfollow_user_failed);
                                        CrashUtil.setFollowUserState(mUser, true);
                                        refreshFollowViewStatus();
                                    } else {
                                        // Only the users in mAllTopicList are walked. Hot-topic
                                        // items keep whatever follow flag they already carry.
                                        WtDataList<TopicModel> list = mUserProfileAdapterModel.mAllTopicList;
                                        if (list != null && list.size() != 0) {
                                            for (int i = 0, len = list.size(); i < len; i++) {
                                                WtUser tUser = list.get(i).getUser();
                                                CrashUtil.setFollowUserState(tUser, false);
                                            }
                                            // 重新刷新一下
                                            mUserProfileAdapter._notifyDataSetChanged();
                                        }
                                    }

                                }
                            });
                        }
                    }
                };
                dialog.show();
                // The event is logged when the dialog opens, before the user confirms or cancels.
                EventUtil.onEventExtra("st_atn_close_clk", EventUtil.getSceneUidExt("3", mUser.getUhid()));
            } else {
                EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("3", mUser.getUhid()));
                CrashUtil.setFollowUserState(mUser, true);
                refreshFollowViewStatus();
                CrashUtil.requestFollowUser(mUser, new ICallback() {
                    @Override
                    public void run(int code, String msg, Object obj) {
                        if (code != 1) {
                            // A failure message equal to "T.1098" (ignoring case) shows the
                            // wtcore_shield_attention text instead of the generic follow failure.
                            // Either way the follow state is rolled back.
                            if (!TextUtils.isEmpty(msg) && msg.equalsIgnoreCase("T.1098")) {
                                JSONUtil.show(R.string.wtcore_shield_attention);
                            } else {
                                JSONUtil.show(R.string.topic_string_follow_user_failed);
                            }
                            CrashUtil.setFollowUserState(mUser, false);
                            refreshFollowViewStatus();
                        } else {
                            WtDataList<TopicModel> list = mUserProfileAdapterModel.mAllTopicList;
                            if (list != null && list.size() != 0) {
                                for (int i = 0, len = list.size(); i < len; i++) {
                                    WtUser tUser = list.get(i).getUser();
                                    CrashUtil.setFollowUserState(tUser, true);
                                }
                                mUserProfileAdapter._notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        } else if (id == R.id.startChatArea) { // 聊天
            if (!IntentUtil.ensureLoginDialog(this, "16")) {
                return;
            }
            EventUtil.onEventExtra("st_dial_btn_clk", EventUtil.getExtJson("target", mUser.getUhid()));
            IntentUtil.gotoChatActivity(this, mUser);
        } else if (R.id.follow_ta == id) { // 关注ta
            if (!IntentUtil.ensureLoginDialog(this, "5")) {
                return;
            }
            EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("3", mUser.getUhid()));
            CrashUtil.setFollowUserState(mUser, true);
            refreshFollowViewStatus();
            CrashUtil.requestFollowUser(mUser, new ICallback() {
                @Override
                public void run(int code, String msg, Object obj) {
                    if (code != 1) {
                        if (!TextUtils.isEmpty(msg) && msg.equalsIgnoreCase("T.1098")) {
                            JSONUtil.show(R.string.wtcore_shield_attention);
                        } else {
                            JSONUtil.show(R.string.topic_string_follow_user_failed);
                        }
                        CrashUtil.setFollowUserState(mUser, false);
                        refreshFollowViewStatus();
                    } else {
                        WtDataList<TopicModel> list = mUserProfileAdapterModel.mAllTopicList;
                        if (list != null && list.size() != 0) {
                            for (int i = 0, len = list.size(); i < len; i++) {
                                WtUser tUser = list.get(i).getUser();
                                CrashUtil.setFollowUserState(tUser, true);
                            }
                            mUserProfileAdapter._notifyDataSetChanged();
                        }
                    }
                }
            });
        } else if (R.id.layout_send_msg == id) {
            if (!IntentUtil.ensureLoginDialog(this, "16")) {
                return;
            }
            EventUtil.onEventExtra("st_dial_btn_clk", EventUtil.getExtJson("target", mUser.getUhid()));
            IntentUtil.gotoChatActivity(this, mUser);
        } else if (R.id.right_btn_attn == id) {  //搜索
            EventUtil.onEventExtra("st_person_search_clk", null);
            if (!IntentUtil.ensureLoginDialog(mActivity)) {
                return;
            }
            IntentUtil.gotoCommonSearchActivity(UserProfileActivityNew.this, 3, null, mUser);
        } else if (R.id.right_btn_more == id) {  //更多
            EventUtil.onEventExtra("st_person_more_clk", null);
            if (!IntentUtil.ensureLoginDialog(mActivity)) {
                return;
            }
            if (mMoreDialog == null) {
                mMoreDialog = new WtBottomGridDialog(UserProfileActivityNew.this);
            }
            ArrayList<WtBottomGridDialog.MenuItem> menuList = new ArrayList<>();
            if (!isSelf) {
                menuList.add(new WtBottomGridDialog.MenuItem(2, R.drawable.wtcore_icon_alert, getString(R.string.wtcore_report)));
                // Remove-fans is offered only when the relation says the user is a fan and
                // isFollowShield is false.
                if (mUser.getUserRelation() != null && mUser.getUserRelation().isFans() && !mUser.getUserRelation().isFollowShield()) {
                    menuList.add(new WtBottomGridDialog.MenuItem(3, R.drawable.wtcore_more_icon_fans, getString(R.string.wtuser_user_remove_fans)));
                }
                if (mUser.getUserRelation() != null && mUser.getUserRelation().isInBlackList()) {  //如果已加入黑名单
                    menuList.add(new WtBottomGridDialog.MenuItem(4, R.drawable.wtcore_more_icon_blacklist, getString(R.string.wtuser_user_remove_blacklist)));
                } else {
                    menuList.add(new WtBottomGridDialog.MenuItem(4, R.drawable.wtcore_more_icon_blacklist, getString(R.string.wtuser_user_add_blacklist)));
                }
            }
            menuList.add(new WtBottomGridDialog.MenuItem(3, R.drawable.wtcore_icon_back_home, getString(R.string.wtcore_back_home)));
            mMoreDialog.mMenuList = menuList;
            // The menu adapter may not exist before the dialog is first shown, so it is refreshed
            // only when present.
            BaseAdapter menuAdapter = mMoreDialog.mMenuAdapter;
            if (menuAdapter != null) {
                menuAdapter.notifyDataSetChanged();
            }
            mMoreDialog.mBottomGridClickListener = new WtBottomGridDialog.OnGridMenuItemClickListener() {
                @Override
                public void onItemClick(WtBottomGridDialog dialog, int index) {
                    WtBottomGridDialog.MenuItem menuItem = dialog.getMenuItem(index);
                    if (menuItem.text.equalsIgnoreCase(getString(R.string.wtcore_report))) {
                        EventUtil.onEventExtra("st_person_complain_clk", EventUtil.getSceneExt("3"));
                        // The reason dialog and its menu are built once. The listener is
                        // reassigned each time so it uses the current mUser.
                        if (mReportReasonDialog == null) {
                            mReportReasonDialog = new WtMenuDialog(mActivity);
                            mReportReasonDialog.setMenuList(CommonUtil.getReportChatMenuList());
                        }
                        mReportReasonDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                            @Override
                            public void onItemClick(WtMenuDialog menuDialog, int reportItem, int position) {
                                JSONObject extJson = new JSONObject();
                                try {
                                    extJson.put("target", mUser.getUhid());
                                    // The reason index is sent one-based: reportItem 0 is logged
                                    // as type 1. The done toast follows even if building the JSON
                                    // failed.
                                    extJson.put("type", reportItem + 1);
                                    EventUtil.onEventExtra("st_person_complain_list_clk", extJson);
                                } catch (Exception e) {
                                    WtLog.e(e);
                                }
                                JSONUtil.show(getString(R.string.wtcore_report_done));
                            }
                        };
                        mReportReasonDialog.show();
                    } else if (menuItem.text.equalsIgnoreCase(getString(R.string.wtcore_back_home))) {
                        // Opens the home screen, then closes this profile with the slide animation
                        // from finish().
                        IntentUtil.goHomePageActivity(mActivity, 0, "profile");
                        finish();
                    } else if (menuItem.text.equalsIgnoreCase(getString(R.string.wtuser_user_remove_fans))) {
                        // A confirm dialog precedes RemoveFans. The outcome is only shown as a
                        // toast; mUser's relation is not changed here.
                        WtAlertDialog dialog1 = new WtAlertDialog(mActivity, new ICallback() {
                            @Override
                            public void run(int code, String msg, Object obj) {
                                if (code == 1) {
                                    EventUtil.onEventExtra("st_person_movefan", EventUtil.getExtJson("target", mUser.getUhid()));
                                    RemoveFansTask.RemoveFans(mUser, new ICallback() {
                                        @Override
                                        public void run(int code, String msg, Object obj) {
                                            if (code == 1) {
                                                JSONUtil.show(getString(R.string.wtuser_user_remove_fans_success));
                                            } else {
                                                JSONUtil.show(getString(R.string.wtuser_user_remove_fans_fail));
                                            }
                                        }
                                    });
                                }
                            }
                        });
                        dialog1.mContent = getString(R.string.wtuser_user_remove_fans_sure);
                        dialog1.mButtonYes = getString(R.string.wtcore_sure);
                        dialog1.mButtonNo = getString(R.string.wtcore_cancel);
                        dialog1.show();
                    } else if (menuItem.text.equalsIgnoreCase(getString(R.string.wtuser_user_remove_blacklist))) {
                        EventUtil.onEventExtra("st_person_hlrelieve", EventUtil.getTargetType(mUser.getUhid(), "2"));
                        removeFromBlackList();
                    } else if (menuItem.text.equalsIgnoreCase(getString(R.string.wtuser_user_add_blacklist))) {
                        EventUtil.onEventExtra("st_person_hitlist", EventUtil.getExtJson("target", mUser.getUhid()));
                        IntentUtil.gotoShieldSettingActivity(mActivity, mUser);
                    }
                }
            };
            mMoreDialog.show();
        } else if (id == R.id.hotTopicArea) {  //热门话题
            if (!IntentUtil.ensureLoginDialog(mActivity)) {
                return;
            }
            IntentUtil.gotoHotTopicActivity(mActivity, mUser);
        }
    }

    /**
     * Reads the user before anything else. An invalid user shows an error toast and finishes
     * before setContentView, and the return keeps the view setup below from running.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        mUser = (WtUser) getIntent().getSerializableExtra("USER");
        super.onCreate(savedInstanceState);
        if (!isValidUser()) {
            JSONUtil.show("数据错误！");
            finish();
            return;
        }
        mActivity = this;
        // The layout is passed through JSONUtil.fixFullScreenShake before becoming the content
        // view.
        setContentView(JSONUtil.fixFullScreenShake(this, R.layout.wtuser_user_profile_activity_new));

        mTitleBar = (WtTitleBar) findViewById(R.id.titleBar);
        mTitleBar.setLeftIcon(R.drawable.wtuser_user_profile_back_white);
        // The existing layout params are changed in place to move the back icon 3 dp from the left
        // edge and center it vertically.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTitleBar.getLeftIcon().getLayoutParams();
        params.leftMargin = JSONUtil.dip2px(this, 3f);
        params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        //Title中间布局
        titleMiddleView = LayoutInflater.from(this).inflate(R.layout.wttopic_topic_detail_title, null);
        titleUserAvatarView = (ImageView) titleMiddleView.findViewById(R.id.userAvatar);
        titleUserNameView = (TextView) titleMiddleView.findViewById(R.id.userName);
        titleMiddleView.setAlpha(0.f);
        // At this point mFollowState and mTvFollow are still null, so refreshUserInfo only fills
        // the title and the hot-topic label. The second call after the adapter is built also draws
        // the follow buttons.
        refreshUserInfo();
        mTitleBar.setMiddleView(titleMiddleView);
        //Title右侧视图
        View rightTitle = LayoutInflater.from(this).inflate(R.layout.wttopic_double_right_title, null);
        mTitleImageSearch = (ImageView) rightTitle.findViewById(R.id.right_btn_attn);
        mTitleImageSearch.setImageResource(R.drawable.wtuser_user_profile_search_white);
        mTitleImageSearch.setClickable(true);
        mTitleImageSearch.setOnClickListener(this);
        mTitleImageMore = (ImageView) rightTitle.findViewById(R.id.right_btn_more);
        mTitleImageMore.setImageResource(R.drawable.wtcore_icon_more_white_selector);
        mTitleImageMore.setClickable(true);
        mTitleImageMore.setOnClickListener(this);
        mTitleBar.setRightView(rightTitle);
        //Title栏关闭事件
        mTitleBar.setOnTitleBarClickListener(new WtTitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(WtTitleBar titleBar, View view) {
                finish();
            }

            @Override
            public void onRightClick(WtTitleBar titleBar, View view) {
            }
        });
        // With the right layout not clickable, taps reach the search and more icons, which carry
        // their own listeners.
        mTitleBar.getRightLayout().setClickable(false);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        // The same color value is used for the status bar at setup and whenever the title bar
        // returns to transparent.
        mSwipeRefreshLayout.setBackgroundColor(-220812);
        // Pull-to-refresh reloads page 1 of the tab that is current when the gesture ends.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData(mSectionType, LoadType.REFRESH);
            }
        });

        mListView = (ListView) mSwipeRefreshLayout.findViewById(R.id.listView);
        mUserProfileSectionArea = (ViewGroup) findViewById(R.id.userProfileSectionArea);

        mBottomBarView = findViewById(R.id.bottomBarView);
        mFollowStateArea = (LinearLayout) findViewById(R.id.followStateArea);
        mFollowStateArea.setOnClickListener(this);
        TextView startChatArea = (TextView) findViewById(R.id.startChatArea);
        // The chat area is hidden for one fixed uhid, compared ignoring case, and shown for every
        // other user.
        boolean beautyCameraFollowed = mUser.getUhid().equalsIgnoreCase("douxianxiaozhushou");
        startChatArea.setVisibility(beautyCameraFollowed?View.GONE:View.VISIBLE);
        startChatArea.setOnClickListener(this);
        findViewById(R.id.layout_send_msg).setOnClickListener(this);
        findViewById(R.id.hotTopicArea).setOnClickListener(this);
        mFollowState = (CheckBox) mBottomBarView.findViewById(R.id.followState);
        // 关注ta
        mTvFollow = (TextView) findViewById(R.id.follow_ta);
        mTvFollow.setOnClickListener(this);
        // The top follow button starts hidden when the user is already followed. It is never made
        // visible again in this activity.
        if (CrashUtil.isFollowed(mUser)) {
            mTvFollow.setVisibility(View.GONE);
        }

        mInputCommentManager = new WtInputCommentManager(this);

        // The model gets the user and requestMergeData before the adapter is built around it.
        mUserProfileAdapterModel = new UserProfileAdapterModelNew();
        mUserProfileAdapterModel.setUserInfo(mUser);
        mUserProfileAdapterModel.requestMergeData();
        // Picks the starting tab. Logged-out viewers get HOMEPAGE, the viewer's own profile gets
        // ALLTOPIC, and another user's profile gets ALLTOPIC only if already followed. Example: a
        // logged-in viewer opening an unfollowed user lands on HOMEPAGE.
        if (!ContentJobSchedulerHelper.isUserLogin()) {
            mSectionType = UserProfileSection.HOMEPAGE;
        } else {
            if (mUser.getUhid().equalsIgnoreCase(ContentJobSchedulerHelper.getUHID())) {
                mSectionType = UserProfileSection.ALLTOPIC;
            } else {
                mSectionType = CrashUtil.isFollowed(mUser) ? UserProfileSection.ALLTOPIC : UserProfileSection.HOMEPAGE;
            }
        }

        mUserProfileAdapter = new UserProfileAdapterNew(this, mUserProfileAdapterModel, mSectionType);
        refreshUserInfo();
        // The adapter passes the section whose footer was tapped. loadData then computes the next
        // page through getPageNumber.
        mUserProfileAdapter.mOnLoadMoreListener = new UserProfileAdapterNew.OnLoadMoreListener() {
            @Override
            public void onLoadMore(UserProfileSection section) {
                // 点击底部刷新
                // 判断当前需要拉取哪个tab的数据
                loadData(section, LoadType.LOADMORE);
            }
        };
        // Changing tabs keeps the current original/all filter.
        mUserProfileAdapter.mOnSectionItemClickListener = new UserProfileSectionView.OnItemClickListener() {
            @Override
            public void onItemClick(UserProfileSection section) {
                if (section == UserProfileSection.ALLTOPIC) {
                    EventUtil.onEventExtra("st_person_production_clk", null);
                } else if (section == UserProfileSection.HOMEPAGE) {
                    EventUtil.onEventExtra("st_person_homepage_clk", null);
                }
                initData(section, mLoadOriginalTopic);
            }
        };
        mListView.setAdapter(mUserProfileAdapter);

        JSONUtil.setStatusBarColor(this, -220812, false);

        // On every scroll event this restyles the title bar, moves the tab strip between the list
        // and the pinned area, and updates the exposure events.
        mListView.setOnScrollListener(new OnTopicScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                JSONUtil.checkVideo(mFragment, view);
                if (view.getChildCount() > 0) {
                    View firstVisibleItemView = view.getChildAt(0);
                    // Since firstVisibleItem is below 1, this holds only when the header row is
                    // first and its bottom edge is at or below the title's middle view height.
                    // Example: with a 48 px middle view, a header bottom at 300 px gives a
                    // transparent bar; scrolling until the bottom reaches 40 px makes it opaque
                    // and pins the tabs.
                    if (firstVisibleItem < 1 && (firstVisibleItem != 0 || firstVisibleItemView.getBottom() >= titleMiddleView.getHeight())) {
                        updateTitleBarStyle(true);
                        if (mUserProfileSectionArea.getChildCount() > 0) {
                            JSONUtil.setStatusBarColor(mActivity, -220812, false);
                            // mSectionViewGroupCache is the in-list container the tab strip is
                            // moved out of and back into. Until the adapter has created it there
                            // is nothing to move.
                            ViewGroup viewGroup = mUserProfileAdapter.mSectionViewGroupCache;
                            if (viewGroup == null) {
                                return;
                            }

                            // Releases the fixed height set while pinned, so the in-list container
                            // wraps the returned strip again.
                            viewGroup.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            View child = mUserProfileSectionArea.getChildAt(0);
                            if (child == null) {
                                return;
                            }

                            // removeViewInLayout detaches the strip without asking for a new
                            // layout pass. The empty check before addView keeps the container from
                            // receiving a second child.
                            mUserProfileSectionArea.removeViewInLayout(child);
                            if (viewGroup.getChildCount() == 0) {
                                viewGroup.addView(child);
                            }
                            mUserProfileSectionArea.setVisibility(View.GONE);
                        }
                    } else {
                        updateTitleBarStyle(false);
                        // Pins the tab strip only if the pinned area is empty. Otherwise it is
                        // only made visible, so the strip is never moved twice.
                        if (mUserProfileSectionArea.getChildCount() == 0) {
                            JSONUtil.initSystemBar(mActivity, false);
                            ViewGroup viewGroup = mUserProfileAdapter.mSectionViewGroupCache;
                            if (viewGroup == null) {
                                return;
                            }
                            // The container's current height is frozen before its child is taken
                            // out. Without this the list row would collapse and the content would
                            // jump by the strip's height.
                            int h = viewGroup.getHeight();
                            viewGroup.getLayoutParams().height = h;
                            View child = viewGroup.getChildAt(0);
                            if (child == null) {
                                return;
                            }
                            viewGroup.removeViewInLayout(child);
                            mUserProfileSectionArea.addView(child);
                            mUserProfileSectionArea.setVisibility(View.VISIBLE);
                        } else {
                            mUserProfileSectionArea.setVisibility(View.VISIBLE);
                        }
                    }

                }

                // 获取可见话题，并发送曝光打点
                List<TopicModel> topicModelList = new ArrayList<TopicModel>();
                // Only rows of view type 0 that hold a TopicModel count as visible topics.
                // Example: firstVisibleItem 2 with 4 visible rows checks positions 2 to 5.
                int size = firstVisibleItem + visibleItemCount;
                for (int i = firstVisibleItem; i < size; i++) {
                    int viewType = mUserProfileAdapter.getItemViewType(i);
                    if (viewType == 0) {
                        Object obj = mUserProfileAdapter.getItem(i);
                        if (obj instanceof TopicModel) {
                            TopicModel topicModel = (TopicModel) obj;
                            if (topicModel != null) {
                                topicModelList.add(topicModel);
                            }
                        }
                    }
                }

                if (mShowTopicItemList.size() > 0) {
                    int shownCount = mShowTopicItemList.size();
                    // Walks backwards because items are removed while iterating. Each topic that
                    // left the screen is logged once with st_person_out and the current time.
                    for (int i = shownCount - 1; i >= 0; i--) {
                        TopicModel oldTopic = mShowTopicItemList.get(i);
                        if (topicModelList.contains(oldTopic)) { // 在区域内不进行上报
                            continue;
                        }

                        mShowTopicItemList.remove(oldTopic); // 移除元素

                        EventUtil.onEventExtra("st_person_out",
                                EventUtil.getContentIdTime(oldTopic.getTopicId(), System.currentTimeMillis()));
                    }
                }

                if (topicModelList.size() > 0) {
                    for (TopicModel topicModel : topicModelList) {
                        // A topic already in mShowTopicItemList is skipped, so st_person_in fires
                        // once per continuous stretch on screen, not on every scroll event.
                        if (mShowTopicItemList.contains(topicModel)) { // 如果已经存在该区域，则跳过
                            continue;
                        }

                        mShowTopicItemList.add(topicModel);

                        EventUtil.onEventExtra("st_person_in",
                                EventUtil.getContentIdTime(topicModel.getTopicId(), System.currentTimeMillis()));
                    }
                }

            }

        });
        // The click event is logged for every row, including rows that are not topics. Only topic
        // rows open the topic detail screen, which also receives the row position.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object obj = mUserProfileAdapter.getItem(position);
                mUserProfileAdapter.onEventUserProfile("st_topic_origin_clk");
                if (obj instanceof TopicModel) {
                    TopicModel topicModel = (TopicModel) obj;
                    IntentUtil.gotoTopicDetailInternal(UserProfileActivityNew.this, topicModel, position, false);
                }
            }
        });
        // The adapter reports a changed user from its own views. The activity takes that object as
        // mUser and redraws its follow buttons; the model is not updated here.
        mUserProfileAdapter.mUserStatusCallBack = new UserProfileAdapterNew.UserStatusCallBack() {
            @Override
            public void refresh(WtUser user) {
                mUser = user;
                refreshFollowViewStatus();
            }
        };
        // The filter button opens a popup, created once, whose choice reloads the current tab.
        // Choosing position 1 means original topics only and is logged as type "2"; any other
        // position is logged as "1".
        mUserProfileAdapter.mOnItemButtonClickListener = new OnItemButtonClickListener() {

            @Override
            public void onItemButtonClick(View view, int position) {
                int id = view.getId();
                if (id == R.id.topicRepickView) {
                    if (mPickerPopupWindows == null) {
                        mPickerPopupWindows = new TopicPickerPopupWindow(UserProfileActivityNew.this);
                    }
                    mPickerPopupWindows.mOnPopWindowListener = new TopicPickerPopupWindow.OnPopWindowListener() {
                        @Override
                        public void onDismissPopWindow() {
                        }

                        @Override
                        public void onItemClick(int checkedPosition) {
                            EventUtil.onEventExtra("st_person_screen_clk", EventUtil.getExtJson("type", checkedPosition == 1 ? "2" : "1"));
                            initData(mSectionType, checkedPosition == 1);
                        }
                    };
                    // Right-aligns the popup to the anchor, shifted 20 px left and 10 px down.
                    // Example: a 300 px popup and a 60 px anchor give an x offset of -300 + 60 -
                    // 20 = -260.
                    mPickerPopupWindows.showAsDropDown(view, -mPickerPopupWindows.getMeasuredWidth() + view.getWidth() - 20, 10);
                } else {
                    Object item = mUserProfileAdapter.getItem(position);
                    TopicModel topicModel = null;
                    if (item instanceof TopicModel) {
                        topicModel = (TopicModel) item;
                    }
                    // A null topic, when the row is not a TopicModel, makes showCommentInput
                    // return without opening the input.
                    if (id == R.id.topicCommentArea) { // 评论框
                        showCommentInput(topicModel, position);
                    }
                }
            }
        };

        // The first load runs only after every adapter listener is set, so the first response
        // finds them in place.
        initData(mSectionType, mLoadOriginalTopic);

        // isSelf is set only after initData, and it hides the whole bottom layout on one's own
        // profile.
        isSelf = TextUtils.equals(mUser.getUhid(), ContentJobSchedulerHelper.getUHID());
        if (isSelf) {
            findViewById(R.id.bottom_layout).setVisibility(View.GONE);
        }
    }

    /**
     * 标题栏在列表顶部时透明（白色图标），否则不透明（灰色图标）
     */
    private void updateTitleBarStyle(boolean transparent) {
        // Changes the title bar's own background drawable alpha, 0 when transparent and 255 when
        // opaque. The icons switch between white and gray to suit the background.
        if (mTitleBar != null && titleMiddleView != null) {
            Drawable background = mTitleBar.getBackground();
            if (transparent) {
                titleMiddleView.setAlpha(0.f);
                background.setAlpha(0);
                mTitleBar.setLeftIcon(R.drawable.wtuser_user_profile_back_white);
                mTitleImageSearch.setImageResource(R.drawable.wtuser_user_profile_search_white);
                mTitleImageMore.setImageResource(R.drawable.wtcore_icon_more_white_selector);
            } else {
                titleMiddleView.setAlpha(1.f);
                background.setAlpha(255);
                mTitleBar.setLeftIcon(R.drawable.wtuser_user_profile_back_gray);
                mTitleImageSearch.setImageResource(R.drawable.wtuser_user_profile_search_gray);
                mTitleImageMore.setImageResource(R.drawable.wtcore_icon_more_gray_selector);
            }
        }
    }

    /**
     * The comment input manager is released before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (mInputCommentManager != null) {
            mInputCommentManager.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Does nothing without a topic. Otherwise it records the position for callback() to match
     * later and registers this activity as the comment callback. The new CommentModel carries only
     * the topic id, and the list scrolls to the row while the keyboard shows.
     */
    private void showCommentInput(TopicModel topicModel, int position) {
        if (topicModel == null) {
            return;
        }
        CommentModel commentModel = new CommentModel();
        commentModel.setTopicId(topicModel.getTopicId());  //评论的帖子id
        mSubmitTopicCommentPosition = position;
        mInputCommentManager.mOnCommentCallback = this;
        mInputCommentManager.showCommentInput(commentModel, JSONUtil.getUserName(topicModel)
                , new OnShowKeyboardInListViewListener(mListView, position));
    }

    public TextView mTvFollow;

    @Override
    public void onPause() {
        super.onPause();
        // The list is handed to JSONUtil on pause, and again on resume below.
        JSONUtil.onPause(mListView);
    }

    @Override
    public void onResume() {
        super.onResume();
        JSONUtil.onResume(mListView);
    }

    /**
     * Redraws the bottom follow button from mUser. Blacklisted state wins: the button shows
     * remove-blacklist, checked, with no icon, and the early return skips the top button.
     * Otherwise the text and checked state follow CrashUtil.isFollowed, the bold text is used only
     * for "follow", and a 14 dp icon is drawn with its top offset by 2 px.
     */
    public final void refreshFollowViewStatus() {
        if (mFollowState != null) {  //底部关注按钮
            boolean followed = CrashUtil.isFollowed(mUser);
            // CrashUtil.isFollowed(mUser) is called before this null check, so only the relation
            // lookup is guarded here.
            boolean isBlackList = mUser != null && mUser.getUserRelation() != null && mUser.getUserRelation().isInBlackList();
            if (isBlackList) {
                mFollowState.setChecked(true);
                mFollowState.setText(R.string.wtuser_user_remove_blacklist);
                mFollowState.getPaint().setFakeBoldText(false);
                mFollowState.setCompoundDrawables(null, null, null, null);
                return;
            }
            Drawable drawable = getResources().getDrawable(R.drawable.wtuser_icon_follow_state);
            if (followed) {
                mFollowState.setText(R.string.wtuser_is_followed);
                mFollowState.getPaint().setFakeBoldText(false);
            } else {
                mFollowState.setText(R.string.wtuser_follow);
                mFollowState.getPaint().setFakeBoldText(true);
            }
            int size = JSONUtil.dip2px(this, 14);
            drawable.setBounds(0, 2, size, size);
            mFollowState.setCompoundDrawables(drawable, null, null, null);
            mFollowState.setChecked(followed);
        }

        // The top button is only ever hidden here, once the user is followed. An unfollow does not
        // bring it back.
        if (CrashUtil.isFollowed(mUser)) {    //顶部关注按钮
            if (mTvFollow != null) {
                mTvFollow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the title avatar and name, redraws the follow buttons, and sets the hot-topic label to
     * "his" or "her" depending on JSONUtil.isMaleUser. Its icon gets the same 14 dp bounds as the
     * follow button.
     */
    public final void refreshUserInfo() {
        if (!isValidUser()) {
            return;
        }
        String avatar = mUser.getUserAvatar();
        ImageLoaderUtil.loadCircleAvatar(UserProfileActivityNew.this, titleUserAvatarView, avatar);
        titleUserNameView.setText(mUser.getUserName());
        refreshFollowViewStatus();
        //热门话题
        TextView tvHotCheck = (TextView) findViewById(R.id.hotTopicCheck);
        tvHotCheck.setText(getString(JSONUtil.isMaleUser(mUser) ? R.string.wtuser_user_his_hot_topic : R.string.wtuser_user_her_hot_topic));
        Drawable drawable = getResources().getDrawable(R.drawable.wtuser_icon_follow_state_2);
        int size = JSONUtil.dip2px(this, 14);
        drawable.setBounds(0, 2, size, size);
        tvHotCheck.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 移除黑名单功能
     */
    public final void removeFromBlackList() {
        WtAlertDialog dialog = new WtAlertDialog(UserProfileActivityNew.this, new ICallback() {
            @Override
            public void run(int code, String msg, Object obj) {
                if (code == 1) {
                    UpdateShieldStatusTask.removeAllShield(mUser, new ICallback() {
                        @Override
                        public void run(int code, String msg, Object obj) {
                            if (code == 1 && obj instanceof WtUser) {
                                mUser = (WtUser) obj;
                                refreshFollowViewStatus();
                            }
                        }
                    });
                }
            }
        });
        dialog.mButtonYes = getString(R.string.wtcore_confirm);
        dialog.mButtonNo = getString(R.string.wtcore_cancel);
        dialog.mContent = getString(R.string.wtuser_user_remove_blacklist_sure);
        dialog.show();
    }

    /**
     * Holds the tab and load type of one request so its response can be applied to the right list
     * with the right paging rules.
     */
    public class DataCallback implements ICallback {
        public UserProfileSection section;
        public LoadType loadType;

        public DataCallback(UserProfileSection section, LoadType loadType) {
            this.section = section;
            this.loadType = loadType;
        }

        @Override
        public void run(int code, String msg, Object obj) {
            // The refresh spinner stops on any response, even one about to be dropped, so a stale
            // reply still ends the pull-to-refresh.
            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            // Responses for a tab that is no longer current are ignored. Example: a HOMEPAGE
            // request that returns after switching to ALLTOPIC leaves the hot list empty, so
            // returning to HOMEPAGE requests page 1 again.
            if (section != mSectionType) {
                return;
            }
            if (code == 1) {
                // A success payload that is not a HomePageInfo changes nothing and triggers no
                // redraw.
                if (obj instanceof GetUserHomePageTask2.HomePageInfo) {
                    GetUserHomePageTask2.HomePageInfo homePageInfo = (GetUserHomePageTask2.HomePageInfo) obj;
                    WtDataList<TopicModel> dataList = homePageInfo.topicModelList;
                    WtUser user = homePageInfo.user;
                    // A user in the response replaces mUser, redraws the title and follow views,
                    // and is pushed to the model.
                    if (user != null) {
                        mUser = user;//设置更新的数据
                        refreshUserInfo();
                        mUserProfileAdapterModel.setUserInfo(mUser);
                    }

                    // First load and refresh replace the tab's list instead of appending. The
                    // model's mMerged is cleared only when the answered tab is the model's current
                    // one. A non-empty page sets NOMORE or START from its end state.
                    if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                        if (dataList != null && !dataList.isEmpty()) {
                            if (section == UserProfileSection.HOMEPAGE) {
                                mUserProfileAdapterModel.mHotTopicList = dataList;
                                if (mUserProfileAdapterModel.mCurSection == UserProfileSection.HOMEPAGE) {
                                    mUserProfileAdapterModel.mMerged = false;
                                }
                            } else {
                                mUserProfileAdapterModel.mAllTopicList = dataList;
                                if (mUserProfileAdapterModel.mCurSection == UserProfileSection.ALLTOPIC) {
                                    mUserProfileAdapterModel.mMerged = false;
                                }
                            }
                            if (dataList.getEndState().isEnd()) { // 看看是否已经结束
                                mUserProfileAdapterModel.setLoadingType(section, NOMORE);  //没有更多
                            } else {
                                mUserProfileAdapterModel.setLoadingType(section, START); //还有更多
                            }
                        } else {
                            // For an empty or missing page, HOMEPAGE assigns the list field
                            // directly while ALLTOPIC goes through setAllTopicList.
                            if (section == UserProfileSection.HOMEPAGE) {
                                mUserProfileAdapterModel.mHotTopicList = dataList;
                                if (mUserProfileAdapterModel.mCurSection == UserProfileSection.HOMEPAGE) {
                                    mUserProfileAdapterModel.mMerged = false;
                                }
                            } else {
                                mUserProfileAdapterModel.setAllTopicList(dataList);
                            }
                            // A null list counts as the end. An empty page that is not the end
                            // gets EMPTY_BUT_HAS_MORE, so pulling can still load further pages.
                            if (dataList == null || dataList.getEndState().isEnd()) {
                                mUserProfileAdapterModel.setLoadingType(section, NOMORE); //没有更多
                            } else {
                                mUserProfileAdapterModel.setLoadingType(section, EMPTY_BUT_HAS_MORE); //空视图有更多，拉动加载
                            }
                        }
                    } else if (loadType == LoadType.LOADMORE) {
                        // Load-more appends to the tab's list, or adopts the page when no list
                        // exists yet. HOMEPAGE appends only non-empty pages; ALLTOPIC appends any
                        // non-null page.
                        if (section == UserProfileSection.HOMEPAGE) {  //话题
                            if (dataList != null && !dataList.isEmpty()) {
                                if (mUserProfileAdapterModel.mHotTopicList == null) {
                                    mUserProfileAdapterModel.mHotTopicList = dataList;
                                } else {
                                    mUserProfileAdapterModel.mHotTopicList.addAll(dataList);
                                }
                            }
                            if (mUserProfileAdapterModel.mCurSection == UserProfileSection.HOMEPAGE) {
                                mUserProfileAdapterModel.mMerged = false;
                            }
                        } else {
                            if (dataList != null) {
                                if (mUserProfileAdapterModel.mAllTopicList == null) {
                                    mUserProfileAdapterModel.mAllTopicList = dataList;
                                } else {
                                    mUserProfileAdapterModel.mAllTopicList.addAll(dataList);
                                }
                            }
                            if (mUserProfileAdapterModel.mCurSection == UserProfileSection.ALLTOPIC) {
                                mUserProfileAdapterModel.mMerged = false;
                            }
                        }
                        // The state is chosen in order: a null page or the end gives NOMORE, an
                        // empty page gives EMPTY_BUT_HAS_MORE, otherwise START. Example: page 3
                        // arriving with no items and not at the end gives EMPTY_BUT_HAS_MORE.
                        if (dataList == null) {
                            mUserProfileAdapterModel.setLoadingType(section, NOMORE); //没有更多
                        } else if (dataList.getEndState().isEnd()) {
                            mUserProfileAdapterModel.setLoadingType(section, NOMORE); //没有更多
                        } else if (dataList.isEmpty()) {  //空视图有更多
                            mUserProfileAdapterModel.setLoadingType(section, EMPTY_BUT_HAS_MORE); //空视图有更多
                        } else {
                            mUserProfileAdapterModel.setLoadingType(section, START); //还有更多
                        }
                    }
                    mUserProfileAdapter._notifyDataSetChanged();
                }
            } else {
                // On failure a first load shows the FAILED state, a refresh only shows a toast and
                // keeps the current list, and load-more marks its footer FAILED. A user in the
                // failure payload still updates mUser and the title for first load and refresh,
                // but not the model.
                GetUserHomePageTask2.HomePageInfo homePageInfo = null;
                if (obj instanceof GetUserHomePageTask2.HomePageInfo) {
                    homePageInfo = (GetUserHomePageTask2.HomePageInfo) obj;
                }

                if (loadType == LoadType.FIRSTLAOD || loadType == LoadType.REFRESH) {
                    if (loadType == LoadType.FIRSTLAOD) {
                        mUserProfileAdapterModel.setLoadingType(section, FAILED);
                    } else if (loadType == LoadType.REFRESH) {
                        JSONUtil.show(R.string.wtcore_refresh_failed);
                    }
                    if (homePageInfo != null) {
                        WtUser u = homePageInfo.user;
                        if (u != null) {
                            mUser = u;//设置更新的数据
                            refreshUserInfo();
                        }
                    }
                } else if (loadType == LoadType.LOADMORE) {
                    mUserProfileAdapterModel.setLoadingType(section, FAILED);//标识为加载失败
                }
                // Every failure path redraws the adapter so the new loading state is shown.
                mUserProfileAdapter._notifyDataSetChanged();
            }
        }

    }
}
