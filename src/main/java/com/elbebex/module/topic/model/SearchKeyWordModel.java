/*
 * Wraps a SearchKeyWord for display, with flags for deletion and history, and a query string whose
 * lowercase form is computed lazily and cached.
 */
package com.elbebex.module.topic.model;

import com.elbebex.module.core.base.entity.BaseEntity;

public class SearchKeyWordModel extends BaseEntity {

    public static final long serialVersionUID = 6018125023548896705L;

    public SearchKeyWord searchKeyWord;

    /**
     * 是否能删除
     */
    public boolean deleteable;

    /**
     * 是否为历史记录
     */
    public boolean isHistory;

    public String queryKeyword;

    /**
     * Cache filled by getQueryKeywordLowerCase and cleared by setQueryKeyword; it stays null while
     * queryKeyword is null.
     */
    public String queryKeywordLowerCase;

    public String getQueryKeyword() {
        return queryKeyword;
    }

    public String getQueryKeywordLowerCase() {
        if (queryKeywordLowerCase == null && queryKeyword != null) {
            queryKeywordLowerCase = queryKeyword.toLowerCase();
        }

        return queryKeywordLowerCase;
    }

    public SearchKeyWord getSearchKeyWord() {
        return searchKeyWord;
    }

    /**
     * Returns the wrapped keyword's text, not queryKeyword, and returns null when no SearchKeyWord
     * is set.
     */
    public String getText() {
        return searchKeyWord != null ? searchKeyWord.getKeyword() : null;
    }

    public boolean isDeleteable() {
        return deleteable;
    }

    public boolean isHistory() {
        return isHistory;
    }

    public void setDeleteable(final boolean deleteable) {
        this.deleteable = deleteable;
    }

    public void setHistory(final boolean isHistory) {
        this.isHistory = isHistory;
    }

    public void setQueryKeyword(final String queryKeyword) {
        this.queryKeyword = queryKeyword;
        // Clearing the cache makes the next getQueryKeywordLowerCase call recompute from the new
        // value; for example, "Foo" then yields "foo".
        this.queryKeywordLowerCase = null;
    }

    public void setSearchKeyWord(final SearchKeyWord searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
    }

}
