package com.elbebex.module.core.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Base of activities that show fragments.
 */
public class BaseFragmentActivity extends BaseActivity {

    public FragmentManager mFragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mFragmentManager = getSupportFragmentManager();
        super.onCreate(savedInstanceState);
    }

    /**
     * The first added fragment that is not hidden, or null.
     */
    public Fragment getCurrentFragment() {
        List<Fragment> fragments = mFragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Back (title bar) from one of this activity's fragments; true when the activity handled it.
     */
    public boolean onFragmentBack(Fragment fragment) {
        return false;
    }
}
