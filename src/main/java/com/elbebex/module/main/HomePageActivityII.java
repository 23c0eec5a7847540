/*
 * Hosts a four-page ViewPager with a bottom radio-button tab bar, and reacts to app-wide messages
 * by switching pages or updating tab badges. onCreate builds the fragments and adapter, wires each
 * tab button to onClick, registers the message handler and an upgrade listener, then starts an
 * upgrade check; onDestroy unregisters both. onResume sends a logged-out user to login once and
 * finishes the activity if they come back still logged out. Key-up events go to the visible
 * fragment first, and a back press needs a second press within two seconds to reach the default
 * handling.
 */
package com.elbebex.module.main;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.chat.fragment.ChatMessageFragment;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.BaseFragment;
import com.elbebex.module.core.base.BaseFragmentActivity;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.core.manager.DeskBadgeManager;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.main.manager.GuideToastManager;
import com.elbebex.module.topic.ui.fragment.HomePixelFragment;
import com.elbebex.module.topic.ui.fragment.MainFragment;
import com.elbebex.sdk.upgrade.openapi.UpgradeInfo;
import com.elbebex.sdk.upgrade.openapi.UpgradeStateListener;
import com.elbebex.sdk.upgrade.openapi.WKUpgrade;
import com.elbebex.ui.MineFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Deprecated
public class HomePageActivityII extends BaseFragmentActivity implements View.OnClickListener {
    public ViewPager viewPager;
    public List<Fragment> fragmentList;
    public RadioGroup mTabRadioGroup;
    public RadioButton mHomeRb, mMineRb, mPublishRb, mFollowRb, mMsgRb;
    public View mHomeTabBarLayout;
    /**
     * Time in ms of the last back press that showed the exit toast; it starts at zero, so the
     * first press always shows the toast.
     */
    public long lastBackTime;
    /**
     * Set when onResume launches the login screen, so a return while still logged out finishes the
     * activity instead of opening login again.
     */
    public boolean hasForceLogin;

    /**
     * Codes passed to MsgHandler; handleMessage has a case for each.
     */
    public static final int[] MSG_ARRAY = new int[]{
            12100,
            12101,
            12500,
    };

    public MsgHandler mMsgHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 12100:
                    // Reloads only when the user is logged in at the time the message is handled.
                    if (ContentJobSchedulerHelper.isUserLogin()) {
                        reloadByLoginStatusChanged();
                    }
                    break;
                case 12101:
                    // Acts only when the user is logged out at the time the message is handled.
                    if (!ContentJobSchedulerHelper.isUserLogin()) {
                        reloadByLoginStatusChanged();
                    }
                    break;
                case 12500:
                    Object obj = msg.obj;
                    // Any payload other than a JSONObject is ignored, and the desk badge is not
                    // refreshed.
                    if (!(obj instanceof JSONObject)) {
                        return;
                    }
                    JSONObject json = (JSONObject) obj;
                    String tag = json.optString("tag");
                    // optInt yields 0 when the key is missing, which setTabRedDot treats as hiding
                    // both badge views.
                    int dotCount = json.optInt("dotcount");
                    if (!TextUtils.isEmpty(tag)) {
                        // An unknown tag matches no case and changes no tab, but the desk badge
                        // below is still refreshed.
                        switch (tag) {
                            case "tab_tag_home":
                                setTabRedDot(dotCount, R.id.v_bottom_tab_red_dot_home, R.id.tv_bottom_tab_count_home);
                                break;
                            case "tab_tag_msg":
                                setTabRedDot(dotCount, R.id.v_bottom_tab_red_dot_msg, R.id.tv_bottom_tab_count_msg);
                                break;
                            case "tab_tag_follow":
                                setTabRedDot(dotCount, R.id.v_bottom_tab_red_dot_follow, R.id.tv_bottom_tab_count_follow);
                                break;
                            case "tab_tag_mine":
                                setTabRedDot(dotCount, R.id.v_bottom_tab_red_dot_mine, R.id.tv_bottom_tab_count_mine);
                                break;
                        }
                        DeskBadgeManager.getInstance(HomePageActivityII.this).freshDeskBadge();
                    }
                    break;

            }
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_layout);
        viewPager = (ViewPager) findViewById(R.id.vp_main_pager);
        fragmentList = new ArrayList<>();
        // List order sets page indexes 0 to 3, which onClick relies on: home, message, follow,
        // mine. The publish tab has no page.
        fragmentList.add(Fragment.instantiate(this, MainFragment.class.getName()));
        fragmentList.add(Fragment.instantiate(this, ChatMessageFragment.class.getName()));
        fragmentList.add(Fragment.instantiate(this, HomePixelFragment.class.getName()));
        fragmentList.add(Fragment.instantiate(this, MineFragment.class.getName()));
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        //缓存全部fragment
        viewPager.setOffscreenPageLimit(fragmentList.size());

        mHomeTabBarLayout = findViewById(R.id.layout_main_tab);
        mTabRadioGroup = (RadioGroup) mHomeTabBarLayout.findViewById(R.id.rg_main_tab);
        mHomeRb = (RadioButton) mHomeTabBarLayout.findViewById(R.id.rb_main_tab_home);
        mHomeRb.setOnClickListener(this);
        mMsgRb = (RadioButton) mHomeTabBarLayout.findViewById(R.id.rb_main_tab_msg);
        mMsgRb.setOnClickListener(this);
        mPublishRb = (RadioButton) mHomeTabBarLayout.findViewById(R.id.rb_main_tab_publish);
        mPublishRb.setOnClickListener(this);
        mFollowRb = (RadioButton) mHomeTabBarLayout.findViewById(R.id.rb_main_tab_follow);
        mFollowRb.setOnClickListener(this);
        mMineRb = (RadioButton) mHomeTabBarLayout.findViewById(R.id.rb_main_tab_mine);
        mMineRb.setOnClickListener(this);

        BaseApplication.addListener(mMsgHandler);
        GuideToastManager.getInstance();
        ContentJobSchedulerHelper.sendMessage(20002, null);
        //检测应用升级
        WKUpgrade.registUpgradeStateListener(new UpgradeStateListener() {
            @Override
            public void onCheckFinish(UpgradeInfo info) {
                // A null info skips storing a version code but still sends message 20006 below.
                if (info != null) {
                    if (info.hasNewVersion) {
                        ContentJobSchedulerHelper.setUpgradeVersionCode(HomePageActivityII.this, info.versionCode);
                    } else {
                        ContentJobSchedulerHelper.setUpgradeVersionCode(HomePageActivityII.this, 0);
                    }
                }
                ContentJobSchedulerHelper.sendMessage(20006, null);
            }
        });
        WKUpgrade.checkUpgrade();
    }

    /**
     * Returns the first fragment in the manager's list that is added, not hidden and marked
     * visible to the user by the pager, or null if there is none.
     */
    @Override
    public Fragment getCurrentFragment() {
        // Both a null list and null entries are skipped.
        List<Fragment> fragments = this.mFragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isAdded() && !fragment.isHidden()
                        && fragment.getUserVisibleHint()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rb_main_tab_home) {
            // Passing false switches pages without the smooth scroll animation.
            viewPager.setCurrentItem(0, false);
        } else if (view.getId() == R.id.rb_main_tab_msg) {
            viewPager.setCurrentItem(1, false);
        } else if (view.getId() == R.id.rb_main_tab_publish) {
            // The publish tab logs an event and opens the publish flow without changing the pager
            // page.
            EventUtil.onEventExtra("st_feed_rel_clk", EventUtil.getExtJson("type", "1"));
            IntentUtil.gotoPublish();
        } else if (view.getId() == R.id.rb_main_tab_follow) {
            viewPager.setCurrentItem(2, false);
        } else if (view.getId() == R.id.rb_main_tab_mine) {
            viewPager.setCurrentItem(3, false);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Fragment currentFragment = getCurrentFragment();
        // The visible fragment gets the first chance. If its onKeyUp returns true, the event is
        // consumed here and the back-press logic is skipped.
        if (currentFragment instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) currentFragment;
            if (fragment.onKeyUp(keyCode, event)) {
                return true;
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long curtTime = System.currentTimeMillis();
            // Example: presses at 10000 and 11500 ms differ by 1500, so the second falls through
            // to super. At 10000 and 12500 the gap of 2500 exceeds 2000, so the toast shows again
            // and the time resets.
            if ((curtTime - lastBackTime) > 2000) {
                lastBackTime = curtTime;
                JSONUtil.show(R.string.toast_home_press_back);
                return true;
            }
            return super.onKeyUp(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Holds the same list object the activity built, with no copy, so getCount and getItem read
     * that list directly.
     */
    public static class PagerAdapter extends FragmentPagerAdapter {

        public List<Fragment> fragmentList;

        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            fragmentList = list;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Trace: the first resume while logged out sets the flag and opens login. The next resume,
        // still logged out, finishes with no transition animation. Any resume while logged in
        // clears the flag.
        if (!ContentJobSchedulerHelper.isUserLogin()) {
            if (hasForceLogin) {
                finish();
                overridePendingTransition(0, 0);
            } else {
                hasForceLogin = true;
                IntentUtil.gotoLogin(this, "3", true);
            }
        } else {
            hasForceLogin = false;
        }
    }

    @Override
    public void onDestroy() {
        // Pair with addListener and registUpgradeStateListener in onCreate.
        BaseApplication.removeListener(mMsgHandler);
        WKUpgrade.unRegistUpgradeStateListener();
        super.onDestroy();
    }

    public final void reloadByLoginStatusChanged() {
        // Only a logged-in user with the cache flag set is moved to page 0, here with the default
        // smooth scroll.
        if (ContentJobSchedulerHelper.isUserLogin()) {
            if (CacheManager.getInstance().mLoginSuccessGoHome) {
                viewPager.setCurrentItem(0);
            }
        }
    }

    public final void setTabRedDot(int count, int tabRedDotId, int tabCountId) {
        // A zero resource id leaves the badges unchanged.
        if (tabRedDotId == 0 || tabCountId == 0)
            return;
        try {
            // Positive counts show the number and hide the dot: 5 shows "5" and 150 shows "99+".
            // Negative counts show only the dot, and zero hides both.
            if (count > 0) {
                findViewById(tabRedDotId).setVisibility(View.GONE);
                TextView tvMsg = (TextView) findViewById(tabCountId);
                tvMsg.setText(count > 99 ? "99+" : ("" + count));
                tvMsg.setVisibility(View.VISIBLE);
            } else if (count < 0) {
                findViewById(tabRedDotId).setVisibility(View.VISIBLE);
                findViewById(tabCountId).setVisibility(View.GONE);
            } else {
                findViewById(tabRedDotId).setVisibility(View.GONE);
                findViewById(tabCountId).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            WtLog.e(e);
        }

    }
}
