/*
 * Hosts two search result pages in a ViewPager, switched by tapping the two title tabs or by
 * swiping, with an indicator line moved under the selected tab. Each page selection tells the
 * other pages they are hidden, shows the selected one and hands it the current keyword, which is
 * how the child pages learn of a search. refresh and the first search after view creation are both
 * passed to the child pages through the adapter.
 */
package com.elbebex.module.user.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbebex.module.topic.model.SearchKeyWord;
import com.elbebex.module.user.R;
import com.elbebex.module.user.search.base.SearchResultBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 大v搜索结果Fragment，其中包含ViewPager，放置综合及大V
 * 
 */
public class SearchResultViewPagerFragment extends SearchResultBaseFragment implements View.OnClickListener {

    public View mSearchAllTitleLayout;
    public TextView mSearchAll;
    public TextView mSearchUser;
    public View mSearchTitleIndicatorLine;
    public ViewPager mSearchResultViewPager;
    public SearchResultBaseFragment mSearchResultAllFragment;
    public SearchResultBaseFragment mSearchResultUserFragment;
    public FragmentAdapter mFragmentAdapter;

    /**
     * Serves a fixed list of pages by index. FragmentPagerAdapter calls getItem only when the
     * child fragment manager has no fragment under that position's tag. getItem_2 returns the same
     * objects typed as SearchResultBaseFragment, so callers can use refresh and setSearchKeyWord
     * without a cast.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        public List<SearchResultBaseFragment> mFragments;

        public FragmentAdapter(FragmentManager fragmentManager, List<SearchResultBaseFragment> fragments) {
            super(fragmentManager);
            mFragments = fragments;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int index) {
            return mFragments.get(index);
        }

        public SearchResultBaseFragment getItem_2(int index) {
            return mFragments.get(index);
        }
    }

    @Override
    public View onReadyCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.wtuser_search_result_all_fragment, null);
        mSearchAllTitleLayout = contentView.findViewById(R.id.searchAllTitleLayout);
        mSearchAll = (TextView) mSearchAllTitleLayout.findViewById(R.id.searchAll);
        mSearchUser = (TextView) mSearchAllTitleLayout.findViewById(R.id.searchUser);
        mSearchTitleIndicatorLine = mSearchAllTitleLayout.findViewById(R.id.searchTitleIndicatorLine);
        mSearchResultViewPager = (ViewPager) contentView.findViewById(R.id.searchResultViewPager);
        // The list is rebuilt on every view creation, but it holds the same page instances.
        List<SearchResultBaseFragment> fragments = new ArrayList<SearchResultBaseFragment>();
        // The page fragments are created once, or taken from the child fragment manager when it
        // restored them, and reused when the view is rebuilt, so the child fragment manager keeps
        // getting the same instances.
        if (mSearchResultAllFragment == null) {
            // Index 0 is the all-results page and index 1 is the user page. This order must match
            // the tags findPageFragment reads and the indexes used by onPageSelected, onClick and
            // onSearchAfterViewCreated.
            mSearchResultAllFragment = findPageFragment(0);
            if (mSearchResultAllFragment == null) {
                mSearchResultAllFragment = new SearchResultAllFragment();
            }
        }
        fragments.add(mSearchResultAllFragment);
        if (mSearchResultUserFragment == null) {
            mSearchResultUserFragment = findPageFragment(1);
            if (mSearchResultUserFragment == null) {
                mSearchResultUserFragment = new SearchResultUserFragment();
            }
        }
        fragments.add(mSearchResultUserFragment);
        mFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        mSearchResultViewPager.setAdapter(mFragmentAdapter);
        mSearchResultViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Page 0 highlights the first tab, and any other position is treated as the user tab.
            // The indicator's left and right rules point at the selected tab so the line spans its
            // width, and requestLayout applies the changed rules.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mSearchAll.setTextColor(0xFFFF8300);
                    mSearchUser.setTextColor(0xFF666666);
                    ViewGroup.LayoutParams layoutParams = mSearchTitleIndicatorLine.getLayoutParams();
                    if (layoutParams instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                        relativeLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, mSearchAll.getId());
                        relativeLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, mSearchAll.getId());
                    }
                    mSearchAllTitleLayout.requestLayout();
                } else {
                    mSearchUser.setTextColor(0xFFFF8300);
                    mSearchAll.setTextColor(0xFF666666);
                    ViewGroup.LayoutParams layoutParams = mSearchTitleIndicatorLine.getLayoutParams();
                    if (layoutParams instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                        relativeLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, mSearchUser.getId());
                        relativeLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, mSearchUser.getId());
                    }
                    mSearchAllTitleLayout.requestLayout();
                }
                // Every other page is sent onHiddenChanged(true) directly, because ViewPager pages
                // are not hidden through the fragment manager. Example: selecting page 1 pauses
                // page 0, resumes page 1 and then gives it the keyword.
                for (int i = 0; i < mFragmentAdapter.getCount(); i++) {
                    if (i == position) {
                        continue;
                    }
                    mFragmentAdapter.getItem_2(i).onHiddenChanged(true);
                }
                mFragmentAdapter.getItem_2(position).onHiddenChanged(false);
                mFragmentAdapter.getItem_2(position).setSearchKeyWord(getSearchKeyWord());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mSearchAll.setOnClickListener(this);
        mSearchUser.setOnClickListener(this);
        // Posted so that the first search runs after view creation has returned, not while the
        // view is still being built.
        mSearchResultViewPager.post(new Runnable() {

            @Override
            public void run() {
                onSearchAfterViewCreated(getSearchKeyWord());
            }
        });
        return contentView;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.searchAll) {
            if (mSearchResultViewPager.getCurrentItem() != 0) {
                mSearchResultViewPager.setCurrentItem(0);
            }
        } else if (id == R.id.searchUser) {
            if (mSearchResultViewPager.getCurrentItem() != 1) {
                mSearchResultViewPager.setCurrentItem(1);
            }
        }
    }

    /**
     * Looks up a page under the tag FragmentPagerAdapter gives its fragments, built from the pager
     * id and position. This lets a fragment restored by the child fragment manager be reused.
     * Returns null when no fragment has that tag or it is another type.
     */
    private SearchResultBaseFragment findPageFragment(int position) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(
                "android:switcher:" + mSearchResultViewPager.getId() + ":" + position);
        return fragment instanceof SearchResultBaseFragment ? (SearchResultBaseFragment) fragment : null;
    }

    @Override
    public void refresh() {
        if (!mUiHasInit) {
            return;
        }
        mFragmentAdapter.getItem_2(mSearchResultViewPager.getCurrentItem()).refresh();
    }

    @Override
    public void onSearchAfterViewCreated(SearchKeyWord keyWord) {
        if (mSearchResultViewPager.getCurrentItem() == 0) {
            mFragmentAdapter.getItem_2(0).setSearchKeyWord(keyWord);
        } else {
            mSearchResultViewPager.setCurrentItem(0);
        }
    }
}
