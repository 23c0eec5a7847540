/*
 * Shows one search result fragment, chosen by mInitSearchType (0 all, 1 users, 2 contacts), under
 * a title bar whose right icon opens a menu. onCreate picks the fragment, shows it through
 * switchFragment and passes it mSearchKeyWord. The menu dialog is built on the first tap and
 * reused; it offers refresh and a jump to the home page.
 */
package com.elbebex.module.user.search;

import com.elbebex.module.user.R;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.BaseAdapter;

import com.elbebex.module.core.utils.IntentUtil;
import com.elbebex.module.core.widget.WtMenuDialog;
import com.elbebex.module.core.widget.WtTitleBar;
import com.elbebex.module.user.search.base.BaseSearchTitleBarActivity;
import com.elbebex.module.user.search.base.SearchBaseFragment;
import com.elbebex.module.user.search.base.SearchResultBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RelevantSearchResultActivity extends BaseSearchTitleBarActivity {
    public SearchResultBaseFragment mSearchResultUserFragment;
    public SearchResultBaseFragment mSearchResultContactFragment;
    public SearchResultBaseFragment mSearchResultAllFragment;
    public WtMenuDialog mMoreDialog;

    @Override
    public void finish() {
        // Overriding finish makes every close, including the one from the menu, play the slide
        // transition.
        super.finish();
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public String getTitleMiddleText() {
        // Only type 1 has title text; types 0 and 2 return an empty string and any other type
        // returns null.
        if (mInitSearchType == 0) {
            return "";
        } else if (mInitSearchType == 1) {
            return "相关用户";
        } else if (mInitSearchType == 2) {
            return "";
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wtuser_relevant_search_result_activity);
        SearchBaseFragment fragment = null;
        if (mInitSearchType == 0) {
            fragment = mSearchResultAllFragment = (SearchResultAllFragment) switchFragment(
                    mSearchResultAllFragment != null ? mSearchResultAllFragment :
                            new SearchResultAllFragment());
        } else if (mInitSearchType == 1) {
            fragment = mSearchResultUserFragment = (SearchResultUserFragment) switchFragment(
                    mSearchResultUserFragment != null ? mSearchResultUserFragment :
                            new SearchResultUserFragment());
        } else if (mInitSearchType == 2) {
            fragment = mSearchResultContactFragment = (SearchResultContactFragment)
                    switchFragment(mSearchResultContactFragment != null ?
                            mSearchResultContactFragment :
                            new SearchResultContactFragment());
        }
        fragment.setSearchKeyWord(mSearchKeyWord);
    }

    @Override
    public void onTitleBarCreated(WtTitleBar titleBar) {
        titleBar.setRightIcon(R.drawable.wtcore_icon_more_gray_selector);
    }

    @Override
    public boolean onTitleRightClick(WtTitleBar titleBar, View view) {
        // The dialog and its two items (id 0 refresh, id 1 home) are built once; the adapter is
        // notified in case it already holds the earlier list.
        if (mMoreDialog == null) {
            mMoreDialog = new WtMenuDialog(this);
            ArrayList<WtMenuDialog.MenuItem> menuItems = new ArrayList<>();
            menuItems.add(new WtMenuDialog.MenuItem(0, getString(R.string.wtcore_refresh)));
            menuItems.add(new WtMenuDialog.MenuItem(1, getString(R.string.wtcore_back_home)));
            mMoreDialog.mMenuList = menuItems;
            BaseAdapter menuAdapter = mMoreDialog.mMenuAdapter;
            if (menuAdapter != null) {
                menuAdapter.notifyDataSetChanged();
            }
        }
        // The listener is set again on every tap, with the same behavior each time.
        mMoreDialog.mOnMenuItemClickListener = new WtMenuDialog.OnMenuItemClickListener() {
            @Override
            public void onItemClick(WtMenuDialog menuDialog, int id, int position) {
                if (id == 0) {
                    // Refresh acts only on the user results fragment, so for types 0 and 2 the
                    // item does nothing.
                    if (mSearchResultUserFragment != null) {
                        mSearchResultUserFragment.refresh();
                    }
                } else if (id == 1) {
                    // After opening the home page, this activity finishes and plays the slide-out
                    // transition.
                    IntentUtil.goHomePageActivity(RelevantSearchResultActivity.this, 0, "relevant_search");
                    RelevantSearchResultActivity.this.finish();
                }
            }
        };
        mMoreDialog.show();
        // Returning true marks the right-icon click as handled.
        return true;
    }

    /**
     * 切换当前的Fragment
     */
    public final SearchBaseFragment switchFragment(SearchBaseFragment fragment) {
        // Hides every other fragment and then shows the target if already added, or adds it to
        // fragmentContainer, leaving one fragment visible.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        List<Fragment> fragmentList = mFragmentManager.getFragments();
        if (fragmentList != null) {
            for (Fragment fragment1 : fragmentList) {
                if (fragment1 != fragment) {
                    transaction.hide(fragment1);
                }
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fragmentContainer, fragment);
        }
        transaction.commitAllowingStateLoss();
        return fragment;
    }
}
