/*
 * Lets search fragments ask their host activity for the current search keyword.
 */
package com.elbebex.module.user.search.base;

import com.elbebex.module.topic.model.SearchKeyWord;

public interface BaseSearchActivity {

    SearchKeyWord getSearchKeyWord();
}
