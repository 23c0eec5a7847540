/*
 * Shows a user's profile page: a header and bottom bar bound to a UserInfo, and a two-tab pager
 * holding an info fragment and a dynamic fragment. onCreate reads the user from the launching
 * intent and draws it once. It then replaces the user with the server copy and redraws through
 * refreshDataUI, which also pushes the user into the info fragment. Whether the profile belongs to
 * the signed-in user decides between an edit button and a more menu offering follow, unfollow and
 * report. A bus subscription plays a gift pop-up animation in an overlay window, and lifecycle
 * calls are forwarded to a LifeCallbackCompat that is dropped in onDestroy.
 */
package com.elbebex.module.user.person;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.bean.ChatGift;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.model.SelectedGiftEvent;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.ILifeCallback;
import com.elbebex.module.core.base.ILifeCallbackActivity;
import com.elbebex.module.core.base.LifeCallbackCompat;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.rxbus.RxBus;
import com.elbebex.module.core.common.task.FollowUserTask;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.HandlerUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtAlertDialog;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.topic.ui.view.flow.TabFlowAdapter;
import com.elbebex.module.topic.ui.view.flow.TabFlowLayout;
import com.elbebex.module.user.R;
import com.elbebex.module.user.databinding.LayoutShowSendGiftBinding;
import com.elbebex.module.user.person.widget.UserHomeBottomView;
import com.elbebex.module.user.person.widget.UserHomeHeadView;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.spi.constraint.IChatComplaintNavigator;
import com.elbebex.spi.impl.Navigator;
import com.elbebex.ui.FragmentUserHomeDynamic;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class UserHomeActivityNew extends FragmentActivity implements View.OnClickListener, ILifeCallbackActivity {

    /**
     * Receives every lifecycle call before the matching super call; set to null in onDestroy,
     * after which getLifeStatus reports 0 and addOnLifeCallback ignores new callbacks.
     */
    public LifeCallbackCompat mLifeCallbackCompat;
    /**
     * Starts as the "USER" intent extra and is swapped for the server copy when getUserInfo
     * succeeds; menu, header, bottom view and info fragment all read this field.
     */
    public UserInfo mUser;
    /**
     * Only ever switched from false to true, in onCreate and refreshDataUI, when a logged-in
     * user's id matches mUser's id, ignoring case.
     */
    public boolean isMine;
    public TabFlowLayout flowLayout;


    public ImageView rightMoreBtn;
    public ImageView backBtn;
    public UserHomeHeadView mUserHomeHeadView;
    public UserHomeBottomView mUserHomeBottomView;

    /**
     * Index 0 is the info fragment and index 1 the dynamic fragment, matching the tab labels added
     * in the same order.
     */
    public List<Fragment> fragmentList;
    public ViewPager userViewPager;
    public TextView editBtn;
    public PersonInfoFragment personInfoFragment;
    public TextView centerTitle;
    public AppBarLayout appBarLayout;
    /**
     * Kept so onDestroy can end the gift subscription; without that, gift events could still add
     * overlay windows after the activity is gone.
     */
    public Disposable mGiftDisposable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifeCallbackCompat = new LifeCallbackCompat(this);
        mLifeCallbackCompat.onCreate();
        JSONUtil.initSystemBar(this, true);
        setContentView(R.layout.wtuser_user_home_activity);
        // The extra must be present, because its id is read just below and again for the network
        // request.
        mUser = (UserInfo) getIntent().getSerializableExtra("USER");
        isMine = false;
        if (ContentJobSchedulerHelper.isUserLogin() && ContentJobSchedulerHelper.getCurtUser().getUserId().equalsIgnoreCase(mUser.getUserId())) {
            isMine = true;
        }
        appBarLayout = findViewById(R.id.appbar);
        userViewPager = findViewById(R.id.user_view_pager);
        backBtn = findViewById(R.id.back_btn);
        centerTitle = findViewById(R.id.center_title);
        rightMoreBtn = findViewById(R.id.right_btn_more);
        editBtn = findViewById(R.id.edit_btn);
        mUserHomeHeadView = findViewById(R.id.user_home_head_view);
        mUserHomeBottomView = findViewById(R.id.bottom_layout);
        flowLayout = findViewById(R.id.rectflow);
        backBtn.setOnClickListener(this);
        rightMoreBtn.setOnClickListener(this);
        editBtn.setOnClickListener(this);

        // Draws the intent copy first so the page is filled before the network reply arrives.
        refreshDataUI();
        // Posted so the lookup runs after a layout pass; the coordinator resolves the app bar's
        // default behavior while laying out its children, and getBehavior may return null before
        // then.
        appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                // Always returning true lets the app bar be dragged by touches on the bar itself,
                // not only by scrolling the pager content.
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        });

        // On success the fetched user replaces mUser and the whole UI is redrawn; on failure the
        // intent copy stays on screen.
        JSONUtil.getUserInfo(mUser.getUserId(), new NetWorkCallBack() {
            @Override
            public void onSucess(Call call, Object data) {
                BaseResponseBean<UserInfo> response = (BaseResponseBean<UserInfo>) data;
                if (response != null && response.getData() != null) {
                    mUser = response.getData();
                    refreshDataUI();
                }
            }

            @Override
            public void onFail(Call call, Object data) {
            }
        });

        // The tab row follows the pager's page changes and colors the selected tab black and the
        // others gray.
        flowLayout.setViewPager(userViewPager).setTextId(com.elbebex.module.topic.R.id.item_text)
                .setSelectedColor(Color.BLACK)
                .setUnSelectedColor(getResources().getColor(com.elbebex.module.topic.R.color.wtcore_primary_subtitle_gray));
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.info));
        list.add(getResources().getString(R.string.dynamic));
        flowLayout.setAdapter(new TabFlowAdapter(com.elbebex.module.topic.R.layout.item_test, list) {
            @Override
            public void bindView(View view, Object item, int position) {
                String key = (String) item;
                setText(view, com.elbebex.module.topic.R.id.item_text, key);

            }

            @Override
            public void onItemClick(View view, Object item, int position) {
                // Tab positions map one to one onto pager pages, so tab 0 opens the info fragment
                // and tab 1 the dynamic fragment.
                userViewPager.setCurrentItem(position);

            }
        });

        fragmentList = new ArrayList<>();
        Bundle bundle = new Bundle();
        // Both fragments are given this same Bundle; refreshDataUI later writes the updated user
        // into the info fragment's arguments.
        bundle.putSerializable("USER", mUser);
        personInfoFragment = new PersonInfoFragment();

        personInfoFragment.setArguments(bundle);
        fragmentList.add(personInfoFragment);
        fragmentList.add(Fragment.instantiate(this, FragmentUserHomeDynamic.class.getName(), bundle));
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragmentList);
        userViewPager.setAdapter(adapter);
        // With a limit of 2 both pages are created up front and stay alive, so switching tabs does
        // not rebuild either fragment.
        userViewPager.setOffscreenPageLimit(fragmentList.size());
        userViewPager.addOnPageChangeListener(onPageChangeListener);

        //礼物赠送效果
        mGiftDisposable = RxBus.rxBus.subscribeEvent(SelectedGiftEvent.class, new Consumer<SelectedGiftEvent>() {
            @Override
            public void accept(SelectedGiftEvent selectedGiftEvent) throws Throwable {
                // Only events of type 2 are shown here; any other type is ignored.
                if (selectedGiftEvent != null && selectedGiftEvent.type == 2) {
                    ChatGift chatGift = selectedGiftEvent.gift;
                    // Inflated with no parent because the view is attached straight to the window
                    // manager instead of to this activity's view tree.
                    final LayoutShowSendGiftBinding binding = DataBindingUtil.inflate(LayoutInflater.from(UserHomeActivityNew.this), R.layout.layout_show_send_gift, null, false);
                    binding.setUrl(chatGift.url);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.format = PixelFormat.TRANSPARENT;
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
                    // Not focusable and not touchable, so the full-screen overlay neither takes
                    // key focus nor blocks touches meant for the page underneath.
                    layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                    layoutParams.height = getResources().getDisplayMetrics().heightPixels;
                    WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
                    windowManager.addView(binding.getRoot(), layoutParams);
                    // The scale runs through three keyframes over 1500 ms: it starts at half size,
                    // grows past the final size to 1.8 and settles at 1.0.
                    ValueAnimator scaleValueAnimator = ValueAnimator.ofFloat(0.5f, 1.8f, 1.0f);
                    scaleValueAnimator.setDuration(1500);
                    scaleValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            binding.gift.setScaleX((Float) animation.getAnimatedValue());
                            binding.gift.setScaleY((Float) animation.getAnimatedValue());
                        }
                    });

                    scaleValueAnimator.setInterpolator(new TimeInterpolator() {
                        public float factor = 0.3f;

                        @Override
                        public float getInterpolation(float input) {
                            // An elastic ease-out: at input 0 the sine term is sin(-π/2) = -1,
                            // giving 0; at input 0.15 it is 2^-1.5 × 1 + 1 ≈ 1.35, an overshoot
                            // about 225 ms in. The swing repeats every 0.3 of the duration and
                            // shrinks until the output is about 1.0005 at input 1.
                            return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
                        }
                    });
                    scaleValueAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // The overlay stays on screen for 300 ms after the final frame, then
                            // is removed on the main thread.
                            HandlerUtil.postMainHandlerTask(() -> {
                                windowManager.removeView(binding.getRoot());
                            }, 300);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    scaleValueAnimator.start();
                }
            }
        });
    }


    /**
     * Resizes the pager to the selected page's content height so the coordinator's scroll range
     * follows the current tab.
     */
    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(final int position) {
            // The 200 ms delay gives the newly selected page time to be measured before its height
            // is read.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Takes the child at the index equal to the page position and copies its
                    // measured height onto the pager's layout height; nothing changes if there is
                    // no child at that index.
                    View view = userViewPager.getChildAt(position);
                    if (view != null) {
                        int height = view.getMeasuredHeight();
                        ViewGroup.LayoutParams layoutParams = userViewPager.getLayoutParams();
                        layoutParams.height = height;
                        userViewPager.setLayoutParams(layoutParams);
                    }
                }
            }, 200);

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Safe to call repeatedly; it recomputes ownership, toggles edit versus more buttons and binds
     * header, bottom bar, title and info fragment from the current mUser.
     */
    public final void refreshDataUI() {
        if (ContentJobSchedulerHelper.isUserLogin() && ContentJobSchedulerHelper.getCurtUser().getUserId().equalsIgnoreCase(mUser.getUserId())) {
            isMine = true;
        }
        // On one's own profile the follow bar and more menu are hidden and the edit button shown;
        // on anyone else's the reverse.
        if (isMine) {
            mUserHomeBottomView.setVisibility(View.GONE);
            editBtn.setVisibility(View.VISIBLE);
            rightMoreBtn.setVisibility(View.GONE);
        } else {
            mUserHomeBottomView.setVisibility(View.VISIBLE);
            editBtn.setVisibility(View.GONE);
            rightMoreBtn.setVisibility(View.VISIBLE);
        }
        mUserHomeHeadView.setData(mUser);
        mUserHomeBottomView.setData(mUser);
        centerTitle.setText(mUser.getName());

        // The field assignment and refreshUI push later user updates into a fragment that was
        // built from the earlier bundle copy; the bundle gets the update too, as a fragment that the
        // pager has not created yet reads its user from it in onCreate.
        if (personInfoFragment != null && mUser != null) {
            personInfoFragment.mUser = mUser;
            personInfoFragment.getArguments().putSerializable("USER", mUser);
            // Mirrors the activity's rule: the fragment's flag is set to true here but never back
            // to false.
            if (ContentJobSchedulerHelper.isUserLogin() && ContentJobSchedulerHelper.getCurtUser().getUserId().equalsIgnoreCase(mUser.getUserId())) {
                personInfoFragment.isMine = true;
            }
            personInfoFragment.refreshUI();
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {
            finish();
        } else if (v.getId() == R.id.right_btn_more) {
            // Captured once so menu building below reads a fixed user, while the item callbacks
            // read mUser at click time.
            UserInfo user = mUser;
            WtMenuDialog.OnMenuItemClickListener onMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
                @Override
                public void onItemClick(WtMenuDialog dialog, int position, int itemId) {
                    // Item ids come from the menu built below: 2 unfollow, 1 follow, 5 report; 8
                    // opens the home page on its profile tab and closes this screen.
                    if (itemId == 5) {
                        IChatComplaintNavigator chatComplaintNavigator = Navigator.getChatComplaintNavigator();
                        if (chatComplaintNavigator != null && mUser != null) {
                            chatComplaintNavigator.gotoChatComplaint(UserHomeActivityNew.this, mUser.getUserId());
                        }
                    } else if (itemId == 8) {
                        IntentUtil.goHomePageActivity(UserHomeActivityNew.this, 0, "profile");
                        finish();
                    } else if (itemId == 1) {
                        // The follow state is set before the request so the bottom view can show
                        // it at once; the failure branch sets it back to false.
                        CrashUtil.setFollowUserState(mUser, true);
                        CrashUtil.requestFollowUser(mUser.getUserId(), new ICallback() {
                            @Override
                            public void run(int i, String msg, Object obj) {
                                if (i != 1) {
                                    // One server message code gets its own toast text; every other
                                    // failure gets the generic follow-failed toast.
                                    if (!TextUtils.isEmpty(msg) && msg.equalsIgnoreCase("T.1098")) {
                                        JSONUtil.show(com.elbebex.module.topic.R.string.wtcore_shield_attention);
                                    } else {
                                        JSONUtil.show(com.elbebex.module.topic.R.string.topic_string_follow_user_failed);
                                    }
                                    CrashUtil.setFollowUserState(mUser, false);
                                } else {
                                    JSONUtil.show(com.elbebex.module.topic.R.string.topic_string_follow_user_success);
                                    Message msg2 = Message.obtain();
                                    msg2.what = 12401;
                                    // Announces the follow change app-wide with what = 12401, the
                                    // same value the unfollow path sends.
                                    BaseApplication.dispatch(msg2);
                                }
                                // Runs on success and failure alike, so the bottom bar always ends
                                // up matching the final follow state.
                                mUserHomeBottomView.setData(mUser);
                            }
                        });
                    } else if (itemId == 2) {
                        WtAlertDialog unfollowDialog = new WtAlertDialog(UserHomeActivityNew.this);
                        unfollowDialog.mContent = getString(com.elbebex.module.topic.R.string.topic_are_you_sure_cancel_follow);
                        unfollowDialog.mButtonYes = getString(com.elbebex.module.topic.R.string.wtcore_confirm);
                        unfollowDialog.mButtonNo = getString(com.elbebex.module.topic.R.string.wtcore_cancel);
                        unfollowDialog.mCallback = new ICallback() {
                            @Override
                            public void run(int i, String msg, Object obj) {
                                // Only a result of 1 from the confirm dialog starts the unfollow;
                                // any other result leaves the state untouched.
                                if (i == 1) {
                                    // Cleared before the request so the bottom view updates at
                                    // once; the failure branch restores it to true.
                                    CrashUtil.setFollowUserState(mUser, false);
                                    String userUHId = mUser.getUserId();
                                    ICallback callback = new ICallback() {
                                        @Override
                                        public void run(int i, String msg, Object obj) {
                                            if (i != 1) {
                                                JSONUtil.show(com.elbebex.module.topic.R.string.topic_string_unfollow_user_failed);
                                                CrashUtil.setFollowUserState(mUser, true);
                                            } else {
                                                JSONUtil.show(com.elbebex.module.topic.R.string.topic_string_unfollow_user_success);
                                                Message msg2 = Message.obtain();
                                                msg2.what = 12401;
                                                BaseApplication.dispatch(msg2);
                                            }
                                            mUserHomeBottomView.setData(mUser);
                                        }
                                    };
                                    if (!TextUtils.isEmpty(userUHId)) {
                                        FollowUserTask.unFollowUser(userUHId, callback);
                                    } else {
                                        // With no user id no request is sent; the callback is run
                                        // with 0, which takes the failure path, shows the failed
                                        // toast and restores the follow state.
                                        callback.run(0, null, null);
                                    }
                                }
                            }
                        };
                        unfollowDialog.show();
                    }
                }
            };

            // Stops here when ensureLoginDialog returns false, so no menu is built or shown.
            if (!IntentUtil.ensureLoginDialog(this)) {
                return;
            }
            WtMenuDialog menuDialog = new WtMenuDialog(this, 2);
            ArrayList<WtMenuDialog.MenuItem> list = new ArrayList<>();
            // Compared against ContentJobSchedulerHelper.getUHID rather than the logged-in user
            // object used elsewhere; a match leaves the menu list empty.
            boolean isCurrentUser = user != null && user.getUserId().equalsIgnoreCase(ContentJobSchedulerHelper.getUHID());
            if (!isCurrentUser) {
                // A follow type of 1 offers Unfollow (id 2); any other value offers Follow (id 1).
                // Report (id 5) is added in both cases.
                if (user.getFollowType() == 1) {
                    list.add(new WtMenuDialog.MenuItem(2, getString(com.elbebex.module.topic.R.string.wtcore_cancel_follow)));
                } else {
                    list.add(new WtMenuDialog.MenuItem(1, getString(com.elbebex.module.user.R.string.wtcore_follow)));
                }
                list.add(new WtMenuDialog.MenuItem(5, getString(com.elbebex.module.user.R.string.wtcore_report), 2));
            }
            menuDialog.mMenuList = list;
            // The dialog's adapter may not exist yet; when it does, it is told to redraw with the
            // new list.
            BaseAdapter menuAdapter = menuDialog.mMenuAdapter;
            if (menuAdapter != null) {
                menuAdapter.notifyDataSetChanged();
            }
            menuDialog.mOnMenuItemClickListener = onMenuItemClickListener;
            menuDialog.show();
        } else if (v.getId() == R.id.edit_btn) {
            // Logs the edit click with scene "4" before opening the editor with the current user.
            EventUtil.onEventExtra("st_my_info_clk", EventUtil.getSceneExt("4"));
            IntentUtil.gotoEditUserInfoActivity(this, mUser);
        }
    }

    @Override
    public void onStart() {
        // Each forwarding method notifies mLifeCallbackCompat before calling the framework's
        // version.
        mLifeCallbackCompat.onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        mLifeCallbackCompat.onStop();
        super.onStop();
    }

    @Override
    public void onPause() {
        mLifeCallbackCompat.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mLifeCallbackCompat.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        mLifeCallbackCompat.onDestroy();
        mLifeCallbackCompat = null;
        super.onDestroy();
        // Removing the listener and disposing the subscription here stops page resizing and gift
        // overlays from reaching this destroyed activity.
        userViewPager.removeOnPageChangeListener(onPageChangeListener);
        mGiftDisposable.dispose();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied on every finish call, including the back button and menu item 8, so leaving
        // always uses the slide animations.
        overridePendingTransition(com.elbebex.module.settings.R.anim.wtcore_slide_left_enter, com.elbebex.module.settings.R.anim.wtcore_slide_right_exit);
    }

    @Override
    public int getLifeStatus() {
        return mLifeCallbackCompat != null ? mLifeCallbackCompat.mActivityLifeStatus : 0;
    }

    @Override
    public void addOnLifeCallback(ILifeCallback onLifeCallback) {
        if (mLifeCallbackCompat != null) {
            mLifeCallbackCompat.addOnLifeCallback(onLifeCallback);
        }
    }


    /**
     * Serves fragments that were all built in advance; getItem returns the stored instance instead
     * of creating one.
     */
    public static class PagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragmentList;

        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            // Stores the caller's list itself, so getCount follows the activity's fragmentList.
            fragmentList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        /**
         * Left empty, so a page moved out of range keeps its fragment attached instead of having
         * it detached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
