/*
 * Adds a refresh hook to search fragments that show results.
 */
package com.elbebex.module.user.search.base;

public abstract class SearchResultBaseFragment extends SearchBaseFragment {

    /**
     * 刷新
     */
    public abstract void refresh();
}
