/*
 * Home screen with a two-page ViewPager, index 0 an AttentionFragment and 1 a HotTopicFragment, a
 * page indicator in the title bar and a left button that is either login or camera. mSchemeTarget
 * chooses the starting page, and getTitleMiddleView and onResume reset it to -1 after use. A
 * MsgHandler registered with BaseApplication in onCreateView and removed in onDestroyView
 * refreshes the left button or the current page. Page changes become onUnSelected and onSelected
 * calls on the pages through the adapter's getFragment.
 */
package com.elbebex.module.topic.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elbebex.module.core.base.BaseApplication;
import com.elbebex.module.core.base.titlebar.BaseTitleBarFragment;
import com.elbebex.module.core.core.msg.MsgHandler;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.ui.view.HomePagerViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomeTopicFragment extends BaseTitleBarFragment {
    public static final int []MSG_ARRAY = new int[]{
            12101,
            12100,
            12501
    };

    public WtTitleBar mWtTitleBar;
    public ViewPager viewPager;
    public FragmentAdapter mFragmentAdapter;
    public Button mLoginBtn;
    public Button mCameraBtn;

    /**
     * -1 means no requested page; 0 picks the attention page, and onCreateView and
     * getTitleMiddleView map any other value to 1.
     */
    public int mSchemeTarget = -1;

    public MsgHandler mHandler = new MsgHandler(MSG_ARRAY){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 12100:
                case 12101:
                    refreshLeftTitleBar();
                    break;
                case 12501:
                    // Forwards a manual refresh to the page the pager shows right now.
                    BasePagerFragment fragment = mFragmentAdapter.getFragment(viewPager.getCurrentItem());
                    fragment.onManualRefresh();
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    public View getTitleMiddleView() {
        // Same 0-or-1 mapping as onCreateView, so the indicator and the pager start on the same
        // page; e.g. -1 or 5 both give 1.
        HomePagerViewPagerIndicator indicator = new HomePagerViewPagerIndicator(
                getContext(), mSchemeTarget == 0 ? 0 : 1);
        mSchemeTarget = -1;
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        param.gravity = Gravity.CENTER;
        indicator.setLayoutParams(param);
        indicator.setViewPager(viewPager);
        return indicator;
    }

    @Override
    public int getTitleRightIcon() {
        return R.drawable.wtcore_titlebar_person;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, ViewGroup savedInstanceState, Bundle savedInstanceState1) {
        View view = inflater.inflate(R.layout.wttopic_hometopic_fragment, null);
        // Paired with removeListener in onDestroyView; handleMessage reads mFragmentAdapter and
        // viewPager, which this method sets.
        BaseApplication.addListener(mHandler);
        viewPager = view.findViewById(R.id.viewpager);

        //      默认展示热门页面，scheme 指定 0 时展示关注页面
        final int targetItem = mSchemeTarget == 0 ? 0 : 1;
        // Posted because mFragmentAdapter is created further down and is set by the time this
        // runs. A new pager already shows item 0, where setCurrentItem(0) fires no onPageSelected,
        // so page 0 is selected by hand; page 1 goes through the listener below.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (targetItem == 0) {
                    BasePagerFragment fragment = mFragmentAdapter.getFragment(targetItem);
                    fragment.onSelected();
                } else {
                    viewPager.setCurrentItem(targetItem, false);

                }
            }
        });

        // The list order fixes index 0 as attention and 1 as hot.
        FragmentManager fragmentPage = getChildFragmentManager();
        List<BasePagerFragment> fragments = new ArrayList<>();
        fragments.add(new AttentionFragment());
        fragments.add(new HotTopicFragment());
        mFragmentAdapter = new FragmentAdapter(fragmentPage, fragments);
        viewPager.setAdapter(mFragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Starts at 0 when page 0 is selected directly by the posted runnable; otherwise stays -1
            // until the first selection, so the first page change calls onUnSelected on nothing.
            public int mCurrentIndex = targetItem == 0 ? 0 : -1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Logs the tab click with "to" set to "2" for page 0 and "1" for page 1.
                EventUtil.onEventExtra("st_feed_toptab_clk", EventUtil.getExtJson("to", position==0?"2":"1"));

                // On reselecting the same page only onSelected runs, so a page never gets
                // onUnSelected right before its own onSelected.
                if(mCurrentIndex!=-1 && mCurrentIndex != position){
                    mFragmentAdapter.getFragment(mCurrentIndex).onUnSelected();
                }
                BasePagerFragment fragment = mFragmentAdapter.getFragment(position);
                fragment.onSelected();

                mCurrentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if(mWtTitleBar == null){
            mWtTitleBar = view.findViewById(R.id.titleBar);
        }

        // Both buttons sit in one left view; refreshLeftTitleBar right after makes exactly one
        // visible, and onTitleLeftClick acts on whichever that is.
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.wttopic_title_left_layout, null);
        mLoginBtn = linearLayout.findViewById(R.id.wttopic_title_left_text);
        mCameraBtn = linearLayout.findViewById(R.id.wttopic_title_left_icon);
        mWtTitleBar.setLeftView(linearLayout);
        refreshLeftTitleBar();
        return view;
    }

    @Override
    public void onDestroyView() {
        BaseApplication.removeListener(mHandler);
        super.onDestroyView();
    }

    @Override
    public boolean allowSlideToFinish() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Any Throwable from the page's onHiddenChanged is swallowed, and nothing is forwarded
        // before onCreateView sets the adapter and pager.
        try {
            if(mFragmentAdapter != null && viewPager != null){
                BasePagerFragment baseFragment = mFragmentAdapter.getFragment(viewPager.getCurrentItem());
                baseFragment.onHiddenChanged(hidden);
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a target still pending at resume, then clears it so later resumes keep the
        // user's page.
        if(mSchemeTarget != -1){
            viewPager.setCurrentItem(mSchemeTarget);
            mSchemeTarget = -1;
        }
    }

    @Override
    public boolean onTitleLeftClick(WtTitleBar titleBar, View tab) {
        FragmentActivity activity = getActivity();
        // Login button visible goes to login, otherwise a visible camera button starts the publish
        // flow; with neither visible the click is just consumed.
        if(mLoginBtn.getVisibility() == View.VISIBLE){
            //跳转登录
            IntentUtil.gotoLogin(activity);
        }else if(mCameraBtn.getVisibility() == View.VISIBLE){
            //跳转发布页
            // 埋点
            EventUtil.onEventExtra("st_feed_rel_clk", EventUtil.getExtJson("type","2"));

            // Without camera permission it requests it with code 0x62 and returns, so the publish
            // page opens only on a click made while the permission is held.
            if (!JSONUtil.hasPermission(getActivity(), Manifest.permission.CAMERA)) {
                JSONUtil.requestPermission(getActivity(), Manifest.permission.CAMERA, 0x62);
                return true;
            }
            Intent intent = IntentUtil.getIntent(activity, "wtopic.intent.action.PUBLISH_PAGE");
            intent.putExtra("source_release", 500);
            IntentUtil.gotoActivityWithAnim(activity, intent);
        }
        return true;
    }

    @Override
    public boolean onTitleRightClick(WtTitleBar titleBar, View tab) {
        FragmentActivity activity = getActivity();
        if (IntentUtil.ensureLogin(activity)) {
            IntentUtil.gotoActivityWithAnim(activity, IntentUtil.getIntent(activity, "wtopic.intent.action.MINE_ACTIVITY"));
        }
        return true;
    }

    /**
     * Serves the fixed list from onCreateView; getFragment returns the same entries as getItem,
     * typed as BasePagerFragment.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        public List<BasePagerFragment> mFragments;
        public FragmentAdapter(FragmentManager fm, List<BasePagerFragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        public BasePagerFragment getFragment(int position){
            return mFragments.get(position);
        }
    }

    /**
     * Does nothing until onCreateView has created both buttons.
     */
    public final void refreshLeftTitleBar(){
        if(mLoginBtn == null || mCameraBtn == null)
            return;

        String uhid = BaseApplication.mInstance.mServer.getUHID();
        // An empty UHID, or one equal to this fixed value, shows only the login button; any other
        // UHID shows only the camera button.
        if(TextUtils.isEmpty(uhid) || "a0000000000000000000000000000001".equals(uhid)){
            mLoginBtn.setVisibility(View.VISIBLE);
            mCameraBtn.setVisibility(View.GONE);
        }else{
            mLoginBtn.setVisibility(View.GONE);
            mCameraBtn.setVisibility(View.VISIBLE);
        }
    }
}
