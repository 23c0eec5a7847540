/*
 * Shows the current user's profile header and three menu rows: feedback, settings and a FAQ page.
 * It starts from the cached user returned by ContentJobSchedulerHelper.getCurtUser(). It then
 * refreshes when the view is created, on resume and when the fragment is shown again, through
 * updataUserInfo, which chains a user-info request and a user-count request. Each successful
 * response updates the shared mUser field, writes it back to ContentJobSchedulerHelper, and
 * redraws headView only while the host activity is still alive.
 */
package com.elbebex.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.tea.crash.util.CrashUtil;
import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.BaseFragment;
import com.elbebex.module.core.base.entity.UserCountInfo;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.utils.LogUtil;
import com.elbebex.module.user.R;
import com.elbebex.network.BaseResponseBean;
import com.elbebex.network.NetWorkCallBack;
import com.elbebex.network.RetrofitManager;
import com.elbebex.ui.widget.MeHeadView;
import com.elbebex.ui.widget.MeItemView;

import retrofit2.Call;

public class MeFragment extends BaseFragment implements View.OnClickListener {
    public MeHeadView headView;
    public MeItemView mFeedBackView;
    public MeItemView mSettingView;
    public MeItemView mCommonProblemView;

    /**
     * Shared by the lifecycle callbacks and the network callbacks. It is null until onCreate reads
     * the cache, and onResume and onHiddenChanged skip the refresh while it stays null, although
     * onViewCreated always refreshes.
     */
    public UserInfo mUser;

    /**
     * Dispatches by view id, logging an analytics event before each navigation; clicks on any
     * other id do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.feed_back_view) {
            EventUtil.onEventExtra("st_my_vservice_clk", null);
            IntentUtil.gotoFeedback(getActivity());
            // Applied after starting the feedback screen so it slides in from the right.
            getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        } else if (view.getId() == R.id.setting_view) {
            EventUtil.onEventExtra("st_my_set_clk", null);
            Intent intent = new Intent("wtopic.intent.action.SETTINGS");
            // Pinning the implicit action to this app's own package keeps other apps from
            // resolving it.
            intent.setPackage(this.getContext().getPackageName());
            this.startActivity(intent);
            getActivity().overridePendingTransition(R.anim.wtcore_slide_right_enter, R.anim.wtcore_slide_left_exit);
        } else if (view.getId() == R.id.common_problem_view) {
            EventUtil.onEventExtra("st_my_faq_clk", null);
            String appName = CrashUtil.getAppName();
            String name6 = BaseApplication.getAppContext().getResources().getString(com.elbebex.module.core.R.string.app_name_6);
            String name7 = BaseApplication.getAppContext().getResources().getString(com.elbebex.module.core.R.string.app_name_7);
            // The FAQ address depends on the app name that CrashUtil reports: a match with
            // app_name_6 opens yt-h5/faq.html, a match with app_name_7 opens yt-h5/kdy/faq.html,
            // and any other name opens nothing.
            if (TextUtils.equals(name6, appName)) {
                IntentUtil.gotoSimpleWebViewWithUrl(getActivity(), RetrofitManager.H5_BASE_URL + "yt-h5/faq.html", "");
            } else if (TextUtils.equals(name7, appName)) {
                IntentUtil.gotoSimpleWebViewWithUrl(getActivity(), RetrofitManager.H5_BASE_URL + "yt-h5/kdy/faq.html", "");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the view exists so onViewCreated can paint the header from cache at once.
        mUser = ContentJobSchedulerHelper.getCurtUser();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with show/hide get no onResume, so this refreshes when the fragment
        // becomes visible again.
        if (!hidden && mUser != null) {
            updataUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mUser != null) {
            updataUserInfo();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        headView = view.findViewById(R.id.head_view);
        mFeedBackView = view.findViewById(R.id.feed_back_view);
        mSettingView = view.findViewById(R.id.setting_view);
        mCommonProblemView = view.findViewById(R.id.common_problem_view);

        mFeedBackView.setOnClickListener(this);
        mSettingView.setOnClickListener(this);
        mCommonProblemView.setOnClickListener(this);

        // The cached user may still be null here; the refresh below runs regardless.
        if (headView != null) {
            headView.setData(mUser);
        }
        updataUserInfo();

    }

    /**
     * Fetches user info for the current UHID. On success it stores the result, starts the count
     * request, and paints the header without counts. When counts arrive it paints the header again
     * with them.
     */
    public final void updataUserInfo() {
        JSONUtil.getUserInfo(ContentJobSchedulerHelper.getUHID(), new NetWorkCallBack<BaseResponseBean<UserInfo>>() {
            @Override
            public void onSucess(Call call, BaseResponseBean<UserInfo> rspData) {
                //获取用户Info
                if (rspData != null && rspData.getData() != null) {
                    mUser = rspData.getData();
                    // Persisted before any activity check, so the cache is updated even if the
                    // screen has gone away.
                    ContentJobSchedulerHelper.updateCurrentUserInfo(mUser);
                    // Nested so that the counts are attached to the user that was just fetched.
                    // The header redraw below does not wait for this request.
                    JSONUtil.getUserCountInfo(ContentJobSchedulerHelper.getUHID(), new NetWorkCallBack<BaseResponseBean<UserCountInfo>>() {
                        @Override
                        public void onSucess(Call call, BaseResponseBean<UserCountInfo> rspData) {
                            if (rspData != null && rspData.getData() != null) {
                                UserCountInfo info = rspData.getData();
                                LogUtil.d("UserCountInfo:" + info.toString());
                                // mUser is read when the response arrives, so a later refresh may
                                // already have replaced the object that receives the counts.
                                if (mUser != null) {
                                    mUser.setUserCountInfo(info);
                                    ContentJobSchedulerHelper.updateCurrentUserInfo(mUser);
                                    Activity activity = getActivity();
                                    // Data is saved above, but views are touched only while the
                                    // activity is neither finishing nor destroyed.
                                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                                        return;
                                    }
                                    if (headView != null) {
                                        headView.setData(mUser);
                                    }
                                }
                            }
                        }

                        // Failures are ignored, so the header keeps whatever it last showed.
                        @Override
                        public void onFail(Call call, BaseResponseBean<UserCountInfo> rspData) {

                        }
                    });
                    Activity activity = getActivity();
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    if (headView != null) {
                        headView.setData(mUser);
                    }
                }
            }

            // A failed user-info request skips the count request entirely.
            @Override
            public void onFail(Call call, BaseResponseBean<UserInfo> rspData) {
                //获取失败
            }
        });

    }


}
