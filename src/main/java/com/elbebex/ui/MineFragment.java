/*
 * Shows the signed-in user's own profile: a header with avatar, name, tags, follow and fan counts
 * and introduction, above a two-page pager (an info page and a dynamic list) driven by a tab
 * strip. The current user is read once in onCreate. The header is built in onViewCreated only when
 * that user exists, and the pages are created afterwards in onActivityCreated. onStart and
 * onHiddenChanged fetch fresh user info, merge it into the shared user object and redraw the
 * header from it. Clicks go through one onClick; an avatar change comes back through
 * onActivityResult, which uploads the picture and then saves the uploaded key on the user.
 */
package com.elbebex.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.ImageLoaderUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.StringUtil;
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
 * Fragment for the current user's home page; it listens for its own header clicks and hides the
 * shared title bar.
 */
@Deprecated
public class MineFragment extends BaseTitleBarFragment implements View.OnClickListener {

    public FrameLayout userProfileSectionArea;
    public ViewPager viewPager;
    public TextView mTitle;
    public LinearLayout mTitleBarArea;
    public LinearLayout mTitleParent;
    public RelativeLayout titleArea;
    public View backLayout;

    public RoundStrokeImageView userAvatar;
    public TextView userName;
    public TextView baseInfo;
    public TextView userFollowCount;
    public TextView userFansCount;
    public WtContentView userIntroduction;
    public View userIntroductionLayout;
    public View userIntroductionEditIcon;
    public LinearLayout tabFlowLayout;
    /**
     * The current user from ContentJobSchedulerHelper; null when that lookup fails, in which case
     * the header is never built and both refresh paths do nothing.
     */
    public WtUser me;
    /**
     * Built in onActivityCreated and handed to PagerAdapter by reference, so both read the same
     * two page instances.
     */
    public List<Fragment> fragmentList;
    public TextView tvEditTip;
    public View root;

    /**
     * Main-looper handler used only for the delayed pager resize; onDestroyView clears everything
     * queued on it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Only page selection does work here; scroll offsets and state changes are ignored.
     */
    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(final int position) {
            // Resize the pager to the selected page's height once it has been laid out
            // The pager is resized to the measured height of the child at the selected position
            // after a 200 ms delay, so the page has been laid out by then. This indexes the
            // pager's children by page position, which only works while every page stays attached
            // (see 130 and 533).
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int measuredHeight = viewPager.getChildAt(position).getMeasuredHeight();
                    // The cast requires the pager to sit inside a LinearLayout; with any other
                    // parent's params it throws ClassCastException.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
                    layoutParams.height = measuredHeight;
                    viewPager.setLayoutParams(layoutParams);
                }
            }, 200);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Runs after onViewCreated, so viewPager is already looked up; the pages are built in the same
     * order as the tab titles, info first, then dynamic.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        fragmentList = new ArrayList<>();

        Bundle arguments = new Bundle();
        // The user goes to the page as a Serializable argument and may be null when the lookup in
        // onCreate failed.
        arguments.putSerializable("INTENT_KEY_USER", me);
        fragmentList.add(Fragment.instantiate(getContext(),
                FragmentPersonInfo.class.getName(), arguments));

        Bundle dynamicArguments = new Bundle();
        // List type 4 goes under the same key that the fan and follow intents in onClick use with
        // 6 and 5.
        dynamicArguments.putInt("INTENT_KEY_LIST_TYPE", 4);
        dynamicArguments.putSerializable("INTENT_KEY_USER", me);
        fragmentList.add(Fragment.instantiate(getContext(),
                FragmentMyDynamic.class.getName(), dynamicArguments));

        PagerAdapter adapter = new PagerAdapter(
                getChildFragmentManager(), fragmentList);
        // With two pages this limit keeps every page created from the start instead of creating
        // them as the user swipes.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(adapter);

        // Registered after setAdapter, so no selection is reported for the first page; the height
        // is adjusted only once the user switches pages.
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 1990) {
            if (resultCode == Activity.RESULT_OK && null != data) {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing or empty avatarPath extra skips the upload and leaves the shown
                    // avatar unchanged.
                    String localAvatar = data.getStringExtra("avatarPath");
                    if (!TextUtils.isEmpty(localAvatar)) {
                        // The callbacks load through the activity held here (the loader skips it
                        // once destroyed), as the page may have left it by the time they run.
                        final Activity activity = getActivity();
                        // Uploads the single local file; errorCode 1 with a non-empty result list
                        // counts as success, and any other code restores the server avatar.
                        UploadPictureTask.uploadPictureTask(new ICallback() {
                            @Override
                            public void run(int errorCode, String message, final Object result) {
                                if (errorCode == 1) {
                                    final List<QiniuUploadResult> qiniuUploadResults = (List<QiniuUploadResult>) result;
                                    if (qiniuUploadResults != null && !qiniuUploadResults.isEmpty()) {
                                        // One path was uploaded, so only the first result's key is
                                        // saved to the profile.
                                        String key = qiniuUploadResults.get(0).key;
                                        ICallback callback = new ICallback() {
                                            @Override
                                            public void run(int errorCode, String msg, Object result) {
                                                // Saving the key failed: the local preview is
                                                // dropped and the avatar from the server is loaded
                                                // again.
                                                if (errorCode != 1) {
                                                    // 更新头像地址失败 重新加载原先的头像
                                                    JSONUtil.show(R.string.wtuser_user_avatr_update_failed);
                                                    me.setLocalUserAvatar(null);
                                                    ImageLoaderUtil.loadCircleAvatar(activity, userAvatar, me.getUserAvatar());
                                                } else if (CrashUtil.isCheckingStatus(errorCode, msg) && result instanceof WtUser) {
                                                    JSONUtil.show(R.string.wtuser_user_edit_info_checking);
                                                    WtUser user = (WtUser) result;
                                                    me.setUserAvatar(user.getUserAvatar());
                                                    me.setOriginUserAvatar(user.getOriginUserAvatar());
                                                    me.setLocalUserAvatar(null);
                                                    ImageLoaderUtil.loadCircleAvatar(activity, userAvatar, me.getUserAvatar());
                                                }
                                            }
                                        };
                                        // Second step: stores the uploaded key as this user's
                                        // avatar, by uhid.
                                        UpdateUserInfoTask.updateUserAvatar(me.getUhid(), key, callback);
                                    }
                                } else {
                                    // 更新头像地址失败 重新加载原先的头像
                                    JSONUtil.show(R.string.wtuser_user_avatr_update_failed);
                                    me.setLocalUserAvatar(null);
                                    ImageLoaderUtil.loadCircleAvatar(activity, userAvatar, me.getUserAvatar());
                                }
                            }
                        }, new String[]{localAvatar});

                        // The preview is shown at once from the local file, before the upload
                        // answers; the callbacks later clear or replace these fields.
                        me.setLocalUserAvatar(localAvatar);
                        me.setOriginUserAvatar(localAvatar);
                        // Loads from the whole user object, while the callbacks load from
                        // getUserAvatar() only.
                        ImageLoaderUtil.loadCircleAvatar(getActivity(), userAvatar, me);
                    }
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.edit_tip) {
            // Logged before the editor opens, with no extra parameters.
            EventUtil.onEventExtra("st_my_info_clk", null);
            IntentUtil.gotoEditUserInfoActivity(getContext(), me);
        } else if (v.getId() == R.id.edit || v.getId() == R.id.edit_tip) {
            EventUtil.onEventExtra("st_my_info_clk", null);
            IntentUtil.gotoEditUserInfoActivity(getContext(), me);
        } else if (v.getId() == R.id.settings) {
            EventUtil.onEventExtra("st_my_set_clk", null);
            // The implicit settings action is limited to this app's own package, so only a
            // settings screen in this app can receive it.
            Intent intent = new Intent("wtopic.intent.action.SETTINGS");
            intent.setPackage(getContext().getPackageName());
            startActivity(intent);
            // Applies a slide transition to the settings screen after startActivity.
            getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        } else if (v.getId() == R.id.follow_ta) {
            // When the login dialog check fails, nothing is logged and no list opens.
            if (!IntentUtil.ensureLoginDialog(getActivity(), "5")) {
                return;
            }
            EventUtil.onEventExtra("st_my_fans_clk", EventUtil.getSceneExt("1"));
            EventUtil.onEventExtra("st_person_fans_clk", EventUtil.getSceneExt("1"));

            Intent intent = new Intent(getActivity(), MyFansFollowedActivity.class);
            // This button opens list type 6 (the fans tab) and is logged as the fans click. ta_follow below opens
            // type 5 (the followed tab) and is logged as the attention click.
            intent.putExtra("INTENT_KEY_LIST_TYPE", 6);
            intent.putExtra("INTENT_KEY_USER", me);
            // Started through ComponentUtil.safeStart rather than startActivity directly.
            ComponentUtil.safeStart(getActivity(), intent);
        } else if (v.getId() == R.id.ta_follow) {
            if (!IntentUtil.ensureLoginDialog(getActivity(), "5")) {
                return;
            }
            // The attention clicks log under two names, both with scene "1", as the fan branch
            // does.
            EventUtil.onEventExtra("st_my_attention_clk", EventUtil.getSceneExt("1"));
            EventUtil.onEventExtra("st_person_attention_clk", EventUtil.getSceneExt("1"));

            Intent intent = new Intent(getActivity(), MyFansFollowedActivity.class);
            intent.putExtra("INTENT_KEY_LIST_TYPE", 5);
            intent.putExtra("INTENT_KEY_USER", me);
            ComponentUtil.safeStart(getActivity(), intent);
        } else if (v.getId() == R.id.userAvatar) {
            // The click is logged before the user check, so it is counted even when no user is
            // loaded.
            EventUtil.onEventExtra("st_person_myhead_clk", null);
            if (me == null) {
                return;
            }
            UserAvatarViewDialog avatarViewDialog = new UserAvatarViewDialog(getActivity(), me, true);
            // Runs when the dialog asks to change the avatar. Without storage read permission it
            // only requests it with code 99 and does not open the editor; with permission it opens
            // the avatar editor.
            avatarViewDialog.mChangeAvatarCallback = new ICallback() {
                @Override
                public void run(int errorCode, String message, Object result) {
                    if (!JSONUtil.hasPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        JSONUtil.requestPermission(getActivity(),
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                99);
                    } else {
                        // onActivityResult reads the avatarPath extra for request 1990 and uploads
                        // that file.
                        IntentUtil.goToEditAvatar(getActivity());
                    }

                }
            };
            avatarViewDialog.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("wtopic", "onCreate");
        me = ContentJobSchedulerHelper.getCurrentUser();
        if (me == null) {
            // A missing user is only reported with a toast; the page still shows, without a
            // header.
            JSONUtil.show("用户信息有误！");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This removes the listener added in onActivityCreated and drops a resize still pending, so
        // the delayed resize no longer runs after the view is torn down.
        viewPager.removeOnPageChangeListener(onPageChangeListener);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        Log.d("wtopic", "onHiddenChanged:" + hidden);
        if (!hidden) {
            if (me != null) {
                GetUserInfoTask.getUserInfo(me.getUhid(), new ICallback() {
                    @Override
                    public void run(int errorCode, String message, Object result) {
                        // A non-success code or a result that is not a WtUser only shows a toast;
                        // the header keeps its old values.
                        if (errorCode != 1 || !(result instanceof WtUser)) {
                            Log.d("wtopic", "failed ");
                            JSONUtil.show(R.string.wtuser_loading_person_home_info_failed);
                        }else {

                            Log.d("wtopic", "ICallback.SUCCESS ");
                            WtUser meWtUser = (WtUser) result;
                            if (meWtUser != null) {
                                Log.d("wtopic", "me.updateUserInfo");
                                // Merges the fetched fields into the shared user object instead of
                                // replacing it, so the pages holding the same user through their
                                // arguments can see the update.
                                me.updateUserInfo(meWtUser);
                            }
                            // The merged user is written back before the activity check, so it is
                            // stored even when the page is already gone.
                            ContentJobSchedulerHelper.updateCurrentUserInfo(me);
                            Activity activity = getActivity();
                            // The response can arrive after the activity has finished or been
                            // destroyed; no views are touched in that case.
                            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }
                            if (me != null) {
                                ImageLoaderUtil.loadCircleAvatar(getActivity(), userAvatar, me.getUserAvatar());
                                userAvatar.setVipTagInfo(16,me);
                                userName.setText(me.getUserName());
                                // Counts get a leading space and are formatted by
                                // StringUtil.getDisplayNumber1.
                                userFollowCount.setText(" " + StringUtil.getDisplayNumber1(me.getFollowCount()));
                                userFansCount.setText(" " + StringUtil.getDisplayNumber1(me.getFansCount()));

                                String text = me.getUserIntroduction();
                                // With no introduction, the introduction row is hidden and the
                                // edit tip is shown instead; with one, the row shows the label
                                // followed by the text and the tip is hidden.
                                if (TextUtils.isEmpty(text)) {
                                    userIntroduction.setText(getString(R.string.wtuser_user_introduction) + getString(R.string.wtuser_no_user_introduction));
                                    userIntroductionLayout.setVisibility(View.GONE);
                                    tvEditTip.setVisibility(View.VISIBLE);
                                } else {
                                    userIntroduction.setText(getString(R.string.wtuser_user_introduction) + text);
                                    userIntroductionLayout.setVisibility(View.VISIBLE);
                                    tvEditTip.setVisibility(View.GONE);
                                }
                                // Only when the shown user's uhid equals the logged-in UHID does
                                // the edit icon appear, and the introduction is capped at the
                                // screen width minus 80dp. For example, with a 1080 px screen and
                                // 80dp converting to 240 px, the cap is 840 px.
                                if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), me.getUhid())) {
                                    userIntroductionEditIcon.setVisibility(View.VISIBLE);
                                    userIntroduction.setMaxWidth(JSONUtil.getScreenSize(getActivity()).x - JSONUtil.dip2px(getActivity(), 80.0F));
                                } else {
                                    userIntroductionEditIcon.setVisibility(View.GONE);
                                }

                                Drawable genderIcon;
                                if (JSONUtil.isMaleUser(me)) {
                                    genderIcon = getResources().getDrawable(R.drawable.wtuser_userinfo_icon_male);
                                } else {
                                    genderIcon = getResources().getDrawable(R.drawable.wtuser_userinfo_icon_female);
                                }
                                // setCompoundDrawables draws with the bounds exactly as set, so
                                // the icon is fixed at 48x48 px whatever its intrinsic size.
                                genderIcon.setBounds(0, 0, 48, 48);
                                userName.setCompoundDrawablePadding(24);
                                userName.setCompoundDrawables(null, null, genderIcon, null);

                                // Tags are joined with two spaces and no trailing separator: ["a",
                                // "b", "c"] gives "a  b  c". Null tags leave the previous text in
                                // place.
                                if (me != null && me.getUserTags() != null) {
                                    StringBuilder stringBuilder = new StringBuilder();
                                    int size = me.getUserTags().size();
                                    for (int i = 0; i < size; i++) {
                                        if (i == (size - 1)) {
                                            stringBuilder.append(me.getUserTags().get(i));
                                        } else {
                                            stringBuilder.append(me.getUserTags().get(i) + "  ");
                                        }
                                    }
                                    baseInfo.setText(stringBuilder.toString());
                                }
                            }
                        }

                    }
                });
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (me != null) {
            GetUserInfoTask.getUserInfo(me.getUhid(), new ICallback() {
                @Override
                public void run(int errorCode, String message, Object result) {
                    if (errorCode != 1 || !(result instanceof WtUser)) {
                        Log.d("wtopic", "failed ");
                        JSONUtil.show(R.string.wtuser_loading_person_home_info_failed);
                    }else {
                        Log.d("wtopic", "ICallback.SUCCESS ");
                        WtUser meWtUser = (WtUser) result;
                        if (meWtUser != null) {
                            Log.d("wtopic", "me.updateUserInfo");
                            me.updateUserInfo(meWtUser);
                        }
                        // As in onHiddenChanged, the merged user is saved before the activity
                        // check.
                        ContentJobSchedulerHelper.updateCurrentUserInfo(me);
                        Activity activity = getActivity();
                        // Skips all view updates once the hosting activity is finishing or
                        // destroyed.
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        if (me != null) {
                            ImageLoaderUtil.loadCircleAvatar(getActivity(), userAvatar, me.getUserAvatar());
                            userAvatar.setVipTagInfo(16,me);
                            userName.setText(me.getUserName());
                            userFollowCount.setText(" " + StringUtil.getDisplayNumber1(me.getFollowCount()));
                            userFansCount.setText(" " + StringUtil.getDisplayNumber1(me.getFansCount()));

                            String text = me.getUserIntroduction();
                            if (TextUtils.isEmpty(text)) {
                                userIntroduction.setText(getString(R.string.wtuser_user_introduction) + getString(R.string.wtuser_no_user_introduction));
                                userIntroductionLayout.setVisibility(View.GONE);
                                tvEditTip.setVisibility(View.VISIBLE);
                            } else {
                                userIntroduction.setText(getString(R.string.wtuser_user_introduction) + text);
                                userIntroductionLayout.setVisibility(View.VISIBLE);
                                tvEditTip.setVisibility(View.GONE);
                            }
                            // The edit icon and width cap apply only when this profile belongs to
                            // the logged-in user.
                            if (TextUtils.equals(ContentJobSchedulerHelper.getUHID(), me.getUhid())) {
                                userIntroductionEditIcon.setVisibility(View.VISIBLE);
                                userIntroduction.setMaxWidth(JSONUtil.getScreenSize(getActivity()).x - JSONUtil.dip2px(getActivity(), 80.0F));
                            } else {
                                userIntroductionEditIcon.setVisibility(View.GONE);
                            }

                            Drawable genderIcon;
                            if (JSONUtil.isMaleUser(me)) {
                                genderIcon = getResources().getDrawable(R.drawable.wtuser_userinfo_icon_male);
                            } else {
                                genderIcon = getResources().getDrawable(R.drawable.wtuser_userinfo_icon_female);
                            }
                            // The bounds must be set here because setCompoundDrawables does not
                            // use the drawable's intrinsic size.
                            genderIcon.setBounds(0, 0, 48, 48);
                            userName.setCompoundDrawablePadding(24);
                            userName.setCompoundDrawables(null, null, genderIcon, null);

                            // Same two-space tag joining as in onHiddenChanged.
                            if (me != null && me.getUserTags() != null) {
                                StringBuilder stringBuilder = new StringBuilder();
                                int size = me.getUserTags().size();
                                for (int i = 0; i < size; i++) {
                                    if (i == (size - 1)) {
                                        stringBuilder.append(me.getUserTags().get(i));
                                    } else {
                                        stringBuilder.append(me.getUserTags().get(i) + "  ");
                                    }
                                }
                                baseInfo.setText(stringBuilder.toString());
                            }
                        }
                    }

                }
            });
        }
    }

    @Override
    public void onTitleBarCreated(WtTitleBar wtTitleBar) {
       wtTitleBar.setVisibility(View.GONE);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        root = view;

        viewPager = view.findViewById(R.id.viewpager);
        view.findViewById(R.id.edit).setOnClickListener(this);
        view.findViewById(R.id.settings).setOnClickListener(this);

        TabFlowLayout tabFlow_rect = view.findViewById(com.elbebex.module.topic.R.id.rectflow);
        // Binds the tab strip to the pager, with the selected tab in black and the others in the
        // subtitle gray.
        tabFlow_rect.setViewPager(viewPager)
                .setTextId(com.elbebex.module.topic.R.id.item_text).setSelectedColor(Color.BLACK)
                .setUnSelectedColor(getResources().getColor(com.elbebex.module.topic.R.color.wtcore_primary_subtitle_gray));
        // The titles must stay in the same order as the pages added in onActivityCreated, since
        // tab position maps directly to page index.
        List<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.info));
        titles.add(getResources().getString(R.string.dynamic));
        tabFlow_rect.setAdapter(new TabFlowAdapter<String>(com.elbebex.module.topic.R.layout.item_test, titles) {
            @Override
            public void bindView(View holder, String obj, int pos) {
                setText(holder, com.elbebex.module.topic.R.id.item_text, obj);
            }

            @Override
            public void onItemClick(View holder, String obj, int pos) {
                // Switching pages from a tab also triggers onPageSelected and its delayed resize.
                viewPager.setCurrentItem(pos);
            }
        });

        mTitleParent = view.findViewById(R.id.title_area_0);
        titleArea = view.findViewById(R.id.title_bar_origin);
        tabFlowLayout = view.findViewById(R.id.tab_flow_layout);
        mTitleBarArea = view.findViewById(R.id.title_bar_area);
        mTitle = view.findViewById(R.id.leftTitle);
        backLayout = view.findViewById(R.id.back_layout);


        // The header is built only when a user was found. Otherwise every header field stays null,
        // and the refresh paths never reach them because they check me first.
        if (me != null) {
            userProfileSectionArea = root.findViewById(R.id.userProfileSectionArea);
            // Inflated without a parent and then added with addView, so the root layout_
            // attributes in the profile XML are not applied.
            View profile = getLayoutInflater().inflate(R.layout.wtuser_profile, null);
            userAvatar = (RoundStrokeImageView) profile.findViewById(R.id.userAvatar);
            userAvatar.setRoundWidth(5.0F);
            userName = (TextView) profile.findViewById(R.id.userName);
            baseInfo = (TextView) profile.findViewById(R.id.user_base_info);
            userFollowCount = (TextView) profile.findViewById(R.id.followCount);
            userFansCount = (TextView) profile.findViewById(R.id.fansCount);

            userIntroductionLayout = profile.findViewById(R.id.userIntroductionLayout);
            // The introduction view is looked up inside its own row, which is later shown or
            // hidden as a whole.
            userIntroduction = (WtContentView) userIntroductionLayout.findViewById(R.id.userIntroduction);
            userIntroduction.setEndText("更多");
            userIntroductionEditIcon = userIntroductionLayout.findViewById(R.id.userIntroductionEditIcon);
            // The edit tip is shown only when the user has no introduction and opens the editor
            // when clicked.
            tvEditTip = profile.findViewById(R.id.edit_tip);
            tvEditTip.setOnClickListener(this);
            userProfileSectionArea.addView(profile);
            // The two count entries open the fan and follow lists through onClick.
            profile.findViewById(R.id.follow_ta).setOnClickListener(this);
            profile.findViewById(R.id.ta_follow).setOnClickListener(this);

            ((TextView) profile.findViewById(R.id.follow_tip)).setText("我关注");
            ((TextView) profile.findViewById(R.id.fans_tip)).setText("关注我");

            // The avatar click opens the avatar dialog; these views only get listeners when the
            // header exists.
            userAvatar.setOnClickListener(this);
            userName.setOnClickListener(this);
            userIntroductionLayout.setOnClickListener(this);
        }

    }

    /**
     * Serves the fragments built in onActivityCreated instead of creating new ones, so getItem
     * returns the same instance for a position each time.
     */
    public static class PagerAdapter extends FragmentStatePagerAdapter {

        public List<Fragment> fragmentList;

        public PagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            // Keeps the caller's list itself, so changes to fragmentList show up here as well.
            fragmentList = list;
        }

        @Override
        public int getCount() {
            // Two pages, matching the two tab titles.
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are kept alive; nothing is destroyed here
        }
    }

}
