package com.elbebex.module.core.base;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;

/**
 * Base of the app's fragments: the hosting BaseFragmentActivity offers key-up events to its
 * current fragment first.
 */
public class BaseFragment extends Fragment {

    /**
     * Returns true when the fragment consumed the key.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }
}
