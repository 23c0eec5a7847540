package com.elbebex.module.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elvishew.xlog.XLog;
import com.elbebex.bean.ComplainActionInfo;
import com.elbebex.bean.RefreshFriendsTab;
import com.elbebex.bean.UpdateUnReadCount;
import com.elbebex.bean.UpdateUserCountInfo;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.im.IM;
import com.elbebex.module.chat.fragment.ChatMessageFragment;
import com.elbebex.module.chat.fragment.ConversationListFragment;
import com.elbebex.module.chat.im.call.CallService;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.BaseFragment;
import com.elbebex.module.core.base.BaseFragmentActivity;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.MsgService;
import com.elbebex.module.core.base.entity.WtChat;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.common.task.GetSimpleUserInfoTask;
import com.elbebex.module.core.core.manager.CacheManager;
import com.elbebex.module.core.core.manager.DeskBadgeManager;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.location.WtLocationManager;
import com.elbebex.module.core.location.model.LocationCallBack;
import com.elbebex.module.core.location.model.WtLocationBean;
import com.elbebex.module.core.log.WtLog;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.HandlerUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.main.fragment.FragmentGroup;
import com.elbebex.module.main.manager.GuideToastManager;
import com.elbebex.module.topic.task.UploadLocationTask;
import com.elbebex.module.topic.ui.fragment.MainFragment;
import com.elbebex.module.topic.ui.fragment.MakeFriendsFragment;
import com.elbebex.module.topic.ui.fragment.RewardedGoldCoinFragment;
import com.elbebex.module.topic.ui.fragment.TodayRecommendationFragment;
import com.elbebex.module.topic.viewmodel.HomePageViewModel;
import com.elbebex.module.user.repository.UserInfoRefreshCallback;
import com.elbebex.module.user.repository.GiveGoldCallback;
import com.elbebex.module.user.repository.WtUserNetWorkConfig;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.RetrofitManager;
import com.elbebex.permission.jumpactivirty.JumpAllPermission;
import com.elbebex.sdk.upgrade.openapi.UpgradeInfo;
import com.elbebex.sdk.upgrade.openapi.UpgradeStateListener;
import com.elbebex.sdk.upgrade.openapi.WKUpgrade;
import com.elbebex.ui.MeFragment;
import com.elbebex.utils.UtilsKt;
import com.elbebex.wtchat.manager.ChatSessionManager;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description 首页入口类
 */
public class HomePageActivity extends BaseFragmentActivity {

    public HomePageViewModel mViewModel;
    public ViewModelProvider mViewModelProvider;
    public TodayRecommendationFragment mTodayRecommendationFragment;
    public RewardedGoldCoinFragment mRewardedGoldCoinFragment;
    /**
     * 当前tab按钮索引值
     */
    public int mCurrentBtnIndex = 0;
    /**
     * 通讯fragment组
     */
    public FragmentGroup mMessageFragmentGroup = new FragmentGroup(ConversationListFragment.class.getCanonicalName(),
            ConversationListFragment.class.getCanonicalName());
    /**
     * 好友tab fragment组
     */
    public FragmentGroup mMakeFriendsGroup = new FragmentGroup(MakeFriendsFragment.class.getCanonicalName(),
            MakeFriendsFragment.class.getCanonicalName());
    /**
     * 首页fragment组
     */
    public FragmentGroup mHomeFragmentGroup = new FragmentGroup(MainFragment.class.getCanonicalName(),
            MainFragment.class.getCanonicalName());
    /**
     * 我的fragment组
     */
    public FragmentGroup mMineFragmentGroup = new FragmentGroup(MeFragment.class.getCanonicalName(),
            MeFragment.class.getCanonicalName());
    public Context mContext;
    /**
     * 用户是否第一次进入app标识sp key
     */
    public String IS_FIRST_ENTER = "is_first_enter";
    /**
     * 上次按返回键的时间
     */
    public long lastBackTime;
    public View mFragmentContainer;
    public View mHomeTabBarLayout;
    public RadioGroup mTabRadioGroup;
    public static final int[] MSG_ARRAY = {12100, 12101, 12500, 400001};
    public int mPosition;
    public RadioButton mFriendsRadioBtn;
    public RadioButton mMsgRadioBtn;
    public RadioButton mTopicRadioBtn;
    public RadioButton mMineRadioBtn;
    public long friendsTabClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tab table is filled before super.onCreate so it exists before any base-class setup
        // runs. Array order fixes the tab indices used everywhere: 0 message, 1 friends, 2 topic,
        // 3 mine.
        TabInfo[] tabInfo = new TabInfo[4];
        tabInfo[0] = new TabInfo(R.id.group_tab_msg, mMessageFragmentGroup);
        tabInfo[1] = new TabInfo(R.id.group_tab_friends, mMakeFriendsGroup);
        tabInfo[2] = new TabInfo(R.id.group_tab_topic, mHomeFragmentGroup);
        tabInfo[3] = new TabInfo(R.id.group_tab_mine, mMineFragmentGroup);
        mTabInfos = tabInfo;

        super.onCreate(savedInstanceState);
        mViewModelProvider = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(BaseApplication.mInstance));
        mViewModel = mViewModelProvider.get(HomePageViewModel.class);
        getLifecycle().addObserver(mViewModel);
        mViewModel.getConfig();
        // Each overlay instance is created once and reused. The isAdded guard stops a repeated
        // event from adding it twice. Back-stack entries let onKeyUp pop the overlay before any
        // other back handling.
        mViewModel.getUiEvent().observe(this, action -> {
            if (action == HomePageViewModel.UIAction.SHOW_TODAY_RECOMMENDATION) {
                if (mTodayRecommendationFragment == null) {
                    mTodayRecommendationFragment = (TodayRecommendationFragment) Fragment.instantiate(HomePageActivity.this, TodayRecommendationFragment.class.getCanonicalName());
                }
                if (!mTodayRecommendationFragment.isAdded()) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(android.R.id.content, mTodayRecommendationFragment)
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                    // added now, so that an event dispatched before the commit ran sees isAdded
                    getSupportFragmentManager().executePendingTransactions();
                    // The show time is saved only when the overlay is actually added, so a
                    // repeated event while it is visible does not re-stamp it.
                    mViewModel.saveTodayRecommendationShowTime();
                }
            } else if (action == HomePageViewModel.UIAction.SHOW_REWARD_GOLD_COIN) {
                if (mRewardedGoldCoinFragment == null) {
                    mRewardedGoldCoinFragment = (RewardedGoldCoinFragment) Fragment.instantiate(HomePageActivity.this, RewardedGoldCoinFragment.class.getCanonicalName());
                }
                if (!mRewardedGoldCoinFragment.isAdded()) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(android.R.id.content, mRewardedGoldCoinFragment)
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                    getSupportFragmentManager().executePendingTransactions();
                }
            }
        });

        mContext = this;
        // Logged-in users start on friends (1) while the first-enter flag is still true; the flag
        // defaults to true when unset. Everyone else starts on messages (0). onResume clears the
        // flag, so only the first logged-in session sees tab 1.
        if (ContentJobSchedulerHelper.isUserLogin()) {
            if (ContentJobSchedulerHelper.getBooleanValuePrivate(IS_FIRST_ENTER, true)) {
                mCurrentBtnIndex = 1;
                EventUtil.onEventExtra("st_home_enter", EventUtil.getSceneExt("36"));
            } else {
                mCurrentBtnIndex = 0;
                EventUtil.onEventExtra("st_home_enter", EventUtil.getSceneExt("38"));
            }
        } else {
            mCurrentBtnIndex = 0;
            EventUtil.onEventExtra("st_home_enter", EventUtil.getSceneExt("38"));
        }
        // TAB_INDEX overrides the default. A missing extra keeps the computed index, and negative
        // values are ignored.
        int position = getIntent().getIntExtra("TAB_INDEX", mCurrentBtnIndex);
        if (position >= 0) {
            mCurrentBtnIndex = position;
        }
        setContentView(JSONUtil.fixFullScreenShake(this, R.layout.activity_main));
        MsgService.startSelf(this);
        // 初始化tab组件
        mFragmentContainer = findViewById(R.id.main_fragment_container);
        mHomeTabBarLayout = findViewById(R.id.main_tab_bar_layout);
        mTabRadioGroup = mHomeTabBarLayout.findViewById(R.id.main_tab_radio_group);

        mFriendsRadioBtn = mHomeTabBarLayout.findViewById(R.id.group_tab_friends);
        mFriendsRadioBtn.setOnClickListener(mTabClickListener);
        mMsgRadioBtn = mHomeTabBarLayout.findViewById(R.id.group_tab_msg);
        mMsgRadioBtn.setOnClickListener(mTabClickListener);
        mTopicRadioBtn = mHomeTabBarLayout.findViewById(R.id.group_tab_topic);
        mTopicRadioBtn.setOnClickListener(mTabClickListener);
        mMineRadioBtn = mHomeTabBarLayout.findViewById(R.id.group_tab_mine);
        mMineRadioBtn.setOnClickListener(mTabClickListener);

        // The handler is registered before the first 400001 is dispatched so it receives that
        // message. From then on, the handler reschedules itself.
        BaseApplication.addListener(mMsgHandler);
        Message message = Message.obtain();
        message.what = 400001;
        BaseApplication.dispatch(message);

        GuideToastManager.getInstance();// 初始化弹出引导提示
        ContentJobSchedulerHelper.sendMessage(20002, null);

        // With onCreateing=true, goSchemePage only sets mCurrentBtnIndex. The single real switch
        // follows, with ready=true so it runs even though the index is unchanged.
        goSchemePage(getIntent(), true);
        swithTab(mCurrentBtnIndex, true, false);

        // 检查升级版本
        WKUpgrade.registUpgradeStateListener(new UpgradeStateListener() {
            @Override
            public void onCheckFinish(UpgradeInfo upgradeInfo) {
                if (upgradeInfo != null) {
                    if (upgradeInfo.hasNewVersion) {
                        ContentJobSchedulerHelper.setUpgradeVersionCode(mContext, upgradeInfo.versionCode);
                    } else {
                        ContentJobSchedulerHelper.setUpgradeVersionCode(mContext, 0);
                    }
                }
                ContentJobSchedulerHelper.sendMessage(20006, null);
            }
        });
        WKUpgrade.checkUpgrade();
        ChatSessionManager.getInstance().notifySessionChanged();

        Log.d("my_tag", "channelName:" + ContentJobSchedulerHelper.getChannelName
                (BaseApplication.getAppContext()));
        RxBus.rxBus.subscribeEvent(this, UpdateUnReadCount.class, updateMessageNumEntry -> {
            ContentJobSchedulerHelper.updateTabDot(updateMessageNumEntry.getCount(), "newMessageKey");
            int num = updateMessageNumEntry.getCount();
            if (!TextUtils.isEmpty("tab_tag_msg")) {
                setTabRedDot(num, R.id.tab_red_dot, R.id.tab_red_number);
                DeskBadgeManager.getInstance(mContext).freshDeskBadge();
            }
        });
        // 更新用户信息
        RxBus.rxBus.subscribeEvent(this, UpdateUserCountInfo.class, event -> updataUserCountInfo());
        RxBus.rxBus.subscribeEvent(this, ComplainActionInfo.class, complainActionInfo -> {
            String code = complainActionInfo.code;
            if (!TextUtils.isEmpty(code)) {
                // 1005/120005 log out, force the login screen and show a toast. 1004/120004 only
                // show a toast and keep the session. 1007 logs out and forces login without a
                // toast. Empty or other codes are ignored.
                if ("1005".equals(code) || "120005".equals(code)) {
                    XLog.d("HomePageActivity logout code:" + code);
                    ContentJobSchedulerHelper.logout(HomePageActivity.this);
                    forceLoginOnResume();
                    JSONUtil.show("\u5f53\u524d\u8d26\u53f7\u5b58\u5728\u8fdd\u89c4\u884c\u4e3a");
                } else if ("1004".equals(code) || "120004".equals(code)) {
                    JSONUtil.show("\u56e0\u7528\u6237\u6295\u8bc9\u5f53\u524d\u8d26\u53f7\u5b58\u5728\u4e25\u91cd\u8fdd\u89c4\u884c\u4e3a\uff0c\u6682\u65f6\u4e0d\u80fd\u4f7f\u7528\u6b64\u529f\u80fd\u54e6\uff5e");
                } else if ("1007".equals(code)) {
                    XLog.d("HomePageActivity logout code:" + code);
                    ContentJobSchedulerHelper.logout(HomePageActivity.this);
                    forceLoginOnResume();
                }
            }
        });
        IM.login(new Runnable() {
            @Override
            public void run() {
                LogUtil.d("IM login success");
                CallService.start(HomePageActivity.this);
            }
        });
        updataUserCountInfo();
        XLog.d("androidId:" + UtilsKt.getAndroidId());
        // The VIVO and MIUI prompts share one "permissionDialogShowKey" flag in "configSp". The
        // flag is set only when the user declines. Accepting leaves it false, so the prompt can
        // appear on a later create if the permissions are still off.
        if (JSONUtil.isVIVO() && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            boolean cached = ContentJobSchedulerHelper.getBooleanValuePrivate("configSp", "permissionDialogShowKey", false);
            if (!cached && (!JSONUtil.getVivoLockStatus(this) || !JSONUtil.getVivoShowBackgroundStauts(this))) {
                WtAlertDialog dialog = new WtAlertDialog(this);
                dialog.mContent = "\u4f7f\u7528\u8bed\u97f3\u901a\u8bdd\u529f\u80fd\uff0c\u9700\u8981\u5f00\u542f\u540e\u53f0\u5f39\u51fa\u754c\u9762\u548c\u9501\u5c4f\u663e\u793a\u6743\u9650";
                dialog.mTitle = "\u6743\u9650\u7533\u8bf7";
                dialog.mButtonYes = "\u5f00\u542f";
                dialog.mButtonNo = "\u53d6\u6d88";
                dialog.mCallback = new ICallback() {
                    @Override
                    public void run(int resultCode, String message, Object obj) {
                        if (resultCode == 1) {
                            JumpAllPermission jumpAllPermission = new JumpAllPermission(HomePageActivity.this);
                            jumpAllPermission.goPage();
                        } else {
                            ContentJobSchedulerHelper.setBooleanValuePrivate("configSp", "permissionDialogShowKey", true);
                        }
                    }
                };
                dialog.show();
            }
        }
        // Same flag as the VIVO prompt, so declining either prompt suppresses both.
        if (JSONUtil.isMIUI() && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            boolean chached = ContentJobSchedulerHelper.getBooleanValuePrivate("configSp", "permissionDialogShowKey", false);
            if (!chached && (!JSONUtil.getMiLockStatus(this) || !JSONUtil.getMiShowBackgroundStauts(this))) {
                WtAlertDialog dialog = new WtAlertDialog(this);
                dialog.mContent = "\u4f7f\u7528\u8bed\u97f3\u901a\u8bdd\u529f\u80fd\uff0c\u9700\u8981\u5f00\u542f\u540e\u53f0\u5f39\u51fa\u754c\u9762\u548c\u9501\u5c4f\u663e\u793a\u6743\u9650";
                dialog.mTitle = "\u6743\u9650\u7533\u8bf7";
                dialog.mButtonYes = "\u5f00\u542f";
                dialog.mButtonNo = "\u53d6\u6d88";
                dialog.mCallback = new ICallback() {
                    @Override
                    public void run(int resultCode, String message, Object obj) {
                        if (resultCode == 1) {
                            JumpAllPermission jumpAllPermission = new JumpAllPermission(HomePageActivity.this);
                            jumpAllPermission.goPage();
                        } else {
                            ContentJobSchedulerHelper.setBooleanValuePrivate("configSp", "permissionDialogShowKey", true);
                        }
                    }
                };
                dialog.show();
            }
        }
    }

    /**
     * tab组件信息
     */
    public TabInfo[] mTabInfos;
    /**
     * tab点击监听
     */
    public View.OnClickListener mTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.group_tab_friends:
                    // Double-tap refresh on the friends tab, only while it is already current. The
                    // first tap stamps the time and a post clears it after 200 ms. A second tap
                    // within 150 ms of the stamp sends RefreshFriendsTab. For example, taps at 0
                    // and 120 ms refresh. Taps at 0 and 170 ms do nothing, and the stamp is
                    // cleared at 200 ms.
                    if (mCurrentBtnIndex == 1) {
                        if (friendsTabClickTime == 0) {
                            friendsTabClickTime = System.currentTimeMillis();
                            UtilsKt.getMainHandler().postDelayed(() -> friendsTabClickTime = 0, 200);
                        } else {
                            if (System.currentTimeMillis() - friendsTabClickTime <= 150) {
                                friendsTabClickTime = 0;
                                RxBus.rxBus.send(new RefreshFriendsTab());
                            }
                        }
                    } else {
                        EventUtil.onEventExtra("st_feed_bottomtab_clk", EventUtil.getExtJson("to", "36"));
                        swithTab(1, false, true);
                    }
                    break;
                case R.id.group_tab_msg:
                    EventUtil.onEventExtra("st_feed_bottomtab_clk", EventUtil.getExtJson("to", "38"));
                    swithTab(0, false, true);
                    break;
                case R.id.group_tab_mine:
                    EventUtil.onEventExtra("st_feed_bottomtab_clk", EventUtil.getExtJson("to", "23"));
                    swithTab(3, false, true);
                    break;
                case R.id.group_tab_topic:
                    EventUtil.onEventExtra("st_feed_bottomtab_clk", EventUtil.getExtJson("to", "1"));
                    // Tapping topic while it is already current sends 12502 instead of switching.
                    if (mCurrentBtnIndex == 2) {
                        ContentJobSchedulerHelper.sendMessage(12502, null);
                    } else {
                        swithTab(2, false, true);
                    }
                    break;
            }
        }
    };

    /**
     * 切换tab
     */
    public final void swithTab(int position, boolean ready, boolean keepPrevious) {
        // ready=true forces the fragment transaction even when position equals the current index.
        // Create, restore and login changes use it so the fragment for the new login state is
        // shown. With ready=false, the same index does nothing.
        if (ready || mCurrentBtnIndex != position) {
            Fragment fragment = null;
            if (keepPrevious) {
                int prevIndex = mCurrentBtnIndex;
            }
            mCurrentBtnIndex = position;

            // position indexes mTabInfos directly, so it must be 0 to 3: 0 message, 1 friends, 2
            // topic, 3 mine.
            FragmentGroup fragmentGroup = mTabInfos[position].fragmentGroup;
            if (fragmentGroup != null) {
                synchronized (this) {
                    if (!TextUtils.isEmpty(fragmentGroup.mUnLoginFragmentName)) {
                        boolean isUserLogin = ContentJobSchedulerHelper.isUserLogin();
                        if (isUserLogin) {
                            fragment = fragmentGroup.getMainFragment(this);
                        } else {
                            if (fragmentGroup.mUnLoginFragment == null) {
                                fragmentGroup.mUnLoginFragment = Fragment.instantiate(this, fragmentGroup.mUnLoginFragmentName);
                            }
                            fragment = fragmentGroup.mUnLoginFragment;
                        }
                    } else if (!TextUtils.isEmpty(fragmentGroup.mMainFragmentName)) {
                        fragment = fragmentGroup.getMainFragment(this);
                    }
                    // Every fragment known to the manager is hidden before the chosen one is shown
                    // or added. This includes fragments placed outside main_fragment_container,
                    // such as the recommendation and gold-coin overlays.
                    FragmentTransaction ft = mFragmentManager.beginTransaction();
                    List<Fragment> fragments = mFragmentManager.getFragments();
                    if (null != fragments) {
                        for (Fragment f : fragments) {
                            if (null != f) {
                                ft.hide(f);
                            }
                        }
                    }
                    if (fragment.isAdded()) {
                        ft.show(fragment);
                    } else {
                        ft.add(R.id.main_fragment_container, fragment);
                    }
                    // Allowing state loss keeps a switch requested after the state is saved from
                    // throwing. Such a change is not kept if the activity is recreated.
                    ft.commitAllowingStateLoss();
                }
            }
            // check() only fires checked-change listeners. The tabs use click listeners, so this
            // does not call swithTab again.
            mTabRadioGroup.check(mTabInfos[position].radioButtonRes);
        }
    }

    public static class TabInfo {

        /**
         * tab按钮id
         */
        public int radioButtonRes;
        /**
         * 按钮对应的fragment组
         */
        public FragmentGroup fragmentGroup;

        public TabInfo(int radioButtonRes, FragmentGroup fragmentGroup) {
            this.radioButtonRes = radioButtonRes;
            this.fragmentGroup = fragmentGroup;
        }
    }

    public MsgHandler mMsgHandler = new MsgHandler(MSG_ARRAY) {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                // 12100 reloads only if the user is now logged in, and 12101 only if logged out.
                // Either way, the current tab is rebuilt for the new state.
                case 12100:
                    if (ContentJobSchedulerHelper.isUserLogin()) {
                        reloadByLoginStatusChanged();
                    }
                    break;
                case 12101:
                    if (!ContentJobSchedulerHelper.isUserLogin()) {
                        reloadByLoginStatusChanged();
                    }
                    break;
                case 12500:
                    Object obj = message.obj;
                    if (!(obj instanceof JSONObject)) {
                        return;
                    }
                    JSONObject result = (JSONObject) obj;
                    String tab = result.optString("tag");
                    int dotCount = result.optInt("dotcount");
                    // Only the message tab carries a dot on this home screen.
                    if ("tab_tag_msg".equals(tab)) {
                        setTabRedDot(dotCount, R.id.tab_red_dot, R.id.tab_red_number);
                    }
                    break;
                // Calls stateChange, then queues the next 400001 for 300000 ms (5 minutes) later.
                // Rescheduling happens only inside this handler, which onDestroy removes.
                case 400001:
                    if (mViewModel != null) {
                        mViewModel.stateChange();
                    }
                    Message msg = Message.obtain();
                    msg.what = 400001;
                    BaseApplication.mInstance.mObsever.dispatch(msg, 300000L);
                    break;
            }
        }
    };

    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only mPosition is saved, under "position"; onRestoreInstanceState reads it back and
        // forces that tab.
        outState.putInt("position", mPosition);
    }

    @Override
    public void onDestroy() {
        BaseApplication.removeListener(mMsgHandler);
        WKUpgrade.unRegistUpgradeStateListener();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        CacheManager cacheManager = CacheManager.getInstance();
        // 缓存首页截图
        View decorView = getWindow().getDecorView();
        // Turning the cache off and on discards the previous bitmap, so the capture reflects the
        // screen at this pause. The stored bitmap is replaced on every pause.
        decorView.setDrawingCacheEnabled(false);
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache(true);
        cacheManager.mHomeActivityCache = decorView.getDrawingCache();
    }

    //处理登录状态变化
    public final void reloadByLoginStatusChanged() {
        // After a re-login flagged by mLoginSuccessGoHome, the first tab is opened. Otherwise the
        // current tab stays, and ready=true swaps in the fragment for the new login state.
        if (ContentJobSchedulerHelper.isUserLogin()
                && CacheManager.getInstance().mLoginSuccessGoHome) {
            // 重新登录成功后打开首个tab
            mCurrentBtnIndex = 0;
        }
        swithTab(mCurrentBtnIndex, true, false);
    }

    public boolean hasForceLogin;

    @Override
    public void onResume() {
        super.onResume();
        forceLoginOnResume();
        if (ContentJobSchedulerHelper.isUserLogin()) {
            // The first-enter flag is cleared on the first logged-in resume, so the next onCreate
            // defaults to tab 0.
            if (ContentJobSchedulerHelper.getBooleanValuePrivate(IS_FIRST_ENTER, true)) {
                ContentJobSchedulerHelper.setBooleanValuePrivate(IS_FIRST_ENTER, false);
                HandlerUtil.postMainHandlerTask(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 1000);
            }
        }
    }

    public final void forceLoginOnResume() {
        // The first logged-out call opens login and finishes. With READ_PHONE_STATE granted it
        // uses the API login, otherwise phone login with "3". hasForceLogin stops a second call in
        // the same instance, for example from onResume after a forced logout, from opening login
        // again. That call just finishes without animation. Logging in resets the guard.
        if (!ContentJobSchedulerHelper.isUserLogin()) {
            XLog.d("HomePageActivity forceLoginOnResume User unLogin");
            if (hasForceLogin) {
                finish();
                overridePendingTransition(0, 0);
            } else {
                hasForceLogin = true;
                boolean hasPhone = JSONUtil.hasPermission(mContext, Manifest.permission.READ_PHONE_STATE);
                if (hasPhone) {
                    XLog.d("HomePageActivity forceLoginOnResume gotoWkApiLogin");
                    IntentUtil.gotoWkApiLogin(mContext);
                } else {
                    XLog.d("HomePageActivity forceLoginOnResume 自动跳转到手机号登录");
                    IntentUtil.gotoLogin(mContext, "3", true);
                }
                finish();
            }
        } else {
            hasForceLogin = false;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        goSchemePage(intent, false);
        // The scheme key is handled first, then TAB_INDEX. A missing extra defaults to the current
        // index, which with ready=false changes nothing.
        int position = intent.getIntExtra("TAB_INDEX", mCurrentBtnIndex);
        if (position >= 0) {
            swithTab(position, false, false);
        }
    }

    /**
     * 处理外部进入tab
     *
     * @param intent      数据
     * @param onCreateing 是否onCreate中调用
     */
    public final void goSchemePage(Intent intent, boolean onCreateing) {
        int schemePageIndex = -1;
        // "message" selects tab 0 and "mine" tab 3. Other keys leave schemePageIndex at -1, so no
        // switch happens.
        if (intent != null && intent.hasExtra("key")) {
            String key = intent.getStringExtra("key");
            switch (key) {
                case "message":
                    schemePageIndex = 0;
                    Fragment fg = mMessageFragmentGroup.getMainFragment(this);
                    // URI parameters apply only when the message group's main fragment is a
                    // ChatMessageFragment. uid opens a chat session and requests user info when
                    // the chat has a title. Without uid and gid, act 1, 2 and 3 map to message ids
                    // "3", "2" and "1"; other act values change nothing.
                    if (fg instanceof ChatMessageFragment) {
                        ChatMessageFragment chatMessageFragment = (ChatMessageFragment) fg;
                        Uri data = intent.getData();
                        if (data != null) {
                            String uid = data.getQueryParameter("uid");
                            String gid = data.getQueryParameter("gid");
                            String act = data.getQueryParameter("act");
                            if (!TextUtils.isEmpty(uid)) {
                                WtUser user = new WtUser();
                                user.setUhid(uid);
                                ChatSessionManager.getInstance().newChatSession(new WtChat(user));
                                chatMessageFragment.mSchemeChat = ChatSessionManager.getInstance().getChatSession(uid)
                                        .getChatObject();
                                ChatSessionManager sessionManager = ChatSessionManager.getInstance();
                                WtChat schemeChat = chatMessageFragment.mSchemeChat;
                                if (schemeChat != null && !TextUtils.isEmpty(schemeChat.getChatTitle())) {
                                    GetSimpleUserInfoTask.getUserInfo(schemeChat.getChatId(),
                                            sessionManager.new UserInfoCallback());
                                }
                            } else if (TextUtils.isEmpty(gid) && !TextUtils.isEmpty(act)) {
                                switch (act) {
                                    case "1":
                                        chatMessageFragment.mSchemeMsgId = "3";
                                        break;
                                    case "2":
                                        chatMessageFragment.mSchemeMsgId = "2";
                                        break;
                                    case "3":
                                        chatMessageFragment.mSchemeMsgId = "1";
                                        break;
                                }
                            }
                        }
                    }
                    break;
                case "mine":
                    schemePageIndex = 3;
                    break;
            }
            if (schemePageIndex != -1) {
                // During onCreate only the index is set, because swithTab runs right after. Later
                // calls switch at once.
                if (onCreateing) {
                    mCurrentBtnIndex = schemePageIndex;
                } else {
                    swithTab(schemePageIndex, false, false);
                }
            }
        }
    }

    /**
     * 设置红点未读数
     */
    public final void setTabRedDot(int count, int redDotId, int redNumId) {
        // Zero ids skip everything. count > 0 shows the number, capped as "99+" (150 gives "99+",
        // 42 gives "42"). Negative counts show the plain dot, and zero hides both. Exceptions from
        // missing views are only logged.
        if (!(redDotId == 0 || redNumId == 0)) {
            try {
                if (count > 0) {
                    findViewById(redDotId).setVisibility(View.GONE);
                    TextView tv = (TextView) findViewById(redNumId);

                    if (count > 99) {
                        tv.setText("99+");
                    } else {
                        tv.setText("" + count);
                    }
                    tv.setVisibility(View.VISIBLE);
                } else if (count < 0) {
                    findViewById(redDotId).setVisibility(View.VISIBLE);
                    findViewById(redNumId).setVisibility(View.GONE);
                } else {
                    findViewById(redDotId).setVisibility(View.GONE);
                    findViewById(redNumId).setVisibility(View.GONE);
                }
            } catch (Exception EventHandler) {
                WtLog.e(EventHandler);
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mPosition = savedInstanceState.getInt("position");
        swithTab(mPosition, true, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (JSONUtil.hasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            WtLocationManager.getInstance(this).startLocation(new LocationCallBack() {
                @Override
                public void callback(WtLocationBean wtLocationBean) {
                    if (wtLocationBean != null) {
                        String lng = wtLocationBean.getLongitude();
                        String lat = wtLocationBean.getLatitude();

                        new UploadLocationTask(lng, lat, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            });
        }
    }

    /**
     * 回退键监听
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Entries on the back stack, such as the overlays, are popped first. This check runs for
        // every key-up, not only back.
        int backStackCount = mFragmentManager.getBackStackEntryCount();
        /**
         * 回退栈中有Fragment时先出栈
         */
        if (backStackCount >= 1) {
            mFragmentManager.popBackStack();
            return true;
        }
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof BaseFragment) {
            if (((BaseFragment) currentFragment).onKeyUp(keyCode, event)) {
                return true;
            }
        }

        /**
         * 当前的Fragment 未处理点击事件
         */
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // Leaving takes a second back press within 2000 ms. Presses at 0 and 1500 ms exit.
            // Presses at 0 and 2500 ms show the toast again and restart the window.
            if (currentTime - lastBackTime > 2000L) {
                this.lastBackTime = currentTime;
                JSONUtil.show(R.string.click_twice_exit);
                return true;
            } else {
                return super.onKeyUp(keyCode, event);
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = mFragmentManager.getFragments();
        if (fragments == null) {
            return;
        }
        // Results go to every fragment in the manager, hidden ones included, so a request made by
        // any tab reaches it.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on the same way, to all fragments.
        List<Fragment> fragments = mFragmentManager.getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onFragmentBack(Fragment fragment) {
        FragmentGroup flocation = mMessageFragmentGroup;
        boolean fflocation = false;
        // Back from the message tab's main or logged-out fragment is consumed by selecting tab 0.
        // Any other fragment returns false, leaving back to the caller.
        if (flocation.mMainFragment != null && fragment == flocation.mMainFragment) {
            fflocation = true;
        }
        if (!fflocation && flocation.mUnLoginFragment != null && fragment == flocation.mUnLoginFragment) {
            fflocation = true;
        }

        if (fflocation) {
            swithTab(0, false, true);
            return true;
        }
        return false;
    }

    public final void updataUserCountInfo() {
        // Runs on create and on every UpdateUserCountInfo event, for whatever UHID is current at
        // call time.
        final String uhid = ContentJobSchedulerHelper.getUHID();
        WtUserNetWorkConfig sConfig = RetrofitManager.getDefaultRetrofit().create(WtUserNetWorkConfig.class);
        sConfig.getUserInfo(uhid).enqueue(new UserInfoRefreshCallback(uhid));
        // the newcomer's gold: a granted count is stored, then the home config is read again, whose
        // check shows the reward-coins popup for it
        final GiveGoldCallback giveGoldCallback = new GiveGoldCallback();
        sConfig.giveGold().enqueue(new Callback<BaseResponseBean<Integer>>() {
            @Override
            public void onResponse(Call<BaseResponseBean<Integer>> call, Response<BaseResponseBean<Integer>> response) {
                giveGoldCallback.onResponse(call, response);
                mViewModel.getConfig();
            }

            @Override
            public void onFailure(Call<BaseResponseBean<Integer>> call, Throwable t) {
                giveGoldCallback.onFailure(call, t);
            }
        });
    }
}
