/*
 * Shows a user's profile page. onCreate reads the WtUser passed under "USER" and sets up a title
 * bar that fades in on scroll, plus two tabs bound to a ViewPager holding an info fragment and a
 * dynamic fragment; it then calls initData to build the profile header from mUser. Each onStart
 * fetches the user again through GetUserInfoTask; on success it replaces mUser, rebuilds the
 * header with initData and selects the second page. onClick handles taps on the avatar, the fans
 * and follow lists, chat, follow and a more-menu, and several of these set the follow state before
 * the network call and restore it on failure. A LifeCallbackCompat is created first in onCreate,
 * receives every lifecycle step and is released in onDestroy.
 */
package com.elbebex.module.user.person;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.elbebex.ui.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The activity is also an OnCommentCallback and an ILifeCallbackActivity. The lifecycle methods
 * delegate to mLifeCallbackCompat, and callback ignores every result.
 */
public class UserHomeActivity extends FragmentActivity implements View.OnClickListener, WtInputCommentManager.OnCommentCallback, ILifeCallbackActivity {

    /**
     * The user being shown. It starts as the "USER" intent extra and can be replaced by the fetch
     * in onStart or by the shield-removal callback. Handlers read it when they run, so they see
     * the latest object.
     */
    public WtUser mUser;

    /**
     * Null before onCreate and after onDestroy. addOnLifeCallback and getLifeStatus check for null
     * before using it.
     */
    public LifeCallbackCompat mLifeCallbackCompat;

    /**
     * Pages for viewPager in tab order: info first, dynamic second. PagerAdapter holds this same
     * list instance, so its size sets both the page count and the off-screen limit.
     */
    public List<Fragment> fragmentList;

    public LinearLayout mTitleBarArea;

    public RelativeLayout titleArea;

    public TextView mTitle;

    public LinearLayout tabFlowLayout;

    public LinearLayout mTitleParent;

    public View userIntroductionLayout, userIntroductionEditIcon;

    public WtContentView userIntroduction;

    public FrameLayout userProfileSectionArea;

    /**
     * The profile header currently inside userProfileSectionArea. initData removes it before
     * adding a newly inflated one, so repeated calls never stack headers.
     */
    private View mProfileLayout;

    public RoundStrokeImageView userAvatar;

    public TextView userName, userFollowCount, userFansCount, baseInfo;

    @Override
    public void addOnLifeCallback(ILifeCallback callback) {
        // Registrations made after onDestroy are dropped, because the compat object is null by
        // then.
        if (null != mLifeCallbackCompat) {
            mLifeCallbackCompat.addOnLifeCallback(callback);
        }
    }

    @Override
    public int getLifeStatus() {
        // Returns 0 when there is no compat object, which is before onCreate or after onDestroy.
        // Otherwise it returns the status the compat object tracks.
        return null != mLifeCallbackCompat ? mLifeCallbackCompat.mActivityLifeStatus : 0;
    }

    public ViewPager viewPager;

    /**
     * Only onPageSelected does anything. It resizes the pager to fit the page just chosen.
     */
    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(final int i) {
            // The resize runs 200 ms later on the main looper. It takes the child view at the
            // selected index and copies its measured height into the pager's params. Those params
            // are cast to LinearLayout.LayoutParams, so the pager's parent must be a LinearLayout.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    View child = viewPager.getChildAt(i);
                    int height = child.getMeasuredHeight();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
                    layoutParams.height = height;
                    viewPager.setLayoutParams(layoutParams);
                }
            }, 200);


        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the rest of setup, so addOnLifeCallback calls made during setup are not
        // dropped.
        mLifeCallbackCompat = new LifeCallbackCompat(this);
        mLifeCallbackCompat.onCreate();

        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"));
        setContentView(R.layout.activity_user_home);

        // The caller must pass a WtUser under "USER". Its uhid is read a few lines below and in
        // initData with no null check.
        mUser = (WtUser) getIntent().getSerializableExtra("USER");

        Resources resources = getResources();
        resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));

        mTitleParent = (LinearLayout) findViewById(R.id.title_area_0);

        titleArea = (RelativeLayout) findViewById(R.id.title_bar_origin);


        tabFlowLayout = (LinearLayout) findViewById(R.id.tab_flow_layout);

        viewPager = (ViewPager) findViewById(com.elbebex.module.topic.R.id.viewpager);

        mTitleBarArea = (LinearLayout) findViewById(R.id.title_bar_area);
        mTitle = (TextView) findViewById(R.id.leftTitle);

        ObservableScrollView scrollView = (ObservableScrollView) findViewById(R.id.scroll);
        // Fades the title bar in over the first 50 px of scroll, since alpha is y / 50. At y = 0
        // alpha is 0 and the bar is hidden; at y = 25 it shows at 0.5; past 50 (for example y =
        // 120, alpha 2.4) it is set fully opaque.
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
                float alpha = y / 50.0f;
                if (alpha <= 1) {
                    mTitleBarArea.setAlpha(alpha);
                    if (alpha == 0) {
                        mTitleBarArea.setVisibility(View.GONE);

                    } else {
                        mTitleBarArea.setVisibility(View.VISIBLE);
                    }

                } else {
                    mTitleBarArea.setVisibility(View.VISIBLE);
                    mTitleBarArea.setAlpha(1.0f);

                }
            }
        });


        TabFlowLayout layout = (TabFlowLayout) findViewById(com.elbebex.module.topic.R.id.rectflow);
        // Selected tab labels are black and the others use the shared subtitle gray. setViewPager
        // links tab selection to the pager.
        layout.setViewPager(viewPager).setTextId(com.elbebex.module.topic.R.id.item_text).setSelectedColor(Color.BLACK).setUnSelectedColor(getResources().getColor(com.elbebex.module.topic.R.color.wtcore_primary_subtitle_gray));

        // Tab titles must stay in the same order as fragmentList, because tapping position n
        // selects page n.
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.info));
        list.add(getResources().getString(R.string.dynamic));

        TabFlowAdapter tabFlowAdapter = new TabFlowAdapter(com.elbebex.module.topic.R.layout.item_test, list) {

            @Override
            public void bindView(View view, Object data, int position) {
                String title = (String) data;
                setText(view, com.elbebex.module.topic.R.id.item_text, title);


            }

            // Tapping a tab only moves the pager. The page listener above then resizes it.
            @Override
            public void onItemClick(View view, Object data, int position) {
                String title = (String) data;
                viewPager.setCurrentItem(position);
            }
        };

        layout.setAdapter(tabFlowAdapter);


        fragmentList = new ArrayList<>();
        // Both fragments share one Bundle that carries the user under "INTENT_KEY_USER". The user
        // stored here is the object from the intent, not any later fetched one.
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putSerializable("INTENT_KEY_USER", mUser);

        Fragment fragmentInfo = Fragment.instantiate(this, FragmentPersonInfo.class.getName(), fragmentBundle);
        fragmentList.add(fragmentInfo);

        Fragment fragmentDynamic = Fragment.instantiate(this, FragmentDynamic.class.getName(), fragmentBundle);
        fragmentList.add(fragmentDynamic);

        // Setting the off-screen limit to the list size (2) keeps both pages alive. PagerAdapter's
        // empty destroyItem keeps them attached as well.
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(onPageChangeListener);

        findViewById(R.id.layout_send_msg).setOnClickListener(this);
        findViewById(R.id.btn_follow_ta).setOnClickListener(this);
        // The follow button is hidden when CrashUtil.isFollowed(mUser) is true. initData applies the same
        // rule again when it reruns.
        if (CrashUtil.isFollowed(mUser)) {
            findViewById(R.id.btn_follow_ta).setVisibility(View.GONE);
        }


        findViewById(R.id.back).setOnClickListener(this);
        // On your own profile (mUser's uhid equals ContentJobSchedulerHelper.getUHID()) the more
        // button is hidden, though its click listener is still set.
        if (TextUtils.equals(mUser.getUhid(), ContentJobSchedulerHelper.getUHID())) {
            findViewById(R.id.right_btn_more).setVisibility(View.GONE);
        }
        findViewById(R.id.right_btn_more).setOnClickListener(this);

        // initData runs here once, and again after each successful fetch in onStart.
        initData();

    }

    /**
     * Created the first time the report action is chosen and reused afterwards. Its item listener
     * is reassigned each time it is shown.
     */
    public WtMenuDialog mReportReasonDialog;

    /**
     * Builds the profile header from the current mUser. It inflates a fresh wtuser_profile view
     * and binds the avatar, name, counts, introduction, gender icon and tags. It then puts this
     * view into userProfileSectionArea in place of any earlier header and sets the follow button
     * and bottom bar visibility. Every view field is rebound to the new inflation, so the method
     * can be called again after mUser changes.
     */
    public final void initData() {
        userProfileSectionArea = (FrameLayout) findViewById(R.id.userProfileSectionArea);
        // Inflated with a null parent and added to the section area below, so the layout_
        // attributes on the XML root are not applied.
        View profileLayout = getLayoutInflater().inflate(R.layout.wtuser_profile, null);

        userAvatar = (RoundStrokeImageView) profileLayout.findViewById(R.id.userAvatar);
        userAvatar.setRoundWidth(5.0f);
        userName = (TextView) profileLayout.findViewById(R.id.userName);
        baseInfo = (TextView) profileLayout.findViewById(R.id.user_base_info);
        userFollowCount = (TextView) profileLayout.findViewById(R.id.followCount);
        userFansCount = (TextView) profileLayout.findViewById(R.id.fansCount);
        // On your own profile the follow and fans captions are relabelled in first-person wording.
        if (TextUtils.equals(mUser.getUhid(), ContentJobSchedulerHelper.getUHID())) {
            TextView follow_tip = (TextView) profileLayout.findViewById(R.id.follow_tip);
            follow_tip.setText("我关注");
            TextView fans_tip = (TextView) profileLayout.findViewById(R.id.fans_tip);
            fans_tip.setText("关注我");
        }
        userIntroductionLayout = profileLayout.findViewById(R.id.userIntroductionLayout);
        userIntroduction = (WtContentView) userIntroductionLayout.findViewById(R.id.userIntroduction);
        userIntroduction.setEndText("更多");
        userIntroductionEditIcon = userIntroductionLayout.findViewById(R.id.userIntroductionEditIcon);
        // On a repeat call the previous header is removed first. Without this, each fetch in
        // onStart would add another header.
        if (mProfileLayout != null) {
            userProfileSectionArea.removeView(mProfileLayout);
        }
        mProfileLayout = profileLayout;
        userProfileSectionArea.addView(profileLayout);

        profileLayout.findViewById(R.id.follow_ta).setOnClickListener(this);
        profileLayout.findViewById(R.id.ta_follow).setOnClickListener(this);

        ImageLoaderUtil.loadCircleAvatar(this, userAvatar, mUser.getUserAvatar());
        userAvatar.setVipTagInfo(16, mUser);

        userName.setText(mUser.getUserName());
        // StringUtil.getDisplayNumber1 formats the counts, and each is prefixed with one space.
        userFollowCount.setText(" " + StringUtil.getDisplayNumber1(mUser.getFollowCount()));
        userFansCount.setText(" " + StringUtil.getDisplayNumber1(mUser.getFansCount()));

        String intro = mUser.getUserIntroduction();
        // A null or empty introduction shows the introduction label followed by the
        // no-introduction placeholder. Otherwise it shows the label followed by the text.
        if (TextUtils.isEmpty(intro)) {
            userIntroduction.setText(this.getString(R.string.wtuser_user_introduction) + this.getString(R.string.wtuser_no_user_introduction));
        } else {
            userIntroduction.setText(this.getString(R.string.wtuser_user_introduction) + intro);
        }

        userAvatar.setOnClickListener(this);
        userName.setOnClickListener(this);

        // 自己显示编辑按钮
        if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid())) {
            userIntroductionEditIcon.setVisibility(View.VISIBLE);

            // On your own profile the introduction width is capped at the screen width minus
            // dip2px(80). For example, a 1080 px screen where dip2px returns 240 gives 840.
            userIntroduction.setMaxWidth(JSONUtil.getScreenSize(this).x - JSONUtil.dip2px(this, 80.0f));
        } else {
            userIntroductionEditIcon.setVisibility(View.GONE);
        }

        userIntroductionLayout.setOnClickListener(this);


        // JSONUtil.isMaleUser picks the icon. Any user it does not report as male gets the female
        // icon.
        Drawable drawable = null;
        if (JSONUtil.isMaleUser(mUser)) {
            drawable = getResources().getDrawable(R.drawable.wtuser_userinfo_icon_male);
        } else {
            drawable = getResources().getDrawable(R.drawable.wtuser_userinfo_icon_female);
        }
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, 48, 48);
        // setCompoundDrawables draws the icon at the 48 by 48 px bounds set above, not its
        // intrinsic size. It sits to the right of the name with 24 px of padding.
        userName.setCompoundDrawablePadding(24);
        userName.setCompoundDrawables(null, null, drawable, null);


        // Tags are joined with two spaces and no trailing separator, so ["a","b","c"] becomes "a
        // b  c". A single tag shows alone and an empty list sets empty text. A null list leaves
        // baseInfo as inflated.
        if (mUser != null && mUser.getUserTags() != null) {

            StringBuilder tagsBuilder = new StringBuilder();
            int size = mUser.getUserTags().size();
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    tagsBuilder.append(mUser.getUserTags().get(i));
                } else {
                    tagsBuilder.append(mUser.getUserTags().get(i) + "  ");
                }
            }

            baseInfo.setText(tagsBuilder.toString());
        }

        // Your own profile hides bottom_layout entirely. For another user the follow button is
        // hidden again when already followed, since a fetched mUser can carry a changed state.
        if (mUser != null && mUser.getUhid().equalsIgnoreCase(ContentJobSchedulerHelper.getUHID())) {
            findViewById(R.id.bottom_layout).setVisibility(View.GONE);
        } else if (CrashUtil.isFollowed(mUser)) {
            findViewById(R.id.btn_follow_ta).setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches by view id. isMySelf is computed once per tap from the current mUser, so it
     * reflects any fetch that has replaced it.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();

        boolean isMySelf = TextUtils.equals(ContentJobSchedulerHelper.getUHID(), mUser.getUhid());
        if (i == R.id.userAvatar || i == R.id.userName) {


            // This event is logged for every avatar or name tap, before the own-or-other branch
            // logs its own event.
            EventUtil.onEventExtra("st_my_headpic_clk", EventUtil.getSceneExt("1"));
            if (isMySelf) {
                if (i == R.id.userAvatar) {

                    EventUtil.onEventExtra("st_person_myhead_clk", null);
                    UserAvatarViewDialog dlg = new UserAvatarViewDialog(this, mUser, true);
                    // The dialog calls this when asked to change the avatar. The editor opens only
                    // if READ_EXTERNAL_STORAGE is already granted. Otherwise a permission request
                    // is made and this tap ends there.
                    dlg.mChangeAvatarCallback = new ICallback() {
                        @Override
                        public void run(int errorCode, String msg, Object object) {

                            if (!JSONUtil.hasPermission(UserHomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                JSONUtil.requestPermission(UserHomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, 0x63);
                                return;
                            }
                            IntentUtil.goToEditAvatar(UserHomeActivity.this);

                        }
                    };
                    dlg.show();
                } else {
                    EventUtil.onEventExtra("st_person_myname_clk", null);
                    IntentUtil.gotoEditUserInfoActivity(this, mUser);
                }
            } else {
                if (i == R.id.userAvatar) {
                    EventUtil.onEventExtra("st_person_hishead_clk", null);
                } else if (i == R.id.userName) {
                    EventUtil.onEventExtra("st_person_hisname_clk", null);
                }
                // For another user, both avatar and name taps open the same avatar dialog, passing
                // false where your own profile passes true.
                UserAvatarViewDialog dlg = new UserAvatarViewDialog(this, mUser, false);
                dlg.show();
            }

        } else if (i == R.id.follow_ta) {
            // Opens the fans list, and only when ensureLoginDialog returns true. Your own profile
            // goes to MyFansFollowedActivity with list type 3; another user's goes to
            // UserFansFollowedActivity with type 6.
            if (IntentUtil.ensureLoginDialog(this, "5")) {
                EventUtil.onEventExtra("st_my_fans_clk", EventUtil.getSceneExt("1"));
                EventUtil.onEventExtra("st_person_fans_clk", EventUtil.getSceneExt(isMySelf ? "1" : "2"));
                Intent intent = new Intent(this, isMySelf ? MyFansFollowedActivity.class : UserFansFollowedActivity.class);
                intent.putExtra("INTENT_KEY_LIST_TYPE", isMySelf ? 3 : 6);
                intent.putExtra("INTENT_KEY_USER", mUser);
                ComponentUtil.safeStart(this, intent);
                UserHomeActivity.this.overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
            }
        } else if (i == R.id.ta_follow) {
            // Same as the fans branch but for the following list, with list type 2 for your own
            // profile and 5 otherwise.
            if (IntentUtil.ensureLoginDialog(this, "5")) {
                EventUtil.onEventExtra("st_my_attention_clk", EventUtil.getSceneExt("1"));
                EventUtil.onEventExtra("st_person_attention_clk", EventUtil.getSceneExt(isMySelf ? "1" : "2"));
                Intent intent = new Intent(this, isMySelf ? MyFansFollowedActivity.class : UserFansFollowedActivity.class);
                intent.putExtra("INTENT_KEY_LIST_TYPE", isMySelf ? 2 : 5);
                intent.putExtra("INTENT_KEY_USER", mUser);
                ComponentUtil.safeStart(this, intent);
                UserHomeActivity.this.overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
            }
        } else if (i == R.id.userIntroductionLayout) {
            EventUtil.onEventExtra("st_person_info_clk", null);
            // Your own introduction opens the edit screen. For another user the tap lets the
            // introduction wrap onto several lines, and it stays that way until initData rebuilds
            // the header.
            if (TextUtils.equals(mUser.getUhid(), ContentJobSchedulerHelper.getUHID())) {
                IntentUtil.gotoEditUserInfoActivity(this, mUser);
            } else {
                TextView introdution = (TextView) v.findViewById(R.id.userIntroduction);

                introdution.setSingleLine(false);

            }

        } else if (i == R.id.btn_follow_ta) {
            // Nothing happens unless ensureLoginDialog returns true.
            if (!IntentUtil.ensureLoginDialog(this, "5")) {
                return;
            }

            EventUtil.onEventExtra("st_atn_clk", EventUtil.getSceneUidExt("3", mUser.getUhid()));

            // The state is set to followed before the request. On failure it is set back to false.
            // A message equal to "T.1098", ignoring case, shows the shield message instead of the
            // generic failure.
            CrashUtil.setFollowUserState(mUser, true);
            CrashUtil.requestFollowUser(mUser, new ICallback() {
                @Override
                public void run(int code, String msg, Object object) {

                    if (code != 1) {
                        if (!TextUtils.isEmpty(msg) && msg.equalsIgnoreCase("T.1098")) {
                            JSONUtil.show(R.string.wtcore_shield_attention);
                        } else {
                            JSONUtil.show(R.string.topic_string_follow_user_failed);
                        }

                        CrashUtil.setFollowUserState(mUser, false);
                    } else {
                        // The button is hidden only on success, so a failed follow leaves it
                        // visible for another try.
                        findViewById(R.id.btn_follow_ta).setVisibility(View.GONE);

                        CrashUtil.setFollowUserState(mUser, true);
                        // The same what value is dispatched after successful follows and unfollows
                        // from the more-menu.
                        Message message = Message.obtain();
                        message.what = 12401;
                        BaseApplication.dispatch(message);

                    }
                }
            });
        } else if (i == R.id.layout_send_msg) {

            // Chat is gated by ensureLoginDialog with a different scene argument from the follow
            // and list actions.
            if (!IntentUtil.ensureLoginDialog(this, "16")) {
                return;
            }

            EventUtil.onEventExtra("st_dial_btn_clk", EventUtil.getSceneTargetExt("3", mUser.getUhid()));
            IntentUtil.gotoChatActivity(this, mUser);

        } else if (i == R.id.back) {
            finish();
        } else if (i == R.id.right_btn_more) {
            // CrashUtil.showMenuDialogForTa supplies the menu. Each actionId branch below handles
            // one item, and any id without a branch does nothing.
            CrashUtil.showMenuDialogForTa(this, mUser, new WtMenuDialog.OnMenuItemClickListener() {

                @Override
                public void onItemClick(WtMenuDialog dialog, int position, int actionId) {
                    if (actionId == 5) {
                        EventUtil.onEventExtra("st_person_complain_clk", EventUtil.getSceneExt("3"));
                        if (mReportReasonDialog == null) {
                            mReportReasonDialog = new WtMenuDialog(UserHomeActivity.this);
                            mReportReasonDialog.setMenuList(CommonUtil.getReportChatMenuList());
                        }
                        // The report type sent is the tapped index plus one, so the first reason
                        // is type 1. The done message shows even if building the event JSON
                        // throws.
                        mReportReasonDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                            @Override
                            public void onItemClick(WtMenuDialog menuDialog, int index, int flag) {
                                int menuId = index + 1;
                                try {
                                    JSONObject object = new JSONObject();
                                    object.put("target", mUser.getUhid());
                                    object.put("type", menuId);
                                    EventUtil.onEventExtra("st_person_complain_list_clk", object);
                                } catch (Exception e) {
                                    WtLog.e(e);
                                }

                                JSONUtil.show(UserHomeActivity.this.getString(R.string.wtcore_report_done));
                            }
                        };
                        mReportReasonDialog.show();
                    } else if (actionId == 8) {
                        // Opens the home page with 0 and "profile", then finishes this activity.
                        IntentUtil.goHomePageActivity(UserHomeActivity.this, 0, "profile");
                        UserHomeActivity.this.finish();
                    } else if (actionId == 4) {
                        EventUtil.onEventExtra("st_person_hitlist", EventUtil.getExtJson("target", UserHomeActivity.this.mUser.getUhid()));

                        IntentUtil.gotoShieldSettingActivity(UserHomeActivity.this, mUser);
                    } else if (actionId == 7) {

                        EventUtil.onEventExtra("st_person_hlrelieve", EventUtil.getTargetType(UserHomeActivity.this.mUser.getUhid(), "2"));

                        // Clearing shields asks for confirmation, and acts only on errorCode 1
                        // from the dialog. A WtUser returned by removeAllShield replaces mUser
                        // without rebuilding the header, so the change shows on the next initData
                        // call.
                        final ICallback callback = new ICallback() {

                            @Override
                            public void run(int errorCode, String msg, Object object) {
                                if (errorCode == 1) {
                                    UpdateShieldStatusTask.removeAllShield(mUser, new ICallback() {
                                        @Override
                                        public void run(int errorCode, String msg, Object object) {

                                            if (errorCode == 1 && object instanceof WtUser) {
                                                UserHomeActivity.this.mUser = (WtUser) object;
                                            }
                                        }
                                    });
                                }
                            }
                        };

                        WtAlertDialog alertDialog = new WtAlertDialog(UserHomeActivity.this, callback);
                        alertDialog.mButtonYes = UserHomeActivity.this.getString(R.string.wtcore_confirm);
                        alertDialog.mButtonNo = UserHomeActivity.this.getString(R.string.wtcore_cancel);
                        alertDialog.mContent = UserHomeActivity.this.getString(R.string.wtuser_user_remove_blacklist_sure);
                        alertDialog.show();
                    } else if (actionId == 1) {
                        // Same follow flow as the bottom button, but it also shows a success
                        // message. Button visibility is settled afterwards as the comment below
                        // describes.
                        CrashUtil.setFollowUserState(mUser, true);
                        CrashUtil.requestFollowUser(mUser, new ICallback() {
                            @Override
                            public void run(int errorCode, String msg, Object object) {
                                if (errorCode != 1) {
                                    if (!TextUtils.isEmpty(msg) && msg.equalsIgnoreCase("T.1098")) {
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

                                // Button visibility is re-read from CrashUtil.isFollowed after either
                                // outcome, so the button matches the state after any revert.
                                findViewById(R.id.btn_follow_ta).setVisibility(CrashUtil.isFollowed(mUser) ? View.GONE : View.VISIBLE);

                            }
                        });
                    } else if (actionId == 2) {
                        // Unfollow asks for confirmation through mCallback. On errorCode 1 the
                        // state is set to unfollowed before the request and restored to followed
                        // if it fails. The button visibility is then read back from
                        // CrashUtil.isFollowed.
                        WtAlertDialog alertDialog = new WtAlertDialog(UserHomeActivity.this);
                        alertDialog.mContent = UserHomeActivity.this.getString(com.elbebex.module.topic.R.string.topic_are_you_sure_cancel_follow);
                        alertDialog.mButtonYes = UserHomeActivity.this.getString(com.elbebex.module.topic.R.string.wtcore_confirm);
                        alertDialog.mButtonNo = UserHomeActivity.this.getString(com.elbebex.module.topic.R.string.wtcore_cancel);
                        alertDialog.mCallback = new ICallback() {
                            @Override
                            public void run(int errorCode, String msg, Object object) {
                                if (errorCode == 1) {
                                    CrashUtil.setFollowUserState(mUser, false);
                                    CrashUtil.requestUnFollowUser(mUser, new ICallback() {
                                        @Override
                                        public void run(int errorCode, String msg, Object object) {
                                            if (errorCode != 1) {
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
                        alertDialog.show();
                    } else if (actionId == 3) {

                        // Removing a fan also asks first. On errorCode 1 it logs the event and
                        // sends the request. On success only a message is shown, and the header is
                        // not rebuilt.
                        final ICallback callback = new ICallback() {

                            @Override
                            public void run(int errorCode, String msg, Object object) {
                                if (errorCode == 1) {
                                    EventUtil.onEventExtra("st_person_movefan", EventUtil.getExtJson("target", UserHomeActivity.this.mUser.getUhid()));
                                    // The state is set to false before the request and back to
                                    // true if removal fails, using CrashUtil.serUserFollowState, not
                                    // setFollowUserState.
                                    CrashUtil.serUserFollowState(UserHomeActivity.this.mUser, false);
                                    RemoveFansTask.RemoveFans(UserHomeActivity.this.mUser, new ICallback() {
                                        @Override
                                        public void run(int errorCode, String msg, Object object) {
                                            if (errorCode == 1) {
                                                JSONUtil.show(UserHomeActivity.this.getString(R.string.wtuser_user_remove_fans_success));
                                            } else {
                                                JSONUtil.show(UserHomeActivity.this.getString(R.string.wtuser_user_remove_fans_fail));
                                                CrashUtil.serUserFollowState(UserHomeActivity.this.mUser, true);
                                            }

                                        }
                                    });
                                }
                            }
                        };
                        WtAlertDialog alertDialog = new WtAlertDialog(UserHomeActivity.this, callback);
                        alertDialog.mContent = UserHomeActivity.this.getString(R.string.wtuser_user_remove_fans_sure);
                        alertDialog.mButtonYes = UserHomeActivity.this.getString(R.string.wtcore_sure);
                        alertDialog.mButtonNo = UserHomeActivity.this.getString(R.string.wtcore_cancel);
                        alertDialog.show();
                    }
                }
            });
        }
    }


    /**
     * Comment results are ignored.
     */
    @Override
    public void callback(int resultCode, @Nullable Object object) {
    }

    @Override
    public void onDestroy() {
        // The compat object is told about destruction and then released. After this,
        // addOnLifeCallback does nothing and getLifeStatus returns 0.
        mLifeCallbackCompat.onDestroy();
        mLifeCallbackCompat = null;
        super.onDestroy();

        viewPager.removeOnPageChangeListener(onPageChangeListener);
    }

    @Override
    public void onPause() {
        // Each lifecycle override forwards to mLifeCallbackCompat before calling super.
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
        mLifeCallbackCompat.onStart();
        super.onStart();

        // Fetches the user again on every start, including a return from the edit screens. A
        // failure or a non-WtUser result leaves the page as it is. On success mUser is replaced,
        // the header is rebuilt and the pager moves to page 1, the dynamic tab.
        GetUserInfoTask.getUserInfo(mUser.getUhid(), new ICallback() {
            @Override
            public void run(int errorCode, String msg, Object object) {
                if (errorCode != 1 || !(object instanceof WtUser)) {
                    return;
                }

                UserHomeActivity.this.mUser = (WtUser) object;
                initData();
                viewPager.setCurrentItem(1);

            }
        });
    }

    @Override
    public void onStop() {
        mLifeCallbackCompat.onStop();
        super.onStop();
    }

    /**
     * Serves the prebuilt fragments by index from the list it shares with the activity. getItem
     * never creates new instances.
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
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        /**
         * Left empty, so a page is never detached when it leaves the off-screen range. Together
         * with the off-screen limit, this keeps both pages attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }


}
