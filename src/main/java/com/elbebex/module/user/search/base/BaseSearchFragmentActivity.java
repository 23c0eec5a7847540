/*
 * Search host activity that reads the search type, keyword and target user from its launch intent
 * in onCreate. Each getSearchKeyWord call builds a fresh SearchKeyWord from the stored type and
 * keyword.
 */
package com.elbebex.module.user.search.base;

import android.content.Intent;
import android.os.Bundle;

import com.elbebex.module.core.base.BaseFragmentActivity;
import com.elbebex.module.core.base.entity.WtUser;
import com.elbebex.module.topic.model.SearchKeyWord;

public class BaseSearchFragmentActivity extends BaseFragmentActivity implements BaseSearchActivity {

    public int mInitSearchType = 0;
    public String mInitSearchKeyWord;
    public WtUser mSearchTargetUser;// 搜索对象

    @Override
    public SearchKeyWord getSearchKeyWord() {
        return SearchKeyWord.createSearchKeyWord(mInitSearchType, mInitSearchKeyWord);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The type keeps its default of 0 when the extra is missing; the keyword and target user
        // stay null in that case.
        mInitSearchType = intent.getIntExtra("SEARCH_TYPE", mInitSearchType);
        mInitSearchKeyWord = intent.getStringExtra("SEARCH_KEYWORD");
        mSearchTargetUser = (WtUser) intent.getSerializableExtra("SEARCH_TARGET_USER");
    }
}
