/*
 * Shows the signed-in user's profile page: avatar, name, introduction, follow, topic and fans
 * counts, and a new-fans badge, plus entries to lists, settings, feedback and profile editing.
 * onCreate reads the stored current user, binds the views and paints them from that copy, then
 * fetches fresh data through GetUserInfoTask. Each successful fetch replaces mCurrentUser, writes
 * it back through ContentJobSchedulerHelper and repaints through refreshUserInfoUI. The same
 * refresh path runs when the handler receives message 12600, and when request 1989 returns a user
 * with the same uhid. mCurrentUser is the state shared by clicks, callbacks and repaint, and the
 * handler is registered in onCreate and removed in onDestroy.
 */
package com.elbebex.module.user.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.titlebar.BaseTitleBarActivity;
import com.elbebex.module.core.common.task.GetUserInfoTask;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.widget.WtMenuItem;
import com.elbebex.module.user.R;

/**
 * 我的页面
 */
public class MineActivity extends BaseTitleBarActivity implements View
        .OnClickListener {
    /**
     * Message codes handed to MsgHandler; mHandler reacts only to the single code listed here.
     */
    public static final int[] MSG_ARRAY = new int[] {
            12600,
    };
    /**
     * Registered with BaseApplication in onCreate so message 12600 can reach it from elsewhere.
     * The null check on mCurrentUser skips the fetch when onCreate returned before binding views,
     * because refreshUserInfoUI would then touch null views.
     */
    public MsgHandler mHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 12600 && mCurrentUser != null) {
                GetUserInfoTask.getUserInfo(mCurrentUser.getUhid(), new ICallback() {
                    @Override
                    public void run(int errCode, String msg, Object obj) {
                        // Only errCode 1 with a WtUser payload counts as success. Any other result
                        // leaves the shown data unchanged and, unlike the onCreate fetch, shows no
                        // error message.
                        if (errCode == 1 && obj instanceof WtUser) {
                            mCurrentUser = (WtUser) obj;
                            ContentJobSchedulerHelper.updateCurrentUserInfo(mCurrentUser);
                            refreshUserInfoUI();
                        }
                    }
                });
            }
        }
    };
    /**
     * Kept as a field so onResume can update its info text. It stays null when onCreate finishes
     * early, which onResume checks.
     */
    public WtMenuItem mSettingsItem;
    public ImageView userAvatarView;
    public View followItemView;
    public TextView followCountView;
    public View topicItemView;
    public TextView topicCountView;
    /**
     * Profile shown on this page. Fetch results replace it whole, while onActivityResult merges
     * fields into it in place through updateUserInfo.
     */
    public WtUser mCurrentUser;
    public TextView fansCountView;
    public View fansItemView;
    public TextView newFansTipView;
    public TextView userIntroductionView;
    public TextView userNameView;

    @Override
    public void finish() {
        super.finish();
        // Uses the reverse of the slide used when opening child screens, so leaving this page
        // slides the other way.
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R
                .anim.wtcore_slide_right_exit);
    }

    @Override
    public String getTitleMiddleText() {
        return getString(R.string.wtuser_mine);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1989 returns a WtUser under the USER extra. It is merged only when its uhid
        // matches the shown user, so a result for another account changes nothing on screen.
        if (requestCode == 1989) {
            if (resultCode == Activity.RESULT_OK) {
                WtUser user = (WtUser) data.getSerializableExtra("USER");
                if (user != null) {
                    if (TextUtils.equals(mCurrentUser.getUhid(), user.getUhid())) {
                        mCurrentUser.updateUserInfo(user);
                        ContentJobSchedulerHelper.updateCurrentUserInfo(mCurrentUser);
                        refreshUserInfoUI();
                    }
                    // Returning here skips the super call whenever a user came back, whether it
                    // matched or not. An OK result without a user, or a result that is not OK,
                    // falls through to super.
                    return;
                }
            }
        } else if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                // When the settings screen, started with request 1001, reports RESULT_OK, this
                // page closes first. IntentUtil.ensureLogin then runs with the application
                // context, which stays valid after the activity finishes.
                finish();
                IntentUtil.ensureLogin(BaseApplication.getAppContext());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Each list entry opens MyListActivity with INTENT_KEY_LIST_TYPE set to 0 for likes, 1 for
        // comments, 2 for follows, 3 for fans or 4 for topics. Each branch logs its event before
        // it navigates.
        int viewId = v.getId();
        if (viewId == R.id.editUserInfo) {
            EventUtil.onEventExtra("st_name_clk",
                    EventUtil
                            .getSceneExt("23"));

            EventUtil.onEventExtra("st_my_info_clk", null);

            IntentUtil.gotoEditUserInfoActivity(this, mCurrentUser);
        } else if (viewId == R.id.myLikeList) {
            EventUtil.onEventExtra("st_my_like_clk", null);
            Intent intent = new Intent(this, MyListActivity.class);
            intent.putExtra("INTENT_KEY_LIST_TYPE", 0);
            ComponentUtil.safeStart(this, intent);
            overridePendingTransition(R.anim
                    .wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        } else if (viewId == R.id.myCommentList) {
            EventUtil.onEventExtra("st_my_cmt_clk", null);
            Intent intent = new Intent(this, MyListActivity.class);
            intent.putExtra("INTENT_KEY_LIST_TYPE", 1);
            ComponentUtil.safeStart(this, intent);
            overridePendingTransition(R.anim
                    .wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        } else if (viewId == R.id.settings) {
            EventUtil.onEventExtra("st_my_set_clk", null);
            // Settings is reached through an implicit action limited to this package. It is
            // started for a result so that request 1001 comes back to onActivityResult.
            Intent intent = new Intent("wtopic.intent.action.SETTINGS");
            intent.setPackage(getPackageName());
            startActivityForResult(intent, 1001);
            overridePendingTransition(R.anim
                    .wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        } else if (viewId == R.id.customerService) {
            EventUtil.onEventExtra("st_my_service_clk", null);
            IntentUtil.gotoFeedback(this);
            overridePendingTransition(R.anim
                    .wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        } else if (viewId == R.id.followItem) {
            EventUtil.onEventExtra("st_my_attention_clk",
                    EventUtil
                            .getSceneExt("2"));
            Intent intent = new Intent(this, MyListActivity.class);
            intent.putExtra("INTENT_KEY_LIST_TYPE", 2);
            ComponentUtil.safeStart(this, intent);
            overridePendingTransition(R.anim
                    .wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        } else if (viewId == R.id.fansItem) {
            EventUtil.onEventExtra("st_my_fans_clk",
                    EventUtil
                            .getSceneExt("2"));
            Intent intent = new Intent(this, MyListActivity.class);
            intent.putExtra("INTENT_KEY_LIST_TYPE", 3);
            ComponentUtil.safeStart(this, intent);
            overridePendingTransition(R.anim
                    .wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        } else if (viewId == R.id.topicItem) {
            EventUtil.onEventExtra("st_my_myworks_clk", null);
            Intent intent = new Intent(this, MyListActivity.class);
            intent.putExtra("INTENT_KEY_LIST_TYPE", 4);
            ComponentUtil.safeStart(this, intent);
            overridePendingTransition(R.anim
                    .wtcore_slide_right_enter, R.anim
                    .wtcore_slide_left_exit);
        } else if (viewId == R.id.userAvatar) {
            IntentUtil.gotoUserHomePage(this, mCurrentUser);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the null check, so the handler stays attached even when this activity
        // finishes at once; onDestroy removes it in both cases.
        BaseApplication.addListener(mHandler);
        mCurrentUser = ContentJobSchedulerHelper.getCurrentUser();
        // Without a stored user no view is bound, so the page shows a message and closes instead
        // of painting empty views.
        if (mCurrentUser == null) {
            JSONUtil.show("用户信息有误！");
            finish();
            return;
        }

        setContentView(R.layout.wtuser_mine_activity);

        TextView textView = (TextView) findViewById(R.id.copyright);
        textView.setText("Copyright @ 2019-2029 " + CrashUtil.getAppName());

        userAvatarView = (ImageView) findViewById(R.id.userAvatar);
        userAvatarView.setOnClickListener(this);
        userNameView = (TextView) findViewById(R.id.userName);
        userIntroductionView = (TextView) findViewById(R.id.userIntroduction);
        followItemView = findViewById(R.id.followItem);
        followCountView = (TextView) followItemView.findViewById(R.id.followCount);
        topicItemView = findViewById(R.id.topicItem);
        topicCountView = (TextView) topicItemView.findViewById(R.id.topicCount);
        fansItemView = findViewById(R.id.fansItem);
        fansCountView = (TextView) fansItemView.findViewById(R.id.fansCount);
        newFansTipView = (TextView) findViewById(R.id.newFansTip);
        findViewById(R.id.myLikeList).setOnClickListener(this);
        findViewById(R.id.myCommentList).setOnClickListener(this);
        mSettingsItem = (WtMenuItem) findViewById(R.id.settings);
        mSettingsItem.setOnClickListener(this);
        findViewById(R.id.customerService).setOnClickListener(this);
        findViewById(R.id.editUserInfo).setOnClickListener(this);
        topicItemView.setOnClickListener(this);
        followItemView.setOnClickListener(this);
        fansItemView.setOnClickListener(this);
        userAvatarView.setOnClickListener(this);

        // Re-reads the stored user, so the first paint uses the stored copy before the network
        // fetch below replaces it.
        mCurrentUser = ContentJobSchedulerHelper.getCurrentUser();
        refreshUserInfoUI();

        // A failed fetch keeps the stored copy on screen and shows a toast. A successful one
        // repaints through the same steps as mHandler.
        GetUserInfoTask.getUserInfo(mCurrentUser.getUhid(), new ICallback() {
            @Override
            public void run(int errCode, String msg, Object obj) {
                if (errCode == 1 && obj instanceof WtUser) {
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
    public void onDestroy() {
        super.onDestroy();
        BaseApplication.removeListener(mHandler);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, so the settings badge follows the latest known upgrade
        // code. For example, installed code 10 and upgrade code 12 show the new-version text,
        // while 12 and 12 clear it.
        if (mSettingsItem != null) {
            int version = ContentJobSchedulerHelper.getAppVersionCode(this);
            int newVersion = ContentJobSchedulerHelper.getUpgradeVersionCode(this);
            if (newVersion > version) {
                mSettingsItem.setInfo(getString(R.string.wtcore_has_newversion));
            } else {
                mSettingsItem.setInfo("");
            }
        }
    }

    /**
     * Needs the views bound in onCreate and a non-null mCurrentUser; it reads every displayed
     * field from mCurrentUser and writes it into the matching view.
     */
    public final void refreshUserInfoUI() {
        ImageLoaderUtil.loadCircleAvatar(this, userAvatarView, mCurrentUser);
        userNameView.setText(mCurrentUser.getUserName());
        String introduction = mCurrentUser.getUserIntroduction();
        // A null or empty introduction is replaced by a fixed placeholder string.
        if (TextUtils.isEmpty(introduction)) {
            userIntroductionView.setText(R.string.wtuser_no_user_introduction);
        } else {
            userIntroductionView.setText(introduction);
        }
        // Counts are passed through StringUtil.getDisplayNumber1 for display, not shown as raw
        // integers.
        followCountView.setText(StringUtil.getDisplayNumber1(mCurrentUser.getFollowCount()));
        topicCountView.setText(StringUtil.getDisplayNumber1(mCurrentUser.getTopicCount()));
        fansCountView.setText(StringUtil.getDisplayNumber1(mCurrentUser.getFansCount()));
        int newFansCount = mCurrentUser.getNewFansCount();
        // The badge shows the raw count, so 3 shows "3". Zero or a negative value hides it with
        // GONE so it takes no layout space.
        if (newFansCount > 0) {
            newFansTipView.setText(String.valueOf(newFansCount));
            newFansTipView.setVisibility(View.VISIBLE);
        } else {
            newFansTipView.setVisibility(View.GONE);
        }
    }
}
