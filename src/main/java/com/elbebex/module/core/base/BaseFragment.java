package com.elbebex.module.core.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.elbebex.module.core.core.msg.MsgHandler;

/**
 * Base of the app's fragments: the hosting BaseFragmentActivity offers key-up events to its
 * current fragment first. A fragment that names message ids in getIds() receives them in
 * handleMessage while it exists.
 */
public class BaseFragment extends Fragment {

    public Context mContext;

    public MsgHandler mIdsHandler;

    /**
     * Returns true when the fragment consumed the key.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * The app message ids this fragment listens to; null for none.
     */
    public int[] getIds() {
        return null;
    }

    public void handleMessage(Message msg) {
    }

    public boolean allowSlideToFinish() {
        return false;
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
        if (ids != null) {
            mIdsHandler = new MsgHandler(ids) {
                @Override
                public void handleMessage(Message msg) {
                    BaseFragment.this.handleMessage(msg);
                }
            };
            BaseApplication.addListener(mIdsHandler);
        }
    }

    @Override
    public void onDestroy() {
        if (mIdsHandler != null) {
            BaseApplication.removeListener(mIdsHandler);
            mIdsHandler = null;
        }
        super.onDestroy();
    }
}
