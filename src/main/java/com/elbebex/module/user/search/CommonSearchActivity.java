/*
 * Hosts a search box over one fragment container and swaps what the container shows. While the box
 * is empty, it shows a keyword-suggestion fragment (except for type 3). After a search, it shows a
 * result fragment chosen by mInitSearchType. Typing, the Enter key and taps on a suggestion
 * (onQuickSearch) all either push the keyword to the visible fragment or go through searchContent,
 * then switchResultFragment, then switchFragment. Fragments are created on first use and kept in
 * fields so later switches reuse them. A KeyboardHeightProvider feeds mKeyboardIsShowing, which
 * the click handler reads before it requests focus.
 */
package com.elbebex.module.user.search;

import com.elbebex.module.user.R;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.elbebex.daemon.jobscheduler.ContentJobSchedulerHelper;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.core.keyboard.KeyboardHeightObserver;
import com.elbebex.module.core.keyboard.KeyboardHeightProvider;
import com.elbebex.module.core.utils.ComponentUtil;
import com.elbebex.module.core.utils.EventUtil;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.model.SearchKeyWord;
import com.elbebex.module.topic.model.SearchKeyWordModel;
import com.elbebex.module.topic.model.SearchType;
import com.elbebex.module.user.search.adpter.SearchKeyWordResultUserTopicAdapter;
import com.elbebex.module.user.search.base.BaseSearchFragmentActivity;
import com.elbebex.module.user.search.base.SearchBaseFragment;
import com.elbebex.module.user.search.base.SearchResultBaseFragment;

import java.util.List;

public class CommonSearchActivity extends BaseSearchFragmentActivity implements View.OnClickListener, KeyboardHeightObserver, SearchKeywordFragment.OnQuickSearchListener {
    public EditText mSearchKeyWord;
    public View mDeleteInputKeyWord;// 删除输入框内容
    public View mCancelInputSearch;// 取消搜索

    public SearchResultBaseFragment mSearchResultViewPagerFragment;
    public SearchResultBaseFragment mSearchResultUserFragment;
    public SearchResultUserTopicFragment mSearchResultUserTopicFragment;
    public SearchResultBaseFragment mSearchResultContactFragment;
    public SearchResultBaseFragment mSearchResultContactAndChatlogFragment;
    public SearchKeywordFragment mSearchKeywordFragment;// 联想

    /**
     * Set only by onKeyboardHeightChanged; true while the reported keyboard height is above zero.
     */
    public boolean mKeyboardIsShowing;
    public KeyboardHeightProvider mKeyboardHeightProvider;

    @Override
    public void onClick(View view) {
        if (view == mSearchKeyWord) {
            // Tapping the box requests focus only while the keyboard is hidden, so taps with the
            // keyboard already up change nothing.
            if (!mKeyboardIsShowing) {
                mSearchKeyWord.requestFocus();
            }
        } else if (view == mCancelInputSearch) {
            finish();
            overridePendingTransition(R.anim.wtcore_without_anim_enter, R.anim.wtcore_without_anim_exit);
        } else if (view == mDeleteInputKeyWord) {
            // Clearing the box fires afterTextChanged with empty text, which brings back the
            // suggestion fragment and empties the "all" results.
            mSearchKeyWord.setText(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(JSONUtil.fixFullScreenShake(this,
                R.layout.wtuser_common_search_activity));
        mDeleteInputKeyWord = findViewById(R.id.deleteInputKeyWord);
        mSearchKeyWord = (EditText) findViewById(R.id.searchKeyWord);
        mCancelInputSearch = findViewById(R.id.cancelInputSearch);

        mDeleteInputKeyWord.setOnClickListener(this);
        mSearchKeyWord.setOnClickListener(this);
        mSearchKeyWord.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Searches only on the Enter key's ACTION_UP, so one press (down then up) searches
                // once; returning false leaves the event to the default handling too.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        String keyWord = mSearchKeyWord.getText().toString();
                        if (keyWord != null) {
                            keyWord = keyWord.trim();
                        }
                        // Whitespace-only input such as "   " trims to "" and shows the
                        // empty-keyword message instead of searching.
                        if (TextUtils.isEmpty(keyWord)) {
                            JSONUtil.show(R.string.wtcore_search_keyword_empty);
                            return false;
                        }
                        searchContent(keyWord);
                    }
                }
                return false;
            }
        });
        mSearchKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Holds the fragment that should get the new text; it stays null for non-empty
                // text, and the current fragment is used instead.
                Fragment fragment = null;
                if (editable.length() > 0) {
                    mDeleteInputKeyWord.setVisibility(View.VISIBLE);
                } else {
                    mDeleteInputKeyWord.setVisibility(View.INVISIBLE);
                    // Type 3 (a target user's topics) has no suggestion fragment, so emptying the
                    // box there leaves the result fragment in place.
                    if (mInitSearchType != 3) {
                        if (mSearchKeywordFragment == null) {
                            mSearchKeywordFragment = new SearchKeywordFragment();
                            // Registering the activity makes a tapped suggestion call
                            // onQuickSearch.
                            mSearchKeywordFragment.mOnQuickSearchListener = CommonSearchActivity.this;
                        }
                        fragment = mSearchKeywordFragment;
                        switchFragment(mSearchKeywordFragment);
                    }
                    // Only a SearchResultViewPagerFragment with a SearchResultAllFragment inside
                    // has its list reset, so old results are gone when it is shown again.
                    if (mSearchResultViewPagerFragment != null) {
                        if (mSearchResultViewPagerFragment instanceof SearchResultViewPagerFragment) {
                            SearchResultBaseFragment fragment1 = ((SearchResultViewPagerFragment) mSearchResultViewPagerFragment).mSearchResultAllFragment;
                            if (fragment1 != null) {
                                if (fragment1 instanceof SearchResultAllFragment) {
                                    SearchResultAllFragment allFragment = (SearchResultAllFragment) fragment1;
                                    if (allFragment.mSearchKeyWordResultAllAdapter != null && allFragment.mSearchKeyWordResultAllAdapterModel != null) {
                                        allFragment.mSearchKeyWordResultAllAdapterModel.setList(null, null);
                                        allFragment.mSearchKeyWordResultAllAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                }
                if (fragment == null) {
                    fragment = getCurrentFragment();
                }
                if (fragment != null) {
                    // Only the suggestion fragment gets every keystroke; each change builds a new
                    // SearchKeyWord for the current type.
                    if (mSearchKeywordFragment == fragment) {
                        String keyWord = editable.toString();
                        SearchKeyWord searchKeyWord = SearchKeyWord.createSearchKeyWord(mInitSearchType, keyWord);
                        mSearchKeywordFragment.setSearchKeyWord(searchKeyWord);
                        String eventId = null;
                        // Only types 0, 1 and 2 have an event id, so types 3 and 4 log nothing,
                        // and an empty keyword is never logged.
                        switch (mInitSearchType) {
                            case 0:
                                eventId = "st_srch_syn";
                                break;
                            case 1:
                                eventId = "st_srch_user";
                                break;
                            case 2:
                                eventId = "st_srch_conts";
                                break;
                        }
                        if (!TextUtils.isEmpty(eventId) && !TextUtils.isEmpty(searchKeyWord.getKeyword())) {
                            EventUtil.onEventExtra(eventId, EventUtil.getExtJson("text", searchKeyWord.getKeyword()));
                        }
                    }
                }
                if (fragment != null) {
                    // The contact-and-chat-log fragment (type 4) filters live as the user types,
                    // with no Enter needed.
                    if (mSearchResultContactAndChatlogFragment == fragment) {
                        String keyWord = editable.toString();
                        SearchKeyWord searchKeyWord = SearchKeyWord.createSearchKeyWord(mInitSearchType, keyWord);
                        mSearchResultContactAndChatlogFragment.setSearchKeyWord(searchKeyWord);
                    }
                }
            }
        });
        mCancelInputSearch.setOnClickListener(this);
        // Types 0 and 4 get a fixed hint; the others keep the layout's hint unless a target user
        // is set below.
        if (mInitSearchType == 0) {
            mSearchKeyWord.setHint("搜索人、动态、话题、城市…");
        } else if (mInitSearchType == 4) {
            mSearchKeyWord.setHint("搜索联系人和聊天记录");
        }

        // A target user overrides the hint: a uhid equal to ContentJobSchedulerHelper.getUHID()
        // picks the "my topics" text; otherwise isFemale() picks "her" or "his".
        if (mSearchTargetUser != null) {
            if (TextUtils.equals(mSearchTargetUser.getUhid(), ContentJobSchedulerHelper.getUHID())) {

                mSearchKeyWord.setHint(R.string.topic_search_my_topic);
            } else {
                if (mSearchTargetUser.isFemale()) {

                    mSearchKeyWord.setHint(R.string.topic_search_her_topic);
                } else {

                    mSearchKeyWord.setHint(R.string.topic_search_his_topic);
                }
            }
        }

        mKeyboardHeightProvider = new KeyboardHeightProvider(this);
        mKeyboardHeightProvider.observer = this;
        // Started through a post on the decor view, so start runs in a later message-loop turn,
        // after onCreate has returned.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                mKeyboardHeightProvider.start();
            }
        });
        // With an initial keyword, the result fragment is switched in before setText. The
        // afterTextChanged call that follows then sees non-empty text, and setSelection puts the
        // cursor after the last character.
        if (!TextUtils.isEmpty(mInitSearchKeyWord)) {
            switchResultFragment(mInitSearchKeyWord);
            mSearchKeyWord.setText(mInitSearchKeyWord);
            mSearchKeyWord.setSelection(mSearchKeyWord.length());
        } else {
            if (mInitSearchType != 3) {
                if (mSearchKeywordFragment == null) {
                    mSearchKeywordFragment = new SearchKeywordFragment();
                    mSearchKeywordFragment.mOnQuickSearchListener = this;
                }
                switchFragment(mSearchKeywordFragment);
            }
            // Posted so the keyboard is requested after the box has been laid out, not during
            // onCreate.
            mSearchKeyWord.post(new Runnable() {
                @Override
                public void run() {
                    ComponentUtil.showKeyboard(CommonSearchActivity.this, mSearchKeyWord, null);
                }
            });
        }
        JSONUtil.fixActivityOrientationExceptionOnApi26(this);
    }

    @Override
    public void onDestroy() {
        if (mKeyboardHeightProvider != null) {
            // The observer is cleared before close so that no height callback reaches a destroyed
            // activity.
            mKeyboardHeightProvider.observer = null;
            mKeyboardHeightProvider.close();
            mKeyboardHeightProvider = null;
        }
        super.onDestroy();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        mKeyboardIsShowing = height > 0;
    }

    @Override
    public void onQuickSearch(SearchKeyWordModel model) {
        // setText first fires afterTextChanged, so the suggestion fragment briefly gets the
        // keyword; searchContent then records it and switches to results.
        mSearchKeyWord.setText(model.getText());
        mSearchKeyWord.setSelection(mSearchKeyWord.length());
        searchContent(model.getText());
    }

    /**
     * 执行搜索，并切换到搜索结果页面
     */
    public final void searchContent(String keyWord) {
        // Closes the keyboard before the history entry is written and the results are shown.
        ComponentUtil.closeKeyboard(this, mSearchKeyWord);
        // Types 1 and 2 store history under CONTACT; every other type stores it under NORMAL.
        if (mInitSearchType == 1 || mInitSearchType == 2) {
            JSONUtil.insertSearchKeyWord(SearchType.CONTACT, keyWord);
        } else {
            JSONUtil.insertSearchKeyWord(SearchType.NORMAL, keyWord);
        }
        switchResultFragment(keyWord);
    }

    /**
     * 根据搜索类型，切换搜索结果界面
     */
    public final void switchResultFragment(String keyWord) {
        SearchBaseFragment fragment = null;
        // Each branch passes the cached fragment, or a new one, to switchFragment, and caches the
        // same instance it returns, so repeat searches reuse one fragment.
        if (mInitSearchType == 0) {
            fragment = mSearchResultViewPagerFragment = (SearchResultViewPagerFragment) switchFragment(
                    mSearchResultViewPagerFragment != null ? mSearchResultViewPagerFragment :
                            new SearchResultViewPagerFragment());
        } else if (mInitSearchType == 1) {
            fragment = mSearchResultUserFragment = (SearchResultUserFragment) switchFragment(
                    mSearchResultUserFragment != null ? mSearchResultUserFragment :
                            new SearchResultUserFragment());
        } else if (mInitSearchType == 2) {
            fragment = mSearchResultContactFragment = (SearchResultContactFragment) switchFragment(
                    mSearchResultContactFragment != null ? mSearchResultContactFragment :
                            new SearchResultContactFragment());
        } else if (mInitSearchType == 3) {
            if (mSearchResultUserTopicFragment == null) {
                mSearchResultUserTopicFragment = new SearchResultUserTopicFragment();
            }
            // 目标用户变化时才更新
            WtUser targetUser = mSearchTargetUser;
            // The target user is updated only when its uhid differs from the fragment's. For
            // example, going from user A to user B updates both the fragment and its adapter,
            // while the same user again keeps both untouched.
            if (targetUser != null && !TextUtils.isEmpty(targetUser.getUhid())
                    && (mSearchResultUserTopicFragment.mTargetUser == null
                    || !targetUser.getUhid().equals(mSearchResultUserTopicFragment.mTargetUser.getUhid()))) {
                mSearchResultUserTopicFragment.mTargetUser = targetUser;
                SearchKeyWordResultUserTopicAdapter adapter = mSearchResultUserTopicFragment.mSearchKeyWordResultUserTopicAdapter;
                if (adapter != null) {
                    adapter.mTargetUser = targetUser;
                }
            }
            fragment = mSearchResultUserTopicFragment;
            switchFragment(fragment);
        } else if (mInitSearchType == 4) {
            fragment = mSearchResultContactAndChatlogFragment = (SearchResultContactAndChatlogFragment)
                    switchFragment(mSearchResultContactAndChatlogFragment != null ?
                            mSearchResultContactAndChatlogFragment :
                            new SearchResultContactAndChatlogFragment());
        }

        // Whether newly added or shown again, the result fragment gets the keyword wrapped for the
        // current type.
        fragment.setSearchKeyWord(SearchKeyWord.createSearchKeyWord(mInitSearchType, keyWord));
    }

    /**
     * 切换当前的Fragment
     */
    public final SearchBaseFragment switchFragment(SearchBaseFragment fragment) {
        // Hides every other fragment the manager holds. The target is shown if already added, or
        // else added to fragmentContainer, so one fragment is visible at a time.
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
        // commitAllowingStateLoss lets the switch commit even after state has been saved, though
        // such a switch is not restored with that state.
        transaction.commitAllowingStateLoss();
        return fragment;
    }
}
