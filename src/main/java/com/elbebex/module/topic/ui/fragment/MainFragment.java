/*
 * Builds a three-page feed screen: a ViewPager holding the nearby, hot and follow fragments, a
 * TabFlowLayout tab strip that drives it, and search, publish and notice buttons. onViewCreated
 * looks up the ViewPager, and onActivityCreated, which the fragment lifecycle calls afterwards,
 * gives it its adapter. Tab clicks move the pager and log an event, and key-up events go to
 * whichever page is current. Tab titles and the fragment list are built in the same order, so
 * index i in both names the same page.
 */
package com.elbebex.module.topic.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.BaseFragment;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.titlebar.BaseTitleBarFragment;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.topic.R;
import com.elbebex.module.topic.ui.view.flow.TabFlowAdapter;
import com.elbebex.module.topic.ui.view.flow.TabFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainFragment extends BaseTitleBarFragment {
    public ViewPager viewPager;
    public LinearLayout mPublishView;
    public ImageView noticeBtn;
    public List<Fragment> fragmentList;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order here must match the tab titles in onViewCreated, because the pager index is also
        // the tab position.
        fragmentList = new ArrayList<>();
        fragmentList.add(Fragment.instantiate(getContext(), NearbyFragment.class.getName()));
        fragmentList.add(Fragment.instantiate(getContext(), HotFragment.class.getName()));
        fragmentList.add(Fragment.instantiate(getContext(), FollowFragment.class.getName()));
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count (3) keeps every page created, so switching tabs never
        // rebuilds a page.
        viewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, ViewGroup root, Bundle savedInstanceState) {
        // With attachToRoot true, inflate returns root itself rather than the layout's top view,
        // so the returned view is root.
        View view = inflater.inflate(R.layout.fragment_main, root, true);
        return view;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only pages that extend BaseFragment can handle the key; any other page makes this report
        // the key as unhandled.
        Fragment fragment = fragmentList.get(viewPager.getCurrentItem());
        if(fragment instanceof BaseFragment){
            return ((BaseFragment)fragment).onKeyUp(keyCode,event);
        }
        return false;
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        // The base class's title bar is hidden for this screen.
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view,  @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        mPublishView = (LinearLayout) view.findViewById(R.id.publish_view);
        noticeBtn = (ImageView) view.findViewById(R.id.notice_btn);

        TabFlowLayout tabLayout = (TabFlowLayout) view.findViewById(R.id.rectflow);

        // setTextId names the same item_text view that bindView fills, so the strip knows which
        // text to color black or gray on selection.
        tabLayout.setViewPager(viewPager)
                .setTextId(R.id.item_text)
                .setSelectedColor(Color.BLACK)
                .setUnSelectedColor(getResources().getColor(R.color.wtcore_primary_subtitle_gray));
        List<String> tabTitle = new ArrayList<>();
        tabTitle.add(getResources().getString(R.string.topic_nearby));
        tabTitle.add(getResources().getString(R.string.topic_hot));
        tabTitle.add(getResources().getString(R.string.topic_follow));
        // Each item is inflated from item_test and receives one title string; item is cast to
        // String because tabTitle holds only strings.
        TabFlowAdapter adapter = new TabFlowAdapter(R.layout.item_test, tabTitle) {
            @Override
            public void bindView(View view, Object item, int position) {
                String data = (String) item;
                setText(view, R.id.item_text, data);

            }

            @Override
            public void onItemClick(View view, Object item, int position) {
                String text = (String) item;
                viewPager.setCurrentItem(position);
                JSONObject jsonObject = new JSONObject();
                try {
                    // Positions 0, 1 and 2 map to "to" values 1, 2 and 3, so tapping Hot sends
                    // to=2. Any other position leaves the object empty, but the event is still
                    // sent.
                    if (position == 0) {
                        jsonObject.put("to", 1);
                    } else if (position == 1) {
                        jsonObject.put("to", 2);
                    } else if (position == 2) {
                        jsonObject.put("to", 3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventUtil.onEventExtra("st_feed_toptab_clk", jsonObject);
            }
        };
        tabLayout.setAdapter(adapter);

        view.findViewById(R.id.search_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoCommonSearchActivity(getContext(),0,null,null);
            }
        });
        mPublishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventUtil.onEventExtra("st_dyn_rel_clk", null);
                UserInfo curtUser = ContentJobSchedulerHelper.getCurtUser();
                // Only an audit status of 0 opens publishing. Any other status shows the user's
                // own audit message when it is non-empty, and otherwise the generic forbid text.
                if (curtUser.getAuditStatus() == 0) {
                    IntentUtil.gotoPublish();
                } else {
                    if (!TextUtils.isEmpty(curtUser.getAuditMeToast())) {
                        JSONUtil.show(curtUser.getAuditMeToast());
                    } else {
                        JSONUtil.show(R.string.wtcore_me_forbid_tips);
                    }
                }
            }
        });
        noticeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.gotoMessageListWithCommentActivity(getActivity(), 6);
            }
        });
    }

    /**
     * Serves pages straight from the list it is given, so the pager and this adapter share one
     * list.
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

        /**
         * Because super.destroyItem is not called, a page that leaves the offscreen range stays
         * attached instead of being removed.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are kept alive; nothing is destroyed here.
        }
    }
}
