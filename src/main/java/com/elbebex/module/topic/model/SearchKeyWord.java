/*
 * Represents a search term together with its search category. A factory maps an integer type onto
 * a SearchType, and static helpers compare two keywords and check that one carries a type;
 * instances are Serializable.
 */
package com.elbebex.module.topic.model;

import android.text.TextUtils;

import java.io.Serializable;

public class SearchKeyWord implements Serializable {

    public static final long serialVersionUID = 6544628456968561712L;

    /**
     * 关键词
     */
    public String keyword;

    public SearchType searchType;

    /**
     * Example: searchType 1 or 2 gives CONTACT, while 0, 3 or any other value gives NORMAL; the
     * keyword is stored unchanged, including null.
     */
    public static SearchKeyWord createSearchKeyWord(final int searchType, final String keyword) {
        final SearchKeyWord sw = new SearchKeyWord();

        // types 1 and 2 are contact searches, everything else is a normal search
        if (searchType == 2 || searchType == 1) {
            sw.setSearchType(SearchType.CONTACT);
        } else {
            sw.setSearchType(SearchType.NORMAL);
        }

        sw.setKeyword(keyword);

        return sw;
    }

    /**
     * Null-tolerant static comparison: two nulls are equal and one null is not. Otherwise the
     * types must be the same enum constant and the keywords equal under TextUtils.equals, which
     * treats two null keywords as equal.
     */
    public static boolean equals(final SearchKeyWord searchKeyWord1, final SearchKeyWord searchKeyWord2) {
        if (searchKeyWord1 == searchKeyWord2) {
            return true;
        }

        if (searchKeyWord1 == null || searchKeyWord2 == null) {
            return false;
        }

        if (searchKeyWord1.searchType != searchKeyWord2.searchType) {
            return false;
        }

        if (!TextUtils.equals(searchKeyWord1.keyword, searchKeyWord2.keyword)) {
            return false;
        }

        return true;
    }

    public static boolean isValid(final SearchKeyWord sk) {
        if (sk == null) {
            return false;
        }

        if (sk.getSearchType() == null) {
            return false;
        } else {
            return true;
        }
    }

    public String getKeyword() {
        return keyword;
    }

    public SearchType getSearchType() {
        return searchType;
    }

    public void setKeyword(final String keyword) {
        this.keyword = keyword;
    }

    public void setSearchType(final SearchType searchType) {
        this.searchType = searchType;
    }

}
