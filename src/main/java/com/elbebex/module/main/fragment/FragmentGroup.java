/*
 * Holds the class names of a main fragment and an unlogged-in fragment, and creates the main
 * fragment lazily from its name.
 */
package com.elbebex.module.main.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;

public class FragmentGroup {

    public String mMainFragmentName;
    public String mUnLoginFragmentName;

    public Fragment mMainFragment;
    public Fragment mUnLoginFragment;

    public FragmentGroup(String mainFragment, String unLoginFragment) {
        this.mMainFragmentName = mainFragment;
        this.mUnLoginFragmentName = unLoginFragment;
    }

    /**
     * The first call creates the fragment from mMainFragmentName and caches it; later calls return
     * the same instance, whatever context is passed.
     */
    public Fragment getMainFragment(Context context) {
        if (mMainFragment == null) {
            mMainFragment =  Fragment.instantiate(context, mMainFragmentName);
        }
        return mMainFragment;
    }
}
