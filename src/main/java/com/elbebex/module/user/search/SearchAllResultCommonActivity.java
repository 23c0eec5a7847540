/*
 * Hosts one search-result screen, either contacts (type 1) or chat log (type 2), chosen from the
 * SEARCH_TYPE and SEARCH_KEYWORD intent extras read in onCreate. onCreate wires the search box,
 * adds the matching fragment through switchFragment, and then fills the box with the initial
 * keyword. After that, afterTextChanged pushes each changed keyword into whichever fragment is
 * current. A KeyboardHeightProvider reports the keyboard height to onKeyboardHeightChanged, whose
 * flag decides whether tapping the box requests focus, and onDestroy detaches and closes it.
 */
package com.elbebex.module.user.search;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.elbebex.module.core.base.BaseFragmentActivity;
import com.elbebex.module.core.common.LoadType;
import com.elbebex.module.core.keyboard.KeyboardHeightObserver;
import com.elbebex.module.core.keyboard.KeyboardHeightProvider;
import com.elbebex.module.core.utils.JSONUtil;
import com.elbebex.module.topic.model.SearchKeyWord;
import com.elbebex.module.user.R;
import com.elbebex.module.user.search.base.SearchBaseFragment;

import java.util.List;

public class SearchAllResultCommonActivity extends BaseFragmentActivity implements View.OnClickListener, KeyboardHeightObserver {

    public View mDeleteInputKeyWord;
    public EditText mSearchKeyWord;
    public View mCancelInputSearch;
    public SearchBaseFragment currentFragment;
    public SearchResultAllContactFragment mSearchResultAllContactFragment;
    public SearchResultAllChatlogFragment mSearchResultAllChatlogFragment;
    public KeyboardHeightProvider mKeyboardHeightProvider;
    /**
     * Set only by onKeyboardHeightChanged; true while the reported keyboard height is above zero.
     */
    public boolean mKeyboardIsShowing;
    /**
     * Overwritten in onCreate from SEARCH_TYPE; 1 selects the contacts fragment and 2 the chat-log
     * fragment.
     */
    public int mInitSearchType = 1;
    public String mKeyWord;

    /**
     * Stays false until the first afterTextChanged call, which only flips it.
     */
    public boolean hasInitSearchEdit = false;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so that every close, including the cancel button, plays the
        // slide-right exit animation.
        overridePendingTransition(R.anim.wtcore_slide_left_enter, R.anim.wtcore_slide_right_exit);
    }

    @Override
    public void onClick(View v) {
        if (v == mSearchKeyWord) {
            // Focus is requested only while the keyboard is hidden, going by the flag kept by
            // onKeyboardHeightChanged.
            if (!mKeyboardIsShowing) {
                mSearchKeyWord.requestFocus();
            }
        } else if (v == mCancelInputSearch) {
            finish();
        } else if (v == mDeleteInputKeyWord) {
            // Clearing the text runs afterTextChanged with empty text, which hides this button and
            // goes through the same keyword-update path as typing.
            mSearchKeyWord.setText(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(JSONUtil.fixFullScreenShake(this, R.layout.wtuser_search_all_result_common_activity));

        mDeleteInputKeyWord = findViewById(R.id.deleteInputKeyWord);
        mSearchKeyWord = (EditText) findViewById(R.id.searchKeyWord);
        mCancelInputSearch = findViewById(R.id.cancelInputSearch);

        mDeleteInputKeyWord.setOnClickListener(this);
        mSearchKeyWord.setOnClickListener(this);
        mSearchKeyWord.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter is checked. A blank or whitespace-only entry shows the
                // empty-keyword toast, and nothing else is triggered here.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    String keyWord = mSearchKeyWord.getText().toString();
                    if (keyWord != null) {
                        keyWord = keyWord.trim();
                    }
                    if (TextUtils.isEmpty(keyWord)) {
                        JSONUtil.show(R.string.wtcore_search_keyword_empty);
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it as usual.
                return false;
            }
        });
        mSearchKeyWord.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the box holds text; INVISIBLE keeps its layout
                // space so the row does not shift.
                if (s.length() > 0) {
                    mDeleteInputKeyWord.setVisibility(View.VISIBLE);
                } else {
                    mDeleteInputKeyWord.setVisibility(View.INVISIBLE);
                }
                // The first change comes from the initial setText in onCreate and is skipped
                if (hasInitSearchEdit) {
                    hasInitSearchEdit = true;
                    SearchKeyWord searchKeyWord = SearchKeyWord.createSearchKeyWord(mInitSearchType, s.toString());
                    // Only the fragment currently shown is updated. An unchanged keyword returns
                    // early so the same text does not reload.
                    if (currentFragment != null && mSearchResultAllContactFragment == currentFragment) {
                        String keyWord = searchKeyWord.getKeyword();
                        SearchResultAllContactFragment fragment = mSearchResultAllContactFragment;
                        String str = fragment.searchKeyWord;
                        if (str == null) {
                            fragment.searchKeyWord = keyWord;
                        } else if (TextUtils.equals(str, keyWord)) {
                            return;
                        } else {
                            fragment.searchKeyWord = keyWord;
                        }
                        // Example: typing 'ab' and then 'abc' stores 'abc' on the fragment and
                        // starts a first-page load for it.
                        fragment.loadData(LoadType.FIRSTLAOD, keyWord);
                    }
                    if (currentFragment != null && mSearchResultAllChatlogFragment == currentFragment) {
                        String keyWord = searchKeyWord.getKeyword();
                        SearchResultAllChatlogFragment fragment = mSearchResultAllChatlogFragment;
                        String str = fragment.searchKeyWord;
                        if (str == null) {
                            fragment.searchKeyWord = keyWord;
                        } else if (TextUtils.equals(str, keyWord)) {
                            return;
                        } else {
                            fragment.searchKeyWord = keyWord;
                        }
                        // The old chat-log results are cleared and redrawn before loadChatLog is
                        // called, so they do not stay on screen for the new keyword.
                        fragment.mSearchKeyWordResultChatlogAdapterModel.setList(null);
                        fragment.mSearchKeyWordResultChatlogAdapter.notifyDataSetChanged();
                        fragment.loadChatLog(keyWord);
                    }
                } else {
                    hasInitSearchEdit = true;
                }
            }
        });
        mCancelInputSearch.setOnClickListener(this);
        // This activity is the provider's only observer. Starting it is posted to the decor view
        // so it runs after onCreate returns rather than during it.
        mKeyboardHeightProvider = new KeyboardHeightProvider(this);
        mKeyboardHeightProvider.observer = this;
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                mKeyboardHeightProvider.start();
            }
        });

        mKeyWord = getIntent().getStringExtra("SEARCH_KEYWORD");
        // If the extra is missing the type is 0, which matches neither branch below, so no
        // fragment is shown and currentFragment stays null.
        mInitSearchType = getIntent().getIntExtra("SEARCH_TYPE", 0);
        if (!TextUtils.isEmpty(mKeyWord)) {
            SearchBaseFragment fragment = null;
            if (mInitSearchType == 1) {//通信录
                if (mSearchResultAllContactFragment == null) {
                    mSearchResultAllContactFragment = new SearchResultAllContactFragment();
                }
                // The arguments are set before switchFragment adds the fragment, and they carry
                // the initial keyword under the same key.
                Bundle bundle = new Bundle();
                bundle.putString("SEARCH_KEYWORD", mKeyWord);
                mSearchResultAllContactFragment.setArguments(bundle);
                fragment = mSearchResultAllContactFragment;
                fragment = switchFragment(fragment);
            } else if (mInitSearchType == 2) {//聊天记录
                if (mSearchResultAllChatlogFragment == null) {
                    mSearchResultAllChatlogFragment = new SearchResultAllChatlogFragment();
                }
                Bundle bundle = new Bundle();
                bundle.putString("SEARCH_KEYWORD", mKeyWord);
                mSearchResultAllChatlogFragment.setArguments(bundle);
                fragment = mSearchResultAllChatlogFragment;
                fragment = switchFragment(fragment);
            }
            // The shown fragment also gets the keyword as a SearchKeyWord built from the type, for
            // example type 2 with 'abc' for the chat log.
            currentFragment = fragment;
            if (currentFragment != null) {
                currentFragment.setSearchKeyWord(
                        SearchKeyWord.createSearchKeyWord(mInitSearchType, mKeyWord));
            }
            // This setText is the first text change, so afterTextChanged only shows the clear
            // button and flips hasInitSearchEdit without reloading. The cursor then goes after the
            // last character, for example position 3 for 'abc'.
            mSearchKeyWord.setText(mKeyWord);
            mSearchKeyWord.setSelection(mKeyWord.length());
        }
        JSONUtil.fixActivityOrientationExceptionOnApi26(this);
    }

    @Override
    public void onDestroy() {
        if (mKeyboardHeightProvider != null) {
            // The observer is cleared before close so that no height callback reaches this
            // activity while it is being destroyed.
            mKeyboardHeightProvider.observer = null;
            mKeyboardHeightProvider.close();
            mKeyboardHeightProvider = null;
        }
        super.onDestroy();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Any positive height counts as shown; zero means hidden.
        mKeyboardIsShowing = (height > 0);
    }

    /**
     * 切换Fragment
     */
    public final SearchBaseFragment switchFragment(SearchBaseFragment fragment) {
        // Hides every other fragment the manager holds, then shows the target if it is already
        // added or adds it to fragmentContainer, so one fragment is visible at a time.
        // commitAllowingStateLoss lets the commit go through even after state has been saved,
        // instead of throwing, and the argument is returned unchanged.
        FragmentTransaction transaction = mFragmentManager.beginTransaction();//开始Fragment事务
        List<Fragment> fragments = mFragmentManager.getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment item : fragments) {
                if (item != fragment) {
                    transaction.hide(item);//隐藏其他Fragment
                }
            }
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);//显示需要显示的Fragment
        } else {
            transaction.add(R.id.fragmentContainer, fragment);//显示需要显示的Fragment
        }
        transaction.commitAllowingStateLoss();//提交Fragment事务
        return fragment;
    }

}
