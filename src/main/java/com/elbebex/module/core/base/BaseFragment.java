package com.elbebex.module.core.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.elbebex.module.core.core.msg.MsgHandler;

import java.lang.ref.WeakReference;

/**
 * Base of the app's fragments: the hosting BaseFragmentActivity offers key-up events to its
 * current fragment first; the app messages named by getIds reach handleMessage while the
 * fragment exists.
 */
public class BaseFragment extends Fragment {

    public Context mContext;
    public H mH;

    /**
     * Holds the fragment weakly, like BaseActivity.H.
     */
    public static class H extends MsgHandler {

        public WeakReference<BaseFragment> hostHolder;

        public H(BaseFragment fragment, int[] ids) {
            super(ids);
            hostHolder = new WeakReference<BaseFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (hostHolder.get() != null) {
                hostHolder.get().handleMessage(msg);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int[] ids = getIds();
        if (ids != null && ids.length != 0 && BaseApplication.mInstance.mObsever != null) {
            mH = new H(this, ids);
            BaseApplication.addListener(mH);
        }
    }

    @Override
    public void onDestroy() {
        if (mH != null) {
            BaseApplication.removeListener(mH);
            mH.removeCallbacksAndMessages(null);
            mH = null;
        }
        super.onDestroy();
    }

    /**
     * The app message ids handleMessage wants; none by default.
     */
    public int[] getIds() {
        return null;
    }

    public void handleMessage(Message msg) {
    }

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
