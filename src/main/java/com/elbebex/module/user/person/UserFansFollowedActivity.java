/*
 * Shows a user's close friends, followed and fans lists as three swipeable pages under a tab
 * strip. onCreate reads the user and a list type from the intent. It builds the title list and the
 * fragment list in the same order, so tab i always drives page i, and it picks the starting tab
 * from the list type. The page-change listener keeps the left title in step with the visible page.
 * The right title forwards a one-key-follow request to the current page, and closing plays a
 * slide-out animation.
 */
package com.elbebex.module.user.person;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbebex.module.core.base.BaseActivity;
import com.elbebex.module.core.base.entity.UserInfo;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.topic.ui.view.flow.TabFlowAdapter;
import com.elbebex.module.topic.ui.view.flow.TabFlowLayout;
import com.elbebex.module.user.R;
import com.elbebex.ui.FragmentFans;
import com.elbebex.ui.FragmentFollowed;
import com.elbebex.ui.MyCloseFriendsFragment;
import com.elbebex.ui.OneKeyFollow;

import java.lang.ref.WeakReference;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserFansFollowedActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Null when the intent carries neither user extra; the fragments then receive a null user in
     * their arguments.
     */
    public UserInfo mUser;

    /**
     * Defaults to 7 when the intent has no list type, which opens the close-friends tab at index
     * 0.
     */
    public int mMyType;
    public TextView leftTitle;
    public TextView rightTitle;
    public List<Fragment> fragmentList;
    public ViewPager viewPager;
    public List<String> mTitleList;

    public int getLayout() {
        return R.layout.activity_ta_fans_followed;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());

        Intent intent = getIntent();
        // Profile pages pass a WtUser under "INTENT_KEY_USER"; IntentUtil passes a UserInfo under
        // "USER". Both are read as the UserInfo the fragments take.
        Serializable extraUser = intent.getSerializableExtra("INTENT_KEY_USER");
        if (extraUser == null) {
            extraUser = intent.getSerializableExtra("USER");
        }
        // A WtUser is reduced to a new UserInfo holding only its uhid as the user id; any other
        // non-null value is cast, so an extra of another type throws ClassCastException here.
        if (extraUser instanceof WtUser) {
            mUser = new UserInfo();
            mUser.setUserId(((WtUser) extraUser).getUhid());
        } else {
            mUser = (UserInfo) extraUser;
        }
        mMyType = intent.getIntExtra("INTENT_KEY_LIST_TYPE", 7);

        findViewById(R.id.back).setOnClickListener(this);
        leftTitle = (TextView) findViewById(R.id.leftTitle);
        rightTitle = (TextView) findViewById(R.id.rightTitle);

        // The right title is wired only when the layout contains it, and onClick can reach its
        // branch only through this listener.
        if (rightTitle != null) {
            rightTitle.setOnClickListener(this);
        }
        viewPager = (ViewPager) findViewById(com.elbebex.module.topic.R.id.viewpager);

        final TabFlowLayout rectFlowLayout = (TabFlowLayout) findViewById(com.elbebex.module.topic.R.id.rectflow);
        rectFlowLayout
                .setViewPager(viewPager)
                .setTextId(com.elbebex.module.topic.R.id.item_text)
                .setSelectedColor(Color.BLACK)
                .setUnSelectedColor(
                        getResources().getColor(
                                com.elbebex.module.topic.R.color.wtcore_primary_subtitle_gray));
        // The order must match fragmentList below: index 0 close friends, 1 followed, 2 fans.
        mTitleList = new ArrayList<>();
        mTitleList.add(getString(R.string.close_friend));
        mTitleList.add(getFirstTabTitle());
        mTitleList.add(getSecondTabTitle());
        rectFlowLayout.setAdapter(new TabFlowAdapter(com.elbebex.module.topic.R.layout.item_test, mTitleList) {

            @Override
            public void bindView(View convertView, Object data, int position) {
                String title = (String) data;
                setText(convertView, com.elbebex.module.topic.R.id.item_text, title);
            }

            @Override
            public void onItemClick(View convertView, Object data, int position) {
                String title = (String) data;
                // A tab position doubles as the page index because titles and fragments were added
                // in the same order.
                viewPager.setCurrentItem(position);
            }
        });

        // The same Bundle instance serves as the arguments of all three fragments.
        Bundle bundle = new Bundle();
        bundle.putSerializable("INTENT_KEY_USER", mUser);

        fragmentList = new ArrayList<>();
        fragmentList.add(Fragment.instantiate(this, MyCloseFriendsFragment.class.getName(), bundle));
        fragmentList.add(Fragment.instantiate(this, FragmentFollowed.class.getName(), bundle));
        fragmentList.add(Fragment.instantiate(this, FragmentFans.class.getName(), bundle));
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps every page around the current one alive; together with the empty
        // destroyItem, no page is ever torn down while swiping.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.addOnPageChangeListener(mOnPageChangeListener);
        // List types 5, 6 and 7 pick the initial tab; any other type opens the followed tab
        if (mMyType == 5 || mMyType == 6 || mMyType == 7) {
            leftTitle.setText(mTitleList.get(0));
            // For example, type 5 selects tab 1 (followed) and type 6 selects tab 2 (fans).
            if (mMyType == 5) {
                rectFlowLayout.setItemClickByOutSet(1);
            } else if (mMyType == 6) {
                rectFlowLayout.setItemClickByOutSet(2);
            } else if (mMyType == 7) {
                rectFlowLayout.setItemClickByOutSet(0);
            }
        } else {
            rectFlowLayout.setItemClickByOutSet(1);
            leftTitle.setText(mTitleList.get(1));
        }
    }

    public String getFirstTabTitle() {
        return getResources().getString(R.string.wtuser_user_ta_followed);
    }

    public String getSecondTabTitle() {
        return getResources().getString(R.string.wtuser_user_ta_fans);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener, which holds leftTitle and mTitleList, so it stops firing once the
        // activity is gone.
        viewPager.removeOnPageChangeListener(mOnPageChangeListener);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            this.finish();
        } else if (v.getId() == R.id.rightTitle) {
            // getItem reads the weak reference that instantiateItem refreshed, so this is the
            // fragment instance actually on screen.
            Fragment current = ((PagerAdapter) viewPager.getAdapter()).getItem(viewPager.getCurrentItem());
            if (current instanceof OneKeyFollow) {
                ((OneKeyFollow) current).onOneKeyFollow();
            }
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Applies to every close path that goes through finish, including the back button, so the
        // exit always slides right.
        this.overridePendingTransition(R.anim.wtcore_slide_left_enter,
                R.anim.wtcore_slide_right_exit);
    }

    /**
     * Holds the pages only through weak references; the activity's own fragmentList or the
     * fragment manager keeps the strong ones, so get() stays non-null while the activity lives.
     */
    public static class PagerAdapter extends FragmentPagerAdapter {
        public List<WeakReference<Fragment>> fragmentList = new ArrayList<>();

        public PagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            for (Fragment fragment : fragmentList) {
                this.fragmentList.add(new WeakReference<>(fragment));
            }
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position).get();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a fragment the manager already holds under its tag instead
            // of calling getItem. Storing that instance keeps getItem pointing at the displayed
            // page.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentList.set(position, new WeakReference<>(fragment));
            return fragment;
        }

        /**
         * Left empty, so the superclass's detach is skipped and pages stay attached once created.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    /**
     * Created with the activity object, so it already exists when onCreate registers it.
     */
    public ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(final int position) {
            // The position indexes mTitleList directly, relying on the shared title and page
            // order.
            leftTitle.setText(mTitleList.get(position));

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

}
