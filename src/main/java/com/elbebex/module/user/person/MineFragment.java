/*
 * Shows the logged-in user's profile screen (avatar, name, introduction, follow/topic/fans counts,
 * a new-fans badge) plus rows that open list, draft, friend-request, settings and feedback
 * screens. onCreateView binds the views, registers mHandler with BaseApplication and calls
 * initData, which draws the cached user from ContentJobSchedulerHelper and then fetches a fresh
 * copy through GetUserInfoTask. Each successful fetch, whether from initData, syncMineStatus or
 * message 12600, replaces mCurrentUser, writes it back with updateCurrentUserInfo and redraws
 * through refreshUserInfoUI. Whenever the fragment becomes visible, syncMineStatus refreshes user
 * data and badges; mHandler stays registered until onDestroy.
 */
package com.elbebex.module.user.person;

import com.elbebex.module.user.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.titlebar.BaseTitleBarFragment;
import com.elbebex.module.core.common.task.GetUserInfoTask;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.message.MessageBadgeManager;
import com.elbebex.module.core.message.MessageModel;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.utils.WtUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtMenuHorItem;
import com.elbebex.module.core.widget.WtTitleBar;

import org.json.JSONObject;

/**
 * One OnClickListener serves every clickable row and the title-bar settings button, and onClick
 * tells them apart by view id.
 */
public class MineFragment extends BaseTitleBarFragment implements View
        .OnClickListener {
    public RoundStrokeImageView userAvatarView;
    public TextView userNameView;
    public TextView userIntroductionView;

    public View followItemView;
    public View topicItemView;
    public View fansItemView;
    public TextView followCountView;
    public TextView topicCountView;
    public TextView fansCountView;
    public TextView newFansTipView;
    public View mSettingsRed;
    public WtMenuHorItem mNewFriendItem;
    public WtMenuHorItem mDraftBoxItem;

    /**
     * handleMessage has exactly one case for each of the four codes listed here.
     */
    public static final int[] MSG_ARRAY = new int[]{12600, 12200, 20005, 12100};
    /**
     * Registered with BaseApplication in onCreateView and removed in onDestroy, so its messages
     * reach only a created fragment.
     */
    public MsgHandler mHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 12600: {
                    // With no current user there is no uhid to query, so the message is dropped.
                    if (mCurrentUser == null) {
                        break;
                    }
                    // A failed fetch here is ignored silently, unlike initData, which shows a
                    // toast.
                    GetUserInfoTask.getUserInfo(mCurrentUser.getUhid(), new ICallback() {
                        @Override
                        public void run(int st, String msg, Object obj) {
                            if (st == 1 && obj instanceof WtUser) {
                                mCurrentUser = (WtUser) obj;
                                ContentJobSchedulerHelper.updateCurrentUserInfo(mCurrentUser);
                                refreshUserInfoUI();
                            }
                        }
                    });
                    break;
                }
                // Rereads the stored user and refetches it, the same path as first creation.
                case 12100:
                    initData();
                    break;
                case 20005:
                    if (null != msg.obj) {
                        if (msg.obj instanceof String) {
                            // Only a String payload equal to "msgnotify", ignoring case, refreshes
                            // the badges; any other payload is ignored.
                            if (String.valueOf(msg.obj).equalsIgnoreCase("msgnotify")) {
                                refreshSettingTab();
                            }
                        }
                    }
                    break;
                // The Integer payload is the draft count. The red style is dropped only when the
                // count equals the "num" that setDraftRedClick stored when the draft box was last
                // opened. Example: opened with 3 drafts, so {"num":3,"red":false} is stored; a
                // later count of 3 shows plain, while 4 shows red.
                case 12200: {
                    if (null != msg.obj && msg.obj instanceof Integer) {
                        int unReadCount = (Integer) msg.obj;
                        if (mDraftBoxItem != null) {
                            try {
                                if (unReadCount > 0) {
                                    boolean hasRed = true;
                                    try {
                                        // An empty stored value, or JSON that fails to parse
                                        // (logged), leaves hasRed true, so the count shows red.
                                        String strNum = ContentJobSchedulerHelper.getStringValuePrivate("draft_unread_key", "");
                                        if (!TextUtils.isEmpty(strNum)) {
                                            JSONObject object = new JSONObject(strNum);
                                            int num = object.optInt("num");
                                            boolean redClick = object.optBoolean("red");
                                            if (num == unReadCount && !redClick) {
                                                hasRed = false;
                                            }
                                        }
                                    } catch (Exception e) {
                                        WtLog.e(e);
                                    }
                                    mDraftBoxItem.setInfoRed(hasRed);
                                    mDraftBoxItem.setInfo(String.valueOf(unReadCount));
                                } else {
                                    // A count of zero or less clears the row and stores num 0, so
                                    // the next positive count no longer matches and shows red.
                                    mDraftBoxItem.setInfo("");
                                    setDraftRedClick(0);
                                }
                            } catch (Exception ex) {
                                WtLog.e(ex);
                            }
                        }
                    }
                    break;
                }
            }
        }
    };

    /**
     * When this equals "4" ignoring case, syncMineStatus clicks the friend-request row once and
     * then clears it, so the jump happens a single time.
     */
    public String mSchemeTargetAct;
    /**
     * Null when no user is stored; initData and syncMineStatus then do nothing.
     */
    public WtUser mCurrentUser;

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtuser_mine);
    }

    /**
     * Draws the cached user at once, then replaces it with the fetched one. A failed fetch keeps
     * the cached view and shows a toast.
     */
    public final void initData() {
        mCurrentUser = ContentJobSchedulerHelper.getCurrentUser();
        if (mCurrentUser == null) {
            return;
        }
        refreshUserInfoUI();

        GetUserInfoTask.getUserInfo(mCurrentUser.getUhid(), new ICallback() {
            @Override
            public void run(int st, String msg, Object obj) {
                if (st == 1 && obj instanceof WtUser) {
                    mCurrentUser = (WtUser) obj;
                    ContentJobSchedulerHelper.updateCurrentUserInfo(mCurrentUser);
                    refreshUserInfoUI();
                } else {
                    JSONUtil.show(R.string.wtuser_loading_person_home_info_failed);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for request 1989 with RESULT_OK carries the edited WtUser under "USER". It is
        // merged only when its uhid matches the current user, then stored and redrawn.
        if (requestCode == 1989
                && resultCode == Activity.RESULT_OK) {
            WtUser user = (WtUser) data.getSerializableExtra("USER");
            if (user != null) {
                if (TextUtils.equals(mCurrentUser.getUhid(), user.getUhid())) {
                    mCurrentUser.updateUserInfo(user);
                    ContentJobSchedulerHelper.updateCurrentUserInfo(mCurrentUser);
                    refreshUserInfoUI();
                }
                // Any non-null user extra consumes the result, even when its uhid differs. Every
                // other result goes to super.
                return;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.editUserInfo) {/** 编辑个人资料 */
            EventUtil.onEventExtra("st_my_info_clk", null);
            IntentUtil.gotoEditUserInfoActivity(getContext(), mCurrentUser);
        } else if (view.getId() == R.id.myLikeList) {/** 我的喜欢 */
            EventUtil.onEventExtra("st_my_like_clk", null);
            Intent intent = new Intent(getContext(), MyListActivity.class);
            // INTENT_KEY_LIST_TYPE picks the list in MyListActivity: 0 for the like row, 1 comment
            // row, 2 follow item, 3 fans item, 4 topic item.
            intent.putExtra("INTENT_KEY_LIST_TYPE", 0);
            ComponentUtil.safeStart(getContext(), intent);
            getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        } else if (view.getId() == R.id.myCommentList) {/** 我的评论 */
            EventUtil.onEventExtra("st_my_cmt_clk", null);
            Intent intent = new Intent(getContext(), MyListActivity.class);
            intent.putExtra("INTENT_KEY_LIST_TYPE", 1);
            ComponentUtil.safeStart(getContext(), intent);
            getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        } else if (view.getId() == R.id.settings) {/** 设置 */
            EventUtil.onEventExtra("st_my_set_clk", null);
            Intent intent = new Intent("wtopic.intent.action.SETTINGS");
            intent.setPackage(getContext().getPackageName());
            // Settings is started for result 1001, which onActivityResult here does not handle and
            // passes on to super.
            startActivityForResult(intent, 1001);
            getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        } else if (view.getId() == R.id.customerService) {/** 客服中心 */
            EventUtil.onEventExtra("st_my_service_clk", null);
            IntentUtil.gotoFeedback(getContext());
            getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        } else if (view.getId() == R.id.followItem) {/** 关注 */
            EventUtil.onEventExtra("st_my_attention_clk", EventUtil.getSceneExt("2"));
            Intent intent = new Intent(getContext(), MyListActivity.class);
            intent.putExtra("INTENT_KEY_LIST_TYPE", 2);
            ComponentUtil.safeStart(getContext(), intent);
            getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        } else if (view.getId() == R.id.fansItem) {/** 粉丝 */
            EventUtil.onEventExtra("st_my_fans_clk", EventUtil.getSceneExt("2"));
            Intent intent = new Intent(getContext(), MyListActivity.class);
            intent.putExtra("INTENT_KEY_LIST_TYPE", 3);
            ComponentUtil.safeStart(getContext(), intent);
            getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        } else if (view.getId() == R.id.topicItem) {/** 我的话题 */
            EventUtil.onEventExtra("st_my_myworks_clk", null);
            Intent intent = new Intent(getContext(), MyListActivity.class);
            intent.putExtra("INTENT_KEY_LIST_TYPE", 4);
            ComponentUtil.safeStart(getContext(), intent);
            getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        } else if (view.getId() == R.id.userAvatar) {/** 用户头像 */
            EventUtil.onEventExtra("st_head_clk", EventUtil.getSceneExt("23"));
            EventUtil.onEventExtra("st_my_headpic_clk", EventUtil.getSceneExt("2"));
            IntentUtil.gotoUserHomePage(getContext(), mCurrentUser);
        } else if (view.getId() == R.id.userName) {/** 登录用户昵称 */
            IntentUtil.gotoUserHomePage(getContext(), mCurrentUser);
            EventUtil.onEventExtra("st_name_clk", EventUtil.getSceneExt("23"));
        } else if (view.getId() == R.id.myNewFirend) {/** 好友申请 */
            EventUtil.onEventExtra("st_my_nf_clk", null);
            // Clears the row's count and zeroes unread on message "0" in MessageBadgeManager
            // before opening, so the badge and the red count drop at once.
            mNewFriendItem.setInfo(null);
            MessageBadgeManager badgeManager = MessageBadgeManager.getInstance();
            MessageModel message = badgeManager.getMessage("0");
            if (message != null) {
                message.setUnreadCount(0);
                badgeManager.updateRedCount();
            }
            Intent intent = new Intent("wtopic.intent.action.NEW_FRIEND");
            intent.setPackage(getContext().getPackageName());
            WtUtil.safeStartActivity(getContext(), intent);
            getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        } else if (view.getId() == R.id.draftBox) {
            EventUtil.onEventExtra("st_my_draft_clk", null);
            try {
                // Marks the shown count as seen through setDraftRedClick, so the 12200 handler
                // keeps it plain until the count changes. A non-numeric info text throws, is
                // logged, and the draft page still opens.
                if (!TextUtils.isEmpty(mDraftBoxItem.getInfo())) {
                    setDraftRedClick(Integer.parseInt(mDraftBoxItem.getInfo()));
                }

                mDraftBoxItem.setInfoRed(false);
            } catch (Exception ex) {
                WtLog.e(ex);
            }
            Context context = getContext();
            Intent intent = IntentUtil.getIntent(context, "wtopic.intent.action.DRAFTBOX_PAGE");
            ComponentUtil.safeStart(context, intent);
            getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        } else if (view.getId() == R.id.text_btn) {/** 设置 */
            EventUtil.onEventExtra("st_my_set_clk", null);
            Intent intent = new Intent("wtopic.intent.action.SETTINGS");
            intent.setPackage(getContext().getPackageName());
            startActivityForResult(intent, 1001);
            getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        } else if (view.getId() == R.id.feedbackCenter) {/** 客服中心问题反馈 */
            EventUtil.onEventExtra("st_my_urm_clk", null);

            IntentUtil.gotoFeedback(getContext());

            getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, ViewGroup actContainer,
                             Bundle savedInstanceState) {
        // Inflated without a parent; the base class places the returned view.
        View layout = inflater.inflate(R.layout.wtuser_mine_fragment, null);

        BaseApplication.addListener(mHandler);

        mCurrentUser = ContentJobSchedulerHelper.getCurrentUser();
        if (null == mCurrentUser) {
            // Only a toast is shown for a missing user; binding goes on and initData then returns
            // early.
            JSONUtil.show("用户信息有误！");
        }

        userAvatarView = layout.findViewById(R.id.userAvatar);
        userAvatarView.setVipTagInfo(mCurrentUser);
        userAvatarView.setOnClickListener(this);

        userNameView = layout.findViewById(R.id.userName);
        userNameView.setOnClickListener(this);
        userIntroductionView = layout.findViewById(R.id.userIntroduction);

        followItemView = layout.findViewById(R.id.followItem);
        followCountView = followItemView.findViewById(R.id.followCount);
        topicItemView = layout.findViewById(R.id.topicItem);
        topicCountView = topicItemView.findViewById(R.id.topicCount);
        fansItemView = layout.findViewById(R.id.fansItem);
        fansCountView = fansItemView.findViewById(R.id.fansCount);
        newFansTipView = layout.findViewById(R.id.newFansTip);

        layout.findViewById(R.id.myLikeList).setOnClickListener(this);
        layout.findViewById(R.id.myCommentList).setOnClickListener(this);
        layout.findViewById(R.id.editUserInfo).setOnClickListener(this);
        layout.findViewById(R.id.feedbackCenter).setOnClickListener(this);

        topicItemView.setOnClickListener(this);
        followItemView.setOnClickListener(this);
        fansItemView.setOnClickListener(this);
        userAvatarView.setOnClickListener(this);

        mNewFriendItem = layout.findViewById(R.id.myNewFirend);
        mNewFriendItem.setOnClickListener(this);
        mDraftBoxItem = layout.findViewById(R.id.draftBox);
        mDraftBoxItem.setOnClickListener(this);

        // Runs after every view is found, because refreshUserInfoUI writes into them.
        initData();

        ContentJobSchedulerHelper.sendMessage(12304, null);

        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BaseApplication.removeListener(mHandler);
    }

    /**
     * Together with onResume, this refreshes on tab switches and on return from other screens, but
     * only while the fragment is visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            syncMineStatus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isHidden()) {
            syncMineStatus();
        }
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        // The left icon and text open add-friend through onTitleLeftClick. The right side becomes
        // a custom view holding the red dot stored in mSettingsRed.
        titleBar.setLeftIcon(R.drawable.wtuser_icon_add_friend);
        titleBar.setRightIcon(R.drawable.wtuser_icon_settings);

        ColorStateList colorStateList = getResources().getColorStateList(R.color
                .wtcore_button_text_color_gray);
        titleBar.setLeftText(R.string.wtuser_add_friend);
        titleBar.getLeftTextView().setTextColor(colorStateList);
        titleBar.getLeftTextView().setTextSize(17f);
        titleBar.getLeftTextView().setIncludeFontPadding(true);

        View view = getLayoutInflater().inflate(R.layout.wtuser_settings_btn_with_red, null);
        view.findViewById(R.id.text_btn).setOnClickListener(this);
        mSettingsRed = view.findViewById(R.id.text_btn_red);
        titleBar.setRightView(view);

        titleBar.getMiddleText().setTextSize(20f);
    }

    @Override
    public boolean onTitleLeftClick(WtTitleBar titleBar, View view) {
        EventUtil.onEventExtra("st_my_addfriends_clk", null);
        Intent intent = new Intent("wtopic.intent.action.FIND_ADD_FRIEND");
        intent.setPackage(getContext().getPackageName());
        WtUtil.safeStartActivity(getContext(), intent);
        getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim
                .wtcore_slide_left_exit);
        return true;
    }

    /**
     * Returns early until onTitleBarCreated has set mSettingsRed. The dot shows when the stored
     * upgrade version code is above the installed one. Example: installed 120, upgrade 121 gives a
     * visible dot and -1 sent for tab_tag_mine; otherwise 0 is sent.
     */
    public final void refreshSettingTab() {
        if (mSettingsRed == null) {
            return;
        }
        int mineTabDot = 0;
        int currentVersion = ContentJobSchedulerHelper.getAppVersionCode(getContext());
        int lastVersion = ContentJobSchedulerHelper.getUpgradeVersionCode(getContext());
        if (lastVersion > currentVersion) {
            mineTabDot = -1;
            mSettingsRed.setVisibility(View.VISIBLE);
        } else {
            mSettingsRed.setVisibility(View.GONE);
        }
        ContentJobSchedulerHelper.updateTabDot(mineTabDot, "tab_tag_mine");

        // Runs asynchronously. On success, a positive unread count for message "0" goes on the
        // friend-request row and to tab_tag_msg. A zero or missing count clears the row but leaves
        // the tab_tag_msg dot as it was.
        MessageBadgeManager.getInstance().refreshMessageBadge(new ICallback() {
            @Override
            public void run(int st, String msg, Object obj) {
                if (st == 1) {
                    MessageModel model = MessageBadgeManager.getInstance().getMessage("0");
                    int unreadCount = model == null ? 0 : model.getUnreadCount();
                    if (unreadCount > 0) {
                        mNewFriendItem.setInfo(String.valueOf(unreadCount));
                        ContentJobSchedulerHelper.updateTabDot(unreadCount, "tab_tag_msg");
                    } else {
                        mNewFriendItem.setInfo(null);
                    }
                }
            }
        });
    }

    /**
     * Returns when getContext is null, so a callback that arrives while the fragment has no
     * context draws nothing.
     */
    public final void refreshUserInfoUI() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        ImageLoaderUtil.loadCircleAvatar(context, userAvatarView, mCurrentUser);
        userNameView.setText(mCurrentUser.getUserName());

        // 用户个人简介
        String userIntroduction = mCurrentUser.getUserIntroduction();
        if (TextUtils.isEmpty(userIntroduction)) {
            userIntroductionView.setText(R.string.wtuser_no_user_introduction);
        } else {
            userIntroductionView.setText(userIntroduction);
        }

        // 关注个数
        followCountView.setText(StringUtil.getDisplayNumber1(mCurrentUser.getFollowCount()));
        // 话题发布个数
        topicCountView.setText(StringUtil.getDisplayNumber1(mCurrentUser.getTopicCount()));
        // 粉丝个数
        fansCountView.setText(StringUtil.getDisplayNumber1(mCurrentUser.getFansCount()));

        // The new-fans tip shows the raw count only when it is positive and is hidden otherwise.
        if (mCurrentUser.getNewFansCount() > 0) {
            newFansTipView.setText(String.valueOf(mCurrentUser.getNewFansCount()));
            newFansTipView.setVisibility(View.VISIBLE);
        } else {
            newFansTipView.setVisibility(View.GONE);
        }
    }

    /**
     * Writes {"num":num,"red":false} under draft_unread_key, the record the 12200 handler compares
     * against. Failures are only logged.
     */
    public void setDraftRedClick(int num) {
        try {
            JSONObject object = new JSONObject();
            object.put("num", num);
            object.put("red", false);
            ContentJobSchedulerHelper.setStringValuePrivate("draft_unread_key", object.toString());
        } catch (Exception ex) {
            WtLog.e(ex);
        }
    }

    /**
     * Does nothing without a user. Otherwise it refetches the user, refreshes both badges and then
     * handles a pending mSchemeTargetAct jump.
     */
    public final void syncMineStatus() {
        if (mCurrentUser != null) {
            GetUserInfoTask.getUserInfo(mCurrentUser.getUhid(), new ICallback() {
                @Override
                public void run(int st, String msg, Object obj) {
                    if (st == 1 && obj instanceof WtUser) {
                        mCurrentUser = (WtUser) obj;
                        ContentJobSchedulerHelper.updateCurrentUserInfo(mCurrentUser);
                        refreshUserInfoUI();
                    }
                }
            });

            refreshSettingTab();

            if (mNewFriendItem != null) {
                if (!TextUtils.isEmpty(mSchemeTargetAct) && mSchemeTargetAct.equalsIgnoreCase("4")) {
                    onClick(mNewFriendItem);
                    mSchemeTargetAct = null;
                }
            }
        }
    }

}
