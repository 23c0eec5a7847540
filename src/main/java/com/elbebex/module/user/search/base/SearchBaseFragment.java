/*
 * Base for search fragments that may receive a keyword before their view exists. If the view is
 * ready, setSearchKeyWord runs onSearchAfterViewCreated at once; otherwise it stores the call as a
 * pending Runnable. onCreateView builds the view through onReadyCreateView and then calls
 * _afterViewCreated, which marks the UI ready and runs and clears any pending search. Both paths
 * lock on the class object, so the flag and the pending Runnable are read and set together.
 */
package com.elbebex.module.user.search.base;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbebex.module.core.base.BaseFragment;
import com.elbebex.module.topic.model.SearchKeyWord;

public abstract class SearchBaseFragment extends BaseFragment {

    public SearchKeyWord searchKeyWord;

    public boolean mUiHasInit = false;
    // Runs the pending search once the view has been created.
    public Runnable mOnSearchAfterViewCreatedRunnable;

    @Override
    public boolean allowSlideToFinish() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = onReadyCreateView(inflater, container, savedInstanceState);
        _afterViewCreated();
        return contentView;
    }

    public final void _afterViewCreated() {
        synchronized (SearchBaseFragment.class) {
            mUiHasInit = true;
            if (null != mOnSearchAfterViewCreatedRunnable) {
                mOnSearchAfterViewCreatedRunnable.run();
                mOnSearchAfterViewCreatedRunnable = null;
            }
        }
    }

    public abstract View onReadyCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState);

    public abstract void onSearchAfterViewCreated(SearchKeyWord searchKeyWord);

    public SearchKeyWord getSearchKeyWord() {
        // Falls back to the host activity's keyword only while no keyword has been set on this
        // fragment.
        if (null == searchKeyWord) {
            FragmentActivity activity = getActivity();
            if (activity instanceof BaseSearchActivity) {
                return ((BaseSearchActivity) activity).getSearchKeyWord();
            }
        }
        return searchKeyWord;
    }

    @CallSuper
    public void setSearchKeyWord(final SearchKeyWord searchKeyWord) {
        this.searchKeyWord = searchKeyWord;
        synchronized (SearchBaseFragment.class) {
            if (mUiHasInit) {
                onSearchAfterViewCreated(searchKeyWord);
            } else {
                // Only the last keyword set before the view exists is kept, because each call
                // replaces the earlier Runnable.
                mOnSearchAfterViewCreatedRunnable = new Runnable() {
                    @Override
                    public void run() {
                        onSearchAfterViewCreated(searchKeyWord);
                    }
                };
            }
        }
    }
}
