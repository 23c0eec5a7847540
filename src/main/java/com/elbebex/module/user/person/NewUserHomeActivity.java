/*
 * Shows one user's profile page. It has a collapsing header with avatar, name, gender icon, tags,
 * follow and fans counts and an introduction, above a two-tab pager whose fragments receive the
 * user in a shared Bundle. The user comes from the "USER" intent extra in onCreate and is painted
 * by initData; onStart fetches the user again by uhid and, on success, replaces mUser, reruns
 * initData and moves to the second tab. Comparing the user's uhid with
 * ContentJobSchedulerHelper.getUHID() decides whether own-profile actions (edit, change avatar) or
 * visitor actions (follow, message, the more menu) are shown. Follow state lives on mUser and is
 * changed through CrashUtil by click handlers and by an application-wide MsgHandler, and lifecycle
 * events are forwarded to a LifeCallbackCompat that exists between onCreate and onDestroy.
 */
package com.elbebex.module.user.person;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.jaeger.library.StatusBarUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.ILifeCallback;
import com.elbebex.module.core.base.ILifeCallbackActivity;
import com.elbebex.module.core.base.LifeCallbackCompat;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.common.task.GetUserInfoTask;
import com.elbebex.module.core.common.task.UpdateShieldStatusTask;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.listener.AppBarStateChangeListener;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.CommonUtil;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtContentView;
import com.elbebex.module.core.widget.WtInputCommentManager;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.topic.ui.view.flow.TabFlowAdapter;
import com.elbebex.module.topic.ui.view.flow.TabFlowLayout;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.task.RemoveFansTask;
import com.elbebex.module.user.person.widget.UserAvatarViewDialog;
import com.elbebex.ui.FragmentDynamic;
import com.elbebex.ui.FragmentPersonInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Handles clicks for every clickable header and bottom view in one onClick and exposes lifecycle
 * registration through ILifeCallbackActivity. The comment-manager callback is implemented empty.
 */
@Deprecated
public class NewUserHomeActivity extends FragmentActivity implements View.OnClickListener, WtInputCommentManager.OnCommentCallback, ILifeCallbackActivity {
    public AppBarLayout appbar;
    public TextView userName;
    public TextView baseInfo;
    public RoundStrokeImageView userAvatar;
    public WtContentView userIntroduction;
    public TextView userFollowCount;
    public TextView userFansCount;
    public View userIntroductionLayout;
    public View userIntroductionEditIcon;
    public ViewPager viewPager;
    public TabFlowLayout flowLayout;
    /**
     * Holds the two tab fragments in tab order, index 0 built from FragmentPersonInfo and index 1
     * from FragmentDynamic. The same list instance is given to PagerAdapter, so it must stay in
     * step with the tab labels built in onCreate.
     */
    public List<Fragment> fragmentList;

    public LinearLayout sendMsgLayout;
    /**
     * The profile being shown. It is replaced by the onStart fetch and by the remove-blacklist
     * callback, and follow handlers change its relation in place; most methods dereference it
     * without a check, so the activity expects the "USER" extra to be present.
     */
    public WtUser mUser;
    /**
     * Created on the first report selection and then reused; its item listener is assigned again
     * each time the report entry is chosen.
     */
    public WtMenuDialog mReportReasonDialog;
    /**
     * Label of the bottom message button: send_msg when both replied flags on the relation are
     * true, top_list_item_hello otherwise.
     */
    public TextView mSendText;
    /**
     * Message ids handed to MsgHandler; handleMessage has one case for each of them.
     */
    public static final int[] MSG_ARRAY = new int[]{
            600002,
            600003
    };
    /**
     * Created in onCreate and set to null in onDestroy, which is why addOnLifeCallback and
     * getLifeStatus check it; outside that span getLifeStatus reports 0 and registered callbacks
     * are dropped.
     */
    public LifeCallbackCompat mLifeCallbackCompat;
    public TextView leftTitle;
    public Toolbar mToolbar;
    public CollapsingToolbarLayout collapsingToolbar;

    /**
     * Forwards registration to the compat helper; a call made after onDestroy has no effect
     * because the helper is gone.
     */
    @Override
    public void addOnLifeCallback(ILifeCallback callback) {
        if (mLifeCallbackCompat != null) {
            mLifeCallbackCompat.addOnLifeCallback(callback);
        }
    }

    /**
     * Every finish, including the back button and the "go home" menu entry, plays the
     * slide-left-enter and slide-right-exit transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public int getLifeStatus() {
        // Reads the helper's mActivityLifeStatus field directly, or returns 0 when the helper is
        // null.
        return mLifeCallbackCompat != null ? mLifeCallbackCompat.mActivityLifeStatus : 0;
    }

    /**
     * Pager adapter over a caller-owned list: count and items are read from the list on each call,
     * so the list must not shrink while the pager is showing it.
     */
    public static class PagerAdapter extends FragmentPagerAdapter {

        public List<Fragment> fragmentList;

        public PagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        // Fragments are kept alive; nothing is destroyed here.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    /**
     * Registered with BaseApplication in onCreate and unregistered in onDestroy, so it only
     * receives application-wide messages while this page is alive; both cases write into mUser and
     * into views.
     */
    public MsgHandler mHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Copies only the followed flag from the incoming user's relation onto mUser.
                case 600002: {
                    Object obj = msg.obj;
                    if (obj instanceof WtUser) {
                        WtUser user = (WtUser) obj;
                        // Like the 600003 case, this skips the update when either relation is
                        // missing.
                        if (mUser != null && mUser.getUserRelation() != null && user.getUserRelation() != null) {
                            mUser.getUserRelation().setFollowed(user.getUserRelation().isFollowed());
                        }
                    }
                    // Runs even when obj is not a WtUser, using whatever follow state mUser
                    // already holds. This case only hides the follow button and never shows it.
                    if (CrashUtil.isFollowed(mUser)) {
                        findViewById(R.id.btn_follow_ta).setVisibility(View.GONE);
                    }
                    break;
                }
                // Copies both replied flags from the incoming user's online model onto mUser's
                // relation, then picks the button label. For example replied=true and
                // targetReplied=false gives the hello text; only true/true gives send_msg.
                case 600003:
                    Object obj = msg.obj;
                    if (obj instanceof WtUser) {
                        WtUser user = (WtUser) obj;
                        if (user != null && mUser != null && mUser.getUserRelation() != null) {
                            mUser.getUserRelation().setReplied(user.getUserOnlineModel().isIs_replied());
                            mUser.getUserRelation().setTargetReplied(user.getUserOnlineModel().isIs_target_replied());
                            if (mUser.getUserRelation().isTargetReplied() && mUser.getUserRelation().isReplied()) {
                                mSendText.setText(R.string.send_msg);
                            } else {
                                mSendText.setText(R.string.top_list_item_hello);
                            }
                        }
                    }
                    break;
            }
        }
    };


    /**
     * The order of steps matters here: the compat helper is created first so later registrants see
     * onCreate, setContentView comes before every findViewById, and mUser is read before any view
     * is filled. initData runs last because it needs mSendText and the other views found above.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifeCallbackCompat = new LifeCallbackCompat(this);
        mLifeCallbackCompat.onCreate();
        StatusBarUtil.setColor(NewUserHomeActivity.this, Color.parseColor("#ffffff"));
        setContentView(R.layout.activity_user_home_new);
        mUser = (WtUser) getIntent().getSerializableExtra("USER");
        Resources resources = this.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resources.getDimensionPixelSize(resourceId);

        // Registered before the views are looked up; the handler's cases touch mSendText and
        // btn_follow_ta once messages arrive.
        BaseApplication.addListener(mHandler);

        appbar = (AppBarLayout) findViewById(R.id.appbar);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsingToolbar);

        if (mUser != null) {
            // The collapsed title is dark gray and the expanded title color has zero alpha, so the
            // name in the toolbar only shows once the header collapses.
            collapsingToolbar.setTitle( mUser.getUserName() );
        }
        collapsingToolbar.setCollapsedTitleTextColor(Color.parseColor("#333333"));
        collapsingToolbar.setExpandedTitleColor(Color.parseColor("#00ffffff"));
        // Shows leftTitle when the bar is fully collapsed and hides it when fully expanded,
        // leaving it unchanged in between. The callback reads the leftTitle field when it fires,
        // and that field is assigned just below.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    leftTitle.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    leftTitle.setVisibility(View.VISIBLE);
                }
            }
        });
        leftTitle = (TextView) findViewById(R.id.leftTitle);
        if (mUser != null) {
            leftTitle.setText(mUser.getUserName());
        }
        mToolbar = (Toolbar) findViewById(R.id.toolbar);


        viewPager = (ViewPager) findViewById(R.id.viewpager);
        flowLayout = (TabFlowLayout) findViewById(R.id.rectflow);
        // Binds the tab strip to the pager and styles it: the selected tab is black, the others
        // use the topic module's subtitle gray.
        flowLayout.setViewPager(viewPager)
                .setTextId(com.elbebex.module.topic.R.id.item_text)
                .setSelectedColor(Color.BLACK)
                .setUnSelectedColor(getResources().getColor(com.elbebex.module.topic.R.color.wtcore_primary_subtitle_gray));
        // Tab labels are in the same order as fragmentList, so label index N selects page N.
        ArrayList<String> tabList = new ArrayList<>();
        tabList.add(getResources().getString(R.string.info));
        tabList.add(getResources().getString(R.string.dynamic));

        flowLayout.setAdapter(new TabFlowAdapter(com.elbebex.module.topic.R.layout.item_test, tabList) {
            @Override
            public void bindView(View view, Object item, int position) {
                String string = (String) item;
                setText(view, com.elbebex.module.topic.R.id.item_text, string);
            }

            // A tap on a tab moves the pager to that tab's position.
            @Override
            public void onItemClick(View view, Object item, int position) {
                String string = (String) item;
                viewPager.setCurrentItem(position);
            }
        });

        // Both fragments receive the same Bundle carrying the user under "INTENT_KEY_USER". This
        // is the user from onCreate; the later refetch does not update it.
        fragmentList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putSerializable("INTENT_KEY_USER", mUser);

        fragmentList.add(Fragment.instantiate(NewUserHomeActivity.this, FragmentPersonInfo.class.getName(), bundle));
        fragmentList.add(Fragment.instantiate(NewUserHomeActivity.this, FragmentDynamic.class.getName(), bundle));

        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (2), so both pages stay attached. Together with the
        // adapter's empty destroyItem, fragments are not torn down when the user switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // The listener is a field initialized with the instance, so it already exists when
        // onCreate runs; it is removed again in onDestroy.
        viewPager.addOnPageChangeListener(onPageChangeListener);


        findViewById(R.id.btn_follow_ta).setOnClickListener(this);
        // When the viewer already follows this user, the follow button starts hidden.
        if (CrashUtil.isFollowed(mUser)) {
            findViewById(R.id.btn_follow_ta).setVisibility(View.GONE);
        }

        findViewById(R.id.back).setOnClickListener(this);
        // On the viewer's own profile the more button is hidden, so the menu actions below are
        // only reachable on other users' pages.
        if (TextUtils.equals(mUser.getUhid(), ContentJobSchedulerHelper.getUHID())) {
            findViewById(R.id.right_btn_more).setVisibility(View.GONE);
        }
        findViewById(R.id.right_btn_more).setOnClickListener(this);
        // mSendText is assigned before initData, which sets its text from the relation.
        mSendText = (TextView) findViewById(R.id.send_text);
        sendMsgLayout = (LinearLayout) findViewById(R.id.layout_send_msg);
        sendMsgLayout.setOnClickListener(this);
        initData();
    }

    /**
     * Called from onCreate and again from the onStart fetch callback. Each call looks up the views
     * again and rebinds listeners; setOnClickListener replaces the previous listener, so repeated
     * calls do not stack handlers. Everything shown is derived from the current mUser.
     */
    public final void initData() {
        userAvatar = (RoundStrokeImageView) findViewById(R.id.userAvatar);
        userAvatar.setRoundWidth(5f);
        userName = (TextView) findViewById(R.id.userName);
        baseInfo = (TextView) findViewById(R.id.user_base_info);
        userFollowCount = (TextView) findViewById(R.id.followCount);
        userFansCount = (TextView) findViewById(R.id.fansCount);
        // On the viewer's own page, the follow and fans captions are replaced with fixed text.
        if (TextUtils.equals(mUser.getUhid(), ContentJobSchedulerHelper.getUHID())) {
            ((TextView)findViewById(R.id.follow_tip)).setText("我关注");
            ((TextView)findViewById(R.id.fans_tip)).setText("关注我");
        }
        userIntroductionLayout = findViewById(R.id.userIntroductionLayout);
        userIntroduction = (WtContentView) userIntroductionLayout.findViewById(R.id.userIntroduction);
        userIntroduction.setEndText("更多");
        userIntroductionEditIcon = userIntroductionLayout.findViewById(R.id.userIntroductionEditIcon);

        findViewById(R.id.follow_ta).setOnClickListener(this);
        findViewById(R.id.ta_follow).setOnClickListener(this);

        // Avatar, VIP tag, name and counts are refreshed from mUser each time; counts go through
        // StringUtil.getDisplayNumber1 and get a leading space.
        ImageLoaderUtil.loadCircleAvatar(this, userAvatar, mUser.getUserAvatar());
        userAvatar.setVipTagInfo(16, mUser);
        userName.setText(mUser.getUserName());
        userFollowCount.setText(" " + StringUtil.getDisplayNumber1(mUser.getFollowCount()));
        userFansCount.setText(" " + StringUtil.getDisplayNumber1(mUser.getFansCount()));
        String userIntro = mUser.getUserIntroduction();
        // The introduction is always prefixed by the wtuser_user_introduction label. A null or
        // empty introduction gets the no-introduction placeholder instead.
        if (TextUtils.isEmpty(userIntro)) {
            userIntroduction.setText(getString(R.string.wtuser_user_introduction) + getString(R.string.wtuser_no_user_introduction));
        } else {
            userIntroduction.setText(getString(R.string.wtuser_user_introduction) + userIntro);
        }
        userAvatar.setOnClickListener(this);
        userName.setOnClickListener(this);
        // The own profile shows the edit icon and caps the introduction width to the screen width
        // minus 80dp. For example, on a 1080px-wide screen at density 3 that gives 1080 - 240 =
        // 840px.
        if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid())) {
            userIntroductionEditIcon.setVisibility(View.VISIBLE);
            userIntroduction.setMaxWidth(JSONUtil.getScreenSize(this).x - JSONUtil.dip2px(this, 80));
        } else {
            userIntroductionEditIcon.setVisibility(View.GONE);
        }
        userIntroductionLayout.setOnClickListener(this);

        Drawable drawable;
        // Any user that JSONUtil.isMaleUser rejects gets the female icon. The icon is drawn at
        // 48x48 px to the right of the name with 24px padding.
        if (JSONUtil.isMaleUser(mUser)) {
            drawable = getResources().getDrawable(R.drawable.wtuser_userinfo_icon_male);
        } else {
            drawable = getResources().getDrawable(R.drawable.wtuser_userinfo_icon_female);
        }
        drawable.setBounds(0, 0, 48, 48);
        userName.setCompoundDrawablePadding(24);
        userName.setCompoundDrawables(null, null, drawable, null);
        // Joins tags with two spaces and no trailing separator, e.g. ["a","b","c"] becomes "a  b
        // c". An empty list sets empty text, while a null list leaves the previous text in place.
        if (mUser != null && mUser.getUserTags() != null) {
            StringBuilder stringBuilder = new StringBuilder();
            int size = mUser.getUserTags().size();
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    stringBuilder.append(mUser.getUserTags().get(i));
                } else {
                    stringBuilder.append(mUser.getUserTags().get(i) + "  ");
                }
            }
            baseInfo.setText(stringBuilder.toString());
        }
        // This check compares uhids ignoring case, whereas the other own-profile checks use exact
        // TextUtils.equals. On the own profile the whole bottom bar is hidden.
        if (mUser != null && mUser.getUhid().equalsIgnoreCase(ContentJobSchedulerHelper.getUHID())) {
            findViewById(R.id.bottom_layout).setVisibility(View.GONE);
        } else {
            if (CrashUtil.isFollowed(mUser)) {
                findViewById(R.id.btn_follow_ta).setVisibility(View.GONE);
            }
        }
        // Without a relation, the label keeps its previous or layout text.
        if (mUser != null && mUser.getUserRelation() != null) {
            if (mUser.getUserRelation().isTargetReplied() && mUser.getUserRelation().isReplied()) {
                mSendText.setText(R.string.send_msg);
            } else {
                mSendText.setText(R.string.top_list_item_hello);
            }
        }
    }

    /**
     * Empty implementation of the comment callback; comment results are ignored on this page.
     */
    @Override
    public void callback(int error_code, Object obj) {

    }

    /**
     * Dispatches on the clicked view's id. self is computed once per click from the signed-in
     * uhid, and each branch logs its analytics event through EventUtil before acting.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        final boolean self = TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid());
        // Avatar or name click. On the own profile the avatar opens a dialog with a change option
        // and the name opens the profile editor. For other users, either view opens a read-only
        // avatar dialog.
        if (id == R.id.userAvatar || id == R.id.userName) {
            EventUtil.onEventExtra("st_my_headpic_clk", EventUtil.getSceneExt("1"));
            if (self) {
                if (id == R.id.userAvatar) {
                    EventUtil.onEventExtra("st_person_myhead_clk", null);
                    UserAvatarViewDialog dialog = new UserAvatarViewDialog(this, mUser, true);
                    dialog.mChangeAvatarCallback = new ICallback() {
                        @Override
                        public void run(int code, String msg, Object obj) {
                            // Asks for READ_EXTERNAL_STORAGE with request code 99 when it is
                            // missing; only when it is already granted does the avatar editor
                            // open.
                            if (!JSONUtil.hasPermission(NewUserHomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                JSONUtil.requestPermission(NewUserHomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, 99);
                            } else {
                                IntentUtil.goToEditAvatar(NewUserHomeActivity.this);
                            }
                        }
                    };
                    dialog.show();
                } else {
                    EventUtil.onEventExtra("st_person_myname_clk", null);
                    IntentUtil.gotoEditUserInfoActivity(this, mUser);
                }
            } else {
                if (id == R.id.userAvatar) {
                    EventUtil.onEventExtra("st_person_hishead_clk", null);
                } else if (id == R.id.userName) {
                    EventUtil.onEventExtra("st_person_hisname_clk", null);
                }
                UserAvatarViewDialog dialog = new UserAvatarViewDialog(this, mUser, false);
                dialog.show();
            }
        } else if (id == R.id.follow_ta) {
            if (!IntentUtil.ensureLoginDialog(NewUserHomeActivity.this, "5")) {
                return;
            }
            EventUtil.onEventExtra("st_my_fans_clk", EventUtil.getSceneExt("1"));
            EventUtil.onEventExtra("st_person_fans_clk", EventUtil.getSceneExt(self ? "1" : "2"));

            Intent intent = new Intent(this, self ? MyFansFollowedActivity.class : UserFansFollowedActivity.class);
            intent.putExtra("INTENT_KEY_LIST_TYPE", self ? 3 : 6);
            intent.putExtra("INTENT_KEY_USER", mUser);
            ComponentUtil.safeStart(NewUserHomeActivity.this, intent);
            overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        } else if (id == R.id.ta_follow) {
            if (!IntentUtil.ensureLoginDialog(NewUserHomeActivity.this, "5")) {
                return;
            }
            EventUtil.onEventExtra("st_my_attention_clk", EventUtil.getSceneExt("1"));
            EventUtil.onEventExtra("st_person_attention_clk", EventUtil.getSceneExt(self ? "1" : "2"));

            Intent intent = new Intent(this, self ? MyFansFollowedActivity.class : UserFansFollowedActivity.class);
            intent.putExtra("INTENT_KEY_LIST_TYPE", self ? 2 : 5);
            intent.putExtra("INTENT_KEY_USER", mUser);
            ComponentUtil.safeStart(NewUserHomeActivity.this, intent);
            overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        } else if (id == R.id.userIntroductionLayout) {
            EventUtil.onEventExtra("st_person_info_clk", null);
            if (TextUtils.equals(mUser.getUhid(), ContentJobSchedulerHelper.getUHID())) {
                IntentUtil.gotoEditUserInfoActivity(this, mUser);
            } else {
                TextView tv = (TextView) v.findViewById(R.id.userIntroduction);
                tv.setSingleLine(false);
            }
        } else if (id == R.id.btn_follow_ta) { //关注Ta
            if (!IntentUtil.ensureLoginDialog(NewUserHomeActivity.this, "5")) {
                return;
            }
            EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("3", mUser.getUhid()));
            CrashUtil.setFollowUserState(mUser, true);
            CrashUtil.requestFollowUser(mUser, new ICallback() {
                @Override
                public void run(int code, String msg, Object obj) {

                    if (code != 1) {
                        if (TextUtils.isEmpty(msg) == false && msg.equalsIgnoreCase("T.1098")) {
                            JSONUtil.show(R.string.wtcore_shield_attention);
                        } else {
                            JSONUtil.show(R.string.topic_string_follow_user_failed);
                        }
                        CrashUtil.setFollowUserState(mUser, false);
                    } else {
                        // success
                        findViewById(R.id.btn_follow_ta).setVisibility(View.GONE);
                        CrashUtil.setFollowUserState(mUser, true);
                        Message message = Message.obtain();
                        message.what = 12401;
                        BaseApplication.dispatch(message);
                    }
                }
            });
        } else if (id == R.id.layout_send_msg) {
            if (!IntentUtil.ensureLoginDialog(NewUserHomeActivity.this, "16")) {
                return;
            }
            Intent intent = new Intent("com.intent.action.NEW_CHAT_ACTIVITY");
            intent.putExtra("userId", mUser.getUhid());
            IntentUtil.gotoActivity(NewUserHomeActivity.this, intent, R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_right_exit);
        } else if (id == R.id.back) {
            finish();
        } else if (id == R.id.right_btn_more) {
            CrashUtil.showMenuDialogForTa(NewUserHomeActivity.this, mUser, new WtMenuDialog.OnMenuItemClickListener() {
                @Override
                public void onItemClick(WtMenuDialog dialog, int position, int type) {
                    if (type == 5) { //投诉
                        EventUtil.onEventExtra("st_person_complain_clk", EventUtil.getSceneExt("3"));
                        if (mReportReasonDialog == null) {
                            mReportReasonDialog = new WtMenuDialog(NewUserHomeActivity.this);
                            mReportReasonDialog.setMenuList(CommonUtil.getReportChatMenuList());
                        }
                        mReportReasonDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                            @Override
                            public void onItemClick(WtMenuDialog menuDialog, int index, int flag) {
                                // The reason id is the 1-based menu position, so the first entry
                                // (index 0) is sent as type 1. This listener only logs the event
                                // and shows the done toast.
                                int reason = index + 1;
                                try {
                                    JSONObject extJson = new JSONObject();
                                    extJson.put("target", mUser.getUhid());
                                    extJson.put("type", reason);
                                    EventUtil.onEventExtra("st_person_complain_list_clk", extJson);
                                } catch (Exception e) {
                                    WtLog.e(e);
                                }
                                JSONUtil.show(getString(R.string.wtcore_report_done));
                            }
                        };
                        mReportReasonDialog.show();
                    } else if (type == 8) {
                        IntentUtil.goHomePageActivity(NewUserHomeActivity.this, 0, "profile");
                        NewUserHomeActivity.this.finish();
                    } else if (type == 4) {
                        EventUtil.onEventExtra("st_person_hitlist", EventUtil.getExtJson("target", mUser.getUhid()));
                        IntentUtil.gotoShieldSettingActivity(NewUserHomeActivity.this, mUser);
                    } else if (type == 7) { //解除黑名单
                        EventUtil.onEventExtra("st_person_hlrelieve", EventUtil.getTargetType(mUser.getUhid(), "2"));
                        Activity activity = NewUserHomeActivity.this;
                        ICallback confirmCallback = new ICallback() {
                            @Override
                            public void run(int errorNum, String errorMsg, Object data) {
                                // A first argument of 1 from the alert is treated as the confirm
                                // button. On success, mUser is replaced by the returned user, but
                                // the views are not repainted here.
                                if (errorNum == 1) {
                                    UpdateShieldStatusTask.removeAllShield(mUser, new ICallback() {
                                        @Override
                                        public void run(int errorNum, String errormsg, Object data) {
                                            if (errorNum == 1 && data instanceof WtUser) {
                                                mUser = (WtUser) data;
                                            }
                                        }
                                    });

                                }
                            }
                        };
                        WtAlertDialog alertDialog = new WtAlertDialog(NewUserHomeActivity.this, confirmCallback);
                        alertDialog.mButtonYes = activity.getString(R.string.wtcore_confirm);
                        alertDialog.mButtonNo = activity.getString(R.string.wtcore_cancel);
                        alertDialog.mContent = activity.getString(R.string.wtuser_user_remove_blacklist_sure);
                        alertDialog.show();
                    } else if (type == 1) {
                        // Same optimistic follow as the header button, but with the topic module's
                        // strings. Button visibility is recomputed from isFollowed after either
                        // outcome.
                        CrashUtil.setFollowUserState(mUser, true);
                        CrashUtil.requestFollowUser(mUser, new ICallback() {
                            @Override
                            public void run(int code, String msg, Object obj) {
                                if (code != 1) {
                                    if (TextUtils.isEmpty(msg) == false && msg.equalsIgnoreCase("T.1098")) {
                                        JSONUtil.show(com.elbebex.module.topic.R.string.wtcore_shield_attention);
                                    } else {
                                        JSONUtil.show(com.elbebex.module.topic.R.string.topic_string_follow_user_failed);
                                    }
                                    CrashUtil.setFollowUserState(mUser, false);
                                } else {
                                    JSONUtil.show(com.elbebex.module.topic.R.string.topic_string_follow_user_success);
                                    Message message = Message.obtain();
                                    message.what = 12401;
                                    BaseApplication.dispatch(message);
                                }

                                findViewById(R.id.btn_follow_ta).setVisibility(CrashUtil.isFollowed(mUser) ? View.GONE : View.VISIBLE);
                            }
                        });
                    } else if (type == 2) {
                        // The unfollow runs only after confirmation. It sets the state to false
                        // first, sets it back to true if the request fails, and recomputes button
                        // visibility either way; on success it dispatches 12401.
                        WtAlertDialog dialog1 = new WtAlertDialog(NewUserHomeActivity.this);
                        dialog1.mContent = getString(com.elbebex.module.topic.R.string.topic_are_you_sure_cancel_follow);
                        dialog1.mButtonYes = getString(com.elbebex.module.topic.R.string.wtcore_confirm);
                        dialog1.mButtonNo = getString(com.elbebex.module.topic.R.string.wtcore_cancel);
                        dialog1.mCallback = new ICallback() {
                            @Override
                            public void run(int code, String msg, Object obj) {
                                if (code == 1) {
                                    CrashUtil.setFollowUserState(mUser, false);
                                    CrashUtil.requestUnFollowUser(mUser, new ICallback() {
                                        @Override
                                        public void run(int code, String msg, Object obj) {
                                            if (code != 1) {
                                                JSONUtil.show(com.elbebex.module.topic.R.string.topic_string_unfollow_user_failed);
                                                CrashUtil.setFollowUserState(mUser, true);
                                            } else {
                                                JSONUtil.show(com.elbebex.module.topic.R.string.topic_string_unfollow_user_success);
                                                Message message = Message.obtain();
                                                message.what = 12401;
                                                BaseApplication.dispatch(message);
                                            }
                                            findViewById(R.id.btn_follow_ta).setVisibility(CrashUtil.isFollowed(mUser) ? View.GONE : View.VISIBLE);
                                        }
                                    });

                                }
                            }
                        };
                        dialog1.show();
                    } else if (type == 3) {
                        // After confirmation, marks the relation through
                        // CrashUtil.serUserFollowState as false before RemoveFans and sets it back
                        // to true if removal fails.
                        ICallback confirmCallback = new ICallback() {
                            @Override
                            public void run(int code, String msg, Object obj) {
                                if (code == 1) {
                                    EventUtil.onEventExtra("st_person_movefan", EventUtil.getExtJson("target", mUser.getUhid()));
                                    CrashUtil.serUserFollowState(mUser, false);
                                    RemoveFansTask.RemoveFans(mUser, new ICallback() {
                                        @Override
                                        public void run(int error_code, String msg, Object obj) {
                                            if (error_code == 1) {
                                                JSONUtil.show(getString(R.string.wtuser_user_remove_fans_success));
                                            } else {
                                                JSONUtil.show(getString(R.string.wtuser_user_remove_fans_fail));
                                                CrashUtil.serUserFollowState(mUser, true);
                                            }
                                        }
                                    });

                                }
                            }
                        };
                        WtAlertDialog alertDialog = new WtAlertDialog(NewUserHomeActivity.this, confirmCallback);
                        alertDialog.mContent = getString(R.string.wtuser_user_remove_fans_sure);
                        alertDialog.mButtonYes = getString(R.string.wtcore_sure);
                        alertDialog.mButtonNo = getString(R.string.wtcore_cancel);
                        alertDialog.show();
                    }
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        // The helper is notified and then released, so later lifecycle queries return 0. The
        // handler is unregistered and the page listener removed after super.onDestroy.
        mLifeCallbackCompat.onDestroy();
        mLifeCallbackCompat = null;
        BaseApplication.removeListener(mHandler);
        super.onDestroy();
        viewPager.removeOnPageChangeListener(onPageChangeListener);

    }

    @Override
    public void onPause() {
        // Each lifecycle hook notifies the compat helper before calling the framework method.
        mLifeCallbackCompat.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mLifeCallbackCompat.onResume();
        super.onResume();
    }

    @Override
    public void onStart() {
        // Runs on every start, so coming back from the editor or follow lists refreshes the
        // header.
        mLifeCallbackCompat.onStart();
        super.onStart();
        GetUserInfoTask.getUserInfo(mUser.getUhid(), new ICallback() {
            @Override
            public void run(int error_code, String msg, Object obj) {
                // Only a successful WtUser result replaces mUser. After initData repaints the
                // header, the pager moves to the second tab.
                if (obj != null && obj instanceof WtUser && error_code == 1) {
                    mUser = (WtUser) obj;
                    initData();
                    viewPager.setCurrentItem(1);
                }
            }
        });
    }

    @Override
    public void onStop() {
        mLifeCallbackCompat.onStop();
        super.onStop();
    }

    /**
     * Only onPageSelected does work; the other two callbacks are empty.
     */
    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Resize the pager to the selected page's height once it has been measured.
        @Override
        public void onPageSelected(final int position) {
            // Waits 200 ms on the main looper so the selected page has been measured. It then sets
            // the pager's height to the measured height of the child at that index, e.g. 1500px
            // gives lp.height = 1500. If no child exists at that index, the height is not changed.
            Handler h = new Handler(Looper.getMainLooper());
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View child = viewPager.getChildAt(position);
                    if (child != null) {
                        int height = child.getMeasuredHeight();
                        ViewGroup.LayoutParams lp = viewPager.getLayoutParams();
                        lp.height = height;
                        viewPager.setLayoutParams(lp);
                    }
                }
            }, 200l);

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


}
