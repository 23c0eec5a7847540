/*
 * Shows the signed-in user's own profile page: a collapsing header with avatar, name, counts and
 * introduction, above a ViewPager of two child pages chosen through a tab strip. onCreate reads
 * the current user into me, and onViewCreated binds the views, looking up the header views only
 * when me was non-null. onActivityCreated then builds the two pages and attaches the adapter to
 * the pager found in onViewCreated. onStart and onHiddenChanged(false) fetch fresh user data, and
 * UserInfoCallback writes it into this fragment's public view fields. Clicks open the editor,
 * settings, the fans and followed lists or the avatar dialog, and onActivityResult uploads a
 * picked avatar and saves its key.
 */
package com.elbebex.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.ICallback;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.base.titlebar.BaseTitleBarFragment;
import com.elbebex.module.core.common.qiniu.QiniuUploadResult;
import com.elbebex.module.core.common.task.GetUserInfoTask;
import com.elbebex.module.core.common.task.UploadPictureTask;
import com.elbebex.module.core.listener.AppBarStateChangeListener;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.RoundStrokeImageView;
import com.elbebex.module.core.widget.WtContentView;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.topic.ui.view.flow.TabFlowAdapter;
import com.elbebex.module.topic.ui.view.flow.TabFlowLayout;
import com.elbebex.module.user.R;
import com.elbebex.module.user.person.MyFansFollowedActivity;
import com.elbebex.module.user.person.task.UpdateUserInfoTask;
import com.elbebex.module.user.person.widget.UserAvatarViewDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are public so UserInfoCallback, a separate class, can read me and write the header views
 * directly; those view fields stay null when me was null at onViewCreated.
 */
public class MineFragmentNew extends BaseTitleBarFragment implements View.OnClickListener {

    /**
     * Current user from ContentJobSchedulerHelper.getCurrentUser in onCreate; may be null, and
     * then the header binding, the refresh and the avatar dialog are all skipped. UserInfoCallback
     * and the avatar upload update this same object in place.
     */
    public WtUser me;
    public ViewPager viewPager;
    /**
     * Built in onActivityCreated: index 0 is the info page and index 1 the dynamic list, the same
     * order as the tab titles added in onViewCreated.
     */
    public List<Fragment> fragmentList;
    public View root;
    public AppBarLayout appbar;
    public CollapsingToolbarLayout collapsingToolbar;
    public TextView leftTitle;
    public LinearLayout mTitleParent;
    public RelativeLayout titleArea;
    public LinearLayout tabFlowLayout;
    public TextView mTitle;
    public View backLayout;
    //用户信息
    public RoundStrokeImageView userAvatar;
    public TextView userName;
    public TextView baseInfo;
    public TextView userFollowCount;
    public TextView userFansCount;
    public WtContentView userIntroduction;
    public View userIntroductionLayout;
    public View userIntroductionEditIcon;
    public TextView tvEditTip;
    /**
     * Main-thread handler used only for the delayed pager resize; onDestroyView clears everything
     * posted to it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Makes the pager's height follow the page just selected, since pages of different heights
     * share one pager.
     */
    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(final int position) {
            // Posts after 200 ms rather than measuring at once, giving the selected page time to
            // lay out before its height is read.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Treats child index position as page position. The offscreen limit set in onActivityCreated
                    // covers every page, so both children stay attached.
                    int height = viewPager.getChildAt(position).getMeasuredHeight();
                    // Writing the height into the params and setting them back asks for a new
                    // layout; for example a page measured at 1200 px makes the pager 1200 px tall.
                    ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                    layoutParams.height = height;
                    viewPager.setLayoutParams(layoutParams);
                }
            }, 200);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching (false) because the fragment manager adds the returned view
        // to its container itself.
        return inflater.inflate(R.layout.mine_fragment_new, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root = view;
        viewPager = view.findViewById(R.id.viewpager);
        appbar = view.findViewById(R.id.appbar);
        // Shows leftTitle only when the bar is fully collapsed; expanded and in-between states
        // hide it, so the name in the top row appears only once the header has scrolled away.
        // leftTitle is found a few lines below, before any offset change reaches this listener.
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    leftTitle.setVisibility(View.INVISIBLE);
                } else if (state == State.COLLAPSED) {
                    leftTitle.setVisibility(View.VISIBLE);
                } else {
                    leftTitle.setVisibility(View.INVISIBLE);
                }
            }
        });

        collapsingToolbar = view.findViewById(R.id.collapsingToolbar);
        // The expanded title color has alpha 00, so the toolbar title is invisible while expanded
        // and drawn in dark gray once collapsed.
        collapsingToolbar.setCollapsedTitleTextColor(Color.parseColor("#333333"));
        collapsingToolbar.setExpandedTitleColor(Color.parseColor("#00ffffff"));
        leftTitle = view.findViewById(R.id.leftTitle);
        view.findViewById(R.id.edit).setOnClickListener(this);
        view.findViewById(R.id.settings).setOnClickListener(this);
        // The tab strip drives viewPager; its view id, item layout and gray color come from the
        // topic module's resources, not this module's R.
        TabFlowLayout rectFlowLayout = view.findViewById(com.elbebex.module.topic.R.id.rectflow);

        rectFlowLayout.setViewPager(viewPager)
                .setTextId(com.elbebex.module.topic.R.id.item_text)
                .setSelectedColor(Color.BLACK)
                .setUnSelectedColor(getResources().getColor(com.elbebex.module.topic.R.color.wtcore_primary_subtitle_gray));
        // Tab titles in page order, info first and dynamic second, matching the order of
        // fragmentList.
        List<String> list = new ArrayList<>();
        list.add(getResources().getString(R.string.info));
        list.add(getResources().getString(R.string.dynamic));


        // Each tab inflates item_test and shows its title string; a click moves the pager to the
        // same index, which in turn fires the resize listener.
        rectFlowLayout.setAdapter(new TabFlowAdapter(com.elbebex.module.topic.R.layout.item_test, list) {
            @Override
            public void bindView(View holder, Object data, int position) {
                String item = (String) data;
                setText(holder, com.elbebex.module.topic.R.id.item_text, item);
            }

            @Override
            public void onItemClick(View btn, Object data, int position) {
                String item = (String) data;
                viewPager.setCurrentItem(position);
            }
        });

        mTitleParent = view.findViewById(R.id.title_area_0);
        titleArea = view.findViewById(R.id.title_bar_origin);
        tabFlowLayout = view.findViewById(R.id.tab_flow_layout);

        mTitle = view.findViewById(R.id.leftTitle);
        backLayout = view.findViewById(R.id.back_layout);

        // Header views are looked up and wired only when a user was loaded; with me null they stay
        // null, and UserInfoCallback, which fills them, is only started when me is non-null.
        if (me != null) {

            userAvatar = root.findViewById(R.id.userAvatar);
            userAvatar.setRoundWidth(5.0f);
            userName = root.findViewById(R.id.userName);
            baseInfo = root.findViewById(R.id.user_base_info);
            userFollowCount = root.findViewById(R.id.followCount);
            userFansCount = root.findViewById(R.id.fansCount);
            userIntroductionLayout = root.findViewById(R.id.userIntroductionLayout);
            userIntroduction = userIntroductionLayout.findViewById(R.id.userIntroduction);
            userIntroduction.setEndText("更多");
            userIntroductionEditIcon = userIntroductionLayout.findViewById(R.id.userIntroductionEditIcon);
            tvEditTip = root.findViewById(R.id.edit_tip);
            // All of these views route to onClick below, which tells them apart by view id.
            tvEditTip.setOnClickListener(this);
            root.findViewById(R.id.follow_ta).setOnClickListener(this);
            root.findViewById(R.id.ta_follow).setOnClickListener(this);
            ((TextView) root.findViewById(R.id.follow_tip)).setText("我关注");
            ((TextView) root.findViewById(R.id.fans_tip)).setText("关注我");
            userAvatar.setOnClickListener(this);
            userName.setOnClickListener(this);
            userIntroductionLayout.setOnClickListener(this);
        }


    }


    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        // The base class's title bar is hidden because this page shows its own title inside the
        // collapsing toolbar and leftTitle.
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("wtopic", "onCreate");
        // Read here so me is set before onViewCreated and onActivityCreated use it; a null user
        // only shows a message, and the header stays unbound.
        me = ContentJobSchedulerHelper.getCurrentUser();
        if (me == null) {
            JSONUtil.show("用户信息有误！");
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Rebuilt each time the activity is created; both pages get me under INTENT_KEY_USER, and
        // the dynamic page also gets list type 4.
        fragmentList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putSerializable("INTENT_KEY_USER", me);
        fragmentList.add(Fragment.instantiate(getContext(), FragmentPersonInfo.class.getName(), bundle));
        Bundle dynamicArguments = new Bundle();
        dynamicArguments.putInt("INTENT_KEY_LIST_TYPE", 4);
        dynamicArguments.putSerializable("INTENT_KEY_USER", me);
        fragmentList.add(Fragment.instantiate(getContext(), FragmentMyDynamic.class.getName(), dynamicArguments));
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager(), fragmentList);
        // An offscreen limit equal to the page count (2) keeps every page attached, so the resize
        // in onPageSelected can find each child view.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the user on every start; the callback holds this fragment and checks that its
        // activity is still alive before touching views.
        if (me != null) {
            GetUserInfoTask.getUserInfo(me.getUhid(), new UserInfoCallback(this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is a field and is added again to the next view's pager. A resize still
        // pending would find this pager without its pages.
        viewPager.removeOnPageChangeListener(onPageChangeListener);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * onStart does not run when a fragment is only shown again through a show or hide transaction,
     * so the same refresh is repeated when it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("wtopic", "onHiddenChanged:" + hidden);

        if (!hidden) {
            if (me != null) {
                GetUserInfoTask.getUserInfo(me.getUhid(), new UserInfoCallback(this));
            }
        }
    }


    /**
     * Dispatches by view id. The fans and followed entries first need a login and return early
     * when ensureLoginDialog returns false; each branch logs its event before navigating.
     */
    @Override
    public void onClick(View view) {
        // edit_tip opens the editor with me, while the edit button in the next branch passes the
        // helper's current user.
        if (view.getId() == R.id.edit_tip) {//跳转到用户编辑界面
            EventUtil.onEventExtra("st_my_info_clk", null);
            IntentUtil.gotoEditUserInfoActivity(getContext(), me);
        } else if (view.getId() == R.id.edit || view.getId() == R.id.edit_tip) {
            EventUtil.onEventExtra("st_my_info_clk", null);
            IntentUtil.gotoEditUserInfoActivity(getContext(), ContentJobSchedulerHelper.getCurtUser());
        } else if (view.getId() == R.id.settings) {

            EventUtil.onEventExtra("st_my_set_clk", null);
            // Settings is opened by an implicit action limited to this app's package, so only a
            // matching activity in this app can receive it.
            Intent intent = new Intent("wtopic.intent.action.SETTINGS");
            intent.setPackage(getContext().getPackageName());

            startActivity(intent);
            // The slide animation is set right after starting the activity so it applies to that
            // transition.
            getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        } else if (view.getId() == R.id.follow_ta) {
            if (!IntentUtil.ensureLoginDialog(getActivity(), "5")) {
                return;
            }
            EventUtil.onEventExtra("st_my_fans_clk", EventUtil.getSceneExt("1"));
            EventUtil.onEventExtra("st_person_fans_clk", EventUtil.getSceneExt("1"));
            Intent intent = new Intent(getActivity(), MyFansFollowedActivity.class);
            // List type 6 (fans) for this entry and 5 (followed) for ta_follow tell MyFansFollowedActivity which
            // list to show.
            intent.putExtra("INTENT_KEY_LIST_TYPE", 6);
            intent.putExtra("INTENT_KEY_USER", me);
            ComponentUtil.safeStart(getActivity(), intent);
            getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        } else if (view.getId() == R.id.ta_follow) {
            if (!IntentUtil.ensureLoginDialog(getActivity(), "5")) {
                return;
            }
            EventUtil.onEventExtra("st_my_attention_clk", EventUtil.getSceneExt("1"));
            EventUtil.onEventExtra("st_person_attention_clk", EventUtil.getSceneExt("1"));
            Intent intent = new Intent(getActivity(), MyFansFollowedActivity.class);
            intent.putExtra("INTENT_KEY_LIST_TYPE", 5);
            intent.putExtra("INTENT_KEY_USER", me);
            ComponentUtil.safeStart(getActivity(), intent);
            getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        } else if (view.getId() == R.id.userAvatar) {
            //查看大图
            EventUtil.onEventExtra("st_person_myhead_clk", null);
            // The click is logged even when me is null; only the dialog needs a user.
            if (null == me) {
                return;
            }
            UserAvatarViewDialog dlg = new UserAvatarViewDialog(MineFragmentNew.this.getActivity(), me, true);
            // The change-avatar callback asks for read-storage permission with request code 99
            // when it is missing, and opens the avatar editor only when the permission is already
            // held.
            dlg.mChangeAvatarCallback = new ICallback() {
                @Override
                public void run(int flag, String errorMsg, Object args) {
                    if (!JSONUtil.hasPermission(MineFragmentNew.this.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        JSONUtil.requestPermission(MineFragmentNew.this.getActivity(),
                                Manifest.permission.READ_EXTERNAL_STORAGE, 99);
                    } else {
                        IntentUtil.goToEditAvatar(MineFragmentNew.this.getActivity());
                    }
                }
            };
            dlg.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 1990, whose result carries the picked file path in the
        // avatarPath extra.
        if (requestCode == 1990) {

            if (resultCode == Activity.RESULT_OK && data != null && resultCode == Activity.RESULT_OK) {
                String path = data.getStringExtra("avatarPath");
                if (!TextUtils.isEmpty(path)) {
                    // The upload starts first. The picked file is then shown at once as the
                    // avatar, and the callbacks replace or clear it. Code 1 means the upload
                    // succeeded. The first result's key becomes the new avatar. An empty result
                    // list changes nothing, so the preview stays. The callbacks load through the
                    // activity held here (the loader skips it once destroyed), as the page may
                    // have left it by the time they run.
                    final Activity activity = getActivity();
                    UploadPictureTask.uploadPictureTask(new ICallback() {
                        @Override
                        public void run(int code, String msg, Object result) {
                            if (code == 1) {
                                List<QiniuUploadResult> qiniuUploadResultList = (List) result;
                                if (qiniuUploadResultList != null && !qiniuUploadResultList.isEmpty()) {
                                    String key = qiniuUploadResultList.get(0).key;
                                    // The key is saved to the profile by uhid; a failed save shows
                                    // a message, drops the local preview and reloads the last
                                    // saved avatar.
                                    UpdateUserInfoTask.updateUserAvatar(me.getUhid(), key, new ICallback() {
                                        @Override
                                        public void run(int code, String msg, Object result) {
                                            if (code != 1) {
                                                JSONUtil.show(R.string.wtuser_user_avatr_update_failed);
                                                me.setLocalUserAvatar(null);
                                                ImageLoaderUtil.loadCircleAvatar(activity, userAvatar, me.getUserAvatar());
                                            } else {
                                                boolean isChecking = CrashUtil.isCheckingStatus(code, msg);
                                                // The returned avatar is applied only when
                                                // CrashUtil.isCheckingStatus returns true and the result is
                                                // a WtUser. Otherwise the local preview stays.
                                                if (isChecking && result instanceof WtUser) {
                                                    JSONUtil.show(R.string.wtuser_user_edit_info_checking);

                                                    WtUser editedUser = (WtUser) result;
                                                    me.setUserAvatar(editedUser.getUserAvatar());
                                                    me.setOriginUserAvatar(editedUser.getOriginUserAvatar());
                                                    me.setLocalUserAvatar(null);
                                                    ImageLoaderUtil.loadCircleAvatar(activity, userAvatar, me.getUserAvatar());
                                                }
                                            }
                                        }
                                    });
                                }
                            } else {
                                // A failed upload takes the same path as a failed save: message,
                                // preview cleared, saved avatar reloaded.
                                JSONUtil.show(R.string.wtuser_user_avatr_update_failed);
                                me.setLocalUserAvatar(null);
                                ImageLoaderUtil.loadCircleAvatar(activity, userAvatar, me.getUserAvatar());
                            }
                        }
                    }, new String[]{path});
                    // The origin avatar is also pointed at the picked file; only the checking
                    // branch of the save callback sets it back to a server value, and the failure
                    // paths clear only the local avatar.
                    me.setLocalUserAvatar(path);
                    me.setOriginUserAvatar(path);
                    ImageLoaderUtil.loadCircleAvatar(getActivity(), userAvatar, me);
                }

            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Hands out the fragments built in onActivityCreated by index and never creates pages itself,
     * so fragmentList decides both the count and the order of pages.
     */
    public static class PagerAdapter extends FragmentStatePagerAdapter {

        public List<Fragment> fragmentList;

        public PagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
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
         * Empty override: the adapter never removes a page or saves its state, so every fragment
         * in fragmentList stays added to the child fragment manager.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

}
