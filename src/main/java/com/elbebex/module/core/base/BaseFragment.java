package com.elbebex.module.core.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

/**
 * Base of the app's fragments: the hosting BaseFragmentActivity offers key-up events to its
 * current fragment first.
 */
public class BaseFragment extends Fragment {

    /**
     * The host context, set when the fragment is attached.
     */
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Whether a slide may close the page; off unless a fragment allows it.
     */
    public boolean allowSlideToFinish() {
        return false;
    }

    /**
     * Returns true when the fragment consumed the key.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }
}
