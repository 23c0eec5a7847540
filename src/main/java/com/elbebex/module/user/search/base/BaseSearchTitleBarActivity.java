/*
 * Title-bar search host activity that reads the search type and keyword from its launch intent. It
 * builds one SearchKeyWord in onCreate, and getSearchKeyWord returns that object.
 */
package com.elbebex.module.user.search.base;

import android.content.Intent;
import android.os.Bundle;

import com.elbebex.module.core.base.titlebar.BaseTitleBarFragmentActivity;
import com.elbebex.module.topic.model.SearchKeyWord;

public abstract class BaseSearchTitleBarActivity extends BaseTitleBarFragmentActivity implements
        BaseSearchActivity {

    public int mInitSearchType = 0;
    public String mInitSearchKeyWord;

    public SearchKeyWord mSearchKeyWord;

    @Override
    public SearchKeyWord getSearchKeyWord() {
        // Returns null if called before onCreate has run.
        return mSearchKeyWord;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mInitSearchType = intent.getIntExtra("SEARCH_TYPE", mInitSearchType);
        mInitSearchKeyWord = intent.getStringExtra("SEARCH_KEYWORD");
        mSearchKeyWord = SearchKeyWord.createSearchKeyWord(mInitSearchType, mInitSearchKeyWord);
    }
}
